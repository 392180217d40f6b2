/*
 * Describes one Kapazitaet as a serializable record with no behaviour. It holds ids, numbers and
 * texts, String-coded settings, double-valued targets, several long keys, and nested
 * fehlerSchablone, maGruppen, fehlerarten and konfigDaten. PrKapIdentDaten carries it in kapData,
 * so everything reachable from it travels in the same serialized graph. All 31 values are set
 * directly or through the full constructor in declaration order.
 */
package com.peldato.mes.tr.domain.mig;

import java.io.Serializable;

public final class PrKapazitaet implements Serializable
{
    /** Membervariable für die serialVersionUID im PrKapazitaet */
    private static final long serialVersionUID = 8182492519868020692L;
    public long kapId = 0; // interne ID
    public String kapNr = null; // technisch notwendige Nummer
    public String kapBez = null; // Name des technischen Pendants in der Realität
    public String kapTyp = null; // KapTyp laut LOC.KAP.TYP.*
    /**
     * maGrpId is a single long while maGruppen lists several ids; nothing here requires maGrpId to
     * appear in that list.
     */
    public long maGrpId = 0; // Gruppenzugehörigkeit
    public String maGrpNr = null;
    public String maGrpBez = null; // sprachvhrs. Grupp-Kurzbez.gemäß Typensatz
    public long fileIdKon = 0; // Verweis auf die Kap-betr. Konfig. D
    public long kstId = 0; // Kostenstellenzugehörigkeit
    public String rm100 = null;
    /**
     * This is a long, not a boolean, so each value other than 0 stays distinct and callers decide
     * what it stands for.
     */
    public long aktiv = 0;
    /**
     * qZiel, erwartungswert, qzielEvonI and qZielFry default to 0.0. Being doubles, exact equality
     * tests on computed values can fail because of rounding.
     */
    public double qZiel = 0;
    public long ppmWert = 0;
    /**
     * This is a long, the same type as PrFehlerArt.code.
     */
    public long gesamtFehlartCode = 0;
    public String bdeKapTyp = null;
    /**
     * sequentiell, fehlerUnique, bautLoet and rekursion are Strings defaulting to null, so readers
     * must handle null as well as the set values.
     */
    public String sequentiell = null;
    public String fehlerUnique = null;
    public String bautLoet = null;
    public String rekursion = null;
    public double erwartungswert = 0;
    public double qzielEvonI = 0;
    public double qZielFry = 0;
    /**
     * This is a long here, while PrFehlerDaten.seq and PrIctFehlerDaten.seqNr are ints, so
     * comparing or copying across needs care above 2,147,483,647.
     */
    public long maxSeq = 0; // max. Nr der in einem allg. Arbeitsplan vorkommenden Sequenz
    public int uploadCheck = 0;
    public long werkId = 0;
    public long companyId = 0;
    /**
     * This is a long here, unlike the String clientId in PrKapIdentDaten.
     */
    public long clientId = 0;
    public PrFehlerSchablone fehlerSchablone = null; // Schablonendaten, aus denen die Fehlercodes gelesen werden können
    public long[] maGruppen = null; // Gruppen der Kapazität
    public PrFehlerArt[] fehlerarten = null; // Fehlerarten der Kapazität
    public PrKapKonfiguration[] konfigDaten = null; // Konfigurationsdaten der Kapazität

    public PrKapazitaet()
    {
    }

    /**
     * Runs of same-typed parameters can be swapped without a compile error, such as the Strings
     * from bdeKapTyp to rekursion or the three doubles after erwartungswert. Argument order must
     * therefore match the field order exactly.
     */
    public PrKapazitaet(final long _kapId, final String _kapNr, final String _kapBez, final String _kapTyp,
                        final long _maGrpId, final String _maGrpNr, final String _maGrpBez, final long _fileIdKon,
                        final long _kstId, final String _rm100, final long _aktiv, final double _qZiel,
                        final long _ppmWert, final long _gesamtFehlartCode, final String _bdeKapTyp,
                        final String _sequentiell, final String _fehlerUnique, final String _bautLoet,
                        final String _rekursion, final double _erwartungswert, final double _qzielEvonI,
                        final double _qZielFry, final long _maxSeq, final int _uploadCheck, final long _werkId,
                        final long _companyId, final long _clientId, final PrFehlerSchablone _fehlerSchablone,
                        final long[] _maGruppen, final PrFehlerArt[] _fehlerarten,
                        final PrKapKonfiguration[] _konfigDaten)
    {
        kapId = _kapId;
        kapNr = _kapNr;
        kapBez = _kapBez;
        kapTyp = _kapTyp;
        maGrpId = _maGrpId;
        maGrpNr = _maGrpNr;
        maGrpBez = _maGrpBez;
        fileIdKon = _fileIdKon;
        kstId = _kstId;
        rm100 = _rm100;
        aktiv = _aktiv;
        qZiel = _qZiel;
        ppmWert = _ppmWert;
        gesamtFehlartCode = _gesamtFehlartCode;
        bdeKapTyp = _bdeKapTyp;
        sequentiell = _sequentiell;
        fehlerUnique = _fehlerUnique;
        bautLoet = _bautLoet;
        rekursion = _rekursion;
        erwartungswert = _erwartungswert;
        qzielEvonI = _qzielEvonI;
        qZielFry = _qZielFry;
        maxSeq = _maxSeq;
        uploadCheck = _uploadCheck;
        werkId = _werkId;
        companyId = _companyId;
        clientId = _clientId;
        fehlerSchablone = _fehlerSchablone;
        maGruppen = _maGruppen;
        fehlerarten = _fehlerarten;
        konfigDaten = _konfigDaten;
    }
}
