/*
 * Holds the equipment number and index that identify one equipment, each bound by @KeyParameter to
 * an ImsApiKey, with the number flagged as required.
 */
package com.peldato.mes.core.equipment.domain;

import com.peldato.util.annotation.KeyParameter;
import com.peldato.util.constants.imsapi.ImsApiKey;
import com.peldato.util.constants.imsapi.ImsApiKeyMapper;

public class EquipmentBaseCavity implements ImsApiKeyMapper {
	private static final long serialVersionUID = 4917224005360222416L;

	/**
	 * Neither field has an initializer, so both read null until set, unlike the "" defaults in
	 * EquipmentCheckDataBase.
	 */
	@KeyParameter(key = ImsApiKey.EQUIPMENT_NUMBER, required = true)
	private String equipmentNumber;

	@KeyParameter(key = ImsApiKey.EQUIPMENT_INDEX)
	private String equipmentIndex;

	public String getEquipmentNumber() {
		return equipmentNumber;
	}

	public void setEquipmentNumber(String equipmentNumber) {
		this.equipmentNumber = equipmentNumber;
	}

	public String getEquipmentIndex() {
		return equipmentIndex;
	}

	public void setEquipmentIndex(String equipmentIndex) {
		this.equipmentIndex = equipmentIndex;
	}
}
