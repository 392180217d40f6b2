package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Embeddable;
import javax.persistence.Transient;

/**
 * MlMatorderHistDOBranchKey is the class with the key columns of the table MATORDER_HIST. 
 */
@Embeddable
public class MlMatorderHistDOBranchKey implements Serializable {

	@Transient
	private static final long serialVersionUID = -1165588220L;

	private java.lang.Long matorderId;

	private java.util.Date changeStamp;

	/** Constructor */
	public MlMatorderHistDOBranchKey() {
		super();
	}
	/** Constructor with all non null members */
	public MlMatorderHistDOBranchKey(java.lang.Long aMatorderId, java.util.Date aChangeStamp) {
		super();
		// Both key columns are checked as non-nullable, so a null id or stamp is handed to
		// testFormat before the field is set.
		DataObjectUtility.testFormat(aMatorderId, false, "MATORDER_HIST", "MATORDER_ID", 19, 0, false);
		matorderId = aMatorderId;
		DataObjectUtility.testFormat(aChangeStamp, false, "MATORDER_HIST", "CHANGE_STAMP", 11, 3, false);
		// The stamp is copied so a caller changing its own Date afterwards cannot alter this key;
		// a null stamp fails here with a NullPointerException if testFormat lets it through.
		changeStamp = new java.util.Date(aChangeStamp.getTime());
	}
	/** Returns the member matorderId
	 * @return the matorderId
	 */
	public java.lang.Long getMatorderId() {
		return matorderId;
	}
	/** Sets the member matorderId, does a check for min and max length. 
	 * @param aValue the matorderId to set
	 * @return the current object, for own use
	 */
	public MlMatorderHistDOBranchKey setMatorderId(java.lang.Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "MATORDER_HIST", "MATORDER_ID", 19, 0, false);
		this.matorderId = aValue;
		return this;
	}
	/** Returns the member changeStamp
	 * @return the changeStamp
	 */
	public java.util.Date getChangeStamp() {
		// Returns a copy so callers cannot change the key's stamp in place, or
		// null while the stamp is still unset, as after the no-argument
		// constructor.
		return changeStamp == null ? null : new java.util.Date(changeStamp.getTime());
	}
	/** Sets the member changeStamp, does a check for min and max length. 
	 * @param aValue the changeStamp to set
	 * @return the current object, for own use
	 */
	public MlMatorderHistDOBranchKey setChangeStamp(java.util.Date aValue) {
		DataObjectUtility.testFormat(aValue, false, "MATORDER_HIST", "CHANGE_STAMP", 11, 3, false);
		// Copied for the same reason as in the constructor; the hash of a key already stored in a
		// set or map would otherwise change under it.
		this.changeStamp = new java.util.Date(aValue.getTime());
		return this;
	}
	/** Is called from a collection to build a hash value.
	 * @return the hash
	 */
	public int hashCode() {
		int hashCode = 1;
		final int PRIME = 31;
		// A key with an unset member has no hash, so putting a half-built key into a hashed
		// collection fails at once instead of being filed under a wrong bucket.
		if (matorderId == null) {
			throw new IllegalStateException("Identifier matorderId is null!");
		}
		hashCode = PRIME * hashCode + matorderId.hashCode();
		if (changeStamp == null) {
			throw new IllegalStateException("Identifier changeStamp is null!");
		}
		hashCode = PRIME * hashCode + changeStamp.hashCode();
		return hashCode;
	}
	/**
	 * Checks if the key values are equal.
	 * @param aObject to check
	 * @return true, if they are equal.
	 */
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
		MlMatorderHistDOBranchKey other = (MlMatorderHistDOBranchKey) aObject;
		
		// matorder_id
		if (matorderId == null) {
			if (other.matorderId != null)
				return false;
		} 
		else 
		if (!matorderId.equals(other.matorderId)) {
				return false;
		}
		
		// change_stamp
		if (changeStamp == null) {
			if (other.changeStamp != null)
				return false;
		} 
		else 
		if (!changeStamp.equals(other.changeStamp)) {
				return false;
		}
		
	return true;
	}
	/** Converts this to a string.
	 * @return the string
	 */
	@Override
	public String toString() {
		return DataObjectUtility.toString(this, true);
	}

}
