/*
 * Builds a JFreeChart from a StackTimeDataSeries and wraps it in a ChartPanel. The chart has two
 * bar plots stacked over one shared date axis: a message plot with weight 2 and a main plot with
 * weight 1. The panel's popup menu puts an add-message item on top and moves the standard chart
 * entries into a submenu. setChartData must run before getPanel, because getPanel hands the
 * current chart field to the new ChartPanel. Tooltips show each bar's StackTimeData through
 * toString. Chart mouse events go to the owning MDECollectionMessagePanel, which is also passed to
 * the message dialog.
 */
package com.peldato.mes.pm.mde.presentation.view;

import com.peldato.mes.gui.MesContext;
import com.peldato.mes.pm.mde.presentation.model.StackTimeData;
import com.peldato.mes.pm.mde.presentation.model.StackTimeDataSeries;
import com.peldato.mes.util.constants.UserPermission;
import com.peldato.resource.ResourcePool;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.text.SimpleDateFormat;
import java.util.ResourceBundle;
import java.util.Set;

import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;

import org.jfree.chart.ChartPanel;
import org.jfree.chart.JFreeChart;
import org.jfree.chart.axis.DateAxis;
import org.jfree.chart.axis.NumberAxis;
import org.jfree.chart.axis.ValueAxis;
import org.jfree.chart.labels.XYToolTipGenerator;
import org.jfree.chart.plot.CombinedDomainXYPlot;
import org.jfree.chart.plot.XYPlot;
import org.jfree.chart.renderer.xy.StandardXYBarPainter;
import org.jfree.chart.renderer.xy.XYBarRenderer;
import org.jfree.chart.title.TextTitle;
import org.jfree.data.general.DatasetGroup;
import org.jfree.data.time.TimePeriodValue;
import org.jfree.data.time.TimePeriodValues;
import org.jfree.data.time.TimePeriodValuesCollection;
import org.jfree.data.xy.XYDataset;

public class MDEMessageChart implements ActionListener {

	private MDECollectionMessagePanel mainPanel;
	private CombinedDomainXYPlot combinedPlot;
	private XYPlot mainPlot;
	private XYPlot messagePlot;
	private JFreeChart chart;
	private StackTimeDataSeries stackTimeDataSeries;

	private JMenuItem messageMenuItem;

	public MDEMessageChart(MDECollectionMessagePanel panel) {
		this.mainPanel = panel;
	}

	public ChartPanel getPanel() {

		// The panel keeps the chart object it was built with, so a later setChartData creates a
		// new chart that an existing panel does not show.
		ChartPanel panel = new ChartPanel(chart) {
			private static final long serialVersionUID = 3137445356872398648L;

			@Override
			protected JPopupMenu createPopupMenu(
					boolean properties, boolean copy, boolean save, boolean print, boolean zoom) {
				
				// localizationResources is a protected ChartPanel field. It is set to JFreeChart's
				// bundle before super builds the standard entries, which take their labels from
				// it.
				this.localizationResources = ResourceBundle.getBundle("org.jfree.chart.LocalizationBundle");
				
				JPopupMenu temp = super.createPopupMenu(properties, copy, save, print, zoom);
				JPopupMenu nPopUp = new JPopupMenu();
				
				// Permission is checked again each time the popup is built, so the enabled state
				// follows the current user rights.
				if(MesContext.instance().hasPermission(UserPermission.EDIT_MESSAGE)) {
					getMessageMenuItem().setEnabled(true);
				}else {
					getMessageMenuItem().setEnabled(false);
				}
				nPopUp.add(getMessageMenuItem());
				nPopUp.addSeparator();
				
				// move the standard chart entries into a submenu
				JMenu menu = new JMenu(ResourcePool.getInstance().getString(77801));
				// Adding a component to the submenu removes it from temp, so index 0 always holds
				// the next entry and the loop ends once temp is empty.
				while(temp.getComponentCount() > 0){
					menu.add(temp.getComponent(0));
				}
				nPopUp.add(menu);

				return nPopUp;

			}
		};
		panel.setMinimumSize(new Dimension(600, 140));
		panel.setPreferredSize(new Dimension(600, 140));
		panel.addChartMouseListener(mainPanel);

		panel.setDisplayToolTips(true);
		// Zooming works only along the time axis; the range axes keep their own settings.
		panel.setDomainZoomable(true);
		panel.setRangeZoomable(false);
		
		return panel;
	}

