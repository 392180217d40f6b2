/*
 * Defines a flat table of named int constants, grouped by heading comments into blocks for generic
 * settings, memory checks, caches, server groups, batch clients, shipment, dashboards, office
 * clients and other areas. The interface declares no methods and extends ResourcesConfigService,
 * so a class implementing it sees both sets of names unqualified. Every field is implicitly
 * public, static and final and is set from a literal, which makes it a compile-time constant that
 * javac copies into the class files of code using it; after changing a number, every user must be
 * recompiled or it keeps the old value. All values lie between 77856 and 99298, and declaration
 * order often differs from numeric order, so a constant's position in the file says nothing about
 * its neighbouring numbers.
 */
package com.peldato.resource;

/**
 * Interface fields cannot be private, so every constant added here becomes visible to all
 * implementers, and a field whose name matches one inherited from ResourcesConfigService would
 * hide the inherited one.
 */
public interface ResourcesConfigServiceParamDesc extends  ResourcesConfigService
{
    // *** GENERISCHE KONFIGURATION ***
    int PARAMETER_MANDATORY = 80697;
    /**
     * PARAMETER_MANDATORY is 80697 and this key is 80698, the only adjacent pair under this
     * heading.
     */
    int PARAMETER_DOMAIN = 80698;
    // *** FIMES-KONFIGURATIONEN ***
    int PARAMETER_IMSAPI = 87787;
    int PARAMETER_CACHE = 86647;
    int PARAMETER_NO_HISTORY = 84705;

    /**
     * MEMORY_CHECK itself, 83739, is the highest number of its block; the ten keys after it use
     * 83725 to 83732 and 83737 to 83738, and 83733 to 83736 are not used by any name in this
     * interface.
     */
    int MEMORY_CHECK                                             = 83739; 
    int MEMORY_CHECK_AVAILABLE_MEMORY_REFRESH_RATE               = 83726;
    int MEMORY_CHECK_DEFAULT_OBJECT_SIZE                         = 83725;
    int MEMORY_CHECK_MINIMAL_AVAILABLE_MEMORY_RATE               = 83737;
    int MEMORY_CHECK_MINIMAL_AVAILABLE_TEST_PUSH_SIZE            = 83738;
    int MEMORY_CHECK_OBJECT_SIZE_MULTIPLICATOR                   = 83731;
    int MEMORY_CHECK_OBJECT_SIZE_RECALCULATION_MODE              = 83732;
    int MEMORY_CHECK_RECALCULATE_OBJECT_SIZE_AT_LEAST_EVERY_PUSH = 83728;
    int MEMORY_CHECK_RECALCULATE_OBJECT_SIZE_FOR_FIRST_PUSHES    = 83727;
    int MEMORY_CHECK_RECALCULATE_OBJECT_SIZE_ON_DEVIATION        = 83729;
    /**
     * Declared last although it sorts first alphabetically; its value 83730 sits between
     * RECALCULATE_OBJECT_SIZE_ON_DEVIATION at 83729 and OBJECT_SIZE_MULTIPLICATOR at 83731.
     */
    int MEMORY_CHECK_AVAILABLE_MEMORY_DIVISOR                    = 83730;

    // *** CACHE ***
    int CACHE                                                    = 90961;
    /**
     * CACHE is 90961 and its two children are 90962 and 90964; 90963 is not used by any name here,
     * so the children are not simply CACHE plus 1 and CACHE plus 2.
     */
    int CACHE_DEFAULT_SIZES                                      = 90962;
    int CACHE_SHRINK_PERCENTS                                    = 90964;
    
    // *** SERVER GROUP CONFIGURATION ***
    int SERVER_GROUP_CONFIGURATION = 85976;
    /**
     * The parent is 85976 and this definition key 85977; the four CLIENT_ keys then run 85979 to
     * 85982 and BREAKIN and BREAKOUT take 85983 and 85984, with 85978 skipped.
     */
    int SERVER_GROUP_CONFIGURATION_DEFINITION= 85977;
    int SERVER_GROUP_CONFIGURATION_CLIENT_HOSTS     = 85979;
    int SERVER_GROUP_CONFIGURATION_CLIENT_IPS       = 85980;
    int SERVER_GROUP_CONFIGURATION_CLIENT_APPTYPES  = 85981;
    int SERVER_GROUP_CONFIGURATION_CLIENT_APPIDS    = 85982;
    int SERVER_GROUP_CONFIGURATION_BREAKIN          = 85983;
    int SERVER_GROUP_CONFIGURATION_BREAKOUT          = 85984;

    // *** Timer ***
    int TIMER_IGNORE_HOST = 86000;

    // JINTEGRA
    int PR_USER                                     = 77856;
    /**
     * Forty-five PR_ keys, starting with PR_USER just above, cover every value from 77856 to 77900
     * exactly once; the other five PR_ keys, from 79663 to 90397, lie outside that run.
     */
    int PR_CLIENT                                   = 77857;
    int PR_STATION                                  = 77858;
    int PR_PASSWORD                                 = 77859;
    int PR_SERIALNR                                 = 77860;
    int PR_WIDTH                                    = 77861;
    int PR_HEIGHT                                   = 77862;
    int PR_WITHALLSNRS                              = 77863;
    int PR_ALWAYSFIRSTWORKSTEP                      = 77864;
    int PR_ALWAYSLASTWORKSTEP                       = 77865;
    int PR_TOPFAILURETYPES                          = 77866;
    int PR_CHECKANDREPAIR                           = 77867;
    int PR_WITHSCRAP                                = 77868;
    int PR_WITHRESETSCRAP                           = 77869;
    int PR_CHECKLAYER                               = 77870;
    int PR_TITLE                                    = 77871;
    int PR_MODENR                                   = 77872;
    int PR_SWINGDEFAULTLAF                          = 77873;
    int PR_LAYOUTBACKGROUNDTYPE                     = 77874;
    int PR_LAYOUTSOURCEDIR                          = 77875;
    int PR_LAYOUTTARGETDIR                          = 77876;
    int PR_LANGUAGE                                 = 77877;
    int PR_OUTPUTDIR                                = 77878;
    int PR_ISTEST                                   = 77879;
    int PR_WITHKEYDEBUG                             = 77880;
    int PR_TEMPDEBUGSTART                           = 77881;
    int PR_TEMPDEBUGEND                             = 77882;
    int PR_LOGCONFIGFILE                            = 77883;
    int PR_LOGGING                                  = 77884;
    int PR_TEXTEDITOR                               = 77886;
    int PR_TABLEDISPLAYAPP                          = 77887;
    /**
     * PR_BROWSER, 77885, is declared after 77886 and 77887, so the value numerically following
     * PR_LOGGING (77884) is found two lines below it.
     */
    int PR_BROWSER                                  = 77885;
    int PR_DATEFORMAT                               = 77888;
    int PR_TIMEFORMAT                               = 77889;
    int PR_ISGLOBAL                                 = 77890;
    int PR_WITHKOMPNAMESELECTION                    = 77891;
    int PR_VIEWERFILENAME                           = 77892;
    int PR_VIEWERFILESUBDIR                         = 77893;
    int PR_ISLINKEDLAYOUT                           = 77894;
    int PR_SHOWHIDDENCOMPONENTSGREY                 = 77895;
    int PR_NAMESMACHGRP                             = 77896;
    int PR_COLORSMACHGRP                            = 77897;
    /**
     * The three keys from here end the contiguous PR_ run in reverse order: 77900, 77899, 77898.
     */
    int PR_GENVER                                   = 77900;
    int PR_LOGLEVELJINTEGRA                         = 77899;
    int PR_LOGFILEJINTEGRA                          = 77898;
    int PR_FORCEDFAILUREINPUT                       = 79775;
    int PR_OPENALLDIAGNOSEWINDOWS                   = 79774;
    int PR_AUTOSAVEOPEN                             = 79663;
    int PR_SETUPEQUIPMENT                           = 80105;
    int PR_SERIALFAILURECROSSWORKORDER              = 90397;
    
