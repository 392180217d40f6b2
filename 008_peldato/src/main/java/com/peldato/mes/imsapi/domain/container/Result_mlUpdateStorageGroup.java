/*
 * Holds an int return_value and one String group update array created at length zero; toString
 * renders only return_value as text.
 */
package com.peldato.mes.imsapi.domain.container;

import java.io.Serializable;

public class Result_mlUpdateStorageGroup implements Serializable{
	
	public int return_value;
	public String[] storageGroupUpdateResultValues;
	
	public Result_mlUpdateStorageGroup()
	{
		this.storageGroupUpdateResultValues = new String[0];   
	}
	
	public String toString()
	{
		return new Integer(this.return_value).toString();	
	}
	
}
