/*
 * Holds an int return_value and a String license result array created at length zero; toString
 * gives return_value in decimal.
 */
package com.peldato.mes.imsapi.domain.container;

import java.io.Serializable;

public class Result_regCheckLicense implements Serializable{
	
	public int return_value;
	public String[] licenseResultValues;
	
	public Result_regCheckLicense()
    {
        this.licenseResultValues = new String[0];
    }
	
	public String toString()
	{
		return new Integer(this.return_value).toString();	
	}
}
