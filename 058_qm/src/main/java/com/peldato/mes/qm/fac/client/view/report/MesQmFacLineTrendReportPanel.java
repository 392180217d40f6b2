/*
 * Builds a line trend report from rows fetched through the QmFacController singleton, optionally
 * keeping only the top N rows ranked by a chosen column. generateReport turns those rows into two
 * JFreeChart category datasets, one for yield values and one for OK/NOK quantities, then into a
 * chart and a table. Every builder reads the line-trend filter from the controller at call time,
 * and generateReport refreshes that filter first. Series order, colours, table columns and the
 * visible-to-logical column mapping only line up if all of them see the same filter state. The
 * chart panel is created once and reused, while the table is removed and added again on each run.
 */
package com.peldato.mes.qm.fac.client.view.report;

import com.peldato.mes.core.domain.entity.BdeLineDO;
import com.peldato.mes.gui.table.MesDefaultTableModel;
import com.peldato.mes.gui.table.MesTable;
import com.peldato.mes.qm.fac.client.controller.QmFacController;
import com.peldato.mes.qm.fac.client.model.QmFacSelectionModel;
import com.peldato.mes.qm.fac.client.model.filter.QmFacFilterLineTrendModel;
import com.peldato.mes.qm.fac.domain.FACLineTrendData;
import com.peldato.mes.qm.fac.domain.FACPart;
import com.peldato.mes.qm.fac.domain.FACStation;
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

import javax.swing.table.DefaultTableCellRenderer;

import org.jfree.chart.ChartFactory;
import org.jfree.chart.ChartPanel;
import org.jfree.chart.JFreeChart;
import org.jfree.chart.axis.CategoryAxis;
import org.jfree.chart.axis.CategoryLabelPositions;
import org.jfree.chart.axis.NumberAxis;
import org.jfree.chart.axis.NumberTickUnit;
import org.jfree.chart.block.BlockContainer;
import org.jfree.chart.block.BorderArrangement;
import org.jfree.chart.labels.StandardCategoryItemLabelGenerator;
import org.jfree.chart.plot.CategoryPlot;
import org.jfree.chart.plot.DatasetRenderingOrder;
import org.jfree.chart.plot.PlotOrientation;
import org.jfree.chart.plot.ValueMarker;
import org.jfree.chart.renderer.category.LineAndShapeRenderer;
import org.jfree.chart.title.CompositeTitle;
import org.jfree.chart.title.LegendTitle;
import org.jfree.chart.title.TextTitle;
import org.jfree.data.category.CategoryDataset;
import org.jfree.data.category.DefaultCategoryDataset;
import org.jfree.ui.RectangleEdge;
import org.jfree.ui.RectangleInsets;
import org.jfree.ui.VerticalAlignment;

/**
 * Report panel laid out as one growing column between gaps: the chart fills form cell 2,2 and the
 * table fills cell 2,4.
 */
public class MesQmFacLineTrendReportPanel extends MesQmFacReportPanel {

   private static final long serialVersionUID = -2325659839980872541L;

   /**
    * Datasets of the last generateReport run; each run replaces both.
    */
   private CategoryDataset yieldDataset;
   private CategoryDataset quantityDataset;

   /**
    * Shared resource pool that supplies every localized label, message and date format used below.
    */
   private ResourcePool res = ResourcePool.getInstance();

   public MesQmFacLineTrendReportPanel() {
      // Rows alternate related gaps with default-height rows, so component rows sit at form rows
      // 2, 4 and 6.
      setLayout(new FormLayout(new ColumnSpec[] { FormSpecs.RELATED_GAP_COLSPEC,
            ColumnSpec.decode("default:grow"), FormSpecs.RELATED_GAP_COLSPEC,
            }, new RowSpec[] { FormSpecs.RELATED_GAP_ROWSPEC, FormSpecs.DEFAULT_ROWSPEC,
            FormSpecs.RELATED_GAP_ROWSPEC, FormSpecs.DEFAULT_ROWSPEC, FormSpecs.RELATED_GAP_ROWSPEC,
            FormSpecs.DEFAULT_ROWSPEC, }));
      setFont(new Font("Tahoma", Font.PLAIN, 10));
   }

