/*
 * Stores a 3-D view as public fields, starting at no perspective, elevation 15, rotation 20,
 * height and depth ratios 100 and distance 30.
 */
package B;

/**
 * The 3-D view.
 */
public class BF {

	public boolean m_bUsePerspective;
	public int m_elevation = 15;
	public int m_heightRatio = 100;
	public int m_rotation = 20;
	public int m_depthRatio = 100;
	public int m_distance = 30;

	public boolean doUsePerspective() {
		return m_bUsePerspective;
	}

	public int getElevation() {
		return m_elevation;
	}

	public int getHeightRatio() {
		return m_heightRatio;
	}

	public int getRotation() {
		return m_rotation;
	}

	public int getDepthRatio() {
		return m_depthRatio;
	}

	public int getDistance() {
		return m_distance;
	}
}
