/*
 * Carries the input of one serial number passing: the serial number, its position, a duplicate
 * flag and the work order number. Each field is tied by @KeyParameter to an ImsApiKey, with the
 * serial number and work order marked required and the duplicate flag given a default of "0".
 */
package com.peldato.mes.tr.domain;

import com.peldato.util.annotation.KeyParameter;
import com.peldato.util.constants.imsapi.ImsApiKey;
import com.peldato.util.constants.imsapi.ImsApiKeyMapper;

/**
 * this is a DTO class used to transfer the input parameters
 * of a serial number passing
 * 
 */
public class SerialNumberPassingData implements ImsApiKeyMapper {
	
	private static final long serialVersionUID = -1986755118081987359L;
	
	@KeyParameter(key = ImsApiKey.SERIAL_NUMBER, required = true)
	private String serialnumber;
	
	@KeyParameter(key = ImsApiKey.SERIAL_NUMBER_POS)
	private String serialnumberPos;
	
	/**
	 * Boxed so it can hold null. getDuplicate unboxes it and gives 0 when no value is present.
	 */
	@KeyParameter(key = ImsApiKey.SERIAL_NUMBER_DUPLICATE, defaultValue = "0")
	private Integer duplicate;
	
	@KeyParameter(key = ImsApiKey.WORKORDER_NUMBER, required = true)
	private String workorderNo;
	
	
	
	public SerialNumberPassingData() {
	
	}


	public String getSerialnumber() {
		return serialnumber;
	}


	public void setSerialnumber(String serialnumber) {
		this.serialnumber = serialnumber;
	}


	public String getSerialnumberPos() {
		return serialnumberPos;
	}


	public void setSerialnumberPos(String serialnumberPos) {
		this.serialnumberPos = serialnumberPos;
	}


	/**
	 * Unboxes the Integer; if the field is null, this returns the default 0.
	 */
	public int getDuplicate() {
		return duplicate == null ? 0 : duplicate.intValue();
	}


	/**
	 * The int argument is autoboxed, so after this call the field is never null.
	 */
	public void setDuplicate(int duplicate) {
		this.duplicate = duplicate;
	}


	public String getWorkorderNo() {
		return workorderNo;
	}


	public void setWorkorderNo(String workorderNo) {
		this.workorderNo = workorderNo;
	}
	
	

}
