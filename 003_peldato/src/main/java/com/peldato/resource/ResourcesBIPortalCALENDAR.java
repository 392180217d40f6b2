/*
 * Int compile-time constants for the BIPortal chain, declared in name order rather than number
 * order, with LANGUAGE inherited. The numbers interleave with ResourcesBIPortalCOMMON: DAY there
 * is 92196, between DATE_TO at 92195 and DAY0_NAME at 92197, and DAYS is 92211, right after
 * DAY6_NAME_ABBR.
 */
package com.peldato.resource;

public interface ResourcesBIPortalCALENDAR extends ResourcesBIPortal {

  public final static int DATE_FORMAT = 92189;
  public final static int DATE_FROM = 92190;
  public final static int DATE_PLACEHOLDER = 92191;
  public final static int DATE_SLOT_ORDER1 = 92192;
  public final static int DATE_SLOT_ORDER2 = 92193;
  public final static int DATE_SLOT_ORDER3 = 92194;
  public final static int DATE_TO = 92195;
  /**
   * For each day index n, NAME is 92197 + 2n and NAME_ABBR is one above that; for n = 3 this gives
   * 92203 and 92204.
   */
  public final static int DAY0_NAME = 92197;
  public final static int DAY0_NAME_ABBR = 92198;
  public final static int DAY1_NAME = 92199;
  public final static int DAY1_NAME_ABBR = 92200;
  public final static int DAY2_NAME = 92201;
  public final static int DAY2_NAME_ABBR = 92202;
  public final static int DAY3_NAME = 92203;
  public final static int DAY3_NAME_ABBR = 92204;
  public final static int DAY4_NAME = 92205;
  public final static int DAY4_NAME_ABBR = 92206;
  public final static int DAY5_NAME = 92207;
  public final static int DAY5_NAME_ABBR = 92208;
  public final static int DAY6_NAME = 92209;
  public final static int DAY6_NAME_ABBR = 92210;
  /**
   * Name order puts MONTH10 and MONTH11 between MONTH0 and MONTH1, and the values follow that
   * order, so MONTH10_NAME is 92260 and MONTH1_NAME is 92264; no single formula maps month index
   * to value across all twelve.
   */
  public final static int MONTH0_NAME = 92258;
  public final static int MONTH0_NAME_ABBR = 92259;
  public final static int MONTH10_NAME = 92260;
  public final static int MONTH10_NAME_ABBR = 92261;
  public final static int MONTH11_NAME = 92262;
  public final static int MONTH11_NAME_ABBR = 92263;
  public final static int MONTH1_NAME = 92264;
  public final static int MONTH1_NAME_ABBR = 92265;
  public final static int MONTH2_NAME = 92266;
  public final static int MONTH2_NAME_ABBR = 92267;
  public final static int MONTH3_NAME = 92268;
  public final static int MONTH3_NAME_ABBR = 92269;
  public final static int MONTH4_NAME = 92270;
  public final static int MONTH4_NAME_ABBR = 92271;
  public final static int MONTH5_NAME = 92272;
  public final static int MONTH5_NAME_ABBR = 92273;
  public final static int MONTH6_NAME = 92274;
  public final static int MONTH6_NAME_ABBR = 92275;
  public final static int MONTH7_NAME = 92276;
  public final static int MONTH7_NAME_ABBR = 92277;
  public final static int MONTH8_NAME = 92278;
  public final static int MONTH8_NAME_ABBR = 92279;
  public final static int MONTH9_NAME = 92280;
  public final static int MONTH9_NAME_ABBR = 92281;
  public final static int MONTH_FORMAT = 92282;
  public final static int MONTH_PLACEHOLDER = 92283;
  public final static int SELECT_TIME_RANGE = 92321;
  public final static int WEEK_FORMAT = 92342;
  public final static int WEEK_PLACEHOLDER = 92343;

}
