package CI;

import java.util.ArrayList;

/**
 * The base of a locale's weight table: the ranges of code points, entries and special rules that
 * initRanges() adds, kept as they are given.
 */
public abstract class PS {

	public int m_locale;
	public ArrayList<Range> m_ranges = new ArrayList<>();
	public ArrayList<String> m_entries = new ArrayList<>();
	public ArrayList<String> m_specials = new ArrayList<>();

	protected abstract void initRanges();

	protected void addRange(char first, char last, String weights) {
		Range range = new Range();
		// Ranges, entries and specials keep insertion order and duplicates; nothing is sorted or
		// merged.
		range.m_first = first;
		range.m_last = last;
		range.m_weights = weights;
		m_ranges.add(range);
	}

	protected void addEntry(String entry) {
		m_entries.add(entry);
	}

	protected void addSpecial(String special) {
		m_specials.add(special);
	}

	public void init(int locale) {
		// Set before initRanges, so a subclass can read m_locale while adding its ranges.
		m_locale = locale;
		initRanges();
	}

	/**
	 * The kind under which a group keeps weight tables among its locale objects.
	 */
	public static int getObjType() {
		return 1;
	}

	public static class Range {
		public char m_first;
		public char m_last;
		public String m_weights;
	}
}
