/*
 * Holds a long list of named int constants, grouped under banner comments, that serve as numeric
 * resource ids. Nothing in this interface turns a number into an image; callers hand these values
 * to whatever lookup they use. Interface fields are implicitly public, static and final, and each
 * initializer here is a constant expression. Java therefore copies the value into every class that
 * reads it, so a changed number takes effect only once those classes are recompiled.
 */
package com.peldato.resource;

/**
 * Declared as an interface with nothing but constant fields, so it is never instantiated. A class
 * that implements it can use every name here unqualified, and a field of the same name declared in
 * that class hides the one defined here.
 */
public interface ResourcesImages
{
	///////////////////////////////////////////////////////////////////////////////
	// common image resource list					
	// destiny: shared project
	///////////////////////////////////////////////////////////////////////////////
	public static final int IMAGEICON_ROOTBAR_TREE = 66430;
	/**
	 * The still and animated variants are two separate ids, 66430 for the plain tree entry above
	 * and 66431 here. Switching between them means picking the other constant, not setting a flag.
	 */
	public static final int IMAGEICON_ROOTBAR_TREE_ANIM = 66431;
	public static final int IMAGEICON_STATUSBAR_CONNECTION_ON = 66432;
	public static final int IMAGEICON_STATUSBAR_CONNECTION_OFF = 66433;
	/**
	 * The medium and mini variants happen to be consecutive, 66439 and 66440, but size variants
	 * elsewhere in the list are not spaced by a fixed step.
	 */
	public static final int IMAGEICON_EASYWORKS_MEDIUM = 66439;
	public static final int IMAGEICON_EASYWORKS_MINI = 66440;
	public static final int IMAGEICON_TOOLBAR_EMPTY = 66441;
	/**
	 * Declaration order does not follow numeric order: EMPTY is 66441, yet CUT (66436) and COPY
	 * (66435) come after it. Never derive an id from its neighbour's position; always use the
	 * named constant.
	 */
	public static final int IMAGEICON_TOOLBAR_CUT = 66436;  
	public static final int IMAGEICON_TOOLBAR_COPY = 66435;  
	/**
	 * The disabled copy image is 71183, far from COPY at 66435. Code that needs both states must
	 * refer to both constants rather than add an offset to the enabled id.
	 */
	public static final int IMAGEICON_TOOLBAR_COPY_DISABLED = 71183;
	public static final int IMAGEICON_TOOLBAR_PASTE = 66464;    
	public static final int IMAGEICON_TOOLBAR_REMOVE = 66470;    
	public static final int IMAGEICON_ROOTBAR_EXIT = 66446; 
	public static final int IMAGEICON_TOOLBAR_CONTEXTHELP = 66450;
	
	/**
	 * Here the disabled variant is exactly one above the enabled one (66451 to 66452). That does
	 * not hold across the file: INFO_ICON is 67097 while INFO_ICON_DISABLED is 67038, which is
	 * lower.
	 */
	public static final int IMAGEICON_INFO_2 = 66451;
	public static final int IMAGEICON_INFO_2_DISABLED = 66452;
	/**
	 * The login, popup and print entries are unrelated ids. PRINT_LOGO is 70644, while the plain
	 * PRINT_ICON further down is 67286, so the two cannot be swapped.
	 */
	public static final int IMAGEICON_LOGIN_KEYS = 66456;  
	public static final int IMAGEICON_POPI_LOGO = 66465;   
	public static final int IMAGEICON_PRINT_LOGO = 70644;   

	/**
	 * Several save-like names carry distinct values: 66472 here, SAVE_ICON 67278, SAVE 69463,
	 * ICON_SPEICHERN 71799 and CONFIG_SAVE 88137. Choosing one over another changes which resource
	 * is requested.
	 */
	public static final int IMAGEICON_TOOLBAR_SAVE = 66472;
	/**
	 * The animated options id (66463) is declared before the plain one (66462), the reverse of the
	 * tree pair above. Match by name, not by order.
	 */
	public static final int IMAGEICON_ROOTBAR_OPTIONS_ANIM = 66463;    
	public static final int IMAGEICON_ROOTBAR_OPTIONS = 66462;    
	public static final int IMAGEICON_RUN_LOGO	= 66471;   	
	
	/**
	 * The find entry (66483) is one of several search-style ids; SEARCH_ICON 67265, ICON_SUCHEN
	 * 71795 and STA_SUCHEN_NEU 78295 are all different numbers.
	 */
	public static final int IMAGEICON_TOOLBAR_FIND	= 66483; 
		
	/**
	 * The declared order green, red, orange does not match the numeric order 88294, 88296, 88295.
	 * Any mapping from a colour to an id must go through these names, never through position or
	 * arithmetic.
	 */
	public static final int	IMAGEICON_CELL_COMMENT_GREEN	= 88294;	
	public static final int	IMAGEICON_CELL_COMMENT_RED	= 88296;	
	public static final int	IMAGEICON_CELL_COMMENT_ORANGE	= 88295;	
	
	/**
	 * STOP_IMAGE (66488) is separate from STOP_ICON (67098) and STOP_DIALOG_ICON (67110). Three
	 * stop-related names give three different ids.
	 */
	public static final int WELCOME_IMAGE = 66487;    
	public static final int STOP_IMAGE = 66488;
	public static final int NOT_FOUND = 66490;  
	
	/**
	 * ONLINE is 67073 and OFFLINE is 67072, so the "on" state is the higher number here. Contrast
	 * the status-bar pair above, where CONNECTION_ON (66432) is lower than CONNECTION_OFF (66433).
	 */
	public static final int ONLINE_ICON = 67073;
	public static final int OFFLINE_ICON = 67072;
	
	/**
	 * Plain ids with no ordering between them; each is looked up on its own.
	 */
	public static final int PERSONS_ICON = 67147;
	public static final int WERK_ICON = 67287;
	public static final int SHP_ICON = 67220;
	public static final int MA_GRP_T_ICON = 67292;
	public static final int KAP_T_ICON = 67295;
	
