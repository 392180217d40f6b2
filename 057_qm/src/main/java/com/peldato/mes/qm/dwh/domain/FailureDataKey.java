/*
 * Serves as a value key built from a QS code, a component id and a component number. Both equals
 * and hashCode use all three fields, so equal keys hash alike in hash-based collections.
 */
package com.peldato.mes.qm.dwh.domain;

/** Wrapper class to identify a failure data object.
 * 
 */
public class FailureDataKey {

	/** QS-Code.*/
	Long qsCode = 0L;

	/** Component id.*/
	Long componentId = 0L;
	/** Component number.*/
	String componentNumber = "";

	/** Constructor
	 * 
	 * @param theQsCode qsCode
	 * @param theComponentId componentId
	 * @param theComponentNumber componentNumber
	 */
	public FailureDataKey(long theQsCode, long theComponentId, String theComponentNumber) {
		// The long arguments are boxed, so these two fields are never null after construction;
		// componentNumber is stored as given and may be null.
		qsCode = theQsCode;
		componentId = theComponentId;
		componentNumber = theComponentNumber;
	}

	/**
	 * Return the hashCode to get an unique identification.
	 * 
	 * @return int
	 */
	@Override
	public int hashCode() {
		final int PRIME = 31;
		int result = 1;
		// Example: componentId 5, componentNumber null and qsCode 7 give 31+5=36, then
		// 36*31+0=1116, then 1116*31+7=34603.
		result = PRIME * result + ((componentId == null) ? 0 : componentId.hashCode());
		result = PRIME * result + ((componentNumber == null) ? 0 : componentNumber.hashCode());
		result = PRIME * result + ((qsCode == null) ? 0 : qsCode.hashCode());
		return result;
	}

	/**
	 * Return if the this object and the given object are equal.
	 * 
	 * @param obj obj
	 * @return boolean
	 */
	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj == null) {
			return false;
		}
		// Comparing exact classes means an instance of a subclass never equals a FailureDataKey.
		if (getClass() != obj.getClass()) {
			return false;
		}
		FailureDataKey other = (FailureDataKey) obj;
		if (componentId == null) {
			if (other.componentId != null) {
				return false;
			}
		} else if (!componentId.equals(other.componentId)) {
			return false;
		}
		if (componentNumber == null) {
			if (other.componentNumber != null) {
				return false;
			}
		} else if (!componentNumber.equals(other.componentNumber)) {
			return false;
		}
		if (qsCode == null) {
			if (other.qsCode != null) {
				return false;
			}
		} else if (!qsCode.equals(other.qsCode)) {
			return false;
		}
		return true;
	}

}
