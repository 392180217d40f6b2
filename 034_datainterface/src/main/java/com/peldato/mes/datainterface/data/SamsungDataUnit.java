package com.peldato.mes.datainterface.data;

import java.util.ArrayList;
import java.util.List;

/** 
 * Data Class that holds Rork Order dependend informations
 * Inherits basic data from {@link BasicDataUnit}
 * 
 */
public class SamsungDataUnit extends BasicDataUnit
{

	/**
	 * Lists start out non-null so callers need no null checks after construction.
	 */
	public SamsungDataUnit()
	{
		// initialize lists with not null values
		this.uploadUnitList = new ArrayList<BasicUploadUnit>();
		this.processResultList = new ArrayList<ProcessResult>();
	}
	
	/**
	 * Collects result and error text, for example from the configuration check.
	 */
	public StringBuffer resultText = new StringBuffer();
	
	
	/** 
	 * return data - even if it is an null data
	 * 
	 * @return list of process results, never null
	 */
	public List<ProcessResult> getProcessResults()
	{
		// Returns a new empty list when null, so adding to it does not change this object.
		if(processResultList == null)
			return new ArrayList<ProcessResult>();
		
		return processResultList;
	} 
	
}
