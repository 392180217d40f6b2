/*
 * Loads the notification occurrences of one station for a searched time span and shows, for each
 * time period, how much of the period each notification covered, as a stacked bar chart scaled to
 * 0–100 %. A load action runs a background job that fetches the occurrences, converts each
 * duration to a percentage of its period, merges and orders them per period, and adds grey filler
 * rows for uncovered time and translucent rows for time outside the search span. Notifications can
 * be relabelled and recoloured at a chosen level before they are merged. The legend comes from the
 * shared noteItemMap. The chart width comes from chartWidth, which is recalculated from the number
 * of periods. getNotificationOccurence must run before the chart is built, because it sets the
 * fromDate and toDate fields that the filler calculation reads.
 */
package com.peldato.mes.pm.mde_analysis.presentation.view;

import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.GuiButton;
import com.peldato.gui.GuiCheckBox;
import com.peldato.gui.GuiComboBox;
import com.peldato.gui.GuiLabel;
import com.peldato.gui.GuiLabelComponent;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.layout.GuiBorderPanel;
import com.peldato.gui.layout.GuiGridBagLayout;
import com.peldato.gui.layout.GuiGridBagPanel;
import com.peldato.gui.model.MultiValueModel;
import com.peldato.mes.core.domain.entity.BdeMdeNotificationClassDO;
import com.peldato.mes.core.domain.entity.BdeMdeNotificationGrpDO;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.MesLoadButton;
import com.peldato.mes.gui.dialog.MesOptionPane;
import com.peldato.mes.gui.suite.MesProgressBarThread;
import com.peldato.mes.pm.domain.STATION_CONDITION_GROUPING;
import com.peldato.mes.pm.mde.domain.MdeNotificationOccurence;
import com.peldato.mes.pm.mde.domain.MdeService;
import com.peldato.mes.pm.mde.presentation.model.StackTimeData;
import com.peldato.mes.pm.mde.presentation.view.StationConditionDataDialog;
import com.peldato.mes.pm.mde_analysis.presentation.model.MDEAnalysisSearchValues;
import com.peldato.mes.pm.mde_analysis.presentation.model.MdeAnalysisStackObject;
import com.peldato.resource.ResourcePool;
import com.peldato.util.container.Value2StringPair;
import com.peldato.util.logging.LogHandler;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Shape;
import java.awt.geom.Rectangle2D;
import java.text.AttributedString;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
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
import org.jfree.chart.ChartMouseEvent;
import org.jfree.chart.ChartMouseListener;
import org.jfree.chart.ChartPanel;
import org.jfree.chart.JFreeChart;
import org.jfree.chart.LegendItem;
import org.jfree.chart.LegendItemCollection;
import org.jfree.chart.axis.CategoryLabelPositions;
import org.jfree.chart.axis.ValueAxis;
import org.jfree.chart.entity.CategoryItemEntity;
import org.jfree.chart.entity.ChartEntity;
import org.jfree.chart.labels.CategoryToolTipGenerator;
import org.jfree.chart.plot.CategoryPlot;
import org.jfree.chart.plot.PlotOrientation;
import org.jfree.chart.title.TextTitle;
import org.jfree.data.category.CategoryDataset;
import org.jfree.data.category.DefaultCategoryDataset;

/**
 * Shows the notification durations of a station per time period as a stacked Bar-Chart.
 * The notifications can be aggregated on a selected level.
 * @see com.peldato.mes.pm.mde.presentation.model.StackTimeData
 * @see MDEAnalysisTabbedPanel
 */

public class MDEAnalysisStackPanel extends GuiGridBagPanel{
	
	private static final long serialVersionUID = 7249007430653331281L;
	private final MDEAnalysisTabbedPanel mainPanel;
	private GuiGridBagPanel headPanel;
	private GuiGridBagPanel valuePanel;
	private MesLoadButton btnLoadData;
	private GuiGridBagPanel loadButtonPanel;
	private GuiGridBagPanel legendPanel;
	private GuiComboBox cmbGroup,cmbLevel;
	private GuiCheckBox spanBox;
	private JScrollPane scrollPane;
	/**
	 * Initial chart size in pixels; setChartSize overwrites both while the chart is built, and
	 * doAction then applies them to the ChartPanel.
	 */
	private int chartWidth=600;
	private int chartHeight=300;
	/**
	 * These patterns are the column labels of the chart and also act as grouping identifiers,
	 * since checkOccurencesPercent picks its branch by string equality on them together with
	 * isShift; formatHour differs from formatShift only by its trailing space.
	 */
	private final String formatHour = "dd.MM.yy HH:mm ";
	private final String formatDay = "dd.MM.yy";
	private final String formatWeek = "'KW' w / MM.yyyy";
	private final String formatMonth = "MM.yyyy";
	private final String formatShift = "dd.MM.yy HH:mm";
	/**
	 * Maps each displayed notification name to one of its stack objects, for building the legend;
	 * a later occurrence with the same name replaces the earlier entry, so the legend colour comes
	 * from the last one put. It is cleared at the start of every load and filled by
	 * createDurationDataset.
	 */
	public Map<String, MdeAnalysisStackObject> noteItemMap = new HashMap<String, MdeAnalysisStackObject>();
	/**
	 * Search span of the last load, set in getNotificationOccurence and read by
	 * checkOccurencesPercent to size the first and last period.
	 */
	private Date fromDate,toDate;
	/**
	 * Row name of the translucent bars for period time outside the search span; the tooltip shows
	 * resource text 80065 instead of this name.
	 */
	private final String	 UNSELECTED_TIME = "unselectedTime";

	
	public MDEAnalysisStackPanel(MDEAnalysisTabbedPanel panel){
		super(1);
		this.mainPanel=panel;
		init();
	}

	/**
	 * Inits the gui
	 */
	private void init(){
		// Head row with the controls, then the chart scroll area, which is the only row that takes
		// vertical weight, then the legend in its own scroll pane.
		add(getHeadPanel(),weight(1, 0));
		add(getScrollPane(),weight(1, 1));
		add(new JScrollPane(getLegendMainPanel()),weight(1, 0));		
	
	}

