/*
 * Pairs an error string with an InhKeysBez array, which the constructor keeps by reference.
 */
package com.peldato.mes.pm.domain.mig;

public final class TableKeysBez {
  
  public String error = null;
  
  public InhKeysBez keysBez[] = null;
  
  public TableKeysBez() {
    return;
  }
  
  public TableKeysBez(String _error, InhKeysBez _keysBez[]) {
    this.error = _error;
    this.keysBez = _keysBez;
  }
}
