/*
 * Serializable point with double x and y, both 0.0 unless given to the constructor.
 */
package com.peldato.mes.core.domain.mig;

import java.io.Serializable;

public final class BasKoordinate implements Serializable
{
    private static final long serialVersionUID = -8323815934445717144L;

    public double x = 0.0D;
    public double y = 0.0D;

    public BasKoordinate()
    {
        super();
    }

    public BasKoordinate(double _x, double _y)
    {
        super();

        this.x = _x;
        this.y = _y;
    }
}
