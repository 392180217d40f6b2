package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;

import javax.persistence.Embeddable;
import javax.persistence.Transient;

/**
 * The concrete persistence mapping of a complex primary key of the table GLO.RC_FUNCTION
 */
@Embeddable
 public class GloRcFunctionDOBranchKey implements Serializable {
 
 	/** Serial Version UID */
 	@Transient
 	private static final long serialVersionUID = 1263167192L;
     
    /** the rc function identifier */
	private Long rcFunctionId; 
	/** the first version the record is valid for */
	private Integer versFrom; 
 
 /** 
  * The default constructor
  */
 public GloRcFunctionDOBranchKey(){
 }
 
 
 
	/**
	 * Creates a complex primary key instance initialized with the parameters
	 * @param aRcFunctionId: the identifier to use
	 * @param aVersFrom: the identifier to use
	 */
 public GloRcFunctionDOBranchKey(
	Long aRcFunctionId,
	Integer aVersFrom
	) {
	
    // Null or oversized parts are rejected at construction, unlike the base key, so a key built
    // this way can always be hashed.
    DataObjectUtility.testFormat(
        aRcFunctionId, //value
        false, //isNullable
        "RC_FUNCTION", //tablename
        "RC_FUNCTION_ID", //columnname
        19, //length
        0, //precision
        false //isUnique	
    );
 	this.rcFunctionId = aRcFunctionId;
   // Runs after rcFunctionId has been assigned, so a failure here leaves a partly filled key.
   DataObjectUtility.testFormat(
        aVersFrom, //value
        false, //isNullable
        "RC_FUNCTION", //tablename
        "VERS_FROM", //columnname
        9, //length
        0, //precision
        false //isUnique	
    );

	
 	this.versFrom = aVersFrom;
 	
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
 public GloRcFunctionDOBranchKey setRcFunctionId(Long aValue) {

     // The setters apply the same checks as the constructor; the default constructor still leaves
     // both parts null.
     DataObjectUtility.testFormat(
         aValue, //value
         false, //isNullable
         "RC_FUNCTION", //tablename
         "RC_FUNCTION_ID", //columnname
         19, //length
         0, //precision
         false //isUnique	
     );

 this.rcFunctionId = aValue;
return this;
 }
 /** 
  * Gets the value for the attribute 'versFrom'
  * @return the value of the attribute
  */
 public Integer getVersFrom() {
 return versFrom;
 }
  
 /** 
  * Sets the value for the attribute 'versFrom'
  * @param aValue the value of the attribute to set
  */
 public GloRcFunctionDOBranchKey setVersFrom(Integer aValue) {

    DataObjectUtility.testFormat(
        aValue, //value
        false, //isNullable
        "RC_FUNCTION", //tablename
        "VERS_FROM", //columnname
        9, //length
        0, //precision
        false //isUnique	
    );

 this.versFrom = aValue;
return this;
 }
 
	/**
	 * {@inheritDoc}
	 */
	@Override
	public int hashCode() {
		final int PRIME = 31;
		int hashCode = 1;
		
			 

		// Only a key created with the no-argument constructor can reach this throw.
		if ( getRcFunctionId() == null ) {
           //the identifier must be set before the key can be hashed
			 throw new java.lang.IllegalStateException("Identifier rcFunctionId is null!");
		}	
		hashCode = PRIME * hashCode + this.getRcFunctionId().hashCode();			 
			 

		if ( getVersFrom() == null ) {
           //the identifier must be set before the key can be hashed
			 throw new java.lang.IllegalStateException("Identifier versFrom is null!");
		}	
		// For example, id 5 and versFrom 1 give 1117, the same as GloRcFunctionDO.hashCode for
		// that entity.
		hashCode = PRIME * hashCode + this.getVersFrom().hashCode();			 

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

		
 		final GloRcFunctionDOBranchKey other = (GloRcFunctionDOBranchKey) aObject;

		// A null part equals only a null part, which keeps equals safe for keys that are not yet
		// filled.
		if ( getRcFunctionId() == null ) {
			if ( other.getRcFunctionId() != null ) {
			 return false;
			}
		} else if ( !getRcFunctionId().equals( other.getRcFunctionId() ) ) {
			 return false;
 }
		if ( getVersFrom() == null ) {
			if ( other.getVersFrom() != null ) {
			 return false;
			}
		} else if ( !getVersFrom().equals( other.getVersFrom() ) ) {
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
