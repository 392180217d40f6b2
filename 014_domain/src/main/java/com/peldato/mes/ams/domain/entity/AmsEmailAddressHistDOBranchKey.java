/*
 * Composite key of a numeric id and a change timestamp, the two parts that together identify one
 * history row of EMAIL_ADDRESS_HIST. Each part is passed to DataObjectUtility.testFormat with its
 * table, column, length and scale before it is stored. The timestamp is copied on the way in and
 * on the way out, so callers cannot change the key through a shared Date. equals accepts null
 * parts but hashCode throws for them, so a key must be fully set before it goes into a hash-based
 * collection.
 */
package com.peldato.mes.ams.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Embeddable;
import javax.persistence.Transient;

@Embeddable
public class AmsEmailAddressHistDOBranchKey implements Serializable {
	@Transient
	private static final long serialVersionUID = 205739357L;

	private Long id;

	private Date changeStamp;

	public AmsEmailAddressHistDOBranchKey() {
		super();
	}
	
	/** Creates an instance with a primary key. */
	public AmsEmailAddressHistDOBranchKey(Long aId, Date aChangeStamp) {
		super();
		
		// The flag false matches the non-nullable ID column of length 19 and scale 0, the same
		// arguments setId uses.
		DataObjectUtility.testFormat(aId, false, "EMAIL_ADDRESS_HIST", "ID", 19, 0, false);
		this.id = aId;
		DataObjectUtility.testFormat(aChangeStamp, false, "EMAIL_ADDRESS_HIST", "CHANGE_STAMP", 11, 3, false);
		// Copying the Date keeps later changes to the caller's object out of the key; a null stamp
		// fails here with a NullPointerException if testFormat has not already rejected it.
		this.changeStamp = new Date(aChangeStamp.getTime());
	}

	/** Returns the id. */
	public Long getId() {
		return id;
	}

	/** Sets the id. */
	public AmsEmailAddressHistDOBranchKey setId(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "EMAIL_ADDRESS_HIST", "ID", 19, 0, false);
		this.id = aValue;
		return this;
	}
	
	/** Returns the changeStamp. */
	public Date getChangeStamp() {
		// An instance made by the no-argument constructor has no stamp yet, so this returns null
		// until setChangeStamp is called.
		return this.changeStamp == null ? null : new Date(this.changeStamp.getTime());
	}

	/** Sets the changeStamp. */
	public AmsEmailAddressHistDOBranchKey setChangeStamp(Date aValue) {
		DataObjectUtility.testFormat(aValue, false, "EMAIL_ADDRESS_HIST", "CHANGE_STAMP", 11, 3, false);
		this.changeStamp = new Date(aValue.getTime());
		return this;
	}

	/** Calculates the hash code. */
	@Override
	public int hashCode() {
		// Example: id 5 gives 31 * 1 + 5 = 36, and the result is then 36 * 31 +
		// changeStamp.hashCode(); a null part throws instead of hashing to a default.
		final int PRIME = 31;
		int hashCode = 1;
		if (id != null)
			hashCode = PRIME * hashCode + id.hashCode();
		else
			throw new IllegalStateException("Identifier id is null!");
		if (changeStamp != null)
			hashCode = PRIME * hashCode + changeStamp.hashCode();
		else
			throw new IllegalStateException("Identifier changeStamp is null!");
		return hashCode;
	}

	/** Tests for object equality. */
	@Override
	public boolean equals(Object aObject) {
		if (this == aObject)
			return true;
		if (aObject == null)
			return false;
		if (getClass() != aObject.getClass())
			return false;

		final AmsEmailAddressHistDOBranchKey other = (AmsEmailAddressHistDOBranchKey) aObject;
		if (id == null) {
			if (other.id != null)
				return false;
		} else if (!id.equals(other.id))
			return false;
		if (changeStamp == null) {
			if (other.changeStamp != null)
				return false;
		} else if (!changeStamp.equals(other.changeStamp))
			return false;
		return true;
	}
	
	/** Converts object to String. */
	@Override
	public String toString() {
		return DataObjectUtility.toString(this, true);
	}
}
