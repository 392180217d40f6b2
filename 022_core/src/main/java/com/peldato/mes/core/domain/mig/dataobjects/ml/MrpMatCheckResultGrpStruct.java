/*
 * Serializable carrier for one material-check result over a group of MRP result keys. It holds the
 * key array, the request those keys share, four quantity figures (meEigner, meGesperrt, meExpired,
 * meQs) and two flags. The constructors compute nothing: the full one stores the array and request
 * references exactly as passed.
 */
package com.peldato.mes.core.domain.mig.dataobjects.ml;

import java.io.Serializable;

public final class MrpMatCheckResultGrpStruct implements Serializable {

  public MrpResultKeyStruct[] id;
  public MrpRequestStruct req;
  public double meEigner;
  public double meGesperrt;
  public double meExpired;
  public double meQs;
  public boolean qtyOk;
  public boolean overAllQtyOk;

  public MrpMatCheckResultGrpStruct() {
    /* Default ctor... */
    meEigner = 0.;
    meGesperrt = 0.;
    meExpired = 0.;
    meQs = 0.;
  }

  public MrpMatCheckResultGrpStruct(MrpResultKeyStruct[] _id, MrpRequestStruct _req, double _meEigner, double _meGesperrt, double _meExpired, double _meQs, boolean _qtyOk,
      boolean _overAllQtyOk) {
    this.id = _id;
    this.req = _req;
    this.meEigner = _meEigner;
    this.meGesperrt = _meGesperrt;
    this.meExpired = _meExpired;
    this.meQs = _meQs;
    this.qtyOk = _qtyOk;
    this.overAllQtyOk = _overAllQtyOk;
  }

}
