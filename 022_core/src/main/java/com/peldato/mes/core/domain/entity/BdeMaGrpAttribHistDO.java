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
 * Data object class for the <code>BDE_MA_GRP_ATTRIB_HIST</code> table.
 * 
 */
@Entity
@Table(schema = "BDE", name = "MA_GRP_ATTRIB_HIST")
@IdClass(BdeMaGrpAttribHistDOBranchKey.class)
public class BdeMaGrpAttribHistDO implements Serializable, HistoryDataObject {

  /** Serial Version UID */
  @Transient
  private static final long serialVersionUID = 1635164553L;

  @Column(length = 10, precision = 0, nullable = false, table = "MA_GRP_ATTRIB_HIST", name = "MA_GRP_ID")
  @Id
  private Long maGrpId;

  @Column(length = 19, precision = 0, nullable = false, table = "MA_GRP_ATTRIB_HIST", name = "ATTRIBUTE_CODE_ID")
  @Id
  private Long attributeCodeId;

  @Column(length = 80, precision = 0, nullable = false, table = "MA_GRP_ATTRIB_HIST", name = "ATTRIBUTE_CLASS_NAME")
  @Id
  private String attributeClassName;

  @Column(length = 1024, precision = 0, nullable = true, table = "MA_GRP_ATTRIB_HIST", name = "A_DATA")
  private String data;

  @Column(length = 19, precision = 0, nullable = true, table = "MA_GRP_ATTRIB_HIST", name = "ATTRIBUTE_CLASS_ID")
  private Long attributeClassId;

  /**
   * Stored as the Integer flag; callers see the ValidationFailure enum through the accessors.
   */
  @Column(length = 9, precision = 0, nullable = true, table = "MA_GRP_ATTRIB_HIST", name = "VALIDATION_FAILURE")
  private Integer validationFailure;

  @Column(length = 19, precision = 0, nullable = false, table = "MA_GRP_ATTRIB_HIST", name = "USER_ID")
  private Long userId;

  @Column(length = 11, precision = 3, nullable = false, table = "MA_GRP_ATTRIB_HIST", name = "STAMP")
  @Temporal(TemporalType.TIMESTAMP)
  private Date stamp;

  @Column(length = 11, precision = 3, nullable = false, table = "MA_GRP_ATTRIB_HIST", name = "CREATED")
  @Temporal(TemporalType.TIMESTAMP)
  private Date created;

  /**
   * CHANGE_STAMP is part of the key, so each change to the same attribute is a separate history
   * row distinguished by time.
   */
  @Column(length = 11, precision = 3, nullable = false, table = "MA_GRP_ATTRIB_HIST", name = "CHANGE_STAMP")
  @Id
  @Temporal(TemporalType.TIMESTAMP)
  private Date changeStamp;

  /**
   * Declared with length 20, while USER_ID uses 19; setChangeUserId checks against 20.
   */
  @Column(length = 20, precision = 0, nullable = false, table = "MA_GRP_ATTRIB_HIST", name = "CHANGE_USER_ID")
  private Long changeUserId;

  @Column(length = 80, precision = 0, nullable = true, table = "MA_GRP_ATTRIB_HIST", name = "CHANGE_COMMENT")
  private String changeComment;

  /**
   * Nullable, unlike the other stamps; only set for rows recording a deletion.
   */
  @Column(length = 11, precision = 3, nullable = true, table = "MA_GRP_ATTRIB_HIST", name = "DELETED_STAMP")
  @Temporal(TemporalType.TIMESTAMP)
  private Date deletedStamp;

