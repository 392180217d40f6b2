/*
 * Carries one quarter's aggregated process-failure counts for a component part and failure type as
 * a serializable value that JAXB can marshal as an XML root element and Swagger describes as an
 * API model. Its fields, conversions and comparisons match the monthly aggregation class, except
 * that it holds qmProcessStateQuarterId instead of a month-state id. Setters store the value and
 * return this so that calls chain, while the created and stamp timestamps are held as
 * ClientApiDateTime and converted to and from Date only at the getters and setters. equals,
 * hashCode and toString each walk all seventeen fields in the same declaration order.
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
@ApiModel(description = "Quarter-aggregation of process-failures in qm<p><b>Primary Key:</b> id</p>")
public class QmProcessFailureQuarter implements Serializable {
    /**
     * The constant -1 keeps the serialization id stable whatever fields the class gains or loses,
     * instead of letting the runtime compute one from the class shape.
     */
    private static final long serialVersionUID = -1l;

    /**
     * String fields are kept exactly as passed in; this class applies no validation, trimming or
     * null check.
     */
    @ApiModelProperty("location of the component-part (DE: 'Einbauort'). Since 9.50.00.")
    private String componentName;
    @ApiModelProperty("Description of the component-part. Since 9.50.00.")
    private String componentPartDescription;
    @ApiModelProperty("Id of the component-part in MES. Since 9.50.00.")
    private Long componentPartId;
    @ApiModelProperty("Number of the component-part. Since 9.50.00.")
    private String componentPartNumber;
    /**
     * Stored as ClientApiDateTime, not Date. The annotation's NOW standard is not applied by this
     * class, so the value is null until setCreated is called with a date.
     */
    @ApiModelProperty("See ClientApiDateTime. Standard: NOW. Since 9.50.00.")
    private ClientApiDateTime created;
    @ApiModelProperty("Since 9.50.00.")
    private String failureTypeDescription;
    @ApiModelProperty("Since 9.50.00.")
    private String failureTypeGroupDescription;
    @ApiModelProperty("Id of the failureTypeGroup in MES. Since 9.50.00.")
    private Long failureTypeGroupId;
    @ApiModelProperty("Since 9.50.00.")
    private String failureTypeGroupNumber;
    @ApiModelProperty("Id of the failureType in MES. Since 9.50.00.")
    private Long failureTypeId;
    @ApiModelProperty("Since 9.50.00.")
    private String failureTypeNumber;
    /**
     * Although the model description names it as primary key, equals and hashCode weigh it no
     * differently from the other fields, so two rows sharing an id but differing in any count
     * compare unequal.
     */
    @ApiModelProperty("Since 9.50.00.")
    private Long id;
    /**
     * Boxed, so besides true and false it can be null when never set.
     */
    @ApiModelProperty("Since 9.50.00.")
    private Boolean pseudoFailure;
    /**
     * Stands where the monthly class keeps qmProcessStateMonthId; it is the only field name the
     * two classes do not share.
     */
    @ApiModelProperty("Since 9.50.00.")
    private Long qmProcessStateQuarterId;
    /**
     * The annotation's standard of 0 is not assigned here; the field starts null, and unboxing it
     * to int in that state throws a NullPointerException.
     */
    @ApiModelProperty("Standard: 0. Since 9.50.00.")
    private Integer quantitySolderingPointFailure;
    @ApiModelProperty("Since 9.50.00.")
    private Integer quantityTotal;
    @ApiModelProperty("See ClientApiDateTime. Standard: NOW. Since 9.50.00.")
    private ClientApiDateTime stamp;


    public String getComponentName() {
        return componentName;
    }

    /**
     * Each setter returns this, so calls such as setComponentPartId(7L).setFailureTypeId(3L) can
     * be chained on one instance.
     */
    public QmProcessFailureQuarter setComponentName(String aComponentName) {
        componentName = aComponentName;
        return this;
    }

    public String getComponentPartDescription() {
        return componentPartDescription;
    }

    public QmProcessFailureQuarter setComponentPartDescription(String aComponentPartDescription) {
        componentPartDescription = aComponentPartDescription;
        return this;
    }

    public Long getComponentPartId() {
        return componentPartId;
    }

    public QmProcessFailureQuarter setComponentPartId(Long aComponentPartId) {
        componentPartId = aComponentPartId;
        return this;
    }

    public String getComponentPartNumber() {
        return componentPartNumber;
    }

    public QmProcessFailureQuarter setComponentPartNumber(String aComponentPartNumber) {
        componentPartNumber = aComponentPartNumber;
        return this;
    }

    /**
     * Returns the wrapped date, or null when created is unset; the null check avoids calling
     * getDate on a missing wrapper.
     */
    public Date getCreated() {
        return (created != null) ? created.getDate() : null;
    }

    /**
     * Null clears the field; any other Date is wrapped in a new ClientApiDateTime before being
     * stored.
     */
    public QmProcessFailureQuarter setCreated(Date aCreated) {
        created = (aCreated != null) ? new ClientApiDateTime(aCreated) : null;
        return this;
    }

    public String getFailureTypeDescription() {
        return failureTypeDescription;
    }

    public QmProcessFailureQuarter setFailureTypeDescription(String aFailureTypeDescription) {
        failureTypeDescription = aFailureTypeDescription;
        return this;
    }

    public String getFailureTypeGroupDescription() {
        return failureTypeGroupDescription;
    }

    public QmProcessFailureQuarter setFailureTypeGroupDescription(String aFailureTypeGroupDescription) {
        failureTypeGroupDescription = aFailureTypeGroupDescription;
        return this;
    }

    public Long getFailureTypeGroupId() {
        return failureTypeGroupId;
    }

    public QmProcessFailureQuarter setFailureTypeGroupId(Long aFailureTypeGroupId) {
        failureTypeGroupId = aFailureTypeGroupId;
        return this;
    }

    public String getFailureTypeGroupNumber() {
        return failureTypeGroupNumber;
    }

    public QmProcessFailureQuarter setFailureTypeGroupNumber(String aFailureTypeGroupNumber) {
        failureTypeGroupNumber = aFailureTypeGroupNumber;
        return this;
    }

    public Long getFailureTypeId() {
        return failureTypeId;
    }

    public QmProcessFailureQuarter setFailureTypeId(Long aFailureTypeId) {
        failureTypeId = aFailureTypeId;
        return this;
    }

    public String getFailureTypeNumber() {
        return failureTypeNumber;
    }

    public QmProcessFailureQuarter setFailureTypeNumber(String aFailureTypeNumber) {
        failureTypeNumber = aFailureTypeNumber;
        return this;
    }

    public Long getId() {
        return id;
    }

    public QmProcessFailureQuarter setId(Long aId) {
        id = aId;
        return this;
    }

    /**
     * Gives the same boxed value as getPseudoFailure, so it may be null; testing it directly in a
     * condition unboxes it and throws a NullPointerException when unset.
     */
    public Boolean isPseudoFailure() {
        return pseudoFailure;
    }

    public Boolean getPseudoFailure() {
        return pseudoFailure;
    }

    public QmProcessFailureQuarter setPseudoFailure(Boolean aPseudoFailure) {
        pseudoFailure = aPseudoFailure;
        return this;
    }

    public Long getQmProcessStateQuarterId() {
        return qmProcessStateQuarterId;
    }

    public QmProcessFailureQuarter setQmProcessStateQuarterId(Long aQmProcessStateQuarterId) {
        qmProcessStateQuarterId = aQmProcessStateQuarterId;
        return this;
    }

    public Integer getQuantitySolderingPointFailure() {
        return quantitySolderingPointFailure;
    }

    public QmProcessFailureQuarter setQuantitySolderingPointFailure(Integer aQuantitySolderingPointFailure) {
        quantitySolderingPointFailure = aQuantitySolderingPointFailure;
        return this;
    }

    public Integer getQuantityTotal() {
        return quantityTotal;
    }

    public QmProcessFailureQuarter setQuantityTotal(Integer aQuantityTotal) {
        quantityTotal = aQuantityTotal;
        return this;
    }

    /**
     * Null field gives null; otherwise the date is taken from the wrapper, as in getCreated.
     */
    public Date getStamp() {
        return (stamp != null) ? stamp.getDate() : null;
    }

    /**
     * Same null handling as setCreated: a null argument clears stamp rather than wrapping null.
     */
    public QmProcessFailureQuarter setStamp(Date aStamp) {
        stamp = (aStamp != null) ? new ClientApiDateTime(aStamp) : null;
        return this;
    }

    @Override
    public int hashCode() {
        // Seed 3, then hash = 23 * hash + field hash for each field in turn, with null
        // contributing 0. With componentName null the first step yields 69, and with that value
        // and a null description the second yields 23 * 69 = 1587. Long field lists let the int
        // overflow and wrap, and any change to field order changes the result.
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
        // Hashed in the same position qmProcessStateMonthId takes in the monthly class, so two
        // instances of different classes with equal values still produce the same hash while
        // equals keeps them apart.
        hash = 23 * hash + Objects.hashCode(this.qmProcessStateQuarterId);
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
        // Uses getClass rather than instanceof, so an instance of another class or of a subclass
        // is never equal, even with matching fields.
        if (getClass() != obj.getClass()) {
            return false;
        }
        final QmProcessFailureQuarter other = (QmProcessFailureQuarter) obj;
        // Each field is checked in turn and the first difference returns false; two null values
        // count as equal.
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
        // Equality of the timestamps rests on ClientApiDateTime.equals, consistent with hashCode
        // hashing the wrapper rather than the Date.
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
        if (!Objects.equals(this.qmProcessStateQuarterId, other.qmProcessStateQuarterId)) {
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
        // Shows created and stamp using the wrapper's toString, not Date's; every unset field
        // prints as null.
        return "QmProcessFailureQuarter{" + "componentName=" + componentName + ", componentPartDescription=" + componentPartDescription + ", componentPartId=" + componentPartId + ", componentPartNumber=" + componentPartNumber + ", created=" + created + ", failureTypeDescription=" + failureTypeDescription + ", failureTypeGroupDescription=" + failureTypeGroupDescription + ", failureTypeGroupId=" + failureTypeGroupId + ", failureTypeGroupNumber=" + failureTypeGroupNumber + ", failureTypeId=" + failureTypeId + ", failureTypeNumber=" + failureTypeNumber + ", id=" + id + ", pseudoFailure=" + pseudoFailure + ", qmProcessStateQuarterId=" + qmProcessStateQuarterId + ", quantitySolderingPointFailure=" + quantitySolderingPointFailure + ", quantityTotal=" + quantityTotal + ", stamp=" + stamp + '}';
    }
}
