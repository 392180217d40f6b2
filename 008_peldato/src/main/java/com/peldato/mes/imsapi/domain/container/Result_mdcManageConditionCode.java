/*
 * Holds an int return_value and one String result array, created empty so its length reads 0
 * before filling; toString shows return_value.
 */
package com.peldato.mes.imsapi.domain.container;

import java.io.Serializable;

public class Result_mdcManageConditionCode implements Serializable{
	
	public int return_value;
	public String[] manageConditionCodeResultValues;
	
	public Result_mdcManageConditionCode()
	{
		this.manageConditionCodeResultValues = new String[0];
	}
	
	public String toString()
	{
		return new Integer(this.return_value).toString();	
	}

	
}
