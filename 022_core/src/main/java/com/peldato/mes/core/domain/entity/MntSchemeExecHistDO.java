package com.peldato.mes.core.domain.entity;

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

/**
 * History rows use a composite key of id and changeStamp, so one execution can have many history
 * rows, one per change.
 */
@Entity
@Table(name = "SCHEME_EXEC_HIST", schema = "MNT")
@IdClass(MntSchemeExecHistDOBranchKey.class)
public class MntSchemeExecHistDO implements Serializable, HistoryDataObject {

	@Transient
	private static final long serialVersionUID = -1882745393L;

	/**
	 * Enumeration of all column infos in the data object
	 */
	public enum COLUMN implements ColumnInfo {

		/**
		 * Entries follow the data columns of MntSchemeExecDO, then add the four change columns,
		 * whose nonzero resource ids give them localized labels through toString.
		 */
		ID(0, false, 19, Long.class), STAMP(0, false, 14, Date.class), CREATED(0, false, 14, Date.class), USER_ID(
				0, false, 19, Long.class), SCHEME_ID(0, false, 19,
						Long.class), RESULT_ID(0, false, 19, Long.class), WORKORDER_ID(0, true, 19,
								Long.class), CHANGE_STAMP(
										93007, false, 11, Date.class), CHANGE_USER_ID(
												81537, false, 20, Long.class), CHANGE_COMMENT(
														93008, true, 80, String.class), DELETED_STAMP(
																93009, true, 11, Date.class);

		private final int maxLen;
		private final boolean nullable;
		private final int resourceId;
		private final Class type;

		/**
		 * Private constructor with meta-data of the column
		 *
		 * @param aResourceId
		 *            the resource-id to use as column-name (pass 0 for technical columns)
		 * @param isNullable
		 *            is the underlying column of a transient attribute nullable
		 * @param aMaxLen
		 *            the maximum length of the column (or the maximum digits for float columns)
		 * @param aType
		 *            the Java-Class of the underlying attribute
		 */
		private COLUMN(final int aResourceId, final boolean isNullable, final int aMaxLen, final Class aType) {
			this.maxLen = aMaxLen;
			this.nullable = isNullable;
			this.type = aType;
			this.resourceId = aResourceId;
		}

		/**
		 * @see com.peldato.util.persistence.ColumnInfo#getType()
		 */
		@Override
		public Class getType() {
			return this.type;
		}

		/**
		 * @see com.peldato.util.persistence.ColumnInfo#getMaxLength()
		 */
		@Override
		public int getMaxLength() {
			return this.maxLen;
		}

		/**
		 * If a resource-id was specified, the string corresponding to this id will be returned; otherwise the name of
		 * the key.
		 *
		 * @see java.lang.Enum#toString()
		 */
		@Override
		public String toString() {
			// A resource id of 0 marks a technical column, so its enum name is used as the label
			// instead of a resource string.
			if (this.resourceId > 0) {
				// Get the associated resourcestring from the resourcepool
				return ResourcePool.getInstance().getString(this.resourceId);
			} else {
				return name();
			}
		}

		/**
		 * Is this Transient Field nullable in database?
		 */
		@Override
		public boolean isNullable() {
			return this.nullable;
		}

		/**
		 * Returns the resource ID assigned to this enumeration element
		 *
		 * @return The resource ID assigned to this enumeration element
		 */
		@Override
		public int getResourceId() {
			return this.resourceId;
		}

	}

	/**
	 * ID here holds the id of the tracked execution row; it is not generated, so it must be set
	 * before the row is saved.
	 */
	@Column(name = "ID", precision = 0, length = 19, table = "SCHEME_EXEC_HIST", nullable = false)
	@Id
	private Long id; // ID Data column: ID

	@Column(name = "STAMP", precision = 3, length = 14, table = "SCHEME_EXEC_HIST", nullable = false)
	@Temporal(TemporalType.TIMESTAMP)
	private Date stamp; // Data column: STAMP

	@Column(name = "CREATED", precision = 3, length = 14, table = "SCHEME_EXEC_HIST", nullable = false)
	@Temporal(TemporalType.TIMESTAMP)
	private Date created; // Data column: CREATED

