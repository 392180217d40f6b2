/*
 * Stand-in for the JClass Chart library (com.klg.jclass.chart), which Maven Central does not serve.
 * Own code, written from the project's callers; charts are drawn by JFreeChart.
 * One set of data in a chart with the way it is drawn: chart type, a style per series, its axes and labels.
 */
package com.klg.jclass.chart;

import java.awt.Color;
import java.util.ArrayList;
import java.util.List;

import org.jfree.chart.renderer.xy.ClusteredXYBarRenderer;
import org.jfree.chart.renderer.xy.StackedXYAreaRenderer2;
import org.jfree.chart.renderer.xy.StackedXYBarRenderer;
import org.jfree.chart.renderer.xy.StandardXYBarPainter;
import org.jfree.chart.renderer.xy.XYAreaRenderer;
import org.jfree.chart.renderer.xy.XYBarRenderer;
import org.jfree.chart.renderer.xy.XYItemRenderer;
import org.jfree.chart.renderer.xy.XYLineAndShapeRenderer;
import org.jfree.data.xy.DefaultTableXYDataset;
import org.jfree.data.xy.XYBarDataset;
import org.jfree.data.xy.XYDataset;
import org.jfree.data.xy.XYSeries;
import org.jfree.data.xy.XYSeriesCollection;

public class ChartDataView {

	private static final Color[] PALETTE = { Color.red, Color.blue, Color.green.darker(), Color.orange, Color.magenta,
			Color.cyan.darker(), Color.pink, Color.gray, Color.yellow.darker(), Color.black };

	private final JCChart chart;
	private ChartDataModel dataSource;
	private int chartType = JCChart.PLOT;
	private final List<JCChartStyle> styles = new ArrayList<JCChartStyle>();
	private final List<ChartDataViewSeries> series = new ArrayList<ChartDataViewSeries>();
	private JCAxis xAxis;
	private JCAxis yAxis;
	private boolean inverted;
	private boolean visibleInLegend = true;
	private String[] pointLabels;
	private boolean pointLabelsSet;

	ChartDataView(JCChart aChart) {
		chart = aChart;
		xAxis = aChart.getChartArea().getXAxis(0);
		yAxis = aChart.getChartArea().getYAxis(0);
	}

	void changed() {
		chart.changed();
	}

	public ChartDataModel getDataSource() {
		return dataSource;
	}

	public void setDataSource(ChartDataModel aDataSource) {
		dataSource = aDataSource;
		series.clear();
		changed();
	}

	public int getChartType() {
		return chartType;
	}

	/** One of the chart types of JCChart. */
	public void setChartType(int aType) {
		chartType = aType;
		changed();
	}

	/** The style of a series; a series without one gets a default style in a colour of its own. */
	public JCChartStyle getChartStyle(int anIndex) {
		while (styles.size() <= anIndex) {
			styles.add(null);
		}
		if (styles.get(anIndex) == null) {
			Color color = PALETTE[anIndex % PALETTE.length];
			JCChartStyle style = new JCChartStyle();
			style.setLineColor(color);
			style.setFillColor(color);
			style.setSymbolStyle(new JCSymbolStyle(JCSymbolStyle.DOT, color, 6));
			styles.set(anIndex, style);
		}
		return styles.get(anIndex);
	}

	public void setChartStyle(int anIndex, JCChartStyle aStyle) {
		getChartStyle(anIndex);
		styles.set(anIndex, aStyle);
		changed();
	}

	/** The series of the data source, in order. */
	public List<ChartDataViewSeries> getSeries() {
		int count = dataSource == null ? 0 : dataSource.getNumSeries();
		while (series.size() < count) {
			series.add(new ChartDataViewSeries(this, series.size()));
		}
		while (series.size() > count) {
			series.remove(series.size() - 1);
		}
		return series;
	}

	public ChartDataViewSeries getSeries(int anIndex) {
		return getSeries().get(anIndex);
	}

	public JCAxis getXAxis() {
		return xAxis;
	}

	public void setXAxis(JCAxis anAxis) {
		xAxis = anAxis;
		changed();
	}

	public JCAxis getYAxis() {
		return yAxis;
	}

	public void setYAxis(JCAxis anAxis) {
		yAxis = anAxis;
		changed();
	}

	public boolean isInverted() {
		return inverted;
	}

	/** Inverted views run the x axis upright and the y axis across, e.g. horizontal bars. */
	public void setInverted(boolean anInverted) {
		inverted = anInverted;
		changed();
	}

	public boolean isVisibleInLegend() {
		return visibleInLegend;
	}

	public void setVisibleInLegend(boolean aVisible) {
		visibleInLegend = aVisible;
		changed();
	}

	/** The point labels set on this view, else those of the data source. */
	public String[] getPointLabels() {
		if (pointLabelsSet) {
			return pointLabels;
		}
		if (dataSource instanceof LabelledChartDataModel) {
			return ((LabelledChartDataModel) dataSource).getPointLabels();
		}
		return null;
	}

	/** Sets the point labels; null takes those of the data source again. */
	public void setPointLabels(String[] aLabels) {
		pointLabels = aLabels;
		pointLabelsSet = aLabels != null;
		changed();
	}

	/** The x values that the point labels belong to: those of the first series. */
	double[] getPointXValues() {
		if (dataSource == null || dataSource.getNumSeries() == 0) {
			return null;
		}
		return dataSource.getXSeries(0);
	}

