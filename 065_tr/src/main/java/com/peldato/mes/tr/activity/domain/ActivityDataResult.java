/*
 * Holds one activity row as a query result: the activity's number, state, booking time and sort
 * position, together with its work step's number, description, states and progress. Fields
 * carrying a KeyParameter annotation are each tied to an ImsApiKey, while the quality-related id
 * and maps at the end carry no key and are filled only through their setters. Every accessor reads
 * or writes its field directly, with no checks or derived values.
 */
package com.peldato.mes.tr.activity.domain;

import com.peldato.mes.core.domain.entity.GloQsHauptDO;
import com.peldato.mes.core.domain.entity.GloQsHauptTpDO;
import com.peldato.util.annotation.KeyParameter;
import com.peldato.util.constants.imsapi.ImsApiKey;
import com.peldato.util.constants.imsapi.ImsApiKeyMapper;

import java.util.HashMap;

public class ActivityDataResult implements ImsApiKeyMapper {

  // serial version
  private static final long serialVersionUID = 6336960417401599073L;

  /**
   * Primitive int fields start at 0 when never set, so 0 cannot be told apart from a missing
   * value.
   */
  private @KeyParameter(key = ImsApiKey.PROCESS_LAYER) int processLayer;
  private @KeyParameter(key = ImsApiKey.WORKSTEP_AVO) int workStepAvo;

  private @KeyParameter(key = ImsApiKey.ACTIVITY_NUMBER) String activityNumber;
  private @KeyParameter(key = ImsApiKey.ACTIVITY_STATE) int activityStatus;
  private @KeyParameter(key = ImsApiKey.ACTIVITY_BOOK_DATE) long activityBookDate;
  /**
   * The only field here marked required; it is stored under ACTIVITY_SORT_SEQUENCE although the
   * Java name is orderNo.
   */
  private @KeyParameter(key = ImsApiKey.ACTIVITY_SORT_SEQUENCE, required = true) int orderNo;

  private @KeyParameter(key = ImsApiKey.WORKSTEP_NUMBER) int workStepNumber;
  private @KeyParameter(key = ImsApiKey.WORKSTEP_DESC) String workStepDesc;
  private @KeyParameter(key = ImsApiKey.WORKSTEP_STATE) String workStepState;
  private @KeyParameter(key = ImsApiKey.WORKSTEP_STATION_STATE) String workStepStationState;
  /**
   * Boxed, unlike the int fields, so it stays null when no progress was set.
   */
  private @KeyParameter(key = ImsApiKey.PROGRESS_PERCENT) Double progressPercent;

  /**
   * This id and the two maps below have no KeyParameter, so they are not tied to any ImsApiKey.
   */
  private Long qsHauptId;
  private HashMap<Long, GloQsHauptDO> qsHauptMap;
  private HashMap<Long, GloQsHauptTpDO> qsHauptTpMap;

  /**
   * Boolean rather than boolean, so it has three states: true, false and null when never set.
   */
  private @KeyParameter(key = ImsApiKey.OBLIGATORY_CONFIRM_ACTIVITY) Boolean confirmActivity;

  public int getProcessLayer() {
    return processLayer;
  }

  public String getActivityNumber() {
    return activityNumber;
  }

  public void setActivityNumber(String activityNumber) {
    this.activityNumber = activityNumber;
  }

  public int getActivityStatus() {
    return activityStatus;
  }

  public void setActivityStatus(int activityStatus) {
    this.activityStatus = activityStatus;
  }

  public long getActivityBookDate() {
    return activityBookDate;
  }

  public void setActivityBookDate(long activityBookDate) {
    this.activityBookDate = activityBookDate;
  }

  public void setProcessLayer(int processLayer) {
    this.processLayer = processLayer;
  }

  public int getWorkStepAvo() {
    return workStepAvo;
  }

  public void setWorkStepAvo(int workStepAvo) {
    this.workStepAvo = workStepAvo;
  }

  public int getOrderNo() {
    return orderNo;
  }

  public void setOrderNo(int orderNo) {
    this.orderNo = orderNo;
  }

  public int getWorkStepNumber() {
    return workStepNumber;
  }

  public void setWorkStepNumber(int workStepNumber) {
    this.workStepNumber = workStepNumber;
  }

  public String getWorkStepDesc() {
    return workStepDesc;
  }

  public void setWorkStepDesc(String workStepDesc) {
    this.workStepDesc = workStepDesc;
  }

  public String getWorkStepState() {
    return workStepState;
  }

  public void setWorkStepState(String workStepState) {
    this.workStepState = workStepState;
  }

  public String getWorkStepStationState() {
    return workStepStationState;
  }

  public void setWorkStepStationState(String workStepStationState) {
    this.workStepStationState = workStepStationState;
  }

  public Double getProgressPercent() {
    return progressPercent;
  }

  public void setProgressPercent(Double progressPercent) {
    this.progressPercent = progressPercent;
  }

  public Long getQsHauptId() {
    return qsHauptId;
  }

  public void setQsHauptId(Long qsHauptId) {
    this.qsHauptId = qsHauptId;
  }

  /**
   * Returns the stored map itself, so changes the caller makes to it are seen by this object too.
   */
  public HashMap<Long, GloQsHauptDO> getQsHauptMap() {
    return qsHauptMap;
  }

  public void setQsHauptMap(HashMap<Long, GloQsHauptDO> qsHauptMap) {
    this.qsHauptMap = qsHauptMap;
  }

  public HashMap<Long, GloQsHauptTpDO> getQsHauptTpMap() {
    return qsHauptTpMap;
  }

  public void setQsHauptTpMap(HashMap<Long, GloQsHauptTpDO> qsHauptTpMap) {
    this.qsHauptTpMap = qsHauptTpMap;
  }

  public Boolean getConfirmActivity() {
    return confirmActivity;
  }

  public void setConfirmActivity(Boolean confirmActivity) {
    this.confirmActivity = confirmActivity;
  }

  @Override
  public String toString() {
    // The maps are printed through HashMap's own toString, which lists every entry, so the text
    // grows with their size.
    return "ActivityDataResult [processLayer=" + processLayer + ", workStepAvo=" + workStepAvo
      + ", activityNumber=" + activityNumber + ", activityStatus=" + activityStatus
      + ", activityBookDate=" + activityBookDate + ", orderNo=" + orderNo + ", workStepNumber="
      + workStepNumber + ", workStepDesc=" + workStepDesc + ", workStepState=" + workStepState
      + ", workStepStationState=" + workStepStationState + ", progressPercent=" + progressPercent
      + ", qsHauptId=" + qsHauptId + ", qsHauptMap=" + qsHauptMap + ", qsHauptTpMap="
      + qsHauptTpMap + ", confirmActivity=" + confirmActivity + "]";
  }
}
