/*
 * Builds charts in memory, serializes them through OC.SerializeChart and checks the XML by
 * substring. Each test starts from chart(type), sets model fields and asserts fragments that must
 * appear, often joined so their order is checked too, or must be absent. Several tests change the
 * same chart and serialize again to show how one field alters the output.
 */
package T;

import static org.junit.Assert.*;

import B.AF;
import B.C_2;
import B.D_2;
import B.FF;
import B.MZ;
import B.P_2;
import B.QD;
import B.QI;
import B.RB;
import B.TB;
import B.TZ;

import CI.HS;
import CI.KS;
import CI.LS;

import E.A_2;

import java.io.StringWriter;

import org.junit.Test;

public class OCTest {

	/** A chart with one group of the type and one series whose values are a reference. */
	static FJ chart(int type) {
		FJ chart = new FJ();
		TB plot = chart.m_chart.m_plot;
		RB group = new RB();
		group.m_type = type;
		// The group uses the plot's first axes set, the same object other tests reach through
		// getAxesImpl(0).
		group.m_axes = plot.getAxesImpl(0);
		plot.m_groups.add(group);
		QD series = new QD();
		series.m_type = (short) type;
		group.m_series.add(series);
		// Only slot 1, the values, gets a formula; the source sits at index 0 of the list, which
		// series index 0 reads.
		GJ.Source source = new GJ.Source();
		source.m_refs[1].m_formula = "S!$B$1:$B$3";
		chart.m_dataSource.m_sources.add(source);
		return chart;
	}

	static RB group(FJ chart) {
		return chart.m_chart.m_plot.m_groups.get(0);
	}

	static QD series(FJ chart) {
		return group(chart).m_series.get(0);
	}

	/**
	 * A new OC writes the whole chart on each call, so a test can change the model and serialize
	 * again.
	 */
	static String xml(FJ chart) {
		StringWriter writer = new StringWriter();
		new OC().SerializeChart(writer, chart);
		return writer.toString();
	}

	/** Rows of values: strings as text, numbers as numbers. */
	static KS values(Object[]... rows) {
		KS values = new KS();
		// Each row gets its own array, so rows may differ in length, as one test needs.
		values.m_rows = new HS[rows.length][];
		for (int r = 0; r < rows.length; r++) {
			values.m_rows[r] = new HS[rows[r].length];
			for (int c = 0; c < rows[r].length; c++) {
				HS value = values.m_rows[r][c] = new HS();
				// Anything not a String is cast to Double, so callers pass doubles such as 1.0,
				// never integers.
				if (rows[r][c] instanceof String)
					value.m_text = (String) rows[r][c];
				else
					value.m_number = (Double) rows[r][c];
			}
		}
		return values;
	}

	/**
	 * Each part must match exactly, spaces and quote style included; the failure message shows the
	 * part and the full XML.
	 */
	static void assertHas(String xml, String... parts) {
		for (String part : parts)
			assertTrue(part + " in " + xml, xml.contains(part));
	}

	static void assertHasNot(String xml, String... parts) {
		for (String part : parts)
			assertFalse(part + " in " + xml, xml.contains(part));
	}

	/**
	 * Sets every chart-space option at once and checks their order: style, the stored pivot text
	 * as given, the named pivot source, pivot formats after autoTitleDeleted, page margins, page
	 * setup, user shapes and the pivot extension list.
	 */
	@Test
	public void chartSpaceAndPage() {
		FJ chart = chart(0);
		chart.m_style = 3;
		chart.m_chart.m_pivotSourceText = "<c:pivotSource><c:name>stored</c:name></c:pivotSource>";
		chart.m_chart.m_pivotSource = new W.NF();
		// The named source is written as [0], the book name, an exclamation mark and the escaped
		// name, so P&L in Book1 becomes [0]Book1!P&amp;L.
		chart.m_chart.m_pivotSource.m_name = "P&L";
		chart.m_chart.m_pivotFmtsText = "<c:pivotFmts/>";
		chart.m_chart.m_printInfo.m_paperSize = 9;
		chart.m_chart.m_printInfo.m_bLandscape = false;
		chart.m_chart.m_printInfo.m_numCopies = 2;
		// The output refers to user shapes as r:id rId1, not by the stored name drawing1.
		chart.m_chart.m_userShapeRel = "drawing1";
		String xml = xml(chart);
		assertTrue(xml.startsWith("<?xml version=\"1.0\" encoding=\"utf-8\"?><c:chartSpace "));
		assertHas(xml, "<c:style val=\"3\" /><c:pivotSource><c:name>stored</c:name></c:pivotSource>"
				+ "<c:pivotSource><c:name>[0]Book1!P&amp;L</c:name></c:pivotSource><c:chart>",
				"<c:autoTitleDeleted val=\"1\"/><c:pivotFmts/><c:plotArea>", "</c:chart><c:spPr></c:spPr><c:txPr>",
				"<c:pageMargins b=\"0.75\" l=\"0.7\" r=\"0.7\" t=\"0.75\" header=\"0.3\" footer=\"0.3\" />",
				"<c:pageSetup paperSize=\"9\" orientation=\"portrait\" copies=\"2\" />",
				"</c:printSettings><c:userShapes r:id=\"rId1\"/><c:extLst>", "<c14:pivotOptions>", "</c:extLst></c:chartSpace>");
		// A bare chart writes no style, user shapes or page setup.
		assertHasNot(xml(chart(0)), "<c:style", "<c:userShapes", "paperSize");
	}

