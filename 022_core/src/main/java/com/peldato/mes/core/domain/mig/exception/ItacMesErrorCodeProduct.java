/*
 * Holds workorder, product, workplan, service-message and BOM failures as ItacMesErrorCode objects
 * with ids between -40000 and -49999, each area starting a new thousand. get validates the range
 * and scans the constants for a matching id, while getErrorCode hands out the object attached to a
 * constant. The trailing lastentry constant carries no error code, so get skips it and its
 * getErrorCode returns null.
 */
package com.peldato.mes.core.domain.mig.exception;

public enum ItacMesErrorCodeProduct {
  WORKORDER_RESULT_INCONSISTENT(
      new ItacMesErrorCode(-40000, "Result is inconistent", 73236)),
  WORKORDER_NOT_FOUND(
      new ItacMesErrorCode(-40001, "Workorder not found", 73400)),
  WORKORDER_NOT_FOUND_FOR_WANR(
      new ItacMesErrorCode(-40002, "Workorder not found for WaNr", 73680)),
  WORKORDER_NOT_FOUND_FOR_CHARGENR(
      new ItacMesErrorCode(-40003, "Workorder not found for ChargeNr", 73679)),
  WORKORDER_UPDATE_BOMVERS_DIFFERENT_OBJECTID(
      new ItacMesErrorCode(-40100, "Workorder BomVersion not updated. Different ObjectId of Order and BOM", 73683)),
  WORKORDER_UPDATE_BOMVERS_INVALID_LPID(
      new ItacMesErrorCode(-40101, "Workorder BomVersion not updated. BOM hs invalid LpId", 73684)),
  WORKORDER_CANCEL_FAILED(
      new ItacMesErrorCode(-40102, "Canceling workorder failed.", 74973)),
  WORKORDER_CHECK_FAILED(
      new ItacMesErrorCode(-40103, "Plausability-check for workorder failed.", 74982)),
  WORKORDER_UPDATE_NOT_ALLOWED(
      new ItacMesErrorCode(-40104, "Update of workorder not allowed.", 75168)),
  WORKORDER_PRINT_TRAVELLER_DISABLED(
      new ItacMesErrorCode(-40105, "Print traveller disabled in config. Enable in order to print traveller.", 75201)),
  WORKORDER_PRINT_TRAVELLER_LAYOUT_NOT_FOUND(
      new ItacMesErrorCode(-40106, "Found no layout-template for the traveller-print.", 75231)),
  WORKORDER_ADD_NODE_TO_WORKORDER_MESH_NOT_ALLOWED(
      new ItacMesErrorCode(-40107, "Adding workorder to workorder-mesh is not allowed", 75313)),
  /**
   * Several constants share the third number 73308 (this one and the first two workplan codes).
   * get matches only on the id, though, and every id here is distinct, so each id still resolves
   * to exactly one constant.
   */
  PRODUCT_RESULT_INCONSISTENT(
      new ItacMesErrorCode(-41000, "Result is inconistent", 73308)),
  WORKPLAN_WDUP_POS_NOT_FOUND(
      new ItacMesErrorCode(-42000, "No Wdup_pos found", 73308)),
  WORKPLAN_INCONSISTENT_DATA(
      new ItacMesErrorCode(-42001, "Given data is inconsistent", 73308)),
  WORKPLAN_NOT_FOUND(
      new ItacMesErrorCode(-42002, "Workplan not found", 73445)),
  WORKPLAN_ALLREADY_RELEASED(
      new ItacMesErrorCode(-42003, "Workplan allready released", 73727)),
  SERVICE_MESSAGE_ABORT_NOT_ALLOWED(
      new ItacMesErrorCode(-43000, "Aborting ServiceMessagePosition is not allowed because it is not in Status 'CREATED'", 73645)),
  SERVICE_MESSAGE_END_NOT_ALLOWED(
      new ItacMesErrorCode(-43001, "Ending ServiceMessagePosition is not allowed because there are unfinished workorders", 73644)),
  SERVICE_MESSAGE_SNR_IS_NOT_FINISHED(
      new ItacMesErrorCode(-43002, "Can not create a ServiceMessage for an unfinished SerialUnit", 73650)),
  SERVICE_MESSAGE_UNKNOWN_SERIAL_UNIT(
      new ItacMesErrorCode(-43003, "Unknown SerialUnit. Unable to create a ServiceMessage.", 73651)),
  SERVICE_MESSAGE_ENDED(
      new ItacMesErrorCode(-43004, "Operation not allowed on an ended ServiceMessage.", 73746)),
  SERVICE_MESSAGE_UNKNOWN(
      new ItacMesErrorCode(-43005, "Unknown ServiceMessage.", 73747)),
  SERVICE_MESSAGE_POS_UNKNOWN(
      new ItacMesErrorCode(-43006, "Unknown ServiceMessagePosition.", 73784)),
  SERVICE_MESSAGE_START_NOT_ALLOWED(
      new ItacMesErrorCode(-43007, "Starting ServiceMessagePosition is not allowed because it is not in status CREATED", 73831)),
  BOM_SKLVER_NOT_FOUND_FOR_OBJECTID(
      new ItacMesErrorCode(-44000, "No SkslVer found for  ObjectId", 73681)),
  BOM_SKLVER_NOT_FOUND_FOR_OBJECTID_STKVERS(
      new ItacMesErrorCode(-44001, "No SkslVer found for ObjectId and StkVers", 73682)),
  BOM_FARTVER_NOT_FOUND(
      new ItacMesErrorCode(-44002, "No FartVer found for given parameters.", 75258)),
  /**
   * This constant is built with the no-argument constructor, so errorCode stays null and no range
   * check runs for it. get's null test is what keeps it from ever matching.
   */
  lastentry;

  ItacMesErrorCode errorCode;

  /**
   * The range check runs at class initialisation, so an id outside the band aborts loading of the
   * whole enum.
   */
  private ItacMesErrorCodeProduct(ItacMesErrorCode errorCode) {
    testRange(errorCode.getId());
    this.errorCode = errorCode;
  }

  private ItacMesErrorCodeProduct() {
  }

  /**
   * For example, -43005 returns the SERVICE_MESSAGE_UNKNOWN code. -40050 passes the range check
   * but matches nothing and throws IllegalArgumentException. -50000 throws
   * IndexOutOfBoundsException before the loop.
   */
  public static ItacMesErrorCode get(int errorCodeId) {
    testRange(errorCodeId);
    for (ItacMesErrorCodeProduct e : ItacMesErrorCodeProduct.values()) {
      if (e.errorCode != null && e.errorCode.getId() == errorCodeId) {
        return e.errorCode;
      }
    }
    throw new IllegalArgumentException("Unknown ProductErrorCode: " + errorCodeId);
  }

  private static void testRange(int aErrorCodeId) {
    // Both ends are inclusive, so -40000 and -49999 are accepted.
    if (aErrorCodeId > -40000 || aErrorCodeId < -49999) {
      throw new IndexOutOfBoundsException("ProductErrorsCodes must be between -49999 and -40000");
    }
  }

  /**
   * This returns null for lastentry, so callers iterating values() must handle that case.
   */
  public ItacMesErrorCode getErrorCode() {
    return errorCode;
}
}
