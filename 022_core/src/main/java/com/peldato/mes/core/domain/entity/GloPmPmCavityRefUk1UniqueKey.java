package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.UniqueKey;

import java.io.Serializable;
import java.util.Objects;

import javax.persistence.Transient;

/**
 * Holds the unique-key column pair (OBJECT_ID_PM, OBJECT_ID_CAVITY) of PM_PM_CAVITY_REF, which is
 * the live table and not the history table. It is used to look up one reference row by that pair.
 */
public class GloPmPmCavityRefUk1UniqueKey implements UniqueKey, Serializable {
  /**
   * The serialVersionUID for this datatype
   */
  @Transient
  private static final long serialVersionUID = 1121662501L;

  private Long objectIdPm;

  private Long objectIdCavity;

  // ----// Constructor(s) \\----

  public GloPmPmCavityRefUk1UniqueKey() {
  }

  /**
   * @param aObjectIdPm
   *          The object id of the PM.
   * 
   * @param aObjectIdCavity
   *          The object id of the cavity.
   * 
   */
  public GloPmPmCavityRefUk1UniqueKey(final Long aObjectIdPm, final Long aObjectIdCavity) {
    // The checks name PM_PM_CAVITY_REF, so the rules come from the live table. Both columns are
    // non-null with a length of 19.
    DataObjectUtility.testFormat(aObjectIdPm, false, "PM_PM_CAVITY_REF", "OBJECT_ID_PM", 19, 0, false);
    this.objectIdPm = aObjectIdPm;
    DataObjectUtility.testFormat(aObjectIdCavity, false, "PM_PM_CAVITY_REF", "OBJECT_ID_CAVITY", 19, 0, false);
    this.objectIdCavity = aObjectIdCavity;
  }

  // ----// Getter & setter \\----

  /**
   * Returns the field objectIdPm.
   * 
   * @return The wanted objectIdPm.
   */
  public Long getObjectIdPm() {
    return this.objectIdPm;
  }

  /**
   * Sets the value of field objectIdPm.
   * 
   * @param aValue
   *          The value to be set.
   * @return a self reference.
   */
  public GloPmPmCavityRefUk1UniqueKey setObjectIdPm(final Long aValue) {
    DataObjectUtility.testFormat(aValue, false, "PM_PM_CAVITY_REF", "OBJECT_ID_PM", 19, 0, false);
    this.objectIdPm = aValue;
    return this;
  }

  /**
   * Returns the field objectIdCavity.
   * 
   * @return The wanted objectIdCavity.
   */
  public Long getObjectIdCavity() {
    return this.objectIdCavity;
  }

  /**
   * Sets the value of field objectIdCavity.
   * 
   * @param aValue
   *          The value to be set.
   * @return a self reference.
   */
  public GloPmPmCavityRefUk1UniqueKey setObjectIdCavity(final Long aValue) {
    DataObjectUtility.testFormat(aValue, false, "PM_PM_CAVITY_REF", "OBJECT_ID_CAVITY", 19, 0, false);
    this.objectIdCavity = aValue;
    return this;
  }

  /**
   * Unlike the history key, this hashCode tolerates nulls by treating a null field as 0. For
   * example, with both fields null the result is 37 * (37 * 7 + 0) + 0 = 9583.
   */
  @Override
  public int hashCode() {
    int hash = 7;
    hash = 37 * hash + (this.objectIdPm != null ? this.objectIdPm.hashCode() : 0);
    hash = 37 * hash + (this.objectIdCavity != null ? this.objectIdCavity.hashCode() : 0);
    return hash;
  }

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
    final GloPmPmCavityRefUk1UniqueKey other = (GloPmPmCavityRefUk1UniqueKey) aObject;
    // Objects.equals treats two nulls as equal, which keeps equals consistent with the
    // null-tolerant hashCode.
    if (!Objects.equals(this.objectIdPm, other.objectIdPm)) {
      return false;
    }
    if (!Objects.equals(this.objectIdCavity, other.objectIdCavity)) {
      return false;
    }
    return true;
  }

  @Override
  public String toString() {
    return DataObjectUtility.toString(this, true);
  }
}
