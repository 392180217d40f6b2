package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;

import javax.persistence.Embeddable;
import javax.persistence.Transient;

/**
* Data Object class for key of BdeMessageCauseI18nDO
*/
@Embeddable
public class BdeMessageCauseI18nDOBranchKey implements Serializable
{
	@Transient
	private final static long serialVersionUID = 837121784L;
	private String i18nLocale;
	private Long id;

	/**
	 * Creation of a key object without defined values.
	 */
	public BdeMessageCauseI18nDOBranchKey()
	{
	}

	/**
	 * Constructor to instantiate a unique key.
	 *
	 * @param aI18nLocale
	 * @param aId
	 */
	public BdeMessageCauseI18nDOBranchKey(String aI18nLocale,Long aId)
	{
		super();
		// Each part is validated before assignment, so a key built through this constructor has
		// both parts non-null if the check rejects null.
		DataObjectUtility.testFormat(aI18nLocale,false,"MESSAGE_CAUSE_I18N","I18N_LOCALE",10,0,false);
		i18nLocale = aI18nLocale;
		DataObjectUtility.testFormat(aId,false,"MESSAGE_CAUSE_I18N","ID",19,0,false);
		id = aId;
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
	public BdeMessageCauseI18nDOBranchKey setI18nLocale(String aValue)
	{
		DataObjectUtility.testFormat(aValue,false,"MESSAGE_CAUSE_I18N","I18N_LOCALE",10,0,false);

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
	public BdeMessageCauseI18nDOBranchKey setId(Long aValue)
	{
		DataObjectUtility.testFormat(aValue,false,"MESSAGE_CAUSE_I18N","ID",19,0,false);

		this.id = aValue;
		return this;
	}

	/**
	 * Same combination as the entity's hashCode, so a key and its entity hash alike for equal
	 * locale and ID; it throws while either part is null.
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
		return hashCode;
	}

	/**
	 * Unlike hashCode, equals accepts null parts and treats two nulls as equal.
	 */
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
		final BdeMessageCauseI18nDOBranchKey other = (BdeMessageCauseI18nDOBranchKey)aObject;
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
		return true;
	}

	@Override
	public String toString()
	{
		return DataObjectUtility.toString(this,true);
	}
}
