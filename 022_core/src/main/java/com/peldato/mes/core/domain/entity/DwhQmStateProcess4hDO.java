package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.rest.annotations.MappedClass;
import com.peldato.util.annotation.UniqueKeys;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DO;
import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.Table;
import javax.persistence.Transient;

/**
 * Class representing a 4-hour-datarecord of the QM_STATE_PROCESS domain.
 */
@MappedClass(name = "QmProcessStateFourHour", description = "4-hour-aggregation of process-states in qm", direction = MappedClass.Direction.OUT, since = "9.50.00")
@UniqueKeys({DwhQmStateProcess4hUnique1UniqueKey.class})
@Entity
@Table(name = "QM_STATE_PROCESS_4H", schema="DWH")
public class DwhQmStateProcess4hDO extends DwhQmStateProcessBaseDO implements Serializable, DO{

	// Marked transient so the persistence layer does not try to map the serialization version as a
	// column; changing the value makes previously serialized instances unreadable.
	@Transient
	private static final long serialVersionUID = -1570466737L;

    // Column metadata in declaration order; each constant's nullable flag and maximum length
    // mirror the column definitions inherited from the base entity.
    public enum COLUMN implements ColumnInfo {
		/** attribute: id, property: id */
		ID(0, false, 19, Long.class),
		/** attribute: datetimeFrom, property: datetimeFrom */
		DATETIME_FROM(0, false, 19, Long.class),
		/** attribute: datetimeTo, property: datetimeTo */
		DATETIME_TO(0, false, 19, Long.class),
		/** attribute: total, property: total */
		TOTAL(0, false, 9, Integer.class),
		/** attribute: pass, property: pass */
		PASS(0, false, 9, Integer.class),
		/** attribute: fail, property: fail */
		FAIL(0, false, 9, Integer.class),
		/** attribute: scrap, property: scrap */
		SCRAP(0, false, 9, Integer.class),
		/** attribute: failure, property: failure */
		FAILURE(0, false, 9, Integer.class),
		/** attribute: pseudoFailure, property: pseudoFailure */
		PSEUDO_FAILURE(0, false, 9, Integer.class),
		/** attribute: individualItem, property: individualItem */
		INDIVIDUAL_ITEM(0, false, 9, Integer.class),
		/** attribute: qmStationId, property: qmStationId */
		QM_STATION_ID(0, false, 19, Long.class),
		/** attribute: qmOrderId, property: qmOrderId */
		QM_ORDER_ID(0, false, 19, Long.class),
		/** attribute: dateFrom, property: dateFrom */
		DATE_FROM(0, false, 14, Date.class),
		/** attribute: dateTo, property: dateTo */
		DATE_TO(0, false, 14, Date.class),
		/** attribute: created, property: created */
		CREATED(0, true, 14, Date.class),
		/** attribute: stamp, property: stamp */
		STAMP(0, true, 14, Date.class),
		/** attribute: failureSolderingPoint, property: failureSolderingPoint */
		FAILURE_SOLDERING_POINT(0, false, 9, Integer.class),
		/** attribute: inProcess, property: inProcess */
		IN_PROCESS(0, true, 9, Integer.class),
		/** attribute: invalid, property: invalid */
		INVALID(0, true, 9, Integer.class);
		private final int maxLen;
		private final boolean nullable;
		private final int resourceId;
		private final Class type;

		/**
		 * Argument order is resource id, nullable, max length, type, which differs from the field
		 * order above, so new constants must follow the constructor signature.
		 */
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
			// A resource id of zero or less means no localized label exists; every constant here
			// uses zero, so the enum name is always returned.
			if(resourceId > 0) {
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




	// Re-initialises the timestamps and the soldering-point counter even though the base class
	// already sets them, so each new row starts with fresh creation and stamp times and a counter
	// of zero.
	public DwhQmStateProcess4hDO() {
	    super();
	    created = new Date();
	    stamp = new Date();
	    failureSolderingPoint = 0;
	}

	// Identity is the generated id only; two unsaved rows, both with a null id, compare equal
	// regardless of their counters.
	public boolean equals(final Object aObject) {
		if (this == aObject) {
			return true;
		}
		if (aObject == null) {
			return false;
		}
		// Exact class comparison keeps a 4-hour record from ever equalling a record of another
		// aggregation subclass with the same id.
		if (getClass() != aObject.getClass()) {
			return false;
		}
		final DwhQmStateProcess4hDO other = (DwhQmStateProcess4hDO)aObject;

		if (this.id == null) {
			if (other.id != null) {
				return false;
			}
		} else if (!this.id.equals(other.id)) {
			return false;
		}
		return true;
	}

	public int hashCode() {
		final int PRIME = 31;
		int hashCode = 1;
		// Hashing an unsaved instance throws, so it must not be put into a hash-based collection
		// before an id has been assigned.
		if (this.id == null) {
			throw new IllegalStateException("Identifier id is null!");
		}
		hashCode = PRIME * hashCode + this.id.hashCode();
		return hashCode;
	}


	public String toString() {
		return toString(true);
	}

	public String toString(boolean trace) {
		return DataObjectUtility.toString(this, trace);
	}

}
