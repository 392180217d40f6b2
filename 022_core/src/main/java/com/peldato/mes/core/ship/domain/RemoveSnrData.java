/*
 * Carries the inputs for removing one serial number as a mutable bean with a no-argument
 * constructor. Serial number and error code are marked required, and serial number position and
 * book date default to the text "-1". The class has no shipping lot or pack position field, and
 * its getters and setters only read and write the four fields.
 */
package com.peldato.mes.core.ship.domain;

import com.peldato.util.annotation.KeyParameter;
import com.peldato.util.constants.imsapi.ImsApiKey;
import com.peldato.util.constants.imsapi.ImsApiKeyMapper;

/**
 * Data class for removing a serial number.
 */
public class RemoveSnrData implements ImsApiKeyMapper {

	@KeyParameter(key = ImsApiKey.SERIAL_NUMBER, required = true)
	private String serialNumber;

	@KeyParameter(key = ImsApiKey.SERIAL_NUMBER_POS, defaultValue = "-1")
	private String serialNumberPos;

	/**
	 * The default is text even though the field is a Long.
	 */
	@KeyParameter(key = ImsApiKey.BOOK_DATE, defaultValue = "-1")
	private Long bookDate;

	@KeyParameter(key = ImsApiKey.ERROR_CODE, required = true)
	private Integer errorCode;

	public RemoveSnrData() {
	}

	public String getSerialNumber() {
		return serialNumber;
	}

	public void setSerialNumber(String serialNumber) {
		this.serialNumber = serialNumber;
	}

	public String getSerialNumberPos() {
		return serialNumberPos;
	}

	public void setSerialNumberPos(String serialNumberPos) {
		this.serialNumberPos = serialNumberPos;
	}

	public Long getBookDate() {
		return bookDate;
	}

	public void setBookDate(Long bookDate) {
		this.bookDate = bookDate;
	}

	public Integer getErrorCode() {
		return errorCode;
	}

	public void setErrorCode(Integer errorCode) {
		this.errorCode = errorCode;
	}
}
