package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;

import javax.persistence.Embeddable;
import javax.persistence.Temporal;
import javax.persistence.Transient;

/**
 * Compound key for branch name BdeWerkAttribHistDOBranchKey
 */
@Embeddable
public class BdeWerkAttribHistDOBranchKey implements Serializable {
  @Transient
  private static final long serialVersionUID = -37747787L;

  private Long werkId;
  private Long attributeCodeId;
  private String attributeClassName;
  @Temporal( javax.persistence.TemporalType.TIMESTAMP)
  private java.util.Date changeStamp;

  public BdeWerkAttribHistDOBranchKey() {
    // empty constructor (hibernate ...)
  }

  /**
   * Checks all four key parts against the WERK_ATTRIB_HIST limits. Only changeStamp is copied,
   * since it is the one mutable value.
   */
  public BdeWerkAttribHistDOBranchKey( Long aWerkId, Long aAttributeCodeId, String aAttributeClassName, java.util.Date aChangeStamp) {
    // Field: WerkId
    DataObjectUtility.testFormat( aWerkId, false, "WERK_ATTRIB_HIST", "WERK_ID", 10, 0 , false);
    this.werkId = aWerkId;

    // Field: AttributeCodeId
    DataObjectUtility.testFormat( aAttributeCodeId, false, "WERK_ATTRIB_HIST", "ATTRIBUTE_CODE_ID", 19, 0 , false);
    this.attributeCodeId = aAttributeCodeId;

    // Field: AttributeClassName
    DataObjectUtility.testFormat( aAttributeClassName, false, "WERK_ATTRIB_HIST", "ATTRIBUTE_CLASS_NAME", 80, 0 , false);
    this.attributeClassName = aAttributeClassName;

    // Field: ChangeStamp
    DataObjectUtility.testFormat( aChangeStamp, false, "WERK_ATTRIB_HIST", "CHANGE_STAMP", 11, 3 , false);
    // The copy dereferences aChangeStamp. A null that gets past testFormat throws
    // NullPointerException here.
    this.changeStamp = new java.util.Date( aChangeStamp.getTime());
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
  public BdeWerkAttribHistDOBranchKey setWerkId( Long aValue) {
    DataObjectUtility.testFormat( aValue, false, "WERK_ATTRIB_HIST", "WERK_ID", 10, 0, false);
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
  public BdeWerkAttribHistDOBranchKey setAttributeCodeId( Long aValue) {
    DataObjectUtility.testFormat( aValue, false, "WERK_ATTRIB_HIST", "ATTRIBUTE_CODE_ID", 19, 0, false);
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
  public BdeWerkAttribHistDOBranchKey setAttributeClassName( String aValue) {
    DataObjectUtility.testFormat( aValue, false, "WERK_ATTRIB_HIST", "ATTRIBUTE_CLASS_NAME", 80, 0, false);
    this.attributeClassName = aValue;
    return this;
  }

  /**
   * Getter method for the field ChangeStamp
   *
   * @return current value of field ChangeStamp
   */
  public java.util.Date getChangeStamp() {
    // Like the entity's getter, calling this on a key made with the
    // empty constructor, before setChangeStamp, returns null.
    return this.changeStamp == null ? null : new java.util.Date( this.changeStamp.getTime());
  }

  /**
   * Setter method for field ChangeStamp
   *
   * @param aValue to be assigned to field ChangeStamp
   */
  public BdeWerkAttribHistDOBranchKey setChangeStamp( java.util.Date aValue) {
    DataObjectUtility.testFormat( aValue, false, "WERK_ATTRIB_HIST", "CHANGE_STAMP", 11, 3, false);
    // Stores a copy of the argument, so a null argument fails here with NullPointerException.
    this.changeStamp = new java.util.Date( aValue.getTime());
    return this;
  }

	/**
	 * Uses the same field order and factor of 31 as BdeWerkAttribHistDO.hashCode. It throws
	 * IllegalStateException while any part of the key is unset.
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
	    if( this.changeStamp == null)
	    	throw new IllegalStateException("Identifier changeStamp is null!");
		hashCode = PRIME * hashCode + this.changeStamp.hashCode();

		return hashCode;
	}
  @Override
  public boolean equals( Object aObject) {
    if( this == aObject) { return true; }
    if( aObject == null) { return false; }
    if( this.getClass() != aObject.getClass()) { return false; }

    final BdeWerkAttribHistDOBranchKey other = (BdeWerkAttribHistDOBranchKey) aObject;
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
    if( this.changeStamp == null)
    {
      if( other.changeStamp != null) { return false; }
    }
    else if( !this.changeStamp.equals(other.changeStamp)) { return false; }

    return true;
  }

  @Override
  public String toString() {
    return DataObjectUtility.toString( this, true);
  }
}
