/*
 * Holds an int return_value, a hasMore flag that is false until set, and two String arrays for
 * booking values and booking failure values, both empty at construction. toString shows
 * return_value.
 */
package com.peldato.mes.imsapi.domain.container;

import java.io.Serializable;

public class Result_pmGetBooking implements Serializable{
	
	public int return_value;
	public boolean hasMore;
	public String[] pmBookingResultValues;
	public String[] pmBookingFailureValues;
	
	public Result_pmGetBooking()
    {
		this.pmBookingResultValues = new String[0];      
		this.pmBookingFailureValues = new String[0];
    }
	
	public String toString()
	{
		return new Integer(this.return_value).toString();	
	} 
	
}
