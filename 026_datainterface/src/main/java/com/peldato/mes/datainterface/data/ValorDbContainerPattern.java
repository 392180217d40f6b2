/*
 * Holds a MessageFormat pattern that builds text for a container from its part, quantity,
 * supplier, lot and date code, with a @Resource link to its editor class.
 */
package com.peldato.mes.datainterface.data;

import com.peldato.mes.datainterface.gui.ValorDbContainerPatternEditor;

import java.text.MessageFormat;

import javax.annotation.Resource;

@Resource(type = ValorDbContainerPatternEditor.class)
public class ValorDbContainerPattern implements Comparable<ValorDbContainerPattern> {
  @Resource
  private String patternValue;

  public ValorDbContainerPattern() {
  }

  public ValorDbContainerPattern(String patternValue) {
    this.patternValue = patternValue;
  }

  @Override
  public String toString() {
    return patternValue;
  }

  public String apply(String container, String part, double quantity, String supplier, String lot, String dateCode) {
    // The placeholders are {0} container, {1} part, {2} quantity, {3} supplier, {4} lot and {5}
    // date code; "{0}/{1}" with "C1" and "P9" gives "C1/P9".
    return MessageFormat.format(patternValue, container, part, quantity, supplier, lot, dateCode);
  }

  public String getPattern() {
    return patternValue;
  }

  public void setPattern(String pattern) {
    patternValue = pattern;
  }

  @SuppressWarnings("null")
  public int compareTo(ValorDbContainerPattern o) {
    if (o == null) {
      return 1;
    }

    // The result is 0 only when both pattern strings match; otherwise it is 1.
    if (patternValue.equals(o.patternValue)) {
      return 0;
    }

    return 1;
  }
}
