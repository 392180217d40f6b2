/*
 * Classifies a measured value against three pairs of bounds in a fixed priority: scrap limits
 * first, then minimum and maximum, then intervention limits, returning the first pair the value
 * falls outside. A pair only counts when its lower bound is not greater than its upper bound.
 * Bounds are inclusive, so a value equal to a limit is never a violation.
 */
package com.peldato.mes.util.math;

/**
 * <b>Description:</b><br>
 * Enumeration of the kinds of limit violations of a measurement value.
 */
public enum MeasurementViolation {
    /**
     * No constraints violated
     */
    NONE,
    /**
     * Min and max are valid (min not greater than max) and the analyzed value is not in the interval from min to max.
     *
     * @see #get(double, double, double, double, double, double, double)
     */
    MIN_MAX,
    /**
     * The intervention limits are valid (lower not greater than upper) and the analyzed value
     * is not between the lower and upper intervention limits. If these limits are not valid, this violation will never occur!
     *
     * @see #get(double, double, double, double, double, double, double)
     */
    INTERVENTION_LIMITS,
    /**
     * The scrap limits are valid (lower not greater than upper) and the analyzed value
     * is not between the lower and upper scrap limits. If these limits are not valid, this violation will never occur!
     *
     * @see #get(double, double, double, double, double, double, double)
     */
    SCRAP_LIMITS;

    /**
     * <b>Description:</b><br>
     * Returns the {@link com.peldato.mes.util.math.MeasurementViolation} how the measurement given in {@code aValue} violates the
     * given {@code aLowerScrapLimit}, {@code aUpperScrapLimit}, {@code aMinimum}, {@code aMaximum}, {@code aLowerInterventionLimit},
     * and/or {@code aUpperInterventionLimit}.
     *
     * @param aValue                measurement value which should be tested
     * @param aLowerScrapLimit      lower scrap limit for the value
     * @param aUpperScrapLimit      upper scrap limit for the value
     * @param aMinimum              minimum limit for the value
     * @param aMaximum              maximum limit for the value
     * @param aLowerInterventionLimit lower intervention limit for the value
     * @param aUpperInterventionLimit upper intervention limit for the value
     * @return NONE if given measurement value {@code aValue} doesn't violate any limit,
     * otherwise the {@link com.peldato.mes.util.math.MeasurementViolation} with the highest priority, e.g. SCRAP_LIMITS will have a higher priority
     * than INTERVENTION_LIMITS
     */
    public static MeasurementViolation get(final double aValue, final double aLowerScrapLimit, final double aUpperScrapLimit, final double aMinimum, final double aMaximum, final double aLowerInterventionLimit, final double aUpperInterventionLimit) {
        // NaN in the value or in either bound makes every comparison false, so a missing limit
        // disables its check and an unconvertible value always yields NONE.
        MeasurementViolation result = NONE;
        // Example with scrap 9 to 21, range 10 to 20 and intervention 11 to 19: 22 gives
        // SCRAP_LIMITS, 20.5 gives MIN_MAX, 19.5 gives INTERVENTION_LIMITS and 15 gives NONE.
        if (aLowerScrapLimit <= aUpperScrapLimit && (aValue < aLowerScrapLimit || aValue > aUpperScrapLimit)) {
            result = SCRAP_LIMITS;
        } else if (aMinimum <= aMaximum && (aValue < aMinimum || aValue > aMaximum)) {
            result = MIN_MAX;
        } else if (aLowerInterventionLimit <= aUpperInterventionLimit && (aValue < aLowerInterventionLimit || aValue > aUpperInterventionLimit)) {
            result = INTERVENTION_LIMITS;
        }
        return result;
    }
}
