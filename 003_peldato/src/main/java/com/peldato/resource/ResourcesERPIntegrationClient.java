/*
 * Holds int resource IDs for the texts of the ERP integration client, grouped by dialog, menu or
 * message area under the section comments. Classes read the values as TXT_ constants. They are
 * compile-time constants, so the compiler copies each value into the classes that use it, and a
 * changed value takes effect only after those classes are recompiled. Declaration order does not
 * follow numeric order, and the sections interleave within one range from 93097 to 93433, so a new
 * ID has to be checked against the whole list.
 */
package com.peldato.resource;

/**
 * Definiert Konstanten für Ressourcen-IDs aus dem Bereich <STRONG>ERPIntegrationClient</STRONG> des
 * Ressourcensystems
 * 
 */
public interface ResourcesERPIntegrationClient
{
	// Central texts
	public static final int TXT_OK							= 93098;
	/**
	 * OK and Cancel take 93098 and 93099. The next central text jumps to 93110 because 93100 to
	 * 93109 hold login dialog texts declared further down.
	 */
	public static final int TXT_CANCEL						= 93099;

	public static final int TXT_YES							= 93110;
	public static final int TXT_NO							= 93111;
	public static final int TXT_RETRY						= 93112;
	public static final int TXT_ABORT						= 93113;
	public static final int TXT_CLOSE						= 93114;
	public static final int TXT_IGNORE						= 93115;
	/**
	 * Show and hide details sit at 93116 and 93117. The 93118 between them and the exit
	 * confirmation belongs to TXT_COPY_ERROR_DETAILS in the error dialog section.
	 */
	public static final int TXT_SHOW_ERROR_DETAILS			= 93116;
	public static final int TXT_HIDE_ERROR_DETAILS			= 93117;
	public static final int TXT_EXIT_CONFIRMATION_MESSAGE	= 93119;
	public static final int TXT_EXIT_CONFIRMATION_TITLE		= 93120;

	// MainFrame
	public static final int TXT_ABOUT						= 93123;
	public static final int TXT_COPYRIGHT					= 93124;

	public static final int TXT_MENU_NEW					= 93125;
	public static final int TXT_MENU_OPEN					= 93126;
	public static final int TXT_MENU_CLOSE					= 93127;
	public static final int TXT_MENU_CLOSE_ALL				= 93128;
	public static final int TXT_MENU_SAVE					= 93129;
	public static final int TXT_MENU_SAVE_AS				= 93130;
	public static final int TXT_MENU_EXIT					= 93131;
	public static final int TXT_MENU_FILE					= 93132;
	public static final int TXT_MENU_HELP					= 93133;
	public static final int TXT_MENU_ABOUT					= 93134;

	// Error dialog
	public static final int TXT_COPY_ERROR_DETAILS			= 93118;

	// Mapping panel
	public static final int TXT_BOM_ELEMENTS				= 93142;
	public static final int TXT_BOMITEM_ELEMENTS			= 93143;

	/**
	 * 93253 follows the material element IDs 93250 to 93252, which are declared in the second
	 * mapping panel section.
	 */
	public static final int TXT_NOT_MAPPED					= 93253;

	public static final int TXT_LBL_MAPPED_BOM				= 93264;
	public static final int TXT_LBL_MAPPED_BOMITEM			= 93265;
	public static final int TXT_LBL_MAPPED_MATERIAL_HEAD	= 93266;
	public static final int TXT_LBL_MAPPED_MATERIAL_DATA	= 93267;

	// Login dialog
	public static final int TXT_TITLE						= 93097;

	/**
	 * The login texts are not consecutive: they use 93100 to 93103 and then 93108 and 93109, while
	 * 93104 to 93107 are not declared in this interface.
	 */
	public static final int TXT_LOGIN						= 93100;
	public static final int TXT_LBL_STATION					= 93101;
	public static final int TXT_LBL_USERNAME				= 93102;
	public static final int TXT_LBL_PASSWORD				= 93103;
	public static final int TXT_LOGIN_WAIT_MESSAGE			= 93108;
	public static final int TXT_LOGIN_SUCCESSFUL			= 93109;

