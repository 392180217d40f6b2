/*
 * Lists the archival error codes, each wrapping one ItacMesErrorCode whose id must lie in
 * -89999..-80000; get maps an id back to its shared code object.
 */
package com.peldato.mes.core.domain.mig.exception;

public enum ItacMesErrorCodeArchival
{

	ARCHIV_POLICY_NAME_ALREADY_USED(new ItacMesErrorCode(-80010, "The Archive Policy Name is already in use", 75356)),
	
	ARCHIV_CFG_PART_ALREADY_EXISTING(new ItacMesErrorCode(-80020, "The part has already an assigned archive configuration", 77149)),
	
	ARCHIV_CFG_PART_GRP_ALREADY_EXISTING(new ItacMesErrorCode(-80030, "The part group has already an assigned archive configuration", 77150)),
	
	ARCHIV_POLICY_HAS_NO_ITEMS(new ItacMesErrorCode(-80050, "The Archive Policy has no Items", 75357));
	
	ItacMesErrorCode errorCode;

	private ItacMesErrorCodeArchival(ItacMesErrorCode errorCode) {
		testRange(errorCode.getId());
		this.errorCode = errorCode;
	}

	private ItacMesErrorCodeArchival() {

	}

	/**
	 * Get ItacMesErrorCode by id.
	 *
	 * @param errorCodeId the error code id
	 * @return the ItacMesErrorCode for this id
	 */
	public static ItacMesErrorCode get(int errorCodeId) {
		// Ids are range-checked first, so -70000 throws IndexOutOfBoundsException, while -80040,
		// in range but not declared, throws IllegalArgumentException.
		testRange(errorCodeId);
		for (ItacMesErrorCodeArchival e : ItacMesErrorCodeArchival.values()) {
			if (e.errorCode != null && e.errorCode.getId() == errorCodeId) {
				return e.errorCode;
			}
		}

		throw new IllegalArgumentException("Unknown AdminErrorCode: " + errorCodeId);
	}

	
	/**
	 * Inclusive bounds: -80000 and -89999 pass, and the constructor runs this check for each
	 * constant at enum initialization.
	 */
	private static void testRange(int aErrorCodeId) {
		// -80000 to -89999
		if(!(aErrorCodeId <= -80000 && aErrorCodeId >= -89999)) {
			throw new IndexOutOfBoundsException("ArchivalErrorCodes must be between -89999 and -80000");
		}
	}
}
