package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.UniqueKey;

import java.io.Serializable;
import java.util.Objects;

import javax.persistence.Transient;

/**
 * This class implements the unique key (DESTINATION_NO, PLANT_ID) for table DESTINATION.
 */
public class MlDestinationUnique1UniqueKey implements UniqueKey, Serializable {
	@Transient
	private static final long serialVersionUID = 1144178852L;
	
	private String destinationNo;
	private Long plantId;
	
	public MlDestinationUnique1UniqueKey() {		
	}
	
	
	
	public MlDestinationUnique1UniqueKey(final String aDestinationNo, final Long aPlantId) {
		
		// The checks name table DESTINATION, not DESTINATION_HIST, but use the same lengths as the
		// history columns.
		DataObjectUtility.testFormat(aDestinationNo, false, "DESTINATION", "DESTINATION_NO", 40, 0, false);
 		destinationNo = aDestinationNo;
 		DataObjectUtility.testFormat(aPlantId, false, "DESTINATION", "PLANT_ID", 19, 0, false);
 		plantId = aPlantId;
 		
	}
	
	/**
	* Returns the key DESTINATION_NO.
	* @return key DESTINATION_NO
	*/
	public String getDestinationNo() {
		return destinationNo;
	}

	/**
	* Sets the key DESTINATION_NO.
	* @param aValue key DESTINATION_NO
	* @return current instance of MlDestinationUnique1UniqueKey.

	*/
	public MlDestinationUnique1UniqueKey setDestinationNo(final String aValue) {
		
		DataObjectUtility.testFormat(aValue, false, "DESTINATION", "DESTINATION_NO", 40, 0, false);
 		destinationNo = aValue;
 		return this;
	}
	
	/**
	* Returns the key PLANT_ID.
	* @return key PLANT_ID
	*/
	public Long getPlantId() {
		return plantId;
	}

	/**
	* Sets the key PLANT_ID.
	* @param aValue key PLANT_ID
	* @return current instance of MlDestinationUnique1UniqueKey.

	*/
	public MlDestinationUnique1UniqueKey setPlantId(final Long aValue) {
		
		DataObjectUtility.testFormat(aValue, false, "DESTINATION", "PLANT_ID", 19, 0, false);
 		plantId = aValue;
 		return this;
	}
	
	/**
	* This is the hash code method for this key; it includes all key values.
	* @see java.lang.Object#hashCode()
	*/
	public int hashCode() {
		// Null-tolerant, unlike the branch keys: a null part adds 0 instead of throwing. Example:
		// with both null the hash is 37 * (37 * 7) = 9583.
		int hash = 7;
		hash = 37 * hash + (this.destinationNo != null ? this.destinationNo.hashCode() : 0);
		hash = 37 * hash + (this.plantId != null ? this.plantId.hashCode() : 0);
		return hash;
	}
	
	/**
	* This is the equals method for this key including all key values.
	* @see java.lang.Object#equals(java.lang.Object)
	*/
	public boolean equals(final Object aObject) {
		if (this == aObject) return true;
		if (aObject == null) {
			return false;
		}
		if (getClass() != aObject.getClass()) {
			return false;
		}
		final MlDestinationUnique1UniqueKey other = (MlDestinationUnique1UniqueKey)aObject;
		// Objects.equals treats two nulls as equal, matching the null handling in hashCode.
		if (!Objects.equals(this.destinationNo, other.destinationNo))
			return false;
		if (!Objects.equals(this.plantId, other.plantId))
			return false;
		return true;
	}
	
	/**
	* Returns the traced string representation of this key.
	*/
	public String toString() {
		return DataObjectUtility.toString(this, true);
	}
}
