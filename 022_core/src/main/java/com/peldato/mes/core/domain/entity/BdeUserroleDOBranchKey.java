/*
 * Composite primary key for the USERROLE table, named by @IdClass on BdeUserroleDO, whose three
 * @Id fields persId, roleId and werkId it mirrors by name and type. The persistence provider can
 * build it through the no-argument constructor and the setters. The three-argument constructor and
 * each setter pass the value to DataObjectUtility.testFormat with the same column rules the
 * entity's setters use. equals and hashCode use exactly these three identifiers, as the entity's
 * own methods do, so a key and its entity agree on identity.
 */
package com.peldato.mes.core.domain.entity;

import java.io.Serializable;

import javax.persistence.Embeddable;
import javax.persistence.Transient;

@Embeddable
public class BdeUserroleDOBranchKey implements Serializable
{
  @Transient
  private static final long serialVersionUID = 1025537034L;

  private Long persId;
  private Long roleId;
  private Long werkId;
  
  /**
   * Empty constructor for the persistence provider, which creates the key and then sets its
   * fields; all three stay null until set.
   */
  public BdeUserroleDOBranchKey() {
  }
  
  /**
   * Each value goes to testFormat with the USERROLE column rules (not nullable, length 19,
   * precision 0) before it is stored, in the order persId, roleId, werkId.
   */
  public BdeUserroleDOBranchKey(Long aPersId, Long aRoleId, Long aWerkId) {
    {
      com.peldato.util.persistence.DataObjectUtility.testFormat(aPersId, false, "USERROLE", "PERS_ID", 19, 0, false);
      persId = aPersId;
    }
  
    {
      com.peldato.util.persistence.DataObjectUtility.testFormat(aRoleId, false, "USERROLE", "ROLE_ID", 19, 0, false);
      roleId = aRoleId;
    }
  
    {
      com.peldato.util.persistence.DataObjectUtility.testFormat(aWerkId, false, "USERROLE", "WERK_ID", 19, 0, false);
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
  public BdeUserroleDOBranchKey setPersId(Long  aValue) {
    com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, false, "USERROLE", "PERS_ID", 19, 0, false);
    persId = aValue;
    return this;
  }


  /**
   * Getter for attribute.
   * @see #roleId
   */
  public  Long getRoleId() {
    return roleId;
  }
  
  /**
   * Setter for attribute.
   * <br>Length of persistent layer attribute is 0
   * <br>Maximum length is 19
   * <br>Attribute is not nullable 
   * @see #getRoleId()
   */
  public BdeUserroleDOBranchKey setRoleId(Long  aValue) {
    com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, false, "USERROLE", "ROLE_ID", 19, 0, false);
    roleId = aValue;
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
  public BdeUserroleDOBranchKey setWerkId(Long  aValue) {
    com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, false, "USERROLE", "WERK_ID", 19, 0, false);
    werkId = aValue;
    return this;
  }


  @SuppressWarnings("unused")
  @Override
  public int hashCode(){
    // Folds the identifiers in the fixed order persId, roleId, werkId with the multiply-by-31
    // scheme; e.g. persId 1, roleId 2, werkId 3 give 31+1=32, then 32*31+2=994, then
    // 994*31+3=30817. A null identifier raises IllegalStateException instead of hashing, so all
    // three must be set before the key is used in a hash-based collection.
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
      if (roleId == null) {
        throw new IllegalStateException("Identifier roleId is null!");
      }
      else {
        hashCode = PRIME * hashCode + roleId.hashCode();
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
    // Exact class comparison rather than instanceof, so an instance of a subclass never equals a
    // plain key.
    if (getClass() != aObject.getClass()) {
      return false;
    }
    final BdeUserroleDOBranchKey other = (BdeUserroleDOBranchKey) aObject;

    {
      // A null identifier matches only a null in the same position; unlike hashCode, equals does
      // not throw on nulls.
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
      if (roleId == null) {
        if (other.roleId != null) {
          return false;
        }
      }
      else if (!roleId.equals(other.roleId)) {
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
