/*
 * Maps a GLO.RC_CODE row to a JPA entity keyed by a numeric code that the caller assigns. Field
 * defaults give several columns a value at construction: code and txtCode start at 0, userId
 * starts as the string "0", and created starts at construction time. Stamp, typ and kurzbez start
 * null. Setters pass each value with its column's limits to DataObjectUtility.testFormat and
 * return this for chaining, and Date values are copied both ways. Identity in equals and hashCode
 * is the code alone.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DO;
import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

@Entity
@Table(name = "RC_CODE", schema = "GLO")
public class GloRcCodeDO implements Serializable, DO {

 @Transient
 private static final long serialVersionUID = 861804309L;

 /**
  * Here CREATED and STAMP are nullable with length 11. USER_ID is a String of up to 12 characters,
  * unlike the Long USER_ID of RC_CATALOG_GROUP. Each constant's resource id is 0, so toString
  * returns the constant name.
  */
 public static enum COLUMN implements ColumnInfo {
  CODE(0, false, 10, Long.class),
  CREATED(0, true, 11, Date.class),
  KURZBEZ(0, true, 80, String.class),
  STAMP(0, true, 11, Date.class),
  TXT_CODE(0, false, 10, Long.class),
  TYP(0, false, 1, String.class),
  USER_ID(0, false, 12, String.class);

  private final int maxLen;
  private final boolean nullable;
  private final int resourceId;
  private final Class type;

  private COLUMN(int aResourceId, boolean isNullable, int aMaxLen,
     Class aType) {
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
   if (this.resourceId > 0) {
    return ResourcePool.getInstance().getString(this.resourceId);
   } else {
    return this.name();
   }
  }

  @Override
  public boolean isNullable() {
   return nullable;
  }

  @Override
  public int getResourceId() {
   return resourceId;
  }
 }

 /**
  * Starts at 0L with no generator, so a fresh instance has code 0 until setCode assigns the real
  * value; two fresh instances are therefore equal.
  */
 @Column(name = "CODE", precision = 0, length = 10, table = "RC_CODE", nullable = false)
 @Id
 private Long code = 0L;

 @Column(name = "CREATED", precision = 3, length = 11, table = "RC_CODE", nullable = true)
 @Temporal(TemporalType.TIMESTAMP)
 private Date created = new Date();

 @Column(name = "KURZBEZ", precision = 0, length = 80, table = "RC_CODE", nullable = true)
 private String kurzbez;

 @Column(name = "STAMP", precision = 3, length = 11, table = "RC_CODE", nullable = true)
 @Temporal(TemporalType.TIMESTAMP)
 private Date stamp;

 @Column(name = "TXT_CODE", precision = 0, length = 10, table = "RC_CODE", nullable = false)
 private Long txtCode = 0L;

 @Column(name = "TYP", precision = 0, length = 1, table = "RC_CODE", nullable = false)
 private String typ;

 /**
  * userId is held as text; the default is the one-character string "0", well within the
  * 12-character limit.
  */
 @Column(name = "USER_ID", precision = 0, length = 12, table = "RC_CODE", nullable = false)
 private String userId = "0";

 public Long getCode() {
  return code;
 }

 public GloRcCodeDO setCode(Long aValue) {
  DataObjectUtility.testFormat(aValue, false, "RC_CODE", "CODE", 10, 0,
     false);
  this.code = aValue;
  return this;
 }

 public Date getCreated() {
  return created != null ? new Date(created.getTime()) : null;
 }

 public GloRcCodeDO setCreated(Date aValue) {
  DataObjectUtility.testFormat(aValue, true, "RC_CODE", "CREATED", 11, 3,
     false);
  this.created = aValue != null ? new Date(aValue.getTime()) : null;
  return this;
 }

 public String getKurzbez() {
  return kurzbez;
 }

 public GloRcCodeDO setKurzbez(String aValue) {
  DataObjectUtility.testFormat(aValue, true, "RC_CODE", "KURZBEZ", 80, 0,
     false);
  this.kurzbez = aValue;
  return this;
 }

 public Date getStamp() {
  return stamp != null ? new Date(stamp.getTime()) : null;
 }

 public GloRcCodeDO setStamp(Date aValue) {
  DataObjectUtility.testFormat(aValue, true, "RC_CODE", "STAMP", 11, 3,
     false);
  this.stamp = aValue != null ? new Date(aValue.getTime()) : null;
  return this;
 }

 public Long getTxtCode() {
  return txtCode;
 }

 public GloRcCodeDO setTxtCode(Long aValue) {
  DataObjectUtility.testFormat(aValue, false, "RC_CODE", "TXT_CODE", 10, 0,
     false);
  this.txtCode = aValue;
  return this;
 }

 public String getTyp() {
  return typ;
 }

 public GloRcCodeDO setTyp(String aValue) {
  // TYP allows a single character, so the length passed is 1.
  DataObjectUtility.testFormat(aValue, false, "RC_CODE", "TYP", 1, 0, false);
  this.typ = aValue;
  return this;
 }

 public String getUserId() {
  return userId;
 }

 public GloRcCodeDO setUserId(String aValue) {
  DataObjectUtility.testFormat(aValue, false, "RC_CODE", "USER_ID", 12, 0, false);
  this.userId = aValue;
  return this;
 }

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
  final GloRcCodeDO other = (GloRcCodeDO) aObject;
  // Compares by code only; the text, type, user and timestamp fields are ignored.
  if (code == null) {
   if (other.code != null) {
    return false;
   }
  } else if (!code.equals(other.code)) {
   return false;
  }
  return true;
 }

 @Override
 public int hashCode() {
  int hashCode = 1;
  final int PRIME = 31;

  // Because code defaults to 0L, this throws only if code has been set to null. With code 0: 31 *
  // 1 + 0 = 31; with code 42: 31 + 42 = 73.
  if (code == null) {
   throw new IllegalStateException("Identifier code is null!");
  } else {
   hashCode = PRIME * hashCode + code.hashCode();
  }
  return hashCode;
 }

 @Override
 public String toString() {
  return toString(true);
 }

 /**
  * trace is forwarded unchanged to DataObjectUtility.toString; toString() passes true.
  */
 public String toString(boolean trace) {
  return DataObjectUtility.toString(this, trace);
 }
}
