/*
 * Serves as the @IdClass key of GloTpCriterionGroupMemberDO, holding the criterion id and
 * criterion group id under the same field names the entity uses. The setters and the two-argument
 * constructor run the same testFormat checks as the entity before assigning. Its hashCode and
 * equals repeat the entity's formula and comparison, so a key and an entity with the same ids hash
 * alike.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;

import javax.persistence.Embeddable;
import javax.persistence.Transient;

@Embeddable
public  class GloTpCriterionGroupMemberDOBranchKey
implements Serializable{

  @Transient
  private static final long serialVersionUID = -1979561008L;

  private Long tpCriterionId;

  private Long tpCriterionGroupId;

  /**
   * Leaves both ids null. Equals accepts this state, but hashCode rejects it with
   * IllegalStateException until both setters have run.
   */
  public GloTpCriterionGroupMemberDOBranchKey(){
    super();
  }

  /**
   * Checks and assigns the criterion id before the group id. Long values are immutable, so they
   * are stored as given without a copy.
   */
  public GloTpCriterionGroupMemberDOBranchKey(Long aTpCriterionId, Long aTpCriterionGroupId){
    super();
    DataObjectUtility.testFormat(aTpCriterionId, false, "TP_CRITERION_GROUP_MEMBER", "TP_CRITERION_ID", 19, 0, false);
    this.tpCriterionId = aTpCriterionId;
    DataObjectUtility.testFormat(aTpCriterionGroupId, false, "TP_CRITERION_GROUP_MEMBER", "TP_CRITERION_GROUP_ID", 19, 0, false);
    this.tpCriterionGroupId = aTpCriterionGroupId;
  }

  public Long getTpCriterionId(){
    return this.tpCriterionId;
  }

  public GloTpCriterionGroupMemberDOBranchKey setTpCriterionId(Long aValue){
    DataObjectUtility.testFormat(aValue, false, "TP_CRITERION_GROUP_MEMBER", "TP_CRITERION_ID", 19, 0, false);
    this.tpCriterionId = aValue;
    return this;
  }

  public Long getTpCriterionGroupId(){
    return this.tpCriterionGroupId;
  }

  public GloTpCriterionGroupMemberDOBranchKey setTpCriterionGroupId(Long aValue){
    DataObjectUtility.testFormat(aValue, false, "TP_CRITERION_GROUP_MEMBER", "TP_CRITERION_GROUP_ID", 19, 0, false);
    this.tpCriterionGroupId = aValue;
    return this;
  }

  /**
   * For ids 7 and 3 the result is 1181, the same as the entity's.
   */
  public int hashCode(){
    int hashCode = 1;
    final int PRIME = 31;
    if(this.tpCriterionId == null) {
      throw new IllegalStateException("Identifier tpCriterionId is null!");
    }
    hashCode = (PRIME * hashCode) + this.tpCriterionId.hashCode();
    if(this.tpCriterionGroupId == null) {
      throw new IllegalStateException("Identifier tpCriterionGroupId is null!");
    }
    hashCode = (PRIME * hashCode) + this.tpCriterionGroupId.hashCode();
    return hashCode;
  }

  /**
   * Because of the getClass check, a key never equals an entity instance, even when the ids match.
   */
  public boolean equals(Object aObject){
    if(this == aObject) {
      return true;
    }
    if(aObject == null) {
      return false;
    }
    if(getClass() != aObject.getClass()) {
      return false;
    }
    GloTpCriterionGroupMemberDOBranchKey other = (GloTpCriterionGroupMemberDOBranchKey)aObject;
    if(this.tpCriterionId == null) {
      if(other.tpCriterionId != null) {
        return false;
      }
    }
    else if(!this.tpCriterionId.equals(other.tpCriterionId)) {
      return false;
    }
    if(this.tpCriterionGroupId == null) {
      if(other.tpCriterionGroupId != null) {
        return false;
      }
    }
    else if(!this.tpCriterionGroupId.equals(other.tpCriterionGroupId)) {
      return false;
    }
    return true;
  }

  public String toString(){
    return DataObjectUtility.toString(this, true);
  }
}
