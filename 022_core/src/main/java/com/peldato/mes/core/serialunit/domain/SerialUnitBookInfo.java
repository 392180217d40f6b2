/*
 * Carries the data of a serial number booking in addition to the fields inherited from
 * SerialUnitBookBase: work order, workstep, station, process layer, sequence, reference serial
 * number, states, cluster and validity. Each field is tagged with an ImsApiKey through
 * @KeyParameter, and the class only stores and returns values without checks. The four text fields
 * workorder, stationNr, avo and serialNumberRef start as empty strings, so their getters return ""
 * rather than null unless null is set. Every other reference field starts null.
 */
package com.peldato.mes.core.serialunit.domain;

import com.peldato.util.annotation.KeyParameter;
import com.peldato.util.constants.imsapi.ImsApiKey;

import java.util.Date;

public class SerialUnitBookInfo extends SerialUnitBookBase {

	private static final long serialVersionUID = -5714142684037836241L;

	@KeyParameter(key = ImsApiKey.WORKORDER_NUMBER)
	private String workorder = "";
	
	/**
	 * Starts at 0, as do processLayer, seqNumber and serialNumberRefPos.
	 */
	@KeyParameter(key = ImsApiKey.WORKSTEP_NUMBER)
	private int workstepNo;
	
	@KeyParameter(key = ImsApiKey.STATION_NUMBER)
	private String stationNr = "";
	
	@KeyParameter(key = ImsApiKey.PROCESS_LAYER)
	private int processLayer;
	
	@KeyParameter(key = ImsApiKey.WORKSTEP_AVO)
	private String avo = "";
	
	@KeyParameter(key = ImsApiKey.SEQUENCE_NUMBER)
	private int seqNumber;
	
	/**
	 * The referenced serial number as text; its position is kept separately as an int in
	 * serialNumberRefPos.
	 */
	@KeyParameter(key = ImsApiKey.SERIAL_NUMBER_REF)
	private String serialNumberRef = "";
	
	@KeyParameter(key = ImsApiKey.SERIAL_NUMBER_REF_POS)
	private int serialNumberRefPos;
	
	/**
	 * Stored by reference; a caller that later changes the Date object also changes this booking's
	 * value.
	 */
	@KeyParameter(key = ImsApiKey.ACTIVATE_DATE)
	private Date activateDate;
	
	@KeyParameter(key = ImsApiKey.WORKSTEP_STATE)
	private String workstepState;
	
	/**
	 * Position held as text, while the reference position above is an int.
	 */
	@KeyParameter(key = ImsApiKey.SERIAL_NUMBER_POS)
	private String serialNumberPos;
				
	@KeyParameter(key = ImsApiKey.SERIAL_NUMBER_SCT_STATE)
	private String serialNumberSctState;
	
	@KeyParameter(key = ImsApiKey.SERIAL_NUMBER_TYPE)
	private String serialNumberType;
	
	/**
	 * Wrapper type, so null means not supplied, which is distinct from any number.
	 */
	@KeyParameter(key = ImsApiKey.IS_MIRRORED)
	private Integer isMirrored;
	
	@KeyParameter(key = ImsApiKey.CLUSTER_NAME)
	private String clusterName;
	
	@KeyParameter(key = ImsApiKey.CLUSTER_TYPE)
	private String clusterType;
	
	/**
	 * Three-valued: null when no validity was supplied, otherwise true or false; callers that
	 * unbox it must handle null.
	 */
	@KeyParameter(key = ImsApiKey.BOOKING_VALID)
	private Boolean valid;

	public Integer getIsMirrored() {
		return isMirrored;
	}

	public void setIsMirrored(Integer isMirrored) {
		this.isMirrored = isMirrored;
	}

	public String getClusterName() {
		return clusterName;
	}

	public void setClusterName(String clusterName) {
		this.clusterName = clusterName;
	}

	public String getClusterType() {
		return clusterType;
	}

	public void setClusterType(String clusterType) {
		this.clusterType = clusterType;
	}

	public String getSerialNumberPos() {
		return serialNumberPos;
	}

	public void setSerialNumberPos(String serialNumberPos) {
		this.serialNumberPos = serialNumberPos;
	}

		
	public String getAvo() {
		return avo;
	}
	
	/**
	 * Accepts null, which replaces the empty-string default.
	 */
	public void setAvo(String avo) {
		this.avo = avo;
	}
	
	public int getProcessLayer() {
		return processLayer;
	}
	
	public void setProcessLayer(int processLayer) {
		this.processLayer = processLayer;
	}
	
	public int getSeqNumber() {
		return seqNumber;
	}
	
	public void setSeqNumber(int seqNumber) {
		this.seqNumber = seqNumber;
	}

	public String getSerialNumberRef() {
		return serialNumberRef;
	}
	
	public void setSerialNumberRef(String serialNumberRef) {
		this.serialNumberRef = serialNumberRef;
	}
	
	public int getSerialNumberRefPos() {
		return serialNumberRefPos;
	}
	
	public void setSerialNumberRefPos(int serialNumberRefPos) {
		this.serialNumberRefPos = serialNumberRefPos;
	}
	
	public String getStationNr() {
		return stationNr;
	}

	public void setStationNr(String stationNr) {
		this.stationNr = stationNr;
	}
	
	public String getWorkorder() {
		return workorder;
	}
	
	public void setWorkorder(String workorder) {
		this.workorder = workorder;
	}
	
	public int getWorkstepNo() {
		return workstepNo;
	}
	
	public void setWorkstepNo(int workstepNo) {
		this.workstepNo = workstepNo;
	}
	
	public String getSerialNumberSctState() {
		return serialNumberSctState;
	}

	public void setSerialNumberSctState(String serialNumberSctState) {
		this.serialNumberSctState = serialNumberSctState;
	}

	public String getSerialNumberType() {
		return serialNumberType;
	}

	public void setSerialNumberType(String serialNumberType) {
		this.serialNumberType = serialNumberType;
	}

	public Date getActivateDate() {
		return activateDate;
	}

	public void setActivateDate(Date activateDate) {
		this.activateDate = activateDate;
	}

	public String getWorkstepState() {
		return workstepState;
	}

	public void setWorkstepState(String workstepState) {
		this.workstepState = workstepState;
	}

	public Boolean getValid() {
		return valid;
	}

	public void setValid(Boolean valid) {
		this.valid = valid;
	}
	
}
