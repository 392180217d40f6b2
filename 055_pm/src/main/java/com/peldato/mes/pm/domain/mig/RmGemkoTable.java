/*
 * Pairs an error string with an array of RmGemkoStruct rows, stored as passed and null by default.
 */
package com.peldato.mes.pm.domain.mig;

public final class RmGemkoTable
{
	public String error;
	
	public RmGemkoStruct [] gemko;
	
	public RmGemkoTable()
	{
		error = null;
		gemko = null;
	}
	
	public RmGemkoTable(String _error,
							RmGemkoStruct [] _gemko)
	{
		error = _error;
		gemko = _gemko;
	}
}
