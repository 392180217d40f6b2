package com.peldato.resource;

/**
 * This class contains the resource ids of the texts used by the api client ui.
 */
public interface ResourcesAPIClient {
    /**
     * Constant for button label text in ui.
     */
    int TXT_BTN_ABBRUCH = 58095;

    /**
     * Constant for button label text in ui.
     */
    int TXT_BTN_AENDERN = 58078;

    /**
     * Constant for label text in ui.
     */
    int TXT_BTN_DATEN_DRUCKEN = 58086;

    /**
     * Constant for label text in ui.
     */
    int TXT_BTN_DATEN_HOLEN = 58103;

    /**
     * Constant for label text in ui.
     */
    int TXT_BTN_DRUCKEN = 58076;

    /**
     * Constant for label text in ui.
     */
    int TXT_BTN_LOESCHEN = 58075;

    /**
     * Constant for label text in ui.
     */
    int TXT_BTN_OK = 58040;
    
    /**
     * Constant for button label text in ui.
     */
    int TXT_ENTER_VALUE = 72888;
    
    /**
     * Constant for label for check box in ui.
     */
    int TXT_USE_DIALOG = 72874;
    

    /**
     * Constant for message text in ui.
     */
    int TXT_MSG_ANZAHL_EQUIPMENT = 73452;
    
    /**
     * Constant for message text in ui.
     */
    int TXT_MSG_ERROR_CORBA_EXCEPTION = 58039;

    /**
     * Constant for message text in ui.
     */
    int TXT_MSG_ERROR_EINGABEFEHLER = 58028;

    /**
     * Constant for message text in ui.
     */
    int TXT_MSG_ERROR_NEUE_VERBINDUNG_ZUM_SERVER = 58043;

    /**
     * Constant for message text in ui.
     */
    int TXT_MSG_ERROR_SERVER_FEHLER = 58025;

    /**
     * Constant for message text in ui.
     */
    int TXT_MSG_ERROR_SERVER_WARNING = 58074;

    /**
     * Constant for label text in ui.
     */
    int TXT_MSG_WINDOWS_DEACTIVATED = 58032;

    /**
     * Constant for title of dialog.
     */
    int TXT_TITLE_API_FUNCTIONS = 80966;

    /**
     * Constant for title of dialog.
     */
    int TXT_TITLE_ENTER_ARRAY = 80968;

    /**
     * Constant for title of dialog.
     */
    int TXT_TITLE_ENTER_PARAM = 80969;

    /**
     * Constant for title of dialog.
     */
    int TXT_TITLE_FUNCTION_SELECTION = 80970;

    /**
     * Constant for title of dialog.
     */
    int TXT_TITLE_IMSAPI_FUNCTIONS = 80967;

    /**
     * Constant for title of dialog.
     */
    int TXT_TITLE_TEST_SELECTION = 80971;

    /**
     * Constant for label text in ui.
     */
    int FUNCTIONINOUTPANEL_TXT_BTN_LABEL_AUSGABE_LEEREN = 58077;

    /**
     * Constant for label text in ui.
     */
    int FUNCTIONINOUTPANEL_TXT_BTN_LABEL_CANCEL_TEST = 58119;

    /**
     * Constant for label text in ui.
     */
    int FUNCTIONINOUTPANEL_TXT_BTN_LABEL_CONTINUE = 58050;

    /**
     * Constant for label text in ui.
     */
    int FUNCTIONINOUTPANEL_TXT_LABEL_FUNKTION_PARAM_IN = 58085;

    /**
     * Constant for label text in ui.
     */
    int FUNCTIONINOUTPANEL_TXT_LABEL_FUNKTION_PARAM_OUT = 58126;

    /**
     * Constant for label text in ui.
     */
    int FUNCTIONINOUTPANEL_TXT_MSG_CONTINUE_TEST = 58107;

    /**
     * Constant for message text in ui.
     */
    int FUNCTIONINOUTPANEL_TXT_MSG_ENTER_PARAM_VALUE = 58056;

    /**
     * Constant for message text in ui.
     */
    int FUNCTIONINOUTPANEL_TXT_MSG_PRESS_BUTTON_TO_CONTINUE_TEST = 58037;

    /**
     * Constant for message text in ui.
     */
    int FUNCTIONINOUTPANEL_TXT_MSG_START_TEST = 58046;

    /**
     * Constant for message text in ui.
     */
    int FUNCTIONINOUTPANEL_TXT_MSG_TEST_FINISHED = 58108;

    /**
     * Constant for label text in ui.
     */
    int APICLIENTCONTROLLER_TXT_MSG_NAV_TREE_API_FUNKTIONEN = 58102;

