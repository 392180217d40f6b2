/*
 * Carries the filter values for an activity catalog search: name, description, state, activity
 * type and plant; each one left unset does not restrict the search.
 */
package com.peldato.mes.admin.activity.domain;

import com.peldato.mes.core.domain.entity.BdeMesParamDO;

import java.io.Serializable;

public class WpaActivityCatalogSearchObject implements Serializable {

	private static final long serialVersionUID = 1L;

	private String name;
	private String description;
	private BdeMesParamDO.STATE state;
	private Long activityTypeId;
	private Long plantId;

	public void setName(final String name) {
		this.name = name;
	}

	public void setDescription(final String description) {
		this.description = description;
	}

	public void setState(final BdeMesParamDO.STATE state) {
		this.state = state;
	}

	public void setActivityTypeId(final Long activityTypeId) {
		this.activityTypeId = activityTypeId;
	}

	public void setPlantId(final Long plantId) {
		this.plantId = plantId;
	}
}
