/*
 * Declares integer constants named after the panels, borders, labels, buttons, combo boxes, menus,
 * tree nodes, tabs, table columns and message texts of the alert management screens, and has no
 * methods or state. Code reads each value as ResourcesAMS.NAME or, after implementing the
 * interface, by its bare name. Every field is implicitly public, static and final and is set by a
 * constant expression. The compiler therefore copies the number into each class that uses it, so a
 * changed value reaches those classes only when they are recompiled.
 */
package com.peldato.resource;

/**
 * TITEL:   AlertManagementSystem
 *
*/
public interface ResourcesAMS
{
  // Zusammensetzung der Resourceen
  // Einträge nach Bildschirmreihenfolge
  // Panels
  int ALERT_MANAGEMENT_SYSTEM = 71388;

  // Border
  int BORDER_ATTRIBUTES = 71384;
  int BORDER_CRITERIA = 71387;
  int BORDER_ALERT_TOPICS = 71609;
  int BORDER_ALERT_CONDITIONS = 71610;
  int BORDER_ALERT_PROFILE_INFORMATION = 71611;
  int BORDER_MESSAGE_PROFILE_DESCRIPTIONS = 71730;

  // Label
  int LABEL_NAME = 71385;
  int LABEL_TYP = 71386;
  int LABEL_ONLY_ERRORS = 71510;
  int LABEL_TOPICS = 71523;
  int LABEL_ADDED_TOPICS = 71524;
  int LABEL_CONDITIONS = 71492;
  int LABEL_ADDED_CONDITIONS = 71491;
  int LABEL_ACTIVE = 71403;
  int LABEL_CONDITION = 71406;
  int LABEL_VALUE = 71494;
  int LABEL_INTERVALL = 71404;
  int LABEL_MESSAGE = 71405;
  int LABEL_RECEIVER = 71407;
  int LABEL_MESSAGE_PROFILE_DESCRIPTIONS = 71728;
  int LABEL_ADDED_DESCRIPTIONS = 71734;
  int LABEL_ALERT_PROFILE_DESCRIPTION = 71741;

  // Buttons
  int BUTTON_LOAD_DATA = 71383;
  int BUTTON_SAVE = 71402;
  int BUTTON_OK = 71389;
  int BUTTON_CANCEL = 71390;
  int BUTTON_EXIT = 71595;
  int BUTTON_CHANGE_CONDITIONS = 71608;
  int BUTTON_ADD_DESCRIPTION = 71526;

  // ComboBox
  int COMBO_BOX_MINUTE = 71531;
  int COMBO_BOX_HOUR = 71532;
  int COMBO_BOX_DAY = 71533;

  // Menu
  int MENU_NEW = 71379;
  int MENU_EDIT = 71381;
  int MENU_DELETE = 71382;
  int MENU_SHOW_MESSAGES = 71380;
  int MENU_FILE = 71393;
  int MENU_CLOSE = 71392;
  int MENU_NEW_ALERT_PROFILE = 71391;
  /**
   * The activate and deactivate entries are declared side by side, but their numbers are far apart
   * (71584 and 71553), so neither value can be derived from its neighbour.
   */
  int MENU_STATE_ACTIVATE = 71584;
  int MENU_STATE_DEACTIVATE = 71553;
  int MENU_ADD = 71626;
  int MENU_REMOVE = 71627;
  int MENU_SHOW_MESSAGE_PROFILES = 71560;
  int MENU_NEW_MESSAGE_PROFILE = 71469;
  /**
   * PRINT_TABLE has no MENU_ prefix yet sits in the menu group, so code can find it only by this
   * exact name.
   */
  int PRINT_TABLE = 71785;
  
  // Tabellenkopf
  int TREENODE_ALERT_PROFILE = 71351;
  int TREENODE_MESSAGES = 71352;
  int TREENODE_MESSAGE_PROFILE = 71567;
  int TABLE_ALERTS = 71367;
  int TAB_MESSAGE_PROFILES = 71562;
  int TAB_ALERT_PROFILES = 71563;
  int TAB_MESSAGES =71566;

