/*
 * Computes a lognormal variance from the mean and the normal sample variance of the same values,
 * using them as the m and v of the lognormal formula.
 */
package com.peldato.mes.util.statistic.spc;

public class LognormalDistribution extends StatisticalComputation {
  
  public LognormalDistribution(int aConfidenceInterval) {
    super(aConfidenceInterval);
  }

  @Override
  public double getVariance(double[] aMeasuredValues) {
    if(aMeasuredValues.length == 0) {
      return 0.0;
    }
    
    double _variance = 0.0;
    double _average = super.getAverage(aMeasuredValues);
    double _normVariance = new NormalDistribution(confidenceInterval).getVariance(aMeasuredValues);
    
    // Evaluates e^(2m+2v) - e^(2m+v), which equals (e^v - 1)·e^(2m+v), then passes it to
    // roundValue with precision 5.
    _variance = Math.pow(Math.E, 2*_average + 2*_normVariance) - Math.pow(Math.E, 2*_average + _normVariance); 
    return roundValue(_variance, 5);
  }

}
