/*
 * Holds one month's aggregated failure figures for a component part and a failure type:
 * identifiers, numbers and descriptions, a pseudo-failure flag, two counts, a link to a monthly
 * state record and two timestamps. Every setter returns the same instance, so a record can be
 * filled in one chained expression. Both timestamps are stored wrapped in ClientApiDateTime but
 * are read and written as java.util.Date. equals and hashCode cover all seventeen fields, so two
 * records match only when every field matches. The JAXB and Swagger annotations expose the class
 * as an XML root element and an API model, and no call order is required.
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
 * Month-aggregation of product-failures in qm
 * <p><b>Primary Key:</b> id
 */
@XmlRootElement
@ApiModel(description = "Month-aggregation of product-failures in qm"
        + "<p><b>Primary Key:</b> id</p>")
public class QmProductFailureMonth implements Serializable {

    /**
     * Java serialization compares this constant with the value stored in a stream, so changing it
     * makes previously serialized instances unreadable.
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
    private Long qmProductStateMonthId;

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
        // Returns the stored reference unchanged, which may be null; getters in this class apply
        // no defaults.
        return this.componentName;
    }

    /**
     * Setters store the argument as given, with no validation, so null is allowed and clears the
     * field. Returning this allows chaining, for example new
     * QmProductFailureMonth().setId(7L).setQuantityTotal(12) yields one object with both values
     * set.
     */
    public QmProductFailureMonth setComponentName(String aComponentName) {
        this.componentName = aComponentName;
        return this;
    }
    public String getComponentPartDescription() {
        return this.componentPartDescription;
    }

    public QmProductFailureMonth setComponentPartDescription(String aComponentPartDescription) {
        this.componentPartDescription = aComponentPartDescription;
        return this;
    }
    public Long getComponentPartId() {
        return this.componentPartId;
    }

    /**
     * Component part ids are Long wrappers, so an unset id reads back as null rather than 0.
     */
    public QmProductFailureMonth setComponentPartId(Long aComponentPartId) {
        this.componentPartId = aComponentPartId;
        return this;
    }
    public String getComponentPartNumber() {
        return this.componentPartNumber;
    }

    public QmProductFailureMonth setComponentPartNumber(String aComponentPartNumber) {
        this.componentPartNumber = aComponentPartNumber;
        return this;
    }
    /**
     * Unwraps the stored ClientApiDateTime through its getDate method and returns null when the
     * field was never set or was cleared.
     */
    public Date getCreated() {
        return created != null ? created.getDate() : null;
    }

    /**
     * A non-null Date is wrapped in a new ClientApiDateTime, and null clears the field. The
     * wrapper, not the Date, is what equals, hashCode and toString see later.
     */
    public QmProductFailureMonth setCreated(Date aCreated) {
        this.created = aCreated != null ? new ClientApiDateTime(aCreated) : null;
        return this;
    }
    public String getFailureTypeDescription() {
        return this.failureTypeDescription;
    }

    public QmProductFailureMonth setFailureTypeDescription(String aFailureTypeDescription) {
        this.failureTypeDescription = aFailureTypeDescription;
        return this;
    }
    public String getFailureTypeGroupDescription() {
        return this.failureTypeGroupDescription;
    }

    public QmProductFailureMonth setFailureTypeGroupDescription(String aFailureTypeGroupDescription) {
        this.failureTypeGroupDescription = aFailureTypeGroupDescription;
        return this;
    }
    public Long getFailureTypeGroupId() {
        return this.failureTypeGroupId;
    }

    public QmProductFailureMonth setFailureTypeGroupId(Long aFailureTypeGroupId) {
        this.failureTypeGroupId = aFailureTypeGroupId;
        return this;
    }
    public String getFailureTypeGroupNumber() {
        return this.failureTypeGroupNumber;
    }

    public QmProductFailureMonth setFailureTypeGroupNumber(String aFailureTypeGroupNumber) {
        this.failureTypeGroupNumber = aFailureTypeGroupNumber;
        return this;
    }
    public Long getFailureTypeId() {
        return this.failureTypeId;
    }

    public QmProductFailureMonth setFailureTypeId(Long aFailureTypeId) {
        this.failureTypeId = aFailureTypeId;
        return this;
    }
    public String getFailureTypeNumber() {
        return this.failureTypeNumber;
    }

    public QmProductFailureMonth setFailureTypeNumber(String aFailureTypeNumber) {
        this.failureTypeNumber = aFailureTypeNumber;
        return this;
    }
    public Long getId() {
        return this.id;
    }

    /**
     * The class documentation names id as the primary key, but equals still compares every field,
     * so two records sharing an id can be unequal.
     */
    public QmProductFailureMonth setId(Long aId) {
        this.id = aId;
        return this;
    }
    /**
     * Returns the Boolean wrapper, so an unset flag gives null; a caller that unboxes it in a
     * condition gets a NullPointerException in that case.
     */
    public Boolean isPseudoFailure() {
        return this.pseudoFailure;
    }

