/*
 * Mutable record of one charge with numeric and external identifiers, a description, a status
 * string and an error text; every field starts at 0 or null.
 */
package com.peldato.mes.pm.domain.mig;

public final class RmCharge {
  public String error = null;
  public long charge_nr = 0;
  public String charge_ext = null;
  public String charge_bez = null;
  public String bea_status = null;

  public RmCharge() {
  }

  public RmCharge(String _error, long _charge_nr, String _charge_ext, String _charge_bez, String _bea_status) {
    error = _error;
    charge_nr = _charge_nr;
    charge_ext = _charge_ext;
    charge_bez = _charge_bez;
    bea_status = _bea_status;
  }
}
