/*
 * Turns the textual limits of one measurement characteristic into numbers once, at construction,
 * and then classifies measured values against them. The Builder collects raw strings and hands
 * them, with a ConvertToDecimal, to the constructor. The constructor converts minimum, maximum and
 * nominal through convert, derives the normalized nominal, fills a missing minimum or maximum from
 * nominal and tolerance, and finally turns the percentage inputs into absolute intervention and
 * scrap limits. Those derived doubles are the only state that getMeasurementViolation later reads,
 * handing them to MeasurementViolation.get. NaN throughout stands for a value that was not given
 * or could not be derived.
 */
package com.peldato.mes.util.math;

import com.peldato.mes.util.statistic.spc.StatisticalComputation;
import com.peldato.util.logging.LogHandler;

/**
 * Convert measurement values: from String to {@link Double} and normalize them if necessary. <br>
 * This class contains all measurement limits (see below) for
 * a specific value and records the violation of any limit for a given value. <br>
 * An instance doesn't have any measurement based state and is usable for any measurement of the same context.
 * <ul>
 *  <LI>{@link #getMinimum()}</LI>
 *  <LI>{@link #getLowerInterventionLimit()}</LI>
 *  <LI>{@link #getNominal()}</LI>
 *  <LI>{@link #getNormalizedNominal() }</LI>
 *  <LI>{@link #getUpperInterventionLimit()}</LI>
 *  <LI>{@link #getMaximum()}</LI>
 *  <LI>{@link #getLowerScrapLimit()}</LI>
 *  <LI>{@link #getUpperScrapLimit()}</LI>
 * </ul>
 * Usage:
 * <ol>
 * <li>Build an instance with one of the {@link Builder} {@code createMeasurementConverter} methods </li>
 * <li>Any given minimum, maximum and nominal is converted with the {@link ConvertToDecimal} of the instance to a double value </li>
 * <li>A missing minimum or maximum is calculated from the normalized nominal and the tolerance; given values are not overwritten. </li>
 * <li>Any limit in percent (intervention and scrap limits) is calculated relative to the normalized nominal and the
 *     distance between normalized nominal and minimum (lower limits) or maximum (upper limits).
 *     It won't overwrite the min and max entries. </li>
 * </ol>
 */
public class MeasurementConverter {
  /**
   * Every numeric field starts as NaN and stays NaN when its input is missing or unconvertible, or
   * when the measurement type is not numeric; NaN bounds then never trigger a violation, because
   * every comparison with NaN is false.
   */
  private double minimum = Double.NaN;
  private double maximum = Double.NaN;
  private double nominal = Double.NaN;
  private double normalizedNominal = Double.NaN;
  private double tolerance = Double.NaN;
  private double lowerInterventionLimit = Double.NaN;
  private double upperInterventionLimit = Double.NaN;
  private double lowerScrapLimit = Double.NaN;
  private double upperScrapLimit = Double.NaN;
  /**
   * Decides how input strings become doubles and whether any numeric handling happens at all;
   * after the no-argument constructor it is left null.
   */
  private ConvertToDecimal convertToDecimal;

  /**
   * The raw strings as handed in, kept unchanged for the input getters and toString, even when the
   * numeric counterpart is NaN or was derived from other inputs.
   */
  private String inputMinimum;
  private String inputMaximum;
  private String inputNominal;
  private String inputTolerance;
  private String inputLowerInterventionLimitInPercent, inputUpperInterventionLimitInPercent;

  private String inputLowerScrapLimitInPercent, inputUpperScrapLimitInPercent;

  /**
   * When false, convert and the limit helpers run silently; the flag only suppresses log output
   * and never changes a computed value.
   */
  private boolean logging = true;

  /**
   * Builder to build a {@link MeasurementConverter}
   */
  public static class Builder {
    /**
     * Raw strings only; nothing is parsed until a createMeasurementConverter method passes them to
     * the constructor, so each call builds a new converter from the values set so far.
     */
    private String minimum;
    private String maximum;
    private String nominal;
    private String tolerance;

    /**
     * Percent inputs, taken relative to the distance from the normalized nominal to the minimum
     * (lower) or to the maximum (upper); see the constructor.
     */
    private String lowerInterventionLimitInPercent;
    private String upperInterventionLimitInPercent;

