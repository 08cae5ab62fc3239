/*
 * Collects one series' marker, points, data label, trendlines, error bars and shape flags. A
 * point's own settings live in the QI objects of m_points, and the values here are what a point's
 * null settings leave in force. Each getter returns the live field.
 */
package B;

import java.util.ArrayList;

/**
 * A series; m_index is its series in the data source, m_type its group's type.
 */
public class QD {

	public PC m_marker = new PC();
	public short m_type;
	public int m_index;
	public int m_displayOrder;
	public boolean m_bInvertNegative;
	public int m_explosion;
	public ArrayList<QI> m_points = new ArrayList<>();
	public MI m_dataLabel = new MI();
	public ArrayList<AF> m_trendLines = new ArrayList<>();
	/**
	 * Four separate CZ objects, so changing one slot leaves the other three as they were.
	 */
	public CZ[] m_errorBars = {new CZ(), new CZ(), new CZ(), new CZ()};
	public boolean m_bCylinder;
	public boolean m_bPyramid;
	public P_2 m_backDrop = new P_2();

	public short getType() {
		return m_type;
	}

	public int getIndex() {
		return m_index;
	}

	public int getDisplayOrder() {
		return m_displayOrder;
	}

	public boolean isInvertNegative() {
		return m_bInvertNegative;
	}

	/**
	 * Reads the marker's auto flag, which is true for a new series.
	 */
	public boolean isDefaultMarker() {
		return m_marker.m_bAuto;
	}

	public boolean isDefaultExplosion() {
		return m_explosion == 0;
	}

	public int getExplosion() {
		return m_explosion;
	}

	public int getDataPointCount() {
		return m_points.size();
	}

	public QI getDataPoint(int index) {
		return m_points.get(index);
	}

	/**
	 * Indexes m_points exactly as getDataPoint does; an index outside 0 to count - 1 throws
	 * IndexOutOfBoundsException.
	 */
	public QI getDataPointImpl(int index) {
		return m_points.get(index);
	}

	public MI getDataLabel() {
		return m_dataLabel;
	}

	public int getTrendLineCount() {
		return m_trendLines.size();
	}

	public AF getTrendLineImpl(int index) {
		return m_trendLines.get(index);
	}

	/**
	 * Slots 0 and 1 are the X pair, 2 and 3 the Y pair.
	 */
	public CZ getErrorBarsImpl(int slot) {
		// A slot outside 0 to 3 throws ArrayIndexOutOfBoundsException.
		return m_errorBars[slot];
	}

	public boolean isCylinder() {
		return m_bCylinder;
	}

	public boolean isPyramid() {
		return m_bPyramid;
	}

	public P_2 getBackDrop() {
		return m_backDrop;
	}
}
