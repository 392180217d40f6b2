/*
 * Holds ten public fields as a plain mutable record: kapNr and kapBez are strings defaulting to
 * null, and the eight others are longs defaulting to 0. The full constructor takes its arguments
 * in field order, and because eight of them are long, reordering fields or parameters would
 * silently swap values without a compile error.
 */
package com.peldato.mes.pm.domain.mig;

public final class RmTimeTrackerInfo {

  public long kapId = 0;

  public String kapNr = null;

  public String kapBez = null;

  public long persId = 0;

  public long belegNummer = 0;

  public long chargeNr = 0;

  public long asNr = 0;

  public long agNr = 0;

  public long setupState = 0;

  public long txtCode = 0;

  public RmTimeTrackerInfo() {
    return;
  }

  public RmTimeTrackerInfo(long _kapId, String _kapNr, String _kapBez,
      long _persId, long _belegNummer, long _chargeNr, long _asNr, long _agNr,
      long _setupState, long _txtCode) {
    this.kapId = _kapId;
    this.kapNr = _kapNr;
    this.kapBez = _kapBez;
    this.persId = _persId;
    this.belegNummer = _belegNummer;
    this.chargeNr = _chargeNr;
    this.asNr = _asNr;
    this.agNr = _agNr;
    this.setupState = _setupState;
    this.txtCode = _txtCode;
  }
}
