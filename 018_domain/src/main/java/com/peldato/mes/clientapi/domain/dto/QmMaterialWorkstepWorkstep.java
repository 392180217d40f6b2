/*
 * A serializable data holder for one workstep's quality figures: a description, counters, rates
 * and three QmStateConsolidationBooking values. It has no logic of its own. Callers fill it
 * through setters that return the same instance, so calls can be chained. Two instances are equal
 * only when all sixteen data fields match, and hashCode and toString read the same fields. The
 * class is marked as a JAXB root element, and the implicit no-argument constructor lets JAXB and
 * Java serialization create empty instances.
 */
package com.peldato.mes.clientapi.domain.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Objects;

import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement
@ApiModel(description = "")
public class QmMaterialWorkstepWorkstep implements Serializable {
  /**
   * Fixing the value stops Java serialization from computing one from the class shape. Changing it
   * makes earlier serialized instances fail to deserialize.
   */
  private static final long serialVersionUID = -1L;

  @ApiModelProperty("Since 9.50.00.")
  private QmStateConsolidationBooking bookings;

  @ApiModelProperty("Since 9.50.00.")
  private String description;

  @ApiModelProperty("Standard: 0. Since 9.50.00.")
  private Integer failures;

  @ApiModelProperty("Since 9.50.00.")
  private Double failuresPerMillion;

  @ApiModelProperty("Standard: 0. Since 9.50.00.")
  private Integer faultyProducts;

  @ApiModelProperty("Since 9.50.00.")
  private Long id;

  @ApiModelProperty("Since 9.50.00.")
  private QmStateConsolidationBooking initial;

  @ApiModelProperty("Since 9.50.00.")
  private String name;

  @ApiModelProperty("Standard: 0. Since 9.50.00.")
  private Integer neverFailed;

  @ApiModelProperty("Since 9.50.00.")
  private Integer number;

  @ApiModelProperty("Since 9.50.00.")
  private Boolean obligatoryConfirm;

  @ApiModelProperty("Since 9.50.00.")
  private QmStateConsolidationBooking output;

  @ApiModelProperty("Standard: 0. Since 9.50.00.")
  private Integer pseudoFailures;

  @ApiModelProperty("Since 9.50.00.")
  private Double qualityRate;

  @ApiModelProperty("Standard: 0. Since 9.50.00.")
  private Integer reworked;

  @ApiModelProperty("Since 9.50.00.")
  private Double yield;

  public QmStateConsolidationBooking getBookings() {
    return bookings;
  }

  /**
   * Each setter stores the reference as given, without a copy or a check, and returns this. For
   * example, new QmMaterialWorkstepWorkstep().setId(7L).setName("A") yields one object holding
   * both values.
   */
  public QmMaterialWorkstepWorkstep setBookings(final QmStateConsolidationBooking aBookings) {
    bookings = aBookings;
    return this;
  }

  public String getDescription() {
    return description;
  }

  public QmMaterialWorkstepWorkstep setDescription(final String aDescription) {
    description = aDescription;
    return this;
  }

  public Integer getFailures() {
    return failures;
  }

  public QmMaterialWorkstepWorkstep setFailures(final Integer aFailures) {
    failures = aFailures;
    return this;
  }

  public Double getFailuresPerMillion() {
    return failuresPerMillion;
  }

  public QmMaterialWorkstepWorkstep setFailuresPerMillion(final Double aFailuresPerMillion) {
    failuresPerMillion = aFailuresPerMillion;
    return this;
  }

  public Integer getFaultyProducts() {
    return faultyProducts;
  }

  public QmMaterialWorkstepWorkstep setFaultyProducts(final Integer aFaultyProducts) {
    faultyProducts = aFaultyProducts;
    return this;
  }

  public Long getId() {
    return id;
  }

  public QmMaterialWorkstepWorkstep setId(final Long aId) {
    id = aId;
    return this;
  }

  public QmStateConsolidationBooking getInitial() {
    return initial;
  }

  public QmMaterialWorkstepWorkstep setInitial(final QmStateConsolidationBooking aInitial) {
    initial = aInitial;
    return this;
  }

  public String getName() {
    return name;
  }

  public QmMaterialWorkstepWorkstep setName(final String aName) {
    name = aName;
    return this;
  }

  public Integer getNeverFailed() {
    return neverFailed;
  }

  public QmMaterialWorkstepWorkstep setNeverFailed(final Integer aNeverFailed) {
    neverFailed = aNeverFailed;
    return this;
  }

  public Integer getNumber() {
    return number;
  }

  public QmMaterialWorkstepWorkstep setNumber(final Integer aNumber) {
    number = aNumber;
    return this;
  }

  /**
   * Both this getter and getObligatoryConfirm return the same field, so either name works for
   * tools that look for is- or get-style accessors. The result may be null, and using it directly
   * in an if statement then throws NullPointerException.
   */
  public Boolean isObligatoryConfirm() {
    return obligatoryConfirm;
  }

  public Boolean getObligatoryConfirm() {
    return obligatoryConfirm;
  }

