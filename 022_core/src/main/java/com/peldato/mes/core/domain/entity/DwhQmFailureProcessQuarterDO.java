/*
 * Maps one row of DWH.QM_FAILURE_PROCESS_QUARTER, the quarterly aggregation, to an object. The
 * shared failure, component, count and timestamp fields come from DwhQmFailureBaseDO, and only the
 * process-state id is declared locally. Generic code reads column types, length limits and
 * nullability from the nested COLUMN enum through ColumnInfo. A new object gets the current time
 * in created and stamp and a soldering-point total of 0. Identity for equals and hashCode depends
 * only on the inherited id.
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

@Entity
@Table(name = "QM_FAILURE_PROCESS_QUARTER", schema = "DWH")
@MappedClass(name = "QmProcessFailureQuarter", description="Quarter-aggregation of process-failures in qm",direction=MappedClass.Direction.OUT,since = "9.50.00")
public class DwhQmFailureProcessQuarterDO extends DwhQmFailureBaseDO implements Serializable, DO
{
	/**
	 * Serialization version constant; keep it stable for compatibility with already-serialized
	 * data.
	 */
	@Transient
	private static final long serialVersionUID = 2009637538L;
	/**
	 * Definition of column names for DWH_QM_FAILURE_PROCESS_QUARTER
	 */
	public enum COLUMN implements ColumnInfo
	{
		ID (0,false,19,Long.class),
		FAILURE_CODE (0,false,10,Long.class),
		FAILURE_NUMBER (0,false,20,String.class),
		FAILURE_DESC (0,false,120,String.class),
		COMPONENT_ID (0,false,19,Long.class),
		COMPONENT_NUMBER (0,false,80,String.class),
		COMPONENT_DESC (0,false,80,String.class),
		COMPONENT_LOCATION (0,false,85,String.class),
		TOTAL (0,false,9,Integer.class),
		IS_PSEUDO (0,false,1,Boolean.class),
		FAILURE_GROUP_CODE (0,false,10,Long.class),
		FAILURE_GROUP_NUMBER (0,false,20,String.class),
		FAILURE_GROUP_DESC (0,false,120,String.class),
		QM_STATE_PROCESS_ID (0,false,19,Long.class),
		/**
		 * Of all columns, only CREATED and STAMP accept null; the rest are required.
		 */
		CREATED (0,true,14,Date.class),
		STAMP (0,true,14,Date.class),
		TOTAL_SOLDERING_POINT (0,false,9,Integer.class)
		;
		private final int maxLen;
		private final boolean nullable;
		private final int resourceId;
		private final Class type;
		
		private COLUMN(int aResourceId, boolean isNullable, int aMaxLen, Class aType )
		{
			maxLen = aMaxLen;
			nullable = isNullable;
			type = aType;
			resourceId = aResourceId;
		}
		
		@Override
		public Class getType()
		{
			return type;
		}
		
		@Override
		public int getMaxLength()
		{
			return maxLen;
		}
		
		@Override
		public String toString ()
		{
			// Resource id is 0 for every constant, so the enum name is used and FAILURE_CODE
			// prints as "FAILURE_CODE"; a positive id would read a label from ResourcePool.
			if ( resourceId > 0 )
				return ResourcePool.getInstance().getString(resourceId);
			
			return name();
		}
		@Override
		public boolean isNullable()
		{
			return nullable;
		}
		@Override
		public int getResourceId()
		{
			return resourceId;
		}
	}
	
	@Column(name = "QM_STATE_PROCESS_ID" , precision = 0 , length = 19 , table = "QM_FAILURE_PROCESS_QUARTER" , nullable = false)
	@MappedField(name="qmProcessStateQuarterId",since="9.50.00")
	private Long						qmStateProcessId;
	
	/**
	 * Initialises a new instance of this data object.
	 */
	public DwhQmFailureProcessQuarterDO()
	{
		// created and stamp receive distinct Date instances set at construction, and the
		// soldering-point total is zeroed so the required column is filled from the start.
		created = new Date();
		stamp = new Date();
		totalSolderingPoint = 0;
	}
	
	public Long getQmStateProcessId()
	{
		return qmStateProcessId;
	}
	
	public DwhQmFailureProcessQuarterDO setQmStateProcessId(Long aValue)
	{
		// Checks the value against length 19 and precision 0 before storing it, so a value that
		// fails the check never reaches the field.
		DataObjectUtility.testFormat(aValue , false , "QM_FAILURE_PROCESS_QUARTER" , "QM_STATE_PROCESS_ID" , 19 , 0 , false);
		qmStateProcessId = aValue;
		// Returning this lets setter calls be chained.
		return this;
	}
	
	@Override
	public boolean equals(Object aObject)
	{
		if ( this == aObject )
			return true;
		
		if ( aObject == null )
			return false;
		
		if ( getClass() != aObject.getClass() )
			return false;
		
		DwhQmFailureProcessQuarterDO other = (DwhQmFailureProcessQuarterDO) aObject;
		// Ids that are both null count as equal, so all objects without an id match one another.
		if ( this.id == null ) 
		{
			if ( other.id != null )
				return false;
		}
		else if ( !this.id.equals(other.id) )
			return false;
		
		return true;
	}
	
	@Override
	public int hashCode()
	{
		final int PRIME = 31;
		int hashCode = 1;
		//  Hashcode is based on identifier-attribute(s) :
		//  id
		
		if ( this.id == null )
			throw new IllegalStateException("Identifier id is null!");
		
		// Id 100 yields 31 * 1 + 100 = 131.
		hashCode = PRIME * hashCode + this.id.hashCode();
		
		return hashCode;
	}
	
	@Override
	public String toString ()
	{
		// Uses the traced form, built by DataObjectUtility.
		return toString(true);
	}
	@Override
	public String toString(boolean trace)
	{
		return DataObjectUtility.toString(this,trace);
	}
}
