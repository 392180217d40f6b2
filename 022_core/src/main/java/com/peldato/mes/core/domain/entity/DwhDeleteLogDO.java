/*
 * Maps one row of the DWH.DELETE_LOG table, keyed by NAME, holding a cut-off timestamp and two
 * timestamps that default to the moment the object is built. The COLUMN enum repeats each column's
 * nullability, maximum length and Java type as ColumnInfo metadata. Each setter passes the same
 * limits to DataObjectUtility.testFormat before assigning. Date values are copied on the way in
 * and out, so callers never hold the entity's own Date instances. equals and hashCode depend on
 * the name alone.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DO;
import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

@Entity
@Table(name = "DELETE_LOG", schema="DWH")
public class DwhDeleteLogDO implements Serializable, DO
{
	@Transient
	private static final long serialVersionUID = -1504125147L;

	
	
	/**
	 * Each constant passes, in order, a resource id, a nullable flag, a maximum length and a Java
	 * type. Every constant here uses resource id 0 and is not nullable.
	 */
	public enum COLUMN implements ColumnInfo 
	{
		NAME(0, false, 512, String.class),
		DELETE_OLDER_THAN(0, false, 14, Date.class),
		CREATED(0, false, 14, Date.class),
		STAMP(0, false, 14, Date.class);
		
		  
		private final int maxLen;
		@SuppressWarnings("rawtypes")
		private final Class type;
		private final boolean nullable;
		private final int resourceId;
		private COLUMN(int aResourceId, boolean isNullable, int aMaxLen, @SuppressWarnings("rawtypes")Class aType) 
		{   
			maxLen = aMaxLen;
			nullable = isNullable;
			type = aType;
			resourceId = aResourceId;
		}

		@SuppressWarnings("rawtypes")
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
		public String toString() 
		{
			// A positive id is resolved to a label through ResourcePool. Every constant here has
			// 0, so the enum name, such as DELETE_OLDER_THAN, is returned.
			if (resourceId > 0) 
			{
				return ResourcePool.getInstance().getString(resourceId);
			}
			else 
			{
				return name();
			}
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

	@Column(name="NAME",
			precision=0,
			length=512,
			table="DELETE_LOG",
			nullable=false)
	@Id
	private String name;
	
	@Column(name="DELETE_OLDER_THAN",
			precision=3,
			length=14,
			table="DELETE_LOG",
			nullable=false)
	@Temporal(TemporalType.TIMESTAMP)
	private Date deleteOlderThan;
	
	/**
	 * Set to the construction time, so a new entry has a CREATED value without any setter call.
	 * The same holds for stamp.
	 */
	@Column(name="CREATED",
			precision=3,
			length=14,
			table="DELETE_LOG",
			nullable=false)
	@Temporal(TemporalType.TIMESTAMP)
	private Date created = new Date();
	
	@Column(name="STAMP",
			precision=3,
			length=14,
			table="DELETE_LOG",
			nullable=false)
	@Temporal(TemporalType.TIMESTAMP)
	private Date stamp = new Date();

	public String getName()
	{
		return name;
	}

	public DwhDeleteLogDO setName(String aValue)
	{
		// The arguments mirror the NAME column: not nullable, length 512, precision 0. testFormat
		// runs before the assignment, so if it throws, the previous name stays.
		DataObjectUtility.testFormat(aValue,
									false,
									"DELETE_LOG",
									"NAME",
									512,
									0,
									false);
		name = aValue;
		return this;
	}

	public Date getDeleteOlderThan()
	{
		// Returns a copy, so changing the returned Date does not alter the stored cut-off.
		return deleteOlderThan != null ? new Date(deleteOlderThan.getTime()) : null;
	}

	public DwhDeleteLogDO setDeleteOlderThan(Date aValue)
	{
		DataObjectUtility.testFormat(aValue,
									false,
									"DELETE_LOG",
									"DELETE_OLDER_THAN",
									14,
									3,
									false);
		deleteOlderThan = aValue != null ? new Date(aValue.getTime()) : null;
		return this;
	}

	public Date getCreated()
	{
		return created != null ? new Date(created.getTime()) : null;
	}

	public DwhDeleteLogDO setCreated(Date aValue)
	{
		DataObjectUtility.testFormat(aValue,
									false,
									"DELETE_LOG",
									"CREATED",
									14,
									3,
									false);
		created = aValue != null ? new Date(aValue.getTime()) : null;
		return this;
	}

	public Date getStamp()
	{
		return stamp != null ? new Date(stamp.getTime()) : null;
	}

	public DwhDeleteLogDO setStamp(Date aValue)
	{
		DataObjectUtility.testFormat(aValue,
									false,
									"DELETE_LOG",
									"STAMP",
									14,
									3,
									false);
		stamp = aValue != null ? new Date(aValue.getTime()) : null;
		return this;
	}

	@Override
	public boolean equals(Object aObject)
	{
		if (this == aObject)
		{
			return true;
		}
		if (aObject == null)
		{
			return false;
		}
		if (getClass() != aObject.getClass())
		{
			return false;
		}

		DwhDeleteLogDO other = (DwhDeleteLogDO)aObject;

		// Two instances whose names are both null compare equal, while hashCode on either of them
		// throws.
		if (name == null)
		{
			if (other.name != null)
			{ return false; }
		}
		else
		if (!name.equals(other.name))
		{ return false; }
		return true;
	}

	@Override
	public int hashCode()
	{
		int hashCode = 1;

		final int PRIME = 31;
		// The name must be set before hashing, for example before adding the entity to a HashSet.
		// A name of "A" gives 31 * 1 + 65 = 96.
		if (name == null)
		{
			throw new IllegalStateException( "Identifier name is null!");
		}
		else
		{
			hashCode = PRIME * hashCode + name.hashCode();
		}

return hashCode;
	}

	@Override
	public String toString()
	{
		return toString(true);
	}
	
	public String toString(boolean trace)
	{
		return com.peldato.util.persistence.DataObjectUtility.toString(this,trace);
	}

}
