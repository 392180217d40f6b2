/*
 * Classifies a measured value against its limits and returns a DATASTATE. Each limit string is
 * parsed to a Double. The hard limits come either from an explicit min and max or from the nominal
 * plus or minus the tolerance. The OK and scrap values are read as percentages of the distance
 * from the nominal to a hard limit, and are turned into absolute limits. Implausible or missing
 * limits give UNDEF; otherwise the checks run scrap first, then hard limits, then OK limits.
 */
package com.peldato.mes.core.util.math;

import com.peldato.mes.core.domain.entity.GloQsMessdatDO;
import com.peldato.mes.core.domain.entity.GloRcDataDO;
import com.peldato.util.logging.LogHandler;
import com.peldato.util.tool.ValueParser;

public class DataStateUtility {

  private DataStateUtility() {
  }

  /**
   * Reads the nine limit fields from rcData and passes them on unchanged; rcData must not be null,
   * because its getters are called on it directly.
   */
  public static GloQsMessdatDO.DATASTATE getState(final double value, final GloRcDataDO rcData) {
    return getState(value, rcData.getMinVal(), rcData.getMaxVal(), rcData.getNomVal(), rcData.getToleranz(),
      rcData.getMinValEgOk(), rcData.getMaxValEgOk(), rcData.getMinValEgAus(), rcData.getMaxValEgAus());
  }

