/*
 * Declares the remote quality data transfer service; the annotation registers it under the "/qm"
 * context as "/dwh/service".
 */
package com.peldato.mes.qm.dwh.domain;

import com.peldato.artes.ihas.ServiceDescription;
import com.peldato.mes.core.domain.ItacMesSessionContext;

import java.util.Date;

@ServiceDescription(urlContext="/qm", serviceName="/dwh/service")
public abstract interface TransferQualityDataService
{
  /**
   * Each transfer takes a session, a TransferDwhContext and a date range, so calls given the same
   * context reuse its cached lookups.
   */
  public abstract void transferProcessData(ItacMesSessionContext sessionContext, TransferDwhContext dwhContext, Date fromDate, Date toDate);
  
  public abstract void transferWorkstepData(ItacMesSessionContext sessionContext, TransferDwhContext dwhContext, Date fromDate, Date toDate);
  
  public abstract void transferProductData(ItacMesSessionContext sessionContext, TransferDwhContext dwhContext, Date fromDate, Date toDate);
}
