/*
 * Holds the two-part primary key of the notification-class translation entity, locale and
 * translated-class id, as a separate object. JPA matches it to the entity's @Id fields through
 * @IdClass, and lookups by key can use it. The two-argument constructor and the setters check each
 * value with DataObjectUtility.testFormat, using the same non-null and length limits as the
 * entity. The no-argument constructor leaves both fields null. equals and hashCode cover both
 * fields.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;

import javax.persistence.Embeddable;
import javax.persistence.Transient;

/**
 * Notification classes internalization(I18N) table key
 */
@Embeddable
public class BdeMdeNotificationClassI18nDOBranchKey implements Serializable {

  /** serialVersionUID. */
  @Transient
  private static final long serialVersionUID = -1506064279L;
  
  /** i18nLocale. */
  private java.lang.String i18nLocale;
  
  /** id. */
  private java.lang.Long id;
  
  // Constructors
  
  /**
   * Creates a new <code>BdeMdeNotificationClassI18nDOBranchKey</code> instance.
   *
   */
  public BdeMdeNotificationClassI18nDOBranchKey() {
    // Leaves both fields null; hashCode throws on such a key until both setters have run.
    super();
  }
  
  /**
   * Checks and stores the locale before the id, with lengths 10 and 19, as on the entity columns.
   */
  public BdeMdeNotificationClassI18nDOBranchKey(final String aI18nLocale, final Long aId) {
    DataObjectUtility.testFormat(aI18nLocale, false, "MDE_NOTIFICATION_CLASS_I18N",
                                 "I18N_LOCALE", 10, 0, false);
    i18nLocale = aI18nLocale;
    DataObjectUtility.testFormat(aId, false, "MDE_NOTIFICATION_CLASS_I18N",
                                 "ID", 19, 0, false);
    id = aId;
  }
  
  
  /** i18nLocale. */
  public java.lang.String getI18nLocale() {
    return i18nLocale;
  }
  
  public BdeMdeNotificationClassI18nDOBranchKey setI18nLocale(
                                          final java.lang.String aValue) { 
    DataObjectUtility.testFormat(aValue, false, "MDE_NOTIFICATION_CLASS_I18N",
                                 "I18N_LOCALE", 10, 0, false);
    i18nLocale = aValue;
    return this;
  }
  
  /** id. */
  public java.lang.Long getId() {
    return id;
  }
  
  public BdeMdeNotificationClassI18nDOBranchKey setId(final java.lang.Long aValue) { 
    DataObjectUtility.testFormat(aValue, false, "MDE_NOTIFICATION_CLASS_I18N",
                                 "ID", 19, 0, false);
    id = aValue;
    return this;
  }
  
  @Override
  public int hashCode() {
    int hashCode = 1;
    final int PRIME = 31;
    // Same formula as the entity's hashCode, so a key and an entity with equal locale and id give
    // the same hash; for example "de" and 5 both give 100197.
    if ( i18nLocale == null ) {
      throw new IllegalStateException("Identifier i18nLocale is null!");
    }
    hashCode = PRIME * hashCode + i18nLocale.hashCode();    
    if ( id == null ) {
      throw new IllegalStateException("Identifier id is null!");
    }
    hashCode = PRIME * hashCode + id.hashCode();    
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
    final BdeMdeNotificationClassI18nDOBranchKey other = (BdeMdeNotificationClassI18nDOBranchKey) aObject;
    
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
    return true;
  }
  
  @Override
  public String toString() {
    // Always traces, while the entity also offers toString(false).
    return DataObjectUtility.toString(this, true);
  } 
}