    private String lowerScrapLimitInPercent;
    private String upperScrapLimitInPercent;

    /**
     * Each setter returns the builder so calls can be chained; a null or blank value later
     * converts to NaN.
     */
    public Builder setMinimum(final String aMinimum) {
      minimum = aMinimum;
      return this;
    }

    public Builder setMaximum(final String aMaximum) {
      maximum = aMaximum;
      return this;
    }

    public Builder setNominal(final String aNominal) {
      nominal = aNominal;
      return this;
    }

    public Builder setTolerance(final String aTolerance) {
      tolerance = aTolerance;
      return this;
    }

    public Builder setLowerInterventionLimitInPercent(final String aLowerInterventionLimitInPercent) {
      lowerInterventionLimitInPercent = aLowerInterventionLimitInPercent;
      return this;
    }

    public Builder setUpperInterventionLimitInPercent(final String aUpperInterventionLimitInPercent) {
      upperInterventionLimitInPercent = aUpperInterventionLimitInPercent;
      return this;
    }

    public Builder setLowerScrapLimitInPercent(final String aLowerScrapLimitInPercent) {
      lowerScrapLimitInPercent = aLowerScrapLimitInPercent;
      return this;
    }

    public Builder setUpperScrapLimitInPercent(final String aUpperScrapLimitInPercent) {
      upperScrapLimitInPercent = aUpperScrapLimitInPercent;
      return this;
    }

    /**
     * Builds and returns a new {@link MeasurementConverter} for a given measurement type.
     *
     * @param aConvertToDecimal measurement type
     * @param logging           overwrite standard logging
     * @return new instance
     */
    public MeasurementConverter createMeasurementConverter(final ConvertToDecimal aConvertToDecimal, boolean logging) {
      // Passes the type through as given; the constructor calls isNumeric on it, so a null type
      // throws a NullPointerException.
      return new MeasurementConverter(minimum, maximum, nominal, tolerance, lowerInterventionLimitInPercent, upperInterventionLimitInPercent, lowerScrapLimitInPercent, upperScrapLimitInPercent, aConvertToDecimal, logging);
    }

    /**
     * Builds and returns a new {@link MeasurementConverter} for a given measurement type.
     *
     * @param aConvertToDecimal measurement type
     * @return new instance
     */
    public MeasurementConverter createMeasurementConverter(final ConvertToDecimal aConvertToDecimal) {
      // Same as the overload above, with logging switched on.
      return new MeasurementConverter(minimum, maximum, nominal, tolerance, lowerInterventionLimitInPercent, upperInterventionLimitInPercent, lowerScrapLimitInPercent, upperScrapLimitInPercent, aConvertToDecimal, true);
    }

    /**
     * Builds and returns a new {@link MeasurementConverter} for a given measurement type given as string, see
     * {@link ConvertToDecimal#getForFlag(String)}.
     *
     * @param aMeasurementType measurement type as string
     * @return new instance
     * @see ConvertToDecimal#getForFlag(String)
     */
    public MeasurementConverter createMeasurementConverter(final String aMeasurementType) {
      // Resolves the type from its string form via getForFlag before construction; logging stays
      // on.
      return new MeasurementConverter(minimum, maximum, nominal, tolerance, lowerInterventionLimitInPercent, upperInterventionLimitInPercent, lowerScrapLimitInPercent, upperScrapLimitInPercent, ConvertToDecimal.getForFlag(aMeasurementType), true);
    }

    /**
     * Builds and returns a new {@link MeasurementConverter} for a given measurement type given as string, see
     * {@link ConvertToDecimal#getForFlag(String)}.
     *
     * @param aMeasurementType measurement type as string
     * @param logging          overwrite standard logging
     * @return new instance
     * @see ConvertToDecimal#getForFlag(String)
     */
    public MeasurementConverter createMeasurementConverter(final String aMeasurementType, boolean logging) {
      return new MeasurementConverter(minimum, maximum, nominal, tolerance, lowerInterventionLimitInPercent, upperInterventionLimitInPercent, lowerScrapLimitInPercent, upperScrapLimitInPercent, ConvertToDecimal.getForFlag(aMeasurementType), logging);
    }

