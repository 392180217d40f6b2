/*
 * Maps one row of BDE.MESSAGE_CLASS_HIST, which holds the same columns as BdeMessageClassDO plus
 * CHANGE_STAMP, CHANGE_USER_ID, CHANGE_COMMENT and DELETED_STAMP. The primary key is the pair of
 * id and changeStamp, declared through @IdClass with BdeMessageClassHistDOBranchKey, so several
 * rows can share an id as long as their change stamps differ. Setters check each value with
 * DataObjectUtility.testFormat against the matching column's length, precision and nullability and
 * return this for chaining, and Date fields are copied on the way in and out. equals and hashCode
 * use only the two key fields.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Transient;

@javax.persistence.Entity
@javax.persistence.Table(name="MESSAGE_CLASS_HIST",schema="BDE")
@javax.persistence.IdClass(BdeMessageClassHistDOBranchKey.class)
public class BdeMessageClassHistDO implements Serializable,com.peldato.util.persistence.HistoryDataObject
{
  @Transient
  private static final long serialVersionUID=1537219521L;

  /**
   * No constructor is declared, so every field, created and stamp included, starts null here,
   * unlike in BdeMessageClassDO.
   */
  @Column(name="CREATED",precision=3,length=14,table="MESSAGE_CLASS_HIST",nullable=false)
  @javax.persistence.Temporal(javax.persistence.TemporalType.TIMESTAMP)
  private Date created;
  @Column(name="STAMP",precision=3,length=14,table="MESSAGE_CLASS_HIST",nullable=false)
  @javax.persistence.Temporal(javax.persistence.TemporalType.TIMESTAMP)
  private Date stamp;
  @Column(name="USER_ID",precision=0,length=19,table="MESSAGE_CLASS_HIST",nullable=false)
  private Long userId;
  @Column(name="NAME",precision=0,length=120,table="MESSAGE_CLASS_HIST",nullable=false)
  private String name;
  @Column(name="PLANT_ID",precision=0,length=19,table="MESSAGE_CLASS_HIST",nullable=false)
  private Long plantId;
  @Column(name="DESCRIPTION",precision=0,length=250,table="MESSAGE_CLASS_HIST",nullable=true)
  private String description;
  /**
   * No generator is declared, unlike in BdeMessageClassDO, so id must be set explicitly, together
   * with changeStamp, before the row has a complete key.
   */
  @Column(name="ID",precision=0,length=19,table="MESSAGE_CLASS_HIST",nullable=false)
  @javax.persistence.Id
  private Long id;
  @Column(name="CHANGE_STAMP",precision=3,length=11,table="MESSAGE_CLASS_HIST",nullable=false)
  @javax.persistence.Id
  @javax.persistence.Temporal(javax.persistence.TemporalType.TIMESTAMP)
  private Date changeStamp;
  @Column(name="CHANGE_USER_ID",precision=0,length=20,table="MESSAGE_CLASS_HIST",nullable=false)
  private Long changeUserId;
  @Column(name="CHANGE_COMMENT",precision=0,length=80,table="MESSAGE_CLASS_HIST",nullable=true)
  private String changeComment;
  /**
   * Nullable, unlike changeStamp, so setDeletedStamp passes true for nullability to the format
   * check.
   */
  @Column(name="DELETED_STAMP",precision=3,length=11,table="MESSAGE_CLASS_HIST",nullable=true)
  @javax.persistence.Temporal(javax.persistence.TemporalType.TIMESTAMP)
  private Date deletedStamp;

  /**
   * Column attributes provider
   */
  public static enum COLUMN implements com.peldato.util.persistence.ColumnInfo
  {
    /**
     * Arguments are resource id, nullable flag, maximum length and type; the first seven constants
     * have resource id 0 and the four change columns carry positive ids.
     */
    CREATED(0,false,14,Date.class), 
    STAMP(0,false,14,Date.class), 
    USER_ID(0,false,19,Long.class), 
    NAME(0,false,120,String.class), 
    PLANT_ID(0,false,19,Long.class), 
    DESCRIPTION(0,true,250,String.class), 
    ID(0,false,19,Long.class), 
    CHANGE_STAMP(93007,false,11,Date.class), 
    CHANGE_USER_ID(81537,false,20,Long.class), 
    CHANGE_COMMENT(93008,true,80,String.class), 
    DELETED_STAMP(93009,true,11,Date.class), 
    ;
    private final int maxLen;
    private final boolean nullable;
    private final int resourceId;
    private final Class type;
    COLUMN(int aResourceId,boolean isNullable,int aMaxLen,Class aType)
    {
      this.maxLen=aMaxLen;
      this.nullable=isNullable;
      this.type=aType;
      this.resourceId=aResourceId;
    }
    @Override
    public Class getType()
    {
      return type;
    }
    @Override
    public int getMaxLength()
    {
      return maxLen;
    }
    @Override
    public String toString()
    {
      // Example: CHANGE_STAMP, with resource id 93007, shows the string ResourcePool returns for
      // that id, while NAME, with 0, shows its constant name.
      if (resourceId>0) return com.peldato.resource.ResourcePool.getInstance().getString(resourceId);
      return name();
    }
    @Override
    public boolean isNullable()
    {
      return nullable;
    }
    @Override
    public int getResourceId()
    {
      return resourceId;
    }
  }

  public Date getCreated()
  {
    // Returns a copy, so the caller cannot change the stored timestamp through the result.
    return created!=null?new Date(created.getTime()):null;
  }
  
  public BdeMessageClassHistDO setCreated(Date aValue)
  {
    DataObjectUtility.testFormat(aValue,false,"MESSAGE_CLASS_HIST","CREATED",14,3,false);
    this.created=aValue!=null?new Date(aValue.getTime()):null;
    return this;
  }

  public Date getStamp()
  {
    return stamp!=null?new Date(stamp.getTime()):null;
  }
  
  public BdeMessageClassHistDO setStamp(Date aValue)
  {
    DataObjectUtility.testFormat(aValue,false,"MESSAGE_CLASS_HIST","STAMP",14,3,false);
    this.stamp=aValue!=null?new Date(aValue.getTime()):null;
    return this;
  }

  public Long getUserId()
  {
    return userId;
  }
  
  public BdeMessageClassHistDO setUserId(Long aValue)
  {
    DataObjectUtility.testFormat(aValue,false,"MESSAGE_CLASS_HIST","USER_ID",19,0,false);
    this.userId=aValue;
    return this;
  }

  public String getName()
  {
    return name;
  }
  
  public BdeMessageClassHistDO setName(String aValue)
  {
    DataObjectUtility.testFormat(aValue,false,"MESSAGE_CLASS_HIST","NAME",120,0,false);
    this.name=aValue;
    return this;
  }

  public Long getPlantId()
  {
    return plantId;
  }
  
  public BdeMessageClassHistDO setPlantId(Long aValue)
  {
    DataObjectUtility.testFormat(aValue,false,"MESSAGE_CLASS_HIST","PLANT_ID",19,0,false);
    this.plantId=aValue;
    return this;
  }

  public String getDescription()
  {
    return description;
  }

  public BdeMessageClassHistDO setDescription(String aValue)
  {
    // Passes true for nullability, matching the nullable DESCRIPTION column, where the other
    // data-column setters pass false.
    DataObjectUtility.testFormat(aValue,true,"MESSAGE_CLASS_HIST","DESCRIPTION",250,0,false);
    this.description=aValue;
    return this;
  }
  
  public Long getId()
  {
    return id;
  }
  
  public BdeMessageClassHistDO setId(Long aValue)
  {
    DataObjectUtility.testFormat(aValue,false,"MESSAGE_CLASS_HIST","ID",19,0,false);
    this.id=aValue;
    return this;
  }

  @Override
  public Date getChangeStamp()
  {
      // Comes from HistoryDataObject; returns a copy, or null while changeStamp is still unset.
      return changeStamp!=null?new Date(changeStamp.getTime()):null;
  }

  @Override
  public BdeMessageClassHistDO setChangeStamp(Date aValue)
  {
      DataObjectUtility.testFormat(aValue,false,"MESSAGE_CLASS_HIST","CHANGE_STAMP",11,3,false);
      this.changeStamp=aValue!=null?new Date(aValue.getTime()):null;
      return this;
  }

  @Override
  public Long getChangeUserId()
  {
    return changeUserId;
  }

  @Override
  public BdeMessageClassHistDO setChangeUserId(Long aValue)
  {
    // Checked against length 20, one more than the 19 used for USER_ID, matching the
    // CHANGE_USER_ID column.
    DataObjectUtility.testFormat(aValue,false,"MESSAGE_CLASS_HIST","CHANGE_USER_ID",20,0,false);
    this.changeUserId=aValue;
    return this;
  }

  @Override
  public String getChangeComment()
  {
    return changeComment;
  }

  @Override
  public BdeMessageClassHistDO setChangeComment(String aValue)
  {
    DataObjectUtility.testFormat(aValue,true,"MESSAGE_CLASS_HIST","CHANGE_COMMENT",80,0,false);
    this.changeComment=aValue;
    return this;
  }

  public Date getDeletedStamp()
  {
    return deletedStamp!=null?new Date(deletedStamp.getTime()):null;
  }
  
  @Override
  public BdeMessageClassHistDO setDeletedStamp(Date aValue)
  {
    DataObjectUtility.testFormat(aValue,true,"MESSAGE_CLASS_HIST","DELETED_STAMP",11,3,false);
    this.deletedStamp=aValue!=null?new Date(aValue.getTime()):null;
    return this;
  }

  @Override
  public boolean equals(Object aObject)
  {
    if (this==aObject)
    {
      return true;
    }
    if (aObject==null)
    {
      return false;
    }
    if (getClass()!=aObject.getClass())
    {
      return false;
    }
    final BdeMessageClassHistDO other=(BdeMessageClassHistDO)aObject;
    // Both key parts must match, each null part equal only to null; fields such as name or
    // description are not compared, so two rows with the same id and changeStamp are equal even if
    // their data differs.
    if (this.id==null)
    {
      if (other.id!=null)
      {
        return false;
      }
    }
    else if (!this.id.equals(other.id))
    {
      return false;
    }
    if (this.changeStamp==null)
    {
      if (other.changeStamp!=null)
      {
        return false;
      }
    }
    else if (!this.changeStamp.equals(other.changeStamp))
    {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode()
  {
    final int PRIME=31;
    int hashCode=1;
    // Throws while either key part is null. Example: id 5 and a changeStamp with hashCode 9 give
    // (31*1+5)*31+9 = 1125.
    if (this.id==null)
    {
      throw new IllegalStateException("Identifier id is null!");
    }
    hashCode=PRIME*hashCode+(this.id.hashCode());
    if (this.changeStamp==null)
    {
      throw new IllegalStateException("Identifier changeStamp is null!");
    }
    hashCode=PRIME*hashCode+(this.changeStamp.hashCode());
    return hashCode;
  }
  
  @Override
  public String toString()
  {
    return toString(true);
  }

  public String toString(boolean trace)
  {
    return DataObjectUtility.toString(this,trace);
  }
}
