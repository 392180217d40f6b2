/*
 * Holds an int return_value and one String array that is empty on construction; toString returns
 * just the int as text.
 */
package com.peldato.mes.imsapi.domain.container;

import java.io.Serializable;

public class Result_mdcGetMessageType implements Serializable{
	
	public int return_value;
	public String[] messageTypeResultValues;
	
	public Result_mdcGetMessageType()
    {
        this.messageTypeResultValues = new String[0];
    }
	
	public String toString()
	{
		return new Integer(this.return_value).toString();	
	}

	

}
