/*
 * Composite primary key for SKSL_ATTRIB_HIST rows, embedded by the persistence provider and usable
 * as a key in maps and sets. The full constructor and each setter pass the value to
 * DataObjectUtility.testFormat with the table name, column name, length and scale before storing
 * it. Setters return this so calls can be chained. The change stamp is held as a private Date
 * copy, so outside code cannot shift a stored key. equals accepts matching nulls, but hashCode
 * needs all six parts set, so a key from the no-argument constructor must have every setter called
 * before it is hashed.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Embeddable;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

/**
 * Composite key of the table SKSL_ATTRIB_HIST.
 */

@Embeddable
public class GloSkslAttribHistDOBranchKey implements Serializable {
  @Transient
  private static final  long serialVersionUID = -2085011273L;

  private Long objectId;

  private Long positionNr;

  private Long werkId;

  private Long attributeCodeId;

  private String attributeClassName;

  @Temporal(TemporalType.TIMESTAMP)
  private Date changeStamp;

  /**
   * Leaves every part null; equals still works on such a key, but hashCode throws until all six
   * parts are set.
   */
  public GloSkslAttribHistDOBranchKey() {

  }

  /**
   * Each part is checked before it is assigned, in the same order as the parameters.
   */
  public GloSkslAttribHistDOBranchKey(Long aObjectId, Long aPositionNr, Long aWerkId, Long aAttributeCodeId, String aAttributeClassName, Date aChangeStamp) {
    DataObjectUtility.testFormat(aObjectId, false, "SKSL_ATTRIB_HIST", "OBJECT_ID", 19, 0, false);
    this.objectId = aObjectId;
    // POSITION_NR is checked against length 10, while the three id columns use length 19.
    DataObjectUtility.testFormat(aPositionNr, false, "SKSL_ATTRIB_HIST", "POSITION_NR", 10, 0, false);
    this.positionNr = aPositionNr;
    DataObjectUtility.testFormat(aWerkId, false, "SKSL_ATTRIB_HIST", "WERK_ID", 19, 0, false);
    this.werkId = aWerkId;
    DataObjectUtility.testFormat(aAttributeCodeId, false, "SKSL_ATTRIB_HIST", "ATTRIBUTE_CODE_ID", 19, 0, false);
    this.attributeCodeId = aAttributeCodeId;
    DataObjectUtility.testFormat(aAttributeClassName, false, "SKSL_ATTRIB_HIST", "ATTRIBUTE_CLASS_NAME", 80, 0, false);
    this.attributeClassName = aAttributeClassName;
    // The timestamp column is checked with length 11 and scale 3, the same pair used for every
    // Date column in these tables.
    DataObjectUtility.testFormat(aChangeStamp, false, "SKSL_ATTRIB_HIST", "CHANGE_STAMP", 11, 3, false);
    // Stores a copy, so a later change to the caller's Date does not alter this key or its hash.
    this.changeStamp = new Date(aChangeStamp.getTime());
  }

  public Long getObjectId() {
    return objectId;
  }

  /**
   * Returns this so a caller can build a key in one expression from the no-argument constructor.
   */
  public GloSkslAttribHistDOBranchKey setObjectId(Long aValue) {
    DataObjectUtility.testFormat(aValue, false, "SKSL_ATTRIB_HIST", "OBJECT_ID", 19, 0, false);
    this.objectId = aValue;
    return this;
  }

  public Long getPositionNr() {
    return positionNr;
  }

  public GloSkslAttribHistDOBranchKey setPositionNr(Long aValue) {
    DataObjectUtility.testFormat(aValue, false, "SKSL_ATTRIB_HIST", "POSITION_NR", 10, 0, false);
    this.positionNr = aValue;
    return this;
  }

  public Long getWerkId() {
    return werkId;
  }

  public GloSkslAttribHistDOBranchKey setWerkId(Long aValue) {
    DataObjectUtility.testFormat(aValue, false, "SKSL_ATTRIB_HIST", "WERK_ID", 19, 0, false);
    this.werkId = aValue;
    return this;
  }

  public Long getAttributeCodeId() {
    return attributeCodeId;
  }

  public GloSkslAttribHistDOBranchKey setAttributeCodeId(Long aValue) {
    DataObjectUtility.testFormat(aValue, false, "SKSL_ATTRIB_HIST", "ATTRIBUTE_CODE_ID", 19, 0, false);
    this.attributeCodeId = aValue;
    return this;
  }

  public String getAttributeClassName() {
    return attributeClassName;
  }

