package com.peldato.mes.core.failure.domain;

import com.peldato.util.annotation.KeyParameter;
import com.peldato.util.constants.imsapi.ImsApiKey;
import com.peldato.util.constants.imsapi.ImsApiKeyMapper;

/**
 * POJO class to map the KEY value pairs of Merged parts.
 */
public class MergedPartsData implements ImsApiKeyMapper{
	
	/**
	 * Fields marked required must be present in the key value input; the others keep their Java
	 * defaults when absent.
	 */
	@KeyParameter(key = ImsApiKey.STATION_NUMBER, required = true)
	private String stationNumber;

	@KeyParameter(key = ImsApiKey.SERIAL_NUMBER, required = true)
	private String serialNumber;

	@KeyParameter(key = ImsApiKey.SERIAL_NUMBER_POS)
	private String serialNumberPos;

	/**
	 * Being a primitive int, an absent state reads as 0 and cannot be told apart from an explicit
	 * 0.
	 */
	@KeyParameter(key = ImsApiKey.SERIAL_NUMBER_STATE)
	private int serialNumberState;

	/**
	 * Starts as an empty string rather than null, so an unset work order reads as "" even though
	 * the key is required.
	 */
	@KeyParameter(key = ImsApiKey.WORKORDER_NUMBER, required = true)
	private String workorderNumber = "";

	@KeyParameter(key = ImsApiKey.INDEX, required = true)
	private long index;

	@KeyParameter(key = ImsApiKey.ERROR_CODE, required = true)
	private int errorCode;

	@KeyParameter(key = ImsApiKey.PROCESS_LAYER, required = true)
	private int processLayer;

	/**
	 * The booking date is carried as a long number, not as a Date object as in PmFailureData.
	 */
	@KeyParameter(key = ImsApiKey.BOOK_DATE, required = true)
	private long bookDate;

	/**
	 * @return the stationNumber
	 */
	public String getStationNumber() {
		return stationNumber;
	}

	/**
	 * @param stationNumber
	 *            the stationNumber to set
	 */
	public void setStationNumber(String stationNumber) {
		this.stationNumber = stationNumber;
	}

	/**
	 * @return the serialNumber
	 */
	public String getSerialNumber() {
		return serialNumber;
	}

	/**
	 * @param serialNumber
	 *            the serialNumber to set
	 */
	public void setSerialNumber(String serialNumber) {
		this.serialNumber = serialNumber;
	}

	/**
	 * @return the serialNumberPos
	 */
	public String getSerialNumberPos() {
		return serialNumberPos;
	}

	/**
	 * @param serialNumberPos
	 *            the serialNumberPos to set
	 */
	public void setSerialNumberPos(String serialNumberPos) {
		this.serialNumberPos = serialNumberPos;
	}

	/**
	 * @return the serialNumberState
	 */
	public int getSerialNumberState() {
		return serialNumberState;
	}

	/**
	 * @param serialNumberState
	 *            the serialNumberState to set
	 */
	public void setSerialNumberState(int serialNumberState) {
		this.serialNumberState = serialNumberState;
	}

	/**
	 * @return the workorderNumber
	 */
	public String getWorkorderNumber() {
		return workorderNumber;
	}

	/**
	 * @param workorderNumber
	 *            the workorderNumber to set
	 */
	public void setWorkorderNumber(String workorderNumber) {
		this.workorderNumber = workorderNumber;
	}

	/**
	 * @return the index
	 */
	public long getIndex() {
		return index;
	}

	/**
	 * @param index
	 *            the index to set
	 */
	public void setIndex(long index) {
		this.index = index;
	}

	/**
	 * @return the errorCode
	 */
	public int getErrorCode() {
		return errorCode;
	}

	/**
	 * @param errorCode
	 *            the errorCode to set
	 */
	public void setErrorCode(int errorCode) {
		this.errorCode = errorCode;
	}

	/**
	 * @return the processLayer
	 */
	public int getProcessLayer() {
		return processLayer;
	}

	/**
	 * @param processLayer
	 *            the processLayer to set
	 */
	public void setProcessLayer(int processLayer) {
		this.processLayer = processLayer;
	}

	/**
	 * @return the bookDate
	 */
	public long getBookDate() {
		return bookDate;
	}

	/**
	 * @param bookDate
	 *            the bookDate to set
	 */
	public void setBookDate(long bookDate) {
		this.bookDate = bookDate;
	}
}
