/*
 * Builds a station Pareto report for one production line, made of a JFreeChart chart with
 * failure-rate bars and a failure-quantity line above a table of the same stations. generateReport
 * drives each refresh. It loads the station list and Pareto rows through the QmFacController
 * singleton, keeps only the top N rows, sorts them, builds both datasets, then rebuilds the chart
 * panel and the table. The chart, the table columns and the cell values all read the same shared
 * filter model, so the rate/quantity/percent flags must match across them when a report is
 * generated. Chart popup menus and table marker cells both open station trend and failure-class
 * drill-down reports for a single station.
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
import com.peldato.mes.qm.fac.client.model.filter.QmFacFilterStationParetoModel;
import com.peldato.mes.qm.fac.domain.FACStation;
import com.peldato.mes.qm.fac.domain.FACStationParetoData;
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
import org.jfree.chart.labels.ItemLabelAnchor;
import org.jfree.chart.labels.ItemLabelPosition;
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
import org.jfree.ui.TextAnchor;
import org.jfree.ui.VerticalAlignment;

/**
 * Lays out the chart in cell (2,2) and the table in cell (2,4) of its FormLayout; both are removed
 * and re-added on every generateReport call.
 */
public class MesQmFacStationParetoReportPanel extends MesQmFacReportPanel {

  private static final long serialVersionUID = -2325659839980872541L;

  /**
   * Datasets from the most recent generateReport call; createChart receives them as arguments
   * rather than reading these fields.
   */
  private CategoryDataset failureRateDataset;
  private CategoryDataset failureNumberDataset;

  private ResourcePool res = ResourcePool.getInstance();

  /**
   * The grid has three columns (gap, a growing column, gap) and six rows that alternate between
   * gaps and default-height rows.
   */
  public MesQmFacStationParetoReportPanel() {
    setLayout(new FormLayout(new ColumnSpec[] {FormSpecs.RELATED_GAP_COLSPEC, ColumnSpec.decode("default:grow"), FormSpecs.RELATED_GAP_COLSPEC,}, new RowSpec[] {FormSpecs.RELATED_GAP_ROWSPEC, FormSpecs.DEFAULT_ROWSPEC, FormSpecs.RELATED_GAP_ROWSPEC, FormSpecs.DEFAULT_ROWSPEC, FormSpecs.RELATED_GAP_ROWSPEC, FormSpecs.DEFAULT_ROWSPEC,}));
    setFont(new Font("Tahoma", Font.PLAIN, 10));
  }

  /**
   * Fetches the Pareto rows for the selection and, when a top value is set, keeps only the highest
   * N by the chosen column. A top value of 0 returns the controller's list without sorting or
   * trimming.
   */
  private List<FACStationParetoData> getData(QmFacSelectionModel model, QmFacFilterStationParetoModel filterModel) {
    List<FACStationParetoData> data = QmFacController.getInstance().getStationParetoData(model);
    if (filterModel.getTopValue() == 0) {
      return data;
    }

    // Sorts with the ascending flag false, so the largest values come first and the loop below
    // keeps the top entries; an unmatched column leaves the order untouched.
    switch (filterModel.getTopColumn()) {
      case FAILURE_RATE:
        Collections.sort(data, new FACStationParetoData.CompFailureRate(false));
        break;
      case FAILURE_QUANTITY:
        Collections.sort(data, new FACStationParetoData.CompFailureQuantity(false));
        break;
      case TOTAL_QUANTITY:
        Collections.sort(data, new FACStationParetoData.CompTotalQuantity(false));
        break;
    }

    List<FACStationParetoData> result = new ArrayList<FACStationParetoData>();
    // Stops at whichever is smaller, N or the list size; e.g. a top value of 10 with 4 rows
    // returns all 4.
    for (int i = 0; i < filterModel.getTopValue() && i < data.size(); i++) {
      result.add(data.get(i));
    }
    return result;
  }

