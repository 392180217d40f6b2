/*
 * Holds one month-long aggregation record of quality-management product-state counts per workstep
 * and workorder, with the same fields, fluent accessors and value semantics as the four-hour
 * class. Timestamps are stored as ClientApiDateTime wrappers and crossed into java.util.Date only
 * at the getters and setters. Setters return this for chaining, and equals, hashCode and toString
 * read all fields directly in one fixed order, which must stay aligned across the three when
 * fields change.
 */
package com.peldato.mes.clientapi.domain.dto;

import com.peldato.restframework.domain.dto.ClientApiDateTime;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Date;
import java.util.Objects;

import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement
@ApiModel(description = "Month-aggregation of product-states in qm"
        + "<p><b>Primary Key:</b> id</p>"
        + "<p><b>Unique Keys:</b>"
        + "<ul>"
        + "<li>qmWorkstepId, qmWorkorderId</li>"
        + "</ul>"
        + "</p>")
public class QmProductStateMonth implements Serializable {

  /**
   * Changing this constant breaks deserialization of any instance serialized under the current
   * value, since Java serialization checks it on read.
   */
  private static final long serialVersionUID = -1L;

  /**
   * Internal storage is the ClientApiDateTime wrapper; only the Date-typed accessors are public,
   * so callers cannot reach or replace the wrapper directly.
   */
  @ApiModelProperty(value = "See ClientApiDateTime. Standard: NOW. Since 9.50.00.")
  private ClientApiDateTime created;
  @ApiModelProperty(value = "See ClientApiDateTime. Since 9.50.00.")
  private ClientApiDateTime dateTimeFrom;
  @ApiModelProperty(value = "See ClientApiDateTime. Since 9.50.00.")
  private ClientApiDateTime dateTimeTo;

  @ApiModelProperty(value = "Since 9.50.00.")
  private Long id;
  @ApiModelProperty(value = "Since 9.50.00.")
  private Long qmWorkorderId;
  @ApiModelProperty(value = "Since 9.50.00.")
  private Long qmWorkstepId;

  /**
   * Each count is a nullable Integer; unset counts stay null rather than 0, and equals
   * distinguishes the two although both contribute 0 to the hash.
   */
  @ApiModelProperty(value = "Since 9.50.00.")
  private Integer quantityErroneous;
  @ApiModelProperty(value = "Since 9.50.00.")
  private Integer quantityFail;
  @ApiModelProperty(value = "Since 9.50.00.")
  private Integer quantityFailure;
  @ApiModelProperty(value = "Standard: 0. Since 9.50.00.")
  private Integer quantityFailureSolderingPoint;
  @ApiModelProperty(value = "Since 9.50.00.")
  private Integer quantityFirstPass;
  @ApiModelProperty(value = "Since 9.50.00.")
  private Integer quantityInProcess;
  @ApiModelProperty(value = "Since 9.50.00.")
  private Integer quantityInvalid;
  @ApiModelProperty(value = "Since 9.50.00.")
  private Integer quantityPass;
  @ApiModelProperty(value = "Since 9.50.00.")
  private Integer quantityPseudoErroneous;
  @ApiModelProperty(value = "Since 9.50.00.")
  private Integer quantityPseudoFailure;
  @ApiModelProperty(value = "Since 9.50.00.")
  private Integer quantityScrap;
  @ApiModelProperty(value = "Since 9.50.00.")
  private Integer quantityTotal;

  @ApiModelProperty(value = "See ClientApiDateTime. Standard: NOW. Since 9.50.00.")
  private ClientApiDateTime stamp;

  /**
   * Creates an empty record with every field null; bean-based mappers such as JAXB depend on a
   * public no-argument constructor to instantiate the class.
   */
  public QmProductStateMonth() {
  }

  /**
   * Returns the Date held by the wrapper via getDate, or null when the field is unset, so callers
   * must null-check before using the result.
   */
  public Date getCreated() {
    return created != null ? created.getDate() : null;
  }

  /**
   * Null clears the field; any other Date is wrapped in a fresh ClientApiDateTime. Returning this
   * allows chains such as setDateTimeFrom(start).setDateTimeTo(end).
   */
  public QmProductStateMonth setCreated(Date aCreated) {
    created = aCreated != null ? new ClientApiDateTime(aCreated) : null;
    return this;
  }

  public Date getDateTimeFrom() {
    return dateTimeFrom != null ? dateTimeFrom.getDate() : null;
  }

  public QmProductStateMonth setDateTimeFrom(Date aDateTimeFrom) {
    dateTimeFrom = aDateTimeFrom != null ? new ClientApiDateTime(aDateTimeFrom) : null;
    return this;
  }

  public Date getDateTimeTo() {
    return dateTimeTo != null ? dateTimeTo.getDate() : null;
  }

