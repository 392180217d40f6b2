/*
 * Carries the booking data for one serial unit as it comes in over the external interface, with
 * key-annotated fields where serialNumberPos and errorCode are required. Setting the charge-serial
 * entity fills the inherited serial-number fields, and setting the QS main entity fills
 * workstepNo. checkParam fills the cycle time, book date and state only where they are still
 * unset. getSerialUnitBookData then turns the collected values, linked entities and extra QS main
 * ids into a SerialUnitBookData.
 */
package com.peldato.mes.core.serialunit.domain;

import com.peldato.mes.core.domain.entity.BdeMaschBelegtTestDO;
import com.peldato.mes.core.domain.entity.GloChargeSnrDO;
import com.peldato.mes.core.domain.entity.GloQsHauptDO;
import com.peldato.mes.core.domain.entity.GloQsMessdatRefDO;
import com.peldato.util.annotation.KeyParameter;
import com.peldato.util.constants.imsapi.ImsApiKey;
import com.peldato.util.logging.LogHandler;

import java.util.HashSet;

public class ExternalSerialUnitBookData extends SerialUnitBookBase {

	/**
	 * serial id
	 */
	private static final long serialVersionUID = 7421686624814925612L;

	@KeyParameter(key = ImsApiKey.SERIAL_NUMBER_POS, required = true)
	private String serialNumberPos;									// external i/f
	
	@KeyParameter(key = ImsApiKey.CYCLE_TIME)
	private float cycleTime;   								// external i/f
	
	@KeyParameter(key = ImsApiKey.ERROR_CODE,required=true)
	private int errorCode;									// external i/f
	
    

	private BdeMaschBelegtTestDO maschBelegtTestDO;
	
	private GloQsHauptDO qsHauptDO;
	private int workstepNo;
	private int processLayer;

	private GloChargeSnrDO chargeSnrDO;

	
	private GloQsMessdatRefDO messdatRefDO;
	
	/**
	 * Collects extra QS main ids; the HashSet drops duplicates.
	 */
	private HashSet<Long> qsHauptIds = new HashSet<Long>(); 

	
	public ExternalSerialUnitBookData() {

	}

	/**
	 * setChargeSnrDO runs first, so that a positive errorCode set last is logged with the serial's
	 * external number.
	 */
	public ExternalSerialUnitBookData(GloChargeSnrDO chargeSnrDO, int state, long bookDate, float cycleTime, int errorCode) {

		setChargeSnrDO(chargeSnrDO);

		checkParam(bookDate, cycleTime, state);

		this.setErrorCode(errorCode);
	}
	
	public  SerialUnitBookData getSerialUnitBookData() {
		
		// workstepNo and processLayer are 0 here unless setQsHauptDO, setWorkstepNo or
		// setProcessLayer ran before.
		SerialUnitBookData subd = new SerialUnitBookData(this.getChargeSnrDO(), this.getWorkstepNo(), this.getProcessLayer(), this.getCycleTime(), this.getErrorCode());
		subd.setCreateSerielNumber(super.isCreateSerielNumber());
		subd.setNutzen(super.getNutzen());
		subd.setSerialNumberId(super.getSerialNumberId());
		subd.setSerialNumber(super.getSerialNumber());
		subd.setState(super.getState());
		subd.setSerialNumberRefId(super.getSerialNumberRefId());
		subd.setBookDate(super.getBookDate());
		subd.setMaschBelegtTestDO(this.getMaschBelegtTestDO());
		subd.setMessdatRefDO(this.getMessdatRefDO());
		// A null or empty set is skipped; otherwise each collected id is handed to the new object
		// one by one.
		if(null != qsHauptIds && qsHauptIds.size() > 0) {
			for(Long qsHauptId : qsHauptIds) {
				subd.addUpdateQsHauptId(qsHauptId);
			}
		}
		return subd;
		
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
	 * Only a positive code with an entity set is logged; zero or negative codes are stored without
	 * a log line.
	 */
	public void setErrorCode(int code) {
		
		if(code > 0 && chargeSnrDO != null) {
			LogHandler.error("set errorCode="+code+" for SN "+chargeSnrDO.getSnrExt());
		}
		this.errorCode = code;
	}

	public int getErrorCode() {
		return errorCode;
	}

	public BdeMaschBelegtTestDO getMaschBelegtTestDO() {
		return maschBelegtTestDO;
	}

	public void setMaschBelegtTestDO(BdeMaschBelegtTestDO maschBelegtTestDO) {
		this.maschBelegtTestDO = maschBelegtTestDO;
	}

	/**
	 * Each value replaces the current one only when the current one is unset (cycleTime <= 0,
	 * bookDate <= 0, state < 0) and the new one is valid. Example: current cycleTime 0 and new 2.5
	 * gives 2.5; current 1.0 and new 2.5 keeps 1.0; current state -1 and new 0 gives 0.
	 */
	public void checkParam(long bookDate, float cycleTime, int state) {

		if (this.cycleTime <= 0.0f && cycleTime > 0.0f) {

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
	 * A null entity leaves workstepNo as it was; otherwise getAsNr() must not be null.
	 */
	public void setQsHauptDO(GloQsHauptDO qsHauptDO) {
		this.qsHauptDO = qsHauptDO;
		
		if(qsHauptDO != null) {
			this.setWorkstepNo(qsHauptDO.getAsNr().intValue());
		}
		
	}

	
	
	/**
	 * A null entity is stored, but the serial fields set from an earlier entity stay as they were.
	 * getNutzenPos() must not be null, as it feeds both the position string and nutzen.
	 */
	public void setChargeSnrDO(GloChargeSnrDO gloChargeSnrDO) {
		this.chargeSnrDO = gloChargeSnrDO;		
		
		if (gloChargeSnrDO != null){			
			
			this.setSerialNumber(gloChargeSnrDO.getSnrExt());
			this.setSerialNumberPos(gloChargeSnrDO.getNutzenPos().toString());
			this.setSerialNumberId(gloChargeSnrDO.getSnrId());
			this.setSerialNumberRefId(gloChargeSnrDO.getRefSnrId());
			this.setNutzen(gloChargeSnrDO.getNutzenPos());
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
	
	/**
	 * An id is kept only if a QS main entity is set and the id differs from that entity's own id;
	 * with no entity set, every id is dropped. Example: with entity id 42, adding 42 is ignored,
	 * adding 43 stores it, and adding 43 again changes nothing.
	 */
	public void addUpdateQsHauptId(long id) {
		if(qsHauptDO != null && qsHauptDO.getQsHauptId().longValue() != id) {
			qsHauptIds.add(id);
		}
	}
	
	/**
	 * Returns the live set, so changes to it change this object.
	 */
	public HashSet<Long> getUpdateQsHauptIds() {
		return qsHauptIds;
	}
	
	
}
