/*
 * Wraps ProzPartGrpData entries with an error text. The array field is named prozGrp, just as in
 * TableProzGrpData.
 */
package com.peldato.mes.admin.domain.mig;

public final class TableProzPartGrpData
{
	public String error = null;
	public ProzPartGrpData[] prozGrp = null;
	
	public TableProzPartGrpData()
	{
		super();
	}
	
	public TableProzPartGrpData(final String _error,final ProzPartGrpData[] _prozGrp)
	{
		super();
		error = _error;
		prozGrp = _prozGrp;
	}
	
}
