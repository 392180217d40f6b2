/*
 * Holds the locale, id and change stamp that together identify a BdeMdeNotificationGrpI18nHistDO
 * row and acts as that entity's @IdClass. The three-argument constructor checks and stores each
 * part, copying the Date, and the setters do the same one part at a time, each returning this.
 * equals tolerates missing parts while hashCode throws for them, so a key built with the
 * no-argument constructor must be completed before it is hashed.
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
public class BdeMdeNotificationGrpI18nHistDOBranchKey 
implements Serializable {

  @Transient
  private static final long serialVersionUID = -985928515L;

  private String i18nLocale;

  private Long id;

  /**
   * The TIMESTAMP mapping matches the entity's changeStamp field, which this id class field must
   * mirror in name and type.
   */
  @Temporal(TemporalType.TIMESTAMP)
  private Date changeStamp;

  /**
  * needed by JPA
  */
  public BdeMdeNotificationGrpI18nHistDOBranchKey() 
  {

  }

  public BdeMdeNotificationGrpI18nHistDOBranchKey(String aI18nLocale, Long aId, Date aChangeStamp) 
  {
    
    DataObjectUtility.testFormat(aI18nLocale, false, "MDE_NOTIFICATION_GRP_I18N_HIST", "I18N_LOCALE", 10, 0, false);
    this.i18nLocale = aI18nLocale;
    DataObjectUtility.testFormat(aId, false, "MDE_NOTIFICATION_GRP_I18N_HIST", "ID", 19, 0, false);
    this.id = aId;
    DataObjectUtility.testFormat(aChangeStamp, false, "MDE_NOTIFICATION_GRP_I18N_HIST", "CHANGE_STAMP", 11, 3, false);
    // aChangeStamp must be non-null, because getTime is called on it directly; the copy keeps
    // later changes to the caller's Date out of the key.
    this.changeStamp = new Date(aChangeStamp.getTime());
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
  public BdeMdeNotificationGrpI18nHistDOBranchKey setI18nLocale(String aValue) 
  {
    
    DataObjectUtility.testFormat(aValue, false, "MDE_NOTIFICATION_GRP_I18N_HIST", "I18N_LOCALE", 10, 0, false);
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
  public BdeMdeNotificationGrpI18nHistDOBranchKey setId(Long aValue) 
  {
    
    DataObjectUtility.testFormat(aValue, false, "MDE_NOTIFICATION_GRP_I18N_HIST", "ID", 19, 0, false);
    this.id = aValue;
    return this;
  }

  /**
  *  getter for changeStamp
  */
  public Date getChangeStamp() 
  {
    
    // Like the entity getters, calling this on a key built by the
    // no-argument constructor returns null.
    return this.changeStamp == null ? null : new Date(this.changeStamp.getTime());
  }

  /**
  *  setter for changeStamp
  */
  public BdeMdeNotificationGrpI18nHistDOBranchKey setChangeStamp(Date aValue) 
  {
    
    DataObjectUtility.testFormat(aValue, false, "MDE_NOTIFICATION_GRP_I18N_HIST", "CHANGE_STAMP", 11, 3, false);
    // As in the constructor, aValue must be non-null because getTime is called without a check,
    // and the stored copy is independent of the caller's Date.
    this.changeStamp = new Date(aValue.getTime());
    return this;
  }

  @Override
  public int hashCode() 
  {
    
    // Example: with locale "de", id 5L and a changeStamp hash h, this returns 31 * (31 * (31 +
    // 3201) + 5) + h = 3106107 + h, the same value the entity computes for the same key.
    final int PRIME = 31;
    int hashCode = 1;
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
    if (this.changeStamp == null) 
    {
      throw new IllegalStateException("Identifier changeStamp is null!");
    } 
    else
    {
      hashCode = PRIME * hashCode + this.changeStamp.hashCode();
    }
    return hashCode;
  }

  @Override
  public boolean equals(Object aObject) 
  {
    
    // Date.equals compares millisecond values, so stamps match only when getTime is equal.
    if (this == aObject) return true;
    if (aObject == null) return false;
    if (getClass() != aObject.getClass()) return false;
    BdeMdeNotificationGrpI18nHistDOBranchKey other = (BdeMdeNotificationGrpI18nHistDOBranchKey)aObject;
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
    if (this.changeStamp == null) 
    {
      if (other.changeStamp != null) return false;
    }
    else
    {
      if (! this.changeStamp.equals(other.changeStamp)) return false;
    }
    return true;
  }

  @Override
  public String toString()
  {
    
    return DataObjectUtility.toString(this, true);
  }
}
