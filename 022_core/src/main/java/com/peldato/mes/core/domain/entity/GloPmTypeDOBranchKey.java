package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;

import javax.persistence.Embeddable;
import javax.persistence.Transient;

/**
 * Composite key in case of a branch object and an application parent <br>
 * This is only used because the objects requires two keys.
 */
@Embeddable
public class GloPmTypeDOBranchKey implements Serializable {
	@Transient
	private static final long serialVersionUID = 782473283L;

	private String code;

	private Long plantId;

	/**
	 * Create empty key (needed for persistence).
	 */
	public GloPmTypeDOBranchKey() {
	};

	/**
	 * Set the required values for this key.
	 * @param aCode 				the code.
	 * @param aPlantId 				the plantId.
	 * @throws IllegalArgumentException when the given key does not match correct
	 * 									format.
	 */
	public GloPmTypeDOBranchKey(String aCode, Long aPlantId) {
		// The code is checked against the A_CODE column rules (not nullable, up to 10 characters)
		// before it is stored, so an invalid value leaves the field unchanged.
		DataObjectUtility.testFormat(aCode, false, "PM_TYPE", "A_CODE", 10, 0, false);
		this.code=aCode;

		// The plant id is checked against the PLANT_ID column rules (not nullable, up to 19
		// digits).
		DataObjectUtility.testFormat(aPlantId, false, "PM_TYPE", "PLANT_ID", 19, 0, false);
		this.plantId=aPlantId;
	}


	public String getCode() {
		return code;
	}


	/**
	 * Set the self reference, the unique key.
	 * @param aValue the key.
	 * @return 		 the GloPmTypeDOBranchKey for method chaining.
	 * @throws IllegalArgumentException if either field is too long.
	 */
	public GloPmTypeDOBranchKey setCode(String aValue) {
	// @formatter:off
		DataObjectUtility.testFormat(aValue, false, "PM_TYPE", "A_CODE", 10, 0, false);
	// @formatter:on
		this.code=aValue;
		return this;
	}


	public Long getPlantId() {
		return plantId;
	}


	public GloPmTypeDOBranchKey setPlantId(Long aValue) {
	// @formatter:off
		DataObjectUtility.testFormat(aValue, false, "PM_TYPE", "PLANT_ID", 19, 0, false);
	// @formatter:on
		this.plantId=aValue;
		return this;
	}


	/**
	 * (non-Javadoc) This is required for {@link java.util.Set Set}-operations
	 * to get behave correctly.
	 *
	 * @see GloPmTypeDO#hashCode()
	 */
	@Override
	public int hashCode() {
		// Must hash the same fields in the same order as GloPmTypeDO so a key and its entity stay
		// consistent; a key built with the empty constructor throws here until both fields are
		// set.
		final int PRIME=31;
		int hashCode=1;
		// ID
		if (code==null)
			throw new IllegalStateException("Identifier code is null!");

		hashCode=PRIME*hashCode+code.hashCode();
		// Identifier PlantId
		if (plantId==null)
			throw new IllegalStateException("Identifier plantId is null!");

		hashCode=PRIME*hashCode+plantId.hashCode();
		return hashCode;
	}


	/**
	 * (non-Javadoc) This is required for {@link java.util.Set Set}-operations
	 * to get behave correctly.
	 *
	 * @see GloPmTypeDO#equals(Object)
	 */
	@Override
	public boolean equals(Object aObject) {
		if (this==aObject)
			return true;
		if (aObject==null)
			return false;
		if (getClass()!=aObject.getClass())
			return false;
		final GloPmTypeDOBranchKey other=(GloPmTypeDOBranchKey)aObject;
		// Null fields are compared as equal to null, so two empty keys are equal even though
		// hashing them throws.
		if (code==null) {
			if (other.code!=null)
				return false;
		} else if (!code.equals(other.code))
			return false;
		if (plantId==null) {
			if (other.plantId!=null)
				return false;
		} else if (!plantId.equals(other.plantId))
			return false;
		return true;
	}


	/**
	 * Dump a string representation of this object.
	 * @return the string representation.
	 */
	@Override
	public String toString() {
		return DataObjectUtility.toString(this, true);
	}
}
