/*
 * Declares a flat table of named int constants, grouped by name prefix, with no methods and no
 * state; code that needs one of these numbers refers to it by name instead of writing the literal.
 * Every field of an interface is implicitly public static final, and each one here has a constant
 * initializer, so the values are compile-time constants copied into each class that uses them. A
 * changed number therefore takes effect only after those classes are recompiled too. No two
 * constants in the interface share a value, so each name maps to exactly one number.
 */
package com.peldato.resource;

/**
 * Implementing this interface brings every constant into scope unqualified; otherwise refer to
 * them as ResourcesULI.NAME. When adding a constant, check the whole file so its value stays
 * distinct from all the others, because nothing in the language rejects two names with the same
 * number.
 */
public interface ResourcesULI
{
   /**
    * The first block, down to WRONG_TFD_ONLY_INTEGERS_ALLOWED, uses each number from 66167 to
    * 66267 exactly once (101 constants for 101 values), but not in numeric order. Values from
    * 66268 up to 83229 are unused in this file.
    */
   int BASICULIAPPLICATION__TXT_INIT_ERROR_MSG_TITLE       = 66255;
   int BASICULIAPPLICATION__TXT_PROGRAM_STARTED_LOG_MSG    = 66205;
	int ULICONFIGURATION__TXT_CONFIG_FILE_INCOMPLETE_ERROR   = 66237;
	int ULICONFIGURATION__TXT_INVALID_ITEM_ERROR             = 66259;
	int ULICONFIGURATION__TXT_NO_CONFIG_FILE_NAME_ERROR      = 66168;
	int ULICONFIGURATION__TXT_OPEN_CONFIG_FILE_ERROR         = 66222;
	int ULICONNECTION__ERROR_NO_FREE_LICENCE                 = 66223;
	int ULICONNECTION__TXT_CREATE_LOCAL_HOST_ADDR_ERROR      = 66241;
	int ULICONTROLLER__ERROR_LOGOUT                          = 66253;
	int ULICONTROLLER__TXT_BUSY_MESSAGE                      = 66187;
	int ULICONTROLLER__TXT_READY_MESSAGE                     = 66206;
	int ULIFILESERVICES_TXT_FILE_NOT_DELETED_ERROR_2         = 66198;
	int ULIFILESERVICES__TXT_CANT_WRITE_TO_FILE_ERROR_1      = 66239;
	int ULIFILESERVICES__TXT_CANT_WRITE_TO_FILE_ERROR_2      = 66238;
	int ULIFILESERVICES__TXT_DELETE_FILE_ERROR_1             = 66262;
	int ULIFILESERVICES__TXT_DELETE_FILE_ERROR_2             = 66261;
	int ULIFILESERVICES__TXT_DIRECTORY_ACCESS_ERROR_1        = 66267;
	int ULIFILESERVICES__TXT_DIRECTORY_ACCESS_ERROR_2        = 66266;
	int ULIFILESERVICES__TXT_FILE_ACCESS_ERROR_1             = 66254;
	int ULIFILESERVICES__TXT_FILE_ACCESS_ERROR_2             = 66251;
	int ULIFILESERVICES__TXT_FILE_NOT_DELETED_ERROR_1        = 66199;
	int ULIFILESERVICES__TXT_FILE_NOT_FOUND_ERROR_1          = 66188;
	int ULIFILESERVICES__TXT_FILE_NOT_FOUND_ERROR_2          = 66186;
	int ULIFILESERVICES__TXT_FILE_NOT_MOVED_ERROR_1          = 66235;
	int ULIFILESERVICES__TXT_FILE_NOT_MOVED_ERROR_2          = 66233;
	int ULIFILESERVICES__TXT_MOVE_FILE_ERROR_1               = 66230;
	int ULIFILESERVICES__TXT_MOVE_FILE_ERROR_2               = 66229;
	int ULIFILESERVICES__TXT_MOVE_FILE_ERROR_3               = 66227;
	int ULIFILESERVICES__TXT_MOVE_TARGET_DIR_ERROR_1         = 66264;
	int ULIFILESERVICES__TXT_MOVE_TARGET_DIR_ERROR_2         = 66263;
	int ULIFILESERVICES__TXT_MOVE_TARGET_EXISTS_ERROR_1      = 66246;
	int ULIFILESERVICES__TXT_MOVE_TARGET_EXISTS_ERROR_2      = 66245;
	int ULIFILESERVICES__TXT_PATH_ACCESS_ERROR_1             = 66203;
	int ULIFILESERVICES__TXT_PATH_ACCESS_ERROR_2             = 66202;
	int ULIFRAME__MNM_ACTION_EXIT_PROGRAM                    = 66171;
	int ULIFRAME__MNM_ACTION_START_PROGRAM                   = 66221;
	int ULIFRAME__MNM_ACTION_STOP_PROGRAM                    = 66180;
	int ULIFRAME__TXT_ACTION_EXIT_PROGRAM                    = 66240;
	int ULIFRAME__TXT_ACTION_START_PROGRAM                   = 66234;
	int ULIFRAME__TXT_ACTION_STOP_PROGRAM                    = 66249;
	int ULIFRAME__TXT_COMPANY_INFO                           = 66250;
	int ULIFRAME__TXT_FATAL_ERROR_MESSAGE                    = 66248;
	int ULIFRAME__TXT_FATAL_ERROR_VIEW_TITLE                 = 66260;
	int ULIFRAME__TXT_PROGRAM_INFO_TITLE                     = 66231;
	int ULIFRAME__TXT_STATE_PROGRAM_IDLE                     = 66225;
	int ULIFRAME__TXT_STATE_PROGRAM_STARTED                  = 66232;
	int ULIFRAME__TXT_STATE_PROGRAM_STOPPED                  = 66181;
	int ULIFRAME__TXT_VIEW_TITLE                             = 66169;
	int ULIPARAMETER__TXT_INVALID_PARAM_ERROR                = 66220;
	int ULIPARAMETER__TXT_MISSING_PARS_ERROR                 = 66174;
	int ULIPARAMETER__TXT_REQUIRED_PARAMETERS                = 66184;
	int ULISYSTEMSERVICES__TXT_INVALID_MAIL_PARS_ERROR       = 66193;
	int ULISYSTEMSERVICES__TXT_SEND_EMERGENCY_MAIL_ERR_TITLE = 66167;
	int ULISYSTEMSERVICES__TXT_SEND_EMERGENCY_MSG_ERROR      = 66196;
	int ULITESTERDATAPACKAGE__TXT_CLOSE_TESTER_FILE_ERROR_1  = 66228;
	int ULITESTERDATAPACKAGE__TXT_CLOSE_TESTER_FILE_ERROR_2  = 66226;
	int ULITESTERDATAPACKAGE__TXT_FINALIZE_TESTER_FILE_ERROR_1 = 66218;
	int ULITESTERDATAPACKAGE__TXT_FINALIZE_TESTER_FILE_ERROR_2 = 66217;
	int ULITESTERDATAPACKAGE__TXT_OPEN_TESTER_FILE_ERROR_1   = 66192;
	int ULITESTERDATAPACKAGE__TXT_OPEN_TESTER_FILE_ERROR_2   = 66190;
	int ULITESTERDATAPACKAGE__TXT_READ_TESTER_FILE_ERROR_1   = 66175;
	int ULITESTERDATAPACKAGE__TXT_READ_TESTER_FILE_ERROR_2   = 66173;
	int ULITESTERFILEDESCRIPTION__TXT_OPEN_TFD_FILE_ERROR    = 66179;
	int ULITESTERFILEDESCRIPTION__TXT_TFD_FILE_INCOMPLETE_ERROR = 66212;
	int ULIUPLOADSERVICE__ERROR_GETTING_SESSIONID            = 66247;
	int ULIUPLOADSERVICE__ERROR_PUTTING_SESSIONID            = 66236;
	int ULIUPLOADSERVICE__TXT_BASICS_SERVER_FEHLT_IM_PARAMETER = 66194;
	int ULIUPLOADSERVICE__TXT_INIT_BAS_SERVER_ERROR_TITLE    = 66191;
	/**
	 * From here on the names carry no class-style prefix, but their values still come from the
	 * same 66167 to 66267 range as the prefixed entries above.
	 */
	int CAN_NOT_ANALYZE_FILENAME                             = 66214;
	int CAN_NOT_RESOLVE_SNR                                  = 66183;
	int CAN_NOT_RESOLVE_SNR_REF_FOR_SNRPOS                   = 66244;
	int CAN_NOT_STORE_RESULT_DATA_FOR_SN                     = 66213;
	int CLIENT_NOT_FOUND_IN_TABLE                            = 66189;
	int DATA_DIRECTORY__DOES_NOT_EXIST                       = 66172;
	int ERROR_OPENING_TFD                                    = 66195;
	int ERROR_REGISTERING_CLIENT__                           = 66182;
	int ERROR_X_SENDING_RECORD                               = 66211;
	int INCOMPLETE_DATA                                      = 66178;
	int INCOMPLETE_FILENAME                                  = 66216;
	int INCOMPLETE_TESTERFILEDESCRITION                      = 66201;
	int INVALID_POSITION_VALUE                               = 66207;
	int INVALID_PROCESS_LAYER_VALUE                          = 66170;
	int MEASURE_RECORD_SENT                                  = 66219;
	int MEASURE_VALUE_IS_FOR_ONE_MACHINE_ONLY                = 66252;
	int MEASURE_VALUE_OLDER_THAN_STATE_BOOK_DATE             = 66224;
	int NO_ERROR_PAPER_AVAILABLE                             = 66258;
	int PARSE_FILE__                                         = 66208;
	int PROCESS_FILE__                                       = 66256;
	int READY                                                = 66200;
	int SEND_PAKET_TO_SERVER                                 = 66176;
	int SENDING_OLD_PACKAGES                                 = 66265;
	int SENT                                                 = 66210;
	int STOP_SENDING_ON_SEND_ATTEMPT__                       = 66209;
	int TABLE_IS_WRONG_ONLY_INTEGERS_ALLOWED                 = 66243;
	int UNDEFINED_RETURNVALUE_SENDING_TR_ERROR_DATA          = 66242;
	int UNDEFINED_RETURNVALUE_SENDING_MEASURE_VALUE          = 66177;
	int UPLOAD_NOT_PERFORMED                                 = 66197;
	int UPLOAD_TIMEOUT_SENDING_ERROR_PAPER                   = 66257;
	int UPLOAD_TIMEOUT_SENDING_MEASURE_VALUE                 = 66215;
	int WORK_DIRECTORY__DOES_NOT_EXIST                       = 66185;
	int WRONG_TFD_ONLY_INTEGERS_ALLOWED                      = 66204;
   
   
   /**
    * This group uses 86038 to 86043. The entries declared fourth and fifth are swapped against
    * declaration order (86042, then 86041), so working out a number from its position gives the
    * wrong value.
    */
   int FUJI_MACHINES								         = 86038;
   int FUJI_SETTINGS								         = 86039;
   int FUJI_CONNECTION_NAME								   = 86040;
   /**
    * The initializer for this constant sits on the following line; it is still one declaration,
    * ending at the semicolon there.
    */
   int FUJI_IP_HOSTNAME								   
   																							= 86042;
   int FUJI_PORT										   	   = 86041;
   int FUJI_CONNECTION_TYPE								   = 86043;
   																							
   																							
   /**
    * This group uses 83269 to 83275; the title takes the highest value, 83275, even though it is
    * declared first.
    */
   int PMMACHINE_TITLE								         = 83275;
   int PMMACHINE_CONDITIONS_AND_MESSAGES 		   	   = 83269;
   int PMMACHINE_MACHINE_CONDITIONS					   	= 83270;
   int PMMACHINE_MACHINE_MESSAGES							= 83271;
   int PMMACHINE_REPORTING									= 83272;
   int PMMACHINE_EQUIPMENT_ERROR_REPORTING			   = 83273;
   int PMMACHINE_EQUIPMENT_QUANTITY_REPORTING      	= 83274;
   																							