    // *** MPC_PDA_CLIENT ***
    int MPC_PDA_CLIENT_SCANPREFIX                   = 82240;
    /**
     * Together with the scan-prefix key above, the keys of this heading run without gaps from
     * 82240 to 82249 in declaration order, so the n-th name has the value 82240 + n - 1, e.g. the
     * third, INFO_ATTRIB, is 82242.
     */
    int MPC_PDA_CLIENT_ENABLE_T_PIPE_GEN            = 82241;
    int MPC_PDA_CLIENT_INFO_ATTRIB                  = 82242;
    int MPC_PDA_CLIENT_LOCK_ATTRIB                  = 82243;
    int MPC_PDA_CLIENT_SEND_STATE_TELE              = 82244;
    int MPC_PDA_CLIENT_TELEGRAM                     = 82245;
    int MPC_PDA_CLIENT_SEND_STATE_LOCATION          = 82246;
    int MPC_PDA_CLIENT_LOCATION                     = 82247;
    int MPC_PDA_CLIENT_SERIAL_TYPE                  = 82248;
    int MPC_PDA_CLIENT_CALC_PKZ                     = 82249;

    // *** BATCH ***
    int BATCH_MEASURE_DATA_COUNT                    = 80264;
    /**
     * BATCH_MEASURE_DATA_COUNT (80264) stands apart; from this key the eleven following BATCH_
     * keys run 80527 to 80537 in declaration order. The SHIP_BCH_ block further down reuses the
     * same suffixes with unrelated numbers, AUTOLOGON being 80527 here and 80024 there and
     * CLIENT_TITLE 80528 here and 80031 there, so no fixed offset maps one block onto the other.
     */
    int BATCH_APPLICATION_AUTOLOGON                 = 80527;
    int BATCH_CLIENT_TITLE                          = 80528; 
    int BATCH_LANGUAGE                              = 80529;
    int BATCH_LOGGING_CONFIGFILE                    = 80530; //path to log configuration file
    int BATCH_LOGON_ASSOC_CLIENT                    = 80531; 
    int BATCH_LOGON_ASSOC_PASSWORD                  = 80532; 
    int BATCH_LOGON_ASSOC_USER                      = 80533;
    int BATCH_LOGON_ASSOC_STATION                   = 80534; 
    int BATCH_SERVICES_PRELOAD                      = 80535;
    int BATCH_PROCESS_LAYER                         = 80536; 
    int BATCH_LOGGING                               = 80537; 

    // ************************** BMTS ************************************************
    int BMTS_STATION                                = 84973; 
    /**
     * The station and name keys interleave by value: BMTS_STATION 84973, BMTS_STATION2 84974,
     * BMTS_STATION_NAME 84975, BMTS_STATION_NAME2 84976.
     */
    int BMTS_STATION_NAME                           = 84975; 
    int BMTS_STATION2                               = 84974; 
    int BMTS_STATION_NAME2                          = 84976; 

    // scann objects     
    int BMTS_OBJECTTYPE                             = 84957; 
    int BMTS_TITEL                                  = 84958; 

    // batch input       
    int BMTS_BATCH_MIN_LENGTH                       = 84343; 
    /**
     * MIN_LENGTH 84343, MAX_LENGTH 84344, REQUIRED 84345 and NUMERIC 84346 are consecutive; the
     * last three keys of this block, 83798, 87992 and 84378, sit outside that run.
     */
    int BMTS_BATCH_MAX_LENGTH                       = 84344; 
    int BMTS_BATCH_REQUIRED                         = 84345; 
    int BMTS_BATCH_NUMERIC                          = 84346; 
    int BMTS_BATCH_QTY_MIN                          = 84348; 
    /**
     * QTY_MAX holds the smaller number, 84347, and QTY_MIN the larger, 84348, so comparing the key
     * values says nothing about which bound a key names.
     */
    int BMTS_BATCH_QTY_MAX                          = 84347; 
    int BMTS_BATCH_STORE                            = 83798; 
    int BMTS_BATCH_MODE3_MUST_MERGE                 = 87992; 
    int BMTS_BATCH_BARCODE_CONFIRM                  = 84378; 

    // attrib input      
    int BMTS_ATTRIB_MIN_LENGTH                      = 84363; 
    /**
     * In this block and the SNR block below, MAX_LENGTH has the lower value: 84362 here against
     * 84363 for MIN_LENGTH. Together the SNR keys 84358 to 84361 and these attribute keys 84362 to
     * 84365 form one unbroken run of eight, with SNR first by value although it is declared
     * second.
     */
    int BMTS_ATTRIB_MAX_LENGTH                      = 84362; 
    int BMTS_ATTRIB_REQUIRED                        = 84364; 
    int BMTS_ATTRIB_NUMERIC                         = 84365; 

