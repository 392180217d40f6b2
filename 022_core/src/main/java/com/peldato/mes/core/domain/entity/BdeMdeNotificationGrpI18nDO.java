/*
 * Maps one translated description of a notification group to table MDE_N10N_GRP_I18N in schema
 * BDE, identified by the pair of locale and group id, which BdeMdeNotificationGrpI18nDOBranchKey
 * mirrors as its id class. Each setter hands its value, with column name, length and scale, to
 * DataObjectUtility.testFormat before storing it, and returns this so calls can be chained. Date
 * fields are copied on the way in and out, so callers never share the stored instance.
 * getHistoryDataObjectClass names BdeMdeNotificationGrpI18nHistDO as the matching history entity,
 * and the COLUMN enum repeats each column's nullability, length and Java type for code that works
 * through ColumnInfo.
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
@Table(name = "MDE_N10N_GRP_I18N", schema = "BDE")
@IdClass(value = BdeMdeNotificationGrpI18nDOBranchKey.class)
@I18nTranslatable(of = BdeMdeNotificationGrpDO.class)
public class BdeMdeNotificationGrpI18nDO
implements Serializable, I18nDO {

  @Transient
  private static final long serialVersionUID = -853211461L;

  public enum COLUMN 
  implements ColumnInfo
  {
    USER_ID(81537, false, 19, Long.class)
    ,STAMP(79790, false, 11, Date.class)
    ,CREATED(77851, false, 11, Date.class)
    ,I18N_LOCALE(0, false, 10, String.class)
    ,ID(0, false, 19, Long.class)
    ,GRP_DESC(0, true, 256, String.class)
    ;

    private final int maxLen;
    private final boolean nullable;
    private final int resourceId; 
    private final Class type;

    private COLUMN(int aResourceId, boolean isNullable, int aMaxLen, Class aType) 
    {
      maxLen = aMaxLen;
      nullable = isNullable;
      type = aType;
      resourceId = aResourceId;
    }

    /**
    * @return the type
    */
    public Class getType() 
    {
      return type;
    }

    /**
    * @return the maxLen
    */
    public int getMaxLength() 
    {
      return maxLen;
    }

    @Override
    public String toString() 
    {
      // Only positive ids are looked up in ResourcePool; I18N_LOCALE, ID and GRP_DESC carry 0 and
      // so print their enum name.
      if (resourceId > 0) 
      {
        return ResourcePool.getInstance().getString(resourceId);
      }
      return this.name();
    }

    /**
    * @return the nullable
    */
    public boolean isNullable() 
    {
      return nullable;
    }

    public int getResourceId() 
    {
      return resourceId;
    }

  }

  /**
   * Starts at 0, so a new object holds a non-null value for this non-nullable column until
   * setUserId is called.
   */
  @Column(name = "USER_ID"
  ,precision = 0
  ,length = 19
  ,table = "MDE_N10N_GRP_I18N"
  ,nullable = false
  )
  private Long userId = 0L;

  /**
   * Both timestamps start at the time the object is constructed, unlike the history entity, whose
   * fields start null.
   */
  @Column(name = "STAMP"
  ,precision = 3
  ,length = 11
  ,table = "MDE_N10N_GRP_I18N"
  ,nullable = false
  )
  @Temporal(TemporalType.TIMESTAMP)
  private Date stamp = new Date();

  @Column(name = "CREATED"
  ,precision = 3
  ,length = 11
  ,table = "MDE_N10N_GRP_I18N"
  ,nullable = false
  )
  @Temporal(TemporalType.TIMESTAMP)
  private Date created = new Date();

  @Column(name = "I18N_LOCALE"
  ,precision = 0
  ,length = 10
  ,table = "MDE_N10N_GRP_I18N"
  ,nullable = false
  )
  @Id
  private String i18nLocale;

  /**
   * Part of the composite key together with i18nLocale; holds the id of the translated
   * notification group.
   */
  @Column(name = "ID"
  ,precision = 0
  ,length = 19
  ,table = "MDE_N10N_GRP_I18N"
  ,nullable = false
  )
  @Id
  private Long id;

  @Column(name = "GRP_DESC"
  ,precision = 0
  ,length = 256
  ,table = "MDE_N10N_GRP_I18N"
  ,nullable = true
  )
  private String grpDesc;

  /*  empty constructor for class BdeMdeNotificationGrpI18nDO
  */
  public BdeMdeNotificationGrpI18nDO() 
  {
  }

  /*gets the corresponding History Class for the DO
  *
  */
  public Class<BdeMdeNotificationGrpI18nHistDO> getHistoryDataObjectClass() 
  {
    // The history entity keys its rows by this same locale and id plus a changeStamp.
    return BdeMdeNotificationGrpI18nHistDO.class;
  }

  /**
  *  getter for userId
  */
  public Long getUserId() 
  {
    return userId;
  }

  /** 
  *  setter for userId
  */
  public BdeMdeNotificationGrpI18nDO setUserId(Long aValue) 
  {
    // Passes the value, nullable flag false, column name, length 19 and scale 0 to testFormat
    // before the assignment; every setter follows this pattern with its own column's length and
    // scale.
    DataObjectUtility.testFormat(aValue, false,
    "MDE_NOTIFICATION_GRP_I18N", "USER_ID", 19, 0, false);
    userId = aValue;
    return this;
  }

  /**
  * getter for stamp
  */
  public Date getStamp() 
  {
    // Returns a copy, so changing the returned Date does not alter the entity; a null field stays
    // null.
    return stamp != null ? new Date(stamp.getTime()) : null;
  }

  /**
  * setter for stamp
  */
  public BdeMdeNotificationGrpI18nDO setStamp(Date aValue) 
  {
    DataObjectUtility.testFormat(aValue, false,
    "MDE_NOTIFICATION_GRP_I18N", "STAMP", 11, 3, false);
    // Stores a copy, so later changes to the caller's Date do not reach this object.
    stamp = aValue != null ? new Date(aValue.getTime()) : null;
    return this;
  }

  /**
  * getter for created
  */
  public Date getCreated() 
  {
    return created != null ? new Date(created.getTime()) : null;
  }

  /**
  * setter for created
  */
  public BdeMdeNotificationGrpI18nDO setCreated(Date aValue) 
  {
    DataObjectUtility.testFormat(aValue, false,
    "MDE_NOTIFICATION_GRP_I18N", "CREATED", 11, 3, false);
    created = aValue != null ? new Date(aValue.getTime()) : null;
    return this;
  }

  /**
  *  getter for I18nLocale
  */
  public String getI18nLocale() 
  {
    return i18nLocale;
  }

  /** 
  *  setter for I18nLocale
  */
  @Override
  public BdeMdeNotificationGrpI18nDO setI18nLocale(String aValue) 
  {
    DataObjectUtility.testFormat(aValue, false,
    "MDE_NOTIFICATION_GRP_I18N", "I18N_LOCALE", 10, 0, false);
    i18nLocale = aValue;
    return this;
  }

  /**
  *  getter for id
  */
  public Long getId() 
  {
    return id;
  }

  /** 
  *  setter for id
  */
  public BdeMdeNotificationGrpI18nDO setId(Long aValue) 
  {
    DataObjectUtility.testFormat(aValue, false,
    "MDE_NOTIFICATION_GRP_I18N", "ID", 19, 0, false);
    id = aValue;
    return this;
  }

  /**
  *  getter for grpDesc
  */
  public String getGrpDesc() 
  {
    return grpDesc;
  }

  /**
  * getGrpDesc
  * @param defaultValue value to be returned, if value in DataObject is null or empty.
  * @return String
  */
  public String getGrpDesc(String defaultValue) {
    // Only null or "" yields defaultValue; a string of spaces such as " " is returned as it is.
    return (grpDesc == null || grpDesc.isEmpty()) ? defaultValue : grpDesc;
  }

  /** 
  *  setter for grpDesc
  */
  public BdeMdeNotificationGrpI18nDO setGrpDesc(String aValue) 
  {
    // The flag true lets null through, matching the nullable GRP_DESC column.
    DataObjectUtility.testFormat(aValue, true,
    "MDE_NOTIFICATION_GRP_I18N", "GRP_DESC", 256, 0, false);
    grpDesc = aValue;
    return this;
  }

  @Override
  public boolean equals(Object aObject) 
  {
    // Compares only the two key fields, so rows with the same locale and id but different
    // descriptions are equal, and getClass rather than instanceof means a subclass instance never
    // equals this one. Two null keys count as equal here even though hashCode throws for them.
    if (this == aObject) return true;
    if (aObject == null) return false;
    if (getClass() != aObject.getClass()) return false;
    BdeMdeNotificationGrpI18nDO other = (BdeMdeNotificationGrpI18nDO)aObject;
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
    return true;
  }

  @Override
  public int hashCode() 
  {
    // Example: locale "de" hashes to 3201 and id 5L to 5, giving 31 * (31 * 1 + 3201) + 5 =
    // 100197.
    final int PRIME = 31;
    int hashCode = 1;
    // Throws instead of hashing null, so an object whose id is not yet set cannot be put in
    // a hash-based collection.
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
    return hashCode;
  }

  @Override
  public String toString() 
  {
    return toString(true);
  }

  /**
   * Both forms delegate to DataObjectUtility, and toString() always passes true.
   */
  public String toString(boolean trace) 
  {
    return DataObjectUtility.toString(this, trace);
  }
}
