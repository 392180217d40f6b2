/*
 * Builds a Swing report panel that shows failure-origin Pareto data as a JFreeChart bar-and-line
 * chart above a matching table. generateReport drives the whole flow: it refreshes the filter from
 * the controller, optionally loads failure origins for a drill-down, fetches and trims the data
 * with getData, sorts it, and builds both datasets, the chart and the table from that one list.
 * The filter model read from QmFacController decides which series, axes, legends and table columns
 * exist, and getValueAt must follow the same column rules as initColumns. Popup menu entries and
 * table cell markers both end in drillDownFailureLevelTrend, which hands a narrowed copy of the
 * selection to the controller.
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
import com.peldato.mes.qm.fac.client.model.filter.QmFacFilterFailureOriginParetoModel;
import com.peldato.mes.qm.fac.domain.FACFailure;
import com.peldato.mes.qm.fac.domain.FACFailureClass;
import com.peldato.mes.qm.fac.domain.FACFailureOrigin;
import com.peldato.mes.qm.fac.domain.FACFailureOriginParetoData;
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
import javax.swing.SwingConstants;
import javax.swing.table.DefaultTableCellRenderer;

import org.jfree.chart.ChartFactory;
import org.jfree.chart.ChartPanel;
import org.jfree.chart.JFreeChart;
import org.jfree.chart.axis.NumberAxis;
import org.jfree.chart.axis.ValueAxis;
import org.jfree.chart.block.BlockContainer;
import org.jfree.chart.block.BorderArrangement;
import org.jfree.chart.labels.StandardCategoryItemLabelGenerator;
import org.jfree.chart.plot.CategoryPlot;
import org.jfree.chart.plot.DatasetRenderingOrder;
import org.jfree.chart.plot.PlotOrientation;
import org.jfree.chart.renderer.category.BarRenderer;
import org.jfree.chart.renderer.category.LineAndShapeRenderer;
import org.jfree.chart.renderer.category.StandardBarPainter;
import org.jfree.chart.title.CompositeTitle;
import org.jfree.chart.title.LegendTitle;
import org.jfree.chart.title.TextTitle;
import org.jfree.data.category.CategoryDataset;
import org.jfree.data.category.DefaultCategoryDataset;
import org.jfree.ui.RectangleEdge;
import org.jfree.ui.RectangleInsets;
import org.jfree.ui.VerticalAlignment;

/**
 * Places the chart in form cell 2,2 and the table in cell 2,4, replacing both on every
 * generateReport call; chart, chartPanel, table and tableModel are used here but not declared
 * here.
 */
public class MesQmFacFailureOriginParetoReportPanel extends MesQmFacReportPanel {

	private static final long serialVersionUID = -2325659839980872541L;

	/**
	 * Bar data for range axis 0; rebuilt from the sorted list on each report run.
	 */
	private CategoryDataset failureRateDataset;
	/**
	 * Line data for range axis 1, holding the same categories in the same order as the rate
	 * dataset.
	 */
	private CategoryDataset failureQuantityDataset;

	private ResourcePool res = ResourcePool.getInstance();

	/**
	 * Sets up a grid of one growing column between two gap columns, and alternating gap and
	 * default rows.
	 */
	public MesQmFacFailureOriginParetoReportPanel() {
		// init layout
		setLayout(new FormLayout(new ColumnSpec[] { 
				FormSpecs.RELATED_GAP_COLSPEC,
				ColumnSpec.decode("default:grow"), 
				FormSpecs.RELATED_GAP_COLSPEC, },
				new RowSpec[] { 
						FormSpecs.RELATED_GAP_ROWSPEC, 
						FormSpecs.DEFAULT_ROWSPEC,
						FormSpecs.RELATED_GAP_ROWSPEC, 
						FormSpecs.DEFAULT_ROWSPEC, 
						FormSpecs.RELATED_GAP_ROWSPEC,
						FormSpecs.DEFAULT_ROWSPEC, }));

		// Sets the font of this panel only; the chart and table set their own fonts elsewhere.
		setFont(new java.awt.Font("Tahoma", Font.PLAIN, 10));
	}