	// Login and logout
	public static final int TXT_MENU_LOGOUT					= 93136;
	/**
	 * The logout text 93135 lies one below the logout menu entry 93136, even though it is declared
	 * after it.
	 */
	public static final int TXT_LOGOUT						= 93135;
	public static final int TXT_LOGOUT_CONFIRMATION_MESSAGE	= 93121;
	public static final int TXT_LOGOUT_CONFIRMATION_TITLE	= 93122;

	// Edit menu
	public static final int TXT_MENU_EDIT					= 93139;
	public static final int TXT_MENU_OPEN_CSV				= 93140;
	public static final int TXT_CREATE_MAPPING				= 93141;
	/**
	 * Creating an IDoc from the menu uses 93330, apart from the other edit menu texts at 93139 to
	 * 93141.
	 */
	public static final int TXT_MENU_CREATE_IDOC			= 93330;

	// Error dialog
	public static final int TXT_COMMON_ERROR_MSG			= 93137;
	public static final int TXT_COMMON_ERROR_TITLE			= 93138;

	// Mapping panel
	public static final int TXT_MATERIAL_HEAD_ELEMENTS		= 93250;
	public static final int TXT_MATERIAL_DATA_ELEMENTS		= 93251;
	public static final int TXT_MATERIAL_ELEMENTS			= 93252;

	// Mapping dialog
	public static final int TXT_DEFAULT_VALUE				= 93241;
	public static final int TXT_PREVIEW_VALUE				= 93242;
	public static final int TXT_BTN_CREATE_IDOC				= 93245;

	// CSV import dialog
	public static final int TXT_CSV_HEADER					= 93227;
	public static final int TXT_TITLE_HEADER_FIELDS			= 93228;
	public static final int TXT_TITLE_DATA_FIELDS			= 93229;
	public static final int TXT_TITLE_HEADER_DATA_FIELDS	= 93230;

	// General
	public static final int TXT_MESSAGE_REMOVE_MAPPING		= 93257;
	/**
	 * Title and message IDs of a pair keep no fixed offset. Here the title 93256 is one below the
	 * message 93257, while in the CSV error pair the message 93268 is one below the title 93269,
	 * so each ID has to be looked up by name.
	 */
	public static final int TXT_TITLE_REMOVE_MAPPING		= 93256;
	public static final int TXT_MESSAGE_CSV_INVALID			= 93258;
	public static final int TXT_TITLE_CSV_INVALID			= 93259;
	public static final int TXT_MESSAGE_MAPPING_XML_INVALID	= 93260;
	public static final int TXT_TITLE_MAPPING_XML_INVALID	= 93261;
	public static final int TXT_MESSAGE_OPEN_FILE_EXCEPTION	= 93262;
	public static final int TXT_TITLE_OPEN_FILE_EXCEPTION	= 93263;
	public static final int TXT_TITLE_CSV_ERROR				= 93269;
	public static final int TXT_MESSAGE_CSV_ERROR			= 93268;
	public static final int TXT_MESSAGE_OPEN_CSV_ERROR		= 93328;
	public static final int TXT_TITLE_OPEN_CSV_ERROR		= 93327;
	public static final int TXT_MESSAGE_MAPPING_XML_ERROR	= 93278;
	public static final int TXT_TITLE_MAPPING_XML_ERROR		= 93279;

	// CSV data import
	public static final int TXT_TITLE_CREATE_FROM_CSV		= 93315;

