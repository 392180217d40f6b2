/*
 * Key-mapped record for one carrier, holding its number, an optional index and an error code,
 * mapped to the equipment-number, equipment-index and error-code keys.
 */
package com.peldato.mes.core.equipment.domain;

import com.peldato.util.annotation.KeyParameter;
import com.peldato.util.constants.imsapi.ImsApiKey;
import com.peldato.util.constants.imsapi.ImsApiKeyMapper;

/**
 * Carrier carrier data
 * 
 *
 */
public class CarrierCarrierData implements ImsApiKeyMapper {

	private static final long serialVersionUID = 2180910721291919655L;

	@KeyParameter(key = ImsApiKey.EQUIPMENT_NUMBER, required = true)
	private String				carrierNo;
	
	@KeyParameter(key = ImsApiKey.EQUIPMENT_INDEX)
	private String				carrierIndex;
	
	/**
	 * The error code is flagged required, like the carrier number, so each record is expected to
	 * carry both. It is a boxed Integer and has no declared range.
	 */
	@KeyParameter(key = ImsApiKey.ERROR_CODE, required = true)
	private Integer				errorCode;
	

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

	public Integer getErrorCode() {
		return errorCode;
	}

	public void setErrorCode(Integer errorCode) {
		this.errorCode = errorCode;
	}
	
}
