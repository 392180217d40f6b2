/*
 * Builds a report panel for one production line that shows failure quantities and/or cancellation
 * costs per station and failure class, as a bar chart above a table. generateReport drives the
 * whole flow. On a drill-down it first widens the selection to the first line's stations and their
 * distinct parts. It then fetches rows through the controller singleton, optionally keeps only the
 * top N, sorts them for display and rebuilds the chart, its popup menu and the table. The line
 * failure class filter held by the controller decides whether the quantity and cost series and
 * columns exist, and createDataset, createChart, createTable, initColumns and getValueAt all read
 * it, so series indexes and column positions agree. Both the chart popup and a marker cell in the
 * table lead to drillDownFailureClass, which asks the controller for a narrower report on one
 * station and failure class.
 */
package com.peldato.mes.qm.fac.client.view.report;

import com.peldato.gui.table.GuiCellMarker;
import com.peldato.gui.util.ColorValue;
import com.peldato.mes.core.domain.entity.BdeLineDO;
import com.peldato.mes.gui.table.MesDefaultTableModel;
import com.peldato.mes.gui.table.MesTable;
import com.peldato.mes.qm.fac.client.controller.DrillDownAction;
import com.peldato.mes.qm.fac.client.controller.QmFacController;
import com.peldato.mes.qm.fac.client.model.QmFacSelectionModel;
import com.peldato.mes.qm.fac.client.model.filter.QmFacFilterLineFailureClassModel;
import com.peldato.mes.qm.fac.domain.FACFailureClass;
import com.peldato.mes.qm.fac.domain.FACLineFailureClassData;
import com.peldato.mes.qm.fac.domain.FACPart;
import com.peldato.mes.qm.fac.domain.FACStation;
import com.peldato.resource.ResourcePool;
import com.peldato.resource.ResourceString;
import com.jgoodies.forms.layout.ColumnSpec;
import com.jgoodies.forms.layout.FormLayout;
import com.jgoodies.forms.layout.FormSpecs;
import com.jgoodies.forms.layout.RowSpec;

import java.awt.Color;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.MouseEvent;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.swing.ImageIcon;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.table.DefaultTableCellRenderer;

import org.jfree.chart.ChartFactory;
import org.jfree.chart.ChartPanel;
import org.jfree.chart.JFreeChart;
import org.jfree.chart.axis.NumberAxis;
import org.jfree.chart.labels.StandardCategoryItemLabelGenerator;
import org.jfree.chart.plot.CategoryPlot;
import org.jfree.chart.plot.PlotOrientation;
import org.jfree.chart.renderer.category.BarRenderer;
import org.jfree.chart.renderer.category.StandardBarPainter;
import org.jfree.chart.title.TextTitle;
import org.jfree.data.category.CategoryDataset;
import org.jfree.data.category.DefaultCategoryDataset;
import org.jfree.ui.RectangleEdge;
import org.jfree.ui.VerticalAlignment;

public class MesQmFacLineFailureClassReportPanel extends MesQmFacReportPanel {

	private static final long serialVersionUID = -2325659839980872541L;
	/**
	 * Dataset of the last generated report, rebuilt on every generateReport call.
	 */
	private CategoryDataset dataset;

	private ResourcePool res = ResourcePool.getInstance();

	public MesQmFacLineFailureClassReportPanel() {
		super();
		// The middle column grows; the chart is placed in cell 2,2 and the table in cell 2,4.
		setLayout(new FormLayout(new ColumnSpec[] {
				FormSpecs.RELATED_GAP_COLSPEC,
				ColumnSpec.decode("default:grow"),
				FormSpecs.RELATED_GAP_COLSPEC, },
				new RowSpec[] { FormSpecs.RELATED_GAP_ROWSPEC,
						FormSpecs.DEFAULT_ROWSPEC,
						FormSpecs.RELATED_GAP_ROWSPEC,
						FormSpecs.DEFAULT_ROWSPEC,
						FormSpecs.RELATED_GAP_ROWSPEC,
						FormSpecs.DEFAULT_ROWSPEC, }));
		this.setFont(new Font("Tahoma", Font.PLAIN, 10));
	}

	/**
	 * Columns a top-N filter can rank by; each constant carries a resource id and shows its
	 * localized text through toString.
	 */
	public enum TOP_COLUMNS {
		QUANTITIES(85700), COST(85703);

		private Integer resourceId;

