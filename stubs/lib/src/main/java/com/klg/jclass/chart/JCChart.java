/*
 * Stand-in for the JClass Chart library (com.klg.jclass.chart), which Maven Central does not serve.
 * Own code, written from the project's callers; charts are drawn by JFreeChart.
 * A chart component: data views drawn in a chart area with axes and a legend. Each drawing builds a JFreeChart
 * plot from the views; pixels are mapped back to data through the last drawing.
 * Chart types (numbers as the callers use them): 0 plot, 1 scatter plot, 2 polar, 5 hi-lo, 7 candle, 8 area,
 * 9 bar, 10 stacking bar, 11 pie, 12 stacking area; polar, hi-lo and candle are drawn as plots.
 */
package com.klg.jclass.chart;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.Point;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.awt.geom.Rectangle2D;
import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JComponent;

import org.jfree.chart.ChartRenderingInfo;
import org.jfree.chart.JFreeChart;
import org.jfree.chart.axis.NumberAxis;
import org.jfree.chart.axis.ValueAxis;
import org.jfree.chart.block.Arrangement;
import org.jfree.chart.block.ColumnArrangement;
import org.jfree.chart.block.FlowArrangement;
import org.jfree.chart.plot.PiePlot;
import org.jfree.chart.plot.Plot;
import org.jfree.chart.plot.PlotOrientation;
import org.jfree.chart.plot.XYPlot;
import org.jfree.chart.title.LegendTitle;
import org.jfree.data.general.DefaultPieDataset;
import org.jfree.ui.RectangleEdge;

public class JCChart extends JComponent implements MouseListener, MouseMotionListener {

	private static final long serialVersionUID = 1L;

	public static final int PLOT = 0;
	public static final int SCATTER_PLOT = 1;
	public static final int POLAR = 2;
	public static final int HILO = 5;
	public static final int CANDLE = 7;
	public static final int AREA = 8;
	public static final int BAR = 9;
	public static final int STACKING_BAR = 10;
	public static final int PIE = 11;
	public static final int STACKING_AREA = 12;

	static final int PICK_DISTANCE = 10;

	private final JCChartArea chartArea = new JCChartArea(this);
	private final JCLegend legend = new JCLegend(this);
	private final List<ChartDataView> views = new ArrayList<ChartDataView>();
	private boolean batched;
	private boolean legendVisible;
	private int depth3D;
	private int elevation3D;
	private int rotation3D;

	private transient XYPlot lastPlot;
	private transient ChartRenderingInfo lastInfo;
	private transient List<ChartDataView> lastViews = new ArrayList<ChartDataView>();

	public JCChart() {
		views.add(new ChartDataView(this));
		views.add(new ChartDataView(this));
		setOpaque(true);
		setBackground(Color.white);
		addMouseListener(this);
		addMouseMotionListener(this);
	}

	/** Repaints after a change, unless changes are batched. */
	void changed() {
		if (!batched) {
			repaint();
		}
	}

	/** Redraws the chart from its current data and axes. */
	public void update() {
		changed();
	}

	public boolean isBatched() {
		return batched;
	}

	/** While batched, changes do not repaint; ending the batch repaints once. */
	public void setBatched(boolean aBatched) {
		batched = aBatched;
		changed();
	}

	public JCChartArea getChartArea() {
		return chartArea;
	}

	public JCLegend getLegend() {
		return legend;
	}

	public boolean isLegendVisible() {
		return legendVisible;
	}

	public void setLegendVisible(boolean aVisible) {
		legendVisible = aVisible;
		changed();
	}

	public List<ChartDataView> getDataView() {
		return views;
	}

	/** The data view at the index; missing views up to it are made. */
	public ChartDataView getDataView(int anIndex) {
		while (views.size() <= anIndex) {
			views.add(new ChartDataView(this));
		}
		return views.get(anIndex);
	}

	/** Puts a new data view at the index (at the end if the index is past it) and returns it. */
	public ChartDataView addDataView(int anIndex) {
		ChartDataView view = new ChartDataView(this);
		views.add(Math.max(0, Math.min(anIndex, views.size())), view);
		changed();
		return view;
	}

