/*
 * Writes one chart as DrawingML chart XML (a c:chartSpace document from Office Open XML) into a
 * StringWriter. SerializeChart is the only public method. It stores the chart, its data source and
 * its book in fields, then walks the chart from the top down: the chart element, the plot area,
 * each plot group, each series with its points, labels, trendlines, error bars and data
 * references, then the axes and the legend. Structural writers call shared helpers for shape
 * properties, fills, lines, colors and text. Many optional elements are written only when a value
 * differs from its default.
 */
package T;

import B.AF;
import B.BD;
import B.BF;
import B.C_2;
import B.CZ;
import B.D_2;
import B.FC;
import B.FF;
import B.HC;
import B.JF;
import B.KD;
import B.MI;
import B.MZ;
import B.P_2;
import B.PC;
import B.QD;
import B.QI;
import B.RB;
import B.TB;
import B.TZ;
import B.UD;
import B.UI;
import B.X_2;
import B.ZD;

import CI.HS;
import CI.IC;
import CI.KF;
import CI.KS;
import CI.LS;
import CI.R_2;
import CI.YJ;

import E.A_2;
import E.J_2;

import P.PZ;

import S.MC;

import W.NF;

import java.io.StringWriter;

public class OC {

	/**
	 * The chart being written. SerializeChart sets it, and getHexColor reads it to map color
	 * indexes through the chart's palette, so color output works only after SerializeChart has
	 * run.
	 */
	private FJ currentChart;
	/**
	 * The data source of the current chart. It is cast to GJ to read series titles, formulas,
	 * format names and literal values, and to BJ to read the chart title. Each SerializeChart call
	 * overwrites it.
	 */
	private UI dataSource;
	/**
	 * The book of the chart's drawing client. writeTextContainer hands it, with this instance, to
	 * each new MK.
	 */
	private VI book;
	
	/**
	 * Data label position names, indexed by position code minus one in writeLabelFlags. Code 1
	 * gives outEnd, code 4 gives inBase and code 9 gives bestFit. Code 0 writes no position
	 * element.
	 */
	private static String[] positionNames = {"outEnd","inEnd","ctr","inBase","t","b","l","r","bestFit"};
		
	/**
	 * Axis selectors passed to getAxId, writeAxis and getAxPos. writeCrosses also compares an axis
	 * type with AXIS_X - 1, which is 0.
	 */
	static final int AXIS_X = 1;
	static final int AXIS_Y = 2;
	static final int AXIS_Z = 3;

	protected static double DEFAULT_VALUE = 60000.0;

	/**
	 * The fields are set before any output because the helpers read them: book for text,
	 * dataSource for series, and currentChart for colors. S() on the data source and
	 * prepareForFile() on the chart both run before writing starts. The children are written in
	 * the order c:chartSpace requires: style, pivotSource, chart, spPr, txPr, printSettings,
	 * userShapes, extLst. Moving any of these calls would break that sequence.
	 */
	public void SerializeChart(StringWriter writer, FJ oChart) {
		book = (VI) XH.fromDrawingClient(oChart.m_dg.getClient()).getBook();
		dataSource = oChart.getDataSource();
	   	((GJ) dataSource).S();
		
		oChart.getChart().prepareForFile();
		
		currentChart = oChart;
			
		writer.write("<?xml version=\"1.0\" encoding=\"utf-8\"?>");
		writer.write("<c:chartSpace xmlns:c=\"http://schemas.openxmlformats.org/drawingml/2006/chart\" xmlns:a=\"http://schemas.openxmlformats.org/drawingml/2006/main\" xmlns:r=\"http://schemas.openxmlformats.org/officeDocument/2006/relationships\">");
		
		int style = oChart.getStyle();
		// A style of 0 means no c:style element. Any other value is written as is.
		if (style != 0) {
			writer.write("<c:style val=\"" + style + "\" />");
		}
		
		writePivotSource(oChart, writer);
		
		writeChart(oChart, writer);
		writeSpPr(oChart.getChart().m_label, writer);
		writeTxPr(oChart.getChart().m_label, writer);
		writePrintSettings(oChart.getChart().getPrintInfo(), writer);
		writeUserShapes(oChart, writer);
		writePivotOptions(oChart, writer);
		writer.write("</c:chartSpace>");
		}
	
	private void writeUserShapes(FJ oChart, StringWriter writer) {
		// Whenever the chart has a user shape relationship, the element refers to the fixed
		// relationship id rId1. The chart part's relationships must therefore give that drawing
		// the id rId1.
		if (oChart.getChart().getUserShapeRel() != null) {
			writer.write("<c:userShapes r:id=\"rId1\"/>");
		}
	}
	
	private void writePivotSource(FJ oChart, StringWriter writer) {
		// If the chart holds stored pivot source text, it is written first, unchanged. A
		// c:pivotSource element follows when a pivot source range exists, so both can appear. The
		// local book shadows the field of the same name.
		String pivotSourceText = oChart.getChart().getPivotSourceText();
		if (pivotSourceText != null) {
			writer.write(pivotSourceText);
		}
		NF pivotSourceRange = oChart.getChart().getPivotSource();
		XH book = XH.fromDrawingClient(oChart.m_dg.getClient());
		if (pivotSourceRange != null) {
			// Example: a book named "Sales" and a range named "PT1" give "[0]Sales!PT1". The name
			// is XML-encoded.
			String name = "[0]" + book.getName() + "!" + pivotSourceRange.getName();
			writer.write("<c:pivotSource><c:name>" + HM.encodeXML(name) + "</c:name></c:pivotSource>");
		}
	}
	
	private void writePivotOptions(FJ oChart, StringWriter writer) {
		// The extension list is written only for charts with a pivot source. Every drop-zone flag
		// is fixed at 1.
		if (oChart.getChart().getPivotSource() != null) {
			writer.write("<c:extLst>" +
				"<c:ext uri=\"{781A3756-C4B2-4CAC-9D66-4F8BD8637D16}\" xmlns:c14=\"http://schemas.microsoft.com/office/drawing/2007/8/2/chart\">" + 
					"<c14:pivotOptions>" + 
						"<c14:dropZoneFilter val=\"1\" />" +
						"<c14:dropZoneCategories val=\"1\" />" +
						"<c14:dropZoneData val=\"1\" />" +
						"<c14:dropZoneSeries val=\"1\" />" +
						"<c14:dropZonesVisible val=\"1\" />" +  
					"</c14:pivotOptions>" +
				"</c:ext>" +
				"</c:extLst>");
		}
	}
	private void writePivotFormats(FJ oChart, StringWriter writer) {
		// Stored pivot format text is written unchanged. writeChart calls this after
		// c:autoTitleDeleted and before the 3-D elements, which is where c:pivotFmts belongs
		// inside c:chart.
		String pivotFmtsText = oChart.getChart().getPivotFmtsText();
		if (pivotFmtsText != null) {
			writer.write(pivotFmtsText);
		}
	}

	private void writePrintSettings(ZD oPage, StringWriter writer) {
		// c:printSettings is always written, with the margins before the page setup as the element
		// sequence requires.
		writer.write("<c:printSettings>");
		writePageMargins(oPage, writer);
		writePageSetup(oPage, writer);
		writer.write("</c:printSettings>");
	}

	 private void writePageMargins(ZD oPage, StringWriter writer)
	 {			
		 // All six margins are written on every call, with the values exactly as ZD returns them.
		 writer.write("<c:pageMargins ");
	 	writer.write("b=\"" + oPage.getBottomMargin() + "\" ");	 	
	 	writer.write("l=\"" + oPage.getLeftMargin() + "\" "); 	
	 	writer.write("r=\"" + oPage.getRightMargin() + "\" ");
	 	writer.write("t=\"" + oPage.getTopMargin() + "\" ");	 	
	 	writer.write("header=\"" + oPage.getHeaderMargin() + "\" ");
	 	writer.write("footer=\"" + oPage.getFooterMargin() + "\" ");
	 	writer.write("/>");
	 }
		
	 private void writePageSetup(ZD oPage, StringWriter writer)
	 {
	 	// Only non-default attributes are emitted: a paper size other than letter, a first page
	 	// number above 1 (so 0 and 1 both write nothing), portrait orientation when not landscape,
	 	// black and white, useFirstPageNumber when numbering is not automatic, each resolution
	 	// above 0, and a copy count above 1.
	 	writer.write("<c:pageSetup ");	 	
	 				
	 	short oDefaultPage = ZD.kPaperLetter;
	 	
	 	short papersize = oPage.getPaperSize();
	 	if (papersize != oDefaultPage)
	 		writer.write("paperSize=\"" + papersize + "\" ");
	 	
	 	int firstpageno = oPage.getStartPageNumber();	 	 	
	 	if (firstpageno > 1) {
	 	writer.write("firstPageNumber=\"" + firstpageno + "\" ");
	 	}
	 	if (!oPage.isLandscape()) {
	 		writer.write("orientation=\"portrait\" ");
	 	}	 	
	 	if (oPage.isNoColor()) {
	 		writer.write("blackAndWhite=\"1\" ");
	 	}
	 	if (!oPage.isAutoPageNumbering()) {
	 		writer.write("useFirstPageNumber=\"1\" ");
	 	}
	 	if (oPage.m_sRes > 0) {
	 		writer.write("horizontalDpi=\"" + oPage.m_sRes + "\" ");
	 	}
	 	if (oPage.m_sVRes > 0) {
	 		writer.write("verticalDpi=\"" + oPage.m_sVRes + "\" ");
	 	}
	 	if (oPage.getNumCopies() > 1) {
	 		writer.write("copies=\"" + oPage.getNumCopies() + "\" ");
	 	}
	 	
	 	writer.write("/>");
	 }
	
