/*
 * Holds the unique-key pair of a WP_ACTIVITY_PARAM_CTLG row: the owning activity catalog id and
 * the parameter name. The constructor and setters pass each value to DataObjectUtility.testFormat
 * as mandatory before storing it. Equality and hashing are value-based over both fields and accept
 * nulls, so a half-filled key left by the no-argument constructor can still be hashed.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.UniqueKey;

import java.io.Serializable;
import java.util.Objects;

import javax.persistence.Transient;

public class BdeWpActivityParamCtlgUk1UniqueKey implements UniqueKey, Serializable {

  @Transient
  private static final long serialVersionUID = -795388715L;

  private Long wpActivityCtlgId;

  private String name;

  /**
   * Leaves both fields null; the setters or the two-argument constructor must fill them before the
   * key holds a usable pair.
   */
  public BdeWpActivityParamCtlgUk1UniqueKey() {
    super();
  }

  /**
   * Unique key of a catalog parameter.
   *
   * @param aWpActivityCtlgId
   *          workplan activity catalog id; Mandatory
   * @param aName
   *          name of the parameter; Mandatory
   */
  public BdeWpActivityParamCtlgUk1UniqueKey(Long aWpActivityCtlgId, String aName) {
    super();
    DataObjectUtility.testFormat(
      aWpActivityCtlgId,
      false,
      "WP_ACTIVITY_PARAM_CTLG",
      "WP_ACTIVITY_CTLG_ID",
      19,
      0,
      false
    );
    this.wpActivityCtlgId = aWpActivityCtlgId;
    DataObjectUtility.testFormat(
      aName,
      false,
      "WP_ACTIVITY_PARAM_CTLG",
      "NAME",
      80,
      0,
      false
    );
    this.name = aName;
  }

  public Long getWpActivityCtlgId() {
    return this.wpActivityCtlgId;
  }

  public BdeWpActivityParamCtlgUk1UniqueKey setWpActivityCtlgId(Long aValue) {
    DataObjectUtility.testFormat(
      aValue,
      false,
      "WP_ACTIVITY_PARAM_CTLG",
      "WP_ACTIVITY_CTLG_ID",
      19,
      0,
      false
    );
    this.wpActivityCtlgId = aValue;
    return this;
  }

  public String getName() {
    return this.name;
  }

  public BdeWpActivityParamCtlgUk1UniqueKey setName(String aValue) {
    DataObjectUtility.testFormat(
      aValue,
      false,
      "WP_ACTIVITY_PARAM_CTLG",
      "NAME",
      80,
      0,
      false
    );
    this.name = aValue;
    return this;
  }

  @Override
  public int hashCode() {
    // Nulls contribute 0 instead of throwing. For id 2 and a null name: 37 * 7 + 2 = 261, then 37
    // * 261 + 0 = 9657.
    int hash = 7;
    hash = 37 * hash + (this.wpActivityCtlgId != null ? this.wpActivityCtlgId.hashCode() : 0);
    hash = 37 * hash + (this.name != null ? this.name.hashCode() : 0);
    return hash;
  }

  @Override
  public boolean equals(Object aObject) {
    if ( this == aObject ) {
      return true;
    }
    if ( aObject == null ) {
      return false;
    }
    if ( this.getClass() != aObject.getClass() ) {
      return false;
    }
    final BdeWpActivityParamCtlgUk1UniqueKey other = (BdeWpActivityParamCtlgUk1UniqueKey) aObject;
    // Objects.equals treats two nulls as equal, so two empty keys compare equal.
    if ( !Objects.equals(this.wpActivityCtlgId, other.wpActivityCtlgId) ) {
      return false;
    }
    return Objects.equals(this.name, other.name);
  }

  @Override
  public String toString() {
    return DataObjectUtility.toString(this, true);
  }
}
