/*
 * Holds one condition code to be uploaded, built from an MdcCreateConditionCode and then completed
 * through setters. The constructor copies only the non-empty text fields of the request into
 * notification-named fields, plus the error code and long description. The Long id fields, the
 * enum forms of type and cause, the integer color and the line id list start unset or empty, so a
 * caller must fill them through the setters. Each getter and setter reads or replaces its own
 * field with no cross-checks, and toString renders every field as label=value text.
 */
package com.peldato.mes.core.pm.mdc.domain;

import com.peldato.mes.core.domain.entity.BdeMdeNotificationClassDO;
import com.peldato.mes.core.domain.entity.BdeMdeNotificationDO;

import java.util.ArrayList;
import java.util.List;

/**
 * Most concepts are kept twice, as a readable name or text and as a separate id, enum or integer
 * form; no code in this class keeps the two forms of a pair in step.
 */
public class MdcUploadConditionCode {

  /**
   * Never set by either constructor, so it stays null until setNotificationId is called.
   */
  private Long notificationId;
  private String notificationCode;
  private String notificationName;
  private String notificationDesc;

  /**
   * The request's type text lands in notificationType, while the enum form beside it stays null
   * until setNotificationTypeEnum is called.
   */
  private String notificationType;
  private BdeMdeNotificationDO.NOTIFICATIONTYPE notificationTypeEnum;

  /**
   * Same split as the type: the constructor fills only the cause text, and notificationCauseEnum
   * waits for its setter.
   */
  private String notificationCause;
  private BdeMdeNotificationClassDO.ORIGINATOR notificationCauseEnum;

  /**
   * The constructor copies the class name from the request's conditionClass; notificationClassId
   * stays null until its setter is called.
   */
  private String notificationClassName;
  private Long notificationClassId;

  /**
   * The group name comes from the request's conditionGrp, and the group id is left null by the
   * constructor.
   */
  private String notificationGrpName;
  private Long notificationGrpId;

  /**
   * colorRgb is copied as text, and colorRgbInt is never derived from it here, so the two can
   * differ.
   */
  private String colorRgb;
  private Integer colorRgbInt;

  private String messageTypeName;
  private Long messageTypeId;

  private String stationNumber;
  private Long stationId;

  private String lineNumber;
  private Long lineId;

  /**
   * Boxed so that an absent code stays null rather than reading 0.
   */
  private Integer errorCode;

  /**
   * Unlike the other text fields, this one is copied without an emptiness test.
   */
  private String descriptionLong;

  /**
   * Starts as an empty list, so getLineKapIds returns a non-null list until setLineKapIds replaces
   * it.
   */
  private List<Long> lineKapIds = new ArrayList<>();

  /**
   * Leaves every field null except lineKapIds, which is an empty list.
   */
  public MdcUploadConditionCode() {

  }

