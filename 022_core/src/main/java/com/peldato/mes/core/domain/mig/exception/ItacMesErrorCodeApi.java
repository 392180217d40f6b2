/*
 * Maps this API's MES error codes to resource ids and back. Each enum constant wraps an
 * ItacMesErrorCode and registers itself in two static lookup tables while the enum class
 * initializes. Constants with trailing int arguments add each one to apiErrorConstantsMap
 * (resource id to constant) and pair their code id with it in errorConstantsApiMap. Constants
 * without them register once, under errorCode.getApiCode(). getApiCodeByResourceId and
 * getForErrorConstantResourceId read these tables and fall back to SERVER_ERROR's id, while get
 * scans the constants by id. Every constant's id passes testRange, so it must lie between -9999
 * and 9999 or class initialization fails.
 */
package com.peldato.mes.core.domain.mig.exception;

import java.util.HashMap;

/**
 * Declaration order matters for lookups, because enum constants are built top to bottom. When two
 * constants share a code id, get returns the earlier one. When two constants register the same
 * table key, the table keeps the one registered last.
 */
public enum ItacMesErrorCodeApi {

  /**
   * Only the code object is passed here, so the single-argument constructor runs. The constant
   * enters apiErrorConstantsMap under getApiCode() and gets no errorConstantsApiMap entry, so
   * getForErrorConstantResourceId(3) returns -99.
   */
  AT_LEAST_ONE_MATERIAL_BIN_IS_FINISHED_OR_LOCKED(new ItacMesErrorCode(3, "at least one material bin is finished or locked", 73347)),
  /**
   * The trailing 20020080 selects the varargs constructor. It maps resource id 20020080 to this
   * constant and code id 4 to 20020080, so getApiCodeByResourceId(20020080) returns 4 and
   * getForErrorConstantResourceId(4) returns 20020080.
   */
  AT_LEAST_ONE_SERIAL_NO_IS_SCRAP(new ItacMesErrorCode(4, "at least one serial no is scrap", 74981), 20020080),
  NEGATIVE_MATERIAL_AMOUNT(new ItacMesErrorCode(7, "Decrement amount of material bin to a negative number", 73431), 20770217),

  /**
   * The trailing resource id repeats the code object's third argument, 73348. Only the trailing
   * value is written to the tables, in the same way as any other trailing id.
   */
  STATION_VALID_BUT_SNR_NOT_BOOKED_BEFORE(new ItacMesErrorCode(9, "station valid but serialnumber not booked before", 73348), 73348),  
  
  EQUIPMENT_CHECK_WARNING(new ItacMesErrorCode(10, "Warning: Equipment setup-check failed.", 73448), 20960339),
  
  /**
   * Shares id 12 with NEW_SUPPLIER_COMPLETE. This constant is declared first, so get(12) stops
   * here and returns this code object.
   */
  FAILURESLIP_CHECK_WARNING(new ItacMesErrorCode(12, "Warning: Min. one data field to long and cut", 75291), 75291),

  CONSECUTIVE_FAULT_OCCURED(new ItacMesErrorCode(13, "Warning: a consecutive fault occured", 79895), 20010369),

  AT_LEAST_ONE_SERIAL_NOT_FOUND(new ItacMesErrorCode(15, "at least one serial not found", 80095), 80095),

  INFO_NO_DATA_FOUND(new ItacMesErrorCode(11, "No Data found", 73582), 21030002),
  /**
   * Without a trailing id, this constant writes nothing to errorConstantsApiMap. Key 12 keeps
   * 75291 from FAILURESLIP_CHECK_WARNING, so getForErrorConstantResourceId(12) returns 75291, and
   * get(12) never reaches this constant.
   */
  NEW_SUPPLIER_COMPLETE(new ItacMesErrorCode(12, "New supplier, please complete", 82570)),

  /**
   * getReturnValue gives 0 here. The code object takes a fourth argument, and like every
   * single-argument constant this one is found by getApiCodeByResourceId only through whatever
   * getApiCode() returns.
   */
  SUCCESSFULL_COMPLETED(new ItacMesErrorCode(0, "", 73338, 0)),
  /**
   * Worked lookup: getApiCodeByResourceId(20010001) finds this constant and returns -3, and
   * getForErrorConstantResourceId(-3) returns 20010001.
   */
  STATION_NOT_FOUND(new ItacMesErrorCode(-3, "station not found", 73349), 20010001),
  INVALID_QTY(new ItacMesErrorCode(-4, "invalid quantity", 85118), 20050060),
  /**
   * The trailing 73473 equals the code object's third argument, so getApiCodeByResourceId(73473)
   * returns -5.
   */
  MATERIAL_BIN_NOT_EMPTY(new ItacMesErrorCode(-5, "Container is not empty", 73473), 73473),
  /**
   * Resource id 20210002 is listed again by INVALID_PROCESS_LAYER further down. That later put
   * replaces this entry, so getApiCodeByResourceId(20210002) returns -304, not -6.
   */
  PROCESSLAYER_HAS_AN_INVALID_VALUE(new ItacMesErrorCode(-6, "processLayer has an invalid value", 73446), 20210002),
  NO_PROCESS_STEP_FOUND_FOR_STATION_AND_LAYER(new ItacMesErrorCode(-7, "no workstep found for station and processLayer",
      73350), 20180078),

  FAILURETYPE_NOT_FOUND(new ItacMesErrorCode(-9, "Errortype not valid", 73515), 20340001),


  MERGE_IS_NOT_VALID(new ItacMesErrorCode(-11, "merge is invalid", 73351), 20020127),
  SLAVE_IS_NOT_FINISHED(new ItacMesErrorCode(-12, "slave is not finished", 73352), 20020107),
  SN_IS_PART_OF_ANOTHER_WORKORDER_AND_LOCKED(new ItacMesErrorCode(-13,
      "serialnumber is part of another workorder and locked", 73353), 73353),
  ANOMLIE(new ItacMesErrorCode(-16, "anomalie", 73354), 20020131),
  SERIALNUMBER_IS_LOCKED(new ItacMesErrorCode(-17, "serialnumber is locked", 73355), 20020048),
  LOT_IS_ALLREADY_COMPLETED(new ItacMesErrorCode(-18, "Lot is already completed, operation is not allowed", 73356), 20060382),
  LOT_IS_ALLREADY_FINISHED(new ItacMesErrorCode(-19, "Lot is already finished, operation is not allowed", 73357), 20060257),
  /**
   * No trailing id, so errorConstantsApiMap has no key -20 and getForErrorConstantResourceId(-20)
   * returns SERVER_ERROR's -99.
   */
  LOT_IS_ALLREADY_EMPTY(new ItacMesErrorCode(-20, "Lot is already empty, operation is not allowed", 79660)),
  SERIALNUMBER_MODEL_RANGE_IS_EXCEEDED(new ItacMesErrorCode(-21, "Range of serialnumbermodel is exceeded", 73358)),
  SERIALNUMBER_MODEL_RANGE_IS_INVALID(new ItacMesErrorCode(-22, "Serialnumbermodel is invalid", 73359)),
  SERIALNUMBER_MODEL_GENERATION_FAILED(new ItacMesErrorCode(-23, "Serialnumbermodel generation failed", 73360)),

