/*
 * Static helpers feed the disturbance chart and table. getNotificationsForKap fetches
 * station-condition notifications for one station id and clips them to the viewed window.
 * getAnalysisValues groups the downtime notifications by code and name for the chart.
 * getAnalysisValuesForTable groups them by code, name and station, then ranks the groups.
 * createDataset turns the first N groups into bars in hours and adds one bar for the rest.
 * createChart takes the raw notification list again so the renderer and tooltip can look up colour
 * and class by the same "code - name" key used as column keys. stationMap is shared static state
 * that the table model reads to show station numbers.
 */
package com.peldato.mes.dashboard.view;

import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.mes.core.domain.entity.BdeMdeNotificationClassDO;
import com.peldato.mes.core.domain.entity.BdeMdeNotificationGrpDO;
import com.peldato.mes.core.domain.entity.BdeMdeStationConditionDO;
import com.peldato.mes.dashboard.presentation.control.DashboardClientController;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.pm.domain.entity.MdeStationNotification;
import com.peldato.mes.pm.mde.domain.MdeService;
import com.peldato.resource.ResourcePool;
import com.peldato.util.logging.LogHandler;

import java.awt.Color;
import java.awt.Paint;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.jfree.chart.ChartFactory;
import org.jfree.chart.JFreeChart;
import org.jfree.chart.axis.CategoryAxis;
import org.jfree.chart.axis.CategoryLabelPositions;
import org.jfree.chart.axis.NumberAxis;
import org.jfree.chart.labels.CategoryToolTipGenerator;
import org.jfree.chart.plot.CategoryPlot;
import org.jfree.chart.plot.DatasetRenderingOrder;
import org.jfree.chart.plot.PlotOrientation;
import org.jfree.chart.renderer.category.BarRenderer;
import org.jfree.chart.renderer.category.StandardBarPainter;
import org.jfree.chart.title.TextTitle;
import org.jfree.data.DefaultKeyedValues;
import org.jfree.data.category.CategoryDataset;
import org.jfree.data.general.DatasetUtilities;

/**
 * This class represents an implementation of a controller which is used for the dashboard disturbance chart and table.
 *
 */
public class DashboardDisturbanceController {

	/**
	 * A mutable map shared by all callers, from station id to station number.
	 * DashboardDisturbanceTableModel falls back to "Id: <id>" when an id is missing here.
	 */
	public static HashMap<Long, String> stationMap = new HashMap<Long, String>();
	
	/** avoid external instantiation */
	private DashboardDisturbanceController() {

		// nothing to do
	}
	
	/**
	 * One painter is shared by every chart this class builds; StandardBarPainter draws flat bars
	 * without a gradient.
	 */
	private static final StandardBarPainter BAR_PAINTER = new StandardBarPainter();
	
	/**
	 * Returns null if the service returns null or if anything is thrown; every Throwable is
	 * logged, not rethrown. The dates are passed to the service as epoch milliseconds.
	 */
	public static List<MdeStationNotification<BdeMdeStationConditionDO>> getNotificationsForKap(long aKapId, Date startDate, Date endDate){
		LogHandler.debug("DashboardDisturbanceController.getNotificationsForKap()");
		List<MdeStationNotification<BdeMdeStationConditionDO>> resultList = null;
		
		try {
			resultList = ServiceLocator.getService(MdeService.class).getStationCondition(MesContext.instance().getSessionContext(), aKapId, startDate.getTime(), endDate.getTime());
			if(resultList != null) {
				for (MdeStationNotification<BdeMdeStationConditionDO> object : resultList) {
					// events should only cover the viewed range
					if(object.getStationNotification().getToDate().after(endDate)) {
						object.getStationNotification().setToDate(endDate);
					}
					if(object.getStationNotification().getFromDate().before(startDate)) {
						object.getStationNotification().setFromDate(startDate);
					}
				}
			}
		}
		catch (final Throwable th) {
			LogHandler.error("DashboardDisturbanceController.getNotificationsForKap() failed", th);
		}
		
		return resultList;
		
	}
	
