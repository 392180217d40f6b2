/*
 * Builds a Pareto report of first-pass and final-pass yield per part, as a bar chart above a
 * table. generateReport refreshes the product Pareto filter from the controller singleton, in
 * drill-down mode loads the stations and distinct parts of the first selected line into the
 * selection model, then fetches the data, keeps the top N rows and sorts them. The same list feeds
 * both createYieldDataset/createChart and createTable. Every helper re-reads the filter from the
 * controller, so its flags decide the chart series, the table columns and the column mapping in
 * getTargetColumnFromFilterModel.
 */
package com.peldato.mes.qm.fac.client.view.report;

import com.peldato.mes.core.domain.entity.BdeLineDO;
import com.peldato.mes.gui.table.MesDefaultTableModel;
import com.peldato.mes.gui.table.MesTable;
import com.peldato.mes.qm.fac.client.controller.QmFacController;
import com.peldato.mes.qm.fac.client.model.QmFacSelectionModel;
import com.peldato.mes.qm.fac.client.model.filter.QmFacFilterProductParetoModel;
import com.peldato.mes.qm.fac.domain.FACPart;
import com.peldato.mes.qm.fac.domain.FACProductParetoData;
import com.peldato.mes.qm.fac.domain.FACStation;
import com.peldato.resource.ResourcePool;
import com.peldato.resource.ResourceString;
import com.jgoodies.forms.layout.ColumnSpec;
import com.jgoodies.forms.layout.FormLayout;
import com.jgoodies.forms.layout.FormSpecs;
import com.jgoodies.forms.layout.RowSpec;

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
import org.jfree.chart.axis.NumberAxis;
import org.jfree.chart.axis.NumberTickUnit;
import org.jfree.chart.labels.ItemLabelAnchor;
import org.jfree.chart.labels.ItemLabelPosition;
import org.jfree.chart.labels.StandardCategoryItemLabelGenerator;
import org.jfree.chart.plot.CategoryPlot;
import org.jfree.chart.plot.PlotOrientation;
import org.jfree.chart.renderer.category.BarRenderer;
import org.jfree.chart.renderer.category.StandardBarPainter;
import org.jfree.chart.title.TextTitle;
import org.jfree.data.category.CategoryDataset;
import org.jfree.data.category.DefaultCategoryDataset;
import org.jfree.ui.RectangleEdge;
import org.jfree.ui.TextAnchor;
import org.jfree.ui.VerticalAlignment;

public class MesQmFacProductsParetoReportPanel extends MesQmFacReportPanel {

	private static final long serialVersionUID = -2325659839980872541L;

	/**
	 * Dataset built by the last generateReport call and handed to createChart.
	 */
	private CategoryDataset yieldDataset;
	private ResourcePool res			= ResourcePool.getInstance();

	public MesQmFacProductsParetoReportPanel() {
		super();
		// Three columns with only the middle one growing; the chart goes into cell 2,2 and the
		// table into cell 2,4.
		this.setLayout(new FormLayout(new ColumnSpec[] { FormSpecs.RELATED_GAP_COLSPEC,
				ColumnSpec.decode("default:grow"), FormSpecs.RELATED_GAP_COLSPEC, },
			new RowSpec[] { FormSpecs.RELATED_GAP_ROWSPEC, FormSpecs.DEFAULT_ROWSPEC,
				FormSpecs.RELATED_GAP_ROWSPEC, FormSpecs.DEFAULT_ROWSPEC,
				FormSpecs.RELATED_GAP_ROWSPEC, FormSpecs.DEFAULT_ROWSPEC, }));
		this.setFont(new Font("Tahoma", Font.PLAIN, 10));;
	}

