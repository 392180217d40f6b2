package com.peldato.mes.core.domain.mig.exception;

/**
 * Ranges of the different error-codes for each package/feature category.
 *
 */
public class ItacMesErrorCodeRanges {
  //error-ranges
  public static final int API_MAX_ERROR_CODE = 9999; //(inclusiv)
  /**
   * Ranges are inclusive and never overlap. Each block below spans 10000 values, counting down
   * from -10000; for example, plant runs from -30000 to -39999.
   */
  public static final int API_MIN_ERROR_CODE = -9999; //(inclusiv)
  public static final int PERSISTENCE_MAX_ERROR_CODE = -10000; //(inclusiv)
  public static final int PERSISTENCE_MIN_ERROR_CODE = -19999; //(inclusiv)
  /**
   * No enum checks this general range, but its ids must still stay between -29999 and -20000.
   */
  public static final int GENERAL_MAX_ERROR_CODE = -20000; //(inclusiv)
  public static final int GENERAL_MIN_ERROR_CODE = -29999; //(inclusiv)
  public static final int PLANT_MAX_ERROR_CODE = -30000; //(inclusiv)
  public static final int PLANT_MIN_ERROR_CODE = -39999; //(inclusiv)
  public static final int PRODUCT_MAX_ERROR_CODE = -40000; //(inclusiv)
  public static final int PRODUCT_MIN_ERROR_CODE = -49999; //(inclusiv)
  /**
   * Matches the bounds hard-coded in ItacMesErrorCodeTracebility.testRange.
   */
  public static final int TRACEBILITY_MAX_ERROR_CODE = -50000; //(inclusiv)
  public static final int TRACEBILITY_MIN_ERROR_CODE = -59999; //(inclusiv)
  public static final int MATERIAL_MAX_ERROR_CODE = -60000; //(inclusiv)
  public static final int MATERIAL_MIN_ERROR_CODE = -69999; //(inclusiv)
  public static final int ADMIN_MAX_ERROR_CODE = -70000; //(inclusiv)
  public static final int ADMIN_MIN_ERROR_CODE = -79999; //(inclusiv)
  /**
   * No enum checks this archival range, but its ids must still stay between -89999 and -80000.
   */
  public static final int ARCHIVAL_MAX_ERROR_CODE = -80000; //(inclusiv)
  public static final int ARCHIVAL_MIN_ERROR_CODE = -89999; //(inclusiv)
  /**
   * Matches the bounds hard-coded in ItacMesErrorCodeRM.testRange.
   */
  public static final int RM_MAX_ERROR_CODE = -90000; //(inclusiv)
  public static final int RM_MIN_ERROR_CODE = -99999; //(inclusiv)
  /**
   * The config block goes past -99999 and needs six digits: -100000 to -109999.
   */
  public static final int CONFIG_MAX_ERROR_CODE = -100000; //(inclusiv)
  public static final int CONFIG_MIN_ERROR_CODE = -109999; //(inclusiv)
}
