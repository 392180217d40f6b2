/*
 * Holds one serial number booking on top of the fields inherited from SerialUnitBookBase and
 * collects the quality records produced while it is processed. setChargeSnrDO copies the serial
 * number record into the inherited fields, and setQsHauptDO derives the workstep number.
 * hasErrorCode checks the error code against the warning codes that init fills in. The collected
 * failures, updated records and ids come back as the live collections, so callers change them
 * directly.
 */
package com.peldato.mes.core.serialunit.domain;

import com.peldato.mes.core.domain.entity.BdeMaschBelegtTestDO;
import com.peldato.mes.core.domain.entity.GloChargeSnrDO;
import com.peldato.mes.core.domain.entity.GloQsFehlerDO;
import com.peldato.mes.core.domain.entity.GloQsHauptDO;
import com.peldato.mes.core.domain.entity.GloQsMessdatRefDO;
import com.peldato.util.annotation.KeyParameter;
import com.peldato.util.constants.imsapi.ImsApiKey;
import com.peldato.util.logging.LogHandler;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Diese Klasse beschreibt eine einzelne Seriennummer-Buchung.
 */
public class SerialUnitBookData extends SerialUnitBookBase {

	@KeyParameter(key = ImsApiKey.SERIAL_NUMBER_POS)
	private String serialNumberPos;

	@KeyParameter(key = ImsApiKey.CYCLE_TIME)
	private float cycleTime;

	@KeyParameter(key = ImsApiKey.ERROR_CODE, required = true)
	private int errorCode;

	private BdeMaschBelegtTestDO maschBelegtTestDO;
	private GloQsHauptDO qsHauptDO;
	private int workstepNo;
	private int processLayer;
	private GloChargeSnrDO chargeSnrDO;
	private GloQsMessdatRefDO messdatRefDO;
	/**
	 * Failures newly found for this booking; addQSFehlerDO drops null entries.
	 */
	private List<GloQsFehlerDO> qsFehlerDOList = new ArrayList<>();
	
	private HashSet<Long> qsHauptIds = new HashSet<Long>();

	/**
	 * Filled by init in both constructors; codes in here count as warnings, not errors.
	 */
	private Set<Integer> warnCodes = new HashSet<>();	
	private Long artikelId;

	// Indikator, ob gemerged wurde
	private Boolean merged = false;

	private List<GloQsFehlerDO> updatedFailures = new ArrayList<>();
	private List<GloQsHauptDO> updatedQsHaupt = new ArrayList<>();

	public SerialUnitBookData() {
		init();
	}

	/**
	 * The record is set first so that setErrorCode can name its serial number in the log line.
	 */
	public SerialUnitBookData(GloChargeSnrDO chargeSnrDO, int state, long bookDate, float cycleTime, int errorCode) {
		setChargeSnrDO(chargeSnrDO);
		checkParam(bookDate, cycleTime, state);
		setErrorCode(errorCode);

		init();
	}

	private void init() {
		// Codes, die nur als Warnung und nicht als Fehler gelten
		warnCodes.add(96418);
		warnCodes.add(20020519);
		warnCodes.add(0);
	}

	public String getSerialNumberPos() {
		return serialNumberPos;
	}

	public void setSerialNumberPos(String serialNumberPos) {
		this.serialNumberPos = serialNumberPos;
	}	

	public void setCycleTime(float cycleTime) {
		this.cycleTime = cycleTime;
	}

	public float getCycleTime() {
		return cycleTime;
	}

	/**
	 * Logs only positive codes, and only once a serial number record is set; all other codes are
	 * stored without a log line.
	 */
	public void setErrorCode(int code) {
		if (code > 0 && chargeSnrDO != null) {
			LogHandler.error("set errorCode=" + code + " for SN " + chargeSnrDO.getSnrExt());
		}
		errorCode = code;		
	}

	public int getErrorCode() {
		return errorCode;
	}

	/**
	 * Prüft, ob der gesetzte error Code kein Warncode ist
	 * 
	 * @return boolean
	 */
	public boolean hasErrorCode() {
		// Example: 0 or 96418 gives false, while 5 or -1 gives true, since only membership in
		// warnCodes counts.
		return !warnCodes.contains(errorCode);
	}

	public BdeMaschBelegtTestDO getMaschBelegtTestDO() {
		return maschBelegtTestDO;
	}

	public void setMaschBelegtTestDO(BdeMaschBelegtTestDO maschBelegtTestDO) {
		this.maschBelegtTestDO = maschBelegtTestDO;
	}

	/**
	 * Fills cycle time, booking date and state only while the current value is unset, and never
	 * overwrites a set value. Example: a current cycleTime of 0 with argument 2.5 gives 2.5, but a
	 * current 3.0 stays 3.0. State is taken only if the current one is negative and the argument
	 * is zero or more.
	 */
	public void checkParam(long bookDate, float cycleTime, int state) {
		if (this.cycleTime <= 0 && cycleTime > 0) {
			this.cycleTime = cycleTime;
		}
		if (this.bookDate <= 0 && bookDate > 0) {
			this.bookDate = bookDate;
		}
		if (this.state < 0 && state > -1) {
			this.state = state;
		}
	}

