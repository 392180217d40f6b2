/*
 * Builds a failure Pareto report: a bar chart of failure rates and a line chart of failure
 * quantities over the same failures, with a table of the same rows below it. generateReport drives
 * it: it fetches the rows through QmFacController, cuts them to the top-N list, sorts them for
 * display, then builds both datasets, the chart, the chart's popup menu and the table from that
 * one list. Drill-down starts from a popup menu item or a double-clicked table icon and reaches
 * drillDownFailureLevelTrend or drillDownFailureOriginPareto. Each of those narrows a clone of the
 * selection model to one failure and asks the controller for a follow-up report.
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
import com.peldato.mes.qm.fac.client.model.filter.QmFacFilterFailureParetoModel;
import com.peldato.mes.qm.fac.domain.FACFailure;
import com.peldato.mes.qm.fac.domain.FACFailureClass;
import com.peldato.mes.qm.fac.domain.FACFailureParetoData;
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
import org.jfree.chart.axis.NumberTickUnit;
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
 * Failure Pareto Report: Stellt eine Failure&Pareto Analyse auf Failure-Basis
 * dar.
 */
public class MesQmFacFailureParetoReportPanel extends MesQmFacReportPanel {

	private static final long serialVersionUID = -2325659839980872541L;

	/**
	 * Bar data built by the latest generateReport call; it holds either percent or PPM values,
	 * following the filter's calcPercent flag at that time.
	 */
	private CategoryDataset failureRateDataset;

	/**
	 * Line data built by the latest generateReport call: one failure quantity per failure
	 * category.
	 */
	private CategoryDataset failureQuantityDataset;
	
	private ResourcePool res = ResourcePool.getInstance();
	

	/**
	 * Konstruktor
	 */
	public MesQmFacFailureParetoReportPanel() {
		super();
		// Three columns (gap, growing content, gap) and six rows; the chart goes into cell "2, 2"
		// and the table into cell "2, 4", both filling their cells.
		setLayout(new FormLayout(new ColumnSpec[] { FormSpecs.RELATED_GAP_COLSPEC,
				ColumnSpec.decode("default:grow"), FormSpecs.RELATED_GAP_COLSPEC, },
				new RowSpec[] { FormSpecs.RELATED_GAP_ROWSPEC, FormSpecs.DEFAULT_ROWSPEC,
						FormSpecs.RELATED_GAP_ROWSPEC, FormSpecs.DEFAULT_ROWSPEC, FormSpecs.RELATED_GAP_ROWSPEC,
						FormSpecs.DEFAULT_ROWSPEC, }));
		setFont(new Font("Tahoma", Font.PLAIN, 10));
	}

	/**
	 * Erzeugt und liefert die angezeigten Daten abhaengig von der Filterung und
	 * Sortierung.
	 * 
	 * @param selectionModel
	 *            Auswahlparameter
	 * @param filterModel
	 *            Filter/Sortierungs-Parameter
	 * @return Pareto-Daten
	 */
	private List<FACFailureParetoData> getData(QmFacSelectionModel selectionModel,
			QmFacFilterFailureParetoModel filterModel) {
		// The controller computes the rows from the selection model, so any failures set on it
		// during drill-down already shape this list. The list is sorted in place below.
		List<FACFailureParetoData> data = QmFacController.getInstance().getFailureParetoData(selectionModel);

		// Top / Flop Filter laut Filtermodell

		if (filterModel.getTopValue() == 0) { // Keine Filterung
			// A top value of zero means no top-N cut: every row is returned in controller order,
			// and generateReport sorts it afterwards.
			return data;
		}

		// Passes false where generateReport passes sortAsc(), so the top-N cut takes rows from the
		// non-ascending end of the chosen column. With no matching column the rows stay in
		// controller order and the first N are taken as they come.
		switch (filterModel.getTopColumn()) {
		case FAILURE_RATE:
			Collections.sort(data, new FACFailureParetoData.CompFailureRate(false));
			break;
		case FAILURE_QUANTITY:
			Collections.sort(data, new FACFailureParetoData.CompFailureQuantity(false));
			break;
		default:
			// NOOP
		}

		List<FACFailureParetoData> result = new ArrayList<FACFailureParetoData>();
		// Stops at the shorter of the top value and the list size. For example, a top value of 5
		// with 3 rows returns all 3, and a top value of 2 with 10 rows returns the 2 leading rows.
		for (int i = 0; ((i < filterModel.getTopValue()) && (i < data.size())); i++) {
			result.add(data.get(i));
		}

		return result;
	}

