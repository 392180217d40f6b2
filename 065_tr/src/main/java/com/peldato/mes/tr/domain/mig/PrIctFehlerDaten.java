/*
 * Describes one ICT defect entry as a serializable record. It holds the txtCode, the tester
 * Kapazitaet that found it, asNr, anzTester, a diagnosis number or sequence number, qsHauptId, and
 * an array of PrIctFehlerTxt lines. There is no logic; all fields are public.
 */
package com.peldato.mes.tr.domain.mig;

import java.io.Serializable;

public final class PrIctFehlerDaten implements Serializable
{
    /** Membervariable für die serialVersionUID im PrIctFehlerDaten */
    private static final long serialVersionUID = 6941286222127468425L;
    /**
     * This is an int, while PrFehlerDaten.txtCode is a long, so a copied value must not exceed
     * 2,147,483,647.
     */
    public int txtCode = 0; // von MES-ZBS vergebene ID
    public long kapIdIct = 0; // von MES-ZBS vergebene ID
    public String kapBezIct = null; // eindeutige Bezeichung der Testermaschine, die den Fehler fand
    public String kapNrIct = null; // Kt.-Nr. der Testermaschine, die den Fehler fand
    public int asNr = 0; // Arbeitsplan-Kennziffer
    public int anzTester = 0; // Anzahl der Tester, in denen dieser Fehler vorkommen soll
    /**
     * This is an int here, while PrFehlerDaten.kapNrDiag is a String, so copying between them
     * needs conversion.
     */
    public int kapNrDiag = 0; // Kt.-Nr. der Kapazität, die die Diagnose durchgeführt hat ...
    public int seqNr = 0; // ...bzw. die Sequenz-Nummer, wenn die Diagnose offline stattfinden soll
    public long qsHauptId = 0;
    public PrIctFehlerTxt[] ictText = null; // Informationen zum Stichwort "###" in der ICT-Fehlerliste

    public PrIctFehlerDaten()
    {
    }

    /**
     * There is no qsHauptId parameter, so qsHauptId stays 0 unless assigned directly. The ictText
     * array is kept by reference.
     */
    public PrIctFehlerDaten(final int _txtCode, final long _kapIdIct, final String _kapBezIct, final String _kapNrIct,
                            final int _asNr, final int _anzTester, final int _kapNrDiag, final int _seqNr,
                            final PrIctFehlerTxt[] _ictText)
    {
        txtCode = _txtCode;
        kapIdIct = _kapIdIct;
        kapBezIct = _kapBezIct;
        kapNrIct = _kapNrIct;
        asNr = _asNr;
        anzTester = _anzTester;
        kapNrDiag = _kapNrDiag;
        seqNr = _seqNr;
        ictText = _ictText;
    }
}
