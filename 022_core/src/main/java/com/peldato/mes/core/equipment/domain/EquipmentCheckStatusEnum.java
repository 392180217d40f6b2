/*
 * Gives each equipment check outcome a fixed integer API code, from 0 to 8, and resolves a code
 * back to its outcome.
 */
package com.peldato.mes.core.equipment.domain;

public enum EquipmentCheckStatusEnum {

  OK(0),
  EXPIRED_ERROR(1),
  EXPIRED_WARNING(2),
  INVALID_STATUS(3),
  SETUP_REQUIRED(4),
  VERSION_EXPIRED_ERROR(5),
  VERSION_EXPIRED_WARNING(6),
  EQUIPMENT_UNCHECKED(7),
  EQUIPMENT_WRONG_SETUP_POSITION(8);

  int apiCode = -1;

  EquipmentCheckStatusEnum(int apiCode) {
    this.apiCode = apiCode;
  }


  public int getApiCode() {
    return apiCode;
  }

  /**
   * Scans all constants in order and returns null for a code no constant holds, such as 9 or -1.
   */
  public static EquipmentCheckStatusEnum getEnumForApiCode(int apiCode) {
    for (EquipmentCheckStatusEnum enumState : EquipmentCheckStatusEnum.values()) {
      if (enumState.getApiCode() == apiCode) {
        return enumState;
      }
    }
    return null;
  }
}
