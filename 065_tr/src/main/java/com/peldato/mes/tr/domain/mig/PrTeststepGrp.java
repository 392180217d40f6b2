/*
 * Serializable holder of three long identifiers and an int, set directly or through the
 * constructor.
 */
package com.peldato.mes.tr.domain.mig;

import java.io.Serializable;

public final class PrTeststepGrp implements Serializable
{
    private static final long serialVersionUID = 5754889739299201423L;

    public long teststepGrpId = 0L;
    public long teststepId = 0L;
    public long qsHauptId = 0L;
    public int datenSatzKennung = 0;

    public PrTeststepGrp()
    {
    }

    /**
     * Assignment order differs from parameter order, but each argument still lands in its matching
     * field; qsHauptId is the third argument.
     */
    public PrTeststepGrp(long _teststepGrpId, long _teststepId, long _qsHauptId, int _datenSatzKennung)
    {
        teststepGrpId = _teststepGrpId;
        teststepId = _teststepId;
        datenSatzKennung = _datenSatzKennung;
        qsHauptId = _qsHauptId;
    }
}
