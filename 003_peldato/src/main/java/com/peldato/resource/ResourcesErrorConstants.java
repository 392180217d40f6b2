package com.peldato.resource;

/**
 * Defines the error numbers of the resources.
 */
public interface ResourcesErrorConstants {

    /**
     * Two number forms are mixed in this interface: eight-digit values and shorter five- or
     * six-digit values. Only the eight-digit form follows the prefix and suffix pattern described
     * below, so a short value tells nothing about its group.
     */
    static final int ACKNOWLEDGMENT_ALREADY_EXISTS = 99121;
    static final int ACTIVATE_LOCKED_LOT_AT_STATION_FORBIDDEN = 91198;
    static final int ACTIVATE_UNLOCKED_LOT_AT_LOCK_ONLY_STATION = 91199;

    /**
     * Most eight-digit groups share their first four digits, and the last three digits repeat for
     * the same kind of failure. Across groups, 001 ends the not-found codes, 085 the
     * already-exists codes and 059 the not-unique codes. When adding a code to a group, keep its
     * prefix and reuse the suffix already used for that failure kind.
     */
    static final int ACCOUNTINGPERIOD_IS_CLOSED = 22180621;
    static final int ACCOUNTINGPERIOD_CREATION_FAILED = 22180166;
    static final int ACCOUNTINGPERIOD_UPDATE_NOT_ALLOWED = 22180182;
    static final int ACCOUNTINGPERIOD_STATUS_NOT_UPDATED = 22180373;

    static final int APPADDRESS_LOADING_FAILED = 22250627;

    static final int APP_NOT_CREATED = 22240045;
    static final int APP_NOT_UNIQUE_FOR = 22240631;
    static final int APP_LOADING_FAILED = 22240627;
    static final int APP_UPDATE_FAILED = 22240200;
    static final int APP_NOT_ENABLED = 22240635;
    static final int APP_NOT_FOUND = 22240001;

    static final int ASSET_EQUIPMENT_NOT_ALLOWED_TO_SETUP = 101476;
    static final int ASSET_EQUIPMENT_CLASS_NOT_FOUND = 101467;

    static final int AUTHENTICATION_NOT_FOUND = 21740001;
    static final int AUTHENTICATION_NOT_UPDATED = 21740008;
    static final int AUTHENTICATION_ALREADY_EXISTS = 21740085;
    static final int AUTHENTICATION_NOT_CREATED = 21740045;
    static final int AUTHENTICATION_NOT_DEFINED = 21740502;
    static final int AUTHENTICATION_INVALID = 21740501;
    static final int AUTHENTICATION_LOCKED = 21740048;
    static final int AUTHENTICATION_NOT_DELETED = 21740055;

    static final int ATTRIBUTECATALOG_NOT_FOUND = 22220001;

    static final int ATTRIBUTECLASS_NOT_FOUND = 22190001;
    static final int ATTRIBUTECLASS_STATE_FLAG_NOT_VALID = 22190214;
    static final int ATTRIBUTECLASS_INVALID_STATE = 22190267;
    static final int ATTRIBUTECLASS_NOT_RELEASED = 22190152;
    static final int ATTRIBUTECLASS_INVALID_TYPE = 22190007;

    static final int ATTRIBUTECONDITION_NOT_RELEASED = 22200152;
    static final int ATTRIBUTECONDITION_NOT_FOUND = 22200001;
    static final int ATTRIBUTECONDITION_STATE_FLAG_NOT_VALID = 22200214;
    static final int ATTRIBUTECONDITION_INVALID_TYPE = 22200007;
    static final int ATTRIBUTECONDITION_INVALID = 22200501;

    static final int ATTRIBUTECODE_NOT_ASSIGNED_TO_SERIALUNIT = 20230033;
    static final int ATTRIBUTECODE_ALREADY_ASSIGNED_TO_SERIALUNIT = 20230032;
    static final int ATTRIBUTECODE_ALREADY_ASSIGNED_TO_ACTUAL_WORKORDER = 20230066;
    static final int ATTRIBUTECODE_ALREADY_ASSIGNED = 20230259;
    static final int ATTRIBUTECODE_UPDATE_NOT_ALLOWED = 20230182;
    static final int ATTRIBUTECODE_ALREADY_ASSIGNED_TO_CONTAINER = 20230242;
    static final int ATTRIBUTECODE_NOT_FOUND = 20230001;
    static final int ATTRIBUTECODE_AT_LEAST_ONE_CHAR = 20230338;

    static final int ATTRIBUTETYPE_NOT_FOUND = 20630001;
    static final int ATTRIBUTETYPE_ALREADY_EXISTS = 20630085;

    static final int ATTRIBUTEMODE_NOT_FOUND = 20430001;

    /**
     * Several codes in this group use the short form, as do some in the later validation groups. A
     * new attribute code does not have to follow the 2062 prefix used by the rest.
     */
    static final int ATTRIBUTE_NOT_FOUND = 20620001;
    static final int ATTRIBUTE_NO_SERIALNUMBERS = 20620118;
    static final int ATTRIBUTE_ALREADY_EXISTS = 20620085;
    static final int ATTRIBUTE_UPDATE_TRAN_STATUS_FAILED = 20620323;
    static final int ATTRIBUTE_REMOVE_FAILED = 20620624;
    static final int ATTRIBUTE_IMPORT_FAILED = 20620326;
    /**
     * This value sits beside the eight-digit attribute codes but uses the short form. Do not
     * derive other values from it.
     */
    static final int ATTRIBUTE_VALUE_ONLY_EDITABLE_BY_ERP = 99879;
    static final int ATTRIBUTE_STILL_ASSIGNED_TO_SERIALUNIT = 20620292;
    static final int ATTRIBUTE_NOT_FOUND_FOR_SERIAL_NO = 20620278;
    static final int ATTRIBUTE_NOT_FOUND_FOR_WORKORDER = 20620134;
    static final int ATTRIBUTE_ALREADY_ASSIGNED_TO_CURRENT_WORKORDER = 20620285;
    static final int ATTRIBUTE_STILL_ASSIGNED = 20620294;
    static final int ATTRIBUTE_NOT_UNIQUE = 20620059;
    static final int ATTRIBUTE_VALUE_NOT_CONVERTABLE = 20620488;
    static final int ATTRIBUTE_NOT_FOUND_FOR_MATERIAL_BIN = 20620404;
    static final int ATTRIBUTE_NO_MATERIAL_BINS_FOUND = 20620405;
    static final int ATTRIBUTE_NO_WORKORDERS_FOUND = 20620406;
    static final int ATTRIBUTE_VALIDATION_CLASS_NOT_ACTIVE = 96497;
    static final int ATTRIBUTE_VALIDATION_CODE_NOT_PART_OF_CLASS = 96498;
    static final int ATTRIBUTE_VALIDATION_CONDITION_VIOLATED = 96500;
    static final int ATTRIBUTE_VALIDATION_CLASS_NOT_FOUND = 96496;
    static final int ATTRIBUTE_VALIDATION_CLASS_CONDITION_VIOLATED = 96499;
    static final int ATTRIBUTE_VALIDATION_TYPE_INVALID = 96495;
    static final int ATTRIBUTE_UNKNOWN_VALIDATION_FAILURE = 20620639;
    static final int ATTRIBUTE_VALUE_NOT_EDITABLE = 99885;
    static final int ATTRIBUTE_EDITABLE_BY_FLAG_NOT_VALID = 99878;

    static final int ACTIVITYITEM_NOT_CREATED = 21950045;

    static final int ACTIVITYPARAMETER_NOT_CREATED = 21960045;

    /**
     * ACTIVITY_NOT_RELEASED uses the short form, while every other activity code uses the 2194
     * prefix.
     */
    static final int ACTIVITY_STATUS_NOT_UPDATED = 21940373;
    static final int ACTIVITY_NOT_RELEASED = 87780;
    static final int ACTIVITY_NOT_FOUND = 21940001;
    static final int ACTIVITY_DELETE_NOT_ALLOWED = 21940196;
    static final int ACTIVITY_NOT_UPDATED = 21940008;
    static final int ACTIVITY_NAME_NOT_UNIQUE = 21940541;
    static final int ACTIVITY_NOT_CREATED = 21940045;

    static final int ADMIN_REMOVAL_FROM_AMCGROUP_DENIED = 91558;
    static final int ADMIN_REMOVAL_FROM_BI_GROUP_DENIED = 91798;

    /**
     * The advice group uses two prefixes, 2108 and 2008. The parameter codes further down also use
     * 2008. So PARAMETER_NOT_VALID_VALUE and the 20080xxx advice codes share leading digits, and
     * the prefix alone cannot tell them apart.
     */
    static final int ADVICE_NOT_FOUND = 21080001;
    static final int ADVICE_PLANT_OR_ORDER_MISSING = 20080312;
    static final int ADVICE_NOT_INSERTED = 20080005;
    static final int ADVICE_ALREADY_EXISTS = 21080085;
    static final int ADVICE_ONLY_LINE_OR_MACHINEGROUP_OR_STATION_ALLOWED = 20080309;
    static final int ADVICE_ALREADY_CONFIRMED = 20080308;
    static final int ADVICE_PART_NOT_FOUND = 20080310;

    /**
     * The spelling of this name is part of the interface as it stands. Renaming it breaks every
     * class that references it.
     */
    static final int ATERNATIVBOMPOSITION_ALREADY_EXISTS = 20900085;

    static final int AMC_GROUP_CREATION_DENIED = 91561;
    static final int AMC_GROUP_MODIFICATION_DENIED = 91562;

    static final int ACTIVITYTYPE_NOT_VALID = 22100002;

    static final int BOM_NO_VALID_VERSION = 20070194;
    static final int BOM_NOT_CONSISTENT = 20070034;
    static final int BOM_NOT_FOUND = 20070001;
    static final int BOM_NOT_FOUND_FOR_PART = 20070133;
    static final int BOM_COMP_NAME_NOT_FOUND = 20070195;
    static final int BOM_NOT_VALID = 20070002;
    static final int BOM_UPDATE_TRAN_STATUS_FAILED = 20070323;
    static final int BOM_NOT_FOUND_FOR_WORKORDER = 20070134;
    static final int BOM_VALUETARGET_NOT_INSERTED = 20070005;
    static final int BOM_VALUETARGET_NOT_UPDATED = 20070008;
    static final int BOM_TYPE_DIFFRENT_TO_WP_TYPE = 20070588;
    static final int BOM_INSERTED_IN_SAME_BOM = 20070250;
    static final int BOM_NOT_VALID_VALUE = 20070028;
    static final int BOM_TYPE_NOT_VALID = 20070070;
    static final int BOM_IMPORT_FAILED = 20070326;
    static final int BOM_VARIANT_NOT_VALID = 20070605;
    static final int BOM_CREATION_FAILED = 20070166;
    static final int BOM_CORRUPT = 20070280;

    static final int BDECONFIGVALUE_NOT_VALID_VALUE = 20280028;

    static final int BOARD_NOT_FOUND = 20390001;
    static final int BOARD_NO_BDE_PROCESSING = 20390402;

    static final int BOMPOSITION_NOT_FOUND = 21190001;
    static final int BOMPOSITION_NOT_UPDATED = 21190008;
    static final int BOMPOSITION_NOT_CREATED = 21190045;
    static final int BOMPOSITION_NOT_PROCESSED = 21190493;
    static final int BOMPOSITION_NOT_ALL_PROCESSED = 21190590;
    static final int BOMPOSITION_COMP_NAME_INVALID = 21190591;
    static final int BOMPOSITION_UPDATE_TRAN_STATUS_FAILED = 21190323;
    static final int BOMPOSITION_INVALID_COMP_TYP = 21190592;

    static final int BEASTATUS_NOT_VALID = 20350002;

    static final int BATCH_DIFFERENT_QUANTITY = 20470108;
    static final int BATCH_EMPTY = 20470004;
    static final int BATCH_NOT_FOUND = 20470001;

    static final int BOOKINGSTATE_NOT_VALID = 20510002;

    static final int BOOKING_NOT_FOUND_FOR_SERIALNUMBER_WORKSTEP = 20520486;
    static final int BOOKING_NOT_UNIQUE = 20520059;
    static final int BOOKING_NOT_VALID_WORKORDER_PARAMS_MISSING = 20520578;
    static final int BOOKING_NO_STARTED_BOOKING_FOUND = 20520575;
    static final int BOOKING_MODE_INVALID = 20520363;
    static final int BOOKING_IMPORT_FAILED = 20520326;
    static final int BOOKING_UPDATE_TRAN_STATUS_FAILED = 20520323;
    static final int BOOKING_STATE_NOT_VALID = 20520053;
    static final int BOOKING_NOT_FOUND = 20520001;
    static final int BOOKING_FAILED = 20520243;
    static final int BOOKING_CHANGED_BY_OTHER_USER = 20520251;
    static final int BOOKING_COSTCENTER_MISSING = 20520582;
    static final int BOOKING_UPDATE_NOT_ALLOWED = 20520182;
    static final int BOOKING_FAILURE_BOOKING_NOT_ALLOWED = 20520583;
    static final int BOOKING_UPDATE_NOT_ALLOWED_BOOKING_ALREADY_APPROVED = 20520577;
    static final int BOOKING_UPDATE_NOT_ALLOWED_USER_DIFFERS = 20520576;
    static final int BOOKING_EXTERNAL_CODE_ALREADY_IN_USE = 20520622;
    static final int BOOKING_WORKORDER_MISSING = 20520580;
    static final int BOOKING_WORKORDER_MUST_NOT_BE_GIVEN = 20520584;
    static final int BOOKING_WORKSTEP_MISSING = 20520581;
    static final int BOOKING_TIME_CONSUMPTION_INVALID = 20520585;
    static final int BOOKING_REQUEST_INAVLID = 20520587;
    static final int BOOKING_QUANTITY_BOOKING_NOT_ALLOWED_FOR_WAGETYPE = 20520579;

    /**
     * This name carries no group word, so its meaning can only be found where it is used.
     */
    static final int BOTH = 97043;

    static final int CACHE_ALREADY_ACTIVE = 20490097;
    static final int CACHE_NOT_INIT = 20490094;

    static final int CATALOG_ALREADY_EXISTS_FOR_NAME = 21580470;

    static final int CELL_NOT_FOUND = 21900001;
    static final int CELL_NOT_ACTIVE = 21900076;

    static final int CHANGEORDER_NOT_FOUND = 21510001;
    static final int CHANGEORDER_ALREADY_ASSIGNED_TO_POOL = 21510447;
    static final int CHANGEORDER_ALREADY_ASSIGNED_TO_ANOTHER_POOL = 21510448;
    static final int CHANGEORDER_ALREADY_ASSIGNED_TO_THIS_POOL = 21510450;

    /**
     * The child-lot group uses prefix 2141 for some codes and 2041 for others. 2041 is also the
     * user group's prefix: USER_NOT_FOUND is 20410001. A number in 2041 is therefore a child-lot
     * or a user code depending on its suffix.
     */
    static final int CHILDLOT_NOT_FOUND = 21410001;
    static final int CHILDLOT_LOCKED_BUT_USABLE = 21410620;
    static final int CHILDLOT_NOT_COMPLETE = 20410228;
    static final int CHILDLOT_NOT_UNIQUE = 20410059;
    static final int CHILDLOT_NOT_REMOVED = 20410409;
    static final int CHILDLOT_ALREADY_ASSIGNED_TO_ANOTHER_LOT = 20410376;
    static final int CHILDLOT_ALREADY_ASSIGNED_TO_THIS_LOT = 20410386;
    static final int CHILDLOT_ALREADY_ADDED_TO_PARENT_LOT = 20410385;

    /**
     * CLASS_NOT_FOUND and CLASS_NOT_CLONED share the 2064 prefix. The names are generic, so check
     * the users before reusing them for another kind of class.
     */
    static final int CLASS_NOT_CLONED = 20640190;
    static final int CLASS_NOT_FOUND = 20640001;

    static final int COMPANY_NOT_FOUND = 21150001;

    static final int COMPONENT_NOT_FOUND = 99275;

    static final int COMMENT_MANDATORY = 22110586;
    static final int COMMON_ARRAY_ITEM_PROCESSING_FAILED = 96930;

    static final int COMPOUND_GROUP_NOT_FOUND = 20940057;
    static final int COMPOUND_WORKORDER_NOT_FOUND = 20940264;

    static final int CONDITION_CAUSE_AND_GLASS_INVALID = 99374;
    static final int CONDITION_CAUSE_AND_GRP_INVALID = 99372;
    static final int CONDITION_CLASS_AND_GRP_INVALID = 99358;
    static final int CONDITION_UPDATE_NOT_ALLOWED = 99124;

