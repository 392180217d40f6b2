/*
 * Maps one row of the GLO.EXTERNAL_DATA_ASSIGNMENT_HIST table to a JPA entity. Its identity is
 * made of four fields: the list id, the assignment type, the assignment id and the change stamp,
 * and the BranchKey class mirrors them as its @IdClass. Each setter that checks its value passes
 * it, with the column's nullability, length and precision, to DataObjectUtility.testFormat before
 * storing it, and returns this so calls can be chained. Dates are copied on the way in and out,
 * the assignment type is held as its flag string and ACTIVE as 1 or 0. The COLUMN enum describes
 * each column for the ColumnInfo contract.
 */
package com.peldato.mes.core.domain.entity;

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

@Entity
@Table(name = "EXTERNAL_DATA_ASSIGNMENT_HIST", schema = "GLO")
@IdClass(GloExternalDataAssignmentHistDOBranchKey.class)
public class GloExternalDataAssignmentHistDO implements Serializable, HistoryDataObject {

	/**
	 * One constant per table column, each holding a resource id (0 for none), a nullable flag, a
	 * maximum length and the Java type the accessors expose. For ACTIVE and ASSIGNMENT_TYPE that
	 * type differs from the stored field type, which is Integer for ACTIVE and String for
	 * ASSIGNMENT_TYPE.
	 */
	public enum COLUMN implements ColumnInfo {

		STAMP(0, false, 14, Date.class),
		CREATED(0, false, 14, Date.class),
		USER_ID(0, false, 19, Long.class),
		EXTERNAL_DATA_LIST_ID(0, false, 19, Long.class),
		ASSIGNMENT_TYPE(0, false, 2, GloExternalDataAssignmentDO.ASSIGNMENTTYPE.class),
		ASSIGNMENT_ID(0, false, 19, Long.class),
		ACTIVE(0, false, 1, Boolean.class),
		/**
		 * Only the four change columns carry a non-zero resource id, so only they get a label from
		 * ResourcePool in toString; the data columns fall back to the constant name.
		 */
		CHANGE_STAMP(93007, false, 11, Date.class),
		CHANGE_USER_ID(81537, false, 20, Long.class),
		CHANGE_COMMENT(93008, true, 80, String.class),
		DELETED_STAMP(93009, true, 11, Date.class),;

		/**
		 * Zero means the column has no resource text, which makes toString use the enum name
		 * instead.
		 */
		private final int resourceId;
		private final java.lang.Class type;
		private final boolean nullable;
		private final int maxLen;

		COLUMN(int aResourceId, boolean isNullable, int aMaxLen, java.lang.Class aType) {
			this.maxLen = aMaxLen;
			this.nullable = isNullable;
			this.type = aType;
			this.resourceId = aResourceId;
		}

		@Override
		public java.lang.Class getType() {
			return type;
		}

		@Override
		public int getMaxLength() {
			return maxLen;
		}

