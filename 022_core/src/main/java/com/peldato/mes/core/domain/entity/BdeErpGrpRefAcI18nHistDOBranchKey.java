/*
 * Holds the three-part identifier of an ERP_GRP_REF_AC_I18N_HIST row (locale, id and change stamp)
 * as the embeddable id class named by BdeErpGrpRefAcI18nHistDO. Before storing a part, the
 * constructor and setters pass it to DataObjectUtility.testFormat with the history table's column
 * format, and setters return this for chaining. The change stamp is copied both when it is stored
 * and when it is read. equals and hashCode cover all three parts, the same comparison the entity
 * makes on its own key fields.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Embeddable;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

@Embeddable
public class BdeErpGrpRefAcI18nHistDOBranchKey implements Serializable
{
  @Transient
  private static final long serialVersionUID = -118985031L;
  
  // Identifier attributes
  private String i18nLocale;
  private Long id;
  /**
   * Timestamp-typed so it maps the same way as the entity's CHANGE_STAMP column.
   */
  @Temporal(TemporalType.TIMESTAMP)
  private Date changeStamp;
  
  //==================================================

  public BdeErpGrpRefAcI18nHistDOBranchKey()
  {
    // default constructor
  }

  /**
   * Validates and assigns in key order; the stamp is stored as a copy, so the caller's Date can
   * change afterwards without altering this key.
   */
  public BdeErpGrpRefAcI18nHistDOBranchKey(String aI18nLocale, Long aId, Date aChangeStamp)
  {
    DataObjectUtility.testFormat(aI18nLocale, false, "ERP_GRP_REF_AC_I18N_HIST", "I18N_LOCALE", 10, 0, false);
    i18nLocale = aI18nLocale;
    DataObjectUtility.testFormat(aId, false, "ERP_GRP_REF_AC_I18N_HIST", "ID", 19, 0, false);
    id = aId;
    DataObjectUtility.testFormat(aChangeStamp, false, "ERP_GRP_REF_AC_I18N_HIST", "CHANGE_STAMP", 11, 3, false);
    changeStamp = new Date(aChangeStamp.getTime());
  }

  //==================================================

  public String getI18nLocale()
  {
    return i18nLocale;
  }

  public BdeErpGrpRefAcI18nHistDOBranchKey setI18nLocale(String aValue)
  {
    DataObjectUtility.testFormat(aValue, false, "ERP_GRP_REF_AC_I18N_HIST", "I18N_LOCALE", 10, 0, false);
    i18nLocale = aValue;
    return this;
  }

  public Long getId()
  {
    return id;
  }

  public BdeErpGrpRefAcI18nHistDOBranchKey setId(Long aValue)
  {
    DataObjectUtility.testFormat(aValue, false, "ERP_GRP_REF_AC_I18N_HIST", "ID", 19, 0, false);
    id = aValue;
    return this;
  }

  public Date getChangeStamp()
  {
    // A key from the default constructor returns null here, as the entity
    // getter does.
    return changeStamp == null ? null : new Date(changeStamp.getTime());
  }

  public BdeErpGrpRefAcI18nHistDOBranchKey setChangeStamp(Date aValue)
  {
    DataObjectUtility.testFormat(aValue, false, "ERP_GRP_REF_AC_I18N_HIST", "CHANGE_STAMP", 11, 3, false);
    // Copying keeps the key's hash stable: if the caller's Date were kept and later mutated, a key
    // already placed in a map would change its hash.
    changeStamp = new Date(aValue.getTime());
    return this;
  }

  //==================================================

  @Override
  public int hashCode()
  {
    // Folds the parts in order as ((31 + locale hash) * 31 + id hash) * 31 + stamp hash, wrapping
    // on int overflow; Date.hashCode depends only on the millisecond value, so equal stamps hash
    // alike.
    final int PRIME = 31;
    int hashCode = 1;
    
    if (i18nLocale == null)
      throw new IllegalStateException("Identifier i18nLocale is null!");
    hashCode = (hashCode * PRIME) + i18nLocale.hashCode();
  
    if (id == null)
      throw new IllegalStateException("Identifier id is null!");
    hashCode = (hashCode * PRIME) + id.hashCode();
  
    // Throws when the stamp is unset, which is the case for a key from the default constructor
    // until setChangeStamp runs.
    if (changeStamp == null)
      throw new IllegalStateException("Identifier changeStamp is null!");
    hashCode = (hashCode * PRIME) + changeStamp.hashCode();
  
    return hashCode;
  }

  @Override
  public boolean equals(Object aObject)
  {
    if (this == aObject)
      return true;

    if (aObject == null)
      return false;

    // Exact class comparison means an instance of any subclass never equals this key.
    if (this.getClass() != aObject.getClass())
      return false;

    final BdeErpGrpRefAcI18nHistDOBranchKey other = (BdeErpGrpRefAcI18nHistDOBranchKey) aObject;

    if (i18nLocale == null) {
      if (other.i18nLocale != null)
        return false;
    } else if (!i18nLocale.equals(other.i18nLocale))
      return false;

    if (id == null) {
      if (other.id != null)
        return false;
    } else if (!id.equals(other.id))
      return false;

    if (changeStamp == null) {
      if (other.changeStamp != null)
        return false;
    } else if (!changeStamp.equals(other.changeStamp))
      return false;

    return true;
  }
  
  @Override
  public String toString()
  {
    return DataObjectUtility.toString(this, true);
  }
  
}
