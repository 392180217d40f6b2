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

/**
 * One stored version of a charge translation; the key is locale, charge number and CHANGE_STAMP,
 * so each change adds a row instead of overwriting.
 */
@Entity
@Table(name = "CHARGE_I18N_HIST", schema = "BDE")
@IdClass(BdeChargeI18nHistDOBranchKey.class)
public class BdeChargeI18nHistDO implements Serializable, HistoryDataObject {

  @Transient
  private static final long serialVersionUID = -423544926L;

  /** DataObject column information for BdeChargeI18nHistDO. */
  public enum COLUMN implements ColumnInfo {

    /**
     * Mirrors the live translation columns and adds the four version columns below.
     */
    USER_ID(0x00013e81 , false, 19,  Long.class),
    STAMP(0x000137ae , false, 11,  Date.class),
    CREATED(0x0001301b , false, 11,  Date.class),
    I18N_LOCALE(0 , false, 10,  String.class),
    CHARGE_NR(0 , false, 10,  Long.class),
    CHARGE_BEZ(0x00012434 , true, 80,  String.class),
    /**
     * CHANGE_USER_ID reuses the USER_ID label resource, so both show the same caption.
     */
    CHANGE_STAMP(0x00016b4f , false, 11,  Date.class),
    /**
     * Limit is 20 here, while USER_ID allows 19.
     */
    CHANGE_USER_ID(0x00013e81 , false, 20,  Long.class),
    CHANGE_COMMENT(0x00016b50 , true, 80,  String.class),
    /**
     * Nullable: null while the version is not a deletion.
     */
    DELETED_STAMP(0x00016b51 , true, 11,  Date.class);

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
  @Column(name = "USER_ID", precision = 0, length = 19, table = "CHARGE_I18N_HIST", nullable = false)
  private Long userId;

  /** STAMP:*Date: */
  @Column(name = "STAMP", precision = 3, length = 11, table = "CHARGE_I18N_HIST", nullable = false)
  @Temporal(TemporalType.TIMESTAMP)
  private Date stamp;

  /** CREATED:*Date: */
  @Column(name = "CREATED", precision = 3, length = 11, table = "CHARGE_I18N_HIST", nullable = false)
  @Temporal(TemporalType.TIMESTAMP)
  private Date created;

  /** I18N_LOCALE:String: This field is part of the key for the table CHARGE_I18N_HIST. */
  @Column(name = "I18N_LOCALE", precision = 0, length = 10, table = "CHARGE_I18N_HIST", nullable = false)
  @Id
  private String i18nLocale;

  /** CHARGE_NR:Long: This field is part of the key for the table CHARGE_I18N_HIST. */
  @Column(name = "CHARGE_NR", precision = 0, length = 10, table = "CHARGE_I18N_HIST", nullable = false)
  @Id
  private Long chargeNr;

  /** CHARGE_BEZ:String: */
  @Column(name = "CHARGE_BEZ", precision = 0, length = 80, table = "CHARGE_I18N_HIST", nullable = true)
  private String chargeBez;

  /**
   * This value is using for representing the time when this version is established.
   * 
   * This field is part of the key for the table CHARGE_I18N_HIST.
   */
  @Column(name = "CHANGE_STAMP", precision = 3, length = 11, table = "CHARGE_I18N_HIST", nullable = false)
  @Id
  @Temporal(TemporalType.TIMESTAMP)
  private Date changeStamp;

  /**
   * This value is using for representing the user who has done last modifications to this version.
   */
  @Column(name = "CHANGE_USER_ID", precision = 0, length = 20, table = "CHARGE_I18N_HIST", nullable = false)
  private Long changeUserId;

  /**
   * This value is using for representing the change comment by change this version.
   */
  @Column(name = "CHANGE_COMMENT", precision = 0, length = 80, table = "CHARGE_I18N_HIST", nullable = true)
  private String changeComment;

  /**
   * This value is using for representing the time when this object has been deleted.
   */
  @Column(name = "DELETED_STAMP", precision = 3, length = 11, table = "CHARGE_I18N_HIST", nullable = true)
  @Temporal(TemporalType.TIMESTAMP)
  private Date deletedStamp;

