/*
 * Builds a line Pareto report from the line quality data the controller returns: a bar chart of
 * the selected yield values per line, with an optional cost series on a second axis, plus a table
 * of the same rows. Each step re-reads the line Pareto filter from the controller, and that filter
 * decides the top-N cut, the sort order, percent or PPM units and which series and columns exist.
 * generateReport runs the whole path: fetch and trim the data, sort, build both datasets, the
 * chart, the chart panel with its per-line popup, and finally the table. Every popup entry,
 * drill-down action and table marker cell ends in one of the drillDown methods, which open a
 * follow-up report restricted to one line.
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
import com.peldato.mes.qm.fac.client.model.filter.QmFacFilterLineParetoModel;
import com.peldato.mes.qm.fac.domain.FACLineParetoData;
import com.peldato.mes.qm.fac.domain.FACStation;
import com.peldato.resource.ResourcePool;
import com.peldato.resource.ResourceString;
import com.jgoodies.forms.layout.ColumnSpec;
import com.jgoodies.forms.layout.FormLayout;
import com.jgoodies.forms.layout.FormSpecs;
import com.jgoodies.forms.layout.RowSpec;

import java.awt.Color;
import java.awt.Font;
import java.awt.Paint;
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
import org.jfree.chart.labels.ItemLabelAnchor;
import org.jfree.chart.labels.ItemLabelPosition;
import org.jfree.chart.labels.StandardCategoryItemLabelGenerator;
import org.jfree.chart.plot.CategoryPlot;
import org.jfree.chart.plot.DatasetRenderingOrder;
import org.jfree.chart.plot.PlotOrientation;
import org.jfree.chart.renderer.category.BarRenderer;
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
 * Report panel whose chart and table are rebuilt from scratch on every generateReport call; the
 * series order in both datasets, the series colours, the table columns and the visible-to-full
 * column mapping must all follow the same order (first pass, final pass, min first pass, min final
 * pass, cost), or bars, legend and cells no longer line up.
 */
public class MesQmFacLineParetoReportPanel extends MesQmFacReportPanel {

	private static final long serialVersionUID = -2325659839980872541L;
	/**
	 * Yield values per line and series, replaced on each generateReport and passed to createChart
	 * as dataset 0.
	 */
	private CategoryDataset yieldDataset;
	/**
	 * Cost values per line, replaced on each generateReport and drawn as dataset 1 against the
	 * right-hand axis when cost is shown.
	 */
	private CategoryDataset costDataset;
	/**
	 * Shared resource lookup used for every label, tooltip, axis title and date format in this
	 * panel.
	 */
	private ResourcePool res = ResourcePool.getInstance();

