/*
 * Draws a station trend report as a line chart above a table. generateReport is the entry point:
 * it refreshes the station trend filter on the controller singleton and fetches trend rows for the
 * selection, optionally cutting them to a top-N list. It then builds a rate dataset and a quantity
 * dataset, a chart with up to two range axes, and a table whose columns depend on the filter.
 * Nearly every method re-reads that filter from the controller, so percent versus PPM mode, the
 * visible series and columns, and the period label stay consistent within one report. The table's
 * visible column indices are mapped back to a fixed seven-column layout by
 * getTargetColumnFromFilterModel.
 */
package com.peldato.mes.qm.fac.client.view.report;

import com.peldato.mes.gui.table.MesDefaultTableModel;
import com.peldato.mes.gui.table.MesTable;
import com.peldato.mes.qm.fac.client.controller.QmFacController;
import com.peldato.mes.qm.fac.client.model.QmFacSelectionModel;
import com.peldato.mes.qm.fac.client.model.filter.QmFacFilterStationTrendModel;
import com.peldato.mes.qm.fac.domain.FACStation;
import com.peldato.mes.qm.fac.domain.FACStationTrendData;
import com.peldato.resource.ResourcePool;
import com.peldato.resource.ResourceString;
import com.jgoodies.forms.layout.ColumnSpec;
import com.jgoodies.forms.layout.FormLayout;
import com.jgoodies.forms.layout.FormSpecs;
import com.jgoodies.forms.layout.RowSpec;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Font;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.swing.SwingConstants;
import javax.swing.table.DefaultTableCellRenderer;

import org.jfree.chart.ChartFactory;
import org.jfree.chart.ChartPanel;
import org.jfree.chart.JFreeChart;
import org.jfree.chart.axis.CategoryAxis;
import org.jfree.chart.axis.CategoryLabelPositions;
import org.jfree.chart.axis.NumberAxis;
import org.jfree.chart.axis.NumberTickUnit;
import org.jfree.chart.axis.ValueAxis;
import org.jfree.chart.block.BlockContainer;
import org.jfree.chart.block.BorderArrangement;
import org.jfree.chart.labels.StandardCategoryItemLabelGenerator;
import org.jfree.chart.plot.CategoryPlot;
import org.jfree.chart.plot.DatasetRenderingOrder;
import org.jfree.chart.plot.Plot;
import org.jfree.chart.plot.PlotOrientation;
import org.jfree.chart.plot.ValueAxisPlot;
import org.jfree.chart.plot.ValueMarker;
import org.jfree.chart.renderer.category.LineAndShapeRenderer;
import org.jfree.chart.title.CompositeTitle;
import org.jfree.chart.title.LegendTitle;
import org.jfree.chart.title.TextTitle;
import org.jfree.data.Range;
import org.jfree.data.category.CategoryDataset;
import org.jfree.data.category.DefaultCategoryDataset;
import org.jfree.ui.RectangleEdge;
import org.jfree.ui.RectangleInsets;
import org.jfree.ui.VerticalAlignment;

public class MesQmFacStationTrendReportPanel extends MesQmFacReportPanel {
	private static final long				serialVersionUID	= -2325659839980872541L;
	/**
	 * Rebuilt on each generateReport: each dataset holds a single series keyed by the period
	 * string of each trend row.
	 */
	private CategoryDataset					rateDataset;
	private CategoryDataset					quantityDataset;
	private ResourcePool					res = ResourcePool.getInstance();

	/**
	 * Selects the value that rows are sorted by in getData before the top-N cut; toString looks
	 * the label up in the resource pool on every call.
	 */
	public enum TOP_COLUMNS {
		FAILURE_RATE(85701), FAILURE_QUANTITY(85743), TOTAL_QUANTITY(92597);

		private Integer	resourceId;

		private TOP_COLUMNS(Integer resourceId) {
			this.resourceId = resourceId;
		}

		@Override
		public String toString() {
			return ResourcePool.getInstance().getString(resourceId);
		}

		public static TOP_COLUMNS getDefaultValue() {
			return TOP_COLUMNS.FAILURE_RATE;
		}
	}

