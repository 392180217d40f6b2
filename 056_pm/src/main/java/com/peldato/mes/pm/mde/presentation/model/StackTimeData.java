/*
 * One span on a stacked time chart: a start and an end date with a label, a description, a color
 * and a LEVEL that marks which kind of source it came from. Each constructor takes a different
 * source (station notification, production time, station log, shift, schedule data, or a bare span
 * used as a transparent filler), copies its dates and picks a label and a color. Implementing
 * TimePeriod lets JFreeChart read getStart and getEnd. getColor, getValue and getDuration supply
 * the drawing data, and an inactive element is drawn light gray whatever its stored color.
 */
package com.peldato.mes.pm.mde.presentation.model;

import com.peldato.mes.core.domain.entity.BdeMdeNotificationClassDO;
import com.peldato.mes.core.domain.entity.BdeMdeNotificationGrpDO;
import com.peldato.mes.core.domain.entity.BdeMdeStationLogDO;
import com.peldato.mes.core.shift.domain.ShiftData;
import com.peldato.mes.core.workorder.domain.ProductionTimeData;
import com.peldato.mes.pm.domain.entity.MdeScheduleItemJoinObject;
import com.peldato.mes.pm.domain.entity.MdeScheduleSeriesJoinObject;
import com.peldato.mes.pm.domain.entity.MdeStationNotification;
import com.peldato.mes.pm.mde.domain.MdeScheduleData;
import com.peldato.mes.pm.mde.presentation.view.MDEStackTimeChart;
import com.peldato.resource.ResourcePool;

import java.awt.Color;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.jfree.data.time.TimePeriod;

public class StackTimeData implements TimePeriod {
	
	public enum LEVEL{LEVEL2,LEVEL3,LEVEL4,CLASS,GROUP,NOTIFICATION,UNDEFINED,LOG,SHIFT,PLANNED,PRODUCTIV,MESSAGE, FILLER};
	private Date from;
	private Date to;
	private String name;
	private String desc = "";
	private Color color;
	private MdeStationNotification mdeStationNotification; 
	private BdeMdeStationLogDO bdeMdeStationLogDO; 
	private ShiftData shiftData;
	private ProductionTimeData productionTimeData;
	private MdeScheduleItemJoinObject mdeScheduleItemJoinObject;
	private MdeScheduleSeriesJoinObject mdeScheduleSeriesJoinObject;
	/**
	 * Fixed at construction; only the notification constructor can set it false, and getColor then
	 * returns light gray.
	 */
	private final boolean active;
	private final LEVEL level;
	/**
	 * Set only by the MESSAGE constructor; elsewhere it stays 0, so getValue returns 0.1.
	 */
	private int valueLevel;
	
	/**
	 * StackTime-Element
	 * als transparenter Platzhalter fuer einen Zeitraum
	 */
	public StackTimeData(Date aFrom, Date aTo) {
		level = LEVEL.FILLER;
		active = true;
		from = aFrom;
		to = aTo;
		name = "";
		// Alpha 0 makes the filler fully transparent, so it takes up time on the axis without
		// being visible.
		color = new Color(0, 0, 0, 0);
	}
	
