/*
 * Pairs an int return_value with a String result array created at length zero; toString reports
 * return_value and nothing else.
 */
package com.peldato.mes.imsapi.domain.container;

import java.io.Serializable;

public class Result_mlCreateNewMaterialBin implements Serializable{

	public int return_value;	
	public String[] materialBinResultValues;

	public Result_mlCreateNewMaterialBin()
	{
		this.materialBinResultValues = new String[0]; 
	}
	
	public String toString()
	{
		return new Integer(this.return_value).toString();	
	}
	
}
