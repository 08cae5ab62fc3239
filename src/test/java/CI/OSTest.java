/*
 * Checks how OS.getWeightTable chooses and keeps weight tables: a group holds one table, reused
 * for its own locale, a null group gets a new table on each call, locale zero means the current
 * default locale, and the tested fallbacks all end at locale 1415342.
 */
package CI;

import static org.junit.Assert.*;

import java.util.Locale;

import org.junit.After;
import org.junit.Test;

public class OSTest {

	/**
	 * JUnit builds a new instance per test, so this captures the default before the test changes
	 * it.
	 */
	private final Locale m_default = Locale.getDefault();

	@After
	public void restoreLocale() {
		Locale.setDefault(m_default);
	}

	@Test
	public void groupKeepsItsTableForItsLocale() {
		IC group = new IC();
		group.m_uiLocale = 1415342;
		OS table = OS.getWeightTable(group);
		assertSame(table, OS.getWeightTable(group));
		assertSame(table, OS.getWeightTable(group, 1415342));
		assertEquals(1415342, table.m_locale);
		assertEquals(9, table.m_ranges.size());
		assertNotSame(OS.getWeightTable(null), OS.getWeightTable(null));
	}

	@Test
	public void localeZeroIsTheDefaultAndALanguageAloneFallsBack() {
		Locale.setDefault(Locale.US);
		assertEquals(1415342, OS.getWeightTable(null, 0).m_locale);
		Locale.setDefault(Locale.CANADA_FRENCH);
		IC group = new IC();
		OS table = OS.getWeightTable(group);
		assertEquals(FB.getDefault(), table.m_locale);
		assertNotEquals(1415342, table.m_locale);
		assertSame(table, OS.getWeightTable(group, FB.getDefault()));
		int frenchAlone = FB.getDefault() & 0x3FF;
		assertEquals(1415342, OS.getWeightTable(group, frenchAlone).m_locale);
		Locale.setDefault(new Locale("fil", "PH"));
		assertEquals(1415342, OS.getWeightTable(null, 0).m_locale);
	}
}
