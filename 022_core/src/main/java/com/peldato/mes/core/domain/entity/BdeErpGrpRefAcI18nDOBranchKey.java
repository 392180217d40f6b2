/*
 * Holds the two-part identifier, locale and id, of an ERP_GRP_REF_AC_I18N row as an embeddable,
 * serializable value. The constructor and each setter pass the value to
 * DataObjectUtility.testFormat, with the table, the column, its length and a nullable flag of
 * false, before storing it. Setters return this so calls can be chained. equals and hashCode both
 * use the two parts, but only hashCode insists that both are set.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;

import javax.persistence.Embeddable;
import javax.persistence.Transient;

@Embeddable
public class BdeErpGrpRefAcI18nDOBranchKey implements Serializable
{
  @Transient
  private static final long serialVersionUID = 1833373265L;
  
  // Identifier attributes
  private String i18nLocale;
  private Long id;
  
  //==================================================

  public BdeErpGrpRefAcI18nDOBranchKey()
  {
    // default constructor
  }

  /**
   * Validates and assigns the locale first, then the id; the default constructor instead leaves
   * both null until the setters run.
   */
  public BdeErpGrpRefAcI18nDOBranchKey(String aI18nLocale, Long aId)
  {
    DataObjectUtility.testFormat(aI18nLocale, false, "ERP_GRP_REF_AC_I18N", "I18N_LOCALE", 10, 0, false);
    i18nLocale = aI18nLocale;
    DataObjectUtility.testFormat(aId, false, "ERP_GRP_REF_AC_I18N", "ID", 19, 0, false);
    id = aId;
  }

  //==================================================

  public String getI18nLocale()
  {
    return i18nLocale;
  }

  public BdeErpGrpRefAcI18nDOBranchKey setI18nLocale(String aValue)
  {
    DataObjectUtility.testFormat(aValue, false, "ERP_GRP_REF_AC_I18N", "I18N_LOCALE", 10, 0, false);
    i18nLocale = aValue;
    return this;
  }

  public Long getId()
  {
    return id;
  }

  public BdeErpGrpRefAcI18nDOBranchKey setId(Long aValue)
  {
    DataObjectUtility.testFormat(aValue, false, "ERP_GRP_REF_AC_I18N", "ID", 19, 0, false);
    id = aValue;
    return this;
  }

  //==================================================

  @Override
  public int hashCode()
  {
    // Combines the parts as 31*(31*1 + locale hash) + id hash in int arithmetic, which wraps
    // silently on overflow; for locale "de" (hash 100*31+101 = 3201) and id 5 this gives 31*3232 +
    // 5 = 100197.
    final int PRIME = 31;
    int hashCode = 1;
      
    // Throws instead of hashing a null part, so a key built with the default constructor needs
    // both setters called before it goes into a hash-based collection, even though equals accepts
    // nulls.
    if (i18nLocale == null)
      throw new IllegalStateException("Identifier i18nLocale is null!");
    hashCode = (hashCode * PRIME) + i18nLocale.hashCode();
  
    if (id == null)
      throw new IllegalStateException("Identifier id is null!");
    hashCode = (hashCode * PRIME) + id.hashCode();
  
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

    final BdeErpGrpRefAcI18nDOBranchKey other = (BdeErpGrpRefAcI18nDOBranchKey) aObject;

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

    return true;
  }
  
  @Override
  public String toString()
  {
    return DataObjectUtility.toString(this, true);
  }
  
}