	public MesQmFacStationTrendReportPanel() {
		super();
		// A single growing column between gaps; the chart is placed at cell 2,2 and the table at
		// cell 2,4.
		setLayout(new FormLayout(new ColumnSpec[] { FormSpecs.RELATED_GAP_COLSPEC, ColumnSpec.decode("default:grow"), FormSpecs.RELATED_GAP_COLSPEC, },
				new RowSpec[] { FormSpecs.RELATED_GAP_ROWSPEC, FormSpecs.DEFAULT_ROWSPEC, FormSpecs.RELATED_GAP_ROWSPEC, FormSpecs.DEFAULT_ROWSPEC,
						FormSpecs.RELATED_GAP_ROWSPEC, FormSpecs.DEFAULT_ROWSPEC, }));
		this.setFont(new Font("Tahoma", Font.PLAIN, 10));
	}

	/**
	 * A top value of 0 returns the controller's list unchanged and in its original order.
	 * Otherwise Collections.sort reorders that same list in place and the first topValue entries
	 * are copied. For example, a top value of 5 with 3 rows yields all 3 rows, and a negative
	 * value yields an empty list.
	 */
	private List<FACStationTrendData> getData(QmFacSelectionModel model, QmFacFilterStationTrendModel filterModel) {
		List<FACStationTrendData> data = QmFacController.getInstance().getStationTrendData(model);
		if (filterModel.getTopValue() == 0)
			return data;
		switch (filterModel.getTopColumn()) {
		case FAILURE_RATE:
			Collections.sort(data, new FACStationTrendData.CompFailureRate(false));
			break;
		case FAILURE_QUANTITY:
			Collections.sort(data, new FACStationTrendData.CompFailureQuantity(false));
			break;
		case TOTAL_QUANTITY:
			Collections.sort(data, new FACStationTrendData.CompTotalQuantity(false));
			break;
		}

		List<FACStationTrendData> result = new ArrayList<FACStationTrendData>();
		for (int i = 0; i < filterModel.getTopValue(); i++) {
			if (i >= data.size())
				break;
			result.add(data.get(i));
		}
		return result;
	}

	@Override
	public void generateReport(QmFacSelectionModel model) {
		super.generateReport(model);
		// Refreshes the filter before it is read; the helpers called below each fetch it again
		// from the controller, so they all see this report's state.
		QmFacController.getInstance().updateStationTrendFilter();
		QmFacFilterStationTrendModel filterModel = QmFacController.getInstance().getStationTrendFilter();
		List<FACStationTrendData> myData = getData(model, filterModel);
		rateDataset = createRateDataset(myData);
		quantityDataset = createQuantityDataset(myData);
		chart = createChart(rateDataset, quantityDataset, model);
		// The chart panel is created and added only on the first report; later reports just swap
		// its chart.
		if (null == chartPanel) {
			chartPanel = new ChartPanel(chart);
			add(chartPanel, "2, 2, fill, fill");
		}
		chartPanel.setChart(chart);
		chart.fireChartChanged();
		chartPanel.updateUI();
		createTable(myData);
	}

	/**
	 * Overrides auto-ranging so the axis never scales to the data. Each adjustment re-reads the
	 * filter and resets the label and range: 0 to 1 with 0.1 ticks and percent formatting in
	 * percent mode, or 0 to 1,000,000 in PPM mode. It does nothing unless attached to a
	 * ValueAxisPlot, which CategoryPlot is.
	 */
	class FreqNumberAxis extends NumberAxis {
		private static final long	serialVersionUID	= -6069500028536291761L;

		public FreqNumberAxis(String label) {
			super(label);
		}

		@Override
		protected void autoAdjustRange() {
			Plot plot = getPlot();
			if (plot == null || !(plot instanceof ValueAxisPlot)) {
				return;
			}
			QmFacFilterStationTrendModel filterModel = QmFacController.getInstance().getStationTrendFilter();
			if (filterModel.calcPercent()) {
				setLabel(res.getString(85734));
				setRange(new Range(0D, 1D));
				setTickUnit(new NumberTickUnit(0.1D));
				setNumberFormatOverride(new DecimalFormat("0.00 %"));
			} else {
				setLabel(res.getString(85793));
				setRange(new Range(0D, 1000000D));
			}
		}
	}

