/*
 * Holds one machine as a large set of public fields: identity, layout position, quality targets,
 * ERP group, error code, user, scope ids and licence flags. Two display texts, KAP_BEZ and
 * KST_BEZ, can each be read raw or through their own transient translation object. Each object is
 * tied to its id column by an @I18nColumn annotation. updateAdmKapTableData overwrites this record
 * with another record's values. The translation objects and GESAMT_FEHLART_CODE_NR are not
 * included, so they keep their current values.
 */
package com.peldato.mes.admin.domain.mig;

import com.peldato.mes.core.domain.entity.BdeKastI18nDO;
import com.peldato.mes.core.domain.entity.BdeKstI18nDO;
import com.peldato.util.annotation.I18nColumn;
import com.peldato.util.annotation.I18nTranslatable;

/**
 * Represents a machine
 *
 */
public final class AdmKapTableData
{
    /////////////////////////////////////////////////
    // Attribute                                   //
    /////////////////////////////////////////////////
    public String getKapBez(boolean i18nTranslated) {
		// Returns KAP_BEZ unchanged when no translation is requested or i18nKast is null.
		// Otherwise it passes the raw text to i18nKast.getKapBez.
		if (!i18nTranslated || i18nKast == null) return KAP_BEZ;
		return i18nKast.getKapBez(KAP_BEZ);
	}

	/**
	 * Translation source for the machine description. The i18nField on KAP_ID names it.
	 */
	@I18nTranslatable
	private transient BdeKastI18nDO i18nKast;

	/**
	 * Copies the public fields of data, and the private objectId, componentAttached and pmId, into
	 * this instance, including KAP_ID, so the record takes on the other machine's identity.
	 * Strings and wrapper values are shared, not copied. A null argument throws
	 * NullPointerException on the first access. i18nKast, i18nKst and GESAMT_FEHLART_CODE_NR are
	 * not copied.
	 */
	public void updateAdmKapTableData(AdmKapTableData data) {
		this.KAP_ID = data.KAP_ID;
        this.KAP_ID_TWIN = data.KAP_ID_TWIN;
        this.KAP_TYP = data.KAP_TYP;
        this.KAP_NR = data.KAP_NR;
        this.KAP_ART = data.KAP_ART;
        this.ANLAUF = data.ANLAUF;
        this.AUSLAUF = data.AUSLAUF;
        this.KAP_BEZ = data.KAP_BEZ;
        this.FILE_ID_KON = data.FILE_ID_KON;
        this.BARCODE = data.BARCODE;
        this.X_REF = data.X_REF;
        this.Y_REF = data.Y_REF;
        this.E_VON_I = data.E_VON_I;
        this.LAYER = data.LAYER;
        this.FILE_ID_ESK = data.FILE_ID_ESK;
        this.RM_100 = data.RM_100;
        this.AKTIV = data.AKTIV;
        this.PPM_WERT = data.PPM_WERT;
        this.Q_ZIEL = data.Q_ZIEL;
        this.BDE_KAP_TYP = data.BDE_KAP_TYP;
        this.KST_ID = data.KST_ID;
        this.KST_BEZ = data.KST_BEZ;
        this.SEQUENTIELL = data.SEQUENTIELL;
        this.ON_LINE = data.ON_LINE;
        this.PASSWORD = data.PASSWORD;
        this.MA_GRP_ID = data.MA_GRP_ID;
        this.MA_GRP_NR = data.MA_GRP_NR;
        this.QZIEL_E_VON_I = data.QZIEL_E_VON_I;
        this.GESAMT_FEHLART_CODE = data.GESAMT_FEHLART_CODE;
        this.REKURSION = data.REKURSION;
        this.MAX_REK = data.MAX_REK;
        this.QZIEL_FRY = data.QZIEL_FRY;
        this.UPLOAD_CHECK = data.UPLOAD_CHECK;
        this.OPM_STATUS = data.OPM_STATUS;
        this.USER_ID = data.USER_ID;
        this.STAMP = data.STAMP;
        this.CREATED = data.CREATED;
        this.QZIEL_GAB = data.QZIEL_GAB;
        this.GAB_VISIBLE = data.GAB_VISIBLE;
    	this.BT_LEIST_VISIBLE = data.BT_LEIST_VISIBLE;
        this.BT_NOM_H = data.BT_NOM_H;
        this.BT_MIN_PROZ = data.BT_MIN_PROZ;
    	this.ERZ_LEIST_VISIBLE = data.ERZ_LEIST_VISIBLE;
        this.ERZ_NOM_H = data.ERZ_NOM_H;
        this.ERZ_MIN_PROZ = data.ERZ_MIN_PROZ;
        this.AUFT_CODE = data.AUFT_CODE;
        this.STATUS_RELEVANT = data.STATUS_RELEVANT;
        this.UPLOAD_SAG_ARTIKEL = data.UPLOAD_SAG_ARTIKEL;
        this.MESSTOOPM = data.MESSTOOPM;
        this.MESS_VISIBLE = data.MESS_VISIBLE;
        this.MESS_ANZ = data.MESS_ANZ;
        this.MESS_MAX_ERR = data.MESS_MAX_ERR;
        this.werkId = data.werkId;
        this.companyId = data.companyId;
        this.clientId = data.clientId;
        this.KAP_USER_ID = data.KAP_USER_ID;
        this.USER_NAME = data.USER_NAME;
        this.USER_VORNAME = data.USER_VORNAME;
        this.IS_TR_LICENSE = data.IS_TR_LICENSE;
        this.IS_RM_LICENSE = data.IS_RM_LICENSE;
        this.IS_QM_LICENSE = data.IS_QM_LICENSE;
        this.hasAttributes = data.hasAttributes;
        this.isEMILicensed = data.isEMILicensed;
        this.isAPSLicensed = data.isAPSLicensed;
        this.isMESDeviceLicensed = data.isMESDeviceLicensed;
        this.isReceivingDeviceLicensed = data.isReceivingDeviceLicensed;
        this.isTRPassiveLicensed = data.isTRPassiveLicensed;
        this.isPFDCLicensed = data.isPFDCLicensed;
        this.isSFASLicensed = data.isSFASLicensed;
        this.isMSLLicensed = data.isMSLLicensed;
        this.isGenericDataInterfaceLicensed = data.isGenericDataInterfaceLicensed;
        this.isMSGLicensed = data.isMSGLicensed;
        this.isMoldingLicensed = data.isMoldingLicensed;
        this.isMaintenanceLicensed = data.isMaintenanceLicensed;
        this.componentAttached = data.componentAttached;
        this.objectId = data.objectId;
        this.pmId = data.pmId;
	}

