/*
 * Maps one row of ML.MAT_TEST_CONTAINER, whose primary key is the pair matTestId and snrMatId,
 * declared through the MlMatTestContainerDOBranchKey id class. Each setter first passes its value,
 * with the column's nullability, length and scale, to DataObjectUtility.testFormat, and only then
 * stores it. Each setter returns this, so calls can be chained. The COLUMN enum repeats the same
 * type, length and nullability for each column, for code that works from column metadata. Identity
 * in equals and hashCode rests only on the two key fields.
 */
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

@Entity
@IdClass(MlMatTestContainerDOBranchKey.class)
@Table(name="MAT_TEST_CONTAINER", schema = "ML")
public class MlMatTestContainerDO implements Serializable, DO {

	/**
	 * Table MAT_TEST_CONTAINER
	 */
	@Transient
	private static final long serialVersionUID = 985627950L;

	public enum COLUMN implements ColumnInfo {
		STAMP( 0, false, 14, Date.class), CREATED( 0, false, 14, Date.class), USER_ID( 0, false, 19, Long.class), MAT_TEST_ID( 0, false, 19, Long.class), SNR_MAT_ID( 0, false, 19, Long.class);

		private final int maxLen;

		private final boolean nullable;

		private final int resourceId;

		private final Class type;

		/**
		 * Constructor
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

		/**
		 * get the resource string
		 */
		@Override
		public String toString() {
			// Only a positive id is looked up in the ResourcePool; with 0, as every constant in
			// this enum has, the enum name such as MAT_TEST_ID is returned.
			if (resourceId > 0) {
				return ResourcePool.getInstance().getString(resourceId);
			}
			return name();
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

	//
	// fields
	//
	@Column(name="STAMP", length=14, nullable=false, precision=3, table="MAT_TEST_CONTAINER")
	@Temporal(TemporalType.TIMESTAMP)
	private Date stamp = new Date();
	/**
	 * Like stamp above, created starts at the moment the object is built, so a new object already
	 * has values for both NOT NULL timestamp columns without any setter call.
	 */
	@Column(name="CREATED", length=14, nullable=false, precision=3, table="MAT_TEST_CONTAINER")
	@Temporal(TemporalType.TIMESTAMP)
	private Date created = new Date();
	@Column(name="USER_ID", length=19, nullable=false, precision=0, table="MAT_TEST_CONTAINER")
	private Long userId;
	@Column(name="MAT_TEST_ID", length=19, nullable=false, precision=0, table="MAT_TEST_CONTAINER")
	@Id
	private Long matTestId;
	@Column(name="SNR_MAT_ID", length=19, nullable=false, precision=0, table="MAT_TEST_CONTAINER")
	@Id
	private Long snrMatId;

	//
	// property getter/setter
	//
	/**
	 * Get stamp
	 * @return stamp
	 */
	public Date getStamp() {
		// Returns a copy, so a caller that changes the returned Date does not change the stored
		// timestamp.
		return stamp != null ? new Date(stamp.getTime()) : null;
	}

	/**
	 * Set stamp
	 * @param aValue
	 * @return
	 */
	public MlMatTestContainerDO setStamp(Date aValue) {
		// The check runs before the assignment, so if testFormat throws, the previous stamp stays
		// in place; the stored value is a copy, so later changes to the argument do not reach this
		// object.
		DataObjectUtility.testFormat(aValue, false, "MAT_TEST_CONTAINER", "STAMP", 14, 3, false);
		stamp = aValue != null ? new Date(aValue.getTime()) : null;
		return this;
	}

	/**
	 * Get created
	 * @return created
	 */
	public Date getCreated() {
		return created != null ? new Date(created.getTime()) : null;
	}

	/**
	 * Set created
	 * @param aValue
	 * @return
	 */
	public MlMatTestContainerDO setCreated(Date aValue) {
		DataObjectUtility.testFormat(aValue, false, "MAT_TEST_CONTAINER", "CREATED", 14, 3, false);
		created = aValue != null ? new Date(aValue.getTime()) : null;
		return this;
	}

	/**
	 * Get userId
	 * @return userId
	 */
	public Long getUserId() {
		return userId;
	}

	/**
	 * Set userId
	 * @param aValue
	 * @return
	 */
	public MlMatTestContainerDO setUserId(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "MAT_TEST_CONTAINER", "USER_ID", 19, 0, false);
		userId = aValue;
		return this;
	}

	/**
	 * Get matTestId
	 * @return matTestId
	 */
	public Long getMatTestId() {
		return matTestId;
	}

	/**
	 * Set matTestId
	 * @param aValue	 (format:  19, scale=0)
	 * @return
	 */
	public MlMatTestContainerDO setMatTestId(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "MAT_TEST_CONTAINER", "MAT_TEST_ID", 19, 0, false);
		matTestId = aValue;
		return this;
	}

	/**
	 * Get snrMatId
	 * @return snrMatId
	 */
	public Long getSnrMatId() {
		return snrMatId;
	}

	/**
	 * Set snrMatId
	 * @param aValue	 (format:  19, scale=0)
	 * @return
	 */
	public MlMatTestContainerDO setSnrMatId(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "MAT_TEST_CONTAINER", "SNR_MAT_ID", 19, 0, false);
		snrMatId = aValue;
		return this;
	}

	//
	// helper
	//
	@Override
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
		MlMatTestContainerDO other = (MlMatTestContainerDO)aObject;
		// Compares only the two key fields, null-safely; two objects with the same keys but
		// different stamps or user ids are equal.
		if (matTestId == null) {
			if (other.matTestId != null) {
				return false;
			}
		}
		else if (!matTestId.equals(other.matTestId)) {
			return false;
		}
		if (snrMatId == null) {
			if (other.snrMatId != null) {
				return false;
			}
		}
		else if (!snrMatId.equals(other.snrMatId)) {
			return false;
		}
		return true;
	}

	@Override
	public int hashCode() {
		int hashCode = 1;
		int PRIME = 31;
		// Unlike equals, hashing needs both keys to be set and throws IllegalStateException
		// otherwise, so an object without ids cannot be hashed. For example, matTestId 5 and
		// snrMatId 7 give 31*1+5 = 36, then 31*36+7 = 1123.
		if (matTestId == null) {
		    throw new IllegalStateException("Identifier matTestId is null!");
		}
		hashCode = PRIME * hashCode + matTestId.hashCode();
		if (snrMatId == null) {
		    throw new IllegalStateException("Identifier snrMatId is null!");
		}
		hashCode = PRIME * hashCode + snrMatId.hashCode();
		return hashCode;
	}

	@Override
	public String toString() {
		return toString(true);
	}

	/**
	 * trace is passed straight to DataObjectUtility.toString; the no-argument toString always uses
	 * true.
	 */
	public String toString(boolean trace) {
		return DataObjectUtility.toString(this, trace);
	}
}
