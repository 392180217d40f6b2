package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.util.annotation.I18nTranslatable;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.I18nDO;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.IdClass;
import javax.persistence.Table;
import javax.persistence.TemporalType;

/**
 * DataObject class for translation table <b>MA_GRP_AC_I18N</b>
 */
@Entity
@Table(schema = "BDE", name = "MA_GRP_AC_I18N")
@IdClass(BdeMaGrpAcI18nDOBranchKey.class)
@I18nTranslatable(of = BdeMaGrpAttribCodeDO.class)
public class BdeMaGrpAcI18nDO implements Serializable, I18nDO
{
	@javax.persistence.Transient
	private static final long serialVersionUID = 3145955l;
		
	/**
	 * The columns of this table with attributes.
	 */
	public static enum COLUMN implements ColumnInfo
	{
		/**
		 * Columns with resource id 0 (I18N_LOCALE, ID) display by their enum name.
		 */
		USER_ID(81537, false, 19, Long.class)
		,STAMP(79790, false, 11, Date.class)
		,CREATED(77851, false, 11, Date.class)
		,I18N_LOCALE(0, false, 10, String.class)
		,ID(0, false, 19, Long.class)
		,DESCRIPTION(68162, true, 256, String.class)
		
		;
		
		private final int maxLen;
		private final boolean nullable;
		private final int resourceId;
		private final Class type;
		
		private COLUMN(int aResourceId, boolean isNullable, int aMaxLen, Class aType)
		{
			maxLen = aMaxLen;
			nullable = isNullable;
			type = aType;
			resourceId = aResourceId;
		}
		
		public Class getType()
		{
			return type;
		}
		public int getMaxLength()
		{
			return maxLen;
		}
		@Override
		public String toString()
		{
			  if (resourceId > 0)
				  return ResourcePool.getInstance().getString(resourceId);
			  else
				  return name();
		}
		public boolean isNullable()
		{
			return nullable;
		}
		public int getResourceId()
		{
			return resourceId;
		}
	}

    /**
     * USER_ID, STAMP and CREATED start as 0 and the construction time, so a new object already
     * satisfies their non-null columns.
     */
    @javax.persistence.Column(name="USER_ID", precision=0, length=19, table="MA_GRP_AC_I18N", nullable=false)
	private Long userId = 0L;

    @javax.persistence.Column(name="STAMP", precision=3, length=11, table="MA_GRP_AC_I18N", nullable=false)
    @javax.persistence.Temporal(TemporalType.TIMESTAMP)
	private Date stamp = new Date();

    @javax.persistence.Column(name="CREATED", precision=3, length=11, table="MA_GRP_AC_I18N", nullable=false)
    @javax.persistence.Temporal(TemporalType.TIMESTAMP)
	private Date created = new Date();

    @javax.persistence.Id
    @javax.persistence.Column(name="I18N_LOCALE", precision=0, length=10, table="MA_GRP_AC_I18N", nullable=false)
	private String i18nLocale;

	/**
	 * ID takes the id of the translated attribute code, and together with I18N_LOCALE it
	 * forms the key in BdeMaGrpAcI18nDOBranchKey.
	 */
	@javax.persistence.Id
    @javax.persistence.Column(name="ID", precision=0, length=19, table="MA_GRP_AC_I18N", nullable=false)
	private Long id;

    @javax.persistence.Column(name="DESCRIPTION", precision=0, length=256, table="MA_GRP_AC_I18N", nullable=true)
	private String description;
	
	/**
	 * Gives the history class whose rows record changes to this translation table.
	 */
	public Class<BdeMaGrpAcI18nHistDO> getHistoryDataObjectClass()
	{
		return BdeMaGrpAcI18nHistDO.class;
	}
	
	/**
	 * Returns userId
	 *
	 * @return userId
	 */
	public Long getUserId()
	{
		return userId;
	}

	/**
	 * Set userId
	 *
	 * @param aValue	The value to set
	 */
	public BdeMaGrpAcI18nDO setUserId(Long aValue)
	{
		DataObjectUtility.testFormat(aValue,false,"MA_GRP_AC_I18N","USER_ID",19,0,false);
		userId = aValue;
		return this;
	}
	/**
	 * Returns stamp
	 *
	 * @return stamp
	 */
	public Date getStamp()
	{
		return (stamp!=null) ? new Date(stamp.getTime()) : null;
	}

