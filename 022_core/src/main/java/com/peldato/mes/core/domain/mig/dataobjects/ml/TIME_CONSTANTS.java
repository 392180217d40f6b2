package com.peldato.mes.core.domain.mig.dataobjects.ml;

import java.io.Serializable;

/**
 * Shared time constants. MAX_TIME is in milliseconds and the expiration interval is in days, so
 * convert before combining them.
 */
public interface TIME_CONSTANTS extends Serializable {

    // Upper time bound in milliseconds since epoch
    
	static final long MAX_TIME = 32535126000000L;      

	// Expir. Zeitintervall in Tagen
	
	static final int EXPIRATION_INTERVAL_IN_DAYS = 365;
	
}
