/*
 * Input parameters for a minimum dry time query on a serial number and position: a multi-board
 * flag, a soak temperature, a usage date, a dry start date and a function mode, plus a return
 * code. Dates are kept as epoch-millisecond Longs and handed out as new Date objects, so neither
 * setters nor getters share a Date with callers. funcMode is stored as a raw int and turned into a
 * FuncMode only when read.
 */
package com.peldato.mes.tr.msl.domain;

import com.peldato.util.annotation.KeyParameter;
import com.peldato.util.constants.imsapi.ImsApiKey;
import com.peldato.util.constants.imsapi.ImsApiKeyMapper;

import java.util.Date;

public class MslMinDryTimeInputFilter implements ImsApiKeyMapper {
	
	/**
	 * Maps the int codes 0 and 1 to the two return modes.
	 */
	public static enum FuncMode {
		RETURN_ALL(0), RETURN_EXPIRED_ONLY(1);
		
		private int mode;
		
		FuncMode(int aMode) {
			mode = aMode;
		}
		
		/**
		 * Linear search over the values; an unknown code falls back to RETURN_ALL, so 1 gives
		 * RETURN_EXPIRED_ONLY and 5 gives RETURN_ALL.
		 */
		public static FuncMode getFuncMode(int aFuncMode) {
			FuncMode result = RETURN_ALL;
			for (FuncMode fc : FuncMode.values() ) {
				if (fc.mode == aFuncMode) {
					result = fc;
					break;
				}
			}
			return result;
		}
	}


	/**
	 * The only field without a KeyParameter annotation.
	 */
	private Integer returnCode;	
	@KeyParameter(key=ImsApiKey.SERIAL_NUMBER, required = true)
	private String serialNumber;
	@KeyParameter(key=ImsApiKey.SERIAL_NUMBER_POS, required = true)
	private String serialNumberPos;
	@KeyParameter(key=ImsApiKey.MULTIPLE_BOARD)
	private Boolean isMultiBoard;
	/**
	 * Boxed, yet getSoakTemp unboxes it, so it must be set before that getter is called.
	 */
	@KeyParameter(key=ImsApiKey.DRY_TEMPERATURE, required = true)
	private Integer soakTemp;
	@KeyParameter(key=ImsApiKey.MSL_USE_DATE)
	private Long usageDate;
	@KeyParameter(key=ImsApiKey.BOOK_DATE)
	private Long dryStartDate;
	/**
	 * Kept as the int code so a value outside the enum survives storage and equality; getFuncMode
	 * maps it on read.
	 */
	@KeyParameter(key=ImsApiKey.FUNC_MODE)
	private int funcMode = FuncMode.RETURN_ALL.mode;
	

	public MslMinDryTimeInputFilter() {
		super();
		dryStartDate = Long.valueOf(System.currentTimeMillis()); //default value of booking date = now
	}
	
	public FuncMode getFuncMode() {
		return FuncMode.getFuncMode(funcMode);
	}
	
	public void setFuncMode(int aFuncMode) {
		funcMode = aFuncMode;
	}
	
	/**
	 * After setDryStartDate(null) this throws NullPointerException on longValue, so a date must be
	 * present before reading.
	 */
	public Date getDryStartDate() {
		return new Date(dryStartDate.longValue());
	}

	/**
	 * Copies the millisecond value, so later changes to the passed Date do not reach this object.
	 */
	public void setDryStartDate(Date aDryStartDate) {
		if (aDryStartDate != null) {
			dryStartDate = Long.valueOf(aDryStartDate.getTime());
		} else {
			dryStartDate = null;
		}
	}

	public Integer getReturnCode() {
		return returnCode;
	}
	
