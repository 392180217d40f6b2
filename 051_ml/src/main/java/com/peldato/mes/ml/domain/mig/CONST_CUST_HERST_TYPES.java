/*
 * Single-character role codes for a cust/herst record; 'B' is its own value, not a combination of
 * 'C' and 'H'.
 */
package com.peldato.mes.ml.domain.mig;

public interface CONST_CUST_HERST_TYPES {
	  /**
     * eindeutige Bezeichnung fuer Kunde
     */
    public static final char CUST_HERST_TYP_CUSTOMER  = 'C';
    
	/**
     * eindeutige Bezeichnung fuer Hersteller
     */
    public static final char CUST_HERST_TYP_HERSTELLER  = 'H';
    
	/**
     * eindeutige Bezeichnung fuer Kunde und Hersteller
     */
    public static final char CUST_HERST_TYP_BOTH      = 'B';
}
