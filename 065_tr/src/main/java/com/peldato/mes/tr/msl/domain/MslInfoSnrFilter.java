/*
 * Adds serial number, serial number position, workorder number and a multiple board flag to the
 * inherited MslInfoObjectFilter fields, each tied to an ImsApiKey through KeyParameter. equals,
 * hashCode and toString each fold in the superclass result, so two filters match only when both
 * their own fields and the inherited state match.
 */
package com.peldato.mes.tr.msl.domain;

import com.peldato.mes.core.msl.domain.MslInfoObjectFilter;
import com.peldato.util.annotation.KeyParameter;
import com.peldato.util.constants.imsapi.ImsApiKey;

/**
 * The MSL info filter for a component on a serial number and for a specific workorder
 * 
 */
public class MslInfoSnrFilter extends MslInfoObjectFilter {
	
	/**
	 * The string fields start as empty strings rather than null, while multipleBoard starts as
	 * null.
	 */
	@KeyParameter(key=ImsApiKey.SERIAL_NUMBER)
	private String serialNumber = "";
	@KeyParameter(key=ImsApiKey.SERIAL_NUMBER_POS)
	private String serialNumberPos ="";
	@KeyParameter(key=ImsApiKey.WORKORDER_NUMBER)
	private String workorderNumber = "";
	/**
	 * Being a Boolean, the flag has a third, unset state; equals and hashCode treat null as its
	 * own value.
	 */
	@KeyParameter(key=ImsApiKey.MULTIPLE_BOARD)
	private Boolean multipleBoard;//yes/no

	
	
	public MslInfoSnrFilter() {
		super();
	}

	/**
	 * @return the serialNumber
	 */
	public String getSerialNumber() {
		return serialNumber;
	}

	public void setSerialNumber(String serialNumber) {
		this.serialNumber = serialNumber;
	}


	public String getSerialNumberPos() {
		return serialNumberPos;
	}

	public void setSerialNumberPos(String serialNumberPos) {
		this.serialNumberPos = serialNumberPos;
	}

	public String getWorkorderNumber() {
		return workorderNumber;
	}

	public void setWorkorderNumber(String workorderNumber) {
		this.workorderNumber = workorderNumber;
	}

	public Boolean getMultipleBoard() {
		return multipleBoard;
	}

	public void setMultipleBoard(Boolean multipleBoard) {
		this.multipleBoard = multipleBoard;
	}
	

	/**
	 * The getClass check makes instances of a subclass never equal to this class; each own field
	 * is compared null-safely before deferring to super.equals.
	 */
	@Override
	public boolean equals(Object obj) {
		if (obj == null) {
			return false;
		}
		if (getClass() != obj.getClass()) {
			return false;
		}
		final MslInfoSnrFilter other = (MslInfoSnrFilter) obj;
		if ((this.serialNumber == null) ? (other.serialNumber != null) : !this.serialNumber.equals(other.serialNumber)) {
			return false;
		}
		if ((this.serialNumberPos == null) ? (other.serialNumberPos != null) : !this.serialNumberPos.equals(other.serialNumberPos)) {
			return false;
		}
		if ((this.workorderNumber == null) ? (other.workorderNumber != null) : !this.workorderNumber.equals(other.workorderNumber)) {
			return false;
		}
		if ((this.multipleBoard == null) ? (other.multipleBoard != null) : !this.multipleBoard.equals(other.multipleBoard)) {
			return false;
		}
		return super.equals(obj);
	}

	@Override
	public int hashCode() {
		int hash = 7;
		// Starts from the superclass hash so inherited state counts, matching the super.equals
		// call in equals, then folds in each field with factor 29.
		hash = super.hashCode();
		hash = 29 * hash + (this.serialNumber != null ? this.serialNumber.hashCode() : 0);
		hash = 29 * hash + (this.serialNumberPos != null ? this.serialNumberPos.hashCode() : 0);
		hash = 29 * hash + (this.workorderNumber != null ? this.workorderNumber.hashCode() : 0);
		hash = 29 * hash + (this.multipleBoard != null ? this.multipleBoard.hashCode() : 0);
		return hash;
	}

	@Override
	public String toString() {
		// super.toString() is appended right after multipleBoard with no separator.
		return "MslInfoSnrFilter{" 
			+ "serialNumber=" + serialNumber 
			+ ", serialNumberPos=" + serialNumberPos 
			+ ", workorderNumber=" + workorderNumber 
			+ ", multipleBoard=" + multipleBoard 
			+ super.toString() + "}";
	}




}
