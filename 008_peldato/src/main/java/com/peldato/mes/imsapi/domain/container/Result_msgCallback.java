/*
 * Holds return_value, a nodeId String starting as "", and MessageRecord and KeyValue arrays that
 * both start empty. None is null on a fresh object, and toString prints return_value.
 */
package com.peldato.mes.imsapi.domain.container;

import java.io.Serializable;

public class Result_msgCallback implements Serializable{
	
	public int return_value;
	
	
		
	public String nodeId;
	public MessageRecord[] records;
	public KeyValue[] msgIds;
	
	
	public Result_msgCallback()
	{
		this.msgIds = new KeyValue[0];
		this.nodeId = "";
		this.records = new MessageRecord[0];
	}
	
	public String toString()
	{
		return new Integer(this.return_value).toString();	
	}
	
}