	/**
	 * Returns the controller's data unchanged when the top value is 0; otherwise sorts it in place
	 * by the chosen top column and keeps the first top-value entries.
	 */
	private List<FACFailureOriginParetoData> getData(QmFacSelectionModel model,
			QmFacFilterFailureOriginParetoModel filterModel) {

		// get Data
		List<FACFailureOriginParetoData> data = QmFacController.getInstance().getFailureOriginParetoData(model);

		// top n filter
		if (filterModel.getTopValue() == 0) {
			// A top value of 0 means no limit, so the list keeps the order the controller
			// returned.
			return data;
		}

		// sort it
		switch (filterModel.getTopColumn()) {
		// Both comparators get false, the same flag that generateReport later takes from
		// sortAsc(); any other top column leaves the list in its current order, so the cut takes
		// whatever comes first.
		case FAILURE_RATE:
			Collections.sort(data, new FACFailureOriginParetoData.CompFailureRate(false));
			break;
		case FAILURE_QUANTITY:
			Collections.sort(data, new FACFailureOriginParetoData.CompFailureQuantity(false));
			break;
		default:
			break;
		}

		// create subset
		List<FACFailureOriginParetoData> result = new ArrayList<FACFailureOriginParetoData>();
		// Stops at the shorter of the limit and the list: a top value of 5 on 3 entries yields 3,
		// and a negative top value yields an empty list.
		for (int i = 0; i < filterModel.getTopValue() && i < data.size(); i++) {
			result.add(data.get(i));
		}

		return result;
	}