	/**
	 * A plain type 0 group is a clustered column chart; type 4 with 3D, stacking and percent
	 * becomes a 3D bar chart with percentStacked grouping.
	 */
	@Test
	public void barCharts() {
		FJ column = chart(0);
		// A gap ratio of -100 is written as overlap 100, the sign flipped.
		group(column).m_barGapRatio = -100;
		group(column).m_seriesLines.m_bVisible = true;
		assertHas(xml(column), "<c:barChart><c:barDir val=\"col\" /><c:grouping val=\"clustered\" />",
				"<c:overlap val=\"100\"></c:overlap><c:serLines>");
		FJ chart = chart(4);
		RB group = group(chart);
		group.m_b3D = true;
		group.m_bStacked = true;
		group.m_bPercent = true;
		group.m_bVaryColors = true;
		group.m_gapWidth = 80;
		group.m_barGapRatio = -100;
		group.m_seriesLines.m_bVisible = true;
		// Using a Z axis adds a third axId and a serAx whose tick label and tick mark skips are 1.
		group.m_axes.m_bUsesZAxis = true;
		series(chart).m_bCylinder = true;
		String xml = xml(chart);
		// Axis ids in the output are the hashCodes of the axis objects, so expected strings build
		// them from the same objects.
		C_2 axes = group.m_axes;
		assertHas(xml, "<c:bar3DChart><c:barDir val=\"bar\" /><c:grouping val=\"percentStacked\" /><c:varyColors val=\"1\">",
				"<c:shape val=\"cylinder\">", "<c:gapWidth val=\"80\"></c:gapWidth><c:gapDepth val=\"150\"></c:gapDepth><c:axId",
				"<c:axId val=\"" + axes.m_zAxis.hashCode() + "\"/></c:bar3DChart>", "<c:serAx>",
				"<c:crosses val=\"autoZero\"></c:crosses><c:tickLblSkip val=\"1\"/><c:tickMarkSkip val=\"1\"/></c:serAx>");
		// With both cylinder and pyramid set, the shape comes out as cone.
		series(chart).m_bPyramid = true;
		assertHas(xml(chart), "<c:shape val=\"cone\">");
	}

	/**
	 * Line groups get standard grouping and a marker; the stock flag turns the same type into a
	 * stock chart; type 3 with 3D and stacking gives a stacked 3D area chart.
	 */
	@Test
	public void lineStockAndAreaCharts() {
		FJ line = chart(1);
		group(line).m_dropLines.m_bVisible = true;
		assertHas(xml(line), "<c:lineChart><c:grouping val=\"standard\"/>", "</c:dropLines><c:marker val=\"1\"></c:marker><c:axId");
		FJ stock = chart(1);
		RB group = group(stock);
		group.m_bStock = true;
		group.m_highLowLines.m_bVisible = true;
		// High-low lines and up/down bars appear, the bars with gap width 150.
		group.m_bUpDownBarsVisible = true;
		String xml = xml(stock);
		assertHas(xml, "<c:stockChart><c:ser>", "<c:hiLowLines>",
				"<c:upDownBars><c:gapWidth val=\"150\"></c:gapWidth><c:upBars><c:spPr></c:spPr></c:upBars><c:downBars>");
		// Unlike the plain line chart, a stock chart writes neither grouping nor marker.
		assertHasNot(xml, "<c:grouping", "<c:marker");
		FJ area = chart(3);
		group(area).m_b3D = true;
		group(area).m_bStacked = true;
		assertHas(xml(area), "<c:area3DChart><c:grouping val=\"stacked\"/>", "<c:gapDepth val=\"150\">", "<c:view3D>");
	}

