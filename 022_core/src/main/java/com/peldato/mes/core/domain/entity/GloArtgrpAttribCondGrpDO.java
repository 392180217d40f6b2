/*
 * Maps one row of GLO.ARTGRP_ATTRIB_COND_GRP as a JPA entity whose identity is the triple
 * attribute code id, attribute condition id and created time, the same three fields held by
 * GloArtgrpAttribCondGrpDOBranchKey named in @IdClass. The nested COLUMN enum exposes per-column
 * metadata (nullable flag, maximum length, Java type, resource id for a localized title) through
 * ColumnInfo. Each setter first hands the value, with table, column, length and precision, to
 * DataObjectUtility.testFormat, then stores it and returns this so calls can be chained. Date
 * getters and setters copy the value. equals and hashCode look only at the three key fields, and
 * hashCode needs all three set.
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

/**
 * The persistent class for the ARTGRP_ATTRIB_COND_GRP database table.
 * 
 * 
 */
@Entity
@Table(name = "ARTGRP_ATTRIB_COND_GRP", schema = "GLO")
@IdClass(GloArtgrpAttribCondGrpDOBranchKey.class)
public class GloArtgrpAttribCondGrpDO implements Serializable, AttributeConditionGroup<GloArtgrpAttribCondGrpDO> {

	@Transient
	private static final long serialVersionUID = 1517352140;

	/**
	 * Each constant is built as (resource id, nullable, max length, Java type), in the same order
	 * as the mapped fields; a resource id of 0 means toString falls back to the constant name.
	 */
	public enum COLUMN implements ColumnInfo {
		ATTRIBUTE_CODE_ID(0, false, 19, Long.class), //
		ATTRIBUTE_CONDITION_ID(73525, false, 19, Long.class), //
		VALID_FROM(77851, false, 11, Date.class), //
		VALID_TO(77851, false, 11, Date.class), //
		CREATED(77851, false, 11, Date.class), //
		STAMP(79790, false, 11, Date.class), //
		USER_ID(73525, false, 19, Long.class) //
		;

		private final int maxLen;
		private final boolean nullable;
		private final int resourceId;
		private final @SuppressWarnings("rawtypes")
		Class type;

		/*
		 * Private constructor for a new enum value.
		 */
		private COLUMN(int aResourceId, boolean isNullable, int aMaxLen,
				@SuppressWarnings("rawtypes") Class aType) {
			maxLen = aMaxLen;
			nullable = isNullable;
			type = aType;
			resourceId = aResourceId;
		}

		/**
		 * @return the type
		 */
		public @SuppressWarnings("rawtypes")
		Class getType() {
			return type;
		}

		/**
		 * @return the maxLen
		 */
		public int getMaxLength() {
			return maxLen;
		}

		@Override
		public String toString() {
			// Only positive ids are looked up in ResourcePool; ATTRIBUTE_CODE_ID has 0, so its
			// toString is simply "ATTRIBUTE_CODE_ID".
			if (resourceId > 0) {
				return ResourcePool.getInstance().getString(resourceId);
			}
			return name();
		}

		/**
		 * @return the nullable
		 */
		public boolean isNullable() {
			return nullable;
		}

		/**
		 * @return Resource Id for i18n title
		 */
		public int getResourceId() {
			return resourceId;
		}
	}

	/**
	 * Together with attributeConditionId and created this forms the composite key; the key class
	 * declares fields with the same names and types.
	 */
	@Id
	@Column(table = "ARTGRP_ATTRIB_COND_GRP", name = "ATTRIBUTE_CODE_ID", nullable = false, length = 19, precision = 0)
	private Long attributeCodeId;

	@Id
	@Column(table = "ARTGRP_ATTRIB_COND_GRP", name = "ATTRIBUTE_CONDITION_ID", nullable = false, length = 19, precision = 0)
	private Long attributeConditionId;

	@Column(table = "ARTGRP_ATTRIB_COND_GRP", name = "VALID_FROM", nullable = false, length = 11, precision = 3)
	@Temporal(TemporalType.TIMESTAMP)
	private java.util.Date validFrom = new java.util.Date();

