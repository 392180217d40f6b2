package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.HistoryDataObject;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.IdClass;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

/**
 * History table of WP_ACTIVITY_TYPE. Each row is a snapshot of one activity type, keyed by (ID,
 * CHANGE_STAMP) through BdeWpActivityTypeHistDOBranchKey, so one ID can have many rows.
 */
@Entity
@Table(name = "WP_ACTIVITY_TYPE_HIST", schema = "BDE")
@IdClass(BdeWpActivityTypeHistDOBranchKey.class)
public class BdeWpActivityTypeHistDO implements java.io.Serializable, HistoryDataObject {

	/**
	 * Serial UID
	 */
	@Transient
	private static final long serialVersionUID = -1494341282L;

	/**
	 * Names of all columns in this table
	 *
	 */
	public enum COLUMN implements ColumnInfo {
		/**
		 * Same layout as the COLUMN enum of BdeWpActivityTypeDO for the first nine columns. The
		 * four CHANGE_ and DELETED_ columns follow after them.
		 */
		ID( 0, false, 19, Long.class), //$NON-NLS-1$
		STAMP( 0, false, 14, java.util.Date.class), //$NON-NLS-1$
		CREATED( 0, false, 14, java.util.Date.class), //$NON-NLS-1$
		USER_ID( 0, false, 19, Long.class), //$NON-NLS-1$
		NAME( 0, false, 80, String.class), //$NON-NLS-1$
		DESCRIPTION( 0, true, 255, String.class), //$NON-NLS-1$
		ATEXT( 0, true, 2000, String.class), //$NON-NLS-1$
		PLANT_ID( 0, false, 19, Long.class), //$NON-NLS-1$
		STATE( 0, false, 9, BdeMesParamDO.STATE.class), //$NON-NLS-1$
		/**
		 * The history-only columns carry a nonzero resourceId, so their toString returns a
		 * localized label from ResourcePool instead of the constant's name.
		 */
		CHANGE_STAMP( 93007, false, 11, java.util.Date.class), //$NON-NLS-1$
		CHANGE_USER_ID( 81537, false, 20, Long.class), //$NON-NLS-1$
		CHANGE_COMMENT( 93008, true, 80, String.class), //$NON-NLS-1$
		/**
		 * DELETED_STAMP is nullable. A null value marks a snapshot that does not record a
		 * deletion.
		 */
		DELETED_STAMP( 93009, true, 11, java.util.Date.class) //$NON-NLS-1$
		;

		private final int maxLen;
		private final boolean nullable;
		private final int resourceId;
		private final Class type;

		/**
		 * Creates one instance.
		 *
		 * @param aMaxLen the max length.
		 * @param aType the data type.
		 */
		COLUMN(int aResourceId, boolean isNullable, int aMaxLen, Class aType) {
			maxLen = aMaxLen;
			nullable = isNullable;
			type = aType;
			resourceId = aResourceId;
		}

		@Override
		public Class getType() {
			return type;
		}

		@Override
		public int getMaxLength() {
			return maxLen;
		}

