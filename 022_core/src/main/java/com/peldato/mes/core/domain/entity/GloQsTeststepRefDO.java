/*
 * Maps one row of GLO.QS_TESTSTEP_REF to a JPA entity whose identity is the generated TESTSTEP_ID.
 * The nested COLUMN enum repeats each column's nullability, maximum length and Java type for
 * callers that work from column metadata. Each setter hands its value to
 * DataObjectUtility.testFormat, together with the table and column name, length and precision,
 * before storing it. Date values are copied on the way in and on the way out. Both equals and
 * hashCode depend only on teststepId.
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
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

/**
 * Class GloQsTeststepRefDO
 */
@Entity()
@Table(name = "QS_TESTSTEP_REF", schema = "GLO")
public class GloQsTeststepRefDO implements Serializable, DO {
	
	@Transient
	private static final long serialVersionUID = -2073370000L;

	/**
	 * Enum COLUMN
	 */
	public enum COLUMN implements ColumnInfo {
		/**
		 * Arguments are resource id, nullable flag, maximum length and Java type, in the
		 * constructor's order. Every constant here uses resource id 0, so none of them gets a
		 * label from the resource pool.
		 */
		CREATED(0, true, 11, Date.class),
		LP_ID(0, false, 19, Long.class),
		OBJECT_ID(0, false, 19, Long.class),
		STAMP(0, true, 11, Date.class),
		STK_VERS(0, false, 10, Long.class),
		TESTSTEP_ID(0, false, 19, Long.class),
		TESTSTEP_NAME(0, false, 80, String.class),
		USER_ID(0, false, 20, String.class);
		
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
			// A positive resource id selects a label from ResourcePool. With id 0, as in every
			// constant of this enum, the enum name such as TESTSTEP_NAME is returned.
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
	
	/** CREATED of type Date */
	@Column(name = "CREATED", precision = 3, length = 11, table = "QS_TESTSTEP_REF", nullable = true)
	@Temporal (TemporalType.TIMESTAMP)
	private Date created = new Date();
	
	/** LP_ID of type Long */
	@Column(name = "LP_ID", precision = 0, length = 19, table = "QS_TESTSTEP_REF", nullable = false)
	private Long lpId = 0l;
	
	/** OBJECT_ID of type Long */
	@Column(name = "OBJECT_ID", precision = 0, length = 19, table = "QS_TESTSTEP_REF", nullable = false)
	private Long objectId = 0l;
	
	/** STAMP of type Date */
	@Column(name = "STAMP", precision = 3, length = 11, table = "QS_TESTSTEP_REF", nullable = true)
	@Temporal (TemporalType.TIMESTAMP)
	private Date stamp = new Date();
	
	/** STK_VERS of type Long */
	@Column(name = "STK_VERS", precision = 0, length = 10, table = "QS_TESTSTEP_REF", nullable = false)
	private Long stkVers = 0l;
	
	/** TESTSTEP_ID of type Long */
	@Column(name = "TESTSTEP_ID", precision = 0, length = 19, table = "QS_TESTSTEP_REF", nullable = false)
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "SEQ_QS_TESTSTEP_REF")
	private Long teststepId;
	
	/** TESTSTEP_NAME of type String */
	@Column(name = "TESTSTEP_NAME", precision = 0, length = 80, table = "QS_TESTSTEP_REF", nullable = false)
	private String teststepName;
	
	/** USER_ID of type String */
	@Column(name = "USER_ID", precision = 0, length = 20, table = "QS_TESTSTEP_REF", nullable = false)
	private String userId = "0";
	
	/**
	 * Returns a new Date, so a caller cannot change the stored timestamp through the returned
	 * object; a null field gives null.
	 */
	public Date getCreated() {
		return created != null ? new Date(created.getTime()) : null;
	}
	
