/*
 * Holds one station's settings as a mutable bean: mostly package-private fields that callers read
 * and write directly, plus a few boxed fields with getters and setters where null means unset.
 * Four constructors fill it: from an AdmKapTableData row, with defaults for a new station of a
 * given kind, from every value passed one by one, or as a copy of another instance.
 * ConvertToTestKapData then moves the values into a fresh AdmTestKapData, so data enters as a row
 * or defaults, is edited on the fields, and leaves as that transfer object. getDescription chooses
 * between the stored description and a translation from the optional i18n object, which none of
 * the code here assigns.
 */
package com.peldato.mes.admin.station.presentation;

import com.peldato.mes.admin.domain.mig.AdmKapTableData;
import com.peldato.mes.core.domain.entity.BdeKastI18nDO;
import com.peldato.mes.core.domain.mig.AdmTestKapData;
import com.peldato.util.annotation.I18nColumn;
import com.peldato.util.annotation.I18nTranslatable;

/**
 * This class acts as a data bean holding the properties of a station object.
 */

public class TesterData {

    public static final String TYPE_MGR = "MGR"; //$NON-NLS-1$
    /**
     * The String constructor compares its kind argument with this constant and gives only "KAP"
     * stations an apsCapacityType of 2.
     */
    public static final String TYPE_KAP = "KAP"; //$NON-NLS-1$

    /**
     * These initializers run before every constructor body, so a constructor that skips a field
     * leaves it at the value here. For example, the String constructor never touches stamp, which
     * therefore stays -1.
     */
    @I18nColumn(name = "id")
    long ID = -1;
    long KAP_ID_TWIN = -1;
    String TYP = "T"; //$NON-NLS-1$
    String NR = "xxx"; // KAP_NR //$NON-NLS-1$

    long ANLAUF = -1;
    long AUSLAUF = -1;
    String BEZ = "NO DEF"; // KAP_BEZ //$NON-NLS-1$
    double E_VON_I = 0;
    String BAUT_LOET = "B"; // BAUTEIL_LOETSEITE //$NON-NLS-1$
    double PPM_WERT = 100.0;
    double Q_ZIEL = 95.0;
    double QZIEL_E_VON_I = 5.0;
    long GESAMT_FEHLART_CODE = 0;
    boolean REKURSION = true;
    int MAX_SEQ = 4;
    double QZIEL_FRY = 95.0;
    double QZIEL_GAB = 80.0;
    boolean GAB_VISIBLE = false;
    int UPLOAD_CHECK = 0;
    int OPM_STATUS = 0;
    boolean FEHLER_UNIQUE = false;
    String ONLINE = "0.0.0.0"; //$NON-NLS-1$
    long KAP_USER_ID = -1;
    /**
     * Both name-building constructors fill this as surname, comma, space, first name. It is never
     * passed on to AdmTestKapData.
     */
    String USER_NAME = ""; //$NON-NLS-1$
    String PASSWORD = "PASSWORD"; //$NON-NLS-1$
    int BARCODE = 0;

    boolean AKTIV = true;
    String KAP_ART = "KAP"; //$NON-NLS-1$
    long FILE_ID_KON = 0;

    char STATUS_RELEVANT = 'N';

    int AUFT_CODE = 0;

    /**
     * The String constructor replaces this 1.0 with 90.0, and does the same for ERZ_MIN_PROZ. So a
     * row-less station built through it differs from the bare initializer values.
     */
    double BT_MIN_PROZ = 1.0;
    double BT_NOM_H = 100.0;
    boolean BT_LEIST_VISIBLE = false;

    double ERZ_MIN_PROZ = 1.0;
    double ERZ_NOM_H = 100.0;
    boolean ERZ_LEIST_VISIBLE = false;

    String BDE_KAP_TYP = "M"; // 'M' Maschine 'K' Kapazitaet 'Z' Zwischen //$NON-NLS-1$
    boolean SEQUENTIELL = false;
    boolean UPLOAD_SAG_ARTIKEL = false;
    boolean MESSTOOPM = false;
    boolean MESS_VISIBLE = false;
    int MESS_ANZ = 100;
    int MESS_MAX_ERR = 50;

