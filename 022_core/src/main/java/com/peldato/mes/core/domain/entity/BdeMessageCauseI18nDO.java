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
* Data Object class for BdeMessageCauseI18nDO
*/
@Entity
@Table(name = "MESSAGE_CAUSE_I18N", schema = "BDE")
@IdClass(value = BdeMessageCauseI18nDOBranchKey.class)
@I18nTranslatable(of = BdeMessageCauseDO.class)
public class BdeMessageCauseI18nDO implements Serializable, I18nDO
{
	@Transient
	private final static long serialVersionUID = -1198741288L;

	/** Returns the class of the related history data object. */
	public Class<BdeMessageCauseI18nHistDO> getHistoryDataObjectClass()
	{
		return BdeMessageCauseI18nHistDO.class;
	}

	public enum COLUMN implements ColumnInfo
	{
		/** Resource id for USER_ID. */
		USER_ID(81537,false,19,java.lang.Long.class),
		/** Resource id for STAMP. */
		STAMP(79790,false,11,java.util.Date.class),
		/** Resource id for CREATED. */
		CREATED(77851,false,11,java.util.Date.class),
		/** Resource id for I18N_LOCALE. */
		I18N_LOCALE(0,false,10,java.lang.String.class),
		/** Resource id for ID. */
		ID(0,false,19,java.lang.Long.class),
		/** Resource id for DESCRIPTION. */
		DESCRIPTION(0,true,250,java.lang.String.class);

		private final int maxLen;
		private final int resourceId;
		private final boolean nullable;
		private final Class type;

		private COLUMN(int aResourceId,boolean isNullable,int aMaxLen,Class aType)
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
		public String toString()
		{
			// A resource id of 0 means no localized label exists, so the enum constant name is
			// shown instead, as for I18N_LOCALE, ID and DESCRIPTION.
			if(resourceId > 0)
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

	/**
	 * Defaults to 0 so a new instance already passes the non-null check for USER_ID before any
	 * setter is called.
	 */
	@Column(name = "USER_ID",precision = 0,length = 19,table = "MESSAGE_CAUSE_I18N",nullable = false)
	private Long userId = Long.valueOf(0);


	/**
	 * STAMP and CREATED start as the construction time, so a fresh object satisfies their non-null
	 * columns.
	 */
	@Column(name = "STAMP",precision = 3,length = 11,table = "MESSAGE_CAUSE_I18N",nullable = false)
	@Temporal(value = TemporalType.TIMESTAMP)
	private Date stamp = new Date();


	@Column(name = "CREATED",precision = 3,length = 11,table = "MESSAGE_CAUSE_I18N",nullable = false)
	@Temporal(value = TemporalType.TIMESTAMP)
	private Date created = new Date();


	@Column(name = "I18N_LOCALE",precision = 0,length = 10,table = "MESSAGE_CAUSE_I18N",nullable = false)
	@Id
	private String i18nLocale;


	/**
	 * ID holds the id of the translated message cause; both halves of the composite key must
	 * always be set by the caller before persisting.
	 */
	@Column(name = "ID",precision = 0,length = 19,table = "MESSAGE_CAUSE_I18N",nullable = false)
	@Id
	private Long id;


	@Column(name = "DESCRIPTION",precision = 0,length = 250,table = "MESSAGE_CAUSE_I18N",nullable = true)
	private String description;

	public Long getUserId()
	{
		return userId;
	}

	/**
	* Set USER_ID property.
	* 
	* @param aValue new value of property
	* @return this(fluent calling is possible)
	*/
	public BdeMessageCauseI18nDO setUserId(Long aValue)
	{
		// Every setter validates against the column's nullability, length and precision before
		// assigning, so a rejected value leaves the field unchanged.
		DataObjectUtility.testFormat(aValue,false,"MESSAGE_CAUSE_I18N","USER_ID",19,0,false);

		userId = aValue;
		return this;
	}

	public Date getStamp()
	{
		// Date is mutable, so a copy is returned; changing the result never alters the stored
		// stamp.
		return stamp != null ? new Date(stamp.getTime()) : null;
	}

	/**
	* Set STAMP property.
	* 
	* @param aValue new value of property
	* @return this(fluent calling is possible)
	*/
	public BdeMessageCauseI18nDO setStamp(Date aValue)
	{
		DataObjectUtility.testFormat(aValue,false,"MESSAGE_CAUSE_I18N","STAMP",11,3,false);

		// The incoming Date is copied so later changes by the caller do not reach this object.
		stamp = aValue != null ? new Date(aValue.getTime()) : null;
		return this;
	}

	public Date getCreated()
	{
		return created != null ? new Date(created.getTime()) : null;
	}

	/**
	* Set CREATED property.
	* 
	* @param aValue new value of property
	* @return this(fluent calling is possible)
	*/
	public BdeMessageCauseI18nDO setCreated(Date aValue)
	{
		DataObjectUtility.testFormat(aValue,false,"MESSAGE_CAUSE_I18N","CREATED",11,3,false);

		created = aValue != null ? new Date(aValue.getTime()) : null;
		return this;
	}

	public String getI18nLocale()
	{
		return i18nLocale;
	}

	/**
	* Set I18N_LOCALE property.
	* 
	* @param aValue new value of property
	* @return this(fluent calling is possible)
	*/
	@Override
	public BdeMessageCauseI18nDO setI18nLocale(String aValue)
	{
		DataObjectUtility.testFormat(aValue,false,"MESSAGE_CAUSE_I18N","I18N_LOCALE",10,0,false);

		i18nLocale = aValue;
		return this;
	}

	public Long getId()
	{
		return id;
	}

	/**
	* Set ID property.
	* 
	* @param aValue new value of property
	* @return this(fluent calling is possible)
	*/
	public BdeMessageCauseI18nDO setId(Long aValue)
	{
		DataObjectUtility.testFormat(aValue,false,"MESSAGE_CAUSE_I18N","ID",19,0,false);

		id = aValue;
		return this;
	}

	public String getDescription()
	{		
		return description;
	}
	
	public String getDescription(String defaultValue) {
		// Treats both null and "" as missing, e.g. description "" with default "n/a" gives "n/a".
		return description != null && !description.isEmpty() ? description : defaultValue;
	}

	/**
	* Set DESCRIPTION property.
	* 
	* @param aValue new value of property
	* @return this(fluent calling is possible)
	*/
	public BdeMessageCauseI18nDO setDescription(String aValue)
	{
		DataObjectUtility.testFormat(aValue,true,"MESSAGE_CAUSE_I18N","DESCRIPTION",250,0,false);

		description = aValue;
		return this;
	}

	/**
	 * Equality uses only the two key fields, locale and ID; description and audit fields are
	 * ignored.
	 */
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
		if(getClass() != aObject.getClass())
		{
			return false;
		}
		final BdeMessageCauseI18nDO other = (BdeMessageCauseI18nDO)aObject;
		if (i18nLocale == null)
		{
			if (other.i18nLocale != null)
				return false;
		}
		else if (!i18nLocale.equals(other.i18nLocale))
			return false;
		if (id == null)
		{
			if (other.id != null)
				return false;
		}
		else if (!id.equals(other.id))
			return false;
		return true;
	}

	@Override
	public int hashCode()
	{
		// Throws instead of hashing a null key, so an instance whose ID has not been set yet
		// cannot be put in a hash set or used as a map key.
		final int PRIME = 31;
		int hashCode = 1;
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
		return toString(true);
	}

	public String toString(boolean trace)
	{
		return DataObjectUtility.toString(this,trace);
	}
}
