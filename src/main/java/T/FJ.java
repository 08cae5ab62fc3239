package T;

import B.JF;
import B.MZ;
import B.RB;
import B.TB;
import B.TZ;
import B.UI;
import B.ZD;

import W.NF;

/**
 * The chart drawn on a sheet: its drawing, data source, chart, style (0 none) and palette.
 */
public class FJ {

	public Drawing m_dg = new Drawing();
	public GJ m_dataSource = new GJ();
	public Chart m_chart = new Chart();
	public int m_style;
	public Palette m_palette = new Palette();

	public UI getDataSource() {
		return m_dataSource;
	}

	public Chart getChart() {
		return m_chart;
	}

	/**
	 * Returns the same object as getChart.
	 */
	public Chart getChartModel() {
		return m_chart;
	}

	public int getStyle() {
		return m_style;
	}

	public Palette getPalette() {
		return m_palette;
	}

	/**
	 * The drawing; its client is the book (an XH).
	 */
	public static class Drawing {
		public Object m_client = new XH();

		public Object getClient() {
			return m_client;
		}
	}

	/**
	 * The colours, as RGB values, of the palette indices.
	 */
	public static class Palette {
		public int[] m_colors = {0x000000, 0xFFFFFF, 0xFF0000, 0x00FF00, 0x0000FF, 0xFFFF00, 0xFF00FF, 0x00FFFF};

		public int getRGB(int index) {
			// Throws ArrayIndexOutOfBoundsException for an index past the 8 colours; index 2 is
			// 0xFF0000.
			return m_colors[index];
		}
	}

	/**
	 * The chart; m_plotEmptyValuesType: 0 gap, 1 zero, 2 span.
	 */
	public static class Chart {
		public MZ m_label = new MZ();
		public ZD m_printInfo = new ZD();
		public Object m_userShapeRel;
		public String m_pivotSourceText;
		public String m_pivotFmtsText;
		public NF m_pivotSource;
		public JF m_title = new JF();
		public TB m_plot = new TB();
		public B.OZ m_legend = new B.OZ();
		/**
		 * A new chart plots visible values only and leaves gaps (0) for empty ones.
		 */
		public boolean m_bPlotVisibleValuesOnly = true;
		public int m_plotEmptyValuesType;

		/**
		 * Gives the legend an entry for each series of the plot groups.
		 */
		public void prepareForFile() {
			// Counts the series of all groups: two groups of 2 and 3 series give 5 entries.
			int count = 0;
			for (RB group : m_plot.m_groups)
				count += group.getSeriesCount();
			// Only adds entries. Existing entries and their labels stay, extra entries are not
			// removed, and a second call changes nothing.
			while (m_legend.m_items.size() < count)
				m_legend.m_items.add(new TZ());
		}

		public ZD getPrintInfo() {
			return m_printInfo;
		}

		public Object getUserShapeRel() {
			return m_userShapeRel;
		}

		public String getPivotSourceText() {
			return m_pivotSourceText;
		}

		public String getPivotFmtsText() {
			return m_pivotFmtsText;
		}

		public NF getPivotSource() {
			return m_pivotSource;
		}

		public JF getTitle() {
			return m_title;
		}

		public TB getPlot() {
			return m_plot;
		}

		public B.OZ getLegend() {
			return m_legend;
		}

		public boolean do3Dimensional() {
			// True as soon as any one group is 3-D.
			for (RB group : m_plot.m_groups)
				if (group.do3Dimensional())
					return true;
			return false;
		}

		public boolean isPlotVisibleValuesOnly() {
			return m_bPlotVisibleValuesOnly;
		}

		public int getPlotEmptyValuesType() {
			return m_plotEmptyValuesType;
		}
	}
}
