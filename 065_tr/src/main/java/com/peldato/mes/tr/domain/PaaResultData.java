/*
 * Pairs an integer result code with an info text in a Serializable holder. resultPaa starts at 0
 * and infoText at null until set.
 */
package com.peldato.mes.tr.domain;

import java.io.Serializable;

public class PaaResultData implements Serializable {

  /** serial version UID */
  private static final long serialVersionUID = 7336145626547116850L;
  private int resultPaa;
  private String infoText;

  public int getResultPaa() {
    return resultPaa;
  }

  public void setResultPaa(final int resultPaa) {
    this.resultPaa = resultPaa;
  }

  public String getInfoText() {
    return infoText;
  }

  public void setInfoText(final String infoText) {
    this.infoText = infoText;
  }

}
