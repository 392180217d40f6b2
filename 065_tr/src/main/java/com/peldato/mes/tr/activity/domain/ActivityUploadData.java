/*
 * Extends SerialUnitBookData with the activity to book: its number, id, state, sort position and a
 * processing mode. The PROCESSING enum names the integer flags, but activityProcessing is a plain
 * int, so callers store getFlag() rather than the enum. clone builds a fresh instance and copies
 * values through the setters one by one.
 */
package com.peldato.mes.tr.activity.domain;

import com.peldato.mes.core.serialunit.domain.SerialUnitBookData;
import com.peldato.util.annotation.KeyParameter;
import com.peldato.util.constants.imsapi.ImsApiKey;
import com.peldato.util.constants.imsapi.ImsApiKeyMapper;

public class ActivityUploadData extends SerialUnitBookData implements ImsApiKeyMapper {

  private static final long serialVersionUID = -2982397283223483913L;

  private @KeyParameter(key = ImsApiKey.ACTIVITY_NUMBER, required = true) String activityNumber;

  private int activityId;

  /**
   * Public, so it can be changed without the setter; the default 0 equals the ONLY_THIS flag.
   */
  public @KeyParameter(key = ImsApiKey.ACTIVITY_PROCESSING) int activityProcessing = 0;
  public @KeyParameter(key = ImsApiKey.ACTIVITY_STATE, required = true) int activityStatus;
  private @KeyParameter(key = ImsApiKey.ACTIVITY_SORT_SEQUENCE, required = true) int orderNo;

  /**
   * Flag to define activity processing
   */
  public enum PROCESSING {
    /**
     * Flags are -1 for ALL, 0 for ONLY_THIS and 1 for THIS_AND_PREV.
     */
    ALL(-1), ONLY_THIS(0), THIS_AND_PREV(1);

    private int flag = 0;

    private PROCESSING(int flag) {
      this.flag = flag;
    }

    public int getFlag() {
      return flag;
    }
  };

  public String getActivityNumber() {
    return activityNumber;
  }

  public void setActivityNumber(String activityNumber) {
    this.activityNumber = activityNumber;
  }

  public int getActivityId() {
    return activityId;
  }

  public void setActivityId(int activityId) {
    this.activityId = activityId;
  }

  public int getActivityProcessing() {
    return activityProcessing;
  }

  public void setActivityProcessing(int activityProcessing) {
    this.activityProcessing = activityProcessing;
  }

  public int getActivityStatus() {
    return activityStatus;
  }

  public void setActivityStatus(int activityStatus) {
    this.activityStatus = activityStatus;
  }

  public int getOrderNo() {
    return orderNo;
  }

  public void setOrderNo(int orderNo) {
    this.orderNo = orderNo;
  }

  @Override
  public String toString() {
    return "ActivityData{bookDate=" + String.valueOf(getBookDate()) + ", processLayer="
      + String.valueOf(getProcessLayer()) + ", serialNumber=" + String.valueOf(getSerialNumber())
      + ", serialNumberPos=" + String.valueOf(getSerialNumberPos()) + ", activityNumber="
      + String.valueOf(activityNumber) + ", activityId=" + String.valueOf(activityId)
      + ", activityStatus=" + String.valueOf(activityStatus) + ", activityProcessing="
      + String.valueOf(activityProcessing);
  }

  @Override
  public ActivityUploadData clone() {
    ActivityUploadData ret = new ActivityUploadData();
    ret.setActivityId(getActivityId());
    ret.setActivityNumber(getActivityNumber());
    ret.setActivityProcessing(getActivityProcessing());
    ret.setActivityStatus(getActivityStatus());
    ret.setBookDate(getBookDate());
    ret.setCycleTime(getCycleTime());
    ret.setErrorCode(getErrorCode());
    ret.setNutzen(getNutzen());
    ret.setOrderNo(getOrderNo());
    ret.setProcessLayer(getProcessLayer());
    ret.setSerialNumber(getSerialNumber());
    ret.setSerialNumberPos(getSerialNumberPos());
    ret.setState(getState());
    ret.setWorkstepNo(getWorkstepNo());
    return ret;
  };
}
