/*
 * Groups an int return_value with four String arrays for cell, group, storage and part-assignment
 * values in one serializable object. toString reports only return_value.
 */
package com.peldato.mes.imsapi.domain.container;

import java.io.Serializable;

public class Result_mlGetStorageData implements Serializable{
	
	public int return_value;
	public String[] storageCellResultValues;
	public String[] storageGroupResultValues;
	public String[] storageResultValues;
	public String[] storagePartAssignmentResultValues;
	
	/**
	 * Sets all four arrays to length zero so a fresh instance gives length 0 for each instead of a
	 * NullPointerException.
	 */
	public Result_mlGetStorageData()
    {
        this.storageCellResultValues = new String[0];
        this.storageGroupResultValues = new String[0];
        this.storageResultValues = new String[0];
        this.storagePartAssignmentResultValues = new String[0];
    }
	
	public String toString()
	{
		return new Integer(this.return_value).toString();	
	}
}
