/*
 * Holds an int return_value and a String attach-position result array that starts at length zero;
 * toString prints only return_value.
 */
package com.peldato.mes.imsapi.domain.container;

import java.io.Serializable;

public class Result_setupAttachPreSetup implements Serializable{
	
	public int return_value;
	public String[] presetupAttachPositionResultValues;
	
	public Result_setupAttachPreSetup()
    {
		this.presetupAttachPositionResultValues = new String[0];
    }

	public String toString()
	{
		return new Integer(this.return_value).toString();	
	}
}
