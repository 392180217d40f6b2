package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Embeddable;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

/**
 * The primary key class of the dataobject 
 * 'MlLagerortAttribHistDO', which represents 
 * the 'ML.LAGERORT_ATTRIB_HIST' table.
 */
@Embeddable
@SuppressWarnings("serial")
public class MlLagerortAttribHistDOBranchKey implements Serializable {

  /**
   * the serialVersionUID of the dataobject.
   */
  @Transient private static final long serialVersionUID = 667298498L;


  /**
   * creates a new empty <code>MlLagerortAttribHistDOBranchKey</code> dataobject.
   */
  public MlLagerortAttribHistDOBranchKey()
  {
  }


  /**
   * creates a new <code>MlLagerortAttribHistDOBranchKey</code> dataobject.
   * @param aLagerId The non-null key parameter for the lagerId field.
   * @param aAttributeCodeId The non-null key parameter for the attributeCodeId field.
   * @param aAttributeClassName The non-null key parameter for the attributeClassName field.
   * @param aChangeStamp The non-null key parameter for the changeStamp field.
   */
  public MlLagerortAttribHistDOBranchKey(Long aLagerId, Long aAttributeCodeId, String aAttributeClassName, Date aChangeStamp)
  {
    // key for the dataobject.
    // lagerId
    DataObjectUtility.testFormat(aLagerId, false, "LAGERORT_ATTRIB_HIST", "LAGER_ID", 19, 0, false); 
    // Each key part is checked against its LAGERORT_ATTRIB_HIST column limits before the
    // assignment.
    lagerId = aLagerId;
    // attributeCodeId
    DataObjectUtility.testFormat(aAttributeCodeId, false, "LAGERORT_ATTRIB_HIST", "ATTRIBUTE_CODE_ID", 19, 0, false); 
    attributeCodeId = aAttributeCodeId;
    // attributeClassName
    DataObjectUtility.testFormat(aAttributeClassName, false, "LAGERORT_ATTRIB_HIST", "ATTRIBUTE_CLASS_NAME", 80, 0, false); 
    attributeClassName = aAttributeClassName;
    // changeStamp
    DataObjectUtility.testFormat(aChangeStamp, false, "LAGERORT_ATTRIB_HIST", "CHANGE_STAMP", 11, 3, false); 
    // The stamp is copied so that changing the caller's Date later cannot change this key or its
    // hash.
    changeStamp = new Date(aChangeStamp.getTime());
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
  public MlLagerortAttribHistDOBranchKey setLagerId(Long aValue)
  {
    DataObjectUtility.testFormat(aValue, false, "LAGERORT_ATTRIB_HIST", "LAGER_ID", 19, 0, false); 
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
  public MlLagerortAttribHistDOBranchKey setAttributeCodeId(Long aValue)
  {
    DataObjectUtility.testFormat(aValue, false, "LAGERORT_ATTRIB_HIST", "ATTRIBUTE_CODE_ID", 19, 0, false); 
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
  public MlLagerortAttribHistDOBranchKey setAttributeClassName(String aValue)
  {
    DataObjectUtility.testFormat(aValue, false, "LAGERORT_ATTRIB_HIST", "ATTRIBUTE_CLASS_NAME", 80, 0, false); 
    this.attributeClassName = aValue;
    return this;
  }


  /**
   * get the changeStamp.
   * @return the changeStamp.
   */
  public Date getChangeStamp()
  {
    // Like the data object's getter, on a key made by the no-argument
    // constructor, where changeStamp was never set, this returns null.
    return changeStamp == null ? null : new Date(changeStamp.getTime());
  }
  /**
   * set the changeStamp.
   * @param aValue the changeStamp.
   * @return the current instance for method chaining.
   */
  public MlLagerortAttribHistDOBranchKey setChangeStamp(Date aValue)
  {
    DataObjectUtility.testFormat(aValue, false, "LAGERORT_ATTRIB_HIST", "CHANGE_STAMP", 11, 3, false); 
    // getTime is called on the argument right after the format check, with no null branch.
    this.changeStamp = new Date(aValue.getTime());
    return this;
  }


	/*
	 * (non-Javadoc)
	 * @see java.lang.Object#hashCode()
	 */
	@Override
	public int hashCode() {
		// Same field order and formula as MlLagerortAttribHistDO.hashCode, so a key and its data
		// object hash alike when their four key fields match.
		final int PRIME = 31;
		int hashCode = 1;
    // add the lagerId hashcode to the total hash code.
		if (lagerId == null) {
    	throw new IllegalStateException("Identifier lagerId is null!");
		}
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
    // add the changeStamp hashcode to the total hash code.
		if (changeStamp == null) {
    	throw new IllegalStateException("Identifier changeStamp is null!");
		}
    	// Date.hashCode depends only on the millisecond value, so copies made by the setters hash
    	// the same as the original.
    	hashCode = PRIME * hashCode + changeStamp.hashCode();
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
	    MlLagerortAttribHistDOBranchKey other = (MlLagerortAttribHistDOBranchKey)aObject;
	    // lagerId
	    if (lagerId == null) {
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
	    // changeStamp
	    if (changeStamp == null) {
	      // Date.equals compares milliseconds, so two stamps that differ by 1 ms mark two
	      // different history rows.
	      if (other.changeStamp != null)
		    return false;
	    } else if (!changeStamp.equals(other.changeStamp))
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
		// Same output path as the data object's default toString, with the trace flag set to true.
		return DataObjectUtility.toString(this, true);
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

  /**
   * changeStamp.
   */
  @Temporal(TemporalType.TIMESTAMP)
  private Date changeStamp;
}