  public QmProductStateMonth setDateTimeTo(Date aDateTimeTo) {
    dateTimeTo = aDateTimeTo != null ? new ClientApiDateTime(aDateTimeTo) : null;
    return this;
  }

  public Long getId() {
    return id;
  }

  /**
   * Assigns without validation, so null or any long is accepted, and returns this for chaining.
   */
  public QmProductStateMonth setId(Long aId) {
    id = aId;
    return this;
  }

  public Long getQmWorkorderId() {
    return qmWorkorderId;
  }

  public QmProductStateMonth setQmWorkorderId(Long aQmWorkorderId) {
    qmWorkorderId = aQmWorkorderId;
    return this;
  }

  public Long getQmWorkstepId() {
    return qmWorkstepId;
  }

  public QmProductStateMonth setQmWorkstepId(Long aQmWorkstepId) {
    qmWorkstepId = aQmWorkstepId;
    return this;
  }

  public Integer getQuantityErroneous() {
    return quantityErroneous;
  }

  public QmProductStateMonth setQuantityErroneous(Integer aQuantityErroneous) {
    quantityErroneous = aQuantityErroneous;
    return this;
  }

  public Integer getQuantityFail() {
    return quantityFail;
  }

  public QmProductStateMonth setQuantityFail(Integer aQuantityFail) {
    quantityFail = aQuantityFail;
    return this;
  }

  public Integer getQuantityFailure() {
    return quantityFailure;
  }

  public QmProductStateMonth setQuantityFailure(Integer aQuantityFailure) {
    quantityFailure = aQuantityFailure;
    return this;
  }

  public Integer getQuantityFailureSolderingPoint() {
    return quantityFailureSolderingPoint;
  }

  public QmProductStateMonth setQuantityFailureSolderingPoint(Integer aQuantityFailureSolderingPoint) {
    quantityFailureSolderingPoint = aQuantityFailureSolderingPoint;
    return this;
  }

  public Integer getQuantityFirstPass() {
    return quantityFirstPass;
  }

  public QmProductStateMonth setQuantityFirstPass(Integer aQuantityFirstPass) {
    quantityFirstPass = aQuantityFirstPass;
    return this;
  }

  public Integer getQuantityInProcess() {
    return quantityInProcess;
  }

  public QmProductStateMonth setQuantityInProcess(Integer aQuantityInProcess) {
    quantityInProcess = aQuantityInProcess;
    return this;
  }

  public Integer getQuantityInvalid() { return quantityInvalid; }

  public QmProductStateMonth setQuantityInvalid(Integer aQuantityInvalid) {
    quantityInvalid = aQuantityInvalid;
    return this;
  }

  public Integer getQuantityPass() {
    return quantityPass;
  }

  public QmProductStateMonth setQuantityPass(Integer aQuantityPass) {
    quantityPass = aQuantityPass;
    return this;
  }

  public Integer getQuantityPseudoErroneous() {
    return quantityPseudoErroneous;
  }

  public QmProductStateMonth setQuantityPseudoErroneous(Integer aQuantityPseudoErroneous) {
    quantityPseudoErroneous = aQuantityPseudoErroneous;
    return this;
  }

  public Integer getQuantityPseudoFailure() {
    return quantityPseudoFailure;
  }

  public QmProductStateMonth setQuantityPseudoFailure(Integer aQuantityPseudoFailure) {
    quantityPseudoFailure = aQuantityPseudoFailure;
    return this;
  }

  public Integer getQuantityScrap() {
    return quantityScrap;
  }

  public QmProductStateMonth setQuantityScrap(Integer aQuantityScrap) {
    quantityScrap = aQuantityScrap;
    return this;
  }

  public Integer getQuantityTotal() {
    return quantityTotal;
  }

  public QmProductStateMonth setQuantityTotal(Integer aQuantityTotal) {
    quantityTotal = aQuantityTotal;
    return this;
  }

  public Date getStamp() {
    return stamp != null ? stamp.getDate() : null;
  }

  /**
   * No current-time default is applied here; if aStamp is null the field stays null, and a default
   * must be supplied outside this class.
   */
  public QmProductStateMonth setStamp(Date aStamp) {
    stamp = aStamp != null ? new ClientApiDateTime(aStamp) : null;
    return this;
  }

