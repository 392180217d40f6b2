/*
 * Holds a flat set of int constants, most tied by name to menus, dialogs, wizards, the log editor,
 * barcode settings, keystore fields and veto messages of the configuration service's user
 * interface. Each field is implicitly public static final and a compile-time constant, so javac
 * copies its value into every class that reads it, and those readers keep the old number until
 * they are recompiled. Extending ResourcesConfigService places these keys beside
 * ResourcesConfigServiceErrorCodes under one supertype, and implementing the interface brings
 * every name into scope unqualified.
 */
package com.peldato.resource;

public interface ResourcesConfigServiceGUI extends ResourcesConfigService
{

	/**
	 * Values are fixed numbers, not positions: MENU_FILE stays 77204 however constants are added
	 * or moved around it, and a step such as SCENARIO 77206 to PARAMETER 77208 has no effect.
	 * Reordering declarations is harmless, but renumbering changes the key every reader receives.
	 */
	public final static int	MENU_FILE						= 77204;
	public final static int	MENU_VIEW						= 77205;
	public final static int	SCENARIO							= 77206;
	public final static int	PARAMETER						= 77208;
	public final static int	PARAMETER_TABLE					= 77209;
	public final static int	PARAMETER_TREE					= 77210;
	public final static int	SCENARIO_LOAD_APP				= 77211;
	public final static int	SCENARIO_DIFF_APP				= 77212;
	public final static int	SCENARIO_COPY_APP				= 77213;
	public final static int	RELOAD							= 77214;
	public final static int	SAVE								= 77215;
	public final static int	SAVE_AS							= 77216;
	public final static int	CLOSE								= 77217;
	/**
	 * CLOSE_VIEW (77702) is declared among the 772xx values yet lies far outside them, so
	 * neighbouring lines say nothing about a key's number, and the whole interface has to be
	 * searched before a value is reused.
	 */
	public final static int	CLOSE_VIEW						= 77702;
	public final static int	UPDATE_VALUES					= 77218;
	public final static int	COMPARE_VALUES					= 77219;
	public final static int	LOAD_PARAMETER					= 77220;
	public final static int	DIFF_VALUES						= 77221;

	public final static int	ALT_VALUE						= 77222;
	public final static int	ATTR_TYPE						= 77223;
	public final static int	ATTR_COMMENT						= 77224;
	public final static int	ATTR_HELP						= 77225;
	public final static int	ATTR_DESCRIPTION					= 77226;
	public final static int	FILTER							= 77228;
	public final static int	FILTER_DIMENSION					= 77229;
	public final static int	FILTER_VALUE						= 77230;
	public final static int	SCOPE							= 77231;
	public final static int	PARAMETER_LOAD_DIALOG_TITLE		= 77232;
	public final static int	POSSIBLE_VALUES					= 77233;
	/**
	 * ResourcesCRP also declares INFO, as 98061, while this one is 77234. A class implementing
	 * both interfaces inherits two INFO fields, so an unqualified INFO there fails to compile and
	 * must be written ResourcesConfigServiceGUI.INFO or ResourcesCRP.INFO.
	 */
	public final static int	INFO								= 77234;
	public final static int	MENU_EXIT						= 77235;
	public final static int	MENU_VIEWS_LOAD					= 77236;
	public final static int	MENU_VIEWS_SAVE					= 77237;
	public final static int	CONTEXT_DIALOG_TITLE			= 77238;
	public final static int	CONTEXT_DIALOG_TEXT				= 77239;
	public final static int	CONTEXT_DIALOG_OPEN				= 77304;
	public final static int	ATTR_NAME						= 73263;
	public final static int ATTR_VALUE						= 73264;
	public final static int CONTEXT							= 75187;
	public final static int DIMSET							= 75188;
	public final static int DIMPATH							= 75189;
	/**
	 * These four DIM_ keys are declared host, pool, process, service but numbered 73253, 73255,
	 * 73252, 73254, so nothing may rely on declaration order to infer a key's value or position.
	 */
	public final static int DIM_HOST							= 73253;
	public final static int DIM_POOL							= 73255;
	public final static int DIM_PROCESS						= 73252;
	public final static int DIM_SERVICE						= 73254;
	public final static int DIM_CLUSTER						= 82358;

