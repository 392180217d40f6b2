/*
 * Holds eleven public fields as a plain mutable record with no behavior: the two long fields start
 * at 0 and the nine String fields at null. Instances are filled either by the empty constructor
 * followed by direct field writes, or by the all-arguments constructor, whose parameters follow
 * the field order.
 */
package com.peldato.mes.pm.domain.mig;

public final class RmLaInhaltStruct {

  public long laId = 0;

  public String laKaTyp = null;

  public String rbLa = null;

  public String ppsLa = null;

  public String ppsKa = null;

  public String laKaBez = null;

  public long laTxtCode = 0;

  public String praeRel = null;

  public String gemkoAnrech = null;

  public String gemkoBisZeit = null;

  public String masterFlag = null;

  public RmLaInhaltStruct() {
    return;
  }

  public RmLaInhaltStruct(long _laId, String _laKaTyp, String _rbLa,
      String _ppsLa, String _ppsKa, String _laKaBez, long _laTxtCode,
      String _praeRel, String _gemkoAnrech, String _gemkoBisZeit,
      String _masterFlag) {
    this.laId = _laId;
    this.laKaTyp = _laKaTyp;
    this.rbLa = _rbLa;
    this.ppsLa = _ppsLa;
    this.ppsKa = _ppsKa;
    this.laKaBez = _laKaBez;
    this.laTxtCode = _laTxtCode;
    this.praeRel = _praeRel;
    this.gemkoAnrech = _gemkoAnrech;
    this.gemkoBisZeit = _gemkoBisZeit;
    this.masterFlag = _masterFlag;
  }
}
