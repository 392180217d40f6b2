/*
 * Carries an int return_value and one String array, empty rather than null after construction;
 * toString returns return_value as text.
 */
package com.peldato.mes.imsapi.domain.container;

import java.io.Serializable;

public class Result_mlGetMaterialChainData implements Serializable{
	
	public int return_value;	
	public String[] materialChainResultValues;

	public Result_mlGetMaterialChainData()
	{
		this.materialChainResultValues = new String[0]; 
	}
	
	public String toString()
	{
		return new Integer(this.return_value).toString();	
	}	
}
