/*
 * Maps one row of GLO.MDA_HEADER_ELEMENT to a JPA entity whose identity is the pair mdaElementId
 * and mdaHeaderId, declared through the GloMdaHeaderElementDOBranchKey id class. A named native
 * query returns the highest lfd_nr for a given header id, and MAX_LFDNR_HEADER_ID holds that
 * query's name for lookup. As in GloMdaGroupDO, the setters pass values to
 * DataObjectUtility.testFormat, copy dates and return this, and the COLUMN enum repeats the column
 * metadata. Through HasHistory the entity names GloMdaHeaderElementHistDO as its history class.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.HasHistory;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.IdClass;
import javax.persistence.NamedNativeQueries;
import javax.persistence.NamedNativeQuery;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

/**
 * Entity for the MDA_HEADER_ELEMENT table
 *
 */
@NamedNativeQueries({ @NamedNativeQuery(name = "GloMdaHeaderElement.max(lfdNr)mdaHeaderId",
    query = "SELECT max(lfd_nr) from glo.mda_header_element where mda_header_id = ?") })
@Entity
@Table(name = "MDA_HEADER_ELEMENT", schema = "GLO")
@IdClass(GloMdaHeaderElementDOBranchKey.class)
public class GloMdaHeaderElementDO implements Serializable, HasHistory {
  @Transient
  private static final long serialVersionUID = -812609857L;
  // Must match the name in the @NamedNativeQuery above exactly, or a lookup by this constant finds
  // no query. The query takes the header id as its one positional parameter, and SQL max yields
  // null when that header has no rows.
  public static final String MAX_LFDNR_HEADER_ID = "GloMdaHeaderElement.max(lfdNr)mdaHeaderId";

  // Per-column type, length and nullability; every constant passes resource id 0, so toString
  // prints the constant name.
  public static enum COLUMN implements ColumnInfo {
    CREATED(0, true, 11, Date.class), LFD_NR(0, false, 10, Long.class), MDA_ELEMENT_ID(0, false, 19, Long.class), MDA_HEADER_ID(0, false, 19, Long.class), STAMP(0, true, 11,
        Date.class), USER_ID(0, false, 19, Long.class);

    private final int maxLen;
    private final boolean nullable;
    private final int resourceId;
    private final Class type;

    private COLUMN(final int aResourceId, final boolean isNullable, final int aMaxLen, final Class aType) {
      maxLen = aMaxLen;
      nullable = isNullable;
      type = aType;
      resourceId = aResourceId;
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
      if (resourceId > 0) {
        return ResourcePool.getInstance().getString(resourceId);
      }
      return name();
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

  @Column(name = "CREATED", precision = 3, length = 11, table = "MDA_HEADER_ELEMENT", nullable = true)
  @Temporal(TemporalType.TIMESTAMP)
  private Date created;
  @Column(name = "LFD_NR", precision = 0, length = 10, table = "MDA_HEADER_ELEMENT", nullable = false)
  private Long lfdNr;
  // One half of the composite key; its name and type must match the field of the same name in
  // GloMdaHeaderElementDOBranchKey for the @IdClass mapping to hold.
  @Column(name = "MDA_ELEMENT_ID", precision = 0, length = 19, table = "MDA_HEADER_ELEMENT", nullable = false)
  @Id
  private Long mdaElementId;
  @Column(name = "MDA_HEADER_ID", precision = 0, length = 19, table = "MDA_HEADER_ELEMENT", nullable = false)
  @Id
  private Long mdaHeaderId;
  @Column(name = "STAMP", precision = 3, length = 11, table = "MDA_HEADER_ELEMENT", nullable = true)
  @Temporal(TemporalType.TIMESTAMP)
  private Date stamp;
  @Column(name = "USER_ID", precision = 0, length = 19, table = "MDA_HEADER_ELEMENT", nullable = false)
  private Long userId;

  // Sets both key fields, lfdNr and userId to 0, so hashCode works at once. As a result, two fresh
  // instances compare equal until their ids are changed.
  public GloMdaHeaderElementDO() {
    super();
    lfdNr = 0L;
    mdaElementId = 0L;
    mdaHeaderId = 0L;
    userId = 0L;
    created = new Date();
    stamp = new Date();
  }

  // Required by HasHistory; returns the entity class that holds this table's history rows.
  public Class<GloMdaHeaderElementHistDO> getHistoryDataObjectClass() {
    return GloMdaHeaderElementHistDO.class;
  }

  public Date getCreated() {
    return created != null ? new Date(created.getTime()) : null;
  }

  public GloMdaHeaderElementDO setCreated(final Date aValue) {
    DataObjectUtility.testFormat(aValue, true, "MDA_HEADER_ELEMENT", "CREATED", 11, 3, false);
    // Stores a copy, so a later change to the caller's Date does not reach this entity.
    created = aValue != null ? new Date(aValue.getTime()) : null;
    return this;
  }

  public Long getLfdNr() {
    return lfdNr;
  }

  public GloMdaHeaderElementDO setLfdNr(final Long aValue) {
    DataObjectUtility.testFormat(aValue, false, "MDA_HEADER_ELEMENT", "LFD_NR", 10, 0, false);
    lfdNr = aValue;
    return this;
  }

  public Long getMdaElementId() {
    return mdaElementId;
  }

  public GloMdaHeaderElementDO setMdaElementId(final Long aValue) {
    DataObjectUtility.testFormat(aValue, false, "MDA_HEADER_ELEMENT", "MDA_ELEMENT_ID", 19, 0, false);
    mdaElementId = aValue;
    return this;
  }

  public Long getMdaHeaderId() {
    return mdaHeaderId;
  }

  // Changing a key field after the object is in a hash-based collection changes its hash code, so
  // set the ids before adding it.
  public GloMdaHeaderElementDO setMdaHeaderId(final Long aValue) {
    DataObjectUtility.testFormat(aValue, false, "MDA_HEADER_ELEMENT", "MDA_HEADER_ID", 19, 0, false);
    mdaHeaderId = aValue;
    return this;
  }

  public Date getStamp() {
    return stamp != null ? new Date(stamp.getTime()) : null;
  }

  public GloMdaHeaderElementDO setStamp(final Date aValue) {
    DataObjectUtility.testFormat(aValue, true, "MDA_HEADER_ELEMENT", "STAMP", 11, 3, false);
    stamp = aValue != null ? new Date(aValue.getTime()) : null;
    return this;
  }

  public Long getUserId() {
    return userId;
  }

  public GloMdaHeaderElementDO setUserId(final Long aValue) {
    DataObjectUtility.testFormat(aValue, false, "MDA_HEADER_ELEMENT", "USER_ID", 19, 0, false);
    userId = aValue;
    return this;
  }

  // Equal only when both key fields match, each compared null-safely; lfdNr, userId and the dates
  // play no part.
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
    GloMdaHeaderElementDO other = (GloMdaHeaderElementDO) aObject;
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

  // Folds the two ids in a fixed order: (31 + element hash) * 31 + header hash. Element 2 and
  // header 3 give 33 * 31 + 3 = 1026. If either id is null, it throws IllegalStateException.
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

  @Override
  public String toString() {
    return toString(true);
  }

  // trace is forwarded to DataObjectUtility.toString; the no-argument toString passes true.
  public String toString(boolean trace) {
    return DataObjectUtility.toString(this, trace);
  }
}