    /**
     * Constant for label text in ui.
     */
    int APICLIENTCONTROLLER_TXT_NAV_TREE_API_FUNKTIONEN = 58097;

    /**
     * Constant for label text in ui.
     */
    int APIPARAMINTABLEMODEL_TXT_COLUMN_NAME = 58101;

    /**
     * Constant for label text in ui.
     */
    int APIPARAMINTABLEMODEL_TXT_COLUMN_WERT = 58130;

    /**
     * Constant for message text in ui.
     */
    int FUNCTIONCALCULATETHREAD_TXT_MSG_EINGABE = 58122;

    /**
     * Constant for message text in ui.
     */
    int FUNCTIONCALCULATETHREAD_TXT_MSG_EINGEBEN = 58105;

    /**
     * Constant for message text in ui.
     */
    int FUNCTIONCALCULATETHREAD_TXT_MSG_ERROR_EINGABEFEHLER = 58106;

    /**
     * Constant for message text in ui.
     */
    int FUNCTIONCALCULATETHREAD_TXT_MSG_ERROR_FALSCHE_WERTE = 58055;

    /**
     * Constant for label text in ui.
     */
    int FUNCTIONSELECTIONPANEL_TXT_LABEL_FUNKTION = 58020;

    /**
     * Constant for label text in ui.
     */
    int FUNCTIONSELECTIONPANEL_TXT_LABEL_TEST = 58120;

    /**
     * Constant for button label text in ui.
     */
    int FUNCTIONSELECTIONPANEL_TXT_BTN_LABEL_BERECHNEN = 58052;

    /**
     * Constant for button label text in ui.
     */
    int FUNCTIONSELECTIONPANEL_TXT_BTN_LABEL_RELOAD_XML = 58069;

    /**
     * Constant for button label text in ui.
     */
    int FUNCTIONSELECTIONPANEL_TXT_BTN_LABEL_TEST_STARTEN = 58128;

    /**
     * Constant for message text in ui.
     */
    int FUNCTIONSELECTIONPANEL_TXT_MSG_ANZAHL_FEHLER = 58063;

    /**
     * Constant for message text in ui.
     */
    int FUNCTIONSELECTIONPANEL_TXT_MSG_ANZAHL_RECIPE_DATA_QUERY = 58038;

    /**
     * Constant for message text in ui.
     */
    int FUNCTIONSELECTIONPANEL_TXT_MSG_ANZAHL_RESULT_DATA = 58113;

    /**
     * Constant for message text in ui.
     */
    int FUNCTIONSELECTIONPANEL_TXT_MSG_ANZAHL_RESULT_DATA_QUERY = 58035;

    /**
     * Constant for message text in ui.
     */
    int FUNCTIONSELECTIONPANEL_TXT_MSG_ANZAHL_SERIALNUMBER_DATA = 58110;

    /**
     * Constant for message text in ui.
     */
    int FUNCTIONSELECTIONPANEL_TXT_MSG_ANZAHL_SETUP_HISTORY_DATA = 58042;

    /**
     * Constant for message text in ui.
     */
    int FUNCTIONSELECTIONPANEL_TXT_MSG_EINGABE = 58067;

    /**
     * Constant for function text in ui.
     */
    int FUNCTIONSELECTIONPANEL_TXT_MSG_FUNC_ASSIGN_SERIALNUMBER_MERGE_AND_UPLOAD_STATE = 58094;

    /**
     * Constant for function text in ui.
     */
    int FUNCTIONSELECTIONPANEL_TXT_MSG_FUNC_BOM_CHECK = 58049;

    /**
     * Constant for function text in ui.
     */
    int FUNCTIONSELECTIONPANEL_TXT_MSG_FUNC_BOM_CHECK_WORKORDER = 58089;

    /**
     * Constant for function text in ui.
     */
    int FUNCTIONSELECTIONPANEL_TXT_MSG_FUNC_CATCHUP_LEFT_WORKSTEP = 58118;

    /**
     * Constant for function text in ui.
     */
    int FUNCTIONSELECTIONPANEL_TXT_MSG_FUNC_CHANGE_MATERIAL_BIN_QUANTITY = 58112;

    /**
     * Constant for function text in ui.
     */
    int FUNCTIONSELECTIONPANEL_TXT_MSG_FUNC_CHANGE_WO = 58034;

    /**
     * Constant for function text in ui.
     */
    int FUNCTIONSELECTIONPANEL_TXT_MSG_FUNC_CHANGE_WO_FOR_LINE = 58081;

    /**
     * Constant for function text in ui.
     */
    int FUNCTIONSELECTIONPANEL_TXT_MSG_FUNC_CHECK_SERIAL_NR_STATE = 58121;

