/*
 * Holds the two-part key of GLO.MDA_HEADER_ELEMENT as the id class of GloMdaHeaderElementDO. Its
 * field names and types mirror that entity's @Id fields. Its equals and hashCode use the same two
 * fields in the same order as the entity, so a key and an entity with the same ids get the same
 * hash code.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;

import javax.persistence.Embeddable;
import javax.persistence.Transient;

/**
 * Composite key for the MDA_HEADER_ELEMENT table
 *
 */
@Embeddable
public class GloMdaHeaderElementDOBranchKey implements Serializable {
  @Transient
  private static final long serialVersionUID = -2144241697L;

  private Long mdaElementId;
  private Long mdaHeaderId;

  /**
   * Leaves both ids null; hashCode throws until both setters have run.
   */
  public GloMdaHeaderElementDOBranchKey() {
    super();
  }

  /**
   * Passes each id to testFormat with nullable false and length 19 before storing it, element id
   * first.
   */
  public GloMdaHeaderElementDOBranchKey(final Long aMdaElementId, final Long aMdaHeaderId) {
    DataObjectUtility.testFormat(aMdaElementId, false, "MDA_HEADER_ELEMENT", "MDA_ELEMENT_ID", 19, 0, false);
    mdaElementId = aMdaElementId;
    DataObjectUtility.testFormat(aMdaHeaderId, false, "MDA_HEADER_ELEMENT", "MDA_HEADER_ID", 19, 0, false);
    mdaHeaderId = aMdaHeaderId;
  }

  public Long getMdaElementId() {
    return mdaElementId;
  }

  public GloMdaHeaderElementDOBranchKey setMdaElementId(final Long aValue) {
    DataObjectUtility.testFormat(aValue, false, "MDA_HEADER_ELEMENT", "MDA_ELEMENT_ID", 19, 0, false);
    mdaElementId = aValue;
    return this;
  }

  public Long getMdaHeaderId() {
    return mdaHeaderId;
  }

  public GloMdaHeaderElementDOBranchKey setMdaHeaderId(final Long aValue) {
    DataObjectUtility.testFormat(aValue, false, "MDA_HEADER_ELEMENT", "MDA_HEADER_ID", 19, 0, false);
    mdaHeaderId = aValue;
    return this;
  }

  /**
   * Same formula as the entity: element 2 and header 3 give (31 + 2) * 31 + 3 = 1026.
   */
  @Override
  public int hashCode() {
    final int PRIME = 31;
    int hashCode = 1;
    if (mdaElementId == null) {
      throw new IllegalStateException("Identifier mdaElementId is null!");
    }
    hashCode = PRIME * hashCode + mdaElementId.hashCode();
    if (mdaHeaderId == null) {
      throw new IllegalStateException("Identifier mdaHeaderId is null!");
    }
    hashCode = PRIME * hashCode + mdaHeaderId.hashCode();
    return hashCode;
  }

  /**
   * Matches only another key of exactly this class, so comparing a key with an entity returns
   * false even when their ids are equal.
   */
  @Override
  public boolean equals(final Object aObject) {
    if (this == aObject) {
      return true;
    }
    if (aObject == null) {
      return false;
    }
    if (getClass() != aObject.getClass()) {
      return false;
    }
    GloMdaHeaderElementDOBranchKey other = (GloMdaHeaderElementDOBranchKey) aObject;
    if (mdaElementId == null) {
      if (other.mdaElementId != null) {
        return false;
      }
    }
    else if (!mdaElementId.equals(other.mdaElementId)) {
      return false;
    }
    if (mdaHeaderId == null) {
      if (other.mdaHeaderId != null) {
        return false;
      }
    }
    else if (!mdaHeaderId.equals(other.mdaHeaderId)) {
      return false;
    }
    return true;
  }

  @Override
  public String toString() {
    return DataObjectUtility.toString(this, true);
  }
}
