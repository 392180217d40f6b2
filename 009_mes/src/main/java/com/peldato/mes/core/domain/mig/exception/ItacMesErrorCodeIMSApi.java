/*
 * Links IMS API error cases to ItacMesErrorCode objects and to integer resource ids, so a code can
 * be found from either kind of number. While the enum class initializes, each constant's
 * constructor passes its trailing ints to addToResourceIdMap, which fills one shared static
 * HashMap from resource id to constant. After that, getImsApiCodeByResourceId reads the map.
 * get(int) works the other way: it scans every constant for an error code whose getId() matches.
 * getReturnValue and getErrorString report the id and the default text of a single constant. Only
 * the constructors write to the map, so the lookup results are fixed once class initialization is
 * done.
 */
package com.peldato.mes.core.domain.mig.exception;

import java.util.HashMap;

public enum ItacMesErrorCodeIMSApi {

	/**
	 * Java builds the constants in the order they are written, and each constructor registers its
	 * trailing ints before the next constant is built. When two constants share a resource id, the
	 * one declared lower down therefore keeps it. This first constant passes one trailing int, so
	 * its constructor finds the map still null and creates it in addToResourceIdMap. Every later
	 * registration adds to that same instance.
	 */
	COMMON_SUCCESSFULL_COMPLETED(new ItacMesErrorCode(0,"",74685, 0), 21730494),
	/**
	 * Each constant wraps its own newly built ItacMesErrorCode. This enum uses that object only
	 * through getId and getDefaultText. Whether three or four arguments go into it only decides
	 * which ItacMesErrorCode constructor runs. It does not change how get, getReturnValue or
	 * getErrorString treat the constant.
	 */
	COMMON_NO_DATA_FOUND(new ItacMesErrorCode(1,"No Data found",80290, 11), 21030002),
	/**
	 * COMMON_MORE_DATA_FOUND builds its error code from three arguments and still registers one
	 * resource id. The shape of the inner arguments and the presence of trailing ints are
	 * independent of each other.
	 */
	COMMON_MORE_DATA_FOUND(new ItacMesErrorCode(3,"More Data found",82079), 21030464),
	/**
	 * No int follows the error code here, so Java picks the one-argument constructor, because a
	 * fixed-arity match is preferred over the varargs form. Nothing is put in the map, so
	 * getImsApiCodeByResourceId never returns this constant. get still finds its code by id.
	 */
	COMMON_LOCALE_NOT_FOUND(new ItacMesErrorCode(4,"Locale not found - used default locale ",82135)),
	COMMON_NOT_ALL_ARRAY_ITEMS_PROCESSED(new ItacMesErrorCode(5,"Not all array items were processed successfully",82505)),
	COMMON_AT_LEAST_ONE_SERIAL_NUMBER_IS_SCRAP_ON_BOARD(new ItacMesErrorCode(6,"At least one serial number on multi board is scrap",85574)),
	/**
	 * From here on, most COMMON_ constants register at least one resource id. A lookup by such an
	 * id returns the constant unless a constant declared further down registers the same id again.
	 */
	COMMON_SESSION_INVALID(new ItacMesErrorCode(-3,"Invalid session",74688, -63), 20570002),
	/**
	 * Two trailing ints give two separate keys that both point to COMMON_USER_UNKNOWN.
	 * getImsApiCodeByResourceId(20570233) and getImsApiCodeByResourceId(20410001) both return this
	 * constant, and no later constant in the list reuses either number.
	 */
	COMMON_USER_UNKNOWN(new ItacMesErrorCode(-4,"Unknown user",74689, -98), 20570233, 20410001),
	COMMON_PASSWORD_INVALID(new ItacMesErrorCode(-5,"Password is invalid",74690, -51), 20570235),
	COMMON_USER_LOCKED(new ItacMesErrorCode(-6,"User/station locked",74692, -1), 20570234),
	COMMON_UNKNOWN_CLIENT(new ItacMesErrorCode(-7,"Unknown Client",74694, -1), 20570236),
	COMMON_NO_LICENSES(new ItacMesErrorCode(-8,"No licenses",74693, -1), 20980001),
	/**
	 * COMMON_LOGOUT_FAILED, COMMON_SERVER_ERROR and COMMON_USER_STATION_PASSWORD_INVALID have no
	 * trailing int. No resource id leads to them, and they are reached only through get or by
	 * naming the constant.
	 */
	COMMON_LOGOUT_FAILED(new ItacMesErrorCode(-9,"Session logout failed",74691, -1)),
	COMMON_SERVER_ERROR(new ItacMesErrorCode(-10,"Server error",74706, -99)),
	COMMON_USER_STATION_PASSWORD_INVALID(new ItacMesErrorCode(-11,"Invalid/user/capacity/password",80323, -1)),
	/**
	 * COMMON_SERVICE_NOT_AVAILABLE and COMMON_ERROR_CODE_NOT_FOUND use three-argument error codes
	 * and register nothing. Only a search by id with get finds them.
	 */
	COMMON_SERVICE_NOT_AVAILABLE(new ItacMesErrorCode(-12,"service not available",80227)),
	COMMON_ERROR_CODE_NOT_FOUND(new ItacMesErrorCode(-13,"error code was not found",82138)),
	COMMON_LOGIN_FAILED(new ItacMesErrorCode(-14,"Session login failed",82371, -1), 20410271),
	COMMON_STATION_NOT_FOUND(new ItacMesErrorCode(-100,"station not found",74695, -3), 20010001),
	COMMON_NO_TR_LICENSE(new ItacMesErrorCode(-101,"no TR license for this station",74696, -78), 20010063),
	COMMON_NO_RM_LICENSE(new ItacMesErrorCode(-102,"no RM license for this station",74697, -79), 20010064),
	COMMON_STATION_IS_LOCKED_EXCLUSIVE(new ItacMesErrorCode(-103,"station is locked exclusive",82495, -1),20010474),
	/**
	 * Both ints are registered in the order given, each as its own key with
	 * COMMON_NO_USER_REGISTERED_AT_STATION as the value. Because both keys map to the same
	 * constant, the order makes no difference to lookups.
	 */
	COMMON_NO_USER_REGISTERED_AT_STATION(new ItacMesErrorCode(-104,"no user registered at station",74884, -50), 20010399, 20010210),
	COMMON_PARAMETER_MISSING(new ItacMesErrorCode(-105,"a required parameter is missing",80225, -75), 20080069),
	COMMON_USER_ALREADY_REGISTERED_TO_STATION(new ItacMesErrorCode(-106,"user is already registered to station",80324, -1)),
	COMMON_ANOTHER_USER_REGISTERED_TO_STATION(new ItacMesErrorCode(-107,"another user is registered to station",80325, -1)),
	COMMON_STATION_NOT_VALID_FOR_ADDING_SERIALNUMBERS(new ItacMesErrorCode(-108,"station is not valid for adding serialnumbers",80412, -1),20010051),
	COMMON_LINE_NOT_FOUND(new ItacMesErrorCode(-109,"Line not found",80765, -437), 20170001),
	COMMON_SERIALNUMBER_NOT_FOUND(new ItacMesErrorCode(-110,"serialnumber not found",74704, -39), 20020001),
	COMMON_SERIALNUMBER_SLAVE_NOT_FOUND(new ItacMesErrorCode(-112,"Slave Serialnumber not found",80625, -377), 20020109),
	COMMON_SERIALNUMBER_NOT_UNIQUE(new ItacMesErrorCode(-113,"serialnumber not unique",74974, -371), 20020059),
	COMMON_SERIALNUMBER_IS_ARCHIVED(new ItacMesErrorCode(-114,"serialnumber is archived",80350, -436), 20020295),
	/**
	 * TR_SERIALNUMBER_NOT_CREATED, further down, registers 20020005 again. Its put runs later and
	 * replaces this entry, so getImsApiCodeByResourceId(20020005) returns
	 * TR_SERIALNUMBER_NOT_CREATED and never this constant. get still reaches this constant through
	 * its own id.
	 */
	COMMON_SERIALNUMBER_CREATION_FAILED(new ItacMesErrorCode(-115,"Unable to create serial number",80677, -409), 20020005),
	/**
	 * COMMON_UNKNOWN_IMS_API_KEY and COMMON_INVALID_IMS_API_KEY add no map entry, while the
	 * constants on either side of them add one each.
	 */
	COMMON_UNKNOWN_IMS_API_KEY(new ItacMesErrorCode(-116,"IMS-API-Key not found",82347, -1)),
	COMMON_INVALID_IMS_API_KEY(new ItacMesErrorCode(-117,"IMS-API-Key is not valid for this function",82348, -1)),
	COMMON_INVALID_NUMBER_FORMAT(new ItacMesErrorCode(-118,"Invalid number format in IMS-API-Key",84501, -1), 20590522),
	COMMON_PART_NOT_UNIQUE(new ItacMesErrorCode(-119,"part not unique",82496, -1), 20030059),
	COMMON_WORKPLAN_NOT_FOUND(new ItacMesErrorCode(-120,"Workplan not found.",74699, -308), 20150001),
	COMMON_PART_NOT_FOUND(new ItacMesErrorCode(-121,"part not found",74880, -220), 20030001),
	COMMON_PART_GROUP_NOT_FOUND(new ItacMesErrorCode(-122,"partgroup not found",80478, -97), 20040133),
	COMMON_PART_GROUP_TYPE_NOT_FOUND(new ItacMesErrorCode(-123,"partgroup type not found",82627, -1), 20040481),
	COMMON_PART_IS_NOT_THE_WORKORDER_PART(new ItacMesErrorCode(-124,"part does not fit workorders part",80406, -365),20130050),
	COMMON_ERP_GRP_NOT_FOUND(new ItacMesErrorCode(-125,"erp-group not found",80224, -201), 21110001),
	COMMON_PROCESS_VERSION_INVALID(new ItacMesErrorCode(-126,"wrong process version",80281, -69), 20420001),
	COMMON_PRODUCT_NUMBER_INVALID(new ItacMesErrorCode(-127,"Wrong product number",74975, -62)),
	/**
	 * COMMON_WORKSTEP_NOT_FOUND registers three ints, in the order 20180001, 20960009 and
	 * 20150009. Each one becomes a separate key, so a lookup by any of the three returns this one
	 * constant.
	 */
	COMMON_WORKSTEP_NOT_FOUND(new ItacMesErrorCode(-128,"workstep not found",74976, -1), 20180001, 20960009, 20150009),
	COMMON_PART_DESC_NOT_FOUND(new ItacMesErrorCode(-129,"part description not found",82628, -1), 20030482),
	COMMON_WORKORDER_NOT_FOUND(new ItacMesErrorCode(-130,"workorder not found.",74698, -81), 20130001),
	COMMON_WORKORDER_NOT_FOUND_FOR_SERIALNUMBER(new ItacMesErrorCode(-131,"no workorder found for serialnumber",80356, -209), 20020408),
	COMMON_WORKORDER_NOT_UNIQUE(new ItacMesErrorCode(-132,"workorder not unique",82320, -1), 20130059),
	/**
	 * COMMON_ACTIVE_WORKORDER_NOT_FOUND_FOR_STATION also registers two ints. 20010047 and 20960047
	 * are both stored as keys that map to this constant.
	 */
	COMMON_ACTIVE_WORKORDER_NOT_FOUND_FOR_STATION(new ItacMesErrorCode(-133,"No active workorder found for station",74701, -206), 20010047, 20960047),
	COMMON_WORKORDER_SIZE_EXCEEDS_MAX_SIZE(new ItacMesErrorCode(-134,"charge size exceeds max. size",80407, -385), 20130046),
	COMMON_WORKORDER_NOT_ACTIVATED(new ItacMesErrorCode(-135,"workorder activation failed",80400, -1), 20130031),
	COMMON_CUSTOMER_PART_NOT_FOUND(new ItacMesErrorCode(-136,"customer part not found",82629, -1), 21610001),
	COMMON_WORKORDER_NOT_CREATED(new ItacMesErrorCode(-137,"Unable to create workorder",80403, -1), 20130045),
	COMMON_WORKORDER_STATE_INVALID(new ItacMesErrorCode(-138,"state of workorder is not valid",80405, -367), 20130002),
	COMMON_BOM_VERSION_IS_NOT_THE_WORKORDER_BOM_VERSION(new ItacMesErrorCode(-139,"bom version is not the workorder bom version",80402, -1), 20130065),
	COMMON_ACTIVE_WORKORDER_NOT_FINISHED(new ItacMesErrorCode(-140,"active workOrder not finished",80416, -1), 20130107),
	COMMON_READING_QUANTITY_FOR_WORKORDER_FAILED(new ItacMesErrorCode(-141,"error by reading quantity for workorder",80426, -1), 20130333),
	COMMON_READING_QUANTITY_FOR_WORKORDER_AT_STATION_FAILED(new ItacMesErrorCode(-142,"error by reading quantity for workorder at the station",80427, -1), 20130334),
	COMMON_READING_QUANTITY_FOR_WORKORDER_FOR_ALL_PROCESS_STEPS_AT_STATION_FAILED(new ItacMesErrorCode(-143,"error by reading quantity for workorder in the complete processstep of the station",80428, -1), 20130335),
	/**
	 * The five COMMON_IRULE constants build their error codes from three arguments, yet each one
	 * still registers a resource id. Both get and getImsApiCodeByResourceId can therefore find
	 * them.
	 */
	COMMON_IRULE_NOT_FOUND(new ItacMesErrorCode(-144,"No decisionTable found for Rule",81729), 21560001),
	COMMON_IRULE_ACCESS_FAILED(new ItacMesErrorCode(-145,"Error accessing the rule",81730), 21560336),
	COMMON_IRULE_FAILED(new ItacMesErrorCode(-146,"Error in rule",81731), 21560243),
	COMMON_IRULE_TYPE_NOT_VALID(new ItacMesErrorCode(-147,"Ruletype is not valid",81732), 21560070),
	COMMON_IRULE_PARAMETER_NOT_FOUND(new ItacMesErrorCode(-148,"Required Rule-Parameter is missing",81733), 21560122),
	/**
	 * COMMON_WORKORDER_OR_PART_NUMBER_REQUIRED registers nothing, so it can only be found by id
	 * through get.
	 */
	COMMON_WORKORDER_OR_PART_NUMBER_REQUIRED(new ItacMesErrorCode(-149,"at least one workorder or one part number is required",82914)),
	/**
	 * The bracketed ranges in texts like this one are only message text. No code in this enum
	 * checks a value against them, and getErrorString returns whatever getDefaultText gives back.
	 */
	COMMON_FLAG_VALUE_INVALID(new ItacMesErrorCode(-150,"flag must be in [0;1;2;3;4]",80311, -80), 20080360),
	COMMON_PARAMETER_SERIALNUMBER_REQUIRED(new ItacMesErrorCode(-151,"Parameter serialNumberRef is required",82901, -1),20080344),
	COMMON_NOT_ENOUGH_VALUES(new ItacMesErrorCode(-152,"not enough values for testing",80634, -91), 20590193),
	/**
	 * COMMON_TYPE_FLAG_INVALID and the three constants after it, up to COMMON_DATE_VALUE_INVALID,
	 * register no resource id. The same holds for the four flag constants from
	 * COMMON_VERIFYCOMPNAMEBASED_FLAG_INVALID to COMMON_PROCESSBASED_FLAG_INVALID.
	 */
	COMMON_TYPE_FLAG_INVALID(new ItacMesErrorCode(-153,"Invalid value for type [V,R,B,D,-1]",80422, -316)),
	COMMON_CHECK_ACTIVE_WORKORDER_FLAG_INVALID(new ItacMesErrorCode(-154,"checkActiveWorkOrder must be in [0;1]",80644, -71)),
	COMMON_DUPLICATE_SERIALNUMBER_FLAG_INVALID(new ItacMesErrorCode(-155,"duplicateSerialNumber must be in [0;1]",80643, -70)),
	COMMON_DATE_VALUE_INVALID(new ItacMesErrorCode(-156,"date value has an invalid value",81097)),
	COMMON_MODE_2_REQUIRES_SERIALNUMBER(new ItacMesErrorCode(-157,"mode 2 requires serialnumber",80296, -84), 20080036),
	COMMON_MODE_3_ONLY_POSSIBLE_WITH_VALID_PROCESSLAYER(new ItacMesErrorCode(-158,"mode 3 only possible with avalid processLayer",80297, -95), 20080035),
	COMMON_VERIFYCOMPNAMEBASED_FLAG_INVALID(new ItacMesErrorCode(-159,"verifyCompNameBased flag not valid [0; 1]",80287, -422)),
	COMMON_CREATENEWBOM_FLAG_INVALID(new ItacMesErrorCode(-160,"createNewBom flag not valid [0; 1]",80288, -423)),
	COMMON_ALTERNATIV_FLAG_INVALID(new ItacMesErrorCode(-161,"alternativ not valid [0; 1]",80293, -420)),
	COMMON_PROCESSBASED_FLAG_INVALID(new ItacMesErrorCode(-162,"processBased not valid [0; 1]",80292, -419)),
	COMMON_BOMTYPE_FLAG_INVALID(new ItacMesErrorCode(-163,"bomType not valid [0;1;2;3;4]",80291, -421), 20070070),
	COMMON_WRONG_PARAMETER(new ItacMesErrorCode(-164,"wrong parameter",80301, -1),20080002),
	/**
	 * COMMON_FLAG_NOT_ALLOWED_WITH_LAYER_IS_AVO, COMMON_TIME_INVALID and
	 * COMMON_FUNC_MODE_FLAG_INVALID add no map entry. The constants between them that do take a
	 * trailing int each add one key.
	 */
	COMMON_FLAG_NOT_ALLOWED_WITH_LAYER_IS_AVO(new ItacMesErrorCode(-165,"Flag not allowed when layer is AVO",80417, -399)),
	COMMON_TIME_INVALID(new ItacMesErrorCode(-166,"time parameter invalid",80349, -1)),
	COMMON_CHECK_WORK_STEP_FLAG_INVALID(new ItacMesErrorCode(-167,"checkWorkStep not valid [0;1;2]",80421, -1), 20080345),
	COMMON_FUNC_MODE_FLAG_INVALID(new ItacMesErrorCode(-168,"functionMode not valid",80425, -1)),
	COMMON_QUANTITY_INVALID(new ItacMesErrorCode(-169,"quantity not valid",80627, -1), 20810028),
	COMMON_DESOLVING_SERIALNUMBER_FLAG_INVALID(new ItacMesErrorCode(-170,"Flag 'desolvingSerialNumber' has an invalid value [0;1]",82319, -1), 20080472),
	/**
	 * From COMMON_PRODUCT_ENTRIES_NOT_VALID to COMMON_MAX_ROWS_NEGATIVE no resource id is
	 * registered. COMMON_PARAMETER_MODEL_FLAG_INVALID is the next constant with a key.
	 */
	COMMON_PRODUCT_ENTRIES_NOT_VALID(new ItacMesErrorCode(-171,"Invalid value for allProductEntries",74705, -1)),
	COMMON_ONLY_LAST_ENTRY_NOT_VALID(new ItacMesErrorCode(-172,"Invalid value for onlyLastEntry",74703, -315)),
	COMMON_NUMBER_OF_RECORDS_NEGATIVE(new ItacMesErrorCode(-173,"Negative value for numberOfRecords",82322, -1)),
	COMMON_MAX_ROWS_NEGATIVE(new ItacMesErrorCode(-174,"Negative value for maxRows",82372, -1)),
	COMMON_PARAMETER_MODEL_FLAG_INVALID(new ItacMesErrorCode(-175,"Invalid value for input parameter: model",80635, -230), 20080350),
	COMMON_REPAIR_FLAG_IS_AMBIGUOUS(new ItacMesErrorCode(-176,"repair flag is ambiguous, data has booked with repair flag N",80647, -1), 20080484),
	/**
	 * COMMON_COMPONENT_NAME_INVALID, COMMON_ERROR_TYPE_INVALID and
	 * COMMON_ERROR_TYPE_READING_FAILED register nothing. The database and station-locked constants
	 * after them register one key each.
	 */
	COMMON_COMPONENT_NAME_INVALID(new ItacMesErrorCode(-177,"component name not valid",80646, -1)),
	COMMON_ERROR_TYPE_INVALID(new ItacMesErrorCode(-178,"error type not valid",80657, -1)),
	COMMON_ERROR_TYPE_READING_FAILED(new ItacMesErrorCode(-179,"An Error occured during reading Error-types for PPM-Defaultvalues",80645, -1)),
	COMMON_DATABASE_ERROR(new ItacMesErrorCode(-180,"Database-Error",74983, -1),20590243),
	COMMON_STATION_LOCKED(new ItacMesErrorCode(-181,"Station is locked",80777, -1),20010048),
	/**
	 * The three flag constants starting here have no trailing ints. They are the only COMMON_
	 * entries in this stretch that a resource-id lookup cannot return.
	 */
	COMMON_CHECK_HISTORY_FLAG_INVALID(new ItacMesErrorCode(-182,"Error- or test-falg  must be in [0;1]",81154)),
	COMMON_SEQUENCE_FLAG_INVALID(new ItacMesErrorCode(-183,"Invalid value for input parameter: sequenceFlag [0;1]",82381)),
	COMMON_PARAMETER_ACTIVATE_FLAG_INVALID(new ItacMesErrorCode(-184,"Invalid value for input parameter: activateFlag [0;1;2;3]",82470)),
	COMMON_PROCESS_LAYER_INVALID(new ItacMesErrorCode(-185,"Invalid value for processLayer",74702, -304), 20210002),
	COMMON_PART_BOM_NOT_VALID(new ItacMesErrorCode(-186,"Productversion not valid",82710), 20030143),
	COMMON_PART_BOM_NOT_FOUND(new ItacMesErrorCode(-187,"Productversion not found",82711), 20030176),
	COMMON_CHECK_MULTIBOARD_PARAMETER_INVALID(new ItacMesErrorCode(-188,"checkMultiboard not valid [0;1]",82810)),
	COMMON_PROCESSTYPE_FLAG_INVALID(new ItacMesErrorCode(-189,"Invalid value for processType ['M';'P']",84435)),
	/**
	 * COMMON_STATE_VALUE_INVALID registers 20020053, and TR_SERIALNUMBER_STATE_INVALID registers
	 * the same int later in the list. The later put replaces this mapping, so
	 * getImsApiCodeByResourceId(20020053) yields TR_SERIALNUMBER_STATE_INVALID.
	 */
	COMMON_STATE_VALUE_INVALID(new ItacMesErrorCode(-190,"Invalid value for state: [-1,0,1]",80639, -214), 20020053),
	COMMON_WORKSTEP_NO_FLAG_INVALID(new ItacMesErrorCode(-191,"invalid value for workstepNumber: [-2; -1; 0 or valid AVO]",80664, -388)),
	COMMON_MULTIPLE_PANEL_FLAG_INVALID(new ItacMesErrorCode(-192,"multiplePanel must be greater or equal to [0]",80665, -384)),
	COMMON_REGISTRATION_TYPE_INVALID(new ItacMesErrorCode(-193,"registration type has an invalid value: [start: 1, stop 0]",80764, -417), 20170407),
	/**
	 * COMMON_SORT_FLAG_VALUE_INVALID through COMMON_OBJECT_TYPE_NOT_EXISTS register nothing. That
	 * includes COMMON_METHOD_NOT_FOUND, whose error code is found only through get.
	 */
	COMMON_SORT_FLAG_VALUE_INVALID(new ItacMesErrorCode(-194,"parameter 'sortFlag' has an invalid value [0,1]",81902, -1)),
	COMMON_MOUNT_POINT_NOT_FOUND(new ItacMesErrorCode(-195,"mount point not found",82483, -439)),
	COMMON_PARAMETER_INVALID(new ItacMesErrorCode(-196,"parameter not valid",82626, -1)),
	COMMON_METHOD_NOT_FOUND(new ItacMesErrorCode(-197,"method not found in IMSApi method pool",82688, -1)),
	COMMON_OBJECT_TYPE_NOT_EXISTS(new ItacMesErrorCode(-198,"invalid value for 'objectType'",82518)),
	/**
	 * Of the five formula constants, all except COMMON_FORMULA_MISSING_PARAMETERS add a map entry.
	 * That one constant is reachable only by id through get.
	 */
	COMMON_FORMULA_NOT_FOUND(new ItacMesErrorCode(-199,"formula not found",83048), 21670001),
	COMMON_FORMULA_MISSING_PARAMETERS(new ItacMesErrorCode(-2000,"formula paramter missing",83056)),
	COMMON_FORMULA_PARAMETER_NOT_CONVERTABLE(new ItacMesErrorCode(-2001,"formula parameter not convertable",83057), 21670488),
	COMMON_FORMULA_NOT_VALID(new ItacMesErrorCode(-2002,"formula not valid",83058), 21670002),
	COMMON_FORMULA_EVALUATION_FAILED(new ItacMesErrorCode(-2003,"formula evaluation failed",83059), 21670489),
	COMMON_SERIALUNIT_NO_BOOKING_FOUND(new ItacMesErrorCode(-2004,"No booking found for this serialnumber",83092), 20020086),
	COMMON_NO_WORKORDER_ACTIVE(new ItacMesErrorCode(-2005,"No workorder active",83388), 20130076),
	COMMON_STATE_CHECK_FLAG_INVALID(new ItacMesErrorCode(-2006,"parameter 'stateCheck' has an invalid value [0,1]",84559)),
	COMMON_CONFIRM_FLAG_INVALID(new ItacMesErrorCode(-2007,"parameter 'confirmFlag' has an invalid value [0,1]",84560)),
	COMMON_APPLICATION_KEY_INVALID(new ItacMesErrorCode(-2008,"application key is invalid",84575), 21740501),
	COMMON_APPLICATION_KEY_NOT_FOUND(new ItacMesErrorCode(-2009,"application key not found",84576), 21740502),
	COMMON_APPLICATION_KEY_IS_LOCKED(new ItacMesErrorCode(-2010,"application key is locked",84577), 21740048),
	/**
	 * COMMON_TO_DATE_BEFORE_FROM_DATE and COMMON_BATCH_COMPLETE_FLAG_INVALID register nothing,
	 * while the constants around them each register one int.
	 */
	COMMON_TO_DATE_BEFORE_FROM_DATE(new ItacMesErrorCode(-2011,"to date is before from date",84607)),
	COMMON_BATCH_COMPLETE_FLAG_INVALID(new ItacMesErrorCode(-2012,"parameter 'batchComplete' has an invalid value [0,1]",84645)),
	COMMON_VALUE_OUT_OF_RANGE(new ItacMesErrorCode(-2013,"value is out of range",84702), 20590029),
	COMMON_CUSTOMER_NOT_FOUND(new ItacMesErrorCode(-2014,"customer not found",85624), 20730001),
	COMMON_DATE_NOT_VALID(new ItacMesErrorCode(-2015,"date not valid",85625), 21520002),
	COMMON_WORKORDERTYPE_DOES_NOT_MATCH_WORKPLANTYPE(new ItacMesErrorCode(-2016,"Workordertype does not match Workplantype",85626), 21530525),
	COMMON_PART_NOT_AVAILABLE(new ItacMesErrorCode(-2017,"Part not available",85627), 20030269),
	COMMON_PART_TYPE_NOT_VALID(new ItacMesErrorCode(-2018,"Parttype not available",85628), 20030070),
	COMMON_BEASTATUS_NOT_VALID(new ItacMesErrorCode(-2019,"Processstate not valid",85629), 20350002),
	COMMON_PRODUCTIONAREA_NOT_VALID(new ItacMesErrorCode(-2020,"Productionarea not valid",85630), 21820002),
	COMMON_WORKORDERTYPE_NOT_VALID(new ItacMesErrorCode(-2021,"workordertype not valid",85631), 21530002),
	COMMON_WORKORDERCODE_NOT_VALID(new ItacMesErrorCode(-2022,"workordercode not valid",85632), 21830002),
	COMMON_RETROGRAD_NOT_VALID(new ItacMesErrorCode(-2023,"retrograd not valid",85633), 21840002),
	COMMON_QUANTITY_VALUE_OUT_OF_RANGE(new ItacMesErrorCode(-2024,"quantity out of range",85634), 20810029),
	COMMON_WORKORDER_ALREADY_EXISTS(new ItacMesErrorCode(-2025,"workorder already exists",85637), 20130085),
	COMMON_WORKORDER_LPID_NOT_VALID(new ItacMesErrorCode(-2026,"workorder LPID not valid",85645), 20130147),
	COMMON_PART_STATE_NOT_VALID(new ItacMesErrorCode(-2027,"Part state not valid",85646), 20030053),
	COMMON_PARTGROUP_TYPE_NOT_VALID(new ItacMesErrorCode(-2028,"Partgroup type not valid",85647), 20040070),
	COMMON_WORKPLAN_NOT_VALID_FOR_FIRST_BATCH(new ItacMesErrorCode(-2029,"Workplan not valid for first Batch",85654), 20150151),
	COMMON_WORKPLAN_NOT_VALID(new ItacMesErrorCode(-2030,"Workplan not valid",85649), 20150002),
	COMMON_WORKPLAN_NOT_RELEASED(new ItacMesErrorCode(-2031,"Workplan not released",85650), 20150152),
	COMMON_WORKPLAN_CONTAINS_NO_VALID_WORKSTEPS(new ItacMesErrorCode(-2032,"Workplan contains no valid worksteps",85651), 20150154),
	COMMON_WORKPLAN_CONTAINS_INVALID_WORKSTEP(new ItacMesErrorCode(-2033,"Workplan contains invalid worksteps",85652), 20150155),
	COMMON_WORKPLAN_NO_VALID_CHGMODELL_FOUND_FOR_ORDER_TYPE(new ItacMesErrorCode(-2034,"Workplan No valid chargemodel found for ordertype",85653), 20150156),
	COMMON_PRODUCTIONCONTROLLER_NOT_FOUND(new ItacMesErrorCode(-2035,"Productioncontroller not found",85658), 21870001),
	COMMON_STATION_KAPTYPE_M_REFERENCE_NOT_SET(new ItacMesErrorCode(-2036,"Station KapType M reference not found",85674), 20010526),
	COMMON_WORKSTEP_NOT_FOUND_FOR_STATION(new ItacMesErrorCode(-2037,"Workstep not found for Station",85675), 20180192),
	COMMON_STATION_BELONGS_NOT_TO_LINE(new ItacMesErrorCode(-2038,"Station belongs not to Line",85907), 20010529),
	COMMON_PART_NOT_PART_OF_PARTGROUP(new ItacMesErrorCode(-2039,"Part belongs not to partgroup",85908), 20030311),
	COMMON_WORKPLAN_TYPE_NOT_VALID(new ItacMesErrorCode(-2040,"Workplantype not valid",85909), 20150070),
	COMMON_WORKPLAN_ALTERNATIVE_DOES_NOT_MATCH_WORKPLANTYPE(new ItacMesErrorCode(-2041,"Workplanalternative does not match workplantype",85910), 20150531),
	COMMON_WORKPLAN_ALTERNATIVE_NOT_VALID(new ItacMesErrorCode(-2042,"Workplanalternative not valid",85911), 20150530),
	COMMON_PLANT_NOT_FOUND(new ItacMesErrorCode(-2043,"Plant not found",85921), 20290001),
	COMMON_STATION_TYPE_NOT_VALID(new ItacMesErrorCode(-2044,"Stationtype not valid",85922), 20010070),
	COMMON_STATION_NOT_ACTIVE(new ItacMesErrorCode(-2045,"Station not active",85923), 20010076),
	COMMON_STATION_REFERENCE_NOT_FOUND(new ItacMesErrorCode(-2046,"Station reference not found",85924), 20010532),
	COMMON_CELL_NOT_ACTIVE(new ItacMesErrorCode(-2047,"Cell not active",85925), 21900076),
	COMMON_CELL_NOT_FOUND(new ItacMesErrorCode(-2048,"Cell not found",85926), 21900001),
	COMMON_MACHINEGROUP_NOT_ACTIVE(new ItacMesErrorCode(-2049,"Machinegroup not active",85927), 20380076),
	COMMON_MACHINEGROUP_NOT_FOUND(new ItacMesErrorCode(-2050,"Machinegroup not found",85928), 20380001),
	COMMON_LINE_NOT_ACTIVE(new ItacMesErrorCode(-2051,"Line not active",85929), 20170076),
	COMMON_WORKORDER_QTY_UPDATE_NOT_ALLOWED(new ItacMesErrorCode(-2060,"workorder quantity update not allowed",86047), 20130062),
	COMMON_MACHINEGROUP_NOT_UNIQUE(new ItacMesErrorCode(-2061,"Machinegroup not unique",86241), 20380059),
	COMMON_BATCH_IS_EMPTY(new ItacMesErrorCode(-2062,"Batch is empty",86998), 20470004),
	/**
	 * COMMON_IMS_API_KEY_MORE_THAN_ONCE has no trailing int, unless the COMMON_ constants just
	 * before it, which each register one.
	 */
	COMMON_IMS_API_KEY_MORE_THAN_ONCE(new ItacMesErrorCode(-2070,"IMS-API key more than once given to function",87007)),
	/**
	 * The map keys are Integer objects boxed from these ints and compared by value. 86004 here and
	 * 86242 on the next constant are keys like any other, and nothing in this enum treats ints of
	 * different sizes differently.
	 */
	COMMON_SERIALNUMBER_IS_SCT_SENT(new ItacMesErrorCode(-2100, "serialnumber is SCT sent", 86002), 86004),
	COMMON_SERIALNUMBER_SLAVE_IS_SCT_SENT(new ItacMesErrorCode(-2101, "serialnumber Slave is SCT sent", 86243), 86242),
	/**
	 * The TR_ constants start here. Their first error-code arguments are positive in this first
	 * block and negative further down, but the enum treats them all the same way: get matches on
	 * getId(), and the map matches on the trailing ints.
	 */
	TR_SERIALNUMBER_STATE_FAIL(new ItacMesErrorCode(201, "Serialnumber state: fail", 74985, -1), 20020077),
	TR_SERIALNUMBER_INVALID_FOR_STATION_TO_BE_SEEN_AT_PREVIOUS_STATION(new ItacMesErrorCode(202, "not valid for this station needs to be seen at a previous station", 74986, -1), 20020416),
	TR_SERIALNUMBER_INVALID_FOR_STATION_TO_BE_SEEN_AT_ONE_PREVIOUS_STATION(new ItacMesErrorCode(203, "not valid for this station, needs to be seen at one of the previous stations", 74987, -1), 20020417),
	TR_SERIALNUMBER_STATE_REJECT(new ItacMesErrorCode(204, "Serialnumber state: REJECT", 74988, -1), 20020418),
	/**
	 * TR_SERIALNUMBER_STATE_FAIL_MAX_SEQUENCE_COUNTER_REACHED and the PASS variant right after it
	 * register no resource id.
	 */
	TR_SERIALNUMBER_STATE_FAIL_MAX_SEQUENCE_COUNTER_REACHED(new ItacMesErrorCode(205, "State FAIL but Max-Loop-Counter reached", 74989, -1)),
	TR_SERIALNUMBER_STATE_PASS_MAX_SEQUENCE_COUNTER_REACHED(new ItacMesErrorCode(206, "State PASS but Max-Loop-Counter reached", 74990, -1)),
	TR_SERIALNUMBER_INVALID_FOR_STATION_SCRAP_AT_ONE_PREVIOUS_STATION(new ItacMesErrorCode(207, "not valid for this station, is scrap at one of the previous stations", 74991, -1), 20020125),
	TR_SERIALNUMBER_INVALID_FOR_STATION_FAIL_AT_ONE_PREVIOUS_STATION(new ItacMesErrorCode(208, "not valid for this station, is fail at one of the previous stations", 74992, -1), 20020126),
	TR_SERIALNUMBER_NO_MULTIBOARD_MEMBER(new ItacMesErrorCode(209, "serialNumber is not a member of a multi-board", 80423, -1), 20020419),
	TR_AT_LEAST_ONE_SERIALNUMBER_IS_SCRAP(new ItacMesErrorCode(210, "at least one serial no is scrap", 80650, 4), 20020080),
	TR_CONSECUTIVE_FAULT_OCCURED(new ItacMesErrorCode(211, "Warning: a consecutive fault occured", 80700, 13), 20010369),
	/**
	 * The single int passed here is -1, so -1 becomes a real key in the map.
	 * getImsApiCodeByResourceId(-1) returns TR_STATION_VALID_BUT_NOT_BOOKED_BEFORE rather than
	 * null, and no other constant in the list passes -1 as a trailing int that would replace it.
	 */
	TR_STATION_VALID_BUT_NOT_BOOKED_BEFORE(new ItacMesErrorCode(212, "Station valid but not booked before", 81269, 9), -1),
	/**
	 * TR_FAILURESLIP_CHECK_WARNING registers nothing. The slave-serial-number constants after it
	 * register one key each.
	 */
	TR_FAILURESLIP_CHECK_WARNING(new ItacMesErrorCode(213, "Warning: Min. one data field to long and cut", 80640, 12)),
	TR_SLAVE_SERIALNUMBER_FAIL_ON_LAST_WORKSTEP(new ItacMesErrorCode(221, "slave serialnumber state fail on last workstep", 75025, -1), 20020420),
	TR_SLAVE_SERIALNUMBER_SCRAP_ON_LAST_WORKSTEP(new ItacMesErrorCode(222, "slave serialnumber state scrap on last workstep", 75026, -1), 20020421),
	TR_SLAVE_SERIALNUMBER_NOT_BOOKED_ON_ALL_WORKSTEPS(new ItacMesErrorCode(223, "slave serialnumber no booked on all worksteps", 75027, -1), 20020422),
	TR_SERIALNUMBER_STATE_CHANGED(new ItacMesErrorCode(224, "Serialnumber state has changed", 85472), 20020519),
	TR_PAA_NOT_ENOUGH_VALUES(new ItacMesErrorCode(230, "PAA not enough values", 82703, -1), 20990193),
	TR_STATION_CP_ERROR(new ItacMesErrorCode(231, "CP error", 82702, -1), 20010129),
	TR_STATION_CPK_ERROR(new ItacMesErrorCode(232, "CPK error", 82701, -1), 20010130),
	TR_SERIALNUMBER_ANOMALY(new ItacMesErrorCode(233, "Anomaly detected (PAA)", 86245, -1), 20020131),
	/**
	 * values() still lists both this constant and COMMON_STATE_VALUE_INVALID, so get tells them
	 * apart by id even though the map keeps only this one under 20020053.
	 */
	TR_SERIALNUMBER_STATE_INVALID(new ItacMesErrorCode(-200,"serialNumberState is not valid [0; 1; 2]",80408, -373), 20020053),
	TR_SERIALNUMBER_IS_NOT_ACTIVE(new ItacMesErrorCode(-201,"serialnumber is not active",74984, -1), 20020076),
	TR_SERIALNUMBER_IS_LOCKED(new ItacMesErrorCode(-202,"serialnumber is locked",74979, -17), 20020048),
	TR_SERIALNUMBER_IS_NO_SERIALNUMBER_REF(new ItacMesErrorCode(-203,"serialNumber is not a serialNumberRef",80409, -370), 20020079),
	TR_SERIALNUMBER_BELONGS_TO_ANOTHER_WORKORDER(new ItacMesErrorCode(-205,"serialnumber belongs to another workorder",80332, -82), 20020018),
	TR_SERIALNUMBER_ALREADY_ASSIGNED_TO_THIS_WORKORDER(new ItacMesErrorCode(-206,"serialnumber already assigned to this workorder",80401, -364), 20020066),
	/**
	 * TR_SERIALNUMBER_ALREADY_ASSIGNED_AND_LOCKED, and further on TR_RESOLVE_DIRECTION_INVALID,
	 * TR_SERIALNUMBER_INVALID_FOR_UPLOAD_STATE and
	 * TR_SERIALNUMBER_AND_WORKORDER_DIFFERENT_PRODUCT_VERSION, have no trailing ints.
	 */
	TR_SERIALNUMBER_ALREADY_ASSIGNED_AND_LOCKED(new ItacMesErrorCode(-208,"serialNumber is already assigned and locked",80413, -13)),
	TR_MAX_SEQUENCE_COUNTER_REACHED(new ItacMesErrorCode(-213,"Max sequence reached",74977, -372), 20020081),
	TR_RESOLVE_DIRECTION_INVALID(new ItacMesErrorCode(-214,"No valid resolve direction",74978, -318)),
	TR_SERIALNUMBER_INVALID_FOR_UPLOAD_STATE(new ItacMesErrorCode(-215,"serialnumber not valid for upload state",75032, -1)),
	TR_STATION_INVALID_FOR_THIS_SERIAL_NUMBER(new ItacMesErrorCode(-216,"station is not valid for this serialNumber",80285, -1), 20010276),
	TR_SERIALNUMBER_AND_WORKORDER_DIFFERENT_PRODUCT_VERSION(new ItacMesErrorCode(-217,"serialnumber and workorder have different product versions",80337, -1)),
	TR_SERIALNUMBER_STATE_NOT_PASS(new ItacMesErrorCode(-218,"serialnumber state not pass",80372, -1), 20020415),
	/**
	 * TR_SLAVE_SERIALNUMBER_IS_NOT_FINISHED, two constants below, registers 20020107 again. The
	 * slave constant keeps the key, so a lookup by 20020107 never returns
	 * TR_SERIALNUMBER_IS_NOT_FINISHED.
	 */
	TR_SERIALNUMBER_IS_NOT_FINISHED(new ItacMesErrorCode(-219,"serialnumber is not finished",80373, -1), 20020107),
	TR_MERGE_IS_NOT_VALID(new ItacMesErrorCode(-220,"merge is not valid",75022, -11), 20020127),
	TR_SLAVE_SERIALNUMBER_IS_NOT_FINISHED(new ItacMesErrorCode(-221,"slave serialnumber is not finished",75023, -12), 20020107),
	TR_SERIALNUMBER_SCRAP_LAST_WORKSTEP(new ItacMesErrorCode(-222,"serialnumber is SCRAP at last workstep",82413, -17), 20020113),
	TR_MORE_THAN_ONE_VALID_SERIAL_NUMBER_FOR_MERGE(new ItacMesErrorCode(-223,"more than one valid serialnumber for merge",75024,-381), 20020124),
	TR_CHECK_MERGED_PARTS_SERIAL_NUMBER_IS_NOT_COMPLETE(new ItacMesErrorCode(-224,"Serialnumber is not complete.",74945,-394)),
	TR_SLAVE_SERIALNUMBER_FAIL_AT_ONE_PREVIOUS_WORKSTEP(new ItacMesErrorCode(-226,"slave serialnumber state fail at one previous workstep",75030, -1), 20020423),
	TR_SLAVE_SERIALNUMBER_SCRAP_AT_ONE_PREVIOUS_WORKSTEP(new ItacMesErrorCode(-227,"slave serialnumber state scrap at one previous workstep",75029, -1), 20020424),
	TR_SLAVE_SERIALNUMBER_IS_LOCKED(new ItacMesErrorCode(-228,"slave serialnumber is locked",75031, -1), 20020110),
	TR_SERIALNUMBER_NO_BOOKING_AT_PREVIOUS_STATION(new ItacMesErrorCode(-229,"serialnumber has not yet been booked at the previous station",80381, -1), 20020397),
	/**
	 * EQU_EQUIPMENT_STATION_IS_NOT_PART_OF_WORKORDER, much further down, registers 20010270 again.
	 * That later registration is the one the map keeps, so getImsApiCodeByResourceId(20010270)
	 * returns the EQU_ constant and not this one.
	 */
	TR_STATION_INVALID_FOR_THIS_WORKORDER(new ItacMesErrorCode(-230,"station is not valid for this workorder",80399, -1), 20010270),
	TR_UPLOAD_FAILED(new ItacMesErrorCode(-231,"upload for serialNumber failed",80410, -1), 20020082),
	TR_MERGE_FAILED(new ItacMesErrorCode(-232,"merge error",80411, -1), 20020073),
	TR_SERIALNUMBER_GENERATION_DISABLED_FOR_PRODUCT_TYPE_AND_WORKORDER(new ItacMesErrorCode(-233,"No SerialNumber-Generation is Setup for this ProductType and WorkOrderType",80420, -1)),
	TR_AMOUNT_OF_MASTER_AND_SLAVE_SERIALNUMBERS_NOT_EQUAL(new ItacMesErrorCode(-234,"amount of master and slave serial numbers is not equal",80414, -1), 20020485),
	TR_SERIALNUMBER_NOT_CREATED(new ItacMesErrorCode(-235,"new serialNumber could not be created",80418, -1), 20020005),
	TR_SERIALNUMBER_NOT_DUPLICATED(new ItacMesErrorCode(-236,"serialNumber could not be duplicated",80419, -1), 20020074),
	TR_SERIALNUMBER_BELONGS_TO_ANOTHER_STATION(new ItacMesErrorCode(-237,"serialNumber belongs to another station",80424, -1), 20020071),
	TR_UNMERGE_IS_NOT_VALID(new ItacMesErrorCode(-238,"remove merge is not valid",80626, -1), 20020111),
	TR_SERIALUNIT_ARRAY_EMPTY(new ItacMesErrorCode(-239,"serialNumber array is empty",82391, -1), 20080343),
	TR_NO_WORK_STEP_FOUND_FOR_WORKORDER_LAYER_STATION(new ItacMesErrorCode(-240,"No workstep found for workorder, layer and station",74700, -205), 20180025),
	/**
	 * Two keys, 20180059 and 20180078, both lead to TR_WORK_STEP_NOT_UNIQUE_FOR_LAYER_STATION.
	 */
	TR_WORK_STEP_NOT_UNIQUE_FOR_LAYER_STATION(new ItacMesErrorCode(-241,"Workstep not unique for workorder, layer and station",75603, -1), 20180059, 20180078),
	TR_BOM_VERSION_INVALID(new ItacMesErrorCode(-242,"no valid bom version",75033, -67), 20070194),
	TR_WORKSTEP_NOT_FOUND_FOR_WORKORDER(new ItacMesErrorCode(-243,"workstep not found for workorder",82380, -1), 20180134),
	TR_SERIALNUMBER_MORE_THAN_ONCE_IN_ARRAY(new ItacMesErrorCode(-244,"serialNumber more than once in array",82392, -1), 20020067),
	/**
	 * TR_REPORT_RM_QUANTITY_FAILED and TR_SERIALNUMBER_SWITCH_FAILED register no resource id.
	 */
	TR_REPORT_RM_QUANTITY_FAILED(new ItacMesErrorCode(-245,"could not report quantity data to RM",80628, -1)),
	TR_SERIALNUMBER_SWITCH_FAILED(new ItacMesErrorCode(-246,"serialnumber switch failed",82507, -1)),
	TR_NO_SPA_FOR_STATION(new ItacMesErrorCode(-260,"SPA test not configured for station",80638, -85), 20020105),
	TR_NO_SPA_FOR_WORKPLAN(new ItacMesErrorCode(-261,"SPA test not configured for workplan",80637, -87), 20080362),
	TR_NO_SPA_FOR_RECIPE(new ItacMesErrorCode(-262,"SPA test not configured for recipe",80636, -89), 20480105),
	/**
	 * Among the PAA constants, TR_NO_PAA_FOR_STATION, TR_NO_PAA_FOR_RECIPE and
	 * TR_SERIALNUMBER_STATE_FAIL_THROUGH_ANOMALIE add no map entry. TR_NO_PAA_FOR_WORKPLAN and
	 * TR_SERIALUNIT_NO_PAA_FOUND add one each.
	 */
	TR_NO_PAA_FOR_STATION(new ItacMesErrorCode(-263,"PAA test not configured for station",80631, -86)),
	TR_NO_PAA_FOR_WORKPLAN(new ItacMesErrorCode(-264,"PAA test not configured for workplan",80632, -88), 86030),
	/**
	 * This constant is declared between the ones with -264 and -265 as first argument. Declaration
	 * order only sets the order of values() and which of two registrations of the same key
	 * survives. The number 20020106 appears inside the error-code arguments and again as the
	 * trailing int, and only the trailing copy goes into the map. No other constant registers it,
	 * so nothing is overwritten.
	 */
	TR_SERIALUNIT_NO_PAA_FOUND(new ItacMesErrorCode(-266,"PAA test not configured for workplan", 86029, 20020106), 20020106),
	TR_NO_PAA_FOR_RECIPE(new ItacMesErrorCode(-265,"PAA test not configured for recipe",80633, -90)),
	TR_SERIALNUMBER_STATE_FAIL_THROUGH_ANOMALIE(new ItacMesErrorCode(-269,"state fail because of anomalie",80642, -1)),
	TR_SERIALNUMBER_NOT_VALID_FOR_UPLOAD_STATE(new ItacMesErrorCode(-270,"serialnumber not valid for uploadState",80656, -1), 20020425),
	TR_SERIALNUMBER_IS_PACKED(new ItacMesErrorCode(-271,"serialnumber is packed",80771, -1), 20020400),
	TR_SERIALUNIT_ALREADY_EXISTS(new ItacMesErrorCode(-272,"serialnumber already exists",80778, -1), 20020085),
	TR_SERIALNUMBER_ALREADY_LOCKED_WITH_THIS_LOCKGROUP(new ItacMesErrorCode(-280,"serialnumber is already locked with this lock group",80772, -1), 20020289),
	TR_LOCKGROUP_NOT_FOUND(new ItacMesErrorCode(-281,"lock group not found",80779, -1), 21020001),
	TR_SERIALNUMBER_NOT_LOCKED(new ItacMesErrorCode(-282,"serialnumber is not locked",80780, -1), 20020291),
	/**
	 * Every TR_SNR_ and pool-related constant from here to TR_SNR_POOL_STATE_NOT_VALID registers
	 * exactly one int, so each can be found both ways.
	 */
	TR_SNR_POOL_ALLREADY_EXISTS(new ItacMesErrorCode(-283,"Snr Pool does allready exist.",82721), 21490085),
	TR_SNR_POOL_INSERT_FAILED(new ItacMesErrorCode(-284,"Snr Pool could not be inserted.",82722), 21490005),
	TR_SNR_POOL_UPDATE_FAILED(new ItacMesErrorCode(-285,"Snr Pool could not be updated.",82723), 21490008),
	TR_SNR_POOL_DELETE_FAILED(new ItacMesErrorCode(-286,"Snr Pool could not be deleted.",82724), 21490055),
	TR_SNR_POOL_DOES_NOT_EXIST(new ItacMesErrorCode(-287,"Snr Pool does not exist.",82725), 21490001),
	TR_SNR_POOL_DELETE_NOT_ALLOWED(new ItacMesErrorCode(-288,"Snr Pool deletion not allowed.",82726), 21490196),
	TR_SNR_ALLREADY_IN_POOL(new ItacMesErrorCode(-289,"Snr allready in Pool.",82727), 20020435),
	/**
	 * Nothing in this enum fills the {0} placeholder in this text. getErrorString passes on
	 * whatever getDefaultText returns, so any replacement has to happen in the calling code.
	 */
	TR_SNR_IS_SCRAP_ON_WORKSTEP(new ItacMesErrorCode(-290,"Snr is scrap on workstep{0}.",82728), 20020436),
	TR_SNR_NOT_BOOKED(new ItacMesErrorCode(-291,"Snr is not booked till now.",82729), 20020437),
	TR_SNR_POOL_ITEM_DOES_NOT_EXIST(new ItacMesErrorCode(-292,"Snr_Pool_Item does not exist.",82730), 21500001),
	TR_SNR_NOT_ASSIGNED_TO_POOL(new ItacMesErrorCode(-293,"Snr is not assigned to a Pool.",82755), 20020438),
	TR_SNR_ASSIGNED_TO_ANOTHER_POOL(new ItacMesErrorCode(-294,"Snr assigned to another Pool.",82731), 20020439),
	TR_SNR_POOL_REMOVE_NOT_ALLOWED(new ItacMesErrorCode(-295,"Snr is not allowed to be removed from Pool. State = Transferred.",82732), 20020440),
	TR_SNR_IS_FAIL_ON_WORKSTEP(new ItacMesErrorCode(-296,"Snr is fail on workstep",82733), 20020441),
	TR_SNR_ALREADY_ASSIGNED_TO_THIS_CHANGE_ORDER(new ItacMesErrorCode(-297,"Snr is already assigned to this change order",82734), 20020442),
	TR_SNR_ALREADY_ASSIGNED_TO_ANOTHER_CHANGE_ORDER(new ItacMesErrorCode(-298,"Snr is already assigned to another change order",82735), 20020443),
	TR_SNR_ALREADY_ASSIGNED_TO_REPAIR_ORDER(new ItacMesErrorCode(-299,"Snr is already assigned to repair order",82736), 20020444),
	TR_SNR_ASSIGNED_TO_POOL_NOT_ASSIGNED_TO_THIS_CHANGE_ORDER(new ItacMesErrorCode(-300,"Snr is assigned to pool that is not assigned to this workorder",82737), 20020445),
	TR_SNR_MERGED(new ItacMesErrorCode(-301,"Snr is merged",82738), 20020446),
	TR_WORKORDER_TYPE_NOT_VALID(new ItacMesErrorCode(-302,"Workordertype (B_ART) not valid",82739), 20130070),
	TR_CHANGE_ORDER_ALREADY_ASSIGNED_TO_POOL(new ItacMesErrorCode(-303,"Change Order is already assigned to a Snr.-Pool",82740), 21510447),
	TR_CHANGE_ORDER_NOT_FOUND(new ItacMesErrorCode(-304,"Change Order not found",82741), 21510001),
	TR_CHANGE_ORDER_ALREADY_HAS_OTHER_POOL_ASSIGNED(new ItacMesErrorCode(-305,"Change Order already has another pool assigned",82742), 21510448),
	/**
	 * TR_SNR_POOL_STATE_NOT_VALID, further below, also registers 21490267. After class
	 * initialization that later constant holds the key, and a lookup of 21490267 does not return
	 * TR_SNR_POOL_INVALID_STATE.
	 */
	TR_SNR_POOL_INVALID_STATE(new ItacMesErrorCode(-306,"Snr.-Pool has invalid state",82743), 21490267),
	TR_SNR_POOL_NOT_ASSIGNED_TO_CHANGE_ORDER(new ItacMesErrorCode(-307,"Given pool is not assigned to given change order",82744), 21490449),
	TR_CHANGE_ORDER_ALREADY_HAS_THIS_POOL_ASSIGNED(new ItacMesErrorCode(-308,"Change Order already has this pool assigned",82745), 21510450),
	TR_SNR_NOT_IDENTIFIED(new ItacMesErrorCode(-309,"Serial no. is not identified",82746), 20020451),
	TR_SNR_NOT_ASSIGNED_TO_CHARGE(new ItacMesErrorCode(-310,"Serial no. is not assigned to change order",82747), 20020449),
	TR_SNR_NOT_TRANSFERRED(new ItacMesErrorCode(-311,"Serial no. not transferred",82748), 20020452),
	TR_POOL_ALREADY_FINISHED(new ItacMesErrorCode(-312,"Pool already finished",82749), 21490257),
	TR_POOL_ALREADY_ASSIGNED_TO_CHANGE_ORDER(new ItacMesErrorCode(-313,"Pool already assigned to a change order",82750), 21490453),
	TR_POOL_NOT_FINISHED(new ItacMesErrorCode(-314,"Pool not finished",82751), 21490107),
	TR_SNR_ALREADY_BOOKED(new ItacMesErrorCode(-315,"Serial no. already booked",82752), 20020454),
	TR_SNR_POOL_RESULT_NOT_UNIQUE(new ItacMesErrorCode(-316,"Snr-Pool Result not unique (Poolname and Werk must be unique)",82753), 21490059),
	TR_SNR_POOL_STATE_NOT_VALID(new ItacMesErrorCode(-317,"Snr-Pool State not valid. Possible Values: 0-Initial, 1-Started, 2-Prepared, 3-Finished",82754), 21490267),
	TR_SERIALNUMBER_MODEL_NOT_FOUND(new ItacMesErrorCode(-320,"No SerialNumber-Generation is Setup for this product type and Workorder type",82141), 20710205),
	TR_SERIALNUMBER_MODEL_GENERATION_FAILED(new ItacMesErrorCode(-321,"SerialNumber-Generation failed",82142), 20710201),
	TR_NO_PREVIOUS_BOOKING_FOR_SNR_WORKSTEP(new ItacMesErrorCode(-322,"No previous booking found for this serialnumber and this workstep",82709), 20520486),
	TR_STATION_STATE_NOT_VALID(new ItacMesErrorCode(-327,"Station status not valid",82712), 20010053),
	TR_STATION_STATE_NOT_CREATED(new ItacMesErrorCode(-328,"Station status not created",82715), 20010075),
	TR_STATION_MEASUREDATA_NOT_FOUND(new ItacMesErrorCode(-329,"No Messdat_station_ref found",82716), 20010030),
	TR_PARAMETER_MAJOR_FAILURE_NOT_VALID(new ItacMesErrorCode(-330,"Parameter major failure not valid",82713), 20080479),
	TR_FAILURECODE_NOT_VALID(new ItacMesErrorCode(-331,"Failure code not valid",82714), 20540002),
	TR_FAILURECAUSE_NOT_FOUND(new ItacMesErrorCode(-332,"Failure cause not found",82717), 20360001),
	TR_PARAMETER_COMP_NAME_MISSING(new ItacMesErrorCode(-333,"Paramter 'kompName' is missing",82718), 20080352),
	TR_BOM_COMP_NAME_NOT_FOUND(new ItacMesErrorCode(-334,"BOM component not found",82719), 20070195),
	TR_PROCESS_NOT_VALID(new ItacMesErrorCode(-335,"Process not valid",82720), 20140002),
	TR_FAILUREIMAGE_NOT_FOUND(new ItacMesErrorCode(-336,"Failure image not found",85656), 21850001),
	/**
	 * TR_FAILURETYPE_NOT_FOUND and TR_FAILURE_NOT_ASSIGNED_TO_STATION register nothing. Of the
	 * last TR_ constants, only these two are missing from the map.
	 */
	TR_FAILURETYPE_NOT_FOUND(new ItacMesErrorCode(-337,"Failure type not found",85667)),
	TR_USER_SKILL_NOT_ASSIGNED(new ItacMesErrorCode(-338,"Userskill not assigned",85989), 20410533),
	TR_FAILURE_NOT_ASSIGNED_TO_STATION(new ItacMesErrorCode(-339,"Failure not assigned to station",86217)),
	/**
	 * Each ATTRIB_ constant registers one int, except ATTRIB_ATTRIBUTE_VALUE_NOT_ALLOWED at the
	 * end of the group, which only get can reach.
	 */
	ATTRIB_ATTRIBUTE_CODE_NOT_EXISTS(new ItacMesErrorCode(-901,"attribute code does not exist",74708, -92), 20230001),
	ATTRIB_ATTRIBUTE_TYPE_NOT_EXISTS(new ItacMesErrorCode(-902,"attribute type does not exist",80751, -222), 20630001),
	ATTRIB_ATTRIBUTE_CODE_AT_LEAST_ONE_CHAR(new ItacMesErrorCode(-904,"attribute code must be at least one character",74707, -76), 20230338),
	ATTRIB_OBJECT_TYPE_NOT_EXISTS(new ItacMesErrorCode(-905,"invalid value for 'objectType'",80277, -433), 20430001),
	ATTRIB_KEY_ATTRIBUTE_VALUE_NOT_UNIQUE(new ItacMesErrorCode(-906,"attribute value not unique for key attribute",80745, -1), 20010286),
	ATTRIB_ATTRIBUTE_ALREADY_EXISTS(new ItacMesErrorCode(-907,"attribute already exists",80747, -400), 20620085),
	ATTRIB_ATTRIBUTE_CODE_ALREADY_ASSIGNED_TO_SERIALNUMBER(new ItacMesErrorCode(-910,"attribute code is already assigned to serialnumber",74709, -96), 20230032),
	ATTRIB_ATTRIBUTE_NOT_FOUND_FOR_SERIALNUMBER(new ItacMesErrorCode(-911,"attribute not found for serialnumber",74736, -72), 20620278),
	ATTRIB_NO_SERIALNUMBERS_FOUND_FOR_ATTRIBUTE(new ItacMesErrorCode(-912,"no serialnumbers found for attribute",74881, -74), 20620118),
	ATTRIB_NO_ATTRIBUTES_FOUND_FOR_SERIALNUMBER(new ItacMesErrorCode(-913,"no attributes found for serialnumber",74754, -73), 20020187),
	ATTRIB_ATTRIBUTE_CODE_ALREADY_ASSIGNED_TO_WORKORDER(new ItacMesErrorCode(-920,"attribute code is already assigned to workorder",74720, -215), 20230066),
	ATTRIB_ATTRIBUTE_NOT_FOUND_FOR_WORKORDER(new ItacMesErrorCode(-921,"attribute not found for workorder",74737, -218), 20620134),
	ATTRIB_NO_WORKORDERS_FOUND_FOR_ATTRIBUTE(new ItacMesErrorCode(-922,"no workorders found for attribute",74882, -221), 20620406),
	ATTRIB_NO_ATTRIBUTES_FOUND_FOR_WORKORDER(new ItacMesErrorCode(-923,"no attributes found for workorder",74753, -219), 20130187),
	ATTRIB_ATTRIBUTE_CODE_ALREADY_ASSIGNED_TO_MATERIAL_BIN(new ItacMesErrorCode(-930,"attribute code is already assigned to material bin",80746, -401), 20230242),
	ATTRIB_NO_ATTRIBUTES_FOUND_FOR_MATERIAL_BIN(new ItacMesErrorCode(-931,"no attributes found for material bin",80748, -402), 20050187),
	ATTRIB_NO_MATERIAL_BINS_FOUND_FOR_ATTRIBUTE(new ItacMesErrorCode(-932,"no material bins found for attribute",80749, -435), 20620405),
	ATTRIB_ATTRIBUTE_NOT_FOUND_FOR_MATERIAL_BIN(new ItacMesErrorCode(-933,"attribute not found for material bin",80752, -403), 20620404),
	ATTRIB_ATTRIBUTE_VALUE_NOT_ALLOWED(new ItacMesErrorCode(-934,"Attribute value not allowed.",81512, -1)),
	/**
	 * The EQU_ group starts with positive first arguments. EQU_EQUIPMENT_ALREADY_SETUP_WARNING
	 * registers nothing, while EQUIPMENT_ALREADY_ASSIGNED_TO_THIS_STORAGRE, the next constant,
	 * registers one int.
	 */
	EQU_EQUIPMENT_CHECK_WARNING(new ItacMesErrorCode(1300,"Warning: Equipment setup-check failed",74883, 10), 20960339),
	EQU_EQUIPMENT_ALREADY_SETUP_WARNING(new ItacMesErrorCode(1301,"Warning: Equipment is already setup with given data.",82549, 2)),
	EQUIPMENT_ALREADY_ASSIGNED_TO_THIS_STORAGRE(new ItacMesErrorCode(1302,"Warning: Equipment is already assigned to this storage.",83482), 20960468),
	EQU_EQUIPMENT_NOT_FOUND(new ItacMesErrorCode(-1301,"Equipment not found.",74710, -305), 20960001),
	EQU_EQUIPMENT_VERSION_EXPIRED(new ItacMesErrorCode(-1302,"Equipment is invalid",74717, -354), 20960266),
	EQU_EQUIPMENT_EQUIPMENT_NUMBER_FOUND_MORE_THAN_ONCE(new ItacMesErrorCode(-1303,"EquipmentNo found more than once",74713, -317), 20960059),
	EQU_EQUIPMENT_STATUS_INVALID(new ItacMesErrorCode(-1304,"Equipment has invalid status",74718, -355), 20960267),
	EQU_EQUIPMENT_EXPIRED(new ItacMesErrorCode(-1305,"Equipment is expired",74716, -353), 20960006),
	EQU_EQUIPMENT_NOT_AVAILABLE(new ItacMesErrorCode(-1306,"Equipment not available.",74712, -307), 20960269),
	EQU_EQUIPMENT_RESULT_INCONSISTENT(new ItacMesErrorCode(-1307,"Equipment result inconsistent.",74711, -306), 20960034),
	EQU_EQUIPMENT_STATION_IS_NOT_PART_OF_WORKORDER(new ItacMesErrorCode(-1308,"Station is not part of given workorder",74715, -310), 20010270),
	EQU_EQUIPMENT_CHECK_ERROR(new ItacMesErrorCode(-1309,"Error: Equipment setup-check failed.",74714, -309),20960340),
	/**
	 * EQU_SETUP_FLAG_INVALID is the only negative EQU_ constant without a map entry.
	 */
	EQU_SETUP_FLAG_INVALID(new ItacMesErrorCode(-1310,"setupFlag invalid",74923, -386)),
	EQU_EQUIPMENT_SETUP(new ItacMesErrorCode(-1311,"Equipment setup",82230), 20960469),
	/**
	 * The three IMSAPI_ constants register no resource ids. Only get, by id, reaches them.
	 */
	IMSAPI_FUNCTION_GROUP_NOT_FOUND(new ItacMesErrorCode(-1400,"Function group not found",82224)),
	IMSAPI_FUNCTIONNAME_NOT_FOUND(new ItacMesErrorCode(-1401,"Function name not found",82223)),
	IMSAPI_FUNCTION_PARAMETER_NOT_FOUND(new ItacMesErrorCode(-1402,"Function parameter not found",82225)),
	/**
	 * The three CUSTOM_SCRIPT_ constants each map one resource id to themselves.
	 */
	CUSTOM_SCRIPT_NOT_FOUND(new ItacMesErrorCode(-1500,"Script not found",83464), 21470001),
	CUSTOM_SCRIPT_NOT_ACTIVE(new ItacMesErrorCode(-1501,"Script is not active",83465), 21470076),
	CUSTOM_SCRIPT_EXECUTION_FAILED(new ItacMesErrorCode(-1502,"Script was not executed",83466), 21470367),
	/**
	 * The SHIP_ constants with positive first arguments come first.
	 * SHIP_SERIALNUMBER_IS_ASSIGNED_AND_CHANGED_THE_LOT_STATE,
	 * SHIP_ONE_OR_MORE_CHILD_LOTS_NOT_FOUND and the two SHIP_ADD_SNR_TO_LOT_DONE constants
	 * register nothing, unlike the two constants between them.
	 */
	SHIP_SERIALNUMBER_IS_ASSIGNED_AND_CHANGED_THE_LOT_STATE(new ItacMesErrorCode(401, "serialnumber is assigned to lot and the first serialnumber has changed the lot ststaus and also the qty can be changed with individual lotsize", 80371, -1)),
	SHIP_SERIALNUMBER_IS_ASSIGNED_AND_COMPLETED_THE_LOT(new ItacMesErrorCode(402, "serialnumber is assigned to lot and it's the last Serialnumber for the lot", 80370, -1), 20020411),
	SHIP_LOT_RE_INITIALIZED(new ItacMesErrorCode(403, "lot is reset to init state and the lot Header should be reloaded", 80395, -1), 20060412),
	SHIP_ONE_OR_MORE_CHILD_LOTS_NOT_FOUND(new ItacMesErrorCode(404, "one or more child lots were not found", 81792, -1)),
	SHIP_ADD_SNR_TO_LOT_DONE_LAST_SERIAL_NUMBER(new ItacMesErrorCode(405, "last serial number", 82419, -1)),
	SHIP_ADD_SNR_TO_LOT_DONE_FIRST_SERIAL_NUMBER_CHG_LOT_SIZE(new ItacMesErrorCode(406, "first serial number", 82420, -1)),
	SHIP_LOT_NOT_FOUND(new ItacMesErrorCode(-400, "lot not found", 80357, -1), 20060001),
	SHIP_CHILD_LOT_NOT_FOUND(new ItacMesErrorCode(-401, "child lot not found", 80360, -41), 21410001),
	SHIP_CHILD_LOT_IS_NOT_COMPLETED(new ItacMesErrorCode(-402, "child lot was not completed", 80361, -34), 20410228),
	SHIP_CHILD_LOT_DIFFERENT_UNIT_PARTNO(new ItacMesErrorCode(-403, "units in child lot have a different part no.", 80363, -35), 20060395),
	SHIP_CHILD_LOT_DIFFERENT_UNIT_BOM(new ItacMesErrorCode(-404, "units in child lot have a different bom version", 80362, -36), 20060381),
	SHIP_CHILD_LOT_IS_ALREADY_ADDED_TO_THIS_LOT(new ItacMesErrorCode(-405, "child lot already added to this lot", 80365, -44), 20410386),
	SHIP_CHILD_LOT_IS_ALREADY_ADDED_TO_ANOTHER_LOT(new ItacMesErrorCode(-406, "the given lot was already added to another lot", 80364, -45), 20410376),
	SHIP_LOT_IS_ALREADY_FINISHED(new ItacMesErrorCode(-409, "Lot is already finished, operation is not allowed", 80384, -19), 20060257),
	SHIP_LOT_IS_ALREADY_COMPLETED(new ItacMesErrorCode(-410, "Lot is already completed, operation is not allowed", 80374, -18), 20060382),
	SHIP_LOT_WAS_NOT_REOPENED(new ItacMesErrorCode(-411, "Lot was not reopened", 80768, -32), 20060037),
	SHIP_LOT_IS_ACTIVE_AT_STATION(new ItacMesErrorCode(-412, "lot is activated at a station", 80397, -37), 20060042),
	SHIP_PARENT_LOT_NOT_FOUND(new ItacMesErrorCode(-413, "parent lot not found", 80359, -42), 21420001),
	/**
	 * SHIP_NEW_PARENT_LOT_NOT_FOUND and, further down, SHIP_CHILD_LOT_IS_NOT_PART_OF_PARENT_LOT
	 * are the negative SHIP_ constants with no key.
	 */
	SHIP_NEW_PARENT_LOT_NOT_FOUND(new ItacMesErrorCode(-416, "new parent lot not found", 80393, -43)),
	/**
	 * SHIP_SERIALNUMBER_IS_NOT_ASSIGNED_TO_A_LOT, further down, registers 20020391 again. The
	 * later constant keeps the key, so a lookup by 20020391 yields
	 * SHIP_SERIALNUMBER_IS_NOT_ASSIGNED_TO_A_LOT.
	 */
	SHIP_SERIALNUMBER_IS_NOT_PART_OF_LOT(new ItacMesErrorCode(-418, "serialnumber not found in lot", 80391, -40), 20020391),
	SHIP_CHILD_LOT_NOT_UNIQUE(new ItacMesErrorCode(-419, "child lot not unique", 80366, -1), 20410059),
	SHIP_PARENT_LOT_NOT_CONFIGURED_FOR_THIS_LOT(new ItacMesErrorCode(-420, "parent lot is not configured for this lot", 80367, -1), 20420378),
	SHIP_LOT_IS_NOT_REGISTERED_AT_STATION(new ItacMesErrorCode(-421, "Lot is not registered at this station", 80368, -1), 20060398),
	SHIP_PART_NO_IS_NOT_CONFIGURED_FOR_THIS_LOT(new ItacMesErrorCode(-422, "PartNo is not configured for this lot", 80376, -1), 20030378),
	SHIP_SERIALNUMBER_ALREADY_ASSIGNED_TO_ANOTHER_LOT(new ItacMesErrorCode(-423, "serialnumber is already assigned to another lot", 80377, -1), 20020376),
	SHIP_SERIALNUMBER_ALREADY_ASSIGNED_TO_THIS_LOT(new ItacMesErrorCode(-424, "serialnumber is already assigned to this lot", 80379, -1), 20020375),
	SHIP_PART_NO_IS_DIFFERENT_FROM_OTHER_SERIALNUMBERS_IN_LOT(new ItacMesErrorCode(-425, "partNo is not same than the other serialNumbers in lot", 80382, -1), 20060379),
	SHIP_BOM_VERSION_IS_DIFFERENT_FROM_OTHER_SERIALNUMBERS_IN_LOT(new ItacMesErrorCode(-426, "bomVersion is not same than the other serialNumbers in lot", 80383, -1), 20020381),
	SHIP_SERIALNUMBER_IS_NOT_ASSIGNED_TO_A_LOT(new ItacMesErrorCode(-427, "serialnumber is not assigned to a lot", 80385, -1), 20020391),
	SHIP_SERIALNUMBER_IS_ASSIGNED_TO_ANOTHER_LOT(new ItacMesErrorCode(-428, "serialnumber is assigned to another lot", 80386, -1), 20020389),
	SHIP_LOT_TYPE_NOT_SHIPPING(new ItacMesErrorCode(-429, "lot has not the type Shipping", 80388, -1), 20060384),
	SHIP_LOT_HAS_LESS_QUANTITY(new ItacMesErrorCode(-430, "lot has less quantity", 80389, -1), 20060383),
	SHIP_LOT_NOT_UPDATED(new ItacMesErrorCode(-431, "lot was not updated", 80390, -1), 20060008),
	SHIP_LOT_NOT_ASSIGNED(new ItacMesErrorCode(-432, "lot not assigned", 80358, -1), 20060248),
	SHIP_LOT_IS_NOT_UNIQUE(new ItacMesErrorCode(-433, "lot no is not unique", 80392, -1), 20060059),
	SHIP_CHILD_LOT_NOT_REMOVED(new ItacMesErrorCode(-434, "child lot were not removed", 80394, -1), 20410409),
	SHIP_SERIALNUMBER_NOT_REMOVED_FROM_LOT(new ItacMesErrorCode(-435, "serialnumber was not removed from lot", 80396, -1), 20020410),
	SHIP_LOT_IS_NOT_COMPLETED(new ItacMesErrorCode(-436, "Lot was not completed", 80398, -33), 20060039),
	SHIP_LOT_QUANTITY_REACHED(new ItacMesErrorCode(-437, "Lot quantity already reached", 81249), 20060046),
	SHIP_CHILD_LOT_IS_NOT_PART_OF_PARENT_LOT(new ItacMesErrorCode(-438, "child lot is not part of parent lot", 81440)),
	SHIP_LOT_ALREADY_EMPTY(new ItacMesErrorCode(-439, "lot is already empty", 82558, -20), 20060394),
	SHIP_WORKORDER_IS_DIFFERENT_FROM_OTHER_SERIALNUMBERS_IN_LOT(new ItacMesErrorCode(-440, "Workorder is not same than the other serialNumbers in lot", 85175, -1), 85174),
	SHIP_LOT_IS_ALREADY_SEND(new ItacMesErrorCode(-441, "Lot is already send, operation is not allowed", 85985, -1), 85975),
	SHIP_NO_WORKORDER_PACK_RULE_FOUND_FOR_LOT_PACK_RULE(new ItacMesErrorCode(-442, "No workorder packaging rule matches the lot packing rule.", 87138, -1), 87129),
	SHIP_LOT_PACK_RULE_DOES_NOT_MATCH_WO_PACK_RULE(new ItacMesErrorCode(-443, "Packaging rule of workorder does not match the lot packaging rule.", 87139, -1), 87120),
	SHIP_LOT_PACK_RULES_DO_NOT_MATCH(new ItacMesErrorCode(-444, "Packaging rules of lot do not match.", 87140, -1), 87121),
	SHIP_LOT_PACK_RULES_DO_NOT_MATCH_WORKORDER_PACK_RULES(new ItacMesErrorCode(-445, "No lot packaging rule matches the workorder packaging rules.", 87141, -1), 87128),
	/**
	 * In the MDA_ group, eight constants add no map entry: MDA_DB_EXCEPTION_FETCHING_RECIPE_DATA,
	 * MDA_RECIPE_NOT_DEACTIVATED, MDA_RESULT_DATA_IS_NOT_SIMILAR_TO_RECIPE_DATA,
	 * MDA_ERROR_CREATING_PROCESS_DATA, MDA_FUNCTION_MODE_FLAG_INVALID, the two
	 * MDA_MACHINE_ASSIGNMENT constants and MDA_DESCRIPTION_MISSING. Every other MDA_ constant adds
	 * one.
	 */
	MDA_NO_RECIPE_DATA_FOUND(new ItacMesErrorCode(-701,"no recipe data found",80283, -64), 20480140),
	MDA_RECIPE_HEADER_NOT_FOUND(new ItacMesErrorCode(-702,"no recipe header found",80282, -60), 20440001),
	MDA_DB_EXCEPTION_FETCHING_RECIPE_DATA(new ItacMesErrorCode(-703,"Database error while fetching recipe data",80279, -61)),
	MDA_RECIPE_NOT_ACTIVATED(new ItacMesErrorCode(-704,"recipe not activated",80278, -65), 20480413),
	MDA_RECIPE_NOT_DEACTIVATED(new ItacMesErrorCode(-705,"recipe not deactivated",82280, -65)),
	MDA_NO_RECIPE_FOUND(new ItacMesErrorCode(-706,"no recipe found",80284, -1), 20480001),
	MDA_NO_ACTIVE_RECIPE_FOUND(new ItacMesErrorCode(-707,"no active recipe found",80648, -1), 20480414),
	MDA_NO_TEST_DATA_FOUND_FOR_SERIAL_NUMBER(new ItacMesErrorCode(-708,"no testdata found for serial number",80286, -1), 20020083),
	MDA_TEST_STEP_NAMES_NOT_UNIQUE(new ItacMesErrorCode(-709,"Teststep names not unique",80641, -1), 21450059),
	MDA_RESULT_DATA_DOES_NOT_MATCH_ACTIVE_RECIPE(new ItacMesErrorCode(-710,"resultdata does not match to active recipe",80649, -1), 20480002),
	MDA_RESULT_DATA_IS_NOT_SIMILAR_TO_RECIPE_DATA(new ItacMesErrorCode(-711,"resultdata is not similar to recipeData",80651, -1)),
	MDA_RESULT_DATA_IS_EMPTY(new ItacMesErrorCode(-712,"resultdata is empty - not valid",80652, -1), 20080349),
	MDA_CREATE_RECIPE_FLAG_INVALID(new ItacMesErrorCode(-713,"createRecipe not valid[0-no creation;1-creation]",80653, -1), 20080347),
	MDA_SNR_TRACE_FLAG_INVALID(new ItacMesErrorCode(-714,"snrTrace not valid[0-no tracing;1-tracing]",80654, -1), 20080348),
	MDA_ERROR_CREATING_PROCESS_DATA(new ItacMesErrorCode(-715,"Error - create processdata",80655, -1)),
	MDA_RECIPE_NOT_CREATED(new ItacMesErrorCode(-716,"recipe not created",80280, -66), 20480045),
	MDA_FUNCTION_MODE_FLAG_INVALID(new ItacMesErrorCode(-717,"functionMode not valid [0;1;]",82354, -1)),
	MDA_OBJECTTYPE_NOT_VALID(new ItacMesErrorCode(-718,"objectType not valid",82555, -1), 21600002),
	MDA_MACHINE_ASSIGNMENT_NOT_SET(new ItacMesErrorCode(-719,"stationNumber xor machineGroupNumber not set",82556, -1)),
	MDA_MACHINE_ASSIGNMENT_AMBIGUOUS(new ItacMesErrorCode(-720,"stationNumber xor machineGroupNumber ambiguous",82557, -1)),
	MDA_RECIPE_REQUIRED_FOR_UPLOAD(new ItacMesErrorCode(-721,"Recipe required for upload",82700, -1), 20480128),
	MDA_TARGETTYPE_NOT_VALID(new ItacMesErrorCode(-722,"targetType not valid",82757, -1), 21630002),
	MDA_HEADER_NOT_FOUND(new ItacMesErrorCode(-723,"mdaHeader not found",82758, -1), 21640001),
	MDA_HEADER_NOT_UNIQUE(new ItacMesErrorCode(-724,"mdaHeader not unique",82759, -1), 21640059),
	/**
	 * 83385 is passed both inside the error code and as the trailing int. Only the trailing copy
	 * is a map key, so the map holds 83385 for this constant whatever ItacMesErrorCode does with
	 * its own copy.
	 */
	MDA_COULD_NOT_PROCESS_MEASURE_DATA(new ItacMesErrorCode(-725,"mda could not process measure data",83385, -1), 83385),
	MDA_FILE_NAME_MISSING(new ItacMesErrorCode(-726,"mda filename missing",84612, -1), 21290491),
	MDA_URL_MISSING(new ItacMesErrorCode(-727,"mda url missing",84611, -1), 21690069),
	MDA_DESCRIPTION_MISSING(new ItacMesErrorCode(-728,"mda description missing",84610, -1)),
	/**
	 * The first arguments in the ML_ group are not in ascending order. For example, 535 comes
	 * before 504. values(), and with it get, follows declaration order, not numeric order.
	 */
	ML_AT_LEAST_ONE_MATERIAL_BIN_IS_FINISHED_OR_LOCKED(new ItacMesErrorCode(500, "at least one material bin is finished or locked", 80344, 3), 20050462),
ML_AT_LEAST_ONE_CONTAINER_IS_EMPTY(new ItacMesErrorCode(501, "One or more container are empty", 80345, -1), 20050460),
ML_AT_LEAST_ONE_CONTAINER_IS_EXPIRED(new ItacMesErrorCode(502, "One or more container are expired", 80346, -1),20050461),
ML_AT_LEAST_ONE_CONTAINER_IS_EMPTY_OR_EXPIRED(new ItacMesErrorCode(535, "One or more container are empty and expired", 80347, -1), 20050457),
ML_NEGATIVE_MATERIAL_AMOUNT(new ItacMesErrorCode(504, "Decrement amount of material bin to a negative number", 80670, 7), 20770217),
ML_AT_LEAST_ONE_MATERIAL_BIN_IS_EMPTY_FINISHED_OR_LOCKED(new ItacMesErrorCode(536, "at least one material bin is empty, finished or locked", 81751, -1), 20050456),
ML_AT_LEAST_ONE_MATERIAL_BIN_IS_LOCKED_FINISHED_OR_EXPIRED(new ItacMesErrorCode(537, "at least one material bin is expired, finished or locked", 81752, -1), 20050458),
ML_AT_LEAST_ONE_MATERIAL_BIN_IS_EMPTY_EXPIRED_FINISHED_OR_LOCKED(new ItacMesErrorCode(538, "at least one material bin is empty, expired, finished or locked", 81753, -1), 20050459),
/**
 * ML_MATERIAL_BIN_NOT_FOUND registers nothing. The same holds later for ML_CONTAINER_NOT_IN_STOCK,
 * ML_WRONG_CHARACTER_IN_MATERIALBIN, ML_PRODUCT_DOES_NOT_BELONG_TO_MATERIAL_BIN,
 * ML_PRODUCT_NOT_RETROGRAD and ML_MATERIAL_BIN_STATE_CHANGE_NOT_ALLOWED.
 */
ML_MATERIAL_BIN_NOT_FOUND(new ItacMesErrorCode(-501, "at least one material bin was not found", 80299, -216)),
ML_CONTAINER_CREATION_FAILED(new ItacMesErrorCode(-502, "Error while creating materialBin", 80674, -356), 20050045),
ML_CONTAINER_NOT_FOUND(new ItacMesErrorCode(-503, "container not found", 80316, -202), 20050001),
ML_CONTAINER_NOT_EMPTY(new ItacMesErrorCode(-504, "Creating an already existing container no. is only allowed if the old one is empty", 80666, -301), 20050222),
ML_CONTAINER_NOT_DEACTIVATED(new ItacMesErrorCode(-505, "Error while deactivating Container", 80668, -302), 20050223),
ML_CONTAINER_NOT_COMPLETE(new ItacMesErrorCode(-506, "materialBin not completed at an other station", 80754, -359), 20050228),
ML_CONTAINER_IS_EMPTY(new ItacMesErrorCode(-507, "material bin is existing but empty", 75028, -393), 20050004),
ML_CONTAINER_ALREADY_STORED(new ItacMesErrorCode(-508, "Container has a binLocation", 80667, -303), 20050224),
ML_MATERIAL_CHARGE_NOT_FOUND(new ItacMesErrorCode(-509, "No material charge found", 80355, -208), 20720241),
ML_CONTAINER_NOT_IN_STOCK(new ItacMesErrorCode(-510, "Container not on stock", 80304, -59)),
ML_CONTAINER_NOT_REGISTERED(new ItacMesErrorCode(-511, "Container not registered at station", 80758, -361), 20050229),
ML_CONTAINER_STILL_REGISTERED(new ItacMesErrorCode(-512, "materialBin registered at an other station", 80753, -358), 20050227),
ML_ANOTHER_CONTAINER_STILL_REGISTERED(new ItacMesErrorCode(-513, "A different container is still registered at this station", 85900, -1), 20050492),
ML_WRONG_CHARACTER_IN_MATERIALBIN(new ItacMesErrorCode(-514, "wrong character (?,%,',-1) in materialBinNumber", 80314, -47)),
ML_SUPPLIER_CREATION_FAILED(new ItacMesErrorCode(-517, "unable to get or create supplier", 80313, -211), 20800166),
/**
 * ML_MATERIAL_BIN_STATE_INVALID, below, registers 20050053 again. That second put wins, so this
 * constant is not the lookup result for that key.
 */
ML_CONTAINER_STATUS_NOT_ALLOWED(new ItacMesErrorCode(-518, "Container state not valid", 80315, -213), 20050053),
ML_PRODUCT_DOES_NOT_BELONG_TO_MATERIAL_BIN(new ItacMesErrorCode(-519, "product does not belong to material bin", 80672, -204)),
ML_CONTAINER_BELONGS_TO_ANOTHER_WORKORDER(new ItacMesErrorCode(-520, "container and serialnumber belongs to an other workorder", 80755, -382), 20050231),
ML_CONTAINER_BELONGS_TO_SAME_WORKORDER(new ItacMesErrorCode(-521, "container and serialnumber belongs to the same workorder", 80759, -383), 20050232),
ML_PRODUCT_NOT_RETROGRAD(new ItacMesErrorCode(-523, "product is not retrograd", 80671, -203)),
ML_TRANSACTION_TYPE_INVALID(new ItacMesErrorCode(-525, "transactionType not valid", 80302, -1), 20160012),
ML_CONTAINER_QUANTITY_INVALID(new ItacMesErrorCode(-526, "container wrong quantity", 80303, -1), 20050060),
ML_STOCKRECEIPT_CREATION_FAILED(new ItacMesErrorCode(-527, "unable to get or create stock receipt", 80312, -212), 21680166),
ML_MATERIAL_BIN_LOCATION_NOT_FOUND(new ItacMesErrorCode(-528, "materialBin location not found", 80319, -1), 20260001),
ML_MATERIAL_BIN_STATE_INVALID(new ItacMesErrorCode(-529, "invalid value for state: [E,R,B,S,Q]", 80320, -1), 20050053),
ML_MATERIAL_BIN_STATE_CHANGE_NOT_ALLOWED(new ItacMesErrorCode(-530, "state change not allowed when State is F (Init)", 80321, -1)),
ML_SUPPLIER_NOT_FOUND(new ItacMesErrorCode(-531, "supplier not found", 80330, -1), 20800001),
ML_LOT_IS_LOCKED(new ItacMesErrorCode(-532, "Mat. lot is locked", 80669, -1), 20060048),
ML_CONTAINER_STATE_INVALID(new ItacMesErrorCode(-533, "Mat. lot has an invalid state", 80756, -1), 20050225),
ML_CONTAINER_ALREADY_REGISTERED(new ItacMesErrorCode(-534, "materialBin already registered", 80757, -357), 20050116),
ML_MATERIAL_BIN_LOCATION_NOT_UNIQUE(new ItacMesErrorCode(-535, "materialBin location not unique", 83481, -1), 20260054),
ML_CONTAINER_ALREADY_LOCKED_WITH_THIS_LOCKGROUP(new ItacMesErrorCode(-537, "material bin already locked with this lock group", 82232, -1), 20050289),
ML_LOT_ALREADY_LOCKED_WITH_THIS_LOCKGROUP(new ItacMesErrorCode(-538, "material lot already locked with this lock group", 82468, -1), 21540289),
/**
 * ML_MATERIAL_BIN_IS_LOCKED, ML_MATERIAL_BIN_IS_EMPTY and ML_MATERIAL_BIN_IS_FINISHED register
 * nothing. ML_MATERIAL_BIN_IS_EXPIRED, between them, registers one key.
 */
ML_MATERIAL_BIN_IS_LOCKED(new ItacMesErrorCode(-542, "material bin is locked", 82696, -1)),
/**
 * SETUP_CONTAINER_NOT_VALID, declared later, registers 20050006 again.
 * getImsApiCodeByResourceId(20050006) therefore returns SETUP_CONTAINER_NOT_VALID, not this
 * constant.
 */
ML_MATERIAL_BIN_IS_EXPIRED(new ItacMesErrorCode(-543, "material bin is expired", 82697), 20050006),
ML_MATERIAL_BIN_IS_EMPTY(new ItacMesErrorCode(-544, "material bin is empty", 82698, -1)),
ML_MATERIAL_BIN_IS_FINISHED(new ItacMesErrorCode(-545, "material bin is finished", 82699, -1)),
ML_MATCHARGE_NOT_UNIQUE(new ItacMesErrorCode(-546, "matcharge is not unique", 84713), 20720059),
/**
 * ML_STORAGE_NOT_FOUND and ML_MATCHARGE_CREATION_FAILED are built with the same leading argument.
 * If that gives both error codes the same id, get returns ML_STORAGE_NOT_FOUND's code for it,
 * because values() lists that constant first. Their resource ids differ, so each one keeps its own
 * map entry.
 */
ML_STORAGE_NOT_FOUND(new ItacMesErrorCode(-547, "Storage not found", 85507), 20260524),
ML_MATCHARGE_CREATION_FAILED(new ItacMesErrorCode(-547, "matcharge creation failed", 87613), 21540166),
/**
 * In the SETUP_ group, the first eight constants have positive first arguments. Among them,
 * SETUP_ACTIVE, SETUP_NO_BOM_POSITION_DEFINED_FOR_SETUP, SETUP_NO_STATION_ACTIVATED_FOR_SETUP and
 * SETUP_NEW_SUPPLIER_COMPLETE register nothing.
 */
SETUP_ACTIVE(new ItacMesErrorCode(600, "Setup activated", 81843, -1)),
SETUP_NOT_ACTIVATED(new ItacMesErrorCode(601, "setup not activated", 80328, -1), 20370413),
SETUP_NOT_COMPLETELY_ACTIVATED(new ItacMesErrorCode(602, "Not all setup components activated", 80333, -1), 20370426),
SETUP_NO_WORKSTEP_DEFINED_FOR_SETUP(new ItacMesErrorCode(603, "No process step defined for setup", 80334, -1), 20180427),
SETUP_NO_BOM_POSITION_DEFINED_FOR_SETUP(new ItacMesErrorCode(604, "No bom position defined for setup", 80335, -1)),
SETUP_NO_STATION_ACTIVATED_FOR_SETUP(new ItacMesErrorCode(605, "No station activated for this setup", 80336, -1)),
SETUP_NEW_SUPPLIER_COMPLETE(new ItacMesErrorCode(606, "New supplier, please complete", 82571, 12)),
SETUP_CONTAINER_NOT_VALID(new ItacMesErrorCode(607, "Container not valid", 83411, -1), 20050006),
SETUP_NO_SETUP_DATA_FOUND(new ItacMesErrorCode(-601, "no setup data found", 80351, -77), 20370001),
SETUP_PLACEMENTNAME_NOT_UNIQUE(new ItacMesErrorCode(-602, "Placement name not unique", 80673, -300), 20790059),
SETUP_MATERIAL_CHARGE_NOT_FOUND_FOR_SETUP(new ItacMesErrorCode(-603, "material charge for setup placement not found", 80354, -207), 20370134),
SETUP_COMPONENT_NAME_PROBLEM(new ItacMesErrorCode(-604, "at least one component name made a problem", 80353, -217)),
SETUP_NO_SETUP_FOUND_FOR_STATION(new ItacMesErrorCode(-605, "no setup found for station", 80327, -1), 20010428),
SETUP_IS_NOT_ASSIGNED_TO_WORKORDER(new ItacMesErrorCode(-606, "Setup is not assigned to workorder", 80329, -1), 20370429),
/**
 * None of the constants from SETUP_NOT_ALL_PARTS_SETUP through SETUP_CHECK_MODE_FLAG_INVALID
 * registers a resource id. SETUP_BELONGS_TO_AN_OTHER_WORKORDER, right after them, does.
 */
SETUP_NOT_ALL_PARTS_SETUP(new ItacMesErrorCode(-607, "Not all parts setup", 80331, -1)),
SETUP_COMPLETE_SETUP_FLAG_INVALID(new ItacMesErrorCode(-608, "completeSetupData flag not valid [0; 1]", 80343, -1)),
SETUP_STATE_FLAG_INVALID(new ItacMesErrorCode(-609, "Flag setupState not valid - 0(only active data), 1(only prepared data),2(all data)", 80348, -1)),
SETUP_FLAG_INVALID(new ItacMesErrorCode(-610, "setupFlag not valid [0;1;2]", 80352, -1)),
SETUP_POSITION_HAS_OTHER_PARTNO(new ItacMesErrorCode(-611, "Setup position has other part no", 80675, -406)),
SETUP_POSITION_NOT_FOUND(new ItacMesErrorCode(-612, "Setup position not found", 80676, -1)),
SETUP_POSITION_NOT_REMOVED(new ItacMesErrorCode(-613, "Setup position not removed", 80678, -1)),
SETUP_PARTNO_MOUNTED_ON_WRONG_STATION(new ItacMesErrorCode(-614, "Setup part mounted on wrong station", 81798, -1)),
SETUP_STATION_NOT_IN_PROZESS_PLAN(new ItacMesErrorCode(-615, "Setup station not in process plan", 81799, -1)),
SETUP_PART_NOT_FOUND_IN_SETUP(new ItacMesErrorCode(-616, "Part not found in setup", 81800, -1)),
SETUP_COMPNAME_NOT_FOUND(new ItacMesErrorCode(-617, "Component name not found in setup", 81801, -1)),
SETUP_POSITION_INVALID(new ItacMesErrorCode(-618, "Setup position invalid", 82164, -1)),
SETUP_DATE_RANGE_INVALID(new ItacMesErrorCode(-619, "Setup date range invalid", 82165, -1)),
SETUP_DIFFERENT_PART_NOT_ALLOWED(new ItacMesErrorCode(-620, "Remove Position, different component this position", 82572, -502)),
SETUP_CHECK_MODE_FLAG_INVALID(new ItacMesErrorCode(-621, "check-/resultMode not valid [0-2]", 82625, -1)),
SETUP_BELONGS_TO_AN_OTHER_WORKORDER(new ItacMesErrorCode(-622, "Setup belongs to an other workorder", 87640, -1), 20370018),
/**
 * ADVICE_UNKNOWN_ADVIVE registers one int, and ADVICE_CONFIRMATION_FAILED registers none.
 */
ADVICE_UNKNOWN_ADVIVE(new ItacMesErrorCode(-1001,"unknown advice",74719, -396), 21080001),
ADVICE_CONFIRMATION_FAILED(new ItacMesErrorCode(-1002,"confirmation of advice failed",80226, -200)),
/**
 * In the MDATA_ group, every constant except MDATA_BOM_VERIFY_FAILED registers one int.
 */
MDATA_BOM_NOT_FOUND(new ItacMesErrorCode(-1101,"BOM not found",80338, -418), 20070001),
MDATA_BOM_VERIFY_FAILED(new ItacMesErrorCode(-1102,"Bom verify failed",80289, -438)),
MDATA_SHIFT_NOT_FOUND(new ItacMesErrorCode(-1103,"shift not found",80294, -1), 20270087),
MDATA_LEVEL_FLAG_INVALID(new ItacMesErrorCode(-1104,"level is not valid",80295, -1), 20080342),
MDATA_BOM_NOT_FOUND_FOR_WORKORDER(new ItacMesErrorCode(-1105,"BOM not found for workorder",82448, -1), 20070134),
/**
 * In the MDC_ group, every constant except MDC_CONDITION_TYPE_NOT_FOUND registers one int. Some
 * build their error codes from three arguments and some from four.
 */
MDC_CONDITION_NOT_FOUND(new ItacMesErrorCode(-1200,"Condition not found",80298, -412), 20580001),
MDC_CONDITION_USAGE_NOT_FOUND(new ItacMesErrorCode(-1201,"Given Condition is not mapped to the given station",80763, -410), 20580169),
MDC_TEAM_HAS_NO_PERMISSION_FOR_LINE(new ItacMesErrorCode(-1202,"This team has no permission for line",80766, -416), 20950272),
MDC_CONDITION_NOT_FOR_LINE(new ItacMesErrorCode(-1203,"Given Condition is not a Line-Condition",83190,-411), 20580198),
MDC_CONDITION_UPDATE_NOT_ALLOWED(new ItacMesErrorCode(-1204,"Update of the machine condition not allowed",83191, -413), 20580182),
MDC_CONDITION_STATE_NOT_VALID(new ItacMesErrorCode(-1205,"machine condition is not in a valid state",83192), 20580053),
MDC_CONDITION_CONSECUTIVE_FAULT_UPDATE_NOT_ALLOWED(new ItacMesErrorCode(-1206,"machine condition is in state consecutive fault",83450), 20580368),
MDC_CONDITION_TYPE_NOT_FOUND(new ItacMesErrorCode(-1207,"maschine condition type not valid [O, Q, S, T]",84471)),
MDC_CONDITION_GROUP_NOT_FOUND(new ItacMesErrorCode(-1208,"machine condition group not found",84505), 20580057),
MDC_CONDITION_ALREADY_EXISTS(new ItacMesErrorCode(-1209,"machine condition already exists",84506), 20580316),
MDC_CONDITION_CLASS_NOT_FOUND(new ItacMesErrorCode(-1210,"machine condition class not found",84553), 20580170),
/**
 * Every SMT_ constant registers one int, so each can be found by id and by resource id.
 */
SMT_NOT_PROCESSED(new ItacMesErrorCode(-3000,"SMT not Processed",84706), 21730493),
SMT_NO_VALIDATOR_AVAILABLE(new ItacMesErrorCode(-3001,"SMT validator not available",84707), 21730497),
SMT_VALIDATION_FAILED(new ItacMesErrorCode(-3002,"SMT validation failed",84708), 21730498),
SMT_UNKNOWN_ERROR(new ItacMesErrorCode(-3003,"SMT unknown error",84709), 21730496),
SMT_WRONG_CHARACTER_IN_CONTAINER(new ItacMesErrorCode(-3004,"SMT illegal character in Container No.",84710), 21730499),
SMT_BOM_CHECK_ERROR(new ItacMesErrorCode(-3005,"SMT setup check error.",87641), 21730495),
SMT_EVENT_TYPE_NOT_VALID(new ItacMesErrorCode(-3006,"SMT event type is invalid.",87642), 21730536),
/**
 * MSL_STATUS_NOT_UPDATED and MSL_SOAKTIME_NOT_FOUND have first arguments that differ only in sign.
 * get compares ids for exact equality, so it keeps them apart. Every MSL_ constant registers one
 * int.
 */
MSL_STATUS_NOT_UPDATED(new ItacMesErrorCode(3100,"MSL State not changed",85199), 21800373),
MSL_SOAKTIME_NOT_FOUND(new ItacMesErrorCode(-3100,"MSL soaktime not found",85184), 21800510),
MSL_NOT_FOUND_FOR_LOT(new ItacMesErrorCode(-3101,"MSL not found for lot ",85183), 21800298),
MSL_NOT_UNIQUE(new ItacMesErrorCode(-3102,"MSL is non-unique",85182), 21800059),
MSL_INVALID_STATE_CHANGE_BAKING_CLOSE(new ItacMesErrorCode(-3103,"MSL Invalid change of state: Baking -> Closed",85200), 21800512),
MSL_OBJECT_IS_NOT_IN_STATE_BAKING(new ItacMesErrorCode(-3104,"MSL Object is not in state BAKING",85210), 21800513),
MSL_NOT_FOUND_FOR_SERIAL_NO(new ItacMesErrorCode(-3105,"MSL Not found for serial number",85277), 21800278),
MSL_USAGE_DATE_NOT_REACHABLE(new ItacMesErrorCode(-3106,"MSL usage-date cannot be reached",85384), 21800515),
MSL_DRY_UNNECESSARY(new ItacMesErrorCode(3107,"MSL dry unnecessary",85385), 21800516),
MSL_CONTAINER_ALREADY_SETUP(new ItacMesErrorCode(-3108,"Container is already rigged",85478), 20050239),
MSL_INVALID_BOOK_DATE(new ItacMesErrorCode(-3109,"Invalid booking date",85502), 21800523),
MSL_LEVEL_INVALID_VALUE(new ItacMesErrorCode(-3110,"MSL Level invalid",85506), 21800342),
/**
 * Every EDA_ constant registers one resource id, and no two EDA_ constants share one.
 */
EDA_NOT_FOUND(new ItacMesErrorCode(-3200,"External data not found",85958), 21890001),
EDA_NOT_FOUND_FOR_NAME(new ItacMesErrorCode(-3201,"External data not found for name",85959), 21890528),
EDA_NOT_ASSIGNED(new ItacMesErrorCode(-3202,"External data not assigned",85960), 21890248),
EDA_NOT_ACTIVE(new ItacMesErrorCode(-3203,"External data not active",85961), 21890076),
EDA_NOT_ENOUGH_DATA(new ItacMesErrorCode(-3204,"External data: not enough data",85962), 21890527),
EDA_ALREADY_ASSIGNED(new ItacMesErrorCode(-3205,"External data already assigned",85963), 21890259),
EDA_DELETE_NOT_ALLOWED(new ItacMesErrorCode(-3206,"External data delete not allowed",85964), 21890196),
EDA_FLAG_OUT_OF_RANGE(new ItacMesErrorCode(-3207,"Invalid value for parameter 'flag'",85965), 21890360),
EDA_INVALID_STATE(new ItacMesErrorCode(-3208,"Invalid state",85966), 21890267),
EDA_MAX_SIZE_EXCEEDED(new ItacMesErrorCode(-3209,"Max size exceeded",85967), 21890084),
EDA_TYPE_NOT_FOUND(new ItacMesErrorCode(-3210,"Type not found",85968), 21890481),
EDA_TYPE_NOT_VALID(new ItacMesErrorCode(-3211,"Type not valid",85970), 21890070),
EDA_ALREADY_EXISTS(new ItacMesErrorCode(-3212,"External data already exists",86050), 21890085),
/**
 * Each CONFIG_ constant passes the same number twice: once inside its error code and once as the
 * trailing resource id. For example, CONFIG_DIMENSION_UNKNOWN uses 21140538 in both places. Only
 * the trailing copy goes into the map.
 */
CONFIG_DIMENSION_UNKNOWN(new ItacMesErrorCode(-3300, "ConfigDimension unknown", 21140538),21140538),
CONFIG_PARAMETER_ALREADY_EXISTS(new ItacMesErrorCode(-3301, "ConfigParameter already exists", 21140539),21140539),
CONFIG_PARAMETER_NOT_FOUND(new ItacMesErrorCode(-3302, "ConfigParameter not found", 21140122),21140122),
CONFIG_SCOPE_NOT_FOUND(new ItacMesErrorCode(-3303, "ConfigScope not found", 21140540),21140540),
CONFIG_TYPE_NOT_FOUND(new ItacMesErrorCode(-3304, "ConfigType not found", 21140481),21140481),
CONFIG_PARAMETER_FILTER_NOT_UNIQUE(new ItacMesErrorCode(-3305, "ConfigParameter filter not unique", 87770),87770),
CONFIG_DIMENSION_SET_NOT_UNIQUE(new ItacMesErrorCode(-3306, "ConfigDimension set not unique", 87776),87776),
CONFIG_PARAMETER_VALUE_NOT_FOUND(new ItacMesErrorCode(-3307, "ConfigParameter value not found", 87777),87777),
CONFIG_PARAMETER_VALUE_NOT_UNIQUE(new ItacMesErrorCode(-3308, "ConfigParameter value not unique", 87778),87778),
CONFIG_PARAMETER_KEY_MISSING(new ItacMesErrorCode(-3309, "ConfigParameter key missing", 87779),87779),
CONFIG_CONTEXT_MISSING(new ItacMesErrorCode(-3310, "Config context missing", 87781),87781),
CONFIG_DIMENSION_FILTER_MISSING(new ItacMesErrorCode(-3311, "Config dimension filter missing", 87784),87784),
CONFIG_DIMENSION_WRONG_FILTER_COUNT(new ItacMesErrorCode(-3312, "Only one config dimension filter allowed", 87785),87785),
/**
 * The last constant has no trailing comma. The semicolon on the next line ends the list of
 * constants, and Java requires it before the fields and methods that follow.
 */
CONFIG_COULD_NOT_DELETE_PARAMETER(new ItacMesErrorCode(-3313, "Could not delete parameter", 87786),87786)
;