	/**
	 * LINE_ICON (67288) and its T and M variants (67289, 67290) run consecutively. TREE_LINE_ICON
	 * further down is 67236, so it is a distinct id.
	 */
	public static final int LINE_ICON = 67288;
	public static final int LINE_T_ICON = 67289;
	public static final int LINE_M_ICON = 67290;
	public static final int TREE_ICON = 67145;
	/**
	 * At 98184 this is among the highest values in the list. Ids are not packed into one
	 * contiguous range, so no bounds check over min and max can confirm that a number belongs to
	 * this table.
	 */
	public static final int TRI_CHECK_BOX_QUESTION_MARK = 98184;

	/**
	 * A single id with no paired variant.
	 */
	public static final int SPACER_ICON = 67501;
	
	/**
	 * NEW_ITEM is 69464 and EDIT_ITEM is 69466. The item-action ids nearby are also close but not
	 * strictly sequential by meaning.
	 */
	public static final int NEW_ITEM = 69464;
	public static final int EDIT_ITEM = 69466;
	
	/**
	 * Singular and plural forms are separate ids: ADD_ITEM 69467, ADD_ITEMS 69468, REMOVE_ITEM
	 * 69470, REMOVE_ITEMS 69471. DELETE_ITEM (69469) and DEL_ITEM (69477) are declared much
	 * further down.
	 */
	public static final int ADD_ITEM = 69467;
	public static final int ADD_ITEMS = 69468;
	public static final int REMOVE_ITEM = 69470;
	public static final int REMOVE_ITEMS = 69471;
	
	/**
	 * SAVE_ICON 67278 and LOAD_ICON 67280 are two apart, with CANCEL_ICON 67279, declared
	 * elsewhere, in between.
	 */
	public static final int SAVE_ICON				= 67278;  		
	public static final int LOAD_ICON				= 67280;

	/**
	 * SEARCH_ICON and SEARCH_NEXT_ICON are consecutive (67265, 67266). STOP_ICON and
	 * MINIDISK_IMAGE that follow are unrelated numbers.
	 */
	public static final int SEARCH_ICON				= 67265;  
	public static final int SEARCH_NEXT_ICON		= 67266;
	public static final int STOP_ICON				= 67098;
	public static final int MINIDISK_IMAGE			= 67101;

	/**
	 * The two logo constants here, 87544 and 72180, are also distinct from ICON_ITAC_LOGO (79619)
	 * further down. Names that look alike do not share a value.
	 */
	public static final int ITAC_LOGO				= 87544;
	public static final int ITAC_MES_LOGO			= 72180;
	public static final int ML_LOGO					= 67218;
	public static final int TR_LOGO					= 67217;
	/**
	 * PRINT_ICON (67286) differs from IMAGEICON_PRINT_LOGO (70644) and ICON_DRUCKEN (71797).
	 */
	public static final int PRINT_ICON				= 67286;  
	public static final int SUM_ICON				= 67305; 

	/**
	 * MAXIMAL, MINIMAL, CLOSE and UP occupy 67067 to 67070, but MIDDLE_ICON sits at 71096, outside
	 * that run, even though it is declared among them.
	 */
	public static final int MAXIMAL_ICON			= 67067;
	public static final int MINIMAL_ICON			= 67068;
	public static final int	MIDDLE_ICON				= 71096; 
	public static final int CLOSE_ICON				= 67069;
	public static final int UP_ICON					= 67070;
	
	public static final int MODULE_TR = 74961;
	
	/**
	 * REFRESH_ICON (67267) and ICON_REFRESH (78636) differ only in word order but hold different
	 * ids.
	 */
	public static final int REFRESH_ICON			= 67267;
	/**
	 * The numeric order of these status ids does not follow their declared order: NOTINIT 67085,
	 * WAITING 67083, READY 67082, EXPIRED 67081, LOCKED 67079. A state-to-image mapping must name
	 * each constant rather than compute an offset. The EMPTY variant is declared much later, at
	 * 75166.
	 */
	public static final int EW_BEA_STATUS_NOTINIT_ICON = 67085;
	public static final int EW_BEA_STATUS_WAITING_ICON = 67083;
	public static final int EW_BEA_STATUS_READY_ICON = 67082;
	public static final int EW_BEA_STATUS_EXPIRED_ICON = 67081;
	public static final int EW_BEA_STATUS_LOCKED_ICON = 67079;
	public static final int EW_BEA_STATUS_PREPARED_ICON = 67090;
	public static final int EW_BEA_STATUS_DISPOLOCKED_ICON = 67089;
	public static final int EW_BEA_STATUS_QSLOCKED_ICON= 67088;
	public static final int EW_BEA_STATUS_FINISHED_ICON = 67087;
	public static final int EW_BEA_STATUS_INDELIVERY_ICON= 67091;
	/**
	 * Three logo sizes or variants (67057, 67058, 67109) and an icon (67216) are separate ids;
	 * none is derived from another.
	 */
	public static final int EW_ICON= 67216;
	public static final int EW_LOGO= 67057;
	public static final int EW_LOGO_BIG= 67058;
	public static final int EW_LOGO_RM= 67109;
	public static final int ML_NODE_ICON= 71748;
	public static final int PM_ICON = 67234;
	
	/**
	 * Four consecutive-range symbols (67128 to 67131), declared in the order 67129, 67130, 67128,
	 * 67131.
	 */
	public static final int HAKEN_ICON= 67129;
	public static final int HAKEN_ROT_ICON= 67130;
	public static final int KREUZ_ICON= 67128;
	public static final int BLITZ_ICON= 67131;
	
	///////////////////////////////////////////////////////////////////////////////
	// window caption list																												
	// destiny: shared project
	///////////////////////////////////////////////////////////////////////////////
	public static final int ITAC_RGB_NOINTERLACED = 71789;
	/**
	 * Declared under the caption banner, but these are the same kind of plain int as every other
	 * field. The banner changes nothing about how the values can be used.
	 */
	public static final int ROOT_TREE_NODE = 71788;
		  
	  ///////////////////////////////////////////////////////////////////////////	
	  // Column List																																
	  // destiny: shared project
	  ///////////////////////////////////////////////////////////////////////////

