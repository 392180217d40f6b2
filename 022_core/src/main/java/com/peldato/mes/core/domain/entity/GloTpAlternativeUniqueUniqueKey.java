package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.UniqueKey;

import java.io.Serializable;
import java.util.Objects;

import javax.persistence.Transient;

/**
 * This class is a composite one to present a unique key defined for <code>GloTpAlternativeDO</code>
 * 
 */
public class GloTpAlternativeUniqueUniqueKey implements UniqueKey, Serializable {

  /**
   * The serial version UID must stay stable so serialized keys stay readable across builds.
   */
  @Transient
  private static final long serialVersionUID = -520072044;



  /**
   * name and plantId match the A_NAME and PLANT_ID columns of GloTpAlternativeDO.
   */
  private String name;
  private Long plantId;

  /**
   * Default constructor
   */
  public GloTpAlternativeUniqueUniqueKey() {

  }

  /**
   * Constructor for attribute values.
   * 
   * @param aName A_NAME
   * @param aPlantId PLANT_ID
   */
  public GloTpAlternativeUniqueUniqueKey(String aName, Long aPlantId) {

    // Both values are checked before assignment, so a constructed key always has a non-null name
    // and plant id in column format.
    DataObjectUtility.testFormat(aName, false, "TP_ALTERNATIVE", "A_NAME", 80, 0, false);
    name = aName;

    DataObjectUtility.testFormat(aPlantId, false, "TP_ALTERNATIVE", "PLANT_ID", 19, 0, false);
    plantId = aPlantId;
  }

  /**
   * Method describes how to get the attribute A_NAME from DO GloTpAlternativeUniqueUniqueKey
   * 
   * @return a <code>String</code> value
   */
  public String getName() {
    return name;
  }

  /**
   * Method describes how to set the attribute A_NAME for DO GloTpAlternativeUniqueUniqueKey
   * 
   * @param aValue a <code>String</code> value
   * @return a <code>GloTpAlternativeUniqueUniqueKey</code> instance
   * @exception java.lang.IllegalArgumentException No <code>null</code> value is allowed
   * @exception java.lang.IllegalArgumentException The given String violates the db format
   */
  public GloTpAlternativeUniqueUniqueKey setName(String aValue) {
    DataObjectUtility.testFormat(aValue, false, "TP_ALTERNATIVE", "A_NAME", 80, 0, false);
    name = aValue;
    return this;
  }

  /**
   * Method describes how to get the attribute PLANT_ID from DO GloTpAlternativeUniqueUniqueKey
   * 
   * @return a <code>Long</code> value
   */
  public Long getPlantId() {
    return plantId;
  }

  /**
   * Method describes how to set the attribute PLANT_ID for DO GloTpAlternativeUniqueUniqueKey
   * 
   * @param aValue a <code>Long</code> value
   * @return a <code>GloTpAlternativeUniqueUniqueKey</code> instance
   * @exception java.lang.IllegalArgumentException No <code>null</code> value is allowed
   * @exception java.lang.IllegalArgumentException The given Long violates the db format
   */
  public GloTpAlternativeUniqueUniqueKey setPlantId(Long aValue) {
    DataObjectUtility.testFormat(aValue, false, "TP_ALTERNATIVE", "PLANT_ID", 19, 0, false);
    plantId = aValue;
    return this;
  }

  /**
   * Method describes how to calculate the hash code for DO GloTpAlternativeUniqueUniqueKey
   * 
   * @return a <code>int</code> value
   */
  @Override
  public int hashCode() {
    // Unlike the entity keys, this hash allows null fields and maps them to 0, so a
    // default-constructed key can be hashed; with both fields null it is 37*(37*7) = 9583.
    int hash = 7;
    hash = 37 * hash + (this.name != null ? this.name.hashCode() : 0);
    hash = 37 * hash + (this.plantId != null ? this.plantId.hashCode() : 0);
    return hash;
  }

  /**
   * Method describes how to compare with other DO GloTpAlternativeUniqueUniqueKey
   * 
   * @param aObject the other instance to compare with
   * @return a <code>boolean</code> value
   */
  @Override
  public boolean equals(Object aObject) {
    if (this == aObject)
      return true;
    if (aObject == null)
      return false;
    if (getClass() != aObject.getClass())
      return false;
    final GloTpAlternativeUniqueUniqueKey other = (GloTpAlternativeUniqueUniqueKey) aObject;

    // Objects.equals treats two nulls as equal, which matches the null handling in hashCode.
    if (!Objects.equals(this.name, other.name))
      return false;
    if (!Objects.equals(this.plantId, other.plantId))
      return false;
    return true;
  }

  /**
   * Method describes how to transform DO GloTpAlternativeUniqueUniqueKey to a string
   * 
   * @return a <code>String</code> value
   */
  @Override
  public String toString() {
    // Always renders with trace enabled.
    return DataObjectUtility.toString(this, true);
  }


}
