/*
 * Holds one charge's data as a serializable value object with no behaviour. Callers either fill
 * the public fields one by one after the no-argument constructor, or pass all 31 values in
 * declaration order to the full constructor. The fields cover numbers, article and board texts,
 * the gut/na/aus counters, a serial-number range, and nested PrBetriebsmittel, PrLeiterplatte,
 * PrBauteil and PrChild data. Nothing is validated or derived, so any consistency between the
 * fields is up to whoever fills them.
 */
package com.peldato.mes.tr.domain.mig;

import java.io.Serializable;

public final class PrChargeInfo implements Serializable
{
    /** Membervariable für die serialVersionUID im PrChargeInfo */
    private static final long serialVersionUID = 4981952000333118840L;
    /**
     * Every numeric field defaults to 0, so an unfilled value looks the same as a real 0 to a
     * reader.
     */
    public long chargeNr = 0;
    public String chargeExt = null;
    public String artikel = null;
    public String artBez = null;
    public String fremdSachnr = null;
    public int nutzen = 0;
    public String nutzenFlag = null;
    public int menge = 0;
    public long createdDate = 0;
    public int artFart = 0;
    public int artStkVers = 0;
    public String artAusgabe = null;
    public String lp = null;
    public String lpBez = null;
    public String produktArt = null;
    public String waTyp = null;
    public int anzStichprobe = 0;
    public int lage = 0;
    public int asNr = 0;
    /**
     * The fileCode array is stored by reference, so the caller and this object share it, and
     * changes through either are visible to both.
     */
    public long[] fileCode = null;
    public int gut = 0;
    public int na = 0;
    public int aus = 0;
    public int stkLevel = 0;
    public String snrMin = null;
    public String snrMax = null;
    /**
     * cntSnrs is set independently of snrMin and snrMax; nothing here ties the count to that
     * range.
     */
    public int cntSnrs = 0;
    /**
     * Java serialization writes these nested objects and arrays together with this object. Every
     * non-null element must be Serializable, or writing fails with NotSerializableException.
     */
    public PrBetriebsmittel betriebsmittelStruct = null;
    public PrLeiterplatte[] lpDaten = null;
    public PrBauteil[] StuecklisteIdl = null;
    public PrChild[] childArray = null;

    /**
     * Leaves all numbers at 0 and all Strings, arrays and nested objects at null.
     */
    public PrChargeInfo()
    {
    }

    /**
     * Assigns each argument to the field of the same name. Arrays and nested objects are kept by
     * reference, not cloned.
     */
    public PrChargeInfo(final long _chargeNr, final String _chargeExt, final String _artikel, final String _artBez,
                        final String _fremdSachnr, final int _nutzen, final String _nutzenFlag, final int _menge,
                        final long _createdDate, final int _artFart, final int _artStkVers, final String _artAusgabe,
                        final String _lp, final String _lpBez, final String _produktArt, final String _waTyp,
                        final int _anzStichprobe, final int _lage, final int _asNr, final long[] _fileCode,
                        final int _gut, final int _na, final int _aus, final int _stkLevel, final String _snrMin, final String _snrMax,
                        final int _cntSnrs, final PrBetriebsmittel _betriebsmittelStruct, final PrLeiterplatte[] _lpDaten,
                        final PrBauteil[] _StuecklisteIdl, final PrChild[] _childArray)
    {
        chargeNr = _chargeNr;
        chargeExt = _chargeExt;
        artikel = _artikel;
        artBez = _artBez;
        fremdSachnr = _fremdSachnr;
        nutzen = _nutzen;
        nutzenFlag = _nutzenFlag;
        menge = _menge;
        createdDate = _createdDate;
        artFart = _artFart;
        artStkVers = _artStkVers;
        artAusgabe = _artAusgabe;
        lp = _lp;
        lpBez = _lpBez;
        produktArt = _produktArt;
        waTyp = _waTyp;
        anzStichprobe = _anzStichprobe;
        lage = _lage;
        asNr = _asNr;
        fileCode = _fileCode;
        gut = _gut;
        na = _na;
        aus = _aus;
        stkLevel = _stkLevel;
        snrMin = _snrMin;
        snrMax = _snrMax;
        cntSnrs = _cntSnrs;
        betriebsmittelStruct = _betriebsmittelStruct;
        lpDaten = _lpDaten;
        StuecklisteIdl = _StuecklisteIdl;
        childArray = _childArray;
    }
}