	/**
	 * Covers pie type 6, doughnut type 7 and of-pie type 10 with each split type.
	 */
	@Test
	public void pieDoughnutAndOfPieCharts() {
		FJ pie = chart(6);
		group(pie).m_startAngle = 90;
		series(pie).m_explosion = 25;
		String xml = xml(pie);
		assertHas(xml, "<c:pieChart>", "<c:explosion val=\"25\">", "<c:firstSliceAng val=\"90\">");
		// Pie charts have no axes, so no axis ids or axis elements are written.
		assertHasNot(xml, "<c:axId", "<c:catAx", "<c:valAx");
		FJ doughnut = chart(7);
		assertHas(xml(doughnut), "<c:doughnutChart>", "<c:holeSize val=\"50\"/></c:doughnutChart>");
		FJ ofPie = chart(10);
		RB group = group(ofPie);
		group.m_bBOPPOPTypeBar = true;
		group.m_bBOPPOPAutoSplit = false;
		group.m_BOPPOPSizePercent = 60;
		// Split types 0, 1 and 2 give pos, val and percent, each with the splitPos written for
		// this group.
		String[] expected = {"val=\"pos\"></c:splitType><c:splitPos val=\"2\">",
				"val=\"val\"></c:splitType><c:splitPos val=\"0.0\">",
				"val=\"percent\"></c:splitType><c:splitPos val=\"10\">"};
		for (short type = 0; type < 3; type++) {
			group.m_BOPPOPSplitType = type;
			assertHas(xml(ofPie), "<c:ofPieType val=\"bar\">", expected[type], "<c:secondPieSize val=\"60\">");
		}
		// Split type 3 is custom: points marked in m_customSplit are listed as secondPiePt, here
		// point 1 of the two added.
		group.m_BOPPOPSplitType = 3;
		series(ofPie).m_points.add(new QI());
		series(ofPie).m_points.add(new QI());
		group.m_customSplit.set(1);
		assertHas(xml(ofPie), "val=\"cust\"></c:splitType><c:custSplit><c:secondPiePt val=\"1\"></c:secondPiePt></c:custSplit>");
		// With auto split on, splitType is auto whatever the split type field holds, and no
		// splitPos is written.
		group.m_bBOPPOPAutoSplit = true;
		assertHas(xml(ofPie), "<c:splitType val=\"auto\"></c:splitType><c:secondPieSize");
	}

	/**
	 * Bubble type 9 maps source slots 2, 1 and 3 to xVal, yVal and bubbleSize, and bubble size 120
	 * to bubbleScale; scatter type 8 gets lineMarker style.
	 */
	@Test
	public void scatterAndBubbleCharts() {
		FJ chart = chart(9);
		GJ.Source source = chart.m_dataSource.m_sources.get(0);
		source.m_refs[2].m_formula = "S!$A$1:$A$3";
		source.m_refs[3].m_formula = "S!$C$1:$C$3";
		group(chart).m_bubbleSize = 120;
		assertHas(xml(chart), "<c:xVal><c:numRef><c:f>S!$A$1:$A$3</c:f>", "<c:yVal><c:numRef><c:f>S!$B$1:$B$3</c:f>",
				"<c:bubbleSize><c:numRef><c:f>S!$C$1:$C$3</c:f>", "<c:bubbleScale val=\"120\"/><c:showNegBubbles val=\"1\"/><c:axId");
		FJ scatter = chart(8);
		assertHas(xml(scatter), "<c:scatterChart><c:scatterStyle val=\"lineMarker\"/>", "<c:yVal>");
	}

