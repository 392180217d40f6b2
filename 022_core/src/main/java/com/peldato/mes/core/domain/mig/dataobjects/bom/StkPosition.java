/*
 * Serializable, cloneable record for one component position in a bill of materials. It holds
 * identity, quantities, coordinates, process data and a history of earlier states of the same
 * type. Two transient i18n objects back getArtGrpBez and getArtBez, and each getter falls back to
 * the raw field when its object is null. toString turns the update code into a label key. clone
 * rebuilds the instance through the full constructor, so the field list, the constructor
 * parameters and the clone arguments must stay in the same order.
 */
package com.peldato.mes.core.domain.mig.dataobjects.bom;

import com.peldato.mes.core.admin.domain.mig.UpdateInfoStruct;
import com.peldato.mes.core.domain.entity.GloAdisI18nDO;
import com.peldato.mes.core.domain.entity.GloArtgrpI18nDO;
import com.peldato.mes.core.domain.mig.BasKoordinate;
import com.peldato.util.annotation.I18nColumn;
import com.peldato.util.annotation.I18nTranslatable;

import java.io.Serializable;

public final class StkPosition implements Serializable, Cloneable {
    private static final long serialVersionUID = 5001576441189273648L;

    // translation fields
    @I18nTranslatable
    private transient GloArtgrpI18nDO i18nArtGrp;
    /**
     * Like i18nArtGrp, this is transient. It is null after deserialization and is not passed on by
     * clone, so getArtBez(true) on a copy returns the raw ARTBEZ.
     */
    @I18nTranslatable
    private transient GloAdisI18nDO i18nAdisComp;

    // translation methods
    /**
     * get artgrpBez depend on locale and database
     */
    public String getArtGrpBez(boolean i18nTranslated) {
        // Example: artgrp_bez is "X" and i18nArtGrp is null. Both true and false return "X"; only
        // a set i18nArtGrp with a true flag goes through getBezeichnung.
        return (i18nTranslated && i18nArtGrp != null) ? i18nArtGrp.getBezeichnung(artgrp_bez) : artgrp_bez;
    }

    /**
     * get ARTBEZ depend on locale and database, if ARTBEZ is not available
     */
    public String getArtBez(boolean i18nTranslated) {
        // Same rule as getArtGrpBez, applied to ARTBEZ with i18nAdisComp.
        return (i18nTranslated && i18nAdisComp != null) ? i18nAdisComp.getArtbez(ARTBEZ) : ARTBEZ;
    }

    // stk-element limited enterprise-region
    public long OBJECT_ID = 0;
    public int POSITION_NR = 0;
    public int ALTIVPOS_NR = 0;
    public int ALTIV_PROB = 0;

    /**
     * The annotation names i18nAdisComp as the translation field for this id, just as artgrp_id
     * names i18nArtGrp.
     */
    @I18nColumn(name = "id", i18nField = "i18nAdisComp")
    public long KOMPONENTE_ID = 0;
    public String ARTIKEL = null;
    public String ARTBEZ = null;
    public long ANLAUF = 0;
    public long AUSLAUF = 0;
    public String KOMP_NAME = null;
    public int KOMP_ART = 0;

    public String KOMP_AUSG = null;
    public String PROZ_HINW = null;
    public long TXT_CODE = 0;
    /**
     * Arrays such as TXT, M_INFO and V_INFO are shared by reference with the constructor's caller
     * and with every clone.
     */
    public String[] TXT = null;
    public String KOMP_NAME_XY = null;
    public String VST_KENN = null;
    public double SOLL_ME = 0;
    public long CREATED = 0;
    public long USER_ID = 0;
    public long STAMP = 0;
    public String WERK_REF_NR = null;

