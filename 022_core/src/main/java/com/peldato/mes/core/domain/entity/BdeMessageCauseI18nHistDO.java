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

/**
* History Data Object class for BdeMessageCauseI18nDO
*/
@Entity
@Table(name = "MESSAGE_CAUSE_I18N_HIST", schema = "BDE")
@IdClass(value = BdeMessageCauseI18nHistDOBranchKey.class)
public class BdeMessageCauseI18nHistDO implements Serializable, HistoryDataObject
{
	@Transient
	private final static long serialVersionUID = -1619538992L;

	/**
	 * Repeats the live table's columns and adds the four change-tracking columns; CHANGE_USER_ID
	 * reuses the USER_ID label but allows 20 characters.
	 */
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
		DESCRIPTION(0,true,250,java.lang.String.class),
		/** Resource id for CHANGE_STAMP. */
		CHANGE_STAMP(93007,false,11,java.util.Date.class),
		/** Resource id for CHANGE_USER_ID. */
		CHANGE_USER_ID(81537,false,20,java.lang.Long.class),
		/** Resource id for CHANGE_COMMENT. */
		CHANGE_COMMENT(93008,true,80,java.lang.String.class),
		/** Resource id for DELETED_STAMP. */
		DELETED_STAMP(93009,true,11,java.util.Date.class);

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
	 * No defaults here, unlike the live entity: every non-null column must be set explicitly
	 * before a history row is written.
	 */
	@Column(name = "USER_ID",precision = 0,length = 19,table = "MESSAGE_CAUSE_I18N_HIST",nullable = false)
	private Long userId;


	@Column(name = "STAMP",precision = 3,length = 11,table = "MESSAGE_CAUSE_I18N_HIST",nullable = false)
	@Temporal(value = TemporalType.TIMESTAMP)
	private Date stamp;


	@Column(name = "CREATED",precision = 3,length = 11,table = "MESSAGE_CAUSE_I18N_HIST",nullable = false)
	@Temporal(value = TemporalType.TIMESTAMP)
	private Date created;


	@Column(name = "I18N_LOCALE",precision = 0,length = 10,table = "MESSAGE_CAUSE_I18N_HIST",nullable = false)
	@Id
	private String i18nLocale;


	@Column(name = "ID",precision = 0,length = 19,table = "MESSAGE_CAUSE_I18N_HIST",nullable = false)
	@Id
	private Long id;


	@Column(name = "DESCRIPTION",precision = 0,length = 250,table = "MESSAGE_CAUSE_I18N_HIST",nullable = true)
	private String description;


	/**
	 * CHANGE_STAMP is part of the key, so each change to one locale and ID gives a separate
	 * history row, told apart by its timestamp.
	 */
	@Column(name = "CHANGE_STAMP",precision = 3,length = 11,table = "MESSAGE_CAUSE_I18N_HIST",nullable = false)
	@Id
	@Temporal(value = TemporalType.TIMESTAMP)
	private Date changeStamp;


	@Column(name = "CHANGE_USER_ID",precision = 0,length = 20,table = "MESSAGE_CAUSE_I18N_HIST",nullable = false)
	private Long changeUserId;


	@Column(name = "CHANGE_COMMENT",precision = 0,length = 80,table = "MESSAGE_CAUSE_I18N_HIST",nullable = true)
	private String changeComment;


	/**
	 * Nullable and not in the key; a value marks the row as recording a deletion.
	 */
	@Column(name = "DELETED_STAMP",precision = 3,length = 11,table = "MESSAGE_CAUSE_I18N_HIST",nullable = true)
	@Temporal(value = TemporalType.TIMESTAMP)
	private Date deletedStamp;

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
	public BdeMessageCauseI18nHistDO setUserId(Long aValue)
	{
		DataObjectUtility.testFormat(aValue,false,"MESSAGE_CAUSE_I18N_HIST","USER_ID",19,0,false);

		userId = aValue;
		return this;
	}

	public Date getStamp()
	{
		return stamp != null ? new Date(stamp.getTime()) : null;
	}

