/*
 * Carries one equipment quantity report as a set of fields, each tied by @KeyParameter to an
 * ImsApiKey, with some keys flagged as required and one given a declared default. Most string
 * fields start as empty strings, so an unset value reads as "" rather than null; equipmentClass is
 * the exception. Plain getters and setters expose every field, and compareTo lets reports be
 * sorted by equipment number.
 */
package com.peldato.mes.core.equipment.domain;

import com.peldato.util.annotation.KeyParameter;
import com.peldato.util.constants.imsapi.ImsApiKey;
import com.peldato.util.constants.imsapi.ImsApiKeyMapper;

public class EquReportQuantity implements ImsApiKeyMapper, Comparable<EquReportQuantity> {
	private static final long serialVersionUID = 7009956916699014681L;

	/**
	 * Required key; as a primitive int it reads 0 until something assigns it, so 0 cannot be told
	 * apart from an unset code.
	 */
	@KeyParameter(key = ImsApiKey.ERROR_CODE, required = true)
	private int errorCode;
	/**
	 * Starts as "" so compareTo works on a fresh instance; passing null to setEquipmentNumber
	 * makes compareTo throw NullPointerException.
	 */
	@KeyParameter(key = ImsApiKey.EQUIPMENT_NUMBER, required = true)
	private String equipmentNumber = "";
	@KeyParameter(key = ImsApiKey.EQUIPMENT_INDEX)
	private String equipmentIndex = "";
	@KeyParameter(key = ImsApiKey.EQUIPMENT_DESCRIPTION)
	private String equipmentDesc = "";
	@KeyParameter(key = ImsApiKey.EQUIPMENT_TYPE, required = true)
	private String equipmentType = "";
	@KeyParameter(key = ImsApiKey.EQUIPMENT_TRACK)
	private String equipmentTrack = "";
	/**
	 * Bound to the PLACEMENT_RECIPE key even though the field and its accessors are named
	 * programName.
	 */
	@KeyParameter(key = ImsApiKey.PLACEMENT_RECIPE)
	private String programName = "";
	@KeyParameter(key = ImsApiKey.WORKORDER_NUMBER)
	private String workorderNumber = "";
	/**
	 * Bound to the SETUP_POSITION key; EquipmentCheckDataBase maps the same key to its
	 * setupPosition field.
	 */
	@KeyParameter(key = ImsApiKey.SETUP_POSITION)
	private String stationPosition = "";
	@KeyParameter(key = ImsApiKey.FAILURE_TYPE_CODE)
	private String failureCode = "";
	@KeyParameter(key = ImsApiKey.FAILURE_TYPE_DESC)
	private String failureDesc = "";
	/**
	 * Both ends of the range are required; the class stores them as given, with no ordering check
	 * between them.
	 */
	@KeyParameter(key = ImsApiKey.DATE_FROM, required = true)
	private long dateFrom;
	@KeyParameter(key = ImsApiKey.DATE_TO, required = true)
	private long dateTo;
	@KeyParameter(key = ImsApiKey.QUANTITY_PASS, required = true)
	private int quantityPass;
	@KeyParameter(key = ImsApiKey.QUANTITY_FAIL)
	private int quantityFail;
	/**
	 * The annotation declares "-1" as the default for this key; the Java field itself starts at 0
	 * until a value is assigned.
	 */
	@KeyParameter(key = ImsApiKey.BOOK_DATE, defaultValue = "-1")
	private long bookDate;

	/**
	 * Unlike the other string fields this one has no initializer, so getEquipmentClass returns
	 * null until it is set.
	 */
	@KeyParameter(key = ImsApiKey.EQUIPMENT_CLASS)
	private String equipmentClass;

	public int getErrorCode() {
		return errorCode;
	}

	public void setErrorCode(int errorCode) {
		this.errorCode = errorCode;
	}

	public String getEquipmentNumber() {
		return equipmentNumber;
	}

	public void setEquipmentNumber(String equipmentNumber) {
		this.equipmentNumber = equipmentNumber;
	}

	public String getEquipmentIndex() {
		return equipmentIndex;
	}

	public void setEquipmentIndex(String equipmentIndex) {
		this.equipmentIndex = equipmentIndex;
	}

	public String getEquipmentDesc() {
		return equipmentDesc;
	}

	public void setEquipmentDesc(String equipmentDesc) {
		this.equipmentDesc = equipmentDesc;
	}

	public String getEquipmentType() {
		return equipmentType;
	}

	/**
	 * Returns the same equipmentType field as getEquipmentType; there is no separate value behind
	 * it, so setEquipmentType changes both.
	 */
	public String getPmType() {
		return equipmentType;
	}

	public void setEquipmentType(String equipmentType) {
		this.equipmentType = equipmentType;
	}

	public String getEquipmentTrack() {
		return equipmentTrack;
	}

	public void setEquipmentTrack(String equipmentTrack) {
		this.equipmentTrack = equipmentTrack;
	}

	public String getProgramName() {
		return programName;
	}

	public void setProgramName(String programName) {
		this.programName = programName;
	}

	public String getWorkorderNumber() {
		return workorderNumber;
	}

	public void setWorkorderNumber(String workorderNumber) {
		this.workorderNumber = workorderNumber;
	}

	public String getStationPosition() {
		return stationPosition;
	}

	public void setStationPosition(String stationPosition) {
		this.stationPosition = stationPosition;
	}

	public String getFailureCode() {
		return failureCode;
	}

	public void setFailureCode(String failureCode) {
		this.failureCode = failureCode;
	}

	public String getFailureDesc() {
		return failureDesc;
	}

	public void setFailureDesc(String failureDesc) {
		this.failureDesc = failureDesc;
	}

	public long getDateFrom() {
		return dateFrom;
	}

	public void setDateFrom(long dateFrom) {
		this.dateFrom = dateFrom;
	}

	public long getDateTo() {
		return dateTo;
	}

	public void setDateTo(long dateTo) {
		this.dateTo = dateTo;
	}

	public int getQuantityPass() {
		return quantityPass;
	}

	public void setQuantityPass(int quantityPass) {
		this.quantityPass = quantityPass;
	}

	public int getQuantityFail() {
		return quantityFail;
	}

	public void setQuantityFail(int quantityFail) {
		this.quantityFail = quantityFail;
	}

	public long getBookDate() {
		return bookDate;
	}

	public void setBookDate(long bookDate) {
		this.bookDate = bookDate;
	}

	public String getEquipmentClass() {
		return equipmentClass;
	}

	public void setEquipmentClass(String equipmentClass) {
		this.equipmentClass = equipmentClass;
	}

	@Override
	public int compareTo(EquReportQuantity o) {
		// Orders by String.compareTo on equipmentNumber, which is case-sensitive and goes
		// character by character, so "EQ10" sorts before "EQ9" because '1' is less than '9'.
		// Reports with the same number compare as 0, so a TreeSet keeps only one of them.
		return this.equipmentNumber.compareTo(o.equipmentNumber);
	}

}
