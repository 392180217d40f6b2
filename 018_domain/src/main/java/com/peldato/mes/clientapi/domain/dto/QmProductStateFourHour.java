/*
 * Holds one four-hour aggregation record of quality-management product-state counts for a workstep
 * and workorder, as a mutable bean that JAXB and Swagger can map. Date values are kept internally
 * as ClientApiDateTime wrappers, but callers only ever pass and receive java.util.Date through the
 * accessors. Each setter returns the same instance, so a record can be filled in one chained
 * expression. equals, hashCode and toString each walk all nineteen fields in the same order, so
 * any field added later must be added to all three.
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
@ApiModel(description = "4-hour-aggregation of product-states in qm"
        + "<p><b>Primary Key:</b> id</p>"
        + "<p><b>Unique Keys:</b>"
        + "<ul>"
        + "<li>qmWorkstepId, qmWorkorderId</li>"
        + "</ul>"
        + "</p>")
public class QmProductStateFourHour implements Serializable {

  /**
   * The fixed value ties serialized streams to this class; changing it makes instances serialized
   * earlier fail to deserialize with InvalidClassException.
   */
  private static final long serialVersionUID = -1L;

  /**
   * All four timestamp fields are held as ClientApiDateTime rather than Date, and only the
   * accessors below convert between the two, so code inside the class sees the wrapper while
   * callers see Date.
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
   * Counts are boxed Integer, so null (never set) and 0 are distinct states: equals treats them as
   * different, even though both add 0 to hashCode.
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
   * Leaves every field null; JAXB and similar bean-based serializers create instances through a
   * public no-argument constructor before populating them.
   */
  public QmProductStateFourHour() {
  }

  /**
   * Unwraps the stored ClientApiDateTime through getDate; a field that was never set, or was set
   * to null, yields null instead of throwing.
   */
  public Date getCreated() {
    return created != null ? created.getDate() : null;
  }

  /**
   * Wraps the argument in a new ClientApiDateTime and returns this for chaining, e.g. new
   * QmProductStateFourHour().setCreated(d).setId(5L); passing null clears the field instead of
   * wrapping null.
   */
  public QmProductStateFourHour setCreated(Date aCreated) {
    created = aCreated != null ? new ClientApiDateTime(aCreated) : null;
    return this;
  }

  public Date getDateTimeFrom() {
    return dateTimeFrom != null ? dateTimeFrom.getDate() : null;
  }

  public QmProductStateFourHour setDateTimeFrom(Date aDateTimeFrom) {
    dateTimeFrom = aDateTimeFrom != null ? new ClientApiDateTime(aDateTimeFrom) : null;
    return this;
  }

  public Date getDateTimeTo() {
    return dateTimeTo != null ? dateTimeTo.getDate() : null;
  }

  public QmProductStateFourHour setDateTimeTo(Date aDateTimeTo) {
    dateTimeTo = aDateTimeTo != null ? new ClientApiDateTime(aDateTimeTo) : null;
    return this;
  }

  public Long getId() {
    return id;
  }

  /**
   * Stores the value as given, with no range or null check, and returns this so calls can be
   * chained like the date setters.
   */
  public QmProductStateFourHour setId(Long aId) {
    id = aId;
    return this;
  }

  public Long getQmWorkorderId() {
    return qmWorkorderId;
  }

  public QmProductStateFourHour setQmWorkorderId(Long aQmWorkorderId) {
    qmWorkorderId = aQmWorkorderId;
    return this;
  }

  public Long getQmWorkstepId() {
    return qmWorkstepId;
  }

  public QmProductStateFourHour setQmWorkstepId(Long aQmWorkstepId) {
    qmWorkstepId = aQmWorkstepId;
    return this;
  }

  public Integer getQuantityErroneous() {
    return quantityErroneous;
  }

  public QmProductStateFourHour setQuantityErroneous(Integer aQuantityErroneous) {
    quantityErroneous = aQuantityErroneous;
    return this;
  }

  public Integer getQuantityFail() {
    return quantityFail;
  }

  public QmProductStateFourHour setQuantityFail(Integer aQuantityFail) {
    quantityFail = aQuantityFail;
    return this;
  }

  public Integer getQuantityFailure() {
    return quantityFailure;
  }

  public QmProductStateFourHour setQuantityFailure(Integer aQuantityFailure) {
    quantityFailure = aQuantityFailure;
    return this;
  }

  public Integer getQuantityFailureSolderingPoint() {
    return quantityFailureSolderingPoint;
  }

  public QmProductStateFourHour setQuantityFailureSolderingPoint(Integer aQuantityFailureSolderingPoint) {
    quantityFailureSolderingPoint = aQuantityFailureSolderingPoint;
    return this;
  }

  public Integer getQuantityFirstPass() {
    return quantityFirstPass;
  }

  public QmProductStateFourHour setQuantityFirstPass(Integer aQuantityFirstPass) {
    quantityFirstPass = aQuantityFirstPass;
    return this;
  }

  public Integer getQuantityInProcess() {
    return quantityInProcess;
  }

  public QmProductStateFourHour setQuantityInProcess(Integer aQuantityInProcess) {
    quantityInProcess = aQuantityInProcess;
    return this;
  }

  public Integer getQuantityInvalid() { return quantityInvalid; }

  public QmProductStateFourHour setQuantityInvalid(Integer aQuantityInvalid) {
    quantityInvalid = aQuantityInvalid;
    return this;
  }

  public Integer getQuantityPass() {
    return quantityPass;
  }

  public QmProductStateFourHour setQuantityPass(Integer aQuantityPass) {
    quantityPass = aQuantityPass;
    return this;
  }

  public Integer getQuantityPseudoErroneous() {
    return quantityPseudoErroneous;
  }

  public QmProductStateFourHour setQuantityPseudoErroneous(Integer aQuantityPseudoErroneous) {
    quantityPseudoErroneous = aQuantityPseudoErroneous;
    return this;
  }

  public Integer getQuantityPseudoFailure() {
    return quantityPseudoFailure;
  }

  public QmProductStateFourHour setQuantityPseudoFailure(Integer aQuantityPseudoFailure) {
    quantityPseudoFailure = aQuantityPseudoFailure;
    return this;
  }

  public Integer getQuantityScrap() {
    return quantityScrap;
  }

  public QmProductStateFourHour setQuantityScrap(Integer aQuantityScrap) {
    quantityScrap = aQuantityScrap;
    return this;
  }

  public Integer getQuantityTotal() {
    return quantityTotal;
  }

  public QmProductStateFourHour setQuantityTotal(Integer aQuantityTotal) {
    quantityTotal = aQuantityTotal;
    return this;
  }

  public Date getStamp() {
    return stamp != null ? stamp.getDate() : null;
  }

  /**
   * Nothing in this class fills in a current time; a null argument leaves stamp null, and any
   * default must come from whoever builds or stores the record.
   */
  public QmProductStateFourHour setStamp(Date aStamp) {
    stamp = aStamp != null ? new ClientApiDateTime(aStamp) : null;
    return this;
  }

  /**
   * Folds every field into the result as hash = 23 * hash + fieldHash, starting from 3, with
   * Objects.hashCode giving 0 for null. For a fresh instance: 23*3+0 = 69 after created, 23*69 =
   * 1587 after dateTimeFrom, 36501 after dateTimeTo; later steps overflow int and wrap silently,
   * which is allowed. Because all fields are mutable and hashed, changing a field after putting
   * the object in a HashSet or HashMap key makes it unfindable there.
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
   * Equal only when every one of the nineteen fields matches, including id and both bookkeeping
   * timestamps, so two records with identical counts but different stamp values are unequal. The
   * checks run in the hashCode order and return at the first mismatch.
   */
  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (obj == null) {
      return false;
    }
    // Exact class comparison, not instanceof, so a subclass instance is never equal to this class,
    // and a QmProductStateMonth with identical field values is not equal to a
    // QmProductStateFourHour either.
    if (getClass() != obj.getClass()) {
      return false;
    }
    final QmProductStateFourHour other = (QmProductStateFourHour) obj;
    // Objects.equals treats two nulls as equal and a null against a value as unequal; for the date
    // fields the result depends on ClientApiDateTime's own equals, because the wrappers themselves
    // are compared.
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
    // Date fields are printed through the ClientApiDateTime wrappers' toString, not Date's, and
    // null fields appear as the text null.
    return "QmProductStateFourHour{created=" + created + ", dateTimeFrom=" + dateTimeFrom + ", dateTimeTo=" + dateTimeTo + ", id=" + id + ", qmWorkorderId=" + qmWorkorderId + ", qmWorkstepId=" + qmWorkstepId + ", quantityErroneous=" + quantityErroneous + ", quantityFail=" + quantityFail + ", quantityFailure=" + quantityFailure + ", quantityFailureSolderingPoint=" + quantityFailureSolderingPoint + ", quantityFirstPass=" + quantityFirstPass + ", quantityInProcess=" + quantityInProcess + ", quantityInvalid=" + quantityInvalid + ", quantityPass=" + quantityPass + ", quantityPseudoErroneous=" + quantityPseudoErroneous + ", quantityPseudoFailure=" + quantityPseudoFailure + ", quantityScrap=" + quantityScrap + ", quantityTotal=" + quantityTotal + ", stamp=" + stamp + '}';
  }

}
