/*
 * Maps one row of BDE.NOTIFICATION_CONSIGNMENT, keyed by the notification id and holding creation
 * time, time to live and submission date. Each setter hands the new value and its column's limits
 * to DataObjectUtility.testFormat before storing it, and returns this so calls can be chained. The
 * class names BdeNotificationConsignmentHistDO as its history entity. Besides the mapped columns
 * it carries a list of recipient person ids and the BdeNotificationDO it belongs to, and neither
 * of these takes part in equality.
 */
package com.peldato.mes.notification.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.HasHistory;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

@Entity
@Table(name = "NOTIFICATION_CONSIGNMENT", schema = "BDE")
public class BdeNotificationConsignmentDO implements Serializable, HasHistory {
	/**
	 * Describes each mapped column by resource id, nullability, maximum length and Java type.
	 * Every entry here has resource id 0, so toString falls back to the enum name.
	 */
	public enum COLUMN implements ColumnInfo {
		/*00*/ CREATED(0, false, 14, Date.class),
		/*00*/ TIME_TO_LIVE(0, false, 9, Integer.class),
		/*00*/ SUBMISSION_DATE(0, false, 14, Date.class),
		/*00*/ NOTIFICATION_ID(0, false, 19, Long.class),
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
			// A positive resource id is looked up in ResourcePool to get the text. Zero, as for
			// every column of this enum, returns name(), for example TIME_TO_LIVE.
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

	@Transient 		private static final long serialVersionUID = 1589106748L;

    @Column(name = "CREATED", table = "NOTIFICATION_CONSIGNMENT", precision = 3, length = 14, nullable = false)
	@Temporal(value = TemporalType.TIMESTAMP)
    private Date created;

    @Column(name = "TIME_TO_LIVE", table = "NOTIFICATION_CONSIGNMENT", precision = 0, length = 9, nullable = false)
    private Integer timeToLive;

    @Column(name = "SUBMISSION_DATE", table = "NOTIFICATION_CONSIGNMENT", precision = 3, length = 14, nullable = false)
	@Temporal(value = TemporalType.TIMESTAMP)
    private Date submissionDate;

    @Id
    @Column(name = "NOTIFICATION_ID", table = "NOTIFICATION_CONSIGNMENT", precision = 0, length = 19, nullable = false)
    private Long notificationId;


	/**
	 * Sets created to the current time and timeToLive to 0. submissionDate and notificationId stay
	 * null until their setters are called, although their columns are declared non-nullable.
	 */
	public BdeNotificationConsignmentDO() {
		created = new Date();
		timeToLive = 0;
	}

	/**
	 * Required by HasHistory: names the entity class that holds this table's history rows.
	 */
	public Class<BdeNotificationConsignmentHistDO> getHistoryDataObjectClass() {
		return BdeNotificationConsignmentHistDO.class;
	}

	public Date getCreated() {
		return created;
	}

	public BdeNotificationConsignmentDO setCreated(Date aValue) {
		// The check runs before the assignment, so if it throws, the field keeps its previous
		// value. Every setter below follows the same pattern.
		DataObjectUtility.testFormat(aValue, false, "NOTIFICATION_CONSIGNMENT", "CREATED", 14, 3, false);
		created = aValue;
		return this;
	}


	public Integer getTimeToLive() {
		return timeToLive;
	}

	public BdeNotificationConsignmentDO setTimeToLive(Integer aValue) {
		DataObjectUtility.testFormat(aValue, false, "NOTIFICATION_CONSIGNMENT", "TIME_TO_LIVE", 9, 0, false);
		timeToLive = aValue;
		return this;
	}


	public Date getSubmissionDate() {
		return submissionDate;
	}

	public BdeNotificationConsignmentDO setSubmissionDate(Date aValue) {
		DataObjectUtility.testFormat(aValue, false, "NOTIFICATION_CONSIGNMENT", "SUBMISSION_DATE", 14, 3, false);
		submissionDate = aValue;
		return this;
	}


	public Long getNotificationId() {
		return notificationId;
	}

	public BdeNotificationConsignmentDO setNotificationId(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "NOTIFICATION_CONSIGNMENT", "NOTIFICATION_ID", 19, 0, false);
		notificationId = aValue;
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
		final BdeNotificationConsignmentDO other = (BdeNotificationConsignmentDO) aObject;
		// Equality rests only on notificationId. Two instances whose ids are both null compare
		// equal, whatever their other fields hold.
		if (notificationId == null) {
			if (other.notificationId != null)
				return false;
		} else if (!notificationId.equals(other.notificationId))
			return false;
		return true;
	}

	/**
	 * Throws IllegalStateException while notificationId is null, so the id has to be set before an
	 * instance goes into a hash-based collection. With id 5 the result is 31 * 1 + 5 = 36.
	 */
	@Override
	public int hashCode() {
		final int PRIME = 31;
		int hashCode = 1;
		if (notificationId == null)
			throw new IllegalStateException("Identifier notificationId is null!");

		hashCode = PRIME * hashCode + notificationId.hashCode();
		return hashCode;
	}

	@Override
	public String toString() {
		return toString(true);
	}

	public String toString(boolean trace) {
		return DataObjectUtility.toString(this, trace);
	}

	/**
	 * Recipient person ids held next to the mapped columns. The list starts empty, keeps
	 * duplicates and insertion order, and is ignored by equals and hashCode.
	 */
	@Transient
	private List<Long> receipientPersIds = new ArrayList<>();

	@Transient
	private BdeNotificationDO notification;

	public List<Long> getReceipientPersIds() {
		return receipientPersIds;
	}

	/**
	 * Stores the given list itself, so the caller's later changes show through here. Passing null
	 * makes both add methods below throw NullPointerException.
	 */
	public void setReceipientPersIds(List<Long> receipientPersIds) {
		this.receipientPersIds = receipientPersIds;
	}

	public void addReceipientPersId(Long receipientPersId) {
		this.receipientPersIds.add(receipientPersId);
	}

	/**
	 * Appends all given ids in their order. A null argument throws NullPointerException from
	 * ArrayList.addAll.
	 */
	public void addReceipientPersIds(List<Long> receipientPersIds) {
		this.receipientPersIds.addAll(receipientPersIds);
	}

	public BdeNotificationDO getNotification() {
		return notification;
	}

	public void setNotification(BdeNotificationDO notification) {
		this.notification = notification;
	}

}
