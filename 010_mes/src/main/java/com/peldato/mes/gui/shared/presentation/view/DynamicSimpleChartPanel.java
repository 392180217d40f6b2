package com.peldato.mes.gui.shared.presentation.view;

import com.peldato.gui.layout.GuiBorderPanel;
import com.peldato.mes.core.serialunit.domain.MeasuredValue;
import com.peldato.mes.gui.shared.presentation.model.XYDataSetQueue;
import com.peldato.util.collection.ArrayQueue;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Font;
import java.awt.Rectangle;
import java.awt.event.MouseListener;
import java.util.Arrays;

import javax.swing.BorderFactory;

import org.jfree.chart.ChartFactory;
import org.jfree.chart.ChartPanel;
import org.jfree.chart.JFreeChart;
import org.jfree.chart.axis.NumberAxis;
import org.jfree.chart.axis.ValueAxis;
import org.jfree.chart.plot.PlotOrientation;
import org.jfree.chart.plot.ValueMarker;
import org.jfree.chart.plot.XYPlot;
import org.jfree.chart.renderer.xy.XYLineAndShapeRenderer;
import org.jfree.data.Range;
import org.jfree.data.xy.XYDataset;
import org.jfree.ui.Layer;
import org.jfree.ui.RectangleInsets;

public class DynamicSimpleChartPanel extends GuiBorderPanel {

	/**
	 * <code>DynamicSimpleChartPanel</code> DynamicSimpleChartPanel extends GuiBorderPanel this class is used to provide a dynamic Jfree chart with different features as
	 * every element will have a tooltip, a range has and y axis limits.
	 * 
	 */
	private static final long serialVersionUID = 7724476268560107989L;

	private String name;

	private int range;

	boolean showLines;

	 boolean setLimits;

	ValueMarker upperLimitMarker = null;

	ValueMarker lowerLimitMarker = null;
	
	double maxRange;
	double minRange;

	double top;

	double bottom;

	 ChartPanel chartPanel;

	XYDataSetQueue valueSeries;

	JFreeChart chart;

	/**
	 * Convenience constructor that draws the series with connecting lines.
	 */
	public DynamicSimpleChartPanel(XYDataSetQueue dataset, String aName, double aLowerLimit, double anUpperLimit, boolean setLimits, int aRange) {
		this(dataset, aName, aLowerLimit,anUpperLimit,setLimits,aRange,true);
	}
	
	public DynamicSimpleChartPanel(XYDataSetQueue dataset, String aName, double aLowerLimit, double anUpperLimit, boolean setLimits, int aRange, boolean showLines) {
		valueSeries = dataset;
		this.name = aName;
		this.range = aRange;
		this.showLines=showLines;
		this.setLimits = setLimits;
		init();
		// The range must be set before the limit markers are added, and init must run first
		// because both use the chart.
		setRange(anUpperLimit, aLowerLimit);
		if (this.setLimits) {
			this.setLimits(anUpperLimit, aLowerLimit);
		}
	}

	
	/**
	  *this method adds a listener to the Jfreechart GUI
	  *@param listener MouseListener implemented by the handler for the events
	  * @see MouseListener
	 */
	@Override
	public void addMouseListener(MouseListener listener){
		super.addMouseListener(listener); 
		chartPanel.addMouseListener(listener);
	}
	
	public void clear() {
		valueSeries.clear();
	}


	/**
	 * 
	 * Adds a MeasuredValue to this chart. Adjusts chart scaling if necessary.
	 * @param aValue
	 */
	
	public void addData(MeasuredValue aValue) {
		valueSeries.addData(aValue);
		ArrayQueue<MeasuredValue> valueQueue = valueSeries.getData();
		// Rescaling is skipped for the very first value; the axis only adjusts from two values on.
		if (valueQueue.size() > 1) {
			double[] values = new double[valueQueue.size()];
			int position = 0;
			for (MeasuredValue value : valueQueue) {
				values[position++] = value.getValue();
			}
			Arrays.sort(values);
			double min = values[0];
			double max = values[valueQueue.size() - 1];
			
			boolean rangeChanged = false;
			// The axis widens as soon as data falls outside it. It shrinks back only to bottom or
			// top, the limits padded by 0.05, once all queued data lies inside them.
			if ( min < minRange ) {
				minRange = min;
				rangeChanged = true;
			} else {
				// there's the setting of the range for empty
				// values - need to take care, minRange used as lower border 
				if ( min > bottom && minRange < bottom ) {
					minRange = bottom;
					rangeChanged = true;
				}
			}
			if ( max > maxRange ) {
				maxRange = max;
				rangeChanged = true;
			} else {
				// there's the setting of the range for empty
				// values - need to take care, maxRange used as upper border 
				if ( max < top && maxRange > top ) {
					maxRange = top;
					rangeChanged = true;
				}
			}
			if ( rangeChanged ) {
				XYPlot plot = ((XYPlot) chart.getPlot());
				((NumberAxis) plot.getRangeAxis()).setRangeWithMargins(minRange, maxRange);
			}
		}
	}

