/*
 * One row of a failure class Pareto analysis: a failure class on a line, a station and a set of
 * parts, with its rate, quantity, total quantity and cost. The constructor fixes line, station,
 * parts and class. The four figures start at zero and are filled in afterwards by setters. The
 * nested comparators sort rows by rate, cost or failure quantity in either direction, reading the
 * private fields directly.
 */
package com.peldato.mes.qm.fac.domain;

import com.peldato.mes.core.domain.entity.BdeLineDO;

import java.util.Comparator;
import java.util.List;

public class FACFailureClassParetoData
{
  private BdeLineDO lineDO;
  private FACStation station;
  /**
   * The list passed in is kept as is and returned by getParts, so changes made to it by either
   * side are shared.
   */
  private List<FACPart> parts;
  private FACFailureClass failureClass;
  private double failureRate = 0.0D;
  private int failureQuantity = 0;
  /**
   * Held separately from failureQuantity and set only by its setter; nothing here derives it from
   * the quantity or the rate.
   */
  private int totalFailureQuantity = 0;
  private double cost = 0.0D;
  
  public FACFailureClassParetoData(BdeLineDO lineDO, FACStation station, List<FACPart> parts, FACFailureClass failureClass)
  {
    this.lineDO = lineDO;
    this.station = station;
    this.parts = parts;
    this.failureClass = failureClass;
  }
  
  public FACFailureClass getFailureClass()
  {
    return this.failureClass;
  }
  
  public void setFailureRate(double failureRate)
  {
    this.failureRate = failureRate;
  }
  
  public double getFailureRate()
  {
    return this.failureRate;
  }
  
  public void setFailureQuantity(int failureQuantity)
  {
    this.failureQuantity = failureQuantity;
  }
  
  public int getFailureQuantity()
  {
    return this.failureQuantity;
  }
  
  public void setTotalFailureQuantity(int totalFailureQuantity)
  {
    this.totalFailureQuantity = totalFailureQuantity;
  }
  
  public int getTotalFailureQuantity()
  {
    return this.totalFailureQuantity;
  }
  
  public void setCost(double cost)
  {
    this.cost = cost;
  }
  
  public double getCost()
  {
    return this.cost;
  }
  
  public FACStation getStation()
  {
    return this.station;
  }
  
  public List<FACPart> getParts()
  {
    return this.parts;
  }
  
  public BdeLineDO getLineDO()
  {
    return this.lineDO;
  }
  
  /**
   * Scales the rate by one million and truncates toward zero, so a rate of 0.0025 gives 2500 and
   * 0.0000019 gives 1. The cast clamps results above Integer.MAX_VALUE to that value.
   */
  public int getFailureRatePPM()
  {
    return (int)(this.failureRate * 1000000.0D);
  }
  
  /**
   * Returns the stored rate unchanged, the same value as getFailureRate.
   */
  public double getFailureRatePercent()
  {
    return this.failureRate;
  }
  
  /**
   * Comparator to order the Failure Rates ascending or descending
   */
  public static class CompFailureRate
    implements Comparator<FACFailureClassParetoData>
  {
    /**
     * True sorts the smallest value first; it is set only by the constructor.
     */
    private boolean asc = true;
    
    public CompFailureRate(boolean asc)
    {
      this.asc = asc;
    }
    
    @Override
    public int compare(FACFailureClassParetoData o1, FACFailureClassParetoData o2)
    {
      // Double.compareTo is used, so NaN sorts after every number and -0.0 sorts before 0.0.
      if (this.asc) {
        return Double.valueOf(o1.failureRate).compareTo(Double.valueOf(o2.failureRate));
      }
      // Descending order swaps the operands instead of negating the result.
      return Double.valueOf(o2.failureRate).compareTo(Double.valueOf(o1.failureRate));
    }
  }
  
  /**
   * Comparator to order the Cost ascending or descending
   */
  public static class CompCost
    implements Comparator<FACFailureClassParetoData>
  {
    private boolean asc = true;
    
    public CompCost(boolean asc)
    {
      this.asc = asc;
    }
    
    @Override
    public int compare(FACFailureClassParetoData o1, FACFailureClassParetoData o2)
    {
      if (this.asc) {
        return Double.valueOf(o1.cost).compareTo(Double.valueOf(o2.cost));
      }
      return Double.valueOf(o2.cost).compareTo(Double.valueOf(o1.cost));
    }
  }
  
  /**
   * Comparator to order the failure quantity ascending or descending
   */
  public static class CompFailureQuantity
    implements Comparator<FACFailureClassParetoData>
  {
    private boolean asc = true;
    
    public CompFailureQuantity(boolean asc)
    {
      this.asc = asc;
    }
    
    @Override
    public int compare(FACFailureClassParetoData o1, FACFailureClassParetoData o2)
    {
      // Comparing through Integer.compareTo avoids the overflow that subtracting two quantities
      // could cause.
      if (this.asc) {
        return Integer.valueOf(o1.failureQuantity).compareTo(Integer.valueOf(o2.failureQuantity));
      }
      return Integer.valueOf(o2.failureQuantity).compareTo(Integer.valueOf(o1.failureQuantity));
    }
  }
}
