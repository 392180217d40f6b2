/*
 * Draws a production throughput chart as a Swing panel using JFreeChart. The top plot shows
 * cumulative units as a step line, target (TE) lines and work-order markers; under it are a shift
 * bar strip and a level bar strip, all sharing one date axis. Callers set the date range and
 * level, then call loadChart. loadChart fills the three dataset fields, lets createChart build the
 * plots around them, and wraps the chart in a ChartPanel inside the scroll pane. While the
 * production dataset is built, markers go onto unitsPlot and TE series go into temDataset, so
 * those fields are shared between dataset building and plot building.
 */
package com.peldato.mes.dashboard.view;

import com.peldato.gui.layout.GuiGridBagPanel;
import com.peldato.mes.core.workorder.domain.ProductionTimeData;
import com.peldato.mes.dashboard.presentation.model.DashboardShiftDataSeries;
import com.peldato.mes.dashboard.presentation.model.DashboardStackTimeData;
import com.peldato.mes.dashboard.presentation.model.DashboardStackTimeDataSeries;
import com.peldato.resource.ResourcePool;
import com.peldato.util.logging.LogHandler;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Dimension;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.ResourceBundle;
import java.util.Set;

import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;

import org.jfree.chart.ChartPanel;
import org.jfree.chart.JFreeChart;
import org.jfree.chart.axis.AxisLocation;
import org.jfree.chart.axis.DateAxis;
import org.jfree.chart.axis.NumberAxis;
import org.jfree.chart.axis.ValueAxis;
import org.jfree.chart.labels.ItemLabelAnchor;
import org.jfree.chart.labels.ItemLabelPosition;
import org.jfree.chart.labels.XYItemLabelGenerator;
import org.jfree.chart.labels.XYToolTipGenerator;
import org.jfree.chart.plot.CombinedDomainXYPlot;
import org.jfree.chart.plot.ValueMarker;
import org.jfree.chart.plot.XYPlot;
import org.jfree.chart.renderer.xy.StandardXYBarPainter;
import org.jfree.chart.renderer.xy.XYBarRenderer;
import org.jfree.chart.renderer.xy.XYLineAndShapeRenderer;
import org.jfree.chart.renderer.xy.XYStepRenderer;
import org.jfree.chart.title.TextTitle;
import org.jfree.data.general.DatasetGroup;
import org.jfree.data.time.Millisecond;
import org.jfree.data.time.Second;
import org.jfree.data.time.TimePeriodValue;
import org.jfree.data.time.TimePeriodValues;
import org.jfree.data.time.TimePeriodValuesCollection;
import org.jfree.data.time.TimeSeries;
import org.jfree.data.time.TimeSeriesCollection;
import org.jfree.data.xy.XYDataset;
import org.jfree.ui.Layer;
import org.jfree.ui.RectangleAnchor;
import org.jfree.ui.RectangleInsets;
import org.jfree.ui.TextAnchor;

@SuppressWarnings("deprecation")
public class DashboardThroughputChart extends GuiGridBagPanel {

	private static final long serialVersionUID = -5096413503459024954L;
	
	/**
	 * A single static formatter, shared by every instance, formats the domain axis ticks and the
	 * subtitle range.
	 */
	public static SimpleDateFormat smd = new SimpleDateFormat( "dd.MM.yyyy HH:mm:ss" );
	
	private GuiGridBagPanel valuePanel;
	private JScrollPane scrollPane;
	/**
	 * Preferred size given to each ChartPanel that loadChart creates.
	 */
	private int chartWidth = 600;
	private int chartHeight = 300;
	/**
	 * Epoch milliseconds. They bound the axis range, end the last TE line and place the final
	 * point of the units series.
	 */
	private long aFromDate;
	private long aToDate;
	private DashboardStackTimeData.LEVEL level;
	/**
	 * Colour of the TE lines; setTeRenderer falls back to yellow while this is null.
	 */
	private Color targetColor;
	private XYDataset prodTimeDataset;
	private XYDataset levelDataset;
	private XYDataset shiftDataset;
	private XYDataset temDataset;
	private XYPlot unitsPlot;
	private ShiftToolTipGenerator shiftToolTipGenerator = new ShiftToolTipGenerator();
	private ShiftLabelItemGenerator shiftLabelItemGenerator = new ShiftLabelItemGenerator();
	private LevelToolTipGenerator levelGen = new LevelToolTipGenerator();
	/**
	 * Counter that alternates marker label anchors. It is never reset, so the alternation carries
	 * over from one load to the next.
	 */
	private int iTextAnchor = 0;
	
	
	
    
    public DashboardThroughputChart() {
       super(1);
       init();
    }
    