   /**
    * This group runs without gaps from 83247 to 83268. The one exception is
    * TRMACHINE_BOM_CHECK_FAILURE_SLIP, whose value 84748 lies far outside that range, next to the
    * TIM and OIB values.
    */
   int TRMACHINE_TITLE								         = 83247;
   int TRMACHINE_MACHINE_NAME								= 83248;
   int TRMACHINE_PATTERN									= 83249;
   int	TRMACHINE_LINE_PATTERN								= 83250;
   int	TRMACHINE_LANE_PATTERN								= 83251;
   int	TRMACHINE_MODULE_PATTERN							= 83252;
   int	TRMACHINE_MACHINE_PATTERN							= 83253;
   int	TRMACHINE_SERIALNUMBERS 							= 83254;
   int	TRMACHINE_ASSIGN_SERIALNUMBERS					= 83255;
   int	TRMACHINE_BOOK_SERIALNUMBERS						= 83256;
   int	TRMACHINE_INTERLOCKING 								= 83257;
   int	TRMACHINE_BOOK_PROCESS_FAILURES					= 83258;
   int	TRMACHINE_PROCESS_FAILURE_TYPE					= 83259;
   int	TRMACHINE_PLACEMENT_PROGRAM_CHECK				= 83260;
   int	TRMACHINE_CHECK_PLACEMENT_PROGRAM				= 83261;
   int	TRMACHINE_BOM_CHECK									= 83262;
   int	TRMACHINE_BOOK_BOM_CHECK_FAILURES				= 83263;
   int	TRMACHINE_BOM_CHECK_FAILURE_TYPE					= 83264;
   int	TRMACHINE_CHANGE_STATE_BOM_CHECK_FAILURE		= 83265;
   int	TRMACHINE_BOM_CHECK_FAILURE_STATE				= 83266;
   /**
    * 84748 comes just after OIB_RECIPE_NAME_WITH_DEFAULT (84746); 84747 is not used by any
    * constant in this file.
    */
   int	TRMACHINE_BOM_CHECK_FAILURE_SLIP				= 84748;
   int   TRMACHINE_REPORTING								   = 83267;
   int	TRMACHINE_REJECT_COMPONENTS						= 83268;
   
   																							
   																							
