package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;

import javax.persistence.Embeddable;
import javax.persistence.Transient;

/**
 * tabela mapped for DO GloNutzenortDO.
 */
@SuppressWarnings({"FieldNameHidesFieldInSuperclass", "SerializableWithUnconstructableAncestor", "UnusableInJPQL"})
@Embeddable
public class GloNutzenortDOBranchKey implements Serializable {

	// serialVersionUID is a static constant, so @Transient has no effect on it.
	@Transient
	private static final long serialVersionUID = 1785607748L;

	private Long lageZn;

	private Long objectId;

	private Long pos;

	/**
	 * Standard constructor.
	 */
	public GloNutzenortDOBranchKey() {
		super();
	}

	/**
	 * Constructor with key parameter.
	 */
	public  GloNutzenortDOBranchKey(Long aLageZn, Long aObjectId, Long aPos) {
		super();
		DataObjectUtility.testFormat(aLageZn, false, "NUTZENORT", "LAGE_ZN", 10, 0, false);
		lageZn = aLageZn;
		DataObjectUtility.testFormat(aObjectId, false, "NUTZENORT", "OBJECT_ID", 10, 0, false);
		objectId = aObjectId;
		DataObjectUtility.testFormat(aPos, false, "NUTZENORT", "POS", 10, 0, false);
		pos = aPos;
	}

	/**
	 * Getter for LAGE_ZN attribute information.
	 *
	 * @return value of column LAGE_ZN.
	 */
	public Long getLageZn() {
		return lageZn;
	}

	/**
	 * Validated setter for LAGE_ZN attribute information.
	 * @param aValue 
	 * @return this Object for method chaining
	 * @see com.peldato.util.persistence.ColumnInfo
	 */
	public GloNutzenortDOBranchKey setLageZn(Long aValue) {
		// Same validation as the entity's key setters, so a key built here meets the same column
		// rules as the entity.
		DataObjectUtility.testFormat(aValue, false, "NUTZENORT", "LAGE_ZN", 10, 0, false);
		this.lageZn = aValue;
		return this;
	}

	/**
	 * Getter for OBJECT_ID attribute information.
	 *
	 * @return value of column OBJECT_ID.
	 */
	public Long getObjectId() {
		return objectId;
	}

	/**
	 * Validated setter for OBJECT_ID attribute information.
	 * @param aValue 
	 * @return this Object for method chaining
	 * @see com.peldato.util.persistence.ColumnInfo
	 */
	public GloNutzenortDOBranchKey setObjectId(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "NUTZENORT", "OBJECT_ID", 10, 0, false);
		this.objectId = aValue;
		return this;
	}

	/**
	 * Getter for POS attribute information.
	 *
	 * @return value of column POS.
	 */
	public Long getPos() {
		return pos;
	}

	/**
	 * Validated setter for POS attribute information.
	 * @param aValue 
	 * @return this Object for method chaining
	 * @see com.peldato.util.persistence.ColumnInfo
	 */
	public GloNutzenortDOBranchKey setPos(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "NUTZENORT", "POS", 10, 0, false);
		this.pos = aValue;
		return this;
	}

	// ----------- OVERRIDDEN ------------
	@Override
	public int hashCode() {
		int hashCode = 1;
		final int PRIME = 31;
		
		if (lageZn == null) {
			throw new IllegalStateException("Identifier lageZn is null!");
		} else {
			hashCode = PRIME * hashCode + lageZn.hashCode();
		}
		
		if (objectId == null) {
			throw new IllegalStateException("Identifier objectId is null!");
		} else {
			hashCode = PRIME * hashCode + objectId.hashCode();
		}
		
		if (pos == null) {
			throw new IllegalStateException("Identifier pos is null!");
		} else {
			hashCode = PRIME * hashCode + pos.hashCode();
		}
		
		return hashCode;
		
	}

	@Override
	public boolean equals(Object aObject) {
		if (this == aObject) {
			return true;
		}
		if (aObject == null) {
			return false;
		}
		// Exact class match; the key is never equal to the entity even with the same three values.
		if (getClass() != aObject.getClass()) return false;
		
		final GloNutzenortDOBranchKey other = (GloNutzenortDOBranchKey) aObject;
		if (lageZn == null) {
			if (other.lageZn != null) return false;
		} else if (!lageZn.equals(other.lageZn)) {
			return false;
		}
		if (objectId == null) {
			if (other.objectId != null) return false;
		} else if (!objectId.equals(other.objectId)) {
			return false;
		}
		if (pos == null) {
			if (other.pos != null) return false;
		} else if (!pos.equals(other.pos)) {
			return false;
		}
		return true;
	}

	@Override
	public String toString() {
		return DataObjectUtility.toString(this, true);
	}

}
