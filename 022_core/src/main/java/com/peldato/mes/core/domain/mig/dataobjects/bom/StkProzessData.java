/*
 * Serializable record of one process step for a component, holding version and machine-group codes
 * with their initial values, validity bounds, check counts, text and update info. history holds
 * earlier states as instances of this same type. The only logic is the full constructor, which
 * assigns every argument to its field by reference.
 */
package com.peldato.mes.core.domain.mig.dataobjects.bom;

import com.peldato.mes.core.admin.domain.mig.UpdateInfoStruct;

import java.io.Serializable;

public final class StkProzessData implements Serializable {
    private static final long serialVersionUID = 599607162154743621L;

    public long OBJECT_ID = 0;
    public String KOMP_NAME = null;
    public int KOMP_ART = 0;
    public int VER_CODE = 0;
    public int INITIAL_VER_CODE = 0;
    public long MA_GRP_ID = 0;
    public long INITIAL_MA_GRP_ID = 0;
    public long ANLAUF = 0;
    public long AUSLAUF = 0;
    public int MANU_PRUEF = 0; // (manuelle) pruefschrittanzahl
    public char MANU_FLAG = ' ';
    public int MASCH_PRUEF = 0; // (maschinelle) pruefschrittanzahl
    /**
     * Per the existing note, one int carries two values. The shown code never splits or combines
     * them.
     */
    public int LAGE_BG = 0; //enth. satz_no und prio_no
    public char RUEST_FLAG = ' ';
    public long TXT_CODE = 0;
    public String[] TXT = null;
    public long USER_ID = 0;
    public long CREATED = 0;
    public long STAMP = 0;

    /**
     * Null unless a caller supplies it. The constructor stores the reference it is given, so the
     * object is shared, not copied.
     */
    public UpdateInfoStruct updateInfo = null;
    /**
     * Nested records of the same type. The array and its elements are shared with whoever passed
     * them in.
     */
    public StkProzessData[] history = null;

    public String as_erp =null;

    /**
     * Constructor
     */
    public StkProzessData() {
    }

    /**
     * Fields are assigned in parameter order. TXT and history keep the caller's array references,
     * and as_erp is the last parameter.
     */
    public StkProzessData(long _OBJECT_ID,
	    String _KOMP_NAME,int _KOMP_ART,int _VER_CODE,
	    int _INITIAL_VER_CODE,long _MA_GRP_ID,long _INITIAL_MA_GRP_ID,
	    long _ANLAUF,long _AUSLAUF,int _MANU_PRUEF,
	    char _MANU_FLAG,int _MASCH_PRUEF,int _LAGE_BG,
	    char _RUEST_FLAG,long _TXT_CODE,String[] _TXT,
	    long _USER_ID,long _CREATED,long _STAMP,
	    UpdateInfoStruct _updateInfo,StkProzessData[] _history, String _as_erp) {
	super();
	this.OBJECT_ID=_OBJECT_ID;
	this.KOMP_NAME=_KOMP_NAME;
	this.KOMP_ART=_KOMP_ART;
	this.VER_CODE=_VER_CODE;
	this.INITIAL_VER_CODE=_INITIAL_VER_CODE;
	this.MA_GRP_ID=_MA_GRP_ID;
	this.INITIAL_MA_GRP_ID=_INITIAL_MA_GRP_ID;
	this.ANLAUF=_ANLAUF;
	this.AUSLAUF=_AUSLAUF;
	this.MANU_PRUEF=_MANU_PRUEF;
	this.MANU_FLAG=_MANU_FLAG;
	this.MASCH_PRUEF=_MASCH_PRUEF;
	this.LAGE_BG=_LAGE_BG;
	this.RUEST_FLAG=_RUEST_FLAG;
	this.TXT_CODE=_TXT_CODE;
	this.TXT=_TXT;
	this.USER_ID=_USER_ID;
	this.CREATED=_CREATED;
	this.STAMP=_STAMP;

	this.updateInfo=_updateInfo;
	this.history=_history;
	this.as_erp=_as_erp;
    }
}
