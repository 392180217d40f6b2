/*
 * Shared counters for the failure type tree: total failures, affected serial numbers, maximal
 * failures and dpm, each defaulting to 0 or 0.0 so that unfilled nodes report zeros.
 * DwhFailureFailureType and DwhFailureFailureTypeComponent extend it with themselves as T. Every
 * setter here therefore returns the concrete subclass and chains with the subclass setters.
 */
package com.peldato.mes.qm.domain.dto;

import com.peldato.rest.annotations.MappedField;

import java.io.Serializable;

/**
 * T must be the subclass itself. The (T) casts in the setters are unchecked, so a mismatched
 * argument would only surface as a ClassCastException where the caller uses the returned value.
 */
public class DwhFailureFailureTypeBase<T extends DwhFailureFailureTypeBase> implements Serializable {

    @MappedField(name = "total", since = "9.50.00", description = "Sum of all registered failures for the produced products in the period under review.")
    private Integer total = 0;

    @MappedField(name = "affectedSerialNumbers", since = "9.50.00", description = "Number of serial numbers affected by the failure type")
    private Integer affectedSerialNumbers = 0;

    @MappedField(name = "maximalFailures", since = "9.50.00", description = "Maximal possible number of failures for all products (across all work orders) of the underlying level in the period under review. ")
    private Integer maximalFailures = 0;

    @MappedField(name = "dpm", since = "9.50.00", description = "Defects per one million possible defects. The dpm (failure type) describes the ratio between actual failures and one million possible failures.")
    private Double dpm = 0.0;


    public Integer getTotal() {
        return total;
    }

    public T setTotal(Integer numberOfFailures) {
        this.total = numberOfFailures;
        return (T) this;
    }

    public Integer getAffectedSerialNumbers() {
        return affectedSerialNumbers;
    }

    public T setAffectedSerialNumbers(Integer numberOfAffectedSerialNumbers) {
        this.affectedSerialNumbers = numberOfAffectedSerialNumbers;
        return (T) this;
    }

    public Integer getMaximalFailures() {
        return maximalFailures;
    }

    public T setMaximalFailures(Integer maximalFailures) {
        this.maximalFailures = maximalFailures;
        return (T) this;
    }

    public Double getDpm() {
        return dpm;
    }

    public T setDpm(Double dpm) {
        this.dpm = dpm;
        return (T) this;
    }
}
