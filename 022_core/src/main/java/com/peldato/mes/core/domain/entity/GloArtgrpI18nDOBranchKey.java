/*
 * Composite key of GloArtgrpI18nDO, named there in @IdClass. Its two fields carry the same names
 * and types as the entity's @Id fields, locale and part group id. The constructor and setters run
 * the same testFormat checks as the entity, and hashCode and equals use the same fields and
 * formula as the entity, so a key built from an entity's values hashes to the same number.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;

import javax.persistence.Embeddable;
import javax.persistence.Transient;

@SuppressWarnings("all")
@Embeddable
public class GloArtgrpI18nDOBranchKey implements Serializable {

  @Transient
  private static final long serialVersionUID = -1160660842L;

  private String i18nLocale;

  private Long artgrpId;

  public GloArtgrpI18nDOBranchKey() {
    super();
  }

  /**
   * Checks each value before assigning it, with the same column limits as the entity: locale up to
   * 10, id up to 10, both not nullable.
   */
  public GloArtgrpI18nDOBranchKey(String aI18nLocale, Long aArtgrpId) {
    DataObjectUtility.testFormat(aI18nLocale, false, "ARTGRP_I18N", "I18N_LOCALE", 10, 0, false);
    this.i18nLocale = aI18nLocale;
    DataObjectUtility.testFormat(aArtgrpId, false, "ARTGRP_I18N", "ARTGRP_ID", 10, 0, false);
    this.artgrpId = aArtgrpId;
  }

  public String getI18nLocale() {
    return i18nLocale;
  }

  public GloArtgrpI18nDOBranchKey setI18nLocale(String aValue) {
    DataObjectUtility.testFormat(aValue, false, "ARTGRP_I18N", "I18N_LOCALE", 10, 0, false);
    this.i18nLocale = aValue;
    return this;
  }

  public Long getArtgrpId() {
    return artgrpId;
  }

  public GloArtgrpI18nDOBranchKey setArtgrpId(Long aValue) {
    DataObjectUtility.testFormat(aValue, false, "ARTGRP_I18N", "ARTGRP_ID", 10, 0, false);
    this.artgrpId = aValue;
    return this;
  }

  /**
   * Throws IllegalStateException while either field is null, as happens after the no-argument
   * constructor until both setters have run. The order of the terms (locale first, then id) must
   * match the entity's hashCode.
   */
  @Override
  public int hashCode() {
    final int PRIME = 31;
    int hashCode = 1;
    if (i18nLocale == null) {
       throw new IllegalStateException("Identifier i18nLocale is null!");
    }
    hashCode = PRIME * hashCode + i18nLocale.hashCode();
    if (artgrpId == null) {
       throw new IllegalStateException("Identifier artgrpId is null!");
    }
    hashCode = PRIME * hashCode + artgrpId.hashCode();
    return hashCode;
  }

  @Override
  public  boolean equals(final Object aObject) {
    if (this == aObject) {
      return true;
    }

    if (aObject == null) {
      return false;
    }

    if (getClass() != aObject.getClass()) {
      return false;
    }

    final GloArtgrpI18nDOBranchKey other = (GloArtgrpI18nDOBranchKey) aObject;

    if (i18nLocale == null) {
      if (other.i18nLocale != null) {
        return false;
      }
    } else if (!i18nLocale.equals(other.i18nLocale)) {
      return false;
    }

    if (artgrpId == null) {
      if (other.artgrpId != null) {
        return false;
      }
    } else if (!artgrpId.equals(other.artgrpId)) {
      return false;
    }

    return true;
  }

  @Override
  public String toString() {
    return DataObjectUtility.toString(this, true);
  }

}
