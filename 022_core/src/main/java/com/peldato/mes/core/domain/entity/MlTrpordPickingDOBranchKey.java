/*
 * Composite primary key for picking rows, a transport order id plus a picking position, which the
 * picking entity names as its IdClass. The constructor and both setters pass each value to
 * DataObjectUtility.testFormat with that column's table, name, length and precision before storing
 * it. The no-argument constructor leaves both fields null. equals accepts matching nulls, but
 * hashCode throws IllegalStateException when either field is null, so both parts must be set
 * before a key goes into a hash-based collection.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;

import javax.persistence.Embeddable;
import javax.persistence.Transient;

/**
 * MlTrpordPickingDOBranchKey.java
 */
@Embeddable
public class MlTrpordPickingDOBranchKey implements Serializable {

	@Transient
	private static final long serialVersionUID = -321859898L;

	/** persistent variable */
	private Long transportOrderId;

	/** persistent variable */
	private Integer pickingPosition;

	
	/**
	 * Constructor
	 */
	public MlTrpordPickingDOBranchKey() {

	}
	
	/**
	 * Constructor with all relevant identifiers
	 * 
	 * @param aTransportOrderId the variable
	 * @param aPickingPosition the variable
	 */
	public MlTrpordPickingDOBranchKey(Long aTransportOrderId, Integer aPickingPosition) {
		
		// Uses the same testFormat arguments as the entity's setTransportOrderId, so a key and an
		// entity check the id against identical column rules.
		DataObjectUtility.testFormat(aTransportOrderId, false, "TRPORD_PICKING", "TRANSPORT_ORDER_ID", 19, 0, false);
		this.transportOrderId  = aTransportOrderId;
		// Checked before assignment, so a value that testFormat rejects is never stored.
		DataObjectUtility.testFormat(aPickingPosition, false, "TRPORD_PICKING", "PICKING_POSITION", 9, 0, false);
		this.pickingPosition  = aPickingPosition;
	}
	
	/**
	 * @see MlTrpordPickingDOBranchKey#transportOrderId
	 */
	public Long getTransportOrderId() {
		return this.transportOrderId;
	}

	/**
	 * @see MlTrpordPickingDOBranchKey#transportOrderId
	 * @param aValue the value
	 * @return this MlTrpordPickingDOBranchKey
	 */
	public MlTrpordPickingDOBranchKey setTransportOrderId(Long aValue) {
		DataObjectUtility.testFormat(aValue,false, "TRPORD_PICKING", "TRANSPORT_ORDER_ID",19,0 ,false);
		this.transportOrderId = aValue;
		return this;
	}

	/**
	 * @see MlTrpordPickingDOBranchKey#pickingPosition
	 */
	public Integer getPickingPosition() {
		return this.pickingPosition;
	}

	/**
	 * @see MlTrpordPickingDOBranchKey#pickingPosition
	 * @param aValue the value
	 * @return this MlTrpordPickingDOBranchKey
	 */
	public MlTrpordPickingDOBranchKey setPickingPosition(Integer aValue) {
		DataObjectUtility.testFormat(aValue,false, "TRPORD_PICKING", "PICKING_POSITION",9,0 ,false);
		this.pickingPosition = aValue;
		return this;
	}

	/* 
	 * @see java.lang.Object#hashCode()
	 */
	@Override
	public int hashCode(
	) {
		final int prime = 31;
		int result = 1;		
		if (this.transportOrderId == null) {
			throw new IllegalStateException("Identifier transportOrderId is null!");
		}		
		// Example: transportOrderId 7 and pickingPosition 2 give 31 * (31 * 1 + 7) + 2 = 1180.
		result = prime * result + this.transportOrderId.hashCode();
		if (this.pickingPosition == null) {
			throw new IllegalStateException("Identifier pickingPosition is null!");
		}		
		result = prime * result + this.pickingPosition.hashCode();
		return result;
	}

	/* 
	 * @see java.lang.Object#equals(java.lang.Object)
	 */
	@Override
	public boolean equals(
		Object aObject
	) {
		if (this == aObject) {
			return true;
		}
		if (aObject == null) {
			return false;
		}
	    // Compares exact classes rather than using instanceof, so an instance of a subclass never
	    // equals a plain key.
	    if (this.getClass() != aObject.getClass()) {			
			return false;
		}		
		MlTrpordPickingDOBranchKey other = (MlTrpordPickingDOBranchKey) aObject;
		// Two null ids count as equal here, whereas hashCode throws on the same state.
		if (this.transportOrderId == null) {
			if (other.transportOrderId != null) {
				return false;
			}
		} else if (!this.transportOrderId.equals(other.transportOrderId)) {			
			return false;
		}		
		if (this.pickingPosition == null) {
			if (other.pickingPosition != null) {
				return false;
			}
		} else if (!this.pickingPosition.equals(other.pickingPosition)) {			
			return false;
		}		
		return true;
	}

	/*
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString () {
		// Passes true to DataObjectUtility.toString, the same flag the entity's toString() uses.
		return DataObjectUtility.toString(this, true);
	}

}
