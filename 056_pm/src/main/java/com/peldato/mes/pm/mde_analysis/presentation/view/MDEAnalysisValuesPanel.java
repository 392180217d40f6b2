/*
 * Loads grouped characteristic values for the capacity chosen in the search panel and draws them
 * as one time-series line chart with ten series: seven measured values converted to percent and
 * three target lines. The load button reaches doAction, whose progress-bar job reads the search
 * values, checks the timespan against the grouping chosen in the combo box, fetches values from
 * MdeService, and builds a dataset, a chart and a ChartPanel inside the scroll pane. The renderer
 * field is shared by createChart, checkSelectedSeries and the checkbox actions, which all address
 * series by fixed index. The series order in createDataset, the colours in createChart and the
 * indices in doAction must therefore stay aligned.
 */
package com.peldato.mes.pm.mde_analysis.presentation.view;

import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.GuiButton;
import com.peldato.gui.GuiCheckBox;
import com.peldato.gui.GuiComboBox;
import com.peldato.gui.GuiLabel;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.event.GuiActionId;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.layout.GuiGridBagPanel;
import com.peldato.gui.model.MultiValueModel;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.MesLoadButton;
import com.peldato.mes.gui.dialog.MesOptionPane;
import com.peldato.mes.gui.suite.MesProgressBarThread;
import com.peldato.mes.pm.mde.domain.MDEValues;
import com.peldato.mes.pm.mde.domain.MdeService;
import com.peldato.mes.pm.mde_analysis.presentation.model.MDEAnalysisSearchValues;
import com.peldato.resource.ResourcePool;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.ResourceBundle;

import javax.swing.BorderFactory;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;

import org.jfree.chart.ChartFactory;
import org.jfree.chart.ChartPanel;
import org.jfree.chart.JFreeChart;
import org.jfree.chart.axis.DateAxis;
import org.jfree.chart.axis.NumberAxis;
import org.jfree.chart.labels.XYToolTipGenerator;
import org.jfree.chart.plot.XYPlot;
import org.jfree.chart.renderer.xy.XYLineAndShapeRenderer;
import org.jfree.chart.title.TextTitle;
import org.jfree.data.time.Millisecond;
import org.jfree.data.time.TimeSeries;
import org.jfree.data.time.TimeSeriesCollection;
import org.jfree.data.xy.XYDataset;
import org.jfree.ui.RectangleInsets;

public class MDEAnalysisValuesPanel extends GuiGridBagPanel
{
	private static final long serialVersionUID = -4095534372313194671L;

	/**
	 * Owning tabbed panel, used in the load job to reach the search panel and its current search
	 * values.
	 */
	private MDEAnalysisTabbedPanel mainPanel;
	private GuiGridBagPanel headPanel;
	private GuiGridBagPanel valuePanel;
	private MesLoadButton btnLoadData;
	private GuiGridBagPanel loadButtonPanel;
	private JScrollPane scrollPane;
	
	/**
	 * Preferred size given to each ChartPanel; the scroll pane scrolls when the area is smaller
	 * than this.
	 */
	private int chartWidth = 600;
	private int chartHeight = 300;
	
	private GuiComboBox cmbGroup;
	private GuiCheckBox fpyBox, yieldBox, oeeBox, neeBox, p1Box, p2Box, utilBox, fpyTargetBox, yieldTargetBox, oeeTargetBox;

	/**
	 * Null until the first chart is built and replaced on every load, so the checkbox handlers act
	 * on the newest chart only.
	 */
	private XYLineAndShapeRenderer renderer;

	/**
	 * One action per checkbox, each with the same numeric key that createDataset uses for the
	 * matching series name; doAction maps each action to a fixed series index from 0 to 9.
	 */
	private GuiAction actionFpy = new GuiAction(new GuiActionId(58868), this);
	private GuiAction actionYield = new GuiAction(new GuiActionId(77840), this);
	private GuiAction actionOee = new GuiAction(new GuiActionId(80018), this);
	private GuiAction actionNee = new GuiAction(new GuiActionId(77841), this);
	private GuiAction actionP1 = new GuiAction(new GuiActionId(58960), this);
	private GuiAction actionP2 = new GuiAction(new GuiActionId(59860), this);
	private GuiAction actionUtil = new GuiAction(new GuiActionId(59711), this);
	private GuiAction actionFpyTarget = new GuiAction(new GuiActionId(78053), this);
	private GuiAction actionYieldTarget = new GuiAction(new GuiActionId(78054), this);
	private GuiAction actionOeeTarget = new GuiAction(new GuiActionId(78059), this);

