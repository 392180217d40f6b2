package com.peldato.resource;

/**
 * Int compile-time constants declared in name order, with numbers that interleave with the sibling
 * BIPortal interfaces. LOAD_DASHBOARD_MESSAGE is 94012 and sits between 92243 and 92245; the
 * missing 92244 is LOAD_JSAPI_ERROR_MESSAGE in ResourcesBIPortalLOGIN.
 */
public interface ResourcesBIPortalCOMMON extends ResourcesBIPortal {

  public final static int ADDITIONAL_PARAMETERS = 92179;
  public final static int APPLY = 92180;
  public final static int BACK = 92181;
  public final static int CANCEL = 92182;
  public final static int CHART = 92183;
  public final static int CLOSE = 92184;
  public final static int DAY = 92196;
  public final static int DAYS = 92211;
  public final static int DISPLAY = 92212;
  public final static int DOTS = 92213;
  /**
   * ERROR is a field of this interface and is separate from the ResourcesBIPortalERROR interface;
   * both can be used together.
   */
  public final static int ERROR = 92214;
  public final static int ERROR_DISPLAY_COMPONENT_NO = 92215;
  public final static int ERROR_DISPLAY_LOCATION = 92216;
  public final static int ERROR_DISPLAY_PSEUDO = 92217;
  public final static int ERROR_DISPLAY_TOP_TEN_ONLY = 92218;
  public final static int ERROR_LOADING_MACHINE_ASSETS_DATA = 92219;
  public final static int ESCALATION_LIMIT = 92220;
  public final static int GROUPING = 92221;
  public final static int LAST_MONTH = 92239;
  public final static int LAST_QUARTER = 92240;
  public final static int LAST_WEEK = 92241;
  public final static int LAST_YEAR = 92242;
  public final static int LOAD_DASHBOARD_DESIGNER_MESSAGE = 92243;
  public final static int LOAD_DASHBOARD_MESSAGE = 94012;
  public final static int LOAD_REPORT_DESIGNER_MESSAGE = 92245;
  public final static int LOAD_REPORT_MESSAGE = 92246;
  public final static int MACHINE_ASSET = 92254;
  public final static int MACHINE_GROUP = 92255;
  public final static int MONTH = 92257;
  public final static int NO = 92287;
  public final static int NO_ITEMS_AVAILABLE = 92288;
  public final static int OK = 92289;
  public final static int PART = 92290;
  public final static int PART_NO = 92291;
  public final static int PERCENT = 92294;
  public final static int PLEASE_SELECT = 92295;
  public final static int PLEASE_SELECT_SINGLE_STATION = 92296;
  public final static int PPM = 92306;
  public final static int QUARTER = 92317;
  public final static int REFRESH = 92318;
  /**
   * REFRESH_MESSAGE at 94008 and LOAD_DASHBOARD_MESSAGE at 94012 are the only values here outside
   * 92179 to 92346.
   */
  public final static int REFRESH_MESSAGE = 94008;
  public final static int SELECT_ADDITIONAL_PARAMETERS = 92320;
  public final static int STATION = 92329;
  public final static int TABLE = 92330;
  public final static int THIS_YEAR = 92331;
  public final static int TIME_INTERVAL = 92332;
  public final static int TIME_SLICES = 92333;
  public final static int WEEK = 92341;
  public final static int YEAR = 92344;
  public final static int YES = 92345;
  public final static int YIELD = 92346;

}
