/*
 * Holds one recorded defect as a serializable flat record. It carries component, Fehlerart and
 * Fehlerursache codes with their texts, the Kapazitaet numbers and ids for processing, diagnosis
 * and ICT detection, and flags plus keys such as qsHauptId, chargeNr and created. The fields have
 * no initializers, so Java's defaults apply: 0, false and null. The full constructor only stores
 * all 29 values in declaration order.
 */
package com.peldato.mes.tr.domain.mig;

import java.io.Serializable;

public final class PrFehlerDaten implements Serializable
{
    /** Membervariable für die serialVersionUID im PrFehlerDaten */
    private static final long serialVersionUID = 8378676813315778148L;
    public String kompName; // eindeutige Bezeichnung eines elektronischen Bauteils
    public int kompArt; // Art des Bauteils (laut Typkl. LOC.KOMP.ART.*)
    public String kompArtBez; // dazu passender Text (sprachvhrs. CS_TEXT)
    /**
     * This is a long, the same type as PrFehlerArt.code, so a code can be copied across without
     * conversion.
     */
    public long fehlerArt; // eigentliche Fehlerart (laut Typkl. LOC.FEHL.ART.* bzw. FEHL.ART.*)
    public int fehlerArtTyp; // Fehlerlokalisierung (vgl. LOC.FEHL.TYP) (per Default 0)
    public String fehlerArtBez; // dazu passender Text (sprachvhrs. CS_TEXT)
    /**
     * This is a long, the same type as PrFehlerUrsache.code.
     */
    public long fehlerUrsache; // Fehlerursache (laut Typkl. FEHL.URSC.*)
    /**
     * This is an int, the same type as PrHersteller.code.
     */
    public int hersteller; // Hersteller laut Typklasse HERSTELLER.*
    public String sachnr; // Sachnummer des Bauteils
    public long sachnrId;
    /**
     * Kept as a String, so null, E and any other value are distinct states a reader must handle.
     */
    public String repariertFlag; // E := Fehler wurde repariert
    /**
     * Each String number and its long id are set separately; nothing here keeps kapNrBearb and
     * kapIdBearb, or kapNrDiag and kapIdDiag, pointing at the same Kapazitaet.
     */
    public String kapNrBearb; // KapNr der Kapazitaet, die den Fehler bearb. hat
    public long kapIdBearb;
    public String kapNrDiag; // KapNr der Kapazitaet, mit der den Fehler identifiziert wurde
    public long kapIdDiag;
    public String gueltigFlag; // E := Fehler ist gueltig
    public int serienf; // Serienfabrik laut Typkl. (FAB.*) z.Z. max 2 Stellen
    /**
     * A 13-digit number such as 1234567890123 exceeds the int maximum of 2,147,483,647, so this
     * field needs a long.
     */
    public long txtCode; // Nummer hinter dem #-Zeichen (z.Z. 13 Stellen)
    public int seq; // Kennzahl der Sequenz (z.Z. 2 Stellen)
    public int lfdNr; // (z.Z. 3 Stellen)
    public int asNr; // Arbeitsplan Kennziffer (z.Z. 1 Stelle)
    public int datenSatzKennung; // Satzkennung dieser Zeile
    public long kapIdIct; // interne KAP_ID des Testers, der den Fehler erkannt hat
    public long testStepGrpId;
    public long kapId;
    public long qsHauptId;
    public long chargeNr;
    public long created;
    /**
     * Defaults to false when the no-argument constructor is used.
     */
    public boolean isMajor;

    public PrFehlerDaten()
    {
    }

    public PrFehlerDaten(final String _kompName, final int _kompArt, final String _kompArtBez, final long _fehlerArt,
                         final int _fehlerArtTyp, final String _fehlerArtBez, final long _fehlerUrsache,
                         final int _hersteller, final String _sachnr, final long _sachnrId, final String _repariertFlag,
                         final String _kapNrBearb, final long _kapIdBearb, final String _kapNrDiag,
                         final long _kapIdDiag, final String _gueltigFlag, final int _serienf, final long _txtCode,
                         final int _seq, final int _lfdNr, final int _asNr, final int _datenSatzKennung,
                         final long _kapIdIct, final long _testStepGrpId, final long _kapId, final long _qsHauptId,
                         final long _chargeNr, final long _created, final boolean _isMajor)
    {
        kompName = _kompName;
        kompArt = _kompArt;
        kompArtBez = _kompArtBez;
        fehlerArt = _fehlerArt;
        fehlerArtTyp = _fehlerArtTyp;
        fehlerArtBez = _fehlerArtBez;
        fehlerUrsache = _fehlerUrsache;
        hersteller = _hersteller;
        sachnr = _sachnr;
        sachnrId = _sachnrId;
        repariertFlag = _repariertFlag;
        kapNrBearb = _kapNrBearb;
        kapIdBearb = _kapIdBearb;
        kapNrDiag = _kapNrDiag;
        kapIdDiag = _kapIdDiag;
        gueltigFlag = _gueltigFlag;
        serienf = _serienf;
        txtCode = _txtCode;
        seq = _seq;
        lfdNr = _lfdNr;
        asNr = _asNr;
        datenSatzKennung = _datenSatzKennung;
        kapIdIct = _kapIdIct;
        testStepGrpId = _testStepGrpId;
        kapId = _kapId;
        qsHauptId = _qsHauptId;
        chargeNr = _chargeNr;
        created = _created;
        isMajor = _isMajor;
    }
}
