/*
 * Key-mapped input for one update, like EquipmentUpdate but narrower and with defaults: the two
 * identifiers start as empty strings and the error code is a primitive that starts at 0. The class
 * flag is kept as a string and converted to GloPmTypeDO.PMCLASS on read.
 */
package com.peldato.mes.core.equipment.domain;

import com.peldato.mes.core.domain.entity.GloPmTypeDO;
import com.peldato.util.annotation.KeyParameter;
import com.peldato.util.constants.imsapi.ImsApiKey;
import com.peldato.util.constants.imsapi.ImsApiKeyMapper;

public class EquipmentUpdateData implements ImsApiKeyMapper {

  /**
   * The two identifier fields start as empty strings, so their getters return a non-null value
   * even before anything is set.
   */
  @KeyParameter(key=ImsApiKey.EQUIPMENT_NUMBER, required = true)
  private String equipmentNumber = "";

  @KeyParameter(key=ImsApiKey.EQUIPMENT_INDEX)
  private String equipmentIndex = "";

  /**
   * A primitive int, so it can never be null and reads 0 until set.
   */
  @KeyParameter(key=ImsApiKey.ERROR_CODE, required = true)
  private int errorCode = 0;

  @KeyParameter(key=ImsApiKey.SETUP_POSITION)
  private String setupPosition;

  /**
   * The annotation declares "E" as the default. The field itself starts null and receives a value
   * only through the setter or the mapper.
   */
  @KeyParameter(key=ImsApiKey.EQUIPMENT_CLASS, defaultValue = "E")
  private String equipmentClass;

  public String getEquipmentIndex() {
    return equipmentIndex;
  }

  public void setEquipmentIndex(String equipmentIndex) {
    this.equipmentIndex = equipmentIndex;
  }

  public String getEquipmentNumber() {
    return equipmentNumber;
  }

  public void setEquipmentNumber(String equipmentNumber) {
    this.equipmentNumber = equipmentNumber;
  }

  public int getErrorCode() {
    return errorCode;
  }

  public void setErrorCode(int errorCode) {
    this.errorCode = errorCode;
  }

  public String getSetupPosition() {
    return setupPosition;
  }

  public void setSetupPosition(String setupPosition) {
    this.setupPosition = setupPosition;
  }

  /**
   * Converts the stored flag through PMCLASS.getForFlag on each read.
   */
  public GloPmTypeDO.PMCLASS getEquipmentClass() {
    return GloPmTypeDO.PMCLASS.getForFlag(equipmentClass);
  }

  public void setEquipmentClass(String equipmentClass) {
    this.equipmentClass = equipmentClass;
  }

}
