/*
 * Holds one work order's primary data as public mutable fields with no behaviour beyond
 * construction, so callers read and write the fields directly. The no-argument constructor resets
 * every field it names to zero, false, null or a blank char. The all-argument constructor copies
 * each parameter into the field of the same name, in declaration order. Nothing validates or
 * copies the values, so every holder of an instance sees each later write.
 */
package com.peldato.mes.admin.domain.mig;

/**
 * Final and behaviour-free, so a new field means editing both constructors by hand.
 */
public final class VAuftPrimData {

    public long CHARGE_NR;
    public String CHARGE_EXT;
    public String CHARGE_BEZ;
    public String FART;
    public String AUFTRAGSART;
    public String ARTIKEL;
    public String LP;
    /**
     * ME is a double, so fractional values pass through unchanged; the no-argument constructor
     * starts it at 0.0.
     */
    public double ME;
    public int ART_FART;
    public int ART_STK_VERS;
    public int NUTZEN;
    public boolean NUTZEN_FLG;
    public int ME_TE;
    /**
     * START_DATE through CHARGE_CREATED are plain long values that start at 0; nothing here
     * converts, checks or orders them.
     */
    public long START_DATE;
    public long END_DATE;
    public long MAGDRUCK_DATE;
    public long CHARGE_CREATED;
    public String REPRO;
    public String BEGL_NR;
    public String LAGER;
    public long WA_NR;
    public String WA_TYP;
    public String B_ART;
    public long parentWaNr;
    public long topWaNr;
    public int retrograd;
    public boolean hasAuftragsNetz;
    public String bemerkung;
    public String waExt;
    public long LTAG;
    public long STAG;
    public long earliestSTag;
    public long earliestLTag;
    public boolean earliestltagCheckFailed;
    public long woTxtCode;
    public long werkId;
    public long companyId;
    public long clientId;
    public long objectId;
    public long wdupId;
    public String erpChangeNo;
    public String sAttrib1;
    public String sAttrib2;
    public String sAttrib3;
    public String sAttrib4;
    public String sAttrib5;
    public String sAttrib6;
    public double nAttrib1;
    public double nAttrib2;
    public double nAttrib3;
    public double nAttrib4;
    public long frtgSteuerId;
    public long orderTypeId;
    /**
     * The no-argument constructor sets this to a space rather than the zero char, so code testing
     * for an unset value must compare against ' '.
     */
    public char apTyp;
    /**
     * manufactorId and supplierId are set by neither constructor and have no parameter in the full
     * constructor, so they hold 0 until a caller writes them directly.
     */
    public long manufactorId;
    public long supplierId;

    /**
     * Every assignment here repeats Java's field default except apTyp, so dropping any other line
     * changes nothing, while dropping the apTyp line leaves it at the zero char.
     */
    public VAuftPrimData() {
        CHARGE_NR = 0L;
        CHARGE_EXT = null;
        CHARGE_BEZ = null;
        FART = null;
        AUFTRAGSART = null;
        ARTIKEL = null;
        LP = null;
        ME = 0.0d;
        ART_FART = 0;
        ART_STK_VERS = 0;
        NUTZEN = 0;
        NUTZEN_FLG = false;
        ME_TE = 0;
        START_DATE = 0L;
        END_DATE = 0L;
        MAGDRUCK_DATE = 0L;
        CHARGE_CREATED = 0L;
        REPRO = null;
        BEGL_NR = null;
        LAGER = null;
        WA_NR = 0L;
        WA_TYP = null;
        B_ART = null;
        parentWaNr = 0L;
        topWaNr = 0L;
        retrograd = 0;
        hasAuftragsNetz = false;
        bemerkung = null;
        waExt = null;
        LTAG = 0L;
        STAG = 0L;
        earliestSTag = 0L;
        earliestLTag = 0L;
        earliestltagCheckFailed = false;
        woTxtCode = 0L;
        werkId = 0L;
        companyId = 0L;
        clientId = 0L;
        objectId = 0L;
        wdupId = 0L;
        erpChangeNo = null;
        sAttrib1 = null;
        sAttrib2 = null;
        sAttrib3 = null;
        sAttrib4 = null;
        sAttrib5 = null;
        sAttrib6 = null;
        nAttrib1 = 0.0d;
        nAttrib2 = 0.0d;
        nAttrib3 = 0.0d;
        nAttrib4 = 0.0d;
        frtgSteuerId = 0L;
        orderTypeId = 0L;
        apTyp = ' ';
    }