	/**
	 * Set stamp
	 *
	 * @param aValue	The value to set
	 */
	public BdeMaGrpAcI18nDO setStamp(Date aValue)
	{
		DataObjectUtility.testFormat(aValue,false,"MA_GRP_AC_I18N","STAMP",11,3,false);
		stamp = (aValue!=null) ? new Date(aValue.getTime()) : null;
		return this;
	}
	/**
	 * Returns created
	 *
	 * @return created
	 */
	public Date getCreated()
	{
		return (created!=null) ? new Date(created.getTime()) : null;
	}

	/**
	 * Set created
	 *
	 * @param aValue	The value to set
	 */
	public BdeMaGrpAcI18nDO setCreated(Date aValue)
	{
		DataObjectUtility.testFormat(aValue,false,"MA_GRP_AC_I18N","CREATED",11,3,false);
		created = (aValue!=null) ? new Date(aValue.getTime()) : null;
		return this;
	}
	/**
	 * Returns i18n_locale
	 *
	 * @return i18n_locale
	 */
	public String getI18nLocale()
	{
		return i18nLocale;
	}

	/**
	 * Set i18n_locale
	 *
	 * @param aValue	The value to set
	 */
	@Override
	public BdeMaGrpAcI18nDO setI18nLocale(String aValue)
	{
		DataObjectUtility.testFormat(aValue,false,"MA_GRP_AC_I18N","I18N_LOCALE",10,0,false);
		i18nLocale = aValue;
		return this;
	}
	/**
	 * Returns id
	 *
	 * @return id
	 */
	public Long getId()
	{
		return id;
	}

	/**
	 * Set id
	 *
	 * @param aValue	The value to set
	 */
	public BdeMaGrpAcI18nDO setId(Long aValue)
	{
		DataObjectUtility.testFormat(aValue,false,"MA_GRP_AC_I18N","ID",19,0,false);
		id = aValue;
		return this;
	}
	/**
	 * Returns description
	 *
	 * @return description
	 */
	public String getDescription()
	{
		return description;
	}
	
	/**
	 * Returns description, or the given default if it is null or empty
	 */
	public String getDescription(String defaultValue)
	{
		// Both null and "" return defaultValue. A blank string of spaces is returned as it is.
		return null!=description && !description.isEmpty() ? description : defaultValue;
	}

	/**
	 * Set description
	 *
	 * @param aValue	The value to set
	 */
	public BdeMaGrpAcI18nDO setDescription(String aValue)
	{
		// DESCRIPTION may be null and is checked against the 256 limit from its column.
		DataObjectUtility.testFormat(aValue,true,"MA_GRP_AC_I18N","DESCRIPTION",256,0,false);
		description = aValue;
		return this;
	}
	/**
	 * {@inheritDoc}
	 */
	@Override
	public boolean equals(Object aObject)
	{
		if (this == aObject)
			return true;
		if (aObject == null)
			return false;
		if (getClass() != aObject.getClass())
			return false;
		final BdeMaGrpAcI18nDO other = (BdeMaGrpAcI18nDO) aObject;
		// Equality uses only locale and id, so two translations differing only in description are
		// equal.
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

	/**
	 * {@inheritDoc}
	 */
	@Override
	public int hashCode()
	{
		final int PRIME = 31;
		int hashCode = 1;
		// Throws until both the locale and the id are set. Hashing before the id exists
		// fails.
		if (i18nLocale == null)
            throw new java.lang.IllegalStateException("Identifier i18nLocale is null!");
		hashCode = PRIME * hashCode + i18nLocale.hashCode();
		if (id == null)
            throw new java.lang.IllegalStateException("Identifier id is null!");
		hashCode = PRIME * hashCode + id.hashCode();
		return hashCode;
	}

	/*
	 * (non-Javadoc)
	 *
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString()
	{
		return this.toString(true);
	}

	public String toString(boolean trace)
	{
		return DataObjectUtility.toString(this, trace);
	}
   
}
