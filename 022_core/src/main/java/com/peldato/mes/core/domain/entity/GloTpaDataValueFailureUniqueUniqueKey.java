package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.UniqueKey;

import java.io.Serializable;
import java.util.Objects;

import javax.persistence.Transient;

/**
 * Represents the unique key GloTpaDataValueFailureUniqueUniqueKey in the GLO.TPA_DATA_VALUE_FAILURE table.
 */

public class GloTpaDataValueFailureUniqueUniqueKey implements UniqueKey, java.io.Serializable {


  /**
   * serialVersionUID
   */
  @Transient
  private static final long serialVersionUID = -1369880475L;

  /**
   * These five fields together form the unique key; equals and hashCode both use all of them, so
   * adding or dropping a field must change both methods.
   */
  private Long rcId;
  private Long tpaParamId;
  private Integer versFrom;
  private Long qsCodeId;
  private String tpaDataValueName;

  /**
   * Defaultconstructor of the object.
   */
  public GloTpaDataValueFailureUniqueUniqueKey() {
    // The no-argument constructor leaves every field null and runs no format checks, so such a key
    // only matches another key whose fields are also all null.
    super();
  }


  /**
   * Constructor for initialization of mandatory fields.
   */
  public GloTpaDataValueFailureUniqueUniqueKey (Long aRcId,Long aTpaParamId,Integer aVersFrom,Long aQsCodeId,String aTpaDataValueName) {
    super();
    // Each value is checked against its column's nullability flag and length before it is stored,
    // so a rejected value never reaches the field.
    DataObjectUtility.testFormat(aRcId, false, "TPA_DATA_VALUE_FAILURE", "RC_ID", 19, 0, false);
    this.rcId = aRcId;
    DataObjectUtility.testFormat(aTpaParamId, false, "TPA_DATA_VALUE_FAILURE", "TPA_PARAM_ID", 19, 0, false);
    this.tpaParamId = aTpaParamId;
    DataObjectUtility.testFormat(aVersFrom, false, "TPA_DATA_VALUE_FAILURE", "VERS_FROM", 9, 0, false);
    this.versFrom = aVersFrom;
    DataObjectUtility.testFormat(aQsCodeId, false, "TPA_DATA_VALUE_FAILURE", "QS_CODE_ID", 19, 0, false);
    this.qsCodeId = aQsCodeId;
    // The name is checked against the column length of 80, the same limit the setter uses.
    DataObjectUtility.testFormat(aTpaDataValueName, false, "TPA_DATA_VALUE_FAILURE", "TPA_DATA_VALUE_NAME", 80, 0, false);
    this.tpaDataValueName = aTpaDataValueName;
  }


  /**
   * Getter of the attribute rcId
   * <p>Primary key is part of this unique key</p>
   * @return Returns the value for rcId
   */
  public Long getRcId() {
    return this.rcId;
  }

  /**
   * Setter for the attribute rcId
   * <p>Primary key is part of this unique key</p>
   * @param aValue The new value of rcId
   * @return Returns this instance
   */
  public GloTpaDataValueFailureUniqueUniqueKey setRcId(Long aValue) {
    // The setters repeat the constructor's checks, so a key changed later keeps to the same column
    // limits.
    DataObjectUtility.testFormat(aValue, false, "TPA_DATA_VALUE_FAILURE", "RC_ID", 19, 0, false);
    this.rcId = aValue;
    return this;
  }

  /**
   * Getter of the attribute tpaParamId
   * <p>Primary key is part of this unique key</p>
   * @return Returns the value for tpaParamId
   */
  public Long getTpaParamId() {
    return this.tpaParamId;
  }

  /**
   * Setter for the attribute tpaParamId
   * <p>Primary key is part of this unique key</p>
   * @param aValue The new value of tpaParamId
   * @return Returns this instance
   */
  public GloTpaDataValueFailureUniqueUniqueKey setTpaParamId(Long aValue) {
    DataObjectUtility.testFormat(aValue, false, "TPA_DATA_VALUE_FAILURE", "TPA_PARAM_ID", 19, 0, false);
    this.tpaParamId = aValue;
    return this;
  }

  /**
   * Getter of the attribute versFrom
   * <p>Primary key is part of this unique key</p>
   * @return Returns the value for versFrom
   */
  public Integer getVersFrom() {
    return this.versFrom;
  }

