package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.util.persistence.AttributeDataObject;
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
 * History row of a person attribute. The key is the three attribute key columns plus CHANGE_STAMP,
 * so the same attribute can hold one row per change time.
 */
@Entity()
@IdClass(BdePersStammAttribHistDOBranchKey.class)
@Table(name = "PERS_STAMM_ATTRIB_HIST",schema = "BDE")
@SuppressWarnings("serial")
/**
 *
 * Data Object class for entity BdePersStammAttribHistDO
 */
public class BdePersStammAttribHistDO implements Serializable, HistoryDataObject
{

  /** serialVersionUID */
  @Transient
  private static final long serialVersionUID = -1050898662L;

  /**
   * Column Names
   */
  public enum COLUMN implements ColumnInfo
  {
    /** column PERS_ID, db type DECIMAL(19), java type java.lang.Long */
    PERS_ID(0, false, 19, Long.class),
    /** column ATTRIBUTE_CODE_ID, db type DECIMAL(19), java type java.lang.Long */
    ATTRIBUTE_CODE_ID(0, false, 19, Long.class),
    /** column ATTRIBUTE_CLASS_NAME, db type VARCHAR(80), java type java.lang.String */
    ATTRIBUTE_CLASS_NAME(0, false, 80, String.class),
    /** column A_DATA, db type VARCHAR(1024), java type java.lang.String */
    A_DATA(78119, true, 1024, String.class),
    /** column ATTRIBUTE_CLASS_ID, db type DECIMAL(19), java type java.lang.Long */
    ATTRIBUTE_CLASS_ID(0, true, 19, Long.class),
    /** column VALIDATION_FAILURE, db type DECIMAL(9), java type com.peldato.util.persistence.AttributeDataObject.ValidationFailure */
    VALIDATION_FAILURE(0, true, 9, AttributeDataObject.ValidationFailure.class),
    /** column USER_ID, db type DECIMAL(19), java type java.lang.Long */
    USER_ID(81537, false, 19, Long.class),
    /** column STAMP, db type TIMESTAMP, java type java.util.Date */
    STAMP(79790, false, 11, Date.class),
    /** column CREATED, db type TIMESTAMP, java type java.util.Date */
    CREATED(77851, false, 11, Date.class),
    /** column CHANGE_STAMP, db type TIMESTAMP, java type java.util.Date */
    CHANGE_STAMP(93007, false, 11, Date.class),
    /** column CHANGE_USER_ID, db type DECIMAL(20), java type java.lang.Long */
    CHANGE_USER_ID(81537, false, 20, Long.class),
    /** column CHANGE_COMMENT, db type VARCHAR(80), java type java.lang.String */
    CHANGE_COMMENT(93008, true, 80, String.class),
    /** column DELETED_STAMP, db type TIMESTAMP, java type java.util.Date */
    DELETED_STAMP(93009, true, 11, Date.class);

    /** maximum column length */
    private final int maxLen;
    /** is nullable */
    private final boolean nullable;
    /** java type */
    private final Class type;
    /** resource id */
    private final int resourceId;

    /**
     * Constructor to enum members of class Column
     * @param aResourceId Resource ID for getString
     * @param isNullable is column nullable
     * @param aMaxLen Maximum length
     * @param aType Column type
     */
    COLUMN(int aResourceId, boolean isNullable, int aMaxLen, Class aType)
    {
      // maxLen holds the column length. For TIMESTAMP columns it is 11, matching the length in the
      // @Column annotations.
      maxLen       = aMaxLen;
      nullable     = isNullable;
      type         = aType;
      resourceId   = aResourceId;
    }

    /**
     * Get java type of column.
     *
     * @return a Class instance
     */
    public Class getType()
    {
      return type;
    }

    /**
     * Get maximum length for this column
     */
    public int getMaxLength()
    {
      return maxLen;
    }

    /**
     * Generate column name.
     *
     * @return a String instance
     */
    public String toString()
    {
      // A positive resource id gives a localized display name from ResourcePool. Zero falls back
      // to the enum constant name, as with the key columns and ATTRIBUTE_CLASS_ID.
      if (resourceId > 0)
      {
        // CHECKSTYLE IGNORE ACCESS FOR 1 LINES
        return ResourcePool.getInstance().getString(resourceId);
      }
      else
      {
        return this.name();
      }
    }

    /**
     * Check if column is nullable.
     */
    @Override
    public boolean isNullable()
    {
      return nullable;
    }

    /**
     * Get resource ID for this column.
     */
    @Override
    public int getResourceId()
    {
      return resourceId;
    }
  }