  /**
   * A null argument gives the same state as the no-arg constructor; otherwise each text value is
   * copied only when it is non-null and longer than zero characters, so a conditionCode of ""
   * leaves notificationCode null, while "E17" sets it to "E17".
   */
  public MdcUploadConditionCode(MdcCreateConditionCode aCreateCode) {
    if (aCreateCode != null) {
      // The request's condition-prefixed getters map onto the notification-prefixed fields, so
      // conditionName feeds notificationName, conditionType feeds notificationType and so on.
      if (aCreateCode.getConditionCode() != null && aCreateCode.getConditionCode().length() > 0) {
        this.notificationCode = aCreateCode.getConditionCode();
      }
      if (aCreateCode.getConditionName() != null && aCreateCode.getConditionName().length() > 0) {
        this.notificationName = aCreateCode.getConditionName();
      }
      if (aCreateCode.getConditionType() != null && aCreateCode.getConditionType().length() > 0) {
        this.notificationType = aCreateCode.getConditionType();
      }
      if (aCreateCode.getConditionClass() != null && aCreateCode.getConditionClass().length() > 0) {
        this.notificationClassName = aCreateCode.getConditionClass();
      }
      if (aCreateCode.getConditionGrp() != null && aCreateCode.getConditionGrp().length() > 0) {
        this.notificationGrpName = aCreateCode.getConditionGrp();
      }
      if (aCreateCode.getConditionDesc() != null && aCreateCode.getConditionDesc().length() > 0) {
        this.notificationDesc = aCreateCode.getConditionDesc();
      }
      if (aCreateCode.getConditionCause() != null && aCreateCode.getConditionCause().length() > 0) {
        this.notificationCause = aCreateCode.getConditionCause();
      }
      // The color stays in text form here; nothing parses it into colorRgbInt.
      if (aCreateCode.getColorRgb() != null && aCreateCode.getColorRgb().length() > 0) {
        this.colorRgb = aCreateCode.getColorRgb();
      }
      if (aCreateCode.getMessageTypeName() != null && aCreateCode.getMessageTypeName().length() > 0) {
        this.messageTypeName = aCreateCode.getMessageTypeName();
      }
      if (aCreateCode.getStationNumber() != null && aCreateCode.getStationNumber().length() > 0) {
        this.stationNumber = aCreateCode.getStationNumber();
      }
      if (aCreateCode.getLineNumber() != null && aCreateCode.getLineNumber().length() > 0) {
        this.lineNumber = aCreateCode.getLineNumber();
      }
      // Only a null check, so a code of 0 or a negative code is copied as given.
      if (aCreateCode.getErrorCode() != null) {
        this.errorCode = aCreateCode.getErrorCode();
      }
      // Copied even when null or empty, so "" survives here where the text fields above would stay
      // null.
      this.descriptionLong = aCreateCode.getDescriptionLong();
    }
  }

  public Long getNotificationId() {
    return this.notificationId;
  }

  public void setNotificationId(Long aNotificationId) {
    this.notificationId = aNotificationId;
  }

  public String getNotificationCode() {
    return this.notificationCode;
  }

