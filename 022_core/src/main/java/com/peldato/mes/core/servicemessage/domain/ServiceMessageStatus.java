package com.peldato.mes.core.servicemessage.domain;

import java.io.Serializable;

/**
 * Holds a resource id, a state code and a fallback display string; ServiceMessageStatusEnum builds
 * one per constant.
 */
public class ServiceMessageStatus implements Serializable {

	private static final long serialVersionUID = -6264550250378926161L;

	private int resourceId;

	private String state;

	private String resourceString;

	public String getState() {
		return state;
	}

	public int getResourceId() {
		return resourceId;
	}

	/**
	 * This is the fallback text used when the resource pool has no entry for the resource id.
	 */
	public String getDefaultResourceString() {
		return resourceString;
	}

	/**
	 * Constructor used for the constants of ServiceMessageStatusEnum
	 *
	 * @param resourceId
	 * 	 the resourceId
	 * @param state
	 *   the state
	 * @param resourceString
	 *  the resourceString
	 */
	public ServiceMessageStatus(int resourceId, String state, String resourceString) {
		this.resourceId = resourceId;
		this.state = state;
		this.resourceString = resourceString;
	}
}
