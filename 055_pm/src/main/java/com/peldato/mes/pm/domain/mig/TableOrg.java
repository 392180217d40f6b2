/*
 * Pairs an error string with an InhOrg array named werte, kept by reference.
 */
package com.peldato.mes.pm.domain.mig;

public final class TableOrg {
  
  public String error = null;
  
  public InhOrg werte[] = null;
  
  public TableOrg() {
    return;
  }
  
  public TableOrg(String _error, InhOrg _werte[]) {
    this.error = _error;
    this.werte = _werte;
  }
}