	/**
	 * Set by getCharacteristicValues so the load job can tell a server failure, which has already
	 * been reported, from a load that returned no data.
	 */
	private boolean exceptionOccured;
	
	public MDEAnalysisValuesPanel(MDEAnalysisTabbedPanel _mainPanel)
	{
		// Two grid columns: the head panel and scroll pane span both, and the two checkbox groups
		// share the bottom row.
		super(2);
		mainPanel = _mainPanel;
		init();
	}
	
	@SuppressWarnings("unchecked")
	private void init()
	{
		GuiGridBagPanel boxPanel = new GuiGridBagPanel(4);
		GuiGridBagPanel targetBoxPanel = new GuiGridBagPanel(2);
		
		fpyBox = new GuiCheckBox(actionFpy);
		yieldBox = new GuiCheckBox(actionYield);
		oeeBox = new GuiCheckBox(actionOee);
		neeBox = new GuiCheckBox(actionNee);
		p1Box = new GuiCheckBox(actionP1);
		p2Box = new GuiCheckBox(actionP2);
		utilBox = new GuiCheckBox(actionUtil);
		fpyTargetBox = new GuiCheckBox(actionFpyTarget);
		yieldTargetBox = new GuiCheckBox(actionYieldTarget);
		oeeTargetBox = new GuiCheckBox(actionOeeTarget);
		
		boxPanel.add(fpyBox);
		boxPanel.add(yieldBox);
		boxPanel.add(oeeBox);
		boxPanel.add(neeBox);
		boxPanel.add(p1Box);
		boxPanel.add(p2Box);
		boxPanel.add(utilBox);
		
		targetBoxPanel.add(fpyTargetBox);
		targetBoxPanel.add(oeeTargetBox);
		targetBoxPanel.add(yieldTargetBox);
		
		fpyBox.setSelected(true);
		yieldBox.setSelected(true);
		oeeBox.setSelected(true);
		neeBox.setSelected(true);
		p1Box.setSelected(true);
		p2Box.setSelected(true);
		utilBox.setSelected(true);
		fpyTargetBox.setSelected(true);
		yieldTargetBox.setSelected(true);
		oeeTargetBox.setSelected(true);
		
		boxPanel.setBorder(BorderFactory.createTitledBorder(ResourcePool.getInstance().getString(77842)));
		targetBoxPanel.setBorder(BorderFactory.createTitledBorder(ResourcePool.getInstance().getString(78057)));
		
		add(getHeadPanel(),weight(1,0).span(2, 1));
		add(getScrollPane(),weight(1,1).span(2, 1));

		add(targetBoxPanel);
		add(boxPanel,weight(1, 0));
	}

	
	/**
	 * Handles the load button and the ten series toggles; the load branch does not return, but no
	 * toggle action equals the load action, so nothing else runs.
	 */
	public void doAction(GuiAction action)
	{
		if(action.getActionId().equals(GuiButton.LOAD_ACTION))
		{
			// Removes the previous chart before the job starts, so a failed or empty load leaves
			// the area blank rather than showing stale data.
			clearData();		
			new MesProgressBarThread(77491, true)
			{
				@SuppressWarnings("unchecked")
				@Override
				protected void runJob()
				{
					MDEAnalysisSearchValues searchValues = getMDEAnalysisTabbedPanel().getMdeAnalysisPanel().getMDEAnalysisSearchPanel().getSearchValues();
						
					// With no search values, or when checkTimespanGrouping rejects the span for
					// the chosen grouping, the job ends without a chart.
					if (searchValues != null)
					{
						if (searchValues.checkTimespanGrouping(getGrouping()))
						{
							// Null means either the service call threw or the service returned
							// null; exceptionOccured separates the two.
							List<MDEValues> values = getCharacteristicValues(searchValues);

							if(values != null)
							{
								// createChart also replaces the renderer field and reapplies the
								// checkbox states to it.
								JFreeChart chart = createChart(createDataset(values), searchValues);
		
								ChartPanel chartPanel = new ChartPanel(chart)
								{
									private static final long serialVersionUID = -7643559807291891697L;

									@Override
									@SuppressWarnings("all")
									protected JPopupMenu createPopupMenu(boolean properties, boolean save, boolean print, boolean zoom) 
									{
										// popup menu texts come from the default JFreeChart localization bundle
										localizationResources = ResourceBundle.getBundle("org.jfree.chart.LocalizationBundle");
										return super.createPopupMenu(properties, save, print, zoom);
									}
								};
								chartPanel.setPreferredSize(new Dimension(chartWidth, chartHeight));
								// valuePanel was emptied by clearData, so after each load it holds
								// exactly this one chart, stretched by the full weights.
								getValuePanel().add(chartPanel, weight(1.0, 1.0));
								scrollPane.setViewportView(getValuePanel());
							}
							else
							{
								// No info dialog after an exception, because MesExceptionHandler
								// has already shown the failure.
								clearData();
								if(!exceptionOccured)
									MesOptionPane.showInfoDialog(MesContext.instance().getFrame(), 57523);
							}
						}
					}
				}
			}.start();
		}
		
		// Toggles flip the series' current visibility rather than reading the checkbox, so box and
		// series only agree because checkSelectedSeries syncs them after each load. Example:
		// series 0 visible, getItemVisible(0, 0) returns true, setSeriesVisible(0, false) hides
		// it. With no chart loaded yet, renderer is null and only the box state changes, which the
		// next load applies.
		if(action.equals(actionFpy) && renderer != null)
		{
			boolean visible = renderer.getItemVisible(0, 0);
			renderer.setSeriesVisible(0, !visible);
		}
		if(action.equals(actionYield) && renderer != null)
		{
			boolean visible = renderer.getItemVisible(1, 0);
			renderer.setSeriesVisible(1, !visible);
		}
		if(action.equals(actionOee) && renderer != null)
		{
			boolean visible = renderer.getItemVisible(2, 0);
			renderer.setSeriesVisible(2, !visible);
		}
		if(action.equals(actionNee) && renderer != null)
		{
			boolean visible = renderer.getItemVisible(3, 0);
			renderer.setSeriesVisible(3, !visible);
		}
		if(action.equals(actionP1) && renderer != null)
		{
			boolean visible = renderer.getItemVisible(4, 0);
			renderer.setSeriesVisible(4, !visible);
		}
		if(action.equals(actionP2) && renderer != null)
		{
			boolean visible = renderer.getItemVisible(5, 0);
			renderer.setSeriesVisible(5, !visible);
		}
		if(action.equals(actionUtil) && renderer != null)
		{
			boolean visible = renderer.getItemVisible(6, 0);
			renderer.setSeriesVisible(6, !visible);
		}
		if(action.equals(actionFpyTarget) && renderer != null)
		{
			boolean visible = renderer.getItemVisible(7, 0);
			renderer.setSeriesVisible(7, !visible);
		}
		if(action.equals(actionYieldTarget) && renderer != null)
		{
			boolean visible = renderer.getItemVisible(8, 0);
			renderer.setSeriesVisible(8, !visible);
		}
		if(action.equals(actionOeeTarget) && renderer != null)
		{
			boolean visible = renderer.getItemVisible(9, 0);
			renderer.setSeriesVisible(9, !visible);
		}
	}

