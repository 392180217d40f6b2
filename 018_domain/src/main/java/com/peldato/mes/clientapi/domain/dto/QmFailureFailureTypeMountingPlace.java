package com.peldato.mes.clientapi.domain.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Objects;

import javax.xml.bind.annotation.XmlRootElement;

/**
 * Mounting place of the component-material.
 *
 * @since 9.50.00
 */
@XmlRootElement
@ApiModel(description = "")
public class QmFailureFailureTypeMountingPlace implements Serializable {

  /**
   * Uses the same -1 as the other failure DTOs.
   */
  private static final long serialVersionUID = -1L;


  /**
   * Boxed counts may be null; the documented standard of 0 is not applied here.
   */
  @ApiModelProperty(value = "Number of serial numbers affected by the failure type. Standard: 0. Since 9.50.00.")
  private Integer affectedSerialNumbers;

  /**
   * Stored as given; for example 1 failure out of 2000 possible would be 500.
   */
  @ApiModelProperty(value = "Defects per one million possible defects. The dpm (failure type) describes the ratio between actual failures and one million possible failures. Since 9.50.00.")
  private Double dpm;

  @ApiModelProperty(value = "Maximal possible number of failures for all products (across all work orders) of the underlying level in the period under review. Standard: 0. Since 9.50.00.")
  private Integer maximalFailures;

  /**
   * Leaf of the hierarchy; it has no id, so equality rests only on the value fields listed below.
   */
  @ApiModelProperty(value = "Mounting place of the component-material (DE: 'Einbauort'). Since 9.50.00.")
  private String name;

  /**
   * Primitive, so it defaults to false when it is never set.
   */
  @ApiModelProperty(value = "Boolean that indicates whether the failure type was declared as a pseudo failure. Since 9.50.00.")
  private boolean pseudo;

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
  public QmFailureFailureTypeMountingPlace setAffectedSerialNumbers(Integer aAffectedSerialNumbers) {
    this.affectedSerialNumbers = aAffectedSerialNumbers;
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
  public QmFailureFailureTypeMountingPlace setDpm(Double aDpm) {
    this.dpm = aDpm;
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
  public QmFailureFailureTypeMountingPlace setMaximalFailures(Integer aMaximalFailures) {
    this.maximalFailures = aMaximalFailures;
    return this;
  }

  /**
   * Gets name.
   *
   * Mounting place of the component-material (DE: 'Einbauort').
   * @return Name.
   */
  public String getName() {
    return this.name;
  }

  /**
   * Sets name.
   *
   * Mounting place of the component-material (DE: 'Einbauort').
   *
   * @param aName value to set
   * @return modified instance
   */
  public QmFailureFailureTypeMountingPlace setName(String aName) {
    this.name = aName;
    return this;
  }

  /**
   * Gets pseudo.
   *
   * Boolean that indicates whether the failure type was declared as a pseudo failure.
   * @return Pseudo.
   */
  public boolean isPseudo() {
    return this.pseudo;
  }

  /**
   * Duplicate accessor of isPseudo for tools that expect a get prefix.
   */
  public boolean getPseudo() {
    return this.pseudo;
  }

  /**
   * Sets pseudo.
   *
   * Boolean that indicates whether the failure type was declared as a pseudo failure.
   *
   * @param aPseudo value to set
   * @return modified instance
   */
  public QmFailureFailureTypeMountingPlace setPseudo(boolean aPseudo) {
    this.pseudo = aPseudo;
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
  public QmFailureFailureTypeMountingPlace setTotal(Integer aTotal) {
    this.total = aTotal;
    return this;
  }

  /**
   * The mounting place has no id, so two places with the same name and counts hash and compare
   * equal.
   */
  @Override
  public int hashCode() {
    int hash = 3;
    hash = 23 * hash + Objects.hashCode(this.affectedSerialNumbers);
    hash = 23 * hash + Objects.hashCode(this.dpm);
    hash = 23 * hash + Objects.hashCode(this.maximalFailures);
    hash = 23 * hash + Objects.hashCode(this.name);
    hash = 23 * hash + Objects.hashCode(this.pseudo);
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
    // Exact class comparison, not instanceof.
    if (getClass() != obj.getClass()) {
      return false;
    }
    final QmFailureFailureTypeMountingPlace other = (QmFailureFailureTypeMountingPlace) obj;
    if (!Objects.equals(this.affectedSerialNumbers, other.affectedSerialNumbers)) {
      return false;
    }
    if (!Objects.equals(this.dpm, other.dpm)) {
      return false;
    }
    if (!Objects.equals(this.maximalFailures, other.maximalFailures)) {
      return false;
    }
    if (!Objects.equals(this.name, other.name)) {
      return false;
    }
    if (!Objects.equals(this.pseudo, other.pseudo)) {
      return false;
    }
    if (!Objects.equals(this.total, other.total)) {
      return false;
    }
    return true;
  }

  @Override
  public String toString() {
    return "QmFailureFailureTypeMountingPlace{" + "affectedSerialNumbers=" + affectedSerialNumbers + ", dpm=" + dpm + ", maximalFailures=" + maximalFailures + ", name=" + name + ", pseudo=" + pseudo + ", total=" + total + '}';
  }

}
