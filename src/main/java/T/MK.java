/*
 * Writes a label's text body: default run properties from the book font at the label's index, then
 * one text run when the label has text.
 */
package T;

import B.MZ;

import CI.YJ;

import java.io.StringWriter;

/**
 * Writes a label's DrawingML text body, in the label's font from the book.
 */
public class MK {

	private VI m_book;
	private OC m_serializer;

	public MK(VI book, OC serializer) {
		m_book = book;
		m_serializer = serializer;
	}

	public void writeTextContainer(MZ label, StringWriter writer) {
		VI.Font font = m_book.m_fonts.get(label.m_fontIndex);
		// Font size is in points and sz takes hundredths, so the default 10 gives sz="1000".
		writer.write("<a:bodyPr/><a:p><a:pPr><a:defRPr sz=\"" + font.m_size * 100 + "\" b=\"" + (font.m_bBold ? 1 : 0)
				+ "\" i=\"" + (font.m_bItalic ? 1 : 0) + "\">");
		m_serializer.writeSolidFill(font.m_color, writer);
		writer.write("<a:latin typeface=\"" + HM.encodeXML(font.m_name) + "\"/></a:defRPr></a:pPr>");
		if (YJ.isNotNullOrEmpty(label.m_text, false))
			writer.write("<a:r><a:t>" + HM.encodeXML(label.m_text) + "</a:t></a:r>");
		writer.write("</a:p>");
	}
}
