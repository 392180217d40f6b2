/*
 * Serializable holder of one alternative position: its position number, article and article name,
 * all public fields assigned directly by the constructor with no checks.
 */
package com.peldato.mes.tr.domain.mig;

import java.io.Serializable;

public final class AlternativeSkslPos implements Serializable
{
    private static final long serialVersionUID = -6397788881519776111L;

	public long alternativePos 	= 0L;
	public String artikel 		= null;
	public String artBez		= null;

	public AlternativeSkslPos()
	{
		// default c'tor
	}
	/**
	 * @param _alternativePos is the position of the alternative
	 * @param _artikel is the artikel
	 * @param _artBez is the artikel name
	 */
	public AlternativeSkslPos( long _alternativePos, String _artikel, String _artBez )
	{
		alternativePos 	= _alternativePos;
		artikel 		= _artikel;
		artBez			= _artBez;
	}
}
