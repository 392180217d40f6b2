/*
 * Serializable result holding an int return_value and a condition String array that begins empty;
 * toString renders only return_value in decimal.
 */
package com.peldato.mes.imsapi.domain.container;

import java.io.Serializable;

public class Result_mdcGetStationConditions implements Serializable{
	
	public int return_value;
	public String[] conditionResultValues;	
	
	public Result_mdcGetStationConditions()
    {
        this.conditionResultValues = new String[0];
    }
	
	public String toString()
	{
		return new Integer(this.return_value).toString();	
	} 

		
}
