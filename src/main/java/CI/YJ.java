/*
 * Tests text for null or empty, optionally after trimming, so "  " counts as empty only when trim
 * is true.
 */
package CI;

public class YJ {

	public static boolean isNullOrEmpty(String text, boolean trim) {
		return text == null || (trim ? text.trim() : text).isEmpty();
	}

	public static boolean isNotNullOrEmpty(String text, boolean trim) {
		return !isNullOrEmpty(text, trim);
	}
}