	public static final int STATUS_NONE_ICON 			= 67301;  
	/**
	 * The status colours are not grouped by number: GREEN 67241 and RED 67242 are adjacent, NONE
	 * is 67301 and YELLOW is 69886. STATUS_GREY_ICON (74960) and STATUS_INVAL_ICON (67300) appear
	 * further down.
	 */
	public static final int STATUS_GREEN_ICON 			= 67241;  
	public static final int STATUS_RED_ICON 			= 67242;  
	public static final int STATUS_YELLOW_ICON 			= 69886;  
	/**
	 * UNGERUESTET is 79606 and GERUESTET is 79605. The third member of this run,
	 * STATUS_AUCHGERUESTET (79607), is declared near the end of the list.
	 */
	public static final int	    STATUS_UNGERUESTET          = 79606;
	public static final int     STATUS_GERUESTET            = 79605;
		  
		

	/**
	 * SHOW_ICON (67066) sits numerically just after the add and sub ids below, although it is
	 * declared before them.
	 */
	public static final int	SHOW_ICON 					= 67066;		  

	public static final int	NEW_ICON 					= 67270;		  
	public static final int	SEL_ICON 					= 67269;		  
	public static final int CANCEL_ICON 				= 67279;   
	public static final int CHECK_ICON 					= 67281; 
	/**
	 * The add and sub ids interleave: SCHNITT 67061, ADD 67062, SUB 67063, ADD_TEIL 67064,
	 * SUB_TEIL 67065. DEL_ICON at 78626 is outside that run, and DEL_ICON2 further down is 78653.
	 */
	public static final int SUB_ICON 					= 67063;
	public static final int SUB_TEIL_ICON 				= 67065;
	public static final int ADD_ICON 					= 67062;
	public static final int ADD_TEIL_ICON 				= 67064;
	public static final int SCHNITT_ICON 				= 67061;
	public static final int DEL_ICON 					= 78626;
	
	/**
	 * LOCKED (73919) and OK (73920) are adjacent. The four maintenance-related states run from
	 * 73802 to 73805, in the declared order 73802, 73803, 73805, 73804.
	 */
	public static final int EQUIPMENT_LOCKED = 73919;
	public static final int EQUIPMENT_OK = 73920;	
	public static final int EQUIPMENT_DEFECT = 73802; 
	public static final int EQUIPMENT_IN_MAINTAINANCE = 73803; 
	public static final int EQUIPMENT_MAINTAINANCE_REQUIRED = 73805;	
	public static final int EQUIPMENT_REQUIRED = 73804;
	
	public static final int	TRASH 						= 68167;		  
    public static final int	WRENCH 						= 68168;		

    /**
     * GRAFIK_ICON is 67127 and TABELLE_ICON is 67126, so the second-declared name has the lower
     * id.
     */
    public static final int GRAFIK_ICON     			= 67127;
    public static final int TABELLE_ICON    			= 67126;
    public static final int RUN_ICON 					= 78635;
    public static final int AMS_NODE_ICON 				= 72175; 
    public static final int FR_NODE_ICON 				= 72176; 
    public static final int QM_NODE_ICON 				= 72177; 
    public static final int EDIT_ICON 					= 67146;
    public static final int VIEW_ICON 					= 67149;
    /**
     * The dialog ids run from 67150 to 67153, including ERROR_DIALOG_ICON, which lacks the prefix
     * its neighbours share. The general dialog ids further down (67110 to 67112) are a separate
     * set.
     */
    public static final int	BOM_CLOSE_ICON				= 67150;
    public static final int	BOM_INFO_DIALOG_ICON			= 67151;
    public static final int	BOM_WARNING_DIALOG_ICON		    = 67152;
    public static final int	ERROR_DIALOG_ICON			    = 67153;
    /**
     * The enable and disable images are consecutive, 81402 and 81403.
     */
    public static final int BIG_ENABLE_ICON                 = 81402;
    public static final int BIG_DISABLE_ICON                = 81403;
    
    public static final int	BOM_NODE_ICON				    = 67135;
    public static final int	ICON_ITAC_LOGO				    = 79619;
    
    /**
     * The order states below are not numbered in lifecycle order: INSERTED 67259, CREATED 67050,
     * STARTED 67262, RELEASED 67051, STOPPED 66782, COMPLETED 67263. Any status switch must name
     * each constant.
     */
    public static final int	AB_NODE_ICON 				    = 67043;
    public static final int	PB_NODE_ICON 				    = 67042;
    public static final int	WP_NODE_ICON 				    = 67041;
    public static final int UPD_STATE_UPD_ICON 			    = 67040;	
    public static final int NO_INFO_ICON 				    = 67037;		  
    public static final int WO_INSERTED_ICON				= 67259;			
    public static final int WO_CREATED_ICON				    = 67050;	
    public static final int WO_STARTED_ICON				    = 67262;	
    public static final int WO_RELEASED_ICON				= 67051;
    public static final int TOP_LEVEL_WO_ICON			    = 67047;
    public static final int DEPENDENT_WO_ICON			    = 67048;	
    public static final int WO_STOPPED_ICON				    = 66782;		
    public static final int WO_COMPLETED_ICON			    = 67263;	
    public static final int AUFTRAG_ICON				    = 67243;	
    public static final int AUFTRAG_FRT_ICON			    = 67244;	
    /**
     * The update-state ids mix ranges: ORG 67158, UNLOCK 67045, LOCK 67044, UNRELEASED 67046,
     * HALF_UNRELEASED 67162, and UPD_STATE_UPD_ICON above is 67040.
     */
    public static final int	UPD_STATE_ORG_ICON	           	= 67158; 			
    public static final int	UPD_STATE_UNLOCK_ICON 			= 67045; 		
    public static final int	UPD_STATE_LOCK_ICON 		    = 67044;
    public static final int	UPD_STATE_UNRELEASED_ICON 		= 67046;
    public static final int	UPD_STATE_HALF_UNRELEASED_ICON  = 67162;
    /**
     * OK_ICON (67190) is not the same id as ICON_OK (73823) or the coloured OK_ICON_GREEN (93446)
     * declared later.
     */
    public static final int OK_ICON			                = 67190;   
    public static final int CHECKGREEN_ICON                 = 67223;
    public static final int NONE_ICON		                = 67224;	
    /**
     * The availability and setup ids run consecutively from 67225 to 67228, in declared order.
     */
    public static final int AVAILABLE_ICON					= 67225;
    public static final int NOT_AVAILABLE_ICON				= 67226;		  
    public static final int PARTLY_AVAILABLE_ICON 			= 67227;
    public static final int SETUP_PREPARED_ICON 			= 67228;  		  		  
    /**
     * STATUS_GREEN_GREY (75034) and STATUS_YELLOW_WHITE (75035) are mixed-colour variants with
     * their own ids, not combinations of the single-colour constants.
     */
    public static final int STATUS_GREY_ICON				= 74960;
    public static final int STATUS_GREEN_GREY				= 75034;
    public static final int STATUS_INVAL_ICON 		    	= 67300;
    public static final int STATUS_YELLOW_WHITE				= 75035;
    public static final int UNKNOWN_ICON		    	    = 67180;
    /**
     * ICON_EMPTY (72583) and IMAGEICON_TOOLBAR_EMPTY (66441) are different ids.
     */
    public static final int ICON_EMPTY		    	        = 72583;
    
