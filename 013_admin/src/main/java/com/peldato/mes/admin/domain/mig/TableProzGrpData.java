/*
 * Wraps an array of ProzGrpData with an error text; the caller's array is kept by reference.
 */
package com.peldato.mes.admin.domain.mig;

public final class TableProzGrpData
{
	public String error = null;
	public ProzGrpData[] prozGrp = null;
	
	public TableProzGrpData()
	{
		super();
	}
	
	public TableProzGrpData(final String _error,final ProzGrpData[] _prozGrp)
	{
		super();
		error = _error;
		prozGrp = _prozGrp;
	}
	
}
