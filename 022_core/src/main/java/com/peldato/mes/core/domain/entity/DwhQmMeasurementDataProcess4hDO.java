/*
 * Maps one row of the DWH table QM_MEASUREMENT_DATA_PROCESS_4H, a four-hour aggregation of process
 * measurements, as a JPA entity that is also published outward as QmProcessMeasurementFourHour.
 * The shared measurement fields come from DwhQmMeasurementDataBaseDO, and the nested COLUMN enum
 * describes each column's Java type, maximum length and nullability for code that works through
 * ColumnInfo. The class adds only the required link to a process state row, identity by id, and a
 * string form built by DataObjectUtility.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.rest.annotations.MappedClass;
import com.peldato.rest.annotations.MappedField;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DO;
import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;
import javax.persistence.Transient;

/**
 * <p/>
 * Domain object for 4 h process measurement data aggregation in qm.
 *
 */

@MappedClass(name = "QmProcessMeasurementFourHour", description = "4H-aggregation of process-measurements in qm",
		direction = MappedClass.Direction.OUT, since = "9.50.00")
@Entity
@Table(name = "QM_MEASUREMENT_DATA_PROCESS_4H", schema = "DWH")
@SuppressWarnings("squid:S1192")
public class DwhQmMeasurementDataProcess4hDO extends DwhQmMeasurementDataBaseDO implements Serializable, DO {

	@Transient
	private static final long serialVersionUID = -1949876643L;

	/**
	 * The column mapping for this class.
	 */
	public enum COLUMN implements ColumnInfo {
		/**
		 * Constants built with two arguments are non-nullable; only CREATED, STAMP, IN_PROCESS and
		 * INVALID pass true as the third argument.
		 */
		AVERAGE (Double.class, 19),
		C1 (Integer.class, 9),
		C2 (Integer.class, 9),
		C3 (Integer.class, 9),
		C4 (Integer.class, 9),
		C5 (Integer.class, 9),
		C6 (Integer.class, 9),
		C7 (Integer.class, 9),
		C8 (Integer.class, 9),
		C9 (Integer.class, 9),
		C10 (Integer.class, 9),
		C11 (Integer.class, 9),
		C12 (Integer.class, 9),
		C13 (Integer.class, 9),
		DEVIATION (Double.class, 19),
		FAIL (Integer.class, 9),
		ID (Long.class, 19),
		MAXIMAL (Double.class, 19),
		MINIMAL (Double.class, 19),
		PASS (Integer.class, 9),
		QM_TESTPLAN_DATA_ID (Long.class, 19),
		TOTAL (Integer.class, 9),
		ABORTED (Integer.class, 9),
		C_UNKNOWN (Integer.class, 9),
		QM_STATE_PROCESS_ID (Long.class, 19),
		CREATED (Date.class, 14, true),
		STAMP (Date.class, 14, true),
		IN_PROCESS (Integer.class, 9, true),
		INVALID (Integer.class, 9, true);

		private final int maxLen;
		private final boolean nullable;
		private final int resourceId;
		private final Class type;

		private COLUMN(Class aType, int aMaxLen) {
			this.maxLen = aMaxLen;
			this.nullable = false;
			this.type = aType;
			this.resourceId = 0;
		}

		private COLUMN(Class aType, int aMaxLen, boolean isNullable) {
			this.maxLen = aMaxLen;
			this.nullable = isNullable;
			this.type = aType;
			this.resourceId = 0;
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
			// Both constructors set resourceId to 0, so this branch falls through to name() and a
			// column prints as its constant name, such as C_UNKNOWN.
			if (resourceId > 0)
				return ResourcePool.getInstance().getString(resourceId);
			else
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
	 * Required column tying the aggregate to a process state row; outside the entity it is
	 * published under the field name qmProcessStateFourHourId.
	 */
	@Column(name = "QM_STATE_PROCESS_ID", precision = 0, length = 19, table = "QM_MEASUREMENT_DATA_PROCESS_4H", nullable = false)
	@MappedField(name = "qmProcessStateFourHourId", since = "9.50.00")
	private Long qmStateProcessId;


	/**
	 * Constructs a new instance.
	 */
	public DwhQmMeasurementDataProcess4hDO() {
		// These inherited fields get defaults: the unknown counter starts at 0, and created and
		// stamp take the construction time from separate new Date() calls, so the two can differ
		// by a millisecond.
		this.cUnknown = 0;
		this.created = new Date();
		this.stamp = new Date();

	}

	/**
	 * Get COLUMN qmStateProcessId.
	 * 
	 * @return Value of COLUMN qmStateProcessId.
	 */
	public Long getQmStateProcessId() {
		return qmStateProcessId;
	}


    /**
	 * Set COLUMN qmStateProcessId.
	 * 
	 * @param aValue New value of qmStateProcessId.
	 * @return self
	 */
	public DwhQmMeasurementDataProcess4hDO setQmStateProcessId(Long aValue) {
		// The value is checked against the table name, the column name and the same length 19 as
		// the @Column mapping before it is stored; returning this lets setter calls be chained.
		DataObjectUtility.testFormat(aValue, false, "QM_MEASUREMENT_DATA_PROCESS_4H", "QM_STATE_PROCESS_ID", 19, 0, false);
		qmStateProcessId = aValue;
		return this;
	}


	public boolean equals(Object aObject) {
		if (this == aObject) return true;
		if (aObject == null) return false;
		// Exact class comparison keeps sibling aggregation classes and subclasses from ever being
		// equal, even with the same id.
		if (getClass() != aObject.getClass()) return false;
		
		DwhQmMeasurementDataProcess4hDO other = (DwhQmMeasurementDataProcess4hDO) aObject;
		// Identity rests on id alone; two unsaved instances whose ids are both null count as
		// equal.
		if (id == null) {
			if (other.id != null) return false;
		} else if (!id.equals(other.id)) {
			return false;
		}
		
		return true;

	}

	public int hashCode() {
		int hashCode = 1;
		final int PRIME = 31;
		
		// An instance without an id cannot be hashed, so it needs its id before it goes into a
		// HashSet or serves as a HashMap key.
		if (id == null) {
			throw new IllegalStateException("Identifier id is null!");
		}
		
		// The result works out to 31 plus the id's hash; for an id of 5 that is 1 * (31 + 5) = 36.
		hashCode *= PRIME + id.hashCode();		
		
		return hashCode;
	}


	public String toString() {
		return toString(true);
	}


	public String toString(boolean trace)  {
		return DataObjectUtility.toString(this, trace);
	}

}
