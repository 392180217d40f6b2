/*
 * Tallies one consolidation run: counts of state, failure and measurement consolidations plus a
 * slice counter. The add methods take the lists produced for a slice and add their sizes to the
 * running counts, treating null as empty, and incrementSliceCounter adds one per call. The has
 * methods then report whether a count is positive. The plain setters overwrite a count and return
 * this for chaining.
 */
package com.peldato.mes.qm.domain;

import com.peldato.mes.core.domain.entity.DwhFailureConsolidationDO;
import com.peldato.mes.core.domain.entity.DwhMeasurementConsolidationDO;
import com.peldato.mes.core.domain.entity.DwhStateConsolidationDO;

import java.util.List;

public class ConsolidationRunResult {

	private int stateConsolidations;
	private int failureConsolidations;
	private int measurementConsolidations;
	/**
	 * This counter changes only through incrementSliceCounter and has no setter.
	 */
	private int sliceCounter;

	public int getStateConsolidations() {
		return stateConsolidations;
	}

	public ConsolidationRunResult setStateConsolidations(int stateConsolidations) {
		this.stateConsolidations = stateConsolidations;
		return this;
	}

	public int getFailureConsolidations() {
		return failureConsolidations;
	}

	public ConsolidationRunResult setFailureConsolidations(int failureConsolidations) {
		this.failureConsolidations = failureConsolidations;
		return this;
	}

	public int getMeasurementConsolidations() {
		return measurementConsolidations;
	}

	public ConsolidationRunResult setMeasurementConsolidations(int measurementConsolidations) {
		this.measurementConsolidations = measurementConsolidations;
		return this;
	}

	public void incrementSliceCounter() {
		this.sliceCounter++;
	}

	public int getSliceCounter() {
		return sliceCounter;
	}

	/**
	 * Example: adding a list of 3, then null, then a list of 2 leaves the state count at 5.
	 */
	public void addStateConsolidations(List<DwhStateConsolidationDO> stateConsolidations) {
		int size = stateConsolidations != null ? stateConsolidations.size() : 0;
		setStateConsolidations(getStateConsolidations() + size);
	}

	public void addFailureConsolidations(List<DwhFailureConsolidationDO> failureConsolidations) {
		int size = failureConsolidations != null ? failureConsolidations.size() : 0;
		setFailureConsolidations(getFailureConsolidations() + size);
	}

	public void addMeasurementConsolidations(List<DwhMeasurementConsolidationDO> measurementConsolidations) {
		int size = measurementConsolidations != null ? measurementConsolidations.size() : 0;
		setMeasurementConsolidations(getMeasurementConsolidations() + size);
	}

	public boolean hasConsolidatedStates() {
		return getStateConsolidations() > 0;
	}

	public boolean hasConsolidatedFailures() {
		return getFailureConsolidations() > 0;
	}

	public boolean hasConsolidatedMeasurements() {
		return getMeasurementConsolidations() > 0;
	}

	/**
	 * True when at least one of the three counts is above zero. The slice counter is not
	 * considered, so a run that processed slices but consolidated nothing returns false.
	 */
	public boolean hasConsolidatedAnything() {
		return hasConsolidatedStates() || hasConsolidatedFailures() || hasConsolidatedMeasurements();
	}

	@Override
	public String toString() {
		return "ConsolidationRunResult [stateConsolidations=" + stateConsolidations + ", failureConsolidations=" + failureConsolidations + ", measurementConsolidations=" + measurementConsolidations + ", sliceCounter=" + sliceCounter + "]";
	}
}
