/*
 * Composite primary key for GloAttributeCodeCatalogHistDO, holding the id and changeStamp pair
 * that the entity names in its @IdClass annotation. Its constructor and setters run the same
 * testFormat checks as the entity's setters and keep their own copy of the stamp. Its equals and
 * hashCode use the same fields and formula as the entity's, so a key and its entity agree on
 * identity.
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
public class GloAttributeCodeCatalogHistDOBranchKey implements Serializable {



	@Transient
	private static final long serialVersionUID = -1003160275L;
	
	
	private Long id;
			
	
	@Temporal(TemporalType.TIMESTAMP)
	private Date changeStamp;
			

	/**
	 * Leaves both fields null, so hashCode throws until both setters have been called.
	 */
	public GloAttributeCodeCatalogHistDOBranchKey() {
	}
	
	/**
	 * Both arguments must be non-null. If testFormat lets a null stamp through,
	 * aChangeStamp.getTime() throws NullPointerException.
	 */
	public GloAttributeCodeCatalogHistDOBranchKey(Long aId, Date aChangeStamp) {
		DataObjectUtility.testFormat(aId, false, "ATTRIBUTE_CODE_CATALOG_HIST", "ID", 19, 0, false);
		this.id = aId;
		DataObjectUtility.testFormat(aChangeStamp, false, "ATTRIBUTE_CODE_CATALOG_HIST", "CHANGE_STAMP", 11, 3, false);
		this.changeStamp = new Date(aChangeStamp.getTime());
	}

	public Long getId() {
		return id;
	}

	public GloAttributeCodeCatalogHistDOBranchKey setId(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "ATTRIBUTE_CODE_CATALOG_HIST", "ID", 19, 0, false);
		this.id = aValue;
		return this;
	}
	
	/**
	 * Copies the stored date; on a key built with the no-argument constructor and no stamp set
	 * this returns null.
	 */
	public Date getChangeStamp() {
		return this.changeStamp == null ? null : new Date(this.changeStamp.getTime());
	}

	/**
	 * Copies the given date without a null branch, so a null argument fails at getTime if
	 * testFormat does not reject it first.
	 */
	public GloAttributeCodeCatalogHistDOBranchKey setChangeStamp(Date aValue) {
		DataObjectUtility.testFormat(aValue, false, "ATTRIBUTE_CODE_CATALOG_HIST", "CHANGE_STAMP", 11, 3, false);
		this.changeStamp = new Date(aValue.getTime());
		return this;
	}
	

	/**
	 * Uses the same formula as the entity: id 5 with a stamp at epoch millisecond 0 gives 1116.
	 */
	public int hashCode() {
		final int PRIME = 31;

		int hashCode = 1;

		if (id == null) {
			throw new IllegalStateException("Identifier id is null!");
		}
		hashCode = PRIME * hashCode + id.hashCode();
		
		if (changeStamp == null) {
			throw new IllegalStateException("Identifier changeStamp is null!");
		}
		hashCode = PRIME * hashCode + changeStamp.hashCode();
		
		return hashCode;
	}

	/**
	 * Compares both key fields, treating two nulls as equal, and requires the exact same class.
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

		GloAttributeCodeCatalogHistDOBranchKey other = (GloAttributeCodeCatalogHistDOBranchKey) aObject;
		
		if (id == null) {
			if (other.id != null) {
				return false;
			}
		}
		else if (!id.equals(other.id)) {
			return false;
		}
		
		if (changeStamp == null) {
			if (other.changeStamp != null) {
				return false;
			}
		}
		else if (!changeStamp.equals(other.changeStamp)) {
			return false;
		}
		
		return true;
	}

	public String toString() {
		// Always passes true as the trace flag.
		return DataObjectUtility.toString(this, true);
	}
}
