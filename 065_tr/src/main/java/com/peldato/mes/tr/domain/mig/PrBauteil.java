/*
 * Describes one entry by ids, names, a numeric lage, text fields, the prozesse and ruestFlag
 * string arrays and a polygon of PrKoordinate points. The twenty-argument constructor stores each
 * value, keeping arrays by reference. The default constructor leaves numbers at 0 and references
 * null.
 */
package com.peldato.mes.tr.domain.mig;

import com.peldato.mes.core.tr.domain.mig.PrKoordinate;

import java.io.Serializable;

/** Struktur PrBauteil **/
public final class PrBauteil implements Serializable {

    public long sachnrId = 0;

    public String kompName = null;

    public String sachnr = null;

    /**
     * An int here, while PrBauteilInfo keeps its lage as a String; any conversion between them is
     * left to callers.
     */
    public int lage = 0;

    public String txtCode = null;

    public String kompNameXY = null;

    public String kompArt = null;

    public String kompArtBez = null;

    public String planquadrat = null;

    public String artBez = null;

    /**
     * prozesse and ruestFlag are separate arrays with no length check between them, so any pairing
     * by index is up to the code that fills them.
     */
    public String[] prozesse = null;

    public String[] ruestFlag = null;

    public PrKoordinate[] polygon = null;

    public long bgSnrId = 0;

    public long stkArtikelId = 0;

    public long stkArtikelStg = 0;

    public long fartArtikelStg = 0;

    public String produkt = null;

    public String snrExt = null;

    public long asNo = 0;

    /**
     * The long parameters from _bgSnrId to _fartArtikelStg sit next to each other, so misordered
     * arguments compile without error.
     */
    public PrBauteil(long _sachnrId, String _kompName, String _sachnr, int _lage, String _txtCode,
                     String _kompNameXY, String _kompArt, String _kompArtBez, String _planquadrat,
                     String _artBez, String[] _prozesse, String[] _ruestFlag,
                     PrKoordinate[] _polygon, long _bgSnrId, long _stkArtikelId, long _stkArtikelStg,
                     long _fartArtikelStg, String _produkt, String _snrExt, long _asNo) {
        this.sachnrId = _sachnrId;
        this.kompName = _kompName;
        this.sachnr = _sachnr;
        this.lage = _lage;
        this.txtCode = _txtCode;
        this.kompNameXY = _kompNameXY;
        this.kompArt = _kompArt;
        this.kompArtBez = _kompArtBez;
        this.planquadrat = _planquadrat;
        this.artBez = _artBez;
        this.prozesse = _prozesse;
        this.ruestFlag = _ruestFlag;
        this.polygon = _polygon;
        this.bgSnrId = _bgSnrId;
        this.stkArtikelId = _stkArtikelId;
        this.stkArtikelStg = _stkArtikelStg;
        this.fartArtikelStg = _fartArtikelStg;
        this.produkt = _produkt;
        this.snrExt = _snrExt;
        this.asNo = _asNo;
    }

    public PrBauteil() {
        //NOP
    }

}
