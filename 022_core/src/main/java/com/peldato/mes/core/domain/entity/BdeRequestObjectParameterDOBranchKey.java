/*
 * Serves as the composite key class named by @IdClass on BdeRequestObjectParameterDO, holding the
 * same two fields under the same names and types. Its constructor and setters apply the same
 * testFormat checks as the entity's setters, and equals and hashCode follow the same formula, so a
 * key built from the values 5 and "A" hashes to 1181, just like an entity holding those values.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;

import javax.persistence.Embeddable;
import javax.persistence.Transient;

@Embeddable
public class BdeRequestObjectParameterDOBranchKey implements Serializable {
	
	@Transient
	private static final long serialVersionUID = 1477929706L;
	
	private Long requestObjectId;
	private String field;
	
	/**
	 * A no-arg constructor is required of JPA key classes; it leaves both fields null, so hashCode
	 * throws until both are set.
	 */
	public BdeRequestObjectParameterDOBranchKey() {
	}
	
	/**
	 * Each argument is checked against its column rules just before it is assigned.
	 */
	public BdeRequestObjectParameterDOBranchKey(final Long aRequestObjectId, final String aField) {
		DataObjectUtility.testFormat(aRequestObjectId, false, "REQUEST_OBJECT_PARAMETER", "REQUEST_OBJECT_ID", 19, 0, false);
		requestObjectId=aRequestObjectId;
		DataObjectUtility.testFormat(aField, false, "REQUEST_OBJECT_PARAMETER", "FIELD", 256, 0, false);
		field=aField;
	}
	
	public Long getRequestObjectId() {
		return this.requestObjectId;
	}	
	
	public BdeRequestObjectParameterDOBranchKey setRequestObjectId(final Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "REQUEST_OBJECT_PARAMETER", "REQUEST_OBJECT_ID", 19, 0, false);
		requestObjectId=aValue;
		return this;
	}
	
	public String getField() {
		return this.field;
	}	
	
	public BdeRequestObjectParameterDOBranchKey setField(final String aValue) {
		DataObjectUtility.testFormat(aValue, false, "REQUEST_OBJECT_PARAMETER", "FIELD", 256, 0, false);
		field=aValue;
		return this;
	}
	
	@Override
	public int hashCode() {
		final int PRIME = 31;
		int result = 1;
		// A null key part throws IllegalStateException rather than adding a default hash.
		if (requestObjectId == null) {
			throw new IllegalStateException("Identifier requestObjectId is null!");
		}
		result = PRIME * result + requestObjectId.hashCode();
		if (field == null) {
			throw new IllegalStateException("Identifier field is null!");
		}
		result = PRIME * result + field.hashCode();
		return result;
	}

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
		final BdeRequestObjectParameterDOBranchKey other = (BdeRequestObjectParameterDOBranchKey) aObject;
		// Two null values count as equal, so two empty keys are equal even though hashing either
		// one throws.
		if (requestObjectId == null) {
			if (other.requestObjectId != null) {
				return false;
			}
		} else if (!requestObjectId.equals(other.requestObjectId)) {
			return false;
		}
		if (field == null) {
			if (other.field != null) {
				return false;
			}
		} else if (!field.equals(other.field)) {
			return false;
		}
		return true;
	}

	@Override
	public String toString() {
		return DataObjectUtility.toString(this, true);
	}
}
