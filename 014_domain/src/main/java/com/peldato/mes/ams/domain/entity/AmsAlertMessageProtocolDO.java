/*
 * Maps one row of AMS.ALERT_MESSAGE_PROTOCOL, which records a message text for an alert together
 * with a user id, a send date and an optional confirm date. Scalar fields map to columns through
 * their annotations. Each setter validates its value with DataObjectUtility.testFormat, using the
 * column's nullability, length and precision, before storing it, and returns this for chaining.
 * The nested COLUMN enum repeats the column metadata for generic code, and
 * getHistoryDataObjectClass links the entity to AmsAlertMessageProtocolHistDO. Identity rests on
 * id alone. The alertMessage and alert references sit beside the id columns, and their setters do
 * not change those columns.
 */
package com.peldato.mes.ams.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.HasHistory;

import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

@Entity
@Table(name = "ALERT_MESSAGE_PROTOCOL", schema = "AMS")
public class AmsAlertMessageProtocolDO implements java.io.Serializable, HasHistory {
	@Transient
	private static final long serialVersionUID = 166601999L;
	
	/**
	 * Filled by the persistence provider from the generator named SEQ_ALERT_MESSAGE_PROTOCOL
	 * unless it is set through setId. While it is null, hashCode cannot be used.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "SEQ_ALERT_MESSAGE_PROTOCOL")
	@Column(name = "ID", precision = 0, length = 19, table = "ALERT_MESSAGE_PROTOCOL", nullable = false)
	private java.lang.Long id;
	@Column(name = "STAMP", precision = 3, length = 14, table = "ALERT_MESSAGE_PROTOCOL", nullable = false)
	@Temporal(TemporalType.TIMESTAMP)
	private java.util.Date stamp;
	@Column(name = "CREATED", precision = 3, length = 14, table = "ALERT_MESSAGE_PROTOCOL", nullable = false)
	@Temporal(TemporalType.TIMESTAMP)
	private java.util.Date created;
	@Column(name = "USER_ID", precision = 0, length = 19, table = "ALERT_MESSAGE_PROTOCOL", nullable = false)
	private java.lang.Long userId;
	@Column(name = "MESSAGE_ID", precision = 0, length = 19, table = "ALERT_MESSAGE_PROTOCOL", nullable = false)
	private java.lang.Long messageId;
	@Column(name = "ALERT_ID", precision = 0, length = 19, table = "ALERT_MESSAGE_PROTOCOL", nullable = false)
	private java.lang.Long alertId;
	@Column(name = "A_TEXT", precision = 0, length = 1024, table = "ALERT_MESSAGE_PROTOCOL", nullable = true)
	private java.lang.String text;
	@Column(name = "SEND_DATE", precision = 3, length = 14, table = "ALERT_MESSAGE_PROTOCOL", nullable = false)
	@Temporal(TemporalType.TIMESTAMP)
	private java.util.Date sendDate;
	@Column(name = "CONFIRM_DATE", precision = 3, length = 14, table = "ALERT_MESSAGE_PROTOCOL", nullable = true)
	@Temporal(TemporalType.TIMESTAMP)
	private java.util.Date confirmDate;
	
	public enum COLUMN implements ColumnInfo {
		ID(0, false, 19, Long.class), STAMP(0, false, 14, Date.class), CREATED(0, false, 14, Date.class), USER_ID(0, false, 19, Long.class)
		, MESSAGE_ID(0, false, 19, Long.class), ALERT_ID(0, false, 19, Long.class), A_TEXT(0, true, 1024, String.class), SEND_DATE(0, false, 14, Date.class)
		, CONFIRM_DATE(0, true, 14, Date.class); 
		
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
		 * Uses the ResourcePool string only when the resource id is positive. Otherwise it returns
		 * the enum constant name, such as A_TEXT.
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
	
	/**
	 * Sets stamp and created to the current time, so these two non-nullable timestamps are filled
	 * before any other setter runs.
	 */
	public AmsAlertMessageProtocolDO() {
		this.stamp = new Date();
		this.created = new Date();
	}
	
	/**
	 * Names the entity class that holds past versions of this row for HasHistory handling.
	 */
	public Class<AmsAlertMessageProtocolHistDO> getHistoryDataObjectClass() {
		return AmsAlertMessageProtocolHistDO.class;
	}
	
	public java.lang.Long getId() {
		return id;
	}
	
