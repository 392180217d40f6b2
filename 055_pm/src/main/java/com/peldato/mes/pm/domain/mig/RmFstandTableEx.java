/*
 * Same pairing as RmFstandTable but over RmFstandInhaltEx rows; the array is stored as passed and
 * starts null.
 */
package com.peldato.mes.pm.domain.mig;

public final class RmFstandTableEx
{
	public String error;
	public RmFstandInhaltEx [] fstandInhaltEx;
	
	public RmFstandTableEx()
	{
		error = null;
		fstandInhaltEx = null;
	}
	
	public RmFstandTableEx(String _error,
							  RmFstandInhaltEx [] _fstandInhaltEx)
	{
		error = _error;
		fstandInhaltEx = _fstandInhaltEx;
	}
}
