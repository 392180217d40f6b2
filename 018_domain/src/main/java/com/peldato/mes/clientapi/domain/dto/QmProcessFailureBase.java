/*
 * Carries one aggregated quality-management process failure as a mutable bean: component part,
 * failure type and failure type group data, counts, a pseudo-failure flag and two timestamps. The
 * no-argument constructor leaves every field null, and each setter returns this so calls can be
 * chained. The created and stamp timestamps are stored as ClientApiDateTime wrappers but pass
 * through the getters and setters as java.util.Date, with null mapped to null in both directions.
 * Equality, hashing and toString cover all seventeen fields, including id, so two objects with the
 * same id but any other differing field are not equal. The pseudo-failure flag can be read through
 * two accessors that return the same field.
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
 * Base-aggregation of process-failures in qm
 * <p><b>Primary Key:</b> id</p><p><b>Unique Keys:</b>
 * <ul><li>qmProcessStateBaseId, failureTypeId, componentPartId, componentName</li></ul>
 * </p>
 */
@XmlRootElement
@ApiModel(description = "Base-aggregation of process-failures in qm<p><b>Primary Key:</b> id</p><p><b>Unique Keys:</b><ul><li>qmProcessStateBaseId, failureTypeId, componentPartId, componentName</li></ul></p>")
public class QmProcessFailureBase implements Serializable {

    /**
     * A fixed id means the JVM does not compute one from the fields, so changing the field set
     * does not by itself make older serialized instances fail to deserialize.
     */
    private static final long serialVersionUID = -1L;

    /**
     * Every field below is an object type, so null stands for "not set" and is distinct from zero,
     * false or an empty string.
     */
    @ApiModelProperty(value = "location of the component-part (DE: 'Einbauort'). Since 9.50.00.")
    private String componentName;
    @ApiModelProperty(value = "Description of the component-part. Since 9.50.00.")
    private String componentPartDescription;
    @ApiModelProperty(value = "Id of the component-part in MES. Since 9.50.00.")
    private Long componentPartId;
    @ApiModelProperty(value = "Number of the component-part. Since 9.50.00.")
    private String componentPartNumber;
    /**
     * The constructor sets nothing, so created stays null until setCreated runs with a non-null
     * Date.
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
    /**
     * The class Javadoc names id as the primary key, yet equals and hashCode compare it together
     * with every other field rather than on its own.
     */
    @ApiModelProperty(value = "Since 9.50.00.")
    private Long id;
    /**
     * A Boolean wrapper with three states: true, false, or null when never set.
     */
    @ApiModelProperty(value = "Since 9.50.00.")
    private Boolean pseudoFailure;
    @ApiModelProperty(value = "Since 9.50.00.")
    private Long qmProcessStateBaseId;
    /**
     * Held as Integer, so an unset count is null and not 0 inside this object.
     */
    @ApiModelProperty(value = "Standard: 0. Since 9.50.00.")
    private Integer quantitySolderingPointFailure;
    @ApiModelProperty(value = "Since 9.50.00.")
    private Integer quantityTotal;
    @ApiModelProperty(value = "See ClientApiDateTime. Standard: NOW. Since 9.50.00.")
    private ClientApiDateTime stamp;

    /**
     * JAXB, brought in by XmlRootElement, needs a no-argument constructor to create instances when
     * reading XML.
     */
    public QmProcessFailureBase() {
    }
/*
Purpose getter und setter
*/

    public String getComponentName() {
        return componentName;
    }

    public QmProcessFailureBase setComponentName(String aComponentName) {
        this.componentName = aComponentName;
        return this;
    }

    public String getComponentPartDescription() {
        return componentPartDescription;
    }

    public QmProcessFailureBase setComponentPartDescription(String aComponentPartDescription) {
        this.componentPartDescription = aComponentPartDescription;
        return this;
    }

    public Long getComponentPartId() {
        return componentPartId;
    }

    public QmProcessFailureBase setComponentPartId(Long aComponentPartId) {
        this.componentPartId = aComponentPartId;
        return this;
    }

    public String getComponentPartNumber() {
        return componentPartNumber;
    }

    public QmProcessFailureBase setComponentPartNumber(String aComponentPartNumber) {
        this.componentPartNumber = aComponentPartNumber;
        return this;
    }

    /**
     * Unwraps the stored ClientApiDateTime, returning null when the field was never set or was set
     * to null.
     */
    public Date getCreated() {
        return created != null ? created.getDate() : null;
    }

    /**
     * Wraps a non-null Date in a new ClientApiDateTime and stores null for a null argument, so
     * getCreated then returns null instead of failing.
     */
    public QmProcessFailureBase setCreated(Date aCreated) {
        this.created = aCreated != null ? new ClientApiDateTime(aCreated) : null;
        return this;
    }

    public String getFailureTypeDescription() {
        return failureTypeDescription;
    }

    public QmProcessFailureBase setFailureTypeDescription(String aFailureTypeDescription) {
        this.failureTypeDescription = aFailureTypeDescription;
        return this;
    }

    public String getFailureTypeGroupDescription() {
        return failureTypeGroupDescription;
    }

    public QmProcessFailureBase setFailureTypeGroupDescription(String aFailureTypeGroupDescription) {
        this.failureTypeGroupDescription = aFailureTypeGroupDescription;
        return this;
    }

    public Long getFailureTypeGroupId() {
        return failureTypeGroupId;
    }