	@Override
	public void doAction(GuiAction action){
		if(action.equals(GuiButton.LOAD_ACTION)){
			// Cleared before the job starts so that the legend never mixes names from an earlier
			// load.
			noteItemMap.clear();
			new MesProgressBarThread(77810, true){
				@Override
				protected void runJob(){
					MDEAnalysisSearchValues searchValues=getMDEAnalysisTabbedPanel().
							getMdeAnalysisPanel().getMDEAnalysisSearchPanel().getSearchValues();
					if(searchValues!=null){								
						// If the search span does not suit the selected grouping, the job ends
						// here without clearing the previous chart.
						if(!searchValues.checkTimespanGrouping(getGrouping()))return;
						clearData();						
						List<MdeNotificationOccurence> values = getNotificationOccurence(searchValues);
						StackTimeData.LEVEL level = null;
						// The first entry of the level box is a plain String meaning no
						// aggregation, so level stays null and getStackObject keeps the
						// notification's own name and colour.
						if (!(getCmbLevel().getSelectedValue() instanceof String))level = (StackTimeData.LEVEL)getCmbLevel().getSelectedValue();
						if(values!=null){
							// createChart also runs setChartSize, so chartWidth and chartHeight
							// read below already match the number of periods.
							JFreeChart chart = createChart(values,searchValues,level);
							ChartPanel chartPanel = new ChartPanel(chart)
							{								
								private static final long serialVersionUID = -8719739701353229125L;
								
								@Override
								protected JPopupMenu createPopupMenu(boolean properties,
								            							    boolean save, boolean print, boolean zoom)
								{
									// The localization bundle is reloaded each time before the
									// superclass builds the context menu of the chart.
									localizationResources = ResourceBundle.getBundle("org.jfree.chart.LocalizationBundle");
									return super.createPopupMenu(properties, save, print, zoom);
								}
							};
							chartPanel.setMinimumSize(new Dimension(chartWidth,chartHeight));
							chartPanel.setPreferredSize(new Dimension(chartWidth,chartHeight));
							// Setting the minimum and maximum draw width to the same chartWidth
							// makes the chart render at exactly that width, so a wide chart
							// scrolls horizontally in the scroll pane instead of being compressed.
							chartPanel.setMaximumDrawWidth(chartWidth);
							chartPanel.setMinimumDrawWidth(chartWidth);							
							chartPanel.addChartMouseListener(new MyChartMouseListener(values,level));
							getValuePanel().add(chartPanel,weight(1, 1));
							scrollPane.setViewportView(getValuePanel());
						}
						else{
							clearData();
							MesOptionPane.showInfoDialog(MesContext.instance().getFrame(), 57523);
						}
					}
				}

				
			}.start();
		}
	}
	
	/**
	 * Opens the station condition dialog for a bar segment on double click. It collects, per
	 * displayed name at the chosen level, the union of the station condition ids of all
	 * occurrences with that name, across all periods.
	 */
	private class MyChartMouseListener implements ChartMouseListener{		
		private Map<String, Set<Long>> valueMap = new HashMap<String, Set<Long>>();
		
		public MyChartMouseListener(List<MdeNotificationOccurence> aValues, StackTimeData.LEVEL level) {
			for(MdeNotificationOccurence o:aValues){
				// The percentage is irrelevant here because only the name is used. With level
				// CLASS or GROUP, this repeats the per-occurrence service lookups that the dataset
				// build already made.
				MdeAnalysisStackObject so = getStackObject(o, 0.0,level);
				String key = so.getName();
				if(valueMap.containsKey(key))valueMap.get(key).addAll(o.getStationConditionIds());
				else{
					Set<Long> s = new HashSet<Long>();
					s.addAll(o.getStationConditionIds());
					valueMap.put(key, s);
				}				
			}
		}
		public void chartMouseMoved(ChartMouseEvent event) {}
		public void chartMouseClicked(ChartMouseEvent event) {
			// Only double clicks count; single clicks and mouse moves do nothing.
			if(event.getTrigger().getClickCount() == 2)
	        {
	            ChartEntity entity = event.getEntity();
	            if (entity != null && entity instanceof CategoryItemEntity)
	            {
	                CategoryItemEntity catEntity = (CategoryItemEntity)entity;
	                // The lookup uses the row key's toString, so the dialog opens only when that
	                // string equals a name collected in the constructor; filler rows have no entry
	                // unless the service returned occurrences with that name.
	                String key= catEntity.getRowKey().toString();
	                if (valueMap.containsKey(key)) {
	                	Set<Long> stationCoditionIds=valueMap.get(key);
	                	StationConditionDataDialog dialog = new StationConditionDataDialog(stationCoditionIds,key);
	                	dialog.setVisible(true);	    
					}	               
	            }           
	        }			
		}
		
	}

