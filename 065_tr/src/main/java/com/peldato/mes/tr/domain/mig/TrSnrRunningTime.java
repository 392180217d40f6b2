/*
 * Holds one snr entry as a serializable value object whose public fields, from snr and snrId
 * through the merge fields and apTyp, are filled either by the full constructor in parameter order
 * or one by one after the no-argument constructor, and are then read directly by callers. Only
 * sctState is private and left out of both constructors, so it stays null until setSctState is
 * called and is read back through getSctState.
 */
package com.peldato.mes.tr.domain.mig;

import com.peldato.mes.core.domain.entity.BdeWdupRefDO;
import com.peldato.mes.core.domain.entity.GloChargeSnrDO;

import java.io.Serializable;

/**
 * <b>Package: </b> com.peldato.mes.tr.domain.mig<br>
 * <b>Klasse: </b> TrSnrRunningTime.java<br>
 */
public final class TrSnrRunningTime implements Serializable {

  /**
   * Fixed serialization version; changing it makes instances serialized under the old value fail
   * to deserialize.
   */
  private static final long serialVersionUID = -8151948935550875696L;
  public String snr = null;
  public long snrId = 0;
  public String snrType = null;
  public String charge = null;
  public String status = null;
  public int processLayer = 0;
  public long created = 0;
  public long lastBookDateThisLevel = 0;
  public long firstBookDateThisLevel = 0;
  public long firstBookDateLowestLevel = 0;
  public long overallRuntimeNetto = 0;
  public int mergeLevel = 0;
  public int asNr = 0;
  public long snrIdMerge = 0;
  public String snrMerge = null;
  public String snrMaster = null;
  public BdeWdupRefDO.APTYP apTyp;
  private GloChargeSnrDO.SCTSTATE sctState;

  public TrSnrRunningTime() {
    super();
  }

  /**
   * Copies each argument into the field of the same name in parameter order, keeping String
   * references as given; sctState is not touched here.
   */
  public TrSnrRunningTime(String _snr, long _snrId, String _snrType, String _charge, String _status, int _processLayer, long _created, long _lastBookDateThisLevel, long _firstBookDateThisLevel,
      long _firstBookDateLowestLevel, long _overallRuntimeNetto, int _mergeLevel, int _asNr, long _snrIdMerge, String _snrMerge, String _snrMaster, BdeWdupRefDO.APTYP _apTyp) {
    super();
    this.snr = _snr;
    this.snrId = _snrId;
    this.snrType = _snrType;
    this.charge = _charge;
    this.status = _status;
    this.processLayer = _processLayer;
    this.created = _created;
    this.lastBookDateThisLevel = _lastBookDateThisLevel;
    this.firstBookDateThisLevel = _firstBookDateThisLevel;
    this.firstBookDateLowestLevel = _firstBookDateLowestLevel;
    this.overallRuntimeNetto = _overallRuntimeNetto;
    this.mergeLevel = _mergeLevel;
    this.asNr = _asNr;
    this.snrIdMerge = _snrIdMerge;
    this.snrMerge = _snrMerge;
    this.snrMaster = _snrMaster;
    this.apTyp = _apTyp;
  }

  public GloChargeSnrDO.SCTSTATE getSctState() {
    return sctState;
  }

  /**
   * Sets the current scts state.
   *
   * @param sctState
   *          the state.
   */
  public void setSctState(GloChargeSnrDO.SCTSTATE sctState) {
    this.sctState = sctState;
  }
}
