/*
 * Carries the keyed parameters for uploading one station condition, each field tagged with its
 * ImsApiKey constant and some marked required. Values come in through setters and go out through
 * getters, and the historize value is stored as an int but read as a boolean.
 */
package com.peldato.mes.core.pm.mdc.domain;

import com.peldato.util.annotation.KeyParameter;
import com.peldato.util.constants.imsapi.ImsApiKey;
import com.peldato.util.constants.imsapi.ImsApiKeyMapper;

public class UploadStationConditionData implements ImsApiKeyMapper {

  /**
   * A fixed serialization id; changing it stops Java serialization from reading forms written with
   * the old value.
   */
  private static final long serialVersionUID = -5938330450420505237L;

  /**
   * The return code is bound to the ERROR_CODE key, not to a key with its own name, and is marked
   * required.
   */
  @KeyParameter(key = ImsApiKey.ERROR_CODE, required = true)
  private Integer returnCode;

  @KeyParameter(key = ImsApiKey.CONDITION_CODE, required = true)
  private String conditionCode;

  @KeyParameter(key = ImsApiKey.RESOURCE_NAME)
  private String resourceName;

  @KeyParameter(key = ImsApiKey.ADDITIONAL_DATA)
  private String conditionData;

  /**
   * Both dates are primitive longs, so a date that was never set reads 0 and cannot be told apart
   * from an explicit 0.
   */
  @KeyParameter(key = ImsApiKey.DATE_FROM)
  private long startDate;

  @KeyParameter(key = ImsApiKey.DATE_TO)
  private long endDate;

  /**
   * Marked required, yet as a primitive int it reads 0 whenever no value was set.
   */
  @KeyParameter(key = ImsApiKey.BOOKING_TARGET, required = true)
  private int bookingTarget;

  @KeyParameter(key = ImsApiKey.CONDITION_NAME)
  private String notificationName;
  
  @KeyParameter(key = ImsApiKey.CONDITION_DESC)
  private String notificationDesc;
  
  @KeyParameter(key = ImsApiKey.TEXT)
  private String text;

  /**
   * Kept as the raw int from the key and starting at 0, which isHistorize reads as false.
   */
  @KeyParameter(key = ImsApiKey.HISTORIZE)
  private int historize = 0;

  /**
   * Any positive value counts as true: 1 or 5 give true, while 0 or -1 give false.
   */
  public boolean isHistorize() {
    return this.historize > 0;
  }

  public void setHistorize(int aHistorize) {
    this.historize = aHistorize;
  }

  /**
   * This field and dynamicContent can only be read through getters in this class.
   */
  @KeyParameter(key = ImsApiKey.DESCRIPTION_LONG)
  private String descriptionLong;
  
  @KeyParameter(key = ImsApiKey.DYNAMIC_CONTENT)
  private String dynamicContent;
  
  public String getConditionCode() {
    return this.conditionCode;
  }

  public void setConditionCode(String aConditionCode) {
    this.conditionCode = aConditionCode;
  }

  public String getConditionData() {
    return this.conditionData;
  }

  public void setConditionData(String aConditionData) {
    this.conditionData = aConditionData;
  }

  public long getStartDate() {
    return this.startDate;
  }

  public void setStartDate(long aStartDate) {
    this.startDate = aStartDate;
  }

  public long getEndDate() {
    return this.endDate;
  }

  public void setEndDate(long aEndDate) {
    this.endDate = aEndDate;
  }

  public String getText() {
    return this.text;
  }

  public void setText(String aText) {
    this.text = aText;
  }

  public int getBookingTarget() {
    return this.bookingTarget;
  }

  public void setBookingTarget(int aBookingTarget) {
    this.bookingTarget = aBookingTarget;
  }

  public Integer getReturnCode() {
    return this.returnCode;
  }

  public void setReturnCode(Integer aReturnCode) {
    this.returnCode = aReturnCode;
  }

  public String getNotificationName() {
    return this.notificationName;
  }

  public void setNotificationName(String aNotificationName) {
    this.notificationName = aNotificationName;
  }

  public String getNotificationDesc() {
    return this.notificationDesc;
  }

  public void setNotificationDesc(String aNotificationDesc) {
    this.notificationDesc = aNotificationDesc;
  }

  public String getResourceName() {
    return this.resourceName;
  }

  public void setResourceName(String aResourceName) {
    this.resourceName = aResourceName;
  }

  public String getDescriptionLong() {
    return this.descriptionLong;
  }

  public String getDynamicContent() {
    return dynamicContent;
  }

  @Override
  public String toString() {
    // Prints historize as its raw int, not through isHistorize, so a stored 5 shows as 5 rather
    // than true.
    return "UploadStationConditionData{" +
        "returnCode=" + returnCode +
        ", conditionCode=" + conditionCode +
        ", resourceName=" + resourceName +
        ", conditionData=" + conditionData +
        ", startDate=" + startDate +
        ", endDate=" + endDate +
        ", bookingTarget=" + bookingTarget +
        ", notificationName=" + notificationName +
        ", notificationDesc=" + notificationDesc +
        ", text=" + text +
        ", historize=" + historize +
        ", descriptionLong=" + descriptionLong +
        ", dynamicContent=" + dynamicContent +
        '}';
  }
}