    private void init() {
    	add(getScrollPane(), weight(1,1));
    }
    
    public void setFromDate(long fromDate) {
    	this.aFromDate = fromDate;
    }
    
    public void setToDate(long toDate) {
    	this.aToDate = toDate;
    }
    
    public void setLevel(DashboardStackTimeData.LEVEL aLevel) {
    	this.level = aLevel;
    }
    
	/**
	 * The from date, to date and level must be set first, because the dataset builders and plot
	 * getters read them. Exceptions from the builders reach the caller.
	 */
	public void loadChart(List<ProductionTimeData> prodTimeList, DashboardStackTimeDataSeries stackTimeSeries, List<DashboardShiftDataSeries> shiftData) throws Exception {
    	
    	LogHandler.debug("DashboardThroughputChart.loadChart()");

    	// The three datasets must exist before createChart builds the plots that read them.
    	// createProductionTimeDataset also adds work-order markers and TE lines as it goes, so it
    	// needs prodTimeDataset and temDataset assigned first.
    	// The units plot is rebuilt for each load, so it binds the new datasets and markers.
    	unitsPlot = null;
    	createProductionTimeDataset(prodTimeList);
    	createShiftDataset(shiftData);
    	createLevelDataset(stackTimeSeries);
    
    	JFreeChart chart = createChart(stackTimeSeries);
    	
    	ChartPanel chartPanel;
		// The popup menu override reloads JFreeChart's localization bundle into the inherited
		// field just before the menu is built, so menu texts follow the default locale current at
		// that moment.
		chartPanel = new ChartPanel(chart) {
			private static final long serialVersionUID = 4511101113690561310L;

			@Override
			protected JPopupMenu createPopupMenu(boolean properties,
					boolean copy, boolean save, boolean print) {
				localizationResources =
	                ResourceBundle.getBundle("org.jfree.chart.LocalizationBundle");
				
	            return super.createPopupMenu(properties, copy, save, print);
				
		    }
		};

		chartPanel.setPreferredSize(new Dimension(chartWidth, chartHeight));
    	
		// Each load adds another ChartPanel to the value panel; earlier charts stay until
		// clearData removes them.
		getValuePanel().add(chartPanel, weight(1,1));
		
		scrollPane.setViewportView(getValuePanel());
    }

	/**
	 * Builds the combined chart from the dataset fields that loadChart has just filled.
	 */
	private JFreeChart createChart(DashboardStackTimeDataSeries stackTimeSeries) throws Exception {
		
		DateAxis axis = new DateAxis();
		axis.setDateFormatOverride(smd);
		axis.setRange(new Date(aFromDate), new Date(aToDate));
		
		// unitsPlot already exists if a work-order marker was drawn. With a null or empty list it
		// is created here, before setTeRenderer reads it.
		getUnitsPlot();
		XYPlot shiftPlot = getShiftPlot();
		XYPlot levelPlot = getLevelPlot();
		
		// The renderers are configured only after the plots exist, because each loop reads the
		// series count of the plot's dataset.
		setShiftRenderer(shiftPlot);
        setLevelRenderer(levelPlot, stackTimeSeries);
        setTeRenderer();
		
		CombinedDomainXYPlot combinedPlot = new CombinedDomainXYPlot(axis);
		combinedPlot.setDomainAxisLocation(1, AxisLocation.TOP_OR_RIGHT);
		// The weights 20, 1 and 2 split the height, so the units plot gets 20/23 of it and the
		// shift and level strips get 1/23 and 2/23.
		combinedPlot.add(this.unitsPlot, 20);
		combinedPlot.add(shiftPlot, 1);
		combinedPlot.add(levelPlot, 2);
        
        String subTitle = "(" + smd.format(new Date(aFromDate)) + " - " + smd.format(new Date(aToDate)) + ")";
        
		// Empty title and no legend; only the date-range subtitle is shown.
		JFreeChart aChart = new JFreeChart("", null, combinedPlot, false);
		aChart.addSubtitle(new TextTitle(subTitle));
		aChart.fireChartChanged();

		return aChart;
	}
	
