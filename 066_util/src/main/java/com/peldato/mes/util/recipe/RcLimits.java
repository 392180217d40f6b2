/*
 * Constants for recipe limits: single-letter codes naming where imported limits come from (K, D,
 * R), and the default action and scrap limit values.
 */
package com.peldato.mes.util.recipe;

public class RcLimits {
  // Importeinstellungen
  public static final String INHERIT_LIMITS_FROM_KAP = "K";
  public static final String INHERIT_LIMITS_FROM_DEFAULT = "D";
  public static final String INHERIT_LIMITS_FROM_RECIPE = "R";

  // Actionlimit default values
  public static final double ACTION_DEFAULT_LIMIT = 75d;
  // Scraplimit default values
  public static final double SCRAP_DEFAULT_LIMIT = 125d;
}
