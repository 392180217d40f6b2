/*
 * Holds the criteria for a storage history query on one equipment: its number, an optional index,
 * its class, a date range and a row cap. Each field is tied to an ImsApiKey together with its
 * required flag, default or bounds, and the getters return the stored values, except the index
 * getter, which treats a wildcard as no index.
 */
package com.peldato.mes.core.equipment.domain;

import com.peldato.util.annotation.KeyParameter;
import com.peldato.util.constants.imsapi.ImsApiKey;
import com.peldato.util.constants.imsapi.ImsApiKeyMapper;

import java.util.Objects;

public class EquipmentStorageHistFilter implements ImsApiKeyMapper {

	private static final long serialVersionUID = 3524713892875587925L;

	@KeyParameter(key = ImsApiKey.EQUIPMENT_NUMBER, required = true)
	private String equipmentNo;

	@KeyParameter(key = ImsApiKey.EQUIPMENT_INDEX)
	private String equipmentIndex;

	@KeyParameter(key = ImsApiKey.EQUIPMENT_CLASS, defaultValue = "E")
	private String equipmentClass;

	@KeyParameter(key = ImsApiKey.DATE_FROM, required = true)
	private Long dateFrom;

	@KeyParameter(key = ImsApiKey.DATE_TO, required = true)
	private Long dateTo;

	/**
	 * The annotation bounds maxRows to 1 through 10000, and each bound carries its own error
	 * constant; the setter itself accepts any value, including null.
	 */
	@KeyParameter(key = ImsApiKey.MAX_ROWS, required = true, minValue = "1", minValueErrorConstant = 22300640, maxValue = "10000", maxValueErrorConstant = 22300084)
	private Integer maxRows;

	public String getEquipmentNo() {
		return equipmentNo;
	}

	public void setEquipmentNo(String equipmentNo) {
		this.equipmentNo = equipmentNo;
	}

	/**
	 * Treats "*" as no index, so "*" gives null while "A1" comes back unchanged. Objects.equals
	 * keeps a null index null without throwing.
	 */
	public String getEquipmentIndex() {
		if (Objects.equals(equipmentIndex, "*"))
			return null;
		return equipmentIndex;
	}

	public void setEquipmentIndex(String equipmentIndex) {
		this.equipmentIndex = equipmentIndex;
	}

	public Long getDateFrom() {
		return dateFrom;
	}

	public void setDateFrom(Long dateFrom) {
		this.dateFrom = dateFrom;
	}

	public Long getDateTo() {
		return dateTo;
	}

	public void setDateTo(Long dateTo) {
		this.dateTo = dateTo;
	}

	public Integer getMaxRows() {
		return maxRows;
	}

	public void setMaxRows(Integer maxRows) {
		this.maxRows = maxRows;
	}

	public String getEquipmentClass() {
		return equipmentClass;
	}

	public void setEquipmentClass(String equipmentClass) {
		this.equipmentClass = equipmentClass;
	}

}