	/**
	 * Creates the dataset to create Bar-Chart data
	 */
	private DefaultCategoryDataset  createDurationDataset(List<MdeNotificationOccurence> values, StackTimeData.LEVEL level) {
		
        // Converts each occurrence duration into a percentage of its period, adds the rows through
        // sortDataset, and then adds filler and unselected-time rows through
        // checkOccurencesPercent. The grouping branch is chosen from the first occurrence's
        // grouping type only, so every occurrence is treated with that period length. Any other
        // grouping type, such as NOTIFICATION, matches no branch and leaves the dataset empty.
        DefaultCategoryDataset result = new DefaultCategoryDataset();
        List<MdeNotificationOccurence> occurences = values;
        
        // Month case, for example: 36 h of downtime in a 30-day month is 2160 min, which gives
        // 2160/1440*100 = 150 % of one day, and 150/30 = 5 % of the month.
        if(occurences!=null){
        	//calculate duration in percent
        	
        	if(occurences.get(0).getGroupingType().equals(STATION_CONDITION_GROUPING.NOTIFICATION_AND_MONTH)){
        		LogHandler.debug("Using Grouping: Month", new Object[]{});
        		List<MdeAnalysisStackObject> sortList = new ArrayList<MdeAnalysisStackObject>();
		        SimpleDateFormat sdf = new SimpleDateFormat(formatMonth);
			    for (MdeNotificationOccurence occurence:occurences) {
			    	double y = (double)occurence.getDuration()/60f/1000f; //duration in minutes
	                Date d = occurence.getGroupDate();
	                double dayPercent = (y/1440f)*100f; // in percent
	                Calendar c = Calendar.getInstance();
	                c.setTime(d);
	                int daysOfMonth = c.getActualMaximum(Calendar.DAY_OF_MONTH);
	                dayPercent = dayPercent/(double)daysOfMonth;
	                MdeAnalysisStackObject ni =  getStackObject(occurence, dayPercent, level);
	                sortList.add(ni);		             
	                // Filler occurrences are kept out of the legend map; createChart adds a single
	                // grey legend entry for them instead.
	                if(!ni.getName().equals("tempFiller")) noteItemMap.put(ni.getName(), ni);
			    }
		        sortDataset(sortList,sdf,result);
		        checkOccurencesPercent(occurences,result, formatMonth, false);
        	}    			    
		    if(occurences.get(0).getGroupingType().equals(STATION_CONDITION_GROUPING.NOTIFICATION_AND_WEEK)){
		    	LogHandler.debug("Using Grouping: Week", new Object[]{});
		    	List<MdeAnalysisStackObject> sortList = new ArrayList<MdeAnalysisStackObject>();
		    	SimpleDateFormat sdf = new SimpleDateFormat(formatWeek);
		        for (MdeNotificationOccurence occurence:occurences) {
			    	double y = (double)occurence.getDuration()/60f/1000f;
	                double dayPercent = (y/1440f)*100f;
	                // Week case: 2160 min is 150 % of a day, and 150/7 ≈ 21.43 % of the week.
	                dayPercent = dayPercent/7f;
	                Date d = occurence.getGroupDate();
	                MdeAnalysisStackObject ni =  getStackObject(occurence, dayPercent, level);
	                sortList.add(ni);		             
	                if(!ni.getName().equals("tempFiller")) noteItemMap.put(ni.getName(), ni);
			    }
		        sortDataset(sortList,sdf,result);
		        checkOccurencesPercent(occurences,result, formatWeek, false);
		    }
		    if(occurences.get(0).getGroupingType().equals(STATION_CONDITION_GROUPING.NOTIFICATION_AND_DAY)){
		    	LogHandler.debug("Using Grouping: Day", new Object[]{});
		    	List<MdeAnalysisStackObject> sortList = new ArrayList<MdeAnalysisStackObject>();
		    	SimpleDateFormat sdf = new SimpleDateFormat(formatDay);
		        for (MdeNotificationOccurence occurence:occurences) {
			    	double y = (double)occurence.getDuration()/60f/1000f;
	                // Day case: 360 min / 1440 * 100 = 25 % of the day.
	                double dayPercent = (y/1440f)*100f;
	                Date d = occurence.getGroupDate();
	                MdeAnalysisStackObject ni =  getStackObject(occurence, dayPercent, level);
	                sortList.add(ni);		             
	                if(!ni.getName().equals("tempFiller")) noteItemMap.put(ni.getName(), ni);
			    }
		        sortDataset(sortList,sdf,result);
		        checkOccurencesPercent(occurences,result, formatDay, false);
		    }
		    if(occurences.get(0).getGroupingType().equals(STATION_CONDITION_GROUPING.NOTIFICATION_AND_HOUR)){
		    	LogHandler.debug("Using Grouping: Hour", new Object[]{});
		    	List<MdeAnalysisStackObject> sortList = new ArrayList<MdeAnalysisStackObject>();
				SimpleDateFormat sdf = new SimpleDateFormat(formatHour);
		        for (MdeNotificationOccurence occurence:occurences) {
			    	double y = (double)occurence.getDuration()/60f/1000f;
	                // Hour case: the duration is measured against 60 minutes, so 15 min gives 25
	                // %.
	                double dayPercent = (y/60f)*100f;
	                Date d = occurence.getGroupDate();
	                MdeAnalysisStackObject ni =  getStackObject(occurence, dayPercent, level);
	                sortList.add(ni);		             
	                if(!ni.getName().equals("tempFiller")) noteItemMap.put(ni.getName(), ni);
			    }
		        sortDataset(sortList,sdf,result);
		        checkOccurencesPercent(occurences,result, formatHour, false);
		    }
		    if(occurences.get(0).getGroupingType().equals(STATION_CONDITION_GROUPING.NOTIFICATION_AND_SHIFT)){
		    	LogHandler.debug("Using Grouping: Shift", new Object[]{});
		    	List<MdeAnalysisStackObject> sortList = new ArrayList<MdeAnalysisStackObject>();
		    	SimpleDateFormat sdf = new SimpleDateFormat(formatShift);
		        for (MdeNotificationOccurence occurence:occurences) {			        	
			    	double y = (double)occurence.getDuration()/60f/1000f;
			    	Date d = occurence.getGroupDate();
			    	Date shiftEnd = occurence.getShiftEnd();
			    	// Occurrences without a shift end are left out of the bars. The shift length
			    	// is taken from the group date to the shift end: a 06:00–14:00 shift is 480
			    	// min, so 120 min gives 25 %. A non-positive length gives 0 instead of
			    	// dividing by zero or a negative.
			    	if(shiftEnd!=null){
		                double milliseconds1 = shiftEnd.getTime();
		                double milliseconds2 = d.getTime();
		                double diff = milliseconds1 - milliseconds2;
		                double diffMinutes = diff / (60 * 1000);
		                double dayPercent = 0;
		                if(diffMinutes > 0) dayPercent = (y/diffMinutes)*100f;
		                MdeAnalysisStackObject ni =  getStackObject(occurence, dayPercent, level);
		                sortList.add(ni);		             
		                if(!ni.getName().equals("tempFiller")) noteItemMap.put(ni.getName(), ni);
			    	}			    	
			    }
		        sortDataset(sortList,sdf,result);
		        checkOccurencesPercent(occurences,result, formatShift, true);
		    }
        }	       
	    return result;
    }

	/**
	 * Adds the stack objects to the dataset, period by period in ascending date order.
	 * DefaultCategoryDataset keeps the insertion order of its columns, so this order becomes the
	 * x-axis order. Objects are grouped by their occurrence date, and the column label is that
	 * date formatted with sdf, so dates that format to the same text share one column.
	 */
	private void sortDataset(List<MdeAnalysisStackObject> sortList, SimpleDateFormat sdf,
                    DefaultCategoryDataset result){
		Map<Date, List<MdeAnalysisStackObject>> dMap = new HashMap<Date, List<MdeAnalysisStackObject>>();
		for(int i = 0;i < sortList.size();i++){
			MdeAnalysisStackObject dp = sortList.get(i);			
			List<MdeAnalysisStackObject> dpsoList = dMap.get(dp.getOccurence());			
			if(dpsoList == null)dpsoList = new ArrayList<MdeAnalysisStackObject>();
			dpsoList.add(dp);
			dMap.put(dp.getOccurence(), dpsoList);
		}
		
		List<Date> list = new LinkedList<Date>(dMap.keySet());
		Collections.sort(list, new Comparator<Date>(){
			public int compare(Date o1, Date o2){
				return (o1).compareTo(o2);
			}
		});
				
		Map<Date, List<MdeAnalysisStackObject>> timeSort = new LinkedHashMap<Date, List<MdeAnalysisStackObject>>();
	    for (Date date : list) {
	    	timeSort.put(date, dMap.get(date));
	    }
		
		// Moves objects whose level 2 is DOWNTIME behind the others, so they are added last and
		// stack on top of each bar. Arrays.sort on objects is stable, so all other objects keep
		// the order from the merge map.
		Comparator<MdeAnalysisStackObject> comp = new Comparator<MdeAnalysisStackObject>(){
			public int compare(MdeAnalysisStackObject e1, MdeAnalysisStackObject e2){
				if(e1.getLevel2() != null && e1.getLevel2().equals(BdeMdeNotificationClassDO.LEVEL_2.DOWNTIME)) return 1;
				if(e2.getLevel2() != null && e2.getLevel2().equals(BdeMdeNotificationClassDO.LEVEL_2.DOWNTIME)) return -1;
				return 0;
		    }};
		
		for(Date d:timeSort.keySet()){
		    List<MdeAnalysisStackObject> dpsoList = timeSort.get(d);
		    //Merge Equal Notification Occurrences
		    Map<String, MdeAnalysisStackObject> sdMap;
		    sdMap = new HashMap<String, MdeAnalysisStackObject>();
		    // Objects of one period whose toString is equal are merged into the first one by
		    // adding up their percentages. For example, two 10 % entries of the same name become
		    // one 20 % entry. The first object is changed in place, and it may be the same
		    // instance that noteItemMap holds.
		    for(int i = 0;i < dpsoList.size();i++){
		    	if(sdMap.containsKey(dpsoList.get(i).toString())){
		    		MdeAnalysisStackObject dpso = sdMap.get(dpsoList.get(i).toString());
		    		double pValue = dpso.getPercentValue()+dpsoList.get(i).getPercentValue();
		    		dpso.setPercentValue(pValue);
		    	}
		    	else{
		    		sdMap.put(dpsoList.get(i).toString(), dpsoList.get(i));
		    	}
		    }
		    dpsoList.clear();
			for(String s:sdMap.keySet()){
			dpsoList.add(sdMap.get(s));
				}
			//Order Notifications per TimeInterval
			MdeAnalysisStackObject[] spArray = new MdeAnalysisStackObject[dpsoList.size()];
		    spArray = dpsoList.toArray(spArray);
		    Arrays.sort(spArray, comp);
		    dpsoList.clear();
		    for (MdeAnalysisStackObject dashboardPerformanceStackObject : spArray) {
		    	dpsoList.add(dashboardPerformanceStackObject);
		    	result.addValue(dashboardPerformanceStackObject.getPercentValue(), dashboardPerformanceStackObject, sdf.format(d));
		    }
		 }
	}
	
