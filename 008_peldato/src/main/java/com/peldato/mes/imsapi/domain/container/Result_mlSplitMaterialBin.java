/*
 * Holds an int return_value and a String result array that starts at length zero; toString returns
 * the int as text.
 */
package com.peldato.mes.imsapi.domain.container;

import java.io.Serializable;

public class Result_mlSplitMaterialBin implements Serializable{

	public int return_value;
	public String[] splitMaterialBinResultValues;
	
	public Result_mlSplitMaterialBin()
	{
		this.splitMaterialBinResultValues = new String[0];   
	}
	
	public String toString()
	{
		return new Integer(this.return_value).toString();	
	}
	
}