  /**
   * Rebuilds the whole report from the selection. It expects at least one selected line and uses
   * only the first one.
   */
  public void generateReport(final QmFacSelectionModel model) {
    super.generateReport(model);
    // The filter is updated before it is read, because every later step (datasets, chart, table
    // columns, cell values) reads it again from the controller.
    QmFacController.getInstance().updateStationParetoFilter();
    QmFacFilterStationParetoModel filterModel = QmFacController.getInstance().getStationParetoFilter();

    // Only the first line's id is passed, so the station list stored in the model covers that line
    // within the selected date range.
    List<Long> lineIds = new ArrayList<Long>();
    lineIds.add(model.getLines().get(0).getLineId());
    List<Object> objStations = QmFacController.getInstance().getFACStations(lineIds, model.getDateFrom(), model.getDateTo());
    model.setStationsFromObjList(objStations);

    final List<FACStationParetoData> myData = getData(model, filterModel);
    // Re-sorts the top-N rows for display; any sort field other than RATE falls back to failure
    // quantity. The order set here is the bar order, the popup menu order and the table row order.
    switch (filterModel.getSortField()) {
      case RATE:
        Collections.sort(myData, new FACStationParetoData.CompFailureRate(filterModel.sortAsc()));
        break;
      default:
        Collections.sort(myData, new FACStationParetoData.CompFailureQuantity(filterModel.sortAsc()));
        break;
    }


    failureRateDataset = createFailureRateDataset(myData);
    failureNumberDataset = createFailureNumberDataset(myData);
    chart = createChart(failureRateDataset, failureNumberDataset, model);
    // The old chart panel is removed first; without this, each report would add another panel to
    // the same layout cell.
    if (null != chartPanel) {
      remove(chartPanel);
    }

    // Overrides the popup menu so the chart's right-click shows one submenu per station, followed
    // by the standard chart entries.
    chartPanel = new ChartPanel(chart) {
      private static final long serialVersionUID = -5785587993205159957L;

      protected JPopupMenu createPopupMenu(boolean properties, boolean save, boolean print, boolean zoom, boolean tooltips) {
        JPopupMenu temp = super.createPopupMenu(properties, save, print, zoom, tooltips);

        // With no selected lines, the standard JFreeChart menu is returned unchanged.
        if (model.getLines().size() > 0) {
          JPopupMenu nPopUp = new JPopupMenu();
          BdeLineDO lineDO = model.getLines().get(0);
          // Each submenu is labeled with the station's kapNr and holds two drill-down actions
          // bound to that station and the first line.
          for (FACStationParetoData stationData : myData) {
            JMenu stationMenu = new JMenu(stationData.getStation().getKapNr());

            JMenuItem itemStationTrend = new JMenuItem(new StationTrendAction(lineDO, stationData.getStation(), model));
            itemStationTrend.setText(res.getString(85610));
            itemStationTrend.setIcon(ResourcePool.getInstance().getImageIcon(76226));
            stationMenu.add(itemStationTrend);

            JMenuItem itemFailureClassPareto = new JMenuItem(new FailureClassAction(lineDO, stationData.getStation(), model));
            itemFailureClassPareto.setText(res.getString(85607));
            itemFailureClassPareto.setIcon(ResourcePool.getInstance().getImageIcon(76213));
            stationMenu.add(itemFailureClassPareto);

            nPopUp.add(stationMenu);
          }

          // The standard entries (properties, save, print, zoom) are moved into their own submenu
          // below the station submenus.
          nPopUp.addSeparator();
          JMenu menu = new JMenu(ResourcePool.getInstance().getString(77801));
          // Adding a component to the new menu removes it from its old parent, so the count drops
          // each pass; always taking index 0 moves every entry, and the loop ends when the old
          // menu is empty.
          while (temp.getComponentCount() > 0) {
            menu.add(temp.getComponent(0));
          }
          nPopUp.add(menu);

          return nPopUp;
        }

        return temp;
      }
    };

    // The constraint string places the panel at column 2, row 2, and lets it fill the growing
    // column.
    add(chartPanel, "2, 2, fill, fill");
    chartPanel.setChart(chart);
    chart.fireChartChanged();

    chartPanel.updateUI();

    // The table is rebuilt last from the same sorted rows, so its row order matches the chart's
    // bars.
    createTable(myData);
  }