    /**
     * The container group is large and uses suffixes in the same way as the other groups. For
     * example, 20050001 is not found, 20050085 already exists and 20050059 not unique. Combined
     * conditions such as empty-and-locked have their own codes instead of being built from single
     * ones.
     */
    static final int CONTAINER_ALREADY_ACTIVE = 20050097;
    static final int CONTAINER_ALREADY_EXISTS = 20050085;
    static final int CONTAINER_ALREADY_REGISTERED = 20050116;
    static final int CONTAINER_ALREADY_SETUP = 20050239;
    static final int CONTAINER_ALREADY_STORED = 20050224;
    static final int CONTAINER_BELONGS_TO_AN_OTHER_WORKORDER = 20050231;
    static final int CONTAINER_BELONGS_TO_SAME_OTHER_WORKORDER = 20050232;
    /**
     * This container code and CONTAINER_LOCKED_WITH_OTHER_LOCK_GROUP use the short form inside an
     * otherwise eight-digit group.
     */
    static final int CONTAINER_BELONGES_TO_OTHER_WORK_ORDER_OR_STEP = 99862;
    static final int CONTAINER_DISPO_LOCKED = 20050095;
    static final int CONTAINER_EMPTY = 20050004;
    static final int CONTAINER_EXPIRED = 20050006;
    static final int CONTAINER_FINISHED = 20050093;
    static final int CONTAINER_INVALID_STATE = 20050267;
    static final int CONTAINER_LOCKED = 20050048;
    static final int CONTAINER_LOCKED_WITH_OTHER_LOCK_GROUP = 99880;
    static final int CONTAINER_NO_ACTIVE_WORKORDER = 20050047;
    static final int CONTAINER_NOT_BACKED = 20050072;
    static final int CONTAINER_NOT_FOUND = 20050001;
    static final int CONTAINER_NOT_INIT = 20050094;
    static final int CONTAINER_NOT_REGISTERED = 20050229;
    static final int CONTAINER_NOT_UNIQUE = 20050059;
    static final int CONTAINER_NOT_UPDATED = 20050008;
    static final int CONTAINER_NOT_DEACTIVATED = 20050223;
    static final int CONTAINER_NOT_VALID_FOR_PART = 20050165;
    static final int CONTAINER_NOT_VALID_STATE = 20050225;
    static final int CONTAINER_SOON_EXPIRED = 20050092;
    static final int CONTAINER_QTY_TO_LOW = 20050060;
    static final int CONTAINER_STATE_NOT_VALID = 20050053;
    static final int CONTAINER_PACK_INFO_NOT_CREATED = 20050330;
    /**
     * The combined codes 20050456 to 20050459 stand for each pairing of empty, locked and expired.
     * Keep them consistent if another state is added.
     */
    static final int CONTAINER_EMPTY_AND_EXPIRED = 20050457;
    static final int CONTAINER_STORAGE_SET = 20050061;
    static final int CONTAINER_TO_MANY_DATA_FOUND = 20050054;
    static final int CONTAINER_LOCKED_AND_EXPIRED = 20050458;
    static final int CONTAINER_QS_LOCKED = 20050096;
    static final int CONTAINER_EMPTY_AND_LOCKED = 20050456;
    static final int CONTAINER_EMPTY_AND_LOCKED_AND_EXPIERED = 20050459;
    static final int CONTAINER_NOT_LOCKED_WITH_THIS_LOCKGROUP = 20050455;
    static final int CONTAINER_NOT_COMPLETE = 20050228;
    static final int CONTAINER_NO_ATTRIBUTES_FOUND = 20050187;
    static final int CONTAINER_ALREADY_LOCKED_WITH_THIS_LOCKGROUP = 20050289;
    static final int CONTAINER_NOT_LOCKED = 20050291;
    static final int CONTAINER_STILL_REGISTERED = 20050227;
    static final int CONTAINER_NOT_EMPTY = 20050222;
    static final int CONTAINER_STILL_REGISTERED_AT_THIS_STATION = 20050492;
    static final int CONTAINER_SUPPLIER_NOT_FOUND = 20050098;
    static final int CONTAINER_UNABLE_TO_READ_PACKED_DATA = 20050329;
    static final int CONTAINER_MOVE_OLDER_THAN_LAST = 20050403;
    static final int CONTAINER_MOVE_HAS_SAME_TIME_THAN_EXISTING = 20050542;
    static final int CONTAINER_AT_LEAST_ONE_EMPTY = 20050460;
    static final int CONTAINER_AT_LEAST_ONE_EXPIRED = 20050461;
    static final int CONTAINER_AT_LEAST_ONE_FINISHED_OR_LOCKED = 20050462;
    static final int CONTAINER_NOT_ALL_UNLOCKED = 20050471;
    static final int CONTAINER_SPLIT_NOT_ALLOWED = 20050549;

    static final int CLIENT_NOT_FOUND = 20450001;
    static final int CLIENT_NOT_UNIQUE = 20450059;

    /**
     * Configuration codes use prefix 2014 and also 2114. Many parameter and dimension codes here
     * use the short form, so no single prefix covers the group. PROCESS_NOT_VALID is 20140002 and
     * shares the 2014 prefix.
     */
    static final int CONFIGURATION_NOT_FOUND = 20140001;
    static final int CONFIGURATION_TYPE_NOT_FOUND = 21140481;
    static final int CONFIGURATION_NOT_VALID = 21140002;
    static final int CONFIGURATION_UPDATE_FAILED = 20140200;
    static final int CONFIGURATION_NOT_DELETED = 20140055;
    static final int CONFIGURATION_CREATION_FAILED = 20140166;
    static final int CONFIGURATION_GENERATION_FAILED = 20140201;
    static final int CONFIGURATION_SCOPE_NOT_FOUND = 21140540;
    static final int CONFIGURATION_NOT_STOPPED = 20140430;
    static final int CONFIGURATION_COULD_NOT_DELETE_PARAMETER = 87786;
    static final int CONFIGURATION_DIMENSION_SET_NOT_UNIQUE = 87776;
    static final int CONFIGURATION_DIMENSION_UNKNOWN = 21140538;
    static final int CONFIGURATION_PARAMETER_ALREADY_EXISTS = 21140539;
    static final int CONFIGURATION_PARAMETER_NOT_FOUND = 21140122;
    static final int CONFIGURATION_PARAMETER_NO_PERMISSIONS = 87788;
    static final int CONFIGURATION_PARAMETER_KEY_MISSING = 87779;
    static final int CONFIGURATION_PARAMETER_FILTER_MISSING = 88148;
    static final int CONFIGURATION_PARAMETER_FILTER_NOT_UNIQUE = 87770;
    static final int CONFIGURATION_PARAMETER_VALUE_NOT_FOUND = 87777;
    static final int CONFIGURATION_PARAMETER_VALUE_NOT_UNIQUE = 87778;
    static final int CONFIGURATION_PARAMETER_WRONG_FILTER_COUNT = 88147;
    static final int CONFIGURATION_DIMENSION_FILTER_MISSING = 87784;
    static final int CONFIGURATION_DIMENSION_WRONG_FILTER_COUNT = 87785;
    static final int CONFIGURATION_CONTEXT_MISSING = 87781;
    static final int CONFIGURATION_DIMENSION_SET_NOT_PARSEABLE = 88465;
    static final int CONFIG_PARAMETER_VALUE_INVALID_FORMAT = 88281;

    static final int COSTCENTER_NOT_ACTIVE = 20600076;
    static final int COSTCENTER_ALREADY_EXISTS = 20600085;
    static final int COSTCENTER_NOT_FOUND_FOR_USER = 20600174;
    static final int COSTCENTER_NOT_FOUND = 20600001;

    static final int CUSTOMER_NOT_FOUND = 20730001;

    static final int CUSTOMERDEMAND_NOT_VALID = 20880002;

    static final int CUSTOMERPART_NOT_FOUND = 21610001;

    static final int CARRIER_ALREADY_ASSIGNED_TO_CARRIER = 101459;
    static final int CARRIER_NOT_ALLOWED_TO_ASSIGN = 101460;
    static final int CARRIER_NOT_ASSIGNED_TO_CARRIER = 101461;

    static final int DATA_MISSING = 21030069;
    static final int DATA_NOT_VALID = 21030002;

    static final int DATE_MAX_DAY_EXCEEDED = 21520664;
    static final int DATE_NOT_VALID = 21520002;

    static final int DATABASE_ERROR = 21760505;

    static final int DATA_LOADING_FAILED = 21030627;
    static final int DATA_SERIALIZATION_FAILED = 20030370;
    static final int DATA_MORE_FOUND = 21030464;
    static final int DATA_COULD_NOT_BE_BOOKED = 21030506;
    static final int DATA_UPDATE_NOT_ALLOWED = 21030182;

    /**
     * The DB object group follows the prefix pattern: 22440001 is not found and 22440501 invalid.
     * 22440501 uses the same 501 suffix as AUTHENTICATION_INVALID and PARAMETER_INVALID.
     */
    static final int DBOBJECT_NOT_FOUND = 22440001;
    static final int DBOBJECT_NOT_LICENSED = 22440003;
    static final int DBOBJECT_MODIFICATION_FAILED = 22440648;
    static final int DBOBJECT_MAX_COLUMN_COUNT_EXCEEDED = 22440649;
    static final int DBOBJECT_INVALID = 22440501;

    /**
     * The timer codes are grouped here under the database codes, and their prefixes differ from
     * each other. Do not assume a timer prefix when adding a code.
     */
    static final int TIMER_INSTANTIATION_FAILED = 21390171;

    static final int TIMER_ON_NODE_NOT_ALLOWED = 99538;
    static final int TIMERID_NOT_FOUND = 99537;

    static final int DEMAND_NOT_VALID_VALUE = 20700028;
    static final int DEMAND_TO_MANY_DATA_FOUND = 20700054;
    static final int DEMAND_NOT_UPDATED = 20700008;
    static final int DEMAND_NOT_FOUND = 20700001;
    static final int DEMAND_NOT_AN_SIMULATION = 20700207;

    static final int DELIVERYSTATE_NOT_VALID = 22260002;

    static final int DESTINATION_ALREADY_EXISTS = 21660085;
    static final int DESTINATION_NOT_FOUND = 21660001;

    static final int DETECTIONPOINT_TYPE_NOT_VALID = 22500070;
    static final int DETECTIONPOINT_DELETE_NOT_POSSIBLE_OBJECT_IS_USED = 22500558;
    static final int DETECTIONPOINT_ALREADY_EXISTS = 22500085;
    static final int DETECTIONPOINT_NOT_VALID = 99127;
    static final int DETECTIONPOINT_NOT_FOUND = 22500001;
    static final int DETECTIONPOINT_ELEMENT_TYPE_NOT_VALID = 22500672;

    static final int DEVICEINFO_MISSING = 22290069;

    static final int DIMSET_ACCESS_FAILED = 20110336;
    static final int DIMPATH_NOT_INIT = 20100094;
    static final int DIMPATH_ALREADY_EXISTS = 99852;

    static final int DIRECTORY_NOT_FOUND = 20300001;

    /**
     * Document codes use prefix 2030 and also short-form values. DIRECTORY_NOT_FOUND is 20300001
     * and shares that prefix.
     */
    static final int DOCUMENT_NOT_CHECKED_OUT = 20300058;
    static final int DOCUMENT_NOT_CHECKED_IN = 20300052;
    static final int DOCUMENT_NOT_DEACTIVATED = 99233;
    static final int DOCUMENT_NOT_ACTIVATED = 99234;
    static final int DOCUMENT_NOT_FOUND = 99232;
    static final int DOCUMENT_NOT_UNIQUE = 99239;
    static final int DOCUMENT_NOT_UPDATED = 20300008;

    static final int DIGIA_NO_MATCH_FOR_ERRORPLACE = 20000283;

    /**
     * The entity key and type codes are in the short form. They are listed next to the equipment
     * codes but are not part of the 2096 equipment numbering.
     */
    static final int ENTITY_KEY_NOT_VALID = 98815;
    static final int ENTITY_KEY_CONSIST_NUMBER_AND_INDEX = 98816;
    static final int ENTITY_TYPE_NOT_VALID = 98813;
    static final int EQUIPMENT_ALREADY_EXISTS = 20960085;
    static final int EQUIPMENT_NOT_FOUND = 20960001;
    static final int EQUIPMENT_NOT_UNIQUE = 20960059;
    static final int EQUIPMENT_CREATION_FAILED = 20960166;
    static final int EQUIPMENT_NOT_CREATED = 20960045;
    static final int EQUIPMENT_INVALID_STATE = 20960267;
    static final int EQUIPMENT_EXPIRED = 20960006;
    static final int EQUIPMENT_VERSION_EXPIRED = 20960266;
    static final int EQUIPMENT_NO_ACTIVE_WORKORDER = 20960047;
    static final int EQUIPMENT_NOT_CONSISTENT = 20960034;
    static final int EQUIPMENT_TO_MANY_DATA_FOUND = 20960054;
    static final int EQUIPMENT_UPDATE_FAILED = 20960200;
    static final int EQUIPMENT_UPDATE_NOT_ALLOWED = 20960182;
    static final int EQUIPMENT_UPDATE_TRAN_STATUS_FAILED = 20960323;
    static final int EQUIPMENT_WORKSTEP_NOT_FOUND = 20960009;
    static final int EQUIPMENT_IMPORT_FAILED = 20960326;
    static final int EQUIPMENT_EQUIPMENT_PART_NOT_FOUND = 20960467;
    static final int EQUIPMENT_SETUP_CHECK_WARNING = 20960339;
    static final int EQUIPMENT_SETUP_CHECK_ERROR = 20960340;
    static final int EQUIPMENT_NOT_AVAILABLE = 20960269;
    static final int EQUIPMENT_ALREADY_ASSIGNED_TO_THIS_STORE = 20960468;
    static final int EQUIPMENT_TYPE_NOT_VALID = 20960070;
    static final int EQUIPMENT_QUANTITY_INVALID = 20960141;
    static final int EQUIPMENT_PART_FEEDER_NOZZLE_NOT_FOUND = 20960465;
    static final int EQUIPMENT_PART_FEEDER_NOZZLE_NOT_CONFIGURED = 20960466;
    static final int EQUIPMENT_PART_WITH_TYPE_FEEDER_NOZZLE_NOT_FOUND = 95921;
    static final int EQUIPMENT_SETUP = 20960469;
    static final int EQUIPMENT_TORE_DOWN = 98276;

    /**
     * These two names differ only in spelling, and their values are 98828 and 98814. Both are
     * separate constants, so callers must refer to the one they mean.
     */
    static final int EQUIPMENT_GROUP_NOT_FOUND = 98828;
    static final int EQUIPMENT_GOUP__NOT_FOUND = 98814;
    static final int EQUIPMENT_CLASS_NOT_VALID = 100239;

    static final int EQU_ENTITY_ALREADY_SETUP_WARNING = 101473;
    static final int EQU_ENTITY_ALREADY_STRIPDOWN_WARNING = 101480;
    
    static final int ERPGROUP_NOT_FOUND = 21110001;
    static final int ERPGROUP_NOT_ACTIVE = 99512;
    static final int ERPGROUP_NOT_VALID = 21110002;

    static final int ERPKEY_NOT_UNIQUE = 21990059;

    static final int URL_MISSING = 21690069;

    static final int USERID_NO_NUMERIC_VALUE = 20340371;
    
    static final int EVENT_NOT_FOUND = 21790001;
    static final int EVENT_DELETE_NOT_ALLOWED = 21790196;

    static final int EXPIRATION_DATE_FINAL_BEFORE_EXPIRATION_DATE = 99748;

    static final int EXTERNALDB_NOT_CONFIGURED = 20930258;

    static final int ELEMENT_NOT_UNIQUE = 20250059;
    static final int ELEMENT_NOT_UNCHECKED_OUT = 20250056;
    static final int ELEMENT_NOT_BOUND = 20250328;
    static final int ELEMENT_NOT_FOUND = 20250001;
    static final int ELEMENT_REVISION_ALREADY_IN_USE = 20250320;
    static final int ELEMENT_NOT_FOUND_FOR_VERS_ID = 20250324;
    static final int ELEMENT_NOT_UPDATED = 20250008;
    static final int ELEMENT_NOT_CHECKED_IN = 20250052;
    static final int ELEMENT_NOT_CREATED = 20250045;

    static final int ELEMENTTYPE_NOT_VALID = 22580002;

    static final int EDA_NOT_ASSIGNED = 21890248;
    static final int EDA_TYPE_NOT_FOUND = 21890481;
    static final int EDA_DELETE_NOT_ALLOWED = 21890196;
    static final int EDA_NO_NAME_DEFINED = 21890209;
    static final int EDA_NOT_ACTIVE = 21890076;
    static final int EDA_TYPE_NOT_VALID = 21890070;
    static final int EDA_FLAG_OUT_OF_RANGE = 21890360;
    static final int EDA_ALREADY_ASSIGNED = 21890259;
    static final int EDA_ALREADY_EXISTS = 21890085;
    static final int EDA_MAX_SIZE_EXCEEDED = 21890084;
    static final int EDA_INVALID_STATE = 21890267;
    static final int EDA_NOT_ENOUGH_DATA = 21890527;
    static final int EDA_NOT_FOUND_FOR_NAME = 21890528;
    static final int EDA_NOT_FOUND = 21890001;