	public AmsAlertMessageProtocolDO setId(java.lang.Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "ALERT_MESSAGE_PROTOCOL", "ID", 19, 0, false);
		this.id = aValue;
		return this;
	}
	
	/**
	 * Dates are copied on read and on write, so changing a returned or passed Date never changes
	 * the entity. A null value passes through as null.
	 */
	public java.util.Date getStamp() {
		return stamp != null ? new Date(stamp.getTime()) : null;
	}
	
	public AmsAlertMessageProtocolDO setStamp(java.util.Date aValue) {
		DataObjectUtility.testFormat(aValue, false, "ALERT_MESSAGE_PROTOCOL", "STAMP", 14, 3, false);
		this.stamp = aValue != null ? new Date(aValue.getTime()) : null;
		return this;
	}
	
	public java.util.Date getCreated() {
		return created != null ? new Date(created.getTime()) : null;
	}
	
	public AmsAlertMessageProtocolDO setCreated(java.util.Date aValue) {
		DataObjectUtility.testFormat(aValue, false, "ALERT_MESSAGE_PROTOCOL", "CREATED", 14, 3, false);
		this.created = aValue != null ? new Date(aValue.getTime()) : null;
		return this;
	}
	
	public java.lang.Long getUserId() {
		return userId;
	}
	
	public AmsAlertMessageProtocolDO setUserId(java.lang.Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "ALERT_MESSAGE_PROTOCOL", "USER_ID", 19, 0, false);
		this.userId = aValue;
		return this;
	}
	
	public java.lang.Long getMessageId() {
		return messageId;
	}
	
	public AmsAlertMessageProtocolDO setMessageId(java.lang.Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "ALERT_MESSAGE_PROTOCOL", "MESSAGE_ID", 19, 0, false);
		this.messageId = aValue;
		return this;
	}
	
	public java.lang.Long getAlertId() {
		return alertId;
	}
	
	public AmsAlertMessageProtocolDO setAlertId(java.lang.Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "ALERT_MESSAGE_PROTOCOL", "ALERT_ID", 19, 0, false);
		this.alertId = aValue;
		return this;
	}
	
	public java.lang.String getText() {
		return text;
	}
	
	public AmsAlertMessageProtocolDO setText(java.lang.String aValue) {
		// A_TEXT is nullable, so true is passed here together with the 1024 length limit from its
		// column.
		DataObjectUtility.testFormat(aValue, true, "ALERT_MESSAGE_PROTOCOL", "A_TEXT", 1024, 0, false);
		this.text = aValue;
		return this;
	}
	
	public java.util.Date getSendDate() {
		return sendDate != null ? new Date(sendDate.getTime()) : null;
	}
	
	public AmsAlertMessageProtocolDO setSendDate(java.util.Date aValue) {
		DataObjectUtility.testFormat(aValue, false, "ALERT_MESSAGE_PROTOCOL", "SEND_DATE", 14, 3, false);
		this.sendDate = aValue != null ? new Date(aValue.getTime()) : null;
		return this;
	}
	
	public java.util.Date getConfirmDate() {
		return confirmDate != null ? new Date(confirmDate.getTime()) : null;
	}
	
	public AmsAlertMessageProtocolDO setConfirmDate(java.util.Date aValue) {
		// Passing true lets null clear the confirm date, matching the nullable CONFIRM_DATE
		// column.
		DataObjectUtility.testFormat(aValue, true, "ALERT_MESSAGE_PROTOCOL", "CONFIRM_DATE", 14, 3, false);
		this.confirmDate = aValue != null ? new Date(aValue.getTime()) : null;
		return this;
	}
	
	/**
	 * Compares only id, so two instances with the same id are equal whatever their other fields
	 * hold. Two instances whose ids are both null also compare equal.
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
		final AmsAlertMessageProtocolDO other = (AmsAlertMessageProtocolDO) aObject;
		if (this.id == null) {
			if (other.id != null)
				return false;
		} else if (!id.equals(other.id))
			return false;
		return true;
	}
	
	/**
	 * Hashes the id alone as 31 + id.hashCode(), so id 10 gives 41. It throws
	 * IllegalStateException while id is null, so an instance without an id cannot go into a
	 * hash-based collection.
	 */
	public int hashCode() {
		int hashCode = 1;
		final int PRIME = 31;
		if (id == null) {
			throw new IllegalStateException("Identifier id is null!");
		}
		hashCode = PRIME * hashCode + (id.hashCode());
		return hashCode;
	}
	
	public String toString() {
		return toString(true);
	}
	
	/**
	 * The trace flag is forwarded unchanged to DataObjectUtility.toString. The no-argument
	 * toString always passes true.
	 */
	public String toString(boolean trace) {
		return DataObjectUtility.toString(this, trace);
	}
	
	/**
	 * Creates a protocol entry linked to the given message and alert.
	 * @param message
	 * @param alert
	 */
	public AmsAlertMessageProtocolDO(AmsAlertMessageDO message, AmsAlertDO alert) {
		// Fills the columns as the constructor below does, with the alert's id and the message's
		// message id, then keeps the two references.
		this(alert.getId(), message.getMessageId(), null);
		setAlertMessage(message);
		setAlert(alert);
	}
	
	/**
	 * Creates a protocol entry for a message sent now, with stamp and created date set to now and user id -1.
	 * @param alertId
	 * @param messageId
	 * @param messageContent
	 */
	public AmsAlertMessageProtocolDO(Long alertId, Long messageId, String messageContent) {
		// Runs first so that stamp and created hold the current time. The setters that follow then
		// check each argument through testFormat before it is stored.
		this();
		setAlertId(alertId);
		setMessageId(messageId);
		setText(messageContent);
		// The send date comes from its own new Date() call, separate from the one that set stamp
		// and created, so the values may differ by a few milliseconds.
		setSendDate(new Date());
		setUserId(-1l);
	}
	
	/*********************************** General Associations ***********************************/
	
	@Transient
	AmsAlertMessageDO alertMessage;
	/**
	 * Package-private references to the related message and alert. Their setters store only the
	 * reference and leave the ALERT_ID and MESSAGE_ID column fields as they were.
	 */
	@Transient
	AmsAlertDO alert;
	
	public AmsAlertMessageDO getAlertMessage() {
		return alertMessage;
	}
	
	public AmsAlertMessageProtocolDO setAlertMessage(AmsAlertMessageDO alertMessage) {
		this.alertMessage = alertMessage;
		return this;
	}
	
	public AmsAlertDO getAlert() {
		return alert;
	}
	
	public AmsAlertMessageProtocolDO setAlert(AmsAlertDO alert) {
		this.alert = alert;
		return this;
	}
}