  /**
   * Refills a fresh table model with the rows and attaches it to the cached MesTable. Columns that
   * hold formatted percent strings are right-aligned; numeric columns keep the table's default
   * renderers.
   */
  private MesTable createTable(List<FACStationParetoData> data) {
    tableModel = getTableModel();
    tableModel.removeAllValues();
    tableModel.addAll(data);
    // The table instance is reused by getTable, so it is removed and re-added here to avoid a
    // second copy in the layout.
    if (null != table) {
      remove(table);
    }
    table = getTable();
    table.setModel(tableModel);

    final QmFacFilterStationParetoModel filterModel = QmFacController.getInstance().getStationParetoFilter();
    // In percent mode with rates shown, display columns 1 and 2 hold the rate and the station ppm
    // target as percent strings.
    if (filterModel.calcPercent() && filterModel.showRate()) {
      DefaultTableCellRenderer rightRenderer = new DefaultTableCellRenderer();
      rightRenderer.setHorizontalAlignment(SwingConstants.RIGHT);
      table.getColumnModel().getColumn(1).setCellRenderer(rightRenderer);
      table.getColumnModel().getColumn(2).setCellRenderer(rightRenderer);
    }

    // Skips the station column and any shown rate and quantity pairs to reach the two target
    // columns. With both flags set, idx starts at 5, so columns 5 and 6 are right-aligned; with
    // neither set, columns 1 and 2 are.
    if (filterModel.calcPercent()) {
      int idx = 1;
      if (filterModel.showRate()) {
        idx = idx + 2;
      }
      if (filterModel.showQuantity()) {
        idx = idx + 2;
      }
      DefaultTableCellRenderer rightRenderer = new DefaultTableCellRenderer();
      rightRenderer.setHorizontalAlignment(SwingConstants.RIGHT);
      table.getColumnModel().getColumn(idx++).setCellRenderer(rightRenderer);
      table.getColumnModel().getColumn(idx).setCellRenderer(rightRenderer);
    }

    add(table, "2, 4, fill, fill");

    return table;
  }

  @Override
  protected FACStationParetoTableModel getTableModel() {
    return new FACStationParetoTableModel();
  }

