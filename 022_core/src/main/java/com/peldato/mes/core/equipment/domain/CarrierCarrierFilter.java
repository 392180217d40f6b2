/*
 * Request filter for carrier-to-carrier lookups, keyed by carrier number and an optional index,
 * with a row cap. The validation rules exist only as @KeyParameter attributes, and the accessors
 * pass values through unchanged.
 */
package com.peldato.mes.core.equipment.domain;

import com.peldato.util.annotation.KeyParameter;
import com.peldato.util.constants.imsapi.ImsApiKey;
import com.peldato.util.constants.imsapi.ImsApiKeyMapper;

/**
 * Carrier carrier filter class
 * 
 *
 */
public class CarrierCarrierFilter implements ImsApiKeyMapper {

	private static final long serialVersionUID = 8706493807078268231L;

	@KeyParameter(key = ImsApiKey.EQUIPMENT_NUMBER, required = true)
	private String				carrierNo;
	
	@KeyParameter(key = ImsApiKey.EQUIPMENT_INDEX)
	private String				carrierIndex;
	
	/**
	 * maxRows is required and bounded from 1 to 10000 inclusive by the annotation, with a separate
	 * error constant for each bound; 0 falls below the range and 10001 above it.
	 */
	@KeyParameter(key = ImsApiKey.MAX_ROWS, required = true, minValue = "1", minValueErrorConstant = 22300640, maxValue = "10000", maxValueErrorConstant = 22300084)
	private Integer				maxRows;

	
	public String getCarrierNo() {
		return carrierNo;
	}

	public void setCarrierNo(String carrierNo) {
		this.carrierNo = carrierNo;
	}

	public String getCarrierIndex() {
		return carrierIndex;
	}

	public void setCarrierIndex(String carrierIndex) {
		this.carrierIndex = carrierIndex;
	}

	public Integer getMaxRows() {
		return maxRows;
	}

	public void setMaxRows(Integer maxRows) {
		this.maxRows = maxRows;
	}

}
