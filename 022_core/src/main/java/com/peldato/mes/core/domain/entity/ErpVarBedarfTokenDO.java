package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DO;
import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.IdClass;
import javax.persistence.NamedNativeQueries;
import javax.persistence.NamedNativeQuery;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

/**
 * EntityMapping for table <code>VAR_BEDARF_TOKEN</code>
 */
@NamedNativeQueries( {
// Returns every token row of one BEDARF_ID ordered by INDX; the single positional parameter is the
// BEDARF_ID.
@NamedNativeQuery(
  name = ErpVarBedarfTokenDO.FETCH_BY_BEDARF_ID,
  query = "SELECT * "
  + "FROM ERP.VAR_BEDARF_TOKEN "
  + "WHERE BEDARF_ID = ? "
  + "order by INDX"),
} )
@Entity
@Table(
    schema = "ERP",
    name = "VAR_BEDARF_TOKEN")
@IdClass( ErpVarBedarfTokenDOBranchKey.class)
public class ErpVarBedarfTokenDO implements Serializable, DO {

  /**
   * Serial version UID
   */
  @Transient
  private static final long serialVersionUID = -287693052L;


  /**
   * Possible fields of entity <code>ErpVarBedarfTokenDO</code>
   *
   */
  public enum COLUMN implements ColumnInfo
  {
    BEDARF_ID(0, false, 19, Long.class),
    CREATED(0, true, 11, Date.class),
    DSCPRICE(0, true, 15, Double.class),
    INDX(0, true, 5, Integer.class),
    ITEM(0, true, 5, Integer.class),
    OBJECT_ID(0, true, 19, Long.class),
    TOKEN_DESC(0, true, 40, String.class),
    TOKEN_ID(0, false, 19, Long.class),
    TOKEN_NAME(0, true, 40, String.class),
    TOKEN_TEXT(0, true, 80, String.class),
    TOKEN_VALUE(0, true, 60, String.class);


    private final int maxLen;
    private final boolean nullable;
    private final int resourceId;
    private final Class type;


    COLUMN( final int aResourceId, final boolean isNullable, final int aMaxLen, final Class aType )
    {
      maxLen = aMaxLen;
      nullable = isNullable;
      type = aType;
      resourceId = aResourceId;
    }

    @Override
    public Class getType()
    {
      return type;
    }

    @Override
    public int getMaxLength()
    {
      return maxLen;
    }

    @Override
    public String toString()
    {
      if( resourceId > 0 )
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

    /* (non-Javadoc)
     * @see com.peldato.util.persistence.ColumnInfo#getResourceId()
     */
    @Override
    public int getResourceId()
    {
      return resourceId;
    }
  }; // COLUMN

  // The query name is fully qualified with the class name so it stays unique among named queries
  // in the persistence unit.
  @Transient
  public static final String FETCH_BY_BEDARF_ID = "com.peldato.mes.core.domain.entity.ErpVarBedarfTokenDO.fetchByBedarfId";


  /**
   * Field ErpVarBedarfTokenDO.BEDARF_ID
   */
  @Id
  @Column(
      name = "BEDARF_ID",
      table = "VAR_BEDARF_TOKEN",
      precision = 0,
      length = 19,
      nullable = false)
  private Long bedarfId = 0L;

  /**
   * Field ErpVarBedarfTokenDO.CREATED
   */
  @Column(
      name = "CREATED",
      table = "VAR_BEDARF_TOKEN",
      precision = 3,
      length = 11,
      nullable = true)
  @Temporal( TemporalType.TIMESTAMP )
  private Date created = new Date();

  /**
   * Field ErpVarBedarfTokenDO.DSCPRICE
   */
  @Column(
      name = "DSCPRICE",
      table = "VAR_BEDARF_TOKEN",
      precision = 3,
      length = 15,
      nullable = true)
  private Double dscprice;

  /**
   * Field ErpVarBedarfTokenDO.INDX
   */
  @Column(
      name = "INDX",
      table = "VAR_BEDARF_TOKEN",
      precision = 0,
      length = 5,
      nullable = true)
  private Integer indx;

  /**
   * Field ErpVarBedarfTokenDO.ITEM
   */
  @Column(
      name = "ITEM",
      table = "VAR_BEDARF_TOKEN",
      precision = 0,
      length = 5,
      nullable = true)
  private Integer item = 0;

  /**
   * Field ErpVarBedarfTokenDO.OBJECT_ID
   */
  @Column(
      name = "OBJECT_ID",
      table = "VAR_BEDARF_TOKEN",
      precision = 0,
      length = 19,
      nullable = true)
  private Long objectId = 0L;

  /**
   * Field ErpVarBedarfTokenDO.TOKEN_DESC
   */
  @Column(
      name = "TOKEN_DESC",
      table = "VAR_BEDARF_TOKEN",
      precision = 0,
      length = 40,
      nullable = true)
  private String tokenDesc;

