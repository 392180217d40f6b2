/*
 * Declares the integer constants for the admin module's MSL screens: levels, definitions, soak
 * times, groups, expiration dates and dialog titles. It adds nothing but constants and inherits
 * those of ResourcesAdmRes, so an implementing class reaches both sets by simple name. As
 * compile-time constants, the values are inlined into the classes that use them, and those classes
 * must be recompiled after any change here.
 */
package com.peldato.resource;

/**
 * Resourcen für Admin-Modul (MSL)
 *
*/
public interface ResourcesAdmResMSL extends ResourcesAdmRes {

  public static final int MSL = 85139;
  /**
   * MSL_THICKNESS_FROM and MSL_THICKNESS_TO follow at 85123 and 85124, and 85121 and 85122 are not
   * declared here.
   */
  public static final int MSL_LEVEL = 85119;
  public static final int MSL_THICKNESS = 85120;
  public static final int MSL_THICKNESS_FROM = 85123;
  public static final int MSL_THICKNESS_TO = 85124;

  public static final int MSL_DEFINITION = 85125;
  public static final int TEMPERATURE = 85126;
  public static final int FLOORLIFETIME = 85127;
  public static final int SOAKTIME = 85128;
  public static final int SOAKTIME_SHORT = 85129;
  public static final int SOAKTIMES = 85130;
  /**
   * The eight level constants, including the 2A and 5A variants, take the consecutive numbers
   * 85131 to 85138 in declaration order. MSL_LEVEL_NOT_VALID lies outside that run at 85259.
   */
  public static final int MSL_LEVEL_1 = 85131;
  public static final int MSL_LEVEL_2 = 85132;
  public static final int MSL_LEVEL_2A = 85133;
  public static final int MSL_LEVEL_3 = 85134;
  public static final int MSL_LEVEL_4 = 85135;
  public static final int MSL_LEVEL_5 = 85136;
  public static final int MSL_LEVEL_5A = 85137;
  public static final int MSL_LEVEL_6 = 85138;
  public static final int MSL_LEVEL_NOT_VALID = 85259;

  public static final int MSL_EVENT = 85150;

  public static final int EDIT_GROUP = 85146;
  public static final int SHOW_GROUP = 85148;
  public static final int CREATE_GROUP = 85147;
  public static final int COPY_MSL_GROUP = 85264;
  public static final int MSL_STATE = 85149;
  
  public static final int SOAK_END_DATE = 85154;
  public static final int SHORT_SOAK_END_DATE = 85155;
  public static final int EXPIRATION_DATE = 85156;
  public static final int MAX_EXPIRATION_DATE = 85157;
  public static final int EXP_DATE_AFTER_MAX_EXP_DATE_QUESTION = 85479;

  public static final int TEMPERATURE_MSL = 85481;
  
  public static final int MSL_GROUP_PANEL_ACTIONID = 91506;
  
  public static final int MSL_HISTORY = 85164;

  public static final int MSL_DEFINITION_CONTAINS_NO_SOAKTIME_SELECTED = 85257;
  public static final int MSL_DEFINITION_DIALOG_TITLE_TEXT = 85142;
  public static final int MSL_DIALOG_TITLE_TEXT = 85141;
  public static final int MSL_SOAKTIME_DIALOG_TITLE_TEXT = 85143;
  public static final int MSL_DIALOG_CHOOSE_TITLE_TEXT = 85201;
  /**
   * TEMPERATURE_ALTREADY_EXISTS must be referenced with exactly this spelling.
   */
  public static final int TEMPERATURE_ALTREADY_EXISTS = 85144;
  
  public static final int MSL_DEFINITION_NOT_VALID = 85187;
  public static final int MSL_DEFINITION_THICKNESS_NOT_VALID = 85188;
  

  
  public static final int MSL_GROUP_USE_AS_DEFAULT = 85185;
  public static final int MSL_REMOVE_DEFINITION = 85202;
  public static final int MSL_EDIT = 85192;
  
  public static final int MSL_NO_MATCHING_DEFINITION = 85261;
  public static final int THICKNESS_NOT_VALID = 85260;
  public static final int MSL_GROUP_NOT_VALID = 85262;
  public static final int MSL_GROUP_LABEL = 85263;
  public static final int NO_MSL_DEFINITION_SELECTED = 85203;
  public static final int MSL_GROUP_COMBO_LABEL = 85258;
  public static final int MSL_GROUP_DIALOG_TITLE_TEXT = 85177;
  
  
  /**
   * FLOORLIFETIME_TOTAL (85151) continues the numbering after MSL_EVENT (85150), while
   * FLOORLIFETIME itself is 85127.
   */
  public static final int FLOORLIFETIME_TOTAL = 85151;
  public static final int MSL_CAUSING_CONTAINER = 85279;
  public static final int MSL_CAUSING_PART = 85280;
  public static final int MSL_EXPIRATION_DATE = 85278;
  public static final int DRYPACK_EXPIRATION_DATE = 85152;
  
  public static final int DRYPACK_OPEN_DATE = 85153;

  /**
   * CAHNGE_MSL_DEF_EXPIRATION_DATE, with this spelling, is a separate constant from
   * CHANGE_MSL_DEF_EXPIRATION_DATE_FINAL further down, which has its own number.
   */
  public static final int CAHNGE_MSL_DEF_EXPIRATION_DATE = 85452;
  
  public static final int MSL_DEF_SHOW_EDIT = 85451;
  public static final int PART_GUIDELINES = 85455;
  public static final int MATERIAL_MSL_INFO = 85454;
  public static final int EDIT_FAILED_FOR = 85459;
  
  public static final int MSL_ADMINISTRATION = 85460;
  
  public static final int TAKE_OVER_FOR_CURRENT_SETUP = 85461;
  
  /**
   * The two _FINAL entries, 99519 and 99520, carry the highest numbers in this interface. Of the
   * rest, only MSL_GROUP_PANEL_ACTIONID (91506) lies outside the 85xxx range.
   */
  public static final int CHANGE_MSL_DEF_EXPIRATION_DATE_FINAL = 99519;
  public static final int MSL_EXPIRATION_DATE_FINAL = 99520;
}