		/*
		 * (non-Javadoc)
		 *
		 * @see java.lang.Object#toString()
		 */
		@Override
		public String toString() {
			// The base columns have resource id 0 and fall back to the enum name.
			if (resourceId > 0) {
				return ResourcePool.getInstance().getString(resourceId);
			}
			return this.name();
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

	/**
	 * The Identifier
	*/
	@Column(name = "ID", precision = 0, scale = 0, length = 19, table = "WP_ACTIVITY_TYPE_HIST", nullable = false, insertable = true, updatable = true) //$NON-NLS-1$
	@Id
	private Long id;

	/**
	 * Last change stamp
	*/
	@Column(name = "STAMP", precision = 3, scale = 0, length = 14, table = "WP_ACTIVITY_TYPE_HIST", nullable = false, insertable = true, updatable = true) //$NON-NLS-1$
	@Temporal(TemporalType.TIMESTAMP)
	private java.util.Date stamp;

	/**
	 * Creation datum
	*/
	@Column(name = "CREATED", precision = 3, scale = 0, length = 14, table = "WP_ACTIVITY_TYPE_HIST", nullable = false, insertable = true, updatable = true) //$NON-NLS-1$
	@Temporal(TemporalType.TIMESTAMP)
	private java.util.Date created;

	/**
	 * User that created this entry
	*/
	@Column(name = "USER_ID", precision = 0, scale = 0, length = 19, table = "WP_ACTIVITY_TYPE_HIST", nullable = false, insertable = true, updatable = true) //$NON-NLS-1$
	private Long userId;

	/**
	 * Activity type name
	*/
	@Column(name = "NAME", precision = 0, scale = 0, length = 80, table = "WP_ACTIVITY_TYPE_HIST", nullable = false, insertable = true, updatable = true) //$NON-NLS-1$
	private String name;

	/**
	 * Activity type description
	*/
	@Column(name = "DESCRIPTION", precision = 0, scale = 0, length = 255, table = "WP_ACTIVITY_TYPE_HIST", nullable = true, insertable = true, updatable = true) //$NON-NLS-1$
	private String description;

	/**
	 * Detailed information about this entry
	*/
	@Column(name = "ATEXT", precision = 0, scale = 0, length = 2000, table = "WP_ACTIVITY_TYPE_HIST", nullable = true, insertable = true, updatable = true) //$NON-NLS-1$
	private String atext;

	/**
	 * Foreign key to plant
	*/
	@Column(name = "PLANT_ID", precision = 0, scale = 0, length = 19, table = "WP_ACTIVITY_TYPE_HIST", nullable = false, insertable = true, updatable = true) //$NON-NLS-1$
	private Long plantId;

	/**
	 * State flag
	*/
	@Column(name = "STATE", precision = 0, scale = 0, length = 9, table = "WP_ACTIVITY_TYPE_HIST", nullable = false, insertable = true, updatable = true) //$NON-NLS-1$
	private Integer state;

	/**
	 * Field is a part of the id property in this class.
	*/
	@Column(name = "CHANGE_STAMP", precision = 3, scale = 0, length = 11, table = "WP_ACTIVITY_TYPE_HIST", nullable = false, insertable = true, updatable = true) //$NON-NLS-1$
	@Id
	@Temporal(TemporalType.TIMESTAMP)
	private java.util.Date changeStamp;

	/**
	 * User that made the change
	*/
	@Column(name = "CHANGE_USER_ID", precision = 0, scale = 0, length = 20, table = "WP_ACTIVITY_TYPE_HIST", nullable = false, insertable = true, updatable = true) //$NON-NLS-1$
	private Long changeUserId;

	/**
	 * Change comment
	*/
	@Column(name = "CHANGE_COMMENT", precision = 0, scale = 0, length = 80, table = "WP_ACTIVITY_TYPE_HIST", nullable = true, insertable = true, updatable = true) //$NON-NLS-1$
	private String changeComment;

	/**
	 * Time of deletion
	*/
	@Column(name = "DELETED_STAMP", precision = 3, scale = 0, length = 11, table = "WP_ACTIVITY_TYPE_HIST", nullable = true, insertable = true, updatable = true) //$NON-NLS-1$
	@Temporal(TemporalType.TIMESTAMP)
	private java.util.Date deletedStamp;

	/**
	 * Field factory for field id.
	 *
	 * @return the id.
	 * @see #id
	 */
	public Long getId() {
		// Holds the id of the activity type row that this history row snapshots. Unlike the base
		// entity's id, it is not generated.
		return id;
	}

	/**
	 * Sets the Identifier of this entity to the specified value.
	 * 
	 * @param aValue the new value is to be set.
	 */
	public BdeWpActivityTypeHistDO setId(final Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "WP_ACTIVITY_TYPE_HIST", BdeWpActivityTypeHistDO.COLUMN.ID.name(), 19, 0, false);
		this.id = aValue;
		return this;
	}

	/**
	 * Field factory for field stamp.
	 *
	 * @return the stamp.
	 * @see #stamp
	 */
	public java.util.Date getStamp() {
		return stamp != null ? new java.util.Date(stamp.getTime()) : null;
	}

	/**
	 * Sets the stamp of this entity to the specified value.
	 * 
	 * @param aValue the new value is to be set.
	 */
	public BdeWpActivityTypeHistDO setStamp(final java.util.Date aValue) {
		DataObjectUtility.testFormat(aValue, false, "WP_ACTIVITY_TYPE_HIST", BdeWpActivityTypeHistDO.COLUMN.STAMP.name(), 14, 3, false);
		// Defensive copy. Null is rejected by testFormat before the ternary runs.
		this.stamp = aValue != null ? new java.util.Date(aValue.getTime()) : null;
		return this;
	}

	/**
	 * Field factory for field created.
	 *
	 * @return the created.
	 * @see #created
	 */
	public java.util.Date getCreated() {
		return created != null ? new java.util.Date(created.getTime()) : null;
	}

	/**
	 * Sets the creation date of this entity to the specified value.
	 * 
	 * @param aValue the new value is to be set.
	 */
	public BdeWpActivityTypeHistDO setCreated(final java.util.Date aValue) {
		DataObjectUtility.testFormat(aValue, false, "WP_ACTIVITY_TYPE_HIST", BdeWpActivityTypeHistDO.COLUMN.CREATED.name(), 14, 3, false);
		this.created = aValue != null ? new java.util.Date(aValue.getTime()) : null;
		return this;
	}

