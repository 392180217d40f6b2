package com.peldato.mes.datainterface.data.smt;

import com.peldato.resource.ResourcePool;

/**
 * Each constant carries a raw text and a resource id whose localized string is what toString()
 * shows.
 */
public enum InterlockingMechanism{
	OFF("off", 83760), 
	CHECK_SN_EXIST("serialnumberExists", 83761), 
	CHECK_SN_STATE("serialnumberState", 83762);
	
	
	private int resourceId;
	private String textValue;
		
	private InterlockingMechanism(String text, int resourceId) {
		this.resourceId = resourceId;
		this.textValue = text;
	}	
	
	/**
     * Returns The {@code InterlockingMechanism} represented by the given String.
     * 
     * @param interlocking The String representation of the {@code InterlockingMechanism}.
     * @return the {@code InterlockingMechanism} represented by the given String.
     */
	public static InterlockingMechanism get(String interlocking) {
		// Lookup runs in three passes: localized display text first, then constant name, then raw
		// text. Each pass ignores case, and the first hit wins.
		for (InterlockingMechanism imechan : values()) {
        	if (imechan.toString().equalsIgnoreCase(interlocking))
        		return imechan;
        }
		for (InterlockingMechanism imechan : values()) {
        	if (imechan.name().equalsIgnoreCase(interlocking))
        		return imechan;
        }
	    for (InterlockingMechanism imechan : values()) {
	    	if (imechan.getText().equalsIgnoreCase(interlocking))
	    		return imechan;
	    }
        // Returned for unknown input and for null, since equalsIgnoreCase(null) is false in every
        // pass.
        return null;
	}
	
	public String getText() {
		return textValue;
	}
		
	@Override
	public String toString() {
	    // Only positive ids go to the resource pool; zero or negative ids show the raw text
	    // instead.
	    if (resourceId>0)
	    	return ResourcePool.getInstance().getString(resourceId);
	    else
	    	return textValue;
		
	}	
	
	
 }
