/*
 * Maps one row of the GLO.ATTRIBUTE_CACHE_DATA table to a mutable object whose setters return
 * this, so calls can be chained. Every setter except setState passes the new value, with its
 * column name, nullability, length and precision, to DataObjectUtility.testFormat before storing
 * it. The nested COLUMN enum carries the same per-column metadata for generic code. The nested
 * STATE enum converts between the Integer flag kept in the state field and typed values. Identity
 * rests on the generated id alone: equals compares ids, and hashCode requires one to be set.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DO;
import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.FlaggedEnum;
import com.peldato.util.persistence.FlaggedEnumUtility;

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
 * GLO TABLE ATTRIBUTE_CACHE_DATA
 */
@Entity
@Table(name = "ATTRIBUTE_CACHE_DATA", schema = "GLO")
public class GloAttributeCacheDataDO implements Serializable, DO {

	@Transient
	private static final long serialVersionUID = 1683915781L;

	/**
	 * Per-column metadata read through ColumnInfo; the constructor takes resource id, nullable
	 * flag, maximum length and Java type in that order. Every constant here passes resource id 0,
	 * so toString yields the constant name rather than a ResourcePool lookup.
	 */
	public static enum COLUMN implements ColumnInfo {
		ID(0, false, 19, Long.class),
		OBJECT_TYPE(0, false, 9, Integer.class),
		OBJECT_NUMBER(0, false, 80, String.class),
		OBJECT_DETAIL(0, false, 20, String.class),
		DATA(0, true, 0, StringBuilder.class),
		STATE(0, false, 9, GloAttributeCacheDataDO.STATE.class),
		CREATED(0, true, 14, Date.class),
		STAMP(0, true, 14, Date.class),
		PLANT_ID(0, false, 19, Long.class),
		USER_ID(0, false, 19, Long.class);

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
		@Override
		public String toString() {
			// Only a positive resource id is looked up; 0 or a negative id falls back to the enum
			// constant name.
			if (resourceId > 0) {
				return ResourcePool.getInstance().getString(resourceId);
			} else {
				return name();
			}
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

	@Id
	@Column(name = "ID", precision = 0, length = 19, table = "ATTRIBUTE_CACHE_DATA", nullable = false, insertable = true, updatable = true)
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "SEQ_ATTRIBUTE_CACHE_DATA")
	private Long id;

	@Column(name = "OBJECT_TYPE", precision = 0, length = 9, table = "ATTRIBUTE_CACHE_DATA", nullable = false, insertable = true, updatable = true)
	private Integer objectType;

	@Column(name = "OBJECT_NUMBER", precision = 0, length = 80, table = "ATTRIBUTE_CACHE_DATA", nullable = false, insertable = true, updatable = true)
	private String objectNumber;

	/**
	 * Starts as "-1" rather than null, so an object whose detail is never set still carries a
	 * value for this non-nullable column.
	 */
	@Column(name = "OBJECT_DETAIL", precision = 0, length = 20, table = "ATTRIBUTE_CACHE_DATA", nullable = false, insertable = true, updatable = true)
	private String objectDetail = "-1";

	/**
	 * Held and returned as the same StringBuilder reference, so appending to the builder from
	 * getData, or to one passed to setData, changes this object's data directly.
	 */
	@Column(name = "DATA", precision = 0, length = 0, table = "ATTRIBUTE_CACHE_DATA", nullable = true, insertable = true, updatable = true)
	private StringBuilder data;

	/**
	 * Stores the raw STATE flag, not the enum, and getState/setState convert it; for example, OK
	 * is kept as 2 and NOK as -2.
	 */
	@Column(name = "STATE", precision = 0, length = 9, table = "ATTRIBUTE_CACHE_DATA", nullable = false, insertable = true, updatable = true)
	private Integer state;

	/**
	 * Both timestamps are set to the construction time, so a new object has values before any
	 * setter runs. setCreated and setStamp pass nullable true to testFormat and store null when
	 * given null.
	 */
	@Column(name = "CREATED", precision = 3, length = 14, table = "ATTRIBUTE_CACHE_DATA", nullable = true, insertable = true, updatable = true)
	@Temporal(TemporalType.TIMESTAMP)
	private Date created = new Date();

	@Column(name = "STAMP", precision = 3, length = 14, table = "ATTRIBUTE_CACHE_DATA", nullable = true, insertable = true, updatable = true)
	@Temporal(TemporalType.TIMESTAMP)
	private Date stamp = new Date();

	@Column(name = "PLANT_ID", precision = 0, length = 19, table = "ATTRIBUTE_CACHE_DATA", nullable = false, insertable = true, updatable = true)
	private Long plantId;

	@Column(name = "USER_ID", precision = 0, length = 19, table = "ATTRIBUTE_CACHE_DATA", nullable = false, insertable = true, updatable = true)
	private Long userId;

	public Long getId() {
		return id;
	}

	public GloAttributeCacheDataDO setId(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "ATTRIBUTE_CACHE_DATA", "ID", 19, 0, false);
		id = aValue;
		return this;
	}

	public Integer getObjectType() {
		return objectType;
	}

	public GloAttributeCacheDataDO setObjectType(Integer aValue) {
		DataObjectUtility.testFormat(aValue, false, "ATTRIBUTE_CACHE_DATA", "OBJECT_TYPE", 9, 0, false);
		objectType = aValue;
		return this;
	}

	public String getObjectNumber() {
		return objectNumber;
	}