	/**
	 * Lays out one growing column between two gaps and six rows alternating gap and default
	 * height; generateReport puts the chart in cell 2,2 and the table in cell 2,4.
	 */
	public MesQmFacLineParetoReportPanel() {
		setLayout(new FormLayout(new ColumnSpec[] {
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
	 * Returns the controller's line data either untouched or cut to the first N entries after
	 * sorting by the filter's top column; the comparators all get false here, so the top-N order
	 * is independent of the user's chosen sort direction.
	 */
	private List<FACLineParetoData> getData(QmFacSelectionModel model, QmFacFilterLineParetoModel filterModel) {
		List<FACLineParetoData> data = QmFacController.getInstance().getLineParetoData(model);
		// A top value of zero means no limit, so the full list is returned without any top-column
		// sort.
		if (filterModel.getTopValue() == 0) {
			return data;
		}
		// Sorts the list obtained from the controller in place; a top column not listed here falls
		// to default and the list keeps the order the controller delivered.
		switch (filterModel.getTopColumn()) {
			case FPY:
				Collections.sort(data, new FACLineParetoData.CompFPY(false));
				break;
			case YIELD:
				Collections.sort(data, new FACLineParetoData.CompFNPY(false));
				break;
			case MINFP:
				Collections.sort(data, new FACLineParetoData.CompMFPY(false));
				break;
			case MINFNP:
				Collections.sort(data, new FACLineParetoData.CompMFNPY(false));
				break;
			case MST2:
				Collections.sort(data, new FACLineParetoData.CompMST2(false));
				break;
			case PST2:
				Collections.sort(data, new FACLineParetoData.CompPST2(false));
				break;
			case QUANTITIES_OK:
				Collections.sort(data, new FACLineParetoData.CompQtyOK(false));
				break;
			case TOTAL_QUANTITY:
				Collections.sort(data, new FACLineParetoData.CompQtyTotal(false));
				break;
			case CANCELATION_EXPENSES:
				Collections.sort(data, new FACLineParetoData.CompCancExp(false));
				break;
			case TOTAL_COST:
				Collections.sort(data, new FACLineParetoData.CompCost(false));
				break;
			default:
				break;
		}
		List<FACLineParetoData> result = new ArrayList<FACLineParetoData>();
		// Stops at whichever ends first, e.g. top value 3 on 10 lines gives 3 rows, top value 5 on
		// 2 lines gives 2 rows.
		for (int i=0; i < filterModel.getTopValue() && i < data.size(); i++) {
			result.add(data.get(i));
		}
		return result;
	}
	
	/**
	 * Runs the full report build; super.generateReport is called first, then the filter is
	 * refreshed before any helper reads it, because createTable, createChart and both dataset
	 * builders each fetch the filter from the controller again and must all see the same settings.
	 */
	@Override
	public void generateReport(final QmFacSelectionModel model) {
		super.generateReport(model);
		
		QmFacController.getInstance().updateLineParetoFilter();
		QmFacFilterLineParetoModel filterModel = QmFacController.getInstance().getLineParetoFilter();
		
		final List<FACLineParetoData> myData = getData(model, filterModel);
		
		// For the four yield fields the comparator flag is sortAsc inverted when nokQuantity is
		// set, e.g. sortAsc true with nokQuantity true passes false; cost sorting uses sortAsc
		// unchanged. Any other sort field keeps the order left by getData.
		switch (filterModel.getSortField()) {
		case FIRST_PASS_YIELD:
			Collections.sort(myData, new FACLineParetoData.CompFPY(filterModel.sortAsc() != filterModel.nokQuantity()));
			break;
		case FINAL_PASS_YIELD:
			Collections.sort(myData, new FACLineParetoData.CompFNPY(filterModel.sortAsc() != filterModel.nokQuantity()));
			break;
		case MIN_FIRST_PASS_YIELD:
			Collections.sort(myData, new FACLineParetoData.CompMFPY(filterModel.sortAsc() != filterModel.nokQuantity()));
			break;
		case MIN_FINAL_PASS_YIELD:
			Collections.sort(myData, new FACLineParetoData.CompMFNPY(filterModel.sortAsc() != filterModel.nokQuantity()));
			break;
		case COST:
			Collections.sort(myData, new FACLineParetoData.CompCost(filterModel.sortAsc()));
			break;
		default:
			break;
		}
		
		yieldDataset = createYieldDataset(myData);
		costDataset = createCostDataset(myData);
		
		chart = createChart(yieldDataset, costDataset, model, myData);
		
		// The old chart panel must be removed before the new one is added, otherwise each report
		// run would stack another chart panel into the same cell.
		if (null != chartPanel) {
			remove(chartPanel);
		}
		// Anonymous ChartPanel that replaces the standard context menu with one submenu per
		// displayed line, each offering the five drill-down actions for that line, followed by the
		// chart's own entries.
		chartPanel = new ChartPanel(chart) {
			private static final long serialVersionUID = -5785587993205159957L;

			@Override
			protected JPopupMenu createPopupMenu(boolean properties, boolean copy, boolean save, boolean print, boolean zoom) {
				// The standard popup is still built so its entries can be reused below; the flags
				// passed in by ChartPanel are forwarded unchanged.
				JPopupMenu temp = super.createPopupMenu(properties, copy, save, print, zoom);
				
				JPopupMenu nPopUp = new JPopupMenu();
				// myData is the sorted list captured from generateReport, so the submenus appear
				// in the same order as the bars; the actions receive a null station because they
				// only drill down by line.
				for (FACLineParetoData lineData : myData) {
					final JMenu lineMenu = new JMenu(lineData.getLineDO().getLineNr());
					final JMenuItem itemStationPareto = new JMenuItem(new StationParetoAction(lineData.getLineDO(), null, model));
					itemStationPareto.setText(res.getString(85605));
					itemStationPareto.setIcon(ResourcePool.getInstance().getImageIcon(76213));
					lineMenu.add(itemStationPareto);
					final JMenuItem itemProductPareto = new JMenuItem(new ProductParetoAction(lineData.getLineDO(), null, model));
					itemProductPareto.setText(res.getString(85606));
					itemProductPareto.setIcon(ResourcePool.getInstance().getImageIcon(76213));
					lineMenu.add(itemProductPareto);
					final JMenuItem itemLineTrend = new JMenuItem(new LineTrendAction(lineData.getLineDO(), null, model));
					itemLineTrend.setText(res.getString(85609));
					itemLineTrend.setIcon(ResourcePool.getInstance().getImageIcon(76226));
					lineMenu.add(itemLineTrend);
					final JMenuItem itemLineFailure = new JMenuItem(new LineFailureClassAction(lineData.getLineDO(), null, model));
					itemLineFailure.setText(res.getString(85612));
					itemLineFailure.setIcon(ResourcePool.getInstance().getImageIcon(76213));
					lineMenu.add(itemLineFailure);
					final JMenuItem itemProductionShare = new JMenuItem(new ProductionShareAction(lineData.getLineDO(), null, model));
					itemProductionShare.setText(res.getString(85611));
					itemProductionShare.setIcon(ResourcePool.getInstance().getImageIcon(76235));
					lineMenu.add(itemProductionShare);
					nPopUp.add(lineMenu);
				}
				
				nPopUp.addSeparator();
				// the chart's own popup entries go into a submenu
				final JMenu menu = new JMenu(ResourcePool.getInstance().getString(77801));
				// Always takes component 0 because adding a Swing component to another container
				// removes it from its old parent, which shrinks temp by one each pass until it is
				// empty.
				while (temp.getComponentCount() > 0) {
					menu.add(temp.getComponent(0));
				}
				nPopUp.add(menu);
				
				return nPopUp;
			}
		};
		// Adds the new chart panel to the chart cell; it is then told to repaint with the new
		// chart and refresh its UI so the replacement becomes visible.
		add(chartPanel, "2, 2, fill, fill");
		chartPanel.setChart(chart);
		chart.fireChartChanged();
		chartPanel.updateUI();
		
		// The table is built last from the same sorted list, so its row order matches the bar
		// order in the chart.
		createTable(myData);
	}
	
	/**
	 * Fills a fresh table model with the rows, reuses the single table instance from getTable,
	 * sets right alignment for numeric columns and places the table in cell 2,4; removing the
	 * table first keeps it from being added twice on repeated runs.
	 */
	private MesTable createTable(List<FACLineParetoData> data) {
		tableModel = getTableModel();
		tableModel.addAll(data);
		if (null != table) {
			remove(table);
		}
		table = getTable();
		table.setModel(tableModel);
		
		QmFacFilterLineParetoModel filterModel = QmFacController.getInstance().getLineParetoFilter();
		
		// Yield columns are right aligned only in percent mode; each index is its fixed position
		// minus one for every yield column to its left that is hidden, e.g. min final pass with
		// first pass hidden lands on 4 - 1 = 3.
		if (filterModel.calcPercent()) {
			DefaultTableCellRenderer rightRenderer = new DefaultTableCellRenderer();
			rightRenderer.setHorizontalAlignment(SwingConstants.RIGHT);
			
			int targetCol;
			
			if (filterModel.showFirstPassYield()) {
				targetCol = 1; 
				table.getColumnModel().getColumn(targetCol).setCellRenderer(rightRenderer);
			}
			
			if (filterModel.showFinalPassYield()) {
				targetCol = 2; 
				if (!filterModel.showFirstPassYield()) targetCol--;
				table.getColumnModel().getColumn(targetCol).setCellRenderer(rightRenderer);
			}
			
			if (filterModel.showMinFirstPassYield()) {
				targetCol = 3; 
				if (!filterModel.showFirstPassYield()) targetCol--;
				if (!filterModel.showFinalPassYield()) targetCol--;
				table.getColumnModel().getColumn(targetCol).setCellRenderer(rightRenderer);
			}
			
			if (filterModel.showMinFinalPassYield()) {
				targetCol = 4; 
				if (!filterModel.showFirstPassYield()) targetCol--;
				if (!filterModel.showFinalPassYield()) targetCol--;
				if (!filterModel.showMinFirstPassYield()) targetCol--;
				table.getColumnModel().getColumn(targetCol).setCellRenderer(rightRenderer);
			}
		}
		
		// The four cost columns start at 5 minus the number of hidden yield columns, e.g. 3 with
		// two yields hidden, and then occupy the next four indexes, matching the order added in
		// initColumns.
		if (filterModel.showCost()) {
			DefaultTableCellRenderer rightRenderer = new DefaultTableCellRenderer();
			rightRenderer.setHorizontalAlignment(SwingConstants.RIGHT);
			
			int targetCol;
			
			targetCol = 5; 
			if (!filterModel.showFirstPassYield()) targetCol--;
			if (!filterModel.showFinalPassYield()) targetCol--;
			if (!filterModel.showMinFirstPassYield()) targetCol--;
			if (!filterModel.showMinFinalPassYield()) targetCol--;
			table.getColumnModel().getColumn(targetCol++).setCellRenderer(rightRenderer);
			table.getColumnModel().getColumn(targetCol++).setCellRenderer(rightRenderer);
			table.getColumnModel().getColumn(targetCol++).setCellRenderer(rightRenderer);
			table.getColumnModel().getColumn(targetCol++).setCellRenderer(rightRenderer);
		}
		
		add(table, "2, 4, fill, fill");
		return table;
	}
	
	@Override
	protected FACLineParetoTableModel getTableModel() {
		return new FACLineParetoTableModel();
	}
	/**
	 * Creates the table only once and returns the same instance afterwards; fillsViewportHeight
	 * makes the table stretch over the full viewport height even with few rows.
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
	 * Builds a vertical bar chart of the yield dataset, adds a date-range subtitle, replaces the
	 * left axis to suit percent or PPM values, colours the series in the shared series order, adds
	 * the cost dataset with its own axis and renderer when cost is shown, and finishes with a
	 * custom legend at the bottom.
	 */
	private JFreeChart createChart(CategoryDataset yieldDataset, CategoryDataset costDataset, QmFacSelectionModel model, final List<FACLineParetoData> data) {
		QmFacFilterLineParetoModel filterModel = QmFacController.getInstance().getLineParetoFilter();
		
		// The x-axis label switches to a different resource text when the filter counts NOK
		// quantities.
		String domainAxisLabel = res.getString(85758);
		if (filterModel.nokQuantity()) {
			domainAxisLabel = res.getString(90513);
		}
		
        JFreeChart chart = ChartFactory.createBarChart(
            res.getString(85757), 							//Title
            domainAxisLabel,								//X-Axis Label
            "",												//Y-Axis Label
            yieldDataset,          							//Dataset
            PlotOrientation.VERTICAL, 						//Plot Orientation
            false,                   						//Show Legend
            true,                    						//Use tooltips
            false                    						//Generate URLs
        );
        
        // Subtitle shows the selection's from and to dates in the resource date format; both dates
        // must be set on the model or formatting fails.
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
        
        // get a reference to the plot for further customisation...
        CategoryPlot plot = chart.getCategoryPlot();
        plot.setBackgroundPaint(Color.white);
        plot.setDomainGridlinePaint(Color.lightGray);
        plot.setDomainGridlinesVisible(true);
        plot.setRangeGridlinePaint(Color.lightGray);
        plot.setNoDataMessage(res.getString(85778));
        
        NumberAxis rangeAxis = (NumberAxis) plot.getRangeAxis();
        rangeAxis.setStandardTickUnits(NumberAxis.createIntegerTickUnits());
        
        NumberAxis axis1;
        // In percent mode values are fractions shown on a fixed 0 to 1 axis with 0.1 steps, and
        // the "0.00 %" pattern multiplies by 100, so 0.95 reads "95.00 %"; otherwise the axis is
        // fixed from 0 to 1,000,000 for PPM values.
        if (filterModel.calcPercent()) {
        	axis1 = new NumberAxis(res.getString(85738));
        	axis1.setRange(0.0, 1.0d);
        	axis1.setTickUnit(new NumberTickUnit(0.1));
        	axis1.setNumberFormatOverride(new DecimalFormat("0.00 %"));
        } else {
        	axis1 = new NumberAxis(res.getString(85739));
        	axis1.setRange(0, 1000000);
        }
        axis1.setLabelFont(new Font("Tahoma", Font.BOLD, 12));
        
        axis1.setUpperMargin(0.1);
        
        // Replaces the default left axis created by the chart factory, so the integer tick units
        // set above only affected the replaced axis.
        plot.setRangeAxis(0, axis1);
        
        // renderer
        BarRenderer renderer = (BarRenderer) plot.getRenderer();
		renderer.setDrawBarOutline(true);
		renderer.setShadowVisible(false);
		renderer.setItemMargin(0);
		renderer.setBarPainter(new StandardBarPainter());
        // Labels are drawn rotated by minus a quarter turn at the top inside the bar, and fall
        // back to outside above the bar when the label does not fit; in percent mode the label
        // shows the value with the percent pattern.
        renderer.setBaseItemLabelsVisible(true);
        StandardCategoryItemLabelGenerator labelgenerator = new StandardCategoryItemLabelGenerator();
        if (filterModel.calcPercent()) {
        	labelgenerator = new StandardCategoryItemLabelGenerator("{2}", new DecimalFormat("0.00 %"));
        }
        ItemLabelPosition p = new ItemLabelPosition(ItemLabelAnchor.INSIDE12, TextAnchor.CENTER_RIGHT,
                TextAnchor.CENTER_RIGHT, -Math.PI/2);
        renderer.setPositiveItemLabelPosition(p);
        ItemLabelPosition p2 = new ItemLabelPosition(ItemLabelAnchor.OUTSIDE12, TextAnchor.CENTER_LEFT,
                TextAnchor.CENTER_LEFT, -Math.PI/2);

        renderer.setPositiveItemLabelPositionFallback(p2);
        
        renderer.setBaseItemLabelGenerator(labelgenerator);
        renderer.setBaseItemLabelFont(new Font("Tahoma", Font.PLAIN, 10));
        
        // renderIndex counts only the series that are shown, because createYieldDataset adds
        // series in this same order and only when their flag is set, e.g. with first pass hidden
        // the final pass colour goes to series 0.
        int renderIndex = 0;
        if (filterModel.showFirstPassYield()) {
	        Paint fpy = new Color(135, 206, 235);
	        renderer.setSeriesPaint(renderIndex, fpy);
	        renderer.setSeriesOutlinePaint(renderIndex, Color.BLACK);
	        renderIndex++;
        }
        
        if (filterModel.showFinalPassYield()) {
	        Paint fnpy = new Color(70, 130, 180);
	        renderer.setSeriesPaint(renderIndex, fnpy);
	        renderer.setSeriesOutlinePaint(renderIndex, Color.BLACK);
	        renderIndex++;
        }
        
        if (filterModel.showMinFirstPassYield()) {
	        Paint mfpy = new Color(255, 69, 0);
	        renderer.setSeriesPaint(renderIndex, mfpy);
	        renderer.setSeriesOutlinePaint(renderIndex, Color.BLACK);
	        renderIndex++;
        }
        
        if (filterModel.showMinFinalPassYield()) {
	        Paint mfnpy = new Color(255, 165, 0);
	        renderer.setSeriesPaint(renderIndex, mfnpy);
	        renderer.setSeriesOutlinePaint(renderIndex, Color.BLACK);
	        renderIndex++;
        }
        
        // The cost series in the yield dataset holds only null values, but its colour is set here
        // so the legend built from renderer 0 shows the cost entry in the same blue as the cost
        // bars.
        if (filterModel.showCost()) {
        	Paint cost = new Color(0, 0, 255);
	        renderer.setSeriesPaint(renderIndex, cost);
	        renderer.setSeriesOutlinePaint(renderIndex, Color.BLACK);
        }
        
        // Dataset 1 is mapped to range axis 1, so cost values are scaled on the right-hand axis
        // independently of the yield axis.
        if (filterModel.showCost()) {
	        //+++ rechte y-Achse wenn Kosten angezeigt werden sollen
	        
	        plot.setDataset(1, costDataset);
	        plot.mapDatasetToRangeAxis(1, 1);
	
	        double maxCost = 0d;
	        for (FACLineParetoData lineData : data) {
	        	maxCost = Math.max(maxCost, lineData.getTotalCost());
	        }
	        
	        ValueAxis axis2 = new NumberAxis(res.getString(85760));
	        axis2.setLabelFont(new Font("Tahoma", Font.BOLD, 12));
	        // When every line has zero cost the axis is given the range 0 to 1 instead of a
	        // zero-width range; otherwise it keeps its automatic range.
	        if (maxCost == 0) {
	        	axis2.setRange(0, 1);
	        }
	        axis2.setUpperMargin(0.1);
	
	        plot.setRangeAxis(1, axis2);
	
	        BarRenderer renderer2 = new BarRenderer();
	        renderer2.setDrawBarOutline(true);
	        renderer2.setShadowVisible(false);
	        renderer2.setItemMargin(0);
	        renderer2.setBarPainter(new StandardBarPainter());
	        renderer2.setBaseItemLabelsVisible(true);
	        renderer2.setBaseItemLabelFont(new Font("Tahoma", Font.PLAIN, 10));
	        // Cost labels use the "0.00 €" pattern, e.g. 12.5 reads "12.50 €", and the same
	        // rotated inside or fallback outside placement as the yield labels.
	        StandardCategoryItemLabelGenerator labelgenerator2 = new StandardCategoryItemLabelGenerator("{2}",  new DecimalFormat("0.00 \u20AC"));
	        renderer2.setBaseItemLabelGenerator(labelgenerator2);
	        
	        ItemLabelPosition p3 = new ItemLabelPosition(ItemLabelAnchor.INSIDE12, TextAnchor.CENTER_RIGHT,
	                TextAnchor.CENTER_RIGHT, -Math.PI/2);
	        renderer2.setPositiveItemLabelPosition(p3);
	        ItemLabelPosition p4 = new ItemLabelPosition(ItemLabelAnchor.OUTSIDE12, TextAnchor.CENTER_LEFT,
	                TextAnchor.CENTER_LEFT, -Math.PI/2);
	        renderer2.setPositiveItemLabelPositionFallback(p4);
	        
	        // Both datasets hold the same series keys in the same order, with nulls in the series
	        // each does not draw, so each dataset reserves a bar slot per series and the cost bar
	        // sits next to the yield bars instead of over them; the colours therefore have to be
	        // assigned at the same indexes as in renderer 0.
	        renderIndex = 0;
	        if (filterModel.showFirstPassYield()) {
		        Paint fpy = new Color(135, 206, 235);
		        renderer2.setSeriesPaint(renderIndex, fpy);
		        renderer2.setSeriesOutlinePaint(renderIndex, Color.BLACK);
		        renderIndex++;
	        }
	        
	        if (filterModel.showFinalPassYield()) {
		        Paint fnpy = new Color(70, 130, 180);
		        renderer2.setSeriesPaint(renderIndex, fnpy);
		        renderer2.setSeriesOutlinePaint(renderIndex, Color.BLACK);
		        renderIndex++;
	        }
	        
	        if (filterModel.showMinFirstPassYield()) {
		        Paint mfpy = new Color(255, 69, 0);
		        renderer2.setSeriesPaint(renderIndex,  mfpy);
		        renderer2.setSeriesOutlinePaint(renderIndex, Color.BLACK);
		        renderIndex++;
	        }
	        
	        if (filterModel.showMinFinalPassYield()) {
		        Paint mfnpy = new Color(255, 165, 0);
		        renderer2.setSeriesPaint(renderIndex, mfnpy);
		        renderer2.setSeriesOutlinePaint(renderIndex, Color.BLACK);
		        renderIndex++;
	        }
	        
	        Paint cost = new Color(0, 0, 255);
	        renderer2.setSeriesPaint(renderIndex, cost);
	        renderer2.setSeriesOutlinePaint(renderIndex, Color.BLACK);
	
	        plot.setRenderer(1, renderer2);
	        // FORWARD draws dataset 0 first and the cost dataset afterwards, on top of it.
	        plot.setDatasetRenderingOrder(DatasetRenderingOrder.FORWARD);
        }
        
        //Legende
        LegendTitle legend1 = new LegendTitle(plot.getRenderer(0));
        // Legend is built from renderer 0 alone, since the chart was created without a legend; it
        // lists every yield series plus the cost series key, and sits left-aligned in a bordered
        // box at the bottom.
        legend1.setMargin(new RectangleInsets(2, 2, 2, 2));
        legend1.setBackgroundPaint(Color.white);
        legend1.setBorder(1.0, 1.0, 1.0, 1.0);
        BlockContainer container = new BlockContainer(new BorderArrangement());
        container.add(legend1, RectangleEdge.LEFT);
        CompositeTitle legends = new CompositeTitle(container);
        legends.setPosition(RectangleEdge.BOTTOM);
        chart.addSubtitle(legends);
        
		return chart;
	}
	
	/**
	 * Adds one value per shown series for each line, with the line number as category; adding the
	 * same series and line number twice overwrites the earlier value, so lines sharing a number
	 * share one bar group.
	 */
	private CategoryDataset createYieldDataset(List<FACLineParetoData> data) {
        DefaultCategoryDataset dataset = new DefaultCategoryDataset();
        QmFacFilterLineParetoModel filterModel = QmFacController.getInstance().getLineParetoFilter();
        
        for (FACLineParetoData line : data) {
        	double fpy = 0d;
        	double fnpy = 0d;
        	double mfpy = 0d;
        	double mfnpy = 0d;
        	// Percent or PPM getters are chosen by calcPercent, and nokQuantity is passed to every
        	// getter so the values follow the same NOK setting as the sort and the axis label.
        	if (filterModel.calcPercent()) {
        		fpy = line.getFirstPassYieldPercent(filterModel.nokQuantity());
        		fnpy = line.getFinalPassYieldPercent(filterModel.nokQuantity());
        		mfpy = line.getMinFirstPassYieldPercent(filterModel.nokQuantity());
        		mfnpy = line.getMinFinalPassYieldPercent(filterModel.nokQuantity());
        	} else {
        		fpy = line.getFirstPassYieldPPM(filterModel.nokQuantity());
        		fnpy = line.getFinalPassYieldPPM(filterModel.nokQuantity());
        		mfpy = line.getMinFirstPassYieldPPM(filterModel.nokQuantity());
        		mfnpy = line.getMinFinalPassYieldPPM(filterModel.nokQuantity());
        	}
        	// Series keys differ between percent and PPM mode, while the cost key is the same in
        	// both; the null cost value only reserves the series slot and legend entry described
        	// in createChart.
        	if (filterModel.calcPercent()) {
        		if (filterModel.showFirstPassYield()) dataset.addValue(fpy, res.getString(85761), line.getLineDO().getLineNr());
        		if (filterModel.showFinalPassYield()) dataset.addValue(fnpy, res.getString(85762), line.getLineDO().getLineNr());
            	if (filterModel.showMinFirstPassYield()) dataset.addValue(mfpy, res.getString(85763), line.getLineDO().getLineNr());
    	        if (filterModel.showMinFinalPassYield()) dataset.addValue(mfnpy, res.getString(85764), line.getLineDO().getLineNr());
                if (filterModel.showCost()) dataset.addValue(null, res.getString(85703), line.getLineDO().getLineNr());
        	} else {
        		if (filterModel.showFirstPassYield()) dataset.addValue(fpy, res.getString(90580), line.getLineDO().getLineNr());
        		if (filterModel.showFinalPassYield()) dataset.addValue(fnpy, res.getString(90581), line.getLineDO().getLineNr());
            	if (filterModel.showMinFirstPassYield()) dataset.addValue(mfpy, res.getString(90582), line.getLineDO().getLineNr());
    	        if (filterModel.showMinFinalPassYield()) dataset.addValue(mfnpy, res.getString(90583), line.getLineDO().getLineNr());
                if (filterModel.showCost()) dataset.addValue(null, res.getString(85703), line.getLineDO().getLineNr());
        	}
        }

        return dataset;
    }
	
	/**
	 * Mirrors createYieldDataset with nulls in every yield series and the line's total cost in the
	 * cost series, so both datasets have identical series and category keys.
	 */
	private CategoryDataset createCostDataset(List<FACLineParetoData> data) {
        DefaultCategoryDataset dataset = new DefaultCategoryDataset();
        QmFacFilterLineParetoModel filterModel = QmFacController.getInstance().getLineParetoFilter();
        
        for (FACLineParetoData line : data) {
        	if (filterModel.showFirstPassYield()) dataset.addValue(null, res.getString(85761), line.getLineDO().getLineNr());
    		if (filterModel.showFinalPassYield()) dataset.addValue(null, res.getString(85762), line.getLineDO().getLineNr());
        	if (filterModel.showMinFirstPassYield()) dataset.addValue(null, res.getString(85763), line.getLineDO().getLineNr());
	        if (filterModel.showMinFinalPassYield()) dataset.addValue(null, res.getString(85764), line.getLineDO().getLineNr());
            if (filterModel.showCost()) dataset.addValue(line.getTotalCost(), res.getString(85703), line.getLineDO().getLineNr());
        }

        return dataset;
    }
	
	/**
	 * Opens a follow-up report for one line: the setters act on a clone, not on the object
	 * getSelectionModel returns, the line list is reduced to this line, stations and parts are
	 * cleared, and the drill-down flags ask for all stations and parts; the controller gets the
	 * resource id of the target report.
	 */
	public void drillDownStationPareto(BdeLineDO line) {
		QmFacSelectionModel model = getSelectionModel().clone();
		List<BdeLineDO> lines = new ArrayList<BdeLineDO>();
		lines.add(line);
		model.setLines(lines);
		model.setStations(new ArrayList<>());
		model.setParts(new ArrayList<>());
		model.setDrillDown(true);
		model.setDrillDownSelectAllStations(true);
		model.setDrillDownSelectAllParts(true);
		QmFacController.getInstance().createReport(85605, model);
	}

	/**
	 * Same selection as drillDownStationPareto, only passing a different report id to the
	 * controller.
	 */
	public void drillDownProductionShare(BdeLineDO line) {
		QmFacSelectionModel model = getSelectionModel().clone();
		List<BdeLineDO> lines = new ArrayList<BdeLineDO>();
		lines.add(line);
		model.setLines(lines);
		model.setParts(new ArrayList<>());
		model.setStations(new ArrayList<>());
		model.setDrillDown(true);
		model.setDrillDownSelectAllStations(true);
		model.setDrillDownSelectAllParts(true);
		QmFacController.getInstance().createReport(85611, model);
	}
	
/**
 * Same selection as drillDownStationPareto, only passing a different report id to the controller.
 */
public void drillDownLineTrend(BdeLineDO line) {
	QmFacSelectionModel model = getSelectionModel().clone();
	List<BdeLineDO> lines = new ArrayList<BdeLineDO>();
	lines.add(line);
	model.setLines(lines);
	model.setParts(new ArrayList<>());
	model.setStations(new ArrayList<>());
	model.setDrillDown(true);
	model.setDrillDownSelectAllStations(true);
	model.setDrillDownSelectAllParts(true);
	QmFacController.getInstance().createReport(85609, model);
}

	/**
	 * Same selection as drillDownStationPareto, only passing a different report id to the
	 * controller.
	 */
	public void drillDownFailureClass(BdeLineDO line) {
		QmFacSelectionModel model = getSelectionModel().clone();
		List<BdeLineDO> lines = new ArrayList<BdeLineDO>();
		lines.add(line);
		model.setLines(lines);
		model.setParts(new ArrayList<>());
		model.setStations(new ArrayList<>());
		model.setDrillDown(true);
		model.setDrillDownSelectAllStations(true);
		model.setDrillDownSelectAllParts(true);
		QmFacController.getInstance().createReport(85612, model);
	}

	/**
	 * Same selection as drillDownStationPareto, only passing a different report id to the
	 * controller.
	 */
	public void drillDownProductPareto(BdeLineDO line) {
		QmFacSelectionModel model = getSelectionModel().clone();
		List<BdeLineDO> lines = new ArrayList<BdeLineDO>();
		lines.add(line);
		model.setLines(lines);
		model.setStations(new ArrayList<>());
		model.setParts(new ArrayList<>());
		model.setDrillDown(true);
		model.setDrillDownSelectAllStations(true);
		model.setDrillDownSelectAllParts(true);
		QmFacController.getInstance().createReport(85606, model);
	}
	
	//+++ActionListener für die Auswahl im Popup
	class StationParetoAction extends DrillDownAction {

		public StationParetoAction(BdeLineDO lineDO, FACStation selectedStation, QmFacSelectionModel selectionModel) {
			super(lineDO, selectedStation, selectionModel);
		}

		/**
		 * Uses only the line stored by the base action; the station and selection model passed to
		 * the constructor are not read here, and the drill-down builds its own model from the
		 * panel's selection.
		 */
		@Override
		public void actionPerformed(ActionEvent e) {
			drillDownStationPareto(getLineDO());
		}
	}
	
	/**
	 * Popup action that forwards its stored line to drillDownProductionShare.
	 */
	class ProductionShareAction extends DrillDownAction {

		public ProductionShareAction(BdeLineDO lineDO, FACStation selectedStation, QmFacSelectionModel selectionModel) {
			super(lineDO, selectedStation, selectionModel);
		}

		@Override
		public void actionPerformed(ActionEvent e) {
			drillDownProductionShare(getLineDO());
		}
	}
	
/**
 * Popup action that forwards its stored line to drillDownLineTrend.
 */
class LineTrendAction extends DrillDownAction {

	public LineTrendAction(BdeLineDO lineDO, FACStation selectedStation, QmFacSelectionModel selectionModel) {
		super(lineDO, selectedStation, selectionModel);
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		drillDownLineTrend(getLineDO());
	}
}

/**
 * Popup action that forwards its stored line to drillDownFailureClass.
 */
class LineFailureClassAction extends DrillDownAction {

	public LineFailureClassAction(BdeLineDO lineDO, FACStation selectedStation, QmFacSelectionModel selectionModel) {
		super(lineDO, selectedStation, selectionModel);
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		drillDownFailureClass(getLineDO());
	}
}

/**
 * Popup action that forwards its stored line to drillDownProductPareto.
 */
class ProductParetoAction extends DrillDownAction {

	public ProductParetoAction(BdeLineDO lineDO, FACStation selectedStation, QmFacSelectionModel selectionModel) {
		super(lineDO, selectedStation, selectionModel);
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		drillDownProductPareto(getLineDO());
	}
}
	
	// maps a visible table column to the full column index by skipping the hidden ones
	private int getTargetColumnFromFilterModel(int col) {
		QmFacFilterLineParetoModel filterModel = QmFacController.getInstance().getLineParetoFilter();
		int targetCol = col;
		// Each check shifts the index by one when a column at or before it is hidden, e.g. with
		// only first pass hidden, visible column 1 becomes 2 (final pass); with all yields shown
		// and cost hidden, visible column 5 passes the four cost checks and becomes 9 (total
		// quantity). Column 0, the line, never shifts.
		if (targetCol > 0 && !filterModel.showFirstPassYield()) targetCol++;
		if (targetCol > 1 && !filterModel.showFinalPassYield()) targetCol++;
		if (targetCol > 2 && !filterModel.showMinFirstPassYield()) targetCol++;
		if (targetCol > 3 && !filterModel.showMinFinalPassYield()) targetCol++;
		if (targetCol > 4 && !filterModel.showCost()) targetCol++;
		if (targetCol > 5 && !filterModel.showCost()) targetCol++;
		if (targetCol > 6 && !filterModel.showCost()) targetCol++;
		if (targetCol > 7 && !filterModel.showCost()) targetCol++;
		return targetCol;
	}
	
	/**
	 * Columns offered for the top-N cut in getData; each constant carries a resource id for its
	 * display text.
	 */
	public enum TOP_COLUMNS {
		FPY(85693),YIELD(85694),MINFP(90469),MINFNP(85696),CANCELATION_EXPENSES(85759),MST2(90470),PST2(90471), TOTAL_COST(85768), TOTAL_QUANTITY(85704), QUANTITIES_OK(85770);
		
		private Integer	resourceId;
		
		private TOP_COLUMNS(Integer resourceId){
			this.resourceId = resourceId;
		}
		
		/**
		 * Returns the localized text, so any list showing these constants shows that text instead
		 * of the constant name.
		 */
		@Override
		public String toString(){
			return ResourcePool.getInstance().getString(this.resourceId);
		}
		
		public static TOP_COLUMNS getDefaultValue() {
			return FPY;
		}
	}
	
	/**
	 * Table model whose visible columns depend on the filter at the time initColumns runs;
	 * getValueAt maps each visible index back to a fixed full index from 0 to 15 before choosing
	 * the cell value.
	 */
	class FACLineParetoTableModel extends MesDefaultTableModel<FACLineParetoData> {

		private static final long	serialVersionUID	= -885839022873293457L;

		public FACLineParetoTableModel() {
			super("FACLineParetoTableModel");
		}

		/**
		 * Builds the columns in the shared order: line, up to four yield columns with percent or
		 * PPM headers, four cost columns only when cost is shown, total and OK quantity, then five
		 * narrow unlabeled marker columns; each column id is its running index as text.
		 */
		@Override
		public void initColumns() {
			QmFacFilterLineParetoModel filterModel = QmFacController.getInstance().getLineParetoFilter();
			super.initColumns();
			int i = 0;
			addColumn(i+"", new ResourceString(85765), i++, 120);
			if (filterModel.showFirstPassYield()) {
				if (filterModel.calcPercent()) {
					addColumn(i+"", new ResourceString(85761), i++, 70);
				} else {
					addColumn(i+"", new ResourceString(90580), i++, 70);
				}
			}
			if (filterModel.showFinalPassYield()) {
				if (filterModel.calcPercent()) {
					addColumn(i+"", new ResourceString(85762), i++, 70);
				} else {
					addColumn(i+"", new ResourceString(90581), i++, 70);
				}
			}
			if (filterModel.showMinFirstPassYield()) {
				if (filterModel.calcPercent()) {
					addColumn(i+"", new ResourceString(85763), i++, 80);
				} else {
					addColumn(i+"", new ResourceString(90582), i++, 80);
				}
			}
			if (filterModel.showMinFinalPassYield()) {
				if (filterModel.calcPercent()) {
					addColumn(i+"", new ResourceString(85764), i++, 80);
				} else {
					addColumn(i+"", new ResourceString(90583), i++, 80);
				}
			}
			if (filterModel.showCost()) {
				addColumn(i+"", new ResourceString(85759), i++, 80);
				addColumn(i+"", new ResourceString(90470), i++, 80);
				addColumn(i+"", new ResourceString(90471), i++, 80);
				addColumn(i+"", new ResourceString(85768), i++, 80);
			}
			// Quantity and marker columns are always present, so the smallest table has eight
			// columns: line, two quantities and five markers.
			addColumn(i+"", new ResourceString(85704), i++, 80);
			addColumn(i+"", new ResourceString(85770), i++, 80);
			addColumn(i+"", new ResourceString(""), i++, 20);
			addColumn(i+"", new ResourceString(""), i++, 20);
			addColumn(i+"", new ResourceString(""), i++, 20);
			addColumn(i+"", new ResourceString(""), i++, 20);
			addColumn(i+"", new ResourceString(""), i++, 20);
		}
		
		/**
		 * Wraps a marker that shows an icon, a blank text and a tooltip; double-clicking the cell
		 * opens the same drill-down as the matching popup entry, and the null print output leaves
		 * the cell empty in printed output.
		 */
		private ColorValue getStationParetoCellMarker(final FACLineParetoData data) {
			GuiCellMarker marker = new GuiCellMarker() {
				
				public void onDoubleClick(MouseEvent mouseEvent) {
					drillDownStationPareto(data.getLineDO());
				}
				
				public String getPrintOutput() {
					return null;
				}
				
				public ImageIcon getImageIcon() {
					return ResourcePool.getInstance().getImageIcon(76213);
				}

				@Override
				public String toString(){
					return " ";
				}
			};
			ColorValue value = new ColorValue(marker);
			value.setToolTip(res.getString(85605));
			return value;
		}
		
		/**
		 * Marker cell that opens drillDownProductPareto for the row's line on double click.
		 */
		private ColorValue getProductParetoCellMarker(final FACLineParetoData data) {
			GuiCellMarker marker = new GuiCellMarker() {
				
				public void onDoubleClick(MouseEvent mouseEvent) {
					drillDownProductPareto(data.getLineDO());
				}
				
				public String getPrintOutput() {
					return null;
				}
				
				public ImageIcon getImageIcon() {
					return ResourcePool.getInstance().getImageIcon(76213);
				}

				@Override
				public String toString(){
					return " ";
				}
			};
			ColorValue value = new ColorValue(marker);
			value.setToolTip(res.getString(85606));
			return value;
		}
		
		/**
		 * Marker cell that opens drillDownLineTrend for the row's line on double click.
		 */
		private ColorValue getLineTrendCellMarker(final FACLineParetoData data) {
			GuiCellMarker marker = new GuiCellMarker() {
				
				public void onDoubleClick(MouseEvent mouseEvent) {
					drillDownLineTrend(data.getLineDO());
				}
				
				public String getPrintOutput() {
					return null;
				}
				
				public ImageIcon getImageIcon() {
					return ResourcePool.getInstance().getImageIcon(76226);
				}

				@Override
				public String toString(){
					return " ";
				}
			};
			ColorValue value = new ColorValue(marker);
			value.setToolTip(res.getString(85609));
			return value;
		}
		
		/**
		 * Marker cell that opens drillDownFailureClass for the row's line on double click.
		 */
		private ColorValue getFailureClassCellMarker(final FACLineParetoData data) {
			GuiCellMarker marker = new GuiCellMarker() {
				
				public void onDoubleClick(MouseEvent mouseEvent) {
					drillDownFailureClass(data.getLineDO());
				}
				
				public String getPrintOutput() {
					return null;
				}
				
				public ImageIcon getImageIcon() {
					return ResourcePool.getInstance().getImageIcon(76213);
				}

				@Override
				public String toString(){
					return " ";
				}
			};
			ColorValue value = new ColorValue(marker);
			value.setToolTip(res.getString(85612));
			return value;
		}
		
		/**
		 * Marker cell that opens drillDownProductionShare for the row's line on double click.
		 */
		private ColorValue getProductionShareCellMarker(final FACLineParetoData data) {
			GuiCellMarker marker = new GuiCellMarker() {
				
				public void onDoubleClick(MouseEvent mouseEvent) {
					drillDownProductionShare(data.getLineDO());
				}
				
				public String getPrintOutput() {
					return null;
				}
				
				public ImageIcon getImageIcon() {
					return ResourcePool.getInstance().getImageIcon(76235);
				}

				@Override
				public String toString(){
					return " ";
				}
			};
			ColorValue value = new ColorValue(marker);
			value.setToolTip(res.getString(85611));
			return value;
		}

		/**
		 * Converts the visible column to its full index, then returns formatted text for values,
		 * raw quantities for the two count columns and marker objects for the five drill-down
		 * columns.
		 */
		@Override
		public Object getValueAt(final FACLineParetoData data, int col) {
			QmFacFilterLineParetoModel filterModel = QmFacController.getInstance().getLineParetoFilter();
			DecimalFormat percent = new DecimalFormat("0.00 %");
			DecimalFormat euro = new DecimalFormat("0.00 \u20AC");
			// ",###" groups thousands and drops decimals, e.g. 12345.6 becomes "12,346" where the
			// default locale groups with commas.
			DecimalFormat ppm = new DecimalFormat(",###");
			
			int targetCol = getTargetColumnFromFilterModel(col);
			
			switch (targetCol) {
			case 0: //Linie
				// The line cell reads as the line number in brackets followed by the line
				// description, e.g. "[12] " plus the text.
				return "[" + data.getLineDO().getLineNr() + "] " + data.getLineDO().getLineBez(true);
			case 1: //EF
				if (filterModel.calcPercent()) {
					return percent.format(data.getFirstPassYieldPercent(filterModel.nokQuantity()));
				} else {
					return ppm.format(data.getFirstPassYieldPPM(filterModel.nokQuantity()));
				}
			case 2: //ENF
				if (filterModel.calcPercent()) {
					return percent.format(data.getFinalPassYieldPercent(filterModel.nokQuantity()));
				} else {
					return ppm.format(data.getFinalPassYieldPPM(filterModel.nokQuantity()));
				}
			case 3: //MEF
				if (filterModel.calcPercent()) {
					return percent.format(data.getMinFirstPassYieldPercent(filterModel.nokQuantity()));
				} else {
					return ppm.format(data.getMinFirstPassYieldPPM(filterModel.nokQuantity()));
				}
			case 4: //MENF
				if (filterModel.calcPercent()) {
					return percent.format(data.getMinFinalPassYieldPercent(filterModel.nokQuantity()));
				} else {
					return ppm.format(data.getMinFinalPassYieldPPM(filterModel.nokQuantity()));
				}
			case 5: //AFW
				return euro.format(data.getCost());
			case 6: //MEKO
				return euro.format(data.getCostMST());
			case 7: //NEKO
				return euro.format(data.getCostPST());
			case 8: //Total kosten
				return euro.format(data.getTotalCost());
			// Quantities are returned unformatted, unlike the yield and cost columns, which are
			// returned as formatted strings.
			case 9:
				return data.getTotalQuantity();
			case 10:
				return data.getOkQuantity();
			case 11:
				return getStationParetoCellMarker(data);
			case 12:
				return getProductParetoCellMarker(data);
			case 13:
				return getLineTrendCellMarker(data);
			case 14:
				return getFailureClassCellMarker(data);
			case 15:
				return getProductionShareCellMarker(data);
				// Any index past 15 yields an empty string rather than an error.
				default:
				return "";
			}
		}
	}
}
