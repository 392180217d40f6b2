/*
 * Builds a failure-class Pareto report that shows the same data as a JFreeChart bar chart with an
 * optional quantity line and as a table below it. generateReport fetches per-class figures from
 * the controller, can cut them to the top N by a chosen measure, and sorts them for display. It
 * then rebuilds both views, each time replacing the previous chart panel and re-adding the table.
 * The filter model held by the controller decides which series, axes and table columns exist: rate
 * as percent or PPM, cost, and quantity. The chart popup and the table marker cells both lead to
 * the two drill-down methods, which clone the selection, narrow it to one line, station and
 * failure class, and ask the controller for a follow-up report.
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
import com.peldato.mes.qm.fac.client.model.filter.QmFacFilterFailureClassModel;
import com.peldato.mes.qm.fac.domain.FACFailureClass;
import com.peldato.mes.qm.fac.domain.FACFailureClassParetoData;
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

public class MesQmFacFailureClassParetoReportPanel extends MesQmFacReportPanel {

	private static final long serialVersionUID = -2325659839980872541L;

	/**
	 * Dataset 0 of the plot: rate and/or cost bars, one row per shown measure and one column per
	 * failure class; rebuilt on every generateReport.
	 */
	private CategoryDataset failureRateDataset;
	/**
	 * Dataset 1 of the plot, drawn as a line against the second range axis; it stays empty when
	 * the filter hides quantity.
	 */
	private CategoryDataset failureQuantityDataset;
	private ResourcePool res = ResourcePool.getInstance();
	
	/**
	 * Lays the panel out as one growing column between gaps, with chart and table stacked in rows
	 * 2 and 4 by generateReport and createTable.
	 */
	public  MesQmFacFailureClassParetoReportPanel() {
		super();
		
		setLayout(new FormLayout(
				new ColumnSpec[] {
						FormSpecs.RELATED_GAP_COLSPEC,
						ColumnSpec.decode("default:grow"),
						FormSpecs.RELATED_GAP_COLSPEC,},
				new RowSpec[] {
						FormSpecs.RELATED_GAP_ROWSPEC,
						FormSpecs.DEFAULT_ROWSPEC,
						FormSpecs.RELATED_GAP_ROWSPEC,
						FormSpecs.DEFAULT_ROWSPEC,
						FormSpecs.RELATED_GAP_ROWSPEC,
						FormSpecs.DEFAULT_ROWSPEC,}));	

		setFont(new Font("Tahoma", Font.PLAIN, 10));
	}
	
	/**
	 * Returns the controller data unchanged when the top value is 0. Otherwise it sorts the list
	 * in place, descending by the chosen top column, and copies at most topValue entries. Example:
	 * topValue 3 with 5 entries keeps the 3 largest; with 2 entries both are kept.
	 */
	private List<FACFailureClassParetoData> getData(QmFacSelectionModel model, QmFacFilterFailureClassModel filterModel) {
		List<FACFailureClassParetoData> data = QmFacController.getInstance().getFailureClassParetoData(model);
		
		if (filterModel.getTopValue()==0) {
			return data;
		}
		
		switch (filterModel.getTopColumn()) {
			case COST:
				Collections.sort(data, new FACFailureClassParetoData.CompCost(false));
				break;
			case FAILURE_RATE:
				Collections.sort(data, new FACFailureClassParetoData.CompFailureRate(false));
				break;
			case FAILURE_QUANTITY:
				Collections.sort(data, new FACFailureClassParetoData.CompFailureQuantity(false));
				break;
			// An unmatched top column leaves the controller's order, so the first N entries are
			// taken as delivered.
			default:
		}
		
		List<FACFailureClassParetoData> result = new ArrayList<FACFailureClassParetoData>();
		for (int i=0;i<filterModel.getTopValue() && i<data.size(); i++) {
			result.add(data.get(i));
		}
		return result;
	}

	public void generateReport(final QmFacSelectionModel model) {
		super.generateReport(model);
		
		// In drill-down mode the failure-class list is reloaded for the first selected line and
		// station, so both lists must be non-empty here.
		if (model.drillDown()) {
			BdeLineDO line = model.getLines().get(0);
			FACStation station = model.getStations().get(0);
			List<FACPart> parts = model.getParts();
			
			List<FACFailureClass> failureClasses = QmFacController.getInstance().getFailureClasses(line, station, parts, model.getDateFrom(), model.getDateTo(), true);
			model.setFailureClasses(failureClasses);
		}

		// The filter is refreshed before it is read, because getData, the dataset builders,
		// createChart and the table model all read the same controller-held filter.
		QmFacController.getInstance().updateFailureClassParetoFilter();
		QmFacFilterFailureClassModel filterModel = QmFacController.getInstance().getFailureClassParetoFilter();
		
		List<FACFailureClassParetoData> myData = getData(model, filterModel);
		
		// The display order is independent of the top-N selection. For example, the top 5 by cost
		// can be shown in ascending quantity order. Any other sort field falls back to failure
		// rate.
		switch(filterModel.getSortField()) {
		case QUANTITY:
			Collections.sort(myData, new FACFailureClassParetoData.CompFailureQuantity(filterModel.sortAsc()));
			break;
		case COST:
			Collections.sort(myData, new FACFailureClassParetoData.CompCost(filterModel.sortAsc()));
			break;
		default:
			Collections.sort(myData, new FACFailureClassParetoData.CompFailureRate(filterModel.sortAsc()));
		}
		
		failureRateDataset = createFailureRateDataset(myData);
		failureQuantityDataset = createFailureQuantityDataset(myData);
		chart = createChart(failureRateDataset, failureQuantityDataset, model);
		
		if (null!=chartPanel) {
			remove(chartPanel);
		}
		// The anonymous panel replaces JFreeChart's standard popup whenever a line is selected; it
		// reads the first station as well.
		chartPanel = new ChartPanel(chart) {
			private static final long serialVersionUID = -5785587993205159957L;
			
			protected JPopupMenu createPopupMenu(boolean showProperties,
                    boolean showCopy,
                    boolean showSave,
                    boolean showPrint,
                    boolean showZoom) {

				JPopupMenu temp = super.createPopupMenu(showProperties, showCopy, showSave, showPrint, showZoom);
				
				if (model.getLines().size()>0) {
					
					JPopupMenu nPopUp = new JPopupMenu();
					BdeLineDO lineDO = model.getLines().get(0);
					FACStation station = model.getStations().get(0);
					List<FACPart> parts = model.getParts();
					
					
					// Iterates the display-sorted list, so the submenu order matches the bar
					// order, with one submenu per failure class offering the trend and Pareto
					// drill-downs.
					for (FACFailureClassParetoData failureClassData : myData) {
						JMenu failureClassMenu = new JMenu(failureClassData.getFailureClass().getFailureClassName());
						
						JMenuItem itemFailureLevelTrend = new JMenuItem(new FailureLevelTrendAction(lineDO, station, parts, failureClassData.getFailureClass(), model));
						itemFailureLevelTrend.setText(ResourcePool.getInstance().getString(85613));
						itemFailureLevelTrend.setIcon(ResourcePool.getInstance().getImageIcon(76226));
						failureClassMenu.add(itemFailureLevelTrend);
						
						JMenuItem itemFailurePareto = new JMenuItem(new FailureParetoAction(lineDO, station, parts, failureClassData.getFailureClass(), model));
						itemFailurePareto.setText(ResourcePool.getInstance().getString(85608));
						itemFailurePareto.setIcon(ResourcePool.getInstance().getImageIcon(76213));
						failureClassMenu.add(itemFailurePareto);
						
			            nPopUp.add(failureClassMenu);
					}
					
			        nPopUp.addSeparator();
	
			        JMenu menu = new JMenu(ResourcePool.getInstance().getString(77801));
			        // Adding a Swing component to the new menu removes it from its old parent, so
			        // taking index 0 until temp is empty moves every standard chart item into one
			        // submenu.
			        while (temp.getComponentCount()>0) {
			            menu.add(temp.getComponent(0));
			        }
			        nPopUp.add(menu);
			        
			        return nPopUp;
				}
				return temp;
			}
		};
		// Column 2, row 2 of the form layout, filled in both directions; the table goes to row 4.
		add(chartPanel, "2, 2, fill, fill");	
		
		chartPanel.setChart(chart);
		chart.fireChartChanged();
		chartPanel.updateUI();

		createTable(myData);
	}
	
	
	/**
	 * Fills a new table model with the display-sorted data and reuses the one lazily created
	 * table, removing it before re-adding it so it is not added twice.
	 */
	private MesTable createTable(List<FACFailureClassParetoData> data) {
		tableModel = getTableModel();
		tableModel.removeAllValues();
		tableModel.addAll(data);	
		
		if (null!=table) {
			remove(table);
		}
		table = getTable();
		table.setModel(tableModel);
			
		QmFacFilterFailureClassModel filterModel = QmFacController.getInstance().getFailureClassParetoFilter();

		// Right-aligns the numeric rate and cost columns by their visible index. With both shown
		// they are columns 2 and 3, and with only one shown it is column 2.
		if (filterModel.showCost()) {
			DefaultTableCellRenderer rightRenderer = new DefaultTableCellRenderer();
			rightRenderer.setHorizontalAlignment( SwingConstants.RIGHT );
			table.getColumnModel().getColumn(2).setCellRenderer(rightRenderer);	
			
			if (filterModel.showRate()) {
				table.getColumnModel().getColumn(3).setCellRenderer(rightRenderer);	
			}
		} else {
			if (filterModel.showRate()) {
				DefaultTableCellRenderer rightRenderer = new DefaultTableCellRenderer();
				rightRenderer.setHorizontalAlignment( SwingConstants.RIGHT );
				table.getColumnModel().getColumn(2).setCellRenderer(rightRenderer);	
			}
		}		
		
		add(table, "2, 4, fill, fill");		
		return table;
	}	
	
	/**
	 * Returns a fresh model on each call instead of caching one.
	 */
	protected FACFailureClassParetoTableModel getTableModel() {		
		return new FACFailureClassParetoTableModel();
	}
	
	/**
	 * Creates the table only once; later calls return the same instance, which createTable removes
	 * and re-adds.
	 */
	protected MesTable getTable() {
		if (null==table) {
			table = new MesTable();
			table.getWrappedComponent().setFillsViewportHeight( true );
		}
		return table;
	}
	
	
	/**
	 * Starts from a vertical bar chart on dataset 0 with tooltips and no default legend, because
	 * two custom legends are added at the bottom. The title becomes a station-specific message
	 * when any station is selected.
	 */
	private JFreeChart createChart(CategoryDataset failureRateDataset, CategoryDataset failureQuantityDataset, QmFacSelectionModel model) {
		JFreeChart chart = ChartFactory.createBarChart(
				ResourcePool.getInstance().getString(85607),
				res.getString(85733), 
				res.getString(85734), 
				failureRateDataset, 
				PlotOrientation.VERTICAL, 
				false, 
				true, 
				false);
	
		if (model.getStations().size()>0) {
			FACStation station = model.getStations().get(0);
			chart.setTitle(res.getMessage(85733, new Object[]{station.getKapNr()}));
		}
		
		SimpleDateFormat format = res.getDateFormat(54794);
		QmFacFilterFailureClassModel filterModel = QmFacController.getInstance().getFailureClassParetoFilter();
		String formattedStartDate = format.format(model.getDateFrom() );
		String formattedEndDate = format.format(model.getDateTo());
		
		// Subtitle shows the selected date range, both ends formatted with the same resource date
		// format.
		TextTitle subtitle = new TextTitle(res.getString(85736) + " " + formattedStartDate + " - " + formattedEndDate);
		subtitle.setFont(new Font("Tahoma", Font.PLAIN, 12));
		subtitle.setPosition(RectangleEdge.TOP);
		subtitle.setVerticalAlignment(VerticalAlignment.BOTTOM);
		chart.addSubtitle(subtitle);
		
		chart.setBackgroundPaint(getBackground());
		chart.setBorderVisible(true);

		CategoryPlot plot = chart.getCategoryPlot();
		plot.setBackgroundPaint(Color.white);
		plot.setDomainGridlinePaint(Color.lightGray);
		plot.setDomainGridlinesVisible(true);
		plot.setRangeGridlinePaint(Color.lightGray);
		plot.setNoDataMessage(res.getString(85778));
		// Attaches the quantity dataset as index 1 on range axis 1, so quantities are not scaled
		// against rates or costs.
		plot.setDataset(1, failureQuantityDataset);
		plot.mapDatasetToRangeAxis(1, 1);
		
		NumberAxis axis1 = null;
		// Percent rates are fractions, so the axis is fixed to 0..1 with 0.1 ticks shown as
		// percentages, e.g. 0.25 as "25.00 %". PPM keeps automatic range under a different label.
		if (filterModel.calcPercent()) {
			axis1 = new NumberAxis(res.getString(85734));
			axis1.setRange(0, 1);
			axis1.setTickUnit(new NumberTickUnit(0.1));
			axis1.setNumberFormatOverride(new DecimalFormat("0.00 %"));
		} else {
			axis1 = new NumberAxis(res.getString(85793));
		}
		axis1.setLabelFont(new Font("Tahoma", Font.BOLD, 12));
		axis1.setUpperMargin(0.1);
		plot.setRangeAxis(0, axis1);
		
		// Integer tick units only take effect while automatic tick selection is on, which holds in
		// the PPM case; the percent branch already set a fixed 0.1 unit.
		NumberAxis rangeAxis = (NumberAxis) plot.getRangeAxis();
        rangeAxis.setStandardTickUnits(NumberAxis.createIntegerTickUnits());
        
		BarRenderer renderer = (BarRenderer)plot.getRenderer();		
		renderer.setDrawBarOutline(true);
		renderer.setShadowVisible(false);
	    renderer.setItemMargin(0.0);
		renderer.setBarPainter(new StandardBarPainter());	
		renderer.setBaseItemLabelsVisible(true);
		StandardCategoryItemLabelGenerator labelGenerator = new StandardCategoryItemLabelGenerator();		
		renderer.setBaseItemLabelGenerator(labelGenerator);
		renderer.setBaseItemLabelFont(new Font("Tahoma", Font.PLAIN, 10));		
		
		// Series indices follow the insertion order in createFailureRateDataset: rate first when
		// shown, then cost. With rate hidden and cost shown, cost is series 0 and gets the tomato
		// colour and euro labels.
		int seriesIndex = 0;
		if (filterModel.showRate()) {
			renderer.setSeriesPaint(seriesIndex, new Color(255,185,15));
			renderer.setSeriesOutlinePaint(seriesIndex, Color.BLACK);
			if (filterModel.calcPercent()) {
				StandardCategoryItemLabelGenerator percentLabelGenerator = new StandardCategoryItemLabelGenerator("{2}", new DecimalFormat("0.00 %"));		
				renderer.setSeriesItemLabelGenerator(seriesIndex, percentLabelGenerator);
			}
			seriesIndex++;
		}
		if (filterModel.showCost()) {
			renderer.setSeriesPaint(seriesIndex, new Color(255,99,71));
			renderer.setSeriesOutlinePaint(seriesIndex, Color.BLACK);
			StandardCategoryItemLabelGenerator costLabelGenerator = new StandardCategoryItemLabelGenerator("{2}", new DecimalFormat("0.00 €"));		
			renderer.setSeriesItemLabelGenerator(seriesIndex, costLabelGenerator);
			seriesIndex++;
		}
		
		// The bar legend sits on the left of a border-arranged container, and the quantity legend
		// goes on the right only when quantity is shown.
		LegendTitle legend1 = new LegendTitle(plot.getRenderer(0));
		legend1.setMargin(new RectangleInsets(2, 2, 2, 2));
		legend1.setBackgroundPaint(Color.white);
		legend1.setBorder(1, 1, 1, 1);
		
		final BlockContainer container = new BlockContainer(new BorderArrangement());
		container.add(legend1, RectangleEdge.LEFT);
		
		
		// Without this block dataset 1 has no second axis or line renderer, but it is also empty
		// then, because quantity is added only under the same filter flag.
		if (filterModel.showQuantity()) {
			ValueAxis axis2 = new NumberAxis(res.getString(90472));
			axis2.setLabelFont(new Font("Tahoma", Font.BOLD, 12));
			axis2.setUpperMargin(0.1);
			plot.setRangeAxis(1, axis2);
	
			LineAndShapeRenderer renderer2 = new LineAndShapeRenderer();
			renderer2.setSeriesPaint(0, new Color(0,0,148));
			renderer2.setBaseItemLabelsVisible(true);	
			renderer2.setBaseItemLabelGenerator(new StandardCategoryItemLabelGenerator());
			renderer2.setBaseItemLabelFont(new Font("Tahoma", Font.PLAIN, 10));		
			plot.setRenderer(1, renderer2);
			// FORWARD draws dataset 0 before dataset 1, so the quantity line is painted over the
			// bars.
			plot.setDatasetRenderingOrder(DatasetRenderingOrder.FORWARD);  
			
			LegendTitle legend2 = new LegendTitle(plot.getRenderer(1));
			legend2.setMargin(new RectangleInsets(2, 2, 2, 2));
			legend2.setBackgroundPaint(Color.white);
			legend2.setBorder(1, 1, 1, 1);
			
			container.add(legend2, RectangleEdge.RIGHT);
		}
		CompositeTitle legends = new CompositeTitle(container);
		legends.setPosition(RectangleEdge.BOTTOM);
		
		// add the containers to the chart
		chart.addSubtitle(legends);
		
		return chart;
	}	
	
	
	/**
	 * Row keys are localized measure names and column keys are the failure classes' toString
	 * values. DefaultCategoryDataset overwrites on a repeated key pair, so two classes with the
	 * same string end up in one column with the later values.
	 */
	private CategoryDataset createFailureRateDataset(List<FACFailureClassParetoData> data) {
		DefaultCategoryDataset dataset = new DefaultCategoryDataset();
		QmFacFilterFailureClassModel filterModel = QmFacController.getInstance().getFailureClassParetoFilter();
		
		for (FACFailureClassParetoData failureData : data) {
			if (filterModel.showRate()) {
				if (filterModel.calcPercent()) {
					dataset.addValue(failureData.getFailureRatePercent(), res.getString(85734), failureData.getFailureClass().toString());
				} else {
					dataset.addValue(failureData.getFailureRatePPM(), res.getString(85793), failureData.getFailureClass().toString());
				}
			}
			if (filterModel.showCost()) {
				dataset.addValue(failureData.getCost(), res.getString(85703), failureData.getFailureClass().toString());
			}
		}
		
		return dataset;
	}
	

	/**
	 * Yields one row of absolute failure quantities per failure class, or an empty dataset when
	 * quantity is hidden.
	 */
	private CategoryDataset createFailureQuantityDataset(List<FACFailureClassParetoData> data) {
		DefaultCategoryDataset dataset = new DefaultCategoryDataset();
		QmFacFilterFailureClassModel filterModel = QmFacController.getInstance().getFailureClassParetoFilter(); 
		
		for (FACFailureClassParetoData failureData : data) {
			if (filterModel.showQuantity()) {
				dataset.addValue(failureData.getFailureQuantity(), res.getString(85700), failureData.getFailureClass().toString());
			}
		}
		
		return dataset;
	}
	
	/**
	 * Works on a clone so this report's selection is left unchanged. The clone is narrowed to the
	 * single line, station and failure class, with select-all switched off for those and on for
	 * failures, before the controller builds the Pareto report.
	 */
	public void drillDownFailurePareto(BdeLineDO lineDO, FACStation station, List<FACPart> parts, FACFailureClass failureClass) {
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
		
		model.setDrillDown(true);
		model.setDrillDownSelectAllStations(false);
		model.setDrillDownSelectAllParts(false);
		model.setDrillDownSelectAllFailureClasses(false);
		model.setDrillDownSelectAllFailures(true);
		
		QmFacController.getInstance().createReport(85608, model);
	}
	
	/**
	 * Same narrowing as drillDownFailurePareto, except that the select-all-failures flag keeps
	 * whatever value the cloned selection had.
	 */
	public void drillDownFailureLevelTrend(BdeLineDO lineDO, FACStation station, List<FACPart> parts, FACFailureClass failureClass) {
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
		
		model.setDrillDown(true);
		model.setDrillDownSelectAllStations(false);
		model.setDrillDownSelectAllParts(false);
		model.setDrillDownSelectAllFailureClasses(false);
		
		QmFacController.getInstance().createReport(85613, model);
	}
	
	/**
	 * Popup action that stores one failure class's drill-down context and opens its level trend
	 * when chosen.
	 */
	class FailureLevelTrendAction extends DrillDownAction {
		
		public FailureLevelTrendAction(BdeLineDO lineDO, FACStation station, List<FACPart> parts, FACFailureClass failureClass, QmFacSelectionModel selectionModel) {
			super(lineDO, station, parts, failureClass, selectionModel);
		}

		public void actionPerformed(ActionEvent e) {
			drillDownFailureLevelTrend(getLineDO(), getStation(), getParts(), getFailureClass());			
		}
	}
	
	/**
	 * Popup action that stores one failure class's drill-down context and opens its failure Pareto
	 * when chosen.
	 */
	class FailureParetoAction extends DrillDownAction {

		public FailureParetoAction(BdeLineDO lineDO, FACStation station, List<FACPart> parts, FACFailureClass failureClass, QmFacSelectionModel selectionModel) {
			super(lineDO, station, parts, failureClass, selectionModel);
		}

		public void actionPerformed(ActionEvent e) {		
			drillDownFailurePareto(getLineDO(), getStation(), getParts(), getFailureClass());			
		}		
	}
	
	// maps a visible table column to the full column layout, skipping the columns hidden by the filter
	private int getTargetColumnFromFilterModel(int col) {
		// Full layout: 0 class, 1 description, 2 rate, 3 cost, 4 quantity, 5 total quantity, 6
		// level marker, 7 Pareto marker. Example with rate and quantity hidden and cost shown:
		// visible 2 becomes 3 (cost), visible 3 becomes 4 and then 6 (level marker), and visible 4
		// becomes 7.
		QmFacFilterFailureClassModel filterModel = QmFacController.getInstance().getFailureClassParetoFilter();
		int targetCol = col;
		if (targetCol>1 && !filterModel.showRate()) {  
			targetCol++;
		}
		if (targetCol>2 && !filterModel.showCost()) {  
			targetCol++;
		}
		// Hidden quantity removes two columns, failure quantity and total quantity, hence the step
		// of 2.
		if (targetCol>3 && !filterModel.showQuantity()) {  
			targetCol = targetCol + 2;
		}
		return targetCol;			
	}

	/**
	 * Measures that the top-N filter can rank by, each carrying a resource id whose localized
	 * string is returned by toString.
	 */
	public enum TOP_COLUMNS {
		FAILURE_RATE(85701),
		FAILURE_QUANTITY(85743),
		COST(85703);

		private Integer resourceId;
		
		private TOP_COLUMNS(Integer resourceId) {
			this.resourceId = resourceId;
		}		
		
		public String toString() {
			return ResourcePool.getInstance().getString(resourceId);
		}
		
		public static TOP_COLUMNS getDefaultValue() {
			return FAILURE_RATE;
		}
	}
	
	/**
	 * Table model whose visible columns follow the filter; getValueAt maps them back to the fixed
	 * eight-column layout.
	 */
	class FACFailureClassParetoTableModel extends MesDefaultTableModel<FACFailureClassParetoData> {
		
		private static final long serialVersionUID = -7029988894697424822L;
		
		public FACFailureClassParetoTableModel() {
			super("FACFailureClassParetoTableModel");
		}
		
		@Override
		public void initColumns() {
			super.initColumns();
			
			QmFacFilterFailureClassModel filterModel = QmFacController.getInstance().getFailureClassParetoFilter(); 
			// Column identifiers are the running visible index as a string, so they stay
			// contiguous whichever optional columns are skipped.
			int i=0;
			addColumn(""+i, new ResourceString(85756), i++, 100); //Failure Class
			addColumn(""+i, new ResourceString(87680), i++, 200);  //Failure Description
			if (filterModel.showRate()) {
				if (filterModel.calcPercent()) {
					addColumn(""+i, new ResourceString(85734), i++, 100); //Failure Rate %
				} else {
					addColumn(""+i, new ResourceString(85793), i++, 100);  //Failure Rate PPM
				}
			}
			if (filterModel.showCost()) {
				addColumn(""+i, new ResourceString(85703), i++, 100); //Cost
			}
			if (filterModel.showQuantity()) {
				addColumn(""+i, new ResourceString(85743), i++, 100); //Failure Quantity
				addColumn(""+i, new ResourceString(85708), i++, 100); //@ Quantity				
			}
			// The two marker columns have empty headers and a width of 20; they hold the icon
			// cells built by the marker methods.
			addColumn(""+i, new ResourceString(""), i++, 20); //Failure Level
			addColumn(""+i, new ResourceString(""), i++, 20); //Failure Pareto
		}

		/**
		 * Cell value whose icon double-click opens the level trend for this row's own line,
		 * station, parts and class, and which prints nothing.
		 */
		private ColorValue getFailureLevelCellMarker(final FACFailureClassParetoData data) {
			GuiCellMarker marker = new GuiCellMarker() {
				
				public void onDoubleClick(MouseEvent mouseEvent) {
					drillDownFailureLevelTrend(data.getLineDO(), data.getStation(), data.getParts(), data.getFailureClass());
				}
				
				public String getPrintOutput() {
					return null;
				}
				
				public ImageIcon getImageIcon() {
					return ResourcePool.getInstance().getImageIcon(76226);
				}
				
				public String toString() {
					return " ";
				}
			};
			
			ColorValue value = new ColorValue(marker);
			value.setToolTip(res.getString(85613));

			return value;
		}			
		
		/**
		 * Same kind of marker as getFailureLevelCellMarker, but its double-click opens the failure
		 * Pareto drill-down instead.
		 */
		private ColorValue getFailureParetoCellMarker(final FACFailureClassParetoData data) {
			GuiCellMarker marker = new GuiCellMarker() {
				
				public void onDoubleClick(MouseEvent mouseEvent) {
					drillDownFailurePareto(data.getLineDO(), data.getStation(), data.getParts(), data.getFailureClass());
				}
				
				public String getPrintOutput() {
					return null;
				}
				
				public ImageIcon getImageIcon() {
					return ResourcePool.getInstance().getImageIcon(76213);
				}
				
				public String toString() {
					return " ";
				}
			};
			
			ColorValue value = new ColorValue(marker);
			value.setToolTip(res.getString(85608));

			return value;
		}	
		
		@Override
		public Object getValueAt(FACFailureClassParetoData data, int col) {		
			QmFacFilterFailureClassModel filterModel = QmFacController.getInstance().getFailureClassParetoFilter();
			// Formats cost with two decimals and a euro suffix, e.g. 12.5 as "12.50 €".
			DecimalFormat euro = new DecimalFormat("0.00 €");
			// The percent pattern multiplies by 100, e.g. 0.1234 as "12.34 %".
			DecimalFormat percent = new DecimalFormat("0.00 %");
			// PPM is shown as a whole number with grouping, e.g. 12345 as "12,345" in a locale
			// whose grouping separator is a comma.
			DecimalFormat ppm = new DecimalFormat(",###");
			
			int targetCol = getTargetColumnFromFilterModel(col);
			
			switch (targetCol) {
			case 0: return data.getFailureClass().getFailureClassName();
			case 1: return data.getFailureClass().getFailureClassDescription();
			case 2: if (filterModel.calcPercent()) {
						return percent.format(data.getFailureRatePercent());
					} else {
						return ppm.format(data.getFailureRatePPM());
					}
			case 3: return euro.format(data.getCost());
			case 4: return data.getFailureQuantity();
			case 5: return data.getTotalFailureQuantity();
			case 6: return getFailureLevelCellMarker(data);
			case 7: return getFailureParetoCellMarker(data);
			default: return "";
			}
		}
	}	
}