    /**
     * Constant for function text in ui.
     */
    int FUNCTIONSELECTIONPANEL_TXT_MSG_FUNC_CHECK_SERIAL_NR_STATE_REF = 58054;

    /**
     * Constant for function text in ui.
     */
    int FUNCTIONSELECTIONPANEL_TXT_MSG_FUNC_CORRECT_BDE = 58124;

    /**
     * Constant for function text in ui.
     */
    int FUNCTIONSELECTIONPANEL_TXT_MSG_FUNC_CREATE_NEW_MATERIAL_BIN = 58064;

    /**
     * Constant for function text in ui.
     */
    int FUNCTIONSELECTIONPANEL_TXT_MSG_FUNC_DUPLICATE_SERIALNUMBER = 58079;

    /**
     * Constant for function text in ui.
     */
    int FUNCTIONSELECTIONPANEL_TXT_MSG_FUNC_GET_BOM_ITEMS = 58127;

    /**
     * Constant for function text in ui.
     */
    int FUNCTIONSELECTIONPANEL_TXT_MSG_FUNC_GET_CURRENT_CALENDAR = 58029;

    /**
     * Constant for function text in ui.
     */
    int FUNCTIONSELECTIONPANEL_TXT_MSG_FUNC_GET_CURRENT_MATERIAL_SETUP = 58066;

    /**
     * Constant for function text in ui.
     */
    int FUNCTIONSELECTIONPANEL_TXT_MSG_FUNC_GET_KAP_SETUP_DATA_FOR_MATERIALBINNO = 58093;

    /**
     * Constant for function text in ui.
     */
    int FUNCTIONSELECTIONPANEL_TXT_MSG_FUNC_GET_MATERIAL_BIN_DATA = 72913;

    /**
     * Constant for function text in ui.
     */
    int FUNCTIONSELECTIONPANEL_TXT_MSG_FUNC_GET_MATERIAL_BIN_DATA_BY_PRODUCT_NO = 58033;

    /**
     * Constant for function text in ui.
     */
    int FUNCTIONSELECTIONPANEL_TXT_MSG_FUNC_GET_MATERIAL_BIN_INFO = 58021;

    /**
     * Constant for function text in ui.
     */
    int FUNCTIONSELECTIONPANEL_TXT_MSG_FUNC_GET_MATERIAL_SETUP_DATA = 58044;

    /**
     * Constant for function text in ui.
     */
    int FUNCTIONSELECTIONPANEL_TXT_MSG_FUNC_GET_MERGE_PARTS = 58092;

    /**
     * Constant for function text in ui.
     */
    int FUNCTIONSELECTIONPANEL_TXT_MSG_FUNC_GET_NEXT_MATERIAL_BIN_NR = 58047;

    /**
     * Constant for function text in ui.
     */
    int FUNCTIONSELECTIONPANEL_TXT_MSG_FUNC_GET_NEXT_SERIAL_NR = 58062;

    /**
     * Constant for function text in ui.
     */
    int FUNCTIONSELECTIONPANEL_TXT_MSG_FUNC_GET_NEXT_SERIAL_NR_FOR_WO = 58090;

    /**
     * Constant for function text in ui.
     */
    int FUNCTIONSELECTIONPANEL_TXT_MSG_FUNC_GET_NOZZLE_DATA = 58083;

    /**
     * Constant for function text in ui.
     */
    int FUNCTIONSELECTIONPANEL_TXT_MSG_FUNC_GET_NUMBER_OF_PRODUCTS = 58027;

    /**
     * Constant for function text in ui.
     */
    int FUNCTIONSELECTIONPANEL_TXT_MSG_FUNC_GET_PRODUCT_INFO = 58109;

    /**
     * Constant for function text in ui.
     */
    int FUNCTIONSELECTIONPANEL_TXT_MSG_FUNC_GET_SERIALNUMBER_INFO = 58030;

    /**
     * Constant for function text in ui.
     */
    int FUNCTIONSELECTIONPANEL_TXT_MSG_FUNC_GET_SERIAL_NR_REF = 58016;

    /**
     * Constant for function text in ui.
     */
    int FUNCTIONSELECTIONPANEL_TXT_MSG_FUNC_GET_SETUP_DATA_FOR_KAP_AND_PERIOD = 58024;

    /**
     * Constant for function text in ui.
     */
    int FUNCTIONSELECTIONPANEL_TXT_MSG_FUNC_GET_SNR_HISTORY = 58059;

    /**
     * Constant for function text in ui.
     */
    int FUNCTIONSELECTIONPANEL_TXT_MSG_FUNC_GET_SNR_UPLOAD_INFO = 58018;

