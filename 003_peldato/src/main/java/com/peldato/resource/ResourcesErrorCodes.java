/*
 * Declares named int constants for error codes, status notices and a few text keys; the existing
 * note ties these to entries defined in the resources. As interface fields they are implicitly
 * public, static and final, so code reads them as ResourcesErrorCodes.NAME, or by bare name in a
 * class that implements the interface. Nothing here holds state or needs a call order. Each value
 * is a compile-time constant that javac copies into every class using it, so a changed number
 * reaches those classes only when they are recompiled. Numbers are not sorted, and several alike
 * names carry different numbers, so each one must be matched on its own.
 */
package com.peldato.resource;

/**
 * <p>
 * This Class gives access to error codes, defined in the resources
 * </p>
 */
public interface ResourcesErrorCodes{

	/**
	 * Position in the file says nothing about the value: this entry is 73575, the next is 73574
	 * and the one after is 73576. A search by number must scan the whole interface rather than
	 * look near a neighbouring code.
	 */
	public int	NO_VALID_ONLYLASTENTRY								= 73575;
	public int	NO_VALID_ALLPRODUCTENTRIES							= 73574;
	public int	NO_VALID_PROCESSLAYER								= 73576;
	/**
	 * Every constant here is a plain int, so the compiler accepts any of them, or a bare literal,
	 * wherever another is expected. Passing PARTNUMBER_NOT_FOUND (73666) where
	 * QUANTITY_NOT_ALLOWED (73667) was meant compiles and runs, only with the other number.
	 */
	public int	PARTNUMBER_NOT_FOUND								= 73666;
	public int	QUANTITY_NOT_ALLOWED								= 73667;
	public int	CONTAINER_NOT_DEACTIVATED							= 73472;
	public int	CONT_STATUS_NOT_ALLOWED								= 73434;
	/**
	 * Because these are constant expressions they can serve as case labels in a switch. Two labels
	 * of equal value in one switch fail to compile. The equipment codes 73448, 73592, 73593 and
	 * 73594 here can share one switch because their numbers differ.
	 */
	public int	EQUIPMENT_CHECK										= 73448;
	public int	EQUIPMENT_INVALID_STATUS							= 73592;
	public int	EQUIPMENT_VERSION_EXPIRED							= 73593;
	public int	EQUIPMENT_EXPIRED									= 73594;
	public int	DIFFERENT_PART_NOT_ALLOWED							= 82569;
	public int	NEW_SUPPLIER_COMPLETE								= 82570;
	/**
	 * Three constants with alike names carry three different numbers: this one is 73544,
	 * RESULTSETTOBIG is 69966 and RESULSET_TO_BIG is 75419. A test such as code ==
	 * RESULT_SET_TOO_BIOG is false for 69966 or 75419, so code that must react to any of them has
	 * to list each one.
	 */
	public int	RESULT_SET_TOO_BIOG									= 73544;
	public int	PLACEMENTNAME_NOT_UNIQUE							= 73558;
	public int	LOT_IS_ACTIVE_AT_A_STATION							= 73364;
	public int	CHILD_LOT_NOT_FOUND									= 73367;
	public int	PARENT_LOT_NOT_FOUND								= 73368;
	public int	ERROR_NEW_PARENT_LOT_NOT_FOUND						= 73369;
	public int	LOT_WAS_NOT_REOPENED								= 73361;
	public int	LOT_IS_NOT_COMPLETED								= 73362;
	public int	SERIALNUMBER_IS_NOT_PART_OF_LOT						= 73366;
	public int	MAX_SEQ_NO_REACHED									= 73736;
	public int	LOT_IS_LOCKED										= 73733;
	public int	PART_IS_NOT_THE_WO_PART								= 73729;
	public int	SERIALNUMBER_IS_NO_SERIALNUMBERREF					= 73734;
	/**
	 * A serial number not being found is expressed by several constants of distinct value. They
	 * are 73365 here, SERIENNUMMER_NICHT_GEFUNDEN 61344, SERIALNUMBER_MASTER_NOT_FOUND 73740,
	 * SERIALNUMBER_SLAVE_NOT_FOUND 73741 and FAILURE_SERIAL_NUMBER_NOT_FOUND 73523. Swapping one
	 * for another changes the number handed on, and with it the resource entry that number refers
	 * to.
	 */
	public int	SERIALNUMBER_NOT_FOUND										= 73365;
	public int	SERIALNO_UNIT_QTY_DIFFERENT							= 73742;
	public int	CHILDLOT_ALREADY_ADDED_TO_ANOTHER_LOT				= 73371;
	public int	CHILD_LOT_ALREADY_ADDED_TO_THIS_LOT					= 73370;
	public int	SERVICE_MESSAGE_SNR_IS_NOT_FINISHED					= 73650;
	public int	SERIALNUMBER_IS_SCRAPPED							= 73578;
	public int	SERIALNUMBER_ALREADY_MERGED							= 73579;
	public int	ERROR_WRONG_CHARACTER_IN_MATERIALBIN				= 73373;
	public int	CAN_NOT_ADD_LOT_TO_ITSELF							= 73372;
	public int	TYP_NOT_VALID										= 73583;
	public int	INFO_NO_DATA_FOUND									= 73582;
	public int	EQUIPMENT_STATION_IS_NOT_PART_OF_WORKORDER			= 73584;
	/**
	 * This constant and the next hold neighbouring numbers, 73752 and 73753, yet their own
	 * comments show they stand for separate cases. The difference of one carries no meaning code
	 * could compute, so neither should be derived from the other by adding or subtracting.
	 */
	public int  CONTAINER_BELONGS_TO_AN_OTHER_WO                  =   73752;  // Container wurde bereits an einen Arbeitsauftrag verwendet
    public int  CONTAINER_BELONGS_TO_SAME_OTHER_WO                =   73753;  // Container wurde bereits für diesen ArbeitsAuftrag verwendet
    public int  SERIAL_UNIT_REPAIR_NO_CHG_FRTG_FOUND            =   73699;
	public int	STATION_VALID_BUT_SNR_NOT_BOOKED_BEFORE				= 73348;
	/**
	 * German and English names share one numbering. Many German names, like this one, lie between
	 * 61298 and 61364. ERROR_STATION_INVALID (61342) and ERROR_STATION_NOT_UNIQUE (61349) are
	 * English names inside that same span. The language of a name therefore tells nothing reliable
	 * about its number.
	 */
	public int	FEHLER_BEIM_LESEN_DER_RECIPE_UND_MESSDATEN			= 61314;
	public int	KEINE_ENTSPRECHENDE_LOHNART_GEFUNDEN				= 61322;
	public int	PRUEFERNUMMER_NICHT_IN_DATENBANK_GEFUNDEN			= 61323;
	public int	BAUTEIL_IST_AUF_DIESEM_PROZESS_NICHT_DEFINIERT		= 61321;
	public int	DELETE_STATION_FAILED_PART_OF_WORKORDER				= 77148;
	public int	KEIN_EINDEUTIGER_ARBEITSSCHRITT_GEFUNDEN			= 61320;
	public int	LOT_IS_ALREADY_COMPLETED							= 73356;
	/**
	 * Names starting with CONSTANTS_, such as this one (61300) and CONSTANTS_LOETSEITE (61305),
	 * are declared exactly like the error codes and share their range. An int value alone cannot
	 * show whether it came from such a constant or from an error; only the name in the source
	 * tells them apart.
	 */
	public int	CONSTANTS_BESTUECKSEITEUNDLOETSEITE					= 61300;
	public int	CONSTANTS_LOETSEITE									= 61305;
	public int	EQUIPMENT_CREATE_NEW_VERSION_FAILED					= 73331;
	public int	NO_WORK_STEP_FOUND_CHARGE_LAYER_STATION				= 73425;
	public int	NO_VALID_DESCRIPTOR									= 73214;
	public int	NO_VALID_CONDITION									= 73215;
	public int	NO_USER_REGISTERED_AT_STATION						= 73376;
	public int	UNKNOWN_PRODUCT										= 73381;
	public int	NO_RECIPE_DATA_FOUND								= 73383;
	public int	RECIPE_NOT_ACTIVATED								= 73384;
	public int	RECIPE_NOT_CREATED									= 73385;
	public int	NO_VALID_BOM_VERSION								= 73386;
	public int	NO_VALID_PROCESS_VERSION							= 73387;
	/**
	 * The RESULT_INCONSISTENT names have one constant per subject, each with its own number: 73236
	 * here, EQUIPMENT_RESULT_INCONSISTENT 73272 and PRODUCT_RESULT_INCONSISTENT 73308. No shared
	 * code exists for the group, so code reporting such a case must pick the member matching its
	 * subject.
	 */
	public int	WORKORDER_RESULT_INCONSISTENT						= 73236;
	public int	WORKORDER_TYPE_ALREADY_EXISTS						= 81089;
	public int	NO_ACTIVE_CHARGE_FOUND_FOR_STATION					= 73426;
	public int	STATION_NOT_FOUND									= 73349;
	public int	NO_PROCESS_STEP_NOT_FOUND_FOR_STATION_AND_LAYER		= 73350;
	public int	SERIALNUMBER_MODEL_RANGE_IS_EXCEEDED				= 73358;
	public int	SERIALNUMBER_MODEL_IS_INVALID						= 73359;
	public int	SERIALNUMBER_MODEL_GENERATION_FAILED				= 73360;
	public int	LINE_NOT_FOUND										= 77417;
	public int	ATTRIBUTE_CODE_ALREADY_ASSIGNED_TO_WO				= 73485;
	public int	ATTRIBUTE_CODE_ALREADY_ASSIGNED_TO_SNR				= 73416;
	/**
	 * The digit in this name, and in MODE_2_REQUIRES_SERIALNUMBER (73403), is part of the
	 * identifier only. The interface stores no mode number and checks nothing, so nothing links
	 * the value 73415 to a mode 3.
	 */
	public int	MODE_3_ONLY_POSSIBLE_WITH_VALID_PROCESSLAYER		= 73415;
	public int	SERIALNUMBER_NOT_UNIQUE								= 73735;
	public int	WORKPLAN_ALLREADY_RELEASED							= 73727;
	public int	ERROR_STATION_INVALID								= 61342;
	public int	NO_SNRS_FOUND_FOR_ATTRIBUTE							= 73393;
	public int	MODE_2_REQUIRES_SERIALNUMBER						= 73403;
	public int	WORKORDER_PRINT_TRAVELLER_LAYOUT_NOT_FOUND			= 75231;
	public int	WORKORDER_PRINT_TRAVELLER_DISABLED					= 75201;
	public int	ATTRIBUTE_VALUE_NOT_UNIQUE							= 75207;
	public int	ATTRIBUTE_CODE_ALREADY_ASSIGNED_TO_CONTAINER		= 75275;
	public int	ZEITRAUM_NOT_VALID_FOR_SCHICHT						= 75171;
	public int	WORKORDER_UPDATE_NOT_ALLOWED						= 75168;
	/**
	 * Not every constant names a failure. This one, USER_MESSAGE_AVAILABLE (74620) and
	 * SESSION_MESSAGE_AVAILABLE (74619) sit in the same numeric space as the errors, so treating
	 * every code from this interface as an error would also catch these.
	 */
	public int	SUCCESSFULL_COMPLETED								= 73338;
	public int	DELETE_NOT_ALLOWED									= 77625;
	public int	COMPONENT_NAME_PROBLEM								= 73500;
	public int	ANOMALIE											= 73354;
	public int	QS_FEHLER_CODE_ALREADY_EXIST						= 73673;
	public int	ADVICE_CONFIRMATION_FAILED							= 73420;
	public int	AUFTRAG_ERZEUGT_ALLERDINGS_NICHT_AKTIVIERT			= 61307;
	public int	ATTRIBUTE_NOT_FOUND_FOR_MATERIAL_BIN				= 75278;
	public int	FIFO_CHECK_FAILED									= 83611;
	public int	BOM_SKLVER_NOT_FOUND_FOR_OBJECTID_STKVERS			= 73682;
	public int	CONTAINER_ALREADY_STORED							= 73474;
	public int	CONTAINER_NOT_EMPTY									= 73473;
	public int	EQUIPMENT_RESULT_INCONSISTENT						= 73272;
	public int	EQUIPMENT_NOT_FOUND									= 73181;
	public int	WORKORDER_NOT_FOUND_FOR_CHARGENR					= 73679;
	public int	SERIALIZATION_FAILED								= 73085;
	public int	WORKPLAN_WDUP_POS_NOT_FOUND							= 73437;
	/**
	 * A long identifier costs nothing at run time, because only the int 61332 is compiled into
	 * callers. The same holds for the longer name carrying 61346. Renaming such a constant breaks
	 * references in source, while classes already compiled keep the literal.
	 */
	public int	BEIM_NACHTRAGEN_DER_SNR_IN_CHARGE_IST_EIN_FEHLER_AUFGETRETEN	= 61332;
	public int	ERROR_STATION_NOT_UNIQUE										= 61349;
	public int	WORKORDER_CODE_ALREADY_EXISTS         = 81172;
	public int	ATTRIBUTE_TYPE_NOT_EXISTS             = 73944;
	public int	ATTRIBUTE_TYPE_NOT_CREATED            = 73943;
	public int	MATERIAL_BIN_NOT_FOUND                = 73499;
	public int	SETUP_POSITION_NOT_FOUND              = 75375;
	public int	SETUP_POSITION_NOT_REMOVED            = 75376;
	/**
	 * Consecutive numbers are not kept together: SQL_ERROR is 73211, this one 73212, NO_SOURCE
	 * 73213, NO_VALID_DESCRIPTOR 73214 and NO_VALID_CONDITION 73215, all in separate places.
	 * Collecting every code of a number range therefore means searching the whole file, since
	 * nothing enforces adjacency.
	 */
	public int	NO_TRANSACTION                        = 73212;
	public int	SQL_ERROR                             = 73211;
	public int	CONTAINER_NOT_COMPLETE                = 73663;
	public int	CONTAINER_STILL_REGISTERED            = 73662;
	public int	CONTAINER_IS_EMPTY                    = 73932;
	public int	CONTAINER_BELONGS_NOT_TO_ACTIVE_WORKORDER = 75373;
	public int	CONTAINER_ALREADY_REGISTERED          = 73661;
	public int	CONTAINER_STILL_REGISTERED_AT_STATION = 73908;
	public int	SERVER_ERROR                          = 73419;
	public int	CLASS_CAST_FAILED                     = 73559;
	public int	REFLECTION_FAILED                     = 75080;
	public int	NO_WOS_FOUND_FOR_ATTRIBUTE            = 73501;
	public int	CLASS_NOT_CREATED                     = 77818;
	public int	CLASS_NOT_FOUND                       = 77709;
	public int	MDE_NOTIFICATION_NOT_FOUND            = 77308;
	public int	FUNCTION_NOT_FOUND                    = 77710;
	public int	CUSTOMER_SERVICE_NOT_AVAILABLE        = 77819;
	public int	ILLEGAL_ARGUMENTS_FOR_FUNCTION        = 77711;
	public int	NO_ATTRIBUTES_FOUND_FOR_WO            = 73502;
	/**
	 * Three general-purpose codes lie close together: ILLEGAL_ARGUMENT 73119, GENERAL_ERROR 73112
	 * and UNEXPECTED_ERROR 73108. ALLGEMEINER_FEHLER has the separate value 69462. A catch-all
	 * handler matching one of these numbers does not match the others.
	 */
	public int	ILLEGAL_ARGUMENT                      = 73119;
	public int	GENERAL_ERROR                         = 73112;
	public int	UNEXPECTED_ERROR                      = 73108;
	public int	WRONG_DESCRIPTOR_TYPE                 = 73101;
	public int	EQUIPMENT_UPDATE_FORBIDDEN            = 73321;
	public int	EQUIPMENT_UPDATE_FAILED               = 73098;
	public int	EQUIPMENT_INSERT_FAILED               = 73090;
	public int	DB_ERROR                              = 73436;
	public int	DUPLICATE_SERIALNUMBER_OUT_OF_RANGE   = 73389;
	public int	ATTRIBUTE_CODE_NOT_EXISTS             = 73411;
	public int	MULTIPLE_PANEL_OUT_OF_RANGE           = 73822;
	public int	CHARGE_SIZE_EXCEEDS_MAX_SIZE          = 73828;
	public int	CHECK_ACTIVE_WORKORDER_OUT_OF_RANGE   = 73390;
	public int	MATERIAL_CHARGE_NOT_FOUND             = 73428;
	public int	MATERIAL_BIN_STATE_CHANGE_NOT_ALLOWED = 85915;
	public int	ATTRIBUTE_NOT_FOUND_FOR_SNR           = 73391;
	/**
	 * License codes come in three separate values: NO_TR_LICENSE 73397, NO_RM_LICENSE 73398 and
	 * NO_LICENSES 74617, declared further down. A check by number covers all three only if it
	 * names all three.
	 */
	public int	NO_RM_LICENSE                         = 73398;
	public int	NO_TR_LICENSE                         = 73397;
	public int	NO_SETUP_DATA_FOUND                   = 73396;
	public int	MISSING_PARAMETER                     = 73394;
	public int	NO_ATTRIBUTES_FOUND_FOR_SNR           = 73392;
	public int	WORKPLAN_NOT_FOUND                    = 73445;
	public int	INVALID_PROCESS_LAYER                 = 73446;
	public int	INVALID_STATE_VALUE                   = 73471;
	public int	PASSWORD_INVALID                      = 73377;
	public int	CONTAINER_NOT_IN_STOCK                = 73378;
	public int	NO_RECIPE_HEADER_FOUND                = 73379;
	public int	NEGATIVE_MATERIAL_AMOUNT              = 73431;
	public int	UNABLE_CREATE_STOCKRECEIPT            = 73433;
	public int	DB_EXCEPTION_FETCHING_RECIPE_DATA     = 73380;
	public int	RETURN_DATA_ACCESS_FAILED             = 73089;
	public int	STOP_TRANSACTION_FAILED               = 73088;
	public int	START_TRANSACTION_FAILED              = 73086;
	public int	INVALID_SESSION                       = 73082;
	public int	CHARGE_NOT_FOUND_FOR_SETUP            = 73427;
	public int	NOT_ENOUGH_VALUES                     = 73410;
	public int	NO_SOURCE                             = 73213;
	public int	SERIALNUMBER_ALREADY_ASSIGNED_TO_THIS_WO = 73728;
	public int	NO_VALID_SEQUENCE                     = 78265;
	public int	MOUNT_POINT_NOT_EXISTING              = 80811;
	public int	SNR_POOL_RESULT_NOT_UNIQUE            = 81139;
	/**
	 * The run from 78138 to 78145 is declared out of numeric order. It goes 78138, 78139, 78140
	 * and 78141, then 78143, 78144 and 78145, with NO_WORKPLAN_FOUND (78142) last.
	 * NO_VALID_BOM_VERSION_FOUND (78144) and NO_BOM_VERSION (78145) are also distinct from the
	 * earlier NO_VALID_BOM_VERSION (73386).
	 */
	public int	MAXWOQTY_GREATER_QTY                  = 78138;
	public int	PRODUCT_NOT_FOUND                     = 78139;
	public int	NOT_A_UNIT                            = 78140;
	public int	NOT_IN_STATE_AVAILABLE                = 78141;
	public int	NO_VALID_PRODUCT_VERSION              = 78143;
	public int	NO_VALID_BOM_VERSION_FOUND            = 78144;
	public int	NO_BOM_VERSION                        = 78145;
	public int	NO_WORKPLAN_FOUND                     = 78142;
	public int	MA_GRP_ID_NOT_NUMERIC                 = 78614;
	public int	PANEL_NOT_NUMERIC                     = 78616;
	public int	KAP_ID_NOT_NUMERIC                    = 78615;
	public int	PLANT_NOT_VALID                       = 84403;
	public int	PLANT_ID_NOT_NUMERIC                  = 78612;
	public int	INPUT_ALREADY_EXISTING                = 98224;
	public int	INVALID_DATA_FORMAT                   = 78613;
	public int	PLANT_REF_INSERT_FAILED               = 73916;
	public int	UNIQUE_CONSTRAINT_VIOLATED            = 73961;
	public int	PLANT_NOT_FOUND                       = 73914;
	public int	INVALID_VALUE_FOR_INPUT_PARAMETER_MODEL = 78257;
	/**
	 * Workorder lookups have several distinct codes: this plain one is 73400,
	 * WORKORDER_NOT_FOUND_FOR_CHARGENR 73679, WORKORDER_NOT_FOUND_FOR_WANR 73680 and
	 * NO_WORK_ORDER_FOUND_FOR_SERIALNUMBER 73429. Choosing a specific one hands the caller a
	 * different number from the plain case.
	 */
	public int	WORKORDER_NOT_FOUND                   = 73400;
	public int	INVALID_REGISTRATION_TYPE             = 77490;
	public int	BAUGRUPPENICHTBDE                     = 61304;
	public int	SERIENNUMMERNICHTBEKANNT              = 61326;
	public int	KEINE_AKTIVE_CHARGE_ODER_ARBEITSPLANDATEN_GEFUNDEN = 61298;
	public int	UNGUELTIGERBENUTZERNAME               = 61357;
	public int	TXT_MSG_TXT_NO_DATA_CHANGED_RELOAD    = 73950;
	public int	SN_IS_PART_OF_ANOTHER_WORKORDER_AND_LOCKED = 73353;
	public int	SERIALNUMBER_BELONGS_TO_ANOTHER_WORKORDER = 73401;
	public int	TXT_MSG_ERROR_SNR_MODEL_DEAKTIVATE    = 73952;
	public int	UNGUELTIGESPASSWORT                   = 61311;
	public int	FEHLER_BEIM_DEAKTIVIEREN_DER_KAPAZITAET = 61310;
	public int	DATENBANKFEHLER                       = 61309;
	public int	FEHLER_BEIM_LESEN_DES_SCHICHTPLANES   = 61303;
	public int	DBFEHLERBEIPASSWORTAENDERN            = 61306;
	public int	REPARIERT_FLAG_NICHT_PLAUSIBEL        = 61302;
	public int	UNABLE_TO_CHANGE_PLACEMENT_RECIPE_NAME = 73435;
	public int	ARTIKEL_NR_NICHT_GEFUNDEN             = 61327;
	public int	GUTSCHLECHT_FLAG_NICHT_PLAUSIBEL      = 61328;
	/**
	 * Some German names lie outside the 61298 to 61364 span: this one at 69462,
	 * SERIENNRISTVERPACKT 69524, SERIENNRNICHTEINDEUTIG 69525, KEINEEINTRAEGE 70108 and
	 * CONSTANTS_WENDENUTZEN 71672.
	 */
	public int	ALLGEMEINER_FEHLER                    = 69462;
	public int	SERIENNUMMER_NICHT_GEFUNDEN           = 61344;
	public int	ANFANGSDATUM_KLEINER_ALS_ENDEDATUM    = 61359;
	public int	ARTIKEL_NICHT_GEFUNDEN                = 61340;
	public int	KEINEBUCHUNGFUERTEAMMITANLAUFAUSLAUF  = 61337;
	public int	WORKORDER_TYPE_NOT_VALID              = 81052;
	public int	CHARGENR_NICHT_EINDEUTIG              = 61341;
	public int	TEAMNICHTGEFUNDEN                     = 61334;
	public int	TEXTGUT                               = 61338;
	public int	TEXTAUSSCHUSS                         = 61345;
	public int	KEINEEINTRAEGEFUERCHARGE              = 61335;
	public int	KEINEEINTRAEGE                        = 70108;
	public int	CHARGENICHTBEKANNT                    = 61364;
	public int	BEWEGART_INSERT_FAILED                = 74141;
	public int	BETRIEBSMITTELNICHTAKIVIERT           = 61358;
	public int	SERIENNRNICHTEINDEUTIG                = 69525;
	public int	KEINEEINTRAEGEFUERZEITRAUM            = 61301;
	public int	DIESER_LINIE_SIND_KEINE_KAPAZITAETEN_ZUGEORDNET = 61362;
	public int	USERNAMENICHTEINDEUTIG                = 61361;
	public int	RESULTSETTOBIG                        = 69966;
	public int	KEINE_STUECKLISTENDATEN_GEFUNDEN      = 61317;
	public int	KEINE_ENTSPRECHENDE_KOSTENSTELLE_GEFUNDEN = 61330;
	public int	FUER_KAPAZITAET_WURDE_KEIN_ARBEITSSCHRITT_GEFUNDEN = 61318;
	public int	CHARGENR_EXISTIERT_NICHT_IN_DER_DATENBANK             = 61333;
	public int	FEHLER_BEIM_ENTRAG_IN_DAS_ML_SCHEMA   = 61316;
	public int	FEHLER_BEIM_EINTRAG_VON_AUSFALLZEITEN = 61312;
	public int	SERIALNUMBER_OR_WORKORDER_REQUIRED    = 73402;
	public int	EQUIPMENT_PART_FEEDER_NOZZLE_NOT_FOUND = 82003;
	public int	PART_FEEDER_NOZZLE_NOT_CONFIGURED     = 82002;
	public int	PART_FEEDER_NOZZLE_NOT_FOUND          = 82001;
	public int	TEXTNACHARBEIT                        = 61352;
	public int	CONSTANTS_TECHNIK                     = 61308;
	public int	FEHLERHAFTE_PRODUKTSTAENDE            = 61313;
	public int	UNIT_ADD_FAILED_ORDER_IS_A_REPAIRORDER = 73702;
	public int	KAPAZITAET_NICHT_AKTIV                = 61354;
	public int	CONSTANTS_WENDENUTZEN                 = 71672;
	public int	UNABLE_TO_CREATE_SERIALNUMBER         = 75430;
	public int	EQUIPMENT_WORKSTEP_NOT_FOUND          = 73570;
	public int	REPORT_QUANTITY_FIELD_NOT_VALID       = 82004;
	public int	ARBEITSPLATZ_SCHON_ANGEMELDET         = 61336;
	public int	MATERIAL_BIN_WAS_NOT_FOUND            = 78122;
	public int	NO_MATERIAL_BINS_FOUND_FOR_ATTRIBUTE  = 78123;
	public int	ATTRIBUTE_ALREADY_EXISTS              = 75256;
	public int	ATTRIBUTE_NOT_FOUND_FOR_WO            = 73503;
	public int	WORKORDER_IS_PART_OF_ORDER_CLUSTER    = 95805;
    public int  MERGE_IS_NOT_VALID                            = 73351;
	public int  SLAVE_NOT_FINISHED                            = 73352;
	public int	LOT_IS_ALREADY_EMPTY                  = 79660;
	public int	SERIALNUMBER_IS_LOCKED                = 73355;
	public int	KEINEN_AUFTRAG_FUER_DIE_LAGE          = 61353;
	public int	STATION_IS_NOT_IN_THE_WORKPLAN_FOR_THIS_SN = 77424;
	/**
	 * The PAA and SPA codes interleave one number apart: NO_SPA_FOR_STATION 73404,
	 * NO_PAA_FOR_STATION 73405, NO_SPA_FOR_WORKPLAN 73406, NO_PAA_FOR_WORKPLAN 73407,
	 * NO_SPA_FOR_RECIPE 73408 and NO_PAA_FOR_RECIPE 73409. The pattern exists only in the chosen
	 * values; the compiler keeps nothing of it, so a new pair must be numbered by hand.
	 */
	public int	NO_PAA_FOR_WORKPLAN                   = 73407;
	public int	NO_PAA_FOR_STATION                    = 73405;
	public int	STATION_NOT_VALID_FOR_SNR                    = 79796;
    public int  INVALID_WORK_ORDER                            = 79797;
	public int	INVALID_LEVEL                           = 79799;
	public int	SERIALNO_FAIL_ON_LAST_WORKSTEP          = 73738;
	public int	NOT_VALID_FAIL_AT_PREVIOUS              = 79801;
	public int	NOT_VALID_SCRAP_AT_PREVIOUS             = 79800;
	public int	NO_TABLE_OR_VIEW_DOES_NOT_EXISTS        = 78266;
	public int	SERIALNO_IS_PACKED                      = 77989;
	public int	SERIALNO_ALREADY_LOCKED_WITH_THIS_LOCKNAME  = 77990;
	public int	KOMPONENTENNAME_NICHT_PLAUSIBEL             = 61339;
	public int	NO_PAA_FOR_RECIPE               = 73409;
	public int	NO_SPA_FOR_STATION              = 73404;
	public int	NO_SPA_FOR_WORKPLAN             = 73406;
	public int	NO_SPA_FOR_RECIPE               = 73408;
	/**
	 * The STATE_PASS and STATE_FAIL codes are 79803 and 79802, one apart, with the FAIL name
	 * holding the lower number. STATE_REJECT_OR_SNR_INACTIVE (79804) follows them in value but is
	 * declared near the end.
	 */
	public int	STATE_PASS_MAX_RET_CNT                      = 79803;
	public int	STATE_FAIL_MAX_RET_CNT                      = 79802;
	public int	COMP_NAME_DATA_WRONG                        = 78515;
	public int	PART_DATA_WRONG                             = 78516;
	public int	BOM_NOT_FOUND                               = 77531;
	public int	BOM_VERIFY_FAILED                           = 78517;
	public int	FEHLER_KANN_NICHT_DOPPELT_VERBUCHT_WERDEN   = 61355;
	public int	BEIM_LESEN_DER_FEHLERARTEN_FUER_DIE_PPMVORGABEWERTE_IST_EIN_FEHLER_AUFGETRETEN				= 61346;
	public int	FEHLERART_NICHT_PLAUSIBEL                                                                   = 61347;
	public int	KEINE_STATISTIKDATEN_GEFUNDEN                                                               = 61348;
	public int	CONSTANTS_ORGA                                                                              = 61351;
	public int	CONSTANTS_RUESTEN                                                                           = 61363;
	public int	TXT_MSG_ERROR_SNR_SWITCH                                                                    = 73953;
	public int	CONSTANTS_AUS                                                                               = 61319;
	public int	CONSTANTS_BESTUECKSEITE                                                                     = 61329;
	public int	SERIENNRISTVERPACKT                                                                         = 69524;
	public int	ADVICE_UPDATE_FORBIDDEN                                                                     = 75004;
	public int	SERVICE_MESSAGE_UNKNOWN_POS                             = 73784;
	public int	SERIALNUMBER_SLAVE_NOT_FOUND                            = 73741;
	public int	SERIALNUMBER_MASTER_NOT_FOUND                           = 73740;
	public int	MASTER_CONTAINER_NOT_REGISTERED                         = 73909;
	public int	EINTRAGEN_DER_ZYKLUSZEIT_IST_NICHT_MOEGLICH             = 61299;
	public int	LEITERPLATTENDATEN_NICHT_PLAUSIBEL                      = 61360;
	public int	MOVE_OLDER_THAN_LAST                                    = 80434;