    /**
     * NOT_USED_ICON, INVALID_ICON, VALID_ICON and NOT_VALID_ICON are four independent numbers.
     * Valid and invalid variants are not paired by a fixed offset (67229/67230 here, 67154/67155
     * for the tree nodes below).
     */
    public static final int NOT_USED_ICON           		= 67187;
    public static final int INVALID_ICON					= 67191;
    public static final int VALID_ICON 						= 67229;
    public static final int NOT_VALID_ICON 					= 67230;	
    public static final int QS_PRUEF_ICON					= 67233;	 
    public static final int MDA_ELEMENTS					= 70796;
    public static final int MAT_ICON 						= 67221;
    
    // ----------------------------------------------------------------------------------	
    //	BoM TreeNodes	
    // ----------------------------------------------------------------------------------
    public static final int	BOM_GRUPPE_ICON 				= 67157;
    /**
     * The tree-node ids run from 67134 to 67157 but are declared out of order. COMP_ALT_NODE_ICON
     * (92353) lies well outside that run.
     */
    public static final int	BOM_ROOT_ICON 					= 67134;
    public static final int	BOM_OPEN_ICON 					= 67156;	
    public static final int	BOM_VALID_ICON 					= 67154;	
    public static final int	BOM_INVALID_ICON 				= 67155;	
    public static final int	BOM_VARIANTS_NODE_ICON			= 67137; 	
    public static final int	INVALID_BOM_NODE_ICON			= 67136; 		 	
    public static final int COMP_NODE_ICON					= 67139; 	
    public static final int COMP_GROUP_NODE_ICON			= 67138; 	
    public static final int COMP_ALT_NODE_ICON				= 92353; 	
    public static final int LIST_HEADER_NODE_ICON			= 67141; 	
    public static final int PRODUCT_NODE_ICON				= 67140; 	
    
    // ----------------------------------------------------------------------------------	
    //	Bewegungsdaten - TreeNodes
    // ----------------------------------------------------------------------------------	
    public static final int DSP_INFO_ICON					= 67168;
    /**
     * The order states here again follow neither lifecycle nor declaration order numerically:
     * CREATED 67169, FINISHED 67170, INITIALISED 67171, RELEASED 67172, STARTED 67173, STOPPED
     * 67174. A mapping from a state to one of these must be explicit.
     */
    public static final int DSP_NEW_ICON					= 67192;
    public static final int ORDER_NEW_ICON					= 67175;
    public static final int ORDER_EXTERNAL_ICON				= 67176;
    public static final int ORDER_CREATED_ICON				= 67169;	
    public static final int ORDER_INITIALISED_ICON			= 67171;
    public static final int ORDER_RELEASED_ICON				= 67172;
    public static final int ORDER_STARTED_ICON				= 67173;
    public static final int ORDER_STOPPED_ICON				= 67174;		
    public static final int ORDER_FINISHED_ICON				= 67170;
    public static final int ORDER_DELETED_ICON				= 67178;
    public static final int ORDER_UPDATED_ICON				= 67179;		
    public static final int ORDER_INTERNAL_ICON				= 67177;
    

    /**
     * The group and level ids span 67163 to 67167, declared in the order 67167, 67163, 67166,
     * 67164, 67165.
     */
    public static final int NEXT_GROUP_ICON    				= 67167;
    public static final int TOP_LEVEL_ORDER_ICON			= 67163;
    public static final int THIS_GROUP_ICON    				= 67166;
    public static final int TOP_NETZ_LEVEL_ORDER_ICON		= 67164;
    public static final int DEPENDENT_ORDER_ICON			= 67165;
    
    /**
     * The two node ids are adjacent, 71746 and 71745.
     */
    public static final int RM_NODE_ICON        			= 71746;
    public static final int TR_NODE_ICON        			= 71745;
    
    
//  -----------------------------------------------------------------------------------
//  extended bar images
//  -----------------------------------------------------------------------------------
    	
    public static final int SAVE       				= 69463;
    /**
     * SAVE (69463) here differs from the other save ids listed above. ICON_REFRESH and ICON_SEL
     * (78636, 78637) are adjacent.
     */
    public static final int ICON_REFRESH 				= 78636; 	// refresh / aktualisieren	  	  
    public static final int ICON_SEL 					= 78637;	// Select / Selektieren	  	  	  	  
    public static final int STA_SPEICHERN_NEU			= 78294;
    public static final int STA_SUCHEN_NEU				= 78295;
    