  /**
   * Field ErpVarBedarfTokenDO.TOKEN_ID
   */
  @Id
  @Column(
      name = "TOKEN_ID",
      table = "VAR_BEDARF_TOKEN",
      precision = 0,
      length = 19,
      nullable = false)
  private Long tokenId = 0L;

  /**
   * Field ErpVarBedarfTokenDO.TOKEN_NAME
   */
  @Column(
      name = "TOKEN_NAME",
      table = "VAR_BEDARF_TOKEN",
      precision = 0,
      length = 40,
      nullable = true)
  private String tokenName;

  /**
   * Field ErpVarBedarfTokenDO.TOKEN_TEXT
   */
  @Column(
      name = "TOKEN_TEXT",
      table = "VAR_BEDARF_TOKEN",
      precision = 0,
      length = 80,
      nullable = true)
  private String tokenText;

  /**
   * Field ErpVarBedarfTokenDO.TOKEN_VALUE
   */
  @Column(
      name = "TOKEN_VALUE",
      table = "VAR_BEDARF_TOKEN",
      precision = 0,
      length = 60,
      nullable = true)
  private String tokenValue;


  /**
   * @return The Field ErpVarBedarfTokenDO.BEDARF_ID.
   */
  public Long getBedarfId()
  {
    return bedarfId;
  }

  /**
   * @see #getBedarfId()
   * @param aValue The Field ErpVarBedarfTokenDO.BEDARF_ID.
   * @return This for chaining
   */
  public ErpVarBedarfTokenDO setBedarfId( final Long aValue )
  {
    // BEDARF_ID is part of the key, so nullable is false here, unlike the optional columns.
    DataObjectUtility.testFormat( aValue, false, "VAR_BEDARF_TOKEN", "BEDARF_ID", 19, 0, false );
    this.bedarfId = aValue;
    return this;
  }

  /**
   * @return The Field ErpVarBedarfTokenDO.CREATED.
   */
  public Date getCreated()
  {
	  // A copy is returned so callers cannot change the stored creation time through the returned
	  // Date.
	  return this.created != null ? new Date(created.getTime()) : null;
  }

  /**
   * @see #getCreated()
   * @param aValue The Field ErpVarBedarfTokenDO.CREATED.
   * @return This for chaining
   */
  public ErpVarBedarfTokenDO setCreated( final Date aValue )
  {
    DataObjectUtility.testFormat( aValue, true, "VAR_BEDARF_TOKEN", "CREATED", 11, 3, false );
	  // A null CREATED is accepted and stored as null; any other value is copied.
	  this.created = aValue != null ? new Date(aValue.getTime()) : null;
    return this;
  }

  /**
   * @return The Field ErpVarBedarfTokenDO.DSCPRICE.
   */
  public Double getDscprice()
  {
    return dscprice;
  }

  /**
   * @see #getDscprice()
   * @param aValue The Field ErpVarBedarfTokenDO.DSCPRICE.
   * @return This for chaining
   */
  public ErpVarBedarfTokenDO setDscprice( final Double aValue )
  {
    // DSCPRICE is checked with length 15 and precision 3, the same values as its @Column mapping.
    DataObjectUtility.testFormat( aValue, true, "VAR_BEDARF_TOKEN", "DSCPRICE", 15, 3, false );
    this.dscprice = aValue;
    return this;
  }

  /**
   * @return The Field ErpVarBedarfTokenDO.INDX.
   */
  public Integer getIndx()
  {
    return indx;
  }

  /**
   * @see #getIndx()
   * @param aValue The Field ErpVarBedarfTokenDO.INDX.
   * @return This for chaining
   */
  public ErpVarBedarfTokenDO setIndx( final Integer aValue )
  {
    DataObjectUtility.testFormat( aValue, true, "VAR_BEDARF_TOKEN", "INDX", 5, 0, false );
    this.indx = aValue;
    return this;
  }

  /**
   * @return The Field ErpVarBedarfTokenDO.ITEM.
   */
  public Integer getItem()
  {
    return item;
  }

  /**
   * @see #getItem()
   * @param aValue The Field ErpVarBedarfTokenDO.ITEM.
   * @return This for chaining
   */
  public ErpVarBedarfTokenDO setItem( final Integer aValue )
  {
    DataObjectUtility.testFormat( aValue, true, "VAR_BEDARF_TOKEN", "ITEM", 5, 0, false );
    this.item = aValue;
    return this;
  }

  /**
   * @return The Field ErpVarBedarfTokenDO.OBJECT_ID.
   */
  public Long getObjectId()
  {
    return objectId;
  }

  /**
   * @see #getObjectId()
   * @param aValue The Field ErpVarBedarfTokenDO.OBJECT_ID.
   * @return This for chaining
   */
  public ErpVarBedarfTokenDO setObjectId( final Long aValue )
  {
    DataObjectUtility.testFormat( aValue, true, "VAR_BEDARF_TOKEN", "OBJECT_ID", 19, 0, false );
    this.objectId = aValue;
    return this;
  }

