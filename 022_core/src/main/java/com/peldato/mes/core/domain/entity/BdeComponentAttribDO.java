/*
 * Maps one row of BDE.COMPONENT_ATTRIB, a formatted attribute value keyed by the component id, the
 * attribute code id and the attribute class name. The row is exposed through the generic
 * AttributeDataObject interface together with its code and class objects. Persisted fields are set
 * through chainable setters that first call DataObjectUtility.testFormat, while the linked code
 * and class objects are @Transient and exist only in memory for callers that attach them. The
 * validation failure is stored as an integer flag and converted to and from the ValidationFailure
 * enum in the accessors. equals and hashCode use the three key fields only, and
 * getHistoryDataObjectClass tells generic code which history entity belongs to this table.
 */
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

@Entity
@Table(name = "COMPONENT_ATTRIB" , schema="BDE")
@AttributeFor(BdeComponentDO.class)
@IdClass(BdeComponentAttribDOBranchKey.class)
public class BdeComponentAttribDO implements Serializable, 
                          AttributeDataObject<BdeComponentAttribCodeDO,BdeComponentAttribDO,GloAttributeClassDO> {

  @Transient
  private static final long serialVersionUID = 717769603L;

  /**
   * LAYER The unique ID of the component. LAYER
   * @maxLength 19 
   */
  @Column(name = "ID", precision = 0, length = 19, table = "COMPONENT_ATTRIB", nullable = false)
  @Id
  private Long id;

  /**
   * LAYER Referencing attribute code (description of this attribute). LAYER
   * @maxLength 19 
   */
  @Column(name = "ATTRIBUTE_CODE_ID", precision = 0, length = 19, table = "COMPONENT_ATTRIB", nullable = false)
  @Id
  private Long attributeCodeId;

  public enum COLUMN implements ColumnInfo {

    ID(0,false,19,Long.class),
    ATTRIBUTE_CODE_ID(0,false,19,Long.class),
    ATTRIBUTE_CLASS_NAME(0,false,80,String.class),
    /**
     * A_DATA, USER_ID, STAMP and CREATED carry resource ids, so their toString returns a pooled
     * label; the constants with id 0 print their own name.
     */
    A_DATA(78119,true,1024,String.class),
    ATTRIBUTE_CLASS_ID(0,true,19,Long.class),
    VALIDATION_FAILURE(0,true,9,AttributeDataObject.ValidationFailure.class),
    USER_ID(81537,false,19,Long.class),
    STAMP(79790,false,11,Date.class),
    CREATED(77851,false,11,Date.class),
  ;

    private final int maxLen;
    private final boolean nullable;
    private final int resourceId;
    private final Class type;
    COLUMN(int aResourceId, boolean isNullable, int aMaxLen, Class aType) {
      maxLen = aMaxLen;
      nullable = isNullable;
      type = aType;
      resourceId = aResourceId;
    }
    @Override
    public Class getType() {
      return type;
    }
    @Override
    public int getMaxLength() {
      return maxLen;
    }

    @Override
    public String toString() {
      if (resourceId > 0) {
        return ResourcePool.getInstance().getString(resourceId);
      } else {
        return this.name();
      }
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
   * LAYER The name of the attribute class to that this specific attribute value extends. LAYER
   * @maxLength 80 
   * @defaultValue -
   */
  @Column(name = "ATTRIBUTE_CLASS_NAME", precision = 0, length = 80, table = "COMPONENT_ATTRIB", nullable = false)
  @Id
  private String attributeClassName = "-";

  /**
   * LAYER Formatted data of this attribute value according to the attribute which is referenced by the attribute code instance. LAYER
   * @maxLength 1024 
   * @defaultValue null
   */
  @Column(name = "A_DATA", precision = 0, length = 1024, table = "COMPONENT_ATTRIB", nullable = true)
  private String data;

  /**
   * LAYER The reference to the attribute class whose name is stored in attribute class name. LAYER
   * @maxLength 19 
   */
  @Column(name = "ATTRIBUTE_CLASS_ID", precision = 0, length = 19, table = "COMPONENT_ATTRIB", nullable = true)
  private Long attributeClassId;

  /**
   * LAYER Flag of the validation failure of this attribute value. LAYER
   * @maxLength 9 
   * @defaultValue null
   */
  @Column(name = "VALIDATION_FAILURE", precision = 0, length = 9, table = "COMPONENT_ATTRIB", nullable = true)
  private Integer validationFailure;

  /**
   * user id of the user who modified or saved this data object
   * @maxLength 19 
   * @defaultValue 0
   */
  @Column(name = "USER_ID", precision = 0, length = 19, table = "COMPONENT_ATTRIB", nullable = false)
  private Long userId = 0l;

  /**
   * Timestamp of this data object´s creation of last modification or save.
   * @maxLength 11 
   */
  @Column(name = "STAMP", precision = 3, length = 11, table = "COMPONENT_ATTRIB", nullable = false)
  @Temporal(TemporalType.TIMESTAMP)
  private Date stamp = new Date();

  /**
   * Timestamp of this data object´s creation.
   * @maxLength 11 
   */
  @Column(name = "CREATED", precision = 3, length = 11, table = "COMPONENT_ATTRIB", nullable = false)
  @Temporal(TemporalType.TIMESTAMP)
  private Date created = new Date();

  /**
   * Linked attribute code data object.
   */
  @Transient
  @I18nTranslatable
  private BdeComponentAttribCodeDO attribCodeDataObject;

  /**
   * Linked attribute class data object.
   */
  @Transient
  private GloAttributeClassDO attribClass;


  // history data object class of this attribute
  public Class<BdeComponentAttribHistDO> getHistoryDataObjectClass() {
    // Lets generic attribute code find the history entity class that belongs to this table without
    // looking it up by name.
    return BdeComponentAttribHistDO.class;
  }
  


  public Long getId() {
    return id;
  }

  public BdeComponentAttribDO setId(Long aValue) {
    // The nullable argument is false, matching the key column; id has no default, so hashCode
    // throws until this setter or the persistence provider fills it.
    DataObjectUtility.testFormat(aValue, false, "COMPONENT_ATTRIB", "ID", 19, 0, false);
    id = aValue;
    return this;
  }

  @Override
  public Long getAttributeCodeId() {
    return attributeCodeId;
  }

  @Override
  public BdeComponentAttribDO setAttributeCodeId(Long aValue) {
    DataObjectUtility.testFormat(aValue, false, "COMPONENT_ATTRIB", "ATTRIBUTE_CODE_ID", 19, 0, false);
    attributeCodeId = aValue;
    return this;
  }

  @Override
  public String getAttributeClassName() {
    return attributeClassName;
  }

  @Override
  public BdeComponentAttribDO setAttributeClassName(String aValue) {
    // Checked against the 80-character column length; because the field defaults to "-", a new
    // object already has this key part set.
    DataObjectUtility.testFormat(aValue, false, "COMPONENT_ATTRIB", "ATTRIBUTE_CLASS_NAME", 80, 0, false);
    attributeClassName = aValue;
    return this;
  }

  @Override
  public String getData() {
    return data;
  }

  @Override
  public BdeComponentAttribDO setData(String aValue) {
    // Passing true as the nullable argument lets null clear the value, matching the nullable
    // A_DATA column, with 1024 as the length limit.
    DataObjectUtility.testFormat(aValue, true, "COMPONENT_ATTRIB", "A_DATA", 1024, 0, false);
    data = aValue;
    return this;
  }

  public Long getAttributeClassId() {
    return attributeClassId;
  }

  @Override
  public BdeComponentAttribDO setAttributeClassId(Long aValue) {
    // Nullable like A_DATA; this id is stored separately from attribClass, so setting one does not
    // update the other.
    DataObjectUtility.testFormat(aValue, true, "COMPONENT_ATTRIB", "ATTRIBUTE_CLASS_ID", 19, 0, false);
    attributeClassId = aValue;
    return this;
  }

  @Override
  public ValidationFailure getValidationFailure() {
    // Converts the stored Integer back through ValidationFailure.getForFlag on every call; what a
    // null flag maps to is decided there.
    return ValidationFailure.getForFlag(validationFailure);
  }

  @Override
  public BdeComponentAttribDO setValidationFailure(ValidationFailure aValue) {
    // No testFormat call here, because the enum supplies its own flag; null clears the nullable
    // column.
    if (aValue != null)
      validationFailure = aValue.getFlag();
    else
      validationFailure = null;

    return this;
  }

  public Long getUserId() {
    return userId;
  }

  @Override
  public BdeComponentAttribDO setUserId(Long aValue) {
    DataObjectUtility.testFormat(aValue, false, "COMPONENT_ATTRIB", "USER_ID", 19, 0, false);
    userId = aValue;
    return this;
  }

  @Override
  public Date getStamp() {
    // Returns a copy, as the other timestamp accessors do, so the stored Date is never handed out.
    return (stamp != null) ? new Date(stamp.getTime()) : null;
  }

  @Override
  public BdeComponentAttribDO setStamp(Date aValue) {
    DataObjectUtility.testFormat(aValue, false, "COMPONENT_ATTRIB", "STAMP", 11, 3, false);
    stamp = (aValue != null) ? new Date(aValue.getTime()) : null;
    return this;
  }

  public Date getCreated() {
    return (created != null) ? new Date(created.getTime()) : null;
  }

  @Override
  public BdeComponentAttribDO setCreated(Date aValue) {
    DataObjectUtility.testFormat(aValue, false, "COMPONENT_ATTRIB", "CREATED", 11, 3, false);
    created = (aValue != null) ? new Date(aValue.getTime()) : null;
    return this;
  }

  // setter / getter for attribute code data object
  @Override
  public BdeComponentAttribDO setAttributeCodeDataObject(BdeComponentAttribCodeDO adoAttributeCodeDO) {
    // Only keeps the reference in memory; being @Transient, it is neither saved nor loaded with
    // the row, so a freshly loaded object has it null.
    this.attribCodeDataObject = adoAttributeCodeDO;
    return this;
  }

  @Override
  public BdeComponentAttribCodeDO getAttributeCodeDataObject() {
    return attribCodeDataObject;
  }

  @Override
  public BdeComponentAttribDO setAttributeClass(GloAttributeClassDO attributeClass) {
    // Also transient; attributeClassId is not derived from it and must be set on its own.
    this.attribClass = attributeClass;
    return this;
  }

  @Override
  public GloAttributeClassDO getAttributeClass() {
    return attribClass;
  }

  
  /**
   * Equality rests on id, attributeCodeId and attributeClassName; data, stamps, user and the
   * linked objects are ignored, so an edited value still equals its stored row.
   */
  @Override
  public boolean equals(Object aObject) {

    if (this == aObject)
      return true;

    if (aObject == null)
      return false;

    if (getClass() != aObject.getClass())
      return false;

    BdeComponentAttribDO other = (BdeComponentAttribDO) aObject;
    if (id == null) {
      if (other.id != null)
        return false;
    } else if (!id.equals(other.id))
      return false;

    if (attributeCodeId == null) {
      if (other.attributeCodeId != null)
        return false;
    } else if (!attributeCodeId.equals(other.attributeCodeId))
      return false;

    if (attributeClassName == null) {
      if (other.attributeClassName != null)
        return false;
    } else if (!attributeClassName.equals(other.attributeClassName))
      return false;

    return true;
  }

  @Override
  public int hashCode() {

    // Folds the three key fields with the multiply-by-31 scheme; with id 5, code id 7 and class
    // name "-" the result is ((31+5)*31+7)*31 + "-".hashCode() = 34813 + 45 = 34858.
    final int PRIME = 31;
    int hashCode = 1;
    // Throws for an unset id or code id; attributeClassName can only cause a throw if it was set
    // to null, since it defaults to "-".
    if (id == null) throw new IllegalStateException("Identifier id is null!");
    hashCode = PRIME * hashCode + id.hashCode();

    if (attributeCodeId == null) throw new IllegalStateException("Identifier attributeCodeId is null!");
    hashCode = PRIME * hashCode + attributeCodeId.hashCode();

    if (attributeClassName == null) throw new IllegalStateException("Identifier attributeClassName is null!");
    hashCode = PRIME * hashCode + attributeClassName.hashCode();

    return hashCode;
  }

  @Override
  public String toString() {
    return toString(true);
  }

  /**
   * Both toString forms end in DataObjectUtility.toString; the no-argument form passes trace as
   * true.
   */
  public String toString(boolean trace) {
    return DataObjectUtility.toString(this, trace);
  }

}