	private JMenuItem getMessageMenuItem() {
		// A single item is created lazily and shared by every popup. Its clicks reach
		// actionPerformed on this object through the action command "addMessage".
		if (messageMenuItem == null) {
			messageMenuItem = new JMenuItem(ResourcePool.getInstance().getString(78060));
			messageMenuItem.addActionListener(this);
			messageMenuItem.setActionCommand("addMessage");
		}
		return messageMenuItem;
	}

	public void clearData() {
		// Drops only the chart reference; the data series and the plots are kept.
		chart = null;
	}

	public JFreeChart getChart() {
		return this.chart;
	}

	public StackTimeDataSeries getDataSeries() {
		return this.stackTimeDataSeries;
	}

	public void setChartData(final StackTimeDataSeries data) {
		this.stackTimeDataSeries = data;
		combinedPlot = new CombinedDomainXYPlot();

		DateAxis domainAxis = new DateAxis(null) {
			@Override
			protected void autoAdjustRange() {
				// Auto-ranging is overridden so the axis always snaps back to the series' from/to
				// dates instead of fitting the bars; the final parameter is captured for this.
				setRange(data.getDateFrom(), data.getDateTo());
			}
		};
		// setting initial range
		domainAxis.setRange(data.getDateFrom(), data.getDateTo());

		combinedPlot.setDomainAxis(domainAxis);
		// With weights 2 and 1, the message plot gets two thirds of the height and the main plot
		// one third. The message plot is added first and drawn on top.
		this.combinedPlot.add(getMessagePlot(data), 2);
		this.combinedPlot.add(getMainPlot(data), 1);

		// The title comes from getKapString; null selects the default title font, and false
		// suppresses the legend.
		chart = new JFreeChart(data.getKapString(), null, combinedPlot, false);

		SimpleDateFormat dateFormat = new SimpleDateFormat(ResourcePool.getInstance().getString(54795));
		// The subtitle shows the period as "(from - to)", formatted with a pattern read from the
		// resource pool.
		String subTitle = "(" + dateFormat.format(data.getDateFrom()) + " - " + dateFormat.format(data.getDateTo()) + ")";
		chart.addSubtitle(new TextTitle(subTitle));

		chart.fireChartChanged();
	}

	private XYPlot getMessagePlot(StackTimeDataSeries dataSeries) {
		XYBarRenderer renderer = new XYBarRenderer();
		// render without shadows
		renderer.setShadowVisible(false);
		renderer.setBarPainter(new StandardXYBarPainter());

		XYDataset data = createMessageDataset(dataSeries);
		// create range axis
		ValueAxis axis = new NumberAxis(ResourcePool.getInstance().getString(77673));
		axis.setTickLabelsVisible(false);
		axis.setTickMarksVisible(false);
		// Turns the axis label by π/2 radians.
		axis.setLabelAngle(Math.PI / 2.0);

		messagePlot = new XYPlot(data, null, axis, renderer);

		setMessageRenderer(this.messagePlot, dataSeries);

		return messagePlot;
	}

	private void setMessageRenderer(XYPlot plot, StackTimeDataSeries dataSeries) {
		// The cast holds because getMessagePlot builds the plot with an XYBarRenderer. Each series
		// is coloured by its key, and every series gets its own tooltip generator.
		XYBarRenderer renderer = (XYBarRenderer) plot.getRenderer();
		for (int i = 0; i < plot.getDataset().getSeriesCount(); i++) {
			Color col = dataSeries.getColorForMessageSeries(plot.getDataset().getSeriesKey(i).toString());
			renderer.setSeriesPaint(i, col);
			MyToolTipGenerator gen = new MyToolTipGenerator();
			renderer.setSeriesToolTipGenerator(i, gen);
		}
	}

