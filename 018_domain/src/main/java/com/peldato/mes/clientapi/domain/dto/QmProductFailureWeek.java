/*
 * Holds one weekly aggregated product-failure record for quality management as a mutable bean that
 * JAXB can marshal as an XML root element, Swagger can describe, and Java serialization can write.
 * Callers fill it through fluent setters that return the same instance, and read it through plain
 * getters. The two timestamps are stored wrapped in ClientApiDateTime, while the accessors
 * exchange java.util.Date, converting both ways and passing null through. equals, hashCode and
 * toString each cover all seventeen instance fields, so two records are equal only when every
 * field matches.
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
 * The model text names id as primary key, but equals and hashCode below compare every field, so
 * two records with the same id that differ anywhere else are unequal.
 */
@XmlRootElement
@ApiModel(description = "Week-aggregation of product-failures in qm"+"<p><b>Primary Key:</b> id</p>")
public class QmProductFailureWeek implements Serializable {

  /**
   * Fixed explicitly so Java serialization uses this id instead of one computed from the class
   * structure; changing it makes previously serialized instances unreadable.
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
   * The annotation says the standard is NOW, but the field starts as null and nothing in this
   * class fills it in; equals, hashCode and toString operate on this wrapper, not on a Date.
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
   * Nullable: unset stays null, which equals treats as different from false.
   */
  @ApiModelProperty(value = "Since 9.50.00.")
  private Boolean pseudoFailure;
  /**
   * Kept as a bare Long id, not an object reference, so equality and hashing depend on that number
   * alone.
   */
  @ApiModelProperty(value = "Since 9.50.00.")
  private Long    qmProductStateWeekId;
  /**
   * The annotation gives 0 as standard, yet the field starts as null until a setter assigns it.
   */
  @ApiModelProperty(value = "Standard: 0. Since 9.50.00.")
  private Integer quantitySolderingPointFailure;
  @ApiModelProperty(value = "Since 9.50.00.")
  private Integer quantityTotal;
  @ApiModelProperty(value = "See ClientApiDateTime. Standard: NOW. Since 9.50.00.")
  private ClientApiDateTime stamp;
  

  /**
   * Getters hand back the stored reference; String, Long, Integer and Boolean are immutable, so
   * callers cannot alter the record through them.
   */
  public String getComponentName() {
    return componentName;
  }
  /**
   * Every setter returns this, so new QmProductFailureWeek().setId(1L).setQuantityTotal(5) builds
   * a record in one expression; no setter validates its argument.
   */
  public QmProductFailureWeek setComponentName(String aComponentName) {
    componentName = aComponentName;
    return this;
  }
  public String getComponentPartDescription() {
    return componentPartDescription;
  }
  public QmProductFailureWeek setComponentPartDescription(String aComponentPartDescription) {
    componentPartDescription = aComponentPartDescription;
    return this;
  }
  public Long getComponentPartId() {
    return componentPartId;
  }
  public QmProductFailureWeek setComponentPartId(Long aComponentPartId) {
    componentPartId = aComponentPartId;
    return this;
  }
  public String getComponentPartNumber() {
    return componentPartNumber;
  }
  public QmProductFailureWeek setComponentPartNumber(String aComponentPartNumber) {
    componentPartNumber = aComponentPartNumber;
    return this;
  }
  /**
   * Unwraps through getDate(); a null field yields null instead of throwing NullPointerException.
   */
  public Date getCreated() {
    return created != null ? created.getDate() : null;
  }
  /**
   * Wraps the Date in a fresh ClientApiDateTime on each call; null clears the field rather than
   * being wrapped.
   */
  public QmProductFailureWeek setCreated(Date aCreated) {
    created = aCreated != null ? new ClientApiDateTime(aCreated) : null;
    return this;
  }
  public String getFailureTypeDescription() {
    return failureTypeDescription;
  }
  public QmProductFailureWeek setFailureTypeDescription(String aFailureTypeDescription) {
    failureTypeDescription = aFailureTypeDescription;
    return this;
  }
  public String getFailureTypeGroupDescription() {
    return failureTypeGroupDescription;
  }
  public QmProductFailureWeek setFailureTypeGroupDescription(String aFailureTypeGroupDescription) {
    failureTypeGroupDescription = aFailureTypeGroupDescription;
    return this;
  }
  public Long getFailureTypeGroupId() {
    return failureTypeGroupId;
  }
  public QmProductFailureWeek setFailureTypeGroupId(Long aFailureTypeGroupId) {
    failureTypeGroupId = aFailureTypeGroupId;
    return this;
  }
  public String getFailureTypeGroupNumber() {
    return failureTypeGroupNumber;
  }
  public QmProductFailureWeek setFailureTypeGroupNumber(String aFailureTypeGroupNumber) {
    failureTypeGroupNumber = aFailureTypeGroupNumber;
    return this;
  }
  public Long getFailureTypeId() {
    return failureTypeId;
  }
  public QmProductFailureWeek setFailureTypeId(Long aFailureTypeId) {
    failureTypeId = aFailureTypeId;
    return this;
  }
  public String getFailureTypeNumber() {
    return failureTypeNumber;
  }
  public QmProductFailureWeek setFailureTypeNumber(String aFailureTypeNumber) {
    failureTypeNumber = aFailureTypeNumber;
    return this;
  }
  public Long getId() {
    return id;
  }
  public QmProductFailureWeek setId(Long aId) {
    id = aId;
    return this;
  }
  /**
   * isPseudoFailure and getPseudoFailure return the same field, so either accessor convention
   * finds it; unboxing the result to a primitive boolean throws NullPointerException while it is
   * unset.
   */
  public Boolean isPseudoFailure() {
    return pseudoFailure;
  }
  public Boolean getPseudoFailure() {
    return pseudoFailure;
  }
  public QmProductFailureWeek setPseudoFailure(Boolean aPseudoFailure) {
    pseudoFailure = aPseudoFailure;
    return this;
  }
  public Long getQmProductStateWeekId() {
    return qmProductStateWeekId;
  }
  public QmProductFailureWeek setQmProductStateWeekId(Long aQmProductStateWeekId) {
    qmProductStateWeekId = aQmProductStateWeekId;
    return this;
  }
  public Integer getQuantitySolderingPointFailure() {
    return quantitySolderingPointFailure;
  }
  public QmProductFailureWeek setQuantitySolderingPointFailure(Integer aQuantitySolderingPointFailure) {
    quantitySolderingPointFailure = aQuantitySolderingPointFailure;
    return this;
  }
  public Integer getQuantityTotal() {
    return quantityTotal;
  }
  public QmProductFailureWeek setQuantityTotal(Integer aQuantityTotal) {
    quantityTotal = aQuantityTotal;
    return this;
  }
  /**
   * Same null-tolerant unwrapping as getCreated, applied to stamp.
   */
  public Date getStamp() {
    return stamp != null ? stamp.getDate() : null;
  }
  /**
   * Mirrors setCreated: null clears stamp, any other Date is wrapped anew.
   */
  public QmProductFailureWeek setStamp(Date aStamp) {
    stamp = aStamp != null ? new ClientApiDateTime(aStamp) : null;
    return this;
  }
  
