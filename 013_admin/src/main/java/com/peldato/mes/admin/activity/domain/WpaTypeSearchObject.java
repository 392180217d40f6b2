/*
 * Carries the filter values for a type search: name, description, state and plant id, with
 * getters, setters and a toString for log output.
 */
package com.peldato.mes.admin.activity.domain;

import com.peldato.mes.core.domain.entity.BdeMesParamDO;

import java.io.Serializable;

public class WpaTypeSearchObject implements Serializable {
	
	private static final long serialVersionUID = -1493296248559177505L;

	private String		name;
	private String		desc;
	private BdeMesParamDO.STATE		state;
	/**
	 * plantId is a primitive required by both constructors; name, desc and state are references
	 * and may be null.
	 */
	private long		plantId;
		
	/**
	 * Sets only the plant; name, desc and state stay null until their setters are called.
	 */
	public WpaTypeSearchObject(final long aPlantId) {
		this.plantId	= 	aPlantId;
	}
	
	public WpaTypeSearchObject(final String aName, final String aDesc, final BdeMesParamDO.STATE aState, final long aPlantID) {
		this.desc 		= 	aDesc;
		this.name 		= 	aName;
		this.state 		= 	aState;
		this.plantId	= 	aPlantID;
	}
	
	public long getPlantId() {
		return this.plantId;
	}
	
	public void setPlantId(final long plantId) {
		this.plantId = plantId;
	}
	
	public String getName() {
		return this.name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getDesc() {
		return this.desc;
	}

	public void setDesc(String desc) {
		this.desc = desc;
	}

	public BdeMesParamDO.STATE getState() {
		return this.state;
	}

	public void setState(final BdeMesParamDO.STATE state) {
		this.state = state;
	}

	/**
	 * Prints name, state and plantId only; desc is left out, so two objects that differ only in
	 * desc give the same text.
	 */
	@Override
	public String toString() {
		return "WpaTypeSearchObject [name "+ this.name +" state "+ this.state +" plantId "+ this.plantId + "]";
	}
	
}
