/*
 * Holds the config-service error codes, here a single general error, each wrapping one
 * ItacMesErrorCode checked against the -109999..-100000 band.
 */
package com.peldato.mes.core.domain.mig.exception;

public enum ItacMesErrorCodeConfig
{
	CONFIG_GENERAL_ERROR(new ItacMesErrorCode(-100000, "General error in config service", 77652));
	
	
	ItacMesErrorCode errorCode;

	private ItacMesErrorCodeConfig(ItacMesErrorCode errorCode) {
		testRange(errorCode.getId());
		this.errorCode = errorCode;
	}

	private ItacMesErrorCodeConfig() {

	}

	/**
	 * Get ItacMesErrorCode by id.
	 *
	 * @param errorCodeId the error code id
	 * @return the ItacMesErrorCode for this id
	 */
	public static ItacMesErrorCode get(int errorCodeId) {
		// An id outside that band throws IndexOutOfBoundsException; -100001, in range but not
		// declared, throws IllegalArgumentException after the scan finds no match.
		testRange(errorCodeId);
		for (ItacMesErrorCodeConfig e : ItacMesErrorCodeConfig.values()) {
			if (e.errorCode != null && e.errorCode.getId() == errorCodeId) {
				return e.errorCode;
			}
		}

		throw new IllegalArgumentException("Unknown AdminErrorCode: " + errorCodeId);
	}

	
	private static void testRange(int aErrorCodeId) {
		// -100000 to -109999
		if(!(aErrorCodeId <= -100000 && aErrorCodeId >= -109999)) {
			throw new IndexOutOfBoundsException("ConfigErrorCodes must be between -109999 and -100000");
		}
	}
	
}