  /**
   * Setter for the attribute versFrom
   * <p>Primary key is part of this unique key</p>
   * @param aValue The new value of versFrom
   * @return Returns this instance
   */
  public GloTpaDataValueFailureUniqueUniqueKey setVersFrom(Integer aValue) {
    DataObjectUtility.testFormat(aValue, false, "TPA_DATA_VALUE_FAILURE", "VERS_FROM", 9, 0, false);
    this.versFrom = aValue;
    return this;
  }

  /**
   * Getter of the attribute qsCodeId
   * <p>Primary key is part of this unique key</p>
   * @return Returns the value for qsCodeId
   */
  public Long getQsCodeId() {
    return this.qsCodeId;
  }

  /**
   * Setter for the attribute qsCodeId
   * <p>Primary key is part of this unique key</p>
   * @param aValue The new value of qsCodeId
   * @return Returns this instance
   */
  public GloTpaDataValueFailureUniqueUniqueKey setQsCodeId(Long aValue) {
    DataObjectUtility.testFormat(aValue, false, "TPA_DATA_VALUE_FAILURE", "QS_CODE_ID", 19, 0, false);
    this.qsCodeId = aValue;
    return this;
  }

  /**
   * Getter of the attribute tpaDataValueName
   * <p>Primary key is part of this unique key</p>
   * @return Returns the value for tpaDataValueName
   */
  public String getTpaDataValueName() {
    return this.tpaDataValueName;
  }

  /**
   * Setter for the attribute tpaDataValueName
   * <p>Primary key is part of this unique key</p>
   * @param aValue The new value of tpaDataValueName
   * @return Returns this instance
   */
  public GloTpaDataValueFailureUniqueUniqueKey setTpaDataValueName(String aValue) {
    // Every setter returns this, which lets a key be built as one chain of calls.
    DataObjectUtility.testFormat(aValue, false, "TPA_DATA_VALUE_FAILURE", "TPA_DATA_VALUE_NAME", 80, 0, false);
    this.tpaDataValueName = aValue;
    return this;
  }


  /**
   * Returns a human readable String representation of this object's attributes.
   * @return Returns an readable String
   */
  public String toString() {
    return DataObjectUtility.toString(this, true);
  }

  /**
   * Returns the Hashcode of the corresponding unique key
   * 
   * @return the int Hashcode
   */
  public int hashCode() {

    // The hash starts at 7 and multiplies by 37 before each field is added; a null field adds 0,
    // so an all-null key hashes to 7 times 37 to the fifth power.
    int hash = 7;
    // Fields go in the same order as in equals, and changing the order gives different hash values
    // for keys that already exist.
    hash = 37 * hash + (this.rcId != null ? this.rcId.hashCode() : 0);
    hash = 37 * hash + (this.tpaParamId != null ? this.tpaParamId.hashCode() : 0);
    hash = 37 * hash + (this.versFrom != null ? this.versFrom.hashCode() : 0);
    hash = 37 * hash + (this.qsCodeId != null ? this.qsCodeId.hashCode() : 0);
    hash = 37 * hash + (this.tpaDataValueName != null ? this.tpaDataValueName.hashCode() : 0);
    return hash;
  }

  /**
   * Compares the given object to this unique key
   * 
   * @param aObject an object to test for logical equality
   * @return the boolean results of the comparison
   */
  public boolean equals(Object aObject) {
    if (this == aObject) {
      return true;
    }
    if (aObject == null) {
      return false;
    }
    // An exact class match is used instead of instanceof, so an instance of a subclass never
    // equals an instance of this class.
    if (this.getClass() != aObject.getClass()) {
      return false;
    }
    GloTpaDataValueFailureUniqueUniqueKey other = (GloTpaDataValueFailureUniqueUniqueKey) aObject;
    // Objects.equals counts two nulls as equal, which matches hashCode adding 0 for a null field.
    if (!Objects.equals(this.rcId, other.rcId)) {
      return false;
    }
    if (!Objects.equals(this.tpaParamId, other.tpaParamId)) {
      return false;
    }
    if (!Objects.equals(this.versFrom, other.versFrom)) {
      return false;
    }
    if (!Objects.equals(this.qsCodeId, other.qsCodeId)) {
      return false;
    }
    if (!Objects.equals(this.tpaDataValueName, other.tpaDataValueName)) {
      return false;
    }
    return true;
  }
}
