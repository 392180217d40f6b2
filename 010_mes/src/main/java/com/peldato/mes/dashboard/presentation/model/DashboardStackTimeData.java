/*
 * Represents one station-notification interval as a chart time period whose label and color depend
 * on a chosen grouping level. The constructor takes the from and to dates from the station
 * notification. For the given level, it derives name and color from the notification itself, its
 * group, its class, or its level-4 condition and that condition's ancestors. Levels without a
 * branch here leave name and color null. Inactive entries render light gray whatever color was
 * derived.
 */
package com.peldato.mes.dashboard.presentation.model;

import com.peldato.mes.core.domain.entity.BdeMdeNotificationClassDO;
import com.peldato.mes.core.domain.entity.BdeMdeNotificationDO;
import com.peldato.mes.core.domain.entity.BdeMdeNotificationGrpDO;
import com.peldato.mes.core.domain.entity.BdeMdeStationConditionDO;
import com.peldato.mes.pm.domain.entity.MdeStationNotification;

import java.awt.Color;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.jfree.data.time.TimePeriod;

public class DashboardStackTimeData implements TimePeriod {

	/**
	 * Only LEVEL2, LEVEL3, LEVEL4, CLASS, GROUP, NOTIFICATION and UNDEFINED are read by the
	 * constructor; the other values derive nothing.
	 */
	public enum LEVEL {
		LEVEL2,
		LEVEL3,
		LEVEL4,
		CLASS,
		GROUP,
		NOTIFICATION,
		UNDEFINED,
		LOG,
		SHIFT,
		PLANNED,
		PRODUCTIV,
		MESSAGE,
		FILLER;
	}

	private final Date from;
	private final Date to;
	private String name;
	private Color color;
	private final boolean active;
	private final DashboardStackTimeData.LEVEL level;


	public DashboardStackTimeData(MdeStationNotification<BdeMdeStationConditionDO> data, boolean active, DashboardStackTimeData.LEVEL aLevel) {
		this.level = aLevel;
		this.active = active;
		from = data.getStationNotification().getFromDate();
		to = data.getStationNotification().getToDate();
		// set parameter
		BdeMdeNotificationDO notification = data.getMdeNotification();
		if (level.equals(LEVEL.NOTIFICATION)) {
			name = notification.getNotificationCode() + " | " + notification.getNotificationName();
			// Stored integer colors become a Color through the single-int constructor, which reads
			// the low 24 bits as RGB and makes the color fully opaque.
			color = new Color(notification.getColor().intValue());
		}
		if (level.equals(LEVEL.GROUP)) {
			BdeMdeNotificationGrpDO grpDo = data.getMdeNotificationGroup();
			name = grpDo.getGrpName();
			color = new Color(grpDo.getColor().intValue());
		}
		if (level.equals(LEVEL.CLASS)) {
			// A group without a class falls back to the group's own name and color.
			BdeMdeNotificationClassDO classDo = data.getMdeNotificationGroup().getNotificationClass();
			if (classDo != null) {
				name = classDo.getClassName();
				color = new Color(classDo.getColor().intValue());
			} else {
				BdeMdeNotificationGrpDO grpDo = data.getMdeNotificationGroup();
				name = grpDo.getGrpName();
				color = new Color(grpDo.getColor().intValue());
			}
		}
		if (level.equals(LEVEL.LEVEL4)) {

			name = notification.getLevel4().getCode() + " - " + notification.getLevel4().toString();
			color = new Color(notification.getLevel4().getRGB());
		}
		if (level.equals(LEVEL.LEVEL3)) {

			// Standby, engineering and productive level-4 conditions are labelled with themselves
			// at level 3; any other condition is labelled with its parent.
			if (notification.getLevel4().equals(BdeMdeNotificationClassDO.LEVEL_4.STANDBY_TIME) || notification.getLevel4().equals(BdeMdeNotificationClassDO.LEVEL_4.ENGINEERING_TIME) || notification.getLevel4().equals(BdeMdeNotificationClassDO.LEVEL_4.PRODUCTIVE_TIME)) {
				name = notification.getLevel4().getCode() + " - " + notification.getLevel4().toString();
				color = new Color(notification.getLevel4().getRGB());
			} else {
				name = notification.getLevel4().getParent().getCode() + " - " + notification.getLevel4().getParent().toString();
				color = new Color(notification.getLevel4().getParent().getRGB());
			}
		}
		if (level.equals(LEVEL.LEVEL2)) {
			// The level-2 condition is the grandparent of the level-4 condition.
			BdeMdeNotificationClassDO.MdeMachineConditionLevelI level2 = notification.getLevel4().getParent().getParent();
			name = level2.getCode() + " - " + level2.toString();
			color = new Color(level2.getRGB());
		}
		if (level.equals(LEVEL.UNDEFINED)) {
			name = "";
			color = Color.lightGray;
		}
	}


	public boolean isActive() {
		return active;
	}


	public Color getColor() {
		if (!active) {
			return Color.lightGray;
		}
		return color;
	}


	@Override
	public String toString() {

		SimpleDateFormat sdf = new SimpleDateFormat("dd.MM.yyyy HH:mm:ss");

		// The label places the German words von and bis between the name and the two formatted
		// bounds.
		return name + " - von: " + sdf.format(from) + " -bis: " + sdf.format(to);
	}


	public String getName() {
		return name;
	}


	public Date getEnd() {
		return to;
	}


	public Date getStart() {
		return from;
	}


	public int compareTo(Object o) {
		return 0;
	}
}