	/**
	* Set STAMP property.
	* 
	* @param aValue new value of property
	* @return this(fluent calling is possible)
	*/
	public BdeMessageCauseI18nHistDO setStamp(Date aValue)
	{
		DataObjectUtility.testFormat(aValue,false,"MESSAGE_CAUSE_I18N_HIST","STAMP",11,3,false);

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
	public BdeMessageCauseI18nHistDO setCreated(Date aValue)
	{
		DataObjectUtility.testFormat(aValue,false,"MESSAGE_CAUSE_I18N_HIST","CREATED",11,3,false);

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
	public BdeMessageCauseI18nHistDO setI18nLocale(String aValue)
	{
		DataObjectUtility.testFormat(aValue,false,"MESSAGE_CAUSE_I18N_HIST","I18N_LOCALE",10,0,false);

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
	public BdeMessageCauseI18nHistDO setId(Long aValue)
	{
		DataObjectUtility.testFormat(aValue,false,"MESSAGE_CAUSE_I18N_HIST","ID",19,0,false);

		id = aValue;
		return this;
	}

	public String getDescription()
	{
		return description;
	}

	/**
	* Set DESCRIPTION property.
	* 
	* @param aValue new value of property
	* @return this(fluent calling is possible)
	*/
	public BdeMessageCauseI18nHistDO setDescription(String aValue)
	{
		DataObjectUtility.testFormat(aValue,true,"MESSAGE_CAUSE_I18N_HIST","DESCRIPTION",250,0,false);

		description = aValue;
		return this;
	}

	@Override
	public Date getChangeStamp()
	{
		return changeStamp != null ? new Date(changeStamp.getTime()) : null;
	}

	/**
	* Set CHANGE_STAMP property.
	* 
	* @param aValue new value of property
	* @return this(fluent calling is possible)
	*/
	@Override
	public BdeMessageCauseI18nHistDO setChangeStamp(Date aValue)
	{
		DataObjectUtility.testFormat(aValue,false,"MESSAGE_CAUSE_I18N_HIST","CHANGE_STAMP",11,3,false);

		changeStamp = aValue != null ? new Date(aValue.getTime()) : null;
		return this;
	}

	@Override
	public Long getChangeUserId()
	{
		return changeUserId;
	}

	/**
	* Set CHANGE_USER_ID property.
	* 
	* @param aValue new value of property
	* @return this(fluent calling is possible)
	*/
	@Override
	public BdeMessageCauseI18nHistDO setChangeUserId(Long aValue)
	{
		DataObjectUtility.testFormat(aValue,false,"MESSAGE_CAUSE_I18N_HIST","CHANGE_USER_ID",20,0,false);

		changeUserId = aValue;
		return this;
	}

	@Override
	public String getChangeComment()
	{
		return changeComment;
	}

	/**
	* Set CHANGE_COMMENT property.
	* 
	* @param aValue new value of property
	* @return this(fluent calling is possible)
	*/
	@Override
	public BdeMessageCauseI18nHistDO setChangeComment(String aValue)
	{
		DataObjectUtility.testFormat(aValue,true,"MESSAGE_CAUSE_I18N_HIST","CHANGE_COMMENT",80,0,false);

		changeComment = aValue;
		return this;
	}

	public Date getDeletedStamp()
	{
		return deletedStamp != null ? new Date(deletedStamp.getTime()) : null;
	}

	/**
	* Set DELETED_STAMP property.
	* 
	* @param aValue new value of property
	* @return this(fluent calling is possible)
	*/
	@Override
	public BdeMessageCauseI18nHistDO setDeletedStamp(Date aValue)
	{
		DataObjectUtility.testFormat(aValue,true,"MESSAGE_CAUSE_I18N_HIST","DELETED_STAMP",11,3,false);

		deletedStamp = aValue != null ? new Date(aValue.getTime()) : null;
		return this;
	}

	/**
	 * Equality covers the three key fields only; two rows with the same locale, ID and change
	 * stamp are equal whatever else they hold.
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
		final BdeMessageCauseI18nHistDO other = (BdeMessageCauseI18nHistDO)aObject;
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
		if (changeStamp == null)
		{
			if (other.changeStamp != null)
				return false;
		}
		else if (!changeStamp.equals(other.changeStamp))
			return false;
		return true;
	}

	/**
	 * Throws if any of the three key parts is null, so a history row can go into hash-based
	 * collections only after its change stamp is set.
	 */
	@Override
	public int hashCode()
	{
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
		if(changeStamp == null)
		{
			throw new IllegalStateException("Identifier changeStamp is null!");
		}
		hashCode = PRIME * hashCode + changeStamp.hashCode();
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
