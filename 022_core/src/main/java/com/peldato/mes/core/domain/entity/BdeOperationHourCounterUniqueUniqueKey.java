/*
 * Holds the name, object id and object type that together form the unique key named by the
 * @UniqueKeys annotation on BdeOperationHourCounterDO. Equality covers all three fields. The
 * constructor and the setters check each value through DataObjectUtility.testFormat, passing the
 * same OPERATION_HOUR_COUNTER column names and lengths as the entity's own setters for those
 * fields.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.UniqueKey;

import java.io.Serializable;
import java.util.Objects;

import javax.persistence.Transient;

/**
 * Unique UK-Class for entity Operation Hour Counter in the MES.
 */
public class BdeOperationHourCounterUniqueUniqueKey implements UniqueKey, Serializable {
   @Transient
   private static final long serialVersionUID = 1401601062L;


  /**
   * Attribute: name.
   */
  private String name;
  
  /**
   * Attribute: objectId.
   */
  private Long objectId;
  
  /**
   * Attribute: objectType.
   */
  private Integer objectType;



  /**
   * Standard-Constructor.
   */
  public BdeOperationHourCounterUniqueUniqueKey() {
    // Leaves all three fields null without any check; equals and hashCode still work on such a key
    // and treat each null as a value.
    super();
  }

  /**
   * Constructor with mandatory values.
   */
  public BdeOperationHourCounterUniqueUniqueKey(String aName, Long aObjectId, Integer aObjectType) {
    super();
    // Name, object id and object type are checked in turn, each with the same arguments its setter
    // uses.
    DataObjectUtility.testFormat( aName, false, "OPERATION_HOUR_COUNTER", "NAME", 100, 0, false );
    this.name = aName;
    DataObjectUtility.testFormat( aObjectId, false, "OPERATION_HOUR_COUNTER", "OBJECT_ID", 19, 0, false );
    this.objectId = aObjectId;
    DataObjectUtility.testFormat( aObjectType, false, "OPERATION_HOUR_COUNTER", "OBJECT_TYPE", 9, 0, false );
    this.objectType = aObjectType;
  }



  public String getName() { 
    return this.name;
  }

  public BdeOperationHourCounterUniqueUniqueKey setName(String aValue) { 
    DataObjectUtility.testFormat( aValue, false, "OPERATION_HOUR_COUNTER", "NAME", 100, 0, false );
    this.name = aValue;

    // Returning this lets key fields be set in a chain; changing any field while the key sits in a
    // hash-based collection changes its hash.
    return this;
  }
  
  public Long getObjectId() { 
    return this.objectId;
  }

  public BdeOperationHourCounterUniqueUniqueKey setObjectId(Long aValue) { 
    DataObjectUtility.testFormat( aValue, false, "OPERATION_HOUR_COUNTER", "OBJECT_ID", 19, 0, false );
    this.objectId = aValue;

    return this;
  }
  
  public Integer getObjectType() { 
    return this.objectType;
  }

  public BdeOperationHourCounterUniqueUniqueKey setObjectType(Integer aValue) { 
    DataObjectUtility.testFormat( aValue, false, "OPERATION_HOUR_COUNTER", "OBJECT_TYPE", 9, 0, false );
    this.objectType = aValue;

    return this;
  }

  @Override
  public int hashCode() {
    int hash = 7;
    // Nulls add 0; with name null, objectId 3L and objectType 2 the hash goes 7, then 37*7+0 =
    // 259, then 37*259+3 = 9586, then 37*9586+2 = 354684.
    hash = 37 * hash + (this.name != null ? this.name.hashCode() : 0);
    hash = 37 * hash + (this.objectId != null ? this.objectId.hashCode() : 0);
    hash = 37 * hash + (this.objectType != null ? this.objectType.hashCode() : 0);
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
    // Comparing exact classes means an instance of a subclass is never equal to this key.
    if (getClass() != aObject.getClass()) {
      return false;
    }
    final BdeOperationHourCounterUniqueUniqueKey other = (BdeOperationHourCounterUniqueUniqueKey)aObject;
      if (!Objects.equals(this.name, other.name)) {
          return false;
      }
      if (!Objects.equals(this.objectId, other.objectId)) {
          return false;
      }
      if (!Objects.equals(this.objectType, other.objectType)) {
          return false;
      }
    return true;
  }

  @Override
  public String toString() {
	return DataObjectUtility.toString( this, true );
  }
}
