/*
 * Indexes bill-of-materials line data by the key article + '_' + position number, and keeps the
 * header array. get(StkHeaderInfo) rebuilds the same key form from a header to find its line.
 */
package com.peldato.mes.tr.configman.presentation.model;

import com.peldato.mes.admin.domain.mig.AdmSkslData;
import com.peldato.mes.core.domain.mig.dataobjects.bom.StkHeaderInfo;

import java.util.Hashtable;

public class Stueckliste extends Hashtable<String, AdmSkslData>
{
	private static final long serialVersionUID = -6624156546835472982L;

	StkHeaderInfo[] stkHeaderInfo = null;

	public Stueckliste( StkHeaderInfo[] stkHeaderInfo, AdmSkslData[] skslData )
	{
		this.stkHeaderInfo = stkHeaderInfo;
		for (int n = 0; n < skslData.length; n++)
		{
			put( skslData[n].ARTIKEL + '_' + skslData[n].POSITION_NR, skslData[n] );
		}
	}


	@Override
	public synchronized boolean containsKey( Object key )
	{
		if ( super.containsKey( key ) )
		{
			return true;
		}

		return false;
	}


	/**
	 * Returns the first header entry and throws if the array is null or empty.
	 */
	public StkHeaderInfo getStkInfoFather()
	{
		return stkHeaderInfo[0];
	}


	public synchronized AdmSkslData get( StkHeaderInfo stkHeader )
	{
		return super.get( stkHeader.artikel + '_' + stkHeader.position );
	}
}
