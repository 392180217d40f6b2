package com.peldato.mes.clientapi.domain.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;
import java.util.Objects;

import javax.xml.bind.annotation.XmlRootElement;

/**
 * Failure type group.
 *
 * @since 9.50.00
 */
@XmlRootElement
@ApiModel(description = "")
public class QmFailureFailureTypeGroup implements Serializable {

  /**
   * Same constant as the sibling DTOs, so serialized forms carry no version of their own.
   */
  private static final long serialVersionUID = -1L;


  /**
   * Boxed Integer; unset stays null rather than the documented 0.
   */
  @ApiModelProperty(value = "Number of serial numbers affected by the failure type. Standard: 0. Since 9.50.00.")
  private Integer affectedSerialNumbers;

  @ApiModelProperty(value = "Since 9.50.00.")
  private String description;

  /**
   * Stored, not computed; for example total 5 over maximalFailures 10000 would be given as 500.
   */
  @ApiModelProperty(value = "Defects per one million possible defects. The dpm (failure type) describes the ratio between actual failures and one million possible failures. Since 9.50.00.")
  private Double dpm;

  /**
   * Top level of the nesting below the result; each failure type carries its own components and
   * mounting places.
   */
  @ApiModelProperty(value = "Since 9.50.00.")
  private List<QmFailureFailureType> failureTypes;

  @ApiModelProperty(value = "Id of the failureTypeGroup in MES. Since 9.50.00.")
  private Long id;

  @ApiModelProperty(value = "Maximal possible number of failures for all products (across all work orders) of the underlying level in the period under review. Standard: 0. Since 9.50.00.")
  private Integer maximalFailures;

  @ApiModelProperty(value = "Name of the failureTypeGroup in MES. Since 9.50.00.")
  private String name;

  @ApiModelProperty(value = "Sum of all registered failures for the produced products in the period under review. Standard: 0. Since 9.50.00.")
  private Integer total;


  /**
   * Gets affectedSerialNumbers.
   *
   * Number of serial numbers affected by the failure type. Standard: 0.
   * @return AffectedSerialNumbers.
   */
  public Integer getAffectedSerialNumbers() {
    return this.affectedSerialNumbers;
  }

  /**
   * Sets affectedSerialNumbers.
   *
   * Number of serial numbers affected by the failure type. Standard: 0.
   *
   * @param aAffectedSerialNumbers value to set
   * @return modified instance
   */
  public QmFailureFailureTypeGroup setAffectedSerialNumbers(Integer aAffectedSerialNumbers) {
    this.affectedSerialNumbers = aAffectedSerialNumbers;
    return this;
  }

  /**
   * Gets description.
   *
   * @return Description.
   */
  public String getDescription() {
    return this.description;
  }

  /**
   * Sets description.
   *
   * @param aDescription value to set
   * @return modified instance
   */
  public QmFailureFailureTypeGroup setDescription(String aDescription) {
    this.description = aDescription;
    return this;
  }

  /**
   * Gets dpm.
   *
   * Defects per one million possible defects. The dpm (failure type) describes the ratio between actual failures and one million possible failures.
   * @return Dpm.
   */
  public Double getDpm() {
    return this.dpm;
  }

  /**
   * Sets dpm.
   *
   * Defects per one million possible defects. The dpm (failure type) describes the ratio between actual failures and one million possible failures.
   *
   * @param aDpm value to set
   * @return modified instance
   */
  public QmFailureFailureTypeGroup setDpm(Double aDpm) {
    this.dpm = aDpm;
    return this;
  }

  /**
   * Gets failureTypes.
   *
   * @return FailureTypes.
   */
  public List<QmFailureFailureType> getFailureTypes() {
    return this.failureTypes;
  }

  /**
   * Sets failureTypes.
   *
   * @param aFailureTypes value to set
   * @return modified instance
   */
  public QmFailureFailureTypeGroup setFailureTypes(List<QmFailureFailureType> aFailureTypes) {
    this.failureTypes = aFailureTypes;
    return this;
  }

  /**
   * Gets id.
   *
   * Id of the failureTypeGroup in MES.
   * @return Id.
   */
  public Long getId() {
    return this.id;
  }

