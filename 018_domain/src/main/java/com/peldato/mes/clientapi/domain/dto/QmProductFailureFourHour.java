/*
 * Carries one four-hour-aggregated record of product failures as a serializable bean, JAXB- and
 * Swagger-annotated for the client API. It has the same shape as the day variant, except that the
 * parent link is qmProductStateFourHourId. Setters chain by returning the same instance; getters
 * read the fields back. Only created and stamp are transformed: a Date is wrapped in
 * ClientApiDateTime on the way in and unwrapped on the way out, with null kept as null. hashCode,
 * equals and toString share one ordered list of seventeen instance fields, which must stay in step
 * when fields change.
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
 * Two instances are equal only when all seventeen fields match, so id alone does not decide
 * equality despite being described as the primary key. No constructor is declared; the implicit
 * no-argument one leaves every field null.
 */
@XmlRootElement
@ApiModel(description = "Four-hour-aggregation of product-failures in qm"
        + "<p><b>Primary Key:</b> id</p>")
public class QmProductFailureFourHour implements Serializable {

    /* CONSTANTS */
    private static final long serialVersionUID = -1;

    /* CLASS VARS */
    @ApiModelProperty("location of the component-part (DE: 'Einbauort')."
            + " Since 9.50.00.")
    private String componentName;
    @ApiModelProperty("Description of the component-part. Since 9.50.00.")
    private String componentPartDescription;
    @ApiModelProperty("Id of the component-part in MES. Since 9.50.00.")
    private Long componentPartId;
    @ApiModelProperty("Number of the component-part. Since 9.50.00.")
    private String componentPartNumber;
    /**
     * Stored wrapped in ClientApiDateTime, so comparisons and hashing use the wrapper, while the
     * public accessors speak only in java.util.Date.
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
    @ApiModelProperty("Since 9.50.00.")
    private Long id;
    /**
     * Nullable Boolean: an unset flag reads back as null from both accessors, and unboxing it
     * without a check throws.
     */
    @ApiModelProperty("Since 9.50.00.")
    private Boolean pseudoFailure;
    /**
     * The reference that distinguishes this class from the day variant; it takes part in equals,
     * hashCode and toString like every other field.
     */
    @ApiModelProperty("Since 9.50.00.")
    private Long qmProductStateFourHourId;
    /**
     * No initializer is present, so this count stays null until setQuantitySolderingPointFailure
     * is called.
     */
    @ApiModelProperty("Standard: 0. Since 9.50.00.")
    private Integer quantitySolderingPointFailure;
    @ApiModelProperty("Since 9.50.00.")
    private Integer quantityTotal;
    @ApiModelProperty("See ClientApiDateTime. Standard: NOW. Since 9.50.00.")
    private ClientApiDateTime stamp;

    /* GETTER & SETTER */
    public String getComponentName() {
        return this.componentName;
    }

    /**
     * Returning this lets setters be strung together, e.g. new
     * QmProductFailureFourHour().setFailureTypeId(7L).setQuantityTotal(2); every call changes the
     * same object.
     */
    public QmProductFailureFourHour setComponentName(String aComponentName) {
        this.componentName = aComponentName;
        return this;
    }

    public String getComponentPartDescription() {
        return this.componentPartDescription;
    }

    public QmProductFailureFourHour setComponentPartDescription(String aComponentPartDescription) {
        this.componentPartDescription = aComponentPartDescription;
        return this;
    }

    public Long getComponentPartId() {
        return this.componentPartId;
    }

    public QmProductFailureFourHour setComponentPartId(Long aComponentPartId) {
        this.componentPartId = aComponentPartId;
        return this;
    }

    public String getComponentPartNumber() {
        return this.componentPartNumber;
    }

    public QmProductFailureFourHour setComponentPartNumber(String aComponentPartNumber) {
        this.componentPartNumber = aComponentPartNumber;
        return this;
    }

    /**
     * Guards against an unset field, returning null instead of dereferencing a missing wrapper.
     */
    public Date getCreated() {
        return this.created != null ? this.created.getDate() : null;
    }

    @SuppressWarnings("UnusedReturnValue")
    public QmProductFailureFourHour setCreated(Date aCreated) {
        // Null clears the field; any other Date is wrapped, so the stored type is always
        // ClientApiDateTime or null.
        this.created = aCreated != null ? new ClientApiDateTime(aCreated) : null;
        return this;
    }

    public String getFailureTypeDescription() {
        return this.failureTypeDescription;
    }

    public QmProductFailureFourHour setFailureTypeDescription(String aFailureTypeDescription) {
        this.failureTypeDescription = aFailureTypeDescription;
        return this;
    }

    public String getFailureTypeGroupDescription() {
        return this.failureTypeGroupDescription;
    }

    public QmProductFailureFourHour setFailureTypeGroupDescription(String aFailureTypeGroupDescription) {
        this.failureTypeGroupDescription = aFailureTypeGroupDescription;
        return this;
    }

    public Long getFailureTypeGroupId() {
        return this.failureTypeGroupId;
    }

    public QmProductFailureFourHour setFailureTypeGroupId(Long aFailureTypeGroupId) {
        this.failureTypeGroupId = aFailureTypeGroupId;
        return this;
    }