	/**
	 * Builds a new table model from getTableModel on every call, fills it with the rows, and
	 * re-adds the lazily created table at cell 2,4 after removing it.
	 */
	private MesTable createTable(List<FACStationTrendData> data) {
		tableModel = getTableModel();
		tableModel.removeAllValues();
		tableModel.addAll(data);
		if (null != table)
			remove(table);
		table = getTable();
		table.setModel(tableModel);

		QmFacFilterStationTrendModel filterModel = QmFacController.getInstance().getStationTrendFilter();
		// In percent mode, getValueAt returns formatted strings for the rate and rate-target
		// cells, so columns 1 and 2 are right-aligned here.
		if (filterModel.calcPercent()) {
			DefaultTableCellRenderer rightRenderer = new DefaultTableCellRenderer();
			rightRenderer.setHorizontalAlignment(SwingConstants.RIGHT);
			table.getColumnModel().getColumn(1).setCellRenderer(rightRenderer);
			table.getColumnModel().getColumn(2).setCellRenderer(rightRenderer);
		}
		if (filterModel.calcPercent()) {
			// Skips the category column plus two columns for each visible rate or quantity pair,
			// landing on the two target columns at the end. With both pairs shown, idx becomes 5
			// and then 6; with only quantity shown, it becomes 3 and then 4.
			int idx = 1;
			if (filterModel.showRate())
				idx += 2;
			if (filterModel.showQuantity())
				idx += 2;
			DefaultTableCellRenderer rightRenderer = new DefaultTableCellRenderer();
			rightRenderer.setHorizontalAlignment(SwingConstants.RIGHT);
			table.getColumnModel().getColumn(idx++).setCellRenderer(rightRenderer);
			table.getColumnModel().getColumn(idx).setCellRenderer(rightRenderer);
		}

		add(table, "2, 4, fill, fill");
		return table;
	}

	@Override
	protected FACStationTrendTableModel getTableModel() {
		return new FACStationTrendTableModel();
	}

	/**
	 * Creates the table once and reuses it for later reports, so createTable can remove and re-add
	 * the same component.
	 */
	@Override
	protected MesTable getTable() {
		if (null == table) {
			table = new MesTable();
			table.getWrappedComponent().setFillsViewportHeight(true);
		}
		return table;
	}

