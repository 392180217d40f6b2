/*
 * Serializable set of ids that locates a capacity within its hierarchy, from werk through line and
 * machine group down to kapId, plus a line-type character that defaults to (char) 0.
 */
package com.peldato.mes.core.domain.mig;

import java.io.Serializable;

public final class BasKapazitaetenIdStruct implements Serializable
{
    private static final long serialVersionUID = -1943532895808596017L;

    public long werkId          = 0L;
    public long linieId         = 0L;
    public char cellLineType    = (char) 0;
    public long maschGrpId      = 0L;
    public long kapId           = 0L;

    public BasKapazitaetenIdStruct()
    {
        super();
    }

    /**
     * The constructor takes cellLineType last, even though the field is declared second, so
     * argument order differs from field order.
     */
    public BasKapazitaetenIdStruct(
            long _werkId,
            long _linieId,
            long _maschGrpId,
            long _kapId,
            char _cellLineType)
    {
        super();

        this.werkId       = _werkId;
        this.linieId      = _linieId;
        this.maschGrpId   = _maschGrpId;
        this.kapId        = _kapId;
        this.cellLineType = _cellLineType;
    }
}