	private void writeChart(FJ oChart, StringWriter writer) {
		// The children follow the c:chart sequence: title, autoTitleDeleted, pivotFmts, view3D,
		// floor, sideWall, backWall, plotArea, legend, plotVisOnly, dispBlanksAs.
		writer.write("<c:chart>");

		writeTitle(oChart.getChart().getTitle(), writer);
		
		// The auto title is marked as deleted when YJ.isNullOrEmpty, with its flag false, holds
		// for the data source's title.
		if (YJ.isNullOrEmpty(((BJ) dataSource).getTitle(), false))
				writer.write("<c:autoTitleDeleted val=\"1\"/>");
		writePivotFormats(oChart, writer);
		// Only 3-D charts get c:view3D and the floor and wall elements. The side wall and the back
		// wall both take their formatting from getWalls().
		if (oChart.getChartModel().do3Dimensional()) {
			writeView3D(oChart.getChart().getPlot().getThreed(), writer);
			writer.write("<c:floor>");
			writeSpPr(oChart.getChart().getPlot().getFloor(), writer);
			writer.write("</c:floor>");
			writer.write("<c:sideWall>");
			writeSpPr(oChart.getChart().getPlot().getWalls(), writer);
			writer.write("</c:sideWall>");
			writer.write("<c:backWall>");
			writeSpPr(oChart.getChart().getPlot().getWalls(), writer);
			writer.write("</c:backWall>");
		}
		writePlotArea(oChart.getChart().getPlot(), writer);
		writeLegend(oChart.getChart().getLegend(), writer);
		if (oChart.getChartModel().isPlotVisibleValuesOnly())
			writer.write("<c:plotVisOnly val=\"1\"/>");
		// The empty-value code is mapped by getDispBlanksAs. For example, code 2 writes
		// val="span".
		writer.write("<c:dispBlanksAs val=\"" + getDispBlanksAs(oChart.getChartModel().getPlotEmptyValuesType()) + "\"" + "/>");
		writer.write("</c:chart>");
	}

	private String getDispBlanksAs(int plotEmptyValuesType) {
		// Code 0 maps to gap, 1 to zero and 2 to span. Any other code returns null.
		switch (plotEmptyValuesType) {
		case 0:
			return "gap";
		case 1:
			return "zero";
		case 2:
			return "span";
		}
		return null;
	}

	private void writeTitle(JF oTitle, StringWriter writer) {
		// An invisible title writes nothing at all. A visible one writes its rich text, then its
		// layout, then its spPr.
		if (!oTitle.isVisible())
			return;
		writer.write("<c:title>");
		writeRichText(oTitle, writer);
		writeLayout(oTitle, writer);
		writeSpPr(oTitle, writer);
		writer.write("</c:title>");
	}

	private void writePlotArea(TB plotArea, StringWriter writer) {
		
		// The plot area holds its layout, then one chart element per plot group in group order,
		// then the axes, then the plot area's own spPr.
		writer.write("<c:plotArea>");
		writeLayout(plotArea.m_label, writer);
		
		int count = plotArea.getPlotGroups(false).getSize();
		
		// Once any pie, doughnut or of-pie group has been written, no axes are written for the
		// whole plot area, whatever other groups it holds.
		boolean doWriteAxes = true;
		for (int j = 0; j < count; j++)
		{
			RB pg = (RB) plotArea.getPlotGroups(false).getObject(j);
			// Group type 0 and type 4 both go to writeBarChart, and only type 0 passes isColumn as
			// true. Types 2 and 3 share the area writer. Type 5 and unlisted types write nothing.
			switch (pg.getType()) {
			case 0:
			case 4:
				writeBarChart(pg, writer, pg.getType() == 0);
				break;
			case 1:
				writeLineChart(pg, writer);
				break;
			case 2:
			case 3:
				writeAreaChart(pg, writer);
				break;
			case 6:
				writePieChart(pg, writer);
				doWriteAxes = false;
				break;
			case 7:
				writeDoughnutChart(pg, writer);
				doWriteAxes = false;
				break;
			case 8:
				writeScatterChart(pg, writer);
				break;
			case 9:
				writeBubbleChart(pg, writer);
				break;
			case 10:
				writeOfPieChart(pg, writer);
				doWriteAxes = false;
			}
		}

		if (doWriteAxes) { //Print the axes
			// The first axes set is always written. The second is written only when getAxesCount()
			// is above 1.
			writeAxes(plotArea.getAxesImpl(0), writer);
			if (plotArea.getAxesCount() > 1)
				writeAxes(plotArea.getAxesImpl(1), writer);
		}
		
		// The plot area's shape properties are written only when its backdrop is not the default
		// one.
		if (!plotArea.m_label.isDefaultBackDropFormat(true)) {
			writeSpPr(plotArea.m_label, writer);
		}
		writer.write("</c:plotArea>");
		}
	
    private void writeLayout(MZ oLabel, StringWriter writer)
    {	
	// c:layout is always written, but it stays empty when the location is both auto-positioned and
	// auto-sized.
	writer.write("<c:layout>");
        	
 	// Reading the location may create one. checkLocation reports whether a location existed
 	// beforehand, so that clearLocation below can drop any location created just for writing.
 	boolean hadLocation = oLabel.checkLocation();
    
	HC.RWLocation oloc = oLabel.getLocation().getRWLocation();
      	// A manual layout is written when the position, the size, or both are not automatic.
      	if (!(oloc.isAutoLocation() && oloc.isAutoSize())) {
      		
      		writer.write("<c:manualLayout>");
        		
      		// An offset location writes only x and y, with no mode, target or size elements.
      		if (oloc.usesOffset()) {
      			writer.write("<c:x val=\"" + oloc.getXOffset() + "\"/>");
              			writer.write("<c:y val=\"" + oloc.getYOffset() + "\"/>");
      		}
      		else
      		{
              	if (oloc.isInner())
              		writer.write("<c:layoutTarget val=\"inner\"/>");
           		
              	// Edge mode is stated explicitly for a fixed position. A fixed size adds w and h
              	// independently, so a fixed size at an automatic position writes only w and h.
              	if (!oloc.isAutoLocation()) {
              		writer.write("<c:xMode val=\"edge\"/>");
                   	writer.write("<c:yMode val=\"edge\"/>");
                   	writer.write("<c:x val=\"" + oloc.getX() + "\"/>");
                   	writer.write("<c:y val=\"" + oloc.getY() + "\"/>");
                }
                if (!oloc.isAutoSize()) {
                	writer.write("<c:w val=\"" + oloc.getWidth() + "\"/>");
                    writer.write("<c:h val=\"" + oloc.getHeight() + "\"/>");
                }
      		}
      		
      		writer.write("</c:manualLayout>");
      	}
      	if (!hadLocation) {
      		oLabel.clearLocation();
      	}
      	writer.write("</c:layout>");
    }
 	
	private void writeScatterChart(RB oGroup, StringWriter writer) {
		writer.write("<c:scatterChart>");
		// The scatter style is always lineMarker. The children are varyColors, the series and then
		// the axis ids.
		writer.write("<c:scatterStyle val=\"lineMarker\"/>");
	    writeVaryColors(oGroup, writer);
	    writeAllSeries(oGroup, writer);
	    writeAxIds(oGroup, writer);
	    writer.write("</c:scatterChart>");
	   }
	
	private void writeDoughnutChart(RB oGroup, StringWriter writer) {
		// A doughnut writes no axis ids. The first slice angle and the hole size follow the
		// series.
		writer.write("<c:doughnutChart>");
	    writeVaryColors(oGroup, writer);
	    writeAllSeries(oGroup, writer);
	    writer.write("<c:firstSliceAng val=\"" + oGroup.getStartAngle() + "\"/>");
	    writer.write("<c:holeSize val=\"" + oGroup.getDoughnutPercent() + "\"/>");  
	    writer.write("</c:doughnutChart>");
	   }
	
	private void writeBubbleChart(RB oGroup, StringWriter writer) {
		// The bubble scale comes from the group. showNegBubbles is always 1.
		writer.write("<c:bubbleChart>");
	    writeVaryColors(oGroup, writer);
	    writeAllSeries(oGroup, writer);
	    writer.write("<c:bubbleScale val=\"" + oGroup.getBubbleSize() + "\"/>");
	    writer.write("<c:showNegBubbles val=\"1\"/>");
	    writeAxIds(oGroup, writer);
	    writer.write("</c:bubbleChart>");
	   }

