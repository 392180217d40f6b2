/*
 * Carries the outcome of creating a workorder: the workorder number, the id kept in chargeNr under
 * the WORKORDER_ID key, and the customer workorder number are mapped to API keys, while waNr is
 * held alongside without a key. Each setter returns this so the result can be built in one chain.
 */
package com.peldato.mes.core.workorder.domain;

import com.peldato.util.annotation.KeyParameter;
import com.peldato.util.constants.imsapi.ImsApiKey;
import com.peldato.util.constants.imsapi.ImsApiKeyMapper;

public class CreateWorkorderResultData implements ImsApiKeyMapper {

  private static final long serialVersionUID = -8715302248669743799L;

  @KeyParameter(key = ImsApiKey.WORKORDER_NUMBER)
  private String workorderNumber;
  
  @KeyParameter(key = ImsApiKey.WORKORDER_ID)
  private long chargeNr;
  
  @KeyParameter(key = ImsApiKey.CUSTOMER_WORKORDER_NUMBER)
  private String custWorkorderNumber;
  
  /**
   * Has no KeyParameter annotation and stays null unless setWaNr is called.
   */
  private Long waNr;
  
  public String getWorkorderNumber() {
    return workorderNumber;
  }
  
  public CreateWorkorderResultData setWorkorderNumber(String workorderNumber) {
    this.workorderNumber = workorderNumber;
    return this;
  }
  
  public long getChargeNr() {
    return chargeNr;
  }

  public CreateWorkorderResultData setChargeNr(long aChargeNr) {
    chargeNr = aChargeNr;
    return this;
  }
  
  public String getCustWorkorderNumber() {
    return custWorkorderNumber;
  }

  public CreateWorkorderResultData setCustWorkorderNumber(String custWorkorderNumber) {
    this.custWorkorderNumber = custWorkorderNumber;
    return this;
  }
  
  public Long getWaNr() {
    return waNr;
  }

  public CreateWorkorderResultData setWaNr(Long waNr) {
    this.waNr = waNr;
    return this;
  }
  
  /**
   * Shows only workorderNumber and chargeNr, leaving out the customer number and waNr.
   */
  @Override
  public String toString() {
    return "CreateWorkorderResultData{workorderNumber="+this.workorderNumber+", chargeNr="+this.chargeNr +"}";
  }
}
