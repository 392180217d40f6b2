/*
 * Wraps an array of ProzVerData with an error text; both stay null unless set.
 */
package com.peldato.mes.admin.domain.mig;

public final class TableProzVerData
{
	public String error = null;
	public ProzVerData[] prozVer = null;
	
	public TableProzVerData()
	{
		super();
	}
	
	public TableProzVerData(final String _error,final ProzVerData[] _prozVer)
	{
		super();
		error = _error;
		prozVer = _prozVer;
	}
	
}
