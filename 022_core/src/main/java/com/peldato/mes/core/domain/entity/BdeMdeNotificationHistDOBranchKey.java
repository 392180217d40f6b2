/*
 * Embeddable composite key of a notification history row, made of the notifiable object id and the
 * history change stamp. The convenience constructor and both setters first pass each value to
 * DataObjectUtility.testFormat with the MDE_NOTIFICATION_HIST column name, length and scale. They
 * then store it, copying the Date so the key never shares one with the caller. equals treats two
 * nulls as equal, but hashCode throws unless both parts are set, so a key made with the
 * no-argument constructor needs both setters before it goes into a hash-based collection.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Embeddable;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

@SuppressWarnings("serial")
@Embeddable
public class BdeMdeNotificationHistDOBranchKey implements Serializable {

	@Transient
	private static final long serialVersionUID = -631524814;
	/**
	 * Notifiable object identifier.
	 */
	private Long id;
	/**
	 * History record creation stamp.
	 */
	@Temporal(TemporalType.TIMESTAMP)
	private Date changeStamp;

	/**
	 * Default primary key constructor.
	 */
	public BdeMdeNotificationHistDOBranchKey() {
	}

	/**
	 * Convenience constructor.
	 */
	public BdeMdeNotificationHistDOBranchKey(Long aId, Date aChangeStamp) {
		DataObjectUtility.testFormat(aId, false, "MDE_NOTIFICATION_HIST", "ID", 19, 0, false);
		id = aId;
		DataObjectUtility.testFormat(aChangeStamp, false, "MDE_NOTIFICATION_HIST", "CHANGE_STAMP", 11, 3, false);
		// The stamp is copied, and getTime() is called without a null check, so a null stamp
		// throws here unless testFormat has already thrown.
		changeStamp = new Date(aChangeStamp.getTime());
	}

	/**
	 * Notifiable object identifier.
	 */
	public Long getId() {
		return id;
	}

	public BdeMdeNotificationHistDOBranchKey setId(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "MDE_NOTIFICATION_HIST", "ID", 19, 0, false);
		id = aValue;
		return this;
	}

	/**
	 * History record creation stamp.
	 */
	public Date getChangeStamp() {
		// Returns a copy so callers cannot change the key through the returned Date. It returns
		// null while changeStamp is unset, for example after the no-argument
		// constructor.
		return changeStamp == null ? null : new Date(changeStamp.getTime());
	}

	public BdeMdeNotificationHistDOBranchKey setChangeStamp(Date aValue) {
		DataObjectUtility.testFormat(aValue, false, "MDE_NOTIFICATION_HIST", "CHANGE_STAMP", 11, 3, false);
		// Same copy as in the constructor; unlike getChangeStamp there is no null guard, so null
		// cannot be stored through this setter.
		changeStamp = new Date(aValue.getTime());
		return this;
	}

	/**
	 * Combines id and then changeStamp with factor 31. For example, id 5 and new Date(0) give
	 * 31*1+5 = 36, then 36*31+0 = 1116, since Date(0) hashes to 0.
	 */
	@Override
	public int hashCode() {
		final int PRIME = 31;
		int hashCode = 1;
		if ( id == null ) {
			throw new IllegalStateException("Identifier id is null!");
		}
		hashCode = PRIME * hashCode + (id.hashCode());
		if ( changeStamp == null ) {
			throw new IllegalStateException("Identifier changeStamp is null!");
		}
		hashCode = PRIME * hashCode + (changeStamp.hashCode());
		return hashCode;
	}

	@Override
	public boolean equals(Object aObject) {
		if ( this == aObject ) {
			return true;
		}
		if ( aObject == null ) {
			return false;
		}
		// Requires the exact same class, so an instance of a subclass never equals an instance of
		// this class, which keeps equals symmetric.
		if ( getClass() != aObject.getClass() ) {
			return false;
		}
		final BdeMdeNotificationHistDOBranchKey other = (BdeMdeNotificationHistDOBranchKey) aObject;
		if ( this.id == null ) {
			if ( other.id != null ) {
				return false;
			}
		} else if ( !this.id.equals(other.id)) {
			return false;
		}
		if ( this.changeStamp == null ) {
			if ( other.changeStamp != null ) {
				return false;
			}
		} else if ( !this.changeStamp.equals(other.changeStamp)) {
			return false;
		}
		return true;
	}

	@Override
	public String toString() {
		return DataObjectUtility.toString(this, true);
	}

}
