/*
 * Holds one row of week-level aggregated workstep failures in QM, as its ApiModel text states. The
 * row carries identifiers and texts for a failure type, its failure-type group and a component
 * part, plus a pseudo-failure flag, two counts and two timestamps. Every field is mutable and is
 * set through fluent setters that return this, so calls can be chained in any order. The created
 * and stamp values are stored wrapped in ClientApiDateTime but are passed in and handed out as
 * java.util.Date. equals, hashCode and toString each read all seventeen instance fields.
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
 * The primary key named here is id, yet equals and hashCode compare every field, not just id. So
 * two objects with the same id but different counts or texts are unequal and land in different
 * hash buckets.
 */
@ApiModel(description = "Quarter-aggregation of workstep-failures in qm<p><b>Primary Key:</b> id</p>")
@XmlRootElement
public class QmWorkstepFailureQuarter implements Serializable {

  /**
   * Fixed stream version used by Java serialization. The two ClientApiDateTime fields are written
   * along with the rest, so that type must itself be serializable for writeObject to succeed.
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
   * Stored as a ClientApiDateTime wrapper, not a Date; only getCreated and setCreated convert
   * between the two. This class fills in no current time: the field stays null until set.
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
  private Long qmWorkstepStateQuarterId;

  /**
   * This class applies no default: the field reads null until setQuantitySolderingPointFailure is
   * called. Unboxing that null into an int throws NullPointerException.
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
     * Like every setter here, stores the argument as given, null included, and returns this. That
     * allows chains such as new QmWorkstepFailureQuarter().setId(1L).setQuantityTotal(4).
     */
    public QmWorkstepFailureQuarter setComponentName(String aComponentName) {
        componentName = aComponentName;
        return this;
    }

    public String getComponentPartDescription() {
        return componentPartDescription;
    }

    public QmWorkstepFailureQuarter setComponentPartDescription(String aComponentPartDescription) {
        componentPartDescription = aComponentPartDescription;
        return this;
    }

    public Long getComponentPartId() {
        return componentPartId;
    }

    public QmWorkstepFailureQuarter setComponentPartId(Long aComponentPartId) {
        componentPartId = aComponentPartId;
        return this;
    }

    public String getComponentPartNumber() {
        return componentPartNumber;
    }

    public QmWorkstepFailureQuarter setComponentPartNumber(String aComponentPartNumber) {
        componentPartNumber = aComponentPartNumber;
        return this;
    }

    /**
     * Unwraps the stored ClientApiDateTime through getDate; a never-set or cleared field returns
     * null instead of throwing.
     */
    public Date getCreated() {
        return created != null ? created.getDate() : null;
    }

    public QmWorkstepFailureQuarter setCreated(Date aCreated) {
        // A non-null Date is wrapped in a new ClientApiDateTime; null clears the field, after
        // which getCreated returns null.
        created = aCreated != null ? new ClientApiDateTime(aCreated) : null;
        return this;
    }

    public String getFailureTypeDescription() {
        return failureTypeDescription;
    }

    public QmWorkstepFailureQuarter setFailureTypeDescription(String aFailureTypeDescription) {
        failureTypeDescription = aFailureTypeDescription;
        return this;
    }

    public String getFailureTypeGroupDescription() {
        return failureTypeGroupDescription;
    }

    public QmWorkstepFailureQuarter setFailureTypeGroupDescription(String aFailureTypeGroupDescription) {
        failureTypeGroupDescription = aFailureTypeGroupDescription;
        return this;
    }

    public Long getFailureTypeGroupId() {
        return failureTypeGroupId;
    }

    public QmWorkstepFailureQuarter setFailureTypeGroupId(Long aFailureTypeGroupId) {
        failureTypeGroupId = aFailureTypeGroupId;
        return this;
    }

    public String getFailureTypeGroupNumber() {
        return failureTypeGroupNumber;
    }

    public QmWorkstepFailureQuarter setFailureTypeGroupNumber(String aFailureTypeGroupNumber) {
        failureTypeGroupNumber = aFailureTypeGroupNumber;
        return this;
    }

    public Long getFailureTypeId() {
        return failureTypeId;
    }

    public QmWorkstepFailureQuarter setFailureTypeId(Long aFailureTypeId) {
        failureTypeId = aFailureTypeId;
        return this;
    }

