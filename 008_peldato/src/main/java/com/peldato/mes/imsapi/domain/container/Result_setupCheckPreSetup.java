/*
 * Holds an int return_value and three String arrays for pre-setup head, position and position
 * component values. The constructor sets each array to length zero, so a fresh object has no null
 * array, and toString shows only return_value.
 */
package com.peldato.mes.imsapi.domain.container;

import java.io.Serializable;

public class Result_setupCheckPreSetup implements  Serializable{
	
	public int return_value;	
	public String[] presetupHeadResultValues;
	public String[] presetupPositionResultValues;
	public String[] presetupPositionComponentResultValues;
	
	
	public Result_setupCheckPreSetup()
	{
		this.presetupHeadResultValues = new String[0];
        this.presetupPositionResultValues = new String[0];  
        this.presetupPositionComponentResultValues = new String[0];
	}
	
	public String toString()
	{
		return new Integer(this.return_value).toString();	
	}

}