	/**
	 * Builds the chart object for one occurrence, with the notification id, the group date and the
	 * given percentage. Name and colour start as the notification's own. They are replaced only
	 * when the notification has a level 4 and a level was chosen: LEVEL4 uses the level 4 entry,
	 * LEVEL3 uses the parent when it is a level 3, LEVEL2 walks up to the level 2 ancestor, and
	 * CLASS or GROUP ask the service. A null class or group keeps the notification's own name and
	 * colour.
	 */
	private MdeAnalysisStackObject getStackObject(MdeNotificationOccurence occurence, double dayPercent, StackTimeData.LEVEL level){
		String noteName = occurence.getNotification().getNotificationName();
		Long noteId =occurence.getNotification().getId();
		Integer noteColor =occurence.getNotification().getColor();
		Date d = occurence.getGroupDate();
		BdeMdeNotificationClassDO.LEVEL_4  level4 = occurence.getNotification().getLevel4();
		if(level4!=null){
			BdeMdeNotificationClassDO.MdeMachineConditionLevelI parentLevel = level4.getParent();
			if(level!=null){
				if(level.name().equals(StackTimeData.LEVEL.LEVEL4.name())){
					noteName = level4.name();
					noteColor = level4.getRGB();
				}
				if(level.name().equals(StackTimeData.LEVEL.LEVEL3.name())){
					if(parentLevel instanceof BdeMdeNotificationClassDO.LEVEL_3){
						noteName = ((BdeMdeNotificationClassDO.LEVEL_3)parentLevel).name();
						noteColor = ((BdeMdeNotificationClassDO.LEVEL_3)parentLevel).getRGB();
					}else if(parentLevel instanceof BdeMdeNotificationClassDO.LEVEL_2){
						// When level 4 hangs directly under a level 2 there is no level 3 to show,
						// so the level 4 name and colour are used.
						noteName = level4.name();
						noteColor = level4.getRGB();
					}
				}
				if(level.name().equals(StackTimeData.LEVEL.LEVEL2.name())){
					BdeMdeNotificationClassDO.MdeMachineConditionLevelI parentLevel2 = parentLevel.getParent();
					// No grandparent means the parent itself is taken as the level 2 entry; this
					// cast assumes that the parent of a level 4 without a level 3 is a LEVEL_2.
					if(parentLevel2==null){
						noteName = ((BdeMdeNotificationClassDO.LEVEL_2)parentLevel).name();
						noteColor = ((BdeMdeNotificationClassDO.LEVEL_2)parentLevel).getRGB();
					}else if(parentLevel2 instanceof BdeMdeNotificationClassDO.LEVEL_2){
						noteName = ((BdeMdeNotificationClassDO.LEVEL_2)parentLevel2).name();
						noteColor = ((BdeMdeNotificationClassDO.LEVEL_2)parentLevel2).getRGB();
					}
				}
				if(level.name().equals(StackTimeData.LEVEL.CLASS.name())){
					BdeMdeNotificationClassDO notDO = this.getNotificationClass(occurence.getNotification().getNotificationClassId());
					if(notDO!=null){
						noteName = notDO.getClassName();
						noteColor = notDO.getColor();
					}
				}
				if(level.name().equals(StackTimeData.LEVEL.GROUP.name())){
					BdeMdeNotificationGrpDO notDO = this.getNotificationGrp(occurence.getNotification().getNotificationGrpId());
					if(notDO!=null){
						noteName = notDO.getGrpName();
						noteColor = notDO.getColor();
					}
				}
				
			}	
		}
        
        MdeAnalysisStackObject ni = new MdeAnalysisStackObject(noteName, noteId,noteColor,d, dayPercent);
        return ni;
	}

	/**
	 * Gets the Notification Class of a notification occurence
	 * @param aNotClassId the Id of the class
	 */
	private BdeMdeNotificationClassDO getNotificationClass(long aNotClassId) {
		BdeMdeNotificationClassDO classDo = null;
		try {
			classDo = ServiceLocator.getService(MdeService.class).getNotificationClass(MesContext.instance().getSessionContext(), aNotClassId);
		} catch( Throwable th ){
			MesExceptionHandler.processThrowable( th, ExceptionSource.SERVER );
		}
		return classDo;
	}

