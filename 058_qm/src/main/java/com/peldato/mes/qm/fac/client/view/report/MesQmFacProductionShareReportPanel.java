/*
 * Builds a pie chart and a table of each part's share of production for the selected line and date
 * range. generateReport refreshes the production-share filter and, on drill-down, fills the
 * selection model with the first line's stations and their distinct parts. It then fetches the
 * share rows through the controller, optionally sorts and trims them to the top N, and feeds the
 * same list to both the pie dataset and the table model. The chart panel is created once and
 * reused by swapping its chart, while the table component is removed and re-added on each run.
 */
package com.peldato.mes.qm.fac.client.view.report;

import com.peldato.mes.core.domain.entity.BdeLineDO;
import com.peldato.mes.gui.table.MesDefaultTableModel;
import com.peldato.mes.gui.table.MesTable;
import com.peldato.mes.qm.fac.client.controller.QmFacController;
import com.peldato.mes.qm.fac.client.model.QmFacSelectionModel;
import com.peldato.mes.qm.fac.client.model.filter.QmFacFilterProductionShareModel;
import com.peldato.mes.qm.fac.domain.FACPart;
import com.peldato.mes.qm.fac.domain.FACProductionShareData;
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
import org.jfree.chart.plot.PiePlot;
import org.jfree.chart.title.TextTitle;
import org.jfree.data.general.DefaultPieDataset;
import org.jfree.data.general.PieDataset;
import org.jfree.ui.RectangleEdge;
import org.jfree.ui.VerticalAlignment;

public class MesQmFacProductionShareReportPanel extends MesQmFacReportPanel {

	private static final long serialVersionUID = -2325659839980872541L;

	/**
	 * Columns a user can rank by; toString looks up the display text in ResourcePool on every call
	 * instead of caching it.
	 */
	public static enum TOP_COLUMNS {

		FPY(85693),
		YIELD(85694),
		FAILURE_QUANTITY(85708),
		TOTAL_QUANTITY(85704),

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

	/**
	 * Replaced with a freshly built dataset on every generateReport call.
	 */
	private PieDataset dataset;
	private ResourcePool res = ResourcePool.getInstance();

	public MesQmFacProductionShareReportPanel() {
		super();
		// The middle column grows; the chart goes in cell "2, 2" and the table in "2, 4".
		setLayout(new FormLayout(new ColumnSpec[] { FormSpecs.RELATED_GAP_COLSPEC, ColumnSpec.decode("default:grow"), FormSpecs.RELATED_GAP_COLSPEC },
				new RowSpec[] { FormSpecs.RELATED_GAP_ROWSPEC, FormSpecs.DEFAULT_ROWSPEC, FormSpecs.RELATED_GAP_ROWSPEC,
						FormSpecs.DEFAULT_ROWSPEC, FormSpecs.RELATED_GAP_ROWSPEC, FormSpecs.DEFAULT_ROWSPEC }));
		setFont(new Font("Tahoma", Font.PLAIN, 10));

	}

	/**
	 * A top value of 0 returns the controller's list in delivered order. Otherwise the list is
	 * sorted and the first topValue rows are copied, so topValue 5 with 3 rows yields 3 rows, and
	 * a negative value yields an empty list.
	 */
	private List<FACProductionShareData> getData(QmFacSelectionModel model, QmFacFilterProductionShareModel filterModel) {
		// get Data
		List<FACProductionShareData> data = QmFacController.getInstance().getProductionShareData(model);

		// sort list according to user specified order
		if (filterModel.getTopValue() == 0) {
			// keep order as delivered
			return data;
		}
		switch (filterModel.getTopColumn()) {

		case FPY:
		case YIELD:
		case FAILURE_QUANTITY:
		case TOTAL_QUANTITY:
			// Every listed ranking column sorts with the same quantity comparator.
			Collections.sort(data, new FACProductionShareData.CompQuantity(false));
			break;

		default:
			break;
		}

		List<FACProductionShareData> result = new ArrayList<FACProductionShareData>();
		for (int i = 0; i < filterModel.getTopValue() && i < data.size(); i++) {
			result.add(data.get(i));
		}

		return result;
	}

	@Override
	public void generateReport(QmFacSelectionModel model) {

		super.generateReport(model);

		// Refresh the filter before reading it; the table model's initColumns reads the same
		// filter to pick its column header.
		QmFacController.getInstance().updateProductionShareFilter();
		QmFacFilterProductionShareModel filterModel = QmFacController.getInstance().getProductionShareFilter();

		// if drillDown, create station and part objects and set them in the model
		if (model.drillDown()) {

			// Only the first selected line is drilled into; its stations are fetched for the
			// model's date range.
			List<Long> lineIds = new ArrayList<Long>();
			lineIds.add(model.getLines().get(0).getLineId());
			List<Object> objStations = QmFacController.getInstance().getFACStations(lineIds, model.getDateFrom(), model.getDateTo());
			model.setStationsFromObjList(objStations);

			// Parts are deduplicated with contains, which relies on FACPart equality, and keep
			// their first-seen order.
			List<Object> objParts = new ArrayList<Object>();
			for (Object o : objStations) {
				for (FACPart part : ((FACStation) o).getFacPartSet()) {
					if (!objParts.contains(part)) {
						objParts.add(part);
					}
				}
			}
			model.setPartsFromObjList(objParts);

		}

		List<FACProductionShareData> myData = getData(model, filterModel);

		dataset = createDataset(myData);
		chart = createChart(dataset, model);

		// The chart panel is added to the layout only once; later reports just replace its chart.
		if (null == chartPanel) {
			chartPanel = new ChartPanel(chart);
			add(chartPanel, "2, 2, fill, fill");
		}
		chartPanel.setChart(chart);

		// Notify listeners and refresh the panel's look so the new chart is painted.
		chart.fireChartChanged();
		chartPanel.updateUI();

		createTable(myData);

	}