	/**
	 * Series data without a formula is written as literals, data with a formula as references.
	 */
	@Test
	public void seriesDataAsReferencesOrLiterals() {
		FJ chart = chart(0);
		GJ.Source literal = chart.m_dataSource.m_sources.get(0);
		literal.m_name = "N&S";
		literal.m_refs[1].m_formula = null;
		// Values 1.0 and 2.5 become a numLit of two points, text categories a strLit with b&lt;c
		// escaped.
		literal.m_refs[1].m_values = values(new Object[] {1.0, 2.5});
		literal.m_refs[2].m_values = values(new Object[] {"a", "b<c"});
		GJ.Source refs = new GJ.Source();
		// This name never appears: the title formula is written as a strRef instead, and the name
		// N&S of the first source goes out as a literal.
		refs.m_name = "ignored";
		refs.m_refs[0].m_formula = "S!$C$1";
		refs.m_refs[1].m_formula = "S!$C$2:$C$3";
		refs.m_refs[2].m_formula = "S!$A$2:$B$3";
		// Two rows of two text values turn the category reference into multiLvlStrRef.
		refs.m_refs[2].m_values = values(new Object[] {"x", "y"}, new Object[] {"z", "w"});
		chart.m_dataSource.m_sources.add(refs);
		QD second = new QD();
		// Index 1 makes this series read the second source.
		second.m_index = 1;
		group(chart).m_series.add(second);
		assertHas(xml(chart), "<c:tx><c:v>N&amp;S</c:v></c:tx><c:spPr></c:spPr><c:cat>",
				"<c:cat><c:strLit><c:ptCount val=\"2\"></c:ptCount><c:pt idx=\"0\"><c:v>a</c:v></c:pt><c:pt idx=\"1\"><c:v>b&lt;c</c:v>",
				"<c:val><c:numLit><c:ptCount val=\"2\"></c:ptCount><c:pt idx=\"0\"><c:v>1.0</c:v></c:pt><c:pt idx=\"1\"><c:v>2.5</c:v>",
				"<c:tx><c:strRef><c:f>S!$C$1</c:f></c:strRef></c:tx>",
				"<c:cat><c:multiLvlStrRef><c:f>S!$A$2:$B$3</c:f></c:multiLvlStrRef></c:cat>",
				"<c:val><c:numRef><c:f>S!$C$2:$C$3</c:f><c:numCache/></c:numRef></c:val>");
		// With a single row the same category formula is a plain strRef.
		refs.m_refs[2].m_values = values(new Object[] {"x", "y"});
		// For these uneven rows the output has ptCount 2 but lists only q as a point.
		literal.m_refs[2].m_values = values(new Object[] {"q"}, new Object[] {"r", "s"});
		assertHas(xml(chart), "<c:cat><c:strRef><c:f>S!$A$2:$B$3</c:f></c:strRef></c:cat>",
				"<c:strLit><c:ptCount val=\"2\"></c:ptCount><c:pt idx=\"0\"><c:v>q</c:v></c:pt></c:strLit>");
	}