    // stuckliste-element specific define field
    public int ALTERNATIV = 0;
    public char ERZEUGNIS_FLAG = ' ';
    public int FART_ERZEUGNIS = 0;
    public int STK_VERS_ERZEUGNIS = 0;
    public double me = 0;
    public int meh = 0;
    public long DEFAULT_MAGRP_ID = 0;
    public String INFO = null;
    public String[] M_INFO = null;
    public String[] V_INFO = null;
    public String SAG_ARTIKEL = null;
    public int DURCHLAUFZEIT = 0;
    public double MEHRVERBRAUCH = 0;
    public int STK_LEVEL = 0; // verschachtlungstiefe der stuckliste, NULL wenn alles auf 1 ebene
    public char RUEST_FLAG = ' ';
    public long DEFAULT_CUST_ID = 0;
    @I18nColumn(name = "id", i18nField = "i18nArtGrp")
    public long artgrp_id = 0;
    public String artgrp = null;
    public String artgrp_typ = null;
    public String artgrp_bez = null;
    public long werk_id = 0;
    public BasKoordinate u1 = null;
    public BasKoordinate u2 = null;
    public BasKoordinate u3 = null;
    public BasKoordinate u4 = null;
    public BasKoordinate mitte = null;
    public BasKoordinate pin1 = null;
    public double rotation = 0;
    public int lage = 0; // lage der komp bei sag: 1=ebene 2=geneigt 3=senkrecht
    public int kompStkVers = 0;
    public long kompSkslStg = 0;

    // element update-info
    public UpdateInfoStruct updateInfo = null;

    // prozessdaten zur komponente
    public StkProzessData[] prozData = null;

    // life-cycle historie der komponente
    public StkPosition[] history = null;

    /**
     * Unlike the Boolean fields below, this primitive can never be null and defaults to false.
     */
    public boolean kalk_pflicht = false;

    public boolean isCustArtikelNr = false;

    /**
     * These wrapper fields default to null, which is distinct from false. Unboxing a null value
     * into a boolean throws NullPointerException.
     */
    public Boolean isRepairAllowed;

    public Boolean isReplaceAllowed;

    public Boolean isFailureScrapEnable;

    /**
     * Null by default. Callers that need a number must check for null before unboxing.
     */
    public Integer repairMaxCount;

    /**
     * Constructor
     */
    public StkPosition() {
    }

    /**
     * When updateInfo is null, including on a default-constructed instance, the update label is
     * empty.
     */
    @Override
    public String toString() {
	    // The label is chosen first and then appended at the end of the result.
	    final String ui;
	    if (updateInfo == null)
		    ui = "";
	    else switch (updateInfo.updateCode) {
	    // Codes -1 to 8 each map to one DS_KENNUNG_* key.
	    case -1:
		    ui = "DS_KENNUNG_ORG";
		    break;
	    case 0:
		    ui = "DS_KENNUNG_UPDATE";
		    break;
	    case 1:
		    ui = "DS_KENNUNG_INSERT";
		    break;
	    case 2:
		    ui = "DS_KENNUNG_DELETE";
		    break;
	    case 3:
		    ui = "DS_KENNUNG_INIT";
		    break;
	    case 4:
		    ui = "DS_KENNUNG_LOCKED";
		    break;
	    case 5:
		    ui = "DS_KENNUNG_LOCKED_BYU";
		    break;
	    case 6:
		    ui = "DS_KENNUNG_UNRELEASED";
		    break;
	    case 7:
		    ui = "DS_KENNUNG_WF_PROCESS";
		    break;
	    case 8:
		    ui = "DS_KENNUNG_WF_PROCESS_CANCELED";
		    break;
	    // Any code outside -1 to 8 also gives an empty label, so it looks the same as a null
	    // updateInfo.
	    default:
		    ui = "";
	    }
	    // Example: ARTIKEL "A", KOMP_NAME "R1", POSITION_NR 3, ALTIVPOS_NR 0, ALTERNATIV 0 and
	    // updateCode 1 give "(A/R1@[3,0]) aL0 uI:DS_KENNUNG_INSERT". A null ARTIKEL prints as
	    // "null".
	    return "("+this.ARTIKEL+"/"+this.KOMP_NAME+"@["+this.POSITION_NR+","+this.ALTIVPOS_NR+"]) aL"+this.ALTERNATIV+" uI:"+ui;
    }

