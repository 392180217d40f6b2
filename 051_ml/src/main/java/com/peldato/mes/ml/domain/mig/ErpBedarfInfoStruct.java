/*
 * Serializable identity of one ERP bedarf: a numeric bedarfId plus the BEDARF_NR, BEDARF_EXT,
 * BEDARF_BEZ and BEDARF_TYP strings. The constructor sets them in order, and the no-arg form
 * leaves them at 0 and null.
 */
package com.peldato.mes.ml.domain.mig;

import java.io.Serializable;

public final class ErpBedarfInfoStruct implements Serializable {
	
	private static final long serialVersionUID = -9100552192707409164L;
	
	public long bedarfId;
	
    public String BEDARF_NR;
    
    public String BEDARF_EXT;
    
    public String BEDARF_BEZ;
    
    public String BEDARF_TYP;
	
	public ErpBedarfInfoStruct(){}
	
	public ErpBedarfInfoStruct(
			long       _bedarfId,
	        String     _BEDARF_NR,
	        String     _BEDARF_EXT,
	        String     _BEDARF_BEZ, 	        
	        String     _BEDARF_TYP)
	{
		bedarfId = _bedarfId;
		BEDARF_NR = _BEDARF_NR;
		BEDARF_EXT = _BEDARF_EXT;
		BEDARF_BEZ = _BEDARF_BEZ;
		BEDARF_TYP = _BEDARF_TYP;
	}

}