	public GloAttributeCacheDataDO setObjectNumber(String aValue) {
		DataObjectUtility.testFormat(aValue, false, "ATTRIBUTE_CACHE_DATA", "OBJECT_NUMBER", 80, 0, false);
		objectNumber = aValue;
		return this;
	}

	public String getObjectDetail() {
		return objectDetail;
	}

	public GloAttributeCacheDataDO setObjectDetail(String aValue) {
		DataObjectUtility.testFormat(aValue, false, "ATTRIBUTE_CACHE_DATA", "OBJECT_DETAIL", 20, 0, false);
		objectDetail = aValue;
		return this;
	}

	public StringBuilder getData() {
		return data;
	}

	public GloAttributeCacheDataDO setData(StringBuilder aValue) {
		DataObjectUtility.testFormat(aValue, true, "ATTRIBUTE_CACHE_DATA", "DATA", 0, 0, false);
		data = aValue;
		return this;
	}

	/**
	 * Maps each state to an Integer flag. UNDEF has no flag and instead a resource id, so its
	 * toString is the ResourcePool text, while every other constant prints its name.
	 */
	public static enum STATE implements FlaggedEnum<STATE, Integer> {
		INIT(1, null),
		IN_PROGRESS(99, null),
		NOK(-2, null),
		OK(2, null),
		@Deprecated UNDEF(null, 75008);

		private final Integer flag;
		private final Integer resourceId;

		@Override
		public Integer getFlag() {
			return flag;
		}
		@Override
		public String toString() {
			if (resourceId != null) {
				return ResourcePool.getInstance().getString(resourceId);
			} else {
				return name();
			}
		}
		private STATE(Integer aFlag, Integer aResourceId) {
			this.flag = aFlag;
			this.resourceId = aResourceId;
		}
		/**
		 * An unknown flag resolves to UNDEF.
		 */
		public static STATE getForFlag(Integer aFlag) {
			return FlaggedEnumUtility.getForFlag(STATE.class, aFlag, UNDEF);
		}
	}

	/**
	 * Translates on each read rather than caching; for example, a stored 99 yields IN_PROGRESS.
	 */
	public GloAttributeCacheDataDO.STATE getState() {
		return STATE.getForFlag(state);
	}

	/**
	 * Null clears the flag, and UNDEF is ignored, leaving the previous flag in place. Any other
	 * constant stores its flag, so setState(OK) followed by setState(UNDEF) still leaves 2. No
	 * testFormat check runs here.
	 */
	public GloAttributeCacheDataDO setState(GloAttributeCacheDataDO.STATE aValue) {
		if (aValue == null) {
			state = null;
		} else if (aValue != GloAttributeCacheDataDO.STATE.UNDEF) {
			state = aValue.getFlag();
		}
		return this;
	}

	public Date getCreated() {
		// Returns a fresh copy, so a caller mutating the returned Date cannot change the stored
		// value; the setters copy their argument the same way.
		return (created != null ? new Date(created.getTime()) : null);
	}

	public GloAttributeCacheDataDO setCreated(Date aValue) {
		DataObjectUtility.testFormat(aValue, true, "ATTRIBUTE_CACHE_DATA", "CREATED", 14, 3, false);
		created = (aValue != null ? new Date(aValue.getTime()) : null);
		return this;
	}

	public Date getStamp() {
		return (stamp != null ? new Date(stamp.getTime()) : null);
	}

	public GloAttributeCacheDataDO setStamp(Date aValue) {
		DataObjectUtility.testFormat(aValue, true, "ATTRIBUTE_CACHE_DATA", "STAMP", 14, 3, false);
		stamp = (aValue != null ? new Date(aValue.getTime()) : null);
		return this;
	}

	public Long getPlantId() {
		return plantId;
	}

	public GloAttributeCacheDataDO setPlantId(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "ATTRIBUTE_CACHE_DATA", "PLANT_ID", 19, 0, false);
		plantId = aValue;
		return this;
	}

	public Long getUserId() {
		return userId;
	}

	public GloAttributeCacheDataDO setUserId(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "ATTRIBUTE_CACHE_DATA", "USER_ID", 19, 0, false);
		userId = aValue;
		return this;
	}

	/**
	* @see Object#equals(java.lang.Object)
	*/
	@Override
	public boolean equals(Object aObject) {
		// Equality depends only on id: instances with the same id are equal whatever their other
		// fields hold, and two instances whose ids are both null also compare equal.
		if (this == aObject) {
			return true;
		}
		if (aObject == null) {
			return false;
		}
		if (getClass() != aObject.getClass()) {
			return false;
		}
		GloAttributeCacheDataDO other = (GloAttributeCacheDataDO) aObject;
		if (id == null) {
			if (other.id != null) {
				return false;
			}
		} else if (!id.equals(other.id)) {
			return false;
		}
		return true;
	}

	/**
	 * @see Object#hashCode()
	 */
	@Override
	public int hashCode() {
		final int PRIME = 31;
		int hashCode = 1;
		// The id must be assigned before hashing, because a null id raises IllegalStateException;
		// an instance without an id therefore cannot be added to a HashSet or used as a HashMap
		// key. With id 5 the result is 31 * 1 + 5 = 36.
		if (id == null) {
			throw new IllegalStateException("Identifier id is null!");
		}
		hashCode = (PRIME * hashCode + id.hashCode());
		return hashCode;
	}

	/**
	 * @see Object#toString()
	 */
	@Override
	public String toString() {
		return toString(true);
	}

	public String toString(boolean trace) {
		return DataObjectUtility.toString(this, trace);
	}

}
