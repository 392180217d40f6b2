/*
 * Shared base for station and material statistics: failure and pseudo-failure counts, yield,
 * failures per million, quality rate and three consolidation summaries for bookings, initial and
 * output. The type parameter T is the concrete subclass, and each setter casts this to T so a
 * chained call keeps the subclass type; e.g. new
 * DwhStationMaterialCell().setFailures(3).setName("A") compiles because setFailures returns
 * DwhStationMaterialCell.
 */
package com.peldato.mes.qm.domain.dto;

import com.peldato.mes.core.domain.entity.DwhStateConsolidationSummary;
import com.peldato.rest.annotations.MappedField;

import java.io.Serializable;

/**
 * The cast to T is unchecked: it holds only if a subclass passes its own type as T, otherwise the
 * returned reference fails with ClassCastException where it is assigned.
 */
public class DwhStationMaterialBase<T extends DwhStationMaterialBase> implements Serializable {

	@MappedField(since = "9.50.00", name = "failures")
	private Integer failures = 0;
	@MappedField(since = "9.50.00", name = "pseudoFailures")
	private Integer pseudoFailures = 0;
	@MappedField(since = "9.50.00", name = "yieldPercent")
	// yield as percentage
	private Double yieldPercent = 0.0;
	@MappedField(since = "9.50.00", name = "failuresPerMillion")
	private Double failuresPerMillion = 0.0;

	@MappedField(since = "9.50.00", name = "bookings")
	DwhStateConsolidationSummary bookings = new DwhStateConsolidationSummary();

	@MappedField(since = "9.50.00", name = "initial")
	DwhStateConsolidationSummary initial = new DwhStateConsolidationSummary();

	@MappedField(since = "9.50.00", name = "output")
	DwhStateConsolidationSummary output = new DwhStateConsolidationSummary();

	public Integer getFailures() {
		return failures;
	}

	public T setFailures(Integer failures) {
		this.failures = failures;
		return (T) this;
	}

	public Integer getPseudoFailures() {
		return pseudoFailures;
	}

	public T setPseudoFailures(Integer pseudoFailures) {
		this.pseudoFailures = pseudoFailures;
		return (T) this;
	}

	public Double getYieldPercent() {
		return yieldPercent;
	}

	public T setYieldPercent(Double yieldPercent) {
		this.yieldPercent = yieldPercent;
		return (T) this;
	}

	public Double getFailuresPerMillion() {
		return failuresPerMillion;
	}

	public T setFailuresPerMillion(Double failuresPerMillion) {
		this.failuresPerMillion = failuresPerMillion;
		return (T) this;
	}

	public DwhStateConsolidationSummary getBookings() {
		return bookings;
	}

	public T setBookings(DwhStateConsolidationSummary bookings) {
		this.bookings = bookings;
		return (T) this;
	}

	public DwhStateConsolidationSummary getInitial() {
		return initial;
	}

	public T setInitial(DwhStateConsolidationSummary initial) {
		this.initial = initial;
		return (T) this;
	}

	public DwhStateConsolidationSummary getOutput() {
		return output;
	}

	public T setOutput(DwhStateConsolidationSummary output) {
		this.output = output;
		return (T) this;
	}

	@Override
	public String toString() {
		return "DwhStationMaterialBase{" + "failures=" + failures + ", pseudoFailures=" + pseudoFailures
				+ ", yieldPercent=" + yieldPercent + ", failuresPerMillion=" + failuresPerMillion + ", bookings="
				+ bookings + ", initial=" + initial + ", output=" + output + '}';
	}

	@MappedField(since = "9.50.00", name = "qualityRate")
	private Double qualityRate = 0.0;

	public Double getQualityRate() {
		return qualityRate;
	}

	public T setQualityRate(Double qualityRate) {
		this.qualityRate = qualityRate;
		return (T) this;
	}
}