	// **************************************************************************************************************************
	// Report Panel
	// **************************************************************************************************************************

	/**
	 * Erzeugt den Failure Pareto Report
	 */
	@Override
	public void generateReport(final QmFacSelectionModel selectionModel) {
		// The base class runs first. The filter is then refreshed before it is read, so every
		// later step sees the current top, sort and show settings.
		super.generateReport(selectionModel);
		QmFacController.getInstance().updateFailureParetoFilter();
		final QmFacFilterFailureParetoModel filterModel = QmFacController.getInstance().getFailureParetoFilter();

		// Ermittle die Fehler, die bei Drill-Down ausgewaehlt wurden. Ist nur
		// relevant, wenn Drill-Down
		// vorhanden ist.

		if (selectionModel.drillDown()) {
			// Drill-down reports expect exactly one line, station and failure class, as set by the
			// drill-down methods below. Each list must hold at least one element, or get(0)
			// throws.
			BdeLineDO line = selectionModel.getLines().get(0);
			FACStation station = selectionModel.getStations().get(0);
			FACFailureClass failureClass = selectionModel.getFailureClasses().get(0);
			List<FACPart> parts = selectionModel.getParts();

			List<FACFailure> failures = QmFacController.getInstance().getFailures(line, station, failureClass, parts,
					selectionModel.getDateFrom(), selectionModel.getDateTo());
			// The failures are stored on the selection model before getData runs, because the
			// controller reads them from there when it builds the Pareto rows.
			selectionModel.setFailures(failures);
		}

		// Ermittle die Daten
		final List<FACFailureParetoData> myData = getData(selectionModel, filterModel);

		// Sortiere die Daten laut Selektion
		switch (filterModel.getSortField()) {
		case QUANTITY:
			Collections.sort(myData, new FACFailureParetoData.CompFailureQuantity(filterModel.sortAsc()));
			break;
		default: // Sortiere nach RATE
			Collections.sort(myData, new FACFailureParetoData.CompFailureRate(filterModel.sortAsc()));
			break;
		}

		// Both datasets are built from the same sorted list, so bars, line points and table rows
		// share one category order.
		failureRateDataset = createFailureRateDataset(myData);
		failureQuantityDataset = createFailureQuantityDataset(myData);

		chart = createChart(failureRateDataset, failureQuantityDataset, selectionModel);

		// Alten ChartPanel entfernen
		if (null != chartPanel) {
			// Each call builds a new ChartPanel, so the previous one is removed first; without
			// this, the panels would pile up in the layout.
			remove(chartPanel);
		}

		// The subclass replaces the right-click menu. It uses the selection model and the row list
		// captured in this call, so the menu keeps matching the chart shown.
		chartPanel = new ChartPanel(chart) {
			private static final long serialVersionUID = -5785587993205159957L;

			@Override
			protected JPopupMenu createPopupMenu(boolean properties, boolean save, boolean print, boolean zoom,
					boolean tooltips) {
				JPopupMenu temp = super.createPopupMenu(properties, save, print, zoom, tooltips);

				// Erzeuge die Menuepunkte nur, wenn unter den Lines ein Element
				// vorhanden ist.

				if (selectionModel.getLines().size() > 0) {
					JPopupMenu nPopUp = new JPopupMenu();

					BdeLineDO lineDO = selectionModel.getLines().get(0);
					FACStation station = selectionModel.getStations().get(0);
					List<FACPart> parts = selectionModel.getParts();
					FACFailureClass failureClass = selectionModel.getFailureClasses().get(0);

					// One submenu per failure shown, in display order. Each submenu offers the two
					// drill-down reports for that failure, using the shared line, station, parts
					// and class plus the row's own failure.
					for (FACFailureParetoData failureData : myData) {
						JMenu failureMenu = new JMenu(failureData.getFailure().getFailureName());

						// Failure Level Trend
						JMenuItem itemFailureLevelTrend = new JMenuItem(new FailureLevelTrendAction(lineDO, station,
								parts, failureClass, failureData.getFailure(), selectionModel));
						itemFailureLevelTrend.setText(res.getString(85613));
						itemFailureLevelTrend.setIcon(ResourcePool.getInstance().getImageIcon(76226));
						failureMenu.add(itemFailureLevelTrend);

						// Failure Origin Pareto
						JMenuItem itemFailurePareto = new JMenuItem(new FailureOriginParetoAction(lineDO, station,
								parts, failureClass, failureData.getFailure(), selectionModel));
						itemFailurePareto.setText(res.getString(85614));
						itemFailurePareto.setIcon(ResourcePool.getInstance().getImageIcon(76213));
						failureMenu.add(itemFailurePareto);

						nPopUp.add(failureMenu);
					}

					nPopUp.addSeparator();

					JMenu menu = new JMenu(ResourcePool.getInstance().getString(77801));

					// Swing moves a component when it is added to a new parent, so each add takes
					// the first entry out of temp. The loop therefore ends once every standard
					// chart entry sits in the submenu.
					while (temp.getComponentCount() > 0) {
						menu.add(temp.getComponent(0));
					}
					nPopUp.add(menu);

					return nPopUp;
				}
				return temp;
			}
		};
		add(chartPanel, "2, 2, fill, fill");
		// The new chart is set again and a change is fired so the panel repaints with the current
		// data; updateUI refreshes the panel's look.
		chartPanel.setChart(chart);
		chart.fireChartChanged();
		chartPanel.updateUI();

		// ************************************************************************
		// Tabelle
		// ************************************************************************
		createTable(myData);
	}

