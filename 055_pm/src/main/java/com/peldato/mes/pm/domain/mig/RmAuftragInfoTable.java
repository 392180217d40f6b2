/*
 * Mutable header record for one object with article strings, a gesamt total, an error text and an
 * array of RmAuftragInfoInhaltStruct rows. getArtBez chooses between the stored artBez and its
 * translation through the attached GloAdisI18nDO.
 */
package com.peldato.mes.pm.domain.mig;

import com.peldato.mes.core.domain.entity.GloAdisI18nDO;
import com.peldato.util.annotation.I18nColumn;
import com.peldato.util.annotation.I18nTranslatable;

public final class RmAuftragInfoTable {

  /**
   * Declared transient, so Java serialization leaves it out and a deserialized copy falls back to
   * the plain artBez.
   */
  @I18nTranslatable
  private transient GloAdisI18nDO i18nAdis;

  /**
   * Translates only when asked to and a translator is present; e.g. getArtBez(true) with i18nAdis
   * null returns artBez unchanged, which may itself be null.
   */
  public String getArtBez(boolean i18nTranslated) {
    return i18nTranslated && i18nAdis!=null ? i18nAdis.getArtbez(artBez) : artBez;
  }

  @I18nColumn(name = "id")
  public long objectId = 0;

  public String artikel = null;
  public String artBez  = null;
  public String auftArt = null;
  public String fart    = null;
  public String aendNr  = null;
  public String chargeExt = null;
  public long gesamt = 0;
  public String error = null;
  public RmAuftragInfoInhaltStruct[] auftragInfoInhalt = null;

  public RmAuftragInfoTable() {
  }

  public RmAuftragInfoTable(long _objectId, String _artikel, String _artBez, String _auftArt, String _fart, String _aendNr,
                            String _chargeExt, long _gesamt, String _error, RmAuftragInfoInhaltStruct[] _auftragInfoInhalt) {
    objectId = _objectId;
    artikel = _artikel;
    artBez = _artBez;
    auftArt = _auftArt;
    fart = _fart;
    aendNr = _aendNr;
    chargeExt = _chargeExt;
    gesamt = _gesamt;
    error = _error;
    auftragInfoInhalt = _auftragInfoInhalt;
  }
}
