package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;

import javax.persistence.Embeddable;
import javax.persistence.Transient;

/**
 * Embeddable composite key of three columns; every part must be set before the key is hashed,
 * since hashCode rejects any null part.
 */
@Embeddable
public class GloRcDataDOBranchKey implements Serializable {

	@Transient
	private static final long serialVersionUID = -456321693L;

	private Integer versFrom;

	private Long rcCatalogId;

	private Long rcId;

	/**
	 * Constructor 
	 */
	public GloRcDataDOBranchKey() {
	}

	/**
	 * Constructor 
	 * @param aVersFrom
	 * @param aRcCatalogId
	 * @param aRcId
	 */
	public GloRcDataDOBranchKey(Integer aVersFrom, Long aRcCatalogId, Long aRcId) {
		// Each value is checked against its column format before it is stored, so a value that
		// fails the check is never assigned.
		DataObjectUtility.testFormat(aVersFrom, false, "RC_DATA", "VERS_FROM", 9, 0, false);
		versFrom = aVersFrom;
		DataObjectUtility.testFormat(aRcCatalogId, false, "RC_DATA", "RC_CATALOG_ID", 19, 0, false);
		rcCatalogId = aRcCatalogId;
		DataObjectUtility.testFormat(aRcId, false, "RC_DATA", "RC_ID", 19, 0, false);
		rcId = aRcId;
	}

	/**
	 * Column VersFrom
	 * @return current value of VersFrom
	 */
	public Integer getVersFrom() {
		return versFrom;
	}

	/**
	 * Changes value for column VersFrom
	 * @param aValue 
	 * @return Builder object 
	 */
	public GloRcDataDOBranchKey setVersFrom(Integer aValue) {
        // Setters apply the same format check as the constructor and return this so calls can be
        // chained.
        DataObjectUtility.testFormat(aValue, false, "RC_DATA", "VERS_FROM", 9, 0, false);
		versFrom = aValue;
		return this;
	}
	
	/**
	 * Column RcCatalogId
	 * @return current value of RcCatalogId
	 */
	public Long getRcCatalogId() {
		return rcCatalogId;
	}

	/**
	 * Changes value for column RcCatalogId
	 * @param aValue 
	 * @return Builder object 
	 */
	public GloRcDataDOBranchKey setRcCatalogId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "RC_DATA", "RC_CATALOG_ID", 19, 0, false);
		rcCatalogId = aValue;
		return this;
	}
	
	/**
	 * Column RcId
	 * @return current value of RcId
	 */
	public Long getRcId() {
		return rcId;
	}

	/**
	 * Changes value for column RcId
	 * @param aValue 
	 * @return Builder object 
	 */
	public GloRcDataDOBranchKey setRcId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "RC_DATA", "RC_ID", 19, 0, false);
		rcId = aValue;
		return this;
	}
	
	/**
	 * Hashing is only legal on a complete key; a key with any null part throws
	 * IllegalStateException, so it must not be put in a hash set or map before it is filled.
	 */
	@Override
	public int hashCode() {
		int hashCode = 1;
		final int PRIME = 31;
		// The parts are checked in field order, so the message names the first null part, versFrom
		// before rcCatalogId before rcId.
		if (versFrom == null) {
			throw new IllegalStateException("Identifier versFrom is null!");
		}
		hashCode = PRIME * hashCode + versFrom.hashCode();
		if (rcCatalogId == null) {
			throw new IllegalStateException("Identifier rcCatalogId is null!");
		}
		hashCode = PRIME * hashCode + rcCatalogId.hashCode();
		if (rcId == null) {
			throw new IllegalStateException("Identifier rcId is null!");
		}
		hashCode = PRIME * hashCode + rcId.hashCode();

		return hashCode;
	}

	/**
	 * Unlike hashCode, equals accepts null parts and treats two nulls as equal, so two empty keys
	 * are equal but cannot be hashed.
	 */
	@Override
	public boolean equals(Object aObject) {
		if (this == aObject) return true;
		if (aObject == null) return false;
		// The exact class must match, so a subclass instance never equals a base key.
		if (getClass() != aObject.getClass()) return false;
		final GloRcDataDOBranchKey other = (GloRcDataDOBranchKey) aObject;
		if (versFrom == null) {
			if (other.versFrom != null) return false;
		}
		else if (!versFrom.equals(other.versFrom)) return false;
		if (rcCatalogId == null) {
			if (other.rcCatalogId != null) return false;
		}
		else if (!rcCatalogId.equals(other.rcCatalogId)) return false;
		if (rcId == null) {
			if (other.rcId != null) return false;
		}
		else if (!rcId.equals(other.rcId)) return false;

		return true;
	}

	/**
	 * Returns the state of all columns as a String.
	 * 
	 * @see Object#toString()
	 */
	@Override
	public String toString() {
		return DataObjectUtility.toString(this,true);
	}
}
