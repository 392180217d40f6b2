/*
 * Holds the two-part key, a locale string and a numeric id, that identifies one row of
 * GLO.PM_REF_AC_I18N. The constructor and the chained setters each pass their value to
 * DataObjectUtility.testFormat with table, column, length and scale before storing it. equals
 * compares both parts and lets a null match a null. hashCode demands that both parts be set, so a
 * key must be filled before it goes into a hashed collection.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;

import javax.persistence.Embeddable;
import javax.persistence.Transient;

/**
 * Compound primary key class for table GLO.PM_REF_AC_I18N
 *
 *
 */
@SuppressWarnings("serial")
@Embeddable
public class GloPmRefAcI18nDOBranchKey implements Serializable
{
	@Transient
	private static final long serialVersionUID = -1521647481L;
	
	private String i18nLocale;
	private Long id;

	public GloPmRefAcI18nDOBranchKey()
	{
		// default
	}

	public GloPmRefAcI18nDOBranchKey( String aI18nLocale, Long aId )
	{
		super();
		DataObjectUtility.testFormat( aI18nLocale, false, "PM_REF_AC_I18N", "I18N_LOCALE", 10, 0, false );
		this.i18nLocale = aI18nLocale;
		DataObjectUtility.testFormat( aId, false, "PM_REF_AC_I18N", "ID", 19, 0, false );
		this.id = aId;
	}

	public String getI18nLocale()
	{
		return i18nLocale;
	}

	public GloPmRefAcI18nDOBranchKey setI18nLocale( String aValue )
	{
		DataObjectUtility.testFormat( aValue, false, "PM_REF_AC_I18N", "I18N_LOCALE", 10, 0, false );
		this.i18nLocale = aValue;
		return this;
	}

	public Long getId()
	{
		return id;
	}

	public GloPmRefAcI18nDOBranchKey setId( Long aValue )
	{
		DataObjectUtility.testFormat( aValue, false, "PM_REF_AC_I18N", "ID", 19, 0, false );
		this.id = aValue;
		return this;
	}

	@Override
	public int hashCode()
	{
		// Folds the parts in field order with multiplier 31. For locale "de" (hash 3201) and id 5
		// this gives 31*1+3201 = 3232, then 31*3232+5 = 100197.
		int hashCode = 1;
		final int PRIME = 31;
		// Throws IllegalStateException instead of hashing a null part, so a default-constructed
		// key cannot be hashed until both setters have run.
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
		// The exact class comparison means an instance of a subclass never equals a key of this
		// class, and the reverse also holds.
		if ( getClass() != aObject.getClass() )
		{
			return false;
		}
		final GloPmRefAcI18nDOBranchKey other = (GloPmRefAcI18nDOBranchKey) aObject;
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
		return true;
	}

	@Override
	public String toString()
	{
		return DataObjectUtility.toString( this, true );
	}

}
