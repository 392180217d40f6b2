package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.UniqueKey;

import java.io.Serializable;
import java.util.Objects;

import javax.persistence.Transient;

/**
 * PRODUCTION_AREA_ASSIGN Unique-key data-object PRODUCTION_AREA_ASSIGN.
 */
@SuppressWarnings("PMD.SignatureDeclareThrowsException")
public class BdeProductionAreaAssignUniqueUniqueKey
    implements UniqueKey, Serializable {
  /** Unique Serial Version UID */
  @Transient
  private static final long serialVersionUID = 343001040L;

  /** Unique numeric Id of the production area */
  private Long productionAreaId;
  /** Type of the object to be assigned */
  private Integer objectType;
  /** Number of the object to be assigned */
  private String objectNumber;
  /** Additional detail for production area assignment */
  private String objectDetail;

  /** default Constructor for deserialization */
  public BdeProductionAreaAssignUniqueUniqueKey() {
    super();
  }

  /**
   * Constructor for complex-key objects.
   *
   * @param aProductionAreaId Unique numeric Id of the production area
   * @param aObjectType Type of the object to be assigned
   * @param aObjectNumber Number of the object to be assigned
   * @param aObjectDetail Additional detail for production area assignment
   */
  public BdeProductionAreaAssignUniqueUniqueKey(
      final Long aProductionAreaId,
      final BdeProductionAreaAssignDO.OBJECTTYPE aObjectType,
      final String aObjectNumber,
      final String aObjectDetail) {
    super();
    DataObjectUtility.testFormat(
        aProductionAreaId, false, "PRODUCTION_AREA_ASSIGN", "PRODUCTION_AREA_ID", 19, 0, false);
    this.productionAreaId = aProductionAreaId;

    // aObjectType can be null
    if (aObjectType != null) {
      // As in the other unique key, the type is held as its integer flag, and null is allowed.
      this.objectType = aObjectType.getFlag();
    } else {
      this.objectType = null;
    }

    DataObjectUtility.testFormat(
        aObjectNumber, false, "PRODUCTION_AREA_ASSIGN", "OBJECT_NUMBER", 100, 0, false);
    this.objectNumber = aObjectNumber;

    // OBJECT_DETAIL is the only part of this key whose format check passes true where the others
    // pass false, and its length limit is 40.
    DataObjectUtility.testFormat(
        aObjectDetail, true, "PRODUCTION_AREA_ASSIGN", "OBJECT_DETAIL", 40, 0, false);
    this.objectDetail = aObjectDetail;
  }

  /**
   * Get the Unique numeric Id of the production area value.
   *
   * @return Unique numeric Id of the production area
   */
  public Long getProductionAreaId() {
    return this.productionAreaId;
  }

  /**
   * Set the Unique numeric Id of the production area value.
   *
   * @param aValue to set Unique numeric Id of the production area
   * @return BdeProductionAreaAssignUniqueUniqueKey this for method-chainging
   */
  public BdeProductionAreaAssignUniqueUniqueKey setProductionAreaId(final Long aValue) {
    DataObjectUtility.testFormat(
        aValue, false, "PRODUCTION_AREA_ASSIGN", "PRODUCTION_AREA_ID", 19, 0, false);
    this.productionAreaId = aValue;
    return this;
  }

  /**
   * Get the Type of the object to be assigned value.
   *
   * @return Type of the object to be assigned
   */
  public BdeProductionAreaAssignDO.OBJECTTYPE getObjectType() {
    // Turns the stored flag back into the enum through getForFlag.
    return BdeProductionAreaAssignDO.OBJECTTYPE.getForFlag(this.objectType);
  }

  /**
   * Set the Type of the object to be assigned value.
   *
   * @param aValue to set Type of the object to be assigned
   * @return BdeProductionAreaAssignUniqueUniqueKey this for method-chainging
   */
  public BdeProductionAreaAssignUniqueUniqueKey setObjectType(final BdeProductionAreaAssignDO.OBJECTTYPE aValue) {
    // Null clears the type without a format check.
    if (aValue == null) {
      this.objectType = null;
    } else if (aValue != BdeProductionAreaAssignDO.OBJECTTYPE.UNDEF) {
      this.objectType = aValue.getFlag();
    }
    return this;
  }

  /**
   * Get the Number of the object to be assigned value.
   *
   * @return Number of the object to be assigned
   */
  public String getObjectNumber() {
    return this.objectNumber;
  }

  /**
   * Set the Number of the object to be assigned value.
   *
   * @param aValue to set Number of the object to be assigned
   * @return BdeProductionAreaAssignUniqueUniqueKey this for method-chainging
   */
  public BdeProductionAreaAssignUniqueUniqueKey setObjectNumber(final String aValue) {
    DataObjectUtility.testFormat(
        aValue, false, "PRODUCTION_AREA_ASSIGN", "OBJECT_NUMBER", 100, 0, false);
    this.objectNumber = aValue;
    return this;
  }

  /**
   * Get the Additional detail for production area assignment value.
   *
   * @return Additional detail for production area assignment
   */
  public String getObjectDetail() {
    return this.objectDetail;
  }

  /**
   * Set the Additional detail for production area assignment value.
   *
   * @param aValue to set Additional detail for production area assignment
   * @return BdeProductionAreaAssignUniqueUniqueKey this for method-chainging
   */
  public BdeProductionAreaAssignUniqueUniqueKey setObjectDetail(final String aValue) {
    DataObjectUtility.testFormat(
        aValue, true, "PRODUCTION_AREA_ASSIGN", "OBJECT_DETAIL", 40, 0, false);
    this.objectDetail = aValue;
    return this;
  }

  /*
   * (non-Javadoc)
   *
   * @see java.lang.Object#hashCode()
   */
  @Override
  public int hashCode() {
    final int prime = 37;
    int result = 7;

    result = prime * result + ((this.productionAreaId == null) ? 0 : this.productionAreaId.hashCode());
    result = prime * result + ((this.objectType == null) ? 0 : this.objectType.hashCode());
    result = prime * result + ((this.objectNumber == null) ? 0 : this.objectNumber.hashCode());
    // objectDetail takes part in hash and equality, so keys that differ only in their detail, or
    // where only one detail is null, are different keys.
    result = prime * result + ((this.objectDetail == null) ? 0 : this.objectDetail.hashCode());

    return result;
  }

  /*
   * (non-Javadoc)
   *
   * @see java.lang.Object#equals(java.lang.Object)
   */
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

    final BdeProductionAreaAssignUniqueUniqueKey other = (BdeProductionAreaAssignUniqueUniqueKey) aObject;
    boolean objectsAreNotEqual;

    // Check productionAreaId
    objectsAreNotEqual =
        !Objects.<Object>equals(this.productionAreaId, other.productionAreaId);
    if (objectsAreNotEqual) {
      return false;
    }

    // Check objectType
    objectsAreNotEqual = !Objects.<Object>equals(this.objectType, other.objectType);
    if (objectsAreNotEqual) {
      return false;
    }

    // Check objectNumber
    objectsAreNotEqual = !Objects.<Object>equals(this.objectNumber, other.objectNumber);
    if (objectsAreNotEqual) {
      return false;
    }

    // Check objectDetail
    objectsAreNotEqual = !Objects.<Object>equals(this.objectDetail, other.objectDetail);
    // Two null details count as equal, in step with hashCode giving 0 for null.
    if (objectsAreNotEqual) {
      return false;
    }

    return true;
  }

  @Override
  public String toString() {
    return DataObjectUtility.toString(this, true);
  }
}