	/**
	 * Erzeugt und fuellt die Tabelle mit den Daten
	 * 
	 * @param myData
	 *            Daten
	 * @return Tabelle
	 */
	private MesTable createTable(List<FACFailureParetoData> myData) {
		// getTableModel returns a new model on every call, which builds its columns from the
		// current filter. The column set therefore follows the latest show-rate and show-quantity
		// settings.
		tableModel = getTableModel();
		tableModel.removeAllValues();
		tableModel.addAll(myData);

		// Alte Tabelle entfernen
		if (null != table) {
			// The table instance is reused by getTable, so it is taken out and added back into the
			// same cell.
			remove(table);
		}

		table = getTable();
		table.setModel(tableModel);

		DefaultTableCellRenderer rightRenderer = new DefaultTableCellRenderer();
		rightRenderer.setHorizontalAlignment(SwingConstants.RIGHT);
		// Column index 2 is right-aligned. This is the rate column when the rate is shown;
		// otherwise the column that shifts into index 2 gets this renderer.
		table.getColumnModel().getColumn(2).setCellRenderer(rightRenderer);
		add(table, "2, 4, fill, fill");

		return table;
	}

	@Override
	protected FACFailureParetoTableModel getTableModel() {
		return new FACFailureParetoTableModel();
	}

	@Override
	protected MesTable getTable() {
		// Created lazily once and kept for later reports, so only the model is replaced between
		// runs.
		if (null == table) {
			table = new MesTable();
			table.getWrappedComponent().setFillsViewportHeight(true);
		}

		return table;
	}

	// **************************************************************************************************************************
	// CHART
	// **************************************************************************************************************************

