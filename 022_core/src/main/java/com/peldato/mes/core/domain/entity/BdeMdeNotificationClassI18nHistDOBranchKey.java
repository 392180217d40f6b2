/*
 * Holds the three-part key of the notification-class translation history: locale, translated-class
 * id and change stamp. JPA matches it to the history entity's @Id fields through @IdClass. The
 * full constructor and the setters check each value with DataObjectUtility.testFormat against the
 * history table's column limits, and the stamp is kept as a private copy. equals and hashCode
 * cover all three fields, and hashCode refuses a key with any field unset.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Embeddable;
import javax.persistence.Temporal;
import javax.persistence.Transient;

/**
 * Notification classes internalization(I18N) table  history key
 */
@Embeddable
public class BdeMdeNotificationClassI18nHistDOBranchKey implements Serializable {

  /** serialVersionUID. */
  @Transient
  private static final long serialVersionUID = 745230013L;
  
  /** i18nLocale. */
  private java.lang.String i18nLocale;
  
  /** id. */
  private java.lang.Long id;
  
  /** changeStamp. */
  @Temporal(javax.persistence.TemporalType.TIMESTAMP)
  private java.util.Date changeStamp;
  
  // Constructors
  
  /**
   * Creates a new <code>BdeMdeNotificationClassI18nHistDOBranchKey</code> instance.
   *
   */
  public BdeMdeNotificationClassI18nHistDOBranchKey() {
    // Leaves all three fields null, so hashCode throws until each setter has run.
    super();
  }
  
  /**
   * Checks and stores locale, then id, then the stamp, with lengths 10, 19 and 11, as on the
   * history entity's columns.
   */
  public BdeMdeNotificationClassI18nHistDOBranchKey(final String aI18nLocale, final Long aId,
                                                    final Date aChangeStamp) {
    DataObjectUtility.testFormat(aI18nLocale, false, "MDE_NOTIFICATION_CLASS_I18N_HIST",
                                 "I18N_LOCALE", 10, 0, false);
    i18nLocale = aI18nLocale;
    DataObjectUtility.testFormat(aId, false, "MDE_NOTIFICATION_CLASS_I18N_HIST",
                                 "ID", 19, 0, false);
    id = aId;
    DataObjectUtility.testFormat(aChangeStamp, false, "MDE_NOTIFICATION_CLASS_I18N_HIST",
                                 "CHANGE_STAMP", 11, 3, false);
    // Stores a copy, so a later change to the caller's Date cannot alter a key that is already in
    // a map or set.
    changeStamp = new Date(aChangeStamp.getTime());
  }
  
  
  /** i18nLocale. */
  public java.lang.String getI18nLocale() {
    return i18nLocale;
  }
  
  public BdeMdeNotificationClassI18nHistDOBranchKey setI18nLocale(
                                          final java.lang.String aValue) { 
    DataObjectUtility.testFormat(aValue, false, "MDE_NOTIFICATION_CLASS_I18N_HIST",
                                 "I18N_LOCALE", 10, 0, false);
    i18nLocale = aValue;
    return this;
  }
  
  /** id. */
  public java.lang.Long getId() {
    return id;
  }
  
  public BdeMdeNotificationClassI18nHistDOBranchKey setId(final java.lang.Long aValue) { 
    DataObjectUtility.testFormat(aValue, false, "MDE_NOTIFICATION_CLASS_I18N_HIST",
                                 "ID", 19, 0, false);
    id = aValue;
    return this;
  }
  
  /** changeStamp. */
  public java.util.Date getChangeStamp() {
    // Calling this on a key built by the no-argument constructor returns null.
    return changeStamp == null ? null : new Date(changeStamp.getTime());
  }
  
  public BdeMdeNotificationClassI18nHistDOBranchKey setChangeStamp(
                                          final java.util.Date aValue) { 
    DataObjectUtility.testFormat(aValue, false, "MDE_NOTIFICATION_CLASS_I18N_HIST",
                                 "CHANGE_STAMP", 11, 3, false);
    // Copies here too, because the key's hash depends on this value.
    changeStamp = new Date(aValue.getTime());
    return this;
  }
  
  @Override
  public int hashCode() {
    int hashCode = 1;
    final int PRIME = 31;
    if ( i18nLocale == null ) {
      throw new IllegalStateException("Identifier i18nLocale is null!");
    }
    hashCode = PRIME * hashCode + i18nLocale.hashCode();    
    if ( id == null ) {
      throw new IllegalStateException("Identifier id is null!");
    }
    hashCode = PRIME * hashCode + id.hashCode();    
    // The stamp comes last, so "de", 5 and a stamp with hash h give 31 * 100197 + h, the same as
    // the history entity.
    if ( changeStamp == null ) {
      throw new IllegalStateException("Identifier changeStamp is null!");
    }
    hashCode = PRIME * hashCode + changeStamp.hashCode();    
    return hashCode;
  }
  
  @Override
  public boolean equals(final Object aObject) {
    if (this == aObject) {
      return true;
    } 
    if (aObject == null) {
      return false;
    }
    if (getClass() != aObject.getClass()) {
      return false;
    }
    final BdeMdeNotificationClassI18nHistDOBranchKey other = (BdeMdeNotificationClassI18nHistDOBranchKey) aObject;
    
    if (i18nLocale == null) {
      if (other.i18nLocale != null) {
        return false;
      }
    } else if (!i18nLocale.equals(other.i18nLocale)) {
      return false;
    }
    
    if (id == null) {
      if (other.id != null) {
        return false;
      }
    } else if (!id.equals(other.id)) {
      return false;
    }
    
    // Dates compare by millisecond value, so a copy of the stamp still matches the original.
    if (changeStamp == null) {
      if (other.changeStamp != null) {
        return false;
      }
    } else if (!changeStamp.equals(other.changeStamp)) {
      return false;
    }
    return true;
  }
  
  @Override
  public String toString() {
    // Always traces, as the other key class does.
    return DataObjectUtility.toString(this, true);
  } 
}
