/*
 * A parameter that an archiving trigger event requires: its name and the resource id of its
 * label.
 */
package com.peldato.mes.admin.archiv.domain;

import java.io.Serializable;

public class ArchivTriggerParam implements Serializable {

	private static final long serialVersionUID = 1L;

	private final String paramName;
	private final int resourceId;

	public ArchivTriggerParam(String aParamName, int aResourceId) {
		paramName = aParamName;
		resourceId = aResourceId;
	}

	public String getParamName() {
		return paramName;
	}

	public int getResourceId() {
		return resourceId;
	}
}
