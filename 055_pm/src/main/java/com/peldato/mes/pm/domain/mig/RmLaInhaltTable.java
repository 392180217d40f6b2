/*
 * Pairs an error string with an RmLaInhaltStruct array; the constructor keeps the passed array
 * reference, not a copy.
 */
package com.peldato.mes.pm.domain.mig;

public final class RmLaInhaltTable {

  public String error = null;

  public RmLaInhaltStruct laInhalt[] = null;

  public RmLaInhaltTable() {
    return;
  }

  public RmLaInhaltTable(String _error, RmLaInhaltStruct _laInhalt[]) {
    this.error = _error;
    this.laInhalt = _laInhalt;
  }
}
