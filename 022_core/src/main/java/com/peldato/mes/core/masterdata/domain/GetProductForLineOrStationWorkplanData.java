/*
 * Carries one workplan row of a product lookup for a line or station: part number and description,
 * workplan description, version, ERP version, alternative, info, production code, type, blocked
 * marker and validity period, each field tagged with an ImsApiKey. The class has only getters and
 * setters, and its rows are gathered through addWorkplanData of
 * GetProductForLineOrStationResultData.
 */
package com.peldato.mes.core.masterdata.domain;

import com.peldato.util.annotation.KeyParameter;
import com.peldato.util.constants.imsapi.ImsApiKey;
import com.peldato.util.constants.imsapi.ImsApiKeyMapper;

import java.util.Date;

public class GetProductForLineOrStationWorkplanData implements ImsApiKeyMapper {
	@KeyParameter(key=ImsApiKey.PART_NUMBER)
	private String partnumber;
	
	@KeyParameter(key=ImsApiKey.PART_DESC)
	private String partDescription;
	
	@KeyParameter(key=ImsApiKey.WORKPLAN_DESC)
	private String workplanDescription;
	
	/**
	 * The internal version is an int that is 0 when never set; the ERP version is kept separately
	 * as a string.
	 */
	@KeyParameter(key=ImsApiKey.WORKPLAN_VERS)
	private int workplanVers;
	
	@KeyParameter(key=ImsApiKey.WORKPLAN_VERS_ERP)
	private String workplanVersErp;
	
	@KeyParameter(key=ImsApiKey.WORKPLAN_ALT)
	private String workplanAlt;
	
	@KeyParameter(key=ImsApiKey.WORKPLAN_INFO)
	private String workplanInfo;
	
	@KeyParameter(key=ImsApiKey.PRODUCTION_CODE)
	private String productionCode;
	
	/**
	 * workplanType and workplanAlt use the same ImsApiKey values as the matching fields of
	 * GetProductForLineOrStationFilter.
	 */
	@KeyParameter(key=ImsApiKey.WORKPLAN_TYPE)
	private String workplanType;
	
	/**
	 * The blocked marker is a String, not a boolean, and is returned exactly as set, null
	 * included.
	 */
	@KeyParameter(key=ImsApiKey.WORKPLAN_BLOCKED)
	private String workplanBlocked;
	
	/**
	 * Dates are stored and returned by reference, so a caller that changes a returned Date also
	 * changes this row.
	 */
	@KeyParameter(key=ImsApiKey.WORKPLAN_VALID_FROM)
	private Date validFrom;
	
	@KeyParameter(key=ImsApiKey.WORKPLAN_VALID_TO)
	private Date validTo;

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

	public String getProductionCode() {
		return productionCode;
	}

	public void setProductionCode(String productionCode) {
		this.productionCode = productionCode;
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

	public String getWorkplanAlt() {
		return workplanAlt;
	}

	public void setWorkplanAlt(String workplanAlt) {
		this.workplanAlt = workplanAlt;
	}

	public String getWorkplanBlocked() {
		return workplanBlocked;
	}

	public void setWorkplanBlocked(String workplanBlocked) {
		this.workplanBlocked = workplanBlocked;
	}

	public String getWorkplanDescription() {
		return workplanDescription;
	}

	public void setWorkplanDescription(String workplanDescription) {
		this.workplanDescription = workplanDescription;
	}

	public String getWorkplanInfo() {
		return workplanInfo;
	}

	public void setWorkplanInfo(String workplanInfo) {
		this.workplanInfo = workplanInfo;
	}

	public String getWorkplanType() {
		return workplanType;
	}

	public void setWorkplanType(String workplanType) {
		this.workplanType = workplanType;
	}

	public int getWorkplanVers() {
		return workplanVers;
	}

	public void setWorkplanVers(int workplanVers) {
		this.workplanVers = workplanVers;
	}

	public String getWorkplanVersErp() {
		return workplanVersErp;
	}

	public void setWorkplanVersErp(String workplanVersErp) {
		this.workplanVersErp = workplanVersErp;
	}

	
}
