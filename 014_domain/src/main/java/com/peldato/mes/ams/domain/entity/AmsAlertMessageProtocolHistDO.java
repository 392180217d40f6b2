/*
 * Maps AMS.ALERT_MESSAGE_PROTOCOL_HIST, where each row is one saved version of an alert message
 * protocol row. It repeats every column of AmsAlertMessageProtocolDO and adds change stamp, change
 * user id, change comment and deleted stamp columns. The key is composite: id and changeStamp are
 * both marked @Id and mapped through the AmsAlertMessageProtocolHistDOBranchKey id class, so one
 * id can own many rows, one per change stamp. Setters validate through
 * DataObjectUtility.testFormat and return this, Date values are copied in and out, and equals and
 * hashCode use the same two key fields.
 */
package com.peldato.mes.ams.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.HistoryDataObject;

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
@Table(name = "ALERT_MESSAGE_PROTOCOL_HIST", schema = "AMS")
@IdClass(value = AmsAlertMessageProtocolHistDOBranchKey.class)
public class AmsAlertMessageProtocolHistDO implements java.io.Serializable, HistoryDataObject {
	@Transient
	private static final long serialVersionUID = 1659815741L;
	
	@Id
	@Column(name = "ID", precision = 0, length = 19, table = "ALERT_MESSAGE_PROTOCOL_HIST", nullable = false)
	private java.lang.Long id;
	@Column(name = "STAMP", precision = 3, length = 14, table = "ALERT_MESSAGE_PROTOCOL_HIST", nullable = false)
	@Temporal(TemporalType.TIMESTAMP)
	private java.util.Date stamp;
	@Column(name = "CREATED", precision = 3, length = 14, table = "ALERT_MESSAGE_PROTOCOL_HIST", nullable = false)
	@Temporal(TemporalType.TIMESTAMP)
	private java.util.Date created;
	@Column(name = "USER_ID", precision = 0, length = 19, table = "ALERT_MESSAGE_PROTOCOL_HIST", nullable = false)
	private java.lang.Long userId;
	@Column(name = "MESSAGE_ID", precision = 0, length = 19, table = "ALERT_MESSAGE_PROTOCOL_HIST", nullable = false)
	private java.lang.Long messageId;
	@Column(name = "ALERT_ID", precision = 0, length = 19, table = "ALERT_MESSAGE_PROTOCOL_HIST", nullable = false)
	private java.lang.Long alertId;
	@Column(name = "A_TEXT", precision = 0, length = 1024, table = "ALERT_MESSAGE_PROTOCOL_HIST", nullable = true)
	private java.lang.String text;
	@Column(name = "SEND_DATE", precision = 3, length = 14, table = "ALERT_MESSAGE_PROTOCOL_HIST", nullable = false)
	@Temporal(TemporalType.TIMESTAMP)
	private java.util.Date sendDate;
	@Column(name = "CONFIRM_DATE", precision = 3, length = 14, table = "ALERT_MESSAGE_PROTOCOL_HIST", nullable = true)
	@Temporal(TemporalType.TIMESTAMP)
	private java.util.Date confirmDate;
	/**
	 * Second part of the key, so the same id saved at two different change stamps gives two
	 * distinct rows.
	 */
	@Id
	@Column(name = "CHANGE_STAMP", precision = 3, length = 11, table = "ALERT_MESSAGE_PROTOCOL_HIST", nullable = false)
	@Temporal(TemporalType.TIMESTAMP)
	private java.util.Date changeStamp;
	/**
	 * Declared with length 20, while the other id columns use 19. setChangeUserId passes the same
	 * 20 to testFormat.
	 */
	@Column(name = "CHANGE_USER_ID", precision = 0, length = 20, table = "ALERT_MESSAGE_PROTOCOL_HIST", nullable = false)
	private java.lang.Long changeUserId;
	@Column(name = "CHANGE_COMMENT", precision = 0, length = 80, table = "ALERT_MESSAGE_PROTOCOL_HIST", nullable = true)
	private java.lang.String changeComment;
	/**
	 * A nullable timestamp; setDeletedStamp passes true to testFormat so that null is accepted.
	 */
	@Column(name = "DELETED_STAMP", precision = 3, length = 11, table = "ALERT_MESSAGE_PROTOCOL_HIST", nullable = true)
	@Temporal(TemporalType.TIMESTAMP)
	private java.util.Date deletedStamp;
	
