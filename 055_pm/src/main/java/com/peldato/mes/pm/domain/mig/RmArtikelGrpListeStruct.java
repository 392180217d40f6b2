/*
 * Wraps an array of RmArtikelGrp with one error string for the whole list; both start null.
 */
package com.peldato.mes.pm.domain.mig;

public final class RmArtikelGrpListeStruct {
  public String error = null;
  public RmArtikelGrp[] artikelGrpListe = null;

  public RmArtikelGrpListeStruct() {
  }

  public RmArtikelGrpListeStruct(String _error, RmArtikelGrp[] _artikelGrpListe) {
    error = _error;
    artikelGrpListe = _artikelGrpListe;
  }
}
