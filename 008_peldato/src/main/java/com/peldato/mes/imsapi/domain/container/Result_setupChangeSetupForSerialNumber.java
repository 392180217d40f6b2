/*
 * Pairs an int return_value with a String setup change result array created empty instead of null;
 * toString returns return_value as text.
 */
package com.peldato.mes.imsapi.domain.container;

import java.io.Serializable;

public class Result_setupChangeSetupForSerialNumber implements Serializable{
	
	public int return_value;
	public String[] setupChangeResultValues;
	
	public Result_setupChangeSetupForSerialNumber()
	{
		this.setupChangeResultValues = new String[0];
	}
	
	public String toString()
	{
		return new Integer(this.return_value).toString();	
	}

	
}
