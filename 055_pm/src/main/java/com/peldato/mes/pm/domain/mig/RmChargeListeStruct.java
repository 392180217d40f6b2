/*
 * Wraps an array of RmCharge entries with one error string; both start null and are set directly
 * or through the constructor.
 */
package com.peldato.mes.pm.domain.mig;

public final class RmChargeListeStruct {
  public String error = null;
  public RmCharge[] chargeListe = null;

  public RmChargeListeStruct() {
  }

  public RmChargeListeStruct(String _error, RmCharge[] _chargeListe) {
    error = _error;
    chargeListe = _chargeListe;
  }
}