	/**
	 * StackTime-Element
	 * für eine Notification
	 * @param data
	 */
	public StackTimeData(final MdeStationNotification data, boolean active, LEVEL aLevel, final long axisLabelingMode) {
		level = aLevel;
		this.active = active;
		mdeStationNotification = data;
		from = data.getStationNotification().getFromDate();
		to = data.getStationNotification().getToDate();
		// A null level is treated like NOTIFICATION. The label follows axisLabelingMode: 0 gives
		// the code, 2 gives the description, and any other value gives code and name joined by " |
		// ".
		if(level == null || level.equals(LEVEL.NOTIFICATION)) {
			if(axisLabelingMode == 0L) {
				name = data.getMdeNotification().getNotificationCode();
			} else if(axisLabelingMode == 2L) {
				name = data.getMdeNotification().getNotificationDesc();
			} else {
				name = data.getMdeNotification().getNotificationCode() + " | " + data.getMdeNotification().getNotificationName();
			}
			desc = data.getMdeNotification().getNotificationDesc();
			color = new Color(data.getMdeNotification().getColor().intValue());
		}
		// GROUP and CLASS overwrite the label, description and color with those of the
		// notification group or class.
		if(level != null && level.equals(LEVEL.GROUP)) {
			BdeMdeNotificationGrpDO grp = data.getMdeNotificationGroup();
			name = grp.getGrpName();
			desc = grp.getGrpDesc();
			color = new Color(grp.getColor().intValue());
		}
		if(level != null && level.equals(LEVEL.CLASS)) {
			BdeMdeNotificationClassDO clazz = data.getMdeNotificationGroup().getNotificationClass();
			// A notification group without a class falls back to the group's own name, description
			// and color.
			if(clazz != null) {
				name = clazz.getClassName();
				desc = clazz.getClassDesc();
				color = new Color(clazz.getColor().intValue());
			} else {
				BdeMdeNotificationGrpDO grp = data.getMdeNotificationGroup();
				name = grp.getGrpName();
				desc = grp.getGrpDesc();
				color = new Color(grp.getColor().intValue());				
			}
		}
		// Read for every level, including those that do not use it. Levels with no branch here,
		// such as LOG, keep a null name and color and an empty description.
		BdeMdeNotificationClassDO.LEVEL_4 level4 = data.getMdeNotification().getLevel4();
		if(level != null && level.equals(LEVEL.LEVEL4)) {
			if(axisLabelingMode == 0L) {
				name = level4.getCode();
			} else if(axisLabelingMode == 2L) {
				name = level4.toString();
			} else {
				name = level4.getCode() + " - " + level4.toString(); 
			}
			color = new Color(level4.getRGB());			
		}
		if(level != null && level.equals(LEVEL.LEVEL3)) {
			// These three LEVEL_4 values are shown as themselves; every other value is shown
			// through its parent.
			if(level4.equals(BdeMdeNotificationClassDO.LEVEL_4.STANDBY_TIME) || level4.equals(BdeMdeNotificationClassDO.LEVEL_4.ENGINEERING_TIME)
					|| level4.equals(BdeMdeNotificationClassDO.LEVEL_4.PRODUCTIVE_TIME)) {
				if(axisLabelingMode == 0L) {
					name = level4.getCode();
				} else if(axisLabelingMode == 2L) {
					name = level4.toString();
				} else {
					name = level4.getCode() + " - " + level4.toString(); 
				}
				color = new Color(level4.getRGB());			
			} else {
				if(axisLabelingMode == 0L) {
					name = level4.getParent().getCode();
				} else if(axisLabelingMode == 2L) {
					name = level4.getParent().toString();
				} else {
					name = level4.getParent().getCode() + " - " + level4.getParent().toString(); 
				}
				color = new Color(level4.getParent().getRGB());
			}
		}
		if(level != null && level.equals(LEVEL.LEVEL2)) {
			// Uses the grandparent when it exists. Otherwise it uses the parent with code and text
			// always combined, whatever axisLabelingMode is.
			if(level4.getParent().getParent() != null) {
				if(axisLabelingMode == 0L) {
					name = level4.getParent().getParent().getCode();
				} else if(axisLabelingMode == 2L) {
					name = level4.getParent().getParent().toString();
				} else {
					name = level4.getParent().getParent().getCode() + " - " + level4.getParent().getParent().toString(); 
				}
				color = new Color(level4.getParent().getParent().getRGB());
			} else {
				name = level4.getParent().getCode() + " - " + level4.getParent().toString();
				color = new Color(level4.getParent().getRGB());
			}		
		}
		// UNDEFINED clears the label and uses light gray.
		if(level != null && level.equals(LEVEL.UNDEFINED)) {
			name = "";
			color = Color.lightGray;
		}
	}
	
	/**
	 * StackTime-Element
	 * aus den Produc.time Infos
	 * @param data
	 */
	public StackTimeData(ProductionTimeData data){
		productionTimeData = data;
		level = LEVEL.PRODUCTIV;
		active = true;
		from = productionTimeData.getStartDate();
		to = productionTimeData.getEndDate();
		// When the production data reports too big a result, a resource text replaces the charge
		// label.
		if(productionTimeData.isResultTooBig()) {
			name = ResourcePool.getInstance().getString(10000307);
		} else {
			name = productionTimeData.getChargeExt();
		}
		color = MDEStackTimeChart.PRODUCTIVE_TIME_COLOR;
	}
	
	/**
	 * StackTime-Element
	 * aus Logeintrag für die MDE
	 * @param data
	 */
	public StackTimeData(BdeMdeStationLogDO data){
		bdeMdeStationLogDO = data;
		level = LEVEL.LOG;
		active = true;
		from = data.getFromDate();
		to = data.getToDate();
		name = data.getSubject();
		color = MDEStackTimeChart.LOG_COLOR;
	}

	public StackTimeData(ShiftData struct){
		shiftData = struct;
		level = LEVEL.SHIFT;
		active = true;
		from = shiftData.getShiftStart();
		to = shiftData.getShiftEnd();
		name = shiftData.getTimeEventName();
		color = MDEStackTimeChart.SHIFT_COLOR;
	}

