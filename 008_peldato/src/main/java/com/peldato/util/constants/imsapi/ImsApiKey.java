/*
 * Defines the fixed set of named keys used by the API layer, binds each to an ImsApiDataType and
 * an int resource id, and turns incoming key names back into these constants. Lookups go through
 * findValue, which asks the static keyFindCache; that cache is built around KeyFactory, whose
 * createEntry scans values() in declaration order and compares names case-insensitively, then
 * again with every underscore removed. A name that matches nothing ends in
 * UnknownImsApiKeyException, which findValue logs and replaces with a new instance of the same
 * type. findValues resolves a whole array into an insertion-ordered set and warns about repeats,
 * and toStrings turns keys back into their exact names.
 */
package com.peldato.util.constants.imsapi;

import com.peldato.util.cache.SelfPopulatingCache;
import com.peldato.util.logging.LogHandler;
import com.peldato.util.tool.UnknownImsApiKeyException;

import java.io.Serializable;
import java.util.LinkedHashSet;

/**
 * Enumeration of a list of all possible IMS-API Keys.
 */
public enum ImsApiKey implements Serializable {

    /**
     * Every constant in this list passes 0 as the resource id, so getResourceId returns 0 for
     * every key and only the data type differs between entries. Matching is by name alone:
     * ACCEPT_C is found for "ACCEPT_C", "accept_c", "AcceptC" or "acceptc". It is not found for
     * "ACCEPT-C", because isEquals strips only underscores and leaves hyphens, spaces and other
     * separators in place.
     */
    ACCEPT_C(ImsApiDataType.Integer, 0),
    ACCEPT_D(ImsApiDataType.Integer, 0),
    /**
     * Keys declared with DateMs, like this one, report that type through getDataType. The enum
     * stores no values, only the declared type, so any parsing or formatting of such a value
     * happens in whatever code reads getDataType.
     */
    ACKNOWLEDGEMENT_DATE(ImsApiDataType.DateMs, 0),
    ACKNOWLEDGEMENT_TXT(ImsApiDataType.String, 0),
    ACKNOWLEDGEMENT_USER_ID(ImsApiDataType.String, 0),
    ACTION_AFTER_ERROR(ImsApiDataType.String, 0),
    ACTION_AFTER_ERROR_TYPE(ImsApiDataType.String, 0),
    ACTION_PLAN(ImsApiDataType.String, 0),
    ACTIVATE_DATE(ImsApiDataType.DateMs, 0),
    ACTIVATE_FLAG(ImsApiDataType.Integer, 0),
    ACTIVATE_SETUP(ImsApiDataType.Boolean, 0),
    ACTIVATE_WORKORDER(ImsApiDataType.Boolean, 0),
    ACTIVE(ImsApiDataType.Integer, 0),
    ACTIVITY_BOOK_DATE(ImsApiDataType.DateMs, 0),
    ACTIVITY_COUNT(ImsApiDataType.Integer, 0),
    ACTIVITY_DESC(ImsApiDataType.String, 0),
    ACTIVITY_ID(ImsApiDataType.Integer, 0),
    ACTIVITY_NUMBER(ImsApiDataType.String, 0),
    ACTIVITY_PARAM_DATA_TYPE(ImsApiDataType.String, 0),
    ACTIVITY_PARAM_DESC(ImsApiDataType.String, 0),
    ACTIVITY_PARAM_NAME(ImsApiDataType.String, 0),
    ACTIVITY_PARAM_VALUE(ImsApiDataType.String, 0),
    ACTIVITY_PROCESSING(ImsApiDataType.Integer, 0),
    /**
     * ACTIVITY_SORT_SEQUENCE and SORT_SEQUENCE are separate constants. For the input
     * "sortsequence" the scan first compares it with "ACTIVITYSORTSEQUENCE", which fails because
     * the underscore-free test is still a full-string equality. Only SORT_SEQUENCE, further down,
     * matches.
     */
    ACTIVITY_SORT_SEQUENCE(ImsApiDataType.Integer, 0), // 1: Station xy; 2: Station xx; ...
    ACTIVITY_STATE(ImsApiDataType.Integer, 0),
    ACTIVITY_TYPE(ImsApiDataType.String, 0),
    ACTIVITY_TYPE_DESC(ImsApiDataType.String, 0),
    ACTIVITY_TYPE_INFO(ImsApiDataType.String, 0),
    ACTIVITY_TYPE_STATE(ImsApiDataType.Integer, 0), // 1: Enabled; 0: not enabled
    ADDITIONAL_CONSUMPTION_ABSOLUTE(ImsApiDataType.Double, 0),
    ADDITIONAL_CONSUMPTION_PERCENT(ImsApiDataType.Double, 0),
    ADDITIONAL_DATA(ImsApiDataType.String, 0),
    ADVICE_ID(ImsApiDataType.Long, 0),
    ALL_CONDITIONS(ImsApiDataType.Integer, 0),
    ALL_MERGE_LEVEL(ImsApiDataType.Integer, 0),
    ALL_MERGED_PARTS_VISIBLE(ImsApiDataType.Integer, 0), // 0: Nein -> be aware: don't set the tristate to 0! -> 1: Immer alle -> The full structure is resolved in the DATA_BLOCK
    ALTERNATIVE(ImsApiDataType.Integer, 0),
    APPEND_COMMENT(ImsApiDataType.String, 0),
    APS_CAPACITY_TYPE(ImsApiDataType.Integer, 0),
    APS_END_DATE(ImsApiDataType.DateMs, 0),
    /**
     * Names are compared whole, never by prefix. "APS_JOB_ID" or "apsjobid" resolve here, and
     * "aps_job_id_seq" must be spelled out in full to reach APS_JOB_ID_SEQ. A partial name such as
     * "APS_JOB" matches neither and makes findValue throw.
     */
    APS_JOB_ID(ImsApiDataType.String, 0),
    APS_JOB_ID_COPY_ON_SPLIT(ImsApiDataType.Boolean, 0),
    APS_JOB_ID_SEQ(ImsApiDataType.String, 0),
    APS_ORDER_FIXATION(ImsApiDataType.Integer, 0),
    APS_PRODUCTION_END_DATE(ImsApiDataType.DateMs, 0),
    APS_PRODUCTION_START_DATE(ImsApiDataType.DateMs, 0),
    APS_RESULT(ImsApiDataType.Integer, 0),
    APS_SETUP_END_DATE(ImsApiDataType.DateMs, 0),
    APS_SETUP_START_DATE(ImsApiDataType.DateMs, 0),
    APS_START_DATE(ImsApiDataType.DateMs, 0),
    APS_STATE(ImsApiDataType.Integer, 0),
    APS_TRANSFER(ImsApiDataType.Boolean, 0),
    ASSIGN_SERIAL_NUMBERS(ImsApiDataType.Boolean, 0), // IMS Converter
    /**
     * Keys that comments mark as hidden are ordinary constants to the code in this enum. values()
     * includes them, so createEntry can return them, and findValue and findValues accept them like
     * any other key.
     */
    ASSIGN_TO_CHANGE_WORKORDER(ImsApiDataType.Boolean, 0), // Hidden Keys.
    ATTRIBUTE_1(ImsApiDataType.String, 0), // PitPro Only
    ATTRIBUTE_2(ImsApiDataType.String, 0), // PitPro Only
    ATTRIBUTE_3(ImsApiDataType.String, 0), // PitPro Only
    ATTRIBUTE_CLASS_DESC(ImsApiDataType.String, 0),
    ATTRIBUTE_CLASS_ID(ImsApiDataType.Long, 0),
    ATTRIBUTE_CLASS_NAME(ImsApiDataType.String, 0),
    ATTRIBUTE_CLASS_STATE(ImsApiDataType.String, 0), // 1: Enabled; 0: not enabled
    ATTRIBUTE_CLASS_VERSION(ImsApiDataType.Integer, 0), // free for user
    ATTRIBUTE_CLASS_VERSION_ERP(ImsApiDataType.String, 0), // free for user
    ATTRIBUTE_CODE(ImsApiDataType.String, 0),
    ATTRIBUTE_CODE_APS_TRANSFER(ImsApiDataType.Boolean, 0),
    ATTRIBUTE_CODE_ERP_TRANSFER(ImsApiDataType.Boolean, 0),
    ATTRIBUTE_CODE_MESSAGING(ImsApiDataType.Boolean, 0),
    ATTRIBUTE_CODE_SCT_TRANSFER(ImsApiDataType.Boolean, 0),
    ATTRIBUTE_CODE_UNIQUE(ImsApiDataType.Boolean, 0),
    ATTRIBUTE_CONDITION_AT_CLASS_ENABLED(ImsApiDataType.Boolean, 0),
    ATTRIBUTE_CONDITION_AT_CLASS_LEVEL(ImsApiDataType.Boolean, 0),
    ATTRIBUTE_CONDITION_DESC(ImsApiDataType.String, 0),
    ATTRIBUTE_CONDITION_MAX(ImsApiDataType.String, 0),
    ATTRIBUTE_CONDITION_MIN(ImsApiDataType.String, 0),
    ATTRIBUTE_CONDITION_NAME(ImsApiDataType.String, 0),
    ATTRIBUTE_CONDITION_STATE(ImsApiDataType.String, 0), // 1: Enabled; 0: not enabled
    ATTRIBUTE_CONDITION_VALUES(ImsApiDataType.String, 0),
    ATTRIBUTE_CONDITION_VERSION(ImsApiDataType.Integer, 0), // free for user
    ATTRIBUTE_DESC(ImsApiDataType.String, 0),
    ATTRIBUTE_OBJECT_KEY(ImsApiDataType.String, 0),
    ATTRIBUTE_PART_NUMBER(ImsApiDataType.String, 0),
    ATTRIBUTE_TYPE(ImsApiDataType.String, 0),
    ATTRIBUTE_VALUE(ImsApiDataType.String, 0),
    ATTRIBUTE_VALUE_DESC(ImsApiDataType.String, 0),
    /**
     * "attribute_value_validation_failure" matches this constant in the first, exact comparison.
     * The next constant is not a candidate, because "ATTRIBUTEVALUEVALIDATIONFAILURELIST" and
     * "ATTRIBUTEVALUEVALIDATIONFAILURE" differ as whole strings.
     */
    ATTRIBUTE_VALUE_VALIDATION_FAILURE(ImsApiDataType.Integer, 0),// Hidden Keys. Only for start Piece
    ATTRIBUTE_VALUE_VALIDATION_FAILURE_LIST(ImsApiDataType.String, 0),// Hidden Keys. Only for start Piece
    AVAILABILITY(ImsApiDataType.Double, 0),
    AVAILABILITY_TYPE(ImsApiDataType.Integer, 0),
    BARE_BORD_NUMBER(ImsApiDataType.String, 0),
    BATCH_COMPLETE(ImsApiDataType.Integer, 0),
    BATCH_NUMBER(ImsApiDataType.String, 0),
    BATCH_QUANTITY_CURRENT(ImsApiDataType.Double, 0),
    BATCH_QUANTITY_CURRENT_WORKSTEP(ImsApiDataType.Double, 0),
    BATCH_QUANTITY_PREVIOUS_WORKSTEP(ImsApiDataType.Double, 0),
    BATCH_QUANTITY_TOTAL(ImsApiDataType.Double, 0),
    BATCH_STATE(ImsApiDataType.Integer, 0),
    BOM_ALTERNATIVE(ImsApiDataType.Integer, 0),
    /**
     * No code in this enum checks the range stated in the comment; the constant only declares
     * Integer as its data type.
     */
    BOM_ALTERNATIVE_PROBABILITY(ImsApiDataType.Integer, 0), //probabilty in percent 0 - 100
    BOM_DATE_CHANGED(ImsApiDataType.DateMs, 0),
    BOM_ID(ImsApiDataType.String, 0),
    BOM_INDEX(ImsApiDataType.String, 0),
    BOM_INFO(ImsApiDataType.String, 0),
    BOM_PARENT_VERSION(ImsApiDataType.Integer, 0),
    BOM_POSITION_INDEX(ImsApiDataType.Long, 0),
    BOM_STATE(ImsApiDataType.Integer, 0),
    BOM_TYPE(ImsApiDataType.Integer, 0),
    BOM_VARIANT(ImsApiDataType.String, 0),
    BOM_VERSION(ImsApiDataType.Integer, 0),
    BOM_VERSION_ERP(ImsApiDataType.String, 0),
    BOM_VERSION_VALID_FROM(ImsApiDataType.DateMs, 0),
    BOM_VERSION_VALID_TO(ImsApiDataType.DateMs, 0),
    BOOK_CODE_EXTERNAL_SYSTEM(ImsApiDataType.String, 0),
    BOOK_DATE(ImsApiDataType.DateMs, 0),
    BOOK_MODE(ImsApiDataType.String, 0),
    BOOK_REFERENCE(ImsApiDataType.Long, 0),
    BOOK_SERIAL_NUMBERS(ImsApiDataType.Boolean, 0), // IMS Converter
    BOOK_STATE(ImsApiDataType.Integer, 0), // 0: closed booking; 1: open booking
    BOOKING_ALLOWED(ImsApiDataType.Integer, 0),
    BOOKING_ID(ImsApiDataType.Long, 0),
    BOOKING_ID_FILTER(ImsApiDataType.String, 0),
    BOOKING_INFO(ImsApiDataType.String, 0),
    BOOKING_TARGET(ImsApiDataType.Integer, 0),// Hidden Keys. only for IBF
    BOOKING_VALID(ImsApiDataType.Boolean, 0),
    CAD_PART_DESC(ImsApiDataType.String, 0),
    CAD_PART_NUMBER(ImsApiDataType.String, 0),
    CALCULATION_COST_FIXED(ImsApiDataType.Double, 0),
    CALCULATION_COST_VARIABLE(ImsApiDataType.Double, 0),
    CALIBRATION_COMMENT(ImsApiDataType.String, 0),
    CALIBRATION_DATE(ImsApiDataType.DateMs, 0),
    CALIBRATION_INTERVAL(ImsApiDataType.Integer, 0),
    CASCADE(ImsApiDataType.Integer, 0),
    CAVITY_ACTIVE(ImsApiDataType.Integer, 0), // (1: Aktiv, 0: InAktiv)
    CAVITY_ASSIGNED(ImsApiDataType.Integer, 0), // (1: Cavity zugewiesen, 0: Cavity nicht zugewiesen)
    CAVITY_CHECKSTATE(ImsApiDataType.Integer, 0), // (1 physikalisch geprueft, 0 physikalisch nicht geprueft)
    CAVITY_INDEX(ImsApiDataType.String, 0),
    CAVITY_NUMBER(ImsApiDataType.String, 0),
    CAVITY_PART_DESC(ImsApiDataType.String, 0),
    CAVITY_PART_NUMBER(ImsApiDataType.String, 0),
    CAVITY_POSITION(ImsApiDataType.Integer, 0),
    CAVITY_REQUIRED(ImsApiDataType.Integer, 0), // (1: Notwendig, 0: Nicht notwendig)
    CAVITY_TYPE(ImsApiDataType.String, 0),
    CAVITY_UNIQUE(ImsApiDataType.Integer, 0),
    CELL_ACTIVE(ImsApiDataType.Integer, 0),
    CELL_DESC(ImsApiDataType.String, 0),
    CELL_INFO_TXT_1(ImsApiDataType.String, 0),
    /**
     * CELL_INFO_TXT_10 sits between _1 and _2, but a lookup for "cellinfotxt1" cannot land on it.
     * The scan reaches CELL_INFO_TXT_1 first and returns it, and "CELLINFOTXT10" would fail the
     * equality test anyway. The same holds for the INFO_TXT_ and LINE_INFO_TXT_ series further
     * down.
     */
    CELL_INFO_TXT_10(ImsApiDataType.String, 0),
    CELL_INFO_TXT_2(ImsApiDataType.String, 0),
    CELL_INFO_TXT_3(ImsApiDataType.String, 0),
    CELL_INFO_TXT_4(ImsApiDataType.String, 0),
    CELL_INFO_TXT_5(ImsApiDataType.String, 0),
    CELL_INFO_TXT_6(ImsApiDataType.String, 0),
    CELL_INFO_TXT_7(ImsApiDataType.String, 0),
    CELL_INFO_TXT_8(ImsApiDataType.String, 0),
    CELL_INFO_TXT_9(ImsApiDataType.String, 0),
    CELL_NUMBER(ImsApiDataType.String, 0),
    CELL_PART_DESC(ImsApiDataType.String, 0),
    CELL_PART_NUMBER(ImsApiDataType.String, 0),
    CELL_TYPE(ImsApiDataType.String, 0),
    CF_DATA_TYPE(ImsApiDataType.String, 0),
    CF_ERROR_CODE(ImsApiDataType.Integer, 0), // 0    Success.
    CF_ERROR_TEXT(ImsApiDataType.String, 0),
    CF_IN_PARAM_DESC(ImsApiDataType.String, 0),
    CF_IN_PARAM_NAME(ImsApiDataType.String, 0),
    CF_OUT_PARAM_DESC(ImsApiDataType.String, 0),
    CHANGE_COMMENT(ImsApiDataType.String, 0), // see COMMENT
    CHANGE_DATE(ImsApiDataType.DateMs, 0),
    CHANGE_MODE(ImsApiDataType.Integer, 0),
    CHANGE_ORDER_ALLOWED(ImsApiDataType.Integer, 0),
    CHANGE_USER_ID(ImsApiDataType.Long, 0), // see ACKNOWLEDGEMENT_USER_ID
    CHANGE_USER_NAME(ImsApiDataType.String, 0),
    CHANGE_WORKORDER_NUMBER(ImsApiDataType.String, 0),
    CHECK_MODE(ImsApiDataType.Integer, 0),
    CITY(ImsApiDataType.String, 0),
    CLASSIFICATION(ImsApiDataType.String, 0),
    CLUSTER_DESC(ImsApiDataType.String, 0),
    CLUSTER_ID(ImsApiDataType.Long, 0),
    CLUSTER_ITEM_STATE(ImsApiDataType.String, 0),
    CLUSTER_NAME(ImsApiDataType.String, 0),
    CLUSTER_POSITION(ImsApiDataType.Integer, 0),
    CLUSTER_QUANTITY(ImsApiDataType.Integer, 0),
    CLUSTER_STATE(ImsApiDataType.String, 0),
    CLUSTER_TYPE(ImsApiDataType.String, 0),
    CNT_USAGE(ImsApiDataType.Long, 0),
    CNT_USAGE_FAIL(ImsApiDataType.Long, 0),
    CNT_USAGE_FAIL_TOTAL(ImsApiDataType.Long, 0),
    CNT_USAGE_TOTAL(ImsApiDataType.Long, 0),
    /**
     * "code" resolves only to CODE. Longer names ending in _CODE, such as ERP_CODE or
     * CONDITION_CODE, have to be given in full, with or without their underscores.
     */
    CODE(ImsApiDataType.String, 0),
    CODE_DESC(ImsApiDataType.String, 0),
    CODE_NUMBER(ImsApiDataType.Integer, 0),
    CODE_NUMBER_TO(ImsApiDataType.Integer, 0),
    CODE_VALUE(ImsApiDataType.String, 0),
    COLOR_BACKGROUND(ImsApiDataType.Integer, 0),
    COLOR_FONT(ImsApiDataType.Integer, 0),
    COLOR_RGB(ImsApiDataType.String, 0),
    COMMENT(ImsApiDataType.String, 0), // see CHANGE_COMMENT
    COMMISSION_NUMBER(ImsApiDataType.Integer, 0),
    COMMISSION_STATE(ImsApiDataType.String, 0),
    COMP_NAME(ImsApiDataType.String, 0),
    COMP_PARENT_NAME(ImsApiDataType.String, 0),
    COMP_PART_DESC(ImsApiDataType.String, 0),
    COMP_PART_NUMBER(ImsApiDataType.String, 0),
    COMP_REFERENCE(ImsApiDataType.Long, 0),
    COMP_TYPE(ImsApiDataType.Long, 0),
    COMPLETION_DATE(ImsApiDataType.DateMs, 0),
    CONDITION_CAUSE(ImsApiDataType.String, 0), //MES Causes
    CONDITION_CLASS(ImsApiDataType.String, 0), //MES Classes
    CONDITION_CLASS_DESC(ImsApiDataType.String, 0),
    CONDITION_CODE(ImsApiDataType.String, 0),
    CONDITION_DATA(ImsApiDataType.String, 0), //MES Condition code
    CONDITION_DESC(ImsApiDataType.String, 0),
    CONDITION_DURATION(ImsApiDataType.Long, 0),
    CONDITION_GROUP(ImsApiDataType.String, 0),
    CONDITION_GROUP_DESC(ImsApiDataType.String, 0),
    CONDITION_ID(ImsApiDataType.Long, 0),
    CONDITION_LEVEL(ImsApiDataType.String, 0), //MES Condition class
    CONDITION_NAME(ImsApiDataType.String, 0),
    CONDITION_TYPE(ImsApiDataType.String, 0), //MES Condition type
    CONFIDENCE_INTERVAL(ImsApiDataType.Integer, 0),
    /**
     * CONFIG_ADMIN is declared with the Password data type, as are USER_PASSWORD and USER_TOKEN
     * further down. The trace in createEntry and the text from toInfo contain only the key's name
     * and its data type's name, because the enum holds no values to print.
     */
    CONFIG_ADMIN(ImsApiDataType.Password, 0),
    CONFIG_APPID(ImsApiDataType.String, 0),
    CONFIG_APPTYPE(ImsApiDataType.String, 0),
    CONFIG_CLUSTER(ImsApiDataType.String, 0),
    CONFIG_CONTEXT_ID(ImsApiDataType.Long, 0),
    CONFIG_DIMSET(ImsApiDataType.String, 0),
    CONFIG_GROUP(ImsApiDataType.String, 0),
    CONFIG_HOST(ImsApiDataType.String, 0),
    CONFIG_IDENTITY(ImsApiDataType.String, 0),
    CONFIG_KEY(ImsApiDataType.String, 0),
    CONFIG_ROLE(ImsApiDataType.String, 0),
    CONFIG_SITE(ImsApiDataType.String, 0),
    CONFIG_STATION(ImsApiDataType.String, 0),
    CONFIG_USER(ImsApiDataType.String, 0),
    CONFIG_VALUE(ImsApiDataType.String, 0),
    CONFIRMATION_MODE(ImsApiDataType.Integer, 0),
    CONFIRMATION_NUMBER(ImsApiDataType.String, 0),
    CONFIRMATION_STATE(ImsApiDataType.String, 0),
    CONSUMER_ID(ImsApiDataType.Long, 0),
    CONSUMPTION_INTERVAL(ImsApiDataType.Integer, 0),
    CONTACT_TYPE(ImsApiDataType.String, 0),
    CONTAINER_NUMBER(ImsApiDataType.String, 0),
    CONTRACT_ITEM(ImsApiDataType.Long, 0),
    CONTRACT_NUMBER(ImsApiDataType.String, 0),
    CONTRACT_QUANTITY(ImsApiDataType.Double, 0),
    CONTRACT_TYPE(ImsApiDataType.String, 0),
    CONTROL(ImsApiDataType.String, 0),
    COPY_TO_CATALOG(ImsApiDataType.Boolean, 0),
    @Deprecated
    COST_CENTER(ImsApiDataType.String, 0), // see COST_CENTER_EXTERNAL
    COST_CENTER_ACTIVE(ImsApiDataType.Integer, 0),
    COST_CENTER_DESC(ImsApiDataType.String, 0),
    COST_CENTER_DESC_ORIGIN(ImsApiDataType.String, 0),
    COST_CENTER_EXTERNAL(ImsApiDataType.String, 0),
    COST_CENTER_ID(ImsApiDataType.Long, 0),
    COST_CENTER_ID_ORIGIN(ImsApiDataType.Long, 0),
    COST_CENTER_NUMBER(ImsApiDataType.String, 0),
    COST_CENTER_NUMBER_ORIGIN(ImsApiDataType.String, 0),
    COST_CENTER_ORGANIZATION(ImsApiDataType.String, 0),
    COST_CENTER_TYPE(ImsApiDataType.String, 0),
    COST_TYPE_ERP(ImsApiDataType.String, 0),
    COST_TYPE_EXTERNAL_SYSTEM(ImsApiDataType.String, 0),
    COUNTRY(ImsApiDataType.String, 0),
    CP_GREEN(ImsApiDataType.Double, 0),
    CP_RED(ImsApiDataType.Double, 0),
    CP_VIOLATION_FAILCODE_REFERENCE(ImsApiDataType.Integer, 0),
    CPK_GREEN(ImsApiDataType.Double, 0),
    CPK_RED(ImsApiDataType.Double, 0),
    CPK_VIOLATION_FAILCODE_REFERENCE(ImsApiDataType.Integer, 0),
    CREATE_MATERIAL_BIN(ImsApiDataType.Boolean, 0), // IMS Converter
    CREATE_WORKORDER(ImsApiDataType.Boolean, 0), // IMS Converter
    CREATION_DATE(ImsApiDataType.DateMs, 0),
    CURRENT_TIME_MILLIS(ImsApiDataType.Long, 0),
    CUSTOM_ENTITY_DATA(ImsApiDataType.String, 0),
    CUSTOM_ENTITY_DESC(ImsApiDataType.String, 0),
    CUSTOM_ENTITY_NAME(ImsApiDataType.String, 0),
    CUSTOM_ENTITY_TYPE(ImsApiDataType.String, 0),
    CUSTOM_ENTITY_TYPE_DESC(ImsApiDataType.String, 0),
    CUSTOMER_CODE(ImsApiDataType.String, 0),
    CUSTOMER_NAME(ImsApiDataType.String, 0),
    CUSTOMER_PART_NUMBER(ImsApiDataType.String, 0),
    CUSTOMER_WORKORDER_NUMBER(ImsApiDataType.String, 0),
    CYCLE_TIME(ImsApiDataType.Double, 0),
    CYCLE_TIME_MACHINE(ImsApiDataType.Long, 0),
    CYCLE_TIME_USER(ImsApiDataType.Long, 0),
    DATA_BLOCK(ImsApiDataType.String, 0),
    DATA_STATE(ImsApiDataType.String, 0),
    DATA_TYPE(ImsApiDataType.String, 0),
    DATA_VALUE(ImsApiDataType.String, 0),
    DATE_CHANGED(ImsApiDataType.DateMs, 0),
    DATE_CREATED(ImsApiDataType.DateMs, 0),
    DATE_FROM(ImsApiDataType.DateMs, 0),
    DATE_MERGED(ImsApiDataType.DateMs, 0),
    DATE_TO(ImsApiDataType.DateMs, 0),
    DATE_UNMERGED(ImsApiDataType.DateMs, 0),
    DAY_OF_INTERVAL(ImsApiDataType.String, 0),// Hidden Keys. Wochentag mit ID z.B. 3 for Mittwoch
    DAY_OF_MONTH(ImsApiDataType.Integer, 0),// Hidden Keys. 
    /**
     * A worked lookup for "dayOfWeek": the first test,
     * "DAY_OF_WEEK".equalsIgnoreCase("dayOfWeek"), is false. The second compares "DAYOFWEEK" with
     * "dayOfWeek" ignoring case, which is true. The earlier DAY_OF_INTERVAL and DAY_OF_MONTH fail
     * both tests, so DAY_OF_WEEK is returned.
     */
    DAY_OF_WEEK(ImsApiDataType.Integer, 0),// Hidden Keys. Wochentag mit ID z.B. 3 for Mittwoch
    DAY_OF_WEEK_IN_MONTH(ImsApiDataType.Integer, 0),// Hidden Keys.
    DAY_OF_WEEK_LOCALIZED(ImsApiDataType.Integer, 0),// Hidden Keys.
    DAY_OF_YEAR(ImsApiDataType.Integer, 0),// Hidden Keys.
    DAY_SECTION(ImsApiDataType.Integer, 0),// Hidden Keys. 
    DAYS_IN_WEEK(ImsApiDataType.String, 0),
    DB_ADMIN_VERSION(ImsApiDataType.Double, 0),
    DB_COLUMN_NAME(ImsApiDataType.String, 0),
    DB_COLUMN_ORDER_BY_DIRECTION(ImsApiDataType.String, 0),
    DB_CONDITION(ImsApiDataType.String, 0),
    DB_DATA_ID(ImsApiDataType.Long, 0),
    DB_DATA_LENGTH(ImsApiDataType.Integer, 0),
    DB_DATA_NULLABLE(ImsApiDataType.Boolean, 0),
    DB_DATA_PRECISION(ImsApiDataType.Integer, 0),
    DB_DATA_TYPE(ImsApiDataType.String, 0),
    DB_ERROR_CODE(ImsApiDataType.Integer, 0),
    DB_ERROR_MESSAGE(ImsApiDataType.String, 0),
    DB_FORCE_REFRESH_METADATACACHE(ImsApiDataType.Boolean, 0),
    DB_INSTALL_STAMP(ImsApiDataType.DateMs, 0),
    DB_JDBC_DRIVER(ImsApiDataType.String, 0),
    DB_JDBC_URL(ImsApiDataType.String, 0),
    DB_OBJECT_NAME(ImsApiDataType.String, 0),
    DB_OBJECT_TYP(ImsApiDataType.String, 0),
    DB_READONLY_JDBC_URL(ImsApiDataType.String, 0),
    DB_REPLICA_JDBC_URL(ImsApiDataType.String, 0),
    DB_SQL_STATE(ImsApiDataType.String, 0),
    DB_VERSION(ImsApiDataType.String, 0),
    DB_VERSION_DATE(ImsApiDataType.DateMs, 0),
    /**
     * Lookup strings are never trimmed. " DELETE" or "DELETE " keeps its space through both
     * comparisons, matches no constant and ends in UnknownImsApiKeyException, while "delete"
     * resolves here.
     */
    DELETE(ImsApiDataType.Boolean, 0), //IMS Converter
    DELETE_MODE(ImsApiDataType.Integer, 0),
    DELIVERY_DATE(ImsApiDataType.DateMs, 0),
    DELIVERY_DATE_FROM(ImsApiDataType.DateMs, 0),
    DELIVERY_DATE_PLANNED(ImsApiDataType.DateMs, 0),
    DELIVERY_DATE_TO(ImsApiDataType.DateMs, 0),
    DELIVERY_NOTE(ImsApiDataType.String, 0),
    DELIVERY_QUANTITY(ImsApiDataType.Double, 0),
    DELIVERY_STATE(ImsApiDataType.String, 0),
    DELTA_MODE(ImsApiDataType.Integer, 0), // Hidden Keys. Delta sendung, config flag.
    DEPARTMENT_CODE(ImsApiDataType.Integer, 0),
    DESCRIPTION(ImsApiDataType.String, 0),
    DESCRIPTION_LONG(ImsApiDataType.String, 0),
    DESTINATION(ImsApiDataType.Integer, 0),
    DETECTION_POINT_DESC(ImsApiDataType.String, 0),
    DETECTION_POINT_NAME(ImsApiDataType.String, 0),
    DEVICE_ADDRESS(ImsApiDataType.String, 0),
    DEVICE_INIT(ImsApiDataType.String, 0),
    DEVICE_ITEM_DESC(ImsApiDataType.String, 0),
    DEVICE_ITEM_NAME(ImsApiDataType.String, 0),
    DEVICE_LOGIC_LEVEL(ImsApiDataType.Integer, 0),
    DEVICE_LOGIC_OPERATOR(ImsApiDataType.String, 0),
    DEVICE_LOGIC_RANK(ImsApiDataType.Integer, 0),
    DEVICE_PARAMETER(ImsApiDataType.String, 0),
    DEVICE_PART_DESC(ImsApiDataType.String, 0),
    DEVICE_PART_NUMBER(ImsApiDataType.String, 0),
    DEVICE_SIGNAL_DURATION(ImsApiDataType.Integer, 0),
    DEVICE_SIGNAL_TYPE(ImsApiDataType.String, 0),
    DISPLAY_DATE(ImsApiDataType.String, 0),// Hidden Keys. It is show a String
    DISSOLVING_LEVEL(ImsApiDataType.Integer, 0),
    DISTANCE(ImsApiDataType.Double, 0),
    DISTRIBUTION_TYPE(ImsApiDataType.Integer, 0),// Hidden Keys.
    DOWNTIME(ImsApiDataType.Long, 0),
    DOWNTIME_EXT(ImsApiDataType.Long, 0),
    DRAWING_NUMBER(ImsApiDataType.String, 0),
    DRY_TEMPERATURE(ImsApiDataType.Integer, 0),
    DST_OFFSET(ImsApiDataType.Integer, 0),
    DURATION(ImsApiDataType.Integer, 0),
    DUTY_DOCUMENTATION(ImsApiDataType.Integer, 0),
    DYNAMIC_CONTENT(ImsApiDataType.String, 0),
    DYNAMIC_MESSAGE(ImsApiDataType.String, 0),
    DYNAMIC_MESSAGE_ENABLED(ImsApiDataType.Boolean, 0),
    EARLIEST_DELIVERY_DATE(ImsApiDataType.DateMs, 0),
    EARLIEST_DELIVERY_DATE_FROM(ImsApiDataType.DateMs, 0),
    EARLIEST_DELIVERY_DATE_TO(ImsApiDataType.DateMs, 0),
    EARLIEST_START_DATE(ImsApiDataType.DateMs, 0),// copy from workorder_start_date
    EARLIEST_START_DATE_FROM(ImsApiDataType.DateMs, 0),
    EARLIEST_START_DATE_TO(ImsApiDataType.DateMs, 0),
    EARLIEST_START_LAY(ImsApiDataType.DateMs, 0),
    EARLIEST_START_PRODUCTION(ImsApiDataType.DateMs, 0),
    EARLIEST_START_SETUP(ImsApiDataType.DateMs, 0),
    EARLIEST_START_STRIPDOWN(ImsApiDataType.DateMs, 0),
    EARLIEST_START_TRANSPORT(ImsApiDataType.DateMs, 0),
    EARLIEST_START_WAIT(ImsApiDataType.DateMs, 0),
    ECCN_CODE(ImsApiDataType.String, 0),// Hidden Keys. It is show a String
    EDA_FIRST_VALUE(ImsApiDataType.String, 0),// Hidden Keys. It is show a String
    EDA_LAST_VALUE(ImsApiDataType.String, 0),// Hidden Keys. It is show a String
    EDA_LIST_DESCRIPTION(ImsApiDataType.String, 0),
    EDA_LIST_NAME(ImsApiDataType.String, 0),
    EDA_LIST_QUANTITY(ImsApiDataType.Integer, 0),
    EDA_OBJECT_TYPE(ImsApiDataType.Integer, 0),// Hidden Keys.
    EDA_TYPE(ImsApiDataType.String, 0),
    EDA_VALUE(ImsApiDataType.String, 0), //for create recipe
    EDITABLE_BY(ImsApiDataType.String, 0),// Hidden Keys. only for PitPro and Document
    EFFICIENCY(ImsApiDataType.Double, 0),
    ELEMENT_TYPE(ImsApiDataType.String, 0),
    END_DATE(ImsApiDataType.DateMs, 0),
    ENTITY_KEY(ImsApiDataType.String, 0),
    ENTITY_TYPE(ImsApiDataType.Integer, 0),// Hidden Keys.
    EQUIPMENT_AVAILABLE(ImsApiDataType.Integer, 0),
    EQUIPMENT_CHANGE_COMMENT(ImsApiDataType.String, 0),
    EQUIPMENT_CHECKSTATE(ImsApiDataType.Integer, 0),
    EQUIPMENT_CLASS(ImsApiDataType.String, 0),// Hidden Keys. Verwendungs-Klasse
    EQUIPMENT_DEFAULT_FACTOR(ImsApiDataType.Double, 0),
    EQUIPMENT_DESCRIPTION(ImsApiDataType.String, 0),
    EQUIPMENT_FACTOR(ImsApiDataType.Double, 0),
    EQUIPMENT_GROUP(ImsApiDataType.String, 0),// Hidden Keys.
    EQUIPMENT_GROUP_MASTER_DATA(ImsApiDataType.String, 0),// Hidden Keys.
    EQUIPMENT_GROUP_MASTER_DATA_DESC(ImsApiDataType.String, 0),// Hidden Keys.
    EQUIPMENT_GRP_ITEM_TYP(ImsApiDataType.Integer, 0),// Hidden Keys.
    EQUIPMENT_ID(ImsApiDataType.Long, 0),
    EQUIPMENT_INDEX(ImsApiDataType.String, 0),// Hidden Keys. only for PitPro
    EQUIPMENT_NUMBER(ImsApiDataType.String, 0),
    EQUIPMENT_NUMBER_EXT(ImsApiDataType.String, 0),// Hidden Keys. only for PitPro
    EQUIPMENT_PART_DESC(ImsApiDataType.String, 0),
    EQUIPMENT_PART_NUMBER(ImsApiDataType.String, 0),
    EQUIPMENT_REMAINING_USAGE(ImsApiDataType.Integer, 0),
    EQUIPMENT_STATE(ImsApiDataType.String, 0),
    EQUIPMENT_TRACK(ImsApiDataType.String, 0),
    EQUIPMENT_TYPE(ImsApiDataType.String, 0),// Hidden Keys.
    ERP_CHANGE_NUMBER(ImsApiDataType.String, 0),// Hidden Keys.
    ERP_CODE(ImsApiDataType.String, 0),   //[ ERPServer ]
    ERP_CONFIRMATION_FLAG(ImsApiDataType.Integer, 0),// Hidden Keys.
    ERP_CONFIRMATION_NO(ImsApiDataType.String, 0),
    ERP_CONFIRMATION_SNR_FLAG(ImsApiDataType.Integer, 0),// Hidden Keys.
    ERP_CONFIRMATION_TEXT(ImsApiDataType.String, 0),
    ERP_COST_CENTER_RECEIVE(ImsApiDataType.String, 0),// Hidden Keys.
    ERP_COST_CENTER_SEND(ImsApiDataType.String, 0),// Hidden Keys.
    ERP_GROUP_DESC(ImsApiDataType.String, 0),
    ERP_GROUP_NUMBER(ImsApiDataType.String, 0),
    ERP_GROUP_START_DATE(ImsApiDataType.DateMs, 0),
    ERP_GROUP_TYPE(ImsApiDataType.String, 0),
    ERP_GROUP_VALID(ImsApiDataType.Integer, 0),// (1: Ja, 0: Nein)
    ERP_ORDER_STATE(ImsApiDataType.Integer, 0),// Hidden Keys.
    ERP_POS_NUMBER(ImsApiDataType.String, 0),
    ERROR_CODE(ImsApiDataType.Integer, 0), //Status 
    ERROR_TEXT(ImsApiDataType.String, 0), //Status 
    EXPIRATION_DATE(ImsApiDataType.DateMs, 0),
    EXPIRATION_DATE_FINAL(ImsApiDataType.DateMs, 0),
    EXPIRATION_TIME(ImsApiDataType.Long, 0),
    EXPIRE_AFTER_CNT_FAIL(ImsApiDataType.Long, 0),
    EXPIRE_AFTER_CNT_FAIL_FINAL(ImsApiDataType.Long, 0),
    EXPIRE_AFTER_CNT_TOTAL(ImsApiDataType.Long, 0),
    EXPIRE_AFTER_CNT_TOTAL_FINAL(ImsApiDataType.Long, 0),
    EXPIRE_AFTER_TIME_FINAL(ImsApiDataType.Long, 0),
    EXPIRE_AFTER_TIME_USAGE(ImsApiDataType.Long, 0),
    EXPIRE_CNT_THRESHOLD_PERCENT(ImsApiDataType.Double, 0),
    EXPIRE_TIME_THRESHOLD_HOUR(ImsApiDataType.Integer, 0),
    EXTERNAL_USER_NUMBER(ImsApiDataType.String, 0),// Hidden Keys.
    FAILCODE_REFERENCE(ImsApiDataType.Integer, 0),
    FAILURE_ACTION_CODE(ImsApiDataType.String, 0),
    FAILURE_ACTION_DESC(ImsApiDataType.String, 0),
    FAILURE_ACTION_INFO(ImsApiDataType.String, 0),
    FAILURE_CAUSE_CODE(ImsApiDataType.String, 0),
    FAILURE_CAUSE_DESC(ImsApiDataType.String, 0),
    FAILURE_CAUSE_GROUP_CODE(ImsApiDataType.String, 0),
    FAILURE_CAUSE_GROUP_DESC(ImsApiDataType.String, 0),
    FAILURE_CAUSE_INFO(ImsApiDataType.String, 0),
    FAILURE_COUNT(ImsApiDataType.Integer, 0),
    FAILURE_IMAGE_CODE(ImsApiDataType.String, 0),
    FAILURE_IMAGE_DESC(ImsApiDataType.String, 0),
    FAILURE_MEASURE_CODE(ImsApiDataType.String, 0),
    FAILURE_MEASURE_DESC(ImsApiDataType.String, 0),
    FAILURE_MEASURE_INFO(ImsApiDataType.String, 0),
    FAILURE_OBJECTPART_CODE(ImsApiDataType.String, 0),
    FAILURE_OBJECTPART_DESC(ImsApiDataType.String, 0),
    FAILURE_RISK_CODE(ImsApiDataType.String, 0),
    FAILURE_RISK_DESC(ImsApiDataType.String, 0),
    FAILURE_RISK_INFO(ImsApiDataType.String, 0),
    FAILURE_SCRAP_ENABLE(ImsApiDataType.Boolean, 0),
    FAILURE_SEQUENCE_NUMBER(ImsApiDataType.Integer, 0),
    FAILURE_SLIP_REFERENCE(ImsApiDataType.Long, 0),
    FAILURE_TALLY_CARD_ID(ImsApiDataType.Long, 0),// Hidden Keys.
    FAILURE_TALLY_CARD_SEQUENCE_NUMBER(ImsApiDataType.Integer, 0),// Hidden Keys.
    FAILURE_TYPE_CATEGORY(ImsApiDataType.String, 0),
    FAILURE_TYPE_CODE(ImsApiDataType.String, 0),
    FAILURE_TYPE_CODE_ID(ImsApiDataType.Integer, 0),
    FAILURE_TYPE_DESC(ImsApiDataType.String, 0),
    FAILURE_TYPE_GROUP_CODE(ImsApiDataType.String, 0),
    FAILURE_TYPE_GROUP_DESC(ImsApiDataType.String, 0),
    FAILURE_TYPE_INFO(ImsApiDataType.String, 0),
    FAILURE_TYPE_ORIGIN(ImsApiDataType.Integer, 0), // 1 Failurecode 2 ExtMessage 3 Quality 4 Normal
    FAILURE_TYPE_PSEUDO(ImsApiDataType.Char, 0),
    FAILURE_TYPE_WEIGHT(ImsApiDataType.Integer, 0),
    FAILURES_BEFORE_EXPIRATION(ImsApiDataType.Integer, 0),
    FEEDER_ID(ImsApiDataType.Integer, 0),
    FIRST_PASS_YIELD(ImsApiDataType.Double, 0),
    FORMULA(ImsApiDataType.String, 0),
    FORMULA_DESCRIPTION(ImsApiDataType.String, 0),
    FORMULA_ID(ImsApiDataType.Long, 0),
    FORMULA_NAME(ImsApiDataType.String, 0),
    FORMULA_PARAM_DESC(ImsApiDataType.String, 0),
    FORMULA_PARAM_NAME(ImsApiDataType.String, 0),
    FORMULA_RESULT(ImsApiDataType.Double, 0),
    FORMULAR(ImsApiDataType.Integer, 0),///Config Administration 
    FUNC_MODE(ImsApiDataType.Integer, 0),
    FUNCTION(ImsApiDataType.String, 0),// Hidden Keys.
    FUNCTION_DESC(ImsApiDataType.String, 0),
    FUNCTION_NAME(ImsApiDataType.String, 0),
    FUNCTION_STEP(ImsApiDataType.String, 0),
    FUNCTION_STEP_DESC(ImsApiDataType.String, 0),
    FUNCTION_TYPE(ImsApiDataType.Integer, 0),
    GENDER(ImsApiDataType.String, 0),
    GLOBAL_SITE_ID(ImsApiDataType.Long, 0),
    GOTO_ORDER_NUMBER(ImsApiDataType.Integer, 0),
    GRID_X(ImsApiDataType.Integer, 0),// Hidden Keys. only for PitPro
    GRID_Y(ImsApiDataType.Integer, 0),// Hidden Keys. only for PitPro
    GROUP_NAME(ImsApiDataType.String, 0),
    HANDLING_MODE(ImsApiDataType.Integer, 0),
    HAS_APS_LICENSE(ImsApiDataType.Boolean, 0),
    HAS_ATTRIBUTE(ImsApiDataType.Boolean, 0),
    HAS_CAQ_LICENSE(ImsApiDataType.Boolean, 0),
    HAS_EMI_LICENSE(ImsApiDataType.Boolean, 0),
    HAS_MDA(ImsApiDataType.Boolean, 0),
    HAS_MESDEVICE_LICENSE(ImsApiDataType.Boolean, 0),
    HAS_ML_LICENSE(ImsApiDataType.Boolean, 0),
    HAS_ORDER_NET(ImsApiDataType.Boolean, 0),
    HAS_RECEIVINGDEVICE_LICENSE(ImsApiDataType.Boolean, 0),
    HAS_RM_LICENSE(ImsApiDataType.Boolean, 0),
    HAS_TR_LICENSE(ImsApiDataType.Boolean, 0),
    HISTORIZE(ImsApiDataType.Integer, 0),
    HOSTNAME(ImsApiDataType.String, 0),
    HOUR(ImsApiDataType.Integer, 0),// Hidden Keys.
    HOUR_OF_DAY(ImsApiDataType.Integer, 0),// Hidden Keys.
    HU_NUMBER(ImsApiDataType.String, 0),    // IMS Converter
    IDENTIFY_SERIAL_NUMBER(ImsApiDataType.Boolean, 0),// IMS Converter
    IGNORE_MATERIAL_BIN_PROBLEMS(ImsApiDataType.Boolean, 0),// IMS Converter
    IMAGE_NAME(ImsApiDataType.String, 0),
    IN_MAINT_SINCE(ImsApiDataType.DateMs, 0),
    IN_PROCESS(ImsApiDataType.Boolean, 0),
    INCLUDE_EMPTY_BIN(ImsApiDataType.Integer, 0),
    INCOMING_GOODS_NUMBER(ImsApiDataType.String, 0),
    INCOMING_GOODS_POSITION(ImsApiDataType.Integer, 0),
    /**
     * "index" matches INDEX exactly. For "index1" the scan compares "INDEX1" with "INDEX" and
     * fails, then reaches INDEX_1, whose underscore-free form matches. INDEX is declared Long and
     * the numbered variants String, so getDataType differs between names that differ only by a
     * digit.
     */
    INDEX(ImsApiDataType.Long, 0),// Hidden Keys.
    INDEX_1(ImsApiDataType.String, 0), // Hidden Keys.
    INDEX_2(ImsApiDataType.String, 0), // Hidden Keys.
    INDEX_3(ImsApiDataType.String, 0), // Hidden Keys.
    INDEX_4(ImsApiDataType.String, 0), // Hidden Keys.
    INDEX_5(ImsApiDataType.String, 0), // Hidden Keys.
    INFO(ImsApiDataType.String, 0),
    INFO_NOTE_PRODUCTION(ImsApiDataType.String, 0),
    INFO_NOTE_SETUP(ImsApiDataType.String, 0),
    INFO_NUMBER_1(ImsApiDataType.Double, 0),
    INFO_NUMBER_2(ImsApiDataType.Double, 0),
    INFO_NUMBER_3(ImsApiDataType.Double, 0),
    INFO_NUMBER_4(ImsApiDataType.Double, 0),
    INFO_TEXT(ImsApiDataType.String, 0),
    INFO_TXT_1(ImsApiDataType.String, 0),
    INFO_TXT_10(ImsApiDataType.String, 0),
    INFO_TXT_11(ImsApiDataType.String, 0),
    INFO_TXT_12(ImsApiDataType.String, 0),
    INFO_TXT_13(ImsApiDataType.String, 0),
    INFO_TXT_14(ImsApiDataType.String, 0),
    INFO_TXT_15(ImsApiDataType.String, 0),
    INFO_TXT_2(ImsApiDataType.String, 0),
    INFO_TXT_3(ImsApiDataType.String, 0),
    INFO_TXT_4(ImsApiDataType.String, 0),
    INFO_TXT_5(ImsApiDataType.String, 0),
    INFO_TXT_6(ImsApiDataType.String, 0),
    INFO_TXT_7(ImsApiDataType.String, 0),
    INFO_TXT_8(ImsApiDataType.String, 0),
    INFO_TXT_9(ImsApiDataType.String, 0),
    INFO_TXT_REPAIR(ImsApiDataType.String, 0),
    INVOICING_COST_CENTER(ImsApiDataType.String, 0),
    INVOICING_DEPARTMENT(ImsApiDataType.String, 0),
    IS_ACKNOWLEDGED(ImsApiDataType.Integer, 0), // true or false  
    IS_BONUS_RELEVANT(ImsApiDataType.Integer, 0),
    IS_DELTA(ImsApiDataType.Boolean, 0),// IMS Converter
    IS_MIRRORED(ImsApiDataType.Boolean, 0),
    IS_MIRRORED_BOARD(ImsApiDataType.Boolean, 0),
    IS_MULTI_PANEL(ImsApiDataType.Integer, 0),
    IS_OPEN(ImsApiDataType.Integer, 0),
    IS_PHANTOM_MASTER(ImsApiDataType.Boolean, 0), // if parts with PhantomMasterFlag are created
    IS_TIME_ACQISITION(ImsApiDataType.Integer, 0),
    IS_USED(ImsApiDataType.Integer, 0),
    LAST_MEASUREMENT_DATE(ImsApiDataType.DateMs, 0),
    LAST_MEASUREMENT_PASS(ImsApiDataType.String, 0),
    LAST_MEASUREMENT_STATION(ImsApiDataType.String, 0),
    LAST_MEASUREMENT_VALUE(ImsApiDataType.String, 0),
    LAST_MEASUREMENT_VALUE_ID(ImsApiDataType.Long, 0),
    LAST_USAGE_DATE(ImsApiDataType.DateMs, 0),
    LATEST_DELIVERY_DATE(ImsApiDataType.DateMs, 0),
    LATEST_DELIVERY_DATE_FROM(ImsApiDataType.DateMs, 0),
    LATEST_DELIVERY_DATE_TO(ImsApiDataType.DateMs, 0),
    LATEST_START_DATE(ImsApiDataType.DateMs, 0),
    LATEST_START_DATE_FROM(ImsApiDataType.DateMs, 0),
    LATEST_START_DATE_TO(ImsApiDataType.DateMs, 0),
    LATEST_START_LAY(ImsApiDataType.DateMs, 0),
    LATEST_START_PRODUCTION(ImsApiDataType.DateMs, 0),
    LATEST_START_SETUP(ImsApiDataType.DateMs, 0),
    LATEST_START_STRIPDOWN(ImsApiDataType.DateMs, 0),
    LATEST_START_TRANSPORT(ImsApiDataType.DateMs, 0),
    LATEST_START_WAIT(ImsApiDataType.DateMs, 0),
    LATITUDE(ImsApiDataType.Double, 0),
    LEVEL(ImsApiDataType.Integer, 0),
    LEVEL_2(ImsApiDataType.String, 0),
    LEVEL_2_DESC(ImsApiDataType.String, 0),
    LEVEL_3(ImsApiDataType.String, 0),
    LEVEL_3_DESC(ImsApiDataType.String, 0),
    LEVEL_4(ImsApiDataType.String, 0),
    LEVEL_4_DESC(ImsApiDataType.String, 0),
    LEVEL_VALID(ImsApiDataType.Integer, 0),
    LINE_ACTIVE(ImsApiDataType.Integer, 0),
    LINE_DESC(ImsApiDataType.String, 0),
    LINE_INFO_TXT_1(ImsApiDataType.String, 0),
    LINE_INFO_TXT_10(ImsApiDataType.String, 0),
    LINE_INFO_TXT_2(ImsApiDataType.String, 0),
    LINE_INFO_TXT_3(ImsApiDataType.String, 0),
    LINE_INFO_TXT_4(ImsApiDataType.String, 0),
    LINE_INFO_TXT_5(ImsApiDataType.String, 0),
    LINE_INFO_TXT_6(ImsApiDataType.String, 0),
    LINE_INFO_TXT_7(ImsApiDataType.String, 0),
    LINE_INFO_TXT_8(ImsApiDataType.String, 0),
    LINE_INFO_TXT_9(ImsApiDataType.String, 0),
    LINE_NAME(ImsApiDataType.String, 0),
    LINE_NUMBER(ImsApiDataType.String, 0),
    LINE_PART_DESC(ImsApiDataType.String, 0),
    LINE_PART_NUMBER(ImsApiDataType.String, 0),
    LINE_TYPE(ImsApiDataType.String, 0), // Hidden Keys.
    LOCALE(ImsApiDataType.String, 0), //for create army and language for artikel . optional
    LOCATION(ImsApiDataType.String, 0), // (Standort)
    LOCK_CLASS(ImsApiDataType.String, 0), // (Sperr Klasse)
    LOCK_CLASS_DESC(ImsApiDataType.String, 0),
    LOCK_COUNT(ImsApiDataType.Integer, 0), // (1: Gesperrt; 0: Nicht gesperrt)
    LOCK_DATE(ImsApiDataType.DateMs, 0),
    LOCK_INFORMATION(ImsApiDataType.String, 0),
    LOCK_LOT(ImsApiDataType.Integer, 0),
    LOCK_OUT_MODE(ImsApiDataType.String, 0),
    LOCK_STATE(ImsApiDataType.Integer, 0), //different info what state is like 2 means not used
    LOCK_STATION(ImsApiDataType.String, 0),
    LOCK_SUBJECT(ImsApiDataType.String, 0),
    LOCK_USER(ImsApiDataType.String, 0),
    LOCK_USER_ID(ImsApiDataType.String, 0),
    LOCKED(ImsApiDataType.Integer, 0),
    LOCKED_FOR_USER(ImsApiDataType.Integer, 0),
    LOCKGROUP_NAME(ImsApiDataType.String, 0), // (Sperr Gruppe Name)
    LOCKGROUP_STATE(ImsApiDataType.String, 0), // (Sperr Gruppe Status) 
    LOG_SUBJECT(ImsApiDataType.String, 0),
    LOG_TEXT(ImsApiDataType.String, 0),
    LONGITUDE(ImsApiDataType.Double, 0),
    LOOP_COUNTER(ImsApiDataType.Integer, 0),
    LOWER_ACTION_FORMULA_ID(ImsApiDataType.Long, 0),
    LOWER_ACTION_LIMIT(ImsApiDataType.String, 0),
    LOWER_ACTION_LIMIT_FAILCODE_REFERENCE(ImsApiDataType.Integer, 0),
    LOWER_FORMULA_ID(ImsApiDataType.Long, 0),
    LOWER_LIMIT(ImsApiDataType.String, 0),
    LOWER_LIMIT_DISABLED(ImsApiDataType.Integer, 0),
    LOWER_LIMIT_FAILCODE_REFERENCE(ImsApiDataType.Integer, 0),
    LOWER_SCRAP_FORMULA_ID(ImsApiDataType.Long, 0),
    LOWER_SCRAP_LIMIT(ImsApiDataType.String, 0),
    LOWER_SCRAP_LIMIT_FAILCODE_REFERENCE(ImsApiDataType.Integer, 0),
    MACHINE_GROUP_ACTIVE(ImsApiDataType.Integer, 0),
    MACHINE_GROUP_DESC(ImsApiDataType.String, 0),
    MACHINE_GROUP_END_DATE(ImsApiDataType.DateMs, 0),
    MACHINE_GROUP_ID(ImsApiDataType.Long, 0),
    MACHINE_GROUP_NUMBER(ImsApiDataType.String, 0),
    MACHINE_GROUP_PART_DESC(ImsApiDataType.String, 0),
    MACHINE_GROUP_PART_NUMBER(ImsApiDataType.String, 0),
    MACHINE_GROUP_START_DATE(ImsApiDataType.DateMs, 0),
    MACHINE_GROUP_TYPE(ImsApiDataType.String, 0), // Hidden Keys.
    MAJOR_FAILURE(ImsApiDataType.Integer, 0),
    MAJOR_PRESET(ImsApiDataType.Integer, 0),
    MANUFACTURER_CODE(ImsApiDataType.String, 0),
    MANUFACTURER_NAME(ImsApiDataType.String, 0),
    MANUFACTURER_PART_DESC(ImsApiDataType.String, 0),
    MANUFACTURER_PART_NUMBER(ImsApiDataType.String, 0),
    MATERIAL_BIN_CREATION_DATE(ImsApiDataType.DateMs, 0),
    MATERIAL_BIN_DATE_CODE(ImsApiDataType.String, 0),
    MATERIAL_BIN_DATE_FROM(ImsApiDataType.DateMs, 0),
    MATERIAL_BIN_DATE_TO(ImsApiDataType.DateMs, 0),
    MATERIAL_BIN_NUMBER(ImsApiDataType.String, 0),
    /**
     * "material_bin_number2" and "materialbinnumber2" both resolve here. "material_bin_number"
     * stops one line earlier at MATERIAL_BIN_NUMBER, because createEntry returns the first
     * constant that matches and "MATERIALBINNUMBER2" is not equal to "MATERIALBINNUMBER".
     */
    MATERIAL_BIN_NUMBER2(ImsApiDataType.String, 0), //Hidden Keys. will set for spared bin->new bin because of split  
    MATERIAL_BIN_PART_NUMBER(ImsApiDataType.String, 0),
    MATERIAL_BIN_QTY_ACTUAL(ImsApiDataType.Double, 0),
    MATERIAL_BIN_QTY_TOTAL(ImsApiDataType.Double, 0),
    MATERIAL_BIN_STATE(ImsApiDataType.String, 0),
    MATERIAL_BIN_TRANSACTION_DESC(ImsApiDataType.String, 0),
    MATERIAL_BIN_TRANSACTION_DIRECTION(ImsApiDataType.String, 0), // Hidden Keys. (1: send; 2: receive)
    MATERIAL_BIN_TRANSACTION_NAME(ImsApiDataType.String, 0),
    MATERIAL_BIN_TRANSACTION_NAME_TYPE(ImsApiDataType.String, 0), // Hidden Keys.
    MATERIAL_BIN_TRANSACTION_TYPE(ImsApiDataType.Integer, 0), // Hidden Keys.
    MATERIAL_BIN_TYPE(ImsApiDataType.String, 0),
    MATERIAL_CHAIN_POSITION(ImsApiDataType.Integer, 0),
    MATERIAL_RESERVATION(ImsApiDataType.Integer, 0),
    MATERIAL_SETUP_ALLOWED(ImsApiDataType.Integer, 0),
    MATERIAL_TEST_NUMBER(ImsApiDataType.String, 0), //IMS Converter
    MAX_BOOK_DATE(ImsApiDataType.DateMs, 0),    // IMS Converter
    MAX_DISTANCE(ImsApiDataType.Double, 0),
    MAX_RECURSION(ImsApiDataType.Long, 0),
    MAX_ROW_COUNT(ImsApiDataType.Integer, 0),
    MAX_ROWS(ImsApiDataType.Integer, 0),
    MAX_TEST_COUNT(ImsApiDataType.Integer, 0), //IMS Converter
    MAX_VALUE(ImsApiDataType.String, 0),
    MAX_VALUE_DISABLED(ImsApiDataType.Integer, 0),
    MAX_VALUE_EG_AUS(ImsApiDataType.String, 0),
    MAX_VALUE_EG_OK(ImsApiDataType.String, 0),
    MDA_ACTIVE(ImsApiDataType.Integer, 0),
    MDA_CHECKED_OUT(ImsApiDataType.Integer, 0),
    MDA_DATA_TYPE(ImsApiDataType.Integer, 0),
    MDA_DESC(ImsApiDataType.String, 0),
    MDA_DOC_TYPE(ImsApiDataType.String, 0),
    MDA_DOCUMENT_AVAILABLE(ImsApiDataType.Integer, 0), // (1: gibt es; 0 gibt es nicht)
    MDA_DOCUMENT_ID(ImsApiDataType.Long, 0),
    MDA_FILE_EXTENSION(ImsApiDataType.String, 0),
    MDA_FILE_ID(ImsApiDataType.String, 0),
    MDA_FILE_NAME(ImsApiDataType.String, 0),
    MDA_FILE_PATH(ImsApiDataType.String, 0),
    MDA_FILE_PATTERN(ImsApiDataType.String, 0), // Hidden Keys.
    MDA_GROUP_PATH(ImsApiDataType.String, 0), // Hidden Keys.
    MDA_MAJOR_VERSION(ImsApiDataType.Integer, 0),
    MDA_MINOR_VERSION(ImsApiDataType.Integer, 0),
    MDA_NAME(ImsApiDataType.String, 0),
    MDA_ROOT_KEY(ImsApiDataType.Long, 0), // Hidden Keys.
    MDA_STATUS(ImsApiDataType.Integer, 0),
    MDA_TARGET_TYPE(ImsApiDataType.Integer, 0),
    MDA_URL_NAME(ImsApiDataType.String, 0), // Hidden Keys.
    MDA_VERSION(ImsApiDataType.String, 0), //MES Version
    MDA_VERSION_DESC(ImsApiDataType.String, 0),
    MDA_VERSION_NAME(ImsApiDataType.String, 0), //MES Version Name
    MEASURE_FAIL_CODE(ImsApiDataType.String, 0),
    MEASURE_NAME(ImsApiDataType.String, 0),
    MEASURE_SERIE(ImsApiDataType.Integer, 0),
    MEASURE_STEP_NUMBER(ImsApiDataType.Long, 0),
    MEASURE_TYPE(ImsApiDataType.String, 0),
    MEASURE_VALUE(ImsApiDataType.String, 0),
    MERGE_ALLOWED(ImsApiDataType.Integer, 0),
    MES_BUILD_TIME(ImsApiDataType.String, 0),
    MES_VERSION(ImsApiDataType.String, 0),
    MESSAGE_CAUSE_DESC(ImsApiDataType.String, 0), //MES Causes
    MESSAGE_CAUSE_NAME(ImsApiDataType.String, 0), //MES Causes
    MESSAGE_CLASS_DESC(ImsApiDataType.String, 0), //MES Classes
    MESSAGE_CLASS_NAME(ImsApiDataType.String, 0), //MES Classes
    MESSAGE_EFFECT_DESC(ImsApiDataType.String, 0), //MES Effects
    MESSAGE_EFFECT_NAME(ImsApiDataType.String, 0), //MES Effects
    MESSAGE_INFO_TXT_1(ImsApiDataType.String, 0),
    MESSAGE_INFO_TXT_2(ImsApiDataType.String, 0),
    MESSAGE_TYPE_DESC(ImsApiDataType.String, 0), //MES Condition type
    MESSAGE_TYPE_NAME(ImsApiDataType.String, 0), //MES Condition type
    MIN_BOOK_DATE(ImsApiDataType.DateMs, 0),    // IMS Converter
    MIN_DISTANCE(ImsApiDataType.Double, 0),
    MIN_VALUE(ImsApiDataType.String, 0),
    MIN_VALUE_DISABLED(ImsApiDataType.Integer, 0), // just to set it for MDA editor (sets min value to 0): 
    MIN_VALUE_EG_AUS(ImsApiDataType.String, 0),
    MIN_VALUE_EG_OK(ImsApiDataType.String, 0),
    MINUTE(ImsApiDataType.Integer, 0), // Hidden Keys
    MISSING_PARAMETER(ImsApiDataType.Integer, 0),
    MONTH(ImsApiDataType.Integer, 0), // Hidden Keys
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
    MSL_OPEN_WHILE_SETUP(ImsApiDataType.Boolean, 0),    // IMS Converter
    MSL_RELEVANT(ImsApiDataType.Integer, 0),
    MSL_STATE(ImsApiDataType.String, 0),
    MSL_USE_DATE(ImsApiDataType.DateMs, 0),
    MTBF(ImsApiDataType.Double, 0),
    MTTR(ImsApiDataType.Double, 0),
    MULTIPLE_BOARD(ImsApiDataType.Boolean, 0),
    MULTIPLE_COUNT(ImsApiDataType.Integer, 0),
    NAME(ImsApiDataType.String, 0),
    NEE(ImsApiDataType.Double, 0),
    NOISE_FIGURE(ImsApiDataType.Double, 0),
    NOMINAL(ImsApiDataType.String, 0),
    NOTIFICATION_DESC(ImsApiDataType.String, 0),
    NOTIFICATION_ID(ImsApiDataType.Long, 0),
    NOTIFICATION_NAME(ImsApiDataType.String, 0),
    NUMBER_OF_WORKER_PRODUCTION(ImsApiDataType.Integer, 0),
    NUMBER_OF_WORKER_SETUP(ImsApiDataType.Integer, 0),
    OBJECT_BASE(ImsApiDataType.Integer, 0),
    OBJECT_DETAIL(ImsApiDataType.String, 0),
    OBJECT_NAME(ImsApiDataType.String, 0),
    OBJECT_NUMBER(ImsApiDataType.String, 0),
    OBJECT_TYPE(ImsApiDataType.Integer, 0),
    OBLIGATORY_CONFIRM_ACTIVITY(ImsApiDataType.Boolean, 0),
    OBLIGATORY_CONFIRM_FLAG(ImsApiDataType.Integer, 0),
    OBSERVE_ZERO_QUANTITY(ImsApiDataType.Boolean, 0),// IMS Converter
    OEE(ImsApiDataType.Double, 0),
    ONLY_ACTIVE(ImsApiDataType.Integer, 0),
    ONLY_PRODUCTIVE(ImsApiDataType.Boolean, 0),
    ONLY_VALID(ImsApiDataType.Integer, 0),
    OPERATION_MODE(ImsApiDataType.Integer, 0),
    OPERATIVE_TIME(ImsApiDataType.Long, 0),
    OPTIMIZATION_GROUP_CODE(ImsApiDataType.String, 0), // Hidden Keys.
    OPTIMIZATION_GROUP_ID(ImsApiDataType.Long, 0), // Hidden Keys.
    OPTIMIZATION_GROUP_TYPE(ImsApiDataType.Integer, 0), // Hidden Keys.
    OVERDELIVERY_TOL(ImsApiDataType.Double, 0),
    OVERHEAD_COST_TYPE(ImsApiDataType.String, 0),
    OVERLAPPING(ImsApiDataType.Boolean, 0),
    PACK_NO(ImsApiDataType.String, 0),
    PACK_POSITION(ImsApiDataType.String, 0),
    PACK_SPEC(ImsApiDataType.String, 0),
    PACK_STATE(ImsApiDataType.Integer, 0),
    PACKAGING_ALLOWED(ImsApiDataType.Integer, 0),
    PANEL_POSITION(ImsApiDataType.Integer, 0),
    PARALLEL_FLAG(ImsApiDataType.Boolean, 0),// IMS Converter
    PARAMETER_COMMENT(ImsApiDataType.String, 0),
    PARAMETER_DESCRIPTION(ImsApiDataType.String, 0),
    PARAMETER_DIMPATH(ImsApiDataType.String, 0),
    PARAMETER_DISPLAYNAME(ImsApiDataType.String, 0),
    PARAMETER_HELP(ImsApiDataType.String, 0),
    PARAMETER_ID(ImsApiDataType.Long, 0),
    PARAMETER_INDEX(ImsApiDataType.Integer, 0),
    PARAMETER_KEY(ImsApiDataType.String, 0),
    PARAMETER_METATYPE_ID(ImsApiDataType.Long, 0),
    PARAMETER_METATYPE_NAME(ImsApiDataType.String, 0),
    PARAMETER_NAME(ImsApiDataType.String, 0),
    PARAMETER_OPTIONS(ImsApiDataType.String, 0),
    PARAMETER_ORDERING(ImsApiDataType.String, 0),
    PARAMETER_PARENT_ID(ImsApiDataType.Long, 0),
    PARAMETER_PARENT_NAME(ImsApiDataType.String, 0),
    PARAMETER_PROPERTIES(ImsApiDataType.String, 0),
    PARAMETER_REFERENCE(ImsApiDataType.String, 0),
    PARAMETER_SCOPE(ImsApiDataType.String, 0),
    PARAMETER_TYPE(ImsApiDataType.String, 0),
    PARAMETER_TYPE_ID(ImsApiDataType.Long, 0),
    PARAMETER_TYPE_NAME(ImsApiDataType.String, 0),
    PARAMETER_VALUE(ImsApiDataType.Double, 0),
    PARAMETER_VISIBILITY_CHECKER(ImsApiDataType.String, 0), // Hidden Keys.
    PARAMETER_VISIBILITY_PROPERTIES(ImsApiDataType.String, 0), // Hidden Keys.
    PARENT_BATCH(ImsApiDataType.String, 0),
    PARENT_CARRIER(ImsApiDataType.String, 0),
    PARENT_CARRIER_CNT_USAGE(ImsApiDataType.Long, 0),
    PARENT_CARRIER_INDEX(ImsApiDataType.String, 0),
    PARENT_RESOURCE_ACTIVE(ImsApiDataType.Integer, 0),
    PARENT_RESOURCE_NAME(ImsApiDataType.String, 0), // Hidden Keys.
    PARENT_WORKORDER_DESC(ImsApiDataType.String, 0),
    PARENT_WORKORDER_NUMBER(ImsApiDataType.String, 0),
    PARENT_WORKORDER_PART_NUMBER(ImsApiDataType.String, 0),
    PART_COST(ImsApiDataType.String, 0),
    PART_COST_BASE(ImsApiDataType.String, 0),
    PART_DESC(ImsApiDataType.String, 0),
    PART_DESC_EXTERNAL(ImsApiDataType.String, 0),
    PART_GROUP(ImsApiDataType.String, 0),
    PART_GROUP_DESC(ImsApiDataType.String, 0),
    PART_GROUP_TYPE(ImsApiDataType.String, 0),
    PART_ID(ImsApiDataType.Long, 0),
    PART_INDEX(ImsApiDataType.String, 0),
    PART_MASTER_DESC(ImsApiDataType.String, 0),
    PART_MASTER_NUMBER(ImsApiDataType.String, 0),
    /**
     * If "PART_NUMBER" and "partNumber" are both passed to findValues, each resolves to this one
     * constant. The returned set holds it once, and the second add logs the duplicate warning.
     */
    PART_NUMBER(ImsApiDataType.String, 0),
    PART_NUMBER_EXTERNAL(ImsApiDataType.String, 0),
    PART_NUMBER_MODE(ImsApiDataType.Integer, 0), // IMS Converter
    PART_NUMBER_REMOVE(ImsApiDataType.String, 0), // IMS Converter
    PART_NUMBER_RESERVED(ImsApiDataType.String, 0), // IMS Converter
    PART_PARENT_NUMBER(ImsApiDataType.String, 0),
    PART_SLAVE_DESC(ImsApiDataType.String, 0),
    PART_SLAVE_NUMBER(ImsApiDataType.String, 0),
    PART_THICKNESS(ImsApiDataType.Double, 0),
    PART_TYPE_DESC(ImsApiDataType.String, 0),
    PART_TYPE_NUMBER(ImsApiDataType.String, 0),
    PARTFORM_NAME(ImsApiDataType.String, 0),
    PERFORMANCE(ImsApiDataType.Double, 0),
    PERMIT_BY_TEAM_LEADER(ImsApiDataType.Integer, 0),
    PERMIT_BY_TEAM_ORIGINATOR(ImsApiDataType.Integer, 0),
    PHANTOM_WORKORDER_NUMBER(ImsApiDataType.String, 0),
    PICKING_POSITION(ImsApiDataType.Integer, 0),
    PLACEMENT_RECIPE(ImsApiDataType.String, 0),// IMS Converter
    PLACEMENT_RECIPE_CHECK_MODE(ImsApiDataType.Integer, 0),// IMS Converter
    PLACING_PERFORMANCE(ImsApiDataType.Double, 0),   // IMS Converter
    PLANNED_SHIP_DATE(ImsApiDataType.DateMs, 0), // Hidden Keys. Geplante Auslieferungsdatum
    PLANNED_START_DATE(ImsApiDataType.DateMs, 0), // Hidden Keys. Geplante Startdatum
    PLANNING_WORKORDER_NUMBER(ImsApiDataType.String, 0),
    PM_GROUP(ImsApiDataType.String, 0), // Hidden Keys. Gruppen Nummer, only temporery key
    POOL_DESC(ImsApiDataType.String, 0),
    POOL_NAME(ImsApiDataType.String, 0),
    POOL_STATE(ImsApiDataType.Integer, 0),
    POOL_TYPE(ImsApiDataType.Integer, 0), // Hidden Keys.
    POSITION(ImsApiDataType.Integer, 0),
    POSITION_MIRRORED(ImsApiDataType.Integer, 0),
    POSITION_TYPE(ImsApiDataType.Integer, 0),
    PREMIUM_WAGE_RELEVANT(ImsApiDataType.Boolean, 0), //Überstunden
    PRESETUP_DESC(ImsApiDataType.String, 0),
    PRESETUP_ID(ImsApiDataType.Long, 0), // Hidden Keys.
    PRESETUP_INDEX(ImsApiDataType.Integer, 0), // Hidden Keys.
    PRESETUP_NAME(ImsApiDataType.String, 0),
    PRESETUP_STATE(ImsApiDataType.String, 0),
    PRESETUP_TYPE(ImsApiDataType.String, 0),
    PREVIOUS_WORKSTEP_STATE(ImsApiDataType.String, 0),
    PRIORITY(ImsApiDataType.Integer, 0),
    PRIORITY_CODE(ImsApiDataType.String, 0), // Hidden Keys.
    PRIORITY_NAME(ImsApiDataType.String, 0), // Hidden Keys.
    PRIORITY_VALUE(ImsApiDataType.Integer, 0), // Hidden Keys.
    PROCESS_BASED(ImsApiDataType.Integer, 0),
    PROCESS_INFO_TXT(ImsApiDataType.String, 0),
    PROCESS_LAYER(ImsApiDataType.Integer, 0),
    PROCESS_TYPE(ImsApiDataType.Integer, 0),
    PROCESS_VERSION(ImsApiDataType.Integer, 0),
    PROCESS_VERSION_VALID_FROM(ImsApiDataType.DateMs, 0),
    PROCESS_VERSION_VALID_TO(ImsApiDataType.DateMs, 0),
    PROCESSING_FAILURE_TYPE_CODE(ImsApiDataType.String, 0), // Hidden Keys. Ist z.B. SCPFC259 oder TKPDPP374, from factory plan for overview
    PROCESSING_STATE(ImsApiDataType.Integer, 0),    // IMS Converter
    PRODUCT_DESC(ImsApiDataType.String, 0),
    PRODUCT_FLAG(ImsApiDataType.Integer, 0),
    PRODUCT_NUMBER(ImsApiDataType.String, 0),
    PRODUCTION_AREA(ImsApiDataType.Integer, 0), // Hidden Keys. 
    PRODUCTION_CODE(ImsApiDataType.String, 0), // Hidden Keys. 
    PRODUCTION_CONTROLLER(ImsApiDataType.String, 0),
    PRODUCTION_CONTROLLER_DESC(ImsApiDataType.String, 0),
    PRODUCTION_TIME(ImsApiDataType.Long, 0),
    PRODUCTION_VERSION_NUMBER(ImsApiDataType.String, 0),
    PRODUCTIVE(ImsApiDataType.Integer, 0),
    PRODUCTIVITY_1(ImsApiDataType.Double, 0),
    PRODUCTIVITY_2(ImsApiDataType.Double, 0),
    PROGRESS_PERCENT(ImsApiDataType.Double, 0),
    PROTECTED(ImsApiDataType.Boolean, 0), // At MDA
    PURCHASE_DELIVERY_STATE(ImsApiDataType.Integer, 0),
    PURCHASE_ORDER_ITEM(ImsApiDataType.String, 0),
    PURCHASE_ORDER_NUMBER(ImsApiDataType.String, 0),
    PURCHASE_ORDER_POSITION(ImsApiDataType.String, 0),
    PURCHASE_ORDER_QUANTITY(ImsApiDataType.Double, 0),
    PURCHASE_ORDER_TEXT(ImsApiDataType.String, 0),
    PURCHASE_ORDER_TYPE(ImsApiDataType.String, 0),
    QUALITY_CHECK(ImsApiDataType.String, 0),
    QUALITY_STATE(ImsApiDataType.String, 0),
    /**
     * "quantity" resolves only to QUANTITY, which is declared Double. Many QUANTITY_ keys are
     * declared Integer or Long, such as QUANTITY_PASS and QUANTITY_UNIT, so callers must take the
     * data type from getDataType on the resolved key rather than assume one per name family.
     */
    QUANTITY(ImsApiDataType.Double, 0),
    QUANTITY_ACTUAL(ImsApiDataType.Double, 0),
    QUANTITY_ASSIGNED_SERIAL_NUMBERS(ImsApiDataType.Integer, 0),
    QUANTITY_BOM(ImsApiDataType.Double, 0),// Hidden Keys. required PART_INDEX
    QUANTITY_CO_ASSIGNED_SERIAL_NUMBERS(ImsApiDataType.Integer, 0),
    QUANTITY_DELIVERED(ImsApiDataType.Double, 0),
    QUANTITY_FAIL(ImsApiDataType.Integer, 0),
    QUANTITY_FAILURE(ImsApiDataType.Integer, 0),
    QUANTITY_FAULT_MESSAGES(ImsApiDataType.Long, 0),
    QUANTITY_FIRST_FAIL(ImsApiDataType.Integer, 0),
    QUANTITY_FIRST_PASS(ImsApiDataType.Integer, 0),
    QUANTITY_FIRST_SCRAP(ImsApiDataType.Integer, 0),
    QUANTITY_IDENTIFIED_SERIAL_NUMBERS(ImsApiDataType.Integer, 0),
    QUANTITY_MERGED(ImsApiDataType.Double, 0),
    QUANTITY_MULTIPLE_BOARD(ImsApiDataType.Integer, 0),
    QUANTITY_OPEN(ImsApiDataType.Integer, 0),
    QUANTITY_PASS(ImsApiDataType.Integer, 0),
    QUANTITY_PASS_FPY(ImsApiDataType.Double, 0), // First Pass Yield of the Worksteps passed
    QUANTITY_PLACED(ImsApiDataType.Double, 0),
    QUANTITY_PROCESSED_UNITS(ImsApiDataType.Long, 0),
    QUANTITY_REPAIR(ImsApiDataType.Integer, 0),
    QUANTITY_SCRAP(ImsApiDataType.Integer, 0),
    QUANTITY_SOLDERING_POINT_FAILURE(ImsApiDataType.Integer, 0),
    QUANTITY_SPLIT(ImsApiDataType.Integer, 0),
    QUANTITY_TOTAL(ImsApiDataType.Double, 0),
    QUANTITY_TOTAL_UPDATE(ImsApiDataType.Boolean, 0),
    QUANTITY_TRANSPORT(ImsApiDataType.Double, 0),
    QUANTITY_UNIT(ImsApiDataType.Long, 0),
    QUANTITY_UPDATE(ImsApiDataType.Boolean, 0), //IMS Converter
    QUANTITY_WASTED(ImsApiDataType.Double, 0),
    QUANTITY_WORKORDER_FINISHED(ImsApiDataType.Integer, 0),
    QUANTITY_WORKORDER_PASS(ImsApiDataType.Integer, 0),
    QUANTITY_WORKORDER_SCRAP(ImsApiDataType.Integer, 0),
    QUANTITY_WORKORDER_STARTED(ImsApiDataType.Integer, 0),
    QUANTITY_WORKORDER_TOTAL(ImsApiDataType.Integer, 0),
    QUANTITY_WORKSTEP_FAIL(ImsApiDataType.Integer, 0),
    QUANTITY_WORKSTEP_PASS(ImsApiDataType.Integer, 0),
    QUANTITY_WORKSTEP_SCRAP(ImsApiDataType.Integer, 0),
    READY_FOR_USE_DATE(ImsApiDataType.DateMs, 0),// IMS Converter
    RECEIVING_DATE(ImsApiDataType.DateMs, 0),
    RECEIVING_DATE_FROM(ImsApiDataType.DateMs, 0),
    RECEIVING_DATE_TO(ImsApiDataType.DateMs, 0),
    RECEIVING_ID(ImsApiDataType.Long, 0),
    RECEIVING_INFO(ImsApiDataType.String, 0),
    RECEIVING_MODE(ImsApiDataType.Integer, 0),
    RECEIVING_NUMBER(ImsApiDataType.String, 0),
    RECEIVING_NUMBER_POSITION(ImsApiDataType.Integer, 0),
    RECEIVING_POSITION(ImsApiDataType.Integer, 0),
    RECIPE_ACTIVE(ImsApiDataType.Integer, 0),
    RECIPE_ID(ImsApiDataType.Long, 0),
    RECIPE_STATE(ImsApiDataType.Long, 0),
    RECIPE_TITLE(ImsApiDataType.String, 0),
    RECIPE_VERSION_CHANGE_DESC(ImsApiDataType.String, 0),
    RECIPE_VERSION_ID(ImsApiDataType.Long, 0),
    REFERENCE(ImsApiDataType.Integer, 0), //for visualisation 0: source 1 : destination
    REFUSE_C(ImsApiDataType.Integer, 0),
    REFUSE_D(ImsApiDataType.Integer, 0),
    REGISTER_DATE(ImsApiDataType.DateMs, 0), // Hidden Keys.
    REMARK(ImsApiDataType.String, 0),
    REPAIR_ALLOWED(ImsApiDataType.Boolean, 0),
    REPAIR_MAX_COUNT(ImsApiDataType.Integer, 0),
    REPAIR_ORDER_ALLOWED(ImsApiDataType.Integer, 0),
    REPAIR_WORKORDER_NUMBER(ImsApiDataType.String, 0),
    REPAIRED(ImsApiDataType.Integer, 0),
    REPAIRED_DATE(ImsApiDataType.DateMs, 0),
    REPAIRTIME(ImsApiDataType.Long, 0),
    REPETITION_DAY_WEEK_MONTH_END(ImsApiDataType.DateMs, 0),// IMS Converter
    REPETITION_DAY_WEEK_MONTH_FROM(ImsApiDataType.DateMs, 0),// IMS Converter
    REPETITION_TYPE(ImsApiDataType.String, 0),// IMS Converter
    REPETITION_YEAR_END(ImsApiDataType.Integer, 0),// IMS Converter
    REPETITION_YEAR_FROM(ImsApiDataType.Integer, 0),    // IMS Converter
    REPLACE_ALLOWED(ImsApiDataType.Boolean, 0),
    REQUIRED_WORKER_CNT(ImsApiDataType.Integer, 0),
    REQUIRED_WORKER_CNT_PRODUCTION(ImsApiDataType.Integer, 0),
    REQUIRED_WORKER_CNT_SETUP(ImsApiDataType.Integer, 0),
    RESOLVE_BADMARKS(ImsApiDataType.Boolean, 0),
    RESOLVE_DIRECTION(ImsApiDataType.Integer, 0),// Hidden Keys.
    RESOLVE_LEVEL(ImsApiDataType.Integer, 0),// Hidden Keys.
    RESOLVE_MATERIAL_CHAIN(ImsApiDataType.Boolean, 0),// Hidden Keys.
    RESOLVE_TYPE(ImsApiDataType.Integer, 0),// Hidden Keys.
    RESOURCE_ACTIVE(ImsApiDataType.Integer, 0), // Hidden Keys.
    RESOURCE_DESC(ImsApiDataType.String, 0),
    RESOURCE_NAME(ImsApiDataType.String, 0),
    RESOURCE_PART_DESC(ImsApiDataType.String, 0),
    RESOURCE_PART_NUMBER(ImsApiDataType.String, 0),
    RESTING_TIME(ImsApiDataType.Long, 0),
    RESULT_DESC(ImsApiDataType.String, 0),
    RESULT_MODE(ImsApiDataType.Integer, 0),
    RESULT_NAME(ImsApiDataType.String, 0),
    RESULT_PASS(ImsApiDataType.Boolean, 0),
    RESULT_QUANTITY(ImsApiDataType.Integer, 0),
    RETROGRAD(ImsApiDataType.Integer, 0),// Hidden Keys.
    RETRY_COUNTER(ImsApiDataType.Integer, 0),
    RETURN_CODE(ImsApiDataType.Integer, 0), // 0 -> All Right fehlercode von 0-x ueber returncode bei callfunction
    REVISION_INDEX(ImsApiDataType.String, 0),
    ROUTE_NUMBER(ImsApiDataType.String, 0),
    ROUTE_SEGMENT_COMMENT(ImsApiDataType.String, 0),
    ROUTE_SEGMENT_NUMBER(ImsApiDataType.String, 0),
    ROUTE_SEGMENT_SEQUENCE(ImsApiDataType.Integer, 0),
    ROUTE_SEGMENT_STATE(ImsApiDataType.String, 0), // 1: Enabled; 0: not enabled
    ROUTE_STATE(ImsApiDataType.String, 0),
    SAMPLE_COMMENT(ImsApiDataType.Integer, 0),
    SAMPLE_MODE(ImsApiDataType.Integer, 0),
    SAMPLE_NAME(ImsApiDataType.String, 0),
    SAMPLE_NUMBER(ImsApiDataType.Integer, 0),
    SAMPLE_NUMBER_OF_TESTS_TO_BE_DONE(ImsApiDataType.Integer, 0), // IMS Converter
    SAMPLE_REASON(ImsApiDataType.String, 0),
    SAMPLE_SIZE(ImsApiDataType.Integer, 0),
    SAMPLE_TO_BE_DONE_UNTIL(ImsApiDataType.DateMs, 0), // IMS Converter
    SAMPLE_TYPE(ImsApiDataType.String, 0),
    SCT_ALLOWED(ImsApiDataType.Integer, 0),
    SCT_CODE(ImsApiDataType.String, 0),
    SCT_DESTINATION_CUSTOMER_CODE(ImsApiDataType.String, 0),
    SCT_DESTINATION_CUSTOMER_NAME(ImsApiDataType.String, 0),
    SCT_ENABLED(ImsApiDataType.String, 0),
    SCT_SOURCE_MANUFACTURER_CODE(ImsApiDataType.String, 0),
    SCT_SOURCE_MANUFACTURER_NAME(ImsApiDataType.String, 0),
    SCT_SOURCE_SUPPLIER_CODE(ImsApiDataType.String, 0),
    SCT_SOURCE_SUPPLIER_NAME(ImsApiDataType.String, 0),
    SECOND(ImsApiDataType.Integer, 0),// Hidden Keys.
    SECONDS_BEFORE_EXPIRATION(ImsApiDataType.Integer, 0),
    SECTION_DESC(ImsApiDataType.String, 0),
    SECTION_DESTINATION(ImsApiDataType.String, 0),
    SECTION_ID(ImsApiDataType.Long, 0),
    SECTION_NAME(ImsApiDataType.String, 0),
    SECTION_POSITION(ImsApiDataType.String, 0),
    SECTION_STATE(ImsApiDataType.String, 0), // 1: Enabled; 0: not enabled
    SECTION_SUB_POSITION(ImsApiDataType.String, 0),
    SEPARATION_FLAG(ImsApiDataType.Integer, 0),
    SEQUENCE_NUMBER(ImsApiDataType.Integer, 0),// Hidden Keys. Steps for example for the upload 
    SERIAL_ERROR(ImsApiDataType.Integer, 0),// Hidden Keys. for marking the manually and dupletten SN 
    SERIAL_MASTER_NUMBER(ImsApiDataType.String, 0),
    SERIAL_MASTER_NUMBER_POS(ImsApiDataType.String, 0),
    SERIAL_MASTER_TYPE(ImsApiDataType.String, 0),
    /**
     * "serialnumber" or "Serial_Number" resolves to this constant only. Each SERIAL_NUMBER_
     * variant below is a separate whole name, and some of them are declared Char or Long, not
     * String.
     */
    SERIAL_NUMBER(ImsApiDataType.String, 0),
    SERIAL_NUMBER_ACTIVE(ImsApiDataType.Integer, 0),
    SERIAL_NUMBER_ACTIVITY_STATE(ImsApiDataType.Integer, 0), // (1: Aktiv; 0: Nicht Aktiv)
    SERIAL_NUMBER_ACTUAL_STATE(ImsApiDataType.Integer, 0),
    SERIAL_NUMBER_AMOUNT(ImsApiDataType.Integer, 0),// Hidden Keys. Anzahl der Seriennummern
    SERIAL_NUMBER_ARCHIV_STAMP(ImsApiDataType.DateMs, 0), // Hidden Keys. Zeitstempel des Archivierens
    SERIAL_NUMBER_ASSEMBLY_STATE(ImsApiDataType.String, 0),// Hidden Keys.
    SERIAL_NUMBER_DUPLICATE(ImsApiDataType.Integer, 0),// Hidden Keys. for marking Duplettenchecking: (1: korrekt, 0: Dublette)
    SERIAL_NUMBER_ID(ImsApiDataType.Long, 0),
    SERIAL_NUMBER_LOCK_STATE(ImsApiDataType.Integer, 0),
    SERIAL_NUMBER_MASTER(ImsApiDataType.String, 0),
    SERIAL_NUMBER_NEW(ImsApiDataType.String, 0),// Hidden Keys. new SN for carrier and userlocks
    SERIAL_NUMBER_POOL_STATE(ImsApiDataType.String, 0),
    SERIAL_NUMBER_POS(ImsApiDataType.String, 0),
    SERIAL_NUMBER_POS_DESC(ImsApiDataType.String, 0),
    SERIAL_NUMBER_REF(ImsApiDataType.String, 0),// Hidden Keys.
    SERIAL_NUMBER_REF_POS(ImsApiDataType.String, 0),
    SERIAL_NUMBER_REMOVE(ImsApiDataType.String, 0),// Hidden Keys. SN for removed, need for attribute messaging
    SERIAL_NUMBER_SCRAP_STAMP(ImsApiDataType.DateMs, 0),// Hidden Keys. Zeitstempel des Scrap 
    SERIAL_NUMBER_SCT_STATE(ImsApiDataType.Char, 0),
    SERIAL_NUMBER_STATE(ImsApiDataType.Integer, 0),
    SERIAL_NUMBER_STATE_CHECK_MODE(ImsApiDataType.Integer, 0),
    SERIAL_NUMBER_STATE_VALID(ImsApiDataType.Integer, 0), // (1: Yes; 0: No) valid for marking Scrap SN 
    SERIAL_NUMBER_SWITCHED(ImsApiDataType.String, 0),// IMS Converter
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
    SETUP_CHECK(ImsApiDataType.Boolean, 0),
    SETUP_CHECK_FAILURE_TYPE_CODE(ImsApiDataType.String, 0),   // IMS Converter
    SETUP_CHECK_FAILURESLIP(ImsApiDataType.Boolean, 0), // IMS Converter
    SETUP_CHECK_STATE(ImsApiDataType.Integer, 0), // indicate for setup check for calibration type component
    SETUP_COMP_NAME(ImsApiDataType.String, 0),
    SETUP_DATE(ImsApiDataType.DateMs, 0),
    SETUP_END_DATE(ImsApiDataType.DateMs, 0),
    SETUP_EVENT_TYPE(ImsApiDataType.Integer, 0),
    SETUP_FLAG(ImsApiDataType.Integer, 0),// Hidden Keys.
    SETUP_NAME(ImsApiDataType.String, 0),
    SETUP_POSITION(ImsApiDataType.String, 0),// IMS Converter
    SETUP_PRE_CHECK(ImsApiDataType.Integer, 0), // 0: no setup check; 1: setup check is requested
    SETUP_START_DATE(ImsApiDataType.DateMs, 0),// IMS Converter
    SETUP_STATE(ImsApiDataType.Integer, 0), // 1: Fixed; 0: Unfixed; 2: not used;
    SETUP_STATE_FLAG(ImsApiDataType.Char, 0),
    SETUP_TIME_MACHINE(ImsApiDataType.Long, 0),
    SETUP_TIME_USER(ImsApiDataType.Long, 0),
    SHIFT_DURATION(ImsApiDataType.Double, 0),// Hidden Keys. Standard worktime
    SHIFT_MODEL_DESC(ImsApiDataType.String, 0),// Hidden Keys.
    SHIFT_MODEL_ID(ImsApiDataType.Long, 0), // Hidden Keys.
    SHIFT_MODEL_NAME(ImsApiDataType.String, 0),// Hidden Keys.
    SHIFT_TYPE(ImsApiDataType.Integer, 0),// Hidden Keys.
    SHIPPING_COMPLETE_DATE(ImsApiDataType.DateMs, 0),// Hidden Keys.
    SHIPPING_DATE(ImsApiDataType.DateMs, 0),// Hidden Keys.
    /**
     * The repeated "LOT" is part of the name as declared. An input such as
     * "shipping_lot_qty_actual" matches no constant and throws, while "shippinglotlotqtyactual"
     * resolves here.
     */
    SHIPPING_LOT_LOT_QTY_ACTUAL(ImsApiDataType.Double, 0),//Hidden Keys. for filter actual quantity to ship
    SHIPPING_LOT_NUMBER(ImsApiDataType.String, 0),// Hidden Keys.
    SHIPPING_LOT_NUMBER2(ImsApiDataType.String, 0),// Hidden Keys.
    SHIPPING_LOT_PART_NUMBER(ImsApiDataType.String, 0),// Hidden Keys.
    SHIPPING_LOT_SNO_PART_DESCRIPTION(ImsApiDataType.String, 0),// Hidden Keys.
    SHIPPING_LOT_SNO_PART_NUMBER(ImsApiDataType.String, 0),// Hidden Keys.
    SHIPPING_LOT_SNO_QTY_ACTUAL(ImsApiDataType.Double, 0),// For serial comissioning
    SHIPPING_LOT_SNO_QTY_TOTAL(ImsApiDataType.Double, 0),// For serial comissioning
    SHIPPING_SEND_DATE(ImsApiDataType.DateMs, 0),// Hidden Keys.
    SHIPPING_STATION_DESC(ImsApiDataType.String, 0),// Hidden Keys.
    SHIPPING_STATION_NUMBER(ImsApiDataType.String, 0),// Hidden Keys.
    SINCE_VERSION(ImsApiDataType.String, 0), // (Release version)
    SITE_DESC(ImsApiDataType.String, 0),
    SITE_ID(ImsApiDataType.Long, 0),// Hidden Keys.
    SITE_LATITUDE(ImsApiDataType.Double, 0),
    SITE_LONGITUDE(ImsApiDataType.Double, 0),
    SITE_NUMBER(ImsApiDataType.String, 0),
    SITE_NUMBER_EXT(ImsApiDataType.String, 0),// Hidden Keys.
    SITE_PART_DESC(ImsApiDataType.String, 0),// Hidden Keys.
    SITE_PART_NUMBER(ImsApiDataType.String, 0),// Hidden Keys.
    SITE_SLAVE_DESC(ImsApiDataType.String, 0),
    SKILL_DESC(ImsApiDataType.String, 0),// Hidden Keys.
    SKILL_LEVEL(ImsApiDataType.String, 0),
    SLAVE_CARRIER(ImsApiDataType.String, 0),
    SLAVE_CARRIER_CNT_USAGE(ImsApiDataType.Long, 0),
    SLAVE_CARRIER_INDEX(ImsApiDataType.String, 0),
    SLAVE_CARRIER_PART_NUMBER(ImsApiDataType.String, 0),
    SLAVE_CARRIER_STATE(ImsApiDataType.String, 0),
    SORT_FLAG(ImsApiDataType.Integer, 0),// Hidden Keys.
    SORT_SEQUENCE(ImsApiDataType.Integer, 0),// Hidden Keys. in what sequence euro montage is using key.
    SPECIAL_TIME(ImsApiDataType.Integer, 0),
    SPECIAL_TIME_DESC(ImsApiDataType.String, 0),
    SPLIT_ID(ImsApiDataType.Integer, 0),// Hidden Keys. Identification for spliting
    SPLIT_MAX(ImsApiDataType.Integer, 0),// Hidden Keys. Maximisten amount of splits
    SPLIT_MIN(ImsApiDataType.Integer, 0),// Hidden Keys. Minimisten amount of splits
    SPLIT_PARENT_WORKORDER(ImsApiDataType.String, 0),
    SPLIT_PARENT_WORKORDER_DESC(ImsApiDataType.String, 0),
    SPLIT_PARENT_WORKORDER_PART_NUMBER(ImsApiDataType.String, 0),
    SPLIT_POSITION(ImsApiDataType.Integer, 0),
    SPLIT_QTY(ImsApiDataType.Integer, 0),// Hidden Keys. Amount of splits
    START_DATE(ImsApiDataType.DateMs, 0),
    START_POSITION(ImsApiDataType.Integer, 0),
    START_SHIFT_INDEX(ImsApiDataType.Integer, 0),// Hidden Keys. Index of first Shift relevant for work order
    START_TIME(ImsApiDataType.DateMs, 0),// Hidden Keys. Time of order
    STAT_GOOD_CODE(ImsApiDataType.String, 0), // StatgoodCode ... (defined at Failure Type).
    STATE_COMMENT(ImsApiDataType.String, 0),
    STATION_ACTIVE(ImsApiDataType.Boolean, 0),
    STATION_BASED_WORKSTEPS(ImsApiDataType.Integer, 0),
    STATION_DESC(ImsApiDataType.String, 0),
    STATION_DIAG_DESC(ImsApiDataType.String, 0),
    STATION_DIAG_NUMBER(ImsApiDataType.String, 0),
    STATION_DISPLAY_YIELD(ImsApiDataType.Integer, 0),
    STATION_END_DATE(ImsApiDataType.DateMs, 0),
    STATION_ERP_END_DATE(ImsApiDataType.DateMs, 0),
    STATION_ERP_START_DATE(ImsApiDataType.DateMs, 0),
    STATION_FAILURE_UNIQUE(ImsApiDataType.Integer, 0),
    STATION_ID(ImsApiDataType.Long, 0),
    STATION_MAX_RECURSION(ImsApiDataType.Integer, 0),
    STATION_MEASUREMENT_TO_ATTRIBUTIVE(ImsApiDataType.Integer, 0),// Hidden Keys.
    STATION_NUMBER(ImsApiDataType.String, 0),
    STATION_NUMBER_ACTIVE(ImsApiDataType.Integer, 0),
    STATION_NUMBER_REFERENCE(ImsApiDataType.String, 0),
    STATION_ORDER_GENERATION_MODE(ImsApiDataType.Integer, 0),
    STATION_PART_DESC(ImsApiDataType.String, 0),
    STATION_PART_NUMBER(ImsApiDataType.String, 0),
    STATION_PM_NUMBER(ImsApiDataType.String, 0),
    STATION_PM_STAT_TYPE(ImsApiDataType.String, 0),
    STATION_REPAIR_DESC(ImsApiDataType.String, 0),
    STATION_REPAIR_NUMBER(ImsApiDataType.String, 0),
    STATION_SELECTION(ImsApiDataType.String, 0),
    STATION_START_DATE(ImsApiDataType.DateMs, 0),
    STATION_TYPE(ImsApiDataType.String, 0), // Hidden Keys. Stationstyp used only by iMES Apiator
    STATION_UPLOAD_FAILURE_CHECK(ImsApiDataType.Integer, 0),// IMS Converter
    STATION_UPLOAD_PART_NO(ImsApiDataType.Integer, 0),// IMS Converter
    STATION_UPLOAD_STATE_MODE(ImsApiDataType.Integer, 0),// IMS Converter
    STOP_POINT_ACTUAL(ImsApiDataType.String, 0),// Hidden Keys.
    STOP_POINT_DESC(ImsApiDataType.String, 0),// Hidden Keys.
    STOP_POINT_DESTINATION(ImsApiDataType.String, 0),// Hidden Keys.
    STOP_POINT_LOAD_COMMENT(ImsApiDataType.String, 0),// Hidden Keys.
    STOP_POINT_NUMBER(ImsApiDataType.String, 0),// Hidden Keys.
    STOP_POINT_SOURCE(ImsApiDataType.String, 0),// Hidden Keys.
    STOP_POINT_UNLOAD_COMMENT(ImsApiDataType.String, 0),// Hidden Keys.
    STORAGE_BARCODE(ImsApiDataType.String, 0),// Hidden Keys. 
    STORAGE_CELL(ImsApiDataType.String, 0),
    STORAGE_CELL_DESC(ImsApiDataType.String, 0),
    STORAGE_CELL_ID(ImsApiDataType.Long, 0),// Hidden Keys.
    STORAGE_CELL_NUMBER(ImsApiDataType.String, 0),
    STORAGE_CELL_STATE(ImsApiDataType.String, 0),
    STORAGE_DESC(ImsApiDataType.String, 0),
    STORAGE_DESC_DEFAULT(ImsApiDataType.String, 0),// Hidden Keys.
    STORAGE_GROUP(ImsApiDataType.String, 0),
    STORAGE_GROUP_DESC(ImsApiDataType.String, 0),
    STORAGE_GROUP_ID(ImsApiDataType.Long, 0),
    STORAGE_GROUP_NUMBER(ImsApiDataType.String, 0),
    STORAGE_GROUP_PARENT_ID(ImsApiDataType.Long, 0),
    STORAGE_GROUP_STATE(ImsApiDataType.String, 0),
    STORAGE_ID(ImsApiDataType.Long, 0),
    STORAGE_NUMBER(ImsApiDataType.String, 0),
    STORAGE_NUMBER_DEFAULT(ImsApiDataType.String, 0),
    STORAGE_STATE(ImsApiDataType.String, 0),
    STORAGE_TYPE(ImsApiDataType.String, 0),
    STREET(ImsApiDataType.String, 0),
    SUPPLIER_CHARGE_NUMBER(ImsApiDataType.String, 0),
    SUPPLIER_CODE(ImsApiDataType.String, 0),
    SUPPLIER_DATE_CODE(ImsApiDataType.String, 0),
    SUPPLIER_NAME(ImsApiDataType.String, 0),
    SUPPLIER_NUMBER(ImsApiDataType.String, 0),
    TARGET_SHIPPING_LOT_NUMBER(ImsApiDataType.String, 0),// Hidden Keys.
    TEAM_ACTIVE(ImsApiDataType.Integer, 0),
    TEAM_CODE(ImsApiDataType.String, 0),
    TEAM_DESC(ImsApiDataType.String, 0),
    TEAM_ID(ImsApiDataType.Long, 0),// Hidden Keys.
    TEAM_MODE(ImsApiDataType.Integer, 0),
    TEAM_NUMBER(ImsApiDataType.String, 0),
    TERMINAL(ImsApiDataType.String, 0),// Hidden Keys.
    TEST_RESULT_VALUE(ImsApiDataType.Double, 0),
    TEST_STEP_DESC(ImsApiDataType.String, 0),
    TEST_STEP_ID(ImsApiDataType.Long, 0),// Hidden Keys.
    TEST_STEP_INFO_TEXT(ImsApiDataType.String, 0),
    TEST_STEP_NAME(ImsApiDataType.String, 0),
    TEST_STEP_NUMBER(ImsApiDataType.Double, 0),
    TEST_STEP_PARAM_ID(ImsApiDataType.Long, 0),// Hidden Keys.
    TEST_STEP_TYPE(ImsApiDataType.String, 0),// Hidden Keys.
    TEST_STEP_VALUE(ImsApiDataType.String, 0),// Hidden Keys.
    TEST_STEP_VALUE_DESC(ImsApiDataType.String, 0),// Hidden Keys.
    TEST_STEP_VALUE_ID(ImsApiDataType.Long, 0),// Hidden Keys.
    TEST_STEP_VALUE_INFO_TEXT(ImsApiDataType.String, 0),// Hidden Keys.
    TEST_STEP_VALUE_NAME(ImsApiDataType.String, 0),// Hidden Keys.
    TESTER(ImsApiDataType.String, 0),
    TESTER_NUMBER(ImsApiDataType.String, 0),
    TEXT(ImsApiDataType.String, 0),
    TIME_CONSUMPTION(ImsApiDataType.Long, 0),
    TIME_EVENT_CODE(ImsApiDataType.String, 0),
    TIME_EVENT_DESC(ImsApiDataType.String, 0),
    TIME_EVENT_ID(ImsApiDataType.Long, 0),// Hidden Keys.
    TIME_EVENT_NAME(ImsApiDataType.String, 0),
    TIME_EVENT_TYPE(ImsApiDataType.Integer, 0),
    TIME_USAGE_SEC(ImsApiDataType.Long, 0),
    TIME_USAGE_SEC_TOTAL(ImsApiDataType.Long, 0),
    TIMER_ID(ImsApiDataType.String, 0),
    TOLERANCE(ImsApiDataType.String, 0),
    TOPOLOGY(ImsApiDataType.String, 0),
    TOPOLOGY_DESC(ImsApiDataType.String, 0),
    TP_CRITERIA(ImsApiDataType.String, 0),
    TPA_TEST_ID(ImsApiDataType.Long, 0),
    TPV_TEST_ID(ImsApiDataType.Long, 0),
    TRANSACTION_CODE(ImsApiDataType.Integer, 0),
    TRANSACTION_CODE_PLACED(ImsApiDataType.Integer, 0),
    TRANSACTION_CODE_WASTED(ImsApiDataType.Integer, 0),
    TRANSACTION_CREATED(ImsApiDataType.DateMs, 0),// IMS Converter
    TRANSACTION_STAMP(ImsApiDataType.DateMs, 0),
    TRANSACTION_TYPE(ImsApiDataType.Long, 0), // We dont have CONST for the IDs
    TRANSPORT_ORDER_NUMBER(ImsApiDataType.String, 0),
    TRANSPORT_ORDER_STATE(ImsApiDataType.String, 0),
    TRANSPORTING_TIME(ImsApiDataType.Long, 0),
    /**
     * "type" resolves to TYPE and not to any key ending in _TYPE. Likewise "value" resolves to
     * VALUE further down, not to DATA_VALUE or CODE_VALUE.
     */
    TYPE(ImsApiDataType.String, 0),
    TYPE_DEPENDENCY(ImsApiDataType.Char, 0), // Hidden Keys. and not used
    UNDERDELIVERY_TOL(ImsApiDataType.Double, 0),
    UNIT(ImsApiDataType.String, 0),
    UNLOCK_DATE(ImsApiDataType.DateMs, 0),
    UNLOCK_INFORMATION(ImsApiDataType.String, 0),
    UNLOCK_STATION(ImsApiDataType.String, 0),
    UNLOCK_USER(ImsApiDataType.String, 0),
    UNLOCK_USER_ID(ImsApiDataType.String, 0),
    UNMERGED(ImsApiDataType.Integer, 0),// 0: flag is merged, 1: flag is not merged
    UNREGISTER_DATE(ImsApiDataType.DateMs, 0),
    UPDATE_FLAG(ImsApiDataType.Integer, 0),
    UPPER_ACTION_FORMULA_ID(ImsApiDataType.Long, 0),
    UPPER_ACTION_LIMIT(ImsApiDataType.String, 0),
    UPPER_ACTION_LIMIT_FAILCODE_REFERENCE(ImsApiDataType.Integer, 0),
    UPPER_FORMULA_ID(ImsApiDataType.Long, 0),
    UPPER_LIMIT(ImsApiDataType.String, 0),
    UPPER_LIMIT_DISABLED(ImsApiDataType.Integer, 0),// just to set it for MDA editor (sets max value infinity): 
    UPPER_LIMIT_FAILCODE_REFERENCE(ImsApiDataType.Integer, 0),
    UPPER_SCRAP_FORMULA_ID(ImsApiDataType.Long, 0),
    UPPER_SCRAP_LIMIT(ImsApiDataType.String, 0),
    UPPER_SCRAP_LIMIT_FAILCODE_REFERENCE(ImsApiDataType.Integer, 0),
    USAGE_MODE(ImsApiDataType.String, 0),
    USAGES_BEFORE_EXPIRATION(ImsApiDataType.Integer, 0),
    USE_ERP_COST_CENTER(ImsApiDataType.Integer, 0),
    USE_MASTER_COST_CENTER(ImsApiDataType.Integer, 0),
    USER_FIRST_NAME(ImsApiDataType.String, 0),
    USER_GROUP_DESCRIPTION(ImsApiDataType.String, 0),
    USER_GROUP_NAME(ImsApiDataType.String, 0),
    USER_GROUP_STATE(ImsApiDataType.String, 0),
    USER_GROUP_TYPE(ImsApiDataType.String, 0),
    USER_ID(ImsApiDataType.Long, 0),
    USER_LAST_NAME(ImsApiDataType.String, 0),
    USER_NAME(ImsApiDataType.String, 0),
    USER_NUMBER(ImsApiDataType.String, 0),
    /**
     * USER_PASSWORD resolves like any other key. The warning in findValues and the error in
     * findValue log only key names or the raw lookup string, never a value stored under the key.
     */
    USER_PASSWORD(ImsApiDataType.Password, 0),
    USER_SKILL_COMMENT(ImsApiDataType.String, 0),
    USER_TOKEN(ImsApiDataType.Password, 0),
    UTILIZATION(ImsApiDataType.Double, 0),
    VALID_DATE(ImsApiDataType.DateMs, 0), // Hidden Keys. 
    VALID_FROM(ImsApiDataType.DateMs, 0),
    VALID_TO(ImsApiDataType.DateMs, 0),
    VALUE(ImsApiDataType.String, 0), // Hidden Keys. its key for TdmBaseValue and log in AppInterface with tat StaggingServer
    VARIABLE(ImsApiDataType.String, 0), // Hidden Keys.  variable Name of attribute
    VISIBLE(ImsApiDataType.String, 0), // Hidden Keys. relevant for visualisation
    VOUCHER_NUMBER(ImsApiDataType.String, 0),// IMS Converter
    WAGE_COST_TYPE_ERP(ImsApiDataType.String, 0),
    WAGE_COST_TYPE_INTERNAL(ImsApiDataType.String, 0),
    WAGE_GROUP_DESC(ImsApiDataType.String, 0),
    WAGE_GROUP_NUMBER(ImsApiDataType.String, 0),
    WAGE_TYPE_CATEGORY(ImsApiDataType.String, 0),
    WAGE_TYPE_CATEGORY_DESC(ImsApiDataType.String, 0),
    WAGE_TYPE_DESC(ImsApiDataType.String, 0),
    WAGE_TYPE_ERP(ImsApiDataType.String, 0),
    WAGE_TYPE_EXTERNAL_SYSTEM(ImsApiDataType.String, 0),
    WAGE_TYPE_GROUP(ImsApiDataType.String, 0),
    WAGE_TYPE_GROUP_DESC(ImsApiDataType.String, 0),
    WAGE_TYPE_ID(ImsApiDataType.Long, 0),
    WAGE_TYPE_NUMBER(ImsApiDataType.String, 0),
    WEEK_DAY(ImsApiDataType.Integer, 0),// Hidden Keys. Tag der Woche Montag = 1, Dienstag =2 ...
    WEEK_OF_MONTH(ImsApiDataType.Integer, 0),// Hidden Keys.
    WEEK_OF_YEAR(ImsApiDataType.Integer, 0),// Hidden Keys.
    WEEK_SCHEDULE_ACTIVE(ImsApiDataType.Integer, 0),
    WEEK_SCHEDULE_DESC(ImsApiDataType.String, 0),// Hidden Keys. Optional description
    WEEK_SCHEDULE_ID(ImsApiDataType.Long, 0),// Hidden Keys. Unique identification
    WEEK_SCHEDULE_INDEX(ImsApiDataType.Integer, 0),// Hidden Keys. Index according to the week calendar days based 1...7 (mo,tu...su)
    WEEK_SCHEDULE_NAME(ImsApiDataType.String, 0),// Hidden Keys.
    /**
     * Because underscores are removed from both sides, "week_year" and "WEEK_YEAR" also resolve to
     * WEEKYEAR. The stripped input "weekyear" equals "WEEKYEAR" when case is ignored.
     */
    WEEKYEAR(ImsApiDataType.Integer, 0),// Hidden Keys.
    WEIGHT(ImsApiDataType.Double, 0),
    WEIGHTING(ImsApiDataType.Integer, 0),
    WORKER_UTILIZATION(ImsApiDataType.Double, 0),
    WORKER_UTILIZATION_PRODUCTION(ImsApiDataType.Double, 0),
    WORKER_UTILIZATION_SETUP(ImsApiDataType.Double, 0),
    WORKORDER_CODE(ImsApiDataType.Integer, 0),
    WORKORDER_COMMENT(ImsApiDataType.String, 0),
    WORKORDER_DELIVER_DATE_PLANNED(ImsApiDataType.DateMs, 0),// Hidden Keys. Geplante Liefedatum
    WORKORDER_DESC(ImsApiDataType.String, 0),
    WORKORDER_EARLIEST_DELIVER_DATE(ImsApiDataType.DateMs, 0),// Hidden Keys. Frühester Liefertermin
    WORKORDER_EARLIEST_START_DATE(ImsApiDataType.DateMs, 0),// Hidden Keys. Frühester Starttermin
    WORKORDER_ID(ImsApiDataType.Long, 0),
    WORKORDER_MASTER_NUMBER(ImsApiDataType.String, 0),// Hidden Keys.
    WORKORDER_MAX_QUANTITY(ImsApiDataType.Integer, 0),// Hidden Keys.
    WORKORDER_NUMBER(ImsApiDataType.String, 0),
    WORKORDER_QUANTITY(ImsApiDataType.Integer, 0),
    WORKORDER_RESERVED_NUMBER(ImsApiDataType.String, 0),
    WORKORDER_SEQUENCE(ImsApiDataType.Long, 0),// fromold Key its equals to WORKORDER_NUMBER
    WORKORDER_SLAVE_ID(ImsApiDataType.Long, 0),
    WORKORDER_SLAVE_NUMBER(ImsApiDataType.String, 0),
    WORKORDER_START_DATE(ImsApiDataType.DateMs, 0),
    WORKORDER_START_DATE_PLANNED(ImsApiDataType.DateMs, 0),// Hidden Keys. 
    WORKORDER_STATE(ImsApiDataType.String, 0),
    WORKORDER_TYPE(ImsApiDataType.String, 0),
    WORKPLAN_ALT(ImsApiDataType.String, 0),
    WORKPLAN_BLOCKED(ImsApiDataType.String, 0),
    WORKPLAN_DESC(ImsApiDataType.String, 0),
    WORKPLAN_ID(ImsApiDataType.Long, 0),
    WORKPLAN_INFO(ImsApiDataType.String, 0),// Hidden Keys.
    WORKPLAN_NUMBER(ImsApiDataType.String, 0),
    WORKPLAN_TYPE(ImsApiDataType.String, 0),
    WORKPLAN_VALID_FROM(ImsApiDataType.DateMs, 0),
    WORKPLAN_VALID_TO(ImsApiDataType.DateMs, 0),
    WORKPLAN_VERS(ImsApiDataType.Integer, 0),
    WORKPLAN_VERS_ERP(ImsApiDataType.String, 0),
    WORKSTEP_AG(ImsApiDataType.Integer, 0),
    WORKSTEP_AVO(ImsApiDataType.String, 0),
    WORKSTEP_DESC(ImsApiDataType.String, 0),
    WORKSTEP_FLAG(ImsApiDataType.Integer, 0),// Hidden Keys. to identify Worksteps 
    WORKSTEP_ID(ImsApiDataType.Integer, 0),
    WORKSTEP_INFO(ImsApiDataType.String, 0),
    WORKSTEP_MODE(ImsApiDataType.Integer, 0),
    WORKSTEP_NUMBER(ImsApiDataType.Integer, 0),
    WORKSTEP_NUMBER_ALT(ImsApiDataType.Integer, 0),
    WORKSTEP_OVERALL_STATE(ImsApiDataType.String, 0),
    WORKSTEP_STATE(ImsApiDataType.String, 0),
    WORKSTEP_STATE_FLAG(ImsApiDataType.Integer, 0),
    WORKSTEP_STATION_SPLIT_STATE(ImsApiDataType.String, 0),
    WORKSTEP_STATION_STATE(ImsApiDataType.String, 0),
    WORKSTEP_TEXT(ImsApiDataType.String, 0),
    WORKSTEP_TYPE(ImsApiDataType.String, 0),
    YEAR(ImsApiDataType.Integer, 0),
    YIELD(ImsApiDataType.Double, 0),
    ZIP_CODE(ImsApiDataType.String, 0),
    /**
     * The semicolon closes the constant list so that fields and methods can follow. A lookup for
     * ZONE_OFFSET, like a lookup of any unknown name, makes createEntry test every earlier
     * constant first; for an unknown name it then throws.
     */
    ZONE_OFFSET(ImsApiDataType.Integer, 0);

