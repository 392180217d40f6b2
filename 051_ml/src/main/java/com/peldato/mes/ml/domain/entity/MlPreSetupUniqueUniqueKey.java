/*
 * Holds the three-part key of name, index and plant ID, and checks each value with
 * DataObjectUtility.testFormat before storing it, both in the constructor and in the setters. The
 * checks pass the PRE_SETUP column names NAME, A_INDEX and PLANT_ID, with widths 120, 9 and 19.
 * Because every check runs before its assignment, a value that makes testFormat throw never
 * reaches the field, and the field keeps its previous value. equals and hashCode both use all
 * three fields and treat null the same way, so keys compare by value and can be used in hash-based
 * collections.
 */
package com.peldato.mes.ml.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.UniqueKey;

import java.io.Serializable;
import java.util.Objects;

import javax.persistence.Transient;

/**
 * Class for unique key representation
 */
public class MlPreSetupUniqueUniqueKey implements UniqueKey, Serializable {
  
  /**
   * Fixed serialization identifier, so serialized keys stay compatible while the field layout is
   * unchanged.
   */
  @Transient
  private static final long serialVersionUID = 1903405683L;
  
  private String name;
  
  private Integer index;
  
  private Long plantId;
  /**
   * Constructor without parameters for initialisation routines.
   */
  public MlPreSetupUniqueUniqueKey() {
  }
  
  /**
   * Constructor with parameters for initialisation routines.
   * 
   * @param aName name of the key value
   * @param aIndex index of the key value
   * @param aPlantId plant ID of the key value
   */
  public MlPreSetupUniqueUniqueKey(String aName, Integer aIndex, Long aPlantId) {
    // The name is checked and stored first, then the index, then the plant ID, so a failed check
    // on the index leaves only the name set.
    DataObjectUtility.testFormat(
        aName,
        false,
        "PRE_SETUP",
        "NAME",
        120,
        0,
        false);
    
    this.name = aName;
    DataObjectUtility.testFormat(
        aIndex,
        false,
        "PRE_SETUP",
        "A_INDEX",
        9,
        0,
        false);
    
    this.index = aIndex;
    DataObjectUtility.testFormat(
        aPlantId,
        false,
        "PRE_SETUP",
        "PLANT_ID",
        19,
        0,
        false);
    
    this.plantId = aPlantId;
  }
  
  /**
   * Returns the name value.
   * 
   * @return The name value.
   */
  public String getName() {
    return name;
  }
  
  /**
   * Sets the name value.
   * 
   * @param aValue The name value to set.
   * @return The unique key object.
   */
  public MlPreSetupUniqueUniqueKey setName(String aValue) {
    // Uses the same check arguments as the constructor, so keys built either way follow the same
    // rule; returning this lets setter calls be chained.
    DataObjectUtility.testFormat(
        aValue,
        false,
        "PRE_SETUP",
        "NAME",
        120,
        0,
        false);
    
    this.name = aValue;
    return this;
  }
  
  /**
   * Returns the index value.
   * 
   * @return The index value.
   */
  public Integer getIndex() {
    return index;
  }
  
  /**
   * Sets the index value.
   * 
   * @param aValue The index value to set.
   * @return The unique key object.
   */
  public MlPreSetupUniqueUniqueKey setIndex(Integer aValue) {
    DataObjectUtility.testFormat(
        aValue,
        false,
        "PRE_SETUP",
        "A_INDEX",
        9,
        0,
        false);
    
    this.index = aValue;
    return this;
  }
  
  /**
   * Returns the plantId value.
   * 
   * @return The plantId value.
   */
  public Long getPlantId() {
    return plantId;
  }
  
  /**
   * Sets the plantId value.
   * 
   * @param aValue The plantId value to set.
   * @return The unique key object.
   */
  public MlPreSetupUniqueUniqueKey setPlantId(Long aValue) {
    DataObjectUtility.testFormat(
        aValue,
        false,
        "PRE_SETUP",
        "PLANT_ID",
        19,
        0,
        false);
    
    this.plantId = aValue;
    return this;
  }
  
  @Override
  public int hashCode() {
    // Starts at 7 and multiplies by 37 before adding each field, and a null field adds 0; with all
    // three fields null the result is 7*37*37*37 = 354571.
    int hash = 7;
    hash = 37 * hash + (this.name != null ? this.name.hashCode() : 0);
    hash = 37 * hash + (this.index != null ? this.index.hashCode() : 0);
    hash = 37 * hash + (this.plantId != null ? this.plantId.hashCode() : 0);
    return hash;
  }
  
  @Override
  public boolean equals(Object aObject) {
    if (this == aObject) {
      return true;
    }
    if (aObject == null) {
      return false;
    }
    // Compares exact runtime classes, so an instance of a subclass is never equal to an instance
    // of this class.
    if (getClass() != aObject.getClass()) {
      return false;
    }
    final MlPreSetupUniqueUniqueKey other = (MlPreSetupUniqueUniqueKey) aObject;
    // Objects.equals treats two nulls as equal, which matches hashCode giving 0 for a null field.
    if (!Objects.equals(this.name, other.name)) {
      return false;
    }
    if (!Objects.equals(this.index, other.index)) {
      return false;
    }
    if (!Objects.equals(this.plantId, other.plantId)) {
      return false;
    }
    return true;
  }
  
  @Override
  public String toString() {
    return DataObjectUtility.toString(this, true);
  }
}
