package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;

import javax.persistence.Embeddable;
import javax.persistence.Transient;

/**
 * The concrete persistence mapping of a complex primary key with inheritance hierarchy of the table base GLO.RC_FUNCTION
 */
@Embeddable
 public class GloRcFunctionBaseDOBranchKey implements Serializable {
 
 	/** Serial Version UID */
 	@Transient
 	private static final long serialVersionUID = 571696803L;
     
    /** the rc function identifier */
	private Long rcFunctionId; 
	/** the rc revision identifier */
	private Long rcRevId; 
 
 /** 
  * The default constructor
  */
 public GloRcFunctionBaseDOBranchKey(){
 }
 
 
 
	/**
	 * Creates a complex primary key instance initialized with the parameters
	 * @param aRcFunctionId: the identifier to use
	 * @param aRcRevId: the identifier to use
	 */
 public GloRcFunctionBaseDOBranchKey(
	Long aRcFunctionId,
	Long aRcRevId
	) {
 	// This constructor skips validation, so either id may be null until hashCode is called.
 	this.rcFunctionId = aRcFunctionId;
 	this.rcRevId = aRcRevId;
 }
 
 /** 
  * Gets the value for the attribute 'rcFunctionId'
  * @return the value of the attribute
  */
 public Long getRcFunctionId() {
 return rcFunctionId;
 }
  
 /** 
  * Sets the value for the attribute 'rcFunctionId'
  * @param aValue the value of the attribute to set
  */
 public void setRcFunctionId(Long aValue) {
 // Unlike the other key class, the setters return void and perform no format check.
 this.rcFunctionId = aValue;
 }
 /** 
  * Gets the value for the attribute 'rcRevId'
  * @return the value of the attribute
  */
 public Long getRcRevId() {
 return rcRevId;
 }
  
 /** 
  * Sets the value for the attribute 'rcRevId'
  * @param aValue the value of the attribute to set
  */
 public void setRcRevId(Long aValue) {
 this.rcRevId = aValue;
 }
 
	/**
	 * {@inheritDoc}
	 */
	@Override
	public int hashCode() {
		final int PRIME = 31;
		int hashCode = 1;
		
			 

		// Both parts must be set; a partly filled key throws instead of producing a hash.
		if ( getRcFunctionId() == null ) {
           //the identifier must be set before the key can be hashed
			 throw new java.lang.IllegalStateException("Identifier rcFunctionId is null!");
		}	
		// For example, ids 5 and 7 give 31*(31+5L.hashCode())+7L.hashCode() = 31*36+7 = 1123.
		hashCode = PRIME * hashCode + this.getRcFunctionId().hashCode();			 
			 

		if ( getRcRevId() == null ) {
           //the identifier must be set before the key can be hashed
			 throw new java.lang.IllegalStateException("Identifier rcRevId is null!");
		}	
		hashCode = PRIME * hashCode + this.getRcRevId().hashCode();			 

		return hashCode;
	}

	
	/**
	 * {@inheritDoc}
	 */

	@Override
 public boolean equals(final Object aObject) {
		if ( this == aObject ) {
			return true;
		}

 		if ( aObject == null ) {
			return false;
		}

		
		if ( getClass() != aObject.getClass() ) {
			 return false;
		}

		
 		final GloRcFunctionBaseDOBranchKey other = (GloRcFunctionBaseDOBranchKey) aObject;

		// A null part matches only a null part, so equals does not throw where hashCode would.
		if ( getRcFunctionId() == null ) {
			if ( other.getRcFunctionId() != null ) {
			 return false;
			}
		} else if ( !getRcFunctionId().equals( other.getRcFunctionId() ) ) {
			 return false;
 }
		if ( getRcRevId() == null ) {
			if ( other.getRcRevId() != null ) {
			 return false;
			}
		} else if ( !getRcRevId().equals( other.getRcRevId() ) ) {
			 return false;
 }
 		return true;
	}
	
	/**
	 * {@inheritDoc}
	 */
	@Override
	public String toString(){
		return DataObjectUtility.toString(this, true);
	}
}