    long werkId = 3000000;
    long companyId = 1;
    long clientId = 1;

    boolean isTRLicense = false;
    boolean isRMLicense = false;
    boolean isQMLicense = false;
    
    long KST_ID = 0;
    /**
     * The row, full-value and copy constructors take this in, but ConvertToTestKapData does not
     * write it to the transfer object.
     */
    long stamp = -1;
    
    boolean isEMILicensed;
    boolean isAPSLicensed;
    boolean isMESDeviceLicensed;
    boolean isReceivingDeviceLicensed;
    boolean isTRPassiveLicensed;
    boolean isPFDCLicensed;
    boolean isSFASLicensed;
    boolean isMSLLicensed;
    boolean isGenericInterfaceLicensed;
    boolean isMSGLicensed;
    boolean isMoldingLicensed;
    boolean isMaintenanceLicensed;
    /**
     * These boxed fields are null until set. Only the copy constructor and the setters fill
     * apsCapacityType and productionAreaId. The String constructor sets apsCapacityType solely for
     * "KAP", and no constructor besides the copy ever sets productionAreaId.
     */
    private Long objectId;
    private Boolean componentAttached;
    private Long pmId;
    private Integer apsCapacityType;
    private Long productionAreaId;

    /**
     * No constructor or method here assigns this, and the copy constructor does not carry it.
     * Until it is set elsewhere, getDescription(true) returns the untranslated BEZ.
     */
    @I18nTranslatable
    BdeKastI18nDO i18n;
    // constructor from the mapping object
    public TesterData(AdmKapTableData kastdata) {
        // Most values are copied straight from the row. FEHLER_UNIQUE is forced to false and
        // KAP_ART to "KAP" whatever the row holds. apsCapacityType and productionAreaId are left
        // null because the row is not asked for them.
        ID = kastdata.KAP_ID;
        KAP_ID_TWIN = kastdata.KAP_ID_TWIN;

        TYP = kastdata.KAP_TYP;
        NR = kastdata.KAP_NR;

        ANLAUF = kastdata.ANLAUF;
        AUSLAUF = kastdata.AUSLAUF;
        BEZ = kastdata.KAP_BEZ;
        E_VON_I = kastdata.E_VON_I;
        // The row's LAYER value is stored as BAUT_LOET, which is the name ConvertToTestKapData
        // writes out.
        BAUT_LOET = kastdata.LAYER;
        PPM_WERT = kastdata.PPM_WERT;

        Q_ZIEL = kastdata.Q_ZIEL;
        QZIEL_E_VON_I = kastdata.QZIEL_E_VON_I;

        GESAMT_FEHLART_CODE = kastdata.GESAMT_FEHLART_CODE;

        REKURSION = kastdata.REKURSION;
        // The row's MAX_REK is stored under MAX_SEQ.
        MAX_SEQ = kastdata.MAX_REK;

        QZIEL_FRY = kastdata.QZIEL_FRY;
        QZIEL_GAB = kastdata.QZIEL_GAB;
        GAB_VISIBLE = kastdata.GAB_VISIBLE;

        UPLOAD_CHECK = kastdata.UPLOAD_CHECK;
        OPM_STATUS = kastdata.OPM_STATUS;

        FEHLER_UNIQUE = false;

        ONLINE = kastdata.ON_LINE;
        KAP_USER_ID = kastdata.KAP_USER_ID;
        // Java string concatenation turns a null part into the text "null". A surname S with a
        // null first name therefore yields "S, null".
        USER_NAME =  kastdata.USER_NAME+", "+kastdata.USER_VORNAME;
        PASSWORD = kastdata.PASSWORD;
        BARCODE = kastdata.BARCODE;
        AKTIV = kastdata.AKTIV;
        KAP_ART = "KAP"; //$NON-NLS-1$
        FILE_ID_KON = kastdata.FILE_ID_KON;
        STATUS_RELEVANT = kastdata.STATUS_RELEVANT;

        AUFT_CODE = kastdata.AUFT_CODE;

        BT_MIN_PROZ = kastdata.BT_MIN_PROZ;
        BT_NOM_H = kastdata.BT_NOM_H;
        BT_LEIST_VISIBLE = kastdata.BT_LEIST_VISIBLE;

        ERZ_MIN_PROZ = kastdata.ERZ_MIN_PROZ;
        ERZ_NOM_H = kastdata.ERZ_NOM_H;
        ERZ_LEIST_VISIBLE = kastdata.ERZ_LEIST_VISIBLE;

        BDE_KAP_TYP = kastdata.BDE_KAP_TYP;
        SEQUENTIELL = kastdata.SEQUENTIELL;
        UPLOAD_SAG_ARTIKEL = kastdata.UPLOAD_SAG_ARTIKEL;
        MESSTOOPM = kastdata.MESSTOOPM;
        MESS_VISIBLE = kastdata.MESS_VISIBLE;
        MESS_ANZ = kastdata.MESS_ANZ;
        MESS_MAX_ERR = kastdata.MESS_MAX_ERR;

        werkId = kastdata.werkId;
        companyId = kastdata.companyId;
        clientId = kastdata.clientId;
        isTRLicense = kastdata.IS_TR_LICENSE;
        isRMLicense = kastdata.IS_RM_LICENSE;
        isQMLicense = kastdata.IS_QM_LICENSE;
        KST_ID = kastdata.KST_ID;
        stamp = kastdata.STAMP;

        isEMILicensed = kastdata.isEMILicensed;
        isAPSLicensed = kastdata.isAPSLicensed;
        isMESDeviceLicensed = kastdata.isMESDeviceLicensed;
        isReceivingDeviceLicensed = kastdata.isReceivingDeviceLicensed;
        isTRPassiveLicensed = kastdata.isTRPassiveLicensed;
        isPFDCLicensed = kastdata.isPFDCLicensed;
        isSFASLicensed = kastdata.isSFASLicensed;
        isMSLLicensed = kastdata.isMSLLicensed;
        // The row's isGenericDataInterfaceLicensed lands in isGenericInterfaceLicensed. On output
        // it becomes IS_GENERIC_DATA_INTERFACE_LICENSED again.
        isGenericInterfaceLicensed = kastdata.isGenericDataInterfaceLicensed;
        isMSGLicensed = kastdata.isMSGLicensed;
        isMoldingLicensed = kastdata.isMoldingLicensed;
        isMaintenanceLicensed = kastdata.isMaintenanceLicensed;
        objectId = kastdata.getObjectId();
        componentAttached = kastdata.isComponentAttached();
        pmId = kastdata.getPmId();

    }