  /**
   * Any limit string may be null. A null string leaves its limit unset, and an unset OK or scrap
   * limit is skipped by every check below.
   */
  public static GloQsMessdatDO.DATASTATE getState(final double value, final String minString, final String maxString,
                                                  final String nominal, final String tolerance, final String minEgOk,
                                                  final String maxEgOk, final String minEgAus, final String maxEgAus) {


    // GOOD stays the result when the limits are plausible and none of the checks below matches.
    GloQsMessdatDO.DATASTATE state = GloQsMessdatDO.DATASTATE.GOOD;
    Double minOK = null;
    Double maxOK = null;
    Double minAUS = null;
    Double maxAUS = null;
    Double min = null;
    Double max = null;
    Double nom = null;
    Double tol = null;

    if (minString != null) {
      min = ValueParser.format(Double.class, minString, Double.MAX_VALUE);
    }
    if (maxString != null) {
      max = ValueParser.format(Double.class, maxString, Double.MAX_VALUE);
    }
    if (nominal != null) {
      nom = ValueParser.format(Double.class, nominal, Double.MAX_VALUE);

    }
    if (tolerance != null) {
      tol = ValueParser.format(Double.class, tolerance, Double.MAX_VALUE);
    }
    if (minEgOk != null) {
      minOK = ValueParser.format(Double.class, minEgOk, Double.MAX_VALUE);
    }
    if (maxEgOk != null) {
      maxOK = ValueParser.format(Double.class, maxEgOk, Double.MAX_VALUE);

    }
    if (minEgAus != null) {
      minAUS = ValueParser.format(Double.class, minEgAus, Double.MAX_VALUE);

    }
    if (maxEgAus != null) {
      maxAUS = ValueParser.format(Double.class, maxEgAus, Double.MAX_VALUE);

    }

    // An explicit min and max take precedence. If either one is missing, the else branch derives
    // both from the nominal and the tolerance, and the one that was given is overwritten.
    if ((min != null) && (max != null)) {
      // Without a nominal the OK and scrap values stay as parsed: the violation checks skip them,
      // but the plausibility test still compares them. With a nominal, nom=10, min=8, max=12,
      // minOK=80 and maxOK=80 give 10-(2*80/100)=8.4 and 10+(2*80/100)=11.6. An infinite value is
      // kept unscaled.
      if (nom != null) {
        if ((minOK != null) && !minOK.isInfinite()) {
          // A negative min uses the same formula. For example, nom=1, min=-2, minOK=50 gives
          // 1 - (3 * 50 / 100) = -0.5.
          minOK = nom - (((nom - min) * minOK) / 100.0);
        }
        if ((maxOK != null) && !maxOK.isInfinite()) {
          maxOK = nom + (((max - nom) * maxOK) / 100.0);
        }
        if ((minAUS != null) && !minAUS.isInfinite()) {
          minAUS = nom - (((nom - min) * minAUS) / 100.0);
        }
        if ((maxAUS != null) && !maxAUS.isInfinite()) {
          maxAUS = nom + (((max - nom) * maxAUS) / 100.0);
        }
      }
      LogHandler.info("------------------------------------------------");
      LogHandler.info("Measure value: " + value);
      LogHandler.info(
        "Limits: mi= " + min + " ,max=" + max + " ,minOk=" + minOK + ", maxOk=" + maxOK + ", minAus=" + minAUS
          + ", maxAus=" + maxAUS);
      LogHandler.info("------------------------------------------------");

      // Limits are rejected when a lower bound exceeds its upper bound, tested on the scaled
      // values; an OK or scrap pair is compared only when both sides are set.
      if ((min > max) || ((minOK != null) && (maxOK != null) && (minOK > maxOK))
        || ((minAUS != null) && (maxAUS != null) && (minAUS > maxAUS))) {
        LogHandler.warn("Error: No plausible error limits for !!");
        state = GloQsMessdatDO.DATASTATE.UNDEF;
      } else {

        // The branches stop at the first match. With nom=10, min=8 and minAUS=150 the scrap limit
        // is 10-(2*150/100)=7, so a value of 6.5 gives MIN_SCRAP_VIOLATION and a value of 7.5
        // gives MIN_VIOLATION.
        if ((minAUS != null) && (nom != null) && (value < minAUS)) {
          state = GloQsMessdatDO.DATASTATE.MIN_SCRAP_VIOLATION;
        } else if ((maxAUS != null) && (nom != null) && (value > maxAUS)) {
          state = GloQsMessdatDO.DATASTATE.MAX_SCRAP_VIOLATION;
        } else if (value < min) {
          state = GloQsMessdatDO.DATASTATE.MIN_VIOLATION;
        } else if (value > max) {
          state = GloQsMessdatDO.DATASTATE.MAX_VIOLATION;
        } else if ((minOK != null) && (nom != null) && (value < minOK)) {
          state = GloQsMessdatDO.DATASTATE.MIN_OK_VIOLATION;
        } else if ((maxOK != null) && (nom != null) && (value > maxOK)) {
          state = GloQsMessdatDO.DATASTATE.MAX_OK_VIOLATION;
        }

      }
    } else { // Nominal und Toleranz sind gefüllt
      // Needs both the nominal and the tolerance. nom=5 and tol=0.2 give min=4.8 and max=5.2,
      // while a negative tolerance makes min exceed max and ends in UNDEF.
      if ((nom != null) && (tol != null)) {
        min = nom - tol;
        max = nom + tol;
        // Scales the same way as the explicit-limit branch, and nom is always set here: nom=5,
        // tol=0.2 and maxOK=50 give 5+(0.2*50/100)=5.1.
        if ((minOK != null) && !minOK.isInfinite()) {
          minOK = nom - (((nom - min) * minOK) / 100.0);
        }
        if ((maxOK != null) && !maxOK.isInfinite()) {
          maxOK = nom + (((max - nom) * maxOK) / 100.0);
        }
        if ((minAUS != null) && !minAUS.isInfinite()) {
          minAUS = nom - (((nom - min) * minAUS) / 100.0);
        }
        if ((maxAUS != null) && !maxAUS.isInfinite()) {
          maxAUS = nom + (((max - nom) * maxAUS) / 100.0);
        }

        LogHandler.info("------------------------------------------------");
        LogHandler.info("Measure value: " + value);
        LogHandler.info(
          "Limits: mi= " + min + " ,max=" + max + " ,minOk=" + minOK + ", maxOk=" + maxOK + ", minAus=" + minAUS
            + ", maxAus=" + maxAUS);
        LogHandler.info("------------------------------------------------");

        if ((min > max) || ((minOK != null) && (maxOK != null) && (minOK > maxOK))
          || ((minAUS != null) && (maxAUS != null) && (minAUS > maxAUS))) {
          LogHandler.warn("Error: No plausible error limits for !!");
          state = GloQsMessdatDO.DATASTATE.UNDEF;
        } else {

          // Same check order as the explicit-limit branch: scrap limits, then hard limits, then OK
          // limits.
          if ((minAUS != null) && (nom != null) && (value < minAUS)) {
            state = GloQsMessdatDO.DATASTATE.MIN_SCRAP_VIOLATION;
          } else if ((maxAUS != null) && (nom != null) && (value > maxAUS)) {
            state = GloQsMessdatDO.DATASTATE.MAX_SCRAP_VIOLATION;
          } else if (value < min) {
            state = GloQsMessdatDO.DATASTATE.MIN_VIOLATION;
          } else if (value > max) {
            state = GloQsMessdatDO.DATASTATE.MAX_VIOLATION;
          } else if ((minOK != null) && (nom != null) && (value < minOK)) {
            state = GloQsMessdatDO.DATASTATE.MIN_OK_VIOLATION;
          } else if ((maxOK != null) && (nom != null) && (value > maxOK)) {
            state = GloQsMessdatDO.DATASTATE.MAX_OK_VIOLATION;
          }

        }

      } else {
        // There is neither a complete min and max pair nor a nominal with a tolerance, so no
        // classification is possible.
        state = GloQsMessdatDO.DATASTATE.UNDEF;
      }
    }
    return state;
  }
}
