/*
 * Carries the search criteria for material bins, each criterion in its own field tagged with an
 * ImsApiKey through @KeyParameter. Most criteria have getters only, and no method in this class
 * assigns them; setters exist only for the reserved work order, reserved part number, HU number
 * and receiving number.
 */
package com.peldato.mes.core.material.domain;

import com.peldato.util.annotation.KeyParameter;
import com.peldato.util.constants.imsapi.ImsApiKey;
import com.peldato.util.constants.imsapi.ImsApiKeyMapper;

public class MaterialBinFilter implements ImsApiKeyMapper {

	private static final long serialVersionUID = 4422170131611128969L;

	@KeyParameter(key = ImsApiKey.MATERIAL_BIN_NUMBER)
	private String materialBinNumber; // SnrMatExt

	@KeyParameter(key = ImsApiKey.MATERIAL_BIN_STATE)
	private String materialBinState;

	/**
	 * Tagged with MATERIAL_BIN_PART_NUMBER rather than the PART_NUMBER key used by the other
	 * material classes here.
	 */
	@KeyParameter(key = ImsApiKey.MATERIAL_BIN_PART_NUMBER)
	private String partNumber; // ArtNum

	@KeyParameter(key = ImsApiKey.PART_GROUP)
	private String partGroup;

	@KeyParameter(key = ImsApiKey.SUPPLIER_NUMBER)
	private String supplierNumber;

	@KeyParameter(key = ImsApiKey.SUPPLIER_CHARGE_NUMBER)
	private String supplierChargeNumber;

	@KeyParameter(key = ImsApiKey.MATERIAL_BIN_DATE_CODE)
	private String dateCode;

	@KeyParameter(key = ImsApiKey.CLASSIFICATION)
	private String classification;

	@KeyParameter(key = ImsApiKey.STORAGE_NUMBER)
	private String binLocation; // IsrNum

	@KeyParameter(key = ImsApiKey.STORAGE_BARCODE)
	private String binLocationBarcode; // IsrBarCode

	/**
	 * Starts at -1 rather than the primitive default 0, so a filter whose change date was never
	 * assigned returns -1 from getChangeDate.
	 */
	@KeyParameter(key = ImsApiKey.DATE_CHANGED)
	private long changeDate = -1;

	/**
	 * Primitive int, so it reads 0 when never assigned.
	 */
	@KeyParameter(key = ImsApiKey.INCLUDE_EMPTY_BIN)
	private int includeEmptyBin;

	/**
	 * The field itself starts null; the 10000 exists only as the annotation's defaultValue, so
	 * getMaxRows returns null unless something assigns the field.
	 */
	@KeyParameter(key = ImsApiKey.MAX_ROWS, defaultValue = "10000")
	private Integer maxRows;

	@KeyParameter(key = ImsApiKey.WORKORDER_RESERVED_NUMBER)
	private String workorderReserved;

	@KeyParameter(key = ImsApiKey.PART_NUMBER_RESERVED)
	private String partNumberReserved;

	@KeyParameter(key = ImsApiKey.HU_NUMBER)
	private String huNumber;

	@KeyParameter(key = ImsApiKey.RECEIVING_NUMBER)
	private String receivingNumber;

	public String getBinLocation() {
		return binLocation;
	}

	public String getBinLocationBarcode() {
		return binLocationBarcode;
	}

	public long getChangeDate() {
		return changeDate;
	}

	public String getClassification() {
		return classification;
	}

	public String getDateCode() {
		return dateCode;
	}

	public int getIncludeEmptyBin() {
		return includeEmptyBin;
	}

	public String getMaterialBinNumber() {
		return materialBinNumber;
	}

	public String getMaterialBinState() {
		return materialBinState;
	}

	public Integer getMaxRows() {
		return maxRows;
	}

	public String getPartGroup() {
		return partGroup;
	}

	public String getPartNumber() {
		return partNumber;
	}

	public String getSupplierChargeNumber() {
		return supplierChargeNumber;
	}

	public String getSupplierNumber() {
		return supplierNumber;
	}

	/* Reservierung */
	public void setWorkorderReserved(String wor) {
		workorderReserved = wor;
	}

	public String getWorkorderReserved() {
		return workorderReserved;
	}

	/**
	 * The accessors for partNumberReserved are named PartNoReserved, so the property name seen
	 * through them differs from the field name.
	 */
	public void setPartNoReserved(String pnr) {
		partNumberReserved = pnr;
	}

	public String getPartNoReserved() {
		return partNumberReserved;
	}

	public String getHuNumber() {
		return huNumber;
	}

	public void setHuNumber(String huNumber) {
		this.huNumber = huNumber;
	}

	public String getReceivingNumber() {
		return receivingNumber;
	}

	public void setReceivingNumber(String receivingNumber) {
		this.receivingNumber = receivingNumber;
	}
}
