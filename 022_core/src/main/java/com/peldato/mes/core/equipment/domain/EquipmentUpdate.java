/*
 * Holds the inbound values of one update, each tied by a KeyParameter annotation to an ImsApiKey
 * constant, so key-based input can be mapped onto these fields. Only the equipment number and the
 * error code are marked required. The class value is stored as a raw flag string and converted to
 * a GloPmTypeDO.PMCLASS only when it is read.
 */
package com.peldato.mes.core.equipment.domain;

import com.peldato.mes.core.domain.entity.GloPmTypeDO;
import com.peldato.util.annotation.KeyParameter;
import com.peldato.util.constants.imsapi.ImsApiKey;
import com.peldato.util.constants.imsapi.ImsApiKeyMapper;

import java.util.Date;

public class EquipmentUpdate implements ImsApiKeyMapper {

  private static final long serialVersionUID = 6385615442479960154L;
  
  /**
   * Marked required, so the key mapping is expected to reject input that lacks this key.
   */
  @KeyParameter(key=ImsApiKey.EQUIPMENT_NUMBER, required = true)
  private String equipmentNumber;

  @KeyParameter(key=ImsApiKey.EQUIPMENT_INDEX)
  private String equipmentIndex;

  /**
   * The second required key. It is a boxed Integer, so it stays null until the mapper or a caller
   * sets it.
   */
  @KeyParameter(key=ImsApiKey.ERROR_CODE, required = true)
  private Integer errorCode;

  @KeyParameter(key=ImsApiKey.SETUP_POSITION)
  private String setupPosition;

  @KeyParameter(key=ImsApiKey.EQUIPMENT_CLASS)
  private String equipmentClass;

  @KeyParameter(key=ImsApiKey.EQUIPMENT_STATE)
  private String equipmentState;

  @KeyParameter(key=ImsApiKey.EQUIPMENT_CHANGE_COMMENT)
  private String equipmentChangComment;

  /**
   * These two validity dates are optional keys, and nothing in this class checks that validFrom
   * precedes validTo.
   */
  @KeyParameter(key=ImsApiKey.VALID_FROM)
  private Date validFrom;

  @KeyParameter(key=ImsApiKey.VALID_TO)
  private Date validTo;

  public String getEquipmentNumber() {
    return equipmentNumber;
  }

  public void setEquipmentNumber(String equipmentNumber) {
    this.equipmentNumber = equipmentNumber;
  }

  public String getEquipmentIndex() {
    return equipmentIndex;
  }

  public void setEquipmentIndex(String equipmentIndex) {
    this.equipmentIndex = equipmentIndex;
  }

  public Integer getErrorCode() {
    return errorCode;
  }

  public void setErrorCode(Integer errorCode) {
    this.errorCode = errorCode;
  }

  public String getSetupPosition() {
    return setupPosition;
  }

  public void setSetupPosition(String setupPosition) {
    this.setupPosition = setupPosition;
  }

  /**
   * The getter returns a different type than the setter accepts. It passes the stored flag string
   * to PMCLASS.getForFlag on every call, so callers never see the raw string, and the result for
   * an unknown or null flag depends on getForFlag.
   */
  public GloPmTypeDO.PMCLASS getEquipmentClass() {
    return GloPmTypeDO.PMCLASS.getForFlag(equipmentClass);
  }

  /**
   * Stores the raw flag unchanged; any conversion happens on read in getEquipmentClass.
   */
  public void setEquipmentClass(String equipmentClass) {
    this.equipmentClass = equipmentClass;
  }

  public String getEquipmentState() {
    return equipmentState;
  }

  public void setEquipmentState(String equipmentState) {
    this.equipmentState = equipmentState;
  }

  public String getEquipmentChangComment() {
    return equipmentChangComment;
  }

  public void setEquipmentChangComment(String equipmentChangComment) {
    this.equipmentChangComment = equipmentChangComment;
  }

  public Date getValidFrom() {
    return validFrom;
  }

  public void setValidFrom(Date validFrom) {
    this.validFrom = validFrom;
  }

  public Date getValidTo() {
    return validTo;
  }

  public void setValidTo(Date validTo) {
    this.validTo = validTo;
  }
}