	/**
	 * Creates the chart with an empty title and x label, "%" as y label, a legend and tooltips,
	 * and no URLs. It then styles the plot and pins the time axis to the searched range.
	 */
	private JFreeChart createChart(XYDataset dataset, MDEAnalysisSearchValues searchValues)
	{
		SimpleDateFormat smdTitle = new SimpleDateFormat("dd.MM.yyyy HH:mm:ss");
		JFreeChart chart = ChartFactory.createTimeSeriesChart(
				"", 
				"",
				"%", 
				dataset, 
				true, 
				true, 
				false);
		
		// Title joins the capacity number, its description and a resource text; the subtitle shows
		// the searched range with seconds.
		String title = searchValues.getKap().kapNr + " - " + searchValues.getKap().getKapBez(true) + " - " + ResourcePool.getInstance().getString(77491);
		String subTitle = "("+smdTitle.format(searchValues.getDateFrom())+" - "+smdTitle.format(searchValues.getDateTo())+")";
		
		chart.setTitle(title);
		chart.addSubtitle(new TextTitle(subTitle));
		
		XYPlot plot = (XYPlot) chart.getPlot();
		plot.setAxisOffset(new RectangleInsets(5.0, 5.0, 5.0, 5.0));
		plot.getRenderer().setToolTipGenerator(new TimeFormatToolTipGenerator());
		
		// Target series 7 to 9 are drawn dashed with 10-unit dashes and 6-unit gaps, and below
		// they get the same colours as FPY, Yield and OEE (0 to 2), so each target pairs visually
		// with its measure.
		plot.getRenderer().setSeriesStroke(7, new BasicStroke(1.0f, BasicStroke.CAP_ROUND, BasicStroke.JOIN_ROUND, 1.0f, new float[] {10.0f, 6.0f}, 0.0f));
		plot.getRenderer().setSeriesStroke(8, new BasicStroke(1.0f, BasicStroke.CAP_ROUND, BasicStroke.JOIN_ROUND, 1.0f, new float[] {10.0f, 6.0f}, 0.0f));
		plot.getRenderer().setSeriesStroke(9, new BasicStroke(1.0f, BasicStroke.CAP_ROUND, BasicStroke.JOIN_ROUND, 1.0f, new float[] {10.0f, 6.0f}, 0.0f));
		
		DateAxis xaxis = (DateAxis) plot.getDomainAxis();
		// Fixing the domain range to the search dates keeps the whole requested period visible,
		// even when the first or last groups hold no data.
		xaxis.setRange(searchValues.getDateFrom(), searchValues.getDateTo());
		// The cast relies on the time-series factory creating an XYLineAndShapeRenderer; the field
		// is what the toggles later modify.
		renderer = (XYLineAndShapeRenderer)plot.getRenderer();
		renderer.setShapesVisible(true);
		renderer.setShapesFilled(true);
		
		renderer.setSeriesPaint(0, Color.RED);
		renderer.setSeriesPaint(1, Color.GREEN);
		renderer.setSeriesPaint(2, Color.BLUE);
		renderer.setSeriesPaint(3, Color.CYAN);
		renderer.setSeriesPaint(4, Color.ORANGE);
		renderer.setSeriesPaint(5, Color.DARK_GRAY);
		renderer.setSeriesPaint(6, Color.MAGENTA);
		
		renderer.setSeriesPaint(7,  Color.RED);
		renderer.setSeriesPaint(8,  Color.GREEN);
		renderer.setSeriesPaint(9,  Color.BLUE);
		
		NumberAxis rangeAxis = (NumberAxis) plot.getRangeAxis();
		// Integer tick units keep the percent axis labelled with whole numbers.
		rangeAxis.setStandardTickUnits(NumberAxis.createIntegerTickUnits());

		// Must run after renderer is assigned, so the new chart starts with the visibility the
		// user left in the checkboxes.
		checkSelectedSeries();

		return chart;
	}
	