   /**
    * Returns the controller's list unchanged when the top value is 0. Otherwise it sorts that same
    * list in place by the chosen column's comparator and copies the first N entries. With an
    * unmatched column it skips sorting and keeps the first N in controller order.
    */
   private List<FACLineTrendData> getData(QmFacSelectionModel model, QmFacFilterLineTrendModel filterModel){

      List<FACLineTrendData> data = QmFacController.getInstance().getLineTrendData(model);

      if(filterModel.getTopValue() == 0){
         return data;
      }

      // Each comparator is built with false, and the sort reorders the list object returned by the
      // controller itself.
      switch (filterModel.getTopColumn()) {
         case FPY:
            Collections.sort(data, new FACLineTrendData.CompFPY(false));
            break;
         case YIELD:
            Collections.sort(data, new FACLineTrendData.CompYield(false));
            break;
         case QUANTITIES_OK:
            Collections.sort(data, new FACLineTrendData.CompQuantityOK(false));
            break;
         case QUANTITIES_NOK:
            Collections.sort(data, new FACLineTrendData.CompQuantityNOK(false));
            break;
         default:
            break;
      }

      List<FACLineTrendData> result = new ArrayList<>();
      // The size guard stops early on short lists: a top value of 5 with 3 rows yields all 3 rows,
      // and with 8 rows yields rows 0 to 4.
      for(int i = 0; i < filterModel.getTopValue() && i < data.size(); i++){
         result.add(data.get(i));
      }

      return result;

   }

   @Override
   public void generateReport(QmFacSelectionModel model){
      // The superclass runs first, before the filter is refreshed and read.
      super.generateReport(model);

      // The filter is refreshed before anything reads it, because the datasets, chart, table
      // columns and cell values all fetch it again through getLineTrendFilter.
      QmFacController.getInstance().updateLineTrendFilter();
      QmFacFilterLineTrendModel filterModel = QmFacController.getInstance().getLineTrendFilter();

      // Drill-down needs the model to hold at least one line; only the first line is used, and the
      // model's stations and parts are replaced from it.
      if(model.drillDown()){
         //drill down
         BdeLineDO lineDO = model.getLines().get(0);
         List<Long> lineIds = new ArrayList<Long>();
         lineIds.add(lineDO.getLineId());
         // Stations of that one line within the model's date range become the model's stations.
         List<Object> objStations = QmFacController.getInstance().getFACStations(lineIds, model.getDateFrom(), model.getDateTo());
         model.setStationsFromObjList(objStations);

         List<Object> objParts = new ArrayList<Object>();
         // Collects each part once across all stations, in first-seen order; contains relies on
         // FACPart equality to drop duplicates shared by several stations.
         for(Object o : objStations){
            for(FACPart part : ((FACStation)o).getFacPartSet()){
               if(!objParts.contains(part)){
                  objParts.add(part);
               }
            }
         }
         model.setPartsFromObjList(objParts);
      }

      //Compute new datasets with filtered columns depending on ConsolidationLevel
      List<FACLineTrendData> myData = getData(model, filterModel);
      // Both datasets come from the same filtered list, so their category keys match along the
      // shared domain axis.
      yieldDataset = createYieldDataset(myData);
      quantityDataset = createQuantityDataset(myData);
      chart = createChart(yieldDataset, quantityDataset, model);

      // The chart panel is created and placed only on the first run; later runs only swap in the
      // new chart.
      if(null == chartPanel){
         chartPanel = new ChartPanel(chart);
         add(chartPanel, "2, 2, fill, fill");
      }
      chartPanel.setChart(chart);
      chart.fireChartChanged();
      chartPanel.updateUI();

      //updating the MesTable
      createTable(myData);

   }

   /**
    * Refills a fresh table model with the rows. getTable hands back the same MesTable after the
    * first call, so the table is removed and added again at cell 2,4 rather than stacked.
    */
   private MesTable createTable(List<FACLineTrendData> data){

      //creating a new table model
      tableModel = getTableModel();
      tableModel.removeAllValues();
      tableModel.addAll(data);

      //remove old table & get the MesTable
      if(null != table) remove(table);
      table = getTable();
      table.setModel(tableModel);

      QmFacFilterLineTrendModel filterModel = QmFacController.getInstance().getLineTrendFilter();

      //cell alignment rules
      DefaultTableCellRenderer rightRenderer = new DefaultTableCellRenderer();
      rightRenderer.setHorizontalAlignment(DefaultTableCellRenderer.RIGHT);

      // Right-aligns the yield columns by their visible index. First pass yield, when shown, is
      // column 1. Final pass yield is column 2, or column 1 when first pass yield is hidden.
      if(filterModel.showFirstPassYield()) table.getColumnModel().getColumn(1).setCellRenderer(rightRenderer);
      if(filterModel.showFinalPassYield()){
         int targetCol = 2;
         if(!filterModel.showFirstPassYield()) targetCol = 1;
         table.getColumnModel().getColumn(targetCol).setCellRenderer(rightRenderer);
      }

      //add table to panel and set position in FormLayout
      add(table, "2, 4, fill, fill");

      return table;

   }

