/*
 * Pairs an error string with an array of RmFstandInhalt rows; both start null, and the array is
 * stored as passed.
 */
package com.peldato.mes.pm.domain.mig;

public final class RmFstandTable
{
	public String error;
	
	public RmFstandInhalt [] fstandInhalt;
	
	public RmFstandTable()
	{
		error = null;
		fstandInhalt = null;
	}
	
	public RmFstandTable(String _error,
							  RmFstandInhalt [] _fstandInhalt)
	{
		error = _error;
		fstandInhalt = _fstandInhalt;
	}
}
