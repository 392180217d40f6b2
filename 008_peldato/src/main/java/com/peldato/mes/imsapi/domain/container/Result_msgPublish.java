/*
 * Pairs an int return_value with a msgId String that starts as "" instead of null; toString prints
 * return_value.
 */
package com.peldato.mes.imsapi.domain.container;

import java.io.Serializable;

public class Result_msgPublish implements Serializable{

	public int return_value;
	public String msgId;
	
	public Result_msgPublish()
	{
		this.msgId = "";		
	}
	
	public String toString()
	{
		return new Integer(this.return_value).toString();	
	}
	
}
