package CI;

/**
 * An array of values, by rows.
 */
public class KS {

	public HS[][] m_rows = {};

	public int getColCount() {
		// Rows may differ in length; the widest one counts, and no rows give 0.
		int count = 0;
		for (HS[] row : m_rows)
			count = Math.max(count, row.length);
		return count;
	}
}
