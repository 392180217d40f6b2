/*
 * Maps one row of the GLO.RC_CATALOG_GROUP table to a JPA entity. Each fluent setter passes its
 * value, with the column's nullability, length and precision, to DataObjectUtility.testFormat,
 * then stores it and returns the same instance for chaining. The nested COLUMN enum exposes the
 * same column facts as ColumnInfo values. Identity rests on the generated id alone: equals
 * compares ids, and hashCode needs an id to be set. Date fields are copied on the way in and out,
 * and a set of catalogs that is not persisted can be attached after construction.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DO;
import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;
import java.util.Collection;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

@Entity
@Table(name = "RC_CATALOG_GROUP", schema = "GLO")
public class GloRcCatalogGroupDO implements Serializable, DO {

 @Transient
 private static final long serialVersionUID = -1682290522L;

 /**
  * Each constant holds a resource id, nullability, maximum length and Java type, in that
  * constructor order. Every constant here passes 0 as its resource id, so toString falls back to
  * the constant name.
  */
 public static enum COLUMN implements ColumnInfo {
  ID(0, false, 19, Long.class),
  STAMP(0, false, 14, Date.class),
  CREATED(0, false, 14, Date.class),
  USER_ID(0, false, 19, Long.class),
  A_NAME(0, false, 80, String.class),
  DESCRIPTION(0, true, 200, String.class),
  PLANT_ID(0, false, 19, Long.class);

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
   // Only a positive resource id is looked up in ResourcePool. Zero or a negative id gives the
   // enum name, so A_NAME prints as "A_NAME".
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
  * Under the AUTO strategy the provider fills the key from the SEQ_RC_CATALOG_GROUP generator, so
  * id is null on a new instance until the provider assigns it.
  */
 @Column(name = "ID", precision = 0, length = 19, table = "RC_CATALOG_GROUP", nullable = false)
 @Id
 @GeneratedValue(strategy = GenerationType.AUTO, generator = "SEQ_RC_CATALOG_GROUP")
 private Long id;

 /**
  * Both timestamps default to the moment the object is constructed, with millisecond precision (3)
  * declared for the column.
  */
 @Column(name = "STAMP", precision = 3, length = 14, table = "RC_CATALOG_GROUP", nullable = false)
 @Temporal(TemporalType.TIMESTAMP)
 private Date stamp = new Date();

 @Column(name = "CREATED", precision = 3, length = 14, table = "RC_CATALOG_GROUP", nullable = false)
 @Temporal(TemporalType.TIMESTAMP)
 private Date created = new Date();

 @Column(name = "USER_ID", precision = 0, length = 19, table = "RC_CATALOG_GROUP", nullable = false)
 private Long userId;

 @Column(name = "A_NAME", precision = 0, length = 80, table = "RC_CATALOG_GROUP", nullable = false)
 private String name;

 @Column(name = "DESCRIPTION", precision = 0, length = 200, table = "RC_CATALOG_GROUP", nullable = true)
 private String description;

 @Column(name = "PLANT_ID", precision = 0, length = 19, table = "RC_CATALOG_GROUP", nullable = false)
 private Long plantId;

 public Long getId() {
  return id;
 }

 public GloRcCatalogGroupDO setId(Long aValue) {
  DataObjectUtility.testFormat(aValue, false, "RC_CATALOG_GROUP", "ID", 19,
     0, false);
  this.id = aValue;
  return this;
 }

 public Date getStamp() {
  // Returns a copy, so changing the returned Date does not alter the entity.
  return stamp != null ? new Date(stamp.getTime()) : null;
 }

 public GloRcCatalogGroupDO setStamp(Date aValue) {
  DataObjectUtility.testFormat(aValue, false, "RC_CATALOG_GROUP", "STAMP",
     14, 3, false);
  // Stores a copy of the argument, so later changes to the caller's Date don't reach the entity;
  // null stays null.
  this.stamp = aValue != null ? new Date(aValue.getTime()) : null;
  return this;
 }

 public Date getCreated() {
  return created != null ? new Date(created.getTime()) : null;
 }

 public GloRcCatalogGroupDO setCreated(Date aValue) {
  DataObjectUtility.testFormat(aValue, false, "RC_CATALOG_GROUP", "CREATED",
     14, 3, false);
  this.created = aValue != null ? new Date(aValue.getTime()) : null;
  return this;
 }

 public Long getUserId() {
  return userId;
 }

 public GloRcCatalogGroupDO setUserId(Long aValue) {
  DataObjectUtility.testFormat(aValue, false, "RC_CATALOG_GROUP", "USER_ID",
     19, 0, false);
  this.userId = aValue;
  return this;
 }

 public String getName() {
  return name;
 }

 public GloRcCatalogGroupDO setName(String aValue) {
  DataObjectUtility.testFormat(aValue, false, "RC_CATALOG_GROUP", "A_NAME",
     80, 0, false);
  this.name = aValue;
  return this;
 }

 public String getDescription() {
  return description;
 }

 public GloRcCatalogGroupDO setDescription(String aValue) {
  // DESCRIPTION is the only setter here that passes true as the nullable flag, matching its COLUMN
  // entry; every other setter passes false.
  DataObjectUtility.testFormat(aValue, true, "RC_CATALOG_GROUP",
     "DESCRIPTION", 200, 0, false);
  this.description = aValue;
  return this;
 }

 public Long getPlantId() {
  return plantId;
 }

 public GloRcCatalogGroupDO setPlantId(Long aValue) {
  DataObjectUtility.testFormat(aValue, false, "RC_CATALOG_GROUP", "PLANT_ID",
     19, 0, false);
  this.plantId = aValue;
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
  final GloRcCatalogGroupDO other = (GloRcCatalogGroupDO) aObject;
  // Compares by id only; name, plant, user and timestamps play no part.
  if (id == null) {
   if (other.id != null) {
    return false;
   }
  } else if (!id.equals(other.id)) {
   return false;
  }
  return true;
 }

 @Override
 public int hashCode() {
  int hashCode = 1;
  final int PRIME = 31;

  // Throws IllegalStateException while id is null, so an instance without an id can't be hashed or
  // used as a HashSet element or HashMap key. With id 5L: 31 * 1 + 5 = 36.
  if (id == null) {
   throw new IllegalStateException("Identifier id is null!");
  } else {
   hashCode = PRIME * hashCode + id.hashCode();
  }
  return hashCode;
 }

 @Override
 public String toString() {
  return toString(true);
 }

 /**
  * trace is passed straight to DataObjectUtility.toString; the no-argument toString uses true.
  */
 public String toString(boolean trace) {
  return DataObjectUtility.toString(this, trace);
 }

 /**
  * This field is not mapped to a column, so the persistence provider never fills it. It stays null
  * until addRcCatalogs is first called.
  */
 @Transient
 private Set<GloRcCatalogDO> rcCatalogs;

 /**
  * Returns the live set rather than a copy, or null if nothing has been added yet.
  */
 public Set<GloRcCatalogDO> getRcCatalogs() {
  return rcCatalogs;
 }

 public void addRcCatalogs(Collection<GloRcCatalogDO> aGloRcCatalogCollection) {
  // Creates the set lazily on the first call, and later calls merge into it. Duplicates are
  // dropped by the HashSet according to the catalogs' own equals and hashCode.
  if (rcCatalogs == null) {
   rcCatalogs = new HashSet<>();
  }
  rcCatalogs.addAll(aGloRcCatalogCollection);
 }
}
