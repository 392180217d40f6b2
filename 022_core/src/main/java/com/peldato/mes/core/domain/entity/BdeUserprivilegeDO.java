package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DO;
import com.peldato.util.persistence.DataObjectUtility;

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
 * The persistent class for the USERPRIVILEGE database table.
 * 
 */
@Entity
@Table(name = "USERPRIVILEGE", schema = "BDE")
@IdClass(BdeUserprivilegeDOBranchKey.class)
public class BdeUserprivilegeDO implements Serializable, DO {

	/**
	 * The serialVersionUID must stay fixed so serialized instances stay readable.
	 */
	@Transient
	private static final long serialVersionUID = 2102266667L;

	/** Enumeration containing all columns of this table. */
	public static enum COLUMN implements ColumnInfo {
		/**
		 * Dates here are declared with length 11, unlike the length 14 used for
		 * USER_TEAM_ASSIGNMENT.
		 */
		CREATED(0, false, 11, Date.class),
		PERS_ID(0, false, 19, Long.class),
		PRIV_ID(0, false, 19, Long.class),
		STAMP(0, false, 11, Date.class),
		USER_ID(0, false, 19, Long.class),
		WERK_ID(0, false, 19, Long.class);

		private final int maxLen;
		private final boolean nullable;
		private final int resourceId;
		@SuppressWarnings("rawtypes")//we can not specify an arbitrary generic...
		private final Class type;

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
			// A resourceId above 0 selects a localized label; all entries use 0 and print their
			// enum name.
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

	@Column(table = "USERPRIVILEGE", name = "CREATED", nullable = false, length = 11, precision = 3)
	@Temporal(TemporalType.TIMESTAMP)
	private Date created = new java.util.Date();

	@Column(table = "USERPRIVILEGE", name = "PERS_ID", nullable = false, length = 19, precision = 0)
	@Id
	private Long persId;

	@Column(table = "USERPRIVILEGE", name = "PRIV_ID", nullable = false, length = 19, precision = 0)
	@Id
	private Long privId;

	@Column(table = "USERPRIVILEGE", name = "STAMP", nullable = false, length = 11, precision = 3)
	@Temporal(TemporalType.TIMESTAMP)
	private Date stamp = new java.util.Date();

	@Column(table = "USERPRIVILEGE", name = "USER_ID", nullable = false, length = 19, precision = 0)
	private Long userId = 0L;

	@Column(table = "USERPRIVILEGE", name = "WERK_ID", nullable = false, length = 19, precision = 0)
	@Id
	private Long werkId;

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
	 *         <li>BdeUserprivilegeDO - modified persisted object
	 */
	public BdeUserprivilegeDO setCreated(final Date aValue) {
		// pre test internally to adopt to DB-Schemas.
		DataObjectUtility.testFormat(aValue, false, "USERPRIVILEGE", "CREATED", 11, 3, false);
		// Stores a copy so the caller's Date cannot change the entity afterwards; null passes
		// through.
		this.created = aValue != null ? new Date(aValue.getTime()) : null;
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
	 *         <li>BdeUserprivilegeDO - modified persisted object
	 */
	public BdeUserprivilegeDO setPersId(final Long aValue) {
		// pre test internally to adopt to DB-Schemas.
		DataObjectUtility.testFormat(aValue, false, "USERPRIVILEGE", "PERS_ID", 19, 0, false);

		this.persId = aValue;

		return this;
	}

	/**
	 * Method retrieves the value for privId
	 * 
	 * @return
	 *         <li>Long - value for privId
	 */
	public Long getPrivId() {
		return this.privId;
	}

	/**
	 * Method sets the privId
	 * 
	 * @param aValue
	 *          the value to set for - value may no be null.
	 * @return
	 *         <li>BdeUserprivilegeDO - modified persisted object
	 */
	public BdeUserprivilegeDO setPrivId(final Long aValue) {
		// pre test internally to adopt to DB-Schemas.
		DataObjectUtility.testFormat(aValue, false, "USERPRIVILEGE", "PRIV_ID", 19, 0, false);

		this.privId = aValue;

		return this;
	}

	/**
	 * Method retrieves the value for stamp
	 * 
	 * @return
	 *         <li>Date - value for stamp
	 */
	public Date getStamp() {
		// Returns a copy so callers cannot change the stored stamp.
		return this.stamp != null ? new Date(this.stamp.getTime()) : null;
	}

	/**
	 * Method sets the date for stamp
	 * 
	 * @param aValue
	 *          type converted to Date - value
	 * @return
	 *         <li>BdeUserprivilegeDO - modified persisted object
	 */
	public BdeUserprivilegeDO setStamp(final Date aValue) {
		// pre test internally to adopt to DB-Schemas.
		DataObjectUtility.testFormat(aValue, false, "USERPRIVILEGE", "STAMP", 11, 3, false);
		this.stamp = aValue != null ? new Date(aValue.getTime()) : null;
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
	 *         <li>BdeUserprivilegeDO - modified persisted object
	 */
	public BdeUserprivilegeDO setUserId(final Long aValue) {
		// pre test internally to adopt to DB-Schemas.
		DataObjectUtility.testFormat(aValue, false, "USERPRIVILEGE", "USER_ID", 19, 0, false);

		this.userId = aValue;

		return this;
	}

	/**
	 * Method retrieves the value for werkId
	 * 
	 * @return
	 *         <li>Long - value for werkId
	 */
	public Long getWerkId() {
		return this.werkId;
	}

	/**
	 * Method sets the werkId
	 * 
	 * @param aValue
	 *          the value to set for - value may no be null.
	 * @return
	 *         <li>BdeUserprivilegeDO - modified persisted object
	 */
	public BdeUserprivilegeDO setWerkId(final Long aValue) {
		// pre test internally to adopt to DB-Schemas.
		DataObjectUtility.testFormat(aValue, false, "USERPRIVILEGE", "WERK_ID", 19, 0, false);

		this.werkId = aValue;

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
		final BdeUserprivilegeDO other = (BdeUserprivilegeDO) aObject;

		// Only the three key columns take part in equality; created, stamp and userId are ignored.
		if (this.persId == null) {
			if (other.persId != null) {
				return false;
			}
		} else if (!this.persId.equals(other.persId)) {
			return false;
		}
		if (this.privId == null) {
			if (other.privId != null) {
				return false;
			}
		} else if (!this.privId.equals(other.privId)) {
			return false;
		}
		if (this.werkId == null) {
			if (other.werkId != null) {
				return false;
			}
		} else if (!this.werkId.equals(other.werkId)) {
			return false;
		}

		return true;
	}

	/**
	 * Throws when any key column is unset, so the entity must be fully keyed before use in
	 * hash-based collections.
	 */
	@Override
	public int hashCode() {
		final int PRIME = 31;
		int result = 1;
		if (this.persId == null) {
			throw new IllegalStateException("Identifier persId is null!");
		}
		result = PRIME * result + this.persId.hashCode();
		if (this.privId == null) {
			throw new IllegalStateException("Identifier privId is null!");
		}
		result = PRIME * result + this.privId.hashCode();
		if (this.werkId == null) {
			throw new IllegalStateException("Identifier werkId is null!");
		}
		// Combines persId, privId, werkId in that order; the key class uses the same order.
		result = PRIME * result + this.werkId.hashCode();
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
		return DataObjectUtility.toString(this, trace);
	}
}