    /**
     * Constant for function text in ui.
     */
    int FUNCTIONSELECTIONPANEL_TXT_MSG_FUNC_GET_STATION_QUANTITY = 58065;

    /**
     * Constant for function text in ui.
     */
    int FUNCTIONSELECTIONPANEL_TXT_MSG_FUNC_GET_STATION_SETUP = 58123;

    /**
     * Constant for function text in ui.
     */
    int FUNCTIONSELECTIONPANEL_TXT_MSG_FUNC_INT_UPLOAD_RESULT_DATA_AND_RECIPE = 58022;

    /**
     * Constant for function text in ui.
     */
    int FUNCTIONSELECTIONPANEL_TXT_MSG_FUNC_MERGE_PARTS = 58082;

    /**
     * Constant for function text in ui.
     */
    int FUNCTIONSELECTIONPANEL_TXT_MSG_FUNC_QUERY_RECIPE_DATA = 58099;

    /**
     * Constant for function text in ui.
     */
    int FUNCTIONSELECTIONPANEL_TXT_MSG_FUNC_QUERY_TEST_DATA = 58114;

    /**
     * Constant for function text in ui.
     */
    int FUNCTIONSELECTIONPANEL_TXT_MSG_FUNC_REMOVE_MERGE_PARTS = 58061;

    /**
     * Constant for function text in ui.
     */
    int FUNCTIONSELECTIONPANEL_TXT_MSG_FUNC_REPORT_RM_QUANTITY = 58051;

    /**
     * Constant for function text in ui.
     */
    int FUNCTIONSELECTIONPANEL_TXT_MSG_FUNC_SET_MATERIAL_BIN_LOCATION = 58031;

    /**
     * Constant for function text in ui.
     */
    int FUNCTIONSELECTIONPANEL_TXT_MSG_FUNC_SET_MATERIAL_BIN_STATE = 58088;

    /**
     * Constant for function text in ui.
     */
    int FUNCTIONSELECTIONPANEL_TXT_MSG_FUNC_SETUP_ACTIVATION = 58058;

    /**
     * Constant for function text in ui.
     */
    int FUNCTIONSELECTIONPANEL_TXT_MSG_FUNC_SET_WO_FROM_SERIAL_NR = 58080;

    /**
     * Constant for function text in ui.
     */
    int FUNCTIONSELECTIONPANEL_TXT_MSG_FUNC_SHIP_ACTIVATE_SHIPPING_LOT_AT_KAP = 58048;

    /**
     * Constant for function text in ui.
     */
    int FUNCTIONSELECTIONPANEL_TXT_MSG_FUNC_SHIP_ADD_SNR_EXT_TO_SHIPPING_LOT = 58116;

    /**
     * Constant for function text in ui.
     */
    int FUNCTIONSELECTIONPANEL_TXT_MSG_FUNC_SHIP_CHECK_ADD_SNR_TO_SHIPPING_LOT = 58115;

    /**
     * Constant for function text in ui.
     */
    int FUNCTIONSELECTIONPANEL_TXT_MSG_FUNC_SHIP_CHECK_SNR_EXT_FROM_SHIPPING_LOT = 58084;

    /**
     * Constant for function text in ui.
     */
    int FUNCTIONSELECTIONPANEL_TXT_MSG_FUNC_SHIP_COMPLETE_LOG = 58091;

    /**
     * Constant for function text in ui.
     */
    int FUNCTIONSELECTIONPANEL_TXT_MSG_FUNC_SHIP_DEACTIVATE_SHIPPING_LOT_AT_KAP = 58073;

    /**
     * Constant for function text in ui.
     */
    int FUNCTIONSELECTIONPANEL_TXT_MSG_FUNC_SHIP_GET_SHIPPING_LOT_FOR_LOT_NO = 58096;

    /**
     * Constant for function text in ui.
     */
    int FUNCTIONSELECTIONPANEL_TXT_MSG_FUNC_SHIP_GET_SHIPPING_LOTS_FOR_PART_NO = 58017;

    /**
     * Constant for function text in ui.
     */
    int FUNCTIONSELECTIONPANEL_TXT_MSG_FUNC_SHIP_GET_SNR_DATA_FOR_SHIPPING_LOT = 58057;

    /**
     * Constant for function text in ui.
     */
    int FUNCTIONSELECTIONPANEL_TXT_MSG_FUNC_SHIP_REMOVE_SNR_FROM_SHIPPING_LOT = 58100;

    /**
     * Constant for function text in ui.
     */
    int FUNCTIONSELECTIONPANEL_TXT_MSG_FUNC_SHIP_REOPEN_SHIPPING_LOT = 58019;

