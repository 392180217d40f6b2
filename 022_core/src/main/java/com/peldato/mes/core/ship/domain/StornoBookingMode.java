package com.peldato.mes.core.ship.domain;

import java.io.Serializable;

/**
 * Decides when bookings are reversed.
 */
public enum StornoBookingMode implements Serializable {
	/** Never Storno bookings */
	NEVER,
	/** Only Storno bookings for active workorders */
	IF_WORKORDER_IS_ACTIVE,
	/** Always Storno bookings */
	ALWAYS;
	
}