  /**
   * @return The Field ErpVarBedarfTokenDO.TOKEN_DESC.
   */
  public String getTokenDesc()
  {
    return tokenDesc;
  }

  /**
   * @see #getTokenDesc()
   * @param aValue The Field ErpVarBedarfTokenDO.TOKEN_DESC.
   * @return This for chaining
   */
  public ErpVarBedarfTokenDO setTokenDesc( final String aValue )
  {
    DataObjectUtility.testFormat( aValue, true, "VAR_BEDARF_TOKEN", "TOKEN_DESC", 40, 0, false );
    this.tokenDesc = aValue;
    return this;
  }

  /**
   * @return The Field ErpVarBedarfTokenDO.TOKEN_ID.
   */
  public Long getTokenId()
  {
    return tokenId;
  }

  /**
   * @see #getTokenId()
   * @param aValue The Field ErpVarBedarfTokenDO.TOKEN_ID.
   * @return This for chaining
   */
  public ErpVarBedarfTokenDO setTokenId( final Long aValue )
  {
    // TOKEN_ID is the second key part and must not be null.
    DataObjectUtility.testFormat( aValue, false, "VAR_BEDARF_TOKEN", "TOKEN_ID", 19, 0, false );
    this.tokenId = aValue;
    return this;
  }

  /**
   * @return The Field ErpVarBedarfTokenDO.TOKEN_NAME.
   */
  public String getTokenName()
  {
    return tokenName;
  }

  /**
   * @see #getTokenName()
   * @param aValue The Field ErpVarBedarfTokenDO.TOKEN_NAME.
   * @return This for chaining
   */
  public ErpVarBedarfTokenDO setTokenName( final String aValue )
  {
    DataObjectUtility.testFormat( aValue, true, "VAR_BEDARF_TOKEN", "TOKEN_NAME", 40, 0, false );
    this.tokenName = aValue;
    return this;
  }

  /**
   * @return The Field ErpVarBedarfTokenDO.TOKEN_TEXT.
   */
  public String getTokenText()
  {
    return tokenText;
  }

  /**
   * @see #getTokenText()
   * @param aValue The Field ErpVarBedarfTokenDO.TOKEN_TEXT.
   * @return This for chaining
   */
  public ErpVarBedarfTokenDO setTokenText( final String aValue )
  {
    DataObjectUtility.testFormat( aValue, true, "VAR_BEDARF_TOKEN", "TOKEN_TEXT", 80, 0, false );
    this.tokenText = aValue;
    return this;
  }

  /**
   * @return The Field ErpVarBedarfTokenDO.TOKEN_VALUE.
   */
  public String getTokenValue()
  {
    return tokenValue;
  }

  /**
   * @see #getTokenValue()
   * @param aValue The Field ErpVarBedarfTokenDO.TOKEN_VALUE.
   * @return This for chaining
   */
  public ErpVarBedarfTokenDO setTokenValue( final String aValue )
  {
    DataObjectUtility.testFormat( aValue, true, "VAR_BEDARF_TOKEN", "TOKEN_VALUE", 60, 0, false );
    this.tokenValue = aValue;
    return this;
  }


  /**
   * {@inheritDoc}
   */
  @Override
  public boolean equals( final Object aObject )
  {
    if( this == aObject )
    {
      return true;
    }

    if( aObject == null )
    {
      return false;
    }

    if( getClass() != aObject.getClass() )
    {
      return false;
    }

    final ErpVarBedarfTokenDO other = ( ErpVarBedarfTokenDO )aObject;
    // Equality uses only the two key fields, bedarfId and tokenId, matching the fields of
    // ErpVarBedarfTokenDOBranchKey.
    return (this.bedarfId == null
      ? other.bedarfId == null
      : this.bedarfId.equals( other.bedarfId )
    )
    && (this.tokenId == null
      ? other.tokenId == null
      : this.tokenId.equals( other.tokenId )
    );
  }


  /**
   * {@inheritDoc}
   */
  @Override
  public int hashCode()
  {
    int hashCode = 1;
    final int PRIME = 31;

    // Both key parts must be set before hashing; a null in either throws, while equals still
    // treats null key fields as equal.
    if( bedarfId == null )
    {
        throw new IllegalStateException( "Identifier bedarfId is null!" );
    }

    // Example: bedarfId 5 and tokenId 7 give 31 * (31 * 1 + 5) + 7 = 1123.
    hashCode = PRIME * hashCode + bedarfId.hashCode();

    if( tokenId == null )
    {
        throw new IllegalStateException( "Identifier tokenId is null!" );
    }

    hashCode = PRIME * hashCode + tokenId.hashCode();
    return hashCode;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public String toString()
  {
    return toString( true );
  }

  /**
   * Create string representation
   *
   * @param aDoPrintNames
   *          passed on to DataObjectUtility.toString
   * @return string representation
   */
  public String toString( boolean aDoPrintNames )
  {
    return DataObjectUtility.toString( this, aDoPrintNames );
  }
}
