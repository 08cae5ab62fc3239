/*
 * Adds a visible flag, false by default, to a text label.
 */
package B;

/**
 * A title.
 */
public class JF extends MZ {

	public boolean m_bVisible;

	public boolean isVisible() {
		return m_bVisible;
	}
}
