/*
 * Carries the criteria for an activity query, each tied to an ImsApiKey. Only processLayer is
 * marked required; funcMode starts at 0, sortSeq and workStepNumber at -1, and confirmActivity at
 * null.
 */
package com.peldato.mes.tr.activity.domain;

import com.peldato.util.annotation.KeyParameter;
import com.peldato.util.constants.imsapi.ImsApiKey;
import com.peldato.util.constants.imsapi.ImsApiKeyMapper;

public class ActivityFilter implements ImsApiKeyMapper {

  private static final long serialVersionUID = 6496234776350899486L;
  private @KeyParameter(key = ImsApiKey.FUNC_MODE) int funcMode = 0;
  /**
   * Starts at -1, so a filter whose setSortSeq is never called sends -1 rather than 0 under this
   * key; workStepNumber below follows the same rule.
   */
  private @KeyParameter(key = ImsApiKey.ACTIVITY_SORT_SEQUENCE) int sortSeq = -1;
  private @KeyParameter(key = ImsApiKey.PROCESS_LAYER, required = true) int processLayer;
  private @KeyParameter(key = ImsApiKey.WORKSTEP_NUMBER) int workStepNumber = -1;
  private @KeyParameter(key = ImsApiKey.OBLIGATORY_CONFIRM_ACTIVITY) Boolean confirmActivity;

  public int getProcessLayer() {
    return processLayer;
  }

  public void setProcessLayer(int processLayer) {
    this.processLayer = processLayer;
  }

  public int getFuncMode() {
    return funcMode;
  }

  public void setFuncMode(int funcMode) {
    this.funcMode = funcMode;
  }

  public int getSortSeq() {
    return sortSeq;
  }

  public void setSortSeq(int sortSeq) {
    this.sortSeq = sortSeq;
  }

  public int getWorkStepNumber() {
    return workStepNumber;
  }

  public void setWorkStepNumber(int workStepNumber) {
    this.workStepNumber = workStepNumber;
  }

  public Boolean getConfirmActivity() {
    return confirmActivity;
  }

  public void setConfirmActivity(Boolean confirmActivity) {
    this.confirmActivity = confirmActivity;
  }

  @Override
  public String toString() {
    // A null confirmActivity is printed as the text null, since string concatenation converts it
    // that way.
    return "ActivityFilter{, funcMode=" + String.valueOf(funcMode) + ", sortSeq="
      + String.valueOf(sortSeq) + ", processLayer=" + String.valueOf(processLayer)
      + ", workStepNumber=" + String.valueOf(workStepNumber) + ", confirmActivity="
      + confirmActivity;
  }
}