    // SNR-input         
    int BMTS_SNR_MIN_LENGTH                         = 84359; 
    /**
     * Same layout as the attribute keys with a base four lower (84358 MAX, 84359 MIN, 84360
     * REQUIRED, 84361 NUMERIC), so adding 4 to any SNR key gives the attribute key with the same
     * suffix, e.g. 84360 + 4 = 84364.
     */
    int BMTS_SNR_MAX_LENGTH                         = 84358; 
    int BMTS_SNR_REQUIRED                           = 84360; 
    int BMTS_SNR_NUMERIC                            = 84361; 

    // other things
    int BMTS_REASON                                 = 84977; 
    /**
     * INFO1 and INFO2 are 84955 and 84956, while INFO3 and INFO4 jump to 84971 and 84972;
     * BMTS_OBJECTTYPE 84957, BMTS_TITEL 84958 and BMTS_SCRAP 84959 take the values right after
     * INFO2.
     */
    int BMTS_INFO1                                  = 84955; 
    int BMTS_INFO2                                  = 84956; 
    int BMTS_INFO3                                  = 84971; 
    int BMTS_INFO4                                  = 84972; 
    int BMTS_SCRAP                                  = 84959; 
    int BMTS_MATBIN                                 = 84978; 
    int BMTS_SER_PARTS                              = 84979; 

    int BMTS_TRAY_QTY_MAX                           = 85879;
    int BMTS_HU_QTY_MAX                             = 85880;

    int BMTS_LABELTEXT                              = 85386;     
    int BMTS_COSTCENTER                             = 85387;
    
    // Stations
    int BMTS_STATION_SCRAP                          = 85388;                    
        
    /**
     * From BMTS_LABELTEXT at 85386 through BMTS_CLIENT_HEIGHT at 85390 the values are consecutive;
     * the three keys after it jump to 93336, 93337 and 93090.
     */
    int  BMTS_CLIENT_WIDTH   =  85389;
    int  BMTS_CLIENT_HEIGHT  =  85390;    
    int  BMTS_PREFIX_CUSTOMER_PART =  93336;
    int  BMTS_PREFIX_TRANSACTIONTYP =  93337;
    int  BMTS_DISTINCT_WORKAREA =  93090;
    
    //Konstanten für Check setup
    int BMTS_DO_CHECK_SETUP                         = 84427;
    /**
     * The seven BMTS_DO_ keys run 84427 to 84433 in declaration order.
     */
    int BMTS_DO_CHECK_STATE                         = 84428;
    int BMTS_DO_VERIFY_MERGE                        = 84429;
    int BMTS_DO_ASSIGN_SNR                          = 84430;
    int BMTS_DO_MERGE                               = 84431;
    int BMTS_DO_ATTRIBUTE_CODES                     = 84432;
    int BMTS_DO_UPLOAD_STATE                        = 84433;

    //Konstanten für RegUniversal
    int BMTS_BATCH_WORKORDER_CHECK                  = 84384;
    
    int BMTS_MODE_DESC = 84290;
    
    // ************************** BMTS ************************************************
    
    // ************************** VTG ************************************************
    
    int BMTS_VTG_BARCODE_BACKGROUND                 = 83565;
    /**
     * All keys under this heading carry the BMTS_VTG_ prefix. Their values fill 83560 to 83567 and
     * then 83584 to 83585, but they are declared alphabetically, so BMTS_VTG_FILE_PATH, the lowest
     * at 83560, is declared sixth.
     */
    int BMTS_VTG_BARCODE_ENCODING                   = 83567;
    int BMTS_VTG_BARCODE_FOREGROUND                 = 83564;
    int BMTS_VTG_BARCODE_SIZE                       = 83563;
    int BMTS_VTG_BARCODE_WHITESPACE                 = 83566;
    int BMTS_VTG_FILE_PATH                          = 83560;
    int BMTS_VTG_HIST_COUNT                         = 83585;
    
    /**
     * Height 83562 is declared before width 83561; by value, width directly follows
     * BMTS_VTG_FILE_PATH.
     */
    int BMTS_VTG_SCALE_HEIGHT                       = 83562;
    int BMTS_VTG_SCALE_WIDTH                        = 83561;
    int BMTS_VTG_SETUP_CHECK                        = 83584;

    // ************************** VTG ************************************************
    
    
    // Shipment
    int SHIP_ALLOW_CHANGE_LOT_BEZ                   = 78365;
    /**
     * The general shipment keys use 78354 to 78377 without gaps but are declared by topic, not by
     * value: SHIP_ALLOW_CHANGE_LOT_BEZ is 78365 and the next line is 78368. Taken together, the
     * SHIP_ keys other than SHIP_BCH_ and SHIP_LANGUAGE cover 78354 to 78445 except 78398, 78429
     * and 78438.
     */
    int SHIP_ALLOW_CREATE_NON_EXISTING_LOT          = 78368;

    int SHIP_FONT_SIZE                              = 78427;
    int SHIP_FONT_TYPE                              = 78428;
    int SHIP_SUPPORTED_LOCALES                      = 78361;

    int SHIP_DEFAULT_COUNTRY                        = 78357;
    int SHIP_DEFAULT_DATE_FORMAT_STRING             = 78358;
    int SHIP_DEFAULT_TIME_FORMAT_STRING             = 78359;
    int SHIP_DEFAULT_DATE_TIME_FORMAT               = 78360;
    int SHIP_PRINT_DATE_FORMAT                      = 78439;
    int SHIP_PRINT_DATE_TIME_FORMAT                 = 78440;
    int SHIP_PRINT_USER_DATE_FORMAT                 = 78441;

    int SHIP_DEFAULT_LANGUAGE                       = 78356;
    /**
     * SHIP_LANGUAGE, 86960, is the only non-SHIP_BCH_ shipment key outside 78354 to 78445, even
     * though it is declared beside SHIP_DEFAULT_LANGUAGE at 78356.
     */
    int SHIP_LANGUAGE                               = 86960;
    int SHIP_HELP_SET_NAME                          = 78364;

    /**
     * SHIP_XSL_REFERENCE through SHIP_PRINTOUT_PATH run 78430 to 78437 in declaration order.
     */
    int SHIP_XSL_REFERENCE                          = 78430;
    int SHIP_LAYOUT_PATH                            = 78431;
    int SHIP_LAYOUT_MODE                            = 78432;
    int SHIP_LAYOUT_FILE                            = 78433;
    int SHIP_PRINTOUT_MODE                          = 78434;
    int SHIP_PRINTOUT_FILE                          = 78435;
    int SHIP_PRINTOUT_FILE_EXT                      = 78436;
    int SHIP_PRINTOUT_PATH                          = 78437;

