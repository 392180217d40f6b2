/*
 * Serializable grouping of several MRP result keys under one shared MrpRequestStruct, with
 * BEARBEITET and CHECK_STATUS codes and two flags. It parallels MrpMatCheckResultGrpStruct, which
 * carries quantities in place of the status codes.
 */
package com.peldato.mes.core.domain.mig.dataobjects.ml;

import java.io.Serializable;

public final class MrpResultGrpStruct implements Serializable {
  private static final long serialVersionUID = 3351410793529662711L;
  public MrpResultKeyStruct[] id;
  public MrpRequestStruct req;
  public int BEARBEITET;
  public int CHECK_STATUS;
  public boolean hasSimulation;
  public boolean hasDispoDelay;

  public MrpResultGrpStruct() {
    /* Default ctor... */
    id = null;
    req = null;
    BEARBEITET = 0;
    CHECK_STATUS = 0;
    hasSimulation = false;
    hasDispoDelay = false;
  }

  /**
   * hasDispoDelay is not a parameter here. It stays false until assigned directly after
   * construction.
   */
  public MrpResultGrpStruct(MrpResultKeyStruct[] _id, MrpRequestStruct _req, int _BEARBEITET, int _CHECK_STATUS, boolean _hasSimulation) {
    this.id = _id;
    this.req = _req;
    this.BEARBEITET = _BEARBEITET;
    this.CHECK_STATUS = _CHECK_STATUS;
    this.hasSimulation = _hasSimulation;
  }

}