	private void checkSelectedSeries()
	{
		// Only hides series: each chart gets a new renderer on which all series start visible, so
		// selected boxes need no call.
		if(renderer != null)
		{
			if(!fpyBox.isSelected())
				renderer.setSeriesVisible(0, false);
			if(!yieldBox.isSelected())
				renderer.setSeriesVisible(1, false);
			if(!oeeBox.isSelected())
				renderer.setSeriesVisible(2, false);
			if(!neeBox.isSelected())
				renderer.setSeriesVisible(3, false);
			if(!p1Box.isSelected())
				renderer.setSeriesVisible(4, false);
			if(!p2Box.isSelected())
				renderer.setSeriesVisible(5, false);
			if(!utilBox.isSelected())
				renderer.setSeriesVisible(6, false);
			if(!fpyTargetBox.isSelected())
				renderer.setSeriesVisible(7, false);
			if(!yieldTargetBox.isSelected())
				renderer.setSeriesVisible(8, false);
			if(!oeeTargetBox.isSelected())
				renderer.setSeriesVisible(9, false);
		}
	}
	
	/**
	 * Builds one TimeSeries per metric, keyed by the group date at millisecond precision and added
	 * in the order that fixes indices 0 to 9. Measured values go through convertToPercent, while
	 * targets are added as returned. addOrUpdate means a repeated group date overwrites the
	 * earlier point, so the last row for that date wins. An empty list yields ten empty series.
	 */
	private XYDataset createDataset(List<MDEValues> values)
	{
		TimeSeries sFpy  = new TimeSeries(ResourcePool.getInstance().getString(58868), Millisecond.class);
		TimeSeries sYield  = new TimeSeries(ResourcePool.getInstance().getString(77840), Millisecond.class);
		TimeSeries sOee  = new TimeSeries(ResourcePool.getInstance().getString(80018), Millisecond.class);
		TimeSeries sNee  = new TimeSeries(ResourcePool.getInstance().getString(77841), Millisecond.class);
		TimeSeries sP1  = new TimeSeries(ResourcePool.getInstance().getString(58960), Millisecond.class);
		TimeSeries sP2  = new TimeSeries(ResourcePool.getInstance().getString(59860), Millisecond.class);
		TimeSeries sUtil  = new TimeSeries(ResourcePool.getInstance().getString(59711), Millisecond.class);
		TimeSeries sTargetFpy = new TimeSeries(ResourcePool.getInstance().getString(78053), Millisecond.class);
		TimeSeries sTargetYield = new TimeSeries(ResourcePool.getInstance().getString(78054), Millisecond.class);
		TimeSeries sTargetOee = new TimeSeries(ResourcePool.getInstance().getString(78059), Millisecond.class);

		for(MDEValues data : values)
		{
			double fpy = MDEValues.convertToPercent(data.getFPY());
			double yield = MDEValues.convertToPercent(data.getYield());
			double oee = MDEValues.convertToPercent(data.getOEE());
			double nee = MDEValues.convertToPercent(data.getNEE());
			double p1 = MDEValues.convertToPercent(data.getProductivity1());
			double p2 = MDEValues.convertToPercent(data.getProductivity2());
			double util = MDEValues.convertToPercent(data.getUtilization());
			double targetFpy = data.getTargetFirstPassYield();
			double targetYield = data.getTargetYield();
			double targetOee = data.getTargetOEE();
			
			Date groupDate = data.getGroupDate();
			
			sFpy.addOrUpdate(new Millisecond(groupDate), fpy);
			sYield.addOrUpdate(new Millisecond(groupDate), yield);
			sOee.addOrUpdate(new Millisecond(groupDate), oee);
			sNee.addOrUpdate(new Millisecond(groupDate), nee);
			sP1.addOrUpdate(new Millisecond(groupDate), p1);
			sP2.addOrUpdate(new Millisecond(groupDate), p2);
			sUtil.addOrUpdate(new Millisecond(groupDate), util);
			sTargetFpy.addOrUpdate(new Millisecond(groupDate), targetFpy);
			sTargetYield.addOrUpdate(new Millisecond(groupDate), targetYield);
			sTargetOee.addOrUpdate(new Millisecond(groupDate), targetOee);
		}
		
		TimeSeriesCollection dataset = new TimeSeriesCollection();
		dataset.addSeries(sFpy);
		dataset.addSeries(sYield);
		dataset.addSeries(sOee);
		dataset.addSeries(sNee);
		dataset.addSeries(sP1);
		dataset.addSeries(sP2);
		dataset.addSeries(sUtil);
		dataset.addSeries(sTargetFpy);
		dataset.addSeries(sTargetYield);
		dataset.addSeries(sTargetOee);

		return dataset;
	}

