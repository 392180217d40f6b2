/*
 * Summary result of a state consolidation over the inherited time window: failure and
 * pseudo-failure counts, four rate figures, and three DwhStateConsolidationSummary blocks named
 * bookings, initial and output. It is mapped as an output-only type. Its setters return this typed
 * as the class itself, matching the chaining that the DwhConsolidationResult base offers for the
 * window fields.
 */
package com.peldato.mes.qm.domain.dto;

import com.peldato.mes.core.domain.entity.DwhStateConsolidationSummary;
import com.peldato.rest.annotations.MappedClass;
import com.peldato.rest.annotations.MappedField;

import java.io.Serializable;

@MappedClass(name = "QmFailureComponentStateResult", since = "9.50.00", direction = MappedClass.Direction.OUT)
public class DwhFailureComponentStateResult extends DwhConsolidationResult<DwhFailureComponentStateResult> implements Serializable {

    private static final long serialVersionUID = 3395038589466805856L;

    /**
     * Counts and rates default to 0 and 0.0, so a freshly built result reports zeros rather than
     * nulls. The setters accept null, after which the getters return null.
     */
    @MappedField(name = "failures", since = "9.50.00")
    private Integer failures = 0;

    @MappedField(name = "pseudoFailures", since = "9.50.00")
    private Integer pseudoFailures = 0;

    /**
     * The class only stores these figures and never derives firstPassYieldPercent, yieldPercent,
     * failuresPerMillion or qualityRate from the counts; each holds whatever the caller last set.
     */
    @MappedField(name = "firstPassYieldPercent", since = "9.50.00")
    private Double firstPassYieldPercent = 0.0;

    @MappedField(name = "yieldPercent", since = "9.50.00")
    private Double yieldPercent = 0.0;

    @MappedField(name = "failuresPerMillion", since = "9.50.00")
    private Double failuresPerMillion = 0.0;

    @MappedField(name = "qualityRate", since = "9.50.00")
    private Double qualityRate = 0.0;

    /**
     * Each summary is created eagerly, so getBookings, getInitial and getOutput return a usable
     * object from the start. These three fields are package-private, unlike the private counters,
     * so classes in this package can reach them without the accessors.
     */
    @MappedField(name = "bookings", since = "9.50.00")
    DwhStateConsolidationSummary bookings = new DwhStateConsolidationSummary();

    @MappedField(name = "initial", since = "9.50.00")
    DwhStateConsolidationSummary initial = new DwhStateConsolidationSummary();

    @MappedField(name = "output", since = "9.50.00")
    DwhStateConsolidationSummary output = new DwhStateConsolidationSummary();

    public Integer getFailures() {
        return failures;
    }

    public DwhFailureComponentStateResult setFailures(Integer failures) {
        this.failures = failures;
        return this;
    }

    public Integer getPseudoFailures() {
        return pseudoFailures;
    }

    public DwhFailureComponentStateResult setPseudoFailures(Integer pseudoFailures) {
        this.pseudoFailures = pseudoFailures;
        return this;
    }

    public Double getFirstPassYieldPercent() {
        return firstPassYieldPercent;
    }

    public DwhFailureComponentStateResult setFirstPassYieldPercent(Double firstPassYieldPercent) {
        this.firstPassYieldPercent = firstPassYieldPercent;
        return this;
    }

    public Double getYieldPercent() {
        return yieldPercent;
    }

    public DwhFailureComponentStateResult setYieldPercent(Double yieldPercent) {
        this.yieldPercent = yieldPercent;
        return this;
    }

    public Double getFailuresPerMillion() {
        return failuresPerMillion;
    }

    public DwhFailureComponentStateResult setFailuresPerMillion(Double failuresPerMillion) {
        this.failuresPerMillion = failuresPerMillion;
        return this;
    }

    public Double getQualityRate() {
        return qualityRate;
    }

    public DwhFailureComponentStateResult setQualityRate(Double qualityRate) {
        this.qualityRate = qualityRate;
        return this;
    }

    public DwhStateConsolidationSummary getBookings() {
        return bookings;
    }

    /**
     * Replaces the summary object rather than copying into it, so the caller's instance is shared
     * with this result afterwards, and passing null makes getBookings return null. setInitial and
     * setOutput behave the same way.
     */
    public DwhFailureComponentStateResult setBookings(DwhStateConsolidationSummary bookings) {
        this.bookings = bookings;
        return this;
    }

    public DwhStateConsolidationSummary getInitial() {
        return initial;
    }

    public DwhFailureComponentStateResult setInitial(DwhStateConsolidationSummary initial) {
        this.initial = initial;
        return this;
    }

    public DwhStateConsolidationSummary getOutput() {
        return output;
    }

    public DwhFailureComponentStateResult setOutput(DwhStateConsolidationSummary output) {
        this.output = output;
        return this;
    }
}
