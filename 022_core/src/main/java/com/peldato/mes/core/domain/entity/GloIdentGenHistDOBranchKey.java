/*
 * Composite key pairing a numeric id with a change timestamp for rows of the IDENT_GEN_HIST table.
 * The two-argument constructor and both setters pass each value to DataObjectUtility.testFormat
 * with that column's name, length and precision before storing it. The stamp is copied on the way
 * in and on the way out, so a caller never holds the Date kept inside the key. equals and hashCode
 * both use the pair, but hashCode throws unless both parts are set.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Embeddable;
import javax.persistence.Transient;

@SuppressWarnings("all")
@Embeddable
public class GloIdentGenHistDOBranchKey implements Serializable {
  @Transient
  private static final long serialVersionUID = 1591216934L;
  
  /**
   * RawSourceType: NUMBER
   * Length       : 19
   */
  private Long id;
  
  /**
   * RawSourceType: TIMESTAMP
   * Length       : 11
   */
  private Date changeStamp;
  
  public GloIdentGenHistDOBranchKey() {
  }
  
  /**
   * Both parts are validated before they are stored; the no-argument constructor above leaves them
   * null so the persistence provider can fill them.
   */
  public GloIdentGenHistDOBranchKey(Long aId, Date aChangeStamp) {
    super();
    
    DataObjectUtility.testFormat(aId, false, "IDENT_GEN_HIST", "ID", 19, 0, false);
    this.id = aId;
    
    DataObjectUtility.testFormat(aChangeStamp, false, "IDENT_GEN_HIST", "CHANGE_STAMP", 11, 3, false);
    // Keeps a private copy, so later changes to the caller's Date do not alter this key or its
    // hash.
    this.changeStamp = new Date(aChangeStamp.getTime());
  }

  /**
   * RawSourceType: NUMBER
   * Length       : 19
   */
  public Long getId() {
    return this.id;
  }
  
  /**
   * RawSourceType: NUMBER
   * Length       : 19
   */
  public GloIdentGenHistDOBranchKey setId(Long aValue) {
    DataObjectUtility.testFormat(aValue, false, "IDENT_GEN_HIST", "ID", 19, 0, false);
    this.id = aValue; 
    return this;
  }

  /**
   * RawSourceType: TIMESTAMP
   * Length       : 11
   */
  public Date getChangeStamp() {
    // Returns a copy, so callers cannot change the stored stamp, or null if
    // changeStamp was never set.
    return this.changeStamp == null ? null : new Date(this.changeStamp.getTime());
  }
  
  /**
   * RawSourceType: TIMESTAMP
   * Length       : 11
   */
  public GloIdentGenHistDOBranchKey setChangeStamp(Date aValue) {
    DataObjectUtility.testFormat(aValue, false, "IDENT_GEN_HIST", "CHANGE_STAMP", 11, 3, false);
    this.changeStamp = new Date(aValue.getTime());
    return this;
  }

  @Override
  public int hashCode() {
    // Combines the parts as 31*(31*1 + id.hashCode()) + changeStamp.hashCode(); for example id 7
    // gives 31 + 7 = 38, then 31*38 plus the stamp's hash. A key with either part null throws
    // IllegalStateException, so set both before using it in a hash set or map.
    final int PRIME = 31;
    int result = 1;
    if(id == null) {
      throw new IllegalStateException("Identifier id is null!");
    }
    
    result = PRIME * result + id.hashCode();
    if(changeStamp == null) {
      throw new IllegalStateException("Identifier changeStamp is null!");
    }
    
    result = PRIME * result + changeStamp.hashCode();
    return result;
  }

  @Override
  public boolean equals(Object aObject) {
    if(this == aObject) {
      return true;
    }
    
    if(aObject == null) {
      return false;
    }
    
    // Exact class match, so an instance of a subclass is never equal to this key; below, a null
    // part equals only a null part.
    if(getClass() != aObject.getClass()) {
      return false;
    }
    
    GloIdentGenHistDOBranchKey other = (GloIdentGenHistDOBranchKey)aObject;
    if(id == null) {
      if(other.id != null) {
        return false;
      }
    }
    else {
      if(!id.equals(other.id)) {
        return false;
      }
    }
    
    if(changeStamp == null) {
      if(other.changeStamp != null) {
        return false;
      }
    }
    else {
      if(!changeStamp.equals(other.changeStamp)) {
        return false;
      }
    }
    return true;
  }

  @Override
  public String toString() {
    return DataObjectUtility.toString(this, true);
  }
}
