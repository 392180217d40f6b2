/*
 * Mutable holder for one record linking a LINE_ID to a KAP_ID, with LFD_NR, MAGRP_KAP_TYP, an
 * update flag and werk, company and client ids. All fields are public and read or written
 * directly.
 */
package com.peldato.mes.core.admin.domain.mig;

public final class AdmLineKapData {
  public long LINE_ID = 0;
  public long KAP_ID = 0;
  public int LFD_NR = 0;
  public String MAGRP_KAP_TYP = null;
  public int updateFlag = 0;
  public long werkId = 0;
  public long companyId = 0;
  public long clientId = 0;
  
  public AdmLineKapData()
    {}
  
  /**
   * Copies each argument into the same-named field. The no-argument constructor leaves the numbers
   * at 0 and the string at null.
   */
  public AdmLineKapData(long _LINE_ID, long _KAP_ID, int _LFD_NR, String _MAGRP_KAP_TYP, int _updateFlag,
      long _werkId, long _companyId, long _clientId)
    {
    LINE_ID = _LINE_ID;
    KAP_ID = _KAP_ID;
    LFD_NR = _LFD_NR;
    MAGRP_KAP_TYP = _MAGRP_KAP_TYP;
    updateFlag = _updateFlag;
    werkId = _werkId;
    companyId = _companyId;
    clientId = _clientId;
    }  
}
