/*
 * Holds an int return_value and a long bookingId, both 0 until set; toString shows only
 * return_value.
 */
package com.peldato.mes.imsapi.domain.container;

import java.io.Serializable;

public class Result_pmUploadBooking implements Serializable{
	
	public int return_value;
	public long bookingId; 
	
	public Result_pmUploadBooking()
	{
		
	}
	
	public String toString()
	{
		return new Integer(this.return_value).toString();	
	}

}