	private JFreeChart createChart(CategoryDataset rateDataset, CategoryDataset costDataset, QmFacSelectionModel model) {
		// Starts with no dataset and no built-in legend; the datasets, and the legends built
		// below, are added per filter.
		JFreeChart chart = ChartFactory.createLineChart(res.getString(85610), res.getString(85775), "", null, PlotOrientation.VERTICAL, false, true, false);
		// The title shows the number of the first selected station only.
		FACStation station = model.getStations().get(0);
		if (null != station)
			chart.setTitle(res.getMessage(85789, new Object[] { station.getKapNr() }));
		SimpleDateFormat format = res.getDateFormat(54794);
		QmFacFilterStationTrendModel filterModel = QmFacController.getInstance().getStationTrendFilter();

		String startDate = format.format(model.getDateFrom());
		String finishDate = format.format(model.getDateTo());
		TextTitle subtitle = new TextTitle(res.getString(85736) + " " + startDate + " - " + finishDate);
		subtitle.setFont(new Font("Tahoma", Font.PLAIN, 12));
		subtitle.setPosition(RectangleEdge.TOP);
		subtitle.setVerticalAlignment(VerticalAlignment.BOTTOM);
		chart.addSubtitle(subtitle);
		chart.setBackgroundPaint(this.getBackground());
		chart.setBorderVisible(true);

		CategoryPlot plot = chart.getCategoryPlot();
		plot.setBackgroundPaint(Color.white);
		plot.setDomainGridlinePaint(Color.lightGray);
		plot.setDomainGridlinesVisible(true);
		plot.setRangeGridlinePaint(Color.lightGray);
		plot.setNoDataMessage(res.getString(85778));

		CategoryAxis caxis = new CategoryAxis(res.getString(85774));
		// Levels other than DAY, MONTH and WEEK keep the generic axis label set just above.
		switch (filterModel.getConsolidationLevel()) {
		case DAY:
			caxis = new CategoryAxis(res.getString(85811));
			break;
		case MONTH:
			caxis = new CategoryAxis(res.getString(85813));
			break;
		case WEEK:
			caxis = new CategoryAxis(res.getString(85744));
			break;
		}
		caxis.setLabelFont(new Font("Tahoma", Font.BOLD, 12));
		caxis.setCategoryLabelPositions(CategoryLabelPositions.UP_45);
		caxis.setMaximumCategoryLabelLines(2);
		caxis.setCategoryLabelPositionOffset(1);
		plot.setDomainAxis(0, caxis);

		// A positive quantity line draws a red threshold marker on the primary range axis. In
		// percent mode the entry is read as a percentage and scaled to the 0-to-1 axis, so 5
		// becomes 0.05 and is drawn at 5.00 %.
		if (filterModel.getQuantityLine() > 0D) {
			ValueMarker marker = null;
			if (filterModel.calcPercent()) {
				marker = new ValueMarker(filterModel.getQuantityLine() / 100D);
			} else {
				marker = new ValueMarker(filterModel.getQuantityLine());
			}
			marker.setStroke(new BasicStroke(1));
			marker.setPaint(Color.RED);
			plot.addRangeMarker(marker);
		}

		BlockContainer container = new BlockContainer(new BorderArrangement());
		// The rate series goes on axis 0 with the fixed-range axis, which keeps its range even
		// when the chart asks for auto-adjustment.
		if (filterModel.showRate()) {
			NumberAxis axis1 = null;
			if (filterModel.calcPercent()) {
				axis1 = new FreqNumberAxis(res.getString(85734));
				axis1.setRange(new Range(0D, 1D));
				axis1.setTickUnit(new NumberTickUnit(0.1D));
				axis1.setNumberFormatOverride(new DecimalFormat("0.00 %"));
			} else {
				axis1 = new FreqNumberAxis(res.getString(85793));
				axis1.setRange(new Range(0D, 1000000D));
			}
			axis1.setLabelFont(new Font("Tahoma", Font.BOLD, 12));
			axis1.setUpperMargin(0.10);
			plot.setRangeAxis(0, axis1);

			plot.setDataset(0, rateDataset);
			plot.mapDatasetToRangeAxis(0, 0);

			// plot.getRangeAxis() returns axis 0, the rate axis set just above.
			NumberAxis rangeAxis = (NumberAxis) plot.getRangeAxis();
			rangeAxis.setStandardTickUnits(NumberAxis.createIntegerTickUnits());
			LineAndShapeRenderer renderer = new LineAndShapeRenderer();
			renderer.setSeriesPaint(0, new Color(255, 40, 40));
			renderer.setBaseItemLabelsVisible(true);
			StandardCategoryItemLabelGenerator labelgenerator = new StandardCategoryItemLabelGenerator();
			// In percent mode, point labels show only the value, formatted as a percentage, so
			// 0.0523 is shown as 5.23 %.
			if (filterModel.calcPercent()) {
				labelgenerator = new StandardCategoryItemLabelGenerator("{2}", new DecimalFormat("0.00 %"));
			}
			LegendTitle legend1 = new LegendTitle(renderer);
			legend1.setMargin(new RectangleInsets(2D, 2D, 2D, 2D));
			legend1.setBackgroundPaint(Color.white);
			legend1.setBorder(1D, 1D, 1D, 1D);
			// Each visible series gets its own legend box: rate on the left and quantity on the
			// right of a shared container, shown as one title at the bottom.
			container.add(legend1, RectangleEdge.LEFT);
			renderer.setBaseItemLabelGenerator(labelgenerator);
			renderer.setBaseItemLabelFont(new Font("Tahoma", Font.PLAIN, 10));
			plot.setRenderer(0, renderer);
		}

		if (filterModel.showQuantity()) {
			// The quantity axis is a plain NumberAxis, so unlike the rate axis it auto-ranges to
			// the failure counts.
			ValueAxis axis2 = new NumberAxis(res.getString(85740));
			axis2.setLabelFont(new Font("Tahoma", Font.BOLD, 12));
			axis2.setUpperMargin(0.10);
			plot.setRangeAxis(1, axis2);

			LineAndShapeRenderer renderer2 = new LineAndShapeRenderer();
			renderer2.setSeriesPaint(0, new Color(0, 0, 255));
			renderer2.setBaseItemLabelsVisible(true);
			renderer2.setBaseItemLabelGenerator(new StandardCategoryItemLabelGenerator());
			renderer2.setBaseItemLabelFont(new Font("Tahoma", Font.PLAIN, 10));
			plot.setRenderer(1, renderer2);
			// FORWARD renders dataset 0 first, so the quantity line is drawn over the rate line.
			plot.setDatasetRenderingOrder(DatasetRenderingOrder.FORWARD);

			plot.setDataset(1, costDataset);
			plot.mapDatasetToRangeAxis(1, 1);

			LegendTitle legend1 = new LegendTitle(plot.getRenderer(1));
			legend1.setMargin(new RectangleInsets(2D, 2D, 2D, 2D));
			legend1.setBackgroundPaint(Color.white);
			legend1.setBorder(1D, 1D, 1D, 1D);
			container.add(legend1, RectangleEdge.RIGHT);
		}

		CompositeTitle legends = new CompositeTitle(container);
		legends.setPosition(RectangleEdge.BOTTOM);
		chart.addSubtitle(legends);
		return chart;
	}