  /**
   * Enumeration of all columns.
   */
  public static enum COLUMN implements ColumnInfo {
    /** MA_GRP_ID column */
    MA_GRP_ID(0, false, 10, Long.class),
    /** ATTRIBUTE_CODE_ID column */
    ATTRIBUTE_CODE_ID(0, false, 19, Long.class),
    /** ATTRIBUTE_CLASS_NAME column */
    ATTRIBUTE_CLASS_NAME(0, false, 80, String.class),
    /** A_DATA column */
    A_DATA(78119, true, 1024, String.class),
    /** ATTRIBUTE_CLASS_ID column */
    ATTRIBUTE_CLASS_ID(0, true, 19, Long.class),
    /** VALIDATION_FAILURE column */
    VALIDATION_FAILURE(0, true, 9, AttributeDataObject.ValidationFailure.class),
    /** USER_ID column */
    USER_ID(81537, false, 19, Long.class),
    /** STAMP column */
    STAMP(79790, false, 11, Date.class),
    /** CREATED column */
    CREATED(77851, false, 11, Date.class),
    /** CHANGE_STAMP column */
    CHANGE_STAMP(93007, false, 11, Date.class),
    /** CHANGE_USER_ID column */
    CHANGE_USER_ID(81537, false, 20, Long.class),
    /** CHANGE_COMMENT column */
    CHANGE_COMMENT(93008, true, 80, String.class),
    /** DELETED_STAMP column */
    DELETED_STAMP(93009, true, 11, Date.class);

    private final int     maxLen;
    private final boolean nullable;
    private final int     resourceId;
    @SuppressWarnings("rawtypes")
    private final Class   type;

    /**
     * Creates a new <code>COLUMN</code> object.
     *
     * @param aResourceId
     *          a int element
     * @param isNullable
     *          a boolean element
     * @param aMaxLen
     *          a int element
     * @param aType
     *          a Class element
     * 
     */
    @SuppressWarnings("rawtypes")
    private COLUMN(final int aResourceId, final boolean isNullable, final int aMaxLen, final Class aType) {
      this.maxLen = aMaxLen;
      this.nullable = isNullable;
      this.type = aType;
      this.resourceId = aResourceId;
    }

    /**
     * see com.peldato.util.persistence.ColumnInfo#getType()
     *
     * @return the type of the column
     * 
     */
    @Override
    @SuppressWarnings("rawtypes")
    public Class getType() {
      return this.type;
    }

    /**
     * see com.peldato.util.persistence.ColumnInfo#getMaxLength()
     *
     * @return the maximum length of the column
     * 
     */
    @Override
    public int getMaxLength() {
      return this.maxLen;
    }
    
    /**
     * see Object#toString()
     *
     * @return the resource referenced by resource id or the enum name
     * 
     */
    @Override
    public String toString() {
      // Only positive ids are looked up in the ResourcePool; 0 and negatives use name().
      if (this.resourceId > 0)
        return ResourcePool.getInstance().getString(this.resourceId);
      
      return name();
    }

    /**
     * see com.peldato.util.persistence.ColumnInfo#isNullable()
     *
     * @return true if column may hold NULL values
     * 
     */
    @Override
    public boolean isNullable() {
      return this.nullable;
    }

    /**
     * see com.peldato.util.persistence.ColumnInfo#getResourceId()
     *
     * @return the resourceId used to determine column name, or 0
     * 
     */
    @Override
    public int getResourceId() {
      return this.resourceId;
    }
  }

  /**
   * Returns the maGrpId.
   *
   * @return the maGrpId.
   * 
   */
  public Long getMaGrpId() {
    return maGrpId;
  }

  /**
   * Sets the maGrpId.
   *
   * @param aValue
   *          New attribute value.
   * 
   * @return this object
   * 
   */
  public BdeMaGrpAttribHistDO setMaGrpId(final Long aValue) {
    DataObjectUtility.testFormat(aValue, false, "MA_GRP_ATTRIB_HIST", "MA_GRP_ID", 10, 0, false);

    this.maGrpId = aValue;
    return this;
  }

  /**
   * Returns the attributeCodeId.
   *
   * @return the attributeCodeId.
   * 
   */
  public Long getAttributeCodeId() {
    return attributeCodeId;
  }

