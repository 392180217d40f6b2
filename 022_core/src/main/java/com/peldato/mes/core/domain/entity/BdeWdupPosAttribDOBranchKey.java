/*
 * Composite primary key class for BdeWdupPosAttribDO. It holds the same four fields as that
 * entity's @Id columns. The four-argument constructor and each setter pass a value to
 * DataObjectUtility.testFormat as a non-null column with the same length as the entity uses, and
 * the setters return this for chaining. equals and hashCode apply the same null handling and hash
 * formula as the entity.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;

import javax.persistence.Embeddable;
import javax.persistence.Transient;

@Embeddable
public class BdeWdupPosAttribDOBranchKey
  implements Serializable
{
  
  @Transient
  private static final long serialVersionUID = 991300954L;
  
  private java.lang.Long attributeCodeId;
  
  private java.lang.Long id;
  
  private java.lang.Long wdupId;
  
  private java.lang.String attributeClassName;
  
  /**
   * Needed by JPA to instantiate the key. It leaves every field null, including
   * attributeClassName, which has no "-" default here, so hashCode throws until all four fields
   * are set.
   */
  public
  BdeWdupPosAttribDOBranchKey() {
	  super();
  }
  
  public
  BdeWdupPosAttribDOBranchKey(
        java.lang.Long aAttributeCodeId, java.lang.Long aId, java.lang.Long aWdupId, java.lang.String aAttributeClassName) {
    super();
    // Each component is checked as non-nullable before assignment, in the same argument order as
    // the fields.
    DataObjectUtility.testFormat(aAttributeCodeId, false, "WDUP_POS_ATTRIB", "ATTRIBUTE_CODE_ID", 19, 0, false);
    this.attributeCodeId = aAttributeCodeId;
    DataObjectUtility.testFormat(aId, false, "WDUP_POS_ATTRIB", "ID", 19, 0, false);
    this.id = aId;
    DataObjectUtility.testFormat(aWdupId, false, "WDUP_POS_ATTRIB", "WDUP_ID", 19, 0, false);
    this.wdupId = aWdupId;
    DataObjectUtility.testFormat(aAttributeClassName, false, "WDUP_POS_ATTRIB", "ATTRIBUTE_CLASS_NAME", 80, 0, false);
    this.attributeClassName = aAttributeClassName;
    
  }
  
  /**
   * @return the attributeCodeId
   */
  public Long getAttributeCodeId() {
     return attributeCodeId;
  }
  /**
   * @param aValue the attributeCodeId to set
   */
  public BdeWdupPosAttribDOBranchKey setAttributeCodeId(Long aValue) {
     DataObjectUtility.testFormat(aValue, false, "WDUP_POS_ATTRIB", "ATTRIBUTE_CODE_ID", 19, 0, false);
     this.attributeCodeId = aValue;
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
  public BdeWdupPosAttribDOBranchKey setId(Long aValue) {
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
  public BdeWdupPosAttribDOBranchKey setWdupId(Long aValue) {
     DataObjectUtility.testFormat(aValue, false, "WDUP_POS_ATTRIB", "WDUP_ID", 19, 0, false);
     this.wdupId = aValue;
     return this;
  }
  /**
   * @return the attributeClassName
   */
  public String getAttributeClassName() {
     return attributeClassName;
  }
  /**
   * @param aValue the attributeClassName to set
   */
  public BdeWdupPosAttribDOBranchKey setAttributeClassName(String aValue) {
     DataObjectUtility.testFormat(aValue, false, "WDUP_POS_ATTRIB", "ATTRIBUTE_CLASS_NAME", 80, 0, false);
     this.attributeClassName = aValue;
     return this;
  }
  /**
   * Same formula and field order as BdeWdupPosAttribDO.hashCode, so a key and an entity with equal
   * key values hash to the same number, for example 955372 for 1, 2, 3 and "-".
   */
  public
  int hashCode() {
    final int PRIME = 31;
    int result = 1;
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
  
  public
  boolean equals(Object aObject) {
    if (this == aObject) {
      return true;
    }
    if (aObject == null) {
      return false;
    }
    if (getClass() != aObject.getClass()) {
      return false;
    }
    final BdeWdupPosAttribDOBranchKey other = (BdeWdupPosAttribDOBranchKey) aObject;
    // Null components are compared null-safely here, so two partly filled keys can be equal even
    // though hashing either one throws.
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
  
  /** {@inheritDoc} **/
  @Override
  public String toString() {
    // Always uses the trace form; there is no toString(boolean) overload on this class.
    return DataObjectUtility.toString(this, true);
  }
  
}