   /**
    * This group covers 83230 to 83243, with SMTCOMMON_LINE_SETTINGS taking the lowest value even
    * though it is declared third. SMTCOMMON_CHECK_MATERIAL_BIN_PART at 83740 and the SETUP_DATA
    * entries at 83766 to 83768 sit outside that range.
    */
   int SMTCOMMON_LINE_NAME									= 83231;
   int SMTCOMMON_WORKORDER									= 83232;
   int SMTCOMMON_LINE_SETTINGS								= 83230;
   int SMTCOMMON_CREATE_WORKORDER							= 83233;
   int SMTCOMMON_ACTIVATE_SETUP							= 84440;
   int SMTCOMMON_ACTIVATE_WORKORDER						= 83234;
   int SMTCOMMON_MATERIAL_BIN_SETTINGS						= 83235;
   int SMTCOMMON_CREATE_MATERIAL_BIN					   = 83236;
   int SMTCOMMON_MATERIAL_BIN_QTY_ADJUST				   = 83237;
   int	SMTCOMMON_MATERIAL_BIN_CHECKS						= 83238;
   /**
    * The deeper indentation of these CHECK entries is layout only; Java gives them no nesting, and
    * they are ordinary members like every other constant.
    */
   int		SMTCOMMON_CHECK_MATERIAL_BIN_EXPIRATION   = 83239;
   int      SMTCOMMON_CHECK_MATERIAL_BIN_QUANTITY		   = 83240; 
   int	      SMTCOMMON_CHECK_MATERIAL_BIN_STATE		   = 83241;
   int	      SMTCOMMON_CHECK_MATERIAL_BIN_PART		   = 83740;

