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
 * GloPmRefSnapDO - Persistable class for table GLO.PM_REF_SNAP
 * 
 */
@Entity
@Table(name = "PM_REF_SNAP", schema = "GLO")
@IdClass(value = com.peldato.mes.core.domain.entity.GloPmRefSnapDOBranchKey.class)
public class GloPmRefSnapDO  implements Serializable, DO {

	@Transient
	private static final long serialVersionUID = -972253467L;

	/**
	 * Columns for class GloPmRefSnapDO
	 */
	public enum COLUMN implements ColumnInfo {
		CNT_USAGE_FAIL(0, true, 19, Long.class), 
		CNT_USAGE_FAIL_SUM(0, true, 19, Long.class), 
		CNT_USAGE_TOTAL(0, true, 19, Long.class), 
		CNT_USAGE_TOTAL_SUM(0, true, 19, Long.class), 
		LAST_USAGE_DATE(0, true, 11, Date.class), 
		PM_ID(0, false, 19, Long.class), 
		PM_STATUS(0, true, 2, Integer.class), 
		SNAP_STAMP(0, false, 11, Date.class);

		private final boolean nullable;
		private final int maxLen;
		private final Class<Object> type;
		private final int resourceId;

		@SuppressWarnings("unchecked")
		COLUMN(int aResourceId, boolean isNullable, int aMaxLen, @SuppressWarnings("rawtypes") Class aType) {
			maxLen = aMaxLen;
			nullable = isNullable;
			type = aType;
			resourceId = aResourceId;
		}

		@Override
		public Class<Object> getType() {
			return type;
		}

		@Override
		public int getMaxLength() {
			return maxLen;
		}

