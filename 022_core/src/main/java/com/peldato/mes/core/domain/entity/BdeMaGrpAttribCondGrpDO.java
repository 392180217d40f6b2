package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.util.persistence.AttributeConditionGroup;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DataObjectUtility;

/**
 * Beans entity for table "BDE"."MA_GRP_ATTRIB_COND_GRP".
 * {@link BdeMaGrpAttribCondGrpDO}
 */
@javax.persistence.Entity
@javax.persistence.Table(name = "MA_GRP_ATTRIB_COND_GRP", schema = "BDE")
@javax.persistence.IdClass(BdeMaGrpAttribCondGrpDOBranchKey.class)
@SuppressWarnings("unused")
public class BdeMaGrpAttribCondGrpDO implements java.io.Serializable, AttributeConditionGroup<BdeMaGrpAttribCondGrpDO> {

  /**
   * Field SerialVersionUID.
   */
  @javax.persistence.Transient
  private static final long serialVersionUID = -2011707828;

  /**
   * Enumeration for columns of table MA_GRP_ATTRIB_COND_GRP
   */
  public enum COLUMN implements ColumnInfo {
    /**
     * The first argument is a resource id for a display label; zero means toString falls back to
     * the constant name.
     */
    ATTRIBUTE_CODE_ID(0, false, 19, java.lang.Long.class), //
    ATTRIBUTE_CONDITION_ID(73525, false, 19, java.lang.Long.class), //
    /**
     * VALID_FROM, VALID_TO and CREATED share one resource id, so all three show the same localized
     * label.
     */
    VALID_FROM(77851, false, 11, java.util.Date.class), //
    VALID_TO(77851, false, 11, java.util.Date.class), //
    CREATED(77851, false, 11, java.util.Date.class), //
    STAMP(79790, false, 11, java.util.Date.class), //
    USER_ID(73525, false, 19, java.lang.Long.class), //

    /**
     * Declaration order gives each constant its ordinal; code that relies on ordinal() would shift
     * if constants were reordered or inserted.
     */
    ;

    /* possible resourceId in case of entity/bo attribute. */
    private final int resourceId;
    private final int maxLen;
    private final boolean nullable;
    private final java.lang.Class<?> type;

    /**
     * Argument order is resource id, nullable, max length, type, which is not the order the fields
     * are assigned in below.
     */
    COLUMN(final int aResourceId, final boolean isNullable, final int aMaxLen, final java.lang.Class<?> aType) {
      this.maxLen = aMaxLen;
      this.nullable = isNullable;
      this.type = aType;
      this.resourceId = aResourceId;
    }

    public java.lang.Class<?> getType() {
      return type;
    }

    public int getMaxLength() {
      return maxLen;
    }

    @Override
    public String toString() {
      // Only a positive id is looked up in the resource pool; zero or a negative id yields the
      // enum name.
      if (resourceId > 0) {
        return ResourcePool.getInstance().getString(resourceId);
      }
      return name();
    }

    @Override
    public boolean isNullable() {
      return nullable;
    }

    @Override
    public int getResourceId() {
      return resourceId;
    }
  }

  /**
   * Field AttributeCodeId.
   */
  @javax.persistence.Column(name = "ATTRIBUTE_CODE_ID", precision = 0, length = 19, table = "MA_GRP_ATTRIB_COND_GRP", nullable = false)
  @javax.persistence.Id
  private java.lang.Long attributeCodeId;
  /**
   * Field AttributeConditionId.
   */
  @javax.persistence.Column(name = "ATTRIBUTE_CONDITION_ID", precision = 0, length = 19, table = "MA_GRP_ATTRIB_COND_GRP", nullable = false)
  @javax.persistence.Id
  private java.lang.Long attributeConditionId;
  /**
   * Field ValidFrom.
   */
  @javax.persistence.Column(name = "VALID_FROM", precision = 3, length = 11, table = "MA_GRP_ATTRIB_COND_GRP", nullable = false)
  @javax.persistence.Temporal(javax.persistence.TemporalType.TIMESTAMP)
  private java.util.Date validFrom = new java.util.Date();
  /**
   * Field ValidTo.
   */
  @javax.persistence.Column(name = "VALID_TO", precision = 3, length = 11, table = "MA_GRP_ATTRIB_COND_GRP", nullable = false)
  @javax.persistence.Temporal(javax.persistence.TemporalType.TIMESTAMP)
  private java.util.Date validTo = new java.util.Date(32535212399000L);
  /**
   * Field Created.
   */
  @javax.persistence.Column(name = "CREATED", precision = 3, length = 11, table = "MA_GRP_ATTRIB_COND_GRP", nullable = false)
  @javax.persistence.Id
  @javax.persistence.Temporal(javax.persistence.TemporalType.TIMESTAMP)
  private java.util.Date created = new java.util.Date();
  /**
   * Field Stamp.
   */
  @javax.persistence.Column(name = "STAMP", precision = 3, length = 11, table = "MA_GRP_ATTRIB_COND_GRP", nullable = false)
  @javax.persistence.Temporal(javax.persistence.TemporalType.TIMESTAMP)
  private java.util.Date stamp = new java.util.Date();
  /**
   * Field UserId.
   */
  @javax.persistence.Column(name = "USER_ID", precision = 0, length = 19, table = "MA_GRP_ATTRIB_COND_GRP", nullable = false)
  private java.lang.Long userId;