   int SMTCOMMON_TR_MACHINES								= 83242;
   int SMTCOMMON_PM_MACHINES								= 83243; 
  
   
   int SMTCOMMON_SETUP_DATA               			   = 83766;
   int SMTCOMMON_SETUP_DATA_PROCESS       			   = 83767;
   int SMTCOMMON_SETUP_DATA_DETAILS       			   = 83768;
   
   																							
   //Resourcen für Maschinen allgemein																		
   int ADD_A_NEW_TR_MACHINE 								= 83750;
   /**
    * Together with ADD_A_NEW_TR_MACHINE above, this group runs from 83750 to 83765 without gaps,
    * and the SMTCOMMON_SETUP_DATA entries continue directly at 83766.
    */
   int ADD_A_NEW_PM_MACHINE								= 83751;
   int EDIT_PM_MACHINE										= 83752;
   int EDIT_TR_MACHINE										= 83753;
   /**
    * The SETUPDETAILS, CONTAINERQUANTITYADJUSTMENT, INTERLOCKINGMECHANISM and
    * STATIONMESSAGEDETAILS entries come in sets of three, each starting with an OFF or NONE entry.
    * More members of the first two sets appear later, at 84763 to 84764 and at 101388 and 101468.
    */
   int SETUPDETAILS_OFF									   = 83754;
   int SETUPDETAILS_COMP_NAMES							= 83755;
   int SETUPDETAILS_COMP_NAMES_AND_POSITIONS		   = 83756;
   int CONTAINERQUANTITYADJUSTMENT_OFF				   = 83757;
   int CONTAINERQUANTITYADJUSTMENT_MES_SUITE_MASTER= 83758;
   int CONTAINERQUANTITYADJUSTMENT_EXTERN_MASTER	= 83759;
   int INTERLOCKINGMECHANISM_OFF							= 83760;
   int INTERLOCKINGMECHANISM_SN_EXISTS					= 83761;
   int INTERLOCKINGMECHANISM_SN_STATE					= 83762;
   int STATIONMESSAGEDETAILS_NONE						= 83763;
   int STATIONMESSAGEDETAILS_ERRORCODE					= 83764;
   int STATIONMESSAGEDETAILS_ERRORCODE_AND_SUBERRORCODES = 83765;
   
   
   //TIM
   
