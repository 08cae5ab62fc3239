package CI;

/**
 * A number format, kept as its format code.
 */
public class LS {

	public String m_formatCode = "General";

	public void unparse(IC group, FB localeInfo, R_2 out) {
		// Writes the stored code unchanged, e.g. General for a new format.
		out.append(m_formatCode);
	}
}
