/*
 * Adds a date axis's bounds and major unit to the base scale. Each bound is a nullable Double next
 * to its auto flag, and its getter goes through KD.value.
 */
package B;

import CI.KF;

/**
 * A date scale; m_majorUnitType: 0 to 4 days, 5 and 6 months, 7 years.
 */
public class FF extends KD {

	public boolean m_bAutoMaximum = true;
	public Double m_maximum;
	public boolean m_bAutoMinimum = true;
	public Double m_minimum;
	public boolean m_bAutoMajorUnit = true;
	public int m_majorUnitInterval = 1;
	public int m_majorUnitType;

	public boolean isAutoMaximum() {
		return m_bAutoMaximum;
	}

	/**
	 * Throws KF while m_maximum is null, which is its starting value, whatever m_bAutoMaximum
	 * says.
	 */
	public double getMaximum() throws KF {
		return value(m_maximum, "maximum");
	}

	public boolean isAutoMinimum() {
		return m_bAutoMinimum;
	}

	public double getMinimum() throws KF {
		return value(m_minimum, "minimum");
	}

	public boolean isAutoMajorUnit() {
		return m_bAutoMajorUnit;
	}

	public int getMajorUnitInterval() {
		return m_majorUnitInterval;
	}

	public int getMajorUnitType() {
		return m_majorUnitType;
	}
}
