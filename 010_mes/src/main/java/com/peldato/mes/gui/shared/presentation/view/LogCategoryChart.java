/*
 * Builds a category chart with one dataset drawn as bars at plot index 0 and each further dataset
 * drawn as a line at index 1 upward, all sharing a logarithmic range axis. createChart adds one
 * checkbox item per line dataset to the shared menu and records the dataset's first row key
 * against its plot index in map. actionPerformed uses that map to flip the matching renderer's
 * visibility. getChartPanel wraps the chart in a panel whose popup shows that menu first and moves
 * the stock chart entries into a submenu. The static demo methods and main feed sample data into a
 * dialog.
 */
package com.peldato.mes.gui.shared.presentation.view;

import com.peldato.mes.core.serialunit.domain.MeasuredValue;
import com.peldato.resource.ResourcePool;
import com.peldato.util.date.TimeSliceDuration;

import java.awt.Color;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.ResourceBundle;

import javax.swing.JCheckBoxMenuItem;
import javax.swing.JDialog;
import javax.swing.JMenu;
import javax.swing.JPopupMenu;
import javax.swing.UIManager;

import org.jfree.chart.ChartPanel;
import org.jfree.chart.JFreeChart;
import org.jfree.chart.axis.CategoryAxis;
import org.jfree.chart.axis.CategoryLabelPositions;
import org.jfree.chart.axis.LogarithmicAxis;
import org.jfree.chart.labels.CategoryToolTipGenerator;
import org.jfree.chart.plot.CategoryPlot;
import org.jfree.chart.plot.DatasetRenderingOrder;
import org.jfree.chart.renderer.category.BarRenderer;
import org.jfree.chart.renderer.category.LineAndShapeRenderer;
import org.jfree.data.category.CategoryDataset;
import org.jfree.data.category.DefaultCategoryDataset;

public class LogCategoryChart implements ActionListener {
	private static final long serialVersionUID = -520408176193984700L;
	private JFreeChart chart;
	private DefaultCategoryDataset categoryDataset;
	private List<DefaultCategoryDataset> categoryDatasetList;
	private CategoryPlot plot;
	/**
	 * Maps each line dataset's first row key to its plot index; a duplicate key overwrites the
	 * earlier entry, so both menu items with that text toggle only the later dataset.
	 */
	private HashMap<String, Integer> map = new HashMap<String, Integer>();
	/**
	 * Filled once by createChart and added to every popup built in getChartPanel.
	 */
	private JMenu menu = new JMenu(ResourcePool.getInstance().getString(78495));
	
	public LogCategoryChart(DefaultCategoryDataset aCategoryDataset, List<DefaultCategoryDataset> aCategoryDatasetList) {
		this.categoryDataset = aCategoryDataset;
		this.categoryDatasetList = aCategoryDatasetList;
		// If either argument is null, no chart is built and chart stays null for getChartPanel.
		if (this.categoryDataset != null && this.categoryDatasetList != null)
			this.chart = createChart(this.categoryDataset, this.categoryDatasetList);
	}
	
	/**
	 * Only replaces the stored datasets; chart, plot, map and menu are not rebuilt, because
	 * createChart is not called here.
	 */
	public void setChartData(DefaultCategoryDataset aCategoryDataset, List<DefaultCategoryDataset> aCategoryDatasetList) {
		this.categoryDataset = aCategoryDataset;
		this.categoryDatasetList = aCategoryDatasetList;
	}
	
