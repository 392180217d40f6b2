/*
 * Holds one translation row of BDE.ORDER_CLUSTER_I18N, giving the description of a
 * BdeOrderClusterDO in one locale. The row is keyed by i18nLocale together with id through
 * BdeOrderClusterI18nDOBranchKey, so one id can have one row per locale. A new instance starts
 * with userId 0, and stamp and created set to the time it was built. Setters pass values to
 * DataObjectUtility.testFormat with the column's nullability, length and precision, and return
 * this for chaining. getHistoryDataObjectClass names BdeOrderClusterI18nHistDO as the class for
 * this row's history, and COLUMN lists the column metadata for generic callers.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.util.annotation.I18nTranslatable;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.I18nDO;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.IdClass;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

/**
 * DomainObject of entity <code>BDE.ORDER_CLUSTER_I18N</code>
 * 
 */
@Entity
@Table(name="ORDER_CLUSTER_I18N", schema="BDE")
@IdClass(value=BdeOrderClusterI18nDOBranchKey.class)
@I18nTranslatable(of=BdeOrderClusterDO.class)
public class BdeOrderClusterI18nDO
	implements Serializable, I18nDO
{
	@Transient
	private static final long serialVersionUID = -1379427069L;
	
	/**
	 * Constant order here differs from the field order. Only USER_ID, STAMP and CREATED carry
	 * nonzero resource ids, so toString shows pooled text for those three and the constant name
	 * for the rest.
	 */
	public enum COLUMN
		implements ColumnInfo
	{
		USER_ID(81537, false, 19, Long.class),
		STAMP(79790, false, 11, Date.class),
		CREATED(77851, false, 11, Date.class),
		I18N_LOCALE(0, false, 10, String.class),
		ID(0, false, 19, Long.class),
		DESCRIPTION(0, true, 255, String.class)
		;
		
		private final int maxLen;
		private final boolean nullable;
		private final int resourceId;
		@SuppressWarnings("rawtypes")
		private final Class type;
		
		/**
		 * Parameters come in the order resource id, nullability, max length, type, and the
		 * constant argument lists follow it.
		 */
		private COLUMN(final int aResourceId, final boolean isNullable, final int aMaxLen, @SuppressWarnings("rawtypes") final Class aType)
		{
			maxLen = aMaxLen;
			nullable = isNullable;
			type = aType;
			resourceId = aResourceId;
		}
		
		@Override
		public Class<?> getType()
		{
			return this.type;
		}
		
		@Override
		public final int getMaxLength()
		{
			return this.maxLen;
		}
		
		@Override
		public String toString()
		{
			// For example, I18N_LOCALE has resource id 0 and prints as "I18N_LOCALE".
			if(this.resourceId > 0)
			{
				return ResourcePool.getInstance().getString(this.resourceId);
			}
			return name();
		}
		
		@Override
		public final boolean isNullable()
		{
			return this.nullable;
		}
		
		@Override
		public int getResourceId()
		{
			return this.resourceId;
		}
	}
	
	/**
	 * Starts at 0 rather than null, so the non-nullable USER_ID column already has a value on a
	 * new instance.
	 */
	@Column(name="USER_ID", precision=0, length=19, table="ORDER_CLUSTER_I18N", nullable=false)
	private Long userId = 0L;
	
	/**
	 * Initialized to the moment the object is built, as is created below; their setters replace
	 * the value with a copy of the given Date.
	 */
	@Column(name="STAMP", precision=3, length=11, table="ORDER_CLUSTER_I18N", nullable=false)
	@Temporal(TemporalType.TIMESTAMP)
	private Date stamp = new Date();
	
	@Column(name="CREATED", precision=3, length=11, table="ORDER_CLUSTER_I18N", nullable=false)
	@Temporal(TemporalType.TIMESTAMP)
	private Date created = new Date();
	
	@Column(name="I18N_LOCALE", precision=0, length=10, table="ORDER_CLUSTER_I18N", nullable=false)
	@Id
	private String i18nLocale;
	
	/**
	 * Shares the id of the translated cluster row.
	 */
	@Column(name="ID", precision=0, length=19, table="ORDER_CLUSTER_I18N", nullable=false)
	@Id //* PK
	private Long id;
	
	@Column(name="DESCRIPTION", precision=0, length=255, table="ORDER_CLUSTER_I18N", nullable=true)
	private String description;
	
	/**
	 * The class returned is fixed and does not depend on the state of this instance.
	 */
	public Class<BdeOrderClusterI18nHistDO> getHistoryDataObjectClass()
	{
		return BdeOrderClusterI18nHistDO.class;
	}
	
	public Long getUserId()
	{
		return this.userId;
	}
	
	public BdeOrderClusterI18nDO setUserId(final Long aValue)
	{
	    DataObjectUtility.testFormat(aValue,false,"ORDER_CLUSTER_I18N", "USER_ID", 19, 0, false);
		this.userId = aValue;
		return this;
	}
	
	public Date getStamp()
	{
		return (this.stamp != null)? new Date(this.stamp.getTime()) : null;
	}
	
	public BdeOrderClusterI18nDO setStamp(final Date aValue)
	{		DataObjectUtility.testFormat(aValue,false,"ORDER_CLUSTER_I18N", "STAMP", 11, 3, false);
		this.stamp =  (aValue != null)? new Date(aValue.getTime()) : null;
		return this;
	}
	
	public Date getCreated()
	{
		return (this.created != null)? new Date(this.created.getTime()) : null;
	}
	
	public BdeOrderClusterI18nDO setCreated(final Date aValue)
	{		DataObjectUtility.testFormat(aValue,false,"ORDER_CLUSTER_I18N", "CREATED", 11, 3, false);
		this.created =  (aValue != null)? new Date(aValue.getTime()) : null;
		return this;
	}
	
	public String getI18nLocale()
	{
		return this.i18nLocale;
	}
	
	@Override
	public BdeOrderClusterI18nDO setI18nLocale(final String aValue)
	{
	    // Passes not-nullable and length 10 for the locale, which is half of the key.
	    DataObjectUtility.testFormat(aValue,false,"ORDER_CLUSTER_I18N", "I18N_LOCALE", 10, 0, false);
		this.i18nLocale = aValue;
		return this;
	}
	
	public Long getId()
	{
		return this.id;
	}
	
	public BdeOrderClusterI18nDO setId(final Long aValue)
	{
	    DataObjectUtility.testFormat(aValue,false,"ORDER_CLUSTER_I18N", "ID", 19, 0, false);
		this.id = aValue;
		return this;
	}
	
	public String getDescription()
	{
		return this.description;
	}
	
	public String getDescription(String defaultValue)
	{
		// Null and the empty string both fall back to the default. With description "" and
		// defaultValue "n/a" this returns "n/a", while a blank such as " " is not empty and is
		// returned unchanged.
		return (this.description != null && !this.description.isEmpty())
			? this.description
			: defaultValue;
	}
	
	public BdeOrderClusterI18nDO setDescription(final String aValue)
	{
	    DataObjectUtility.testFormat(aValue,true,"ORDER_CLUSTER_I18N", "DESCRIPTION", 255, 0, false);
		this.description = aValue;
		return this;
	}
	
	@Override
	public boolean equals(final Object aObject)
	{
		
		if (this == aObject)
			return true;
		if (aObject == null)
			return false;
		if (this.getClass() != aObject.getClass())
			return false;
		
		BdeOrderClusterI18nDO other = (BdeOrderClusterI18nDO)aObject;
		
		// Compares locale then id, with null equal to null; description and the user and time
		// fields take no part.
		if(this.i18nLocale == null)
		{
			if(other.i18nLocale != null)
			{
				return false;
			}
		}
		else if(!this.i18nLocale.equals(other.i18nLocale))
		{
			return false;
		}
		
		if(this.id == null)
		{
			if(other.id != null)
			{
				return false;
			}
		}
		else if(!this.id.equals(other.id))
		{
			return false;
		}
		
		return true;
	}
	
	/**
	 * Throws IllegalStateException while the locale or id is null, so a fresh instance cannot be
	 * hashed until both are set.
	 */
	@Override
	public int hashCode()
	{
		
		// Computes 31 * (31 + i18nLocale.hashCode()) + id.hashCode().
		int hashCode = 1;
		final int PRIME = 31;
		
		if(i18nLocale == null)
		{
			throw new IllegalStateException("Identifier i18nLocale is null!");
		}
		hashCode = PRIME * hashCode + i18nLocale.hashCode();
		
		if(id == null)
		{
			throw new IllegalStateException("Identifier id is null!");
		}
		hashCode = PRIME * hashCode + id.hashCode();
		
		return hashCode;
	}
	
	@Override
	public String toString()
	{
		// Delegates to DataObjectUtility with trace set to true.
		return this.toString(true);
	}
	
	public String toString(final boolean trace)
	{
		return DataObjectUtility.toString(this, trace);
	}
}