	/**
	 * The order matters: the filter is refreshed before it is read, and failure origins are stored
	 * in the model before getData passes that model to the controller query.
	 */
	@Override
	public void generateReport(final QmFacSelectionModel model) {
		super.generateReport(model);

		// Each run starts from the current filter settings, so the datasets, axes and columns
		// built below all follow the same settings.
		QmFacController.getInstance().updateFailureOriginParetoFilter();
		QmFacFilterFailureOriginParetoModel filterModel = QmFacController.getInstance().getFailureOriginParetoFilter();

		// drill down do not delete former report
		if (model.drillDown()) {
						
			// get failureOrigin
			BdeLineDO line = model.getLines().get(0);
			// A drill-down model must hold at least one line, station, failure class and failure,
			// because only element 0 of each list is read.
			FACStation station = model.getStations().get(0);
			FACFailureClass failureClass = model.getFailureClasses().get(0);
			FACFailure failure = model.getFailures().get(0);
			List<FACPart> parts = model.getParts();
			
			// Loads the failure origins that match the drill-down selection and its date range.
			List<FACFailureOrigin> failureOrigins = QmFacController.getInstance().getFailuresOrigins(
					line, 
					station, 
					failure,
					failureClass,
					parts,
					model.getDateFrom(), 
					model.getDateTo());
			
			// Stored in the model so that the Pareto query in getData is limited to these origins.
			model.setFailureOrigins(failureOrigins);
		}
		
		// get data
		List<FACFailureOriginParetoData> myData = getData(model, filterModel);

		// sort it
		switch (filterModel.getSortField()) {
		// Sorts again for display, since getData may have sorted by the top column; any sort field
		// other than QUANTITY sorts by rate.
		case QUANTITY:
			Collections.sort(myData, new FACFailureOriginParetoData.CompFailureQuantity(filterModel.sortAsc()));
			break;
		default:
			Collections.sort(myData, new FACFailureOriginParetoData.CompFailureRate(filterModel.sortAsc()));
			break;
		}

		// create dataset
		failureRateDataset = createFailureRateDataset(myData);

		// create dataset
		failureQuantityDataset = createFailureQuantityDataset(myData);

		// create chart
		chart = createChart(failureRateDataset, failureQuantityDataset, model);

		// Removes the previous chart so repeated reports do not stack panels in the same cell.
		if (null != chartPanel) {
			remove(chartPanel);
		}

		// The subclass captures model and myData, so its popup offers drill-downs for exactly the
		// origins shown in this chart.
		chartPanel = new ChartPanel(chart) {
			private static final long serialVersionUID = -357405852567686926L;

			// With no lines selected the stock chart menu is returned unchanged.
			@Override
			protected JPopupMenu createPopupMenu(boolean properties, boolean copy, boolean save, boolean print, boolean zoom) {
				JPopupMenu temp = super.createPopupMenu(properties, copy, save, print, zoom);

				// add our own stuff
				if (model.getLines().size() > 0) {
					// Builds a new menu with one submenu per origin, each holding a failure level
					// trend item.
					JPopupMenu nPopUp = new JPopupMenu();

					BdeLineDO lineDO = model.getLines().get(0);
					FACStation station = model.getStations().get(0);
					FACFailureClass failureClass = model.getFailureClasses().get(0);
					FACFailure failure = model.getFailures().get(0);
					List<FACPart> parts = model.getParts();

					// Uses the first line, station, class and failure for every origin entry, so
					// those lists must not be empty when a line is present.
					for (FACFailureOriginParetoData failureOriginData : myData) {

						JMenu failureOriginMenu = new JMenu(failureOriginData.getFailureOrigin().getFailureOriginName());

						// The action stores these values and passes them to
						// drillDownFailureLevelTrend when the item is chosen.
						JMenuItem itemFailureLevelTrend = new JMenuItem(
								new FailureLevelTrendAction(
										lineDO,
										station,
										parts,
										failureClass,
										failure,
										failureOriginData.getFailureOrigin(),
										model));
						itemFailureLevelTrend.setText(ResourcePool.getInstance().getString(85613));
						itemFailureLevelTrend.setIcon(ResourcePool.getInstance().getImageIcon(76226));
						
						failureOriginMenu.add(itemFailureLevelTrend);
						
						nPopUp.add(failureOriginMenu);
					}

					// The separator divides the origin entries from the submenu that holds the
					// standard chart commands.
					nPopUp.addSeparator();
					// move the default chart menu entries into a sub menu
					JMenu menu = new JMenu(ResourcePool.getInstance().getString(77801));
					// Adding a Swing component to a new parent removes it from the old one, so the
					// count falls on each pass; without that the loop would not end.
					while(temp.getComponentCount()>0) {
						menu.add(temp.getComponent(0));
					}
					nPopUp.add(menu);
					return nPopUp;
				} else {
					return temp;
				}
			}
		};
		// Column 2, row 2 is the growing column in the first content row.
		add(chartPanel, "2, 2, fill, fill");
		// Setting the chart again and firing a change makes the panel repaint with the new chart
		// at once.
		chartPanel.setChart(chart);
		chart.fireChartChanged();
		chartPanel.updateUI();

		// The table gets the same sorted list as the chart, so its rows follow the bar order.
		createTable(myData);
	}

	/**
	 * Makes a new model, refills it and puts the one table instance back in cell 2,4.
	 */
	private MesTable createTable(List<FACFailureOriginParetoData> data) {
		tableModel = getTableModel();
		tableModel.removeAllValues();
		tableModel.addAll(data);
		if (null != table) {
			remove(table);
		}
		table = getTable();
		table.setModel(tableModel);
		add(table, "2, 4, fill, fill");

		// Column 2 holds the formatted rate text only when the rate is shown, so only then is it
		// right-aligned.
		DefaultTableCellRenderer rightRenderer = new DefaultTableCellRenderer();
		rightRenderer.setHorizontalAlignment(SwingConstants.RIGHT);

		QmFacFilterFailureOriginParetoModel filterModel = QmFacController.getInstance()
				.getFailureOriginParetoFilter();
		if (filterModel.showRate()) {
			table.getColumnModel().getColumn(2).setCellRenderer(rightRenderer);
		}

		return table;
	}

