/*
 * Holds the counts for one failure code on one component: failure, event and pseudo counts, a
 * series-failure flag with its own count, and the component name and kind. It is a serializable
 * bean without logic; counts start at 0, the flag at false and the strings at null.
 */
package com.peldato.mes.core.opma.domain;

import java.io.Serializable;

public class OPMAUploadFailure implements Serializable {
  private static final long serialVersionUID = 2082023728992757527L;

  private long failureCode;
  /**
   * Counts are int with no bounds check, so any value, negative included, is kept as given.
   */
  private int failureCount;
  private int eventCount;
  private int pseudoCount;
  /**
   * The flag and countSerienFehler are set separately; neither is derived from the other.
   */
  private boolean serienFehler;
  private int countSerienFehler;
  private String compName;
  private String kompArt;

  public long getFailureCode() {
    return failureCode;
  }

  public String getCompName() {
    return compName;
  }

  public void setCompName(String aCompName) {
    compName = aCompName;
  }

  public String getKompArt() {
    return kompArt;
  }

  public void setKompArt(String aKompArt) {
    kompArt = aKompArt;
  }

  public void setFailureCode(long aFailureCode) {
    failureCode = aFailureCode;
  }

  public int getFailureCount() {
    return failureCount;
  }

  public void setFailureCount(int aFailureCount) {
    failureCount = aFailureCount;
  }

  public int getEventCount() {
    return eventCount;
  }

  public void setEventCount(int aEventCount) {
    eventCount = aEventCount;
  }

  public int getPseudoCount() {
    return pseudoCount;
  }

  public void setPseudoCount(int aPseudoCount) {
    pseudoCount = aPseudoCount;
  }

  public void setSerienFehler(boolean aSerienFehler) {
    serienFehler = aSerienFehler;
  }

  public boolean isSerienFehler() {
    return serienFehler;
  }

  public void setCountSerienFehler(int aCountSerienFehler) {
    countSerienFehler = aCountSerienFehler;
  }

  public int getCountSerienFehler() {
    return countSerienFehler;
  }

}