		public String toString() {
			// A resource id of zero or less means no localized label, so the enum constant name is
			// shown instead; every column here uses zero.
			if (resourceId > 0) {
				return ResourcePool.getInstance().getString(resourceId);
			} else {
				return this.name();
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

	@Column(name = "CNT_USAGE_FAIL", nullable = true, table = "PM_REF_SNAP", length = 19, precision = 0)
	private Long cntUsageFail;

	@Column(name = "CNT_USAGE_FAIL_SUM", nullable = true, table = "PM_REF_SNAP", length = 19, precision = 0)
	private Long cntUsageFailSum;

	@Column(name = "CNT_USAGE_TOTAL", nullable = true, table = "PM_REF_SNAP", length = 19, precision = 0)
	private Long cntUsageTotal;

	@Column(name = "CNT_USAGE_TOTAL_SUM", nullable = true, table = "PM_REF_SNAP", length = 19, precision = 0)
	private Long cntUsageTotalSum;

	@Column(name = "LAST_USAGE_DATE", nullable = true, table = "PM_REF_SNAP", length = 11, precision = 3)
	@Temporal(TemporalType.TIMESTAMP)
	private Date lastUsageDate;

	@Column(name = "PM_ID", nullable = false, table = "PM_REF_SNAP", length = 19, precision = 0)
	@Id
	private Long pmId;

	@Column(name = "PM_STATUS", nullable = true, table = "PM_REF_SNAP", length = 2, precision = 0)
	private Integer pmStatus;

	@Column(name = "SNAP_STAMP", nullable = false, table = "PM_REF_SNAP", length = 11, precision = 3)
	@Id
	@Temporal(TemporalType.TIMESTAMP)
	private Date snapStamp = new Date();

	/**
	 * Getter for property cntUsageFail.
	 * 
	 * @return the current value for cntUsageFail
	 */
	public Long getCntUsageFail() {
		return cntUsageFail;
	}

	/**
	 * Setter method for attribute cntUsageFail
	 * 
	 * @param aValue
	 *            value to set propery 'cntUsageFail'
	 * @return instance of DO with new value set
	 */
	public GloPmRefSnapDO setCntUsageFail(final Long aValue) {
		// The setters validate before assigning, so a value rejected by testFormat leaves the
		// field unchanged; the arguments repeat nullability, length and precision from the column
		// metadata.
		DataObjectUtility.testFormat(aValue, true, "PM_REF_SNAP", "CNT_USAGE_FAIL", 19, 0, false);
		this.cntUsageFail = aValue;
		return this;
	}

	/**
	 * Getter for property cntUsageFailSum.
	 * 
	 * @return the current value for cntUsageFailSum
	 */
	public Long getCntUsageFailSum() {
		return cntUsageFailSum;
	}

	/**
	 * Setter method for attribute cntUsageFailSum
	 * 
	 * @param aValue
	 *            value to set propery 'cntUsageFailSum'
	 * @return instance of DO with new value set
	 */
	public GloPmRefSnapDO setCntUsageFailSum(final Long aValue) {
		DataObjectUtility.testFormat(aValue, true, "PM_REF_SNAP", "CNT_USAGE_FAIL_SUM", 19, 0, false);
		this.cntUsageFailSum = aValue;
		return this;
	}

	/**
	 * Getter for property cntUsageTotal.
	 * 
	 * @return the current value for cntUsageTotal
	 */
	public Long getCntUsageTotal() {
		return cntUsageTotal;
	}

	/**
	 * Setter method for attribute cntUsageTotal
	 * 
	 * @param aValue
	 *            value to set propery 'cntUsageTotal'
	 * @return instance of DO with new value set
	 */
	public GloPmRefSnapDO setCntUsageTotal(final Long aValue) {
		DataObjectUtility.testFormat(aValue, true, "PM_REF_SNAP", "CNT_USAGE_TOTAL", 19, 0, false);
		this.cntUsageTotal = aValue;
		return this;
	}

	/**
	 * Getter for property cntUsageTotalSum.
	 * 
	 * @return the current value for cntUsageTotalSum
	 */
	public Long getCntUsageTotalSum() {
		return cntUsageTotalSum;
	}

	/**
	 * Setter method for attribute cntUsageTotalSum
	 * 
	 * @param aValue
	 *            value to set propery 'cntUsageTotalSum'
	 * @return instance of DO with new value set
	 */
	public GloPmRefSnapDO setCntUsageTotalSum(final Long aValue) {
		DataObjectUtility.testFormat(aValue, true, "PM_REF_SNAP", "CNT_USAGE_TOTAL_SUM", 19, 0, false);
		this.cntUsageTotalSum = aValue;
		return this;
	}

	/**
	 * Getter for property lastUsageDate.
	 * 
	 * @return the current value for lastUsageDate
	 */
	public Date getLastUsageDate() {
		// Date is mutable, so a copy is returned; changing the result cannot alter the stored
		// value or the key.
		return lastUsageDate != null ? new Date(lastUsageDate.getTime()) : null;
	}

	/**
	 * Setter method for attribute lastUsageDate
	 * 
	 * @param aValue
	 *            value to set propery 'lastUsageDate'
	 * @return instance of DO with new value set
	 */
	public GloPmRefSnapDO setLastUsageDate(final Date aValue) {
		DataObjectUtility.testFormat(aValue, true, "PM_REF_SNAP", "LAST_USAGE_DATE", 11, 3, false);
		// The copy is taken after validation; null stays null because this column is nullable.
		this.lastUsageDate = aValue != null ? new Date(aValue.getTime()) : null;
		return this;
	}

	/**
	 * Getter for property pmId.
	 * 
	 * @return the current value for pmId
	 */
	public Long getPmId() {
		return pmId;
	}

	/**
	 * Setter method for attribute pmId
	 * 
	 * @param aValue
	 *            value to set propery 'pmId'
	 * @return instance of DO with new value set
	 */
	public GloPmRefSnapDO setPmId(final Long aValue) {
		// The false flag marks the key column as non-nullable, unlike the counter setters.
		DataObjectUtility.testFormat(aValue, false, "PM_REF_SNAP", "PM_ID", 19, 0, false);
		this.pmId = aValue;
		return this;
	}

	/**
	 * Getter for property pmStatus.
	 * 
	 * @return the current value for pmStatus
	 */
	public Integer getPmStatus() {
		return pmStatus;
	}

	/**
	 * Setter method for attribute pmStatus
	 * 
	 * @param aValue
	 *            value to set propery 'pmStatus'
	 * @return instance of DO with new value set
	 */
	public GloPmRefSnapDO setPmStatus(final Integer aValue) {
		DataObjectUtility.testFormat(aValue, true, "PM_REF_SNAP", "PM_STATUS", 2, 0, false);
		this.pmStatus = aValue;
		return this;
	}

	/**
	 * Getter for property snapStamp.
	 * 
	 * @return the current value for snapStamp
	 */
	public Date getSnapStamp() {
		// The null check is still needed because the field may hold null before a persistence
		// provider fills it.
		return snapStamp != null ? new Date(snapStamp.getTime()) : null;
	}

	/**
	 * Setter method for attribute snapStamp
	 * 
	 * @param aValue
	 *            value to set propery 'snapStamp'
	 * @return instance of DO with new value set
	 */
	public GloPmRefSnapDO setSnapStamp(final Date aValue) {
		DataObjectUtility.testFormat(aValue, false, "PM_REF_SNAP", "SNAP_STAMP", 11, 3, false);
		// The non-null check comes first, so the copy here only runs on a value that passed
		// validation.
		this.snapStamp = aValue != null ? new Date(aValue.getTime()) : null;
		return this;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see java.lang.Object#equals(java.lang.Object)
	 */
	@Override
	public boolean equals(Object aObject) {
		if (this == aObject) {
			return true;
		}
		if (aObject == null) {
			return false;
		}
		if (getClass() != aObject.getClass()) {
			return false;
		}
		GloPmRefSnapDO other = (GloPmRefSnapDO) aObject;
		// Equality uses only the two key fields, pmId and snapStamp; counters, status and last
		// usage date are ignored, so two snapshots of the same key compare equal.
		if (pmId == null) {
			if (other.pmId != null) {
				return false;
			}
		} else if (!pmId.equals(other.pmId)) {
			return false;
		}
		if (snapStamp == null) {
			if (other.snapStamp != null) {
				return false;
			}
		} else if (!snapStamp.equals(other.snapStamp)) {
			return false;
		}
		return true;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see java.lang.Object#hashCode()
	 */
	public int hashCode() {
		int __result = 1;
		final int PRIME = 31;
		// Unlike equals, which accepts null keys, hashCode throws IllegalStateException when
		// either key part is null, so an instance with an unset key must not be put in a
		// hash-based collection.
		if (pmId == null) {
			throw new IllegalStateException("Identifier pmId is null!");
		}
		// The usual 31-based mix over both key parts, in the same order as equals checks them.
		__result = PRIME * __result + pmId.hashCode();
		if (snapStamp == null) {
			throw new IllegalStateException("Identifier snapStamp is null!");
		}
		__result = PRIME * __result + snapStamp.hashCode();
		return __result;
	}

	/**
	 * toString implementation
	 * 
	 * @return String representation of this class.
	 */
	@Override
	public String toString() {
		return toString(true);
	}

	/**
	 * toString implementation
	 * 
	 * @return String representation of this class.
	 */
	public String toString(boolean trace) {
		// With trace true the output is the one used by the plain toString.
		return DataObjectUtility.toString(this, trace);
	}

}
