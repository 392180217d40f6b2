package com.peldato.util.platform;

import java.util.Comparator;

public class LoadComparator implements Comparator<LoadMeasure> {
  public static final int BETTER_LOAD = -1;

  public static final int WORSE_LOAD = 1;

  public static final int EQUAL_LOAD = 0;

  public static final double DEFAULT_WEIGHT_FACTOR_SYSTEM_LOAD = 0.5;

  /**
   * Default exponent for the system load weighting and multiplier for the process load weighting.
   */
  public static final double DEFAULT_WEIGHT_FACTORY_PROCESS_LOAD = 0.7;

  // weight factor to calculate correct weight for system load (see
  // compareLoadMeasure)
  public static double weightFactorSystemLoad = DEFAULT_WEIGHT_FACTOR_SYSTEM_LOAD;

  // weight factor to calculate correct weight for process load (see
  // compareLoadMeasure)
  public static double weigthFactorProcessLoad = DEFAULT_WEIGHT_FACTORY_PROCESS_LOAD;

  public static int compareLoadMeasure(LoadMeasure first, LoadMeasure second) {
    if (first == null || second == null) {
      // Null or incomparable measures count as equal, so callers fall back to other criteria.
      return EQUAL_LOAD;
    }
    BalancingType firstType = first.getType();
    BalancingType secondType = second.getType();
    if (firstType == null || secondType == null) {
      return EQUAL_LOAD;
    } else if (firstType.equals(BalancingType.STATISTICAL)) {
      return EQUAL_LOAD;
    } else if (!firstType.equals(secondType)) {
      return EQUAL_LOAD;
    }
    // used by systemload and processload
    double firstLoad = first.getValue();
    double secondLoad = second.getValue();
    double diff = Math.abs(firstLoad - secondLoad);
    double average = (firstLoad + secondLoad) / 2;
    double weighting;
    // special treatment has to be done for systemload, since the absolute development
    // starts exponentially for bigger loads (>1)
    if (firstType.equals(BalancingType.SYSTEMLOAD)) {
      // Crossing a load of 1.0 decides the result straight away; a load of exactly 1 takes the
      // weighted branch.
      if (firstLoad < 1 && secondLoad > 1) {
        // from inverted exp development to in line development
        return BETTER_LOAD;
      } else if (firstLoad > 1 && secondLoad < 1) {
        // from in line development to inverted exp
        return WORSE_LOAD;
      } else {
        // system load
        //  0.5   |   0.65   |   0.4   |   0.48
        // --------------------------------------------
        //  0.29  |   0.36   |  0.25   |  0.28 & average
        // --------------------------------------------
        //  0.57  |   0.68   |  0.54   |  0.58 & pow(average, .5)
        //                                             ^
        //                                             | weightFactorSystemLoad
        weighting = Math.pow(average, weightFactorSystemLoad);
      }
    } else {
      // process load
      if (firstLoad < 10 && secondLoad < 10) {
        // handle fully idle processes as equal process load (do you care if 2 or 5 % consumption)
        return EQUAL_LOAD;
      } else if (average > 65 && diff > 20) {
        // too high load is only compared by value (rule = 0)
        weighting = 0;
      } else {
        //  0.7*(av)
        weighting = average * weigthFactorProcessLoad;
      }
    }
    // Even with weighting 0, equal values fall through to EQUAL_LOAD.
    if (diff >= weighting) {
      if (firstLoad < secondLoad) {
        return BETTER_LOAD;
      } else if (firstLoad > secondLoad) {
        return WORSE_LOAD;
      }
    }
    return EQUAL_LOAD;
  }

  @Override
  public int compare(LoadMeasure o1, LoadMeasure o2) {
    return compareLoadMeasure(o1, o2);
  }
}
