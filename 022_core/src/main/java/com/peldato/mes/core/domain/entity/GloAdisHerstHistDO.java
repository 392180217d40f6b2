/*
 * Maps one row of table GLO.ADIS_HERST_HIST as a JPA entity whose identity is the four fields
 * artikel, herstId, objectId and changeStamp, declared through GloAdisHerstHistDOBranchKey. Each
 * setter first passes the value to DataObjectUtility.testFormat with the column's nullability,
 * length and precision, then stores it and returns this so calls can be chained. Date values are
 * copied on the way in and out, so callers never hold the internal Date object. The COLUMN enum
 * repeats each column's metadata for generic code that works through ColumnInfo. equals and
 * hashCode look only at the four key fields, and hashCode throws until all four are set.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.HistoryDataObject;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.IdClass;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

@Entity
@Table(name = "ADIS_HERST_HIST", schema = "GLO")
@IdClass(GloAdisHerstHistDOBranchKey.class)
public class GloAdisHerstHistDO implements Serializable, HistoryDataObject {
@Transient
 private static final long serialVersionUID = 554734771L;
public enum COLUMN implements ColumnInfo {
  ARTBEZ(0, false, 80, String.class),
  ARTIKEL(0, false, 80, String.class),
  BEMERKUNG(0, true, 80, String.class),
  CREATED(0, false, 11, Date.class),
  GESPERRT_DATE(0, true, 11, Date.class),
  GESPERRT_PERS_ID(0, true, 19, Long.class),
  HERST_ID(0, false, 19, Long.class),
  IS_GESPERRT(0, true, 1, Integer.class),
  LFD_NR(0, false, 10, Long.class),
  OBJECT_ID(0, false, 19, Long.class),
  STAMP(0, false, 11, Date.class),
  USER_ID(0, false, 19, Long.class),
  CHANGE_STAMP(93007, false, 11, Date.class),
  CHANGE_USER_ID(81537, false, 20, Long.class),
  CHANGE_COMMENT(93008, true, 80, String.class),
  DELETED_STAMP(93009, true, 11, Date.class);
  private final int maxLen;
  private final boolean nullable;
  private final int resourceId;
  private final Class type;
  /**
   * Arguments come in the order resourceId, nullable, maxLen, type, which differs from the order
   * of the fields, so new entries must follow this order: ARTBEZ(0, false, 80, String.class) has
   * no resource, is not nullable and allows 80 characters.
   */
  COLUMN(int aResourceId, boolean isNullable, int aMaxLen, Class aType) {
    this.maxLen = aMaxLen;
    this.nullable = isNullable;
    this.type = aType;
    this.resourceId = aResourceId;
  }

  @Override
        public Class getType() {
    return type;
  }

  @Override
        public int getMaxLength() {
    return maxLen;
  }

  @Override
        public String toString() {
    // A resourceId of 0 falls back to the constant name, so ARTBEZ prints "ARTBEZ", while
    // CHANGE_STAMP (93007) prints whatever ResourcePool returns for that id.
    return resourceId > 0 ? ResourcePool.getInstance().getString(resourceId) : name();
  }

  @Override
        public boolean isNullable() {
    return nullable;
  }

  @Override
        public int getResourceId(){
    return resourceId;
  }
} 
/**
 * The precision, length and nullable values here are repeated in the COLUMN enum and in setArtbez,
 * so a column change has to be made in all three places.
 */
@Column(name = "ARTBEZ", precision = 0, length = 80, table = "ADIS_HERST_HIST", nullable = false)
private String artbez;
@Column(name = "ARTIKEL", precision = 0, length = 80, table = "ADIS_HERST_HIST", nullable = false)
@Id
private String artikel;
@Column(name = "BEMERKUNG", precision = 0, length = 80, table = "ADIS_HERST_HIST", nullable = true)
private String bemerkung;
/**
 * Timestamp columns use length 11 and precision 3, the same pair the setter passes to testFormat.
 */
@Column(name = "CREATED", precision = 3, length = 11, table = "ADIS_HERST_HIST", nullable = false)
@Temporal(TemporalType.TIMESTAMP)
private Date created;
@Column(name = "GESPERRT_DATE", precision = 3, length = 11, table = "ADIS_HERST_HIST", nullable = true)
@Temporal(TemporalType.TIMESTAMP)
private Date gesperrtDate;
@Column(name = "GESPERRT_PERS_ID", precision = 0, length = 19, table = "ADIS_HERST_HIST", nullable = true)
private Long gesperrtPersId;
/**
 * Second key field; it must match herstId in the key class.
 */
