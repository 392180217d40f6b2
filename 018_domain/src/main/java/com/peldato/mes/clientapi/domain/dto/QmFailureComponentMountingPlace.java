/*
 * Holds the quality figures for one mounting place of a component as a mutable, serializable bean
 * marked for JAXB root marshalling and Swagger documentation. It carries the same counters and DPM
 * values as the failure type group, but no id, description or nested list, so every field is a
 * number or a String. Setters return this for chaining, and equals, hashCode and toString cover
 * all eight fields in one shared alphabetical order.
 */
package com.peldato.mes.clientapi.domain.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Objects;

import javax.xml.bind.annotation.XmlRootElement;

/**
 * The DTO object to hold quality data for a mounting place of one component
 *
 */
@XmlRootElement
@ApiModel(description = "")
public class QmFailureComponentMountingPlace implements Serializable {

    /**
     * Fixed stream version for Java serialization; a mismatch with the value used when the bytes
     * were written makes reading fail with InvalidClassException.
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
     * Returns null until a value is set, since the field has no initializer; unboxing it to int
     * would throw NullPointerException.
     */
    public Integer getAffectedSerialNumbers() {
        return affectedSerialNumbers;
    }

    /**
     * Assigns the value unchanged, null included, and returns this for chaining.
     */
    public QmFailureComponentMountingPlace setAffectedSerialNumbers(Integer aAffectedSerialNumbers) {
        affectedSerialNumbers = aAffectedSerialNumbers;
        return this;
    }

    /**
     * Double values meet Double.equals in equals, so NaN matches NaN while 0.0 and -0.0 count as
     * different.
     */
    public Double getDpmComponent() {
        return dpmComponent;
    }

    public QmFailureComponentMountingPlace setDpmComponent(Double aDpmComponent) {
        dpmComponent = aDpmComponent;
        return this;
    }

    public Double getDpmSolderingPoint() {
        return dpmSolderingPoint;
    }

    public QmFailureComponentMountingPlace setDpmSolderingPoint(Double aDpmSolderingPoint) {
        dpmSolderingPoint = aDpmSolderingPoint;
        return this;
    }

    public Integer getMaximalFailures() {
        return maximalFailures;
    }

    public QmFailureComponentMountingPlace setMaximalFailures(Integer aMaximalFailures) {
        maximalFailures = aMaximalFailures;
        return this;
    }

    public Integer getMaximalSolderingPointFail() {
        return maximalSolderingPointFail;
    }

    public QmFailureComponentMountingPlace setMaximalSolderingPointFail(Integer aMaximalSolderingPointFail) {
        maximalSolderingPointFail = aMaximalSolderingPointFail;
        return this;
    }

    /**
     * name is the only String field; equals compares it case-sensitively through String.equals.
     */
    public String getName() {
        return name;
    }

    public QmFailureComponentMountingPlace setName(String aName) {
        name = aName;
        return this;
    }

    public Integer getSolderingPointFail() {
        return solderingPointFail;
    }

    public QmFailureComponentMountingPlace setSolderingPointFail(Integer aSolderingPointFail) {
        solderingPointFail = aSolderingPointFail;
        return this;
    }

    public Integer getTotal() {
        return total;
    }

    public QmFailureComponentMountingPlace setTotal(Integer aTotal) {
        total = aTotal;
        return this;
    }

    @Override
    public int hashCode() {
        // Folds the eight fields in with multiplier 23 starting from 3, in the order equals uses.
        // Example with only total = 2 set: the seven nulls add 0 and total comes last, so hash =
        // 3*23^8 + 2, which wraps in int arithmetic to -1290245435.
        int hash = 3;
        hash = 23 * hash + Objects.hashCode(this.affectedSerialNumbers);
        hash = 23 * hash + Objects.hashCode(this.dpmComponent);
        hash = 23 * hash + Objects.hashCode(this.dpmSolderingPoint);
        hash = 23 * hash + Objects.hashCode(this.maximalFailures);
        hash = 23 * hash + Objects.hashCode(this.maximalSolderingPointFail);
        hash = 23 * hash + Objects.hashCode(this.name);
        hash = 23 * hash + Objects.hashCode(this.solderingPointFail);
        hash = 23 * hash + Objects.hashCode(this.total);
        return hash;
    }

    @Override
    public boolean equals(Object obj) {
        // Identity returns true before any field is read.
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        // getClass comparison means subclasses and other types never match, which keeps equals
        // symmetric.
        if (getClass() != obj.getClass()) {
            return false;
        }
        final QmFailureComponentMountingPlace other = (QmFailureComponentMountingPlace) obj;
        // Each field goes through Objects.equals, where two nulls are equal, and the first
        // mismatch returns false; the fields are the same eight that hashCode uses.
        if (!Objects.equals(this.affectedSerialNumbers, other.affectedSerialNumbers)) {
            return false;
        }
        if (!Objects.equals(this.dpmComponent, other.dpmComponent)) {
            return false;
        }
        if (!Objects.equals(this.dpmSolderingPoint, other.dpmSolderingPoint)) {
            return false;
        }
        if (!Objects.equals(this.maximalFailures, other.maximalFailures)) {
            return false;
        }
        if (!Objects.equals(this.maximalSolderingPointFail, other.maximalSolderingPointFail)) {
            return false;
        }
        // String.equals here is exact, so names differing only in case are unequal.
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
        // Lists all eight fields, with unset ones printed as the text null.
        return "QmFailureComponentMountingPlace{" + "affectedSerialNumbers=" + affectedSerialNumbers + ", dpmComponent=" + dpmComponent + ", dpmSolderingPoint=" + dpmSolderingPoint + ", maximalFailures=" + maximalFailures + ", maximalSolderingPointFail=" + maximalSolderingPointFail + ", name=" + name + ", solderingPointFail=" + solderingPointFail + ", total=" + total + '}';
    }

}
