/*
 * Holds the state of one serial number from an IMS API result: the number, its position, a state
 * code, an error code and error text, each tied to an ImsApiKey. The string setters for numeric
 * fields parse with Integer.parseInt and leave the field unchanged on bad input. The string
 * getters turn null into "".
 */
package com.peldato.mes.datainterface.data;

import com.peldato.mes.datainterface.annotations.ImsApiMapping;
import com.peldato.util.constants.imsapi.ImsApiKey;

/**
 * Simple object to map a serial number state from an IMS API result.
 */
public class SmtSerialNumberData {

	@ImsApiMapping(key = ImsApiKey.INDEX)
	private int     iIndex;

	@ImsApiMapping(key = ImsApiKey.ERROR_CODE)
	private int		iErrorCode;
	
	@ImsApiMapping(key = ImsApiKey.ERROR_TEXT)
	private String errorText;

	@ImsApiMapping(key = ImsApiKey.SERIAL_NUMBER)
	private String sSerialNumber;
	
	@ImsApiMapping(key = ImsApiKey.SERIAL_NUMBER_POS)
	private String sSerialNumberPos;
	
	@ImsApiMapping(key = ImsApiKey.SERIAL_NUMBER_STATE)
	private int iSerialNumberState;
	


  public SmtSerialNumberData() {
  }

	public void setErrorCode(String s) {
		try {
			iErrorCode=Integer.parseInt(s);
		} catch (Exception e) {
		}
	}

	public void setIndex(String s) {
		try {
			iIndex=Integer.parseInt(s);
		} catch (Exception e) {
		}
	}

	public void setSerialNumber(String s) {
    sSerialNumber=s;
	}
	
	public void setSerialNumberPos(String s) {
	    sSerialNumberPos=s;
	}
	
	/**
	 * Null or non-numeric input leaves the state at its previous value, 0 by default, so a 0 here
	 * may mean either a real state or nothing parsed.
	 */
	public void setSerialNumberState(String s) {
	    try {
            iSerialNumberState=Integer.parseInt(s);
        } catch (Exception e) {
        }
	}

	public String getSerialNumber() {
		if (sSerialNumber==null)
		    return "";
		return sSerialNumber;
	}
	
	public int getSerialNumberState() {
			return iSerialNumberState;
	}

	public String getSerialNumberPos() {
		if (sSerialNumberPos==null)
		    return "";
		return sSerialNumberPos;
	}

	public int getErrorCode() {
		return iErrorCode;
	}

	/**
	 * Assigns directly; a call with a String argument resolves to the parsing overload above
	 * instead.
	 */
	public void setErrorCode(int iErrorCode) {
		this.iErrorCode = iErrorCode;
	}

	/**
	 * Returns "" when no error text was set, so callers can append it without a null check.
	 */
	public String getErrorText() {
		if (errorText==null)
		    return "";
		return errorText;
	}

	public void setErrorText(String errorText) {
		this.errorText = errorText;
	}
}
