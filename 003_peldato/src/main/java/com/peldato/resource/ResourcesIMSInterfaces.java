/*
 * Holds int resource ids for the texts of the interface configuration and monitoring screens. They
 * cover menu entries, connection parameters, overall and per-instance run states, mail and
 * condition settings, file handler, parser and data-source options, pattern editors, container
 * checks and placement recipe checks. This interface extends nothing; ResourcesIMSInterfacesImages
 * extends it and adds image ids, so a type implementing that one sees both sets. Every field is
 * implicitly public, static and final, so callers get the literal number copied in at compile
 * time. Nothing here holds state or needs calls in any order.
 */
package com.peldato.resource;

/**
 * Resource ids of the IMS interface texts.
 */
public interface ResourcesIMSInterfaces {
    /**
     * CREATE through SHORT_REMOVE take the consecutive ids 90599 to 90603 in the order listed. The
     * blank lines only group the source.
     */
    static final int CREATE = 90599;
    static final int PROCESS = 90600;

    static final int EDIT = 90601;
    static final int SHORT_ADD = 90602;

    static final int SHORT_REMOVE = 90603;
    
    /**
     * The wide padding between each name and its equals sign is layout only. REALLY_SHUTDOWN and
     * SHUTDOWN_TITLE are the adjacent ids 90938 and 90939.
     */
    static final int	REALLY_SHUTDOWN							                     = 90938;
    static final int	SHUTDOWN_TITLE								                 = 90939;

    /**
     * The three menu ids run 93607 to 93609. INVALID_CONNECTION_PROPERTIES follows directly at
     * 93610, and CONNECTION_TO_CLIENT_FAILED sits at 93613.
     */
    static final int	MNU_SETTINGS								                 = 93607;
    static final int	MNU_RESCAN								                     = 93608;
    static final int	MNU_EXIT									                 = 93609;

    /**
     * These three are listed neither ascending nor descending: 90936, 90935, 90937. A constant's
     * position in the source says nothing about its number.
     */
    static final int	WAR_APPLICATION								                 = 90936;
    static final int	WEBSTART_APPLICATION								         = 90935;
    static final int	UNKNOWN_APPLICATION								             = 90937;

    static final int	LAST_UPDATED								                 = 91155;

    static final int	NOT_CONFIGURED								                 = 91157;

    /**
     * These four fill 91566 to 91569 in shuffled order. They are separate numbers from the FILTER_
     * entries at 91822 to 91827 further down, so the two sets cannot be swapped for each other.
     */
    static final int	TEST_PATTERN								                 = 91567;
    static final int	PATTERN_ACTIVE								                 = 91566;
    static final int	TEST_INPUT								                     = 91569;
    static final int	FILTER_IS_NOT_ACTIVE							             = 91568;

    static final int	VALID_CONFIGURATIONS_ONLY							         = 91661;

    static final int	INVALID_CONNECTION_PROPERTIES							     = 93610;

    /**
     * The three parameter ids, 91044 to 91046, continue without a gap into INTERFACE_OVERVIEW
     * through STATUS, 91047 to 91052.
     */
    static final int	PARAMETER_HOSTNAME							                 = 91044;
    static final int	PARAMETER_INTERFACE								             = 91045;
    static final int	PARAMETER_PORT								                 = 91046;

    static final int	INTERFACE_OVERVIEW								             = 91047;
    static final int	APPID								                         = 91048;
    static final int	TITLE								                         = 91049;
    static final int	HOST								                         = 91050;
    static final int	PORT								                         = 91051;
    static final int	STATUS								                         = 91052;

    /**
     * The four connection entries take 91836 to 91839, with the header entry the lowest. They
     * directly follow the condition group, which ends at 91835.
     */
    static final int	PANACIM_CONNECTION_NAME									     = 91837;
    static final int	PANACIM_HEADER											     = 91836;
    static final int	PANACIM_MAX_RESPONSE_TIME								     = 91838;
    static final int    PANACIM_PING_REQUEST_DELAY                                   = 91839;

    static final int    CONNECTION_TO_CLIENT_FAILED                                  = 93613;
    
    static final int	TYPE	= 91154;
    static final int	SETTINGS	= 91654;
    static final int	UPDATE_PARAMETER	= 91660;

    /**
     * The overall run-state ids are out of numeric order. ALL_STOPPED is 91160, but
     * AT_LEAST_ONE_RUNNING, placed before it, is 91161. The per-instance states that follow run
     * 91162 to 91165 in listed order.
     */
    static final int	NOT_RUNNING	= 91158;
    static final int	ALL_RUNNING	= 91159;
    static final int	AT_LEAST_ONE_RUNNING	= 91161;
    static final int	ALL_STOPPED	= 91160;

