/*
 * Holds twelve public fields as a plain mutable record: the seven long fields default to 0 and the
 * five String fields to null. No field is checked here or derived from another, so any consistency
 * between the values is left to the code that fills them. The long constructor assigns each
 * argument to the field of matching name, in declaration order.
 */
package com.peldato.mes.pm.domain.mig;

public final class RmLager {

  public long kap_id = 0;

  public String kap_bez = null;

  public long max_kap = 0;

  public long belegt_kap = 0;

  public long nacharbeit = 0;

  public long ausschuss = 0;

  public long charge_nr = 0;

  public String charge_ext = null;

  public long as_nr = 0;

  public String as_bez = null;

  public String charge_bez = null;

  public String artikel = null;

  public RmLager() {
    return;
  }

  public RmLager(long _kap_id, String _kap_bez, long _max_kap,
      long _belegt_kap, long _nacharbeit, long _ausschuss, long _charge_nr,
      String _charge_ext, long _as_nr, String _as_bez, String _charge_bez,
      String _artikel) {
    this.kap_id = _kap_id;
    this.kap_bez = _kap_bez;
    this.max_kap = _max_kap;
    this.belegt_kap = _belegt_kap;
    this.nacharbeit = _nacharbeit;
    this.ausschuss = _ausschuss;
    this.charge_nr = _charge_nr;
    this.charge_ext = _charge_ext;
    this.as_nr = _as_nr;
    this.as_bez = _as_bez;
    this.charge_bez = _charge_bez;
    this.artikel = _artikel;
  }
}