  /**
   * Creates the table once and then returns the same instance on later calls. Fill-viewport-height
   * lets the table's background cover the whole viewport even when there are few rows.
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
   * Starts from an empty vertical bar chart without a built-in legend. It then adds the rate axis
   * and bars at index 0 and the quantity axis and line at index 1, each only when its filter flag
   * is set. If both flags are off, no dataset is attached and the plot shows its no-data message.
   */
  private JFreeChart createChart(CategoryDataset failureRateDataset, CategoryDataset failureNumberDataset, QmFacSelectionModel model) {
    JFreeChart chart = ChartFactory.createBarChart(
        res.getString(85786),
        res.getString(85787),
        "",
        null,
        PlotOrientation.VERTICAL,
        false,
        true,
        false);

    // Replaces the factory title with a message that includes the line number; the factory title
    // stays if the first line entry is null.
    BdeLineDO lineDO = model.getLines().get(0);
    if (null != lineDO) {
      chart.setTitle(res.getMessage(85788, new Object[] {lineDO.getLineNr()}));
    }
    // The subtitle shows the selected date range in the resource-defined date format.
    final SimpleDateFormat format = res.getDateFormat(54794);
    QmFacFilterStationParetoModel filterModel = QmFacController.getInstance().getStationParetoFilter();
    final String formattedStartDate = format.format(model.getDateFrom());
    final String formattedEndDate = format.format(model.getDateTo());
    TextTitle subtitle = new TextTitle(res.getString(85736)+ " " + formattedStartDate + " - " + formattedEndDate);
    subtitle.setFont(new Font("Tahoma", Font.PLAIN, 12));
    subtitle.setPosition(RectangleEdge.TOP);
    subtitle.setVerticalAlignment(VerticalAlignment.BOTTOM);
    chart.addSubtitle(subtitle);

    chart.setBackgroundPaint(getBackground());
    chart.setBorderVisible(true);

    final CategoryPlot plot = chart.getCategoryPlot();
    plot.setBackgroundPaint(Color.white);
    plot.setDomainGridlinePaint(Color.lightGray);
    plot.setDomainGridlinesVisible(true);
    plot.setRangeGridlinePaint(Color.lightGray);
    plot.setNoDataMessage(res.getString(85778));

    // Integer tick units are set on the factory's default range axis; when rates are shown, that
    // axis is replaced at index 0 below.
    NumberAxis rangeAxis = (NumberAxis) plot.getRangeAxis();
    rangeAxis.setStandardTickUnits(NumberAxis.createIntegerTickUnits());


    // A border arrangement collects up to two legends, with the rate legend on the left and the
    // quantity legend on the right.
    BlockContainer container = new BlockContainer(new BorderArrangement());
    if (filterModel.showRate()) {
      NumberAxis axis1;
      // In percent mode the axis formats its fractional values as percentages, e.g. 0.0125 is
      // shown as "1.25 %". Otherwise the values are whole ppm numbers from
      // createFailureRateDataset.
      if (filterModel.calcPercent()) {
        axis1 = new NumberAxis(res.getString(85734));
        axis1.setNumberFormatOverride(new DecimalFormat("0.00 %"));
      }
      else {
        axis1 = new NumberAxis(res.getString(85793));
      }
      axis1.setLabelFont(new Font("Tahoma", Font.BOLD, 12));
      axis1.setUpperMargin(0.10);
      plot.setRangeAxis(0, axis1);

      // The rate dataset uses the renderer that ChartFactory created for a bar chart, which is why
      // the cast to BarRenderer holds.
      plot.setDataset(0, failureRateDataset);
      plot.mapDatasetToRangeAxis(0, 0);
      BarRenderer renderer = (BarRenderer) plot.getRenderer();
      renderer.setDrawBarOutline(true);
      renderer.setShadowVisible(false);
      renderer.setMaximumBarWidth(0.05);
      renderer.setBarPainter(new StandardBarPainter());
      renderer.setBaseItemLabelsVisible(true);
      StandardCategoryItemLabelGenerator labelgenerator = new StandardCategoryItemLabelGenerator();
      if (filterModel.calcPercent()) {
        labelgenerator = new StandardCategoryItemLabelGenerator("{2}", new DecimalFormat("0.00 %"));
      }
      // Labels are rotated a quarter turn and drawn inside the top of each bar. The fallback
      // position below draws them outside, above the bar, when the text does not fit inside.
      ItemLabelPosition p = new ItemLabelPosition(ItemLabelAnchor.INSIDE12, TextAnchor.CENTER_RIGHT, TextAnchor.CENTER_RIGHT, -Math.PI / 2.0);
      renderer.setPositiveItemLabelPosition(p);
      ItemLabelPosition p2 = new ItemLabelPosition(ItemLabelAnchor.OUTSIDE12, TextAnchor.CENTER_LEFT, TextAnchor.CENTER_LEFT, -Math.PI / 2.0);
      renderer.setPositiveItemLabelPositionFallback(p2);

      renderer.setBaseItemLabelGenerator(labelgenerator);
      renderer.setBaseItemLabelFont(new Font("Tahoma", Font.PLAIN, 10));
      renderer.setSeriesPaint(0, new Color(255, 185, 15));
      renderer.setSeriesOutlinePaint(0, Color.BLACK);


      // Built from renderer 0 so the legend lists only the rate series.
      LegendTitle legend1 = new LegendTitle(plot.getRenderer(0));
      legend1.setMargin(new RectangleInsets(2, 2, 2, 2));
      legend1.setBackgroundPaint(Color.white);
      legend1.setBorder(1, 1, 1, 1);
      container.add(legend1, RectangleEdge.LEFT);
    }

    // The quantity line uses its own axis and renderer at index 1, so its scale does not depend on
    // the rate axis.
    if (filterModel.showQuantity()) {
      ValueAxis axis2 = new NumberAxis(res.getString(85743));
      axis2.setLabelFont(new Font("Tahoma", Font.BOLD, 12));
      ((NumberAxis) axis2).setStandardTickUnits(NumberAxis.createIntegerTickUnits());
      axis2.setUpperMargin(0.1);

      plot.setRangeAxis(1, axis2);
      LineAndShapeRenderer renderer2 = new LineAndShapeRenderer();
      renderer2.setSeriesPaint(0, new Color(0, 0, 148));
      renderer2.setBaseItemLabelsVisible(true);
      renderer2.setBaseItemLabelGenerator(new StandardCategoryItemLabelGenerator());
      renderer2.setBaseItemLabelFont(new Font("Tahoma", Font.PLAIN, 10));
      plot.setRenderer(1, renderer2);
      // FORWARD rendering draws dataset 0 first, so the line and its labels are painted over the
      // bars.
      plot.setDatasetRenderingOrder(DatasetRenderingOrder.FORWARD);

      LegendTitle legend2 = new LegendTitle(plot.getRenderer(1));
      legend2.setMargin(new RectangleInsets(2, 2, 2, 2));
      legend2.setBackgroundPaint(Color.white);
      legend2.setBorder(1, 1, 1, 1);
      // The dataset is attached after renderer 1 and axis 1 exist and is then mapped to axis 1;
      // without this mapping it would be scaled on the rate axis.
      plot.setDataset(1, failureNumberDataset);
      plot.mapDatasetToRangeAxis(1, 1);
      container.add(legend2, RectangleEdge.RIGHT);
    }


    //Legende unterhalb
    CompositeTitle legends = new CompositeTitle(container);
    legends.setPosition(RectangleEdge.BOTTOM);
    chart.addSubtitle(legends);

    return chart;
  }

