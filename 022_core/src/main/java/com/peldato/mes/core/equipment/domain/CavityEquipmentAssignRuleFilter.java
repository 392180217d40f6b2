/*
 * Adds equipment number, index and a required row limit to the shared assign-rule fields, forming
 * the query side that pairs with CavityEquipmentAssignRuleResult.
 */
package com.peldato.mes.core.equipment.domain;

import com.peldato.util.annotation.KeyParameter;
import com.peldato.util.constants.imsapi.ImsApiKey;

public class CavityEquipmentAssignRuleFilter extends CavityEquipmentAssignRuleBase {
	private static final long	serialVersionUID	= 1L;

	@KeyParameter(key = ImsApiKey.EQUIPMENT_NUMBER)
	private String				equipmentNumber;

	@KeyParameter(key = ImsApiKey.EQUIPMENT_INDEX)
	private String				equipmentIndex;

	/**
	 * maxRows is declared required and bounded from 1 to 10000, with a separate error constant for
	 * each bound; 0 and 10001 fall outside, while 1 and 10000 are the edges still inside.
	 */
	@KeyParameter(key = ImsApiKey.MAX_ROWS, required = true, minValue = "1", minValueErrorConstant = 22300640, maxValue = "10000", maxValueErrorConstant = 22300084)
	private Integer				maxRows;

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
	
	public Integer getMaxRows() {
		return maxRows;
	}
	
	public void setMaxRows(Integer maxRows) {
		this.maxRows = maxRows;
	}

}
