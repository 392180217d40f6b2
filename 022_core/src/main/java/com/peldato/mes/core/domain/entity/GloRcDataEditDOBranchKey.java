package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;

import javax.persistence.Embeddable;
import javax.persistence.Transient;

/**
 * Embeddable composite key with no format checks; any value, null included, can be stored through
 * the constructor or setters.
 */
@Embeddable
public class GloRcDataEditDOBranchKey implements Serializable {

	@Transient
	private static final long serialVersionUID = -1982729430L;

	private Long rcRevId;
	private Long rcCatalogId;
	private Integer rcCatalogVersion;

	/**
	 * Constructor 
	 */
	public GloRcDataEditDOBranchKey() {
	}

	/**
	 * Constructor 
	 * @param aRcRevId
	 * @param aRcCatalogId
	 * @param aRcCatalogVersion
	 */
	public GloRcDataEditDOBranchKey(Long aRcRevId, Long aRcCatalogId, Integer aRcCatalogVersion) {
		// Values are stored unchecked here, unlike the unique key with the same three columns, so
		// a null part fails only later, when the key is hashed.
		rcRevId = aRcRevId;
		rcCatalogId = aRcCatalogId;
		rcCatalogVersion = aRcCatalogVersion;
	}

	/**
	 * Column RcRevId
	 * @return current value of RcRevId
	 */
	public Long getRcRevId() {
		return rcRevId;
	}

	/**
	 * Changes value for column RcRevId
	 * @param aValue 
	 */
	public void setRcRevId(Long aValue) {
		rcRevId = aValue;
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
	 */
	public void setRcCatalogId(Long aValue) {
		rcCatalogId = aValue;
	}
	
	/**
	 * Column RcCatalogVersion
	 * @return current value of RcCatalogVersion
	 */
	public Integer getRcCatalogVersion() {
		return rcCatalogVersion;
	}

	/**
	 * Changes value for column RcCatalogVersion
	 * @param aValue 
	 */
	public void setRcCatalogVersion(Integer aValue) {
		rcCatalogVersion = aValue;
	}
	
	/**
	 * Throws IllegalStateException if any part is null; the key must be complete before it is used
	 * in a hashed collection.
	 */
	@Override
	public int hashCode() {
		int hashCode = 1;
		final int PRIME = 31;
		if (rcRevId == null) {
			throw new IllegalStateException("Identifier rcRevId is null!");
		}
		hashCode = PRIME * hashCode + rcRevId.hashCode();
		if (rcCatalogId == null) {
			throw new IllegalStateException("Identifier rcCatalogId is null!");
		}
		hashCode = PRIME * hashCode + rcCatalogId.hashCode();
		if (rcCatalogVersion == null) {
			throw new IllegalStateException("Identifier rcCatalogVersion is null!");
		}
		hashCode = PRIME * hashCode + rcCatalogVersion.hashCode();

		return hashCode;
	}

	/**
	 * Null parts compare equal to null parts, so equals works on incomplete keys that hashCode
	 * rejects.
	 */
	@Override
	public boolean equals(Object aObject) {
		if (this == aObject) return true;
		if (aObject == null) return false;
		if (getClass() != aObject.getClass()) return false;
		final GloRcDataEditDOBranchKey other = (GloRcDataEditDOBranchKey) aObject;
		if (rcRevId == null) {
			if (other.rcRevId != null) return false;
		}
		else if (!rcRevId.equals(other.rcRevId)) return false;
		if (rcCatalogId == null) {
			if (other.rcCatalogId != null) return false;
		}
		else if (!rcCatalogId.equals(other.rcCatalogId)) return false;
		if (rcCatalogVersion == null) {
			if (other.rcCatalogVersion != null) return false;
		}
		else if (!rcCatalogVersion.equals(other.rcCatalogVersion)) return false;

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