    static final int	INSTANCE_INITIALIZED	= 91162;
    static final int	INSTANCE_RUNNING	= 91163;
    static final int	INSTANCE_STOPPED	= 91164;
    static final int	INSTANCE_PAUSED	    = 91165;

    /**
     * INSTANCE_LICENSE_BLOCKED, 92726, lies well outside the 91162 to 91165 run of the other
     * instance states.
     */
    static final int	INSTANCE_LICENSE_BLOCKED	= 92726;
    static final int	INVALID_CONFIGURATION	= 91156;

    static final int	PARAMETER_MODELCODE_OBSOLETE	= 91728;

    /**
     * The three FAILUREMAP ids, 91819 to 91821, sit numerically between NOT_OFTENER_THAN (91818)
     * and FILTER_ACTIVE (91822) of the group declared below.
     */
    static final int	FAILUREMAP_KEY	= 91819;
    static final int	FAILUREMAP_CODE	= 91820;
    static final int	FAILUREMAP_REPAIR	= 91821;

    /**
     * COND_HEADER is listed sixth, yet 91829 is the lowest id of the condition group.
     * COND_WARNING, 91835, is the highest.
     */
    static final int	COND_FIRE_EVENT	= 91830;
    static final int	COND_FREQUENCY	= 91831;
    static final int	COND_TIME_UNIT	= 91832;
    static final int	COND_API_ERROR_LIST	= 91833;
    static final int	COND_WHEN_CONDITION	= 91834;
    static final int	COND_HEADER	= 91829;
    static final int	COND_WARNING	= 91835;

    /**
     * MAIL_NAME through NOT_OFTENER_THAN form one consecutive run, 91802 to 91818. ELLIPSIS then
     * jumps to 91828, past the filter ids 91822 to 91827 that are listed after it.
     */
    static final int	MAIL_NAME	= 91802;
    static final int	MAIL_SENDER	= 91803;
    static final int	MAIL_BODY	= 91804;
    static final int	MAIL_SEND_TO	= 91805;
    static final int	MAIL_SEND_CC	= 91806;
    static final int	MAIL_SEND_BCC	= 91807;
    static final int	MAIL_ATTACHMENT	= 91808;
    static final int	MAIL_SUBJECT	= 91809;
    static final int	MAIL_MESSAGE	= 91810;
    static final int	OPTIONAL	= 91811;
    static final int	ON_CONDITION	= 91812;
    static final int	SEND_TO_MACHINE_DISPLAY	= 91813;
    static final int	DISPLAY_AT	= 91814;
    static final int	REQUIRE_OPERATOR_CONFIRMATION	= 91815;
    static final int	CREATE_LOGBOOK_ENTRY	= 91816;
    static final int	CHECK_FREQUENCY	= 91817;
    static final int	NOT_OFTENER_THAN	= 91818;
    static final int	ELLIPSIS	= 91828;
    static final int	FILTER_ACTIVE	= 91822;
    static final int	FILTER_PATTERN	= 91823;
    static final int	FILTER_TESTINPUT	= 91824;
    static final int	FILTER_EXPRESSION_FILTERED	= 91825;
    static final int	FILTER_EXPRESSION_NOT_FILTERED	= 91826;
    static final int	FILTER_TEST	= 91827;

    /**
     * The last two entries here, 91859 and 91860, continue the 91855 to 91858 run declared near
     * the end of the interface. MACHINE_DUAL_LANE, 91852, follows the MACHINE_ entries at 91849 to
     * 91851 declared there.
     */
    static final int	MACHINE_DUAL_LANE	= 91852;
    static final int	INVALID_RESULT	= 91854;
    static final int	VALOR_EXAMPLE_TEXT	= 91859;
    static final int	VALOR_PATTERN_LEGENDE	= 91860;