		TOP_COLUMNS(Integer resourceId) {
			this.resourceId = resourceId;
		}

		@Override
		public String toString() {
			return ResourcePool.getInstance().getString(this.resourceId);
		}

		public static TOP_COLUMNS getDefaultValue() {
			return QUANTITIES;
		}

	}

	/**
	 * Fetches the rows for the selection and, when a top value is set, keeps only the N largest by
	 * the chosen top column: the list is sorted with the comparator flag false, the opposite of
	 * ascending, and the first N entries are taken.
	 */
	private List<FACLineFailureClassData> getData(QmFacSelectionModel model,
			QmFacFilterLineFailureClassModel filterModel) {
		List<FACLineFailureClassData> data = QmFacController.getInstance()
				.getLineFailureClassData(model);

		// first filter topN of displayed columns
		if (filterModel.getTopValue() == 0) {
			// A top value of zero means no limit, so the rows keep the controller's order here and
			// are only sorted later for display.
			return data;
		}
		switch (filterModel.getTopColumn()) {
		case COST:
			Collections.sort(data, new FACLineFailureClassData.CompCost(false));
			break;
		case QUANTITIES:
			Collections.sort(data, new FACLineFailureClassData.CompQuantity(
					false));
			break;
		default:
			break;
		}

		List<FACLineFailureClassData> result = new ArrayList<FACLineFailureClassData>();
		// Bounded by both the top value and the row count, so a top value of 5 on 3 rows returns
		// all 3 without an index error.
		for (int i = 0; i < filterModel.getTopValue() && i < data.size(); i++) {
			result.add(data.get(i));
		}
		return result;
	}

	@Override
	public void generateReport(final QmFacSelectionModel model) {
		super.generateReport(model);
		QmFacController.getInstance().updateLineFailureClassFilter();
		final QmFacFilterLineFailureClassModel filterModel = QmFacController
				.getInstance().getLineFailureClassFilter();

		// On a drill-down the station and part selection is rebuilt from the first selected line
		// and the date range before any data is fetched.
		if (model.drillDown()) {
			List<Long> lineIds = new ArrayList<Long>();
			lineIds.add(model.getLines().get(0).getLineId());
			List<Object> objStations = QmFacController
					.getInstance().getFACStations(lineIds,
							model.getDateFrom(), model.getDateTo());
			model.setStationsFromObjList(objStations);
			List<Object> objParts = new ArrayList<Object>();
			/* show all parts of selected Stations */
			for (Object o : objStations) {
				for (FACPart part : ((FACStation) o).getFacPartSet()) {
					// contains relies on FACPart equality, so a part shared by several stations is
					// listed once.
					if (!objParts.contains(part)) {
						objParts.add(part);
					}
				}
			}
			model.setPartsFromObjList(objParts);
		}

		final List<FACLineFailureClassData> myData = getData(model, filterModel);

		// The top-N cut above always ranks from the largest value. This second sort only sets the
		// order shown in chart, popup and table, by cost or otherwise by quantity, in the filter's
		// direction. For example, the top 3 by cost can then be shown by quantity ascending.
		switch (filterModel.getSortField()) {
		case COST:
			Collections.sort(myData, new FACLineFailureClassData.CompCost(
					filterModel.sortAsc()));
			break;
		default:
			Collections
					.sort(myData, new FACLineFailureClassData.CompQuantity(
							filterModel.sortAsc()));
			break;
		}

		dataset = createDataset(myData);
		chart = createChart(dataset, model);

		// The previous chart panel is removed before the new one is added to the same cell;
		// otherwise both would remain children of this panel.
		if (null != chartPanel) {
			remove(chartPanel);
		}
		chartPanel = new ChartPanel(chart) {
			private static final long serialVersionUID = -5785587993205159957L;

			// drill-down entries per row, the standard chart menu moved into a submenu
			@Override
			protected JPopupMenu createPopupMenu(boolean properties,
					boolean copy, boolean save, boolean print, boolean zoom) {

				JPopupMenu temp = super.createPopupMenu(properties, copy, save,
						print, zoom);
				JPopupMenu nPopUp = new JPopupMenu();
				// One submenu per displayed row, titled station number / failure class name. Its
				// single item opens the failure class drill-down for that row, using the parts of
				// the current selection model.
				if (myData.size() > 0) {
					for (FACLineFailureClassData fcData : myData) {
						JMenu stationMenu = new JMenu(fcData.getStation()
								.getKapNr()
								+ " / " + fcData.getFailureClass().getFailureClassName() );
						JMenuItem itemFailureClassPareto = new JMenuItem(
								new FailureClassAction(fcData.getLineDO(),
										fcData.getStation(), model.getParts(),
										fcData.getFailureClass(), model));
						itemFailureClassPareto.setText(res
								.getString(85607));
						itemFailureClassPareto.setIcon(ResourcePool
								.getInstance().getImageIcon(
										76213));
						stationMenu.add(itemFailureClassPareto);
						nPopUp.add(stationMenu);
					}
				}
				nPopUp.addSeparator();
				JMenu menu = new JMenu(ResourcePool.getInstance().getString(
						77801));
				// Adding a Swing component to another container removes it from its old parent, so
				// taking index 0 each time moves every standard chart entry into the submenu and
				// empties temp, which ends the loop.
				while (temp.getComponentCount() > 0) {
					menu.add(temp.getComponent(0));
				}
				nPopUp.add(menu);
				return nPopUp;
			}
		};
		this.add(chartPanel, "2, 2, fill, fill");
		chartPanel.setChart(chart);
		chart.fireChartChanged();
		chartPanel.updateUI();
		// Built from the same sorted list, so table rows follow the chart and popup order.
		createTable(myData);
	}

