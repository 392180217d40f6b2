/*
 * Shared base for the station-oriented failure-type nodes. Every level of that tree reports the
 * same four figures: total failures, affected serial numbers, maximal possible failures and dpm.
 * The self-referencing type parameter lets each setter return the concrete subclass, so a chain
 * such as new DwhFailureTypeStationCell().setTotal(3).setName(...) compiles. All four figures
 * default to zero, and none is computed here.
 */
package com.peldato.mes.qm.domain.dto;

import com.peldato.rest.annotations.MappedField;

import java.io.Serializable;

public class DwhFailureTypeStationBase<T extends DwhFailureTypeStationBase> implements Serializable {


	@MappedField(since = "9.50.00", name = "total",
	description = "Sum of all registered failures for the produced products in the period under review.")
	private Integer total = 0;

	@MappedField(since = "9.50.00", name = "affectedSerialNumbers",
	description = "Number of serial numbers affected by the failure type")
	private Integer affectedSerialNumbers = 0;


	@MappedField(since = "9.50.00", name = "maximalFailures",
	description = "Maximal possible number of failures for all products (across all work orders) of the underlying level in the period under review. ")
	private Integer maximalFailures = 0;

	@MappedField(since = "9.50.00", name = "dpm",
	description = "Defects per one million possible defects. The dpm (failure type) describes the ratio between actual failures and one million possible failures.")
	private Double dpm = 0.0;

	public Integer getTotal() {
		return total;
	}

	/**
	 * The cast to T is unchecked. It gives the right type only because each subclass names itself
	 * as T, as every subclass here does.
	 */
	public T setTotal(Integer numberOfFailures) {
		this.total = numberOfFailures;
		return (T)this;
	}

	public Integer getAffectedSerialNumbers() {
		return affectedSerialNumbers;
	}

	public T setAffectedSerialNumbers(Integer numberOfAffectedSerialNumbers) {
		this.affectedSerialNumbers = numberOfAffectedSerialNumbers;
		return (T)this;
	}

	public Integer getMaximalFailures() {
		return maximalFailures;
	}

	public T setMaximalFailures(Integer maximalFailures) {
		this.maximalFailures = maximalFailures;
		return (T)this;
}

	public Double getDpm() {
		return dpm;
	}

	public T setDpm(Double dpm) {
		this.dpm = dpm;
		return (T)this;
	}

}
