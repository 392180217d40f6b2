/*
 * Carries an int return_value and a single String array, empty on construction so its length reads
 * 0; toString prints return_value.
 */
package com.peldato.mes.imsapi.domain.container;

import java.io.Serializable;

public class Result_mlSplitMaterialChain implements Serializable{
	
	public int return_value;
	public String[] splitMaterialChainResultValues;
	
	public Result_mlSplitMaterialChain()
	{
		this.splitMaterialChainResultValues = new String[0];   
	}
	
	public String toString()
	{
		return new Integer(this.return_value).toString();	
	}
	
}
