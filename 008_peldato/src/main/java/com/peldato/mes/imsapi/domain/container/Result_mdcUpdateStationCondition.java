/*
 * Pairs an int return_value with a String result array that is empty at construction rather than
 * null; toString returns return_value as text.
 */
package com.peldato.mes.imsapi.domain.container;

import java.io.Serializable;

public class Result_mdcUpdateStationCondition implements Serializable{

	public int return_value;
	public String[] stationConditionResultValues;
	
	public Result_mdcUpdateStationCondition()
	{
		this.stationConditionResultValues = new String[0];
	}
	
	public String toString()
	{
		return new Integer(this.return_value).toString();	
	}
	
}
