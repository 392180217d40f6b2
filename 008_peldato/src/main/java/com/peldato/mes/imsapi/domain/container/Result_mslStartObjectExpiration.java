/*
 * Holds an int return_value and one String result array created empty instead of null; toString
 * prints the int only.
 */
package com.peldato.mes.imsapi.domain.container;

import java.io.Serializable;

public class Result_mslStartObjectExpiration implements Serializable{
	
	public int return_value;
	public String[] mslResultValues;	
	
	public Result_mslStartObjectExpiration()
	{
		this.mslResultValues = new String[0]; 
	}
	
	public String toString()
	{
		return new Integer(this.return_value).toString();	
	}
	
	
}