	private void writeOfPieChart(RB oGroup, StringWriter writer) {
				
		// The element order is ofPieType, varyColors, series, gapWidth, splitType, then splitPos
		// or custSplit, secondPieSize and serLines. The value 0 from isBOPPOPTypeBar() writes pie.
		boolean autoSplit = oGroup.isBOPPOPAutoSplit();
		
		writer.write("<c:ofPieChart>");		
		writer.write("<c:ofPieType val=\"" + (oGroup.isBOPPOPTypeBar() ? "bar" : "pie") + "\"></c:ofPieType>");
        writeVaryColors(oGroup, writer);
	    writeAllSeries(oGroup, writer);
	    writeGapWidth(oGroup, writer);
    	short splitType = oGroup.getBOPPOPSplitType();
    	// Auto split writes splitType auto and no split details. Otherwise the split type's name
    	// from splitTypeName is written, followed by the matching value.
    	writer.write("<c:splitType val=\"" + (autoSplit ? "auto" : splitTypeName(splitType)) + "\"></c:splitType>");
	    if (!autoSplit) {
            switch (splitType) {
                    case 0:          writer.write("<c:splitPos val=\"" + oGroup.getBOPPOPSplitPosition() + "\"></c:splitPos>"); break;
                    case 1:            writer.write("<c:splitPos val=\"" + oGroup.getBOPPOPSplitValue() + "\"></c:splitPos>");  break;
                    case 2:         writer.write("<c:splitPos val=\"" + oGroup.getBOPPOPSplitPercent() + "\"></c:splitPos>"); break;
                    // For a custom split, the for loop has no braces, so it covers only the if.
                    // The closing c:custSplit tag is written once, after the loop.
                    case 3:
                    writer.write("<c:custSplit>");
                    // Custom split points are taken from series 0's point count. Each index for
                    // which isCustomSplit holds becomes a c:secondPiePt. For example, if indexes 3
                    // and 4 are marked, two elements with val 3 and val 4 are written.
                    int count = oGroup.getSeries(0).getDataPointCount();
                    for (int i = 0; i < count; i++)
                        if (oGroup.isCustomSplit(i))
                        	writer.write("<c:secondPiePt val=\"" + i + "\"></c:secondPiePt>");                        
                        writer.write("</c:custSplit>");
                    break;
            }
    }
   
    writer.write("<c:secondPieSize val=\"" + oGroup.getBOPPOPSizePercent() + "\"></c:secondPieSize>");
    writeNamedLines("c:serLines", oGroup.getSeriesLines(), writer);
    writer.write("</c:ofPieChart>");
   }
	  
	private String splitTypeName(int type)
	{
		switch(type)
		{
		case 0: return "pos";
		case 1: return "val";
		case 2: return "percent";
		case 3: return "cust";
		}
		return null;
	}

private void writePieChart(RB oGroup, StringWriter writer)
	{
		// A 3-D pie uses c:pie3DChart and writes no first slice angle. Neither variant writes axis
		// ids.
		boolean is3d = oGroup.do3Dimensional();
	    writer.write((is3d ? "<c:pie3DChart>" : "<c:pieChart>"));
	    writeVaryColors(oGroup, writer);
	    writeAllSeries(oGroup, writer);
	    if (!is3d) {
	    	writer.write("<c:firstSliceAng val=\"" + oGroup.getStartAngle() + "\"></c:firstSliceAng>");
	    }
	   
	    writer.write(is3d ? "</c:pie3DChart>" : "</c:pieChart>");
	}
	
	private void writeLineChart(RB oGroup, StringWriter writer) {
		// When doPercent() holds, the group is written as c:stockChart, and grouping, varyColors
		// and the marker flag are left out. Otherwise it is a 2-D or 3-D line chart.
		boolean is3d = oGroup.do3Dimensional();
		boolean isstock = oGroup.doPercent();
	    writer.write((isstock ? "<c:stockChart>" : (is3d ? "<c:line3DChart>" : "<c:lineChart>")));
	    if (!isstock)
	    	writeGrouping(oGroup, writer);
	    if (!isstock)
	    	writeVaryColors(oGroup, writer);
	    writeAllSeries(oGroup, writer);
	    // Drop lines and high-low lines go through writeNamedLines, so each appears only when its
	    // lines are visible. High-low lines are also skipped for 3-D groups.
	    writeNamedLines("c:dropLines", oGroup.getStockDropLines(), writer);
	    if (is3d) {
	    	writer.write("<c:gapDepth val=\"" + oGroup.getGapDepth() + "\"></c:gapDepth>");
	    }
	    if (!oGroup.do3Dimensional()) {
	    	writeNamedLines("c:hiLowLines", oGroup.getStockHighLowLines(), writer);
	    }
	    	// writeUpDownBars returns on its own for 3-D groups and for hidden bars, so this call
	    	// needs no guard.
	    	writeUpDownBars(oGroup, writer);
	    // The marker flag is set only for plain 2-D line charts.
	    if (!is3d && !isstock) {
	    	writer.write("<c:marker val=\"1\"></c:marker>");
	   }
	    writeAxIds(oGroup, writer);
	    writer.write((isstock ? "</c:stockChart>" : (is3d ? "</c:line3DChart>" : "</c:lineChart>")));
	}
	
	private void writeAreaChart(RB oGroup, StringWriter writer) {
		boolean is3d = oGroup.do3Dimensional();
	    writer.write((is3d ? "<c:area3DChart>" : "<c:areaChart>"));
	    writeGrouping(oGroup, writer);
	    writeVaryColors(oGroup, writer);
	    writeAllSeries(oGroup, writer);
	    writeNamedLines("c:dropLines", oGroup.getStockDropLines(), writer);
	    if (is3d) {
	    	writer.write("<c:gapDepth val=\"" + oGroup.getGapDepth() + "\"></c:gapDepth>");
	    }
	    writeAxIds(oGroup, writer);
	    writer.write((is3d ? "</c:area3DChart>" : "</c:areaChart>"));
	}
	
	private void writeBarChart(RB oGroup, StringWriter writer, boolean isColumn) {
		// The order is barDir, grouping, varyColors, series, gapWidth, gapDepth, overlap,
		// serLines, axis ids. gapDepth is written for 3-D groups only.
		boolean is3d = oGroup.do3Dimensional();
		writer.write((is3d ? "<c:bar3DChart>" : "<c:barChart>"));
		String barDir = isColumn ? "<c:barDir val=\"col\"" : "<c:barDir val=\"bar\"";
		writer.write(barDir + " />");
    	String group;
    	// Stacking is checked before clustering, so a group that is both stacked and clustered
    	// writes stacked or percentStacked.
    	if (oGroup.isStacked())
                group = (oGroup.isPercent() ? "percentStacked" : "stacked"); // percentage stack
        else
            if (oGroup.isClustered())
                group = "clustered";
            else
                group = "standard";

        writer.write("<c:grouping val=\"" + group + "\" />");
	    writeVaryColors(oGroup, writer);
        writeAllSeries(oGroup, writer);
	   writeGapWidth(oGroup, writer);
	    if (is3d) {
	        	writer.write("<c:gapDepth val=\"" + oGroup.getGapDepth() + "\"></c:gapDepth>");
	        }
	
        int gapRatio = oGroup.getBarGapRatio();
        if (gapRatio != 0 && !is3d) {            
        // Overlap is the negated gap ratio. A ratio of -100 writes 100 and a ratio of 25 writes
        // -25; a ratio of 0 or a 3-D group writes nothing, as 3-D groups have no overlap or
        // series lines.
        writer.write("<c:overlap val=\"" + (-gapRatio) + "\"></c:overlap>");
        }
        // Series lines are written only for 2-D bars, and only when visible.
        if (!is3d)
        	writeNamedLines("c:serLines", oGroup.getSeriesLines(), writer);        
        
       	writeAxIds(oGroup, writer);
        
        if (is3d) {
    	writer.write("</c:bar3DChart>");
        }
        else
        	{
        	writer.write("</c:barChart>");
        	}
	   }
	
	
	private void writeVaryColors(RB oGroup, StringWriter writer)
	{
	    // c:varyColors is written only when colors vary. Otherwise the element is left out.
	    if (oGroup.isVaryColors())
	        writer.write("<c:varyColors val=\"1\"></c:varyColors>");
	}

	private void writeGapWidth(RB oGroup, StringWriter writer)
	{
	    int gap = oGroup.getGapWidth();
	    // A gap width of 150 is treated as the default and left out. For example, 150 writes
	    // nothing and 100 writes val="100".
	    if (gap != 150)
	    	writer.write("<c:gapWidth val=\"" + gap + "\"></c:gapWidth>");
	}

	private void writeAllSeries(RB oGroup, StringWriter writer)
	{
		// Series are written in their storage index order, from 0 to count - 1. c:order carries
		// each series' display order separately.
		int count = oGroup.getSeriesCount();
	    for (int i = 0; i < count; i++)
	        writeSeries(oGroup.getSeries(i), writer);
	}
	
