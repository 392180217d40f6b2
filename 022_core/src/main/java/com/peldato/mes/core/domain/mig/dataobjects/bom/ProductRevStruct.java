/*
 * Holds the serializable public fields of one product revision, with plant, company and client
 * ids; ProdVerStruct keeps a reference to one of these as prodRev.
 */
package com.peldato.mes.core.domain.mig.dataobjects.bom;

import java.io.Serializable;

public final class ProductRevStruct implements Serializable {

    private static final long serialVersionUID = -5500903096845891780L;

    public long OBJECT_ID = 0;
    public int ART_STK_VERS = 0;
    public int ART_FART = 0;
    public long LP_ID = 0;
    public long SKSL_ART_STG = 0;
    public long FART_ART_STG = 0;

    public long werkId = 0;
    public long companyId = 0;
    public long clientId = 0;

    public ProductRevStruct() {

    }

    /**
     * Copies each argument into the field of the same name; the no-argument constructor leaves all
     * nine fields at 0.
     */
    public ProductRevStruct(long _OBJECT_ID, int _ART_STK_VERS, int _ART_FART, long _LP_ID, long _SKSL_ART_STG,
            long _FART_ART_STG, long _werkId, long _companyId, long _clientId) {

        OBJECT_ID = _OBJECT_ID;
        ART_STK_VERS = _ART_STK_VERS;
        ART_FART = _ART_FART;
        LP_ID = _LP_ID;
        SKSL_ART_STG = _SKSL_ART_STG;
        FART_ART_STG = _FART_ART_STG;

        werkId = _werkId;
        companyId = _companyId;
        clientId = _clientId;
    }

}
