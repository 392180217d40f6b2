/*
 * Bundles an array of RmKapazitaetsAuslastung entries with two arrays of group names; all fields
 * are public, start null, and the constructor keeps the given array references.
 */
package com.peldato.mes.pm.domain.mig;

public final class RmAuslastungData {
  public RmKapazitaetsAuslastung[] kapazitaetsAuslastungDataList = null;
  public String[] erpGrpNames = null;
  public String[] kstGrpNames = null;

  public RmAuslastungData() {
  }

  public RmAuslastungData(RmKapazitaetsAuslastung[] _kapazitaetsAuslastungDataList, String[] _erpGrpNames, String[] _kstGrpNames) {
    kapazitaetsAuslastungDataList = _kapazitaetsAuslastungDataList;
    erpGrpNames = _erpGrpNames;
    kstGrpNames = _kstGrpNames;
  }
}
