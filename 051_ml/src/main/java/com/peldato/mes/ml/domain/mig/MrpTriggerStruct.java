/*
 * Bundles the trigger input for one MRP result: its key and parent key, the ERP demand and work
 * order arrays, and the request. All fields are public, and the class has no logic.
 */
package com.peldato.mes.ml.domain.mig;

import com.peldato.mes.core.domain.mig.BedarfErpStruct;
import com.peldato.mes.core.domain.mig.WorkOrderAndPpsAuftMrpInfoStruct;
import com.peldato.mes.core.domain.mig.dataobjects.ml.MrpRequestStruct;
import com.peldato.mes.core.domain.mig.dataobjects.ml.MrpResultKeyStruct;

import java.io.Serializable;

/**
 * The Class MrpTriggerStruct.
 */
public final class MrpTriggerStruct implements Serializable {

  /** The Constant serialVersionUID. */
  private static final long serialVersionUID = -4729752366132910760L;
  
  /** The id. */
  public MrpResultKeyStruct id;
  
  /** The parent id. */
  public MrpResultKeyStruct parent_id;
  
  /** The erpbedarfe. */
  public BedarfErpStruct[] ERPBEDARFE;
  
  /** The workorders. */
  public WorkOrderAndPpsAuftMrpInfoStruct[] WORKORDERS;
  
  /** The req. */
  public MrpRequestStruct req;

  /**
   * Instantiates a new mrp trigger struct.
   */
  public MrpTriggerStruct() {
    // Leaves every field null.
    super();
  }

  /**
   * Instantiates a new mrp trigger struct.
   *
   * @param _id the _id
   * @param _parent_id the _parent_id
   * @param _ERPBEDARFE the _ erpbedarf e
   * @param _WORKORDERS the _ workorder s
   * @param _req the _req
   */
  public MrpTriggerStruct(MrpResultKeyStruct _id, MrpResultKeyStruct _parent_id, BedarfErpStruct[] _ERPBEDARFE, WorkOrderAndPpsAuftMrpInfoStruct[] _WORKORDERS, MrpRequestStruct _req) {
    // Stores all five arguments by reference. id and parent_id share a type, so swapping them at a
    // call site compiles.
    super();
    this.id = _id;
    this.parent_id = _parent_id;
    // The upper-case array fields keep their declared names and receive the caller's arrays
    // uncopied.
    this.ERPBEDARFE = _ERPBEDARFE;
    this.WORKORDERS = _WORKORDERS;
    this.req = _req;
  }

}
