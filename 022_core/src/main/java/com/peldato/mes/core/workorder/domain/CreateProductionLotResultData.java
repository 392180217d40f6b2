/*
 * Carries the outcome of creating one production lot: the index, the resulting workorder id and
 * number, and an error code. Index and error code are marked required.
 */
package com.peldato.mes.core.workorder.domain;

import com.peldato.util.annotation.KeyParameter;
import com.peldato.util.constants.imsapi.ImsApiKey;
import com.peldato.util.constants.imsapi.ImsApiKeyMapper;

public class CreateProductionLotResultData implements ImsApiKeyMapper {

  private static final long serialVersionUID = 2352508340621625717L;


  @KeyParameter(key = ImsApiKey.INDEX, required = true)
  private Long index;

  @KeyParameter(key = ImsApiKey.WORKORDER_ID)
  private Long workorderId;

  @KeyParameter(key = ImsApiKey.WORKORDER_NUMBER)
  private String workorderNumber;

  @KeyParameter(key = ImsApiKey.ERROR_CODE, required = true)
  private Integer errorCode;

  /**
   * Copies the charge number into workorderId and copies the workorder number from a workorder
   * result. Index and errorCode stay null until they are set, and resultData must not be null.
   */
  public CreateProductionLotResultData(CreateWorkorderResultData resultData) {
    this.workorderId = resultData.getChargeNr();
    this.workorderNumber = resultData.getWorkorderNumber();
  }

  public CreateProductionLotResultData() {
  }

  public Long getIndex() {
    return index;
  }

  public CreateProductionLotResultData setIndex(Long index) {
    this.index = index;
    return this;
  }

  public Long getWorkorderId() {
    return workorderId;
  }

  public CreateProductionLotResultData setWorkorderId(Long workorderId) {
    this.workorderId = workorderId;
    return this;
  }

  public String getWorkorderNumber() {
    return workorderNumber;
  }

  public CreateProductionLotResultData setWorkorderNumber(String workorderNumber) {
    this.workorderNumber = workorderNumber;
    return this;
  }

  public Integer getErrorCode() {
    return errorCode;
  }

  /**
   * Returns void, unlike the other setters, so it can only end a chain of calls.
   */
  public void setErrorCode(Integer errorCode) { this.errorCode = errorCode; }

  /**
   * Leaves out errorCode, so two results that differ only in their error code print the same.
   */
  @Override
  public String toString() {
    return "CreateProductionLotResultData{" + "index=" + index + ", workorderId=" + workorderId
      + ", workorderNumber=" + workorderNumber + '}';
  }
}
