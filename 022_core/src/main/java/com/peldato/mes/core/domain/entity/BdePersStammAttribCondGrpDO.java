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
 * Table: PERS_STAMM_ATTRIB_COND_GRP, Schema: BDE
 */
@Entity
@Table(name = "PERS_STAMM_ATTRIB_COND_GRP", schema = "BDE")
@IdClass(value = BdePersStammAttribCondGrpDOBranchKey.class)
public class BdePersStammAttribCondGrpDO
		implements Serializable, AttributeConditionGroup<BdePersStammAttribCondGrpDO> {

	@Transient
	private static final long serialVersionUID = 893441193L;

	/**
	 * Column names for Table <code>PERS_STAMM_ATTRIB_COND_GRP</code>
	 */
	public static enum COLUMN implements ColumnInfo {
		/** Column name: ATTRIBUTE_CODE_ID */
		ATTRIBUTE_CODE_ID(0, false, 19, Long.class),

		/** Column name: ATTRIBUTE_CONDITION_ID */
		ATTRIBUTE_CONDITION_ID(73525, false, 19, Long.class),

		/** Column name: VALID_FROM */
		VALID_FROM(77851, false, 11, java.util.Date.class),

		/** Column name: VALID_TO */
		VALID_TO(77851, false, 11, java.util.Date.class),

		/** Column name: CREATED */
		CREATED(77851, false, 11, java.util.Date.class),

		/** Column name: STAMP */
		STAMP(79790, false, 11, java.util.Date.class),

		/** Column name: USER_ID */
		USER_ID(73525, false, 19, Long.class);

		private final int maxLen;
		private final boolean nullable;
		private final int resourceId;
		@SuppressWarnings("rawtypes")
		private final Class type;

		/**
		 * Arguments are the label resource id, nullability, maximum length and Java type. Several
		 * columns share one resource id and therefore display the same label.
		 */
		private COLUMN(int aResourceId, boolean isNullable, int aMaxLen, @SuppressWarnings("rawtypes") Class aType) {
			maxLen = aMaxLen;
			nullable = isNullable;
			type = aType;
			resourceId = aResourceId;
		}

		/*
		 * (non-Javadoc)
		 * 
		 * @see com.peldato.util.persistence.ColumnInfo#getType()
		 */
		@SuppressWarnings("rawtypes")
		@Override
		public Class getType() {
			return type;
		}

		/*
		 * (non-Javadoc)
		 * 
		 * @see com.peldato.util.persistence.ColumnInfo#getMaxLength()
		 */
		@Override
		public int getMaxLength() {
			return maxLen;
		}

		/*
		 * (non-Javadoc)
		 * 
		 * @see java.lang.Enum#toString()
		 */
		@Override
		public String toString() {
			// A positive resourceId means a translated label from the ResourcePool. Zero falls
			// back to the enum constant name, so ATTRIBUTE_CODE_ID always shows as its raw name.
			if (resourceId > 0) {
				return ResourcePool.getInstance().getString(resourceId);
			} else {
				return name();
			}
		}

		/*
		 * (non-Javadoc)
		 * 
		 * @see com.peldato.util.persistence.ColumnInfo#isNullable()
		 */
		@Override
		public boolean isNullable() {
			return nullable;
		}

		/*
		 * (non-Javadoc)
		 * 
		 * @see com.peldato.util.persistence.ColumnInfo#getResourceId()
		 */
		@Override
		public int getResourceId() {
			return resourceId;
		}
	}
	// end column names enum

	/** Attribute: attributeCodeId, column name: ATTRIBUTE_CODE_ID. */
	@Id
	@Column(name = "ATTRIBUTE_CODE_ID", table = "PERS_STAMM_ATTRIB_COND_GRP", nullable = false, length = 19,
			precision = 0)
	private Long attributeCodeId;

	/** Attribute: attributeConditionId, column name: ATTRIBUTE_CONDITION_ID. */
	@Id
	@Column(name = "ATTRIBUTE_CONDITION_ID", table = "PERS_STAMM_ATTRIB_COND_GRP", nullable = false, length = 19,
			precision = 0)
	private Long attributeConditionId;

	/** Attribute: validFrom, column name: VALID_FROM. */
	@Column(name = "VALID_FROM", table = "PERS_STAMM_ATTRIB_COND_GRP", nullable = false, length = 11, precision = 3)
	@Temporal(TemporalType.TIMESTAMP)
	private Date validFrom = new Date();

	/** Attribute: validTo, column name: VALID_TO. */
	@Column(name = "VALID_TO", table = "PERS_STAMM_ATTRIB_COND_GRP", nullable = false, length = 11, precision = 3)
	@Temporal(TemporalType.TIMESTAMP)
	private Date validTo = new Date(32535212399000l);

	/** Attribute: created, column name: CREATED. */
	@Column(name = "CREATED", table = "PERS_STAMM_ATTRIB_COND_GRP", nullable = false, length = 11, precision = 3)
	@Id
	@Temporal(TemporalType.TIMESTAMP)
	private Date created = new Date();

	/** Attribute: stamp, column name: STAMP. */
	@Column(name = "STAMP", table = "PERS_STAMM_ATTRIB_COND_GRP", nullable = false, length = 11, precision = 3)
	@Temporal(TemporalType.TIMESTAMP)
	private Date stamp = new Date();

	/** Attribute: userId, column name: USER_ID. */
	@Column(name = "USER_ID", table = "PERS_STAMM_ATTRIB_COND_GRP", nullable = false, length = 19, precision = 0)
	private Long userId;

	/** Default constructor. */
	public BdePersStammAttribCondGrpDO() {
	}

	/**
	 * Getter for Attribute: attributeCodeId.
	 * 
	 * @return Long
	 */
	public Long getAttributeCodeId() {
		return attributeCodeId;
	}

	/**
	 * Setter for Attribute: AttributeCodeId.
	 * 
	 * @param aValue
	 */
	@Override
	public BdePersStammAttribCondGrpDO setAttributeCodeId(Long aValue) {
		// Every setter passes the value through testFormat with the column's nullability, length
		// and scale before storing it, so a value that breaks those limits is never assigned.
		DataObjectUtility.testFormat(aValue, false, "PERS_STAMM_ATTRIB_COND_GRP", "ATTRIBUTE_CODE_ID", 19, 0, false);
		this.attributeCodeId = aValue;
		return this;
	}

	/**
	 * Getter for Attribute: attributeConditionId.
	 * 
	 * @return Long
	 */
	public Long getAttributeConditionId() {
		return attributeConditionId;
	}

	/**
	 * Setter for Attribute: AttributeConditionId.
	 * 
	 * @param aValue
	 */
	@Override
	public BdePersStammAttribCondGrpDO setAttributeConditionId(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "PERS_STAMM_ATTRIB_COND_GRP", "ATTRIBUTE_CONDITION_ID", 19, 0, false);
		this.attributeConditionId = aValue;
		return this;
	}

	/**
	 * Getter for Attribute: ValidFrom.
	 * 
	 * @return new Date
	 */
	public Date getValidFrom() {
		// Date is mutable, so the getter returns a copy. Changing the returned object never alters
		// this entity's state.
		return validFrom != null ? new Date(validFrom.getTime()) : null;
	}

	/**
	 * Setter for Attribute: ValidFrom.
	 * 
	 * @param aValue
	 */
	@Override
	public BdePersStammAttribCondGrpDO setValidFrom(Date aValue) {
		DataObjectUtility.testFormat(aValue, false, "PERS_STAMM_ATTRIB_COND_GRP", "VALID_FROM", 11, 3, false);
		// The stored value is a copy, so later changes to the caller's Date do not reach this
		// entity. A null is kept as null.
		this.validFrom = aValue != null ? new Date(aValue.getTime()) : null;
		return this;
	}

	/**
	 * Getter for Attribute: ValidTo.
	 * 
	 * @return new Date
	 */
	public Date getValidTo() {
		return validTo != null ? new Date(validTo.getTime()) : null;
	}

	/**
	 * Setter for Attribute: ValidTo.
	 * 
	 * @param aValue
	 */
	@Override
	public BdePersStammAttribCondGrpDO setValidTo(Date aValue) {
		DataObjectUtility.testFormat(aValue, false, "PERS_STAMM_ATTRIB_COND_GRP", "VALID_TO", 11, 3, false);
		this.validTo = aValue != null ? new Date(aValue.getTime()) : null;
		return this;
	}

	/**
	 * Getter for Attribute: Created.
	 * 
	 * @return new Date
	 */
	public Date getCreated() {
		return created != null ? new Date(created.getTime()) : null;
	}

	/**
	 * Setter for Attribute: Created.
	 * 
	 * @param aValue
	 */
	@Override
	public BdePersStammAttribCondGrpDO setCreated(Date aValue) {
		DataObjectUtility.testFormat(aValue, false, "PERS_STAMM_ATTRIB_COND_GRP", "CREATED", 11, 3, false);
		this.created = aValue != null ? new Date(aValue.getTime()) : null;
		return this;
	}

	/**
	 * Getter for Attribute: Stamp.
	 * 
	 * @return new Date
	 */
	public Date getStamp() {
		return stamp != null ? new Date(stamp.getTime()) : null;
	}

	/**
	 * Setter for Attribute: Stamp.
	 * 
	 * @param aValue
	 */
	@Override
	public BdePersStammAttribCondGrpDO setStamp(Date aValue) {
		DataObjectUtility.testFormat(aValue, false, "PERS_STAMM_ATTRIB_COND_GRP", "STAMP", 11, 3, false);
		this.stamp = aValue != null ? new Date(aValue.getTime()) : null;
		return this;
	}

	/**
	 * Getter for Attribute: userId.
	 * 
	 * @return Long
	 */
	public Long getUserId() {
		return userId;
	}

	/**
	 * Setter for Attribute: UserId.
	 * 
	 * @param aValue
	 */
	@Override
	public BdePersStammAttribCondGrpDO setUserId(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "PERS_STAMM_ATTRIB_COND_GRP", "USER_ID", 19, 0, false);
		this.userId = aValue;
		return this;
	}

	/**
	 * Compares the identifier fields of this object with those of the specified object.
	 * 
	 * @param aObject - the Object to be compared.
	 * @return true if both objects are of the same class and have equal identifiers.
	 */
	public boolean equals(Object aObject) {
		if (this == aObject)
			return true;
		if (aObject == null)
			return false;
		if (getClass() != aObject.getClass())
			return false;
		BdePersStammAttribCondGrpDO other = (BdePersStammAttribCondGrpDO) aObject;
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

		// Identity covers only the three @Id fields that mirror the IdClass key. validFrom,
		// validTo, stamp and userId never affect equality, so two rows that differ only in
		// validity are still equal.
		if (created == null) {
			if (other.created != null)
				return false;
		} else if (!created.equals(other.created))
			return false;

		return true;
	}

	/**
	 * Returns an int value computed from the identifier fields.
	 * 
	 * @return An int value
	 * @throws IllegalStateException if an identifier is null
	 */
	public int hashCode() {
		final int PRIME = 31;
		int hashCode = 1;
		// hashCode throws instead of hashing a missing key part, so an instance must get
		// attributeCodeId, attributeConditionId and created before it goes into a hash-based
		// collection. equals, by contrast, accepts null key parts.
		if (attributeCodeId == null) {
			throw new IllegalStateException("Identifier attributeCodeId is null!");
		}
		// Each step is hash = 31 * hash + part. With all parts hashing to 1 this gives
		// 31*(31*(31+1)+1)+1 = 30784. Keep the part order the same as in equals and in the key
		// class.
		hashCode = PRIME * hashCode + this.attributeCodeId.hashCode();
		if (attributeConditionId == null) {
			throw new IllegalStateException("Identifier attributeConditionId is null!");
		}
		hashCode = PRIME * hashCode + this.attributeConditionId.hashCode();
		if (created == null) {
			throw new IllegalStateException("Identifier created is null!");
		}
		hashCode = PRIME * hashCode + this.created.hashCode();
		return hashCode;
	}

	/**
	 * Returns attribute values as a string for the purpose of diagnosis.
	 * 
	 * @return String
	 */
	@Override
	public String toString() {
		// This delegates to the formatted variant.
		return toString(Boolean.TRUE);
	}

	/**
	 * Returns attribute values as a string for the purpose of diagnosis.
	 * 
	 * @param beautified
	 * @return String
	 */
	public String toString(boolean beautified) {
		return DataObjectUtility.toString(this, beautified);
	}
}
