/*
 * Holds the composite identifier of an OBSERVER_HIST row, the observer name plus the change stamp,
 * as the @IdClass of AmsObserverHistDO. Its constructor and setters use the same testFormat
 * arguments as the entity's setters for NAME and CHANGE_STAMP, and the stamp is copied on every
 * read and write. Its equals and hashCode use the same two fields and the same formula as the
 * entity.
 */
package com.peldato.mes.ams.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Embeddable;
import javax.persistence.Transient;

/**
 * Composite primary key of {@link AmsObserverHistDO}.
 */
@Embeddable
public class AmsObserverHistDOBranchKey implements Serializable {
  /** Unique DO identifier */
  @Transient
  private static final long serialVersionUID = -1219656689L;

  

  private String name; 

  private Date changeStamp; 

    
  /**
   * Leaves both fields null; they must be set before hashCode is called.
   */
  public AmsObserverHistDOBranchKey() {
    super();
  }
  
  /**
   * The stamp is copied through getTime(), so this constructor needs a non-null aChangeStamp.
   */
  public AmsObserverHistDOBranchKey(String aName, Date aChangeStamp) {
    super();
    DataObjectUtility.testFormat(aName, false, "OBSERVER_HIST", "NAME", 128, 0, false);
    this.name = aName;
    DataObjectUtility.testFormat(aChangeStamp, false, "OBSERVER_HIST", "CHANGE_STAMP", 11, 3, false);
    this.changeStamp = new Date( aChangeStamp.getTime() );
  }

  public String getName() {
    return this.name; 
  }
  
  public AmsObserverHistDOBranchKey setName(String aValue) {
    DataObjectUtility.testFormat(aValue, false, "OBSERVER_HIST", "NAME", 128, 0, false);
    this.name = aValue;
    
    return this;
  }

  public Date getChangeStamp() {
    // Returns a copy of the stored value, or null while the stamp is unset.
    return this.changeStamp == null ? null : new Date( this.changeStamp.getTime() ); 
  }
  
  public AmsObserverHistDOBranchKey setChangeStamp(Date aValue) {
    // The value is dereferenced for copying, so a null stamp cannot be stored through this setter.
    DataObjectUtility.testFormat(aValue, false, "OBSERVER_HIST", "CHANGE_STAMP", 11, 3, false);
    //$CS-AVP-OFF$
    this.changeStamp = new Date( aValue.getTime() ); 
    //$CS-AVP-ON$
    
    return this;
  }

  
  /** @see java.lang.Object#hashCode() */
  @Override
  public int hashCode() {
    // Uses the same multiplier and field order as AmsObserverHistDO.hashCode, so a key and an
    // entity with the same name and stamp hash alike.
    final int PRIME = 31;
    int hashCode = 1;
    if ( this.name == null ) {
       throw new IllegalStateException( "Identifier name is null!" );
    }
    hashCode = PRIME * hashCode + this.name.hashCode();
    
    if ( this.changeStamp == null ) {
       throw new IllegalStateException( "Identifier changeStamp is null!" );
    }
    hashCode = PRIME * hashCode + this.changeStamp.hashCode();
    
    return hashCode;
  }
  
  /** @see java.lang.Object#equals( java.lang.Object ) */
  @Override
  public boolean equals( Object aObject ) {
    if ( this == aObject ) {
      return true;
    }
    if ( aObject == null ) {
      return false;
    }
    if ( getClass() != aObject.getClass() ) {
      return false;
    }
    
    AmsObserverHistDOBranchKey other = ( AmsObserverHistDOBranchKey )aObject;
    // Null-safe field-by-field comparison; the getClass check means a key never equals an entity
    // instance.
    if ( this.name == null ) {
       if ( other.name != null ) {
         return false;
       }
    }
    else if ( !this.name.equals( other.name ) ) {
       return false;
    }
    
    if ( this.changeStamp == null ) {
       if ( other.changeStamp != null ) {
         return false;
       }
    }
    else if ( !this.changeStamp.equals( other.changeStamp ) ) {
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