	private void writeSeries(QD oSeries, StringWriter writer)
	    {
	    	// The children are written in the c:ser sequence: idx, order, tx, spPr, then
	    	// type-specific flags, data points, labels, trendlines, error bars, data references
	    	// and shape. The series type decides which type-specific flags and data reference
	    	// names apply.
	    	short stype = oSeries.getType();
	    	writer.write("<c:ser>");
	    	writer.write("<c:idx val=\"" + oSeries.getIndex() + "\"/>");
	    	writer.write("<c:order val=\"" + oSeries.getDisplayOrder() + "\"/>");

	    	// The title is a formula read from the data source at the series index. legend_title
	    	// is read from the same entry.
	    	String title = ((GJ) dataSource)
					.B(oSeries.getIndex()).I(0).I(true);

	    	String legend_title = ((GJ) dataSource)
					.B(oSeries.getIndex()).B();

	    	// c:tx is written when either value passes YJ.isNotNullOrEmpty. A null formula falls
	    	// back to legend_title as a literal c:v. Otherwise the formula is written as a string
	    	// reference.
	    	if (YJ.isNotNullOrEmpty(title,false) || YJ.isNotNullOrEmpty(legend_title, false))
	    	{
	    		writer.write("<c:tx>");
	    		if (title == null) {
	    			writer.write("<c:v>" + HM.encodeXML(legend_title) + "</c:v>");
	    		} else {
	    			writeStrRef(title, writer);
	    		}
	    		writer.write("</c:tx>");
	    	}
	    	writeSpPr(oSeries.getBackDrop(), writer);

	    	// Types 0, 4 and 9 write only invertIfNegative. Types 1 and 8 write a marker when it
	    	// is not the default. Types 6 and 7 write an explosion when it is not the default.
	    	// Other types write none of these.
	    	switch (stype)
	    	{
	    		case 0:
	    		case 4:
	    		case 9:
	    		if (oSeries.isInvertNegative())
	    			writer.write("<c:invertIfNegative val=\"1\"></c:invertIfNegative>");
	    		break;
	    		case 1:
	    		case 8:
	    		if (!oSeries.isDefaultMarker())
	    			writeMarker(oSeries.m_marker, writer, oSeries.getIndex());
	    		break;
	    		case 6:
	    		case 7:
	    		if (!oSeries.isDefaultExplosion())
	    			writer.write("<c:explosion val=\"" + oSeries.getExplosion() + "\"></c:explosion>");
	    		break;
	    	}
			writeDataPoints(oSeries, writer);
	    	writeDataLabels(oSeries, writer);
	    	int trendlines = oSeries.getTrendLineCount();
	    	for (int i = 0; i < trendlines; i++)
	    	{
	    		writeTrendline(oSeries.getTrendLineImpl(i), writer);
	    	}
	    	// Y error bars use error bar slots 2 and 3 and are written before the X bars, which
	    	// use slots 0 and 1.
	    	writeErrBars(oSeries.getErrorBarsImpl(2), oSeries.getErrorBarsImpl(3), "y", writer);
	    	
	    	writeErrBars(oSeries.getErrorBarsImpl(0), oSeries.getErrorBarsImpl(
	    			1), "x", writer);
	    	
	    	// For types 8 and 9 the category and value references become c:xVal and c:yVal. Data
	    	// kinds 2, 1 and 3 feed the category, value and bubble size references, and each
	    	// passes the data source's format name for that kind.
	    	writeDataRef(oSeries, ((stype != 8) && (stype != 9)) ? "c:cat" : "c:xVal", 2,
	    			((GJ) dataSource).I(0, 2), writer);
	    	writeDataRef(oSeries, ((stype != 8) && (stype != 9)) ? "c:val" : "c:yVal", 1,
	    			((GJ) dataSource).I(0, 1), writer);
	    	if (stype == 9)
	    		writeDataRef(oSeries, "c:bubbleSize", 3,
	    				((GJ) dataSource).I(0, 3), writer);
	    	boolean iscylinder = oSeries.isCylinder();
	    	boolean ispyramid = oSeries.isPyramid();
	    	if (iscylinder || ispyramid)
	    	{
	    		// When a series is both a cylinder and a pyramid, it writes cone. When it is
	    		// neither, no shape element is written.
	    		String shape = iscylinder && ispyramid ? "cone" : iscylinder ? "cylinder" : "pyramid";
	    		writer.write("<c:shape val=\"" + shape + "\"></c:shape>");
	    	}	
	    	writer.write("</c:ser>");
	    }
	    
	    private void writeStrRef(String oFormula, StringWriter writer) {
			
			// The formula is placed inside c:f without going through HM.encodeXML.
			writer.write("<c:strRef>");
			writer.write("<c:f>" + oFormula + "</c:f>");
			writer.write("</c:strRef>");
		}
		
	    private void writeMarker(PC oMarker, StringWriter writer, int seriesIndex) {
			// An automatic marker writes nothing. The marker is looked up for the given series
			// index.
			PC.RWMarkerImpl rwMarker = oMarker.getRWMarker(seriesIndex);

			if (rwMarker.isAuto())
				return;
			writer.write("<c:marker>");
			writer.write("<c:symbol val=\"" + getSymbolName(rwMarker.getStyle())
					+ "\"/>");

			// Style 0 writes only symbol none, with no size or shape properties. Spacing
			// properties are written for other styles only when their format is not the default.
			if (rwMarker.getStyle() != 0) {
				writer.write("<c:size val=\"" + rwMarker.getSize() + "\"/>");
				if (!rwMarker.isDefaultFormat())
					writeSpPr(rwMarker, writer);
			}
			writer.write("</c:marker>");
		}
		
		private String getSymbolName(int symbol) {
			// Codes 3 and 10 both map to triangle, and 7 and 11 both map to dash. Codes above 11
			// return null.
			switch (symbol) {
			case 0:
				return "none";
			case 1:
				return "square";
			case 2:
				return "diamond";
			case 3:
			case 10:
				return "triangle";
			case 4:
				return "x";
			case 5:
				return "star";
			case 6:
				return "dot";
			case 7:
			case 11:
				return "dash";
			case 8:
				return "circle";
			case 9:
				return "plus";
			}
			return null;
		}
	    
	    private void writeDataPoints(QD oSeries, StringWriter writer) {
	    	// Only points with a backdrop are considered. A point without one writes no c:dPt,
	    	// even if it has an explosion or a marker.
	    	int count = oSeries.getDataPointCount();
	    	for (int i = 0; i < count; i++) {
	    		QI pt = oSeries.getDataPoint(i);
				if (pt.hasBackDrop()) {
					// A throwaway BD built from the point's fill and line style is used only to
					// test isDefaultFormat. The c:spPr below is written from the point's own
					// backdrop.
					MC oBackDrop = new BD(null, pt.getBackDropImpl().getFill(),
							pt.getBackDropImpl().getLineStyle());
					if (pt.hasExplosion() || pt.hasInvertNegative()
							|| pt.hasMarker() || !oBackDrop.isDefaultFormat()) {
						writer.write("<c:dPt>");
						writer.write("<c:idx val=\"" + i + "\"/>");
						if (pt.hasInvertNegative()) {
							writer.write("<c:invertIfNegative val=\""
									+ (pt.isInvertNegative() ? 1 : 0) + "\"/>");
						}
						if (pt.hasMarker()) {
							writeMarker(pt.getMarker(), writer, oSeries.getIndex());
						}
						if (pt.hasExplosion()) {
							writer.write("<c:explosion val=\"" + pt.getExplosion() + "\"/>");
						}
						writeSpPr(pt.getBackDropImpl(), writer);
						writer.write("</c:dPt>");
					}
				}
	    	}
	    }
	    private void writeDataLabels(QD oSeries, StringWriter writer) {
			// Labels are written when the series label style type is non-zero, or when any point
			// has its own label or style. The scan stops at the first such point.
			MI lbls = oSeries.getDataLabel();
			boolean hasLabels = lbls.getStyleImpl().m_sType != 0;
			int count = oSeries.getDataPointCount();
			if (!hasLabels) {
				for (int i = 0; i < count; i++) {
					QI pt = oSeries.getDataPointImpl(i);
					if (pt.m_dataLabel.hasLabel() || pt.m_dataLabel.hasStyle()) {
						hasLabels = true;
						break;
					}
				}
			}
			if (hasLabels) {
				writer.write("<c:dLbls>");
				for (int i = 0; i < count; i++)
					writeDataLabel(oSeries, i, writer);
				// With a series style type of 0, only the per-point c:dLbl entries show, and
				// c:delete hides the rest. Otherwise the series-level flags and any visible leader
				// lines follow.
				if (lbls.getStyleImpl().m_sType == 0)
					writeDelete(writer);
				else {
					writeLabelFlags(lbls, writer);
					if (lbls.getLeaderLines().isVisible()) {
						writer.write("<c:showLeaderLines val=\"1\"></c:showLeaderLines>");
						writeNamedLines("c:leaderLines", lbls.getLeaderLines(),
								writer);
					}
				}
				writer.write("</c:dLbls>");
			}
		}
	    private void writeNamedLines(String name, FC oLines, StringWriter writer) {
			// An invisible line writes nothing. A visible one is wrapped in the given element
			// name, with its line in c:spPr.
			if (oLines.isVisible()) {
				writer.write("<" + name + ">");
				writeSpPr(oLines.getRWLine(), writer);
				writer.write("</" + name + ">");
			}
		}
	    private void writeDataLabel(QD oSeries, int index, StringWriter writer) {
			QI pt = oSeries.getDataPointImpl(index);
			// A point writes a c:dLbl only when it has a label or a style. Layout and rich text
			// come only from an actual label, and rich text is skipped when the style uses auto
			// text.
			if (pt.m_dataLabel.hasLabel() || pt.m_dataLabel.hasStyle()) {
				writer.write("<c:dLbl>");
				writer.write("<c:idx val=\"" + index + "\"></c:idx>");
				if (pt.m_dataLabel.hasLabel()) {					
					writeLayout(pt.m_dataLabel.getLabelImpl(), writer);
					if (!pt.m_dataLabel.getStyleImpl().isAutoText())
						writeRichText(pt.m_dataLabel.getLabelImpl(), writer);
				}
				writeLabelFlags(pt.m_dataLabel, writer);
				writer.write("</c:dLbl>");
			}
		}
	    private void writeLabelFlags(MI oLabels, StringWriter writer) {
			// The number format and text properties come only from a label. Position, flags and
			// separator follow in that order.
			if (oLabels.hasLabel()) {
				writeNumFmt(oLabels.getLabelImpl(), writer);
				writeTxPr(oLabels.getLabelImpl(), writer);
			}
			short pos = oLabels.getStyleImpl().getPosition();
			if (pos != 0) {
				// A non-zero position must be between 1 and 9 to index positionNames. For example,
				// position 3 writes ctr.
				writer.write("<c:dLblPos val=\"" + positionNames[pos - 1] + "\"/>");
			}
			if (oLabels.hasLabel() || oLabels.hasStyle()) {
				// The type is a bit set: 4 shows the value, 2 the category, 1 the series name, 8
				// the percent and 16 the bubble size. For example, type 10 (8 + 2) writes
				// showCatName and showPercent.
				short type = oLabels.getStyleImpl().m_sType;
				if ((type & 4) != 0)
					writer.write("<c:showVal val=\"1\"></c:showVal>");
				if ((type & 2) != 0)
					writer.write("<c:showCatName val=\"1\"></c:showCatName>");
				if ((type & 1) != 0)
					writer.write("<c:showSerName val=\"1\"></c:showSerName>");
				if ((type & 8) != 0)
					writer.write("<c:showPercent val=\"1\"></c:showPercent>");
				if ((type & 0x10) != 0)
					writer.write("<c:showBubbleSize val=\"1\"></c:showBubbleSize>");
				String separator = oLabels.getStyleImpl().m_separator;
				if (separator != null) {
					boolean isdefault;
					// The default separator is a newline for type 10 and a comma for any other
					// type. Only a non-default, non-null separator is written.
					if (type == 10)
						isdefault = "\n".equals(separator);
					else
						isdefault = ",".equals(separator);
					if (!isdefault)
						writer.write("<c:separator>" + HM.encodeXML(separator) + "</c:separator>");
				}
			}
		}
	    private void writeNumFmt(MZ oLabel, StringWriter writer){
	    	// A default value format writes nothing. Otherwise the format is turned into text
	    	// using the label group's locale and written with its linked flag, as 1 or 0.
	    	if (!oLabel.isDefaultValueFormat()) {
	   		 writer.write("<c:numFmt ");
			 LS format = oLabel.m_valueFormat;
			 R_2 out = new R_2();
			 IC group = oLabel.getGroup();
			 format.unparse(group, group.getBasicLocaleInfo(), out);
			 writer.write("formatCode=\"" + HM.encodeXML(out.toString()) + "\" ");
			 writer.write("sourceLinked=\"" + (oLabel.m_bValueFormatLinked ? "1" : "0") + "\"");
		     writer.write("/>");  
	    }
	    }
		private void writeDelete(StringWriter writer) {
			writer.write("<c:delete val=\"1\"/>");
		}
	    