	/**
	 * Each call returns a new, empty model, which initializes its own columns.
	 */
	@Override
	protected FACFailureOriginParetoTableModel getTableModel() {
		return new FACFailureOriginParetoTableModel();
	}

	/**
	 * Creates the table once and reuses it; filling the viewport height lets an empty table still
	 * cover its area.
	 */
	@Override
	protected MesTable getTable() {
		if (null == table) {
			table = new MesTable();
			table.getWrappedComponent().setFillsViewportHeight(true);
		}
		return table;
	}

	/**
	 * The factory chart starts with no dataset; datasets, axes, renderers and legends are then
	 * added according to the filter.
	 */
	private JFreeChart createChart(CategoryDataset failureRateDataset,
			CategoryDataset failureQuantityDataset, QmFacSelectionModel model) {

		// Create chart
		JFreeChart chart = ChartFactory.createBarChart(
				res.getString(85614), // Title
				res.getString(85750), // Domain axis label
				"", // RangeAxis Title
				null, // Dataset
				PlotOrientation.VERTICAL, // Orientation
				false, // Show Legend
				true, // Show Tooltips
				false // Show URLs
				);

		// get current failure
		FACFailure failure = model.getFailures().get(0);
		// The title is replaced with the first failure's name and description only when that
		// failure is not null; the failures list itself must not be empty.
		if (null != failure) {
			chart.setTitle(res.getMessage(85751,
					new Object[] { failure.getFailureName() + " (" + failure.getFailureDescription() + ")" }));
		}

		// Create subtitle (start -end Date)
		SimpleDateFormat format = res.getDateFormat(54794);
		QmFacFilterFailureOriginParetoModel filterModel = QmFacController.getInstance()
				.getFailureOriginParetoFilter();

		// Both dates go through the same resource date format, giving a subtitle like "<label>
		// from - to".
		String formattedStartDate = format.format(model.getDateFrom());
		String formattedEndDate = format.format(model.getDateTo());
		TextTitle subtitle = new TextTitle(res.getString(85736) + " " + formattedStartDate + " - " + formattedEndDate);
		subtitle.setFont(new Font("Tahoma", Font.PLAIN, 12));
		subtitle.setPosition(RectangleEdge.TOP);
		subtitle.setVerticalAlignment(VerticalAlignment.BOTTOM);
		chart.addSubtitle(subtitle);
		chart.setBackgroundPaint(getBackground());
		chart.setBorderVisible(true);

		// set plot parameters
		CategoryPlot plot = chart.getCategoryPlot();
		// A white plot with light gray gridlines in both directions.
		plot.setBackgroundPaint(Color.white);
		plot.setDomainGridlinePaint(Color.lightGray);
		plot.setDomainGridlinesVisible(true);
		plot.setRangeGridlinePaint(Color.lightGray);
		plot.setNoDataMessage(res.getString(85778));

		// The quantity dataset is always put at index 1 on axis 1; its axis and renderer are added
		// only when quantity is shown.
		plot.setDataset(1, failureQuantityDataset);
		plot.mapDatasetToRangeAxis(1, 1);

		// The integer ticks apply to the factory's axis, which stays at index 0 only when the rate
		// is hidden.
		NumberAxis rangeAxis = (NumberAxis) plot.getRangeAxis();
		rangeAxis.setStandardTickUnits(NumberAxis.createIntegerTickUnits());

		// Collects the legends so the rate legend sits on the left and the quantity legend on the
		// right in one bottom title.
		BlockContainer container = new BlockContainer(new BorderArrangement());
		if (filterModel.showRate()) {

			// set rangeAxis parameters
			NumberAxis axis1;
			// The percent pattern multiplies by 100: a value of 0.0125 is shown as 1.25 %.
			if (filterModel.calcPercent()) {
				// create NumberaxisPercent
				axis1 = new NumberAxis(res.getString(85734));
				axis1.setNumberFormatOverride(new DecimalFormat("0.00 %"));
			} else {
				axis1 = new NumberAxis(res.getString(85793));
			}
			axis1.setLabelFont(new Font("Tahoma", Font.BOLD, 12));
			// Leaves 10% of the axis range free above the largest value.
			axis1.setUpperMargin(.10);
			plot.setRangeAxis(0, axis1);

			// set bar renderer parameters
			BarRenderer renderer = (BarRenderer) plot.getRenderer();
			renderer.setDrawBarOutline(true);
			renderer.setShadowVisible(false);
			renderer.setBarPainter(new StandardBarPainter());
			renderer.setBaseItemLabelsVisible(true);
			StandardCategoryItemLabelGenerator labelgenerator = new StandardCategoryItemLabelGenerator();
			// "{2}" is the item value, so each bar label uses the same percent format as the axis.
			if (filterModel.calcPercent()) {
				labelgenerator = new StandardCategoryItemLabelGenerator("{2}", new DecimalFormat("0.00 %"));
			}
			renderer.setBaseItemLabelGenerator(labelgenerator);
			renderer.setBaseItemLabelFont(new Font("Tahoma", Font.PLAIN, 10));

			renderer.setSeriesPaint(0, new Color(255, 185, 15));
			renderer.setSeriesOutlinePaint(0, Color.BLACK);

			// A legend built from the bar renderer lists the rate series under its resource name.
			LegendTitle legend1 = new LegendTitle(plot.getRenderer(0));
			legend1.setMargin(new RectangleInsets(2D, 2D, 2D, 2D));
			legend1.setBackgroundPaint(Color.white);
			legend1.setBorder(1.0, 1.0, 1.0, 1.0);

			container.add(legend1, RectangleEdge.LEFT);

			// The rate dataset is attached only inside this branch, so with rate hidden index 0
			// has no data.
			plot.setDataset(0, failureRateDataset);
			plot.mapDatasetToRangeAxis(0, 0);
		}

		if (filterModel.showQuantity()) {
			// second range axis
			ValueAxis axis2 = new NumberAxis(res.getString(85740));
			// The quantity axis gets the same label font and 10% upper margin as the rate axis.
			axis2.setLabelFont(new Font("Tahoma", Font.BOLD, 12));
			axis2.setUpperMargin(.10);
			plot.setRangeAxis(1, axis2);

			// shape renderer
			LineAndShapeRenderer renderer2 = new LineAndShapeRenderer();
			renderer2.setSeriesPaint(0, new Color(0, 0, 148));
			renderer2.setBaseItemLabelsVisible(true);
			renderer2.setBaseItemLabelGenerator(new StandardCategoryItemLabelGenerator());
			renderer2.setBaseItemLabelFont(new Font("Tahoma", Font.PLAIN, 10));
			plot.setRenderer(1, renderer2);
			// FORWARD draws datasets in index order, so the quantity line is painted over the rate
			// bars.
			plot.setDatasetRenderingOrder(DatasetRenderingOrder.FORWARD);

			LegendTitle legend2 = new LegendTitle(plot.getRenderer(1));
			legend2.setMargin(new RectangleInsets(2D, 2D, 2D, 2D));
			legend2.setBackgroundPaint(Color.white);
			legend2.setBorder(1.0, 1.0, 1.0, 1.0);

			container.add(legend2, RectangleEdge.RIGHT);
		}

		// Added even when both legends are off, in which case the container is empty.
		CompositeTitle legends = new CompositeTitle(container);
		legends.setPosition(RectangleEdge.BOTTOM);
		chart.addSubtitle(legends);

		return chart;
	}

