/*
 * Carries the inputs for adding one serial number to a shipping lot as a mutable bean with a
 * no-argument constructor and plain getters and setters. The @KeyParameter annotations pair each
 * field with an ImsApiKey. Lot number, serial number and error code are marked required, and pack
 * position is optional with no default. Serial number position and book date default to "-1".
 * Nothing in the class checks required values or fills defaults itself; the accessors only read
 * and write the fields.
 */
package com.peldato.mes.core.ship.domain;

import com.peldato.util.annotation.KeyParameter;
import com.peldato.util.constants.imsapi.ImsApiKey;
import com.peldato.util.constants.imsapi.ImsApiKeyMapper;

/**
 * Data class for adding a serial number to a shipping lot.
 */
public class AddSnrsLotData implements ImsApiKeyMapper {

	private static final long serialVersionUID = 7986848871672146219L;

	@KeyParameter(key = ImsApiKey.SHIPPING_LOT_NUMBER, required = true)
	private String shippingLotNumber;

	@KeyParameter(key = ImsApiKey.PACK_POSITION)
	private String packPosition;

	@KeyParameter(key = ImsApiKey.SERIAL_NUMBER, required = true)
	private String serialNumber;

	@KeyParameter(key = ImsApiKey.SERIAL_NUMBER_POS, defaultValue = "-1")
	private String serialNumberPos;

	/**
	 * The default is written as the text "-1" even though the field is a Long.
	 */
	@KeyParameter(key = ImsApiKey.BOOK_DATE, defaultValue = "-1")
	private Long bookDate;

	@KeyParameter(key = ImsApiKey.ERROR_CODE, required = true)
	private Integer errorCode;

	public AddSnrsLotData() {
	}

	public String getShippingLotNumber() {
		return shippingLotNumber;
	}

	public String getPackPosition() {
		return packPosition;
	}

	public String getSerialNumber() {
		return serialNumber;
	}

	public String getSerialNumberPos() {
		return serialNumberPos;
	}

	public Long getBookDate() {
		return bookDate;
	}

	public Integer getErrorCode() {
		return errorCode;
	}

	public void setShippingLotNumber(String shippingLotNumber) {
		this.shippingLotNumber = shippingLotNumber;
	}

	public void setPackPosition(String packPosition) {
		this.packPosition = packPosition;
	}

	public void setSerialNumber(String serialNumber) {
		this.serialNumber = serialNumber;
	}

	public void setSerialNumberPos(String serialNumberPos) {
		this.serialNumberPos = serialNumberPos;
	}

	public void setBookDate(Long bookDate) {
		this.bookDate = bookDate;
	}

	public void setErrorCode(Integer errorCode) {
		this.errorCode = errorCode;
	}
}
