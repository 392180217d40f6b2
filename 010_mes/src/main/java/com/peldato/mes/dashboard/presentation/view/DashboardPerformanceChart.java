/*
 * Shows notification occurrences as a stacked bar chart where each column is one hour and each bar
 * segment is a share of that hour in percent, inside a scroll pane with a hand-built legend row
 * below it. loadChart clears the old chart and calls createChart. createChart calls
 * createDurationDataset, which fills the shared dataset and noteItemMap and then calls
 * checkOccurencesPercent to add filler and unselected-time segments. createChart then configures
 * the plot and calls setLegendItems, which builds the legend from noteItemMap. The fields dcds,
 * noteItemMap, categoryPlot and categoryAxis are reused across loads, so the legend step needs
 * both the map and the plot to be set first.
 */
package com.peldato.mes.dashboard.presentation.view;

import com.peldato.gui.GuiLabel;
import com.peldato.gui.layout.GuiBorderPanel;
import com.peldato.gui.layout.GuiGridBagLayout;
import com.peldato.gui.layout.GuiGridBagPanel;
import com.peldato.mes.core.domain.entity.BdeMdeNotificationClassDO;
import com.peldato.mes.dashboard.presentation.control.DashboardClientController;
import com.peldato.mes.dashboard.presentation.control.DashboardPerformanceStackObject;
import com.peldato.mes.dashboard.presentation.model.DashboardPerformaceChartRenderer;
import com.peldato.mes.dashboard.presentation.model.DashboardPerformanceCategoryAxis;
import com.peldato.mes.pm.domain.STATION_CONDITION_GROUPING;
import com.peldato.mes.pm.mde.domain.MdeNotificationOccurence;
import com.peldato.resource.ResourcePool;
import com.peldato.util.logging.LogHandler;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Shape;
import java.awt.geom.Rectangle2D;
import java.text.AttributedString;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.Set;
import java.util.TreeSet;

import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;

import org.jfree.chart.ChartFactory;
import org.jfree.chart.ChartPanel;
import org.jfree.chart.JFreeChart;
import org.jfree.chart.LegendItem;
import org.jfree.chart.LegendItemCollection;
import org.jfree.chart.axis.CategoryLabelPositions;
import org.jfree.chart.labels.CategoryToolTipGenerator;
import org.jfree.chart.plot.CategoryPlot;
import org.jfree.chart.plot.PlotOrientation;
import org.jfree.data.category.CategoryDataset;
import org.jfree.data.category.DefaultCategoryDataset;

/**
 * This class represent the performance chart on the dashboard
 */
public class DashboardPerformanceChart extends GuiGridBagPanel {
	
	private static final long serialVersionUID = 6354018683739134381L;
	private GuiGridBagPanel valuePanel;
	private GuiGridBagPanel legendPanel;
	private JScrollPane scrollPane;
	/**
	 * The chart panel's minimum and preferred size and its minimum and maximum draw width are all
	 * pinned to this value, so JFreeChart always lays the chart out 600 pixels wide.
	 */
	private int chartWidth = 600; /* minimum value for horizontal scroll bar*/
	private int chartHeight = 300; /* minimum value for vertical scroll bar*/
	
	private DefaultCategoryDataset dcds;
	private CategoryPlot categoryPlot;
	private JFreeChart chart;
	private DashboardPerformanceCategoryAxis categoryAxis;
	
	/**
	 * Keyed by the display name from getStackObject, so occurrences that share a name collapse to
	 * the object put last. Filled by createDurationDataset and read by setLegendItems for one
	 * legend entry per key.
	 */
	public Map<String, DashboardPerformanceStackObject> noteItemMap = new HashMap<String,DashboardPerformanceStackObject>();
	
	/** Row name for the part of an hour outside the selected period */
	private final String UNSELECTED_TIME = "unselectedTime";
	
	public DashboardPerformanceChart() {
		super(1);
		init();
	}
	
	private void init(){

		add(getScrollPane(),weight(1.0, 1.0));
		add(getLegendMainPanel(),weight(1.0, 0.0));		
	}
	