   @Override
   protected FACLineTrendTableModel getTableModel(){
      return new FACLineTrendTableModel();
   }

   @Override
   protected MesTable getTable(){
      if(null == table){
         table = new MesTable();
         table.getWrappedComponent().setFillsViewportHeight(true);
      }
      return table;
   }

   /**
    * Columns that the top-N filter can rank by; each constant carries a resource id.
    */
   public enum TOP_COLUMNS{
      FPY(85693), YIELD(85694), QUANTITIES_OK(85770), QUANTITIES_NOK(85771) ;

      private Integer resourceId;

      TOP_COLUMNS(Integer resourceId){
         this.resourceId = resourceId;
      }

      @Override
      public String toString(){
         return ResourcePool.getInstance().getString(resourceId);
      }

      public static TOP_COLUMNS getDefaultValue(){
         return TOP_COLUMNS.FPY;
      }

   }

   /**
    * Builds the chart without a default legend; both legends are added by hand into a bottom
    * composite title. costDataset receives the quantity dataset. Yield values use range axis 0 and
    * renderer 0, and quantities use axis 1 and renderer 1 when shown.
    */
   private JFreeChart createChart(CategoryDataset yieldDataset, CategoryDataset costDataset, QmFacSelectionModel model){

      JFreeChart chart = ChartFactory.createLineChart(res.getString(85609), res.getString(85775),
            "", null, PlotOrientation.VERTICAL, false, true, false);

      // When the model has lines, the first line's number replaces the default title with a
      // message.
      if(model.getLines().size() > 0){
         BdeLineDO lineDO = model.getLines().get(0);
         chart.setTitle(res.getMessage(85769, new Object[] { lineDO.getLineNr() }));
      }

      QmFacFilterLineTrendModel filterModel = QmFacController.getInstance().getLineTrendFilter();

      // The subtitle shows the model's date range in a resource-defined date format.
      SimpleDateFormat format = res.getDateFormat(54794);
      String formattedStartDate = format.format(model.getDateFrom());
      String formattedEndDate = format.format(model.getDateTo());

      TextTitle subtitle = new TextTitle(res.getString(85736) + " " + formattedStartDate + " - " + formattedEndDate);
      subtitle.setFont(new Font("Tahoma", Font.PLAIN, 12));
      subtitle.setPosition(RectangleEdge.TOP);
      subtitle.setVerticalAlignment(VerticalAlignment.BOTTOM);
      chart.addSubtitle(subtitle);

      chart.setBackgroundPaint(getBackground());
      chart.setBorderVisible(true);

      //get the main plot
      CategoryPlot plot = chart.getCategoryPlot();
      plot.setBackgroundPaint(Color.white);
      plot.setDomainGridlinePaint(Color.lightGray);
      plot.setDomainGridlinesVisible(true);
      plot.setRangeGridlinePaint(Color.lightGray);
      plot.setNoDataMessage(res.getString(85778));

      //suffix for the domain axis label when NOK quantities are used
      String nokString = "";
      // When NOK quantities are used, a suffix is appended to whichever domain axis label is
      // chosen below.
      if(filterModel.nokQuantity()){
         nokString = " " + res.getString(90612);
      }

      CategoryAxis caxis = new CategoryAxis(res.getString(85774) + nokString);
      // DAY, MONTH and WEEK each replace the default domain label; any other level keeps it.
      switch (filterModel.getConsolidationLevel()) {
         case DAY:
            caxis = new CategoryAxis(res.getString(85811) + nokString);
            break;
         case MONTH:
            caxis = new CategoryAxis(res.getString(85813) + nokString);
            break;
         case WEEK:
            caxis = new CategoryAxis(res.getString(85744) + nokString);
            break;
         default:
            break;
      }

      caxis.setLabelFont(new Font("Tahoma", Font.BOLD, 12));
      caxis.setCategoryLabelPositions(CategoryLabelPositions.UP_45);
      caxis.setMaximumCategoryLabelLines(2);
      caxis.setCategoryLabelPositionOffset(1);
      plot.setDomainAxis(0, caxis);

      NumberAxis rangeAxis = (NumberAxis) plot.getRangeAxis();
      rangeAxis.setStandardTickUnits(NumberAxis.createIntegerTickUnits());

      //Container containing legends in BorderLayout
      BlockContainer container = new BlockContainer(new BorderArrangement());
      CompositeTitle legends = new CompositeTitle(container);
      legends.setPosition(RectangleEdge.BOTTOM);
      chart.addSubtitle(legends);

      //choosing chart colors depending on CheckBoxes
      int renderIndex = 0;

      //1st: Yield
      plot.setDataset(0, yieldDataset);
      plot.mapDatasetToRangeAxis(0, 0);

      //draw a quantityLine if set
      if(filterModel.getQuantityLine() > 0){
         ValueMarker marker;
         if(filterModel.calcPercent()){
            marker = new ValueMarker(filterModel.getQuantityLine()/100);
         } else {
            marker = new ValueMarker(filterModel.getQuantityLine());
         }

         marker.setStroke(new BasicStroke(1.0f));
         marker.setPaint(Color.RED);

         plot.addRangeMarker(marker);
      }

      NumberAxis axis1;
      // Fixed ranges: percent mode spans 0 to 1 with 0.1 ticks formatted as percent, so 0.1 shows
      // as 10.00 %. PPM mode spans 0 to 1,000,000.
      if(filterModel.calcPercent()){
         axis1 = new NumberAxis(res.getString(85738));
         axis1.setRange(0.0, 1.0);
         axis1.setTickUnit(new NumberTickUnit(0.1));
         axis1.setNumberFormatOverride(new DecimalFormat("0.00 %"));
      } else {
         axis1 = new NumberAxis(res.getString(85739));
         axis1.setRange(0.0, 1000000);
      }
      axis1.setLabelFont(new Font("Tahoma", Font.BOLD, 12));
      axis1.setUpperMargin(0.1);

      plot.setRangeAxis(0, axis1);

      LineAndShapeRenderer renderer = new LineAndShapeRenderer();
      renderer.setBaseItemLabelsVisible(filterModel.showDataLabels());

      // PPM mode keeps the default label generator. Percent mode prints only the value ({2})
      // formatted as percent, so 0.956 reads 95.60 %.
      StandardCategoryItemLabelGenerator labelgenerator = new StandardCategoryItemLabelGenerator();
      if(filterModel.calcPercent()){
         labelgenerator = new StandardCategoryItemLabelGenerator("{2}", new DecimalFormat("0.00 %"));
      }

      renderer.setBaseItemLabelGenerator(labelgenerator);
      renderer.setBaseItemLabelFont(new Font("Tahoma", Font.PLAIN, 10));

      if(filterModel.showFirstPassYield()) {
         // With both yields shown, first pass is purple at index 0 and final pass blue at index 1.
         // With only final pass shown, it takes index 0 and is blue.
         renderer.setSeriesPaint(renderIndex, new Color(186,44,186));
         renderIndex++;
      }
      if(filterModel.showFinalPassYield()) {
         renderer.setSeriesPaint(renderIndex, new Color(0,0,255));
      }

      //legend left aligned
      if(filterModel.showFirstPassYield() || filterModel.showFinalPassYield()){
         LegendTitle legend1 = new LegendTitle(renderer);
         legend1.setMargin(new RectangleInsets(2, 2, 2, 2));
         legend1.setBackgroundPaint(Color.white);
         legend1.setBorder(1, 1, 1, 1);
         container.add(legend1, RectangleEdge.LEFT);
      }

      plot.setRenderer(0, renderer);
      plot.setDatasetRenderingOrder(DatasetRenderingOrder.FORWARD);

      //2nd: NOK & OK
      if(filterModel.showNokQuantity() || filterModel.showOkQuantity()){
         plot.setDataset(1, costDataset);
         // Quantities go on range axis 1 so their counts do not share the fixed 0 to 1 or 0 to
         // 1,000,000 yield scale.
         plot.mapDatasetToRangeAxis(1, 1);
         NumberAxis axis2 = new NumberAxis(res.getString(85740));

         axis2.setLabelFont(new Font("Tahoma", Font.BOLD, 12));
         axis2.setUpperMargin(0.1);

         plot.setRangeAxis(1, axis2);

         LineAndShapeRenderer renderer2 = new LineAndShapeRenderer();
         renderer2.setBaseItemLabelsVisible(filterModel.showDataLabels());
         renderer2.setBaseItemLabelGenerator(new StandardCategoryItemLabelGenerator());
         renderer2.setBaseItemLabelFont(new Font("Tahoma", Font.PLAIN, 10));

         // Indices restart for the second renderer. NOK comes before OK, matching the order
         // createQuantityDataset adds them, so red is NOK and green is OK, or green alone is index
         // 0.
         renderIndex = 0;
         if(filterModel.showNokQuantity()) {
            renderer2.setSeriesPaint(renderIndex, new Color(255, 0, 0));
            renderIndex++;
         }
         if(filterModel.showOkQuantity()) {
            renderer2.setSeriesPaint(renderIndex, new Color(0, 255, 0));
         }

         plot.setRenderer(1, renderer2);
         plot.setDatasetRenderingOrder(DatasetRenderingOrder.FORWARD);

         LegendTitle legend2 = new LegendTitle(renderer2);
         legend2.setMargin(new RectangleInsets(2, 2, 2, 2));
         legend2.setBackgroundPaint(Color.white);
         legend2.setBorder(1, 1, 1, 1);
         //legend right aligned
         container.add(legend2, RectangleEdge.RIGHT);
      }

      return chart;
   }