	/**
	 * The i18nField value ties this id to the i18nKast field, which serves the KAP_BEZ
	 * translation.
	 */
	@I18nColumn(name = "id", i18nField ="i18nKast")
    public long KAP_ID = 0; /// machine id
    public long KAP_ID_TWIN = 0;
    public String KAP_TYP = null; /// string containing the machine type
    public String KAP_NR = null; /// string containing the machine number
    public String KAP_ART = null; /// string containing the machine art: BDE_KAP_TYP field
    public long   ANLAUF = 0; /// Anlauf
    public long   AUSLAUF = 0; /// Auslauf
    public String KAP_BEZ = null; /// string containing the machine description
    public long FILE_ID_KON = 0; /// Konfig Datei
    public int BARCODE = 0; /// Barcode
    public double X_REF = 0; /// coordinate of position of the machine
    public double Y_REF = 0; /// coordinate of position of the machine
    public double E_VON_I = 0; /// e von i
    public String LAYER = null; /// Layer
    public long FILE_ID_ESK = 0; /// Eskalations-Datei
    public boolean RM_100 = false; /// RM 100
    public boolean AKTIV = false; /// flag which tells if the machine is active
    public double   PPM_WERT = 0; /// Ppm-Wert
    public double Q_ZIEL = 0; /// Q-Ziel

    /**
     * Held as a String here, whereas AdmErpGrpRefData holds the capacity type as a char.
     */
    public String BDE_KAP_TYP = null;   // Field which holds the kap-typ
    
    
    /**
     * Same fallback as getKapBez: returns the raw KST_BEZ unless a translation is requested and
     * i18nKst is set.
     */
    public String getKstBez(boolean i18nTranslated) {
		if (!i18nTranslated || i18nKst == null) return KST_BEZ;
		return i18nKst.getKstBez(KST_BEZ);
	}

    @I18nTranslatable
	private transient BdeKstI18nDO i18nKst;

