/*
 * Pairs an error string with an array of RmGemkoMaschStruct rows; the array starts null and is
 * stored as passed.
 */
package com.peldato.mes.pm.domain.mig;

public final class RmGemkoMaschTable
{
	public String error;
	
	public RmGemkoMaschStruct [] gemkoMasch;
	
	public RmGemkoMaschTable()
	{
		error = null;
		gemkoMasch = null;
	}
	
	public RmGemkoMaschTable(String _error,
							RmGemkoMaschStruct [] _gemkoMasch)
	{
		error = _error;
		gemkoMasch = _gemkoMasch;
	}
}