  /** Constructor */
  public BdeChargeI18nHistDO () {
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
    *  @return     reference to instance of BdeChargeI18nHistDO
    */
  public BdeChargeI18nHistDO setUserId(Long aValue) {
    DataObjectUtility.testFormat(aValue, false, "CHARGE_I18N_HIST", "USER_ID" , 19, 0 , false);
    userId = aValue;
    return this;
  }

  /**
    *  Returns the value of stamp.
    *
    *  @return     the value of stamp
    */
  public Date getStamp() {
    return stamp != null ? new Date(stamp.getTime()) : null;
  }

  /**
    *  Sets a new value for stamp.
    *
    *  @param      aValue the value t set for the field stamp
    *  @return     reference to instance of BdeChargeI18nHistDO
    */
  public BdeChargeI18nHistDO setStamp(Date aValue) {
    DataObjectUtility.testFormat(aValue, false, "CHARGE_I18N_HIST", "STAMP" , 11, 3 , false);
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
    *  @return     reference to instance of BdeChargeI18nHistDO
    */
  public BdeChargeI18nHistDO setCreated(Date aValue) {
    DataObjectUtility.testFormat(aValue, false, "CHARGE_I18N_HIST", "CREATED" , 11, 3 , false);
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
    *  @return     reference to instance of BdeChargeI18nHistDO
    */
  public BdeChargeI18nHistDO setI18nLocale(String aValue) {
    DataObjectUtility.testFormat(aValue, false, "CHARGE_I18N_HIST", "I18N_LOCALE" , 10, 0 , false);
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
    *  @return     reference to instance of BdeChargeI18nHistDO
    */
  public BdeChargeI18nHistDO setChargeNr(Long aValue) {
    DataObjectUtility.testFormat(aValue, false, "CHARGE_I18N_HIST", "CHARGE_NR" , 10, 0 , false);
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
    *  Sets a new value for chargeBez.
    *
    *  @param      aValue the value t set for the field chargeBez
    *  @return     reference to instance of BdeChargeI18nHistDO
    */
  public BdeChargeI18nHistDO setChargeBez(String aValue) {
    DataObjectUtility.testFormat(aValue, true, "CHARGE_I18N_HIST", "CHARGE_BEZ" , 80, 0 , false);
    chargeBez = aValue;
    return this;
  }

  /**
   * This value is using for representing the time when this version is established.
   * 
   * @return   the value of changeStamp
   */
  @Override
  public Date getChangeStamp() {
    return changeStamp != null ? new Date(changeStamp.getTime()) : null;
  }

  /**
    * This value is using for representing the time when this version is established.
    * 
    * @return   the reference to instance of BdeChargeI18nHistDO which's changeStamp has set
    */
  @Override
  public BdeChargeI18nHistDO setChangeStamp(Date aValue) {
    // Part of the key; copied in so later changes to the caller's Date cannot alter this version's
    // identity.
    DataObjectUtility.testFormat(aValue, false, "CHARGE_I18N_HIST", "CHANGE_STAMP" , 11, 3 , false);
    changeStamp = aValue != null ? new Date(aValue.getTime()) : null;
    return this;
  }

  /**
   * This value is using for representing the user who has done last modifications to this version.
   * 
   * @return   the value of changeUserId
   */
  @Override
  public Long getChangeUserId() {
    return changeUserId;
  }

  /**
    * This value is using for representing the user who has done last modifications to this version.
    * 
    * @return   the reference to instance of BdeChargeI18nHistDO which's changeUserId has set
    */
  @Override
  public BdeChargeI18nHistDO setChangeUserId(Long aValue) {
    DataObjectUtility.testFormat(aValue, false, "CHARGE_I18N_HIST", "CHANGE_USER_ID" , 20, 0 , false);
    changeUserId = aValue;
    return this;
  }

  /**
   * This value is using for representing the change comment by change this version.
   * 
   * @return   the value of changeComment
   */
  @Override
  public String getChangeComment() {
    return changeComment;
  }

  /**
    * This value is using for representing the change comment by change this version.
    * 
    * @return   the reference to instance of BdeChargeI18nHistDO which's changeComment has set
    */
  @Override
  public BdeChargeI18nHistDO setChangeComment(String aValue) {
    DataObjectUtility.testFormat(aValue, true, "CHARGE_I18N_HIST", "CHANGE_COMMENT" , 80, 0 , false);
    changeComment = aValue;
    return this;
  }

  /**
   * This value is using for representing the time when this object has been deleted.
   * 
   * @return   the value of deletedStamp
   */
  public Date getDeletedStamp() {
    // This getter has no @Override, unlike its setter.
    return deletedStamp != null ? new Date(deletedStamp.getTime()) : null;
  }

  /**
    * This value is using for representing the time when this object has been deleted.
    * 
    * @return   the reference to instance of BdeChargeI18nHistDO which's deletedStamp has set
    */
  @Override
  public BdeChargeI18nHistDO setDeletedStamp(Date aValue) {
    // The only nullable timestamp, so null passes the check and is stored as null.
    DataObjectUtility.testFormat(aValue, true, "CHARGE_I18N_HIST", "DELETED_STAMP" , 11, 3 , false);
    deletedStamp = aValue != null ? new Date(aValue.getTime()) : null;
    return this;
  }

  /**
   * Equality uses all three key fields, so two versions of the same charge and locale differ by
   * CHANGE_STAMP.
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
        BdeChargeI18nHistDO other = (BdeChargeI18nHistDO) aObject;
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
        if (changeStamp == null) {
          if (other.changeStamp != null) {
            return false;
          }
        } else if (!changeStamp.equals(other.changeStamp)) {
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
   * Throws IllegalStateException if any of the three key fields is null; for example a version
   * without a CHANGE_STAMP cannot be hashed.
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
    // CHANGE_STAMP is hashed last, keeping the same field order that equals compares.
    if (changeStamp == null) {
      throw new IllegalStateException("Identifier changeStamp is null!");
    }
    hashCode = PRIME * hashCode + (changeStamp.hashCode());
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
