/*
 * Maps rows of table DWH.QM_STATE_WORKSTEP and adds a nullable time-event id to the columns
 * inherited from the base entity. A named native query selects rows by exact from and to values,
 * workstep id and order id. The nested COLUMN enum describes each column's nullability, maximum
 * length and Java type through the ColumnInfo interface. The subclass repeats the base's id-only
 * equals and hashCode, comparing against its own class.
 */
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
 * Data-object representing entries in table QM_STATE_WORKSTEP
 * 
 * 
 */
@MappedClass(name = "QmWorkstepStateBase", description = "Base-aggregation of workstep-states in qm", direction = MappedClass.Direction.OUT, since = "9.50.00")
@NamedNativeQueries(value = {
      @NamedNativeQuery(name = DwhQmStateWorkstepDO.FETCH_BY_ORDER_WORKSTEP_TIMESPAN, query = "SELECT * FROM dwh.qm_state_workstep WHERE datetime_from = ? AND datetime_to = ? AND qm_workstep_id = ? AND qm_order_id = ?")
})
@UniqueKeys(DwhQmStateWorkstepUnique1UniqueKey.class)
@Entity
@Table(name = "QM_STATE_WORKSTEP", schema = "DWH")
public class DwhQmStateWorkstepDO extends DwhQmStateWorkstepBaseDO implements Serializable, DO {

	@Transient
	private static final long serialVersionUID = 1377581408L;

	// Key under which the native query is registered. The query takes four positional parameters
	// in this order: datetime_from, datetime_to, qm_workstep_id and qm_order_id, each matched by
	// equality.
	@Transient
	public static final String FETCH_BY_ORDER_WORKSTEP_TIMESPAN = "com.peldato.mes.core.domain.entity.DwhQmStateWorkstepDO.FETCH_BY_ORDER_WORKSTEP_TIMESPAN";

	@Column(name = "QM_TIME_EVENT_ID", precision = 0, length = 19, table = "QM_STATE_WORKSTEP", nullable = true)
	@MappedField(name = "qmTimeEventId", description = "QM-internal id of the time-event", since = "9.50.00")
	private Long qmTimeEventId;

	// Each constant takes a resource id, a nullable flag, a maximum length and a Java type. The
	// flags and lengths repeat the @Column declarations; for example, DATE_FROM is not nullable
	// and has length 14. Changing a column therefore means editing both places.
	public enum COLUMN implements ColumnInfo {
		// @formatter:off
		ID(0, false, 19, Long.class),
		DATETIME_FROM(0, false, 19, Long.class),
		DATETIME_TO(0, false, 19, Long.class),
	   TOTAL(0, false, 9, Integer.class),
	   FIRST_PASS(0, false, 9, Integer.class),
	   PASS(0, false, 9, Integer.class),
	   FAIL(0, false, 9, Integer.class),
	   SCRAP(0, false, 9, Integer.class),
	   ERRONEOUS(0, false, 9, Integer.class),
	   PSEUDO_ERRONEOUS(0, false, 9, Integer.class),
	   FAILURE(0, false, 9, Integer.class),
	   PSEUDO_FAILURE(0, false, 9, Integer.class),
	   IN_REPAIR(0, false, 9, Integer.class),
	   UNCONFIRMED(0, false, 9, Integer.class),
	   QM_WORKSTEP_ID(0, false, 19, Long.class),
	   QM_ORDER_ID(0, false, 19, Long.class),
	   DATE_FROM(0, false, 14, Date.class),
	   DATE_TO(0, false, 14, Date.class),
	   QM_STATION_ID(0, true, 19, Long.class),
	   CREATED(0, true, 14, Date.class),
	   STAMP(0, true, 14, Date.class),
	   QM_TIME_EVENT_ID(0, true, 19, Long.class),
	   FAILURE_SOLDERING_POINT(0, false, 9, Integer.class),
	   INVALID(0, true, 9, Integer.class),
	   IN_PROCESS(0, true, 9, Integer.class);
		// @formatter:on

		private final int maxLen;
		private final boolean nullable;
		private final int resourceId;
		private final Class type;

		COLUMN(final int aResourceId, final boolean isNullable, final int aMaxLen, final Class aType) {
			this.maxLen = aMaxLen;
			this.nullable = isNullable;
			this.type = aType;
			this.resourceId = aResourceId;
		}

		@Override
		public Class getType() {
			return this.type;
		}

		@Override
		public int getMaxLength() {
			return this.maxLen;
		}

		/**
		 * Every constant here has resource id 0, so this returns the constant's name, for example
		 * "QM_ORDER_ID". Only a positive id would look the text up in ResourcePool.
		 */
		@Override
		public String toString() {
			if (this.resourceId > 0)
				return ResourcePool.getInstance().getString(this.resourceId);
			else
				return name();
		}

		@Override
		public boolean isNullable() {
			return this.nullable;
		}

		@Override
		public int getResourceId() {
			return this.resourceId;
		}
	}

	// Sets created, stamp and failureSolderingPoint again after the base class field initializers
	// have run, so the two timestamps come from this constructor call.
	public DwhQmStateWorkstepDO() {
		this.created = new Date();
		this.stamp = new Date();
		this.failureSolderingPoint = 0;
	}

	public Long getQmTimeEventId() {
		return this.qmTimeEventId;
	}

	// Validated against QM_STATE_WORKSTEP rather than the base table, with the nullable flag set
	// to true to match the column.
	public DwhQmStateWorkstepDO setQmTimeEventId(final Long aValue) {
		DataObjectUtility.testFormat(aValue, true, "QM_STATE_WORKSTEP", "QM_TIME_EVENT_ID", 19, 0, false);
		this.qmTimeEventId = aValue;
		return this;
	}

	// Reads the package-private id declared in the base class. As in the base, two objects whose
	// ids are both null are equal.
	@Override
	public boolean equals(Object aObject) {
		if (this == aObject)
			return true;
		if (aObject == null)
			return false;
		if (getClass() != aObject.getClass())
			return false;
		final DwhQmStateWorkstepDO other = (DwhQmStateWorkstepDO) aObject;
		if (this.id == null) {
			if (other.id != null)
				return false;
		} else if (!this.id.equals(other.id))
			return false;
		return true;
	}

	// Same rule as the base: an unset id throws IllegalStateException, and id 7 hashes to 31 * 1 +
	// 7 = 38.
	@Override
	public int hashCode() {
		int hashCode = 1;
		final int PRIME = 31;
		if (this.id == null) {
			throw new IllegalStateException("Identifier id is null!");
		}
		hashCode = PRIME * hashCode + this.id.hashCode();
		return hashCode;
	}

	@Override
	public String toString() {
		return this.toString(true);
	}

	@Override
	public String toString(boolean trace) {
		return DataObjectUtility.toString(this, trace);
	}
}
