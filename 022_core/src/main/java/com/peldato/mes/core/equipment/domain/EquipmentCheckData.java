/*
 * Extends the equipment check data with the cavity position, index, number, type and check state,
 * each tied to an ImsApiKey. Two further flags, foundError and foundWarning, carry no key
 * annotation and are set only through their setters; their has-methods turn an unset flag into
 * false so callers get a definite answer.
 */
package com.peldato.mes.core.equipment.domain;

import com.peldato.util.annotation.KeyParameter;
import com.peldato.util.constants.imsapi.ImsApiKey;

public class EquipmentCheckData extends EquipmentCheckDataBase {
	private static final long serialVersionUID = 2619245622159570039L;

	/**
	 * Boxed Integer, so an absent position reads null rather than 0; unboxing it into an int while
	 * null throws NullPointerException.
	 */
	@KeyParameter(key = ImsApiKey.CAVITY_POSITION)
	private Integer cavityPosition;

	@KeyParameter(key = ImsApiKey.CAVITY_INDEX)
	private String cavityIndex;

	@KeyParameter(key = ImsApiKey.CAVITY_NUMBER)
	private String cavityNumber;

	@KeyParameter(key = ImsApiKey.CAVITY_TYPE)
	private String cavityType;

	/**
	 * Cavity-level check state, kept apart from the equipment-level checkStatus inherited from
	 * EquipmentCheckDataBase.
	 */
	@KeyParameter(key = ImsApiKey.CAVITY_CHECKSTATE)
	private Integer cavityCheckState;

	private Boolean foundError;

	private Boolean foundWarning;
	
	

	public EquipmentCheckData() {
	}

	public Integer getCavityPosition() {
		return cavityPosition;
	}

	public void setCavityPosition(Integer cavityPosition) {
		this.cavityPosition = cavityPosition;
	}

	public String getCavityIndex() {
		return cavityIndex;
	}

	public void setCavityIndex(String cavityIndex) {
		this.cavityIndex = cavityIndex;
	}

	public String getCavityNumber() {
		return cavityNumber;
	}

	public void setCavityNumber(String cavityNumber) {
		this.cavityNumber = cavityNumber;
	}

	public String getCavityType() {
		return cavityType;
	}

	public void setCavityType(String cavityType) {
		this.cavityType = cavityType;
	}

	public Integer getCavityCheckState() {
		return cavityCheckState;
	}

	public void setCavityCheckState(Integer cavityCheckState) {
		this.cavityCheckState = cavityCheckState;
	}

	public Boolean hasFoundError() {
		// A null flag reads as false; the null test must come first because the ternary unboxes
		// foundError.
		return (this.foundError != null)?this.foundError:false;
	}

	public void setFoundError(Boolean foundError) {
		this.foundError = foundError;
	}

	public Boolean hasFoundWarning() {
		return (this.foundWarning != null)?this.foundWarning:false;
	}

	public void setFoundWarning(Boolean foundWarning) {
		this.foundWarning = foundWarning;
	}

	
}