	/**
	 * APPTYPE (77359) and APPID (77360) are different keys from DIM_APPTYPE (73256) and DIM_APPID
	 * (75182) further down; using one in place of the other still compiles but yields a different
	 * number.
	 */
	public final static int	APPTYPE							= 77359;
	public final static int	APPID							= 77360;
	public final static int	PARAM_DISPLAY_NAME				= 77361;
	public final static int	PARAM_NAME						= 77362;
	public final static int	PARAM_TYPE						= 77363;
	public final static int	CREATE_TAB						= 77364;

	public final static int	DIM_SITE							= 75183;
	public final static int	DIM_STATION						= 75184;
	public final static int	DIM_USER							= 75185;
	public final static int	DIMENSION						= 75186;

	public final static int	TXT_EXPERT_MODE					= 87969;

	public final static int	CHOOSE_APPID						= 77503;
	public final static int	DIFF_APPID						= 77504;
	public final static int	NEW_APPID						= 77505;

	public final static int	COPY_WIZ_TITLE					= 77506;
	public final static int	COPY_WIZ_TEXT					= 77507;

	public final static int	PARAM_WIZ_TEXT					= 77576;
	public final static int	PARAM_WIZ_TITLE					= 77575;

	public final static int	DELETE_VALUE_DIALOG_TEXT			= 77806;

	public final static int	APPLICATION_TITLE				= 73260;
	public final static int 	EMPTY_SELECTION					= 73261;
	public final static int 	VALUE_MONITOR					= 73259;

	public final static int	VALUE_AVAILABLE					= 77388;
	public final static int	ATTR_PROPERTIES					= 77827;

	public final static int	LOAD_WIZ_TEXT					= 77502;
	public final static int	LOAD_WIZ_TITLE					= 77501;

	public final static int	DLG_TITLE_SAVE_AS_SUCCESS		= 87591;
	public final static int	DLG_MSG_SAVE_AS_SUCCESSFULLY		= 87592;

	public final static int	NO_SELECTION						= 73262;
	public final static int	EXTENDED_FIELDS					= 77440;
	public final static int	VALUE_ACTIVE						= 77405;
	public final static int	APPLY							= 77406;
	public final static int	CONFIG_VALUE						= 81378;
	public final static int	MIGRATION_VALUE					= 81379;
	public final static int	MIGRATE							= 81380;

	public final static int	IMPORT_LEVEL						= 84537;
	public final static int	IGNORE							= 84524;
	/**
	 * DELETE (84525) differs from CONFIG_BTN_DELETE (95206) and LOG_DELETE (84938), so these three
	 * keys are not interchangeable even though their names look alike.
	 */
	public final static int	DELETE							= 84525;

	public final static int	EXPORTED_CONFIGURATION_ZIP		= 84526;

	public final static int	CONFIRM_MANUAL_FILENAME			= 84533;

	public final static int	DELETE_CONFIGURATION				= 84538;
	public final static int	DELETE_CONFIGURATION_TITLE_TITLE	= 84556;
	public final static int	DELETE_CONFIGURATION_TITLE_TEXT	= 84557;
	public final static int	DELETE_VALUES_WIZARD_CONFIRM_TEXT	= 84554;
	public final static int	DELETE_VALUES_WIZARD_DELETED_DIALOG_TEXT	= 84555;

	public final static int	CONTEXT_EXPORT_TITLE_MESSAGE		= 84527;
	public final static int	CONTEXT_EXPORT_TITLE				= 84529;

	public final static int	CONTEXT_IMPORT_TITLE_MESSAGE		= 84531;
	public final static int	CONTEXT_IMPORT_TITLE				= 84530;

	public final static int	IMPORT_DIALOG_TITLE				= 84601;
	public final static int	IMPORT_DIALOG_TEXT				= 84602;

	/**
	 * BTN_NEXT is 87670 and BTN_PREVIOUS 87671, whereas NEXT_PARAMETER 88192 and
	 * PREVIOUS_PARAMETER 88193 run the other way, so one pair cannot be mapped onto the other by
	 * arithmetic.
	 */
	public final static int	BTN_PREVIOUS						= 87671;
	public final static int	BTN_NEXT						= 87670;

	/** Title for dialog, which is shown after the context creation wizard with hint to switch the AppType */
	public final static int	CONTEXT_INCOMPLETE				= 79679;