	/**
	 * Loads the provided data into the chart panel
	 * @param values list of notification occurrences
	 */
	public void loadChart (List<MdeNotificationOccurence> values, Date fromDate, Date toDate){	
		LogHandler.debug("DashboardPerformanceChart.loadChart()");
		// Both the map and the value panel are emptied before any rebuild, so a failed or null
		// load leaves an empty chart area rather than the previous chart.
		noteItemMap.clear();
	    clearData();	
		if (values != null) {
		    try {
		    	chart = createChart(values, fromDate, toDate);
		    	ChartPanel chartPanel = new ChartPanel(chart){
					private static final long serialVersionUID = -2925424925271527045L;
		
					/**
	        		 * Create a popup menu with items to display a chart, save it to disk, and set various option
		        	 * @param properties  include a menu item for the chart property editor.
		        	 * @param copy  include a menu item for copying to the clipboard.
		        	 * @param save  include a menu item for saving the chart.
		        	 * @param print  include a menu item for printing the chart.
		        	 * @return a popup menu.
		        	*/
					@Override
		        	protected JPopupMenu createPopupMenu(boolean properties, boolean copy, boolean save, boolean print){
		        		// Reloads JFreeChart's own localization bundle for the current default
		        		// locale on each popup, so the menu text follows locale changes made after
		        		// the panel was built.
		        		this.localizationResources = ResourceBundle.getBundle("org.jfree.chart.LocalizationBundle");
							
						return super.createPopupMenu(properties, copy, save, print);
			        }
				};
				chartPanel.setMinimumSize(new Dimension(chartWidth,chartHeight));
				chartPanel.setPreferredSize(new Dimension(chartWidth,chartHeight));
				chartPanel.setMaximumDrawWidth(chartWidth);
				chartPanel.setMinimumDrawWidth(chartWidth);
				// The same lazily created value panel is reinstalled as the viewport view on every
				// load. clearData empties it again first.
				this.getValuePanel().add(chartPanel,weight(1.0, 1.0));	
				scrollPane.setViewportView(getValuePanel());
				
		    } catch (Throwable th) {
		    	LogHandler.error("Error displaying performance chart!", th);
		    }
		}else{
			clearData();
		}
	}
	
