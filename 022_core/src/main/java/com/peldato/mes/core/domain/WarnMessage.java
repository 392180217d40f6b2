/*
 * Serializable warning made of a resource id within a Module plus optional string parameters, as
 * returned in arrays by lockShippingLot.
 */
package com.peldato.mes.core.domain;

import com.peldato.resource.Module;

import java.io.Serializable;

public class WarnMessage implements Serializable {

	private static final long serialVersionUID = -1L;
	
	private long resourceId;

	private Module module;

	private String[] resourceParams;

	public long getResourceId() {
		return resourceId;
	}

	public Module getModule() {
		return module;
	}

	/**
	 * This is the only setter for either field, so the module and the id are always set as a pair.
	 */
	public void setResourceId(Module module, long resourceId) {
		this.module = module;
		this.resourceId = resourceId;
	}

	public String[] getResourceParams() {
		return resourceParams;
	}

	/**
	 * Keeps the given array reference as it is, without copying it.
	 */
	public void setResourceParams(String[] resourceParams) {
		this.resourceParams = resourceParams;
	}
}
