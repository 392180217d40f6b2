/*
 * Serializable wrapper around an array of AuftragsAnlageInnerDaten. The constructor keeps the
 * caller's array reference, and the default constructor leaves x null.
 */
package com.peldato.mes.tr.domain.mig;

import java.io.Serializable;

public final class AuftragsAnlageDaten implements Serializable
{
    private static final long serialVersionUID = -856626792695765857L;

	public AuftragsAnlageInnerDaten[] x = null;

	public AuftragsAnlageDaten()
	{
		// default c'tor
	}
	
	/**
	 * @param _x the AuftragsAnlageInnerDaten
	 */
	public AuftragsAnlageDaten( AuftragsAnlageInnerDaten[] _x)
	{
		x = _x;
	}

}
