/*
 * Builds a chart model with one column group of two series on the plot's primary axes set, each
 * series backed by a data-source entry whose references point at one column of Sheet1 and at the
 * shared quarter labels in column A. It then runs OC.SerializeChart into a StringWriter and prints
 * the text, and finally asks OS twice for one IC group's weight table and prints whether both
 * calls gave the same object.
 */
import B.QD;
import B.RB;
import B.TB;

import CI.HS;
import CI.IC;
import CI.OS;

import T.FJ;
import T.GJ;
import T.OC;

import java.io.StringWriter;

/**
 * Writes a column chart of two series as the chart part of an .xlsx file, then gets a group's
 * weight table twice.
 */
public class ChartExample {

	public static void main(String[] args) {
		FJ chart = new FJ();
		GJ data = chart.m_dataSource;
		data.m_title = "Sales";
		TB plot = chart.m_chart.m_plot;
		RB columns = new RB();
		// Uses the plot's primary axes set, which TB's initializer puts at index 0, in place of
		// the group's own new C_2.
		columns.m_axes = plot.getAxesImpl(0);
		plot.m_groups.add(columns);
		for (int i = 0; i < 2; i++) {
			GJ.Source source = new GJ.Source();
			// (char) ('B' + i) picks column B when i is 0 and C when i is 1, so ref 0 is B1 or C1
			// and ref 1 is rows 2 to 4 of that column.
			source.m_refs[0].m_formula = "Sheet1!$" + (char) ('B' + i) + "$1";
			source.m_refs[1].m_formula = "Sheet1!$" + (char) ('B' + i) + "$2:$" + (char) ('B' + i) + "$4";
			source.m_refs[2].m_formula = "Sheet1!$A$2:$A$4";
			// One row of three cells, given the texts Q1 to Q3 below; since m_text is set,
			// HS.getText writes the text and not the number.
			source.m_refs[2].m_values.m_rows = new HS[][] {{new HS(), new HS(), new HS()}};
			for (int j = 0; j < 3; j++)
				source.m_refs[2].m_values.m_rows[0][j].m_text = "Q" + (j + 1);
			data.m_sources.add(source);
			QD series = new QD();
			// Points the series at the source added just above, which sits at position i in
			// data.m_sources.
			series.m_index = i;
			series.m_displayOrder = i;
			columns.m_series.add(series);
		}
		chart.m_chart.m_title.m_bVisible = true;
		chart.m_chart.m_title.m_text = "Sales by quarter";

		StringWriter writer = new StringWriter();
		new OC().SerializeChart(writer, chart);
		System.out.println(writer);

		IC group = new IC();
		OS table = OS.getWeightTable(group);
		System.out.println("The group kept its weight table: " + (OS.getWeightTable(group) == table));
	}
}
