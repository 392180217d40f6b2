package com.peldato.mes.clientapi.domain.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;
import java.util.Objects;

import javax.xml.bind.annotation.XmlRootElement;

/**
 * Failure type.
 *
 * @since 9.50.00
 */
@XmlRootElement
@ApiModel(description = "")
public class QmFailureFailureType implements Serializable {

  /**
   * All four failure DTOs share the serialVersionUID -1, so the stream version check cannot tell
   * one field layout of this class from another.
   */
  private static final long serialVersionUID = -1L;


  /**
   * Boxed Integer, so an absent count stays null rather than the documented standard of 0; nothing
   * in this class fills in the 0.
   */
  @ApiModelProperty(value = "Number of serial numbers affected by the failure type. Standard: 0. Since 9.50.00.")
  private Integer affectedSerialNumbers;

  /**
   * Each component in turn holds a list of mounting places, giving the group, type, component,
   * place nesting under the result.
   */
  @ApiModelProperty(value = "Since 9.50.00.")
  private List<QmFailureFailureTypeComponent> components;

  @ApiModelProperty(value = "Description of the failure type in MES. Since 9.50.00.")
  private String description;

  /**
   * Derived from total and maximalFailures as failures per million; for example total 3 with
   * maximalFailures 1500 gives 3 / 1500 * 1000000 = 2000. The value is only stored here, never
   * computed.
   */
  @ApiModelProperty(value = "Defects per one million possible defects. The dpm (failure type) describes the ratio between actual failures and one million possible failures. Since 9.50.00.")
  private Double dpm;

  @ApiModelProperty(value = "Id of the failureType in MES. Since 9.50.00.")
  private Long id;

  @ApiModelProperty(value = "Maximal possible number of failures for all products (across all work orders) of the underlying level in the period under review. Standard: 0. Since 9.50.00.")
  private Integer maximalFailures;

  /**
   * Although the field is called name, it carries the number of the failure type; the description
   * field holds the text.
   */
  @ApiModelProperty(value = "Number of the failureType in MES. Since 9.50.00.")
  private String name;

  /**
   * Primitive boolean, so an unset value reads as false and can never be null, unlike the boxed
   * counters.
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
  public QmFailureFailureType setAffectedSerialNumbers(Integer aAffectedSerialNumbers) {
    this.affectedSerialNumbers = aAffectedSerialNumbers;
    return this;
  }

  /**
   * Gets components.
   *
   * @return Components.
   */
  public List<QmFailureFailureTypeComponent> getComponents() {
    return this.components;
  }

  /**
   * Sets components.
   *
   * @param aComponents value to set
   * @return modified instance
   */
  public QmFailureFailureType setComponents(List<QmFailureFailureTypeComponent> aComponents) {
    this.components = aComponents;
    return this;
  }

  /**
   * Gets description.
   *
   * Description of the failure type in MES.
   * @return Description.
   */
  public String getDescription() {
    return this.description;
  }

  /**
   * Sets description.
   *
   * Description of the failure type in MES.
   *
   * @param aDescription value to set
   * @return modified instance
   */
  public QmFailureFailureType setDescription(String aDescription) {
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
  public QmFailureFailureType setDpm(Double aDpm) {
    this.dpm = aDpm;
    return this;
  }

  /**
   * Gets id.
   *
   * Id of the failureType in MES.
   * @return Id.
   */
  public Long getId() {
    return this.id;
  }

  /**
   * Sets id.
   *
   * Id of the failureType in MES.
   *
   * @param aId value to set
   * @return modified instance
   */
  public QmFailureFailureType setId(Long aId) {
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
  public QmFailureFailureType setMaximalFailures(Integer aMaximalFailures) {
    this.maximalFailures = aMaximalFailures;
    return this;
  }

  /**
   * Gets name.
   *
   * Number of the failureType in MES.
   * @return Name.
   */
  public String getName() {
    return this.name;
  }

  /**
   * Sets name.
   *
   * Number of the failureType in MES.
   *
   * @param aName value to set
   * @return modified instance
   */
  public QmFailureFailureType setName(String aName) {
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
   * Second accessor returning the same field as isPseudo, so bean tools that look only for the get
   * prefix still see the property.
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
  public QmFailureFailureType setPseudo(boolean aPseudo) {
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
  public QmFailureFailureType setTotal(Integer aTotal) {
    this.total = aTotal;
    return this;
  }

  /**
   * Hash and equality cover every field, including the nested list, so mutating an instance or its
   * components list after it is placed in a hash set or used as a map key will lose it.
   */
  @Override
  public int hashCode() {
    int hash = 3;
    hash = 23 * hash + Objects.hashCode(this.affectedSerialNumbers);
    hash = 23 * hash + Objects.hashCode(this.components);
    hash = 23 * hash + Objects.hashCode(this.description);
    hash = 23 * hash + Objects.hashCode(this.dpm);
    hash = 23 * hash + Objects.hashCode(this.id);
    hash = 23 * hash + Objects.hashCode(this.maximalFailures);
    hash = 23 * hash + Objects.hashCode(this.name);
    // The boolean is autoboxed here, so true and false hash to the fixed Boolean values.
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
    // Exact class comparison rather than instanceof, so a subclass instance never equals an
    // instance of this class, which keeps equals symmetric.
    if (getClass() != obj.getClass()) {
      return false;
    }
    final QmFailureFailureType other = (QmFailureFailureType) obj;
    if (!Objects.equals(this.affectedSerialNumbers, other.affectedSerialNumbers)) {
      return false;
    }
    // List equality is element by element and order sensitive, so the same components in a
    // different order make two failure types unequal.
    if (!Objects.equals(this.components, other.components)) {
      return false;
    }
    if (!Objects.equals(this.description, other.description)) {
      return false;
    }
    // Double equality goes through Double.equals, so NaN equals NaN while 0.0 and -0.0 differ.
    if (!Objects.equals(this.dpm, other.dpm)) {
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
    // The components list is printed through each element's toString, so the whole subtree down to
    // mounting places appears in the output.
    return "QmFailureFailureType{" + "affectedSerialNumbers=" + affectedSerialNumbers + ", components=" + components + ", description=" + description + ", dpm=" + dpm + ", id=" + id + ", maximalFailures=" + maximalFailures + ", name=" + name + ", pseudo=" + pseudo + ", total=" + total + '}';
  }

}
