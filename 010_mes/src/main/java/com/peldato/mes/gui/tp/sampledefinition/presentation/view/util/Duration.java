/*
 * Holds one quantity range from a GloAqlQtyItemDO together with an error code and message that
 * DurationChecker sets when the range fails validation.
 */
package com.peldato.mes.gui.tp.sampledefinition.presentation.view.util;

import com.peldato.mes.core.domain.entity.GloAqlQtyItemDO;

public class Duration {
  
  /**
   * Bounds that DurationChecker compares against: the first range must start at this value and the
   * last must end at DURATION_MAX_VALUE.
   */
  public static final Double DURATION_MIN_VALUE = 2d;
  public static final Double DURATION_MAX_VALUE = new Double("9.99999999E08");
  /**
   * Error codes are negative; 0 means no error has been set.
   */
  public static final Integer ERROR_CODE_MAX_VALUE_INVALID = -1;
  public static final Integer ERROR_CODE_MIN_VALUE_INVALID = -2;
  public static final Integer ERROR_CODE_DURATION_INVALID = -3;
  /**
   * The constructor overwrites both defaults with the item's start and end.
   */
  private Double from = DURATION_MIN_VALUE;
  private Double to = DURATION_MAX_VALUE;
  private Integer errorCode = 0;
  private String errorString;
  private GloAqlQtyItemDO aqlQtyItem;
  
  public Duration(GloAqlQtyItemDO aAqlQtyItemDO) {
    from = aAqlQtyItemDO.getQtyStart();
    to = aAqlQtyItemDO.getQtyEnd();
    
    aqlQtyItem = aAqlQtyItemDO;
    
  }
  
  public GloAqlQtyItemDO getAqlQtyItem() {
    return aqlQtyItem;
  }

  public Double getFrom() {
    return from;
  }

  public Double getTo() {
    return to;
  }
  

  public String getErrorString() {
    return errorString;
  }

  public Integer getErrorCode() {
    return errorCode;
  }
  
  /**
   * A later call replaces the code and message from an earlier one, so each Duration keeps only
   * its last error.
   */
  public void setErrorString(int aErrorCode, String aErrorString){
    errorCode = aErrorCode;
    errorString = aErrorString;
  }

}
