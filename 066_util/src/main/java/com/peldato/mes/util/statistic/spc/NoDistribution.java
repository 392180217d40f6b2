/*
 * Variance strategy for data with no assumed distribution: it always returns 0, whatever the
 * input.
 */
package com.peldato.mes.util.statistic.spc;

public class NoDistribution extends StatisticalComputation {

  public NoDistribution(int aConfidenceInterval) {
    super(aConfidenceInterval);
  }

  @Override
  public double getVariance(double[] aMeasuredValues) {
    return 0.0;
  }
  
}