  public void setNotificationCode(String aNotificationCode) {
    this.notificationCode = aNotificationCode;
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

  public String getNotificationType() {
    return this.notificationType;
  }

  public void setNotificationType(String aNotificationType) {
    this.notificationType = aNotificationType;
  }

  public BdeMdeNotificationDO.NOTIFICATIONTYPE getNotificationTypeEnum() {
    return this.notificationTypeEnum;
  }

  public void setNotificationTypeEnum(BdeMdeNotificationDO.NOTIFICATIONTYPE aNotificationTypeEnum) {
    this.notificationTypeEnum = aNotificationTypeEnum;
  }

  public String getNotificationCause() {
    return this.notificationCause;
  }

  public void setNotificationCause(String aNotificationCause) {
    this.notificationCause = aNotificationCause;
  }

  public BdeMdeNotificationClassDO.ORIGINATOR getNotificationCauseEnum() {
    return this.notificationCauseEnum;
  }

  public void setNotificationCauseEnum(BdeMdeNotificationClassDO.ORIGINATOR aNotificationCauseEnum) {
    this.notificationCauseEnum = aNotificationCauseEnum;
  }

  public String getNotificationClassName() {
    return this.notificationClassName;
  }

  public void setNotificationClassName(String aNotificationClassName) {
    this.notificationClassName = aNotificationClassName;
  }

  public Long getNotificationClassId() {
    return this.notificationClassId;
  }

  public void setNotificationClassId(Long aNotificationClassId) {
    this.notificationClassId = aNotificationClassId;
  }

  public String getNotificationGrpName() {
    return this.notificationGrpName;
  }

  public void setNotificationGrpName(String aNotificationGrpName) {
    this.notificationGrpName = aNotificationGrpName;
  }

  public Long getNotificationGrpId() {
    return this.notificationGrpId;
  }

  public void setNotificationGrpId(Long aNotificationGrpId) {
    this.notificationGrpId = aNotificationGrpId;
  }

  public String getColorRgb() {
    return this.colorRgb;
  }

  public void setColorRgb(String aColorRgb) {
    this.colorRgb = aColorRgb;
  }

  public String getMessageTypeName() {
    return this.messageTypeName;
  }

  public void setMessageTypeName(String aMessageTypeName) {
    this.messageTypeName = aMessageTypeName;
  }

  public Long getMessageTypeId() {
    return this.messageTypeId;
  }

  public void setMessageTypeId(Long aMessageTypeId) {
    this.messageTypeId = aMessageTypeId;
  }

  public String getStationNumber() {
    return this.stationNumber;
  }

  public void setStationNumber(String aStationNumber) {
    this.stationNumber = aStationNumber;
  }

  public Long getStationId() {
    return this.stationId;
  }

  public void setStationId(Long aStationId) {
    this.stationId = aStationId;
  }

  public String getLineNumber() {
    return this.lineNumber;
  }

  public void setLineNumber(String aLineNumber) {
    this.lineNumber = aLineNumber;
  }

  public Long getLineId() {
    return this.lineId;
  }

  public void setLineId(Long aLineId) {
    this.lineId = aLineId;
  }

  public Integer getErrorCode() {
    return this.errorCode;
  }

  public void setErrorCode(Integer aErrorCode) {
    this.errorCode = aErrorCode;
  }

  /**
   * Hands out the list itself, so ids a caller adds to the result become part of this object.
   */
  public List<Long> getLineKapIds() {
    return this.lineKapIds;
  }

  /**
   * Replaces the reference; passing null makes getLineKapIds return null and toString print "null"
   * for it.
   */
  public void setLineKapIds(List<Long> aLineKapIds) {
    this.lineKapIds = aLineKapIds;
  }

  public Integer getColorRgbInt() {
    return this.colorRgbInt;
  }

  /**
   * Set separately from colorRgb; neither setter updates the other field.
   */
  public void setColorRgbInt(Integer aColorRgbInt) {
    this.colorRgbInt = aColorRgbInt;
  }

  public String getDescriptionLong() {
    return this.descriptionLong;
  }

  public void setDescriptionLong(String aDescriptionLong) {
    this.descriptionLong = aDescriptionLong;
  }

  @Override
  public String toString() {
    // Appends each field as label=value in turn; null fields print as "null" and lineKapIds prints
    // in List form, for example [3, 7].
    StringBuilder builder = new StringBuilder();
    builder.append("MdcUploadConditionCode [notificationId=");
    builder.append(this.notificationId);
    builder.append(", notificationCode=");
    builder.append(this.notificationCode);
    builder.append(", notificationName=");
    builder.append(this.notificationName);
    builder.append(", notificationDesc=");
    builder.append(this.notificationDesc);
    builder.append(", notificationType=");
    builder.append(this.notificationType);
    builder.append(", notificationType=");
    builder.append(this.notificationTypeEnum);
    builder.append(", notificationCauseName=");
    builder.append(this.notificationCause);
    builder.append(", notificationCause=");
    builder.append(this.notificationCauseEnum);
    builder.append(", notificationClassName=");
    builder.append(this.notificationClassName);
    builder.append(", notificationClassId=");
    builder.append(this.notificationClassId);
    builder.append(", notificationGrpName=");
    builder.append(this.notificationGrpName);
    builder.append(", notificationGrpId=");
    builder.append(this.notificationGrpId);
    builder.append(", colorRgb=");
    builder.append(this.colorRgb);
    builder.append(", colorRgbInt=");
    builder.append(this.colorRgbInt);
    builder.append(", messageTypeName=");
    builder.append(this.messageTypeName);
    builder.append(", messageTypeId=");
    builder.append(this.messageTypeId);
    builder.append(", stationNumber=");
    builder.append(this.stationNumber);
    builder.append(", stationId=");
    builder.append(this.stationId);
    builder.append(", lineNumber=");
    builder.append(this.lineNumber);
    builder.append(", lineId=");
    builder.append(this.lineId);
    builder.append(", errorCode=");
    builder.append(this.errorCode);
    builder.append(", lineKapIds=");
    builder.append(this.lineKapIds);
    builder.append(", descriptionLong=");
    builder.append(this.descriptionLong);
    builder.append("]");
    return builder.toString();
  }

}
