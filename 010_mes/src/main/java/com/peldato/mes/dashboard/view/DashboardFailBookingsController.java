/*
 * Static helpers behind the fail-bookings dashboard view. They fetch failure records for a set of
 * station kap ids, count them by failure key in DashboardFailBookingsValues objects, and turn
 * those counts into a horizontal bar chart or ranked table rows. For the chart, data flows from
 * getFailureData through getFailureCodeValues and createDataset, which caps the bar count, into
 * createChart. For the table, getFailureCodeValuesForTable feeds getStationFailureMap, whose
 * per-station totals the table model divides by. The fetching and aggregating methods catch their
 * own errors, log them and return null or an empty collection, so callers must handle those
 * results.
 */
package com.peldato.mes.dashboard.view;

import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.mes.core.domain.entity.BdeMdeStationConditionDO;
import com.peldato.mes.dashboard.presentation.control.DashboardClientController;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.pm.domain.entity.MdeStationNotification;
import com.peldato.mes.pm.mde.domain.MdeService;
import com.peldato.mes.tr.domain.TrService;
import com.peldato.mes.tr.domain.mig.KapStrDef;
import com.peldato.mes.tr.domain.mig.TrLinieKapDef;
import com.peldato.mes.tr.domain.mig.TrSnrFehlerDaten;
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

public class DashboardFailBookingsController
{
	/**
	 * A single painter instance is reused for every chart that createChart builds.
	 */
	private static final StandardBarPainter BAR_PAINTER = new StandardBarPainter();
	
	/**
	 * Not instantiable; all members are static.
	 */
	private DashboardFailBookingsController()
	{
	}
	
	/**
	 * Loads the station notifications for one kap id between the two dates from MdeService,
	 * passing the dates as epoch milliseconds. The returned objects are edited in place so that no
	 * period extends beyond the requested interval. Returns null when the service returns null or
	 * when any Throwable occurs, including a null date, since getTime() is called inside the try.
	 */
	public static List<MdeStationNotification<BdeMdeStationConditionDO>> getNotificationsForKap(long aKapId, Date startDate, Date endDate)
    {
		LogHandler.debug("DashboardFailBookingsController.getNotificationsForKap()");
	    List<MdeStationNotification<BdeMdeStationConditionDO>> resultList = null;
	    try
	    {
	        resultList = ServiceLocator.getService(MdeService.class).getStationCondition(MesContext.instance().getSessionContext(), aKapId, startDate.getTime(), endDate.getTime());
	        if (resultList != null)
	        {
	        	// clip the notification periods to the requested interval
	        	for (MdeStationNotification<BdeMdeStationConditionDO> object : resultList)
	        	{
	        		if(object.getStationNotification().getToDate().after(endDate))
	        		{
	        			object.getStationNotification().setToDate(endDate);
	        		}
	        		if(object.getStationNotification().getFromDate().before(startDate))
	        		{
	        			object.getStationNotification().setFromDate(startDate);
	        		}
	        	}
	        }
	    }
	    catch (Throwable th)
	    {
	        LogHandler.error("DashboardFailBookingsController.getNotificationsForKap() failed", th);
	    }
	    return resultList;
    }
	
	/**
	 * Fetches failure records for the given kap ids over the period. The ids are packed into one
	 * synthetic TrLinieKapDef that holds one KapStrDef per id, with all other fields blank or
	 * zero, because trGetSnrFehlerDaten takes line definitions. A null or empty id list skips the
	 * call and returns null, as does any failure.
	 */
	public static TrSnrFehlerDaten[] getFailureData(List<Long> kapIdList, Date dateFrom, Date dateTo)
	{
		LogHandler.debug("DashboardFailBookingsController.getFailureData()");
		TrSnrFehlerDaten[] snrFehlerDaten = null;
		try
		{
			if (kapIdList != null && !kapIdList.isEmpty())
			{
				TrLinieKapDef[] lines = new TrLinieKapDef[1];
				lines[0] = new TrLinieKapDef(0L, "", "", 'L', -1L, new KapStrDef[kapIdList.size()]);
				for (int i = 0; i < kapIdList.size(); i++)
				{
					// The id becomes its decimal string, e.g. 4711L gives "4711", and fills the
					// matching slot of the array sized from the list.
					lines[0].kaps[i] = new KapStrDef(kapIdList.get(i) + "", "", "", "", new long[0], 0d, 0d, 0d, 0d, 0d, 0d, 0d, 0d);
				}
				snrFehlerDaten = ServiceLocator.getService(TrService.class).trGetSnrFehlerDaten(MesContext.instance().getSessionContext(), dateFrom.getTime(), dateTo.getTime(),
						lines, -1, -1, -1, -9999L);
			}
		}
		catch (Throwable th)
		{
			LogHandler.error("DashboardFailBookingsController.getFailureData() failed", th);
		}
		return snrFehlerDaten;
	}
	
