/*
 * Composite primary key for the USERWERK table, named by @IdClass on BdeUserwerkDO and matching
 * its two @Id fields persId and werkId. The constructor with arguments and both setters pass each
 * value to DataObjectUtility.testFormat with the USERWERK column rules before storing it. equals
 * and hashCode cover only these two identifiers, the same pair the entity compares, so the key and
 * the entity agree on identity.
 */
package com.peldato.mes.core.domain.entity;

import java.io.Serializable;

import javax.persistence.Embeddable;
import javax.persistence.Transient;

@Embeddable
public class BdeUserwerkDOBranchKey implements Serializable
{
  @Transient
  private static final long serialVersionUID = -1701532643L;

  private Long persId;
  private Long werkId;
  
  /**
   * No-argument constructor for the persistence provider; both identifiers remain null until the
   * setters fill them.
   */
  public BdeUserwerkDOBranchKey() {
  }
  
  /**
   * Checks persId and then werkId against the column rules (not nullable, length 19, precision 0)
   * before assigning them.
   */
  public BdeUserwerkDOBranchKey(Long aPersId, Long aWerkId) {
    {
      com.peldato.util.persistence.DataObjectUtility.testFormat(aPersId, false, "USERWERK", "PERS_ID", 19, 0, false);
      persId = aPersId;
    }
  
    {
      com.peldato.util.persistence.DataObjectUtility.testFormat(aWerkId, false, "USERWERK", "WERK_ID", 19, 0, false);
      werkId = aWerkId;
    }
  
  }

  /**
   * Getter for attribute.
   * @see #persId
   */
  public  Long getPersId() {
    return persId;
  }
  
  /**
   * Setter for attribute.
   * <br>Length of persistent layer attribute is 0
   * <br>Maximum length is 19
   * <br>Attribute is not nullable 
   * @see #getPersId()
   */
  public BdeUserwerkDOBranchKey setPersId(Long  aValue) {
    com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, false, "USERWERK", "PERS_ID", 19, 0, false);
    persId = aValue;
    return this;
  }


  /**
   * Getter for attribute.
   * @see #werkId
   */
  public  Long getWerkId() {
    return werkId;
  }
  
  /**
   * Setter for attribute.
   * <br>Length of persistent layer attribute is 0
   * <br>Maximum length is 19
   * <br>Attribute is not nullable 
   * @see #getWerkId()
   */
  public BdeUserwerkDOBranchKey setWerkId(Long  aValue) {
    com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, false, "USERWERK", "WERK_ID", 19, 0, false);
    werkId = aValue;
    return this;
  }


  @SuppressWarnings("unused")
  @Override
  public int hashCode(){
    // Order matters: persId is folded first, then werkId; e.g. persId 1 and werkId 3 give 31+1=32,
    // then 32*31+3=995. Either identifier being null throws IllegalStateException, so both must be
    // set before hashing.
    final int PRIME = 31;
    int hashCode = 1;

    {
    
      if (persId == null) {
        throw new IllegalStateException("Identifier persId is null!");
      }
      else {
        hashCode = PRIME * hashCode + persId.hashCode();
      }
    
    }
    {
      if (werkId == null) {
        throw new IllegalStateException("Identifier werkId is null!");
      }
      else {
        hashCode = PRIME * hashCode + werkId.hashCode();
      }
    
    }

   return hashCode;
  }


  @SuppressWarnings("unused")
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
    final BdeUserwerkDOBranchKey other = (BdeUserwerkDOBranchKey) aObject;

    {
      // Nulls are compared as values here: a null matches only a null in the same position, and no
      // exception is raised.
      if (persId == null) {
        if (other.persId != null) {
          return false;
        }
      }
      else if (!persId.equals(other.persId)) {
        return false;
      }
  
    }
    {
      if (werkId == null) {
        if (other.werkId != null) {
          return false;
        }
      }
      else if (!werkId.equals(other.werkId)) {
        return false;
      }
  
    }
    return true;
  }

  @Override
  public String toString() {
    return com.peldato.util.persistence.DataObjectUtility.toString(this, true);
  }

}