    /**
     * The check-out and check-in family uses 67274, 67275, 67283 and 67284. UPD_ICON (67276) and
     * ASK_ICON (67277) sit inside that span.
     */
    public static final int CHECK_IN_ICON				= 67283;  		   
    public static final int UPD_ICON 					= 67276;
    public static final int FILTER_ICON                 = 67100;
    public static final int CHECK_OUT_ICON				= 67274;   
    public static final int CHECK_OUT_LOCK_ICON			= 67275;  
    public static final int CHECK_OUT_UNDO_ICON			= 67284;  
    public static final int ASK_ICON					= 67277;  
    public static final int XML_ICON					= 67272;  
    public static final int KONFIG_ICON					= 67285;  
    /**
     * The four mail ids are consecutive (67074 to 67077) in declared order. ICON_EW_MAIL (71809)
     * is a separate id.
     */
    public static final int EW_MAIL_RECIVE_ICON 		= 67074;
    public static final int EW_MAIL_SEND_ICON 			= 67075;
    public static final int EW_MAIL_NEW_ICON 			= 67076;
    public static final int EW_MAIL_READ_ICON 			= 67077;
    public static final int ICON_ABOUT 		   			= 71808;
    public static final int ICON_EW_MAIL 		   		= 71809;	
    
    /**
     * The colour ids are not sorted by colour: RED 84116, BLUE_VERY_SMALL 84118, GREEN 82020,
     * ORANGE 82021, YELLOW 82022, GREY 82048. ICON_GREY_VERY_SMALL (84117) is declared near the
     * end of the list.
     */
    public static final int ICON_BLUE_VERY_SMALL 		= 84118;	
    public static final int ICON_RED 		   			= 84116;	
    public static final int ICON_GREEN 		   			= 82020;	
    public static final int ICON_ORANGE 		   		= 82021;	     
    public static final int ICON_YELLOW 		   		= 82022;	
    public static final int ICON_GREY 		   			= 82048;	
    public static final int ICON_SEL_OLD   				= 78644;
    public static final int ICON_CRP   					= 98022;
    public static final int ICON_EQUIPMENT_GROUP		= 93591;
    
    
    
    
    
    
    
    // -------------------------------------------------------------------------------------------------------
    // Tree node
    // -------------------------------------------------------------------------------------------------------
    

    public static final int	TREE_GRUPPE_ICON 		 	= 67095; 
    /**
     * The storage-location variants are consecutive for the filled and mobile forms (97942 to
     * 97944), while the plain form is 67237. A filled or mobile id cannot be reached from the
     * plain one by a fixed offset.
     */
    public static final int	TREE_KREIS_ICON 			= 67096;
    
    public static final int	TREE_LAGERPLATZ_ICON 		= 67237;
    public static final int	TREE_LAGERPLATZ_FILLED_ICON = 97942;
    public static final int	TREE_LAGERPLATZ_MOBILE_ICON = 97943;
    public static final int	TREE_LAGERPLATZ_MOBILE_FILLED_ICON = 97944;
    public static final int	TREE_STOPPOINT_ICON    		= 97996;
    public static final int	TREE_WERK_ICON 		 		= 67094;	
    public static final int	TREE_LINE_ICON 		 		= 67236;			
    

    // -------------------------------------------------------------------------------------------------------
    // WARN image- list
    // -------------------------------------------------------------------------------------------------------
    
    public static final int	WARN_ICON 				= 67099; 			
    /**
     * The dialog ids 67110 to 67112 are consecutive. The info variants around them (67097, 67038,
     * 67118, 67117) are not.
     */
    public static final int	STOP_DIALOG_ICON 		= 67110;
    public static final int	INFO_DIALOG_ICON 		= 67111;		
    public static final int	WARNING_DIALOG_ICON 	= 67112;
    public static final int INFO_ICON 				= 67097;
    public static final int INFO_ICON_DISABLED 		= 67038;
    public static final int INFO_ICON_2 			= 67118;	
    public static final int INFO_ICON_BDE 			= 67117;
    public static final int GENEHM_ICON 			= 67116;
    public static final int HOURGLASS 	            = 94131;
    
    // ===================================================================
    // documentOptions
    // ===================================================================		
    public static final int CAUTION_BIG 			= 69752;		

    // ===================================================================
    // Splitter Image
    // ===================================================================
    public static final int PANEL_RESIZE 				= 94261;
    /**
     * The resize and split ids are consecutive (94261 to 94263). DISKETTE at 94260 sits just below
     * them even though it is declared afterwards.
     */
    public static final int PANEL_RESIZE_ACTUAL 		= 94262;
    public static final int SPLIT_PANEL 				= 94263;
    
    public static final int DISKETTE 		   			= 94260;
    public static final int ICON_OK 					= 73823;
    
    
    


    // ------------------------------------------------------------------------------
    // icons
    // ------------------------------------------------------------------------------

    public static final int DELETE_ITEM 				= 69469;
    /**
     * DELETE_ITEM (69469) and DEL_ITEM (69477) are two different ids despite similar names.
     */
    public static final int DEL_ITEM 					= 69477;
    
    /**
     * Each locked variant is its own id, with no common offset from its unlocked form: 67102 to
     * 91301, 67103 to 91300, 67104 to 91299, so the offsets are 24199, 24197 and 24195.
     */
    public static final int ICON_LOT_OPEN				= 67102;
    public static final int ICON_LOT_OPEN_LOCKED		= 91301;
    public static final int ICON_LOT_CLOSED				= 67103;
    public static final int ICON_LOT_CLOSED_LOCKED		= 91300;
    public static final int ICON_UNIKAT					= 67104;
    public static final int ICON_UNIKAT_LOCKED			= 91299;
    
    /**
     * Pfeil nach rechts
     */
    public static final int RIGHT_ARROW	                = 69898;
    /**
     * RIGHT_TIP (69485) is separate from RIGHT_ARROW (69898) and RIGHT2 (94107) declared later.
     */
    public static final int RIGHT_TIP                   = 69485;

    public static final int DEL_ICON2                   = 78653;
    public static final int INFO                        = 69475;
    public static final int LEFT_ARROW                  = 79608;
    
    public static final int CALCULATOR                  = 94239;
    public static final int SHEET                       = 69478;
    public static final int WIDGETS                     = 94132;
    