    int SHIP_SECOND_PRINTOUT_FILE_NAME              = 78443;
    int SHIP_SECOND_PRINTOUT_FILE_POSTFIX           = 78444;
    int SHIP_SECOND_PRINTOUT_FILE_EXT               = 78445;

    int SHIP_WORKFRAMETITLE                         = 78354;
    int SHIP_BACKGROUND_COLOR                       = 78355;
    int SHIP_DEFAULT_MONO_FONT                      = 78363;
    int SHIP_ALLOW_TYPE_CHANGE                      = 78377;
    int SHIP_CHECK_MIX_PALLET                       = 78442;

    int SHIP_TIMER_REFRESH                          = 78375;
    int SHIP_RUN_MODE                               = 78374;
    int SHIP_RUN_TYPE                               = 78376;
    int SHIP_LOGIN_TYP                              = 78370;
    int SHIP_UPLOAD_STATE_AFTER_ADD_SNR             = 78372;
    int SHIP_ENABLE_CREATE_LOT                      = 78366;
    int SHIP_CHECK_SN_BEFORE_ADD                    = 78371;
    int SHIP_CONFIRM_ADD_ENTRY                      = 78373;
    int SHIP_USE_BARCODE_FILTER                     = 78393;

    /**
     * The lot-input and serial-input keys share one layout of eight values, with the lot block
     * eight above the serial block: serial START_DELIMITER 78380 plus 8 gives lot START_DELIMITER
     * 78388, and the same holds for END_DELIMITER, both INCLUDE_ keys and TO_UPPER_LOWER. At
     * offset 1 the serial block has SHIP_SERIAL_INPUT_POSITION (78379) where the lot block has
     * SHIP_LOT_INPUT_END_POS (78387), and the lot slot at offset 7, 78393, belongs to
     * SHIP_USE_BARCODE_FILTER, declared among the general keys.
     */
    int SHIP_LOT_INPUT_START_POS                    = 78386;
    int SHIP_LOT_INPUT_END_POS                      = 78387;
    int SHIP_LOT_INPUT_TO_UPPER_LOWER               = 78392;

    int SHIP_SERIAL_INPUT_POSITION                  = 78379;
    int SHIP_SERIAL_INPUT_TO_UPPER_LOWER            = 78384;
    int SHIP_SERIAL_INPUT_USE_BARCODE_FILTER        = 78385;

    int SHIP_DEBUG_FLAG                             = 78367;
    int SHIP_SHOW_BTN_CREATE_LOT                    = 78369;

    int SHIP_LOT_INPUT_START_DELIMITER              = 78388;
    int SHIP_LOT_INPUT_END_DELIMITER                = 78389;
    int SHIP_LOT_INPUT_INCLUDE_START_DELIMITER      = 78390;
    int SHIP_LOT_INPUT_INCLUDE_END_DELIMITER        = 78391;

    /**
     * SHIP_SERIAL_INPUT_START_POSITION (78378) is the lowest value of the serial-input block,
     * although SHIP_SERIAL_INPUT_POSITION (78379) and the case and filter keys are declared
     * further up.
     */
    int SHIP_SERIAL_INPUT_START_POSITION            = 78378;
    int SHIP_SERIAL_INPUT_START_DELIMITER           = 78380;
    int SHIP_SERIAL_INPUT_END_DELIMITER             = 78381;
    int SHIP_SERIAL_INPUT_INCLUDE_START_DELIMITER   = 78382;
    int SHIP_SERIAL_INPUT_INCLUDE_END_DELIMITER     = 78383;
    int SHIP_DEFAULT_PROP_FONT                      = 78362;

    int SHIP_XSIZE                                  = 78394;
    int SHIP_YSIZE                                  = 78395;

    /**
     * Window size 78394 and 78395 and button size 78396 and 78397 are consecutive;
     * SHIP_BTN_SEPARATOR_SIZE skips to 78399.
     */
    int SHIP_BTN_XSIZE                              = 78396;
    int SHIP_BTN_YSIZE                              = 78397;
    int SHIP_BTN_SEPARATOR_SIZE                     = 78399;
    int SHIP_QTY_FOREGROUND                         = 78400;
    int SHIP_QTY_SEPARATOR_FOREGROUND               = 78401;

    /**
     * The 24 status colour keys fill 78402 to 78425. Each status owns four consecutive values in
     * the order progress foreground, progress background, status foreground, status background,
     * and the statuses start at FINISHED 78402, EXCEEDED 78406, COMPLETED 78410, IN_PROCESS 78414,
     * NOT_INIT 78418 and DEFAULT 78422. For example IN_PROCESS starts at 78414, so its status
     * background is 78414 + 3 = 78417. Declaration is alphabetical by status, with background
     * before foreground, the reverse of the numeric order within each pair.
     */
    int SHIP_STATUS_COMPLETED_PROGRESS_BACKGROUND   = 78411;
    int SHIP_STATUS_COMPLETED_PROGRESS_FOREGROUND   = 78410;
    int SHIP_STATUS_COMPLETED_STATUS_BACKGROUND     = 78413;
    int SHIP_STATUS_COMPLETED_STATUS_FOREGROUND     = 78412;
    int SHIP_STATUS_DEFAULT_PROGRESS_BACKGROUND     = 78423;
    int SHIP_STATUS_DEFAULT_PROGRESS_FOREGROUND     = 78422;
    int SHIP_STATUS_DEFAULT_STATUS_BACKGROUND       = 78425;
    int SHIP_STATUS_DEFAULT_STATUS_FOREGROUND       = 78424;
    int SHIP_STATUS_EXCEEDED_PROGRESS_BACKGROUND    = 78407;
    int SHIP_STATUS_EXCEEDED_PROGRESS_FOREGROUND    = 78406;
    int SHIP_STATUS_EXCEEDED_STATUS_BACKGROUND      = 78409;
    int SHIP_STATUS_EXCEEDED_STATUS_FOREROUND       = 78408;
    int SHIP_STATUS_FINISHED_PROGRESS_BACKGROUND    = 78403;
    int SHIP_STATUS_FINISHED_PROGRESS_FOREGROUND    = 78402;
    int SHIP_STATUS_FINISHED_STATUS_BACKGROUND      = 78405;
    int SHIP_STATUS_FINISHED_STATUS_FOREGROUND      = 78404;
    int SHIP_STATUS_IN_PROCESS_PROGRESS_BACKGROUND  = 78415;
    int SHIP_STATUS_IN_PROCESS_PROGRESS_FOREGROUND  = 78414;
    int SHIP_STATUS_IN_PROCESS_STATUS_BACKGROUND    = 78417;
    int SHIP_STATUS_IN_PROCESS_STATUS_FOREGROUND    = 78416;
    int SHIP_STATUS_NOT_INIT_PROGRESS_BACKGROUND    = 78419;
    int SHIP_STATUS_NOT_INIT_PROGRESS_FOREGROUND    = 78418;
    int SHIP_STATUS_NOT_INIT_STATUS_BACKGROUND      = 78421;
    int SHIP_STATUS_NOT_INIT_STATUS_FOREGROUND      = 78420;
    
