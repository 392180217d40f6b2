/*
 * JPA entity for a row of BDE.PERS_STAMM_AC_I18N, holding one locale's description for an id,
 * marked by @I18nTranslatable as a translation of BdePersStammAttribCodeDO. Its key is the pair of
 * locale and id, declared again in BdePersStammAcI18nDOBranchKey through @IdClass, and both equals
 * and hashCode look only at that pair. The nested COLUMN enum describes each column's type,
 * nullability, length and display label. getHistoryDataObjectClass points to
 * BdePersStammAcI18nHistDO, which repeats these columns and adds change fields. Setters store a
 * value only after DataObjectUtility.testFormat returns for it and return this for chaining; date
 * fields are copied on the way in and out.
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

@Entity
@Table(name = "PERS_STAMM_AC_I18N", schema = "BDE")
@IdClass(BdePersStammAcI18nDOBranchKey.class)
@I18nTranslatable(of=BdePersStammAttribCodeDO.class)
public class BdePersStammAcI18nDO implements Serializable, I18nDO
{
	@Transient
	private static final long serialVersionUID = -204413471;
	
	public static enum COLUMN implements ColumnInfo
	{
		USER_ID(81537, false, 19, Long.class),
		STAMP(79790, false, 11, Date.class),
		CREATED(77851, false, 11, Date.class),
		I18N_LOCALE(0, false, 10, String.class),
		ID(0, false, 19, Long.class),
		DESCRIPTION(68162, true, 256, String.class);

		private final int maxLen;
		private final boolean nullable;
		private final Class type;
		private final int resourceId;

		private COLUMN(int aResourceId, boolean isNullable, int aMaxLen, Class aType)
		{
			this.maxLen = aMaxLen;
			this.nullable = isNullable;
			this.type = aType;
			this.resourceId = aResourceId;
		}

		@Override
		public Class getType()
		{
			return this.type;
		}

		@Override
		public int getMaxLength()
		{
			return this.maxLen;
		}
        
        /**
         * Gives the column's localized label from ResourcePool when resourceId is positive;
         * I18N_LOCALE and ID carry 0 and so show their constant name.
         */
        @Override
        public String toString()
        {
            return this.resourceId > 0 ? ResourcePool.getInstance().getString(resourceId) : name();
        }

		@Override
		public boolean isNullable()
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
	 * userId starts at 0 and stamp and created start at construction time, so a new object already
	 * has values for these non-null columns.
	 */
	@Column(name = "USER_ID", precision = 0, length = 19, table = "PERS_STAMM_AC_I18N", nullable = false)
	private Long userId = 0L;
	@Column(name = "STAMP", precision = 3, length = 11, table = "PERS_STAMM_AC_I18N", nullable = false)
	@Temporal(TemporalType.TIMESTAMP)
	private Date stamp = new Date();
	@Column(name = "CREATED", precision = 3, length = 11, table = "PERS_STAMM_AC_I18N", nullable = false)
	@Temporal(TemporalType.TIMESTAMP)
	private Date created = new Date();
	@Column(name = "I18N_LOCALE", precision = 0, length = 10, table = "PERS_STAMM_AC_I18N", nullable = false)
	@Id
	private String i18nLocale;
	/**
	 * Holds the id of the translated attribute code, so translations share that id.
	 */
	@Column(name = "ID", precision = 0, length = 19, table = "PERS_STAMM_AC_I18N", nullable = false)
	@Id
	private Long id;
	@Column(name = "DESCRIPTION", precision = 0, length = 256, table = "PERS_STAMM_AC_I18N", nullable = true)
	private String description;

	/**
	 * Names the history entity whose rows copy this entity's columns and are keyed additionally by
	 * a change stamp.
	 */
	public Class<BdePersStammAcI18nHistDO> getHistoryDataObjectClass()
	{
		return BdePersStammAcI18nHistDO.class;
	}
	public Long getUserId()
	{
		return userId;
	}
	
	public BdePersStammAcI18nDO setUserId(Long aValue)
	{
		DataObjectUtility.testFormat(aValue, false, "PERS_STAMM_AC_I18N", "USER_ID", 19, 0, false);
		this.userId = aValue;
		return this;		
	}

	/**
	 * Returns a copy, so changing the returned Date does not alter this entity; the setter copies
	 * its argument for the same reason.
	 */
	public Date getStamp()
	{
        return (stamp != null ? new Date(stamp.getTime()) : null);
	}
	
	public BdePersStammAcI18nDO setStamp(Date aValue)
	{
		DataObjectUtility.testFormat(aValue, false, "PERS_STAMM_AC_I18N", "STAMP", 11, 3, false);
		this.stamp = (aValue != null ? new Date(aValue.getTime()) : null);
		return this;		
	}

	public Date getCreated()
	{
        return (created != null ? new Date(created.getTime()) : null);
	}
	
	public BdePersStammAcI18nDO setCreated(Date aValue)
	{
		DataObjectUtility.testFormat(aValue, false, "PERS_STAMM_AC_I18N", "CREATED", 11, 3, false);
		this.created = (aValue != null ? new Date(aValue.getTime()) : null);
		return this;		
	}

	public String getI18nLocale()
	{
		return i18nLocale;
	}
	
	@Override
	public BdePersStammAcI18nDO setI18nLocale(String aValue)
	{
		DataObjectUtility.testFormat(aValue, false, "PERS_STAMM_AC_I18N", "I18N_LOCALE", 10, 0, false);
		this.i18nLocale = aValue;
		return this;		
	}

	public Long getId()
	{
		return id;
	}
	
	public BdePersStammAcI18nDO setId(Long aValue)
	{
		DataObjectUtility.testFormat(aValue, false, "PERS_STAMM_AC_I18N", "ID", 19, 0, false);
		this.id = aValue;
		return this;		
	}

	public String getDescription()
	{
		return description;
	}
        
    /**
     * Falls back on defaultValue for both null and an empty string, so getDescription("n/a") gives
     * "n/a" when description is "".
     */
    public String getDescription(String defaultValue)
    {
        return description == null || description.isEmpty() ? defaultValue : description;
    }
	
	public BdePersStammAcI18nDO setDescription(String aValue)
	{
		DataObjectUtility.testFormat(aValue, true, "PERS_STAMM_AC_I18N", "DESCRIPTION", 256, 0, false);
		this.description = aValue;
		return this;		
	}

	/**
	 * Identity rests only on locale and id, so two rows with different descriptions or stamps but
	 * the same key are equal.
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

		if (this.getClass() != aObject.getClass()) 
		{
			return false;
		}

		final BdePersStammAcI18nDO other = (BdePersStammAcI18nDO) aObject;

		if (this.i18nLocale == null)
		{
			if (other.i18nLocale != null)
			{
				return false;
			}
		}
		else if (!this.i18nLocale.equals(other.i18nLocale))
		{
			return false;
		}
		if (this.id == null)
		{
			if (other.id != null)
			{
				return false;
			}
		}
		else if (!this.id.equals(other.id))
		{
			return false;
		}

		return true;
	}

	/**
	 * A null locale or id throws IllegalStateException, so the key must be set before the object
	 * goes into a HashSet or HashMap. With locale hash h and id 5, the result is 31*(31+h)+5.
	 */
	@Override
	public int hashCode()
	{
		int hashCode = 1;
		final int PRIME = 31;

		if (this.i18nLocale == null)
		{
			throw new IllegalStateException("Identifier i18nLocale is null!");
		}
		hashCode = PRIME * hashCode + this.i18nLocale.hashCode();

		if (this.id == null)
		{
			throw new IllegalStateException("Identifier id is null!");
		}
		hashCode = PRIME * hashCode + this.id.hashCode();

		return hashCode;
	}

	@Override
	public String toString()
	{
		return this.toString(true);
	}
        
	/**
	 * toString() always passes true; call this directly to choose the trace flag given to
	 * DataObjectUtility.toString.
	 */
	public String toString(boolean trace)
	{
		return DataObjectUtility.toString(this, trace);
	}
}
