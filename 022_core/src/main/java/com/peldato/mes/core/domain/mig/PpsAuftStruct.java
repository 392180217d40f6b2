/*
 * Carries one production requirement as a flat set of public fields, filled either by the large
 * positional constructor or field by field after the no-arg constructor. The fields include
 * requirement and work order numbers, article data, quantity, start and end days, cost centres,
 * routing and bill-of-material variants, status values from ErpBedarfErpDO, and plant, company and
 * client ids. manufactorId and supplierId sit outside the constructor and must be assigned
 * directly.
 */
package com.peldato.mes.core.domain.mig;

import com.peldato.mes.core.domain.entity.ErpBedarfErpDO;

import java.io.Serializable;

/** DTO für ProductionRequirement.
  */
public final class PpsAuftStruct implements Serializable {

	private static final long serialVersionUID = 8894143432615151171L;

	/**
	 * Leaves all fields at their declared defaults, including 'N' for USED and REPRO and 'X' for
	 * AP_TYP.
	 */
	public PpsAuftStruct() {
	}

	// *************************************************
	// constructor
	//
	// Parameter heissen wie die Felder mit vorangestelltem Unterstrich: ABC => _ABC
	public PpsAuftStruct( long _BEDARF_ID, long _WA_NR, String _ARTIKEL, String _ARTBEZ, long _OBJECT_ID, double _ME, long _STAG, long _LTAG, char _USED, String _UKN, String _LP, long _LP_ID,
			String _SL_VERSION,
			String _PRG_POSITION, ErpBedarfErpDO.STATUSEW _STATUS_A, ErpBedarfErpDO.STATUSERP _STATUS_B, String _E_KOST, String _L_KOST, String _KOST_1_AG, String _KOST_N_AG, int _WA_TYP, int _B_ART,
			long _SKSL_ART_STG, long _FART_ART_STG, long _SKSL_ART_FRT, String _BEMERKUNG, String _HOST_ART_VER, int _STK_HOST, int _HOST_ART_ALT, int _ART_STK_VERS, int _ART_FART, int _FART_ART_WAHL,
			char _REPRO, long _SKSL_ART_REF, long _STAG_SAP, char _AP_TYP, String _AP_ALTERNATIVE, int _WDUP_VERS, long _AP_GUELTIG_AB, long _AP_GUELTIG_BIS, String _LAGER, long _AP_WDUP_ID,
			long _CREATED, long _USER_ID, long _STAMP, String _BEGL_NR, long _CUST_ID, int _MEH, String _WA_EXT, long _CHANGE_DATE, long _PARENT_WA_NR, final long _lastMrpRun,
			final long _minCalcSTAG, final long _werkId, final long _companyId, final long _clientId, final int _RETROGRAD, final int _stkCheckFlag, final int _wdupCheckFlag, final int _stkMode,
			final long _reqnum, final long _TOP_WA_NR, final boolean _hasAuftragsNetz, final double _ME_FAKTOR_PARENT) {
		// Arguments are copied purely by position into fields of the same name. Many neighbouring
		// parameters share the type long or int, so swapping two of them still compiles and
		// silently stores values in the wrong fields.
		this.BEDARF_ID = _BEDARF_ID;
		this.WA_NR = _WA_NR;
		this.ARTIKEL = _ARTIKEL;
		this.ARTBEZ = _ARTBEZ;
		this.OBJECT_ID = _OBJECT_ID;
		this.ME = _ME;
		this.STAG = _STAG;
		this.LTAG = _LTAG;
		this.USED = _USED;
		this.UKN = _UKN;
		this.LP = _LP;
		this.LP_ID = _LP_ID;
		this.SL_VERSION = _SL_VERSION;
		this.PRG_POSITION = _PRG_POSITION;
		this.STATUS_A = _STATUS_A;
		this.STATUS_B = _STATUS_B;
		this.E_KOST = _E_KOST;
		this.L_KOST = _L_KOST;
		this.KOST_1_AG = _KOST_1_AG;
		this.KOST_N_AG = _KOST_N_AG;
		this.WA_TYP = _WA_TYP;
		this.B_ART = _B_ART;
		this.SKSL_ART_STG = _SKSL_ART_STG;
		this.FART_ART_STG = _FART_ART_STG;
		this.SKSL_ART_FRT = _SKSL_ART_FRT;
		this.BEMERKUNG = _BEMERKUNG;
		this.HOST_ART_VER = _HOST_ART_VER;
		this.STK_HOST = _STK_HOST;
		this.HOST_ART_ALT = _HOST_ART_ALT;
		this.ART_STK_VERS = _ART_STK_VERS;
		this.ART_FART = _ART_FART;
		this.FART_ART_WAHL = _FART_ART_WAHL;
		this.REPRO = _REPRO;
		this.SKSL_ART_REF = _SKSL_ART_REF;
		this.STAG_SAP = _STAG_SAP;
		this.AP_TYP = _AP_TYP;
		this.AP_ALTERNATIVE = _AP_ALTERNATIVE;
		this.WDUP_VERS = _WDUP_VERS;
		this.AP_GUELTIG_AB = _AP_GUELTIG_AB;
		this.AP_GUELTIG_BIS = _AP_GUELTIG_BIS;
		this.LAGER = _LAGER;
		this.AP_WDUP_ID = _AP_WDUP_ID;
		this.CREATED = _CREATED;
		this.USER_ID = _USER_ID;
		this.STAMP = _STAMP;
		this.BEGL_NR = _BEGL_NR;
		this.CUST_ID = _CUST_ID;
		this.MEH = _MEH;
		this.WA_EXT = _WA_EXT;
		this.CHANGE_DATE = _CHANGE_DATE;
		this.PARENT_WA_NR = _PARENT_WA_NR;
		this.lastMrpRun = _lastMrpRun;
		this.minCalcSTAG = _minCalcSTAG;
		this.werkId = _werkId;
		this.companyId = _companyId;
		this.clientId = _clientId;
		this.RETROGRAD = _RETROGRAD;
		this.stkCheckFlag = _stkCheckFlag;
		this.wdupCheckFlag = _wdupCheckFlag;
		this.stkMode = _stkMode;
		this.reqnum = _reqnum;
		this.TOP_WA_NR = _TOP_WA_NR;
		this.hasAuftragsNetz = _hasAuftragsNetz;
		this.ME_FAKTOR_PARENT = _ME_FAKTOR_PARENT;
	}