	/**
	 * Fills a new table model with the rows. The table component itself is created lazily by
	 * getTable and reused, so it is removed before being added again at "2, 4".
	 */
	private MesTable createTable(List<FACProductionShareData> data) {

		tableModel = getTableModel();
		tableModel.removeAllValues();
		tableModel.addAll(data);

		if (null != table) {
			remove(table);
		}
		table = getTable();
		table.setModel(tableModel);
		add(table, "2, 4, fill, fill");

		DefaultTableCellRenderer rightRenderer = new DefaultTableCellRenderer();
		rightRenderer.setHorizontalAlignment(SwingConstants.RIGHT);
		// Column 2 holds the formatted percent text, so it is right-aligned.
		table.getColumnModel().getColumn(2).setCellRenderer(rightRenderer);

		return table;
	}

	@Override
	protected FACProductionShareTableModel getTableModel() {
		return new FACProductionShareTableModel();
	}

	@Override
	protected MesTable getTable() {
		if (null == table) {
			table = new MesTable();
			table.getWrappedComponent().setFillsViewportHeight(true);
		}
		return table;
	}

	private JFreeChart createChart(PieDataset dataset, QmFacSelectionModel model) {
		// Arguments after the dataset enable the legend and tooltips and disable URLs. The generic
		// title is then replaced by a line-specific one when the first line is not null.
		JFreeChart chart = ChartFactory.createPieChart(res.getString(85611), // Titel
				dataset, // Data
				true, // Legende
				true, false);

		BdeLineDO lineDO = model.getLines().get(0);
		if (null != lineDO) {
			chart.setTitle(res.getMessage(85776, new Object[] { lineDO.getLineNr() }));
		}

		SimpleDateFormat format = res.getDateFormat(54794);
		String formattedStartDate = format.format(model.getDateFrom());
		String formattedEndDate = format.format(model.getDateTo());

		// The subtitle reads as the resource label followed by "start - end", both dates in the
		// resource-defined format.
		TextTitle subtitle = new TextTitle(res.getString(85777) + " " + formattedStartDate + " - " + formattedEndDate);
		subtitle.setFont(new Font("Tahoma", Font.PLAIN, 12));
		subtitle.setPosition(RectangleEdge.TOP);
		subtitle.setVerticalAlignment(VerticalAlignment.BOTTOM);
		chart.addSubtitle(subtitle);

		chart.setBackgroundPaint(this.getBackground());
		chart.setBorderVisible(true);

		PiePlot plot = (PiePlot) chart.getPlot();
		plot.setLabelFont(new Font("Tahoma", Font.PLAIN, 10));
		plot.setNoDataMessage(res.getString(85778));
		// A non-circular pie stretches to an ellipse that fills the panel.
		plot.setCircular(false);
		plot.setLabelGap(0.02);
		plot.setBackgroundPaint(Color.white);

		return chart;
	}

	private PieDataset createDataset(List<FACProductionShareData> data) {
		DefaultPieDataset dataset = new DefaultPieDataset();
		// Keys are parts and values are percents; a repeated part overwrites the earlier value in
		// the dataset.
		for (FACProductionShareData shareData : data) {
			dataset.setValue(shareData.getPart(), shareData.getPercent());
		}

		return dataset;
	}

	/**
	 * One row per FACProductionShareData, with columns part, quantity and percent.
	 */
	class FACProductionShareTableModel extends MesDefaultTableModel<FACProductionShareData> {

		private static final long serialVersionUID = 7470677414042166585L;

		public FACProductionShareTableModel() {
			super("FACProductionShareTableModel");
		}

		@Override
		public void initColumns() {
			super.initColumns();
			QmFacFilterProductionShareModel filterModel = QmFacController.getInstance().getProductionShareFilter();

			int i = 0;
			// Column keys are "0", "1", "2", taken from the counter before it is incremented.
			addColumn("" + i, new ResourceString(85779), i++, 200);

			// The quantity column's header follows the filter's data base.
			switch (filterModel.getDataBase()) {

			case TOTAL_QUANTITY:
				addColumn("" + i, new ResourceString(85704), i++, 100);
				break;
			case FIRST_PASS_QUANTITY:
				addColumn("" + i, new ResourceString(85705), i++, 100);
				break;
			case FINAL_PASS_QUANTITY:
				addColumn("" + i, new ResourceString(85707), i++, 100);
				break;
			case TOTAL_SCRAP_QUANTITY:
				addColumn("" + i, new ResourceString(85708), i++, 100);
				break;

			}
			addColumn("" + i, new ResourceString(85781), i++, 100);
		}

		@Override
		public Object getValueAt(FACProductionShareData data, int col) {

			// The "%" suffix makes DecimalFormat multiply by 100, so 0.1234 renders as "12.34 %".
			DecimalFormat percent = new DecimalFormat("0.00 %");

			switch (col) {
			case 0:
				return data.getPart();
			case 1:
				return data.getQuantity();
			case 2:
				return percent.format(data.getPercent());

			}
			// Any column index outside 0–2 shows an empty cell.
			return "";
		}

	}
}
