/*
 * Pairs a chargeNr with a totalErrorState in a serializable holder whose public fields are set by
 * the two-argument constructor or directly after the empty one.
 */
package com.peldato.mes.tr.domain.mig;

import java.io.Serializable;

/**
 * <b>Package: </b> com.peldato.mes.tr.domain.mig<br>
 * <b>Klasse: </b> WorkorderErrorcode.java<br>
 */
public final class WorkorderErrorcode implements Serializable {

  private static final long serialVersionUID = 7652176458419685378L;
  public long chargeNr = 0;
  public int totalErrorState = 0;

  public WorkorderErrorcode() {
    super();
  }

  public WorkorderErrorcode(long _chargeNr, int _totalErrorState) {
    super();
    chargeNr = _chargeNr;
    totalErrorState = _totalErrorState;
  }
}