	/**
	 * Field factory for field userId.
	 *
	 * @return the userId.
	 * @see #userId
	 */
	public Long getUserId() {
		return userId;
	}

	/**
	 * Sets the user id of this entity to the specified value.
	 * 
	 * @param aValue the new value is to be set.
	 */
	public BdeWpActivityTypeHistDO setUserId(final Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "WP_ACTIVITY_TYPE_HIST", BdeWpActivityTypeHistDO.COLUMN.USER_ID.name(), 19, 0, false);
		this.userId = aValue;
		return this;
	}

	/**
	 * Field factory for field name.
	 *
	 * @return the name.
	 * @see #name
	 */
	public String getName() {
		return name;
	}

	/**
	 * Sets the name of this entity to the specified value.
	 * 
	 * @param aValue the new value is to be set.
	 */
	public BdeWpActivityTypeHistDO setName(final String aValue) {
		DataObjectUtility.testFormat(aValue, false, "WP_ACTIVITY_TYPE_HIST", BdeWpActivityTypeHistDO.COLUMN.NAME.name(), 80, 0, false);
		this.name = aValue;
		return this;
	}

	/**
	 * Field factory for field description.
	 *
	 * @return the description.
	 * @see #description
	 */
	public String getDescription() {
		return description;
	}

	/**
	 * Sets the description of this entity to the specified value.
	 * 
	 * @param aValue the new value is to be set.
	 */
	public BdeWpActivityTypeHistDO setDescription(final String aValue) {
		DataObjectUtility.testFormat(aValue, true, "WP_ACTIVITY_TYPE_HIST", BdeWpActivityTypeHistDO.COLUMN.DESCRIPTION.name(), 255, 0, false);
		this.description = aValue;
		return this;
	}

	/**
	 * Field factory for field atext.
	 *
	 * @return the atext.
	 * @see #atext
	 */
	public String getAtext() {
		return atext;
	}

	/**
	 * Sets the info text of this entity to the specified value.
	 * 
	 * @param aValue the new value is to be set.
	 */
	public BdeWpActivityTypeHistDO setAtext(final String aValue) {
		DataObjectUtility.testFormat(aValue, true, "WP_ACTIVITY_TYPE_HIST", BdeWpActivityTypeHistDO.COLUMN.ATEXT.name(), 2000, 0, false);
		this.atext = aValue;
		return this;
	}

	/**
	 * Field factory for field plantId.
	 *
	 * @return the plantId.
	 * @see #plantId
	 */
	public Long getPlantId() {
		return plantId;
	}

