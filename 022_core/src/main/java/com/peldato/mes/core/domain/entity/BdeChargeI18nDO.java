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

/**
 * Translated text of a charge, one row per charge number and locale; its key fields match
 * BdeChargeI18nDOBranchKey.
 */
@Entity
@Table(name = "CHARGE_I18N", schema = "BDE")
@IdClass(BdeChargeI18nDOBranchKey.class)
@I18nTranslatable(of = BdeChargeDO.class)
public class BdeChargeI18nDO implements Serializable, I18nDO {

  @Transient
  private static final long serialVersionUID = 0x4b7fdb44L;

  /** DataObject column information for BdeChargeI18nDO. */
  public enum COLUMN implements ColumnInfo {

    /**
     * Each constant holds a resource id for its display label, nullability, maximum length and
     * Java type; an id of 0 makes toString fall back to the constant name.
     */
    USER_ID(0x00013e81 , false, 19,  Long.class),
    STAMP(0x000137ae , false, 11,  Date.class),
    CREATED(0x0001301b , false, 11,  Date.class),
    /**
     * Key columns have resource id 0, so they show their raw column name.
     */
    I18N_LOCALE(0 , false, 10,  String.class),
    CHARGE_NR(0 , false, 10,  Long.class),
    CHARGE_BEZ(0x00012434 , true, 80,  String.class);

    private final int maxLen;
    private final boolean nullable;
    private final int resourceId;
    @SuppressWarnings("rawtypes")
    private final Class type;

    private COLUMN(int aResourceId, boolean isNullable, int aMaxLen, @SuppressWarnings("rawtypes") Class aType) {
      this.maxLen = aMaxLen;
      this.nullable = isNullable;
      this.type = aType;
      this.resourceId = aResourceId;
    }

    @SuppressWarnings("rawtypes")
    @Override
    public Class getType() {
      return this.type;
    }

    @Override
    public int getMaxLength() {
      return this.maxLen;
    }

    @Override
    public String toString() {
      // Only positive ids are looked up in the ResourcePool; 0 or a negative id gives name().
      return resourceId > 0 ? ResourcePool.getInstance().getString(resourceId) : name();
    }

    @Override
    public boolean isNullable() {
      return this.nullable;
    }

    @Override
    public int getResourceId() {
      return this.resourceId;
    }
  }

  /** USER_ID:Long: */
  @Column(name = "USER_ID", precision = 0, length = 19, table = "CHARGE_I18N", nullable = false)
  private Long userId = 0L;

  /** STAMP:*Date: */
  @Column(name = "STAMP", precision = 3, length = 11, table = "CHARGE_I18N", nullable = false)
  @Temporal(TemporalType.TIMESTAMP)
  private Date stamp = new Date();

  /** CREATED:*Date: */
  @Column(name = "CREATED", precision = 3, length = 11, table = "CHARGE_I18N", nullable = false)
  @Temporal(TemporalType.TIMESTAMP)
  private Date created = new Date();

  /**
   * I18N_LOCALE:String: This field is part of the key for the table CHARGE_I18N.
   */
  @Column(name = "I18N_LOCALE", precision = 0, length = 10, table = "CHARGE_I18N", nullable = false)
  @Id
  private String i18nLocale;

  /**
   * CHARGE_NR:Long: This field is part of the key for the table CHARGE_I18N.
   */
  @Column(name = "CHARGE_NR", precision = 0, length = 10, table = "CHARGE_I18N", nullable = false)
  @Id
  private Long chargeNr;

  /** CHARGE_BEZ:String: */
  @Column(name = "CHARGE_BEZ", precision = 0, length = 80, table = "CHARGE_I18N", nullable = true)
  private String chargeBez;

  /** Constructor */
  public BdeChargeI18nDO () {

  }

  /**
   * Names the entity that keeps earlier versions of these rows.
   */
  public  Class<BdeChargeI18nHistDO> getHistoryDataObjectClass() {
    return BdeChargeI18nHistDO.class;
  }
  
  /**
    *  Returns the value of userId.
    *
    *  @return     the value of userId
    */
  public Long getUserId() {
    return userId;
  }

  /**
    *  Sets a new value for userId.
    *
    *  @param      aValue the value t set for the field userId
    *  @return     reference to instance of BdeChargeI18nDO
    */
  public BdeChargeI18nDO setUserId(Long aValue) {
    DataObjectUtility.testFormat(aValue, false, "CHARGE_I18N", "USER_ID" , 19, 0 , false);
    userId = aValue;
    return this;
  }

  /**
    *  Returns the value of stamp.
    *
    *  @return     the value of stamp
    */
  public Date getStamp() {
    // Dates are copied both in and out, so callers cannot change a stored timestamp through a
    // shared Date.
    return stamp != null ? new Date(stamp.getTime()) : null;
  }

  /**
    *  Sets a new value for stamp.
    *
    *  @param      aValue the value t set for the field stamp
    *  @return     reference to instance of BdeChargeI18nDO
    */
  public BdeChargeI18nDO setStamp(Date aValue) {
    // The nullable flag is false here, so a null argument is expected to be rejected by the format
    // check before the null branch below is ever reached.
    DataObjectUtility.testFormat(aValue, false, "CHARGE_I18N", "STAMP" , 11, 3 , false);
    stamp = aValue != null ? new Date(aValue.getTime()) : null;
    return this;
  }