  LOT_WAS_NOT_REOPENED(new ItacMesErrorCode(-32, "Lot was not reopened", 73361), 20060037),
  LOT_IS_NOT_COMPLETED(new ItacMesErrorCode(-33, "Lot is not completed", 73362), 20060039),
  CHILD_LOT_IS_NOT_COMPLETED(new ItacMesErrorCode(-34, "child lot was not completed", 73363), 20410228),
  CHILD_LOT_DIFFERENT_UNIT_PARTNO(new ItacMesErrorCode(-35, "units in child lot have a different part no.", 73498),
      20060395),
  CHILD_LOT_DIFFERENT_UNIT_BOM(new ItacMesErrorCode(-36, "units in child lot have a different bom version", 73497),
      20060381),
  LOT_IS_ACTIVE_AT_A_STATION(new ItacMesErrorCode(-37, "lot is activated at a station", 73364), 20060042),
  SERIALNUMBER_NOT_FOUND(new ItacMesErrorCode(-39, "serialnumber not found", 73365), 20020001),
  SERIALNUMBER_IS_NOT_PART_OF_LOT(new ItacMesErrorCode(-40, "serialnumber not found in lot", 73366), 20020391),
  CHILD_LOT_NOT_FOUND(new ItacMesErrorCode(-41, "child lot not found", 73367), 21410001),
  PARENT_LOT_NOT_FOUND(new ItacMesErrorCode(-42, "parent lot not found", 73368), 21420001),
  ERROR_NEW_PARENT_LOT_NOT_FOUND(new ItacMesErrorCode(-43, "new parent lot not found", 73369)),
  /**
   * Id -24 sits among the -40s, but nothing requires ids to be ordered. get matches on the value
   * alone, and only this constant uses -24.
   */
  CHILD_LOT_ALREADY_ADDED_TO_THIS_LOT(new ItacMesErrorCode(-24, "child lot already added to this lot", 73370), 20410386),
  CHILDLOT_ALREADY_ADDED_TO_ANOTHER_LOT(new ItacMesErrorCode(-45, "the given lot was already added to another lot", 73371),
      20410376),
  CAN_NOT_ADD_LOT_OT_ITSELF(new ItacMesErrorCode(-46, "can not add lot to itself", 73372)),
  ERROR_WRONG_CHARACTER_IN_MATERIALBIN(new ItacMesErrorCode(-47, "wrong character (?,%,',-1) in materialBinNr", 73373)),
  PARENT_LOT_IS_ALREADY_COMPLETED(new ItacMesErrorCode(-48, "parent lot is already completed", 73374), 20420382),
  PARENT_LOT_IS_ALREADY_FINISHED(new ItacMesErrorCode(-49, "parent lot is already finished", 73375)),

  NO_USER_REGISTERED_AT_STATION(new ItacMesErrorCode(-50, "no user registered at station", 73376), 20010399),
  PASSWORD_INVALID(new ItacMesErrorCode(-51, "password is invalid", 73377), 20570235),
  CONTAINER_NOT_IN_STOCK(new ItacMesErrorCode(-59, "Container not on stock", 73378)),

  NO_RECIPE_HEADER_FOUND(new ItacMesErrorCode(-60, "No recipe header found", 73379), 20440001),
  DB_EXCEPTION_FETCHING_RECIPE_DATA(new ItacMesErrorCode(-61, "Database error while fetching recipe data", 73380)),
  UNKNOWN_PRODUCT(new ItacMesErrorCode(-62, "Product not found", 73381)),
  INVALID_SESSION(new ItacMesErrorCode(-63, "Invalid session", 73082), 20570002),
  NO_RECIPE_DATA_FOUND(new ItacMesErrorCode(-64, "no recipe data found", 73383), 20480140),
  RECIPE_NOT_ACTIVATED(new ItacMesErrorCode(-65, "Recipe not activated", 73384), 20480413),

  RECIPE_NOT_CREATED(new ItacMesErrorCode(-66, "recipe not created", 73385), 20480045),
  NO_VALID_BOM_VERSION(new ItacMesErrorCode(-67, "no valid bom version", 73386), 20070194),
  NO_VALID_PROCESS_VERSION(new ItacMesErrorCode(-68, "no valid process version", 73387), 20420001),
  WRONG_PROCESS_VERSION(new ItacMesErrorCode(-69, "wrong process version", 73388)),
  DUPLICATE_SERIALNUMBER_OUT_OF_RANGE(new ItacMesErrorCode(-70, "duplicateSerialNumber must be in [0;1]", 73389)),
  CHECK_ACTIVE_WORKORDER_OUT_OF_RANGE(new ItacMesErrorCode(-71, "checkActiveWorkOrder must be in [0;1]", 73390)),
  ATTRIBUTE_NOT_FOUND_FOR_SNR(new ItacMesErrorCode(-72, "attribute not found for serialnumber", 73391), 20620278),
  ATTRIBUTE_NOT_FOUND_FOR_MAT_BIN(new ItacMesErrorCode(-403, "attribute not found for material bin", 75278), 20620404),
  NO_ATTRIBUTES_FOUND_FOR_SNR(new ItacMesErrorCode(-73, "no attributes found for serialnumber", 73392), 20020187),
  ATTRIBUTE_NOT_FOUND_FOR_WO(new ItacMesErrorCode(-218, "attribute not found for workorder", 73503), 20620134),

  NO_ATTRIBUTES_FOUND_FOR_WO(new ItacMesErrorCode(-219, "no attributes found for workorder", 73502), 20130187),
  NO_ATTRIBUTES_FOUND_FOR_MATERIAL_BIN(new ItacMesErrorCode(-402, "no attributes found for material bin", 75277), 20050187),

  /**
   * Here 20620118 is the fourth argument of ItacMesErrorCode, not a trailing enum argument. The
   * single-argument constructor therefore runs, and no errorConstantsApiMap entry is made for -74.
   */
  NO_SNRS_FOUND_FOR_ATTRIBUTE(new ItacMesErrorCode(-74, "no serialnumbers found for attribute", 73393, 20620118)),
  NO_MATERIAL_BINS_FOUND_FOR_ATTRIBUTE(new ItacMesErrorCode(-435, "no material bins found for attribute", 78123), 20620405),
  NO_WOS_FOUND_FOR_ATTRIBUTE(new ItacMesErrorCode(-221, "no workorders found for attribute", 73501), 20620406),