	/**
	 * Returns the controller data unchanged when the top value is 0. Otherwise it sorts that list
	 * in place by the chosen top column and copies its first topValue entries.
	 */
	private List<FACProductParetoData> getData(QmFacSelectionModel model, QmFacFilterProductParetoModel filterModel) {
		List<FACProductParetoData> data = QmFacController.getInstance().getProductParetoData(model);
		if (filterModel.getTopValue() ==  0)
			return data;

		// If the top column matches no case, the list stays in controller order and the first
		// entries are taken as they come.
		switch (filterModel.getTopColumn()) {
			case FPY:
				Collections.sort(data, new FACProductParetoData.CompFPY(false));
				break;
			case FPY_QUANTITY:
				Collections.sort(data, new FACProductParetoData.CompFPYQuantity(false));
				break;
			case YIELD:
				Collections.sort(data, new FACProductParetoData.CompYield(false));
				break;
			case YIELD_QUANTITY:
				Collections.sort(data, new FACProductParetoData.CompYieldQuantity(false));
				break;
			case TOTAL_QUANTITY:
				Collections.sort(data, new FACProductParetoData.CompTotalQuantity(false));
				break;
    	}

		List<FACProductParetoData> myData = new ArrayList<FACProductParetoData>();
		// Bounded by both limits, so a top value of 3 over 2 rows yields 2 rows and never reads
		// past the end.
		for (int i=0; i < filterModel.getTopValue() && i < data.size(); i++)
			myData.add(data.get(i));

		return myData;
	}

	@Override
	public void generateReport(QmFacSelectionModel model) {
		super.generateReport(model);

		// The filter is refreshed before it is read, so this report and every helper below see the
		// current settings.
		QmFacController.getInstance().updateProductParetoFilter();
		QmFacFilterProductParetoModel filterModel = QmFacController.getInstance().getProductParetoFilter();

		// Drill-down takes only the first selected line, so getLines must not be empty here.
		if (model.drillDown()) {
			List<Long> lineIds = new ArrayList<Long>();
			lineIds.add(model.getLines().get(0).getLineId());

			List<Object> objStations = QmFacController.getInstance().getFACStations(lineIds, model.getDateFrom(), model.getDateTo());
			model.setStationsFromObjList(objStations);

			// Parts are collected across all stations, and contains (equals) stops a part shared
			// by several stations from being added twice.
			List<Object> objParts = new ArrayList<Object>();
			for (Object o : objStations)
				for (FACPart part : ((FACStation)o).getFacPartSet())
					if (!objParts.contains(part))
						objParts.add(part);
			model.setPartsFromObjList(objParts);
		}

		// Runs after the drill-down block so the query sees the stations and parts just set on the
		// model.
		List<FACProductParetoData> myData = getData(model, filterModel);

		// The flag passed is sortAsc XOR useNokQuantity, so NOK mode flips the direction: sortAsc
		// true with NOK on passes false. FINAL_PASS_YIELD sorts by final yield, and any other
		// field sorts by first-pass yield.
		switch (filterModel.getSortField()) {
			case FINAL_PASS_YIELD:
				Collections.sort(myData, new FACProductParetoData.CompYield(filterModel.sortAsc() != filterModel.useNokQuantity()));
				break;
			default:
				Collections.sort(myData, new FACProductParetoData.CompFPY(filterModel.sortAsc() != filterModel.useNokQuantity()));
				break;
		}

		yieldDataset = createYieldDataset(myData);
		chart = createChart(yieldDataset, model);

		// The ChartPanel is created and laid out only once; later runs reuse it and just swap in
		// the new chart.
		if (null == chartPanel) {
			chartPanel = new ChartPanel(chart);
			this.add(chartPanel, "2, 2, fill, fill");
		}
		chartPanel.setChart(chart);
		chart.fireChartChanged();
		chartPanel.updateUI();

		createTable(myData);
	}