	/**
	 * Every list entry must have at least one row, since row 0's key names its menu item. With
	 * three line datasets the plot gets indexes 0 (bars), then 1, 2 and 3 (lines), and map holds
	 * key to 1, 2 and 3.
	 */
	private JFreeChart createChart(DefaultCategoryDataset aDefaultCategoryDataset, List<DefaultCategoryDataset> aDefaultCategoryDatasetList) {		
		this.plot = new CategoryPlot();
		this.plot.setDataset(0, aDefaultCategoryDataset);
		this.plot.setRenderer(0, new BarRenderer());
		this.plot.getRenderer(0).setBaseToolTipGenerator(new MyToolTipGenerator());
		int cnt = 1;
		for (DefaultCategoryDataset collection : aDefaultCategoryDatasetList) {
			String key = collection.getRowKey(0).toString();
			this.map.put(key, cnt);
			JCheckBoxMenuItem cbmi = new JCheckBoxMenuItem(key);
			cbmi.addActionListener(this);
			cbmi.setSelected(true);
			this.menu.add(cbmi);
	        this.plot.setDataset(cnt, collection);
	        this.plot.setRenderer(cnt, new LineAndShapeRenderer());
	        this.plot.getRenderer(cnt).setBaseToolTipGenerator(new MyToolTipGenerator());
	        cnt++;
	        // After the increment, cnt <= size holds for every entry but the last, so separators
	        // fall only between items. For three datasets cnt becomes 2, 3 and 4, giving two
	        // separators.
	        if (cnt <= aDefaultCategoryDatasetList.size())
	        	this.menu.addSeparator();
		}
        // CategoryAxis
        CategoryAxis xAxis = new CategoryAxis(ResourcePool.getInstance().getString(72254));
        xAxis.setCategoryLabelPositions(CategoryLabelPositions.UP_45);
        // ValueAxis
        LogarithmicAxis yAxis = new LogarithmicAxis(ResourcePool.getInstance().getString(77699));
        // Lets the log axis accept zero and negative values instead of limiting the range to
        // positive data.
        yAxis.setAllowNegativesFlag(true);        
        yAxis.setAutoRange(true);                
        yAxis.setAutoRangeIncludesZero(true);        
        this.plot.setDomainAxis(xAxis);
        this.plot.setRangeAxis(yAxis);
        // Datasets are drawn in index order, so the bars at index 0 are painted first and the
        // lines lie on top of them.
        this.plot.setDatasetRenderingOrder(DatasetRenderingOrder.FORWARD);       
        this.chart = new JFreeChart(this.plot);
        this.chart.setBackgroundPaint(Color.WHITE);
        return this.chart;
    }

	/**
	 * Each call makes a new panel around the same chart and the same shared menu.
	 */
	public ChartPanel getChartPanel() {
		ChartPanel panel = new ChartPanel(this.chart) {
			private static final long serialVersionUID = 3137445356872398648L;
			@Override
			protected JPopupMenu createPopupMenu(boolean properties, boolean copy, boolean save, boolean print, boolean zoom) {
				// Set before super.createPopupMenu, which reads its stock menu labels from this
				// bundle.
				localizationResources = ResourceBundle.getBundle("org.jfree.chart.LocalizationBundle");
				final JPopupMenu temp = super.createPopupMenu(properties, copy, save, print, zoom);				
				final JPopupMenu nPopUp = new JPopupMenu();
				nPopUp.add(menu);
				nPopUp.addSeparator();
				final JMenu aMenu = new JMenu(ResourcePool.getInstance().getString(77801));
				// Adding a Swing component to aMenu removes it from temp, so the count drops by
				// one each pass; the loop moves every stock entry in order until temp is empty.
				while (temp.getComponentCount() > 0)
					aMenu.add(temp.getComponent(0));
				nPopUp.add(aMenu);
				return nPopUp;
			}
		};
		return panel;
	}
	
	/**
	 * Demo entry point; if the system look and feel cannot be set, the exception is ignored and
	 * the default one stays.
	 */
	public static void main(String[] args) {
        try {
            UIManager.setLookAndFeel(UIManager.getSystemLookAndFeelClassName());
        } 
        catch (Exception exc) {
           ;
        }

		// Only prints to the console; its result does not feed the chart.
		testDateAdder();
		LogCategoryChart test = new LogCategoryChart(getDemoCategory(), getDemoCategoryList());		
		JDialog dialog = new JDialog();
		dialog.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
		dialog.setTitle("MES-6.10-(JFree 1.0.3)");
		dialog.add(test.getChartPanel());
		dialog.pack();
		dialog.repaint();
		dialog.setVisible(true);
	}
	
