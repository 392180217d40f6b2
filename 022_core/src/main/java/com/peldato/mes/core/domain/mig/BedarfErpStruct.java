/*
 * Holds one requirement record as a serializable set of public fields: ids, quantities, day
 * values, status values typed by ErpBedarfErpDO, and nested SkslFartVerStruct and WdupPrimStruct
 * values. The no-arg constructor leaves the declared defaults in place. The full constructor
 * copies every argument into the field of the same name, with no checks and no derived values.
 */
package com.peldato.mes.core.domain.mig;

import com.peldato.mes.core.domain.entity.ErpBedarfErpDO;

import java.io.Serializable;

public final class BedarfErpStruct implements Serializable
{

	/**
	 * Kept fixed so serialized instances stay readable after compatible edits. Serialization also
	 * writes the status and nested struct fields, so their types must be serializable whenever
	 * those fields are non-null.
	 */
	private static final long serialVersionUID = 7203986523806717166L;
	
	public long BEDARF_ID = 0l;
    public String BEDARF_NR = null;
    public String BEDARF_EXT = null;
    public String BEDARF_BEZ = null;
    public String BEDARF_TYP = null;
    public long PARENT_BEDARF_ID = 0l;
    public long OBJECT_ID = 0l;
    public String ARTIKEL = null;
    public String ARTBEZ = null;
    /**
     * Quantity fields are doubles defaulting to 0, so an unset quantity cannot be told apart from
     * a real zero.
     */
    public double ME_SOLL = 0;
    public double ME_REST = 0;
    public int MEH = 0;
    public long STAG = 0l;
    public long LTAG = 0l;
    /**
     * Defaults to 'N' rather than a blank, as sperrFlag does.
     */
    public char USED = 'N';
    public String LP = null;
    /**
     * Both status fields start null, so code reading them from a default-built object must handle
     * null before comparing or switching on them.
     */
    public ErpBedarfErpDO.STATUSERP STATUS_ERP = null;
    public ErpBedarfErpDO.STATUSEW STATUS_EW = null;
    /**
     * Nested structs start null and are stored by reference, so one instance may be shared by
     * several requirement objects.
     */
    public SkslFartVerStruct skslFartVer = null;
    public String BEMERKUNG = null;
    public String HOST_ART_VER = null;
    public WdupPrimStruct wdup = null;
    public long CREATED = 0l;
    public long USER_ID = 0l;
    public long STAMP = 0l;
    public String BEGL_NR = null;
    public long CUST_ID = 0l;
    public String LAGER = null;
    public double ME_BEAUFTRAGT = 0;
    public double ME_FAKTOR_PARENT = 0;
    public long DISPO_STAG = 0l;
    public int STK_HOST = 0;
    public long CHANGE_DATE = 0l;           // reported change date
    
    
    public double anzSubKomp = 0;           // number of subcomponents
    public int stkCheckFlag = 0;            // stk Übereinstimmung geprüft (offen = 0, erfüllt = 1, nicht erfüllt = 3, nicht erforderlich = 4 
    public int wdupCheckFlag = 0;           // WDUP Übereinstimmung geprüft (offen = 0, erfüllt = 1, nicht erfüllt = 3 , nicht erforderlich = 4
                                            
    
    public long lastMrpRun = 0l;            // last mrp run the requirement was scanned

    public long minCalcSTAG = 0l;
    public double meGut = 0;
    public double meAus = 0;
    public double meSend = 0;    
    /**
     * Defaults to false, so a freshly built object reads as not valid until set.
     */
    public boolean mrpIsValid = false;
    public long werkId = 0l;
    public long companyId = 0l;
    public long clientId = 0l;
    
    public int subOrderGen = 0;             // 0 = nur top Anforderung, ansonsten werden subanforderungen generiert

    /**
     * Zero in id fields such as TOP_BEDARF_ID and PARENT_BEDARF_ID is the unset default; nothing
     * here tells it apart from a real id of zero.
     */
    public long TOP_BEDARF_ID = 0l;
    
    public String BEDARF_ART = null;
    public long REQNUM = 0l;
    
    public int stkMode = 0;
    /**
     * Defaults to 'N', matching USED; sperrComment stays null until set.
     */
    public char sperrFlag = 'N';
    public String sperrComment = null;
    
    public double ME_ORG = 0;
    public double ME_USED_PLAN = 0;
    public double ME_GELIEFERT = 0;

    public int DISPO_MODE = 0;
    public int BESCHAFFUNGSART = 0;

    public boolean hasAuftragsNetz = false;

    public String erpInfo = null;
    
    
    public BedarfErpStruct() {
    }

