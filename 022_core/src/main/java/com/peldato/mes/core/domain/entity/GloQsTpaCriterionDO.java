/*
 * Maps one row of GLO.QS_TPA_CRITERION to a JPA entity with a two-part key, QS_TPA_ID plus
 * TP_CRITERION_ID, whose id class is GloQsTpaCriterionDOBranchKey. The nested COLUMN enum
 * describes each column's nullability, maximum length and type. Every setter passes its value to
 * DataObjectUtility.testFormat, with the column's table, name, length and precision, before
 * storing it. Timestamps are copied on entry and on exit. Equals and hashCode use only the two key
 * fields.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DO;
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
 * Class GloQsTpaCriterionDO
 */
@Entity()
@Table(name = "QS_TPA_CRITERION", schema = "GLO")
@IdClass (GloQsTpaCriterionDOBranchKey.class)
public class GloQsTpaCriterionDO implements Serializable, DO {
	
	@Transient
	private static final long serialVersionUID = -1916364136L;

	/**
	 * Enum COLUMN
	 */
	public enum COLUMN implements ColumnInfo {
		/**
		 * All five columns are declared not nullable. Every constant has resource id 0, so
		 * toString yields the plain enum name.
		 */
		STAMP(0, false, 14, Date.class),
		CREATED(0, false, 14, Date.class),
		USER_ID(0, false, 19, Long.class),
		QS_TPA_ID(0, false, 19, Long.class),
		TP_CRITERION_ID(0, false, 19, Long.class);
		
		private final int maxLen;
		
		private final boolean nullable;
		
		private final int resourceId;
		
		@SuppressWarnings ("unchecked")
		private final Class type;
		
		private COLUMN(final int aResourceId, final boolean isNullable, final int aMaxLen, final Class aType) {
			maxLen = aMaxLen;
			nullable = isNullable;
			type = aType;
			resourceId = aResourceId;
		}
		
		@SuppressWarnings ("unchecked")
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
			if (resourceId > 0) { return ResourcePool.getInstance().getString(resourceId); }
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
	
	/** STAMP of type Date */
	@Column(name = "STAMP", precision = 3, length = 14, table = "QS_TPA_CRITERION", nullable = false)
	@Temporal (TemporalType.TIMESTAMP)
	private Date stamp = new Date();
	
	/** CREATED of type Date */
	@Column(name = "CREATED", precision = 3, length = 14, table = "QS_TPA_CRITERION", nullable = false)
	@Temporal (TemporalType.TIMESTAMP)
	private Date created = new Date();
	
	/** USER_ID of type Long */
	@Column(name = "USER_ID", precision = 0, length = 19, table = "QS_TPA_CRITERION", nullable = false)
	private Long userId;
	
	/** QS_TPA_ID of type Long */
	@Column(name = "QS_TPA_ID", precision = 0, length = 19, table = "QS_TPA_CRITERION", nullable = false)
	@Id
	private Long qsTpaId;
	
	/** TP_CRITERION_ID of type Long */
	@Column(name = "TP_CRITERION_ID", precision = 0, length = 19, table = "QS_TPA_CRITERION", nullable = false)
	@Id
	private Long tpCriterionId;
	
	public Date getStamp() {
		return stamp != null ? new Date(stamp.getTime()) : null;
	}
	
	// testFormat gets nullable false, length 14 and precision 3, as declared on the STAMP column.
	// The Date is copied, so the caller keeps no handle on the stored value.
	public GloQsTpaCriterionDO setStamp(final Date aValue) {
		DataObjectUtility.testFormat(aValue, false, "QS_TPA_CRITERION", "STAMP", 14, 3, false);
		stamp = aValue != null ? new Date(aValue.getTime()) : null;
		return this;
	}
	
	// Returns a copy of the creation time, which the field initializer sets to the moment of
	// construction; a null field gives null.
	public Date getCreated() {
		return created != null ? new Date(created.getTime()) : null;
	}
	
	public GloQsTpaCriterionDO setCreated(final Date aValue) {
		DataObjectUtility.testFormat(aValue, false, "QS_TPA_CRITERION", "CREATED", 14, 3, false);
		created = aValue != null ? new Date(aValue.getTime()) : null;
		return this;
	}
	
	public Long getUserId() {
		return userId;
	}
	
	// userId starts as null and has no default, so a new instance needs this call before its
	// USER_ID, declared not nullable, holds a value.
	public GloQsTpaCriterionDO setUserId(final Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "QS_TPA_CRITERION", "USER_ID", 19, 0, false);
		userId = aValue;
		return this;
	}
	
	public Long getQsTpaId() {
		return qsTpaId;
	}
	
	// The two id setters fill the composite key. JPA matches these fields by name and type to
	// qsTpaId and tpCriterionId in the id class, so renaming one side requires renaming the other.
	public GloQsTpaCriterionDO setQsTpaId(final Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "QS_TPA_CRITERION", "QS_TPA_ID", 19, 0, false);
		qsTpaId = aValue;
		return this;
	}
	
	public Long getTpCriterionId() {
		return tpCriterionId;
	}
	
	public GloQsTpaCriterionDO setTpCriterionId(final Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "QS_TPA_CRITERION", "TP_CRITERION_ID", 19, 0, false);
		tpCriterionId = aValue;
		return this;
	}
	
	@Override
	public boolean equals(final Object aObject) {
		
		if (this == aObject) { return true; }
		if (aObject == null) { return false; }
		if (getClass() != aObject.getClass()) { return false; }
		final GloQsTpaCriterionDO other = (GloQsTpaCriterionDO) aObject;
		// Key parts are compared in turn, and each treats two nulls as equal. Any differing part
		// makes the instances unequal.
		if (qsTpaId == null) {
			if (other.qsTpaId != null) {
				return false;
			}
		} else if (!qsTpaId.equals(other.qsTpaId)) { return false; }
		if (tpCriterionId == null) {
			if (other.tpCriterionId != null) {
				return false;
			}
		} else if (!tpCriterionId.equals(other.tpCriterionId)) { return false; }
		return true;
	}
	
	@Override
	public int hashCode() {
		final int PRIME = 31;
		int hashCode = 1;
		// Both key parts must be set before hashing, or IllegalStateException is thrown.
		if (qsTpaId == null) { throw new IllegalStateException("Identifier qsTpaId is null!"); }
		hashCode = PRIME * hashCode + qsTpaId.hashCode();
		if (tpCriterionId == null) { throw new IllegalStateException("Identifier tpCriterionId is null!"); }
		// For qsTpaId 2 and tpCriterionId 3: 31 * 1 + 2 = 33, then 31 * 33 + 3 = 1026. The key
		// class uses the same formula, so an entity and its key with equal ids hash alike.
		hashCode = PRIME * hashCode + tpCriterionId.hashCode();
		return hashCode;
	}
	
	@Override
	public String toString() {
		// Plain toString always uses trace mode true.
		return toString(true);
	}
	
	/**
	 * Returns a String that represents the value of this object.
	 * 
	 * @param aTraceMode
	 *        set to <code>false</code> to avoid sensitive information
	 * @return a string representation of the receiver
	 */
	public String toString(final boolean aTraceMode) {
		return DataObjectUtility.toString(this, aTraceMode);
	}
	
}
