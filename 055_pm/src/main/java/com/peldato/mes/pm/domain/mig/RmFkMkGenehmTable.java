/*
 * Wraps an array of RmFkMkGenehmInhalt rows with one error string; both start null.
 */
package com.peldato.mes.pm.domain.mig;

public final class RmFkMkGenehmTable {
  public String error = null;
  public RmFkMkGenehmInhalt[] fkGenehmInhalt = null;

  public RmFkMkGenehmTable() {
  }

  public RmFkMkGenehmTable(String _error, RmFkMkGenehmInhalt[] _fkGenehmInhalt) {
    error = _error;
    fkGenehmInhalt = _fkGenehmInhalt;
  }

}
