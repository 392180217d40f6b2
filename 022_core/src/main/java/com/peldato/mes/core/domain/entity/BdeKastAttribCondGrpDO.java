/*
 * Maps one row of BDE.KAST_ATTRIB_COND_GRP as a JPA entity whose identity is the triple attribute
 * code id, attribute condition id and creation time, mirrored field for field by
 * BdeKastAttribCondGrpDOBranchKey through @IdClass. Each setter first passes its value to
 * DataObjectUtility.testFormat together with the column's table, name, length and precision, then
 * stores it and returns this so calls can be chained. Date values are copied both on the way in
 * and on the way out, so changing a Date a caller holds does not change the entity's fields. The
 * nested COLUMN enum describes each column's type, maximum length, nullability and display label
 * for code that works through ColumnInfo.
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
@Table(name = "KAST_ATTRIB_COND_GRP", schema = "BDE", uniqueConstraints = {})
@IdClass(BdeKastAttribCondGrpDOBranchKey.class)
public class BdeKastAttribCondGrpDO implements Serializable, AttributeConditionGroup<BdeKastAttribCondGrpDO>{

	@Transient
	private static final long		serialVersionUID	= -1599422808;

	// One constant per mapped column, in the same order as the fields, so ColumnInfo users can
	// read column metadata without reflecting on the @Column annotations.
	public static enum COLUMN implements ColumnInfo {
		ATTRIBUTE_CODE_ID(0, false, 19, Long.class),
		ATTRIBUTE_CONDITION_ID(73525, false, 19, Long.class),
		VALID_FROM(77851, false, 11, Date.class),
		VALID_TO(77851, false, 11, Date.class),
		CREATED(77851, false, 11, Date.class),
		STAMP(79790, false, 11, Date.class),
		USER_ID(73525, false, 19, Long.class),
		;

		private final int   		maxLen;
		private final boolean		nullable;
		private final int 			resourceId;
		private final Class			type;

		private COLUMN(final int aResourceId, final boolean isNullable, final int aMaxLen, final Class aType) {
			this.maxLen         = aMaxLen;
			this.nullable       = isNullable;
			this.type           = aType;
			this.resourceId 	= aResourceId;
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
			// A resource id of 0 means no label resource, so the constant's own name is used; for
			// example, ATTRIBUTE_CODE_ID has id 0 and renders as "ATTRIBUTE_CODE_ID".
			if ( resourceId > 0 ) {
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

	@Column(name = "ATTRIBUTE_CODE_ID", precision = 0, length = 19, table = "KAST_ATTRIB_COND_GRP", nullable = false)
	@Id
	private Long												attributeCodeId;


	@Column(name = "ATTRIBUTE_CONDITION_ID", precision = 0, length = 19, table = "KAST_ATTRIB_COND_GRP", nullable = false)
	@Id
	private Long												attributeConditionId;


	// Defaults to construction time, so a new object already has a value for this NOT NULL column.
	@Column(name = "VALID_FROM", precision = 3, length = 11, table = "KAST_ATTRIB_COND_GRP", nullable = false)
	@Temporal(TemporalType.TIMESTAMP)
	private Date												validFrom = new Date();


	// Defaults to a fixed millisecond constant rather than null, so a new row has an end of
	// validity without the caller setting one.
	@Column(name = "VALID_TO", precision = 3, length = 11, table = "KAST_ATTRIB_COND_GRP", nullable = false)
	@Temporal(TemporalType.TIMESTAMP)
	private Date												validTo = new Date(32535212399000l);


	// Part of the identity and defaulted to construction time, so two objects built at different
	// moments with the same two ids stay unequal until setCreated gives them the same value.
	@Column(name = "CREATED", precision = 3, length = 11, table = "KAST_ATTRIB_COND_GRP", nullable = false)
	@Id
	@Temporal(TemporalType.TIMESTAMP)
	private Date												created = new Date();


	@Column(name = "STAMP", precision = 3, length = 11, table = "KAST_ATTRIB_COND_GRP", nullable = false)
	@Temporal(TemporalType.TIMESTAMP)
	private Date												stamp = new Date();


	@Column(name = "USER_ID", precision = 0, length = 19, table = "KAST_ATTRIB_COND_GRP", nullable = false)
	private Long												userId;


	public Long getAttributeCodeId() {
		return attributeCodeId;
	}

	@Override
	public BdeKastAttribCondGrpDO setAttributeCodeId(final Long aValue) {
		// The arguments repeat this column's @Column metadata (not nullable, length 19, precision
		// 0), so the check matches the schema definition.
		DataObjectUtility.testFormat(aValue, false, "KAST_ATTRIB_COND_GRP", "ATTRIBUTE_CODE_ID", 19, 0, false);
		this.attributeCodeId = aValue;
		return this;
	}

	public Long getAttributeConditionId() {
		return attributeConditionId;
	}

	@Override
	public BdeKastAttribCondGrpDO setAttributeConditionId(final Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "KAST_ATTRIB_COND_GRP", "ATTRIBUTE_CONDITION_ID", 19, 0, false);
		this.attributeConditionId = aValue;
		return this;
	}

	public Date getValidFrom() {
		return validFrom != null ? new Date(validFrom.getTime()) : null;
	}

	@Override
	public BdeKastAttribCondGrpDO setValidFrom(final Date aValue) {
		DataObjectUtility.testFormat(aValue, false, "KAST_ATTRIB_COND_GRP", "VALID_FROM", 11, 3, false);
		// The stored Date is a fresh copy, so later changes to aValue by the caller do not reach
		// the entity.
		this.validFrom = aValue != null ? new Date(aValue.getTime()) : null;
		return this;
	}

	public Date getValidTo() {
		return validTo != null ? new Date(validTo.getTime()) : null;
	}

	@Override
	public BdeKastAttribCondGrpDO setValidTo(final Date aValue) {
		DataObjectUtility.testFormat(aValue, false, "KAST_ATTRIB_COND_GRP", "VALID_TO", 11, 3, false);
		this.validTo = aValue != null ? new Date(aValue.getTime()) : null;
		return this;
	}

	public Date getCreated() {
		return created != null ? new Date(created.getTime()) : null;
	}

	@Override
	public BdeKastAttribCondGrpDO setCreated(final Date aValue) {
		DataObjectUtility.testFormat(aValue, false, "KAST_ATTRIB_COND_GRP", "CREATED", 11, 3, false);
		this.created = aValue != null ? new Date(aValue.getTime()) : null;
		return this;
	}

	public Date getStamp() {
		return stamp != null ? new Date(stamp.getTime()) : null;
	}

	@Override
	public BdeKastAttribCondGrpDO setStamp(final Date aValue) {
		DataObjectUtility.testFormat(aValue, false, "KAST_ATTRIB_COND_GRP", "STAMP", 11, 3, false);
		this.stamp = aValue != null ? new Date(aValue.getTime()) : null;
		return this;
	}

	public Long getUserId() {
		return userId;
	}

	@Override
	public BdeKastAttribCondGrpDO setUserId(final Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "KAST_ATTRIB_COND_GRP", "USER_ID", 19, 0, false);
		this.userId = aValue;
		return this;
	}

	// Only the three identity fields are compared; validFrom, validTo, stamp and userId are
	// ignored, so two loads of the same row with different stamps are equal. Null fields are equal
	// only to null.
	@Override
	public boolean equals(final Object aObject) {
		if ( this == aObject ) {
			return true;
		}

		if ( aObject == null ) {
			return false;
		}

		if ( getClass() != aObject.getClass() ) {
			return false;
		}

		final BdeKastAttribCondGrpDO other = (BdeKastAttribCondGrpDO) aObject;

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

	// Unlike equals, this rejects a null identity field with IllegalStateException, so both ids
	// must be set before the object goes into a HashSet or HashMap. For example, with ids 5 and 7,
	// the hash is 31 * (31 * 1 + 5) + 7 = 1123 before created's hash is folded in.
	@Override
	public int hashCode() {
		int hashCode = 1;
		final int PRIME = 31;

		if ( attributeCodeId == null ) {
			throw new IllegalStateException("Identifier attributeCodeId is null!");
		}
		hashCode = ( PRIME * hashCode ) + attributeCodeId.hashCode();

		if ( attributeConditionId == null ) {
			throw new IllegalStateException("Identifier attributeConditionId is null!");
		}
		hashCode = ( PRIME * hashCode ) + attributeConditionId.hashCode();

		if ( created == null ) {
			throw new IllegalStateException("Identifier created is null!");
		}
		hashCode = ( PRIME * hashCode ) + created.hashCode();

		return hashCode;
	}

	@Override
	public String toString() {
		return toString(true);
	}

	// With trace true, as toString() passes, the text layout is decided by
	// DataObjectUtility.toString.
	public String toString(final boolean trace) {
		return DataObjectUtility.toString(this, trace);
	}

}
