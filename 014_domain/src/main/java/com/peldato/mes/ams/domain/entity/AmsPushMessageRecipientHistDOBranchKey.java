/*
 * Composite key class for AmsPushMessageRecipientHistDO, holding the same three fields, persId,
 * pushMessageId and changeStamp, that the entity marks with @Id. The full constructor and each
 * setter pass a value to DataObjectUtility.testFormat with the entity's column constraints before
 * storing it. changeStamp is copied both in and out. equals and hashCode use the same three
 * fields, in the same order and with the same formula as the entity, so a key and an entity
 * holding the same values hash alike.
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
public class AmsPushMessageRecipientHistDOBranchKey
		implements Serializable {
	@Transient
	private static final long serialVersionUID = -726477312L;


	private Long persId;
	/**
	 *  plain constructor for fabric
	 */
	public AmsPushMessageRecipientHistDOBranchKey() {

	}

	/**
	 * @param aPersId
	 * @param aPushMessageId
	 * @param aChangeStamp
	 */
	public AmsPushMessageRecipientHistDOBranchKey(final Long aPersId, final Long aPushMessageId,
			final Date aChangeStamp) {
		DataObjectUtility.testFormat(aPersId, false, "PUSH_MESSAGE_RECIPIENT_HIST", "PERS_ID", 19, 0, false);
		persId = aPersId;
		DataObjectUtility.testFormat(aPushMessageId, false, "PUSH_MESSAGE_RECIPIENT_HIST", "PUSH_MESSAGE_ID", 19, 0,
				false);
		pushMessageId = aPushMessageId;
		DataObjectUtility.testFormat(aChangeStamp, false, "PUSH_MESSAGE_RECIPIENT_HIST", "CHANGE_STAMP", 11, 3, false);
		// Dereferences aChangeStamp directly, so a null stamp ends here in a NullPointerException
		// rather than a null field.
		changeStamp = new Date(aChangeStamp.getTime());
	}

	/**
	 * getter method of attribute <code>persId</code>.
	 *
	 * @return current value of <code>persId</code.
	 */
	public Long getPersId() {
		return persId;
	}

	/**
	 * Sets the value of <code>persId</code>.
	 *
	 * @param aValue - value for <code>persId</code> to set.
	 * @return current object for command pattern.
	 */
	public AmsPushMessageRecipientHistDOBranchKey setPersId(final Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "PUSH_MESSAGE_RECIPIENT_HIST", "PERS_ID", 19, 0, false);
		persId = aValue;
		return this;
	}

	private Long pushMessageId;
	/**
	 * getter method of attribute <code>pushMessageId</code>.
	 *
	 * @return current value of <code>pushMessageId</code.
	 */
	public Long getPushMessageId() {
		return pushMessageId;
	}

	/**
	 * Sets the value of <code>pushMessageId</code>.
	 *
	 * @param aValue - value for <code>pushMessageId</code> to set.
	 * @return current object for command pattern.
	 */
	public AmsPushMessageRecipientHistDOBranchKey setPushMessageId(final Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "PUSH_MESSAGE_RECIPIENT_HIST", "PUSH_MESSAGE_ID", 19, 0, false);
		pushMessageId = aValue;
		return this;
	}

	@Temporal(value = TemporalType.TIMESTAMP)
	private Date changeStamp;
	/**
	 * getter method of attribute <code>changeStamp</code>.
	 *
	 * @return current value of <code>changeStamp</code.
	 */
	public Date getChangeStamp() {
		// Like the entity's getter, this returns null on a key whose changeStamp is unset.
		return changeStamp == null ? null : new Date(changeStamp.getTime());
	}

	/**
	 * Sets the value of <code>changeStamp</code>.
	 *
	 * @param aValue - value for <code>changeStamp</code> to set.
	 * @return current object for command pattern.
	 */
	public AmsPushMessageRecipientHistDOBranchKey setChangeStamp(final Date aValue) {
		DataObjectUtility.testFormat(aValue, false, "PUSH_MESSAGE_RECIPIENT_HIST", "CHANGE_STAMP", 11, 3, false);
		// Copies the argument, so a null value is never stored; the call fails on the dereference
		// instead.
		changeStamp = new Date(aValue.getTime());
		return this;
	}

	/**
	 * @see java.lang.Object#hashCode()
	 */
	@Override
	public int hashCode() {
		int hashCode = 1;
		final int PRIME = 31;

		// Throws IllegalStateException for any null field, even though equals accepts nulls. With
		// persId 2 and pushMessageId 3 the value before the stamp is 1026, the same as the
		// entity's.
		if(persId == null) {
			throw new IllegalStateException("Identifier persId is null!");
		}
		hashCode = PRIME * hashCode + persId.hashCode();
		if(pushMessageId == null) {
			throw new IllegalStateException("Identifier pushMessageId is null!");
		}
		hashCode = PRIME * hashCode + pushMessageId.hashCode();
		if(changeStamp == null) {
			throw new IllegalStateException("Identifier changeStamp is null!");
		}
		hashCode = PRIME * hashCode + changeStamp.hashCode();
		return hashCode;
	}

	/**
	 * @see java.lang.Object#equals(java.lang.Object)
	 */
	@Override
	public boolean equals(final Object aObject) {
		if (this == aObject) {
			return true;
		}
		if (aObject == null) {
			return false;
		}
		// Exact class match, so neither an entity instance nor a subclass instance ever equals a
		// key.
		if (getClass() != aObject.getClass()) {
			return false;
		}
		final AmsPushMessageRecipientHistDOBranchKey other = (AmsPushMessageRecipientHistDOBranchKey) aObject;
		if (persId == null) {
			if (other.persId != null) {
				return false;
			}
		} else if (!persId.equals(other.persId)) {
			return false;
		}
		if (pushMessageId == null) {
			if (other.pushMessageId != null) {
				return false;
			}
		} else if (!pushMessageId.equals(other.pushMessageId)) {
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
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString() {
		return DataObjectUtility.toString(this, true);
	}

}