    /**
     * Builds a new, unsaved station: ID -1 and no twin, user or cost centre, with every license
     * flag false. kapArt goes into KAP_ART unchecked. "KAP" gives apsCapacityType 2, while "MGR"
     * or null leaves it null.
     */
    public TesterData(String kapArt) {
        ID = -1;
        KAP_ID_TWIN = -1;
        TYP = "T"; //$NON-NLS-1$
        NR = "xxx"; // KAP_NR //$NON-NLS-1$
        ANLAUF = -1;
        AUSLAUF = -1;
        BEZ = "NO DEF"; // KAP_BEZ //$NON-NLS-1$
        E_VON_I = 0;
        BAUT_LOET = "B"; // BAUTEIL_LOETSEITE //$NON-NLS-1$
        PPM_WERT = 100.0;
        Q_ZIEL = 95.0;
        QZIEL_E_VON_I = 5.0;
        GESAMT_FEHLART_CODE = 0;
        REKURSION = true;
        MAX_SEQ = 4;
        QZIEL_FRY = 95.0;
        QZIEL_GAB = 80.0;
        GAB_VISIBLE = false;
        UPLOAD_CHECK = 0;
        OPM_STATUS = 0;
        FEHLER_UNIQUE = false;
        ONLINE = "0.0.0.0"; //$NON-NLS-1$
        PASSWORD = "PASSWORD"; //$NON-NLS-1$
        BARCODE = 0;
        AKTIV = true;
        KAP_ART = kapArt;
        FILE_ID_KON = 0;
        STATUS_RELEVANT = 'N';
        AUFT_CODE = 0;
    
        // These two minimum percentages are 90.0 here, not the 1.0 of the field initializers.
        BT_MIN_PROZ = 90.0;
        BT_NOM_H = 100.0;
        BT_LEIST_VISIBLE = false;
        ERZ_MIN_PROZ = 90.0;
        ERZ_NOM_H = 100.0;
        ERZ_LEIST_VISIBLE = false;
        // kap:BDE_KAP_TYP default
        BDE_KAP_TYP = "M"; // 'M' Maschine 'K' Kapazitaet 'Z' Zwischen //$NON-NLS-1$
        SEQUENTIELL = false;
        UPLOAD_SAG_ARTIKEL = false;
        MESSTOOPM = false;

        MESS_VISIBLE = false;
        MESS_ANZ = 100;
        MESS_MAX_ERR = 50;

        // Licence: Assume Always False UNLESS change them to true
        werkId = 3000000;
        companyId = 1;
        clientId = 1;
        isTRLicense = false;
        isRMLicense = false;
        isQMLicense = false;

        // KAP_USER_ID -1 and an empty USER_NAME stand for "no user". They match the initializer
        // values.
        KAP_USER_ID = -1;
        USER_NAME = ""; //$NON-NLS-1$
        KST_ID = 0;

        isEMILicensed = false;
        isAPSLicensed = false;
        isMESDeviceLicensed = false;
        isReceivingDeviceLicensed = false;
        isTRPassiveLicensed = false;
        isPFDCLicensed = false;
        isSFASLicensed = false;
        isMSLLicensed = false;
        isGenericInterfaceLicensed = false;
        isMSGLicensed = false;
        isMoldingLicensed = false;
        isMaintenanceLicensed = false;
        // componentAttached becomes false rather than null, while objectId and pmId stay null.
        componentAttached = false;

        // Calling equals on the constant lets a null kapArt fall through to "no capacity type"
        // without a NullPointerException.
        if (TYPE_KAP.equals(KAP_ART)) {
            apsCapacityType = 2;
        }
    }