	public int	TXT_ERROR_DB_TRANCONNECTION                             = 74389;

	/**
	 * The numbers 73681 to 73684 form a run split across declarations. It holds 73681 here,
	 * BOM_SKLVER_NOT_FOUND_FOR_OBJECTID_STKVERS (73682) far above, and the two
	 * WORKORDER_UPDATE_BOMVERS constants 73683 and 73684 below.
	 */
	public int 	BOM_SKLVER_NOT_FOUND_FOR_OBJECTID			= 73681;
	public int 	WORKORDER_UPDATE_BOMVERS_DIFFERENT_OBJECTID = 73683;
	public int 	WORKORDER_UPDATE_BOMVERS_INVALID_LPID		= 73684;
  public int  FAILURE_SERIAL_NUMBER_NOT_FOUND             = 73523;
  /**
   * The digits in ORA_00001 and ORA_01438 belong to the names only. Their values, 71833 and 71832,
   * are ordinary codes of this table and do not equal those digit strings. Code must compare
   * against the constant, never against a number taken from the name.
   */
  public int  ORA_00001 = 71833;
public int ORA_01438 = 71832;
//Attribute types an values
public int	ATTRIBUTE_MODE_NOT_EXISTS                   = 78121;
/**
 * Attribute lookups have paired not-found codes per target. For SNR they are 73391 and 73392, for
 * WO 73503 and 73502, and for material bin 75278 and 75277 (this one). Each target thus reports
 * its own number rather than one shared code.
 */
public int	NO_ATTRIBUTES_FOUND_FOR_MATERIAL_BIN        = 75277;
public int	ATTRIB_CODE_AT_LEAST_ONE_CHAR               = 73395;
public int	ATTRIB_VALUE_NOT_ALLOWED                    = 81511;

	
	// Arbeitsaufträge
	public int WORKORDER_CAN_NOT_CREATED                      = 73730; // Arbeitsauftrag konnte nicht erzeugt werden
	public int WORKORDER_STATE_NOT_VALID                      = 73731; // Status nicht gültig für Arbeitsauftrag
	public int WORKORDER_QTY_EXCEEDED                         = 73732; // Das Limit der max. stückzahl für einen Arbeitsauftrag wurde überschritten
	/**
	 * SERIAL_UNIT codes cluster at 73699 to 73702 and at 73714 to 73716, while
	 * SERIAL_UNIT_ADDREPAIR_FAILED_UNABLE_TO_GET_BOM_VERSION stands apart at 73855.
	 * UNIT_ADD_FAILED_ORDER_IS_A_REPAIRORDER (73702) falls in the first cluster by number although
	 * its name lacks the SERIAL_ prefix.
	 */
	public int SERIAL_UNIT_ADD_FAILED_NOT_FINISHED_IN_ACTUAL_ORDER=73714;
	public int SERIAL_UNIT_ADDREPAIR_FAILED_NOT_FINISHED_IN_PREV_ORDER=73715;
	public int SERIAL_UNIT_ALREADY_ASSIGNED                   = 73701;
	public int SERIAL_UNIT_ADDREPAIR_FAILED_ORDER_IS_NOT_A_REPAIRORDER = 73700;
	public int LOCKNAME_NOT_FOUND                             = 77991; // Der Lockname wurde nicht gefunden
	public int ART_GROUP_NOT_FOUND                            = 73417;
	public int CONTAINER_NOT_FOUND                            = 73422;
	public int USER_NOT_FOUND                                 = 73418;
	public int ERP_GRP_NOT_FOUND                              = 73421;
	public int WORKORDER_NOT_ACTIVE                           = 73664;
	public int WORKORDER_NOT_FOUND_FOR_WANR                   = 73680;
	public int SERIALN_SCRAP_ON_LAST_WORKSTEP                 = 73739; 
	public int SERIALNO_MORE_THAN_ONE_VALID_FOR_MERGE         = 73743;                      
		
	
	public int CHECK_MERGED_PARTS_FOR_SNR_COMPLETE_FAILED	   = 74399;
	
