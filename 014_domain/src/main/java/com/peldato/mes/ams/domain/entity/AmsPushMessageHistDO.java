/*
 * Maps one row of AMS.PUSH_MESSAGE_HIST, which keeps a push message's columns together with who
 * changed it, when, why and whether it was deleted. The primary key is id plus changeStamp, and
 * AmsPushMessageHistDOBranchKey holds that key on its own. Each setter passes its value to
 * DataObjectUtility.testFormat with the table, column, length and precision of the mapping before
 * storing it, then returns this so calls can be chained. Dates are copied on the way in and out.
 * The nested COLUMN enum gives each column's type, maximum length, nullability and display label.
 */
package com.peldato.mes.ams.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.HistoryDataObject;
import com.peldato.util.tool.ValueParser;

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
 * History Dataobject for Entity Push Message
 */
//CHECKSTYLE:OFF
@Entity
@Table(name = "PUSH_MESSAGE_HIST", schema = "AMS")
@IdClass(AmsPushMessageHistDOBranchKey.class)
public class AmsPushMessageHistDO implements Serializable, HistoryDataObject {
	private static final @Transient long serialVersionUID = 354443695L;

	/**
	 * Together with changeStamp this forms the composite key, so one push message id can have many
	 * history rows, each with a different changeStamp.
	 */
	@Column(name = "ID", precision = 0, length = 19, table = "PUSH_MESSAGE_HIST", nullable = false)
	@Id	
	private Long id;
	@Column(name = "STAMP", precision = 3, length = 14, table = "PUSH_MESSAGE_HIST", nullable = false)
	@Temporal(TemporalType.TIMESTAMP)
	private Date stamp;
	@Column(name = "CREATED", precision = 3, length = 14, table = "PUSH_MESSAGE_HIST", nullable = false)
	@Temporal(TemporalType.TIMESTAMP)
	private Date created;
	@Column(name = "USER_ID", precision = 0, length = 19, table = "PUSH_MESSAGE_HIST", nullable = false)
	private Long userId;
	@Column(name = "DESCRIPTION", precision = 0, length = 128, table = "PUSH_MESSAGE_HIST", nullable = true)
	private String description;
	/**
	 * Stored as a one-digit integer, 1 for true and 0 for false, but exposed as Boolean by
	 * isActive and setActive, which is why COLUMN.ACTIVE reports Boolean as its type.
	 */
	@Column(name = "ACTIVE", precision = 0, length = 1, table = "PUSH_MESSAGE_HIST", nullable = false)
	private Integer active;
	@Column(name = "PLANT_ID", precision = 0, length = 19, table = "PUSH_MESSAGE_HIST", nullable = false)
	private Long plantId;


	/** History Change Stamp, never <code>null</code> */
	@Column(name = "CHANGE_STAMP", precision = 3, length = 11, table = "PUSH_MESSAGE_HIST", nullable = false)
	@Id
	@Temporal(TemporalType.TIMESTAMP)
	private Date changeStamp;
	/** Change User Id, never <code>null</code> */
	@Column(name = "CHANGE_USER_ID", precision = 0, length = 20, table = "PUSH_MESSAGE_HIST", nullable = false)
	private Long changeUserId;
	/** History Comment, maybe <code>null</code> */
	@Column(name = "CHANGE_COMMENT", precision = 0, length = 80, table = "PUSH_MESSAGE_HIST", nullable = true)
	private String changeComment;
	/** History Deleted Stamp, maybe <code>null</code> */
	@Column(name = "DELETED_STAMP", precision = 3, length = 11, table = "PUSH_MESSAGE_HIST", nullable = true)
	@Temporal(TemporalType.TIMESTAMP)
	private Date deletedStamp;

