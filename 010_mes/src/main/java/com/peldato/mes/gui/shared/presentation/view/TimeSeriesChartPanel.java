/*
 * Wraps a JFreeChart time-series chart in a bordered panel that plots one series of measured
 * values as small black dots, with optional red horizontal limit lines. The constructor stores the
 * limits and flags, then init builds the dataset and chart and sets the first y range from the
 * given min and max values. addData adds measured values to the first series of the shared dataset
 * and widens the y range to cover every value seen, starting from the lower and upper limits.
 * After clear empties the dataset, the next addData call creates a fresh series.
 */
package com.peldato.mes.gui.shared.presentation.view;

import com.peldato.gui.layout.GuiBorderPanel;
import com.peldato.mes.core.serialunit.domain.MeasuredValue;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Font;
import java.awt.event.MouseListener;
import java.awt.geom.Ellipse2D;

import javax.swing.BorderFactory;

import org.jfree.chart.ChartFactory;
import org.jfree.chart.ChartPanel;
import org.jfree.chart.JFreeChart;
import org.jfree.chart.axis.ValueAxis;
import org.jfree.chart.plot.ValueMarker;
import org.jfree.chart.plot.XYPlot;
import org.jfree.chart.renderer.xy.XYLineAndShapeRenderer;
import org.jfree.data.time.TimeSeries;
import org.jfree.data.time.TimeSeriesCollection;
import org.jfree.data.xy.XYDataset;
import org.jfree.ui.RectangleInsets;

public class TimeSeriesChartPanel extends GuiBorderPanel  {

   
    
    private static final long serialVersionUID = 4538521381366563741L;

    private TimeSeries _series;
    private String _name;
    boolean _showLines; 
    boolean showLimits;
    /**
     * Running y-range bounds for addData. They start at the lower and upper limits, not at
     * minYValue and maxYValue, and they only ever widen.
     */
    private double min;
    private double max;
    
    private XYLineAndShapeRenderer rend;
    ChartPanel chartPanel;
    TimeSeriesCollection dataset;
    JFreeChart chart;
    
    public TimeSeriesChartPanel( TimeSeries series, String name, double aLowerLimit, double anUpperLimit,
	    double minYValue, double maxYValue, boolean showLines, boolean aShowLimits)
    {
       min = aLowerLimit;
       max = anUpperLimit;
       _series = series;
       _name = name;
       _showLines = showLines;
       showLimits = aShowLimits;
       
       init( aLowerLimit, anUpperLimit, minYValue, maxYValue);
       
    }
    
    
    public void clear() {
	dataset.removeAllSeries();
    }
    
    
    /**
     * Adds or replaces the point at the value's time, then recomputes the y axis range from the
     * widened bounds.
     */
    public void addData( MeasuredValue value)
    {
	TimeSeries series = null;
	// getSeries(0) throws when the dataset is empty, for example after clear. The exception is
	// swallowed and series stays null, so a new series is created below.
	try {
	    series = dataset.getSeries(0);
	} catch (Exception e) {
	    // noop
	}
	
	if( series == null)
	{
	    series = new TimeSeries(_name, MeasuredValueMillisecond.class);
	    dataset.addSeries(series);
	}
	
	// addOrUpdate replaces the y value when a point for the same period already exists, instead of
	// adding a second point.
	series.addOrUpdate( new MeasuredValueMillisecond(value), value.getValue());
	
	if (value.getValue() < min) {
	    min = value.getValue();
	}
	if (value.getValue() > max) {
	    max = value.getValue();
	}
	
	// expand range
	double delta = (max - min) * 0.05;
	// Pads by 5% of the span on each side; for example min 10 and max 20 give delta 0.5 and a
	// range of 9.5 to 20.5. A zero span falls back to 0.05.
	if (delta == 0) {
	    // default range: +/- 0,05
	    delta = 0.05;
	}
	XYPlot plot = (XYPlot) chart.getPlot();
	// setRangeWithMargins also applies the axis's own margins on top of delta.
	plot.getRangeAxis().setRangeWithMargins(min - delta, max + delta);
	
    }
    
