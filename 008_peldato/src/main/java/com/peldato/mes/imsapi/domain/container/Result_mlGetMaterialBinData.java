/*
 * Holds an int return_value and a String result array that begins with length zero; toString
 * prints only return_value.
 */
package com.peldato.mes.imsapi.domain.container;

import java.io.Serializable;

public class Result_mlGetMaterialBinData implements Serializable{
	
	public int return_value;	
	public String[] materialBinResultValues;

	public Result_mlGetMaterialBinData()
	{
		this.materialBinResultValues = new String[0]; 
	}
	
	public String toString()
	{
		return new Integer(this.return_value).toString();	
	}
	
}