	// CSV Import errors
	public static final int TXT_ERR_EMPTY_CSV_FILE			= 93271;
	/**
	 * The two file errors are declared in reverse numeric order: the no-file error is 93270 and
	 * the empty-file error is 93271.
	 */
	public static final int TXT_ERR_NO_CSV_FILE				= 93270;
	public static final int TXT_ERR_CSV_HEADER_FIELD_COUNT	= 93272;
	public static final int TXT_ERR_CSV_DATA_FIELD_COUNT	= 93273;
	public static final int TXT_ERR_CSV_HEADER_VALUES_NOT_UNIQUE	= 93274;
	public static final int TXT_ERR_MATERIAL_NO_MISSING		= 93275;
	public static final int TXT_ERR_MATERIAL_HEADER_VALUES_NOT_UNIQUE	= 93276;
	public static final int TXT_ERR_XML_ELEMENT_NOT_UNIQUE_OR_MISSING	= 93277;
	public static final int TXT_ERR_XML_ELEMENT_NOT_UNIQUE	= 93285;
	public static final int TXT_ERR_VALUE_REQUIRED	= 93311;

	// CSV mapping validation
	public static final int TXT_MSG_INVALID_ATTRIBUTE_VALUE	= 93283;
	public static final int TXT_MSG_ATTRIBUTE_MISSING		= 93284;

	// API dialog
	public static final int TXT_MESSAGE_ERR_API				= 93292;
	public static final int TXT_TITLE_ERR_API				= 93291;

	// REST client warnings and information
	public static final int TXT_MSG_XML_WRONG_ELEMENT_VALUE	= 93286;
	/**
	 * The logout error IDs form two pairs, 93287/93288 for the user and 93289/93290 for the
	 * station, each with the title below the message.
	 */
	public static final int TXT_MESSAGE_ERR_LOGOUT_STATION	= 93290;
	public static final int TXT_MESSAGE_ERR_LOGOUT_USER		= 93288;
	public static final int TXT_TITLE_ERR_LOGOUT_STATION	= 93289;
	public static final int TXT_TITLE_ERR_LOGOUT_USER		= 93287;

	// Messages if data of panels shall be cleared
	public static final int TXT_MESSAGE_SAVE_CHANGES		= 93304;
	/**
	 * The save prompt has its title at 93303 and its message at 93304, while the discard prompt
	 * reverses this with message 93305 and title 93306.
	 */
	public static final int TXT_TITLE_SAVE_CHANGES			= 93303;
	public static final int TXT_MESSAGE_DISCARD_CHANGES		= 93305;
	public static final int TXT_TITLE_DISCARD_CHANGES		= 93306;

	// Remove all data mappings from mapper
	public static final int TXT_TITLE_REMOVE_ALL_DATA_MAPPINGS	= 93324;
	public static final int TXT_MESSAGE_REMOVE_ALL_DATA_MAPPINGS	= 93323;

	// Errors on livingstate topic (saving data)
	public static final int TXT_TITLE_ERR_SAVE_INVALID_DATA	= 93312;
	public static final int TXT_MESSAGE_ERR_SAVE_INVALID_DATA	= 93313;

	// Data import mapping
	public static final int TXT_MENU_IMPORT_IDOC			= 93425;

	// Data import
	public static final int TXT_MSG_IDOC_IMPORT_OK			= 93432;
	public static final int TXT_TITLE_IDOC_IMPORT_OK		= 93433;
	public static final int TXT_MSG_ERROR_IMPORT_IDOC		= 93430;
	public static final int TXT_TITLE_ERROR_IMPORT_IDOC		= 93431;
	public static final int TXT_TITLE_WARN_NO_MOUNTPOINT	= 93427;
	/**
	 * Each warning pair gives the message the lower ID: 93426 comes before title 93427, and 93428
	 * before title 93429.
	 */
	public static final int TXT_MSG_WARN_NO_MOUNTPOINT		= 93426;
	public static final int TXT_TITLE_WARN_MOUNTPOINT_NOT_EXISTS	= 93429;
	public static final int TXT_MSG_WARN_MOUNTPOINT_NOT_EXISTS	= 93428;
}