	public int PREVIOUS_BOOKING_NOT_FOUND_FOR_SERIALNUMBER  = 74397;

	
	/**
	 * The PERS_ZUG codes here run from 74544 to 74549. PERS_ZUG_INSERT_FAILED (74543),
	 * PERS_ZUG_UPDATE_KST_FAILED (74577) and PERS_ZUG_DELETE_FAILED (74578) are declared
	 * elsewhere, so a search by prefix, not by position, finds the whole family.
	 */
	public int PERS_ZUG_NOT_EXISTING = 74545;
	public int PERS_ZUG_VALIDITY = 74546;
	public int PERS_ZUG_PAST = 74547;
	public int PERS_ZUG_OVERLAP = 74548;
	public int PERS_ZUG_EXISTING = 74544;
	public int PERS_ZUG_CHECK_FAILED = 74549;	
	public int USER_LOCKED = 74616;
	public int SESSION_LOGOUT_FAILED = 74615;
	public int NO_LICENSES = 74617;
	public int UNKNOWN_CLIENT = 74618;


	/**
	 * The MDE notification codes from 77308 to 77311 are split up. MDE_NOTIFICATION_NOT_FOUND
	 * (77308) is declared far above, 77309 and 77310 are here, and
	 * MDE_NOTIFICATION_USAGE_NOT_FOUND (77311) is near the end.
	 */
	public int MDE_NOTIFICATION_GRP_NOT_FOUND = 77309;
	public int MDE_NOTIFICATION_CLASS_NOT_FOUND = 77310;

