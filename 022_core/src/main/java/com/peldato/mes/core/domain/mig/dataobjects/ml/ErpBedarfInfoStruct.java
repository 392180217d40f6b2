/*
 * Serializable record for one entry, holding a long bedarfId and four strings. All fields start as
 * 0 or null, and the full constructor copies its five arguments in field order.
 */
package com.peldato.mes.core.domain.mig.dataobjects.ml;

import java.io.Serializable;

public final class ErpBedarfInfoStruct implements Serializable {
	
	private static final long serialVersionUID = -2896654834733524719L;

    public long bedarfId = 0L;
    
    public String BEDARF_NR = null;
    
    public String BEDARF_EXT = null;
    
    public String BEDARF_BEZ = null;
    
    public String BEDARF_TYP = null;

    public ErpBedarfInfoStruct() {}
    
    public ErpBedarfInfoStruct(long _bedarfId, String _BEDARF_NR, String _BEDARF_EXT, String _BEDARF_BEZ, String _BEDARF_TYP) {
        bedarfId = _bedarfId;
        BEDARF_NR = _BEDARF_NR;
        BEDARF_EXT = _BEDARF_EXT;
        BEDARF_BEZ = _BEDARF_BEZ;
        BEDARF_TYP = _BEDARF_TYP;
    }
    
}
