/*
 * Carries one wdup row as public serializable fields, with getArtBez choosing between the stored
 * artBez and a translated text.
 */
package com.peldato.mes.tr.domain.mig;

import com.peldato.mes.core.domain.entity.GloAdisI18nDO;
import com.peldato.util.annotation.I18nColumn;
import com.peldato.util.annotation.I18nTranslatable;

import java.io.Serializable;

/**
 * <b>Package: </b> com.peldato.mes.tr.domain.mig<br>
 * <b>Klasse: </b> TrWdupData.java<br>
 */
public final class TrWdupData implements Serializable {

  private static final long serialVersionUID = -3200309691815476431L;

  /**
   * Returns the translation only when asked for and i18nAdis is set; since that field is transient
   * it is null after deserialization, and then the plain artBez comes back even when
   * i18nTranslated is true.
   */
  public String getArtBez(boolean i18nTranslated) {
    return (i18nTranslated && i18nAdis != null) ? i18nAdis.getArtbez(artBez) : artBez;
  }

  @I18nTranslatable
  private transient GloAdisI18nDO i18nAdis;

  @I18nColumn(name = "id")
  public long objectId = 0;
  public long wdupId = 0;
  public String fart = null;
  public String apAlternative = null;
  public int wdupVers = 0;
  public String artBez = null;
  public String wdupBez = null;
  public String infoTxt = null;
  public String apTyp = null;
  public long gueltigAb = 0;
  public long gueltigBis = 0;
  public long clientId = 0;
  public long companyId = 0;
  public long werkId = 0;
}