    /**
     * Builds and returns a new {@link MeasurementConverter} for a given measurement type given as flag char, see
     * {@link ConvertToDecimal#getForFlag(char)}
     *
     * @param aMeasurementType measurement type as flag char
     * @return new instance
     * @see ConvertToDecimal#getForFlag(char)
     */
    public MeasurementConverter createMeasurementConverter(final char aMeasurementType) {
      // Char flag variant; unlike the string and enum forms it has no overload that takes a
      // logging flag, so logging is always on here.
      return new MeasurementConverter(minimum, maximum, nominal, tolerance, lowerInterventionLimitInPercent, upperInterventionLimitInPercent, lowerScrapLimitInPercent, upperScrapLimitInPercent, ConvertToDecimal.getForFlag(aMeasurementType), true);
    }
  }

  /**
   * Constructor.
   *
   * @param aMinimum                        minimum value as string
   * @param aMaximum                        maximum value as string
   * @param aNominal                        nominal value as string
   * @param aTolerance                      tolerance as string
   * @param aLowerInterventionLimitInPercent lower intervention limit as percentage string
   * @param aUpperInterventionLimitInPercent upper intervention limit as percentage string
   * @param aLowerScrapLimitInPercent       lower scrap limit as percentage string
   * @param aUpperScrapLimitInPercent       upper scrap limit as percentage string
   * @param aConvertToDecimal               how measurements should be interpreted
   * @param logging                         overwrite standard logging
   */
  protected MeasurementConverter(final String aMinimum,
                                 final String aMaximum,
                                 final String aNominal,
                                 final String aTolerance,
                                 final String aLowerInterventionLimitInPercent,
                                 final String aUpperInterventionLimitInPercent,
                                 final String aLowerScrapLimitInPercent,
                                 final String aUpperScrapLimitInPercent,
                                 final ConvertToDecimal aConvertToDecimal,
                                 boolean logging) {
    // Inputs are stored first, so the input getters return them even for a non-numeric type where
    // nothing is converted.
    inputMinimum = aMinimum;
    inputMaximum = aMaximum;
    inputNominal = aNominal;
    inputTolerance = aTolerance;
    inputLowerInterventionLimitInPercent = aLowerInterventionLimitInPercent;
    inputUpperInterventionLimitInPercent = aUpperInterventionLimitInPercent;
    inputLowerScrapLimitInPercent = aLowerScrapLimitInPercent;
    inputUpperScrapLimitInPercent = aUpperScrapLimitInPercent;
    convertToDecimal = aConvertToDecimal;
    this.logging = logging;
    // Only numeric types are converted; otherwise every limit stays NaN and
    // getMeasurementViolation reports NONE.
    if (aConvertToDecimal.isNumeric()) {
      minimum = convert(aMinimum);
      maximum = convert(aMaximum);
      nominal = convert(aNominal);
      // The normalized nominal is derived before the tolerance fills in a missing minimum or
      // maximum, so it only uses limits that were given explicitly. Example: minimum 10, maximum
      // 20 and no nominal give 15. With neither a nominal nor both limits it stays NaN, and the
      // tolerance step below then cannot produce a minimum or maximum either.
      normalizedNominal = getNormalizedNominal(nominal, minimum, maximum);
      tolerance = convert(aTolerance);

      //Apply tolerance and set min and max only if it is not already given, otherwise it will overwrite original entries.
      minimum = getNormalizedMinimum(minimum, normalizedNominal, tolerance);
      maximum = getNormalizedMaximum(maximum, normalizedNominal, tolerance);

      // Lower limits step down from the normalized nominal by the given percent of the
      // nominal-to-minimum distance. Example: normalized nominal 15, minimum 10 and 80 give 15 - 5
      // * 0.8 = 11; a missing minimum makes the limit NaN.
      double lowerInterventionLimitInPercent = convert(aLowerInterventionLimitInPercent);
      if (!Double.isNaN(lowerInterventionLimitInPercent)) {
        lowerInterventionLimit = round(this.normalizedNominal - (this.normalizedNominal - minimum) * lowerInterventionLimitInPercent / 100);
      }
      double upperInterventionLimitInPercent = convert(aUpperInterventionLimitInPercent);
      if (!Double.isNaN(upperInterventionLimitInPercent)) {
        // Mirrors the lower limit towards the maximum: normalized nominal 15, maximum 20 and 80
        // percent give 15 + 5 * 0.8 = 19.
        upperInterventionLimit = round(this.normalizedNominal + (maximum - this.normalizedNominal) * upperInterventionLimitInPercent / 100);
      }

      // Scrap limits use the same formula; percentages above 100 put them outside minimum and
      // maximum, for example 120 gives 9 and 21 for the range 10 to 20.
      double lowerScrapLimitInPercent = convert(aLowerScrapLimitInPercent);
      if (!Double.isNaN(lowerScrapLimitInPercent)) {
        lowerScrapLimit = round(this.normalizedNominal - (this.normalizedNominal - minimum) * lowerScrapLimitInPercent / 100);
      }
      double upperScrapLimitInPercent = convert(aUpperScrapLimitInPercent);
      if (!Double.isNaN(upperScrapLimitInPercent)) {
        upperScrapLimit = round(this.normalizedNominal + (maximum - this.normalizedNominal) * upperScrapLimitInPercent / 100);
      }
    } else {
      if (logging) {
        LogHandler.warn("MeasurementConverter: Given MeasurementType " + aConvertToDecimal.name() + " is not numeric! Unable to convert measurements!");
      }
    }
  }

