/*
 * Serves as the @IdClass key of GloTpCriterionGroupHistDO, carrying the same id and changeStamp
 * pair and applying the same testFormat checks to each field. Its hashCode and equals mirror the
 * entity's, so a key and an entity with equal fields produce equal hash codes. The Date is copied
 * each time it is stored or read.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Embeddable;
import javax.persistence.Transient;

@Embeddable
public  class GloTpCriterionGroupHistDOBranchKey
implements Serializable{

  @Transient
  private static final long serialVersionUID = -122275421L;

  private Long id;

  private Date changeStamp;

  /**
   * No-argument constructor leaves both fields null; hashCode fails until both
   * are set.
   */
  public GloTpCriterionGroupHistDOBranchKey(){
    super();
  }

  /**
   * Validates and assigns id first, then changeStamp. A null aChangeStamp ends in a
   * NullPointerException at getTime, unless testFormat rejects it first.
   */
  public GloTpCriterionGroupHistDOBranchKey(Long aId, Date aChangeStamp){
    super();
    DataObjectUtility.testFormat(aId, false, "TP_CRITERION_GROUP_HIST", "ID", 19, 0, false);
    this.id = aId;
    DataObjectUtility.testFormat(aChangeStamp, false, "TP_CRITERION_GROUP_HIST", "CHANGE_STAMP", 11, 3, false);
    this.changeStamp = new Date(aChangeStamp.getTime());
  }

  public Long getId(){
    return this.id;
  }

  public GloTpCriterionGroupHistDOBranchKey setId(Long aValue){
    DataObjectUtility.testFormat(aValue, false, "TP_CRITERION_GROUP_HIST", "ID", 19, 0, false);
    this.id = aValue;
    return this;
  }

  public Date getChangeStamp(){
    // Returns a copy, or null while changeStamp is still unset.
    return this.changeStamp == null ? null : new Date(this.changeStamp.getTime());
  }

  public GloTpCriterionGroupHistDOBranchKey setChangeStamp(Date aValue){
    DataObjectUtility.testFormat(aValue, false, "TP_CRITERION_GROUP_HIST", "CHANGE_STAMP", 11, 3, false);
    // Follows the same null rule as the constructor. This differs from the entity's
    // setChangeStamp, which stores null as null.
    this.changeStamp = new Date(aValue.getTime());
    return this;
  }

  /**
   * Uses the same formula as the entity, so id 5 with a changeStamp of 1000 ms gives 2116 here as
   * well.
   */
  public int hashCode(){
    int hashCode = 1;
    final int PRIME = 31;
    if(this.id == null) {
      throw new IllegalStateException("Identifier id is null!");
    }
    hashCode = (PRIME * hashCode) + this.id.hashCode();
    if(this.changeStamp == null) {
      throw new IllegalStateException("Identifier changeStamp is null!");
    }
    hashCode = (PRIME * hashCode) + this.changeStamp.hashCode();
    return hashCode;
  }

  /**
   * Compares both fields and tolerates nulls, so two instances built with the no-argument
   * constructor are equal even though neither can be hashed.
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
    GloTpCriterionGroupHistDOBranchKey other = (GloTpCriterionGroupHistDOBranchKey)aObject;
    if(this.id == null) {
      if(other.id != null) {
        return false;
      }
    }
    else if(!this.id.equals(other.id)) {
      return false;
    }
    if(this.changeStamp == null) {
      if(other.changeStamp != null) {
        return false;
      }
    }
    else if(!this.changeStamp.equals(other.changeStamp)) {
      return false;
    }
    return true;
  }

  public String toString(){
    return DataObjectUtility.toString(this, true);
  }
}