	@Column(name = "USER_ID", precision = 0, length = 19, table = "SCHEME_EXEC_HIST", nullable = false)
	private Long userId; // Data column: USER_ID

	@Column(name = "SCHEME_ID", precision = 0, length = 19, table = "SCHEME_EXEC_HIST", nullable = false)
	private Long schemeId; // Data column: SCHEME_ID

	@Column(name = "RESULT_ID", precision = 0, length = 19, table = "SCHEME_EXEC_HIST", nullable = false)
	private Long resultId; // Data column: RESULT_ID

	@Column(name = "WORKORDER_ID", precision = 0, length = 19, table = "SCHEME_EXEC_HIST", nullable = true)
	private Long workorderId; // Data column: WORKORDER_ID

	/**
	 * CHANGE_STAMP is the second key part; two history rows for the same id must have different
	 * change stamps.
	 */
	@Column(name = "CHANGE_STAMP", precision = 3, length = 11, table = "SCHEME_EXEC_HIST", nullable = false)
	@Id
	@Temporal(TemporalType.TIMESTAMP)
	private Date changeStamp; // Data column: CHANGE_STAMP

	@Column(name = "CHANGE_USER_ID", precision = 0, length = 20, table = "SCHEME_EXEC_HIST", nullable = false)
	private Long changeUserId; // Data column: CHANGE_USER_ID

	@Column(name = "CHANGE_COMMENT", precision = 0, length = 80, table = "SCHEME_EXEC_HIST", nullable = true)
	private String changeComment; // Data column: CHANGE_COMMENT

	/**
	 * DELETED_STAMP is nullable; the Date is copied on get and set like the other timestamps.
	 */
	@Column(name = "DELETED_STAMP", precision = 3, length = 11, table = "SCHEME_EXEC_HIST", nullable = true)
	@Temporal(TemporalType.TIMESTAMP)
	private Date deletedStamp; // Data column: DELETED_STAMP

	/**
	 * Cannot be null
	 */
	public Long getId() {
		return this.id;
	}