	    private void writeAxIds(RB oGroup, StringWriter writer)
        {
        	// Each group refers to its X and Y axes by id, and to the Z axis only in 3-D. The ids
        	// match the ones writeAxis emits for the same axes.
        	C_2  axes = oGroup.getAxes();
        	writer.write("<c:axId val=\"" + getAxId(axes, AXIS_X ) + "\"/>");
			writer.write("<c:axId val=\"" + getAxId(axes, AXIS_Y) + "\"/>");
        	
            if (oGroup.do3Dimensional())
            	writer.write("<c:axId val=\"" + getAxId(axes, AXIS_Z) + "\"/>");            
}	
		/*
		  Axis ids need to be unique, so hash codes are used.
		 */
		private int getAxId(C_2 axes, int which) {
            switch (which)
            {
                case AXIS_X:
                    // A secondary X axis always gets id 1. writeAxis writes c:delete for id 1, so
                    // that axis is always written as deleted.
                    return axes.isPrimary() ? axes.getXAxisImpl().hashCode() : 1; // must be different
                case AXIS_Y:
                    return axes.getYAxisImpl().hashCode();
                case AXIS_Z:
                    return axes.getZAxisImpl().hashCode();
            }
            // A selector other than the three axis constants gives -1.
            return -1;
        
		}

	/*
	 * Trend lines
	*/
	private String getTrendlineType(int type) {
		// Code -1 is linear, and codes 0 to 4 map to poly, exp, log, power and movingAvg. Any
		// other code gives an empty string.
		switch (type) {
		case -1:
			return "linear";
		case 0:
			return "poly";
		case 1:
			return "exp";
		case 2:
			return "log";
		case 3:
			return "power";
		case 4:
			return "movingAvg";
		}
		return "";
	}

	private void writeTrendline(AF oLine, StringWriter writer) {
		// The trendline name goes through HM.encodeXML. The order element is written only for poly
		// (type 0), and the period only for movingAvg (type 4).
		writer.write("<c:trendline>");
		writer.write("<c:name>" + HM.encodeXML(oLine.getName()) + "</c:name>");
		writeSpPr(oLine.getRWLine(), writer);
		short type = oLine.getType();
		writer.write("<c:trendlineType val=\"" + getTrendlineType(type) + "\"/>");
		switch (type) {
		case 0:
			writer.write("<c:order val=\"" + oLine.getOrder() + "\"/>");
			break;
		case 4:
			writer.write("<c:period val=\"" + oLine.getPeriod() + "\"/>");
		}
		double forecast = oLine.getForecastForward();
		// Forward and backward forecasts are each written only when non-zero.
		if (forecast != 0.0) {
			writer.write("<c:forward val=\"" + forecast + "\"/>");
		}
		forecast = oLine.getForecastBackward();
		if (forecast != 0.0)
			writer.write("<c:backward val=\"" + forecast + "\"/>");
		// An explicit intercept is written only for exp, linear and poly trendlines, and only when
		// the intercept is not automatic.
		if ((type == 1 || type == -1 || type == 0)
				&& !oLine.isAutoIntercept())
			writer.write("<c:intercept val=\"" + oLine.getIntercept() + "\"/>");
		if (oLine.isDisplayRSquared())
			writer.write("<c:dispRSqr val=\"1\"/>");
		if (oLine.isDisplayEquation())
			writer.write("<c:dispEq val=\"1\"/>");
		writer.write("</c:trendline>");
	}

	/*
	 * Error bars
	*/
	private String getErrValType(int val_type)
	{
		switch (val_type)
		{
		case 1 : return "percentage";
		case 2 : return "fixedVal";
		case 3: return "stdDev";
		}
		return null;
	}
	private void writeErrBars(CZ low, CZ high, String dir, StringWriter writer)
	{	
		 // Nothing is written when neither bar set is visible. Only the first visible: plus. Only
		 // the second: minus. Both: both.
		 boolean lowVisible = low.isVisible();
		 boolean highVisible = high.isVisible();
		 if ((!lowVisible) && (!highVisible))
			 return;
		 writer.write("<c:errBars>");
		 writer.write("<c:errDir val=\"" + dir + "\"></c:errDir>");
		 writer.write("<c:errBarType val=\"" + ((lowVisible && highVisible) ? "both" : ((lowVisible ? "plus" : "minus"))) + "\"></c:errBarType>");
		 // The value type, the end cap and the value come from the first set when it is visible,
		 // and from the second otherwise. The line properties follow the same choice.
		 CZ bars = lowVisible ? low : high;
		 writer.write("<c:errValType val=\"" + getErrValType(bars.getSource()) + "\"></c:errValType>");
		 if (!bars.isTeeTop())
			 writer.write("<c:noEndCap val=\"1\"></c:noEndCap>");
		 writer.write("<c:val val=\"" + bars.getValue() + "\"></c:val>");	
		  
		  if (lowVisible)
			  writeSpPr(low.getRWLine(), writer);
		  else
			  writeSpPr(high.getRWLine(), writer);
		  
		  writer.write("</c:errBars>");
		 }
		 
    private void writeDataRef(QD oSeries, String name, int type, String formatName, StringWriter writer)
	    {
	    	
	    	// A literal value array takes precedence. When none exists, the formula is written as
	    	// a multi-level, string or numeric reference. When the formula is null, nothing is
	    	// written for this element.
	    	int index = oSeries.getIndex();
	    	
			if (writeLiteral(oSeries, name, index, type, formatName, writer))
				return;
			String oRef = ((GJ) dataSource).B(index).I(type).I(true);
			if (oRef != null) {
				writer.write("<" + name + ">");

				if (((GJ) dataSource).isMultiLevelFormula(index, type))
					writeMultiLvlStrRef(oRef, writer);
				else {
					// The format name text selects a string reference. Any other name selects a
					// numeric reference with an empty c:numCache.
					if (formatName.equalsIgnoreCase("text"))
						writeStrRef(oRef, writer);
					else
						writeNumRef(oRef, writer);
				}
				
				writer.write("</" + name + ">");
			}
		}
	    
