/*
 * Maps a row of GLO.PM_REF_ATTRIB whose key is pmId, attributeCodeId and attributeClassName, with
 * GloPmRefAttribDOBranchKey as its id class. Column setters other than setValidationFailure pass
 * each value with its column limits to DataObjectUtility.testFormat, store it and return this for
 * chaining. Date fields are copied in both directions. The validation failure is kept as an
 * Integer flag column and converted to and from AttributeDataObject.ValidationFailure at the
 * accessors. Two transient references, to a GloPmRefAttribCodeDO and a GloAttributeClassDO, are
 * set by callers and not persisted. equals and hashCode use only the three key fields.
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
@Table(schema = "GLO", name = "PM_REF_ATTRIB")
@AttributeFor(GloPmRefDO.class)
@IdClass(value=GloPmRefAttribDOBranchKey.class)
public class GloPmRefAttribDO implements
    Serializable, AttributeDataObject<GloPmRefAttribCodeDO, GloPmRefAttribDO, GloAttributeClassDO>
{

  @Transient
  private static final long serialVersionUID = 571896244L;

  /**
   * VALIDATION_FAILURE is typed here as the ValidationFailure enum even though the field holds an
   * Integer, so code that reads getType sees the same type the accessors use.
   */
  public enum COLUMN implements ColumnInfo {

    PM_ID(0, false, 19, Long.class),
    ATTRIBUTE_CODE_ID(0, false, 19, Long.class),
    ATTRIBUTE_CLASS_NAME(0, false, 80, java.lang.String.class),
    A_DATA(78119, true, 1024, java.lang.String.class),
    ATTRIBUTE_CLASS_ID(0, true, 19, Long.class),
    VALIDATION_FAILURE(0, true, 9, AttributeDataObject.ValidationFailure.class),
    USER_ID(81537, false, 19, Long.class),
    STAMP(79790, false, 11, java.util.Date.class),
    CREATED(77851, false, 11, java.util.Date.class)
    ;

    private final int maxLen;
    private final boolean nullable;
    private final int resourceId;
    private final java.lang.Class type;

    private COLUMN(int aResourceId, boolean isNullable, int aMaxLen, java.lang.Class aType)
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
      // A zero id falls back to the constant name, so PM_ID.toString() returns "PM_ID", whereas
      // A_DATA, with a positive id, is looked up in ResourcePool.
      if ( resourceId > 0 ) {
        return ResourcePool.getInstance().getString(resourceId);
      }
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

  /**
   * First key field; it starts null and must be set before hashCode can succeed.
   */
  @Id
  @Column(table = "PM_REF_ATTRIB", name = "PM_ID", nullable = false, length = 19)
  private Long pmId;

  public Long getPmId()
  {
    return pmId;
  }

  /**
   * 
   * @param aValue
   *          {@code != null ? aValue.length() <= 19}
   * 
   * @pre {@code aValue != null ? ("" + aValue).length() <= 19}
   * @post {@code this.getPmId() == aValue}
   */
  public GloPmRefAttribDO setPmId(Long aValue)
  {
    DataObjectUtility.testFormat(aValue, false, "PM_REF_ATTRIB", "PM_ID", 19, 0, false);
    this.pmId = aValue;
    return this;
  }

  @Id
  @Column(table = "PM_REF_ATTRIB", name = "ATTRIBUTE_CODE_ID", nullable = false, length = 19)
  private Long attributeCodeId;

  @Override
  public Long getAttributeCodeId()
  {
    return attributeCodeId;
  }

  /**
   * 
   * @param aValue
   *          {@code != null ? aValue.length() <= 19}
   * 
   * @pre {@code aValue != null ? ("" + aValue).length() <= 19}
   * @post {@code this.getAttributeCodeId() == aValue}
   */
  @Override
  public GloPmRefAttribDO setAttributeCodeId(Long aValue)
  {
    DataObjectUtility.testFormat(aValue, false, "PM_REF_ATTRIB", "ATTRIBUTE_CODE_ID", 19, 0, false);
    this.attributeCodeId = aValue;
    return this;
  }

  @Id
  @Column(table = "PM_REF_ATTRIB", name = "ATTRIBUTE_CLASS_NAME", nullable = false, length = 80)
  private String attributeClassName = "-";

  @Override
  public String getAttributeClassName()
  {
    return attributeClassName;
  }

  /**
   * 
   * @param aValue
   *          {@code != null ? aValue.length() <= 80}
   * 
   * @pre {@code aValue != null ? ("" + aValue).length() <= 80}
   * @post {@code this.getAttributeClassName() == aValue}
   */
  @Override
  public GloPmRefAttribDO setAttributeClassName(String aValue)
  {
    DataObjectUtility.testFormat(aValue, false, "PM_REF_ATTRIB", "ATTRIBUTE_CLASS_NAME", 80, 0, false);
    this.attributeClassName = aValue;
    return this;
  }

  @Column(table = "PM_REF_ATTRIB", name = "A_DATA", nullable = true, length = 1024)
  private String data;

  @Override
  public String getData()
  {
    return data;
  }

  /**
   * 
   * @param aValue
   *          {@code != null ? aValue.length() <= 1024}
   * 
   * @pre {@code aValue != null ? ("" + aValue).length() <= 1024}
   * @post {@code this.getData() == aValue}
   */
  @Override
  public GloPmRefAttribDO setData(String aValue)
  {
    // The true here, as in setAttributeClassId, matches nullable = true on the column, and 1024
    // matches the column length.
    DataObjectUtility.testFormat(aValue, true, "PM_REF_ATTRIB", "A_DATA", 1024, 0, false);
    this.data = aValue;
    return this;
  }

  @Column(table = "PM_REF_ATTRIB", name = "ATTRIBUTE_CLASS_ID", nullable = true, length = 19)
  private Long attributeClassId;

  public Long getAttributeClassId()
  {
    return attributeClassId;
  }

  /**
   * 
   * @param aValue
   *          {@code != null ? aValue.length() <= 19}
   * 
   * @pre {@code aValue != null ? ("" + aValue).length() <= 19}
   * @post {@code this.getAttributeClassId() == aValue}
   */
  @Override
  public GloPmRefAttribDO setAttributeClassId(Long aValue)
  {
    DataObjectUtility.testFormat(aValue, true, "PM_REF_ATTRIB", "ATTRIBUTE_CLASS_ID", 19, 0, false);
    this.attributeClassId = aValue;
    return this;
  }

  /**
   * Holds the flag number of a ValidationFailure, or null when none is recorded.
   */
  @Column(table = "PM_REF_ATTRIB", name = "VALIDATION_FAILURE", nullable = true, length = 9)
  private Integer validationFailure;

  @Override
  public AttributeDataObject.ValidationFailure getValidationFailure()
  {
    // Passes the stored Integer, which may be null, to ValidationFailure.getForFlag. A value set
    // through setValidationFailure therefore makes a round trip through getFlag and back.
    return AttributeDataObject.ValidationFailure.getForFlag(validationFailure);
  }

  /**
   * 
   * @param aValue
   * 
   * @post {@code (aValue != null ? Integer.valueOf(aValue.getFlag()) : null) ==
   *       (this.getValidationFailure() != null ? Integer.valueOf(this.getValidationFailure().getFlag()) : null)}
   */
  @Override
  public GloPmRefAttribDO setValidationFailure(AttributeDataObject.ValidationFailure aValue)
  {
    // Skips testFormat. A null argument clears the column; otherwise only the enum's flag number
    // is kept, not the constant itself.
    if (aValue != null) {
      this.validationFailure = aValue.getFlag();
    } else
    {
      this.validationFailure = null;
    }
    return this;
  }

  @Column(table = "PM_REF_ATTRIB", name = "USER_ID", nullable = false, length = 19)
  private Long userId = (long) 0;

  public Long getUserId()
  {
    return userId;
  }

  /**
   * 
   * @param aValue
   *          {@code != null ? aValue.length() <= 19}
   * 
   * @pre {@code aValue != null ? ("" + aValue).length() <= 19}
   * @post {@code this.getUserId() == aValue}
   */
  @Override
  public GloPmRefAttribDO setUserId(Long aValue)
  {
    DataObjectUtility.testFormat(aValue, false, "PM_REF_ATTRIB", "USER_ID", 19, 0, false);
    this.userId = aValue;
    return this;
  }

  @Column(table = "PM_REF_ATTRIB", name = "STAMP", nullable = false, length = 11, precision = 3)
  @Temporal(TemporalType.TIMESTAMP)
  private Date stamp = new Date();

  @Override
  public Date getStamp()
  {
    return stamp != null ? new Date(stamp.getTime()) : null;
  }

  /**
   * 
   * @param aValue
   * 
   * @post {@code (aValue != null ? aValue.getTime() : null) ==
   *       (this.getStamp() != null ? this.getStamp() : null)}
   */
  @Override
  public GloPmRefAttribDO setStamp(Date aValue)
  {
    DataObjectUtility.testFormat(aValue, false, "PM_REF_ATTRIB", "STAMP", 11, 3, false);
    this.stamp = (aValue != null ? new Date(aValue.getTime()) : null);
    return this;
  }

  @Column(table = "PM_REF_ATTRIB", name = "CREATED", nullable = false, length = 11, precision = 3)
  @Temporal(TemporalType.TIMESTAMP)
  private Date created = new Date();

  public Date getCreated()
  {
    return created != null ? new Date(created.getTime()) : null;
  }

  /**
   * 
   * @param aValue
   * 
   * @post {@code (aValue != null ? aValue.getTime() : null) ==
   *       (this.getCreated() != null ? this.getCreated() : null)}
   */
  @Override
  public GloPmRefAttribDO setCreated(Date aValue)
  {
    DataObjectUtility.testFormat(aValue, false, "PM_REF_ATTRIB", "CREATED", 11, 3, false);
    this.created = (aValue != null ? new Date(aValue.getTime()) : null);
    return this;
  }

  /**
   * Not persisted because of javax.persistence.Transient: a new instance has this field null until
   * setAttributeCodeDataObject is called, and it plays no part in equals or hashCode.
   */
  @Transient
  @I18nTranslatable
  private GloPmRefAttribCodeDO attribCodeDataObject;

  @Override
  public GloPmRefAttribDO setAttributeCodeDataObject(GloPmRefAttribCodeDO aAttributeCodeDataObject)
  {
    this.attribCodeDataObject = aAttributeCodeDataObject;
    return this;
  }

  @Override
  public GloPmRefAttribCodeDO getAttributeCodeDataObject()
  {
    return this.attribCodeDataObject;
  }

  /**
   * Like attribCodeDataObject, this field is transient and caller-supplied, and it stays null
   * until setAttributeClass is called.
   */
  @Transient
  private GloAttributeClassDO attribClass;

  @Override
  public GloPmRefAttribDO setAttributeClass(GloAttributeClassDO aAttributeClass)
  {
    this.attribClass = aAttributeClass;
    return this;
  }

  @Override
  public GloAttributeClassDO getAttributeClass()
  {
    return this.attribClass;
  }

  /**
   * Requires the exact class, then compares pmId, attributeCodeId and attributeClassName
   * null-safely. Data, attributeClassId, the validation flag, userId, stamp, created and both
   * transient references do not affect the result.
   */
  @Override
  public boolean equals(Object aObject)
  {
    if (this == aObject) {
      return true;
    }
    if (aObject == null) {
      return false;
    }
    if (this.getClass() != aObject.getClass()) {
      return false;
    }
    GloPmRefAttribDO other = (GloPmRefAttribDO) aObject;
    if (this.pmId == null) {
      if (other.pmId != null)
        return false;
    } else
    if (!this.pmId.equals(other.pmId))
      return false;
    if (this.attributeCodeId == null) {
      if (other.attributeCodeId != null)
        return false;
    } else
    if (!this.attributeCodeId.equals(other.attributeCodeId))
      return false;
    if (this.attributeClassName == null) {
      if (other.attributeClassName != null)
        return false;
    } else
    if (!this.attributeClassName.equals(other.attributeClassName))
      return false;

    return true;
  }

  /**
   * Folds pmId, attributeCodeId and attributeClassName in that order, using multiplier 31. For
   * pmId 1, attributeCodeId 2 and the default "-" (String hash 45), the result is ((31 + 1) * 31 +
   * 2) * 31 + 45 = 30859. It throws IllegalStateException if any key field is null, which a fresh
   * object hits on pmId.
   */
  @Override
  public int hashCode()
  {
    final int PRIME = 31;
    int hashCode = 1;
    if (this.pmId == null) {
      throw new IllegalStateException("Identifier pmId is null!");
    }
    hashCode = PRIME * hashCode + this.pmId.hashCode();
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
  public String toString()
  {
    return toString(true);
  }

  /**
   * Passes trace unchanged to DataObjectUtility.toString; the no-argument toString passes true.
   */
  public String toString(boolean trace)
  {
    return DataObjectUtility.toString(this, trace);
  }

  /**
   * Returns the GloPmRefAttribHistDO class object itself, without creating or looking up any
   * instance.
   */
  public Class<GloPmRefAttribHistDO> getHistoryDataObjectClass()
  {
    return GloPmRefAttribHistDO.class;
  }

}
