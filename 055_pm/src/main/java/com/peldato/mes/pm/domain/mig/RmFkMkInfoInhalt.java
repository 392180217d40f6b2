/*
 * Holds one row of values as public mutable fields and has no logic of its own. RmFkMkInfoTable
 * gathers these rows into its fkInfoInhalt array. Callers either build an empty row and set fields
 * one by one, or pass every value at once in the declared field order.
 */
package com.peldato.mes.pm.domain.mig;

public final class RmFkMkInfoInhalt
{
	public long buchDate;
	public String chargeExt;
	public String kapNr;
	public String kapBez;
	public String bdeKapTyp;
	public long belegNr;
	public long asNr;
	public String avo;
	public long menge;
	
	/**
	 * The three time values are doubles while menge and the other numbers are longs, so times can
	 * keep fractions but quantities are whole.
	 */
	public double gutZeit;
	public double fkGebrZeit;
	public double mkZeit;
	
	public String la;
	public String ka;
	public String laKaArt;
	
	public String kst;
	
	public String la_bez;
	public String kst_bez;
	public String genehmigt;
	
	public String mkFlag;
	public long txtCode;
	public String beanst_nr;
	public String ausfKst;
	public String ausfKstBez;
	
	/**
	 * Sets every reference to null and every number to zero, the same values Java gives unassigned
	 * fields, so an empty row cannot be told apart from one built with all-null, all-zero
	 * arguments.
	 */
	public RmFkMkInfoInhalt()
	{
		buchDate = 0;
		chargeExt = null;
		kapNr = null;
		kapBez = null;
		bdeKapTyp = null;
		belegNr = 0;
		asNr = 0;
		avo = null;
		menge = 0;
		gutZeit = 0.0;
		fkGebrZeit = 0.0;
		mkZeit = 0.0;
		la = null;
		ka = null;
		laKaArt = null;
		kst = null;
		la_bez = null;
		kst_bez = null;
		genehmigt = null;
		mkFlag = null;
		txtCode = 0;
		beanst_nr = null;
		ausfKst = null;
		ausfKstBez = null;
	}
	
	/**
	 * Takes the 24 values in the same order as the fields and copies each one straight across
	 * without checking; null strings stay null.
	 */
	public RmFkMkInfoInhalt(long	_buchDate,
							String	_chargeExt,
							String	_kapNr,
							String	_kapBez,
							String	_bdeKapTyp,
							long	_belegNr,
							long	_asNr,
							String	_avo,
							long	_menge,
							double	_gutZeit,
							double	_fkGebrZeit,
							double	_mkZeit,
							String	_la,
							String	_ka,
							String	_laKaArt,
							String	_kst,
							String	_la_bez,
							String	_kst_bez,
							String	_genehmigt,
							String	_mkFlag,
							long	_txtCode,
							String	_beanst_nr,
							String	_ausfKst,
							String	_ausfKstBez)
	{
		buchDate = _buchDate;
		chargeExt = _chargeExt;
		kapNr = _kapNr;
		kapBez = _kapBez;
		bdeKapTyp = _bdeKapTyp;
		belegNr = _belegNr;
		asNr = _asNr;
		avo = _avo;
		menge = _menge;
		gutZeit = _gutZeit;
		fkGebrZeit = _fkGebrZeit;
		mkZeit = _mkZeit;
		la = _la;
		ka = _ka;
		laKaArt = _laKaArt;
		kst = _kst;
		la_bez = _la_bez;
		kst_bez = _kst_bez;
		genehmigt = _genehmigt;
		mkFlag = _mkFlag;
		txtCode = _txtCode;
		beanst_nr = _beanst_nr;
		ausfKst = _ausfKst;
		ausfKstBez = _ausfKstBez;
	}
}
