/*
 * Holds the composite primary key class that the entity names in @IdClass. Its kapId and
 * rcCatalogId fields mirror the entity's two @Id fields by name and type. The all-args constructor
 * and both setters apply the same testFormat arguments as the entity's matching setters. equals
 * and hashCode follow the same rules as the entity, so a key and its entity give the same hash.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;

import javax.persistence.Embeddable;
import javax.persistence.Transient;

@Embeddable
public class GloQsMessdatStationRefLastDOBranchKey implements Serializable {

  /**
   * Fixed serialization version for the key.
   */
  @Transient
  private final static long serialVersionUID = 245339312L;
  private Long kapId;
  private Long rcCatalogId;

  /**
   * No args constructor for use in serialization
   */
  public GloQsMessdatStationRefLastDOBranchKey( ) {
  }

  /**
   * All args constructor for use in instantiation
   *
   * @param aKapId : Kapsel ID
   * @param aRcCatalogId : Prüfplan ID
   */
  public GloQsMessdatStationRefLastDOBranchKey( final Long aKapId, final Long aRcCatalogId ) {
    // Each argument is validated just before it is stored, kapId first, so a rejected rcCatalogId
    // leaves kapId already assigned on the half-built object.
    DataObjectUtility.testFormat( aKapId, false, "QS_MESSDAT_STATION_REF_LAST", "KAP_ID", 19, 0, false );
    this.kapId = aKapId;
    DataObjectUtility.testFormat( aRcCatalogId, false, "QS_MESSDAT_STATION_REF_LAST", "RC_CATALOG_ID", 19, 0, false );
    this.rcCatalogId = aRcCatalogId;
  }

  public Long getKapId( ) {
    return this.kapId;
  }

  /**
   * The setters let a key built with the no-args constructor be filled in afterwards. The key
   * cannot be hashed before both setters have run.
   */
  public GloQsMessdatStationRefLastDOBranchKey setKapId( final Long aValue ) {
    DataObjectUtility.testFormat( aValue, false, "QS_MESSDAT_STATION_REF_LAST", "KAP_ID", 19, 0, false );
    this.kapId = aValue;
    return this;
  }

  public Long getRcCatalogId( ) {
    return this.rcCatalogId;
  }

  public GloQsMessdatStationRefLastDOBranchKey setRcCatalogId( final Long aValue ) {
    DataObjectUtility.testFormat( aValue, false, "QS_MESSDAT_STATION_REF_LAST", "RC_CATALOG_ID", 19, 0, false );
    this.rcCatalogId = aValue;
    return this;
  }

  /**
   * This uses the entity's formula, so kapId 5 and rcCatalogId 7 give 1123 here as well. A null id
   * throws IllegalStateException instead of hashing.
   */
  @Override
  public int hashCode( ) {
    int hashCode = 1;
    final int PRIME = 31;
    if( this.kapId == null ) {
      throw new IllegalStateException( "Identifier kapId is null!" );
    }
    hashCode = PRIME * hashCode + this.kapId.hashCode( );
    if( this.rcCatalogId == null ) {
      throw new IllegalStateException( "Identifier rcCatalogId is null!" );
    }
    hashCode = PRIME * hashCode + this.rcCatalogId.hashCode( );
    return hashCode;
  }

  /**
   * The exact class is required, and both ids must match, with null equal only to null.
   */
  @Override
  public boolean equals( final Object aObject ) {
    if( this == aObject ) {
      return true;
    }
    if( aObject == null ) {
      return false;
    }
    if( this.getClass( ) != aObject.getClass( ) ) {
      return false;
    }
    GloQsMessdatStationRefLastDOBranchKey other = (GloQsMessdatStationRefLastDOBranchKey) aObject;
    if( this.kapId == null ) {
      if( other.kapId != null ) {
        return false;
      }
    }
    else if( !this.kapId.equals( other.kapId ) ) {
      return false;
    }
    if( this.rcCatalogId == null ) {
      if( other.rcCatalogId != null ) {
        return false;
      }
    }
    else if( !this.rcCatalogId.equals( other.rcCatalogId ) ) {
      return false;
    }
    return true;
  }

  /**
   * @see java.lang.Object#toString()
   */
  @Override
  public String toString( ) {
    // Formatting is delegated with field names shown.
    return DataObjectUtility.toString( this, true );
  }

}
