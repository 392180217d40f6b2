/*
 * Holds the composite identifier of an OBSERVER_PARAMETER row, the owning observer name plus the
 * parameter name, as the @IdClass of AmsObserverParameterDO. Its constructor and setters pass each
 * value to DataObjectUtility.testFormat with the same table, column and length used by the
 * entity's setters. Its equals and hashCode follow the same two fields in the same order as the
 * entity's.
 */
package com.peldato.mes.ams.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;

import javax.persistence.Embeddable;
import javax.persistence.Transient;

/**
 * Composite primary key of {@link AmsObserverParameterDO}.
 */
@Embeddable
public class AmsObserverParameterDOBranchKey implements Serializable {
  /** Unique DO identifier */
  @Transient
  private static final long serialVersionUID = 1548674372L;

  

  private String observerName; 

  private String name; 

    
  /**
   * Leaves both fields null; hashCode throws IllegalStateException until both are set.
   */
  public AmsObserverParameterDOBranchKey() {
    super();
  }
  
  /**
   * Validates each part before storing it, observer name first, so a rejected name leaves the
   * later field unset.
   */
  public AmsObserverParameterDOBranchKey(String aObserverName, String aName) {
    super();
    DataObjectUtility.testFormat(aObserverName, false, "OBSERVER_PARAMETER", "OBSERVER_NAME", 128, 0, false);
    this.observerName = aObserverName;
    DataObjectUtility.testFormat(aName, false, "OBSERVER_PARAMETER", "NAME", 128, 0, false);
    this.name = aName;
  }

  public String getObserverName() {
    return this.observerName; 
  }
  
  public AmsObserverParameterDOBranchKey setObserverName(String aValue) {
    DataObjectUtility.testFormat(aValue, false, "OBSERVER_PARAMETER", "OBSERVER_NAME", 128, 0, false);
    this.observerName = aValue;
    
    return this;
  }

  public String getName() {
    return this.name; 
  }
  
  public AmsObserverParameterDOBranchKey setName(String aValue) {
    DataObjectUtility.testFormat(aValue, false, "OBSERVER_PARAMETER", "NAME", 128, 0, false);
    this.name = aValue;
    
    return this;
  }

  
  /** @see java.lang.Object#hashCode() */
  @Override
  public int hashCode() {
    // Same formula as AmsObserverParameterDO.hashCode, so a key and an entity with equal names
    // always produce the same hash.
    final int PRIME = 31;
    int hashCode = 1;
    if ( this.observerName == null ) {
       throw new IllegalStateException( "Identifier observerName is null!" );
    }
    hashCode = PRIME * hashCode + this.observerName.hashCode();
    
    if ( this.name == null ) {
       throw new IllegalStateException( "Identifier name is null!" );
    }
    hashCode = PRIME * hashCode + this.name.hashCode();
    
    return hashCode;
  }
  
  /** @see java.lang.Object#equals( java.lang.Object ) */
  @Override
  public boolean equals( Object aObject ) {
    // Null-safe comparison of observerName and then name; two keys that both hold null in a field
    // count as equal in that field.
    if ( this == aObject ) {
      return true;
    }
    if ( aObject == null ) {
      return false;
    }
    if ( getClass() != aObject.getClass() ) {
      return false;
    }
    
    AmsObserverParameterDOBranchKey other = ( AmsObserverParameterDOBranchKey )aObject;
    if ( this.observerName == null ) {
       if ( other.observerName != null ) {
         return false;
       }
    }
    else if ( !this.observerName.equals( other.observerName ) ) {
       return false;
    }
    
    if ( this.name == null ) {
       if ( other.name != null ) {
         return false;
       }
    }
    else if ( !this.name.equals( other.name ) ) {
       return false;
    }
    
    return true;
  }
  
  /** @see java.lang.Object#toString() */
  @Override
  public String toString() {
    return DataObjectUtility.toString( this, true );
  }
  
}