   /**
    * For each row it computes both yields in the selected mode, percent or PPM, honouring the NOK
    * flag, but adds only the enabled series. Series keys differ between percent and PPM mode.
    * Categories are consolidation strings built with true. addValue on an existing series and
    * category overwrites, so rows with equal consolidation strings collapse into one point holding
    * the later value.
    */
   private CategoryDataset createYieldDataset(List<FACLineTrendData> data){
      DefaultCategoryDataset dataset = new DefaultCategoryDataset();

      QmFacFilterLineTrendModel filterModel = QmFacController.getInstance().getLineTrendFilter();

      for(FACLineTrendData lineTrend : data){


         double fpy = 0;
         double fnpy = 0;

         if(filterModel.calcPercent()){
            fpy = lineTrend.getFirstPassYieldPercent(filterModel.nokQuantity());
            fnpy = lineTrend.getFinalPassYieldPercent(filterModel.nokQuantity());
         } else {
            fpy = lineTrend.getFirstPassYieldPPM(filterModel.nokQuantity());
            fnpy = lineTrend.getFinalPassYieldPPM(filterModel.nokQuantity());
         }

         // First pass yield is added before final pass yield, which fixes their series indices for
         // the colouring in createChart.
         if(filterModel.showFirstPassYield()){
            if(filterModel.calcPercent()){
               dataset.addValue(fpy,
                     res.getString(85761),
                     lineTrend.getConsolidationString(filterModel.getConsolidationLevel(), true));
            } else {
               dataset.addValue(fpy,
                     res.getString(90580),
                     lineTrend.getConsolidationString(filterModel.getConsolidationLevel(), true));
            }
         }
         if(filterModel.showFinalPassYield()) {
            if(filterModel.calcPercent()){
               dataset.addValue(fnpy,
                     res.getString(85762),
                     lineTrend.getConsolidationString(filterModel.getConsolidationLevel(), true));
            } else {
               dataset.addValue(fnpy,
                     res.getString(90581),
                     lineTrend.getConsolidationString(filterModel.getConsolidationLevel(), true));
            }
         }
      }
      return dataset;
   }

