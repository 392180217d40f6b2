/*
 * Carries the outcome of checking one booking: an error code, the source booking id and an
 * optional target booking id, plus a validation id and extra error text that only setters fill in.
 * Every field has a setter, so a caller can build a result and change it afterwards.
 */
package com.peldato.mes.pm.pfdc.domain.validation;

/**
 * Holds the results of a booking validation.
 */
public class PfdcBookingValidationResult {
	
	/**
	 * Each field starts at -1 or null; the constructors overwrite only errorCode and the two
	 * booking ids, so validationId stays -1 until setValidationId is called.
	 */
	private int errorCode = -1;
	private int validationId = -1;
	private long sourceBookingId = -1;
	private long targetBookingId = -1;
	/**
	 * Stays null unless setAdditionalErrorInfo is called, since no constructor takes it.
	 */
	private String additionalErrorInfo = null;
	
	public PfdcBookingValidationResult(int errorCode, long sourceBookingId) {
		// Passes -1 as the target, e.g. new PfdcBookingValidationResult(5, 42) gives error code 5,
		// source 42 and target -1.
		this(errorCode, sourceBookingId, -1);
	}
	
	public PfdcBookingValidationResult(int errorCode, long sourceBookingId, long targetBookingId) {
		this.errorCode = errorCode;
		this.sourceBookingId = sourceBookingId;
		this.targetBookingId = targetBookingId;
	}

	public int getErrorCode() {
		return errorCode;
	}

	public void setErrorCode(int errorCode) {
		this.errorCode = errorCode;
	}

	public long getSourceBookingId() {
		return sourceBookingId;
	}

	public void setSourceBookingId(long sourceBookingId) {
		this.sourceBookingId = sourceBookingId;
	}

	public long getTargetBookingId() {
		return targetBookingId;
	}

	public void setTargetBookingId(long targetBookingId) {
		this.targetBookingId = targetBookingId;
	}

	/**
	 * @return the validationId
	 */
	public int getValidationId() {
		return validationId;
	}

	/**
	 * @param validationId the validationId to set
	 */
	public void setValidationId(int validationId) {
		this.validationId = validationId;
	}

	/**
	 * @return the additionalErrorInfo
	 */
	public String getAdditionalErrorInfo() {
		return additionalErrorInfo;
	}

	/**
	 * @param additionalErrorInfo the additionalErrorInfo to set
	 */
	public void setAdditionalErrorInfo(String additionalErrorInfo) {
		this.additionalErrorInfo = additionalErrorInfo;
	}
}