    /**
     * Reads the same field as isPseudoFailure, so both accessor naming styles return an identical
     * value.
     */
    public Boolean getPseudoFailure() {
        return this.pseudoFailure;
    }

    public QmProductFailureMonth setPseudoFailure(Boolean aPseudoFailure) {
        this.pseudoFailure = aPseudoFailure;
        return this;
    }
    /**
     * Link to the monthly state record, stored as a plain Long with no check that such a record
     * exists.
     */
    public Long getQmProductStateMonthId() {
        return this.qmProductStateMonthId;
    }

    public QmProductFailureMonth setQmProductStateMonthId(Long aQmProductStateMonthId) {
        this.qmProductStateMonthId = aQmProductStateMonthId;
        return this;
    }
    /**
     * The documented standard of 0 is not applied here: a freshly built instance returns null
     * until the setter is called.
     */
    public Integer getQuantitySolderingPointFailure() {
        return this.quantitySolderingPointFailure;
    }

    public QmProductFailureMonth setQuantitySolderingPointFailure(Integer aQuantitySolderingPointFailure) {
        this.quantitySolderingPointFailure = aQuantitySolderingPointFailure;
        return this;
    }
    /**
     * The total count is an Integer wrapper and is not checked against
     * quantitySolderingPointFailure, so any pair of values, including nulls, is accepted.
     */
    public Integer getQuantityTotal() {
        return this.quantityTotal;
    }

    public QmProductFailureMonth setQuantityTotal(Integer aQuantityTotal) {
        this.quantityTotal = aQuantityTotal;
        return this;
    }
    /**
     * Same unwrapping as getCreated: null when unset, otherwise the wrapper's Date.
     */
    public Date getStamp() {
        return stamp != null ? stamp.getDate() : null;
    }

    /**
     * Same wrapping as setCreated, so a null argument clears the stamp.
     */
    public QmProductFailureMonth setStamp(Date aStamp) {
        this.stamp = aStamp != null ? new ClientApiDateTime(aStamp) : null;
        return this;
    }
    // Comparison
    @Override
    public int hashCode() {
        // Starts from 3, then for each field in declaration order multiplies by 23 and adds that
        // field's hash, with null adding 0 through Objects.hashCode. With componentName and
        // componentPartDescription both null, the first two steps give 23*3+0 = 69 and then
        // 23*69+0 = 1587. Int overflow wraps silently, which does not harm hashing. Any field
        // added to equals must also be added here, or equal objects could hash differently.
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
        hash = 23 * hash + Objects.hashCode(this.qmProductStateMonthId);
        hash = 23 * hash + Objects.hashCode(this.quantitySolderingPointFailure);
        hash = 23 * hash + Objects.hashCode(this.quantityTotal);
        hash = 23 * hash + Objects.hashCode(this.stamp);
        return hash;
    }

    @Override
    public boolean equals(Object obj) {
        // Same reference means equal, so the field comparisons are skipped.
        if (this == obj) {
            return true;
        }
        // Any object is unequal to null.
        if (obj == null) {
            return false;
        }
        // Comparing exact runtime classes means an instance of a subclass never equals an instance
        // of this class, which keeps equality symmetric.
        if (getClass() != obj.getClass()) {
            return false;
        }
        // The cast cannot fail because the class check above has already passed.
        final QmProductFailureMonth other = (QmProductFailureMonth) obj;
        // Each field is compared with Objects.equals, which treats two nulls as equal and one null
        // as unequal. The first mismatch returns false immediately.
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

        // Compares the ClientApiDateTime wrappers, so the result depends on that class's own
        // equals rather than on Date equality.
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

        // The primary key is compared like any other field and gives no shortcut.
        if (!Objects.equals(this.id, other.id)) {
            return false;
        }

        if (!Objects.equals(this.pseudoFailure, other.pseudoFailure)) {
            return false;
        }

        // Records that differ only in the monthly state record they point to are unequal.
        if (!Objects.equals(this.qmProductStateMonthId, other.qmProductStateMonthId)) {
            return false;
        }

        if (!Objects.equals(this.quantitySolderingPointFailure, other.quantitySolderingPointFailure)) {
            return false;
        }

        if (!Objects.equals(this.quantityTotal, other.quantityTotal)) {
            return false;
        }

        // The last field to be compared, matching the final step of hashCode.
        if (!Objects.equals(this.stamp, other.stamp)) {
            return false;
        }

        // Reached only when all seventeen fields match.
        return true;
    }

    @Override
    public String toString() {
        // Concatenates every field in declaration order, and null values print as the text null.
        // The two timestamps print through ClientApiDateTime's toString, not through Date.
        return "QmProductFailureMonth"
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

                          + ", qmProductStateMonthId="
                          + this.qmProductStateMonthId

                          + ", quantitySolderingPointFailure="
                          + this.quantitySolderingPointFailure

                          + ", quantityTotal="
                          + this.quantityTotal

                          + ", stamp="
                          + this.stamp

                          + "}";
    }
}
