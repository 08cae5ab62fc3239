package P;

/**
 * A pen: automatic, transparent or drawn in a palette colour with a dash style (1 solid).
 */
public class PZ {

	public boolean m_bAuto = true;
	public boolean m_bTransparent;
	public int m_color;
	public short m_style = 1;
	/**
	 * 0 in a new pen, which starts automatic with the solid dash style.
	 */
	public int m_widthEMUs;

	public boolean isAuto() {
		return m_bAuto;
	}

	public boolean isTransparent() {
		return m_bTransparent;
	}

	public int getColor() {
		return m_color;
	}

	public short getStyle() {
		return m_style;
	}

	public int getWidthEMUs() {
		return m_widthEMUs;
	}
}
