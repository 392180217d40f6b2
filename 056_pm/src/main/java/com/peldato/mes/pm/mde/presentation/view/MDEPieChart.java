package com.peldato.mes.pm.mde.presentation.view;

import com.peldato.mes.pm.mde.presentation.model.StackTimeData;
import com.peldato.mes.pm.mde.presentation.model.StackTimeDataSeries;

import java.awt.Color;
import java.awt.Dimension;
import java.util.Date;
import java.util.HashMap;

import org.jfree.chart.ChartFactory;
import org.jfree.chart.ChartPanel;
import org.jfree.chart.JFreeChart;
import org.jfree.chart.axis.DateAxis;
import org.jfree.chart.labels.StandardPieSectionLabelGenerator;
import org.jfree.chart.labels.StandardPieToolTipGenerator;
import org.jfree.chart.plot.CombinedDomainXYPlot;
import org.jfree.chart.plot.PiePlot3D;
import org.jfree.chart.plot.XYPlot;
import org.jfree.data.general.DefaultPieDataset;

/**
 * 3D pie chart which sums up the durations of the Stoerungen series within the visible date range of the collection chart.
 */
public class MDEPieChart {

	private MDECollectionChartPanel mainPanel;
	private JFreeChart pieChart;
	private MyPieDataset pieData;
	private HashMap<String, Long> amountMap;
	
	public MDEPieChart(MDECollectionChartPanel aMainPanel) {
		mainPanel = aMainPanel;
		this.pieData = new MyPieDataset();
		// The collection chart panel is notified whenever the pie dataset changes.
		pieData.addChangeListener(mainPanel);
	}
	
	/**
	 * Creates and sets the pie data derived from the subpanel for Stoerungen.
	 * Scans all Stoerungen and generates a value for every occuring category
	 */
	public void setPieData() {
		// A fresh map is made on every call, so getAmountMap returns null until the first call.
		amountMap = new HashMap<String, Long>();
		JFreeChart chart = mainPanel.getStackTimeChart().getChart();
		
		// The cast requires the stack time chart to use a CombinedDomainXYPlot.
		CombinedDomainXYPlot xyplot = (CombinedDomainXYPlot) chart.getXYPlot();
		
		for (Object obj : xyplot.getSubplots()) {
			if (obj instanceof XYPlot) {
				XYPlot plot = (XYPlot) obj; 
				// Only the subplot whose dataset group has this ID is counted; the ID has to match
				// exactly.
				if (plot.getDataset().getGroup().getID().equals("Störungen")) {
					DateAxis d = (DateAxis)plot.getDomainAxis();
					Date min = d.getMinimumDate();
					Date max = d.getMaximumDate();
					// The data is cleared inside the match, so if no subplot matches, the earlier
					// pie data stays as it was.
					pieData.clear();
					pieData.clearColorMap();
					StackTimeDataSeries data = mainPanel.getStackTimeChart().getStackTimeDataSeries();
					if (data.getAllSeries()!= null) {
						for (String string : data.getAllSeries()) {
							for(StackTimeData stackTimeData : data.getStackTimeData(string)) {
								// FILLER entries and inactive entries never count. A null level
								// counts as a real entry.
								if (stackTimeData.isActive() && (stackTimeData.getLevel() == null || !stackTimeData.getLevel().equals(StackTimeData.LEVEL.FILLER))) {
									long timeAmount = 0;
									// only the part inside the visible range [min, max] is counted
									if (stackTimeData.getStart().getTime() >= min.getTime() && stackTimeData.getEnd().getTime() <= max.getTime()) {
										timeAmount += stackTimeData.getEnd().getTime() - stackTimeData.getStart().getTime();
									} else if (stackTimeData.getStart().before(min) && stackTimeData.getEnd().after(max)){
										timeAmount += max.getTime() - min.getTime();
									} else if (stackTimeData.getStart().before(min) && stackTimeData.getEnd().after(min)) {
										timeAmount += stackTimeData.getEnd().getTime() - min.getTime();
									} else if (stackTimeData.getEnd().after(max) && stackTimeData.getStart().before(max)) {
										timeAmount += max.getTime() - stackTimeData.getStart().getTime();
									}
									// Entries that lie fully outside the range add 0 and create no
									// pie section.
									if (timeAmount > 0) {
										pieData.addColor(string, data.getColorForSeries(string));
										// The first entry of a series creates its section and
										// stores that entry; later entries only add to the running
										// total.
										if (pieData.getKeys().contains(string)) {
											long amount = pieData.getValue(string).longValue();
											pieData.setValue(string, amount + timeAmount);
											amountMap.put(string, amount + timeAmount);
										};
										if (!pieData.getKeys().contains(string)) {
											pieData.addStackTimeData(string, stackTimeData);
											pieData.setValue(string, timeAmount);
											amountMap.put(string, timeAmount);
										}
									}
								}
							}
						}
					}
				}
			}
		}
	}
	
