/*
 * Maps one translated description of a notification class, for one locale, to a JPA entity. Its
 * identity is the locale plus the id of the translated class, declared through the key class named
 * in @IdClass. Each setter passes the column's nullability, length and precision to
 * DataObjectUtility.testFormat before storing the value, and returns this so calls can be chained.
 * Date fields are copied on the way in and on the way out. equals and hashCode use only the two
 * identity fields, and the COLUMN enum exposes per-column metadata to generic code.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.util.annotation.I18nTranslatable;
import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.I18nDO;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.IdClass;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.Transient;

/**
 * Notification classes internalization(I18N) table
 */
@Entity
@Table ( name = "MDE_N10N_C3S_I18N", schema = "BDE")
@IdClass ( BdeMdeNotificationClassI18nDOBranchKey.class)
@I18nTranslatable (of = com.peldato.mes.core.domain.entity.BdeMdeNotificationClassDO.class)
public class BdeMdeNotificationClassI18nDO implements Serializable, I18nDO {

  // Links this entity to its history counterpart, which repeats these columns, adds change columns
  // and uses the change stamp as a third key part.
  public java.lang.Class<BdeMdeNotificationClassI18nHistDO> getHistoryDataObjectClass() {
    return BdeMdeNotificationClassI18nHistDO.class;
}

  
  // Each constant gives resource id, nullable, max length and Java type in that order; the lengths
  // match the @Column lengths below, for example CLASS_DESC is nullable with 256.
  public enum COLUMN implements com.peldato.util.persistence.ColumnInfo {
    USER_ID(81537, false, 19, Long.class),
    STAMP(79790, false, 11, Date.class),
    CREATED(77851, false, 11, Date.class),
    I18N_LOCALE(0, false, 10, String.class),
    ID(0, false, 19, Long.class),
    CLASS_DESC(0, true, 256, String.class),
    ;
    
    private final int maxLen;
    private final boolean nullable;
    private final int resourceId;
    private final java.lang.Class type;
    
    private COLUMN(final int aResourceId, final boolean isNullable, 
                   final int aMaxLen, final java.lang.Class aType) {
      maxLen = aMaxLen;
      nullable = isNullable;
      type = aType;
      resourceId = aResourceId;
    }
    
    public java.lang.Class getType() {
      return type;
    }
    
    public int getMaxLength() {
      return maxLen;
    }
    
    @Override
    public String toString() {
      // A positive resource id picks a label from the ResourcePool; 0, as for I18N_LOCALE, ID and
      // CLASS_DESC, falls back to the constant name, so I18N_LOCALE prints as "I18N_LOCALE".
      if (resourceId > 0) {
        return com.peldato.resource.ResourcePool.getInstance().getString(resourceId);
      }
      else {
        return this.name();
      }
    }
    
    public boolean isNullable() {
      return nullable;
    }
    
    public int getResourceId() {
      return resourceId;
    }
  }
  
  @Transient
  private static final long serialVersionUID = 231355319L;
  
  // Starts at 0, and both timestamps start at construction time, so a new instance already holds
  // values for these mandatory columns; only the locale and id start null.
  @Column ( name = "USER_ID", precision = 0, length = 19, table = "MDE_NOTIFICATION_CLASS_I18N", nullable = false)
  private Long userId = Long.valueOf(0L);
  
  @Column ( name = "STAMP", precision = 3, length = 11, table = "MDE_NOTIFICATION_CLASS_I18N", nullable = false)
  @Temporal (javax.persistence.TemporalType.TIMESTAMP) 
  private Date stamp = new Date();
  
  @Column ( name = "CREATED", precision = 3, length = 11, table = "MDE_NOTIFICATION_CLASS_I18N", nullable = false)
  @Temporal (javax.persistence.TemporalType.TIMESTAMP) 
  private Date created = new Date();
  
  // First key part; together with id it must match the key class's fields by name and type,
  // because @IdClass maps them to each other.
  @Column ( name = "I18N_LOCALE", precision = 0, length = 10, table = "MDE_NOTIFICATION_CLASS_I18N", nullable = false)
  @Id 
  private String i18nLocale;
  
  // The id is that of the translated class, so one id can appear in several rows that differ
  // only by locale.
  @Column ( name = "ID", precision = 0, length = 19, table = "MDE_NOTIFICATION_CLASS_I18N", nullable = false)
  @Id 
  private Long id;
  
  @Column ( name = "CLASS_DESC", precision = 0, length = 256, table = "MDE_NOTIFICATION_CLASS_I18N", nullable = true)
  private String classDesc;
  
  /** 
   * Get the USER_ID value.
   * Persistent field, mandatory.            
   * @return The attribute value. It can not be null
   */
  public Long getUserId() {
    return userId;
  }
  
  public BdeMdeNotificationClassI18nDO setUserId(final Long aValue) { 
    // The arguments repeat the @Column values: not nullable, length 19, precision 0.
    DataObjectUtility.testFormat(aValue, false, "MDE_NOTIFICATION_CLASS_I18N", 
                                 "USER_ID", 19, 0, false);
    
    userId = aValue;
    return this;
  }
  
