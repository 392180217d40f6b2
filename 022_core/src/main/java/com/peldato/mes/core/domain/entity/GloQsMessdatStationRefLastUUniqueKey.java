/*
 * Holds the unique key of kapId and rcCatalogName, which the entity names in @UniqueKeys. The
 * constructor and setters validate values with the same column arguments as the entity. Unlike the
 * primary key classes, hashCode counts a null field as 0 instead of throwing, and equals compares
 * the fields with Objects.equals.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.UniqueKey;

import java.io.Serializable;
import java.util.Objects;

import javax.persistence.Transient;

public class GloQsMessdatStationRefLastUUniqueKey implements UniqueKey, Serializable {

  @Transient
  private final static long serialVersionUID = -671366658L;
  private Long kapId;
  private String rcCatalogName;

  public GloQsMessdatStationRefLastUUniqueKey( ) {
  }

  /**
   * kapId is checked and assigned before rcCatalogName is validated.
   */
  public GloQsMessdatStationRefLastUUniqueKey( final Long aKapId, final String aRcCatalogName ) {
    DataObjectUtility.testFormat( aKapId, false, "QS_MESSDAT_STATION_REF_LAST", "KAP_ID", 19, 0, false );
    this.kapId = aKapId;
    DataObjectUtility.testFormat( aRcCatalogName, false, "QS_MESSDAT_STATION_REF_LAST", "RC_CATALOG_NAME", 80, 0,
                                  false );
    this.rcCatalogName = aRcCatalogName;
  }

  public Long getKapId( ) {
    return this.kapId;
  }

  public GloQsMessdatStationRefLastUUniqueKey setKapId( final Long aValue ) {
    DataObjectUtility.testFormat( aValue, false, "QS_MESSDAT_STATION_REF_LAST", "KAP_ID", 19, 0, false );
    this.kapId = aValue;
    return this;
  }

  public String getRcCatalogName( ) {
    return this.rcCatalogName;
  }

  /**
   * Passes non-nullable with length 80, matching RC_CATALOG_NAME on the entity.
   */
  public GloQsMessdatStationRefLastUUniqueKey setRcCatalogName( final String aValue ) {
    DataObjectUtility.testFormat( aValue, false, "QS_MESSDAT_STATION_REF_LAST", "RC_CATALOG_NAME", 80, 0, false );
    this.rcCatalogName = aValue;
    return this;
  }

  /**
   * Starts at 7 and folds in each field with the factor 37. With both fields null, this gives
   * 37*7=259 and then 37*259=9583, so an unset key can still be hashed.
   */
  @Override
  public int hashCode( ) {
    int hash = 7;
    hash = 37 * hash + (this.kapId != null ? this.kapId.hashCode( ) : 0);
    hash = 37 * hash + (this.rcCatalogName != null ? this.rcCatalogName.hashCode( ) : 0);
    return hash;
  }

  /**
   * Objects.equals treats two nulls as equal, which keeps this consistent with the null-tolerant
   * hashCode.
   */
  @Override
  public boolean equals( final Object aObject ) {
    if( this == aObject ) {
      return true;
    }
    if( aObject == null ) {
      return false;
    }
    if( getClass( ) != aObject.getClass( ) ) {
      return false;
    }
    GloQsMessdatStationRefLastUUniqueKey other = (GloQsMessdatStationRefLastUUniqueKey) aObject;
    if( !Objects.equals( this.kapId, other.kapId ) ) {
      return false;
    }
    if( !Objects.equals( this.rcCatalogName, other.rcCatalogName ) ) {
      return false;
    }
    return true;
  }

  /**
   * @see java.lang.Object#toString()
   */
  @Override
  public String toString( ) {
    return DataObjectUtility.toString( this, true );
  }

}
