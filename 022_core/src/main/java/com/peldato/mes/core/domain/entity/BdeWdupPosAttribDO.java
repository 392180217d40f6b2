/*
 * Maps one row of table BDE.WDUP_POS_ATTRIB, an attribute value tied to a BdeWdupPosDO, to a JPA
 * entity. The row is identified by four @Id columns, attributeCodeId, id, wdupId and
 * attributeClassName, which BdeWdupPosAttribDOBranchKey mirrors as the @IdClass. Each setter of a
 * plain column hands the value to DataObjectUtility.testFormat with that column's nullability,
 * length and precision before storing it, and returns this so calls can be chained. The COLUMN
 * enum repeats the column metadata for generic code, and the two @Transient references hold the
 * attribute code and attribute class objects. Only the key fields take part in equality and
 * hashing.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.util.annotation.attribute.AttributeFor;
import com.peldato.util.persistence.AttributeDataObject;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.HasHistory;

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

@Entity(name = "BdeWdupPosAttribDO")
@Table(name = "WDUP_POS_ATTRIB", schema = "BDE")
@IdClass(BdeWdupPosAttribDOBranchKey.class)
@AttributeFor(BdeWdupPosDO.class)
public class BdeWdupPosAttribDO implements Serializable, HasHistory, AttributeDataObject<BdeWdupPosAttribCodeDO, BdeWdupPosAttribDO, GloAttributeClassDO> {
   
  @Transient
  private static final long serialVersionUID = -458846285L;
  
  
  
  
  
  
  
  @Transient
  public static final String FETCH_ACTIVE_WORKSTEPS = "com.peldato.mes.core.domain.entity.BdeWdupPosDO.FETCH_ACTIVE_WORKSTEPS";
  
  @Transient
  public static final String FETCH_ACTIVE_WORKSTEP_FOR_AVO = "com.peldato.mes.core.domain.entity.BdeWdupPosDO.FETCH_ACTIVE_WORKSTEP_FOR_AVO";
  
  @Transient
  public static final String FETCH_ACTIVE_WO_WORKSTEPS = "com.peldato.mes.core.domain.entity.BdeWdupPosDO.FETCH_ACTIVE_WO_WORKSTEPS";
  
  @Transient
  public static final String FETCH_ACTIVE_DYNAMIC_WO_WORKSTEPS = "com.peldato.mes.core.domain.entity.BdeWdupPosDO.FETCH_ACTIVE_DYNAMIC_WO_WORKSTEPS";
  
  @Transient
  public static final String FETCH_BY_ACTIVE_AND_POS_ID_AND_ID = "com.peldato.mes.core.domain.entity.BdeWdupPosDO.FetchByActiveAndPosIdAndId";
  
  @Transient
  public static final String FETCH_BY_NUMBER = "com.peldato.mes.core.domain.entity.BdeWdupPosDO.FetchByNumber";
  
  @Transient
  public static final String FETCH_BY_ERP = "com.peldato.mes.core.domain.entity.BdeWdupPosDO.FetchByERP";
  
  /**
   * Part of HasHistory: names the entity class that holds this table's history rows.
   */
  public  java.lang.Class<BdeWdupPosAttribHistDO> getHistoryDataObjectClass() {
    return BdeWdupPosAttribHistDO.class;
  }
  
  public static enum COLUMN implements ColumnInfo {
    ATTRIBUTE_CODE_ID  (0, false, 19, java.lang.Long.class),
    A_DATA  (0, true, 1024, java.lang.String.class),
    USER_ID  (0, false, 19, java.lang.Long.class),
    CREATED  (0, false, 14, java.util.Date.class),
    STAMP  (0, false, 14, java.util.Date.class),
    ID  (0, false, 19, java.lang.Long.class),
    WDUP_ID  (0, false, 19, java.lang.Long.class),
    VALIDATION_FAILURE(0, true, 9, com.peldato.util.persistence.AttributeDataObject.ValidationFailure.class),
    ATTRIBUTE_CLASS_ID(0, true, 19, java.lang.Long.class),
    ATTRIBUTE_CLASS_NAME(0, false, 80, java.lang.String.class)
    ;
    
    
    /** Maximum storage length. **/
    private final int maxLen;
     
    /** Can the value be null? **/
    private final boolean nullable;
     
    /** The resourceId. **/
    private final int resourceId;
    
    private final java.lang.Class type;
     
    /**
     * The argument order (resourceId, nullable, maxLen, type) differs from the field order above,
     * so new entries must follow this signature.
     */
    private COLUMN( int aResourceId, boolean isNullable, int aMaxLen, java.lang.Class aType) { 
        this.maxLen = aMaxLen;
        this.nullable = isNullable;
        this.type = aType;
        this.resourceId = aResourceId;
    }
    
    /* (non-Javadoc)
     * @see com.peldato.util.persistence.ColumnInfo#getType()
     */
    public java.lang.Class getType() {
      return type;
    }
    
    public int getMaxLength() {
     return this.maxLen;
    }
    
    
    /** {@inheritDoc} **/
    public String toString() {
     // Every entry is declared with resourceId 0, so each one skips the ResourcePool lookup and
     // prints its constant name; for example, A_DATA.toString() returns "A_DATA".
     if (resourceId > 0) {
         return ResourcePool.getInstance().getString(resourceId);
     }
     return this.name();
    }
     
    
     
    /* (non-Javadoc)
     * @see com.peldato.util.persistence.ColumnInfo#isNullable()
     */
    public boolean isNullable() {
     return this.nullable;
    }
    /* (non-Javadoc)
     * @see com.peldato.util.persistence.ColumnInfo#getResourceId()
     */
    public int getResourceId() {
        return this.resourceId;
    }
  }
  
  
  @Column(name = "ATTRIBUTE_CODE_ID", precision = 0, length = 19, table = "WDUP_POS_ATTRIB", nullable = false)
  @Id
  private java.lang.Long attributeCodeId;
  
  @Column(name = "A_DATA", precision = 0, length = 1024, table = "WDUP_POS_ATTRIB", nullable = true)
  private java.lang.String data;
  
  @Column(name = "USER_ID", precision = 0, length = 19, table = "WDUP_POS_ATTRIB", nullable = false)
  private java.lang.Long userId;
  
  /**
   * Set when the object is constructed, so a new row carries a timestamp even if setCreated is
   * never called; stamp below behaves the same way.
   */
  @Column(name = "CREATED", precision = 3, length = 14, table = "WDUP_POS_ATTRIB", nullable = false)
  @Temporal(TemporalType.TIMESTAMP) 
  private java.util.Date created = new java.util.Date();
  
  @Column(name = "STAMP", precision = 3, length = 14, table = "WDUP_POS_ATTRIB", nullable = false)
  @Temporal(TemporalType.TIMESTAMP) 
  private java.util.Date stamp = new java.util.Date();
  
  @Column(name = "ID", precision = 0, length = 19, table = "WDUP_POS_ATTRIB", nullable = false)
  @Id
  private java.lang.Long id;
  
  @Column(name = "WDUP_ID", precision = 0, length = 19, table = "WDUP_POS_ATTRIB", nullable = false)
  @Id
  private java.lang.Long wdupId;
  
  @Column(name = "VALIDATION_FAILURE", precision = 0, length = 9, table = "WDUP_POS_ATTRIB", nullable = true)
  private java.lang.Integer validationFailure;
  
  @Column(name = "ATTRIBUTE_CLASS_ID", precision = 0, length = 19, table = "WDUP_POS_ATTRIB", nullable = true)
  private java.lang.Long attributeClassId;
  
  /**
   * This key column defaults to "-" rather than null, so hashCode does not fail on this component
   * for a freshly built object.
   */
  @Column(name = "ATTRIBUTE_CLASS_NAME", precision = 0, length = 80, table = "WDUP_POS_ATTRIB", nullable = false)
  @Id
  private java.lang.String attributeClassName = "-";
  
  
  /**
   * Not persisted. It is filled only by setAttributeCodeDataObject and is null after loading until
   * a caller sets it.
   */
  @Transient 
  private BdeWdupPosAttribCodeDO attribCode;
  
  @Transient 
  private GloAttributeClassDO attribClass;
  

  public BdeWdupPosAttribDO() {
    super();  
  }

  
  
  
  
 
 /**
 * @return the attributeCodeId
 */
 @Override
 public Long getAttributeCodeId() {
    return attributeCodeId;
 }

 /**
 * @param aValue the attributeCodeId to set
 */
 @Override
 public BdeWdupPosAttribDO setAttributeCodeId(Long aValue) {
    // The false argument matches nullable = false on the column; setData and setAttributeClassId
    // pass true because their columns are nullable.
    DataObjectUtility.testFormat(aValue, false, "WDUP_POS_ATTRIB", "ATTRIBUTE_CODE_ID", 19, 0, false);
    this.attributeCodeId = aValue;
    return this;
    
 }

 /**
 * @return the data
 */
 @Override
 public String getData() {
    return data;
 }

 /**
 * @param aValue the data to set
 */
 @Override
 public BdeWdupPosAttribDO setData(String aValue) {
    DataObjectUtility.testFormat(aValue, true, "WDUP_POS_ATTRIB", "A_DATA", 1024, 0, false);
    this.data = aValue;
    return this;
    
 }

 /**
 * @return the userId
 */
 public Long getUserId() {
    return userId;
 }

 /**
 * @param aValue the userId to set
 */
 @Override
 public BdeWdupPosAttribDO setUserId(Long aValue) {
    DataObjectUtility.testFormat(aValue, false, "WDUP_POS_ATTRIB", "USER_ID", 19, 0, false);
    this.userId = aValue;
    return this;
    
 }

 /**
 * @return the created
 */
 public Date getCreated() {
    // Returns a copy, so a caller changing the returned Date does not alter the entity's state;
    // getStamp does the same.
    return this.created != null ? new Date(this.created.getTime()) : null;
 }

 /**
 * @param aValue the created to set
 */
 @Override
 public BdeWdupPosAttribDO setCreated(Date aValue) {
    DataObjectUtility.testFormat(aValue, false, "WDUP_POS_ATTRIB", "CREATED", 14, 3, false);
    // Stores a copy of the argument, so later changes to the caller's Date do not reach the
    // entity; a null argument is stored as null.
    this.created = aValue != null ? new Date(aValue.getTime()) : null;
    return this;
    
 }

 /**
 * @return the stamp
 */
 @Override
 public Date getStamp() {
    return this.stamp != null ? new Date(this.stamp.getTime()) : null;
 }

 /**
 * @param aValue the stamp to set
 */
 @Override
 public BdeWdupPosAttribDO setStamp(Date aValue) {
    DataObjectUtility.testFormat(aValue, false, "WDUP_POS_ATTRIB", "STAMP", 14, 3, false);
    this.stamp = aValue != null ? new Date(aValue.getTime()) : null;
    return this;
    
 }

 /**
 * @return the id
 */
 public Long getId() {
    return id;
 }

 /**
 * @param aValue the id to set
 */
 public BdeWdupPosAttribDO setId(Long aValue) {
    DataObjectUtility.testFormat(aValue, false, "WDUP_POS_ATTRIB", "ID", 19, 0, false);
    this.id = aValue;
    return this;
    
 }

 /**
 * @return the wdupId
 */
 public Long getWdupId() {
    return wdupId;
 }

 /**
 * @param aValue the wdupId to set
 */
 public BdeWdupPosAttribDO setWdupId(Long aValue) {
    DataObjectUtility.testFormat(aValue, false, "WDUP_POS_ATTRIB", "WDUP_ID", 19, 0, false);
    this.wdupId = aValue;
    return this;
    
 }

 /**
 * @return the validationFailure
 */
 @Override
 public ValidationFailure getValidationFailure() {
    // The column holds an Integer flag, and ValidationFailure.getForFlag turns it back into the
    // enum on every read.
    return ValidationFailure.getForFlag(validationFailure);
  }

 /**
 * @param aValue the validationFailure to set
 */
 @Override
 public BdeWdupPosAttribDO setValidationFailure(ValidationFailure aValue) {
    // A non-null value is stored as its flag, and null clears the column, which is declared
    // nullable.
    if (aValue != null) {
        this.validationFailure = aValue.getFlag();
    } else {
        this.validationFailure = null;
    }
    return this;
    
 }

 /**
 * @return the attributeClassId
 */
 public Long getAttributeClassId() {
    return attributeClassId;
 }

 /**
 * @param aValue the attributeClassId to set
 */
 @Override
 public BdeWdupPosAttribDO setAttributeClassId(Long aValue) {
    DataObjectUtility.testFormat(aValue, true, "WDUP_POS_ATTRIB", "ATTRIBUTE_CLASS_ID", 19, 0, false);
    this.attributeClassId = aValue;
    return this;
    
 }

 /**
 * @return the attributeClassName
 */
 @Override
 public String getAttributeClassName() {
    return attributeClassName;
 }

 /**
 * @param aValue the attributeClassName to set
 */
 @Override
 public BdeWdupPosAttribDO setAttributeClassName(String aValue) {
    DataObjectUtility.testFormat(aValue, false, "WDUP_POS_ATTRIB", "ATTRIBUTE_CLASS_NAME", 80, 0, false);
    this.attributeClassName = aValue;
    return this;
    
 }
 

 

  /**
   * Equality uses only the four key fields, compared null-safely, so two objects with the same key
   * but different data or stamp are equal.
   */
  @Override
  public boolean equals(Object aObject) {
    if (this == aObject) {
      return true;
    }
    if (aObject == null) {
      return false;
    }
    if (getClass() != aObject.getClass()) {
      return false;
    }
    final BdeWdupPosAttribDO other = (BdeWdupPosAttribDO) aObject;
     if (this.attributeCodeId == null) {
        if (other.attributeCodeId != null) {
          return false;
        }
      } else if (!this.attributeCodeId.equals(other.attributeCodeId)) {
        return false;
      }
     if (this.id == null) {
        if (other.id != null) {
          return false;
        }
      } else if (!this.id.equals(other.id)) {
        return false;
      }
     if (this.wdupId == null) {
        if (other.wdupId != null) {
          return false;
        }
      } else if (!this.wdupId.equals(other.wdupId)) {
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
  

  @Override
  public int hashCode() {
    // Combines the four key fields in the order attributeCodeId, id, wdupId, attributeClassName.
    // For the values 1, 2, 3 and "-" the result runs 31+1=32, 32*31+2=994, 994*31+3=30817,
    // 30817*31+45=955372.
    final int PRIME = 31;
    int result = 1;
    
    // Unlike equals, hashing rejects a null key component with IllegalStateException, so all four
    // keys must be set before the object goes into a hash-based collection.
    if (this.attributeCodeId == null) {
      throw new IllegalStateException("Identifier attributeCodeId is null!");
    } else {
      result = PRIME * result + this.attributeCodeId.hashCode();
    }
    
    if (this.id == null) {
      throw new IllegalStateException("Identifier id is null!");
    } else {
      result = PRIME * result + this.id.hashCode();
    }
    
    if (this.wdupId == null) {
      throw new IllegalStateException("Identifier wdupId is null!");
    } else {
      result = PRIME * result + this.wdupId.hashCode();
    }
    
    if (this.attributeClassName == null) {
      throw new IllegalStateException("Identifier attributeClassName is null!");
    } else {
      result = PRIME * result + this.attributeClassName.hashCode();
    }
    
    
    return result;
  }

  /** {@inheritDoc} **/
  @Override
  public String toString() {
    // The plain toString always asks DataObjectUtility for the trace form.
    return toString(true);
  }

  /** {@inheritDoc} **/
  public String toString(boolean trace) {
    return DataObjectUtility.toString(this, trace);
  }
  

/* (non-Javadoc)
 * @see com.peldato.util.persistence.AttributeDataObject#setAttributeCodeDataObject
 */
@Override
public BdeWdupPosAttribDO setAttributeCodeDataObject(BdeWdupPosAttribCodeDO aAttributeCodeDataObject) {
    // Only the in-memory reference changes; attributeCodeId is not synchronised with the given
    // object.
    this.attribCode = aAttributeCodeDataObject;
    return this;
}

  /* (non-Javadoc)
 * @see com.peldato.util.persistence.AttributeDataObject#getAttributeCodeDataObject()
 */
@Override
public BdeWdupPosAttribCodeDO getAttributeCodeDataObject() {
   return this.attribCode;
}

/* (non-Javadoc)
 * @see com.peldato.util.persistence.AttributeDataObject#setAttributeClass
 */
@Override
public BdeWdupPosAttribDO setAttributeClass(GloAttributeClassDO aAttributeClass) {
    this.attribClass = aAttributeClass;
    return this;
   
}

  /* (non-Javadoc)
 * @see com.peldato.util.persistence.AttributeDataObject#getAttributeClass()
 */
@Override
public GloAttributeClassDO getAttributeClass() {
    return this.attribClass;
}

}