	/**
	 * Durations are milliseconds and are divided by 3,600,000 to get hours, so 5,400,000 ms gives
	 * 1.5. The first numberOfBars entries each become a bar keyed by their code. Every later entry
	 * is added into one sum. Returns null if anything fails, for example when the list is null.
	 */
	public static CategoryDataset createDataset(List<DashboardDisturbanceAnalysisValues> analysisDowntimeList, int numberOfBars) {
		LogHandler.debug("DashboardDisturbanceController.createDataset()");
		CategoryDataset dataset = null;
			
		try {
			DefaultKeyedValues data = new DefaultKeyedValues();
			
			double miscellaneousDuration = 0;
			// The two conditions are exclusive. Example: with 13 entries and numberOfBars 10,
			// indexes 0–9 become bars and indexes 10–12 are summed.
			for(int i = 0; i<analysisDowntimeList.size(); i++) {
				if(i<numberOfBars) {
					long x = analysisDowntimeList.get(i).getDuration();
					double y = x / 60d / 60d / 1000d;
					data.addValue(analysisDowntimeList.get(i).getCode(), y);
				}
				if(i>=numberOfBars) {
					long x = analysisDowntimeList.get(i).getDuration();
					double y = x / 60d / 60d / 1000d;
					miscellaneousDuration += y;
				}
			}
			
			// The extra bar appears only when the summed rest is positive, so a list no longer
			// than numberOfBars adds no extra bar.
			if(miscellaneousDuration > 0) {
				data.addValue(ResourcePool.getInstance().getString(77701), miscellaneousDuration);
			}
			
			// The dataset has one row named by resource 77768, so each column key is one code
			// string.
			dataset = DatasetUtilities.createCategoryDataset(ResourcePool.getInstance().getString(77768), data);
		}
		catch (Exception e) {
			LogHandler.error("Error creating dataset for disturbance chart", e);
		}

		return dataset;
	}

	/**
	 * Only notifications whose level-4 class has DOWNTIME as its grandparent are counted. They are
	 * grouped by "code - name" across all stations. The first hit creates an entry carrying that
	 * notification's station id, and later hits add duration and count. The result is sorted by
	 * the duration comparator. The list is empty for null input or when grouping throws.
	 */
	public static List<DashboardDisturbanceAnalysisValues> getAnalysisValues(List<MdeStationNotification<BdeMdeStationConditionDO>> resultList) {
		LogHandler.debug("DashboardDisturbanceController.getAnalysisValues()");
		List<DashboardDisturbanceAnalysisValues> analysisDowntimeList = new ArrayList<DashboardDisturbanceAnalysisValues>();
		try {
			if(resultList != null) {
				Map<String, DashboardDisturbanceAnalysisValues> map = new HashMap<>();
				for (MdeStationNotification<BdeMdeStationConditionDO> object : resultList) {
					if(object.getMdeNotification().getLevel4().getParent().getParent().equals(BdeMdeNotificationClassDO.LEVEL_2.DOWNTIME)) {
						String key = getKey(object);
						if(map.containsKey(key)) {
							DashboardDisturbanceAnalysisValues x = map.get(key);
							x.addDuration(object.getStationNotification().calculateDurationTime());
							x.incrementOccurrence();
							map.put(key, x);
						}
						else {
							map.put(key, new DashboardDisturbanceAnalysisValues(key, object.getStationNotification().calculateDurationTime(), object.getStationNotification().getKapId()));
						}
					}
				}
				analysisDowntimeList = new ArrayList<DashboardDisturbanceAnalysisValues>(map.values());
				Collections.sort(analysisDowntimeList, new DashboardDisturbanceAnalysisValues.DurationAnalysisComparator());
			}
		}
		catch (Exception e) {
			LogHandler.error("Error creating dataset for disturbance chart", e);
		}
		
		return analysisDowntimeList;
	}

