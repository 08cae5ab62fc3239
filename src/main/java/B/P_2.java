package B;

/**
 * An area's or a line's format.
 */
public class P_2 {

	/**
	 * Both start automatic: a kAuto fill and an auto pen.
	 */
	public P.OZ m_fill = new P.OZ();
	public P.PZ m_lineStyle = new P.PZ();

	public P.OZ getFill() {
		return m_fill;
	}

	public P.PZ getLineStyle() {
		return m_lineStyle;
	}
}
