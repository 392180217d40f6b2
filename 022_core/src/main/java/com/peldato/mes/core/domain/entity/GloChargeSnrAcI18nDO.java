/*
 * Maps one row of GLO.CHARGE_SNR_AC_I18N, a locale-specific description whose composite primary
 * key is locale plus id, declared through GloChargeSnrAcI18nDOBranchKey as the id class. The
 * nested COLUMN enum records each column's nullability, maximum length, Java type and display
 * resource id. Every setter passes the matching limits to DataObjectUtility.testFormat before it
 * writes the field. Date fields are copied on the way in and out, so callers never share a Date
 * with the entity. equals and hashCode depend only on the two key fields, and
 * getHistoryDataObjectClass links the row to GloChargeSnrAcI18nHistDO.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.util.annotation.I18nTranslatable;
import com.peldato.util.persistence.ColumnInfo;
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
import javax.persistence.TemporalType;
import javax.persistence.Transient;

@Entity
@Table(name="CHARGE_SNR_AC_I18N", schema="GLO") 
@IdClass(GloChargeSnrAcI18nDOBranchKey.class)
@I18nTranslatable(of=GloChargeSnrAttribCodeDO.class)
public class GloChargeSnrAcI18nDO implements Serializable, I18nDO {
  @Transient
  private static final long serialVersionUID = 545284781L;

  public static enum COLUMN implements ColumnInfo {

     
    USER_ID(  81537, false , 19,   Long.class ),
     
    STAMP(  79790, false , 11,   Date.class ),
     
    CREATED(  77851, false , 11,   Date.class ),
     
    I18N_LOCALE( 0, false , 10, String.class ),
     
    ID( 0, false , 19,   Long.class ),
     
    DESCRIPTION( 0, true , 256, String.class );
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
     * A positive resource id yields the ResourcePool string for that id; a zero id, as on
     * I18N_LOCALE, ID and DESCRIPTION, falls back to the constant name, so ID prints as "ID".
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
   * Starts at 0, not null, so a freshly built row already holds a value for this non-nullable
   * column; stamp and created likewise default to the construction time.
   */
  @Column( name="USER_ID", precision=0, length=19, table="CHARGE_SNR_AC_I18N", nullable=false)
  private Long userId = 0L;

  
  @Column( name="STAMP", precision=3, length=11, table="CHARGE_SNR_AC_I18N", nullable=false)
  @Temporal(TemporalType.TIMESTAMP) 
  private Date stamp = new Date();

  
  @Column( name="CREATED", precision=3, length=11, table="CHARGE_SNR_AC_I18N", nullable=false)
  @Temporal(TemporalType.TIMESTAMP) 
  private Date created = new Date();

  
  @Column( name="I18N_LOCALE", precision=0, length=10, table="CHARGE_SNR_AC_I18N", nullable=false)
  @Id
  private String i18nLocale;

  
  /**
   * A translation row takes its id from the row it translates.
   */
  @Column( name="ID", precision=0, length=19, table="CHARGE_SNR_AC_I18N", nullable=false)
  @Id
  private Long id;

  @Column( name="DESCRIPTION", precision=0, length=256, table="CHARGE_SNR_AC_I18N", nullable=true)
  private String description;

  public Class<GloChargeSnrAcI18nHistDO> getHistoryDataObjectClass () {
    return GloChargeSnrAcI18nHistDO.class;
  }

  
  public Long getUserId () {
    return this.userId;
  }

  
  public GloChargeSnrAcI18nDO setUserId (Long aValue) { 
    DataObjectUtility.testFormat(aValue, false, "CHARGE_SNR_AC_I18N", "USER_ID", 19, 0, false);
    this.userId = aValue;
    return this;
  }

  
  /**
   * Returns a fresh copy, so changing the returned Date leaves the entity untouched; a null field
   * gives null.
   */
  public Date getStamp () {
    return ( this.stamp != null) ? new Date(this.stamp.getTime()) : null;
  }

  
  public GloChargeSnrAcI18nDO setStamp (Date aValue) { 
    DataObjectUtility.testFormat(aValue, false, "CHARGE_SNR_AC_I18N", "STAMP", 11, 3, false);
    // The check runs before the assignment, so if testFormat throws, the old value stays; a
    // non-null argument is copied so later edits to the caller's Date do not reach the entity.
    this.stamp = ( aValue != null) ? new Date(aValue.getTime()) : null;
    return this;
  }

  
  public Date getCreated () {
    return ( this.created != null) ? new Date(this.created.getTime()) : null;
  }

  
  public GloChargeSnrAcI18nDO setCreated (Date aValue) { 
    DataObjectUtility.testFormat(aValue, false, "CHARGE_SNR_AC_I18N", "CREATED", 11, 3, false);
    this.created = ( aValue != null) ? new Date(aValue.getTime()) : null;
    return this;
  }

  public String getI18nLocale () {
    return this.i18nLocale;
  }

  @Override
  public GloChargeSnrAcI18nDO setI18nLocale (String aValue) { 
    DataObjectUtility.testFormat(aValue, false, "CHARGE_SNR_AC_I18N", "I18N_LOCALE", 10, 0, false);
    this.i18nLocale = aValue;
    return this;
  }

  
  public Long getId () {
    return this.id;
  }

  
  public GloChargeSnrAcI18nDO setId (Long aValue) { 
    DataObjectUtility.testFormat(aValue, false, "CHARGE_SNR_AC_I18N", "ID", 19, 0, false);
    this.id = aValue;
    return this;
  }

  
  public String getDescription () {
    return this.description;
  }

  /**
   * Falls back to defaultValue when the description is null or empty: "" gives defaultValue, but "
   * " is returned as is, since isEmpty does not trim.
   */
  public String getDescription (String defaultValue){
    return ( this.description != null && !this.description.isEmpty() ) ? this.description : defaultValue;
  }

  
  public GloChargeSnrAcI18nDO setDescription (String aValue) { 
    DataObjectUtility.testFormat(aValue, true, "CHARGE_SNR_AC_I18N", "DESCRIPTION", 256, 0, false);
    this.description = aValue;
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

    GloChargeSnrAcI18nDO other = (GloChargeSnrAcI18nDO) aObject;
    // Two null locales count as a match here, so two instances with no key set are equal even
    // though hashCode throws on them.
    if (this.i18nLocale == null) {
      if (other.i18nLocale != null) return false;
    } else if (!this.i18nLocale.equals(other.i18nLocale))
      return false;

    if (this.id == null) {
      if (other.id != null) return false;
    } else if (!this.id.equals(other.id))
      return false;

    return true;
  }

  @Override
  public int hashCode() {
    int hashCode = 1;
    final int PRIME = 31;

    // Throws instead of hashing a missing key, so an instance cannot go into a hash-based
    // collection before both key fields are set. Example: locale "de" (hash 3201) and id 5 give
    // 31*(31*1+3201)+5 = 100197.
    if (this.i18nLocale == null) {
      throw new IllegalStateException("Identifier i18nLocale is null!");
    }
    hashCode = PRIME * hashCode + this.i18nLocale.hashCode();
    if (this.id == null) {
      throw new IllegalStateException("Identifier id is null!");
    }
    hashCode = PRIME * hashCode + this.id.hashCode();
    return hashCode;
  }

  @Override
  public String toString() {
    return toString(true);
  }

  /**
   * trace is passed straight to DataObjectUtility.toString; the no-argument toString passes true.
   */
  public String toString(boolean trace) {
    return DataObjectUtility.toString(this, trace);
  }
}