  /** primary key attribute PERS_ID, db type DECIMAL(19), java type Long */
  @Id
  @Column (name = "PERS_ID", table = "PERS_STAMM_ATTRIB_HIST", nullable = false,
           length = 19, precision = 0)
  private Long           persId;

  /** primary key attribute ATTRIBUTE_CODE_ID, db type DECIMAL(19), java type Long */
  @Id
  @Column (name = "ATTRIBUTE_CODE_ID", table = "PERS_STAMM_ATTRIB_HIST", nullable = false,
           length = 19, precision = 0)
  private Long           attributeCodeId;

  /** primary key attribute ATTRIBUTE_CLASS_NAME, db type VARCHAR(80), java type String */
  @Id
  @Column (name = "ATTRIBUTE_CLASS_NAME", table = "PERS_STAMM_ATTRIB_HIST", nullable = false,
           length = 80, precision = 0)
  private String         attributeClassName;

  /** column A_DATA, db type VARCHAR(1024), java type String */
  @Column (name = "A_DATA", table = "PERS_STAMM_ATTRIB_HIST", nullable = true,
           length = 1024, precision = 0)
  private String         data;

  /** column ATTRIBUTE_CLASS_ID, db type DECIMAL(19), java type Long */
  @Column (name = "ATTRIBUTE_CLASS_ID", table = "PERS_STAMM_ATTRIB_HIST", nullable = true,
           length = 19, precision = 0)
  private Long           attributeClassId;

  /** column VALIDATION_FAILURE, db type DECIMAL(9), java type Integer */
  @Column (name = "VALIDATION_FAILURE", table = "PERS_STAMM_ATTRIB_HIST", nullable = true,
           length = 9, precision = 0)
  private Integer        validationFailure;

  /** column USER_ID, db type DECIMAL(19), java type Long */
  @Column (name = "USER_ID", table = "PERS_STAMM_ATTRIB_HIST", nullable = false,
           length = 19, precision = 0)
  private Long           userId;

  /** column STAMP, db type TIMESTAMP, java type Date */
  @Temporal(TemporalType.TIMESTAMP)
  @Column (name = "STAMP", table = "PERS_STAMM_ATTRIB_HIST", nullable = false,
           length = 11, precision = 3)
  private Date           stamp;

  /** column CREATED, db type TIMESTAMP, java type Date */
  @Temporal(TemporalType.TIMESTAMP)
  @Column (name = "CREATED", table = "PERS_STAMM_ATTRIB_HIST", nullable = false,
           length = 11, precision = 3)
  private Date           created;

  /** column CHANGE_STAMP, db type TIMESTAMP, java type Date */
  @Temporal(TemporalType.TIMESTAMP)
  @Column (name = "CHANGE_STAMP", table = "PERS_STAMM_ATTRIB_HIST", nullable = false,
           length = 11, precision = 3)  
  @Id
  private Date           changeStamp;

  /** column CHANGE_USER_ID, db type DECIMAL(20), java type Long */
  @Column (name = "CHANGE_USER_ID", table = "PERS_STAMM_ATTRIB_HIST", nullable = false,
           length = 20, precision = 0)
  private Long           changeUserId;

  /** column CHANGE_COMMENT, db type VARCHAR(80), java type String */
  @Column (name = "CHANGE_COMMENT", table = "PERS_STAMM_ATTRIB_HIST", nullable = true,
           length = 80, precision = 0)
  private String         changeComment;

  /** column DELETED_STAMP, db type TIMESTAMP, java type Date */
  @Temporal(TemporalType.TIMESTAMP)
  @Column (name = "DELETED_STAMP", table = "PERS_STAMM_ATTRIB_HIST", nullable = true,
           length = 11, precision = 3)
  private Date           deletedStamp;

  /**
   * Empty constructor.
   */
  public BdePersStammAttribHistDO()
  {
    super();
  }

  /** get column value of PERS_ID */
  public Long getPersId()
  {
    return persId;
  }

  /** set column value of PERS_ID */
  public BdePersStammAttribHistDO setPersId(Long aValue)
  {
    DataObjectUtility.testFormat(aValue, false, "PERS_STAMM_ATTRIB_HIST", "PERS_ID", 19, 0, false);
    this.persId = aValue;
    return this;
  }

  /** get column value of ATTRIBUTE_CODE_ID */
  public Long getAttributeCodeId()
  {
    return attributeCodeId;
  }

  /** set column value of ATTRIBUTE_CODE_ID */
  public BdePersStammAttribHistDO setAttributeCodeId(Long aValue)
  {
    DataObjectUtility.testFormat(
        aValue, false, "PERS_STAMM_ATTRIB_HIST", "ATTRIBUTE_CODE_ID", 19, 0, false);
    this.attributeCodeId = aValue;
    return this;
  }