    /**
     * 		Icons for Tabs to load and unlaod tables
     */
    public static final int TAB_CLOSE_ACTIVE            = 88093;  
    /**
     * The active and inactive ordering is not consistent: TAB_CLOSE_ACTIVE (88093) is above its
     * inactive id (88092), but ADD_TAB_ACTIVE (88133) is below its inactive id (88134).
     */
    public static final int TAB_CLOSE_INACTIVE          = 88092;
    public static final int ADD_TAB_ACTIVE                    = 88133;  
    public static final int ADD_TAB_INACTIVE                  = 88134;

    
    public static final int INFORMATION                 = 94133;
    
    public static final int REMOVE                      = 96782;   
    
    /**
     * Expand and collapse are consecutive (78255, 78256). ICON_EXPAND_ALL and ICON_COLLAPSE_ALL
     * further down (73039, 73040) are a different pair.
     */
    public static final int ARROW_EXPAND                = 78255;
    public static final int ARROW_COLLAPSE              = 78256;
    public static final int ASK                         = 78641;
    
    
    /**
     * The hide and unhide ids are consecutive, 78648 and 78649.
     */
    public static final int ICON_HIDE                   = 78648;   
    public static final int ICON__UNHIDE                = 78649;
    
    /** tick (as a green checked mark) */
    public static final int TICK                        = 94130;
    
    /** tick grey (as a grey checked mark) */
    public static final int TICK_GREY                   = 94157;
    
    /**
     * PINDOWN_ICON is 72893 and PINUP_ICON is 72894.
     */
    public static final int CANCEL                      = 68164;
    public static final int TOGGLE                      = 68166;
    public static final int PINDOWN_ICON                = 72893;
    public static final int PINUP_ICON                  = 72894;
    
    
    /**
     * QR => 95696
     */
    public static final int QR_CODE                 = 95696;
    
    
    
    public static final int ARROW_WHITE                 = 85638;
    
    /*********************
     * Produkte
     *********************/
    public static final int SNR_PRODUCT                 = 75092;
    /**
     * The product variants are not sorted by name: SCT 85954, SCT_READY 85952, SCT_SEND 85951. The
     * change-order and repair variants below use yet another range (81777 to 81779).
     */
    public static final int SNR_PRODUCT_SCT             = 85954;
    public static final int SNR_PRODUCT_SCT_READY       = 85952;
    public static final int SNR_PRODUCT_SCT_SEND        = 85951;
    
    public static final int SNR_PRODUCT_CHANGEORDER     = 81779;
    public static final int SNR_BATCH                   = 75093;
    public static final int SNR_BATCH_CHANGEORDER       = 81777;
    public static final int SNR_BATCH_REPAIR            = 81778;
    
    public static final int SNR_REPAIR                  = 75095;
    public static final int SNR_LOCKED_ICON             = 69472;
    public static final int SNR_UNLOCKED_ICON           = 69473;
    
    /************************************
     *  ITAC - applikationen
     ************************************/
    public static final int DASHBOARD_LOGO              = 81985;
    
    /**
     * The client logo ids have no shared range; each is a fixed, independent number.
     */
    public static final int OFFICE_CLIENT_LOGO          = 81788;
    public static final int SCT_CLIENT_LOGO             = 87988;
    
    /*
     * EASY WORKS MES Clients 
     */
    public static final int AUTHENTICATION_CLIENT_LOGO  = 84573;    
    public static final int SHIPPING_CLIENT_LOGO        = 84609;
    public static final int MPC_LOGO                    = 83095;
    public static final int AUSSCHUSS_CLIENT_LOGO       = 85029;
    public static final int MESSDATEN_CLIENT_LOGO       = 85030;
    public static final int SCAN_CLIENT_LOGO            = 84646;
    public static final int OPM_CLIENT_LOGO             = 85639;
    /**
     * RUN_LOGO (95989) is not the same id as IMAGEICON_RUN_LOGO (66471) or RUN_ICON (78635).
     */
    public static final int RUN_LOGO                    = 95989;
    
    public static final int LIM_CONT_LOGO = 85057;
    
    
    public static final int ARTIKEL_SMALL              = 73981;
    
    
    /**
     * GREEN_ARROW is 85814, RED_ARROW is 85815 and YELLOW_MINUS is 85816, declared in the order
     * 85814, 85816, 85815.
     */
    public static final int IMAGEICON_GREEN_ARROW           = 85814;

    public static final int IMAGEICON_YELLOW_MINUS          = 85816;
    public static final int IMAGEICON_RED_ARROW             = 85815;
    
    public static final int	IMAGEICON_MENUE_OPEN            = 85283;
	public static final int	IMAGEICON_MENUE_CLOSE           = 85282;
    
	/*
	 * EASY WORKS Berechtigungen
	 */	
	public static final int	AMPEL_GRAU                  = 73838;
	/**
	 * The three light colours are not consecutive: GRAU 73838, ROT 73835, GRUEN 73834.
	 */
	public static final int	AMPEL_ROT                   = 73835;
	public static final int	AMPEL_GRUEN                 = 73834;

    /**
     * The failure ids skip a value between FAILURE_GROUP (69787) and FAILURE_PRINT (69789), and
     * FAILURE_RED (73251) comes from a separate range.
     */
    public static final int IMAGEICON_FAILURE           = 69786;
    public static final int IMAGEICON_FAILURE_RED       = 73251;
    public static final int IMAGEICON_FAILURE_GROUP     = 69787;
    public static final int IMAGEICON_FAILURE_PRINT     = 69789;
    public static final int IMAGEICON_FAILUREGROUP_PRINT= 69790;            

    /**
     * FIRST, MIDDLE and LAST are consecutive (80949 to 80951), but KEEP (84523) and NONE (84507)
     * are unrelated to that run.
     */
    public static final int DIMPATH_FIRST               = 80949;   
    public static final int DIMPATH_MIDDLE              = 80950;   
    public static final int DIMPATH_LAST                = 80951;
    public static final int DIMPATH_KEEP                = 84523;
    public static final int DIMPATH_NONE                = 84507;
    
    
    /**
     * The three coloured OK ids are consecutive, 93446 to 93448.
     */
    public static final int OK_ICON_GREEN               = 93446;
    public static final int OK_ICON_RED                 = 93447;
    public static final int OK_ICON_ORANGE              = 93448;
   
