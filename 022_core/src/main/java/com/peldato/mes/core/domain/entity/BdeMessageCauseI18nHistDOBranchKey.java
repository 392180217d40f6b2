package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Embeddable;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

/**
* Data Object class for key of BdeMessageCauseI18nHistDO
*/
@Embeddable
public class BdeMessageCauseI18nHistDOBranchKey implements Serializable
{
	@Transient
	private final static long serialVersionUID = 784148987L;
	private String i18nLocale;
	private Long id;
	/**
	 * The annotation maps the key's timestamp the same way as the entity's CHANGE_STAMP column.
	 */
	@Temporal(value = TemporalType.TIMESTAMP)
	private Date changeStamp;

	/**
	 * Creation of a key object without defined values.
	 */
	public BdeMessageCauseI18nHistDOBranchKey()
	{
	}

	/**
	 * Constructor to instantiate a unique key.
	 *
	 * @param aI18nLocale
	 * @param aId
	 * @param aChangeStamp
	 */
	public BdeMessageCauseI18nHistDOBranchKey(String aI18nLocale,Long aId,Date aChangeStamp)
	{
		super();
		DataObjectUtility.testFormat(aI18nLocale,false,"MESSAGE_CAUSE_I18N_HIST","I18N_LOCALE",10,0,false);
		i18nLocale = aI18nLocale;
		DataObjectUtility.testFormat(aId,false,"MESSAGE_CAUSE_I18N_HIST","ID",19,0,false);
		id = aId;
		DataObjectUtility.testFormat(aChangeStamp,false,"MESSAGE_CAUSE_I18N_HIST","CHANGE_STAMP",11,3,false);
		// Copies the Date for isolation; a null change stamp here throws NullPointerException
		// unless testFormat has already rejected it.
		changeStamp = new Date(aChangeStamp.getTime());
	}

	public String getI18nLocale()
	{
		return i18nLocale;
	}

	/**
	 * Set I18N_LOCALE property. This property is part of the primary key.
	 *
	 * @param aValue new value of property
	 * @return this(fluent calling is possible)
	 */
	public BdeMessageCauseI18nHistDOBranchKey setI18nLocale(String aValue)
	{
		DataObjectUtility.testFormat(aValue,false,"MESSAGE_CAUSE_I18N_HIST","I18N_LOCALE",10,0,false);

		this.i18nLocale = aValue;
		return this;
	}

	public Long getId()
	{
		return id;
	}

	/**
	 * Set ID property. This property is part of the primary key.
	 *
	 * @param aValue new value of property
	 * @return this(fluent calling is possible)
	 */
	public BdeMessageCauseI18nHistDOBranchKey setId(Long aValue)
	{
		DataObjectUtility.testFormat(aValue,false,"MESSAGE_CAUSE_I18N_HIST","ID",19,0,false);

		this.id = aValue;
		return this;
	}

	public Date getChangeStamp()
	{
		// Calling this on a key made with the no-argument constructor, before
		// setChangeStamp, returns null.
		return changeStamp == null ? null : new Date(changeStamp.getTime());
	}

	/**
	 * Set CHANGE_STAMP property. This property is part of the primary key.
	 *
	 * @param aValue new value of property
	 * @return this(fluent calling is possible)
	 */
	public BdeMessageCauseI18nHistDOBranchKey setChangeStamp(Date aValue)
	{
		DataObjectUtility.testFormat(aValue,false,"MESSAGE_CAUSE_I18N_HIST","CHANGE_STAMP",11,3,false);

		// Copies the Date so later changes to the caller's object cannot alter this key.
		this.changeStamp = new Date(aValue.getTime());
		return this;
	}

	/**
	 * Order is locale, ID, change stamp, matching the entity's hashCode; keep them the same so
	 * equal keys hash alike.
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
	public boolean equals(Object aObject)
	{
		if(this == aObject)
		{
			return true;
		}
		if(aObject == null)
		{
			return false;
		}
		if(getClass() != aObject.getClass())
		{
			return false;
		}
		final BdeMessageCauseI18nHistDOBranchKey other = (BdeMessageCauseI18nHistDOBranchKey)aObject;
		if(i18nLocale == null)
		{
			if(other.i18nLocale != null)
			{
				return false;
			}
		}
		else
		{
			if(!i18nLocale.equals(other.i18nLocale))
			{
				return false;
			}
		}
		if(id == null)
		{
			if(other.id != null)
			{
				return false;
			}
		}
		else
		{
			if(!id.equals(other.id))
			{
				return false;
			}
		}
		if(changeStamp == null)
		{
			if(other.changeStamp != null)
			{
				return false;
			}
		}
		else
		{
			if(!changeStamp.equals(other.changeStamp))
			{
				return false;
			}
		}
		return true;
	}

	@Override
	public String toString()
	{
		return DataObjectUtility.toString(this,true);
	}
}
