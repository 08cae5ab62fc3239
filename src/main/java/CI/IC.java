package CI;

import java.util.HashMap;

/**
 * A workbook group: its locale, and the locale objects it keeps by kind and locale.
 */
public class IC {

	public int m_uiLocale;
	public FB m_basicLocaleInfo = new FB();
	public HashMap<Long, PS> m_localeObjs = new HashMap<>();

	public int getUILocale() {
		return m_uiLocale;
	}

	public FB getBasicLocaleInfo() {
		return m_basicLocaleInfo;
	}

	public PS getLocaleObj(int type, int locale, int altLocale) {
		PS obj = m_localeObjs.get(key(type, locale));
		// Falls back to altLocale, and returns null when neither is kept.
		return obj != null ? obj : m_localeObjs.get(key(type, altLocale));
	}

	public void addLocaleObj(PS obj) {
		// Replaces any object already kept for the same locale.
		m_localeObjs.put(key(PS.getObjType(), obj.m_locale), obj);
	}

	private static long key(int type, int locale) {
		// The kind goes in the high 32 bits and the locale in the low 32; masking keeps a negative
		// locale from spilling into the kind.
		return ((long) type << 32) | (locale & 0xFFFFFFFFL);
	}
}