	/**
	 * Each shift is stored with value 1.0, so bars on a 0..1 axis fill the strip from bottom to
	 * top. Hidden ticks leave only the rotated label.
	 */
	public XYPlot getShiftPlot() throws Exception  {
		
        XYBarRenderer renderer = new XYBarRenderer();
        renderer.setShadowVisible(false);
        renderer.setBarPainter(new StandardXYBarPainter());
        
        ValueAxis axis = new NumberAxis();
        axis.setLabel(ResourcePool.getInstance().getString(78007));
        axis.setLabelAngle(Math.PI / 2.0);
        axis.setRange(0,1);
        axis.setTickLabelsVisible(false);
        axis.setTickMarksVisible(false);
        
        XYPlot shiftPlot = new XYPlot(shiftDataset, null, axis, renderer);

        return shiftPlot;
	}
	
	@SuppressWarnings("serial")
	public class ShiftLabelItemGenerator implements XYItemLabelGenerator {
		
		public String generateLabel(XYDataset xyDataset, int seriesIndex, int itemIndex) {
			TimePeriodValuesCollection dataset;
			TimePeriodValues values;
			TimePeriodValue val;
			DashboardShiftDataSeries result = null;
			
			try {
				dataset = (TimePeriodValuesCollection)xyDataset;
				values = dataset.getSeries(seriesIndex);
				val = values.getDataItem(itemIndex);
				result = (DashboardShiftDataSeries)val.getPeriod();
			} 
			catch(Exception e) {
				// do nothing here
			}
			
			if (result != null) {
				return result.getName();
			}
			
			return "";
		}
    }
	
	/**
	 * Always leaves exactly one series in the collection, empty when shiftData is null, so
	 * setShiftRenderer's loop runs once. Each shift object is the period, and its value is 1.0.
	 */
	public void createShiftDataset(List<DashboardShiftDataSeries> shiftData) throws Exception {

		shiftDataset = new TimePeriodValuesCollection();
		
		final TimePeriodValues shift = new TimePeriodValues("Schicht");

		if (shiftData != null) {
			for (DashboardShiftDataSeries data : shiftData) {
				shift.add(data, 1.0);
			}
		}

		((TimePeriodValuesCollection)shiftDataset).addSeries(shift);

	}
	
	@SuppressWarnings("serial")
	public class ShiftToolTipGenerator implements XYToolTipGenerator {
		public String generateToolTip(XYDataset xyDataset, int seriesIndex, int itemIndex) {

			TimePeriodValuesCollection dataset;
			TimePeriodValues values;
			TimePeriodValue val;
			DashboardShiftDataSeries result = null;
			
			try {
				dataset = (TimePeriodValuesCollection)xyDataset;
				values = dataset.getSeries(seriesIndex);
				val = values.getDataItem(itemIndex);
				result = (DashboardShiftDataSeries)val.getPeriod();
			} 
			catch(Exception e) {
				// do nothing here
			}
			
			if (result != null) {
				return result.getName();
			}
			return "";

		}
    }
	
