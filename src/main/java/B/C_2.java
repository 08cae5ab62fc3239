package B;

/**
 * An axes set: a category X axis, a vertical value Y axis and a series Z axis.
 */
public class C_2 {

	public boolean m_bPrimary = true;
	public D_2 m_xAxis = new D_2();
	public D_2 m_yAxis = new D_2();
	public D_2 m_zAxis = new D_2();
	public boolean m_bUsesZAxis;

	{
		// Runs after the field initializers, so the Y and Z axes replace the category scale that
		// each D_2 starts with. The X axis keeps that scale and type 0.
		m_yAxis.m_type = 1;
		m_yAxis.m_bVertical = true;
		m_yAxis.m_scale = new NF();
		m_zAxis.m_type = 2;
		m_zAxis.m_scale = new UD();
	}

	public boolean isPrimary() {
		return m_bPrimary;
	}

	public D_2 getXAxisImpl() {
		return m_xAxis;
	}

	public D_2 getYAxisImpl() {
		return m_yAxis;
	}

	public D_2 getZAxisImpl() {
		return m_zAxis;
	}

	public boolean usesZAxis() {
		return m_bUsesZAxis;
	}
}
