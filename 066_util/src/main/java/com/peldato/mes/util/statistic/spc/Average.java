/*
 * Immutable serializable holder that pairs a mean value with the number of values it was computed
 * from; the long count is widened to double when stored.
 */
package com.peldato.mes.util.statistic.spc;

import java.io.Serializable;

public class Average implements Serializable {
  private static final long serialVersionUID = 2743727902634421685L;
  private double average;
  private double quantity;

  /**
   * Constructor for the model object.
   */
  public Average(double aAverage, long aQuantity) {
    average = aAverage;
    quantity = aQuantity;
  }

  public double getAverage() {
    return average;
  }

  public double getQuantity() {
    return quantity;
  }
}
