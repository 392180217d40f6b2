package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.util.annotation.I18nTranslatable;
import com.peldato.util.annotation.attribute.AttributeFor;
import com.peldato.util.persistence.AttributeDataObject;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DataObjectUtility;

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
 * The persistent class for the ERP_GRP_REF_ATTRIB database table.
 */
@Entity
@Table(name = "ERP_GRP_REF_ATTRIB", schema = "BDE")
@AttributeFor(BdeErpGrpRefDO.class)
@IdClass(BdeErpGrpRefAttribDOBranchKey.class)
public class BdeErpGrpRefAttribDO implements Serializable, AttributeDataObject<BdeErpGrpRefAttribCodeDO, BdeErpGrpRefAttribDO, GloAttributeClassDO> {
  @Transient
  private static final long serialVersionUID = 1442313239L;

  /**
   * The attribute framework uses this to find the entity class that records past values of this
   * row.
   */
  public Class<BdeErpGrpRefAttribHistDO> getHistoryDataObjectClass() {
    return BdeErpGrpRefAttribHistDO.class;
  }

  /**
   * Column definitions for the table ERP_GRP_REF_ATTRIB.
   */
  public static enum COLUMN implements ColumnInfo {
    /** mapped to column ERP_GRP_ID */
    ERP_GRP_ID(0, false, 10, Long.class),
    /** mapped to column ATTRIBUTE_CODE_ID */
    ATTRIBUTE_CODE_ID(0, false, 19, Long.class),
    /** mapped to column ATTRIBUTE_CLASS_NAME */
    ATTRIBUTE_CLASS_NAME(0, false, 80, String.class),
    /** mapped to column A_DATA */
    A_DATA(78119, true, 1024, String.class),
    /** mapped to column ATTRIBUTE_CLASS_ID */
    ATTRIBUTE_CLASS_ID(0, true, 19, Long.class),
    /** mapped to column VALIDATION_FAILURE */
    VALIDATION_FAILURE(0, true, 9, AttributeDataObject.ValidationFailure.class),
    /** mapped to column USER_ID */
    USER_ID(81537, false, 19, Long.class),
    /** mapped to column STAMP */
    STAMP(79790, false, 11, Date.class),
    /** mapped to column CREATED */
    CREATED(77851, false, 11, Date.class);

    /**
     * Constructor maps given info to object.
     * 
     * @param aResourceId
     *        resource which gives information about this column. name() will be returned if it is not > 0
     * @param aNullable
     *        true, if this column can stay null
     * @param aMaxLen
     *        maximum length of column
     * @param aType
     *        mapped to java.
     */
    private COLUMN(int aResourceId, boolean aNullable, int aMaxLen, Class aType) {
      // Order and types must match the @Column definitions below, since callers use this enum as
      // column metadata in place of the annotations.
      maxLen = aMaxLen;
      nullable = aNullable;
      type = aType;
      resourceId = aResourceId;
    }

    private final int maxLen;
    private final boolean nullable;
    private final int resourceId;
    private final Class type;

    /** {@inheritDoc} */
    public Class getType() {
      return type;
    }

    /** {@inheritDoc} */
    public int getMaxLength() {
      return maxLen;
    }

    /** {@inheritDoc} */
    @Override
    public String toString() {
      // A resource id of zero or less means no localized label exists, so the enum constant name
      // is shown instead.
      if (resourceId > 0) {
        return ResourcePool.getInstance().getString(resourceId);
      }
      return name();
    }

    /** {@inheritDoc} */
    public boolean isNullable() {
      return nullable;
    }

    /** {@inheritDoc} */
    public int getResourceId() {
      return resourceId;
    }
  }

  //@formatter:off
  @Column(name="ATTRIBUTE_CLASS_NAME", precision=0, length=80, table="ERP_GRP_REF_ATTRIB", nullable=false)
  @Id
  private String attributeClassName;

  /**
   * Holds the attribute value itself; nullable, and setData accepts null, so an attribute may
   * exist with no value.
   */
  @Column(name="A_DATA", precision=0, length=1024, table="ERP_GRP_REF_ATTRIB", nullable=true)
  private String data;