    public QmProcessFailureBase setFailureTypeGroupId(Long aFailureTypeGroupId) {
        this.failureTypeGroupId = aFailureTypeGroupId;
        return this;
    }

    public String getFailureTypeGroupNumber() {
        return failureTypeGroupNumber;
    }

    public QmProcessFailureBase setFailureTypeGroupNumber(String aFailureTypeGroupNumber) {
        this.failureTypeGroupNumber = aFailureTypeGroupNumber;
        return this;
    }

    public Long getFailureTypeId() {
        return failureTypeId;
    }

    public QmProcessFailureBase setFailureTypeId(Long aFailureTypeId) {
        this.failureTypeId = aFailureTypeId;
        return this;
    }

    public String getFailureTypeNumber() {
        return failureTypeNumber;
    }

    public QmProcessFailureBase setFailureTypeNumber(String aFailureTypeNumber) {
        this.failureTypeNumber = aFailureTypeNumber;
        return this;
    }

    public Long getId() {
        return id;
    }

    public QmProcessFailureBase setId(Long aId) {
        this.id = aId;
        return this;
    }

    /**
     * Returns the same Boolean field as getPseudoFailure, which may be null; using the result
     * directly as a boolean condition unboxes it and throws NullPointerException in that case.
     */
    public Boolean isPseudoFailure() {
        return pseudoFailure;
    }

    /**
     * Same value as isPseudoFailure, offered under the get prefix as well.
     */
    public Boolean getPseudoFailure() {
        return pseudoFailure;
    }

    public QmProcessFailureBase setPseudoFailure(Boolean aPseudoFailure) {
        this.pseudoFailure = aPseudoFailure;
        return this;
    }

    public Long getQmProcessStateBaseId() {
        return qmProcessStateBaseId;
    }

    public QmProcessFailureBase setQmProcessStateBaseId(Long aQmProcessStateBaseId) {
        this.qmProcessStateBaseId = aQmProcessStateBaseId;
        return this;
    }

    public Integer getQuantitySolderingPointFailure() {
        return quantitySolderingPointFailure;
    }

    public QmProcessFailureBase setQuantitySolderingPointFailure(Integer aQuantitySolderingPointFailure) {
        this.quantitySolderingPointFailure = aQuantitySolderingPointFailure;
        return this;
    }

    public Integer getQuantityTotal() {
        return quantityTotal;
    }

    public QmProcessFailureBase setQuantityTotal(Integer aQuantityTotal) {
        this.quantityTotal = aQuantityTotal;
        return this;
    }

    public Date getStamp() {
        return stamp != null ? stamp.getDate() : null;
    }

    /**
     * Same null handling as setCreated: a null Date clears the field, anything else is wrapped.
     */
    public QmProcessFailureBase setStamp(Date aStamp) {
        this.stamp = aStamp != null ? new ClientApiDateTime(aStamp) : null;
        return this;
    }
/*
Purpose getter und setter (Ende)
*/
//<editor-fold defaultstate="collapsed" desc="hashCode & equals">

    @Override
    public int hashCode() {
        // Seed 3, then for each field multiply by 23 and add its hash, with null adding 0 and int
        // overflow wrapping; with componentName null the first step gives 69. The field set must
        // stay the same as the one equals compares.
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
        hash = 23 * hash + Objects.hashCode(this.qmProcessStateBaseId);
        hash = 23 * hash + Objects.hashCode(this.quantitySolderingPointFailure);
        hash = 23 * hash + Objects.hashCode(this.quantityTotal);
        hash = 23 * hash + Objects.hashCode(this.stamp);
        return hash;
    }

    @Override
    public boolean equals(Object obj) {
        // An identical reference is equal without checking any field.
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        // The exact runtime classes must match, so a subclass instance never equals a plain
        // QmProcessFailureBase.
        if (getClass() != obj.getClass()) {
            return false;
        }
        final QmProcessFailureBase other = (QmProcessFailureBase) obj;
        // Objects.equals treats two nulls as equal; the first differing field returns false, and
        // only a full match of all seventeen fields reaches true.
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
        // The created and stamp checks compare the ClientApiDateTime wrappers, so they depend on
        // that class's equals rather than on Date equality.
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
        if (!Objects.equals(this.qmProcessStateBaseId, other.qmProcessStateBaseId)) {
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
//</editor-fold>

    /**
	* liefert den Namen der Attribute und ihre Inhalte in einem String
	* @return toString
	*/
    @Override
    public String toString() {
        // Lists every field as name=value; null fields print "null", and created and stamp print
        // the wrapper's toString instead of a Date.
        return "QmProcessFailureBase{" + "componentName=" + componentName + ", componentPartDescription=" + componentPartDescription + ", componentPartId=" + componentPartId + ", componentPartNumber=" + componentPartNumber + ", created=" + created + ", failureTypeDescription=" + failureTypeDescription + ", failureTypeGroupDescription=" + failureTypeGroupDescription + ", failureTypeGroupId=" + failureTypeGroupId + ", failureTypeGroupNumber=" + failureTypeGroupNumber + ", failureTypeId=" + failureTypeId + ", failureTypeNumber=" + failureTypeNumber + ", id=" + id + ", pseudoFailure=" + pseudoFailure + ", qmProcessStateBaseId=" + qmProcessStateBaseId + ", quantitySolderingPointFailure=" + quantitySolderingPointFailure + ", quantityTotal=" + quantityTotal + ", stamp=" + stamp + '}';
    }
}
