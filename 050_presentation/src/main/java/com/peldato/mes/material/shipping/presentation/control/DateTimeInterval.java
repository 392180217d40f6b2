/*
 * Holds one weekly time window, a day of the week plus a start and end hour, as plain mutable
 * fields compared by value. DayTimeIntervalList keeps several of these and tests dates against
 * them.
 */
package com.peldato.mes.material.shipping.presentation.control;

import java.util.Calendar;

/**
 * This is a container class which keeps information about a start-
 * and an end-hour on a specific day of the week.<br>
 * A {@link DateTimeInterval} object is used to match a specific date/time against a period.
 * For example:<br>
 * dayOfWeek = Sunday (from 1 to 7)<br>
 * startHour = 5<br>
 * endHour = 19<br>
 * means:<br>
 * In each sunday, from 05:00 a.m. to 7:00 p.m.
 * 
 */
public class DateTimeInterval 
{
	/**
	 * Compared against Calendar.DAY_OF_WEEK, so it uses Calendar's constants, where SUNDAY is 1
	 * and SATURDAY is 7. Nothing checks the range.
	 */
	private int dayOfWeek;
	private int startHour;
	/**
	 * Exclusive bound in DayTimeIntervalList.isDateInList: with startHour 5 and endHour 19, hours
	 * 5 through 18 match, so 18:59 is inside and 19:00 is not.
	 */
	private int endHour;
	
	/**
	 * Define the day of week
	 * @return 1 (for sunday)
	 * ... to
	 * 7 (for saturday)
	 */
	public int getDayOfWeek() {
		return dayOfWeek;
	}
	/**
	 * @return 0..23 -> e.g. 17 means the hour should end at 5 p.m.
	 */
	public int getEndHour() {
		return endHour;
	}
	/**
	 * @return 0..23 -> e.g. 4 means the hour should start at 4 a.m.
	 */
	public int getStartHour() {
		return startHour;
	}
	
	/**
	 * Set the day of week
	 * @param dayOfWeek
	 * 1 (for sunday)
	 * ... to
	 * 7 (for saturday)
	 */
	public void setDayOfWeek(int dayOfWeek) {
		this.dayOfWeek = dayOfWeek;
	}
	/**
	 * @param endHour 0..23 -> e.g. 17 means the hour should end at 5 p.m.
	 */
	public void setEndHour(int endHour) {
		this.endHour = endHour;
	}
	/**
	 * @param startHour 0..23 -> e.g. 4 means the hour should start at 4 a.m.
	 */
	public void setStartHour(int startHour) {
		this.startHour = startHour;
	}
	
	public String toString()
	{
		StringBuffer sb = new StringBuffer("DateTimeInterval:");
		sb.append(" dayOfWeek:"+this.dayOfWeek);
		// A value outside Calendar's day constants prints as [UNKNOWN] followed by the raw number,
		// e.g. 9 gives "dayOfWeek:9[UNKNOWN]9".
		switch (this.dayOfWeek)
		{
			case Calendar.SUNDAY: sb.append("[SUNDAY]");break;
			case Calendar.MONDAY: sb.append("[MONDAY]");break;
			case Calendar.TUESDAY: sb.append("[TUESDAY]");break;
			case Calendar.WEDNESDAY: sb.append("[WEDNESDAY]");break;
			case Calendar.THURSDAY: sb.append("[THURSDAY]");break;
			case Calendar.FRIDAY: sb.append("[FRIDAY]");break;
			case Calendar.SATURDAY: sb.append("[SATURDAY]");break;
			default: sb.append("[UNKNOWN]").append(dayOfWeek);
		}
		sb.append(",startHour:"+this.startHour);
		sb.append(",endHour:"+this.endHour);
		return sb.toString();
	}
	
	/**
	 * Two intervals are equal when all three fields match. ArrayList.remove in DayTimeIntervalList
	 * and its list equality both depend on this.
	 */
	public boolean equals(Object obj)
	{
		if( (obj instanceof DateTimeInterval) == false ) return false;
		DateTimeInterval dti = (DateTimeInterval)obj;
		if(    this.dayOfWeek == dti.dayOfWeek
			&& this.endHour == dti.endHour
			&& this.startHour == dti.startHour )
		{
			return true;
		}
		return false;
	}
}
