/*
 * Holds the three string values KAP_NR, POSITION and MATERIAL_BIN of the CONSUMPTION table
 * together as one UniqueKey value. The three-argument constructor and each setter pass the value
 * to DataObjectUtility.testFormat with that column's limits before storing it. equals and hashCode
 * use all three fields, so two keys holding the same strings act as the same key in hash-based
 * collections.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.UniqueKey;

import java.io.Serializable;
import java.util.Objects;

import javax.persistence.Transient;

public class MlConsumptionUniqueUniqueKey
    implements UniqueKey, Serializable{
  //SerialVersion
  @Transient
  private static final long serialVersionUID = 1022023486L;
  //Attribute
  private java.lang.String kapNr;
  private java.lang.String position;
  private java.lang.String materialBin;
  //Konstruktor
  public MlConsumptionUniqueUniqueKey () {}
  
  /**
   * Each argument is checked as not nullable, with a maximum of 80 characters for KAP_NR and
   * POSITION and 200 for MATERIAL_BIN. The no-argument constructor runs none of these checks and
   * leaves all three fields null.
   */
  public MlConsumptionUniqueUniqueKey(java.lang.String aKapNr, java.lang.String aPosition, java.lang.String aMaterialBin) {
    DataObjectUtility.testFormat(aKapNr, /* nullable? */ false, /* table */ "CONSUMPTION", /* column */ "KAP_NR", /* maxLen */ 80, /* digits */ 0, false);
    kapNr = aKapNr;
    DataObjectUtility.testFormat(aPosition, /* nullable? */ false, /* table */ "CONSUMPTION", /* column */ "POSITION", /* maxLen */ 80, /* digits */ 0, false);
    position = aPosition;
    DataObjectUtility.testFormat(aMaterialBin, /* nullable? */ false, /* table */ "CONSUMPTION", /* column */ "MATERIAL_BIN", /* maxLen */ 200, /* digits */ 0, false);
    materialBin = aMaterialBin;
  }
  
  public java.lang.String getKapNr() {
    return kapNr;
  }
  
  /**
   * Setters return this so calls can be chained, as in new
   * MlConsumptionUniqueUniqueKey().setKapNr(a).setPosition(b).setMaterialBin(c).
   */
  public MlConsumptionUniqueUniqueKey setKapNr(java.lang.String aValue) {
    DataObjectUtility.testFormat(aValue, /* nullable? */ false, /* table */ "CONSUMPTION", /* column */ "KAP_NR", /* maxLen */ 80, /* digits */ 0, false);
    kapNr = aValue;
    return this;
  }
  
  public java.lang.String getPosition() {
    return position;
  }
  
  public MlConsumptionUniqueUniqueKey setPosition(java.lang.String aValue) {
    DataObjectUtility.testFormat(aValue, /* nullable? */ false, /* table */ "CONSUMPTION", /* column */ "POSITION", /* maxLen */ 80, /* digits */ 0, false);
    position = aValue;
    return this;
  }
  
  public java.lang.String getMaterialBin() {
    return materialBin;
  }
  
  public MlConsumptionUniqueUniqueKey setMaterialBin(java.lang.String aValue) {
    DataObjectUtility.testFormat(aValue, /* nullable? */ false, /* table */ "CONSUMPTION", /* column */ "MATERIAL_BIN", /* maxLen */ 200, /* digits */ 0, false);
    materialBin = aValue;
    return this;
  }
  
  /**
   * Starts at 7 and folds in each field with multiplier 37, counting a null field as 0. With all
   * three fields null the result is 7*37*37*37 = 354571. Int overflow wraps without error.
   */
  public int hashCode() {
    int hash = 7;
    hash = 37 * hash + (kapNr != null ? kapNr.hashCode() : 0);
    hash = 37 * hash + (position != null ? position.hashCode() : 0);
    hash = 37 * hash + (materialBin != null ? materialBin.hashCode() : 0);
    return hash;
  }

  public boolean equals(Object aObject) {
    if (this == aObject) {
      return true;
    }
    if (aObject == null) {
      return false;
    }
    // The exact class comparison means an instance of a subclass never equals this key, which
    // keeps equals symmetric.
    if (getClass() != aObject.getClass()) {
      return false;
    }
    final MlConsumptionUniqueUniqueKey other = (MlConsumptionUniqueUniqueKey) aObject;
    if (!Objects.equals(kapNr, other.kapNr)) {
      return false;
    }
    if (!Objects.equals(position, other.position)) {
      return false;
    }
    if (!Objects.equals(materialBin, other.materialBin)) {
      return false;
    }
    return true;
  }

  public String toString() {
    return DataObjectUtility.toString(this, true);
  }
}
