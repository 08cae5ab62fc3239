/*
 * Holds a trendline's settings as public fields with defaults, read back by plain getters; each
 * trendline creates its own line format.
 */
package B;

/**
 * A trendline; m_type: -1 linear, 0 poly, 1 exp, 2 log, 3 power, 4 movingAvg.
 */
public class AF {

	public String m_name = "";
	public short m_type = -1;
	/**
	 * Both m_order and m_period start at 2.
	 */
	public int m_order = 2;
	public int m_period = 2;
	public double m_forecastForward;
	public double m_forecastBackward;
	/**
	 * isAutoIntercept only reports this flag; m_intercept stays 0 until it is set.
	 */
	public boolean m_bAutoIntercept = true;
	public double m_intercept;
	public boolean m_bDisplayRSquared;
	public boolean m_bDisplayEquation;
	public P_2 m_line = new P_2();

	public String getName() {
		return m_name;
	}

	public short getType() {
		return m_type;
	}

	public int getOrder() {
		return m_order;
	}

	public int getPeriod() {
		return m_period;
	}

	public double getForecastForward() {
		return m_forecastForward;
	}

	public double getForecastBackward() {
		return m_forecastBackward;
	}

	public boolean isAutoIntercept() {
		return m_bAutoIntercept;
	}

	public double getIntercept() {
		return m_intercept;
	}

	public boolean isDisplayRSquared() {
		return m_bDisplayRSquared;
	}

	public boolean isDisplayEquation() {
		return m_bDisplayEquation;
	}

	public P_2 getRWLine() {
		return m_line;
	}
}