    /**
     * Arguments map to fields purely by position, and many neighbours share a type (long, double,
     * String, int), so a swapped pair compiles and silently lands in the wrong field. Example:
     * passing the rest quantity first and the target quantity second stores them in ME_SOLL and
     * ME_REST the wrong way round, with no error.
     */
    public BedarfErpStruct(long _BEDARF_ID, String _BEDARF_NR,
    		String _BEDARF_EXT, String _BEDARF_BEZ, String _BEDARF_TYP,
    		long _PARENT_BEDARF_ID, long _OBJECT_ID, String _ARTIKEL,
    		String _ARTBEZ, double _ME_SOLL, double _ME_REST, int _MEH,
    		long _STAG, long _LTAG, char _USED, String _LP,
    		ErpBedarfErpDO.STATUSERP _STATUS_ERP, ErpBedarfErpDO.STATUSEW _STATUS_EW,
    		SkslFartVerStruct _skslFartVer, String _BEMERKUNG,
    		String _HOST_ART_VER, WdupPrimStruct _wdup, long _CREATED,
    		long _USER_ID, long _STAMP, String _BEGL_NR, long _CUST_ID,
    		String _LAGER, double _ME_BEAUFTRAGT, double _ME_FAKTOR_PARENT,
    		long _DISPO_STAG, int _STK_HOST, long _CHANGE_DATE,
    		double _anzSubKomp, int _stkCheckFlag, int _wdupCheckFlag,
    		long _lastMrpRun, long _minCalcSTAG, double _meGut, double _meAus,
    		double _meSend, boolean _mrpIsValid, long _werkId, long _companyId,
    		long _clientId, int _subOrderGen, long _TOP_BEDARF_ID,
    		String _BEDARF_ART, long _REQNUM, int _stkMode, char _sperrFlag,
    		String _sperrComment, double _ME_ORG, double _ME_USED_PLAN,
    		double _ME_GELIEFERT, int _DISPO_MODE, int _BESCHAFFUNGSART,
    		boolean _hasAuftragsNetz, String _erpInfo) 
    {
        this.BEDARF_ID = _BEDARF_ID;
        this.BEDARF_NR = _BEDARF_NR;
        this.BEDARF_EXT = _BEDARF_EXT;
        this.BEDARF_BEZ = _BEDARF_BEZ;
        this.BEDARF_TYP = _BEDARF_TYP;
        this.PARENT_BEDARF_ID = _PARENT_BEDARF_ID;
        this.OBJECT_ID = _OBJECT_ID;
        this.ARTIKEL = _ARTIKEL;
        this.ARTBEZ = _ARTBEZ;
        this.ME_SOLL = _ME_SOLL;
        this.ME_REST = _ME_REST;
        this.MEH = _MEH;
        this.STAG = _STAG;
        this.LTAG = _LTAG;
        this.USED = _USED;
        this.LP = _LP;
        this.STATUS_ERP = _STATUS_ERP;
        this.STATUS_EW = _STATUS_EW;
        this.skslFartVer = _skslFartVer;
        this.BEMERKUNG = _BEMERKUNG;
        this.HOST_ART_VER = _HOST_ART_VER;
        this.wdup = _wdup;
        this.CREATED = _CREATED;
        this.USER_ID = _USER_ID;
        this.STAMP = _STAMP;
        this.BEGL_NR = _BEGL_NR;
        this.CUST_ID = _CUST_ID;
        this.LAGER = _LAGER;
        this.ME_BEAUFTRAGT = _ME_BEAUFTRAGT;
        this.ME_FAKTOR_PARENT = _ME_FAKTOR_PARENT;
        this.DISPO_STAG = _DISPO_STAG;
        this.STK_HOST = _STK_HOST;
        this.CHANGE_DATE = _CHANGE_DATE;
        this.anzSubKomp = _anzSubKomp;
        this.stkCheckFlag = _stkCheckFlag;
        this.wdupCheckFlag = _wdupCheckFlag;
        this.lastMrpRun = _lastMrpRun;
        this.minCalcSTAG = _minCalcSTAG;
        this.meGut = _meGut;
        this.meAus = _meAus;
        this.meSend = _meSend;
        this.mrpIsValid = _mrpIsValid;
        this.werkId = _werkId;
        this.companyId = _companyId;
        this.clientId = _clientId;
        this.subOrderGen = _subOrderGen;
        this.TOP_BEDARF_ID = _TOP_BEDARF_ID;
        this.BEDARF_ART = _BEDARF_ART;
        this.REQNUM = _REQNUM;
        this.stkMode = _stkMode;
        this.sperrFlag = _sperrFlag;
        this.sperrComment = _sperrComment;
        this.ME_ORG = _ME_ORG;
        this.ME_USED_PLAN = _ME_USED_PLAN;
        this.ME_GELIEFERT = _ME_GELIEFERT;
        this.DISPO_MODE = _DISPO_MODE;
        this.BESCHAFFUNGSART = _BESCHAFFUNGSART;
        this.hasAuftragsNetz = _hasAuftragsNetz;
        this.erpInfo = _erpInfo;
    }
}