	/**
	 * The check receives nullable true, length 11 and precision 3, matching the CREATED
	 * annotation. The argument is copied, so later changes to the caller's Date do not reach this
	 * entity.
	 */
	public GloQsTeststepRefDO setCreated(final Date aValue) {
		DataObjectUtility.testFormat(aValue, true, "QS_TESTSTEP_REF", "CREATED", 11, 3, false);
		created = aValue != null ? new Date(aValue.getTime()) : null;
		return this;
	}
	
	public Long getLpId() {
		return lpId;
	}
	
	/**
	 * Setters return this so that calls can be chained, e.g. new
	 * GloQsTeststepRefDO().setLpId(1L).setObjectId(2L).
	 */
	public GloQsTeststepRefDO setLpId(final Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "QS_TESTSTEP_REF", "LP_ID", 19, 0, false);
		lpId = aValue;
		return this;
	}
	
	public Long getObjectId() {
		return objectId;
	}
	
	public GloQsTeststepRefDO setObjectId(final Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "QS_TESTSTEP_REF", "OBJECT_ID", 19, 0, false);
		objectId = aValue;
		return this;
	}
	
	public Date getStamp() {
		return stamp != null ? new Date(stamp.getTime()) : null;
	}
	
	public GloQsTeststepRefDO setStamp(final Date aValue) {
		DataObjectUtility.testFormat(aValue, true, "QS_TESTSTEP_REF", "STAMP", 11, 3, false);
		stamp = aValue != null ? new Date(aValue.getTime()) : null;
		return this;
	}
	
	public Long getStkVers() {
		return stkVers;
	}
	
	public GloQsTeststepRefDO setStkVers(final Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "QS_TESTSTEP_REF", "STK_VERS", 10, 0, false);
		stkVers = aValue;
		return this;
	}
	
	public Long getTeststepId() {
		return teststepId;
	}
	
	/**
	 * The persistence provider fills teststepId on persist through the SEQ_QS_TESTSTEP_REF
	 * generator. Setting it by hand changes the identity that equals and hashCode use.
	 */
	public GloQsTeststepRefDO setTeststepId(final Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "QS_TESTSTEP_REF", "TESTSTEP_ID", 19, 0, false);
		teststepId = aValue;
		return this;
	}
	
	public String getTeststepName() {
		return teststepName;
	}
	
	public GloQsTeststepRefDO setTeststepName(final String aValue) {
		// teststepName has no field default, unlike the other non-nullable columns, so it stays
		// null until this setter is called.
		DataObjectUtility.testFormat(aValue, false, "QS_TESTSTEP_REF", "TESTSTEP_NAME", 80, 0, false);
		teststepName = aValue;
		return this;
	}
	
	public String getUserId() {
		return userId;
	}
	
	public GloQsTeststepRefDO setUserId(final String aValue) {
		DataObjectUtility.testFormat(aValue, false, "QS_TESTSTEP_REF", "USER_ID", 20, 0, false);
		userId = aValue;
		return this;
	}
	
	@Override
	public boolean equals(final Object aObject) {
		
		if (this == aObject) { return true; }
		if (aObject == null) { return false; }
		if (getClass() != aObject.getClass()) { return false; }
		final GloQsTeststepRefDO other = (GloQsTeststepRefDO) aObject;
		// Two instances whose teststepId are both null count as equal. Otherwise the ids must be
		// equal Long values.
		if (teststepId == null) {
			if (other.teststepId != null) {
				return false;
			}
		} else if (!teststepId.equals(other.teststepId)) { return false; }
		return true;
	}
	
	@Override
	public int hashCode() {
		final int PRIME = 31;
		int hashCode = 1;
		// An entity that has no id yet, such as a new one before persist, cannot be hashed. Keep
		// it out of hash-based sets and maps until teststepId is set.
		if (teststepId == null) { throw new IllegalStateException("Identifier teststepId is null!"); }
		// For teststepId 5 the result is 31 * 1 + 5 = 36.
		hashCode = PRIME * hashCode + teststepId.hashCode();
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
