/*
 * Maps one row of BDE.LOHNGRUPPE_VALIDITY, a period from anlauf to an optional auslauf, whose
 * identity is the inherited lohnId plus anlauf; BdeLohngruppeValidityDOBranchKey holds that same
 * pair as the JPA id class. The constructor fills audit and owner columns with defaults. Each
 * setter passes its value, nullable flag, length and precision to DataObjectUtility.testFormat
 * before storing it, and Date values are copied on the way in and on the way out. COLUMN describes
 * every column for generic code, and a locale-specific text row can be attached through the
 * transient i18n reference.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DO;
import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.IdClass;
import javax.persistence.NamedNativeQueries;
import javax.persistence.NamedNativeQuery;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.Transient;

//@formatter:off
@NamedNativeQueries(
	{	
		// FETCH_ALL names this query, which returns every row with the most recently created one
		// first.
		@NamedNativeQuery( name=BdeLohngruppeValidityDO.FETCH_ALL ,
				query = "select * from bde.lohngruppe_validity order by created desc")
	}
)
/**
 * Validity period of a Lohngruppe element, from its start (anlauf) to its
 * end (auslauf), identified by lohnId and anlauf.
 */
@Entity
@Table( name="LOHNGRUPPE_VALIDITY",schema="BDE")
@IdClass(value = BdeLohngruppeValidityDOBranchKey.class)
public class BdeLohngruppeValidityDO extends BdeLohngruppeBaseDO implements Serializable, DO
{

	@Transient
	private static final long serialVersionUID = 73039345L;
	
	@Transient
	public static final String FETCH_ALL = "com.peldato.mes.core.domain.entity.BdeLohngruppeValidityDO.FetchAll";
	
	// Held only in memory: @Transient keeps JPA from mapping it and the transient keyword keeps it
	// out of Java serialization, so it is null again after loading or deserializing until setI18n
	// is called.
	@Transient
	private transient BdeLohngruppeValidityI18nDO i18n = null;


	/* 
	 * Usual creator, using the defaults.
	 */
	public BdeLohngruppeValidityDO()
	{
		// Each Date default below is its own new Date(), so created, stamp and changeStamp can
		// differ by a millisecond; fields not set here, such as anlauf and auslauf, stay null
		// until their setters run.
		super();
		
 		this.active = 1; 
 		
 		this.clientId = 1L; 
 		
 		this.companyId = 0L; 
 		
 		this.created = new Date();
 		this.minutenfaktor = 0.0; 
 		
 		this.stamp = new Date();
 		this.userId = 0L; 
 		
 		this.werkId = 3000000L; 
 		
 		this.changeStamp = new Date();
 	}

	// Returns this so calls can be chained, for example new
	// BdeLohngruppeValidityDO().setI18n(text).setAnlauf(start).
	public BdeLohngruppeValidityDO setI18n( BdeLohngruppeValidityI18nDO i18n)
	{
		this.i18n = i18n;
		return this;
	}

	public BdeLohngruppeValidityI18nDO getI18n()
	{
		return i18n;
	}

	/**
	 * The column "[BDE].[LOHNGRUPPE_VALIDITY].[ANLAUF]"
	 */
	@javax.persistence.Column(name="ANLAUF"
		, precision=3
        , length = 11
        , table="LOHNGRUPPE_VALIDITY"
		, nullable=false
	)
	@Id
	@Temporal(javax.persistence.TemporalType.TIMESTAMP)
	private Date anlauf;
	
