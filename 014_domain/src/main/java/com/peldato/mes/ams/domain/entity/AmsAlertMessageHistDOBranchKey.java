/*
 * Holds the composite key for rows of the ALERT_MESSAGE_HIST table: an alert id, a message id and
 * a change stamp. The full constructor and every setter first pass the value to
 * DataObjectUtility.testFormat, with the table and column name, a length and a precision, and only
 * then store it. Setters return the key so calls can be chained. The change stamp is copied on the
 * way in and on the way out, so a caller never shares the stored Date. Equality and hashing use
 * all three parts.
 */
package com.peldato.mes.ams.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Embeddable;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

@Embeddable
public class AmsAlertMessageHistDOBranchKey implements Serializable {
	@Transient
	private static final long serialVersionUID = 2077368397L;
	
	private java.lang.Long alertId;
	private java.lang.Long messageId;
	@Temporal(TemporalType.TIMESTAMP)
	private java.util.Date changeStamp;
	
	public AmsAlertMessageHistDOBranchKey() {
	}
	
	/**
	 * A null aChangeStamp cannot get past the aChangeStamp.getTime() call, so all three arguments
	 * must be supplied for this constructor to finish.
	 */
	public AmsAlertMessageHistDOBranchKey(Long aAlertId, Long aMessageId, Date aChangeStamp) {
		DataObjectUtility.testFormat(aAlertId, false, "ALERT_MESSAGE_HIST", "ALERT_ID", 19, 0, false);
		this.alertId =aAlertId;
		DataObjectUtility.testFormat(aMessageId, false, "ALERT_MESSAGE_HIST", "MESSAGE_ID", 19, 0, false);
		this.messageId =aMessageId;
		DataObjectUtility.testFormat(aChangeStamp, false, "ALERT_MESSAGE_HIST", "CHANGE_STAMP", 11, 3, false);
		this.changeStamp = new Date(aChangeStamp.getTime());
	}
	
	public java.lang.Long getAlertId() {
		return alertId;
	}
	
	public AmsAlertMessageHistDOBranchKey setAlertId(java.lang.Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "ALERT_MESSAGE_HIST", "ALERT_ID", 19, 0, false);
		this.alertId = aValue;
		return this;
	}
	
	public java.lang.Long getMessageId() {
		return messageId;
	}
	
	public AmsAlertMessageHistDOBranchKey setMessageId(java.lang.Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "ALERT_MESSAGE_HIST", "MESSAGE_ID", 19, 0, false);
		this.messageId = aValue;
		return this;
	}
	
	/**
	 * Returns a copy. On a key built with the no-arg constructor, changeStamp is still null, so
	 * this returns null until setChangeStamp runs.
	 */
	public java.util.Date getChangeStamp() {
		return this.changeStamp == null ? null : new Date(this.changeStamp.getTime());
	}
	
	public AmsAlertMessageHistDOBranchKey setChangeStamp(java.util.Date aValue) {
		DataObjectUtility.testFormat(aValue, false, "ALERT_MESSAGE_HIST", "CHANGE_STAMP", 11, 3, false);
		this.changeStamp = new Date(aValue.getTime());
		return this;
	}
    
    /**
     * Combines the parts as 31*(31*(31*1+alertId)+messageId)+changeStamp. With alertId 5 and
     * messageId 7, the partial value is 31*36+7 = 1123 before the stamp's hash is added. Unlike
     * equals, which accepts null parts, it throws IllegalStateException if any part is unset.
     */
    public int hashCode() {
    	int hashCode = 1;
		final int PRIME = 31;
		if (alertId == null) {
			throw new IllegalStateException("Identifier alertId is null!");
		}
		hashCode = PRIME * hashCode + (alertId.hashCode());
		if (messageId == null) {
			throw new IllegalStateException("Identifier messageId is null!");
		}
		hashCode = PRIME * hashCode + (messageId.hashCode());
		if (changeStamp == null) {
			throw new IllegalStateException("Identifier changeStamp is null!");
		}
		hashCode = PRIME * hashCode + (changeStamp.hashCode());
    	return hashCode;
    }
    
    /**
     * Requires exactly the same class, so an instance of a subclass never equals this key. Two
     * keys whose matching parts are both null count as equal.
     */
    public boolean equals(Object aObject) {
        if (this == aObject)
			return true;
		if (aObject == null)
			return false;
		if (getClass() != aObject.getClass())
			return false;
		final AmsAlertMessageHistDOBranchKey other = (AmsAlertMessageHistDOBranchKey) aObject;
		if (alertId == null) {
			if (other.alertId != null)
				return false;
		} else if (!alertId.equals(other.alertId))
			return false;
		if (messageId == null) {
			if (other.messageId != null)
				return false;
		} else if (!messageId.equals(other.messageId))
			return false;
		if (changeStamp == null) {
			if (other.changeStamp != null)
				return false;
		} else if (!changeStamp.equals(other.changeStamp))
			return false;
		return true;
    }
    
    public String toString() {
		return DataObjectUtility.toString(this, true);
	}
}
