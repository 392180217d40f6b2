/*
 * Collects weekly intervals in insertion order and answers whether a given moment falls inside any
 * of them. Two lists are equal when their intervals match element by element in the same order.
 */
package com.peldato.mes.material.shipping.presentation.control;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;

/**
 * This is container class for {@link DateTimeInterval} objects.<br>
 */
public class DayTimeIntervalList
{
	private List<DateTimeInterval> list = new ArrayList<DateTimeInterval>();
	
	public void add( DateTimeInterval dti )
    {
    	list.add( dti );
    }
    
	public void remove( DateTimeInterval dti )
    {
    	list.remove( dti );
    }
    
	public void clear()
	{
		list.clear();
	}
	
	public int size()
	{
		return list.size();
	}
	
	/**
	 * Reduces the date to its weekday and hour in the default time zone, ignoring minutes. It
	 * returns true on the first interval with the same weekday and startHour <= hour < endHour,
	 * and an empty list gives false. Example: Sunday 18:30 matches Sunday 5–19, but Sunday 19:00
	 * does not.
	 */
	public boolean isDateInList( Date date )
	{
		// No date time interval defined --> date is not in list
		if( list != null && list.size() > 0 )
		{
			Calendar cal = GregorianCalendar.getInstance();
			cal.setTime( date );
			int day = cal.get( Calendar.DAY_OF_WEEK );
			int hour = cal.get( Calendar.HOUR_OF_DAY );
			for( int i=0; i<list.size(); i++ )
			{
				DateTimeInterval dti = list.get(i);
				// An interval whose startHour is not below its endHour matches no hour, so a
				// window across midnight can only be expressed as two entries.
				if(    dti.getDayOfWeek() == day 
					&& dti.getStartHour() <= hour
					&& dti.getEndHour() > hour )
				{
					return true;
				}
			}
		}
		return false;
	}
	
	public String toString()
	{
		StringBuffer sb = new StringBuffer("DateTimeIntervalList:");
		for(int i=0; i<list.size(); i++)
		{
			DateTimeInterval dti = list.get(i);
			sb.append("\n\t");
			sb.append(i).append(" - ");
			sb.append( dti.toString() );
		}
		return sb.toString();
	}
	
	public boolean equals( Object obj )
	{
		if( ( obj instanceof DayTimeIntervalList ) == false ) return false;
		DayTimeIntervalList dtil = (DayTimeIntervalList)obj;
		// Order matters: the same intervals in a different order compare unequal.
		if( list.size() != dtil.size() ) return false; 
		for( int count=0; count<list.size(); count++ )
		{
			DateTimeInterval d1 = list.get( count );
			DateTimeInterval d2 = dtil.list.get( count );
			if( !d1.equals(d2) ) return false;
		}
		return true;
	}

}
