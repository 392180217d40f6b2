/*
 * Holds the three-part key of a history row in SKSL_VER_AC_I18N_HIST: locale, id and change stamp,
 * embedded in an owning entity through @Embeddable. The argument constructor and each setter first
 * pass the value to DataObjectUtility.testFormat with the table name, column name, length and
 * precision, then store it. Setters return this so calls can be chained. The stamp is copied on
 * the way in and out, so callers never share the key's Date. equals and hashCode compare all three
 * parts, but only hashCode demands that all three be set.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Embeddable;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

@Embeddable
public class GloSkslVerAcI18nHistDOBranchKey implements Serializable
{
	@Transient
	private static final long serialVersionUID = 648557528L;

	/**
	I18N-LOCALE
	*/
	private String i18nLocale;

	/**
	ID
	*/
	private Long id;

	/**
	CHANGE-STAMP
	*/
	@Temporal( TemporalType.TIMESTAMP )
	private Date changeStamp;
	
	/**
	 * Leaves all three parts null, so hashCode throws until every setter has been called.
	 */
	public GloSkslVerAcI18nHistDOBranchKey()
	{
		// empty
	}

	/**
	A SkslVerAcI18nHistDOBranchKey
	parameter: i18nLocale
	parameter: id
	parameter: changeStamp
	*/
	public GloSkslVerAcI18nHistDOBranchKey( String aI18nLocale,Long aId,Date aChangeStamp )
	{
		DataObjectUtility.testFormat( aI18nLocale, false, "SKSL_VER_AC_I18N_HIST", "I18N_LOCALE", 10, 0, false );
		this.i18nLocale = aI18nLocale;
		DataObjectUtility.testFormat( aId, false, "SKSL_VER_AC_I18N_HIST", "ID", 19, 0, false );
		this.id = aId;
		DataObjectUtility.testFormat( aChangeStamp, false, "SKSL_VER_AC_I18N_HIST", "CHANGE_STAMP", 11, 3, false );
		// Copying keeps later changes to the caller's Date from reaching the key; since getTime is
		// called on the argument, a null stamp cannot be stored through this constructor.
		this.changeStamp = new Date( aChangeStamp.getTime() );
	}

	/**
	I18N-LOCALE
	*/
	public String getI18nLocale()
	{
		return i18nLocale;
	}

	/**
	I18N-LOCALE
	*/
	public GloSkslVerAcI18nHistDOBranchKey setI18nLocale( String aValue )
	{
		DataObjectUtility.testFormat( aValue, false, "SKSL_VER_AC_I18N_HIST", "I18N_LOCALE", 10, 0, false );
		this.i18nLocale = aValue;
		return this;
	}
	
	/**
	ID
	*/
	public Long getId()
	{
		return id;
	}

	/**
	ID
	*/
	public GloSkslVerAcI18nHistDOBranchKey setId( Long aValue )
	{
		DataObjectUtility.testFormat( aValue, false, "SKSL_VER_AC_I18N_HIST", "ID", 19, 0, false );
		this.id = aValue;
		return this;
	}
	
	/**
	CHANGE-STAMP
	*/
	public Date getChangeStamp()
	{
		// Returns a copy so callers cannot change the key's stamp in place, or
		// null if the stamp was never set.
		return changeStamp == null ? null : new Date( changeStamp.getTime() );
	}

	/**
	CHANGE-STAMP
	*/
	public GloSkslVerAcI18nHistDOBranchKey setChangeStamp( Date aValue )
	{
		DataObjectUtility.testFormat( aValue, false, "SKSL_VER_AC_I18N_HIST", "CHANGE_STAMP", 11, 3, false );
		this.changeStamp = new Date( aValue.getTime() );
		return this;
	}

	@Override
	public int hashCode()
	{
		// Combines the three hashes in declaration order: with part hashes a, b and c the result
		// is 31*(31*(31+a)+b)+c, and int overflow wraps silently.
		final int PRIME = 31;
		int result = 1;
		if( i18nLocale == null )
			throw new IllegalStateException( "Identifier i18nLocale is null!" );
		result = PRIME * result + i18nLocale.hashCode();
		if( id == null )
			throw new IllegalStateException( "Identifier id is null!" );
		result = PRIME * result + id.hashCode();
		if( changeStamp == null )
			throw new IllegalStateException( "Identifier changeStamp is null!" );
		result = PRIME * result + changeStamp.hashCode();
		return result;
	}

	@Override
	public boolean equals( Object aObject )
	{
		if( this == aObject )
			return true;
		if( aObject == null )
			return false;
		if( getClass() != aObject.getClass() )
			return false;
		GloSkslVerAcI18nHistDOBranchKey other = (GloSkslVerAcI18nHistDOBranchKey)aObject;
		// Unlike hashCode, equals accepts null parts and treats two nulls as matching; Date.equals
		// compares the millisecond values, so stamps are equal only to the millisecond.
		if( i18nLocale == null )
		{
			if( other.i18nLocale != null )
				return false;
		}
		else if( !i18nLocale.equals( other.i18nLocale ) )
			return false;
		if( id == null )
		{
			if( other.id != null )
				return false;
		}
		else if( !id.equals( other.id ) )
			return false;
		if( changeStamp == null )
		{
			if( other.changeStamp != null )
				return false;
		}
		else if( !changeStamp.equals( other.changeStamp ) )
			return false;
		return true;
	}

	@Override
	public String toString()
	{
		return DataObjectUtility.toString( this, true );
	}
}
