/*
 * Maps one row of GLO.PM_REF_AC_I18N_HIST, which holds a description plus user, creation, stamp,
 * change and deletion columns. Rows are identified by locale, id and change stamp, and
 * GloPmRefAcI18nHistDOBranchKey mirrors those three as the JPA id class. Each setter checks its
 * value through DataObjectUtility.testFormat, passing the column's nullable flag, length and
 * scale, then stores it and returns this for chaining. Date fields are copied on the way in and
 * out. The nested COLUMN enum exposes per-column metadata through ColumnInfo.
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

/**
 * Represents a table entity of the table GLO.PM_REF_AC_I18N_HIST
 *
 *
 */
@SuppressWarnings("serial")
@Entity
@Table( name = "PM_REF_AC_I18N_HIST", schema = "GLO" )
@IdClass( GloPmRefAcI18nHistDOBranchKey.class )
public class GloPmRefAcI18nHistDO implements Serializable, HistoryDataObject
{
	@Transient
	private static final long serialVersionUID = 1632304568L;

	public static enum COLUMN implements ColumnInfo
	{
		USER_ID( 81537, false, 19, Long.class ),
		STAMP( 79790, false, 11, Date.class ),
		CREATED( 77851, false, 11, Date.class ),
		I18N_LOCALE( 0, false, 10, String.class ),
		ID( 0, false, 19, Long.class ),
		DESCRIPTION( 68162, true, 256, String.class ),
		CHANGE_STAMP( 93007, false, 11, Date.class ),
		CHANGE_USER_ID( 81537, false, 20, Long.class ),
		CHANGE_COMMENT( 93008, true, 80, String.class ),
		DELETED_STAMP( 93009, true, 11, Date.class );

		private final int maxLen;
		private final boolean nullable;
		private final int resourceId;
		@SuppressWarnings("rawtypes")
		private final Class type;

		@SuppressWarnings("rawtypes")
		private COLUMN( int aResourceId, boolean isNullable, int aMaxLen, Class aType )
		{
			this.maxLen = aMaxLen;
			this.nullable = isNullable;
			this.type = aType;
			this.resourceId = aResourceId;
		}

		@Override
		@SuppressWarnings("unchecked")
		public Class getType()
		{
			return this.type;
		}

		@Override
		public int getMaxLength()
		{
			return this.maxLen;
		}

