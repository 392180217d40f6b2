/*
 * Pairs a lager with a feeder at a given spur, plus an object id, as a serializable record;
 * callers set the public fields directly or pass all six values to the full constructor.
 */
package com.peldato.mes.ml.domain.mig;

import java.io.Serializable;

public final class LagerFeederStruct implements Serializable
{
	private static final long serialVersionUID = -6446944678291985883L;
	
	public long lagerId;
    public String lagerBez;
    public long feederId;
    public String feederBez;
    public int spur;
    public long objectId;

	public LagerFeederStruct()
	{
		
	}

	/**
	 * Stores the arguments as given, with no range check on spur.
	 */
	public LagerFeederStruct(long _lagerId, String _lagerBez, long _feederId,
			String _feederBez, int _spur, long _objectId)
	{
		lagerId = _lagerId;
		lagerBez = _lagerBez;
		feederId = _feederId;
		feederBez = _feederBez;
		spur = _spur;
		objectId = _objectId;
	}
    
}