  public GloSkslAttribHistDOBranchKey setAttributeClassName(String aValue) {
    DataObjectUtility.testFormat(aValue, false, "SKSL_ATTRIB_HIST", "ATTRIBUTE_CLASS_NAME", 80, 0, false);
    this.attributeClassName = aValue;
    return this;
  }

  /**
   * Returns a copy so callers cannot change the stored stamp, or null while
   * the stamp is still unset.
   */
  public Date getChangeStamp() {
    return changeStamp == null ? null : new Date(changeStamp.getTime());
  }

  /**
   * Like the constructor, this stores a fresh Date built from the argument's milliseconds rather
   * than the caller's object.
   */
  public GloSkslAttribHistDOBranchKey setChangeStamp(Date aValue) {
    DataObjectUtility.testFormat(aValue, false, "SKSL_ATTRIB_HIST", "CHANGE_STAMP", 11, 3, false);
    this.changeStamp = new Date(aValue.getTime());
    return this;
  }

  @Override
  public int hashCode() {
    // Starting from 1, each part is folded in as 31 times the running value plus the part's hash,
    // in the fixed order objectId, positionNr, werkId, attributeCodeId, attributeClassName,
    // changeStamp. For example, objectId 1 gives 32, then positionNr 2 gives 994.
    int hashCode = 1;
    final int PRIME = 31;
    // A null part throws IllegalStateException instead of being hashed, so an incomplete key fails
    // as soon as it is put into a hash-based collection.
    if(objectId == null) {
      throw new IllegalStateException("Identifier objectId is null!");
    } else {
      hashCode = PRIME * hashCode + objectId.hashCode();
    }
    if(positionNr == null) {
      throw new IllegalStateException("Identifier positionNr is null!");
    } else {
      hashCode = PRIME * hashCode + positionNr.hashCode();
    }
    if(werkId == null) {
      throw new IllegalStateException("Identifier werkId is null!");
    } else {
      hashCode = PRIME * hashCode + werkId.hashCode();
    }
    if(attributeCodeId == null) {
      throw new IllegalStateException("Identifier attributeCodeId is null!");
    } else {
      hashCode = PRIME * hashCode + attributeCodeId.hashCode();
    }
    if(attributeClassName == null) {
      throw new IllegalStateException("Identifier attributeClassName is null!");
    } else {
      hashCode = PRIME * hashCode + attributeClassName.hashCode();
    }
    if(changeStamp == null) {
      throw new IllegalStateException("Identifier changeStamp is null!");
    } else {
      hashCode = PRIME * hashCode + changeStamp.hashCode();
    }

    return hashCode;
  }

  @Override
  public boolean equals(Object aObject) {
    if(this == aObject) {
      return true;
    }
    if(aObject == null) {
      return false;
    }
    // Comparing exact classes means a subclass instance never equals this key, which keeps equals
    // symmetric.
    if(getClass() != aObject.getClass()) {
      return false;
    }
    GloSkslAttribHistDOBranchKey other = (GloSkslAttribHistDOBranchKey)aObject;
    // Two null parts count as equal here, so two empty keys are equal even though neither can be
    // hashed.
    if(objectId == null) {
      if(other.objectId != null) {
        return false;
      }
    } else if(!objectId.equals(other.objectId)) {
      return false;
    }

    if(positionNr == null) {
      if(other.positionNr != null) {
        return false;
      }
    } else if(!positionNr.equals(other.positionNr)) {
      return false;
    }

    if(werkId == null) {
      if(other.werkId != null) {
        return false;
      }
    } else if(!werkId.equals(other.werkId)) {
      return false;
    }

    if(attributeCodeId == null) {
      if(other.attributeCodeId != null) {
        return false;
      }
    } else if(!attributeCodeId.equals(other.attributeCodeId)) {
      return false;
    }

    if(attributeClassName == null) {
      if(other.attributeClassName != null) {
        return false;
      }
    } else if(!attributeClassName.equals(other.attributeClassName)) {
      return false;
    }

    // Date.equals compares millisecond values, so the copied stamps of two keys match whenever
    // they hold the same instant.
    if(changeStamp == null) {
      if(other.changeStamp != null) {
        return false;
      }
    } else if(!changeStamp.equals(other.changeStamp)) {
      return false;
    }

    return true;
  }

  @Override
  public String toString() {
    // Delegates to DataObjectUtility.toString with the flag set to true.
    return DataObjectUtility.toString(this, true);
  }
}
