/*
 * Holds the composite key of ML.ADIS_LAGER, lagerId plus objectId, and serves as the id class of
 * MlAdisLagerDO. It is created either empty through the no-argument constructor or filled through
 * the two-argument constructor. Values pass through the same DataObjectUtility.testFormat calls as
 * the entity's setters, and equals and hashCode follow the same rules as the entity's.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;

import javax.persistence.Embeddable;
import javax.persistence.Transient;

@Embeddable
public class MlAdisLagerDOBranchKey
    implements Serializable {
  @Transient
  private static final long serialVersionUID = -979406442L;
  private Long lagerId;
  private Long objectId;

  /**
   * Leaves both ids null, so hashCode throws until both are set through the setters.
   */
  public MlAdisLagerDOBranchKey() {
    super();
  }

  /**
   * Each id is checked before it is stored, and a failing check aborts construction.
   */
  public MlAdisLagerDOBranchKey(Long aLagerId, Long aObjectId) {
    super();
    DataObjectUtility.testFormat(aLagerId, false, "ADIS_LAGER", "LAGER_ID", 19, 0, false);
    this.lagerId = aLagerId;
    DataObjectUtility.testFormat(aObjectId, false, "ADIS_LAGER", "OBJECT_ID", 19, 0, false);
    this.objectId = aObjectId;
  }

  public Long getLagerId() {
    return lagerId;
  }

  public MlAdisLagerDOBranchKey setLagerId(Long aValue) {
    DataObjectUtility.testFormat(aValue, false, "ADIS_LAGER", "LAGER_ID", 19, 0, false);
    this.lagerId = aValue;
    return this;
  }

  public Long getObjectId() {
    return objectId;
  }

  public MlAdisLagerDOBranchKey setObjectId(Long aValue) {
    DataObjectUtility.testFormat(aValue, false, "ADIS_LAGER", "OBJECT_ID", 19, 0, false);
    this.objectId = aValue;
    return this;
  }

  /**
   * With both ids set, this gives the same value as MlAdisLagerDO.hashCode for the same pair, for
   * example 1123 for lagerId 5 and objectId 7.
   */
  public int hashCode() {
    int PRIME = 31;
    int hashCode = 1;
    if (lagerId == null) {
      throw new IllegalStateException("Identifier lagerId is null!");
    }
    hashCode = PRIME * hashCode + lagerId.hashCode();
    if (objectId == null) {
      throw new IllegalStateException("Identifier objectId is null!");
    }
    hashCode = PRIME * hashCode + objectId.hashCode();
    return hashCode;
  }

  /**
   * Two keys are equal only when lagerId and objectId both match, with null matching null. A key
   * never equals an MlAdisLagerDO, because the classes differ.
   */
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
    MlAdisLagerDOBranchKey other = (MlAdisLagerDOBranchKey) aObject;
    if (lagerId == null) {
      if (other.lagerId != null) {
        return false;
      }
    }
    else if (!lagerId.equals(other.lagerId)) {
      return false;
    }
    if (objectId == null) {
      if (other.objectId != null) {
        return false;
      }
    }
    else if (!objectId.equals(other.objectId)) {
      return false;
    }
    return true;
  }

  @Override
  public String toString() {
    return DataObjectUtility.toString(this, true);
  }
}