	/**
	 * Gets the Notification Group of a notification occurence
	 * @param aNotGrpId The Id of the Group
	 */
	private BdeMdeNotificationGrpDO getNotificationGrp(long aNotGrpId) {
		// Same error handling as getNotificationClass: the failure is reported and null is
		// returned.
		BdeMdeNotificationGrpDO grpDo = null;
		try {
			grpDo = ServiceLocator.getService(MdeService.class).getNotificationGroup(MesContext.instance().getSessionContext(), aNotGrpId);
		} catch( Throwable th ){
			MesExceptionHandler.processThrowable( th, ExceptionSource.SERVER );
		}
		return grpDo;
	}

	
	/**
	 * Create the JFreeChart
	 * @param mdeValues The List of values loaded by the selected search criterias
	 * @param searchValues The Search Criteria
	 * @return the chart
	 */
	private  JFreeChart createChart(List<MdeNotificationOccurence> mdeValues, 
					MDEAnalysisSearchValues searchValues, StackTimeData.LEVEL level) {
		// The legend panel is emptied and given a five-column layout before it is filled again for
		// this chart.
		getLegendMainPanel().removeAll();
		getLegendMainPanel().revalidate();
		getLegendMainPanel().repaint();
		getLegendMainPanel().setLayout(new GuiGridBagLayout(5));
		
		List<MdeNotificationOccurence> values=mdeValues;		
		DefaultCategoryDataset dcds = createDurationDataset(values, level);        
        // A stacked bar chart with empty axis labels except "%", with no JFreeChart legend and
        // with tooltips on; the legend is set through fixed legend items below and through the
        // separate Swing legend panel.
        JFreeChart chart = ChartFactory.createStackedBarChart("", "", "%", dcds, PlotOrientation.VERTICAL, false, true, false);
        SimpleDateFormat smd = new SimpleDateFormat("dd.MM.yyyy HH:mm:ss");
        String title=searchValues.getKap().kapNr+" - "+searchValues.getKap().getKapBez(true)+" - "+ResourcePool.getInstance().getString(77810);
        String subTitle="("+smd.format(searchValues.getDateFrom())+" - "+smd.format(searchValues.getDateTo())+")";
        chart.setTitle(title);
        chart.addSubtitle(new TextTitle(subTitle));
        CategoryPlot plot = (CategoryPlot) chart.getPlot();
        plot.setRenderer(new MDEAnalysisStackRenderer());  
        plot.getRenderer().setToolTipGenerator(new TaskToolTipGenerator(plot));
        // The value axis is fixed at 0–100, since each bar represents one whole period; auto range
        // is switched off further down so that this range is kept.
        plot.getRangeAxis().setRange(0, 100);
         
        Shape shape= new Rectangle2D.Double(-4,-4, 8, 8); 
        Set<String> set = noteItemMap.keySet();
        if(set != null){
        	LegendItemCollection legend = new LegendItemCollection();
        	// Legend entries follow HashMap key order of noteItemMap, so their order is not the
        	// order of the bars.
        	for (String s:set) {      
        		legend.add(new LegendItem(new AttributedString(s), "", "","", shape,noteItemMap.get(s).getColor() ));
        		getLegendMainPanel().add(getLegendPanel(s,noteItemMap.get(s).getColor()));
        	}        	
        	
        	//Finding tempFiller;
        	boolean unknownTimeFound=false;
        	 // The grey legend entry appears only when the loaded occurrences themselves contain
        	 // one named tempFiller; filler rows added by checkOccurencesPercent alone do not add
        	 // it.
        	 for (MdeNotificationOccurence v : mdeValues) {
        		 if(v.getNotification().getNotificationName().equals("tempFiller")){
        			 unknownTimeFound=true;
        			 break;
        		 }
        	 }
        	if(unknownTimeFound){
        		 //add Time for which no occurence was found to legend		        		 
		         legend.add(new LegendItem(new AttributedString(ResourcePool.getInstance().getString(77844)), "", "", "", shape, Color.GRAY));
		         getLegendMainPanel().add(getLegendPanel( ResourcePool.getInstance().getString(77844),Color.GRAY));
        	}
		        
		    plot.setFixedLegendItems(legend);
		}
        
        // Must run before doAction sizes the ChartPanel, since it sets chartWidth from the number
        // of categories in this plot.
        setChartSize(plot);
        
        ValueAxis valueAxis =  plot.getRangeAxis();
        valueAxis.setAutoRange(false);
        plot.getDomainAxis().setCategoryMargin(0.2);
        plot.getDomainAxis().setLowerMargin(0.001);
        // Category labels are rotated up by 30 degrees so that long date labels do not overlap.
        plot.getDomainAxis().setCategoryLabelPositions(CategoryLabelPositions.createUpRotationLabelPositions(Math.PI / 6.0));
		return chart;
	}
    
    /**
     * Set ChartSize on amount of values to represent
     */
    private void setChartSize(CategoryPlot plot){
		// Up to six periods keep the chart at 600 px; each extra period adds 90 px, so ten periods
		// give 600 + 4*90 = 960 px. The height always stays 300.
		LogHandler.debug("OrderPlanChartPanel.setChartSize()", new Object[]{});
		List catList = plot.getCategories();
		if (catList != null) {
			if (catList.size() > 6) {
				int newCatSize = catList.size() - 6;
				chartWidth = 600 + (newCatSize * 90);
				chartHeight = 300;
			}
			else{
				chartWidth = 600;
                chartHeight = 300;
			}
		}
	}
    /**
     * @return Legend Panel
     */
    private GuiGridBagPanel getLegendMainPanel() {
		if (legendPanel == null) {			
			legendPanel = new GuiGridBagPanel(5);					
		}
		return legendPanel;
	}
    /**
     * Creates a LegendPanel filled with given color and name
     */
    private GuiBorderPanel getLegendPanel(String name, Color color) {
		// One legend entry: a 10x10 colour swatch on the left and the name beside it.
		GuiBorderPanel aLegendPanel = new GuiBorderPanel();		
		aLegendPanel.add(getColLabel(color), "West");
		aLegendPanel.add(getLabel(name), "Center");		
		return aLegendPanel;
	}
    
    private GuiLabel getColLabel(Color col) {
		GuiLabel colLabel = new  GuiLabel("");
		//the label shows the color as its background
		colLabel.setPreferredSize(new Dimension(10,10));
		colLabel.setMinimumSize(new Dimension(10,10));
		colLabel.setMaximumSize(new Dimension(10,10));
		
		// The swatch shows the colour through its background; the label has no text.
		colLabel.setBackground(col);
		return colLabel;
	}
	public GuiLabel getLabel(String labelText) {

		GuiLabel label = new GuiLabel(" "+labelText);
		return label;
	}
	