	/**
	 * Builds a one-series category dataset. Entries before index numberOfBars each become a bar
	 * keyed by their code, and the counts of all later entries are summed into one extra category.
	 * The input is expected in descending count order, as getFailureCodeValues returns it, so the
	 * kept bars are the largest. Example: counts 9, 5, 3, 2 with numberOfBars 2 give bars 9 and 5
	 * plus a remainder bar of 5. With numberOfBars 0 or less, everything lands in the remainder. A
	 * null list or any exception yields null.
	 */
	public static CategoryDataset createDataset(List<DashboardFailBookingsValues> failBookingList, int numberOfBars)
    {
		LogHandler.debug("DashboardFailBookingsController.createDataset()");
	    
	    CategoryDataset dataset = null;
		try
		{
			DefaultKeyedValues data = new DefaultKeyedValues();
			long miscellaneousDuration = 0L;
			for (int i = 0; i < failBookingList.size(); i++)
			{
				if (i < numberOfBars)
				{
					long x = failBookingList.get(i).getOccurance();
					data.addValue(failBookingList.get(i).getCode(), x);
				}
				if (i >= numberOfBars)
				{
					long x = failBookingList.get(i).getOccurance();
					miscellaneousDuration += x;
				}
			}
			// The remainder category is added only when something was cut off, so lists no longer
			// than numberOfBars produce no extra bar.
			if (miscellaneousDuration > 0)
			{
				data.addValue(ResourcePool.getInstance().getString(77701), miscellaneousDuration);
			}
			// The whole KeyedValues becomes a single row keyed by the localized series name; the
			// codes become the column keys that the tool-tip generator reads.
			dataset = DatasetUtilities.createCategoryDataset(ResourcePool.getInstance().getString(82041), data);
		}
		catch (Exception e)
		{
			LogHandler.error("Error creating dataset for fail bookings chart", e);
		}
	    return dataset;
    }
	
	/**
	 * Groups records by getKey, so the same failure at several stations merges into one entry. A
	 * new entry starts at a count of 1, and each further record with that key increments it; the
	 * entry keeps the kapNr of the first record seen. The result is sorted by count, highest
	 * first, and null input yields an empty list.
	 */
	public static List<DashboardFailBookingsValues> getFailureCodeValues(TrSnrFehlerDaten [] resultList) 
	{
		LogHandler.debug("DashboardFailBookingsController.getFailureCodeValues()");
		List<DashboardFailBookingsValues> analysisDowntimeList = new ArrayList<DashboardFailBookingsValues>();
		try
		{
			if (resultList != null)
			{
				Map<String,DashboardFailBookingsValues> map = new HashMap<String,DashboardFailBookingsValues>();
				String key;
				DashboardFailBookingsValues x;
				for (TrSnrFehlerDaten object : resultList)
				{
					key = getKey(object);
					if (map.containsKey(key))
					{
						x = map.get(key);
						x.incrementOccurance();
						map.put(key, x);
					}
					else
					{
						map.put(key, new DashboardFailBookingsValues(key, object.kapNr));
					}
				}
				analysisDowntimeList = new ArrayList<DashboardFailBookingsValues>(map.values());
				
				Collections.sort(analysisDowntimeList, new DashboardFailBookingsValues.DurationAnalysisComparator());
			}
		}
		catch (Exception e)
		{
			LogHandler.error("Error creating dataset for fail bookings chart", e);
		}
		return analysisDowntimeList;
	}
	