	/**
	 * Covers per-series parts on a line chart: marker, point formatting, labels, three trend lines
	 * and two error bars.
	 */
	@Test
	public void seriesDetails() {
		FJ chart = chart(1);
		QD series = series(chart);
		// A non-auto marker writes symbol and size; style 2 comes out as diamond.
		series.m_marker.m_bAuto = false;
		series.m_marker.m_style = 2;
		series.m_marker.m_size = 7;
		series.m_marker.m_fill.m_kind = P.OZ.kSolid;
		// A point's index is its position in m_points, so this point is idx 0 and the labelled one
		// idx 1.
		QI point = new QI();
		point.m_backDrop = new P_2();
		point.m_backDrop.m_fill.m_kind = P.OZ.kSolid;
		point.m_explosion = 5;
		series.m_points.add(point);
		QI labelled = new QI();
		labelled.m_dataLabel.m_label = new MZ();
		labelled.m_dataLabel.m_label.m_text = "peak";
		labelled.m_dataLabel.m_style.m_bAutoText = false;
		labelled.m_dataLabel.m_style.m_sType = 1;
		series.m_points.add(labelled);
		series.m_dataLabel.m_style.m_sType = 6;
		// Position 9 is written as bestFit; the separator and the format code are XML-escaped.
		series.m_dataLabel.m_style.m_position = 9;
		series.m_dataLabel.m_style.m_separator = "; &";
		series.m_dataLabel.m_label = new MZ();
		series.m_dataLabel.m_label.m_valueFormat = new LS();
		series.m_dataLabel.m_label.m_valueFormat.m_formatCode = "0.0\"<\"";
		series.m_dataLabel.m_leaderLines.m_bVisible = true;
		// Types 0, 4 and 1 give poly, movingAvg and exp; order appears only with poly, period only
		// with movingAvg.
		for (short type : new short[] {0, 4, 1}) {
			AF line = new AF();
			line.m_type = type;
			line.m_order = 3;
			line.m_period = 4;
			line.m_name = "A&B";
			series.m_trendLines.add(line);
		}
		// Error bar 2 gives a y plus bar with noEndCap 1 as its tee top is off, error bar 1 an x
		// minus bar, and the y bar comes first.
		series.m_errorBars[2].m_bVisible = true;
		series.m_errorBars[2].m_bTeeTop = false;
		series.m_errorBars[1].m_bVisible = true;
		String xml = xml(chart);
		assertHas(xml, "<c:marker><c:symbol val=\"diamond\"/><c:size val=\"7\"/><c:spPr><a:solidFill>",
				"<c:dPt><c:idx val=\"0\"/><c:explosion val=\"5\"/><c:spPr><a:solidFill>",
				"<c:dLbl><c:idx val=\"1\"></c:idx><c:layout></c:layout><c:tx><c:rich>", "<a:t>peak</a:t>", "<c:showSerName val=\"1\">",
				"<c:numFmt formatCode=\"0.0&quot;&lt;&quot;\" sourceLinked=\"0\"/><c:txPr>", "</c:txPr><c:dLblPos val=\"bestFit\"/>"
				+ "<c:showVal val=\"1\"></c:showVal><c:showCatName val=\"1\"></c:showCatName><c:separator>; &amp;</c:separator>",
				"<c:showLeaderLines val=\"1\"></c:showLeaderLines><c:leaderLines>",
				"<c:trendlineType val=\"poly\"/><c:order val=\"3\"/>", "<c:trendlineType val=\"movingAvg\"/><c:period val=\"4\"/>",
				"<c:trendline><c:name>A&amp;B</c:name><c:spPr></c:spPr><c:trendlineType val=\"exp\"/>",
				"<c:errDir val=\"y\"></c:errDir><c:errBarType val=\"plus\"></c:errBarType><c:errValType val=\"fixedVal\"></c:errValType>"
				+ "<c:noEndCap val=\"1\"></c:noEndCap>",
				"<c:errDir val=\"x\"></c:errDir><c:errBarType val=\"minus\"></c:errBarType><c:errValType val=\"fixedVal\"></c:errValType><c:val");
		assertTrue(xml.indexOf("<c:errDir val=\"y\">") < xml.indexOf("<c:errDir val=\"x\">"));
	}

	/**
	 * A styled point label is written as a dLbl, then a series label without style adds delete 1;
	 * clearing the point style removes dLbls.
	 */
	@Test
	public void seriesLabelsWithoutSeriesStyleAreDeletedBesideThePoints() {
		FJ chart = chart(0);
		QI point = new QI();
		point.m_dataLabel.m_style.m_sType = 4;
		series(chart).m_points.add(point);
		assertHas(xml(chart), "<c:dLbls><c:dLbl><c:idx val=\"0\"></c:idx><c:showVal val=\"1\"></c:showVal></c:dLbl>"
				+ "<c:delete val=\"1\"/></c:dLbls>");
		point.m_dataLabel.m_style.m_sType = 0;
		assertHasNot(xml(chart), "<c:dLbls>");
	}