	/**
	 * Creates the charts data set to aggregate the notification occurrences 
	 * @param values the Occurrence data.
	 * @return dataset to display in the chart.
	 */
	public DefaultCategoryDataset createDurationDataset(List<MdeNotificationOccurence> values, Date fromDate, Date toDate) {
		LogHandler.debug("DashboardPerformanceChart.createDurationDataset()");
		// The dataset is created once and cleared on each call, so any chart still holding it sees
		// the new contents.
		if(dcds==null)
		dcds  = new DefaultCategoryDataset();
		noteItemMap.clear();
		dcds.clear();
		try {
			
			List<MdeNotificationOccurence> occurences=values;
			
        	  // The dataset is filled only when the first occurrence is grouped by notification
        	  // and hour. For any other grouping, or an empty list, it stays empty and only the
        	  // axis tick count is updated.
        	  if(occurences!=null && occurences.size()>0 && 
        		 occurences.get(0).getGroupingType().equals(STATION_CONDITION_GROUPING.NOTIFICATION_AND_HOUR)){
        		  
        		 LogHandler.debug("Grouping by Hour");
        		 List<DashboardPerformanceStackObject> sortList = new ArrayList<DashboardPerformanceStackObject>();
	        	for (MdeNotificationOccurence occurence : occurences){
					// Converts milliseconds to minutes, then expresses them as a percentage of one
					// hour. For example, 900000 ms is 15 minutes, which is 25 percent.
					double y = ((double)occurence.getDuration()/60d)/1000d; 	
					double dayPercent = (y/60) * 100d;
					DashboardPerformanceStackObject ni= getStackObject(occurence, dayPercent);
					sortList.add(ni);
					// Filler items never get a legend entry here. setLegendItems adds a single
					// gray entry for them instead.
					if(!ni.getName().equals("tempFiller"))
						noteItemMap.put(ni.getName(), ni);			
				}
	        	// Buckets items by group date (the hour). The dates are then sorted ascending into
	        	// a LinkedHashMap, so columns enter the dataset in chronological order.
	        	Map<Date, List<DashboardPerformanceStackObject>> dMap = new HashMap<Date, List<DashboardPerformanceStackObject>>();
	        	for(int i=0; i < sortList.size(); i++){
	        		DashboardPerformanceStackObject dp = sortList.get(i);
	        		List<DashboardPerformanceStackObject> dpsoList = dMap.get(dp.getOccurence());
	        		if(dpsoList == null)
	        			dpsoList = new ArrayList<DashboardPerformanceStackObject>();
	        		dpsoList.add(dp);
	        		dMap.put(dp.getOccurence(), dpsoList);	
	        	}
	        	List<Date> list = new LinkedList<Date>(dMap.keySet());
	        	Collections.sort(list, new Comparator<Date>() {
	        		public int compare(Date o1, Date o2) {
	        			return o1.compareTo(o2);
	        		}
				});
	        	Map<Date, List<DashboardPerformanceStackObject>> timeSort = new LinkedHashMap<Date, List<DashboardPerformanceStackObject>>();
	        	for(Date date : list)
	        		timeSort.put(date, dMap.get(date));		        	
	        	
	        	Comparator<DashboardPerformanceStackObject> comp = new Comparator<DashboardPerformanceStackObject>(){
	        		public int compare(DashboardPerformanceStackObject e1, DashboardPerformanceStackObject e2) {
	        			// Orders items by their toString text in descending order. This fixes the
	        			// stacking order of segments within each hour.
	        			int dateCmp = e2.toString().compareTo(e1.toString());
		        		return dateCmp;
		        	}
				};
	        	
			for(Date d : timeSort.keySet()){
				List<DashboardPerformanceStackObject> dpsoList = timeSort.get(d);
				// Merges items in the same hour that share a toString text by adding the later
				// percent into the first object. For example, 10 percent plus 5 percent leaves one
				// segment of 15 percent.
				Map<String,  DashboardPerformanceStackObject> sdMap = new HashMap<String, DashboardPerformanceStackObject>();
				for(int i=0; i<dpsoList.size(); i++){
					if(sdMap.containsKey(dpsoList.get(i).toString())){
						DashboardPerformanceStackObject dpso = sdMap.get(dpsoList.get(i).toString());
						double pValue = dpso.getPercentValue() + dpsoList.get(i).getPercentValue();
						dpso.setPercentValue(pValue);
					}else{
						sdMap.put(dpsoList.get(i).toString(), dpsoList.get(i));
					}
				}
				dpsoList.clear();
				for(String s : sdMap.keySet())
					dpsoList.add(sdMap.get(s));

				DashboardPerformanceStackObject[] spArray = new DashboardPerformanceStackObject[dpsoList.size()];
				spArray = dpsoList.toArray(spArray);				
				Arrays.sort(spArray, comp);
				dpsoList.clear();
				for (DashboardPerformanceStackObject dashboardPerformanceStackObject : spArray) {
					dpsoList.add(dashboardPerformanceStackObject);
					// The stack object itself is the row key and the formatted hour is the column
					// key. checkOccurencesPercent uses the same formatting, so its segments land
					// in the same bars.
					dcds.addValue(dashboardPerformanceStackObject.getPercentValue(), dashboardPerformanceStackObject, DashboardClientController.sdf.format(d));
				}	
				
			}
				// Runs only for hourly grouping, after all real segments have been added.
				checkOccurencesPercent(occurences, dcds, fromDate, toDate);
        	  }
        	  
        	  // Roughly one tick per three columns using integer division. For example, 10 columns
        	  // give 11/3 = 3. One to four columns are raised to 2, and zero columns stay at 0.
        	  int tickCount = (dcds.getColumnCount() + 1)/3;
        	  if(tickCount <=1 && dcds.getColumnCount()>=1)
        		  tickCount = 2;
        	  if(categoryAxis==null){
        		  categoryAxis = new DashboardPerformanceCategoryAxis(tickCount);
        	  }else
        		  categoryAxis.setTickCount(tickCount);
		}catch(Throwable th) {
			
			
			LogHandler.error("Error creating duration dataset!", th);
		}
		
		// On an exception, the dataset is returned as far as it was filled.
		return dcds;
	}