    public String getFailureTypeGroupNumber() {
        return this.failureTypeGroupNumber;
    }

    public QmProductFailureFourHour setFailureTypeGroupNumber(String aFailureTypeGroupNumber) {
        this.failureTypeGroupNumber = aFailureTypeGroupNumber;
        return this;
    }

    public Long getFailureTypeId() {
        return this.failureTypeId;
    }

    public QmProductFailureFourHour setFailureTypeId(Long aFailureTypeId) {
        this.failureTypeId = aFailureTypeId;
        return this;
    }

    public String getFailureTypeNumber() {
        return this.failureTypeNumber;
    }

    public QmProductFailureFourHour setFailureTypeNumber(String aFailureTypeNumber) {
        this.failureTypeNumber = aFailureTypeNumber;
        return this;
    }

    public Long getId() {
        return this.id;
    }

    public QmProductFailureFourHour setId(Long aId) {
        this.id = aId;
        return this;
    }

    /**
     * Both this and getPseudoFailure return the same Boolean field unchanged, null included.
     */
    public Boolean isPseudoFailure() {
        return this.pseudoFailure;
    }

    public Boolean getPseudoFailure() {
        return this.pseudoFailure;
    }

    public QmProductFailureFourHour setPseudoFailure(Boolean aPseudoFailure) {
        this.pseudoFailure = aPseudoFailure;
        return this;
    }

    public Long getQmProductStateFourHourId() {
        return this.qmProductStateFourHourId;
    }

    public QmProductFailureFourHour setQmProductStateFourHourId(Long aQmProductStateFourHourId) {
        this.qmProductStateFourHourId = aQmProductStateFourHourId;
        return this;
    }

    public Integer getQuantitySolderingPointFailure() {
        return this.quantitySolderingPointFailure;
    }

    public QmProductFailureFourHour setQuantitySolderingPointFailure(Integer aQuantitySolderingPointFailure) {
        this.quantitySolderingPointFailure = aQuantitySolderingPointFailure;
        return this;
    }

    public Integer getQuantityTotal() {
        return this.quantityTotal;
    }

    public QmProductFailureFourHour setQuantityTotal(Integer aQuantityTotal) {
        this.quantityTotal = aQuantityTotal;
        return this;
    }

    public Date getStamp() {
        // Unwraps like getCreated; an unset stamp gives null.
        return this.stamp != null ? this.stamp.getDate() : null;
    }

    public QmProductFailureFourHour setStamp(Date aStamp) {
        // A null argument removes the stamp instead of wrapping null.
        this.stamp = aStamp != null ? new ClientApiDateTime(aStamp) : null;
        return this;
    }

    /* Object-methods */
    @Override
    public int hashCode() {
        // Folds the fields in with the factor 23, starting from 3, with null contributing 0: with
        // all fields null the first two steps give 69 and 1587. int overflow simply wraps. Any
        // field compared in equals must also feed in here, or equal objects could hash
        // differently.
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
        hash = 23 * hash + Objects.hashCode(this.qmProductStateFourHourId);
        hash = 23 * hash + Objects.hashCode(this.quantitySolderingPointFailure);
        hash = 23 * hash + Objects.hashCode(this.quantityTotal);
        hash = 23 * hash + Objects.hashCode(this.stamp);
        return hash;
    }

    @Override
    public boolean equals(Object obj) {
        // The same reference returns true at once; after the null and class checks the cast below
        // cannot fail.
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        // getClass is compared rather than instanceof, so a subclass instance never equals a
        // direct instance.
        if (getClass() != obj.getClass()) {
            return false;
        }
        final QmProductFailureFourHour other = (QmProductFailureFourHour) obj;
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
        // Compared via the ClientApiDateTime wrappers, consistent with the hashing above.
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
        // Two records that differ only in their parent four-hour reference are unequal.
        if (!Objects.equals(this.qmProductStateFourHourId, other.qmProductStateFourHourId)) {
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
        // The timestamps print in the wrapper's own string form, and null fields print as the text
        // null.
        return "QmProductFailureFourHour{" + "componentName=" + this.componentName
                + ", componentPartDescription=" + this.componentPartDescription
                + ", componentPartId=" + this.componentPartId
                + ", componentPartNumber=" + this.componentPartNumber
                + ", created=" + this.created
                + ", failureTypeDescription=" + this.failureTypeDescription
                + ", failureTypeGroupDescription=" + this.failureTypeGroupDescription
                + ", failureTypeGroupId=" + this.failureTypeGroupId
                + ", failureTypeGroupNumber=" + this.failureTypeGroupNumber
                + ", failureTypeId=" + this.failureTypeId
                + ", failureTypeNumber=" + this.failureTypeNumber + ", id=" + this.id
                + ", pseudoFailure=" + this.pseudoFailure
                + ", qmProductStateFourHourId=" + this.qmProductStateFourHourId
                + ", quantitySolderingPointFailure=" + this.quantitySolderingPointFailure
                + ", quantityTotal=" + this.quantityTotal + ", stamp=" + this.stamp
                + '}';
    }

}
