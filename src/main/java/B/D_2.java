package B;

/**
 * An axis; m_type: 0 X, 1 Y, 2 Z. Its scale's class is its kind, which the typed getters cast to.
 */
public class D_2 {

	public int m_type;
	public boolean m_bVisible = true;
	public boolean m_bVertical;
	/**
	 * Defaults to a category scale, so an axis is a category axis until m_scale is replaced.
	 */
	public KD m_scale = new X_2();
	public FC m_majorGrid = new FC();
	public FC m_minorGrid = new FC();
	public JF m_title = new JF();
	public MZ m_labels = new MZ();
	public Tick m_majorTick = new Tick();
	public Tick m_minorTick = new Tick();
	public P_2 m_line = new P_2();

	public int getType() {
		return m_type;
	}

	public boolean isVisible() {
		return m_bVisible;
	}

	public boolean isVertical() {
		return m_bVertical;
	}

	public KD getScale() {
		return m_scale;
	}

	/**
	 * Each typed getter throws ClassCastException when the scale is of another kind;
	 * getScale().getType() tells which kind it is.
	 */
	public NF getValueScaleImpl() {
		return (NF) m_scale;
	}

	public FF getTimeScaleImpl() {
		return (FF) m_scale;
	}

	/**
	 * Also accepts a category scale, since X_2 extends UD.
	 */
	public UD getSeriesScale() {
		return (UD) m_scale;
	}

	public X_2 getCategoryScaleImpl() {
		return (X_2) m_scale;
	}

	public FC getMajorGrid() {
		return m_majorGrid;
	}

	public FC getMinorGrid() {
		return m_minorGrid;
	}

	public JF getTitle() {
		return m_title;
	}

	public MZ getLabels() {
		return m_labels;
	}

	public Tick getMajorTick() {
		return m_majorTick;
	}

	public Tick getMinorTick() {
		return m_minorTick;
	}

	public P_2 getRWLine() {
		return m_line;
	}

	/**
	 * Tick marks; m_style: 0 none, 1 in, 2 out, 3 cross; m_labelPosition: 0 none, 1 low, 2 high, 3
	 * next to the axis.
	 */
	public static class Tick {
		public boolean m_bDefaultStyle = true;
		/**
		 * A new set of tick marks is drawn outside (2), with labels next to the axis (3).
		 */
		public int m_style = 2;
		public int m_labelPosition = 3;

		public boolean isDefaultStyle() {
			return m_bDefaultStyle;
		}

		public int getStyle() {
			return m_style;
		}

		public int getLabelPosition() {
			return m_labelPosition;
		}
	}
}