  @Column(name="ATTRIBUTE_CLASS_ID", precision=0, length=19, table="ERP_GRP_REF_ATTRIB", nullable=true)
  private Long attributeClassId;

  /**
   * Stored as the integer flag of ValidationFailure, not the enum, so the column keeps a numeric
   * value; the getter and setter convert in both directions.
   */
  @Column(name="VALIDATION_FAILURE", precision=0, length=9, table="ERP_GRP_REF_ATTRIB", nullable=true)
  private Integer validationFailure;

  @Column(name="USER_ID", precision=0, length=19, table="ERP_GRP_REF_ATTRIB", nullable=false)
  private Long userId;

  @Column(name="STAMP", precision=3, length=11, table="ERP_GRP_REF_ATTRIB", nullable=false)
  @Temporal(TemporalType.TIMESTAMP)
  private Date stamp;

  /**
   * STAMP and CREATED both default to the time of construction, so a new row has them equal until
   * one is set.
   */
  @Column(name="CREATED", precision=3, length=11, table="ERP_GRP_REF_ATTRIB", nullable=false)
  @Temporal(TemporalType.TIMESTAMP)
  private Date created;

  //* column definition of column ERP_GRP_ID */
  @Column(name="ERP_GRP_ID", precision=0, length=10, table="ERP_GRP_REF_ATTRIB", nullable=false)
  @Id
  private Long erpGrpId;

  //* column definition of column ATTRIBUTE_CODE_ID */
  @Column(name="ATTRIBUTE_CODE_ID", precision=0, length=19, table="ERP_GRP_REF_ATTRIB", nullable=false)
  @Id
  private Long attributeCodeId;
  //@formatter:on   

  // ###############################################################
  // CONSTRUCTOR
  // ###############################################################

  // plain constructor
  public BdeErpGrpRefAttribDO() {
    // The constructor fills every non-null column except the key ids, so a fresh object fails only
    // on erpGrpId and attributeCodeId until both are set.
    attributeClassName = "-";
    // A zero user id stands in until the caller sets the real one; it passes the not-null check in
    // setUserId.
    userId = 0L; // Default: 0
    stamp = new Date();
    created = new Date();
  }

  // ###############################################################
  // PROPERTY ACCESSOR & MUTATOR
  // ###############################################################

  /**
   * getter of column ERP_GRP_ID<br>
   * 
   * @return erpGrpId
   */
  public Long getErpGrpId() {
    return erpGrpId;
  }

  /**
   * setter of column ERP_GRP_ID<br>
   * 
   * @param aValue
   *        new value to set
   */
  public BdeErpGrpRefAttribDO setErpGrpId(Long aValue) {
    // Checks null and the length limits of the column before assigning, so an invalid value never
    // reaches the field; ERP_GRP_ID allows 10 digits, fewer than the 19 of the other ids.
    DataObjectUtility.testFormat(aValue, false, "ERP_GRP_REF_ATTRIB", "ERP_GRP_ID", 10, 0, false);
    this.erpGrpId = aValue;
    return this;
  }

  /**
   * getter of column ATTRIBUTE_CODE_ID<br>
   * 
   * @return attributeCodeId
   */
  public Long getAttributeCodeId() {
    return attributeCodeId;
  }

  /**
   * setter of column ATTRIBUTE_CODE_ID<br>
   * 
   * @param aValue
   *        new value to set
   */
  public BdeErpGrpRefAttribDO setAttributeCodeId(Long aValue) {
    DataObjectUtility.testFormat(aValue, false, "ERP_GRP_REF_ATTRIB", "ATTRIBUTE_CODE_ID", 19, 0, false);
    this.attributeCodeId = aValue;
    return this;
  }
  /**
   * getter of column ATTRIBUTE_CLASS_NAME<br>
   * 
   * @return attributeClassName
   */
  public String getAttributeClassName() {
    return attributeClassName;
  }

