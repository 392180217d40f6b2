/*
 * Carries the request options for an equipment check: a result mode and an optional equipment
 * type, both bound to API keys.
 */
package com.peldato.mes.core.equipment.domain;

import com.peldato.util.annotation.KeyParameter;
import com.peldato.util.constants.imsapi.ImsApiKey;
import com.peldato.util.constants.imsapi.ImsApiKeyMapper;

public class CheckEquipmentsFilter implements ImsApiKeyMapper {
	private static final long	serialVersionUID		= -4613280856690125773L;

	/**
	 * Annotated with a default of "0" for when the key is not given; the equipment type has no
	 * default.
	 */
	@KeyParameter(key = ImsApiKey.RESULT_MODE, defaultValue = "0")
	private Integer				resultMode;
	
	@KeyParameter(key = ImsApiKey.EQUIPMENT_TYPE)
	private String				equipmentType;

	public Integer getResultMode() {
		return resultMode;
	}
	
	public void setResultMode(Integer resultMode) {
		this.resultMode = resultMode;
	}
	
	public String getEquipmentType() {
		return equipmentType;
	}
	
	public void setEquipmentType(String equipmentType) {
		this.equipmentType = equipmentType;
	}
	
}