    /**
     * SHIP_COLUMN_COUNT, 78426, directly follows the last status colour value, 78425.
     */
    int SHIP_COLUMN_COUNT                           = 78426;
    
    /**
     * The SHIP_BCH_ keys from SHIP_BCH_APPLICATION_AUTOLOGON (80024) through
     * SHIP_BCH_LABELPRINTPORT (80051) use every value in between once. The code keys here take
     * 80040 to 80047, with MAC and IPUI interleaved as attribute 80040, attribute 80041, prefix
     * 80042, prefix 80043.
     */
    int SHIP_BCH_ATTRIBUTE_CODE_MAC                 = 80040;
    int SHIP_BCH_PREFIX_CODE_MAC                    = 80042;

    int SHIP_BCH_ATTRIBUTE_CODE_IPUI                = 80041;
    int SHIP_BCH_PREFIX_CODE_IPUI                   = 80043;
    int SHIP_BCH_ATTRIBUTE_CODE_0                   = 80044;
    int SHIP_BCH_ATTRIBUTE_CODE_1                   = 80045;
    int SHIP_BCH_ATTRIBUTE_CODE_2                   = 80046;
    int SHIP_BCH_ATTRIBUTE_CODE_3                   = 80047;

    /**
     * Same suffixes as the BATCH_ block but in a different numeric order: AUTOLOGON 80024,
     * SERVICES_PRELOAD 80025, LOGGING_CONFIGFILE 80026, LOGON_ASSOC_USER 80027, PASSWORD 80028,
     * STATION 80029, CLIENT 80030, CLIENT_TITLE 80031, then PROCESS_LAYER at 80036 and LANGUAGE at
     * 80048.
     */
    int SHIP_BCH_APPLICATION_AUTOLOGON              = 80024;
    int SHIP_BCH_CLIENT_TITLE                       = 80031; 
    int SHIP_BCH_LANGUAGE                           = 80048;
    int SHIP_BCH_LOGGING_CONFIGFILE                 = 80026; //path to log configuration file
    int SHIP_BCH_LOGON_ASSOC_CLIENT                 = 80030; 
    int SHIP_BCH_LOGON_ASSOC_PASSWORD               = 80028; 
    int SHIP_BCH_LOGON_ASSOC_USER                   = 80027;
    int SHIP_BCH_LOGON_ASSOC_STATION                = 80029; 
    int SHIP_BCH_SERVICES_PRELOAD                   = 80025;
    int SHIP_BCH_PROCESS_LAYER                      = 80036; 
    /**
     * The ten SCAN_ keys fill 80055 to 80064, ordered by value START, SNR_LENGTH, RESET, PORT,
     * BAUDRATE, DATABITS, STOPBITS, PARITY, MAXPACKETLENGTH, RESET_DELAY; SCAN_RESET and
     * SCAN_RESET_DELAY are seven apart, at 80057 and 80064.
     */
    int SHIP_BCH_SCAN_BAUDRATE                      = 80059;
    int SHIP_BCH_SCAN_DATABITS                      = 80060;
    int SHIP_BCH_SCAN_MAXPACKETLENGTH               = 80063;
    int SHIP_BCH_SCAN_PARITY                        = 80062;
    int SHIP_BCH_SCAN_RESET                         = 80057;
    int SHIP_BCH_SCAN_RESET_DELAY                   = 80064;
    int SHIP_BCH_SCAN_SNR_LENGTH                    = 80056;
    int SHIP_BCH_SCAN_PORT                          = 80058;
    int SHIP_BCH_SCAN_START                         = 80055;
    int SHIP_BCH_SCAN_STOPBITS                      = 80061;

    /**
     * SNR_OPTIONS_SCRAP (80049) is below SNR_OPTIONS_PASSWORD (80050) although it is declared
     * after it.
     */
    int SHIP_BCH_SNR_OPTIONS_PASSWORD               = 80050;
    int SHIP_BCH_SNR_OPTIONS_SCRAP                  = 80049;

    int SHIP_BCH_WORK_ORDER_CHARGE                  = 80032;
    int SHIP_BCH_WORK_ORDER_PART                    = 80033;
    int SHIP_BCH_WORK_ORDER_CODE                    = 80034;
    int SHIP_BCH_WORK_ORDER_LINE                    = 80035;

    int SHIP_BCH_LOCK_SIGN                          = 80037;
    int SHIP_BCH_LABELPRINTPORT                     = 80051;
    /**
     * At 80157 this is the only SHIP_BCH_ key above 80069.
     */
    int SHIP_BCH_ENABLE_BUTTON_LOCKLOT              = 80157;

    int SHIP_BCH_LENGTH_SNR                         = 80038;
    int SHIP_BCH_LOT_REPLACE                        = 80039;

    int SHIP_BCH_LAYOUT_IDENT                       = 80067;
    int SHIP_BCH_LAYOUT_CONTENT                     = 80068;
    int SHIP_BCH_LAYOUT_LOCK                        = 80069;
    
    
    /**
     * The keys from here through the two path keys below use every value from 80070 to 80090 once,
     * 21 keys grouped by topic rather than by value; the four label-file keys count down from
     * 80078 to 80075 and the two row keys from 80081 to 80080.
     */
    int THOMSON_SHIP_APPLICATION_LABELFILE_1N         = 80078;
    int THOMSON_SHIP_APPLICATION_LABELFILE_PALLET     = 80077;    
    int THOMSON_SHIP_APPLICATION_LABELFILE_ACCESSORY  = 80076;
    int THOMSON_SHIP_APPLICATION_LABELFILE_BOX        = 80075;

