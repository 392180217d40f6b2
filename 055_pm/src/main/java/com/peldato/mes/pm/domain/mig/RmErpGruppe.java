/*
 * Mutable record for one erp group with id, number and description plus three double sums; the
 * empty constructor leaves the sums at 0.0.
 */
package com.peldato.mes.pm.domain.mig;

public final class RmErpGruppe {
  public long erpGrpId = 0;
  public String erpGrpNr = null;
  public String erpGrpBez = null;
  public double summeGesamt = 0;
  public double summeOffen = 0;
  public double summeSchichten = 0;

  public RmErpGruppe() {
  }

  public RmErpGruppe(long _erpGrpId, String _erpGrpNr, String _erpGrpBez, double _summeGesamt, double _summeOffen,
      double _summeSchichten) {
    erpGrpId = _erpGrpId;
    erpGrpNr = _erpGrpNr;
    erpGrpBez = _erpGrpBez;
    summeGesamt = _summeGesamt;
    summeOffen = _summeOffen;
    summeSchichten = _summeSchichten;
  }
}
