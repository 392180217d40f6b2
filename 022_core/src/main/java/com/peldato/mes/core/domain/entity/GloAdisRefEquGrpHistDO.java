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
 * History row of ADIS_REF_EQU_GRP. Its identity is OBJECT_ID, EQU_GRP_ID and CHANGE_STAMP, through
 * the id class. One source row can therefore have many history rows, one per change time.
 */
@Entity
@Table(name="ADIS_REF_EQU_GRP_HIST",
  schema="GLO")
@IdClass(value = GloAdisRefEquGrpHistDOBranchKey.class)
public class GloAdisRefEquGrpHistDO
implements Serializable, HistoryDataObject
{

  @Transient
  private static final long serialVersionUID = -989109098L;
  @Column(name="OBJECT_ID",
    precision=0,
    length=19,
    table="ADIS_REF_EQU_GRP_HIST",
    nullable=false)
  @Id
  private java.lang.Long objectId;
  @Column(name="EQU_GRP_ID",
    precision=0,
    length=19,
    table="ADIS_REF_EQU_GRP_HIST",
    nullable=false)
  @Id
  private java.lang.Long equGrpId;
  @Column(name="CREATED",
    precision=3,
    length=14,
    table="ADIS_REF_EQU_GRP_HIST",
    nullable=false)
  @Temporal(TemporalType.TIMESTAMP)
  private java.util.Date created;
  @Column(name="STAMP",
    precision=3,
    length=14,
    table="ADIS_REF_EQU_GRP_HIST",
    nullable=false)
  @Temporal(TemporalType.TIMESTAMP)
  private java.util.Date stamp;
  /**
   * CHANGE_STAMP is part of the primary key. Two changes to the same row at the same stored time
   * would collide.
   */
  @Column(name="CHANGE_STAMP",
    precision=3,
    length=11,
    table="ADIS_REF_EQU_GRP_HIST",
    nullable=false)
  @Id
  @Temporal(TemporalType.TIMESTAMP)
  private java.util.Date changeStamp;
  @Column(name="CHANGE_USER_ID",
    precision=0,
    length=20,
    table="ADIS_REF_EQU_GRP_HIST",
    nullable=false)
  private java.lang.Long changeUserId;
  @Column(name="CHANGE_COMMENT",
    precision=0,
    length=80,
    table="ADIS_REF_EQU_GRP_HIST",
    nullable=true)
  private java.lang.String changeComment;
  @Column(name="DELETED_STAMP",
    precision=3,
    length=11,
    table="ADIS_REF_EQU_GRP_HIST",
    nullable=true)
  @Temporal(TemporalType.TIMESTAMP)
  private java.util.Date deletedStamp;
  public enum COLUMN implements ColumnInfo {
    OBJECT_ID(0, false, 19, Long.class),
    EQU_GRP_ID(0, false, 19, Long.class),
    /**
     * A resource id of 0 means no localized label, so toString falls back to the constant name,
     * here "CREATED".
     */
    CREATED(0, false, 14, Date.class),
    STAMP(0, false, 14, Date.class),
    CHANGE_STAMP(93007, false, 11, Date.class),
    CHANGE_USER_ID(81537, false, 20, Long.class),
    CHANGE_COMMENT(93008, true, 80, String.class),
    DELETED_STAMP(93009, true, 11, Date.class),
  ;

    private final int maxLen;
    private final boolean nullable;
    private final Class type;
    private final int resourceId;

    private COLUMN(int aResourceId, boolean isNullable, int aMaxLen, Class aType)
    {
      this.maxLen = aMaxLen;
      this.nullable = isNullable;
      this.type = aType;
      this.resourceId = aResourceId;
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
      // Only a positive resource id is looked up in ResourcePool. Zero or a negative id returns
      // the enum name instead.
      if(resourceId > 0) {
        return ResourcePool.getInstance().getString(resourceId);
      }

      return this.name();
    }

    @Override
    public boolean isNullable()
    {
      return nullable;
    }

    @Override
    public int getResourceId()
    {
      return this.resourceId;
    }
  }

  /**
   * <p>
   * Returns the #java.lang.Long <code>objectId</code>.
   * </p>
   * <b>Column information:</b><br/>
   * 
   * <table>
   * <tr><td nowrap><b>Data Type:</b></td><td>java.lang.Long</td></tr>
   * <tr><td nowrap><b>isPrimaryKey:</b></td><td>true</td></tr>
   * <tr><td nowrap><b>isNullable:</b></td><td>false</td></tr>
   * <tr><td nowrap><b>simple type:</b></td><td>false</td></tr>
   * 
   * <tr><td nowrap><b>Precision. :</b></td><td>0</td></tr>
   * <tr><td nowrap><b>Length:</b></td><td>19</td></tr>
   * <tr><td nowrap><b>Maximum length:</b></td><td>19</td></tr>
   * </table>
   * 
   * @return returns the value of objectId.
   */
  public java.lang.Long getObjectId()
  {
    return this.objectId;
  }

  /**
   * <p>
   * Set the #java.lang.Long <code>objectId</code>.
   * </p>
   * <b>Column information:</b><br/>
   * 
   * <table>
   * <tr><td nowrap><b>Data Type:</b></td><td>java.lang.Long</td></tr>
   * <tr><td nowrap><b>isPrimaryKey:</b></td><td>true</td></tr>
   * <tr><td nowrap><b>isNullable:</b></td><td>false</td></tr>
   * <tr><td nowrap><b>simple type:</b></td><td>false</td></tr>
   * 
   * <tr><td nowrap><b>Precision. :</b></td><td>0</td></tr>
   * <tr><td nowrap><b>Length:</b></td><td>19</td></tr>
   * <tr><td nowrap><b>Maximum length:</b></td><td>19</td></tr>
   * </table>
   * 
   * @param aValue the value to set
   * @return Returns the instance of this <code>GloAdisRefEquGrpHistDO</code>.
   * @throws IllegalArgumentException when the value is larger than allowed or the column doesn't allow <code>null</code> values.
   */
  public GloAdisRefEquGrpHistDO setObjectId(final java.lang.Long aValue)
  {
    // The value is checked before it is assigned, so a rejected value leaves the previous one in
    // place.
    DataObjectUtility.testFormat(aValue, false, "ADIS_REF_EQU_GRP_HIST", "OBJECT_ID", 19,0, false);
    this.objectId = aValue;
    return this;
  }
  /**
   * <p>
   * Returns the #java.lang.Long <code>equGrpId</code>.
   * </p>
   * <b>Column information:</b><br/>
   * 
   * <table>
   * <tr><td nowrap><b>Data Type:</b></td><td>java.lang.Long</td></tr>
   * <tr><td nowrap><b>isPrimaryKey:</b></td><td>true</td></tr>
   * <tr><td nowrap><b>isNullable:</b></td><td>false</td></tr>
   * <tr><td nowrap><b>simple type:</b></td><td>false</td></tr>
   * 
   * <tr><td nowrap><b>Precision. :</b></td><td>0</td></tr>
   * <tr><td nowrap><b>Length:</b></td><td>19</td></tr>
   * <tr><td nowrap><b>Maximum length:</b></td><td>19</td></tr>
   * </table>
   * 
   * @return returns the value of equGrpId.
   */
  public java.lang.Long getEquGrpId()
  {
    return this.equGrpId;
  }

  /**
   * <p>
   * Set the #java.lang.Long <code>equGrpId</code>.
   * </p>
   * <b>Column information:</b><br/>
   * 
   * <table>
   * <tr><td nowrap><b>Data Type:</b></td><td>java.lang.Long</td></tr>
   * <tr><td nowrap><b>isPrimaryKey:</b></td><td>true</td></tr>
   * <tr><td nowrap><b>isNullable:</b></td><td>false</td></tr>
   * <tr><td nowrap><b>simple type:</b></td><td>false</td></tr>
   * 
   * <tr><td nowrap><b>Precision. :</b></td><td>0</td></tr>
   * <tr><td nowrap><b>Length:</b></td><td>19</td></tr>
   * <tr><td nowrap><b>Maximum length:</b></td><td>19</td></tr>
   * </table>
   * 
   * @param aValue the value to set
   * @return Returns the instance of this <code>GloAdisRefEquGrpHistDO</code>.
   * @throws IllegalArgumentException when the value is larger than allowed or the column doesn't allow <code>null</code> values.
   */
  public GloAdisRefEquGrpHistDO setEquGrpId(final java.lang.Long aValue)
  {
    DataObjectUtility.testFormat(aValue, false, "ADIS_REF_EQU_GRP_HIST", "EQU_GRP_ID", 19,0, false);
    this.equGrpId = aValue;
    return this;
  }
  /**
   * <p>
   * Returns the #java.util.Date <code>created</code>.
   * </p>
   * @return returns the value of created.
   */
  public java.util.Date getCreated()
  {
    // A copy is returned because java.util.Date is mutable. A caller changing the result does not
    // change the entity's state.
    return created!=null?new java.util.Date(created.getTime()):null;
  }

  /**
   * <p>
   * Set the #java.util.Date <code>created</code>.
   * </p>
   * <b>Column information:</b><br/>
   * 
   * <table>
   * <tr><td nowrap><b>Data Type:</b></td><td>java.util.Date</td></tr>
   * <tr><td nowrap><b>isPrimaryKey:</b></td><td>false</td></tr>
   * <tr><td nowrap><b>isNullable:</b></td><td>false</td></tr>
   * <tr><td nowrap><b>simple type:</b></td><td>false</td></tr>
   * 
   * <tr><td nowrap><b>Precision. :</b></td><td>3</td></tr>
   * <tr><td nowrap><b>Length:</b></td><td>14</td></tr>
   * <tr><td nowrap><b>Maximum length:</b></td><td>14</td></tr>
   * </table>
   * 
   * @param aValue the value to set
   * @return Returns the instance of this <code>GloAdisRefEquGrpHistDO</code>.
   * @throws IllegalArgumentException when the value is larger than allowed or the column doesn't allow <code>null</code> values.
   */
  public GloAdisRefEquGrpHistDO setCreated(final java.util.Date aValue)
  {
    // Created is not nullable, so null is rejected here. The null branch in the copy below is only
    // reached if the check lets null through.
    DataObjectUtility.testFormat(aValue, false, "ADIS_REF_EQU_GRP_HIST", "CREATED", 14,3, false);
    // A defensive copy is stored, so later changes to the caller's Date do not alter this entity.
    this.created = aValue!=null?new java.util.Date(aValue.getTime()):null;
    return this;
  }
  /**
   * <p>
   * Returns the #java.util.Date <code>stamp</code>.
   * </p>
   * @return returns the value of stamp.
   */
  public java.util.Date getStamp()
  {
    return stamp!=null?new java.util.Date(stamp.getTime()):null;
  }

  /**
   * <p>
   * Set the #java.util.Date <code>stamp</code>.
   * </p>
   * <b>Column information:</b><br/>
   * 
   * <table>
   * <tr><td nowrap><b>Data Type:</b></td><td>java.util.Date</td></tr>
   * <tr><td nowrap><b>isPrimaryKey:</b></td><td>false</td></tr>
   * <tr><td nowrap><b>isNullable:</b></td><td>false</td></tr>
   * <tr><td nowrap><b>simple type:</b></td><td>false</td></tr>
   * 
   * <tr><td nowrap><b>Precision. :</b></td><td>3</td></tr>
   * <tr><td nowrap><b>Length:</b></td><td>14</td></tr>
   * <tr><td nowrap><b>Maximum length:</b></td><td>14</td></tr>
   * </table>
   * 
   * @param aValue the value to set
   * @return Returns the instance of this <code>GloAdisRefEquGrpHistDO</code>.
   * @throws IllegalArgumentException when the value is larger than allowed or the column doesn't allow <code>null</code> values.
   */
  public GloAdisRefEquGrpHistDO setStamp(final java.util.Date aValue)
  {
    DataObjectUtility.testFormat(aValue, false, "ADIS_REF_EQU_GRP_HIST", "STAMP", 14,3, false);
    this.stamp = aValue!=null?new java.util.Date(aValue.getTime()):null;
    return this;
  }
  /**
   * @see com.peldato.util.persistence.HistoryDataObject#getChangeStamp()
   */
  @Override
  public java.util.Date getChangeStamp()
  {
    return changeStamp!=null?new java.util.Date(changeStamp.getTime()):null;
  }

  /**
   * @see com.peldato.util.persistence.HistoryDataObject#setChangeStamp(java.util.Date)
   */
  @Override
  public GloAdisRefEquGrpHistDO setChangeStamp(final java.util.Date aValue)
  {
    // Checked against length 11 and precision 3, which differ from CREATED and STAMP (length 14).
    DataObjectUtility.testFormat(aValue, false, "ADIS_REF_EQU_GRP_HIST", "CHANGE_STAMP", 11,3, false);
    this.changeStamp = aValue!=null?new java.util.Date(aValue.getTime()):null;
    return this;
  }
  /**
   * @see com.peldato.util.persistence.HistoryDataObject#getChangeUserId()
   */
  @Override
  public java.lang.Long getChangeUserId()
  {
    return this.changeUserId;
  }

  /**
   * @see com.peldato.util.persistence.HistoryDataObject#setChangeUserId(java.lang.Long)
   */
  @Override
  public GloAdisRefEquGrpHistDO setChangeUserId(final java.lang.Long aValue)
  {
    DataObjectUtility.testFormat(aValue, false, "ADIS_REF_EQU_GRP_HIST", "CHANGE_USER_ID", 20,0, false);
    this.changeUserId = aValue;
    return this;
  }
  /**
   * @see com.peldato.util.persistence.HistoryDataObject#getChangeComment()
   */
  @Override
  public java.lang.String getChangeComment()
  {
    return this.changeComment;
  }

  /**
   * @see com.peldato.util.persistence.HistoryDataObject#setChangeComment(java.lang.String)
   */
  @Override
  public GloAdisRefEquGrpHistDO setChangeComment(final java.lang.String aValue)
  {
    // The comment is optional: null passes, and text is limited to 80 characters.
    DataObjectUtility.testFormat(aValue, true, "ADIS_REF_EQU_GRP_HIST", "CHANGE_COMMENT", 80,0, false);
    this.changeComment = aValue;
    return this;
  }
  /**
   * <p>
   * Returns the #java.util.Date <code>deletedStamp</code>.
   * </p>
   * @return returns the value of deletedStamp.
   */
  public java.util.Date getDeletedStamp()
  {
    return deletedStamp!=null?new java.util.Date(deletedStamp.getTime()):null;
  }

  /**
   * @see com.peldato.util.persistence.HistoryDataObject#setDeletedStamp(java.util.Date)
   */
  @Override
  public GloAdisRefEquGrpHistDO setDeletedStamp(final java.util.Date aValue)
  {
    // The deleted stamp is nullable. Null is stored as null rather than copied.
    DataObjectUtility.testFormat(aValue, true, "ADIS_REF_EQU_GRP_HIST", "DELETED_STAMP", 11,3, false);
    this.deletedStamp = aValue!=null?new java.util.Date(aValue.getTime()):null;
    return this;
  }

  /**
   * Equality uses only the three key columns. Two history rows with the same key but different
   * comment, user or stamps are equal.
   */
  @Override
  public boolean equals(Object aObject)
  {
    if (this == aObject)
    {
      return true;
    }
    if (aObject == null)
    {
      return false;
    }
    if (getClass() != aObject.getClass())
    {
      return false;
    }
    final GloAdisRefEquGrpHistDO other = (GloAdisRefEquGrpHistDO) aObject;
    if (objectId == null)
    {
      if (other.objectId != null)
      {
        return false;
      }
    }
    else if (!objectId.equals(other.objectId))
    {
      return false;
    }
    if (equGrpId == null)
    {
      if (other.equGrpId != null)
      {
        return false;
      }
    }
    else if (!equGrpId.equals(other.equGrpId))
    {
      return false;
    }
    if (changeStamp == null)
    {
      if (other.changeStamp != null)
      {
        return false;
      }
    }
    else if (!changeStamp.equals(other.changeStamp))
    {
      return false;
    }
    return true;
  }

  /**
   * Hashes the same three key columns as equals. Any of them being null throws
   * IllegalStateException, so an entity must have its full key set before it goes into a
   * hash-based collection.
   */
  @Override
  public int hashCode()
  {
    final int PRIME = 31;
    int result = 1;

    if(objectId == null)
    {
      throw new IllegalStateException("Identifier objectId is null!");
    }
    result = PRIME * result + objectId.hashCode();

    if(equGrpId == null)
    {
      throw new IllegalStateException("Identifier equGrpId is null!");
    }
    result = PRIME * result + equGrpId.hashCode();

    if(changeStamp == null)
    {
      throw new IllegalStateException("Identifier changeStamp is null!");
    }
    result = PRIME * result + changeStamp.hashCode();

    return result;
  }

  @Override
  public String toString()
  {
    // The no-argument form always passes trace = true.
    return toString(true);
  }

  public String toString(boolean trace)
  {
    return DataObjectUtility.toString(this, trace);
  }
}