  /**
   * Sets id.
   *
   * Id of the failureTypeGroup in MES.
   *
   * @param aId value to set
   * @return modified instance
   */
  public QmFailureFailureTypeGroup setId(Long aId) {
    this.id = aId;
    return this;
  }

  /**
   * Gets maximalFailures.
   *
   * Maximal possible number of failures for all products (across all work orders) of the underlying level in the period under review. Standard: 0.
   * @return MaximalFailures.
   */
  public Integer getMaximalFailures() {
    return this.maximalFailures;
  }

  /**
   * Sets maximalFailures.
   *
   * Maximal possible number of failures for all products (across all work orders) of the underlying level in the period under review. Standard: 0.
   *
   * @param aMaximalFailures value to set
   * @return modified instance
   */
  public QmFailureFailureTypeGroup setMaximalFailures(Integer aMaximalFailures) {
    this.maximalFailures = aMaximalFailures;
    return this;
  }

  /**
   * Gets name.
   *
   * Name of the failureTypeGroup in MES.
   * @return Name.
   */
  public String getName() {
    return this.name;
  }

  /**
   * Sets name.
   *
   * Name of the failureTypeGroup in MES.
   *
   * @param aName value to set
   * @return modified instance
   */
  public QmFailureFailureTypeGroup setName(String aName) {
    this.name = aName;
    return this;
  }

  /**
   * Gets total.
   *
   * Sum of all registered failures for the produced products in the period under review. Standard: 0.
   * @return Total.
   */
  public Integer getTotal() {
    return this.total;
  }

  /**
   * Sets total.
   *
   * Sum of all registered failures for the produced products in the period under review. Standard: 0.
   *
   * @param aTotal value to set
   * @return modified instance
   */
  public QmFailureFailureTypeGroup setTotal(Integer aTotal) {
    this.total = aTotal;
    return this;
  }

  /**
   * The hash walks the whole failureTypes subtree, so its cost grows with the number of nested
   * types, components and places.
   */
  @Override
  public int hashCode() {
    int hash = 3;
    hash = 23 * hash + Objects.hashCode(this.affectedSerialNumbers);
    hash = 23 * hash + Objects.hashCode(this.description);
    hash = 23 * hash + Objects.hashCode(this.dpm);
    hash = 23 * hash + Objects.hashCode(this.failureTypes);
    hash = 23 * hash + Objects.hashCode(this.id);
    hash = 23 * hash + Objects.hashCode(this.maximalFailures);
    hash = 23 * hash + Objects.hashCode(this.name);
    hash = 23 * hash + Objects.hashCode(this.total);
    return hash;
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (obj == null) {
      return false;
    }
    // Exact class match keeps equals symmetric across subclasses.
    if (getClass() != obj.getClass()) {
      return false;
    }
    final QmFailureFailureTypeGroup other = (QmFailureFailureTypeGroup) obj;
    if (!Objects.equals(this.affectedSerialNumbers, other.affectedSerialNumbers)) {
      return false;
    }
    if (!Objects.equals(this.description, other.description)) {
      return false;
    }
    if (!Objects.equals(this.dpm, other.dpm)) {
      return false;
    }
    // Order sensitive and recursive; two groups holding the same failure types in a different
    // order are unequal.
    if (!Objects.equals(this.failureTypes, other.failureTypes)) {
      return false;
    }
    if (!Objects.equals(this.id, other.id)) {
      return false;
    }
    if (!Objects.equals(this.maximalFailures, other.maximalFailures)) {
      return false;
    }
    if (!Objects.equals(this.name, other.name)) {
      return false;
    }
    if (!Objects.equals(this.total, other.total)) {
      return false;
    }
    return true;
  }

  @Override
  public String toString() {
    // Prints the full nested failure type tree, which can become long for large results.
    return "QmFailureFailureTypeGroup{" + "affectedSerialNumbers=" + affectedSerialNumbers + ", description=" + description + ", dpm=" + dpm + ", failureTypes=" + failureTypes + ", id=" + id + ", maximalFailures=" + maximalFailures + ", name=" + name + ", total=" + total + '}';
  }

}