  /**
   * Combines fields left to right with multiplier 23 from a seed of 3, counting null as 0: an
   * all-null record reaches 69, then 1587, then 36501 after the first three date fields, and int
   * overflow on later steps just wraps. Mutating a field of an instance used as a hash key changes
   * its hash and strands it in its bucket.
   */
  @Override
  public int hashCode() {
    int hash = 3;
    hash = 23 * hash + Objects.hashCode(this.created);
    hash = 23 * hash + Objects.hashCode(this.dateTimeFrom);
    hash = 23 * hash + Objects.hashCode(this.dateTimeTo);
    hash = 23 * hash + Objects.hashCode(this.id);
    hash = 23 * hash + Objects.hashCode(this.qmWorkorderId);
    hash = 23 * hash + Objects.hashCode(this.qmWorkstepId);
    hash = 23 * hash + Objects.hashCode(this.quantityErroneous);
    hash = 23 * hash + Objects.hashCode(this.quantityFail);
    hash = 23 * hash + Objects.hashCode(this.quantityFailure);
    hash = 23 * hash + Objects.hashCode(this.quantityFailureSolderingPoint);
    hash = 23 * hash + Objects.hashCode(this.quantityFirstPass);
    hash = 23 * hash + Objects.hashCode(this.quantityInProcess);
    hash = 23 * hash + Objects.hashCode(this.quantityInvalid);
    hash = 23 * hash + Objects.hashCode(this.quantityPass);
    hash = 23 * hash + Objects.hashCode(this.quantityPseudoErroneous);
    hash = 23 * hash + Objects.hashCode(this.quantityPseudoFailure);
    hash = 23 * hash + Objects.hashCode(this.quantityScrap);
    hash = 23 * hash + Objects.hashCode(this.quantityTotal);
    hash = 23 * hash + Objects.hashCode(this.stamp);
    return hash;
  }

  /**
   * Requires all nineteen fields to match, id and the created and stamp timestamps included,
   * returning false at the first difference; identical counts alone do not make two records equal.
   */
  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (obj == null) {
      return false;
    }
    // Uses exact runtime class, so subclasses never compare equal to this class and a
    // QmProductStateFourHour never equals a QmProductStateMonth, even with the same values.
    if (getClass() != obj.getClass()) {
      return false;
    }
    final QmProductStateMonth other = (QmProductStateMonth) obj;
    // Objects.equals makes null-null equal and null-versus-value unequal; date fields compare the
    // ClientApiDateTime wrappers, so their equality follows that class's equals.
    if (!Objects.equals(this.created, other.created)) {
      return false;
    }
    if (!Objects.equals(this.dateTimeFrom, other.dateTimeFrom)) {
      return false;
    }
    if (!Objects.equals(this.dateTimeTo, other.dateTimeTo)) {
      return false;
    }
    if (!Objects.equals(this.id, other.id)) {
      return false;
    }
    if (!Objects.equals(this.qmWorkorderId, other.qmWorkorderId)) {
      return false;
    }
    if (!Objects.equals(this.qmWorkstepId, other.qmWorkstepId)) {
      return false;
    }
    if (!Objects.equals(this.quantityErroneous, other.quantityErroneous)) {
      return false;
    }
    if (!Objects.equals(this.quantityFail, other.quantityFail)) {
      return false;
    }
    if (!Objects.equals(this.quantityFailure, other.quantityFailure)) {
      return false;
    }
    if (!Objects.equals(this.quantityFailureSolderingPoint, other.quantityFailureSolderingPoint)) {
      return false;
    }
    if (!Objects.equals(this.quantityFirstPass, other.quantityFirstPass)) {
      return false;
    }
    if (!Objects.equals(this.quantityInProcess, other.quantityInProcess)) {
      return false;
    }
    if (!Objects.equals(this.quantityInvalid, other.quantityInvalid)) {
      return false;
    }
    if (!Objects.equals(this.quantityPass, other.quantityPass)) {
      return false;
    }
    if (!Objects.equals(this.quantityPseudoErroneous, other.quantityPseudoErroneous)) {
      return false;
    }
    if (!Objects.equals(this.quantityPseudoFailure, other.quantityPseudoFailure)) {
      return false;
    }
    if (!Objects.equals(this.quantityScrap, other.quantityScrap)) {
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
    // Lists every field in declaration order; timestamps are rendered by the ClientApiDateTime
    // wrappers' own toString, and unset fields show as null.
    return "QmProductStateMonth{created=" + created + ", dateTimeFrom=" + dateTimeFrom + ", dateTimeTo=" + dateTimeTo + ", id=" + id + ", qmWorkorderId=" + qmWorkorderId + ", qmWorkstepId=" + qmWorkstepId + ", quantityErroneous=" + quantityErroneous + ", quantityFail=" + quantityFail + ", quantityFailure=" + quantityFailure + ", quantityFailureSolderingPoint=" + quantityFailureSolderingPoint + ", quantityFirstPass=" + quantityFirstPass + ", quantityInProcess=" + quantityInProcess + ", quantityInvalid=" + quantityInvalid + ", quantityPass=" + quantityPass + ", quantityPseudoErroneous=" + quantityPseudoErroneous + ", quantityPseudoFailure=" + quantityPseudoFailure + ", quantityScrap=" + quantityScrap + ", quantityTotal=" + quantityTotal + ", stamp=" + stamp + '}';
  }

}
