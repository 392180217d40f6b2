/*
 * Holds one shared period start date, created on first use, which the chart panels read as their
 * range start.
 */
package com.peldato.mes.dashboard.view;

import java.util.Date;

public class DashboardPeriodStartTime {

	private static DashboardPeriodStartTime instance;
	private Date startDate;
	
	public static DashboardPeriodStartTime instance(){
		if (instance == null){
			instance = new DashboardPeriodStartTime();
			return instance;
		}
		return instance;
	}
	
	public void setPeriodStartTime(Date aStartDate){
		this.startDate = aStartDate;
	}
	
	public Date getPeriodStartTime(){
		// Until a start date is set, each call returns the current time.
		if (startDate == null){
			return new Date();
		}
		return startDate;
	}
}