  /**
   * setter of column ATTRIBUTE_CLASS_NAME<br>
   * 
   * @param aValue
   *        new value to set
   */
  public BdeErpGrpRefAttribDO setAttributeClassName(String aValue) {
    DataObjectUtility.testFormat(aValue, false, "ERP_GRP_REF_ATTRIB", "ATTRIBUTE_CLASS_NAME", 80, 0, false);
    this.attributeClassName = aValue;
    return this;
  }

  /**
   * getter of column A_DATA<br>
   * 
   * @return data
   */
  public String getData() {
    return data;
  }

  /**
   * setter of column A_DATA<br>
   * 
   * @param aValue
   *        new value to set
   */
  public BdeErpGrpRefAttribDO setData(String aValue) {
    DataObjectUtility.testFormat(aValue, true, "ERP_GRP_REF_ATTRIB", "A_DATA", 1024, 0, false);
    this.data = aValue;
    return this;
  }

  /**
   * getter of column ATTRIBUTE_CLASS_ID<br>
   * 
   * @return attributeClassId
   */
  public Long getAttributeClassId() {
    return attributeClassId;
  }

  /**
   * setter of column ATTRIBUTE_CLASS_ID<br>
   * 
   * @param aValue
   *        new value to set
   */
  public BdeErpGrpRefAttribDO setAttributeClassId(Long aValue) {
    DataObjectUtility.testFormat(aValue, true, "ERP_GRP_REF_ATTRIB", "ATTRIBUTE_CLASS_ID", 19, 0, false);
    this.attributeClassId = aValue;
    return this;
  }

  /**
   * getter of column VALIDATION_FAILURE<br>
   * 
   * @return validationFailure
   */
  public AttributeDataObject.ValidationFailure getValidationFailure() {
    // A null column value is handed to getForFlag as it is, so its result for null decides what
    // callers get back.
    return AttributeDataObject.ValidationFailure.getForFlag(validationFailure);
  }

  /**
   * setter of column VALIDATION_FAILURE<br>
   * 
   * @param aValue
   *        new value to set
   */
  public BdeErpGrpRefAttribDO setValidationFailure(AttributeDataObject.ValidationFailure aValue) {
    // A null argument clears the column, since VALIDATION_FAILURE is nullable.
    if (aValue != null) {
      this.validationFailure = aValue.getFlag();
    }
    else {
      this.validationFailure = null;
    }
    return this;
  }

  /**
   * getter of column USER_ID<br>
   * 
   * @return userId
   */
  public Long getUserId() {
    return userId;
  }

  /**
   * setter of column USER_ID<br>
   * 
   * @param aValue
   *        new value to set
   */
  public BdeErpGrpRefAttribDO setUserId(Long aValue) {
    DataObjectUtility.testFormat(aValue, false, "ERP_GRP_REF_ATTRIB", "USER_ID", 19, 0, false);
    this.userId = aValue;
    return this;
  }

  /**
   * getter of column STAMP<br>
   * 
   * @return stamp
   */
  public Date getStamp() {
    // Returns a copy, so a caller that mutates the returned Date does not change the stored
    // timestamp.
    return stamp != null ? new Date(stamp.getTime()) : null;
  }

  /**
   * setter of column STAMP<br>
   * 
   * @param aValue
   *        new value to set
   */
  public BdeErpGrpRefAttribDO setStamp(Date aValue) {
    DataObjectUtility.testFormat(aValue, false, "ERP_GRP_REF_ATTRIB", "STAMP", 11, 3, false);
    // Stores a copy, so later changes to the caller's Date do not reach this entity.
    this.stamp = aValue != null ? new Date(aValue.getTime()) : null;
    return this;
  }

  /**
   * getter of column CREATED<br>
   * 
   * @return created
   */
  public Date getCreated() {
    return created != null ? new Date(created.getTime()) : null;
  }

  /**
   * setter of column CREATED<br>
   * 
   * @param aValue
   *        new value to set
   */
  public BdeErpGrpRefAttribDO setCreated(Date aValue) {
    DataObjectUtility.testFormat(aValue, false, "ERP_GRP_REF_ATTRIB", "CREATED", 11, 3, false);
    this.created = aValue != null ? new Date(aValue.getTime()) : null;
    return this;
  }