	/** Column Informations of AmsPushMessageHistDO */
	public static enum COLUMN implements ColumnInfo {
		/** Column Information for {@link AmsPushMessageHistDO#id} */
		ID(0, false, 19, Long.class), 
		/** Column Information for {@link AmsPushMessageHistDO#stamp} */
		STAMP(0, false, 14, Date.class), 
		/** Column Information for {@link AmsPushMessageHistDO#created} */
		CREATED(0, false, 14, Date.class), 
		/** Column Information for {@link AmsPushMessageHistDO#userId} */
		USER_ID(0, false, 19, Long.class), 
		/** Column Information for {@link AmsPushMessageHistDO#description} */
		DESCRIPTION(0, true, 128, String.class), 
		/** Column Information for {@link AmsPushMessageHistDO#active} */
		ACTIVE(0, false, 1, Boolean.class), 
		/** Column Information for {@link AmsPushMessageHistDO#plantId} */
		PLANT_ID(0, false, 19, Long.class), 
		/** Column info for change Stamp */
		CHANGE_STAMP(93007, false, 11, Date.class),
		/** Column info for change User Id */
		CHANGE_USER_ID(81537, false, 20, Long.class),
		/** Column info for change Comment */
		CHANGE_COMMENT(93008, true, 80, String.class),
		/** Column info for deleted stamp */
		DELETED_STAMP(93009, true, 11, Date.class);

		private final int maxLen;
		private final boolean nullable;
		private final Class type;
		/**
		 * Key for a localized label. Only a positive value is looked up, and 0 makes toString fall
		 * back to the constant name.
		 */
		private final int resourceId;
		
		/**
		 * Arguments come in the order resource id, nullability, maximum length, type, and the
		 * constants above follow that order, not the field order.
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
			// Only the four change columns are declared with a positive resource id, so they get
			// their label from ResourcePool, while the others, such as PLANT_ID, show their enum
			// name.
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

	//MASTER VALUES

	public Long getId() {		
		return id;
	}
	/**
	* Set a value to #ID.
	* @param aValue value to set
	* @return this object(method chaining supported)
	*/
	public AmsPushMessageHistDO setId(Long aValue) {
		// Validation runs before the assignment, using length 19 and precision 0 as in the column
		// mapping.
		DataObjectUtility.testFormat(aValue, false, "PUSH_MESSAGE_HIST", "ID", 19, 0, false);
		id = aValue;
		return this;
	}
	public Date getStamp() {	
		// Returns a fresh copy, so a caller changing the result cannot change the stored stamp.
		// Null stays null.
		return stamp != null ? new Date(stamp.getTime()) : null;
	}
	/**
	* Set a value to #STAMP.
	* @param aValue value to set
	* @return this object(method chaining supported)
	*/
	public AmsPushMessageHistDO setStamp(Date aValue) {
		DataObjectUtility.testFormat(aValue, false, "PUSH_MESSAGE_HIST", "STAMP", 14, 3, false);
		// Keeps a copy of the argument, so later changes to the caller's Date do not reach this
		// object.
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
	public AmsPushMessageHistDO setCreated(Date aValue) {
		DataObjectUtility.testFormat(aValue, false, "PUSH_MESSAGE_HIST", "CREATED", 14, 3, false);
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
	public AmsPushMessageHistDO setUserId(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "PUSH_MESSAGE_HIST", "USER_ID", 19, 0, false);
		userId = aValue;
		return this;
	}
	public String getDescription() {		
		return description;
	}
	/**
	* Set a value to #DESCRIPTION.
	* @param aValue value to set
	* @return this object(method chaining supported)
	*/
	public AmsPushMessageHistDO setDescription(String aValue) {
		DataObjectUtility.testFormat(aValue, true, "PUSH_MESSAGE_HIST", "DESCRIPTION", 128, 0, false);
		description = aValue;
		return this;
	}
	public Boolean isActive() {
		// active holds 1, 0 or null. String.valueOf turns it into the text "1", "0" or "null"
		// before ValueParser converts that text to a Boolean.
		return ValueParser.format(Boolean.class, String.valueOf(active));
	}
	/**
	* Set a value to #ACTIVE.
	* @param aValue value to set
	* @return this object(method chaining supported)
	*/
	public AmsPushMessageHistDO setActive(Boolean aValue) {
		// A null argument skips validation and clears the column. True becomes 1 and false becomes
		// 0, and only that integer is checked, against length 1.
		Integer temp = null;
		if (aValue != null) {
			temp=aValue.booleanValue() ? 1 : 0;
			DataObjectUtility.testFormat(temp, false, "PUSH_MESSAGE_HIST", "ACTIVE", 1, 0, false);
		}
		active = temp;
		return this;
	}
	public Long getPlantId() {		
		return plantId;
	}
	/**
	* Set a value to #PLANT_ID.
	* @param aValue value to set
	* @return this object(method chaining supported)
	*/
	public AmsPushMessageHistDO setPlantId(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "PUSH_MESSAGE_HIST", "PLANT_ID", 19, 0, false);
		plantId = aValue;
		return this;
	}