	/** Title for dialog to pick one from a list of strings with a filter. <strong>%</strong> is used as wildcard. */
	public final static int	LIST_EDITOR_DIALOG_TITLE			= 79703;
	/** Text for dialog to pick one from a list of strings with a filter. <strong>%</strong> is used as wildcard. */
	public final static int	LIST_EDITOR_DIALOG_TEXT			= 79704;

	/**
	 * Without the public and static modifiers this field is still public static final, as every
	 * interface field is, so adding or dropping them here changes nothing.
	 */
	final static int	ATTR_DELETE_QUESTION				= 84558;

	public final static int	LOAD_VALUE						= 87920;
	public final static int	LOAD_VALUE_TITLE					= 87921;
	public final static int	SAVE_VALUE						= 87923;
	public final static int	SAVE_VALUE_TITLE					= 87924;

	public final static int	DLG_TITLE_ERR_LOADING_PARAMETER	= 88275;
	public final static int	DLG_MSG_ERR_LOADING_PARAMETER	= 88276;

	public final static int	DLG_TITLE_ERR_CONFIG_GROUP		= 88270;
	public final static int	DLG_TITLE_ERR_CONFIG_LOAD_EXCEPTION	= 88271;

	public final static int	PARAM_INFO						= 87971;
	public final static int	NULL_VALUE						= 88243;
	public final static int	PARAM_NO_DESCRIPTION				= 88244;
	public final static int	TO_STRING_VALUE					= 88245;

	public final static int	CFG_GROUP_NOT_FOUND				= 88289;
	public final static int	CFG_GROUP_INACTIVE				= 88290;

	public final static int	CFG_ROLE_NOT_FOUND				= 97824;

	public final static int	DIM_IDENTIFIER					= 80256;
	public final static int	MAP_EDITOR_DIALOG_TEXT			= 79707;
	public final static int	MAP_EDITOR_DIALOG_TITLE			= 79706;

	public final static int	CFG_LOAD_CONFIGURATION			= 88187;
	public final static int	CFG_NEW_TAB						= 88186;

	public final static int	LOAD_VALUE_MESSAGE				= 87922;

	public final static int	DLG_MSG_CFG_VALUES_DISCARD_CHANGES	= 88185;
	public final static int	DLG_TITLE_CFG_VALUES_DISCARD_CHANGES	= 88184;

	/**
	 * ITEMS (79705) fills the step between LIST_EDITOR_DIALOG_TEXT (79704) and
	 * MAP_EDITOR_DIALOG_TITLE (79706). As constant expressions, keys like these can label cases in
	 * an int switch, where two constants sharing a value are rejected as duplicate labels; that is
	 * the earliest point a numbering clash surfaces.
	 */
	public final static int	ITEMS							= 79705;
	public final static int	ITEM_SHOW_ALL						= 88194;
	public final static int	ITEM_NEW							= 88195;

	public final static int	DELETE_CONFIGURATION_CONFIRM_MESSAGE	= 84539;
	public final static int	DELETE_CONFIG_CONFIRM_TITLE			= 84540;

	public final static int	DLG_TITE_ENTER_NEW_VALUE				= 88189;
	public final static int	DLG_MSG_ENTER_NEW_VALUE				= 88188;
	public final static int	NEXT_PARAMETER						= 88192;
	public final static int	PREVIOUS_PARAMETER					= 88193;

	public final static int	DLG_TITLE_ERR_INIT_EDITOR			= 88288;

	public final static int	SERVICE_NOT_AVAILABLE				= 79673;

	public final static int	DIM_GROUP							= 88196;

	public final static int	DLG_TITLE_ERR_VALUE_NOT_SAVED			= 88191;

	public final static int	SAVE_VALUE_MESSAGE					= 87925;
	public final static int	SAVE_AND_NEXT						= 87639;

	public final static int	PARAM_ORDERING						= 84704;

	/**
	 * Every LOG_ key falls between 84922 and 84953 except LOG_WIZ_SCOPE (85027), declared in this
	 * block, and LOG_CLEAR_SELECTION (84980), declared near the barcode keys. A new log key
	 * therefore cannot take the next number without first checking the whole interface.
	 */
	public final static int	LOG_APPEND							= 84935;
	public final static int	LOG_ENCODING							= 84932;
	public final static int	LOG_FILENAME_PATTERN					= 84929;
	public final static int	LOG_FORMAT							= 84934;
	public final static int	LOG_FORMATTER						= 84933;
	public final static int	LOG_HANDLER							= 84943;