    /**
     * This does not call super.clone, so no CloneNotSupportedException can arise. The copy is
     * shallow: arrays, BasKoordinate objects, updateInfo, prozData and history are shared with the
     * original. The transient i18n fields are not passed, so they are null in the copy. A new
     * field must be added both here and to the constructor, or clones silently lose it.
     */
    @Override
    public StkPosition clone() {
	    return new StkPosition(
		    OBJECT_ID,
		    POSITION_NR,
		    ALTIVPOS_NR,
		    ALTIV_PROB,
		    KOMPONENTE_ID,
		    ARTIKEL,
		    ARTBEZ,
		    ANLAUF,
		    AUSLAUF,
		    KOMP_NAME,
		    KOMP_ART,
		    KOMP_AUSG,
		    PROZ_HINW,
		    TXT_CODE,
		    TXT,
		    KOMP_NAME_XY,
		    VST_KENN,
		    SOLL_ME,
		    CREATED,
		    USER_ID,
		    STAMP,
		    WERK_REF_NR,
		    ALTERNATIV,
		    ERZEUGNIS_FLAG,
		    FART_ERZEUGNIS,
		    STK_VERS_ERZEUGNIS,
		    me,
		    meh,
		    DEFAULT_MAGRP_ID,
		    INFO,
		    M_INFO,
		    V_INFO,
		    SAG_ARTIKEL,
		    DURCHLAUFZEIT,
		    MEHRVERBRAUCH,
		    STK_LEVEL,
		    RUEST_FLAG,
		    DEFAULT_CUST_ID,
		    artgrp_id,
		    artgrp,
		    artgrp_typ,
		    artgrp_bez,
		    werk_id,
		    u1,
		    u2,
		    u3,
		    u4,
		    mitte,
		    pin1,
		    rotation,
		    lage,
		    kompStkVers,
		    kompSkslStg,
		    updateInfo,
		    prozData,
		    history,
		    kalk_pflicht,
		    isCustArtikelNr,
		    isRepairAllowed,
		    isReplaceAllowed,
		    isFailureScrapEnable,
		    repairMaxCount
		    );
    }

