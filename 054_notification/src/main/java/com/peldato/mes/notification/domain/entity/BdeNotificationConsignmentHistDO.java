/*
 * Maps one row of BDE.NOTIFICATION_CONSIGNMENT_HIST, which holds the consignment columns of
 * BdeNotificationConsignmentDO plus a change stamp, the changing user's id, an optional comment
 * and an optional deletion stamp. The primary key is the pair notificationId and changeStamp,
 * declared through BdeNotificationConsignmentHistDOBranchKey, so one notification can have many
 * history rows told apart by change time. The four change setters implement HistoryDataObject.
 * Like every setter here, they check the value through DataObjectUtility.testFormat before storing
 * it and return this for chaining.
 */
package com.peldato.mes.notification.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.HistoryDataObject;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.IdClass;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

@Entity
@Table(name = "NOTIFICATION_CONSIGNMENT_HIST", schema = "BDE")
@IdClass(value = BdeNotificationConsignmentHistDOBranchKey.class)
public class BdeNotificationConsignmentHistDO implements Serializable, HistoryDataObject {
	/**
	 * The first four entries mirror the live table and use resource id 0. The four change columns
	 * carry positive resource ids, so their toString shows a ResourcePool text instead of the enum
	 * name.
	 */
	public enum COLUMN implements ColumnInfo {
		/*00*/ CREATED(0, false, 14, Date.class),
		/*00*/ TIME_TO_LIVE(0, false, 9, Integer.class),
		/*00*/ SUBMISSION_DATE(0, false, 14, Date.class),
		/*00*/ NOTIFICATION_ID(0, false, 19, Long.class),
		/*93007*/ CHANGE_STAMP(93007, false, 11, Date.class),
		/*81537*/ CHANGE_USER_ID(81537, false, 20, Long.class),
		/*93008*/ CHANGE_COMMENT(93008, true, 80, String.class),
		/*93009*/ DELETED_STAMP(93009, true, 11, Date.class),
		;
		private final int maxLen;
		private final boolean nullable;
		private final int resourceId;
		@SuppressWarnings("rawtypes") private final Class type;

		COLUMN(int aResourceId, boolean isNullable, int aMaxLen, @SuppressWarnings("rawtypes") Class aType) {
			this.maxLen = aMaxLen;
			this.nullable = isNullable;
			this.type = aType;
			this.resourceId = aResourceId;
		}

		@SuppressWarnings("rawtypes")
		public Class getType() {
			return type;
		}

		public int getMaxLength() {
			return maxLen;
		}

		@Override
		public String toString() {
			// Positive ids, such as the one for CHANGE_STAMP, are resolved through ResourcePool.
			// Zero falls back to name().
			if (resourceId > 0)
				return ResourcePool.getInstance().getString(resourceId);
			else
				return name();
		}

		public boolean isNullable() {
			return nullable;
		}

		public int getResourceId() {
			return resourceId;
		}

	}

	@Transient 		private static final long serialVersionUID = 188572002L;

    @Column(name = "CREATED", table = "NOTIFICATION_CONSIGNMENT_HIST", precision = 3, length = 14, nullable = false)
	@Temporal(value = TemporalType.TIMESTAMP)
    private Date created;

    @Column(name = "TIME_TO_LIVE", table = "NOTIFICATION_CONSIGNMENT_HIST", precision = 0, length = 9, nullable = false)
    private Integer timeToLive;

    @Column(name = "SUBMISSION_DATE", table = "NOTIFICATION_CONSIGNMENT_HIST", precision = 3, length = 14, nullable = false)
	@Temporal(value = TemporalType.TIMESTAMP)
    private Date submissionDate;

    /**
     * First half of the composite key. Together with changeStamp it identifies one history row.
     */
    @Id
    @Column(name = "NOTIFICATION_ID", table = "NOTIFICATION_CONSIGNMENT_HIST", precision = 0, length = 19, nullable = false)
    private Long notificationId;

    /**
     * Second half of the composite key. Two history rows for the same notification must differ in
     * this value.
     */
    @Id
    @Column(name = "CHANGE_STAMP", table = "NOTIFICATION_CONSIGNMENT_HIST", precision = 3, length = 11, nullable = false)
	@Temporal(value = TemporalType.TIMESTAMP)
    private Date changeStamp;

    @Column(name = "CHANGE_USER_ID", table = "NOTIFICATION_CONSIGNMENT_HIST", precision = 0, length = 20, nullable = false)
    private Long changeUserId;

