/*
 * Wraps an array of KostData results with an error text; both default to null.
 */
package com.peldato.mes.admin.domain.mig;

public final class TableKostData
{
	public String error = null;
	public KostData[] kost = null;
	
	public TableKostData()
	{
		super();
	}
	
	public TableKostData(final String _error,final KostData[] _kost)
	{
		super();
		error = _error;
		kost = _kost;
	}
}