	/**
	 * Covers a date category axis, a logarithmic reversed value axis with display units, and a
	 * secondary set with a hidden value axis.
	 */
	@Test
	public void axes() {
		FJ chart = chart(1);
		TB plot = chart.m_chart.m_plot;
		D_2 x = plot.getAxesImpl(0).m_xAxis;
		D_2 y = plot.getAxesImpl(0).m_yAxis;
		FF dates = new FF();
		dates.m_bAutoMajorUnit = false;
		dates.m_majorUnitInterval = 2;
		// Fixed major unit 2 with unit type 5 writes majorTimeUnit months; the fixed maximum goes
		// into scaling.
		dates.m_majorUnitType = 5;
		dates.m_bAutoMaximum = false;
		dates.m_maximum = 45000.0;
		x.m_scale = dates;
		// Log scale adds logBase 10, reverse order gives maxMin, and display unit 2 writes
		// thousands.
		B.NF values = y.getValueScaleImpl();
		values.m_bLogarithmic = true;
		values.m_bReverseOrder = true;
		values.m_bAutoMinimum = false;
		values.m_minimum = 1.0;
		values.m_bAutoMajorUnit = false;
		values.m_majorUnit = 10;
		values.displayUnit = 2;
		y.m_majorGrid.m_bVisible = true;
		y.m_title.m_bVisible = true;
		y.m_title.m_text = "Units";
		// A new LS gives formatCode General; tick style 1 writes in and label position 1 writes
		// low.
		y.m_labels.m_valueFormat = new LS();
		y.m_majorTick.m_bDefaultStyle = false;
		y.m_majorTick.m_style = 1;
		y.m_majorTick.m_labelPosition = 1;
		// The secondary value axis is written on the right with delete 1, crossing the secondary
		// category axis, id 1, at max.
		C_2 secondary = new C_2();
		secondary.m_bPrimary = false;
		secondary.m_xAxis.getCategoryScaleImpl().m_offset = 100;
		secondary.m_xAxis.getCategoryScaleImpl().m_tickLabelFrequency = 2;
		secondary.m_yAxis.m_bVisible = false;
		plot.m_axes.add(secondary);
		String xml = xml(chart);
		assertHas(xml, "<c:dateAx><c:axId val=\"" + x.hashCode() + "\"/><c:scaling><c:orientation val=\"minMax\"/><c:max val=\"45000.0\"></c:max>"
				+ "</c:scaling><c:axPos val=\"b\"/>",
				"<c:majorUnit val=\"2\"></c:majorUnit><c:majorTimeUnit val=\"months\"></c:majorTimeUnit></c:dateAx>",
				"<c:valAx><c:axId val=\"" + y.hashCode() + "\"/><c:scaling><c:logBase val=\"10\"/><c:orientation val=\"maxMin\"/>"
				+ "<c:min val=\"1.0\"/></c:scaling><c:axPos val=\"l\"/><c:majorGridlines><c:spPr></c:spPr></c:majorGridlines><c:title>",
				"<a:t>Units</a:t>", "<c:numFmt formatCode=\"General\" sourceLinked=\"0\"/><c:majorTickMark val=\"in\"/><c:tickLblPos val=\"low\"/>"
				+ "<c:spPr></c:spPr><c:txPr>", "</c:txPr><c:crossAx val=\"" + x.hashCode() + "\"/>",
				"<c:majorUnit val=\"10.0\"/><c:dispUnits><c:builtInUnit val=\"thousands\" /></c:dispUnits>",
				"<c:valAx><c:axId val=\"" + secondary.m_yAxis.hashCode() + "\"/><c:scaling><c:orientation val=\"minMax\"/></c:scaling>"
				+ "<c:delete val=\"1\"/><c:axPos val=\"r\"/><c:tickLblPos val=\"nextTo\"/>",
				"<c:crossAx val=\"1\"/><c:crosses val=\"max\">",
				"<c:catAx><c:axId val=\"1\"/><c:scaling><c:orientation val=\"minMax\"/></c:scaling><c:delete val=\"1\"/>",
				"<c:auto val=\"1\"/><c:lblOffset val=\"100\"/><c:tickLblSkip val=\"2\"/><c:tickMarkSkip val=\"1\"/>");
		// Display unit -1 switches to a custom unit taken from displayUnitValue.
		values.displayUnit = -1;
		values.displayUnitValue = 50;
		assertHas(xml(chart), "<c:dispUnits><c:custUnit val=\"50.0\" /></c:dispUnits>");
	}

	/**
	 * A fixed intersection gives crossesAt on the category axis; otherwise autoZero, unless
	 * crossing at min, which crossing at max overrides.
	 */
	@Test
	public void crossingPrecedence() {
		FJ chart = chart(0);
		B.NF values = chart.m_chart.m_plot.getAxesImpl(0).m_yAxis.getValueScaleImpl();
		B.X_2 categories = chart.m_chart.m_plot.getAxesImpl(0).m_xAxis.getCategoryScaleImpl();
		values.m_bAutoIntersection = false;
		values.m_intersection = 5.0;
		categories.m_bCrossBetween = false;
		assertHas(xml(chart), "<c:crossesAt val=\"5.0\"></c:crossesAt><c:auto", "<c:crosses val=\"autoZero\"></c:crosses>"
				+ "<c:crossBetween val=\"midCat\">");
		values.m_bAutoIntersection = true;
		assertHas(xml(chart), "<c:crosses val=\"autoZero\"></c:crosses><c:auto");
		values.m_bCrossMin = true;
		assertHas(xml(chart), "<c:crosses val=\"min\"></c:crosses><c:auto");
		// m_bCrossMin is still true, so max wins over min.
		values.m_bCrossMax = true;
		assertHas(xml(chart), "<c:crosses val=\"max\"></c:crosses><c:auto");
	}