	// Column metadata read through ColumnInfo; the constructor takes the resource id first, then
	// nullable, then maximum length, then Java type, so ANLAUF(0, false, 11, Date.class) is a
	// non-null column of length 11. Every constant here has resource id 0, so toString always
	// falls back to the constant name.
	public static enum COLUMN implements ColumnInfo
	{
		ACTIVE(0, false,  1, Boolean.class) // [BDE].[LOHNGRUPPE_VALIDITY].[ACTIVE]
    , CLIENT_ID(0, false,  19, Long.class) // [BDE].[LOHNGRUPPE_VALIDITY].[CLIENT_ID]
		, COMPANY_ID(0, false,  19, Long.class) // [BDE].[LOHNGRUPPE_VALIDITY].[COMPANY_ID]
		, CREATED(0, true,  11, Date.class) // [BDE].[LOHNGRUPPE_VALIDITY].[CREATED]
		, LOHN_BEZ(0, true,  80, String.class) // [BDE].[LOHNGRUPPE_VALIDITY].[LOHN_BEZ]
		, LOHN_ID(0, false,  10, Long.class) // [BDE].[LOHNGRUPPE_VALIDITY].[LOHN_ID]
		, LOHN_NR(0, false,  20, String.class) // [BDE].[LOHNGRUPPE_VALIDITY].[LOHN_NR]
		, MINUTENFAKTOR(0, true,  10, Double.class) // [BDE].[LOHNGRUPPE_VALIDITY].[MINUTENFAKTOR]
		, STAMP(0, true,  11, Date.class) // [BDE].[LOHNGRUPPE_VALIDITY].[STAMP]
		, TXT_CODE(0, true,  10, Long.class) // [BDE].[LOHNGRUPPE_VALIDITY].[TXT_CODE]
		, USER_ID(0, false,  19, Long.class) // [BDE].[LOHNGRUPPE_VALIDITY].[USER_ID]
		, WERK_ID(0, false,  19, Long.class) // [BDE].[LOHNGRUPPE_VALIDITY].[WERK_ID]
		, ANLAUF(0, false,  11, Date.class) // [BDE].[LOHNGRUPPE_VALIDITY].[ANLAUF]
		, AUSLAUF(0, true,  11, Date.class) // [BDE].[LOHNGRUPPE_VALIDITY].[AUSLAUF]
		, CHANGE_COMMENT(0, true,  80, String.class) // [BDE].[LOHNGRUPPE_VALIDITY].[CHANGE_COMMENT]
		, CHANGE_STAMP(0, false,  11, Date.class) // [BDE].[LOHNGRUPPE_VALIDITY].[CHANGE_STAMP]
		, CHANGE_USER_ID(0, false,  19, Long.class) // [BDE].[LOHNGRUPPE_VALIDITY].[CHANGE_USER_ID]
		
		;
		
  	private final int maxLen;
  	private final boolean nullable;
		private final int resourceId;
  	@SuppressWarnings("unchecked")
  	private final Class type;

  	@SuppressWarnings("unchecked")
		private COLUMN(final int aResourceId, final boolean isNullable, final int aMaxLen, final Class aType)
  	{
  		maxLen = aMaxLen;
  		nullable = isNullable;
  		type=aType;
			resourceId=aResourceId;
  	}

  	@Override
		@SuppressWarnings("unchecked")
  	public Class getType() { return type; }

  	@Override
  	public int getMaxLength()
  	{
  		return maxLen;
  	}
  	
  	@Override
  	public String toString()
	{
  		// Only a positive id causes a ResourcePool lookup; an id of zero or less yields name(),
  		// e.g. "LOHN_NR".
  		if ( resourceId > 0 )
  			return ResourcePool.getInstance().getString(resourceId);
  		return name();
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
	};
	
	/*****************
	 * Getter/Setter *
	 *****************/
	/* Get ANLAUF */
	public Date getAnlauf() { return ( anlauf != null ) ? new Date( anlauf.getTime() ) : null; }
	/* Set ANLAUF */
	public BdeLohngruppeValidityDO setAnlauf( final Date aValue) 
	{ 
		// false marks ANLAUF as non-nullable, and 11 and 3 match the column's length and
		// precision; the check runs before the field is replaced.
		DataObjectUtility.testFormat( aValue, false, "LOHNGRUPPE_VALIDITY", "ANLAUF", 11,3,false);

		// Stores a copy, so later changes to the caller's Date object cannot move the key; the
		// getter also returns a copy, so getAnlauf().setTime(0) leaves this entity untouched.
		anlauf = ( aValue != null ) ? new Date( aValue.getTime() ): null;
		return this;
	}

	/**
	 * The column "[BDE].[LOHNGRUPPE_VALIDITY].[AUSLAUF]"
	 */
	@javax.persistence.Column(name="AUSLAUF"
		, precision=3
        , length = 11
        , table="LOHNGRUPPE_VALIDITY"
		, nullable=true
	)
	@Temporal(javax.persistence.TemporalType.TIMESTAMP)
	private Date auslauf;
	
	/*****************
	 * Getter/Setter *
	 *****************/
	/* Get AUSLAUF */
	public Date getAuslauf() { return ( auslauf != null ) ? new Date( auslauf.getTime() ) : null; }
	/* Set AUSLAUF */
	public BdeLohngruppeValidityDO setAuslauf( final Date aValue) 
	{ 
		// Passes true because AUSLAUF is nullable, and the null branch on the next line stores
		// null as given.
		DataObjectUtility.testFormat( aValue, true, "LOHNGRUPPE_VALIDITY", "AUSLAUF", 11,3,false);

		auslauf = ( aValue != null ) ? new Date( aValue.getTime() ): null;
		return this;
	}

	/**
	 * The column "[BDE].[LOHNGRUPPE_VALIDITY].[CHANGE_COMMENT]"
	 */
	@javax.persistence.Column(name="CHANGE_COMMENT"
    , precision = 0
        , length = 80
        , table="LOHNGRUPPE_VALIDITY"
		, nullable=true
	)
    private String changeComment;
	
