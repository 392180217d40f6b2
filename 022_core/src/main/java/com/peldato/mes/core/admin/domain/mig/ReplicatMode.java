/*
 * Pairs each mode's string code with its numeric code: NONE is 0, KAP is 1 and KAP_MGR is 2.
 */
package com.peldato.mes.core.admin.domain.mig;

public interface  ReplicatMode {

  public static final String STR_REPLICAT_MODE_NONE = "NONE";  
  public static final int NUM_REPLICAT_MODE_NONE = 0;
  public static final String STR_REPLICAT_MODE_KAP = "KAP";
  public static final int NUM_REPLICAT_MODE_KAP = 1;
  /**
   * The string value is KAP_MGR, not the constant's suffix KAP_MAGRP.
   */
  public static final String STR_REPLICAT_MODE_KAP_MAGRP = "KAP_MGR";
  public static final int NUM_REPLICAT_MODE_KAP_MAGRP = 2;
}