    /**
     * The parameter order must match the argument list in clone exactly. Neighbouring parameters
     * of the same type, such as _ANLAUF and _AUSLAUF, would still compile if swapped, and the
     * values would land in the wrong fields.
     */
    public StkPosition(long _OBJECT_ID,int _POSITION_NR,int _ALTIVPOS_NR,
	    int _ALTIV_PROB,long _KOMPONENTE_ID,String _ARTIKEL,String _ARTBEZ,
	    long _ANLAUF,long _AUSLAUF,String _KOMP_NAME,int _KOMP_ART,
	    String _KOMP_AUSG,String _PROZ_HINW,long _TXT_CODE,String[] _TXT,
	    String _KOMP_NAME_XY,String _VST_KENN,double _SOLL_ME,long _CREATED,
	    long _USER_ID,long _STAMP,String _WERK_REF_NR,int _ALTERNATIV,
	    char _ERZEUGNIS_FLAG,int _FART_ERZEUGNIS,int _STK_VERS_ERZEUGNIS,
	    double _me,int _meh,long _DEFAULT_MAGRP_ID,String _INFO,
	    String[] _M_INFO,String[] _V_INFO,String _SAG_ARTIKEL,int _DURCHLAUFZEIT,
	    double _MEHRVERBRAUCH,int _STK_LEVEL,char _RUEST_FLAG,long _DEFAULT_CUST_ID,
	    long _artgrp_id,String _artgrp,String _artgrp_typ,String _artgrp_bez,
	    long _werk_id,BasKoordinate _u1,BasKoordinate _u2,BasKoordinate _u3,
	    BasKoordinate _u4,BasKoordinate _mitte,BasKoordinate _pin1,
	    double _rotation,int _lage,int _kompStkVers,long _kompSkslStg,
	    UpdateInfoStruct _updateInfo,StkProzessData[] _prozData,StkPosition[] _history,boolean _kalk_pflicht,
	    boolean _isCustArtikelNr,
	    Boolean _isRepairAllowed, Boolean _isReplaceAllowed, Boolean _isFailureScrapEnable, Integer _repairMaxCount
	    ) {
	super();
	this.OBJECT_ID=_OBJECT_ID;
	this.POSITION_NR=_POSITION_NR;
	this.ALTIVPOS_NR=_ALTIVPOS_NR;
	this.ALTIV_PROB=_ALTIV_PROB;
	this.KOMPONENTE_ID=_KOMPONENTE_ID;
	this.ARTIKEL=_ARTIKEL;
	this.ARTBEZ=_ARTBEZ;
	this.ANLAUF=_ANLAUF;
	this.AUSLAUF=_AUSLAUF;
	this.KOMP_NAME=_KOMP_NAME;
	this.KOMP_ART=_KOMP_ART;
	this.KOMP_AUSG=_KOMP_AUSG;
	this.PROZ_HINW=_PROZ_HINW;
	this.TXT_CODE=_TXT_CODE;
	this.TXT=_TXT;
	this.KOMP_NAME_XY=_KOMP_NAME_XY;
	this.VST_KENN=_VST_KENN;
	this.SOLL_ME=_SOLL_ME;
	this.CREATED=_CREATED;
	this.USER_ID=_USER_ID;
	this.STAMP=_STAMP;
	this.WERK_REF_NR=_WERK_REF_NR;
	this.ALTERNATIV=_ALTERNATIV;
	this.ERZEUGNIS_FLAG=_ERZEUGNIS_FLAG;
	this.FART_ERZEUGNIS=_FART_ERZEUGNIS;
	this.STK_VERS_ERZEUGNIS=_STK_VERS_ERZEUGNIS;
	this.me=_me;
	this.meh=_meh;
	this.DEFAULT_MAGRP_ID=_DEFAULT_MAGRP_ID;
	this.INFO=_INFO;
	this.M_INFO=_M_INFO;
	this.V_INFO=_V_INFO;
	this.SAG_ARTIKEL=_SAG_ARTIKEL;
	this.DURCHLAUFZEIT=_DURCHLAUFZEIT;
	this.MEHRVERBRAUCH=_MEHRVERBRAUCH;
	this.STK_LEVEL=_STK_LEVEL;
	this.RUEST_FLAG=_RUEST_FLAG;
	this.DEFAULT_CUST_ID=_DEFAULT_CUST_ID;
	this.artgrp_id=_artgrp_id;
	this.artgrp=_artgrp;
	this.artgrp_typ=_artgrp_typ;
	this.artgrp_bez=_artgrp_bez;
	this.werk_id=_werk_id;
	this.u1=_u1;
	this.u2=_u2;
	this.u3=_u3;
	this.u4=_u4;
	this.mitte=_mitte;
	this.pin1=_pin1;
	this.rotation=_rotation;
	this.lage=_lage;
	this.kompStkVers=_kompStkVers;
	this.kompSkslStg=_kompSkslStg;
	this.updateInfo=_updateInfo;
	this.prozData=_prozData;
	this.history=_history;
	this.kalk_pflicht=_kalk_pflicht;
	this.isCustArtikelNr = _isCustArtikelNr;
	this.isRepairAllowed = _isRepairAllowed;
	this.isReplaceAllowed = _isReplaceAllowed;
	this.isFailureScrapEnable = _isFailureScrapEnable;
	this.repairMaxCount = _repairMaxCount;
    }
}
