package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.UniqueKey;

import java.io.Serializable;
import java.util.Objects;

import javax.persistence.Transient;

/**   The key consists of the lohnart's group name and the plant that the lohnart's group belongs to.  */
public class BdeLohnartGrpUniqueUniqueKey implements UniqueKey, Serializable {

	@Transient
	private final static long serialVersionUID = 205452469L;
/**
* lohnart's group name, unique in one plant - Initialize this UniqueKey with setName( aValue ) method.
*/
	private String name;
/**
* plant identifier that the lohnart's group belongs to - Initialize this UniqueKey with setPlantId( aValue ) method.
*/
	private Long plantId;
	/**
	 * The no-argument constructor leaves both parts null; the setters enforce non-null values
	 * afterwards.
	 */
	public BdeLohnartGrpUniqueUniqueKey() {
	}

	/** constructor with all fields
	* @param aName lohnart's group name, unique in one plant
	* @param aPlantId plant identifier that the lohnart's group belongs to
	*/	
	public BdeLohnartGrpUniqueUniqueKey( String aName, Long aPlantId ) {
    // The same column checks as in BdeLohnartGrpDO apply, so a key cannot hold a value the table
    // would reject.
    DataObjectUtility.testFormat( aName, false, "LOHNART_GRP", "NAME", 80, 0, false);
		this.name = aName;
    DataObjectUtility.testFormat( aPlantId, false, "LOHNART_GRP", "PLANT_ID", 19, 0, false);
		this.plantId = aPlantId;
	}

 	/* lohnart's group name, unique in one plant - init with setName( aValue ) method	*/
	public String getName() {
		return this.name;
	}

	public BdeLohnartGrpUniqueUniqueKey setName( String aValue ) {
    DataObjectUtility.testFormat( aValue, false, "LOHNART_GRP", "NAME", 80, 0, false);
		this.name = aValue;
		return this;
	}

 	/* plant identifier that the lohnart's group belongs to - init with setPlantId( aValue ) method	*/
	public Long getPlantId() {
		return this.plantId;
	}

	public BdeLohnartGrpUniqueUniqueKey setPlantId( Long aValue ) {
    DataObjectUtility.testFormat( aValue, false, "LOHNART_GRP", "PLANT_ID", 19, 0, false);
		this.plantId = aValue;
		return this;
	}
                
    
  /**
   * Null parts count as 0, e.g. name null and plantId null give 37 * (37 * 7) = 9583; unlike the
   * entity, this never throws.
   */
  @Override
  public int hashCode() {
    int hash = 7;
    hash = 37 * hash + ( this.name != null ? this.name.hashCode() : 0 );
    hash = 37 * hash + ( this.plantId != null ? this.plantId.hashCode() : 0 );
    return hash;
  }

  @Override
  public boolean equals( Object aObject) {
    if( this == aObject) {
        return true;
    }
    if( aObject == null) {
        return false;
    }
    if( getClass() != aObject.getClass()) {
        return false;
    }
    final BdeLohnartGrpUniqueUniqueKey other = ( BdeLohnartGrpUniqueUniqueKey)aObject;                
    // Objects.equals makes a null part equal only to another null part.
    if( !Objects.equals( this.name, other.name)) {
      return false;
    }
    if( !Objects.equals( this.plantId, other.plantId)) {
      return false;
    }
    return true;
  }

  @Override
  public String toString() {
      return DataObjectUtility.toString( this, true);
  }
                
}