    /**
     * INCOMING_GOODS_POSITION_NOT_FOUND sits among the file codes, but its value belongs to the
     * short-form range near INCOMINGGOOD_NOT_FOUND (95789).
     */
    static final int INCOMING_GOODS_POSITION_NOT_FOUND = 95790;
    /**
     * File codes use prefixes 2029 and 2129. 2029 is also the plant group's prefix:
     * PLANT_NOT_FOUND is 20290001.
     */
    static final int FILE_ACCESS_FAILED = 20290336;
    static final int FILE_CREATION_FAILED = 21290166;
    static final int FILE_MISSING = 20290069;
    static final int FILE_NAME_MISSING = 21290491;
    static final int FILE_NOT_FOUND = 21290001;
    static final int FILE_SIZE_TOO_BIG = 20290337;

    static final int FEEDBACK_NOT_POSSIBLE = 21770508;

    static final int FORMULA_NOT_FOUND = 21670001;
    static final int FORMULA_NOT_VALID = 21670002;
    static final int FORMULA_VALUE_NOT_CONVERTABLE = 21670488;
    static final int FORMULA_EVALUATION_FAILED = 21670489;

    static final int FORMULAPARAMETER_NOT_ASSIGNED = 21780248;
    static final int FORM_NOT_COMPLETELY_FILLED = 22280632;
    static final int FUNCTION_MODE_FLAG_INVALID = 91656;

    static final int FAILUREBOOKING_LOADING_FAILED = 22330627;

    static final int FAILUREACTION_NOT_FOUND = 93562;
    static final int FAILUREOBJECTPART_NOT_FOUND = 93563;
    static final int FAILUREMEASURE_NOT_FOUND = 93561;
    static final int FAILUREIMAGE_NOT_FOUND = 21850001;
    static final int FAILURE_NOT_FOUND = 20500001;
    static final int FAILURE_NOT_DELETED = 20500055;
    static final int FAILURE_NOT_CREATED = 20500045;
    static final int FAILURE_DELETE_NOT_ALLOWED = 20500196;
    static final int FAILURE_TYPE_NOT_VALID = 20500070;
    static final int FAILURE_ALREADY_EXISTS = 20500085;
    static final int FAILURE_QUANTITY_INVALID = 20500141;
    static final int FAILURE_QUANTITY_TYPE_INVALID = 20500574;
    static final int FAILURE_RETROGRAD_BOOKING = 20500507;
    static final int FAILURE_UPDATE_TRAN_STATUS_FAILED = 20500323;
    static final int FAILURE_CREATION_FAILED = 20500166;
    static final int FAILURE_IMPORT_FAILED = 20500326;
    static final int FAILURECODE_ALREADY_EXISTS = 20540085;
    static final int FAILURECODE_NOT_VALID = 20540002;

    static final int FEEDER_ALREADY_ASSIGNED = 20460259;
    static final int FEEDER_EXPIRED = 20460006;

    static final int FUNCTION_TYPE_INVALID = 101337;

    static final int FAILURECAUSE_NOT_FOUND = 20360001;

    static final int FAILURETYPE_NOT_VALID = 20340002;
    static final int FAILURETYPE_NOT_FOUND = 20340001;
    static final int FAILURETYPE_NOT_FOUND_FOR_STATION = 20340192;

    static final int GATEWAY_URL_NOT_CONFIGURED = 96596;

    static final int GROUP_NOT_FOUND = 20320001;
    static final int GROUP_NOT_DELETED = 20320055;

    static final int HEADER_NOT_UNIQUE = 21640059;
    static final int HEADER_NOT_FOUND = 21640001;

    static final int HISTORY_NOT_CREATED = 21970045;

    static final int HTML_GENERATION_FAILED = 21720201;

    static final int IDGENERATOR_UPDATE_NOT_ALLOWED = 21700182;
    static final int IDGENERATOR_CHECK_FAILED = 21700158;

    static final int IDMODEL_IMPORT_FAILED = 94230;

    static final int IDOCSTATE_NOT_FOUND = 21260001;
    static final int IDOCSTATE_UPDATE_TRAN_STATUS_FAILED = 20260323;
    static final int IDOCSTATE_CREATION_FAILED = 20260166;
    static final int IDOCSTATE_SOURCE_NOT_VALID = 21260463;

    static final int IDOC_TABLES_NOT_FOUND = 20910296;
    static final int IDOC_NOT_DELETED = 20910055;
    static final int IDOC_NOT_UPDATED = 20910008;
    static final int IDOC_NOT_CREATED = 20910045;
    static final int IDOC_NOT_COPIED = 20910136;

    static final int INCOMINGGOOD_DELETE_NOT_ALLOWED = 21680196;
    static final int INCOMINGGOOD_CREATION_FAILED = 21680166;
    static final int INCOMINGGOOD_UPDATE_NOT_ALLOWED = 21680182;
    static final int INCOMINGGOOD_NOT_FOUND = 95789;

    static final int INDEX_NOT_VALID = 21980002;
    static final int INDEX_NOT_UNIQUE = 21980059;

    static final int IRULE_FAILED = 21560243;
    static final int IRULE_TYPE_NOT_VALID = 21560070;
    static final int IRULE_NOT_FOUND = 21560001;
    static final int IRULE_ACCESS_FAILED = 21560336;
    static final int IRULE_PARAMETER_NOT_FOUND = 21560122;

    /**
     * Key codes use prefixes 2101 and 2001. 2001 is also the station group's prefix, so
     * KEY_MISSING (20010069) shares leading digits with the station codes.
     */
    static final int KEY_NOT_FOUND = 21010001;
    static final int KEY_MISSING = 20010069;
    static final int KEY_ATTRIBUTE_VALUE_NOT_UNIQUE = 20010286;
    static final int KEY_NOT_VALID = 21010002;

    static final int LAYER_NOT_FOUND_IN_WORKSTEP_CLUSTER = 21090600;
    static final int LAYER_NOT_FOUND = 20090001;

    static final int LICENSE_NOT_VALID = 20980002;
    static final int LICENSE_NOT_UNIQUE = 20980059;
    static final int LICENSE_NOT_FOUND = 20980001;
    static final int LICENSE_VIOLATION = 20980301;
    static final int LICENSE_QTY_EXCEEDED = 92746;

    static final int LINE_DUMMY = 20170016;
    static final int LINE_NO_STATIONS_ASSIGNED = 20170432;
    static final int LINE_REGISTRATION_TYPE_INVALID = 20170407;
    static final int LINE_ALREADY_EXISTS_FOR_NAME = 20170470;
    static final int LINE_CREATION_FAILED = 20170166;
    static final int LINE_DELETE_NOT_ALLOWED_HAS_TEAM_ASSIGNED = 99759;
    static final int LINE_DELETE_NOT_ALLOWED_HAS_MACHINE_GROUP_ASSIGNED = 99757;
    static final int LINE_DELETE_NOT_ALLOWED_HAS_STATION_ASSIGNED = 99758;
    static final int LINE_NOT_FOUND_FOR_MACHINE_GROUP = 20170305;
    static final int LINE_MULTIPLE_ACTIVE_SETUP_FOUND = 20170027;
    static final int LINE_NOT_SELECTED = 20170017;
    static final int LINE_NOT_ACTIVE = 20170076;
    static final int LINE_NOT_FOUND = 20170001;
    static final int LINE_UPDATE_FAILED = 20170200;

    static final int LOCK_CLASS_INVALID_STATE = 96487;
    static final int LOCK_CLASS_DISALLOW_MODIFY_DEFAULT = 96526;
    static final int LOCK_CLASS_NOT_FOUND = 96488;
    static final int LOCK_CLASS_UPDATE_FAILED = 96489;
    static final int LOCKGROUP_INVALID_STATE = 96486;
    static final int LOCKGROUP_NOT_FOUND = 21020001;
    static final int LOCKGROUP_UPDATE_FAILED = 21020200;
    static final int LOCKGROUP_NO_LOCKOUT_STATIONS = 96490;

    /**
     * Lot codes are mostly 2006xxxx, with some short-form values for attribute, pack-rule and
     * sending cases. NO_WORKORDER_PACK_RULE_FOUND_FOR_LOT_PACK_RULE is placed in this group even
     * though its name does not start with LOT.
     */
    static final int LOT_BOM_VERSION_NOT_ALLOWED = 20060388;
    static final int LOT_NOT_ALL_SERIALUNITS_MOVED = 20060390;
    static final int LOT_ALREADY_ADDED_TO_PARENT_LOT = 20060385;
    static final int LOT_ALREADY_COMPLETED = 20060382;
    static final int LOT_ALREADY_EXISTS = 20060085;
    static final int LOT_ALREADY_LOCKED_WITH_THIS_LOCKGROUP = 20060289;
    static final int LOT_HAS_DIFFERENT_BOM_VERSION_THAN_LOT = 20060381;
    static final int LOT_HAS_DIFFERENT_PART_NO_THAN_OTHER_LOT = 20060395;
    static final int LOT_HAS_DIFFERENT_PART_NO_THAN_SERIALUNIT = 20060379;
    static final int LOT_HAS_LESS_QUANTITY = 20060383;
    static final int LOT_LOCKED = 20060048;
    static final int LOT_NOT_ASSIGNED = 20060248;
    static final int LOT_NOT_COMPLETE = 20060228;
    static final int LOT_NOT_FOUND = 20060001;
    static final int LOT_NOT_LOCKED = 20060291;
    static final int LOT_NOT_LOCKED_WITH_THIS_LOCKGROUP = 20060455;
    static final int LOT_NOT_MATCHES_PARENT_LOT = 20060396;
    static final int LOT_NOT_UNIQUE = 20060059;
    static final int LOT_NOT_UPDATED = 20060008;
    static final int LOT_NOT_REOPENED = 20060037;
    static final int LOT_PACK_INFO_NOT_CREATED = 20060330;
    static final int LOT_TYPE_NOT_SHIPPING_LOT = 20060384;
    static final int LOT_ADD_SNR_TO_LOT_DONE_LAST_SERIAL_NUMBER = 20060520;
    /**
     * This name's prefix reads LOT_DD rather than LOT_ADD. Keep it as written, because renaming it
     * changes the public interface.
     */
    static final int LOT_DD_SNR_TO_LOT_DONE_FIRST_SERIAL_NUMBER_CHG_LOT_SIZE = 20060521;
    static final int LOT_UNABLE_TO_READ_PACKED_DATA = 20060329;
    static final int LOT_ALREADY_SEND = 85975;
    static final int LOT_ATTRIBUTE_FOR_PART_QTY_IS_INVALID = 90391;
    static final int LOT_ATTRIBUTE_FOR_PART_NUMBER_IS_INVALID = 90390;
    static final int LOT_ATTRIBUTE_FOR_PART_NUMBER_NOT_DEFINED = 89692;
    static final int LOT_ATTRIBUTE_FOR_QUANTITY_NOT_DEFINED = 89693;
    static final int LOT_ATTRIBUTE_HAS_DIFFERENT_PART_NO_THAN_SERIALUNIT = 89639;
    static final int LOT_ATTRIBUTE_QUANTITY_REACHED = 89641;
    static final int LOT_RE_INITIALIZED = 20060412;
    static final int LOT_ALREADY_FINISHED = 20060257;
    static final int LOT_PACK_RULE_DOES_NOT_MATCH_WO_PACK_RULE = 87120;
    static final int LOT_PACK_RULES_DO_NOT_MATCH = 87121;
    static final int LOT_PACK_RULES_DO_NOT_MATCH_WORKORDER_PACK_RULES = 87128;
    static final int NO_WORKORDER_PACK_RULE_FOUND_FOR_LOT_PACK_RULE = 87129;
    static final int LOT_NOT_ACTIVATED_AT_STATION = 20060398;
    static final int LOT_IS_ACTIVE_AT_ANOTHER_STATION = 20060042;
    static final int LOT_IS_ADDED_TO_PARENTLOT = 20060040;
    static final int LOT_IS_NOT_COMPLETED = 20060039;
    static final int LOT_QUANTITY_REACHED = 20060046;
    static final int LOT_ALREADY_EMPTY = 20060394;

    /**
     * Machine-group codes use prefix 2038. MATERIALNUMBER_DIFFERS_FROM_STORED_MATERIAL (20380372)
     * also uses that prefix.
     */
    static final int MACHINEGROUP_INVALID = 99509;
    static final int MACHINEGROUP_ALREADY_EXISTS = 20380085;
    static final int MACHINEGROUP_NOT_FOUND_FOR_STATION = 20380192;
    static final int MACHINEGROUP_NOT_ACTIVE = 20380076;
    static final int MACHINEGROUP_NOT_FOUND = 20380001;
    static final int MACHINEGROUP_USED_IN_BOM_PROCESSDATA = 20380679;
    static final int MACHINEGROUP_NOT_UNIQUE = 20380059;
    static final int MACHINEGROUP_CONTAINS_STATIONS = 20380275;

    static final int MACHINEHOURS_NOT_FOUND = 20760001;
    static final int MACHINEHOURS_NOT_FOUND_FOR_DATE = 20760216;
    static final int MACHINEHOURS_NOT_UNIQUE = 20760059;
    static final int MACHINEHOURS_NOT_UPDATED = 20760008;

    static final int MATBIN_ATTRIB_EMPTY = 89636;

    static final int MATERIALMOVMENT_READ_TRAN_TABLE_FAILED = 20210331;
    static final int MATERIALMOVMENT_UPDATE_TRAN_STATUS_FAILED = 20210323;
    static final int MATERIALMOVMENT_NOT_UPDATED = 20210008;
    static final int MATERIALMOVMENT_NOT_CREATED = 20210045;

    /**
     * Each material-cancellation abort reason has its own 2016 code, so callers can tell the cause
     * from the number alone.
     */
    static final int MATERIALCANCELATION_ABORTED_QTY_IS_ZERO = 20160010;
    static final int MATERIALCANCELATION_ABORTED_REVERSAL_QUANTITY_TO_LARGE = 20160024;
    static final int MATERIALCANCELATION_ABORTED_MOVEMENT_IS_CANCELED = 20160023;
    static final int MATERIALCANCELATION_ABORTED_QTY_IS_TOO_LARGE_FOR_CONTAINER = 20160015;
    static final int MATERIALCANCELATION_ABORTED_CONTAINER_IS_QS_LOCKED = 20160020;
    static final int MATERIALCANCELATION_ABORTED_NO_CONTAINER_FOUND = 20160021;
    static final int MATERIALCANCELATION_ABORTED_REFERENCING_ERROR = 20160011;
    static final int MATERIALCANCELATION_ABORTED_LOAD_CONFIG = 20160013;
    static final int MATERIALCANCELATION_ABORTED_TO_MANY_CONTAINER_FOUND = 20160022;
    static final int MATERIALCANCELATION_ABORTED_TRANSACTION_TYPE_NOT_SUPPORTED = 20160012;
    static final int MATERIALCANCELATION_NOT_VALID = 20160002;

    static final int MATERIALLABEL_NO_NAME_DEFINED = 20740209;
    static final int MATERIALLABEL_NOT_FOUND = 20740001;

    static final int MATERIALLOT_ALREADY_LOCKED_WITH_THIS_LOCKGROUP = 21540289;
    static final int MATERIALLOT_CREATION_FAILED = 21540166;
    static final int MATERIALLOT_NOT_LOCKED = 21540291;
    static final int MATERIALLOT_NOT_LOCKED_WITH_THIS_LOCKGROUP = 21540455;

    static final int MATERIALNUMBER_DIFFERS_FROM_STORED_MATERIAL = 20380372;

    static final int MATREQUEST_QUANTITY_NOT_CHANGEABLE = 20830263;
    static final int MATREQUEST_NOT_CREATED = 20830045;
    static final int MATREQUEST_NOT_FOUND = 20830001;
    static final int MATREQUEST_NOT_UNIQUE = 20830059;

    static final int MATERIALTEST_DELETE_NOT_ALLOWED = 21920196;
    static final int MATERIALTEST_REMOVE_NOT_ALLOWED_INVALID_STATE = 21920440;
    static final int MATERIALTEST_ASSIGNING_CONTAINERS_NOT_ALLOWED = 21920534;

    static final int MATERIAL_CREATION_FAILED = 20770166;
    static final int MATERIAL_IMPORT_FAILED = 20770326;
    static final int MATERIAL_NOT_FOUND = 20770001;
    static final int MATERIAL_UPDATE_TRAN_STATUS_FAILED = 20770323;
    static final int MATERIAL_QTY_NEGATIVE = 20770217;

