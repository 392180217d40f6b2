package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.UniqueKey;

import java.io.Serializable;
import java.util.Objects;

import javax.persistence.Transient;

/**
 * Holds the three columns that together identify one activity row apart from its generated tranId.
 */
public class TranTranApsActivityUniqueUniqueKey implements UniqueKey, Serializable {
	@Transient
	private static final long serialVersionUID = -485504312;
	
	private Long idocId;
	
	private Long activityId;
	
	private String activityType;
	
	/**
	 * The no-argument constructor skips validation, leaving all three properties null.
	 */
	public TranTranApsActivityUniqueUniqueKey() {
	}
	
	/**
	 * Each argument is checked against its column's rules before being assigned; a failing check
	 * stops construction.
	 */
	public TranTranApsActivityUniqueUniqueKey(Long aIdocId, Long aActivityId, String aActivityType) {
		DataObjectUtility.testFormat(aIdocId, false, "TRAN_APS_ACTIVITY",
				"IDOC_ID", 19, 0, false);
		idocId = aIdocId;
		DataObjectUtility.testFormat(aActivityId, false, "TRAN_APS_ACTIVITY",
				"ACTIVITY_ID", 19, 0, false);
		activityId = aActivityId;
		DataObjectUtility.testFormat(aActivityType, false, "TRAN_APS_ACTIVITY",
				"ACTIVITY_TYPE", 1, 0, false);
		activityType = aActivityType;
	}
	
	public Long getIdocId() {
		return idocId; 
	}
	
	public TranTranApsActivityUniqueUniqueKey setIdocId(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "TRAN_APS_ACTIVITY",
				"IDOC_ID", 19, 0, false);
		this.idocId = aValue;
		return this;
	}
	
	public Long getActivityId() {
		return activityId; 
	}
	
	public TranTranApsActivityUniqueUniqueKey setActivityId(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "TRAN_APS_ACTIVITY",
				"ACTIVITY_ID", 19, 0, false);
		this.activityId = aValue;
		return this;
	}
	
	public String getActivityType() {
		return activityType; 
	}
	
	public TranTranApsActivityUniqueUniqueKey setActivityType(String aValue) {
		DataObjectUtility.testFormat(aValue, false, "TRAN_APS_ACTIVITY",
				"ACTIVITY_TYPE", 1, 0, false);
		this.activityType = aValue;
		return this;
	}
	
	/**
	 * {@inheritDoc}
	 * <p>
	 * 
	 * The hash code is combined from all key properties; null properties count as 0.
	 * 
	 * @return Returns a hash code for this instance.
	 */
	@Override
	public int hashCode() {
		int hash = 7;
		// Fields are folded in a fixed order, so swapping two property values generally yields a
		// different hash.
		hash = 37 * hash + (this.idocId != null ? this.idocId.hashCode() : 0);
		hash = 37 * hash + (this.activityId != null ? this.activityId.hashCode() : 0);
		hash = 37 * hash + (this.activityType != null ? this.activityType.hashCode() : 0);
		return hash;
	}
	
	/**
	 * {@inheritDoc}
	 * <p>
	 * 
	 * Two unique keys are equal if they are the same object or of the same class with equal key properties.
	 * 
	 * @param aObject the object to compare with
	 * @return true if this instance is the same as the aObject argument; otherwise, false.
	 */
	@Override
	public boolean equals(final Object aObject) {
		if (this == aObject)
			return true;
		if (aObject == null)
			return false;
		if (getClass() != aObject.getClass())
			return false;
		final TranTranApsActivityUniqueUniqueKey other = (TranTranApsActivityUniqueUniqueKey) aObject;
		
		// Objects.equals treats two null properties as equal, so two empty keys compare equal,
		// consistent with hashCode mapping null to 0.
		if (!Objects.equals(this.idocId, other.idocId)) 
			return false;
		if (!Objects.equals(this.activityId, other.activityId)) 
			return false;
		if (!Objects.equals(this.activityType, other.activityType)) 
			return false;
		return true;
	}
	
	/**
	 * {@inheritDoc}
	 * 
	 * @return Returns the string representation.
	 */
	@Override
	public String toString() {
		// Always uses the identifier-only form.
		return DataObjectUtility.toString(this, true);
	}
}