	/**
	 * @param anUpperLimit
	 * @param aLowerLimit
	 */
	public void setLimits(double anUpperLimit, double aLowerLimit) {
		// Any old marker is removed before a new one is added, so calling this repeatedly never
		// stacks lines; an infinite limit just removes its marker.
		XYPlot plot = ((XYPlot) chart.getPlot());
		if(upperLimitMarker != null) plot.removeRangeMarker(upperLimitMarker,
				Layer.BACKGROUND);
		if(Double.isInfinite(anUpperLimit)) {
			upperLimitMarker = null;
		}
		else {
			upperLimitMarker = new ValueMarker(anUpperLimit,
					Color.red, new BasicStroke(1f));
			plot.addRangeMarker(upperLimitMarker,Layer.BACKGROUND);
		}
		if(lowerLimitMarker != null) plot
				.removeRangeMarker(lowerLimitMarker,Layer.BACKGROUND);
		if(Double.isInfinite(aLowerLimit)) {
			lowerLimitMarker = null;
		}
		else {
			lowerLimitMarker = new ValueMarker(aLowerLimit,
					Color.red, new BasicStroke(1f));
			plot.addRangeMarker(lowerLimitMarker, Layer.BACKGROUND);
		}
	}
	

	public JFreeChart getChart() {
		return this.chart;
	}
	


	/**
	 * Pads each finite limit by 0.05, so an upper limit of 10 gives a top of 10.05. For an
	 * infinite limit, top or bottom stays 0 and the min or max range keeps its earlier value,
	 * which is 0 on first use.
	 */
	private void setRange(double anUpperLimit, double aLowerLimit) {
		XYPlot plot = ((XYPlot) chart.getPlot());
		top = 0.0d;
		bottom = 0.0d;
		if(!Double.isInfinite(anUpperLimit)) {
			top = anUpperLimit + 0.05d;
			maxRange = top;
		}
		if(!Double.isInfinite(aLowerLimit)) {
			bottom = aLowerLimit - 0.05d;
			minRange = bottom;

		}
		if (minRange < maxRange) {
			((NumberAxis) plot.getRangeAxis()).setRangeWithMargins(minRange, maxRange);
		}
	}
	

	

	/**
	 * createChart assigns this.chart, which the plot setup further down relies on.
	 */
	private void init() {
		super.setBorder(BorderFactory.createEtchedBorder());

		// create a dataset...
		XYDataset dataset = createDataset();
		// create a chart...
		JFreeChart chart = createChart(dataset);

		// create and return a chart panel...
		chartPanel = new ChartPanel(chart);

		// some more default behaviors:
		super.add(chartPanel);
		chartPanel.setDomainZoomable(true);
		chartPanel.setRangeZoomable(true);

		// Disable popup menu.
		chartPanel.setPopupMenu(null);

		// set some more features
		final XYPlot plot = (XYPlot) this.chart.getPlot();
		plot.getRangeAxis().setUpperMargin(0.05d);
		plot.getRangeAxis().setLowerMargin(0.05d);
		plot.getRenderer().setToolTipGenerator(new DynamicSimpleChartToolTipGenerator());
	}

	/**
	 * Creates the dataset if none was given.
	 * 
	 * @return The dataset.
	 */
	public XYDataset createDataset() {
		// A supplied dataset is kept as it is; only a null one is replaced by an empty queue sized
		// by range.
		if (valueSeries == null)
			valueSeries = new XYDataSetQueue(range);
		return valueSeries;
	}

	/**
	 * Creates a chart.
	 * 
	 * @param dataset
	 *            the dataset.
	 * 
	 * @return The chart.
	 */
	private JFreeChart createChart(final XYDataset dataset) {

		this.chart = ChartFactory.createXYLineChart(this.name, "", "", // x-axis
				dataset, PlotOrientation.VERTICAL, false, // create legend?
				true, // generate tooltips?
				false // generate URLs?
				);
		
		chart.setBackgroundPaint(Color.white);
		
		final Font titleFont = new Font("SansSerif", Font.BOLD, 13);
		chart.getTitle().setFont(titleFont);

		final XYPlot plot = chart.getXYPlot();
		plot.setBackgroundPaint(Color.white);
		plot.setDomainGridlinePaint(Color.lightGray);
		plot.setRangeGridlinePaint(Color.lightGray);

		plot.getRenderer().setSeriesPaint(0, Color.black);
		// Without lines, each point is drawn as a 1x1 rectangle; this cast assumes the line
		// chart's renderer is an XYLineAndShapeRenderer.
		if(!showLines){
			((XYLineAndShapeRenderer) plot.getRenderer()).setSeriesLinesVisible(0, false);
			((XYLineAndShapeRenderer) plot.getRenderer()).setSeriesShape(0, new Rectangle(1,1));
			((XYLineAndShapeRenderer) plot.getRenderer()).setSeriesShapesVisible(0, true);
		}

		// x-axis value contains horizontal and vertical insets
		plot.setAxisOffset(new RectangleInsets(5d, 5d, 10d, 5d));
		final ValueAxis axis = plot.getDomainAxis();
		// A fixed domain of 0 to range with auto range turned off keeps the x axis still while the
		// queue fills.
		axis.setRange(new Range(0, range));
		axis.setTickLabelsVisible(false);
		axis.setAxisLineVisible(false);
		axis.setTickMarksVisible(false);
		axis.setAutoRange(false);

		return chart;
	}

}
