/*
 * Carries an int return_value and a String info array set to length zero; toString returns
 * return_value as text.
 */
package com.peldato.mes.imsapi.domain.container;

import java.io.Serializable;

public class Result_mslGetObjectInfo implements Serializable{

	public int return_value;
	public String[] mslInfoResultValues;
	
	public Result_mslGetObjectInfo()
	{
		this.mslInfoResultValues = new String[0]; 
	}
	
	public String toString()
	{
		return new Integer(this.return_value).toString();	
	}
	
}
