/*
 * Stores an int return_value and conditionResultValues, which is a zero-length array when built,
 * so callers can loop over it without a null check; toString prints return_value.
 */
package com.peldato.mes.imsapi.domain.container;

import java.io.Serializable;

public class Result_mdcGetStationConditionsByFilter implements Serializable {
	
	public int return_value;
	public String[] conditionResultValues;
	
	public Result_mdcGetStationConditionsByFilter()
    {
        this.conditionResultValues = new String[0];
    }
	public String toString()
	{
		return new Integer(this.return_value).toString();	
	}
	
	

}