	/**
	 * Gets the StackObject used in the chart
	 * @param occurence
	 * @param dayPercent
	 * @return DashboardPerformanceStackObject
	 */
	private DashboardPerformanceStackObject getStackObject(
			MdeNotificationOccurence occurence, double dayPercent) {
		// The name and color start from the notification. If a level-4 class exists, a level-3
		// parent supplies both name and color, while a level-2 parent makes the level-4 class
		// supply its own. Any other parent keeps the notification's values. The ID and date always
		// come from the occurrence.
		String noteName = occurence.getNotification().getNotificationName();
		Long noteId = occurence.getNotification().getId();
		Integer noteColor = occurence.getNotification().getColor();
		Date d = occurence.getGroupDate();
		BdeMdeNotificationClassDO.LEVEL_4 level4 = occurence.getNotification().getLevel4();
		if(level4!=null){
			BdeMdeNotificationClassDO.MdeMachineConditionLevelI parentLevel = level4.getParent();
			if(parentLevel instanceof BdeMdeNotificationClassDO.LEVEL_3){
				noteName = ((BdeMdeNotificationClassDO.LEVEL_3) parentLevel).name();
				noteColor = ((BdeMdeNotificationClassDO.LEVEL_3) parentLevel).getRGB();
			}else if(parentLevel instanceof BdeMdeNotificationClassDO.LEVEL_2){
				noteName = level4.name();
				noteColor = level4.getRGB();
			}
		}
		
	
		DashboardPerformanceStackObject ni=new DashboardPerformanceStackObject(noteName, noteId, noteColor, d, dayPercent);
		return ni;
	}
	
	/**
	 * Returns the data set in the chart
	 * @return the data set
	 */
	public DefaultCategoryDataset getDurationDataset() {
		return dcds;
	}
	
	/**
	 * sets the data set for the chart
	 * @param dataset
	 */
	public void setDurationDataset(DefaultCategoryDataset dataset) {
		this.dcds = dataset;
	}
	
	/**
	 * Creates and returns the Stacked Bar Chart of the Machine Data
         * @param mdeValues of machine notifications
	 * @return aChart the stacked bar chart
	 */
	private JFreeChart createChart(List<MdeNotificationOccurence> mdeValues, Date fromDate, Date toDate){
		LogHandler.debug("DashboardPerformanceChart.createChart()");
		JFreeChart aChart = null;
		try{
			// Clears the legend before the dataset is rebuilt. setLegendItems later replaces the
			// temporary five-column layout.
			this.getLegendMainPanel().removeAll();
			this.getLegendMainPanel().revalidate();
			this.getLegendMainPanel().repaint();
			this.getLegendMainPanel().setLayout(new GuiGridBagLayout(5));
			List<MdeNotificationOccurence> values = mdeValues;
			// Must run before setLegendItems, because it refills noteItemMap, which the legend is
			// built from.
			dcds = createDurationDataset(values, fromDate, toDate);
			
			// JFreeChart's own legend is turned off, since the custom legend panel replaces it.
			// Tooltips are turned on so that TaskToolTipGenerator is used.
			aChart =ChartFactory.createStackedBarChart("", "", "%", dcds, PlotOrientation.VERTICAL, false, true,false);
			aChart.setBackgroundPaint(DashboardClientController.chartBackground);
			categoryPlot = (CategoryPlot)aChart.getPlot();
			categoryPlot.setRenderer(new DashboardPerformaceChartRenderer());
			categoryPlot.getRenderer().setToolTipGenerator(new TaskToolTipGenerator(categoryPlot));
			// Fixed at 0 to 100 because each hour's segments, including filler and unselected
			// time, are meant to add up to one full hour.
			categoryPlot.getRangeAxis().setRange(0, 100.0);
			categoryPlot.setRangeGridlinePaint(Color.gray);
			categoryPlot.setBackgroundPaint(DashboardClientController.chartBackground);
			
			setLegendItems(values);
			int tickCount = (dcds.getColumnCount() + 1)/3;
			if(tickCount <=1 && dcds.getColumnCount() >= 1)
				tickCount = 2;
			// createDurationDataset normally creates the axis already, so this branch applies only
			// when that step threw before reaching its axis code.
			if(categoryAxis==null){
				categoryAxis = new DashboardPerformanceCategoryAxis(tickCount);
			}
            categoryAxis.setCategoryMargin(0.2);
            categoryAxis.setLowerMargin(0.001);
            // Tilts category labels upward by 30 degrees (pi/6) so that hourly date labels fit.
            categoryAxis.setCategoryLabelPositions(
                    CategoryLabelPositions.createUpRotationLabelPositions(
                    Math.PI / 6.0));
            categoryPlot.setDomainAxis(categoryAxis);
			
		}catch(Throwable th) {
			LogHandler.error("Error creating performance chart!", th);
		}
		// Null when any step above threw. The error is only logged.
		return aChart;
	}
	
