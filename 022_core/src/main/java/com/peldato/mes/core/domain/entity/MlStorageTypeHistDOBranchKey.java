/*
 * Embeddable composite key for STORAGE_TYPE_HIST rows, pairing a numeric id with a millisecond
 * TIMESTAMP change stamp. The constructor with arguments and each setter hand the value to
 * DataObjectUtility.testFormat, with its column name, length and precision, before storing it.
 * Dates are copied on the way in and out, so callers cannot change the key through a shared
 * reference. equals and hashCode both use the two fields, and hashCode needs both to be set.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Embeddable;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

@Embeddable
public class MlStorageTypeHistDOBranchKey
		implements
			Serializable {

	@Transient
	private static final long serialVersionUID = -922936350L;

	private Long id;

	@Temporal(TemporalType.TIMESTAMP)
	private Date changeStamp;


	/**
	 * The no-argument constructor leaves both fields null, so set them before the key is hashed,
	 * because hashCode throws on nulls.
	 */
	public MlStorageTypeHistDOBranchKey() {
		super();
	}

	/**
	 * Constructor with all attributes
	 * @param aId 
	 * @param aChangeStamp 
	 */
	public MlStorageTypeHistDOBranchKey(Long aId, Date aChangeStamp) {
		super();
		DataObjectUtility.testFormat(aId, false, "STORAGE_TYPE_HIST", "ID", 19, 0, false);
		this.id = aId;
		DataObjectUtility.testFormat(aChangeStamp, false, "STORAGE_TYPE_HIST", "CHANGE_STAMP", 11, 3, false);
		// Copying the Date keeps later changes to the caller's object out of the key; a null
		// aChangeStamp fails here at getTime if testFormat returns normally.
		this.changeStamp = new Date(aChangeStamp.getTime());
	}

	/**
	 * Getter for column ID
	 * @return 
	 */
	public Long getId() {
		return id;
	}

	/**
	 * Setter for column ID
	 * @param aValue 
	 * @return 
	 */
	public MlStorageTypeHistDOBranchKey setId(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "STORAGE_TYPE_HIST", "ID", 19, 0, false);
		this.id = aValue;
		return this;
	}

	/**
	 * Getter for column CHANGE_STAMP
	 * @return 
	 */
	public Date getChangeStamp() {
		// A copy is returned so the stored stamp cannot be changed from outside; a null stamp
		// comes back as null.
		return changeStamp == null ? null : new Date(changeStamp.getTime());
	}

	/**
	 * Setter for column CHANGE_STAMP
	 * @param aValue 
	 * @return 
	 */
	public MlStorageTypeHistDOBranchKey setChangeStamp(Date aValue) {
		DataObjectUtility.testFormat(aValue, false, "STORAGE_TYPE_HIST", "CHANGE_STAMP", 11, 3, false);
		this.changeStamp = new Date(aValue.getTime());
		return this;
	}

	/**
	 * Returns the hash-code.
	 * @return 
	 * @see java.lang.Object#hashCode()
	 */
	@Override
	public int hashCode() {
		int hashCode = 1;
		final int PRIME = 31;
		if (this.id == null) {
			throw new IllegalStateException("Identifier id is null!");
		}
		hashCode = PRIME * hashCode + this.id.hashCode();
		if (this.changeStamp == null) {
			throw new IllegalStateException("Identifier changeStamp is null!");
		}
		// Example: id 5 and a stamp hashing to h give 31 * (31 * 1 + 5) + h = 1116 + h.
		hashCode = PRIME * hashCode + this.changeStamp.hashCode();
		return hashCode;
	}

	/**
	 * Compares this entity with another entity.
	 *
	 * @param aObject
	 */
	@Override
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
		final MlStorageTypeHistDOBranchKey other = (MlStorageTypeHistDOBranchKey) aObject;
		if (this.id == null) {
			if (other.id != null) {
				return false;
			}
		} else if (!id.equals(other.id)) {
			return false;
		}
		// Date.equals compares millisecond times, so two separate Date objects for the same
		// instant match.
		if (this.changeStamp == null) {
			if (other.changeStamp != null) {
				return false;
			}
		} else if (!changeStamp.equals(other.changeStamp)) {
			return false;
		}
		return true;
	}

	@Override
	public String toString() {
		return DataObjectUtility.toString(this, true);
	}

}
