/*
 * Holds one quarter's aggregated failure figures for a component part and a failure type:
 * identifiers, numbers and descriptions, a pseudo-failure flag, two counts, a link to a quarterly
 * state record and two timestamps. Its fields and behaviour match QmProductFailureMonth, except
 * that the state link is qmProductStateQuarterId. Setters return the instance for chaining, and
 * the timestamps are kept in ClientApiDateTime wrappers but are exchanged as java.util.Date.
 * equals and hashCode cover all seventeen fields, and the annotations expose the class to JAXB and
 * Swagger with no required call order.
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
 * Quarter-aggregation of product-failures in qm
 * <p><b>Primary Key:</b> id
 */
@XmlRootElement
@ApiModel(description = "Quarter-aggregation of product-failures in qm"
        + "<p><b>Primary Key:</b> id</p>")
public class QmProductFailureQuarter implements Serializable {

    /**
     * Stored streams carry this value and are rejected on reading if it differs, so changing it
     * breaks deserialization of existing data.
     */
    private static final long serialVersionUID = -1L;

    // Fields

    /**
     * location of the component-part (DE: 'Einbauort'). Since 9.50.00.
     */
    @ApiModelProperty(value = "location of the component-part (DE: 'Einbauort')."
            + " Since 9.50.00.")
    private String componentName;

    /**
     * Description of the component-part.
     * Since 9.50.00.
     */
    @ApiModelProperty(value = "Description of the component-part."
            + " Since 9.50.00.")
    private String componentPartDescription;

    /**
     * Id of the component-part in MES.
     * Since 9.50.00.
     */
    @ApiModelProperty(value = "Id of the component-part in MES."
            + " Since 9.50.00.")
    private Long componentPartId;

    /**
     * Number of the component-part.
     * Since 9.50.00.
     */
    @ApiModelProperty(value = "Number of the component-part."
            + " Since 9.50.00.")
    private String componentPartNumber;

    /**
     * See ClientApiDateTime. Standard: NOW.
     * Since 9.50.00.
     */
    @ApiModelProperty(value = "See ClientApiDateTime. Standard: NOW."
            + " Since 9.50.00.")
    private ClientApiDateTime created;

    /**
     * Since 9.50.00.
     */
    @ApiModelProperty(value = "Since 9.50.00.")
    private String failureTypeDescription;

    /**
     * Since 9.50.00.
     */
    @ApiModelProperty(value = "Since 9.50.00.")
    private String failureTypeGroupDescription;

    /**
     * Id of the failureTypeGroup in MES.
     * Since 9.50.00.
     */
    @ApiModelProperty(value = "Id of the failureTypeGroup in MES."
            + " Since 9.50.00.")
    private Long failureTypeGroupId;

    /**
     * Since 9.50.00.
     */
    @ApiModelProperty(value = "Since 9.50.00.")
    private String failureTypeGroupNumber;

    /**
     * Id of the failureType in MES.
     * Since 9.50.00.
     */
    @ApiModelProperty(value = "Id of the failureType in MES."
            + " Since 9.50.00.")
    private Long failureTypeId;

    /**
     * Since 9.50.00.
     */
    @ApiModelProperty(value = "Since 9.50.00.")
    private String failureTypeNumber;

    /**
     * Since 9.50.00.
     */
    @ApiModelProperty(value = "Since 9.50.00.")
    private Long id;

    /**
     * Since 9.50.00.
     */
    @ApiModelProperty(value = "Since 9.50.00.")
    private Boolean pseudoFailure;

    /**
     * Since 9.50.00.
     */
    @ApiModelProperty(value = "Since 9.50.00.")
    private Long qmProductStateQuarterId;

    /**
     * Standard: 0.
     * Since 9.50.00.
     */
    @ApiModelProperty(value = "Standard: 0."
            + " Since 9.50.00.")
    private Integer quantitySolderingPointFailure;

    /**
     * Since 9.50.00.
     */
    @ApiModelProperty(value = "Since 9.50.00.")
    private Integer quantityTotal;

    /**
     * See ClientApiDateTime. Standard: NOW.
     * Since 9.50.00.
     */
    @ApiModelProperty(value = "See ClientApiDateTime. Standard: NOW."
            + " Since 9.50.00.")
    private ClientApiDateTime stamp;

    // Property accessors
    public String getComponentName() {
        // Returns the field as stored, with no default; null when never set.
        return this.componentName;
    }

    /**
     * Stores the argument without validation and returns this, so calls chain, for example new
     * QmProductFailureQuarter().setComponentName("X1").setQuantityTotal(3).
     */
    public QmProductFailureQuarter setComponentName(String aComponentName) {
        this.componentName = aComponentName;
        return this;
    }
    public String getComponentPartDescription() {
        return this.componentPartDescription;
    }