	/**
	 * This field is package-private and not final. Whichever constructor builds the constant
	 * assigns it once. get, getReturnValue and getErrorString all read through it. The last two
	 * would throw NullPointerException if it were null, but every constant above passes a newly
	 * created object.
	 */
	ItacMesErrorCode errorCode;

	// Resource ids mapped to their IMS API code; a later registration of the same id wins
private static HashMap<Integer, ItacMesErrorCodeIMSApi> resourceIdToImsApiMap;

	/**
	 * Java uses this constructor for every constant that lists at least one int after its error
	 * code. It stores the code first and then registers each int as a key for this constant. The
	 * map is reached through the static helper because Java does not let an enum constructor refer
	 * to the enum's non-constant static fields directly.
	 */
	private ItacMesErrorCodeIMSApi(ItacMesErrorCode errorCode, int... resourceIds) {
		this.errorCode = errorCode;
		if (resourceIds != null) {
			// Each int is registered in the order listed. Across constants, the constant built
			// last keeps any key that is shared.
			for (int resourceId : resourceIds) {
				addToResourceIdMap(resourceId, this);
			}
			
		}
	}


	/**
	 * Java chooses this constructor for every constant written with only an error code, because a
	 * fixed-arity match wins over the varargs one. It never calls addToResourceIdMap, which is why
	 * no resource id leads to those constants.
	 */
	@SuppressWarnings("unused")
	private ItacMesErrorCodeIMSApi(ItacMesErrorCode errorCode) {
		this.errorCode = errorCode;
	}


