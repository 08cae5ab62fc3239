package CI;

public class Z {

	/**
	 * Makes the class's localized form, named after it and the locale (CI.OS_en_US for en-US), and
	 * throws when there is none.
	 */
	public static Object createLocalizedInstance(Class<?> cls, int locale) throws Exception {
		// Reverses FB's packing, with the region letters upper-cased. Class.forName throws
		// ClassNotFoundException when no such class exists.
		String name = cls.getName() + "_" + letters(locale) + "_" + letters(locale >> 11).toUpperCase();
		return Class.forName(name).getDeclaredConstructor().newInstance();
	}

	private static String letters(int code) {
		return "" + (char) ('`' + (code >> 5 & 31)) + (char) ('`' + (code & 31));
	}
}
