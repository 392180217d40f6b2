/*
 * Holds the name and plant id that together form a unique key for MESSAGE_EFFECT. Two keys built
 * from the same pair compare equal and hash alike. The mandatory-value constructor and both
 * setters pass each value to DataObjectUtility.testFormat with its column name and length before
 * storing it. The no-argument constructor skips that step and leaves both fields null.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.UniqueKey;

import java.io.Serializable;
import java.util.Objects;

import javax.persistence.Transient;

/**
 * Unique UK-Class for entity MessageEffectUnique.
 */
public class BdeMessageEffectUniqueUniqueKey implements UniqueKey, Serializable {
   @Transient
   private static final long serialVersionUID = 1373290893L;


  /**
   * Attribute: name.
   */
  private String name;
  
  /**
   * Attribute: plantId.
   */
  private Long plantId;



  /**
   * Standard-Constructor.
   */
  public BdeMessageEffectUniqueUniqueKey() {
    super();
  }

  /**
   * Constructor with mandatory values.
   */
  public BdeMessageEffectUniqueUniqueKey(String aName, Long aPlantId) {
    super();
    // Each value is checked before it is assigned, with the same arguments its setter uses, so
    // both ways of filling the key apply one rule.
    DataObjectUtility.testFormat( aName, false, "MESSAGE_EFFECT", "NAME", 120, 0, false );
    this.name = aName;
    DataObjectUtility.testFormat( aPlantId, false, "MESSAGE_EFFECT", "PLANT_ID", 19, 0, false );
    this.plantId = aPlantId;
  }



  public String getName() { 
    return this.name;
  }

  public BdeMessageEffectUniqueUniqueKey setName(String aValue) { 
    DataObjectUtility.testFormat( aValue, false, "MESSAGE_EFFECT", "NAME", 120, 0, false );
    this.name = aValue;

    return this;
  }
  
  public Long getPlantId() { 
    return this.plantId;
  }

  public BdeMessageEffectUniqueUniqueKey setPlantId(Long aValue) { 
    DataObjectUtility.testFormat( aValue, false, "MESSAGE_EFFECT", "PLANT_ID", 19, 0, false );
    this.plantId = aValue;

    return this;
  }

  @Override
  public int hashCode() {
    int hash = 7;
    // Nulls count as 0; with name null and plantId 5L the hash is 37*7+0 = 259, then 37*259+5 =
    // 9588.
    hash = 37 * hash + (this.name != null ? this.name.hashCode() : 0);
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
    if (getClass() != aObject.getClass()) {
      return false;
    }
    final BdeMessageEffectUniqueUniqueKey other = (BdeMessageEffectUniqueUniqueKey)aObject;
      // Objects.equals treats two nulls as equal, which matches the 0 that hashCode uses for a
      // null field.
      if (!Objects.equals(this.name, other.name)) {
          return false;
      }
      if (!Objects.equals(this.plantId, other.plantId)) {
          return false;
      }
    return true;
  }

  @Override
  public String toString() {
	return DataObjectUtility.toString( this, true );
  }
}