	/**
	 * Fills a fresh table model with the rows and puts the table in the cell below the chart.
	 * getTable returns the existing MesTable when there is one, so the same table is removed and
	 * added again with the new model.
	 */
	private MesTable createTable(List<FACLineFailureClassData> data) {
		tableModel = getTableModel();
		tableModel.removeAllValues();
		tableModel.addAll(data);
		if (null != table) {
			remove(table);
		}
		table = getTable();
		table.setModel(tableModel);
		QmFacFilterLineFailureClassModel filterModel = QmFacController
				.getInstance().getLineFailureClassFilter();
		// The cost column follows the three fixed columns and the optional quantity column, so its
		// index is 4 when quantity is shown and 3 when it is not.
		if (filterModel.showCost()) {
			DefaultTableCellRenderer rightRenderer = new DefaultTableCellRenderer();
			rightRenderer.setHorizontalAlignment(DefaultTableCellRenderer.RIGHT);
			if (filterModel.showQuantity()) {
				table.getColumnModel().getColumn(4).setCellRenderer(
						rightRenderer);
			} else {
				table.getColumnModel().getColumn(3).setCellRenderer(
						rightRenderer);
			}
		}
		this.add(table, "2, 4, fill, fill");
		return table;
	}

	@Override
	protected FACLineFailureClassTableModel getTableModel() {
		return new FACLineFailureClassTableModel();
	}

	@Override
	protected MesTable getTable() {
		// Created once and reused for every report; only its model is replaced.
		if (null == table) {
			table = new MesTable();
			table.getWrappedComponent().setFillsViewportHeight(true);
		}
		return table;
	}

