/*
 * Defines int error identifiers as compile-time constants in an interface. A class can implement
 * the interface to use the names unqualified, or write ResourcesMLErrorCodes.NAME. There are no
 * methods and no state, and every member is a public static final int. Most values sit between
 * 69242 and 69351; the rest range from 69901 up to 99620. Declaration order does not follow
 * numeric order, so the next free number cannot be read off the last line.
 */
package com.peldato.resource;

/**
 * Java copies these constant values into each class that uses them when that class is compiled, so
 * after changing a number, every class that uses it must be recompiled or it keeps the old value.
 */
public interface ResourcesMLErrorCodes {
	/** Relative Datetime is greater than Absolute Datetime. */
	public static final int MSL_PACK_FIRST = 69902;

	/** The Lot is above the expiration alarm time. */
	public static final int EXPIRATION_ALARM = 69901;

	/**
	 * Java does not check that two constants here carry different numbers, so a new code has to be
	 * chosen by searching the existing values. Equal values could not be told apart by a caller
	 * comparing ints, and could not serve as separate case labels in one switch.
	 */
	public static final int ERROR_WHILE_CALLING_THE_INTERFACE_FOR_THIS_STATION = 69242;
	public static final int STATION_NOT_FOUND_IN_PROCESS_PLAN = 69244;
	public static final int NO_MACHINE_GROUP_FOUND = 69245;
	public static final int INVALID_CAPID = 69247;
	public static final int TOO_MANY_STATIONS_FOUND = 69249;
	public static final int NO_RECORD_DELETED = 69250;
	public static final int INVALID_RESULT = 69251;
	/**
	 * CONTAINERNO (69254) is declared before LESS_REMAINING_QUANTITY (69253), one of several
	 * places where the listing departs from numeric order.
	 */
	public static final int CONTAINERNO = 69254;
	public static final int LESS_REMAINING_QUANTITY = 69253;
	public static final int SLOT_OCCUPIED = 69255;
	public static final int NO_CHANGES_REQUIRED_FOR_THIS_CONTAINER = 69256;
	public static final int SLOT_NOT_LOCKED = 69257;
	public static final int NO_REEL_DEFINED = 69258;
	public static final int PART_DISPO_LOCKED = 69261;
	public static final int INVALID_SLOT = 69262;
	public static final int NO_SETUP_FOUND_AT_STATION_ = 69270;
	public static final int LOCATION_NOT_FOUND_IN_SETUP = 69271;
	public static final int WRONG_WORKORDER = 69273;
	public static final int PART_FINISHED = 69274;
	public static final int NO_REELS = 69275;
	public static final int PARTNR_NOT_FOUND_IN_SETUP = 69276;
	/**
	 * This constant and CANCELATION_WITH_THIS_TRANSACTION_TYPE_NOT_SUPPORTED have near-identical
	 * names but different values, 69277 against 69268, so a test for one will not match the other.
	 */
	public static final int CANCELATION_AT_THIS_TRANSACTION_TYPE_NOT_SUPPORTED = 69277;
	public static final int ALL_FEEDERS_MERGED = 69279;
	public static final int TOO_MANY_KEY_VALUES_FOUND_FOR = 69280;
	public static final int NO_FEEDERTYPE_DEFINED = 69281;
	public static final int MAINTENANCE_REQUIRED = 69282;
	public static final int NO_SETUP_ACTIVATED_AT_STATION_ = 69283;
	/**
	 * TXT_MSG_PREPARATION_REGISTERED_FOR_SLOT is a separate code, 69342, not the same value as
	 * this 69284.
	 */
	public static final int TXT_MSG_PREPARATION_REGISTERED = 69284;
	public static final int INVALID_OBJECTID = 69285;
	public static final int CONTAINER_IS_NOT_VALID_FOR_THIS_STATION = 69286;
	public static final int NO_ACTIVATED_WORKPLAN_FOUND = 69287;
	public static final int CONTAINER_IS_QS_LOCKED = 69288;
	public static final int PLEASE_CHECK_IF_INTERFACE_IS_RUNNING = 69289;
	public static final int NO_FEEDERS = 69290;
	public static final int TOO_MAY_STATIONS_FOR_MATERIALIZING_AVAILABLE = 69291;
	public static final int PROCESS_STEP_NOT_FOUND_IN_WORKPLAN = 69292;
	public static final int NO_CONTAINER_FOUND = 69293;
	public static final int SLOT_NOT_RELEASED = 69294;
	public static final int TO_MANY_CONTAINER_FOUND = 69295;
	/**
	 * Expiry appears under several distinct codes: EXPIRED 69296, EXPIRATION_DATE_EXCEEDED 69316,
	 * EXPIRATION_ALARM 69901, CONTAINER_EXPIRED 71444 and EXPIRATION_DATE_AFTER_FINAL 99518. A
	 * check for one does not catch the others.
	 */
	public static final int EXPIRED = 69296;
	public static final int PARTNO_OF_PROCESSPLAN_IS_DIFFERENT_TO_THE_PARTNO_OF_SUPPLIERELOT = 69297;
	public static final int COMPONENT = 69298;
	public static final int STATION_NOT_FOUND = 69300;
	public static final int INVALID_SERIALNR = 69301;
	public static final int PART_NOT_INIT = 69302;
	public static final int MACHINE_FAILURE = 69303;
	public static final int CONTAINER_STATE_HAS_CHANGED = 69304;
	public static final int NO_WORKORDER_SPECIFIED = 69305;
	public static final int DB_EXCEPTION = 69306;
	public static final int TXT_MSG_SLOT_LOCKED = 69307;
	public static final int INVALID_ASSOC = 69308;
	public static final int NOT_ALL_ENTRIES_IN_PROZ_ARE_MATERIALIZED = 69309;
	public static final int NO_WORKINGPLAN_FOUND = 69310;
	public static final int SUBSTITUTE_FEEDERTYPE = 69311;
	public static final int TXT_MSG_ERROR_NOT_MERGED = 69313;
	public static final int REVERSAL_QUANTITY_TO_SMALL = 69314;
	/**
	 * This constant is declared ahead of COMPONENT_NOT_AVAILABLE although its value, 69316, is the
	 * higher of the two.
	 */
	public static final int EXPIRATION_DATE_EXCEEDED = 69316;
	public static final int COMPONENT_NOT_AVAILABLE = 69315;
	public static final int SERIALNUMBER_NOT_FOUND = 69318;
	public static final int MOVEMENT_IS_CANCELED = 69319;
	public static final int PART_LOCKED = 69320;
	public static final int DONT_CANCEL_A_CANCELATION = 69321;
	public static final int ALREADY_PREPARED = 69322;
	public static final int PARTNR_NOT_ACTIVATED = 69323;
	public static final int SHIPPING_LOT_FOUND = 69324;
	public static final int CONTAINER_IS_NOT_EMPTY_ = 69325;
	public static final int CONTAINER_IS_NOT_ASSIGNED = 69326;
	public static final int CONTAINER_IS_ALREADY_FINISHED = 69328;
	public static final int NO_STATION_SPECIFIED = 69329;
	public static final int SLAVE_NOT_MERGED = 69330;