    static final int MATORDER_NOT_FOUND_FOR_REQNUM = 20720241;
    static final int MATORDER_NOT_UNIQUE = 20720059;
    static final int MATORDER_TO_MANY_DATA_FOUND = 20720054;
    static final int MATORDER_UPDATE_TRAN_STATUS_FAILED = 20720323;

    static final int MAXROWS_MAX_SIZE_EXCEEDED = 22300084;
    static final int MAXROWS_MIN_UNDERSHOT = 22300640;
    static final int MAXROWS_VALUE_NOT_VALID = 98817;

    static final int MAX_QTY_OF_REGISTERED_CONTAINER_EXCEED = 99861;

    static final int MAXSEQUENCE_EXCEEDED = 20190019;

    static final int MDATA_WORKSTEP_STATE_CHANG_NOT_ALLOWED = 99616;
    static final int MDA_DEACTIVATE_PROTECTED_DISALLOWED = 102896;
    static final int MDA_ASSIGNMENT_FAILED = 22010548;
    static final int MDA_STATE_NOT_VALID = 22010053;
    static final int MDA_IMPORT_FAILED = 22010326;
    static final int MDA_UPDATE_TRAN_STATUS_FAILED = 22010323;

    static final int MDE_MESSAGE_TYPE_ALREADY_IN_USE = 98981;

    static final int METHOD_FAILED = 20310243;
    static final int METHOD_EXECUTION_FAILED = 20310367;
    static final int METHOD_NOT_FOUND = 21310001;

    static final int MORE_THAN_ONE_SKILL_ASSIGNED = 99665;
    static final int MISMATCH_BETWEEN_RESOURCE_DETECTION_POINT = 99317;

    static final int MEASUREDATA_NOT_CREATED = 20550045;

    static final int MEASUREDATA_EXIST_FOR_THIS_TIME = 20550571;

    static final int MEASUREDATA_TO_MANY_DATA_FOUND = 20550054;

    static final int MEASUREDETECTIONPOINT_IMSAPI_KEY_NOT_VALID = 22560675;
    static final int MEASUREDETECTIONPOINT_MEASURE_NAME_NOT_VALID_NO_STATION_GIVEN = 22560678;
    static final int MEASUREDETECTIONPOINT_NOT_ACTIVATED = 22560413;
    static final int MEASUREDETECTIONPOINT_NOT_VALID = 22560002;
    static final int MEASUREDETECTIONPOINT_RECIPE_NOT_VALID = 22560674;
    static final int MEASUREDETECTIONPOINT_RESOURCE_NOT_VALID_NO_STATION_GIVEN = 22560677;
    static final int MEASUREDETECTIONPOINT_SATION_INAVLID = 22560673;

    static final int MEASUREMENT_NOT_FOUND = 22570001;

    static final int MERGE_WITHOUT_ORDER_NET = 95053;

    static final int MESSAGECAUSE_DELETE_NOT_POSSIBLE_OBJECT_IS_USED = 22470558;
    static final int MESSAGECAUSE_NOT_FOUND = 22470001;
    static final int MESSAGECLASS_DELETE_NOT_POSSIBLE_OBJECT_IS_USED = 22460558;
    static final int MESSAGECLASS_NOT_FOUND = 22460001;
    static final int MESSAGEDETECTIONPOINT_ALREADY_BOOKED = 22490454;
    static final int MESSAGEDETECTIONPOINT_DELETE_NOT_POSSIBLE_OBJECT_IS_USED = 22490558;
    static final int MESSAGEDETECTIONPOINT_IMSAPI_KEY_NOT_VALID = 22490675;
    static final int MESSAGEDETECTIONPOINT_NOTIFICATION_NOT_VALID_NO_STATION_GIVEN = 22490676;
    static final int MESSAGEDETECTIONPOINT_NOT_ACTIVATED = 22490413;
    static final int MESSAGEDETECTIONPOINT_NOT_BOOKED = 22490437;
    static final int MESSAGEDETECTIONPOINT_NOT_FOUND = 22490001;
    static final int MESSAGEDETECTIONPOINT_RESOURCE_NOT_VALID_NO_STATION_GIVEN = 22490677;
    static final int MESSAGEEFFECT_DELETE_NOT_POSSIBLE_OBJECT_IS_USED = 22480558;
    static final int MESSAGEEFFECT_NOT_FOUND = 22480001;
    static final int MESSAGE_DETECTION_POINT_INVALID_NOTIFICATION = 99129;
    static final int MESSAGE_DETECTION_POINT_INVALID_STATION = 99128;
    static final int MESSAGE_TYPE_NOT_FOUND = 99110;

    static final int MRPRUN_FAILED = 20860243;
    static final int MRPRUN_NOT_CONFIGURED = 20860258;
    static final int MRPRUN_AUTO_BANF_NOT_CONFIGURED = 20860244;
    static final int MRPRUN_AUTO_BANF_ALREADY_RUNNING = 20860245;

    static final int MEMORY_NOT_ENOUGH = 20280332;

    static final int MOVEMENTTYPE_ALREADY_EXISTS = 20040085;

    /**
     * The message-broker codes use the 2264 prefix. The client-id, service-management and topic
     * codes listed with them use 2254, 2253 and 2255.
     */
    static final int MSGBROKER_CALLBACK_ALREADY_ONGOING = 22640688;
    static final int MSGBROKER_CALLBACK_UNSUBSCRIBED = 22640686;
    static final int MSGBROKER_CALLBACK_TIMEOUT = 22640685;
    static final int MSGBROKER_CONNECT_ERROR = 22640684;

    static final int MSGBROKER_CLIENTID_UNKNOWN = 22640687;

    static final int MSGBROKER_SUBSCRIBE_ERROR = 22640682;
    static final int MSGBROKER_UNSUBSCRIBE_ERROR = 22640683;

    static final int MSGBROKER_ALREADY_SUBSCRIBED = 22640658;
    static final int CLIENTID_NOT_CONNECTED = 22540535;
    static final int CLIENTID_UNKNOWN = 22540657;
    static final int SRVMGNT_CLIENT_UNKNOWN = 22530236;
    static final int MSGBROKER_DISCONNECT_ERROR = 22640681;
    static final int MSGBROKER_PUBLISH_ERROR = 22640661;
    static final int MSGBROKER_ERROR = 22640505;
    static final int TOPIC_ALREADY_SUBSCRIBED = 22550658;
    static final int TOPIC_PUBLISH_ERROR = 22550661;
    static final int TOPIC_CANT_SUBSCRIBE = 22550659;
    static final int TOPIC_CANT_UNSUBSCRIBE = 22550660;

    static final int MSL_DEFINITION_NOT_FOUND = 21800514;
    static final int MSL_DRY_UNNECESSARY = 21800516;
    static final int MSL_INVALID_BOOK_DATE = 21800523;
    static final int MSL_INVALID_STATE_CHANGE_BAKING_CLOSE = 21800512;
    static final int MSL_LEVEL_INVALID_VALUE = 21800342;
    static final int MSL_NOT_ASSIGNED = 21800248;
    static final int MSL_NOT_FOUND_FOR_LOT = 21800298;
    static final int MSL_NOT_FOUND_FOR_SERIAL_NO = 21800278;
    static final int MSL_NOT_UNIQUE = 21800059;
    static final int MSL_OBJECT_IS_NOT_IN_STATE_BAKING = 21800513;
    static final int MSL_SOAKTIME_NOT_FOUND = 21800510;
    static final int MSL_STATUS_NOT_UPDATED = 21800373;
    static final int MSL_UPDATE_NOT_ALLOWED = 21800182;
    static final int MSL_USAGE_DATE_NOT_REACHABLE = 21800515;
    static final int MSL_WRONG_CONFIGURATION = 21800567;

    static final int NO_STATIONS_FOR_LINE = 99373;
    static final int NOTIFICATIONCLASS_ALREADY_EXISTS = 20400085;
    static final int NOTIFICATIONCLASS_DELETE_NOT_ALLOWED = 21400196;
    static final int NOTIFICATIONGROUP_ALREADY_EXISTS = 20690085;
    static final int NOTIFICATIONGROUP_DELETE_NOT_ALLOWED = 20690196;
    static final int NOTIFICATIONGROUP_UPDATE_NOT_ALLOWED = 20690182;

    static final int NOTIFICATION_CODE_ALREADY_IN_USE = 20580393;
    static final int NOTIFICATION_NAME_ALREADY_IN_USE = 20580316;
    static final int NOTIFICATION_DELETE_NOT_ALLOWED = 20580196;
    static final int NOTIFICATION_NOT_FOUND = 20580001;
    static final int NOTIFICATION_STATE_NOT_VALID = 20580053;
    static final int NOTIFICATION_UPDATE_NOT_ALLOWED = 20580182;
    static final int NOTIFICATION_UPDATE_NOT_ALLOWED_BECAUSE = 20580368;
    static final int NOTIFICATION_NOT_VALID_FOR_LINE = 20580198;
    static final int NOTIFICATION_NOT_CREATED_FOR_LINE = 99118;
    static final int NOTIFICATION_TRANSMISSION_FAILED = 20580630;
    static final int NOTIFICATION_GROUP_NOT_FOUND = 20580057;
    static final int NOTIFICATION_CLASS_NOT_FOUND = 20580170;
    static final int NOTIFICATION_USAGE_NOT_FOUND = 20580169;

    static final int NUTZEN_NUTZEN_FLAG_DO_NOT_CORRESPOND = 99873;

    static final int OBJECTNUMBER_NOT_FOUND = 87130;
    static final int OBJECTTYPE_NOT_VALID = 21600002;
    static final int OBJECTTYPE_NOT_EXISTS = 99126;
    static final int OBJECT_NUMBER_NOT_FOUND = 98092;
    static final int OBJECT_TYPE_INVALID = 98063;
    static final int OBJECT_NUMBER_EMPTY = 98089;

    static final int OPTIMIZATIONGROUP_DELETE_NOT_POSSIBLE_OBJECT_IS_USED = 22070558;

    static final int ORDERCLUSTER_CREATION_FAILED = 22120166;
    static final int ORDERCLUSTER_NOT_FOUND = 22120001;
    static final int ORDERCLUSTER_STATE_NOT_VALID = 22120053;
    static final int ORDERCLUSTER_TYPE_NOT_VALID = 22120070;
    static final int ORDERCLUSTER_TYPE_NOT_FOUND = 22120481;
    static final int ORDERCLUSTER_NOT_UPDATED = 22120008;
    static final int ORDERCLUSTER_NAME_ALREADY_IN_USE = 22120316;
    static final int ORDERCLUSTER_APS_JOB_ID_NOT_UNIQUE = 22120609;
    static final int ORDERCLUSTER_PHANTOM_WORKORDER_NOT_UNIQUE = 22120593;
    static final int ORDERCLUSTER_PHANTOM_MASTER_NOT_FOUND = 95759;
    static final int ORDERCLUSTER_POSITION_NOT_FOUND = 22120252;
    static final int ORDERCLUSTER_HAS_NO_WORKORDERS = 22120599;
    static final int ORDERCLUSTER_POSITION_OCCUPIED = 22120595;
    static final int ORDERCLUSTER_POSITION_WRONG_FOR_WORKORDER = 22120602;
    static final int ORDERCLUSTER_WORKORDER_ALREADY_PART_OF_OTHER_CLUSTER = 22120594;
    static final int SERIALUNITREF_MUST_BELONG_TO_PHANTOMORDER = 22130603;

    static final int ORDERTYPE_NOT_FOUND_FOR_PART = 20530133;
    static final int ORDERTYPE_ALREADY_EXISTS = 20530085;

    static final int ORDER_NET_DOES_NOT_MATCH = 95054;

    static final int OVERHEADCOST_ALREADY_EXISTS = 20610085;

    static final int PACKEDQUANTITIES_CREATION_FAILED = 21220166;
    static final int PACKEDQUANTITIES_EXECUTION_FAILED = 21220367;
    static final int PACKEDQUANTITIES_UPDATE_FAILED = 21220200;
    static final int PACKEDQUANTITIES_NOT_FOUND = 21220001;

    static final int PAA_UNKNOWN_DISTRIBUTION = 20990287;
    static final int PAA_NOT_ENOUGH_VALUES = 20990193;

    static final int PANEL_LOCATION_NOT_FOUND = 20400101;

    /**
     * The parameter codes are mostly 2008xxxx. PARAMETER_QS_HAUPT_IDS_EMPTY_PAA is short form.
     * PARAMTYPE codes use 2012, which is also the prefix of POLICY_NAME_ALREADY_IN_USE.
     */
    static final int PARAMETER_CHECK_WORKSTEP_OUT_OF_RANGE = 20080345;
    static final int PARAMETER_COMP_NAME_MISSING = 20080352;
    static final int PARAMETER_COUNT_INVALID = 20080365;
    static final int PARAMETER_CREATE_RECIPE_OUT_OF_RANGE = 20080347;
    static final int PARAMETER_DESOLVING_LEVEL_INVALID = 20080638;
    static final int PARAMETER_DESOLVING_SERIALNUMBER_INVALID = 20080472;
    static final int PARAMETER_EMPTY = 20080004;
    static final int PARAMETER_FAILURE_TYPE_MISSING = 20080353;
    static final int PARAMETER_FLAG_OUT_OF_RANGE = 20080360;
    static final int PARAMETER_FORMAT_INVALID = 20080068;
    static final int PARAMETER_INVALID_ALL = 20080517;
    static final int PARAMETER_INVALID_LAST = 20080518;
    static final int PARAMETER_INVALID = 20080501;
    static final int PARAMETER_LEVEL_INVALID_VALUE = 20080342;
    static final int PARAMETER_MAJOR_FAILURE_NOT_VALID = 20080479;
    static final int PARAMETER_MISSING = 20080069;
    static final int PARAMETER_MODEL_ID_OUT_OF_RANGE = 20080350;
    static final int PARAMETER_MODE_INVALID = 20080363;
    static final int PARAMETER_NOT_CONSISTENT = 20080034;
    static final int PARAMETER_NOT_VALID = 20080002;
    static final int PARAMETER_NOT_VALID_VALUE = 20080028;
    static final int PARAMETER_NUMBER_OF_PERIODS_INVALID = 20080364;
    static final int PARAMETER_PPM_FAILURE_TYPE_MISSING = 20080356;
    static final int PARAMETER_PROCESS_MISSING = 20080354;
    static final int PARAMETER_QS_HAUPT_IDS_EMPTY = 20080362;
    static final int PARAMETER_QS_HAUPT_IDS_EMPTY_PAA = 86030;
    static final int PARAMETER_REPAIR_FLAG_MISSING = 20080351;
    static final int PARAMETER_REPAIR_NOT_VALID = 20080484;
    static final int PARAMETER_RESULT_DATA_ARRAY_MISSING = 20080349;
    static final int PARAMETER_RESULT_DATA_MISSING = 20080346;
    static final int PARAMETER_SERIALUNIT_ARRAY_EMPTY = 20080343;
    static final int PARAMETER_SERIALUNIT_OR_WORKORDER_MISSING = 20080038;
    static final int PARAMETER_SERIALUNIT_REF_MISSING = 20080344;
    static final int PARAMETER_SERIAL_UNIT_STATE_NOT_VALID = 20080357;
    static final int PARAMETER_SNR_TRACE_OUT_OF_RANGE = 20080348;
    static final int PARAMETER_STATE_MISSING = 20080355;
    static final int PARAMETER_TEST_STEP_KEY_INVALID_VALUE = 20080358;
    static final int PARAMETER_TXT_CODE_NOT_FOUND = 20080359;
    static final int PARAMETER_VALUE_OUT_OF_RANGE = 20080029;
    static final int PARAMETER_VALUE_REQUIRES_SERIALUNIT = 20080036;
    static final int PARAMETER_VALUE_REQUIRES_VALID_PROCESSLAYER = 20080035;
    static final int PARAMETER_PROCESS_LAYER_OUT_OF_RANGE = 20080361;
    static final int PARAMTYPE_NOT_CONSISTENT = 20120034;
    static final int PARAMTYPE_NOT_FOUND = 20120001;

    static final int PARAMVALUE_ONLYVALID_INVALID = 99507;
    static final int PARAMVALUE_ONLYACTIVE_INVALID = 99508;
    static final int PARAMVALUE_COUNT_FAILED = 87970;
    static final int PARAMVALUE_FAILED = 20460243;

    /**
     * Parent-lot codes use prefixes 2142 and 2042. 2042 is also the process-version prefix:
     * PROCESSVERSION_NOT_FOUND is 20420001.
     */
    static final int PARENTLOT_NOT_FOUND = 21420001;
    static final int PARENTLOT_ALREADY_FINISHED = 20420257;
    static final int PARENTLOT_ALREADY_COMPLETED = 20420382;
    static final int PARENTLOT_LOCKED_BUT_USABLE = 21420620;
    static final int PARENTLOT_NOT_CONFIGURED_FOR_LOT = 20420378;

