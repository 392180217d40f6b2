package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;

import javax.persistence.Embeddable;
import javax.persistence.Transient;

@Embeddable
public class BdeWpActivityTypeHistDOBranchKey implements Serializable {

	/**
	 * Serial UID
	 */
	@Transient
	private static final long serialVersionUID = 398098180L;

	/**
	 * The Identifier
	 */
	private Long id;

	/**
	 * Identifier is a part of the key for this entity.
	 */
	private java.util.Date changeStamp;

	/**
	 * Empty constructor
	 */
	public BdeWpActivityTypeHistDOBranchKey() {
		// generated constructor
	}

	/**
	 * Constructor where the key fields are mapped to the fields of this key class.
	 * <p>
	 * @param aId the id object of type Long.
	 * @param aChangeStamp the changeStamp object of type java.util.Date.
	 */
	public BdeWpActivityTypeHistDOBranchKey(final Long aId, final java.util.Date aChangeStamp) {
		// check passed attributes constraints...
		DataObjectUtility.testFormat(aId, false, "WP_ACTIVITY_TYPE_HIST", BdeWpActivityTypeHistDO.COLUMN.ID.name(), 19, 0, false);
		// testFormat rejects a null id before this assignment runs.
		id = aId;
		// testFormat must reject a null stamp before the copy on the next line. Otherwise getTime
		// would throw a NullPointerException.
		DataObjectUtility.testFormat(aChangeStamp, false, "WP_ACTIVITY_TYPE_HIST", BdeWpActivityTypeHistDO.COLUMN.CHANGE_STAMP.name(), 11, 3, false);
		// make an own local copy of the date object!
		changeStamp = new java.util.Date(aChangeStamp.getTime());
	}

	/**
	 * Field factory for field id.
	 * <p>
	 * @return the id.
	 * @see #id
	 */
	public Long getId() {
		// Null only for a key made with the no-argument constructor and not yet filled.
		return id;
	}

	/**
	 * Sets the Identifier of this key to the specified value.
	 * <p>
	 * @param aValue the new value is to be set.
	 */
	public BdeWpActivityTypeHistDOBranchKey setId(final Long aValue) {
		// Checked against the same column rules as the ID of the history entity.
		DataObjectUtility.testFormat(aValue, false, "WP_ACTIVITY_TYPE_HIST", BdeWpActivityTypeHistDO.COLUMN.ID.name(), 19, 0, false);
		id = aValue;
		return this;
	}

	/**
	 * Field factory for field changeStamp.
	 * <p>
	 * @return the changeStamp.
	 * @see #changeStamp
	 */
	public java.util.Date getChangeStamp() {
		// create own local copy of that object (integrity...)...
		return changeStamp == null ? null : new java.util.Date(changeStamp.getTime());
	}

	/**
	 * Sets the change stamp of this key to the specified value.
	 * <p>
	 * @param aValue the new value is to be set.
	 */
	public BdeWpActivityTypeHistDOBranchKey setChangeStamp(final java.util.Date aValue) {
		// A null value must fail in testFormat, because the following getTime call cannot accept
		// null.
		DataObjectUtility.testFormat(aValue, false, "WP_ACTIVITY_TYPE_HIST", BdeWpActivityTypeHistDO.COLUMN.CHANGE_STAMP.name(), 11, 3, false);
		// Stores a private copy, so later changes to the caller's Date cannot alter this key's
		// hash.
		changeStamp = new java.util.Date(aValue.getTime());
		return this;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see java.lang.Object#hashCode()
	 */
	@Override
	public int hashCode() {
		// Uses the same formula as BdeWpActivityTypeHistDO.hashCode, so a key and its entity hash
		// alike.
		final int PRIME = 31;
		int hashCode = 1;
		// A key built with the no-argument constructor throws here until both setters have been
		// called.
		if (id == null) {
			throw new IllegalStateException("Identifier id is null!"); //$NON-NLS-1$
		}
		hashCode = PRIME * hashCode + id.hashCode();
		if (changeStamp == null) {
			throw new IllegalStateException("Identifier changeStamp is null!"); //$NON-NLS-1$
		}
		hashCode = PRIME * hashCode + changeStamp.hashCode();
		return hashCode;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see java.lang.Object#equals(java.lang.Object)
	 */
	@Override
	@SuppressWarnings("all")
	public boolean equals(final Object aObject) {
		// check if the object is the same...
		if (this == aObject) {
			return true;
		}

		// check if the other object is null or of different class...
		if ((aObject == null) || (getClass() != aObject.getClass())) {
			return false;
		}

		// assumption made: all given objects are of the same type!
		final BdeWpActivityTypeHistDOBranchKey other = (BdeWpActivityTypeHistDOBranchKey) aObject;

		// check in all defined unique columns...
		if (id == null) {
			if (other.id != null) {
				return false;
			}
		} else if (!id.equals(other.id)) {
			return false;
		}
		if (changeStamp == null) {
			if (other.changeStamp != null) {
				return false;
			}
		} else if (!changeStamp.equals(other.changeStamp)) {
			return false;
		}
		return true;
	}

	/**
	 * Returns the string representation of this entity.
	 * <p>
	 * @return the String representation of this DataObject.
	 */
	@Override
	public String toString() {
		// Always uses trace mode. No flag argument is offered here.
		return DataObjectUtility.toString(this, true);
	}

}