	/**
	 * From here on the values fill gaps in the 69242 to 69351 run above and add codes outside it,
	 * so this block is not sorted by number.
	 */
	public static final int CANCELATION_WITH_THIS_TRANSACTION_TYPE_NOT_SUPPORTED = 69268;
	public static final int NO_REELS_IN_STOCK = 69349;
	public static final int ALL_REELS_MERGED = 69266;
	public static final int WARNING_NO_MATERIAL_FOUND_FOR_PROCESS_STEP = 69259;

	/**
	 * 73129 lies outside the 69242 to 69351 run that most codes use.
	 */
	public static final int SNR_LOCK_ERROR = 73129;

	public static final int TIMEOUT_ERROR = 69327;

	public static final int PROGRAM_EXCEPTION = 69312;
	public static final int OUTPUT_SETUPNAMES_FAILED = 69331;
	public static final int PART_QS_LOCKED = 69272;

	public static final int NO_COMPONETSUPPIER_INFO_FOUND = 69265;

	public static final int NO_SERIALNUMBER = 69269;

	/**
	 * These three are consecutive, 71444 to 71446, and are the only codes here in the 71000 range.
	 */
	public static final int CONTAINER_EXPIRED = 71444;
	public static final int CONTAINER_EMPTY = 71445;
	public static final int CONTAINER_NOT_VALID = 71446;

