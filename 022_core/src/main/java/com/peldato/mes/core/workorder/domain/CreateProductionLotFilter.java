/*
 * Holds the single filter value for creating production lots: the workorder number, bound to the
 * required PARENT_WORKORDER_NUMBER key.
 */
package com.peldato.mes.core.workorder.domain;

import com.peldato.util.annotation.KeyParameter;
import com.peldato.util.constants.imsapi.ImsApiKey;
import com.peldato.util.constants.imsapi.ImsApiKeyMapper;

public class CreateProductionLotFilter implements ImsApiKeyMapper {

  @KeyParameter(key = ImsApiKey.PARENT_WORKORDER_NUMBER, required = true)
  private String workorderNumber;

  public String getWorkorderNumber() {
    return workorderNumber;
  }

  /**
   * Returns void, unlike the lot data setters, so calls to it cannot be chained.
   */
  public void setWorkorderNumber(String workorderNumber) {
    this.workorderNumber = workorderNumber;
  }

}
