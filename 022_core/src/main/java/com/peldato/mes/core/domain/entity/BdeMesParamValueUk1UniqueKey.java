/*
 * Holds a pair of a MES parameter id and a string value as a key object, with equality and hashing
 * over both fields so it can be compared and used in hash-based collections. The two-argument
 * constructor and both setters pass each value, with its table name, column name and a length,
 * through DataObjectUtility.testFormat before storing it. The no-argument constructor leaves both
 * fields null.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.UniqueKey;

import java.io.Serializable;
import java.util.Objects;

import javax.persistence.Transient;

public class BdeMesParamValueUk1UniqueKey implements  UniqueKey,Serializable {
  @Transient
  private static final long serialVersionUID = 1477594409L;

  private Long mesParamId;

  private String value;

  public BdeMesParamValueUk1UniqueKey() {
  }

  public BdeMesParamValueUk1UniqueKey(Long aMesParamId, String aValue) {
    DataObjectUtility.testFormat(aMesParamId, false, "MES_PARAM_VALUE", "MES_PARAM_ID", 19, 0, false);
    this.mesParamId = aMesParamId;
    DataObjectUtility.testFormat(aValue, false, "MES_PARAM_VALUE", "VALUE", 255, 0, false);
    this.value = aValue;
  }

  public Long getMesParamId() {
    return this.mesParamId;
  }

  public BdeMesParamValueUk1UniqueKey setMesParamId(Long aValue) {
    DataObjectUtility.testFormat(aValue, false, "MES_PARAM_VALUE", "MES_PARAM_ID", 19, 0, false);
    this.mesParamId = aValue;
    return this;
  }

  public String getValue() {
    return this.value;
  }

  public BdeMesParamValueUk1UniqueKey setValue(String aValue) {
    DataObjectUtility.testFormat(aValue, false, "MES_PARAM_VALUE", "VALUE", 255, 0, false);
    this.value = aValue;
    return this;
  }

  @Override
  public int hashCode() {
    // Combines both fields with seed 7 and multiplier 37 and treats null as 0; for example,
    // mesParamId 1 with a null value gives 37*7+1 = 260, then 37*260+0 = 9620.
    int hash = 7;
    hash = 37 * hash + (this.mesParamId != null ? this.mesParamId.hashCode() : 0);
    hash = 37 * hash + (this.value != null ? this.value.hashCode() : 0);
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
    // Compares exact classes, so an instance of a subclass never equals an instance of this class.
    if (getClass() != aObject.getClass()) {
      return false;
    }
    final BdeMesParamValueUk1UniqueKey other = (BdeMesParamValueUk1UniqueKey) aObject;
    if (!Objects.equals(this.mesParamId, other.mesParamId)) {
      return false;
    }
    if (!Objects.equals(this.value, other.value)) {
      return false;
    }
    return true;
  }

  @Override
  public String toString() {
    return DataObjectUtility.toString(this, true);
  }
}