@Column(name = "HERST_ID", precision = 0, length = 19, table = "ADIS_HERST_HIST", nullable = false)
@Id
private Long herstId;
@Column(name = "IS_GESPERRT", precision = 0, length = 1, table = "ADIS_HERST_HIST", nullable = true)
private Integer isGesperrt;
@Column(name = "LFD_NR", precision = 0, length = 10, table = "ADIS_HERST_HIST", nullable = false)
private Long lfdNr;
/**
 * Third key field; it must match objectId in the key class.
 */
@Column(name = "OBJECT_ID", precision = 0, length = 19, table = "ADIS_HERST_HIST", nullable = false)
@Id
private Long objectId;
@Column(name = "STAMP", precision = 3, length = 11, table = "ADIS_HERST_HIST", nullable = false)
@Temporal(TemporalType.TIMESTAMP)
private Date stamp;
@Column(name = "USER_ID", precision = 0, length = 19, table = "ADIS_HERST_HIST", nullable = false)
private Long userId;
/**
 * Fourth key field, so one object and manufacturer can have several history rows that differ only
 * in this timestamp.
 */
@Column(name = "CHANGE_STAMP", precision = 3, length = 11, table = "ADIS_HERST_HIST", nullable = false)
@Id
@Temporal(TemporalType.TIMESTAMP)
private Date changeStamp;
/**
 * Length 20 here and in setChangeUserId, while the other Long id columns use 19.
 */
@Column(name = "CHANGE_USER_ID", precision = 0, length = 20, table = "ADIS_HERST_HIST", nullable = false)
private Long changeUserId;
@Column(name = "CHANGE_COMMENT", precision = 0, length = 80, table = "ADIS_HERST_HIST", nullable = true)
private String changeComment;
@Column(name = "DELETED_STAMP", precision = 3, length = 11, table = "ADIS_HERST_HIST", nullable = true)
@Temporal(TemporalType.TIMESTAMP)
private Date deletedStamp;
public String getArtbez() {
  return artbez;
}

public GloAdisHerstHistDO setArtbez(String aValue) {
  // The value is stored only if testFormat returns normally; here it is checked as non-nullable
  // with length 80 and precision 0.
  DataObjectUtility.testFormat(aValue, false, "ADIS_HERST_HIST", "ARTBEZ", 80, 0, false);
  artbez = aValue;
  return this;
}

public String getArtikel() {
  return artikel;
}

public GloAdisHerstHistDO setArtikel(String aValue) {
  DataObjectUtility.testFormat(aValue, false, "ADIS_HERST_HIST", "ARTIKEL", 80, 0, false);
  artikel = aValue;
  return this;
}

public String getBemerkung() {
  return bemerkung;
}

public GloAdisHerstHistDO setBemerkung(String aValue) {
  DataObjectUtility.testFormat(aValue, true, "ADIS_HERST_HIST", "BEMERKUNG", 80, 0, false);
  bemerkung = aValue;
  return this;
}

public Date getCreated() {
  // Returns a fresh copy, so changing the returned Date does not change the entity; a null field
  // stays null.
  return created != null ? new Date(created.getTime()) : null;
}

public GloAdisHerstHistDO setCreated(Date aValue) {
  DataObjectUtility.testFormat(aValue, false, "ADIS_HERST_HIST", "CREATED", 11, 3, false);
  // Copies the argument so later changes to the caller's Date do not reach the stored value; null
  // is kept as null after testFormat accepts or rejects it.
  created = ((aValue != null) ? new Date(aValue.getTime()) : null);
  return this;
}

public Date getGesperrtDate() {
  return gesperrtDate != null ? new Date(gesperrtDate.getTime()) : null;
}

public GloAdisHerstHistDO setGesperrtDate(Date aValue) {
  DataObjectUtility.testFormat(aValue, true, "ADIS_HERST_HIST", "GESPERRT_DATE", 11, 3, false);
  gesperrtDate = ((aValue != null) ? new Date(aValue.getTime()) : null);
  return this;
}

public Long getGesperrtPersId() {
  return gesperrtPersId;
}

public GloAdisHerstHistDO setGesperrtPersId(Long aValue) {
  DataObjectUtility.testFormat(aValue, true, "ADIS_HERST_HIST", "GESPERRT_PERS_ID", 19, 0, false);
  gesperrtPersId = aValue;
  return this;
}

public Long getHerstId() {
  return herstId;
}