	/**
	 * Only the varargs constructor calls this method, so it runs during class initialization of
	 * the enum: once per registered int, in declaration order.
	 */
	private static void addToResourceIdMap(int resourceId, ItacMesErrorCodeIMSApi code) {
		// The map is created here on first use rather than by a field initializer. An enum's
		// static initializers run only after all constants are built, so an initializer would
		// replace the map the constants had just filled. The field stays null until the first
		// registering constant reaches this line.
		if (resourceIdToImsApiMap == null) {
			resourceIdToImsApiMap = new HashMap<Integer, ItacMesErrorCodeIMSApi>();
		}
		
		// The int is autoboxed to an Integer key. put discards any earlier value for that key, and
		// its return value is ignored, so a clash between constants raises no error and leaves no
		// trace.
		resourceIdToImsApiMap.put(resourceId, code);
	}
	
	/**
	 * Returns the constant registered last for the given resource id, or null for an int that no
	 * constant registered. By the time a caller can reach this method, class initialization has
	 * already run every constructor, and many of them register ints, so the map exists.
	 */
	public static ItacMesErrorCodeIMSApi getImsApiCodeByResourceId(int resourceId) {
		// HashMap.get autoboxes the argument and compares by value. For example, 20570233 finds
		// the key stored for COMMON_USER_UNKNOWN.
		ItacMesErrorCodeIMSApi code = resourceIdToImsApiMap.get(resourceId);
		return code;
	}
	
