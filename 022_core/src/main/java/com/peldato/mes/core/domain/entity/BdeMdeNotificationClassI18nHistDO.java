/*
 * Maps one history row of a notification-class translation to a JPA entity. It repeats every
 * column of the translation entity and adds who made the change, when, an optional comment and an
 * optional deletion time. The key adds CHANGE_STAMP to locale and id, so one translation can have
 * many rows that differ only by change time. Unlike the live entity, no field has an initial
 * value, so each mandatory field starts null. Every setter runs DataObjectUtility.testFormat with
 * the @Column limits and returns this for chaining; the change-column accessors marked @Override
 * come from HistoryDataObject.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.HistoryDataObject;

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
 * Notification classes internalization(I18N) table history
 */
@Entity
@Table ( name = "MDE_N10N_C3S_I18N_HIST", schema = "BDE")
@IdClass ( BdeMdeNotificationClassI18nHistDOBranchKey.class)
public class BdeMdeNotificationClassI18nHistDO implements Serializable, HistoryDataObject {

  
  // Metadata as resource id, nullable, max length and type; the first six constants repeat the
  // live entity's COLUMN values, and the last four describe the change columns.
  public enum COLUMN implements com.peldato.util.persistence.ColumnInfo {
    USER_ID(81537, false, 19, Long.class),
    STAMP(79790, false, 11, Date.class),
    CREATED(77851, false, 11, Date.class),
    I18N_LOCALE(0, false, 10, String.class),
    ID(0, false, 19, Long.class),
    CLASS_DESC(0, true, 256, String.class),
    CHANGE_STAMP(93007, false, 11, Date.class),
    CHANGE_USER_ID(81537, false, 20, Long.class),
    CHANGE_COMMENT(93008, true, 80, String.class),
    DELETED_STAMP(93009, true, 11, Date.class),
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
      // Positive ids resolve through the ResourcePool; I18N_LOCALE, ID and CLASS_DESC have 0 and
      // print their own names.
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
  private static final long serialVersionUID = -741987353L;
  
  // Starts null, unlike the live entity's 0, so it stays null until it is set even though the
  // column is not nullable; the same holds for stamp and created.
  @Column ( name = "USER_ID", precision = 0, length = 19, table = "MDE_NOTIFICATION_CLASS_I18N_HIST", nullable = false)
  private Long userId;
  
  @Column ( name = "STAMP", precision = 3, length = 11, table = "MDE_NOTIFICATION_CLASS_I18N_HIST", nullable = false)
  @Temporal (javax.persistence.TemporalType.TIMESTAMP) 
  private Date stamp;
  
  @Column ( name = "CREATED", precision = 3, length = 11, table = "MDE_NOTIFICATION_CLASS_I18N_HIST", nullable = false)
  @Temporal (javax.persistence.TemporalType.TIMESTAMP) 
  private Date created;
  
  @Column ( name = "I18N_LOCALE", precision = 0, length = 10, table = "MDE_NOTIFICATION_CLASS_I18N_HIST", nullable = false)
  @Id 
  private String i18nLocale;
  
  @Column ( name = "ID", precision = 0, length = 19, table = "MDE_NOTIFICATION_CLASS_I18N_HIST", nullable = false)
  @Id 
  private Long id;
  
  @Column ( name = "CLASS_DESC", precision = 0, length = 256, table = "MDE_NOTIFICATION_CLASS_I18N_HIST", nullable = true)
  private String classDesc;
  
  // Third key part: rows for the same locale and id are told apart only by this value.
  @Column ( name = "CHANGE_STAMP", precision = 3, length = 11, table = "MDE_NOTIFICATION_CLASS_I18N_HIST", nullable = false)
  @Id 
  @Temporal (javax.persistence.TemporalType.TIMESTAMP) 
  private Date changeStamp;
  
  @Column ( name = "CHANGE_USER_ID", precision = 0, length = 20, table = "MDE_NOTIFICATION_CLASS_I18N_HIST", nullable = false)
  private Long changeUserId;
  
  @Column ( name = "CHANGE_COMMENT", precision = 0, length = 80, table = "MDE_NOTIFICATION_CLASS_I18N_HIST", nullable = true)
  private String changeComment;
  
  // Optional: its setter passes true for nullability, and the getter then returns null.
  @Column ( name = "DELETED_STAMP", precision = 3, length = 11, table = "MDE_NOTIFICATION_CLASS_I18N_HIST", nullable = true)
  @Temporal (javax.persistence.TemporalType.TIMESTAMP) 
  private Date deletedStamp;
  
  /** 
   * Get the USER_ID value.
   * Persistent field, mandatory.            
   * @return The attribute value. It can not be null           
   */
  public Long getUserId() {
    return userId;
  }
  
