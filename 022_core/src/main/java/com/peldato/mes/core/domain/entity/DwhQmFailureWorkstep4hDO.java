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
 *
 * DO-Class for Table DWH.QM_FAILURE_WORKSTEP_4H
 *
 *
 */
@MappedClass(name = "QmWorkstepFailureFourHour", description = "Four-hour-aggregation of workstep-failures in qm", direction = MappedClass.Direction.OUT, since = "9.50.00")
@Entity
@Table(name = "QM_FAILURE_WORKSTEP_4H", schema = "DWH")
public class DwhQmFailureWorkstep4hDO extends DwhQmFailureBaseDO implements Serializable, DO {

	/**
	 * Changing this UID breaks deserialization of stored instances.
	 */
	@Transient
	private static final long serialVersionUID = 394717913L;

	/**
	 * Constants for table columns with properties
	 */
	public enum COLUMN implements ColumnInfo {

		/**
		 * Column ID with maximum length 19, not nullable, type Long.
		 */
		ID(0, false, 19, Long.class),

		/**
		 * Column FAILURE_CODE with maximum length 10, not nullable, type Long.
		 */
		FAILURE_CODE(0, false, 10, Long.class),

		/**
		 * Column FAILURE_NUMBER with maximum length 20, not nullable, type String.
		 */
		FAILURE_NUMBER(0, false, 20, String.class),

		/**
		 * Column FAILURE_DESC with maximum length 120, not nullable, type String.
		 */
		FAILURE_DESC(0, false, 120, String.class),

		/**
		 * Column COMPONENT_ID with maximum length 19, not nullable, type Long.
		 */
		COMPONENT_ID(0, false, 19, Long.class),

		/**
		 * Column COMPONENT_NUMBER with maximum length 80, not nullable, type
		 * String.
		 */
		COMPONENT_NUMBER(0, false, 80, String.class),

		/**
		 * Column COMPONENT_DESC with maximum length 80, not nullable, type String.
		 */
		COMPONENT_DESC(0, false, 80, String.class),

		/**
		 * Column COMPONENT_LOCATION with maximum length 85, not nullable, type
		 * String.
		 */
		COMPONENT_LOCATION(0, false, 85, String.class),

		/**
		 * Column TOTAL with maximum length 9, not nullable, type Integer.
		 */
		TOTAL(0, false, 9, Integer.class),

		/**
		 * Column IS_PSEUDO with maximum length 1, not nullable, type Boolean.
		 */
		IS_PSEUDO(0, false, 1, Boolean.class),

		/**
		 * Column FAILURE_GROUP_CODE with maximum length 10, not nullable, type
		 * Long.
		 */
		FAILURE_GROUP_CODE(0, false, 10, Long.class),

		/**
		 * Column FAILURE_GROUP_NUMBER with maximum length 20, not nullable, type
		 * String.
		 */
		FAILURE_GROUP_NUMBER(0, false, 20, String.class),

		/**
		 * Column FAILURE_GROUP_DESC with maximum length 120, not nullable, type
		 * String.
		 */
		FAILURE_GROUP_DESC(0, false, 120, String.class),

		/**
		 * Column QM_STATE_WORKSTEP_ID with maximum length 19, not nullable, type
		 * Long.
		 */
		QM_STATE_WORKSTEP_ID(0, false, 19, Long.class),

		/**
		 * Column CREATED with maximum length 14, nullable, type Date.
		 */
		CREATED(0, true, 14, Date.class),

		/**
		 * Column STAMP with maximum length 14, nullable, type Date.
		 */
		STAMP(0, true, 14, Date.class),

		/**
		 * Column TOTAL_SOLDERING_POINT with maximum length 9, not nullable, type
		 * Integer.
		 */
		TOTAL_SOLDERING_POINT(0, false, 9, Integer.class),;

		private final int maxLen;
		private final boolean nullable;
		private final int resourceId;
		private final Class type;

		COLUMN(final int aResourceId, final boolean isNullable, final int aMaxLen, final Class aType) {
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
			// With resourceId 0 for every column, the label is always the enum name.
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
	 * Relations to other objects
	 */
	@Column(name = "QM_STATE_WORKSTEP_ID", precision = 0, length = 19, table = "QM_FAILURE_WORKSTEP_4H", nullable = false )
	@MappedField(name = "qmWorkstepStateFourHourId", since = "9.50.00")
	private Long qmStateWorkstepId;

	/**
	 * Simple constructor
	 */
	public DwhQmFailureWorkstep4hDO() {
		// CREATED and STAMP default to construction time; the soldering point total starts at 0 so
		// the not-null column has a value.
		created = new Date();
		stamp = new Date();
		totalSolderingPoint = 0;
	}

	/**
	 * Getter and setter for the columns of this class. Setters are checking
	 * parameters length automatically.
	 */

	public Long getQmStateWorkstepId() {
		return qmStateWorkstepId;
	}

	public DwhQmFailureWorkstep4hDO setQmStateWorkstepId(final Long aValue) {
		// Rejects values over 19 digits before assignment, so a failing check leaves the old value
		// in place.
		DataObjectUtility.testFormat(aValue, false, "QM_FAILURE_WORKSTEP_4H", "QM_STATE_WORKSTEP_ID", 19, 0, false);
		qmStateWorkstepId = aValue;
		return this;
	}

	@Override
	public boolean equals(final Object aObject) {
		if (this == aObject) { return true; }
		if (aObject == null) { return false; }
		if (getClass() != aObject.getClass()) { return false; }
		final DwhQmFailureWorkstep4hDO other = (DwhQmFailureWorkstep4hDO) aObject;
		// Only id decides equality; other columns, including the four-hour aggregation key, are
		// ignored.
		if (id == null) {
			if (other.id != null) { return false; }
		} else if (!id.equals(other.id)) { return false; }
		return true;
	}

	@Override
	public int hashCode() {
		int hashCode = 1;
		final int PRIME = 31;
		if (id != null) {
			hashCode = PRIME * hashCode + id.hashCode();
		} else {
			// Calling hashCode before an id is assigned throws, so put instances into sets or maps
			// only after the id is set.
			throw new IllegalStateException("Identifier id is null!");
		}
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
}
