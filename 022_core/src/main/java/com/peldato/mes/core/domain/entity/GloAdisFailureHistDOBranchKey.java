package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Embeddable;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

/**
 * Object to store the identifying attributes for {@link GloAdisFailureHistDO}.
 */
@Embeddable
public class GloAdisFailureHistDOBranchKey implements Serializable{

	@Transient
	private static final long serialVersionUID = 502317499L;


	private Long id;
	@Temporal(TemporalType.TIMESTAMP)
	private Date changeStamp;

	/**
	 * Constructor for GloAdisFailureHistDOBranchKey.
	 */
	public GloAdisFailureHistDOBranchKey() {
	    // Empty constructor
	}

	/**
	 * Constructor for GloAdisFailureHistDOBranchKey.
	 */
	public GloAdisFailureHistDOBranchKey(Long aId, Date aChangeStamp) {
		// The two trailing arguments are checked against a precision of 19 digits with scale 0,
		// matching the ADIS_FAILURE_HIST ID column; the first false marks the value as not
		// nullable.
		DataObjectUtility.testFormat(aId, false, "ADIS_FAILURE_HIST", "ID", 19, 0, false);
		this.id = aId;
		// This check runs before the copy below, so a rejected stamp never reaches the field; if
		// the check lets a null through, the copy itself throws a NullPointerException.
		DataObjectUtility.testFormat(aChangeStamp, false, "ADIS_FAILURE_HIST", "CHANGE_STAMP", 11, 3, false);

		// Date is mutable, always create defensive copies
		this.changeStamp = new Date(aChangeStamp.getTime());
	}

	/**
	 * Field for id.
	 */
	public Long getId() {
		return this.id;
	}

	/**
	 * Setter for id.
	 */
	public GloAdisFailureHistDOBranchKey setId( Long id) {
		DataObjectUtility.testFormat(id, false, "ADIS_FAILURE_HIST", "ID", 19, 0, false);
		this.id = id;
		return this;
	}

	/**
	 * Field for changeStamp.
	 */
	public Date getChangeStamp() {
		// Returns a fresh copy so callers cannot change the key's stamp in place, or null if
		// changeStamp was never set, as on an instance made with the empty constructor.
		return this.changeStamp == null ? null : new Date(this.changeStamp.getTime());
	}

	/**
	 * Setter for changeStamp.
	 */
	public GloAdisFailureHistDOBranchKey setChangeStamp( Date changeStamp) {
		DataObjectUtility.testFormat(changeStamp, false, "ADIS_FAILURE_HIST", "CHANGE_STAMP", 11, 3, false);

		// Date is mutable, always create defensive copies
		this.changeStamp = new Date(changeStamp.getTime());
		return this;
	}


	/**
	 * Compute a hash code using all identity attributes of this object.
	 */
	@Override
	public int hashCode() {
        // Both identifiers must be set before hashing; a key from the empty constructor throws
        // here, so it must not go into a hash-based collection until id and changeStamp are filled
        // in.
        final int PRIME = 31;
	    int hashCode = 1;
        if (id != null) {
          hashCode = PRIME * hashCode + this.id.hashCode();
        } else {
          throw new IllegalStateException("Identifier id is null!");
        }
        if (changeStamp != null) {
          hashCode = PRIME * hashCode + this.changeStamp.hashCode();
        } else {
          throw new IllegalStateException("Identifier changeStamp is null!");
        }

        return hashCode;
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
			GloAdisFailureHistDOBranchKey other = (GloAdisFailureHistDOBranchKey) aObject;
			// Unlike hashCode, equals tolerates null fields, so two empty keys compare equal even
			// though neither can be hashed.
			if ( id == null ) {
			    if (other.id != null) {
			        return false;
			    }
			} else if ( !id.equals(other.id) ) {
			    return false;
			}
			if ( changeStamp == null ) {
			    if (other.changeStamp != null) {
			        return false;
			    }
			} else if ( !changeStamp.equals(other.changeStamp) ) {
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
