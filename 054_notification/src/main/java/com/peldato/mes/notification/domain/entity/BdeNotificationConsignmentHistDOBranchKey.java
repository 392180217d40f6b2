/*
 * Composite key for BdeNotificationConsignmentHistDO, pairing a notification id with a change
 * stamp. The two-argument constructor and both setters run the same DataObjectUtility.testFormat
 * checks the history entity uses for these columns. equals and hashCode combine the two parts in
 * the same order as the entity, so a key and its entity agree on both.
 */
package com.peldato.mes.notification.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Embeddable;
import javax.persistence.Transient;

@Embeddable
public class BdeNotificationConsignmentHistDOBranchKey implements Serializable {
	@Transient 	private static final long serialVersionUID = 1588737258L;

	private Long notificationId;

	private Date changeStamp;

	/**
	 * Leaves both parts null, and hashCode throws until both are set through the setters.
	 */
	public BdeNotificationConsignmentHistDOBranchKey() {
	}

	/**
	 * Checks each part with its column's settings before storing it: the id first, then the stamp.
	 */
	public BdeNotificationConsignmentHistDOBranchKey(final Long aNotificationId, final Date aChangeStamp) {
		DataObjectUtility.testFormat(aNotificationId, false, "NOTIFICATION_CONSIGNMENT_HIST", "NOTIFICATION_ID", 19, 0, false);
		this.notificationId = aNotificationId;

		DataObjectUtility.testFormat(aChangeStamp, false, "NOTIFICATION_CONSIGNMENT_HIST", "CHANGE_STAMP", 11, 3, false);
		this.changeStamp = aChangeStamp;
	}


	public Long getNotificationId() {
		return notificationId;
	}

	public BdeNotificationConsignmentHistDOBranchKey setNotificationId(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "NOTIFICATION_CONSIGNMENT_HIST", "NOTIFICATION_ID", 19, 0, false);
		notificationId = aValue;
		return this;
	}

	public Date getChangeStamp() {
		return changeStamp;
	}

	public BdeNotificationConsignmentHistDOBranchKey setChangeStamp(Date aValue) {
		DataObjectUtility.testFormat(aValue, false, "NOTIFICATION_CONSIGNMENT_HIST", "CHANGE_STAMP", 11, 3, false);
		changeStamp = aValue;
		return this;
	}

    /**
     * Uses the same formula as the entity. With id 5 it computes 31 * (31 * 1 + 5) = 1116, then
     * adds changeStamp.hashCode(). A null part throws IllegalStateException.
     */
    @Override
	public int hashCode() {
		final int PRIME = 31;
		int hashCode = 1;
		if (notificationId == null)
			throw new IllegalStateException("Identifier notificationId is null!");

		hashCode = PRIME * hashCode + notificationId.hashCode();
		if (changeStamp == null)
			throw new IllegalStateException("Identifier changeStamp is null!");

		hashCode = PRIME * hashCode + changeStamp.hashCode();
    	return hashCode;
    }

    @Override
	public boolean equals(Object aObject) {
		if (this == aObject)
			return true;
		if (aObject == null)
			return false;
		if (getClass() != aObject.getClass())
			return false;
		final BdeNotificationConsignmentHistDOBranchKey other = (BdeNotificationConsignmentHistDOBranchKey) aObject;
		// Equal only when both parts match, with a null part matching only null.
		if (notificationId == null) {
			if (other.notificationId != null)
				return false;
		} else if (!notificationId.equals(other.notificationId))
			return false;
		if (changeStamp == null) {
			if (other.changeStamp != null)
				return false;
		} else if (!changeStamp.equals(other.changeStamp))
			return false;
        return true;
    }

    @Override
	public String toString() {
		return DataObjectUtility.toString(this, true);
    }

}