  /**
   * Sets the attributeCodeId.
   *
   * @param aValue
   *          New attribute value.
   * 
   * @return this object
   * 
   */
  public BdeMaGrpAttribHistDO setAttributeCodeId(final Long aValue) {
    DataObjectUtility.testFormat(aValue, false, "MA_GRP_ATTRIB_HIST", "ATTRIBUTE_CODE_ID", 19, 0, false);

    this.attributeCodeId = aValue;
    return this;
  }

  /**
   * Returns the attributeClassName.
   *
   * @return the attributeClassName.
   * 
   */
  public String getAttributeClassName() {
    return attributeClassName;
  }

  /**
   * Sets the attributeClassName.
   *
   * @param aValue
   *          New attribute value.
   * 
   * @return this object
   * 
   */
  public BdeMaGrpAttribHistDO setAttributeClassName(final String aValue) {
    DataObjectUtility.testFormat(aValue, false, "MA_GRP_ATTRIB_HIST", "ATTRIBUTE_CLASS_NAME", 80, 0, false);

    this.attributeClassName = aValue;
    return this;
  }

  /**
   * Returns the data.
   *
   * @return the data.
   * 
   */
  public String getData() {
    return data;
  }

  /**
   * Sets the data.
   *
   * @param aValue
   *          New attribute value.
   * 
   * @return this object
   * 
   */
  @SuppressWarnings("boxing")
  public BdeMaGrpAttribHistDO setData(final String aValue) {
    DataObjectUtility.testFormat(aValue, true, "MA_GRP_ATTRIB_HIST", "A_DATA", 1024, 0, false);

    this.data = aValue;
    return this;
  }

  /**
   * Returns the attributeClassId.
   *
   * @return the attributeClassId.
   * 
   */
  public Long getAttributeClassId() {
    return attributeClassId;
  }

  /**
   * Sets the attributeClassId.
   *
   * @param aValue
   *          New attribute value.
   * 
   * @return this object
   * 
   */
  public BdeMaGrpAttribHistDO setAttributeClassId(final Long aValue) {
    DataObjectUtility.testFormat(aValue, true, "MA_GRP_ATTRIB_HIST", "ATTRIBUTE_CLASS_ID", 19, 0, false);

    this.attributeClassId = aValue;
    return this;
  }

  /**
   * Returns the validationFailure.
   *
   * @return the validationFailure.
   * 
   */
  public AttributeDataObject.ValidationFailure getValidationFailure() {
    // A null stored flag is handed to getForFlag as is; what it returns for null is decided there.
    return AttributeDataObject.ValidationFailure.getForFlag(validationFailure);
  }

  /**
   * Sets the validationFailure.
   *
   * @param aValue
   *          New attribute value.
   * 
   * @return this object
   * 
   */
  @SuppressWarnings("boxing")
  public BdeMaGrpAttribHistDO setValidationFailure(final AttributeDataObject.ValidationFailure aValue) {
    // Null clears the column; otherwise only the enum's flag is persisted.
    if (aValue != null)
      this.validationFailure = aValue.getFlag();
    else
      this.validationFailure = null;

    return this;
  }

  /**
   * Returns the userId.
   *
   * @return the userId.
   * 
   */
  public Long getUserId() {
    return userId;
  }

  /**
   * Sets the userId.
   *
   * @param aValue
   *          New attribute value.
   * 
   * @return this object
   */
  @SuppressWarnings("boxing")
  public BdeMaGrpAttribHistDO setUserId(final Long aValue) {
    DataObjectUtility.testFormat(aValue, false, "MA_GRP_ATTRIB_HIST", "USER_ID", 19, 0, false);

    this.userId = aValue;
    return this;
  }

  /**
   * Returns the stamp.
   *
   * @return the stamp.
   * 
   */
  @SuppressWarnings("synthetic-access")
  public Date getStamp() {
    // Returns a copy so callers cannot change the stored Date through the returned reference.
    return (stamp != null) ? new Date(stamp.getTime()) : null;
  }