  /**
   * Method getAttributeCodeId returns the contained value of Field attributeCodeId.
   * @return {@link java.lang.Long}
   */
  public java.lang.Long getAttributeCodeId() {
    return this.attributeCodeId;
  }

  /**
   * The override annotation sits above the Javadoc here, so the Javadoc still documents the
   * method.
   */
  @Override
  /**
   * Method setAttributeCodeId sets the Field attributeCodeId.
   * @param aValue of type {@link java.lang.Long}
   * @return {@link BdeMaGrpAttribCondGrpDO}
   */
  public BdeMaGrpAttribCondGrpDO setAttributeCodeId(final java.lang.Long aValue) {
    // Every setter validates against the column definition before assigning, so a rejected value
    // leaves the previous field value in place.
    DataObjectUtility.testFormat(aValue, false, "MA_GRP_ATTRIB_COND_GRP", "ATTRIBUTE_CODE_ID", 19, 0, false);
    this.attributeCodeId = aValue;
    return this;
  }

  /**
   * Method getAttributeConditionId returns the contained value of Field attributeConditionId.
   * @return {@link java.lang.Long}
   */
  public java.lang.Long getAttributeConditionId() {
    return this.attributeConditionId;
  }

  @Override
  /**
   * Method setAttributeConditionId sets the Field attributeConditionId.
   * @param aValue of type {@link java.lang.Long}
   * @return {@link BdeMaGrpAttribCondGrpDO}
   */
  public BdeMaGrpAttribCondGrpDO setAttributeConditionId(final java.lang.Long aValue) {
    DataObjectUtility.testFormat(aValue, false, "MA_GRP_ATTRIB_COND_GRP", "ATTRIBUTE_CONDITION_ID", 19, 0, false);
    this.attributeConditionId = aValue;
    return this;
  }

  /**
   * Method getValidFrom returns the contained value of Field validFrom.
   * @return {@link java.util.Date}
   */
  public java.util.Date getValidFrom() {
    // A copy is returned because Date is mutable; changing the returned object must not alter the
    // entity or its key.
    return this.validFrom != null ? new java.util.Date(this.validFrom.getTime()) : null;
  }

  @Override
  /**
   * Method setValidFrom sets the Field validFrom.
   * @param aValue of type {@link java.util.Date}
   * @return {@link BdeMaGrpAttribCondGrpDO}
   */
  public BdeMaGrpAttribCondGrpDO setValidFrom(final java.util.Date aValue) {
    DataObjectUtility.testFormat(aValue, false, "MA_GRP_ATTRIB_COND_GRP", "VALID_FROM", 11, 3, false);
    // The argument is copied for the same reason, so later changes by the caller do not reach the
    // stored value.
    this.validFrom = aValue != null ? new java.util.Date(aValue.getTime()) : null;
    return this;
  }

  /**
   * Method getValidTo returns the contained value of Field validTo.
   * @return {@link java.util.Date}
   */
  public java.util.Date getValidTo() {
    return this.validTo != null ? new java.util.Date(this.validTo.getTime()) : null;
  }

  @Override
  /**
   * Method setValidTo sets the Field validTo.
   * @param aValue of type {@link java.util.Date}
   * @return {@link BdeMaGrpAttribCondGrpDO}
   */
  public BdeMaGrpAttribCondGrpDO setValidTo(final java.util.Date aValue) {
    DataObjectUtility.testFormat(aValue, false, "MA_GRP_ATTRIB_COND_GRP", "VALID_TO", 11, 3, false);
    // The field initializer sets validTo to a fixed far-future instant, so a new row stays valid
    // until a caller sets a real end.
    this.validTo = aValue != null ? new java.util.Date(aValue.getTime()) : null;
    return this;
  }

  /**
   * Method getCreated returns the contained value of Field created.
   * @return {@link java.util.Date}
   */
  public java.util.Date getCreated() {
    return this.created != null ? new java.util.Date(this.created.getTime()) : null;
  }

