/*
 * Holds a delete mode and an error code read from keys, and normalizes the delete mode to a 0/1
 * flag when it is read.
 */
package com.peldato.mes.core.equipment.domain;

import com.peldato.util.annotation.KeyParameter;
import com.peldato.util.constants.imsapi.ImsApiKey;
import com.peldato.util.constants.imsapi.ImsApiKeyMapper;

public class ManageCavityBaseRuleData implements ImsApiKeyMapper {

  private static final long serialVersionUID = 5874175084943443493L;

  @KeyParameter(key=ImsApiKey.DELETE_MODE, defaultValue = "0")
  private Integer deleteMode;

  @KeyParameter(key=ImsApiKey.ERROR_CODE, defaultValue = "0")
  private Integer errorCode;

  public Integer getDeleteMode() {
    // Reduces any stored value to 0 or 1: null gives 0, 5 gives 1, and 0 or -3 give 0, so callers
    // only ever see these two values.
    return deleteMode == null ? 0 : deleteMode > 0 ? 1 : 0;
  }

  public void setDeleteMode(Integer deleteMode) {
    this.deleteMode = deleteMode;
  }
  

  public Integer getErrorCode() {
    return errorCode;
  }

  public void setErrorCode(Integer errorCode) {
    this.errorCode = errorCode;
  }
}