  /**
   * Default constructor for subclasses.
   */
  protected MeasurementConverter() {
  }

  /**
   * Rounds the given value; NaN and infinite values are returned unchanged.
   *
   * @param aValue           value to round
   * @return rounded value
   */
  protected final double round(double aValue) {
    // NaN and infinite values bypass roundValue and come back as they were, so missing or
    // unbounded limits keep their meaning.
    if (Double.isNaN(aValue)) {
      return aValue;
    }
    if (Double.isInfinite(aValue)) {
      return aValue;
    }
    // Every stored double passes through here, so converted inputs and derived limits share the
    // same precision argument of 5.
    return StatisticalComputation.roundValue(aValue, 5);
  }

  /**
   * Converts the given {@code aValue} to {@link Double}, using measurementType for conversion.
   * A trailing percent sign is ignored.
   *
   * @param aValue value to convert
   * @return converted {@link Double} value or Double.NaN if the given {@code aValue} is empty, null or not convertible
   */
  public final double convert(final String aValue) {
    double result = Double.NaN;
    // Null and blank strings short-circuit to NaN without consulting the measurement type.
    if (aValue != null && !aValue.trim().isEmpty()) {
      try {
        // One trailing percent sign is removed before conversion; the check runs on the untrimmed
        // string, so a percent sign followed by spaces is passed on as it is.
        result = round(getConvertToDecimal().convert(aValue.endsWith("%") ? aValue.substring(0, aValue.length() - 1) : aValue));
      } catch (Exception e) {
        // Any exception from the type's conversion is turned into NaN, so callers never see a
        // parse failure, only a missing value.
        if (logging) {
          LogHandler.warn("MeasurementConverter.convert: Unable to convert value " + aValue + " with MeasurementType " + getConvertToDecimal().name() + " to double!");
        }
        result = Double.NaN;
      }
    }
    return result;
  }

  /**
   * Keeps a given minimum and otherwise derives nominal minus tolerance. Logging is part of each
   * branch condition, so with logging off the last branch also runs for missing inputs. NaN
   * arithmetic and round still return NaN there, so the result does not depend on logging.
   */
  protected final double getNormalizedMinimum(final double aMinimum, final double aNominal, final double aTolerance) {
    double minimum = aMinimum;
    if (Double.isNaN(minimum)) {
      if (logging) {
        LogHandler.debug("MeasurementConverter.getNormalizedMinimum: Minimum not given! Calculating it by nominal and tolerance...");
      }
      if (Double.isNaN(aNominal) && logging) {
        LogHandler.warn("MeasurementConverter.getNormalizedMinimum: Unable to calculate minimum, mominal is not given!");
      } else if (Double.isNaN(aTolerance) && logging) {
        LogHandler.warn("MeasurementConverter.getNormalizedMinimum: Unable to calculate minimum, tolerance is not given!");
      } else {
        minimum = round(aNominal - aTolerance);
      }
    }
    return minimum;
  }

