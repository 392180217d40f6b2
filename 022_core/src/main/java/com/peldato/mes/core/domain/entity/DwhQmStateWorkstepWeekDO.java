/*
 * Maps the DWH.QM_STATE_WORKSTEP_YEAR table as a JPA entity whose fields come from
 * DwhQmStateWorkstepBaseDO, adding only what is specific to this table: column metadata, two named
 * native queries, a unique key class and identity rules. The COLUMN enum tells code that works
 * through ColumnInfo each column's type, length and nullability. The query name constants are the
 * keys callers hand to the persistence layer. Equality and hashing rest on id alone, so an
 * instance needs its id before it is hashed.
 */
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
import javax.persistence.NamedNativeQueries;
import javax.persistence.NamedNativeQuery;
import javax.persistence.Table;
import javax.persistence.Transient;

/**
 * The persistent class for week-aggregation of workstep-states in qm
 * Table: QM_STATE_WORKSTEP_WEEK
 * 
 */
@MappedClass(name = "QmWorkstepStateWeek", direction = MappedClass.Direction.OUT, since = "9.50.00", description = "Week-aggregation of workstep-states in qm")
@Entity
@Table(name = "QM_STATE_WORKSTEP_WEEK", schema="DWH")
@NamedNativeQueries(
{
  // Both queries take positional parameters, so arguments must be bound in placeholder order:
  // datetime_from, datetime_to, qm_workstep_id, then qm_order_id here, and consolidation_level,
  // datetime_from, qm_order_id, qm_workstep_id for the second query.
  @NamedNativeQuery(name = DwhQmStateWorkstepWeekDO.FETCH_BY_ORDER_WORKSTEP_TIMESPAN,
    query = "SELECT * FROM dwh.qm_state_workstep WHERE datetime_from = ? AND datetime_to = ? "
    + "AND qm_workstep_id = ? AND qm_order_id = ?"),
  @NamedNativeQuery(name = DwhQmStateWorkstepWeekDO.FETCH_BY_UNIQUE_CONSTRAINT,
    query = "SELECT * FROM dwh.qm_state_workstep WHERE consolidation_level = ? and datetime_from = ? and qm_order_id = ? and qm_workstep_id = ?")
  }
)
@UniqueKeys(com.peldato.mes.core.domain.entity.DwhQmStateWorkstepWeekUnique1UniqueKey.class)
public class DwhQmStateWorkstepWeekDO extends DwhQmStateWorkstepBaseDO implements Serializable, DO
{
	/**
	 * Transient property required for serialization.
	 */
	@Transient
	private static final long serialVersionUID = -2091578311L;

	/**
	 * Available column names for entity DwhQmStateWorkstepWeekDO
   * @see com.peldato.mes.core.domain.entity.DwhQmStateWorkstepWeekDO
   */
	public enum COLUMN  implements ColumnInfo
	{
		/**
		 * Each constant passes resource id, nullability, maximum length and Java type in that
		 * order, so ID(0, false, 19, Long.class) is a non-nullable Long of up to 19 digits with no
		 * resource text.
		 */
		ID ( 0, false, 19, Long.class ),
		DATETIME_FROM ( 0, false, 19, Long.class ),
		DATETIME_TO ( 0, false, 19, Long.class ),
		TOTAL ( 0, false, 9, Integer.class ),
		FIRST_PASS ( 0, false, 9, Integer.class ),
		PASS ( 0, false, 9, Integer.class ),
		FAIL ( 0, false, 9, Integer.class ),
		SCRAP ( 0, false, 9, Integer.class ),
		ERRONEOUS ( 0, false, 9, Integer.class ),
		PSEUDO_ERRONEOUS ( 0, false, 9, Integer.class ),
		FAILURE ( 0, false, 9, Integer.class ),
		PSEUDO_FAILURE ( 0, false, 9, Integer.class ),
		IN_REPAIR ( 0, false, 9, Integer.class ),
		UNCONFIRMED ( 0, false, 9, Integer.class ),
		QM_WORKSTEP_ID ( 0, false, 19, Long.class ),
		QM_ORDER_ID ( 0, false, 19, Long.class ),
		DATE_FROM ( 0, false, 14, Date.class ),
		DATE_TO ( 0, false, 14, Date.class ),
		QM_STATION_ID ( 0, true, 19, Long.class ),
		CREATED ( 0, true, 14, Date.class ),
		STAMP ( 0, true, 14, Date.class ),
		FAILURE_SOLDERING_POINT ( 0, false, 9, Integer.class ),
		INVALID ( 0, true, 9, Integer.class ),
		IN_PROCESS ( 0, true, 9, Integer.class );

