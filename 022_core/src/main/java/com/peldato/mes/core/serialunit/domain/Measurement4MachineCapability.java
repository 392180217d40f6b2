/*
 * Extends Measurement with six extra results stored as boxed Doubles, so each stays null until its
 * setter runs. Serialization and the inherited toString come from Measurement, and that toString
 * does not print these fields.
 */
package com.peldato.mes.core.serialunit.domain;

public class Measurement4MachineCapability extends Measurement {

  private static final long serialVersionUID = 6477809438828234605L;
  
  private Double av;
  
  private Double avPercent;
  
  private Double ev;
  
  private Double evPercent;
  
  /**
   * The percent values are stored independently of av, ev and one another, and no code here
   * computes one from another.
   */
  private Double repeatabilityReproducibilityPercent;

  private Double centeringParameter;
  

  public Double getAv() {
    return av;
  }

  public void setAv(Double av) {
    this.av = av;
  }

  public Double getAvPercent() {
    return avPercent;
  }

  public void setAvPercent(Double avPercent) {
    this.avPercent = avPercent;
  }

  public Double getEv() {
    return ev;
  }

  public void setEv(Double ev) {
    this.ev = ev;
  }

  public Double getEvPercent() {
    return evPercent;
  }

  public void setEvPercent(Double evPercent) {
    this.evPercent = evPercent;
  }

  public Double getCenteringParameter() {
    return centeringParameter;
  }

  public void setCenteringParameter(Double centeringParameter) {
    this.centeringParameter = centeringParameter;
  }

  public Double getRepeatabilityReproducibilityPercent() {
    return repeatabilityReproducibilityPercent;
  }

  public void setRepeatabilityReproducibilityPercent(Double repeatabilityReproducibilityPercent) {
    this.repeatabilityReproducibilityPercent = repeatabilityReproducibilityPercent;
  }
  
}
