package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Embeddable;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

/* embeddable keys */
@Embeddable
public class BdeKastI18nHistDOBranchKey
		implements Serializable
{

	/* serial version UID */
	@Transient
	private static final long serialVersionUID = -233745522;

	/* column mapping of primary key */
	private String i18nLocale;
	private Long kapId;
	/**
	 * TIMESTAMP mapping keeps the time of day, which the key needs to tell changes on the same day
	 * apart.
	 */
	@Temporal( TemporalType.TIMESTAMP )
	private Date changeStamp;

	/**
	 * Creates a new {@link BdeKastI18nHistDOBranchKey} without any arguments.
	 */
	public BdeKastI18nHistDOBranchKey()
	{

	}

	/**
	 * Creates a new {@link BdeKastI18nHistDOBranchKey} with a fully defined primary key.
	 * 
	 * @param aI18nLocale
	 *            value for column I18N_LOCALE
	 * @param aKapId
	 *            value for column KAP_ID
	 * @param aChangeStamp
	 *            value for column CHANGE_STAMP
	 */
	public BdeKastI18nHistDOBranchKey(String aI18nLocale, Long aKapId,
			Date aChangeStamp)
	{
		DataObjectUtility.testFormat( aI18nLocale, false, "KAST_I18N_HIST",
				"I18N_LOCALE", 10, 0, false );
		this.i18nLocale = aI18nLocale;

		DataObjectUtility.testFormat( aKapId, false, "KAST_I18N_HIST",
				"KAP_ID", 19, 0, false );
		this.kapId = aKapId;

		DataObjectUtility.testFormat( aChangeStamp, false, "KAST_I18N_HIST",
				"CHANGE_STAMP", 11, 3, false );
		// Unlike the entity, this copies without a null check, so a null aChangeStamp throws here
		// if testFormat lets it through.
		this.changeStamp = new Date( aChangeStamp.getTime() );

	}

	/* accessor and mutator methods */
	public String getI18nLocale()
	{
		return this.i18nLocale;
	}

	public BdeKastI18nHistDOBranchKey setI18nLocale(String aValue)
	{
		DataObjectUtility.testFormat( aValue, false, "KAST_I18N_HIST",
				"I18N_LOCALE", 10, 0, false );
		this.i18nLocale = aValue;

		return this;
	}

	public Long getKapId()
	{
		return this.kapId;
	}

	public BdeKastI18nHistDOBranchKey setKapId(Long aValue)
	{
		DataObjectUtility.testFormat( aValue, false, "KAST_I18N_HIST", "KAP_ID",
				19, 0, false );
		this.kapId = aValue;

		return this;
	}

	public Date getChangeStamp()
	{
		// Calling this on a key built with the no-argument
		// constructor returns null.
		return this.changeStamp == null ? null : new Date( this.changeStamp.getTime() );
	}

	public BdeKastI18nHistDOBranchKey setChangeStamp(Date aValue)
	{
		DataObjectUtility.testFormat( aValue, false, "KAST_I18N_HIST",
				"CHANGE_STAMP", 11, 3, false );
		// Stores a copy; a null value throws here if testFormat has not already rejected it.
		this.changeStamp = new Date( aValue.getTime() );

		return this;
	}

	/* binary methods for comparison */

	/**
	 * Returns the hash code of this {@link BdeKastI18nHistDOBranchKey}.
	 * 
	 * @return the hash code of this {@link BdeKastI18nHistDOBranchKey}
	 */
	@Override
	public int hashCode()
	{
		int hashCode = 1;
		final int PRIME = 31;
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
		if ( this.changeStamp == null )
		{
			throw new IllegalStateException(
					"Identifier changeStamp is null!" );
		}
		hashCode = PRIME * hashCode + this.changeStamp.hashCode();
		return hashCode;
	}

	/**
	 * Returns whether another object is equal to this {@link BdeKastI18nHistDOBranchKey} or not.
	 * 
	 * @param aObject
	 *            object to be compared
	 * @return <code>true</code> if the other object is equal to this one, otherwise <code>false</code>
	 */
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
			final BdeKastI18nHistDOBranchKey other = (BdeKastI18nHistDOBranchKey) aObject;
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
			if ( this.changeStamp == null )
			{
				if ( other.changeStamp != null )
					return false;
			}
			else if ( !this.changeStamp.equals( other.changeStamp ) )
				return false;
			return true;
		}
	}

	/* auxiliary methods */

	/**
	 * Returns a string representation of this {@link BdeKastI18nHistDOBranchKey}.
	 * 
	 * @return a string representation of this {@link BdeKastI18nHistDOBranchKey}
	 */
	@Override
	public String toString()
	{
		return DataObjectUtility.toString( this, true );
	}
}
