/*
 * Writes a DrawingML gradient fill with one gs element per stop, giving its position as stored and
 * its colour as six hex digits.
 */
package E;

import CI.R_2;

import java.io.StringWriter;

public class J_2 {

	public void Serialize(StringWriter writer, A_2 stops) {
		writer.write("<a:gradFill><a:gsLst>");
		// The loop runs over the positions, so m_colors must be at least as long or it throws
		// ArrayIndexOutOfBoundsException.
		for (int i = 0; i < stops.m_positions.length; i++) {
			R_2 color = new R_2();
			color.appendHex(stops.m_colors[i], 6);
			writer.write("<a:gs pos=\"" + stops.m_positions[i] + "\"><a:srgbClr val=\"" + color + "\"/></a:gs>");
		}
		writer.write("</a:gsLst></a:gradFill>");
	}
}