	public int MDE_STATION_LOG_UPDATE_NOT_ALLOWED = 77358;
	public int MDE_STATION_LOG_NOT_FOUND = 77357;

	public int MDE_NOTIFICATION_UPDATE_NOT_ALLOWED = 77384;
	public int MDE_NOTIFICATION_GROUP_UPDATE_NOT_ALLOWED = 77385;
	public int MDE_STATION_NOTIFICATION_UPDATE_NOT_ALLOWED = 77386;
	public int MDE_NOTIFICATION_NOT_FOR_LINE = 77387;
	public int MDE_ILLEGAL_STATE = 77389;
    
    public int LOHNGRUPPE_VALIDITY_INSERT_FAILED = 74522;
    public int TEAM_VALIDITY_INSERT_FAILED = 74523;
    
    public int TEAM_VORGABE_ALREADY_EXISTS = 74517;
    public int TEAM_VORGABE_INSERT_FAILED = 74516;
    
    public int TEAM_VERANT_INSERT_FAILED = 74515;
    
    
    public int TEAM_NOT_FOUND = 77415;
    public int TEAM_HAS_NO_PERMISSION_FOR_LINE = 77489;
    
    /**
     * Both WAGE_GROUP_ and WAGE_GRP_ prefixes occur, with unrelated numbers.
     * WAGE_GROUP_VALIDITY_UPDATE_FAILED is 74604 and WAGE_GROUP_DELETE_FAILED 74583, while
     * WAGE_GRP_UPDATE_FAILED is 74582 and WAGE_GRP_INSERT_FAILED 74247. A prefix search for one
     * spelling misses the other.
     */
    public int WAGE_GROUP_VALIDITY_UPDATE_FAILED = 74604;
    public int TEAM_VALIDITY_UPDATE_FAILED = 74588;
    
