/*
 * Holds an int return_value and two String arrays, one for storage updates and one for
 * part-assignment updates, both empty at construction. toString prints only return_value.
 */
package com.peldato.mes.imsapi.domain.container;

import java.io.Serializable;

public class Result_mlUpdateStorage implements Serializable{
	
	public int return_value;
	public String[] storageUpdateResultValues;
	public String[] storagePartAssignmentUpdateResultValues;
	
	public Result_mlUpdateStorage()
	{
		this.storageUpdateResultValues = new String[0];   
		this.storagePartAssignmentUpdateResultValues = new String[0];
	}
	
	public String toString()
	{
		return new Integer(this.return_value).toString();	
	}
	
}
