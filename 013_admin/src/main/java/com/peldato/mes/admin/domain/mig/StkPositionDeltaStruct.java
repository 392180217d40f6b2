/*
 * Pairs a bill-of-materials position with an integer check status. The no-argument constructor
 * leaves the position null and the status 0.
 */
package com.peldato.mes.admin.domain.mig;

import com.peldato.mes.core.domain.mig.dataobjects.bom.StkPosition;

public final class StkPositionDeltaStruct
{
    public StkPosition stkPos = null;
    public int checkStatus = 0;
    
    public StkPositionDeltaStruct()
    {
        super();
    }
    
    public StkPositionDeltaStruct(final StkPosition _stkPos,final int _checkStatus)
    {
        super();
        stkPos = _stkPos;
        checkStatus = _checkStatus;
    }
}