    public String getFailureTypeNumber() {
        return failureTypeNumber;
    }

    public QmWorkstepFailureQuarter setFailureTypeNumber(String aFailureTypeNumber) {
        failureTypeNumber = aFailureTypeNumber;
        return this;
    }

    public Long getId() {
        return id;
    }

    public QmWorkstepFailureQuarter setId(Long aId) {
        id = aId;
        return this;
    }

    /**
     * isPseudoFailure and getPseudoFailure both return the same Boolean field, which is null until
     * set; unboxing either into a boolean then throws NullPointerException.
     */
    public Boolean isPseudoFailure() {
        return pseudoFailure;
    }

    public Boolean getPseudoFailure() {
        return pseudoFailure;
    }

    public QmWorkstepFailureQuarter setPseudoFailure(Boolean aPseudoFailure) {
        pseudoFailure = aPseudoFailure;
        return this;
    }

    public Long getQmWorkstepStateQuarterId() {
        return qmWorkstepStateQuarterId;
    }

    public QmWorkstepFailureQuarter setQmWorkstepStateQuarterId(Long aQmWorkstepStateQuarterId) {
        qmWorkstepStateQuarterId = aQmWorkstepStateQuarterId;
        return this;
    }

    public Integer getQuantitySolderingPointFailure() {
        return quantitySolderingPointFailure;
    }

    public QmWorkstepFailureQuarter setQuantitySolderingPointFailure(Integer aQuantitySolderingPointFailure) {
        quantitySolderingPointFailure = aQuantitySolderingPointFailure;
        return this;
    }

    public Integer getQuantityTotal() {
        return quantityTotal;
    }

    public QmWorkstepFailureQuarter setQuantityTotal(Integer aQuantityTotal) {
        quantityTotal = aQuantityTotal;
        return this;
    }

    public Date getStamp() {
        return stamp != null ? stamp.getDate() : null;
    }

    public QmWorkstepFailureQuarter setStamp(Date aStamp) {
        // Same null handling as setCreated: null clears stamp, and any other Date is kept inside a
        // new ClientApiDateTime.
        stamp = aStamp != null ? new ClientApiDateTime(aStamp) : null;
        return this;
    }

    /**
     * Any field added to the class has to be added both here and in equals, or two equal objects
     * could produce different hash codes.
     */
    @Override
    public int hashCode() {
        // Starts at 3 and, for each field in turn, multiplies by 23 and adds that field's hash,
        // with null adding 0 through Objects.hashCode. For example, a null componentName gives 23
        // * 3 + 0 = 69, and the next step starts from 23 * 69 = 1587. int overflow simply wraps.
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
        hash = 23 * hash + Objects.hashCode(this.qmWorkstepStateQuarterId);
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
        // getClass is used instead of instanceof, so an instance of a subclass never equals an
        // instance of this class, which keeps equals symmetric.
        if (getClass() != obj.getClass()) {
            return false;
        }
        final QmWorkstepFailureQuarter other = (QmWorkstepFailureQuarter) obj;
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
        // Compares the ClientApiDateTime wrappers rather than Date values, so the outcome rests on
        // that type's own equals.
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
        if (!Objects.equals(this.qmWorkstepStateQuarterId, other.qmWorkstepStateQuarterId)) {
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
        // created and stamp print through ClientApiDateTime's toString, not as Date, and unset
        // fields print as the text null.
        return "QmWorkstepFailureQuarter{" + "componentName=" + componentName + ", componentPartDescription=" + componentPartDescription + ", componentPartId=" + componentPartId + ", componentPartNumber=" + componentPartNumber + ", created=" + created + ", failureTypeDescription=" + failureTypeDescription + ", failureTypeGroupDescription=" + failureTypeGroupDescription + ", failureTypeGroupId=" + failureTypeGroupId + ", failureTypeGroupNumber=" + failureTypeGroupNumber + ", failureTypeId=" + failureTypeId + ", failureTypeNumber=" + failureTypeNumber + ", id=" + id + ", pseudoFailure=" + pseudoFailure + ", qmWorkstepStateQuarterId=" + qmWorkstepStateQuarterId + ", quantitySolderingPointFailure=" + quantitySolderingPointFailure + ", quantityTotal=" + quantityTotal + ", stamp=" + stamp + '}';
    }

}