	/**
	 * Uses the same metadata layout as the COLUMN enum in AmsAlertMessageProtocolDO. Only the four
	 * change columns have a positive resource id, so only their toString consults ResourcePool;
	 * the copied columns return their constant names.
	 */
	public enum COLUMN implements ColumnInfo {
		ID(0, false, 19, Long.class), STAMP(0, false, 14, Date.class), CREATED(0, false, 14, Date.class), USER_ID(0, false, 19, Long.class)
		, MESSAGE_ID(0, false, 19, Long.class), ALERT_ID(0, false, 19, Long.class), A_TEXT(0, true, 1024, String.class), SEND_DATE(0, false, 14, Date.class)
		, CONFIRM_DATE(0, true, 14, Date.class), CHANGE_STAMP(93007, false, 11, Date.class), CHANGE_USER_ID(81537, false, 20, Long.class), CHANGE_COMMENT(93008
				, true, 80, String.class), DELETED_STAMP(93009, true, 11, Date.class);
		
		private final int maxLen;
		private final boolean nullable;
		private final int resourceId;
		private final Class type;
		
		private COLUMN(int aResourceId, boolean isNullable, int aMaxLen, Class aType) {
			this.maxLen = aMaxLen;
			this.nullable = isNullable;
			this.type = aType;
			this.resourceId = aResourceId;
		}
		
		public Class getType() {
			return this.type;
		}
		
		public int getMaxLength() {
			return this.maxLen;
		}
		
		/**
		 * For CHANGE_STAMP this returns the ResourcePool string for its resource id. For ID, whose
		 * resource id is 0, it returns "ID".
		 */
		public String toString() {
			if (resourceId > 0) {
				return ResourcePool.getInstance().getString(resourceId);
			}
			return name();
		}
		
		public boolean isNullable() {
			return nullable;
		}
		
		/**
		 * @return die ID der Spalte mit der Übersetzung in den Resources.
		 */
		public int getResourceId() {
			return this.resourceId;
		}
	}
	
	public java.lang.Long getId() {
		return id;
	}
	
