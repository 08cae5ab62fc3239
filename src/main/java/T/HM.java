/*
 * Escapes XML special characters, ampersand first so new entities stay unescaped.
 */
package T;

public class HM {

	public static String encodeXML(String text) {
		return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;").replace("'", "&apos;");
	}
}