	public final static int	LOG_LEVEL							= 84927;
	public final static int	LOG_MAX_FILE_CNT						= 84931;
	public final static int	LOG_MAX_FILE_SIZE					= 84930;
	public final static int	LOG_USE_PARENT_HANDLER				= 84936;
	public final static int	LOG_WIZ_SCOPE						= 85027;

	public final static int	LOG_EDITOR							= 84944;
	public final static int	LOG_PROPERTIES						= 84945;
	public final static int	LOG_ADVANCED_CONFIG					= 84928;
	public final static int	LOG_ADD_HANDLER						= 84946;
	public final static int	LOG_ADD_LOGGER						= 84947;
	public final static int	LOG_EXPORT							= 84948;
	public final static int	LOG_IMPORT							= 84949;
	public final static int	LOG_JAVA_PROPERTY_FILE				= 84950;
	public final static int	LOG_LOG4J_PROPERTY_FILE				= 84951;
	public final static int	LOG_META_PROPERTY_FILE				= 84952;
	public final static int	LOG_EDIT								= 84953;
	public final static int	LOG_LOGGER							= 84942;
	public final static int	LOG_EDIT_NAME						= 84939;
	public final static int	LOG_DELETE							= 84938;
	public final static int	LOG_ADD								= 84937;
	public final static int	LOG_EDIT_NAME_INFO					= 84941;
	public final static int	LOG_ADVANCED_USER_ONLY				= 84940;

	public final static int	LOG_WIZ_TITLE						= 84922;
	public final static int	LOG_WIZ_TEXT							= 84923;

	public final static int	LOG_WIZ_SERVER						= 84924;
	public final static int	LOG_WIZ_CLIENT						= 84925;
	public final static int	LOG_WIZ_LABEL						= 84926;

	public final static int	DLG_TITLE_ERR_SAVE_VALUES			= 88390;
	public final static int	DLG_MSG_ERR_SAVE_VALUES				= 88391;

	public final static int	CONTEXT_IMPORT_EDIT					= 84509;

	public final static int	EXPORTED_CONFIGURATION_XML			= 84628;
	public final static int	EXPORT_CHOOSE_CONTEXT				= 84627;
	public final static int	EXPORT_CURRENT_CONTEXT_ONLY			= 84626;

	/**
	 * The export-success, import-success and partial-configuration warning keys take the
	 * consecutive values 84637 to 84639.
	 */
	public final static int CONTEXT_EXPORT_SUCCESS              = 84637;
    public final static int CONTEXT_IMPORT_SUCCESS              = 84638;
	public final static int CONTEXT_EXPORT_PARTIAL_CONFIGURATION_WARNING	= 84639;

	public final static int	DIFF_HIDE		= 77400;

	public final static int	VISIBILITY							= 81110;

	public final static int	POSSIBLE_VALUES_FILTERED			= 77512;
	public final static int	DIFF_WIZ_TEXT						= 77514;
	public final static int	DIFF_WIZ_TITLE						= 77513;

	public final static int	MULTI_SELECTION						= 87066;

	public final static int	DIMVALUE_DIALOG_TITLE				= 75197;
	public final static int	DIMVALUE_DIALOG_TEXT				= 75198;
	public final static int	SIBLINGS								= 81109;

	public final static int	PARAMETER_SAVE						= 81130;
	public final static int	PARAMETER_OPTIONS					= 80699;
	public final static int	VALUE_LEVEL							= 80948;

	public final static int	NODE_ID								= 85026;

	public final static int	DIALOG_EDITOR_MESSAGE				= 80802;
	public final static int	DIALOG_EDITOR_TITLE					= 80803;

	public final static int	FILTER_PARAMETERS					= 81077;
	public final static int	FULL_FIELDS							= 81108;

	public final static int	PACK_FILE							= 84500;

	public final static int	EXPORTED_CONFIGURATION				= 84503;
	public final static int	CONTEXT_EXPORT						= 84508;

	public final static int	PRINT								= 77901;
	public final static int	EXPORT								= 77918;

