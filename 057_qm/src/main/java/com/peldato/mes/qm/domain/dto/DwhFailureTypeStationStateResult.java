/*
 * Output result of a failure-type-by-station consolidation: counters for failures and pseudo
 * failures, four ratio values, and three DwhStateConsolidationSummary groups named bookings,
 * initial and output. It extends DwhConsolidationResult bound to this class and is exposed as
 * QmFailureTypeStationStateResult. All values are only stored here; nothing in this class derives
 * the ratios from the counters, so whoever fills the result sets each one. Each setter returns
 * this for chaining.
 */
package com.peldato.mes.qm.domain.dto;

import com.peldato.mes.core.domain.entity.DwhStateConsolidationSummary;
import com.peldato.rest.annotations.MappedClass;
import com.peldato.rest.annotations.MappedField;

import java.io.Serializable;

@MappedClass(name = "QmFailureTypeStationStateResult", since = "9.50.00", direction = MappedClass.Direction.OUT)
public class DwhFailureTypeStationStateResult extends DwhConsolidationResult<DwhFailureTypeStationStateResult> implements Serializable {

	private static final long serialVersionUID = 1955674192388672090L;

	/**
	 * Counters start at 0 rather than null, so a result that is never filled still reads as zeros.
	 */
	@MappedField(since = "9.50.00", name = "failures")
	private Integer failures = 0;
	
	@MappedField(since = "9.50.00", name = "pseudoFailures")
	private Integer pseudoFailures = 0;
	
	/**
	 * The ratio fields likewise start at 0D, so a getter returns null only after its setter was
	 * passed null.
	 */
	@MappedField(since = "9.50.00", name = "firstPassYieldPercent")
	private Double firstPassYieldPercent = 0D;

	@MappedField(since = "9.50.00", name = "yieldPercent")
	private Double yieldPercent = 0D;

	@MappedField(since = "9.50.00", name = "failuresPerMillion")
	private Double failuresPerMillion = 0D;

	@MappedField(since = "9.50.00", name = "qualityRate")
	private Double qualityRate = 0D;

	/**
	 * The three summaries are package-private and created up front, so getBookings, getInitial and
	 * getOutput return a freshly constructed summary instead of null on a new object.
	 */
	@MappedField(since = "9.50.00", name = "bookings")
	DwhStateConsolidationSummary bookings = new DwhStateConsolidationSummary();

	@MappedField(since = "9.50.00", name = "initial")
	DwhStateConsolidationSummary initial = new DwhStateConsolidationSummary();

	@MappedField(since = "9.50.00", name = "output")
	DwhStateConsolidationSummary output = new DwhStateConsolidationSummary();

	public Integer getFailures() {
		return this.failures;
	}

	/**
	 * Stores the value as given, so a null here replaces the default 0 and reaches getFailures
	 * unchanged.
	 */
	public DwhFailureTypeStationStateResult setFailures(final Integer failures) {
		this.failures = failures;
		return this;
	}

	public Double getFirstPassYieldPercent() {
		return this.firstPassYieldPercent;
	}

	public DwhFailureTypeStationStateResult setFirstPassYieldPercent(final Double firstPassYieldPercent) {
		this.firstPassYieldPercent = firstPassYieldPercent;
		return this;
	}

	public Double getYieldPercent() {
		return this.yieldPercent;
	}

	public DwhFailureTypeStationStateResult setYieldPercent(final Double yieldPercent) {
		this.yieldPercent = yieldPercent;
		return this;
	}

	public Double getFailuresPerMillion() {
		return this.failuresPerMillion;
	}

	public DwhFailureTypeStationStateResult setFailuresPerMillion(final Double failuresPerMillion) {
		this.failuresPerMillion = failuresPerMillion;
		return this;
	}

	public Double getQualityRate() {
		return this.qualityRate;
	}

	public DwhFailureTypeStationStateResult setQualityRate(final Double qualityRate) {
		this.qualityRate = qualityRate;
		return this;
	}

	public DwhStateConsolidationSummary getBookings() {
		return bookings;
	}

	/**
	 * Replaces the whole summary object with the one given; the previous instance is dropped, not
	 * merged.
	 */
	public DwhFailureTypeStationStateResult setBookings(final DwhStateConsolidationSummary bookings) {
		this.bookings = bookings;
		return this;
	}

	public DwhStateConsolidationSummary getInitial() {
		return initial;
	}

	public DwhFailureTypeStationStateResult setInitial(final DwhStateConsolidationSummary initial) {
		this.initial = initial;
		return this;
	}

	public DwhStateConsolidationSummary getOutput() {
		return output;
	}

	public DwhFailureTypeStationStateResult setOutput(final DwhStateConsolidationSummary output) {
		this.output = output;
		return this;
	}

	public Integer getPseudoFailures() {
		return pseudoFailures;
	}

	public DwhFailureTypeStationStateResult setPseudoFailures(final Integer pseudoFailures) {
		this.pseudoFailures = pseudoFailures;
		return this;
	}

}