    /**
     * Must run after the constructor has set the fields, because createChart reads _name and the
     * marker block reads showLimits.
     */
    private void init( final double aLowerLimit, final double anUpperLimit, final double minYValue, final double maxYValue)
    {
	super.setBorder(BorderFactory.createEtchedBorder());
	XYDataset aDataset = createDataSet();
	JFreeChart aChart = createChart(aDataset);
	chartPanel = new ChartPanel(aChart);
	super.add(chartPanel);
	// Zooming is allowed on both axes, while the popup menu is removed.
	chartPanel.setDomainZoomable(true);
	chartPanel.setRangeZoomable(true);
	chartPanel.setPopupMenu(null);
	
	// ValueMarker
	XYPlot plot = (XYPlot) chart.getPlot();
	// Limit lines are drawn only when showLimits is set. They do not change the range, which is
	// set next from minYValue and maxYValue.
	if (showLimits) {
	    plot.addRangeMarker(new ValueMarker( anUpperLimit, Color.red, new BasicStroke(1.0f)));
	    plot.addRangeMarker(new ValueMarker( aLowerLimit , Color.red, new BasicStroke(1.0f)));
	}
	
	// expand range
	double delta = (maxYValue - minYValue) * 0.05;
	// Uses the same 5% padding as addData; for example 0 and 100 give a delta of 5, so the axis
	// spans -5 to 105 before margins.
	if (delta == 0) {
	    // default range: +/- 0,05
	    delta = 0.05;
	}
	plot.getRangeAxis().setRangeWithMargins(minYValue - delta, maxYValue + delta);
	
	// DynamicSimpleChartToolTipGenerator
	plot.getRenderer().setToolTipGenerator( new DynamicSimpleChartToolTipGenerator());
    }
    
    
    private XYDataset createDataSet() 
    {
	// The collection is kept in a field so that addData and clear work on the same dataset the
	// chart shows.
	dataset = new TimeSeriesCollection();
	dataset.addSeries(_series);
	return dataset;
    }
    
    private JFreeChart createChart( XYDataset aDataset) {
	// Stored in the chart field, which init and addData read; the legend is off, tooltips are on
	// and URLs are off.
	chart = ChartFactory.createTimeSeriesChart( 
		_name,
		"",
		"",
		aDataset,
		false,
		true,
		false);
	chart.setBackgroundPaint(Color.white);
	    
	Font titleFont = new Font("SansSerif", Font.BOLD, 13);
	chart.getTitle().setFont(titleFont);
	    
	XYPlot plot = chart.getXYPlot();
	plot.setBackgroundPaint(Color.WHITE);
	plot.setDomainGridlinePaint(Color.LIGHT_GRAY);
	plot.setRangeGridlinePaint(Color.LIGHT_GRAY);

	plot.getRenderer().setSeriesPaint(0, Color.BLACK);
	// The cast expects the time-series factory's renderer to be an XYLineAndShapeRenderer; it is
	// kept in rend for toggleLineVisible.
	rend=(XYLineAndShapeRenderer) plot.getRenderer();
	rend.setBaseShapesVisible(true);
	// Lines are off at first, so points show as separate dots until toggleLineVisible is called.
	rend.setBaseLinesVisible(false);
	rend.setDrawOutlines(true);
	rend.setUseFillPaint(true);
	rend.setBaseFillPaint(Color.BLACK);
	rend.setSeriesShape(0, new Ellipse2D.Double(-0.5, -0.5, 2.0, 2.0));

	// padding
	plot.setAxisOffset(new RectangleInsets(5.0D, 5.0D, 10.0D, 5.0D));
	
	// Zeitachse
	ValueAxis axis = plot.getDomainAxis();
	axis.setTickLabelsVisible(true);
	axis.setAxisLineVisible(true);
	axis.setTickMarksVisible(true);
	axis.setAutoRange(true);	
	
	return chart;
	    
    }
    
    /**
     * Flips the base line visibility on each call; the first call connects the points.
     */
    public void toggleLineVisible(){
	rend.setBaseLinesVisible(!rend.getBaseLinesVisible());
    }


    /**
     * @return the chartPanel
     */
    public ChartPanel getChartPanel() {
        return chartPanel;
    }
    
    
    /**
     * Also registers the listener on the chart panel, because mouse events over the chart are
     * delivered to the chart panel rather than to this wrapper.
     */
    @Override
    public void addMouseListener(MouseListener listener) {
	super.addMouseListener(listener);
	chartPanel.addMouseListener(listener);
    }
 
    
};
