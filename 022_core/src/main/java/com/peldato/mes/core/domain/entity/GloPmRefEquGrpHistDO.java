/*
 * Maps one row of GLO.PM_REF_EQU_GRP_HIST: the four columns of PM_REF_EQU_GRP plus change stamp,
 * change user, an optional comment and an optional deleted stamp, and implements HistoryDataObject
 * through the change accessors. Its identity is PM_ID, EQU_GRP_ID and CHANGE_STAMP, declared
 * through GloPmRefEquGrpHistDOBranchKey, so one link can have several history rows that differ
 * only by change time. Setters check values with testFormat against this table's column metadata
 * and return this for chaining, and every Date field is copied on set and on get. equals and
 * hashCode use the three key fields, and hashCode throws until all three are set.
 */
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
 * Entity representing <code>PM_REF_EQU_GRP_HIST</code>.
 **/
@Entity
@Table(name = "PM_REF_EQU_GRP_HIST", schema = "GLO")
@IdClass(GloPmRefEquGrpHistDOBranchKey.class)
public class GloPmRefEquGrpHistDO implements Serializable, HistoryDataObject
{
	@Transient private static final long serialVersionUID = 339486544L;

	/**
	 * The first four constants repeat the base table's columns with resource id 0; the four change
	 * columns carry positive ids, so their toString gives text from ResourcePool instead of the
	 * constant name. CHANGE_COMMENT and DELETED_STAMP are the only nullable constants.
	 */
	public enum COLUMN  implements ColumnInfo  {	
		PM_ID(0,false,19,Long.class),
		EQU_GRP_ID(0,false,19,Long.class),
		CREATED(0,false,14,Date.class),
		USER_ID(0,false,19,Long.class),
		CHANGE_STAMP(93007,false,11,Date.class),
		CHANGE_USER_ID(81537,false,20,Long.class),
		CHANGE_COMMENT(93008,true,80,String.class),
		DELETED_STAMP(93009,true,11,Date.class);

		private final int maxLen;
		private final boolean nullable;
		private final int resourceId;
		private final Class type;

