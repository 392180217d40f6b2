/*
 * Pairs an error string with an array of RmKapKurz entries; both start null, and the array is kept
 * as passed.
 */
package com.peldato.mes.pm.domain.mig;

public final class RmKapListe
{
	public String error;
	
	public RmKapKurz [] kapkurzListe;
	
	public RmKapListe()
	{
		error = null;
		kapkurzListe = null;
	}
	
	public RmKapListe(String _error,
							  RmKapKurz [] _kapkurzListe)
	{
		error = _error;
		kapkurzListe = _kapkurzListe;
	}
}