	/**
	 * Builds a fresh table model on each call but reuses the cached table, which is removed and
	 * added back at cell 2,4.
	 */
	private MesTable createTable(List<FACProductParetoData> data) {
		tableModel = getTableModel();
		tableModel.removeAllValues();
		tableModel.addAll(data);

		if (null != table)
			this.remove(table);
		table = getTable();
		table.setModel(tableModel);

		QmFacFilterProductParetoModel filterModel = QmFacController.getInstance().getProductParetoFilter();
		DefaultTableCellRenderer rightRenderer = new DefaultTableCellRenderer();
        rightRenderer.setHorizontalAlignment(SwingConstants.RIGHT);

		// Yield cells are preformatted strings, so they are right-aligned explicitly. First-pass
		// yield sits at visible column 3; final-pass yield is at 5 when both groups show, or at 3
		// when it is the only group.
		if (filterModel.showFirstPassYield())
		    table.getColumnModel().getColumn(3).setCellRenderer(rightRenderer);
		if (filterModel.showFinalPassYield() && filterModel.showFirstPassYield())
		    table.getColumnModel().getColumn(5).setCellRenderer(rightRenderer);
		else if (filterModel.showFinalPassYield())
		    table.getColumnModel().getColumn(3).setCellRenderer(rightRenderer);

		this.add(table, "2, 4, fill, fill");
		return table;
	}

	@Override
	protected FACProductParetoTableModel getTableModel() {
		return new FACProductParetoTableModel();
	}

	@Override
	protected MesTable getTable() {
		// Created lazily and kept, so every report reuses the same table instance.
		if (null == table) {
			table = new MesTable();
			table.getWrappedComponent().setFillsViewportHeight(true);
		}
		return table;
	}

	/**
	 * Columns that getData can rank by; toString returns the localized resource text instead of
	 * the constant name.
	 */
	public enum TOP_COLUMNS {
		  FPY(85693)
		, FPY_QUANTITY(85705)
		, YIELD(85694)
		, YIELD_QUANTITY(85707)
		, TOTAL_QUANTITY(85704)
		;

		private Integer resourceId;

		private TOP_COLUMNS(Integer resourceId) {
			this.resourceId = resourceId;
		}

		@Override
		public String toString() {
			return ResourcePool.getInstance().getString(resourceId);
		}

		public static TOP_COLUMNS getDefaultValue() {
			return TOTAL_QUANTITY;
		}
    }