  /**
   * Folds in the same seventeen fields that equals compares, so equal records hash alike; since
   * every field is mutable, changing one while the record is a HashMap key or HashSet element
   * leaves it filed under its old hash.
   */
  @Override
  public int hashCode() {
    // For each field, multiplies by 23 and adds that field's hash, letting int overflow wrap;
    // Objects.hashCode gives 0 for null, so a null componentName turns 3 into 23 * 3 + 0 = 69.
    int hash = 3;
    hash = 23 * hash + Objects.hashCode(this.componentName);
    hash = 23 * hash + Objects.hashCode(this.componentPartDescription);
    hash = 23 * hash + Objects.hashCode(this.componentPartId);
    hash = 23 * hash + Objects.hashCode(this.componentPartNumber);
    // created and stamp contribute the ClientApiDateTime wrapper's hash, so their part rests on
    // that class's own hashCode and equals.
    hash = 23 * hash + Objects.hashCode(this.created);
    hash = 23 * hash + Objects.hashCode(this.failureTypeDescription);
    hash = 23 * hash + Objects.hashCode(this.failureTypeGroupDescription);
    hash = 23 * hash + Objects.hashCode(this.failureTypeGroupId);
    hash = 23 * hash + Objects.hashCode(this.failureTypeGroupNumber);
    hash = 23 * hash + Objects.hashCode(this.failureTypeId);
    hash = 23 * hash + Objects.hashCode(this.failureTypeNumber);
    hash = 23 * hash + Objects.hashCode(this.id);
    hash = 23 * hash + Objects.hashCode(this.pseudoFailure);
    hash = 23 * hash + Objects.hashCode(this.qmProductStateWeekId);
    hash = 23 * hash + Objects.hashCode(this.quantitySolderingPointFailure);
    hash = 23 * hash + Objects.hashCode(this.quantityTotal);
    hash = 23 * hash + Objects.hashCode(this.stamp);
    return hash;
  }
  
  @Override
  public boolean equals(Object obj) {
    // Identity short-circuit skips the field walk when an object is compared with itself.
    if (this == obj) {
      return true;
    }
    if (obj == null) {
      return false;
    }
    // Exact class match means a subclass instance never equals this class even with identical
    // fields, and it guards the cast that follows.
    if (getClass() != obj.getClass()) {
      return false;
    }
    final QmProductFailureWeek other = (QmProductFailureWeek) obj;
    // Returns false at the first mismatching field, so later fields are not examined.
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
    if (!Objects.equals(this.qmProductStateWeekId, other.qmProductStateWeekId)) {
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
    // Reached only when all seventeen comparisons matched.
    return true;
  }
  
  @Override
  public String toString() {
    // Lists every field by name; nulls print as the text null, and created and stamp print through
    // ClientApiDateTime's toString, not as a Date.
    return "QmProductFailureWeek{" + "componentName=" + componentName + ", componentPartDescription=" + componentPartDescription + ", componentPartId=" + componentPartId + ", componentPartNumber=" + componentPartNumber + ", created=" + created + ", failureTypeDescription=" + failureTypeDescription + ", failureTypeGroupDescription=" + failureTypeGroupDescription + ", failureTypeGroupId=" + failureTypeGroupId + ", failureTypeGroupNumber=" + failureTypeGroupNumber + ", failureTypeId=" + failureTypeId + ", failureTypeNumber=" + failureTypeNumber + ", id=" + id + ", pseudoFailure=" + pseudoFailure + ", qmProductStateWeekId=" + qmProductStateWeekId + ", quantitySolderingPointFailure=" + quantitySolderingPointFailure + ", quantityTotal=" + quantityTotal + ", stamp=" + stamp + '}';
  }

  
}