	/**
	 * Numeric defaults are 0 and object defaults null, so an instance from the no-arg constructor
	 * can't tell an unset field from a real zero.
	 */
	public long BEDARF_ID = 0L;
	public long WA_NR = 0L;
	public String ARTIKEL = null;
	public String ARTBEZ = null;
	public long OBJECT_ID = 0L;
	public double ME = 0;
	public long STAG = 0L;
	public long LTAG = 0L;
	/**
	 * USED and REPRO start as 'N', a non-zero default unlike the numeric fields.
	 */
	public char USED = 'N';
	public String UKN = null;
	public String LP = null;
	public long LP_ID = 0L;
	public String SL_VERSION = null;
	public String PRG_POSITION = null;
	/**
	 * Both status enums default to null, so readers must handle an instance without status when it
	 * did not come through the full constructor.
	 */
	public ErpBedarfErpDO.STATUSEW STATUS_A = null;
	public ErpBedarfErpDO.STATUSERP STATUS_B = null;
	public String E_KOST = null;
	public String L_KOST = null;
	public String KOST_1_AG = null;
	public String KOST_N_AG = null;
	public int WA_TYP = 0;
	public int B_ART = 0;
	public long SKSL_ART_STG = 0L;
	public long FART_ART_STG = 0L;
	public long SKSL_ART_FRT = 0L;
	public String BEMERKUNG = null;
	public String HOST_ART_VER = null;
	public int STK_HOST = 0;
	public int HOST_ART_ALT = 0;
	public int ART_STK_VERS = 0;
	public int ART_FART = 0;
	public int FART_ART_WAHL = 0;
	public char REPRO = 'N';
	public long SKSL_ART_REF = 0L;
	public long STAG_SAP = 0L;
	/**
	 * AP_TYP defaults to 'X', not 'N' like the other char flags.
	 */
	public char AP_TYP = 'X';
	public String AP_ALTERNATIVE = null;
	public int WDUP_VERS = 0;
	public long AP_GUELTIG_AB = 0L;
	public long AP_GUELTIG_BIS = 0L;
	public String LAGER = null;
	public long AP_WDUP_ID = 0L;
	public long CREATED = 0L;
	public long USER_ID = 0L;
	public long STAMP = 0L;
	public String BEGL_NR = null;
	public long CUST_ID = 0L;
	public int MEH = 0;
	public String WA_EXT = null;
	public long CHANGE_DATE = 0L;
	public long PARENT_WA_NR = 0L;
	public long lastMrpRun = 0L;
	public long minCalcSTAG = 0L;
	public long werkId = 0L;
	public long companyId = 0L;
	public long clientId = 0L;
	public int RETROGRAD = 0;
	public int stkCheckFlag = 0;
	public int wdupCheckFlag = 0;
	public int stkMode = 0;
	public long reqnum = 0L;
	public long TOP_WA_NR = 0L;
	public boolean hasAuftragsNetz = false;
	public double ME_FAKTOR_PARENT = 0;

	/**
	 * Not part of the constructor and boxed, so both stay null unless a caller assigns them after
	 * construction.
	 */
	public Long manufactorId;
	public Long supplierId;
}