    static final int PARTGROUP_NOT_VALID = 20040002;
    static final int PARTGROUP_TYPE_NOT_FOUND = 20040481;
    static final int PARTGROUP_NOT_FOUND = 20040001;
    static final int PARTGROUP_STATE_NOT_VALID = 20040053;
    static final int PARTGROUP_TYPE_NOT_VALID = 20040070;
    static final int PARTGROUP_NO_PRODUCT = 20040261;
    static final int PARTGROUP_NOT_FOUND_FOR_PART = 20040133;
    static final int PARTGROUP_NO_DEFAULT_WORKPLAN = 20040262;
    static final int PARTGROUP_ARCHIVE_CONFIGURATION_ALREADY_EXISTS = 20040317;

    static final int PARTFORM_ALREADY_EXISTS = 21810085;
    static final int PARTFORM_ALREADY_ASSIGNED_TO_PART = 21810511;

    static final int PARTIMAGE_GRID_X_NOT_VALID = 22320641;
    static final int PARTIMAGE_GRID_Y_NOT_VALID = 22320642;
    static final int PARTIMAGE_NOT_FOUND = 22320001;

    /**
     * The part group is mostly 2003xxxx, with short-form values for part-number and part-type
     * cases. Part codes are spread over two blocks.
     */
    static final int PART_NOT_AVAILABLE = 20030269;
    static final int PART_NO_PRODUCT = 20030261;
    static final int PART_ALREADY_EXISTS = 20030085;
    static final int PART_HAS_MORE_THAN_ONE_PARENT = 20030014;
    static final int PART_APS_TRANSFER_VALUE_NOT_EXIST = 20030650;
    static final int PART_BOM_NOT_FOUND = 20030176;
    static final int PART_NOT_CREATED = 20030045;
    static final int PART_NOT_FOUND_IN_BOM = 20030249;
    static final int PART_NOT_FOUND = 20030001;
    static final int PART_NOT_PART_OF_PARTGROUP = 20030311;
    static final int PART_NOT_CONFIGURED_FOR_LOT = 20030378;
    static final int PART_NOT_UNIQUE = 20030059;
    static final int PART_NOT_VALID = 20030002;
    static final int PART_NOT_VALID_VALUE = 20030028;
    static final int PART_UPDATE_TRAN_STATUS_FAILED = 20030323;
    static final int PART_BOM_NOT_VALID = 20030143;
    static final int PART_ARCHIVE_CONFIGURATION_ALREADY_EXISTS = 20030317;
    static final int PART_LPID_NOT_VALID = 20030147;
    static final int PART_PARTGROUP_NOT_FOUND = 20030148;
    static final int PART_PRODUCT_REVISION_NOT_VALID = 20030146;
    static final int PART_TESTSTEP_NOT_CREATED = 20030121;
    static final int PART_ADD_TO_LOT_IS_NOT_ALLOWED = 20030387;
    static final int PART_NUMBER_NOT_FOUND_FOR_SNR = 89640;
    static final int PART_DESC_NOT_FOUND = 20030482;
    static final int PART_RETROGRADE = 20030167;
    static final int PART_NUMBER_REQUIRED = 98093;
    static final int PART_NUMBER_NOT_FOUND = 98097;
    static final int PART_STATE_NOT_VALID = 20030053;

    static final int PART_REVISION_NOT_FOUND = 20030139;
    static final int PART_TYPE_DELETE_NOT_POSSIBLE_IN_USE = 99887;
    static final int PART_TYPE_DELETE_NOT_POSSIBLE_IN_USE_BY_PART_GROUP = 99890;
    static final int PART_ALREADY_ASSIGNED_TO_OTHER_PART = 99526;
    static final int PART_TYPE_NOT_VALID = 20030070;

    static final int PASSWORD_FOUND_IN_HISTORY = 21130478;
    static final int PASSWORD_NOT_ENOUGH_DIGITS = 21130476;
    static final int PASSWORD_NOT_ENOUGH_SPECIALS = 21130477;
    static final int PASSWORD_TOO_SHORT = 21130475;
    static final int PASSWORD_CHANGE_NOT_ALLOWED = 21130550;
    static final int PASSWORD_ERROR_DURING_CHANGE = 21130551;
    static final int PASSWORD_LDAP_MODE_OPERATION_NOT_SUPPORTED = 21130552;

    static final int PERSON_ALREADY_EXISTS = 20780085;
    static final int PERSON_LOADING_FAILED = 20780627;
    static final int PERSON_NOT_FOUND = 20780001;
    static final int PERSON_NOT_FOUND_FOR_PERS_ID = 20780626;
    static final int PERMISSION_NOT_FOUND = 22000001;
    static final int PERMISSION_UPDATE_FAILED = 88207;

    static final int PERMITTABLE_NOT_FOUND = 22600001;
    static final int PERMITTABLE_MODULE_INVALID = 22600680;

    static final int PERSONGROUP_NOT_FOUND = 22510001;
    static final int PLACEMENTNAME_NOT_UNIQUE = 20790059;
    static final int PLANT_NOT_RETROGRADE = 20290168;
    static final int PLANT_NO_STATION_FOUND = 20290089;
    static final int PLANT_ALREADY_EXISTS = 20290085;
    static final int PLANT_NOT_FOUND = 20290001;
    static final int PLANT_NOT_FOUND_FOR_PLANT_ID = 20290327;
    static final int PLANT_CREATION_FAILED = 20290166;
    static final int PLANT_NOT_UNIQUE = 20290059;
    static final int PLANT_ALREADY_ASSIGNED = 20290259;
    static final int PLANT_NOT_VALID = 20290002;
    static final int PLANT_NOT_EWMII_LICENSED = 20290564;

    static final int PLANT_PARAMETER_NOT_CONFIGURED = 20290288;
    static final int POSITION_NOT_FOUND = 21650001;
    static final int POSITION_NOT_DELETED = 21650055;
    static final int POSITION_ALREADY_EXISTS = 21650085;

    static final int PM_WAGETYPE_UPDATE_NOT_ALLOWED = 95513;
    static final int PM_QUANTITIES_ONLY_ALLOWED_FOR_BOOKMODE_Q = 95516;

    static final int POLICY_NAME_ALREADY_IN_USE = 20120316;

    static final int PATERNOSTER_NOT_CONNECTED = 21370535;
    static final int PATERNOSTER_NOT_AVAILABLE = 20370269;
    static final int PATERNOSTER_LOCKED = 20370048;
    static final int PATERNOSTER_NOT_CONFIGURED = 21370258;

    static final int PRESETUP_UPDATE_NOT_ALLOWED = 22140182;
    static final int PRESETUP_POSITION_ALREADY_EXISTING = 22140614;
    static final int PRESETUP_POSITION_NOT_FOUND = 22140252;
    static final int PRESETUP_POSITION_NOT_UNIQUE = 22140613;
    static final int PRESETUP_SECTION_NOT_FOUND = 22140607;
    static final int PRESETUP_SECTION_UPDATE_NOT_ALLOWED = 22140608;
    static final int PRESETUP_CONTAINS_INVALID_STATION = 22140606;
    static final int PRESETUP_ALREADY_EXISTS = 22140085;
    static final int PRESETUP_NOT_FOUND = 22140001;
    static final int PRESETUP_INVALID_TYPE = 22140007;
    static final int PRESETUP_INVALID_STATE = 22140267;
    static final int PRESETUP_NOT_COMPLETE = 22140228;
    static final int PRESETUP_NOT_CREATED = 22140045;
    static final int PRESETUP_STATE_NOT_VALID = 22140053;
    static final int PRESETUP_UPDATE_FAILED = 22140200;
    static final int PRESETUP_CONSUMER_NOT_FOUND = 22140604;
    static final int PRESETUP_CONSUMER_UPDATE_NOT_ALLOWED = 22140610;
    static final int PRESETUP_CONSUMER_ALREADY_EXISTS = 22140618;
    static final int PRESETUP_SECTION_ALREADY_EXISTS = 22140619;
    static final int PRESETUP_ALREADY_ATTACHED = 22140612;

    static final int PRIORITY_DELETE_NOT_POSSIBLE_OBJECT_IS_USED = 22060558;

    /**
     * WORKORDERATTRIBUTE_NOT_CREATED is listed here and shares the 2024 revision prefix. Searching
     * by workorder prefix will not find it.
     */
    static final int REVISION_NOT_FOUND = 20240001;
    static final int REVISION_NOT_UPDATED = 20240008;
    static final int REVISION_LOCKED = 20240048;
    static final int REVISION_NOT_CHECKED_OUT = 20240058;
    static final int REVISION_NOT_UNCHECKED_OUT = 20240056;
    static final int REVISION_NOT_DELETED = 20240055;
    static final int REVISION_NOT_CHECKED_IN = 20240052;
    static final int REVISION_GROUP_NOT_FOUND = 20240057;
    static final int REVISION_ALREADY_ASSIGNED = 20240259;
    static final int REVISION_VALUE_OUT_OF_RANGE = 20240029;
    static final int WORKORDERATTRIBUTE_NOT_CREATED = 20240045;

    static final int PROCESSVERSION_NOT_VALID = 20420002;
    static final int PROCESSVERSION_NOT_FOUND = 20420001;
    static final int PROCESSVERSION_NOT_UPDATED = 20420008;
    static final int PROCESSVERSION_NOT_FOUND_FOR_PART = 20420133;
    static final int PROCESS_NOT_VALID = 20140002;
    static final int PROCESSCODE_NOT_FOUND = 20970001;
    static final int PROCESSSTEP_NOT_FOUND_FOR_LAVER_STATION = 20650191;
    static final int PROCESSSTEP_NOT_FOUND_FOR_CHARGE_LAYER_STATION = 20650226;
    static final int PROCESSLAYER_NOT_VALID = 20210002;
    static final int PROCESSLAYER_NOT_FOUND_FOR_WORKORDER_STATION = 20210138;

    static final int PRODUCTIONAREA_NOT_VALID = 21820002;

    static final int PRODUCTIONCONTROLLER_NOT_FOUND = 21870001;

    static final int PRODUCTIONTIME_NOT_FOUND = 20660001;

    static final int PRODUCTREVISION_NOT_FOUND = 20840001;

    static final int PURCHASEORDER_NOT_FOUND = 22020001;
    static final int PURCHASEORDER_PART_MISMATCH = 22020553;

    static final int PFDC_DATE_NOT_IN_FILTER = 94677;
    static final int PFDC_START_DATE_INVALID = 94527;
    static final int PFDC_END_DATE_INVALID = 94528;
    static final int PFDC_STARTDATE_NOT_BEFORE_ENDDATE = 94548;
    static final int PFDC_COST_CENTER_MISSING = 95449;
    static final int PFDC_COST_CENTER_ORIGIN_MISSING = 95448;
    static final int PFDC_OVERHEAD_COST_NOT_SERIAL = 94531;
    static final int PFDC_OVERHEAD_COST_NOT_SERIAL_OR_PARALLEL = 94533;
    static final int PFDC_BOOKING_RANGE_INTERSECTION = 94532;
    static final int PFDC_UNKNOWN_VALIDATION_ERROR = 94538;
    static final int PFDC_OVERRUN_INTERSECTION = 94539;
    static final int PFDC_UNKNOWN_WAGE_TYPE_TYPE = 94535;
    static final int PFDC_MANUFACTORING_COST_UNKNOWN_TYPE = 94537;
    static final int PFDC_NO_MANUFACTURING_COST_FOUND = 94536;
    static final int PFDC_QTY_BOOKING_WITHOUT_QTY = 99311;
    static final int PFDC_TIME_BOOKING_INVALID_TIMECONSUMPTION = 99312;
    static final int PFDC_WAGE_TYPE_TYPE_MISSING = 94530;
    static final int PFDC_MAX_TIME_CONSUMPTION_EXCEEDED = 94529;

    static final int PICKING_POSITION_INVALID = 98062;

    static final int QUANTITYBOOKING_NOT_CONFIRMED = 20750215;

    static final int QUANTITY_EXCEEDED = 20810019;
    static final int QUANTITY_VALUE_OUT_OF_RANGE = 20810029;
    static final int QUANTITY_NOT_VALID_VALUE = 20810028;

    static final int RECEIPT_NOT_UPTODATE = 21750504;

    static final int RECEIVINGNUMBER_REQUIRED = 22040555;
    static final int RECEIVINGPOSITION_REQUIRED = 22050555;
    static final int RECEIVING_NOT_FOUND = 20200001;
    static final int RECEIVING_NUMBER_NOT_FOUND = 95812;
    static final int DELIVERY_NOTE_NOT_FOUND = 95813;

    static final int RECIPE_CREATION_NOT_ALLOWED = 20480487;
    static final int RECIPE_HEADER_NOT_CREATED = 20480319;
    static final int RECIPE_MEASUREMENT_NOT_FOUND = 20480671;
    static final int RECIPE_NO_DATA = 20480140;
    static final int RECIPE_NO_SPA_FOUND = 20480105;

    static final int RECIPEHEADER_NOT_FOUND = 20440001;
    static final int RECIPEPART_NOT_FOUND = 21550001;

    static final int RECIPE_NOT_ACTIVATED = 20480413;
    static final int RECIPE_NOT_COPIED = 20480136;
    static final int RECIPE_NO_ACTIVE_FOUND = 20480414;
    static final int RECIPE_NOT_CREATED = 20480045;
    static final int RECIPE_UPDATE_NOT_ALLOWED = 20480182;
    static final int RECIPE_NOT_FOUND_AND_NOT_ALLOWED_TO_CREATE = 20480318;
    static final int RECIPE_REQUIRED_FOR_UPLOAD = 20480128;
    static final int RECIPE_NOT_FOUND = 20480001;
    static final int RECIPE_NOT_VALID = 20480002;

    static final int REEL_ALREADY_ASSIGNED = 20320259;

    static final int REGISTRATIONREQUEST_CREATION_FAILED = 22150166;
    static final int REGISTRATIONREQUEST_DOES_NOT_COMPLY = 22150633;
    static final int REGISTRATIONREQUEST_NOT_ALLOWED_TO_BECOME_VALID = 22150628;
    static final int REGISTRATIONREQUEST_NOT_GIVEN = 22150625;
    static final int REGISTRATIONREQUEST_STORAGE_FAILED = 22150617;
    static final int REGISTRATIONREQUEST_LOADING_FAILED = 22150627;
    static final int REGISTRATIONREQUEST_NOT_DELETED = 22150055;
    static final int REGISTRATIONREQUEST_NOT_FOUND = 22150001;
    static final int REGISTRATIONREQUEST_NOT_UPDATED = 22150008;
    static final int REGISTRATIONREQUEST_NOT_VALID = 22150002;

    static final int RELEASESTEP_BLOCKED_BY_OTHER_USER = 20870247;
    static final int RELEASESTEP_ALREADY_PERFORMED = 20870246;
    static final int RELEASESTEP_NOT_RELEASED = 20870152;
    static final int RELEASESTEP_NOT_ALLOWED = 20870643;

    static final int RESOURCE_NOT_FOUND = 22520001;
    static final int RESOURCE_NOT_UNIQUE = 99151;
    static final int RESOURCE_NOT_ACTIVE = 22520076;
    static final int RESOURCE_DELETE_NOT_POSSIBLE_OBJECT_IS_USED = 22520558;
    static final int RESOURCE_DEACTIVATION_FAILED = 22520202;
    static final int RESOURCE_CREATION_FAILED = 22520166;
    static final int RESOURCE_DOES_NOT_MATCH_STATION = 22520663;

    static final int RETROGRAD_NOT_VALID = 21840002;

    static final int RETURNCODE_NOT_UPDATED = 20820008;
    static final int RETURNCODE_NOT_VALID = 20820002;

    static final int ROLEPERMISSION_NOT_FOUND = 22630001;
    static final int ROLE_DELETE_NOT_POSSIBLE_OBJECT_IS_USED = 22590558;
    static final int ROLE_NOT_FOUND = 22590001;
    static final int ROLE_TYPE_NOT_VALID = 22590070;

    static final int ROOTKEY_NOT_CREATED = 20330045;
    static final int ROOTKEY_NOT_VALID = 20330002;

    static final int ROUTESEGMENTSEQUENCE_ALREADY_EXISTS = 22410085;

    static final int ROUTESEGMENT_NOT_FOUND = 22400001;
    static final int ROUTESEGMENT_ALREADY_EXISTS = 22400085;
    static final int ROUTESEGMENT_INVALID_UPDATE_FLAG = 22400647;
    static final int ROUTESEGMENT_NO_SEQUENCE = 22400044;

    static final int ROUTE_NOT_FOUND = 22390001;
    static final int ROUTE_ALREADY_EXISTS = 22390085;
    static final int ROUTE_INVALID_UPDATE_FLAG = 22390647;

