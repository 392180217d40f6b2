/*
 * One indexed text line of an ICT defect, keyed by txtLfd and testStepId, carrying a test name, a
 * component short name and free text. PrIctFehlerDaten holds these in its ictText array.
 */
package com.peldato.mes.tr.domain.mig;

import java.io.Serializable;

public final class PrIctFehlerTxt implements Serializable
{
    /** Membervariable für die serialVersionUID im PrIctFehlerTxt */
    private static final long serialVersionUID = 6568340574097345953L;
    /**
     * Nothing here orders an ictText array by txtLfd or rejects duplicate values; a reader that
     * needs a sequence must sort.
     */
    public int txtLfd = 0; // lfd. Nummer des Indexes
    public long testStepId = 0; // von MES-ZBS vergebene ID
    public String testStepName = null; // Bezeichnung des Tests
    public String kompName = null; // Kurzbezeichnung des Bauteils
    public String txtText = null;

    public PrIctFehlerTxt()
    {
    }

    public PrIctFehlerTxt(final int _txtLfd, final long _testStepId, final String _testStepName, final String _kompName,
                          final String _txtText)
    {
        txtLfd = _txtLfd;
        testStepId = _testStepId;
        testStepName = _testStepName;
        kompName = _kompName;
        txtText = _txtText;
    }
}
