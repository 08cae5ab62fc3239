package W;

/**
 * A named range of the book.
 */
public class NF {

	public String m_name;

	public String getName() {
		return m_name;
	}
}
