/*
 * Two-part key of an MRP result: MRP_ID plus the int MRP_LFD. No equals or hashCode is defined, so
 * two keys with equal values are still different objects in sets and map lookups.
 */
package com.peldato.mes.core.domain.mig.dataobjects.ml;

import java.io.Serializable;

public final class MrpResultKeyStruct implements Serializable {
  private static final long serialVersionUID = -2269351250296491592L;
  public long MRP_ID;
  public int MRP_LFD;

  public MrpResultKeyStruct() {
    /* Default ctor... */
    MRP_ID = 0;
    MRP_LFD = 0;
  }

  public MrpResultKeyStruct(long _MRP_ID, int _MRP_LFD) {
    this.MRP_ID = _MRP_ID;
    this.MRP_LFD = _MRP_LFD;
  }

}