    static final int RUNFLAG_UPDATE_FAILED = 21270200;

    static final int SAMPLE_NOT_FOUND = 21620001;

    static final int SCRIPT_NOT_FOUND = 21470001;
    static final int SCRIPT_NOT_ACTIVE = 21470076;
    static final int SCRIPT_NOT_PARSEABLE = 21470556;
    static final int SCRIPT_ACCESS_FAILED = 21470336;
    static final int SCRIPT_EXECUTION_FAILED = 21470367;

    static final int SCT_CODE_NOT_UNIQUE = 91552;

    /**
     * Serial-unit codes are mostly 2002xxxx. The short-form values in this group include SCT-sent,
     * locked-but-usable, must-lock-out and carrier assignment.
     */
    static final int SERIALUNIT_IS_A_PANEL_LABEL_AND_SPLITED = 20020547;
    static final int SERIALUNIT_IS_A_PANEL_LABEL = 20020503;
    static final int SERIALUNIT_STATE_FAIL = 20020077;
    static final int SERIALUNIT_SLAVE_SCRAP_ON_LAST_WORKSTEP = 20020421;
    static final int SERIALUNIT_SLAVE_SCRAP_AT_ONE_PREVIOUS_WORKSTEP = 20020424;
    static final int SERIALUNIT_SLAVE_NOT_FINISHED = 92173;
    static final int SERIALUNIT_SLAVE_NOT_BOOKED_ON_ALL_WORKSTEPS = 20020422;
    static final int SERIALUNIT_SLAVE_IS_SCT_SENT = 86242;
    static final int SERIALUNIT_SLAVE_IS_LOCKED = 20020110;
    static final int SERIALUNIT_SLAVE_FAIL_ON_LAST_WORKSTEP = 20020420;
    static final int SERIALUNIT_SLAVE_FAIL_AT_ONE_PREVIOUS_WORKSTEP = 20020423;
    static final int SERIALUNIT_REF_SERIALUNIT_MORE_THAN_ONCE_IN_ARRAY = 20020067;
    static final int SERIALUNIT_SCRAP_LAST_WORKSTEP = 20020113;
    static final int SERIALUNIT_NO_PREVIOUS_BOOKING_FOUND = 20020112;
    static final int SERIALUNIT_STATE_NOT_PASS = 20020415;
    static final int SERIALUNIT_STATE_REJECT = 20020418;
    static final int SERIALUNIT_STATE_NOT_VALID = 20020053;
    static final int SERIALUNIT_STATE_NOT_FOUND = 20020160;
    static final int SERIALUNIT_STATE_CHANGED = 20020519;
    static final int SERIALUNIT_UPLOAD_NOT_CREATED = 20020082;
    static final int SERIALUNIT_UPDATE_TRAN_STATUS_FAILED = 20020323;
    static final int SERIALUNIT_REMOVE_NOT_ALLOWED_INVALID_STATE = 20020440;
    static final int SERIALUNIT_ALREADY_LOCKED_WITH_THIS_LOCKGROUP = 20020289;
    static final int SERIALUNIT_ASSIGNED_AND_COMPLETED_LOT = 20020411;
    static final int SERIALUNIT_ASSIGNED_TO_ANOTHER_LOT = 20020389;
    static final int SERIALUNIT_ASSIGNED_TO_ANOTHER_POOL = 20020439;
    static final int SERIALUNIT_CREATION_FAILED = 20020166;
    static final int SERIALUNIT_EXISTING_SCRAP_WORKSTEPS = 20020125;
    static final int SERIALUNIT_EXISTING_FAIL_WORKSTEPS = 20020126;
    static final int SERIALUNIT_GENERATION_FAILED = 20020201;
    static final int SERIALUNIT_INCREMENT_ALPHA_IDENTIFIER_FAILED = 20020212;
    static final int SERIALUNIT_OUT_OF_RANGE = 20020211;
    static final int SERIALUNIT_IS_SCRAP_AT_WORKSTEP = 20020436;
    static final int SERIALUNIT_IS_DELETED = 20020662;
    static final int SERIALUNIT_IS_MERGED = 20020446;
    static final int SERIALUNIT_IS_FAIL_AT_WORKSTEP = 20020441;
    static final int SERIALUNIT_ALREADY_BOOKED = 20020454;
    static final int SERIALUNIT_NOT_BOOKED = 20020437;
    static final int SERIALUNIT_IS_SCT_SENT = 86004;
    static final int SERIALUNIT_NOT_SEEN_AT_PREVIOUS_STATION = 20020397;
    static final int SERIALUNIT_HAS_TO_BE_SEEN_AT_PREVIOUS_STATION = 20020416;
    static final int SERIALUNIT_HAS_TO_BE_SEEN_AT_ONE_PREVIOUS_STATION = 20020417;
    static final int SERIALUNIT_NOT_VALID_FOR_UPLOAD_STATE = 20020425;
    static final int SERIALUNIT_LOCKED = 20020048;
    static final int SERIALUNIT_LOCKED_BUT_USABLE = 96418;
    /**
     * This name contains a double underscore. Use it exactly as written.
     */
    static final int SERIALUNIT__MUST_LOCK_OUT = 96419;
    static final int SERIALUNIT_MAX_SEQUENCE_REACHED = 20020081;
    static final int SERIALUNIT_NO_MULTIPANEL_SNRS_FOUND = 20020117;
    static final int SERIALUNIT_NO_MULTIPANEL_MEMBER = 20020419;
    static final int SERIALUNIT_NO_SPA_FOUND = 20020105;
    static final int SERIALUNIT_NO_PAA_FOUND = 20020106;
    static final int SERIALUNIT_NO_MEASUREDATA_FOUND = 20020083;
    static final int SERIALUNIT_NO_FAILUREDATA_FOUND = 20020091;
    static final int SERIALUNIT_NO_HISTORY_FOUND = 20020119;
    static final int SERIALUNIT_NO_MERGES_FOUND = 20020341;
    static final int SERIALUNIT_NO_WORKORDER_FOUND = 20020408;
    static final int SERIALUNIT_NO_BOOKING_FOUND = 20020086;
    static final int SERIALUNIT_NO_ATTRIBUTES_FOUND = 20020187;
    static final int SERIALUNIT_MERGE_NOT_INSERTED = 20020374;
    static final int SERIALUNIT_NOT_UNIQUE_FOR_MERGE = 20020124;
    static final int SERIALUNIT_MERGE_NOT_VALID = 20020127;
    static final int SERIALUNIT_NOT_UNMERGED = 20020111;
    static final int SERIALUNIT_ALREADY_MERGED = 20020282;
    static final int SERIALUNIT_PAA_ANOMALIE = 20020131;
    static final int SERIALUNIT_PACKED = 20020400;
    static final int SERIALUNIT_NOT_FINISHED = 20020107;
    static final int SERIALUNIT_NOT_ACTIVE = 20020076;
    static final int SERIALUNIT_NOT_LOCKED = 20020291;
    static final int SERIALUNIT_NOT_MERGED = 20020073;
    static final int SERIALUNIT_NOT_INSERTED = 20020005;
    static final int SERIALUNIT_NOT_DELETED = 20020055;
    static final int SERIALUNIT_NOT_IDENTIFIED = 20020451;
    static final int SERIALUNIT_NOT_TRANSFERED = 20020452;
    static final int SERIALUNIT_NOT_UNIQUE = 20020059;
    static final int SERIALUNIT_NOT_REF_SERIALUNIT = 20020079;
    static final int SERIALUNIT_SLAVE_NOT_FOUND = 20020109;
    static final int SERIALUNIT_MASTER_NOT_FOUND = 20020433;
    static final int SERIALUNIT_NOT_DUPLICATED = 20020074;
    static final int SERIALUNIT_BELONGS_TO_ANOTHER_WORKORDER = 20020018;
    static final int SERIALUNIT_BELONGS_TO_OTHER_ORDERCLUSTER = 20020598;
    static final int SERIALUNIT_NOT_PART_OF_ORDERCLUSTER = 20020597;
    static final int SERIALUNIT_ALREADY_ASSIGNED = 20020259;
    static final int SERIALUNIT_ALREADY_ASSIGNED_TO_ACTUAL_WORKORDER = 20020066;
    static final int SERIALUNIT_ALREADY_ASSIGNED_TO_CURRENT_WORKORDER = 20020285;
    static final int SERIALUNIT_ALREADY_PASSED_TO_THIS_WORKORDER = 98378;
    static final int SERIALUNIT_ALREADY_ASSIGNED_TO_LOT = 20020375;
    static final int SERIALUNIT_ALREADY_ASSIGNED_TO_ANOTHER_LOT = 20020376;
    static final int SERIALUNIT_ALREADY_EXISTS = 20020085;
    static final int SERIALUNIT_ALREADY_IN_POOL = 20020435;
    static final int SERIALUNIT_ALREADY_SCRAPPED = 20020114;
    static final int SERIALUNIT_NOT_FINISHED_AT_LAST_ORDER = 20020281;

    static final int SERIALUNIT_NOT_FOUND = 20020001;
    static final int SERIALUNIT_ARCHIVED = 20020049;
    static final int SERIALUNIT_BELONGS_TO_ANOTHER_STATION = 20020071;
    static final int SERIALUNIT_AT_LEAST_ONE_IS_SCRAP = 20020080;
    static final int SERIALUNIT_MASTER_AND_SLAVE_HAVE_DIFFERENT_QUANTITY = 20020485;
    static final int SERIALUNIT_MORE_THAN_ONCE_IN_ARRAY = 20020483;
    static final int SERIALUNIT_BELONGS_TO_AN_OTHER_WORKORDER = 20020231;
    static final int SERIALUNIT_HAS_DIFFERENT_WORKORDER_THAN_LOT = 85174;
    static final int SERIALUNIT_HAS_DIFFERENT_BOM_VERSION_THAN_LOT = 20020381;
    static final int SERIALUNIT_NOT_ASSIGNED_TO_LOT = 20020391;
    static final int SERIALUNIT_NOT_REMOVED_FROM_LOT = 20020410;
    static final int SERIALUNIT_NOT_ALLOWED_FOR_LOT = 20020392;
    static final int SERIALUNIT_ALREADY_ASSIGNED_TO_THIS_CHANGEORDER = 20020442;
    static final int SERIALUNIT_ALREADY_ASSIGNED_TO_POOL_NOT_ASSIGNED_TO_THIS_CO = 20020445;
    static final int SERIALUNIT_ALREADY_ASSIGNED_TO_REPAIRORDER = 20020444;
    static final int SERIALUNIT_ALREADY_ASSIGNED_TO_ANOTHER_CHANGEORDER = 20020443;
    static final int SERIALUNIT_NOT_ASSIGNED_TO_POOL = 20020438;
    static final int SERIALUNIT_NOT_ASSIGNED_TO_CHANGEORDER = 20020449;
    static final int SERIALUNIT_IS_ARCHIVED = 20020295;
    static final int SERIALUNIT_NOT_FOUND_OR_INACTIVE = 20020290;
    static final int SERIAL_NOT_ALLOWED_TO_ASSIGN = 101457;
    static final int SERIAL_NOT_ASSIGNED_TO_CARRIER = 101458;
    static final int SERIAL_ALREADY_ASSIGNED_TO_CARRIER = 101456;

    static final int SELECTION_TYPE_INVALID = 99120;
    static final int SMT_BOM_CHECK_ERROR = 21730495;
    static final int SMT_EVENT_TYPE_NOT_VALID = 21730536;
    static final int SMT_LINE_EXISTS_FOR_OTHER_CONFIGURATION = 94143;
    static final int SMT_NOT_PROCESSED = 21730493;
    static final int SMT_NO_VALIDATOR_AVAILABLE = 21730497;
    static final int SMT_PROCESSED = 21730494;
    static final int SMT_PROCESS_UNNECESSARY = 21730500;
    static final int SMT_WRONG_CHARACTER_IN_CONTAINER = 21730499;
    static final int SMT_WRONG_LINE_TYPE = 21730566;
    static final int SMT_UNKNOWN_ERROR = 21730496;
    static final int SMT_VALIDATION_FAILED = 21730498;

    static final int SERIALUNITPOSITION_NOT_VALID = 21330002;
    static final int SERIALUNITPOSITION_NOT_PART_OF_ORDERCLUSTER = 21330597;
    static final int SERIALUNITPOSITION_DONT_MATCH_CUSTER_QTY = 21330601;
    static final int SERIALUNITPOSITION_NOT_FOUND_FOR_SERIAL_NO = 20330278;

    static final int SERVICEMESSAGE_UPDATE_TRAN_STATUS_FAILED = 20920323;
    static final int SERVICEMESSAGE_CREATION_FAILED = 20920166;
    static final int SERVICEMESSAGE_NOT_FOUND = 20920001;
    static final int SERVICEMESSAGE_IMPORT_FAILED = 20920326;
    static final int SERVICEMESSAGE_POSITION_NOT_FOUND = 20920252;
    static final int SERVICEMESSAGE_ABORT_NOT_ALLOWED = 20920253;
    static final int SERVICEMESSAGE_END_NOT_ALLOWED = 20920254;
    static final int SERVICEMESSAGE_START_NOT_ALLOWED = 20920260;
    static final int SERVICEMESSAGE_ALREADY_ABORTED = 20920256;
    static final int SERVICEMESSAGE_ALREADY_FINISHED = 20920257;

    static final int SESSION_NOT_VALID = 20570002;
    static final int SESSION_CONTEXT_IS_MISSING = 20570366;
    static final int SESSION_CLIENT_UNKNOWN = 20570236;
    static final int SESSION_PASSWORD_WRONG = 20570235;
    static final int SESSION_USER_UNKNOWN = 20570233;
    static final int SESSION_USER_LOCKED = 20570234;
    static final int SESSION_PASSWORD_EXPIRED = 20570237;

    static final int SETUP_ADDITIONAL_COMPONENT = 20370568;
    static final int SETUP_BELONGS_TO_ANOTHER_WORKORDER = 20370018;
    static final int SETUP_COMP_NAME_MISSING = 20370352;
    static final int SETUP_NOT_ACTIVATED = 20370413;
    static final int SETUP_NOT_ALL_POSITIONS_TEARED_DOWN = 99514;
    static final int SETUP_NOT_ASSIGNED_TO_WORKORDER = 20370429;
    static final int SETUP_NOT_COMPLETELY_ACTIVATED = 20370426;
    static final int SETUP_NOT_FOUND = 20370001;
    static final int SETUP_NOT_FOUND_FOR_WORKORDER = 20370134;
    static final int SETUP_PREPARED = 20370100;

    /**
     * Shipping codes come in locked and unlocked pairs for the same action. When adding an action,
     * add both codes of the pair.
     */
    static final int SHIP_SEND_LOT_LOCKED_ITEMS = 91250;
    static final int SHIP_SEND_LOT_UNLOCKED_ITEMS = 91251;
    static final int SHIP_COMPLETE_LOT_LOCKED_ITEMS = 91252;
    static final int SHIP_COMPLETE_LOT_UNLOCKED_ITEMS = 91253;
    static final int SHIP_REOPEN_LOT_LOCKED_ITEMS = 91261;
    static final int SHIP_REOPEN_LOT_UNLOCKED_ITEMS = 91262;
    static final int SHIP_NEW_PARENT_LOT_LOCKED = 91228;
    static final int SHIP_NEW_PARENT_LOT_NOT_LOCKED = 91229;
    static final int SHIP_CHILD_LOT_OR_SNR_LOCKED = 91230;
    static final int SHIP_CHILD_LOT_OR_SNR_NOT_LOCKED = 91231;
    static final int SHIP_CHILD_LOT_LOCKED = 91244;
    static final int SHIP_CHILD_LOT_NOT_LOCKED = 91245;
    static final int SHIP_ACTIVATE_LOT_WITH_LOCKED_ITEMS_FORBIDDEN = 91239;
    static final int SHIP_ACTIVATE_LOT_WITH_UNLOCKED_ITEMS_FORBIDDEN = 91240;
    static final int SHIP_ADD_LOCKED_SNR_TO_LOT_FORBIDDEN = 91218;
    static final int SHIP_ADD_SNR_TO_LOT_DONE_FIRST_SERIAL_NUMBER_CHG_LOT_SIZE = 96634;
    static final int SHIP_ADD_SNR_TO_LOT_DONE_LAST_SERIAL_NUMBER = 96633;
    static final int SHIP_ADD_DELETED_SNR_TO_LOT_FORBIDDEN = 99297;
    static final int SHIP_ADD_ARCHIVED_SNR_TO_LOT_FORBIDDEN = 91248;
    static final int SHIP_ADD_UNLOCKED_SNR_TO_LOT_FORBIDDEN = 91219;

