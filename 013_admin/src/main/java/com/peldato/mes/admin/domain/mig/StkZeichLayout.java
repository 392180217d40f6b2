/*
 * Describes a drawing layout: reference point, CAD offset, unit, rotation and the number of board
 * units along X and Y. Values are stored exactly as passed, so zero or negative counts are kept
 * unchanged.
 */
package com.peldato.mes.admin.domain.mig;

import com.peldato.mes.core.domain.mig.BasKoordinate;
import com.peldato.mes.core.domain.mig.BasQtyWithUnit;

public final class StkZeichLayout
{
    public BasKoordinate ref = null;
    public BasKoordinate cadOffset = null;
    public BasQtyWithUnit unit = null;
    public double rotation = 0;
    public int anzBgX = 0;
    public int anzBgY = 0;
    
    public StkZeichLayout()
    {
        super();
    }
    
    public StkZeichLayout(final BasKoordinate _ref,final BasKoordinate _cadOffset,final BasQtyWithUnit _unit,final double _rotation,final int _anzBgX,final int _anzBgY)
    {
        super();
        ref = _ref;
        cadOffset = _cadOffset;
        unit = _unit;
        rotation = _rotation;
        anzBgX = _anzBgX;
        anzBgY = _anzBgY;
    }

}
