/*
 * Holds maGrpId, maGrpNr and maGrpBez as public mutable fields, defaulting to 0 and null when
 * built empty.
 */
package com.peldato.mes.pm.domain.mig;

public final class RmMaGrpKurz {

  public long maGrpId = 0;

  public String maGrpNr = null;

  public String maGrpBez = null;

  public RmMaGrpKurz() {
    return;
  }

  public RmMaGrpKurz(long _maGrpId, String _maGrpNr, String _maGrpBez) {
    this.maGrpId = _maGrpId;
    this.maGrpNr = _maGrpNr;
    this.maGrpBez = _maGrpBez;
  }
}