	/**
	 * Fills the part of each time period that is not covered by occurences with a "tempFiller" entry
	 * and the part of the period outside the selected time span with an unselected time entry.
	 * @param occurences
	 * @param dataset
	 * @param format the date format of the grouping
	 * @param isShift
	 */
	private void checkOccurencesPercent(List<MdeNotificationOccurence> occurences,
			DefaultCategoryDataset dataset, String format, boolean isShift){
			// For each period it compares the sum of the occurrence percentages with the share of
			// that period inside the search span (fullPercentage). The gap up to fullPercentage
			// becomes a grey tempFiller row, and the part beyond it becomes a translucent
			// unselected-time row. These rows are added after sortDataset, so they stack above the
			// notification rows. Only the first and last period are cut by the span, and first and
			// last are the group dates of the first and last list entries, so this relies on the
			// list being ordered by date.
			Hashtable<Date,List<MdeNotificationOccurence>> ocMap = new Hashtable<Date,List<MdeNotificationOccurence>>();
			Date first=new Date(0),last=new Date(0);
			for(int i = 0; i < occurences.size(); i++) {				
				MdeNotificationOccurence occurence = occurences.get(i);
				if(i == 0)first = occurence.getGroupDate();
				if(i == occurences.size() - 1)last=occurence.getGroupDate();
				Date d=occurence.getGroupDate();
				if(ocMap.containsKey(d)){
					List<MdeNotificationOccurence> ocList=ocMap.get(d);
					ocList.add(occurence);
				}
				else{
					List<MdeNotificationOccurence> ocList = new ArrayList<MdeNotificationOccurence>();
					ocList.add(occurence);
					ocMap.put(d, ocList);
				}				
			}			
			
			Set<Date> set = new TreeSet<Date>(ocMap.keySet());
			for(Date date:set){
				double percentAll=0;
				List<MdeNotificationOccurence> ocList = ocMap.get(date);
				boolean nullOccurence=true;
				for(MdeNotificationOccurence occurence:ocList){
					double duration = (double)occurence.getDuration()/60f/1000f;
					double dayPercent = (duration/1440f)*100f; // in percent
					// The percentages are recomputed the same way as in createDurationDataset;
					// nullOccurence stays true only in shift mode when no occurrence of the period
					// has a shift end.
					if((format.equals(formatDay) && !isShift)){//duration for Day
						nullOccurence=false;
					} 
					else if(format.equals(formatMonth) && !isShift){//duration for month
						nullOccurence=false;
						Calendar c2 = Calendar.getInstance();
						c2.setTime(date);
						int daysOfMonth = c2.getActualMaximum(Calendar.DAY_OF_MONTH);
						dayPercent=dayPercent/(double)daysOfMonth;
					}
					else if(format.equals(formatHour) && !isShift){//duration for Hour
						nullOccurence=false;
						dayPercent = (duration/60f)*100f; // in percent
					}
					else if(format.equals(formatWeek) && !isShift){//duration for Week
						nullOccurence=false;
						dayPercent=dayPercent/7f;
					}
					else if(format.equals(formatShift) && isShift){//duration for Shift
						Date shiftEnd=occurence.getShiftEnd();
						if(shiftEnd!=null){
							nullOccurence=false;
							double milliseconds1 = shiftEnd.getTime();
			                double milliseconds2 = date.getTime();
			                double diff = milliseconds1 - milliseconds2;
			                double diffMinutes = diff / (60 * 1000);
			                if(diffMinutes > 0) dayPercent = (duration/diffMinutes)*100f;
			                else dayPercent = 0;
						}
						else{
							dayPercent = 0;
						}
					}			
					
					percentAll=percentAll+dayPercent;
				}	
			
			// A single occurrence without a shift end still gets a filler row.
			if(nullOccurence && occurences.size()==1)nullOccurence=false;
			
			// Periods that are neither first nor last lie completely inside the search span and
			// therefore count as 100 %.
			double fullPercentage=100;
			if(format.equals(formatHour) && !isShift){
			if(date.equals(first)){
				//for startTime
				Calendar cal = Calendar.getInstance();
				cal.setTime(fromDate);
				
				// First hour: time from fromDate to the end of its hour. For example, fromDate
				// 08:15 leaves about 45 minutes, which is 75 % of the hour.
				cal.set(Calendar.MINUTE,59);
	   
				cal.set(Calendar.SECOND,59);   
	  
				cal.set(Calendar.MILLISECOND,999);
				double dif = cal.getTimeInMillis()-fromDate.getTime();
				fullPercentage=dif/3600000f*100f;
				
			}
			if(date.equals(last)){
				//for endTime
				Calendar cal = Calendar.getInstance();
				cal.setTime(toDate);
				// Last hour: time from the start of toDate's hour up to toDate. For example, 17:30
				// gives 30 minutes, which is 50 %.
				cal.set(Calendar.MINUTE,0);
	   
				cal.set(Calendar.SECOND,0);   
			    		  
				cal.set(Calendar.MILLISECOND,0); 				

				double dif = toDate.getTime()-cal.getTimeInMillis();
				fullPercentage=dif/3600000f*100f;
				
			}
			// When the span begins and ends in the same period, the whole span is measured against
			// one period length and replaces both values computed above.
			if(date.equals(last) && date.equals(first)){
				//startTime equals endTime
				double dif = toDate.getTime()-fromDate.getTime();
				fullPercentage=dif/3600000f*100f;
			}
			}
			
			
			if(format.equals(formatDay) && !isShift){
				if(date.equals(first)){
					//for startTime
					Calendar cal = Calendar.getInstance();
					cal.setTime(fromDate);
					
					
					// First day: from fromDate to the end of that day, so fromDate 18:00 gives
					// about 6 h, which is 25 %.
					cal.set(Calendar.HOUR_OF_DAY,23);
					cal.set(Calendar.MINUTE,59);
		   
					cal.set(Calendar.SECOND,59);   
		  
					cal.set(Calendar.MILLISECOND,999);
					double dif = cal.getTimeInMillis()-fromDate.getTime();
					fullPercentage=dif/86400000f*100f;
					
				}
				if(date.equals(last)){
					//for endTime
					Calendar cal = Calendar.getInstance();
					cal.setTime(toDate);
					
					// Last day: from midnight of toDate's day up to toDate, so 06:00 gives 25 %.
					cal.set(Calendar.HOUR_OF_DAY,0);
					cal.set(Calendar.MINUTE,0);
		   
					cal.set(Calendar.SECOND,0);   
		    
					cal.set(Calendar.MILLISECOND,0); 		
					double dif = toDate.getTime()-cal.getTimeInMillis();
					fullPercentage=dif/86400000f*100f;
					
				}
				if(date.equals(last) && date.equals(first)){
					//startTime equals endTime
					double dif = toDate.getTime()-fromDate.getTime();
					fullPercentage=dif/86400000f*100f;
				}
			}
			
			if(format.equals(formatWeek) && !isShift){
				if(date.equals(first)){
					//for startTime
					Calendar cal = Calendar.getInstance();
					cal.setTime(fromDate);   
					// First week: the calendar is moved to the last day of fromDate's week, as
					// given by the calendar's first day of the week, and the remaining time up to
					// the end of that day is measured against 7 days.
					cal.set(Calendar.DAY_OF_WEEK,((cal.getFirstDayOfWeek()+5)%7)+1);
					cal.set(Calendar.HOUR_OF_DAY,23);
					cal.set(Calendar.MINUTE,59);
		   
					cal.set(Calendar.SECOND,59);   
		  
					cal.set(Calendar.MILLISECOND,999);
					double dif = cal.getTimeInMillis()-fromDate.getTime();
					fullPercentage=dif/604800000f*100f;
					
				}
				if(date.equals(last)){
					//for endTime
					Calendar cal = Calendar.getInstance();
					cal.setTime(toDate);
					// Last week: the calendar is moved back to the calendar's first day of the
					// week, and the time from that midnight up to toDate is measured against 7
					// days.
					cal.set(Calendar.DAY_OF_WEEK,cal.getFirstDayOfWeek());
					cal.set(Calendar.HOUR_OF_DAY,0);
					cal.set(Calendar.MINUTE,0);
		   
					cal.set(Calendar.SECOND,0);   
		    
					cal.set(Calendar.MILLISECOND,0); 		
					double dif = toDate.getTime()-cal.getTimeInMillis();
					fullPercentage=dif/604800000f*100f;
					
				}
				if(date.equals(last) && date.equals(first)){
					//startTime equals endTime
					double dif = toDate.getTime()-fromDate.getTime();
					fullPercentage=dif/604800000f*100f;
				}
				}
			
			if(format.equals(formatMonth) && !isShift){
				if(date.equals(first)){
					//for startTime
					Calendar cal = Calendar.getInstance();
					cal.setTime(fromDate);   
					// First month: the day of month is set to the last day of fromDate's month,
					// and that month's actual number of days is the denominator, as in
					// createDurationDataset.
					cal.set(Calendar.DAY_OF_MONTH,cal.getActualMaximum(Calendar.DAY_OF_MONTH));
					cal.set(Calendar.HOUR_OF_DAY,23);
					cal.set(Calendar.MINUTE,59);
		   
					cal.set(Calendar.SECOND,59);   
		  
					cal.set(Calendar.MILLISECOND,999);
					double dif = cal.getTimeInMillis()-fromDate.getTime();
					fullPercentage=dif/(cal.getActualMaximum(Calendar.DAY_OF_MONTH)*24f*60f*60f*1000f)*100f;
					
				}
				if(date.equals(last)){
					//for endTime
					Calendar cal = Calendar.getInstance();
					cal.setTime(toDate);
					// Last month: time from the first day of toDate's month up to toDate, against
					// that month's actual number of days.
					cal.set(Calendar.DAY_OF_MONTH,1);
					cal.set(Calendar.HOUR_OF_DAY,0);
					cal.set(Calendar.MINUTE,0);
		   
					cal.set(Calendar.SECOND,0);   
		    
					cal.set(Calendar.MILLISECOND,0); 		
					double dif = toDate.getTime()-cal.getTimeInMillis();
					fullPercentage=dif/(cal.getActualMaximum(Calendar.DAY_OF_MONTH)*24f*60f*60f*1000f)*100f;
					
				}
				if(date.equals(last) && date.equals(first)){
					//startTime equals endTime
					double dif = toDate.getTime()-fromDate.getTime();
					Calendar cal = Calendar.getInstance();
					cal.setTime(fromDate);
					fullPercentage=dif/(cal.getActualMaximum(Calendar.DAY_OF_MONTH)*24f*60f*60f*1000f)*100f;
				}
				}
			else if(format.equals(formatShift) && isShift){
				
				if(date.equals(first)){		
					//for startTime					
					if(occurences.get(0).getShiftEnd()!=null){
					double dif = occurences.get(0).getShiftEnd().getTime()-fromDate.getTime();
					fullPercentage=dif/((double)occurences.get(0).getShiftEnd().getTime()-occurences.get(0).getGroupDate().getTime())*100f;
					}
				}
				if(date.equals(last)){
					// Last shift: from the last occurrence's group date up to toDate, divided by
					// that occurrence's shift length.
					double dif = toDate.getTime()-occurences.get(occurences.size()-1).getGroupDate().getTime();
					if(occurences.get(occurences.size()-1).getShiftEnd()!=null)fullPercentage=dif/((double)occurences.get(occurences.size()-1).getShiftEnd().getTime()-occurences.get(occurences.size()-1).getGroupDate().getTime())*100f;
				}
				if(date.equals(last) && date.equals(first)){
					//startTime equals endTime
					double dif = toDate.getTime()-fromDate.getTime();
					if(occurences.get(0).getShiftEnd()!=null)fullPercentage=dif/((double)occurences.get(0).getShiftEnd().getTime()-occurences.get(occurences.size()-1).getGroupDate().getTime())*100f;
				}
				}
			
			// The grey filler covers only the gap between the notifications and the in-span share.
			// For example, an interior day whose notifications add up to 75 % gets a 25 % filler.
			if((percentAll<fullPercentage) && !nullOccurence){
				SimpleDateFormat sdf = new SimpleDateFormat(format);
				MdeAnalysisStackObject ni = new MdeAnalysisStackObject("tempFiller", -1l, Color.GRAY  , date );
				dataset.addValue(fullPercentage-percentAll, ni, sdf.format(date));
			}
			// Shifts never get an unselected-time row. For other groupings, a first hour at 75 %
			// in span gets a 25 % translucent white row, so every bar reaches 100.
			if(fullPercentage<100 && !isShift){
				SimpleDateFormat sdf = new SimpleDateFormat(format);
				Color c4 = new Color(255,255,255,100);
				MdeAnalysisStackObject ni = new MdeAnalysisStackObject(UNSELECTED_TIME, -1l, c4  , date );
				dataset.addValue(100-fullPercentage, ni, sdf.format(date));
			}
			}
			
			
		}
    
	
	/**
	 * Loads the MdeNotificationOccurences for search criteria
	 * @param searchValues The search criteria
	 */
	private List<MdeNotificationOccurence>  getNotificationOccurence(MDEAnalysisSearchValues searchValues) {
		// As a side effect it stores the span in fromDate and toDate for checkOccurencesPercent.
		// It passes the selected grouping and the span check box state to the service, and asks
		// for no sorting by occurrence. On any failure it reports a server error and returns null,
		// which doAction treats as no data.
		List<MdeNotificationOccurence> result = null;
		boolean sortByOccurence = false;
		//search for data
		long aKapId = searchValues.getKap().kapId;
		fromDate = searchValues.getDateFrom();
		toDate = searchValues.getDateTo();
		try{
			result = ServiceLocator.getService(MdeService.class).getConditionOccurance(MesContext.instance().getSessionContext(), aKapId, fromDate.getTime(), toDate.getTime(),sortByOccurence, this.getGrouping(),this.getSpanBox().isSelected());
		}catch( Throwable th ){
			MesExceptionHandler.processThrowable( th, ExceptionSource.SERVER );
		}
		return result;
	}
	