    int THOMSON_SHIP_APPLICATION_LABELFILE_BOX_ROWS     = 80081;    
    int THOMSON_SHIP_APPLICATION_LABELFILE_PALLET_ROWS  = 80080;    

    
    
    int THOMSON_SHIP_APPLICATION_PRINTER              = 80079;

    
    
    
    int THOMSONS_SHIP_APPLICATION_LOOKANDFEEL         = 80083;
    int THOMSONS_SHIP_APPLICATION_PRINT_OUTPUTDIR     = 80082;
    int THOMSONS_SHIP_APPLICATION_PRINT_FILEEXTENSION = 80089;
    int THOMSON_SHIP_APPLICATION_LABELFILE            = 80090;

    /**
     * The five logon keys take 80084 to 80088: user 80084, password 80085, client 80086,
     * is-station 80087, station 80088.
     */
    int THOMSON_SHIP_LOGON_ASSOC_CLIENT                   = 80086;
    int THOMSON_SHIP_LOGON_ASSOC_ISSTATION                = 80087;
    int THOMSON_SHIP_LOGON_ASSOC_PASSWORD                 = 80085;
    int THOMSON_SHIP_LOGON_ASSOC_STATION                  = 80088;
    int THOMSON_SHIP_LOGON_ASSOC_USER                     = 80084;
                                                                                                                       
    /**
     * The three part-number keys and the two path keys hold the lowest values of this block, 80070
     * to 80074, in declaration order.
     */
    int THOMSON_SHIP_PARTNO_BOX                           = 80070;
    int THOMSON_SHIP_PARTNO_PALLET                        = 80071;
    int THOMSON_SHIP_PARTNO_SUPERCONTAINER                = 80072;
    int THOMSON_SHIP_PATH_CUSTOMER_SHIPMENT               = 80073;                                                                                                                      
    int THOMSON_SHIP_PATH_INSTALLED_UNITS                 = 80074;
                                                                                                                       
    
    /**
     * The MANU_ keys from here down to MANU_SHIFTSENSITIVE use 84265 to 84281 without gaps in
     * declaration order; MANU_PRODUCTIONTIME (86958) and MANU_SAVEQUESTION_DESC (91785) lie
     * outside that run.
     */
    int MANU_LANGUAGE                               = 84265; 
    
    int MANU_LOGGING                                = 84266; 
    int MANU_MACHINE_REPARATION                     = 84267;
    int MANU_MACHINE_ADJUSTMENT                     = 84268;
    int MANU_MOUNT                                  = 84269;
    int MANU_ATTEMPTS                               = 84270;
    int MANU_DEFECTIVE_MATERIAL                     = 84271;
    int MANU_SHORTAGE_MATERIAL                      = 84272;
    int MANU_EMPLOYEES                              = 84273;
    int MANU_BREAKS                                 = 84274;
    int MANU_PREVENTIVE_MAINTENANCE                 = 84275;
    int MANU_CARE_AND_CLEANING                      = 84276;
    int MANU_LACK_OF_ORDERS                         = 84277;
    int MANU_PLANNED_ALLOCATED_TIME                 = 84278;
    int MANU_DIVISION                               = 84279;
    int MANU_PLANT                                  = 84280;
    int MANU_SHIFTSENSITIVE                         = 84281;
    int MANU_PRODUCTIONTIME                         = 86958;
    int MANU_SAVEQUESTION_DESC                      = 91785;
    
    
    /**
     * The 44 keys of this block fill 78564 to 78607 without gaps. The logging config file key is
     * the lowest, 78564, and the plain logging key the highest, 78607, although the two are
     * declared next to each other.
     */
    int JCI_APPLICATION_BARCODE                     = 78566;
    int JCI_APPLICATION_RESET                       = 78568;
    int JCI_APPLICATION_STATION                     = 78565;
    int JCI_LOGGING_CONFIGFILE                      = 78564;
    int JCI_LOGGING                                 = 78607;
    
    int JCI_APPLICATION_API_LOCATION                = 78567;

    /**
     * DISPLAY_ and DEFAULT_ keys with the same suffix differ by 8 for the first seven suffixes,
     * e.g. DISPLAY_DATECODE 78570 and DEFAULT_DATECODE 78578. CONTAINERSTATE breaks this pattern,
     * at 78576 against 78586, because MATERIALLOCATION and TRANSACTIONTYPE take 78584 and 78585 in
     * between.
     */
    int JCI_APPLICATION_DISPLAY_SUPPLIERCHARGE      = 78569;
    int JCI_APPLICATION_DISPLAY_DATECODE            = 78570;
    int JCI_APPLICATION_DISPLAY_EXPIRATIONDATE      = 78571;
    int JCI_APPLICATION_DISPLAY_SUPPLIERNUMBER      = 78572;
    int JCI_APPLICATION_DISPLAY_SUPPLIERNAME        = 78573;
    int JCI_APPLICATION_DISPLAY_RECEIVINGNUMBER     = 78574;
    int JCI_APPLICATION_DISPLAY_CLASSIFICATION      = 78575;
    int JCI_APPLICATION_DISPLAY_CONTAINERSTATE      = 78576;

    /**
     * The START_ keys, 78597 to 78604, have no DATECODE entry, unlike the DISPLAY_, DEFAULT_ and
     * LENGTH_ sets, so a suffix list cannot be copied between the sets unchecked.
     */
    int JCI_APPLICATION_START_CONTAINER             = 78597;
    int JCI_APPLICATION_START_PART                  = 78598;
    int JCI_APPLICATION_START_SUPPLIERCHARGE        = 78599;
    int JCI_APPLICATION_START_EXPIRATIONDATE        = 78600;
    int JCI_APPLICATION_START_SUPPLIERNUMBER        = 78601;
    int JCI_APPLICATION_START_SUPPLIERNAME          = 78602;
    int JCI_APPLICATION_START_RECEIVINGNUMBER       = 78603;
    int JCI_APPLICATION_START_CLASSIFICATION        = 78604;

    int JCI_APPLICATION_PATH_JCILOGO                = 78605;
    int JCI_APPLICATION_PATH_HELP                   = 78606;

