/*
 * Maps a row of DWH.QM_FAILURE_WORKSTEP_QUARTER as a JPA entity and exposes it outward through
 * @MappedClass. Beyond the inherited failure fields it holds the workstep-state reference
 * qmStateWorkstepId. The COLUMN enum gives each column's type, maximum length and nullability to
 * code that uses ColumnInfo, and the setter validates the reference against the same length before
 * storing it. Identity rests solely on the inherited id: equals compares it and hashCode throws
 * when it is missing. Four named native queries, reached through the public name constants, select
 * rows by time span, by state reference or by failure code, component and location.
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
import javax.persistence.NamedNativeQueries;
import javax.persistence.NamedNativeQuery;
import javax.persistence.Table;
import javax.persistence.Transient;

/**
 * The four queries read DWH.QM_FAILURE_WORKSTEP and bind positional parameters in where-clause
 * order. FETCH_BY_TIMESPAN's two parameters bound created inclusively, as SQL between does.
 * SELECT_BY_STATE_WORKSTEP_ID needs only the state reference and returns every row that carries
 * it.
 */
@NamedNativeQueries({
/*
 * Fetch DwhQmFailureWorkstepDO
 */
@NamedNativeQuery(name = DwhQmFailureWorkstepQuarterDO.FETCH_BY_TIMESPAN, query = "select * FROM DWH.QM_FAILURE_WORKSTEP where created between ? and ?"),
@NamedNativeQuery(name = DwhQmFailureWorkstepQuarterDO.FETCH_BY_UNIQUE_CONSTRAINT, query = "SELECT * from DWH.QM_FAILURE_WORKSTEP where QM_STATE_WORKSTEP_ID = ? and FAILURE_CODE = ? AND COMPONENT_ID = ? AND COMPONENT_LOCATION = ?"),
@NamedNativeQuery(name = DwhQmFailureWorkstepQuarterDO.SELECT_BY_FAILURE_CODE_COMPONENT_ID_STATE_WORKSTEP_ID, query = "SELECT * from DWH.QM_FAILURE_WORKSTEP where FAILURE_CODE = ? AND COMPONENT_ID = ? AND QM_STATE_WORKSTEP_ID = ? "),
@NamedNativeQuery(name = DwhQmFailureWorkstepQuarterDO.SELECT_BY_STATE_WORKSTEP_ID, query = "SELECT * from DWH.QM_FAILURE_WORKSTEP where QM_STATE_WORKSTEP_ID = ? "), }) 
@Entity
@Table(name = "QM_FAILURE_WORKSTEP_QUARTER", schema = "DWH")
@MappedClass(name = "QmWorkstepFailureQuarter", description = "Quarter-aggregation of workstep-failures in qm", direction = MappedClass.Direction.OUT, since = "9.50.00")
public class DwhQmFailureWorkstepQuarterDO extends DwhQmFailureBaseDO implements Serializable, DO
{
	//
	//----------------- Constants -----------------------
	//
	
	@Transient
	private static final long serialVersionUID = -1737912390L;
	
	// The query names are prefixed with this class's full name to keep them apart from the equally
	// named constants of the day and month entities. Each must equal the name in its
	// @NamedNativeQuery annotation above.
	@Transient
	public static final String FETCH_BY_TIMESPAN = "com.peldato.mes.core.domain.entity.DwhQmFailureWorkstepQuarterDO.FETCH_BY_TIMESPAN";
	
	@Transient
	public static final String FETCH_BY_UNIQUE_CONSTRAINT = "com.peldato.mes.core.domain.entity.DwhQmFailureWorkstepQuarterDO.FETCH_BY_UNIQUE_CONSTRAINT";
	
	@Transient
	public static final String SELECT_BY_FAILURE_CODE_COMPONENT_ID_STATE_WORKSTEP_ID = "com.peldato.mes.core.domain.entity.DwhQmFailureWorkstepQuarterDO.SELECT_BY_FAILURE_CODE_COMPONENT_ID_STATE_WORKSTEP_ID";
	
	@Transient
	public static final String SELECT_BY_STATE_WORKSTEP_ID =  "com.peldato.mes.core.domain.entity.DwhQmFailureWorkstepQuarterDO.SELECT_BY_STATE_WORKSTEP_ID";
	
	//
	//----------------- Enumerations ------------------------
	//
	
