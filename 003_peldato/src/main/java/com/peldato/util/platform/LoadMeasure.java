package com.peldato.util.platform;

import java.io.Serializable;

public class LoadMeasure implements Serializable {

  static final long serialVersionUID = -3753903807869392675L;
  
  /**
   * Value and type are mutable, and LoadMeasure is not synchronized; setValue changes both
   * together.
   */
  private double value = 0.00;
  
  private BalancingType type = null;

  public LoadMeasure(double value, BalancingType type) {
    this.value = value;
    this.type = type;
  }
  
  /**
   * Sets the type of the used balancing method and the relating value.
   * @param value specific for the used balancing method.
   * @param type balancing method to use.
   */
  public void setValue(double value, BalancingType type) {
    this.value = value;
    this.type = type;
  }
  
  public BalancingType getType() {
    return this.type;
  }
  
  public double getValue() {
    return this.value;
  }
}