    /* 
     * DB replica
     */
    public static final int ICON_DB_DISABLED            = 98066;
    /**
     * The database-state ids are consecutive, 98066 to 98068.
     */
    public static final int ICON_DB_ACTIVE              = 98067;
    public static final int ICON_DB_REPLICA             = 98068;
    
    /*
     * Einkauf 
     */
    public static final int BATCH                = 73911;
    
    
    /***************************************************************************
     * icon-path manageAbility
     * marker: mA
     */
    
    
    public static final int CHAIN_CLOSED             		 = 73655;
    /**
     * CHAIN_CLOSED (73655) is one above CHAIN_OPEN (73654), so the closed state is the higher
     * number.
     */
    public static final int CHAIN_OPEN               		 = 73654;
    public static final int CONTAINER                        = 73777;
    public static final int DATETIME				         = 73222; 
    public static final int STATUS_AUCHGERUESTET             = 79607;
   
    
    public static final int DATETIME_FIRST               	= 73615;   
    public static final int DATETIME_LAST                	= 73616;
    public static final int EQUIP_ADIS               		= 73935;
    public static final int EQUIP_PM           				= 73936;
    
    public static final int CROSS                           = 94129;
    public static final int LEFT2                           = 94106;
    public static final int RIGHT2                          = 94107;
    
    /**
     * CONFIG_PREVIOUS (88136) is above CONFIG_NEXT (88135), so navigation code cannot step through
     * these by incrementing.
     */
    public static final int CONFIG_PREVIOUS          		= 88136;
    public static final int CONFIG_NEXT              		= 88135;
    public static final int CONFIG_SAVE                		= 88137;
    
    /**
     * The module icons mostly fall between 71767 and 71784 in no particular order (MES 71783,
     * FAVORITEN 71782, AMS 71784). ICON_FAVORITEN_BAUM (71866) lies outside that span.
     */
    public static final int ADM_NODE_ICON 					= 71744;
    public static final int ICON_ADM    					= 71767;
    public static final int ICON_QM    						= 71769;
    public static final int ICON_ML    						= 71770;
    public static final int ICON_SHIPPING             		= 71771;
    public static final int ICON_API    					= 71775;
    public static final int ICON_FR	    					= 71773;
    public static final int ICON_OPM	    				= 71768;
    public static final int ICON_PR	    					= 71776;
    public static final int ICON_MRP    					= 71777;
    public static final int ICON_MDA    					= 71778;
    public static final int ICON_BOM    					= 71779;
    public static final int ICON_RM	    					= 71780;
    public static final int ICON_TR	    					= 71781;
    public static final int ICON_AMS    					= 71784;
    public static final int ICON_MES    					= 71783;
    public static final int ICON_FAVORITEN              	= 71782;
    public static final int ICON_FAVORITEN_BAUM         	= 71866;
    public static final int ICON_NEU	    				= 71798;

    public static final int ICON_REF_NEU_LADEN 				= 71801;
    public static final int TOKENS 			  				= 71811;    
    public static final int RULES             		 		= 71810;
    
    
    /**
     * ICON_NEWMAIL and ICON_NONEWMAIL (71867, 71868) are a different pair from the mail ids
     * declared earlier.
     */
    public static final int ICON_EW_NACHRICHTEN    		= 71807;
    public static final int ICON_NEWMAIL    			= 71867;
    public static final int ICON_NONEWMAIL    			= 71868;
    public static final int ICON_LOGOFF					= 71805;
    public static final int ICON_SQL_EDITOR 				= 71804;
    public static final int ICON_SYSTEMINFO 				= 71803;
    public static final int ICON_HILFE 					= 71806;
    public static final int ICON_BEENDEN 					= 71802;
    public static final int ICON_DATEN_NEU_LADEN 			= 71800;
    public static final int ICON_SPEICHERN 				= 71799;
    public static final int ICON_SUCHEN 					= 71795;
    public static final int ICON_EXPORT 					= 71796;
    public static final int ICON_DRUCKEN 					= 71797;
	
    /**
     * ICON_EDITOR (71791) is lower than ICON_EXCEL (71792) and ICON_WORD (71793), although it is
     * declared last.
     */
    public static final int	ICON_EXCEL 					= 71792;
	public static final int	ICON_WORD 						= 71793;
	public static final int	ICON_EDITOR 					= 71791;  
		
	public static final int	ICON_EXPAND_ALL				 	= 73039; 
	public static final int	ICON_COLLAPSE_ALL			 	= 73040; 	
	
	/**
	 * GREEN_BUTTON_LARGE (85493) is one above RED_BUTTON_LARGE (85492).
	 */
	public static final int	GREEN_BUTTON_LARGE 				= 85493;
	public static final int	RED_BUTTON_LARGE   				= 85492;
	
	public static final int	IMAGEICON_HMICLIENT 			= 85281;
	
	
 // -----------------------------------------------------------------------------------	
 // Lohnart
 // -----------------------------------------------------------------------------------

 public static final int LOHNART 				= 69808;
 /**
  * These ids (69807 to 69810) are grouped under the Lohnart banner but are plain ints like the
  * rest.
  */
 public static final int VERLEIHUNG 			= 69809;
 public static final int CALENDAR 			    = 69807;
 public static final int CATALOG 			    = 69810;
 
 /**
  * The clock variants are not contiguous: CLOCK_ICON is 67201, while CLOCK2 and CLOCK3 are 88282
  * and 88283.
  */
 public static final int CLOCK_ICON				 	= 67201;
 public static final int CLOCK2_ICON				= 88282;
 public static final int CLOCK3_ICON				= 88283;

 
 /**
  * This id belongs by name with the EW_BEA_STATUS group declared earlier, yet its value, 75166, is
  * far from that group's 67079 to 67091 span.
  */
 public static final int EW_BEA_STATUS_EMPTY_ICON	= 75166;
 
