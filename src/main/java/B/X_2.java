/*
 * Adds a cross-between flag, true by default, to the category or series scale.
 */
package B;

/**
 * A category scale.
 */
public class X_2 extends UD {

	public boolean m_bCrossBetween = true;

	public boolean isCrossBetween() {
		return m_bCrossBetween;
	}
}