	public Date getChangeStamp() {
		return changeStamp != null ? new Date(changeStamp.getTime()) : null;
	}

	@Override
	public AmsPushMessageHistDO setChangeStamp(Date aValue) {
		// Overrides the HistoryDataObject setter but returns this concrete type, so chained calls
		// can still reach the entity's own setters.
		DataObjectUtility.testFormat(aValue, false, "PUSH_MESSAGE_HIST", "CHANGE_STAMP", 11, 3, false);
		changeStamp = aValue != null ? new Date(aValue.getTime()) : null;
		return this;
	}

	public Long getChangeUserId() {
		return changeUserId;
	}

	@Override
	public AmsPushMessageHistDO setChangeUserId(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "PUSH_MESSAGE_HIST", "CHANGE_USER_ID", 20, 0, false);
		this.changeUserId = aValue;
		return this;
	}

	public String getChangeComment() {
		return changeComment;
	}

	@Override
	public AmsPushMessageHistDO setChangeComment(String aValue) {
		DataObjectUtility.testFormat(aValue, true, "PUSH_MESSAGE_HIST", "CHANGE_COMMENT", 80, 0, false);
		changeComment = aValue;
		return this;
	}

	public Date getDeletedStamp() {
		return deletedStamp != null ? new Date(deletedStamp.getTime()) : null;
	}

	@Override
	public AmsPushMessageHistDO setDeletedStamp(Date aValue) {
		// The nullable flag passed here is true, unlike for the other change columns, matching the
		// nullable DELETED_STAMP column. A non-null value is copied.
		DataObjectUtility.testFormat(aValue, true, "PUSH_MESSAGE_HIST", "DELETED_STAMP", 11, 3, false);
		deletedStamp = aValue != null ? new Date(aValue.getTime()) : null;
		return this;
	}



	/**
	 * Only the key parts id and changeStamp are compared, and the class must match exactly, so a
	 * subclass instance never equals this one. A null part matches only a null part.
	 */
	public boolean equals(Object aObject) {
		if (this == aObject) {
			return true;
		} else if (aObject == null) {
			return false;
		} else if (this.getClass() != aObject.getClass()) {
			return false;
		} else {
			AmsPushMessageHistDO other = (AmsPushMessageHistDO) aObject;
			if (this.id == null) {
				if (other.id != null) {
					return false;
				}
			} else if (!this.id.equals(other.id)) {
				return false;
			}
			if (this.changeStamp == null) {
				if (other.changeStamp != null) {
					return false;
				}
			} else if (!this.changeStamp.equals(other.changeStamp)) {
				return false;
			}

			return true;
		}
	}

	/**
	 * Uses the same two key parts as equals but throws IllegalStateException if either is null, so
	 * both must be set before the object goes into a hash-based collection. Example: id 5 gives
	 * 31*1+5 = 36, then 36*31 + changeStamp.hashCode() = 1116 plus that hash.
	 */
	public int hashCode() {
		final int PRIME = 31; int hashCode = 1;
		if (this.id == null) {
			throw new IllegalStateException("Identifier id is null!");
		} else {
			hashCode = PRIME * hashCode + this.id.hashCode();
		}

		if (this.changeStamp == null) {
			throw new IllegalStateException("Identifier changeStamp is null!");
		} else {
			hashCode = PRIME * hashCode + this.changeStamp.hashCode();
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
		// The no-argument form always passes true for trace.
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
	
		
}
