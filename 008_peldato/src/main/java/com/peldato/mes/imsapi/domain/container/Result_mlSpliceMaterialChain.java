/*
 * Pairs an int return_value with one String result array created empty instead of null; toString
 * prints return_value only.
 */
package com.peldato.mes.imsapi.domain.container;

import java.io.Serializable;

public class Result_mlSpliceMaterialChain implements Serializable{
	
	public int return_value;	
	public String[] spliceMaterialChainResultValues;

	public Result_mlSpliceMaterialChain()
	{
		this.spliceMaterialChainResultValues = new String[0]; 
	}
	
	public String toString()
	{
		return new Integer(this.return_value).toString();	
	}
	
}