	@Column(table = "ARTGRP_ATTRIB_COND_GRP", name = "VALID_TO", nullable = false, length = 11, precision = 3)
	@Temporal(TemporalType.TIMESTAMP)
	private java.util.Date validTo = new java.util.Date(32535212399000L);

	/**
	 * Although part of the key, created defaults to the construction time, so two objects built
	 * with the same ids a millisecond apart are not equal; set it explicitly when rebuilding the
	 * key of an existing row.
	 */
	@Id
	@Column(table = "ARTGRP_ATTRIB_COND_GRP", name = "CREATED", nullable = false, length = 11, precision = 3)
	@Temporal(TemporalType.TIMESTAMP)
	private java.util.Date created = new java.util.Date();

	@Column(table = "ARTGRP_ATTRIB_COND_GRP", name = "STAMP", nullable = false, length = 11, precision = 3)
	@Temporal(TemporalType.TIMESTAMP)
	private java.util.Date stamp = new java.util.Date();

	@Column(table = "ARTGRP_ATTRIB_COND_GRP", name = "USER_ID", nullable = false, length = 19, precision = 0)
	private Long userId;

	/**
	 * @return the attributeCodeId
	 */
	public Long getAttributeCodeId() {
		return attributeCodeId;
	}

	/**
	 * @see com.peldato.util.persistence.AttributeConditionGroup#setAttributeCodeId(java.lang.Long)
	 */
	@Override
	public GloArtgrpAttribCondGrpDO setAttributeCodeId(Long aValue) {
		// The arguments repeat the @Column metadata (non-null, length 19, precision 0); if the
		// column definition changes, this call and the COLUMN constant must change with it.
		DataObjectUtility.testFormat(aValue, false, "ARTGRP_ATTRIB_COND_GRP", "ATTRIBUTE_CODE_ID", 19, 0, false);
		attributeCodeId = aValue;
		return this;
	}

	/**
	 * @return the attributeConditionId
	 */
	public Long getAttributeConditionId() {
		return attributeConditionId;
	}

