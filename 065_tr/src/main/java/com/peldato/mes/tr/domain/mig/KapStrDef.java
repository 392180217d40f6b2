/*
 * Holds one record of string, id-array and double values as public fields, filled either
 * positionally through the full constructor or field by field after the no-argument one. No value
 * is validated or derived; each is stored exactly as passed. The class is final and Serializable
 * with a fixed serialVersionUID, so its field set is what Java serialization writes.
 */
package com.peldato.mes.tr.domain.mig;

import java.io.Serializable;

/** Struktur KapStrDef **/
public final class KapStrDef implements Serializable {
    /**
     * Pinned so Java serialization does not derive a UID from the class shape; compatible changes
     * such as an added field still deserialize.
     */
    private static final long serialVersionUID = 2724265758609618445L;

    /**
     * kapId
     */
    public String kapId = null;

    public String kapNr = null;

    /**
     * kapBez
     */
    public String kapBez = null;

    /**
     * kapTyp
     */
    public String kapTyp = null;

    /**
     * Defaults to null, not an empty array, so readers must check for null before iterating.
     */
    public long[] kapIds = null;

    /**
     * erzVorgabe
     */
    public double erzVorgabe = 0.0;

    /**
     * beVorgabe
     */
    public double beVorgabe = 0.0;

    /**
     * nomErzStd
     */
    public double nomErzStd = 0.0;

    /**
     * nomErzProz
     */
    public double nomErzProz = 0.0;

    /**
     * nomBeStd
     */
    public double nomBeStd = 0.0;

    /**
     * nomBeProz
     */
    public double nomBeProz = 0.0;

    /**
     * sollFPY
     */
    public double sollFPY = 0.0;

    /**
     * sollFRY
     */
    public double sollFRY = 0.0;


    /**
     * Initialisierungskonstruktor.<br/>
     *
     * @param _kapId       kapId
     * @param _kapNr       kapNr
     * @param _kapBez      kapBez
     * @param _kapTyp      kapTyp
     * @param _kapIds      kapIds
     * @param _erzVorgabe  erzVorgabe
     * @param _beVorgabe   beVorgabe
     * @param _nomErzStd   nomErzStd
     * @param _nomErzProz  nomErzProz
     * @param _nomBeStd    nomBeStd
     * @param _nomBeProz   nomBeProz
     * @param _sollFPY     sollFPY
     * @param _sollFRY     sollFRY
     */
    public KapStrDef(String _kapId, String _kapNr, String _kapBez, String _kapTyp,
                     long[] _kapIds, double _erzVorgabe, double _beVorgabe, double _nomErzStd,
                     double _nomErzProz, double _nomBeStd, double _nomBeProz, double _sollFPY,
                     double _sollFRY) {
        this.kapId = _kapId;
        this.kapNr = _kapNr;
        this.kapBez = _kapBez;
        this.kapTyp = _kapTyp;
        // The array reference is stored, not copied, so later writes through the caller's array
        // show up in this object too.
        this.kapIds = _kapIds;
        this.erzVorgabe = _erzVorgabe;
        this.beVorgabe = _beVorgabe;
        this.nomErzStd = _nomErzStd;
        this.nomErzProz = _nomErzProz;
        this.nomBeStd = _nomBeStd;
        this.nomBeProz = _nomBeProz;
        this.sollFPY = _sollFPY;
        this.sollFRY = _sollFRY;
    }

    /**
     * Default Konstruktor
     */
    public KapStrDef() {
    }
}
