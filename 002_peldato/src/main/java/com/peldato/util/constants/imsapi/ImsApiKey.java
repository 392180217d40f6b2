/*
 * Defines the fixed set of keys used to get and set values through the IMS API. Each constant
 * carries an ImsApiDataType for its value and a resource id, which is 0 for every constant
 * declared here. Callers turn incoming key names into constants through findValue, or through
 * findValues for a whole array. Both match a name ignoring case first and, if that fails, ignoring
 * underscores as well. Successful lookups are kept in the shared static keyFindMap under the exact
 * string the caller passed, so a name already seen skips the scan over all constants. toStrings
 * goes the other way and turns constants back into their declared names, which findValue resolves
 * again on its first, case-insensitive test.
 */
package com.peldato.util.constants.imsapi;

import com.peldato.util.logging.LogHandler;
import com.peldato.util.tool.UnknownImsApiKeyException;

import java.io.Serializable;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;

/**
 * Contains all Keys to get/set values for IMS API
 *
 */
public enum ImsApiKey implements Serializable {
	/**
	 * Each constant is built from its value type and a resource id, and every constant here passes
	 * 0 as the id. Declaration order is the order of values(), which findValue scans front to
	 * back, so the position of a constant decides which one wins if two names could both match a
	 * search.
	 */
	ADDITIONAL_CONSUMPTION_ABSOLUTE(ImsApiDataType.Double, 0),
	ADDITIONAL_CONSUMPTION_PERCENT(ImsApiDataType.Double, 0),
	ADDITIONAL_DATA(ImsApiDataType.String, 0),
	ADVICE_ID(ImsApiDataType.Long, 0),
	ALL_CONDITIONS(ImsApiDataType.Integer, 0),
	ALL_MERGE_LEVEL(ImsApiDataType.Integer, 0),
	ALTERNATIVE(ImsApiDataType.Integer, 0),
	ATTRIBUTE_1(ImsApiDataType.String, 0),
	ATTRIBUTE_2(ImsApiDataType.String, 0),
	ATTRIBUTE_3(ImsApiDataType.String, 0),
	ATTRIBUTE_CODE(ImsApiDataType.String, 0),
	ATTRIBUTE_DESC(ImsApiDataType.String, 0),
	ATTRIBUTE_OBJECT_KEY(ImsApiDataType.String, 0),
	ATTRIBUTE_PART_NUMBER(ImsApiDataType.String, 0),
	ATTRIBUTE_TYPE(ImsApiDataType.String, 0),
	ATTRIBUTE_VALUE(ImsApiDataType.String, 0),
	ATTRIBUTE_VALUE_DESC(ImsApiDataType.String, 0),
	BATCH_NUMBER(ImsApiDataType.String, 0),
	BATCH_QUANTITY_CURRENT(ImsApiDataType.Integer, 0),
	BATCH_QUANTITY_TOTAL(ImsApiDataType.Integer, 0),
	BATCH_STATE(ImsApiDataType.Integer, 0),
	BOM_ALTERNATIVE(ImsApiDataType.Integer, 0),
	/**
	 * BOM_DATE_CHANGED is the first key typed ImsApiDataType.DateMs, and the other date and
	 * validity keys below use the same type. CURRENT_TIME_MILLIS is declared Long instead, so
	 * time-like names do not share one type; check getDataType rather than the name.
	 */
	BOM_DATE_CHANGED(ImsApiDataType.DateMs, 0),
	BOM_INDEX(ImsApiDataType.String, 0),
	BOM_INFO(ImsApiDataType.String, 0),
	BOM_PARENT_VERSION(ImsApiDataType.Integer, 0),
	BOM_STATE(ImsApiDataType.Integer, 0),
	BOM_TYPE(ImsApiDataType.Integer, 0),
	BOM_VERSION(ImsApiDataType.Integer, 0),
	BOM_VERSION_ERP(ImsApiDataType.String, 0),
	BOM_VERSION_VALID_FROM(ImsApiDataType.DateMs, 0),
	BOM_VERSION_VALID_TO(ImsApiDataType.DateMs, 0),
	BOOK_DATE(ImsApiDataType.DateMs, 0),
	BOOK_REFERENCE(ImsApiDataType.Long, 0),
	BOOK_STATE(ImsApiDataType.Integer, 0),
	BOOKING_TARGET(ImsApiDataType.Integer, 0),
	CAD_PART_DESC(ImsApiDataType.String, 0),
	CAD_PART_NUMBER(ImsApiDataType.String, 0),
	CELL_DESC(ImsApiDataType.String, 0),
	CELL_NUMBER(ImsApiDataType.String, 0),
	CELL_TYPE(ImsApiDataType.String, 0),
	CHANGE_WORKORDER_NUMBER(ImsApiDataType.String, 0),
	CLASSIFICATION(ImsApiDataType.String, 0),
	COLOR_RGB(ImsApiDataType.String, 0),
	COMMENT(ImsApiDataType.String, 0),
	COMP_NAME(ImsApiDataType.String, 0),
	COMP_PARENT_NAME(ImsApiDataType.String, 0),
	COMP_REFERENCE(ImsApiDataType.Long, 0),
	CONDITION_CAUSE(ImsApiDataType.String, 0),
	CONDITION_CLASS(ImsApiDataType.String, 0),
	CONDITION_CLASS_DESC(ImsApiDataType.String, 0),
	CONDITION_CODE(ImsApiDataType.String, 0),
	CONDITION_DATA(ImsApiDataType.String, 0),
	CONDITION_DESC(ImsApiDataType.String, 0),
	CONDITION_GROUP(ImsApiDataType.String, 0),
	CONDITION_GROUP_DESC(ImsApiDataType.String, 0),
	CONDITION_NAME(ImsApiDataType.String, 0),
	CONDITION_TYPE(ImsApiDataType.String, 0),
	CONFIDENCE_INTERVAL(ImsApiDataType.Integer, 0),
	CONTAINER_NUMBER(ImsApiDataType.String, 0),
	COST_CENTER(ImsApiDataType.String, 0),
	CP_GREEN(ImsApiDataType.Double, 0),
	CP_RED(ImsApiDataType.Double, 0),
	CP_VIOLATION_FAILCODE_REFERENCE(ImsApiDataType.Integer, 0),
	CPK_GREEN(ImsApiDataType.Double, 0),
	CPK_RED(ImsApiDataType.Double, 0),
	CPK_VIOLATION_FAILCODE_REFERENCE(ImsApiDataType.Integer, 0),
	CURRENT_TIME_MILLIS(ImsApiDataType.Long, 0),
	CUSTOMER_CODE(ImsApiDataType.String, 0),
	CUSTOMER_NAME(ImsApiDataType.String, 0),
	CUSTOMER_PART_NUMBER(ImsApiDataType.String, 0),
	CUSTOMER_WORKORDER_NUMBER(ImsApiDataType.String, 0),
	/**
	 * CYCLE_TIME is Double, while CYCLE_TIME_MACHINE and CYCLE_TIME_USER are Long, so related keys
	 * can differ in value type.
	 */
	CYCLE_TIME(ImsApiDataType.Double, 0),
	CYCLE_TIME_MACHINE(ImsApiDataType.Long, 0),
	CYCLE_TIME_USER(ImsApiDataType.Long, 0),
	DATA_STATE(ImsApiDataType.String, 0),
	DATA_VALUE(ImsApiDataType.String, 0),
	DATE_CHANGED(ImsApiDataType.DateMs, 0),
	DATE_CREATED(ImsApiDataType.DateMs, 0),
	DATE_FROM(ImsApiDataType.DateMs, 0),
	DATE_MERGED(ImsApiDataType.DateMs, 0),
	DATE_TO(ImsApiDataType.DateMs, 0),
	DAY_OF_MONTH(ImsApiDataType.Integer, 0),
	DAY_OF_WEEK(ImsApiDataType.Integer, 0),
	DAY_OF_WEEK_IN_MONTH(ImsApiDataType.Integer, 0),
	DAY_OF_YEAR(ImsApiDataType.Integer, 0),
	DAY_SECTION(ImsApiDataType.Integer, 0),
	DB_ADMIN_VERSION(ImsApiDataType.Double, 0),
	DB_INSTALL_STAMP(ImsApiDataType.DateMs, 0),
	DB_JDBC_DRIVER(ImsApiDataType.String, 0),
	DB_JDBC_URL(ImsApiDataType.String, 0),
	DB_VERSION(ImsApiDataType.String, 0),
	DB_VERSION_DATE(ImsApiDataType.DateMs, 0),
	DELIVERY_NOTE(ImsApiDataType.String, 0),
	DEPARTMENT_CODE(ImsApiDataType.Integer, 0),
	DISPLAY_DATE(ImsApiDataType.String, 0),
	DISSOLVING_LEVEL(ImsApiDataType.Integer, 0),
	DISTRIBUTION_TYPE(ImsApiDataType.Integer, 0),
	DRAWING_NUMBER(ImsApiDataType.String, 0),
	DRY_TEMPERATURE(ImsApiDataType.Integer, 0),
	DST_OFFSET(ImsApiDataType.Integer, 0),
	DUTY_DOCUMENTATION(ImsApiDataType.Integer, 0),
	EDA_FIRST_VALUE(ImsApiDataType.String, 0),
	EDA_LAST_VALUE(ImsApiDataType.String, 0),
	EDA_LIST_DESCRIPTION(ImsApiDataType.String, 0),
	EDA_LIST_NAME(ImsApiDataType.String, 0),
	EDA_LIST_QUANTITY(ImsApiDataType.Integer, 0),
	EDA_OBJECT_TYPE(ImsApiDataType.Integer, 0),
	EDA_TYPE(ImsApiDataType.String, 0),
	EDA_VALUE(ImsApiDataType.String, 0),
	EQUIPMENT_AVAILABLE(ImsApiDataType.Integer, 0),
	EQUIPMENT_CHECKSTATE(ImsApiDataType.Integer, 0),
	EQUIPMENT_DESCRIPTION(ImsApiDataType.String, 0),
	EQUIPMENT_GROUP(ImsApiDataType.String, 0),
	EQUIPMENT_GRP_ITEM_TYP(ImsApiDataType.Integer, 0),
	EQUIPMENT_INDEX(ImsApiDataType.String, 0),
	EQUIPMENT_NUMBER(ImsApiDataType.String, 0),
	EQUIPMENT_NUMBER_EXT(ImsApiDataType.String, 0),
	EQUIPMENT_STATE(ImsApiDataType.String, 0),
	EQUIPMENT_TYPE(ImsApiDataType.String, 0),
	ERP_CHANGE_NUMBER(ImsApiDataType.String, 0),
	ERP_GROUP_DESC(ImsApiDataType.String, 0),
	ERP_GROUP_NUMBER(ImsApiDataType.String, 0),
	ERP_GROUP_START_DATE(ImsApiDataType.DateMs, 0),
	ERP_GROUP_TYPE(ImsApiDataType.String, 0),
	ERP_POS_NUMBER(ImsApiDataType.String, 0),
	ERROR_CODE(ImsApiDataType.Integer, 0),
	ERROR_TXT(ImsApiDataType.String, 0),
	EXPIRATION_DATE(ImsApiDataType.DateMs, 0),
	EXPIRATION_DATE_FINAL(ImsApiDataType.DateMs, 0),
	FAILCODE_REFERENCE(ImsApiDataType.Integer, 0),
	FAILURE_CAUSE_CODE(ImsApiDataType.String, 0),
	FAILURE_CAUSE_DESC(ImsApiDataType.String, 0),
	FAILURE_CAUSE_GROUP_CODE(ImsApiDataType.String, 0),
	FAILURE_CAUSE_GROUP_DESC(ImsApiDataType.String, 0),
	FAILURE_IMAGE_CODE(ImsApiDataType.String, 0),
	FAILURE_IMAGE_DESC(ImsApiDataType.String, 0),
	FAILURE_SEQUENCE_NUMBER(ImsApiDataType.Integer, 0),
	FAILURE_TYPE_CATEGORY(ImsApiDataType.String, 0),
	FAILURE_TYPE_CODE(ImsApiDataType.String, 0),
	FAILURE_TYPE_CODE_ID(ImsApiDataType.Integer, 0),
	FAILURE_TYPE_DESC(ImsApiDataType.String, 0),
	FAILURE_TYPE_GROUP_CODE(ImsApiDataType.String, 0),
	FAILURE_TYPE_GROUP_DESC(ImsApiDataType.String, 0),
	FAILURE_TYPE_ORIGIN(ImsApiDataType.Integer, 0),
	/**
	 * FAILURE_TYPE_PSEUDO is the first key typed ImsApiDataType.Char. SERIAL_NUMBER_TYPE,
	 * SETUP_STATE_FLAG and TYPE_DEPENDENCY use the same type, among others.
	 */
	FAILURE_TYPE_PSEUDO(ImsApiDataType.Char, 0),
	FAILURE_TYPE_WEIGHT(ImsApiDataType.Integer, 0),
	FAILURES_BEFORE_EXPIRATION(ImsApiDataType.Integer, 0),
	FORMULA(ImsApiDataType.String, 0),
	FORMULA_DESCRIPTION(ImsApiDataType.String, 0),
	FORMULA_ID(ImsApiDataType.Long, 0),
	FORMULA_NAME(ImsApiDataType.String, 0),
	FORMULA_RESULT(ImsApiDataType.Double, 0),
	FORMULAR(ImsApiDataType.Integer, 0),
	FUNC_MODE(ImsApiDataType.Integer, 0),
	FUNCTION(ImsApiDataType.String, 0),
	FUNCTION_DESC(ImsApiDataType.String, 0),
	FUNCTION_STEP(ImsApiDataType.String, 0),
	FUNCTION_STEP_DESC(ImsApiDataType.String, 0),
	/**
	 * HISTORIZE is typed Boolean, as are MSL_OPEN_WHILE_SETUP, MULTIPLE_BOARD and RESULT_PASS.
	 * Flag-like keys such as ONLY_VALID, SETUP_FLAG and VISIBLE are typed Integer or String, so a
	 * yes/no sounding name does not imply Boolean.
	 */
	HISTORIZE(ImsApiDataType.Boolean, 0),
	HOUR(ImsApiDataType.Integer, 0),
	HOUR_OF_DAY(ImsApiDataType.Integer, 0),
	HU_NUMBER(ImsApiDataType.String, 0),
	INCLUDE_EMPTY_BIN(ImsApiDataType.Integer, 0),
	INCOMING_GOODS_NUMBER(ImsApiDataType.String, 0),
	INCOMING_GOODS_POSITION(ImsApiDataType.Integer, 0),
	/**
	 * INDEX is Long, while INDEX_1 to INDEX_5 are String. Their underscore-free forms INDEX1 to
	 * INDEX5 all differ from INDEX, so a search for one of them cannot land on INDEX.
	 */
	INDEX(ImsApiDataType.Long, 0),
	INDEX_1(ImsApiDataType.String, 0),
	INDEX_2(ImsApiDataType.String, 0),
	INDEX_3(ImsApiDataType.String, 0),
	INDEX_4(ImsApiDataType.String, 0),
	INDEX_5(ImsApiDataType.String, 0),
	INFO(ImsApiDataType.String, 0),
	INFO_NUMBER_1(ImsApiDataType.Double, 0),
	INFO_NUMBER_2(ImsApiDataType.Double, 0),
	INFO_NUMBER_3(ImsApiDataType.Double, 0),
	INFO_NUMBER_4(ImsApiDataType.Double, 0),
	INFO_TXT_1(ImsApiDataType.String, 0),
	INFO_TXT_2(ImsApiDataType.String, 0),
	INFO_TXT_3(ImsApiDataType.String, 0),
	INFO_TXT_4(ImsApiDataType.String, 0),
	INFO_TXT_5(ImsApiDataType.String, 0),
	INFO_TXT_6(ImsApiDataType.String, 0),
	INFO_TXT_REPAIR(ImsApiDataType.String, 0),
	LAST_MEASUREMENT_PASS(ImsApiDataType.String, 0),
	LAST_MEASUREMENT_STATION(ImsApiDataType.String, 0),
	LAST_MEASUREMENT_VALUE(ImsApiDataType.String, 0),
	LAST_MEASUREMENT_VALUE_ID(ImsApiDataType.Long, 0),
	LEVEL(ImsApiDataType.Integer, 0),
	LEVEL_2(ImsApiDataType.String, 0),
	LEVEL_2_DESC(ImsApiDataType.String, 0),
	LEVEL_3(ImsApiDataType.String, 0),
	LEVEL_3_DESC(ImsApiDataType.String, 0),
	LEVEL_4(ImsApiDataType.String, 0),
	LEVEL_4_DESC(ImsApiDataType.String, 0),
	LEVEL_VALID(ImsApiDataType.Integer, 0),
	LINE_DESC(ImsApiDataType.String, 0),
	LINE_NUMBER(ImsApiDataType.String, 0),
	LINE_TYPE(ImsApiDataType.String, 0),
	LOCK_COUNT(ImsApiDataType.Integer, 0),
	LOCK_DATE(ImsApiDataType.DateMs, 0),
	LOCK_INFORMATION(ImsApiDataType.String, 0),
	LOCK_STATE(ImsApiDataType.Integer, 0),
	LOCK_STATION(ImsApiDataType.String, 0),
	LOCK_USER(ImsApiDataType.String, 0),
	LOCKGROUP_NAME(ImsApiDataType.String, 0),
	LOOP_COUNTER(ImsApiDataType.Integer, 0),
	LOWER_ACTION_FORMULA_ID(ImsApiDataType.Long, 0),
	/**
	 * Limit values such as LOWER_ACTION_LIMIT, and NOMINAL and TOLERANCE further down, are typed
	 * String rather than Double. The matching *_FORMULA_ID keys are Long and the
	 * *_FAILCODE_REFERENCE keys are Integer.
	 */
	LOWER_ACTION_LIMIT(ImsApiDataType.String, 0),
	LOWER_ACTION_LIMIT_FAILCODE_REFERENCE(ImsApiDataType.Integer, 0),
	LOWER_FORMULA_ID(ImsApiDataType.Long, 0),
	LOWER_LIMIT(ImsApiDataType.String, 0),
	LOWER_LIMIT_FAILCODE_REFERENCE(ImsApiDataType.Integer, 0),
	LOWER_SCRAP_FORMULA_ID(ImsApiDataType.Long, 0),
	LOWER_SCRAP_LIMIT(ImsApiDataType.String, 0),
	LOWER_SCRAP_LIMIT_FAILCODE_REFERENCE(ImsApiDataType.Integer, 0),
	MACHINE_GROUP_DESC(ImsApiDataType.String, 0),
	MACHINE_GROUP_NUMBER(ImsApiDataType.String, 0),
	MACHINE_GROUP_START_DATE(ImsApiDataType.DateMs, 0),
	MACHINE_GROUP_TYPE(ImsApiDataType.String, 0),
	MAJOR_FAILURE(ImsApiDataType.Integer, 0),
	MAJOR_PRESET(ImsApiDataType.Integer, 0),
	MATERIAL_BIN_CREATION_DATE(ImsApiDataType.DateMs, 0),
	MATERIAL_BIN_DATE_CODE(ImsApiDataType.String, 0),
	MATERIAL_BIN_DATE_FROM(ImsApiDataType.DateMs, 0),
	MATERIAL_BIN_DATE_TO(ImsApiDataType.DateMs, 0),
	MATERIAL_BIN_NUMBER(ImsApiDataType.String, 0),
	/**
	 * The digit follows NUMBER with no underscore. A search for MATERIAL_BIN_NUMBER_2 still
	 * resolves here, because isEquals strips underscores on both sides and compares
	 * MATERIALBINNUMBER2 with MATERIALBINNUMBER2.
	 */
	MATERIAL_BIN_NUMBER2(ImsApiDataType.String, 0),
	MATERIAL_BIN_PART_NUMBER(ImsApiDataType.String, 0),
	MATERIAL_BIN_QTY_ACTUAL(ImsApiDataType.Double, 0),
	MATERIAL_BIN_QTY_TOTAL(ImsApiDataType.Double, 0),
	MATERIAL_BIN_STATE(ImsApiDataType.String, 0),
	MATERIAL_BIN_TRANSACTION_TYPE(ImsApiDataType.Integer, 0),
	MATERIAL_BIN_TYPE(ImsApiDataType.String, 0),
	MATERIAL_RESERVATION(ImsApiDataType.Integer, 0),
	/**
	 * MAX_RECURSION is Long while MAX_ROWS and MAX_TEST_COUNT are Integer.
	 */
	MAX_RECURSION(ImsApiDataType.Long, 0),
	MAX_ROWS(ImsApiDataType.Integer, 0),
	MAX_TEST_COUNT(ImsApiDataType.Integer, 0),
	MAX_VALUE(ImsApiDataType.String, 0),
	MAX_VALUE_EG_AUS(ImsApiDataType.String, 0),
	MAX_VALUE_EG_OK(ImsApiDataType.String, 0),
	MDA_ACTIVE(ImsApiDataType.Integer, 0),
	MDA_CHECKED_OUT(ImsApiDataType.Integer, 0),
	MDA_DATA_TYPE(ImsApiDataType.Integer, 0),
	MDA_DESC(ImsApiDataType.String, 0),
	MDA_DOC_TYPE(ImsApiDataType.String, 0),
	MDA_DOCUMENT_AVAILABLE(ImsApiDataType.Integer, 0),
	MDA_DOCUMENT_ID(ImsApiDataType.Long, 0),
	MDA_FILE_EXTENSION(ImsApiDataType.String, 0),
	MDA_FILE_ID(ImsApiDataType.String, 0),
	MDA_FILE_NAME(ImsApiDataType.String, 0),
	MDA_FILE_PATH(ImsApiDataType.String, 0),
	MDA_FILE_PATTERN(ImsApiDataType.String, 0),
	MDA_MAJOR_VERSION(ImsApiDataType.Integer, 0),
	MDA_NAME(ImsApiDataType.String, 0),
	MDA_ROOT_KEY(ImsApiDataType.Long, 0),
	MDA_STATUS(ImsApiDataType.Integer, 0),
	MDA_TARGET_TYPE(ImsApiDataType.Integer, 0),
	MDA_URL_NAME(ImsApiDataType.String, 0),
	MDA_VERSION(ImsApiDataType.String, 0),
	MDA_VERSION_DESC(ImsApiDataType.String, 0),
	MDA_VERSION_NAME(ImsApiDataType.String, 0),
	MEASURE_FAIL_CODE(ImsApiDataType.String, 0),
	MEASURE_NAME(ImsApiDataType.String, 0),
	MEASURE_SERIE(ImsApiDataType.Integer, 0),
	MEASURE_STEP_NUMBER(ImsApiDataType.Long, 0),
	MEASURE_TYPE(ImsApiDataType.String, 0),
	MEASURE_VALUE(ImsApiDataType.String, 0),
	MES_BUILD_TIME(ImsApiDataType.String, 0),
	MES_VERSION(ImsApiDataType.String, 0),
	MIN_VALUE(ImsApiDataType.String, 0),
	MIN_VALUE_EG_AUS(ImsApiDataType.String, 0),
	MIN_VALUE_EG_OK(ImsApiDataType.String, 0),
	MINUTE(ImsApiDataType.Integer, 0),
	MISSING_PARAMETER(ImsApiDataType.Integer, 0),
	MONTH(ImsApiDataType.Integer, 0),
	MSL_CALCULATED_EXPIRATION_DATE(ImsApiDataType.DateMs, 0),
	MSL_CALCULATED_EXPIRATION_DATE_WITHOUT_OFFSET(ImsApiDataType.DateMs, 0),
	MSL_DRY_END_DATE(ImsApiDataType.DateMs, 0),
	MSL_DRY_TIME(ImsApiDataType.Integer, 0),
	MSL_EXPIRATION_DATE_WITHOUT_OFFSET(ImsApiDataType.DateMs, 0),
	MSL_FLOOR_LIFETIME_REMAIN(ImsApiDataType.Integer, 0),
	MSL_FLOOR_LIFETIME_TOTAL(ImsApiDataType.Integer, 0),
	MSL_LEVEL(ImsApiDataType.String, 0),
	MSL_OFFSET(ImsApiDataType.Integer, 0),
	MSL_OPEN_DATE(ImsApiDataType.DateMs, 0),
	MSL_OPEN_WHILE_SETUP(ImsApiDataType.Boolean, 0),
	MSL_RELEVANT(ImsApiDataType.Integer, 0),
	MSL_STATE(ImsApiDataType.String, 0),
	MSL_USE_DATE(ImsApiDataType.DateMs, 0),
	MULTIPLE_BOARD(ImsApiDataType.Boolean, 0),
	MULTIPLE_COUNT(ImsApiDataType.Integer, 0),
	NAME(ImsApiDataType.String, 0),
	NOISE_FIGURE(ImsApiDataType.Double, 0),
	NOMINAL(ImsApiDataType.String, 0),
	NOTIFICATION_DESC(ImsApiDataType.String, 0),
	NOTIFICATION_NAME(ImsApiDataType.String, 0),
	OBJECT_DETAIL(ImsApiDataType.String, 0),
	OBJECT_NAME(ImsApiDataType.String, 0),
	OBJECT_NUMBER(ImsApiDataType.String, 0),
	OBJECT_TYPE(ImsApiDataType.Integer, 0),
	OBLIGATORY_CONFIRM_FLAG(ImsApiDataType.Integer, 0),
	ONLY_VALID(ImsApiDataType.Integer, 0),
	PACK_STATE(ImsApiDataType.Integer, 0),
	PANEL_POSITION(ImsApiDataType.String, 0),
	PARAMETER_DESCRIPTION(ImsApiDataType.String, 0),
	PARAMETER_KEY(ImsApiDataType.String, 0),
	PARAMETER_REFERENCE(ImsApiDataType.String, 0),
	PARAMETER_TYPE(ImsApiDataType.String, 0),
	PART_COST(ImsApiDataType.String, 0),
	PART_COST_BASE(ImsApiDataType.String, 0),
	PART_DESC(ImsApiDataType.String, 0),
	PART_GROUP(ImsApiDataType.String, 0),
	PART_GROUP_DESC(ImsApiDataType.String, 0),
	PART_GROUP_TYPE(ImsApiDataType.String, 0),
	PART_ID(ImsApiDataType.Long, 0),
	PART_INDEX(ImsApiDataType.String, 0),
	PART_MASTER_DESC(ImsApiDataType.String, 0),
	PART_MASTER_NUMBER(ImsApiDataType.String, 0),
	PART_NUMBER(ImsApiDataType.String, 0),
	PART_NUMBER_RESERVED(ImsApiDataType.String, 0),
	PART_PARENT_NUMBER(ImsApiDataType.String, 0),
	PART_SLAVE_DESC(ImsApiDataType.String, 0),
	PART_SLAVE_NUMBER(ImsApiDataType.String, 0),
	PART_TYPE_DESC(ImsApiDataType.String, 0),
	PART_TYPE_NUMBER(ImsApiDataType.String, 0),
	PLANNED_SHIP_DATE(ImsApiDataType.DateMs, 0),
	PLANNED_START_DATE(ImsApiDataType.DateMs, 0),
	PLANT_DESC(ImsApiDataType.String, 0),
	PLANT_NUMBER(ImsApiDataType.String, 0),
	PLANT_NUMBER_EXT(ImsApiDataType.String, 0),
	POOL_NAME(ImsApiDataType.String, 0),
	POOL_STATE(ImsApiDataType.Integer, 0),
	POOL_TYPE(ImsApiDataType.Integer, 0),
	POSITION(ImsApiDataType.Integer, 0),
	POSITION_TYPE(ImsApiDataType.Integer, 0),
	PROCESS_BASED(ImsApiDataType.Integer, 0),
	PROCESS_INFO_TXT(ImsApiDataType.String, 0),
	PROCESS_LAYER(ImsApiDataType.Integer, 0),
	PROCESS_TYPE(ImsApiDataType.Integer, 0),
	PROCESS_VERSION(ImsApiDataType.Integer, 0),
	PROCESS_VERSION_VALID_FROM(ImsApiDataType.DateMs, 0),
	PROCESS_VERSION_VALID_TO(ImsApiDataType.DateMs, 0),
	PROCESSING_STATE(ImsApiDataType.Integer, 0),
	PRODUCT_DESC(ImsApiDataType.String, 0),
	PRODUCT_FLAG(ImsApiDataType.Integer, 0),
	PRODUCT_NUMBER(ImsApiDataType.String, 0),
	PRODUCTION_AREA(ImsApiDataType.Integer, 0),
	PRODUCTION_CODE(ImsApiDataType.String, 0),
	PRODUCTION_CONTROLLER(ImsApiDataType.String, 0),
	PRODUCTION_CONTROLLER_DESC(ImsApiDataType.String, 0),
	/**
	 * QUANTITY and several quantity totals are Double, while counts such as QUANTITY_PASS and
	 * QUANTITY_SCRAP are Integer.
	 */
	QUANTITY(ImsApiDataType.Double, 0),
	QUANTITY_ACTUAL(ImsApiDataType.Double, 0),
	QUANTITY_ASSIGNED_SERIAL_NUMBERS(ImsApiDataType.Integer, 0),
	QUANTITY_BOM(ImsApiDataType.Double, 0),
	QUANTITY_CO_ASSIGNED_SERIAL_NUMBERS(ImsApiDataType.Integer, 0),
	QUANTITY_FAIL(ImsApiDataType.Integer, 0),
	QUANTITY_FAILURE(ImsApiDataType.Integer, 0),
	QUANTITY_FIRST_FAIL(ImsApiDataType.Integer, 0),
	QUANTITY_FIRST_PASS(ImsApiDataType.Integer, 0),
	QUANTITY_FIRST_SCRAP(ImsApiDataType.Integer, 0),
	QUANTITY_IDENTIFIED_SERIAL_NUMBERS(ImsApiDataType.Integer, 0),
	QUANTITY_MERGED(ImsApiDataType.Double, 0),
	QUANTITY_MULTIPLE_BOARD(ImsApiDataType.Integer, 0),
	QUANTITY_PASS(ImsApiDataType.Integer, 0),
	QUANTITY_REPAIR(ImsApiDataType.Integer, 0),
	QUANTITY_SCRAP(ImsApiDataType.Integer, 0),
	QUANTITY_TOTAL(ImsApiDataType.Double, 0),
	QUANTITY_TRANSPORT(ImsApiDataType.Double, 0),
	QUANTITY_UNIT(ImsApiDataType.Long, 0),
	QUANTITY_WORKORDER_FINISHED(ImsApiDataType.Integer, 0),
	QUANTITY_WORKORDER_STARTED(ImsApiDataType.Integer, 0),
	QUANTITY_WORKORDER_TOTAL(ImsApiDataType.Integer, 0),
	READY_FOR_USE_DATE(ImsApiDataType.DateMs, 0),
	RECEIVING_NUMBER(ImsApiDataType.String, 0),
	RECIPE_ACTIVE(ImsApiDataType.Integer, 0),
	RECIPE_ID(ImsApiDataType.Long, 0),
	RECIPE_STATE(ImsApiDataType.Long, 0),
	RECIPE_TITLE(ImsApiDataType.String, 0),
	RECIPE_VERSION_CHANGE_DESC(ImsApiDataType.String, 0),
	RECIPE_VERSION_ID(ImsApiDataType.Long, 0),
	REFERENCE(ImsApiDataType.Integer, 0),
	REGISTER_DATE(ImsApiDataType.DateMs, 0),
	REMARK(ImsApiDataType.String, 0),
	REPAIRED(ImsApiDataType.Integer, 0),
	REPAIRED_DATE(ImsApiDataType.DateMs, 0),
	RESULT_DESC(ImsApiDataType.String, 0),
	RESULT_NAME(ImsApiDataType.String, 0),
	RESULT_PASS(ImsApiDataType.Boolean, 0),
	RESULT_QUANTITY(ImsApiDataType.Integer, 0),
	RETROGRAD(ImsApiDataType.Integer, 0),
	RETURN_CODE(ImsApiDataType.Integer, 0),
	REVISION_INDEX(ImsApiDataType.String, 0),
	SAMPLE_COMMENT(ImsApiDataType.Integer, 0),
	SAMPLE_MODE(ImsApiDataType.Integer, 0),
	SAMPLE_NAME(ImsApiDataType.String, 0),
	SAMPLE_NUMBER_OF_TESTS_TO_BE_DONE(ImsApiDataType.Integer, 0),
	SAMPLE_REASON(ImsApiDataType.String, 0),
	SAMPLE_TO_BE_DONE_UNTIL(ImsApiDataType.DateMs, 0),
	SAMPLE_TYPE(ImsApiDataType.String, 0),
	SCT_DESTINATION_CUSTOMER_CODE(ImsApiDataType.String, 0),
	SCT_DESTINATION_CUSTOMER_NAME(ImsApiDataType.String, 0),
	SCT_SOURCE_MANUFACTURER_CODE(ImsApiDataType.String, 0),
	SCT_SOURCE_MANUFACTURER_NAME(ImsApiDataType.String, 0),
	SCT_SOURCE_SUPPLIER_CODE(ImsApiDataType.String, 0),
	SCT_SOURCE_SUPPLIER_NAME(ImsApiDataType.String, 0),
	SECOND(ImsApiDataType.Integer, 0),
	SECONDS_BEFORE_EXPIRATION(ImsApiDataType.Integer, 0),
	SEPARATION_FLAG(ImsApiDataType.Integer, 0),
	SEQUENCE_NUMBER(ImsApiDataType.Integer, 0),
	SERIAL_ERROR(ImsApiDataType.Integer, 0),
	SERIAL_MASTER_NUMBER(ImsApiDataType.String, 0),
	SERIAL_MASTER_NUMBER_POS(ImsApiDataType.String, 0),
	SERIAL_MASTER_TYPE(ImsApiDataType.String, 0),
	SERIAL_NUMBER(ImsApiDataType.String, 0),
	SERIAL_NUMBER_ACTIVE(ImsApiDataType.Integer, 0),
	SERIAL_NUMBER_AMOUNT(ImsApiDataType.Integer, 0),
	SERIAL_NUMBER_ASSEMBLY_STATE(ImsApiDataType.String, 0),
	SERIAL_NUMBER_DUPLICATE(ImsApiDataType.Integer, 0),
	SERIAL_NUMBER_ID(ImsApiDataType.Long, 0),
	SERIAL_NUMBER_LOCK_STATE(ImsApiDataType.Integer, 0),
	SERIAL_NUMBER_POOL_STATE(ImsApiDataType.String, 0),
	SERIAL_NUMBER_POS(ImsApiDataType.String, 0),
	SERIAL_NUMBER_REF(ImsApiDataType.String, 0),
	SERIAL_NUMBER_REF_POS(ImsApiDataType.String, 0),
	SERIAL_NUMBER_SCRAP_STAMP(ImsApiDataType.DateMs, 0),
	SERIAL_NUMBER_SCT_STATE(ImsApiDataType.Char, 0),
	SERIAL_NUMBER_STATE(ImsApiDataType.Integer, 0),
	SERIAL_NUMBER_SWITCHED(ImsApiDataType.String, 0),
	SERIAL_NUMBER_TYPE(ImsApiDataType.Char, 0),
	SERIAL_NUMBER_WP_TYPE(ImsApiDataType.Char, 0),
	SERIAL_PARENT_NUMBER(ImsApiDataType.String, 0),
	SERIAL_PARENT_NUMBER_ID(ImsApiDataType.Long, 0),
	SERIAL_PARENT_NUMBER_POS(ImsApiDataType.String, 0),
	SERIAL_SLAVE_NUMBER(ImsApiDataType.String, 0),
	SERIAL_SLAVE_NUMBER_ID(ImsApiDataType.Long, 0),
	SERIAL_SLAVE_NUMBER_POS(ImsApiDataType.String, 0),
	SERIAL_SLAVE_NUMBER_TYPE(ImsApiDataType.Char, 0),
	SERIAL_SLAVE_NUMBER_WP_TYPE(ImsApiDataType.Char, 0),
	SETUP_COMP_NAME(ImsApiDataType.String, 0),
	SETUP_END_DATE(ImsApiDataType.DateMs, 0),
	SETUP_FLAG(ImsApiDataType.Integer, 0),
	SETUP_NAME(ImsApiDataType.String, 0),
	SETUP_POSITION(ImsApiDataType.String, 0),
	SETUP_START_DATE(ImsApiDataType.DateMs, 0),
	SETUP_STATE(ImsApiDataType.Integer, 0),
	SETUP_STATE_FLAG(ImsApiDataType.Char, 0),
	SETUP_TIME_MACHINE(ImsApiDataType.Long, 0),
	SETUP_TIME_USER(ImsApiDataType.Long, 0),
	SHIFT_TYPE(ImsApiDataType.Integer, 0),
	SHIPPING_COMPLETE_DATE(ImsApiDataType.DateMs, 0),
	SHIPPING_DATE(ImsApiDataType.DateMs, 0),
	SHIPPING_LOT_NUMBER(ImsApiDataType.String, 0),
	SHIPPING_LOT_NUMBER2(ImsApiDataType.String, 0),
	SHIPPING_LOT_PART_NUMBER(ImsApiDataType.String, 0),
	SHIPPING_LOT_SNO_PART_DESCRIPTION(ImsApiDataType.String, 0),
	SHIPPING_LOT_SNO_PART_NUMBER(ImsApiDataType.String, 0),
	SHIPPING_LOT_SNO_QTY_ACTUAL(ImsApiDataType.Double, 0),
	SHIPPING_LOT_SNO_QTY_TOTAL(ImsApiDataType.Double, 0),
	SHIPPING_SEND_DATE(ImsApiDataType.DateMs, 0),
	SHIPPING_STATION_DESC(ImsApiDataType.String, 0),
	SHIPPING_STATION_NUMBER(ImsApiDataType.String, 0),
	SITE_DESC(ImsApiDataType.String, 0),
	SITE_NUMBER(ImsApiDataType.String, 0),
	SITE_NUMBER_EXT(ImsApiDataType.String, 0),
	SITE_SLAVE_DESC(ImsApiDataType.String, 0),
	SKILL_DESC(ImsApiDataType.String, 0),
	SKILL_LEVEL(ImsApiDataType.Integer, 0),
	STATION_BASED_WORKSTEPS(ImsApiDataType.Integer, 0),
	STATION_DESC(ImsApiDataType.String, 0),
	STATION_DIAG_DESC(ImsApiDataType.String, 0),
	STATION_DIAG_NUMBER(ImsApiDataType.String, 0),
	STATION_ERP_START_DATE(ImsApiDataType.DateMs, 0),
	STATION_NUMBER(ImsApiDataType.String, 0),
	STATION_NUMBER_REFERENCE(ImsApiDataType.String, 0),
	STATION_REPAIR_DESC(ImsApiDataType.String, 0),
	STATION_REPAIR_NUMBER(ImsApiDataType.String, 0),
	STATION_START_DATE(ImsApiDataType.DateMs, 0),
	STATION_TYPE(ImsApiDataType.String, 0),
	STORAGE_BARCODE(ImsApiDataType.String, 0),
	STORAGE_CELL(ImsApiDataType.String, 0),
	STORAGE_CELL_DESC(ImsApiDataType.String, 0),
	STORAGE_DESC(ImsApiDataType.String, 0),
	STORAGE_GROUP(ImsApiDataType.String, 0),
	STORAGE_GROUP_DESC(ImsApiDataType.String, 0),
	STORAGE_ID(ImsApiDataType.Long, 0),
	STORAGE_NUMBER(ImsApiDataType.String, 0),
	STORAGE_TYPE(ImsApiDataType.String, 0),
	SUPPLIER_CHARGE_NUMBER(ImsApiDataType.String, 0),
	SUPPLIER_DATE_CODE(ImsApiDataType.String, 0),
	SUPPLIER_NAME(ImsApiDataType.String, 0),
	SUPPLIER_NUMBER(ImsApiDataType.String, 0),
	TEST_STEP_DESC(ImsApiDataType.String, 0),
	TEST_STEP_ID(ImsApiDataType.Long, 0),
	TEST_STEP_INFO_TEXT(ImsApiDataType.String, 0),
	TEST_STEP_NAME(ImsApiDataType.String, 0),
	/**
	 * TEST_STEP_NUMBER is typed Double, unlike WORKSTEP_NUMBER, which is Integer.
	 */
	TEST_STEP_NUMBER(ImsApiDataType.Double, 0),
	TEST_STEP_PARAM_ID(ImsApiDataType.Long, 0),
	TEST_STEP_TYPE(ImsApiDataType.String, 0),
	TEST_STEP_VALUE(ImsApiDataType.String, 0),
	TEST_STEP_VALUE_DESC(ImsApiDataType.String, 0),
	TEST_STEP_VALUE_ID(ImsApiDataType.Long, 0),
	TEST_STEP_VALUE_INFO_TEXT(ImsApiDataType.String, 0),
	TEST_STEP_VALUE_NAME(ImsApiDataType.String, 0),
	TEXT(ImsApiDataType.String, 0),
	TOLERANCE(ImsApiDataType.String, 0),
	TRANSACTION_CODE(ImsApiDataType.Integer, 0),
	TYPE(ImsApiDataType.String, 0),
	TYPE_DEPENDENCY(ImsApiDataType.Char, 0),
	UNIT(ImsApiDataType.String, 0),
	UNLOCK_DATE(ImsApiDataType.DateMs, 0),
	UNLOCK_INFORMATION(ImsApiDataType.String, 0),
	UNLOCK_STATION(ImsApiDataType.String, 0),
	UNLOCK_USER(ImsApiDataType.String, 0),
	UNREGISTER_DATE(ImsApiDataType.DateMs, 0),
	UPPER_ACTION_FORMULA_ID(ImsApiDataType.Long, 0),
	UPPER_ACTION_LIMIT(ImsApiDataType.String, 0),
	UPPER_ACTION_LIMIT_FAILCODE_REFERENCE(ImsApiDataType.Integer, 0),
	UPPER_FORMULA_ID(ImsApiDataType.Long, 0),
	UPPER_LIMIT(ImsApiDataType.String, 0),
	UPPER_LIMIT_FAILCODE_REFERENCE(ImsApiDataType.Integer, 0),
	UPPER_SCRAP_FORMULA_ID(ImsApiDataType.Long, 0),
	UPPER_SCRAP_LIMIT(ImsApiDataType.String, 0),
	UPPER_SCRAP_LIMIT_FAILCODE_REFERENCE(ImsApiDataType.Integer, 0),
	USAGES_BEFORE_EXPIRATION(ImsApiDataType.Integer, 0),
	USER_NAME(ImsApiDataType.String, 0),
	VISIBLE(ImsApiDataType.String, 0),
	VOUCHER_NUMBER(ImsApiDataType.String, 0),
	WEEK_OF_MONTH(ImsApiDataType.Integer, 0),
	WEEK_OF_YEAR(ImsApiDataType.Integer, 0),
	WEIGHT(ImsApiDataType.Double, 0),
	WEIGHTING(ImsApiDataType.Integer, 0),
	WORKORDER_CODE(ImsApiDataType.Integer, 0),
	WORKORDER_COMMENT(ImsApiDataType.String, 0),
	WORKORDER_DELIVER_DATE_PLANNED(ImsApiDataType.DateMs, 0),
	WORKORDER_DESC(ImsApiDataType.String, 0),
	WORKORDER_EARLIEST_DELIVER_DATE(ImsApiDataType.DateMs, 0),
	WORKORDER_EARLIEST_START_DATE(ImsApiDataType.DateMs, 0),
	WORKORDER_ID(ImsApiDataType.Long, 0),
	WORKORDER_MASTER_NUMBER(ImsApiDataType.String, 0),
	WORKORDER_MAX_QUANTITY(ImsApiDataType.Integer, 0),
	WORKORDER_NUMBER(ImsApiDataType.String, 0),
	WORKORDER_QUANTITY(ImsApiDataType.Integer, 0),
	WORKORDER_RESERVED_NUMBER(ImsApiDataType.String, 0),
	WORKORDER_SLAVE_ID(ImsApiDataType.Long, 0),
	WORKORDER_SLAVE_NUMBER(ImsApiDataType.String, 0),
	WORKORDER_START_DATE(ImsApiDataType.DateMs, 0),
	WORKORDER_START_DATE_PLANNED(ImsApiDataType.DateMs, 0),
	WORKORDER_STATE(ImsApiDataType.String, 0),
	WORKORDER_TYPE(ImsApiDataType.String, 0),
	WORKPLAN_ALT(ImsApiDataType.String, 0),
	WORKPLAN_BLOCKED(ImsApiDataType.String, 0),
	WORKPLAN_DESC(ImsApiDataType.String, 0),
	WORKPLAN_INFO(ImsApiDataType.String, 0),
	WORKPLAN_NUMBER(ImsApiDataType.String, 0),
	WORKPLAN_TYPE(ImsApiDataType.String, 0),
	WORKPLAN_VALID_FROM(ImsApiDataType.DateMs, 0),
	WORKPLAN_VALID_TO(ImsApiDataType.DateMs, 0),
	WORKPLAN_VERS(ImsApiDataType.Integer, 0),
	WORKPLAN_VERS_ERP(ImsApiDataType.String, 0),
	WORKSTEP_AG(ImsApiDataType.Integer, 0),
	WORKSTEP_AVO(ImsApiDataType.String, 0),
	WORKSTEP_DESC(ImsApiDataType.String, 0),
	WORKSTEP_FLAG(ImsApiDataType.Integer, 0),
	WORKSTEP_INFO(ImsApiDataType.String, 0),
	WORKSTEP_MODE(ImsApiDataType.Integer, 0),
	WORKSTEP_NUMBER(ImsApiDataType.Integer, 0),
	WORKSTEP_NUMBER_ALT(ImsApiDataType.Integer, 0),
	YEAR(ImsApiDataType.Integer, 0),
	/**
	 * The semicolon ends the constant list. A constant added anywhere in it changes the scan order
	 * of findValue from that point on.
	 */
	ZONE_OFFSET(ImsApiDataType.Integer, 0);

