package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.rest.annotations.MappedClass;
import com.peldato.rest.annotations.MappedField;
import com.peldato.util.annotation.UniqueKeys;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DO;
import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.NamedNativeQueries;
import javax.persistence.NamedNativeQuery;
import javax.persistence.Table;
import javax.persistence.Transient;

/**
 * DO-Class for Table DWH.QM_FAILURE_WORKSTEP
 *
 *
 */
@NamedNativeQueries({
    // The named query parameters are positional; callers must bind them in the order written:
    // start then end for the timespan, and failure code, component id, state workstep id for the
    // combined lookup.
    @NamedNativeQuery(name = DwhQmFailureWorkstepDO.FETCH_BY_TIMESPAN, query = "select * FROM DWH.QM_FAILURE_WORKSTEP" +
            " where created between ? and ?"),
    @NamedNativeQuery(name = DwhQmFailureWorkstepDO.SELECT_BY_FAILURE_CODE_COMPONENT_ID_STATE_WORKSTEP_ID,
            query = "SELECT * from DWH.QM_FAILURE_WORKSTEP where FAILURE_CODE = ? AND " +
            "COMPONENT_ID = ? AND QM_STATE_WORKSTEP_ID = ? "),
    @NamedNativeQuery(name = DwhQmFailureWorkstepDO.SELECT_BY_STATE_WORKSTEP_ID, query = "SELECT * from DWH.QM_FAILURE_WORKSTEP " +
            "where QM_STATE_WORKSTEP_ID = ? ")
})
@UniqueKeys(DwhQmFailureWorkstepUniqueUniqueKey.class)
@Entity
@Table(name = "QM_FAILURE_WORKSTEP", schema = "DWH")
@MappedClass(name = "QmWorkstepFailureBase", description = "Base-aggregation of workstep-failures in qm", direction = MappedClass.Direction.OUT, since = "9.50.00")
public class DwhQmFailureWorkstepDO extends DwhQmFailureBaseDO implements Serializable, DO {

    /**
     * Generated Serial Version UID.
     */
    @Transient
    private static final long serialVersionUID = 2103725563L;

    /**
     * Named query to fetch qm-data between two dates.
     */
    @Transient
    public static final String FETCH_BY_TIMESPAN = "com.peldato.mes.core.domain.entity.DwhQmFailureWorkstepDO.FETCH_BY_TIMESPAN";

    /**
     * Named query to select all aggregations with specified parameters.
     * QM_FAILURE_WORKSTEP where FAILURE_CODE = ? COMPONENT_ID = ? QM_STATE_WORKSTEP_ID = ?
     */
    @Transient
    public static final String SELECT_BY_FAILURE_CODE_COMPONENT_ID_STATE_WORKSTEP_ID =
            "com.peldato.mes.core.domain.entity.DwhQmFailureWorkstepDO.SELECT_BY_FAILURE_CODE_COMPONENT_ID_STATE_WORKSTEP_ID";

    /**
     * Named query to select all aggregations with specified parameters.
     * SELECT * from DWH.QM_FAILURE_WORKSTEP where QM_STATE_WORKSTEP_ID = ?
     */
    @Transient
    public static final String SELECT_BY_STATE_WORKSTEP_ID =
            "com.peldato.mes.core.domain.entity.DwhQmFailureWorkstepDO.SELECT_BY_STATE_WORKSTEP_ID";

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
		 * Column QM_STATE_WORKSTEP_ID with maximum length 19, not nullable, type
		 * Long.
		 */
		QM_STATE_WORKSTEP_ID(0, false, 19, Long.class),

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
	@Column(name = "QM_STATE_WORKSTEP_ID", precision = 0, length = 19, table = "QM_FAILURE_WORKSTEP", nullable = false )
	@MappedField(name = "qmWorkstepStateBaseId", since = "9.50.00")
	private Long qmStateWorkstepId;

	/**
	 * Simple constructor
	 */
	public DwhQmFailureWorkstepDO() {
	    // Timestamps default to construction time and the soldering point total to 0, so a fresh
	    // aggregate row meets the not-null column rules.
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

	public DwhQmFailureWorkstepDO setQmStateWorkstepId(final Long aValue) {
		// Values longer than 19 digits are rejected before assignment, leaving the previous value
		// untouched on failure.
		DataObjectUtility.testFormat(aValue, false, "QM_FAILURE_WORKSTEP", "QM_STATE_WORKSTEP_ID", 19, 0, false);
		qmStateWorkstepId = aValue;
		return this;
	}

	@Override
	public boolean equals(final Object aObject) {
		if (this == aObject) { return true; }
		if (aObject == null) { return false; }
		if (getClass() != aObject.getClass()) { return false; }
		final DwhQmFailureWorkstepDO other = (DwhQmFailureWorkstepDO) aObject;
		// Identity is the id only; two unsaved rows with null ids are equal even if their other
		// columns differ.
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
			// Unsaved rows have no id and throw here, so hash collections must hold only rows
			// whose id is set.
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
		// The trace flag is passed through unchanged; the no-argument toString always asks for the
		// traced form.
		return DataObjectUtility.toString(this, trace);
	}
}
