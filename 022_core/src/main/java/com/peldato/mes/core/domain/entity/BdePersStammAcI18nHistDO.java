/*
 * JPA entity for BDE.PERS_STAMM_AC_I18N_HIST, which keeps past states of a PERS_STAMM_AC_I18N
 * translation row. It carries the same user, stamp, locale, id and description columns as
 * BdePersStammAcI18nDO, plus change stamp, change user, change comment and deleted stamp, exposed
 * through the HistoryDataObject interface. The primary key has three parts (locale, id and
 * changeStamp), matched by BdePersStammAcI18nHistDOBranchKey, so one translation can have many
 * history rows that differ only by change time. As in the live entity, setters run
 * DataObjectUtility.testFormat before assigning and return this, and dates are copied in and out.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.HistoryDataObject;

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
@Table(name = "PERS_STAMM_AC_I18N_HIST", schema = "BDE")
@IdClass(BdePersStammAcI18nHistDOBranchKey.class)
public class BdePersStammAcI18nHistDO implements Serializable, HistoryDataObject
{
	@Transient
	private static final long serialVersionUID = -1027351267;
	
	/**
	 * Extends the live entity's column list with four change-tracking columns. CHANGE_USER_ID
	 * reuses USER_ID's resource id, so both columns show the same label, but it is declared with
	 * 20 digits instead of 19.
	 */
	public static enum COLUMN implements ColumnInfo
	{
		USER_ID(81537, false, 19, Long.class),
		STAMP(79790, false, 11, Date.class),
		CREATED(77851, false, 11, Date.class),
		I18N_LOCALE(0, false, 10, String.class),
		ID(0, false, 19, Long.class),
		DESCRIPTION(68162, true, 256, String.class),
        CHANGE_STAMP(93007, false, 11, Date.class),
        CHANGE_USER_ID(81537, false, 20, Long.class),
        CHANGE_COMMENT(93008, true, 80, String.class),
        DELETED_STAMP(93009, true, 11, Date.class);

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
        
        @Override
        public String toString()
        {
            // Returns the localized label when resourceId is positive, otherwise the constant
            // name, as for I18N_LOCALE and ID.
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
	 * Unlike the live entity, no field here has a starting value, so columns declared non-null
	 * stay null until the caller sets them.
	 */
	@Column(name = "USER_ID", precision = 0, length = 19, table = "PERS_STAMM_AC_I18N_HIST", nullable = false)
	private Long userId;
	@Column(name = "STAMP", precision = 3, length = 11, table = "PERS_STAMM_AC_I18N_HIST", nullable = false)
	@Temporal(TemporalType.TIMESTAMP)
	private Date stamp;
	@Column(name = "CREATED", precision = 3, length = 11, table = "PERS_STAMM_AC_I18N_HIST", nullable = false)
	@Temporal(TemporalType.TIMESTAMP)
	private Date created;
	@Column(name = "I18N_LOCALE", precision = 0, length = 10, table = "PERS_STAMM_AC_I18N_HIST", nullable = false)
	@Id
    private String i18nLocale;
	@Column(name = "ID", precision = 0, length = 19, table = "PERS_STAMM_AC_I18N_HIST", nullable = false)
    @Id
	private Long id;
	@Column(name = "DESCRIPTION", precision = 0, length = 256, table = "PERS_STAMM_AC_I18N_HIST", nullable = true)
	private String description;
	/**
	 * Third key part: it separates successive history rows of the same locale and id. It is
	 * compared with Date.equals, so two stamps a millisecond apart belong to distinct rows.
	 */
	@Column(name = "CHANGE_STAMP", precision = 3, length = 11, table = "PERS_STAMM_AC_I18N_HIST", nullable = false)
	@Temporal(TemporalType.TIMESTAMP)
    @Id
	private Date changeStamp;
	@Column(name = "CHANGE_USER_ID", precision = 0, length = 20, table = "PERS_STAMM_AC_I18N_HIST", nullable = false)
	private Long changeUserId;
	@Column(name = "CHANGE_COMMENT", precision = 0, length = 80, table = "PERS_STAMM_AC_I18N_HIST", nullable = true)
	private String changeComment;
	/**
	 * The only nullable timestamp in the row, so setDeletedStamp passes true as the nullability
	 * flag to testFormat, unlike the other three date setters.
	 */
	@Column(name = "DELETED_STAMP", precision = 3, length = 11, table = "PERS_STAMM_AC_I18N_HIST", nullable = true)
	@Temporal(TemporalType.TIMESTAMP)
	private Date deletedStamp;
	public Long getUserId()
	{
		return userId;
	}
	
	public BdePersStammAcI18nHistDO setUserId(Long aValue)
	{
		DataObjectUtility.testFormat(aValue, false, "PERS_STAMM_AC_I18N_HIST", "USER_ID", 19, 0, false);
		this.userId = aValue;
		return this;		
	}

	/**
	 * Dates are copied in getters and setters, so a caller holding the returned or passed Date
	 * cannot alter the stored one.
	 */
	public Date getStamp()
	{
        return (stamp != null ? new Date(stamp.getTime()) : null);
	}
	
	public BdePersStammAcI18nHistDO setStamp(Date aValue)
	{
		DataObjectUtility.testFormat(aValue, false, "PERS_STAMM_AC_I18N_HIST", "STAMP", 11, 3, false);
		this.stamp = (aValue != null ? new Date(aValue.getTime()) : null);
		return this;		
	}

	public Date getCreated()
	{
        return (created != null ? new Date(created.getTime()) : null);
	}
	
	public BdePersStammAcI18nHistDO setCreated(Date aValue)
	{
		DataObjectUtility.testFormat(aValue, false, "PERS_STAMM_AC_I18N_HIST", "CREATED", 11, 3, false);
		this.created = (aValue != null ? new Date(aValue.getTime()) : null);
		return this;		
	}

	public String getI18nLocale()
	{
		return i18nLocale;
	}
	
	public BdePersStammAcI18nHistDO setI18nLocale(String aValue)
	{
		DataObjectUtility.testFormat(aValue, false, "PERS_STAMM_AC_I18N_HIST", "I18N_LOCALE", 10, 0, false);
		this.i18nLocale = aValue;
		return this;		
	}

	public Long getId()
	{
		return id;
	}
	
	public BdePersStammAcI18nHistDO setId(Long aValue)
	{
		DataObjectUtility.testFormat(aValue, false, "PERS_STAMM_AC_I18N_HIST", "ID", 19, 0, false);
		this.id = aValue;
		return this;		
	}

	public String getDescription()
	{
		return description;
	}
	
	public BdePersStammAcI18nHistDO setDescription(String aValue)
	{
		DataObjectUtility.testFormat(aValue, true, "PERS_STAMM_AC_I18N_HIST", "DESCRIPTION", 256, 0, false);
		this.description = aValue;
		return this;		
	}

	/**
	 * The change fields implement HistoryDataObject, and their setters return this history type so
	 * calls can be chained.
	 */
	@Override
	public Date getChangeStamp()
	{
        return (changeStamp != null ? new Date(changeStamp.getTime()) : null);
	}
	
	@Override
	public BdePersStammAcI18nHistDO setChangeStamp(Date aValue)
	{
		// CHANGE_STAMP is a key column declared non-null, so testFormat receives false for
		// nullability here.
		DataObjectUtility.testFormat(aValue, false, "PERS_STAMM_AC_I18N_HIST", "CHANGE_STAMP", 11, 3, false);
		this.changeStamp = (aValue != null ? new Date(aValue.getTime()) : null);
		return this;		
	}

	@Override
	public Long getChangeUserId()
	{
		return changeUserId;
	}
	
	@Override
	public BdePersStammAcI18nHistDO setChangeUserId(Long aValue)
	{
		DataObjectUtility.testFormat(aValue, false, "PERS_STAMM_AC_I18N_HIST", "CHANGE_USER_ID", 20, 0, false);
		this.changeUserId = aValue;
		return this;		
	}

	@Override
	public String getChangeComment()
	{
		return changeComment;
	}
	
	@Override
	public BdePersStammAcI18nHistDO setChangeComment(String aValue)
	{
		// CHANGE_COMMENT may be null and is declared with length 80, against 256 for DESCRIPTION.
		DataObjectUtility.testFormat(aValue, true, "PERS_STAMM_AC_I18N_HIST", "CHANGE_COMMENT", 80, 0, false);
		this.changeComment = aValue;
		return this;		
	}

	public Date getDeletedStamp()
	{
        return (deletedStamp != null ? new Date(deletedStamp.getTime()) : null);
	}
	
	@Override
	public BdePersStammAcI18nHistDO setDeletedStamp(Date aValue)
	{
		DataObjectUtility.testFormat(aValue, true, "PERS_STAMM_AC_I18N_HIST", "DELETED_STAMP", 11, 3, false);
		this.deletedStamp = (aValue != null ? new Date(aValue.getTime()) : null);
		return this;		
	}

	/**
	 * Compares the three key parts in the order locale, id, changeStamp, counting null on both
	 * sides as equal; description, user and change fields other than changeStamp play no part.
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

		final BdePersStammAcI18nHistDO other = (BdePersStammAcI18nHistDO) aObject;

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
		if (this.changeStamp == null)
		{
			if (other.changeStamp != null)
			{
				return false;
			}
		}
		else if (!this.changeStamp.equals(other.changeStamp))
		{
			return false;
		}

		return true;
	}

	/**
	 * Hashes the three key parts in the order locale, id, changeStamp, multiplying by 31 at each
	 * step, and a null part throws IllegalStateException. With locale hash h, id 7 and stamp hash
	 * s, the result is 31*(31*(31+h)+7)+s.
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

		if (this.changeStamp == null)
		{
			throw new IllegalStateException("Identifier changeStamp is null!");
		}
		hashCode = PRIME * hashCode + this.changeStamp.hashCode();

		return hashCode;
	}

	@Override
	public String toString()
	{
		return this.toString(true);
	}
        
	/**
	 * toString() passes true; call this to pick the trace flag given to
	 * DataObjectUtility.toString.
	 */
	public String toString(boolean trace)
	{
		return DataObjectUtility.toString(this, trace);
	}
}