	/**
	 * Clears the failure flag first so a previous failed load cannot suppress the info dialog.
	 * Dates are passed as epoch milliseconds and the plant id comes from the MES context. Any
	 * Throwable is reported as a server exception and turned into a null result.
	 */
	private List<MDEValues> getCharacteristicValues(MDEAnalysisSearchValues searchValues)
	{
		exceptionOccured = false;
		List<MDEValues> result = null;
		long kapId = searchValues.getKap().kapId;
		long fromDate = searchValues.getDateFrom().getTime();
		long toDate = searchValues.getDateTo().getTime();
		long plantId = MesContext.instance().getWerkId();
		
		try
		{
			MdeService mdeService = ServiceLocator.getService(MdeService.class);
			result = mdeService.getCharacteristicValuesGrouped(MesContext.instance().getSessionContext(), kapId, fromDate,toDate, getGrouping(), plantId);
		}
		catch(Throwable th)
		{
			exceptionOccured = true;
			MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
		}
		
		return result;
	}

	/**
	 * Matches the displayed combo text against the same resource strings that fill the combo in
	 * getCmbGroup, so both lists must use the same keys. Example: choosing the fourth entry, key
	 * 77744, returns WEEK. Text that matches no key falls back to MONTH.
	 */
	private MDEValues.GROUPING getGrouping()
	{
		if (getCmbGroup().getSelectedValue().equals(ResourcePool.getInstance().getString(77802)))
			return MDEValues.GROUPING.SHIFT;
		else if (getCmbGroup().getSelectedValue().equals(ResourcePool.getInstance().getString(77746)))
			return MDEValues.GROUPING.HOUR;
		else if (getCmbGroup().getSelectedValue().equals(ResourcePool.getInstance().getString(77745)))
			return MDEValues.GROUPING.DAY;
		else if (getCmbGroup().getSelectedValue().equals(ResourcePool.getInstance().getString(77744)))
			return MDEValues.GROUPING.WEEK;
		else if (getCmbGroup().getSelectedValue().equals(ResourcePool.getInstance().getString(77743)))
			return MDEValues.GROUPING.MONTH;

		return MDEValues.GROUPING.MONTH;
	}
	
