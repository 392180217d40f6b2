/*
 * Wraps an array of VAuftPrimData with an error text; the constructor keeps the caller's array
 * reference.
 */
package com.peldato.mes.admin.domain.mig;

public final class TableVAuftPrimData
{
    public String error = null;
    public VAuftPrimData[] vAuftPrim = null;

    public TableVAuftPrimData()
    {
        super();
    }
    
    public TableVAuftPrimData(final String _error,final VAuftPrimData[] _vAuftPrim)
    {
        super();
        error = _error;
        vAuftPrim = _vAuftPrim;
    }
}