  /**
   * Sets the stamp.
   *
   * @param aValue
   *          New attribute value.
   * 
   * @return this object
   * 
   */
  @SuppressWarnings("synthetic-access")
  public BdeMaGrpAttribHistDO setStamp(final Date aValue) {
    // Dates are checked with length 11 and precision 3, the timestamp format of the column.
    DataObjectUtility.testFormat(aValue, false, "MA_GRP_ATTRIB_HIST", "STAMP", 11, 3, false);

    // Stores a copy so later changes to the caller's Date do not alter this object.
    this.stamp = (aValue != null) ? new Date(aValue.getTime()) : null;
    return this;
  }

  /**
   * Returns the created.
   *
   * @return the created.
   * 
   */
  @SuppressWarnings("synthetic-access")
  public Date getCreated() {
    return (created != null) ? new Date(created.getTime()) : null;
  }

  /**
   * Sets the created.
   *
   * @param aValue
   *          New attribute value.
   * 
   * @return this object
   * 
   */
  @SuppressWarnings("synthetic-access")
  public BdeMaGrpAttribHistDO setCreated(final Date aValue) {
    DataObjectUtility.testFormat(aValue, false, "MA_GRP_ATTRIB_HIST", "CREATED", 11, 3, false);

    this.created = (aValue != null) ? new Date(aValue.getTime()) : null;
    return this;
  }


  /**
   * see com.peldato.util.persistence.HistoryDataObject#getChangeStamp()
   *
   * @return the changeStamp.
   * 
   */
  @Override
  @SuppressWarnings("synthetic-access")
  public Date getChangeStamp() {
    return (changeStamp != null) ? new Date(changeStamp.getTime()) : null;
  }

  /**
   * see com.peldato.util.persistence.HistoryDataObject#setChangeStamp(java.util.Date)
   *
   * @param aValue
   *          New changeStamp value.
   * 
   * @return this object
   * 
   */
  @Override
  @SuppressWarnings("synthetic-access")
  public BdeMaGrpAttribHistDO setChangeStamp(final Date aValue) {
    // The change stamp is part of the key; a mutated or late-set value changes hashCode, so set it
    // before the object enters any hash-based collection.
    DataObjectUtility.testFormat(aValue, false, "MA_GRP_ATTRIB_HIST", "CHANGE_STAMP", 11, 3, false);
    this.changeStamp = (aValue != null) ? new Date(aValue.getTime()) : null;
    return this;
  }

  /**
   * see com.peldato.util.persistence.HistoryDataObject#getChangeUserId()
   *
   * @return the changeUserId.
   * 
   */
  @Override
  public Long getChangeUserId() {
    return changeUserId;
  }

  /**
   * see com.peldato.util.persistence.HistoryDataObject#setChangeUserId(java.lang.Long)
   *
   * @param aValue
   *          New changeUserId value.
   * 
   * @return this object
   * 
   */
  @Override
  @SuppressWarnings("boxing")
  public BdeMaGrpAttribHistDO setChangeUserId(final Long aValue) {
    DataObjectUtility.testFormat(aValue, false, "MA_GRP_ATTRIB_HIST", "CHANGE_USER_ID", 20, 0, false);
    this.changeUserId = aValue;
    return this;
  }

  /**
   * see com.peldato.util.persistence.HistoryDataObject#getChangeComment()
   *
   * @return the changeComment.
   * 
   */
  @Override
  public String getChangeComment() {
    return changeComment;
  }

  /**
   * see com.peldato.util.persistence.HistoryDataObject#setChangeComment(java.lang.String)
   *
   * @param aValue
   *          New changeComment value.
   * 
   * @return this object
   * 
   */
  @Override
  public BdeMaGrpAttribHistDO setChangeComment(final String aValue) {
    DataObjectUtility.testFormat(aValue, true, "MA_GRP_ATTRIB_HIST", "CHANGE_COMMENT", 80, 0, false);

    this.changeComment = aValue;
    return this;
  }

