/*
 * Holds the four-part composite key (artikel, herstId, objectId, changeStamp) for ADIS_HERST_HIST
 * rows, used as the @IdClass of GloAdisHerstHistDO. The constructor and each setter run the same
 * testFormat checks as the entity's setters before storing. changeStamp is copied on the way in
 * and out. equals and hashCode use the same fields and the same 31-based formula as the entity,
 * and hashCode throws while any field is null.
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
public class GloAdisHerstHistDOBranchKey implements Serializable {
@Transient
 private static final long serialVersionUID = 2012596086L;
private String artikel;
private Long herstId;
private Long objectId;
@Temporal(TemporalType.TIMESTAMP)
private Date changeStamp;
/**
 * No-argument constructor for the persistence provider; leaves every field null, so hashCode
 * fails until all fields are set.
 */
public GloAdisHerstHistDOBranchKey() {
}

/**
 * Checks and stores the fields in declaration order, so a failing check leaves the fields after it
 * unset.
 */
public GloAdisHerstHistDOBranchKey(
String aArtikel, 
Long aHerstId, 
Long aObjectId, 
Date aChangeStamp) {
DataObjectUtility.testFormat(aArtikel, false, "ADIS_HERST_HIST", "ARTIKEL", 80, 0, false);
this.artikel = aArtikel;
DataObjectUtility.testFormat(aHerstId, false, "ADIS_HERST_HIST", "HERST_ID", 19, 0, false);
this.herstId = aHerstId;
DataObjectUtility.testFormat(aObjectId, false, "ADIS_HERST_HIST", "OBJECT_ID", 19, 0, false);
this.objectId = aObjectId;
DataObjectUtility.testFormat(aChangeStamp, false, "ADIS_HERST_HIST", "CHANGE_STAMP", 11, 3, false);
// Needs a non-null date, because getTime() is called on the argument to make the copy.
this.changeStamp = new Date(aChangeStamp.getTime());
}

public String getArtikel() {
  return artikel;
}

public GloAdisHerstHistDOBranchKey setArtikel(String aValue) {
  DataObjectUtility.testFormat(aValue, false, "ADIS_HERST_HIST", "ARTIKEL", 80, 0, false);
  artikel = aValue;
  return this;
}

public Long getHerstId() {
  return herstId;
}

public GloAdisHerstHistDOBranchKey setHerstId(Long aValue) {
  DataObjectUtility.testFormat(aValue, false, "ADIS_HERST_HIST", "HERST_ID", 19, 0, false);
  herstId = aValue;
  return this;
}

public Long getObjectId() {
  return objectId;
}

public GloAdisHerstHistDOBranchKey setObjectId(Long aValue) {
  DataObjectUtility.testFormat(aValue, false, "ADIS_HERST_HIST", "OBJECT_ID", 19, 0, false);
  objectId = aValue;
  return this;
}

/**
 * Returns null while changeStamp is unset, like the entity getter.
 */
public Date getChangeStamp() {
  return changeStamp == null ? null : new Date(changeStamp.getTime());
}

public GloAdisHerstHistDOBranchKey setChangeStamp(Date aValue) {
  DataObjectUtility.testFormat(aValue, false, "ADIS_HERST_HIST", "CHANGE_STAMP", 11, 3, false);
  // As in the constructor, a null argument is never stored: getTime() is called on it directly.
  changeStamp = new Date(aValue.getTime());
  return this;
}

/**
 * Same fields in the same order as GloAdisHerstHistDO.hashCode, so a key and an entity with equal
 * key values produce the same number.
 */
@Override
public int hashCode() {
  final int PRIME = 31;
  int hashCode = 1;
  if(this.artikel == null) {
    throw new IllegalStateException("Identifier artikel is null!");
  }
  hashCode = PRIME*hashCode+this.artikel.hashCode();
  if(this.herstId == null) {
    throw new IllegalStateException("Identifier herstId is null!");
  }
  hashCode = PRIME*hashCode+this.herstId.hashCode();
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
 * The getClass() test means a key never equals a GloAdisHerstHistDO, even when all four values
 * match.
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

  GloAdisHerstHistDOBranchKey other = (GloAdisHerstHistDOBranchKey) aObject;
  if(this.artikel == null) {
    if(other.artikel != null) {
      return false;
    }
  } else if (!this.artikel.equals(other.artikel)) {
    return false;
  }
  if(this.herstId == null) {
    if(other.herstId != null) {
      return false;
    }
  } else if (!this.herstId.equals(other.herstId)) {
    return false;
  }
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
 * Always uses trace mode; this class has no toString(boolean) overload.
 */
public String toString() {
  return DataObjectUtility.toString(this, true);
}

}