	/**
	 * Created lazily at a fixed 160 by 20 pixels. The entries are added in the order shift, hour,
	 * day, week, month, as resolved by getGrouping.
	 */
	private GuiComboBox getCmbGroup()
	{
		if(cmbGroup == null)
		{
			cmbGroup = new GuiComboBox();
			cmbGroup.setMinimumSize(new Dimension(160, 20));
			cmbGroup.setMaximumSize(new Dimension(160, 20));
			cmbGroup.setPreferredSize(new Dimension(160, 20));
		
			MultiValueModel<String> model = new MultiValueModel<>();
			model.addValue(ResourcePool.getInstance().getString(77802));
			model.addValue(ResourcePool.getInstance().getString(77746));
			model.addValue(ResourcePool.getInstance().getString(77745));
			model.addValue(ResourcePool.getInstance().getString(77744));
			model.addValue(ResourcePool.getInstance().getString(77743));
			
			cmbGroup.setModel(model);
		}
		return cmbGroup;
	}
	
	public MDEAnalysisTabbedPanel getMDEAnalysisTabbedPanel()
	{
		return mainPanel;
	}
	
	/**
	 * Three columns: the grouping combo, an empty label taking all spare width, and the load
	 * button panel, which is thus pushed to the right edge.
	 */
	private GuiGridBagPanel getHeadPanel()
	{
		if(headPanel == null)
		{
			headPanel = new GuiGridBagPanel(3);
			headPanel.add(getCmbGroup(), headPanel.fill(GridBagConstraints.HORIZONTAL));
			headPanel.add(new GuiLabel(0), headPanel.weight(1,0));
			headPanel.add(getLoadButtonPanel());
		}
		return headPanel;
	}
	
	/**
	 * Public so other panels can blank the chart; the scroll pane keeps viewing the now empty
	 * value panel.
	 */
	public void clearData()
	{
		getValuePanel().removeAll();
		getValuePanel().repaint();
	}
	
	/**
	 * Single-column holder for the chart, created lazily and set as the scroll pane's view after
	 * each successful load.
	 */
	private GuiGridBagPanel getValuePanel()
	{
		if(valuePanel == null)
		{
			valuePanel = new GuiGridBagPanel(1);
		}
		return valuePanel;
	}
	
	private JScrollPane getScrollPane()
	{
		if(scrollPane == null)
		{
			scrollPane = new JScrollPane();
		}
		return scrollPane;
	}
	
	/**
	 * The weighted empty label in front of the button right-aligns it inside this panel.
	 */
	private GuiGridBagPanel getLoadButtonPanel() 
	{
		if(loadButtonPanel == null)
		{
			loadButtonPanel = new GuiGridBagPanel();
			loadButtonPanel.setName("loadButtonPanel"); // NonNLS
			loadButtonPanel.add(new GuiLabel(0), loadButtonPanel.weight(1.0, 0));
			loadButtonPanel.add(getLoadDataButton(), loadButtonPanel.fill(GridBagConstraints.HORIZONTAL));
		}
		return loadButtonPanel;
	}

	/**
	 * Registers this panel as the LOAD_ACTION handler, so a click arrives in doAction's load
	 * branch.
	 */
	public MesLoadButton getLoadDataButton()
	{
		if (btnLoadData == null)
		{
			btnLoadData = new MesLoadButton();
			btnLoadData.createAddAction(MesLoadButton.LOAD_ACTION, this);
		}
		return btnLoadData;
	}
	
	/**
	 * Tooltips show "series name - date [value%]". The x value is formatted as epoch milliseconds,
	 * and the "0" pattern rounds y to a whole number: a point at 87.6 shows as "[88%]".
	 */
	private class TimeFormatToolTipGenerator implements XYToolTipGenerator
	{
		@Override
		public String generateToolTip(XYDataset xyDataset, int series, int item)
		{
			DecimalFormat form = new DecimalFormat("0");
			SimpleDateFormat sdf = new SimpleDateFormat("dd.MM.yyyy HH:mm:ss");
			xyDataset.getSeriesKey(series);
			Number x = xyDataset.getX(series, item);			
			return xyDataset.getSeriesKey(series)+" - "+sdf.format(x)+" ["+form.format(xyDataset.getY(series, item))+"%]";
		}
	}

}
