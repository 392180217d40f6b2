/*
 * Pairs an int return_value with one String array, empty on construction rather than null;
 * toString shows return_value.
 */
package com.peldato.mes.imsapi.domain.container;

import java.io.Serializable;

public class Result_mslEndDryObject implements Serializable{

	
	public int return_value;
	public String[] mslResultValues;
	
	public Result_mslEndDryObject()
	{
		this.mslResultValues = new String[0];
	}
	
	public String toString()
	{
		return new Integer(this.return_value).toString();	
	}
	
}