	/**
	 * StackTime-Element
	 * aus den geplanten Instandhaltungsereignissen
	 * @param data
	 */
	public StackTimeData(final MdeScheduleData data){
		level = LEVEL.PLANNED;
		active = true;
		// A schedule item takes precedence; the series branch runs only when the item is null and
		// labels its span with a leading "S - ".
		if(data.getScheduleItem() != null) {
			mdeScheduleItemJoinObject = data.getScheduleItem();	 
			from = mdeScheduleItemJoinObject.getItemStartDate();
			to = mdeScheduleItemJoinObject.getItemEndDate();
			name = mdeScheduleItemJoinObject.getItemItemName() + " - " + mdeScheduleItemJoinObject.getNotificationNotificationName();
			color = MDEStackTimeChart.PLANNED_MAINTENANCE_COLOR;
		} else {
			mdeScheduleSeriesJoinObject = data.getScheduleSeries();
			from = mdeScheduleSeriesJoinObject.getItemStartDate();
			to = mdeScheduleSeriesJoinObject.getItemEndDate();
			name = "S - " + mdeScheduleSeriesJoinObject.getItemItemName() + " - " + mdeScheduleSeriesJoinObject.getNotificationNotificationName();
			color = MDEStackTimeChart.PLANNED_MAINTENANCE_COLOR;
		}
	}

	/**
	 * StackTime-Element
	 * fuer eine Notification falls diese Zeitbasis (Level) für die Wertanzeige selektiert wurde,
	 * mit vorgegebenem Wert
	 */
	public StackTimeData(final MdeStationNotification messageData, int valueLevel, final long axisLabelingMode) {
		mdeStationNotification = messageData;
		this.valueLevel = valueLevel;
		level = LEVEL.MESSAGE;
		active = true;
		from = mdeStationNotification.getStationNotification().getFromDate();
		to = mdeStationNotification.getStationNotification().getToDate();
		// Same modes as in the notification constructor, except that any mode other than 0 or 2
		// shows only the name, without the code.
		if(axisLabelingMode == 0L) {
			name = mdeStationNotification.getMdeNotification().getNotificationCode();
		} else if(axisLabelingMode == 2L) {
			name = mdeStationNotification.getMdeNotification().getNotificationDesc();
		} else {
			name = mdeStationNotification.getMdeNotification().getNotificationName();
		}
		color = new Color(messageData.getMdeNotification().getColor().intValue());
	}
	
	public MdeScheduleItemJoinObject getScheduleItem() {
		return mdeScheduleItemJoinObject;
	}
	
	public MdeScheduleSeriesJoinObject getScheduleSeries() {
		return mdeScheduleSeriesJoinObject;
	}
	
	public MdeStationNotification getMdeStationNotification() {
		return mdeStationNotification;
	}
	
	public BdeMdeStationLogDO getBdeMdeStationLogDO() {
		return bdeMdeStationLogDO;
	}
	
	public boolean isActive() {
		return active;
	}
	
	public Color getColor(){
		// An inactive element hides its own color so that it always appears light gray.
		if(!active){
			return Color.lightGray;
		}
		return color;
	}
	
	@Override
	public String toString() {
		// The date pattern comes from the resource pool, so the text of toString depends on the
		// loaded resources.
		SimpleDateFormat sdf = new SimpleDateFormat(ResourcePool.getInstance().getString(54795));
		return name + " - von: " + sdf.format(from) + " -bis: " + sdf.format(to);
	}
	
	public String getName(){
		return name;
	}
	
	public String getDesc() {
		return desc;
	}
	
	public long getDuration() {
		// A span whose end is not after its start counts as zero. For example, from 10:00 to 10:30
		// gives 1,800,000 ms, and from 10:30 to 10:00 gives 0.
		if(to.after(from)) {
			return getEnd().getTime()-getStart().getTime();
		}
		return 0;
	}
	
	public LEVEL getLevel() {
		return level;
	}
	
	@Override
	public Date getEnd() {
		return to;
	}
	
	@Override
	public Date getStart() {
		return from;
	}

	@Override
	public int compareTo(Object o) {
		// Returns 0 for every argument, so all elements compare as equal under this ordering.
		return 0;
	}
 
	/**
	 * Start and end can be changed after construction, unlike the level and the active flag.
	 */
	public void setStart(Date dateFrom) {
		from = dateFrom;
	}

	public void setEnd(Date dateTo) {
		to = dateTo;
	}
	
	public double getValue() {
		// A valueLevel above 1 is scaled by a tenth, so 5 gives 0.5. A value of 0 or 1, or below,
		// gives 0.1.
		if(valueLevel > 1) {
			return valueLevel/10.0;
		}
		return 0.1;
	}

	/**
	 * @return the shiftData
	 */
	public ShiftData getShiftData() {
		return shiftData;
	}
}
