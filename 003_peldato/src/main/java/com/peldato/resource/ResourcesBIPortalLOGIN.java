/*
 * Int compile-time constants in name order, not number order, with LANGUAGE inherited through
 * ResourcesBIPortal. Most lie in 92222 to 92340, a range shared with the sibling interfaces;
 * KEEP_LOGIN_CHECKBOX_LABEL at 92236 and LANGUAGE_SELECT_FIELD_LABEL at 92238 bracket DEFINITION's
 * LANGUAGE_CODE at 92237.
 */
package com.peldato.resource;

public interface ResourcesBIPortalLOGIN extends ResourcesBIPortal {

  /**
   * Name order puts LABEL first, although its number, 92621, is one above PLACE_HOLDER's 92620.
   */
  public final static int FACTORY_TEXT_FIELD_LABEL = 92621;
  public final static int FACTORY_TEXT_FIELD_PLACE_HOLDER = 92620;
  public final static int INIT_APP_MESSAGE = 92222;
  public final static int INIT_AUTHENTICATION_MESSAGE = 92223;
  /**
   * 92691 lies outside the 92222 to 92233 run of the other INIT_ entries.
   */
  public final static int INIT_CONFIGURATION_MESSAGE = 92691;
  public final static int INIT_DASHBOARDS_MESSAGE = 92224;
  public final static int INIT_JSAPI_MESSAGE = 92225;
  public final static int INIT_MACHINE_ASSETS_MESSAGE = 92226;
  public final static int INIT_MY_REPORTS_MESSAGE = 92227;
  public final static int INIT_NAVIGATION_MENU_MESSAGE = 92228;
  public final static int INIT_PM_MESSAGE = 92229;
  public final static int INIT_PORTAL_LABEL_MESSAGE = 92230;
  public final static int INIT_QM_MESSAGE = 92231;
  public final static int INIT_REPORTING_ENGINE_MESSAGE = 92232;
  public final static int INIT_SHARED_REPORTS_MESSAGE = 92233;
  public final static int IPORTAL_URL_TEXT_FIELD_LABEL = 92234;
  public final static int ISERVER_URL_TEXT_FIELD_LABEL = 92235;
  public final static int KEEP_LOGIN_CHECKBOX_LABEL = 92236;
  public final static int LANGUAGE_SELECT_FIELD_LABEL = 92238;
  public final static int LOAD_JSAPI_ERROR_MESSAGE = 92244;
  public final static int LOGIN_BUTTON_TEXT = 92247;
  public final static int LOGIN_CREDENTIALS_EMPTY_MESSAGE = 92248;
  public final static int LOGIN_CREDENTIALS_FIELDSET_TITLE = 92249;
  public final static int LOGOUT_WAIT_MESSAGE = 92253;
  public final static int PASSWORD_TEXT_FIELD_LABEL = 92292;
  public final static int PASSWORD_TEXT_FIELD_PLACE_HOLDER = 92293;
  public final static int REST_AUTH_ERROR_MESSAGE = 93062;
  public final static int SIGN_IN_FAILED_LABEL_TEXT = 92327;
  public final static int SIGN_IN_FAILED_MESSAGE = 92328;
  public final static int USERNAME_TEXT_FIELD_LABEL = 92338;
  public final static int USERNAME_TEXT_FIELD_PLACE_HOLDER = 92339;
  public final static int VOLUME_TEXT_FIELD_LABEL = 92340;

}
