/*
 * Keeps one error bar's visibility, value source, cap flag, amount and line; a new bar is hidden,
 * with a fixed value of 1 and a cap.
 */
package B;

/**
 * Error bars; m_source: 1 percentage, 2 fixed value, 3 standard deviation.
 */
public class CZ {

	public boolean m_bVisible;
	public int m_source = 2;
	public boolean m_bTeeTop = true;
	public double m_value = 1;
	public P_2 m_line = new P_2();

	public boolean isVisible() {
		return m_bVisible;
	}

	public int getSource() {
		return m_source;
	}

	public boolean isTeeTop() {
		return m_bTeeTop;
	}

	public double getValue() {
		return m_value;
	}

	public P_2 getRWLine() {
		return m_line;
	}
}
