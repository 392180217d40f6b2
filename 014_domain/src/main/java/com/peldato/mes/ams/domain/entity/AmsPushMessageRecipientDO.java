/*
 * Maps one row of AMS.PUSH_MESSAGE_RECIPIENT, linking a person (persId) to a push message
 * (pushMessageId). These two columns together form the primary key, and
 * AmsPushMessageRecipientDOBranchKey holds that key separately. Each setter passes its value to
 * DataObjectUtility.testFormat before storing it and returns this for chaining, and dates are
 * copied in and out. getHistoryDataObjectClass pairs the entity with
 * AmsPushMessageRecipientHistDO. A BdePersStammDO can be attached as a reference that is not
 * persisted, and attaching it also sets persId.
 */
package com.peldato.mes.ams.domain.entity;

import com.peldato.mes.core.domain.entity.BdePersStammDO;
import com.peldato.resource.ResourcePool;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.HasHistory;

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

/**
 * Entity Push Message Recipient
 */
//CHECKSTYLE:OFF
@Entity
@Table(name = "PUSH_MESSAGE_RECIPIENT", schema = "AMS")
@IdClass(AmsPushMessageRecipientDOBranchKey.class)
public class AmsPushMessageRecipientDO implements Serializable, HasHistory {
	private static final @Transient long serialVersionUID = -685220283L;
	
	/**
	 * The no-argument constructor sets both stamp and created to the current time.
	 */
	@Column(name = "STAMP", precision = 3, length = 14, table = "PUSH_MESSAGE_RECIPIENT", nullable = false)
	@Temporal(TemporalType.TIMESTAMP)
	private Date stamp;
	@Column(name = "CREATED", precision = 3, length = 14, table = "PUSH_MESSAGE_RECIPIENT", nullable = false)
	@Temporal(TemporalType.TIMESTAMP)
	private Date created;
	@Column(name = "USER_ID", precision = 0, length = 19, table = "PUSH_MESSAGE_RECIPIENT", nullable = false)
	private Long userId;
	/**
	 * persId and pushMessageId form the composite key, so a given person can be a recipient of a
	 * given message in only one row.
	 */
	@Column(name = "PERS_ID", precision = 0, length = 19, table = "PUSH_MESSAGE_RECIPIENT", nullable = false)
	@Id	
	private Long persId;
	@Column(name = "PUSH_MESSAGE_ID", precision = 0, length = 19, table = "PUSH_MESSAGE_RECIPIENT", nullable = false)
	@Id	
	private Long pushMessageId;
	
	/** Column informations of AmsPushMessageRecipientDO */
	public static enum COLUMN implements ColumnInfo {
		/** Column Information for {@link AmsPushMessageRecipientDO#stamp} */
		STAMP(0, false, 14, Date.class), 
		/** Column Information for {@link AmsPushMessageRecipientDO#created} */
		CREATED(0, false, 14, Date.class), 
		/** Column Information for {@link AmsPushMessageRecipientDO#userId} */
		USER_ID(0, false, 19, Long.class), 
		/** Column Information for {@link AmsPushMessageRecipientDO#persId} */
		PERS_ID(0, false, 19, Long.class), 
		/** Column Information for {@link AmsPushMessageRecipientDO#pushMessageId} */
		PUSH_MESSAGE_ID(0, false, 19, Long.class);

		private final int maxLen;
		private final boolean nullable;
		private final Class type;
		private final int resourceId;
		
		/**
		 * Same argument order as in the history entity: resource id, nullability, maximum length,
		 * type. Every constant here uses resource id 0, so toString always returns the constant
		 * name.
		 */
		private COLUMN(int aResourceId, boolean isNullable, int aMaxLen, Class aType) {
			this.maxLen = aMaxLen;
			this.nullable = isNullable;
			this.type = aType;
			this.resourceId = aResourceId;
		}

		@Override
		public Class getType() {		
			return type;
		}
		@Override
		public int getMaxLength() {		
			return maxLen;
		}
		@Override
		public String toString() {
			if (resourceId > 0) {
				return ResourcePool.getInstance().getString(resourceId);
			} else {
				return name();
			}

		}
		@Override
		public boolean isNullable() {		
			return nullable;
		}
		@Override
		public int getResourceId() {
			return resourceId;
		}
	}

	/** Creates a new PushMessageRecipient object. */
	public AmsPushMessageRecipientDO() { 
		// Uses two separate new Date() calls, so created can be a millisecond later than stamp.
		stamp = new Date();
		created = new Date();
	}

	@Override
	public Class<AmsPushMessageRecipientHistDO> getHistoryDataObjectClass() {
		// Names the history entity that belongs to this type, as the HasHistory interface demands.
		return AmsPushMessageRecipientHistDO.class;
	}

	//MASTER VALUES