	/**
	 * Set only by the constructor and 0 for every constant declared above.
	 */
	private int resourceId;
	/**
	 * Value type of the key, returned by getDataType. toInfo prints "not set" in its place when it
	 * is null.
	 */
	private ImsApiDataType dataType;
	/**
	 * Static cache from the exact string a caller passed to the constant it resolved to, shared by
	 * all threads. The synchronized wrapper guards each single call. Entries are added but never
	 * removed in this code, so a key seen by containsKey is still present for the following get.
	 * Different spellings such as "part_number" and "PART_NUMBER" become separate entries for the
	 * same constant, and failed lookups are not stored.
	 */
	static Map<String, ImsApiKey> keyFindMap = Collections.synchronizedMap(new HashMap<String, ImsApiKey>());
	/**
	 * Find key with equalsIgnoreCase(key.name(), keyName) and check for double keys set as linked hash set
	 */
	public static LinkedHashSet<ImsApiKey> findValues(String[] keyNames) throws UnknownImsApiKeyException {
		// LinkedHashSet keeps insertion order, so the result lists each key at the place of its
		// first occurrence in keyNames.
		LinkedHashSet<ImsApiKey> keys = new LinkedHashSet<ImsApiKey>();
		// A null array throws NullPointerException on keyNames.length, and an empty array returns
		// an empty set.
		for (int i = 0; i < keyNames.length; i++) {
			// An unknown or null name makes findValue throw UnknownImsApiKeyException. That
			// exception leaves this loop, so the caller never gets a partial set.
			ImsApiKey key = ImsApiKey.findValue(keyNames[i]);
			// Duplicates are detected on the resolved constant, not on the text. ["PART_NUMBER",
			// "partnumber"] gives one entry and one warning, because both spellings resolve to
			// PART_NUMBER.
			if (keys.contains(key)) {
				LogHandler.warn("IMS_API_KEY: '" + key.name() + "' more than once given to IMS-API!");
			} else {
				// Only the first occurrence is stored; later ones are logged and dropped.
				keys.add(key);
			}
		}
		return keys;
	}
	/**
	 * Find key with equalsIgnoreCase(key.name(), keyName)
	 */
	public static ImsApiKey findValue(String keyName) throws UnknownImsApiKeyException {
		// Logged on every call, cache hits included.
		LogHandler.debug("ImsApiKey.findValue() for key: '" + keyName + "'");
		// The cache is keyed by the raw string, so a hit needs the same spelling as an earlier
		// success. A null name is simply not found here, because HashMap accepts null keys, and it
		// falls through to the scan.
		if(keyFindMap.containsKey(keyName)) {
			// Returns the cached constant without running isEquals again.
			return keyFindMap.get(keyName);
		}
		// Scans in declaration order and returns the first constant for which either test in
		// isEquals succeeds. Both tests run for one constant before the next is tried, so an
		// underscore-free match on an earlier constant wins over an exact match further down the
		// list.
		for (ImsApiKey key : ImsApiKey.values()) {
			// Calls the private equals(String) overload, not Enum.equals(Object). The compiler
			// picks the overload because keyName has static type String.
			if(key.equals(keyName)) {
				LogHandler.trace("ImsApiKey '" + key.toInfo() + "' found for key: " + keyName + "'");
				// Two threads can both miss the cache and scan at the same time. Both then put the
				// same constant under the same string, so the entry ends up the same either way.
				keyFindMap.put(keyName, key);
				return key;
			}
		}
		// Reached for null or unmatched names. Nothing is cached for them, so the same unknown
		// name scans every constant again on the next call.
		LogHandler.error("No ImsApiKey found for key: '" + keyName + "'");
		throw new UnknownImsApiKeyException();
	}
	/**
	 * returns the IMS API column names as a String[] from a list of keys
	 */
	public static String[] toStrings(ImsApiKey ... keys) {
		// One slot per argument, in argument order. Duplicates are kept, no arguments give an
		// empty array, and a null element throws NullPointerException.
		String[] header = new String[keys.length];
		for (int i = 0; i < keys.length; i++) {
			// name() is the declared spelling. For example, toStrings(PART_ID, UNIT) gives
			// {"PART_ID", "UNIT"}, and each string fed back to findValue matches on the first,
			// case-insensitive test.
			header[i] = keys[i].name();
		}
		return header;
	}
	/** comparing search string with key name. return true if equals ignore case and if trying the name with removed '_' ("UPTNAME" == "UPT_NAME")*/
	private boolean equals(String search) {
		// Puts this constant's name first. name() is never null, so only a null search text makes
		// isEquals return false through its null guard.
		return ImsApiKey.isEquals(name(), search);
	}
	/** key constructor */
	ImsApiKey(ImsApiDataType dataType, int resourceId) {
		// Enum constructors run once per constant while the class initializes. Neither argument is
		// checked here.
		this.resourceId = resourceId;
		this.dataType = dataType;
	}
	public ImsApiDataType getDataType() {
		return dataType;
	}
	/**
	 * Returns 0 for every constant declared above.
	 */
	public int getResourceId() {
		return this.resourceId;
	}
	/**
	 * Returns the declared name, so string concatenation and log output show the same text that
	 * toStrings produces.
	 */
	@Override
	public String toString() {
		return name();
	}
	/** more information of this key (DataType/Name) */
	public String toInfo() {
		// Example: PART_NUMBER gives " Name=PART_NUMBER, DataType=" followed by dataType.name(),
		// including the leading space. findValue embeds this text in its trace message.
		String dt = "not set";
		// Keeps toInfo from throwing when dataType is null and prints "not set" instead.
		if(dataType != null) {
			dt = dataType.name();
		}
		return " Name=" + name() + ", DataType=" + dt;
	}
	/**
	 * Both comparisons ignore case. The second runs only after the first fails, so canonical names
	 * match without building stripped copies.
	 */
	private static boolean isEquals(String keyName, String paramName) {
		// Either side null gives false rather than a NullPointerException from equalsIgnoreCase or
		// replaceAll.
		if(keyName == null) {
			return false;
		} else if (paramName == null) {
			return false;
		}
		// First pass: a plain case-insensitive match, for example "part_number" against
		// PART_NUMBER.
		boolean res = keyName.equalsIgnoreCase(paramName);
		if(res) {
			return res;
		}
		// Second pass: removes every underscore from both sides and compares again ignoring case.
		// Example: "PartNumber" against PART_NUMBER fails the first pass, then PARTNUMBER matches
		// PartNumber. Underscore placement is ignored entirely, so "PART_NUM_BER" also matches.
		// replaceAll takes a regex, and "_" matches only a literal underscore.
		res = keyName.replaceAll("_", "").equalsIgnoreCase(paramName.replaceAll("_", ""));
		return res;
	}
}