    // constructor taking all values
    public TesterData(long ID, long KAP_ID_TWIN, String TYP, String NR,
            long ANLAUF, long AUSLAUF, String BEZ, double E_VON_I,
            String BAUT_LOET, double PPM_WERT, double Q_ZIEL,
            double QZIEL_E_VON_I, long GESAMT_FEHLART_CODE, boolean REKURSION,
            int MAX_SEQ, double QZIEL_FRY, int UPLOAD_CHECK, int OPM_STATUS,
            boolean FEHLER_UNIQUE, String ONLINE,
            String PASSWORD, int BARCODE, boolean AKTIV, String KAP_ART,
            long FILE_ID_KON, double QZIEL_GAB, boolean GAB_VISIBLE,
            char STATUS_RELEVANT, int AUFT_CODE, double BT_MIN_PROZ,
            double BT_NOM_H, boolean BT_LEIST_VISIBLE, double ERZ_MIN_PROZ,
            double ERZ_NOM_H, boolean ERZ_LEIST_VISIBLE, String BDE_KAP_TYP,
            boolean SEQUENTIELL, boolean UPLOAD_SAG_ARTIKEL,
            boolean MESSTOOPM, boolean MESS_VISIBLE, int MESS_ANZ,
            int MESS_MAX_ERR, long werkId, long companyId, long clientId,
            boolean IS_TR_LICENSE, boolean IS_RM_LICENSE, boolean IS_QM_LICENSE,
            long kapUserId, String userName, String userVorName, long KST_ID,
            boolean isEMILicensed, boolean isAPSLicensed, boolean isMESDeviceLicensed,
            boolean isReceivingDeviceLicensed, boolean isTRPassiveLicensed,
            boolean isPFDCLicensed, boolean isSFASLicensed,
            boolean isMSLLicensed, boolean isGenericInterfaceLicensed, boolean isMSGLicensed, boolean isMoldingLicensed, boolean isMaintenanceLicensed,
            long stamp, Long aObjectId, Boolean aComponentAttached, Long aPmId) {

        // Arguments bind by position, and many neighbouring parameters share a type, so swapping
        // two of them still compiles. FEHLER_UNIQUE is taken from its parameter here, unlike the
        // row constructor, and apsCapacityType and productionAreaId stay null.
        this.ID = ID;
        this.KAP_ID_TWIN = KAP_ID_TWIN;

        this.ANLAUF = ANLAUF;
        this.AUSLAUF = AUSLAUF;
        this.BAUT_LOET = BAUT_LOET;
        this.BEZ = BEZ;
        this.E_VON_I = E_VON_I;

        this.FEHLER_UNIQUE = FEHLER_UNIQUE;

        this.GESAMT_FEHLART_CODE = GESAMT_FEHLART_CODE;
        this.MAX_SEQ = MAX_SEQ;
        this.NR = NR;
        this.OPM_STATUS = OPM_STATUS;
        this.PPM_WERT = PPM_WERT;
        this.Q_ZIEL = Q_ZIEL;
        this.QZIEL_E_VON_I = QZIEL_E_VON_I;
        this.QZIEL_FRY = QZIEL_FRY;
        this.REKURSION = REKURSION;

        this.TYP = TYP;
        this.UPLOAD_CHECK = UPLOAD_CHECK;

        this.ONLINE = ONLINE;
        this.PASSWORD = PASSWORD;
        this.BARCODE = BARCODE;

        this.AKTIV = AKTIV;
        this.KAP_ART = KAP_ART;
        this.FILE_ID_KON = FILE_ID_KON;

        this.QZIEL_GAB = QZIEL_GAB;
        this.GAB_VISIBLE = GAB_VISIBLE;

        this.STATUS_RELEVANT = STATUS_RELEVANT;

        this.AUFT_CODE = AUFT_CODE;

        this.BT_MIN_PROZ = BT_MIN_PROZ;
        this.BT_NOM_H = BT_NOM_H;
        this.BT_LEIST_VISIBLE = BT_LEIST_VISIBLE;

        this.ERZ_MIN_PROZ = ERZ_MIN_PROZ;
        this.ERZ_NOM_H = ERZ_NOM_H;
        this.ERZ_LEIST_VISIBLE = ERZ_LEIST_VISIBLE;

        this.BDE_KAP_TYP = BDE_KAP_TYP;

        this.SEQUENTIELL = SEQUENTIELL;
        this.UPLOAD_SAG_ARTIKEL = UPLOAD_SAG_ARTIKEL;
        this.MESSTOOPM = MESSTOOPM;
        this.MESS_VISIBLE = MESS_VISIBLE;
        this.MESS_ANZ = MESS_ANZ;
        this.MESS_MAX_ERR = MESS_MAX_ERR;

        this.werkId = werkId;
        this.companyId = companyId;
        this.clientId = clientId;

        this.isTRLicense = IS_TR_LICENSE;
        this.isRMLicense = IS_RM_LICENSE;
        this.isQMLicense = IS_QM_LICENSE;

        this.KAP_USER_ID = kapUserId;
        // The name is rebuilt from two parts with the same "surname, first name" format and null
        // handling as the row constructor.
        this.USER_NAME = userName+", "+userVorName;

        this.KST_ID = KST_ID;

        this.isEMILicensed = isEMILicensed;
        this.isAPSLicensed = isAPSLicensed;
        this.isMESDeviceLicensed = isMESDeviceLicensed;
        this.isReceivingDeviceLicensed = isReceivingDeviceLicensed;
        this.isTRPassiveLicensed = isTRPassiveLicensed;
        this.isPFDCLicensed = isPFDCLicensed;
        this.isSFASLicensed = isSFASLicensed;
        this.isMSLLicensed = isMSLLicensed;
        this.isGenericInterfaceLicensed = isGenericInterfaceLicensed;
        this.isMSGLicensed = isMSGLicensed;
        this.isMoldingLicensed = isMoldingLicensed;
        this.isMaintenanceLicensed = isMaintenanceLicensed;
        this.stamp = stamp;
        this.objectId = aObjectId;
        this.componentAttached = aComponentAttached;
        this.pmId = aPmId;
    }