	/**
	 * Sums good, NA and scrap quantities in list order into a running total. One point is added
	 * per distinct end time. Example: t1 good 5, t1 good 3, t2 good 2 gives points t1=5 and t2=10,
	 * and then aToDate=10. An order change is a change in chargeExt or asNr.
	 */
	public void createProductionTimeDataset(List<ProductionTimeData> prodTimeList) throws Exception {

		prodTimeDataset = new TimeSeriesCollection();
		temDataset  = new TimeSeriesCollection();
		
		final TimeSeries s1 = new TimeSeries("prodTime");
        double qty = 0.0;
        List<Long> milliList = new ArrayList<Long>();
        
		// With a null list, s1 is never added to prodTimeDataset, so the point at aToDate stays
		// out of the chart and no TE line is drawn.
		if ((prodTimeList != null)) {
			double currentTeValue = 0.0;
			long currentAsNr = 0;
			String currentChargeExt = "";
			String partNo;
			Date currentEndDate = null;
			
			((TimeSeriesCollection)prodTimeDataset).addSeries(s1);
			
			for (ProductionTimeData data : prodTimeList) {
				Date endDate = data.getEndDate();
				String chargeExt = data.getChargeExt();
				partNo = data.getArtikel();
				long asNr = data.getAsNr();
				Double teValue = data.getProductionTime();
				
				if (data.getGut() != null) {
					qty += data.getGut();
				}
				if (data.getNa() != null) {
					qty += data.getNa();
				}
				if (data.getAus() != null) {
					qty += data.getAus();
				}
				
				// A repeated end time still adds to qty; that amount shows up at the next distinct
				// time.
				if (!milliList.contains(endDate.getTime())) {
					s1.add(new Millisecond(endDate), qty, false);
					milliList.add(endDate.getTime());
				}
				
				// The first record counts as a change unless its chargeExt is empty and its asNr
				// is 0.
				if (!currentChargeExt.equals(chargeExt) || currentAsNr != asNr) {
					currentChargeExt = chargeExt;
					currentAsNr = asNr;
					
					drawWorkorderMarker(chargeExt, partNo, asNr, endDate);
					
					// The first change only records a start. Each later change closes the previous
					// order's TE line at this record's end time.
					if (currentEndDate == null) {
						currentEndDate = endDate;
					}
					else {
						drawTeLine(currentEndDate, endDate, currentTeValue);
						currentEndDate = endDate;
					}
				}
				
				// Updated after the change check, so a TE line uses the production time of the
				// last record before the change.
				currentTeValue = teValue;
			}
			// Extends the last order's TE line to the end of the range.
			drawTeLine(currentEndDate,new Date(aToDate),currentTeValue);
		}
		
		// Carries the final total to aToDate, so the step line reaches the right edge.
		s1.add(new Millisecond(new Date(aToDate)), qty, false);
		
	}
	
	/**
	 * Adds a two-point series to temDataset. It starts at the units already reached at fromDate
	 * and rises at 1/teValue units per second.
	 */
	private void drawTeLine(Date fromDate, Date toDate, double teValue) {
		LogHandler.debug("drawTeLine teValue: " + teValue + ", fromDate: " + fromDate + ", toDate: " + toDate);
		TimeSeries s1;
		
		try {
			double unitsAtChargeChange = 0.0;
			
			if (prodTimeDataset != null && ((TimeSeriesCollection)prodTimeDataset).getSeriesCount() > 0) {
				TimeSeries prodTimeSeries = ((TimeSeriesCollection)prodTimeDataset).getSeries(0);
				// Looks for the exact millisecond key. fromDate is a record end time that was
				// added to series 0, so the running total is found; a missing or non-positive
				// value counts as 0.
				Number unitsAtChargeChangeNumber = prodTimeSeries.getValue(new Millisecond(fromDate)); 
				if (unitsAtChargeChangeNumber != null && unitsAtChargeChangeNumber.doubleValue() > 0) {
					unitsAtChargeChange = unitsAtChargeChangeNumber.doubleValue();
				}
			}
			
			// The key combines the TE value and the start time, so each segment gets its own
			// series.
			s1 = new TimeSeries(teValue + fromDate.toString());
			s1.add(new Second(fromDate), unitsAtChargeChange, false);
			
			// For teValue zero or below only the start point is added, so no line is drawn.
			// Example: teValue 30 over 3,600,000 ms gives 3,600,000 × (1/30/1000) = 120 units.
			if (teValue > 0) {
				long timeSpanMillis = toDate.getTime() - fromDate.getTime();
				double dTeValue = (1.0 / teValue) / 1000;
				double units = timeSpanMillis * dTeValue;
				s1.add(new Second(toDate), units + unitsAtChargeChange, false);
			}
			
			((TimeSeriesCollection)temDataset).addSeries(s1);
		}
		catch (Exception e) {
			LogHandler.error("Error drawing TE line", e);
			return;
		}
		

	}
	
	/**
	 * Adds a red vertical line to the units plot at the order's start time, labelled "chargeExt -
	 * asNr (partNo)". The call also creates unitsPlot the first time through.
	 */
	private void drawWorkorderMarker(String chargeExt, String partNo, long asNr, Date chargeTime) {
		LogHandler.debug("drawWorkorderMarker chargeExt: " + chargeExt + ", partNo: " + partNo + ", asNr: " + asNr + ", date: " + chargeTime);
		
		ValueMarker target;

		try {
			String label = chargeExt + " - " + asNr + " (" + partNo + ")";
			target = new ValueMarker(chargeTime.getTime());
			target.setLabel(label);
			target.setLabelAnchor(RectangleAnchor.LEFT);
			// Incremented before the test, so an instance's first marker gets BOTTOM_LEFT and the
			// next one TOP_LEFT.
			iTextAnchor++;
			if (iTextAnchor%2 == 0)
				target.setLabelTextAnchor(TextAnchor.TOP_LEFT);
			else
				target.setLabelTextAnchor(TextAnchor.BOTTOM_LEFT);
			target.setPaint(Color.red);
			target.setLabelOffset(new RectangleInsets(0, -5, 0, 0));
			target.setOutlineStroke(new BasicStroke());
			// The background layer draws markers behind the step and TE lines.
			getUnitsPlot().addDomainMarker(target, Layer.BACKGROUND);
		}
		catch (Exception e) {
			LogHandler.error("Error drawing workorder marker", e);
			return;
		}

	}
	
