/*
 * Only field is an int return_value, 0 until assigned; toString gives it as decimal text.
 */
package com.peldato.mes.imsapi.domain.container;

import java.io.Serializable;

public class Result_pmUpdateBooking implements Serializable{
	
	public int return_value;
	
	public Result_pmUpdateBooking()
	{
		
	}
	
	public String toString()
	{
		return new Integer(this.return_value).toString();	
	}
	
	
}
