/*
 * Holds one row of week-level aggregated workstep failures in QM, per its ApiModel text. The
 * fields match the quarter variant except that the state reference is qmWorkstepStateWeekId. The
 * data lives in mutable fields set by chainable setters that return this. created and stamp are
 * kept as ClientApiDateTime internally but exchanged as java.util.Date through their accessors,
 * with null passing through both ways. equals, hashCode and toString each cover all seventeen
 * instance fields.
 */
package com.peldato.mes.clientapi.domain.dto;

import com.peldato.restframework.domain.dto.ClientApiDateTime;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Date;
import java.util.Objects;

import javax.xml.bind.annotation.XmlRootElement;

/**
 * id is the declared primary key, but equality and hashing use every field. So two weekly rows
 * sharing an id but differing in any other value are unequal.
 */
@ApiModel(description = "Week-aggregation of workstep-failures in qm<p><b>Primary Key:</b> id</p>")
@XmlRootElement
public class QmWorkstepFailureWeek implements Serializable {

  /**
   * Stream version for Java serialization. Serializing also writes the ClientApiDateTime fields,
   * which therefore must be serializable for writeObject to succeed.
   */
  private static final long serialVersionUID = -1L;

  @ApiModelProperty(value = "location of the component-part (DE: 'Einbauort'). Since 9.50.00.")
  private String componentName;

  @ApiModelProperty(value = "Description of the component-part. Since 9.50.00.")
  private String componentPartDescription;

  @ApiModelProperty(value = "Id of the component-part in MES. Since 9.50.00.")
  private Long componentPartId;

  @ApiModelProperty(value = "Number of the component-part. Since 9.50.00.")
  private String componentPartNumber;

  /**
   * Internally a ClientApiDateTime; callers only ever see or pass a Date through getCreated and
   * setCreated. Nothing here sets a current time, so the field is null until set.
   */
  @ApiModelProperty(value = "See ClientApiDateTime. Standard: NOW. Since 9.50.00.")
  private ClientApiDateTime created;

  @ApiModelProperty(value = "Since 9.50.00.")
  private String failureTypeDescription;

  @ApiModelProperty(value = "Since 9.50.00.")
  private String failureTypeGroupDescription;

  @ApiModelProperty(value = "Id of the failureTypeGroup in MES. Since 9.50.00.")
  private Long failureTypeGroupId;

  @ApiModelProperty(value = "Since 9.50.00.")
  private String failureTypeGroupNumber;

  @ApiModelProperty(value = "Id of the failureType in MES. Since 9.50.00.")
  private Long failureTypeId;

  @ApiModelProperty(value = "Since 9.50.00.")
  private String failureTypeNumber;

  @ApiModelProperty(value = "Since 9.50.00.")
  private Long id;

  @ApiModelProperty(value = "Since 9.50.00.")
  private Boolean pseudoFailure;

  @ApiModelProperty(value = "Since 9.50.00.")
  private Long qmWorkstepStateWeekId;

  /**
   * No default is applied in this class; the Integer is null until set, and unboxing it into an
   * int then throws NullPointerException.
   */
  @ApiModelProperty(value = "Standard: 0. Since 9.50.00.")
  private Integer quantitySolderingPointFailure;

  @ApiModelProperty(value = "Since 9.50.00.")
  private Integer quantityTotal;

  @ApiModelProperty(value = "See ClientApiDateTime. Standard: NOW. Since 9.50.00.")
  private ClientApiDateTime stamp;

    public String getComponentName() {
        return componentName;
    }

    /**
     * Each setter assigns the argument unchanged, null included, and returns this. Calls can then
     * be chained, e.g. new
     * QmWorkstepFailureWeek().setQmWorkstepStateWeekId(7L).setQuantityTotal(2).
     */
    public QmWorkstepFailureWeek setComponentName(String aComponentName) {
        componentName = aComponentName;
        return this;
    }

    public String getComponentPartDescription() {
        return componentPartDescription;
    }

    public QmWorkstepFailureWeek setComponentPartDescription(String aComponentPartDescription) {
        componentPartDescription = aComponentPartDescription;
        return this;
    }

    public Long getComponentPartId() {
        return componentPartId;
    }

    public QmWorkstepFailureWeek setComponentPartId(Long aComponentPartId) {
        componentPartId = aComponentPartId;
        return this;
    }

    public String getComponentPartNumber() {
        return componentPartNumber;
    }