		@Override
		public String toString() {
			// Example: CHANGE_COMMENT returns the ResourcePool string for its id, while USER_ID,
			// whose id is 0, returns "USER_ID".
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
	// Serial-Version-UID
	@Transient
	private static final long serialVersionUID = -1300181485L;
	/** STAMP */
	@Column(name = "STAMP", precision = 3, length = 14, table = "EXTERNAL_DATA_ASSIGNMENT_HIST", nullable = false)
	@Temporal(TemporalType.TIMESTAMP)
	private Date stamp;
	/** CREATED */
	@Column(name = "CREATED", precision = 3, length = 14, table = "EXTERNAL_DATA_ASSIGNMENT_HIST", nullable = false)
	@Temporal(TemporalType.TIMESTAMP)
	private Date created;
	/** USER_ID */
	@Column(name = "USER_ID", precision = 0, length = 19, table = "EXTERNAL_DATA_ASSIGNMENT_HIST", nullable = false)
	private Long userId;
	/** EXTERNAL_DATA_LIST_ID */
	@Column(name = "EXTERNAL_DATA_LIST_ID", precision = 0, length = 19, table = "EXTERNAL_DATA_ASSIGNMENT_HIST", nullable = false)
	@Id
	private Long externalDataListId;
	/** ASSIGNMENT_TYPE */
	@Column(name = "ASSIGNMENT_TYPE", precision = 0, length = 2, table = "EXTERNAL_DATA_ASSIGNMENT_HIST", nullable = false)
	@Id
	private String assignmentType;
	/** ASSIGNMENT_ID */
	@Column(name = "ASSIGNMENT_ID", precision = 0, length = 19, table = "EXTERNAL_DATA_ASSIGNMENT_HIST", nullable = false)
	@Id
	private Long assignmentId;
	/** ACTIVE */
	@Column(name = "ACTIVE", precision = 0, length = 1, table = "EXTERNAL_DATA_ASSIGNMENT_HIST", nullable = false)
	private Integer active;
	/** CHANGE_STAMP */
	@Column(name = "CHANGE_STAMP", precision = 3, length = 11, table = "EXTERNAL_DATA_ASSIGNMENT_HIST", nullable = false)
	@Id
	@Temporal(TemporalType.TIMESTAMP)
	private Date changeStamp;
	/** CHANGE_USER_ID */
	@Column(name = "CHANGE_USER_ID", precision = 0, length = 20, table = "EXTERNAL_DATA_ASSIGNMENT_HIST", nullable = false)
	private Long changeUserId;
	/** CHANGE_COMMENT */
	@Column(name = "CHANGE_COMMENT", precision = 0, length = 80, table = "EXTERNAL_DATA_ASSIGNMENT_HIST", nullable = true)
	private String changeComment;
	/** DELETED_STAMP */
	@Column(name = "DELETED_STAMP", precision = 3, length = 11, table = "EXTERNAL_DATA_ASSIGNMENT_HIST", nullable = true)
	@Temporal(TemporalType.TIMESTAMP)
	private Date deletedStamp;

	/**
	 * Default constructor.
	 */
	public GloExternalDataAssignmentHistDO() {
	}

	/**
	 * STAMP
	 * 
	 * @return
	 */
	public Date getStamp() {
		// Returns a copy, so a caller changing the returned Date cannot alter the entity; every
		// Date column in this class uses the same copy pattern in both getter and setter.
		return stamp != null ? new Date(stamp.getTime()) : null;
	}

	/**
	 * STAMP
	 * 
	 * @param aValue
	 */
	public GloExternalDataAssignmentHistDO setStamp(Date aValue) {
		// The arguments follow the COLUMN entry (not nullable, length 14, precision 3). The value
		// is copied after the check, so later changes to the caller's Date do not reach the
		// entity.
		DataObjectUtility.testFormat(aValue, false, "EXTERNAL_DATA_ASSIGNMENT_HIST", "STAMP", 14, 3, false);
		this.stamp = aValue != null ? new Date(aValue.getTime()) : null;
		return this;
	}

	/**
	 * CREATED
	 * 
	 * @return
	 */
	public Date getCreated() {
		return created != null ? new Date(created.getTime()) : null;
	}

	/**
	 * CREATED
	 * 
	 * @param aValue
	 */
	public GloExternalDataAssignmentHistDO setCreated(Date aValue) {
		DataObjectUtility.testFormat(aValue, false, "EXTERNAL_DATA_ASSIGNMENT_HIST", "CREATED", 14, 3, false);
		this.created = aValue != null ? new Date(aValue.getTime()) : null;
		return this;
	}

	/**
	 * USER_ID
	 * 
	 * @return
	 */
	public Long getUserId() {
		return userId;
	}

	/**
	 * USER_ID
	 * 
	 * @param aValue
	 */
	public GloExternalDataAssignmentHistDO setUserId(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "EXTERNAL_DATA_ASSIGNMENT_HIST", "USER_ID", 19, 0, false);
		this.userId = aValue;
		return this;
	}

	/**
	 * EXTERNAL_DATA_LIST_ID
	 * 
	 * @return
	 */
	public Long getExternalDataListId() {
		return externalDataListId;
	}

