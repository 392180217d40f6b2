/*
 * Shared counters for every node of the component failure tree: affected serial numbers, failure
 * totals and maxima for components and soldering points, and two dpm figures.
 * DwhFailureComponentComponent, DwhFailureComponentFailureTypeGroup,
 * DwhFailureComponentFailureType and DwhFailureComponentMountingPlace all extend it, so each level
 * of the tree reports the same set of numbers. Every counter starts at 0 or 0.0, so a node that
 * was never filled reports zeros rather than null.
 */
package com.peldato.mes.qm.domain.dto;

import com.peldato.rest.annotations.MappedField;

import java.io.Serializable;

/**
 * The setters below return this typed as DwhFailureComponentBase. In a chain, therefore, subclass
 * setters such as setId or setName must come before any of these.
 */
public class DwhFailureComponentBase<T extends DwhFailureComponentBase> implements Serializable {

    @MappedField(name = "affectedSerialNumbers", since = "9.50.00", description = "Number of serial numbers affected by the failure type")
    private Integer affectedSerialNumbers = 0;

    @MappedField(name = "dpmComponent", since = "9.50.00")
    private Double dpmComponent = 0.0;

    @MappedField(name = "dpmSolderingPoint", since = "9.50.00")
    private Double dpmSolderingPoint = 0.0;

    @MappedField(name = "maximalFailures", since = "9.50.00")
    private Integer maximalFailures = 0;

    @MappedField(name = "total", since = "9.50.00")
    private Integer total = 0;

    @MappedField(name = "solderingPointFail", since = "9.50.00")
    private Integer solderingPointFail = 0;

    @MappedField(name = "maximalSolderingPointFail", since = "9.50.00", description = "maximum number of soldering points as specified in the BOM header")
    private Integer maximalSolderingPointFail = 0;

    public Integer getAffectedSerialNumbers() {
        return affectedSerialNumbers;
    }

    public Double getDpmComponent() {
        return dpmComponent;
    }

    public Double getDpmSolderingPoint() {
        return dpmSolderingPoint;
    }

    public Integer getMaximalFailures() {
        return maximalFailures;
    }

    public Integer getTotal() {
        return total;
    }

    public Integer getSolderingPointFail() {
        return solderingPointFail;
    }

    public Integer getMaximalSolderingPointFail() {
        return maximalSolderingPointFail;
    }

    /**
     * Stores the value as given, null included, which replaces the zero default; the same holds
     * for every setter below.
     */
    public DwhFailureComponentBase setAffectedSerialNumbers(Integer affectedSerialNumbers) {
        this.affectedSerialNumbers = affectedSerialNumbers;
        return this;
    }

    public DwhFailureComponentBase setDpmComponent(Double dpmComponent) {
        this.dpmComponent = dpmComponent;
        return this;
    }

    public DwhFailureComponentBase setDpmSolderingPoint(Double dpmSolderingPoint) {
        this.dpmSolderingPoint = dpmSolderingPoint;
        return this;
    }

    public DwhFailureComponentBase setMaximalFailures(Integer maximalFailures) {
        this.maximalFailures = maximalFailures;
        return this;
    }

    public DwhFailureComponentBase setTotal(Integer total) {
        this.total = total;
        return this;
    }

    public DwhFailureComponentBase setSolderingPointFail(Integer solderingPointFail) {
        this.solderingPointFail = solderingPointFail;
        return this;
    }

    public DwhFailureComponentBase setMaximalSolderingPointFail(Integer maximalSolderingPointFail) {
        this.maximalSolderingPointFail = maximalSolderingPointFail;
        return this;
    }
}
