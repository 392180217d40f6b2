/*
 * Maps one row of BDE.APS_WORKCENTER, keyed by KAP_ID_T, to a serializable entity whose setters
 * return this so calls can be chained. Every setter except setCapacityType passes its value to
 * DataObjectUtility.testFormat with the column's nullability, length and precision before storing
 * it. Date fields are copied on the way in and out. The capacity type is kept as its Integer flag
 * and converted through the nested CAPACITYTYPE enum on each read and write. Identity for equals
 * and hashCode rests on kapIdT alone, and COLUMN describes each mapped column to generic code
 * through ColumnInfo.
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
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

@Entity
@Table(name = "APS_WORKCENTER", schema = "BDE")
public class BdeApsWorkcenterDO implements Serializable, DO {

	/**
	 * Column metadata in field order. Every constant here has resource id 0, so toString falls
	 * back to name(), and isNullable is false for all five.
	 */
	public static enum COLUMN implements ColumnInfo {
		STAMP(0, false, 14, Date.class),
		CREATED(0, false, 14, Date.class),
		USER_ID(0, false, 19, Long.class),
		CAPACITY_TYPE(0, false, 9, CAPACITYTYPE.class),
		KAP_ID_T(0, false, 19, Long.class);

		private final int maxLen;
		private final boolean nullable;
		private final int resourceId;
		@SuppressWarnings("rawtypes")
		private final Class type;

		private COLUMN(int aResourceId, boolean isNullable, int aMaxLen, @SuppressWarnings("rawtypes") Class aType) {
			maxLen = aMaxLen;
			nullable = isNullable;
			type = aType;
			resourceId = aResourceId;
		}

		@Override
		@SuppressWarnings("rawtypes")
		public Class getType() {
			return type;
		}

		@Override
		public int getMaxLength() {
			return maxLen;
		}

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

	@Transient
	private static final long serialVersionUID = 196142308L;

	/**
	 * Stamp and created both start at construction time, so a new instance already holds values
	 * for these non-null columns.
	 */
	@Column(name = "STAMP", precision = 3, length = 14, nullable = false, table = "APS_WORKCENTER")
	@Temporal(TemporalType.TIMESTAMP)
	private Date stamp = new Date();

	@Column(name = "CREATED", precision = 3, length = 14, nullable = false, table = "APS_WORKCENTER")
	@Temporal(TemporalType.TIMESTAMP)
	private Date created = new Date();

	@Column(name = "USER_ID", precision = 0, length = 19, nullable = false, table = "APS_WORKCENTER")
	private Long userId;

	/**
	 * Default flag 2 is ALLOCATION_AND_TIME, so a fresh instance reads back that constant from
	 * getCapacityType.
	 */
	@Column(name = "CAPACITY_TYPE", precision = 0, length = 9, nullable = false, table = "APS_WORKCENTER")
	private Integer capacityType = 2;

	@Column(name = "KAP_ID_T", precision = 0, length = 19, nullable = false, table = "APS_WORKCENTER")
	@Id
	private Long kapIdT; // (Identifier)

	public Date getStamp() {
		// Returns a copy, so changing the returned Date cannot alter the entity; null stays null.
		return stamp != null ? new Date(stamp.getTime()) : null;
	}

	public BdeApsWorkcenterDO setStamp(Date aValue) {
		/* tested value and parameter */
		DataObjectUtility.testFormat(aValue, false, "APS_WORKCENTER", "STAMP", 14, 3, false);

		stamp = aValue != null ? new Date(aValue.getTime()) : null;

		return  this;
	}

	public Date getCreated() {
		return created != null ? new Date(created.getTime()) : null;
	}

	public BdeApsWorkcenterDO setCreated(Date aValue) {
		/* tested value and parameter */
		DataObjectUtility.testFormat(aValue, false, "APS_WORKCENTER", "CREATED", 14, 3, false);

		created = aValue != null ? new Date(aValue.getTime()) : null;

		return  this;
	}

	public Long getUserId() {
		return userId;
	}

	public BdeApsWorkcenterDO setUserId(Long aValue) {
		/* tested value and parameter */
		DataObjectUtility.testFormat(aValue, false, "APS_WORKCENTER", "USER_ID", 19, 0, false);

		userId = aValue;

		return  this;
	}

	/**
	 * Each constant pairs the Integer flag stored in CAPACITY_TYPE with a resource id. Every
	 * constant has a non-null resource id, so toString always resolves its text through
	 * ResourcePool. UNDEF has no flag and is passed as the extra argument to
	 * FlaggedEnumUtility.getForFlag.
	 */
	public static enum CAPACITYTYPE implements FlaggedEnum<CAPACITYTYPE, Integer> {
		ALLOCATION_AND_TIME(2, 103978),
		NOT_AVAILABLE(5, 103979),
		NO_CHECK(1, 103977),
		ONLY_ALLOCATION(7, 103980),
		ONLY_TIME(6, 103981),
		/** @deprecated @see {@link FlaggedEnum}. */
		@Deprecated UNDEF(null, 75008);

		private final Integer resourceId;
		private final Integer flag;

		private CAPACITYTYPE(Integer aFlag, Integer aResourceId) {
			flag = aFlag;
			resourceId = aResourceId;
		}

		@Override
		public Integer getFlag() {
			return flag;
		}

		@Override
		public String toString() {
			if (resourceId != null) {
				return ResourcePool.getInstance().getString(resourceId);
			}
			return name();
		}

		public static CAPACITYTYPE getForFlag(Integer aFlag) {
			return FlaggedEnumUtility.getForFlag(CAPACITYTYPE.class, aFlag, UNDEF);
		}
	}

	public CAPACITYTYPE getCapacityType() {
		return CAPACITYTYPE.getForFlag(capacityType);
	}

	/**
	 * Null clears the stored flag, UNDEF leaves the field unchanged, and any other constant stores
	 * its flag; for example ONLY_TIME stores 6. Unlike the other setters, no testFormat call runs
	 * here.
	 */
	public BdeApsWorkcenterDO setCapacityType(CAPACITYTYPE aValue) {
		if (aValue == null) {
			capacityType = null;
		}
		else if (aValue != CAPACITYTYPE.UNDEF) {
			capacityType = aValue.getFlag();
		}

		return  this;
	}

	public Long getKapIdT() {
		return kapIdT;
	}

	public BdeApsWorkcenterDO setKapIdT(Long aValue) {
		/* tested value and parameter */
		DataObjectUtility.testFormat(aValue, false, "APS_WORKCENTER", "KAP_ID_T", 19, 0, false);

		kapIdT = aValue;

		return  this;
	}

	/*
	 * @see java.lang.Object#equals(java.lang.Object)
	 */
	@Override
	public boolean equals(Object aObject) {
		// Equality is by exact runtime class and kapIdT only, so two instances whose kapIdT are
		// both null compare equal.
		if (this == aObject)
			return true;
		if (aObject == null)
			return false;
		if (this.getClass() != aObject.getClass())
			return false;

		BdeApsWorkcenterDO other = (BdeApsWorkcenterDO)aObject;

		if (kapIdT == null) {
			if (other.kapIdT != null)
				return false;
		}
		else
		if (!kapIdT.equals(other.kapIdT))
			return false;

		return true;
	}

	/*
	 * @see java.lang.Object#hashCode()
	 */
	@Override
	public int hashCode() {
		int hashCode = 1;

		final int PRIME = 31;
		// An instance without kapIdT cannot be hashed, so it needs its identifier before going
		// into a hash-based collection. With kapIdT 5 the result is 31 * 1 + 5 = 36.
		if (kapIdT == null) {
			throw new IllegalStateException("Identifier kapIdT is null!");
		}
		hashCode = PRIME * hashCode + kapIdT.hashCode();

		return hashCode;
	}

	/*
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString() {
		return toString(true);
	}

	/**
	 * trace is handed through to DataObjectUtility.toString; the no-argument toString passes true.
	 */
	public String toString(boolean trace) {
		return DataObjectUtility.toString(this, trace);
	}

}
