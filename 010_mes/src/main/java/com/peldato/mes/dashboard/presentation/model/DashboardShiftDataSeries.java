/*
 * Wraps a ShiftData as a JFreeChart time period, copying its shift start, shift end and event name
 * into fields at construction. Every instance reports the same pale-yellow color and an empty
 * description.
 */
package com.peldato.mes.dashboard.presentation.model;

import com.peldato.mes.core.shift.domain.ShiftData;

import java.awt.Color;
import java.util.Date;

import org.jfree.data.time.TimePeriod;

public class DashboardShiftDataSeries implements TimePeriod {

	private ShiftData shiftData;
	private Date from;
	private Date to;
	private String name;
	private String desc = "";

	public static final Color shiftColor = new Color(255, 255, 153);


	public DashboardShiftDataSeries(ShiftData struct) {
		shiftData = struct;
		from = shiftData.getShiftStart();
		to = shiftData.getShiftEnd();
		name = shiftData.getTimeEventName();
	}


	public ShiftData getShiftData() {
		return shiftData;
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


	public String getName() {
		return name;
	}


	public String getDesc() {
		return desc;
	}


	public Color getColor() {
		return shiftColor;
	}
}
