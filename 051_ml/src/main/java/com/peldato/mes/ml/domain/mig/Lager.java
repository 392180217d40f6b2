/*
 * Holds one lager group's id, number, bez text and the id of its master group as a serializable
 * record with public fields.
 */
package com.peldato.mes.ml.domain.mig;

import java.io.Serializable;

public final class Lager implements Serializable
{
	private static final long serialVersionUID = -394358020657125039L;

	public long lagerGrpId;
    public String lagerGrpNr;
    public String lagerGrpBez;
    public long masterLagerGrpId;

    public Lager()
	{
		
	}

	/**
	 * Copies the four arguments unchanged; a masterLagerGrpId of zero is stored like any other
	 * value.
	 */
	public Lager(long _lagerGrpId, String _lagerGrpNr, String _lagerGrpBez,
			long _masterLagerGrpId)
	{
		lagerGrpId = _lagerGrpId;
		lagerGrpNr = _lagerGrpNr;
		lagerGrpBez = _lagerGrpBez;
		masterLagerGrpId = _masterLagerGrpId;
	}
    
    
}
