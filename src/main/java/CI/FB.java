package CI;

import java.util.Locale;

/**
 * Locale codes: the language's two letters in bits 0 to 9 and the region's in bits 11 to 20, five
 * bits a letter ('a' is 1). 1415342 is en-US.
 */
public class FB {

	public static int getDefault() {
		Locale locale = Locale.getDefault();
		// For en-US, 'e'=5 and 'n'=14 give 5<<5|14 = 174; 'u'=21 and 's'=19 give 691, and 691<<11
		// = 1415168, so the code is 1415342. Bit 10 stays 0.
		return letters(locale.getLanguage()) | letters(locale.getCountry()) << 11;
	}

	public static boolean isKindOfRegionalLocale(int locale) {
		return (locale & 0x3FF) != 0 && (locale >> 11 & 0x3FF) != 0;
	}

	private static int letters(String code) {
		code = code.toLowerCase(Locale.ROOT);
		if (code.length() != 2 || code.charAt(0) < 'a' || code.charAt(0) > 'z' || code.charAt(1) < 'a' || code.charAt(1) > 'z')
			return 0;
		return (code.charAt(0) - '`') << 5 | (code.charAt(1) - '`');
	}
}