    public int TEAM_VERANT_DELETE_FAILED = 74584;
    public int WAGE_GROUP_DELETE_FAILED = 74583;
    public int TEAM_UPDATE_FAILED_NOT_FOUND = 74579;
    public int TEAM_UPDATE_FAILED = 74580;
    public int WAGE_GRP_UPDATE_FAILED_NOT_FOUND = 74581;
    public int WAGE_GRP_UPDATE_FAILED = 74582;
    public int TEAM_ALLOWANCE_DELETE_FAILED = 74585;
    public int PERS_ZUG_DELETE_FAILED = 74578;
    public int PERS_ZUG_UPDATE_KST_FAILED = 74577;
    public int TEAM_KST_DELETE_FAILED = 74587;
    public int TEAM_KST_INSERT_FAILED = 74471;
    public int TEAM_ALLOWANCE_UPDATE_FAILED = 74586;
  
    public int PERS_STAMM_UPDATE_FAILED = 74606 ;
    
    public int TEAM_KST_ALREADY_EXISTS = 74470;
    
    public int WAGE_TYPE_ALREADY_EXISTS = 74244;
    public int WAGE_GRP_ALREADY_EXISTS = 74246;
    public int WAGE_GRP_INSERT_FAILED = 74247;
    public int TEAM_ALREADY_EXISTS = 74248;
    public int TEAM_INSERT_FAILED = 74249;
    public int PERS_STAMM_ALREADY_EXISTS = 74250;
    public int PERS_STAMM_INSERT_FAILED = 74251;
    public int PERS_KENNZ_INSERT_FAILED = 74243;
    public int PERS_KENNZ_ALREADY_EXISTS = 74242;
    public int COST_CENTER_ALREADY_EXISTS = 74239;
    public int RESOLVE_DIRECTION_NOT_VALID = 74255;
    public int COMMUNICATION_INSERT_FAILED = 74254;
 		
 		
 	/**
 	 * The bounds in this name are not enforced anywhere in the interface; the constant is just
 	 * 73882. It is distinct from the plain INVALID_STATE_VALUE (73471) and from
 	 * INVALID_STATE_VALUE_WORKSTEP_NO (73883).
 	 */
 	public int	INVALID_STATE_VALUE_MINUS1_TO_2		=	73882;
	public int	INVALID_STATE_VALUE_WORKSTEP_NO		=	73883;
	public int	SERIALNUMBER_STATE_NOT_VALID		=	73737;

