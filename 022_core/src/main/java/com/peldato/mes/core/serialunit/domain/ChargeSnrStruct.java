/*
 * Holds one serial-number record of a charge in plain fields, filled either one by one through
 * setters or all at once by the constructor that reads a GloChargeSnrDO and keeps a reference to
 * it. Until set, chargeNr and snrId are -1, snrPos and lockState are 0, the strings are empty and
 * the state, stamp and entity are null. isSctSend only reads sctState.
 */
package com.peldato.mes.core.serialunit.domain;

import com.peldato.mes.core.domain.entity.GloChargeSnrDO;
import com.peldato.util.tool.ValueParser;

import java.util.Date;

public class ChargeSnrStruct {

	long chargeNr = -1;
	long snrId = -1;
	int snrPos = 0;
	int lockState = 0; 
	String snrExt = "";
	String nutzenBez = "";
	String snrType = "";
	String aktiv = "";
	
	GloChargeSnrDO.SCTSTATE sctState;
	Date srapStamp;
	
	GloChargeSnrDO chargeSnrDO;
	
	public ChargeSnrStruct(GloChargeSnrDO chargeSnrDO){
		
		this.setChargeNr(chargeSnrDO.getChargeNr());
		this.setSnrId(chargeSnrDO.getSnrId());
		this.setSnrExt(chargeSnrDO.getSnrExt());
		this.setSnrPos(chargeSnrDO.getNutzenPos());
		// The nutzenBez value is passed through ValueParser.format with String as the target type
		// before it is stored. This assumes that call returns a String.
		this.setNutzenBez(ValueParser.format(String.class, chargeSnrDO.getNutzenBez()));
		// The lock state is stored as the gesperrt flag, so getGesperrt() must not return null
		// here.
		this.setLockState(chargeSnrDO.getGesperrt().getFlag());
		
		// snrType stays the empty string when the entity has no type or UNDEF; only a defined type
		// stores its flag.
		GloChargeSnrDO.SNRTYPE snrType = chargeSnrDO.getSnrType();
		if(snrType != null && snrType != GloChargeSnrDO.SNRTYPE.UNDEF)
			this.setSnrType(chargeSnrDO.getSnrType().getFlag());
		this.setAktiv(chargeSnrDO.getAktiv());	

		this.setSctState(chargeSnrDO.getSctState());		
        // The entity's scrap stamp goes into srapStamp, the field behind getSrapStamp.
        this.setSrapStamp(chargeSnrDO.getScrapStamp());	
		// The entity itself is stored as a reference, so later changes to it show through
		// getChargeSnrDO.
		this.chargeSnrDO = chargeSnrDO;
	}
	
	/**
	 * Leaves every field at its default; sctState, srapStamp and chargeSnrDO stay null until set.
	 */
	public ChargeSnrStruct(){
		
	}

	
	public GloChargeSnrDO getChargeSnrDO() {
		return chargeSnrDO;
	}

	public void setChargeSnrDO(GloChargeSnrDO chargeSnrDO) {
		this.chargeSnrDO = chargeSnrDO;
	}

	public long getChargeNr() {
		return chargeNr;
	}

	public void setChargeNr(long chargeNr) {
		this.chargeNr = chargeNr;
	}

	public int getLockState() {
		return lockState;
	}

	public void setLockState(int lockState) {
		this.lockState = lockState;
	}

	public String getNutzenBez() {
		return nutzenBez;
	}

	public void setNutzenBez(String nutzenBez) {
		this.nutzenBez = nutzenBez;
	}

	public String getSnrExt() {
		return snrExt;
	}

	public void setSnrExt(String snrExt) {
		this.snrExt = snrExt;
	}

	public long getSnrId() {
		return snrId;
	}

	public void setSnrId(long snrId) {
		this.snrId = snrId;
	}

	public int getSnrPos() {
		return snrPos;
	}

	public void setSnrPos(int snrPos) {
		this.snrPos = snrPos;
	}

	public String getSnrType() {
		return snrType;
	}

	public void setSnrType(String snrType) {
		this.snrType = snrType;
	}

	public String getAktiv() {
		return aktiv;
	}

	public void setAktiv(String aktiv) {
		this.aktiv = aktiv;
	}

	
	public GloChargeSnrDO.SCTSTATE getSctState() {
		return sctState;
	}

	public void setSctState(GloChargeSnrDO.SCTSTATE sctState) {
		this.sctState = sctState;
	}
	
	
	public Date getSrapStamp() {
		return srapStamp;
	}

	public void setSrapStamp(Date srapStamp) {
		this.srapStamp = srapStamp;
	}

	
	/**
	 * Returns true only for SEND_TRIGGERED; a null state or any other state gives false.
	 */
	public boolean isSctSend() {
		if(this.sctState != null && this.sctState.equals(GloChargeSnrDO.SCTSTATE.SEND_TRIGGERED)){
			return(true);
		} else {
			return(false);
		}
		
	}
}
