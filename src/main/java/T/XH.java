package T;

/**
 * The book as the drawing knows it.
 */
public class XH {

	public VI m_book = new VI();
	/**
	 * Written into generated references, such as the pivot source name "[0]Book1!...".
	 */
	public String m_name = "Book1";

	public static XH fromDrawingClient(Object client) {
		// Throws ClassCastException unless the client is an XH.
		return (XH) client;
	}

	public VI getBook() {
		return m_book;
	}

	public String getName() {
		return m_name;
	}
}