  /**
   * Adds one value per station, keyed by kapNr, to a single series. The series key is the percent
   * label or the ppm label, so the legend text follows the mode.
   */
  private CategoryDataset createFailureRateDataset(List<FACStationParetoData> data) {
    final DefaultCategoryDataset dataset = new DefaultCategoryDataset();
    QmFacFilterStationParetoModel filterModel = QmFacController.getInstance().getStationParetoFilter();

    for (final FACStationParetoData station: data) {
      double rate = station.getFailureRatePercent();
      // Outside percent mode the fractional rate is scaled to ppm and truncated to an int; e.g.
      // 0.25 becomes 250000.
      if (!filterModel.calcPercent()) {
        rate = (int)(rate * 1000000);
      }
      if (filterModel.calcPercent()) {
        dataset.addValue(rate, res.getString(85734), station.getStation().getKapNr());
      }
      else {
        dataset.addValue(rate, res.getString(85793), station.getStation().getKapNr());
      }
    }

    return dataset;
  }

  /**
   * Adds one failure-quantity value per station, keyed by kapNr, to a single series, in the same
   * order as the rate dataset.
   */
  private CategoryDataset createFailureNumberDataset(List<FACStationParetoData> data) {
    final DefaultCategoryDataset dataset = new DefaultCategoryDataset();

    for (final FACStationParetoData station: data) {
      dataset.addValue(station.getFailureQuantity(), res.getString(85743), station.getStation().getKapNr());
    }

    return dataset;
  }

  /**
   * Opens a station trend report narrowed to one line and one station, with every part included.
   */
  public void drillDownStationTrend(BdeLineDO lineDO, FACStation station) {
    // Works on a clone so that narrowing the lines, stations and parts does not change this
    // panel's own selection.
    QmFacSelectionModel model = getSelectionModel().clone();
    List<BdeLineDO> lines = new ArrayList<BdeLineDO>();
    lines.add(lineDO);
    model.setLines(lines);
    List<FACStation> stations = new ArrayList<FACStation>();
    stations.add(station);
    model.setStations(stations);
    // The part list is emptied while the select-all-parts flag is set, so the drill-down report
    // covers every part of the station.
    model.setParts(new ArrayList<>());
    model.setDrillDown(true);
    model.setDrillDownSelectAllStations(false);
    model.setDrillDownSelectAllParts(true);
    // The report id passed here is the same resource id used for the matching menu text and
    // tooltip.
    QmFacController.getInstance().createReport(85610, model);
  }

  /**
   * Does the same as drillDownStationTrend, but also selects all failure classes and requests the
   * failure-class report id.
   */
  public void drillDownFailureClass(BdeLineDO lineDO, FACStation station) {
    QmFacSelectionModel model = getSelectionModel().clone();
    List<BdeLineDO> lines = new ArrayList<BdeLineDO>();
    lines.add(lineDO);
    model.setLines(lines);
    List<FACStation> stations = new ArrayList<FACStation>();
    stations.add(station);
    model.setStations(stations);
    model.setParts(new ArrayList<>());
    model.setDrillDown(true);
    model.setDrillDownSelectAllStations(false);
    model.setDrillDownSelectAllParts(true);
    model.setDrillDownSelectAllFailureClasses(true);
    QmFacController.getInstance().createReport(85607, model);
  }

  /**
   * Menu action that opens the trend drill-down for the line and station stored in its
   * DrillDownAction base.
   */
  class StationTrendAction extends DrillDownAction {

