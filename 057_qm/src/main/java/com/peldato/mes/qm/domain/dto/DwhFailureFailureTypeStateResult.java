/*
 * Carries per-state failure figures from the consolidation: counts of failures and pseudo
 * failures, yield, first-pass yield, failures per million and quality rate. It also holds three
 * DwhStateConsolidationSummary blocks, for bookings, initial and output. Nothing is computed here;
 * whoever fills the object sets each value through the chained setters. Every field starts at zero
 * or at a fresh summary, so an object that was never filled reports zeros rather than nulls.
 */
package com.peldato.mes.qm.domain.dto;

import com.peldato.mes.core.domain.entity.DwhStateConsolidationSummary;
import com.peldato.rest.annotations.MappedField;

import java.io.Serializable;

public class DwhFailureFailureTypeStateResult extends DwhConsolidationResult<DwhFailureFailureTypeStateResult> implements
Serializable {
	private static final long serialVersionUID = 6859021481773563257L;

	/**
	 * Counts start at 0, so a state with no failures reads as zero, not null.
	 */
	@MappedField(since = "9.50.00", name = "failures")
	private Integer failures = 0;

	@MappedField(since = "9.50.00", name = "pseudoFailures")
	private Integer pseudoFailures = 0;

	/**
	 * Percentages and rates are held as Double with 0d defaults. The setters accept null, and
	 * after that the getters return null.
	 */
	@MappedField(since = "9.50.00", name = "firstPassYieldPercent")
	private Double firstPassYieldPercent = 0d;

	@MappedField(since = "9.50.00", name = "yieldPercent")
	private Double yieldPercent = 0d;

	@MappedField(since = "9.50.00", name = "failuresPerMillion")
	private Double failuresPerMillion = 0d;

	@MappedField(since = "9.50.00", name = "qualityRate")
	private Double qualityRate = 0d;

	/**
	 * These three summaries are package-private rather than private, so other classes in this
	 * package can reach them directly as well as through the getters. Each one starts as its own
	 * new instance.
	 */
	@MappedField(since = "9.50.00", name = "bookings")
	DwhStateConsolidationSummary bookings = new DwhStateConsolidationSummary();

	@MappedField(since = "9.50.00", name = "initial")
	DwhStateConsolidationSummary initial = new DwhStateConsolidationSummary();

	@MappedField(since = "9.50.00", name = "output")
	DwhStateConsolidationSummary output = new DwhStateConsolidationSummary();

	public Integer getFailures() {
		return failures;
	}

	public DwhFailureFailureTypeStateResult setFailures(Integer failures) {
		this.failures = failures;
		return this;
	}

	public Double getFirstPassYieldPercent() {
		return firstPassYieldPercent;
	}

	public DwhFailureFailureTypeStateResult setFirstPassYieldPercent(Double firstPassYieldPercent) {
		this.firstPassYieldPercent = firstPassYieldPercent;
		return this;
	}

	public Double getYieldPercent() {
		return yieldPercent;
	}

	public DwhFailureFailureTypeStateResult setYieldPercent(Double yieldPercent) {
		this.yieldPercent = yieldPercent;
		return this;
	}

	public Double getFailuresPerMillion() {
		return failuresPerMillion;
	}

	public DwhFailureFailureTypeStateResult setFailuresPerMillion(Double failuresPerMillion) {
		this.failuresPerMillion = failuresPerMillion;
		return this;
	}

	public Double getQualityRate() {
		return qualityRate;
	}

	public DwhFailureFailureTypeStateResult setQualityRate(Double qualityRate) {
		this.qualityRate = qualityRate;
		return this;
	}

	public DwhStateConsolidationSummary getBookings() {
		return bookings;
	}

	/**
	 * Stores the given summary reference in place of the default instance. Null is accepted and is
	 * then returned by getBookings.
	 */
	public DwhFailureFailureTypeStateResult setBookings(DwhStateConsolidationSummary bookings) {
		this.bookings = bookings;
		return this;
	}

	public DwhStateConsolidationSummary getInitial() {
		return initial;
	}

	public DwhFailureFailureTypeStateResult setInitial(DwhStateConsolidationSummary initial) {
		this.initial = initial;
		return this;
	}

	public DwhStateConsolidationSummary getOutput() {
		return output;
	}

	public DwhFailureFailureTypeStateResult setOutput(DwhStateConsolidationSummary output) {
		this.output = output;
		return this;
	}

	public Integer getPseudoFailures() {
		return pseudoFailures;
	}

	public DwhFailureFailureTypeStateResult setPseudoFailures(Integer pseudoFailures) {
		this.pseudoFailures = pseudoFailures;
		return this;
	}


}
