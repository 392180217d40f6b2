/*
 * Serializable holder of an int return_value and a String result array that starts empty; toString
 * prints the int in decimal.
 */
package com.peldato.mes.imsapi.domain.container;

import java.io.Serializable;

public class Result_mlGetStorage implements Serializable{
	
	public int return_value;
	public String[] storageResultValues;
	
	public Result_mlGetStorage()
    {
        this.storageResultValues = new String[0];
    }
	
	public String toString()
	{
		return new Integer(this.return_value).toString();	
	}


}