		private void writeMultiLvlStrRef(String oFormula, StringWriter writer) {
			writer.write("<c:multiLvlStrRef>");
			writer.write("<c:f>" + oFormula + "</c:f>");
			writer.write("</c:multiLvlStrRef>");
		}

		private void writeNumRef(String oFormula, StringWriter writer) {
			
			writer.write("<c:numRef>");
			writer.write("<c:f>" + oFormula + "</c:f>");
			writer.write("<c:numCache/>");
			writer.write("</c:numRef>");
		}
	    
	    private boolean writeLiteral(QD oSeries, String name, int index,
				int type, String formatName, StringWriter writer) {
			// Returns false, having written nothing, when the data source has no value array for
			// this series and kind. Otherwise it writes the whole literal and returns true.
			KS oValues = ((GJ) dataSource).getValueArray(index,
					type);
			if (oValues == null)
				return false;

			writer.write("<" + name + ">");
			// The format name numeric selects c:numLit. Any other name selects c:strLit.
			String literalName = formatName.equalsIgnoreCase("numeric") ? "c:numLit"
					: "c:strLit";
			writer.write("<" + literalName + ">");

			int colcount = oValues.getColCount();
			writer.write("<c:ptCount val=\"" + colcount + "\"></c:ptCount>");			

			// ptCount is the column count, but a point is written only where row 0 has a cell. For
			// example, 5 columns with 3 cells give ptCount 5 and points 0 to 2.
			for (int i = 0; i < colcount; i++) {
				if (i >= oValues.m_rows[0].length)
					continue;
									
				writer.write("<c:pt ");
				writer.write("idx=\"" + i);
				writer.write("\">");
				writer.write("<c:v>");
				HS value = oValues.m_rows[0][i];
				
				// Numeric cells write their number, and text cells write their text through
				// HM.encodeXML. Any other format name writes an empty c:v.
				if (formatName.equalsIgnoreCase("numeric"))
					writer.write(String.valueOf(value.getNumber()));
				else	
				if (formatName.equalsIgnoreCase("text")) {
					R_2 v = new R_2();
					value.getText(v, ((GJ) dataSource).getGroup());						
					writer.write(HM.encodeXML(v.toString()));
				}
				writer.write("</c:v>");
				writer.write("</c:pt>");
					}							
			
				writer.write("</" + literalName + ">");
				writer.write("</" + name + ">");

			return true;
		}
		
	    
	   private String getLegendPos(int placement) {
			// Placement codes 0 to 4 map to b, tr, t, r and l. Any other code returns null.
			switch (placement) {
			case 0:
				return "b";
			case 1:
				return "tr";
			case 2:
				return "t";
			case 3:
				return "r";
			case 4:
				return "l";
			}
			return null;
		}


	
	private void writeLegend(B.OZ oLegend, StringWriter writer) {
		// An invisible legend writes nothing. Entries come before the layout, the spPr and the
		// txPr, as c:legend requires.
		if (!oLegend.isVisible())
			return;
		
		writer.write("<c:legend>");
				
		writer.write("<c:legendPos val=\"" + getLegendPos(oLegend.getPlacement()) + "\"></c:legendPos>");
		int count = oLegend.getItemCount();
		for (int i = 0; i < count; i++) {
				
			writeLegendEntry(oLegend.getItemImpl(i), i, writer);
		}
		writeLayout(oLegend, writer);
		writeSpPr(oLegend, writer);
		writeTxPr(oLegend, writer);
		
		writer.write("</c:legend>");
	}

	private void writeLegendEntry(TZ oEntry, int which, StringWriter writer) {
		// An entry is written only when it is hidden or has its own label. A hidden entry gets
		// c:delete, and a labelled one gets c:txPr.
		if (!oEntry.isVisible() || oEntry.hasLabel()) {
			writer.write("<c:legendEntry>");			
			writer.write("<c:idx val=\"" + which + "\"></c:idx>");
			if (!oEntry.isVisible())
				writeDelete(writer);
			
			if (oEntry.hasLabel()) {
				
				writeTxPr(oEntry.getLabelImpl(), writer);
			}
			writer.write("</c:legendEntry>");
		}
	}
	
	/*
	 * Properties
	*/

		  
		  protected void writeSpPr(P_2 oShape, StringWriter writer)
		  {
		      // The P_2 and MZ overloads wrap the fill and the line style in a new BD and pass it
		      // to the MC overload.
		      writeSpPr(new BD(null, oShape.getFill(), oShape.getLineStyle()), writer);
		  }
		  
		  protected void writeSpPr(MZ label, StringWriter writer)
		  {
		      writeSpPr(new BD(null, label.getFill(), label.getLineStyle()), writer);
		  }
		  
		  protected void writeSpPr(MC oShape, StringWriter writer)
		  {
			  // c:spPr is always written, even when it has no fill, line or shadow.
			  writer.write("<c:spPr>");
			  
		      if (oShape.isFillUsed())
		    	  writeFill(oShape.getFill(), writer);
		      
		      if (oShape.isLineUsed())
		    	  writeLine(oShape.getPen(), writer);
		      
		      writeShadow(oShape, writer);
		      writer.write("</c:spPr>");	       
		      
		  }
		  
		  private void writeShadow(MC oShape, StringWriter writer) {
			  // A shadowed shape gets one fixed outer shadow in black. The distance, direction and
			  // alignment never change.
			  if (oShape.isShadow()) {
				  writer.write("<a:effectLst><a:outerShdw dist=\"35921\" dir=\"2700000\" algn=\"br\">\n" +
					  "<a:srgbClr val=\"000000\" />\n" + 
					  "</a:outerShdw>\n" + 
					  "</a:effectLst>");
			  }
		  }
		  
		  private void writeFill(P.OZ oFill, StringWriter writer)
		    {
		    	
		    	// An automatic fill writes nothing. The checks run in a fixed order, solid,
		    	// pattern, gradient and then transparent, and the first match wins.
		    	if (oFill.isAuto())
		    		return;
		    	
		    	if (oFill.isSolid())
		    		writeFillColor(oFill, writer);
		    	else if (oFill.isPattern())
		    		writePattern(oFill, writer);
		    	else if (oFill.isGradient())
		        {
		            A_2 oGrad = oFill.getGradientStops();
		            // Gradient stops are handed to a new J_2's Serialize only when they exist.
		            // Otherwise the gradient fill writes nothing.
		            if (oGrad != null)
		            	new J_2().Serialize(writer, oGrad);
		            
		        }
		    	else if(oFill.isTransparent())
                 {
                     writeNoFill(writer);
                 }
		    	
		    	
		    }
		  
		  private void writeNoFill(StringWriter writer) {
			  
			  writer.write("<a:noFill/>");
		  }
		  
		  protected void writeFillColor(P.OZ oFill, StringWriter writer) {
				
			  // A stored gradient string is written unchanged instead of a solid fill.
			  String gradientString = oFill.getGradientString();
				
				if (gradientString != null) {
					writer.write(gradientString);
					return;
				}
				writeSolidFill(oFill.getForegroundColor(), writer);
				}
			
		  
		protected void writeSolidFill(int color, StringWriter writer) {
			// The color is an index resolved through getHexColor. For that reason, SerializeChart
			// must already have set currentChart.
			writer.write("<a:solidFill>");
			writer.write("<a:srgbClr val=\"" + getHexColor(color) + "\"/>");
			writer.write("</a:solidFill>");
		}
		
		private void writeColorElement(String name, int color, StringWriter writer) {
			writer.write("<" + name + ">");
			writer.write("<a:srgbClr val=\"" + getHexColor(color) + "\"/>");
			writer.write("</" + name + ">");
		}
	    
	    private String getHexColor(int color) {
	    	// The color index goes through the current chart's palette. The RGB value is then
	    	// appended as 6 hex digits.
	    	int rgb = currentChart.getPalette().getRGB(color);
	    	R_2 oString = new R_2();
	    	oString.appendHex(rgb, 6);
	    	return oString.toString();
		}
	    
		private void writePattern(P.OZ oFill, StringWriter writer) {
			// The pattern name comes from getPatternName. The foreground and background colors
			// follow as a:fgClr and a:bgClr.
			writer.write("<a:pattFill prst=\"");			
			writer.write(getPatternName(oFill.getPattern()) + "\">");
			writeColorElement("a:fgClr", oFill.getForegroundColor(), writer);
			writeColorElement("a:bgClr", oFill.getBackgroundColor(), writer);			
			writer.write("</a:pattFill>");
		}
		