	public Date getStamp() {	
		return stamp != null ? new Date(stamp.getTime()) : null;
	}
	/**
	* Set a value to #STAMP.
	* @param aValue value to set
	* @return this object(method chaining supported)
	*/
	public AmsPushMessageRecipientDO setStamp(Date aValue) {
		DataObjectUtility.testFormat(aValue, false, "PUSH_MESSAGE_RECIPIENT", "STAMP", 14, 3, false);
		// Keeps a copy, so the caller's Date can change without affecting this object. Null stays
		// null.
		stamp = aValue != null ? new Date(aValue.getTime()) : null;
		return this;
	}
	public Date getCreated() {	
		return created != null ? new Date(created.getTime()) : null;
	}
	/**
	* Set a value to #CREATED.
	* @param aValue value to set
	* @return this object(method chaining supported)
	*/
	public AmsPushMessageRecipientDO setCreated(Date aValue) {
		DataObjectUtility.testFormat(aValue, false, "PUSH_MESSAGE_RECIPIENT", "CREATED", 14, 3, false);
		created = aValue != null ? new Date(aValue.getTime()) : null;
		return this;
	}
	public Long getUserId() {		
		return userId;
	}
	/**
	* Set a value to #USER_ID.
	* @param aValue value to set
	* @return this object(method chaining supported)
	*/
	public AmsPushMessageRecipientDO setUserId(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "PUSH_MESSAGE_RECIPIENT", "USER_ID", 19, 0, false);
		userId = aValue;
		return this;
	}

	public Long getPersId() {		
		return persId;
	}
	/**
	* Set a value to #PERS_ID.
	* @param aValue value to set
	* @return this object(method chaining supported)
	*/
	public AmsPushMessageRecipientDO setPersId(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "PUSH_MESSAGE_RECIPIENT", "PERS_ID", 19, 0, false);
		persId = aValue;
		return this;
	}
	public Long getPushMessageId() {		
		return pushMessageId;
	}
	/**
	* Set a value to #PUSH_MESSAGE_ID.
	* @param aValue value to set
	* @return this object(method chaining supported)
	*/
	public AmsPushMessageRecipientDO setPushMessageId(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "PUSH_MESSAGE_RECIPIENT", "PUSH_MESSAGE_ID", 19, 0, false);
		pushMessageId = aValue;
		return this;
	}


	/**
	 * Only persId and pushMessageId are compared, with an exact class match. Stamps, userId and
	 * the attached persStamm play no part in equality.
	 */
	public boolean equals(Object aObject) {
		if (this == aObject) {
			return true;
		} else if (aObject == null) {
			return false;
		} else if (this.getClass() != aObject.getClass()) {
			return false;
		} else {
			AmsPushMessageRecipientDO other = (AmsPushMessageRecipientDO) aObject;
			if (this.persId == null) {
				if (other.persId != null) {
					return false;
				}
			} else if (!this.persId.equals(other.persId)) {
				return false;
			}
			if (this.pushMessageId == null) {
				if (other.pushMessageId != null) {
					return false;
				}
			} else if (!this.pushMessageId.equals(other.pushMessageId)) {
				return false;
			}

			return true;
		}
	}

	/**
	 * Throws IllegalStateException until both key parts are set. Example: persId 7 and
	 * pushMessageId 3 give 31*(31*1+7)+3 = 31*38+3 = 1181.
	 */
	public int hashCode() {
		final int PRIME = 31; int hashCode = 1;
		if (this.persId == null) {
			throw new IllegalStateException("Identifier persId is null!");
		} else {
			hashCode = PRIME * hashCode + this.persId.hashCode();
		}

		if (this.pushMessageId == null) {
			throw new IllegalStateException("Identifier pushMessageId is null!");
		} else {
			hashCode = PRIME * hashCode + this.pushMessageId.hashCode();
		}

		return hashCode;
	}

	/**
	* Returns all information about this object.
	*
	* @see java.lang.Object#toString()
	* @return string with all for display relevant information about this object
	*/
	public String toString() {
		return toString(true);
	}

	/**
	* Returns all information about this object.
	*
	* @see java.lang.Object#toString()
	* @return string with all for display relevant information about this object
	*/
	public String toString(boolean trace) {
		return DataObjectUtility.toString(this, trace);		
	}
	
	//READ ONLY REFERENCES
	@Transient
	BdePersStammDO persStamm;

	/**
	 * Takes persId from the given record through setPersStamm, so the record must not be null.
	 */
	public AmsPushMessageRecipientDO(final BdePersStammDO persStamm) {
		this();
		setPersStamm(persStamm);
	}
	public BdePersStammDO getPersStamm() {
		return persStamm;
	}
	public void setPersStamm(BdePersStammDO persStamm) {
		// persId is set from the record before the reference is kept, so the key column agrees
		// with the attached person. Calling setPersId alone does not update or clear persStamm.
		this.setPersId(persStamm.getPersId());
		this.persStamm = persStamm;
	}
	
		
}