    int JCI_APPLICATION_DEFAULT_SUPPLIERCHARGE      = 78577;
    int JCI_APPLICATION_DEFAULT_DATECODE            = 78578;
    int JCI_APPLICATION_DEFAULT_EXPIRATIONDATE      = 78579;
    int JCI_APPLICATION_DEFAULT_SUPPLIERNUMBER      = 78580;
    int JCI_APPLICATION_DEFAULT_SUPPLIERNAME        = 78581;
    int JCI_APPLICATION_DEFAULT_RECEIVINGNUMBER     = 78582;
    int JCI_APPLICATION_DEFAULT_CLASSIFICATION      = 78583;
    int JCI_APPLICATION_DEFAULT_MATERIALLOCATION    = 78584;
    int JCI_APPLICATION_DEFAULT_TRANSACTIONTYPE     = 78585;
    int JCI_APPLICATION_DEFAULT_CONTAINERSTATE      = 78586;

    /**
     * The ten LENGTH_ keys run 78587 to 78596 and include CONTAINER, PART and QUANTITY, none of
     * which has a DISPLAY_ counterpart.
     */
    int JCI_APPLICATION_LENGTH_CONTAINER            = 78587;
    int JCI_APPLICATION_LENGTH_PART                 = 78588; 
    int JCI_APPLICATION_LENGTH_SUPPLIERCHARGE       = 78589;
    int JCI_APPLICATION_LENGTH_DATECODE             = 78590;
    int JCI_APPLICATION_LENGTH_EXPIRATIONDATE       = 78591;
    int JCI_APPLICATION_LENGTH_QUANTITY             = 78592;
    int JCI_APPLICATION_LENGTH_SUPPLIERNUMBER       = 78593;
    int JCI_APPLICATION_LENGTH_SUPPLIERNAME         = 78594;
    int JCI_APPLICATION_LENGTH_RECEIVINGNUMBER      = 78595;
    int JCI_APPLICATION_LENGTH_CLASSIFICATION       = 78596;

    int DASHBOARD_SESSION_STATE = 82355;
    int DASHBOARD_DOCK_STATE = 82356;
    int DASHBOARD_RESET_TIME = 82010;
    int DASHBOARD_RESET_TRIGGER = 82011;
    int DASHBOARD_THROUGHPUT_LEVEL = 83596; 
    int DASHBOARD_TIME_SCALE = 82035;
    /**
     * The dashboard keys are scattered from 82009 to 84136; the lowest four are LANGUAGE 82009,
     * RESET_TIME 82010, RESET_TRIGGER 82011 and LOGGING 82012.
     */
    int DASHBOARD_LANGUAGE = 82009;
    int DASHBOARD_LOGGING = 82012;

    /**
     * The head bar count, 82145, is far from the nozzle and feeder counts, which are 82017 and
     * 82016, the reverse of their declaration order.
     */
    int DASHBOARD_BAR_CNT_HEAD = 82145;
    int DASHBOARD_BAR_CNT_NOZZLE = 82017;
    int DASHBOARD_BAR_CNT_FEEDER = 82016;

    /**
     * Here the lower bound has the lower value, 82018 for MIN and 82019 for MAX, the reverse of
     * the BMTS_ length keys.
     */
    int DASHBOARD_FACTOR_MIN_FEEDER = 82018;
    int DASHBOARD_FACTOR_MAX_FEEDER = 82019;

    /**
     * The three andon keys are consecutive, 84134 to 84136, and are the highest dashboard values.
     */
    int DASHBOARD_ANDON_GREEN = 84134;
    int DASHBOARD_ANDON_RED = 84135;
    int DASHBOARD_ANDON_BREAK = 84136;

    int ARTES_SETTINGS_CONFIGURATION = 88018;

    /**
     * This block spans 85411 to 85570 with many gaps: the station-mode and timer keys are 85416
     * and 85417, and the permission keys a few lines below start at 85411.
     */
    int KOSTAL_STATION_MODE = 85416;
    int KOSTAL_TIMER = 85417;
    int KOSTAL_TITLE = 85450;
    int KOSTAL_VIEW_POSITION = 85449;
    int KOSTAL_MESSAGES = 85443;
    int KOSTAL_EXTERNAL_SOFTWARE = 85445;
    int KOSTAL_CHARTTIME = 85444;
    int KOSTAL_PERMISSION_MASCHINE = 85411;
    int KOSTAL_PERMISSION_ = 85412;
    int KOSTAL_PERMISSION_WORKORDER = 85413;
    int KOSTAL_PERMISSION_BOOKINGS = 85528;
    int KOSTAL_PERMISSION_STOP_BUTTON = 85529;
    int KOSTAL_STOP_BUTTON = 85446;
    int KOSTAL_BOOKING_NUMBER_PAD = 85530;
    int KOSTAL_BOOKING_NEGATIVE_VALUES = 85557;
    int KOSTAL_SHOW_CYCLE_TIME = 85556;
    int KOSTAL_SHOW_MACHINE_COUNTER = 85570;

    /**
     * EMI_TOP_10 and EMI_KPI sit at 85441 and 85442, inside the span of the block above, while the
     * other four EMI_ keys are at 89633 to 89635 and 90342.
     */
    int EMI_TOP_10 = 85441;
    int EMI_KPI = 85442;
    int EMI_PRODUCTION_TIMES = 89633;
    int EMI_PM_FAILURE_TOP_10 = 89634;
    int EMI_AVAILABLE_STATIONS = 90342;
    int EMI_PROCESSPARAMETER_MAPPING = 89635;
    
    /**
     * As with CACHE and SERVER_GROUP_CONFIGURATION, the parent key has the lowest value, 85822,
     * and its six children follow at 85823 to 85828; MEMORY_CHECK differs, with its parent 83739
     * above all its children.
     */
    int NAT_CONFIGURATION = 85822;
    int NAT_CONFIGURATION_MODE = 85823;
    int NAT_CONFIGURATION_CONTEXTS = 85824;
    int NAT_CONFIGURATION_HOSTNAMES = 85825;
    int NAT_CONFIGURATION_IPADDRESSES = 85826;
    int NAT_CONFIGURATION_PORTS = 85827;
    int NAT_CONFIGURATION_SCHEMES = 85828;

    int TXT_ERROR_LOADING_PLANNED = 84197;
    
    /**
     * The three TESTPLAN_ keys have no pattern in their values: 90617, 93081 and 93424.
     */
    int TESTPLAN_CACHE_INITIALIZATION_HISTORY_SIZE = 90617;
    int TESTPLAN_TESTNIVEAU_RESET = 93081;
    int TESTPLAN_TESTNIVEAU_RESET_2 = 93424;

