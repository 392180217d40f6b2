/*
 * Wraps an array of ProzData with an error text; both are null by default.
 */
package com.peldato.mes.admin.domain.mig;

public final class TableProzData
{
	public String error = null;
	public ProzData[] proz = null;
	
	public TableProzData()
	{
		super();
	}
	
	public TableProzData(final String _error,final ProzData[] _proz)
	{
		super();
		error = _error;
		proz = _proz;
	}
}