    /**
     * CHANGE_COMMENT and DELETED_STAMP are the only nullable columns here, and only their setters
     * pass true as the nullability flag to testFormat.
     */
    @Column(name = "CHANGE_COMMENT", table = "NOTIFICATION_CONSIGNMENT_HIST", precision = 0, length = 80, nullable = true)
    private String changeComment;

    @Column(name = "DELETED_STAMP", table = "NOTIFICATION_CONSIGNMENT_HIST", precision = 3, length = 11, nullable = true)
	@Temporal(value = TemporalType.TIMESTAMP)
    private Date deletedStamp;


	public Date getCreated() {
		return created;
	}

	public BdeNotificationConsignmentHistDO setCreated(Date aValue) {
		DataObjectUtility.testFormat(aValue, false, "NOTIFICATION_CONSIGNMENT_HIST", "CREATED", 14, 3, false);
		created = aValue;
		return this;
	}


	public Integer getTimeToLive() {
		return timeToLive;
	}

	public BdeNotificationConsignmentHistDO setTimeToLive(Integer aValue) {
		DataObjectUtility.testFormat(aValue, false, "NOTIFICATION_CONSIGNMENT_HIST", "TIME_TO_LIVE", 9, 0, false);
		timeToLive = aValue;
		return this;
	}


	public Date getSubmissionDate() {
		return submissionDate;
	}

	public BdeNotificationConsignmentHistDO setSubmissionDate(Date aValue) {
		DataObjectUtility.testFormat(aValue, false, "NOTIFICATION_CONSIGNMENT_HIST", "SUBMISSION_DATE", 14, 3, false);
		submissionDate = aValue;
		return this;
	}


	public Long getNotificationId() {
		return notificationId;
	}

	public BdeNotificationConsignmentHistDO setNotificationId(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "NOTIFICATION_CONSIGNMENT_HIST", "NOTIFICATION_ID", 19, 0, false);
		notificationId = aValue;
		return this;
	}


	public Date getChangeStamp() {
		return changeStamp;
	}

	/**
	 * Implements HistoryDataObject. The stamp is part of the key, so changing it on an instance
	 * already stored in a hash-based collection changes its hash code.
	 */
	@Override
	public BdeNotificationConsignmentHistDO setChangeStamp(Date aValue) {
		DataObjectUtility.testFormat(aValue, false, "NOTIFICATION_CONSIGNMENT_HIST", "CHANGE_STAMP", 11, 3, false);
		changeStamp = aValue;
		return this;
	}


	public Long getChangeUserId() {
		return changeUserId;
	}

	@Override
	public BdeNotificationConsignmentHistDO setChangeUserId(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "NOTIFICATION_CONSIGNMENT_HIST", "CHANGE_USER_ID", 20, 0, false);
		changeUserId = aValue;
		return this;
	}


	public String getChangeComment() {
		return changeComment;
	}

	@Override
	public BdeNotificationConsignmentHistDO setChangeComment(String aValue) {
		// Passes true for nullability, since this is the one string column that may stay null. Its
		// maximum length is 80.
		DataObjectUtility.testFormat(aValue, true, "NOTIFICATION_CONSIGNMENT_HIST", "CHANGE_COMMENT", 80, 0, false);
		changeComment = aValue;
		return this;
	}


	public Date getDeletedStamp() {
		return deletedStamp;
	}

	@Override
	public BdeNotificationConsignmentHistDO setDeletedStamp(Date aValue) {
		DataObjectUtility.testFormat(aValue, true, "NOTIFICATION_CONSIGNMENT_HIST", "DELETED_STAMP", 11, 3, false);
		deletedStamp = aValue;
		return this;
	}


	@Override
	public boolean equals(Object aObject) {
		if (this == aObject)
			return true;
		if (aObject == null)
			return false;
		if (getClass() != aObject.getClass())
			return false;
		final BdeNotificationConsignmentHistDO other = (BdeNotificationConsignmentHistDO) aObject;
		// Both key parts must match, and a null part matches only null. So two fresh instances
		// with neither key part set are equal.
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
	public int hashCode() {
		// Throws IllegalStateException if either key part is null. For notificationId 5: 31 * 1 +
		// 5 = 36, then 31 * 36 = 1116 plus changeStamp.hashCode(). This matches
		// BdeNotificationConsignmentHistDOBranchKey for the same pair.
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
	public String toString() {
		return toString(true);
	}

	/**
	 * DataObjectUtility.toString builds the text, and toString() always asks for the trace form.
	 */
	public String toString(boolean trace) {
		return DataObjectUtility.toString(this, trace);
	}

}
