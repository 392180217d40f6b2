/*
 * Holds an int return_value and a String failure data array that starts at length zero, not null;
 * toString prints only return_value.
 */
package com.peldato.mes.imsapi.domain.container;

import java.io.Serializable;

public class Result_pmGetFailureData implements Serializable{
	
	public int return_value;
	public String[] failureDataResultValues;
	
	public Result_pmGetFailureData()
    {
        this.failureDataResultValues = new String[0];        
    }
	
	public String toString()
	{
		return new Integer(this.return_value).toString();	
	} 
	
}