	/**
	 * Makes one series named by the percent or PPM resource, so its legend text matches the axis
	 * label, with one category per failure origin.
	 */
	private CategoryDataset createFailureRateDataset(List<FACFailureOriginParetoData> data) {
		DefaultCategoryDataset dataset = new DefaultCategoryDataset();

		QmFacFilterFailureOriginParetoModel filterModel = QmFacController.getInstance()
				.getFailureOriginParetoFilter();

		// Categories are keyed by the origin's toString; two origins with equal text share one
		// cell, and the later value replaces the earlier.
		for (FACFailureOriginParetoData failureData : data) {
			if (filterModel.calcPercent()) {
				dataset.addValue(failureData.getFailureRatePercent(), res.getString(85734), failureData.getFailureOrigin().toString());
			} else {
				dataset.addValue(failureData.getFailureRatePPM(), res.getString(85793), failureData.getFailureOrigin().toString());
			}			
		}

		return dataset;
	}

	/**
	 * One quantity series in list order, keyed like the rate dataset, so the line points line up
	 * with the bars.
	 */
	private CategoryDataset createFailureQuantityDataset(List<FACFailureOriginParetoData> data) {
		DefaultCategoryDataset dataset = new DefaultCategoryDataset();
		for (FACFailureOriginParetoData failureData : data) {
			// Uses the same category keys as the rate dataset, so equal origin text also collapses
			// here.
			dataset.addValue(failureData.getFailureQuantity(), res.getString(85700), failureData.getFailureOrigin().toString());
		}
		return dataset;
	}