	/**
	 * Erzeugt den Failure Pareto Chart
	 * 
	 * @param failureRateDataset
	 *            Datenset (failureRateDataset)
	 * @param failureQuantityDataset
	 *            Datenset (failureQuantityDataset)
	 * @param selectionModel
	 *            Selection Modell
	 * @return Chart
	 */
	private JFreeChart createChart(CategoryDataset failureRateDataset, CategoryDataset failureQuantityDataset,
			QmFacSelectionModel selectionModel) {
		// create the chart...
		JFreeChart chart = ChartFactory.createBarChart(res.getString(85608),
				res.getString(85747), "",
				null, PlotOrientation.VERTICAL, false, true, false);

		// The first failure class decides the title; the list must hold at least one entry. A null
		// entry keeps the title from the chart factory.
		FACFailureClass failureClass = selectionModel.getFailureClasses().get(0);
		if (null != failureClass) {
			chart.setTitle(res.getMessage(85752,
					new Object[] { failureClass.getFailureClassName() + " (" + failureClass.getFailureClassDescription() + ")" }));
		}

		// Datumsangabe ueber den Chart
		SimpleDateFormat format = res.getDateFormat(54794);
		// The same filter instance that generateReport refreshed, so the chart's show and percent
		// options match the table's columns.
		QmFacFilterFailureParetoModel filterModel = QmFacController.getInstance().getFailureParetoFilter();
		String formattedStartDate = format.format(selectionModel.getDateFrom());
		String formattedEndDate = format.format(selectionModel.getDateTo());

		TextTitle subtitle = new TextTitle(res.getString(85736) + " " + formattedStartDate + " - "
				+ formattedEndDate);
		subtitle.setFont(new Font("Tahoma", Font.PLAIN, 12));
		subtitle.setPosition(RectangleEdge.TOP);
		subtitle.setVerticalAlignment(VerticalAlignment.BOTTOM);
		chart.addSubtitle(subtitle);

		// Hintergrundfarbe setzen
		chart.setBackgroundPaint(getBackground());
		chart.setBorderVisible(true);

		CategoryPlot plot = chart.getCategoryPlot();
		plot.setBackgroundPaint(Color.white);
		plot.setDomainGridlinePaint(Color.lightGray);
		plot.setDomainGridlinesVisible(true);
		plot.setRangeGridlinePaint(Color.lightGray);
		plot.setNoDataMessage(res.getString(85778));

		// Ganzzahlige Tick-Einheiten fuer die Standard-Achse
		NumberAxis rangeAxis = (NumberAxis) plot.getRangeAxis();
		// Integer tick units only affect the default range axis; when the rate is shown, axis1
		// replaces it at index 0 below.
		rangeAxis.setStandardTickUnits(NumberAxis.createIntegerTickUnits());

		BlockContainer container = new BlockContainer(new BorderArrangement());

		if (filterModel.showRate()) {

			// ************************************************************************
			// Bar Chart
			// ************************************************************************
			NumberAxis axis1;
			if (filterModel.calcPercent()) {
				axis1 = new NumberAxis(res.getString(85734));
				// In percent mode a rate is a fraction, with 1.0 shown as "100.00 %". The range
				// stops at 1.1 so that a bar at 100 % leaves room for its label, with ticks every
				// 10 %.
				axis1.setRange(0.0, 1.1);
				axis1.setTickUnit(new NumberTickUnit(0.1));
				axis1.setNumberFormatOverride(new DecimalFormat("0.00 %"));

			} else {

				axis1 = new NumberAxis(res.getString(85793));
			}

			axis1.setLabelFont(new Font("Tahoma", Font.BOLD, 12));
			axis1.setUpperMargin(0.1);
			plot.setRangeAxis(0, axis1);

			// The renderer comes from createBarChart, which is why the cast to BarRenderer holds.
			// It stays at index 0 and draws dataset 0.
			BarRenderer renderer = (BarRenderer) plot.getRenderer();

			renderer.setDrawBarOutline(true);
			renderer.setShadowVisible(false);
			renderer.setBarPainter(new StandardBarPainter());
			renderer.setBaseItemLabelsVisible(true);

			StandardCategoryItemLabelGenerator labelgenerator = new StandardCategoryItemLabelGenerator();

			if (filterModel.calcPercent()) {
				// "{2}" shows just the item value, formatted as a percentage to match the axis; in
				// PPM mode the default generator is kept.
				labelgenerator = new StandardCategoryItemLabelGenerator("{2}", new DecimalFormat("0.00 %"));
			}

			renderer.setBaseItemLabelGenerator(labelgenerator);
			renderer.setBaseItemLabelFont(new Font("Tahoma", Font.PLAIN, 10));
			renderer.setSeriesPaint(0, new Color(255, 185, 15));
			renderer.setSeriesOutlinePaint(0, Color.BLACK);

			// Each legend is tied to one renderer, so the bar legend shows only the rate series.
			// It goes on the left of the container and the line legend on the right.
			LegendTitle legend1 = new LegendTitle(plot.getRenderer(0));
			legend1.setMargin(new RectangleInsets(2, 2, 2, 2));
			legend1.setBackgroundPaint(Color.white);
			legend1.setBorder(1.0, 1.0, 1.0, 1.0);
			container.add(legend1, RectangleEdge.LEFT);

			// Dataset 0 is only set when the rate is shown. Otherwise no bar data is drawn, and
			// the no-data message appears if the line is hidden too.
			plot.setDataset(0, failureRateDataset);
			plot.mapDatasetToRangeAxis(0, 0);
		}

		if (filterModel.showQuantity()) {
			// ************************************************************************
			// Line Chart
			// ************************************************************************
			ValueAxis axis2 = new NumberAxis(res.getString(85740));
			axis2.setLabelFont(new Font("Tahoma", Font.BOLD, 12));
			axis2.setUpperMargin(0.1);
			// Quantities use a second axis at index 1, so their scale is separate from the rate
			// axis.
			plot.setRangeAxis(1, axis2);

			LineAndShapeRenderer renderer2 = new LineAndShapeRenderer();
			renderer2.setSeriesPaint(0, new Color(0, 0, 148));
			renderer2.setBaseItemLabelsVisible(true);
			renderer2.setBaseItemLabelGenerator(new StandardCategoryItemLabelGenerator());
			renderer2.setBaseItemLabelFont(new Font("Tahoma", Font.PLAIN, 10));
			plot.setRenderer(1, renderer2);
			// FORWARD draws dataset 0 before dataset 1, so the quantity line is painted over the
			// rate bars.
			plot.setDatasetRenderingOrder(DatasetRenderingOrder.FORWARD);

			LegendTitle legend2 = new LegendTitle(plot.getRenderer(1));
			legend2.setMargin(new RectangleInsets(2, 2, 2, 2));
			legend2.setBackgroundPaint(Color.white);
			legend2.setBorder(1.0, 1.0, 1.0, 1.0);
			container.add(legend2, RectangleEdge.RIGHT);

			plot.setDataset(1, failureQuantityDataset);
			plot.mapDatasetToRangeAxis(1, 1);
		}

		// Both legends go into one composite title at the bottom; if neither series is shown, the
		// container stays empty.
		CompositeTitle legends = new CompositeTitle(container);
		legends.setPosition(RectangleEdge.BOTTOM);
		chart.addSubtitle(legends);

		return chart;
	}

