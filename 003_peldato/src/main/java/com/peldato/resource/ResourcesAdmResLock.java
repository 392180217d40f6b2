/*
 * Declares the integer constants for the admin module's lock group and lock class screens. Because
 * it extends ResourcesAdmRes, those inherited constants can also be reached by simple name through
 * this interface. Like all interface fields, these are compile-time constants that are copied into
 * the classes using them.
 */
package com.peldato.resource;

/**
 * Resourcen für Admin-Modul (Sperren)
 *
*/
public interface ResourcesAdmResLock extends ResourcesAdmRes {
  public static final int LOCKGROUP_NAME = 96466;
  public static final int LOCKGROUP_TITLE = 96599;
  public static final int LOCKCLASS_NAME = 96443;
  public static final int LOCKCLASS_DESCRIPTION = 96444;
  public static final int LOCKCLASS_STATE = 96445;
  public static final int LOCKGROUP_LOCKCLASS = 96606;
  public static final int LOCKGROUP_STATE = 96602;
  public static final int LOCKGROUP_STAMP_FROM = 96603;
  public static final int LOCKGROUP_STAMP_TO = 96604;
  public static final int SERIAL_NUMBER = 96446;
  public static final int MATERIAL = 96447;
  public static final int LOCKGROUP_LOCK_NAME = 96605;
  /**
   * The eight LOCKCLASS constants from here down to LOCKCLASS_UPLOAD_ALLOWED fill 96448 to 96455
   * without gaps, although they are not declared in numeric order.
   */
  public static final int LOCKCLASS_ADD_REPAIR_ORDER_ALLOWED = 96453;
  public static final int LOCKCLASS_ADD_CHANGE_ORDER_ALLOWED = 96454;
  public static final int LOCKCLASS_SETUP_ALLOWED = 96455;
  public static final int LOCKCLASS_LOCK_SHIPPING_LOT = 96452;
  public static final int LOCKCLASS_SCT_SEND_ALLOWED = 96451;
  public static final int LOCKCLASS_SHIPPING_ALLOWED = 96450;
  public static final int LOCKCLASS_MERGE_ALLOWED = 96449;
  public static final int LOCKCLASS_UPLOAD_ALLOWED = 96448;
  public static final int LOCKCLASS_TITLE = 96460;
  public static final int SEARCH_CRITERIA = 96608;
  public static final int LOCKOUT_MODE = 96485;
  /**
   * LOCKOUT_STATION and LOCKOUT_STATIONS are separate entries, 96510 and 96511.
   */
  public static final int LOCKOUT_STATION= 96510;
  public static final int LOCKOUT_STATIONS = 96511; 
  public static final int LOCK_REASON_REWORK_FOR_POOL = 98396;
}