  /**
   * Counterpart of getNormalizedMinimum using nominal plus tolerance; the same NaN and logging
   * behavior applies, except that the missing-input messages are logged at trace level.
   */
  protected final double getNormalizedMaximum(final double aMaximum, final double aNominal, final double aTolerance) {
    double maximum = aMaximum;
    if (Double.isNaN(maximum)) {
      if (logging) {
        LogHandler.debug("MeasurementConverter.getNormalizedMaximum: Maximum not given! Calculating it by nominal and tolerance...");
      }
      if (Double.isNaN(aNominal) && logging) {
        LogHandler.trace("MeasurementConverter.getNormalizedMaximum: Unable to calculate maximum, mominal is not given!");
      } else if (Double.isNaN(aTolerance) && logging) {
        LogHandler.trace("MeasurementConverter.getNormalizedMaximum: Unable to calculate maximum, tolerance is not given!");
      } else {
        maximum = round(aNominal + aTolerance);
      }
    }
    return maximum;
  }

  /**
   * Replaces the nominal with the midpoint of minimum and maximum when it is NaN, or when it is
   * exactly zero and lies outside a given range; any other nominal is returned unchanged even if
   * out of range. Example: nominal 0 with limits 10 and 20 becomes 15, while nominal 25 stays 25.
   * With a NaN limit a zero nominal is kept, because comparisons with NaN are false, and a NaN
   * nominal stays NaN, because the midpoint is NaN.
   */
  protected final double getNormalizedNominal(final double aNominal, final double aMinimum, final double aMaximum) {
    double result = aNominal;
    if (Double.isNaN(result) || (result == 0 && (result < aMinimum || result > aMaximum))) {
      result = round(aMinimum + ((aMaximum - aMinimum) / 2));
      if (logging) {
        LogHandler.trace("MeasurementConverter.getNormalizedNominal: Given nominal " + result + " is not between min "+ aMinimum +" and max "+ aMaximum + ". Normalizing to middle between min and max");
      }
    }
    return result;
  }

  /**
   * Returns the {@link MeasurementViolation} how the measurement given by {@code aValue} violates the
   * configured limits.
   *
   * @param aValue as {@code String}, converted with the measurement type of this instance
   * @return NONE if given measurement value {@code aValue} doesn't violate any limit or the measurement type is not numeric,
   * otherwise the {@link MeasurementViolation} with the highest priority, e.g. SCRAP_LIMITS will have a higher priority
   * than INTERVENTION_LIMITS
   * @see #convert(String)
   */
  public MeasurementViolation getMeasurementViolation(final String aValue) {
    // The value is converted with the same rules as the limits, so an empty or unconvertible
    // measurement becomes NaN and yields NONE. The argument order must match
    // MeasurementViolation.get: scrap limits, then minimum and maximum, then intervention limits.
    if (getConvertToDecimal().isNumeric()) {
      return MeasurementViolation.get(convert(aValue), lowerScrapLimit, upperScrapLimit,
                                      minimum, maximum,
                                      lowerInterventionLimit, upperInterventionLimit);
    } else {
      if (logging) {
        LogHandler.warn("MeasurementConvertergetMeasurementViolation: Given MeasurementType " + getConvertToDecimal() + " is not numeric! Unable to calculate MeasurementViolation!");
      }
      // NONE here means no check was possible, not that the value passed.
      return MeasurementViolation.NONE;
    }
  }

  /**
   * @return minimum
   */
  public double getMinimum() {
    // Either the converted input or, if that was missing, normalized nominal minus tolerance.
    return minimum;
  }

  /**
   * @return maximum
   */
  public double getMaximum() {
    return maximum;
  }

  /**
   * @return nominal
   */
  public double getNominal() {
    // The converted input, not the normalized nominal that the percentage limits are based on.
    return nominal;
  }

  /**
   * @return normalized nominal; the middle between min and max, calculated by min + (max-min)/2, if no usable nominal is given
   */
  public double getNormalizedNominal() {
    return normalizedNominal;
  }

  /**
   * The tolerance is applied to the min and max if these are not given.
   *
   * @return tolerance
   */
  public double getTolerance() {
    // NaN when no tolerance was given or the type is not numeric.
    return tolerance;
  }

