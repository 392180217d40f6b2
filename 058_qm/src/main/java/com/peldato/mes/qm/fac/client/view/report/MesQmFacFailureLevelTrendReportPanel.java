/*
 * Builds a failure-level trend report from the controller's data. generateReport refreshes the
 * trend filter and fetches the rows, optionally keeping only the top N by a chosen column. It then
 * turns the rows into two single-series category datasets, one summing failure quantity and one
 * summing failure PPM per consolidation period. Both datasets feed one line chart with up to two
 * range axes in the panel's upper cell, while the same rows fill a table below it. The chart,
 * dataset and table code each read the filter from the controller singleton again, so it must be
 * refreshed first, which generateReport does.
 */
package com.peldato.mes.qm.fac.client.view.report;

import com.peldato.mes.gui.table.MesDefaultTableModel;
import com.peldato.mes.gui.table.MesTable;
import com.peldato.mes.qm.fac.client.controller.QmFacController;
import com.peldato.mes.qm.fac.client.model.QmFacSelectionModel;
import com.peldato.mes.qm.fac.client.model.filter.QmFacFilterFailureLevelTrendModel;
import com.peldato.mes.qm.fac.domain.FACFailureLevelTrendData;
import com.peldato.resource.ResourcePool;
import com.peldato.resource.ResourceString;
import com.jgoodies.forms.layout.ColumnSpec;
import com.jgoodies.forms.layout.FormLayout;
import com.jgoodies.forms.layout.FormSpecs;
import com.jgoodies.forms.layout.RowSpec;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Font;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.jfree.chart.ChartFactory;
import org.jfree.chart.ChartPanel;
import org.jfree.chart.JFreeChart;
import org.jfree.chart.axis.CategoryAxis;
import org.jfree.chart.axis.CategoryLabelPositions;
import org.jfree.chart.axis.NumberAxis;
import org.jfree.chart.axis.ValueAxis;
import org.jfree.chart.labels.StandardCategoryItemLabelGenerator;
import org.jfree.chart.plot.CategoryPlot;
import org.jfree.chart.plot.DatasetRenderingOrder;
import org.jfree.chart.plot.PlotOrientation;
import org.jfree.chart.plot.ValueMarker;
import org.jfree.chart.renderer.category.LineAndShapeRenderer;
import org.jfree.chart.title.TextTitle;
import org.jfree.data.category.CategoryDataset;
import org.jfree.data.category.DefaultCategoryDataset;
import org.jfree.ui.RectangleEdge;
import org.jfree.ui.VerticalAlignment;

/**
 * A data panel to display FAC trend report
 */
public class MesQmFacFailureLevelTrendReportPanel extends MesQmFacReportPanel
{
	private static final long serialVersionUID = -2325659839980872541L;

	/** Resource pool */
	private ResourcePool res = ResourcePool.getInstance();

	/** Failure quantity dataset */
	private CategoryDataset failureQuantityDataset;

	/** Failure PPM dataset */
	private CategoryDataset failurePPMDataset;

	/**
	 * Three columns with a growing middle one, and content rows at cells 2, 4 and 6 of that
	 * column; the chart takes row 2 and the table row 4.
	 */
	public MesQmFacFailureLevelTrendReportPanel()
	{
		setLayout(new FormLayout(new ColumnSpec[] { FormSpecs.RELATED_GAP_COLSPEC, ColumnSpec.decode("default:grow"), FormSpecs.RELATED_GAP_COLSPEC },
				new RowSpec[] { FormSpecs.RELATED_GAP_ROWSPEC, FormSpecs.DEFAULT_ROWSPEC, FormSpecs.RELATED_GAP_ROWSPEC, FormSpecs.DEFAULT_ROWSPEC,
						FormSpecs.RELATED_GAP_ROWSPEC, FormSpecs.DEFAULT_ROWSPEC }));

		setFont(new Font("Tahoma", Font.PLAIN, 10));
	}

	/**
	 * Returns every fetched row when the top value is zero, otherwise the first top-value rows
	 * after sorting by the filter's top column.
	 */
	private List<FACFailureLevelTrendData> getData(QmFacSelectionModel model, QmFacFilterFailureLevelTrendModel filterModel)
	{
		// get report data
		List<FACFailureLevelTrendData> data = QmFacController.getInstance().getFailureLevelTrendData(model);

		// if no top specified, return all data
		if (filterModel.getTopValue() == 0) return data;

		// else sort by specified column and cut data down to number of top values
		switch (filterModel.getTopColumn())
		{
			case FAILURE_RATE:
				// Collections.sort reorders the list the controller returned, using comparators
				// built with the flag false. A top column outside these three cases keeps the
				// fetched order, but the list is still cut down below.
				Collections.sort(data, new FACFailureLevelTrendData.CompFailureRate(false));
				break;
			case FAILURE_QUANTITY:
				Collections.sort(data, new FACFailureLevelTrendData.CompFailureQuantity(false));
				break;
			case TOTAL_QUANTITY:
				Collections.sort(data, new FACFailureLevelTrendData.CompTotalQuantity(false));
				break;
		}

		List<FACFailureLevelTrendData> result = new ArrayList<FACFailureLevelTrendData>();

		// The loop stops at whichever limit is smaller: a top value of 5 with 3 rows yields 3
		// rows, and a negative top value yields an empty list.
		for (int i = 0; i < filterModel.getTopValue() && i < data.size(); i++) result.add(data.get(i));

		return result;
	}

