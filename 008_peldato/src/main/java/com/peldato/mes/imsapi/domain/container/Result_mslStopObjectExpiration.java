/*
 * Pairs an int return_value with a String result array that starts at length zero; toString
 * renders return_value in decimal.
 */
package com.peldato.mes.imsapi.domain.container;

import java.io.Serializable;

public class Result_mslStopObjectExpiration implements Serializable{

	public int return_value;
	public String[] mslResultValues;
	
	public Result_mslStopObjectExpiration()
	{
		this.mslResultValues = new String[0];
	}
	
	public String toString()
	{
		return new Integer(this.return_value).toString();	
	}
	
}
