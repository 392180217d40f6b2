package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.UniqueKey;

import java.io.Serializable;
import java.util.Objects;

import javax.persistence.Transient;

/**
 * Unique key of the table QM_TESTPLAN_DATA
 *
 */
@SuppressWarnings("unused")
public class DwhQmTestplanDataUniqueUniqueKey implements UniqueKey, Serializable {
  /**
   * <code>serialVersionUID</code>
   */
  @Transient
  private static final long serialVersionUID  = -508144228L;
  /**
   * The two ids together form the key; equality and hashing use both, so neither can change while
   * the key sits in a hash set or map.
   */
  private Long              qmTestplanId;
  private Long              rcCatalogId;
  /**
   * Instantiates a new empty dwh qm testplan data unique unique key
   */
  public DwhQmTestplanDataUniqueUniqueKey() {
  }
  /**
   * Instantiates a new dwh qm testplan data unique unique key
   *
   * @param aQmTestplanId the qm testplan id
   * @param aRcCatalogId the rc catalog id
   */
  public DwhQmTestplanDataUniqueUniqueKey(Long aQmTestplanId, Long aRcCatalogId) {
    // Each argument is checked against the column rules (not nullable, at most 19 digits, no
    // fraction) before it is stored, so a bad value fails before any field changes.
    DataObjectUtility.testFormat(aQmTestplanId, false, "QM_TESTPLAN_DATA", "QM_TESTPLAN_ID", 19, 0, false); //$NON-NLS-1$ //$NON-NLS-2$
    qmTestplanId = aQmTestplanId;
    DataObjectUtility.testFormat(aRcCatalogId, false, "QM_TESTPLAN_DATA", "RC_CATALOG_ID", 19, 0, false); //$NON-NLS-1$ //$NON-NLS-2$
    rcCatalogId = aRcCatalogId;
  }
  /**
   * Get the qm testplan id
   *
   * @return the qm testplan id
   */
  public Long getQmTestplanId() {
    return qmTestplanId;
  }
  /**
   * Set the qm testplan id
   *
   * @param aValue the new qm testplan id
   * @return this key
   */
  public DwhQmTestplanDataUniqueUniqueKey setQmTestplanId(Long aValue) {
    // The setter applies the same column check as the constructor; the no-argument constructor
    // skips the checks and leaves both ids null.
    DataObjectUtility.testFormat(aValue, false, "QM_TESTPLAN_DATA", "QM_TESTPLAN_ID", 19, 0, false); //$NON-NLS-1$ //$NON-NLS-2$
    qmTestplanId = aValue;
    return this;
  }
  /**
   * Get the rc catalog id
   *
   * @return the rc catalog id
   */
  public Long getRcCatalogId() {
    return rcCatalogId;
  }
  /**
   * Set the rc catalog id
   *
   * @param aValue the new rc catalog id
   * @return this key
   */
  public DwhQmTestplanDataUniqueUniqueKey setRcCatalogId(Long aValue) {
    DataObjectUtility.testFormat(aValue, false, "QM_TESTPLAN_DATA", "RC_CATALOG_ID", 19, 0, false); //$NON-NLS-1$ //$NON-NLS-2$
    rcCatalogId = aValue;
    return this;
  }
  @Override
  public int hashCode() {
    // Starting at 7 and multiplying by 37 keeps the order of the ids significant, so swapping the
    // two ids gives a different hash; a null id counts as 0.
    int hash = 7;
    hash = 37 * hash + (qmTestplanId != null ? qmTestplanId.hashCode() : 0);
    hash = 37 * hash + (rcCatalogId != null ? rcCatalogId.hashCode() : 0);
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
    final DwhQmTestplanDataUniqueUniqueKey other = (DwhQmTestplanDataUniqueUniqueKey)aObject;
    // Objects.equals treats two null ids as equal, which matches hashCode mapping null to 0.
    if (!Objects.equals(this.qmTestplanId, other.qmTestplanId)) {
      return false;
    }
    if (!Objects.equals(this.rcCatalogId, other.rcCatalogId)) {
      return false;
    }
    return true;
  }
  @Override
  public String toString() {
    return DataObjectUtility.toString(this, true);
  }
}
