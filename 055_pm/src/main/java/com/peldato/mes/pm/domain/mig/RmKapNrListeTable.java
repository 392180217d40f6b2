/*
 * Wraps a single string array, stored as passed and null when built empty.
 */
package com.peldato.mes.pm.domain.mig;

public final class RmKapNrListeTable
{
	public String [] kapNrBez;
	
	public RmKapNrListeTable()
	{
		kapNrBez = null;
	}
	
	public RmKapNrListeTable(String [] _kapNrBez)
	{
		kapNrBez = _kapNrBez;
	}
}