	private JFreeChart createChart(CategoryDataset yieldDataset, QmFacSelectionModel model) {
		QmFacFilterProductParetoModel filterModel = QmFacController.getInstance().getProductParetoFilter();
		// The domain axis label switches to a different resource text in NOK-quantity mode.
		String chartDomainAxisLabel = res.getString(85783);
		if (filterModel.useNokQuantity())
			chartDomainAxisLabel = res.getString(90584);

		// The chart is created without data; the dataset is attached to plot index 0 further down.
		JFreeChart chart = ChartFactory.createBarChart(
				  res.getString(85782)  // title
				, chartDomainAxisLabel  // x label
				, ""                    // y label
				, null                  // dataset
				, PlotOrientation.VERTICAL
				, true					// show legend
				, true					// tooltips
				, false					// no Url
			);

		// The default title is replaced by a message that includes the line number of the first
		// selected line, when that entry is not null.
		BdeLineDO lineDO = model.getLines().get(0);
		if (null != lineDO)
			chart.setTitle(res.getMessage(85784, new Object[]{ lineDO.getLineNr() }));

		SimpleDateFormat format = res.getDateFormat(54794);
		String formattedStartDate = format.format(model.getDateFrom());
		String formattedEndDate = format.format(model.getDateTo());
		TextTitle subtitle = new TextTitle(res.getString(85736) + " " + formattedStartDate + " - " + formattedEndDate);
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

		NumberAxis axis1;
		// In percent mode the axis spans 0 to 1 (0 % to 100 %) in 10 % steps. Otherwise it spans 0
		// to 1,000,000, the range of a PPM value.
		if (filterModel.calcPercent()) {
			axis1 = new NumberAxis(res.getString(85738));
			axis1.setRange(0.0, 1.0);
			axis1.setTickUnit(new NumberTickUnit(0.1));
			axis1.setNumberFormatOverride(new DecimalFormat("0.00 %"));
		}
		else {
			axis1 = new NumberAxis(res.getString(85739));
			axis1.setRange(0, 1000000);
		}

		axis1.setLabelFont(new Font("Tahoma", Font.BOLD, 12));
		axis1.setUpperMargin(0.10);
		plot.setRangeAxis(0, axis1);

		plot.setDataset(0, yieldDataset);

		// This is axis1, installed at index 0 above; integer tick units keep automatically chosen
		// ticks whole.
		NumberAxis rangeAxis = (NumberAxis) plot.getRangeAxis();
		rangeAxis.setStandardTickUnits(NumberAxis.createIntegerTickUnits());

		BarRenderer renderer = (BarRenderer) plot.getRenderer();
		renderer.setDrawBarOutline(true);
		renderer.setShadowVisible(false);
		renderer.setItemMargin(0);
		renderer.setBarPainter(new StandardBarPainter());

		// Renderer PositiveItemLabel
		renderer.setBaseItemLabelsVisible(true);
		// Percent mode labels each bar with only its value ({2}) formatted as a percentage, e.g.
		// 0.9534 shows as "95.34 %".
		StandardCategoryItemLabelGenerator labelgenerator = new StandardCategoryItemLabelGenerator();
		if (filterModel.calcPercent())
			labelgenerator = new StandardCategoryItemLabelGenerator("{2}", new DecimalFormat("0.00 %"));

		// Labels are turned -90 degrees to run along the bar, anchored inside its top.
		ItemLabelPosition p = new ItemLabelPosition(ItemLabelAnchor.INSIDE12, TextAnchor.CENTER_RIGHT, TextAnchor.CENTER_RIGHT, -Math.PI / 2.0);
		renderer.setPositiveItemLabelPosition(p);

		// Renderer Fallback
		ItemLabelPosition p2 = new ItemLabelPosition(ItemLabelAnchor.OUTSIDE12, TextAnchor.CENTER_LEFT, TextAnchor.CENTER_LEFT, -Math.PI / 2.0);
		renderer.setPositiveItemLabelPositionFallback(p2);

		renderer.setBaseItemLabelGenerator(labelgenerator);
		renderer.setBaseItemLabelFont(new Font("Tahoma", Font.PLAIN, 10));

		// Series indices follow the order createYieldDataset adds rows: first-pass then
		// final-pass. With only final-pass shown it is series 0, so the index is only advanced
		// after a series that is actually shown, giving blue for first-pass and orange for
		// final-pass.
		int renderIndex = 0;
		if (filterModel.showFirstPassYield()) {
			renderer.setSeriesPaint(renderIndex, new Color(0, 0, 255));
			renderer.setSeriesOutlinePaint(renderIndex, Color.BLACK);
			renderIndex++;
		}
		if (filterModel.showFinalPassYield()) {
			renderer.setSeriesPaint(renderIndex, new Color(255, 165, 0));
			renderer.setSeriesOutlinePaint(renderIndex, Color.BLACK);
		}

		return chart;
	}

	/**
	 * One category per part article, with one series per shown yield type; values are fractions in
	 * percent mode and PPM otherwise.
	 */
	private CategoryDataset createYieldDataset(List<FACProductParetoData> data) {
		DefaultCategoryDataset dataset = new DefaultCategoryDataset();

		QmFacFilterProductParetoModel filterModel = QmFacController.getInstance().getProductParetoFilter();

		for (FACProductParetoData product : data) {
			// Both yields are computed even when a series is hidden; the show flags decide below
			// which ones enter the dataset.
			double fpy = 0.0;
			double fnpy = 0.0;
			if (filterModel.calcPercent()) {
				fpy = product.getFirstPassYieldPercent(filterModel.useNokQuantity());
				fnpy = product.getFinalPassYieldPercent(filterModel.useNokQuantity());
			}
			else {
				fpy = product.getFirstPassYieldPPM(filterModel.useNokQuantity());
				fnpy = product.getFinalPassYieldPPM(filterModel.useNokQuantity());
			}

			// Series names differ between percent and PPM mode, so the legend says which unit the
			// bars use.
			if (filterModel.calcPercent()) {
				if (filterModel.showFirstPassYield())
					dataset.addValue(fpy, res.getString(85761), product.getPart().getArtikel());
				if (filterModel.showFinalPassYield())
					dataset.addValue(fnpy, res.getString(85762), product.getPart().getArtikel());
			}
			else {
				if (filterModel.showFirstPassYield())
					dataset.addValue(fpy, res.getString(90580), product.getPart().getArtikel());
				if (filterModel.showFinalPassYield())
					dataset.addValue(fnpy, res.getString(90581), product.getPart().getArtikel());
			}
		}

		return dataset;
	}