    /**
     * Constant for function text in ui.
     */
    int FUNCTIONSELECTIONPANEL_TXT_MSG_FUNC_SHIP_REPLACE_SHIPPING_LOT = 58111;

    /**
     * Constant for function text in ui.
     */
    int FUNCTIONSELECTIONPANEL_TXT_MSG_FUNC_SWITCH_SERIAL_NR = 58125;

    /**
     * Constant for function text in ui.
     */
    int FUNCTIONSELECTIONPANEL_TXT_MSG_FUNC_SWITCH_SERIAL_NR_REF = 58098;

    /**
     * Constant for function text in ui.
     */
    int FUNCTIONSELECTIONPANEL_TXT_MSG_FUNC_TOTE_PROCESS_ENDED = 58104;

    /**
     * Constant for function text in ui.
     */
    int FUNCTIONSELECTIONPANEL_TXT_MSG_FUNC_UPDATE_SETUP_DATA = 58070;

    /**
     * Constant for function text in ui.
     */
    int FUNCTIONSELECTIONPANEL_TXT_MSG_FUNC_UPDATE_SETUP_DATA_HISTORY = 58068;

    /**
     * Constant for function text in ui.
     */
    int FUNCTIONSELECTIONPANEL_TXT_MSG_FUNC_UPDATE_SETUP_DATA_BY_SNR = 72916;

    /**
     * Constant for function text in ui.
     */
    int FUNCTIONSELECTIONPANEL_TXT_MSG_FUNC_UPLOAD_MATERIAL_BOOKINGS = 72915;

    /**
     * Constant for function text in ui.
     */
    int FUNCTIONSELECTIONPANEL_TXT_MSG_FUNC_UPLOAD_STATE = 58045;

    /**
     * Constant for function text in ui.
     */
    int FUNCTIONSELECTIONPANEL_TXT_MSG_FUNC_UPLOAD_STATE_AND_FAIL = 58087;

    /**
     * Constant for function text in ui.
     */
    int FUNCTIONSELECTIONPANEL_TXT_MSG_FUNC_UPLOAD_STATE_AND_FAILURE = 58053;

    /**
     * Constant for function text in ui.
     */
    int FUNCTIONSELECTIONPANEL_TXT_MSG_FUNC_UPLOAD_STATE_AND_RESULT = 58129;

    /**
     * Constant for function text in ui.
     */
    int FUNCTIONSELECTIONPANEL_TXT_MSG_FUNC_UPLOAD_STATION_RESULT = 58071;

    /**
     * Constant for function text in ui.
     */
    int FUNCTIONSELECTIONPANEL_TXT_MSG_FUNC_UPLOAD_STATION_STATE = 58041;

    /**
     * Constant for function text in ui.
     */
    int FUNCTIONSELECTIONPANEL_TXT_MSG_FUNC_UPLOAD_STATION_WASTE = 58060;

    /**
     * Constant for function text in ui.
     */
    int FUNCTIONSELECTIONPANEL_TXT_MSG_FUNC_VERIFY_MAT_TOTE = 58117;

    /**
     * Constant for function text in ui.
     */
    int FUNCTIONSELECTIONPANEL_TXT_MSG_FUNC_VERIFY_MERGE = 58072;

    /**
     * Constant for function text in ui.
     */
    int FUNCTIONSELECTIONPANEL_TXT_MSG_FUNC_VERIFY_MERGE_PRODUCT = 58036;

    /**
     * Constant for function text in ui.
     */
    int FUNCTIONSELECTIONPANEL_TXT_MSG_FUNC_VERIFY_MERGE_REF = 58023;

    /**
     * Constant for function text in ui.
     */
    int TXT_MSG_ANZAHL_MATERIAL_BOOKINGS = 72928;

    
    /**
     * Constant for script start text in ui.
     */
    int START_SCRIPT = 82449;

    /**
     * constant for Parameter
     */
    int  DESC_GET_SERIAL_NUMBER_HISTORY = 72612;
    /**
     * Constant for message text in ui. Interface fields are implicitly public, static and final,
     * so this value is inlined into every class that reads it; changing it only takes effect once
     * those classes are recompiled.
     */
    int  TXT_MSG_ANZAHL_ELEMENTE = 70083;
    /**
     * Constant for Parameter. The DESC_ constants from here on hold resource ids for function
     * descriptions, not text. The id has to match an entry in the text resources, or the lookup
     * finds no text for it.
     */
    int  DESC_MOVE_CHILD_LOT_TO_NEW_PARENT_LOT = 69779;
    int  DESC_GET_RECIPE_DATA = 70029;
    int  DESC_ASSIGN_SNR_FOR_PRODUCT_OR_WORKORDER = 69717;
    int  DESC_UNREGISTER_USER = 69773;
    int  DESC_ADD_CHILD_LOT_TO_PARENT_LOT = 69776;
    int  DESC_GET_RECIPE_HEADER_AND_VERSION = 70025;
    int  DESC_GET_REGISTERED_USER = 69772;
    int  DESC_CREATE_RECIPE = 70033;
    int  DESC_GET_CHILD_LOTS_FOR_PARENT_LOT = 69777;
    /**
     * Constant for Parameter. These ids stand in no numeric order, so a new one can go anywhere in
     * the list without moving the others.
     */
    int  DESC_ACTIVATE_WORKORDER = 69774;