  // Spaltenbezeichnungen
  int TABLE_COLUMN_STATE = 71368;
  int TABLE_COLUMN_NAME = 71369;
  int TABLE_COLUMN_TYP = 71370;
  int TABLE_COLUMN_CONDITION = 71372;
  int TABLE_COLUMN_ERRONEOUS = 71373;
  int TABLE_COLUMN_TOPICS = 71374;
  int TABLE_COLUMN_DATE = 71375;
  int TABLE_COLUMN_INTERVALL = 71371;
  /**
   * DIALOG_TITLE_PROFILE is declared among the column headings although its name marks a dialog
   * title.
   */
  int DIALOG_TITLE_PROFILE = 71401;

  // Tabellenspaltenzuordnung
  int TABLE_COLUMN_TESTEE = 71622;
  int TABLE_COLUMN_OPERATOR = 71623;
  int TABLE_COLUMN_VALUE = 71624;
  int TABLE_COLUMN_UNIT = 71625;
  int TABLE_COLUMN_MESSAGE_PROFILE_DESCRIPTIONS = 71729;

  // Textnachrichten
  int TITEL_REGISTER_STATION = 71448;
  int ERROR_SERVER_NOT_STARTED = 71449;
  int ERROR_REGISTRATION_FAILED = 71450;
  int ERROR_TITLE_INPUT = 71484;
  int ERROR_NO_ALERT_NAME = 71485;
  int ERROR_NO_ALERT_CONDITION = 71486;
  int ERROR_NO_ALERT_TOPIC = 71487;
  int ERROR_NO_ALERT_INTERVALL = 71488;
  int ERROR_NO_CONDITION_SELECTED = 71489;
  int TITEL_CONDITION_DIALOG = 71490;
  int TITEL_VALUE_INPUT = 71493;
  int ERROR_FETCH_CONDITION_FAILED = 71701;
  int ERROR_FETCH_INSERTED_PROFILE = 71715;
  int ERROR_NO_ALERT_TYPE_AVAILABLE = 71546;
  int ERROR_NO_TYPE_AVAILABLE = 71585;
  int ERROR_ALREADY_ACTIVATED = 71586;
  int ERROR_ALREADY_DEACTIVATED = 71555;
  int ERROR_NO_TOPICS_AVAILABLE  = 71547;
  int ERROR_NO_TOPIC_SELECTED = 71525;
  int ERROR_NO_MESSAGES_AVAILABLE = 71720;
  int ERROR_PROFILE_INSERT_FAILED = 71641;
  int ERROR_PROFILE_DISABLE_FAILED = 71648;
  int ERROR_PROFILE_ACTIVATE_FAILED = 71647;
  int ERROR_PROFILE_DELETE_FAILED = 71649;
  int ERROR_NO_VALUE = 71676;
  int ERROR_NO_MESSAGE_PROFILE_DESCRIPTION = 71731;
  int ERROR_NO_MESSAGE_PROFILE_DESCRIPTION_AVAILABLE = 71733;
  int ERROR_NO_DESCRIPTION_SELECTED = 71735;


  /**
   * The three configuration and selection errors that follow have no heading of their own and take
   * the lowest numbers among the message texts, 71376 to 71378.
   */
  int ERROR_CONFIG = 71376;
  int ERROR_NO_CONFIG = 71377;
  int TABLE_ERROR_NO_SELECTION = 71378;

  int TXT_COMBO_ALL = 73120;
  int TXT_DETAIL_MESSAGE_TITLE = 79995;
  int TXT_DETAIL_MESSAGE_TITLE_TEXT = 79996;
  int TXT_MODUL_NAME = 72140;