   int TIM_FAMILY                                      = 84738;
   /**
    * With TIM_FAMILY above, TIM entries use 84738 to 84743 here; three more, TIM_SITE,
    * TIM_SECONDARY_STATION and TIM_STORAGE, sit at 91842 to 91844 further down.
    */
   int TIM_TYPE                                        = 84739;
   int TIM_USE                                         = 84740;
   int TIM_STATION                                     = 84741;
   int TIM_PRODUCT                                     = 84742;
   int TIM_FOR                                         = 84743;
   
   /**
    * These OIB entries continue the TIM numbering at 84744 to 84746, while OIB_PANEL_INFORMATION
    * and OIB_BOARD_INFORMATION sit apart at 88269 and 88286.
    */
   int OIB_SIDE_INFORMATION                            = 84744;
   int OIB_RECIPE_NAME                                 = 84745;
   int OIB_RECIPE_NAME_WITH_DEFAULT                    = 84746;
   
   /**
    * These two extend the SETUPDETAILS set declared with the machine entries, and
    * CONTAINERS_AND_DESIGNATORS_PER_PANEL takes the next number, 84765.
    */
   int SETUPDETAILS_CONTAINER_ONLY                     = 84763;
   int SETUPDETAILS_CONTAINER_AND_DESIGNATORS          = 84764;
   int CONTAINERS_AND_DESIGNATORS_PER_PANEL            = 84765;
   
   /**
    * Like the PLACEMENTRECIPE_MODE set below, this set of three starts with an OFF entry and uses
    * consecutive values, 84766 to 84768.
    */
   int TRACEABILITYMODE_OFF                            = 84766;
   int TRACEABILITYMODE_EVENT_BASED                    = 84767;
   int TRACEABILITYMODE_TRACEDATA_BASED                = 84768;

   
   //BMTS Pattern Config
   
   int BMTS_CONFIG_PATTERN_TEST_OK                      = 84908;
   /**
    * With BMTS_CONFIG_PATTERN_TEST_OK above, the pattern configuration entries fill 84908 to 84915
    * in declaration order.
    */
   int BMTS_CONFIG_PATTERN_TEST_FAIL                    = 84909;
   int BMTS_CONFIG_PATTERN_LBL_MEASURESTEP              = 84910;
   int BMTS_CONFIG_PATTERN_LBL_STATION                  = 84911;
   int BMTS_CONFIG_PATTERN_LBL_PATTERN                  = 84912;
   int BMTS_CONFIG_PATTERN_LBL_PATTERNTEST              = 84913;
   int BMTS_CONFIG_PATTERN_LBL_FILENAME                 = 84914;
   int BMTS_CONFIG_BTN_PATTERN_TEST                     = 84915;
   
   
   /**
    * These three take 88179, 88178 and 88177, counting down in declaration order. The next four
    * also pair up in reverse: 88181 before 88180, and 88183 before 88182.
    */
   int DISPLAY_INFORMATION                              = 88179;
   int PUSH_INFORMATION                                 = 88178;
   int WHEN_CONDITON                                    = 88177;
   
   int CREATE_LOGBOOK_ENTRY                             = 88181;
   int OPERATOR_FEEDBACK_REQUIRED                       = 88180;
   int MINIMUM_INTERVAL                                 = 88183;
   int CHECK_FREQUENCY                                        = 88182;
   
   /**
    * 88190 stands alone; no constant here uses 88184 to 88189.
    */
   int UNUSED_INFORMATIONTYPE                           = 88190;
   
   int OIB_PANEL_INFORMATION                            = 88269;
   int OIB_BOARD_INFORMATION                            = 88286;

   /**
    * These are the two highest values in the file, and no constant here falls in the gap between
    * 101388 and 101468.
    */
   int CONTAINERQUANTITYADJUSTMENT_MES_MASTER_TRACE_MODE= 101388;
   int CONTAINERQUANTITYADJUSTMENT_SET_UP_AND_CONSUMPTIONS= 101468;
   
   /**
    * 91800 and 91842 to 91844 are the only values in the 91000s. This entry shares its name prefix
    * with the 86038 to 86043 group, but its number does not sit next to that group.
    */
   int FUJI_FLEXA_MACHINES                              = 91800;
   int TIM_SITE                                         = 91842;
   int TIM_SECONDARY_STATION                            = 91843;
   int TIM_STORAGE                                      = 91844;
   
   /**
    * A set of three modes starting with OFF at 90410, with values running consecutively to 90412.
    */
   int PLACEMENTRECIPE_MODE_OFF                         = 90410;
   int PLACEMENTRECIPE_MODE_RECIPE                      = 90411;
   int PLACEMENTRECIPE_MODE_PATTERN                     = 90412;
   
}
