/*
 * Composite identifier for MlPreSetupConsumerHistDO, holding the same id and changeStamp pair that
 * the entity marks with @Id. The two-argument constructor and the setters check each value with
 * testFormat against the history table's ID and CHANGE_STAMP columns and copy the date. equals and
 * hashCode match the entity's key logic.
 */
package com.peldato.mes.ml.domain.entity;

import javax.persistence.Embeddable;
import javax.persistence.Transient;

@Embeddable
public class MlPreSetupConsumerHistDOBranchKey implements java.io.Serializable {
	@Transient
	private static final long serialVersionUID = -1136897393L;

	private Long id;
	private java.util.Date changeStamp;

	/**
	* Empty constructor
	*/
	public MlPreSetupConsumerHistDOBranchKey() {
	}

	/**
	* Constructor for feed the current key.
	*/
	public MlPreSetupConsumerHistDOBranchKey(Long aId, java.util.Date aChangeStamp) {
		super();
		// Both values are checked as NOT NULL; aChangeStamp is then dereferenced to copy it, so a
		// null stamp ends in a NullPointerException if testFormat lets it through.
		com.peldato.util.persistence.DataObjectUtility.testFormat(aId, false, "PRE_SETUP_CONSUMER_HIST", "ID", 19, 0, false);
		this.id = aId;
		com.peldato.util.persistence.DataObjectUtility.testFormat(aChangeStamp, false, "PRE_SETUP_CONSUMER_HIST", "CHANGE_STAMP", 11, 3, false);
		this.changeStamp = new java.util.Date(aChangeStamp.getTime());
	}


	public Long getId() {
		return this.id;
	} 

	public MlPreSetupConsumerHistDOBranchKey setId(Long aValue) {
		com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, false, "PRE_SETUP_CONSUMER_HIST", "ID", 19, 0, false);
		this.id = aValue;
		return this;
	} 

	public java.util.Date getChangeStamp() {
		// Like the entity's getter, this returns null when called on an instance built with the
		// empty constructor before setChangeStamp.
		if (this.changeStamp == null) {
			return null;
		}
		return new java.util.Date(this.changeStamp.getTime());
	} 

	public MlPreSetupConsumerHistDOBranchKey setChangeStamp(java.util.Date aValue) {
		com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, false, "PRE_SETUP_CONSUMER_HIST", "CHANGE_STAMP", 11, 3, false);
		this.changeStamp = new java.util.Date(aValue.getTime());
		return this;
	} 

	@Override
	public int hashCode() {
		final int PRIME = 31;

		int hashCode = 1;

		// Same formula as the entity: with id 5 and a stamp of 1000 ms the hash is 31*36+1000 =
		// 2116, so a key and its entity hash alike.
		if (this.id == null) {
		    throw new IllegalStateException("Identifier id is null!");
		}
		hashCode = PRIME * hashCode + this.id.hashCode();

		if (this.changeStamp == null) {
		    throw new IllegalStateException("Identifier changeStamp is null!");
		}
		hashCode = PRIME * hashCode + this.changeStamp.hashCode();

		return hashCode;
	}

	@Override
	public boolean equals(Object aObject) {
		if (this == aObject) return true;
		if (aObject == null) return false;
		if (this.getClass() != aObject.getClass()) return false;
		MlPreSetupConsumerHistDOBranchKey other = (MlPreSetupConsumerHistDOBranchKey)aObject;
		// Null fields compare equal to null fields; only hashCode refuses them.
		if (this.id == null) {
	    	if (other.id != null) {
	    		return false;
			}
    	} else if (!this.id.equals(other.id)) {
	    	return false;
		}
		if (this.changeStamp == null) {
	    	if (other.changeStamp != null) {
	    		return false;
			}
    	} else if (!this.changeStamp.equals(other.changeStamp)) {
	    	return false;
		}
		return true;
	}

	@Override
	public String toString() {
		return com.peldato.util.persistence.DataObjectUtility.toString(this, true);
	}
}