    /**
     * The static initializer runs after all constants exist, because enum constants are created
     * first, so KeyFactory sees the full list when it calls values(). findValue passes the
     * caller's string to get unchanged. Differently spelled names for one constant, such as
     * "part_number" and "PART_NUMBER", are therefore distinct String keys that resolve to the same
     * constant.
     */
    static SelfPopulatingCache<String, ImsApiKey> keyFindCache = new SelfPopulatingCache<String, ImsApiKey>(new KeyFactory());
    /**
     * Set only by the constructor, and every constant passes 0. The code shown here only stores
     * this value and returns it from getResourceId.
     */
    private int resourceId; // to resolve descriptions from resource bundle
    /**
     * Set only by the constructor, with an ImsApiDataType member passed by each constant. toInfo
     * still guards against null and prints "not set" in that case.
     */
    private ImsApiDataType dataType; // DataType

    /**
     * Supplies entries to keyFindCache through createEntry. The name-matching rule lives only in
     * this class, so changes to how names are accepted belong in isEquals.
     */
    private static class KeyFactory implements SelfPopulatingCache.EntryFactory<String, ImsApiKey> {
        /**
         * Returns the first constant in declaration order for which isEquals is true and logs a
         * trace line with its toInfo text. When nothing matches it throws instead of returning
         * null, so a failed match reaches the cache caller, and then findValue, as an exception.
         * values() returns a fresh copy of the constant array on each call, so every factory call
         * allocates that array before scanning.
         */
        @Override
        public ImsApiKey createEntry(String aKey) throws Exception {

            // The first match wins, and an underscore-free match counts the same as an exact one.
            // If a constant is ever added whose name differs from an existing one only by
            // underscores, for example X_Y after XY, the input "X_Y" already matches XY in its
            // second test. The later-declared constant then can never be returned by findValue.
            for (ImsApiKey imsApiKey : ImsApiKey.values()) {
                if (isEquals(imsApiKey, aKey)) {
                    // Built with toInfo, the message shows the resolved name and data type beside
                    // the string that was searched, which makes spelling-tolerant matches visible
                    // in trace logs.
                    LogHandler.trace("ImsApiKey.KeyFactory: '" + imsApiKey.toInfo() + "' found for key: " + aKey + "'");
                    return imsApiKey;
                }
            }
            // The searched name is not put into this exception. findValue logs the name at error
            // level before throwing its own UnknownImsApiKeyException.
            throw new UnknownImsApiKeyException();
        }

