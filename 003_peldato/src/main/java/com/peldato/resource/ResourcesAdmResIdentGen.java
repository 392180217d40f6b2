/*
 * Declares the integer constants for the identifier generator screens of the admin module. Because
 * it extends ResourcesAdmRes, an implementing class also sees that interface's constants by simple
 * name. A constant declared here with the same name as an inherited one would hide it.
 */
package com.peldato.resource;

/**
 * Resourcen für Admin-Modul (Identifiergeneratoren)
 *
*/
public interface ResourcesAdmResIdentGen extends ResourcesAdmRes {
  /**
   * The public static final modifiers only restate what every interface field already is.
   */
  public static final int IDENTIFIER_ALTERNATIVE = 84292;
  public static final int IDENTIFIER_ALTERNATIVE_DESC = 84293;
  public static final int IDENTIFIER_GENERATOR = 84299;
  public static final int IDENTIFIER_GENERATOR_DESC = 84300;
  public static final int IDENTIFIER_GENERATOR_HEAD = 84301;
  public static final int IDENTIFIER_GENERATOR_HEAD_DESC = 84302;
  public static final int IDENTIFIER_GENERATOR_LAYOUT = 84306;
  public static final int IDENTIFIER_GENERATOR_LAYOUT_DESC = 84307;
  public static final int DEPRECATED = 84308;
  public static final int RELEASED_BUT_INVALID = 84309;
  public static final int AUTO_CREATE_SNR = 84303;
  public static final int AUTO_CREATE_SNR_IMPOSSIBLE_STATION_BASED = 84336;
  public static final int AUTO_CREATE_SNR_IMPOSSIBLE_STATION_LAYOUT = 84337;
  public static final int INVALID_IDENTIFIER_GENERATOR_HEAD = 84305;  
  public static final int CHOOSE_IDENTIFIER_GENERATOR_HEAD = 84304;  
  public static final int IDENTIFIER_GENERATOR_RELEASE_REQUEST = 87375;
  public static final int IDENTIFIER_GENERATOR_WARNING = 84396;
  public static final int MISSING_STATION_FIX = 84388;
  /**
   * The DUBLETTE title and its two texts take the consecutive numbers 84338 to 84340, right after
   * 84336 and 84337 of the two AUTO_CREATE_SNR_IMPOSSIBLE entries.
   */
  public static final int IDENTIFIER_GENERATOR_DUBLETTE_TITLE = 84338;
  public static final int IDENTIFIER_GENERATOR_DUBLETTE_1 = 84339;
  public static final int IDENTIFIER_GENERATOR_DUBLETTE_2 = 84340;
  public static final int MISSING_NUM_IDENT = 84341;
  public static final int MISSING_LAYOUT = 84342;
  public static final int LAST_NUM_IDENT = 84629;
  public static final int INCREMENT_BY = 85677;
  public static final int INVALID_INCREMENT_BY = 85676;
}