  MISSING_PARAMETER(new ItacMesErrorCode(-75, "a required parameter is missing", 73394), 20080069),
  ATTRIB_CODE_AT_LEAST_ONE_CHAR(new ItacMesErrorCode(-76, "attribute code must be at least one character", 73395), 20230338),
  NO_SETUP_DATA_FOUND(new ItacMesErrorCode(-77, "no setup data found", 73396), 20370001),
  NO_TR_LICENSE(new ItacMesErrorCode(-78, "no TR license for this station", 73397), 20010063),
  NO_RM_LICENSE(new ItacMesErrorCode(-79, "no PM license for this station", 73398), 20010064),
  INVALID_FLAG_VALUE(new ItacMesErrorCode(-80, "flag must be in [0;1;2;3;4]", 73399)),
  WORKORDER_NOT_FOUND(new ItacMesErrorCode(-81, "workorder not found.", 73400), 20130001),
  SERIALNUMBER_BELONGS_TO_ANOTHER_WORKORDER(new ItacMesErrorCode(-82, "serialnumber belongs to another workorder", 73401),
      20020018),

  SERIALNUMBER_OR_WORKORDER_REQUIRED(new ItacMesErrorCode(-83, "serialnumber or workorder required", 73402), 20080038),
  MODE_2_REQUIRES_SERIALNUMBER(new ItacMesErrorCode(-84, "mode 2 requires serialnumber", 73403), 20080036),
  NO_SPA_FOR_STATION(new ItacMesErrorCode(-85, "SPA test not configured for station", 73404), 20020105),
  NO_PAA_FOR_STATION(new ItacMesErrorCode(-86, "PAA test not configured for station", 73405), 20020106),
  NO_SPA_FOR_WORKPLAN(new ItacMesErrorCode(-87, "SPA test not configured for workplan", 73406), 20080362),
  NO_PAA_FOR_WORKPLAN(new ItacMesErrorCode(-88, "PAA test not configured for workplan", 73407)),
  NO_SPA_FOR_RECIPE(new ItacMesErrorCode(-89, "SPA test not configured for recipe", 73408), 20480105),
  NO_PAA_FOR_RECIPE(new ItacMesErrorCode(-90, "PAA test not configured for recipe", 73409)),
  NOT_ENOUGH_VALUES(new ItacMesErrorCode(-91, "not enough values for testing", 73410), 20590193),

  ATTRIBUTE_CODE_NOT_EXISTS(new ItacMesErrorCode(-92, "attribute code does not exist", 73411), 20230001),
  CP_VIOLATION(new ItacMesErrorCode(-93, "CP violation", 73412), 20010129),
  CPK_VIOLATION(new ItacMesErrorCode(-94, "CPK violation", 73413), 20010130),
  MODE_3_ONLY_POSSIBLE_WITH_VALID_PROCESSLAYER(new ItacMesErrorCode(-95, "mode 3 only possible with avalid processLayer",
      73415), 20080035),
  ATTRIBUTE_CODE_ALREADY_ASSIGNED_TO_SNR(new ItacMesErrorCode(-96, "attribute code is already assigned to serialnumber",
      73416), 20230032),
  ATTRIBUTE_KEY_VALUE_NOT_UNIQUE(new ItacMesErrorCode(-398, "key attribute value not unique", 75207), 20010286),
  ART_GROUP_NOT_FOUND(new ItacMesErrorCode(-97, "partgroup not found", 73417), 20040133),
  USER_NOT_FOUND(new ItacMesErrorCode(-98, "Unknown user", 73418), 20570233),
  /**
   * SERVER_ERROR's id, -99, is the fallback of both table lookups. Callers therefore get -99 both
   * for this constant and for any key the tables lack.
   */
  SERVER_ERROR(new ItacMesErrorCode(-99, "Server error", 73419)),

  ADVICE_CONFIRMATION_FAILED(new ItacMesErrorCode(-200, "confirmation of advice failed", 73420)),
  ERP_GRP_NOT_FOUND(new ItacMesErrorCode(-201, "erp-group not found", 73421), 21110001),
  /**
   * Resource id 20050001 is registered again by MATERIAL_BIN_WAS_NOT_FOUND, which is declared
   * later, so getApiCodeByResourceId(20050001) returns -434 rather than -202.
   */
  CONTAINER_NOT_FOUND(new ItacMesErrorCode(-202, "container not found", 73422), 20050001),

  PRODUCT_NOT_RETROGRAD(new ItacMesErrorCode(-203, "product is not retrograd", 73423)),

