package com.peldato.mes.core.domain.mig.exception;

/**
 * Defines the material ItacMesErrorCodes (range -69999 to -60000).
 */
public enum ItacMesErrorCodeMaterial {

	/**
	 * Ids must lie in -69999..-60000, or the enum fails to initialise.
	 */
	BEWEGART_CODE_ALLREADY_EXISTS(new ItacMesErrorCode(-60000, "Bewegart allready exists", 74140)),
	BEWEGART_INSERT_FAILED(new ItacMesErrorCode(-60001, "Bewegart insert failed", 74141));

	ItacMesErrorCode errorCode;

	private ItacMesErrorCodeMaterial(ItacMesErrorCode errorCode) {
		testRange(errorCode.getId());
		this.errorCode = errorCode;
	}

	private ItacMesErrorCodeMaterial() {

	}

	/**
	 * Get ItacMesErrorCode by id.
	 *
	 * @param errorCodeId the error code id
	 * @return the ItacMesErrorCode for this id
	 */
	public static ItacMesErrorCode get(int errorCodeId) {
		// An out-of-range id throws IndexOutOfBoundsException. An unknown id in range throws
		// IllegalArgumentException.
		testRange(errorCodeId);
		for (ItacMesErrorCodeMaterial e : ItacMesErrorCodeMaterial.values()) {
			if (e.errorCode != null && e.errorCode.getId() == errorCodeId) {
				return e.errorCode;
			}
		}

		throw new IllegalArgumentException("Unknown MaterialErrorCode: " + errorCodeId);
	}

	
	private static void testRange(int aErrorCodeId) {
		// -60000 to -69999
		if(!(aErrorCodeId <= -60000 && aErrorCodeId >= -69999)) {
			throw new IndexOutOfBoundsException("MaterialErrorCodes must be between -69999 and -60000");
		}
	}
}
