package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.UniqueKey;

import java.io.Serializable;
import java.util.Objects;

import javax.persistence.Transient;

/**
 * A DO to easiest check if a stated failure for a product already exists
 */
public class DwhQmFailureProductUniqueUniqueKey implements UniqueKey, Serializable {

  /** Serial version uid. */
  @Transient
  private static final long serialVersionUID = 1706513349;

  /**
   * These four fields together form the key that identifies a stated failure of a product. None of
   * them may be null when set through the checked constructor or the setters.
   */
  private Long qmStateProductId;
  private Long failureCode;
  private Long componentId;
  private String componentLocation;

  /** Constructor. */
  public DwhQmFailureProductUniqueUniqueKey() {}

  /**
   * Constructor with the key fields.
   *
   * @param aQmStateProductId The QM state product identifier.
   * @param aFailureCode The failure code.
   * @param aComponentId The component identifier.
   * @param aComponentLocation The component location.
   */
  public DwhQmFailureProductUniqueUniqueKey(
      Long aQmStateProductId, Long aFailureCode, Long aComponentId, String aComponentLocation) {
    // Each value is checked against the QM_FAILURE_PRODUCT limits before it is stored, in field
    // order. The first failing check stops construction. The no-argument constructor skips all
    // checks and leaves every field null.
    DataObjectUtility.testFormat(aQmStateProductId, false, "QM_FAILURE_PRODUCT", "QM_STATE_PRODUCT_ID", 19, 0, false);
    this.qmStateProductId = aQmStateProductId;
    DataObjectUtility.testFormat(aFailureCode, false, "QM_FAILURE_PRODUCT", "FAILURE_CODE", 10, 0, false);
    this.failureCode = aFailureCode;
    DataObjectUtility.testFormat(aComponentId, false, "QM_FAILURE_PRODUCT", "COMPONENT_ID", 19, 0, false);
    this.componentId = aComponentId;
    DataObjectUtility.testFormat(aComponentLocation, false, "QM_FAILURE_PRODUCT", "COMPONENT_LOCATION", 85, 0, false);
    this.componentLocation = aComponentLocation;
  }

  /**
   * Gets the attribute of a column.
   *
   * @return the attribute value.
   */
  public Long getQmStateProductId() {
    return qmStateProductId;
  }

  /**
   * Sets the attribute of a column.
   *
   * @param aValue The attribute value.
   * @return The object itself for method chaining.
   */
  public DwhQmFailureProductUniqueUniqueKey setQmStateProductId(Long aValue) {
    // Not nullable and at most 19 digits. A rejected value leaves the current one in place.
    DataObjectUtility.testFormat(aValue, false, "QM_FAILURE_PRODUCT", "QM_STATE_PRODUCT_ID", 19, 0, false);
    this.qmStateProductId = aValue;
    return this;
  }

  /**
   * Gets the attribute of a column.
   *
   * @return the attribute value.
   */
  public Long getFailureCode() {
    return failureCode;
  }

  /**
   * Sets the attribute of a column.
   *
   * @param aValue The attribute value.
   * @return The object itself for method chaining.
   */
  public DwhQmFailureProductUniqueUniqueKey setFailureCode(Long aValue) {
    DataObjectUtility.testFormat(aValue, false, "QM_FAILURE_PRODUCT", "FAILURE_CODE", 10, 0, false);
    this.failureCode = aValue;
    return this;
  }

  /**
   * Gets the attribute of a column.
   *
   * @return the attribute value.
   */
  public Long getComponentId() {
    return componentId;
  }

  /**
   * Sets the attribute of a column.
   *
   * @param aValue The attribute value.
   * @return The object itself for method chaining.
   */
  public DwhQmFailureProductUniqueUniqueKey setComponentId(Long aValue) {
    DataObjectUtility.testFormat(aValue, false, "QM_FAILURE_PRODUCT", "COMPONENT_ID", 19, 0, false);
    this.componentId = aValue;
    return this;
  }

  /**
   * Gets the attribute of a column.
   *
   * @return the attribute value.
   */
  public String getComponentLocation() {
    return componentLocation;
  }

  /**
   * Sets the attribute of a column.
   *
   * @param aValue The attribute value.
   * @return The object itself for method chaining.
   */
  public DwhQmFailureProductUniqueUniqueKey setComponentLocation(String aValue) {
    // Strings longer than 85 characters or null are rejected before assignment.
    DataObjectUtility.testFormat(aValue, false, "QM_FAILURE_PRODUCT", "COMPONENT_LOCATION", 85, 0, false);
    this.componentLocation = aValue;
    return this;
  }

  /**
   * Combines all four fields, counting null as 0, so it matches equals and never throws, unlike
   * the id-based hash of the period rows. For example, a key with all fields null hashes to 7 *
   * 37^4 = 13119127.
   */
  @Override
  public int hashCode() {
    int hash = 7;
    hash = 37 * hash + (this.qmStateProductId != null ? this.qmStateProductId.hashCode() : 0);
    hash = 37 * hash + (this.failureCode != null ? this.failureCode.hashCode() : 0);
    hash = 37 * hash + (this.componentId != null ? this.componentId.hashCode() : 0);
    hash = 37 * hash + (this.componentLocation != null ? this.componentLocation.hashCode() : 0);
    return hash;
  }

  /**
   * Two keys are equal only when all four fields match, with null matching null, and both objects
   * are of exactly this class.
   */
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
    final DwhQmFailureProductUniqueUniqueKey other = (DwhQmFailureProductUniqueUniqueKey) aObject;
    if (!Objects.equals(this.qmStateProductId, other.qmStateProductId)) {
      return false;
    }
    if (!Objects.equals(this.failureCode, other.failureCode)) {
      return false;
    }
    if (!Objects.equals(this.componentId, other.componentId)) {
      return false;
    }
    if (!Objects.equals(this.componentLocation, other.componentLocation)) {
      return false;
    }
    return true;
  }

  /** {@inheritDoc} */
  @Override
  public String toString() {
    return DataObjectUtility.toString(this, true);
  }
}
