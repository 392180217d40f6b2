/*
 * Maps rows of BDE.KAST_I18N_HIST, which hold the KAST_I18N columns plus CHANGE_STAMP,
 * CHANGE_USER_ID, CHANGE_COMMENT and DELETED_STAMP. CHANGE_STAMP joins locale and KAP_ID in the
 * key declared through BdeKastI18nHistDOBranchKey, so one locale and KAP_ID can have many rows
 * told apart by their change time. The change fields are reached through HistoryDataObject, and
 * each setter checks its value with DataObjectUtility.testFormat before storing it and returns
 * this. No field has a default, so every getter returns null until its setter runs.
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
@Table( schema = "BDE", name = "KAST_I18N_HIST" )
@IdClass( value = BdeKastI18nHistDOBranchKey.class )
public class BdeKastI18nHistDO
		implements Serializable, HistoryDataObject
{
	/**
	 * The first six entries repeat the entity's columns; the four change columns follow, and
	 * CHANGE_USER_ID reuses the USER_ID resource id, so it shows the same label while allowing
	 * length 20 instead of 19.
	 */
	public static enum COLUMN implements ColumnInfo
	{

		/* column definitions */
		USER_ID( 81537, false, 19, Long.class ), 
		STAMP( 79790, false, 11, Date.class ), 
		CREATED( 77851, false, 11, Date.class ), 
		I18N_LOCALE( 0, false, 10, String.class ), 
		KAP_ID( 0, false, 19, Long.class ), 
		KAP_BEZ( 0, true, 100, String.class ), 
		CHANGE_STAMP( 93007, false, 11, Date.class ), 
		CHANGE_USER_ID( 81537, false, 20, Long.class ), 
		CHANGE_COMMENT( 93008, true, 80, String.class ), 
		DELETED_STAMP( 93009, true, 11, Date.class );

		final private int maxLen;
		final private boolean nullable;
		final private int resourceId;
		final private Class type;

		private COLUMN(int aResourceId, boolean isNullable, int aMaxLen,
				Class aType)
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

		public String toString()
		{
			// Non-positive ids return the constant name; KAP_BEZ, declared with 0, prints as
			// "KAP_BEZ".
			if ( this.resourceId > 0 )
			{
				return ResourcePool.getInstance().getString( this.resourceId );
			}
			else
			{
				return this.name();
			}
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

	/* serial version UID */
	@Transient
	private static final long serialVersionUID = 526840353;

	/* column mapping */
	@Column( name = "USER_ID", precision = 0, length = 19, table = "KAST_I18N_HIST", nullable = false )
	private Long userId;
	/**
	 * Unlike BdeKastI18nDO, these fields start null, so each column declared nullable=false has to
	 * be set explicitly.
	 */
	@Column( name = "STAMP", precision = 3, length = 11, table = "KAST_I18N_HIST", nullable = false )
	@Temporal( TemporalType.TIMESTAMP )
	private Date stamp;
	@Column( name = "CREATED", precision = 3, length = 11, table = "KAST_I18N_HIST", nullable = false )
	@Temporal( TemporalType.TIMESTAMP )
	private Date created;
	@Id
	@Column( name = "I18N_LOCALE", precision = 0, length = 10, table = "KAST_I18N_HIST", nullable = false )
	private String i18nLocale;
	@Id
	@Column( name = "KAP_ID", precision = 0, length = 19, table = "KAST_I18N_HIST", nullable = false )
	private Long kapId;
	@Column( name = "KAP_BEZ", precision = 0, length = 100, table = "KAST_I18N_HIST", nullable = true )
	private String kapBez;
	/**
	 * CHANGE_STAMP is the third key column; two history rows for the same locale and KAP_ID need
	 * different change stamps.
	 */
	@Id
	@Column( name = "CHANGE_STAMP", precision = 3, length = 11, table = "KAST_I18N_HIST", nullable = false )
	@Temporal( TemporalType.TIMESTAMP )
	private Date changeStamp;
	@Column( name = "CHANGE_USER_ID", precision = 0, length = 20, table = "KAST_I18N_HIST", nullable = false )
	private Long changeUserId;
	@Column( name = "CHANGE_COMMENT", precision = 0, length = 80, table = "KAST_I18N_HIST", nullable = true )
	private String changeComment;
	/**
	 * DELETED_STAMP stays null unless setDeletedStamp is called with a time.
	 */
	@Column( name = "DELETED_STAMP", precision = 3, length = 11, table = "KAST_I18N_HIST", nullable = true )
	@Temporal( TemporalType.TIMESTAMP )
	private Date deletedStamp;

	/* accessor methods */
	public Long getUserId()
	{
		return this.userId;
	}

	public BdeKastI18nHistDO setUserId(Long aValue)
	{
		DataObjectUtility.testFormat( aValue, false, "KAST_I18N_HIST",
				"USER_ID", 19, 0, false );
		this.userId = aValue;

		return this;
	}

	public Date getStamp()
	{
		return this.stamp != null ? new Date( this.stamp.getTime() ) : null;
	}

	public BdeKastI18nHistDO setStamp(Date aValue)
	{
		DataObjectUtility.testFormat( aValue, false, "KAST_I18N_HIST", "STAMP",
				11, 3, false );
		// Stores a copy, so later changes to the caller's Date do not alter this row.
		this.stamp = aValue != null ? new Date( aValue.getTime() ) : null;

		return this;
	}

	public Date getCreated()
	{
		return this.created != null ? new Date( this.created.getTime() ) : null;
	}

	public BdeKastI18nHistDO setCreated(Date aValue)
	{
		DataObjectUtility.testFormat( aValue, false, "KAST_I18N_HIST",
				"CREATED", 11, 3, false );
		this.created = aValue != null ? new Date( aValue.getTime() ) : null;

		return this;
	}

	public String getI18nLocale()
	{
		return this.i18nLocale;
	}

	public BdeKastI18nHistDO setI18nLocale(String aValue)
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

	public BdeKastI18nHistDO setKapId(Long aValue)
	{
		DataObjectUtility.testFormat( aValue, false, "KAST_I18N_HIST", "KAP_ID",
				19, 0, false );
		this.kapId = aValue;

		return this;
	}

	public String getKapBez()
	{
		return this.kapBez;
	}

	public BdeKastI18nHistDO setKapBez(String aValue)
	{
		DataObjectUtility.testFormat( aValue, true, "KAST_I18N_HIST", "KAP_BEZ",
				100, 0, false );
		this.kapBez = aValue;

		return this;
	}

	@Override
	public Date getChangeStamp()
	{
		return this.changeStamp != null
				? new Date( this.changeStamp.getTime() ) : null;
	}

	@Override
	public BdeKastI18nHistDO setChangeStamp(Date aValue)
	{
		DataObjectUtility.testFormat( aValue, false, "KAST_I18N_HIST",
				"CHANGE_STAMP", 11, 3, false );
		// The stamp is copied in here and copied out by getChangeStamp, so this key value cannot
		// be changed from outside; changing it would change hashCode and equals.
		this.changeStamp = aValue != null ? new Date( aValue.getTime() ) : null;

		return this;
	}

	@Override
	public Long getChangeUserId()
	{
		return this.changeUserId;
	}

	@Override
	public BdeKastI18nHistDO setChangeUserId(Long aValue)
	{
		// Checked with length 20, one more than USER_ID's 19, matching the column definition.
		DataObjectUtility.testFormat( aValue, false, "KAST_I18N_HIST",
				"CHANGE_USER_ID", 20, 0, false );
		this.changeUserId = aValue;

		return this;
	}

	@Override
	public String getChangeComment()
	{
		return this.changeComment;
	}

	@Override
	public BdeKastI18nHistDO setChangeComment(String aValue)
	{
		// Comment text is optional: testFormat gets nullable=true and a length limit of 80.
		DataObjectUtility.testFormat( aValue, true, "KAST_I18N_HIST",
				"CHANGE_COMMENT", 80, 0, false );
		this.changeComment = aValue;

		return this;
	}

	public Date getDeletedStamp()
	{
		return this.deletedStamp != null
				? new Date( this.deletedStamp.getTime() ) : null;
	}

	@Override
	public BdeKastI18nHistDO setDeletedStamp(Date aValue)
	{
		// Null is accepted here and clears the stamp, since the copy is only made for a non-null
		// value.
		DataObjectUtility.testFormat( aValue, true, "KAST_I18N_HIST",
				"DELETED_STAMP", 11, 3, false );
		this.deletedStamp = aValue != null ? new Date( aValue.getTime() )
				: null;

		return this;
	}

	/* binary methods */

	/**
	 * Returns whether another object is equal to this {@link BdeKastI18nHistDO} or not.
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
			final BdeKastI18nHistDO other = (BdeKastI18nHistDO) aObject;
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
			// Equality also needs the same CHANGE_STAMP; Date.equals compares millisecond times,
			// so stamps 1 ms apart make different rows.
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

	/**
	 * Returns the hash code of this {@link BdeKastI18nHistDO}.
	 * 
	 * @return the hash code of this {@link BdeKastI18nHistDO}
	 */
	@Override
	public int hashCode()
	{
		// Any null key field, changeStamp included, makes this throw IllegalStateException. With
		// hashes h1, h2 and h3 of locale, kapId and changeStamp the result is 31 * (31 * (31 + h1)
		// + h2) + h3 = 29791 + 961*h1 + 31*h2 + h3 in wrapping int arithmetic.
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
	 * Returns a string representation of this {@link BdeKastI18nHistDO}.
	 * 
	 * @return a string representation of this {@link BdeKastI18nHistDO}
	 */
	@Override
	public String toString()
	{

		// Passes true, so the no-argument form always includes trace information.
		return this.toString( true );
	}

	/**
	 * Returns a string representation of this {@link BdeKastI18nHistDO}.
	 * 
	 * @param trace
	 *            flag to indicate whether trace information should be included
	 * 
	 * @return a string representation of this {@link BdeKastI18nHistDO}
	 */
	public String toString(boolean trace)
	{
		return DataObjectUtility.toString( this, trace );
	}

}
