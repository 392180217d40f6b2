/*
 * Carries the filter values of the MDE message type search to the server: name, description and
 * plant id.
 */
package com.peldato.mes.pm.domain.entity;

import java.io.Serializable;

public class MdeMessageTypeSearchObject implements Serializable {

	private static final long serialVersionUID = 1L;

	private String	name;
	private String	desc;
	private long	plantId;

	public String getName() {
		return this.name;
	}

	public void setName(final String aName) {
		this.name = aName;
	}

	public String getDesc() {
		return this.desc;
	}

	public void setDesc(final String aDesc) {
		this.desc = aDesc;
	}

	public long getPlantId() {
		return this.plantId;
	}

	public void setPlantId(final long aPlantId) {
		this.plantId = aPlantId;
	}
}
