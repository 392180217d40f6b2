/*
 * Holds the composite primary key, target id plus change stamp, for REMOTE_TARGET_HIST rows. It is
 * named by the history entity's @IdClass, so its two field names mirror that entity's key fields.
 * Values are validated with the same testFormat arguments as the entity's setters, and the stamp
 * is copied on every write and read.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Embeddable;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

@Embeddable
public class BdeRemoteTargetHistDOBranchKey implements Serializable {

	@Transient
	private static final long serialVersionUID = 1229145415L;

	private Long id;

	@Temporal(TemporalType.TIMESTAMP)
	private java.util.Date changeStamp;

	public BdeRemoteTargetHistDOBranchKey() {
		// default
	}

	/**
	 * Both parts are validated before they are stored. The stamp is copied, so later changes to
	 * the caller's Date do not move the key.
	 */
	public BdeRemoteTargetHistDOBranchKey(final Long aId, final java.util.Date aChangeStamp) {

		DataObjectUtility.testFormat(aId, false, "REMOTE_TARGET_HIST", "ID", 19, 0, false);
		id = aId;
		DataObjectUtility.testFormat(aChangeStamp, false, "REMOTE_TARGET_HIST", "CHANGE_STAMP", 11, 3, false);
		changeStamp = new java.util.Date(aChangeStamp.getTime());
	}

	public Long getId() {
		return id;
	}

	public BdeRemoteTargetHistDOBranchKey setId(final Long aValue) {

		DataObjectUtility.testFormat(aValue, false, "REMOTE_TARGET_HIST", "ID", 19, 0, false);
		id = aValue;

		return this;
	}

	public java.util.Date getChangeStamp() {
		// Returns null when called on a key built with the no-argument constructor
		// before a stamp is set.
		return changeStamp == null ? null : new java.util.Date(changeStamp.getTime());
	}

	/**
	 * This setter has no null branch: the value is copied through getTime right after the check.
	 */
	public BdeRemoteTargetHistDOBranchKey setChangeStamp(final java.util.Date aValue) {

		DataObjectUtility.testFormat(aValue, false, "REMOTE_TARGET_HIST", "CHANGE_STAMP", 11, 3, false);
		changeStamp = new java.util.Date(aValue.getTime());

		return this;
	}

	/**
	 * Uses the same formula and the same IllegalStateException rule as the entity's hashCode, so a
	 * key and an entity with equal id and stamp produce equal hashes.
	 */
	@Override
	public int hashCode() {

		int hashCode = 1;
		final int PRIME = 31;

		if (id == null)
			throw new IllegalStateException("Identifier id is null!");
		else
			hashCode = PRIME * hashCode + id.hashCode();

		if (changeStamp == null)
			throw new IllegalStateException("Identifier changeStamp is null!");
		else
			hashCode = PRIME * hashCode + changeStamp.hashCode();

		return hashCode;
	}

	@Override
	public boolean equals(Object aObject) {

		if (this == aObject) {
			return true;
		}
		if (aObject == null) {
			return false;
		}

		if (getClass() != aObject.getClass()) {
			return false;
		}

		final BdeRemoteTargetHistDOBranchKey other = (BdeRemoteTargetHistDOBranchKey) aObject;
		if (id == null) {

			if (other.id != null) {
				return false;
			}
		}
		else if (!id.equals(other.id)) {
			return false;
		}

		if (changeStamp == null) {

			if (other.changeStamp != null) {
				return false;
			}
		}
		else if (!changeStamp.equals(other.changeStamp)) {
			return false;
		}

		return true;
	}

	@Override
	public String toString() {
		return DataObjectUtility.toString(this, true);
	}
}
