/*
 * Holds one aggregated product-failure record for quality management, described in its Swagger
 * model as a base aggregation, as a mutable bean ready for JAXB marshalling, Swagger documentation
 * and Java serialization. Its fields and methods match the weekly record above one for one, except
 * that qmProductStateYearId takes the place of qmProductStateWeekId. Fluent setters return the
 * instance for chaining, and the two timestamps are stored as ClientApiDateTime but exchanged as
 * Date, with null passed through. equals, hashCode and toString all cover the full seventeen
 * fields.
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
 * Although the model text names id as primary key, equality and hashing below use every field, so
 * matching ids alone do not make two records equal.
 */
@XmlRootElement
@ApiModel(description = "Base-aggregation of product-failures in qm"+"<p><b>Primary Key:</b> id</p>")
public class QmProductFailureYear implements Serializable {

  /**
   * Pinned so Java serialization does not derive an id from the class layout; altering it breaks
   * reading of instances serialized earlier.
   */
  private static final long serialVersionUID = -1L;

  @ApiModelProperty(value = "location of the component-part (DE: 'Einbauort'). Since 9.50.00.")
  private String  componentName;
  @ApiModelProperty(value = "Description of the component-part. Since 9.50.00.")
  private String  componentPartDescription;
  @ApiModelProperty(value = "Id of the component-part in MES. Since 9.50.00.")
  private Long    componentPartId;
  @ApiModelProperty(value = "Number of the component-part. Since 9.50.00.")
  private String  componentPartNumber;
  /**
   * Starts as null despite the NOW standard in the annotation; nothing here sets it automatically.
   */
  @ApiModelProperty(value = "See ClientApiDateTime. Standard: NOW. Since 9.50.00.")
  private ClientApiDateTime created;
  @ApiModelProperty(value = "Since 9.50.00.")
  private String  failureTypeDescription;
  @ApiModelProperty(value = "Since 9.50.00.")
  private String  failureTypeGroupDescription;
  @ApiModelProperty(value = "Id of the failureTypeGroup in MES. Since 9.50.00.")
  private Long    failureTypeGroupId;
  @ApiModelProperty(value = "Since 9.50.00.")
  private String  failureTypeGroupNumber;
  @ApiModelProperty(value = "Id of the failureType in MES. Since 9.50.00.")
  private Long    failureTypeId;
  @ApiModelProperty(value = "Since 9.50.00.")
  private String  failureTypeNumber;
  @ApiModelProperty(value = "Since 9.50.00.")
  private Long    id;
  /**
   * Null means unset and is treated by equals as distinct from false.
   */
  @ApiModelProperty(value = "Since 9.50.00.")
  private Boolean pseudoFailure;
  /**
   * Only the numeric id is stored, not a linked object, so comparison and hashing use that number
   * alone.
   */
  @ApiModelProperty(value = "Since 9.50.00.")
  private Long    qmProductStateYearId;
  /**
   * The stated standard of 0 is not applied here; the field is null until assigned.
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
   * Each setter returns this for chaining, stores its argument as given and performs no checks.
   */
  public QmProductFailureYear setComponentName(String aComponentName) {
    componentName = aComponentName;
    return this;
  }
  public String getComponentPartDescription() {
    return componentPartDescription;
  }
  public QmProductFailureYear setComponentPartDescription(String aComponentPartDescription) {
    componentPartDescription = aComponentPartDescription;
    return this;
  }
  public Long getComponentPartId() {
    return componentPartId;
  }
  public QmProductFailureYear setComponentPartId(Long aComponentPartId) {
    componentPartId = aComponentPartId;
    return this;
  }
  public String getComponentPartNumber() {
    return componentPartNumber;
  }
  public QmProductFailureYear setComponentPartNumber(String aComponentPartNumber) {
    componentPartNumber = aComponentPartNumber;
    return this;
  }
  /**
   * A null field gives null; otherwise the Date comes from the wrapper's getDate().
   */
  public Date getCreated() {
    return created != null ? created.getDate() : null;
  }
  /**
   * Each call builds a new ClientApiDateTime around the argument; null empties the field.
   */
  public QmProductFailureYear setCreated(Date aCreated) {
    created = aCreated != null ? new ClientApiDateTime(aCreated) : null;
    return this;
  }
  public String getFailureTypeDescription() {
    return failureTypeDescription;
  }
  public QmProductFailureYear setFailureTypeDescription(String aFailureTypeDescription) {
    failureTypeDescription = aFailureTypeDescription;
    return this;
  }
  public String getFailureTypeGroupDescription() {
    return failureTypeGroupDescription;
  }
  public QmProductFailureYear setFailureTypeGroupDescription(String aFailureTypeGroupDescription) {
    failureTypeGroupDescription = aFailureTypeGroupDescription;
    return this;
  }
  public Long getFailureTypeGroupId() {
    return failureTypeGroupId;
  }
  public QmProductFailureYear setFailureTypeGroupId(Long aFailureTypeGroupId) {
    failureTypeGroupId = aFailureTypeGroupId;
    return this;
  }
  public String getFailureTypeGroupNumber() {
    return failureTypeGroupNumber;
  }
  public QmProductFailureYear setFailureTypeGroupNumber(String aFailureTypeGroupNumber) {
    failureTypeGroupNumber = aFailureTypeGroupNumber;
    return this;
  }
  public Long getFailureTypeId() {
    return failureTypeId;
  }
  public QmProductFailureYear setFailureTypeId(Long aFailureTypeId) {
    failureTypeId = aFailureTypeId;
    return this;
  }
  public String getFailureTypeNumber() {
    return failureTypeNumber;
  }
  public QmProductFailureYear setFailureTypeNumber(String aFailureTypeNumber) {
    failureTypeNumber = aFailureTypeNumber;
    return this;
  }
  public Long getId() {
    return id;
  }
  public QmProductFailureYear setId(Long aId) {
    id = aId;
    return this;
  }
  /**
   * Two accessor names share one field so either bean convention resolves it; unboxing a null
   * result to boolean throws NullPointerException.
   */
  public Boolean isPseudoFailure() {
    return pseudoFailure;
  }
  public Boolean getPseudoFailure() {
    return pseudoFailure;
  }
  public QmProductFailureYear setPseudoFailure(Boolean aPseudoFailure) {
    pseudoFailure = aPseudoFailure;
    return this;
  }
  public Long getQmProductStateYearId() {
    return qmProductStateYearId;
  }
  public QmProductFailureYear setQmProductStateYearId(Long aQmProductStateYearId) {
    qmProductStateYearId = aQmProductStateYearId;
    return this;
  }
  public Integer getQuantitySolderingPointFailure() {
    return quantitySolderingPointFailure;
  }
  public QmProductFailureYear setQuantitySolderingPointFailure(Integer aQuantitySolderingPointFailure) {
    quantitySolderingPointFailure = aQuantitySolderingPointFailure;
    return this;
  }
  public Integer getQuantityTotal() {
    return quantityTotal;
  }
  public QmProductFailureYear setQuantityTotal(Integer aQuantityTotal) {
    quantityTotal = aQuantityTotal;
    return this;
  }
  /**
   * Unwraps stamp the same way getCreated unwraps created.
   */
  public Date getStamp() {
    return stamp != null ? stamp.getDate() : null;
  }
  /**
   * Null clears stamp; any other Date gets a new wrapper.
   */
  public QmProductFailureYear setStamp(Date aStamp) {
    stamp = aStamp != null ? new ClientApiDateTime(aStamp) : null;
    return this;
  }
  
