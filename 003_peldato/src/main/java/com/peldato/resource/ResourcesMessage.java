/*
 * Holds int identifiers as public static final constants, grouped under comments into menus,
 * buttons, table columns, titles, labels, borders and error constants. There are no methods or
 * state. The compiler copies each value into the classes that use it, so renumbering one requires
 * recompiling them. Values run from 71361 to 71786 and do not follow declaration order.
 */
package com.peldato.resource;

public interface ResourcesMessage {
	// Menu
	public static final int MENU_NEW = 71459;
	public static final int BUTTON_ADD_TOPIC = 71465;
	public static final int BUTTON_OK = 71467;
	public static final int BUTTON_CANCEL = 71468;
	public static final int MENU_CONFIRM_MESSAGE = 71569;
	public static final int MENU_STATE_DEACTIVATE = 71552;
	public static final int MENU_EDIT = 71549;
	public static final int MENU_SHOW_MESSAGES = 71561;
	/**
	 * PRINT_TABLE, at 71786, carries the highest value in this interface.
	 */
	public static final int PRINT_TABLE = 71786;
	// Neue Alarmprofile
	public static final int MENU_ADD = 71632;
	// Alarmprofile bearbeiten
	public static final int MENU_REMOVE = 71631;
	// Messages
	public static final int MENU_SHOW_MESSAGE_PROFILES = 71588;
	public static final int MENU_SHOW_ALERT_PROFILE = 71399;
	public static final int MENU_STATE_ACTIVATE = 71583;
	public static final int MENU_DELETE = 71400;
	public static final int BUTTON_LOAD_DATA = 71396;
	// Alarmprofile
	public static final int BUTTON_ADD_RECEIVER = 71466;
	public static final int BUTTON_ADD = 71605;
	public static final int BUTTON_REMOVE = 71606;

	// Table Columns MessageBroker
	public static final int TABLE_COLUMN_DATE = 71364;
	public static final int TABLE_COLUMN_ADD_TEXT = 71362;
	public static final int TABLE_COLUMN_TYP = 71363;
	public static final int TABLE_COLUMN_STATE = 71366;
	public static final int TABLE_COLUMN_PRIORITY = 71551;
	public static final int TABLE_COLUMN_CONFIRMED = 71556;
	public static final int TABLE_COLUMN_RECEIVER = 71365;
	public static final int TABLE_COLUMN_SEND = 71558;
	public static final int TABLE_COLUMN_SEND_DATE = 71559;
	public static final int TABLE_COLUMN_MESSAGE_TEXT = 71557;

	// Table Columns Alarmprofile
	public static final int TABLE_COLUMN_TOPIC = 71639;
	public static final int TABLE_COLUMN_SUBJECT = 71640;
	public static final int TABLE_COLUMN_ADDRESS = 71629;
	public static final int TABLE_COLUMN_DESCRIPTION = 71630;

	// Tables
	public static final int TABLE_MESSAGES = 71361;
	public static final int TABLE_ERROR_NO_SELECTION = 71398;

	// Titels MessageBroker
	public static final int TITEL_TOPIC_FRAME = 71475;
	public static final int TITEL_MESSAGE_FRAME = 71483;
	// AddToolMessage topic selection
	public static final int LABEL_ADD_TEXT = 71461;
	public static final int LABEL_TOPIC = 71460;
	public static final int LABEL_PRIO = 71462;
	public static final int LABEL_RECEIVER = 71463;
	public static final int LABEL_MESSAGE = 71464;

	// MessageBroker
	public static final int ERROR_NO_SUBJECT = 71520;
	public static final int TITEL_CREATE_RECIPIENT = 71594;
	public static final int LABEL_PERSONS = 71592;

	// Create message
	public static final int LABEL_DESCRIPTION = 71511;
	public static final int LABEL_SUBJECT = 71482;
	public static final int BORDER_MESSAGE_INFO = 71513;
	public static final int ERROR_NO_MESSAGE_PROFILE_DESCRIPTION_AVAILABLE = 71736;
	public static final int ERROR_FETCH_INSERTED_PROFILE = 71716;

	// Alarmprofile bearbeiten
	public static final int BORDER_MESSAGE_PROFILES = 71604;
	public static final int LABEL_ALL_RECIPIENTS = 71607;
	public static final int ERROR_NO_ALERT_PROFILES_AVAILABLE = 71724;
	public static final int ERROR_NO_MESSAGES_AVAILABLE = 71721;
	public static final int ERROR_MESSAGE_ALREADY_CONFIRMED = 71570;
	public static final int ERROR_NO_TOPIC_AVAILABLE = 71582;

	// select recipient
	public static final int ERROR_NO_RECIPIENT = 71519;
	public static final int ERROR_TITLE_INPUT = 71521;
	public static final int ERROR_NO_DESCRIPTION = 71518;

	// Table Cell Renderer
	public static final int LABEL_ACTIVE = 71550;
	public static final int ERROR_ALREADY_DEACTIVATED = 71554;
	public static final int ERROR_ALREADY_ACTIVATED = 71587;

	// Borders
	public static final int BORDER_CRITERIA = 71394;
	public static final int BORDER_ATTRIBUTES = 71395;
	public static final int BORDER_MESSAGES = 71397;

	// Criteria
	public static final int LABEL_MESSAGE_PROFILE_DESCRIPTION = 71740;

	// Neue Empfänger hinzufügen
	public static final int BORDER_SELECT_RECIPIENTS = 71593;
	public static final int BORDER_ADD_RECEIVER = 71473;
	public static final int LABEL_ADDED_RECEIVER = 71474;

	// Profil anlegen
	public static final int BORDER_ADDRESS_DATA = 71512;
	public static final int ERROR_NO_RECIPIENT_SELECTED = 71515;
	public static final int LABEL_ADDRESS = 71590;
	public static final int BORDER_NEW_RECIPIENT = 71591;

	// Profil löschen
	public static final int ERROR_DELETE_FAILED = 71643;
	public static final int ERROR_PROFILE_INSERT_FAILED = 71642;
	public static final int ERROR_PROFILE_ACTIVATE_FAILED = 71644;
	public static final int ERROR_PROFILE_DELETE_FAILED = 71645;
	public static final int ERROR_PROFILE_DEACTIVATE_FAILED = 71646;
	/**
	 * At 71650 this constant stands apart from the consecutive run 71642 to 71646 above it.
	 */
	public static final int ERROR_MESSAGE_CONFIRM_FAILED = 71650;
}