	public int NO_SNR_GENERATION_SETUP = 79793;  
 
	/**
	 * COMPLETED and FINISHED forms are separate codes at each lot level.
	 * PARENT_LOT_IS_ALREADY_COMPLETED is 73374 and PARENT_LOT_IS_ALREADY_FINISHED 73375, while
	 * LOT_IS_ALREADY_COMPLETED is 73356 and LOT_IS_ALREADY_FINISHED 73357. Code reacting to one
	 * form must name it explicitly.
	 */
	public int PARENT_LOT_IS_ALREADY_COMPLETED =                               73374;
	public int PARENT_LOT_IS_ALREADY_FINISHED =                                73375;
	public int CHILD_LOT_IS_NOT_COMPLETED =                                    73363;     

	//delivery, shipment
	public int	SHIPPING_LOT_ALLREADY_EXISTS                =	80017;
	public int	SNR_REF_NOT_FOUND                           =	79798;
	
	/**
	 * The SNR pool codes are scattered from 80973 up to SNR_POOL_STATE_NOT_VALID at 81140, and the
	 * family continues in later declarations. SNR_POOL_INVALID_STATE (81093) is one of them and is
	 * a different value from SNR_POOL_STATE_NOT_VALID despite the alike name.
	 */
	public int	SNR_POOL_ALLREADY_EXISTS                    =	80973;
	public int	SNR_POOL_INSERT_FAILED                      =	80974;
	public int	SNR_POOL_UPDATE_FAILED                      =	80978;
	public int	SNR_POOL_DELETE_FAILED                      =	80979;
	public int	SNR_ALLREADY_IN_POOL                        =	81003;
	public int	SNR_POOL_STATE_NOT_VALID                    =	81140;
	public int	SNR_POOL_DELETE_NOT_ALLOWED                 =	80997;
	public int	SNR_ALLREADY_ASSIGNED_TO_ANOTHER_POOL       =	81004;
	public int	SNR_POOL_ITEM_DOES_NOT_EXIS                 =	81030;
	public int	SNR_POOL_DOES_NOT_EXIST                     =	80996;
	