	private JFreeChart createChart(final CategoryDataset dataset,
			QmFacSelectionModel model) {
		final JFreeChart chart = ChartFactory.createBarChart(res
				.getString(85753), // chart
									// title
				res.getString(85754), // domain
										// axis
										// label
				"", // range axis label
				dataset, // data
				PlotOrientation.VERTICAL, // orientation
				true, // include legend
				true, // tooltips?
				false // URLs?
				);

		// Only the first selected line is read. When it is present, the generic title set above is
		// replaced by a message built with its line number.
		final BdeLineDO lineDO = model.getLines().get(0);
		if (null != lineDO)
			chart.setTitle(res.getMessage(
					85755, lineDO
							.getLineNr()));

		QmFacFilterLineFailureClassModel filterModel = QmFacController
				.getInstance().getLineFailureClassFilter();
		SimpleDateFormat format = res
				.getDateFormat(54794);
		String formattedStartDate = format.format(model.getDateFrom());
		String formattedEndDate = format.format(model.getDateTo());
		TextTitle subtitle = new TextTitle(res.getString(85736)
				+ " " + formattedStartDate + " - " + formattedEndDate);
		subtitle.setFont(new Font("Tahoma", Font.PLAIN, 12));
		subtitle.setPosition(RectangleEdge.TOP);
		subtitle.setVerticalAlignment(VerticalAlignment.BOTTOM);
		chart.addSubtitle(subtitle);
		chart.setBackgroundPaint(this.getBackground());
		chart.setBorderVisible(true);
		final CategoryPlot plot = chart.getCategoryPlot();
		plot.setBackgroundPaint(Color.white);
		plot.setDomainGridlinePaint(Color.lightGray);
		plot.setDomainGridlinesVisible(true);
		plot.setRangeGridlinePaint(Color.lightGray);
		plot.setNoDataMessage(res.getString(85778));

		// integer tick units on the range axis
		NumberAxis rangeAxis = (NumberAxis) plot.getRangeAxis();
		// Ten percent headroom above the tallest bar leaves space for the value labels.
		rangeAxis.setUpperMargin(0.1);
		rangeAxis.setStandardTickUnits(NumberAxis.createIntegerTickUnits());

		// set renderer
		BarRenderer renderer = (BarRenderer) plot.getRenderer();
		renderer.setDrawBarOutline(true);
		renderer.setShadowVisible(false);
		renderer.setItemMargin(0f);
		renderer.setBarPainter(new StandardBarPainter());
		renderer.setBaseItemLabelsVisible(true);
		renderer.setBaseItemLabelGenerator(new StandardCategoryItemLabelGenerator());
		renderer.setBaseItemLabelFont(new Font("Tahoma", Font.PLAIN, 10));

		// set bars color
		int seriesIndex = 0;
		if (filterModel.showQuantity()) {
			renderer.setSeriesPaint(seriesIndex, new Color(255, 185, 15));
			renderer.setSeriesOutlinePaint(seriesIndex, Color.BLACK);
			seriesIndex++;
		}
		if (filterModel.showCost()) {
			renderer.setSeriesPaint(seriesIndex, new Color(255, 99, 71));
			renderer.setSeriesOutlinePaint(seriesIndex, Color.BLACK);

			// {2} is the item value. With this format, 1234.5 shows as 1234.50 followed by a space
			// and the euro sign, with the default locale's decimal separator. Only the cost series
			// gets it; quantity keeps the base label generator.
			StandardCategoryItemLabelGenerator labelgenerator = new StandardCategoryItemLabelGenerator(
					"{2}", new DecimalFormat("0.00 \u20AC"));
			renderer.setSeriesItemLabelGenerator(seriesIndex, labelgenerator);
		}

		return chart;
	}

	private CategoryDataset createDataset(List<FACLineFailureClassData> data) {

		final DefaultCategoryDataset dataset = new DefaultCategoryDataset();

		QmFacFilterLineFailureClassModel filterModel = QmFacController
				.getInstance().getLineFailureClassFilter();

		for (final FACLineFailureClassData product : data) {

			// The category key joins the station number and the failure class's string form.
			// DefaultCategoryDataset keeps one value per series and category, so two rows with
			// equal keys share one bar group holding the later row's values.
			String seriesName = product.getStation().getKapNr() + " / "
					+ product.getFailureClass();
			// Series keys are the same localized strings used as the table's column headers, and
			// they are added quantity first, which createChart's coloring depends on.
			if (filterModel.showQuantity()) {
				dataset.addValue(product.getQuantity(), res
						.getString(85700),
						seriesName);
			}
			if (filterModel.showCost()) {
				dataset
						.addValue(
								product.getCancelationExpenses(),
								res
										.getString(85703),
								seriesName);
			}
		}
		return dataset;
	}