	/**
	 * EXTERNAL_DATA_LIST_ID
	 * 
	 * @param aValue
	 */
	public GloExternalDataAssignmentHistDO setExternalDataListId(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "EXTERNAL_DATA_ASSIGNMENT_HIST", "EXTERNAL_DATA_LIST_ID", 19, 0, false);
		this.externalDataListId = aValue;
		return this;
	}

	/**
	 * ASSIGNMENT_TYPE
	 * 
	 * @return
	 */
	public com.peldato.mes.core.domain.entity.GloExternalDataAssignmentDO.ASSIGNMENTTYPE getAssignmentType() {
		// The stored flag string is turned back into the enum on each read; getForFlag decides
		// what a null or unknown flag maps to.
		return GloExternalDataAssignmentDO.ASSIGNMENTTYPE.getForFlag(assignmentType);
	}

	/**
	 * ASSIGNMENT_TYPE
	 * 
	 * @param aValue
	 */
	public GloExternalDataAssignmentHistDO setAssignmentType(com.peldato.mes.core.domain.entity.GloExternalDataAssignmentDO.ASSIGNMENTTYPE aValue) {
		// Null clears the flag, but UNDEF matches neither branch, so passing it leaves the
		// previous value in place. No testFormat check is made for this column.
		if (aValue == null) {
			assignmentType = null;
		} else if (aValue != com.peldato.mes.core.domain.entity.GloExternalDataAssignmentDO.ASSIGNMENTTYPE.UNDEF) {
			assignmentType = aValue.getFlag();
		}
		return this;
	}

	/**
	 * ASSIGNMENT_ID
	 * 
	 * @return
	 */
	public Long getAssignmentId() {
		return assignmentId;
	}