  PRODUCT_BELONGS_NOT_TO_MATERIAL_BIN(new ItacMesErrorCode(-204, "product belongs not to material bin", 73424)),
  NO_WORK_STEP_FOUND_FOR_CHARGE_LAYER_STATION(new ItacMesErrorCode(-205,
      "No workstep found for workorder, layer and station", 73425), 20180025),
  NO_ACTIVE_CHARGE_FOUND_FOR_STATION(new ItacMesErrorCode(-206, "No active workorder found for station", 73426), 20010047),
  CHARGE_NOT_FOUND_FOR_SETUP(new ItacMesErrorCode(-207, "material charge for setup placement not found", 73427), 20370134),
  MATERIAL_CHARGE_NOT_FOUND(new ItacMesErrorCode(-208, "No material charge found", 73428), 20720241),
  NO_WORK_ORDER_FOUND_FOR_SERIALNUMBER(new ItacMesErrorCode(-209, "no workorder found for serialnumber", 73429), 20020408),
  PROCESSLAYER_NOT_UNIQUE(new ItacMesErrorCode(-210, "no unique workstep for this process layer", 73430), 20180059),
  UNABLE_TO_CREATE_SUPPLIER(new ItacMesErrorCode(-211, "unable to get or create supplier", 73432)),
  UNABLE_TO_CREATE_STOCKRECEIPT(new ItacMesErrorCode(-212, "unable to get or create stock receipt", 73433)),
  CONT_STATUS_NOT_ALLOWED(new ItacMesErrorCode(-213, "Container state not valid", 73434), 20050053),
  /**
   * Shares resource id 20020053 with SERIALNUMBER_STATE_NOT_VALID. The later put wins, so that
   * resource id resolves to -373. errorConstantsApiMap is keyed by code id, so -214 and -373 each
   * keep 20020053.
   */
  INVALID_STATE_VALUE(new ItacMesErrorCode(-214, "Invalid value for state: [-1,0,1]", 73471), 20020053),
  ATTRIBUTE_CODE_ALREADY_ASSIGNED_TO_WO(new ItacMesErrorCode(-215, "attribute code is already assigned to workorder", 73485),
      20230066),
  ATTRIBUTE_CODE_ALREADY_ASSIGNED_TO_CONTAINER(new ItacMesErrorCode(-401, "attribute code is already assigned to material bin",
      75275), 20230242),
  MATERIAL_BIN_NOT_FOUND(new ItacMesErrorCode(-216, "at least one material bin was not found", 73499)),
  /**
   * This registration overwrites CONTAINER_NOT_FOUND's entry for 20050001 in apiErrorConstantsMap,
   * because constants register in declaration order.
   */
  MATERIAL_BIN_WAS_NOT_FOUND(new ItacMesErrorCode(-434, "material bin was not found", 78122), 20050001),
  /**
   * Only the trailing 85913 enters the tables. The 85915 inside the code object is not registered
   * by this constructor.
   */
  MATERIAL_BIN_STATE_CHANGE_NOT_ALLOWED(new ItacMesErrorCode(-350, "State change not allowed when State is F (Init)", 85915), 85913),
  COMPONENT_NAME_PROBLEM(new ItacMesErrorCode(-217, "at least one component name made a problem", 73500)),
  ATTRIBUTE_TYPE_COULD_NOT_BE_CREATED(new ItacMesErrorCode(-223, "attribute type was not created", 73943)),
  ATTRIBUTE_TYPE_NOT_EXISTS(new ItacMesErrorCode(-222, "attribute type not exists", 73944), 20630001),
  ATTRIBUTE_MODE_NOT_EXISTS(new ItacMesErrorCode(-433, "attribute mode not exists", 78121), 20430001),
  PART_NOT_FOUND(new ItacMesErrorCode(-220, "part not found", 73532)),
  INVALID_INPUT_VALUE_FOR_PARAMETER_MODEL(new ItacMesErrorCode(-230, "Invalid value for input parameter: model", 78257), 20080350),
  PLACEMENTNAME_NOT_UNIQUE(new ItacMesErrorCode(-300, "Placement name not unique", 73558), 20790059),
  /**
   * The code object's third argument, 73473, is not registered here; only 20050222 is.
   * getApiCodeByResourceId(73473) still returns MATERIAL_BIN_NOT_EMPTY's -5.
   */
  CONTAINER_NOT_EMPTY(new ItacMesErrorCode(-301, "Creating an already existing container no. is only allowed if the old one is empty", 73473), 20050222),
  CONTAINER_NOT_DEACTIVATED(new ItacMesErrorCode(-302, "Error while deactivating Container", 73472), 20050223),
  CONTAINER_ALREADY_STORED(new ItacMesErrorCode(-303, "Container has a binLocation", 73474), 20050224),
  /**
   * Reuses the resource id and third argument of PROCESSLAYER_HAS_AN_INVALID_VALUE. As the later
   * constant, it owns resource id 20210002 in apiErrorConstantsMap.
   */
  INVALID_PROCESS_LAYER(new ItacMesErrorCode(-304, "Invalid value for processLayer [0,1,2]", 73446), 20210002),

  EQUIPMENT_NOT_FOUND(new ItacMesErrorCode(-305, "Equipment not found.", 73181), 20960001),
  EQUIPMENT_RESULT_INCONSISTENT(new ItacMesErrorCode(-306, "Equipment result inconsistent.", 73272), 20960034),
  EQUIPMENT_NOT_AVAILABLE(new ItacMesErrorCode(-307, "Equipment not available.", 73087), 20960269),
  WORKPLAN_NOT_FOUND(new ItacMesErrorCode(-308, "Workplan not found.", 73445), 20150001),
  EQUIPMENT_CHECK_ERROR(new ItacMesErrorCode(-309, "Error: Equipment setup-check failed.", 73448), 20960340),
  EQUIPMENT_STATION_IS_NOT_PART_OF_WORKORDER(new ItacMesErrorCode(-310, "Station is not part of given workorder", 73584),
      20010270),
  NO_WORKORDER_ACTIVE(new ItacMesErrorCode(-311, "No workorder active at station.", 73511)),
  FEEDERBANK_NOT_FOUND(new ItacMesErrorCode(-312, "Feederbank was not found", 73513)),

  ALLPRODUCTENTRIES_NOT_VALID(new ItacMesErrorCode(-314, "Invalid value for allProductEntries", 73574), 20080517),
  ONLYLASTENTRY_NOT_VALID(new ItacMesErrorCode(-315, "Invalid value for onlyLastEntry [0,1]", 73575), 20080518),

  TYP_NOT_VALID(new ItacMesErrorCode(-316, "Invalid value for type [V,R,B,D,-1]", 73583)),
  EQUIPMENT_EQUIPMENTNO_FOUND_MORE_THAN_ONCE(new ItacMesErrorCode(-317, "EquipmentNo found more than once", 73979), 20960059),
  RESOLVE_DIRECTION_NOT_VALID(new ItacMesErrorCode(-318, "No valid resolve direction", 74255), 20080002),
  SERIALNUMBER_ALREADY_SCRAPPED(new ItacMesErrorCode(-351, "serialnumber is already set to scrap", 73578)),
  SERIALNUMBER_ALREADY_MERGED(new ItacMesErrorCode(-352, "serialnumber is already merged", 73579)),

  EQUIPMENT_EXPIRED(new ItacMesErrorCode(-353, "Equipment is expired", 73594), 20960006),
  EQUIPMENT_VERSION_EXPIRED(new ItacMesErrorCode(-354, "Equipment is invalid", 73593), 20960266),
  EQUIPMENT_INVALID_STATUS(new ItacMesErrorCode(-355, "Equipment has invalid status", 73592), 20960267),
  CONTAINER_CREATION_ERROR(new ItacMesErrorCode(-356, "Error while creating materialBin", 73660), 20050045),
  CONTAINER_ALREADY_REGISTERED(new ItacMesErrorCode(-357, "materialBin already registered", 73661), 20050116),
  CONTAINER_STILL_REGISTERED(new ItacMesErrorCode(-358, "materialBin registered at an other station", 73662), 20050227),
  CONTAINER_NOT_COMPLETE(new ItacMesErrorCode(-359, "materialBin not completed at an other station", 73663), 20050228),
  WORKORDER_NOT_ACTIVE(new ItacMesErrorCode(-360, "No workorder active at station", 73664)),
  CONTAINER_NOT_REGISTERED(new ItacMesErrorCode(-361, "Container not registered at station", 73665), 20050229),
  PARTNUMBER_NOT_FOUND(new ItacMesErrorCode(-362, "Partnumber not found", 73666), 20030001),
  QUANTITY_NOT_ALLOWED(new ItacMesErrorCode(-363, "Quantity not allowed", 73667), 20810028),