	public int  POOL_ALREADY_FINISHED                       =  81120;
	public int  POOL_ALREADY_ASSIGNED_TO_CHANGE_ORDER       =  81121;
	public int  SNR_NOT_ASSIGNED_TO_POOL                    =  81033;
	public int  SNR_IS_ASSIGNED_TO_ANOTHER_POOL             =  81034;
	public int  SNR_REMOVE_NOT_ALLOWED                      =  81035;
	public int  POOL_NOT_FINISHED                           =  81122; 
    // Änderungssteuerung                                   
    public int CHANGE_ORDER_ALREADY_ASSIGNED_TO_POOL = 81088;
    public int SNR_IS_FAIL_ON_WORKSTEP = 81017;
    public int SNR_IS_SCRAP_ON_WORKSTEP = 81019;
    public int SNR_NOT_BOOKED = 81020;
    
    public int BEWEGART_ALLREADY_EXISTS = 74140;
    
    
    public int COST_CENTER_INSERT_FAILED = 74240;
	public int COST_CENTER_HIST_INSERT_FAILED = 74331;
	public int ORDER_TYPE_ALREADY_EXISTS = 73707;
	public int ORDER_TYPE_INSERT_FAILED = 73706;
	public int ORDER_TYPE_HIST_INSERT_FAILED = 73708;
	
	public int FAILURE_HIST_INSERT_FAILED = 73610;
	public int FAILURE_INSERT_FAILED = 73609;
	public int FAILURE_CODE_NR_ALLREADY_EXISTS = 73606;
	public int INVALID_SETUP_FLAG = 73447;
	
	public int SNR_ASSIGNED_TO_POOL_NOT_ASSIGNED_TO_THIS_CHANGE_ORDER = 81049;

	public int EQUIPMENT_FOUND_MORE_THAN_ONE = 73979;

	public int CUST_HERST_NR_ALLREADY_EXISTS = 74228;
	public int CUST_HERST_INSERT_FAILED = 74229;

	public int WORKPLAN_INCONSISTENT_DATA = 73438;

	public int PROCESSLAYER_NOT_UNIQUE = 73430;
	public int CONSTANTS_NA = 61350;
	public int SERIALNO_IS_ARCHIVED = 78148;
    public int UPDATE_OF_CONSECUTIVEFAULT_STATIONCONDITION_NOT_ALLOWED = 84409;
	public int NO_FAILURE_TYPS_FOUND = 73515;
	public int SERVICE_MESSAGE_ABORT_NOT_ALLOWED = 73645;
	public int SERVICE_MESSAGE_END_NOT_ALLOWED = 73644;

public int NO_FAILURE_CAUSES_FOUND = 73510;
	public int INVALID_FLAG_VALUE = 73399;
	public int RESULSET_TO_BIG = 75419;
	public int INVALID_SNR_THIS_PREV_STATION = 79806;
	public int CONSECUTIVE_FAULT_OCCURED = 79895;
	public int INVALID_BOMTYPE_FLAG = 77606;
	public int STATION_IS_FAULT_LOCKED = 79894;
	public int PART_NO_MISSING = 78463;
	public int PART_NOT_IN_BOM = 77693;
	public int COMP_NAME_MISSING = 78462;
	public int COMP_NAME_NOT_IN_BOM = 77423;
	/**
	 * LOOPCHECKER_WRONG_VALUES (84420) and LOOPCOUNTER_EXCEEDED (84419) are adjacent numbers
	 * declared far apart. The 844xx values also hold WORKPLAN_NOT_VALID 84421,
	 * WORKPLAN_LINK_NOT_ALLOWED 84422 and WORKSTEP_NOT_DYNAMIC 84423.
	 */
	public int LOOPCHECKER_WRONG_VALUES = 84420;
	public int NO_NEW_SNR_FOUND = 79808;
	public int INVALID_PROCESSBASED_FLAG = 77604;
	public int WORKSTEP_NOT_DYNAMIC = 84423;
	public int USER_MESSAGE_AVAILABLE = 74620;
	public int SESSION_MESSAGE_AVAILABLE = 74619;
	
	public int INVALID_QUANTITY = 85118;
	public int INVALID_EQUIPMENT_PARAMS = 84401;
	public int EQUIPMENT_IS_DELETED = 84406;
	public int EQUIPMENT_IS_SET_UP = 84405;
	public int CHILD_LOT_DIFFERENT_UNIT_BOM         = 73497;
	public int CHILD_LOT_DIFFERENT_UNIT_PARTNO      = 73498; 
	/**
	 * The workorder codes from 84412 to 84418 run in sequence except that 84415 belongs to
	 * UNABLE_TO_SET_BEA_STATE, declared near the end. Anyone numbering a new workorder code here
	 * has to check the whole file, not just this block.
	 */
	public int PARENT_WORKORDER_EQUAL_CHILD_WORKORDER = 84412;
	public int PARENT_WORKORDER_ALREADY_IN_SUBTREE_OF_CHILD = 84413;
	public int WORKORDER_IS_ENDED = 84416;
	public int WORKORDER_NON_UNIQUE_RESULT = 84414;
	public int WORKORDER_STATE_UNDEFINED = 84417;
	public int WORKORDER_SNR_ANZ_EXCEEDED = 84418;
	public int FAILURESLIP_CHECK_WARNING      = 75291;
	
	public int BOM_VERSION_DOES_NOT_FIT       = 79795;
	
	public int INFOTEXT_TOO_LONG = 85505;
  
  public int	   PERS_ZUG_INSERT_FAILED        = 74543;
  public int	   SHIFT_NOT_FOUND               = 79729;
  public int   CHANGE_ORDER_ALREADY_HAS_OTHER_POOL_ASSIGNED = 81092;
  public int CHANGE_ORDER_NOT_FOUND = 81091;
  public int WORKORDER_TYPE_DB_ACTION_FAILED       = 81090;
  public int INVALID_SNR_PREV_STATION                = 79805 ;
  public int	INVALID_WORKORDER_PARAMS                  = 84402;
  
  public int SERVICE_MESSAGE_START_NOT_ALLOWED        = 73831;
	public int DATE_PARAMETER_INVALID  = 81096;

	public int SERIAL_UNIT_ADDREPAIR_FAILED_UNABLE_TO_GET_BOM_VERSION     =  73855;
	
	public int INVALID_CREATENEWBOM_FLAG = 77692;
	public int INVALID_VERIFYCOMPNAMEBASED_FLAG = 77691;
	
  public int AT_LEAST_ONE_SERIAL_NOT_FOUND = 80095;
  
  public int INVALID_ALTERNATIV_FLAG = 77605;
  
  
  public int LA_KAP_PERS_INSERT_FAILED = 74377;
  public int LA_KST_INSERT_FAILED = 74371;
  public int PERS_STAMM_HIST_INSERT_FAILED = 74252;
  /**
   * GATEWAY_URL_NOT_CONFIGURED (96597) and PM_BOOKING_INVALID_ACCOUNTINGPERIOD_IS_CLOSED (96516)
   * are among the highest numbers here, alongside INPUT_ALREADY_EXISTING (98224). Leading digits
   * do not mark a family, so no grouping can be inferred from them.
   */
  public int GATEWAY_URL_NOT_CONFIGURED = 96597;
	public int PM_BOOKING_INVALID_ACCOUNTINGPERIOD_IS_CLOSED = 96516;
	public int LA_KAP_PERS_DELETE_FAILED = 74378;
  public int PERS_STAMM_BDE_USER_ID_EXISTING = 74575;
  public int SNR_POOL_INVALID_STATE = 81093;
  public int SNR_POOL_NOT_ASSIGNED_TO_CHANGE_ORDER = 81094;
	