    // copy constructor
    public TesterData(TesterData data) {

        // Copies every field except i18n. Strings and boxed values are shared, which is harmless
        // because String, Long, Integer and Boolean are immutable. USER_NAME is copied already
        // combined, not rebuilt from parts.
        ID = data.ID;
        KAP_ID_TWIN = data.KAP_ID_TWIN;

        ANLAUF = data.ANLAUF;
        AUSLAUF = data.AUSLAUF;
        BAUT_LOET = data.BAUT_LOET;
        BEZ = data.BEZ;
        E_VON_I = data.E_VON_I;

        FEHLER_UNIQUE = data.FEHLER_UNIQUE;

        GESAMT_FEHLART_CODE = data.GESAMT_FEHLART_CODE;
        MAX_SEQ = data.MAX_SEQ;
        NR = data.NR;
        OPM_STATUS = data.OPM_STATUS;
        PPM_WERT = data.PPM_WERT;
        Q_ZIEL = data.Q_ZIEL;
        QZIEL_E_VON_I = data.QZIEL_E_VON_I;
        QZIEL_FRY = data.QZIEL_FRY;
        REKURSION = data.REKURSION;

        TYP = data.TYP;
        UPLOAD_CHECK = data.UPLOAD_CHECK;

        ONLINE = data.ONLINE;
        PASSWORD = data.PASSWORD;
        BARCODE = data.BARCODE;

        AKTIV = data.AKTIV;
        KAP_ART = data.KAP_ART;
        FILE_ID_KON = data.FILE_ID_KON;

        QZIEL_GAB = data.QZIEL_GAB;
        GAB_VISIBLE = data.GAB_VISIBLE;

        STATUS_RELEVANT = data.STATUS_RELEVANT;

        AUFT_CODE = data.AUFT_CODE;

        BT_MIN_PROZ = data.BT_MIN_PROZ;
        BT_NOM_H = data.BT_NOM_H;
        BT_LEIST_VISIBLE = data.BT_LEIST_VISIBLE;

        ERZ_MIN_PROZ = data.ERZ_MIN_PROZ;
        ERZ_NOM_H = data.ERZ_NOM_H;
        ERZ_LEIST_VISIBLE = data.ERZ_LEIST_VISIBLE;

        BDE_KAP_TYP = data.BDE_KAP_TYP;

        SEQUENTIELL = data.SEQUENTIELL;
        UPLOAD_SAG_ARTIKEL = data.UPLOAD_SAG_ARTIKEL;
        MESSTOOPM = data.MESSTOOPM;
        MESS_VISIBLE = data.MESS_VISIBLE;
        MESS_ANZ = data.MESS_ANZ;
        MESS_MAX_ERR = data.MESS_MAX_ERR;

        werkId = data.werkId;
        companyId = data.companyId;
        clientId = data.clientId;

        isTRLicense = data.isTRLicense;
        isRMLicense = data.isRMLicense;
        isQMLicense = data.isQMLicense;

        KAP_USER_ID = data.KAP_USER_ID;
        USER_NAME = data.USER_NAME;

        KST_ID = data.KST_ID;

        isEMILicensed = data.isEMILicensed;
        isAPSLicensed = data.isAPSLicensed;
        isMESDeviceLicensed = data.isMESDeviceLicensed;
        isReceivingDeviceLicensed = data.isReceivingDeviceLicensed;
        isTRPassiveLicensed = data.isTRPassiveLicensed;
        isPFDCLicensed = data.isPFDCLicensed;
        isSFASLicensed = data.isSFASLicensed;
        isMSLLicensed = data.isMSLLicensed;
        isGenericInterfaceLicensed = data.isGenericInterfaceLicensed;
        isMSGLicensed = data.isMSGLicensed;
        isMoldingLicensed = data.isMoldingLicensed;
        isMaintenanceLicensed = data.isMaintenanceLicensed;

        stamp = data.stamp;
        this.componentAttached = data.componentAttached;
        this.objectId = data.objectId;
        this.pmId = data.pmId;

        // Of the four constructors, only this one carries apsCapacityType and productionAreaId. It
        // reads them through the getters.
        this.apsCapacityType = data.getApsCapacityType();
        this.productionAreaId = data.getProductionAreaId();
    }

