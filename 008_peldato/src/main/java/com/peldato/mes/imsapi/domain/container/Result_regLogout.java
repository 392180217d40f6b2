/*
 * Holds just an int return_value, 0 until set; toString prints it in decimal.
 */
package com.peldato.mes.imsapi.domain.container;

import java.io.Serializable;

public class Result_regLogout implements Serializable{
	
	public int return_value;
	
	public Result_regLogout()
	{
		
	}
	
	public String toString()
	{
		return new Integer(this.return_value).toString();	
	}

}
