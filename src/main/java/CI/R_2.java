/*
 * Accumulates text in a StringBuilder; append returns this so calls can be chained.
 */
package CI;

/**
 * A text buffer.
 */
public class R_2 {

	public StringBuilder m_text = new StringBuilder();

	public R_2 append(String text) {
		m_text.append(text);
		return this;
	}

	public R_2 appendHex(int value, int digits) {
		// Zero-pads to the given number of upper-case hex digits: appendHex(255, 6) adds 0000FF,
		// and a wider value keeps all of its digits.
		return append(String.format("%0" + digits + "X", value));
	}

	@Override
	public String toString() {
		return m_text.toString();
	}
}