    /**
     * Each call returns a new AdmTestKapData, so edits made on it later do not reach this bean.
     * USER_NAME, KAP_USER_ID, stamp and i18n are not transferred.
     */
    AdmTestKapData ConvertToTestKapData() {
        AdmTestKapData kastData = new AdmTestKapData();
        kastData.ID = ID;
        kastData.KAP_ID_TWIN = KAP_ID_TWIN;
        kastData.ANLAUF = ANLAUF;
        kastData.AUSLAUF = AUSLAUF;
        // Only BAUT_LOET and BEZ are turned from null into an empty string. NR, TYP, ONLINE,
        // PASSWORD, KAP_ART and BDE_KAP_TYP pass a null through unchanged.
        kastData.BAUT_LOET = (BAUT_LOET == null ? "" : BAUT_LOET); //$NON-NLS-1$
        kastData.BEZ = (BEZ == null ? "" : BEZ); //$NON-NLS-1$
        kastData.E_VON_I = E_VON_I;
        kastData.FEHLER_UNIQUE = FEHLER_UNIQUE;
        kastData.GESAMT_FEHLART_CODE = GESAMT_FEHLART_CODE;
        kastData.MAX_SEQ = MAX_SEQ;
        kastData.NR = NR;
        kastData.OPM_STATUS = OPM_STATUS;
        kastData.PPM_WERT = PPM_WERT;
        kastData.Q_ZIEL = Q_ZIEL;
        kastData.QZIEL_E_VON_I = QZIEL_E_VON_I;
        kastData.QZIEL_FRY = QZIEL_FRY;
        kastData.REKURSION = REKURSION;
        kastData.TYP = TYP;
        kastData.UPLOAD_CHECK = UPLOAD_CHECK;
        kastData.ONLINE = ONLINE;
        kastData.PASSWORD = PASSWORD;
        kastData.BARCODE = BARCODE;
        kastData.AKTIV = AKTIV;
        kastData.KAP_ART = KAP_ART;
        kastData.FILE_ID_KON = FILE_ID_KON;
        kastData.QZIEL_GAB = QZIEL_GAB;
        kastData.GAB_VISIBLE = GAB_VISIBLE;
        kastData.STATUS_RELEVANT = STATUS_RELEVANT;
        kastData.AUFT_CODE = AUFT_CODE;
        kastData.BT_MIN_PROZ = BT_MIN_PROZ;
        kastData.BT_NOM_H = BT_NOM_H;
        kastData.BT_LEIST_VISIBLE = BT_LEIST_VISIBLE;
        kastData.ERZ_MIN_PROZ = ERZ_MIN_PROZ;
        kastData.ERZ_NOM_H = ERZ_NOM_H;
        kastData.ERZ_LEIST_VISIBLE = ERZ_LEIST_VISIBLE;
        kastData.BDE_KAP_TYP = BDE_KAP_TYP;
        kastData.SEQUENTIELL = SEQUENTIELL;
        kastData.UPLOAD_SAG_ARTIKEL = UPLOAD_SAG_ARTIKEL;
        kastData.MESSTOOPM = MESSTOOPM;
        kastData.MESS_VISIBLE = MESS_VISIBLE;
        kastData.MESS_ANZ = MESS_ANZ;
        kastData.MESS_MAX_ERR = MESS_MAX_ERR;
        kastData.werkId = werkId;
        kastData.companyId = companyId;
        kastData.clientId = clientId;

        // The camel-case license flags map onto the upper-case IS_..._LICENSE(D) fields of the
        // transfer object, one to one.
        kastData.IS_TR_LICENSE = isTRLicense;
        kastData.IS_RM_LICENSE = isRMLicense;
        kastData.IS_QM_LICENSE = isQMLicense;

        kastData.KST_ID = KST_ID;

        kastData.IS_EMI_LICENSED = isEMILicensed;
        kastData.IS_APS_LICENSED = isAPSLicensed;
        kastData.IS_MES_DEVICE_LICENSED = isMESDeviceLicensed;
        kastData.IS_RECEIVING_DEVICE_LICENSED = isReceivingDeviceLicensed;
        kastData.IS_TR_PASSIVE_LICENSED = isTRPassiveLicensed;
        kastData.IS_PFDC_LICENSED = isPFDCLicensed;
        kastData.IS_SFAS_LICENSED = isSFASLicensed;
        kastData.IS_MSL_LICENSED = isMSLLicensed;
        kastData.IS_GENERIC_DATA_INTERFACE_LICENSED = isGenericInterfaceLicensed;
        kastData.IS_MSG_LICENSED = isMSGLicensed;
        kastData.IS_MOLDING_LICENSED = isMoldingLicensed;
        kastData.IS_MAINTENANCE_LICENSED = isMaintenanceLicensed;
        // The boxed values go through the setters as they are, so null stays null on the transfer
        // object.
        kastData.setObjectId(objectId);
        kastData.setComponentAttached(componentAttached);
        kastData.setPmId(pmId);
        kastData.setApsCapacityType(apsCapacityType);
        kastData.setProductionAreaId(productionAreaId);
        return kastData;
    }

