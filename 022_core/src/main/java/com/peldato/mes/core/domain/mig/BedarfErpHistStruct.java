/*
 * Pairs a requirement record with change data (two longs, a comment and a type flag) in one
 * serializable value. The requirement is held by reference, so edits to it are visible through
 * every history object that shares it.
 */
package com.peldato.mes.core.domain.mig;

import java.io.Serializable;

public final class BedarfErpHistStruct implements Serializable
{

	private static final long serialVersionUID = -7995089348196161947L;
	
	public BedarfErpStruct bedarf = null;
    
    public long CHANGE_DATE_ERP = 0l;
    public long CHANGE_DONE = 0l;
    public String CHANGE_COMMENT = null;
    public char TYPE_FLAG = ' ';

    public BedarfErpHistStruct() {
    }

    public BedarfErpHistStruct(BedarfErpStruct _bedarf,
    		long _CHANGE_DATE_ERP,
    		long _CHANGE_DONE,
    		String _CHANGE_COMMENT,
    		char _TYPE_FLAG) 
    {
        this.bedarf = _bedarf;
        this.CHANGE_DATE_ERP = _CHANGE_DATE_ERP;
        this.CHANGE_DONE = _CHANGE_DONE;
        this.CHANGE_COMMENT = _CHANGE_COMMENT;
        this.TYPE_FLAG = _TYPE_FLAG;
    }
}
