/*
 * Holds four values of the PNS_MAP table, functionelement, functiongroup, identnumber and assetId,
 * as one UniqueKey that can be compared, hashed and serialized. The four-argument constructor and
 * each setter pass the value to DataObjectUtility.testFormat with the PNS_MAP column limits before
 * storing it, and the setters return this for chaining. Unlike the branch key classes, equals and
 * hashCode accept null fields, so an instance from the no-argument constructor can be hashed and
 * compared straight away.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.UniqueKey;

import java.io.Serializable;
import java.util.Objects;

import javax.persistence.Transient;

public class MntPnsMapUniqueUniqueKey
implements UniqueKey, Serializable {

  @Transient
  private static final long serialVersionUID = -995040298;

  private String functionelement;

  private String functiongroup;

  private String identnumber;

  private Long assetId;

  public MntPnsMapUniqueUniqueKey() {
  }

  /**
   * Values are checked and assigned one field at a time in this order, so if a check throws, the
   * fields after it are never assigned.
   */
  public MntPnsMapUniqueUniqueKey(String aFunctionelement, String aFunctiongroup, String aIdentnumber, Long aAssetId) {
    DataObjectUtility.testFormat(aFunctionelement, false, "PNS_MAP", "FUNCTIONELEMENT", 80, 0, false);
    this.functionelement = aFunctionelement;
    DataObjectUtility.testFormat(aFunctiongroup, false, "PNS_MAP", "FUNCTIONGROUP", 80, 0, false);
    this.functiongroup = aFunctiongroup;
    DataObjectUtility.testFormat(aIdentnumber, false, "PNS_MAP", "IDENTNUMBER", 80, 0, false);
    this.identnumber = aIdentnumber;
    DataObjectUtility.testFormat(aAssetId, false, "PNS_MAP", "ASSET_ID", 19, 0, false);
    this.assetId = aAssetId;
  }

  public String getFunctionelement() {
    return this.functionelement;
  }

  public MntPnsMapUniqueUniqueKey setFunctionelement(String aValue) {
    DataObjectUtility.testFormat(aValue, false, "PNS_MAP", "FUNCTIONELEMENT", 80, 0, false);
    this.functionelement = aValue;
    return this;
  }

  public String getFunctiongroup() {
    return this.functiongroup;
  }

  public MntPnsMapUniqueUniqueKey setFunctiongroup(String aValue) {
    DataObjectUtility.testFormat(aValue, false, "PNS_MAP", "FUNCTIONGROUP", 80, 0, false);
    this.functiongroup = aValue;
    return this;
  }

  public String getIdentnumber() {
    return this.identnumber;
  }

  public MntPnsMapUniqueUniqueKey setIdentnumber(String aValue) {
    DataObjectUtility.testFormat(aValue, false, "PNS_MAP", "IDENTNUMBER", 80, 0, false);
    this.identnumber = aValue;
    return this;
  }

  public Long getAssetId() {
    return this.assetId;
  }

  public MntPnsMapUniqueUniqueKey setAssetId(Long aValue) {
    DataObjectUtility.testFormat(aValue, false, "PNS_MAP", "ASSET_ID", 19, 0, false);
    this.assetId = aValue;
    return this;
  }

  /**
   * Starts at 7 and multiplies by 37 before adding each field's hash, with null counting as 0;
   * with all four fields null, the result is 7 * 37^4 = 13119127. Field order matters, so swapping
   * the functiongroup and functionelement values generally changes the hash.
   */
  @Override
  public int hashCode() {
    int hash = 7;
    hash = 37 * hash + (functionelement != null ? functionelement.hashCode() : 0);
    hash = 37 * hash + (functiongroup != null ? functiongroup.hashCode() : 0);
    hash = 37 * hash + (identnumber != null ? identnumber.hashCode() : 0);
    hash = 37 * hash + (assetId != null ? assetId.hashCode() : 0);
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
    final MntPnsMapUniqueUniqueKey other = (MntPnsMapUniqueUniqueKey) aObject;
    // Objects.equals treats two nulls as equal and a null against a value as different, which
    // agrees with null counting as 0 in hashCode.
    if (!Objects.equals(this.functionelement, other.functionelement)) {
      return false;
    }
    if (!Objects.equals(this.functiongroup, other.functiongroup)) {
      return false;
    }
    if (!Objects.equals(this.identnumber, other.identnumber)) {
      return false;
    }
    if (!Objects.equals(this.assetId, other.assetId)) {
      return false;
    }
    return true;
  }

  @Override
  public String toString() {
    return DataObjectUtility.toString(this, true);
  }
}