	/**
	 * A non-automatic primary intersection drops that value axis, while its category axis and the
	 * secondary set are still written.
	 */
	@Test
	public void scaleErrorStopsItsAxesSetOnly() {
		FJ chart = chart(0);
		TB plot = chart.m_chart.m_plot;
		plot.getAxesImpl(0).m_yAxis.m_scale.m_bAutoIntersection = false;
		C_2 secondary = new C_2();
		secondary.m_bPrimary = false;
		plot.m_axes.add(secondary);
		String xml = xml(chart);
		assertHas(xml, "<c:catAx><c:axId val=\"" + plot.getAxesImpl(0).m_xAxis.hashCode() + "\"/>",
				"<c:crossAx val=\"" + plot.getAxesImpl(0).m_yAxis.hashCode() + "\"/><c:valAx><c:axId val=\"" + secondary.m_yAxis.hashCode(),
				"</c:catAx></c:plotArea>");
		assertHasNot(xml, "<c:valAx><c:axId val=\"" + plot.getAxesImpl(0).m_yAxis.hashCode());
	}

	/**
	 * Covers the title in the book font, legend position, hidden entry and manual layout, the 3D
	 * view and blank-cell display.
	 */
	@Test
	public void titlesLegendLayoutAndView3D() {
		FJ chart = chart(0);
		group(chart).m_b3D = true;
		// The title's run properties come from book font 0, so making it bold gives b="1" with
		// size 1000.
		chart.m_chart.m_title.m_bVisible = true;
		chart.m_chart.m_title.m_text = "Q&A";
		((XH) chart.m_dg.m_client).m_book.m_fonts.get(0).m_bBold = true;
		B.OZ legend = chart.m_chart.m_legend;
		// Placement 2 writes legendPos t, and the hidden item at index 0 becomes a deleted
		// legendEntry.
		legend.m_placement = 2;
		TZ hidden = new TZ();
		hidden.m_bVisible = false;
		legend.m_items.add(hidden);
		B.HC.RWLocation location = legend.getLocation().getRWLocation();
		// With auto size off only width and height are written; position joins once auto location
		// is also off.
		location.m_bAutoSize = false;
		location.m_width = 0.5;
		location.m_height = 0.25;
		chart.m_chart.m_plot.m_threed.m_bUsePerspective = true;
		// Elevation 30 is written as rotX 30.
		chart.m_chart.m_plot.m_threed.m_elevation = 30;
		chart.m_chart.m_plotEmptyValuesType = 2;
		String xml = xml(chart);
		assertHas(xml, "<c:title><c:tx><c:rich><a:bodyPr/><a:p><a:pPr><a:defRPr sz=\"1000\" b=\"1\" i=\"0\">"
				+ "<a:solidFill><a:srgbClr val=\"000000\"/></a:solidFill><a:latin typeface=\"Calibri\"/></a:defRPr></a:pPr>"
				+ "<a:r><a:t>Q&amp;A</a:t></a:r></a:p></c:rich></c:tx><c:layout></c:layout><c:spPr></c:spPr></c:title><c:autoTitleDeleted val=\"1\"/>"
				+ "<c:view3D><c:rotX val=\"30\"></c:rotX><c:perspective val=\"30\"></c:perspective></c:view3D><c:floor><c:spPr></c:spPr></c:floor>"
				+ "<c:sideWall><c:spPr></c:spPr></c:sideWall><c:backWall>",
				"<c:legend><c:legendPos val=\"t\"></c:legendPos><c:legendEntry><c:idx val=\"0\"></c:idx><c:delete val=\"1\"/></c:legendEntry>"
				+ "<c:layout><c:manualLayout><c:w val=\"0.5\"/><c:h val=\"0.25\"/></c:manualLayout></c:layout><c:spPr></c:spPr><c:txPr>",
				"<c:plotVisOnly val=\"1\"/><c:dispBlanksAs val=\"span\"/>");
		// The legend, given a manual size, reports true; the automatic title reports false.
		assertTrue(chart.m_chart.m_legend.checkLocation());
		assertFalse(chart.m_chart.m_title.checkLocation());
		// Without perspective, view3D ends with depthPercent 100 and rAngAx 1.
		chart.m_chart.m_plot.m_threed.m_bUsePerspective = false;
		location.m_bAutoLocation = false;
		location.m_x = 0.125;
		// A data source title removes autoTitleDeleted.
		chart.m_dataSource.m_title = "Sales";
		xml = xml(chart);
		assertHas(xml, "<c:depthPercent val=\"100\"></c:depthPercent><c:rAngAx val=\"1\"></c:rAngAx></c:view3D>",
				"<c:manualLayout><c:xMode val=\"edge\"/><c:yMode val=\"edge\"/><c:x val=\"0.125\"/><c:y val=\"0.0\"/><c:w");
		assertHasNot(xml, "autoTitleDeleted");
	}

