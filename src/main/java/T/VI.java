package T;

import java.util.ArrayList;

/**
 * The workbook: the fonts that chart text uses.
 */
public class VI {

	public ArrayList<Font> m_fonts = new ArrayList<>();

	{
		// Every book starts with this default font at index 0, so labels using font 0 resolve
		// without setup.
		m_fonts.add(new Font());
	}

	/**
	 * A font; m_size in points, m_color a palette index.
	 */
	public static class Font {
		public String m_name = "Calibri";
		public int m_size = 10;
		public boolean m_bBold;
		public boolean m_bItalic;
		public int m_color;
	}
}
