package com.peldato.mes.material.shipping.presentation.view;

/**
 * Operation modes for shipping lot
 *
 */
public interface CreateLotBinModesInterface {
  /** Mode create lot */
  public static int MODE_CREATE_LOT = 1;
  
  /** Mode configure shipping part data */
  public static int MODE_CONFIG = 3;
  
  /** Mode lot registration */
  public static int MODE_RETRIEVE_LOT = 5;
  
  /** Mode create lot with pack rule  */
  public static int MODE_CREATE_LOT_WITH_PACK_RULE = 7;  
}
