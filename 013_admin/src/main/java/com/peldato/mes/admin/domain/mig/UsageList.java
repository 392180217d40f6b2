/*
 * Describes one place where a part is used: the using article, its bill-of-materials version,
 * validity range, count, total quantity, unit and component names. It also records whether the use
 * is an alternative, and for which article. Component names are held here as a single string, not
 * as an array.
 */
package com.peldato.mes.admin.domain.mig;

public final class UsageList
{
	private static final long serialVersionUID = 6035606809344344250L;
	public String artikle = null;
	public String artbez = null;
	public String stkVers = null;
	public long validFrom = 0;
	public long validTo = 0;
	public int anzahl = 0;
	public double gesmenge = 0;
	public int meh = 0;
	public String kompNames = null;
	public boolean alternative = false;
	public String altForArt = null;
	public String altForArtbez = null;
	
	public UsageList()
	{
		super();
	}
	
	/**
	 * Assigns each argument unchanged, so validFrom and validTo are not checked against each
	 * other.
	 */
	public UsageList(final String _artikle,final String _artbez,final String _stkVers,final long _validFrom,final long _validTo,final int _anzahl,final double _gesmenge,final int _meh,final String _kompNames,final boolean _alternative,final String _altForArt,final String _altForArtbez)
	{
		super();
		artikle = _artikle;
		artbez = _artbez;
		stkVers = _stkVers;
		validFrom = _validFrom;
		validTo = _validTo;
		anzahl = _anzahl;
		gesmenge = _gesmenge;
		meh = _meh;
		kompNames = _kompNames;
		alternative = _alternative;
		altForArt = _altForArt;
		altForArtbez = _altForArtbez;
	}

}
