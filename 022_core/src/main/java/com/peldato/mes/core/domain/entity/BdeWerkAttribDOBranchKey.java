package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;

import javax.persistence.Embeddable;
import javax.persistence.Transient;

/**
 * Compound key for branch name BdeWerkAttribDOBranchKey
 */
@Embeddable
public class BdeWerkAttribDOBranchKey implements Serializable {
  @Transient
  private static final long serialVersionUID = -1615028683L;

  /**
   * Together with the two fields below, this forms the compound key of WERK_ATTRIB. equals and
   * hashCode compare exactly these three fields.
   */
  private Long werkId;
  private Long attributeCodeId;
  private String attributeClassName;

  public BdeWerkAttribDOBranchKey() {
    // empty constructor (hibernate ...)
  }

  /**
   * Checks each value against the WERK_ATTRIB column limits before storing it. The value is
   * checked as not nullable, with 10, 19 and 80 as lengths and no decimals.
   */
  public BdeWerkAttribDOBranchKey( Long aWerkId, Long aAttributeCodeId, String aAttributeClassName) {
    // Field: WerkId
    DataObjectUtility.testFormat( aWerkId, false, "WERK_ATTRIB", "WERK_ID", 10, 0 , false);
    this.werkId = aWerkId;

    // Field: AttributeCodeId
    DataObjectUtility.testFormat( aAttributeCodeId, false, "WERK_ATTRIB", "ATTRIBUTE_CODE_ID", 19, 0 , false);
    this.attributeCodeId = aAttributeCodeId;

    // Field: AttributeClassName
    DataObjectUtility.testFormat( aAttributeClassName, false, "WERK_ATTRIB", "ATTRIBUTE_CLASS_NAME", 80, 0 , false);
    this.attributeClassName = aAttributeClassName;

    
  }

  /**
   * Getter method for the field WerkId
   *
   * @return current value of field WerkId
   */
  public Long getWerkId() {
    return this.werkId;
  }

  /**
   * Setter method for field WerkId
   *
   * @param aValue to be assigned to field WerkId
   */
  public BdeWerkAttribDOBranchKey setWerkId( Long aValue) {
    DataObjectUtility.testFormat( aValue, false, "WERK_ATTRIB", "WERK_ID", 10, 0, false);
    this.werkId = aValue;
    return this;
  }

  /**
   * Getter method for the field AttributeCodeId
   *
   * @return current value of field AttributeCodeId
   */
  public Long getAttributeCodeId() {
    return this.attributeCodeId;
  }

  /**
   * Setter method for field AttributeCodeId
   *
   * @param aValue to be assigned to field AttributeCodeId
   */
  public BdeWerkAttribDOBranchKey setAttributeCodeId( Long aValue) {
    DataObjectUtility.testFormat( aValue, false, "WERK_ATTRIB", "ATTRIBUTE_CODE_ID", 19, 0, false);
    this.attributeCodeId = aValue;
    return this;
  }

  /**
   * Getter method for the field AttributeClassName
   *
   * @return current value of field AttributeClassName
   */
  public String getAttributeClassName() {
    return this.attributeClassName;
  }

  /**
   * Setter method for field AttributeClassName
   *
   * @param aValue to be assigned to field AttributeClassName
   */
  public BdeWerkAttribDOBranchKey setAttributeClassName( String aValue) {
    DataObjectUtility.testFormat( aValue, false, "WERK_ATTRIB", "ATTRIBUTE_CLASS_NAME", 80, 0, false);
    this.attributeClassName = aValue;
    return this;
  }

	/**
	 * Combines the three key fields in declaration order, multiplying by 31 at each step. It
	 * throws IllegalStateException while any key field is null. A key built with the empty
	 * constructor must be fully set before it goes into a hash-based collection.
	 */
	public int hashCode() {
		final int PRIME = 31;
		int hashCode = 1;
	    if( this.werkId == null)
	    	throw new IllegalStateException("Identifier werkId is null!");
		hashCode = PRIME * hashCode + this.werkId.hashCode();
	    if( this.attributeCodeId == null)
	    	throw new IllegalStateException("Identifier attributeCodeId is null!");
		hashCode = PRIME * hashCode + this.attributeCodeId.hashCode();
	    if( this.attributeClassName == null)
	    	throw new IllegalStateException("Identifier attributeClassName is null!");
		hashCode = PRIME * hashCode + this.attributeClassName.hashCode();

		return hashCode;
	}
  /**
   * Compares only the three key fields, and null equals null here. Two half-filled keys can
   * therefore be equal even though hashing either of them throws.
   */
  @Override
  public boolean equals( Object aObject) {
    if( this == aObject) { return true; }
    if( aObject == null) { return false; }
    if( this.getClass() != aObject.getClass()) { return false; }

    final BdeWerkAttribDOBranchKey other = (BdeWerkAttribDOBranchKey) aObject;
    if( this.werkId == null)
    {
      if( other.werkId != null) { return false; }
    }
    else if( !this.werkId.equals(other.werkId)) { return false; }
    if( this.attributeCodeId == null)
    {
      if( other.attributeCodeId != null) { return false; }
    }
    else if( !this.attributeCodeId.equals(other.attributeCodeId)) { return false; }
    if( this.attributeClassName == null)
    {
      if( other.attributeClassName != null) { return false; }
    }
    else if( !this.attributeClassName.equals(other.attributeClassName)) { return false; }

    return true;
  }

  @Override
  public String toString() {
    return DataObjectUtility.toString( this, true);
  }
}
