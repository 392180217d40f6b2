/*
 * Holds an error text and an array of PartContainer. Both arguments are stored as given, and both
 * default to null.
 */
package com.peldato.mes.admin.domain.mig;

/**
 * Codedaten-Container für ResultSet als Liste
 *
 */
public final class TablePartContainerList
{
	public String error = null;
	public PartContainer[] partContainerList = null;
	
	public TablePartContainerList()
	{
		super();
	}
	
	public TablePartContainerList(final String _error,final PartContainer[] _partContainerList)
	{
		super();
		error = _error;
		partContainerList = _partContainerList;
	}
}