	public void removeDataView(int anIndex) {
		if (anIndex >= 0 && anIndex < views.size()) {
			views.remove(anIndex);
			changed();
		}
	}

	/** The 3D view of bar charts: depth in pixels and elevation and rotation in degrees; depth 0 draws flat. */
	protected void setView3D(int aDepth, int anElevation, int aRotation) {
		depth3D = aDepth;
		elevation3D = anElevation;
		rotation3D = aRotation;
		changed();
	}

	/** Horizontal and vertical offset of the back faces of 3D bars. */
	double[] offset3D() {
		return new double[] { depth3D * Math.sin(Math.toRadians(rotation3D)), depth3D * Math.sin(Math.toRadians(elevation3D)) };
	}

	/** Sets the chart type of every data view. */
	public void setChartType(int aType) {
		for (ChartDataView view : views) {
			view.setChartType(aType);
		}
	}

	public int getChartType() {
		return views.isEmpty() ? PLOT : views.get(0).getChartType();
	}

	/** The point label at an x value, from the first view that has one. */
	String pointLabelAt(double anX) {
		for (ChartDataView view : views) {
			String[] labels = view.getPointLabels();
			double[] xs = view.getPointXValues();
			if (labels != null && xs != null) {
				for (int i = 0; i < xs.length && i < labels.length; i++) {
					if (Math.abs(xs[i] - anX) < 1e-9) {
						return labels[i];
					}
				}
			}
		}
		return null;
	}

	private ChartDataView firstViewWithData() {
		for (ChartDataView view : views) {
			if (view.getDataSource() != null) {
				return view;
			}
		}
		return null;
	}

	/** Builds the JFreeChart of the current views. */
	protected JFreeChart createChart() {
		lastViews = new ArrayList<ChartDataView>();
		ChartDataView first = firstViewWithData();
		Plot plot;
		if (first != null && first.getChartType() == PIE) {
			plot = createPiePlot(first);
			lastPlot = null;
		} else {
			lastPlot = createXYPlot(first);
			plot = lastPlot;
		}
		plot.setBackgroundPaint(getBackground());
		JFreeChart chart = new JFreeChart(null, getFont(), plot, false);
		chart.setBackgroundPaint(getBackground());
		if (legendVisible && legend.isVisible()) {
			Arrangement arrangement = legend.getOrientation() == JCLegend.HORIZONTAL ? new FlowArrangement() : new ColumnArrangement();
			LegendTitle title = new LegendTitle(plot, arrangement, arrangement);
			if (getFont() != null) {
				title.setItemFont(getFont());
			}
			switch (legend.getAnchor()) {
			case JCLegend.NORTH:
				title.setPosition(RectangleEdge.TOP);
				break;
			case JCLegend.SOUTH:
				title.setPosition(RectangleEdge.BOTTOM);
				break;
			case JCLegend.WEST:
				title.setPosition(RectangleEdge.LEFT);
				break;
			default:
				title.setPosition(RectangleEdge.RIGHT);
				break;
			}
			chart.addLegend(title);
		}
		return chart;
	}

	private PiePlot createPiePlot(ChartDataView aView) {
		DefaultPieDataset dataset = new DefaultPieDataset();
		PiePlot plot = new PiePlot(dataset);
		for (ChartDataViewSeries s : aView.getSeries()) {
			if (!s.isVisible()) {
				continue;
			}
			double sum = 0;
			for (int p = 0; p < s.getNumPoints(); p++) {
				if (!Double.isNaN(s.getY(p))) {
					sum += s.getY(p);
				}
			}
			String key = s.getLabel();
			while (dataset.getIndex(key) >= 0) {
				key = key + " ";
			}
			dataset.setValue(key, sum);
			JCChartStyle style = aView.getChartStyle(s.getIndex());
			plot.setSectionPaint(key, style.createFillPaint(style.getLineColor()));
		}
		if (getFont() != null) {
			plot.setLabelFont(getFont());
		}
		return plot;
	}

