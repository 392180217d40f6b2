/*
 * Serializable holder of one capacity's identifiers, ruest settings and numbers, together with the
 * TrWorkOrderData entries attached to it. Only the work-order array carries the I18nTranslatable
 * annotation; the other fields are plain.
 */
package com.peldato.mes.tr.domain.mig;

import com.peldato.util.annotation.I18nTranslatable;

import java.io.Serializable;

public final class TrActiveLineData implements Serializable
{
    private static final long serialVersionUID = -6061588503629382724L;

    public String kapNr = null;
    public String kapBez = null;
    public long kapId = 0L;
    public String ruestName = null;
    public int ruestFlag = 0;
    public int lage = 0;
    public int asNr = 0;
    public int avo = 0;
    public boolean avoLayer = false;

    /**
     * Renaming this or any other field breaks reading of streams written earlier, since Java
     * serialization matches fields by name.
     */
    @I18nTranslatable
    public TrWorkOrderData[] WorkOrderArray = null;

    public TrActiveLineData()
    {
    }

    /**
     * Assigns the arguments in order; the array is kept by reference.
     */
    public TrActiveLineData(String _kapNr, String _kapBez, long _kapId,
                            String _ruestName, int _ruestFlag, int _lage,
                            int _asNr, int _avo, boolean _avoLayer,
                            TrWorkOrderData[] _WorkOrderArray)
    {
        kapNr = _kapNr;
        kapBez = _kapBez;
        kapId = _kapId;
        ruestName = _ruestName;
        ruestFlag = _ruestFlag;
        lage = _lage;
        asNr = _asNr;
        avo = _avo;
        avoLayer = _avoLayer;
        WorkOrderArray = _WorkOrderArray;
    }
}