    public QmProductFailureQuarter setComponentPartDescription(String aComponentPartDescription) {
        this.componentPartDescription = aComponentPartDescription;
        return this;
    }
    public Long getComponentPartId() {
        return this.componentPartId;
    }

    /**
     * An unset component part id stays null because the field is a Long wrapper.
     */
    public QmProductFailureQuarter setComponentPartId(Long aComponentPartId) {
        this.componentPartId = aComponentPartId;
        return this;
    }
    public String getComponentPartNumber() {
        return this.componentPartNumber;
    }

    public QmProductFailureQuarter setComponentPartNumber(String aComponentPartNumber) {
        this.componentPartNumber = aComponentPartNumber;
        return this;
    }
    /**
     * Returns null for an unset field, otherwise the Date obtained from the wrapper's getDate.
     */
    public Date getCreated() {
        return created != null ? created.getDate() : null;
    }

    /**
     * Wraps a non-null Date in a fresh ClientApiDateTime and clears the field on null. Comparison
     * and printing later operate on the wrapper.
     */
    public QmProductFailureQuarter setCreated(Date aCreated) {
        this.created = aCreated != null ? new ClientApiDateTime(aCreated) : null;
        return this;
    }
    public String getFailureTypeDescription() {
        return this.failureTypeDescription;
    }

    public QmProductFailureQuarter setFailureTypeDescription(String aFailureTypeDescription) {
        this.failureTypeDescription = aFailureTypeDescription;
        return this;
    }
    public String getFailureTypeGroupDescription() {
        return this.failureTypeGroupDescription;
    }

    public QmProductFailureQuarter setFailureTypeGroupDescription(String aFailureTypeGroupDescription) {
        this.failureTypeGroupDescription = aFailureTypeGroupDescription;
        return this;
    }
    public Long getFailureTypeGroupId() {
        return this.failureTypeGroupId;
    }

    public QmProductFailureQuarter setFailureTypeGroupId(Long aFailureTypeGroupId) {
        this.failureTypeGroupId = aFailureTypeGroupId;
        return this;
    }
    public String getFailureTypeGroupNumber() {
        return this.failureTypeGroupNumber;
    }

    public QmProductFailureQuarter setFailureTypeGroupNumber(String aFailureTypeGroupNumber) {
        this.failureTypeGroupNumber = aFailureTypeGroupNumber;
        return this;
    }
    public Long getFailureTypeId() {
        return this.failureTypeId;
    }

    public QmProductFailureQuarter setFailureTypeId(Long aFailureTypeId) {
        this.failureTypeId = aFailureTypeId;
        return this;
    }
    public String getFailureTypeNumber() {
        return this.failureTypeNumber;
    }

    public QmProductFailureQuarter setFailureTypeNumber(String aFailureTypeNumber) {
        this.failureTypeNumber = aFailureTypeNumber;
        return this;
    }
    public Long getId() {
        return this.id;
    }

    /**
     * Although id is documented as the primary key, equals compares all fields, so an equal id
     * alone does not make two records equal.
     */
    public QmProductFailureQuarter setId(Long aId) {
        this.id = aId;
        return this;
    }
    /**
     * Returns a Boolean that is null when unset; unboxing it directly throws a
     * NullPointerException in that case.
     */
    public Boolean isPseudoFailure() {
        return this.pseudoFailure;
    }

    /**
     * Reads the same field as isPseudoFailure, so serializers and callers using either accessor
     * style see the same value.
     */
    public Boolean getPseudoFailure() {
        return this.pseudoFailure;
    }

    public QmProductFailureQuarter setPseudoFailure(Boolean aPseudoFailure) {
        this.pseudoFailure = aPseudoFailure;
        return this;
    }
    /**
     * The quarterly counterpart of the monthly state link, stored as given with no existence
     * check.
     */
    public Long getQmProductStateQuarterId() {
        return this.qmProductStateQuarterId;
    }

    public QmProductFailureQuarter setQmProductStateQuarterId(Long aQmProductStateQuarterId) {
        this.qmProductStateQuarterId = aQmProductStateQuarterId;
        return this;
    }
    /**
     * "Standard: 0" is not enforced here, so a new instance returns null until this field is set.
     */
    public Integer getQuantitySolderingPointFailure() {
        return this.quantitySolderingPointFailure;
    }