		@Override
		public String toString()
		{
			// A positive resource id yields the label looked up in ResourcePool. I18N_LOCALE and
			// ID carry 0, so they print their constant names. USER_ID and CHANGE_USER_ID share one
			// resource id, so they show the same label.
			if ( this.resourceId > 0 )
			{
				return ResourcePool.getInstance().getString( this.resourceId );
			}
			else
			{
				return name();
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

	@Column( name = "USER_ID", precision = 0, length = 19, table = "PM_REF_AC_I18N_HIST", nullable = false )
	private Long userId;

	@Column( name = "STAMP", precision = 3, length = 11, table = "PM_REF_AC_I18N_HIST", nullable = false )
	@Temporal( TemporalType.TIMESTAMP )
	private Date stamp;

	@Column( name = "CREATED", precision = 3, length = 11, table = "PM_REF_AC_I18N_HIST", nullable = false )
	@Temporal( TemporalType.TIMESTAMP )
	private Date created;

	@Column( name = "I18N_LOCALE", precision = 0, length = 10, table = "PM_REF_AC_I18N_HIST", nullable = false )
	@Id
	private String i18nLocale;

	@Column( name = "ID", precision = 0, length = 19, table = "PM_REF_AC_I18N_HIST", nullable = false )
	@Id
	private Long id;

	@Column( name = "DESCRIPTION", precision = 0, length = 256, table = "PM_REF_AC_I18N_HIST", nullable = true )
	private String description;

	@Column( name = "CHANGE_STAMP", precision = 3, length = 11, table = "PM_REF_AC_I18N_HIST", nullable = false )
	@Id
	@Temporal( TemporalType.TIMESTAMP )
	private Date changeStamp;

	@Column( name = "CHANGE_USER_ID", precision = 0, length = 20, table = "PM_REF_AC_I18N_HIST", nullable = false )
	private Long changeUserId;

	@Column( name = "CHANGE_COMMENT", precision = 0, length = 80, table = "PM_REF_AC_I18N_HIST", nullable = true )
	private String changeComment;

	@Column( name = "DELETED_STAMP", precision = 3, length = 11, table = "PM_REF_AC_I18N_HIST", nullable = true )
	@Temporal( TemporalType.TIMESTAMP )
	private Date deletedStamp;

	/**
	* Default constructor
	*/
	public GloPmRefAcI18nHistDO()
	{
		// nothing to do
	}

	public Long getUserId()
	{
		return this.userId;
	}

	public GloPmRefAcI18nHistDO setUserId( Long aValue )
	{
		// The second argument is false because USER_ID is declared not nullable. The setters for
		// DESCRIPTION, CHANGE_COMMENT and DELETED_STAMP pass true to match their nullable columns.
		DataObjectUtility.testFormat( aValue, false, "PM_REF_AC_I18N_HIST", "USER_ID", 19, 0, false );
		this.userId = aValue;
		return this;
	}

	public Date getStamp()
	{
		// Returns a fresh Date so callers cannot change the stored time. The setter copies as
		// well, so the entity never shares its Date instance with a caller.
		return this.stamp != null ? new Date( this.stamp.getTime() ) : null;
	}

	public GloPmRefAcI18nHistDO setStamp( Date aValue )
	{
		DataObjectUtility.testFormat( aValue, false, "PM_REF_AC_I18N_HIST", "STAMP", 11, 3, false );
		this.stamp = aValue != null ? new Date( aValue.getTime() ) : null;
		return this;
	}

	public Date getCreated()
	{
		return this.created != null ? new Date( this.created.getTime() ) : null;
	}

	public GloPmRefAcI18nHistDO setCreated( Date aValue )
	{
		DataObjectUtility.testFormat( aValue, false, "PM_REF_AC_I18N_HIST", "CREATED", 11, 3, false );
		this.created = aValue != null ? new Date( aValue.getTime() ) : null;
		return this;
	}

	public String getI18nLocale()
	{
		return this.i18nLocale;
	}

	public GloPmRefAcI18nHistDO setI18nLocale( String aValue )
	{
		DataObjectUtility.testFormat( aValue, false, "PM_REF_AC_I18N_HIST", "I18N_LOCALE", 10, 0, false );
		this.i18nLocale = aValue;
		return this;
	}

	public Long getId()
	{
		return this.id;
	}

	public GloPmRefAcI18nHistDO setId( Long aValue )
	{
		DataObjectUtility.testFormat( aValue, false, "PM_REF_AC_I18N_HIST", "ID", 19, 0, false );
		this.id = aValue;
		return this;
	}

	public String getDescription()
	{
		return this.description;
	}

	public GloPmRefAcI18nHistDO setDescription( String aValue )
	{
		DataObjectUtility.testFormat( aValue, true, "PM_REF_AC_I18N_HIST", "DESCRIPTION", 256, 0, false );
		this.description = aValue;
		return this;
	}

	@Override
	public Date getChangeStamp()
	{
		return this.changeStamp != null ? new Date( this.changeStamp.getTime() ) : null;
	}

	@Override
	public GloPmRefAcI18nHistDO setChangeStamp( Date aValue )
	{
		DataObjectUtility.testFormat( aValue, false, "PM_REF_AC_I18N_HIST", "CHANGE_STAMP", 11, 3, false );
		this.changeStamp = aValue != null ? new Date( aValue.getTime() ) : null;
		return this;
	}

	@Override
	public Long getChangeUserId()
	{
		return this.changeUserId;
	}

	@Override
	public GloPmRefAcI18nHistDO setChangeUserId( Long aValue )
	{
		// CHANGE_USER_ID is checked against length 20, one more than the 19 used for USER_ID,
		// matching the column's annotation and its COLUMN constant.
		DataObjectUtility.testFormat( aValue, false, "PM_REF_AC_I18N_HIST", "CHANGE_USER_ID", 20, 0, false );
		this.changeUserId = aValue;
		return this;
	}

	@Override
	public String getChangeComment()
	{
		return this.changeComment;
	}

	@Override
	public GloPmRefAcI18nHistDO setChangeComment( String aValue )
	{
		DataObjectUtility.testFormat( aValue, true, "PM_REF_AC_I18N_HIST", "CHANGE_COMMENT", 80, 0, false );
		this.changeComment = aValue;
		return this;
	}

	public Date getDeletedStamp()
	{
		return this.deletedStamp != null ? new Date( this.deletedStamp.getTime() ) : null;
	}

	@Override
	public GloPmRefAcI18nHistDO setDeletedStamp( Date aValue )
	{
		DataObjectUtility.testFormat( aValue, true, "PM_REF_AC_I18N_HIST", "DELETED_STAMP", 11, 3, false );
		this.deletedStamp = aValue != null ? new Date( aValue.getTime() ) : null;
		return this;
	}

	/**
	 * Compares only the three key fields, so two rows that differ only in description, user or
	 * stamp columns are equal. This agrees with hashCode, which uses the same fields.
	 */
	@Override
	public boolean equals(Object aObject)
	{
		if ( this == aObject )
		{
			return true;
		}
		if (aObject == null)
		{
			return false;
		}
		if ( this.getClass() != aObject.getClass() )
		{
			return false;
		}
		final GloPmRefAcI18nHistDO other = (GloPmRefAcI18nHistDO) aObject;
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
	public int hashCode()
	{
		// Uses the same multiply-by-31 fold as the key classes over locale, id and change stamp,
		// in that order. It throws IllegalStateException if any of them is still null, so a new
		// entity must have all three set before it goes into a hash-based collection.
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
	public String toString()
	{
		return toString( true );
	}

	/**
	 * trace is passed straight to DataObjectUtility.toString. The no-argument toString always
	 * passes true.
	 */
	public String toString(boolean trace)
	{
		return DataObjectUtility.toString( this, trace );
	}
}
