package com.peldato.mes.core.domain.mig.dataobjects.ml;

import java.io.Serializable;

/**
 * Return codes are zero for success and negative for failures. Callers compare against these exact
 * values, so existing numbers must not be reused or renumbered.
 */
public interface RC_createNewMaterialBin extends Serializable {

	/** alles ok || KEINE !!! Fehler */		
    static final int OK=0;
    /** Das Material ist noch nicht vorhanden */
	static final int PART_UNKNOWN=-3;
	/** Behälter ist nicht leer */
	static final int CONTAINER_NOT_EMPTY=-5;
	/** already stored */
	static final int CONTAINER_ALREADY_STORED=-6;			
	/** Der Behälter ist nicht deaktiviert (im 091) */
	static final int CONTAINER_NOT_DEACTIVATED=-7;
	/** Die Charge ist gesperrt */
	static final int LOT_IS_LOCKED=-8;
	/** Unbekannter Fehler */
	static final int GENERAL_ERROR=-99;
		
}
