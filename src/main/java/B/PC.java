package B;

import S.MC;

/**
 * A marker; m_style as OC's getSymbolName reads it.
 */
public class PC {

	public boolean m_bAuto = true;
	public int m_style = 1;
	public int m_size = 5;
	public P.OZ m_fill = new P.OZ();
	public P.PZ m_pen = new P.PZ();

	public RWMarkerImpl getRWMarker(int seriesIndex) {
		return new RWMarkerImpl();
	}

	/**
	 * The marker as a shape, with the marker's fill and pen.
	 */
	public class RWMarkerImpl extends MC {
		{
			// Runs after MC's own field initializers, so the marker shares PC's fill and pen
			// objects. Changes made through either side show in both.
			m_fill = PC.this.m_fill;
			m_pen = PC.this.m_pen;
		}

		public boolean isAuto() {
			return m_bAuto;
		}

		public int getStyle() {
			return m_style;
		}

		public int getSize() {
			return m_size;
		}
	}
}