	/**
	 * Maps a visible table column to the fixed layout: 0 is the period, 1 and 2 are the rate and
	 * station PPM target, 3 and 4 are failure and total quantity, and 5 and 6 are the two yield
	 * targets. Each hidden pair shifts later columns by 2. For example, with rate hidden and
	 * quantity shown, column 1 maps to 3; with both hidden, it maps to 5.
	 */
	private int getTargetColumnFromFilterModel(int col) {
		int targetCol;
		QmFacFilterStationTrendModel filterModel = QmFacController.getInstance().getStationTrendFilter();
		targetCol = col;
		if ((targetCol > 0) && !filterModel.showRate()) {
			targetCol++;
			targetCol++;
		}
		if ((targetCol > 2) && !filterModel.showQuantity()) {
			targetCol++;
			targetCol++;
		}
		return targetCol;
	}

	/**
	 * Adds one value per row: the failure rate as a percentage fraction or in PPM, under a series
	 * named for the mode. Rows with equal period strings overwrite each other in
	 * DefaultCategoryDataset, leaving the last value.
	 */
	private CategoryDataset createRateDataset(List<FACStationTrendData> data) {
		DefaultCategoryDataset dataset = new DefaultCategoryDataset();
		double rate;
		QmFacFilterStationTrendModel filterModel = QmFacController.getInstance().getStationTrendFilter();
		for (FACStationTrendData stationTrend : data) {
			rate = 0D;
			if (filterModel.calcPercent()) {
				rate = stationTrend.getFailureRatePercent();
				dataset.addValue(rate, res.getString(85734), stationTrend.getConsolidationString(filterModel.getConsolidationLevel(), true));
			} else {
				rate = stationTrend.getFailureRatePPM();
				dataset.addValue(rate, res.getString(85793), stationTrend.getConsolidationString(filterModel.getConsolidationLevel(), true));
			}
		}
		return dataset;
	}

	/**
	 * Adds each row's failure quantity per period under a single series, with the same overwrite
	 * rule for repeated periods.
	 */
	private CategoryDataset createQuantityDataset(List<FACStationTrendData> data) {
		DefaultCategoryDataset dataset = new DefaultCategoryDataset();
		QmFacFilterStationTrendModel filterModel = QmFacController.getInstance().getStationTrendFilter();
		for (FACStationTrendData stationTrend : data) {
			dataset.addValue(stationTrend.getFailureQuantity(), res.getString(85700), stationTrend.getConsolidationString(filterModel.getConsolidationLevel(), true));
		}
		return dataset;
	}

