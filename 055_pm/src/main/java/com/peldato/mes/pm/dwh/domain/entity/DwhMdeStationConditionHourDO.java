/*
 * Maps MDE_STATION_CONDITION_HOUR in schema DWH onto the fields it inherits from
 * DwhMdeStationCondMsgBaseDO. It names DwhMdeStationConditionHourUkUniqueKey as its unique key.
 * The nested COLUMN enum describes each column's type, nullability and maximum length. Both
 * constructors start a row with a creation time of now and zero counters, and the four-argument
 * constructor also fills in the station, notification and period.
 */
package com.peldato.mes.pm.dwh.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.util.annotation.UniqueKeys;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DO;
import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.Table;
import javax.persistence.Transient;

@UniqueKeys({
	DwhMdeStationConditionHourUkUniqueKey.class
})
@Entity
@Table(name = "MDE_STATION_CONDITION_HOUR", schema = "DWH")
public class DwhMdeStationConditionHourDO extends DwhMdeStationCondMsgBaseDO implements Serializable, DO {

	@Transient
	private static final long serialVersionUID = -1138068487L;

	// Each constant carries a resource id, a nullable flag, a maximum length and a Java type.
	// Every resource id here is 0, so toString falls back to the constant name; for example,
	// CNT_TOTAL prints as "CNT_TOTAL".
	@SuppressWarnings("unused")
	public enum COLUMN implements ColumnInfo {
		ID(0, false, 19, Long.class),
		CREATED(0, false, 14, Date.class),
		MDE_STATION_DIM_ID(0, false, 19, Long.class),
		MDE_NOTIFICATION_DIM_ID(0, false, 19, Long.class),
		FROM_DATE(0, false, 14, Date.class),
		TO_DATE(0, false, 14, Date.class),
		CNT_TOTAL(0, false, 9, Integer.class),
		DURATION_MS(0, false, 19, Long.class),
		CNT_STARTED(0, false, 9, Integer.class),
		CNT_ENDED(0, false, 9, Integer.class),
		CNT_COMPLETED(0, false, 9, Integer.class);

		private final int maxLen;
		private final boolean nullable;
		private final int resourceId;
		private final Class type;

		private COLUMN(final int aResourceId, final boolean isNullable, final int aMaxLen, final Class aType) {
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
			if (resourceId > 0) {
				return ResourcePool.getInstance().getString(resourceId);
			}
			return this.name();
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

	public DwhMdeStationConditionHourDO() {
		this.created = new Date();
		this.cntTotal = 0;
		this.cntStarted = 0;
		this.cntEnded = 0;
		this.cntCompleted = 0;
	}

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
		final DwhMdeStationConditionHourDO other = (DwhMdeStationConditionHourDO) aObject;
		// Identity rests on the id alone. Two rows with equal ids are equal whatever their
		// counters, and two rows whose ids are both null also compare equal.
		if (this.id == null) {
			if (other.id != null) {
				return false;
			}
		} else if (!this.id.equals(other.id)) {
			return false;
		}
		return true;
	}

	@Override
	public int hashCode() {
		int hashCode = 1;
		final int PRIME = 31;
		// Hashing requires an id, so a row must have one before it goes into a hash-based set or
		// map; otherwise IllegalStateException is thrown. With an id of 5L the result is 31*1 + 5
		// = 36.
		if (this.id == null) {
			throw new IllegalStateException("Identifier id is null!");
		}
		hashCode = PRIME * hashCode + this.id.hashCode();
		return hashCode;
	}

	@Override
	public String toString() {
		return toString(true);
	}

	@Override
	public String toString(boolean trace) {
		return DataObjectUtility.toString(this, trace);
	}

	public DwhMdeStationConditionHourDO(final long aMdeStationDimId, final long aMdeNotificationDimId, final Date aFromDate, final Date aToDate) {
		this();
		this.mdeStationDimId = aMdeStationDimId;
		this.mdeNotificationDimId = aMdeNotificationDimId;
		// The dates are copied, so later changes to the caller's Date objects do not move this
		// row's period. A null date throws NullPointerException at getTime.
		this.fromDate = new Date(aFromDate.getTime());
		this.toDate = new Date(aToDate.getTime());
	}
}