  SERIALNUMBER_ALREADY_ASSIGNED_TO_THIS_WO(new ItacMesErrorCode(-364, "serialnumber already assigned to this workorder", 73728),
      20020066),
  PART_IS_NOT_THE_WO_PART(new ItacMesErrorCode(-365, "part does not fit workorders part", 73729), 20130050),
  WORKORDER_CAN_NOT_CREATED(new ItacMesErrorCode(-366, "Unable to create workorder", 73730), 20130045),
  WORKORDER_STATE_NOT_VALID(new ItacMesErrorCode(-367, "state of workorder is not valid", 73731), 20130002),
  WORKORDER_QTY_EXCEEDED(new ItacMesErrorCode(-368, "workorder quantity is exceeded", 73732), 20130046),
  LOT_IS_LOCKED(new ItacMesErrorCode(-369, "materialBin is locked", 73733), 20050048),

  SERIALNUMBER_IS_NO_SERIALNUMBERREF(new ItacMesErrorCode(-370, "serialNumber is not a serialNumberRef", 73734), 20020079),
  SERIALNUMBER_NOT_UNIQUE(new ItacMesErrorCode(-371, "serialNumber not unique", 73735), 20020059),
  MAX_SEQ_NO_REACHED(new ItacMesErrorCode(-372, "Max sequence reached", 73736), 20020081),


  /**
   * Registered after INVALID_STATE_VALUE, so this constant owns resource id 20020053 and
   * getApiCodeByResourceId(20020053) returns -373.
   */
  SERIALNUMBER_STATE_NOT_VALID(new ItacMesErrorCode(-373, "serialNumberState is not valid [0; 1; 2]", 73737), 20020053),
  SERIALNO_FAIL_ON_LAST_WORKSTEP(new ItacMesErrorCode(-374, "SerialNo FAIL on last workstep", 73738), 20020126),
  SERIALN_SCRAP_ON_LAST_WORKSTEP(new ItacMesErrorCode(-375, "SerialNo SCRAP on last workstep", 73739), 20020113),
  SERIALNUMBER_MASTER_NOT_FOUND(new ItacMesErrorCode(-376, "Master Serialnumber not found", 73740), 20020433),
  SERIALNUMBER_SLAVE_NOT_FOUND(new ItacMesErrorCode(-377, "Slave Serialnumber not found", 73741), 20020109),
  ONE_OR_MORE_MATERIAL_BINS_EXPIRED(new ItacMesErrorCode(-378, "One ore more material bins are expired", 73741), 20050006),
  SERIALNO_UNIT_QTY_DIFFERENT(new ItacMesErrorCode(-380, "Different quantities Master/Slave", 73742)),
  SERIALNO_MORE_THAN_ONE_VALID_FOR_MERGE(new ItacMesErrorCode(-381, "more than one valid SerialNo for merge", 73743), 20020124),
  CONTAINER_BELONGS_TO_AN_OTHER_WO(new ItacMesErrorCode(-382, "container and serialnumber belongs to an other workorder", 73752),
      20050231),
  CONTAINER_BELONGS_TO_SAME_OTHER_WO(new ItacMesErrorCode(-383, "container and serialnumber belongs to the same workorder",
      73753), 20050232),
  MULTIPLE_PANEL_OUT_OF_RANGE(new ItacMesErrorCode(-384, "multiplePanel must be greater or equal to [0]", 73822)),
  /**
   * Registering 20130046 overwrites WORKORDER_QTY_EXCEEDED's entry, so
   * getApiCodeByResourceId(20130046) returns -385. In errorConstantsApiMap, -368 and -385 both map
   * to 20130046.
   */
  CHARGE_SIZE_EXCEEDS_MAX_SIZE(new ItacMesErrorCode(-385, "charge size exceeds max. size of 10000", 73828), 20130046),
  INVALID_SETUP_FLAG(new ItacMesErrorCode(-386, "setupFlag not valid [0; 1]", 73447)),
  INVALID_STATE_VALUE_MINUS1_TO_2(new ItacMesErrorCode(-387, "invalid value for state: [-1; 0; 1; 2]", 73882)),
  INVALID_STATE_VALUE_WORKSTEP_NO(new ItacMesErrorCode(-388, "invalid value for workstepNo: [-3; -2; -1; 0 or valid AVO-No]",
      73883)),
  CONTAINER_STILL_REGISTERED_AT_STATION(new ItacMesErrorCode(-389, "other materialBin is still registered at this station",
      73908), 20050492),
  MASTER_CONTAINER_NOT_REGISTERED(new ItacMesErrorCode(-390, "Master container not registered at station", 73909)),
  UNABLE_TO_SELECT_AS_NR(new ItacMesErrorCode(-391, "Unable to get workstep for layer", 73921)),
  NEGATIVE_MATERIAL_AMOUNT_ERROR(new ItacMesErrorCode(-392, "Decrement amount of material bin to a negative number", 73431)), //TODO Duplicate 
  CONTAINER_IS_EMPTY(new ItacMesErrorCode(-393, "materialBin is existing but empty", 73932), 20050004),
  CHECK_MERGED_PARTS_FOR_SNR_COMPLETE_FAILED(new ItacMesErrorCode(-394, "Serialnumber is not complete.", 74399)),
  PREVIOUS_BOOKING_NOT_FOUND_FOR_SERIALNUMBER(new ItacMesErrorCode(-395, "no previous booking found for this serialnumber and this workstep",
      74397), 20020112),
  UNKNOWN_ADVICE(new ItacMesErrorCode(-396, "unknown advice", 74413), 21080001),
  UNKNOWN_TRANSACTION_TYPE(new ItacMesErrorCode(-397, "unknown transaction type", 74818)),
  FLAG_NOT_ALLOWED_WITH_LAYER_IS_AVO(new ItacMesErrorCode(-399, "Flag not allowed when layer is AVO", 75213)),
  ATTRIBUTE_ALREADY_EXISTS(new ItacMesErrorCode(-400, "attribute already exists", 75256), 20620085),
  SETUP_POSITION_NOT_REMOVED(new ItacMesErrorCode(-404, "Setup position not removed", 75376)),
  SETUP_POSITION_NOT_FOUND(new ItacMesErrorCode(-405, "Setup position not found", 75375)),
  SETUP_POSITION_HAS_OTHER_PARTNO(new ItacMesErrorCode(-406, "Setup position has other part no", 75374)),
  CONTAINER_BELONGS_NOT_TO_ACTIVE_WORKORDER(new ItacMesErrorCode(-407, "Container belongs not to active workorder", 75373)),
  RESULT_SET_TO_BIG(new ItacMesErrorCode(-408, "Result set to big, specify your selection", 73544)),
  UNABLE_TO_CREATE_SERIALNUMBER(new ItacMesErrorCode(-409, "Unable to create serial number", 75430), 20020005),
  CONDITION_USAGE_NOT_FOUND(new ItacMesErrorCode(-410, "Given Condition is not mapped to the given station", 77311), 20580169),
  CONDITION_NOT_FOR_LINE(new ItacMesErrorCode(-411, "Given Condition is not a Line-Condition", 77387), 20580198),
  CONDITION_NOT_FOUND(new ItacMesErrorCode(-412, "Condition not found", 77308), 20580001),
  STATION_CONDITION_UPDATE_NOT_ALLOWED(new ItacMesErrorCode(-413, "Update of Station-Condition is not allowed", 77386)),
  COMP_NAME_NOT_IN_BOM(new ItacMesErrorCode(-414, "Component name not in bom", 77423)),
  STATION_IS_NOT_IN_THE_WORKPLAN_FOR_THIS_SN(new ItacMesErrorCode(-415, "This station is not in the workplan for this serialnumber", 77424)),

