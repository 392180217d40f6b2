/*
 * A selection criterion whose bound is text rather than a number. The inherited numeric range
 * stays 0 to 0.
 */
package com.peldato.mes.tr.info.presentation.model;

public class SelectStringCriteria extends SelectCriteria {
  private String sValue = "";

  public SelectStringCriteria(String name, String value) {
    super(name, 0, 0);
    sValue = value;
  }

  public String getValue() {
    return sValue;
  }

  public void setValue(String newValue) {
    sValue = newValue;
  }

}
