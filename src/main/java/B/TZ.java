package B;

/**
 * A legend entry; m_label is its own label, or null.
 */
public class TZ {

	public boolean m_bVisible = true;
	/**
	 * Null until the entry gets a label of its own; hasLabel tells.
	 */
	public MZ m_label;

	public boolean isVisible() {
		return m_bVisible;
	}

	public boolean hasLabel() {
		return m_label != null;
	}

	public MZ getLabelImpl() {
		return m_label;
	}
}
