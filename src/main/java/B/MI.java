package B;

/**
 * Data labels: their style, and their own label (text, font, format) or null.
 */
public class MI {

	public Style m_style = new Style();
	/**
	 * Null until the labels get a label of their own. hasLabel tells, and getLabelImpl returns
	 * null meanwhile.
	 */
	public MZ m_label;
	public FC m_leaderLines = new FC();

	public Style getStyleImpl() {
		return m_style;
	}

	public boolean hasLabel() {
		return m_label != null;
	}

	public boolean hasStyle() {
		// m_sType is a set of flags, so 0 means no style. For example, 1 | 4 = 5 shows the series
		// name and the value.
		return m_style.m_sType != 0;
	}

	public MZ getLabelImpl() {
		return m_label;
	}

	public FC getLeaderLines() {
		return m_leaderLines;
	}

	/**
	 * m_sType: 1 series name, 2 category name, 4 value, 8 percent, 0x10 bubble size; m_position: 0
	 * none, 1 to 9 as OC's positionNames.
	 */
	public static class Style {
		public short m_sType;
		public String m_separator;
		public boolean m_bAutoText = true;
		public short m_position;

		public boolean isAutoText() {
			return m_bAutoText;
		}

		public short getPosition() {
			return m_position;
		}
	}
}