	/**
	 * Returns six values: three booked at the same instant, then three more at one shared instant
	 * a day later.
	 */
	private static List<MeasuredValue> getDemoMeasuredValues() {
		List<MeasuredValue> result = new ArrayList<MeasuredValue>();
		Calendar cal = GregorianCalendar.getInstance();
		cal.set(Calendar.MILLISECOND, 0);
		MeasuredValue mv;
		
		mv = new MeasuredValue();
		mv.setBooked(cal.getTime());
		mv.setValue(123d);
		result.add(mv);
		
		mv = new MeasuredValue();
		mv.setBooked(cal.getTime());
		mv.setValue(124d);
		result.add(mv);
		
		mv = new MeasuredValue();
		mv.setBooked(cal.getTime());
		mv.setValue(125d);
		result.add(mv);
		
		cal.add(Calendar.DAY_OF_YEAR, 1);
		
		mv = new MeasuredValue();
		mv.setBooked(cal.getTime());
		mv.setValue(125d);
		result.add(mv);
		
		mv = new MeasuredValue();
		mv.setBooked(cal.getTime());
		mv.setValue(125d);
		result.add(mv);
		
		mv = new MeasuredValue();
		mv.setBooked(cal.getTime());
		mv.setValue(125d);
		result.add(mv);
		
		
		return result;
	}
	
	// Shifts values booked at the same time by a few milliseconds so each one gets a distinct timestamp
	private static void testDateAdder() {
		List<MeasuredValue> result = new ArrayList<MeasuredValue>();
		// Counts, per original booked time, how many values after the first have shared it.
		Map<Date, Integer> dateMap = new HashMap<Date, Integer>();
		
		for (MeasuredValue value : getDemoMeasuredValues()) {
			if (!dateMap.containsKey(value.getBooked())) {
				dateMap.put(value.getBooked(), 0);
				result.add(value);
			}
			else {
				// Each repeat raises the count and is shifted by that many milliseconds. For three
				// values at time T the results are T, T+1 ms and T+2 ms; the day-later group
				// follows the same pattern.
				dateMap.put(value.getBooked(), dateMap.get(value.getBooked()) + 1);
				Calendar cal = GregorianCalendar.getInstance();
				cal.setTime(value.getBooked());
				cal.add(Calendar.MILLISECOND, dateMap.get(value.getBooked()));
				value.setBooked(cal.getTime());
				result.add(value);
			}
		}
		
		int cnt = 0;
		for (MeasuredValue value : result) {
			// Prints the running index and the shifted time in epoch milliseconds.
			System.out.println(cnt++ + " - " + value.getBooked().getTime());
		}
	}
	
	// Muster DefaultCategoryDataset
	public static DefaultCategoryDataset getDemoCategory() {		
		// A single "Amount" series over eight columns, used as the bar dataset.
		final DefaultCategoryDataset dataset1 = new DefaultCategoryDataset();
		dataset1.addValue(1 , "Amount", "KW 1");
		dataset1.addValue(4 , "Amount", "KW 2");
		dataset1.addValue(3 , "Amount", "KW 3");
		dataset1.addValue(5 , "Amount", "KW 4");
		dataset1.addValue(5 , "Amount", "KW 5");
		dataset1.addValue(7 , "Amount", "KW 6");
		dataset1.addValue(7 , "Amount", "KW 7");
		dataset1.addValue(8 , "Amount", "KW 8");
		return dataset1;
	}
	