    public QmProductFailureQuarter setQuantitySolderingPointFailure(Integer aQuantitySolderingPointFailure) {
        this.quantitySolderingPointFailure = aQuantitySolderingPointFailure;
        return this;
    }
    /**
     * No relation between quantityTotal and quantitySolderingPointFailure is checked; both accept
     * any Integer or null.
     */
    public Integer getQuantityTotal() {
        return this.quantityTotal;
    }

    public QmProductFailureQuarter setQuantityTotal(Integer aQuantityTotal) {
        this.quantityTotal = aQuantityTotal;
        return this;
    }
    /**
     * Returns null when unset, otherwise the Date obtained from the wrapper, as getCreated does.
     */
    public Date getStamp() {
        return stamp != null ? stamp.getDate() : null;
    }

    /**
     * A null argument clears the stamp, and any other Date is wrapped as in setCreated.
     */
    public QmProductFailureQuarter setStamp(Date aStamp) {
        this.stamp = aStamp != null ? new ClientApiDateTime(aStamp) : null;
        return this;
    }
    // Comparison
    @Override
    public int hashCode() {
        // Seed 3 and multiplier 23, folding in each field's hash in declaration order, with nulls
        // counting as 0. For the first two fields null: 23*3 = 69, then 23*69 = 1587. The int
        // arithmetic wraps on overflow without error. This must list the same fields as equals so
        // that equal objects always hash alike.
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
        hash = 23 * hash + Objects.hashCode(this.qmProductStateQuarterId);
        hash = 23 * hash + Objects.hashCode(this.quantitySolderingPointFailure);
        hash = 23 * hash + Objects.hashCode(this.quantityTotal);
        hash = 23 * hash + Objects.hashCode(this.stamp);
        return hash;
    }

    @Override
    public boolean equals(Object obj) {
        // An identical reference returns true before any field work.
        if (this == obj) {
            return true;
        }
        // A null argument is never equal.
        if (obj == null) {
            return false;
        }
        // An exact class match is required, so instances of QmProductFailureMonth or of any
        // subclass are never equal to this class.
        if (getClass() != obj.getClass()) {
            return false;
        }
        // Safe cast because the runtime classes were just found identical.
        final QmProductFailureQuarter other = (QmProductFailureQuarter) obj;
        // Null-safe field comparison through Objects.equals, where two nulls count as equal; the
        // method returns on the first differing field.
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

        // Equality of the created timestamps is decided by ClientApiDateTime's equals on the
        // stored wrappers.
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

        // id gets no special treatment; the remaining fields must match too.
        if (!Objects.equals(this.id, other.id)) {
            return false;
        }

        if (!Objects.equals(this.pseudoFailure, other.pseudoFailure)) {
            return false;
        }

        // Records linked to different quarterly state records are unequal even when everything
        // else matches.
        if (!Objects.equals(this.qmProductStateQuarterId, other.qmProductStateQuarterId)) {
            return false;
        }

        if (!Objects.equals(this.quantitySolderingPointFailure, other.quantitySolderingPointFailure)) {
            return false;
        }

        if (!Objects.equals(this.quantityTotal, other.quantityTotal)) {
            return false;
        }

        // The final field check, mirroring the last step of hashCode.
        if (!Objects.equals(this.stamp, other.stamp)) {
            return false;
        }

        // All seventeen fields matched.
        return true;
    }

    @Override
    public String toString() {
        // Lists every field in declaration order, with nulls rendered as null. The timestamp
        // fields appear through the wrapper's toString, so their text form is set by
        // ClientApiDateTime.
        return "QmProductFailureQuarter"
                          + "{"
                          + "componentName="
                          + this.componentName

                          + ", componentPartDescription="
                          + this.componentPartDescription

                          + ", componentPartId="
                          + this.componentPartId

                          + ", componentPartNumber="
                          + this.componentPartNumber

                          + ", created="
                          + this.created

                          + ", failureTypeDescription="
                          + this.failureTypeDescription

                          + ", failureTypeGroupDescription="
                          + this.failureTypeGroupDescription

                          + ", failureTypeGroupId="
                          + this.failureTypeGroupId

                          + ", failureTypeGroupNumber="
                          + this.failureTypeGroupNumber

                          + ", failureTypeId="
                          + this.failureTypeId

                          + ", failureTypeNumber="
                          + this.failureTypeNumber

                          + ", id="
                          + this.id

                          + ", pseudoFailure="
                          + this.pseudoFailure

                          + ", qmProductStateQuarterId="
                          + this.qmProductStateQuarterId

                          + ", quantitySolderingPointFailure="
                          + this.quantitySolderingPointFailure

                          + ", quantityTotal="
                          + this.quantityTotal

                          + ", stamp="
                          + this.stamp

                          + "}";
    }
}