	/**
	 * Sets the plant id of this entity to the specified value.
	 * 
	 * @param aValue the new value is to be set.
	 */
	public BdeWpActivityTypeHistDO setPlantId(final Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "WP_ACTIVITY_TYPE_HIST", BdeWpActivityTypeHistDO.COLUMN.PLANT_ID.name(), 19, 0, false);
		this.plantId = aValue;
		return this;
	}

	/**
	 * Field factory for field state.
	 *
	 * @return the state.
	 * @see #state
	 */
	public BdeMesParamDO.STATE getState() {
		// Decodes the raw flag. Unlike the base entity, this field has no default, so a new
		// history object passes null to getForFlag.
		return BdeMesParamDO.STATE.getForFlag(state);
	}

	/**
	 * Sets the state of this entity to the specified value.
	 * 
	 * @param aValue the new value is to be set.
	 */
	public BdeWpActivityTypeHistDO setState(final BdeMesParamDO.STATE aValue) {
		// No format check is made. Null clears the flag even though the STATE column is not
		// nullable.
		if (aValue == null) {
			state = null;
		} else if (aValue != BdeMesParamDO.STATE.UNDEF) {
			state = aValue.getFlag();
		}
		return this;
	}

	/**
	 * Field factory for field changeStamp.
	 *
	 * @return the changeStamp.
	 * @see #changeStamp
	 */
	@Override
	public java.util.Date getChangeStamp() {
		// Returns a copy, because the stored stamp is part of the primary key and must not change
		// through a caller's Date.
		return changeStamp != null ? new java.util.Date(changeStamp.getTime()) : null;
	}

	/**
	 * Sets the change stamp of this entity to the specified value.
	 * 
	 * @param aValue the new value is to be set.
	 */
	@Override
	public BdeWpActivityTypeHistDO setChangeStamp(final java.util.Date aValue) {
		// CHANGE_STAMP is a key field and may not be null. It is checked with length 11 and
		// precision 3, unlike the length of 14 used for STAMP.
		DataObjectUtility.testFormat(aValue, false, "WP_ACTIVITY_TYPE_HIST", BdeWpActivityTypeHistDO.COLUMN.CHANGE_STAMP.name(), 11, 3, false);
		this.changeStamp = aValue != null ? new java.util.Date(aValue.getTime()) : null;
		return this;
	}

	/**
	 * Field factory for field changeUserId.
	 *
	 * @return the changeUserId.
	 * @see #changeUserId
	 */
	@Override
	public Long getChangeUserId() {
		return changeUserId;
	}

	/**
	 * Sets the change user id of this entity to the specified value.
	 * 
	 * @param aValue the new value is to be set.
	 */
	@Override
	public BdeWpActivityTypeHistDO setChangeUserId(final Long aValue) {
		// CHANGE_USER_ID allows 20 digits, one more than the 19 allowed for USER_ID.
		DataObjectUtility.testFormat(aValue, false, "WP_ACTIVITY_TYPE_HIST", BdeWpActivityTypeHistDO.COLUMN.CHANGE_USER_ID.name(), 20, 0, false);
		this.changeUserId = aValue;
		return this;
	}

	/**
	 * Field factory for field changeComment.
	 *
	 * @return the changeComment.
	 * @see #changeComment
	 */
	@Override
	public String getChangeComment() {
		return changeComment;
	}

	/**
	 * Sets the change comment of this entity to the specified value.
	 * 
	 * @param aValue the new value is to be set.
	 */
	@Override
	public BdeWpActivityTypeHistDO setChangeComment(final String aValue) {
		DataObjectUtility.testFormat(aValue, true, "WP_ACTIVITY_TYPE_HIST", BdeWpActivityTypeHistDO.COLUMN.CHANGE_COMMENT.name(), 80, 0, false);
		this.changeComment = aValue;
		return this;
	}

	/**
	 * Field factory for field deletedStamp.
	 *
	 * @return the deletedStamp.
	 * @see #deletedStamp
	 */
	public java.util.Date getDeletedStamp() {
		// Null when the snapshot records no deletion.
		return deletedStamp != null ? new java.util.Date(deletedStamp.getTime()) : null;
	}

	/**
	 * Sets the deletion stamp of this entity to the specified value.
	 * 
	 * @param aValue the new value is to be set.
	 */
	@Override
	public BdeWpActivityTypeHistDO setDeletedStamp(final java.util.Date aValue) {
		// DELETED_STAMP may be null (second argument true), so this setter also accepts null to
		// clear the deletion time.
		DataObjectUtility.testFormat(aValue, true, "WP_ACTIVITY_TYPE_HIST", BdeWpActivityTypeHistDO.COLUMN.DELETED_STAMP.name(), 11, 3, false);
		this.deletedStamp = aValue != null ? new java.util.Date(aValue.getTime()) : null;
		return this;
	}

	/**
	 * Two rows are equal only if both id and changeStamp match, which is the composite key of the
	 * table.
	 */
	@Override
	@SuppressWarnings("all")
	public boolean equals(final Object aObject) {
		// check if the object is the same...
		if (this == aObject) {
			return true;
		}

		// check if the other object is null or of different class...
		if ((aObject == null) || (getClass() != aObject.getClass())) {
			return false;
		}

		// assumption made: all given objects are of the same type!
		final BdeWpActivityTypeHistDO other = (BdeWpActivityTypeHistDO) aObject;

		// check in all defined unique columns...
		if (id == null) {
			if (other.id != null) {
				return false;
			}
		} else if (!id.equals(other.id)) {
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
	 * Throws if either key part is null, so a history object must have both key parts set before
	 * it is hashed.
	 */
	@Override
	public int hashCode() {
		final int PRIME = 31;
		int hashCode = 1;
		if (id == null) {
			throw new IllegalStateException("Identifier id is null!"); //$NON-NLS-1$
		}
		hashCode = PRIME * hashCode + id.hashCode();
		if (changeStamp == null) {
			throw new IllegalStateException("Identifier changeStamp is null!"); //$NON-NLS-1$
		}
		// Evaluates to 31 * (31 + id.hashCode()) + changeStamp.hashCode(), in the same order as
		// the key class, so equal keys give equal hashes.
		hashCode = PRIME * hashCode + changeStamp.hashCode();
		return hashCode;
	}

	/**
	 * Returns the string representation of this entity.
	 * 
	 * @param trace the flag for tracing the inheritance structure.
	 * @return the String representation of this DataObject.
	 */
	public String toString(final boolean trace) {
		return DataObjectUtility.toString(this, trace);
	}

	@Override
	public String toString() {
		return toString(true);
	}

}
