/*
 * Serializable holder of a position number, an x and y shift and an array of PrKoordinate points,
 * set through public fields or the constructor.
 */
package com.peldato.mes.tr.domain.mig;

import com.peldato.mes.core.tr.domain.mig.PrKoordinate;

import java.io.Serializable;

/**
 * Declares no serialVersionUID, so Java derives one from the class shape, and any member change
 * makes older streams unreadable.
 */
public final class PrNutzenOrt implements Serializable
{
    public int pos = 0;
    public double xShift = 0.0;
    public double yShift = 0.0;
    public PrKoordinate[] points = null;

    public PrNutzenOrt()
    {
    }

    public PrNutzenOrt(int _pos, double _xShift, double _yShift,
                       PrKoordinate[] _points)
    {
        pos = _pos;
        xShift = _xShift;
        yShift = _yShift;
        points = _points;
    }
}