    public StationTrendAction(BdeLineDO lineDO, FACStation station, QmFacSelectionModel selectionModel) {
      super(lineDO, station, selectionModel);
    }

    @Override
    public void actionPerformed(ActionEvent e) {
      drillDownStationTrend(getLineDO(), getStation());
    }
  }

  /**
   * Menu action that opens the failure-class drill-down for the line and station stored in its
   * DrillDownAction base.
   */
  class FailureClassAction extends DrillDownAction {

    public FailureClassAction(BdeLineDO lineDO, FACStation station, QmFacSelectionModel selectionModel) {
      super(lineDO, station, selectionModel);
    }

    @Override
    public void actionPerformed(ActionEvent e) {
      drillDownFailureClass(getLineDO(), getStation());
    }
  }

  /**
   * Columns that getData can rank by for its top-N cut. Each constant holds a resource id for its
   * display text.
   */
  public enum TOP_COLUMNS {
    FAILURE_RATE(85701),
    FAILURE_QUANTITY(85743),
    TOTAL_QUANTITY(85704);

    private Integer resourceId;

    TOP_COLUMNS(Integer resourceId) {
      this.resourceId = resourceId;
    }

    /**
     * Converting a constant to a string returns the text looked up for its id instead of the
     * constant name.
     */
    public String toString() {
      return ResourcePool.getInstance().getString(resourceId);
    }

    public static TOP_COLUMNS getDefaultValue() {
      return FAILURE_RATE;
    }
  }

  /**
   * Table model whose visible columns depend on the filter flags. It maps each visible column back
   * to one of nine fixed value slots (0–8) so getValueAt can use a single switch.
   */
  class FACStationParetoTableModel extends MesDefaultTableModel<FACStationParetoData> {

    private static final long serialVersionUID = -885839022873293457L;

    public FACStationParetoTableModel() {
      super("FACStationParetoTableModel");
    }

    /**
     * Builds between five and nine columns: the station, an optional rate pair, an optional
     * quantity pair, a target pair whose headers follow the percent mode, and two narrow untitled
     * marker columns.
     */
    @Override
    public void initColumns() {
      QmFacFilterStationParetoModel filterModel = QmFacController.getInstance().getStationParetoFilter();

      super.initColumns();

      // Column ids are the display indexes as strings, and the index rises by one for each column
      // added.
      int i = 0;
      addColumn("" + i, new ResourceString(85742), i++, 200);

      if (filterModel.showRate()) {
        if (filterModel.calcPercent()) {
          addColumn("" + i, new ResourceString(85734), i++, 100);
          addColumn("" + i, new ResourceString(92570), i++, 100);
        }
        else {
          addColumn("" + i, new ResourceString(85793), i++, 100);
          addColumn("" + i, new ResourceString(92571), i++, 100);
        }
      }

      if (filterModel.showQuantity()) {
        addColumn("" + i, new ResourceString(85704), i++, 100);
        addColumn("" + i, new ResourceString(85743), i++, 100);
     }

      if (filterModel.calcPercent() ) {
        addColumn("" + i, new ResourceString(92592), i++, 100);
        addColumn("" + i, new ResourceString(92594), i++, 100);
      }
      else {
        addColumn("" + i, new ResourceString(92593), i++, 100);
        addColumn("" + i, new ResourceString(92595), i++, 100);

      }

      addColumn("" + i, new ResourceString(""), i++, 20);
      addColumn("" + i, new ResourceString(""), i++, 20);
    }

    /**
     * Returns a cell value showing the trend icon with a tooltip; double-clicking it opens the
     * trend drill-down for the row's own line and station.
     */
    private ColorValue getStationTrendCellMarker(final FACStationParetoData data) {
      GuiCellMarker marker = new GuiCellMarker() {
        @Override
        public void onDoubleClick(MouseEvent mouseEvent) {
          drillDownStationTrend(data.getLineDO(), data.getStation());
        }

        @Override
        public String getPrintOutput() {
          return null;
        }

        @Override
        public ImageIcon getImageIcon() {
          return ResourcePool.getInstance().getImageIcon(76226);
        }

        // The marker's text is a single space, so the cell shows the icon rather than text.
        public String toString() {
          return " ";
        }
      };
      ColorValue value = new ColorValue(marker);
      value.setToolTip(res.getString(85610));
      return value;
    }