	/**
	 * Erzeugt den Datensatz fuer die Failure Rate
	 * 
	 * @param data
	 *            Fehlerdaten
	 * @return Datenset
	 */
	private CategoryDataset createFailureRateDataset(List<FACFailureParetoData> data) {
		// One series whose key is the rate label, and one category per failure keyed by the
		// failure's toString(). Two failures with the same text share one category, and
		// DefaultCategoryDataset keeps the value added last.
		DefaultCategoryDataset dataset = new DefaultCategoryDataset();
		QmFacFilterFailureParetoModel filterModel = QmFacController.getInstance().getFailureParetoFilter();

		for (FACFailureParetoData failureData : data) {
			// The filter decides which value enters the dataset; createChart reads the same flag,
			// so the axis format and the data agree.
			if (filterModel.calcPercent()) {
				dataset.addValue(failureData.getFailureRatePercent(),
					res.getString(85734), failureData.getFailure().toString());
			} else {
				dataset.addValue(failureData.getFailureRatePPM(),
					res.getString(85793), failureData.getFailure().toString());
			}
		}

		return dataset;
	}

	/**
	 * Erzeugt den Datensatz fuer die Failure Quantity
	 * 
	 * @param data
	 *            Fehlerdaten
	 * @return Datenset
	 */
	private CategoryDataset createFailureQuantityDataset(List<FACFailureParetoData> data) {
		// Same category keys as the rate dataset, so the line points line up with the bars of the
		// same failure.
		DefaultCategoryDataset dataset = new DefaultCategoryDataset();
		
		for (FACFailureParetoData failureData : data) {
			dataset.addValue(failureData.getFailureQuantity(),
				res.getString(85700), failureData.getFailure().toString());
		}

		return dataset;
	}

