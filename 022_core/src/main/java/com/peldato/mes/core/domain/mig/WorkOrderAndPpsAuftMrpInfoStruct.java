/*
 * Pairs a WorkOrderMrpInfoStruct with wa_nr, wa_ext and two status values from ErpBedarfErpDO, as
 * a Serializable holder with public fields and no logic.
 */
package com.peldato.mes.core.domain.mig;

import com.peldato.mes.core.domain.entity.ErpBedarfErpDO;

import java.io.Serializable;

public final class WorkOrderAndPpsAuftMrpInfoStruct implements Serializable{
  public WorkOrderAndPpsAuftMrpInfoStruct() {
  }
private static final long serialVersionUID = 7184292051235237531L;

  public WorkOrderMrpInfoStruct wo = null;
  public long wa_nr = 0;
  public String wa_ext = null;
  public ErpBedarfErpDO.STATUSEW status_a = null;
  public ErpBedarfErpDO.STATUSERP status_b = null;

  public WorkOrderAndPpsAuftMrpInfoStruct( WorkOrderMrpInfoStruct _wo
                                          ,long _wa_nr
                                          ,String _wa_ext
                                          ,ErpBedarfErpDO.STATUSEW _status_a
                                          ,ErpBedarfErpDO.STATUSERP _status_b
                                          ) {
    // Stores the given wo reference itself, so later changes to that WorkOrderMrpInfoStruct show
    // through this holder, and a null _wo is kept as null.
    wo = _wo;
    wa_nr = _wa_nr;
    wa_ext = _wa_ext;
    status_a = _status_a;
    status_b = _status_b;
  }
}
