/*
 * Two int codes, 0 and 1, that select a dispo date type.
 */
package com.peldato.mes.ml.domain.mig;

public interface DISPO_DATE_TYPE {
	  /**
     * Lieferzeit
     */
	public static final int LIEFERTAG = 0;
	
	/**
	 * Bestellzeit
	 */
	public static final int BESTELLTAG = 1;

}