  /** get column value of ATTRIBUTE_CLASS_NAME */
  public String getAttributeClassName()
  {
    return attributeClassName;
  }

  /** set column value of ATTRIBUTE_CLASS_NAME */
  public BdePersStammAttribHistDO setAttributeClassName(String aValue)
  {
    DataObjectUtility.testFormat(
        aValue, false, "PERS_STAMM_ATTRIB_HIST", "ATTRIBUTE_CLASS_NAME", 80, 0, false);
    this.attributeClassName = aValue;
    return this;
  }

  /** get column value of A_DATA */
  public String getData()
  {
    return data;
  }

  /** set column value of A_DATA */
  public BdePersStammAttribHistDO setData(String aValue)
  {
    // A true second argument lets A_DATA be null. The 1024 matches the VARCHAR length.
    DataObjectUtility.testFormat(aValue, true, "PERS_STAMM_ATTRIB_HIST", "A_DATA", 1024, 0, false);
    this.data = aValue;
    return this;
  }

  /** get column value of ATTRIBUTE_CLASS_ID */
  public Long getAttributeClassId()
  {
    return attributeClassId;
  }

  /** set column value of ATTRIBUTE_CLASS_ID */
  public BdePersStammAttribHistDO setAttributeClassId(Long aValue)
  {
    DataObjectUtility.testFormat(
        aValue, true, "PERS_STAMM_ATTRIB_HIST", "ATTRIBUTE_CLASS_ID", 19, 0, false);
    this.attributeClassId = aValue;
    return this;
  }

  /** get column value of VALIDATION_FAILURE */
  public AttributeDataObject.ValidationFailure getValidationFailure()
  {
    // The column holds the integer flag. getForFlag maps it back to the enum, so the database
    // value and the enum stay linked through getFlag.
    return AttributeDataObject.ValidationFailure.getForFlag(validationFailure);
  }

  /** set column value of VALIDATION_FAILURE */
  public BdePersStammAttribHistDO setValidationFailure(AttributeDataObject.ValidationFailure aValue)
  {
    // A null argument clears the column without a testFormat call, since the column is nullable
    // and the enum decides which flags exist.
    if (aValue != null)
    {
      this.validationFailure = aValue.getFlag();
    }
    else
    {
      this.validationFailure = null;
    }
    return this;
  }

  /** get column value of USER_ID */
  public Long getUserId()
  {
    return userId;
  }

  /** set column value of USER_ID */
  public BdePersStammAttribHistDO setUserId(Long aValue)
  {
    DataObjectUtility.testFormat(aValue, false, "PERS_STAMM_ATTRIB_HIST", "USER_ID", 19, 0, false);
    this.userId = aValue;
    return this;
  }

  /** get column value of STAMP */
  public Date getStamp()
  {
    // do not export references
    return (stamp != null) ? new Date(stamp.getTime()) : null;
  }

  /** set column value of STAMP */
  public BdePersStammAttribHistDO setStamp(Date aValue)
  {
    // Dates are copied on the way in and on the way out. A caller who changes a Date it passed or
    // got back does not alter this row's timestamp or key.
    DataObjectUtility.testFormat(aValue, false, "PERS_STAMM_ATTRIB_HIST", "STAMP", 11, 3, false);
    // do not store references
    this.stamp = (aValue != null) ? new Date(aValue.getTime()) : null;
    return this;
  }

  /** get column value of CREATED */
  public Date getCreated()
  {
    // do not export references
    return (created != null) ? new Date(created.getTime()) : null;
  }

  /** set column value of CREATED */
  public BdePersStammAttribHistDO setCreated(Date aValue)
  {
    DataObjectUtility.testFormat(aValue, false, "PERS_STAMM_ATTRIB_HIST", "CREATED", 11, 3, false);
    // do not store references
    this.created = (aValue != null) ? new Date(aValue.getTime()) : null;
    return this;
  }

  /** get column value of CHANGE_STAMP */
  @Override
  public Date getChangeStamp()
  {
    // do not export references
    return (changeStamp != null) ? new Date(changeStamp.getTime()) : null;
  }

  /** set column value of CHANGE_STAMP */
  @Override
  public BdePersStammAttribHistDO setChangeStamp(Date aValue)
  {
    DataObjectUtility.testFormat(
        aValue, false, "PERS_STAMM_ATTRIB_HIST", "CHANGE_STAMP", 11, 3, false);
    // do not store references
    this.changeStamp = (aValue != null) ? new Date(aValue.getTime()) : null;
    return this;
  }