  TEAM_HAS_NO_PERMISSION_FOR_LINE(new ItacMesErrorCode(-416, "This team has no permission for line", 77489), 20950272),
  INVALID_REGISTRATION_TYPE(new ItacMesErrorCode(-417, "Invalid registration type (start: 1, stop 0)", 77490), 20170407),
  BOM_NOT_FOUND(new ItacMesErrorCode(-418, "BOM not found", 77531), 20070001),
  INVALID_PROCESSBASED_FLAG(new ItacMesErrorCode(-419, "processBased not valid [0; 1]", 77604)),
  INVALID_ALTERNATIV_FLAG(new ItacMesErrorCode(-420, "alternativ not valid [0; 1]", 77605)),
  INVALID_BOMTYPE_FLAG(new ItacMesErrorCode(-421, "bomType not valid [0; 1]", 77606), 20070070),
  INVALID_VERIFYCOMPNAMEBASED_FLAG(new ItacMesErrorCode(-422, "verifyCompNameBased flag not valid [0; 1]", 77691)),
  INVALID_CREATENEWBOM_FLAG(new ItacMesErrorCode(-423, "createNewBom flag not valid [0; 1]", 77692)),
  CLASS_NOT_FOUND(new ItacMesErrorCode(-424, "class not found", 77709)),
  FUNCTION_NOT_FOUND(new ItacMesErrorCode(-425, "function not found", 77710)),
  ILLEGAL_ARGUMENTS_FOR_FUNCTION(new ItacMesErrorCode(-426, "illegal arguments for function", 77711)),
  CLASS_NOT_CREATED(new ItacMesErrorCode(-427, "class not created", 77818)),
  CUSTOMER_SERVICE_NOT_AVAILABLE(new ItacMesErrorCode(-428, "customer service not available", 77819)),
  SERIALNO_IS_PACKED(new ItacMesErrorCode(-429, "serialnumber is packed", 77989), 20020400),
  SERIALNO_ALREADY_LOCKED_WITH_THIS_LOCKNAME(new ItacMesErrorCode(-430, "serialnumber is already locked under this lock group",
      77990), 20020289),
  LOCKNAME_NOT_FOUND(new ItacMesErrorCode(-431, "lock name not found", 77991), 21020001),
  SERIALNO_NOT_LOCKED(new ItacMesErrorCode(-432, "serialnumber not locked", 77992), 20020291),
  /**
   * Two trailing ids, so the loop runs twice. Both 20020049 and 20020295 resolve to -436 through
   * getApiCodeByResourceId. Key -436 in errorConstantsApiMap is written twice and keeps the last
   * value, 20020295.
   */
  SERIALNO_IS_ARCHIVED(new ItacMesErrorCode(-436, "serialnumber is archived", 78148), 20020049, 20020295),
  LINE_NOT_FOUND(new ItacMesErrorCode(-437, "Line not found.", 77417), 20170001),
  BOM_VERIFY_FAILED(new ItacMesErrorCode(-438, "Bom verify failed.", 78517)),
  STATION_IS_FAULT_LOCKED(new ItacMesErrorCode(-439, "station is locked", 79894), 20010048),
  CONTAINER_MOVE_OLDER_THAN_LAST(new ItacMesErrorCode(-440, "Material move older than last move", 80434), 20050403),
  CONTAINER_MOVE_HAS_SAME_TIME_THAN_EXISTING(new ItacMesErrorCode(-441, "Material move has the same time than an existing move",
      80660), 20050542),
  MOUNT_POINT_NOT_EXISTING(new ItacMesErrorCode(-442, "Mount Point does not exist.", 80811), 80811),

  SNR_POOL_ALLREADY_EXISTS(new ItacMesErrorCode(-450, "Snr Pool does allready exist.", 80973), 21490085),
  SNR_POOL_INSERT_FAILED(new ItacMesErrorCode(-451, "Snr Pool could not be inserted.", 80974), 21490005),
  SNR_POOL_UPDATE_FAILED(new ItacMesErrorCode(-452, "Snr Pool could not be updated.", 80978), 21490008),
  SNR_POOL_DELETE_FAILED(new ItacMesErrorCode(-453, "A database error has occured. Snr Pool could not be deleted.", 80979),
      21490055),
  SNR_POOL_DOES_NOT_EXIST(new ItacMesErrorCode(-454, "Snr Pool does not exist.", 80996), 21490001),
  SNR_POOL_DELETE_NOT_ALLOWED(new ItacMesErrorCode(-455, "Snr Pool deletion not allowed.", 80997), 21490196),
  SNR_ALLREADY_IN_POOL(new ItacMesErrorCode(-456, "Snr allready in Pool.", 81003), 20020435),
  SNR_IS_SCRAP_ON_WORKSTEP(new ItacMesErrorCode(-458, "Snr is scrap on workstep{0}.", 81019), 20020436),
  SNR_NOT_BOOKED(new ItacMesErrorCode(-459, "Snr is not booked till now.", 81020), 20020437),
  SNR_POOL_ITEM_DOES_NOT_EXIST(new ItacMesErrorCode(-460, "Snr_Pool_Item does not exist.", 81030), 21500001),
  SNR_NOT_ASSIGNED_TO_POOL(new ItacMesErrorCode(-461, "Snr is not assigned to a Pool.", 81033), 20020438),
  SNR_ASSIGNED_TO_ANOTHER_POOL(new ItacMesErrorCode(-462, "Snr assigned to another Pool.", 81034), 20020439),
  SNR_POOL_REMOVE_NOT_ALLOWED(new ItacMesErrorCode(-463, "Snr is not allowed to be removed from Pool. State = Transferred.",
      81035), 20020440),
  SERIALNUMBER_IS_NOT_ACTIVE(new ItacMesErrorCode(-464, "serialnumber is not active", 81386), 20020076),

