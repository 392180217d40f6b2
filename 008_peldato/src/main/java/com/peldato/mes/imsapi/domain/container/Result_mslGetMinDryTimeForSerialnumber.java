/*
 * Holds an int return_value and two String arrays, one for worst-case minimum dry time and one for
 * minimum dry time values. Both start at length zero, and toString prints return_value.
 */
package com.peldato.mes.imsapi.domain.container;

import java.io.Serializable;

public class Result_mslGetMinDryTimeForSerialnumber implements Serializable{

	public int return_value;
	public String[] mslWorstCaseMinDryTimeResultValues;
	public String[] mslMinDryTimeResultValues;
	
	public Result_mslGetMinDryTimeForSerialnumber()
	{
		this.mslWorstCaseMinDryTimeResultValues = new String[0];
		this.mslMinDryTimeResultValues = new String[0];
	}
	
	public String toString()
	{
		return new Integer(this.return_value).toString();	
	} 
	
	
}
