/*
 * Holds one plot group: its type and layout flags, the sizes for gaps, pies, bubbles and of-pie
 * splits, its series list, its stock lines and bars, and the axes set it is drawn on. Every getter
 * returns its field directly. A new group is a clustered, non-3-D column group with a gap width of
 * 150, drawn on a C_2 of its own until the caller assigns one; ChartExample assigns the plot's
 * primary set.
 */
package B;

import java.util.ArrayList;
import java.util.BitSet;

/**
 * A plot group; m_type: 0 column, 1 line, 2 and 3 area, 4 bar, 6 pie, 7 doughnut, 8 scatter, 9
 * bubble, 10 of-pie. m_bStock makes a line group a stock chart. m_axes is the axes set it is drawn
 * on, one of the plot area's.
 */
public class RB {

	public int m_type;
	public boolean m_b3D;
	public boolean m_bStock;
	public boolean m_bStacked;
	public boolean m_bPercent;
	public boolean m_bClustered = true;
	public boolean m_bVaryColors;
	public int m_gapWidth = 150;
	public int m_gapDepth = 150;
	/**
	 * Starts at 0, while the gap width and gap depth start at 150.
	 */
	public int m_barGapRatio;
	public int m_startAngle;
	public int m_doughnutPercent = 50;
	public int m_bubbleSize = 100;
	public boolean m_bBOPPOPAutoSplit = true;
	public boolean m_bBOPPOPTypeBar;
	public short m_BOPPOPSplitType;
	/**
	 * The of-pie split starts automatic, with split percent 10, split position 2 and size percent
	 * 75.
	 */
	public int m_BOPPOPSplitPercent = 10;
	public int m_BOPPOPSplitPosition = 2;
	public double m_BOPPOPSplitValue;
	public int m_BOPPOPSizePercent = 75;
	/**
	 * Bit n set marks point n for the custom split; isCustomSplit returns false for a clear bit
	 * and for any point beyond the set's length.
	 */
	public BitSet m_customSplit = new BitSet();
	public ArrayList<QD> m_series = new ArrayList<>();
	public FC m_seriesLines = new FC();
	public FC m_dropLines = new FC();
	public FC m_highLowLines = new FC();
	public boolean m_bUpDownBarsVisible;
	public ZB m_upBars = new ZB();
	public ZB m_downBars = new ZB();
	/**
	 * A new group gets a fresh C_2 that is not in TB's m_axes list; assign one of the plot's sets
	 * so the group shares the plot's axes.
	 */
	public C_2 m_axes = new C_2();

	public int getType() {
		return m_type;
	}

	public boolean do3Dimensional() {
		return m_b3D;
	}

	public boolean doPercent() {
		return m_bStock;
	}

	public boolean isStacked() {
		return m_bStacked;
	}

	public boolean isPercent() {
		return m_bPercent;
	}

	public boolean isClustered() {
		return m_bClustered;
	}

	public boolean isVaryColors() {
		return m_bVaryColors;
	}

	public int getGapWidth() {
		return m_gapWidth;
	}

	public int getGapDepth() {
		return m_gapDepth;
	}

	public int getBarGapRatio() {
		return m_barGapRatio;
	}

	public int getStartAngle() {
		return m_startAngle;
	}

	public int getDoughnutPercent() {
		return m_doughnutPercent;
	}

	public int getBubbleSize() {
		return m_bubbleSize;
	}

	public boolean isBOPPOPAutoSplit() {
		return m_bBOPPOPAutoSplit;
	}

	public boolean isBOPPOPTypeBar() {
		return m_bBOPPOPTypeBar;
	}

	public short getBOPPOPSplitType() {
		return m_BOPPOPSplitType;
	}

	public int getBOPPOPSplitPercent() {
		return m_BOPPOPSplitPercent;
	}

	public int getBOPPOPSplitPosition() {
		return m_BOPPOPSplitPosition;
	}

	public double getBOPPOPSplitValue() {
		return m_BOPPOPSplitValue;
	}

	public int getBOPPOPSizePercent() {
		return m_BOPPOPSizePercent;
	}

	public boolean isCustomSplit(int point) {
		return m_customSplit.get(point);
	}

	public int getSeriesCount() {
		return m_series.size();
	}

	/**
	 * Throws IndexOutOfBoundsException for an index outside 0 to getSeriesCount() - 1.
	 */
	public QD getSeries(int index) {
		return m_series.get(index);
	}

	public FC getSeriesLines() {
		return m_seriesLines;
	}

	public FC getStockDropLines() {
		return m_dropLines;
	}

	public FC getStockHighLowLines() {
		return m_highLowLines;
	}

	public boolean isUpDownBarsVisible() {
		return m_bUpDownBarsVisible;
	}

	public ZB getStockUpBars() {
		return m_upBars;
	}

	public ZB getStockDownBars() {
		return m_downBars;
	}

	public C_2 getAxes() {
		return m_axes;
	}
}
