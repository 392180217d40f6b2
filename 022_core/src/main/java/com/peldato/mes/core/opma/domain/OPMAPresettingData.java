/*
 * Groups five presetting values, two longs, two doubles and one int, in a serializable bean that
 * failure type and machine entries point to; each value is zero until set, and the setters store
 * values unchecked.
 */
package com.peldato.mes.core.opma.domain;

import java.io.Serializable;

//(PPM-Wert und E0, Qzielgab, Qzielfry)
public class OPMAPresettingData implements Serializable {
  private static final long serialVersionUID = 4676491534690948781L;

  private long ppmWert;
  private double eVonI;
  private long qZielGAB;
  private double qZielFRY;
  private int maxFF;

  public long getPpmWert() {
    return ppmWert;
  }

  public void setPpmWert(long aPpmWert) {
    ppmWert = aPpmWert;
  }

  /**
   * The accessor names use EvonI while the field is eVonI.
   */
  public double getEvonI() {
    return eVonI;
  }

  public void setEvonI(double aEVonI) {
    eVonI = aEVonI;
  }

  public long getQZielGAB() {
    return qZielGAB;
  }

  public void setQZielGAB(long aQZielGAB) {
    qZielGAB = aQZielGAB;
  }

  public double getQZielFRY() {
    return qZielFRY;
  }

  public void setQZielFRY(double aQZielFRY) {
    qZielFRY = aQZielFRY;
  }

  public int getMaxFF() {
    return maxFF;
  }

  public void setMaxFF(final int aMaxFF) {
    maxFF = aMaxFF;
  }
}
