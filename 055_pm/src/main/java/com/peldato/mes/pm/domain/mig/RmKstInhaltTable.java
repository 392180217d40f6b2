/*
 * Pairs an error string with an array of RmKstInhaltStruct rows; the array starts null and is
 * stored as passed.
 */
package com.peldato.mes.pm.domain.mig;

public final class RmKstInhaltTable
{
	public String error;
	public RmKstInhaltStruct [] kstInhalt;
	
	public RmKstInhaltTable()
	{
		error = null;
		kstInhalt = null;
	}
	
	public RmKstInhaltTable(String _error,
								RmKstInhaltStruct [] _kstInhalt)
	{
		error = _error;
		kstInhalt = _kstInhalt;
	}
	
}
