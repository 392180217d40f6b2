package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.UniqueKey;

import java.io.Serializable;
import java.util.Objects;

import javax.persistence.Transient;

/**
 * Object to store the identifying attributes for unique key UNIQUE of {@link GloAdisFailureDO}.
 */
public class GloAdisFailureUniqueUniqueKey implements UniqueKey, Serializable {

	@Transient
	private static final long serialVersionUID = -739241217L;


	private Long objectId;
	private Long failureTypeId;

	/**
	 * Constructor for GloAdisFailureUniqueUniqueKey.
	 */
	public GloAdisFailureUniqueUniqueKey() {
	    // Empty constructor
	}

	/**
	 * Constructor for GloAdisFailureUniqueUniqueKey.
	 */
	public GloAdisFailureUniqueUniqueKey(Long aObjectId, Long aFailureTypeId) {
		DataObjectUtility.testFormat(aObjectId, false, "ADIS_FAILURE", "OBJECT_ID", 19, 0, false);
		this.objectId = aObjectId;
		DataObjectUtility.testFormat(aFailureTypeId, false, "ADIS_FAILURE", "FAILURE_TYPE_ID", 19, 0, false);
		this.failureTypeId = aFailureTypeId;
	}

	/**
	 * Field for objectId.
	 */
	public Long getObjectId() {
		return this.objectId;
	}

	/**
	 * Setter for objectId.
	 */
	public GloAdisFailureUniqueUniqueKey setObjectId( Long objectId) {
		DataObjectUtility.testFormat(objectId, false, "ADIS_FAILURE", "OBJECT_ID", 19, 0, false);
		this.objectId = objectId;
		return this;
	}

	/**
	 * Field for failureTypeId.
	 */
	public Long getFailureTypeId() {
		return this.failureTypeId;
	}

	/**
	 * Setter for failureTypeId.
	 */
	public GloAdisFailureUniqueUniqueKey setFailureTypeId( Long failureTypeId) {
		DataObjectUtility.testFormat(failureTypeId, false, "ADIS_FAILURE", "FAILURE_TYPE_ID", 19, 0, false);
		this.failureTypeId = failureTypeId;
		return this;
	}


	/**
	 * Compute a hash code using all identity attributes of this object.
	 */
	@Override
	public int hashCode() {
        int hash = 7;

        // Null fields hash as 0 rather than throwing, so this unique key can be hashed while only
        // partly filled in; it stays consistent with equals, which treats two nulls as equal.
        hash = 37 * hash + (this.objectId != null ? this.objectId.hashCode() : 0);
        hash = 37 * hash + (this.failureTypeId != null ? this.failureTypeId.hashCode() : 0);

        return hash;
	}

	/**
	 * Compare this object to another one by examining the identity attributes.
	 */
	@Override
	public boolean equals(Object aObject) {
		if ( this == aObject ) {
			return true;
		} else if ( aObject == null ) {
			return false;
		} else if ( getClass() != aObject.getClass() ) {
			return false;
		} else {
			GloAdisFailureUniqueUniqueKey other = (GloAdisFailureUniqueUniqueKey) aObject;

            // Objects.equals treats two nulls as equal, so keys with the same missing values match
            // each other.
            if(!Objects.equals(objectId, other.objectId)) {
                return false;
            }

            if(!Objects.equals(failureTypeId, other.failureTypeId)) {
                return false;
            }

			return true;
		}
	}

	/**
	 * Return a String representation of the identity attributes for this object.
	 */
	@Override
	public String toString() {
        return DataObjectUtility.toString(this, true);
	}
}