	public void setReturnCode(Integer aReturnCode) {
		returnCode = aReturnCode;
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



	/**
	 * Unlike getDryStartDate, a missing usage date returns null.
	 */
	public Date getUsageDate() {
		if (usageDate != null) {
			return new Date(usageDate.longValue());
		}
		return null;
	}
	public void setUsageDate(Date aUsageDate) {
		if (aUsageDate != null) {
			usageDate = Long.valueOf(aUsageDate.getTime());
		} else {
			usageDate = null;
		}
	}

	public int getSoakTemp() {
		return soakTemp;
	}

	public void setSoakTemp(int soakTemp) {
		this.soakTemp = soakTemp;
	}

	public Boolean getIsMultiBoard() {
		return isMultiBoard;
	}

	public void setIsMultiBoard(Boolean isMultiBoard) {
		this.isMultiBoard = isMultiBoard;
	}

	
	/**
	 * Compares every field, returnCode and funcMode included, and never calls super.equals; the
	 * getClass check keeps subclass instances unequal.
	 */
	@Override
	public boolean equals(Object obj) {
		if (obj == null) {
			return false;
		}
		if (getClass() != obj.getClass()) {
			return false;
		}
		final MslMinDryTimeInputFilter other = (MslMinDryTimeInputFilter) obj;
		// The reference test covers both-null and identical values; otherwise a null here or
		// unequal values mean a mismatch, e.g. null against 3 returns false.
		if (this.returnCode != other.returnCode && (this.returnCode == null || !this.returnCode.equals(other.returnCode))) {
			return false;
		}
		if ((this.serialNumber == null) ? (other.serialNumber != null) : !this.serialNumber.equals(other.serialNumber)) {
			return false;
		}
		if ((this.serialNumberPos == null) ? (other.serialNumberPos != null) : !this.serialNumberPos.equals(other.serialNumberPos)) {
			return false;
		}
		if (this.isMultiBoard != other.isMultiBoard && (this.isMultiBoard == null || !this.isMultiBoard.equals(other.isMultiBoard))) {
			return false;
		}
		if (this.soakTemp != other.soakTemp && (this.soakTemp == null || !this.soakTemp.equals(other.soakTemp))) {
			return false;
		}
		if (this.usageDate != other.usageDate && (this.usageDate == null || !this.usageDate.equals(other.usageDate))) {
			return false;
		}
		if (this.dryStartDate != other.dryStartDate && (this.dryStartDate == null || !this.dryStartDate.equals(other.dryStartDate))) {
			return false;
		}
		if (this.funcMode != other.funcMode) {
			return false;
		}
		return true;
	}

	@Override
	public int hashCode() {
		// Uses the same fields as equals with factor 37, adding funcMode as its raw int.
		int hash = 5;
		hash = 37 * hash + (this.returnCode != null ? this.returnCode.hashCode() : 0);
		hash = 37 * hash + (this.serialNumber != null ? this.serialNumber.hashCode() : 0);
		hash = 37 * hash + (this.serialNumberPos != null ? this.serialNumberPos.hashCode() : 0);
		hash = 37 * hash + (this.isMultiBoard != null ? this.isMultiBoard.hashCode() : 0);
		hash = 37 * hash + (this.soakTemp != null ? this.soakTemp.hashCode() : 0);
		hash = 37 * hash + (this.usageDate != null ? this.usageDate.hashCode() : 0);
		hash = 37 * hash + (this.dryStartDate != null ? this.dryStartDate.hashCode() : 0);
		hash = 37 * hash + this.funcMode;
		return hash;
	}




	@Override
	public String toString() {
		// Dates print as raw millisecond numbers, not formatted.
		return "MslMinDryTimeInputFilter{"
			+ "returnCode=" + returnCode 
			+ ", serialNumber=" + serialNumber 
			+ ", serialNumberPos=" + serialNumberPos 
			+ ", soakTemp=" + soakTemp 
			+ ", usageDate=" + usageDate
			+ ", dryStartDate=" + dryStartDate
			+ ", isMultiBoard=" + isMultiBoard
			+ ", funcMode=" + funcMode + '}';
	}

	
}
