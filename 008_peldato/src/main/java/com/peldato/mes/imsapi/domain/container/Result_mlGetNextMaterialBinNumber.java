/*
 * Pairs an int return_value with a single String materialBinNumber, set to the empty string rather
 * than null; toString prints return_value.
 */
package com.peldato.mes.imsapi.domain.container;

import java.io.Serializable;

public class Result_mlGetNextMaterialBinNumber implements Serializable{
	
	public int return_value;
	public String materialBinNumber;

    public Result_mlGetNextMaterialBinNumber()
    {
    	this.materialBinNumber = "";
    }
    
    public String toString()
	{
		return new Integer(this.return_value).toString();	
	}
}