	@Override
	public void generateReport(final QmFacSelectionModel model)
	{
		super.generateReport(model);

		// The filter is refreshed before getData reads it, and the dataset builders, createChart
		// and the table model read it again, so this call has to come first.
		QmFacController.getInstance().updateFailureLevelTrendFilter();
		QmFacFilterFailureLevelTrendModel filterModel = QmFacController.getInstance().getFailureLevelTrendFilter();

		List<FACFailureLevelTrendData> myData = getData(model, filterModel);

		// Both datasets and the table are built from the same trimmed list, so chart and table
		// show the same rows.
		this.failureQuantityDataset = createFailureQuantityDataset(myData);
		this.failurePPMDataset = createFailurePPMDataset(myData);

		this.chart = createChart(this.failureQuantityDataset, this.failurePPMDataset, model);

		// The chart panel is created and placed in cell 2,2 only on the first report; later
		// reports swap the new chart into the existing panel.
		if (null == chartPanel)
		{
			chartPanel = new ChartPanel(this.chart);
			add(chartPanel, "2, 2, fill, fill");
		}

		this.chartPanel.setChart(this.chart);
		this.chart.fireChartChanged();
		this.chartPanel.updateUI();

		// create table model
		createTable(myData);

	}

	/**
	 * creates the table and fills its model
	 * 
	 * @param data
	 *        the report data
	 * @return the table
	 */
	private MesTable createTable(List<FACFailureLevelTrendData> data)
	{
		// A new table model is made on every report; its columns are defined in initColumns from
		// the current filter settings.
		super.tableModel = getTableModel();

		tableModel.removeAllValues();
		tableModel.addAll(data);

		if (null != table)
		{
			// getTable hands back the same instance once it exists, so the old table is taken out
			// before being added again at cell 2,4 with the new model.
			remove(table);
		}

		table = getTable();
		table.setModel(tableModel);

		add(table, "2, 4, fill, fill");

		return table;
	}

	@Override
	protected FACFailureLevelTrendTableModel getTableModel()
	{
		return new FACFailureLevelTrendTableModel();
	}

	@Override
	protected MesTable getTable()
	{
		if (null == table)
		{
			table = new MesTable();
			table.getWrappedComponent().setFillsViewportHeight(true);
		}
		return table;
	}

