/*
 * Maps one row of BDE.MES_SESSION_HIST, which repeats every MES_SESSION column and adds the change
 * stamp, change user id, change comment and deleted stamp that HistoryDataObject requires. Rows
 * are keyed by the pair of id and changeStamp, declared through @IdClass, so the same id can occur
 * in several rows that differ in changeStamp. Setters validate through
 * DataObjectUtility.testFormat and return this for chaining, and Date values are copied in and
 * out. The logon type reuses BdeMesSessionDO.LOGONTYPE, so both tables store the same
 * one-character flags. The COLUMN enum gives the same metadata as the session entity plus the four
 * change columns.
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
@Table(name = "MES_SESSION_HIST", schema = "BDE")
@IdClass(BdeMesSessionHistDOBranchKey.class)
public class BdeMesSessionHistDO
  implements Serializable, HistoryDataObject
{

  @Transient
  private static final long serialVersionUID = -1024381509L;
  /**
   * Unlike the session entity, this id has no generator, so the caller sets it; it is half of the
   * composite key and must be non-null before hashCode is called.
   */
  @Column(name = "ID", precision = 0, length = 19, table = "MES_SESSION_HIST", nullable = false)
  @Id
  private Long id;
  @Column(name = "PERS_ID", precision = 0, length = 19, table = "MES_SESSION_HIST", nullable = true)
  private Long persId;
  @Column(name = "KAP_ID", precision = 0, length = 19, table = "MES_SESSION_HIST", nullable = true)
  private Long kapId;
  /**
   * Unlike the session entity, neither timestamp is initialised here, so both stay null until set
   * even though their columns are non-nullable.
   */
  @Column(name = "LOGON_STAMP", precision = 3, length = 14, table = "MES_SESSION_HIST", nullable = false)
  @Temporal(TemporalType.TIMESTAMP)
  private Date logonStamp;
  @Column(name = "CLIENT_INFO", precision = 0, length = 250, table = "MES_SESSION_HIST", nullable = true)
  private String clientInfo;
  @Column(name = "CLIENT_HOST", precision = 0, length = 120, table = "MES_SESSION_HIST", nullable = true)
  private String clientHost;
  @Column(name = "STAMP", precision = 3, length = 14, table = "MES_SESSION_HIST", nullable = false)
  @Temporal(TemporalType.TIMESTAMP)
  private Date stamp;
  @Column(name = "CLIENT_LOCALE", precision = 0, length = 40, table = "MES_SESSION_HIST", nullable = true)
  private String clientLocale;
  @Column(name = "PLANT_ID", precision = 0, length = 19, table = "MES_SESSION_HIST", nullable = false)
  private Long plantId;
  @Column(name = "CLIENT_ID", precision = 0, length = 19, table = "MES_SESSION_HIST", nullable = false)
  private Long clientId;
  @Column(name = "LOGON_TYPE", precision = 0, length = 1, table = "MES_SESSION_HIST", nullable = true)
  private String logonType;
  @Column(name = "CHANGE_STAMP", precision = 3, length = 11, table = "MES_SESSION_HIST", nullable = false)
  @Id
  @Temporal(TemporalType.TIMESTAMP)
  private Date changeStamp;
  /**
   * Declared with length 20, one more than the 19 used for the other Long columns, and the setter
   * checks against 20.
   */
  @Column(name = "CHANGE_USER_ID", precision = 0, length = 20, table = "MES_SESSION_HIST", nullable = false)
  private Long changeUserId;
  @Column(name = "CHANGE_COMMENT", precision = 0, length = 80, table = "MES_SESSION_HIST", nullable = true)
  private String changeComment;
  /**
   * Nullable, so its setter passes true to testFormat, while changeStamp's setter passes false.
   */
  @Column(name = "DELETED_STAMP", precision = 3, length = 11, table = "MES_SESSION_HIST", nullable = true)
  @Temporal(TemporalType.TIMESTAMP)
  private Date deletedStamp;

  /**
   * Column metadata in the same shape as BdeMesSessionDO.COLUMN. The first eleven constants have
   * resource id 0 and print their names, while the four change columns carry positive resource
   * ids, so their toString reads the label from the ResourcePool.
   */
  public static enum COLUMN
    implements ColumnInfo
  {

    ID(0, false, 19, java.lang.Long.class),
    PERS_ID(0, true, 19, java.lang.Long.class),
    KAP_ID(0, true, 19, java.lang.Long.class),
    LOGON_STAMP(0, false, 14, java.util.Date.class),
    CLIENT_INFO(0, true, 250, java.lang.String.class),
    CLIENT_HOST(0, true, 120, java.lang.String.class),
    STAMP(0, false, 14, java.util.Date.class),
    CLIENT_LOCALE(0, true, 40, java.lang.String.class),
    PLANT_ID(0, false, 19, java.lang.Long.class),
    CLIENT_ID(0, false, 19, java.lang.Long.class),
    /**
     * Reports the session entity's LOGONTYPE enum as the type while the field here holds the flag
     * String.
     */
    LOGON_TYPE(0, true, 1, com.peldato.mes.core.domain.entity.BdeMesSessionDO.LOGONTYPE.class),
    CHANGE_STAMP(93007, false, 11, java.util.Date.class),
    CHANGE_USER_ID(81537, false, 20, java.lang.Long.class),
    CHANGE_COMMENT(93008, true, 80, java.lang.String.class),
    DELETED_STAMP(93009, true, 11, java.util.Date.class);
    private final int maxLen;
    private final boolean nullable;
    private final java.lang.Class type;
    private final int resourceId;

    private COLUMN(int aResourceId, boolean isNullable, int aMaxLen, java.lang.Class aType)
    {
      this.maxLen = aMaxLen;
      this.nullable = isNullable;
      this.type = aType;
      this.resourceId = aResourceId;
    }

    @Override
    public java.lang.Class getType()
    {
      return this.type;
    }

    @Override
    public int getMaxLength()
    {
      return this.maxLen;
    }

    @Override
    public String toString()
    {
      if (this.resourceId > 0) {
        return ResourcePool.getInstance().getString(this.resourceId);
      }
      return name();
    }

    @Override
    public boolean isNullable()
    {
      return this.nullable;
    }

    @Override
    public int getResourceId()
    {
      return this.resourceId;
    }
  }

  public Long getId()
  {
    return id;
  }

  public BdeMesSessionHistDO setId(Long aValue)
  {
    DataObjectUtility.testFormat(aValue, false, "MES_SESSION_HIST", "ID", 19, 0, false);
    this.id = aValue;
    return this;
  }

  public Long getPersId()
  {
    return persId;
  }

  public BdeMesSessionHistDO setPersId(Long aValue)
  {
    DataObjectUtility.testFormat(aValue, true, "MES_SESSION_HIST", "PERS_ID", 19, 0, false);
    this.persId = aValue;
    return this;
  }

  public Long getKapId()
  {
    return kapId;
  }

  public BdeMesSessionHistDO setKapId(Long aValue)
  {
    DataObjectUtility.testFormat(aValue, true, "MES_SESSION_HIST", "KAP_ID", 19, 0, false);
    this.kapId = aValue;
    return this;
  }

  public Date getLogonStamp()
  {
    return this.logonStamp != null ? new Date(this.logonStamp.getTime()) : null;
  }

  public BdeMesSessionHistDO setLogonStamp(Date aValue)
  {
    DataObjectUtility.testFormat(aValue, false, "MES_SESSION_HIST", "LOGON_STAMP", 14, 3, false);
    this.logonStamp = aValue != null ? new Date(aValue.getTime()) : null;
    return this;
  }

  public String getClientInfo()
  {
    return clientInfo;
  }

  public BdeMesSessionHistDO setClientInfo(String aValue)
  {
    DataObjectUtility.testFormat(aValue, true, "MES_SESSION_HIST", "CLIENT_INFO", 250, 0, false);
    this.clientInfo = aValue;
    return this;
  }

  public String getClientHost()
  {
    return clientHost;
  }

  public BdeMesSessionHistDO setClientHost(String aValue)
  {
    DataObjectUtility.testFormat(aValue, true, "MES_SESSION_HIST", "CLIENT_HOST", 120, 0, false);
    this.clientHost = aValue;
    return this;
  }

  public Date getStamp()
  {
    return this.stamp != null ? new Date(this.stamp.getTime()) : null;
  }

  public BdeMesSessionHistDO setStamp(Date aValue)
  {
    DataObjectUtility.testFormat(aValue, false, "MES_SESSION_HIST", "STAMP", 14, 3, false);
    this.stamp = aValue != null ? new Date(aValue.getTime()) : null;
    return this;
  }

  public String getClientLocale()
  {
    return clientLocale;
  }

  public BdeMesSessionHistDO setClientLocale(String aValue)
  {
    DataObjectUtility.testFormat(aValue, true, "MES_SESSION_HIST", "CLIENT_LOCALE", 40, 0, false);
    this.clientLocale = aValue;
    return this;
  }

  public Long getPlantId()
  {
    return plantId;
  }

  public BdeMesSessionHistDO setPlantId(Long aValue)
  {
    DataObjectUtility.testFormat(aValue, false, "MES_SESSION_HIST", "PLANT_ID", 19, 0, false);
    this.plantId = aValue;
    return this;
  }

  public Long getClientId()
  {
    return clientId;
  }

  public BdeMesSessionHistDO setClientId(Long aValue)
  {
    DataObjectUtility.testFormat(aValue, false, "MES_SESSION_HIST", "CLIENT_ID", 19, 0, false);
    this.clientId = aValue;
    return this;
  }

  /**
   * Decodes through BdeMesSessionDO.LOGONTYPE.getForFlag, so history rows and session rows
   * interpret the same flag the same way.
   */
  public BdeMesSessionDO.LOGONTYPE getLogonType()
  {
    return BdeMesSessionDO.LOGONTYPE.getForFlag(this.logonType);
  }

  /**
   * Follows the same rule as the session setter: null clears, UNDEF is skipped and keeps the
   * previous flag, and any other constant stores its flag, such as "T" for USER_TOKEN.
   */
  public BdeMesSessionHistDO setLogonType(BdeMesSessionDO.LOGONTYPE aValue)
  {
    if (aValue == null) {
      this.logonType = null;
    }
    else if (aValue != BdeMesSessionDO.LOGONTYPE.UNDEF) {
      this.logonType = aValue.getFlag();
    }
    return this;
  }

  /**
   * Returns a copy of the key stamp, so mutating the returned Date does not affect this row's
   * identity.
   */
  @Override
  public Date getChangeStamp()
  {
    return this.changeStamp != null ? new Date(this.changeStamp.getTime()) : null;
  }

  /**
   * Stores a copy, so later changes to the caller's Date cannot alter equals or hashCode for this
   * row after it has been placed in a collection.
   */
  @Override
  public BdeMesSessionHistDO setChangeStamp(Date aValue)
  {
    DataObjectUtility.testFormat(aValue, false, "MES_SESSION_HIST", "CHANGE_STAMP", 11, 3, false);
    this.changeStamp = aValue != null ? new Date(aValue.getTime()) : null;
    return this;
  }

  @Override
  public Long getChangeUserId()
  {
    return changeUserId;
  }

  @Override
  public BdeMesSessionHistDO setChangeUserId(Long aValue)
  {
    DataObjectUtility.testFormat(aValue, false, "MES_SESSION_HIST", "CHANGE_USER_ID", 20, 0, false);
    this.changeUserId = aValue;
    return this;
  }

  @Override
  public String getChangeComment()
  {
    return changeComment;
  }

  @Override
  public BdeMesSessionHistDO setChangeComment(String aValue)
  {
    DataObjectUtility.testFormat(aValue, true, "MES_SESSION_HIST", "CHANGE_COMMENT", 80, 0, false);
    this.changeComment = aValue;
    return this;
  }

  public Date getDeletedStamp()
  {
    return this.deletedStamp != null ? new Date(this.deletedStamp.getTime()) : null;
  }

  @Override
  public BdeMesSessionHistDO setDeletedStamp(Date aValue)
  {
    DataObjectUtility.testFormat(aValue, true, "MES_SESSION_HIST", "DELETED_STAMP", 11, 3, false);
    this.deletedStamp = aValue != null ? new Date(aValue.getTime()) : null;
    return this;
  }

  @Override
  public boolean equals(Object aObject)
  {
    if (this == aObject) {
      return true;
    }
    if (aObject == null) {
      return false;
    }
    if (getClass() != aObject.getClass()) {
      return false;
    }
    final BdeMesSessionHistDO other = (BdeMesSessionHistDO)aObject;
    // Both key fields must match, and each treats two nulls as equal. Rows with the same id but
    // change stamps a millisecond apart are unequal, because Date.equals compares getTime values.
    if (this.id == null) {
      if (other.id != null) {
        return false;
      }
    }
    else if (!this.id.equals(other.id)) {
      return false;
    }
    if (this.changeStamp == null) {
      if (other.changeStamp != null) {
        return false;
      }
    }
    else if (!this.changeStamp.equals(other.changeStamp)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode()
  {
    final int PRIME = 31;
    int hashCode = 1;
    // Throws on a null id or changeStamp instead of hashing it, so both key fields must be set
    // before the row goes into a hash-based collection. For id 5 the first step gives 31*1+5 = 36,
    // and the result is then 31*36 plus the stamp's hash.
    if (this.id == null) {
      throw new IllegalStateException("Identifier id is null!");
    }
    hashCode = 31 * hashCode + this.id.hashCode();
    if (this.changeStamp == null) {
      throw new IllegalStateException("Identifier changeStamp is null!");
    }
    hashCode = 31 * hashCode + this.changeStamp.hashCode();
    return hashCode;
  }

  @Override
  public String toString()
  {
    // Uses trace set to true, the same path the two-argument form takes when a caller passes true.
    return toString(true);
  }

  public String toString(boolean trace)
  {
    return DataObjectUtility.toString(this, trace);
  }
}
