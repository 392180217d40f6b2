/*
 * Extends the carrier storage base with an equipment number, class and error code, each tied to an
 * ImsApiKey, and implements the storage id accessors the base class declares.
 */
package com.peldato.mes.core.equipment.domain;

import com.peldato.util.annotation.KeyParameter;
import com.peldato.util.constants.imsapi.ImsApiKey;
import com.peldato.util.constants.imsapi.ImsApiKeyMapper;

public class EquipmentStorageData extends CarrierStorageBase implements ImsApiKeyMapper {

	private static final long serialVersionUID = -367758754992907829L;

	@KeyParameter(key = ImsApiKey.EQUIPMENT_NUMBER, required = true)
	private String equipmentNo;

	/**
	 * The "E" default is declared only on the annotation; the field itself stays null until set.
	 */
	@KeyParameter(key = ImsApiKey.EQUIPMENT_CLASS, defaultValue = "E")
	private String equipmentClass;

	/**
	 * Starts at 0, so the required error code has a value even if no setter runs.
	 */
	@KeyParameter(key = ImsApiKey.ERROR_CODE, required = true)
	private Integer errorCode = 0;

	private Long storageId;

	public String getEquipmentClass() {
		return equipmentClass;
	}

	public void setEquipmentClass(String equipmentClass) {
		this.equipmentClass = equipmentClass;
	}

	public String getEquipmentNo() {
		return equipmentNo;
	}

	public void setEquipmentNo(String carrierNo) {
		this.equipmentNo = carrierNo;
	}

	public Integer getErrorCode() {
		return errorCode;
	}

	public void setErrorCode(Integer errorCode) {
		this.errorCode = errorCode;
	}

	@Override
	public Long getStorageId() {
		return storageId;
	}

	@Override
	public void setStorageId(Long storageId) {
		this.storageId = storageId;
	}

}