    // File interface resource
    static final int PARSER_CLINK = 91067;
    /**
     * The parser, file handler and processor ids of this prefix share 91065 to 91077 plus 91080.
     * The two unzipped-folder entries instead take 96480 and 96481.
     */
    static final int PARSER_CLINK_OUTPUT_DIR = 91065;
    static final int PARSER_CLINK_OUTPUT_PATTERN = 91066;
    static final int FILEHANDLER_CLINK = 91072;
    static final int FILEHANDLER_CLINK_WORKDIR = 91073;
    static final int FILEHANDLER_CLINK_BACKUPDIR = 91074;
    static final int FILEHANDLER_CLINK_BACKUPPATTERN = 91075;
    static final int FILEHANDLER_CLINK_ERRORDIR = 91076;
    static final int FILEHANDLER_CLINK_ERRORPATTERN = 91077;
    static final int FILEHANDLER_CLINK_BACLUPLEVEL = 91080;
    static final int FILEHANDLER_CLINK_DELETE_UNZIPPED = 96480;
    static final int FILEHANDLER_CLINK_UNZIPPED_FOLDER_NAME_PATTERN = 96481;
    static final int PROCESSOR_CLINK = 91069;
    static final int PROCESSOR_CLINK_HOST = 91068;
    static final int PROCESSOR_CLINK_PORT = 91070;
    static final int PROCESSOR_CLINK_IMPORT_TYPE = 91071;
    
    /**
     * The file handler, file source, parser and data source entries with this prefix use 95645 to
     * 95674, with gaps and in no numeric order.
     */
    static final int FILEHANDLER_IPC2547 = 95646;
    static final int FILEHANDLER_IPC2547_BACKUPDIR = 95649;
    static final int FILEHANDLER_IPC2547_BACKUPLEVEL = 95645;
    static final int FILEHANDLER_IPC2547_BACKUPPATTERN = 95648;
    static final int FILEHANDLER_IPC2547_CLEANUPWORKDIR = 95653;
    static final int FILEHANDLER_IPC2547_ERRORDIR = 95650;
    static final int FILEHANDLER_IPC2547_ERRORPATTERN = 95647;
    static final int FILEHANDLER_IPC2547_IMMEDIATEPROCESSING = 95670;
    static final int FILEHANDLER_IPC2547_INSPECTIONFILEPATTERN = 95655;
    static final int FILEHANDLER_IPC2547_INSPECTIONFILESDIR = 95654;
    static final int FILEHANDLER_IPC2547_UNPROCESSEDDIR = 95651;
    static final int FILEHANDLER_IPC2547_UNPROCESSEDPATTERN = 95656;
    static final int FILEHANDLER_IPC2547_WORKDIR = 95652;
    
    static final int FILESOURCE_IPC2547_REPAIRFILEFILTER = 95671;
    
    static final int PARSER_IPC2547_DEFAULTLAYER = 95672;
    static final int PARSER_IPC2547_MEASUREMENTDATA = 95674;
    static final int PARSER_FLEXLINK_BACKLOG_DIR = 96180;
    static final int PARSER_FLEXLINK_PROCESSLAYER = 96189;
    static final int PARSER_FLEXLINK_SN_REF_POS = 96181;
    static final int PARSER_FLEXLINK_STATION = 96179;
    
    static final int DATASOURCE_IPC2547 = 95657;
    static final int DATASOURCE_IPC2547_AUTORUN = 95658;
    static final int DATASOURCE_IPC2547_FILEMASK = 95661;
    static final int DATASOURCE_IPC2547_INTERVAL = 95659;
    static final int DATASOURCE_IPC2547_SOURCEDIR = 95660;

    // Samsung resources
    static final int SAMSUNG_CONNECTION_NAME = 93106;
    static final int SAMSUNG_SETTINGS = 93104;
    static final int SAMSUNG_IP_HOSTNAME = 93105;
    static final int SAMSUNG_PORT = 93107;

    /**
     * INVALID_PATTERN, 90532, belongs numerically with the pattern and recipe ids at 90521 to
     * 90534 declared further down, not with its neighbours here.
     */
    static final int INVALID_PATTERN = 90532;
    // Error message format and pattern editor
    static final int ERROR_MESSAGE_FORMAT_PATTERN = 102942;
    static final int LEGEND = 102944;
    static final int FUNCTION_GROUP = 102943;

    /**
     * The two size ids are listed first, yet at 91040 and 91041 they come after the two position
     * ids, TOP at 91038 and LEFT at 91039.
     */
    static final int WIDTH = 91040;
    static final int HEIGHT = 91041;
    static final int TOP = 91038;
    static final int LEFT = 91039;

    static final int FULL_QUALIFIED_HOSTNAME = 96580;
    static final int IP_ADDRESS = 96578;
    static final int FAILOVER_ENDPOINT = 96579;
    
