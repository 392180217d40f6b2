/*
 * Maps one row of GLO.PM_REF_EQU_GRP, a link identified by the pair PM_ID and EQU_GRP_ID, with a
 * creation timestamp and a user id. Each setter first passes the value to
 * DataObjectUtility.testFormat with the table, column, length and precision, then stores it and
 * returns this so calls can be chained. The Date field is copied on the way in and on the way out,
 * so a caller never holds the stored instance. Equality and hashing use only the two key fields,
 * in the same order as GloPmRefEquGrpDOBranchKey, and hashCode throws while either key is null.
 * getHistoryDataObjectClass names GloPmRefEquGrpHistDO as the history row type for this entity.
 */
package com.peldato.mes.core.domain.entity;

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
 * Entity representing <code>PM_REF_EQU_GRP</code>.
 **/
@Entity
@Table(name = "PM_REF_EQU_GRP", schema = "GLO")
@IdClass(GloPmRefEquGrpDOBranchKey.class)
public class GloPmRefEquGrpDO implements Serializable, HasHistory
{
	@Transient private static final long serialVersionUID = -1288587391L;

	/**
	 * Column metadata for this table: resource id, nullable flag, maximum length and Java type, in
	 * that constructor order.
	 */
	public enum COLUMN  implements ColumnInfo  {	
		PM_ID(0,false,19,Long.class),
		EQU_GRP_ID(0,false,19,Long.class),
		CREATED(0,false,14,Date.class),
		USER_ID(0,false,19,Long.class);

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
			// A positive resource id gives text from ResourcePool; every constant here has id 0,
			// so toString returns the plain name, for example "EQU_GRP_ID".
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

	@Column(name = "PM_ID", precision = 0, length = 19, table="PM_REF_EQU_GRP", nullable = false)
	@Id
	private Long pmId;

	@Column(name = "EQU_GRP_ID", precision = 0, length = 19, table="PM_REF_EQU_GRP", nullable = false)
	@Id
	private Long equGrpId;

	@Column(name = "CREATED", precision = 3, length = 14, table="PM_REF_EQU_GRP", nullable = false)
	@Temporal(TemporalType.TIMESTAMP)
	private Date created;

	@Column(name = "USER_ID", precision = 0, length = 19, table="PM_REF_EQU_GRP", nullable = false)
	private Long userId;

	/* Properties */
	public Long getPmId() {
		return pmId;
	}

	public GloPmRefEquGrpDO setPmId(final Long aValue) {
		// The arguments describe the column: value, not nullable, table, column, length 19,
		// precision 0, matching the @Column annotation on the field.
		DataObjectUtility.testFormat(aValue,false,"PM_REF_EQU_GRP","PM_ID",19,0,false);
		this.pmId = aValue;
		return this;
	}

	public Long getEquGrpId() {
		return equGrpId;
	}

	public GloPmRefEquGrpDO setEquGrpId(final Long aValue) {
		DataObjectUtility.testFormat(aValue,false,"PM_REF_EQU_GRP","EQU_GRP_ID",19,0,false);
		this.equGrpId = aValue;
		return this;
	}

	public Date getCreated() {
		// Returns a copy, so changing the returned Date does not change this entity; a null field
		// stays null.
		return created != null ? new Date(created.getTime()) : null;
	}

	public GloPmRefEquGrpDO setCreated(final Date aValue) {
		DataObjectUtility.testFormat(aValue,false,"PM_REF_EQU_GRP","CREATED",14,3,false);
		// Stores a copy of the caller's Date for the same reason; null is kept as null.
		this.created = aValue != null ? new Date(aValue.getTime()) : null;
		return this;
	}

	public Long getUserId() {
		return userId;
	}

	public GloPmRefEquGrpDO setUserId(final Long aValue) {
		DataObjectUtility.testFormat(aValue,false,"PM_REF_EQU_GRP","USER_ID",19,0,false);
		this.userId = aValue;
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
		// Compares exact classes, so an instance of a subclass is never equal to one of this
		// class.
		if (getClass() != aObject.getClass()) {
			return false;
		}
		final GloPmRefEquGrpDO other = (GloPmRefEquGrpDO) aObject;
		// Two null ids count as equal here, although hashCode would throw for such objects.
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
		return true;
	}

	@Override
	public int hashCode() {
		final int PRIME = 31;
		int hashCode = 1;
		// A missing key part throws instead of hashing to a value that would change once the id is
		// set.
		if (pmId == null) {
			throw new IllegalStateException("Identifier pmId is null!");
		}
		// Example: pmId 5 and equGrpId 7 give 31*1+5 = 36, then 36*31+7 = 1123.
		hashCode = PRIME * hashCode + pmId.hashCode();
		if (equGrpId == null) {
			throw new IllegalStateException("Identifier equGrpId is null!");
		}
		hashCode = PRIME * hashCode + equGrpId.hashCode();
		return hashCode;
	}

	@Override
	public String toString() {
		return toString(true);
	}

	public String toString(final boolean trace) {
		// The trace flag is passed through unchanged; the no-argument toString always passes true.
		return DataObjectUtility.toString(this, trace);
	}

	public Class<GloPmRefEquGrpHistDO> getHistoryDataObjectClass() {
		return GloPmRefEquGrpHistDO.class;
	}
}
