/*
 * Maps one stored version of a notification group translation to MDE_N10N_GRP_I18N_HIST in schema
 * BDE, carrying the same locale, id, description and audit columns as BdeMdeNotificationGrpI18nDO
 * plus change stamp, change user, change comment and deleted stamp. Its key is locale, id and
 * changeStamp, mirrored by BdeMdeNotificationGrpI18nHistDOBranchKey, so one translation can have
 * many rows as long as their change stamps differ. Setters check each value through
 * DataObjectUtility.testFormat and return this for chaining, Date values are copied in both
 * directions, and the change setters and most change getters implement HistoryDataObject. Unlike
 * the live entity, no field has a default.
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
@Table(name = "MDE_N10N_GRP_I18N_HIST", schema = "BDE")
@IdClass(value = BdeMdeNotificationGrpI18nHistDOBranchKey.class)
public class BdeMdeNotificationGrpI18nHistDO
implements Serializable, HistoryDataObject {

  @Transient
  private static final long serialVersionUID = -383066293L;

  public enum COLUMN 
  implements ColumnInfo
  {
    USER_ID(81537, false, 19, Long.class)
    ,STAMP(79790, false, 11, Date.class)
    ,CREATED(77851, false, 11, Date.class)
    ,I18N_LOCALE(0, false, 10, String.class)
    ,ID(0, false, 19, Long.class)
    ,GRP_DESC(0, true, 256, String.class)
    ,CHANGE_STAMP(93007, false, 11, Date.class)
    ,CHANGE_USER_ID(81537, false, 20, Long.class)
    ,CHANGE_COMMENT(93008, true, 80, String.class)
    ,DELETED_STAMP(93009, true, 11, Date.class)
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
      // Positive ids are looked up in ResourcePool; the three columns with id 0, namely
      // I18N_LOCALE, ID and GRP_DESC, print their enum name.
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
   * No default is set, so a new history object holds null here and in stamp and created until the
   * setters are called.
   */
  @Column(name = "USER_ID"
  ,precision = 0
  ,length = 19
  ,table = "MDE_N10N_GRP_I18N_HIST"
  ,nullable = false
  )
  private Long userId;

  @Column(name = "STAMP"
  ,precision = 3
  ,length = 11
  ,table = "MDE_N10N_GRP_I18N_HIST"
  ,nullable = false
  )
  @Temporal(TemporalType.TIMESTAMP)
  private Date stamp;

  @Column(name = "CREATED"
  ,precision = 3
  ,length = 11
  ,table = "MDE_N10N_GRP_I18N_HIST"
  ,nullable = false
  )
  @Temporal(TemporalType.TIMESTAMP)
  private Date created;

  @Column(name = "I18N_LOCALE"
  ,precision = 0
  ,length = 10
  ,table = "MDE_N10N_GRP_I18N_HIST"
  ,nullable = false
  )
  @Id
  private String i18nLocale;

  @Column(name = "ID"
  ,precision = 0
  ,length = 19
  ,table = "MDE_N10N_GRP_I18N_HIST"
  ,nullable = false
  )
  @Id
  private Long id;

  @Column(name = "GRP_DESC"
  ,precision = 0
  ,length = 256
  ,table = "MDE_N10N_GRP_I18N_HIST"
  ,nullable = true
  )
  private String grpDesc;

  @Column(name = "CHANGE_STAMP"
  ,precision = 3
  ,length = 11
  ,table = "MDE_N10N_GRP_I18N_HIST"
  ,nullable = false
  )
  @Id
  @Temporal(TemporalType.TIMESTAMP)
  private Date changeStamp;

  @Column(name = "CHANGE_USER_ID"
  ,precision = 0
  ,length = 20
  ,table = "MDE_N10N_GRP_I18N_HIST"
  ,nullable = false
  )
  private Long changeUserId;

  @Column(name = "CHANGE_COMMENT"
  ,precision = 0
  ,length = 80
  ,table = "MDE_N10N_GRP_I18N_HIST"
  ,nullable = true
  )
  private String changeComment;

  /**
   * Only nullable date in this entity; setDeletedStamp passes true to testFormat to allow null.
   */
  @Column(name = "DELETED_STAMP"
  ,precision = 3
  ,length = 11
  ,table = "MDE_N10N_GRP_I18N_HIST"
  ,nullable = true
  )
  @Temporal(TemporalType.TIMESTAMP)
  private Date deletedStamp;

  /**
  * needed by JPA
  */
  public BdeMdeNotificationGrpI18nHistDO() 
  {

  }

  /**
  *  getter for userId
  */
  public Long getUserId() 
  {
    
    return this.userId;
  }

  /**
  *  setter for userId
  */
  public BdeMdeNotificationGrpI18nHistDO setUserId(Long aValue) 
  {
    
    DataObjectUtility.testFormat(aValue, false, "MDE_NOTIFICATION_GRP_I18N_HIST", "USER_ID", 19, 0, false);
    this.userId = aValue;
    return this;
  }

  /**
  *  getter for stamp
  */
  public Date getStamp() 
  {
    
    return this.stamp != null ? new Date(this.stamp.getTime()) : null;
  }

  /**
  *  setter for stamp
  */
  public BdeMdeNotificationGrpI18nHistDO setStamp(Date aValue) 
  {
    
    DataObjectUtility.testFormat(aValue, false, "MDE_NOTIFICATION_GRP_I18N_HIST", "STAMP", 11, 3, false);
    this.stamp = aValue != null ? new Date(aValue.getTime()) : null;
    return this;
  }

  /**
  *  getter for created
  */
  public Date getCreated() 
  {
    
    return this.created != null ? new Date(this.created.getTime()) : null;
  }

  /**
  *  setter for created
  */
  public BdeMdeNotificationGrpI18nHistDO setCreated(Date aValue) 
  {
    
    DataObjectUtility.testFormat(aValue, false, "MDE_NOTIFICATION_GRP_I18N_HIST", "CREATED", 11, 3, false);
    this.created = aValue != null ? new Date(aValue.getTime()) : null;
    return this;
  }

  /**
  *  getter for i18nLocale
  */
  public String getI18nLocale() 
  {
    
    return this.i18nLocale;
  }

  /**
  *  setter for i18nLocale
  */
  public BdeMdeNotificationGrpI18nHistDO setI18nLocale(String aValue) 
  {
    
    DataObjectUtility.testFormat(aValue, false, "MDE_NOTIFICATION_GRP_I18N_HIST", "I18N_LOCALE", 10, 0, false);
    this.i18nLocale = aValue;
    return this;
  }

  /**
  *  getter for id
  */
  public Long getId() 
  {
    
    return this.id;
  }

  /**
  *  setter for id
  */
  public BdeMdeNotificationGrpI18nHistDO setId(Long aValue) 
  {
    
    DataObjectUtility.testFormat(aValue, false, "MDE_NOTIFICATION_GRP_I18N_HIST", "ID", 19, 0, false);
    this.id = aValue;
    return this;
  }

  /**
  *  getter for grpDesc
  */
  public String getGrpDesc() 
  {
    
    return this.grpDesc;
  }

  /**
  *  setter for grpDesc
  */
  public BdeMdeNotificationGrpI18nHistDO setGrpDesc(String aValue) 
  {
    
    DataObjectUtility.testFormat(aValue, true, "MDE_NOTIFICATION_GRP_I18N_HIST", "GRP_DESC", 256, 0, false);
    this.grpDesc = aValue;
    return this;
  }

  /**
  *  getter for changeStamp
  */
  @Override
  public Date getChangeStamp() 
  {
    
    // Returns a copy, so a caller cannot alter this row's key through the returned Date.
    return this.changeStamp != null ? new Date(this.changeStamp.getTime()) : null;
  }

  /**
  *  setter for changeStamp
  */
  @Override
  public BdeMdeNotificationGrpI18nHistDO setChangeStamp(Date aValue) 
  {
    
    DataObjectUtility.testFormat(aValue, false, "MDE_NOTIFICATION_GRP_I18N_HIST", "CHANGE_STAMP", 11, 3, false);
    // Copies the incoming Date, so a caller that reuses one Date object for several rows does not
    // change this row's key afterwards.
    this.changeStamp = aValue != null ? new Date(aValue.getTime()) : null;
    return this;
  }

  /**
  *  getter for changeUserId
  */
  @Override
  public Long getChangeUserId() 
  {
    
    return this.changeUserId;
  }

  /**
  *  setter for changeUserId
  */
  @Override
  public BdeMdeNotificationGrpI18nHistDO setChangeUserId(Long aValue) 
  {
    
    // Checked against length 20, one more than USER_ID's 19, matching CHANGE_USER_ID in COLUMN.
    DataObjectUtility.testFormat(aValue, false, "MDE_NOTIFICATION_GRP_I18N_HIST", "CHANGE_USER_ID", 20, 0, false);
    this.changeUserId = aValue;
    return this;
  }

  /**
  *  getter for changeComment
  */
  @Override
  public String getChangeComment() 
  {
    
    return this.changeComment;
  }

  /**
  *  setter for changeComment
  */
  @Override
  public BdeMdeNotificationGrpI18nHistDO setChangeComment(String aValue) 
  {
    
    DataObjectUtility.testFormat(aValue, true, "MDE_NOTIFICATION_GRP_I18N_HIST", "CHANGE_COMMENT", 80, 0, false);
    this.changeComment = aValue;
    return this;
  }

  /**
  *  getter for deletedStamp
  */
  public Date getDeletedStamp() 
  {
    
    return this.deletedStamp != null ? new Date(this.deletedStamp.getTime()) : null;
  }

  /**
  *  setter for deletedStamp
  */
  @Override
  public BdeMdeNotificationGrpI18nHistDO setDeletedStamp(Date aValue) 
  {
    
    // The flag true lets null through, unlike the other date setters, which pass false.
    DataObjectUtility.testFormat(aValue, true, "MDE_NOTIFICATION_GRP_I18N_HIST", "DELETED_STAMP", 11, 3, false);
    this.deletedStamp = aValue != null ? new Date(aValue.getTime()) : null;
    return this;
  }

  @Override
  public boolean equals(Object aObject) 
  {
    
    // Compares all three key parts and ignores description and change fields, so two rows with the
    // same key but different comments are equal; null parts count as equal, whereas hashCode
    // throws for them.
    if (this == aObject) return true;
    if (aObject == null) return false;
    if (getClass() != aObject.getClass()) return false;
    BdeMdeNotificationGrpI18nHistDO other = (BdeMdeNotificationGrpI18nHistDO)aObject;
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
    if (this.changeStamp == null) 
    {
      if (other.changeStamp != null) return false;
    }
    else
    {
      if (! this.changeStamp.equals(other.changeStamp)) return false;
    }
    return true;
  }

  @Override
  public int hashCode() 
  {
    
    // Throws IllegalStateException on the first null key part, checked in the order locale, id,
    // changeStamp. Example: locale "de" (3201), id 5L (5) and a changeStamp with Date hash h give
    // 31 * (31 * (31 + 3201) + 5) + h = 3106107 + h.
    final int PRIME = 31;
    int hashCode = 1;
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
    if (this.changeStamp == null) 
    {
      throw new IllegalStateException("Identifier changeStamp is null!");
    } 
    else
    {
      hashCode = PRIME * hashCode + this.changeStamp.hashCode();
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
