package T;

import CI.HS;
import CI.IC;
import CI.KS;

import java.util.ArrayList;

/**
 * The data source of series ranges: a source for each series, by series index.
 */
public class GJ extends BJ {

	public ArrayList<Source> m_sources = new ArrayList<>();
	public IC m_group = new IC();

	/**
	 * Brings each reference's format name and multi-level flag up to date from its values.
	 */
	public void S() {
		for (Source source : m_sources)
			for (Source.Ref ref : source.m_refs) {
				// Starts as numeric, and any value with text in any row makes it "text"; a ref
				// with no rows stays "numeric".
				ref.m_format = "numeric";
				for (HS[] row : ref.m_values.m_rows)
					for (HS value : row)
						if (value.m_text != null)
							ref.m_format = "text";
				// Both dimensions must exceed one: 2 rows by 2 columns is multi-level, while 2
				// rows by 1 column or 1 row by 3 columns is not.
				ref.m_bMultiLevel = ref.m_values.m_rows.length > 1 && ref.m_values.getColCount() > 1;
			}
	}

	public Source B(int series) {
		// Throws IndexOutOfBoundsException for a series outside m_sources, as ArrayList.get does.
		return m_sources.get(series);
	}

	public String I(int series, int type) {
		return B(series).I(type).m_format;
	}

	public boolean isMultiLevelFormula(int series, int type) {
		return B(series).I(type).m_bMultiLevel;
	}

	/**
	 * The values of a series' data that has no reference, else null.
	 */
	public KS getValueArray(int series, int type) {
		Source.Ref ref = B(series).I(type);
		// Non-null only for a ref that has no formula and at least one row; a formula ref with
		// cached values still gives null.
		return ref.m_formula == null && ref.m_values.m_rows.length > 0 ? ref.m_values : null;
	}

	public IC getGroup() {
		return m_group;
	}

	/**
	 * A series' source: its name, and its data by type: 0 title, 1 values, 2 categories or X
	 * values, 3 bubble sizes.
	 */
	public static class Source {
		public String m_name;
		public Ref[] m_refs = {new Ref(), new Ref(), new Ref(), new Ref()};

		public String B() {
			return m_name;
		}

		public Ref I(int type) {
			return m_refs[type];
		}

		/**
		 * Data given by a formula (null when there is none) and its values.
		 */
		public static class Ref {
			public String m_formula;
			public KS m_values = new KS();
			public String m_format;
			public boolean m_bMultiLevel;

			/**
			 * The formula, XML-encoded when encode is set.
			 */
			public String I(boolean encode) {
				// With encode set, a formula such as A&B comes back as A&amp;B.
				return encode && m_formula != null ? HM.encodeXML(m_formula) : m_formula;
			}
		}
	}
}