  /**
   * @return lower limit for intervention handling; if existing a {@link MeasurementViolation#INTERVENTION_LIMITS} is raised
   */
  public double getLowerInterventionLimit() {
    // NaN when no percentage was given, or when the minimum or normalized nominal is NaN.
    return lowerInterventionLimit;
  }

  /**
   * @return upper limit for intervention handling; if existing a {@link MeasurementViolation#INTERVENTION_LIMITS} is raised
   */
  public double getUpperInterventionLimit() {
    return upperInterventionLimit;
  }

  /**
   * @return lower limit for scrap handling; if existing a {@link MeasurementViolation#SCRAP_LIMITS} is raised
   */
  public double getLowerScrapLimit() {
    return lowerScrapLimit;
  }

  /**
   * @return upper limit for scrap handling; if existing a {@link MeasurementViolation#SCRAP_LIMITS} is raised
   */
  public double getUpperScrapLimit() {
    return upperScrapLimit;
  }

  /**
   * @return input value as string for {@link #getMinimum()} ()}, used for calculation {@link #getMinimum()}}.
   */
  public String getInputMinimum() {
    // The string exactly as handed to the builder, possibly null, blank or unconvertible.
    return inputMinimum;
  }

  /**
   * @return input value as string for {@link #getMaximum()} (), used for calculation {@link #getMaximum()} ()}.
   */
  public String getInputMaximum() {
    return inputMaximum;
  }

  /**
   * @return input value as string for {@link #getNominal()} ()}, used for calculation {@link #getNominal()} ()}.
   */
  public String getInputNominal() {
    return inputNominal;
  }

  /**
   * @return input value as string for {@link #getTolerance()} (), used for calculation {@link #getTolerance()} ()}.
   */
  public String getInputTolerance() {
    return inputTolerance;
  }

  /**
   * @return input value as string for {@link #getLowerInterventionLimit()} ()}, used for calculation {@link #getLowerInterventionLimit()} ()}.
   */
  public String getInputLowerInterventionLimitInPercent() {
    return inputLowerInterventionLimitInPercent;
  }

  /**
   * @return input value as string for {@link #getUpperInterventionLimit()} ()}, used for calculation {@link #getUpperInterventionLimit()} ()}.
   */
  public String getInputUpperInterventionLimitInPercent() {
    return inputUpperInterventionLimitInPercent;
  }

  /**
   * @return input value as string for {@link #getLowerScrapLimit()} ()}, used for calculation {@link #getLowerScrapLimit()} ()}.
   */
  public String getInputLowerScrapLimitInPercent() {
    return inputLowerScrapLimitInPercent;
  }

  /**
   * @return input value as string for {@link #getUpperScrapLimit()} ()}, used for calculation {@link #getUpperScrapLimit()} ()}.
   */
  public String getInputUpperScrapLimitInPercent() {
    return inputUpperScrapLimitInPercent;
  }

  /**
   * @return measurement type, see {@link Builder#createMeasurementConverter(String)}
   */
  public ConvertToDecimal getConvertToDecimal() {
    return convertToDecimal;
  }

  @Override
  public String toString() {
    // Prints each derived value beside its raw input, which helps tell a value that was given from
    // one that was derived or left as NaN.
    return "MeasurementConverter{" +
        "minimum=" + minimum + " (input = " + inputMinimum + "), " +
      "maximum=" + maximum + " (input = " + inputMaximum + "), " +
      "nominal=" + nominal + " (input = " + inputNominal + "), " +
      "normalizedNominal=" + normalizedNominal + ", " +
      "tolerance=" + tolerance + " (input = " + inputTolerance + "), " +
      "lowerInterventionLimit=" + lowerInterventionLimit + " (input = " + inputLowerInterventionLimitInPercent +"), " +
      "upperInterventionLimit=" + upperInterventionLimit + " (input = " + inputUpperInterventionLimitInPercent + "), " +
      "lowerScrapLimit=" + lowerScrapLimit + " (input = " + inputLowerScrapLimitInPercent + "), " +
      "upperScrapLimit=" + upperScrapLimit + " (input = " + inputUpperScrapLimitInPercent + "), " +
      '}';
  }
}
