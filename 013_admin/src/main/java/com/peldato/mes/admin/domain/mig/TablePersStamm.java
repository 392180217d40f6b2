/*
 * Holds an error text and an array of PersStammStruct. Neither field has an initializer, so both
 * start null. Because the class is Serializable, both are written when an instance is serialized.
 */
package com.peldato.mes.admin.domain.mig;

import com.peldato.mes.core.admin.domain.mig.PersStammStruct;

import java.io.Serializable;

/**
 * eine User Daten-Container für ein Mew Gui
 * 
 */
public final class TablePersStamm implements Serializable
{
	private static final long serialVersionUID = -5804074584133435401L;
	public String error;
	public PersStammStruct[] persStamm;
	
	public TablePersStamm()
    {
        super();
    }
    
    public TablePersStamm(final String _error,final PersStammStruct[] _persStamm)
    {
        super();
        error = _error;
        persStamm = _persStamm;
    }
}