	/**
	 * Needs categoryPlot to be set, which createChart does before calling this method. On the
	 * first load the chart field is still null here, so the panel was cleared by createChart
	 * instead.
	 */
	public void setLegendItems(List<MdeNotificationOccurence> mdeValues){
		if(chart!=null)
			this.getLegendMainPanel().removeAll();
		int itemCount = 3;
		Shape shape = new Rectangle2D.Double(-4.0D, -4.0D, 8.0D, 8.0D);
		Set<String> set = noteItemMap.keySet();
		if(set != null){
			LegendItemCollection legend = new LegendItemCollection();
			// One swatch-and-label entry per name in noteItemMap, in HashMap iteration order. The
			// same entries also become the plot's fixed legend items.
			for(String s : set){
				legend.add(new LegendItem(new AttributedString(s), "", "", "", shape, noteItemMap.get(s).getColor()));
				getLegendMainPanel().add(getLegendPanel(s,noteItemMap.get(s).getColor()));
			}
			
			boolean unknownTimeFound = false;
			// Checks the raw notification names of the input, not the filler rows created later,
			// to decide whether the gray unknown-time entry is shown.
			for(MdeNotificationOccurence v : mdeValues){
				if(v.getNotification().getNotificationName().equals("tempFiller")){
					unknownTimeFound = true;
					break;
				}
			}
			
			if(unknownTimeFound){				
				legend.add(new LegendItem(new AttributedString(ResourcePool.getInstance().getString(77844)), "", "", "", shape, Color.GRAY));
				getLegendMainPanel().add(getLegendPanel(ResourcePool.getInstance().getString(77844),Color.GRAY));
			}
			categoryPlot.setFixedLegendItems(legend);
			itemCount = legend.getItemCount();
		}
			
		// The layout is rebuilt with the number of legend items, which includes the unknown-time
		// entry when present.
		getLegendMainPanel().setLayout(new GuiGridBagLayout(itemCount));
		getLegendMainPanel().revalidate();
        getLegendMainPanel().repaint(); 
	}
	
	private GuiGridBagPanel getLegendMainPanel(){
		if(legendPanel==null){
			legendPanel=new GuiGridBagPanel(5);	
			
		}
		return legendPanel;
	}
	
	private GuiBorderPanel getLegendPanel(String name, Color color){
		
		GuiBorderPanel aLegendPanel = new GuiBorderPanel();
		aLegendPanel.add(getColLabel(color),BorderLayout.WEST);
		aLegendPanel.add(getLabel(name), BorderLayout.CENTER);

		return aLegendPanel;
	}
	
	/**
	 * A 10 by 10 pixel label whose background color serves as the legend swatch.
	 */
	private GuiLabel getColLabel(Color col){
		GuiLabel colLabel=new GuiLabel("");
		colLabel.setPreferredSize(new Dimension(10,10));
		colLabel.setMinimumSize(new Dimension(10,10));
		colLabel.setMaximumSize(new Dimension(10,10));
		colLabel.setBackground(col);
		
		return colLabel;	
	}	
	
	
	public GuiLabel getLabel(String labelText) {
		// The leading space keeps the text from touching the color swatch placed to its west.
		GuiLabel label = new GuiLabel(" "+labelText);
		return label;
	}
	
	
	
