package B;

import CI.KF;

/**
 * A scale. Where the other axis crosses it: at its maximum, its minimum, automatically (zero), or
 * at m_intersection.
 */
public class KD {

	public boolean m_bCrossMin;
	public boolean m_bAutoIntersection = true;
	public boolean m_bCrossMax;
	public boolean m_bReverseOrder;
	public Double m_intersection;

	/**
	 * 0 category, 1 value, 2 date, 3 series: the kind of this scale.
	 */
	public short getType() {
		// X_2 is tested before the fallback because it extends UD. A plain UD, or a bare KD,
		// reports 3.
		return (short) (this instanceof NF ? 1 : this instanceof FF ? 2 : this instanceof X_2 ? 0 : 3);
	}

	public boolean isReverseOrder() {
		return m_bReverseOrder;
	}

	public boolean isCrossMax() {
		return m_bCrossMax;
	}

	public double getIntersection() throws KF {
		return value(m_intersection, "intersection");
	}

	static double value(Double value, String name) throws KF {
		// Null means no value was set; any other value is unboxed.
		if (value == null)
			throw new KF("The scale has no " + name + ".");
		return value;
	}
}
