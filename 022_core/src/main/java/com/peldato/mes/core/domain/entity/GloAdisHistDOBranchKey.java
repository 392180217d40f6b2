/*
 * Holds the two-part key (objectId, changeStamp) for rows of the ADIS_HIST table named in its
 * checks. The constructor and the setters run DataObjectUtility.testFormat before storing each
 * value. changeStamp is copied on the way in and out. equals compares both fields null-safely, but
 * hashCode throws IllegalStateException until both are set.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Embeddable;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

@Embeddable
public class GloAdisHistDOBranchKey implements Serializable {
@Transient
 private static final long serialVersionUID = 1543901370L;
/**
 * Both fields are part of the key; neither takes part in nullable checks, since every testFormat
 * call here passes false for nullability.
 */
private Long objectId;
@Temporal(TemporalType.TIMESTAMP)
private Date changeStamp;
/**
 * Leaves both fields null; hashCode fails until both are set.
 */
public GloAdisHistDOBranchKey() {
}

/**
 * objectId is checked and stored before changeStamp, so a failure on the date still leaves
 * objectId assigned on the half-built object.
 */
public GloAdisHistDOBranchKey(
Long aObjectId, 
Date aChangeStamp) {
DataObjectUtility.testFormat(aObjectId, false, "ADIS_HIST", "OBJECT_ID", 19, 0, false);
this.objectId = aObjectId;
DataObjectUtility.testFormat(aChangeStamp, false, "ADIS_HIST", "CHANGE_STAMP", 11, 3, false);
// Needs a non-null date, because the copy calls getTime() on the argument.
this.changeStamp = new Date(aChangeStamp.getTime());
}

public Long getObjectId() {
  return objectId;
}

public GloAdisHistDOBranchKey setObjectId(Long aValue) {
  DataObjectUtility.testFormat(aValue, false, "ADIS_HIST", "OBJECT_ID", 19, 0, false);
  objectId = aValue;
  return this;
}

/**
 * Returns a copy, or null if changeStamp was never set.
 */
public Date getChangeStamp() {
  return changeStamp == null ? null : new Date(changeStamp.getTime());
}

public GloAdisHistDOBranchKey setChangeStamp(Date aValue) {
  DataObjectUtility.testFormat(aValue, false, "ADIS_HIST", "CHANGE_STAMP", 11, 3, false);
  // getTime() is called on the argument, so null cannot be stored through this setter.
  changeStamp = new Date(aValue.getTime());
  return this;
}

/**
 * Starting from 1, an objectId hash of 5 gives 31*1+5 = 36, then the Date hash h gives 36*31+h; a
 * missing field throws IllegalStateException instead.
 */
@Override
public int hashCode() {
  final int PRIME = 31;
  int hashCode = 1;
  if(this.objectId == null) {
    throw new IllegalStateException("Identifier objectId is null!");
  }
  hashCode = PRIME*hashCode+this.objectId.hashCode();
  if(this.changeStamp == null) {
    throw new IllegalStateException("Identifier changeStamp is null!");
  }
  hashCode = PRIME*hashCode+this.changeStamp.hashCode();
  return hashCode;
}

/**
 * Exact class match is required; null fields count as equal only when both sides are null.
 */
@Override
public boolean equals(Object aObject) {
  if(this == aObject) {
     return true;
  }
  if(aObject == null) {
     return false;
  }
  if(getClass() != aObject.getClass()) {
    return false;
  }

  GloAdisHistDOBranchKey other = (GloAdisHistDOBranchKey) aObject;
  if(this.objectId == null) {
    if(other.objectId != null) {
      return false;
    }
  } else if (!this.objectId.equals(other.objectId)) {
    return false;
  }
  if(this.changeStamp == null) {
    if(other.changeStamp != null) {
      return false;
    }
  } else if (!this.changeStamp.equals(other.changeStamp)) {
    return false;
  }
  return true;
}

/**
 * Prints in trace mode through the shared DataObjectUtility formatter.
 */
public String toString() {
  return DataObjectUtility.toString(this, true);
}

}