	/**
	 * Works like getFailureCodeValues but groups by getStationKey, so each failure key gets a
	 * separate row per station. The row's code is the key without the station. Its kapId is set to
	 * kapNr and kapBez joined with " - ", taken from the first record; getStationFailureMap and
	 * the table's percent column later group by that text. After sorting, rows get dense ranks.
	 */
	public static List<DashboardFailBookingsValues> getFailureCodeValuesForTable(TrSnrFehlerDaten [] resultList) 
	{
		LogHandler.debug("DashboardFailBookingsController.getFailureCodeValuesForTable()");
		List<DashboardFailBookingsValues> failureBookingList = new ArrayList<DashboardFailBookingsValues>();
		try
		{
			if (resultList != null)
			{
				Map<String,DashboardFailBookingsValues> map = new HashMap<String,DashboardFailBookingsValues>();
				String key, stationKey;
				DashboardFailBookingsValues x;
				for (TrSnrFehlerDaten object : resultList)
				{
					stationKey = getStationKey(object);
					key = getKey(object);
					if (map.containsKey(stationKey))
					{
						x = map.get(stationKey);
						x.incrementOccurance();
						map.put(stationKey, x);
					}
					else
					{
						map.put(stationKey, new DashboardFailBookingsValues(key, object.kapNr + " - " + object.kapBez));
					}
				}
				failureBookingList = new ArrayList<DashboardFailBookingsValues>(map.values());
				
				Collections.sort(failureBookingList, new DashboardFailBookingsValues.DurationAnalysisComparator());
				
				if (!failureBookingList.isEmpty())
				{
					// equal occurrence counts share the same rank
					int i = 0;
					// Starting at -1, which no count can equal since counts begin at 1, forces the
					// first row to rank 1. Example: counts 7, 7, 4, 1 get ranks 1, 1, 2, 3.
					long currentDuration = -1;
					for (DashboardFailBookingsValues value : failureBookingList)
					{
						if (currentDuration != value.getOccurance())
						{
							i++;
							value.setRanking(i);
						}
						else
						{
							value.setRanking(i);
						}
						currentDuration = value.getOccurance();
					}
				}
			}
		}
		catch (Exception e)
		{
			LogHandler.error("Error creating dataset for fail bookings chart", e);
		}
		return failureBookingList;
	}
	
	/**
	 * Sums occurrence counts per kapId text, giving each station's total failures; the table model
	 * divides each row's count by this total. For rows from getFailureCodeValuesForTable, counts 3
	 * and 4 at one station give a total of 7. A null list is caught and an empty map returned.
	 */
	public static Map<String,Long> getStationFailureMap(List<DashboardFailBookingsValues> failureBookingList)
	{
		LogHandler.debug("DashboardFailBookingsController.getStationFailureMap()");
		Map<String,Long> stationMap = new HashMap<String,Long>();
		long cnt;
		try
		{
			for (DashboardFailBookingsValues value : failureBookingList)
			{
				if (stationMap.containsKey(value.getKapId()))
				{
					cnt = stationMap.get(value.getKapId());
					cnt += value.getOccurance();
					stationMap.put(value.getKapId(), cnt);
				}
				else
				{
					stationMap.put(value.getKapId(), value.getOccurance());
				}
			}
		}
		catch (Throwable th)
		{
			LogHandler.error("Error getting map with failure count for station!", th);
		}
		return stationMap;
	}
	
	/**
	 * This category key serves both as the bar label and as the tool-tip lookup key, so both must
	 * build it the same way.
	 */
	private static String getKey(TrSnrFehlerDaten o)
	{
		return o.fehlart + " - " + o.fehlerArtBez;
	}
	
	/**
	 * Adds kapNr to the failure key so identical failures at different stations stay separate.
	 */
	private static String getStationKey(TrSnrFehlerDaten o)
	{
		return o.fehlart + " - " + o.fehlerArtBez + " - " + o.kapNr;
	}
	