  /**
   * @see AttributeDataObject#setAttributeCodeDataObject
   */
  @I18nTranslatable
  @Transient
  private BdeErpGrpRefAttribCodeDO attribCodeDataObject;

  /**
   * Transient and not persisted; the code object has to be set again after every load.
   */
  public BdeErpGrpRefAttribDO setAttributeCodeDataObject(BdeErpGrpRefAttribCodeDO aAttributeCodeDataObject) {
    this.attribCodeDataObject = aAttributeCodeDataObject;
    return this;
  }

  public BdeErpGrpRefAttribCodeDO getAttributeCodeDataObject() {
    return attribCodeDataObject;
  }

  /**
   * @see AttributeDataObject#setAttributeClass
   */
  @Transient
  private GloAttributeClassDO attribClass;

  /**
   * Transient like the code object; it is never written to ATTRIBUTE_CLASS_ID.
   */
  public BdeErpGrpRefAttribDO setAttributeClass(GloAttributeClassDO aAttributeClass) {
    this.attribClass = aAttributeClass;
    return this;
  }

  public GloAttributeClassDO getAttributeClass() {
    return attribClass;
  }

  // ###############################################################
  // OBJECT FUNCTIONALITY
  // ###############################################################

  /**
   * Equals only compares the primary keys.
   */
  @Override
  public boolean equals(Object aObject) {
    // Only the three @Id fields are compared, so two rows with the same key but different data,
    // user or stamps count as equal.
    if (this == aObject) return true;
    if (aObject == null) return false;
    // Exact class match rather than instanceof, so a subclass or proxy class never equals a plain
    // instance.
    if (getClass() != aObject.getClass()) return false;
    final BdeErpGrpRefAttribDO other = (BdeErpGrpRefAttribDO) aObject;

    // Two null key parts count as equal here, even though hashCode throws for the same state.
    if (this.erpGrpId == null) {
      if ((other.erpGrpId != null)) return false;
    }
    else {
      if (!this.erpGrpId.equals(other.erpGrpId)) return false;
    }

    if (this.attributeCodeId == null) {
      if ((other.attributeCodeId != null)) return false;
    }
    else {
      if (!this.attributeCodeId.equals(other.attributeCodeId)) return false;
    }

    if (this.attributeClassName == null) {
      if ((other.attributeClassName != null)) return false;
    }
    else {
      if (!this.attributeClassName.equals(other.attributeClassName)) return false;
    }

    return true;
  }

  /**
   * Makes only sense, if all part keys have a value. Throws an exception in the contrary case.
   */
  @Override
  public int hashCode() {
    // Combines the key parts in the order erpGrpId, attributeCodeId, attributeClassName; for ids 1
    // and 2 and name "-" this gives 31*(31*(31+1)+2)+"-".hashCode().
    int hashCode = 1;
    int PRIME = 31;

    // Throws instead of hashing null, so an object whose key is incomplete cannot be put into a
    // hash-based collection; set all three key parts first.
    if (this.erpGrpId != null) hashCode = PRIME * hashCode + this.erpGrpId.hashCode();
    else throw new IllegalStateException("Identifier erpGrpId is null!");

    if (this.attributeCodeId != null) hashCode = PRIME * hashCode + this.attributeCodeId.hashCode();
    else throw new IllegalStateException("Identifier attributeCodeId is null!");

    if (this.attributeClassName != null) hashCode = PRIME * hashCode + this.attributeClassName.hashCode();
    else throw new IllegalStateException("Identifier attributeClassName is null!");

    return hashCode;
  }

  /**
   * Delivers a readable output with tracing enabled.
   */
  @Override
  public String toString() {
    // The plain toString always traces; call toString(false) to skip the tracing output.
    return toString(true);
  }

  /**
   * @param trace
   *        tracing flag passed on to DataObjectUtility.toString
   */
  public String toString(boolean trace) {
    return DataObjectUtility.toString(this, trace);
  }
}
