/*
 * Groups the layout of one board layer: board id, layer, a unit, and the drawing and panel layouts
 * held in StkZeichLayout and StkNutzenLayout. The constructor keeps the given objects by reference
 * without copying them.
 */
package com.peldato.mes.admin.domain.mig;

import com.peldato.mes.core.domain.mig.BasQtyWithUnit;

public final class StkLpLayout
{
    public long lpId = 0;
    public int lage = 0;
    public BasQtyWithUnit unit = null;
    public StkZeichLayout zeich = null;
    public StkNutzenLayout nutzen = null;
    
    public StkLpLayout()
    {
        super();
    }
    
    public StkLpLayout(final long _lpId,final int _lage,final BasQtyWithUnit _unit,final StkZeichLayout _zeich,final StkNutzenLayout _nutzen)
    {
        super();
        lpId = _lpId;
        lage = _lage;
        unit = _unit;
        zeich = _zeich;
        nutzen = _nutzen;
    }
    
}
