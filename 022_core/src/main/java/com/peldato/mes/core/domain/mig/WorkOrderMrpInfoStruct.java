/*
 * Holds one record as public mutable fields and implements Serializable, with no logic beyond its
 * two constructors. The no-arg constructor leaves 0, 0.0 or null everywhere, and the other copies
 * its 19 arguments into the 19 fields in declaration order. It is the type held in
 * WorkOrderAndPpsAuftMrpInfoStruct.wo, and it ends with the same werkId, companyId and clientId
 * triple as WdupPrimStruct and VAuftData.
 */
package com.peldato.mes.core.domain.mig;

import com.peldato.mes.core.domain.entity.BdeChargeDO;

import java.io.Serializable;

public final class WorkOrderMrpInfoStruct implements Serializable
{
  public WorkOrderMrpInfoStruct() { 
  }
  /**
   * Kept fixed so that serialized instances stay readable after compatible edits to the class;
   * changing it makes previously serialized data fail to load.
   */
  private static final long serialVersionUID = -6586642373381866789L;
  public long charge_id = 0;
  public String charge_ext = null;
  public String charge_bez = null;
  public long   object_id = 0;
  public String artikel = null;
  public long   start_date = 0;
  public long   LTag = 0;
  public long   STag = 0;
  public BdeChargeDO.BEASTATUS bea_status = null;
  /**
   * me, meGut, meAus and me_snr_anz are independent doubles, and nothing here checks that meGut
   * plus meAus stays within me.
   */
  public double me = 0;
  public double meGut = 0;
  public double meAus = 0;
  public double me_snr_anz = 0;
  public long   cust_id = 0;
  public int    STK_VERS = 0;
  public int    FART = 0;
  
  public long   werkId=0;
  public long   companyId=0;
  public long   clientId=0;
  
  /**
   * The four adjacent double parameters (_me, _meGut, _meAus, _me_snr_anz) can be swapped without
   * a compile error, so callers must keep this order exactly.
   */
  public WorkOrderMrpInfoStruct( long _charge_id,
                                     String _charge_ext,
                                     String _charge_bez,
                                     long   _object_id,
                                     String _artikel,
                                     long   _start_date,
                                     long   _LTag,
                                     long   _STag,
                                     BdeChargeDO.BEASTATUS _bea_status,
                                     double _me,
                                     double _meGut,
                                     double _meAus,
                                     double _me_snr_anz,
                                     long   _cust_id,
                                     int    _STK_VERS,
                                     int    _FART,
                                     long   _werkId,
                                     long   _companyId,
                                     long   _clientId
                    )
  {
    charge_id   = _charge_id;
    charge_ext  = _charge_ext;
    charge_bez  = _charge_bez;
    object_id   = _object_id;
    artikel     = _artikel;
    start_date  = _start_date;
    LTag        = _LTag;
    STag        = _STag;
    bea_status  = _bea_status;
    me          = _me;
    meGut       = _meGut;
    meAus       = _meAus;
    me_snr_anz  = _me_snr_anz;
    cust_id     = _cust_id;
    STK_VERS    = _STK_VERS;
    FART        = _FART;
    werkId      = _werkId;
    companyId   = _companyId;
    clientId    = _clientId;
  }
}
