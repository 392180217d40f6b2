package com.peldato.mes.tr.info.presentation.model;

import com.peldato.mes.tr.domain.mig.TrMeasureDataRecipeInfo;
import com.peldato.mes.util.math.MeasurementConverter;
import com.peldato.mes.util.math.MeasurementViolation;

/**
 * The Class VariableMeasurementData.
 */
public class VariableMeasurementData {
	private MeasurementConverter measurementConverter;

	/**
	 * Instantiates a new variable measurement data.
	 *
	 * @param in the in
	 */
	public VariableMeasurementData(final TrMeasureDataRecipeInfo in) {
		// A null recipe leaves the converter null; the d getters then return 0, the s getters "-",
		// and getMeasurementViolation throws.
		if (in != null) {
			// Limits are given in percent and passed to the builder, which builds the converter
			// for the measurement type in.messtyp.
			measurementConverter = new MeasurementConverter.Builder().setMinimum(in.minVal).setMaximum(in.maxVal).setNominal(in.nomVal)
					.setTolerance(in.toleranz).setLowerScrapLimitInPercent(in.uag).setUpperScrapLimitInPercent(in.oag)
					.setLowerInterventionLimitInPercent(in.ueg).setUpperInterventionLimitInPercent(in.oeg).createMeasurementConverter(in.messtyp);
		}
	}

	/**
	 * Gets the d ueg.
	 *
	 * @return the d ueg
	 */
	public double getdUeg() {
		// A missing recipe and a real limit of zero both return 0 here.
		return measurementConverter != null ? measurementConverter.getLowerInterventionLimit() : 0d;
	}

	/**
	 * Gets the d oeg.
	 *
	 * @return the d oeg
	 */
	public double getdOeg() {
		return measurementConverter != null ? measurementConverter.getUpperInterventionLimit() : 0d;
	}

	/**
	 * Gets the d uag.
	 *
	 * @return the d uag
	 */
	public double getdUag() {
		return measurementConverter != null ? measurementConverter.getLowerScrapLimit() : 0d;
	}

	/**
	 * Gets the d oag.
	 *
	 * @return the d oag
	 */
	public double getdOag() {
		return measurementConverter != null ? measurementConverter.getUpperScrapLimit() : 0d;
	}

	/**
	 * Gets the d min.
	 *
	 * @return the d min
	 */
	public double getdMin() {
		return measurementConverter != null ? measurementConverter.getMinimum() : 0d;
	}

	/**
	 * Gets the d max.
	 *
	 * @return the d max
	 */
	public double getdMax() {
		return measurementConverter != null ? measurementConverter.getMaximum() : 0d;
	}

	/**
	 * Gets the d nom.
	 *
	 * @return the d nom
	 */
	public double getdNom() {
		return measurementConverter != null ? measurementConverter.getNominal() : 0d;
	}

	/**
	 * Gets the d tol.
	 *
	 * @return the d tol
	 */
	public double getdTol() {
		return measurementConverter != null ? measurementConverter.getTolerance() : 0d;
	}

	/**
	 * Gets the s ueg.
	 *
	 * @return the s ueg
	 */
	public String getsUeg() {
		return measurementConverter != null ? measurementConverter.getInputLowerInterventionLimitInPercent() : "-";
	}

	/**
	 * Gets the s oeg.
	 *
	 * @return the s oeg
	 */
	public String getsOeg() {
		return measurementConverter != null ? measurementConverter.getInputUpperInterventionLimitInPercent() : "-";
	}

	/**
	 * Gets the s uag.
	 *
	 * @return the s uag
	 */
	public String getsUag() {
		return measurementConverter != null ? measurementConverter.getInputLowerScrapLimitInPercent() : "-";
	}

	/**
	 * Gets the s oag.
	 *
	 * @return the s oag
	 */
	public String getsOag() {
		return measurementConverter != null ? measurementConverter.getInputUpperScrapLimitInPercent() : "-";
	}

	/**
	 * Gets the s min.
	 *
	 * @return the s min
	 */
	public String getsMin() {
		return measurementConverter != null ? measurementConverter.getInputMinimum() : "-";
	}

	/**
	 * Gets the s max.
	 *
	 * @return the s max
	 */
	public String getsMax() {
		return measurementConverter != null ? measurementConverter.getInputMaximum() : "-";
	}

	/**
	 * Gets the s nom.
	 *
	 * @return the s nom
	 */
	public String getsNom() {
		return measurementConverter != null ? measurementConverter.getInputNominal() : "-";
	}

	/**
	 * Gets the s tol.
	 *
	 * @return the s tol
	 */
	public String getsTol() {
		return measurementConverter != null ? measurementConverter.getInputTolerance() : "-";
	}

	/**
	 * Gets the in nominal.
	 *
	 * @return the in nominal
	 */
	public String getInNominal() {
		// Returns the same value as getsNom.
		return measurementConverter != null ? measurementConverter.getInputNominal() : "-";
	}

	/**
	 * Gets the nom normalized.
	 *
	 * @return the nom normalized
	 */
	public double getNomNormalized() {
		return measurementConverter != null ? measurementConverter.getNormalizedNominal() : 0.0;
	}

	/**
	 * Gets the measurement violation.
	 *
	 * @param aValue the a value
	 * @return the measurement violation
	 */
	public MeasurementViolation getMeasurementViolation(String aValue) {
		// Has no null check, unlike the other getters, so it throws when the object was built from
		// a null recipe; the renderer catches this.
		return measurementConverter.getMeasurementViolation(aValue);
	}

}
