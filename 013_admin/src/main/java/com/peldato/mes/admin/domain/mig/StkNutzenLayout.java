/*
 * Describes a panel layout as a shift coordinate, four coordinates u1 to u4 and an optional unit.
 * Objects passed to the constructor are stored by reference, so changes to a shared BasKoordinate
 * show through this layout.
 */
package com.peldato.mes.admin.domain.mig;

import com.peldato.mes.core.domain.mig.BasKoordinate;
import com.peldato.mes.core.domain.mig.BasQtyWithUnit;

public final class StkNutzenLayout
{
    public BasKoordinate shift = null;
    public BasKoordinate u1 = null;
    public BasKoordinate u2 = null;
    public BasKoordinate u3 = null;
    public BasKoordinate u4 = null;
    public BasQtyWithUnit unit = null; // kann null sein (entscheidet BG oder Komp)
    
    public StkNutzenLayout()
    {
        super();
    }
    
    public StkNutzenLayout(final BasKoordinate _shift,final BasKoordinate _u1,final BasKoordinate _u2,final BasKoordinate _u3,final BasKoordinate _u4,final BasQtyWithUnit _unit)
    {
        super();
        shift = _shift;
        u1 = _u1;
        u2 = _u2;
        u3 = _u3;
        u4 = _u4;
        unit = _unit;
    }
}