	// Muster DefaultCategoryDataset
	public static List<DefaultCategoryDataset> getDemoCategoryList() {
		// Three single-row datasets whose row keys ("ppm", "fpy", "yield") become the menu items
		// and map keys. They share the bar dataset's column keys so that they line up on one axis.
		List<DefaultCategoryDataset> aDefList = new ArrayList<DefaultCategoryDataset>();		
		final DefaultCategoryDataset dataset1 = new DefaultCategoryDataset();		
		dataset1.addValue(10 , "ppm", "KW 1");
		dataset1.addValue(40 , "ppm", "KW 2");
		dataset1.addValue(30 , "ppm", "KW 3");
		dataset1.addValue(50 , "ppm", "KW 4");
		dataset1.addValue(50 , "ppm", "KW 5");
		dataset1.addValue(70 , "ppm", "KW 6");
		dataset1.addValue(70 , "ppm", "KW 7");
		dataset1.addValue(80 , "ppm", "KW 8");		
		final DefaultCategoryDataset dataset2 = new DefaultCategoryDataset();		
		dataset2.addValue(110 ,  "fpy", "KW 1");
		dataset2.addValue(410 ,  "fpy", "KW 2");
		dataset2.addValue(310 ,  "fpy", "KW 3");
		dataset2.addValue(510 ,  "fpy", "KW 4");
		dataset2.addValue(510 ,  "fpy", "KW 5");
		dataset2.addValue(710 ,  "fpy", "KW 6");
		dataset2.addValue(710 ,  "fpy", "KW 7");
		dataset2.addValue(810 ,  "fpy", "KW 8");		
		final DefaultCategoryDataset dataset3 = new DefaultCategoryDataset();		
		dataset3.addValue(1 ,  "yield", "KW 1");
		dataset3.addValue(2 ,  "yield", "KW 2");
		dataset3.addValue(3 , "yield", "KW 3");
		dataset3.addValue(4 ,  "yield", "KW 4");
		dataset3.addValue(5 ,  "yield", "KW 5");
		dataset3.addValue(6 , "yield", "KW 6");
		dataset3.addValue(7 ,  "yield", "KW 7");
		dataset3.addValue(8 , "yield", "KW 8");		
		aDefList.add(dataset1);
		aDefList.add(dataset2);
		aDefList.add(dataset3);
		return aDefList;
	}
	
	/**
	 * Formats aDate for the given slice. SHIFT gives date and time, DAY gives the date only, WEEK
	 * a label with week number and week year, MONTH the long month name in the default locale with
	 * the calendar year. Any other value gives an empty string. A null slice fails in the switch.
	 */
	public static String getTimeSliceString(TimeSliceDuration aTime_slice, Date aDate) {
		Calendar cal = Calendar.getInstance();
		SimpleDateFormat sdfShift = new SimpleDateFormat("dd.MM.yyyy HH:mm:ss");
		SimpleDateFormat sdfDay   = new SimpleDateFormat("dd.MM.yyyy");
		cal.setTime(aDate);
		switch(aTime_slice) {
			case SHIFT : {
				return sdfShift.format(cal.getTime());
			}
			case DAY : {			
				return sdfDay.format(cal.getTime());
			}
			case WEEK : {
				// Week number and its week-based year come from the default-locale calendar.
				return ResourcePool.getInstance().getString(61870) + " " + cal.get(Calendar.WEEK_OF_YEAR) + " / " + cal.getWeekYear();
			}
			case MONTH : {
				// Uses the calendar year, not the week year. A late-December date whose week
				// belongs to the next year therefore shows the next year under WEEK but the
				// current year under MONTH.
				return cal.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.getDefault()) + " / " + cal.get(Calendar.YEAR);				
			}
			default : {
				return "";
			}
				
		}		
	}
	

	/**
	 * Used for both bars and lines, for example "ppm - 40 - KW 2" for row "ppm", column "KW 2".
	 */
	private class MyToolTipGenerator implements CategoryToolTipGenerator {
		public String generateToolTip(CategoryDataset dataset, int series, int item) {
			Comparable<String> xlabel = dataset.getColumnKey(item);
			Comparable<String> rowKey = dataset.getRowKey(series);
			Number value = dataset.getValue(series, item);
			return rowKey + " - " + value + " - " + xlabel;
		}
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		// Menu items are matched by their text through map; text not found there is ignored.
		if (e.getSource() instanceof JCheckBoxMenuItem) {																	
			JCheckBoxMenuItem cbmi = (JCheckBoxMenuItem) e.getSource();
			String text = cbmi.getText();
			Integer pos = null;
			if ((pos = this.map.get(text.toString())) != null) {
				// Flips rather than reading the checkbox. Series 0's current visibility is
				// inverted and set as the base flag for all series of that renderer. A visible
				// "fpy" line at index 2 becomes hidden, and the next click shows it again.
				this.plot.getRenderer(pos.intValue()).setBaseSeriesVisible(!this.plot.getRenderer(pos.intValue()).isSeriesVisible(0));					
			}
		}
	}
}
