package P;

import E.A_2;

/**
 * A fill. It is of one kind at a time, given by m_kind; colours are palette indices. The shadow of
 * a shape travels with its fill.
 */
public class OZ {

	public static final int kAuto = 0;
	public static final int kSolid = 1;
	public static final int kPattern = 2;
	public static final int kGradient = 3;
	public static final int kTransparent = 4;

	/**
	 * Only m_kind says which kind is used; the other fields keep their values when it changes.
	 */
	public int m_kind = kAuto;
	public int m_foregroundColor;
	/**
	 * Palette index 1, which the default palette maps to 0xFFFFFF (white). The foreground index 0
	 * maps to black.
	 */
	public int m_backgroundColor = 1;
	public int m_pattern;
	public A_2 m_gradientStops;
	public String m_gradientString;
	/**
	 * The shape's shadow flag. MC and MZ read it from here, so replacing the fill also replaces
	 * the shadow.
	 */
	public boolean m_bShadow;

	public boolean isAuto() {
		return m_kind == kAuto;
	}

	public boolean isSolid() {
		return m_kind == kSolid;
	}

	public boolean isPattern() {
		return m_kind == kPattern;
	}

	public boolean isGradient() {
		return m_kind == kGradient;
	}

	public boolean isTransparent() {
		return m_kind == kTransparent;
	}

	public int getForegroundColor() {
		return m_foregroundColor;
	}

	public int getBackgroundColor() {
		return m_backgroundColor;
	}

	public int getPattern() {
		return m_pattern;
	}

	public A_2 getGradientStops() {
		return m_gradientStops;
	}

	public String getGradientString() {
		return m_gradientString;
	}
}
