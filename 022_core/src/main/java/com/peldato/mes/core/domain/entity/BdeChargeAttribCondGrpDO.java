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
@IdClass(BdeChargeAttribCondGrpDOBranchKey.class)
@Table(name = "CHARGE_ATTRIB_COND_GRP", schema = "BDE")
public class BdeChargeAttribCondGrpDO implements Serializable, AttributeConditionGroup {

	@Transient
	private static final long serialVersionUID = -1954606223;

	public enum COLUMN implements ColumnInfo {
	ATTRIBUTE_CODE_ID(0, false, 19, Long.class),
	ATTRIBUTE_CONDITION_ID(0, false, 19, Long.class),
	VALID_FROM(0, false, 14, java.util.Date.class),
	VALID_TO(0, false, 14, java.util.Date.class),
	STAMP(0, false, 14, java.util.Date.class),
	CREATED(0, false, 14, java.util.Date.class),
	USER_ID(0, false, 19, Long.class);
	private final int maxLen;
	private final boolean nullable;
	private final int resourceId;
	private final Class<?> type;
	
	COLUMN( int aResourceId, boolean isNullable, int aMaxLen, Class<?> aType) {
		this.maxLen = aMaxLen;
		this.nullable = isNullable;
		this.type = aType;
		this.resourceId = aResourceId;
	}
	@Override
	public Class<?> getType() {
		return type;
	}
	@Override
	public int getMaxLength() {
		return maxLen;
	}
	
	/**
	 * With resource id 0, as every constant here has, the text is the constant name, for example
	 * "VALID_FROM".
	 */
	public String toString() {
		if (resourceId > 0) {
			return ResourcePool.getInstance().getString(resourceId);
		} else {
			return name();
		}
	}
	
	public boolean 	isNullable()  {
		return nullable;
	}
	
	public int getResourceId() {
		return resourceId;
	}
	}
	
	@Id
	@Column(precision = 0, length = 19, nullable = false, table = "CHARGE_ATTRIB_COND_GRP", name = "ATTRIBUTE_CODE_ID")
	private Long attributeCodeId;
	
	@Id
	@Column(precision = 0, length = 19, nullable = false, table = "CHARGE_ATTRIB_COND_GRP", name = "ATTRIBUTE_CONDITION_ID")
	private Long attributeConditionId;
	
	/**
	 * Part of the key, so changing it on a loaded entity changes which row it identifies; defaults
	 * to the moment of construction.
	 */
	@Id
	@Column(precision = 3, length = 14, nullable = false, table = "CHARGE_ATTRIB_COND_GRP", name = "VALID_FROM")
	@Temporal(value = TemporalType.TIMESTAMP)
	private java.util.Date validFrom = new Date();
	
	/**
	 * Defaults to a fixed far-future instant so a new row stays valid until a caller sets an end.
	 */
	@Column(precision = 3, length = 14, nullable = false, table = "CHARGE_ATTRIB_COND_GRP", name = "VALID_TO")
	@Temporal(value = TemporalType.TIMESTAMP)
	private java.util.Date validTo = new Date(32535212399000L);
	
	@Column(precision = 3, length = 14, nullable = false, table = "CHARGE_ATTRIB_COND_GRP", name = "STAMP")
	@Temporal(value = TemporalType.TIMESTAMP)
	private java.util.Date stamp = new Date();
	
	@Column(precision = 3, length = 14, nullable = false, table = "CHARGE_ATTRIB_COND_GRP", name = "CREATED")
	@Temporal(value = TemporalType.TIMESTAMP)
	private java.util.Date created = new Date();
	
	@Column(precision = 0, length = 19, nullable = false, table = "CHARGE_ATTRIB_COND_GRP", name = "USER_ID")
	private Long userId;
	
	/**
	 * Gets the value of attribute {@link #attributeCodeId}.
	 * @return  value attributeCodeId
	 */
	public Long getAttributeCodeId() {
	
		return attributeCodeId;
	}
	
	/**
	 * Sets a new value for attribute {@link #attributeCodeId}.
	 * @param  aValue new value for attributeCodeId
	 */
	@Override
	public BdeChargeAttribCondGrpDO setAttributeCodeId(Long aValue) {
	
		DataObjectUtility.testFormat(aValue, false, "CHARGE_ATTRIB_COND_GRP", "ATTRIBUTE_CODE_ID", 19, 0, false);
		this.attributeCodeId = aValue;
		return this;
	}
	/**
	 * Gets the value of attribute {@link #attributeConditionId}.
	 * @return  value attributeConditionId
	 */
	public Long getAttributeConditionId() {
	
		return attributeConditionId;
	}
	
	/**
	 * Sets a new value for attribute {@link #attributeConditionId}.
	 * @param  aValue new value for attributeConditionId
	 */
	@Override
	public BdeChargeAttribCondGrpDO setAttributeConditionId(Long aValue) {
	
		DataObjectUtility.testFormat(aValue, false, "CHARGE_ATTRIB_COND_GRP", "ATTRIBUTE_CONDITION_ID", 19, 0, false);
		this.attributeConditionId = aValue;
		return this;
	}
	/**
	 * Gets the value of attribute {@link #validFrom}.
	 * @return  value validFrom
	 */
	public java.util.Date getValidFrom() {
	
		// Returns a copy so callers cannot change the stored timestamp through the returned Date.
		return validFrom != null ? new Date(validFrom.getTime()) : null;
	}
	
