/*
 * Serializable history entry pairing a MrpResultStruct with the CHANGE_DATE, CHANGE_USER_ID,
 * CHANGE_TYP code and CHANFGE_COMMENT of one change. The default constructor leaves every
 * reference null and the numbers 0.
 */
package com.peldato.mes.core.domain.mig.dataobjects.ml;

import java.io.Serializable;

public final class MrpResultHistStruct implements Serializable {
  private static final long serialVersionUID = 7513177564384287648L;
  public MrpResultStruct res;
  public long CHANGE_DATE;
  public String CHANGE_USER_ID;
  public int CHANGE_TYP;
  public String CHANFGE_COMMENT;

  public MrpResultHistStruct() {
    /* Default ctor... */
    res = null;
    CHANGE_DATE = 0;
    CHANGE_USER_ID = null;
    CHANGE_TYP = 0;
    CHANFGE_COMMENT = null;
  }

  /**
   * res is kept by reference. Later changes to that MrpResultStruct therefore show in this entry
   * too, unless the caller passes a separate instance as the snapshot.
   */
  public MrpResultHistStruct(MrpResultStruct _res, long _CHANGE_DATE, String _CHANGE_USER_ID, int _CHANGE_TYP, String _CHANFGE_COMMENT) {
    this.res = _res;
    this.CHANGE_DATE = _CHANGE_DATE;
    this.CHANGE_USER_ID = _CHANGE_USER_ID;
    this.CHANGE_TYP = _CHANGE_TYP;
    this.CHANFGE_COMMENT = _CHANFGE_COMMENT;
  }

}