	/**
	 * Gets the Grouping which represents the x-axis of the chart
	 * @see STATION_CONDITION_GROUPING
	 */
	private STATION_CONDITION_GROUPING getGrouping() {
		
		// Matches the selected text against the same resource strings that getCmbGroup puts into
		// the box: shift, hour, day, week, month. Any other text falls back to NOTIFICATION, which
		// createDurationDataset does not draw.
		if (getCmbGroup().getSelectedValue().equals(ResourcePool.getInstance().getString(77802))) {
			return STATION_CONDITION_GROUPING.NOTIFICATION_AND_SHIFT;
		}else if (getCmbGroup().getSelectedValue().equals(ResourcePool.getInstance().getString(77746))) {
			return STATION_CONDITION_GROUPING.NOTIFICATION_AND_HOUR;
		}else if (getCmbGroup().getSelectedValue().equals(ResourcePool.getInstance().getString(77745))) {
			return STATION_CONDITION_GROUPING.NOTIFICATION_AND_DAY;
		}else if (getCmbGroup().getSelectedValue().equals(ResourcePool.getInstance().getString(77744))) {
			return STATION_CONDITION_GROUPING.NOTIFICATION_AND_WEEK;
		}else if (getCmbGroup().getSelectedValue().equals(ResourcePool.getInstance().getString(77743))) {
			return STATION_CONDITION_GROUPING.NOTIFICATION_AND_MONTH;
		} else {
			return STATION_CONDITION_GROUPING.NOTIFICATION;
		}
		
	}
	
