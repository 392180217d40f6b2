/*
 * Holds a serial number and its position as two optional strings keyed to SERIAL_NUMBER and
 * SERIAL_NUMBER_POS. The position is kept as a string like the number itself, and neither field is
 * required, so both may be null.
 */
package com.peldato.mes.core.formula.domain;

import com.peldato.util.annotation.KeyParameter;
import com.peldato.util.constants.imsapi.ImsApiKey;
import com.peldato.util.constants.imsapi.ImsApiKeyMapper;

public class FormulaReference implements ImsApiKeyMapper {


	@KeyParameter(key = ImsApiKey.SERIAL_NUMBER)
	private String serialNumber;

	@KeyParameter(key = ImsApiKey.SERIAL_NUMBER_POS)
	private String serialNumberPos;

	public String getSerialNumber() {

		return serialNumber;
	}

	public void setSerialNumber(String aSerialNumber) {

		serialNumber = aSerialNumber;
	}

	public String getSerialNumberPos() {

		return serialNumberPos;
	}

	public void setSerialNumberPos(String aSerialNumberPos) {

		serialNumberPos = aSerialNumberPos;
	}
}
