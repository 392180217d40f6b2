/*
 * Holds one line of an equipment check answer: an error code, the equipment number and index, and
 * the check state, each exposed under its API key.
 */
package com.peldato.mes.core.equipment.domain;

import com.peldato.util.annotation.KeyParameter;
import com.peldato.util.constants.imsapi.ImsApiKey;
import com.peldato.util.constants.imsapi.ImsApiKeyMapper;

public class CheckEquipmentsResult implements ImsApiKeyMapper {
	private static final long	serialVersionUID		= -6267435809892601936L;

	/**
	 * Declares "0" as its default value, unlike the other fields here.
	 */
	@KeyParameter(key = ImsApiKey.ERROR_CODE, defaultValue = "0")
	private Integer				errorCode;
	
	/**
	 * The field is named equipmentNo but bound to the EQUIPMENT_NUMBER key, so its accessors are
	 * getEquipmentNo and setEquipmentNo.
	 */
	@KeyParameter(key = ImsApiKey.EQUIPMENT_NUMBER)
	private String				equipmentNo;
	
	@KeyParameter(key = ImsApiKey.EQUIPMENT_INDEX)
	private String				equipmentIndex;
	
	@KeyParameter(key = ImsApiKey.EQUIPMENT_CHECKSTATE)
	private Integer				checkState;

	public Integer getErrorCode() {
		return errorCode;
	}
	
	public void setErrorCode(Integer errorCode) {
		this.errorCode = errorCode;
	}
	
	public String getEquipmentNo() {
		return equipmentNo;
	}
	
	public void setEquipmentNo(String equipmentNo) {
		this.equipmentNo = equipmentNo;
	}
	
	public Integer getCheckState() {
		return checkState;
	}
	
	public void setCheckState(Integer checkState) {
		this.checkState = checkState;
	}
	
	public String getEquipmentIndex() {
		return equipmentIndex;
	}
	
	public void setEquipmentIndex(String equipmentIndex) {
		this.equipmentIndex = equipmentIndex;
	}

}
