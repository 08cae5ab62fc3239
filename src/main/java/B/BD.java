package B;

import S.MC;

/**
 * A shape's format made of a fill and a pen.
 */
public class BD extends MC {

	public BD(Object owner, P.OZ fill, P.PZ lineStyle) {
		// Keeps the given fill and pen objects, not copies, so later changes to them show here.
		m_fill = fill;
		m_pen = lineStyle;
	}
}