	/**
	 * Creates the main chart
	 * 
	 * @param failureQuantityDataset
	 *        the failure quantity dataset
	 * @param failurePPMDataset
	 *        the failure ppm dataset
	 * 
	 * @return the master chart
	 */
	private JFreeChart createChart(CategoryDataset failureQuantityDataset, CategoryDataset failurePPMDataset, QmFacSelectionModel model)
	{
		// The chart starts with a null dataset. Each dataset is attached by index below only when
		// its series is shown, so with both series hidden the plot shows the no-data message.
		JFreeChart chart = ChartFactory.createLineChart(res.getString(85613), res.getString(85744), "", null, PlotOrientation.VERTICAL, true, true, false);

		SimpleDateFormat format = res.getDateFormat(54794);
		QmFacFilterFailureLevelTrendModel filterModel = QmFacController.getInstance().getFailureLevelTrendFilter();

		String formattedStartDate = format.format(model.getDateFrom());
		String formattedEndDate = format.format(model.getDateTo());

		// The subtitle reads the label followed by the selection's from and to dates, formatted
		// with the resource date format.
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

		// This label stays when the consolidation level is none of WEEK, MONTH or DAY; each level
		// uses the same resource text as the table's first column header.
		CategoryAxis caxis = new CategoryAxis(res.getString(85774));

		switch (filterModel.getConsolidationLevel())
		{
			case WEEK:
				caxis = new CategoryAxis(res.getString(85744));
				break;

			case MONTH:
				caxis = new CategoryAxis(res.getString(85813));
				break;

			case DAY:
				caxis = new CategoryAxis(res.getString(85811));
				break;
		}

		caxis.setLabelFont(new Font("Tahoma", Font.BOLD, 12));
		caxis.setCategoryLabelPositions(CategoryLabelPositions.UP_45);
		caxis.setMaximumCategoryLabelLines(2);
		caxis.setCategoryLabelPositionOffset(1);
		plot.setDomainAxis(0, caxis);

		// A positive quantity line draws a red horizontal marker at that value on the primary
		// range axis; zero or less adds no marker.
		if (filterModel.getQuantityLine() > 0)
		{
			ValueMarker marker = new ValueMarker(filterModel.getQuantityLine().doubleValue());
			marker.setStroke(new BasicStroke(1.0f));
			marker.setPaint(Color.RED);
			plot.addRangeMarker(marker);
		}

		// force integer ticks
		NumberAxis rangeAxis = (NumberAxis) plot.getRangeAxis();
		rangeAxis.setStandardTickUnits(NumberAxis.createIntegerTickUnits());

		if (filterModel.showQuantity())
		{
			// Quantity uses range axis 0 with integer ticks and 10 percent head room, so labels on
			// the highest points stay inside the plot.
			ValueAxis axis1 = new NumberAxis(res.getString(85745));
			((NumberAxis) axis1).setStandardTickUnits(NumberAxis.createIntegerTickUnits());
			axis1.setLabelFont(new Font("Tahoma", Font.BOLD, 12));
			axis1.setUpperMargin(0.1);
			plot.setRangeAxis(0, axis1);

			LineAndShapeRenderer renderer = new LineAndShapeRenderer();
			// Each dataset holds one series, so series 0 is the whole line; the label generator
			// prints each point's value next to it.
			renderer.setSeriesPaint(0, new Color(255, 40, 40));
			renderer.setBaseItemLabelsVisible(true);
			renderer.setBaseItemLabelGenerator(new StandardCategoryItemLabelGenerator());
			renderer.setBaseItemLabelFont(new Font("Tahoma", Font.PLAIN, 10));

			plot.setDataset(0, failureQuantityDataset);
			plot.mapDatasetToRangeAxis(0, 0);
			plot.setRenderer(0, renderer);
		}
		else
		{
			// With quantity hidden, axis 0 is removed and dataset 0 is never set.
			plot.setRangeAxis(0, null);
		}

		if (filterModel.showPPM())
		{
			// PPM gets range axis 1, so its scale is independent of the quantity axis.
			ValueAxis axis2 = new NumberAxis(res.getString(85746));
			axis2.setLabelFont(new Font("Tahoma", Font.BOLD, 12));
			axis2.setUpperMargin(0.1);
			plot.setRangeAxis(1, axis2);

			LineAndShapeRenderer renderer = new LineAndShapeRenderer();
			renderer.setSeriesPaint(0, new Color(0, 0, 255));
			renderer.setBaseItemLabelsVisible(true);
			renderer.setBaseItemLabelGenerator(new StandardCategoryItemLabelGenerator());
			renderer.setBaseItemLabelFont(new Font("Tahoma", Font.PLAIN, 10));

			plot.setDataset(1, failurePPMDataset);
			plot.mapDatasetToRangeAxis(1, 1);
			plot.setRenderer(1, renderer);
		}
		else
		{
			plot.setRangeAxis(1, null);
		}

		// FORWARD draws dataset 0 first, so the PPM line is painted over the quantity line.
		plot.setDatasetRenderingOrder(DatasetRenderingOrder.FORWARD);

		return chart;
	}

	/**
	 * Creates the failure quantity dataset
	 * 
	 * @param data
	 *        the original report data
	 * @return quantity dataset
	 */
	private CategoryDataset createFailureQuantityDataset(List<FACFailureLevelTrendData> data)
	{
		DefaultCategoryDataset dataset = new DefaultCategoryDataset();

		QmFacFilterFailureLevelTrendModel filterModel = QmFacController.getInstance().getFailureLevelTrendFilter();

		for (FACFailureLevelTrendData failureData : data)
		{
			// The series key and category key together identify a cell. Rows with the same
			// consolidation string are summed in the chart, while the table still lists each row.
			String period = failureData.getConsolidationString(filterModel.getConsolidationLevel(), true);
			// DefaultCategoryDataset.getValue throws for an unknown column key, so the period is
			// looked up first. With a single series, a known period always has a value. Example:
			// two rows in period P with quantities 3 and 4 give a cell of 3, then 7. Periods
			// become columns in the order they first occur in the list, which follows the top-N
			// sort when one is set.
			Number previous = dataset.getColumnIndex(period) >= 0 ? dataset.getValue(res.getString(85745), period) : null;
			dataset.addValue((previous == null ? 0 : previous.doubleValue()) + failureData.getFailureQuantity(), res.getString(85745), period);
		}

		return dataset;
	}