		private String getPatternName(int pattern) {
			// Codes 0 to 47 map to preset pattern names. Any other code returns null.
			switch (pattern) {
			case 0:
				return "pct5";
			case 1:
				return "pct50";
			case 2:
				return "ltDnDiag";
			case 3:
				return "vert";
			case 4:
				return "dashDnDiag";
			case 5:
				return "zigZag";
			case 6:
				return "divot";
			case 7:
				return "smGrid";
			case 8:
				return "pct10";
			case 9:
				return "pct60";
			case 10:
				return "ltUpDiag";
			case 11:
				return "horz";
			case 12:
				return "dashUpDiag";
			case 13:
				return "wave";
			case 14:
				return "dotGrid";
			case 15:
				return "lgGrid";
			case 16:
				return "pct20";
			case 17:
				return "pct70";
			case 18:
				return "dkDnDiag";
			case 19:
				return "narVert";
			case 20:
				return "dashHorz";
			case 21:
				return "diagBrick";
			case 22:
				return "dotDmnd";
			case 23:
				return "smCheck";
			case 24:
				return "pct25";
			case 25:
				return "pct75";
			case 26:
				return "dkUpDiag";
			case 27:
				return "narHorz";
			case 28:
				return "dashVert";
			case 29:
				return "horzBrick";
			case 30:
				return "shingle";
			case 31:
				return "lgCheck";
			case 32:
				return "pct30";
			case 33:
				return "pct80";
			case 34:
				return "wdDnDiag";
			case 35:
				return "dkVert";
			case 36:
				return "smConfetti";
			case 37:
				return "weave";
			case 38:
				return "trellis";
			case 39:
				return "openDmnd";
			case 40:
				return "pct40";
			case 41:
				return "pct90";
			case 42:
				return "wdUpDiag";
			case 43:
				return "dkHorz";
			case 44:
				return "lgConfetti";
			case 45:
				return "plaid";
			case 46:
				return "sphere";
			case 47:
				return "solidDmnd";
			}
			return null;
		}

		 /*
		  *	Line Formatting
		*/
		private void writeLine(PZ oPen, StringWriter writer)
		  {
			
			  // An automatic pen writes nothing. A width of 0 EMUs leaves out the w attribute.
			  if (!oPen.isAuto())
		      {
		          writer.write("<a:ln ");
				if (oPen.getWidthEMUs() != 0)
					writer.write("w=\"" + oPen.getWidthEMUs() + "\"");
				
				writer.write(">");
				
				  if (oPen.isTransparent())
					  writeNoFill(writer);
		          else
		          {
		              writeSolidFill(oPen.getColor(), writer);
		              short style = oPen.getStyle();
		              // Style 1 is solid and writes no dash element. Other styles go through
		              // getDashName.
		              if (style != 1)
		            	  writer.write("<a:prstDash val=\"" +getDashName(style) + "\"></a:prstDash>");
		          }
				  writer.write("</a:ln>");
		      }
		      
		  }
		
		private String getDashName(int style)
		{
		    // Codes 1 to 9 map to preset dash names. Any other code returns null.
		    switch (style)
		    {
		        case 1: return "solid";
		        case 2: return "dot";
		        case 3: return "sysDash";
		        case 4: return "dash";
		        case 5: return "dashDot";
		        case 6: return "lgDash";
		        case 7: return "lgDashDot";
		        case 8: return "lgDashDotDot";
		        case 9: return "sysDashDotDot";
		    }
		    return null;
		}
		 
		/*
		 * 	Axes
		*/		  
		private void writeAxes(C_2 oAxes, StringWriter writer) {
			
			try
	        {

				// A primary set writes X crossing Y, Y crossing X, and then Z crossing Y when the
				// set uses a Z axis. A secondary set writes Y then X, with no Z. A KF from
				// writeAxis is caught and printed.
				if (oAxes.isPrimary()) {
				writeAxis(oAxes, AXIS_X, AXIS_Y, writer);
				writeAxis(oAxes, AXIS_Y, AXIS_X, writer);
				if (oAxes.usesZAxis())
					writeAxis(oAxes, AXIS_Z, AXIS_Y, writer);
	        }
	        else
	        {
	        	writeAxis(oAxes, AXIS_Y, AXIS_X, writer);
				writeAxis(oAxes, AXIS_X, AXIS_Y, writer);
	        }
			}
			catch(KF e)
			{
				e.printStackTrace();
			}
		}

				
		private void writeAxis(C_2 axes, int which, int crossAxis, StringWriter writer) throws KF
		{
			// which is the axis, crossAxis is the axis it intersects with
			D_2 axis = which == AXIS_Y ? axes.getYAxisImpl() : which == AXIS_Z ? axes.getZAxisImpl() : axes.getXAxisImpl();
			// A cross axis other than Y resolves to the X axis, so a Z axis is never used as the
			// crossing axis.
			D_2 crossingAxis = crossAxis == AXIS_Y ? axes.getYAxisImpl() : axes.getXAxisImpl();
	        KD scale = axis.getScale();
			short scalingType = scale.getType();		    
			String type;
	      
		    
			// Scale type 1 gives c:valAx, 2 gives c:dateAx and 3 gives c:serAx. Any other type
			// gives c:catAx.
			switch (scalingType) {
			case 1:
				type = "c:valAx";
				break;
			case 2:
				type = "c:dateAx";
				break;
			case 3:
				type = "c:serAx";
				break;
			default:
				type = "c:catAx";
				break;
			}
			
			writer.write("<" + type + ">"); // value catagory series date
				int axid = getAxId(axes, which);
				writer.write("<c:axId val=\"" + axid + "\"/>");
				writer.write("<c:scaling>");
				// Category and series scales write only their orientation, value scales add log
				// base and bounds, and time scales add bounds. A scale type other than 0 to 3
				// leaves c:scaling empty.
				switch (scalingType) {
				case 0:
				case 3:
					writeOrientation(scale, writer);
					break;
				case 1:
					writeValueScaling(axis.getValueScaleImpl(), writer);
					break;
				case 2:
					writeTimeScaling(axis.getTimeScaleImpl(), writer);
					break;
				}						
				writer.write("</c:scaling>");
				// An axis is deleted when it is hidden or carries id 1, which is the secondary X
				// axis.
				if (axid == 1 || !axis.isVisible())
					writeDelete(writer);
									
				writer.write("<c:axPos val=\"" + getAxPos(axes, which) + "\"/>");
							
				writeNamedLines("c:majorGridlines", axis.getMajorGrid(), writer);
				writeNamedLines("c:minorGridlines", axis.getMinorGrid(), writer);
			
				writeTitle(axis.getTitle(), writer);
				writeNumFmt(axis.getLabels(), writer);	
					// Tick marks are written only when their style is not the default. The label
					// position is always written.
					if (!(axis.getMajorTick().isDefaultStyle())) {
						writer.write("<c:majorTickMark val=\"" + getTickMark(axis.getMajorTick().getStyle()) + "\"/>");
					}
				
				
					if (!(axis.getMinorTick().isDefaultStyle())) {
					writer.write("<c:minorTickMark val=\"" + getTickMark(axis.getMinorTick().getStyle()) + "\"/>");
				}
						
				writer.write("<c:tickLblPos val=\"" + getTickLblPos(axis.getMajorTick().getLabelPosition()) + "\"/>");
				writeSpPr(axis.getRWLine(), writer);
				writeTxPr(axis.getLabels(), writer);

				
				// The cross-axis id is computed by the same getAxId, so it matches the id of the
				// crossing axis written elsewhere in this set.
				writer.write("<c:crossAx val=\"" + getAxId(axes, crossAxis) + "\"/>");
				
				writeCrosses(crossingAxis, axes.isPrimary(), writer);
				// Value axes write major and minor units only when they are not automatic.
				if (scalingType == 1) {
					B.NF value = axis.getValueScaleImpl();
	
					if (!value.isAutoMajorUnit())
						writer.write("<c:majorUnit val=\"" + value.getMajorUnit() + "\"/>");
					if (!value.isAutoMinorUnit())
						writer.write("<c:minorUnit val=\"" + value.getMinorUnit() + "\"/>");
					// Display unit 0 writes nothing, and -1 writes a custom unit with
					// displayUnitValue. Any other code goes through getBuiltInUnit.
					if (value.displayUnit != 0) {
						if (value.displayUnit == -1) {
							writer.write("<c:dispUnits><c:custUnit val=\"" + value.displayUnitValue
								+ "\" /></c:dispUnits>");
								
						}
						else {
							String unit = getBuiltInUnit(value.displayUnit);
							writer.write("<c:dispUnits><c:builtInUnit val=\"" + unit + "\" /></c:dispUnits>");							
						}
					}
				}
		
				else {
					// A series axis has no auto element.
					if (scalingType != 3)
						writer.write("<c:auto val=\"1\"/>");
					// Only category axes write a label offset, and only when the offset is not -1.
					if (scalingType == 0) {
						int offset = axis.getSeriesScale().getOffset();
						if (offset != -1)
							writer.write("<c:lblOffset val=\"" + offset + "\"/>");									
					}    
					if (scalingType == 2) {
						FF time = axis.getTimeScaleImpl();
						if (!time.isAutoMajorUnit()) {
							writer.write("<c:majorUnit val=\"" + time.getMajorUnitInterval() + "\"></c:majorUnit>");
							writer.write("<c:majorTimeUnit val=\"" + getTimeUnit(time.getMajorUnitType()) + "\"></c:majorTimeUnit>");
						}
					} else
					if (scalingType == 0 || scalingType == 3) {
						// Category and series axes always write both skip values, as returned by
						// the series scale.
						UD seriesScale = axis.getSeriesScale();
						writer.write("<c:tickLblSkip val=\"" + seriesScale.getTickLabelFrequency() + "\"/>");
						writer.write("<c:tickMarkSkip val=\"" + seriesScale.getTickFrequency() + "\"/>");
					}
				}
	
				writer.write("</" + type + ">");
	    	
	}	
		