  /** get column value of CHANGE_USER_ID */
  @Override
  public Long getChangeUserId()
  {
    return changeUserId;
  }

  /** set column value of CHANGE_USER_ID */
  @Override
  public BdePersStammAttribHistDO setChangeUserId(Long aValue)
  {
    // CHANGE_USER_ID is checked against 20 digits, while USER_ID uses 19, as in its column
    // definition.
    DataObjectUtility.testFormat(
        aValue, false, "PERS_STAMM_ATTRIB_HIST", "CHANGE_USER_ID", 20, 0, false);
    this.changeUserId = aValue;
    return this;
  }

  /** get column value of CHANGE_COMMENT */
  @Override
  public String getChangeComment()
  {
    return changeComment;
  }

  /** set column value of CHANGE_COMMENT */
  @Override
  public BdePersStammAttribHistDO setChangeComment(String aValue)
  {
    DataObjectUtility.testFormat(
        aValue, true, "PERS_STAMM_ATTRIB_HIST", "CHANGE_COMMENT", 80, 0, false);
    this.changeComment = aValue;
    return this;
  }

  /** get column value of DELETED_STAMP */
  public Date getDeletedStamp()
  {
    // do not export references
    return (deletedStamp != null) ? new Date(deletedStamp.getTime()) : null;
  }

  /** set column value of DELETED_STAMP */
  @Override
  public BdePersStammAttribHistDO setDeletedStamp(Date aValue)
  {
    DataObjectUtility.testFormat(
        aValue, true, "PERS_STAMM_ATTRIB_HIST", "DELETED_STAMP", 11, 3, false);
    // do not store references
    this.deletedStamp = (aValue != null) ? new Date(aValue.getTime()) : null;
    return this;
  }

  /**
   * Equality uses only the four key fields, so rows with the same key but different data or users
   * are equal. This matches hashCode.
   */
  @Override
  public boolean equals(Object aObject)
  {
    if (this == aObject)
    {
       return true;
    }
    else if (aObject == null)
    {
       return false;
    }
    else if (getClass() != aObject.getClass())
    {
       return false;
    }

    BdePersStammAttribHistDO other = (BdePersStammAttribHistDO) aObject;

    if (persId == null)
    {
       if (other.persId != null)
       {
          return false;
       }
    }
    else
    {
      if (!persId.equals(other.persId))
      {
         return false;
      }
    }

    if (attributeCodeId == null)
    {
       if (other.attributeCodeId != null)
       {
          return false;
       }
    }
    else
    {
      if (!attributeCodeId.equals(other.attributeCodeId))
      {
         return false;
      }
    }

    if (attributeClassName == null)
    {
       if (other.attributeClassName != null)
       {
          return false;
       }
    }
    else
    {
      if (!attributeClassName.equals(other.attributeClassName))
      {
         return false;
      }
    }

    if (changeStamp == null)
    {
       if (other.changeStamp != null)
       {
          return false;
       }
    }
    else
    {
      if (!changeStamp.equals(other.changeStamp))
      {
         return false;
      }
    }
    return true;
  }

  /**
   * Generate hash code of key attributes.
   */
  @Override
  public int hashCode()
  {
    // The prime constant for hash code algorithm
    final int PRIME = 31;
    int hashCode = 1;

    if (this.persId == null)
    {
       throw new IllegalStateException("Identifier persId is null!");
    }
    hashCode = PRIME * hashCode + this.persId.hashCode();

    if (this.attributeCodeId == null)
    {
       throw new IllegalStateException("Identifier attributeCodeId is null!");
    }
    hashCode = PRIME * hashCode + this.attributeCodeId.hashCode();

    if (this.attributeClassName == null)
    {
       throw new IllegalStateException("Identifier attributeClassName is null!");
    }
    hashCode = PRIME * hashCode + this.attributeClassName.hashCode();

    // Like the other key parts, a null changeStamp throws here. A history row must have its change
    // time set before it is hashed.
    if (this.changeStamp == null)
    {
       throw new IllegalStateException("Identifier changeStamp is null!");
    }
    hashCode = PRIME * hashCode + this.changeStamp.hashCode();

    return hashCode;
  }

  /**
   * Generate string representation of object.
   *
   * @return a String instance
   */
  @Override
  public String toString()
  {
    // Uses trace mode true, the same as the key classes.
    return toString(true);
  }

  /**
   * Generate string representation of object.
   *
   * @param trace trace flag passed on to DataObjectUtility
   * @return a String instance
   */
  public String toString(boolean trace)
  {
    return DataObjectUtility.toString(this, trace);
  }

}
