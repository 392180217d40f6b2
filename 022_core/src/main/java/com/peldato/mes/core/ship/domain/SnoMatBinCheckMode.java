package com.peldato.mes.core.ship.domain;

/**
 * Selects which bins the check covers.
 */
public enum SnoMatBinCheckMode {
	/** Check Off */
	OFF,
	/** Only check valid Bins */
	VALID_ONLY,
	/** Only check bad Bins */
	BAD_ONLY
}
