/*
 * Pairs an error string with an RmMaGrpKurz array, stored by reference exactly as passed to the
 * constructor.
 */
package com.peldato.mes.pm.domain.mig;

public final class RmMaGrpListe {

  public String error = null;

  public RmMaGrpKurz makurzListe[] = null;

  public RmMaGrpListe() {
    return;
  }

  public RmMaGrpListe(String _error, RmMaGrpKurz _makurzListe[]) {
    this.error = _error;
    this.makurzListe = _makurzListe;
  }
}
