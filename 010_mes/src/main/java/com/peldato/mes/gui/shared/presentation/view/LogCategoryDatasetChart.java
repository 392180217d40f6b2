/*
 * Builds a bar chart from one dataset with ChartFactory, switches it to a logarithmic range axis,
 * and overlays each dataset in the list as a line at plot index 1 upward. init records each line
 * dataset's first row key against its index in map and adds a checkbox item to menu.
 * actionPerformed uses that map to flip the matching renderer's visibility. getChartPanel places
 * this menu at the top of the popup and moves the stock chart entries into a submenu.
 */
package com.peldato.mes.gui.shared.presentation.view;

import com.peldato.resource.ResourcePool;

import java.awt.Color;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;

import javax.swing.JCheckBoxMenuItem;
import javax.swing.JMenu;
import javax.swing.JPopupMenu;

import org.jfree.chart.ChartFactory;
import org.jfree.chart.ChartPanel;
import org.jfree.chart.JFreeChart;
import org.jfree.chart.axis.CategoryAxis;
import org.jfree.chart.axis.CategoryLabelPositions;
import org.jfree.chart.axis.LogarithmicAxis;
import org.jfree.chart.labels.CategoryToolTipGenerator;
import org.jfree.chart.plot.CategoryPlot;
import org.jfree.chart.plot.DatasetRenderingOrder;
import org.jfree.chart.plot.PlotOrientation;
import org.jfree.chart.renderer.category.LineAndShapeRenderer;
import org.jfree.data.category.CategoryDataset;

public class LogCategoryDatasetChart implements ActionListener {
	
	private JFreeChart chart;
	private CategoryPlot plot;
	
	private Map<String, Integer> map;
	private JMenu menu;

	public LogCategoryDatasetChart(CategoryDataset amountDataset, List<CategoryDataset> listOfDatasets) {
		super();
		init(amountDataset, listOfDatasets);
	}
	/**
	 * Initializes the chart with amount dataset and list of another datasets
	 * @param amountDataset - amount dataset
	 * @param listOfDatasets - additional datasets drawn as lines
	 */
	private void init(
			CategoryDataset amountDataset,
			List<CategoryDataset> listOfDatasets) {
		map = new HashMap<String, Integer>();
		// Created fresh on each init call, so the map and menu reflect only the datasets passed
		// in.
		menu = new JMenu(ResourcePool.getInstance().getString(61474));
		//build a chart		
		chart = ChartFactory.createBarChart("","",
				"",
				amountDataset,
				PlotOrientation.VERTICAL,
				true, true, false);
		
		// The createBarChart flags turn on the legend and tooltips and turn off URLs; the amount
		// dataset sits at plot index 0 with the factory's bar renderer.
		chart.setBackgroundPaint(Color.WHITE);
		plot = chart.getCategoryPlot();
		plot.setBackgroundPaint(Color.WHITE);
		plot.setRangeGridlinePaint(Color.LIGHT_GRAY);
				
		//fix a category axis
		CategoryAxis abscissa = plot.getDomainAxis();
		// Leaves 2% of the axis length as a gap before the first and after the last category.
		abscissa.setLowerMargin(0.02);
		abscissa.setUpperMargin(0.02);
		abscissa.setCategoryLabelPositions(CategoryLabelPositions.UP_45);
		
		// Replaces the factory's linear range axis. Negatives are allowed so that zero or negative
		// values do not restrict the range to positive data.
		LogarithmicAxis ordinate = new LogarithmicAxis("");
		ordinate.setAllowNegativesFlag(true);        
	    ordinate.setAutoRange(true);                
	    ordinate.setAutoRangeIncludesZero(true);   
		plot.setRangeAxis(ordinate);
		
		//list of additional dataset
		int cnt = 1;
		// Every dataset needs at least one row, since row 0's key names its menu item and map
		// entry; a duplicate key overwrites the earlier index.
		for(CategoryDataset dataset : listOfDatasets){
			String key = dataset.getRowKey(0).toString();
			this.map.put(key, cnt);
			JCheckBoxMenuItem cbmi = new JCheckBoxMenuItem(key);
			cbmi.addActionListener(this);
			cbmi.setSelected(true);
			this.menu.add(cbmi);
			plot.setDataset(cnt, dataset);
	        plot.setRenderer(cnt, new LineAndShapeRenderer());
	        // Only the line renderers get this generator; the bars keep the factory's tooltips.
	        plot.getRenderer(cnt).setToolTipGenerator(new MyToolTipGenerator());
	        cnt++;
	        // Separators go only between items; with three datasets two are added.
	        if (cnt <= listOfDatasets.size())
	        	this.menu.addSeparator();
		}
		
		// Draws in index order, so the lines appear over the bars.
		plot.setDatasetRenderingOrder(DatasetRenderingOrder.FORWARD);
		
		// One font for the legend and both axes. If it is not installed, AWT substitutes a default
		// font.
		Font font = new Font("Arial Unicode MS", Font.PLAIN, 12);
		
		// getLegend is non-null here because the legend flag was true.
		chart.getLegend().setItemFont(font);
		plot.getDomainAxis().setLabelFont(font);
		plot.getDomainAxis().setTickLabelFont(font);
		plot.getRangeAxis().setLabelFont(font);
		plot.getRangeAxis().setTickLabelFont(font);
	}
	
	
	public ChartPanel getChartPanel(){
		
		ChartPanel panel = new ChartPanel(chart){
			private static final long serialVersionUID = -5345036096072097394L;
			@Override
			protected JPopupMenu createPopupMenu(boolean properties,
					boolean copy, boolean save, boolean print, boolean zoom) {
				
				// Set before super.createPopupMenu, which reads its stock labels from this bundle.
				localizationResources = ResourceBundle.getBundle("org.jfree.chart.LocalizationBundle");
				final JPopupMenu temp = super.createPopupMenu(properties, copy, save, print, zoom);				
				final JPopupMenu nPopUp = new JPopupMenu();
				nPopUp.add(menu);
				nPopUp.addSeparator();
				final JMenu chartPropsMenu = new JMenu(ResourcePool.getInstance().getString(77801));
				// Each add removes the entry from temp, so the loop moves all entries and stops
				// when temp is empty.
				while (temp.getComponentCount() > 0)
					chartPropsMenu.add(temp.getComponent(0));
				nPopUp.add(chartPropsMenu);
				return nPopUp;
				
			}
		};
		return panel;
	}
	
	@Override
	public void actionPerformed(ActionEvent e) {
		if (e.getSource() instanceof JCheckBoxMenuItem) {																	
			JCheckBoxMenuItem cbmi = (JCheckBoxMenuItem) e.getSource();
			String text = cbmi.getText();
			Integer pos = null;
			if ((pos = this.map.get(text.toString())) != null) {
				// Inverts series 0's visibility and applies it to every series of that renderer,
				// so repeated clicks alternate hidden and shown.
				this.plot.getRenderer(pos.intValue()).setSeriesVisible(!this.plot.getRenderer(pos.intValue()).isSeriesVisible(0));				
			}
		}
	}
	
	/**
	 * Produces text such as "(ppm, KW 2) = 40".
	 */
	private class MyToolTipGenerator implements CategoryToolTipGenerator {

		public String generateToolTip(CategoryDataset dataset, int series,
				int item) {
			return"(" + dataset.getRowKey(series) + ", "
            + dataset.getColumnKey(item) + ") = "
            + dataset.getValue(series, item);
		}
	}
}
