package com.peldato.mes.core.ship.domain;

import java.io.Serializable;

/**
 * Decides how a started box is handled on load.
 */
public enum StornoStartedBoxOnLoadMode implements Serializable {
	/** Never Storno bookings */
	NEVER,
	/** Ask user each time whether to storno */
	ASK_USER,
	/** Always Storno bookings */
	ALWAYS;
}
