package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;

import javax.persistence.Embeddable;
import javax.persistence.Transient;

@Embeddable
public class BdeWdupPosOptimizationGroupDOBranchKey implements Serializable {


	@Transient
	private static final long serialVersionUID = -2031058381L;

	private java.lang.Long	id;
	/**
	 * Holds the integer flag, as the entity does, so both compare the same way.
	 */
	private Integer			optimizationGroupType;

	/**
	 * Default constructor of the branch key object
	 */
	public BdeWdupPosOptimizationGroupDOBranchKey() {
		super();
	}

	/**
	 * Constructor of the branch object
	 * @param aId The value of the {@link BdeWdupPosOptimizationGroupDOBranchKey#id} property
	 * @param aOptimizationGroupType The value of the {@link BdeWdupPosOptimizationGroupDOBranchKey#optimizationGroupType} property
	 */
	public BdeWdupPosOptimizationGroupDOBranchKey(final java.lang.Long aId, final com.peldato.mes.core.domain.entity.BdeWdupPosOptimizationGroupDO.OPTIMIZATIONGROUPTYPE aOptimizationGroupType) {
		super();
		DataObjectUtility.testFormat(aId, false, "WDUP_POS_OPTIMIZATION_GROUP", "ID", 19, 0, false);
		id = aId;
		if (aOptimizationGroupType != null) {
			// Stores the flag, so an UNDEF passed in stores null.
			optimizationGroupType = aOptimizationGroupType.getFlag();
		} else {
			optimizationGroupType = null; 
		}
	}

	/** 
	 * 'id' property information<br/>
	 * <i>Type</i> int<br/>                 
	 * <i>Maxsize</i> 19 <br/>                     
	 * <i>Nullable</i> false<br/>
	 * <i>Unique</i> false<br/>                       
	 * @return The actual int value for id
	 */
	public java.lang.Long getId() {
		return id;
	}

	/** 
	 * 'id' property information setter method<br/>
	 * <i>Type</i> int<br/>                  
	 * <i>Maxsize</i> 19 <br/>                     
	 * <i>Nullable</i> false<br/>
	 * <i>Unique</i> false<br/>                      
	 * @param aValue The property int value
	 * @return The actual  <code>BdeWdupPosOptimizationGroupDOBranchKey</code> instance
	 */
	public BdeWdupPosOptimizationGroupDOBranchKey setId(final java.lang.Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "WDUP_POS_OPTIMIZATION_GROUP", "ID", 19, 0, false);
		id = aValue;
		return this;
	}

	public BdeWdupPosOptimizationGroupDO.OPTIMIZATIONGROUPTYPE getOptimizationGroupType() {
		// Rebuilds the enum from the flag; null or unknown flags come back as UNDEF rather than
		// null.
		return BdeWdupPosOptimizationGroupDO.OPTIMIZATIONGROUPTYPE.getForFlag(optimizationGroupType);
	}

	public BdeWdupPosOptimizationGroupDOBranchKey setOptimizationGroupType(final BdeWdupPosOptimizationGroupDO.OPTIMIZATIONGROUPTYPE aValue) {
		if( aValue == null ) {
			optimizationGroupType = null;
		} else if( aValue != BdeWdupPosOptimizationGroupDO.OPTIMIZATIONGROUPTYPE.UNDEF ) {
			optimizationGroupType = aValue.getFlag(); 
		}
		return this;
	}

	/**
	 * Return hash code based on the following fields: <br/>
	 * <i>id</i><br/>
	 * <i>optimizationGroupType</i><br/>
	 */
	@Override
	public int hashCode() {
		final int PRIME = 31;
		int hashCode = 1;

		// id
		if (id != null) {
			hashCode = PRIME * hashCode + id.hashCode();
		} else {
			// Both parts must be set before hashing; the constructor allows a null type, and such
			// a key throws here.
			throw new IllegalStateException("Identifier id is null!");
		}

		// optimizationGroupType
		if (optimizationGroupType != null) {
			hashCode = PRIME * hashCode + optimizationGroupType.hashCode();
		} else {
			throw new IllegalStateException("Identifier optimizationGroupType is null!");
		}

		return hashCode;

	}

	/**
	 * Compare two <code>BdeWdupPosOptimizationGroupDOBranchKey</code> instances based on following fields: <br/>
	 * <i>id</i><br/>                                                       
	 * <i>optimizationGroupType</i><br/>                                                       
	 */
	@Override
	public boolean equals(final Object aObject) {
		if (this == aObject) {
			return true;
		}
		if (aObject == null) {
			return false;
		}
		if (getClass() != aObject.getClass()) {
			return false;
		}
		final BdeWdupPosOptimizationGroupDOBranchKey other = (BdeWdupPosOptimizationGroupDOBranchKey)aObject;

		// id
		if (id == null) {
			if (other.id != null) {
				return false;
			}
		} else if (!id.equals(other.id)) {
			return false;
		}

		// optimizationGroupType
		if (optimizationGroupType == null) {
			if (other.optimizationGroupType != null) {
				return false;
			}
		} else if (!optimizationGroupType.equals(other.optimizationGroupType)) {
			return false;
		}

		return true;
	}

	/**
	 * Return the string presentation of the <code>BdeWdupPosOptimizationGroupDOBranchKey</code> instance
	 */
	@Override
	public String toString() {
		return DataObjectUtility.toString(this, true);
	}
}
