/*
 * Carries the filter values for a param search: name, state, param type, plant id and an optional
 * group id, with getters, setters and a toString for log output.
 */
package com.peldato.mes.admin.activity.domain;

import com.peldato.mes.core.domain.entity.BdeMesParamDO;

import java.io.Serializable;

public class WpaParamSearchObject implements Serializable {

	private static final long serialVersionUID = -1493296248559177505L;

	private String			name;
	private BdeMesParamDO.STATE			state;
	private BdeMesParamDO.MESPARAMTYPE 	type;
	/**
	 * plantId is a primitive set by both constructors, so every search object has a plant; the
	 * other criteria are reference types and may be null.
	 */
	private long			plantId;
	/**
	 * groupId is boxed, so unlike plantId it can be left null.
	 */
	private Long 			groupId;

	/**
	 * Sets only the plant; name, state, type and groupId stay null until their setters are called.
	 */
	public WpaParamSearchObject(final long aPlantID) {
			this.plantId = aPlantID;
	}
	
	public WpaParamSearchObject(final String aName, final BdeMesParamDO.STATE aState, final long aPlantID, final Long aGroupId, final BdeMesParamDO.MESPARAMTYPE aType) {
		this.name 		=	aName;
		this.state 		= 	aState;
		this.plantId	= 	aPlantID;
		this.groupId	= 	aGroupId;
		this.type		= 	aType;
	}

	public String getName()	{
		return this.name;
	}

	public void setName(String name) {
		this.name = name;
	}
	
	public BdeMesParamDO.STATE getState() {
		return this.state;
	}

	public void setState(final BdeMesParamDO.STATE state) {
		this.state = state;
	}

	public long getPlantId() {
		return this.plantId;
	}

	public void setPlantId(final long plantId) {
		this.plantId = plantId;
	}
	public Long getGroupId() {
		return this.groupId;
	}

	public void setGroupId(final Long groupId) {
		this.groupId = groupId;
	}
	
	public BdeMesParamDO.MESPARAMTYPE getType() {
		return this.type;
	}

	public void setType(final BdeMesParamDO.MESPARAMTYPE type) {
		this.type = type;
	}


	/**
	 * Joins all five criteria into one line by string concatenation, printing null for each unset
	 * criterion.
	 */
	@Override
	public String toString() {
		return "TpaParamSearchObject [name "+name+" state "+state +" plantId "+ this.plantId + " groupId " + this.groupId + "paramType" + this.type+"]";
	}
	
}