	private XYDataset createMessageDataset(StackTimeDataSeries dataSeries) {
		Set<String> allMessageSeries = dataSeries.getAllMessageSeries();

		TimePeriodValuesCollection dataset = new TimePeriodValuesCollection();
		dataset.setGroup(new DatasetGroup("Meldungen"));
		if (allMessageSeries != null) {
			for (String seriesName : allMessageSeries) {
				TimePeriodValues series = new TimePeriodValues(seriesName);
				for (StackTimeData stackTimeData : dataSeries.getMessageStackTimeData(seriesName)) {
					// Bar height is the StackTimeData value. Each StackTimeData serves directly as
					// the time period, which the tooltip generator later casts back.
					series.add(stackTimeData, stackTimeData.getValue());
				}
				dataset.addSeries(series);
			}
		}

		return dataset;
	}

	private XYPlot getMainPlot(StackTimeDataSeries dataSeries) {
		XYBarRenderer renderer = new XYBarRenderer();
		// render without shadows
		renderer.setShadowVisible(false);
		renderer.setBarPainter(new StandardXYBarPainter());

		XYDataset data = createDataset(dataSeries);
		// create range axis
		ValueAxis axis = new NumberAxis(ResourcePool.getInstance().getString(77672));
		// The fixed range 0..1 matches the constant height of 1 used in createDataset, so every
		// bar fills the plot height.
		axis.setRange(0, 1);
		axis.setTickLabelsVisible(false);
		axis.setTickMarksVisible(false);
		axis.setLabelAngle(Math.PI / 2.0);
		
		mainPlot = new XYPlot(data, null, axis, renderer);

		setRenderer(mainPlot, dataSeries);

		return mainPlot;
	}

	private XYDataset createDataset(StackTimeDataSeries data) {
		Set<String> allSeries = data.getAllSeries();

		TimePeriodValuesCollection dataset = new TimePeriodValuesCollection();
		dataset.setGroup(new DatasetGroup("St\u00f6rungen"));
		if (allSeries != null) {
			for (String seriesName : allSeries) {
				TimePeriodValues series = new TimePeriodValues(seriesName);
				for (StackTimeData stackTimeData : data.getStackTimeData(seriesName)) {
					// Every period gets the height 1, so this plot shows only when each series is
					// present, not an amount.
					series.add(stackTimeData, 1D);
				}
				dataset.addSeries(series);
			}
		}

		return dataset;
	}

	private void setRenderer(XYPlot plot, StackTimeDataSeries dataSeries) {
		XYBarRenderer renderer = (XYBarRenderer) plot.getRenderer();
		for (int i = 0; i < plot.getDataset().getSeriesCount(); i++) {
			Color col = dataSeries.getColorForSeries(plot.getDataset().getSeriesKey(i).toString());
			renderer.setSeriesPaint(i, col);
			MyToolTipGenerator gen = new MyToolTipGenerator();
			renderer.setSeriesToolTipGenerator(i, gen);
		}
	}

	public class MyToolTipGenerator implements XYToolTipGenerator {
		/**
		 * Casts the dataset to TimePeriodValuesCollection and the period to StackTimeData, which
		 * both datasets built in this class satisfy.
		 */
		public String generateToolTip(XYDataset xyDataset, int seriesIndex, int itemIndex) {
			StackTimeData result = null;
			TimePeriodValuesCollection collection = (TimePeriodValuesCollection) xyDataset;
			TimePeriodValues values = collection.getSeries(seriesIndex);
			TimePeriodValue timePeriodValue = values.getDataItem(itemIndex);
			result = (StackTimeData) timePeriodValue.getPeriod();
			return result.toString();
		}
	}

	public MDECollectionMessagePanel getMDECollectionMessagePanel() {
		return mainPanel;
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		// Only the "addMessage" command is handled; other commands are ignored.
		if (e.getActionCommand().equals("addMessage")) {
			createMessage();
		}

	}

	private void createMessage() {
		// The dialog is given the owning panel.
		MDECreateEditMessageDialog dialog = new MDECreateEditMessageDialog(mainPanel);
		dialog.setVisible(true);

	}
}