	public GloQsHauptDO getQsHauptDO() {
		return qsHauptDO;
	}

	/**
	 * Passing null clears the record but keeps the last workstep number.
	 */
	public void setQsHauptDO(GloQsHauptDO qsHauptDO) {
		this.qsHauptDO = qsHauptDO;
		if (qsHauptDO != null) {
			setWorkstepNo(qsHauptDO.getAsNr().intValue());
		}
	}

	/**
	 * With null only the record reference is cleared; the values copied earlier remain.
	 */
	public void setChargeSnrDO(GloChargeSnrDO gloChargeSnrDO) {
		this.chargeSnrDO = gloChargeSnrDO;
		if (gloChargeSnrDO != null) {
			setSerialNumber(gloChargeSnrDO.getSnrExt());
			setSerialNumberPos(gloChargeSnrDO.getNutzenPos().toString());
			setSerialNumberId(gloChargeSnrDO.getSnrId());
			setSerialNumberRefId(gloChargeSnrDO.getRefSnrId());
			setNutzen(gloChargeSnrDO.getNutzenPos());
		}
	}

	public GloChargeSnrDO getChargeSnrDO() {
		return chargeSnrDO;
	}

	public int getWorkstepNo() {
		return workstepNo;
	}

	public void setWorkstepNo(int workstepNo) {
		this.workstepNo = workstepNo;
	}

	public int getProcessLayer() {
		return processLayer;
	}

	public void setProcessLayer(int processLayer) {
		this.processLayer = processLayer;
	}

	public GloQsMessdatRefDO getMessdatRefDO() {
		return messdatRefDO;
	}

	public void setMessdatRefDO(GloQsMessdatRefDO messdatRefDO) {
		this.messdatRefDO = messdatRefDO;
	}

	public void addQSFehlerDO(GloQsFehlerDO qsFehlerDO) {
		if (qsFehlerDO != null) {
			qsFehlerDOList.add(qsFehlerDO);
		}
	}

	public void addUpdatedQSFehlerDO(GloQsFehlerDO qsFehlerDO) {
		if (qsFehlerDO != null) {
			updatedFailures.add(qsFehlerDO);
		}
	}

	/**
	 * Fügt einen geänderten/ aktualisierten qsHaupt hinzu
	 * 
	 * @param qsHaupt
	 */
	public void addUpdatedQSHauptDO(GloQsHauptDO qsHaupt) {
		if (qsHaupt != null) {
			updatedQsHaupt.add(qsHaupt);
		}

	}

	public List<GloQsFehlerDO> getQsFehlerDos() {
		return qsFehlerDOList;
	}

	public List<GloQsFehlerDO> getUpdatedQsFehlerDos() {
		return updatedFailures;
	}

	public List<GloQsHauptDO> getUpdatedQshauptDos() {
		return updatedQsHaupt;
	}

	/**
	 * Ignored until a main record is set, and that record's own id is skipped. Example: with
	 * record id 7, adding 7 does nothing and adding 9 stores 9.
	 */
	public void addUpdateQsHauptId(long id) {
		if (qsHauptDO != null && qsHauptDO.getQsHauptId() != id) {
			qsHauptIds.add(id);
		}
	}

	public HashSet<Long> getUpdateQsHauptIds() {
		return qsHauptIds;
	}

	public Long getArtikelId() {
		return artikelId;
	}

	public void setArtikelId(Long artikelId) {
		this.artikelId = artikelId;
	}

	public Boolean getMerged() {
		return merged;
	}

	public void setMerged(Boolean merged) {
		this.merged = merged;
	}

	/**
	 * Builds a fresh object, so the lists, the id set, the quality and machine records, the
	 * article id and the merged flag start at their defaults, while the serial number record is
	 * shared. errorCode is assigned directly so the copy does not log it again.
	 */
	@Override
	protected Object clone() throws CloneNotSupportedException {
		SerialUnitBookData clone = new SerialUnitBookData();
		clone.setBookDate(getBookDate());
		clone.setCreateSerielNumber(isCreateSerielNumber());
		clone.setChargeSnrDO(this.getChargeSnrDO());
		clone.setCycleTime(this.getCycleTime());
		clone.errorCode = this.errorCode;
		clone.setNutzen(this.getNutzen());
		clone.setProcessLayer(getProcessLayer());
		clone.setSerialNumber(this.getSerialNumber());
		clone.setSerialNumberId(this.getSerialNumberId());
		clone.setSerialNumberPos(this.getSerialNumberPos());
		clone.setSerialNumberRefId(this.getSerialNumberRefId());
		clone.setState(getState());

		return clone;
	}

}