		private String getBuiltInUnit(int unit) {
			// Codes 1 to 9 map to built-in unit names, from hundreds to trillions. Any other code
			// returns null.
			switch (unit) {
			case 1:
				return "hundreds";
			case 2:
				return "thousands";
			case 3:
				return "tenThousands";
			case 4:
				return "hundredThousands";
			case 5:
				return "millions";
			case 6:
				return "tenMillions";
			case 7:
				return "hundredMillions";
			case 8:
				return "billions";
			case 9:
				return "trillions";
			}
			return null;
		}

		private String getTimeUnit(int type) {
			// Codes 0 to 4 map to days, 5 and 6 to months, and 7 to years. Any other code returns
			// null.
			switch (type) {
			case 0:
			case 1:
			case 2:
			case 3:
			case 4:
				return "days";
			case 5:
			case 6:
				return "months";
			case 7:
				return "years";
			default:
				return null;
			}
		}

		private void writeOrientation(KD oScale, StringWriter writer) {
			
			// isReverseOrder() picks maxMin, and any other case picks minMax.
			writer.write("<c:orientation val=\"" + (oScale.isReverseOrder() ? "maxMin" : "minMax") + "\"" + "/>");
		}

		private void writeValueScaling(B.NF scale, StringWriter writer) {
			try {
				// The order of log base, orientation, max and min matches c:scaling. A logarithmic
				// scale always uses base 10. Each bound is written only when it is not automatic.
				if (scale.isLogarithmic()) {
					writer.write("<c:logBase val=\"10\"/>");
					}
					writeOrientation(scale, writer);
					if (!scale.isAutoMaximum())
						writer.write("<c:max val=\"" + scale.getMaximum() + "\"" + "/>");
					
					if (!scale.isAutoMinimum())						
						writer.write("<c:min val=\"" + scale.getMinimum() + "\"" + "/>");
					
			} catch (KF e) {
				e.printStackTrace();
			}
		}

		private void writeTimeScaling(FF scale, StringWriter writer) {
			
				try {
					// Orientation is written first, then max and min, each only when it is not
					// automatic. A KF is printed, and whatever was written before it stays in the
					// writer.
					writeOrientation(scale, writer);
					if (!scale.isAutoMaximum())
						
						writer.write("<c:max val=\"" + scale.getMaximum() + "\"></c:max>");
					if (!scale.isAutoMinimum())						
						writer.write("<c:min val=\"" + scale.getMinimum() + "\"></c:min>");
				} catch (KF e) {
					e.printStackTrace();
				}
		}

		private String getTickLblPos(int position) {
			// Codes 0 to 3 map to none, low, high and nextTo. Any other code returns null.
			switch (position) {
			case 0:
				return "none";
			case 1:
				return "low";
			case 2:
				return "high";
			case 3:
				return "nextTo";
			}
			return null;
		}

		private String getTickMark(int style) {
			// Codes 0 to 3 map to none, in, out and cross. Any other code returns null.
			switch (style) {
			case 0:
				return "none";
			case 1:
				return "in";
			case 2:
				return "out";
			case 3:
				return "cross";

			}
			return null;
		}

		private String getAxPos(C_2 oAxes, int which) {
			// A Y axis goes left or right when vertical and bottom or top otherwise, on the
			// primary and secondary set respectively. An X or Z axis goes left when the X axis is
			// vertical and bottom otherwise.
			if (which == AXIS_Y) {
				boolean isprimary = oAxes.isPrimary();
				return oAxes.getYAxisImpl().isVertical() ? (isprimary ? "l" : "r")
						: (isprimary ? "b" : "t");
			}
			return oAxes.getXAxisImpl().isVertical() ? "l" : "b";
		}
		
		private void writeCrosses(D_2 axis, boolean primary, StringWriter writer) throws KF {
			KD scale = axis.getScale();
			String crosses = getCrossesName(scale);
			// An axis of type 0 in a secondary set always crosses at max. Otherwise a named
			// crossing is used when one applies, and the intersection value is written as
			// c:crossesAt when none does.
			if (axis.getType() == AXIS_X - 1 && !primary)
				writer.write("<c:crosses val=\"max\"></c:crosses>");
			else if (crosses != null) {
				writer.write("<c:crosses val=\"" + crosses + "\"></c:crosses>");
			}
			else {// ValueScale
				
				writer.write("<c:crossesAt val=\"" + scale.getIntersection() + "\"></c:crossesAt>");
				
			}
			// c:crossBetween is written only for category scales (type 0).
			if (scale.getType() == 0) {
				X_2 cat = axis.getCategoryScaleImpl();
				writer.write("<c:crossBetween val=\"" + (cat.isCrossBetween() ? "between" : "midCat") + "\"></c:crossBetween>");
			}
		}

		private String getCrossesName(KD scale) {
				
			
			// The checks run in the order max, min and auto zero, and the first flag set wins.
			// null means the crossing is an explicit value.
			if (scale.isCrossMax())
		        return "max";
		    else if (scale.m_bCrossMin)
		        return "min";
		    else if (scale.m_bAutoIntersection)
		    	return "autoZero";
		    else
		    	return null;
		}
		
		/*
		 * Text Nodes 
		 */
		
		private void writeRichText(MZ oLabel, StringWriter writer) {
			// Rich text wraps the text body in c:tx and c:rich. writeTxPr wraps the same body
			// directly in c:txPr.
			writer.write("<c:tx>");
			writer.write("<c:rich>");
			writeTextContainer(oLabel, writer);
			writer.write("</c:rich>");
			writer.write("</c:tx>");
			}
			
			private void writeTxPr(MZ oLabel, StringWriter writer) {
				writer.write("<c:txPr>");
				writeTextContainer(oLabel, writer);
				writer.write("</c:txPr>");
				}					
			
		 private void writeTextContainer(MZ oLabel, StringWriter writer)
	        {
	                // A new MK is created for every text body. It receives the stored book and
	                // this instance.
	                MK textWriter = new MK(book, this);
	                textWriter.writeTextContainer(oLabel, writer);	                	               
	        }
		 
	 /*
		 * Grouping
		*/
		private void writeGrouping(RB oGroup, StringWriter writer) {
			String grouping;
			// Unlike writeBarChart, there is no clustered case, so an unstacked group always
			// writes standard.
			if (oGroup.isStacked())
				grouping = oGroup.isPercent() ? "percentStacked" : "stacked";

			else
				grouping = "standard";

			writer.write("<c:grouping val=\"" + grouping + "\"/>");
			
		}
		/*
		 *  View 3D
		*/
		private void writeView3D(BF oView, StringWriter writer) {
			
			// Values equal to their defaults are left out: elevation 15, height ratio 100 and
			// rotation 20.
			writer.write("<c:view3D>");
		
			boolean perspective = oView.doUsePerspective();
			
			int value = oView.getElevation();
			if (value != 15)
				writer.write("<c:rotX val=\"" + value  + "\"></c:rotX>");
			
			value = oView.getHeightRatio();
			if (value != 100)
				writer.write("<c:hPercent val=\"" + value  + "\"></c:hPercent>");
			value = oView.getRotation();
			if (value != 20)
				writer.write("<c:rotY val=\"" + value  + "\"></c:rotY>");
			value = oView.getDepthRatio();
			// The depth ratio is always written when perspective is off. With perspective on, it
			// is written only when it is not 100.
			if (!perspective || value != 100)
				writer.write("<c:depthPercent val=\"" + value  + "\"></c:depthPercent>");
		
			// When doUsePerspective() is true, the distance is written as perspective; when false,
			// right-angle axes are written.
			if (!perspective)
				writer.write("<c:rAngAx val=\"1\"></c:rAngAx>");
				else {				
					writer.write("<c:perspective val=\"" + oView.getDistance()  + "\"></c:perspective>");			
				}
		writer.write("</c:view3D>");
		}
	
		/*
		 * Up Down bars
		*/
			private void writeUpDownBars(RB oGroup, StringWriter writer) {
				// Up-down bars are skipped for 3-D groups and when hidden. The gap width is fixed
				// at 150.
				if (oGroup.do3Dimensional() || !oGroup.isUpDownBarsVisible())
					return;
				writer.write("<c:upDownBars>");
				writer.write("<c:gapWidth val=\"150\"></c:gapWidth>");
				writeUpBars(oGroup, writer);
				writeDownBars(oGroup, writer);	
				writer.write("</c:upDownBars>");
				
			}
			private void writeUpBars(RB oGroup, StringWriter writer) {
				// This is reached only through writeUpDownBars, which has already checked
				// visibility. A call with hidden bars throws AssertionError, and writeDownBars
				// does the same.
				if (oGroup.isUpDownBarsVisible()) {
					
					writer.write("<c:upBars>");
					writeSpPr(oGroup.getStockUpBars(), writer);
					writer.write("</c:upBars>");
				} else
				throw new AssertionError();
			}

			private void writeDownBars(RB oGroup, StringWriter writer) {
				if (oGroup.isUpDownBarsVisible()) {
					writer.write("<c:downBars>");
					writeSpPr(oGroup.getStockDownBars(), writer);
					writer.write("</c:downBars>");
				} else
				throw new AssertionError();
			}
		}
