/*
 * Catalogues equipment, failure-code, order-type and plant-reference failures as ItacMesErrorCode
 * objects with ids in the -30000 to -39999 band, and turns a numeric id back into its object. The
 * constructor validates every id against that band while the enum initialises. get applies the
 * same check before a linear search, so range errors and unknown ids surface as different
 * exception types. Ids are grouped in sub-blocks (-300xx, -301xx, -302xx) with gaps between them,
 * and declaration order need not follow id order.
 */
package com.peldato.mes.core.domain.mig.exception;

public enum ItacMesErrorCodePlant {
  // Equipment
  EQUIPMENT_NOT_AVAILABLE(
      new ItacMesErrorCode(-30000, "Component not available", 73087)),
  EQUIPMENT_INSERT_FAILED(
      new ItacMesErrorCode(-30001, "Insert of equipment failed", 73090)),
  EQUIPMENT_UPDATE_FAILED(
      new ItacMesErrorCode(-30002, "Update of equipments failed", 73098)),
  EQUIPMENT_UPDATE_FORBIDDEN(
      new ItacMesErrorCode(-30003, "Update of equipments forbidden! (Status > 10 and setup up)", 73321)),
  EQUIPMENT_WRONG_DDO_TYPE(
      new ItacMesErrorCode(-30004, "Given descriptor is inappropriate for Equipment", 73101)),
  EQUIPMENT_NOT_FOUND(
      new ItacMesErrorCode(-30005, "Found no equipment for given parameters", 73181)),
  EQUIPMENT_RESULT_INCONSISTENT(
      new ItacMesErrorCode(-30006, "Result is inconsistent", 73272)),
  EQUIPMENT_CREATE_NEW_VERSION_FAILED(
      new ItacMesErrorCode(-30007, "Creating new Version failed!", 73331)),
  EQUIPMENT_WORKSTEP_NOT_FOUND_FOR_CHARGE_LAYER_STATION(
      new ItacMesErrorCode(-30008, "No workstep found for workorder, layer and station", 73425)),
  EQUIPMENT_NO_ACTIVE_CHARGE_FOUND_FOR_STATION(
      new ItacMesErrorCode(-30009, "No active workorder found for station", 73426)),
  EQUIPMENT_STATION_IS_NOT_PART_OF_WORKORDER(
      new ItacMesErrorCode(-30010, "Station is not part of given workorder", 73584)),
  EQUIPMENT_EXPIRED(
      new ItacMesErrorCode(-30011, "Equipment is expired", 73594)),
  EQUIPMENT_VERSION_EXPIRED(
      new ItacMesErrorCode(-30012, "Equipment is invalid", 73593)),
  EQUIPMENT_INVALID_STATUS(
      new ItacMesErrorCode(-30013, "Equipment has invalid status", 73592)),
  EQUIPMENT_FOUND_MORE_THAN_ONE(
      new ItacMesErrorCode(-30014, "More than one Equipment found", 73979)),

  //Failure:
  FAILURE_SERIAL_NUMBER_NOT_FOUND(
    new ItacMesErrorCode(-30100, "No SerialNumber found !!", 73523)),
  ALLPRODUCTENTRIES_NOT_VALID(
    new ItacMesErrorCode(-30101, "No Valid AllProductEntries  !!", 73574)),
  ONLYLASTENTRY_NOT_VALID(
    new ItacMesErrorCode(-30102, "No valid onlyLastEntry !", 73575)),
  PROCESSLAYER_NOT_VALID(
    new ItacMesErrorCode(-30103, "No valid processLayer !", 73576)),
  FAILURE_CODE_NR_ALLREADY_EXISTS(
    new ItacMesErrorCode(-30104, "The Code_Nr(FehlerCode) allready exists for a typ and werkId", 73606)),
  FAILURE_INSERT_FAILED(
    new ItacMesErrorCode(-30105, "Insert in glo.qs_code failed ", 73609)),
  FAILURE_HIST_INSERT_FAILED(
    new ItacMesErrorCode(-30106, "Insert in glo.qs_code_hist failed ", 73610)),

  //QsFehlerCode
  QS_FEHLER_CODE_ALREADY_EXISTS(
    new ItacMesErrorCode(-30107, "QsFehlerCode already exists", 73673)),

  //OrderType
  ORDER_TYPE_INSERT_FAILED(
    new ItacMesErrorCode(-30108, "Insert in bde.order_type failed ", 73706)),
  ORDER_TYPE_ALREADY_EXISTS(
    new ItacMesErrorCode(-30109, "Order type allready exists ", 73707)),
  ORDER_TYPE_HIST_INSERT_FAILED(
    new ItacMesErrorCode(-30110, "Insert in bde.order_type_hist failed ", 73708)),
  //Failure CustomerHerstellerNr:
    CUST_HERST_NR_ALLREADY_EXISTS(new ItacMesErrorCode(-30111,"Cust_Herst_Nr allready exists",74228)),
  CUST_HERST_INSERT_FAILED(new ItacMesErrorCode(-30112, "Insert in ml.cust_herst failed", 74229)),

  RESOLVE_DIRECTION_NOT_VALID(
      new ItacMesErrorCode(-30120, "No valid resolve direction", 74255)),

    //PlantReferences:
    PLANT_REF_INSERT_FAILED(
        new ItacMesErrorCode(-30201, "Insert site reference failed ", 73916)),

    /**
     * This constant is declared after -30201, so the constants are not sorted by id. get does not
     * depend on order, but it returns the first match, so anyone adding a code must check the
     * whole list for an existing id.
     */
    PLANT_NOT_FOUND(
            new ItacMesErrorCode(-30200, "Plant not found ", 73914));

  /**
   * The field is package-private and this enum has no getter, so code outside the package reaches
   * the ItacMesErrorCode only through get.
   */
  ItacMesErrorCode errorCode;

  /**
   * Any out-of-band id passed here makes enum initialisation fail with IndexOutOfBoundsException,
   * seen by callers as ExceptionInInitializerError.
   */
  private ItacMesErrorCodePlant(ItacMesErrorCode errorCode) {
    testRange(errorCode.getId());
    this.errorCode = errorCode;
  }

  private ItacMesErrorCodePlant() {
  }

  /**
   * For example, -30014 returns the EQUIPMENT_FOUND_MORE_THAN_ONE code. -30050 lies in a gap,
   * passes the range check and ends in IllegalArgumentException. -29999 is rejected before the
   * loop with IndexOutOfBoundsException. The null test skips any constant built without an error
   * code.
   */
  public static ItacMesErrorCode get(int errorCodeId) {
    testRange(errorCodeId);
    for (ItacMesErrorCodePlant e : ItacMesErrorCodePlant.values()) {
      if (e.errorCode != null && e.errorCode.getId() == errorCodeId) {
        return e.errorCode;
      }
    }
    throw new IllegalArgumentException("Unknown PlantErrorCode: " + errorCodeId);
  }

  private static void testRange(int aErrorCodeId) {
    // -30000 is the inclusive upper edge and -39999 the inclusive lower edge.
    if (aErrorCodeId > -30000 || aErrorCodeId < -39999) {
      throw new IndexOutOfBoundsException("PlantErrorsCodes must be between -39999 and -30000");
    }
  }
}
