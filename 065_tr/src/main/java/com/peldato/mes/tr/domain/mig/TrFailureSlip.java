/*
 * Serializable holder of one record that ties a serial number and charge to a test step, a text
 * code and two capacities. The ICT capacity and the Diag capacity each have an id, bez and nr. The
 * public fields are set by the constructor; apTyp and sctState are private enum values reachable
 * only through getters and setters, so the constructor leaves them null.
 */
package com.peldato.mes.tr.domain.mig;

import com.peldato.mes.core.domain.entity.BdeWdupRefDO;
import com.peldato.mes.core.domain.entity.GloChargeSnrDO;

import java.io.Serializable;

public final class TrFailureSlip implements Serializable
{
    private static final long serialVersionUID = -5848385306884468065L;

    public int txtLfd = 0;
    public int txtCode = 0;

    public long testStepId = 0L;

    public int asNr = 0;

    /**
     * Anzahl der Tester die für den Abwurf einer Snr verantwortlich sind.
     */
    public int anzTester = 0;

    public int seqNr = 0;

    /**
     * Stored as given; the constructor does not set it to the construction time.
     */
    public long created = 0L;

    public String snrExt = null;

    public String chargeExt = null;

    public String testStepName = null;

    /**
     * Komponenten Bezeichnung
     */
    public String kompName = null;

    /**
     * Fehlertext
     */
    public String txtText = null;

    /**
     * ID der Kapazität, auf der die SNR durch den ICT-Tester abgeworfen wurde.
     */
    public long kapIdIct = 0L;
    /**
     * With kapIdIct and kapNrIct, this describes the ICT capacity; the three are set independently
     * and nothing keeps them consistent.
     */
    public String kapBezIct = null;
    public String kapNrIct = null;

    /**
     * ID der Kapazität, auf der die SNR durch den Prüfer abgeworfen wurde.
     */
    public long kapIdDiag = 0L;
    public String kapBezDiag = null;
    public String kapNrDiag = null;

    /**
     * Enum value from BdeWdupRefDO, null until setApTyp is called, since no constructor parameter
     * sets it.
     */
    private BdeWdupRefDO.APTYP apTyp;
    /**
     * Likewise null until setSctState runs; both private fields are serialized with the public
     * ones because neither is transient.
     */
    private GloChargeSnrDO.SCTSTATE sctState;

    public TrFailureSlip()
    {
    }

    /**
     * Assigns all eighteen arguments in order without checks.
     */
    public TrFailureSlip(int _txtLfd, int _txtCode, long _testStepId, int _asNr,
                         int _anzTester, int _seqNr, long _created,
                         String _snrExt, String _chargeExt,
                         String _testStepName, String _kompName,
                         String _txtText, long _kapIdIct, String _kapBezIct,
                         String _kapNrIct, long _kapIdDiag,
                         String _kapBezDiag, String _kapNrDiag)
    {
        txtLfd = _txtLfd;
        txtCode = _txtCode;
        testStepId = _testStepId;
        asNr = _asNr;
        anzTester = _anzTester;
        seqNr = _seqNr;
        created = _created;
        snrExt = _snrExt;
        chargeExt = _chargeExt;
        testStepName = _testStepName;
        kompName = _kompName;
        txtText = _txtText;
        kapIdIct = _kapIdIct;
        kapBezIct = _kapBezIct;
        kapNrIct = _kapNrIct;
        kapIdDiag = _kapIdDiag;
        kapBezDiag = _kapBezDiag;
        kapNrDiag = _kapNrDiag;
    }

    public BdeWdupRefDO.APTYP getApTyp()
    {
        return apTyp;
    }

    public void setApTyp(BdeWdupRefDO.APTYP wdupApTyp)
    {
        this.apTyp = wdupApTyp;
    }

    public GloChargeSnrDO.SCTSTATE getSctState()
    {
        return sctState;
    }

    public void setSctState(GloChargeSnrDO.SCTSTATE sctState)
    {
        this.sctState = sctState;
    }
}
