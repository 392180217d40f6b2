package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.util.persistence.AttributeDataObject;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DataObjectUtility;

/**
 * Beans entity for table "BDE"."MA_GRP_ATTRIB".
 * {@link BdeMaGrpAttribDO}
 */
@javax.persistence.Entity
@javax.persistence.Table(name = "MA_GRP_ATTRIB", schema = "BDE")
@com.peldato.util.annotation.attribute.AttributeFor(BdeMaGrpDO.class)
@javax.persistence.IdClass(BdeMaGrpAttribDOBranchKey.class)
@SuppressWarnings("unused")
public class BdeMaGrpAttribDO
    implements
      java.io.Serializable,
      AttributeDataObject<BdeMaGrpAttribCodeDO, BdeMaGrpAttribDO, GloAttributeClassDO> {

  /**
   * Field SerialVersionUID.
   */
  @javax.persistence.Transient
  private static final long serialVersionUID = 253768326;

  /**
   * Enumeration for columns of table MA_GRP_ATTRIB
   */
  public enum COLUMN implements ColumnInfo {
    /**
     * MA_GRP_ID is limited to 10 digits, while the other id columns allow 19.
     */
    MA_GRP_ID(0, false, 10, java.lang.Long.class), //
    ATTRIBUTE_CODE_ID(0, false, 19, java.lang.Long.class), //
    /**
     * ATTRIBUTE_CLASS_NAME is part of the identifier and defaults to "-", so a row created without
     * a class name still has a non-null key.
     */
    ATTRIBUTE_CLASS_NAME(0, false, 80, java.lang.String.class), //
    A_DATA(78119, true, 1024, java.lang.String.class), //
    ATTRIBUTE_CLASS_ID(0, true, 19, java.lang.Long.class), //
    /**
     * The column holds an Integer flag, but the enum lists the mapped ValidationFailure type.
     */
    VALIDATION_FAILURE(0, true, 9, ValidationFailure.class), //
    USER_ID(81537, false, 19, java.lang.Long.class), //
    STAMP(79790, false, 11, java.util.Date.class), //
    CREATED(77851, false, 11, java.util.Date.class), //

    ;

    /* possible resourceId in case of entity/bo attribute. */
    private final int resourceId;
    private final int maxLen;
    private final boolean nullable;
    private final java.lang.Class<?> type;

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
   * This is the class that receives history copies of this attribute; the method ignores the
   * instance state.
   */
  public java.lang.Class<BdeMaGrpAttribHistDO> getHistoryDataObjectClass() {
    return BdeMaGrpAttribHistDO.class;
  }

  /**
   * Field MaGrpId.
   */
  @javax.persistence.Column(name = "MA_GRP_ID", precision = 0, length = 10, table = "MA_GRP_ATTRIB", nullable = false)
  @javax.persistence.Id
  private java.lang.Long maGrpId;
  /**
   * Field AttributeCodeId.
   */
  @javax.persistence.Column(name = "ATTRIBUTE_CODE_ID", precision = 0, length = 19, table = "MA_GRP_ATTRIB", nullable = false)
  @javax.persistence.Id
  private java.lang.Long attributeCodeId;
  /**
   * Field AttributeClassName.
   */
  @javax.persistence.Column(name = "ATTRIBUTE_CLASS_NAME", precision = 0, length = 80, table = "MA_GRP_ATTRIB", nullable = false)
  @javax.persistence.Id
  private java.lang.String attributeClassName = "-";
  /**
   * Field AData.
   */
  @javax.persistence.Column(name = "A_DATA", precision = 0, length = 1024, table = "MA_GRP_ATTRIB", nullable = true)
  private java.lang.String data;
  /**
   * Field AttributeClassId.
   */
  @javax.persistence.Column(name = "ATTRIBUTE_CLASS_ID", precision = 0, length = 19, table = "MA_GRP_ATTRIB", nullable = true)
  private java.lang.Long attributeClassId;
  /**
   * Field ValidationFailure.
   */
  @javax.persistence.Column(name = "VALIDATION_FAILURE", precision = 0, length = 9, table = "MA_GRP_ATTRIB", nullable = true)
  private java.lang.Integer validationFailure;
  /**
   * Field UserId.
   */
  @javax.persistence.Column(name = "USER_ID", precision = 0, length = 19, table = "MA_GRP_ATTRIB", nullable = false)
  private java.lang.Long userId = 0L;
  /**
   * Field Stamp.
   */
  @javax.persistence.Column(name = "STAMP", precision = 3, length = 11, table = "MA_GRP_ATTRIB", nullable = false)
  @javax.persistence.Temporal(javax.persistence.TemporalType.TIMESTAMP)
  private java.util.Date stamp = new java.util.Date();
  /**
   * Field Created.
   */
  @javax.persistence.Column(name = "CREATED", precision = 3, length = 11, table = "MA_GRP_ATTRIB", nullable = false)
  @javax.persistence.Temporal(javax.persistence.TemporalType.TIMESTAMP)
  private java.util.Date created = new java.util.Date();
  /**
   * Field AttribCodeDataObject.
   */
  @javax.persistence.Transient
  @com.peldato.util.annotation.I18nTranslatable
  private BdeMaGrpAttribCodeDO attribCodeDataObject;
  /**
   * Field AttribClass.
   */
  @javax.persistence.Transient
  private GloAttributeClassDO attribClass;

  /**
   * Method getMaGrpId returns the contained value of Field maGrpId.
   * @return {@link java.lang.Long}
   */
  public java.lang.Long getMaGrpId() {
    return this.maGrpId;
  }

  /**
   * Method setMaGrpId sets the Field maGrpId.
   * @param aValue of type {@link java.lang.Long}
   * @return {@link BdeMaGrpAttribDO}
   */
  public BdeMaGrpAttribDO setMaGrpId(final java.lang.Long aValue) {
    DataObjectUtility.testFormat(aValue, false, "MA_GRP_ATTRIB", "MA_GRP_ID", 10, 0, false);
    this.maGrpId = aValue;
    return this;
  }

  /**
   * Method getAttributeCodeId returns the contained value of Field attributeCodeId.
   * @return {@link java.lang.Long}
   */
  @Override
  public java.lang.Long getAttributeCodeId() {
    return this.attributeCodeId;
  }

  /**
   * Method setAttributeCodeId sets the Field attributeCodeId.
   * @param aValue of type {@link java.lang.Long}
   * @return {@link BdeMaGrpAttribDO}
   */
  @Override
  public BdeMaGrpAttribDO setAttributeCodeId(final java.lang.Long aValue) {
    DataObjectUtility.testFormat(aValue, false, "MA_GRP_ATTRIB", "ATTRIBUTE_CODE_ID", 19, 0, false);
    this.attributeCodeId = aValue;
    return this;
  }

  /**
   * Method getAttributeClassName returns the contained value of Field attributeClassName.
   * @return {@link java.lang.String}
   */
  @Override
  public java.lang.String getAttributeClassName() {
    return this.attributeClassName;
  }

  /**
   * Method setAttributeClassName sets the Field attributeClassName.
   * @param aValue of type {@link java.lang.String}
   * @return {@link BdeMaGrpAttribDO}
   */
  @Override
  public BdeMaGrpAttribDO setAttributeClassName(final java.lang.String aValue) {
    // A null class name is rejected here, which keeps the "-" default or a real name in the
    // identifier field.
    DataObjectUtility.testFormat(aValue, false, "MA_GRP_ATTRIB", "ATTRIBUTE_CLASS_NAME", 80, 0, false);
    this.attributeClassName = aValue;
    return this;
  }

  /**
   * Method getData returns the contained value of Field data.
   * @return {@link java.lang.String}
   */
  @Override
  public java.lang.String getData() {
    return this.data;
  }

  /**
   * Method setData sets the Field data.
   * @param aValue of type {@link java.lang.String}
   * @return {@link BdeMaGrpAttribDO}
   */
  @Override
  public BdeMaGrpAttribDO setData(final java.lang.String aValue) {
    // A_DATA is the only nullable text column; values longer than 1024 characters are rejected.
    DataObjectUtility.testFormat(aValue, true, "MA_GRP_ATTRIB", "A_DATA", 1024, 0, false);
    this.data = aValue;
    return this;
  }

  /**
   * Method getAttributeClassId returns the contained value of Field attributeClassId.
   * @return {@link java.lang.Long}
   */
  public java.lang.Long getAttributeClassId() {
    return this.attributeClassId;
  }

  /**
   * Method setAttributeClassId sets the Field attributeClassId.
   * @param aValue of type {@link java.lang.Long}
   * @return {@link BdeMaGrpAttribDO}
   */
  @Override
  public BdeMaGrpAttribDO setAttributeClassId(final java.lang.Long aValue) {
    DataObjectUtility.testFormat(aValue, true, "MA_GRP_ATTRIB", "ATTRIBUTE_CLASS_ID", 19, 0, false);
    this.attributeClassId = aValue;
    return this;
  }

  /**
   * Method getValidationFailure returns the contained value of Field validationFailure.
   * @return {@link ValidationFailure}
   */
  @Override
  public ValidationFailure getValidationFailure() {
    // The stored value is the raw flag and is converted to the enum on every read; what a null or
    // unknown flag maps to is decided by getForFlag.
    return ValidationFailure.getForFlag(this.validationFailure);
  }

  /**
   * Method setValidationFailure sets the Field validationFailure.
   * @param aValue of type {@link ValidationFailure}
   * @return {@link BdeMaGrpAttribDO}
   */
  @Override
  public BdeMaGrpAttribDO setValidationFailure(final ValidationFailure aValue) {
    // This setter skips the format check and stores the enum's flag; null clears the column.
    if (aValue != null) {
      this.validationFailure = aValue.getFlag();
    } else {
      this.validationFailure = null;
    }
    return this;
  }

  /**
   * Method getUserId returns the contained value of Field userId.
   * @return {@link java.lang.Long}
   */
  public java.lang.Long getUserId() {
    return this.userId;
  }

  /**
   * Method setUserId sets the Field userId.
   * @param aValue of type {@link java.lang.Long}
   * @return {@link BdeMaGrpAttribDO}
   */
  @Override
  public BdeMaGrpAttribDO setUserId(final java.lang.Long aValue) {
    DataObjectUtility.testFormat(aValue, false, "MA_GRP_ATTRIB", "USER_ID", 19, 0, false);
    this.userId = aValue;
    return this;
  }

  /**
   * Method getStamp returns the contained value of Field stamp.
   * @return {@link java.util.Date}
   */
  @Override
  public java.util.Date getStamp() {
    return this.stamp != null ? new java.util.Date(this.stamp.getTime()) : null;
  }

  /**
   * Method setStamp sets the Field stamp.
   * @param aValue of type {@link java.util.Date}
   * @return {@link BdeMaGrpAttribDO}
   */
  @Override
  public BdeMaGrpAttribDO setStamp(final java.util.Date aValue) {
    DataObjectUtility.testFormat(aValue, false, "MA_GRP_ATTRIB", "STAMP", 11, 3, false);
    this.stamp = aValue != null ? new java.util.Date(aValue.getTime()) : null;
    return this;
  }

  /**
   * Method getCreated returns the contained value of Field created.
   * @return {@link java.util.Date}
   */
  public java.util.Date getCreated() {
    return this.created != null ? new java.util.Date(this.created.getTime()) : null;
  }

  /**
   * Method setCreated sets the Field created.
   * @param aValue of type {@link java.util.Date}
   * @return {@link BdeMaGrpAttribDO}
   */
  @Override
  public BdeMaGrpAttribDO setCreated(final java.util.Date aValue) {
    DataObjectUtility.testFormat(aValue, false, "MA_GRP_ATTRIB", "CREATED", 11, 3, false);
    this.created = aValue != null ? new java.util.Date(aValue.getTime()) : null;
    return this;
  }

  /**
   * The attribute code and class objects are transient helpers; setting them changes no persisted
   * column and neither equals nor hashCode.
   */
  @Override
  public BdeMaGrpAttribDO setAttributeCodeDataObject(final BdeMaGrpAttribCodeDO aAttributeCodeDataObject) {
    this.attribCodeDataObject = aAttributeCodeDataObject;
    return this;
  }

  @Override
  public BdeMaGrpAttribCodeDO getAttributeCodeDataObject() {
    return this.attribCodeDataObject;
  }

  @Override
  public BdeMaGrpAttribDO setAttributeClass(final GloAttributeClassDO aAttributeClass) {
    this.attribClass = aAttributeClass;
    return this;
  }

  @Override
  public GloAttributeClassDO getAttributeClass() {
    return this.attribClass;
  }

  /**
   * @see java.lang.Object#equals(java.lang.Object)
   */
  @Override
  public boolean equals(final Object aObject) {
    if (this == aObject) {
      return true;
    }
    if (aObject == null) {
      return false;
    }
    if (getClass() != aObject.getClass()) {
      return false;
    }
    final BdeMaGrpAttribDO other = (BdeMaGrpAttribDO) aObject;
    // Equality covers only the group id, code id and class name; data, validation state, user and
    // timestamps do not count.
    if (this.maGrpId == null) {
      if (other.maGrpId != null) {
        return false;
      }
    } else if (!this.maGrpId.equals(other.maGrpId)) {
      return false;
    }
    if (this.attributeCodeId == null) {
      if (other.attributeCodeId != null) {
        return false;
      }
    } else if (!this.attributeCodeId.equals(other.attributeCodeId)) {
      return false;
    }
    if (this.attributeClassName == null) {
      if (other.attributeClassName != null) {
        return false;
      }
    } else if (!this.attributeClassName.equals(other.attributeClassName)) {
      return false;
    }
    return true;
  }

  /**
   * @see java.lang.Object#hashCode()
   */
  @Override
  public int hashCode() {
    int hashCode = 1;
    final int PRIME = 31;
    // A null group id or code id makes hashCode throw; the class name cannot be null this way
    // unless it is set through persistence.
    if (this.maGrpId == null) {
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
