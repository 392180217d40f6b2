package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Embeddable;
import javax.persistence.Transient;

/**
 * This class implements the composite key for table DESTINATION_HIST.
 */
@Embeddable
public class MlDestinationHistDOBranchKey implements Serializable {
	@Transient
	private static final long serialVersionUID = -1162598813L;
	
	private Long id;
	private Date changeStamp;
	
	/**
	 * The no-argument constructor leaves both fields null, so hashCode fails
	 * until both setters have been called.
	 */
	public MlDestinationHistDOBranchKey() {		
	}
	
	
	
	public MlDestinationHistDOBranchKey(final Long aId, final Date aChangeStamp) {
		
		DataObjectUtility.testFormat(aId, false, "DESTINATION_HIST", "ID", 19, 0, false);
 		id = aId;
 		DataObjectUtility.testFormat(aChangeStamp, false, "DESTINATION_HIST", "CHANGE_STAMP", 11, 3, false);
 		// The date is copied so the caller cannot change the key afterwards; a null has to be
 		// rejected by the check above or this line throws NullPointerException.
 		changeStamp = new Date(aChangeStamp.getTime());
 		
	}
	
	/**
	* Returns the key ID.
	* @return key ID
	*/
	public Long getId() {
		return id;
	}

	/**
	* Sets the key ID.
	* @param aValue key ID
	* @return current instance of MlDestinationHistDOBranchKey.

	*/
	public MlDestinationHistDOBranchKey setId(final Long aValue) {
		
		DataObjectUtility.testFormat(aValue, false, "DESTINATION_HIST", "ID", 19, 0, false);
 		id = aValue;
 		return this;
	}
	
	/**
	* Returns the key CHANGE_STAMP.
	* @return key CHANGE_STAMP
	*/
	public Date getChangeStamp() {
		// Like the entity, calling this before changeStamp is
		// set returns null.
		return changeStamp == null ? null : new Date(changeStamp.getTime());
	}

	/**
	* Sets the key CHANGE_STAMP.
	* @param aValue key CHANGE_STAMP
	* @return current instance of MlDestinationHistDOBranchKey.

	*/
	public MlDestinationHistDOBranchKey setChangeStamp(final Date aValue) {
		
		DataObjectUtility.testFormat(aValue, false, "DESTINATION_HIST", "CHANGE_STAMP", 11, 3, false);
 		// Copied on the way in so the key stays stable in hash-based collections.
 		changeStamp = new Date(aValue.getTime());
 		return this;
	}
	
	/**
	* This is the hash code method for the identifier for this class.
	* When the identifier is used, the hash code method includes all key values of the branch.
	* @see java.lang.Object#hashCode()
	*
	*/
	public int hashCode() {
		// Same formula and same null rule as MlDestinationHistDO.hashCode, so a key and its entity
		// hash alike.
		final int PRIME = 31;
		int hashCode = 1;
		
		if (id != null) 
		hashCode = PRIME * hashCode + id.hashCode();
		else throw new IllegalStateException("Identifier id is null!");
		if (changeStamp != null) 
		hashCode = PRIME * hashCode + changeStamp.hashCode();
		else throw new IllegalStateException("Identifier changeStamp is null!");
		
		return hashCode;
	}
	
	/**
	* This is the equals method for the identifier for this class including all keys of the branch.
	* @see java.lang.Object#equals(java.lang.Object)
	*
	*/
	public boolean equals(final Object aObject) {
		if (this==aObject) {
			return true;
		}
		if (aObject==null) {
			return false;
		}
		if (getClass()!=aObject.getClass()) {
			return false;
		}
		final MlDestinationHistDOBranchKey other = (MlDestinationHistDOBranchKey)aObject;
		if (id == null) {
			if (other.id != null)
				return false;
		} else if (!id.equals(other.id))
			return false;
		if (changeStamp == null) {
			if (other.changeStamp != null)
				return false;
		} else if (!changeStamp.equals(other.changeStamp))
			return false;
		return true;
	}
	
	/**
	* Returns the traced string representation of this key.
	*/
	public String toString() {
		return DataObjectUtility.toString(this, true);
	}
}
