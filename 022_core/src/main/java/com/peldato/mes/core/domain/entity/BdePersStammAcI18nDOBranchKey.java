/*
 * Composite key class named by @IdClass on BdePersStammAcI18nDO, holding the same two key fields,
 * i18nLocale and id, under the same names and with the same column checks. Setters and the
 * two-argument constructor run DataObjectUtility.testFormat before each assignment. equals treats
 * matching nulls as equal, but hashCode throws IllegalStateException if either part is null, so
 * only a fully set key can be hashed.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;

import javax.persistence.Embeddable;
import javax.persistence.Transient;

@Embeddable
public class BdePersStammAcI18nDOBranchKey implements Serializable
{
	@Transient
	private static final long serialVersionUID = 1705447151;

	private String i18nLocale;

	public String getI18nLocale()
	{
		return i18nLocale;
	}
	
	public BdePersStammAcI18nDOBranchKey setI18nLocale(String aValue)
	{
		DataObjectUtility.testFormat(aValue, false, "PERS_STAMM_AC_I18N", "I18N_LOCALE", 10, 0, false);
		this.i18nLocale = aValue;
		return this;		
	}
	private Long id;

	public Long getId()
	{
		return id;
	}
	
	public BdePersStammAcI18nDOBranchKey setId(Long aValue)
	{
		DataObjectUtility.testFormat(aValue, false, "PERS_STAMM_AC_I18N", "ID", 19, 0, false);
		this.id = aValue;
		return this;		
	}

	/**
	 * Leaves both parts null; fill them through the chained setters before the key is hashed.
	 */
	public BdePersStammAcI18nDOBranchKey()
	{
	}

	public BdePersStammAcI18nDOBranchKey(String aI18nLocale, Long aId)
	{
		DataObjectUtility.testFormat(aI18nLocale, false, "PERS_STAMM_AC_I18N", "I18N_LOCALE", 10, 0, false);
		this.i18nLocale = aI18nLocale;
		DataObjectUtility.testFormat(aId, false, "PERS_STAMM_AC_I18N", "ID", 19, 0, false);
		this.id = aId;
	}

	/**
	 * Uses the same formula as the entity's hashCode, locale first and then id, so a key and an
	 * entity with the same pair produce the same hash.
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

		// Requires the exact class, so a BdePersStammAcI18nDO with the same locale and id never
		// equals this key.
		if (getClass() != aObject.getClass()) 
		{
			return false;
		}

		final BdePersStammAcI18nDOBranchKey other = (BdePersStammAcI18nDOBranchKey) aObject;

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
	@Override
	public String toString()
	{
		return DataObjectUtility.toString(this, true);
	}
}
