/*
 * Computes the sample variance of measured values, leaving NaN entries out of both the
 * squared-deviation sum and the count.
 */
package com.peldato.mes.util.statistic.spc;

public class NormalDistribution extends StatisticalComputation {

  public NormalDistribution(int aConfidenceInterval) {
    super(aConfidenceInterval);
  }

  @Override
  public double getVariance(double[] aMeasuredValues) {
    int _size = aMeasuredValues.length;
    
    if(_size == 0) {
      return 0.0;
    }
    
    double _variance = 0.0;
    double _average = super.getAverage(aMeasuredValues);
    double _squareSum = 0.0;
    
    // NaN values are skipped and not counted in the sample size
    for (int i = 0; i < aMeasuredValues.length; i++) {
      if(Double.isNaN(aMeasuredValues[i])) {
        _size--;
      }
      else {
        _squareSum += Math.pow(aMeasuredValues[i] - _average, 2.0);
      }
    }
    
    // Divides by n-1, where n counts only the non-NaN values; for example, 1, 2, 3 give a mean of
    // 2 and a square sum of 2, so the variance is 2/2 = 1.
    double _coefficient = 1d / (_size - 1);
    _variance = _coefficient * _squareSum;
    
    return _variance;
  }

}
