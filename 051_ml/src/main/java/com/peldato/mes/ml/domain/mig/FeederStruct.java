/*
 * Carries one feeder's placement context as a flat serializable record: the line, kap and slot it
 * sits at, the komp and reel on it, its quantities, run time, compl and board counters, its bea
 * status and whether the slot is locked. Instances are filled either field by field after the
 * no-argument constructor or in one step through the full constructor; no method here reads or
 * checks the values afterwards.
 */
package com.peldato.mes.ml.domain.mig;

import com.peldato.mes.core.domain.entity.MlChargeSnrMatDO;

import java.io.Serializable;

public final class FeederStruct implements Serializable // Feeder = Bestückmagazin
{
	/**
	 * Kept fixed so serialized instances stay readable after compatible field changes; altering it
	 * makes older streams fail to deserialize with InvalidClassException.
	 */
	private static final long serialVersionUID = -5404727625596669213L;

	public long lineId;
    public String lineDesc;
    public long kapId;
    public String kapDesc;
    public long maGrpId;
    public int slotNr;
    public long kompId;
    public String kompDesc;
    public long reelId;
    public String reelNr;
    public long feederId;
    public String feederNr;
    public String feederName;
    public String feederType;
    public long objectId;
    /**
     * Both quantities are plain doubles with no relation enforced, so currentQuantity may exceed
     * startQuantity or be negative if the caller supplies that.
     */
    public double currentQuantity;
    public double startQuantity;
    public long runTime;
    public int compl;
    public int cntBoards;
    /**
     * The explicit null equals the default a reference field gets anyway; the full constructor
     * overwrites it.
     */
    public MlChargeSnrMatDO.BEASTATUS beaStatus = null;
	public boolean slotLocked;
    
	public FeederStruct()
	{
		
	}

	/**
	 * Assigns all twenty-two arguments to the fields in declaration order without validation, so
	 * reference arguments are shared with the caller rather than copied.
	 */
	public FeederStruct(long _lineId, String _lineDesc, long _kapId,
			String _kapDesc, long _maGrpId, int _slotNr, long _kompId,
			String _kompDesc, long _reelId, String _reelNr, long _feederId,
			String _feederNr, String _feederName, String _feederType,
			long _objectId, double _currentQuantity, double _startQuantity,
			long _runTime, int _compl, int _cntBoards,
			MlChargeSnrMatDO.BEASTATUS _beaStatus, boolean _slotLocked)
	{
		lineId = _lineId;
		lineDesc = _lineDesc;
		kapId = _kapId;
		kapDesc = _kapDesc;
		maGrpId = _maGrpId;
		slotNr = _slotNr;
		kompId = _kompId;
		kompDesc = _kompDesc;
		reelId = _reelId;
		reelNr = _reelNr;
		feederId = _feederId;
		feederNr = _feederNr;
		feederName = _feederName;
		feederType = _feederType;
		objectId = _objectId;
		currentQuantity = _currentQuantity;
		startQuantity = _startQuantity;
		runTime = _runTime;
		compl = _compl;
		cntBoards = _cntBoards;
		beaStatus = _beaStatus;
		slotLocked = _slotLocked;
	}
}
