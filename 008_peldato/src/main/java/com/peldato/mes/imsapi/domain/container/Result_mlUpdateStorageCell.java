/*
 * Pairs an int return_value with a String update result array that starts empty rather than null;
 * toString returns return_value.
 */
package com.peldato.mes.imsapi.domain.container;

import java.io.Serializable;

public class Result_mlUpdateStorageCell implements Serializable{
	
	public int return_value;
	public String[] storageUpdateResultValues;
	
	public Result_mlUpdateStorageCell()
	{
		this.storageUpdateResultValues = new String[0];   
	}
	
	public String toString()
	{
		return new Integer(this.return_value).toString();	
	}
	
}