	// **************************************************************************************************************************
	// Drill Down
	// **************************************************************************************************************************
	/**
	 * Erzeuge im Drill-Down den Failure Pareto fuer den Fehler
	 * 
	 * @param lineDO
	 *            Linie
	 * @param station
	 *            Station
	 * @param parts
	 *            Parts
	 * @param failureClass
	 *            Failure Class
	 * @param failure
	 *            Fehler
	 */
	public void drillDownFailureOriginPareto(BdeLineDO lineDO,
			FACStation station, List<FACPart> parts,
			FACFailureClass failureClass, FACFailure failure) {
		// Works on a clone, so this report's selection model stays unchanged while the new report
		// narrows its copy.
		QmFacSelectionModel clone = getSelectionModel().clone();

		// Uebernehme alle Linien / Stationen / ect. hier aus diesem Failure
		List<BdeLineDO> nLines = new ArrayList<BdeLineDO>();
		nLines.add(lineDO);
		clone.setLines(nLines);
		List<FACStation> nStations = new ArrayList<FACStation>();
		nStations.add(station);
		clone.setStations(nStations);
		clone.setParts(parts);
		List<FACFailureClass> nFailureClasses = new ArrayList<FACFailureClass>();
		nFailureClasses.add(failureClass);
		clone.setFailureClasses(nFailureClasses);

		List<FACFailure> nFailures = new ArrayList<FACFailure>();
		nFailures.add(failure);
		clone.setFailures(nFailures);

		// Setze Parameter fuer den Drill-Down
		clone.setDrillDown(true);
		clone.setDrillDownSelectAllStations(false);
		clone.setDrillDownSelectAllParts(false);
		clone.setDrillDownSelectAllFailureClasses(false);
		clone.setDrillDownSelectAllFailures(false);
		// Unlike the level trend, this sets select-all on failure origins, since the follow-up
		// report spreads the one failure across its origins.
		clone.setDrillDownSelectAllFailureOrigins(true);

		// The report is chosen by 85614, the same number used for this item's menu text and
		// tooltip.
		QmFacController.getInstance().createReport(85614, clone);
	}

	/**
	 * Erzeuge im Drill-down das Failure Level Trend fuer den Fehler
	 * 
	 * @param lineDO
	 *            Linie
	 * @param station
	 *            Station
	 * @param parts
	 *            Teilenummern
	 * @param failureClass
	 *            Failure Class
	 * @param failure
	 *            Fehler
	 */
	public void drillDownFailureLevelTrend(BdeLineDO lineDO, FACStation station,
			List<FACPart> parts, FACFailureClass failureClass,
			FACFailure failure) {
		// Same narrowing as drillDownFailureOriginPareto; only the failure-origins flag and the
		// report number differ.
		QmFacSelectionModel clone = getSelectionModel().clone();

		// Uebernehme alle Linien / Stationen / ect. hier aus diesem Failure
		List<BdeLineDO> nLines = new ArrayList<BdeLineDO>();
		nLines.add(lineDO);
		clone.setLines(nLines);
		List<FACStation> nStations = new ArrayList<FACStation>();
		nStations.add(station);
		clone.setStations(nStations);
		clone.setParts(parts);
		List<FACFailureClass> nFailureClasses = new ArrayList<FACFailureClass>();
		nFailureClasses.add(failureClass);
		clone.setFailureClasses(nFailureClasses);

		List<FACFailure> nFailures = new ArrayList<FACFailure>();
		nFailures.add(failure);
		clone.setFailures(nFailures);

		// Setze Parameter fuer den Drill-Down
		clone.setDrillDown(true);
		clone.setDrillDownSelectAllStations(false);
		clone.setDrillDownSelectAllParts(false);
		clone.setDrillDownSelectAllFailureClasses(false);
		clone.setDrillDownSelectAllFailures(false);
		// False here, where the origin Pareto sets true; the trend works on the single failure
		// without the select-all flag for origins.
		clone.setDrillDownSelectAllFailureOrigins(false);

		// The report is chosen by 85613, the same number used for the trend menu text and tooltip.
		QmFacController.getInstance().createReport(85613, clone);
	}

