/*
 * Collects manufacturer data for one component in a serializable flat record. Alongside it are the
 * long keys of the serial number, charge, material, stock receipt, Kapazitaet, asNr, waNr and
 * objectNr it relates to. Text values are Strings defaulting to null, and keys are longs
 * defaulting to 0. Nothing is computed: callers set fields directly, or pass all 23 values to the
 * full constructor, which stores them in declaration order.
 */
package com.peldato.mes.tr.domain.mig;

import java.io.Serializable;

public final class PrHerstellerSnrInfo implements Serializable
{
    /** Membervariable für die serialVersionUID im PrHerstellerSnrInfo */
    private static final long serialVersionUID = -738672759619165137L;
    public String kompName = null; // eindeutige Bezeichung elektr. Bauteil aus Stueckliste
    /**
     * This is a String, while PrFehlerDaten.kompArt is an int, so moving values between the two
     * needs an explicit conversion.
     */
    public String kompArt = null; // Bauteilart (wie in Typensatz-Tastkl. LOC.KOMP.ART.*)
    public String sachnr = null; // Sachnummer
    /**
     * This is a String, unlike the int hersteller of PrFehlerDaten and the int code of
     * PrHersteller.
     */
    public String hersteller = null; // dazugehoeriges Herstellerlogo (wie Typensatz-Tastkl. HERSTELLER.*)
    public String herstellerCode = null; // Herstellerkodierung (Hersteller) bzw. Code des Herstellers
    public String herstellerCharge = null; // Chargennummer (Hersteller/Lieferant)
    public String dateCode = null; // Datecode
    public String snrMatExt = null;
    public String position = null;
    public String kapNr = null;
    public String chargeExt = null; // Externe Chargenbezeichnung
    public long snrId = 0;
    public long csChargeId = 0;
    public long snrMatId = 0;
    public long stockReceiptId = 0;
    public long stockReceiptDate = 0;
    public long anlauf = 0;
    public long auslauf = 0;
    public long kapId = 0;
    /**
     * This is a long here but an int in PrChargeInfo, PrFehlerDaten and PrIctFehlerDaten. Copying
     * it into those fields needs a cast, which corrupts values above 2,147,483,647.
     */
    public long asNr = 0;
    public long chargeNr = 0;
    public long waNr = 0;
    public long objectNr = 0;

    public PrHerstellerSnrInfo()
    {
    }

    /**
     * Eleven Strings come first, then twelve longs. Swapping two arguments of the same type still
     * compiles, so the order must match the field order exactly.
     */
    public PrHerstellerSnrInfo(final String _kompName, final String _kompArt, final String _sachnr,
                               final String _hersteller, final String _herstellerCode, final String _herstellerCharge,
                               final String _dateCode, final String _snrMatExt, final String _position,
                               final String _kapNr, final String _chargeExt, final long _snrId,
                               final long _csChargeId, final long _snrMatId, final long _stockReceiptId,
                               final long _stockReceiptDate, final long _anlauf, final long _auslauf, final long _kapId,
                               final long _asNr, final long _chargeNr, final long _waNr, final long _objectNr)
    {
        kompName = _kompName;
        kompArt = _kompArt;
        sachnr = _sachnr;
        hersteller = _hersteller;
        herstellerCode = _herstellerCode;
        herstellerCharge = _herstellerCharge;
        dateCode = _dateCode;
        snrMatExt = _snrMatExt;
        position = _position;
        kapNr = _kapNr;
        chargeExt = _chargeExt;
        snrId = _snrId;
        csChargeId = _csChargeId;
        snrMatId = _snrMatId;
        stockReceiptId = _stockReceiptId;
        stockReceiptDate = _stockReceiptDate;
        anlauf = _anlauf;
        auslauf = _auslauf;
        kapId = _kapId;
        asNr = _asNr;
        chargeNr = _chargeNr;
        waNr = _waNr;
        objectNr = _objectNr;
    }
}