	private XYPlot createXYPlot(ChartDataView aFirst) {
		XYPlot plot = new XYPlot();
		JCAxis xAxis = aFirst != null ? aFirst.getXAxis() : chartArea.getXAxis(0);
		NumberAxis domain = xAxis.createAxis(getFont(), aFirst, true);
		plot.setDomainAxis(domain);
		List<JCAxis> yAxes = new ArrayList<JCAxis>();
		List<NumberAxis> rangeAxes = new ArrayList<NumberAxis>();
		int index = 0;
		for (ChartDataView view : views) {
			if (view.getDataSource() == null) {
				continue;
			}
			int axisIndex = yAxes.indexOf(view.getYAxis());
			if (axisIndex < 0) {
				axisIndex = yAxes.size();
				yAxes.add(view.getYAxis());
				NumberAxis range = view.getYAxis().createAxis(getFont(), view, false);
				rangeAxes.add(range);
				plot.setRangeAxis(axisIndex, range);
			}
			plot.setDataset(index, view.createDataset());
			plot.setRenderer(index, view.createRenderer());
			plot.mapDatasetToRangeAxis(index, axisIndex);
			lastViews.add(view);
			index++;
		}
		if (yAxes.isEmpty()) {
			JCAxis yAxis = chartArea.getYAxis(0);
			yAxes.add(yAxis);
			NumberAxis range = yAxis.createAxis(getFont(), null, false);
			rangeAxes.add(range);
			plot.setRangeAxis(range);
		}
		plot.setOrientation(aFirst != null && aFirst.isInverted() ? PlotOrientation.HORIZONTAL : PlotOrientation.VERTICAL);
		plot.setDomainGridlinesVisible(xAxis.isGridVisible());
		plot.setRangeGridlinesVisible(yAxes.get(0).isGridVisible());
		plot.setDomainGridlinePaint(Color.lightGray);
		plot.setRangeGridlinePaint(Color.lightGray);
		xAxis.applyBounds(domain);
		for (int i = 0; i < yAxes.size(); i++) {
			yAxes.get(i).applyBounds(rangeAxes.get(i));
		}
		return plot;
	}

	@Override
	protected void paintComponent(Graphics g) {
		if (isOpaque()) {
			g.setColor(getBackground());
			g.fillRect(0, 0, getWidth(), getHeight());
		}
		if (getWidth() <= 0 || getHeight() <= 0) {
			return;
		}
		JFreeChart chart = createChart();
		ChartRenderingInfo info = new ChartRenderingInfo();
		Graphics2D g2 = (Graphics2D) g.create();
		try {
			chart.draw(g2, new Rectangle2D.Double(0, 0, getWidth(), getHeight()), info);
		} finally {
			g2.dispose();
		}
		lastInfo = info;
		if (lastPlot != null) {
			ChartDataView first = firstViewWithData();
			JCAxis xAxis = first != null ? first.getXAxis() : chartArea.getXAxis(0);
			xAxis.shown((NumberAxis) lastPlot.getDomainAxis());
			for (int i = 0; i < lastViews.size(); i++) {
				ValueAxis range = lastPlot.getRangeAxisForDataset(i);
				if (range instanceof NumberAxis) {
					lastViews.get(i).getYAxis().shown((NumberAxis) range);
				}
			}
		}
	}

	private Rectangle2D dataArea() {
		return lastInfo == null ? null : lastInfo.getPlotInfo().getDataArea();
	}

	/** Maps a pixel to data coordinates of a view, as of the last drawing; NaN before any. */
	JCDataCoord map(ChartDataView aView, int anX, int aY) {
		int index = lastViews.indexOf(aView);
		Rectangle2D area = dataArea();
		if (lastPlot == null || area == null) {
			return new JCDataCoord(Double.NaN, Double.NaN);
		}
		ValueAxis domain = lastPlot.getDomainAxis();
		ValueAxis range = index >= 0 ? lastPlot.getRangeAxisForDataset(index) : lastPlot.getRangeAxis();
		RectangleEdge domainEdge = lastPlot.getDomainAxisEdge();
		RectangleEdge rangeEdge = lastPlot.getRangeAxisEdge(Math.max(0, lastPlot.getRangeAxisIndex(range)));
		if (lastPlot.getOrientation() == PlotOrientation.HORIZONTAL) {
			return new JCDataCoord(domain.java2DToValue(aY, area, domainEdge), range.java2DToValue(anX, area, rangeEdge));
		}
		return new JCDataCoord(domain.java2DToValue(anX, area, domainEdge), range.java2DToValue(aY, area, rangeEdge));
	}

