/*
 * Collects the time-stacked chart data for one capacity, or for none, over a from/to window. It
 * sorts entries into buckets: shift entries grouped by start, message and notification entries
 * grouped by name, and plain lists for log, planned and productive-time entries. Each add method
 * files an entry under its key and records one color per key, keeping the first color seen. The
 * get methods return the grouped lists, the key sets and those colors. Every public constructor
 * chains to the private one, so the color maps and the three plain lists exist before any add
 * call.
 */
package com.peldato.mes.pm.mde.presentation.model;

import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.mes.core.config.domain.MesConfigService;
import com.peldato.mes.core.config.domain.PlantConfigCodeEnum;
import com.peldato.mes.core.config.domain.PlantConfigItem;
import com.peldato.mes.core.machinery.domain.TrKapDef;
import com.peldato.mes.core.machinery.domain.entity.BdeLineKapWithKastJoinObject;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.treemodel.data.Kapazitaet;
import com.peldato.mes.pm.mde.presentation.view.MDEStackTimeChart;
import com.peldato.util.logging.LogHandler;

import java.awt.Color;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class StackTimeDataSeries {

	/**
	 * Notification colors keyed by series name; filled and cleared together with map.
	 */
	private Map<String,Color> colorMap;
	private Map<String,Color> colorMessageMap;
	private Map<String, Color> colorShiftMap;

	/**
	 * Notification entries keyed by name; this is a HashMap, so getAllSeries gives no fixed order.
	 */
	private Map<String, List<StackTimeData>> map = new HashMap<String, List<StackTimeData>>();
	private Map< String, List<StackTimeData> > shiftMap = new HashMap< String, List<StackTimeData> >();
	/**
	 * A LinkedHashMap, so getAllMessageSeries lists message names in the order each was first
	 * added; colorMessageMap keeps the same order.
	 */
	private Map< String, LinkedList<StackTimeData> > messageMap = new LinkedHashMap< String, LinkedList<StackTimeData> >();

	private List<StackTimeData> shiftList;
	private List<StackTimeData> logList;
	private List<StackTimeData> plannedMList;
	private List<StackTimeData> productiveTimeList;
	private List<StackTimeData> messageList;

	private Kapazitaet kap;
	private Date from;
	private Date to;

	private StackTimeDataSeries() {
		colorShiftMap = new HashMap<String, Color>();
		colorMessageMap = new LinkedHashMap<String, Color>();
		colorMap = new HashMap<String, Color>(); 
		logList = new ArrayList<StackTimeData>();
		productiveTimeList = new ArrayList<StackTimeData>();
		plannedMList = new ArrayList<StackTimeData>();
	}

	/**
	 * Kapazität
	 * @param aKap
	 * @param aFrom
	 * @param aTo
	 */
	public StackTimeDataSeries(Kapazitaet aKap, Date aFrom, Date aTo) {
		this();
		kap = aKap;
		from = aFrom;
		to = aTo;
	}

	/**
	 * Builds the capacity from the join object's kast capacity id, number and designation instead
	 * of taking one ready-made.
	 */
	public StackTimeDataSeries(BdeLineKapWithKastJoinObject data, Date startDate, Date endDate) {
		this();
		kap = new Kapazitaet(new TrKapDef(data.getKastKapId(),data.getKastKapNr(),data.getKastKapBez()));
		from = startDate;
		to = endDate;
	}

	/**
	 * Leaves kap null, so getKapId returns -1 and getKapNr returns null.
	 */
	public StackTimeDataSeries(Date startDate, Date endDate) {
		this();
		from = startDate;
		to = endDate;
	}

	/**
	 * The key is the string form of the entry's start, so entries with equal starts land in one
	 * list. The first entry under a key sets its color: SHIFT_COLOR_SPECIAL_TIME when its shift
	 * data found special time, else SHIFT_COLOR. Later entries never change that color.
	 */
	public void addShift(final StackTimeData data) {
		String key = data.getStart().toString();

		if (shiftMap.containsKey(key)) {
			shiftMap.get(key).add(data);
		} else {
			List<StackTimeData> list = new ArrayList<>();
			list.add(data);
			shiftMap.put(key,list);
		}

		if(!colorShiftMap.containsKey(key)){
			Color color = data.getShiftData().isSpecialTimeFound() ? MDEStackTimeChart.SHIFT_COLOR_SPECIAL_TIME : MDEStackTimeChart.SHIFT_COLOR;
			colorShiftMap.put(key,color);
		}
	}

	public void addMessage(StackTimeData data) {

		if (messageMap.containsKey(data.getName())){
			messageMap.get(data.getName()).add(data);
		} else {
			LinkedList<StackTimeData> list = new LinkedList<StackTimeData>();
			list.add(data);
			messageMap.put(data.getName(),list);
		}
		// putIfAbsent keeps the first color per name, so a later entry with the same name but
		// another color still joins the list and is drawn in the first color.
		colorMessageMap.putIfAbsent(data.getName(), data.getColor());
	}

	public void addLog(StackTimeData data) {
		logList.add(data);
	}

	public void addPlannedM(StackTimeData data) {
		plannedMList.add(data);
	}

	public void addProductiveTime(StackTimeData data) {
		productiveTimeList.add(data);
	}

	/**
	 * Groups entries by name like addMessage, but into map and colorMap, which clearNotifications
	 * can empty without touching shifts, messages or the plain lists.
	 */
	public void addNotification(StackTimeData data) {

		if (map.containsKey(data.getName())){
			map.get(data.getName()).add(data);
		}else{
			List<StackTimeData> list = new ArrayList<StackTimeData>();
			list.add(data);
			map.put(data.getName(),list);
		}
		colorMap.putIfAbsent(data.getName(), data.getColor());
	}

	public void clearNotifications(){
		map.clear();
		colorMap.clear();
	}

	/**
	 * -1 stands for no capacity, as when the date-only constructor was used.
	 */
	public long getKapId(){
		if (kap != null)
			return kap.kapId;
		else
			return -1;
	}

	public String getKapString(){
		return kap.kapNr + " - " + kap.getKapBez(true);
	}

	public String getKapNr(){
		if (kap != null)
			return kap.kapNr;
		else
			return null;
	}

	public List<StackTimeData> getShiftList() {
		return shiftList;
	}

	public List<StackTimeData> getMessageList() {
		return messageList;
	}

	public List<StackTimeData> getLogList() {
		return logList;
	}

	public Color getColorForSeries(String aSeries){
		return colorMap.get(aSeries);
	}

	public Color getColorForMessageSeries(String aSeries){
		return colorMessageMap.get(aSeries);
	}

	public Color getColorForShiftSeries(String aSeries){
		return colorShiftMap.get(aSeries);
	}

	public List<StackTimeData> getStackTimeData(String series) {

		if (map.containsKey(series)) {
			return map.get(series);
		}
		return null;
	}

	public Set<String> getAllSeries() {

		if (map != null) {
			return map.keySet();
		}
		return null;
	}

	public List<StackTimeData> getShiftStackTimeData(final String series) {

		if (shiftMap.containsKey(series)) {
			return shiftMap.get(series);
		}
		return null;
	}

	public Set<String> getAllShiftSeries() {

		if (shiftMap != null) {
			return shiftMap.keySet();
		}
		return null;
	}

	public List<StackTimeData> getMessageStackTimeData(String series) {
		if (messageMap.containsKey(series)) {
			return messageMap.get(series);
		}
		return null;
	}

	public Set<String> getAllMessageSeries() {
		if (messageMap != null) {
			return messageMap.keySet();
		}
		return null;
	}

	public List<StackTimeData> getPlannedMList() {
		return plannedMList;
	}

	public List<StackTimeData> getProductiveTimeList() {
		return productiveTimeList;
	}

	/**
	 * Reads the axis labeling mode configured for the current session's plant. The enum's default
	 * value, parsed as a long, is passed to getLongValue and is also the fallback.
	 */
	public long getAxisLabelingModeFromPlantConfiguration() {
		long retVal;
		try {
			MesConfigService configService = ServiceLocator.getService(MesConfigService.class);

			PlantConfigItem item = configService.getPlantConfigItem(MesContext.instance().getSessionContext(),
					PlantConfigCodeEnum.PM_MACHINE_DATA_COLLECTION_AXIS_LABELING.getCode(),
					MesContext.instance().getWerk().getWerkId());
			retVal = item.getLongValue(Long.parseLong(PlantConfigCodeEnum.PM_MACHINE_DATA_COLLECTION_AXIS_LABELING
					.getPlantConfigEnumItem().getDefaultValue()));

		} catch (Throwable e) {
			// Any Throwable from the service lookup, the config call or the parse is logged, and
			// the default is parsed again here. That parse sits outside the try, so a non-numeric
			// default would throw from this method.
			LogHandler.error("Can not get config value for plant config code PM_MACHINE_DATA_COLLECTION_AXIS_LABELING - using default value", e);
			// log exeption and use default value
			retVal = Long.parseLong(PlantConfigCodeEnum.PM_MACHINE_DATA_COLLECTION_AXIS_LABELING
					.getPlantConfigEnumItem().getDefaultValue());
		}
		return retVal;
	}

	public void setDateFrom(Date aDateFrom) {
		from = aDateFrom;
	}

	public void setDateTo(Date aDateTo) {
		to = aDateTo;
	}

	public Date getDateFrom() {
		return from;
	}

	public Date getDateTo() {
		return to;
	}
}
