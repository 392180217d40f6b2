package com.peldato.mes.smt.domain;

/**
 * represents a 
 * used (placed/wasted) quantity belonging 
 * to an aggregate of components or 
 * to a premounted or premounted pack
 * 
 * @class com.peldato.mes.smt.domain.UsedConsumption
 */
public class UsedConsumption implements ConsumptionInterface
{
  /**
   * Default constructor.
   */
  public UsedConsumption()
  {
    
  }
  
  /**
   * Constructor with initializations.
   * 
   * @param qtyPlaced
   * @param qtyWasted
   */
  public UsedConsumption(double qtyPlaced, double qtyWasted)
  {
    // Note the argument order: placed first, wasted second, for a quantity used by a component
    // aggregate or premounted pack.
    this.qtyWasted = qtyWasted;
    this.qtyPlaced = qtyPlaced;
  }

  public double getQtyWasted()
  {
    return qtyWasted;
  }

  public void setQtyWasted(double qtyWasted)
  {
    this.qtyWasted = qtyWasted;
  }

  public double getQtyPlaced()
  {
    return qtyPlaced;
  }

  public void setQtyPlaced(double qtyPlaced)
  {
    this.qtyPlaced = qtyPlaced;
  }
  
  @Override
  public String toString()
  {
    // Produces e.g. "qtyPlaced:3.0<TAB>qtyWasted:1.0".
    return new StringBuffer("qtyPlaced:").append(qtyPlaced)
                                         .append("\tqtyWasted:").append(qtyWasted).toString();
  }

  private double qtyWasted;
  private double qtyPlaced;
}
