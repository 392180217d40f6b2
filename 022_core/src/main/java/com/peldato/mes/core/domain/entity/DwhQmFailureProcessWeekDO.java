/*
 * Maps one row of DWH.QM_FAILURE_PROCESS_WEEK, the weekly aggregation, to an object. Failure,
 * component, total and timestamp data come from fields inherited from DwhQmFailureBaseDO, and only
 * the process-state id is added here. The nested COLUMN enum exposes each column's type, maximum
 * length and nullability through ColumnInfo. The constructor sets both timestamps to the current
 * time and the soldering-point total to 0. equals and hashCode compare nothing but the inherited
 * id.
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
@Table(name = "QM_FAILURE_PROCESS_WEEK", schema = "DWH")
@MappedClass(name = "QmProcessFailureWeek", description="Week-aggregation of process-failures in qm",direction=MappedClass.Direction.OUT,since = "9.50.00")
public class DwhQmFailureProcessWeekDO extends DwhQmFailureBaseDO implements Serializable, DO
{
	/**
	 * Stable serialization version; altering it makes previously serialized objects unreadable.
	 */
	@Transient
	private static final long serialVersionUID = 525611878L;
	/**
	 * Definition of column names for DWH_QM_FAILURE_PROCESS_WEEK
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
		 * CREATED and STAMP are the only nullable columns; all others, the soldering-point total
		 * among them, are required.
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
			// Every constant uses resource id 0, so the name is returned and COMPONENT_ID prints
			// as "COMPONENT_ID"; a positive id would look up a ResourcePool label instead.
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
	
	@Column(name = "QM_STATE_PROCESS_ID" , precision = 0 , length = 19 , table = "QM_FAILURE_PROCESS_WEEK" , nullable = false)
	@MappedField(name="qmProcessStateWeekId",since="9.50.00")
	private Long						qmStateProcessId;
	
	/**
	 * Initialises a new instance of this data object.
	 */
	public DwhQmFailureProcessWeekDO()
	{
		// Each timestamp gets its own Date holding construction time; the soldering-point total
		// starts at 0 so its required column has a value from the start.
		created = new Date();
		stamp = new Date();
		totalSolderingPoint = 0;
	}
	
	public Long getQmStateProcessId()
	{
		return qmStateProcessId;
	}
	
	public DwhQmFailureProcessWeekDO setQmStateProcessId(Long aValue)
	{
		// The check (length 19, precision 0) runs before assignment, so a rejected value leaves
		// the field as it was.
		DataObjectUtility.testFormat(aValue , false , "QM_FAILURE_PROCESS_WEEK" , "QM_STATE_PROCESS_ID" , 19 , 0 , false);
		qmStateProcessId = aValue;
		// Returns this for chained setter calls.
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
		
		DwhQmFailureProcessWeekDO other = (DwhQmFailureProcessWeekDO) aObject;
		// When both ids are null the objects are treated as equal, whatever their other fields
		// hold.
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
		
		// For id 7 the hash is 31 * 1 + 7 = 38.
		hashCode = PRIME * hashCode + this.id.hashCode();
		
		return hashCode;
	}
	
	@Override
	public String toString ()
	{
		// Falls through to the traced rendering from DataObjectUtility.
		return toString(true);
	}
	@Override
	public String toString(boolean trace)
	{
		return DataObjectUtility.toString(this,trace);
	}
}