	/**
	 * These eight CONFIG_ keys fill 95202 through 95209 without gaps. CONFIG_BTN_DELETE (95206) is
	 * declared first, and CONFIG_TXT_PATTERN_INVALID (95208) comes after
	 * CONFIG_TXT_BARCODE_NOT_MATCHED (95209), so each value has to be read rather than worked out
	 * by counting lines.
	 */
	public final static int CONFIG_BTN_DELETE                    = 95206;
	public final static int CONFIG_COL_GROUP_NR                  = 95202;
	public final static int CONFIG_COL_KEY                       = 95203;
	public final static int CONFIG_COL_PREVIEW                   = 95204;
	public final static int CONFIG_LBL_BARCODE_PATTERN           = 95205;
	public final static int CONFIG_LBL_TEST_BARCODE              = 95207;
	public final static int CONFIG_TXT_BARCODE_NOT_MATCHED       = 95209;
	public final static int CONFIG_TXT_PATTERN_INVALID           = 95208;
	public final static int LOG_CLEAR_SELECTION                  = 84980;

	public final static int CONFIG_CLIENT_TITLE                  = 77243;

	/**
	 * The four KEYSTORE_ keys run from 96898 to 96901 in the same order as they are declared,
	 * unlike most blocks here.
	 */
	public final static int KEYSTORE_TYPE                        = 96898;
	public final static int KEYSTORE_FILE_NAME                   = 96899;
	public final static int KEYSTORE_DESCRIPTION                 = 96900;
	public final static int KEYSTORE_PASSWORD                    = 96901;

	public final static int DIM_APPID                            = 75182;
	public final static int DIM_APPTYPE                          = 73256;
	public final static int DIM_ROLE                             = 97414;

	public final static int NODE_DETAILS                         = 73257;
	public final static int NODE_STATISTICS                      = 73258;

	/**
	 * Each VETO_ message in this block has its _HINT partner exactly one above, for example
	 * VETO_DB_ERROR 84143 and VETO_DB_ERROR_HINT 84144, across three separate number ranges.
	 * WIZARD_MANDATORY_TITLE (81459) and WIZARD_MANDATORY_TEXT (81460) interleave with them, so
	 * the offset is a convention of these lines, not something the language checks.
	 */
	public final static int VETO_MANDATORY_PARAMETER             = 81465;
	public final static int VETO_MANDATORY_PARAMETER_HINT        = 81466;
	public final static int WIZARD_MANDATORY                     = 81467;
	public final static int WIZARD_MANDATORY_TEXT                = 81460;
	public final static int WIZARD_MANDATORY_TITLE               = 81459;
    public final static int VETO_NOT_INITIALIZED                 = 81461;
    public final static int VETO_NOT_INITIALIZED_HINT            = 81462;
    public final static int VETO_UNKNOWN_CLUSTER                 = 81463;
    public final static int VETO_UNKNOWN_CLUSTER_HINT            = 81464;
    public final static int VETO_CONFIG_EXCEPTION                = 84145;
    public final static int VETO_CONFIG_EXCEPTION_HINT           = 84146;
    public final static int VETO_DB_ERROR                        = 84143;
    public final static int VETO_DB_ERROR_HINT                   = 84144;
    public final static int VETO_EXCEPTION                       = 84725;
    public final static int VETO_EXCEPTION_HINT                  = 84726;

    /**
     * This title key (81474) is one above its text (81473), the reverse of pairs such as
     * COPY_WIZ_TITLE 77506 and COPY_WIZ_TEXT 77507. Adding one to this title gives 81475, which is
     * MIGRATOR_CLUSTER_RENAME_OLD_CLUSTER, so each member of a pair must be referenced by its own
     * name.
     */
    public final static int MIGRATOR_CLUSTER_RENAME_TITLE_TITLE  = 81474;
    public final static int MIGRATOR_CLUSTER_RENAME_TITLE_TEXT   = 81473;
    public final static int MIGRATOR_CLUSTER_RENAME_NEW_CLUSTER   = 81476;
    public final static int MIGRATOR_CLUSTER_RENAME_OLD_CLUSTER   = 81475;

	// wizard buttons
	public final static int WIZARD_BUTTON                        = 81134;
	/**
	 * The comment above covers all four WIZARD_ keys, whose values 81133, 81134, 81136 and 81137
	 * do not follow declaration order.
	 */
	public final static int WIZARD_CLASS                         = 81136;
	public final static int WIZARD_GROUP                         = 81133;
	public final static int WIZARD_VISIBLE                       = 81137;
}
