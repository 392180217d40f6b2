/*
 * Serializable holder of an int return_value and one String array that starts empty instead of
 * null; toString gives return_value in decimal.
 */
package com.peldato.mes.imsapi.domain.container;

import java.io.Serializable;

public class Result_mdcUploadStationCondition implements Serializable{
	
	public int return_value;	
	public String[] stationConditionResultValues;

	public Result_mdcUploadStationCondition()
	{
		this.stationConditionResultValues = new String[0]; 
	}
	
	public String toString()
	{
		return new Integer(this.return_value).toString();	
	}

}