    public QmWorkstepFailureWeek setComponentPartNumber(String aComponentPartNumber) {
        componentPartNumber = aComponentPartNumber;
        return this;
    }

    /**
     * Returns the Date held inside the wrapper, or null when created was never set or was cleared.
     */
    public Date getCreated() {
        return created != null ? created.getDate() : null;
    }

    public QmWorkstepFailureWeek setCreated(Date aCreated) {
        // Wraps a non-null Date in a new ClientApiDateTime; null clears created.
        created = aCreated != null ? new ClientApiDateTime(aCreated) : null;
        return this;
    }

    public String getFailureTypeDescription() {
        return failureTypeDescription;
    }

    public QmWorkstepFailureWeek setFailureTypeDescription(String aFailureTypeDescription) {
        failureTypeDescription = aFailureTypeDescription;
        return this;
    }

    public String getFailureTypeGroupDescription() {
        return failureTypeGroupDescription;
    }

    public QmWorkstepFailureWeek setFailureTypeGroupDescription(String aFailureTypeGroupDescription) {
        failureTypeGroupDescription = aFailureTypeGroupDescription;
        return this;
    }

    public Long getFailureTypeGroupId() {
        return failureTypeGroupId;
    }

    public QmWorkstepFailureWeek setFailureTypeGroupId(Long aFailureTypeGroupId) {
        failureTypeGroupId = aFailureTypeGroupId;
        return this;
    }

    public String getFailureTypeGroupNumber() {
        return failureTypeGroupNumber;
    }

    public QmWorkstepFailureWeek setFailureTypeGroupNumber(String aFailureTypeGroupNumber) {
        failureTypeGroupNumber = aFailureTypeGroupNumber;
        return this;
    }

    public Long getFailureTypeId() {
        return failureTypeId;
    }

    public QmWorkstepFailureWeek setFailureTypeId(Long aFailureTypeId) {
        failureTypeId = aFailureTypeId;
        return this;
    }

    public String getFailureTypeNumber() {
        return failureTypeNumber;
    }

    public QmWorkstepFailureWeek setFailureTypeNumber(String aFailureTypeNumber) {
        failureTypeNumber = aFailureTypeNumber;
        return this;
    }

    public Long getId() {
        return id;
    }

    public QmWorkstepFailureWeek setId(Long aId) {
        id = aId;
        return this;
    }

    /**
     * Returns the same field as getPseudoFailure; both give null until set, and unboxing that null
     * throws NullPointerException.
     */
    public Boolean isPseudoFailure() {
        return pseudoFailure;
    }

    public Boolean getPseudoFailure() {
        return pseudoFailure;
    }

    public QmWorkstepFailureWeek setPseudoFailure(Boolean aPseudoFailure) {
        pseudoFailure = aPseudoFailure;
        return this;
    }

    public Long getQmWorkstepStateWeekId() {
        return qmWorkstepStateWeekId;
    }

    public QmWorkstepFailureWeek setQmWorkstepStateWeekId(Long aQmWorkstepStateWeekId) {
        qmWorkstepStateWeekId = aQmWorkstepStateWeekId;
        return this;
    }

    public Integer getQuantitySolderingPointFailure() {
        return quantitySolderingPointFailure;
    }

    public QmWorkstepFailureWeek setQuantitySolderingPointFailure(Integer aQuantitySolderingPointFailure) {
        quantitySolderingPointFailure = aQuantitySolderingPointFailure;
        return this;
    }

    public Integer getQuantityTotal() {
        return quantityTotal;
    }

    public QmWorkstepFailureWeek setQuantityTotal(Integer aQuantityTotal) {
        quantityTotal = aQuantityTotal;
        return this;
    }

    public Date getStamp() {
        return stamp != null ? stamp.getDate() : null;
    }

    public QmWorkstepFailureWeek setStamp(Date aStamp) {
        // Mirrors setCreated: null clears stamp, and any other Date is wrapped in a new
        // ClientApiDateTime.
        stamp = aStamp != null ? new ClientApiDateTime(aStamp) : null;
        return this;
    }

