/*
 * Holds the three-part key of GLO.PM_REF_AC_I18N_HIST (locale, id and change stamp) and is the
 * class that GloPmRefAcI18nHistDO names in @IdClass. The constructor and setters run each value
 * through DataObjectUtility.testFormat and then store it, copying the Date so the key keeps its
 * own instance. equals lets a null match a null, whereas hashCode refuses any null part, so keys
 * must be complete before hashing.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Embeddable;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

/**
 * Compound primary key class for table GLO.PM_REF_AC_I18N_HIST
 *
 *
 */
@SuppressWarnings("serial")
@Embeddable
public class GloPmRefAcI18nHistDOBranchKey implements Serializable
{
	@Transient
	private static final long serialVersionUID = 349474511L;

	private String i18nLocale;
	private Long id;
	/**
	 * Mapped as a full timestamp, matching the TIMESTAMP temporal type on the entity's changeStamp
	 * field.
	 */
	@Temporal( TemporalType.TIMESTAMP )
	private Date changeStamp;

	public GloPmRefAcI18nHistDOBranchKey()
	{
		// default
	}

	public GloPmRefAcI18nHistDOBranchKey( String aI18nLocale, Long aId, Date aChangeStamp )
	{
		super();
		DataObjectUtility.testFormat( aI18nLocale, false, "PM_REF_AC_I18N_HIST", "I18N_LOCALE", 10, 0, false );
		this.i18nLocale = aI18nLocale;
		DataObjectUtility.testFormat( aId, false, "PM_REF_AC_I18N_HIST", "ID", 19, 0, false );
		this.id = aId;
		DataObjectUtility.testFormat( aChangeStamp, false, "PM_REF_AC_I18N_HIST", "CHANGE_STAMP", 11, 3, false );
		// Copies the caller's Date. The copy calls getTime without a null check, so a null stamp
		// that gets past testFormat ends in a NullPointerException here.
		this.changeStamp = new Date( aChangeStamp.getTime() );
	}

	public String getI18nLocale()
	{
		return i18nLocale;
	}

	public GloPmRefAcI18nHistDOBranchKey setI18nLocale( String aValue )
	{
		DataObjectUtility.testFormat( aValue, false, "PM_REF_AC_I18N_HIST", "I18N_LOCALE", 10, 0, false );
		this.i18nLocale = aValue;
		return this;
	}

	public Long getId()
	{
		return id;
	}

	public GloPmRefAcI18nHistDOBranchKey setId( Long aValue )
	{
		DataObjectUtility.testFormat( aValue, false, "PM_REF_AC_I18N_HIST", "ID", 19, 0, false );
		this.id = aValue;
		return this;
	}

	public Date getChangeStamp()
	{
		// Returns a copy so the key's timestamp cannot be altered from outside; on a
		// default-constructed key with no stamp set this returns null.
		return changeStamp == null ? null : new Date( changeStamp.getTime() );
	}

	public GloPmRefAcI18nHistDOBranchKey setChangeStamp( Date aValue )
	{
		DataObjectUtility.testFormat( aValue, false, "PM_REF_AC_I18N_HIST", "CHANGE_STAMP", 11, 3, false );
		// Uses the same copy as the constructor, so this setter also needs a non-null value.
		this.changeStamp = new Date( aValue.getTime() );
		return this;
	}

	@Override
	public int hashCode()
	{
		// For locale "de" (hash 3201), id 5 and a stamp with hash h, this gives 31*1+3201 = 3232,
		// then 31*3232+5 = 100197, then 31*100197+h = 3106107+h.
		int hashCode = 1;
		final int PRIME = 31;
		if ( this.i18nLocale == null )
		{
			throw new IllegalStateException( "Identifier i18nLocale is null!" );
		}
		hashCode = PRIME * hashCode + this.i18nLocale.hashCode();
		if ( this.id == null )
		{
			throw new IllegalStateException( "Identifier id is null!" );
		}
		hashCode = PRIME * hashCode + this.id.hashCode();
		if ( this.changeStamp == null )
		{
			throw new IllegalStateException( "Identifier changeStamp is null!" );
		}
		hashCode = PRIME * hashCode + this.changeStamp.hashCode();
		return hashCode;
	}

	@Override
	public boolean equals(Object aObject)
	{
		if ( this == aObject )
		{
			return true;
		}
		if ( aObject == null )
		{
			return false;
		}
		if ( getClass() != aObject.getClass() )
		{
			return false;
		}
		final GloPmRefAcI18nHistDOBranchKey other = (GloPmRefAcI18nHistDOBranchKey) aObject;
		if ( this.i18nLocale == null )
		{
			if ( other.i18nLocale != null )
			{
				return false;
			}
		}
		else if ( !this.i18nLocale.equals( other.i18nLocale ) )
		{
			return false;
		}
		if ( this.id == null )
		{
			if ( other.id != null )
			{
				return false;
			}
		}
		else if ( !this.id.equals( other.id ) )
		{
			return false;
		}
		// Date.equals compares millisecond times, so two keys whose stamps differ by even one
		// millisecond are unequal.
		if ( this.changeStamp == null )
		{
			if ( other.changeStamp != null )
			{
				return false;
			}
		}
		else if ( !this.changeStamp.equals( other.changeStamp ) )
		{
			return false;
		}
		return true;
	}

	@Override
	public String toString()
	{
		return DataObjectUtility.toString( this, true );
	}

}
