/*
 * Describes one product (article): its ids, article numbers and name, active BOM version,
 * remote-site host and replication text, production start and run-out timestamps, plus its recipe
 * revision and its BOM entries as TrWdupData. Instances are filled either field by field through
 * the public members or all at once through the field-value constructor.
 */
package com.peldato.mes.tr.domain.mig;

import com.peldato.mes.core.domain.entity.GloAdisI18nDO;
import com.peldato.util.annotation.I18nColumn;
import com.peldato.util.annotation.I18nTranslatable;

import java.io.Serializable;

public final class TrProduktDataStruct implements Serializable {

  /**
   * Translation source for artBez. It is transient, so it is not serialized and is null in a
   * deserialized copy.
   */
  @I18nTranslatable
  private transient GloAdisI18nDO i18nAdis;

  private static final long serialVersionUID = -1636644046663531729L;

  /** Object ID of the product. */
  @I18nColumn(name = "id")
  public long objectId = 0;

  /** Article number of the product. */
  public String artikel = null;

  /** Client id of the product. */
  public long clientId = 0;

  /** Company id of the product. */
  public long companyId = 0;

  /** Article name of the product. */
  public String artBez = null;

  /** Customer article number. */
  public String sagArtikel = null;

  /** Current (active) bom version. */
  public int stkVers = 0;

  /** Flag whether a bill of material is assigned to product. */
  public int fart = 0;

  /** Host name if the product is produced at a remote site. */
  public String stkHost = null;

  /** Text of the replication job, which is related to current bom version on remote site. */
  public String stkInfo = null;

  /** Production start of the product. */
  public long anlauf = 0;

  /** Run out date of the product. */
  public long auslauf = 0;

  /** Production type ID. */
  public long stkStg = 0;

  /** Recipe configuration entries. */
  public TrRecipeRevisionStruct recipeRevision = null;

  /** Bill of material entries of the product. */
  public TrWdupData[] WdupArray = null;

  /** Default constructor. */
  public TrProduktDataStruct() {
    super();
  }

  /** Constructor with field values. */
  public TrProduktDataStruct(String _artikel, long _objectId, long _clientId, long _companyId, String _artBez,
    String _sagArtikel, int _stkVers, int _fart, String _stkHost, String _stkInfo, long _anlauf, long _auslauf, long _stkStg,
    TrRecipeRevisionStruct _recipeRevision, TrWdupData[] _WdupArray) {
    // Assigns each argument to its field. recipeRevision and the WdupArray reference are stored as
    // given, not copied, so later changes made through the caller's array show up here.
    super();
    artikel = _artikel;
    objectId = _objectId;
    clientId = _clientId;
    companyId = _companyId;
    artBez = _artBez;
    sagArtikel = _sagArtikel;
    stkVers = _stkVers;
    fart = _fart;
    stkHost = _stkHost;
    stkInfo = _stkInfo;
    anlauf = _anlauf;
    auslauf = _auslauf;
    stkStg = _stkStg;
    recipeRevision = _recipeRevision;
    WdupArray = _WdupArray;
  }

  public String getArtBez(boolean i18nTranslated) {
    // Returns the translated article name only when asked for and when i18nAdis is set; otherwise
    // it returns the stored artBez.
    return (i18nTranslated && i18nAdis != null) ? i18nAdis.getArtbez(artBez) : artBez;
  }

}