   /**
    * Adds NOK before OK for each row, using the same consolidation string keys as the yield
    * dataset so points align per category.
    */
   private CategoryDataset createQuantityDataset(List<FACLineTrendData> data){
      DefaultCategoryDataset dataset = new DefaultCategoryDataset();

      QmFacFilterLineTrendModel filterModel = QmFacController.getInstance().getLineTrendFilter();

      for(FACLineTrendData lineTrend : data){
         if(filterModel.showNokQuantity()){
            dataset.addValue(lineTrend.getQuantityNOK(),
                  res.getString(85771),
                  lineTrend.getConsolidationString(filterModel.getConsolidationLevel(), true));
         }
         if(filterModel.showOkQuantity()) {
            dataset.addValue(lineTrend.getQuantityOK(),
                  res.getString(85770),
                  lineTrend.getConsolidationString(filterModel.getConsolidationLevel(), true));
         }
      }

      return dataset;
   }

   /**
    * Table columns and cell values follow the current filter. Columns are added in a fixed logical
    * order, and getTargetColumnFromFilterModel depends on that order.
    */
   class FACLineTrendTableModel extends MesDefaultTableModel<FACLineTrendData> {

      private static final long serialVersionUID = -885839022873293457L;

      public FACLineTrendTableModel(){
         super("FACLineTrendTableModel");
      }

