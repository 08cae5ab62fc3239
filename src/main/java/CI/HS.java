package CI;

/**
 * A cell value: the text when m_text is set, else the number.
 */
public class HS {

	public double m_number;
	public String m_text;

	public double getNumber() {
		return m_number;
	}

	public void getText(R_2 out, IC group) {
		if (m_text != null)
			out.append(m_text);
		else
			out.append(m_number == Math.rint(m_number) && !Double.isInfinite(m_number) ? Long.toString((long) m_number) : Double.toString(m_number));
	}
}