        // Matches case-insensitively, first as given, then with all underscores removed.
        private boolean isEquals(ImsApiKey aImsApiKey, String aParamName) {
            // Two tests run in order: a plain case-insensitive compare, then one with every
            // underscore removed from both strings. "Part_Number" passes the first test for
            // PART_NUMBER. "partNumber" passes only the second, since "PARTNUMBER" equals
            // "partNumber" ignoring case. "P_A_R_T_NUMBER" passes the second as well, because
            // underscores are dropped wherever they occur.
            String keyName = aImsApiKey.name();

            if (keyName == null) {
                return false;
            }
            // A null name makes this return false for each constant, so createEntry throws
            // UnknownImsApiKeyException if it is ever called with null.
            if (aParamName == null) {
                return false;
            }
            if (keyName.equalsIgnoreCase(aParamName)) {
                return true;
            }
            // replaceAll takes a regular expression, but "_" has no special meaning there, so it
            // removes literal underscores only, leading and trailing ones included.
            // "_PART_NUMBER_" therefore matches PART_NUMBER. Both strings are rebuilt on each
            // call, once for every constant the scan reaches.
            return keyName.replaceAll("_", "").equalsIgnoreCase(aParamName.replaceAll("_", ""));
        }

    }

    /**
     * Resolves each name through findValue and collects the results in a LinkedHashSet. Iteration
     * follows the order in which keys first appear, and later repeats are dropped. An empty array
     * gives an empty set, and a null array fails with NullPointerException when its length is
     * read.
     */
    public static LinkedHashSet<ImsApiKey> findValues(String[] aImsApiKeyNames) throws UnknownImsApiKeyException {
        LinkedHashSet<ImsApiKey> values = new LinkedHashSet<ImsApiKey>();
        // The first unknown name stops the loop. Its UnknownImsApiKeyException propagates, and the
        // keys already resolved are discarded along with the partly built set.
        for (int i = 0; i < aImsApiKeyNames.length; i++) {
            ImsApiKey imsApiKey = findValue(aImsApiKeyNames[i]);
            // add returns false when the set already holds the constant, including when two
            // different spellings resolve to it. For the input ["PART_NUMBER", "partnumber",
            // "USER_ID"] the result is {PART_NUMBER, USER_ID}, and one warning names PART_NUMBER.
            if (!values.add(imsApiKey)) {
                LogHandler.warn("IMS_API_KEY: '" + imsApiKey.name() + "' more than once given to IMS-API!");
            }
        }
        return values;
    }