	public MntSchemeExecHistDO setId(final Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "SCHEME_EXEC_HIST", "ID", 19, 0, false);
		this.id = aValue;
		return this;
	}

	/**
	 * Cannot be null
	 */
	public Date getStamp() {
		return null != this.stamp ? new Date(this.stamp.getTime()) : null;
	}

	public MntSchemeExecHistDO setStamp(final Date aValue) {
		DataObjectUtility.testFormat(aValue, false, "SCHEME_EXEC_HIST", "STAMP", 14, 3, false);
		this.stamp = null != aValue ? new Date(aValue.getTime()) : null;
		return this;
	}

	/**
	 * Cannot be null
	 */
	public Date getCreated() {
		return null != this.created ? new Date(this.created.getTime()) : null;
	}

	public MntSchemeExecHistDO setCreated(final Date aValue) {
		DataObjectUtility.testFormat(aValue, false, "SCHEME_EXEC_HIST", "CREATED", 14, 3, false);
		this.created = null != aValue ? new Date(aValue.getTime()) : null;
		return this;
	}

	/**
	 * Cannot be null
	 */
	public Long getUserId() {
		return this.userId;
	}

	public MntSchemeExecHistDO setUserId(final Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "SCHEME_EXEC_HIST", "USER_ID", 19, 0, false);
		this.userId = aValue;
		return this;
	}

	/**
	 * Cannot be null
	 */
	public Long getSchemeId() {
		return this.schemeId;
	}

	public MntSchemeExecHistDO setSchemeId(final Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "SCHEME_EXEC_HIST", "SCHEME_ID", 19, 0, false);
		this.schemeId = aValue;
		return this;
	}

	/**
	 * Cannot be null
	 */
	public Long getResultId() {
		return this.resultId;
	}

	public MntSchemeExecHistDO setResultId(final Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "SCHEME_EXEC_HIST", "RESULT_ID", 19, 0, false);
		this.resultId = aValue;
		return this;
	}

	/**
	 * Can be null
	 */
	public Long getWorkorderId() {
		return this.workorderId;
	}

	public MntSchemeExecHistDO setWorkorderId(final Long aValue) {
		DataObjectUtility.testFormat(aValue, true, "SCHEME_EXEC_HIST", "WORKORDER_ID", 19, 0, false);
		this.workorderId = aValue;
		return this;
	}

	/**
	 * Cannot be null
	 */
	@Override
	public Date getChangeStamp() {
		// The getter returns a copy, so changing the result does not alter this key part.
		return null != this.changeStamp ? new Date(this.changeStamp.getTime()) : null;
	}

	@Override
	public MntSchemeExecHistDO setChangeStamp(final Date aValue) {
		DataObjectUtility.testFormat(aValue, false, "SCHEME_EXEC_HIST", "CHANGE_STAMP", 11, 3, false);
		this.changeStamp = null != aValue ? new Date(aValue.getTime()) : null;
		return this;
	}

	/**
	 * Cannot be null
	 */
	@Override
	public Long getChangeUserId() {
		return this.changeUserId;
	}

	@Override
	public MntSchemeExecHistDO setChangeUserId(final Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "SCHEME_EXEC_HIST", "CHANGE_USER_ID", 20, 0, false);
		this.changeUserId = aValue;
		return this;
	}

	/**
	 * Can be null
	 */
	@Override
	public String getChangeComment() {
		return this.changeComment;
	}

	@Override
	public MntSchemeExecHistDO setChangeComment(final String aValue) {
		DataObjectUtility.testFormat(aValue, true, "SCHEME_EXEC_HIST", "CHANGE_COMMENT", 80, 0, false);
		this.changeComment = aValue;
		return this;
	}

	/**
	 * Can be null
	 */
	public Date getDeletedStamp() {
		return null != this.deletedStamp ? new Date(this.deletedStamp.getTime()) : null;
	}

	@Override
	public MntSchemeExecHistDO setDeletedStamp(final Date aValue) {
		DataObjectUtility.testFormat(aValue, true, "SCHEME_EXEC_HIST", "DELETED_STAMP", 11, 3, false);
		this.deletedStamp = null != aValue ? new Date(aValue.getTime()) : null;
		return this;
	}

	/**
	 * Tests the equality of this object to another object. equality is only tested based on his fields used for the
	 * primary identity.
	 *
	 * @param aObject
	 *            the second object to be tested
	 * @return true if the objects are equal, false if they ain't
	 */
	@Override
	public boolean equals(final Object aObject) {
		// Equality needs both id and changeStamp to match, the same fields as
		// MntSchemeExecHistDOBranchKey.
		if (this == aObject) {
			return true;
		}

		// pay attention on using instanceof operator here, since this method has be symmetric
		if (null == aObject) {
			return false;
		}
		if (getClass() != aObject.getClass()) {
			return false;
		}

		final MntSchemeExecHistDO other = (MntSchemeExecHistDO) aObject;

		if (null == this.id) {
			if (null != other.id) {
				return false;
			}
		} else if (!this.id.equals(other.id)) {
			return false;
		}
		if (null == this.changeStamp) {
			if (null != other.changeStamp) {
				return false;
			}
		} else if (!this.changeStamp.equals(other.changeStamp)) {
			return false;
		}
		return true;
	}

	/**
	 * Returns the hashcode of this object
	 *
	 * @return the hashcode based on his identity-fields.
	 */
	@Override
	public int hashCode() {
		int hashCode = 1;
		final int PRIME = 31;
		// calculate value for non-null fields, throw an exception if a null-field are used for the identity
		if (null == this.id) {
			throw new IllegalStateException("Identifier id is null!");
		}
		hashCode = hashCode * PRIME + this.id.hashCode();
		if (null == this.changeStamp) {
			throw new IllegalStateException("Identifier changeStamp is null!");
		}
		// With id 5 and a changeStamp hash of 7 this gives (1 * 31 + 5) * 31 + 7 = 1123.
		hashCode = hashCode * PRIME + this.changeStamp.hashCode();

		return hashCode;
	}

	@Override
	public String toString() {
		return toString(true);
	}

	/**
	 * Returns a string representation of this DataObject.
	 *
	 * @param trace
	 *            sets the level of detail
	 *
	 * @return the string
	 */
	public String toString(final boolean trace) {
		return DataObjectUtility.toString(this, trace);
	}

}
