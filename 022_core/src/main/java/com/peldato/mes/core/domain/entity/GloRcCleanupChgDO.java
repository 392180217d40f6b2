/*
 * Maps a GLO.RC_CLEANUP_CHG row, which pairs an RC_REV_ID key with a timestamp, to a JPA entity
 * with checked fluent setters. The key has no generator, so callers must set rcRevId themselves
 * before the instance is hashed. Both equals and hashCode use rcRevId alone. Dates are copied in
 * and out, and a COLUMN enum exposes the two columns' metadata.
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
@Table(name = "RC_CLEANUP_CHG", schema = "GLO")
public class GloRcCleanupChgDO implements Serializable, DO {

 @Transient
 private static final long serialVersionUID = -1986391131L;

 /**
  * Both constants pass resource id 0, so toString yields STAMP or RC_REV_ID.
  */
 public static enum COLUMN implements ColumnInfo {
  STAMP(0, false, 14, Date.class),
  RC_REV_ID(0, false, 19, Long.class);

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
  * Unlike the stamps in the other entities, this field has no default and stays null until
  * setStamp is called.
  */
 @Column(name = "STAMP", precision = 3, length = 14, table = "RC_CLEANUP_CHG", nullable = false)
 @Temporal(TemporalType.TIMESTAMP)
 private Date stamp;

 @Column(name = "RC_REV_ID", precision = 0, length = 19, table = "RC_CLEANUP_CHG", nullable = false)
 @Id
 private Long rcRevId;

 public Date getStamp() {
  return stamp != null ? new Date(stamp.getTime()) : null;
 }

 public GloRcCleanupChgDO setStamp(Date aValue) {
  DataObjectUtility.testFormat(aValue, false, "RC_CLEANUP_CHG", "STAMP", 14,
     3, false);
  this.stamp = aValue != null ? new Date(aValue.getTime()) : null;
  return this;
 }

 public Long getRcRevId() {
  return rcRevId;
 }

 public GloRcCleanupChgDO setRcRevId(Long aValue) {
  DataObjectUtility.testFormat(aValue, false, "RC_CLEANUP_CHG", "RC_REV_ID",
     19, 0, false);
  this.rcRevId = aValue;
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
  final GloRcCleanupChgDO other = (GloRcCleanupChgDO) aObject;
  if (rcRevId == null) {
   if (other.rcRevId != null) {
    return false;
   }
  } else if (!rcRevId.equals(other.rcRevId)) {
   return false;
  }
  return true;
 }

 @Override
 public int hashCode() {
  int hashCode = 1;
  final int PRIME = 31;

  // Throws IllegalStateException until a non-null rcRevId has been set. With rcRevId 100L: 31 * 1
  // + 100 = 131.
  if (rcRevId == null) {
   throw new IllegalStateException("Identifier rcRevId is null!");
  } else {
   hashCode = PRIME * hashCode + rcRevId.hashCode();
  }
  return hashCode;
 }

 @Override
 public String toString() {
  return toString(true);
 }

 public String toString(boolean trace) {
  return DataObjectUtility.toString(this, trace);
 }
}