	/**
	 * Builds a horizontal bar chart with no legend, with tool tips and without URLs, subtitled
	 * with the period. The records in values only feed the tool-tip generator; bar lengths come
	 * from the dataset alone.
	 */
	public static JFreeChart createChart(TrSnrFehlerDaten [] values, Date dateFrom, Date dateTo, CategoryDataset dataset) 
	{
		LogHandler.debug("DashboardFailBookingsController.createChart()");
	    
	    String title = ResourcePool.getInstance().getString(87636);
	    String axisLabel = ResourcePool.getInstance().getString(64267);
	    JFreeChart chart = ChartFactory.createBarChart(title, "", axisLabel, dataset, PlotOrientation.HORIZONTAL, false, true, false);
	    
	    // The subtitle shows both period bounds with day, month, year and time to the second.
	    SimpleDateFormat smd = new SimpleDateFormat("dd.MM.yyyy HH:mm:ss");
		String subTitle = "(" + smd.format(dateFrom) + " - " + smd.format(dateTo) + ")";
		chart.addSubtitle(new TextTitle(subTitle));
	    
	    CategoryPlot plot = chart.getCategoryPlot();
	    
	    CategoryAxis domainAxis = plot.getDomainAxis();
	    domainAxis.setLowerMargin(0.02);
	    domainAxis.setUpperMargin(0.02);
	    domainAxis.setCategoryLabelPositions(CategoryLabelPositions.STANDARD);
		// Long category names may wrap onto up to three lines.
		domainAxis.setMaximumCategoryLabelLines(3);
		
		final NumberAxis rangeAxis = (NumberAxis) plot.getRangeAxis();
        rangeAxis.setStandardTickUnits(NumberAxis.createStandardTickUnits());
	    
	    plot.setDatasetRenderingOrder(DatasetRenderingOrder.FORWARD);
	    
	    // The custom renderer colours every bar red; shadows are off, and the flat painter draws
	    // the bars.
	    final MyBarRenderer rend = new MyBarRenderer();
        rend.setShadowVisible(false);
		rend.setBarPainter(BAR_PAINTER);
		rend.setBaseToolTipGenerator(new MyCategoryToolTipGenerator(values));
	    plot.setRenderer(rend);
	    
	    plot.setBackgroundPaint(DashboardClientController.chartBackground);
		plot.setRangeGridlinePaint(Color.gray);
	    
	    return chart;
	}
	
	/**
	 * Ignores row and column, so every bar in every series gets the same colour.
	 */
	private static class MyBarRenderer extends BarRenderer
	{
	    private static final long serialVersionUID = -2707604497906300082L;

	    public MyBarRenderer()
	    {
	    }

	    @Override
	    public Paint getItemPaint(int row, int column)
	    {
	    	    return Color.RED; 
	    }
	}
	
	private static class MyCategoryToolTipGenerator implements CategoryToolTipGenerator
	{

		private final TrSnrFehlerDaten [] values;
		private final Map<String,TrSnrFehlerDaten> valueMap = new HashMap<String,TrSnrFehlerDaten>();
		
		/**
		 * Indexes the records by getKey; when several records share a key, the last one wins. Null
		 * or empty input leaves the map empty.
		 */
		public MyCategoryToolTipGenerator(TrSnrFehlerDaten[] aValues)
		{
			values = aValues;
			if (values != null && values.length > 0)
			{
				String key;
				for (TrSnrFehlerDaten object : aValues)
				{
					key = DashboardFailBookingsController.getKey(object);
					valueMap.put(key, object);
				}
			}
			
    }

		/**
		 * Returns "category = value", e.g. a bar with code "A - B" and count 5 gives "A - B = 5".
		 * The String cast of the column key holds because every category is a String code or the
		 * localized remainder label.
		 */
		public String generateToolTip(CategoryDataset ds, int row, int column)
		{
			StringBuilder s = new StringBuilder();
			String key = (String) ds.getColumnKey(column);
			s.append(key);
			s.append(" = ");
			s.append(ds.getValue(row, column));
			return s.toString();
		}

	}
}
