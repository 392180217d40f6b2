/*
 * Maps one translated row of BDE.KAST_I18N as a JPA entity keyed by locale and KAP_ID, with the
 * composite key mirrored in BdeKastI18nDOBranchKey through @IdClass. The nested COLUMN enum
 * describes each column's type, length, nullability and label resource for code working through
 * ColumnInfo. Each setter passes its value and the column's limits to DataObjectUtility.testFormat
 * before storing it, and returns this so calls can be chained. Identity rests only on i18nLocale
 * and kapId, and hashCode needs both set.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.util.annotation.I18nTranslatable;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.I18nDO;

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
@Table( schema = "BDE", name = "KAST_I18N" )
@IdClass( value = BdeKastI18nDOBranchKey.class )
@I18nTranslatable( of = BdeKastDO.class )
public class BdeKastI18nDO
		implements Serializable, I18nDO
{
	public static enum COLUMN implements ColumnInfo
	{

		/* column definitions */
		USER_ID( 81537, false, 19, Long.class ), 
		STAMP( 79790, false, 11, Date.class ), 
		CREATED( 77851, false, 11, Date.class ), 
		I18N_LOCALE( 0, false, 10, String.class ), 
		KAP_ID( 0, false, 19, Long.class ), 
		KAP_BEZ( 0, true, 100, String.class );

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
			// A positive resource id selects a label from ResourcePool; columns declared with 0
			// fall back to the constant name, so KAP_ID.toString() gives "KAP_ID".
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
	private static final long serialVersionUID = -1551696738;

	/* column mapping */
	@Column( name = "USER_ID", precision = 0, length = 19, table = "KAST_I18N", nullable = false )
	private Long userId = 0L;
	/**
	 * STAMP and CREATED start at the moment of construction and USER_ID starts at 0, so a new
	 * instance already has values for these non-null columns.
	 */
	@Column( name = "STAMP", precision = 3, length = 11, table = "KAST_I18N", nullable = false )
	@Temporal( TemporalType.TIMESTAMP )
	private Date stamp = new Date();
	@Column( name = "CREATED", precision = 3, length = 11, table = "KAST_I18N", nullable = false )
	@Temporal( TemporalType.TIMESTAMP )
	private Date created = new Date();
	@Id
	@Column( name = "I18N_LOCALE", precision = 0, length = 10, table = "KAST_I18N", nullable = false )
	private String i18nLocale;
	/**
	 * KAP_ID is part of the key and holds the id of the translated station; setKapId rejects null.
	 */
	@Id
	@Column( name = "KAP_ID", precision = 0, length = 19, table = "KAST_I18N", nullable = false )
	private Long kapId;
	@Column( name = "KAP_BEZ", precision = 0, length = 100, table = "KAST_I18N", nullable = true )
	private String kapBez;

	/**
	 * Names the entity mapped to KAST_I18N_HIST, whose key adds CHANGE_STAMP to this one.
	 */
	public Class<BdeKastI18nHistDO> getHistoryDataObjectClass()
	{
		return BdeKastI18nHistDO.class;
	}

	public Long getUserId()
	{
		return this.userId;
	}

	public BdeKastI18nDO setUserId(Long aValue)
	{
		DataObjectUtility.testFormat( aValue, false, "KAST_I18N", "USER_ID",
				19, 0, false );
		this.userId = aValue;

		return this;
	}

	public Date getStamp()
	{
		// Returns a copy, and the setter stores a copy, so no caller can change the stored
		// timestamp through a shared Date.
		return this.stamp != null ? new Date( this.stamp.getTime() ) : null;
	}

	public BdeKastI18nDO setStamp(Date aValue)
	{
		DataObjectUtility.testFormat( aValue, false, "KAST_I18N", "STAMP", 11,
				3, false );
		this.stamp = aValue != null ? new Date( aValue.getTime() ) : null;

		return this;
	}

	public Date getCreated()
	{
		return this.created != null ? new Date( this.created.getTime() ) : null;
	}

	public BdeKastI18nDO setCreated(Date aValue)
	{
		DataObjectUtility.testFormat( aValue, false, "KAST_I18N", "CREATED", 11,
				3, false );
		this.created = aValue != null ? new Date( aValue.getTime() ) : null;

		return this;
	}

	public String getI18nLocale()
	{
		return this.i18nLocale;
	}

	@Override
	public BdeKastI18nDO setI18nLocale(String aValue)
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

	public BdeKastI18nDO setKapId(Long aValue)
	{
		DataObjectUtility.testFormat( aValue, false, "KAST_I18N", "KAP_ID", 19,
				0, false );
		this.kapId = aValue;

		return this;
	}

	public String getKapBez()
	{
		return this.kapBez;
	}

	public String getKapBez(final String defaultValue)
	{
		// Null and empty both yield the fallback: with kapBez "" and defaultValue "X" the result
		// is "X", while getKapBez() returns "".
		return this.kapBez == null || this.kapBez.isEmpty() ? defaultValue
				: this.kapBez;
	}

	public BdeKastI18nDO setKapBez(String aValue)
	{
		// KAP_BEZ is the only column here passed with nullable=true, so null is allowed.
		DataObjectUtility.testFormat( aValue, true, "KAST_I18N", "KAP_BEZ", 100,
				0, false );
		this.kapBez = aValue;

		return this;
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
			// Comparing exact classes means an instance of a subclass never equals an instance of
			// this class.
			return false;
		}
		else
		{
			final BdeKastI18nDO other = (BdeKastI18nDO) aObject;
			// Only locale and kapId decide equality, with null matching null; two rows differing
			// only in text or stamps are equal.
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
	public int hashCode()
	{
		// Unlike equals, this throws IllegalStateException on a null key, so both key fields must
		// be set before the object enters a hash-based collection. With hashes h1 of the locale
		// and h2 of kapId the result is 31 * (31 + h1) + h2 = 961 + 31*h1 + h2, wrapping on int
		// overflow.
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
		return hashCode;
	}

	@Override
	public String toString()
	{

		return this.toString( true );
	}

	public String toString(boolean trace)
	{
		return DataObjectUtility.toString( this, trace );
	}

}
