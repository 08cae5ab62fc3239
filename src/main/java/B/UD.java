package B;

/**
 * A category or series scale; m_offset -1 is none.
 */
public class UD extends KD {

	public int m_offset = -1;
	/**
	 * Both frequencies start at 1, and the offset at -1, which is none.
	 */
	public int m_tickLabelFrequency = 1;
	public int m_tickFrequency = 1;

	public int getOffset() {
		return m_offset;
	}

	public int getTickLabelFrequency() {
		return m_tickLabelFrequency;
	}

	public int getTickFrequency() {
		return m_tickFrequency;
	}
}