		private COLUMN(final int aResourceId, final boolean isNullable, final int aMaxLen, final Class aType) {
			maxLen = aMaxLen;
			nullable = isNullable;
			type=aType;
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

		@Override
		public String toString() {
			// A resource id of 0 falls back to the enum name, for example "PM_ID".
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

	@Column(name = "PM_ID", precision = 0, length = 19, table="PM_REF_EQU_GRP_HIST", nullable = false)
	@Id
	private Long pmId;

	@Column(name = "EQU_GRP_ID", precision = 0, length = 19, table="PM_REF_EQU_GRP_HIST", nullable = false)
	@Id
	private Long equGrpId;

	@Column(name = "CREATED", precision = 3, length = 14, table="PM_REF_EQU_GRP_HIST", nullable = false)
	@Temporal(TemporalType.TIMESTAMP)
	private Date created;

	@Column(name = "USER_ID", precision = 0, length = 19, table="PM_REF_EQU_GRP_HIST", nullable = false)
	private Long userId;

	@Column(name = "CHANGE_STAMP", precision = 3, length = 11, table="PM_REF_EQU_GRP_HIST", nullable = false)
	@Id
	@Temporal(TemporalType.TIMESTAMP)
	private Date changeStamp;

	@Column(name = "CHANGE_USER_ID", precision = 0, length = 20, table="PM_REF_EQU_GRP_HIST", nullable = false)
	private Long changeUserId;

	/**
	 * The only String column, nullable and limited to length 80.
	 */
	@Column(name = "CHANGE_COMMENT", precision = 0, length = 80, table="PM_REF_EQU_GRP_HIST", nullable = true)
	private String changeComment;

	@Column(name = "DELETED_STAMP", precision = 3, length = 11, table="PM_REF_EQU_GRP_HIST", nullable = true)
	@Temporal(TemporalType.TIMESTAMP)
	private Date deletedStamp;

	/* Properties */
	public Long getPmId() {
		return pmId;
	}

	public GloPmRefEquGrpHistDO setPmId(final Long aValue) {
		// The table name passed here is the history table, not PM_REF_EQU_GRP, so checks use this
		// table's column metadata.
		DataObjectUtility.testFormat(aValue,false,"PM_REF_EQU_GRP_HIST","PM_ID",19,0,false);
		this.pmId = aValue;
		return this;
	}

	public Long getEquGrpId() {
		return equGrpId;
	}

	public GloPmRefEquGrpHistDO setEquGrpId(final Long aValue) {
		DataObjectUtility.testFormat(aValue,false,"PM_REF_EQU_GRP_HIST","EQU_GRP_ID",19,0,false);
		this.equGrpId = aValue;
		return this;
	}

	public Date getCreated() {
		return created != null ? new Date(created.getTime()) : null;
	}

	public GloPmRefEquGrpHistDO setCreated(final Date aValue) {
		DataObjectUtility.testFormat(aValue,false,"PM_REF_EQU_GRP_HIST","CREATED",14,3,false);
		this.created = aValue != null ? new Date(aValue.getTime()) : null;
		return this;
	}

	public Long getUserId() {
		return userId;
	}

	public GloPmRefEquGrpHistDO setUserId(final Long aValue) {
		DataObjectUtility.testFormat(aValue,false,"PM_REF_EQU_GRP_HIST","USER_ID",19,0,false);
		this.userId = aValue;
		return this;
	}

	@Override
	public Date getChangeStamp() {
		return changeStamp != null ? new Date(changeStamp.getTime()) : null;
	}

	@Override
	public GloPmRefEquGrpHistDO setChangeStamp(final Date aValue) {
		DataObjectUtility.testFormat(aValue,false,"PM_REF_EQU_GRP_HIST","CHANGE_STAMP",11,3,false);
		// A null argument is stored as null; hashCode then throws until a stamp is set.
		this.changeStamp = aValue != null ? new Date(aValue.getTime()) : null;
		return this;
	}

	@Override
	public Long getChangeUserId() {
		return changeUserId;
	}

	@Override
	public GloPmRefEquGrpHistDO setChangeUserId(final Long aValue) {
		// The check uses length 20, as declared for CHANGE_USER_ID, not the 19 used for USER_ID.
		DataObjectUtility.testFormat(aValue,false,"PM_REF_EQU_GRP_HIST","CHANGE_USER_ID",20,0,false);
		this.changeUserId = aValue;
		return this;
	}

	@Override
	public String getChangeComment() {
		return changeComment;
	}

	@Override
	public GloPmRefEquGrpHistDO setChangeComment(final String aValue) {
		// The second argument is true here, matching the nullable CHANGE_COMMENT column.
		DataObjectUtility.testFormat(aValue,true,"PM_REF_EQU_GRP_HIST","CHANGE_COMMENT",80,0,false);
		this.changeComment = aValue;
		return this;
	}

	public Date getDeletedStamp() {
		// Null is returned while the row carries no deleted stamp.
		return deletedStamp != null ? new Date(deletedStamp.getTime()) : null;
	}

	@Override
	public GloPmRefEquGrpHistDO setDeletedStamp(final Date aValue) {
		// Nullable like the comment; null is stored as null, any other value is copied.
		DataObjectUtility.testFormat(aValue,true,"PM_REF_EQU_GRP_HIST","DELETED_STAMP",11,3,false);
		this.deletedStamp = aValue != null ? new Date(aValue.getTime()) : null;
		return this;
	}

	@Override
	public boolean equals(final Object aObject) {
		if (this == aObject) {
			return true;
		}
		if (aObject == null) {
			return false;
		}
		if (getClass() != aObject.getClass()) {
			return false;
		}
		// Exact class match, then the three key parts are compared one by one with nulls treated
		// as equal.
		final GloPmRefEquGrpHistDO other = (GloPmRefEquGrpHistDO) aObject;
		if (pmId == null) {
			if (other.pmId != null) {
				return false;
			}
		} else if (!pmId.equals(other.pmId)) {
			return false;
		}
		if (equGrpId == null) {
			if (other.equGrpId != null) {
				return false;
			}
		} else if (!equGrpId.equals(other.equGrpId)) {
			return false;
		}
		// Date.equals compares millisecond values, so copies made by the setters still compare
		// equal.
		if (changeStamp == null) {
			if (other.changeStamp != null) {
				return false;
			}
		} else if (!changeStamp.equals(other.changeStamp)) {
			return false;
		}
		return true;
	}

	@Override
	public int hashCode() {
		final int PRIME = 31;
		int hashCode = 1;
		if (pmId == null) {
			throw new IllegalStateException("Identifier pmId is null!");
		}
		hashCode = PRIME * hashCode + pmId.hashCode();
		if (equGrpId == null) {
			throw new IllegalStateException("Identifier equGrpId is null!");
		}
		hashCode = PRIME * hashCode + equGrpId.hashCode();
		// Unlike equals, a null stamp is not accepted here and throws IllegalStateException.
		if (changeStamp == null) {
			throw new IllegalStateException("Identifier changeStamp is null!");
		}
		// Date.hashCode folds its millisecond value into an int; for example, pmId 5 and equGrpId
		// 7 give 1123 before this step, then 1123*31 plus the stamp's hash.
		hashCode = PRIME * hashCode + changeStamp.hashCode();
		return hashCode;
	}

	@Override
	public String toString() {
		return toString(true);
	}

	public String toString(final boolean trace) {
		return DataObjectUtility.toString(this, trace);
	}
}
