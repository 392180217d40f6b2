package com.peldato.mes.core.domain.mig.dataobjects.ml;

import java.io.Serializable;

/**
 * Single character codes K, T and S for complete, not complete and cancelled.
 */
public interface WE_STATUS extends Serializable {
	
	public static final char WE_STATUS_COMPLETE     = 'K';     	
	public static final char WE_STATUS_NOT_COMPLETE = 'T';
	public static final char WE_STATUS_CANCEL			  = 'S';
	
}
