/*
 * Collects string keys as interface fields, which are implicitly public static final and can be
 * used unqualified by any implementing class; most values are the constant's name written in camel
 * case.
 */
package com.peldato.mes.datainterface.data.smt;

public interface Constants
{
  /**
   * Changing a value alters the key text seen by every class that references the constant, while
   * renaming only the constant leaves the key text as it was.
   */
  String SEARCH_PATTERN_REG_EXP = "searchPatternRegExp";
  String REPLACE_PATTERN_REG_EXP = "replacePatternRegExp";
  String MATCHER_REG_EXP = "matcherRegExp";
  String USE = "use";
  String WORKORDER_IDENTIFICATION_FILTER = "workorderIdentificationFilter";
  String CONTAINER_FILTER = "containerFilter";
  String CONTAINER_PATTERN = "containerPattern";
  String COMPONENT_PATTERN = "componentPattern";
  String DESIGNATOR_PATTERN = "designatorPattern";
  String SERIALNUMBER_PATTERN = "serialnumberPattern";
  String WORKORDER_PATTERN = "workorderPattern";
  String PRODUCT_PATTERN = "productPattern";
  String PLACEMENT_RECIPE_PATTERN = "placementRecipePattern";
  String DEFAULT_CONTAINER_QUANTITY = "defaultContainerQuantity";

  /**
   * Defaults, transaction type names, position generation patterns and the consumption interval
   * come first; from SMT_COMMON on follow the keys for the common SMT section, lines, the two
   * machine kinds and the settings.
   */
  String DEFAULT_CONDITION_CODE = "defaultConditionCode";
  String DEFAULT_ALARM_DURATION = "defaultAlarmDuration";
  String TRANSACTION_TYPE_WASTED = "transactionTypeWasted";
  String TRANSACTION_TYPE_PLACED = "transactionTypePlaced";
  String TRANSACTION_TYPE_REJECTED = "transactionTypeRejected";
  String TRANSACTION_TYPE_CORRECTION = "transactionTypeCorrection";
  String REEL_POSITION_GENERATE_PATTERN = "reelPositionGeneratePattern";
  String TOWER_POSITION_GENERATE_PATTERN = "towerPositionGeneratePattern";
  String CONSUMPTION_DATA_INTERVAL = "consumptionDataInterval";
  String SMT_COMMON = "smtCommon";
  String LINE = "line";
  String SMT_LINES = "smtLines";
  String PM_MACHINE = "pmMachine";
  String TR_MACHINE = "trMachine";
  String SMT_SETTINGS = "smtSettings";

  /**
   * Keys for module, lane, machine and line patterns, followed by one key per station function,
   * from messages and conditions through setup, BOM checks, containers and work orders to serial
   * numbers.
   */
  String MODULE_PATTERN = "modulePattern";
  String LANE_PATTERN = "lanePattern";
  String MACHINE_PATTERN = "machinePattern";
  String LINE_PATTERN = "linePattern";
  String STATION_MESSAGES = "stationMessages";
  String STATION_CONDITIONS = "stationConditions";
  String EQUIPMENT_QUANTITY_REPORTING = "equipmentQuantityReporting";
  String EQUIPMENT_ERROR_REPORTING = "equipmentErrorReporting";
  String MATERIAL_QUANTITY_REPORTING = "materialQuantityReporting";
  String SETUP_SPLICES = "setupSplices";
  String SETUP_DATA = "setupData";
  String PRE_BOM_CHECK = "preBomCheck";
  String INTERLOCKING = "interlocking";
  String BOM_CHECK_STATE = "bomCheckState";
  String BOM_CHECK = "bomCheck";
  String ASSIGN_SERIALNUMBERS = "assignSerialnumbers";
  String SETUP_DETAILS = "setupDetails";
  String COMPONENT_DETAILS = "componentDetails";
  String CREATE_CONTAINER = "createContainer";
  /**
   * This value is "resolveBadmark" rather than the camel-case form of the constant name, so a
   * search by name and a search by value look for different text.
   */
  String BADMARK_RESOLVING = "resolveBadmark";
  String CHECK_CONTAINER_PART = "checkContainerPart";
  String CHECK_CONTAINER_STATE = "checkContainerState";
  String CHECK_CONTAINER_QUANTITY = "checkContainerQuantity";
  String CHECK_CONTAINER_EXPIRATION = "checkContainerExpiration";
  String ADJUST_CONTAINER_QUANTITY = "adjustContainerQuantity";
  String ACTIVATE_SETUP = "activateSetup";
  String ACTIVATE_WORKORDER = "activateWorkorder";
  String NAME = "name";
  String CREATE_WORKORDER = "createWorkorder";
  String BOOK_SERIALNUMBERS = "bookSerialnumbers";
  String PROCESS_FAILURE_TYPE = "processFailureType";
  String TRACEABILITY_MODE = "traceabilityMode";
  String BOM_CHECK_FAILURE_TYPE = "bomCheckFailureType";
  String BOM_CHECK_FAILURE_SLIP = "bomCheckFailureSlip";
  String REJECT_COMPONENTS = "rejectComponents";
  /**
   * The two serial number position keys differ only by the Mode suffix, so swapping them still
   * compiles.
   */
  String SERIALNUMBER_POSITION_MODE = "serialnumberPositionMode";
  String SERIALNUMBER_POSITION = "serialnumberPosition";



}