 /**
  * The planning and mode ids run consecutively from 67202 to 67215 in declared order, so this is
  * one of the few runs where position and number agree.
  */
 public static final int PLAN_ORDER 				= 67202;
 public static final int SIMULATION_ORDER 			= 67203;
 public static final int SIMULATION_CHILD_ORDER 	= 67204;
 public static final int ICON_FERTIGUNG_FREMD 		= 67205;
 public static final int ICON_FERTIGUNG_EIGEN 		= 67206;
 public static final int ICON_EINKAUF 				= 67207;
 public static final int ICON_STK_ORG 				= 67208;
 public static final int ICON_STK_CHANGED 			= 67209;
 public static final int ICON_STK_VARIANTE 			= 67210;
 public static final int ICON_STK_VARIANTE_CHANGED 	= 67211;
 public static final int ICON_DISPO_MODE_MANUELL 	= 67212;
 public static final int ICON_DISPO_MODE_AUTO_SEKUNDAER = 67213;
 public static final int ICON_DISPO_MODE_AUTO_SEKUNDAER_PLAN = 67214;
 public static final int ICON_DISPO_MODE_AUTO_ALL 	= 67215;

 /**
  * INIT, UP and DOWN are consecutive, 75447 to 75449.
  */
 public static final int TREND_INIT 				= 75447;
 public static final int TREND_UP 					= 75448;
 public static final int TREND_DOWN 				= 75449;
 
 public static final int CHOICE_ICON 				= 67193;
 public static final int WARNING_ICON 				= 67194;
 
 /**
  * Up and down arrows come in several unrelated ids: ICON_UP 78646, UP_ICON 67070, DOWN_ICON
  * 67071, DOWNICON 78647. Names that differ only by an underscore still point to different
  * numbers.
  */
 public static final int ICON_UP 							= 78646;		// Pfeil nach oben
 public static final int DOWN_ICON 					= 67071;		// Pfeil nach unten
 public static final int DOWNICON 					= 78647;
 public static final int DOWNDOWN_ICON 				= 88309;
 public static final int UPUP_ICON 					= 88308;		//Pfeile nach oben
 
 /**
  * The plus variants run from 67181 to 67186 but are declared in the order 67181, 67186, 67183,
  * 67184, 67182, 67185.
  */
 public static final int MINUS_ICON				 	= 67188;
 public static final int PLUS_GREEN_ICON			= 67181;
 public static final int PLUS_ATTENTION_GREEN_ICON	= 67186;
 public static final int PLUS_RED_ICON				= 67183;
 public static final int PLUS_ATTENTION_RED_ICON	= 67184;
 public static final int PLUS_YELLOW_ICON			= 67182;
 public static final int PLUS_ATTENTION_YELLOW_ICON	= 67185;
	
  /**
   * The light ids run from 67197 to 67200, declared with RED (67199) first.
   */
  public static final int SAFETY_STOCK_ICON			= 67196;
  public static final int RED_LIGHT_ICON 			= 67199;
  public static final int GREEN_LIGHT_ICON 			= 67197;
  public static final int YELLOW_LIGHT_ICON 		= 67198;
  public static final int NO_LIGHT_ICON 			= 67200;
  public static final int PLUS_MINUS_ICON			= 67195;
  public static final int EQUALS_ICON			    = 67189;//=
  public static final int LS_ACHTUNG_ICON 			= 73876;//Signalampel rot auf gelb umgefärbt. Achtung - Signalrot und Signalgelb
  public static final int LS_OK_ICON				= 73875;//Signalampel ok - gruen
  public static final int LS_STOP_ICON			    = 73877;// Signalampel stop - rot
  public static final int ANO_OK_GREEN_WHITE		= 73300;
  public static final int ANO_STOP_RED_WHITE		= 73301;
  public static final int ANO_WARN_YELLOW_BLACK		= 73302;
 
 /**
  * The chart-type ids are consecutive, 85660 to 85662.
  */
 public static final int FAC_TREND_ICON 			= 85660;
 public static final int FAC_RATIO_ICON 			= 85661;
 public static final int FAC_PARETO_ICON 			= 85662;
 
 
 /**
  * The three status ids are consecutive, 75454 to 75456.
  */
 public static final int OPMMD_ACCEPT	 			= 75454;
 public static final int OPMMD_ERROR				= 75455;
 public static final int OPMMD_EXCLAMATION			= 75456;

 public static final int OPCIF_OPCSERVER       = 69733;
 public static final int WF_PROCESS_INITIALISIERT = 69640;

 /**
  * These label constants share the plain int type with every image id, so nothing at compile time
  * prevents one kind from being passed where the other is expected.
  */
 public static final int LBL_ORDERCLUSTER_NAME = 95762;
 public static final int LBL_ORDERCLUSTER_DESCRIPTION = 95763;
 public static final int LBL_ORDERCLUSTER_CLUSTERSTATE = 95764;	
 public static final int LBL_ORDERCLUSTER_CLUSTERTYPE = 95765;
 public static final int LBL_ORDERCLUSTER_WORKORDERSTATE = 95766;

 /**
  * ICON_QUESTION (72854) and ICON_QUESTION2 (78652) are distinct. So are ICON_UNSEL and
  * ICON_UNSEL2 (78627 and 78638).
  */
 public static final int ICON_QUESTION                  = 72854;
 public static final int ICON_QUESTION2                  = 78652;
 public static final int ICON_LINE_L                  = 78643;
 public static final int ICON_UPD                  = 78642;
 public static final int ICON_UNSEL                  = 78627;
 public static final int ICON_UNSEL2                  = 78638;
 
 
 public static final int ICON_SAY	                 = 78651;
 
 
 /**
  * ICON_KONFIG (78645) is not the same id as KONFIG_ICON (67285) declared earlier.
  */
 public static final int ICON_KONFIG                  = 78645;
 
 public static final int ICON_IMPORT                  = 84496;
 
 /**
  * This very-small grey id (84117) sits between ICON_RED (84116) and ICON_BLUE_VERY_SMALL (84118),
  * although it is declared far from them.
  */
 public static final int ICON_GREY_VERY_SMALL   				= 84117;
 
 /**
  * The two ids are consecutive, 74391 and 74392.
  */
 public static final int CHO1_SEL                  = 74391;
 public static final int CHO1_DEL                  = 74392;
			
						
}
