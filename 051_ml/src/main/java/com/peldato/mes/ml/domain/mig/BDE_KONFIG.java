package com.peldato.mes.ml.domain.mig;

/**
 * Konfigurationsparameter 
 * siehe auch Tabelle BDE_KONFIG
 * 
 *
 */
public interface BDE_KONFIG {
    
    /**
     * INVENTUR_STICHTAG
     */
    public static final int INVENTUR_STICHTAG = 15020;
    /**
     * NUM_BDE_KONFIG_CODE_USE_STKVERS_IN_DISPO
     */
    public static final int NUM_BDE_KONFIG_CODE_USE_STKVERS_IN_DISPO = 8120;
}