	// Maps a visible table column to its data column, skipping the hidden yield columns
	private int getTargetColumnFromFilterModel(int col) {
		QmFacFilterProductParetoModel filterModel = QmFacController.getInstance().getProductParetoFilter();

		// Hidden groups are skipped two columns at a time (quantity and yield). With only
		// final-pass shown, visible column 2 goes 2 → 3 → 4 (final quantity) and column 3 goes 3 →
		// 4 → 5 (final yield). With first-pass shown, columns 0 to 3 map to themselves.
		int targetCol = col;
		if (targetCol > 1 && !filterModel.showFirstPassYield())
			targetCol++;
		if (targetCol > 2 && !filterModel.showFirstPassYield())
			targetCol++;
		if (targetCol > 3 && !filterModel.showFinalPassYield())
			targetCol++;
		if (targetCol > 4 && !filterModel.showFinalPassYield())
			targetCol++;

		return targetCol;
	}

	/**
	 * Column layout: 0 article, 1 total quantity, 2 and 3 first-pass quantity and yield, 4 and 5
	 * final-pass quantity and yield; hidden groups are left out and getValueAt maps back.
	 */
	class FACProductParetoTableModel extends MesDefaultTableModel<FACProductParetoData> {

		private static final long serialVersionUID = -885839022873293457L;

		public FACProductParetoTableModel() {
			super("FACProductParetoTableModel");
		}

		@Override
		public void initColumns() {
			super.initColumns();
			QmFacFilterProductParetoModel filterModel = QmFacController.getInstance().getProductParetoFilter();

			// Columns are keyed by their visible position, so the keys stay consecutive however
			// many groups are hidden.
			int i=0;
			addColumn("" + i, new ResourceString(85785), i++, 200);
			addColumn("" + i, new ResourceString(85704), i++, 100);
			if (filterModel.showFirstPassYield()) {
				addColumn("" + i, new ResourceString(85705), i++, 100);
				if (filterModel.calcPercent())
					addColumn("" + i, new ResourceString(85761), i++, 100);
				else
					addColumn("" + i, new ResourceString(90580), i++, 100);
			}
			if (filterModel.showFinalPassYield()) {
				addColumn("" + i, new ResourceString(85707), i++, 100);
				if (filterModel.calcPercent())
					addColumn("" + i, new ResourceString(85762), i++, 100);
				else
					addColumn("" + i, new ResourceString(90581), i++, 100);
			}
		}

		@Override
		public Object getValueAt(FACProductParetoData data, int col) {
			QmFacFilterProductParetoModel filterModel = QmFacController.getInstance().getProductParetoFilter();
			DecimalFormat percent = new DecimalFormat("0.00 %");
			DecimalFormat ppm = new DecimalFormat(",###");

			int targetCol = getTargetColumnFromFilterModel(col);
			
			switch (targetCol) {
				case 0:
					return data.getPart().getArtikel();
				case 1:
					return data.getTotalQuantity();
				case 2:
					return data.getFirstPassQuantity();
				case 3:
					if (filterModel.calcPercent())
						return percent.format(data.getFirstPassYieldPercent(filterModel.useNokQuantity()));
					else
						return ppm.format(data.getFirstPassYieldPPM(filterModel.useNokQuantity()));
				case 4:
					return data.getFinalPassQuantity();
				case 5:
					if (filterModel.calcPercent())
						return percent.format(data.getFinalPassYieldPercent(filterModel.useNokQuantity()));
					else
						return ppm.format(data.getFinalPassYieldPPM(filterModel.useNokQuantity()));
			}

			return "";
		}
	}
}
