/*
 * Holds kapId, kapNr and kapBez as public fields, all zero or null when built empty; RmKapListe
 * collects these entries.
 */
package com.peldato.mes.pm.domain.mig;

public final class RmKapKurz
{
	public long kapId;
	public String kapNr;
	public String kapBez;
	
	
	public RmKapKurz()
	{
		kapId = 0;
		kapNr = null;
		kapBez = null;
	}
	
	public RmKapKurz(long _kapId,
					 String _kapNr,
					 String _kapBez)
	{
		kapId = _kapId;
		kapNr = _kapNr;
		kapBez = _kapBez;
	}
}