    /**
     * constant for Parameter
     */
    int  DESC_REMOVE_CHILD_LOT_FROM_LOT = 69782;
    /**
     * Constant for Parameter. Like the ones above, this is a resource id and is never used as a
     * count or an index.
     */
    int  DESC_GET_CALENDAR_DATA = 69770;
    int  DESC_GET_SNR_INFO_DATA = 69775;
    int  DESC_MOVE_CHILD_LOTS_FROM_ACT_PARENT_LOT_TO_NEW_PARENT_LOT = 69780;
    int  DESC_REMOVE_ALL_CHILD_LOT_FORM_PARENT_LOT = 69781;
    int  DESC_ACTIVATE_RECIPE = 70032;
    int  DESC_REGISTER_USER = 69771;
    int  DESC_MOVE_ALL_CHILD_LOTS_TO_NEW_PARENT_LOT = 69778;

    /**
     * Constant for label text in ui. This is a plain int with no type of its own, so the compiler
     * can't tell it apart from any other int passed where a text id is expected.
     */
    int TXT_COPY_TO_CLIPBOARD = 72889;
    int FUNCTIONSELECTIONPANEL_TXT_MSG_FUNC_GET_WORKORDER_FOR_LINE = 72914;

    /**
     * Constant for function text in ui. Names here don't always follow the FUNCTIONSELECTIONPANEL_
     * prefix used above, but all of them live in this same interface, so every reader looks them
     * up in one place.
     */
    int FUNCTIONSELECTIONPANEL_TXT_MSG_FUNC_GET_EQUIPMENT_DATA = 73450;
    int FUNCTIONSELECTIONPANEL_TXT_MSG_FUNC_CHECK_EQUIPMENT_DATA = 73451;
    int TXT_MSG_ADD_ATTRIB_TO_WO = 73486;
    int FUNCTIONSELECTIONPANEL_TXT_MSG_FUNC_ASSIGN_BATCH_TO_WORKORDER = 73551;
    int FUNCTIONSELECTIONPANEL_TXT_MSG_FUNC_REGISTER_BATCH = 73552;
    int FUNCTIONSELECTIONPANEL_TXT_MSG_FUNC_SPLIT_BATCH_TO_SNR = 73554;

    int FUNCTIONSELECTIONPANEL_TXT_MSG_FUNC_UNREGISTER_BATCH = 73553;
    int TXT_MSG_UPDATE_SETUP_DATA_EXT = 73464;
    int TXT_MSG_UPDATE_SETUP_HISTORY_DATA_EXT = 73465;
    int TXT_MSG_GET_SNR_FOR_WORKORDER_AND_WORKSTEP = 73846;

    int TXT_MSG_SMT_SERIAL_NUMBER_SETUP = 73468;
    /**
     * Constant for message text in ui. Some ids are lower than those of the entries around them;
     * the order of the lines says nothing about the order of the ids.
     */
    int TXT_MSG_TEST_PAA = 71758;
    int TXT_MSG_TEST_SPA = 71759;
    int FUNCTIONSELECTIONPANEL_TXT_MSG_FUNC_UPDATE_EQUIPMENT_DATA = 73449;
    int TXT_MSG_CONFIRM_ADVICE = 72716;

    int TXT_MSG_GET_PLACEMENT_NAME = 73461;

    /**
     * Constant for function text in ui. Renaming any of these constants breaks each class that
     * refers to it by name, and callers compiled against the old name won't build until they are
     * changed as well.
     */
    int FUNCTIONSELECTIONPANEL_TXT_MSG_FUNC_MERGE_BATCH = 73555;
    int TXT_MSG_GET_ATTRIBUTES_FROM_SNR = 71213;
    int TXT_MSG_SMT_EVENT_SETUP = 73467;

