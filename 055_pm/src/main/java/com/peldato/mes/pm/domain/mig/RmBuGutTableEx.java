/*
 * Mutable header record for one object with article strings, charge, auft and werk identifiers,
 * quantity counters, lagerMenge values, a stamp and an int error code. Its detail rows travel as
 * an RmBuGutInhaltEx array. getArtBez returns either the stored artBez or its translation through
 * the attached GloAdisI18nDO.
 */
package com.peldato.mes.pm.domain.mig;

import com.peldato.mes.core.domain.entity.GloAdisI18nDO;
import com.peldato.util.annotation.I18nColumn;
import com.peldato.util.annotation.I18nTranslatable;

public final class RmBuGutTableEx {

  /**
   * Declared transient, so it is not written by Java serialization and is null after
   * deserialization unless it is set again.
   */
  @I18nTranslatable
  private transient GloAdisI18nDO i18nAdis;

  /**
   * Uses the translator only when i18nTranslated is true and i18nAdis is set; otherwise it returns
   * artBez as stored, which may be null.
   */
  public String getArtBez(boolean i18nTranslated) {
    return i18nTranslated && i18nAdis!=null ? i18nAdis.getArtbez(artBez) : artBez;
  }

  @I18nColumn(name = "id")
  public long objectId = 0;
  public String artikel = null;
  public String artBez = null;
  public String fart = null;
  public String aendNr = null;
  public long chargeId = 0;
  public String chargeNr = null;
  public String auftNr = null;
  public String werkNr = null;
  public long werkId = 0;

  public long gut = 0;
  public long gesamt = 0;
  public long na = 0;
  public long aus = 0;
  public long meAus = 0;
  public long offen = 0;

  public long lagerMengeGut = 0;
  public long lagerMengeNa = 0;
  public long lagerMengeAus = 0;

  public long stamp = 0;
  /**
   * The error is held as an int here, unlike the String error fields of the other records; it
   * defaults to 0.
   */
  public int  errorCode   = 0;

  public RmBuGutInhaltEx[] rckmldInhalt = null;

  public RmBuGutTableEx() {
  }

  public RmBuGutTableEx(long _objectId, String _artikel, String _artBez, String _fart, String _aendNr, long _chargeId, String _chargeNr,
      String _auftNr, String _werkNr, long _werkId, long _gut, long _gesamt, long _na, long _aus, long _meAus, long _offen,
      long _lagerMengeGut, long _lagerMengeNa, long _lagerMengeAus, long _stamp, int _errorCode, RmBuGutInhaltEx[] _rckmldInhalt) {
    objectId = _objectId;
    artikel = _artikel;
    artBez = _artBez;
    fart = _fart;
    aendNr = _aendNr;
    chargeId = _chargeId;
    chargeNr = _chargeNr;
    auftNr = _auftNr;
    werkNr = _werkNr;
    werkId = _werkId;
    gut = _gut;
    gesamt = _gesamt;
    na = _na;
    aus = _aus;
    meAus = _meAus;
    offen = _offen;
    lagerMengeGut = _lagerMengeGut;
    lagerMengeNa = _lagerMengeNa;
    lagerMengeAus = _lagerMengeAus;
    stamp = _stamp;
    errorCode = _errorCode;

    rckmldInhalt = _rckmldInhalt;
  }
}
