package S;

import P.OZ;
import P.PZ;

/**
 * A shape's format: its fill, which also carries its shadow, and its pen.
 */
public class MC {

	public OZ m_fill = new OZ();
	public PZ m_pen = new PZ();

	public boolean isFillUsed() {
		return !m_fill.isAuto();
	}

	public OZ getFill() {
		return m_fill;
	}

	public boolean isLineUsed() {
		return !m_pen.isAuto();
	}

	public PZ getPen() {
		return m_pen;
	}

	public boolean isShadow() {
		return m_fill.m_bShadow;
	}

	public boolean isDefaultFormat() {
		// True only when the fill and pen are automatic and the fill carries no shadow.
		return !isFillUsed() && !isLineUsed() && !isShadow();
	}
}
