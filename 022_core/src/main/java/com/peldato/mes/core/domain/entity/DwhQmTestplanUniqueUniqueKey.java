package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.UniqueKey;

import java.io.Serializable;
import java.util.Objects;

import javax.persistence.Transient;

/**
 * Unique key of the table QM_TESTPLAN
 *
 */
@SuppressWarnings("unused")
public class DwhQmTestplanUniqueUniqueKey implements UniqueKey, Serializable {
  /**
   * <code>serialVersionUID</code>
   */
  @Transient
  private static final long serialVersionUID  = 995523423L;
  /**
   * Revision id and station id together form the key; both take part in equals and hashCode, so
   * neither should change while the key is held in a hash-based collection.
   */
  private Long              rcRevId;
  private Long              qmStationId;
  /**
   * Instantiates a new empty dwh qm testplan unique unique key
   */
  public DwhQmTestplanUniqueUniqueKey() {
  }
  /**
   * Instantiates a new dwh qm testplan unique unique key
   *
   * @param aRcRevId the rc rev id
   * @param aQmStationId the qm station id
   */
  public DwhQmTestplanUniqueUniqueKey(Long aRcRevId, Long aQmStationId) {
    // Both ids are checked against the QM_TESTPLAN column rules (not nullable, up to 19 digits,
    // scale 0) before assignment; the empty constructor bypasses these checks.
    DataObjectUtility.testFormat(aRcRevId, false, "QM_TESTPLAN", "RC_REV_ID", 19, 0, false); //$NON-NLS-1$ //$NON-NLS-2$
    rcRevId = aRcRevId;
    DataObjectUtility.testFormat(aQmStationId, false, "QM_TESTPLAN", "QM_STATION_ID", 19, 0, false); //$NON-NLS-1$ //$NON-NLS-2$
    qmStationId = aQmStationId;
  }
  /**
   * Get the rc rev id
   *
   * @return the rc rev id
   */
  public Long getRcRevId() {
    return rcRevId;
  }
  /**
   * Set the rc rev id
   *
   * @param aValue the new rc rev id
   * @return this key
   */
  public DwhQmTestplanUniqueUniqueKey setRcRevId(Long aValue) {
    DataObjectUtility.testFormat(aValue, false, "QM_TESTPLAN", "RC_REV_ID", 19, 0, false); //$NON-NLS-1$ //$NON-NLS-2$
    rcRevId = aValue;
    return this;
  }
  /**
   * Get the qm station id
   *
   * @return the qm station id
   */
  public Long getQmStationId() {
    return qmStationId;
  }
  /**
   * Set the qm station id
   *
   * @param aValue the new qm station id
   * @return this key
   */
  public DwhQmTestplanUniqueUniqueKey setQmStationId(Long aValue) {
    DataObjectUtility.testFormat(aValue, false, "QM_TESTPLAN", "QM_STATION_ID", 19, 0, false); //$NON-NLS-1$ //$NON-NLS-2$
    qmStationId = aValue;
    return this;
  }
  @Override
  public int hashCode() {
    // Seed 7 and factor 37 make the hash depend on field order; for example, rcRevId 1 and
    // qmStationId 2 hash differently from 2 and 1. Null contributes 0.
    int hash = 7;
    hash = 37 * hash + (rcRevId != null ? rcRevId.hashCode() : 0);
    hash = 37 * hash + (qmStationId != null ? qmStationId.hashCode() : 0);
    return hash;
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
    final DwhQmTestplanUniqueUniqueKey other = (DwhQmTestplanUniqueUniqueKey)aObject;
    // Null-tolerant comparison keeps equals consistent with hashCode for keys built with the empty
    // constructor.
    if (!Objects.equals(this.rcRevId, other.rcRevId)) {
      return false;
    }
    if (!Objects.equals(this.qmStationId, other.qmStationId)) {
      return false;
    }
    return true;
  }
  @Override
  public String toString() {
    return DataObjectUtility.toString(this, true);
  }
}
