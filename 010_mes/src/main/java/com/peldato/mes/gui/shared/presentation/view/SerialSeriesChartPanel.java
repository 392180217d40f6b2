package com.peldato.mes.gui.shared.presentation.view;

import com.peldato.gui.layout.GuiBorderPanel;
import com.peldato.mes.gui.shared.presentation.model.SerialXYDataItem;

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
import org.jfree.chart.labels.XYToolTipGenerator;
import org.jfree.chart.plot.PlotOrientation;
import org.jfree.chart.plot.ValueMarker;
import org.jfree.chart.plot.XYPlot;
import org.jfree.chart.renderer.xy.XYLineAndShapeRenderer;
import org.jfree.data.xy.XYDataset;
import org.jfree.data.xy.XYSeries;
import org.jfree.data.xy.XYSeriesCollection;
import org.jfree.ui.RectangleInsets;

/**
 * The {@code SerialSeriesChartPanel} is the GUI frame 
 * which shows the measured values as a list ordered by serial, together with
 * a LowerLimit and an UpperLimit marker. 
 */
public class SerialSeriesChartPanel
    extends GuiBorderPanel  {

	/** serialVersionUID */
    private static final long serialVersionUID = 4538521381366563741L;

    /** dataset */
    private XYDataset _dataset;
    /** Name of the chart */
	private String _name;
	/** Shall lines be show */
	boolean _showLines;
	/** Show the limits */
	boolean _setLimits;

	/**
	 * Kept as a field so toggleLineVisible can change the renderer after the chart is built.
	 */
	private XYLineAndShapeRenderer rend;
    
    /**
    * Represents a standard JFreeChart Panel 
    */
	ChartPanel chartPanel;
	/**
	 * Set inside createChart, so it is null until init has run.
	 */
	JFreeChart chart;

    /**
    * Creates a new SerialSeriesChartPanel. 
    * @param dataset The dataset which needs to be shown in the chart   
	* @param name Name of the chart
	* @param aLowerLimit the lower limit of this limit pair
	* @param anUpperLimit the upper limit of this limit pair
	* @param showLines determine wether to show the lines in the chart or not
	* @param setLimits determine wether to show the limits or not
    */	
	public SerialSeriesChartPanel(  
			final XYDataset dataset, 
			final String name, 
			final double aLowerLimit,
			final double anUpperLimit,
			final boolean showLines,	
			final boolean setLimits) 
	{
		_dataset = dataset;
		_name = name;
		_showLines = showLines; 
		_setLimits = setLimits;

		init(aLowerLimit, anUpperLimit); 
	}

	public XYDataset getDataset() {
		return chart.getXYPlot().getDataset();
	}
	
	public void setDataset(XYDataset dataset, double min, double max) {
		// Adds a 5% margin on each side, e.g. 10 to 20 gives 9.5 to 20.5; when min equals max the
		// fixed margin of 0.05 is used.
		double delta = (max - min) * 0.05;
		if (delta==0) delta = 0.05;

		_dataset = dataset;
        XYPlot plot = (XYPlot) chart.getPlot();
        plot.getRangeAxis().setRangeWithMargins(min - delta, max + delta);
        // The range is set before the dataset is replaced, so the new data is drawn on the new
        // scale.
        plot.setDataset(dataset);

        chart.fireChartChanged();
		chartPanel.revalidate();
		chartPanel.repaint();
	}
    /**
     * Creates the initial Chart Panel 
     * @param aLowerLimit the lower limit of this limit pair
     * @param anUpperLimit the upper limit of this limit pair
     */
	private void init(double aLowerLimit, double anUpperLimit) {
		super.setBorder(BorderFactory.createEtchedBorder());

		// creates the chart
		JFreeChart aChart = createChart(_dataset);
		// createChart also sets the chart field, which the code below uses.
		chartPanel = new ChartPanel(aChart);
		super.add(chartPanel);
        chartPanel.setDomainZoomable(true);
        chartPanel.setRangeZoomable(true);
        chartPanel.setPopupMenu(null);

		// now add the limits:
		XYPlot plot = (XYPlot) chart.getPlot();
		// The limit lines use the constructor values and do not move when setDataset changes the
		// scale.
		if (_setLimits) {
			plot.addRangeMarker( new ValueMarker(anUpperLimit, Color.red, new BasicStroke(1.0f)));
			plot.addRangeMarker( new ValueMarker(aLowerLimit, Color.red, new BasicStroke(1.0f)));
		}
	    
		double delta = (anUpperLimit - aLowerLimit) * 0.05;
		if (delta==0) delta = 0.05;

        // The default tooltip is removed and replaced by one that shows the serial and the value.
        plot.getRenderer().setToolTipGenerator(null);
        plot.getRangeAxis().setRangeWithMargins(aLowerLimit - delta, anUpperLimit + delta);
        
        plot.getRenderer().setToolTipGenerator(new XYToolTipGenerator() {
			public String generateToolTip(XYDataset dataset, int series,
					int item) {
				if (dataset instanceof XYSeriesCollection) {
					XYSeriesCollection col = (XYSeriesCollection) dataset;
					XYSeries ser = col.getSeries(series);
					// Assumes every item is a SerialXYDataItem, as setValues adds; other item
					// types throw ClassCastException.
					SerialXYDataItem val = (SerialXYDataItem) ser.getDataItem(item);
					return val.getAMeasuredValue().getSerial() + " - " + val.getAMeasuredValue().getValue();
				}
				// Any other dataset type gets an empty tooltip.
				return "";
			}}
		);
	}

    /**
     * Create an XY line chart
     * 
     * @return JFreeChart object
     */
    private JFreeChart createChart(XYDataset dataset) {
        // No legend, with tooltips, without URLs; the axes have no labels.
        chart = ChartFactory.createXYLineChart(_name, "", "", dataset, PlotOrientation.VERTICAL, false, true, false);
                        
    	chart.setBackgroundPaint(Color.white);
		Font titleFont = new Font("SansSerif", Font.BOLD, 13);
		chart.getTitle().setFont(titleFont);
                
        XYPlot plot = chart.getXYPlot();
        plot.setBackgroundPaint(Color.white);
        plot.setDomainGridlinePaint(Color.lightGray);
        plot.setRangeGridlinePaint(Color.lightGray);
        plot.getRenderer().setSeriesPaint(0, Color.black);
        
        // The cast relies on the XY line chart using an XYLineAndShapeRenderer.
        rend = (XYLineAndShapeRenderer)plot.getRenderer();
        rend.setBaseShapesVisible(true);
        // Only points are drawn at first; toggleLineVisible switches the connecting lines on and
        // off.
        rend.setBaseLinesVisible(false);
        rend.setDrawOutlines(true);
        rend.setUseFillPaint(true);
        rend.setBaseFillPaint(Color.BLACK);
        rend.setSeriesShape(0, new Ellipse2D.Double(-0.5d, -0.5d, 2, 2));

        plot.setAxisOffset(new RectangleInsets(5.0, 5.0, 10.0, 5.0));
        // domain axis will be the serials ... no need to show them
        ValueAxis axis = plot.getDomainAxis();
        axis.setTickLabelsVisible(false);
        axis.setTickMarksVisible(false);
        axis.setAxisLineVisible(true);
        axis.setAutoRange(true);
        
        return chart;
    }

    /**
     * Toggles the line-between-point visibility
     */
    public void toggleLineVisible() {
    	if (rend.getBaseLinesVisible())
    		rend.setBaseLinesVisible(false);
    	else
    		rend.setBaseLinesVisible(true);

    }
    public ChartPanel getChartPanel() {
    	return chartPanel;
    }
	/**
	 * Also passed to the inner chart panel, which covers the panel and would otherwise take the
	 * mouse events.
	 */
	public void addMouseListener(MouseListener listener)
	{
		super.addMouseListener(listener);
		chartPanel.addMouseListener(listener);
	}
}
