/*
 * Maps one row of the ERP.PRODORDER_SEND table, identified by the numeric WA_NR with an optional
 * STAMP timestamp. The COLUMN enum exposes each column's nullability, length and Java type through
 * ColumnInfo. Setters check values with DataObjectUtility.testFormat against the annotation limits
 * before storing them, and return this so calls can be chained. The stamp Date is copied on every
 * get and set. Identity depends on waNr alone.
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

@SuppressWarnings("nls")
@Entity
@Table(name = "PRODORDER_SEND", schema = "ERP")
public class ErpProdorderSendDO implements Serializable,DO
{
	/**
	 * Column info class definition.
	 */
	@SuppressWarnings("all")
	public enum COLUMN implements ColumnInfo
	{
		/**
		 * Constructor order is resource id, nullable, max length, type; STAMP is the only column
		 * that allows null.
		 */
		STAMP(0,true,11,Date.class),
		WA_NR(0,false,19,Long.class)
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
			// Both constants pass resource id 0, so toString returns the plain name, for example
			// "WA_NR".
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
    private static final long serialVersionUID = 266143765L;

	/**
	 * Defaults to the time the object was constructed; it is not part of the key.
	 */
	@Column(name = "STAMP", precision = 3, length = 11, table = "PRODORDER_SEND", nullable = true)
	@Temporal(TemporalType.TIMESTAMP)
	private Date stamp = new Date();

	/**
	 * The single key column; it must be set before hashCode is called.
	 */
	@Column(name = "WA_NR", precision = 0, length = 19, table = "PRODORDER_SEND", nullable = false)

	@Id
	private Long waNr;

	public Date getStamp()
	{
		// Returns a copy, so changes made to the result do not reach this object.
		return stamp != null ? new Date(stamp.getTime()) : null;
	}

	public ErpProdorderSendDO setStamp(Date aValue)
	{
		// Nullable true, so setStamp(null) is checked like any other value and then clears the
		// field.
		DataObjectUtility.testFormat(aValue,true,"PRODORDER_SEND","STAMP",11,3,false);

		stamp=aValue != null ? new Date(aValue.getTime()) : null;
		return this;
	}

	public Long getWaNr()
	{
		return waNr;
	}

	public ErpProdorderSendDO setWaNr(Long aValue)
	{
		// Not nullable, precision 0, as in the annotation; if the check throws, waNr keeps its
		// previous value.
		DataObjectUtility.testFormat(aValue,false,"PRODORDER_SEND","WA_NR",19,0,false);

		waNr=aValue;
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
		ErpProdorderSendDO other = (ErpProdorderSendDO)aObject;  
       
		// Only waNr is compared, so two objects with different stamps but the same number are
		// equal.
		if (waNr == null) 
		{
			if (other.waNr != null) 
			{
				return false;
			}
		} 
		else if (!waNr.equals(other.waNr)) 
		{
			return false;
		}
		return true;
	}
   
	public int hashCode() 
	{
		int hashCode = 1;
		final int PRIME = 31;
		// A null waNr throws instead of hashing; for waNr 42, Long.hashCode gives 42 and the
		// result is 31*1 + 42 = 73.
		if (waNr != null) 
		{
			hashCode = PRIME * hashCode + waNr.hashCode();
		} else {
			throw new IllegalStateException("Identifier waNr is null!");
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