	/** The visible data point of a view nearest to a pixel, no further than aMaxDistance pixels. */
	JCDataIndex nearest(ChartDataView aView, int anX, int aY, double aMaxDistance) {
		int index = lastViews.indexOf(aView);
		Rectangle2D area = dataArea();
		if (lastPlot == null || area == null || index < 0) {
			return null;
		}
		ValueAxis domain = lastPlot.getDomainAxis();
		ValueAxis range = lastPlot.getRangeAxisForDataset(index);
		RectangleEdge domainEdge = lastPlot.getDomainAxisEdge();
		RectangleEdge rangeEdge = lastPlot.getRangeAxisEdge(Math.max(0, lastPlot.getRangeAxisIndex(range)));
		boolean horizontal = lastPlot.getOrientation() == PlotOrientation.HORIZONTAL;
		ChartDataViewSeries best = null;
		int bestPoint = -1;
		double bestDistance = aMaxDistance;
		for (ChartDataViewSeries s : aView.getSeries()) {
			if (!s.isVisible()) {
				continue;
			}
			for (int p = 0; p < s.getNumPoints(); p++) {
				double y = s.getY(p);
				if (Double.isNaN(y)) {
					continue;
				}
				double d = domain.valueToJava2D(s.getX(p), area, domainEdge);
				double r = range.valueToJava2D(y, area, rangeEdge);
				double px = horizontal ? r : d;
				double py = horizontal ? d : r;
				double distance = Math.hypot(px - anX, py - aY);
				if (distance <= bestDistance) {
					bestDistance = distance;
					best = s;
					bestPoint = p;
				}
			}
		}
		return best == null ? null : new JCDataIndex(chartArea, aView, best, bestPoint);
	}

	/**
	 * What lies under a pixel: in the chart area a data index whose object is the chart area, with the nearest
	 * point of the view if it is within reach; elsewhere one whose object is the chart; null before any drawing.
	 */
	public JCDataIndex pick(Point aPoint, ChartDataView aView) {
		Rectangle2D area = dataArea();
		if (area == null) {
			return null;
		}
		if (!area.contains(aPoint)) {
			return new JCDataIndex(this, aView, null, -1);
		}
		JCDataIndex near = aView == null ? null : nearest(aView, aPoint.x, aPoint.y, PICK_DISTANCE);
		return near != null ? near : new JCDataIndex(chartArea, aView, null, -1);
	}

	/** An image of the chart as it shows now (at its preferred size if it has no size yet). */
	public Image snapshot() {
		int width = getWidth() > 0 ? getWidth() : getPreferredSize().width;
		int height = getHeight() > 0 ? getHeight() : getPreferredSize().height;
		BufferedImage image = new BufferedImage(Math.max(1, width), Math.max(1, height), BufferedImage.TYPE_INT_RGB);
		Graphics2D g = image.createGraphics();
		try {
			g.setColor(getBackground());
			g.fillRect(0, 0, image.getWidth(), image.getHeight());
			JFreeChart chart = createChart();
			chart.draw(g, new Rectangle2D.Double(0, 0, image.getWidth(), image.getHeight()));
		} finally {
			g.dispose();
		}
		return image;
	}

	/** Mouse hooks for subclasses; the chart listens to itself. */
	public void mouseClicked(MouseEvent anEvent) {
	}

	public void mousePressed(MouseEvent anEvent) {
	}

	public void mouseReleased(MouseEvent anEvent) {
	}

	public void mouseEntered(MouseEvent anEvent) {
	}

	public void mouseExited(MouseEvent anEvent) {
	}

	public void mouseDragged(MouseEvent anEvent) {
	}

	public void mouseMoved(MouseEvent anEvent) {
	}
}
