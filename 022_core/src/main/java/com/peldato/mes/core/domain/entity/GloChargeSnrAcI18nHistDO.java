/*
 * Maps one row of GLO.CHARGE_SNR_AC_I18N_HIST, which holds the columns of a CHARGE_SNR_AC_I18N
 * translation row plus change stamp, change user, change comment and deleted stamp. Its composite
 * key, declared through GloChargeSnrAcI18nHistDOBranchKey, adds changeStamp to locale and id, so
 * one translation row can have many history rows that differ only in change time.
 * GloChargeSnrAcI18nDO names this class from getHistoryDataObjectClass. As in the entity, every
 * setter validates through DataObjectUtility.testFormat before writing, Date values are copied in
 * and out, and equals and hashCode use only the key fields. No field has a default, so all start
 * as null.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.util.persistence.ColumnInfo;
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
import javax.persistence.TemporalType;
import javax.persistence.Transient;

@Entity
@Table(name="CHARGE_SNR_AC_I18N_HIST", schema="GLO") 
@IdClass(GloChargeSnrAcI18nHistDOBranchKey.class)
public class GloChargeSnrAcI18nHistDO implements Serializable, HistoryDataObject {
  @Transient
  private static final long serialVersionUID = -828156117L;

  /**
   * Repeats the six entity columns with the same limits and resource ids, then adds the four
   * change columns; arguments are resource id, nullable, maximum length and type.
   */
  public static enum COLUMN implements ColumnInfo {

     
    USER_ID(  81537, false , 19,   Long.class ),
     
    STAMP(  79790, false , 11,   Date.class ),
     
    CREATED(  77851, false , 11,   Date.class ),
     
    I18N_LOCALE( 0, false , 10, String.class ),
     
    ID( 0, false , 19,   Long.class ),
     
    DESCRIPTION( 0, true , 256, String.class ),
     
    CHANGE_STAMP(  93007, false , 11,   Date.class ),
     
    /**
     * Shares resource id 81537 with USER_ID, so both print the same text from toString, but allows
     * length 20 instead of 19.
     */
    CHANGE_USER_ID(  81537, false , 20,   Long.class ),
     
    /**
     * CHANGE_COMMENT and DELETED_STAMP are the only added columns marked nullable, matching their
     * setters, which pass true as the nullable flag.
     */
    CHANGE_COMMENT(  93008, true , 80, String.class ),
     
    DELETED_STAMP(  93009, true , 11,   Date.class );
    ;

    private final int maxLen;
    private final boolean nullable;
    private final int resourceId;
    private final Class type;

    private COLUMN ( int aResourceId, boolean isNullable, int aMaxLen, Class aType ) {
      this.maxLen = aMaxLen;
      this.nullable = isNullable;
      this.type = aType;
      this.resourceId = aResourceId;
    }

    public Class getType () {
      return this.type;
    }

    public int getMaxLength () {
      return this.maxLen;
    }

    /**
     * A positive resource id looks up its text in ResourcePool; a zero id returns the constant
     * name, e.g. "DESCRIPTION".
     */
    public String toString () {
      if ( this.resourceId > 0 ) {
        return ResourcePool.getInstance().getString(this.resourceId);
      } else {
        return name();
      }
    }

    public boolean isNullable () {
      return this.nullable;
    }

    public int getResourceId () {
      return this.resourceId;
    }
  }

  
  /**
   * Unlike the entity's userId, this stays null until setUserId is called; the same holds for
   * stamp and created.
   */
  @Column( name="USER_ID", precision=0, length=19, table="CHARGE_SNR_AC_I18N_HIST", nullable=false)
  private Long userId;

  
  @Column( name="STAMP", precision=3, length=11, table="CHARGE_SNR_AC_I18N_HIST", nullable=false)
  @Temporal(TemporalType.TIMESTAMP) 
  private Date stamp;

  
  @Column( name="CREATED", precision=3, length=11, table="CHARGE_SNR_AC_I18N_HIST", nullable=false)
  @Temporal(TemporalType.TIMESTAMP) 
  private Date created;

  
  @Column( name="I18N_LOCALE", precision=0, length=10, table="CHARGE_SNR_AC_I18N_HIST", nullable=false)
  @Id
  private String i18nLocale;

  
  @Column( name="ID", precision=0, length=19, table="CHARGE_SNR_AC_I18N_HIST", nullable=false)
  @Id
  private Long id;

  @Column( name="DESCRIPTION", precision=0, length=256, table="CHARGE_SNR_AC_I18N_HIST", nullable=true)
  private String description;

  
  @Column( name="CHANGE_STAMP", precision=3, length=11, table="CHARGE_SNR_AC_I18N_HIST", nullable=false)
  @Id
  @Temporal(TemporalType.TIMESTAMP) 
  private Date changeStamp;

  @Column( name="CHANGE_USER_ID", precision=0, length=20, table="CHARGE_SNR_AC_I18N_HIST", nullable=false)
  private Long changeUserId;

  @Column( name="CHANGE_COMMENT", precision=0, length=80, table="CHARGE_SNR_AC_I18N_HIST", nullable=true)
  private String changeComment;

  /**
   * Nullable, so a history row may have no deletion time.
   */
  @Column( name="DELETED_STAMP", precision=3, length=11, table="CHARGE_SNR_AC_I18N_HIST", nullable=true)
  @Temporal(TemporalType.TIMESTAMP) 
  private Date deletedStamp;

  
  public Long getUserId () {
    return this.userId;
  }

  
  public GloChargeSnrAcI18nHistDO setUserId (Long aValue) { 
    DataObjectUtility.testFormat(aValue, false, "CHARGE_SNR_AC_I18N_HIST", "USER_ID", 19, 0, false);
    this.userId = aValue;
    return this;
  }

  
  public Date getStamp () {
    return ( this.stamp != null) ? new Date(this.stamp.getTime()) : null;
  }

  
  public GloChargeSnrAcI18nHistDO setStamp (Date aValue) { 
    DataObjectUtility.testFormat(aValue, false, "CHARGE_SNR_AC_I18N_HIST", "STAMP", 11, 3, false);
    // Copying keeps the stored Date independent of the caller's object; a null argument skips
    // getTime and is stored as null if the check lets it through.
    this.stamp = ( aValue != null) ? new Date(aValue.getTime()) : null;
    return this;
  }

  
  public Date getCreated () {
    return ( this.created != null) ? new Date(this.created.getTime()) : null;
  }

  
  public GloChargeSnrAcI18nHistDO setCreated (Date aValue) { 
    DataObjectUtility.testFormat(aValue, false, "CHARGE_SNR_AC_I18N_HIST", "CREATED", 11, 3, false);
    this.created = ( aValue != null) ? new Date(aValue.getTime()) : null;
    return this;
  }

  
  public String getI18nLocale () {
    return this.i18nLocale;
  }

  
  public GloChargeSnrAcI18nHistDO setI18nLocale (String aValue) { 
    DataObjectUtility.testFormat(aValue, false, "CHARGE_SNR_AC_I18N_HIST", "I18N_LOCALE", 10, 0, false);
    this.i18nLocale = aValue;
    return this;
  }

  
  public Long getId () {
    return this.id;
  }

  
  public GloChargeSnrAcI18nHistDO setId (Long aValue) { 
    DataObjectUtility.testFormat(aValue, false, "CHARGE_SNR_AC_I18N_HIST", "ID", 19, 0, false);
    this.id = aValue;
    return this;
  }

  
  public String getDescription () {
    return this.description;
  }

  
  public GloChargeSnrAcI18nHistDO setDescription (String aValue) { 
    DataObjectUtility.testFormat(aValue, true, "CHARGE_SNR_AC_I18N_HIST", "DESCRIPTION", 256, 0, false);
    this.description = aValue;
    return this;
  }

  
  @Override
  public Date getChangeStamp () {
    return ( this.changeStamp != null) ? new Date(this.changeStamp.getTime()) : null;
  }

  
  @Override
  public GloChargeSnrAcI18nHistDO setChangeStamp (Date aValue) { 
    DataObjectUtility.testFormat(aValue, false, "CHARGE_SNR_AC_I18N_HIST", "CHANGE_STAMP", 11, 3, false);
    // The copy matters more here because changeStamp is part of the key: if the stored Date were
    // shared and later mutated, the hash of an object already held in a hash set would change.
    this.changeStamp = ( aValue != null) ? new Date(aValue.getTime()) : null;
    return this;
  }

  
  @Override
  public Long getChangeUserId () {
    return this.changeUserId;
  }

  
  @Override
  public GloChargeSnrAcI18nHistDO setChangeUserId (Long aValue) { 
    // Passes 20 as length where setUserId passes 19, matching the COLUMN entry.
    DataObjectUtility.testFormat(aValue, false, "CHARGE_SNR_AC_I18N_HIST", "CHANGE_USER_ID", 20, 0, false);
    this.changeUserId = aValue;
    return this;
  }

  
  @Override
  public String getChangeComment () {
    return this.changeComment;
  }

  
  @Override
  public GloChargeSnrAcI18nHistDO setChangeComment (String aValue) { 
    DataObjectUtility.testFormat(aValue, true, "CHARGE_SNR_AC_I18N_HIST", "CHANGE_COMMENT", 80, 0, false);
    this.changeComment = aValue;
    return this;
  }

  
  public Date getDeletedStamp () {
    return ( this.deletedStamp != null) ? new Date(this.deletedStamp.getTime()) : null;
  }

  
  @Override
  public GloChargeSnrAcI18nHistDO setDeletedStamp (Date aValue) { 
    // Passes true as the nullable flag here, where the other Date setters pass false.
    DataObjectUtility.testFormat(aValue, true, "CHARGE_SNR_AC_I18N_HIST", "DELETED_STAMP", 11, 3, false);
    this.deletedStamp = ( aValue != null) ? new Date(aValue.getTime()) : null;
    return this;
  }

  
  @Override
  public boolean equals(Object aObject) {
    if (this == aObject) {
      return true;
    }

    if (aObject == null) {
      return false;
    }

    if (getClass() != aObject.getClass()) {
      return false;
    }

    GloChargeSnrAcI18nHistDO other = (GloChargeSnrAcI18nHistDO) aObject;
    // Compares locale, id and changeStamp in that order; Date.equals compares millisecond values,
    // so stamps one millisecond apart make different rows.
    if (this.i18nLocale == null) {
      if (other.i18nLocale != null) return false;
    } else if (!this.i18nLocale.equals(other.i18nLocale))
      return false;

    if (this.id == null) {
      if (other.id != null) return false;
    } else if (!this.id.equals(other.id))
      return false;

    if (this.changeStamp == null) {
      if (other.changeStamp != null) return false;
    } else if (!this.changeStamp.equals(other.changeStamp))
      return false;

    return true;
  }

  @Override
  public int hashCode() {
    int hashCode = 1;
    final int PRIME = 31;

    if (this.i18nLocale == null) {
      throw new IllegalStateException("Identifier i18nLocale is null!");
    }
    hashCode = PRIME * hashCode + this.i18nLocale.hashCode();
    if (this.id == null) {
      throw new IllegalStateException("Identifier id is null!");
    }
    hashCode = PRIME * hashCode + this.id.hashCode();
    // Extends the entity formula with changeStamp: locale "de", id 5 and new Date(1000L) give
    // 31*100197 + 1000 = 3107107, since a Date at a small non-negative time like 1000 ms hashes to
    // that number.
    if (this.changeStamp == null) {
      throw new IllegalStateException("Identifier changeStamp is null!");
    }
    hashCode = PRIME * hashCode + this.changeStamp.hashCode();
    return hashCode;
  }

  @Override
  public String toString() {
    return toString(true);
  }

  /**
   * trace goes straight to DataObjectUtility.toString; the no-argument toString passes true.
   */
  public String toString(boolean trace) {
    return DataObjectUtility.toString(this, trace);
  }
}