	/**
	 * The plot is built once per load and binds prodTimeDataset and temDataset as they are at that
	 * moment. loadChart discards it before each load so it is built again.
	 */
	public XYPlot getUnitsPlot()  {
		if (unitsPlot == null) {
			// Renderer 0 draws the cumulative units of prodTimeDataset as a thick blue step line
			// with shapes at each point.
			XYStepRenderer renderer = new XYStepRenderer();
		    renderer.setBaseShapesVisible(true);
		    
		    renderer.setSeriesStroke(0, new BasicStroke(3F), true);
		    renderer.setDefaultEntityRadius(6);
		    renderer.setSeriesPaint(0, Color.BLUE);
			
			NumberAxis rangeAxis;

			// Renderer 1 draws the TE series. setTeRenderer gives every series the target colour,
			// because only series 0 is configured here.
			XYLineAndShapeRenderer lsRenderer = new XYLineAndShapeRenderer();
	        lsRenderer.setSeriesLinesVisible(0, true);
	        lsRenderer.setSeriesShapesVisible(0, false);

	        rangeAxis = new NumberAxis(ResourcePool.getInstance().getString(77830));
	        
			unitsPlot =
	            new XYPlot(prodTimeDataset, null, rangeAxis, null);
			unitsPlot.setRangeAxis(rangeAxis);
			
	        unitsPlot.setRenderer(0, renderer);
	        // The dataset bound here is the temDataset object current at creation, which
	        // drawTeLine keeps adding to.
	        unitsPlot.setDataset(1, temDataset);
	        unitsPlot.setRenderer(1, lsRenderer);
	        
	        
		}
		return unitsPlot;
	}
	
	/**
	 * The axis label is the level's enum name; NOTIFICATION or a null level use resource text
	 * 78149 instead.
	 */
	public XYPlot getLevelPlot() throws Exception  {
        
        XYBarRenderer renderer = new XYBarRenderer();
        
        String levelLabel;
        if (this.level != null) {
        	levelLabel = this.level.name();
        	if (this.level.equals(DashboardStackTimeData.LEVEL.NOTIFICATION))
        		levelLabel = ResourcePool.getInstance().getString(78149);
         }
        else
        	levelLabel = ResourcePool.getInstance().getString(78149);
        
        ValueAxis axis = new NumberAxis(levelLabel);
        axis.setRange(0,1);
        axis.setTickLabelsVisible(false);
        axis.setTickMarksVisible(false);
        axis.setLabelAngle(Math.PI / 2.0);
        
        XYPlot levelPlot = new XYPlot(levelDataset, null, axis, renderer);

        return levelPlot;
	}
	
	/**
	 * Builds one series per key from getAllSeries, with each DashboardStackTimeData as a period at
	 * value 1. A null stackSeries leaves the collection with no series.
	 */
	public void createLevelDataset(DashboardStackTimeDataSeries stackSeries) throws Exception {
        
		levelDataset = new TimePeriodValuesCollection();
		levelDataset.setGroup(new DatasetGroup(""));
		
		// the series name is the key for getting the series items
		
		if (stackSeries != null) {
			Set<String> allSeries = stackSeries.getAllSeries();
			if (allSeries != null) {
				for (String string : allSeries) {
					TimePeriodValues s1 = new TimePeriodValues(string);
					
					for (DashboardStackTimeData stackTimeData : stackSeries.getStackTimeData(string)) {
						s1.add(stackTimeData, 1);
					}
					((TimePeriodValuesCollection)levelDataset).addSeries(s1);
				}
			}
		}
 
	}
	
