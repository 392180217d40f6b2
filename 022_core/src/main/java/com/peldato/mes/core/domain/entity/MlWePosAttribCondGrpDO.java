/*
 * Maps one row of table ML.WE_POS_ATTRIB_COND_GRP as a JPA entity whose identity is the triple of
 * attribute code id, attribute condition id and created timestamp, mirrored field for field by the
 * key class named in @IdClass. Each setter passes the value with its table, column name, length
 * and precision to DataObjectUtility.testFormat before storing it, and returns this so calls can
 * be chained. Date fields are copied on the way in and out, so a caller changing a Date it passed
 * or received leaves the entity untouched. equals and hashCode look only at the three key fields,
 * and hashCode requires all three to be set.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.util.persistence.AttributeConditionGroup;
import com.peldato.util.persistence.ColumnInfo;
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
@Table(name="WE_POS_ATTRIB_COND_GRP", schema="ML")
@IdClass(MlWePosAttribCondGrpDOBranchKey.class)
public class MlWePosAttribCondGrpDO
	implements Serializable, AttributeConditionGroup<MlWePosAttribCondGrpDO>
{
	@Transient
	private static final long serialVersionUID = 1303123;

	/**
	 * Column metadata for generic code: each constant carries a resource id for its display label,
	 * a nullable flag, a maximum length and the Java type of the matching field.
	 */
	public static enum COLUMN implements ColumnInfo {
		ATTRIBUTE_CODE_ID(0, false, 19, Long.class),
		ATTRIBUTE_CONDITION_ID(73525, false, 19, Long.class),
		VALID_FROM(77851, false, 11, Date.class),
		VALID_TO(77851, false, 11, Date.class),
		CREATED(77851, false, 11, Date.class),
		STAMP(79790, false, 11, Date.class),
		USER_ID(73525, false, 19, Long.class);

		private final int maxLen;
		private final boolean nullable;
		private final int resourceId;
		private final Class type;

		private COLUMN(int aResourceId, boolean isNullable, int aMaxLen, Class aType) {
			maxLen = aMaxLen;
			nullable = isNullable;
			type = aType;
			resourceId = aResourceId;
		}

		public Class getType() {
			return type;
		}

		public int getMaxLength() {
			return maxLen;
		}

		/**
		 * Returns the ResourcePool label when a resource id is set; with id 0, as for
		 * ATTRIBUTE_CODE_ID, it falls back to the constant name, so that column shows as
		 * ATTRIBUTE_CODE_ID.
		 */
		@Override
		public String toString() {
			if (resourceId > 0) {
			    return ResourcePool.getInstance().getString(resourceId);
			}
			return name();
		}
		
		public boolean isNullable() {
			return nullable;
		}

		public int getResourceId() {
			return resourceId;
		}

	}

	@Column(name="ATTRIBUTE_CODE_ID", precision=0, length=19,  table="WE_POS_ATTRIB_COND_GRP", nullable=false)
	@Id
	private Long attributeCodeId;
	@Column(name="ATTRIBUTE_CONDITION_ID", precision=0, length=19, table="WE_POS_ATTRIB_COND_GRP", nullable=false)
	@Id
	private Long attributeConditionId;
	@Column(name="VALID_FROM", precision=3, length=11, table="WE_POS_ATTRIB_COND_GRP", nullable=false)
	@Temporal(TemporalType.TIMESTAMP)
	private Date validFrom = new Date(); // default is now
	@Column(name="VALID_TO", precision=3, length=11, table="WE_POS_ATTRIB_COND_GRP", nullable=false)
	@Temporal(TemporalType.TIMESTAMP)
	private Date validTo = new Date(32535212399000L); // default is 31.12.3000
	/**
	 * created is part of the key and defaults to construction time, so two objects built at
	 * different moments with the same ids are not equal until created is set to the same value.
	 */
	@Column(name="CREATED", precision=3, length=11, table="WE_POS_ATTRIB_COND_GRP", nullable=false)
	@Id
	@Temporal(TemporalType.TIMESTAMP)
	private Date created = new Date(); // default is now
	@Column(name="STAMP", precision=3, length=11, table="WE_POS_ATTRIB_COND_GRP", nullable=false)
	@Temporal(TemporalType.TIMESTAMP)
	private Date stamp = new Date(); // default is now
	@Column(name="USER_ID", precision=0, length=19, table="WE_POS_ATTRIB_COND_GRP", nullable=false)
	private Long userId;

	public Long getAttributeCodeId() {
		return attributeCodeId;
	}

	public MlWePosAttribCondGrpDO setAttributeCodeId(Long aValue) {
		// The second argument, false, matches this column's nullable flag in COLUMN; the field is
		// assigned only after the check returns, so a thrown check leaves the old value in place.
		DataObjectUtility.testFormat(aValue, false, "WE_POS_ATTRIB_COND_GRP",
				"ATTRIBUTE_CODE_ID", 19, 0, false);
		attributeCodeId = aValue;
		return this;
	}

	public Long getAttributeConditionId() {
		return attributeConditionId;
	}

	public MlWePosAttribCondGrpDO setAttributeConditionId(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "WE_POS_ATTRIB_COND_GRP",
				"ATTRIBUTE_CONDITION_ID", 19, 0, false);
		attributeConditionId = aValue;
		return this;
	}

	public Date getValidFrom() {
		// Returns a copy, so changing the returned Date cannot alter the stored timestamp.
		return validFrom != null ? new Date(validFrom.getTime()) : null;
	}

	public MlWePosAttribCondGrpDO setValidFrom(Date aValue) {
		DataObjectUtility.testFormat(aValue, false, "WE_POS_ATTRIB_COND_GRP",
				"VALID_FROM", 11, 3, false);
		validFrom = aValue != null ? new Date(aValue.getTime()) : null;
		return this;
	}

	public Date getValidTo() {
		return validTo != null ? new Date(validTo.getTime()) : null;
	}

	public MlWePosAttribCondGrpDO setValidTo(Date aValue) {
		DataObjectUtility.testFormat(aValue, false, "WE_POS_ATTRIB_COND_GRP",
				"VALID_TO", 11, 3, false);
		validTo = aValue != null ? new Date(aValue.getTime()) : null;
		return this;
	}

	public Date getCreated() {
		return created != null ? new Date(created.getTime()) : null;
	}

	public MlWePosAttribCondGrpDO setCreated(Date aValue) {
		DataObjectUtility.testFormat(aValue, false, "WE_POS_ATTRIB_COND_GRP",
				"CREATED", 11, 3, false);
		created = aValue != null ? new Date(aValue.getTime()) : null;
		return this;
	}

	public Date getStamp() {
		return stamp != null ? new Date(stamp.getTime()) : null;
	}

	public MlWePosAttribCondGrpDO setStamp(Date aValue) {
		DataObjectUtility.testFormat(aValue, false, "WE_POS_ATTRIB_COND_GRP",
				"STAMP", 11, 3, false);
		stamp = aValue != null ? new Date(aValue.getTime()) : null;
		return this;
	}

	public Long getUserId() {
		return userId;
	}

	public MlWePosAttribCondGrpDO setUserId(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "WE_POS_ATTRIB_COND_GRP",
				"USER_ID", 19, 0, false);
		userId = aValue;
		return this;
	}

	/**
	 * Only the three key fields take part, with two nulls counted as equal; two objects with the
	 * same key but different validity range, stamp or user id compare equal.
	 */
	@Override
	public boolean equals(Object aObject) {
		if (this == aObject)
			return true;
		if (aObject == null) {
			return false;
		}
		if (getClass() != aObject.getClass())
			return false;
		final MlWePosAttribCondGrpDO other = (MlWePosAttribCondGrpDO) aObject;
		if (attributeCodeId == null) {
			if (other.attributeCodeId != null)
				return false;
		} else if (!attributeCodeId.equals(other.attributeCodeId))
			return false;
		if (attributeConditionId == null) {
			if (other.attributeConditionId != null)
				return false;
		} else if (!attributeConditionId.equals(other.attributeConditionId))
			return false;
		if (created == null) {
			if (other.created != null)
				return false;
		} else if (!created.equals(other.created))
			return false;
		return true;
	}

	/**
	 * Unlike equals, refuses unset keys: an object whose ids are not yet set throws
	 * IllegalStateException when used in a hash-based collection. Example with ids 5 and 7: 31*1+5
	 * = 36, then 31*36+7 = 1123, and the result is 31*1123 = 34813 plus created.hashCode(), with
	 * int overflow wrapping silently.
	 */
	@Override
	public int hashCode() {
		// compose the hashcode from all primary key fields
		int hashCode = 1;
		final int PRIME = 31;
		if (attributeCodeId == null) {
			throw new IllegalStateException("Identifier attributeCodeId is null!");
		}
		hashCode = PRIME * hashCode
				+ (attributeCodeId.hashCode());
		if (attributeConditionId == null) {
			throw new IllegalStateException("Identifier attributeConditionId is null!");
		}
		hashCode = PRIME * hashCode
				+ (attributeConditionId.hashCode());
		if (created == null) {
			throw new IllegalStateException("Identifier created is null!");
		}
		hashCode = PRIME * hashCode
				+ (created.hashCode());
		return hashCode;
	}

	@Override
	public String toString() {
		return toString(true);
	}

	/**
	 * The trace flag goes straight to DataObjectUtility.toString; the no-argument toString above
	 * passes true.
	 */
	public String toString(boolean trace) {
		return DataObjectUtility.toString(this, trace);
	}
}
