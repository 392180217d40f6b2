/*
 * Carries one BOM row of a product lookup for a line or station: part number, description and
 * customer part number, BOM version, index, ERP version and variant, process version, info text
 * and a validity period. Each field is tagged with an ImsApiKey. The class has only getters and
 * setters, and its rows are collected by GetProductForLineOrStationResultData.
 */
package com.peldato.mes.core.masterdata.domain;

import com.peldato.util.annotation.KeyParameter;
import com.peldato.util.constants.imsapi.ImsApiKey;
import com.peldato.util.constants.imsapi.ImsApiKeyMapper;

import java.util.Date;

public class GetProductForLineOrStationBomData implements ImsApiKeyMapper {

	@KeyParameter(key=ImsApiKey.PART_NUMBER)
	private String partnumber;
	
	@KeyParameter(key=ImsApiKey.PART_DESC)
	private String partDescription;
	
	@KeyParameter(key=ImsApiKey.CUSTOMER_PART_NUMBER)
	private String customerPartNumber;
	
	/**
	 * The internal BOM version is an int that defaults to 0 when never set, while the ERP version
	 * below is kept as text.
	 */
	@KeyParameter(key=ImsApiKey.BOM_VERSION)
	private int bomVersion;
	
	@KeyParameter(key=ImsApiKey.BOM_INDEX)
	private String bomIndex;
	
	@KeyParameter(key=ImsApiKey.BOM_VERSION_ERP)
	private String bomVersionErp;
	
	/**
	 * Unlike in BomItemData, the variant here is kept and returned as the plain string, with no
	 * flag check.
	 */
	@KeyParameter(key=ImsApiKey.BOM_VARIANT)
	private String bomVariant;
	
	@KeyParameter(key=ImsApiKey.PROCESS_VERSION)
	private int processVersion;
	
	//comment
	@KeyParameter(key=ImsApiKey.BOM_INFO)
	private String bomInfo;
	
	/**
	 * validFrom and validTo are stored and returned as the same Date objects, so changing a
	 * returned Date also changes this row.
	 */
	@KeyParameter(key=ImsApiKey.BOM_VERSION_VALID_FROM)
	private Date validFrom;
	
	@KeyParameter(key=ImsApiKey.BOM_VERSION_VALID_TO)
	private Date validTo;

	public String getBomIndex() {
		return bomIndex;
	}

	public void setBomIndex(String bomIndex) {
		this.bomIndex = bomIndex;
	}

	public String getBomInfo() {
		return bomInfo;
	}

	public void setBomInfo(String bomInfo) {
		this.bomInfo = bomInfo;
	}

	public int getBomVersion() {
		return bomVersion;
	}

	public void setBomVersion(int bomVersion) {
		this.bomVersion = bomVersion;
	}

	public String getBomVersionErp() {
		return bomVersionErp;
	}

	public void setBomVersionErp(String bomVersionErp) {
		this.bomVersionErp = bomVersionErp;
	}

	public String getBomVariant() {
		return bomVariant;
	}

	public void setBomVariant(String bomVariant) {
		this.bomVariant = bomVariant;
	}

	public String getCustomerPartNumber() {
		return customerPartNumber;
	}

	public void setCustomerPartNumber(String customerPartNumber) {
		this.customerPartNumber = customerPartNumber;
	}

	public String getPartDescription() {
		return partDescription;
	}

	public void setPartDescription(String partDescription) {
		this.partDescription = partDescription;
	}

	public String getPartnumber() {
		return partnumber;
	}

	public void setPartnumber(String partnumber) {
		this.partnumber = partnumber;
	}

	public int getProcessVersion() {
		return processVersion;
	}

	public void setProcessVersion(int processVersion) {
		this.processVersion = processVersion;
	}

	public Date getValidFrom() {
		return validFrom;
	}

	public void setValidFrom(Date validFrom) {
		this.validFrom = validFrom;
	}

	public Date getValidTo() {
		return validTo;
	}

	public void setValidTo(Date validTo) {
		this.validTo = validTo;
	}

	
}
