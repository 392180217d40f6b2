/*
 * Summarizes a snr mat's maintenance state: its external identifiers, feeder name and current
 * reel, pick and miss-pick counts in three groups (picks, picksUpToMaint and picksTotal, each with
 * its miss-pick counterpart), the limits maxPicksForMaint, minPicksForMissPicks and
 * percentLimitMissPicks, a creation time and a bea status. The class only holds these values; no
 * comparison against the limits happens here, so whoever fills the record decides what they mean
 * together.
 */
package com.peldato.mes.ml.domain.mig;

import com.peldato.mes.core.domain.entity.MlChargeSnrMatDO;

import java.io.Serializable;

public final class MaintStruct implements Serializable
{
	private static final long serialVersionUID = -4769559480473566292L;
	
	public long snrMatId;
	public String snrMatExt;
	public String snrMatExt2;
	public String feederName;
	public String currentReel;
	/**
	 * The three pick pairs are independent fields; nothing keeps picks at most picksTotal or
	 * miss-picks at most picks.
	 */
	public long picks;
	public long missPicks;
	public long picksUpToMaint;
	public long missPicksUpToMaint;
	public long picksTotal;
	public long missPicksTotal;
	public long maxPicksForMaint;
	public long minPicksForMissPicks;
	/**
	 * A double with no range enforced here.
	 */
	public double percentLimitMissPicks;
	public long created;
	public MlChargeSnrMatDO.BEASTATUS beaStatus = null;
	
	public MaintStruct()
	{
		
	}

	/**
	 * Assigns all sixteen arguments in order; a null beaStatus is stored as is.
	 */
	public MaintStruct(long _snrMatId, String _snrMatExt, String _snrMatExt2,
			String _feederName, String _currentReel, long _picks,
			long _missPicks, long _picksUpToMaint, long _missPicksUpToMaint,
			long _picksTotal, long _missPicksTotal, long _maxPicksForMaint,
			long _minPicksForMissPicks, double _percentLimitMissPicks,
			long _created, MlChargeSnrMatDO.BEASTATUS _beaStatus)
	{
		snrMatId = _snrMatId;
		snrMatExt = _snrMatExt;
		snrMatExt2 = _snrMatExt2;
		feederName = _feederName;
		currentReel = _currentReel;
		picks = _picks;
		missPicks = _missPicks;
		picksUpToMaint = _picksUpToMaint;
		missPicksUpToMaint = _missPicksUpToMaint;
		picksTotal = _picksTotal;
		missPicksTotal = _missPicksTotal;
		maxPicksForMaint = _maxPicksForMaint;
		minPicksForMissPicks = _minPicksForMissPicks;
		percentLimitMissPicks = _percentLimitMissPicks;
		created = _created;
		beaStatus = _beaStatus;
	}
	
	
}
