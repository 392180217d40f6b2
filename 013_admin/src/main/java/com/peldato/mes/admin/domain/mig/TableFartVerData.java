/*
 * Returns work-order-type versions together with an error text; the array is kept by reference,
 * not copied.
 */
package com.peldato.mes.admin.domain.mig;

public final class TableFartVerData
{
    public String error = null;
    public FartVerData[] fartVer = null;

    public TableFartVerData()
    {
        super();
    }
    
    public TableFartVerData(final String _error,final FartVerData[] _fartVer)
    {
        super();
        error = _error;
        fartVer = _fartVer;
    }

}