	@SuppressWarnings("serial")
	private class LevelToolTipGenerator implements XYToolTipGenerator {
		public String generateToolTip(XYDataset xyDataset, int seriesIndex, int itemIndex) {

			TimePeriodValuesCollection dataset;
			TimePeriodValues values;
			TimePeriodValue val;
			DashboardStackTimeData result = null;
			
			
			try {
				dataset = (TimePeriodValuesCollection)xyDataset;
				values = dataset.getSeries(seriesIndex);
				val = values.getDataItem(itemIndex);
				result = (DashboardStackTimeData)val.getPeriod();
			} 
			catch(Exception e) {
				// do nothing here
			}
			
			if (result != null) {
				return result.getName();
			}
			return "";

		}
	}
	
	/**
	 * Colours each series with the colour stackSeries gives for its key. With no series the loop
	 * does not run, so a null stackSeries is never dereferenced.
	 */
	private void setLevelRenderer(XYPlot levelPlot, DashboardStackTimeDataSeries stackSeries) throws Exception {
		
		XYBarRenderer renderer = (XYBarRenderer) levelPlot.getRenderer();
	    renderer.setShadowVisible(false);
	    renderer.setBarPainter(new StandardXYBarPainter());

		for (int i=0; i < levelPlot.getDataset().getSeriesCount(); i++) {
            Color col = stackSeries.getColorForSeries(levelPlot.getDataset().getSeriesKey(i).toString());
            renderer.setSeriesPaint(i, col);
            renderer.setSeriesToolTipGenerator(i, this.levelGen);
		}
        renderer.setDrawBarOutline(false);
	}
	
	/**
	 * Fills every shift bar with the shared shift colour, draws a thin black outline, and centres
	 * the shift name on the bar.
	 */
	private void setShiftRenderer(XYPlot shiftPlot) throws Exception {
        
		XYBarRenderer renderer = (XYBarRenderer) shiftPlot.getRenderer();
	    renderer.setDrawBarOutline(true);
	    renderer.setBaseOutlinePaint(Color.BLACK);
	    renderer.setBaseOutlineStroke(new BasicStroke(0.1f));

		for (int i=0; i < shiftPlot.getDataset().getSeriesCount(); i++) {
			renderer.setSeriesPaint(i, DashboardShiftDataSeries.shiftColor);
		    renderer.setSeriesOutlinePaint(i, Color.black);
            renderer.setSeriesToolTipGenerator(i, this.shiftToolTipGenerator);
            renderer.setSeriesItemLabelGenerator(i, this.shiftLabelItemGenerator);
            renderer.setSeriesPositiveItemLabelPosition(i, new ItemLabelPosition(ItemLabelAnchor.CENTER, TextAnchor.BASELINE_CENTER));
            renderer.setSeriesItemLabelsVisible(i, true);
            renderer.setSeriesVisibleInLegend(i, false);
		}
	}
	
	/**
	 * Renderer 1 is set in getUnitsPlot, so the check passes for plots built there. Once set, the
	 * yellow default stays in targetColor for later loads.
	 */
	private void setTeRenderer() {
		
		try {
			if (unitsPlot.getRenderer(1) != null) {
		        
				if (this.targetColor == null)
					this.targetColor = Color.YELLOW;
				
				for (int i=0; i < temDataset.getSeriesCount(); i++) {
					XYLineAndShapeRenderer aRenderer = (XYLineAndShapeRenderer) unitsPlot.getRenderer(1);
			        aRenderer.setSeriesPaint(i, this.targetColor);
			        aRenderer.setSeriesLinesVisible(i, true);
			        aRenderer.setSeriesShapesVisible(i, false);
		        }

		    }
		}
		catch (Exception e) {
			LogHandler.error("Error setting TE-line renderer", e);
			return;
		}
		

	}
	
	public void setTargetColor(Color aTargetColor) {
		this.targetColor = aTargetColor;
	}
	
	/**
	 * Removes every chart from the value panel. The scroll pane keeps showing the now empty panel.
	 */
	public void clearData() {
    	getValuePanel().removeAll();
    	getValuePanel().repaint();
    }
    
    /**
     * Created lazily on first use, so clearData and loadChart share one panel.
     */
    private GuiGridBagPanel getValuePanel() {
    	if (valuePanel == null) {
    		valuePanel = new GuiGridBagPanel(1);
    	 }	
    	return valuePanel;
    }
    
    private JScrollPane getScrollPane() {
    	if (scrollPane == null) {
    		scrollPane = new JScrollPane();
    	}
    	return scrollPane;
    }
    
}