	/**
	 * Same filter as getAnalysisValues, but grouped per notification and station, so one code at
	 * two stations gives two rows. The entry's code still uses the plain "code - name" key without
	 * the station id.
	 */
	public static List<DashboardDisturbanceAnalysisValues> getAnalysisValuesForTable(List<MdeStationNotification<BdeMdeStationConditionDO>> resultList) {
		LogHandler.debug("DashboardDisturbanceController.getAnalysisValuesForTable()");
		List<DashboardDisturbanceAnalysisValues> analysisDowntimeList = new ArrayList<DashboardDisturbanceAnalysisValues>();
		try {
			if(resultList != null) {
				Map<String, DashboardDisturbanceAnalysisValues> map = new HashMap<>();
				for (MdeStationNotification<BdeMdeStationConditionDO> object : resultList) {
					if(object.getMdeNotification().getLevel4().getParent().getParent().equals(BdeMdeNotificationClassDO.LEVEL_2.DOWNTIME)) {
						String stationKey = getStationKey(object);
						String key = getKey(object);
						if(map.containsKey(stationKey)) {
							DashboardDisturbanceAnalysisValues x = map.get(stationKey);
							x.addDuration(object.getStationNotification().calculateDurationTime());
							x.incrementOccurrence();
							map.put(stationKey, x);
						}
						else {
							map.put(stationKey, new DashboardDisturbanceAnalysisValues(key, object.getStationNotification().calculateDurationTime(), object.getStationNotification().getKapId()));
						}
					}
				}
				analysisDowntimeList = new ArrayList<DashboardDisturbanceAnalysisValues>(map.values());
				Collections.sort(analysisDowntimeList, new DashboardDisturbanceAnalysisValues.DurationAnalysisComparator());
				
				// Ranks are dense and follow the sorted order. Durations 50, 50, 30 get ranks 1,
				// 1, 2. Ties share a rank only when the equal durations sit next to each other
				// after sorting. The -1 start makes the first row rank 1.
				if(!analysisDowntimeList.isEmpty()) {
					int i = 0;
					long currentDuration = -1;
					for(DashboardDisturbanceAnalysisValues value : analysisDowntimeList) {
						if(currentDuration != value.getDuration()) {
							value.setRanking(++i);
						}
						else {
							value.setRanking(i);
						}
						currentDuration = value.getDuration();
					}
				}
				
			}
		}
		catch (Exception e) {
			LogHandler.error("Error creating dataset for disturbance chart", e);
		}
		
		return analysisDowntimeList;
	}
	
	/**
	 * This string is also the dataset column key, which is what lets the renderer and tooltip
	 * generator find a notification for each bar.
	 */
	private static String getKey(MdeStationNotification<BdeMdeStationConditionDO> o) {
		return o.getMdeNotification().getNotificationCode() + " - " + o.getMdeNotification().getNotificationName();
	}
	
	private static String getStationKey(MdeStationNotification<BdeMdeStationConditionDO> o) {
		// The station id is appended with no separator. For example, "E12 - Jam" at station 7
		// gives "E12 - Jam7".
		return o.getMdeNotification().getNotificationCode() + " - " + o.getMdeNotification().getNotificationName() + o.getStationNotification().getKapId();
	}
	
	
	/**
	 * values is used only for bar colours and tooltips; the bars themselves come from dataset. The
	 * title and axis label are resource strings, and the orientation is horizontal with tooltips
	 * and no legend.
	 */
	public static JFreeChart createChart(final List<MdeStationNotification<BdeMdeStationConditionDO>> values, Date dateFrom, Date dateTo, CategoryDataset dataset) {
		LogHandler.debug("DashboardDisturbanceController.createChart()");
		String title = ResourcePool.getInstance().getString(87635);
		String axisLabel = ResourcePool.getInstance().getString(77771);
		JFreeChart chart = ChartFactory.createBarChart(
			title,         // chart title
                "",                  // domain axis label
                axisLabel,                     // range axis label
                dataset,                     // data
                PlotOrientation.HORIZONTAL,    // orientation
                false,                       // include legend
                true,                       // tooltips?
                false                       // URLs?
        );
		
		SimpleDateFormat smd = new SimpleDateFormat("dd.MM.yyyy HH:mm:ss");
		// The subtitle shows the queried window with seconds, for example "(01.02.2024 08:00:00 -
		// 01.02.2024 14:00:00)".
		String subTitle = "(" + smd.format(dateFrom) + " - " + smd.format(dateTo) + ")";
		chart.addSubtitle(new TextTitle(subTitle));
		
		CategoryPlot plot = chart.getCategoryPlot();
        CategoryAxis domainAxis = plot.getDomainAxis();
        domainAxis.setLowerMargin(0.02d);
        domainAxis.setUpperMargin(0.02d);
        domainAxis.setCategoryLabelPositions(CategoryLabelPositions.STANDARD);
        domainAxis.setMaximumCategoryLabelLines(3);
        NumberAxis rangeAxis = (NumberAxis) plot.getRangeAxis();
        // Standard decimal tick units let the hour axis show fractional steps.
        rangeAxis.setStandardTickUnits(NumberAxis.createStandardTickUnits());
        plot.setDatasetRenderingOrder(DatasetRenderingOrder.FORWARD);
        
        final MyBarRenderer rend = new MyBarRenderer(values);
        rend.setShadowVisible(false);
        rend.setBarPainter(BAR_PAINTER);
        rend.setBaseToolTipGenerator(new MyCategoryToolTipGenerator(values));
        plot.setRenderer(rend);
        plot.setBackgroundPaint(DashboardClientController.chartBackground);
        plot.setRangeGridlinePaint(Color.gray);
        
		return chart;
	}
	
