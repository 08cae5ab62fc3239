/*
 * Adds a value axis's display unit, log flag, bounds and units to the base scale. The bounds are
 * nullable Doubles read through KD.value, which throws KF when one is null. The major and minor
 * units are plain doubles, so they read 0 until set.
 */
package B;

import CI.KF;

/**
 * A value scale; displayUnit: 0 none, -1 custom (displayUnitValue), 1 to 9 hundreds to trillions.
 */
public class NF extends KD {

	public int displayUnit;
	public double displayUnitValue;
	public boolean m_bLogarithmic;
	public boolean m_bAutoMaximum = true;
	public Double m_maximum;
	public boolean m_bAutoMinimum = true;
	public Double m_minimum;
	public boolean m_bAutoMajorUnit = true;
	public double m_majorUnit;
	public boolean m_bAutoMinorUnit = true;
	public double m_minorUnit;

	public boolean isLogarithmic() {
		return m_bLogarithmic;
	}

	public boolean isAutoMaximum() {
		return m_bAutoMaximum;
	}

	public double getMaximum() throws KF {
		return value(m_maximum, "maximum");
	}

	public boolean isAutoMinimum() {
		return m_bAutoMinimum;
	}

	/**
	 * Throws KF on a new scale, since m_minimum starts null.
	 */
	public double getMinimum() throws KF {
		return value(m_minimum, "minimum");
	}

	public boolean isAutoMajorUnit() {
		return m_bAutoMajorUnit;
	}

	public double getMajorUnit() {
		return m_majorUnit;
	}

	public boolean isAutoMinorUnit() {
		return m_bAutoMinorUnit;
	}

	public double getMinorUnit() {
		return m_minorUnit;
	}
}