    /**
     * Resolves one name through keyFindCache and returns the matching constant, or throws
     * UnknownImsApiKeyException. Callers never receive null from this method.
     */
    public static ImsApiKey findValue(String key) throws UnknownImsApiKeyException {
        try {
            // The caller's string goes to the cache unchanged, without trimming or case folding.
            // Tolerance for case and underscores comes only from the factory's comparison.
            return keyFindCache.get(key);
        } catch (Exception e) {
            // Any exception thrown by the cache or its factory is caught here, not only
            // UnknownImsApiKeyException, and logged with the raw key in quotes; a null key shows
            // as 'null'. The caught exception is not attached to the new one, so callers see only
            // the exception type.
            LogHandler.error("ImsApiKey.findValue: No ImsApiKey found for key: '" + key + "'");
            throw new UnknownImsApiKeyException();
        }
    }

    /**
     * Convert ImsApiKeys to a String Array of their names.
     *
     * @param keys the keys
     * @return a array of ImsApiKey values converted to Strings
     */
    public static String[] toStrings(ImsApiKey... keys) {
        // The result array has one entry for each argument, in the same order. Each entry is the
        // constant's exact name, which isEquals accepts in its first comparison. An empty argument
        // list gives an empty array, and a null element fails with NullPointerException at name().
        String[] result = new String[keys.length];
        for (int i = 0; i < keys.length; i++) {
            result[i] = keys[i].name();
        }
        return result;
    }