  SNR_IS_FAIL_ON_WORKSTEP(new ItacMesErrorCode(-465, "Snr is fail on workstep", 81017), 20020441),
  SNR_ALREADY_ASSIGNED_TO_THIS_CHANGE_ORDER(new ItacMesErrorCode(-466, "Snr is already assigned to this change order", 81046),
      20020442),
  SNR_ALREADY_ASSIGNED_TO_ANOTHER_CHANGE_ORDER(new ItacMesErrorCode(-467, "Snr is already assigned to another change order",
      81047), 20020443),
  SNR_ALREADY_ASSIGNED_TO_REPAIR_ORDER(new ItacMesErrorCode(-468, "Snr is already assigned to repair order", 81048), 20020444),
  SNR_ASSIGNED_TO_POOL_NOT_ASSIGNED_TO_THIS_CHANGE_ORDER(new ItacMesErrorCode(-469,
      "Snr is assigned to pool that is not assigned to this workorder", 81049), 20020445),
  SNR_MERGED(new ItacMesErrorCode(-470, "Snr is merged", 81051), 20020446),
  WORKORDER_TYPE_NOT_VALID(new ItacMesErrorCode(-471, "Workordertype (WP Alt.) not valid", 81052), 20130070),
  CHANGE_ORDER_ALREADY_ASSIGNED_TO_POOL(new ItacMesErrorCode(-472, "Change Order is already assigned to a Snr.-Pool", 81088),
      21510447),
  CHANGE_ORDER_NOT_FOUND(new ItacMesErrorCode(-473, "Change Order not found", 81091), 21510001),
  CHANGE_ORDER_ALREADY_HAS_OTHER_POOL_ASSIGNED(new ItacMesErrorCode(-474, "Change Order already has another pool assigned", 81092),
      21510448),
  SNR_POOL_INVALID_STATE(new ItacMesErrorCode(-475, "Snr.-Pool has invalid state", 81093), 21490267),
  SNR_POOL_NOT_ASSIGNED_TO_CHANGE_ORDER(new ItacMesErrorCode(-476, "Given pool is not assigned to given change order", 81094),
      21490449),
  CHANGE_ORDER_ALREADY_HAS_THIS_POOL_ASSIGNED(new ItacMesErrorCode(-477, "Change Order already has this pool assigned", 81095),
      21510450),
  DATE_PARAMETER_INVALID(new ItacMesErrorCode(-478, "the given date has an invalid value", 81096), 21520002),
  SNR_NOT_IDENTIFIED(new ItacMesErrorCode(-479, "Serial no. is not identified", 81111), 20020451),
  SNR_NOT_ASSIGNED_TO_CHARGE(new ItacMesErrorCode(-480, "Serial no. is not assigned to change order", 81113), 20020449),
  SNR_NOT_TRANSFERRED(new ItacMesErrorCode(-481, "Serial no. not transferred", 81114), 20020452),
  POOL_ALREADY_FINISHED(new ItacMesErrorCode(-482, "Pool already finished", 81120), 21490257),
  POOL_ALREADY_ASSIGNED_TO_CHANGE_ORDER(new ItacMesErrorCode(-483, "Pool already assigned to a change order", 81121), 21490453),
  POOL_NOT_FINISHED(new ItacMesErrorCode(-484, "Pool not finished", 81122), 21490107),
  SNR_ALREADY_BOOKED(new ItacMesErrorCode(-485, "Serial no. already booked", 81138), 20020454),
  SNR_POOL_RESULT_NOT_UNIQUE(new ItacMesErrorCode(-486, "Inconsistent Data in Database. Result not unique (Poolname and Site must be unique)", 81139),
      21490059),
  /**
   * Same resource id as SNR_POOL_INVALID_STATE. This later registration wins, so
   * getApiCodeByResourceId(21490267) returns -487.
   */
  SNR_POOL_STATE_NOT_VALID(new ItacMesErrorCode(-487, "Snr-Pool State not valid. Possible Values: 0-Initial, 1-Started, 2-Prepared, 3-Finished", 81140),
      21490267),


  CONTAINER_NOT_LOCKED(new ItacMesErrorCode(-490, "container is not locked", 81347), 20050291),
  CONTAINER_NOT_LOCKED_WITH_THIS_LOCK_GROUP(new ItacMesErrorCode(-491, "container is not locked with this lock group", 81348),
      20050455),
  CONTAINER_ALREADY_LOCKED_WITH_THIS_LOCK_GROUP(new ItacMesErrorCode(-492, "container is already locked with this lock group",
      81349), 20050289),
  LOT_NOT_LOCKED(new ItacMesErrorCode(-493, "lot is not locked", 81350), 81350),
  CHILD_LOT_IS_NOT_PART_OF_PARENT_LOT(new ItacMesErrorCode(-496, "child lot is not part of parent lot", 81439), 20060396),
  ATTRIB_VALUE_NOT_ALLOWED(new ItacMesErrorCode(-497, "Attribute value not allowed.", 81511), 81511),
  /**
   * The code object's third argument and the trailing id are the same number. Only the trailing
   * one is put into the tables.
   */
  PART_FEEDER_NOZZLE_NOT_FOUND(new ItacMesErrorCode(-498, "Part for Feeder/Nozzle not found", 20960465), 20960465),
  PART_FEEDER_NOZZLE_NOT_CONFIGURED(new ItacMesErrorCode(-499, "Part for Feeder/Nozzle not configured (Plant-Config)", 20960466),
      20960466),
  EQUIPMENT_PART_FEEDER_NOZZLE_NOT_FOUND(new ItacMesErrorCode(-500, "Equipment Part for Feeder/Nozzle not found", 20960467),
      20960467),

  REPORT_QUANTITY_FIELD_NOT_VALID(new ItacMesErrorCode(-501, "Report Quantity Field not valid", 82004), 82004),
  DIFFERENT_PART_NOT_ALLOWED(new ItacMesErrorCode(-502, "Remove Position, different component this position", 82569), 82569),
  RECIPE_NOT_VALID(new ItacMesErrorCode(-503, "Recipe not valid", 20480002), 20480002),
  INFOTEXT_TOO_LONG(new ItacMesErrorCode(-504, "Infotext too long", 85505), 85505),
  /**
   * Reuses id -503 from RECIPE_NOT_VALID. get(-503) still returns RECIPE_NOT_VALID's code object
   * because it comes first. errorConstantsApiMap now maps -503 to 20580368, replacing 20480002.
   */
  MDC_CONDITION_CONSECUTIVE_FAULT_UPDATE_NOT_ALLOWED(new ItacMesErrorCode(-503, "machine condition is in state consecutive fault", 20580368), 20580368),
  WORKORDER_NOT_RELEASED(new ItacMesErrorCode(-505, "Workorder is not released", 20130557), 20130557),