public GloAdisHerstHistDO setHerstId(Long aValue) {
  DataObjectUtility.testFormat(aValue, false, "ADIS_HERST_HIST", "HERST_ID", 19, 0, false);
  herstId = aValue;
  return this;
}

public Integer getIsGesperrt() {
  return isGesperrt;
}

public GloAdisHerstHistDO setIsGesperrt(Integer aValue) {
  // Allowed length 1 and nullable, so the column holds at most a single-digit value or null.
  DataObjectUtility.testFormat(aValue, true, "ADIS_HERST_HIST", "IS_GESPERRT", 1, 0, false);
  isGesperrt = aValue;
  return this;
}

public Long getLfdNr() {
  return lfdNr;
}

public GloAdisHerstHistDO setLfdNr(Long aValue) {
  DataObjectUtility.testFormat(aValue, false, "ADIS_HERST_HIST", "LFD_NR", 10, 0, false);
  lfdNr = aValue;
  return this;
}

public Long getObjectId() {
  return objectId;
}

public GloAdisHerstHistDO setObjectId(Long aValue) {
  DataObjectUtility.testFormat(aValue, false, "ADIS_HERST_HIST", "OBJECT_ID", 19, 0, false);
  objectId = aValue;
  return this;
}

public Date getStamp() {
  return stamp != null ? new Date(stamp.getTime()) : null;
}

public GloAdisHerstHistDO setStamp(Date aValue) {
  DataObjectUtility.testFormat(aValue, false, "ADIS_HERST_HIST", "STAMP", 11, 3, false);
  stamp = ((aValue != null) ? new Date(aValue.getTime()) : null);
  return this;
}

public Long getUserId() {
  return userId;
}

public GloAdisHerstHistDO setUserId(Long aValue) {
  DataObjectUtility.testFormat(aValue, false, "ADIS_HERST_HIST", "USER_ID", 19, 0, false);
  userId = aValue;
  return this;
}

public Date getChangeStamp() {
  return changeStamp != null ? new Date(changeStamp.getTime()) : null;
}

public GloAdisHerstHistDO setChangeStamp(Date aValue) {
  DataObjectUtility.testFormat(aValue, false, "ADIS_HERST_HIST", "CHANGE_STAMP", 11, 3, false);
  // Changing this field changes the entity's identity and its hashCode, so it should not be
  // changed while the entity sits in a hash-based collection.
  changeStamp = ((aValue != null) ? new Date(aValue.getTime()) : null);
  return this;
}

public Long getChangeUserId() {
  return changeUserId;
}

public GloAdisHerstHistDO setChangeUserId(Long aValue) {
  DataObjectUtility.testFormat(aValue, false, "ADIS_HERST_HIST", "CHANGE_USER_ID", 20, 0, false);
  changeUserId = aValue;
  return this;
}

public String getChangeComment() {
  return changeComment;
}

public GloAdisHerstHistDO setChangeComment(String aValue) {
  DataObjectUtility.testFormat(aValue, true, "ADIS_HERST_HIST", "CHANGE_COMMENT", 80, 0, false);
  changeComment = aValue;
  return this;
}

public Date getDeletedStamp() {
  return deletedStamp != null ? new Date(deletedStamp.getTime()) : null;
}

public GloAdisHerstHistDO setDeletedStamp(Date aValue) {
  DataObjectUtility.testFormat(aValue, true, "ADIS_HERST_HIST", "DELETED_STAMP", 11, 3, false);
  deletedStamp = ((aValue != null) ? new Date(aValue.getTime()) : null);
  return this;
}

/**
 * Requires the exact same class (a subclass never matches) and compares only the four key fields,
 * null-safely; two rows with the same key but different artbez or bemerkung are equal.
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

  GloAdisHerstHistDO other = (GloAdisHerstHistDO) aObject;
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
 * Unlike equals, this fails on missing keys: each key field that is still null raises
 * IllegalStateException, so a new entity cannot go into a HashSet or HashMap before its full key
 * is set.
 */
@Override
public int hashCode() {
  final int PRIME = 31;
  int hashCode = 1;
  if(this.artikel == null) {
    throw new IllegalStateException("Identifier artikel is null!");
  }
  // Folds each key hash in with factor 31, starting from 1; for an artikel whose hash is 65 this
  // gives 31*1+65 = 96, then a herstId of 1L gives 96*31+1 = 2977, and int overflow simply wraps.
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
 * Delegates with trace set to true, so the default text is the same as toString(true).
 */
public String toString() {
  return toString(true);
}

public String toString(boolean trace) {
  return DataObjectUtility.toString(this, trace);
}

}
