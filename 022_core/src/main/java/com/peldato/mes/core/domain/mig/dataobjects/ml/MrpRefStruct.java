/*
 * Serializable header of one MRP run. It holds the MRP_ID, four long time-like values (STRARTDATE,
 * ENDDATE, CREATED, STAMP), RUNTIME, RESULTCODE, the creating USER_ID and the werkId, companyId
 * and clientId scope. Fields are public and mutable, and no value is derived from another.
 */
package com.peldato.mes.core.domain.mig.dataobjects.ml;

import java.io.Serializable;

public final class MrpRefStruct implements Serializable {
  /**
   * Fixed stream id; changing it makes previously serialized instances fail to deserialize.
   */
  private static final long serialVersionUID = -3107972993739978182L;
  public long MRP_ID;
  public long STRARTDATE;
  public long ENDDATE;
  public long CREATED;
  public String USER_ID;
  public long STAMP;
  public long RUNTIME;
  public int RESULTCODE;
  public long werkId;
  public long companyId;
  public long clientId;

  public MrpRefStruct() {
    /* Default ctor... */
    MRP_ID = 0;
    STRARTDATE = 0;
    ENDDATE = 0;
    CREATED = 0;
    USER_ID = null;
    STAMP = 0;
    RUNTIME = 0;
    RESULTCODE = 0;
    werkId = 0;
    companyId = 0;
    clientId = 0;
  }

  /**
   * The eleven arguments follow field declaration order positionally. Four adjacent long time
   * values are easy to swap by mistake, because the compiler cannot tell them apart.
   */
  public MrpRefStruct(long _MRP_ID, long _STRARTDATE, long _ENDDATE, long _CREATED, String _USER_ID, long _STAMP, long _RUNTIME, int _RESULTCODE, long _werkId, long _companyId,
      long _clientId) {
    this.MRP_ID = _MRP_ID;
    this.STRARTDATE = _STRARTDATE;
    this.ENDDATE = _ENDDATE;
    this.CREATED = _CREATED;
    this.USER_ID = _USER_ID;
    this.STAMP = _STAMP;
    this.RUNTIME = _RUNTIME;
    this.RESULTCODE = _RESULTCODE;
    this.werkId = _werkId;
    this.companyId = _companyId;
    this.clientId = _clientId;
  }

}
