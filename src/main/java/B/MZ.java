package B;

import CI.IC;
import CI.LS;

/**
 * A chart text label and its frame: text, font (an index into the book's fonts), number format,
 * location, fill and line.
 */
public class MZ {

	public String m_text;
	public int m_fontIndex;
	public LS m_valueFormat;
	public boolean m_bValueFormatLinked;
	public HC m_location;
	public P.OZ m_fill = new P.OZ();
	public P.PZ m_lineStyle = new P.PZ();
	public IC m_group = new IC();

	public boolean isDefaultValueFormat() {
		return m_valueFormat == null;
	}

	public boolean checkLocation() {
		return m_location != null;
	}

	public HC getLocation() {
		// Creates the location on the first call, so merely reading it makes checkLocation true.
		// Use checkLocation to test without creating one.
		if (m_location == null)
			m_location = new HC();
		return m_location;
	}

	public void clearLocation() {
		m_location = null;
	}

	public P.OZ getFill() {
		return m_fill;
	}

	public P.PZ getLineStyle() {
		return m_lineStyle;
	}

	/**
	 * True when fill and line are automatic, and, if withShadow, there is no shadow either.
	 */
	public boolean isDefaultBackDropFormat(boolean withShadow) {
		// The shadow is read from the fill, not from the line.
		return m_fill.isAuto() && m_lineStyle.isAuto() && !(withShadow && m_fill.m_bShadow);
	}

	public IC getGroup() {
		return m_group;
	}
}
