/*
 * Lists eleven notification kinds, each with a readable text. Every constant uses the one-argument
 * constructor, so the resource id is -1. getId therefore reports the ordinal, and toString reports
 * the text.
 */
package com.peldato.mes.datainterface.data.smt;

import com.peldato.resource.ResourcePool;

/**
 * Notification types.
 */
public enum NotificationType {
	NULL_NOTIFICATION("nullNotification"),
	BOARD_IN_BLOCKED("Board in blocked"),
	BOARD_OUT_BLOCKED("Board out blocked"),
	WORKORDER_CHANGED("Workorder changed"),
	SERIALNUMBER_FOR_OTHER_WORKORDER("serialnumber belongs to different workorder"),
	PLACEMENTRECIPE_FOR_OTHER_PRODUCT("placementrecipe is for different product"),
	BOM_CHECK_FAILURE("BOM check failure"),
	PRE_BOMCHECK_FAILURE("preBOM check failure"),
	SERIALNUMBER_PROBLEM("serialnumber problem"),
	INTERFACE_START("Interface start"),
	INTERFACE_STOP("Interface stop");


	private int resourceId;
	private String text;
	
	private NotificationType(String text, int resourceId) {
		this.text = text;
        this.resourceId = resourceId;
    }	
	private NotificationType(String text) {
        this(text, -1);
	}
	/**
	 * For the shown constants this is the ordinal, for example 0 for NULL_NOTIFICATION and 10 for
	 * INTERFACE_STOP. Reordering the constants changes these ids.
	 */
	public int getId() {
		if (resourceId == -1)
			return this.ordinal();
		else
	    	return resourceId;
	}
	
	@Override
	public String toString() {
	    // The resource pool is only consulted for a constant given an id. Otherwise the text is
	    // used, with name() as the last fallback when the text is null or empty.
	    if (resourceId != -1)
	    	return ResourcePool.getInstance().getString(resourceId);
	    else if (text != null && !text.isEmpty())
	    	return text;
	    else
	    	return this.name();
		
	}	
	
	
 }