    /**
     * Initialize with data type and resource id.
     *
     * @param aDataType data type of the key's value
     * @param aResourceId resource id for the description
     */
    ImsApiKey(ImsApiDataType aDataType, int aResourceId) {
        // Enum constructors are implicitly private, so only the constant list above calls this. No
        // shown method assigns either field afterwards, and each constant is a single shared
        // instance, so any change to these fields would be seen by every user of that key.
        resourceId = aResourceId;
        dataType = aDataType;
    }

    /**
     * Returns the type given in the constant's declaration, for example the DateMs type for
     * ACKNOWLEDGEMENT_DATE or Password for USER_TOKEN.
     */
    public ImsApiDataType getDataType() {
        return dataType;
    }

    /**
     * Returns the value passed at declaration, which is 0 for every constant in this list.
     */
    public int getResourceId() {
        return resourceId;
    }

    /**
     * Returns name(), so string concatenation and logging print the constant name, and the result
     * can be passed straight back to findValue. name() is final in Enum and cannot be changed by
     * constants, unlike this method.
     */
    @Override
    public String toString() {

        return name();

    }

    /**
     * Builds a short text for logs with a leading space. For PART_NUMBER it yields "
     * Name=PART_NUMBER, DataType=" followed by the name() of its data type. createEntry puts this
     * text into its trace message.
     */
    public String toInfo() {
        String dt;
        if (dataType != null) {
            dt = dataType.name();
        } else {
            dt = "not set";
        }
        return " Name=" + this.name() + ", DataType=" + dt;
    }
}