	/**
	 * Looks up an error code by the id that ItacMesErrorCode.getId() reports, not by resource id.
	 * It returns the ItacMesErrorCode itself, not the enum constant. It scans in declaration order
	 * and returns the first match, so if two constants' codes shared an id, the one declared
	 * earlier would win. Each call does a linear scan over all constants.
	 */
	public static ItacMesErrorCode get(int errorCodeId) {
		
		// values() returns a new copy of the constants array on every call, and the loop walks it
		// from the first constant to the last.
		for (ItacMesErrorCodeIMSApi e : ItacMesErrorCodeIMSApi.values()) {
			// The null test skips a constant without a code. Every constant above supplies one, so
			// every constant is compared against the requested id.
			if (e.errorCode != null && e.errorCode.getId() == errorCodeId) {
				return e.errorCode;
			}
		}
		
		// This is reached only when no constant matched. getImsApiCodeByResourceId returns null
		// for an unknown key, but this method signals a miss with an exception, so callers passing
		// ids they did not take from this enum must be ready for IllegalArgumentException.
		throw new IllegalArgumentException("Unknown ImsApiErrorCode: " + errorCodeId);
	}
	

	
	/**
	 * Returns the id of this constant's error code, the same value get matches on. Calling get
	 * with this result returns an error code with the same id.
	 */
	public int getReturnValue() {
		return this.errorCode.getId();
	}
	
	/**
	 * Returns the default text of this constant's error code, and an empty string when that text
	 * is null, so callers always receive a non-null String.
	 */
	public String getErrorString() {
		
		// getDefaultText is called twice, once for the test and once for the result, so this
		// relies on it returning the same value both times.
		if (this.errorCode.getDefaultText() != null) {
			return this.errorCode.getDefaultText();
		}
		
		return "";
	}
}