	public String getName() {
		return dataSource instanceof LabelledChartDataModel ? ((LabelledChartDataModel) dataSource).getDataSourceName() : null;
	}

	/** Maps a pixel of the chart to data coordinates of this view. */
	public JCDataCoord map(int anX, int aY) {
		return chart.map(this, anX, aY);
	}

	/** The data point nearest to a pixel of the chart, within a few pixels; null if there is none. */
	public JCDataIndex coordToDataIndex(int anX, int aY, int aMethod) {
		return chart.nearest(this, anX, aY, JCChart.PICK_DISTANCE);
	}

	boolean isStacking() {
		return chartType == JCChart.STACKING_BAR || chartType == JCChart.STACKING_AREA;
	}

	XYDataset createDataset() {
		List<ChartDataViewSeries> all = getSeries();
		List<String> keys = new ArrayList<String>();
		XYSeriesCollection collection = new XYSeriesCollection();
		DefaultTableXYDataset table = new DefaultTableXYDataset();
		double minStep = Double.MAX_VALUE;
		for (ChartDataViewSeries s : all) {
			String key = s.getLabel();
			while (keys.contains(key)) {
				key = key + " ";
			}
			keys.add(key);
			XYSeries xy = isStacking() ? new XYSeries(key, true, false) : new XYSeries(key, false, true);
			double[] x = dataSource.getXSeries(s.getIndex());
			double[] y = dataSource.getYSeries(s.getIndex());
			int n = s.getNumPoints();
			for (int p = 0; p < n; p++) {
				Double value = Double.isNaN(y[p]) ? null : Double.valueOf(y[p]);
				if (isStacking()) {
					xy.addOrUpdate(Double.valueOf(x[p]), value == null ? Double.valueOf(0) : value);
				} else {
					xy.add(Double.valueOf(x[p]), value);
				}
				if (p > 0 && Math.abs(x[p] - x[p - 1]) > 0) {
					minStep = Math.min(minStep, Math.abs(x[p] - x[p - 1]));
				}
			}
			if (isStacking()) {
				table.addSeries(xy);
			} else {
				collection.addSeries(xy);
			}
		}
		if (isStacking()) {
			return table;
		}
		if (chartType == JCChart.BAR) {
			return new XYBarDataset(collection, 0.8 * (minStep == Double.MAX_VALUE ? 1 : minStep));
		}
		return collection;
	}

	XYItemRenderer createRenderer() {
		XYItemRenderer renderer;
		boolean filled = true;
		switch (chartType) {
		case JCChart.SCATTER_PLOT:
			renderer = new XYLineAndShapeRenderer(false, true);
			filled = false;
			break;
		case JCChart.AREA:
			renderer = new XYAreaRenderer(XYAreaRenderer.AREA);
			break;
		case JCChart.STACKING_AREA:
			renderer = new StackedXYAreaRenderer2();
			break;
		case JCChart.BAR:
			renderer = new ClusteredXYBarRenderer(0, false);
			break;
		case JCChart.STACKING_BAR:
			renderer = new StackedXYBarRenderer(0.2);
			break;
		default:
			// plot; hi-lo, candle and polar data are drawn as lines as well
			renderer = new XYLineAndShapeRenderer(true, true);
			filled = false;
			break;
		}
		if (renderer instanceof XYBarRenderer) {
			XYBarRenderer bars = (XYBarRenderer) renderer;
			double[] offset = chart.offset3D();
			bars.setBarPainter(offset[0] != 0 || offset[1] != 0 ? new Bar3DPainter(offset[0], offset[1]) : new StandardXYBarPainter());
			bars.setShadowVisible(false);
			bars.setDrawBarOutline(false);
		}
		if (renderer instanceof XYLineAndShapeRenderer) {
			((XYLineAndShapeRenderer) renderer).setUseFillPaint(true);
			((XYLineAndShapeRenderer) renderer).setDrawOutlines(false);
		}
		renderer.setBaseSeriesVisibleInLegend(Boolean.valueOf(visibleInLegend));
		for (ChartDataViewSeries s : getSeries()) {
			int i = s.getIndex();
			JCChartStyle style = getChartStyle(i);
			Color color = PALETTE[i % PALETTE.length];
			Color line = style.getLineColor() != null ? style.getLineColor() : color;
			if (filled) {
				renderer.setSeriesPaint(i, style.createFillPaint(line));
			} else {
				renderer.setSeriesPaint(i, line);
			}
			renderer.setSeriesStroke(i, style.createStroke());
			if (renderer instanceof XYLineAndShapeRenderer) {
				XYLineAndShapeRenderer lines = (XYLineAndShapeRenderer) renderer;
				java.awt.Shape shape = style.getSymbolStyle().createShape();
				if (shape == null) {
					lines.setSeriesShapesVisible(i, false);
				} else {
					lines.setSeriesShape(i, shape);
					lines.setSeriesShapesVisible(i, true);
				}
				lines.setSeriesFillPaint(i, style.getSymbolColor() != null ? style.getSymbolColor() : line);
			}
			renderer.setSeriesVisible(i, Boolean.valueOf(s.isVisible()));
			renderer.setSeriesVisibleInLegend(i, Boolean.valueOf(visibleInLegend && s.isVisibleInLegend()));
		}
		return renderer;
	}
}