      @Override
      public void initColumns(){
         super.initColumns();

         QmFacFilterLineTrendModel filterModel = QmFacController.getInstance().getLineTrendFilter();

         int i = 0;

         switch (filterModel.getConsolidationLevel()) {
            case DAY:
               addColumn(""+ i, new ResourceString(85811), i++, 200);
               break;
            case MONTH:
               addColumn(""+ i, new ResourceString(85813), i++, 200);
               break;
            case WEEK:
               addColumn(""+ i, new ResourceString(85744), i++, 200);
               break;
            default:
               addColumn(""+ i, new ResourceString(85774), i++, 200);
               break;
         }

         if(filterModel.showFirstPassYield()){
            if(filterModel.calcPercent()){
               addColumn(""+ i, new ResourceString(85761), i++, 100);
            } else {
               addColumn(""+ i, new ResourceString(90580), i++, 100);
            }
         }

         if(filterModel.showFinalPassYield()) {
            if(filterModel.calcPercent()){
               addColumn(""+ i, new ResourceString(85762), i++, 100);
            } else {
               addColumn(""+ i, new ResourceString(90581), i++, 100);
            }
         }

         if(filterModel.showNokQuantity()) addColumn(""+ i, new ResourceString(85773), i++, 100);
         if(filterModel.showOkQuantity()) addColumn(""+ i, new ResourceString(85772), i++, 100);
      }

      @Override
      public Object getValueAt(FACLineTrendData data, int col) {

         QmFacFilterLineTrendModel filterModel = QmFacController.getInstance().getLineTrendFilter();
         DecimalFormat percent = new DecimalFormat("0.00 %");
         // Groups thousands with no decimals, so 12345.6 shows as 12,346 under the default locale.
         DecimalFormat ppm = new DecimalFormat(",###");

         //offset the column number depending on disabled columns based on selected checkboxes.
         int targetCol = getTargetColumnFromFilterModel(col);

         switch (targetCol) {
            case 0:
               return data.getConsolidationString(filterModel.getConsolidationLevel(), false);
            case 1:
               if(filterModel.calcPercent()){
                  return percent.format(data.getFirstPassYieldPercent(filterModel.nokQuantity()));
               } else {
                  return ppm.format(data.getFirstPassYieldPPM(filterModel.nokQuantity()));
               }
            case 2:
               if(filterModel.calcPercent()){
                  return percent.format(data.getFinalPassYieldPercent(filterModel.nokQuantity()));
               } else {
                  return ppm.format(data.getFinalPassYieldPPM(filterModel.nokQuantity()));
               }
            case 3:
               return data.getQuantityNOK();
            case 4:
               return data.getQuantityOK();
            default:
               return "";
         }
      }

   }

   /**
    * Turns a visible column index into the logical slot used by initColumns by walking the slots
    * left to right; each hidden slot at or before the index pushes it up one. Example: first pass
    * yield and NOK hidden, final pass yield and OK shown. Column 1 becomes 2 (final pass yield),
    * and column 2 becomes 3 then 4 (OK). Column 0 always stays 0.
    */
   private int getTargetColumnFromFilterModel(int col){
      QmFacFilterLineTrendModel filterModel = QmFacController.getInstance().getLineTrendFilter();
      int targetCol = col;
      if(targetCol > 0){
         if(!filterModel.showFirstPassYield()) targetCol++;
      }
      if(targetCol > 1){
         if(!filterModel.showFinalPassYield()) targetCol++;
      }
      if(targetCol > 2){
         if(!filterModel.showNokQuantity()) targetCol++;
      }
      if(targetCol > 3){
         if(!filterModel.showOkQuantity()) targetCol++;
      }
      return targetCol;
   }

}
