package T;

import B.UI;

/**
 * A chart data source.
 */
public class BJ implements UI {

	public String m_title;

	public String getTitle() {
		// Null until a title is set.
		return m_title;
	}
}
