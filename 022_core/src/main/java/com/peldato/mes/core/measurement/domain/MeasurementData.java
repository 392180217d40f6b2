package com.peldato.mes.core.measurement.domain;

/**
 * One measured value of a test step as uploaded (name, value, sequential number, fail and error
 * code), without the limits a RecipeData carries.
 */
public class MeasurementData extends MeasurementBase {

    private static final long serialVersionUID = 8164062201751344925L;

    public MeasurementData() {
    }
}