  public QmMaterialWorkstepWorkstep setObligatoryConfirm(final Boolean aObligatoryConfirm) {
    obligatoryConfirm = aObligatoryConfirm;
    return this;
  }

  public QmStateConsolidationBooking getOutput() {
    return output;
  }

  public QmMaterialWorkstepWorkstep setOutput(final QmStateConsolidationBooking aOutput) {
    output = aOutput;
    return this;
  }

  public Integer getPseudoFailures() {
    return pseudoFailures;
  }

  public QmMaterialWorkstepWorkstep setPseudoFailures(final Integer aPseudoFailures) {
    pseudoFailures = aPseudoFailures;
    return this;
  }

  public Double getQualityRate() {
    return qualityRate;
  }

  public QmMaterialWorkstepWorkstep setQualityRate(final Double aQualityRate) {
    qualityRate = aQualityRate;
    return this;
  }

  public Integer getReworked() {
    return reworked;
  }

  public QmMaterialWorkstepWorkstep setReworked(final Integer aReworked) {
    reworked = aReworked;
    return this;
  }

  public Double getYield() {
    return yield;
  }

  public QmMaterialWorkstepWorkstep setYield(final Double aYield) {
    yield = aYield;
    return this;
  }

  /**
   * Folds the fields in the same order equals compares them, so equal objects always get equal
   * hashes. A null field adds 0 through Objects.hashCode, and int overflow simply wraps. For
   * example, a null bookings turns the seed 3 into 23 * 3 + 0 = 69 before description is mixed in.
   */
  @Override
  public int hashCode() {
    int hash = 3;
    hash = 23 * hash + Objects.hashCode(this.bookings);
    hash = 23 * hash + Objects.hashCode(this.description);
    hash = 23 * hash + Objects.hashCode(this.failures);
    hash = 23 * hash + Objects.hashCode(this.failuresPerMillion);
    hash = 23 * hash + Objects.hashCode(this.faultyProducts);
    hash = 23 * hash + Objects.hashCode(this.id);
    hash = 23 * hash + Objects.hashCode(this.initial);
    hash = 23 * hash + Objects.hashCode(this.name);
    hash = 23 * hash + Objects.hashCode(this.neverFailed);
    hash = 23 * hash + Objects.hashCode(this.number);
    hash = 23 * hash + Objects.hashCode(this.obligatoryConfirm);
    hash = 23 * hash + Objects.hashCode(this.output);
    hash = 23 * hash + Objects.hashCode(this.pseudoFailures);
    hash = 23 * hash + Objects.hashCode(this.qualityRate);
    hash = 23 * hash + Objects.hashCode(this.reworked);
    hash = 23 * hash + Objects.hashCode(this.yield);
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
    if (getClass() != obj.getClass()) {
      return false;
    }
    
    // The cast cannot fail, because the class check above has already returned false for any other
    // runtime type.
    final QmMaterialWorkstepWorkstep other = (QmMaterialWorkstepWorkstep) obj;
    // Each comparison goes through Objects.equals, so two nulls count as equal. The method returns
    // at the first field that differs.
    if (!Objects.equals(this.bookings, other.bookings)) {
      return false;
    }
    if (!Objects.equals(this.description, other.description)) {
      return false;
    }
    if (!Objects.equals(this.failures, other.failures)) {
      return false;
    }
    if (!Objects.equals(this.failuresPerMillion, other.failuresPerMillion)) {
      return false;
    }
    if (!Objects.equals(this.faultyProducts, other.faultyProducts)) {
      return false;
    }
    if (!Objects.equals(this.id, other.id)) {
      return false;
    }
    if (!Objects.equals(this.initial, other.initial)) {
      return false;
    }
    if (!Objects.equals(this.name, other.name)) {
      return false;
    }
    if (!Objects.equals(this.neverFailed, other.neverFailed)) {
      return false;
    }
    if (!Objects.equals(this.number, other.number)) {
      return false;
    }
    if (!Objects.equals(this.obligatoryConfirm, other.obligatoryConfirm)) {
      return false;
    }
    if (!Objects.equals(this.output, other.output)) {
      return false;
    }
    if (!Objects.equals(this.pseudoFailures, other.pseudoFailures)) {
      return false;
    }
    if (!Objects.equals(this.qualityRate, other.qualityRate)) {
      return false;
    }
    if (!Objects.equals(this.reworked, other.reworked)) {
      return false;
    }
    if (!Objects.equals(this.yield, other.yield)) {
      return false;
    }
    return true;
  }

  @Override
  public String toString() {
    // The nested booking values print through their own toString, and a null field prints as the
    // text null.
    return "QmMaterialWorkstepWorkstep{" + "bookings=" + bookings + ", description=" + description + ", failures=" + failures + ", failuresPerMillion=" + failuresPerMillion + ", faultyProducts=" + faultyProducts + ", id=" + id + ", initial=" + initial + ", name=" + name + ", neverFailed=" + neverFailed + ", number=" + number + ", obligatoryConfirm=" + obligatoryConfirm + ", output=" + output + ", pseudoFailures=" + pseudoFailures + ", qualityRate=" + qualityRate + ", reworked=" + reworked + ", yield=" + yield + '}';
  }

}