    int FUNCTIONSELECTIONPANEL_TXT_MSG_FUNC_VERIFY_BOM = 77783;
    int FUNCTIONSELECTIONPANEL_TXT_MSG_FUNC_GET_BOX_CONTENT = 78457;
    int FUNCTIONSELECTIONPANEL_TXT_MSG_FUNC_REMOVE_SNR_FROM_SNR_POOL = 81045;
    /**
     * Constant for message text in ui.
     */
    int TXT_MSG_GET_MDA_ELEMENTS = 72614;
    int FUNCTIONSELECTIONPANEL_TXT_MSG_FUNC_ADD_SNR_TO_SNR_POOL = 81050;
    int FUNCTIONSELECTIONPANEL_TXT_MSG_FUNC_GET_MERGE_UNITS = 74275;
    int FUNCTIONSELECTIONPANEL_TXT_MSG_FUNC_IDENTIFY_POOL_SNR = 81148;
    int FUNCTIONSELECTIONPANEL_TXT_MSG_FUNC_CHECK_MERGE_PARTSFOR_SNR_COMPLETE = 74398;
    int FUNCTIONSELECTIONPANEL_TXT_MSG_FUNC_REPORT_QUANTITY = 82005;
    int FUNCTIONSELECTIONPANEL_TXT_MSG_FUNC_GET_POOL_INFO = 81055;
    int FUNCTIONSELECTIONPANEL_TXT_MSG_FUNC_GET_POOL_SNR = 81056;
    int FUNCTIONSELECTIONPANEL_TXT_MSG_FUNC_GET_POOLS = 81141;
    /**
     * Constant for message text in ui; the text shown next to a count of key values.
     */
    int TXT_MSG_ANZAHL_KEY_VALUES = 72616;
    int TXT_MSG_ANZAHL_MDA_DATA_TYPES = 72617;
    int FUNCTIONSELECTIONPANEL_TXT_MSG_FUNC_CREATE_SNR_POOL = 81053;
    int FUNCTIONSELECTIONPANEL_TXT_MSG_FUNC_DELETE_SNR_POOL = 81054;
    int FUNCTIONSELECTIONPANEL_TXT_MSG_FUNC_CREATE_ATTRIBUTE = 75257;
    int FUNCTIONSELECTIONPANEL_TXT_MSG_FUNC_GET_FAILURE_DATA_FOR_SERIALNUMBER = 73585;
    int FUNCTIONSELECTIONPANEL_TXT_MSG_FUNC_GET_RESULT_DATA_FOR_SERIALNUMBER = 73587;
    int FUNCTIONSELECTIONPANEL_TXT_MSG_FUNC_CUSTOMER_FUNCTION = 77766;
    int FUNCTIONSELECTIONPANEL_TXT_MSG_FUNC_CHANGE_MATERIAL_BIN_ATTRIBUTE = 73949;
    int FUNCTIONSELECTIONPANEL_TXT_MSG_FUNC_CHANGE_MAT_BIN_FOR_SNR = 75516;
    int FUNCTIONSELECTIONPANEL_TXT_MSG_FUNC_CREATE_NEW_MATERIAL_BIN_EXT = 73297;
    int FUNCTIONSELECTIONPANEL_TXT_MSG_FUNC_GET_FAILURE_CAUSE_FOR_STATION = 73516;
    int FUNCTIONSELECTIONPANEL_TXT_MSG_FUNC_CREATE_NOTIFICATION_LOG = 77421;
    int FUNCTIONSELECTIONPANEL_TXT_MSG_FUNC_GET_NOTIFICATION_LOG = 77422;

    int FUNCTIONSELECTIONPANEL_TXT_MSG_FUNC_GET_STORAGE = 75336;
    int FUNCTIONSELECTIONPANEL_TXT_MSG_FUNC_SET_SETUP_CYCLE_TIME = 77577;
    int TXT_MSG_REGISTER_USER_AT_LINE = 77498;
    int FUNCTIONSELECTIONPANEL_TXT_MSG_ANZAHL_ATTRIBUTES_DATA = 75282;
    int FUNCTIONSELECTIONPANEL_TXT_MSG_FUNC_GET_STATION_NOTIFICATION = 77420;
    int FUNCTIONSELECTIONPANEL_TXT_MSG_FUNC_GET_STATION_MESSAGES = 77665;

    int FUNCTIONSELECTIONPANEL_TXT_MSG_FUNC_CREATE_STATION_NOTIFICATION = 77418;
    int FUNCTIONSELECTIONPANEL_TXT_MSG_FUNC_UPDATE_STATION_NOTIFICATION = 77419;
    int FUNCTIONSELECTIONPANEL_TXT_MSG_FUNC_SET_PRODUCTION_CYCLE_TIME = 77578;
    int FUNCTIONSELECTIONPANEL_TXT_MSG_FUNC_GET_FAILURE_SLIP_DATA_FOR_SERIALNUMBER = 73586;
    int TXT_MSG_SMT_CONSUMPTION = 73466;