	public enum COLUMN implements ColumnInfo
	{
		/**
		 * Unique identifier 
		 */
		ID(0, false, 19, Long.class),
		/**
		 * The failure code identifier 
		 */
		FAILURE_CODE(0, false, 10, Long.class), 
		/**
		 * The failure number
		 */
		FAILURE_NUMBER(0, false, 20, String.class),
		/**
		 * The failure description 
		 */
		FAILURE_DESC(0, false, 120, String.class),
		/**
		 * The component identifier 
		 */
		COMPONENT_ID(0, false, 19, Long.class), 
		/**
		 * The component number of the assembly run 
		 */
		COMPONENT_NUMBER(0, false, 80, String.class), 
		/**
		 * The component description of the assembly run 
		 */
		COMPONENT_DESC(0, false, 80, String.class),
		/**
		 * The component location 
		 */
		COMPONENT_LOCATION(0, false, 85, String.class),
		/**
		 * The total number of failures 
		 */
		TOTAL(0, false, 9, Integer.class),
		/**
		 * True if the component is a pseudo component 
		 */
		IS_PSEUDO(0, false, 1, Boolean.class),
		/**
		 * The failure group code 
		 */
		FAILURE_GROUP_CODE(0, false, 10, Long.class), 
		/**
		 * The failure group number 
		 */
		FAILURE_GROUP_NUMBER(0, false, 20, String.class),
		/**
		 * The failure group description 
		 */
		FAILURE_GROUP_DESC(0, false, 120, String.class),
		/**
		 * A reference to the object which represents the workstep state 
		 */
		QM_STATE_WORKSTEP_ID(0, false, 19, Long.class),
		/**
		 * created 
		 */
		CREATED(0, true, 14, Date.class),
		/**
		 * stamp 
		 */
		STAMP(0, true, 14, Date.class),
		
		/**
		 * soldered components total
		 */
		
		TOTAL_SOLDERING_POINT(0, false, 9, Integer.class);
		
		private final int maxLen;
		private final boolean nullable;
		private final int resourceId;
		private final Class type;
		
		/**
		 * Values are passed as resource id, nullability, maximum length and type. For example,
		 * FAILURE_CODE(0, false, 10, Long.class) is a non-nullable Long of length at most 10; only
		 * CREATED and STAMP may be null.
		 */
		private COLUMN(final int aResourceId, final boolean isNullable, final int aMaxLen,	final Class aType)
		{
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
		public int getMaxLength()
		{
			return maxLen;
		}
		
		@Override
		public String toString()
		{
			// When the resource id is positive, ResourcePool supplies the display text. All
			// constants here pass 0, so the enum name itself is returned, e.g.
			// TOTAL_SOLDERING_POINT.
			if (resourceId > 0)
			{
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
	
	//
	//----------------- Member variables ----------------------
	//
	
	/**
	 * A reference to the object which represents the workstep state 
	 */
	@Column(name = "QM_STATE_WORKSTEP_ID", precision = 0, length = 19, table = "QM_FAILURE_WORKSTEP_QUARTER", nullable = false)
	@MappedField(name = "qmWorkstepStateQuarterId", since = "9.50.00")
	private Long qmStateWorkstepId;
		
	//
	//---------------- Methods ----------------------------------
	//
		
	public DwhQmFailureWorkstepQuarterDO()
	{
		// Construction time becomes the initial created and stamp values, each from its own Date
		// instance. The soldering-point count begins at 0 because the column is declared
		// non-nullable.
		super();
		this.created = new Date();
		this.stamp = new Date();
		this.totalSolderingPoint=0;
	}	

	public Long getQmStateWorkstepId()
	{
		return qmStateWorkstepId;
	}
	
	public DwhQmFailureWorkstepQuarterDO setQmStateWorkstepId(final Long aValue)
	{
	    // The value is checked through testFormat against the table, column and length 19 of the
	    // @Column mapping before the field is written. Returning this supports chained setters.
	    DataObjectUtility.testFormat(aValue, false, "QM_FAILURE_WORKSTEP_QUARTER", "QM_STATE_WORKSTEP_ID", 19, 0, false);
		qmStateWorkstepId = aValue;
		return this;
	}
	
	@Override
	public boolean equals(final Object aObject)
	{
		if (this == aObject)
		{
			return true;
		}
		if (aObject == null)
		{
			return false;
		}
		// Requiring the exact same class stops subclass instances from equalling this object
		// despite a matching id.
		if (getClass() != aObject.getClass())
		{
			return false;
		}
		final DwhQmFailureWorkstepQuarterDO other = (DwhQmFailureWorkstepQuarterDO) aObject;
		// Only id is compared, so two objects with null ids are equal.
		if (id == null)
		{
			if (other.id != null)
			{
				return false;
			}
		} 
		else if (!id.equals(other.id))
		{
			return false;
		}
		return true;
	}
	

	@Override
	public int hashCode()
	{
		int hashCode = 1;
		
		final int PRIME = 31;
		
		// Hashing demands an assigned id, so an object must get its id before it is added to a
		// HashSet or used as a map key.
		if (id == null)
		{
			throw new IllegalStateException("Identifier id is null!");
		}
		
		// For id 100, the result is 31 * 1 + 100 = 131, since Long.hashCode of a small
		// non-negative value equals the value.
		hashCode = PRIME * hashCode + id.hashCode();
		return hashCode;
	}

	@Override
	public String toString()
	{
		// The plain form requests the traced representation from DataObjectUtility.toString.
		return toString(true);
	}
	
	@Override
	public String toString(boolean trace)
	{
		return DataObjectUtility.toString(this, trace);
	}

}