	/**
	 * Drill-Down Action fuer Failure Origin Pareto
	 * 
	 */
	class FailureOriginParetoAction extends DrillDownAction {
		/**
		 * The drill-down values are held by the DrillDownAction base class; actionPerformed reads
		 * them back through its getters.
		 */
		public FailureOriginParetoAction(BdeLineDO lineDO, FACStation station,
				List<FACPart> parts, FACFailureClass failureClass,
				FACFailure failure, QmFacSelectionModel selectionModel) {
			super(lineDO, station, parts, failureClass, failure, selectionModel);
		}

		@Override
		public void actionPerformed(ActionEvent e) {
			// Runs for the popup menu item built in generateReport and hands the stored values to
			// the panel method.
			drillDownFailureOriginPareto(getLineDO(), getStation(), getParts(),
					getFailureClass(), getFailure());
		}
	}

	/**
	 * Drill-Down Action fuer das Failure Level Trend
	 * 
	 */
	class FailureLevelTrendAction extends DrillDownAction {
		/**
		 * Same pattern as FailureOriginParetoAction, but it opens the failure level trend.
		 */
		public FailureLevelTrendAction(BdeLineDO lineDO, FACStation station,
				List<FACPart> parts, FACFailureClass failureClass,
				FACFailure failure, QmFacSelectionModel selectionModel) {
			super(lineDO, station, parts, failureClass, failure, selectionModel);
		}

		@Override
		public void actionPerformed(ActionEvent e) {
			drillDownFailureLevelTrend(getLineDO(), getStation(), getParts(),
					getFailureClass(), getFailure());
		}
	}

	// **************************************************************************************************************************
	// Enumerationen
	// **************************************************************************************************************************
	/**
	 * Moegliche Top / Flop Filter Parameter
	 * 
	 */
	public enum TOP_COLUMNS {
		/**
		 * Each value holds the resource number of its display text; getData chooses its top-N sort
		 * column from these values.
		 */
		FAILURE_RATE(85701), FAILURE_QUANTITY(85743);

		private Integer resourceId;

		private TOP_COLUMNS(Integer resourceId) {
			this.resourceId = resourceId;
		}

		@Override
		public String toString() {
			// Resolved on every call, so a list or combo box showing these values shows the
			// resource text.
			return ResourcePool.getInstance().getString(resourceId);
		}

		public static TOP_COLUMNS getDefaultValue() {
			return FAILURE_RATE;
		}
	};

	// **************************************************************************************************************************
	// Tabelle
	// **************************************************************************************************************************

	/**
	 * Tabellen Modell fuer die Table
	 * 
	 */
	class FACFailureParetoTableModel extends MesDefaultTableModel<FACFailureParetoData> {
		private static final long serialVersionUID = -6008316089925118180L;

		public FACFailureParetoTableModel() {
			super("FACFailureParetoTableModel");
		}

		@Override
		public void initColumns() {
			// The columns follow the filter at build time: name, description, an optional rate
			// column, optional quantity and total quantity, then two icon columns. That gives four
			// to seven columns.
			QmFacFilterFailureParetoModel filterModel = QmFacController.getInstance().getFailureParetoFilter();
			super.initColumns();
			int i = 0;
			// The column id is the running index as text, and i++ also serves as the position. For
			// example, with the rate hidden and quantities shown, the order is 0 name, 1
			// description, 2 quantity, 3 total, 4 and 5 icons.
			addColumn(i + "", new ResourceString(85741), i++, 150);
			addColumn(i + "", new ResourceString(87683), i++, 200);

			if (filterModel.showRate()) {
				if (filterModel.calcPercent()) {
					addColumn(i + "", new ResourceString(85734), i++, 100);
				} else {
					addColumn(i + "", new ResourceString(85793), i++, 100);
				}
			}

			if (filterModel.showQuantity()) {
				addColumn(i + "", new ResourceString(85743), i++, 100);
				addColumn(i + "", new ResourceString(85708), i++, 100);
			}

			// Two narrow, untitled columns hold the drill-down icons returned by getValueAt.
			addColumn(i + "", new ResourceString(""), i++, 20);
			addColumn(i + "", new ResourceString(""), i++, 20);
		}

