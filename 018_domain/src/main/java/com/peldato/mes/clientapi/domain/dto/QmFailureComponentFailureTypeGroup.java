/*
 * Holds the quality figures of one failure type group for a single component as a mutable,
 * serializable bean that JAXB can marshal as a root element and Swagger can describe. Each field
 * has a getter and a setter that returns this, so a chain such as new
 * QmFailureComponentFailureTypeGroup().setId(5L).setName(n).setTotal(2) fills an instance in one
 * expression. Per-type figures nest in the failureTypes list, which the setter stores by
 * reference. equals, hashCode and toString all cover the same eleven fields in the same
 * alphabetical order, so two instances with equal values, including equal failureTypes lists,
 * compare equal and hash alike.
 */
package com.peldato.mes.clientapi.domain.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;
import java.util.Objects;

import javax.xml.bind.annotation.XmlRootElement;

/**
 * The DTO object to hold quality data for a failure type group for one component
 *
 */
@XmlRootElement
@ApiModel(description = "")
public class QmFailureComponentFailureTypeGroup implements Serializable {

    /**
     * Fixed stream version for Java serialization; reading bytes written under a different value
     * fails with InvalidClassException, so change it only when old serialized forms should be
     * rejected.
     */
    private static final long serialVersionUID = -1L;

    /**
     * Number of serial numbers affected by the failure type<p>
     * Standard: 0<p>
     * Since 9.50.00
     */
    @ApiModelProperty(value = "Number of serial numbers affected by the failure type. Standard: 0. Since 9.50.00.")
    private Integer affectedSerialNumbers;

    /**
     * Description of the failureTypeGroup in MES<p>
     * Since 9.50.00
     */
    @ApiModelProperty(value = "Since 9.50.00.")
    private String description;

    /**
     * DPM per component<p>
     * Since 9.50.00
     */
    @ApiModelProperty(value = "Since 9.50.00.")
    private Double dpmComponent;

    /**
     * DPM per soldering point<p>
     * Since 9.50.00
     */
    @ApiModelProperty(value = "Since 9.50.00.")
    private Double dpmSolderingPoint;

    /**
     * Failure types<p>
     * Since 9.50.00
     */
    @ApiModelProperty(value = "Since 9.50.00.")
    private List<QmFailureComponentFailureType> failureTypes;

    /**
     * Id of the failureTypeGroup in MES<p>
     * Since 9.50.00
     */
    @ApiModelProperty(value = "Id of the failureTypeGroup in MES. Since 9.50.00.")
    private Long id;

    /**
     * Standard: 0<p>
     * Since 9.50.00
     */
    @ApiModelProperty(value = "Standard: 0. Since 9.50.00.")
    private Integer maximalFailures;

    /**
     * maximum number of soldering points as specified in the BOM header<p>
     * Standard: 0<p>
     * Since 9.50.00
     */
    @ApiModelProperty(value = "maximum number of soldering points as specified in the BOM header. Standard: 0. Since 9.50.00.")
    private Integer maximalSolderingPointFail;

    /**
     * Name of the failureTypeGroup in MES<p>
     * Since 9.50.00
     */
    @ApiModelProperty(value = "Name of the failureTypeGroup in MES. Since 9.50.00.")
    private String name;

    /**
     * Standard: 0<p>
     * Since 9.50.00
     */
    @ApiModelProperty(value = "Standard: 0. Since 9.50.00.")
    private Integer solderingPointFail;

    /**
     * Standard: 0<p>
     * Since 9.50.00
     */
    @ApiModelProperty(value = "Standard: 0. Since 9.50.00.")
    private Integer total;

    /**
     * Returns null, not 0, until a value is set, because the field has no initializer; unboxing
     * that null into an int throws NullPointerException.
     */
    public Integer getAffectedSerialNumbers() {
        return affectedSerialNumbers;
    }

    /**
     * Stores the value as given, null included, and returns this so further setters can be
     * chained.
     */
    public QmFailureComponentFailureTypeGroup setAffectedSerialNumbers(Integer aAffectedSerialNumbers) {
        affectedSerialNumbers = aAffectedSerialNumbers;
        return this;
    }

    public String getDescription() {
        return description;
    }

    public QmFailureComponentFailureTypeGroup setDescription(String aDescription) {
        description = aDescription;
        return this;
    }

    /**
     * The DPM fields are Double, so equals goes through Double.equals, where NaN matches NaN and
     * 0.0 differs from -0.0.
     */
    public Double getDpmComponent() {
        return dpmComponent;
    }

    public QmFailureComponentFailureTypeGroup setDpmComponent(Double aDpmComponent) {
        dpmComponent = aDpmComponent;
        return this;
    }

    public Double getDpmSolderingPoint() {
        return dpmSolderingPoint;
    }

    public QmFailureComponentFailureTypeGroup setDpmSolderingPoint(Double aDpmSolderingPoint) {
        dpmSolderingPoint = aDpmSolderingPoint;
        return this;
    }

    /**
     * Returns the list held by this object itself, so edits made through it change this group and
     * its equals and hashCode results.
     */
    public List<QmFailureComponentFailureType> getFailureTypes() {
        return failureTypes;
    }

