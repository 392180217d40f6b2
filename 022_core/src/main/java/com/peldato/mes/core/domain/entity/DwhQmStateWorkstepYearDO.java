/*
 * Maps the DWH.QM_STATE_WORKSTEP_YEAR table as a JPA entity that takes its fields from
 * DwhQmStateWorkstepBaseDO. It adds only the table-specific parts: column metadata, two named
 * native queries, a unique key class and identity rules. ColumnInfo users read each column's type,
 * length and nullability from COLUMN. Callers pass the query name constants to the persistence
 * layer to pick a query. Identity depends only on id, which must be assigned before hashing.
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
 * The persistent class for year-aggregation of workstep-states in qm
 * Table: QM_STATE_WORKSTEP_YEAR
 * 
 */
@MappedClass(name = "QmWorkstepStateYear", direction = MappedClass.Direction.OUT, since = "9.50.00", description = "Year-aggregation of workstep-states in qm")
@Entity
@Table(name = "QM_STATE_WORKSTEP_YEAR", schema="DWH")
@NamedNativeQueries(
{
  // The placeholders are positional, so bind values in the order written: datetime_from,
  // datetime_to, qm_workstep_id, qm_order_id for this query, and consolidation_level,
  // datetime_from, qm_order_id, qm_workstep_id for the next.
  @NamedNativeQuery(name = DwhQmStateWorkstepYearDO.FETCH_BY_ORDER_WORKSTEP_TIMESPAN,
    query = "SELECT * FROM dwh.qm_state_workstep WHERE datetime_from = ? AND datetime_to = ? "
    + "AND qm_workstep_id = ? AND qm_order_id = ?"),
  @NamedNativeQuery(name = DwhQmStateWorkstepYearDO.FETCH_BY_UNIQUE_CONSTRAINT,
    query = "SELECT * FROM dwh.qm_state_workstep WHERE consolidation_level = ? and datetime_from = ? and qm_order_id = ? and qm_workstep_id = ?")
  }
)
@UniqueKeys(com.peldato.mes.core.domain.entity.DwhQmStateWorkstepYearUnique1UniqueKey.class)
public class DwhQmStateWorkstepYearDO extends DwhQmStateWorkstepBaseDO implements Serializable, DO
{
	/**
	 * Transient property required for serialization.
	 */
	@Transient
	private static final long serialVersionUID = 1032848127L;

	/**
	 * Available column names for entity DwhQmStateWorkstepYearDO
   * @see com.peldato.mes.core.domain.entity.DwhQmStateWorkstepYearDO
   */
	public enum COLUMN  implements ColumnInfo
	{
		/**
		 * Arguments run resource id, nullable flag, maximum length, Java type; for example
		 * DATE_FROM(0, false, 14, Date.class) is a required Date with length 14 and no resource
		 * text.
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
			// Since every constant here uses resource id 0, the name itself, such as SCRAP, is
			// returned; text from ResourcePool is used only for a positive id.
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
	public static final String FETCH_BY_ORDER_WORKSTEP_TIMESPAN = "com.peldato.mes.core.domain.entity.DwhQmStateWorkstepYearDO.FETCH_BY_ORDER_WORKSTEP_TIMESPAN";
	@Transient
	public static final String FETCH_BY_UNIQUE_CONSTRAINT = "com.peldato.mes.core.domain.entity.DwhQmStateWorkstepYearDO.FETCH_BY_UNIQUE_CONSTRAINT";

	// Both timestamps are set to the moment of construction, and failureSolderingPoint defaults to
	// 0, which keeps the non-nullable FAILURE_SOLDERING_POINT column filled; the fields are
	// declared in the base class.
	public DwhQmStateWorkstepYearDO() {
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
		final DwhQmStateWorkstepYearDO other = (DwhQmStateWorkstepYearDO) aObject;
		// Equality looks at id only: same id means equal regardless of other values, and two
		// instances that both lack an id are equal as well.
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
    // A null id throws here even though equals accepts it, so an instance may be hashed, for
    // example in a HashSet, only once its id is set. For id 12 the result is 31 * 1 + 12 = 43.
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
	 * @see com.peldato.mes.core.domain.entity.DwhQmStateWorkstepYearDO
	 */
	@Override
	public String toString() 
	{
		// Uses link tracing by default; toString(false) gives the string without it.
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
