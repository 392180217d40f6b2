/*
 * Maps one row of the GLO.RC_CATALOG_FAILURE table as a JPA entity, which links a QS code and a
 * limit-violation kind to a catalog over a version range. Each setter checks the value with
 * DataObjectUtility.testFormat against that column's metadata, stores it and returns this, so
 * calls can be chained. The two enum-typed properties are stored as their raw flags and decoded on
 * every read, and both date properties are copied on the way in and out. Equality and hashing use
 * only id, and hashCode throws until id is set, so an instance should not go into a hash-based
 * collection before it is saved.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.util.annotation.UniqueKeys;
import com.peldato.util.annotation.version.VersionFrom;
import com.peldato.util.annotation.version.VersionReceiver;
import com.peldato.util.annotation.version.VersionRelevant;
import com.peldato.util.annotation.version.VersionTo;
import com.peldato.util.annotation.version.VersionUnique;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DO;
import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.FlaggedEnum;
import com.peldato.util.persistence.FlaggedEnumUtility;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

/**
 * The annotations name GloRcCatalogDO as the class that provides the version numbers, and
 * GloRcCatalogFailureUniqueUniqueKey as the unique key of this entity.
 */
@VersionReceiver( versionProvidedBy = GloRcCatalogDO.class )
@UniqueKeys( GloRcCatalogFailureUniqueUniqueKey.class )
@Entity
@Table( name = "RC_CATALOG_FAILURE", schema = "GLO" )
public class GloRcCatalogFailureDO
	implements Serializable, DO
{

	@Transient
	private static final long serialVersionUID = 1135339362L;

	/**
	 * The stamp and created fields default to the moment of construction, and the getters and
	 * setters copy them.
	 */
	@Column( name = "STAMP", precision = 3, length = 14, table = "RC_CATALOG_FAILURE", nullable = false )
	@Temporal( TemporalType.TIMESTAMP )
	private Date stamp;
	@Column( name = "CREATED", precision = 3, length = 14, table = "RC_CATALOG_FAILURE", nullable = false )
	@Temporal( TemporalType.TIMESTAMP )
	private Date created;
	@Column( name = "USER_ID", precision = 0, length = 19, table = "RC_CATALOG_FAILURE", nullable = false )
	private Long userId;
	/**
	 * rcCatalogId is marked VersionUnique, versFrom and versTo carry the version range, and
	 * qsCodeId and rcViolation are marked VersionRelevant for the version annotations.
	 */
	@Column( name = "RC_CATALOG_ID", precision = 0, length = 19, table = "RC_CATALOG_FAILURE", nullable = false )
	@VersionUnique
	private Long rcCatalogId;
	@Column( name = "VERS_FROM", precision = 0, length = 9, table = "RC_CATALOG_FAILURE", nullable = false )
	@VersionFrom
	private Integer versFrom;
	@Column( name = "VERS_TO", precision = 0, length = 9, table = "RC_CATALOG_FAILURE", nullable = false )
	@VersionTo
	private Integer versTo;
	@Column( name = "QS_CODE_ID", precision = 0, length = 19, table = "RC_CATALOG_FAILURE", nullable = false )
	@VersionRelevant
	private Long qsCodeId;
	/**
	 * Holds the RCVIOLATION flag, not the constant name: MAX_LIMIT is stored as "MAX". The longest
	 * flag, "MIN_SCR", is 7 characters and fits the length of 10.
	 */
	@Column( name = "RC_VIOLATION", precision = 0, length = 10, table = "RC_CATALOG_FAILURE", nullable = false )
	@VersionRelevant
	private String rcViolation;
	@Column( name = "SEQ_NO", precision = 0, length = 9, table = "RC_CATALOG_FAILURE", nullable = false )
	private Integer seqNo;
	/**
	 * Stays null until set or generated from the named sequence, and it is the only field that
	 * equals and hashCode look at.
	 */
	@Column( name = "ID", precision = 0, length = 19, table = "RC_CATALOG_FAILURE", nullable = false )
	@Id
	@GeneratedValue( strategy = GenerationType.AUTO, generator = "SEQ_RC_CATALOG_FAILURE" )
	private Long id;
	/**
	 * Holds the raw flag of GloQsCodeDO.MAJORPRESET and is the only persisted column mapped as
	 * nullable.
	 */
	@Column( name = "MAJOR_PRESET", precision = 0, length = 1, table = "RC_CATALOG_FAILURE", nullable = true )
	private Integer majorPreset;

	/**
	 * These are transient and never persisted; they only carry QS code text for the caller.
	 */
	@Transient
	String qsCodeNr;
	@Transient
	String qsCodeKurzBez;

	/**
	 * Links each violation kind to the flag stored in RC_VIOLATION and to a ResourcePool id used
	 * for its display text.
	 */
	public enum RCVIOLATION
		implements FlaggedEnum<RCVIOLATION, String>
	{

		CPK_VIOLATION( "CPK", 82256 ), CP_VIOLATION( "CP", 82257 ), MAX_LIMIT( "MAX", 82251 ), MAX_OK_LIMIT( "MAX_OK", 82255 ),
		MAX_SCRAP_LIMIT( "MAX_SCR", 82253 ), MIN_LIMIT( "MIN", 82250 ), MIN_OK_LIMIT( "MIN_OK", 82254 ), MIN_SCRAP_LIMIT( "MIN_SCR", 82252 ),
		/**
		 * UNDEF has a null flag, is passed as the default to getForFlag, and is ignored by the
		 * setters.
		 */
		@Deprecated
		UNDEF( null, 75008 );

		private final String flag;
		private final Integer resourceId;


		private RCVIOLATION(String aFlag, Integer aResourceId)
		{

			flag = aFlag;
			resourceId = aResourceId;
		}


		public String getFlag()
		{

			return flag;
		}


		@Override
		public String toString()
		{

			// Every constant here has a resource id, so name() is only a fallback.
			if ( resourceId != null )
			{
				return ResourcePool.getInstance().getString( resourceId.intValue() );
			}
			else
			{
				return name();
			}
		}


		public static RCVIOLATION getForFlag(String aFlag) 
		{

			// UNDEF is passed to FlaggedEnumUtility as the default result.
			return FlaggedEnumUtility.getForFlag( RCVIOLATION.class, aFlag, UNDEF );
			}

	}


	/**
	 * Gives per-column metadata: resource id, nullability, maximum length and Java type.
	 * RC_VIOLATION and MAJOR_PRESET report their enum types here, not the String and Integer types
	 * they are stored as.
	 */
	public enum COLUMN
		implements ColumnInfo
	{

		STAMP( 0, false, 14, java.util.Date.class ), CREATED( 0, false, 14, java.util.Date.class ),
		USER_ID( 0, false, 19, java.lang.Long.class ), RC_CATALOG_ID( 0, false, 19, java.lang.Long.class ),
		VERS_FROM( 0, false, 9, java.lang.Integer.class ), VERS_TO( 0, false, 9, java.lang.Integer.class ),
		QS_CODE_ID( 0, false, 19, java.lang.Long.class ),
		RC_VIOLATION( 0, false, 10, com.peldato.mes.core.domain.entity.GloRcCatalogFailureDO.RCVIOLATION.class ),
		SEQ_NO( 0, false, 9, java.lang.Integer.class ), ID( 0, false, 19, java.lang.Long.class ),
		MAJOR_PRESET( 0, true, 1, com.peldato.mes.core.domain.entity.GloQsCodeDO.MAJORPRESET.class ),;

		private final int maxLen;
		private final boolean nullable;
		private final int resourceId;
		private final Class type;


		private COLUMN(int aResourceId, boolean isNullable, int aMaxLen, Class aType)
		{

			maxLen = aMaxLen;
			nullable = isNullable;
			type = aType;
			resourceId = aResourceId;
		}


		public Class getType()
		{

			return type;
		}


		public int getMaxLength()
		{

			return maxLen;
		}


		@Override
		public String toString()
		{

			// Every constant passes 0 as its resource id, so toString returns the constant name,
			// for example "SEQ_NO".
			if ( resourceId > 0 )
			{
				return ResourcePool.getInstance().getString( resourceId );
			}
			else
			{
				return name();
			}
		}


		@Override
		public boolean isNullable()
		{

			return nullable;
		}


		@Override
		public int getResourceId()
		{

			return resourceId;
		}
	}


	/**
	 * Sets the defaults of a new row: version range 1 to 999999, sequence number 1 and
	 * major-preset flag 0. userId, rcCatalogId, qsCodeId, rcViolation and id stay null until set.
	 */
	public GloRcCatalogFailureDO()
	{

		stamp = new java.util.Date();
		created = new java.util.Date();
		userId = null;
		rcCatalogId = null;
		versFrom = 1;
		versTo = 999999;
		qsCodeId = null;
		rcViolation = null;
		seqNo = 1;
		id = null;
		majorPreset = 0;
	}


	public java.util.Date getStamp()
	{

		// Returns a copy, so changing the returned Date does not change this entity.
		return stamp != null ? new java.util.Date( stamp.getTime() ) : null;
	}


	public GloRcCatalogFailureDO setStamp(java.util.Date aValue)
	{

		// Checks the value against this column's metadata (length 14, precision 3) before storing
		// a copy of it.
		DataObjectUtility.testFormat( aValue, false, "RC_CATALOG_FAILURE", "STAMP", 14, 3, false );
		stamp = aValue != null ? new java.util.Date( aValue.getTime() ) : null;
		return this;
	}


	public java.util.Date getCreated()
	{

		return created != null ? new java.util.Date( created.getTime() ) : null;
	}


	public GloRcCatalogFailureDO setCreated(java.util.Date aValue)
	{

		DataObjectUtility.testFormat( aValue, false, "RC_CATALOG_FAILURE", "CREATED", 14, 3, false );
		created = aValue != null ? new java.util.Date( aValue.getTime() ) : null;
		return this;
	}


	public Long getUserId()
	{

		return userId;
	}


	public GloRcCatalogFailureDO setUserId(Long aValue)
	{

		DataObjectUtility.testFormat( aValue, false, "RC_CATALOG_FAILURE", "USER_ID", 19, 0, false );
		userId = aValue;
		return this;
	}


	public Long getRcCatalogId()
	{

		return rcCatalogId;
	}


	public GloRcCatalogFailureDO setRcCatalogId(Long aValue)
	{

		DataObjectUtility.testFormat( aValue, false, "RC_CATALOG_FAILURE", "RC_CATALOG_ID", 19, 0, false );
		rcCatalogId = aValue;
		return this;
	}


	public Integer getVersFrom()
	{

		return versFrom;
	}


	public GloRcCatalogFailureDO setVersFrom(Integer aValue)
	{

		DataObjectUtility.testFormat( aValue, false, "RC_CATALOG_FAILURE", "VERS_FROM", 9, 0, false );
		versFrom = aValue;
		return this;
	}


	public Integer getVersTo()
	{

		return versTo;
	}


	public GloRcCatalogFailureDO setVersTo(Integer aValue)
	{

		DataObjectUtility.testFormat( aValue, false, "RC_CATALOG_FAILURE", "VERS_TO", 9, 0, false );
		versTo = aValue;
		return this;
	}


	public Long getQsCodeId()
	{

		return qsCodeId;
	}


	public GloRcCatalogFailureDO setQsCodeId(Long aValue)
	{

		DataObjectUtility.testFormat( aValue, false, "RC_CATALOG_FAILURE", "QS_CODE_ID", 19, 0, false );
		qsCodeId = aValue;
		return this;
	}


	public RCVIOLATION getRcViolation()
	{

		// Decodes the stored flag on each call, so a raw value is turned back into its constant
		// here.
		return RCVIOLATION.getForFlag( rcViolation );
	}


	public GloRcCatalogFailureDO setRcViolation(RCVIOLATION aValue)
	{

		// A null clears the column. UNDEF is skipped and keeps the previous flag, so setting
		// MAX_LIMIT and then UNDEF leaves "MAX" stored.
		if ( aValue == null )
		{
			rcViolation = null;
		}
		else if ( aValue != RCVIOLATION.UNDEF )
		{
			rcViolation = aValue.getFlag();
		}
		return this;
	}


	public Integer getSeqNo()
	{

		return seqNo;
	}


	public GloRcCatalogFailureDO setSeqNo(Integer aValue)
	{

		DataObjectUtility.testFormat( aValue, false, "RC_CATALOG_FAILURE", "SEQ_NO", 9, 0, false );
		seqNo = aValue;
		return this;
	}


	public Long getId()
	{

		return id;
	}


	public GloRcCatalogFailureDO setId(Long aValue)
	{

		DataObjectUtility.testFormat( aValue, false, "RC_CATALOG_FAILURE", "ID", 19, 0, false );
		id = aValue;
		return this;
	}


	public GloQsCodeDO.MAJORPRESET getMajorPreset()
	{

		return GloQsCodeDO.MAJORPRESET.getForFlag( majorPreset );
	}


	public GloRcCatalogFailureDO setMajorPreset(GloQsCodeDO.MAJORPRESET aValue)
	{

		// Same rule as for rcViolation: null clears the value, and UNDEF keeps the current flag,
		// which is 0 after construction.
		if ( aValue == null )
		{
			majorPreset = null;
		}
		else if ( aValue != GloQsCodeDO.MAJORPRESET.UNDEF )
		{
			majorPreset = aValue.getFlag();
		}
		return this;
	}


	// If null value exists in unique key fields, this function will possibly NOT
	// return the correct value
	@Override
	public boolean equals(Object aObject)
	{

		// Identity depends only on id, so two instances with different data but the same id are
		// equal.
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
		GloRcCatalogFailureDO other = (GloRcCatalogFailureDO)aObject;

		// Two instances with a null id compare equal to each other.
		if ( id == null )
		{
			if ( other.id != null ) return false;
		}
		else if ( !id.equals( other.id ) )
		{
			return false;
		}

		return true;
	}


	@Override
	public int hashCode()
	{

		int hashCode = 1;
		final int PRIME = 31;

		// An entity that is not yet saved has no id, and hashCode fails for it instead of
		// returning a value.
		if ( id == null )
		{
			throw new IllegalStateException( "Identifier id is null!" );
		}
		// For id 5 the result is 31 * 1 + 5 = 36.
		hashCode = PRIME * hashCode + id.hashCode();

		return hashCode;
	}


	@Override
	public String toString()
	{

		return toString( true );
	}


	public String toString(boolean trace)
	{

		// The trace flag is passed through unchanged to DataObjectUtility.toString.
		return DataObjectUtility.toString( this, trace );
	}


	public void setQsCodeNr(String aqsCodeNr)
	{

		qsCodeNr = aqsCodeNr;
	}


	public String getQsCodeNr()
	{

		return qsCodeNr;
	}


	public String getQsCodeKurzBez()
	{

		return qsCodeKurzBez;
	}


	public void setQsCodeKurzBez(String qsCodeKurzBez)
	{

		this.qsCodeKurzBez = qsCodeKurzBez;
	}


	/**
	 * Copies QS code, violation, sequence number and major preset from a failure base object and
	 * sets the user. rcCatalogId and id stay null and the version range keeps its defaults.
	 */
	public GloRcCatalogFailureDO(GloRcDataFailureBaseDO aRcDataFailureBaseDO, long aUserId)
	{

		this();
		qsCodeId = aRcDataFailureBaseDO.getQsCodeId();
		// A null violation on the source leaves rcViolation null, the value this() set.
		if ( aRcDataFailureBaseDO.getRcViolation() != null )
		{
			rcViolation = aRcDataFailureBaseDO.getRcViolation().getFlag();
		}
		seqNo = aRcDataFailureBaseDO.getSeqNo();
		userId = aUserId;
		// Goes through the setter, so a null source value clears majorPreset and UNDEF keeps the
		// default 0.
		setMajorPreset( aRcDataFailureBaseDO.getMajorPreset() );
	}

}
