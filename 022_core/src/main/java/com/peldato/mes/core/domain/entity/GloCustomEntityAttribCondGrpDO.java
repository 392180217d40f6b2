/*
 * Maps one row of GLO.CUSTOM_ENTITY_ATTRIB_COND_GRP, which links an attribute code id to an
 * attribute condition id over a VALID_FROM to VALID_TO period and also records a creation time, a
 * stamp and a user id. The row's identity is the three @Id fields, attributeCodeId,
 * attributeConditionId and created, and GloCustomEntityAttribCondGrpDOBranchKey mirrors them as
 * the JPA id class; equals and hashCode use only these three. Each setter runs
 * DataObjectUtility.testFormat with the same length and precision as the field's @Column mapping,
 * stores the value and returns this for chaining. Dates are copied on the way in and on the way
 * out, so stored timestamps are never shared with callers.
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
@Table(name = "CUSTOM_ENTITY_ATTRIB_COND_GRP", schema = "GLO")
@IdClass(com.peldato.mes.core.domain.entity.GloCustomEntityAttribCondGrpDOBranchKey.class)
public class GloCustomEntityAttribCondGrpDO implements Serializable, AttributeConditionGroup<GloCustomEntityAttribCondGrpDO> {
	@Transient
	private static final long serialVersionUID = -471085427;

	@Column(name = "ATTRIBUTE_CODE_ID", precision = 0, length = 19, table = "CUSTOM_ENTITY_ATTRIB_COND_GRP", nullable = false)
	@Id
	private Long attributeCodeId;
	@Column(name = "ATTRIBUTE_CONDITION_ID", precision = 0, length = 19, table = "CUSTOM_ENTITY_ATTRIB_COND_GRP", nullable = false)
	@Id
	private Long attributeConditionId;
	/**
	 * Defaults to the moment the object is constructed, as created and stamp also do.
	 */
	@Column(name = "VALID_FROM", precision = 3, length = 11, table = "CUSTOM_ENTITY_ATTRIB_COND_GRP", nullable = false)
	@Temporal(TemporalType.TIMESTAMP)
	private Date validFrom = new Date();
	/**
	 * Unlike the other timestamps, this defaults to a fixed constant instant rather than to the
	 * construction time.
	 */
	@Column(name = "VALID_TO", precision = 3, length = 11, table = "CUSTOM_ENTITY_ATTRIB_COND_GRP", nullable = false)
	@Temporal(TemporalType.TIMESTAMP)
	private Date validTo = new Date(32535212399000L);
	/**
	 * created is both a timestamp and part of the primary key, so changing it changes the result
	 * of equals and hashCode; do not change it while the entity sits in a hash collection.
	 */
	@Column(name = "CREATED", precision = 3, length = 11, table = "CUSTOM_ENTITY_ATTRIB_COND_GRP", nullable = false)
	@Id
	@Temporal(TemporalType.TIMESTAMP)
	private Date created = new Date();
	@Column(name = "STAMP", precision = 3, length = 11, table = "CUSTOM_ENTITY_ATTRIB_COND_GRP", nullable = false)
	@Temporal(TemporalType.TIMESTAMP)
	private Date stamp = new Date();
	@Column(name = "USER_ID", precision = 0, length = 19, table = "CUSTOM_ENTITY_ATTRIB_COND_GRP", nullable = false)
	private Long userId;

	public static enum COLUMN implements ColumnInfo {
		/**
		 * The resource id here is 0, so toString falls back to name() and yields
		 * "ATTRIBUTE_CODE_ID".
		 */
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
			this.maxLen = aMaxLen;
			this.nullable = isNullable;
			this.type = aType;
			this.resourceId = aResourceId;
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
		 * Ids above 0 are looked up through ResourcePool.getInstance().getString; 0 or below
		 * returns the constant's own name.
		 */
		@Override
		public String toString() {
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
	public Long getAttributeCodeId() {
		return attributeCodeId;
	}

	@Override
	public GloCustomEntityAttribCondGrpDO setAttributeCodeId(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "CUSTOM_ENTITY_ATTRIB_COND_GRP", "ATTRIBUTE_CODE_ID", 19, 0, false);
		this.attributeCodeId = aValue;
		return this;
	}

	public Long getAttributeConditionId() {
		return attributeConditionId;
	}

	@Override
	public GloCustomEntityAttribCondGrpDO setAttributeConditionId(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "CUSTOM_ENTITY_ATTRIB_COND_GRP", "ATTRIBUTE_CONDITION_ID", 19, 0, false);
		this.attributeConditionId = aValue;
		return this;
	}

	public Date getValidFrom() {
		// Returns a new Date on each call, so changing the returned object leaves the entity
		// unchanged; null stays null.
		return (null != validFrom) ? new Date(validFrom.getTime()) : null;
	}

	@Override
	public GloCustomEntityAttribCondGrpDO setValidFrom(Date aValue) {
		DataObjectUtility.testFormat(aValue, false, "CUSTOM_ENTITY_ATTRIB_COND_GRP", "VALID_FROM", 11, 3, false);
		// Copies the argument, so later changes to the caller's Date do not reach the entity.
		this.validFrom = (null != aValue) ? new Date(aValue.getTime()) : null;
		return this;
	}

	public Date getValidTo() {
		return (null != validTo) ? new Date(validTo.getTime()) : null;
	}

	@Override
	public GloCustomEntityAttribCondGrpDO setValidTo(Date aValue) {
		DataObjectUtility.testFormat(aValue, false, "CUSTOM_ENTITY_ATTRIB_COND_GRP", "VALID_TO", 11, 3, false);
		this.validTo = (null != aValue) ? new Date(aValue.getTime()) : null;
		return this;
	}

	public Date getCreated() {
		return (null != created) ? new Date(created.getTime()) : null;
	}

	@Override
	public GloCustomEntityAttribCondGrpDO setCreated(Date aValue) {
		DataObjectUtility.testFormat(aValue, false, "CUSTOM_ENTITY_ATTRIB_COND_GRP", "CREATED", 11, 3, false);
		this.created = (null != aValue) ? new Date(aValue.getTime()) : null;
		return this;
	}

	public Date getStamp() {
		return (null != stamp) ? new Date(stamp.getTime()) : null;
	}

	@Override
	public GloCustomEntityAttribCondGrpDO setStamp(Date aValue) {
		DataObjectUtility.testFormat(aValue, false, "CUSTOM_ENTITY_ATTRIB_COND_GRP", "STAMP", 11, 3, false);
		this.stamp = (null != aValue) ? new Date(aValue.getTime()) : null;
		return this;
	}

	public Long getUserId() {
		return userId;
	}

	@Override
	public GloCustomEntityAttribCondGrpDO setUserId(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "CUSTOM_ENTITY_ATTRIB_COND_GRP", "USER_ID", 19, 0, false);
		this.userId = aValue;
		return this;
	}

	/**
	 * Compares only the three key fields, each one null-tolerant. validFrom, validTo, stamp and
	 * userId are ignored, so two rows with the same key but a different validity period or user
	 * are equal.
	 */
	@Override
	public boolean equals(Object aObject) {
		if (this == aObject)
			return true;

		if (aObject == null)
			return false;

		// Uses getClass rather than instanceof, so an instance of a subclass never equals an
		// instance of this class.
		if (getClass() != aObject.getClass())
			return false;

		GloCustomEntityAttribCondGrpDO other = (GloCustomEntityAttribCondGrpDO) aObject;

		if (this.attributeCodeId == null) {
			if (other.attributeCodeId != null)
				return false;
		} else if (!this.attributeCodeId.equals(other.attributeCodeId))
			return false;

		if (this.attributeConditionId == null) {
			if (other.attributeConditionId != null)
				return false;
		} else if (!this.attributeConditionId.equals(other.attributeConditionId))
			return false;

		if (this.created == null) {
			if (other.created != null)
				return false;
		} else if (!this.created.equals(other.created))
			return false;

		return true;
	}

	/**
	 * Unlike equals, this throws IllegalStateException when any key field is null, so the entity
	 * can go into a HashSet or HashMap only after all three ids are set. The result is 31 * (31 *
	 * (31 + codeId hash) + conditionId hash) + created hash.
	 */
	@Override
	public int hashCode() {
		int hashCode = 1;
		final int PRIME = 31;
		if (this.attributeCodeId == null)
			throw new IllegalStateException("Identifier attributeCodeId is null!");
		hashCode = PRIME * hashCode + this.attributeCodeId.hashCode();
		if (this.attributeConditionId == null)
			throw new IllegalStateException("Identifier attributeConditionId is null!");
		hashCode = PRIME * hashCode + this.attributeConditionId.hashCode();
		if (this.created == null)
			throw new IllegalStateException("Identifier created is null!");
		hashCode = PRIME * hashCode + this.created.hashCode();
		return hashCode;
	}

	/**
	 * Delegates with trace set to true, the same flag the other classes here pass to
	 * DataObjectUtility.toString.
	 */
	@Override
	public String toString() {
		return toString(true);
	}

	public String toString(boolean trace) {
		return DataObjectUtility.toString(this, trace);
	}
}
