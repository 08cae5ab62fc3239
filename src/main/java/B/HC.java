/*
 * Wraps one RWLocation, made with the HC; the getter always returns that same object, so changes
 * made through it stay.
 */
package B;

/**
 * A label's location.
 */
public class HC {

	public RWLocation m_rwLocation = new RWLocation();

	public RWLocation getRWLocation() {
		return m_rwLocation;
	}

	/**
	 * Position and size as fractions of the chart.
	 */
	public static class RWLocation {
		/**
		 * Both auto flags start true, while the offsets, position and size start at 0 until a
		 * caller sets them.
		 */
		public boolean m_bAutoLocation = true;
		public boolean m_bAutoSize = true;
		public boolean m_bUsesOffset;
		public boolean m_bInner;
		public double m_xOffset;
		public double m_yOffset;
		public double m_x;
		public double m_y;
		public double m_width;
		public double m_height;

		public boolean isAutoLocation() {
			return m_bAutoLocation;
		}

		public boolean isAutoSize() {
			return m_bAutoSize;
		}

		public boolean usesOffset() {
			return m_bUsesOffset;
		}

		public double getXOffset() {
			return m_xOffset;
		}

		public double getYOffset() {
			return m_yOffset;
		}

		public boolean isInner() {
			return m_bInner;
		}

		public double getX() {
			return m_x;
		}

		public double getY() {
			return m_y;
		}

		public double getWidth() {
			return m_width;
		}

		public double getHeight() {
			return m_height;
		}
	}
}
