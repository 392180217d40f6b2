package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;

import javax.persistence.Embeddable;
import javax.persistence.Transient;

/**
 * Key class for table <code>VAR_BEDARF_TOKEN</code>
 */
@Embeddable
public class ErpVarBedarfTokenDOBranchKey implements Serializable {

  /**
   * Serial version UID
   */
  @Transient
  private static final long serialVersionUID = 58129407L;


  /**
   * Field ErpVarBedarfTokenDO.BEDARF_ID
   */
  private Long bedarfId;

  /**
   * Field ErpVarBedarfTokenDO.TOKEN_ID
   */
  private Long tokenId;


  /**
   * Create a new key
   */
  public ErpVarBedarfTokenDOBranchKey()
  {
    // create a empty key
  }

  /**
   * Create a new key with given values
   *
   * @param aBedarfId the Field ErpVarBedarfTokenDO.BEDARF_ID
   * @param aTokenId the Field ErpVarBedarfTokenDO.TOKEN_ID
   */
  public ErpVarBedarfTokenDOBranchKey( Long aBedarfId, Long aTokenId )
  {
    // Both key parts are tested as not nullable, so a key built this way never holds a null part.
    DataObjectUtility.testFormat( aBedarfId, false, "VAR_BEDARF_TOKEN", "BEDARF_ID", 19, 0, false );
    this.bedarfId = aBedarfId;
    DataObjectUtility.testFormat( aTokenId, false, "VAR_BEDARF_TOKEN", "TOKEN_ID", 19, 0, false );
    this.tokenId = aTokenId;
  }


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
  public ErpVarBedarfTokenDOBranchKey setBedarfId( final Long aValue )
  {
    DataObjectUtility.testFormat( aValue, false, "VAR_BEDARF_TOKEN", "BEDARF_ID", 19, 0, false );
    this.bedarfId = aValue;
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
  public ErpVarBedarfTokenDOBranchKey setTokenId( final Long aValue )
  {
    DataObjectUtility.testFormat( aValue, false, "VAR_BEDARF_TOKEN", "TOKEN_ID", 19, 0, false );
    this.tokenId = aValue;
    return this;
  }


  /**
   * {@inheritDoc}
   */
  @Override
  public int hashCode()
  {
    int hashCode = 1;
    final int PRIME = 31;
    
    // The no-argument constructor leaves both fields null, so hashCode throws until both setters
    // or the two-argument constructor have supplied values.
    if( bedarfId == null )
    {
        throw new IllegalStateException( "Identifier bedarfId is null!" );
    }
    
    // The combination order matches ErpVarBedarfTokenDO.hashCode, so an entity and its key with
    // the same values give the same hash.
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
    
    final ErpVarBedarfTokenDOBranchKey other = ( ErpVarBedarfTokenDOBranchKey )aObject;
    // Null key parts compare equal to null, unlike hashCode, which throws on them.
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
  public String toString()
  {
    return DataObjectUtility.toString( this, true );
  }
}