	/**
	 * Covers solid, pattern, gradient and transparent fills, a custom pen, a shadow and a stored
	 * fill string.
	 */
	@Test
	public void shapeFormatting() {
		FJ chart = chart(0);
		P.OZ area = chart.m_chart.m_label.m_fill;
		area.m_kind = P.OZ.kSolid;
		// Palette index 2 comes out as FF0000, 3 as 00FF00 and 4 as 0000FF.
		area.m_foregroundColor = 2;
		area.m_bShadow = true;
		P.PZ pen = chart.m_chart.m_label.m_lineStyle;
		pen.m_bAuto = false;
		// A non-auto pen writes width 12700 and style 2 as dot; the shadow adds an effect list.
		pen.m_widthEMUs = 12700;
		pen.m_color = 4;
		pen.m_style = 2;
		P.OZ plotArea = chart.m_chart.m_plot.m_label.m_fill;
		plotArea.m_kind = P.OZ.kPattern;
		plotArea.m_pattern = 1;
		plotArea.m_foregroundColor = 3;
		P.OZ gradient = series(chart).m_backDrop.m_fill;
		gradient.m_kind = P.OZ.kGradient;
		gradient.m_gradientStops = new A_2();
		// Each stop pairs a position with an RGB int written as six hex digits, so 0x0000FF
		// becomes 0000FF.
		gradient.m_gradientStops.m_positions = new int[] {0, 100000};
		gradient.m_gradientStops.m_colors = new int[] {0x0000FF, 0xFFFFFF};
		chart.m_chart.m_legend.m_fill.m_kind = P.OZ.kTransparent;
		chart.m_chart.m_legend.m_lineStyle.m_bAuto = false;
		chart.m_chart.m_legend.m_lineStyle.m_bTransparent = true;
		chart.m_chart.m_title.m_bVisible = true;
		chart.m_chart.m_title.m_fill.m_kind = P.OZ.kSolid;
		// The stored string replaces the solid fill and is written as given.
		chart.m_chart.m_title.m_fill.m_gradientString = "<a:stored/>";
		String xml = xml(chart);
		assertHas(xml, "<c:spPr><a:solidFill><a:srgbClr val=\"FF0000\"/></a:solidFill><a:ln w=\"12700\"><a:solidFill><a:srgbClr val=\"0000FF\"/>"
				+ "</a:solidFill><a:prstDash val=\"dot\"></a:prstDash></a:ln><a:effectLst><a:outerShdw", "</a:effectLst></c:spPr><c:txPr>",
				"<c:spPr><a:pattFill prst=\"pct50\"><a:fgClr><a:srgbClr val=\"00FF00\"/></a:fgClr><a:bgClr><a:srgbClr val=\"FFFFFF\"/></a:bgClr>"
				+ "</a:pattFill></c:spPr></c:plotArea>",
				"<c:spPr><a:gradFill><a:gsLst><a:gs pos=\"0\"><a:srgbClr val=\"0000FF\"/></a:gs><a:gs pos=\"100000\"><a:srgbClr val=\"FFFFFF\"/>"
				+ "</a:gs></a:gsLst></a:gradFill></c:spPr><c:val>",
				"<c:spPr><a:noFill/><a:ln ><a:noFill/></a:ln></c:spPr><c:txPr>", "<c:spPr><a:stored/></c:spPr></c:title>");
		// A default chart writes no line, no effect list and no empty shape properties ending the
		// plot area.
		assertHasNot(xml(chart(0)), "<a:ln", "<a:effectLst", "<c:spPr></c:spPr></c:plotArea>");
	}
}