	/**
	 * Creates the failure PPM dataset
	 * 
	 * @param data
	 *        the original report data
	 * @return ppm dataset
	 */
	private CategoryDataset createFailurePPMDataset(List<FACFailureLevelTrendData> data)
	{
		DefaultCategoryDataset dataset = new DefaultCategoryDataset();

		QmFacFilterFailureLevelTrendModel filterModel = QmFacController.getInstance().getFailureLevelTrendFilter();

		for (FACFailureLevelTrendData failureData : data)
		{
			// Rows with the same consolidation string belong to one work order and share its total,
			// so their PPM values add up to the period's PPM.
			String period = failureData.getConsolidationString(filterModel.getConsolidationLevel(), true);
			// Same lookup and running sum as the quantity dataset, but adding each row's failure
			// PPM under the PPM series.
			Number previous = dataset.getColumnIndex(period) >= 0 ? dataset.getValue(res.getString(85746), period) : null;
			dataset.addValue((previous == null ? 0 : previous.doubleValue()) + failureData.getFailurePPM(), res.getString(85746), period);
		}

		return dataset;
	}

	/**
	 * Columns the top-N filter can rank by. toString returns the localised label, so the constants
	 * can be shown directly in a list, and FAILURE_RATE is the default.
	 */
	public enum TOP_COLUMNS
	{
		FAILURE_RATE(85701),
		FAILURE_QUANTITY(85743),
		TOTAL_QUANTITY(85704);

		private Integer resourceId;

		private TOP_COLUMNS(Integer resid)
		{
			this.resourceId = resid;
		}

		@Override
		public String toString()
		{
			return ResourcePool.getInstance().getString(resourceId);
		}

		public static TOP_COLUMNS getDefaultValue()
		{
			return FAILURE_RATE;
		}
	}

	/**
	 * Inner class to be used as table model
	 * 
	 */
	class FACFailureLevelTrendTableModel extends MesDefaultTableModel<FACFailureLevelTrendData>
	{
		private static final long serialVersionUID = 2020299929682302488L;

		public FACFailureLevelTrendTableModel()
		{
			super("FACFailureLevelTrendTableModel");
		}

		@Override
		public void initColumns()
		{
			super.initColumns();

			QmFacFilterFailureLevelTrendModel filterModel = QmFacController.getInstance().getFailureLevelTrendFilter();

			int i = 0;

			switch (filterModel.getConsolidationLevel())
			{
				case DAY:
					addColumn(i + "", new ResourceString(85811), i++, 150);
					break;
				case WEEK:
					addColumn(i + "", new ResourceString(85744), i++, 150);
					break;
				case MONTH:
					addColumn(i + "", new ResourceString(85813), i++, 150);
					break;
				default:
					// Any other consolidation level uses the same fallback label as the chart's
					// category axis.
					addColumn(i + "", new ResourceString(85774), i++, 150);

			}

			addColumn(i + "", new ResourceString(85741), i++, 100);
			addColumn(i + "", new ResourceString(87683), i++, 200);
			addColumn(i + "", new ResourceString(85747), i++, 100);
			addColumn(i + "", new ResourceString(87682), i++, 200);
			addColumn(i + "", new ResourceString(85748), i++, 100);
			addColumn(i + "", new ResourceString(87681), i++, 200);

			if (filterModel.showQuantity())
			{
				addColumn(i + "", new ResourceString(85745), i++, 80);
				addColumn(i + "", new ResourceString(85704), i++, 80);
			}

			if (filterModel.showPPM()) addColumn(i + "", new ResourceString(85746), i++, 80);
		}

		@Override
		public Object getValueAt(FACFailureLevelTrendData data, int col)
		{
			QmFacFilterFailureLevelTrendModel filterModel = QmFacController.getInstance().getFailureLevelTrendFilter();

			// skip the hidden quantity columns
			if (col > 6 && !filterModel.showQuantity())
			{
				// Example: with quantity hidden, column 7 is the PPM column and becomes case 9.
				col = col + 2;
			}

			switch (col)
			{
				// consolidation
				case 0:
					return data.getConsolidationString(filterModel.getConsolidationLevel(), true);
				// failure class
				case 1:
					return data.getFailureClass().getFailureClassName();
				case 2:
					return data.getFailureClass().getFailureClassDescription();
				// failure
				case 3:
					return data.getFailure().getFailureName();
				case 4:
					return data.getFailure().getFailureDescription();
				// failure origin
				case 5:
					return data.getFailureOrigin().getFailureOriginName();
				case 6:
					return data.getFailureOrigin().getFailureOriginDescription();
				// values
				case 7:
					return data.getFailureQuantity();
				case 8:
					return data.getTotalQuantity();
				case 9:
					return data.getFailurePPM();
			}

			// Any index outside 0 to 9 gives an empty string.
			return "";
		}

	}

}