	public static final int SLAVE_ALREADY_MERGED = 69299;

	public static final int THE_OPERATION_IS_NOT_ALLOWED_ON_THIS_CONTAINER = 69252;
	public static final int CONTAINER_NOT_FOUND = 69267;
	public static final int BOM_NOT_FOUND = 69343;
	public static final int ERROR_IN_RECALCULATING_MATERIAL_QUANTITY = 69263;

	public static final int SETUP_PARTNO_MOUNTED_ON_WRONG_STATION = 99620;

	public static final int SHIPPING_LOT_NOT_EMPTY = 69278;
	public static final int PREP_STMT_EXCEPTION = 69264;
	public static final int EXPIRATION_DATE_AFTER_FINAL = 99518;
	public static final int ERROR_ = 69337;
	public static final int LOCATION_NOT_ACTIVATED = 69346;
	public static final int RETROGRAD_IS_SET_FOR_PART_BUT_PLANT_SETTINGS_ARE_INVALID = 69345;
	public static final int WRONG_PARTNUMBER = 69344;
	public static final int ERROR_WHILE_GETTING_FEEDERCARD_INFORMATION = 69336;
	public static final int CUSTOMER_NOT_FOUND = 69243;
	public static final int FEEDERTYPE_NOT_CHANGED = 69246;
	public static final int CUSTOMERPART_NOT_FOUND = 69339;
	public static final int WORKORDER_NOT_FOUND = 69341;

	public static final int TXT_MSG_PREPARATION_REGISTERED_FOR_SLOT = 69342;
	public static final int BEA_STATUS_NOT_UPDATED = 69338;
	public static final int INVALID_SNRMATID = 69333;
	public static final int TOOL_NOT_FOUND_ = 69332;
	public static final int STATION_HAS_WRONG_SETUP = 69334;
	/**
	 * REVERSAL_QUANTITY_TO_SMALL (69314), this constant (69335) and REVERSAL_QUANTITY_TO_LARGE
	 * (69348) are three distinct values, so each must be tested separately.
	 */
	public static final int REVERSAL_QUANTITY_TO_LARGE_FOR_CONTAINER = 69335;
	public static final int NO_MASCH_BELEGT_TEST_ENTRIES_FOR_CHARGEID = 69340;
	public static final int DONT_CANCEL_WITH_ZEROLFDNR = 69351;
	public static final int STATION_IS_NOT_INITIALIZED = 69350;
	public static final int REVERSAL_QUANTITY_TO_LARGE = 69348;
	public static final int NO_FEEDERS_IN_STOCK = 69347;
	public static final int SUPPLIER_NOT_FOUND = 69317;
	public static final int PARTNR_MOUNTED_ON_WRONG_STATION = 81444;
	public static final int ADDITIONALY_MOUNTED_PART = 77292;
	public static final int NO_SETUP_FOUND_FOR_SERIALNO_ = 78448;
	/**
	 * The three cancellation codes that name workorder material usage, material setup and serial
	 * booking run consecutively from 88203 to 88205. The state variant below uses 69260 from the
	 * main run.
	 */
	public static final int CANCELATION_NOT_ALLOWED_FOR_WORKORDER_WITH_MATERIAL_USAGE = 88203;
	public static final int CANCELATION_NOT_ALLOWED_FOR_WORKORDER_WITH_MATERIAL_SETUP = 88204;
	public static final int CANCELATION_NOT_ALLOWED_FOR_WORKORDER_WITH_SERIAL_BOOKING = 88205;
	public static final int CANCELATION_NOT_ALLOWED_FOR_WORKORDER_WITH_STATE = 69260;
}