	/**
	 * @see com.peldato.util.persistence.AttributeConditionGroup#setAttributeConditionId(java.lang.Long)
	 */
	@Override
	public GloArtgrpAttribCondGrpDO setAttributeConditionId(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "ARTGRP_ATTRIB_COND_GRP", "ATTRIBUTE_CONDITION_ID", 19, 0, false);
		attributeConditionId = aValue;
		return this;
	}

	/**
	 * @return the validFrom
	 */
	public java.util.Date getValidFrom() {
		// Returns a copy, so changing the returned Date cannot alter this object's state; a null
		// field yields null.
		return validFrom != null ? new java.util.Date(validFrom.getTime()) : null;
	}

	/**
	 * @see com.peldato.util.persistence.AttributeConditionGroup#setValidFrom(java.util.Date)
	 */
	@Override
	public GloArtgrpAttribCondGrpDO setValidFrom(java.util.Date aValue) {
		DataObjectUtility.testFormat(aValue, false, "ARTGRP_ATTRIB_COND_GRP", "VALID_FROM", 11, 3, false);
		// The incoming Date is copied for the same reason, so later changes made by the caller do
		// not reach this object.
		validFrom = aValue != null ? new java.util.Date(aValue.getTime()) : null;
		return this;
	}

	/**
	 * @return the validTo
	 */
	public java.util.Date getValidTo() {
		return validTo != null ? new java.util.Date(validTo.getTime()) : null;
	}

	/**
	 * @see com.peldato.util.persistence.AttributeConditionGroup#setValidTo(java.util.Date)
	 */
	@Override
	public GloArtgrpAttribCondGrpDO setValidTo(java.util.Date aValue) {
		DataObjectUtility.testFormat(aValue, false, "ARTGRP_ATTRIB_COND_GRP", "VALID_TO", 11, 3, false);
		validTo = aValue != null ? new java.util.Date(aValue.getTime()) : null;
		return this;
	}

	/**
	 * @return the created
	 */
	public java.util.Date getCreated() {
		return created != null ? new java.util.Date(created.getTime()) : null;
	}

	/**
	 * @see com.peldato.util.persistence.AttributeConditionGroup#setCreated(java.util.Date)
	 */
	@Override
	public GloArtgrpAttribCondGrpDO setCreated(java.util.Date aValue) {
		DataObjectUtility.testFormat(aValue, false, "ARTGRP_ATTRIB_COND_GRP", "CREATED", 11, 3, false);
		created = aValue != null ? new java.util.Date(aValue.getTime()) : null;
		return this;
	}

	/**
	 * @return the stamp
	 */
	public java.util.Date getStamp() {
		return stamp != null ? new java.util.Date(stamp.getTime()) : null;
	}

	/**
	 * @see com.peldato.util.persistence.AttributeConditionGroup#setStamp(java.util.Date)
	 */
	@Override
	public GloArtgrpAttribCondGrpDO setStamp(java.util.Date aValue) {
		DataObjectUtility.testFormat(aValue, false, "ARTGRP_ATTRIB_COND_GRP", "STAMP", 11, 3, false);
		stamp = aValue != null ? new java.util.Date(aValue.getTime()) : null;
		return this;
	}

	/**
	 * @return the userId
	 */
	public Long getUserId() {
		return userId;
	}

	/**
	 * @see com.peldato.util.persistence.AttributeConditionGroup#setUserId(java.lang.Long)
	 */
	@Override
	public GloArtgrpAttribCondGrpDO setUserId(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "ARTGRP_ATTRIB_COND_GRP", "USER_ID", 19, 0, false);
		userId = aValue;
		return this;
	}

	/**
	 * @see java.lang.Object#equals(java.lang.Object)
	 */
	@Override
	public boolean equals(final Object aObject) {
		if (this == aObject) {
			return true;
		}

		// Ensure type. First null check.
		if (aObject == null) {
			return false;
		}

		// Exact class match rather than instanceof, so an instance of a subclass is never equal to
		// this one.
		if (getClass() != aObject.getClass()) {
			return false;
		}

		// Identifier properties must be equal
		GloArtgrpAttribCondGrpDO other = (GloArtgrpAttribCondGrpDO) aObject;
		// Only the three key fields are compared; validFrom, validTo, stamp and userId may differ
		// between equal objects.
		if (attributeCodeId == null) {
			if (other.attributeCodeId != null) {
				return false;
			}
		} else if (!attributeCodeId.equals(other.attributeCodeId)) {
			return false;
		}
		if (attributeConditionId == null) {
			if (other.attributeConditionId != null) {
				return false;
			}
		} else if (!attributeConditionId.equals(other.attributeConditionId)) {
			return false;
		}
		if (created == null) {
			if (other.created != null) {
				return false;
			}
		} else if (!created.equals(other.created)) {
			return false;
		}
		return true;
	}

	/**
	 * @see java.lang.Object#hashCode()
	 */
	@Override
	public int hashCode() {
		int hashCode = 1;
		final int PRIME = 31;

		// Unlike equals, which accepts null key fields, hashCode throws IllegalStateException, so
		// both ids and created must be set before the object is put into a HashSet or used as a
		// HashMap key.
		if (attributeCodeId == null) {
			throw new IllegalStateException("Identifier attributeCodeId is null!");
		}
		hashCode = PRIME * hashCode + attributeCodeId.hashCode();
		if (attributeConditionId == null) {
			throw new IllegalStateException("Identifier attributeConditionId is null!");
		}
		hashCode = PRIME * hashCode + attributeConditionId.hashCode();
		if (created == null) {
			throw new IllegalStateException("Identifier created is null!");
		}
		// Example: ids 1 and 2 give 31*1+1 = 32, then 31*32+2 = 994, and the result is 31*994 plus
		// created.hashCode().
		hashCode = PRIME * hashCode + created.hashCode();
		return hashCode;
	}

	/**
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString() {
		return toString(true);
	}

	/**
	 * @param trace
	 *            switch trace on/off
	 * 
	 * @return the toString() result
	 */
	public String toString(boolean trace) {
		// Rendering is delegated to DataObjectUtility; the no-argument toString always passes
		// true.
		return DataObjectUtility.toString(this, trace);
	}
}
