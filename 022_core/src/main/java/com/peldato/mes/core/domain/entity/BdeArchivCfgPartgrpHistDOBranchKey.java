package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Embeddable;
import javax.persistence.Transient;

/**
 * Composite primary key BdeArchivCfgPartgrpHistDOBranchKey
 */

@Embeddable
public class BdeArchivCfgPartgrpHistDOBranchKey implements Serializable {
	
	/**
	 * Composite key for the history rows: id plus change stamp; both parts must be set before
	 * hashing.
	 */
	@Transient
	private static final long serialVersionUID = -1780171954;

	
	
	/**
	 * Identifier for item, useful for cross references
	 */
	private Long id;
	
	/**
	 * Last change stamp
	 */
	private Date changeStamp;
	
	
	/**
	 * Default Constructor.
	 */
	public BdeArchivCfgPartgrpHistDOBranchKey() {
		
	}

	
	/**
	 * All-args Constructor.
	 */
	public BdeArchivCfgPartgrpHistDOBranchKey(Long aId, Date aChangeStamp) {
		DataObjectUtility.testFormat(aId, false, "ARCHIV_CFG_PARTGRP_HIST", "ID", 19, 0, false);
		this.id = aId;

		DataObjectUtility.testFormat(aChangeStamp, false, "ARCHIV_CFG_PARTGRP_HIST", "CHANGE_STAMP", 11, 3, false);
		// The stamp is copied, so later changes to the caller's Date do not alter the key.
		this.changeStamp = new Date(aChangeStamp.getTime());
	}

	
	/**
	 * Returns the id element value
	 * <p>
	 * @return the id
	 */
	public Long getId() {
		return id;
	}

	/**
	 * Sets the id element value
	 * <p>
	 * @param aValue the id to set
	 * @return this datatype
	 */
	public BdeArchivCfgPartgrpHistDOBranchKey setId(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "ARCHIV_CFG_PARTGRP_HIST", "ID", 19, 0, false);
		this.id = aValue;
		
		return this;
	}

	
	/**
	 * Returns the changeStamp element value
	 * <p>
	 * @return the changeStamp
	 */
	public Date getChangeStamp() {
		// Returns null when the key was built with the default constructor and no
		// stamp was set yet.
		return changeStamp == null ? null : new Date(changeStamp.getTime());
	}

	/**
	 * Sets the changeStamp element value
	 * <p>
	 * @param aValue the changeStamp to set
	 * @return this datatype
	 */
	public BdeArchivCfgPartgrpHistDOBranchKey setChangeStamp(Date aValue) {
		DataObjectUtility.testFormat(aValue, false, "ARCHIV_CFG_PARTGRP_HIST", "CHANGE_STAMP", 11, 3, false);
		// A null argument reaches this line and throws a NullPointerException, unlike the data
		// object setter which stores null.
		this.changeStamp = new Date(aValue.getTime());
		
		return this;
	}
	
	
	/* (non-Javadoc)
	 * @see java.lang.Object#hashCode()
	 */
	public int hashCode() {
		final int PRIME = 31;
		int hashCode = 1;

		// Same rule as the data object: a key without both parts cannot be hashed.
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

	
	/* (non-Javadoc)
	 * @see java.lang.Object#equals(java.lang.Object)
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
		
		BdeArchivCfgPartgrpHistDOBranchKey other = (BdeArchivCfgPartgrpHistDOBranchKey) aObject;

		// Null-tolerant comparison, so two empty keys are equal even though neither can be hashed.
		if (this.id == null) {
			if (other.id != null) {
				return false;
			}
		} else if (!id.equals(other.id)) {
			return false;
		}

		if (this.changeStamp == null) {
			if (other.changeStamp != null) {
				return false;
			}
		} else if (!changeStamp.equals(other.changeStamp)) {
			return false;
		}

		return true;
	}

	
	/* (non-Javadoc)
	 * @see java.lang.Object#toString()
	 */
	public String toString() {
		return DataObjectUtility.toString(this, true);
	}
	
}
