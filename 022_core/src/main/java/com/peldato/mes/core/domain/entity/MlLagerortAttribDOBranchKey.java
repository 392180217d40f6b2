package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;

import javax.persistence.Embeddable;
import javax.persistence.Transient;

/**
 * The primary key class of the dataobject 
 * 'MlLagerortAttribDO', which represents 
 * the 'LAGERORT_ATTRIB' table.
 */
@Embeddable
@SuppressWarnings("serial")
public class MlLagerortAttribDOBranchKey implements Serializable {

  /**
   * the serialVersionUID of the dataobject.
   */
  @Transient private static final long serialVersionUID = 1548161384L;


  /**
   * creates a new empty <code>MlLagerortAttribDOBranchKey</code> dataobject.
   */
  public MlLagerortAttribDOBranchKey()
  {
  }


  /**
   * creates a new <code>MlLagerortAttribDOBranchKey</code> dataobject.
   * @param aLagerId The non-null key parameter for the lagerId field.
   * @param aAttributeCodeId The non-null key parameter for the attributeCodeId field.
   * @param aAttributeClassName The non-null key parameter for the attributeClassName field.
   */
  public MlLagerortAttribDOBranchKey(Long aLagerId, Long aAttributeCodeId, String aAttributeClassName)
  {
    // key for the dataobject.
    // lagerId
    DataObjectUtility.testFormat(aLagerId, false, "LAGERORT_ATTRIB", "LAGER_ID", 19, 0, false); 
    // testFormat runs before the assignment, so a rejected key value never reaches the field; the
    // same check as setLagerId, with the column limits of the LAGERORT_ATTRIB table.
    lagerId = aLagerId;
    // attributeCodeId
    DataObjectUtility.testFormat(aAttributeCodeId, false, "LAGERORT_ATTRIB", "ATTRIBUTE_CODE_ID", 19, 0, false); 
    attributeCodeId = aAttributeCodeId;
    // attributeClassName
    DataObjectUtility.testFormat(aAttributeClassName, false, "LAGERORT_ATTRIB", "ATTRIBUTE_CLASS_NAME", 80, 0, false); 
    attributeClassName = aAttributeClassName;
  }


	/*
	 * (non-Javadoc)
	 * @see java.lang.Object#hashCode()
	 */
	@Override
	public int hashCode() {
		// hashCode rejects a null key part by throwing, while equals treats two nulls as a match;
		// an empty key made by the no-argument constructor can be compared but cannot be placed in
		// a hash-based collection until all three parts are set.
		final int PRIME = 31;
		int hashCode = 1;
    // add the lagerId hashcode to the total hash code.
		if (lagerId == null) {
    	// Thrown instead of hashing null, so a half-built key fails at once instead of landing in
    	// a wrong bucket.
    	throw new IllegalStateException("Identifier lagerId is null!");
		}
    	// Order of the parts matters: swapping lagerId and attributeCodeId changes the result, as
    	// 31*(31*1+a)+b differs from 31*(31*1+b)+a when a and b differ.
    	hashCode = PRIME * hashCode + lagerId.hashCode();
    // add the attributeCodeId hashcode to the total hash code.
		if (attributeCodeId == null) {
    	throw new IllegalStateException("Identifier attributeCodeId is null!");
		}
    	hashCode = PRIME * hashCode + attributeCodeId.hashCode();
    // add the attributeClassName hashcode to the total hash code.
		if (attributeClassName == null) {
    	throw new IllegalStateException("Identifier attributeClassName is null!");
		}
    	hashCode = PRIME * hashCode + attributeClassName.hashCode();
    return hashCode;
	}


	/*
	 * (non-Javadoc)
	 * @see java.lang.Object#equals(java.lang.Object)
	 */
	@Override
	public boolean equals(Object aObject) {
	  	// same instance
	    if (this == aObject)
	      return true;
	    // not set
	    if (aObject == null)
	      return false;
	    // not the same class
	    if (getClass() != aObject.getClass())
	      return false;
	    // test all fields (null check)
	    MlLagerortAttribDOBranchKey other = (MlLagerortAttribDOBranchKey)aObject;
	    // lagerId
	    if (lagerId == null) {
	      // Two keys with the same null part count as equal here, even though hashCode would throw
	      // for both.
	      if (other.lagerId != null)
		    return false;
	    } else if (!lagerId.equals(other.lagerId))
		    return false;
	    // attributeCodeId
	    if (attributeCodeId == null) {
	      if (other.attributeCodeId != null)
		    return false;
	    } else if (!attributeCodeId.equals(other.attributeCodeId))
		    return false;
	    // attributeClassName
	    if (attributeClassName == null) {
	      if (other.attributeClassName != null)
		    return false;
	    } else if (!attributeClassName.equals(other.attributeClassName))
		    return false;
	    // all fields are equal.
		return true;
	}


	/*
	 * (non-Javadoc)
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString() {
		// The true flag is passed through unchanged to DataObjectUtility.toString.
		return DataObjectUtility.toString(this, true);
	}


  /**
   * get the lagerId.
   * @return the lagerId.
   */
  public Long getLagerId()
  {
    return lagerId;
  }
  /**
   * set the lagerId.
   * @param aValue the lagerId.
   * @return the current instance for method chaining.
   */
  public MlLagerortAttribDOBranchKey setLagerId(Long aValue)
  {
    // Setters run the same format check as the constructor, so a key changed after construction
    // keeps the column limits.
    DataObjectUtility.testFormat(aValue, false, "LAGERORT_ATTRIB", "LAGER_ID", 19, 0, false); 
    this.lagerId = aValue;
    return this;
  }


  /**
   * get the attributeCodeId.
   * @return the attributeCodeId.
   */
  public Long getAttributeCodeId()
  {
    return attributeCodeId;
  }
  /**
   * set the attributeCodeId.
   * @param aValue the attributeCodeId.
   * @return the current instance for method chaining.
   */
  public MlLagerortAttribDOBranchKey setAttributeCodeId(Long aValue)
  {
    DataObjectUtility.testFormat(aValue, false, "LAGERORT_ATTRIB", "ATTRIBUTE_CODE_ID", 19, 0, false); 
    this.attributeCodeId = aValue;
    return this;
  }


  /**
   * get the attributeClassName.
   * @return the attributeClassName.
   */
  public String getAttributeClassName()
  {
    return attributeClassName;
  }
  /**
   * set the attributeClassName.
   * @param aValue the attributeClassName.
   * @return the current instance for method chaining.
   */
  public MlLagerortAttribDOBranchKey setAttributeClassName(String aValue)
  {
    DataObjectUtility.testFormat(aValue, false, "LAGERORT_ATTRIB", "ATTRIBUTE_CLASS_NAME", 80, 0, false); 
    this.attributeClassName = aValue;
    return this;
  }

  /**
   * lagerId.
   */
  private Long lagerId;

  /**
   * attributeCodeId.
   */
  private Long attributeCodeId;

  /**
   * attributeClassName.
   */
  private String attributeClassName;
}
