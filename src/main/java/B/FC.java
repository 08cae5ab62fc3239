package B;

/**
 * A set of lines.
 */
public class FC {

	/**
	 * A new set starts hidden, with an automatic line format.
	 */
	public boolean m_bVisible;
	public P_2 m_line = new P_2();

	public boolean isVisible() {
		return m_bVisible;
	}

	public P_2 getRWLine() {
		return m_line;
	}
}
