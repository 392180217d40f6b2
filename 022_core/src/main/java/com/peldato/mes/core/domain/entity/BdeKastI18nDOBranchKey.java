/*
 * Holds the two primary-key values of a KAST_I18N row, locale and KAP_ID, as one identity object
 * for the entity declared with @IdClass. Its field names and types match the @Id fields of
 * BdeKastI18nDO, as JPA requires of an id class. Values given through the constructor or setters
 * pass through DataObjectUtility.testFormat with the same column limits as the entity uses.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;

import javax.persistence.Embeddable;
import javax.persistence.Transient;

@Embeddable
public class BdeKastI18nDOBranchKey
		implements Serializable
{

	/* serial version UID */
	@Transient
	private static final long serialVersionUID = -1794532918;

	/* column mapping of primary key */
	private String i18nLocale;
	private Long kapId;

	/**
	 * JPA needs a public no-argument constructor; it leaves both fields null, so hashCode throws
	 * until both are set.
	 */
	public BdeKastI18nDOBranchKey()
	{

	}

	public BdeKastI18nDOBranchKey(String aI18nLocale, Long aKapId)
	{
		DataObjectUtility.testFormat( aI18nLocale, false, "KAST_I18N",
				"I18N_LOCALE", 10, 0, false );
		this.i18nLocale = aI18nLocale;

		DataObjectUtility.testFormat( aKapId, false, "KAST_I18N", "KAP_ID", 19,
				0, false );
		this.kapId = aKapId;

	}

	public String getI18nLocale()
	{
		return this.i18nLocale;
	}

	public BdeKastI18nDOBranchKey setI18nLocale(String aValue)
	{
		DataObjectUtility.testFormat( aValue, false, "KAST_I18N", "I18N_LOCALE",
				10, 0, false );
		this.i18nLocale = aValue;

		return this;
	}

	public Long getKapId()
	{
		return this.kapId;
	}

	public BdeKastI18nDOBranchKey setKapId(Long aValue)
	{
		DataObjectUtility.testFormat( aValue, false, "KAST_I18N", "KAP_ID", 19,
				0, false );
		this.kapId = aValue;

		return this;
	}

	@Override
	public int hashCode()
	{
		int hashCode = 1;
		final int PRIME = 31;
		// Same formula and start value as the entity's hashCode, so a key and the entity it
		// identifies hash alike for equal locale and kapId.
		if ( this.i18nLocale == null )
		{
			throw new IllegalStateException(
					"Identifier i18nLocale is null!" );
		}
		hashCode = PRIME * hashCode + this.i18nLocale.hashCode();
		if ( this.kapId == null )
		{
			throw new IllegalStateException( "Identifier kapId is null!" );
		}
		hashCode = PRIME * hashCode + this.kapId.hashCode();
		return hashCode;
	}

	@Override
	public boolean equals(Object aObject)
	{
		if ( this == aObject )
		{
			return true;
		}
		else if ( aObject == null )
		{
			return false;
		}
		else if ( this.getClass() != aObject.getClass() )
		{
			return false;
		}
		else
		{
			final BdeKastI18nDOBranchKey other = (BdeKastI18nDOBranchKey) aObject;
			if ( this.i18nLocale == null )
			{
				if ( other.i18nLocale != null )
					return false;
			}
			else if ( !this.i18nLocale.equals( other.i18nLocale ) )
				return false;
			if ( this.kapId == null )
			{
				if ( other.kapId != null )
					return false;
			}
			else if ( !this.kapId.equals( other.kapId ) )
				return false;
			return true;
		}
	}

	@Override
	public String toString()
	{
		return DataObjectUtility.toString( this, true );
	}
}
