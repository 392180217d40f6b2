/*
 * Holds an int return_value and a String array that starts at length zero; toString gives
 * return_value in decimal.
 */
package com.peldato.mes.imsapi.domain.container;

import java.io.Serializable;

public class Result_mdcGetLogData implements Serializable
{

	public int return_value;
	public String[] stationLogResultValues;

	public Result_mdcGetLogData() {
		this.stationLogResultValues = new String[0];
	}

	public String toString()
	{
		return new Integer(this.return_value).toString();	
	}
}