    /**
     * The OFFICECLIENT_ keys span 81502 to 96677 with no overall order by value.
     */
    int OFFICECLIENT_PIPERELEASE_DIAGSTATION = 84439;
    int OFFICECLIENT_RETOUR_TRUCK_MODEL = 84426;
    int OFFICECLIENT_RELEASE_PASSWORD = 83101;
    int OFFICECLIENT_MPC_LOGO = 83099;
    /**
     * Each PERMISSION_EDIT_ key has its own distance from the plain PERMISSION_ key of the same
     * topic: TRANSPORT_PLANNING is 81791 against 81790 (+1), TRANSPORT 81637 against 81506 (+131),
     * and ORDER_CREATION 86225 against 86226 (-1), so neither key can be computed from the other.
     * EDIT_SHIPPING_DEST and EDIT_CONFIG have no plain counterpart.
     */
    int OFFICECLIENT_PERMISSION_EDIT_TRANSPORT_PLANNING = 81791;
    int OFFICECLIENT_PERMISSION_EDIT_TRANSPORT = 81637;
    int OFFICECLIENT_PERMISSION_EDIT_SHIPPING = 81638;
    int OFFICECLIENT_PERMISSION_EDIT_SHIPPING_DEST = 86238;
    int OFFICECLIENT_PERMISSION_EDIT_CONFIG = 86239;
    int OFFICECLIENT_PERMISSION_EDIT_PIPERELEASE = 83189;
    int OFFICECLIENT_PERMISSION_EDIT_PIPE_SUPPLIER_REWORK = 82918;
    int OFFICECLIENT_PERMISSION_EDIT_BOOK_CONSUMPTION = 81635;
    int OFFICECLIENT_PERMISSION_EDIT_PIPE_SUPPLIER_BILLING = 81632;
    int OFFICECLIENT_PERMISSION_EDIT_PIPE_HISTORY = 81634;
    /**
     * This key is spelled EDITING_ rather than EDIT_, so a text search for
     * PERMISSION_EDIT_MEASUREMENT does not find it.
     */
    int OFFICECLIENT_PERMISSION_EDITING_MEASUREMENT_DATA_CAPTURING = 81633;
    int OFFICECLIENT_PERMISSION_EDIT_ORDER_CREATION = 86225;
    int OFFICECLIENT_PERMISSION_EDIT_PROCESS_DATA = 91023;
    int OFFICECLIENT_PERMISSION_EDIT_TELEGRAM = 91107;
    int OFFICECLIENT_PERMISSION_BOOK_CONSUMPTION = 81508;
    int OFFICECLIENT_PERMISSION_PIPERELEASE = 83188;
    int OFFICECLIENT_PERMISSION_PIPE_SUPPLIER_REWORK = 82917;
    int OFFICECLIENT_PERMISSION_PIPE_HISTORY = 81503;
    int OFFICECLIENT_PERMISSION_PIPE_SUPPLIER_BILLING = 81507;
    int OFFICECLIENT_PERMISSION_TRANSPORT = 81506;
    int OFFICECLIENT_PERMISSION_TRANSPORT_PLANNING = 81790;
    int OFFICECLIENT_PERMISSION_SHIPPING = 81505;
    int OFFICECLIENT_PERMISSION_MEASUREMENT_DATA_CAPTURING = 81504;
    int OFFICECLIENT_PERMISSION_ORDER_CREATION = 86226;
    /**
     * The four process-data directory keys run 91024 to 91027, directly after
     * OFFICECLIENT_PERMISSION_EDIT_PROCESS_DATA at 91023.
     */
    int OFFICECLIENT_PROCESS_DATA_INPUT_DIRECTORY = 91024;
    int OFFICECLIENT_PROCESS_DATA_WORKING_DIRECTORY = 91025;
    int OFFICECLIENT_PROCESS_DATA_ERROR_DIRECTORY = 91026;
    int OFFICECLIENT_PROCESS_DATA_BACKUP_DIRECTORY = 91027;
    int OFFICECLIENT_PERMISSION_PROCESS_DATA = 91100;
    int OFFICECLIENT_PERMISSION_TELEGRAM = 91108;
    int OFFICECLIENT_ORDER_INNER_MACHINE_GROUP = 96676;
    int OFFICECLIENT_ORDER_OUTER_MACHINE_GROUP = 96677;
    /**
     * Two keys with close names hold different values, OFFICECLIENT_PIPERELEASE_REPAIR_STATION
     * 87055 and OFFICECLIENT_PIPERELEASE_REAPAIRSTATION 87333, so one name cannot stand in for the
     * other.
     */
    int OFFICECLIENT_PIPERELEASE_REPAIR_STATION = 87055;
    int OFFICECLIENT_PIPERELEASE_ERRORCODE = 83597;
    int OFFICECLIENT_RETURN_STORAGE = 84712;
    int OFFICECLIENT_WAGGON_MODEL = 82945;
    int OFFICECLIENT_STATION = 81934;
    int OFFICECLIENT_STATE_INTERLOCKING = 83297;
    int OFFICECLIENT_LOCK_INTERLOCKING = 83298;
    int OFFICECLIENT_TRUCK_MODEL = 83076;
    int OFFICECLIENT_STATION_END = 83039;
    int OFFICECLIENT_TRANSPORT_DESTINATIONS = 81894;
    int OFFICECLIENT_TRANSPORT_TOOLS = 81895;
    int OFFICECLIENT_PIPERELEASE_REAPAIRSTATION = 87333;
    int OFFICECLIENT_BILLING_NUMBER = 82988;
    int OFFICECLIENT_INT_MODEL = 82909;
    int OFFICECLIENT_EXT_MODEL = 82910;
    int OFFICECLIENT_EXT_TRAIN_RETURN_REASONS = 83070;
    int OFFICECLIENT_EXT_TRAIN_NO_RANGE = 83061;
    int OFFICECLIENT_LIST_NO_MODEL = 83060;
    int OFFICECLIENT_LOGGING = 81728;
    int OFFICECLIENT_LANGUAGE = 81502;

    /**
     * The last three keys are the three highest numbers in the interface, declared in descending
     * order, 99298, 98993 and 97766; 99298 is the maximum of all values here.
     */
    int BIGDATA_CONFIG_DEFAULT_SOURCE_DB = 99298;

    int ADMCONFIG_SHIFT_UPDATE_REPORT_STRUCTURE_DEFAULT = 98993;

    int PMCONFIG_MDC_SEARCH_MAXENDDATE = 97766;
    
}