	/**
	 * Creates a failure level trend report for the given line, station,
	 * parts, failure class, failure and failure origin.
	 */
	public void drillDownFailureLevelTrend(BdeLineDO lineDO, FACStation station, List<FACPart> parts,
			FACFailureClass failureClass, FACFailure failure, FACFailureOrigin failureOrigin) {

		// Works on a clone so the current report's selection is left unchanged, then narrows each
		// list to the single chosen value.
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
		List<FACFailure> failures = new ArrayList<FACFailure>();
		failures.add(failure);
		model.setFailures(failures);
		List<FACFailureOrigin> failureOrigins = new ArrayList<FACFailureOrigin>();
		failureOrigins.add(failureOrigin);
		model.setFailureOrigins(failureOrigins);
		
		// Marks the copy as a drill-down and turns off every select-all flag, so only the chosen
		// values apply.
		model.setDrillDown(true);
		model.setDrillDownSelectAllStations(false);
		model.setDrillDownSelectAllParts(false);
		model.setDrillDownSelectAllFailureClasses(false);
		model.setDrillDownSelectAllFailures(false);
		model.setDrillDownSelectAllFailureOrigins(false);

		// call drill down method of controller
		QmFacController.getInstance().createReport(85613, model);
	}

	/**
	 * Keeps the drill-down values from the popup menu and forwards them to the outer panel when
	 * triggered.
	 */
	class FailureLevelTrendAction extends DrillDownAction {

		public FailureLevelTrendAction(BdeLineDO lineDO, FACStation station, List<FACPart> parts,
				FACFailureClass failureClass, FACFailure failure, FACFailureOrigin failureOrigin,
				QmFacSelectionModel selectionModel) {

			super(lineDO, 
					station, 
					parts, 
					failureClass, 
					failure,
					failureOrigin, 
					selectionModel);
		}

		/**
		 * Uses the values stored when the menu was built, not the values at click time.
		 */
		@Override
		public void actionPerformed(ActionEvent e) {
			drillDownFailureLevelTrend(getLineDO(), getStation(), getParts(), getFailureClass(), getFailure(),
					getFailureOrigin());
		}
	}

	/**
	 * Each constant resolves its display text from the resource pool on each toString call.
	 */
	public enum TOP_COLUMNS {
		FAILURE_RATE(85701), FAILURE_QUANTITY(85743);

		private Integer resourceId;

		private TOP_COLUMNS(Integer resourceId) {
			this.resourceId = resourceId;
		}

		@Override
		public String toString() {
			return ResourcePool.getInstance().getString(resourceId);
		}

		/**
		 * Rate is the default column for the top-n cut.
		 */
		public static TOP_COLUMNS getDefaultValue() {
			return FAILURE_RATE;
		}
	}

	/**
	 * Column layout depends on the filter; getValueAt maps visible columns back to the full
	 * six-column layout.
	 */
	class FACFailureOriginParetoTableModel extends MesDefaultTableModel<FACFailureOriginParetoData> {

