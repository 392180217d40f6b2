/*
 * Mutable row with kap identifiers, a belegNr, time values held as doubles, ids, counters and
 * schedule timestamps, plus an attached RmTxtInfoTable. Rows are collected in
 * RmBuGutTableEx.rckmldInhalt. Every field is public, so callers may fill a row through the long
 * positional constructor or by direct assignment. With so many long and String parameters in a
 * row, swapped arguments still compile, so the order must match the field order exactly.
 */
package com.peldato.mes.pm.domain.mig;

public final class RmBuGutInhaltEx {
  public long kapId = 0;
  public String kapNr = null;
  public String kapBez = null;
  public String kapTyp = null;
  public String bdeKapTyp = null;

  public long belegNr = 0;
  public String avo = null;
  public String kst = null;
  /**
   * These four, together with gutZeit and mkZeit, are doubles, unlike the long counters below, so
   * fractional values are kept.
   */
  public double trMa = 0;
  public double teMa = 0;
  public double trP = 0;
  public double teP = 0;
  public String la = null;
  public String lg = null;
  public double gutZeit = 0;
  public double mkZeit = 0;

  public long la_id = 0;
  public long kst_id = 0;

  public long asNr = 0;
  public long agNr = 0;
  public String praemRel = null;
  public long zeitBasis = 0;
  public long anzPruef = 0;

  /**
   * Defaults to a single space rather than the zero char, so an unset flag reads as ' '.
   */
  public char scheduled = ' ';
  public long schedSetupStart = 0;
  public long schedRunStart = 0;
  public long schedRunEnd = 0;
  public long setupState = 0;
  public long txt_code = 0;

  /**
   * Stored by reference without copying; it stays null when the empty constructor is used.
   */
  public RmTxtInfoTable txtText = null;

  public RmBuGutInhaltEx() {
  }

  public RmBuGutInhaltEx(long _kapId, String _kapNr, String _kapBez, String _kapTyp, String _bdeKapTyp, long _belegNr, String _avo,
      String _kst, double _trMa, double _teMa, double _trP, double _teP, String _la, String _lg, double _gutZeit, double _mkZeit,
      long _la_id, long _kst_id, long _asNr, long _agNr, String _praemRel, long _zeitBasis, long _anzPruef, char _scheduled,
      long _schedSetupStart, long _schedRunStart, long _schedRunEnd, long _setupState, long _txt_code, RmTxtInfoTable _txtText) {
    kapId = _kapId;
    kapNr = _kapNr;
    kapBez = _kapBez;
    kapTyp = _kapTyp;
    bdeKapTyp = _bdeKapTyp;

    belegNr = _belegNr;
    avo = _avo;
    kst = _kst;
    trMa = _trMa;
    teMa = _teMa;
    trP = _trP;
    teP = _teP;
    la = _la;
    lg = _lg;
    gutZeit = _gutZeit;
    mkZeit = _mkZeit;

    la_id = _la_id;
    kst_id = _kst_id;

    asNr = _asNr;
    agNr = _agNr;
    praemRel = _praemRel;
    zeitBasis = _zeitBasis;
    anzPruef = _anzPruef;

    scheduled = _scheduled;
    schedSetupStart = _schedSetupStart;
    schedRunStart = _schedRunStart;
    schedRunEnd = _schedRunEnd;
    setupState = _setupState;
    txt_code = _txt_code;

    txtText = _txtText;
  }
}