  NO_EWMII_LICENSE(new ItacMesErrorCode(-506, "no EW_MII license for this plant", 74617), 20290564),
  WORKORDER_IS_PART_OF_ORDER_CLUSTER(new ItacMesErrorCode(-507, "Workorders is part of a order cluster", 95805), 20130596),
  
  /**
   * Last constant, so its puts run last: getApiCodeByResourceId(20020662) returns -508 and
   * getForErrorConstantResourceId(-508) returns 20020662.
   */
  SERIALNO_IS_DELETED(new ItacMesErrorCode(-508, "serialnumber is deleted", 20020662), 20020662);;

  /**
   * Both registering constructors set this; only the no-argument constructor leaves it null.
   * getReturnValue and getErrorString read it, and get returns it.
   */
  ItacMesErrorCode errorCode;

  /**
   * Keys are code ids from getId(), values are trailing resource ids, and only the varargs
   * constructor writes here. There is no initializer because enum constant constructors run before
   * the static initializers declared after them. An initializer would replace the map the
   * constants just filled, whereas a null field is created by the first put.
   */
  private static HashMap<Integer, Integer> errorConstantsApiMap;

  /**
   * Keys are trailing resource ids, or getApiCode() for single-argument constants; values are the
   * constants. As with errorConstantsApiMap, it has no initializer, so the entries made during
   * constant construction survive class initialization.
   */
  private static HashMap<Integer, ItacMesErrorCodeApi> apiErrorConstantsMap;

  /**
   * testRange runs before anything is registered, so an out-of-range id never leaves a partial
   * entry. Registration goes through static helper methods because an enum constructor may not
   * refer directly to a non-constant static field of its own enum.
   */
  private ItacMesErrorCodeApi(ItacMesErrorCode errorCode, int... errorConstantResourceIds) {
    testRange(errorCode.getId());
    this.errorCode = errorCode;
    // Each trailing resource id is registered on its own, so a constant listing two ids is
    // reachable through either in getApiCodeByResourceId.
    for (int errorConstantResourceId : errorConstantResourceIds) {
      addToApiMap(errorConstantResourceId, this);
      // Every pair made here uses the same key, getId(). With several trailing ids, only the last
      // one stays in errorConstantsApiMap.
      addToErrorConstantMap(errorCode.getId(), errorConstantResourceId);
    }
  }

  /**
   * Java picks this fixed-arity overload for a constant that passes only the code object, since
   * overload resolution tries non-varargs methods before varargs ones.
   */
  private ItacMesErrorCodeApi(ItacMesErrorCode errorCode) {
    testRange(errorCode.getId());
    this.errorCode = errorCode;
    // Registers under the code object's getApiCode() value rather than a trailing id, and adds
    // nothing to errorConstantsApiMap.
    addToApiMap(errorCode.getApiCode(), this);
  }

  /**
   * No constant is declared with this constructor. One built with it would have a null errorCode
   * and would register in neither table; get skips such a constant through its null check.
   */
  private ItacMesErrorCodeApi() {
    // Dummy constructor
  }

  /**
   * Creates the map lazily on the first call, which comes from the first constant constructed,
   * because the static field is still null at that point.
   */
  private static void addToApiMap(int key, ItacMesErrorCodeApi code) {
    if (apiErrorConstantsMap == null) {
      apiErrorConstantsMap = new HashMap<>();
    }
    // put replaces any constant registered earlier under the same key, so later declarations win.
    apiErrorConstantsMap.put(key, code);
  }

  /**
   * Lazily created, like apiErrorConstantsMap, for the same class-initialization order reason.
   * Only the varargs constructor calls it.
   */
  private static void addToErrorConstantMap(int key, int code) {
    if (errorConstantsApiMap == null) {
      errorConstantsApiMap = new HashMap<>();
    }
    // put overwrites, so a code id keeps only the last resource id paired with it.
    errorConstantsApiMap.put(key, code);
  }

  /**
   * Looks the argument up among errorConstantsApiMap's keys, which are code ids from getId(), and
   * returns the stored resource id. For example, -4 gives 20050060. A missing key, or a map that
   * was never created, yields SERVER_ERROR's -99.
   */
  public static int getForErrorConstantResourceId(int errorConstantResourceId) {
    // The map stays null only if no varargs constant has run. The check makes that case return -99
    // instead of throwing.
    if (errorConstantsApiMap != null) {
      Integer retCode = errorConstantsApiMap.get(errorConstantResourceId);
      if (retCode != null) {
        return retCode;
      }
    }
    return SERVER_ERROR.getReturnValue();
  }

  /**
   * Finds the constant registered under the given resource id and returns its code id; for
   * example, 20020001 gives -39. The map needs no null check here, because every declared constant
   * registers at least once during class initialization.
   */
  public static int getApiCodeByResourceId(final int resourceId) {
    ItacMesErrorCodeApi code = apiErrorConstantsMap.get(resourceId);
    if (code != null) {
      return code.getReturnValue();
    }
    // An unknown resource id, such as 1, resolves to -99 rather than throwing.
    return SERVER_ERROR.getReturnValue();
  }

  /**
   * Checks the range first, so get(10000) throws IndexOutOfBoundsException before any search. It
   * then scans the constants in declaration order and returns the first code object with a
   * matching id, so shared ids resolve to the earliest constant.
   */
  public static ItacMesErrorCode get(int errorCodeId) {
    testRange(errorCodeId);
    // values() returns a fresh copy of the constant array on each call, so every lookup walks all
    // constants.
    for (ItacMesErrorCodeApi e : values()) {
      if (e.errorCode != null && e.errorCode.getId() == errorCodeId) {
        return e.errorCode;
      }
    }
    // Ids that are in range but used by no constant, such as -2 or 1, end here.
    throw new IllegalArgumentException("Unknown ApiErrorCode: " + errorCodeId);
  }

  /**
   * Returns the small signed code id, for example 0 for SUCCESSFULL_COMPLETED and -99 for
   * SERVER_ERROR. Both table lookups report their results through this value.
   */
  public int getReturnValue() {
    return errorCode.getId();
  }

  /**
   * Never returns null: a code object with null default text yields an empty string instead.
   */
  public String getErrorString() {
    if (errorCode.getDefaultText() != null)
      return errorCode.getDefaultText();
    return "";
  }

  /**
   * Both bounds are inclusive: -9999 and 9999 pass, while 10000 and -10000 throw. Both registering
   * constructors call this, so a constant whose id is out of range makes enum class initialization
   * fail with an ExceptionInInitializerError.
   */
  private static void testRange(int aErrorCodeId) {
    if (aErrorCodeId > 9999 || aErrorCodeId < -9999)
      throw new IndexOutOfBoundsException("ApiErrorsCodes must be between -9999 and 9999");
  }

}