	/**
	 * Ties this id to the i18nKst field, which serves the KST_BEZ translation. KAP_ID does the
	 * same for i18nKast.
	 */
	@I18nColumn(name = "id", i18nField = "i18nKst")
    public long KST_ID = 0; /// error code id
    public String KST_BEZ = null;                     // field containing the error code description: KST_BEZ
    public boolean SEQUENTIELL = false; /// is a machine part of a sequence
    public String ON_LINE = null; /// On-Line
    public String PASSWORD = null; /// Password
    /**
     * The ERP group id and number are stored directly on the machine, so they can be shown without
     * a lookup.
     */
    public long MA_GRP_ID = 0;    // field for ERP Group's id: MA_GRP_ID
    public String MA_GRP_NR = null; /// field for ERP Group's number: MA_GRP_NR
    public double QZIEL_E_VON_I = 0; /// Field for Q-Ziel for E von I
    public long GESAMT_FEHLART_CODE = 0; /// Field for holding a reference to a Total error code
    public boolean REKURSION = false; /// Field for determining if recursion is allowed for a total error code
    public int MAX_REK = 0; /// Field for holding the maximal number of recursion for a total error code
    public double QZIEL_FRY = 0; /// Field for Q-Ziel for FRY
    public int UPLOAD_CHECK = 0; /// Field for determining whether system check the ERP number of parts against the number of parts uploaded till now
    public int OPM_STATUS = 0;// Field for determining the status relative to the OPM-Time for a machine
    public long USER_ID = 0; /// The last user for this machine
    public long STAMP = 0; /// Stamp
    public long CREATED = 0; /// Creation date
    public double QZIEL_GAB = 0; /// Field for holding the Goal-GAB
    public boolean GAB_VISIBLE = false; /// Field for making GAB visible in View/opm
	public boolean BT_LEIST_VISIBLE = false;
    public double BT_NOM_H = 0;
    public double BT_MIN_PROZ = 0;
	public boolean ERZ_LEIST_VISIBLE = false;
    public double ERZ_NOM_H = 0;
    public double ERZ_MIN_PROZ = 0;
    public int AUFT_CODE = 0;
    /**
     * A single char with a blank default. The code here defines no set of allowed values.
     */
    public char STATUS_RELEVANT = ' ';
    public boolean UPLOAD_SAG_ARTIKEL = false;
    public boolean MESSTOOPM = false;
    public boolean MESS_VISIBLE = false;
    public int MESS_ANZ = 0;
    public int MESS_MAX_ERR = 0;

    /** id of plant */
    public long werkId=0;

    /** id of company */
    public long companyId=0;

    /** id of client */
    public long clientId=0;
    
    /**
     * The machine's user id and name fields are filled alongside the machine data. They are
     * distinct from USER_ID, the last user who changed the record.
     */
    public long KAP_USER_ID = 0;
    public String USER_NAME = null;
    public String USER_VORNAME = null;
    
    public boolean IS_TR_LICENSE = false;
    public boolean IS_RM_LICENSE = false;
    public boolean IS_QM_LICENSE = false;
    /**
     * Starts as an empty string rather than null. updateAdmKapTableData never copies it.
     */
    public String GESAMT_FEHLART_CODE_NR = "";
    
    /**
     * These flags have no initializer and so start as false. updateAdmKapTableData copies all of
     * them.
     */
    public boolean hasAttributes;
    public boolean isEMILicensed;
    public boolean isAPSLicensed;
    public boolean isMESDeviceLicensed;
    public boolean isReceivingDeviceLicensed;
    public boolean isTRPassiveLicensed;
    public boolean isPFDCLicensed;
    public boolean isSFASLicensed;
    public boolean isMSLLicensed;
    public boolean isGenericDataInterfaceLicensed;
    public boolean isMSGLicensed;
    public boolean isMoldingLicensed;
    public boolean isMaintenanceLicensed;
    
    /**
     * A nullable Long with no default. It is reachable only through its getter and setter or
     * through updateAdmKapTableData.
     */
    private Long objectId;

    /**
     * Three-valued: null means not set. Unboxing the value returned by isComponentAttached in a
     * boolean test throws NullPointerException while it is null.
     */
    private Boolean componentAttached;
    
    private Long pmId;

    
	public Long getObjectId() {
        return objectId;
    }

    public void setObjectId(Long aObjectId) {
        this.objectId = aObjectId;
    }

    /**
     * Returns the Boolean wrapper as stored, which may be null, so callers must check before using
     * it as a plain boolean.
     */
    public Boolean isComponentAttached() {
        return componentAttached;
    }

    public void setComponentAttached(Boolean aComponentAttached) {
        this.componentAttached = aComponentAttached;
    }

    public Long getPmId() {
        return pmId;
    }

    public void setPmId(Long pmId) {
        this.pmId = pmId;
    }
}
