/*
 * Holds an int return_value and one String array of location update results, set to length zero
 * when built; toString shows only return_value in decimal.
 */
package com.peldato.mes.imsapi.domain.container;

import java.io.Serializable;

public class Result_mlUpdateMaterialBinLocationData implements Serializable{
	
	public int return_value;
	public String[] materialBinLocationDataUpdateResultValues;
	
	public Result_mlUpdateMaterialBinLocationData()
	{
		this.materialBinLocationDataUpdateResultValues = new String[0];
	}
	
	public String toString()
	{
		return new Integer(this.return_value).toString();	
	}
	
}