  // neue Resourcen
  int OBSERVER_TYPE  = 92452;
  int OBSERVER_NAME  = 92453;
  int OBSERVER_FILE_NAME = 92454;
  int OBSERVER_VERSION_NO = 92455;
  int OBSERVER_VERSION_STAMP = 92456;
  int OBSERVER_CLASS_NAME  = 92457;
  int OBSERVER_RESULT = 92458;
  int OBSERVER_RESULT_TYPE = 92459;
  int OBSERVER_PARAMETER_NAME = 92460;
  int OBSERVER_PARAMETER_TYPE= 92461;
  int OBSERVER_OPERATORS = 92462;
  int LOAD_OBSERVER_FILE = 92463;
  int LOAD_OBSERVER_FILE_MESSAGE = 92464;
  int ALERT_ACTIVE = 92465;
  int ALERT_LEVEL = 92466;
  int ALERT_RUNNING = 92467;
  int AMS_ALERTS = 92468;
  int ALERT_MESSAGE_TYPE = 92479;
  int ALERT_EXECUTION_INTERVAL = 92480;
  int ALERT_EXECUTION_TIME_BASE = 92481;
  int ALERT_TRIGGER_STAMP = 92482;
  int ALERT_HEADER = 92483;
  int ALERT_BODY = 92484;
  int ALERT_FOOTER = 92485;
  int ALERT_CONDITION_SEQUENCE = 92487;
  int ALERT_CONDITION_VALUE = 92488;
  int AMS_OBSERVER = 91987;
  int EVENTS = 92164;
  int ASSIGNMENTS = 92166;
  int MESSAGES = 92168;
  int AMS_MESSAGES = 92497;
  int AMS_MAINTENANCE = 92498;
  int ALERT_MESSAGE_TEXT = 92499;
  int ALERT_MESSAGE_CONFIRMED = 92500;
  int ALERT_MESSAGE_SENDE_DATE = 92501;
  int ALERT_RUNNING_RUN = 92505;
  int ALERT_RUNNING_NOT_RUN = 92506;
  int ALERT_ACTIVE_ACTIVE = 92507;
  int ALERT_ACTIVE_INACTIVE = 92508;
  int ALERT_MAIL_SUBJECT = 92509;
  int ALERT_FILE_MOUNTPOINT= 92510;
  int ALERT_FILE_DIRECTORY = 92511;
  int ALERT_FILE_FILE = 92512;
  int MAINTENANCE = 92167;
  int RECEIVER_DESTINATION = 92165;
  int MESSAGE_TYPE_EMAIL = 92565;
  int MESSAGE_TYPE_FILE = 92566;
  int MAIL_ADDRESS = 92567;
  int ALERT_MAIL_SENDER = 92562;
  int ALERT_MAIL_TO = 92563;
  int ALERT_MAIL_CC = 92564;
  /**
   * MAIL_ADRESS holds 92568 and MAIL_ADDRESS holds 92567, so the two similar names select
   * different entries and cannot stand in for each other.
   */
  int MAIL_ADRESS = 92568;
  int MAIL_ADDRESSES = 92569;
  int OBSERVER_SCRIPT = 92613;
  int ALERT_FILE_WRITEMODE = 92559;
  int AMS_ALERT_MESSAGES = 92612;
  int NEW_EMAIL = 92627;
  int NEW_FILE = 92628;
  int MANDATORY = 92807;
  int OBSERVER_CONFIGURATION_PARAMETER = 92808;
  int ERROR_NAME_NOT_CHANGED = 92809;
  int ALERT_CONDITION = 92528;
  int OBSERVER_OPERATOR = 92529;
  int OBSERVER_PARAMETER_OPERATOR = 92486;
  int ALERT_CLEAR_PROPERTIES = 92823;
  int ALERT_CLEAR_PROPERTIES_QUESTION = 92824;
  
  /**
   * The URI group spans 99138 to 99141. MESSAGE_TYPE_URI and NEW_URI parallel the MESSAGE_TYPE_
   * and NEW_ entries for email and file above, and the push group below follows the same pattern.
   */
  int ALERT_URI = 99140;
  int ALERT_URI_CONTEXT = 99141;
  int MESSAGE_TYPE_URI = 99139;
  int NEW_URI = 99138;
  
  int MAIL_SOURCE = 92998;
  
  int PUSH_NOTIFICATION = 96525;
  int MESSAGE_TYPE_PUSH = 96519;
  int NEW_PUSH = 96518;
  
  /**
   * At 99180, DELETE_ASSIGNMENTS_NOT_POSSIBLE is the largest number in the interface.
   */
  int DELETE_ASSIGNMENTS_NOT_POSSIBLE = 99180;
}