		private static final long serialVersionUID = 2020299929682302488L;

		public FACFailureOriginParetoTableModel() {
			super("FACFailureOriginParetoTableModel");
		}

		/**
		 * Columns are numbered in order, so hidden groups shift later columns left, and the
		 * drill-down marker is always last.
		 */
		@Override
		public void initColumns() {
			QmFacFilterFailureOriginParetoModel filterModel = QmFacController.getInstance()
					.getFailureOriginParetoFilter();

			// The base columns are set up before the name and description columns are added.
			super.initColumns();
			int i = 0;
			addColumn("" + i, new ResourceString(85748), i++, 150); // failureOrigin name
			addColumn("" + i, new ResourceString(87681), i++, 200); // failureOrigin description
			if (filterModel.showRate()) {
				if (filterModel.calcPercent()) {
					addColumn("" + i, new ResourceString(85734), i++, 100);
				} else {
					addColumn("" + i, new ResourceString(85793), i++, 100);
				}
			}
			if (filterModel.showQuantity()) {
				addColumn("" + i, new ResourceString(85743), i++, 100);
				addColumn("" + i, new ResourceString(85708), i++, 100);
			}
			// The narrow last column holds the trend drill-down marker.
			addColumn("" + i, new ResourceString(""), i++, 20); // failure level trend drill down
		}
		
		/**
		 * Wraps a marker whose double-click opens the trend report for this row's own line,
		 * station, parts, class, failure and origin.
		 */
		private ColorValue getFailureLevelTrendCellMarker(final FACFailureOriginParetoData data) {
			GuiCellMarker marker = new GuiCellMarker() {
				public void onDoubleClick(MouseEvent mouseEvent) {

					drillDownFailureLevelTrend(data.getLineDO(),
							data.getStation(), 
							data.getParts(),
							data.getFailureClass(),
							data.getFailure(),
							data.getFailureOrigin()
							);
				}

				public String getPrintOutput() {
					return null;

				}

				public ImageIcon getImageIcon() {
					return ResourcePool.getInstance().getImageIcon(76226);
				}

				// A single space keeps the cell text blank so only the icon shows.
				public String toString() {
					return " ";
				}
			};
			ColorValue value = new ColorValue(marker);
			value.setToolTip(ResourcePool.getInstance().getString(85613));
			return value;
		}

		/**
		 * Formats are made on each call; ",###" groups thousands, so a PPM of 12345.6 shows as
		 * 12,346 with the default locale's separator.
		 */
		@Override
		public Object getValueAt(final FACFailureOriginParetoData data, int col) {

			QmFacFilterFailureOriginParetoModel filterModel = QmFacController.getInstance()
					.getFailureOriginParetoFilter();
			DecimalFormat percent = new DecimalFormat("0.00 %");
			DecimalFormat df = new DecimalFormat(",###");
			// map the visible column to the full column layout, skipping hidden columns
			int  targetCol = col;
			// With rate hidden, visible column 2 becomes 3; with quantity also hidden, the next
			// step turns 3 into 5, the marker.
			if (targetCol > 1 && !filterModel.showRate()) 	{ targetCol++; }
			if (targetCol > 2 && !filterModel.showQuantity()) { targetCol+=2; }

			// With rate shown and quantity hidden, visible column 3 moves to 5, while column 2
			// stays the rate.
			switch (targetCol) {
			case 0:
				return data.getFailureOrigin().getFailureOriginName();
			case 1:
				return data.getFailureOrigin().getFailureOriginDescription();
			case 2:
				if (filterModel.calcPercent()) {
					return percent.format(data.getFailureRatePercent());
				} else {
					return df.format(data.getFailureRatePPM());
				}
			case 3:
				// Quantities are returned as raw values, while the rate is returned as formatted
				// text.
				return data.getFailureQuantity();
			case 4:
				return data.getTotalFailureQuantity();
			case 5:
				return getFailureLevelTrendCellMarker(data);
			default:
				return "";
			}
		}
	}
}
