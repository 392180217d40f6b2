/*
 * Maps ML.MAT_EXPIRATION as a JPA entity with the single-column key expirationLevel, so each row
 * holds one level's settings. Those settings are a required expirationSpan and an optional
 * minExpiration, plus creation and change timestamps and a user id. Every setter runs
 * DataObjectUtility.testFormat with that column's nullability, length and precision, then stores
 * the value and returns this for chaining. The COLUMN enum repeats the per-column metadata for
 * code working through ColumnInfo, and equals and hashCode compare only expirationLevel.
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
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

@Entity
@Table(name="MAT_EXPIRATION", schema="ML")
public class MlMatExpirationDO implements Serializable, DO {
	@Transient
	private static final long serialVersionUID = -1462661563L;

	public enum COLUMN implements ColumnInfo {
		CREATED(0,true,11,Date.class),
		EXPIRATION_LEVEL(0,false,2,String.class),
		EXPIRATION_SPAN(0,false,5,Integer.class),
		MIN_EXPIRATION(0,true,10,Long.class),
		STAMP(0,true,11,Date.class),
		USER_ID(0,true,19,Long.class);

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
			// Every constant passes resource id 0, so this branch is not taken and the constant
			// name is returned.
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

	/**
	 * Initialized to construction time; setCreated(null) is accepted because the check passes true
	 * for nullability, and the getter then returns null.
	 */
	@Column(name="CREATED", precision=3, length=11, table="MAT_EXPIRATION", nullable=true, unique=false, updatable=true, insertable=true)
	@Temporal(TemporalType.TIMESTAMP)
	private Date created = new Date();

	public Date getCreated() {
		return created != null ? new Date(created.getTime()) : null;
	} 

	public MlMatExpirationDO setCreated(Date aValue) {
		DataObjectUtility.testFormat(aValue, true, "MAT_EXPIRATION", "CREATED", 11, 3, false);
		created = aValue != null ? new Date(aValue.getTime()) : null;
		return this;
	} 

	/**
	 * This is the only key column, and it is null on a new instance until setExpirationLevel runs;
	 * hashCode throws while it is null.
	 */
	@Column(name="EXPIRATION_LEVEL", precision=0, length=2, table="MAT_EXPIRATION", nullable=false, unique=false, updatable=true, insertable=true)
	@Id
	private String expirationLevel;

	public String getExpirationLevel() {
		return expirationLevel;
	} 

	public MlMatExpirationDO setExpirationLevel(String aValue) {
		DataObjectUtility.testFormat(aValue, false, "MAT_EXPIRATION", "EXPIRATION_LEVEL", 2, 0, false);
		expirationLevel = aValue;
		return this;
	} 

	/**
	 * Has no default, unlike minExpiration, so it stays null until set even though the column is
	 * declared not nullable.
	 */
	@Column(name="EXPIRATION_SPAN", precision=0, length=5, table="MAT_EXPIRATION", nullable=false, unique=false, updatable=true, insertable=true)
	private Integer expirationSpan;

	public Integer getExpirationSpan() {
		return expirationSpan;
	} 

	public MlMatExpirationDO setExpirationSpan(Integer aValue) {
		DataObjectUtility.testFormat(aValue, false, "MAT_EXPIRATION", "EXPIRATION_SPAN", 5, 0, false);
		expirationSpan = aValue;
		return this;
	} 

	/**
	 * Defaults to 0 while its setter still accepts null, so null and 0 are distinct states a
	 * caller can store.
	 */
	@Column(name="MIN_EXPIRATION", precision=0, length=10, table="MAT_EXPIRATION", nullable=true, unique=false, updatable=true, insertable=true)
	private Long minExpiration = 0L;

	public Long getMinExpiration() {
		return minExpiration;
	} 

	public MlMatExpirationDO setMinExpiration(Long aValue) {
		DataObjectUtility.testFormat(aValue, true, "MAT_EXPIRATION", "MIN_EXPIRATION", 10, 0, false);
		minExpiration = aValue;
		return this;
	} 

	@Column(name="STAMP", precision=3, length=11, table="MAT_EXPIRATION", nullable=true, unique=false, updatable=true, insertable=true)
	@Temporal(TemporalType.TIMESTAMP)
	private Date stamp = new Date();

	public Date getStamp() {
		return stamp != null ? new Date(stamp.getTime()) : null;
	} 

	public MlMatExpirationDO setStamp(Date aValue) {
		DataObjectUtility.testFormat(aValue, true, "MAT_EXPIRATION", "STAMP", 11, 3, false);
		stamp = aValue != null ? new Date(aValue.getTime()) : null;
		return this;
	} 

	@Column(name="USER_ID", precision=0, length=19, table="MAT_EXPIRATION", nullable=true, unique=false, updatable=true, insertable=true)
	private Long userId = 0L;

	public Long getUserId() {
		return userId;
	} 

	public MlMatExpirationDO setUserId(Long aValue) {
		DataObjectUtility.testFormat(aValue, true, "MAT_EXPIRATION", "USER_ID", 19, 0, false);
		userId = aValue;
		return this;
	} 

	@Override
	public boolean equals (Object aObject) {
		if (this == aObject) {
			return true;
		}
		if (aObject == null) {
			return false;
		}
		if (getClass() != aObject.getClass()) {
			return false;
		}
		MlMatExpirationDO other = (MlMatExpirationDO)aObject;
		// Two instances are equal when both levels are null or are equal strings, whatever their
		// span or timestamps.
		if (expirationLevel == null) {
			if (other.expirationLevel != null) {
				return false;
			}
		} else if(!expirationLevel.equals(other.expirationLevel)) {
			return false;
		}
		return true;
	}

	@Override
	public int hashCode() {
		final int PRIME = 31;
		int hashCode = 1;
		// A null level throws IllegalStateException instead of hashing; otherwise, for example,
		// level "A" gives 31*1 + 65 = 96.
		if (expirationLevel == null) {
			throw new IllegalStateException("Identifier expirationLevel is null!");
		}
		hashCode = PRIME * hashCode + expirationLevel.hashCode();
		return hashCode;
	}

	@Override
	public String toString() {
		return toString(true);
	}

	/**
	 * Delegates with the caller's aTrace flag; toString() passes true.
	 */
	public String toString(boolean aTrace) {
		return DataObjectUtility.toString(this, aTrace);
	}
}
