/*
 * Serializable value holder with public, mutable fields that callers read and write directly, and
 * no behavior beyond construction. Instances are filled either by the no-argument constructor
 * followed by field assignment, or all at once by the full constructor. The nested PrNutzenOrt
 * array is serialized together with the holder.
 */
package com.peldato.mes.tr.domain.mig;

import java.io.Serializable;

public final class PrLeiterplatte implements Serializable
{
    /**
     * Fixed stream identifier, so serialized instances stay readable after compatible field
     * changes; changing it breaks deserialization of existing streams.
     */
    private static final long serialVersionUID = -2305813417983203488L;

    public long lpId = 0L;
    public int lageZn = 0;
    public int xAnzNutzen = 0;
    public int yAnzNutzen = 0;
    public double xRef = 0.0;
    public double yRef = 0.0;
    public int xAnzPlanq = 0;
    public int yAnzPlanq = 0;
    public double planqSize = 0.0;
    public int rot = 0;
    public int planqTyp = 0;
    public double xCadOffs = 0.0;
    public double yCadOffs = 0.0;
    public double units = 0.0;
    public String einheit = null;
    public int nutzenAnord = 0;
    public String adapter = null;
    /**
     * Null until set, and the array reference is kept as given.
     */
    public PrNutzenOrt[] nutzenOrte = null;
    public int anzLoet = 0;
    public int ppm = 0;
    public String lpBez = null;
    public String lpName = null;

    public PrLeiterplatte()
    {
    }

    /**
     * Copies each argument into the field of the same name without validation; the array is stored
     * by reference, so later changes by the caller show through.
     */
    public PrLeiterplatte(long _lpId, int _lageZn, int _xAnzNutzen, int _yAnzNutzen,
                          double _xRef, double _yRef, int _xAnzPlanq,
                          int _yAnzPlanq, double _planqSize, int _rot,
                          int _planqTyp, double _xCadOffs, double _yCadOffs,
                          double _units, String _einheit, int _nutzenAnord,
                          String _adapter, PrNutzenOrt[] _nutzenOrte,
                          int _anzLoet, int _ppm, String _lpBez, String _lpName)
    {
        lpId = _lpId;
        lageZn = _lageZn;
        xAnzNutzen = _xAnzNutzen;
        yAnzNutzen = _yAnzNutzen;
        xRef = _xRef;
        yRef = _yRef;
        xAnzPlanq = _xAnzPlanq;
        yAnzPlanq = _yAnzPlanq;
        planqSize = _planqSize;
        rot = _rot;
        planqTyp = _planqTyp;
        xCadOffs = _xCadOffs;
        yCadOffs = _yCadOffs;
        units = _units;
        einheit = _einheit;
        nutzenAnord = _nutzenAnord;
        adapter = _adapter;
        nutzenOrte = _nutzenOrte;
        anzLoet = _anzLoet;
        ppm = _ppm;
        lpBez = _lpBez;
        lpName = _lpName;
    }
}