  public BdeMdeNotificationClassI18nHistDO setUserId(final Long aValue) { 
    DataObjectUtility.testFormat(aValue, false, "MDE_NOTIFICATION_CLASS_I18N_HIST", 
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
    // Copies on read, as setStamp copies on write, so callers never share the stored Date.
    return stamp != null ? new Date(stamp.getTime()) : null;
  }
  
  public BdeMdeNotificationClassI18nHistDO setStamp(final Date aValue) { 
    DataObjectUtility.testFormat(aValue, false, "MDE_NOTIFICATION_CLASS_I18N_HIST", 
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
  
  public BdeMdeNotificationClassI18nHistDO setCreated(final Date aValue) { 
    DataObjectUtility.testFormat(aValue, false, "MDE_NOTIFICATION_CLASS_I18N_HIST", 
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
  
  public BdeMdeNotificationClassI18nHistDO setI18nLocale(final String aValue) { 
    DataObjectUtility.testFormat(aValue, false, "MDE_NOTIFICATION_CLASS_I18N_HIST", 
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
  
  public BdeMdeNotificationClassI18nHistDO setId(final Long aValue) { 
    DataObjectUtility.testFormat(aValue, false, "MDE_NOTIFICATION_CLASS_I18N_HIST", 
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
  
  public BdeMdeNotificationClassI18nHistDO setClassDesc(final String aValue) { 
    DataObjectUtility.testFormat(aValue, true, "MDE_NOTIFICATION_CLASS_I18N_HIST", 
                                 "CLASS_DESC", 256, 0, false);
    
    classDesc = aValue;
    return this;
  }
  
  /** 
   * Get the CHANGE_STAMP value.
   * Persistent field, mandatory.           
   * Identifier 
   * @return The attribute value. It can not be null           
   */
  @Override
  public Date getChangeStamp() {
    // Part of the key but handed out as a copy, so changing the returned Date cannot change the
    // row's identity or hash value.
    return changeStamp != null ? new Date(changeStamp.getTime()) : null;
  }
  
  @Override
  public BdeMdeNotificationClassI18nHistDO setChangeStamp(final Date aValue) { 
    // The second argument is false, as for the other key columns, so a null stamp is checked as a
    // missing mandatory value.
    DataObjectUtility.testFormat(aValue, false, "MDE_NOTIFICATION_CLASS_I18N_HIST", 
                                 "CHANGE_STAMP", 11, 3, false);
    
    changeStamp = (aValue != null ? new Date(aValue.getTime()) : null);
    return this;
  }
  
  /** 
   * Get the CHANGE_USER_ID value.
   * Persistent field, mandatory.            
   * @return The attribute value. It can not be null           
   */
  @Override
  public Long getChangeUserId() {
    return changeUserId;
  }
  
  @Override
  public BdeMdeNotificationClassI18nHistDO setChangeUserId(final Long aValue) { 
    DataObjectUtility.testFormat(aValue, false, "MDE_NOTIFICATION_CLASS_I18N_HIST", 
                                 "CHANGE_USER_ID", 20, 0, false);
    
    changeUserId = aValue;
    return this;
  }
  
  /** 
   * Get the CHANGE_COMMENT value.
   * Persistent field, optional.            
   * @return The attribute value. It can be null           
   */
  @Override
  public String getChangeComment() {
    return changeComment;
  }
  
  @Override
  public BdeMdeNotificationClassI18nHistDO setChangeComment(final String aValue) { 
    // Passes true for nullability with a limit of 80 characters.
    DataObjectUtility.testFormat(aValue, true, "MDE_NOTIFICATION_CLASS_I18N_HIST", 
                                 "CHANGE_COMMENT", 80, 0, false);
    
    changeComment = aValue;
    return this;
  }
  
  /** 
   * Get the DELETED_STAMP value.
   * Persistent field, optional.            
   * @return The attribute value. It can be null           
   */
  public Date getDeletedStamp() {
    // Returns null when no deletion time is set, and otherwise a copy.
    return deletedStamp != null ? new Date(deletedStamp.getTime()) : null;
  }
  
  @Override
  public BdeMdeNotificationClassI18nHistDO setDeletedStamp(final Date aValue) { 
    DataObjectUtility.testFormat(aValue, true, "MDE_NOTIFICATION_CLASS_I18N_HIST", 
                                 "DELETED_STAMP", 11, 3, false);
    
    deletedStamp = (aValue != null ? new Date(aValue.getTime()) : null);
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
    // The runtime classes must match exactly, so a live translation entity with the same locale
    // and id is never equal to a history row.
    if ( this.getClass() != aObject.getClass() ) {
      return false;
    }
    final BdeMdeNotificationClassI18nHistDO other = (BdeMdeNotificationClassI18nHistDO) aObject;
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
    // The stamps are compared with Date.equals, which compares millisecond values, so two rows
    // that differ only in change time are unequal.
    if ( changeStamp == null ) {
      if ( other.changeStamp != null ) {
        return false;
      } 
    } else if ( !changeStamp.equals(other.changeStamp) ) {
      return false;
    }
    return true;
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
    // Throws if any of the three key parts is null; with all three set, the hash extends the live
    // formula by one step, so "de", 5 and a stamp with hash h give 31 * 100197 + h.
    if ( changeStamp == null ) {
      throw new IllegalStateException("Identifier changeStamp is null!");
    }
    hashCode = PRIME * hashCode + changeStamp.hashCode();    
    return hashCode;
  }
  
  @Override
  public String toString() {
    // Always passes trace as true.
    return this.toString(true);
  }
  
  public String toString(final boolean trace) {
    return DataObjectUtility.toString(this, trace);
  }
}