    static final int SHIPLOT_ALREADY_LOCKED_WITH_THIS_LOCKGROUP = 90541;
    static final int SHIPPING_LOT_NOT_LOCKED = 90543;
    static final int SHIPPING_LOT_NOT_LOCKED_WITH_THIS_LOCKGROUP = 90544;

    static final int SHIFTSCHEDULE_NO_SEQUENCE = 20270044;
    static final int SHIFTSCHEDULE_TIMES_OVERLAP = 20270043;
    static final int SHIFTSCHEDULE_NOT_FOUND = 20270001;
    static final int SHIFTSCHEDULE_STARTDATE_SMALLER_ENDDATE = 20270157;
    static final int SHIFTSCHEDULE_NO_SHIFT_FOUND = 20270087;
    static final int SHIFTSCHEDULE_NO_DATA_FOR_TIMEPERIOD = 20270088;
    static final int SHIFTSCHEDULE_STARTDATE_AFTER_ENDDATE = 20270304;

    static final int SHIFT_NOT_UNIQUE = 20670059;
    static final int SHIFT_NOT_FOUND = 20670001;
    static final int SHIFT_INDEX_NOT_VALID = 20670615;
    static final int SHIFT_NOT_UPDATED = 20670008;

    static final int SKILL_ALREADY_ASSIGNED = 21910259;
    static final int SKILL_ALREADY_EXISTS = 21910085;

    static final int SLOT_OCCUPIED = 20430103;

    static final int SNRMODEL_ADIS_IDENT_NOT_FOUND = 20710204;
    static final int SNRMODEL_DEACTIVATION_FAILED = 20710202;
    static final int SNRMODEL_GENERATION_FAILED = 20710201;
    static final int SNRMODEL_NOT_FOUND = 20710001;
    static final int SNRMODEL_NOT_VALID = 20710002;
    static final int SNRMODEL_NO_DATA_CHANGED = 20710206;
    static final int SNRMODEL_NO_VALID_MODEL_FOUND = 20710205;
    static final int SNRMODEL_SWITCH_FAILED = 20710203;
    static final int SNRMODEL_UPDATE_FAILED = 20710200;
    static final int SNRMODEL_VALUE_OUT_OF_RANGE = 20710029;

    static final int SNRPOOLITEM_NOT_FOUND = 21500001;

    static final int SNRPOOL_ALREADY_ASSIGNED_TO_CHANGEORDER = 21490453;
    static final int SNRPOOL_ALREADY_EXISTS = 21490085;
    static final int SNRPOOL_ALREADY_FINISHED = 21490257;
    static final int SNRPOOL_AT_LEAST_ONE_MUST_PASS = 21490637;
    static final int SNRPOOL_AT_LEAST_ONE_SNR_MUST_BE_PASSED = 21490636;
    static final int SNRPOOL_DELETE_NOT_ALLOWED = 21490196;
    static final int SNRPOOL_INVALID_STATE = 21490267;
    static final int SNRPOOL_NOT_ASSIGNED_TO_CHANGEORDER = 21490449;
    static final int SNRPOOL_NOT_DELETED = 21490055;
    static final int SNRPOOL_NOT_FINISHED = 21490107;
    static final int SNRPOOL_NOT_FOUND = 21490001;
    static final int SNRPOOL_NOT_INSERTED = 21490005;
    static final int SNRPOOL_NOT_UNIQUE = 21490059;
    static final int SNRPOOL_NOT_UPDATED = 21490008;
    static final int SNRPOOL_NO_CHANGEORDER_ASSIGNED = 21490543;

    static final int SPEZIALTIME_ALREADY_EXISTS = 99764;

    static final int SPLITID_NOT_ACTIVATED = 22380413;
    static final int SPLITID_NOT_UNIQUE = 22380059;
    static final int SPLITID_NOT_VALID = 22380002;
    static final int SPLITID_QUANTITY_EXCEEDED = 22380284;

    static final int SPLIT_PANEL_FAILED = 91061;

    static final int SQLQUERY_NO_SEQUENCE = 21480044;
    static final int SQLQUERY_STATEMENT_FAILED = 21480434;

    /**
     * Station codes use the 2001 prefix. STATION_REGISTERED_WORKORDER_NOT_ASSIGNED_WORKORDER is
     * 20130123, which is the workorder prefix. Several removal and selection codes use the short
     * form.
     */
    static final int STATION_ALREADY_ACTIVE = 20010097;
    static final int STATION_ALREADY_EXISTS = 20010085;
    static final int STATION_ALREADY_REGISTERED = 20010116;
    static final int STATION_ASSIGNING_SERIALUNITS_NOT_ALLOWED = 20010051;
    static final int STATION_BELONGS_NOT_TO_LINE = 20010529;
    static final int STATION_CONFIGURATION_NOT_FOUND = 20010099;
    static final int STATION_CONSECUTIVE_FAULT_OCCURED = 20010369;
    static final int STATION_COPY_FAILED_DIFFERENT_TYPES = 20010306;
    static final int STATION_CPK_ERROR = 20010130;
    static final int STATION_CP_ERROR = 20010129;
    static final int STATION_IS_NOT_PART_OF_SPLITTED_WORKSTEP = 20010651;
    static final int STATION_KAPTYPE_M_REFERENCE_NOT_SET = 20010526;
    static final int STATION_LOCKED = 20010048;
    static final int STATION_LOCKED_EXCLUSIVE = 20010474;
    static final int STATION_LOG_NOT_FOUND = 20010197;
    static final int STATION_LOG_NOT_UPDATED = 99186;
    static final int STATION_MEASUREDATA_NOT_FOUND = 20010030;
    static final int STATION_NOT_ACTIVATED_FOR_WORKORDER = 20010199;
    static final int STATION_NOT_ACTIVE = 20010076;
    static final int STATION_NOT_ADDED_NO_STRUCTURE = 94549;
    static final int STATION_NOT_APS_LICENSED = 20010563;
    static final int STATION_NOT_FOUND = 20010001;
    static final int STATION_NOT_FOUND_FOR_CHARGE_LAYER_STATION = 20010226;
    static final int STATION_NOT_IN_WORKPLAN_FOR_SERIAL_NO = 20010276;
    static final int STATION_NOT_ML_LICENSED = 20010559;
    static final int STATION_NOT_PART_OF_WORKORDER = 20010270;
    static final int STATION_NOT_PFDC_LICENSED = 20010611;
    static final int STATION_NOT_RM_LICENSED = 20010064;
    static final int STATION_NOT_RULE_LICENSED = 20010561;
    static final int STATION_NOT_TR_LICENSED = 20010063;
    static final int STATION_NOT_TR_OR_RM_LICENSED = 20010560;
    static final int STATION_NOT_UNIQUE = 20010059;
    static final int STATION_NOT_VALID = 20010002;
    static final int STATION_NOT_VALID_FOR_ERP_GROUP = 20010315;
    static final int STATION_NO_ACTIVE_WORKORDER = 20010047;
    static final int STATION_NO_PLACING_PERFORMANCE = 20010090;
    static final int STATION_NO_SEQUENCE = 20010044;
    static final int STATION_NO_SETUP_FOUND = 20010428;
    static final int STATION_PARAMETER_NOT_FOUND = 20010122;
    static final int STATION_PARAMETER_NOT_VALID = 20010480;
    static final int STATION_PART_OF_WORKORDER = 20010274;
    static final int STATION_REFERENCE_NOT_FOUND = 20010532;
    static final int STATION_REGISTERED_WORKORDER_NOT_ASSIGNED_WORKORDER = 20130123;
    static final int STATION_REMOVE_M_NOT_ALLOWED = 94552;
    static final int STATION_REMOVE_NOT_ALLOWED = 94550;
    static final int STATION_REMOVE_T_NOT_ALLOWED = 94551;
    static final int STATION_SELECTION_INVALID = 95598;
    static final int STATION_SETUP_ERRONEOUS = 20010321;
    static final int STATION_STATE_FLAG_NOT_VALID = 20010214;
    static final int STATION_STATE_NOT_CREATED = 20010075;
    static final int STATION_STATE_NOT_FOUND = 20010160;
    static final int STATION_STATE_NOT_VALID = 20010053;
    static final int STATION_STILL_ASSIGNED_TO_ERP_GROUP = 20010273;
    static final int STATION_TO_MANY_DATA_FOUND = 20010054;
    static final int STATION_TYPE_NOT_VALID = 20010070;
    static final int STATION_USER_REQUIRED_FOR_UPLOAD = 20010210;
    static final int STATION_WRONG_TYPE = 20010490;

    static final int STOCK_NOT_FOUND = 20310001;
    static final int STOCK_TO_MANY_DATA_FOUND = 20310054;

    static final int STOPPOINT_CREATION_FAILED = 22420166;
    static final int STOPPOINT_DELETION_FAILED = 22420655;
    static final int STOPPOINT_IS_CURRENTLY_IN_USE = 22420656;
    static final int STOPPOINT_NAME_ALREADY_IN_USE = 22420316;
    static final int STOPPOINT_NOT_CRP_LICENSED = 22420646;
    static final int STOP_POINT_NOT_FOUND = 98088;

    static final int STORAGECELL_CREATION_FAILED = 22360166;
    static final int STORAGECELL_DELETE_NOT_POSSIBLE_OBJECT_IS_USED = 22360558;
    static final int STORAGECELL_NOT_EDITABLE = 22360645;
    static final int STORAGECELL_NOT_FOUND = 22360001;
    static final int STORAGECELL_UPDATE_FAILED = 22360200;

    static final int STORAGEGROUP_ALREADY_EXISTS = 21710085;
    static final int STORAGEGROUP_DELETE_NOT_POSSIBLE_OBJECT_IS_USED = 21710558;
    static final int STORAGEGROUP_LOADING_FAILED = 21710627;
    static final int STORAGEGROUP_NOT_AVAILABLE = 21710269;
    static final int STORAGEGROUP_NOT_FOUND = 21710001;
    static final int STORAGEGROUP_UPDATE_FAILED = 21710200;

    static final int STORAGEPARTASSIGNEMNT_ALREADY_EXISTS = 22370085;
    static final int STORAGEPARTASSIGNEMNT_NOT_UPDATED = 22370008;

    static final int STORAGEPLACE_DATA_INCONSISTENT = 98132;
    static final int STORAGEPLACE_NOT_FOUND = 22450001;
    static final int STORAGEPLACE_UPDATE_FAILED = 22450200;

    static final int STORAGESTATE_CODE_ALREADY_IN_USE = 22350393;
    static final int STORAGESTATE_NOT_ACTIVE = 22350076;
    static final int STORAGESTATE_NOT_ASSIGNABLE_TO_CELL = 22350654;
    static final int STORAGESTATE_NOT_ASSIGNABLE_TO_GROUP = 22350652;
    static final int STORAGESTATE_NOT_ASSIGNABLE_TO_PLACE = 22350653;
    static final int STORAGESTATE_NOT_AVAILABLE = 22350269;
    static final int STORAGESTATE_NOT_CREATED = 22350045;
    static final int STORAGESTATE_NOT_DELETED = 22350055;
    static final int STORAGESTATE_NOT_EDITABLE = 22350645;
    static final int STORAGESTATE_NOT_FOUND = 22350001;
    static final int STORAGESTATE_NOT_GIVEN = 22350625;
    static final int STORAGESTATE_NOT_UPDATED = 22350008;
    static final int STORAGESTATE_STILL_ASSIGNED = 22350294;

    static final int STORAGETYPE_CODE_ALREADY_IN_USE = 22340393;
    static final int STORAGETYPE_NOT_ASSIGNABLE_TO_CELL = 22340654;
    static final int STORAGETYPE_NOT_ASSIGNABLE_TO_GROUP = 22340652;
    static final int STORAGETYPE_NOT_ASSIGNABLE_TO_PLACE = 22340653;
    static final int STORAGETYPE_NOT_AVAILABLE = 22340269;
    static final int STORAGETYPE_NOT_CREATED = 22340045;
    static final int STORAGETYPE_NOT_DELETED = 22340055;
    static final int STORAGETYPE_NOT_EDITABLE = 22340645;
    static final int STORAGETYPE_NOT_FOUND = 22340001;
    static final int STORAGETYPE_NOT_GIVEN = 22340625;
    static final int STORAGETYPE_NOT_UPDATED = 22340008;
    static final int STORAGETYPE_STILL_ASSIGNED = 22340294;

    static final int STORAGE_ERROR = 20260505;
    static final int STORAGE_NOT_ASSIGNED = 20260248;
    static final int STORAGE_NOT_FOUND = 20260001;
    static final int STORAGE_NOT_FOUND_MSL = 20260524;
    static final int STORAGE_TO_MANY_DATA_FOUND = 20260054;

    static final int SUPPLIER_ALREADY_EXISTS = 20800085;
    static final int SUPPLIER_CREATION_FAILED = 20800166;
    static final int SUPPLIER_NOT_FOUND = 20800001;
    static final int SUPPLIER_NUMBER_NOT_UNIQUE = 100231;

    static final int TAN_GENERATION_FAILED = 22160201;

    static final int TARGETTYPE_NOT_VALID = 21630002;
    static final int TARGETTYPE_REVOCATION_FAILED = 21630616;

    static final int TEAM_NOT_FOUND = 20950001;
    static final int TEAM_NO_PERMISSION_FOR_LINE = 20950272;
    static final int TEAM_STARTDATE_NOT_VALID = 20950589;

    static final int TESTOPERATOR_NOT_VALID = 20220002;
    static final int TESTPLANDATA_NOT_FOUND = 20350001;
    static final int TESTSTEPNAMES_NOT_UNIQUE = 21450059;

    static final int TEXT_IMPORT_FAILED = 20200326;

    static final int TIMEACCOUNT_PROCESSING_PERIOD_PARAMS_INVALID = 22210623;
    static final int TIME_EVENT_NOT_FOUND = 100194;
    static final int TO_DATE_BEFORE_FROM_DATE = 99130;

    static final int TPA_DELETE_NOT_ALLOWED = 21570196;
    static final int TPA_RELEASE_FAILED = 21570163;
    static final int TPA_STATE_NOT_VALID = 21570053;
    static final int TPA_UPDATE_NOT_ALLOWED = 21570182;

    static final int TPCRITERIONGROUP_INVALID_STATE = 22090267;
    static final int TPCRITERION_INVALID_STATE = 22080267;

    static final int TP_ACTIVE_VERSION_NOT_FOUND = 21590544;
    static final int TP_DELETE_NOT_ALLOWED = 21590196;
    static final int TP_LOCKED = 21590048;
    static final int TP_NOT_ASSIGNED_TO_WORKORDER = 21590429;
    static final int TP_OUT_OF_SYNC = 21590644;
    static final int TP_UPDATE_NOT_ALLOWED = 21590182;
    static final int TP_UPDATE_NOT_ALLOWED_BECAUSE = 21590368;

    static final int TRANSMISSIONTRACKING_STORAGE_FAILED = 22270617;
    static final int TRANSMISSIONTRACKING_UPDATE_FAILED = 22270200;

    static final int TRANSPORTORDER_ALREADY_ASSIGNED = 22430259;
    static final int TRANSPORTORDER_COMMISSION_EXISTS = 98116;
    static final int TRANSPORTORDER_COMMISSION_INVALID_UPDATE_FLAG = 98110;
    static final int TRANSPORTORDER_COMMISSION_NOT_FOUND = 98115;
    static final int TRANSPORTORDER_COMMISSION_NUMBER_TOO_LONG = 98253;
    static final int TRANSPORTORDER_COMMISSION_STATE_INVALID = 98136;
    static final int TRANSPORTORDER_EXISTS = 98146;
    static final int TRANSPORTORDER_INVALID_UPDATE_FLAG = 22430647;
    static final int TRANSPORTORDER_NOT_ASSIGNED = 22430248;
    static final int TRANSPORTORDER_NOT_FOUND = 22430001;
    static final int TRANSPORTORDER_PICKING_EXISTS = 98114;
    static final int TRANSPORTORDER_PICKING_INVALID_UPDATE_FLAG = 98109;
    static final int TRANSPORTORDER_PICKING_NOT_FOUND = 98113;
    static final int TRANSPORTORDER_PICKING_WORKORDER_NOT_A_TRANSPORTORDER_WORKORDER = 98215;
    static final int TRANSPORTORDER_STATE_INVALID = 98135;
    static final int TRANSPORTORDER_WORKORDER_EXISTS = 98112;
    static final int TRANSPORTORDER_WORKORDER_INVALID_UPDATE_FLAG = 98108;
    static final int TRANSPORTORDER_WORKORDER_NOT_FOUND = 98111;
    static final int TRANSPORTORDER_WORKORDER_REFERENCED_BY_PICKING = 98218;

    static final int UNIT_ALREADY_EXISTS = 21930085;
    static final int UNIT_MISSING = 21930069;
    static final int UNIT_NOT_FOUND = 21930001;
    static final int UNIT_NOT_UNIQUE = 21930059;