	/**
	 * Colours bars by notification key; when a key repeats, the last notification's colour wins.
	 * Bars with no match, such as the bar for the summed rest, are red.
	 */
	private static class MyBarRenderer extends BarRenderer{
		
		private static final long serialVersionUID = -2707604497906300082L;
		private final List<MdeStationNotification<BdeMdeStationConditionDO>> values;
		private final Map<String,Integer> colorMap = new HashMap<String, Integer>();
		
		public MyBarRenderer(List<MdeStationNotification<BdeMdeStationConditionDO>> aValues)  {
			this.values = aValues;
			
			if(values != null && !values.isEmpty()) {
				for (MdeStationNotification<BdeMdeStationConditionDO> object : aValues) {
					String key = getKey(object);
					colorMap.put(key, object.getMdeNotification().getColor());
				}
			}
			
		}
		
		@Override
		public Paint getItemPaint(int row, int column) {
			Color col = Color.RED;
			// The dataset has a single row, so the column key identifies the bar.
			String key = (String) super.getPlot().getDataset().getColumnKey(column);
			if(colorMap.containsKey(key)) {
				// The stored int is read as an RGB value.
				col = new Color(colorMap.get(key));
			}
			return col;
		}
		
	}
	
	/**
	 * The tooltip reads "key,class,group = value" for known keys and "key = value" otherwise. The
	 * value is the bar length in hours.
	 */
	private static class MyCategoryToolTipGenerator implements CategoryToolTipGenerator{
		
		private final List<MdeStationNotification<BdeMdeStationConditionDO>> values;
		private final Map<String, MdeStationNotification<BdeMdeStationConditionDO>> valueMap = new HashMap<String, MdeStationNotification<BdeMdeStationConditionDO>>();
		
		public MyCategoryToolTipGenerator(List<MdeStationNotification<BdeMdeStationConditionDO>> aValues)  {
			this.values = aValues;
			
			if(values != null && !values.isEmpty()) {
				for (MdeStationNotification<BdeMdeStationConditionDO> object : aValues) {
					String key = getKey(object);
					valueMap.put(key, object);
				}
			}
			
		}
		

		@Override
		public String generateToolTip(CategoryDataset ds, int row, int column) {
			StringBuilder s = new StringBuilder();
			String key = (String) ds.getColumnKey(column);
			s.append(key);
			if(valueMap.containsKey(key)) {
				MdeStationNotification<BdeMdeStationConditionDO> mde = valueMap.get(key);
				BdeMdeNotificationClassDO notClass = mde.getMdeNotificationGroup().getNotificationClass();
				s.append(",");
				s.append(notClass.getClassName());
				BdeMdeNotificationGrpDO notGrp = mde.getMdeNotificationGroup();
				s.append(",");
				s.append(notGrp.getGrpDesc());
			}
			
			s.append(" = ");
			s.append(ds.getValue(row, column));
			return s.toString();

		}
		
	}

}
