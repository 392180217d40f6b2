/*
 * Mutable record holding an ERP group id, a KAP_ID, and the flag, type and validity fields that go
 * with it, plus company scoping ids. The full constructor sets every public field. DELTA_FACTOR is
 * reached only through its accessors, and nothing shown here fills i18nKast. getKapBez picks
 * either the translated KAP_BEZ or the raw one.
 */
package com.peldato.mes.admin.domain.mig;

import com.peldato.mes.core.domain.entity.BdeKastI18nDO;
import com.peldato.util.annotation.I18nColumn;
import com.peldato.util.annotation.I18nTranslatable;

public final class AdmErpGrpData {
	
	@I18nTranslatable
	private transient BdeKastI18nDO i18nKast; 

	/**
	 * Returns i18nKast.getKapBez(KAP_BEZ) only when the flag is true and i18nKast is set;
	 * otherwise it returns KAP_BEZ, which may be null.
	 */
	public String getKapBez(boolean i18nTranslated) {
		return i18nTranslated && i18nKast != null ? i18nKast.getKapBez(KAP_BEZ) : KAP_BEZ;
	}

	
	@I18nColumn(name = "id")
	public long KAP_ID = 0L;
			
	public long ERP_GRP_ID = 0L;
	
	public long ERP_KAP_ANLAUF = 0L;
	
	public long ERP_KAP_AUSLAUF = 0L;
	
	public long KAST_ANLAUF = 0L;
	
	public long KAST_AUSLAUF = 0L;
	
	public String KAP_NR = null;
	
	public String KAP_TYP = null;
	
	public char KAST_BDE_KAP_TYP	= ' ';
	
	public boolean KAST_SEQUENTIELL = false;
	
	public boolean KAST_RM_100 = false;
	
	public boolean KAST_ACTIV = false;
	
	public char KAST_BAUT_LOET = ' ';
	
	public String KAP_BEZ = null;
	
	public boolean VALID = false;

	public long werkId = 0L;
	public long companyId = 0L;
	public long clientId = 0L;
	
	/**
	 * Declared as a Double, so it can be null when no factor is set. It starts as null because
	 * neither constructor assigns it.
	 */
	private Double DELTA_FACTOR;
	
	 
//	-----------------------------------------------------------------------------

	public AdmErpGrpData()
	{
		
	}
	
//	-----------------------------------------------------------------------------
	
	public AdmErpGrpData(
		long _ERP_GRP_ID,
		long _KAP_ID,
		long _ERP_KAP_ANLAUF,
		long _ERP_KAP_AUSLAUF,
		long _KAST_ANLAUF,
		long _KAST_AUSLAUF,
		String _KAP_NR,
		String _KAP_TYP,
		char _KAST_BDE_KAP_TYP,
		boolean _KAST_SEQUENTIELL,
		boolean _KAST_RM_100,
		boolean _KAST_ACTIV,
		char _KAST_BAUT_LOET,
		String _KAP_BEZ,
		boolean _VALID,
		long _werkId, 
		long _companyId, 
		long _clientId)
	{
		// The argument list starts with _ERP_GRP_ID and then _KAP_ID, the reverse of the field
		// order, so both longs must be passed in that order.
		ERP_GRP_ID		 = _ERP_GRP_ID;
		KAP_ID			 = _KAP_ID;
		ERP_KAP_ANLAUF   = _ERP_KAP_ANLAUF;
		ERP_KAP_AUSLAUF  = _ERP_KAP_AUSLAUF;
		KAST_ANLAUF      = _KAST_ANLAUF;
		KAST_AUSLAUF     = _KAST_AUSLAUF;
		KAP_NR			 = _KAP_NR;						
		KAP_TYP		     = _KAP_TYP;						
		KAST_BDE_KAP_TYP = _KAST_BDE_KAP_TYP;			
		KAST_SEQUENTIELL = _KAST_SEQUENTIELL;			
		KAST_RM_100      = _KAST_RM_100;
		KAST_ACTIV       = _KAST_ACTIV;
		KAST_BAUT_LOET   = _KAST_BAUT_LOET;
		KAP_BEZ          = _KAP_BEZ;
		VALID 			 = _VALID;
		
		werkId = _werkId;
		companyId = _companyId;
		clientId = _clientId;
	}

	public Double getDELTA_FACTOR() {
		return DELTA_FACTOR;
	}

	public void setDELTA_FACTOR(Double dELTA_FACTOR) {
		DELTA_FACTOR = dELTA_FACTOR;
	}

	
	
}
