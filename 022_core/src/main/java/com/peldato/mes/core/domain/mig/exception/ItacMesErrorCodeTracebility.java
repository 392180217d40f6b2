/*
 * Lists serial-unit, repair, attribute and lock-group failures as ItacMesErrorCode objects with
 * ids from -50000 to -59999, and resolves an id to its object. The constructor range-checks each
 * id while the enum initialises. get performs the same check before searching the constants in
 * declaration order. The closing lastentry constant has no error code attached and is skipped by
 * get.
 */
package com.peldato.mes.core.domain.mig.exception;

public enum ItacMesErrorCodeTracebility {
  SERIAL_UNIT_ALREADY_ASSIGNED(
      new ItacMesErrorCode(-50000, "SerialNo is already assigned", 73701)),
  SERIAL_UNIT_ADD_FAILED_ORDER_IS_A_REPAIRORDER(
      new ItacMesErrorCode(-50001, "Add Serialno to Workorder failed. Cause:Order is a RepairOrder ", 73702)),
  SERIAL_UNIT_ADD_FAILED_NOT_FINISHED_IN_ACTUAL_ORDER(
      new ItacMesErrorCode(-50002, "Add Serialno to Workorder failed. Cause:SerialNo is not finished in the actual Order", 73714)),
  SERIAL_UNIT_ALREADY_ASSIGNED_TO_THIS_ORDER(
      new ItacMesErrorCode(-50003, "SerialNo is already assigned to this Order", 73716)),
  /**
   * This shares its third number with WORKORDER_NOT_FOUND in the product codes but has its own id,
   * so lookups by id keep the two apart.
   */
  SERIAL_UNIT_WORKORDER_NOT_FOUND(
      new ItacMesErrorCode(-50004, "Workorder not found", 73400)),
  SERIAL_UNIT_SERIALNUMBER_NOT_FOUND(
      new ItacMesErrorCode(-50005, "Serialnumber not found", 73365)),
  SERIAL_UNIT_SERIALNUMBER_ALREADY_SCRAPPED(
      new ItacMesErrorCode(-50006, "Serialnumber allready scrapped", 73578)),
  SERIAL_UNIT_SERIALNUMBER_ALREADY_MERGED(
      new ItacMesErrorCode(-50007, "Serialnumber allready merged", 73579)),
  SERIAL_UNIT_REPAIR_NO_CHG_FRTG_FOUND(
      new ItacMesErrorCode(-50100, "No Productionorder found for SerialUnit to repair", 73699)),
  SERIAL_UNIT_ADDREPAIR_FAILED_ORDER_IS_NOT_A_REPAIRORDER(
      new ItacMesErrorCode(-50101, "Add Serialno to Repairorder failed. Cause:Order is not a RepairOrder ", 73700)),
  SERIAL_UNIT_ADDREPAIR_FAILED_NOT_FINISHED_IN_PREV_ORDER(
      new ItacMesErrorCode(-50102, "Add Serialno to Repairorder failed. Cause:SerialNo is not finished in the previous Order", 73715)),
  SERIAL_UNIT_ADDREPAIR_FAILED_UNABLE_TO_GET_BOM_VERSION(
      new ItacMesErrorCode(-50110, "Add Serialno to Repairorder failed. Cause:Unable to get BOM-Version from previous Order", 73855)),
  ATTRIBUTE_STILL_ASSIGNED(
      new ItacMesErrorCode(-50201, "Attribute code is still assigned", 71228)),
  ATTRIBUTE_ALREADY_EXISTS(
      new ItacMesErrorCode(-50202, "Attribute code already exists", 71229)),
  ATTRIBUTE_TYPE_ALREADY_EXISTS(
      new ItacMesErrorCode(-50203, "Attribute type already exists", 73942)),
  SERIALNUMBERS_DO_NOT_HAVE_COMMON_LOCK_GROUP(
      new ItacMesErrorCode(-50300, "Selected Serialnumbers do not have a common lock name", 78329)),
  /**
   * This uses the no-argument constructor, so its errorCode is null and no id is ever
   * range-checked for it.
   */
  lastentry;

  ItacMesErrorCode errorCode;

  private ItacMesErrorCodeTracebility(ItacMesErrorCode errorCode) {
    testRange(errorCode.getId());
    this.errorCode = errorCode;
  }

  private ItacMesErrorCodeTracebility() {
  }

  /**
   * For example, -50300 returns the SERIALNUMBERS_DO_NOT_HAVE_COMMON_LOCK_GROUP code. -50200
   * passes the range check but has no constant and throws IllegalArgumentException. -60000 fails
   * the range check with IndexOutOfBoundsException.
   */
  public static ItacMesErrorCode get(int errorCodeId) {
    testRange(errorCodeId);
    for (ItacMesErrorCodeTracebility e : ItacMesErrorCodeTracebility.values()) {
      if (e.errorCode != null && e.errorCode.getId() == errorCodeId) {
        return e.errorCode;
      }
    }
    throw new IllegalArgumentException("Unknown TracebilityErrorCode: " + errorCodeId);
  }

  private static void testRange(int aErrorCodeId) {
    // Both bounds are inclusive: -50000 and -59999 are valid.
    if (aErrorCodeId > -50000 || aErrorCodeId < -59999) {
      throw new IndexOutOfBoundsException("TracebilityErrorsCodes must be between -59999 and -50000");
    }
  }
}