		// *************************************************************************************
		// Icons
		// *************************************************************************************
		/**
		 * Liefert die Failure Level Trend Icon.
		 * 
		 * @param data
		 *            Daten zum Fehler
		 * 
		 * @return Icon
		 */
		private ColorValue getFailureLevelCellMarker(final FACFailureParetoData data) {
			// Double-clicking the icon cell starts the level trend for this row's own line,
			// station, parts, class and failure. So table drill-down uses the row's values, not
			// the selection model.
			GuiCellMarker marker = new GuiCellMarker() {
				public void onDoubleClick(MouseEvent anEvent) {
					drillDownFailureLevelTrend(data.getLineDO(), data.getStation(), data.getParts(),
							data.getFailureClass(), data.getFailure());
				}

				public String getPrintOutput() {
					return null;
				}

				public ImageIcon getImageIcon() {
					return ResourcePool.getInstance().getImageIcon(76226);
				}

				@Override
				public String toString() {
					// A single space is shown as the cell text so that only the icon is visible.
					return " ";
				}
			};
			ColorValue value = new ColorValue(marker);
			value.setToolTip(res.getString(85613));
			return value;
		}

		/**
		 * Liefert die Failure Origin Pareto Icon
		 * 
		 * @param data
		 *            Daten zum Fehler
		 * 
		 * @return Icon
		 */
		private ColorValue getFailureOriginCellMarker(final FACFailureParetoData data) {
			// Same as the level marker, but double-clicking opens the origin Pareto, with its own
			// icon and tooltip.
			GuiCellMarker marker = new GuiCellMarker() {
				public void onDoubleClick(MouseEvent anEvent) {
					drillDownFailureOriginPareto(data.getLineDO(), data.getStation(), data.getParts(),
							data.getFailureClass(), data.getFailure());
				}

				public String getPrintOutput() {
					return null;
				}

				public ImageIcon getImageIcon() {
					return ResourcePool.getInstance().getImageIcon(76213);
				}

				@Override
				public String toString() {
					return " ";
				}
			};
			ColorValue value = new ColorValue(marker);
			value.setToolTip(res.getString(85614));
			return value;
		}

		@Override
		public Object getValueAt(final FACFailureParetoData data, int col) {
			// Read on every cell request, so a filter change before the model is rebuilt can shift
			// the mapping between shown columns and values.
			QmFacFilterFailureParetoModel filterModel = QmFacController.getInstance().getFailureParetoFilter();
			DecimalFormat percent = new DecimalFormat("0.00 %");
			DecimalFormat df = new DecimalFormat(",###");

			// The shown column index is mapped to a fixed layout: 0 name, 1 description, 2 rate, 3
			// quantity, 4 total, 5 trend icon, 6 origin icon.
			int targetCol = col;

			// Alle greater als RateColumn um 1 hochrechnen, da Column
			// in diesem Fall nicht vorhanden ist
			if ((targetCol > 1) && (!filterModel.showRate())) {
				// With the rate hidden, every column from index 2 moves up by one. For example,
				// shown column 2 becomes 3 (quantity) when quantities are shown.
				targetCol++;
			}

			// Alle greater als QuantityColumn noch einmal um 2 hochrechnen,
			// da FALSE normalerweise ein Offset von 2
			// (QuantityColumn, TotalQuantityColumn) mit sich bringt.
			if ((targetCol > 2) && (!filterModel.showQuantity())) {
				// This runs on the already shifted index. With quantities hidden, the index skips
				// the two quantity columns. For example, rate shown and column 3 gives 5, the
				// trend icon; both hidden and column 2 gives 3 and then 5.
				targetCol += 2;
			}

			switch (targetCol) {
			case 0:
				return data.getFailure().getFailureName();
			case 1:
				return data.getFailure().getFailureDescription();
			case 2:
				if (filterModel.calcPercent()) {
					return percent.format(data.getFailureRatePercent());
				}

				// PPM is formatted with grouping separators and no decimals, while percent mode
				// uses two decimals.
				return df.format(data.getFailureRatePPM());
			case 3:
				return data.getFailureQuantity();
			case 4:
				return data.getTotalQuantity();
			case 5:
				return getFailureLevelCellMarker(data);
			case 6:
				return getFailureOriginCellMarker(data);
			default:
				// Only reached for an index past the layout, for example when the filter changed
				// after the columns were built.
				return "";
			}
		}
	}
}