		private final int maxLen;
		private final boolean nullable;
		private final Class type;
		private final int resourceId;

		COLUMN( int aResourceId, boolean isNullable, int aMaxLen, Class aType ) {
			this.maxLen= aMaxLen;
			this.nullable= isNullable;
			this.type= aType;
			this.resourceId = aResourceId;
		}

		/** @see com.peldato.util.persistence.ColumnInfo#getType */
		@Override
		public Class getType() { return type; }
		/** @see com.peldato.util.persistence.ColumnInfo#getMaxLength */
		@Override
		public int getMaxLength() { return maxLen; }
		/** @see java.lang.Object#toString */
		@Override
		public String toString()  
		{ 
			// All constants are built with resource id 0, so this branch is skipped and the plain
			// name, for example TOTAL, is returned; only a positive id would fetch text from
			// ResourcePool.
			if (resourceId > 0) 
			{
				return ResourcePool.getInstance().getString( resourceId );
			}
			return this.name();
		}
		/** @see com.peldato.util.persistence.ColumnInfo#isNullable */
		@Override
		public boolean isNullable() { return nullable; }
		/** @see com.peldato.util.persistence.ColumnInfo#getResourceId */
		@Override
		public int getResourceId()     
		{
			return resourceId;
		}
	}

	// Named query names
	@Transient
	public static final String FETCH_BY_ORDER_WORKSTEP_TIMESPAN = "com.peldato.mes.core.domain.entity.DwhQmStateWorkstepWeekDO.FETCH_BY_ORDER_WORKSTEP_TIMESPAN";
	@Transient
	public static final String FETCH_BY_UNIQUE_CONSTRAINT = "com.peldato.mes.core.domain.entity.DwhQmStateWorkstepWeekDO.FETCH_BY_UNIQUE_CONSTRAINT";

	// created and stamp start at construction time, and failureSolderingPoint starts at 0 so the
	// non-nullable FAILURE_SOLDERING_POINT column has a value even if no count is ever set; these
	// fields belong to the base class.
	public DwhQmStateWorkstepWeekDO() {
		created = new Date();
		stamp = new Date();
		failureSolderingPoint = 0;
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
		final DwhQmStateWorkstepWeekDO other = (DwhQmStateWorkstepWeekDO) aObject;
		// Only id is compared, so two instances with the same id are equal whatever their counts,
		// and two instances whose id is still null also count as equal.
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
		final int PRIME = 31;
		int hashCode = 1;
    // Unlike equals, this does not accept a null id and throws instead. An unsaved instance must
    // not be put in a HashSet or used as a HashMap key before its id is set. For id 5 the result
    // is 31 * 1 + 5 = 36.
    if (id != null) {
      hashCode = PRIME * hashCode + id.hashCode();
    } else {
      throw new IllegalStateException("Identifier id is null!");
    }
		return hashCode;
	}

	/** Public <code>string</code> representation of an object,
	 * as built by DataObjectUtility with link tracing enabled.
	 * @return a string representation of an object.
	 * @see com.peldato.mes.core.domain.entity.DwhQmStateWorkstepWeekDO
	 */
	@Override
	public String toString() 
	{
		// Turns link tracing on; call toString(false) to build the text without it.
		return this.toString(true);
	}

	/** Public <code>string</code> representation of an object,
	 * as built by DataObjectUtility.
	 * @param traceLinks passed on to DataObjectUtility.toString
	 * @return a string representation of an object.
	 */
	@Override
	public String toString(boolean traceLinks) 
	{
		return DataObjectUtility.toString(this, traceLinks); 
	}
}