    /**
     * Same as the trend marker, but shows the failure-class icon and opens the failure-class
     * drill-down.
     */
    private ColorValue getFailureClassCellMarker(final FACStationParetoData data) {
      GuiCellMarker marker = new GuiCellMarker() {
        @Override
        public void onDoubleClick(MouseEvent mouseEvent) {
          drillDownFailureClass(data.getLineDO(), data.getStation());
        }

        @Override
        public String getPrintOutput() {
          return null;
        }

        @Override
        public ImageIcon getImageIcon() {
          return ResourcePool.getInstance().getImageIcon(76213);
        }

        public String toString() {
          return " ";
        }
      };
      ColorValue value = new ColorValue(marker);
      value.setToolTip(res.getString(85607));
      return value;
    }

    /**
     * Converts a display column into a fixed slot by skipping the pairs of columns that are
     * hidden. E.g. with rates hidden and quantities shown, display column 1 becomes slot 3 (total
     * quantity) and display column 3 becomes slot 5.
     */
    private int getTargetColumnFromFilterModel(int col) {
      QmFacFilterStationParetoModel filterModel = QmFacController.getInstance().getStationParetoFilter();
      int targetCol = col;

      if (targetCol > 0) {
        if (!filterModel.showRate()) {
          targetCol++;
          targetCol++;
        }
      }

      // This check runs on the already shifted value, so with both pairs hidden, display column 1
      // becomes slot 3 and then slot 5.
      if (targetCol > 2) {
        if (!filterModel.showQuantity()) {
          targetCol++;
          targetCol++;
        }
      }

      return targetCol;
    }

    /**
     * Returns a value for the fixed slot of the given column. Percent mode returns formatted
     * strings, while ppm mode returns numbers, so the value's type changes with the mode.
     */
    @Override
    public Object getValueAt(final FACStationParetoData data, int col) {
      QmFacFilterStationParetoModel filterModel = QmFacController.getInstance().getStationParetoFilter();
      DecimalFormat percent = new DecimalFormat("0.00 %");
      int targetCol = getTargetColumnFromFilterModel(col);
      switch (targetCol) {
        // The station's kapNr, with " - " and its kapDesc appended when the description is not
        // blank.
        case 0:{
          String kapNo = data.getStation().getKapNr();
          String kapDesc = data.getStation().getKapDesc();
          if (null != kapDesc && kapDesc.trim().length() > 0) {
            kapNo = kapNo + " - " + kapDesc;
          }
          return kapNo;
        }
        // The station's failure rate, either as a percent string or as a truncated ppm value from
        // getFailureRatePPM.
        case 1:
          if (filterModel.calcPercent()) {
            return percent.format(data.getFailureRatePercent());
          }
          else {
            return (int)data.getFailureRatePPM();
          }
        // The station's ppm target value; in percent mode it is divided by one million, e.g. 2500
        // becomes "0.25 %".
        case 2: {
          int qsPPM = data.getStation().getKapazitaet().getPpmWertInt();
          if (filterModel.calcPercent()) {
            return percent.format(qsPPM / 1000000.0);
          }
          else {
            return qsPPM;
          }
        }
        case 3:
          return data.getTotalQuantity();
        case 4:
          return data.getFailureQuantity();
        // The QZiel value in percent. Percent mode formats value/100, e.g. 98.5 becomes "98.50 %";
        // otherwise it is multiplied by 10000, giving ppm (985000.0).
        case 5: {
          final double fpyPerc = data.getStation().getKapazitaet().getQZiel();
          if (filterModel.calcPercent()) {
            return percent.format(fpyPerc / 100.0);
          }
          else {
            return fpyPerc * 10000.0;
          }
        }
        case 6: {
          final double fnpyPerc = data.getStation().getKapazitaet().getQZielFry();
          if (filterModel.calcPercent()) {
            return percent.format(fnpyPerc / 100.0);
          }
          else {
            return fnpyPerc * 10000.0;
          }
        }
        // Slots 7 and 8 are the drill-down marker cells, so each row can open either report by
        // double-click.
        case 7:
          return getStationTrendCellMarker(data);
        case 8:
          return getFailureClassCellMarker(data);
        default:
          return "";
      }
    }
  }
}
