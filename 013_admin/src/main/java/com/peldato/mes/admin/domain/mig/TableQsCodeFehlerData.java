/*
 * Wraps QsCodeFehlerData entries with an error text, so callers can read translated or raw short
 * texts from each entry.
 */
package com.peldato.mes.admin.domain.mig;

public final class TableQsCodeFehlerData
{
    public String error = null;
    public QsCodeFehlerData[] qsCoFe = null;
    
    public TableQsCodeFehlerData()
    {
        super();
    }
    
    public TableQsCodeFehlerData(final String _error,final QsCodeFehlerData[] _qsCoFe)
    {
        super();
        error = _error;
        qsCoFe = _qsCoFe;
    }
}
