/*
 * Holds an error text and an array of Part objects. Both stay null until set by the two-argument
 * constructor or directly.
 */
package com.peldato.mes.admin.domain.mig;

/**
 * eine Part-Tabelle Daten-Container; Beispiel für eine Rückgabeliste
 * 
 *
 */
public final class TablePartList
{
	public String error = null;
	public Part[] partList = null;
	
	public TablePartList()
	{
		super();
	}
	
	public TablePartList(final String _error,final Part[] _partList)
	{
		super();
		error = _error;
		partList = _partList;
	}
}
