/*
 * Wraps an int return_value with a String array set to length zero, so a new instance reports
 * length 0 instead of null; toString prints return_value.
 */
package com.peldato.mes.imsapi.domain.container;

import java.io.Serializable;

public class Result_mdcGetRegisteredUser implements Serializable{
	
	public int return_value;
	public String[] mdcGetRegisteredUserValues;
	
	public Result_mdcGetRegisteredUser()
    {
		this.mdcGetRegisteredUserValues = new String[0];
    }
	
	public String toString()
	{
		return new Integer(this.return_value).toString();	
	}

	
}
