package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DO;
import com.peldato.util.persistence.DataObjectUtility;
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
 * The persistent class for the USER_TEAM_ASSIGNMENT database table.
 * 
 */
@Entity
@Table(name = "USER_TEAM_ASSIGNMENT", schema = "BDE")
@IdClass(BdeUserTeamAssignmentDOBranchKey.class)
public class BdeUserTeamAssignmentDO implements Serializable, DO {

	/**
	 * The serialVersionUID must stay fixed, or serialized instances from before a change cannot be
	 * read back.
	 */
	@Transient
	private static final long serialVersionUID = -92666050L;

	/** Enumeration containing all columns of this table. */
	public static enum COLUMN implements ColumnInfo {
		STAMP(0, false, 14, Date.class),
		CREATED(0, false, 14, Date.class),
		USER_ID(0, false, 19, Long.class),
		TEAM_ID(0, false, 19, Long.class),
		PERS_ID(0, false, 19, Long.class),
		/**
		 * USE_FOR_BOOKINGS is exposed as Boolean here, although the field stores it as an Integer
		 * 0 or 1.
		 */
		USE_FOR_BOOKINGS(0, false, 1, Boolean.class);

		private final int maxLen;
		private final boolean nullable;
		private final int resourceId;
		@SuppressWarnings("rawtypes")//we can not specify an arbitrary generic...
		private final Class type;

		/**
		 * Creates an instance of a COLUMN entry
		 * 
		 * @param aResourceId
		 *          resourceId to use
		 * @param isNullable
		 *          flag to set nullable
		 * @param aMaxLen
		 *          specify maximal length
		 * @param aType
		 *          specify return type for a corresponding resultSet
		 * */
		@SuppressWarnings("rawtypes")//we can not specify an arbitrary generic...
		private COLUMN(final int aResourceId, final boolean isNullable, final int aMaxLen, final Class aType) {
			this.maxLen = aMaxLen;
			this.nullable = isNullable;
			this.type = aType;
			this.resourceId = aResourceId;
		}

		/** Returns the type which exactly represents the column type. */
		@SuppressWarnings("rawtypes")//we can not specify an arbitrary generic...
		@Override
		public Class getType() {
			return this.type;
		}

		/** Returns the maximum length of this column. */
		@Override
		public int getMaxLength() {
			return this.maxLen;
		}

		/** Returns the resource value of this enumeration. */
		@Override
		public String toString() {
			// A resourceId of 0 or less means no localized label, so the enum name is used; every
			// entry here uses 0.
			if (this.resourceId > 0) {
				return ResourcePool.getInstance().getString(this.resourceId);
			} else {
				return this.name();
			}
		}

		/** Checks whether this type is nullable. */
		@Override
		public boolean isNullable() {
			return this.nullable;
		}

		/** Returns the resourceId. */
		@Override
		public int getResourceId() {
			return this.resourceId;
		}

	}

	@Column(table = "USER_TEAM_ASSIGNMENT", name = "STAMP", nullable = false, length = 14, precision = 3)
	@Temporal(TemporalType.TIMESTAMP)
	private Date stamp = new java.util.Date();

	@Column(table = "USER_TEAM_ASSIGNMENT", name = "CREATED", nullable = false, length = 14, precision = 3)
	@Temporal(TemporalType.TIMESTAMP)
	private Date created = new java.util.Date();

	@Column(table = "USER_TEAM_ASSIGNMENT", name = "USER_ID", nullable = false, length = 19, precision = 0)
	private Long userId;

	@Column(table = "USER_TEAM_ASSIGNMENT", name = "TEAM_ID", nullable = false, length = 19, precision = 0)
	@Id
	private Long teamId;

	@Column(table = "USER_TEAM_ASSIGNMENT", name = "PERS_ID", nullable = false, length = 19, precision = 0)
	@Id
	private Long persId;

	// stored as 0/1
	@Column(table = "USER_TEAM_ASSIGNMENT", name = "USE_FOR_BOOKINGS", nullable = false, length = 1, precision = 0)
	private Integer useForBookings = 0;

	/**
	 * Method retrieves the value for stamp
	 * 
	 * @return
	 *         <li>Date - value for stamp
	 */
	public Date getStamp() {
		// Returns a copy so callers cannot change the stored stamp; null passes through.
		return this.stamp != null ? new Date(this.stamp.getTime()) : null;
	}

	/**
	 * Method sets the date for stamp
	 * 
	 * @param aValue
	 *          type converted to Date - value
	 * @return
	 *         <li>BdeUserTeamAssignmentDO - modified persisted object
	 */
	public BdeUserTeamAssignmentDO setStamp(final Date aValue) {
		// pre test internally to adopt to DB-Schemas.
		DataObjectUtility.testFormat(aValue, false, "USER_TEAM_ASSIGNMENT", "STAMP", 14, 3, false);

		// Stores a copy so later changes to the caller's Date do not leak into the entity.
		this.stamp = aValue != null ? new Date(aValue.getTime()) : null;
		return this;
	}

	/**
	 * Method retrieves the value for created
	 * 
	 * @return
	 *         <li>Date - value for created
	 */
	public Date getCreated() {
		return this.created != null ? new Date(this.created.getTime()) : null;
	}

	/**
	 * Method sets the date for created
	 * 
	 * @param aValue
	 *          type converted to Date - value
	 * @return
	 *         <li>BdeUserTeamAssignmentDO - modified persisted object
	 */
	public BdeUserTeamAssignmentDO setCreated(final Date aValue) {
		// pre test internally to adopt to DB-Schemas.
		DataObjectUtility.testFormat(aValue, false, "USER_TEAM_ASSIGNMENT", "CREATED", 14, 3, false);

		this.created = aValue != null ? new Date(aValue.getTime()) : null;
		return this;
	}

