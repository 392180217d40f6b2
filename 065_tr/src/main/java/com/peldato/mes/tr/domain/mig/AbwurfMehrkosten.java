/*
 * Serializable holder of scrap costs for one shift. It carries the shift's start, end and name, an
 * array of per-article scrap records, the count of scrapped parts and the total cost. Fields are
 * public and the constructor only assigns them, with no checks or calculations.
 */
package com.peldato.mes.tr.domain.mig;

import java.io.Serializable;

public final class AbwurfMehrkosten implements Serializable
{
    private static final long serialVersionUID = -6166812481808785443L;

	public long schichtAnfang	= 0L;	// start of shift
	public long schichtEnde		= 0L;	// end of shift
	public String schichtName 	= null; // name of shift
	public BauteilAbwurfData[] BauteilAbwurfArray = null;	// list of all discarded articles
	public int schichtAnzAbwurfBt = 0;	// amount of all discarded articles
	public float schichtMehrKosten = 0;	// the total costs
	/**
	 * Not set by the constructor, so it stays 0 unless assigned directly.
	 */
	public int qtyPlacedTotal;

	public AbwurfMehrkosten()
	{
		// default c'tor
	}
	/**
	 * @param _schichtAnfang start of shift
	 * @param _schichtEnde	 end of shift
	 * @param _schichtName	 name of shift
	 * @param _BauteilAbwurfArray list of all discarded articles
	 * @param _schichtAnzAbwurfBt amount of all discarded articles
	 * @param _schichtMehrKosten the total costs
	 */
	public AbwurfMehrkosten( long		_schichtAnfang, long _schichtEnde, String _schichtName,
					   BauteilAbwurfData[] _BauteilAbwurfArray, int _schichtAnzAbwurfBt, float _schichtMehrKosten )
	{
		schichtAnfang 		= _schichtAnfang;
		schichtEnde 		= _schichtEnde;
		schichtName 		= _schichtName;
		// The caller's array is kept by reference. Nothing here derives schichtAnzAbwurfBt or
		// schichtMehrKosten from it.
		BauteilAbwurfArray  = _BauteilAbwurfArray;
		schichtAnzAbwurfBt	= _schichtAnzAbwurfBt;
		schichtMehrKosten	= _schichtMehrKosten;
	}

}
