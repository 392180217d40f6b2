/*
 * Groups two int constants, 0 and 1, that select between the two date kinds named below.
 */
package com.peldato.mes.core.domain.mig.dataobjects.ml;

import java.io.Serializable;

public interface DISPO_DATE_TYPE extends Serializable {
    
	public static final int LIEFERTAG = 0;
	
	public static final int BESTELLTAG = 1;
    
}