	public MDEAnalysisTabbedPanel getMDEAnalysisTabbedPanel() {
		return mainPanel;
	}
	
	private GuiGridBagPanel getHeadPanel(){
		if(headPanel==null){
			// A four-column head row: grouping box, labelled level box, span check box stretched
			// across two cells, and load button.
			headPanel = new GuiGridBagPanel(4);
			headPanel.add(getCmbGroup());				
			headPanel.add(new GuiLabelComponent(77532, getCmbLevel()));
			headPanel.add(getSpanBox(), headPanel.fill(2).weight(1, 0));
			headPanel.add(getLoadButtonPanel());
		}
		return headPanel;
	}
	
	private GuiCheckBox getSpanBox(){
		if(spanBox==null){
			// Its state is sent to the service with each load as the last argument of
			// getConditionOccurance.
			spanBox=new GuiCheckBox(77845);
			spanBox.setToolTipText(77846);
		}
		return spanBox;
	}

	/**
	 * @return The JComboBox for the group of the chart representation
	 */
	private GuiComboBox getCmbGroup() {
		if (cmbGroup == null) {
			cmbGroup = new GuiComboBox();
			cmbGroup.setMinimumSize(new Dimension(160,20));
			cmbGroup.setMaximumSize(new Dimension(160,20));
			cmbGroup.setPreferredSize(new Dimension(160,20));
			// The order and resource keys of these entries must stay in line with the comparisons
			// in getGrouping.
			MultiValueModel<String> model = new MultiValueModel<String>();			
			model.addValue(ResourcePool.getInstance().getString(77802));			
			model.addValue(ResourcePool.getInstance().getString(77746));
			model.addValue(ResourcePool.getInstance().getString(77745));
			model.addValue(ResourcePool.getInstance().getString(77744));
			model.addValue(ResourcePool.getInstance().getString(77743));
			cmbGroup.setModel(model);
		}
		return cmbGroup;
	}
	/**
	 * @return The JComboBox for the level of the chart
	 */
	private GuiComboBox getCmbLevel(){
		if(cmbLevel==null){			
			cmbLevel = new GuiComboBox();
			MultiValueModel mod = new MultiValueModel();			
			// The first entry is a plain String meaning no aggregation; doAction treats any String
			// selection as no level. The other entries pair each level with its name.
			mod.addValue(ResourcePool.getInstance().getString(78149));
			mod.addValue(new Value2StringPair(StackTimeData.LEVEL.GROUP,StackTimeData.LEVEL.GROUP.name()));
			mod.addValue(new Value2StringPair(StackTimeData.LEVEL.CLASS,StackTimeData.LEVEL.CLASS.name()));
			mod.addValue(new Value2StringPair(StackTimeData.LEVEL.LEVEL4,StackTimeData.LEVEL.LEVEL4.name()));
			mod.addValue(new Value2StringPair(StackTimeData.LEVEL.LEVEL3,StackTimeData.LEVEL.LEVEL3.name()));
			mod.addValue(new Value2StringPair(StackTimeData.LEVEL.LEVEL2,StackTimeData.LEVEL.LEVEL2.name()));
			cmbLevel.setMinimumSize(new Dimension(160,20));
			cmbLevel.setMaximumSize(new Dimension(160,20));
			cmbLevel.setPreferredSize(new Dimension(160,20));			
			cmbLevel.setModel(mod);
		}
		return cmbLevel;
	}
	
	public void clearData(){
		// Only the chart area is emptied; the legend panel is rebuilt separately by createChart.
		getValuePanel().removeAll();
		getValuePanel().repaint();
	}
	private GuiGridBagPanel getValuePanel(){
		if(valuePanel==null)valuePanel = new GuiGridBagPanel(1);		
		return valuePanel;
	}
	private JScrollPane getScrollPane(){
		if(scrollPane==null)scrollPane = new JScrollPane();
		return scrollPane;
	}
	private GuiGridBagPanel getLoadButtonPanel(){
		if(loadButtonPanel==null){
			loadButtonPanel = new GuiGridBagPanel();
			loadButtonPanel.setName("loadButtonPanel");		
			loadButtonPanel.add(getLoadDataButton(), loadButtonPanel.fill(2));			
		}
		return loadButtonPanel;
	}
	public MesLoadButton getLoadDataButton(){
		if(btnLoadData==null){
			btnLoadData = new MesLoadButton();
			// Registers this panel as the action target, so a click on the button reaches doAction
			// as the load action.
			btnLoadData.createAddAction(MesLoadButton.LOAD_ACTION,this);			
		}
		return btnLoadData;
	}
	
	
	/**
	 * Builds the bar tooltip from the row key of the plot's dataset. It shows the name and the
	 * merged percentage with two decimals, or the resource text for filler and unselected-time
	 * rows.
	 */
	public class TaskToolTipGenerator
    implements CategoryToolTipGenerator {
		private CategoryPlot plot;
		public TaskToolTipGenerator(CategoryPlot plot) {
			this.plot=plot;			
		}

	 
	    public String generateToolTip(CategoryDataset dataset, int row, int column) {
	    	String period = "";
	    	try {
	    		// The row key is read from the plot's dataset, not from the dataset argument; row
	    		// keys that are not stack objects give an empty tooltip.
	    		if(plot.getDataset()!=null && plot.getDataset().getRowKey(row)!=null && plot.getDataset().getRowKey(row) instanceof MdeAnalysisStackObject){
	    			MdeAnalysisStackObject maso=(MdeAnalysisStackObject)plot.getDataset().getRowKey(row);    			
	    			NumberFormat percentFormat = DecimalFormat.getInstance();
				    percentFormat.setMinimumFractionDigits(2);
				    percentFormat.setMaximumFractionDigits(2);
	    			period = maso.getName()+" ["+percentFormat.format(maso.getPercentValue())+"%]";
	    			if (maso.getName().equals("tempFiller"))period = ResourcePool.getInstance().getString(77844);
	    			if (maso.getName().equals(UNSELECTED_TIME))period = ResourcePool.getInstance().getString(80065);
	    		}
	    		
	    	}
	    	catch (Exception e) {
				// Any failure is only logged, and an empty tooltip is returned.
				LogHandler.error("Error generating tool tip!", new Object[]{});
	    	}
	        return period;
	    }
		
	}

}