  @Override
  /**
   * Method setCreated sets the Field created.
   * @param aValue of type {@link java.util.Date}
   * @return {@link BdeMaGrpAttribCondGrpDO}
   */
  public BdeMaGrpAttribCondGrpDO setCreated(final java.util.Date aValue) {
    DataObjectUtility.testFormat(aValue, false, "MA_GRP_ATTRIB_COND_GRP", "CREATED", 11, 3, false);
    // CREATED is part of the identifier, so changing it after the entity is in a hash-based
    // collection moves it to a different bucket.
    this.created = aValue != null ? new java.util.Date(aValue.getTime()) : null;
    return this;
  }

  /**
   * Method getStamp returns the contained value of Field stamp.
   * @return {@link java.util.Date}
   */
  public java.util.Date getStamp() {
    return this.stamp != null ? new java.util.Date(this.stamp.getTime()) : null;
  }

  @Override
  /**
   * Method setStamp sets the Field stamp.
   * @param aValue of type {@link java.util.Date}
   * @return {@link BdeMaGrpAttribCondGrpDO}
   */
  public BdeMaGrpAttribCondGrpDO setStamp(final java.util.Date aValue) {
    DataObjectUtility.testFormat(aValue, false, "MA_GRP_ATTRIB_COND_GRP", "STAMP", 11, 3, false);
    this.stamp = aValue != null ? new java.util.Date(aValue.getTime()) : null;
    return this;
  }

  /**
   * Method getUserId returns the contained value of Field userId.
   * @return {@link java.lang.Long}
   */
  public java.lang.Long getUserId() {
    return this.userId;
  }

  @Override
  /**
   * Method setUserId sets the Field userId.
   * @param aValue of type {@link java.lang.Long}
   * @return {@link BdeMaGrpAttribCondGrpDO}
   */
  public BdeMaGrpAttribCondGrpDO setUserId(final java.lang.Long aValue) {
    DataObjectUtility.testFormat(aValue, false, "MA_GRP_ATTRIB_COND_GRP", "USER_ID", 19, 0, false);
    this.userId = aValue;
    return this;
  }

  /**
   * @see java.lang.Object#equals(java.lang.Object)
   */
  @Override
  public boolean equals(final Object aObject) {
    // Equality uses only the three identifier columns (code id, condition id, created);
    // VALID_FROM, VALID_TO, STAMP and USER_ID are ignored.
    if (this == aObject) {
      return true;
    }
    if (aObject == null) {
      return false;
    }
    // An exact class match is required, so a subclass instance never equals an instance of this
    // class.
    if (getClass() != aObject.getClass()) {
      return false;
    }
    final BdeMaGrpAttribCondGrpDO other = (BdeMaGrpAttribCondGrpDO) aObject;
    if (this.attributeCodeId == null) {
      if (other.attributeCodeId != null) {
        return false;
      }
    } else if (!this.attributeCodeId.equals(other.attributeCodeId)) {
      return false;
    }
    if (this.attributeConditionId == null) {
      if (other.attributeConditionId != null) {
        return false;
      }
    } else if (!this.attributeConditionId.equals(other.attributeConditionId)) {
      return false;
    }
    if (this.created == null) {
      if (other.created != null) {
        return false;
      }
    } else if (!this.created.equals(other.created)) {
      return false;
    }
    return true;
  }

  /**
   * @see java.lang.Object#hashCode()
   */
  @Override
  public int hashCode() {
    // Hashing covers the same three identifiers as equals, which keeps the two methods consistent.
    int hashCode = 1;
    final int PRIME = 31;
    // A null identifier makes hashCode throw, so an entity with an unset id cannot be put into a
    // HashSet or used as a HashMap key.
    if (this.attributeCodeId == null) {
      throw new IllegalStateException("Identifier attributeCodeId is null!");
    }
    hashCode = PRIME * hashCode + this.attributeCodeId.hashCode();
    if (this.attributeConditionId == null) {
      throw new IllegalStateException("Identifier attributeConditionId is null!");
    }
    hashCode = PRIME * hashCode + this.attributeConditionId.hashCode();
    if (this.created == null) {
      throw new IllegalStateException("Identifier created is null!");
    }
    hashCode = PRIME * hashCode + this.created.hashCode();
    return hashCode;
  }

  @Override
  public String toString() {
    return toString(true);
  }

  /**
   * The trace flag is passed through to the shared formatter; the no-argument toString always
   * passes true.
   */
  public String toString(final boolean trace) {
    return DataObjectUtility.toString(this, trace);
  }
}
