/*
 * Holds the locale and id pair that identifies a BdeMdeNotificationGrpI18nDO row and serves as
 * that entity's @IdClass, so both key parts can be passed as one object. The two-argument
 * constructor and both setters pass each value to DataObjectUtility.testFormat with the entity's
 * lengths before storing it, and equals and hashCode follow the same rules as the entity's.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;

import javax.persistence.Embeddable;
import javax.persistence.Transient;

@Embeddable
public class BdeMdeNotificationGrpI18nDOBranchKey 
implements Serializable {

  @Transient
  private static final long serialVersionUID = -917631698L;

  private String i18nLocale;

  private Long id;

  /**
  * needed by JPA
  */
  public BdeMdeNotificationGrpI18nDOBranchKey() 
  {

  }

  public BdeMdeNotificationGrpI18nDOBranchKey(String aI18nLocale, Long aId) 
  {
    DataObjectUtility.testFormat(aI18nLocale, false, "MDE_NOTIFICATION_GRP_I18N", "I18N_LOCALE", 10, 0, false);
    this.i18nLocale = aI18nLocale;
    DataObjectUtility.testFormat(aId, false, "MDE_NOTIFICATION_GRP_I18N", "ID", 19, 0, false);
    this.id = aId;
  }

  /**
  *  getter for i18nLocale
  */
  public String getI18nLocale() 
  {
    return this.i18nLocale;
  }

  /**
  *  setter for i18nLocale
  */
  public BdeMdeNotificationGrpI18nDOBranchKey setI18nLocale(String aValue) 
  {
    DataObjectUtility.testFormat(aValue, false, "MDE_NOTIFICATION_GRP_I18N", "I18N_LOCALE", 10, 0, false);
    this.i18nLocale = aValue;
    return this;
  }

  /**
  *  getter for id
  */
  public Long getId() 
  {
    return this.id;
  }

  /**
  *  setter for id
  */
  public BdeMdeNotificationGrpI18nDOBranchKey setId(Long aValue) 
  {
    DataObjectUtility.testFormat(aValue, false, "MDE_NOTIFICATION_GRP_I18N", "ID", 19, 0, false);
    this.id = aValue;
    return this;
  }

  @Override
  public int hashCode() 
  {
    final int PRIME = 31;
    int hashCode = 1;
    // A key made with the no-argument constructor and never filled in throws here, so both parts
    // must be set before it goes into a HashMap or HashSet.
    if (this.i18nLocale == null) 
    {
      throw new IllegalStateException("Identifier i18nLocale is null!");
    } 
    else
    {
      hashCode = PRIME * hashCode + this.i18nLocale.hashCode();
    }
    if (this.id == null) 
    {
      throw new IllegalStateException("Identifier id is null!");
    } 
    else
    {
      hashCode = PRIME * hashCode + this.id.hashCode();
    }
    return hashCode;
  }

  @Override
  public boolean equals(Object aObject) 
  {
    // Unlike hashCode, null parts are compared rather than rejected, so two empty keys are equal.
    if (this == aObject) return true;
    if (aObject == null) return false;
    if (getClass() != aObject.getClass()) return false;
    BdeMdeNotificationGrpI18nDOBranchKey other = (BdeMdeNotificationGrpI18nDOBranchKey)aObject;
    if (this.i18nLocale == null) 
    {
      if (other.i18nLocale != null) return false;
    }
    else
    {
      if (! this.i18nLocale.equals(other.i18nLocale)) return false;
    }
    if (this.id == null) 
    {
      if (other.id != null) return false;
    }
    else
    {
      if (! this.id.equals(other.id)) return false;
    }
    return true;
  }

  @Override
  public String toString()
  {
    return DataObjectUtility.toString(this, true);
  }
}