    int FUNCTIONSELECTIONPANEL_TXT_MSG_FUNC_GET_REPORTED_QUANTITY = 82006;

    /**
     * Constant for message text in ui. The NUMBER_ entries are ids for texts that go with counts;
     * the count itself comes from elsewhere.
     */
    int FUNCTIONSELECTIONPANEL_NUMBER_COMPONENTS = 73453;
    int FUNCTIONSELECTIONPANEL_NUMBER_EVENTS = 73454;
    int TXT_MSG_GET_LOT_FROM_SNR = 71185;
    int FUNCTIONSELECTIONPANEL_TXT_MSG_FUNC_MERGE_MATERIAL_BIN = 78458;

    int TXT_MSG_SET_PLACEMENT_NAME = 73462;
    int TXT_MSG_GET_COMPLETE_MATERIAL_SETUP = 73458;
    int TXT_MSG_ADD_ATTRIB_TO_SNR = 71211;
    int TXT_MSG_GET_SNRS_FOR_ATTRIBUTES = 71214;
    int FUNCTIONSELECTIONPANEL_TXT_MSG_FUNC_GET_NOTIFICATION_CODES = 77633;
    int TXT_MSG_GET_MAT_BINS_FOR_ATTRIBUTES = 77488;
    int TXT_MSG_ANZAHL_RECIPE_DATA = 70040;

    /**
     * Constant for message text in ui; text ids for counts of placements and failure slips.
     */
    int FUNCTIONSELECTIONPANEL_NUMBER_PLACEMENTS = 73455;
    int FUNCTIONSELECTIONPANEL_NUMBER_FAILURE_SLIPS = 73456;
    int TXT_MSG_GET_ADVICE = 72715;
    int TXT_MSG_CHANGE_FEEDER_BANK = 73463;
    int TXT_MSG_ADD_ATTRIB_TO_MAT_BIN = 75279;
    int TXT_MSG_REMOVE_ATTRIB_FROM_MAT_BIN = 75280;
    int TXT_MSG_GET_ATTRIBUTES_FROM_MAT_BIN = 75281;
    int TXT_MSG_GET_WOS_FOR_ATTRIBUTES = 73506;
    int TXT_MSG_GET_WORKPLAN_ITEMS = 71747;
    int TXT_MSG_REMOVE_ATTRIB_FROM_WO = 73504;

    int FUNCTIONSELECTIONPANEL_TXT_MSG_FUNC_GET_REGISTERED_BATCH = 73937;
    int TXT_MSG_SMT_SETUP_PREPARATION = 73469;
    int TXT_MSG_REMOVE_ATTRIB_FROM_SNR = 71212;

    int FUNCTIONSELECTIONPANEL_NUMBER_SETUP_DATA = 73457;
    int FUNCTIONSELECTIONPANEL_TXT_MSG_FUNC_REMOVE_EQUIPMENT_FOR_WORKORDER = 73595;
    /**
     * Constant for function text in ui. This id sits in the same range as the older constants near
     * the top of the interface, even though it is declared down here.
     */
    int FUNCTIONSELECTIONPANEL_TXT_MSG_FUNC_ASSIGN_SERIAL = 58026;

    int FUNCTIONSELECTIONPANEL_TXT_MSG_FUNC_GET_FAILURE_TYP_FOR_STATION = 73517;
    int TXT_MSG_GET_ATTRIBUTES_FROM_WO = 73505;
    int TXT_MSG_GET_SETUP_DATA_BY_SERIAL = 71431;
    int FUNCTIONSELECTIONPANEL_TXT_MSG_FUNC_GET_REQUIRED_EQUIPMENTDATA = 73946;

    int TXT_MSG_GET_NEXT_BOOKING_FOR_STATION_AND_LAYER = 73459;
    int TXT_MSG_UPLOAD_MATERIAL_BIN_BOOKINGS_EXT = 73460;
    int TXT_MSG_UPLOAD_FAILURE_SLIP = 73470;

    /**
     * Constant for function text in ui. The FUNCTION_TR_ ids sit next to each other and are used
     * for the serial number lock functions.
     */
    int FUNCTION_TR_LOCK_SERIAL_NUMBERS = 78061;
    int FUNCTION_TR_UNLOCK_SERIAL_NUMBERS = 78062;
    int FUNCTION_TR_GET_LOCKED_SERIAL_NUMBERS = 78063;
    int FUNCTION_TR_GET_LOCK_HISTORY = 78064;



}