  /** 
   * Get the STAMP value.
   * Persistent field, mandatory.            
   * @return The attribute value. It can not be null
   */
  public Date getStamp() {
    // Returns a copy, so changing the returned Date does not change the stored stamp; setStamp
    // copies the same way.
    return stamp != null ? new Date(stamp.getTime()) : null;
  }
  
  public BdeMdeNotificationClassI18nDO setStamp(final Date aValue) { 
    DataObjectUtility.testFormat(aValue, false, "MDE_NOTIFICATION_CLASS_I18N", 
                                 "STAMP", 11, 3, false);
    
    stamp = (aValue != null ? new Date(aValue.getTime()) : null);
    return this;
  }
  
  /** 
   * Get the CREATED value.
   * Persistent field, mandatory.            
   * @return The attribute value. It can not be null
   */
  public Date getCreated() {
    return created != null ? new Date(created.getTime()) : null;
  }
  
  public BdeMdeNotificationClassI18nDO setCreated(final Date aValue) { 
    DataObjectUtility.testFormat(aValue, false, "MDE_NOTIFICATION_CLASS_I18N", 
                                 "CREATED", 11, 3, false);
    
    created = (aValue != null ? new Date(aValue.getTime()) : null);
    return this;
  }
  
  /** 
   * Get the I18N_LOCALE value.
   * Persistent field, mandatory.           
   * Identifier 
   * @return The attribute value. It can not be null           
   */
  public String getI18nLocale() {
    return i18nLocale;
  }
  
  // Implements the I18nDO setter, so code holding only the interface type can set the locale.
  @Override
  public BdeMdeNotificationClassI18nDO setI18nLocale(final String aValue) { 
    DataObjectUtility.testFormat(aValue, false, "MDE_NOTIFICATION_CLASS_I18N", 
                                 "I18N_LOCALE", 10, 0, false);
    
    i18nLocale = aValue;
    return this;
  }
  
  /** 
   * Get the ID value.
   * Persistent field, mandatory.           
   * Identifier 
   * @return The attribute value. It can not be null           
   */
  public Long getId() {
    return id;
  }
  
  public BdeMdeNotificationClassI18nDO setId(final Long aValue) { 
    DataObjectUtility.testFormat(aValue, false, "MDE_NOTIFICATION_CLASS_I18N", 
                                 "ID", 19, 0, false);
    
    id = aValue;
    return this;
  }
  
  /** 
   * Get the CLASS_DESC value.
   * Persistent field, optional.            
   * @return The attribute value. It can be null           
   */
  public String getClassDesc() {
    return classDesc;
  }
  
  /** 
   * Get the CLASS_DESC value; if it is null or empty, then the default value is returned
   */
  public String getClassDesc(final String defaultValue) {
    // Empty counts as absent: with classDesc "" and defaultValue "n/a" the result is "n/a"; a null
    // default can still give null.
    return classDesc == null || classDesc.isEmpty() ? defaultValue : classDesc;
  }
  
  public BdeMdeNotificationClassI18nDO setClassDesc(final String aValue) { 
    // Passes true for nullability, so null clears the description; the limit is 256 characters.
    DataObjectUtility.testFormat(aValue, true, "MDE_NOTIFICATION_CLASS_I18N", 
                                 "CLASS_DESC", 256, 0, false);
    
    classDesc = aValue;
    return this;
  }
  
  @Override
  public boolean equals ( final Object aObject ) {
    if ( this == aObject ) {
      return true;
    } 
    if ( aObject == null ) {
      return false;
    }
    // The runtime classes must match exactly, so an instance of a subclass is never equal to this
    // one.
    if ( this.getClass() != aObject.getClass() ) {
      return false;
    }
    final BdeMdeNotificationClassI18nDO other = (BdeMdeNotificationClassI18nDO) aObject;
    // Only locale and id are compared; two objects with the same key but a different description,
    // user or stamps are equal.
    if ( i18nLocale == null ) {
      if ( other.i18nLocale != null ) {
        return false;
      } 
    } else if ( !i18nLocale.equals(other.i18nLocale) ) {
      return false;
    }
    if ( id == null ) {
      if ( other.id != null ) {
        return false;
      } 
    } else if ( !id.equals(other.id) ) {
      return false;
    }
    return true;
  }
  
  @Override
  public int hashCode() {
    int hashCode = 1;
    final int PRIME = 31;
    // Unlike equals, which accepts null keys, hashCode throws until both key fields are set, so an
    // instance cannot go into a hash-based collection before setI18nLocale and setId.
    if ( i18nLocale == null ) {
      throw new IllegalStateException("Identifier i18nLocale is null!");
    }
    // Worked example: locale "de" (hash 3201) and id 5 give 31 * (31 + 3201) + 5 = 100197.
    hashCode = PRIME * hashCode + i18nLocale.hashCode();    
    if ( id == null ) {
      throw new IllegalStateException("Identifier id is null!");
    }
    hashCode = PRIME * hashCode + id.hashCode();    
    return hashCode;
  }
  
  @Override
  public String toString() {
    // The no-argument form always passes trace as true to DataObjectUtility.toString.
    return this.toString(true);
  }
  
  public String toString(final boolean trace) {
    return DataObjectUtility.toString(this, trace);
  }
}
