/*
 * Holds one month's aggregated process-failure counts for a component part and failure type as a
 * plain serializable value, which JAXB can marshal as an XML root element and Swagger documents as
 * an API model. Each field is set through a fluent setter that returns the same instance, so a row
 * can be built by chaining calls in any order. The two timestamps are stored wrapped in
 * ClientApiDateTime but pass through the getters and setters as java.util.Date. Equality, hashing
 * and the text form all cover the same seventeen fields, so two instances match only when every
 * one of them matches.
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
@ApiModel(description = "Month-aggregation of process-failures in qm<p><b>Primary Key:</b> id</p>")
public class QmProcessFailureMonth implements Serializable {
    /**
     * Fixed at -1, so Java serialization does not derive an id from the class shape; adding or
     * removing a field leaves the id unchanged.
     */
    private static final long serialVersionUID = -1l;

    /**
     * Text fields like this one are stored exactly as given, with no trimming, length check or
     * null check in this class.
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
     * Kept as the wrapper type rather than Date; only getCreated and setCreated convert between
     * the two, while equals, hashCode and toString act on the wrapper itself. The NOW standard
     * named in the annotation is not applied here, so the field stays null until a setter runs.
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
     * Named as primary key in the model description, yet it is treated like any other field in
     * equals and hashCode, so two rows with the same id but different counts are not equal.
     */
    @ApiModelProperty("Since 9.50.00.")
    private Long id;
    /**
     * Boxed Boolean, so it has three states: true, false and null when never set.
     */
    @ApiModelProperty("Since 9.50.00.")
    private Boolean pseudoFailure;
    /**
     * The one field that differs from the quarter-aggregation class, which holds
     * qmProcessStateQuarterId in this place.
     */
    @ApiModelProperty("Since 9.50.00.")
    private Long qmProcessStateMonthId;
    /**
     * No default of 0 is assigned in this class; an unset count stays null, and a caller that
     * unboxes it to int gets a NullPointerException.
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
     * Setters return this, so for example new
     * QmProcessFailureMonth().setId(1L).setQuantityTotal(5) builds a row in one expression.
     */
    public QmProcessFailureMonth setComponentName(String aComponentName) {
        componentName = aComponentName;
        return this;
    }

    public String getComponentPartDescription() {
        return componentPartDescription;
    }

    public QmProcessFailureMonth setComponentPartDescription(String aComponentPartDescription) {
        componentPartDescription = aComponentPartDescription;
        return this;
    }

    public Long getComponentPartId() {
        return componentPartId;
    }

    public QmProcessFailureMonth setComponentPartId(Long aComponentPartId) {
        componentPartId = aComponentPartId;
        return this;
    }

    public String getComponentPartNumber() {
        return componentPartNumber;
    }

    public QmProcessFailureMonth setComponentPartNumber(String aComponentPartNumber) {
        componentPartNumber = aComponentPartNumber;
        return this;
    }

    /**
     * Unwraps the stored ClientApiDateTime, and returns null when created was never set or was
     * cleared with null.
     */
    public Date getCreated() {
        return (created != null) ? created.getDate() : null;
    }

    /**
     * A null argument clears the field instead of wrapping null, so getCreated afterwards returns
     * null rather than calling into an empty wrapper.
     */
    public QmProcessFailureMonth setCreated(Date aCreated) {
        created = (aCreated != null) ? new ClientApiDateTime(aCreated) : null;
        return this;
    }

    public String getFailureTypeDescription() {
        return failureTypeDescription;
    }

    public QmProcessFailureMonth setFailureTypeDescription(String aFailureTypeDescription) {
        failureTypeDescription = aFailureTypeDescription;
        return this;
    }

    public String getFailureTypeGroupDescription() {
        return failureTypeGroupDescription;
    }

    public QmProcessFailureMonth setFailureTypeGroupDescription(String aFailureTypeGroupDescription) {
        failureTypeGroupDescription = aFailureTypeGroupDescription;
        return this;
    }

    public Long getFailureTypeGroupId() {
        return failureTypeGroupId;
    }

    public QmProcessFailureMonth setFailureTypeGroupId(Long aFailureTypeGroupId) {
        failureTypeGroupId = aFailureTypeGroupId;
        return this;
    }

    public String getFailureTypeGroupNumber() {
        return failureTypeGroupNumber;
    }

    public QmProcessFailureMonth setFailureTypeGroupNumber(String aFailureTypeGroupNumber) {
        failureTypeGroupNumber = aFailureTypeGroupNumber;
        return this;
    }

    public Long getFailureTypeId() {
        return failureTypeId;
    }

    public QmProcessFailureMonth setFailureTypeId(Long aFailureTypeId) {
        failureTypeId = aFailureTypeId;
        return this;
    }

    public String getFailureTypeNumber() {
        return failureTypeNumber;
    }

    public QmProcessFailureMonth setFailureTypeNumber(String aFailureTypeNumber) {
        failureTypeNumber = aFailureTypeNumber;
        return this;
    }

    public Long getId() {
        return id;
    }

    public QmProcessFailureMonth setId(Long aId) {
        id = aId;
        return this;
    }

    /**
     * Returns the boxed field as it is, so the result can be null. It reads the same field as
     * getPseudoFailure, and writing if (row.isPseudoFailure()) throws a NullPointerException when
     * the flag is unset.
     */
    public Boolean isPseudoFailure() {
        return pseudoFailure;
    }

    public Boolean getPseudoFailure() {
        return pseudoFailure;
    }

    public QmProcessFailureMonth setPseudoFailure(Boolean aPseudoFailure) {
        pseudoFailure = aPseudoFailure;
        return this;
    }

    public Long getQmProcessStateMonthId() {
        return qmProcessStateMonthId;
    }

    public QmProcessFailureMonth setQmProcessStateMonthId(Long aQmProcessStateMonthId) {
        qmProcessStateMonthId = aQmProcessStateMonthId;
        return this;
    }

    public Integer getQuantitySolderingPointFailure() {
        return quantitySolderingPointFailure;
    }

    public QmProcessFailureMonth setQuantitySolderingPointFailure(Integer aQuantitySolderingPointFailure) {
        quantitySolderingPointFailure = aQuantitySolderingPointFailure;
        return this;
    }

    public Integer getQuantityTotal() {
        return quantityTotal;
    }

    public QmProcessFailureMonth setQuantityTotal(Integer aQuantityTotal) {
        quantityTotal = aQuantityTotal;
        return this;
    }

    public Date getStamp() {
        return (stamp != null) ? stamp.getDate() : null;
    }

    /**
     * Mirrors setCreated: null clears stamp, and any other Date is wrapped in a new
     * ClientApiDateTime.
     */
    public QmProcessFailureMonth setStamp(Date aStamp) {
        stamp = (aStamp != null) ? new ClientApiDateTime(aStamp) : null;
        return this;
    }

    @Override
    public int hashCode() {
        // Starts from 3, then for each field multiplies by 23 and adds that field's hash, with a
        // null field adding 0 through Objects.hashCode. For example, a null componentName gives 23
        // * 3 + 0 = 69 after the first step; later steps may overflow and wrap the int. Field
        // order matters, so reordering these lines changes every hash value.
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
        hash = 23 * hash + Objects.hashCode(this.qmProcessStateMonthId);
        hash = 23 * hash + Objects.hashCode(this.quantitySolderingPointFailure);
        hash = 23 * hash + Objects.hashCode(this.quantityTotal);
        hash = 23 * hash + Objects.hashCode(this.stamp);
        return hash;
    }

    @Override
    public boolean equals(Object obj) {
        // Identity shortcut taken before any field is compared.
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        // Requires an exact class match rather than instanceof, so a QmProcessFailureQuarter
        // holding identical values is never equal to this, and neither is any subclass instance.
        if (getClass() != obj.getClass()) {
            return false;
        }
        final QmProcessFailureMonth other = (QmProcessFailureMonth) obj;
        // Fields are compared in declaration order, and the method returns false at the first
        // mismatch; Objects.equals treats two nulls as equal.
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
        // Compares the wrappers, so timestamp equality depends on ClientApiDateTime.equals, in
        // step with hashing created through the wrapper above.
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
        if (!Objects.equals(this.qmProcessStateMonthId, other.qmProcessStateMonthId)) {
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
        // Prints created and stamp through the wrapper's toString rather than Date's, and unset
        // fields appear as the word null.
        return "QmProcessFailureMonth{" + "componentName=" + componentName + ", componentPartDescription=" + componentPartDescription + ", componentPartId=" + componentPartId + ", componentPartNumber=" + componentPartNumber + ", created=" + created + ", failureTypeDescription=" + failureTypeDescription + ", failureTypeGroupDescription=" + failureTypeGroupDescription + ", failureTypeGroupId=" + failureTypeGroupId + ", failureTypeGroupNumber=" + failureTypeGroupNumber + ", failureTypeId=" + failureTypeId + ", failureTypeNumber=" + failureTypeNumber + ", id=" + id + ", pseudoFailure=" + pseudoFailure + ", qmProcessStateMonthId=" + qmProcessStateMonthId + ", quantitySolderingPointFailure=" + quantitySolderingPointFailure + ", quantityTotal=" + quantityTotal + ", stamp=" + stamp + '}';
    }
}