	/**
	 * Sets a new value for attribute {@link #validFrom}.
	 * @param  aValue new value for validFrom
	 */
	@Override
	public BdeChargeAttribCondGrpDO setValidFrom(java.util.Date aValue) {
	
		// Checked as not nullable with length 14 and precision 3 before the value is stored; the
		// stored value is a copy of the argument.
		DataObjectUtility.testFormat(aValue, false, "CHARGE_ATTRIB_COND_GRP", "VALID_FROM", 14, 3, false);
		this.validFrom = aValue != null ? new Date(aValue.getTime()) : null;
		return this;
	}
	/**
	 * Gets the value of attribute {@link #validTo}.
	 * @return  value validTo
	 */
	public java.util.Date getValidTo() {
	
		return validTo != null ? new Date(validTo.getTime()) : null;
	}
	
	/**
	 * Sets a new value for attribute {@link #validTo}.
	 * @param  aValue new value for validTo
	 */
	@Override
	public BdeChargeAttribCondGrpDO setValidTo(java.util.Date aValue) {
	
		DataObjectUtility.testFormat(aValue, false, "CHARGE_ATTRIB_COND_GRP", "VALID_TO", 14, 3, false);
		this.validTo = aValue != null ? new Date(aValue.getTime()) : null;
		return this;
	}
	/**
	 * Gets the value of attribute {@link #stamp}.
	 * @return  value stamp
	 */
	public java.util.Date getStamp() {
	
		return stamp != null ? new Date(stamp.getTime()) : null;
	}
	
	/**
	 * Sets a new value for attribute {@link #stamp}.
	 * @param  aValue new value for stamp
	 */
	@Override
	public BdeChargeAttribCondGrpDO setStamp(java.util.Date aValue) {
	
		DataObjectUtility.testFormat(aValue, false, "CHARGE_ATTRIB_COND_GRP", "STAMP", 14, 3, false);
		this.stamp = aValue != null ? new Date(aValue.getTime()) : null;
		return this;
	}
	/**
	 * Gets the value of attribute {@link #created}.
	 * @return  value created
	 */
	public java.util.Date getCreated() {
	
		return created != null ? new Date(created.getTime()) : null;
	}
	
	/**
	 * Sets a new value for attribute {@link #created}.
	 * @param  aValue new value for created
	 */
	@Override
	public BdeChargeAttribCondGrpDO setCreated(java.util.Date aValue) {
	
		DataObjectUtility.testFormat(aValue, false, "CHARGE_ATTRIB_COND_GRP", "CREATED", 14, 3, false);
		this.created = aValue != null ? new Date(aValue.getTime()) : null;
		return this;
	}
	/**
	 * Gets the value of attribute {@link #userId}.
	 * @return  value userId
	 */
	public Long getUserId() {
	
		return userId;
	}
	
	/**
	 * Sets a new value for attribute {@link #userId}.
	 * @param  aValue new value for userId
	 */
	@Override
	public BdeChargeAttribCondGrpDO setUserId(Long aValue) {
	
		DataObjectUtility.testFormat(aValue, false, "CHARGE_ATTRIB_COND_GRP", "USER_ID", 19, 0, false);
		this.userId = aValue;
		return this;
	}
	/**
	 * Equality uses only the three key fields, so two rows with the same key but different
	 * validTo, stamp, created or userId are equal.
	 */
	@Override
	public boolean equals(Object aObject) {
	
		if (this == aObject) {
			return true;
		}
		if (aObject == null) {
			return false;
		}
		// Exact class match, not instanceof, so subclasses never equal this class.
		if (this.getClass() != aObject.getClass()) {
			return false;
		}
		final BdeChargeAttribCondGrpDO other = (BdeChargeAttribCondGrpDO)aObject;
		if (this.attributeCodeId == null) {
			if (other.attributeCodeId != null) {
				return false;
			}
		} else if (!this.attributeCodeId.equals(other.attributeCodeId)) {
			return false;
		}
		if (this.attributeConditionId == null) {
			if (other.attributeConditionId != null) {
				return false;
			}
		} else if (!this.attributeConditionId.equals(other.attributeConditionId)) {
			return false;
		}
		if (this.validFrom == null) {
			if (other.validFrom != null) {
				return false;
			}
		} else if (!this.validFrom.equals(other.validFrom)) {
			return false;
		}
		return true;
	}
	/**
	 * Built from the same three key fields as equals; throws IllegalStateException when any of
	 * them is null, so an entity must have its key set before it goes into a hash-based
	 * collection.
	 */
	@Override
	public int hashCode() {
	
		final int PRIME = 31;
		int hashCode = 1;
		if (attributeCodeId == null) {
			throw new IllegalStateException("Identifier attributeCodeId is null!");
		}
		// Standard 31-based combination: with all three parts hashing to 0, the result is 31*31*31
		// = 29791.
		hashCode = PRIME * hashCode + this.attributeCodeId.hashCode();
		if (attributeConditionId == null) {
			throw new IllegalStateException("Identifier attributeConditionId is null!");
		}
		hashCode = PRIME * hashCode + this.attributeConditionId.hashCode();
		if (validFrom == null) {
			throw new IllegalStateException("Identifier validFrom is null!");
		}
		hashCode = PRIME * hashCode + this.validFrom.hashCode();
		return hashCode;
	}
	@Override
	public String toString() {
		return toString(true);
	}
	/**
	 * With trace true the output comes from DataObjectUtility.toString; toString() always passes
	 * true.
	 */
	public String toString(boolean trace) {
		return DataObjectUtility.toString(this, trace);
	}
}
