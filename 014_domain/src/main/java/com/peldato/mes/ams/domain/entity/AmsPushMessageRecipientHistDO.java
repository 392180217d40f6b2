/*
 * Holds one row of table AMS.PUSH_MESSAGE_RECIPIENT_HIST, keyed by persId, pushMessageId and
 * changeStamp together. The COLUMN enum gives generic code each column's label resource,
 * nullability, maximum length and Java type through ColumnInfo, while the annotated fields map the
 * same columns for JPA. Every setter first hands its value to DataObjectUtility.testFormat with
 * the column's table, name, length and precision, then stores it. Date values are copied both in
 * and out, so callers never share the stored Date. The three key fields drive equals and hashCode,
 * and AmsPushMessageRecipientHistDOBranchKey mirrors them through @IdClass.
 */
package com.peldato.mes.ams.domain.entity;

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

@Entity(name = "AmsPushMessageRecipientHistDO")
@Table(schema = "AMS", name = "PUSH_MESSAGE_RECIPIENT_HIST")
@IdClass(value = AmsPushMessageRecipientHistDOBranchKey.class)
public class AmsPushMessageRecipientHistDO
		implements Serializable, HistoryDataObject {
	@Transient
	private static final long serialVersionUID = -323886841L;

	public enum COLUMN implements ColumnInfo {
		STAMP(0, false, 14, Date.class),
		CREATED(0, false, 14, Date.class),
		USER_ID(0, false, 19, Long.class),
		PERS_ID(0, false, 19, Long.class),
		PUSH_MESSAGE_ID(0, false, 19, Long.class),
		CHANGE_STAMP(93007, false, 11, Date.class),
		CHANGE_USER_ID(81537, false, 20, Long.class),
		CHANGE_COMMENT(93008, true, 80, String.class),
		DELETED_STAMP(93009, true, 11, Date.class);

		private final int maxLen;
		private final boolean nullable;
		private final int resourceId;
		@SuppressWarnings("rawtypes")
		private final Class type;

		@SuppressWarnings("rawtypes")
		private COLUMN(final int aResourceId, final boolean isNullable, final int aMaxLen, final Class aType) {
			maxLen = aMaxLen;
			nullable = isNullable;
			type = aType;
			resourceId = aResourceId;
		}

		@SuppressWarnings("rawtypes")
		@Override
		public Class getType() {
			return type;
		}

		@Override
		public int getMaxLength() {
			return maxLen;
		}

		/**
		 * @see java.lang.Object#toString()
		 */
		@Override
		public String toString() {
			// Only a positive id goes to ResourcePool. CHANGE_STAMP, with 93007, returns the
			// pool's string for that id, while STAMP, with 0, returns "STAMP".
			if(resourceId > 0) {
				return ResourcePool.getInstance().getString(resourceId);
			}
			return name();
		}

		/**
		 * @see com.peldato.util.persistence.ColumnInfo#isNullable()
		 */
		@Override
		public boolean isNullable() {
			return nullable;
		}

		/**
		 * @see com.peldato.util.persistence.ColumnInfo#getResourceId()
		 */
		@Override
		public int getResourceId() {
			return resourceId;
		}
	}

	@Column(name = "STAMP", precision = 3, length = 14, table = "PUSH_MESSAGE_RECIPIENT_HIST", nullable = false)
	@Temporal(value = TemporalType.TIMESTAMP)
	private Date stamp;


	@Column(name = "CREATED", precision = 3, length = 14, table = "PUSH_MESSAGE_RECIPIENT_HIST", nullable = false)
	@Temporal(value = TemporalType.TIMESTAMP)
	private Date created;


	@Column(name = "USER_ID", precision = 0, length = 19, table = "PUSH_MESSAGE_RECIPIENT_HIST", nullable = false)
	private Long userId;


	@Column(name = "PERS_ID", precision = 0, length = 19, table = "PUSH_MESSAGE_RECIPIENT_HIST", nullable = false)
	@Id
	private Long persId;


	@Column(name = "PUSH_MESSAGE_ID", precision = 0, length = 19, table = "PUSH_MESSAGE_RECIPIENT_HIST", nullable = false)
	@Id
	private Long pushMessageId;


	/**
	 * As part of the key, changeStamp tells apart successive rows for the same persId and
	 * pushMessageId.
	 */
	@Column(name = "CHANGE_STAMP", precision = 3, length = 11, table = "PUSH_MESSAGE_RECIPIENT_HIST", nullable = false)
	@Id
	@Temporal(value = TemporalType.TIMESTAMP)
	private Date changeStamp;


	@Column(name = "CHANGE_USER_ID", precision = 0, length = 20, table = "PUSH_MESSAGE_RECIPIENT_HIST", nullable = false)
	private Long changeUserId;


	@Column(name = "CHANGE_COMMENT", precision = 0, length = 80, table = "PUSH_MESSAGE_RECIPIENT_HIST", nullable = true)
	private String changeComment;


	/**
	 * The only nullable timestamp here; setDeletedStamp passes true as the nullable flag to match.
	 */
	@Column(name = "DELETED_STAMP", precision = 3, length = 11, table = "PUSH_MESSAGE_RECIPIENT_HIST", nullable = true)
	@Temporal(value = TemporalType.TIMESTAMP)
	private Date deletedStamp;

	/**
	 * getter method of attribute <code>stamp</code>.
	 *
	 * @return current value of <code>stamp</code.
	 */	
	public Date getStamp() {
		// Returns a copy, so a caller who changes the returned Date leaves the stored timestamp as
		// it was; null stays null.
		return stamp != null ?
				  new Date(stamp.getTime()): null;
	}

	/**
	 * Sets the value of <code>stamp</code>.
	 * 
	 * @param aValue - value for <code>stamp</code> to set.
	 * @return current object for command pattern.
	 */
	public AmsPushMessageRecipientHistDO setStamp(final Date aValue) {
		// testFormat gets the same constraints as the @Column annotation (not nullable, length 14,
		// precision 3), and it runs before the field is assigned.
		DataObjectUtility.testFormat(aValue, false, "PUSH_MESSAGE_RECIPIENT_HIST", "STAMP", 14, 3, false);
		// Stores a copy, so later changes to the caller's Date do not reach this object.
		stamp = aValue != null ?
	 		    	 new Date(aValue.getTime()):null;
		return this;
	}
	/**
	 * getter method of attribute <code>created</code>.
	 *
	 * @return current value of <code>created</code.
	 */	
	public Date getCreated() {
		return created != null ?
				  new Date(created.getTime()): null;
	}

	/**
	 * Sets the value of <code>created</code>.
	 * 
	 * @param aValue - value for <code>created</code> to set.
	 * @return current object for command pattern.
	 */
	public AmsPushMessageRecipientHistDO setCreated(final Date aValue) {
		DataObjectUtility.testFormat(aValue, false, "PUSH_MESSAGE_RECIPIENT_HIST", "CREATED", 14, 3, false);
		created = aValue != null ?
	 		    	 new Date(aValue.getTime()):null;
		return this;
	}
	/**
	 * getter method of attribute <code>userId</code>.
	 *
	 * @return current value of <code>userId</code.
	 */	
	public Long getUserId() {
		return userId;
	}

	/**
	 * Sets the value of <code>userId</code>.
	 * 
	 * @param aValue - value for <code>userId</code> to set.
	 * @return current object for command pattern.
	 */
	public AmsPushMessageRecipientHistDO setUserId(final Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "PUSH_MESSAGE_RECIPIENT_HIST", "USER_ID", 19, 0, false);
		// Long values are immutable, so ids are stored as given with no copy.
		userId = aValue;
		return this;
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
	public AmsPushMessageRecipientHistDO setPersId(final Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "PUSH_MESSAGE_RECIPIENT_HIST", "PERS_ID", 19, 0, false);
		persId = aValue;
		return this;
	}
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
	public AmsPushMessageRecipientHistDO setPushMessageId(final Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "PUSH_MESSAGE_RECIPIENT_HIST", "PUSH_MESSAGE_ID", 19, 0, false);
		pushMessageId = aValue;
		return this;
	}
	/**
	 * getter method of attribute <code>changeStamp</code>.
	 *
	 * @return current value of <code>changeStamp</code.
	 */	
	public Date getChangeStamp() {
		return changeStamp != null ?
				  new Date(changeStamp.getTime()): null;
	}

	/**
	 * Sets the value of <code>changeStamp</code>.
	 * 
	 * @param aValue - value for <code>changeStamp</code> to set.
	 * @return current object for command pattern.
	 */
	@Override
	public AmsPushMessageRecipientHistDO setChangeStamp(final Date aValue) {
		// @Override shows this setter comes from HistoryDataObject, along with those for change
		// user, comment and deleted stamp, so history code can fill these columns without knowing
		// this class.
		DataObjectUtility.testFormat(aValue, false, "PUSH_MESSAGE_RECIPIENT_HIST", "CHANGE_STAMP", 11, 3, false);
		changeStamp = aValue != null ?
	 		    	 new Date(aValue.getTime()):null;
		return this;
	}
	/**
	 * getter method of attribute <code>changeUserId</code>.
	 *
	 * @return current value of <code>changeUserId</code.
	 */	
	public Long getChangeUserId() {
		return changeUserId;
	}

	/**
	 * Sets the value of <code>changeUserId</code>.
	 * 
	 * @param aValue - value for <code>changeUserId</code> to set.
	 * @return current object for command pattern.
	 */
	@Override
	public AmsPushMessageRecipientHistDO setChangeUserId(final Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "PUSH_MESSAGE_RECIPIENT_HIST", "CHANGE_USER_ID", 20, 0, false);
		changeUserId = aValue;
		return this;
	}
	/**
	 * getter method of attribute <code>changeComment</code>.
	 *
	 * @return current value of <code>changeComment</code.
	 */	
	public String getChangeComment() {
		return changeComment;
	}

	/**
	 * Sets the value of <code>changeComment</code>.
	 * 
	 * @param aValue - value for <code>changeComment</code> to set.
	 * @return current object for command pattern.
	 */
	@Override
	public AmsPushMessageRecipientHistDO setChangeComment(final String aValue) {
		// The nullable flag is true, with length 80, matching CHANGE_COMMENT's annotation and its
		// COLUMN entry.
		DataObjectUtility.testFormat(aValue, true, "PUSH_MESSAGE_RECIPIENT_HIST", "CHANGE_COMMENT", 80, 0, false);
		changeComment = aValue;
		return this;
	}
	/**
	 * getter method of attribute <code>deletedStamp</code>.
	 *
	 * @return current value of <code>deletedStamp</code.
	 */	
	public Date getDeletedStamp() {
		return deletedStamp != null ?
				  new Date(deletedStamp.getTime()): null;
	}

	/**
	 * Sets the value of <code>deletedStamp</code>.
	 * 
	 * @param aValue - value for <code>deletedStamp</code> to set.
	 * @return current object for command pattern.
	 */
	@Override
	public AmsPushMessageRecipientHistDO setDeletedStamp(final Date aValue) {
		DataObjectUtility.testFormat(aValue, true, "PUSH_MESSAGE_RECIPIENT_HIST", "DELETED_STAMP", 11, 3, false);
		deletedStamp = aValue != null ?
	 		    	 new Date(aValue.getTime()):null;
		return this;
	}

	/**
	 * @see java.lang.Object#equals(java.lang.Object)
	 */
	@Override
	public boolean equals(final Object aObject) {
		// Compares only the three key fields, and two null values count as equal. Other columns
		// are ignored, so two rows with the same key but a different userId are equal.
		if (this == aObject) {
			return true;
		}
		if (aObject == null) {
			return false;
		}
		// Exact class comparison, so a subclass instance never equals an instance of this class.
		if (this.getClass() != aObject.getClass()) {
			return false;
		}
		final AmsPushMessageRecipientHistDO other = (AmsPushMessageRecipientHistDO) aObject;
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
	 * @see java.lang.Object#hashCode()
	 */
	@Override
	public int hashCode() {
		// Combines the key fields with the multiply-by-31 scheme. For persId 2 and pushMessageId
		// 3, the value before the stamp is (31*1+2)*31+3 = 1026, and the result is 1026*31 +
		// changeStamp.hashCode().
		int hashCode = 1;
		final int PRIME = 31;

		// Unlike equals, hashCode rejects a null key field with IllegalStateException. Set all
		// three key fields before the object goes into a HashSet or serves as a HashMap key.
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
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString() {
		// The plain toString always passes true; callers who want the other form call
		// toString(false).
		return toString(true);
	}


	/**
	 * @see com.peldato.util.persistence.DataObjectUtility#toString
	 */
	public String toString(final boolean trace) {
		return DataObjectUtility.toString(this, trace);
	}

}