	/**
	 * ASSIGNMENT_ID
	 * 
	 * @param aValue
	 */
	public GloExternalDataAssignmentHistDO setAssignmentId(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "EXTERNAL_DATA_ASSIGNMENT_HIST", "ASSIGNMENT_ID", 19, 0, false);
		this.assignmentId = aValue;
		return this;
	}

	/**
	 * ACTIVE
	 * 
	 * @return
	 */
	public Boolean isActive() {
		// active holds 1, 0 or null, and String.valueOf turns these into "1", "0" or the text
		// "null" before ValueParser parses the result as a Boolean.
		return ValueParser.format(Boolean.class, String.valueOf(active));
	}

	/**
	 * ACTIVE
	 * 
	 * @param aValue
	 */
	public GloExternalDataAssignmentHistDO setActive(Boolean aValue) {
		// A null argument stores null without a format check. true and false become 1 and 0, so
		// the value fits the one-digit integer column checked below.
		Integer temp = null;
		if (aValue != null) {
			temp = aValue.booleanValue() ? 1 : 0;
			DataObjectUtility.testFormat(temp, false, "EXTERNAL_DATA_ASSIGNMENT_HIST", "ACTIVE", 1, 0, false);
		}
		this.active = temp;
		return this;
	}

	/**
	 * CHANGE_STAMP
	 * 
	 * @return
	 */
	@Override
	public Date getChangeStamp() {
		// Overrides the HistoryDataObject accessor. Because the change stamp is an @Id field, rows
		// with the same list, type and assignment id are told apart only by this time.
		return changeStamp != null ? new Date(changeStamp.getTime()) : null;
	}

	/**
	 * CHANGE_STAMP
	 * 
	 * @param aValue
	 */
	@Override
	public GloExternalDataAssignmentHistDO setChangeStamp(Date aValue) {
		DataObjectUtility.testFormat(aValue, false, "EXTERNAL_DATA_ASSIGNMENT_HIST", "CHANGE_STAMP", 11, 3, false);
		this.changeStamp = aValue != null ? new Date(aValue.getTime()) : null;
		return this;
	}

	/**
	 * CHANGE_USER_ID
	 * 
	 * @return
	 */
	@Override
	public Long getChangeUserId() {
		return changeUserId;
	}

	/**
	 * CHANGE_USER_ID
	 * 
	 * @param aValue
	 */
	@Override
	public GloExternalDataAssignmentHistDO setChangeUserId(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "EXTERNAL_DATA_ASSIGNMENT_HIST", "CHANGE_USER_ID", 20, 0, false);
		this.changeUserId = aValue;
		return this;
	}

	/**
	 * CHANGE_COMMENT
	 * 
	 * @return
	 */
	@Override
	public String getChangeComment() {
		return changeComment;
	}

	/**
	 * CHANGE_COMMENT
	 * 
	 * @param aValue
	 */
	@Override
	public GloExternalDataAssignmentHistDO setChangeComment(String aValue) {
		// The only nullable string column: nullable is passed as true and the limit is 80,
		// matching both the COLUMN entry and the @Column annotation.
		DataObjectUtility.testFormat(aValue, true, "EXTERNAL_DATA_ASSIGNMENT_HIST", "CHANGE_COMMENT", 80, 0, false);
		this.changeComment = aValue;
		return this;
	}

	/**
	 * DELETED_STAMP
	 * 
	 * @return
	 */
	public Date getDeletedStamp() {
		return deletedStamp != null ? new Date(deletedStamp.getTime()) : null;
	}

	/**
	 * DELETED_STAMP
	 * 
	 * @param aValue
	 */
	@Override
	public GloExternalDataAssignmentHistDO setDeletedStamp(Date aValue) {
		// Nullable like the comment. A null argument is kept as null instead of being copied.
		DataObjectUtility.testFormat(aValue, true, "EXTERNAL_DATA_ASSIGNMENT_HIST", "DELETED_STAMP", 11, 3, false);
		this.deletedStamp = aValue != null ? new Date(aValue.getTime()) : null;
		return this;
	}

	/**
	 * equals-method.
	 * 
	 * @param aObject the object to compare with this
	 * @return true: the object is equal to this, false otherwise
	 */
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
		final GloExternalDataAssignmentHistDO other = (GloExternalDataAssignmentHistDO) aObject;
		// Only the four @Id fields take part, in the same order as hashCode. The assignment type
		// is compared as its flag string, and two objects with null in the same key fields count
		// as equal.
		if (externalDataListId == null) {
			if (other.externalDataListId != null) {
				return false;
			}
		} else if (!externalDataListId.equals(other.externalDataListId)) {
			return false;
		}
		if (assignmentType == null) {
			if (other.assignmentType != null) {
				return false;
			}
		} else if (!assignmentType.equals(other.assignmentType)) {
			return false;
		}
		if (assignmentId == null) {
			if (other.assignmentId != null) {
				return false;
			}
		} else if (!assignmentId.equals(other.assignmentId)) {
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
	 * hashCode-method.
	 * 
	 * @return the hash code for this object
	 */
	@Override
	public int hashCode() {
		// Unlike equals, this rejects a null key field by throwing IllegalStateException, so all
		// four identifiers must be set before the entity is used in a hash-based set or as a map
		// key. Example: with only changeStamp unset, the first three steps run and the fourth
		// throws.
		int hashCode = 1;
		final int PRIME = 31;
		if (externalDataListId != null) {
			hashCode = PRIME * hashCode + externalDataListId.hashCode();
		} else {
			throw new IllegalStateException("Identifier externalDataListId is null!");
		}
		if (assignmentType != null) {
			hashCode = PRIME * hashCode + assignmentType.hashCode();
		} else {
			throw new IllegalStateException("Identifier assignmentType is null!");
		}
		if (assignmentId != null) {
			hashCode = PRIME * hashCode + assignmentId.hashCode();
		} else {
			throw new IllegalStateException("Identifier assignmentId is null!");
		}
		if (changeStamp != null) {
			hashCode = PRIME * hashCode + changeStamp.hashCode();
		} else {
			throw new IllegalStateException("Identifier changeStamp is null!");
		}
		return hashCode;
	}

	/**
	 * toString-method. Returns the string representation.
	 *
	 * @return the string representation
	 */
	@Override
	public String toString() {
		// Delegates with trace set to true; what trace changes is decided inside
		// DataObjectUtility.toString.
		return toString(true);
	}

	/**
	 * toString-method. Returns the string representation.
	 *
	 * @return the string representation
	 */
	public String toString(boolean trace) {
		return DataObjectUtility.toString(this, trace);
	}
}