  /**
   * A new field must be folded in here and compared in equals alike, or the equals and hashCode
   * contract breaks.
   */
  @Override
  public int hashCode() {
    // Seed 3; each step computes hash = 23 * hash + Objects.hashCode(field), with null counting as
    // 0. With componentName null the first step gives 69, and the second starts from 23 * 69 =
    // 1587. Overflow past the int range wraps silently.
    int hash = 3;
    hash = 23 * hash + Objects.hashCode(this.componentName);
    hash = 23 * hash + Objects.hashCode(this.componentPartDescription);
    hash = 23 * hash + Objects.hashCode(this.componentPartId);
    hash = 23 * hash + Objects.hashCode(this.componentPartNumber);
    hash = 23 * hash + Objects.hashCode(this.created);
    hash = 23 * hash + Objects.hashCode(this.failureTypeDescription);
    hash = 23 * hash + Objects.hashCode(this.failureTypeGroupDescription);
    hash = 23 * hash + Objects.hashCode(this.failureTypeGroupId);
    hash = 23 * hash + Objects.hashCode(this.failureTypeGroupNumber);
    hash = 23 * hash + Objects.hashCode(this.failureTypeId);
    hash = 23 * hash + Objects.hashCode(this.failureTypeNumber);
    hash = 23 * hash + Objects.hashCode(this.id);
    hash = 23 * hash + Objects.hashCode(this.pseudoFailure);
    hash = 23 * hash + Objects.hashCode(this.qmWorkstepStateWeekId);
    hash = 23 * hash + Objects.hashCode(this.quantitySolderingPointFailure);
    hash = 23 * hash + Objects.hashCode(this.quantityTotal);
    hash = 23 * hash + Objects.hashCode(this.stamp);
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
    // Exact class match, not instanceof, so subclass instances are never equal to plain instances,
    // keeping equals symmetric.
    if (getClass() != obj.getClass()) {
      return false;
    }
    final QmWorkstepFailureWeek other = (QmWorkstepFailureWeek) obj;
    if (!Objects.equals(this.componentName, other.componentName)) {
      return false;
    }
    if (!Objects.equals(this.componentPartDescription, other.componentPartDescription)) {
      return false;
    }
    if (!Objects.equals(this.componentPartId, other.componentPartId)) {
      return false;
    }
    if (!Objects.equals(this.componentPartNumber, other.componentPartNumber)) {
      return false;
    }
    // created and stamp compare as ClientApiDateTime objects, so the result follows that type's
    // equals rather than Date's.
    if (!Objects.equals(this.created, other.created)) {
      return false;
    }
    if (!Objects.equals(this.failureTypeDescription, other.failureTypeDescription)) {
      return false;
    }
    if (!Objects.equals(this.failureTypeGroupDescription, other.failureTypeGroupDescription)) {
      return false;
    }
    if (!Objects.equals(this.failureTypeGroupId, other.failureTypeGroupId)) {
      return false;
    }
    if (!Objects.equals(this.failureTypeGroupNumber, other.failureTypeGroupNumber)) {
      return false;
    }
    if (!Objects.equals(this.failureTypeId, other.failureTypeId)) {
      return false;
    }
    if (!Objects.equals(this.failureTypeNumber, other.failureTypeNumber)) {
      return false;
    }
    if (!Objects.equals(this.id, other.id)) {
      return false;
    }
    if (!Objects.equals(this.pseudoFailure, other.pseudoFailure)) {
      return false;
    }
    if (!Objects.equals(this.qmWorkstepStateWeekId, other.qmWorkstepStateWeekId)) {
      return false;
    }
    if (!Objects.equals(this.quantitySolderingPointFailure, other.quantitySolderingPointFailure)) {
      return false;
    }
    if (!Objects.equals(this.quantityTotal, other.quantityTotal)) {
      return false;
    }
    if (!Objects.equals(this.stamp, other.stamp)) {
      return false;
    }
    return true;
  }

  @Override
  public String toString() {
    // Timestamps appear through ClientApiDateTime's toString, and any unset field shows as null.
    return "QmWorkstepFailureWeek{" + "componentName=" + componentName + ", componentPartDescription=" + componentPartDescription + ", componentPartId=" + componentPartId + ", componentPartNumber=" + componentPartNumber + ", created=" + created + ", failureTypeDescription=" + failureTypeDescription + ", failureTypeGroupDescription=" + failureTypeGroupDescription + ", failureTypeGroupId=" + failureTypeGroupId + ", failureTypeGroupNumber=" + failureTypeGroupNumber + ", failureTypeId=" + failureTypeId + ", failureTypeNumber=" + failureTypeNumber + ", id=" + id + ", pseudoFailure=" + pseudoFailure + ", qmWorkstepStateWeekId=" + qmWorkstepStateWeekId + ", quantitySolderingPointFailure=" + quantitySolderingPointFailure + ", quantityTotal=" + quantityTotal + ", stamp=" + stamp + '}';
  }
  
}