	public HashMap<String, Long> getAmountMap() {
		return this.amountMap;
	}
	
	public ChartPanel getPanel() {
		// Each call builds a new chart and panel over the shared dataset; the section labels are
		// turned off and the names appear in the legend.
		pieChart = ChartFactory.createPieChart3D("", pieData, true, false, false);
		PiePlot3D plot = (PiePlot3D) pieChart.getPlot();
		setRenderer(plot);
		plot.setToolTipGenerator(new StandardPieToolTipGenerator("{0} - ({2})"));
		plot.setLegendLabelGenerator(new StandardPieSectionLabelGenerator("{0} - ({2})"));
		plot.setLabelGenerator(null);
		plot.setBackgroundPaint(Color.WHITE);
		ChartPanel panel = new ChartPanel(pieChart); 
		
		panel.setDisplayToolTips(true);
		panel.setDomainZoomable(false);
		panel.setRangeZoomable(false);
		panel.setMinimumSize(new Dimension(300,200));
		panel.setPreferredSize(new Dimension(300,200));

		return panel;
	}
	
	/**
	 * Sets the color of the pie chart sections
	 * @param plot the 3D pie plot with the pie data set
	 */
	private void setRenderer(PiePlot3D plot) {
		if (mainPanel.getStackTimeChart().getStackTimeDataSeries().getAllSeries() != null) {
			for (String string : mainPanel.getStackTimeChart().getStackTimeDataSeries().getAllSeries()) {
				// Only series that currently have a section get a colour.
				if (plot.getDataset().getKeys().contains(string)) {
					Color col = mainPanel.getStackTimeChart().getStackTimeDataSeries().getColorForSeries(string);
					plot.setSectionPaint(string, col);
				}
			}
		}
	}
	
	/** 
	 * <b>Class which represent the Pie Data </b>
	 * <br> The Pie Data object is used for a Pie Chart to display the results.
	 * <br> As an addition the class implements a HashMap for colours and the Stacktime Data.
	 */
	public class MyPieDataset extends DefaultPieDataset{

		private static final long serialVersionUID = -2845399734675237383L;
		
		private HashMap<String, Color> colorMap;
		private HashMap<String, StackTimeData> dataMap;
		
		/**
		 * Adds the color to the colorMap
		 * @param key the key which represents the stacktimedataseries
		 * @param color the color which is derived from the collectionchart
		 */
		public void addColor(String key, Color color) {
			if (colorMap == null) {colorMap = new HashMap<String, Color>();}
			colorMap.put(key, color);
		}
		
		/**
		 * Removes all colors from the map if the colorMap exists
		 */
		public void clearColorMap() {
			if (colorMap != null) {colorMap.clear();}
		}
		
		/**
		 * Adds the StackTimeData to the dataMap
		 * @param string the string to be used as a key for the map
		 * @param stackTimeData the stacktimedata to be added to the map
		 */
		public void addStackTimeData(String string, StackTimeData stackTimeData) {
			if (dataMap == null) {dataMap = new HashMap<String, StackTimeData>();};
			dataMap.put(string, stackTimeData);
		}
		
		/**
		 * Gets the stack time data for the key if present
		 * @param key the key to be checked
		 * @return the stackTimeData if present, otherwise null
		 */
		public StackTimeData getStackTimeDataForKey(String key) {
			if (dataMap != null && dataMap.containsKey(key)) {
				return dataMap.get(key);
			}
			return null;
		}
		
		/**
		 * Gets the color for the corresponding key
		 * @param key the key to be checked
		 * @return the color to the key if existent, otherwise null
		 */
		public Color getColorForKey(String key) {
			if (colorMap != null && colorMap.containsKey(key)) {
				return colorMap.get(key);
			}
			return null;
		}
	}
	
}
