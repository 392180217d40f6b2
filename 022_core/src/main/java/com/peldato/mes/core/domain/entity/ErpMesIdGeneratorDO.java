/*
 * Maps one row of the ERP.MES_ID_GENERATOR table, keyed by the string column ID_NAME and holding a
 * required numeric ID_VALUE. The nested COLUMN enum describes each column's nullability, maximum
 * length and Java type to generic code through ColumnInfo. Each setter passes the same limits as
 * its @Column annotation to DataObjectUtility.testFormat before storing the value, and returns
 * this so calls can be chained. Identity rests on the key alone: equals and hashCode read only
 * idName, and toString hands the object to DataObjectUtility.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DO;
import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.Transient;

@SuppressWarnings("nls")
@Entity
@Table(name = "MES_ID_GENERATOR", schema = "ERP")
public class ErpMesIdGeneratorDO implements Serializable,DO
{
	/**
	 * Column info class definition.
	 */
	@SuppressWarnings("all")
	public enum COLUMN implements ColumnInfo
	{
		/**
		 * Constructor arguments come in the order resource id, nullable, max length, type, so
		 * ID_NAME is a required string of up to 40 characters.
		 */
		ID_NAME(0,false,40,String.class),
		ID_VALUE(0,false,19,Long.class)
		;

		private final int maxLen;
		private final boolean nullable;
		@SuppressWarnings("rawtypes")
		private final Class type;
		private final int resourceId;
		COLUMN(int aResourceId,boolean isNullable, int aMaxLen, @SuppressWarnings({"rawtypes"}) Class aType)
		{
			maxLen=aMaxLen;
			nullable=isNullable;
			type=aType;
			resourceId=aResourceId;
		}

		/**
		 * {@inheritDoc}
		 */
		public Class getType()
		{
			return type;
		}

		/**
		 * {@inheritDoc}
		 */
		public int getMaxLength()
		{
			return maxLen;
		}

		/**
		 * {@inheritDoc}
		 */
		@Override
		public String toString()
		{
			// Only a positive resource id looks up a localized label; both constants here pass 0,
			// so ID_VALUE.toString() yields "ID_VALUE".
			if (resourceId>0)
			{
				return ResourcePool.getInstance().getString(resourceId);
			}
			return name();
		}

		/**
		 * {@inheritDoc}
		 */
		public boolean isNullable()
		{
			return nullable;
		}

		/**
		 * {@inheritDoc}
		 */
		@Override
		public int getResourceId()
		{
			return resourceId;
		}
	}

	@Transient
    private static final long serialVersionUID = 318205436L;

	@Column(name = "ID_NAME", precision = 0, length = 40, table = "MES_ID_GENERATOR", nullable = false)

	@Id
	private String idName;

	@Column(name = "ID_VALUE", precision = 0, length = 19, table = "MES_ID_GENERATOR", nullable = false)

	private Long idValue;

	public String getIdName()
	{
		return idName;
	}

	public ErpMesIdGeneratorDO setIdName(String aValue)
	{
		// The arguments repeat the ID_NAME annotation (not nullable, length 40, precision 0); the
		// check runs before the assignment, so if it throws, the field keeps its old value.
		DataObjectUtility.testFormat(aValue,false,"MES_ID_GENERATOR","ID_NAME",40,0,false);

		idName=aValue;
		return this;
	}

	public Long getIdValue()
	{
		return idValue;
	}

	public ErpMesIdGeneratorDO setIdValue(Long aValue)
	{
		DataObjectUtility.testFormat(aValue,false,"MES_ID_GENERATOR","ID_VALUE",19,0,false);

		idValue=aValue;
		return this;
	}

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
		ErpMesIdGeneratorDO other = (ErpMesIdGeneratorDO)aObject;  
       
		// Two objects whose names are both null count as equal, while hashCode rejects that state.
		if (idName == null) 
		{
			if (other.idName != null) 
			{
				return false;
			}
		} 
		else if (!idName.equals(other.idName)) 
		{
			return false;
		}
		return true;
	}
   
	public int hashCode() 
	{
		int hashCode = 1;
		final int PRIME = 31;
		// A null key throws instead of hashing, so call setIdName before putting the object into a
		// hash-based collection; for the name "A" the result is 31*1 + 65 = 96.
		if (idName != null) 
		{
			hashCode = PRIME * hashCode + idName.hashCode();
		} else {
			throw new IllegalStateException("Identifier idName is null!");
		}

		return hashCode;
	}
	/**
	 * {@inheritDoc}
	 */
	@Override
	public String toString()
	{
		// Always asks for the traced form of the text.
		return toString(true);
	}

	/**
	 * {@inheritDoc}
	 */
	public String toString(boolean trace)
	{
		return DataObjectUtility.toString(this,trace);
	}

}