	class FACLineFailureClassTableModel extends
			MesDefaultTableModel<FACLineFailureClassData> {

		private static final long serialVersionUID = -885839022873293457L;

		public FACLineFailureClassTableModel() {
			super("FACLineFailureClassTableModel");
		}

		@Override
		public void initColumns() {
			QmFacFilterLineFailureClassModel filterModel = QmFacController
					.getInstance().getLineFailureClassFilter();

			super.initColumns();

			// i is both the column identifier and its position. The optional columns therefore
			// shift the final marker column to index 3, 4 or 5, which the fall-through in
			// getValueAt matches.
			int i = 0;
			addColumn("" + i, new ResourceString(
					85742), i++,
					200);
			addColumn("" + i, new ResourceString(
					85797), i++,
					120);
			addColumn("" + i, new ResourceString(
					87684),
					i++, 200);
			if (filterModel.showQuantity()) {
				addColumn("" + i, new ResourceString(
						85700),
						i++, 100);
			}
			if (filterModel.showCost()) {
				addColumn("" + i, new ResourceString(
						85703),
						i++, 100);
			}
			// Narrow, untitled column holding the drill-down marker.
			addColumn("" + i, new ResourceString(""), i++, 20);
		}

		/**
		 * Builds the drill-down cell: a marker with blank text, an icon and a tooltip.
		 * Double-clicking it opens the failure class report for the row, using the parts stored
		 * with the row rather than those of the current selection.
		 */
		private ColorValue getFailureClassCellMarker(
				final FACLineFailureClassData data) {
			GuiCellMarker marker = new GuiCellMarker() {
				public void onDoubleClick(MouseEvent mouseEvent) {
					drillDownFailureClass(data.getLineDO(), data.getStation(),
							data.getParts(), data.getFailureClass());
				}

				public String getPrintOutput() {
					return null;
				}

				public ImageIcon getImageIcon() {
					return ResourcePool.getInstance().getImageIcon(
							76213);
				}

				@Override
				public String toString() {
					return " ";
				}
			};

			final ColorValue value = new ColorValue(marker);
			value
					.setToolTip(res
							.getString(85607));
			return value;
		}

		@Override
		public Object getValueAt(FACLineFailureClassData data, int col) {

			QmFacFilterLineFailureClassModel filterModel = QmFacController
					.getInstance().getLineFailureClassFilter();
			DecimalFormat euro = new DecimalFormat("0.00 \u20AC");
			// quantity and cost columns are optional; the last column is the drill-down marker
			switch (col) {
			case 0:
				String kapNo = data.getStation().getKapNr();
				String kapDesc = data.getStation().getKapDesc();
				if (kapDesc != null && kapDesc.trim().length() > 0) {
					kapNo = kapNo + " - " + kapDesc;
				}
				return kapNo;
			case 1:
				return data.getFailureClass().getFailureClassName();
			case 2:
				return data.getFailureClass().getFailureClassDescription();
			// Cases 3 and 4 fall through when their optional column is hidden. With only cost
			// shown, col 3 falls into case 4 and returns the cost because col is 3, and col 4
			// falls on to the marker. With only quantity shown, col 4 is the marker. With neither,
			// col 3 is the marker.
			case 3:
				if (filterModel.showQuantity()) {
					return data.getQuantity();
				}
			case 4:
				// With both optional columns shown, col 4 is the cost, formatted like the chart
				// labels.
				if (filterModel.showCost()
						&& (col == 3 || filterModel.showQuantity())) {
					return euro.format(data.getCancelationExpenses());
				}
			case 5:
				return getFailureClassCellMarker(data);
			default:
				break;
			}
			return "";
		}
	}

	/**
	 * Popup menu action whose line, station, parts and failure class are held by DrillDownAction;
	 * triggering it runs the same drill-down as double-clicking the table marker.
	 */
	class FailureClassAction extends DrillDownAction {
		public FailureClassAction(final BdeLineDO lineDO,
				final FACStation station, final List<FACPart> parts,
				final FACFailureClass failureClass,
				QmFacSelectionModel selectionModel) {
			super(lineDO, station, parts, failureClass, selectionModel);
		}

		@Override
		public void actionPerformed(final ActionEvent e) {
			drillDownFailureClass(getLineDO(), getStation(), getParts(),
					getFailureClass());
		}
	}

	public void drillDownFailureClass(final BdeLineDO lineDO,
			final FACStation station, final List<FACPart> parts,
			final FACFailureClass failureClass) {
		// Works on a clone of the panel's selection model, narrowed to one line, one station, the
		// given parts and one failure class.
		QmFacSelectionModel model = getSelectionModel().clone();

		List<BdeLineDO> lines = new ArrayList<BdeLineDO>();
		lines.add(lineDO);
		model.setLines(lines);

		List<FACStation> stations = new ArrayList<FACStation>();
		stations.add(station);
		model.setStations(stations);

		model.setParts(parts);

		List<FACFailureClass> failureClasses = new ArrayList<FACFailureClass>();
		failureClasses.add(failureClass);
		model.setFailureClasses(failureClasses);

		// Marks the request as a drill-down and clears the select-all flags for stations, parts
		// and failure classes before the controller creates the report with resource id 85607, the
		// same id used for the menu item and tooltip text.
		model.setDrillDown(true);

		model.setDrillDownSelectAllStations(false);
		model.setDrillDownSelectAllParts(false);
		model.setDrillDownSelectAllFailureClasses(false);
		QmFacController.getInstance().createReport(
				85607, model);
	}

}