	/*****************
	 * Getter/Setter *
	 *****************/
	/* Get CHANGE_COMMENT */
	public String getChangeComment() { return changeComment; }
	/* Set CHANGE_COMMENT */
	public BdeLohngruppeValidityDO setChangeComment( final String aValue) 
	{ 
		// Stored without a copy because String is immutable; 80 matches the column length.
		DataObjectUtility.testFormat( aValue, true, "LOHNGRUPPE_VALIDITY", "CHANGE_COMMENT", 80,0,false);

		changeComment = aValue;
		return this;
	}

	/**
	 * The column "[BDE].[LOHNGRUPPE_VALIDITY].[CHANGE_STAMP]"
	 */
	@javax.persistence.Column(name="CHANGE_STAMP"
		, precision=3
        , length = 11
        , table="LOHNGRUPPE_VALIDITY"
		, nullable=false
	)
	@Temporal(javax.persistence.TemporalType.TIMESTAMP)
	private Date changeStamp;
	
	/*****************
	 * Getter/Setter *
	 *****************/
	/* Get CHANGE_STAMP */
	public Date getChangeStamp() { return ( changeStamp != null ) ? new Date( changeStamp.getTime() ) : null; }
	/* Set CHANGE_STAMP */
	public BdeLohngruppeValidityDO setChangeStamp( final Date aValue) 
	{ 
		// Non-nullable like ANLAUF; the constructor has already put the creation time here.
		DataObjectUtility.testFormat( aValue, false, "LOHNGRUPPE_VALIDITY", "CHANGE_STAMP", 11,3,false);

		changeStamp = ( aValue != null ) ? new Date( aValue.getTime() ): null;
		return this;
	}

	/**
	 * The column "[BDE].[LOHNGRUPPE_VALIDITY].[CHANGE_USER_ID]"
	 */
	@javax.persistence.Column(name="CHANGE_USER_ID"
    , precision = 0
        , length = 19
        , table="LOHNGRUPPE_VALIDITY"
		, nullable=false
	)
    private Long changeUserId;
	
	/*****************
	 * Getter/Setter *
	 *****************/
	/* Get CHANGE_USER_ID */
	public Long getChangeUserId() { return changeUserId; }
	/* Set CHANGE_USER_ID */
	public BdeLohngruppeValidityDO setChangeUserId( final Long aValue) 
	{ 
		DataObjectUtility.testFormat( aValue, false, "LOHNGRUPPE_VALIDITY", "CHANGE_USER_ID", 19,0,false);

		changeUserId = aValue;
		return this;
	}


    @Override // Inherited from Object
	public boolean equals( final Object aObject)
	{
		if (this == aObject)
			return true;
		if (aObject == null)
			return false;
		// Exact class match, so an instance of any subclass never equals an instance of this
		// class.
		if (getClass() != aObject.getClass())
			return false;

		// Identity is only lohnId and anlauf: two objects with the same pair but a different
		// auslauf or minutenfaktor are equal, and two null identifiers count as equal here, while
		// hashCode throws on null.
		final BdeLohngruppeValidityDO other = (BdeLohngruppeValidityDO) aObject;

        /* Get the identifier lohnId */
		if (lohnId == null)
		{
			if (other.lohnId != null)
				return false;
		}	
		else if ( ! lohnId.equals(other.lohnId))
			return false;

        /* Get the identifier anlauf */
		if (anlauf == null)
		{
			if (other.anlauf != null)
				return false;
		}	
		else if ( ! anlauf.equals(other.anlauf))
			return false;

        return true;
	}

    @Override // Inherited from Object
	public int hashCode()
	{
		// Combines the same two identifiers as equals and throws IllegalStateException when either
		// is null, so both must be set before the object goes into a HashSet or HashMap. Example:
		// lohnId 5 and anlauf new Date(0) give 31*(31*1+5)+0 = 1116.
		final int PRIME = 31;
		int hashCode = 1;

        /* Process identifier lohnId */
		if ( lohnId == null )
			throw new IllegalStateException("Identifier lohnId is null!");
		else hashCode = PRIME * hashCode + lohnId.hashCode();

        /* Process identifier anlauf */
		if ( anlauf == null )
			throw new IllegalStateException("Identifier anlauf is null!");
		else hashCode = PRIME * hashCode + anlauf.hashCode();

		return hashCode;
	}

	@Override
	public String toString()
	{
		// Delegates with trace set to true, so plain string conversion and toString(true) produce
		// the same text.
		return toString(true);
	}

	@Override
	public String toString( final boolean trace)
	{
		return DataObjectUtility.toString(this, trace);
	}
}
