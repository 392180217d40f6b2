package com.peldato.mes.tr.info.presentation.model;

import com.peldato.mes.tr.domain.mig.TrMeasureDataStep;

/**
 * The Class VariableMeasurementCellData.
 */
public class VariableMeasurementCellData {
	private final TrMeasureDataStep measureDataStep;
	private final VariableMeasurementData measureData;

	/**
	 * Instantiates a new variable measurement cell data.
	 *
	 * @param aMeasureDataStep the a measure data step
	 * @param aMeasureData     the a measure data
	 */
	public VariableMeasurementCellData(TrMeasureDataStep aMeasureDataStep, VariableMeasurementData aMeasureData) {
		measureDataStep = aMeasureDataStep;
		measureData = aMeasureData;
	}

	/**
	 * Gets the measure data step.
	 *
	 * @return the measure data step
	 */
	public TrMeasureDataStep getMeasureDataStep() {
		return measureDataStep;
	}

	/**
	 * Gets the measure data.
	 *
	 * @return the measure data
	 */
	public VariableMeasurementData getMeasureData() {
		return measureData;
	}

	/**
	 * To string.
	 *
	 * @return the string
	 * @see java.lang.Object#toString()
	 */
	public String toString() {
		// Throws NullPointerException if the step is null.
		return measureDataStep.value;
	}

}