  /**
   * Returns the deletedStamp.
   *
   * @return the deletedStamp.
   * 
   */
  @SuppressWarnings("synthetic-access")
  public Date getDeletedStamp() {
    return (deletedStamp != null) ? new Date(deletedStamp.getTime()) : null;
  }

  /**
   * see com.peldato.util.persistence.HistoryDataObject#setDeletedStamp(java.util.Date)
   *
   * @param aValue
   *          New deletedStamp value.
   * 
   * @return this object
   * 
   */
  @Override
  @SuppressWarnings("synthetic-access")
  public BdeMaGrpAttribHistDO setDeletedStamp(final Date aValue) {
    // Passing true allows null here, unlike the other stamps.
    DataObjectUtility.testFormat(aValue, true, "MA_GRP_ATTRIB_HIST", "DELETED_STAMP", 11, 3, false);
    this.deletedStamp = (aValue != null) ? new Date(aValue.getTime()) : null;
    return this;
  }

  /**
   * see Object#equals(Object)
   *
   * @param aObject
   *          the object to compare for equality
   * @return true if both objects are equal
   */
  @Override
  public boolean equals(final Object aObject) {
    if (this == aObject)
      return true;

    if (aObject == null)
      return false;

    if (this.getClass() != aObject.getClass())
      return false;

    final BdeMaGrpAttribHistDO other = (BdeMaGrpAttribHistDO) aObject;

    // Equality uses only the four key fields; rows differing only in data or user still compare
    // equal.
    if (this.maGrpId == null) {
      if (other.maGrpId != null)
        return false;
    }
    else if (!this.maGrpId.equals(other.maGrpId))
      return false;

    if (this.attributeCodeId == null) {
      if (other.attributeCodeId != null)
        return false;
    }
    else if (!this.attributeCodeId.equals(other.attributeCodeId))
      return false;

    if (this.attributeClassName == null) {
      if (other.attributeClassName != null)
        return false;
    }
    else if (!this.attributeClassName.equals(other.attributeClassName))
      return false;

    if (this.changeStamp == null) {
      if (other.changeStamp != null)
        return false;
    }
    else if (!this.changeStamp.equals(other.changeStamp))
      return false;

    return true;
  }

  /**
   * see Object#hashCode()
   *
   * @return a hash code for this object
   */
  @Override
  public int hashCode() {
    int hashCode = 1;
    int PRIME = 31;

    // In order for the hashCode to be stable over the object lifetime, so that invocations of hashCode()
    // will consistently return the same value, we only consider primary key fields

    if (this.maGrpId == null) {
      // Throws when any key part is null, so an unsaved or partly filled history object cannot be
      // hashed.
      throw new IllegalStateException("Identifier maGrpId is null!");
    }
    hashCode = PRIME * hashCode + this.maGrpId.hashCode();

    if (this.attributeCodeId == null) {
      throw new IllegalStateException("Identifier attributeCodeId is null!");
    }
    hashCode = PRIME * hashCode + this.attributeCodeId.hashCode();

    if (this.attributeClassName == null) {
      throw new IllegalStateException("Identifier attributeClassName is null!");
    }
    hashCode = PRIME * hashCode + this.attributeClassName.hashCode();

    // Including the change stamp keeps history rows of the same attribute at different times apart
    // in hash sets.
    if (this.changeStamp == null) {
      throw new IllegalStateException("Identifier changeStamp is null!");
    }
    hashCode = PRIME * hashCode + this.changeStamp.hashCode();

    return hashCode;
  }

  /**
   * see Object#toString()
   *
   * @return a readable string representation of this object
   */
  @Override
  public String toString() {
    // Default form always passes trace as true.
    return toString(true);
  }

  /**
   * see java.lang.Object#toString()
   *
   * @param trace
   *          flag passed on to DataObjectUtility.toString
   * @return a human-readable representation of the current data object
   */
  public String toString(final boolean trace) {
    return DataObjectUtility.toString(this, trace);
  }
}