    /**
     * These three extend the 102942 to 102944 run above, to 102947. No value in this interface
     * equals any constant declared in ResourcesI18nMapped, even though both use the 1014xx and
     * 1029xx ranges.
     */
    static final int ERROR_MESSAGE_FORMATS = 102945;
    static final int EDIT_ERROR_MESSAGE_PATTERN = 102947;
    static final int ADD_ERROR_MESSAGE_PATTERN = 102946;
    static final int REF_SN_REQUIRED = 96877;
	static final int SERVICE_APPLICATION = 92793;
	static final int RESCAN_APPIDS = 92945;
	static final int CLOSE_VIEW = 93616;
	static final int INSTANCE_CLOSED = 93614;
	static final int OPENING_INSTANCE = 93615;
	static final int CONSOLE_FOR_HOST_PORT = 93617;
	/**
	 * The four container check ids occupy 102957 to 102960, and the lowest, 102957, is listed
	 * last.
	 */
	static final int CHECK_CONTAINER_MSL_LEVEL = 102959;
	static final int CONTAINER_MSL_ADJUSTMENT = 102960;
	static final int CONTAINER_MSL_ADJUSTMENT_COMPLETE = 102958;
	static final int CONTAINER_MSL_ADJUSTMENT_OFF = 102957;
	/**
	 * The recipe and pattern ids interleave within 90521 to 90534.
	 * PLACEMENT_RECIPE_GENERATE_PATTERN_LEGEND (90512) and PLACEMENT_RECIPENAME_PATTERN (90616)
	 * lie outside that span.
	 */
	static final int PROVIDE_BY_PATTERN = 90530;
	static final int CHECK_BY_PATTERN = 90533;
	static final int PROVIDE_BY_RECIPE = 90529;
	static final int CHECK_BY_RECIPE = 90534;
	static final int CHECK_RECIPE_TYPE = 90526;
	static final int NOT_CHECK_RECIPE_MESSAGE = 90527;
	static final int ADD_CHECK_CRITERIA = 90528;
	static final int EXAMPLE = 90531;
	static final int PLACEMENT_RECIPE_PATTERN_DATA_TYPE = 90522;
	static final int PLACEMENT_RECIPE_GENERATE_PATTERN_LEGEND = 90512;
	static final int PLACEMENT_RECIPE_MODE = 90525;
	static final int REPLACE_PATTERN = 90524;
	static final int SEARCH_PATTERN = 90523;
	static final int PLACEMENT_RECIPENAME_PATTERN = 90616;
	static final int RESOLVE_BADMARKS = 90579;
	static final int EDIT_PLACEMENT_RECIPE_PATTERN = 90521;
	/**
	 * The container condition ids form the run 94101 to 94105, but the first three are listed in
	 * reverse, from IS_EMPTY at 94103 down to IS_LOCKED at 94101.
	 */
	static final int IS_EMPTY = 94103;
	static final int IS_EXPIRED = 94102;
	static final int IS_LOCKED = 94101;
	static final int HAS_DIFFERENT_MATERIAL = 94104;
	static final int PLACEMENT_RECIPE_NOT_CHECKED_BEFORE = 98226;
	static final int CONTAINER_ = 94105;
	static final int PROCESS_CONSUMPTION_DATA = 101475;
	static final int PLACEMENT_RECIPE_INVALID = 98225;
	static final int ACTIVATE = 90577;
	/**
	 * DATAMAP ids run downward in the order listed, 91848 to 91845. The MACHINE_ entries that
	 * follow take 91849 to 91851.
	 */
	static final int DATAMAP_INFO = 91848;
	static final int DATAMAP_DEFAULT_VALUE = 91847;
	static final int DATAMAP_EXTERNAL_VALUE = 91846;
	static final int DATAMAP_INTERNAL_VALUE = 91845;
	static final int MACHINE_ID = 91849;
	static final int MACHINE_LAST_READ = 91850;
	static final int MACHINE_LAST_MODULE = 91851;
	static final int VALOR_EXAMPLE = 91857;
	static final int VALOR_EXAMPLE_WITH_DEFAULTS = 91858;
	static final int VALOR_AVAILABLE_PATTERNS = 91856;
	static final int VALOR_PATTERN_FOR_CONTAINER = 91855;
	static final int BOARD_OPTIONS = 90578;
    
    /**
     * The three barcode ids, 101493 to 101495, are listed out of order, with the test entry 101494
     * last.
     */
    static final int BARCODE_FILTER						                     = 101493;
    static final int BARCODE_PATTERN_INFO								     = 101495;
    static final int BARCODE_PATTERN_TEST								     = 101494;
}
