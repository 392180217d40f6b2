/*
 * Holds one group of a material check result: the key array, the request, the owner, blocked,
 * expired and QS quantities, and two quantity flags. All fields are public, and the class has no
 * logic.
 */
package com.peldato.mes.ml.domain.mig;

import com.peldato.mes.core.domain.mig.dataobjects.ml.MrpRequestStruct;
import com.peldato.mes.core.domain.mig.dataobjects.ml.MrpResultKeyStruct;

import java.io.Serializable;

/**
 * The Class MrpMatCheckResultGrpStruct.
 */
public final class MrpMatCheckResultGrpStruct implements Serializable {

  /** The Constant serialVersionUID. */
  private static final long serialVersionUID = 5024193100076871702L;
  
  /** The id. */
  public MrpResultKeyStruct[] id;
  
  /** The req. */
  public MrpRequestStruct req;
  
  /** The me eigner. */
  public double meEigner;
  
  /** The me gesperrt. */
  public double meGesperrt;
  
  /** The me expired. */
  public double meExpired;
  
  /** The me qs. */
  public double meQs;
  
  /** The qty ok. */
  public boolean qtyOk;
  
  /** The over all qty ok. */
  public boolean overAllQtyOk;

  /**
   * Instantiates a new mrp mat check result grp struct.
   */
  public MrpMatCheckResultGrpStruct() {
    // Leaves the references null, the quantities 0 and both flags false.
    super();
  }

  /**
   * Instantiates a new mrp mat check result grp struct.
   *
   * @param _id the _id
   * @param _req the _req
   * @param _meEigner the _me eigner
   * @param _meGesperrt the _me gesperrt
   * @param _meExpired the _me expired
   * @param _meQs the _me qs
   * @param _qtyOk the _qty ok
   * @param _overAllQtyOk the _over all qty ok
   */
  public MrpMatCheckResultGrpStruct(MrpResultKeyStruct[] _id, MrpRequestStruct _req, double _meEigner, double _meGesperrt, double _meExpired, double _meQs, boolean _qtyOk, boolean _overAllQtyOk) {
    // Stores every argument as given. qtyOk and overAllQtyOk are set independently, so nothing
    // here ties one to the other.
    super();
    // The id array is kept by reference, not copied.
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