    /**
     * Keeps the caller's list reference and not a copy, so later edits to that list show in this
     * group; element order counts for equals.
     */
    public QmFailureComponentFailureTypeGroup setFailureTypes(List<QmFailureComponentFailureType> aFailureTypes) {
        failureTypes = aFailureTypes;
        return this;
    }

    public Long getId() {
        return id;
    }

    public QmFailureComponentFailureTypeGroup setId(Long aId) {
        id = aId;
        return this;
    }

    public Integer getMaximalFailures() {
        return maximalFailures;
    }

    public QmFailureComponentFailureTypeGroup setMaximalFailures(Integer aMaximalFailures) {
        maximalFailures = aMaximalFailures;
        return this;
    }

    public Integer getMaximalSolderingPointFail() {
        return maximalSolderingPointFail;
    }

    public QmFailureComponentFailureTypeGroup setMaximalSolderingPointFail(Integer aMaximalSolderingPointFail) {
        maximalSolderingPointFail = aMaximalSolderingPointFail;
        return this;
    }

    public String getName() {
        return name;
    }

    public QmFailureComponentFailureTypeGroup setName(String aName) {
        name = aName;
        return this;
    }

    public Integer getSolderingPointFail() {
        return solderingPointFail;
    }

    public QmFailureComponentFailureTypeGroup setSolderingPointFail(Integer aSolderingPointFail) {
        solderingPointFail = aSolderingPointFail;
        return this;
    }

    public Integer getTotal() {
        return total;
    }

    public QmFailureComponentFailureTypeGroup setTotal(Integer aTotal) {
        total = aTotal;
        return this;
    }

    @Override
    public int hashCode() {
        // Starts at 3 and folds in each field with multiplier 23, in the same order as equals;
        // null fields add 0 through Objects.hashCode. Example with only id = 1L set: the ten nulls
        // add nothing and id is sixth of eleven, so hash = 3*23^11 + 1*23^5, computed in int
        // arithmetic that wraps on overflow.
        int hash = 3;
        hash = 23 * hash + Objects.hashCode(this.affectedSerialNumbers);
        hash = 23 * hash + Objects.hashCode(this.description);
        hash = 23 * hash + Objects.hashCode(this.dpmComponent);
        hash = 23 * hash + Objects.hashCode(this.dpmSolderingPoint);
        // Hashing the list calls hashCode on every element, so the cost grows with the number of
        // failure types.
        hash = 23 * hash + Objects.hashCode(this.failureTypes);
        hash = 23 * hash + Objects.hashCode(this.id);
        hash = 23 * hash + Objects.hashCode(this.maximalFailures);
        hash = 23 * hash + Objects.hashCode(this.maximalSolderingPointFail);
        hash = 23 * hash + Objects.hashCode(this.name);
        hash = 23 * hash + Objects.hashCode(this.solderingPointFail);
        hash = 23 * hash + Objects.hashCode(this.total);
        return hash;
    }

    @Override
    public boolean equals(Object obj) {
        // The same instance returns true before any field is compared.
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        // Uses getClass rather than instanceof, so a subclass instance never equals a plain
        // QmFailureComponentFailureTypeGroup and equals stays symmetric.
        if (getClass() != obj.getClass()) {
            return false;
        }
        final QmFailureComponentFailureTypeGroup other = (QmFailureComponentFailureTypeGroup) obj;
        // Compares field by field with Objects.equals, which treats two nulls as equal, and
        // returns false at the first mismatch; the field set matches hashCode, so equal objects
        // always hash alike.
        if (!Objects.equals(this.affectedSerialNumbers, other.affectedSerialNumbers)) {
            return false;
        }
        if (!Objects.equals(this.description, other.description)) {
            return false;
        }
        if (!Objects.equals(this.dpmComponent, other.dpmComponent)) {
            return false;
        }
        if (!Objects.equals(this.dpmSolderingPoint, other.dpmSolderingPoint)) {
            return false;
        }
        // Delegates to List.equals, so both lists need equal elements in the same positions; a
        // null list equals only another null list.
        if (!Objects.equals(this.failureTypes, other.failureTypes)) {
            return false;
        }
        if (!Objects.equals(this.id, other.id)) {
            return false;
        }
        if (!Objects.equals(this.maximalFailures, other.maximalFailures)) {
            return false;
        }
        if (!Objects.equals(this.maximalSolderingPointFail, other.maximalSolderingPointFail)) {
            return false;
        }
        if (!Objects.equals(this.name, other.name)) {
            return false;
        }
        if (!Objects.equals(this.solderingPointFail, other.solderingPointFail)) {
            return false;
        }
        if (!Objects.equals(this.total, other.total)) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        // Concatenates every field, printing null as the text null and rendering failureTypes
        // through each element's own toString.
        return "QmFailureComponentFailureTypeGroup{" + "affectedSerialNumbers=" + affectedSerialNumbers + ", description=" + description + ", dpmComponent=" + dpmComponent + ", dpmSolderingPoint=" + dpmSolderingPoint + ", failureTypes=" + failureTypes + ", id=" + id + ", maximalFailures=" + maximalFailures + ", maximalSolderingPointFail=" + maximalSolderingPointFail + ", name=" + name + ", solderingPointFail=" + solderingPointFail + ", total=" + total + '}';
    }

}
