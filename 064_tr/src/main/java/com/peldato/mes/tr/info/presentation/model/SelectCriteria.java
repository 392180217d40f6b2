/*
 * Holds a measurement step name with a numeric from/to range used as a selection criterion. The
 * fields are protected so that SelectCriteriaTableModel and SelectStringCriteria can read and swap
 * them directly. No ordering of from and to is enforced here.
 */
package com.peldato.mes.tr.info.presentation.model;

public class SelectCriteria {

  protected String messStepName;
  protected double from;
  protected double to;

  public SelectCriteria(String name, double from, double to) {
    this.messStepName = name;
    this.from = from;
    this.to = to;
  }

  public double getFrom() {
    return from;
  }

  public String getMessStepName() {
    return messStepName;
  }

  public double getTo() {
    return to;
  }

  public void setFrom(double value) {
    from = value;
  }

  public void setMessStepName(String name) {
    this.messStepName = name;
  }

  public void setTo(double value) {
    to = value;
  }

}
