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
public class BdeProductionAreaAssignUnique2UniqueKey
    implements UniqueKey, Serializable {
  /** Unique Serial Version UID */
  @Transient
  private static final long serialVersionUID = 494393479L;

  /** Unique numeric Id of the production area */
  private Long productionAreaId;
  /** Type of the object to be assigned */
  private Integer objectType;
  /** ID of the object to be assigned */
  private Long objectId;

  /** default Constructor for deserialization */
  public BdeProductionAreaAssignUnique2UniqueKey() {
    super();
  }

  /**
   * Constructor for complex-key objects.
   *
   * @param aProductionAreaId Unique numeric Id of the production area
   * @param aObjectType Type of the object to be assigned
   * @param aObjectId ID of the object to be assigned
   */
  public BdeProductionAreaAssignUnique2UniqueKey(
      final Long aProductionAreaId,
      final BdeProductionAreaAssignDO.OBJECTTYPE aObjectType,
      final Long aObjectId) {
    super();
    DataObjectUtility.testFormat(
        aProductionAreaId, false, "PRODUCTION_AREA_ASSIGN", "PRODUCTION_AREA_ID", 19, 0, false);
    this.productionAreaId = aProductionAreaId;

    // aObjectType can be null
    if (aObjectType != null) {
      // The enum is stored as its integer flag, so equality and hashing compare flags rather than
      // enum instances.
      this.objectType = aObjectType.getFlag();
    } else {
      this.objectType = null;
    }

    DataObjectUtility.testFormat(
        aObjectId, false, "PRODUCTION_AREA_ASSIGN", "OBJECT_ID", 19, 0, false);
    this.objectId = aObjectId;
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
   * @return BdeProductionAreaAssignUnique2UniqueKey this for method-chainging
   */
  public BdeProductionAreaAssignUnique2UniqueKey setProductionAreaId(final Long aValue) {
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
    // Converts the stored flag back into an enum; what a null or unknown flag yields depends on
    // getForFlag.
    return BdeProductionAreaAssignDO.OBJECTTYPE.getForFlag(this.objectType);
  }

  /**
   * Set the Type of the object to be assigned value.
   *
   * @param aValue to set Type of the object to be assigned
   * @return BdeProductionAreaAssignUnique2UniqueKey this for method-chainging
   */
  public BdeProductionAreaAssignUnique2UniqueKey setObjectType(final BdeProductionAreaAssignDO.OBJECTTYPE aValue) {
    // Null is accepted and clears the type, and unlike the other setters no format check runs.
    if (aValue == null) {
      this.objectType = null;
    } else if (aValue != BdeProductionAreaAssignDO.OBJECTTYPE.UNDEF) {
      this.objectType = aValue.getFlag();
    }
    return this;
  }

  /**
   * Get the ID of the object to be assigned value.
   *
   * @return ID of the object to be assigned
   */
  public Long getObjectId() {
    return this.objectId;
  }

  /**
   * Set the ID of the object to be assigned value.
   *
   * @param aValue to set ID of the object to be assigned
   * @return BdeProductionAreaAssignUnique2UniqueKey this for method-chainging
   */
  public BdeProductionAreaAssignUnique2UniqueKey setObjectId(final Long aValue) {
    DataObjectUtility.testFormat(
        aValue, false, "PRODUCTION_AREA_ASSIGN", "OBJECT_ID", 19, 0, false);
    this.objectId = aValue;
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

    // Each null field contributes 0, so keys whose fields are all null share one hash. For
    // example, productionAreaId 5 with null type and id gives ((37*7+5)*37+0)*37+0 = 360.
    result = prime * result + ((this.productionAreaId == null) ? 0 : this.productionAreaId.hashCode());
    result = prime * result + ((this.objectType == null) ? 0 : this.objectType.hashCode());
    result = prime * result + ((this.objectId == null) ? 0 : this.objectId.hashCode());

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
    // An exact class match is required, so a subclass instance never equals this key.
    if (getClass() != aObject.getClass()) {
      return false;
    }

    final BdeProductionAreaAssignUnique2UniqueKey other = (BdeProductionAreaAssignUnique2UniqueKey) aObject;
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

    // Check objectId
    objectsAreNotEqual = !Objects.<Object>equals(this.objectId, other.objectId);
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