  /**
    *  Returns the value of created.
    *
    *  @return     the value of created
    */
  public Date getCreated() {
    return created != null ? new Date(created.getTime()) : null;
  }

  /**
    *  Sets a new value for created.
    *
    *  @param      aValue the value t set for the field created
    *  @return     reference to instance of BdeChargeI18nDO
    */
  public BdeChargeI18nDO setCreated(Date aValue) {
    DataObjectUtility.testFormat(aValue, false, "CHARGE_I18N", "CREATED" , 11, 3 , false);
    created = aValue != null ? new Date(aValue.getTime()) : null;
    return this;
  }

  /**
    *  Returns the value of i18nLocale.
    *
    *  @return     the value of i18nLocale
    */
  public String getI18nLocale() {
    return i18nLocale;
  }

  /**
    *  Sets a new value for i18nLocale.
    *
    *  @param      aValue the value t set for the field i18nLocale
    *  @return     reference to instance of BdeChargeI18nDO
    */
  @Override
  public BdeChargeI18nDO setI18nLocale(String aValue) {
    // Locale is limited to 10 characters and may not be null, matching the key column.
    DataObjectUtility.testFormat(aValue, false, "CHARGE_I18N", "I18N_LOCALE" , 10, 0 , false);
    i18nLocale = aValue;
    return this;
  }

  /**
    *  Returns the value of chargeNr.
    *
    *  @return     the value of chargeNr
    */
  public Long getChargeNr() {
    return chargeNr;
  }

  /**
    *  Sets a new value for chargeNr.
    *
    *  @param      aValue the value t set for the field chargeNr
    *  @return     reference to instance of BdeChargeI18nDO
    */
  public BdeChargeI18nDO setChargeNr(Long aValue) {
    DataObjectUtility.testFormat(aValue, false, "CHARGE_I18N", "CHARGE_NR" , 10, 0 , false);
    chargeNr = aValue;
    return this;
  }

  /**
    *  Returns the value of chargeBez.
    *
    *  @return     the value of chargeBez
    */
  public String getChargeBez() {
    return chargeBez;
  }

  /**
    *  Returns the value of chargeBez.
    *
    *  @param defaultValue return this value if the chargeBez is not set
    *  @return     the value of chargeBez or defaultValue if the value is not defined
    */
  public String getChargeBez(String defaultValue) {
    // Treats both null and "" as unset; for example a chargeBez of "" with default "n/a" returns
    // "n/a".
    return (chargeBez == null || chargeBez.isEmpty()) ? defaultValue : chargeBez;
  }

  /**
    *  Sets a new value for chargeBez.
    *
    *  @param      aValue the value t set for the field chargeBez
    *  @return     reference to instance of BdeChargeI18nDO
    */
  public BdeChargeI18nDO setChargeBez(String aValue) {
    // The only nullable column here, up to 80 characters.
    DataObjectUtility.testFormat(aValue, true, "CHARGE_I18N", "CHARGE_BEZ" , 80, 0 , false);
    chargeBez = aValue;
    return this;
  }

  /**
   * Compares only the two key fields; rows differing only in chargeBez or timestamps are equal.
   */
  @Override
  public boolean equals(final Object aObject) {
    if (this == aObject) {
      return true;
    }
    if (aObject == null) {
      return false;
    } 
    else {
      if (getClass() != aObject.getClass()) {
        return false;
      } 
      else {
        BdeChargeI18nDO other = (BdeChargeI18nDO) aObject;
        if (i18nLocale == null) {
          if (other.i18nLocale != null) {
            return false;
          }
        } else if (!i18nLocale.equals(other.i18nLocale)) {
          return false;
        }
        if (chargeNr == null) {
          if (other.chargeNr != null) {
            return false;
          }
        } else if (!chargeNr.equals(other.chargeNr)) {
          return false;
        }
      }
    }
    return true;
  }

  /**
    * Forwards to the method toString(true)
    * 
    * @see  #toString(boolean)
    */
   @Override
   public String toString () {
     return toString(true);
   }

  /**
   * Throws IllegalStateException while either key field is null, for example before the charge
   * number is set, so unsaved instances must not go into hash-based collections.
   */
  @Override
  public int hashCode () {
    final int PRIME = 31;
    int hashCode = 1;
    if (i18nLocale == null) {
      throw new IllegalStateException("Identifier i18nLocale is null!");
    }
    hashCode = PRIME * hashCode + (i18nLocale.hashCode());
    if (chargeNr == null) {
      throw new IllegalStateException("Identifier chargeNr is null!");
    }
    hashCode = PRIME * hashCode + (chargeNr.hashCode());
    return hashCode;
  }

  /**
   * Returns the string representation of this object.
   * 
   * @param  trace  flag, whether to print the full dump of the object (= true) or just the primary keys  (= false) 
   * @return        string representation of this object
   */
  public String toString (boolean trace) {
    return DataObjectUtility.toString(this, trace);
  }

}
