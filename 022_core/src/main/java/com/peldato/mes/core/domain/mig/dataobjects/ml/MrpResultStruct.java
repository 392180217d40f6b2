/*
 * Serializable row of an MRP result. Its MrpResultKeyStruct id and parent_id link rows into a
 * tree. It also holds demand and order references, the ordered quantity ME_ORDER, the
 * OBJECT_ID_BEDARF with its STK_VERS and FART, the embedded MrpRequestStruct in res, and creation,
 * request, status, scope and simulation fields. The class derives nothing, and the constructors
 * only store values.
 */
package com.peldato.mes.core.domain.mig.dataobjects.ml;

import java.io.Serializable;

public final class MrpResultStruct implements Serializable {
  private static final long serialVersionUID = 3188753897646049863L;
  public MrpResultKeyStruct id;
  /**
   * Has the same key type as id. It is null after the default constructor, so code that walks up
   * from a result must handle a row without a parent.
   */
  public MrpResultKeyStruct parent_id;
  public long BEDARF_ID;
  public long CHARGE_NR;
  public long WA_NR;
  public double ME_ORDER;
  public long OBJECT_ID_BEDARF;
  public long CHILD_OBJECT_ID;
  public int STK_VERS;
  public int FART;
  public int KOMP_COUNT;
  /**
   * Despite the field name, this holds the request data as a MrpRequestStruct, not another result.
   */
  public MrpRequestStruct res;
  public long CREATED;
  public String USER_ID;
  public long STAMP;
  public long REQNUM;
  public long REQUEST_DATE;
  /**
   * BEARBEITET and CHECK_STATUS mirror the same-named codes on MrpResultGrpStruct. Nothing here
   * keeps the two in step.
   */
  public int BEARBEITET;
  public int CHECK_STATUS;
  public long werkId;
  public long companyId;
  public long clientId;
  public int autoDispoStatus;
  public boolean isSimulation;

  /**
   * id, parent_id, res and USER_ID are null, numbers are 0 and isSimulation is false, so such a
   * row has no usable key until one is assigned.
   */
  public MrpResultStruct() {
    /* Default ctor... */
    id = null;
    parent_id = null;
    BEDARF_ID = 0;
    CHARGE_NR = 0;
    WA_NR = 0;
    ME_ORDER = 0;
    OBJECT_ID_BEDARF = 0;
    CHILD_OBJECT_ID = 0;
    STK_VERS = 0;
    FART = 0;
    KOMP_COUNT = 0;
    res = null;
    CREATED = 0;
    USER_ID = null;
    STAMP = 0;
    REQNUM = 0;
    REQUEST_DATE = 0;
    BEARBEITET = 0;
    CHECK_STATUS = 0;
    werkId = 0;
    companyId = 0;
    clientId = 0;
    autoDispoStatus = 0;
    isSimulation = false;
  }

  /**
   * Twenty-four positional arguments in field declaration order. The key objects and the request
   * are stored by reference, not copied.
   */
  public MrpResultStruct(MrpResultKeyStruct _id, MrpResultKeyStruct _parent_id, long _BEDARF_ID, long _CHARGE_NR, long _WA_NR, double _ME_ORDER, long _OBJECT_ID_BEDARF, long _CHILD_OBJECT_ID,
      int _STK_VERS, int _FART, int _KOMP_COUNT, MrpRequestStruct _res, long _CREATED, String _USER_ID, long _STAMP, long _REQNUM, long _REQUEST_DATE, int _BEARBEITET, int _CHECK_STATUS,
      long _werkId, long _companyId, long _clientId, int _autoDispoStatus, boolean _isSimulation) {
    this.id = _id;
    this.parent_id = _parent_id;
    this.BEDARF_ID = _BEDARF_ID;
    this.CHARGE_NR = _CHARGE_NR;
    this.WA_NR = _WA_NR;
    this.ME_ORDER = _ME_ORDER;
    this.OBJECT_ID_BEDARF = _OBJECT_ID_BEDARF;
    this.CHILD_OBJECT_ID = _CHILD_OBJECT_ID;
    this.STK_VERS = _STK_VERS;
    this.FART = _FART;
    this.KOMP_COUNT = _KOMP_COUNT;
    this.res = _res;
    this.CREATED = _CREATED;
    this.USER_ID = _USER_ID;
    this.STAMP = _STAMP;
    this.REQNUM = _REQNUM;
    this.REQUEST_DATE = _REQUEST_DATE;
    this.BEARBEITET = _BEARBEITET;
    this.CHECK_STATUS = _CHECK_STATUS;
    this.werkId = _werkId;
    this.companyId = _companyId;
    this.clientId = _clientId;
    this.autoDispoStatus = _autoDispoStatus;
    this.isSimulation = _isSimulation;
  }

}