  public int WRONG_PROD_ID = 79807;

	/**
	 * From here to the end the declarations follow the alphabetical order of their names, while
	 * the numbers jump freely, for example 73347, 74981, 75258 and 81095. Adding a constant at its
	 * alphabetical place keeps that order.
	 */
	public int AT_LEAST_ONE_MATERIAL_BIN_IS_FINISHED_OR_LOCKED = 73347;
	public int AT_LEAST_ONE_SERIAL_NO_IS_SCRAP = 74981;
	public int BOM_FARTVER_NOT_FOUND = 75258;
	public int CHANGE_ORDER_ALREADY_HAS_THIS_POOL_ASSIGNED = 81095;
	public int CHILD_LOT_IS_NOT_PART_OF_PARENT_LOT = 81439;
	public int COMP_NAME_TOO_MUCH = 77697;
	public int CONSTANTS_GUT = 61343;
	public int CONSTANTS_RECIPE_AUFTRAGS_NR = 61324;
	public int CONTAINER_ALREADY_LOCKED_WITH_THIS_LOCK_GROUP = 81349;
	public int CONTAINER_CREATION_ERROR = 73660;
	public int CONTAINER_NOT_LOCKED = 81347;
	public int CONTAINER_NOT_LOCKED_WITH_THIS_LOCK_GROUP = 81348;
	public int CONTAINER_NOT_REGISTERED = 73665;
	/**
	 * CPK_VIOLATION (73413) and CP_VIOLATION (73412) differ by one character in the name and by
	 * one in value. Mixing them up yields the other code without any compile error, since both are
	 * plain ints.
	 */
	public int CPK_VIOLATION = 73413;
	public int CP_VIOLATION = 73412;
	public int DELETE_MA_GRP_FAILED_STILL_ASSIGNED_KAPS = 77146;
	public int DELETE_STATION_FAILED_STILL_ASSIGNED_TO_ERP_GRP = 77147;
	public int EQUIPMENT_NOT_AVAILABLE = 73087;
	public int ERROR_MSG_SERIALNUMBERS_DO_NOT_HAVE_COMMON_LOCK_GROUP = 78329;
	public int FEEDERBANK_NOT_FOUND = 73513;
	public int FLAG_NOT_ALLOWED_WITH_LAYER_IS_AVO = 75213;
	public int INDEX_MAY_NOT_CHANGE_ON_UPDATE = 84404;
	public int KEINE_SERIENNUMMERN_GEFUNDEN = 61325;
	public int LA_KST_DELETE_FAILED = 74372;
	public int LOOPCOUNTER_EXCEEDED = 84419;
	public int LOT_ALREADY_LOCKED_WITH_THIS_LOCK_GROUP = 81352;
	public int LOT_IS_ALREADY_FINISHED = 73357;
	public int LOT_NOT_LOCKED = 81350;
	public int LOT_NOT_LOCKED_WITH_THIS_LOCK_GROUP = 81351;
	public int MDE_NOTIFICATION_USAGE_NOT_FOUND = 77311;
	public int MOVE_SAME_TIME_THAN_EXISTING = 80660;
	public int NO_CALIBRATION_DATE_GIVEN_OR_NEXT_CALIBRATION_DATE_IS_IN_THE_FUTURE = 84407;
	public int NO_DATA_GIVEN = 84399;
	public int NO_NEXT_MAINTENANCE_DATE_GIVEN_OR_NEXT_MAINTENANCE_DATE_IS_IN_THE_PAST = 84408;
	public int NO_WORKORDER_ACTIVE_AT_STATION = 73511;
	public int NO_WORK_ORDER_FOUND_FOR_SERIALNUMBER = 73429;
	public int PART_NOT_FOUND = 73532;
	public int PRODUCT_BELONGS_NOT_TO_MATERIAL_BIN = 73424;
	public int PRODUCT_NOT_RETROGRAD = 73423;
	public int PRODUCT_RESULT_INCONSISTENT = 73308;
	public int SECONDAR_FAULT_NOT_FOUND = 84400;
	public int SERIALNO_NOT_LOCKED = 77992;
	public int SERIAL_NOT_ACTIVE = 81386;
	public int SERIAL_UNIT_ALREADY_ASSIGNED_TO_THIS_ORDER = 73716;
	public int SERVICE_MESSAGE_ENDED = 73746;
	/**
	 * Service message codes are spread widely: 73644, 73645, 73650 and 73651, then 73746 and
	 * 73747, then 73784 and 73831. SERVICE_MESSAGE_UNKNOWN (73747) and SERVICE_MESSAGE_UNKNOWN_POS
	 * (73784) are separate values.
	 */
	public int SERVICE_MESSAGE_UNKNOWN = 73747;
	public int SERVICE_MESSAGE_UNKNOWN_SERIAL_UNIT = 73651;
	public int SETUP_POSITION_HAS_OTHER_PARTNO = 75374;
	public int SNR_ALREADY_ASSIGNED_TO_ANOTHER_CHANGE_ORDER = 81047;
	public int SNR_ALREADY_ASSIGNED_TO_REPAIR_ORDER = 81048;
	public int SNR_ALREADY_ASSIGNED_TO_THIS_CHANGE_ORDER = 81046;
	public int SNR_ALREADY_BOOKED = 81138;
	public int SNR_MERGED = 81051;
	public int SNR_NOT_ASSIGNED_TO_CHARGE = 81113;
	public int SNR_NOT_IDENTIFIED = 81111;
	public int SNR_NOT_TRANSFERED = 81114;
	public int STATE_REJECT_OR_SNR_INACTIVE = 79804;
	public int TXT_MSG_ERROR_CREATE_CHARGE = 73954;
	public int TXT_MSG_ERROR_SNR_MODEL_UPDATE = 73951;
	public int UNABLE_CREATE_SUPPLIER = 73432;
	public int UNABLE_TO_SELECT_AS_NR = 73921;
	public int UNABLE_TO_SET_BEA_STATE = 84415;
	public int UNKNOWN_ADVICE = 74413;
	public int UNKNOWN_TRANSACTION_TYPE = 74818;
	public int USERNAMEEINGEBEN = 61356;
	public int WAGE_TYPE_HIST_INSERT_FAILED = 74332;
	public int WAGE_TYPE_INSERT_FAILED = 74245;
	public int WORKORDER_ADD_NODE_TO_WORKORDER_MESH_NOT_ALLOWED = 75313;
	public int WORKORDER_CANCEL_FAILED = 74973;
	public int WORKORDER_CHECK_FAILED = 74982;
	public int WORKPLAN_LINK_NOT_ALLOWED = 84422;
	public int WORKPLAN_NOT_VALID = 84421;
	/**
	 * The last entry, 73388, sits next in value to NO_VALID_PROCESS_VERSION (73387) and
	 * NO_VALID_BOM_VERSION (73386), although those are declared far above. Closeness in value
	 * implies nothing the code relies on.
	 */
	public int WRONG_PROCESS_VERSION = 73388;

}
