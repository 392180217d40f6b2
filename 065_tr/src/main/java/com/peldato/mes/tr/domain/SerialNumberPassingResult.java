/*
 * Reports the outcome of one serial number passing as a serial number, its position and an IMS API
 * error code. Both constructors copy the serial number and position from their source object. They
 * then turn an internal error constant into the IMS API return value through
 * ItacMesErrorCodeIMSApi.getImsApiCodeByResourceId.
 */
package com.peldato.mes.tr.domain;

import com.peldato.mes.core.domain.entity.GloChargeSnrDO;
import com.peldato.mes.core.domain.mig.exception.ItacMesErrorCodeIMSApi;
import com.peldato.util.annotation.KeyParameter;
import com.peldato.util.constants.imsapi.ImsApiKey;
import com.peldato.util.constants.imsapi.ImsApiKeyMapper;

/**
 * this is a DTO class used to give the result
 * of a serial number passing back
 * 
 *
 */
public class SerialNumberPassingResult implements ImsApiKeyMapper{

	private static final long serialVersionUID = -2043338735096299624L;
	
	
	@KeyParameter(key = ImsApiKey.SERIAL_NUMBER)
	private String serialnumber;
	
	
	@KeyParameter(key = ImsApiKey.SERIAL_NUMBER_POS)
	private String serialnumberPos;
	
	
	@KeyParameter(key = ImsApiKey.ERROR_CODE)
	private int errorCode;
	
	
	/**
	 * Always looks up errorConstant, whatever its value, unlike the GloChargeSnrDO constructor,
	 * which skips values of zero or less.
	 */
	public SerialNumberPassingResult(SerialNumberPassingData snpd, int errorConstant){
		this.serialnumber = snpd.getSerialnumber();
		this.serialnumberPos = snpd.getSerialnumberPos();
	
		this.errorCode = ItacMesErrorCodeIMSApi.getImsApiCodeByResourceId(errorConstant).getReturnValue();
	}
	
	
	public SerialNumberPassingResult(GloChargeSnrDO snrDO, int errorConstant){
		// Takes the serial number from snrExt and turns the numeric nutzenPos into text with
		// String.valueOf. For example, a position of 3 becomes "3".
		this.serialnumber = snrDO.getSnrExt();
		this.serialnumberPos = String.valueOf(snrDO.getNutzenPos());
		
		// Only positive constants are looked up. For 0 or less, errorCode keeps the int default,
		// so errorConstant 0 gives errorCode 0 with no lookup.
		if(errorConstant > 0){
		this.errorCode = ItacMesErrorCodeIMSApi.getImsApiCodeByResourceId(errorConstant).getReturnValue();
		}
	}

	
	/**
	 * @return Returns the serialnumber.
	 */
	public String getSerialnumber() {
	    return serialnumber;
	}

	
	/**
	 * @param serialnumber The serialnumber to set.
	 */
	public void setSerialnumber(String serialnumber) {
	    this.serialnumber = serialnumber;
	}


	
	/**
	 * @return Returns the serialnumberPos.
	 */
	public String getSerialnumberPos() {
	    return serialnumberPos;
	}


	
	/**
	 * @param serialnumberPos The serialnumberPos to set.
	 */
	public void setSerialnumberPos(String serialnumberPos) {
	    this.serialnumberPos = serialnumberPos;
	}


	
	/**
	 * @return Returns the errorCode.
	 */
	public int getErrorCode() {
	    return errorCode;
	}


	
	/**
	 * @param errorCode The errorCode to set.
	 */
	public void setErrorCode(int errorCode) {
	    this.errorCode = errorCode;
	}
	
	

}