    public Long getObjectId() {
        return objectId;
    }

    /**
     * Whatever is set here reaches the transfer object through ConvertToTestKapData.
     */
    public void setObjectId(Long aObjectId) {
        objectId = aObjectId;
    }

    /**
     * @return Returns the pmId.
     */
    public Long getPmId() {
        // Null until set by a constructor or setPmId. The String constructor never sets it.
        return pmId;
    }
    /**
     * @param pmId The pmId to set.
     */
    public void setPmId(Long pmId) {
        this.pmId = pmId;
    }

    /**
     * Returns the correct description of the station object.
     * 
     * @param i18nTranslated if true, returns the translated description, if false, always returns the default description.
     * @return the description.
     */
    public String getDescription(boolean i18nTranslated) {
        // The translation is used only when the caller asks for it and an i18n object is attached.
        // Otherwise, or when i18nTranslated is false, the raw BEZ is returned, which can be null
        // after the row or full-value constructor.
        if (i18nTranslated && i18n != null) {
            return i18n.getKapBez(BEZ);
        }
        return BEZ;
    }

    /**
     * Returns a copy made by the copy constructor.
     */
    @Override
    protected TesterData clone() throws CloneNotSupportedException {
        // Builds the copy through the copy constructor instead of super.clone(), so the declared
        // exception is never thrown here. The result has no i18n object.
        return new TesterData(this);
    }
    public Integer getApsCapacityType() {
        return apsCapacityType;
    }
    /**
     * A value set here replaces the 2 that the String constructor gives to "KAP" stations.
     */
    public void setApsCapacityType(Integer apsCapacityType) {
        this.apsCapacityType = apsCapacityType;
    }
    public Long getProductionAreaId() {
        return productionAreaId;
    }
    /**
     * Apart from the copy constructor, this setter is the only way productionAreaId gets a value
     * before ConvertToTestKapData passes it on.
     */
    public void setProductionAreaId(Long productionAreaId) {
        this.productionAreaId = productionAreaId;
    }

}
