/*
 * Holds a sheet's page setup as public fields with defaults: letter paper, landscape, top and
 * bottom margins 0.75, side margins 0.7, header and footer 0.3, and one copy starting at page 1.
 */
package B;

/**
 * The page setup; margins in inches.
 */
public class ZD {

	/**
	 * The paper-size code 1, the only one named here and the default for m_paperSize.
	 */
	public static final short kPaperLetter = 1;

	public short m_sRes;
	public short m_sVRes;
	public double m_topMargin = 0.75;
	public double m_bottomMargin = 0.75;
	public double m_leftMargin = 0.7;
	public double m_rightMargin = 0.7;
	public double m_headerMargin = 0.3;
	public double m_footerMargin = 0.3;
	/**
	 * Read back by getPaperSize as the raw short code.
	 */
	public short m_paperSize = kPaperLetter;
	public int m_startPageNumber = 1;
	public boolean m_bLandscape = true;
	public boolean m_bNoColor;
	/**
	 * Automatic page numbering starts on, next to m_startPageNumber 1.
	 */
	public boolean m_bAutoPageNumbering = true;
	public int m_numCopies = 1;

	public double getTopMargin() {
		return m_topMargin;
	}

	public double getBottomMargin() {
		return m_bottomMargin;
	}

	public double getLeftMargin() {
		return m_leftMargin;
	}

	public double getRightMargin() {
		return m_rightMargin;
	}

	public double getHeaderMargin() {
		return m_headerMargin;
	}

	public double getFooterMargin() {
		return m_footerMargin;
	}

	public short getPaperSize() {
		return m_paperSize;
	}

	public int getStartPageNumber() {
		return m_startPageNumber;
	}

	public boolean isLandscape() {
		return m_bLandscape;
	}

	public boolean isNoColor() {
		return m_bNoColor;
	}

	public boolean isAutoPageNumbering() {
		return m_bAutoPageNumbering;
	}

	public int getNumCopies() {
		return m_numCopies;
	}
}
