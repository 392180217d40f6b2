/*
 * Mutable row of counters, time values and descriptive strings, used as an element of
 * RmAuftragInfoTable.auftragInfoInhalt. Most values are public fields read and written directly.
 * The linked BdeWdupPosApsDO record and the list of BdeMaschBelegtStationDO entries are private
 * and are reached only through getters and chaining setters. Instances are built either empty or
 * through the long constructor, which assigns every field except nextAsRm.
 */
package com.peldato.mes.pm.domain.mig;

import com.peldato.mes.core.domain.entity.BdeMaschBelegtStationDO;
import com.peldato.mes.core.domain.entity.BdeWdupPosApsDO;

import java.util.List;

public final class RmAuftragInfoInhaltStruct {
  private static final long serialVersionUID = 6818341393651195262L;
  public long belegNr = 0;
  public String bdeKapTyp = null;
  public String erpGrpNr = null;
  public String kapNr = null;
  public String kapBez = null;
  public String agBez = null;
  public String unit = null;
  public long start = 0;
  public long ende = 0;
  public int asNr = 0;
  public int agNr = 0;
  public long gut = 0;
  public long na = 0;
  public long aus = 0;
  public long ausGes = 0;
  public long offen = 0;
  public long vorgabeZeit = 0;
  public String rm = null;
  public long strangNr = 0;
  public long lagerMenge = 0;
  public String infoTxt = null;
  public long fileCode = 0;
  public long schedRunStart = 0;
  public long schedRunEnd = 0;
  public long schedRunSetup = 0;
  /**
   * The constructor takes no parameter for nextAsRm, so it stays 0 unless it is assigned directly
   * after construction.
   */
  public long nextAsRm = 0;

  /**
   * Private, unlike the public fields above; the constructor stores the given object and list
   * references as they are.
   */
  private BdeWdupPosApsDO bdeWdupPosAps;
  private List<BdeMaschBelegtStationDO> mbsList;


  public RmAuftragInfoInhaltStruct() {
  }

  public RmAuftragInfoInhaltStruct(long _belegNr, String _bdeKapTyp, String _erpGrpNr, String _kapNr, String _kapBez,
                                   String _agBez, String _unit, long _start, long _ende, int _asNr, int _agNr, long _gut,
                                   long _na, long _aus, long _ausGes, long _offen, long _vorgabeZeit, String _rm,
                                   long _strangNr, long _lagerMenge, String _infoTxt, long _fileCode, long _schedRunStart,
                                   long _schedRunEnd, long _schedRunSetup, BdeWdupPosApsDO _bdeWdupPosAps,
                                   List<BdeMaschBelegtStationDO> _mbsList) {
    belegNr = _belegNr;
    bdeKapTyp = _bdeKapTyp;
    erpGrpNr = _erpGrpNr;
    kapNr = _kapNr;
    kapBez = _kapBez;
    agBez = _agBez;
    unit = _unit;
    start = _start;
    ende = _ende;
    asNr = _asNr;
    agNr = _agNr;
    gut = _gut;
    na = _na;
    aus = _aus;
    ausGes = _ausGes;
    offen = _offen;
    vorgabeZeit = _vorgabeZeit;
    rm = _rm;
    strangNr = _strangNr;
    lagerMenge = _lagerMenge;
    infoTxt = _infoTxt;
    fileCode = _fileCode;
    schedRunStart = _schedRunStart;
    schedRunEnd = _schedRunEnd;
    schedRunSetup = _schedRunSetup;
    bdeWdupPosAps = _bdeWdupPosAps;
    mbsList = _mbsList;
  }

  public BdeWdupPosApsDO getBdeWdupPosAps() {
    return bdeWdupPosAps;
  }

  /**
   * Returns this so calls can be chained, e.g. new
   * RmAuftragInfoInhaltStruct().setBdeWdupPosAps(pos).setMbsList(list).
   */
  public RmAuftragInfoInhaltStruct setBdeWdupPosAps(BdeWdupPosApsDO bdeWdupPosAps) {
    this.bdeWdupPosAps = bdeWdupPosAps;
    return this;
  }

  public List<BdeMaschBelegtStationDO> getMbsList() {
    return mbsList;
  }

  public RmAuftragInfoInhaltStruct setMbsList(List<BdeMaschBelegtStationDO> mbsList) {
    this.mbsList = mbsList;
    return this;
  }

  @Override
  public String toString() {
    // Prints only a subset of fields, in this order; e.g. strangNr 2, asNr 1, agNr 10, rm "X", gut
    // 5, na 0, aus 1, offen 4, ausGes 1 give
    // strangNr:2,asNr:1,agNr:10,rm:X,gut:5,na:0,aus:1,offen:4,ausGesamt:1. A null rm prints as
    // null.
    return new StringBuffer().append("strangNr:").append(strangNr).
    append(",asNr:").append(asNr).
    append(",agNr:").append(agNr).
    append(",rm:").append(rm).
    append(",gut:").append(gut).
    append(",na:").append(na).
    append(",aus:").append(aus).
    append(",offen:").append(offen).
    append(",ausGesamt:").append(ausGes).
    toString();
  }

}
