package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.UniqueKey;

import java.io.Serializable;
import java.util.Objects;

import javax.persistence.Transient;

/**
 * Lookup key for the natural unique constraint on PRODUCTION_AREA: name together with plant id.
 */
public class BdeProductionAreaUniqueUniqueKey implements UniqueKey, Serializable {

  @Transient
  private static final long serialVersionUID = 1210577307L;



  public BdeProductionAreaUniqueUniqueKey() {
    super();
  }




  public BdeProductionAreaUniqueUniqueKey(final String aName, final Long aPlantId) {
    super();
    // Both parts are checked as non-nullable against the PRODUCTION_AREA column limits, name up to
    // 100 and plant id up to 19.
    DataObjectUtility.testFormat(aName, false, "PRODUCTION_AREA", "NAME", 100, 0, false);
    this.name = aName;
    DataObjectUtility.testFormat(aPlantId, false, "PRODUCTION_AREA", "PLANT_ID", 19, 0, false);
    this.plantId = aPlantId;
  }

  private String name;
  private Long plantId;


   /**
    * access for NAME: NAME <br>
    * precision: 0
    */
public String getName() {
   return name;
}



/**
 * Set the data object field value. <br>
 * precision: 0
 */
public BdeProductionAreaUniqueUniqueKey setName( final String aValue ) {
   DataObjectUtility.testFormat(aValue, false, "PRODUCTION_AREA", "NAME", 100, 0, false);
   this.name = aValue;
   return this;
}


    /**
    * access for PLANT_ID: PLANT_ID <br>
    * precision: 0
    */
public Long getPlantId() {
   return plantId;
}



/**
 * Set the data object field value. <br>
 * precision: 0
 */
public BdeProductionAreaUniqueUniqueKey setPlantId( final Long aValue ) {
   DataObjectUtility.testFormat(aValue, false, "PRODUCTION_AREA", "PLANT_ID", 19, 0, false);
   this.plantId = aValue;
   return this;
}





  /**
   * Must be compatible with {@link #equals(Object)}
   */
  public int hashCode() {
    // Null fields count as 0, so this hash never throws, unlike the history keys. For example,
    // with name null and plantId 5L the result is 37 * (37 * 7 + 0) + 5 = 9588.
    int hash = 7;
    hash = 37 * hash + ( this.name != null ? this.name.hashCode() : 0 );
    hash = 37 * hash + ( this.plantId != null ? this.plantId.hashCode() : 0 );
    return hash;
  }

  /**
   * Should ALWAYS be compatible with {@link #hashCode()}.<br>
   * This method checks for equality with all key fields.
   *
   * @param aObject
   *          the object to be compared with this
   * @return true if all key fields of this object equal <code>aObject</code>, false otherwise
   */
  @Override
  public boolean equals(final Object aObject) {
    if (this == aObject)
      return true;
    if (aObject == null)
      return false;
    if (getClass() != aObject.getClass())
      return false;
    final BdeProductionAreaUniqueUniqueKey other = (BdeProductionAreaUniqueUniqueKey) aObject;
      // Objects.equals treats two nulls as equal, matching the null handling in hashCode.
      if (! Objects.equals(this.name, other.name))
        return false;
      if (! Objects.equals(this.plantId, other.plantId))
        return false;
    return true;
  }


  @Override
  public String toString() {
    return DataObjectUtility.toString(this, true);
  }


}