	/**
	 * Method retrieves the value for userId
	 * 
	 * @return
	 *         <li>Long - value for userId
	 */
	public Long getUserId() {
		return this.userId;
	}

	/**
	 * Method sets the userId
	 * 
	 * @param aValue
	 *          the value to set for - value may no be null.
	 * @return
	 *         <li>BdeUserTeamAssignmentDO - modified persisted object
	 */
	public BdeUserTeamAssignmentDO setUserId(final Long aValue) {
		// pre test internally to adopt to DB-Schemas.
		DataObjectUtility.testFormat(aValue, false, "USER_TEAM_ASSIGNMENT", "USER_ID", 19, 0, false);

		this.userId = aValue;

		return this;
	}

	/**
	 * Method retrieves the value for teamId
	 * 
	 * @return
	 *         <li>Long - value for teamId
	 */
	public Long getTeamId() {
		return this.teamId;
	}

	/**
	 * Method sets the teamId
	 * 
	 * @param aValue
	 *          the value to set for - value may no be null.
	 * @return
	 *         <li>BdeUserTeamAssignmentDO - modified persisted object
	 */
	public BdeUserTeamAssignmentDO setTeamId(final Long aValue) {
		// pre test internally to adopt to DB-Schemas.
		DataObjectUtility.testFormat(aValue, false, "USER_TEAM_ASSIGNMENT", "TEAM_ID", 19, 0, false);

		this.teamId = aValue;

		return this;
	}

	/**
	 * Method retrieves the value for persId
	 * 
	 * @return
	 *         <li>Long - value for persId
	 */
	public Long getPersId() {
		return this.persId;
	}

	/**
	 * Method sets the persId
	 * 
	 * @param aValue
	 *          the value to set for - value may no be null.
	 * @return
	 *         <li>BdeUserTeamAssignmentDO - modified persisted object
	 */
	public BdeUserTeamAssignmentDO setPersId(final Long aValue) {
		// pre test internally to adopt to DB-Schemas.
		DataObjectUtility.testFormat(aValue, false, "USER_TEAM_ASSIGNMENT", "PERS_ID", 19, 0, false);

		this.persId = aValue;

		return this;
	}

	/**
	 * Method retrieves the value for useForBookings
	 * 
	 * @return
	 *         <li>Boolean - value for useForBookings
	 */
	public Boolean isUseForBookings() {
		// The 0 or 1 integer is turned into text and parsed back as a Boolean; a null field gives
		// the text "null".
		return ValueParser.format(Boolean.class, String.valueOf(this.useForBookings));
	}

	/**
	 * Method sets the useForBookings
	 * 
	 * @param aValue
	 *          the value to set for
	 * @return
	 *         <li>BdeUserTeamAssignmentDO - modified persisted object
	 */
	public BdeUserTeamAssignmentDO setUseForBookings(final Boolean aValue) {
		// A null argument stores null, even though the column is declared not nullable.
		Integer temp = null;
		if (aValue != null) {
			// true maps to 1 and false to 0, fitting the column's length of 1.
			temp = aValue ? 1 : 0;
			// pre test internally to adopt to DB-Schemas.
			DataObjectUtility.testFormat(temp, false, "USER_TEAM_ASSIGNMENT", "USE_FOR_BOOKINGS", 1, 0, false);
		}

		this.useForBookings = temp;

		return this;
	}

	// Methods to compute equals / hashcode based on identifiers

	@Override
	public boolean equals(final Object aObject) {
		if (this == aObject) {
			return true;
		}
		if (aObject == null) {
			return false;
		}
		if (this.getClass() != aObject.getClass()) {
			return false;
		}
		final BdeUserTeamAssignmentDO other = (BdeUserTeamAssignmentDO) aObject;

		// Equality uses only the key columns teamId and persId, so two rows with different userId
		// or flags still compare equal.
		if (this.teamId == null) {
			if (other.teamId != null) {
				return false;
			}
		} else if (!this.teamId.equals(other.teamId)) {
			return false;
		}
		if (this.persId == null) {
			if (other.persId != null) {
				return false;
			}
		} else if (!this.persId.equals(other.persId)) {
			return false;
		}

		return true;
	}

	/**
	 * Throws when a key column is unset, so new entities must get both ids before going into
	 * hash-based collections.
	 */
	@Override
	public int hashCode() {
		final int PRIME = 31;
		int result = 1;
		if (this.teamId == null) {
			throw new IllegalStateException("Identifier teamId is null!");
		}
		result = PRIME * result + this.teamId.hashCode();
		if (this.persId == null) {
			throw new IllegalStateException("Identifier persId is null!");
		}
		// Hash is 31 * (31 + teamId.hashCode()) + persId.hashCode(); the order must match the key
		// class for consistent use.
		result = PRIME * result + this.persId.hashCode();
		return result;
	}

	/**
	 * Dumps out the object in the default format delivered by the utility.
	 */
	@Override
	public String toString() {
		return this.toString(true);
	}

	/**
	 * Dumps out the object in the default format delivered by the utility.
	 */
	public String toString(final boolean trace) {
		// The trace flag is passed straight through to DataObjectUtility.toString; the no-arg form
		// always uses true.
		return DataObjectUtility.toString(this, trace);
	}
}