	/**
	 * Columns are added with consecutive ids from "0", so their order must match the fixed layout
	 * that getTargetColumnFromFilterModel maps back to.
	 */
	class FACStationTrendTableModel extends MesDefaultTableModel<FACStationTrendData> {
		private static final long	serialVersionUID	= -885839022873293457L;

		public FACStationTrendTableModel() {
			super("FACStationTrendTableModel");
		}

		@Override
		public void initColumns() {
			super.initColumns();

			QmFacFilterStationTrendModel filterModel = QmFacController.getInstance().getStationTrendFilter();
			int i = 0;
			// The period column is 200 wide and its label follows the consolidation level, like
			// the chart's domain axis.
			switch (filterModel.getConsolidationLevel()) {
			case DAY:
				addColumn("" + i, new ResourceString(85811), i++, 200);
				break;
			case MONTH:
				addColumn("" + i, new ResourceString(85813), i++, 200);
				break;
			case WEEK:
				addColumn("" + i, new ResourceString(85744), i++, 200);
				break;
			default:
				addColumn("" + i, new ResourceString(85774), i++, 200);
				break;
			}
			if (filterModel.showRate()) {
				if (filterModel.calcPercent()) {
					addColumn("" + i, new ResourceString(85734), i++, 100);
					addColumn("" + i, new ResourceString(92570), i++, 100);
				} else {
					addColumn("" + i, new ResourceString(85793), i++, 100);
					addColumn("" + i, new ResourceString(92571), i++, 100);
				}
			}
			if (filterModel.showQuantity()) {
				addColumn("" + i, new ResourceString(85791), i++, 100);
				addColumn("" + i, new ResourceString(85792), i++, 150);
			}
			// The two target columns are always present; only their labels change between percent
			// and PPM mode.
			if (filterModel.calcPercent()) {
				addColumn("" + i, new ResourceString(92592), i++, 100);
				addColumn("" + i, new ResourceString(92594), i++, 100);
			} else {
				addColumn("" + i, new ResourceString(92593), i++, 100);
				addColumn("" + i, new ResourceString(92595), i++, 100);
			}
		}

		@Override
		public Object getValueAt(FACStationTrendData data, int col) {
			QmFacFilterStationTrendModel filterModel = QmFacController.getInstance().getStationTrendFilter();
			DecimalFormat percent = new DecimalFormat("0.00 %");

			int targetCol = getTargetColumnFromFilterModel(col);
			switch (targetCol) {
			case 0:
				return data.getConsolidationString(filterModel.getConsolidationLevel(), false);
			case 1:
				if (filterModel.calcPercent())
					return percent.format(data.getFailureRatePercent());
				else
					return data.getFailureRatePPM();
			case 2:
				// The station's target is stored in PPM; percent mode divides by 1,000,000, so
				// 5000 becomes 0.005 and is shown as 0.50 %.
				int qsPPM = data.getStation().getKapazitaet().getPpmWertInt();
				if (filterModel.calcPercent())
					return percent.format(qsPPM / 1000000D);
				else
					return qsPPM;
			case 3:
				return data.getFailureQuantity();
			case 4:
				return data.getTotalQuantity();
			case 5:
				// The target is a percentage; percent mode divides by 100, so 98.5 is shown as
				// 98.50 %. PPM mode multiplies by 10,000, so 98.5 becomes 985000.
				double fpyPerc = data.getStation().getKapazitaet().getQZiel();
				if (filterModel.calcPercent())
					return percent.format(fpyPerc / 100D);
				else
					return 100D * 100D * fpyPerc;
			case 6:
				double fnpyPerc = data.getStation().getKapazitaet().getQZielFry();
				if (filterModel.calcPercent())
					return percent.format(fnpyPerc / 100D);
				else
					return 100D * 100D * fnpyPerc;
			// Columns past the fixed layout show an empty string.
			default:
				return "";
			}
		}
	}
}
