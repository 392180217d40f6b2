/*
 * Letters for recipe types and a check that a letter is one of the four defined ones;
 * RC_TYP_UNDEFINED ('X') does not count as valid.
 */
package com.peldato.mes.util.recipe;

public class RcType {
  public final static char RC_TYP_CONFIG = 'V';
  public final static char RC_TYP_RESULT = 'R';
  public final static char RC_TYP_BOTH = 'B';
  public final static char RC_TYP_DYNAMIC = 'D';
  public final static char RC_TYP_UNDEFINED = 'X';

  public static boolean isValidRcType (char rcType) {
    return rcType == RcType.RC_TYP_CONFIG
        || rcType == RcType.RC_TYP_RESULT
        || rcType == RcType.RC_TYP_BOTH
        || rcType == RcType.RC_TYP_DYNAMIC;
  }

  public static boolean isValidRcType (String rcType) {

    // Only the first character counts, so "VX" is valid while null and "" are not.
    if (rcType == null || rcType.length() == 0) {
      return false;
    }

    return isValidRcType (rcType.charAt(0));
  }
}
