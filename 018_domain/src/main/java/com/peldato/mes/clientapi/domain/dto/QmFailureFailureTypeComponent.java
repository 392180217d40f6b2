package com.peldato.mes.clientapi.domain.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;
import java.util.Objects;

import javax.xml.bind.annotation.XmlRootElement;

/**
 * Component-material.
 *
 * @since 9.50.00
 */
@XmlRootElement
@ApiModel(description = "")
public class QmFailureFailureTypeComponent implements Serializable {

  /**
   * Shares the value -1 with the other failure DTOs; changing the fields without changing it keeps
   * old serialized forms nominally compatible.
   */
  private static final long serialVersionUID = -1L;


  /**
   * Boxed Integer, so a missing value is null and not the documented standard of 0.
   */
  @ApiModelProperty(value = "Number of serial numbers affected by the failure type. Standard: 0. Since 9.50.00.")
  private Integer affectedSerialNumbers;

  @ApiModelProperty(value = "Description of the component-material. Since 9.50.00.")
  private String description;

  /**
   * Stored as given; for example 2 failures out of 4000 possible would be 2 / 4000 * 1000000 =
   * 500.
   */
  @ApiModelProperty(value = "Defects per one million possible defects. The dpm (failure type) describes the ratio between actual failures and one million possible failures. Since 9.50.00.")
  private Double dpm;

  @ApiModelProperty(value = "Id of the component-material in MES. Since 9.50.00.")
  private Long id;

  @ApiModelProperty(value = "Maximal possible number of failures for all products (across all work orders) of the underlying level in the period under review. Standard: 0. Since 9.50.00.")
  private Integer maximalFailures;

  /**
   * Next level of the hierarchy; null and an empty list compare as different in equals and
   * hashCode.
   */
  @ApiModelProperty(value = "Since 9.50.00.")
  private List<QmFailureFailureTypeMountingPlace> mountingPlaces;

  /**
   * The field called name holds the number of the component-material.
   */
  @ApiModelProperty(value = "Number of the component-material. Since 9.50.00.")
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
  public QmFailureFailureTypeComponent setAffectedSerialNumbers(Integer aAffectedSerialNumbers) {
    this.affectedSerialNumbers = aAffectedSerialNumbers;
    return this;
  }

  /**
   * Gets description.
   *
   * Description of the component-material.
   * @return Description.
   */
  public String getDescription() {
    return this.description;
  }

  /**
   * Sets description.
   *
   * Description of the component-material.
   *
   * @param aDescription value to set
   * @return modified instance
   */
  public QmFailureFailureTypeComponent setDescription(String aDescription) {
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
  public QmFailureFailureTypeComponent setDpm(Double aDpm) {
    this.dpm = aDpm;
    return this;
  }

  /**
   * Gets id.
   *
   * Id of the component-material in MES.
   * @return Id.
   */
  public Long getId() {
    return this.id;
  }

  /**
   * Sets id.
   *
   * Id of the component-material in MES.
   *
   * @param aId value to set
   * @return modified instance
   */
  public QmFailureFailureTypeComponent setId(Long aId) {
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
  public QmFailureFailureTypeComponent setMaximalFailures(Integer aMaximalFailures) {
    this.maximalFailures = aMaximalFailures;
    return this;
  }

  /**
   * Gets mountingPlaces.
   *
   * @return MountingPlaces.
   */
  public List<QmFailureFailureTypeMountingPlace> getMountingPlaces() {
    return this.mountingPlaces;
  }

  /**
   * Sets mountingPlaces.
   *
   * @param aMountingPlaces value to set
   * @return modified instance
   */
  public QmFailureFailureTypeComponent setMountingPlaces(List<QmFailureFailureTypeMountingPlace> aMountingPlaces) {
    this.mountingPlaces = aMountingPlaces;
    return this;
  }

  /**
   * Gets name.
   *
   * Number of the component-material.
   * @return Name.
   */
  public String getName() {
    return this.name;
  }

  /**
   * Sets name.
   *
   * Number of the component-material.
   *
   * @param aName value to set
   * @return modified instance
   */
  public QmFailureFailureTypeComponent setName(String aName) {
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
  public QmFailureFailureTypeComponent setTotal(Integer aTotal) {
    this.total = aTotal;
    return this;
  }

  /**
   * Every field, including the mounting place list, takes part in the hash, so the hash changes
   * whenever a setter or the list contents change.
   */
  @Override
  public int hashCode() {
    int hash = 3;
    hash = 23 * hash + Objects.hashCode(this.affectedSerialNumbers);
    hash = 23 * hash + Objects.hashCode(this.description);
    hash = 23 * hash + Objects.hashCode(this.dpm);
    hash = 23 * hash + Objects.hashCode(this.id);
    hash = 23 * hash + Objects.hashCode(this.maximalFailures);
    hash = 23 * hash + Objects.hashCode(this.mountingPlaces);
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
    // Exact class match, so subclasses never compare equal to this type.
    if (getClass() != obj.getClass()) {
      return false;
    }
    final QmFailureFailureTypeComponent other = (QmFailureFailureTypeComponent) obj;
    if (!Objects.equals(this.affectedSerialNumbers, other.affectedSerialNumbers)) {
      return false;
    }
    if (!Objects.equals(this.description, other.description)) {
      return false;
    }
    if (!Objects.equals(this.dpm, other.dpm)) {
      return false;
    }
    if (!Objects.equals(this.id, other.id)) {
      return false;
    }
    if (!Objects.equals(this.maximalFailures, other.maximalFailures)) {
      return false;
    }
    // Order sensitive list comparison, recursing into each mounting place's equals.
    if (!Objects.equals(this.mountingPlaces, other.mountingPlaces)) {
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
    return "QmFailureFailureTypeComponent{" + "affectedSerialNumbers=" + affectedSerialNumbers + ", description=" + description + ", dpm=" + dpm + ", id=" + id + ", maximalFailures=" + maximalFailures + ", mountingPlaces=" + mountingPlaces + ", name=" + name + ", total=" + total + '}';
  }

}