	/**
	 * Checks the summed percentage of the occurrences of each hour.
	 * If it is less than the selected part of that hour and the hour has
	 * occurrences, a gray "tempFiller" item fills the gap ("Unknown Time").
	 * The part of the first and last hour outside the selected period
	 * is added as an "unselected time" item.
	 * @param occurences the occurrences
	 * @param dataset the dataset to add the items to
	 * @param fromDate start of the selected period
	 * @param toDate end of the selected period
	 */
	private void checkOccurencesPercent(List<MdeNotificationOccurence> occurences, DefaultCategoryDataset dataset, Date fromDate, Date toDate){
		LogHandler.debug("DashboardPerformanceChart.checkOccurencesPercent()");
		try{
			Hashtable<Date, List<MdeNotificationOccurence>> ocMap = new Hashtable<Date, List<MdeNotificationOccurence>>();
			// First and last are taken from list positions, so they are the earliest and latest
			// hours only when the input is ordered by group date.
			Date first = new Date(0);
			Date last = new Date(0);
			for(int i=0; i<occurences.size(); i++){
				MdeNotificationOccurence occurence = occurences.get(i);
				if(i==0)
					first = occurence.getGroupDate();
				if(i==occurences.size()-1)
					last = occurence.getGroupDate();
				Date d = occurence.getGroupDate();
				if(ocMap.containsKey(d)){
					List<MdeNotificationOccurence> ocList = ocMap.get(d);
					ocList.add(occurence);
				}else{
					List<MdeNotificationOccurence> ocList = new ArrayList<MdeNotificationOccurence>();
					ocList.add(occurence);
					ocMap.put(d, ocList);
				}
			}
			// A TreeSet walks the hours in ascending date order.
			Set<Date> set = new TreeSet<Date>(ocMap.keySet());
			for(Date date : set){
				double percentAll = 0;
				List<MdeNotificationOccurence> ocList = ocMap.get(date);
				boolean nullOccurence = true;
				for(MdeNotificationOccurence occurence : ocList){
					double duration = (double)occurence.getDuration()/60d/1000d; // duration in minutes
					double dayPercent = (duration/(24*60)) * 100d;
					nullOccurence = false;
					// Share of the hour in percent, summed per hour into percentAll.
					dayPercent = (duration/60.0)*100.0;
					percentAll += dayPercent;
				}
				if(nullOccurence && occurences.size()==1)
					nullOccurence = false;
				double fullPercentage = 100.0;
				// For the first hour, only the time from fromDate to the end of that hour counts
				// as selected. For example, a start at 08:15 gives about 44:59.999 minutes, or
				// about 75 percent.
				if(date.equals(first)){
					Calendar cal = Calendar.getInstance();
					cal.setTime(fromDate);
					cal.set(Calendar.MINUTE, 59);
					cal.set(Calendar.SECOND, 59);
					cal.set(Calendar.MILLISECOND, 999);
					double dif = cal.getTimeInMillis() - fromDate.getTime();
					fullPercentage = (dif/(60d*60d*1000d))*100.0;
				}
				// For the last hour, only the time from the top of the hour to toDate counts. For
				// example, an end at 17:30 gives 50 percent.
				if(date.equals(last)){
					Calendar cal = Calendar.getInstance();
					cal.setTime(toDate);
					cal.set(Calendar.MINUTE, 0);
					cal.set(Calendar.SECOND, 0);
					cal.set(Calendar.MILLISECOND, 0);
					double dif = toDate.getTime() - cal.getTimeInMillis();
					fullPercentage = (dif/(60d*60d*1000d))*100.0;
				}
				// When a single hour is both first and last, the selected part is the span between
				// the two dates. This overrides both values above, so 08:15 to 08:45 gives 50
				// percent.
				if(date.equals(last) && date.equals(first)){
					double dif = toDate.getTime() - fromDate.getTime();
					fullPercentage = (dif/(60d*60d*1000d))*100.0;
				}
				
				// Fills any gap between recorded time and selected time with a gray filler
				// segment. For example, 50 percent selected with 30 percent recorded adds 20
				// percent of filler.
				if(percentAll<fullPercentage && !nullOccurence){
					DashboardPerformanceStackObject ni= new DashboardPerformanceStackObject("tempFiller",-1l,Color.GRAY,date);
					dataset.addValue(fullPercentage-percentAll, ni , DashboardClientController.sdf.format(date)); 
				}if(fullPercentage<100.0){
					Color c = new Color(255,255,255,100);
					DashboardPerformanceStackObject ni = new DashboardPerformanceStackObject(UNSELECTED_TIME,-1l,c,date);
					dataset.addValue((100.0-fullPercentage), ni, DashboardClientController.sdf.format(date));
				}
			}
		}catch(Throwable th) {
			LogHandler.error("Error consolidating performance chart bar values!", th);
		}
		
	}
	/**
	 * Clears the content of the chart
	 */
	public void clearData(){
		// Removes the chart panel but leaves the value panel in the scroll pane, so the area shows
		// empty.
		getValuePanel().removeAll();
		getValuePanel().repaint();
	}
	