    /**
     * Takes every field except manufactorId and supplierId positionally, in declaration order.
     * Many neighbours share a type (LTAG, STAG, earliestSTag and earliestLTag are all long), so
     * swapping two arguments still compiles and silently stores them in the wrong fields. Strings
     * are kept as given, null included.
     */
    public VAuftPrimData(long _CHARGE_NR, String _CHARGE_EXT, String _CHARGE_BEZ, String _FART, String _AUFTRAGSART, String _ARTIKEL, String _LP, double _ME, int _ART_FART, int _ART_STK_VERS, int _NUTZEN, boolean _NUTZEN_FLG,
                         int _ME_TE, long _START_DATE, long _END_DATE, long _MAGDRUCK_DATE, long _CHARGE_CREATED, String _REPRO, String _BEGL_NR, String _LAGER, long _WA_NR, String _WA_TYP, String _B_ART, long _parentWaNr,
                         long _topWaNr, int _retrograd, boolean _hasAuftragsNetz, String _bemerkung, String _waExt, long _LTAG, long _STAG, long _earliestSTag, long _earliestLTag, boolean _earliestltagCheckFailed, long _woTxtCode,
                         long _werkId, long _companyId, long _clientId, long _objectId, long _wdupId, String _erpChangeNo, String _sAttrib1, String _sAttrib2, String _sAttrib3, String _sAttrib4, String _sAttrib5,
                         String _sAttrib6, double _nAttrib1, double _nAttrib2, double _nAttrib3, double _nAttrib4, long _frtgSteuerId, long _orderTypeId, char _apTyp) {
        CHARGE_NR = _CHARGE_NR;
        CHARGE_EXT = _CHARGE_EXT;
        CHARGE_BEZ = _CHARGE_BEZ;
        FART = _FART;
        AUFTRAGSART = _AUFTRAGSART;
        ARTIKEL = _ARTIKEL;
        LP = _LP;
        ME = _ME;
        ART_FART = _ART_FART;
        ART_STK_VERS = _ART_STK_VERS;
        NUTZEN = _NUTZEN;
        NUTZEN_FLG = _NUTZEN_FLG;
        ME_TE = _ME_TE;
        START_DATE = _START_DATE;
        END_DATE = _END_DATE;
        MAGDRUCK_DATE = _MAGDRUCK_DATE;
        CHARGE_CREATED = _CHARGE_CREATED;
        REPRO = _REPRO;
        BEGL_NR = _BEGL_NR;
        LAGER = _LAGER;
        WA_NR = _WA_NR;
        WA_TYP = _WA_TYP;
        B_ART = _B_ART;
        parentWaNr = _parentWaNr;
        topWaNr = _topWaNr;
        retrograd = _retrograd;
        hasAuftragsNetz = _hasAuftragsNetz;
        bemerkung = _bemerkung;
        waExt = _waExt;
        LTAG = _LTAG;
        STAG = _STAG;
        earliestSTag = _earliestSTag;
        earliestLTag = _earliestLTag;
        earliestltagCheckFailed = _earliestltagCheckFailed;
        woTxtCode = _woTxtCode;
        werkId = _werkId;
        companyId = _companyId;
        clientId = _clientId;
        objectId = _objectId;
        wdupId = _wdupId;
        erpChangeNo = _erpChangeNo;
        sAttrib1 = _sAttrib1;
        sAttrib2 = _sAttrib2;
        sAttrib3 = _sAttrib3;
        sAttrib4 = _sAttrib4;
        sAttrib5 = _sAttrib5;
        sAttrib6 = _sAttrib6;
        nAttrib1 = _nAttrib1;
        nAttrib2 = _nAttrib2;
        nAttrib3 = _nAttrib3;
        nAttrib4 = _nAttrib4;
        frtgSteuerId = _frtgSteuerId;
        orderTypeId = _orderTypeId;
        apTyp = _apTyp;
    }
}