    static final int USERGROUPMEMBER_NOT_FOUND = 21180001;
    static final int USERGROUPMEMBER_UPDATE_TRAN_STATUS_FAILED = 21180323;
    static final int USERGROUPPERMISSION_NOT_FOUND = 22620001;
    static final int USERGROUP_DELETE_NOT_POSSIBLE_OBJECT_IS_USED = 21170558;
    static final int USERGROUP_HAS_ASSIGNED_USERS = 21170545;
    /**
     * USERGROUP_NOT_CREATED is 20170045, which shares the 2017 prefix of the line group. The other
     * user-group codes use 2117.
     */
    static final int USERGROUP_NOT_CREATED = 20170045;
    static final int USERGROUP_NOT_FOUND = 21170001;
    static final int USERGROUP_NOT_UNIQUE = 21170059;

    static final int USERNOTIFICATION_DESERIALIZATION_FAILED = 22230629;
    static final int USERNOTIFICATION_REVOCATION_FAILED = 22230616;
    static final int USERNOTIFICATION_SERIALIZATION_FAILED = 22230370;
    static final int USERNOTIFICATION_STORAGE_FAILED = 22230617;
    static final int USERNOTIFICATION_TOO_LONG = 22230554;
    static final int USERNOTIFICATION_TRANSMISSION_FAILED = 22230630;

    static final int USERPERMISSION_NOT_FOUND = 22610001;

    static final int USER_GROUP_CAPACITY_NOT_AVAILABLE_FOR_GROUP_TYPE = 97752;
    static final int USER_GROUP_SKILL_NOT_ASSIGNABLE_FOR_GROUP_TYPE = 97728;
    static final int USER_IMPORT_FAILED = 20410326;
    static final int USER_LOG_ON_FAILED = 20410271;
    static final int USER_NOT_FOUND = 20410001;
    static final int USER_NOT_VERIFIED = 20410120;
    static final int USER_SKILL_NOT_FOUND = 99881;
    static final int USER_UPDATE_TRAN_STATUS_FAILED = 20410323;

    static final int USE_WORKORDER_DETAILS_OPT_GROUP = 99738;

    static final int UTILITY_CLASS_NOT_FOUND = 20590170;
    static final int UTILITY_FAILED = 20590243;
    static final int UTILITY_ILLEGAL_ACCESS = 20590172;
    static final int UTILITY_IMPORT_FAILED = 20590326;
    static final int UTILITY_INSTANTIATION_FAILED = 20590171;
    static final int UTILITY_INVALID_NUMBER_FORMAT = 20590522;
    static final int UTILITY_NOT_ENOUGH_VALUES = 20590193;
    static final int UTILITY_NO_SUCH_FIELD = 20590300;
    static final int UTILITY_REFLECTION_FAILED = 20590303;
    static final int UTILITY_RESULT_SET_TOO_BIG = 20590307;
    static final int UTILITY_SECURITY_EXCEPTION = 20590299;
    static final int UTILITY_VALUE_OUT_OF_RANGE = 20590029;

    static final int VALUETARGET_NOT_INSERTED = 21070005;
    static final int VALUETARGET_NOT_UPDATED = 21070008;

    static final int VALUE_EMPTY = 22030004;
    static final int VALUE_HAS_TO_BE_NULL = 22030670;
    static final int VALUE_INVALID_PATTERN = 22030669;
    static final int VALUE_INVALID_SIZE = 22030668;
    static final int VALUE_MAX_SIZE_EXCEEDED = 22030084;
    static final int VALUE_MIN_UNDERSHOT = 22030640;
    static final int VALUE_NOT_IN_FUTURE = 22030666;
    static final int VALUE_NOT_IN_PAST = 22030667;
    static final int VALUE_NULL = 22030665;
    static final int VALUE_TOO_LONG = 22030554;

    static final int VOUCHER_NOT_FOUND_FOR_STATION = 20680192;

    static final int WAGEGROUP_NOT_FOUND = 21050001;

    static final int WAGETYPE_DELETE_NOT_POSSIBLE_OBJECT_IS_USED = 20560558;
    static final int WAGETYPE_NOT_FOUND = 20560001;
    static final int WAGETYPE_RELATION_COSTCENTER_MISSING = 20560572;
    static final int WAGETYPE_TYPE_NOT_FOUND = 20560481;

    static final int WORKFLOW_CHANGED_BY_OTHER_USER = 20890251;
    static final int WORKFLOW_GROUP_NAME_NOT_UNIQUE = 20890546;
    static final int WORKFLOW_NOT_ASSIGNED = 20890248;
    static final int WORKFLOW_NOT_FOUND = 20890001;
    static final int WORKFLOW_NOT_VALID_VALUE = 20890028;

    static final int WORKORDERCODE_NOT_VALID = 21830002;

    static final int WORKORDERCONFIRMATIONMAG_CREATION_FAILED = 20250166;
    static final int WORKORDERCONFIRMATIONMAG_NOT_FOUND = 21250001;
    static final int WORKORDERCONFIRMATIONMAG_UPDATE_TRAN_STATUS_FAILED = 20250323;

    static final int WORKORDERCONFIRMATION_CREATION_FAILED = 20230166;
    static final int WORKORDERCONFIRMATION_IMPORT_FAILED = 20230326;
    static final int WORKORDERCONFIRMATION_UPDATE_FAILED = 20230200;
    static final int WORKORDERCONFIRMATION_UPDATE_TRAN_STATUS_FAILED = 20230323;

    static final int WORKORDERTYPE_ALREADY_EXISTS = 21530085;
    static final int WORKORDERTYPE_DOES_NOT_MATCH_WORKPLANTYPE = 21530525;
    static final int WORKORDERTYPE_NOT_VALID = 21530002;

    /**
     * Workorder codes use prefix 2013, with short-form values for split, required and
     * transport-related cases.
     */
    static final int WORKORDER_ADD_NODE_TO_WORKORDER_MESH_NOT_ALLOWED = 20130175;
    static final int WORKORDER_ALREADY_ACTIVE = 20130097;
    static final int WORKORDER_ALREADY_EXISTS = 20130085;
    static final int WORKORDER_ALREADY_RELEASED = 20130142;
    static final int WORKORDER_ALREADY_SERIALUNIT_BOOKINGS = 20130240;
    static final int WORKORDER_ALREADY_SETUP = 20130239;
    static final int WORKORDER_ALREADY_SPLITTED = 92957;
    static final int WORKORDER_ATTRIBUTE_CODE_NOT_EXISTS = 20130184;
    static final int WORKORDER_ATTRIBUTE_NOT_FOUND = 20130185;
    static final int WORKORDER_ATTRIBUTE_TYPE_NOT_EXISTS = 20130186;
    static final int WORKORDER_BOM_FARTVER_NOT_FOUND = 20130180;
    static final int WORKORDER_BOM_HEAD_NOT_FOUND = 20130179;
    static final int WORKORDER_BOM_HOST_VERSION_NOT_VALID = 20130144;
    static final int WORKORDER_BOM_NOT_FOUND = 20130176;
    static final int WORKORDER_BOM_NOT_VALID = 20130143;
    static final int WORKORDER_CANCEL_FAILED = 20130183;
    static final int WORKORDER_CHARGE_SNR_INSERT_FAILED = 20130164;
    static final int WORKORDER_CHECK_FAILED = 20130158;
    static final int WORKORDER_CHECK_SNR_VERGABE_FAILED = 20130162;
    static final int WORKORDER_CREATION_FAILED = 20130166;
    static final int WORKORDER_DIFFERENT_PART = 20130050;
    static final int WORKORDER_DIFFERENT_PARTGROUP = 20130313;
    static final int WORKORDER_DIFFERENT_PART_VERSION = 20130065;
    static final int WORKORDER_HAS_NO_BOM = 20130377;
    static final int WORKORDER_INVALID_BOM_VERSION = 20130102;
    static final int WORKORDER_IS_NOT_RELEASED_BUT_SPLITTED = 20130565;
    static final int WORKORDER_IS_PART_OF_ORDER_CLUSTER = 20130596;
    static final int WORKORDER_LPID_NOT_VALID = 20130147;
    static final int WORKORDER_MASCH_BELEGT_INSERT_FAILED = 20130161;
    static final int WORKORDER_MATERIAL_BOOKINGS = 20130238;
    static final int WORKORDER_MATERIAL_NO_BOOKINGS = 20130570;
    static final int WORKORDER_MAX_SIZE_EXCEEDED = 20130084;
    static final int WORKORDER_NOT_ACTIVATED_FOR_STATION_LAYER = 20130031;
    static final int WORKORDER_NOT_ACTIVE = 20130076;
    static final int WORKORDER_NOT_AVAILABLE = 20130269;
    static final int WORKORDER_NOT_CONSISTENT = 20130034;
    static final int WORKORDER_NOT_CREATED = 20130045;
    static final int WORKORDER_NOT_ENOUGH_SERIALNUMBERS = 20130132;
    static final int WORKORDER_NOT_FINISHED = 20130107;
    static final int WORKORDER_NOT_FOUND = 20130001;
    static final int WORKORDER_NOT_FOUND_FOR_ATTRIBUTE = 20130293;
    static final int WORKORDER_NOT_FOUND_FOR_LOT = 20130298;
    static final int WORKORDER_NOT_FOUND_FOR_REP_SERIAL_NO = 20130277;
    static final int WORKORDER_NOT_FOUND_FOR_WANR = 20130173;
    static final int WORKORDER_NOT_FOUND_FOR_WORKPLAN = 20130297;
    static final int WORKORDER_NOT_FOUND_IN_DATA_RANGE = 20130401;
    static final int WORKORDER_NOT_REGISTERED_WORKORDER = 20130115;
    static final int WORKORDER_NOT_RELEASED = 20130152;
    static final int WORKORDER_NOT_REPAIRORDER = 20130279;
    static final int WORKORDER_NOT_SELECTED = 20130017;
    static final int WORKORDER_NOT_UNIQUE = 20130059;
    static final int WORKORDER_NOT_VALID = 20130002;
    static final int WORKORDER_NOT_VALID_VALUE = 20130028;
    static final int WORKORDER_NO_ATTRIBUTES_FOUND = 20130187;
    static final int WORKORDER_NO_MATERIAL_BOOKINGS = 20130569;
    static final int WORKORDER_NO_SERIALNUMBERS = 20130118;
    static final int WORKORDER_OPEN_SHIPCONTAINER = 20130026;
    static final int WORKORDER_PARAMETER_MISSING = 20130573;
    static final int WORKORDER_PARTGROUP_NOT_FOUND = 20130148;
    static final int WORKORDER_PRINT_TRAVELLER_DISABLED = 20130177;
    static final int WORKORDER_PRINT_TRAVELLER_LAYOUT_NOT_FOUND = 20130178;
    static final int WORKORDER_PROCESS_VERSION_NOT_VALID_FOR_BOM_VERSION = 20130145;
    static final int WORKORDER_PRODUCT_REVISION_NOT_VALID = 20130146;
    static final int WORKORDER_QUANTITY_EXCEEDED = 20130284;
    static final int WORKORDER_QUANTITY_INVALID = 20130141;
    static final int WORKORDER_QUANTITY_NOT_READED = 20130333;
    static final int WORKORDER_QUANTITY_NOT_READED_FOR_STATION = 20130334;
    static final int WORKORDER_QUANTITY_NOT_READED_FOR_STATION_AND_LAYER = 20130335;
    static final int WORKORDER_QUANTITY_NOT_UPDATED = 20130062;
    static final int WORKORDER_QUANTITY_REACHED = 20130046;
    static final int WORKORDER_RELEASE_FAILED = 20130163;
    static final int WORKORDER_REQUIRED = 98098;
    static final int WORKORDER_SPLIT_QUANTITY_INVALID = 92794;
    static final int WORKORDER_STATE_IS_NOT_RELEASED = 20130557;
    static final int WORKORDER_STATE_NOT_VALID = 20130053;
    static final int WORKORDER_TO_MANY_DATA_FOUND = 20130054;
    static final int WORKORDER_TYPE_NOT_VALID = 20130070;
    static final int WORKORDER_UPDATE_BOMVERS_INVALID_LPID = 20130181;
    static final int WORKORDER_UPDATE_NOT_ALLOWED = 20130182;
    static final int WORKORDER_WORKPLAN_ID_NOT_FOUND = 20130149;

    static final int WORKPLAN_ALREADY_EXISTS = 20150085;
    static final int WORKPLAN_ALTERNATIVE_DOES_NOT_MATCH_WORKPLANTYPE = 20150531;
    static final int WORKPLAN_ALTERNATIVE_NOT_VALID = 20150530;
    static final int WORKPLAN_CONTAINS_CANCELED_RELEASE_PROCESS = 20150268;
    static final int WORKPLAN_CONTAINS_INVALID_WORKSTEP = 20150155;
    static final int WORKPLAN_CONTAINS_NO_FEEDBACK_REQUIRED_WORKSTEPS = 20150159;
    static final int WORKPLAN_CONTAINS_NO_VALID_WORKSTEPS = 20150154;
    static final int WORKPLAN_CREATION_FAILED = 20150166;
    static final int WORKPLAN_LOCKED = 20150048;
    static final int WORKPLAN_NOT_CONSISTENT = 20150034;
    static final int WORKPLAN_NOT_COPIED = 20150136;
    static final int WORKPLAN_NOT_FOUND = 20150001;
    static final int WORKPLAN_NOT_FOUND_FOR_MASTER_WORKPLAN = 20150135;
    static final int WORKPLAN_NOT_FOUND_FOR_PART = 20150133;
    static final int WORKPLAN_NOT_FOUND_FOR_WORKORDER = 20150134;
    static final int WORKPLAN_NOT_FOUND_FOR_WORKORDER_STATION = 20150138;
    static final int WORKPLAN_NOT_FOUND_FOR_WORKPLAN_ID = 20150325;
    static final int WORKPLAN_NOT_RELEASED = 20150152;
    static final int WORKPLAN_NOT_VALID = 20150002;
    static final int WORKPLAN_NOT_VALID_FOR_FIRST_BATCH = 20150151;
    static final int WORKPLAN_NO_VALID_ALTERNATIVE_FOUND = 20150153;
    static final int WORKPLAN_NO_VALID_CHGMODELL_FOUND_FOR_ORDER_TYPE = 20150156;
    static final int WORKPLAN_TO_MANY_DATA_FOUND = 20150054;
    static final int WORKPLAN_TYPE_NOT_VALID = 20150070;
    static final int WORKPLAN_WORKSTEP_NOT_FOUND = 20150009;

    static final int WORKSTEPCATALOG_LOCKED = 21060048;
    static final int WORKSTEPCATALOG_NOT_LOCKED = 21060291;

    static final int WORKSTEP_NOT_CONFIRMATION_OBLIGATION = 20180230;
    static final int WORKSTEP_NOT_CREATED = 20180045;
    static final int WORKSTEP_NOT_DEFINED_FOR_SETUP = 20180427;
    static final int WORKSTEP_NOT_FOUND = 20180001;
    static final int WORKSTEP_NOT_FOUND_FOR_CHARGE_LAYER_STATION = 20180226;
    static final int WORKSTEP_NOT_FOUND_FOR_SERIALUNIT_STATION_LAYER = 20180078;
    static final int WORKSTEP_NOT_FOUND_FOR_STATION = 20180192;
    static final int WORKSTEP_NOT_FOUND_FOR_WORKORDER = 20180134;
    static final int WORKSTEP_NOT_FOUND_FOR_WORKORDER_LAYER_STATION = 20180188;
    static final int WORKSTEP_NOT_FOUND_FOR_WORKORDER_STATION_LAYER = 20180025;
    static final int WORKSTEP_NOT_UNIQUE = 20180059;
    static final int WORKSTEP_NOT_UNIQUE_FOR_LAYER_STATION = 20180189;
    static final int WORKSTEP_NOT_VALID = 20180002;
    static final int WORKSTEP_NOT_VALID_FOR_WORKPLAN = 20180314;
    static final int WORKSTEP_UPDATE_TRAN_STATUS_FAILED = 20180323;

    static final int WPA_PARAM_UPDATE_NOT_ALLOWED = 87674;

    /**
     * The codes from here to the end are single entries outside any group. Their values do not
     * follow a group prefix.
     */
    static final int USER_OR_PASSWORD_INVALID = 94870;

    static final int TR_SET_LOCK_REASON_REWORK_FOR_POOL = 98779;

    static final int STATE_CHANGE_NOT_ALLOWED = 85913;

    static final int USER_SKILL_NOT_ASSIGNED = 20410533;
    static final int STATION_NO_USER_REGISTERED = 20010399;

    static final int WORKSTEP_ACTIVITY_NOT_FOUND = 20180537;

    static final int CONFIRMATION_MODE_INVALID = 95825;

}
