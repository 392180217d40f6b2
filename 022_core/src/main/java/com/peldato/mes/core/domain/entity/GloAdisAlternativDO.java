/*
 * Maps one row of table GLO.ADIS_ALTERNATIV to a JPA entity whose composite primary key is lfdNr
 * plus objectId, declared through GloAdisAlternativDOBranchKey. The COLUMN enum gives each
 * column's Java type, nullability, maximum length and display label. Each setter passes the value
 * and that column's limits to DataObjectUtility.testFormat before storing it, then returns this so
 * setters can be chained. Equality and hashing use only the two key fields, so both must be set
 * before an instance goes into a hash-based collection.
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

@Entity
@Table(name = "ADIS_ALTERNATIV", schema = "GLO")
@IdClass(value = GloAdisAlternativDOBranchKey.class)
public class GloAdisAlternativDO implements Serializable, DO {
	@Transient
	private final static long serialVersionUID = -1416596410;


	/**
	 * Each constant's arguments are, in order, resource id, nullable flag, maximum length and Java
	 * type; the constructor stores them under differently ordered field names.
	 */
	public enum COLUMN implements ColumnInfo {
		// column header
		LFD_NR(0, false, 10, Long.class),
		OBJECT_ID(0, false, 19, Long.class),
		OBJECT_ID_ALTERNATIV(0, false, 19, Long.class),
		/**
		 * STAMP is the only Date column here and, with USER_ID, one of the two nullable ones.
		 */
		STAMP(0, true, 11, Date.class),
		USER_ID(0, true, 19, Long.class),
		WERK_ID(0, false, 19, Long.class);

		private final int resourceId;
		private final int maxLen;
		private final boolean nullable;
		private final Class type;

		COLUMN(int aResourceId, boolean isNullable, int aMaxLen, Class aType) {
			this.maxLen = aMaxLen;
			this.nullable = isNullable;
			this.type = aType;
			this.resourceId = aResourceId;
		}

		public Class getType() {
			return type;
		}

		public int getMaxLength() {
			return maxLen;
		}

		@Override
		public String toString() {
			// A resource id above zero is looked up in ResourcePool for a label; every constant
			// here uses 0, so the constant's name is returned.
			if (resourceId > 0) {
				return ResourcePool.getInstance().getString(resourceId);
			}
			return this.name();
		}

		public boolean isNullable() {
			return nullable;
		}

		public int getResourceId() {
			return resourceId;
		}
	}


	@Column(name = "LFD_NR", precision = 0, length = 10, table = "ADIS_ALTERNATIV", nullable = false)
	@Id
	private Long lfdNr;

	@Column(name = "OBJECT_ID", precision = 0, length = 19, table = "ADIS_ALTERNATIV", nullable = false)
	@Id
	private Long objectId;

	@Column(name = "OBJECT_ID_ALTERNATIV", precision = 0, length = 19, table = "ADIS_ALTERNATIV", nullable = false)
	private Long objectIdAlternativ;

	/**
	 * A new instance starts with the creation time, not null.
	 */
	@Column(name = "STAMP", precision = 3, length = 11, table = "ADIS_ALTERNATIV", nullable = true)
	@Temporal(TemporalType.TIMESTAMP)
	private Date stamp = new Date();

	/**
	 * A new instance starts with 0 rather than null, although the column allows null.
	 */
	@Column(name = "USER_ID", precision = 0, length = 19, table = "ADIS_ALTERNATIV", nullable = true)
	private Long userId = 0L;

	@Column(name = "WERK_ID", precision = 0, length = 19, table = "ADIS_ALTERNATIV", nullable = false)
	private Long werkId;


	public Long getLfdNr() {
		return lfdNr;
	}

	public GloAdisAlternativDO setLfdNr(Long aValue) {
		// The arguments after the column name mirror the column definition: nullable flag, length
		// 10, precision 0.
		DataObjectUtility.testFormat(aValue, false, "ADIS_ALTERNATIV", "LFD_NR", 10, 0, false);
		this.lfdNr = aValue;
		return this;
	}

	public Long getObjectId() {
		return objectId;
	}

	public GloAdisAlternativDO setObjectId(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "ADIS_ALTERNATIV", "OBJECT_ID", 19, 0, false);
		this.objectId = aValue;
		return this;
	}

	public Long getObjectIdAlternativ() {
		return objectIdAlternativ;
	}

	public GloAdisAlternativDO setObjectIdAlternativ(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "ADIS_ALTERNATIV", "OBJECT_ID_ALTERNATIV", 19, 0, false);
		this.objectIdAlternativ = aValue;
		return this;
	}

	public Date getStamp() {
		// Hands out a copy so callers cannot change the stored timestamp through the returned
		// object.
		return stamp != null ? new Date(stamp.getTime()) : null;
	}

	public GloAdisAlternativDO setStamp(Date aValue) {
		DataObjectUtility.testFormat(aValue, true, "ADIS_ALTERNATIV", "STAMP", 11, 3, false);
		// Stores a copy, so later changes to the caller's Date do not reach this entity; null is
		// kept as null.
		this.stamp = (aValue!=null? new Date(aValue.getTime()) : null);
		return this;
	}

	public Long getUserId() {
		return userId;
	}

	public GloAdisAlternativDO setUserId(Long aValue) {
		DataObjectUtility.testFormat(aValue, true, "ADIS_ALTERNATIV", "USER_ID", 19, 0, false);
		this.userId = aValue;
		return this;
	}

	public Long getWerkId() {
		return werkId;
	}

	public GloAdisAlternativDO setWerkId(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "ADIS_ALTERNATIV", "WERK_ID", 19, 0, false);
		this.werkId = aValue;
		return this;
	}

	@Override
	public boolean equals(Object aObject) {
		if(this == aObject) return true;
		if(aObject == null) return false;
		if(getClass() != aObject.getClass()) return false;
		GloAdisAlternativDO other = (GloAdisAlternativDO)aObject;
		// Two null keys compare equal here, even though hashCode throws for that state.
		if(this.lfdNr == null) {
			if(other.lfdNr != null) return false;
		}
		else if(!this.lfdNr.equals(other.lfdNr)) return false;
		if(this.objectId == null) {
			if(other.objectId != null) return false;
		}
		else if(!this.objectId.equals(other.objectId)) return false;
		return true;
	}

	@Override
	public int hashCode() {
		int hashCode = 1;
		int p = 31;
		// Both key fields are required; with lfdNr 1 and objectId 2 the result is 31*1+1 = 32,
		// then 31*32+2 = 994.
		if(this.lfdNr == null)
			throw new IllegalStateException("Identifier lfdNr is null!");
		hashCode = p * hashCode + this.lfdNr.hashCode();
		if(this.objectId == null)
			throw new IllegalStateException("Identifier objectId is null!");
		hashCode = p * hashCode + this.objectId.hashCode();
		return hashCode;
	}

	@Override
	public String toString() {
		return toString(true);
	}

	/**
	 * The trace flag goes to DataObjectUtility unchanged; the no-argument toString always passes
	 * true.
	 */
	public String toString(boolean trace) {
		return DataObjectUtility.toString(this, trace);
	}
}