  /**
   * Covers exactly the fields equals checks, keeping equal records on equal hashes; mutating any
   * field after insertion into a hash-based collection strands the record under its previous hash.
   */
  @Override
  public int hashCode() {
    // Seeds with 3, then per field computes 23 * hash plus that field's hash, with silent int
    // overflow; with componentName null the first step gives 23 * 3 + 0 = 69.
    int hash = 3;
    hash = 23 * hash + Objects.hashCode(this.componentName);
    hash = 23 * hash + Objects.hashCode(this.componentPartDescription);
    hash = 23 * hash + Objects.hashCode(this.componentPartId);
    hash = 23 * hash + Objects.hashCode(this.componentPartNumber);
    // The wrapper's hashCode is used for created and stamp, so these depend on ClientApiDateTime's
    // own hashing and equality.
    hash = 23 * hash + Objects.hashCode(this.created);
    hash = 23 * hash + Objects.hashCode(this.failureTypeDescription);
    hash = 23 * hash + Objects.hashCode(this.failureTypeGroupDescription);
    hash = 23 * hash + Objects.hashCode(this.failureTypeGroupId);
    hash = 23 * hash + Objects.hashCode(this.failureTypeGroupNumber);
    hash = 23 * hash + Objects.hashCode(this.failureTypeId);
    hash = 23 * hash + Objects.hashCode(this.failureTypeNumber);
    hash = 23 * hash + Objects.hashCode(this.id);
    hash = 23 * hash + Objects.hashCode(this.pseudoFailure);
    hash = 23 * hash + Objects.hashCode(this.qmProductStateYearId);
    hash = 23 * hash + Objects.hashCode(this.quantitySolderingPointFailure);
    hash = 23 * hash + Objects.hashCode(this.quantityTotal);
    hash = 23 * hash + Objects.hashCode(this.stamp);
    return hash;
  }
  
  @Override
  public boolean equals(Object obj) {
    // Same reference returns true at once without comparing fields.
    if (this == obj) {
      return true;
    }
    if (obj == null) {
      return false;
    }
    // Requires the exact same runtime class, so subclasses never compare equal, and only then is
    // the cast performed.
    if (getClass() != obj.getClass()) {
      return false;
    }
    final QmProductFailureYear other = (QmProductFailureYear) obj;
    // Stops at the first differing field and returns false.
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
    if (!Objects.equals(this.qmProductStateYearId, other.qmProductStateYearId)) {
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
    // Every one of the seventeen fields matched.
    return true;
  }
  
  @Override
  public String toString() {
    // Prints each field by name; null fields appear as null, and the timestamps use
    // ClientApiDateTime's string form rather than a Date's.
    return "QmProductFailureYear{" + "componentName=" + componentName + ", componentPartDescription=" + componentPartDescription + ", componentPartId=" + componentPartId + ", componentPartNumber=" + componentPartNumber + ", created=" + created + ", failureTypeDescription=" + failureTypeDescription + ", failureTypeGroupDescription=" + failureTypeGroupDescription + ", failureTypeGroupId=" + failureTypeGroupId + ", failureTypeGroupNumber=" + failureTypeGroupNumber + ", failureTypeId=" + failureTypeId + ", failureTypeNumber=" + failureTypeNumber + ", id=" + id + ", pseudoFailure=" + pseudoFailure + ", qmProductStateYearId=" + qmProductStateYearId + ", quantitySolderingPointFailure=" + quantitySolderingPointFailure + ", quantityTotal=" + quantityTotal + ", stamp=" + stamp + '}';
  }

  
}
