/*
 * Filter for carrier history queries: equipment identity, serial number and position, a date
 * window, a level and a row cap, each tied to an ImsApiKey. It does not extend CarrierBaseData but
 * repeats its wildcard rule in checkWildCard, which is applied to all five String getters. The
 * Long and Integer fields are returned as stored.
 */
package com.peldato.mes.core.equipment.domain;

import com.peldato.util.annotation.KeyParameter;
import com.peldato.util.constants.imsapi.ImsApiKey;
import com.peldato.util.constants.imsapi.ImsApiKeyMapper;

import java.util.Objects;

/**
 * Carrier history get filter class
 * 
 *
 */
public class CarrierHistGetFilter implements ImsApiKeyMapper {

	private static final long serialVersionUID = 6683836565382552246L;

	@KeyParameter(key = ImsApiKey.EQUIPMENT_NUMBER)
	private String				equipmentNumber;
	
	@KeyParameter(key = ImsApiKey.EQUIPMENT_INDEX)
	private String				equipmentIndex;
	
	@KeyParameter(key = ImsApiKey.EQUIPMENT_NUMBER_EXT)
	private String				equipmentNoExt;
	
	@KeyParameter(key = ImsApiKey.SERIAL_NUMBER)
	private String				serialNo;
	
	@KeyParameter(key = ImsApiKey.SERIAL_NUMBER_POS)
	private String				serialNoPos;
	
	/**
	 * Both date bounds default to "-1" in the annotation and are Long values, not the Date objects
	 * that CarrierFilter uses.
	 */
	@KeyParameter(key = ImsApiKey.DATE_FROM, defaultValue = "-1")
	private Long				dateFrom;
	
	@KeyParameter(key = ImsApiKey.DATE_TO, defaultValue = "-1")
	private Long				dateTo;
	
	/**
	 * Level and maxRows carry the same defaults and bounds as in CarrierGetFilter: level from -1
	 * to 1 with default 0, and maxRows required from 1 to 10000.
	 */
	@KeyParameter(key = ImsApiKey.LEVEL, defaultValue = "0", minValue = "-1", maxValue = "1")
	private Integer				level;
	
	@KeyParameter(key = ImsApiKey.MAX_ROWS, required = true, minValue = "1", minValueErrorConstant = 22300640, maxValue = "10000", maxValueErrorConstant = 22300084)
	private Integer				maxRows;

	
	/**
	 * Every String getter filters through checkWildCard, so setEquipmentNumber("*") makes
	 * getEquipmentNumber() return null while the field still holds "*".
	 */
	public String getEquipmentNumber() {
		return checkWildCard(equipmentNumber);
	}

	public void setEquipmentNumber(String equipmentNumber) {
		this.equipmentNumber = equipmentNumber;
	}

	public String getEquipmentIndex() {
		return checkWildCard(equipmentIndex);
	}

	public void setEquipmentIndex(String equipmentIndex) {
		this.equipmentIndex = equipmentIndex;
	}
	
	public String getEquipmentNoExt() {
		return checkWildCard(equipmentNoExt);
	}

	public void setEquipmentNoExt(String equipmentNoExt) {
		this.equipmentNoExt = equipmentNoExt;
	}
	
	public String getSerialNo() {
		return checkWildCard(serialNo);
	}

	public void setSerialNo(String serialNo) {
		this.serialNo = serialNo;
	}
	
	public String getSerialNoPos() {
		return checkWildCard(serialNoPos);
	}

	public void setSerialNoPos(String serialNoPos) {
		this.serialNoPos = serialNoPos;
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

	public Integer getLevel() {
		return level;
	}

	public void setLevel(Integer level) {
		this.level = level;
	}

	public Integer getMaxRows() {
		return maxRows;
	}

	public void setMaxRows(Integer maxRows) {
		this.maxRows = maxRows;
	}
	
	
	/**
	 * check wildcard 
	 * 
	 * @param in
	 * @return
	 */
	private String checkWildCard(String in) {

		// Exact match only: "*" becomes null, while "C*" and null come back unchanged.
		if (Objects.equals(in, "*")) {
			return null;
		}

		return in;
	}
}