	public AmsAlertMessageProtocolHistDO setId(java.lang.Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "ALERT_MESSAGE_PROTOCOL_HIST", "ID", 19, 0, false);
		this.id = aValue;
		return this;
	}
	
	/**
	 * Null-safe copy: an unset stamp returns null rather than failing.
	 */
	public java.util.Date getStamp() {
		return stamp != null ? new Date(stamp.getTime()) : null;
	}
	
	public AmsAlertMessageProtocolHistDO setStamp(java.util.Date aValue) {
		DataObjectUtility.testFormat(aValue, false, "ALERT_MESSAGE_PROTOCOL_HIST", "STAMP", 14, 3, false);
		this.stamp = aValue != null ? new Date(aValue.getTime()) : null;
		return this;
	}
	
	public java.util.Date getCreated() {
		return created != null ? new Date(created.getTime()) : null;
	}
	
	public AmsAlertMessageProtocolHistDO setCreated(java.util.Date aValue) {
		DataObjectUtility.testFormat(aValue, false, "ALERT_MESSAGE_PROTOCOL_HIST", "CREATED", 14, 3, false);
		this.created = aValue != null ? new Date(aValue.getTime()) : null;
		return this;
	}
	
	public java.lang.Long getUserId() {
		return userId;
	}
	
	public AmsAlertMessageProtocolHistDO setUserId(java.lang.Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "ALERT_MESSAGE_PROTOCOL_HIST", "USER_ID", 19, 0, false);
		this.userId = aValue;
		return this;
	}
	
	public java.lang.Long getMessageId() {
		return messageId;
	}
	
	public AmsAlertMessageProtocolHistDO setMessageId(java.lang.Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "ALERT_MESSAGE_PROTOCOL_HIST", "MESSAGE_ID", 19, 0, false);
		this.messageId = aValue;
		return this;
	}
	
	public java.lang.Long getAlertId() {
		return alertId;
	}
	
	public AmsAlertMessageProtocolHistDO setAlertId(java.lang.Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "ALERT_MESSAGE_PROTOCOL_HIST", "ALERT_ID", 19, 0, false);
		this.alertId = aValue;
		return this;
	}
	
	public java.lang.String getText() {
		return text;
	}
	
	public AmsAlertMessageProtocolHistDO setText(java.lang.String aValue) {
		DataObjectUtility.testFormat(aValue, true, "ALERT_MESSAGE_PROTOCOL_HIST", "A_TEXT", 1024, 0, false);
		this.text = aValue;
		return this;
	}
	
	public java.util.Date getSendDate() {
		return sendDate != null ? new Date(sendDate.getTime()) : null;
	}
	
	public AmsAlertMessageProtocolHistDO setSendDate(java.util.Date aValue) {
		DataObjectUtility.testFormat(aValue, false, "ALERT_MESSAGE_PROTOCOL_HIST", "SEND_DATE", 14, 3, false);
		this.sendDate = aValue != null ? new Date(aValue.getTime()) : null;
		return this;
	}
	
	public java.util.Date getConfirmDate() {
		return confirmDate != null ? new Date(confirmDate.getTime()) : null;
	}
	
	public AmsAlertMessageProtocolHistDO setConfirmDate(java.util.Date aValue) {
		DataObjectUtility.testFormat(aValue, true, "ALERT_MESSAGE_PROTOCOL_HIST", "CONFIRM_DATE", 14, 3, false);
		this.confirmDate = aValue != null ? new Date(aValue.getTime()) : null;
		return this;
	}
	
	public java.util.Date getChangeStamp() {
		return changeStamp != null ? new Date(changeStamp.getTime()) : null;
	}
	
	public AmsAlertMessageProtocolHistDO setChangeStamp(java.util.Date aValue) {
		// Length 11 and precision 3 here match the CHANGE_STAMP column, not the length 14 used by
		// the copied STAMP and CREATED columns.
		DataObjectUtility.testFormat(aValue, false, "ALERT_MESSAGE_PROTOCOL_HIST", "CHANGE_STAMP", 11, 3, false);
		this.changeStamp = aValue != null ? new Date(aValue.getTime()) : null;
		return this;
	}
	
	public java.lang.Long getChangeUserId() {
		return changeUserId;
	}
	
	public AmsAlertMessageProtocolHistDO setChangeUserId(java.lang.Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "ALERT_MESSAGE_PROTOCOL_HIST", "CHANGE_USER_ID", 20, 0, false);
		this.changeUserId = aValue;
		return this;
	}
	
	public java.lang.String getChangeComment() {
		return changeComment;
	}
	
	public AmsAlertMessageProtocolHistDO setChangeComment(java.lang.String aValue) {
		// The comment is optional and limited to 80, following the nullable CHANGE_COMMENT column.
		DataObjectUtility.testFormat(aValue, true, "ALERT_MESSAGE_PROTOCOL_HIST", "CHANGE_COMMENT", 80, 0, false);
		this.changeComment = aValue;
		return this;
	}
	
	public java.util.Date getDeletedStamp() {
		return deletedStamp != null ? new Date(deletedStamp.getTime()) : null;
	}
	
	public AmsAlertMessageProtocolHistDO setDeletedStamp(java.util.Date aValue) {
		DataObjectUtility.testFormat(aValue, true, "ALERT_MESSAGE_PROTOCOL_HIST", "DELETED_STAMP", 11, 3, false);
		this.deletedStamp = aValue != null ? new Date(aValue.getTime()) : null;
		return this;
	}
	
	/**
	 * Two history rows are equal when both id and changeStamp match; text, dates and user fields
	 * are ignored. A null key part matches only null.
	 */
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
		final AmsAlertMessageProtocolHistDO other = (AmsAlertMessageProtocolHistDO) aObject;
		if (this.id == null) {
			if (other.id != null)
				return false;
		} else if (!id.equals(other.id))
			return false;
		if (this.changeStamp == null) {
			if (other.changeStamp != null)
				return false;
		} else if (!changeStamp.equals(other.changeStamp))
			return false;
		return true;
	}
	
	/**
	 * Hashes as 31*(31+id.hashCode())+changeStamp.hashCode(). For id 10, the partial value is
	 * 31*41 = 1271 before the stamp's hash is added. It throws IllegalStateException until both
	 * key parts are set.
	 */
	public int hashCode() {
		int hashCode = 1;
		final int PRIME = 31;
		if (id == null) {
			throw new IllegalStateException("Identifier id is null!");
		}
		hashCode = PRIME * hashCode + (id.hashCode());
		if (changeStamp == null) {
			throw new IllegalStateException("Identifier changeStamp is null!");
		}
		hashCode = PRIME * hashCode + (changeStamp.hashCode());
		return hashCode;
	}
	
	/**
	 * Delegates to the overload with trace set to true, which hands the object to
	 * DataObjectUtility.toString.
	 */
	public String toString() {
		return toString(true);
	}
	
	public String toString(boolean trace) {
		return DataObjectUtility.toString(this, trace);
	}
}