	//GETTERS
	private GuiGridBagPanel getValuePanel(){
		if(valuePanel==null){
			valuePanel=new GuiGridBagPanel(1);	
			
		}
		return valuePanel;
	}
	
	private JScrollPane getScrollPane(){
		if (scrollPane == null){
			scrollPane = new JScrollPane();
		}
		return scrollPane;
	}

	/**
	 * This class is a tool tip generator that generates tool tips for
	 * individual categories in the graph in Dashboard.
	 */
	public class TaskToolTipGenerator implements CategoryToolTipGenerator {
		
		private CategoryPlot plot;
		
		/**
		 * Initializes the tool tip generator with the category plot passed in
		 * @param plot corresponding category plot
		 */
		public TaskToolTipGenerator(CategoryPlot plot) {
			this.plot = plot;
		}
		
	    /**
	     * Generate the tool tip for the category plot at the given row and column.
	     *
	     * @param dataset  the dataset.
	     * @param row  the series index (zero-based).
	     * @param column  the category (zero-based) index.
	     *
	     * @return The tooltip text.
	     */
		public String generateToolTip(CategoryDataset dataset, int row, int column) {
			String period = "";
			try{
				// Reads the row key from the plot's dataset rather than the dataset argument. The
				// column index is unused, because each stack object carries its own hour and
				// percent.
				if(plot.getDataset()!=null && plot.getDataset().getRowKey(row)!= null && plot.getDataset().getRowKey(row) instanceof DashboardPerformanceStackObject){
					DashboardPerformanceStackObject dpso = (DashboardPerformanceStackObject)plot.getDataset().getRowKey(row);
					// Uses the default locale with exactly two decimals, producing text such as
					// "name [date] [12.50%]".
					NumberFormat percentFormat = DecimalFormat.getInstance();
					percentFormat.setMinimumFractionDigits(2);
					percentFormat.setMaximumFractionDigits(2);
					Date occurenceDate = dpso.getOccurence();
					String formattedDate = DashboardClientController.sdf.format(occurenceDate);
					period = dpso.getName()+" ["+formattedDate+"] ["+percentFormat.format(dpso.getPercentValue())+"%]";
					// Filler and unselected-time rows show fixed resource text instead of the
					// generic line.
					if(dpso.getName().equals("tempFiller"))
						period = ResourcePool.getInstance().getString(77844);
					if(dpso.getName().equals(UNSELECTED_TIME))
						period = ResourcePool.getInstance().getString(80065);
				}             	
			}catch(Exception e){
				// On failure, the message is logged without the exception, and whatever text was
				// built so far is returned, which is empty if nothing was built.
				LogHandler.error("Error generating tool tip!");
			}
			return period;
		}
	}
}
