package com.peldato.mes.datainterface.data.smt;

import com.peldato.resource.ResourcePool;

/**
 * Every constant uses the one-argument constructor, so resourceId is always -1 and getId() falls
 * back to the ordinal. Reordering or inserting constants therefore changes the ids.
 */
public enum FrequencyCheck {
	
     OFF("off"), 
     
	 STATION("Station"), 
	 
	 MACHINE("Machine"), 
	 
	 LINE("Line");

	private int resourceId;
	private String text;
	
	private FrequencyCheck(String text, int resourceId) {
		this.text = text;
        this.resourceId = resourceId;
    }	
	private FrequencyCheck(String text) {
        this(text, -1);
	}
	public int getId() {
		if (resourceId == -1)
			return this.ordinal();
		else
	    	return resourceId;
	}
	
	/**
	 * With resourceId -1 this returns the given text, and the constant name only when that text is
	 * null or empty.
	 */
	@Override
	public String toString() {
	    if (resourceId != -1)
	    	return ResourcePool.getInstance().getString(resourceId);
	    else if (text != null && !text.isEmpty())
	    	return text;
	    else
	    	return this.name();
		
	}	 
 }
